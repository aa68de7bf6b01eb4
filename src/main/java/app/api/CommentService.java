package app.api;

import com.appx.core.model.CommentListResponse;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.RecordedCommentModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The live chat of a live class, the comments of a recorded video, the upload of a doubt's file and of the Aadhaar selfie, on the backend. */
public interface CommentService {

    @GET("get/live_comments")
    Call<CommentListResponse<LiveChatModel>> getLiveComments(@Query("video_id") String videoId);

    @FormUrlEncoded
    @POST("post/live_comment")
    Call<CommentListResponse<LiveChatModel>> sendLiveComment(@Field("video_id") String videoId, @Field("userid") String userId, @Field("name") String name, @Field("comment") String comment);

    @GET("get/recorded_comments")
    Call<CommentListResponse<RecordedCommentModel>> getRecordedComments(@Query("recording_id") String recordingId, @Query("start") int start);

    @FormUrlEncoded
    @POST("post/recorded_comment")
    Call<CommentListResponse<RecordedCommentModel>> sendRecordedComment(@Field("recording_id") String recordingId, @Field("userid") String userId, @Field("name") String name, @Field("comment") String comment);

    /** Uploads a doubt's attachment (file: its bytes in base64); the answer's data.path is where it is kept. */
    @FormUrlEncoded
    @POST("doubt/upload_file")
    Call<JsonObject> uploadDoubtFile(@Field("name") String name, @Field("file") String file);

    /** Uploads the user's Aadhaar selfie (image: base64 JPEG). */
    @FormUrlEncoded
    @POST("post/upload_aadhar")
    Call<JsonObject> uploadAadhar(@Field("userid") String userId, @Field("image") String image);
}
