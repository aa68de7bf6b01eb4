/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit interface. Each method maps
 * to one request: its annotations give the verb, the relative path, the query parameters, the form
 * fields or the JSON body, and the declared generic type says what model the response body is
 * converted into. Retrofit builds the implementation at runtime, and calling a method only creates
 * a Call; nothing is sent until the caller runs execute or enqueue on it. Many endpoints come in
 * two forms, one with a fixed path and one fetch method that takes an @Url, so the same parameter
 * names can be sent to an address the caller chooses. The interface holds no state, and each
 * method builds an independent request.
 */
package app.api;

import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.model.AllRecordYoutubeClassResponse;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.AllTopicYoutubeResponse;
import com.appx.core.model.ApiQuotaModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.BharatXResponseModel;
import com.appx.core.model.BlockedAppResponse;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookResponseModel;
import com.appx.core.model.Checksum;
import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CounsellingResponseModel;
import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseLiveDoubtExamResponseModel;
import com.appx.core.model.CourseLiveDoubtSubjectResponseModel;
import com.appx.core.model.CourseLiveDoubtTopicResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesResponseModel;
import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DemoRequestResponseModel;
import com.appx.core.model.DeviceTokenResponse;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.DynamicTilesModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.FolderCourseContentsResponseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.model.FolderLevelCourseResponseModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GenericModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.HelpResponseModel;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.InstantDoubtsResponse;
import com.appx.core.model.InstantDoubtsUpdateViewResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.InstructorSearchResponseModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.JobNotificationResponse;
import com.appx.core.model.LiveInteractiveGenerateTokenModel;
import com.appx.core.model.LiveInteractiveResponseModel;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.ModelLiveClassesResponse;
import com.appx.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.appx.core.model.MpdDrmLinksResponse;
import com.appx.core.model.MyCourseStudyResponse;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.NavigationLiveClassModel;
import com.appx.core.model.NewBlogsResponseModel;
import com.appx.core.model.NewBookResponseModel;
import com.appx.core.model.NoteCategoryResponseModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;
import com.appx.core.model.ParentFolderLevelCourseResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.model.PostWatchVideoResponse;
import com.appx.core.model.ProductByIdResponse;
import com.appx.core.model.ProductResponse;
import com.appx.core.model.QualityResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuizExamsResponse;
import com.appx.core.model.QuizQuestionsResponse;
import com.appx.core.model.QuizSolutionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.RecordedUpcomingResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.model.ShortsResponseModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.StudyMaterialUniqueCategoryResponse;
import com.appx.core.model.StudyPassContentResponse;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.model.SubCategoryResponseModel;
import com.appx.core.model.SubmitOrderResponse;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.model.TeacherPaidCourseResponseModel;
import com.appx.core.model.TelegramResponse;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResponseResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.model.UserSessionModel;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.model.VideoRestrictionResponseModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.model.YoutubeApiModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyResponse;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.appx.core.model.ZoomResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Paths without a leading slash are resolved against the base URL given to the Retrofit builder,
 * so that base must end in a slash for the last path segment to be kept. Each returned Call can
 * run only once; sending the same request again needs clone.
 */
public interface ApiService {

    /**
     * The body is an JsonObject built by the caller, and no field names are declared here.
     * postLiveDoubtTimerEnd, postLiveDoubt and bulkUpdateVideoWatchTime are built the same way.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject requestBody);

    /**
     * The token request model is serialized into the JSON body by the converter registered on the
     * Retrofit instance. Unlike the JsonObject endpoints, its field names are fixed by the model
     * class rather than by the caller.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel requestBody);

    /**
     * Sends the same JSON body as reattemptTest, but the caller supplies the address. An absolute
     * URL replaces the base URL entirely, while a relative one is resolved against it exactly as
     * the fixed paths are.
     */
    @POST
    Call<StatusResponseModel> reattemptTestUrl(@Url String url, @Body ReattemptTestModel reattemptTestModel);

    /**
     * userid is a primitive int, so it is always sent; a value of 0 goes out as userid=0 rather
     * than being left off.
     */
    @GET
    Call<TestSeriesResponseModel> fetchTestSeriesByUser(@Url String url, @Query("userid") int userid);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacher(@Query("teacher_id") String teacherId);

    /**
     * Every map entry becomes one query parameter named by its key. A null key or value makes
     * Retrofit throw IllegalArgumentException when the request is created, so callers drop absent
     * filters from the map rather than storing null.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubTopic(@QueryMap Map<String, String> map);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCoursesNew();

    /**
     * Map keys are sent verbatim as parameter names, so a misspelled key reaches the server
     * unchecked. Values are URL-encoded because the annotation does not set encoded.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateInstantDoubtViews(@Field("view_id") String view_id, @Field("engage_time") String engage_time, @Field("video_time") String video_time);

    /**
     * id is an int and is always present. folder_wise_course is a String, so passing null omits it
     * from the query instead of sending an empty value.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id, @Query("folder_wise_course") String isFolderWise);

    /**
     * Has the same signature and model as fetchLiveUpcomingPage, so both send the caller's map to
     * a caller-chosen URL in the same way.
     */
    @GET
    Call<LiveUpcomingResponse> fetchLiveUpcoming(@Url String url, @QueryMap Map<String, String> map);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@QueryMap Map<String, String> map);

    /**
     * The int start is written into the query as its decimal text; for example, 20 becomes
     * start=20.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubTopic(@QueryMap Map<String, String> map);

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourses();

    /**
     * All three query values are Strings, so any of them passed as null is omitted rather than
     * sent empty. fetchDoubtList sends the same three names to an address the caller chooses.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String user_id, @Query("course_id") String course_id);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClassesByType(@QueryMap Map<String, String> map);

    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubjects();

    @GET("get/productlist")
    Call<ProductResponse> getProductList();

    /**
     * Adds the literal header authorize: false to this request only, on top of whatever headers
     * are added elsewhere. The response must be a top-level JSON array, because it is decoded
     * straight into a List rather than a wrapper model.
     */
    @GET
    @Headers("authorize: false")
    Call<List<TestQuestionSolutionModel>> fetchTestSolutions(@Url String url);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    /**
     * Like fetchTestSolutions, this takes the whole address from the caller, carries authorize:
     * false and decodes a top-level JSON array into the list.
     */
    @GET
    @Headers("authorize: false")
    Call<List<QuestionResponseModel>> fetchQuestions(@Url String url);

    /**
     * image and audio are plain string form fields, not multipart file parts, so only text such as
     * a previously obtained link fits here. A null image or audio is left out of the body.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(@Field("doubt_id") String doubt_id, @Field("comment") String comment, @Field("user_id") String user_id, @Field("user_name") String user_name, @Field("image") String image, @Field("audio") String audio);

    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    /**
     * Shares get/mycoursev2 with getMyCourses. This variant adds exam_id, which, as an int, is
     * always present.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userid, @Query("exam_id") int exam_id);

    @GET
    Call<TestSeriesByIdResponseModel> fetchTestSeriesById(@Url String url, @Query("id") int id, @Query("folder_wise_course") String isFolderWise);

    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContentsPage(@QueryMap Map<String, String> params);

    /**
     * Posts the report model as JSON. Paths are sent exactly as written, so the capitalized
     * Test_Series prefix must match the server's casing.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);

    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

    /**
     * Sends the same userid, itemid and itemtype fields as requestDemo, together with democode.
     * All four are Strings and drop out of the form when null.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> verifyDemoRequest(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("democode") String democode);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userid, @Query("test_id") String test_id);

    /**
     * Form fields are built from the map's entries. A null key or value throws
     * IllegalArgumentException when the request is created, as with the query maps.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String, String> updateProfileHashmap);

    @GET
    Call<DoubtListResponseModel> fetchDoubtList(@Url String url, @Query("start") String start, @Query("user_id") String user_id, @Query("course_id") String course_id);

    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);

    /**
     * testtitleid is a boxed Integer, so null drops the parameter instead of failing.
     * fetchTestTerms sends the same name to an address the caller chooses.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testtitleid);

    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getNotes2List(@Query("start") int start, @Query("category") String category);

    /**
     * Although the path sits under get/, this is a POST, and its criteria travel as a JSON body
     * built from the model.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    /**
     * Sends start together with an exam filter, whereas getLiveClassV2 on its own path sends start
     * alone.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClass(@Query("start") int start, @Query("exam") String examId);

    @GET
    Call<AllTopicResponse> fetchTopics(@Url String url, @QueryMap Map<String, String> map);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveClass(@QueryMap Map<String, String> map);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingClassesByCourse(@QueryMap Map<String, String> map);

    /**
     * Carries authorize: false like the other caller-addressed test downloads, but decodes a
     * single JSON object rather than an array.
     */
    @GET
    @Headers("authorize: false")
    Call<TestPaperModel> fetchTestPaper(@Url String url);

    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject requestBody);

    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForReset(@Query("useremail") String useremail);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    /**
     * Passes userid as an int, while most endpoints take it as a String. Here it cannot be
     * omitted; 0 is sent as userid=0.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userid);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String product_id);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseFreeContent(@QueryMap Map<String, String> map);

    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptTestModel);

    @GET
    Call<LiveUpcomingResponse> fetchLiveUpcomingPage(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Shares get/otpverify with verifyOtpWithDevice, which also sends device_id and devicetoken.
     * This form sends only the email and the OTP.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpByEmail(@Query("useremail") String useremail, @Query("otp") String otp);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    /**
     * Same map-to-form behaviour as updateProfileV3, but posted to post/update_profile; the two
     * paths are separate endpoints.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> updateProfileHashmap);

    /**
     * userid is a boxed Integer; null leaves it out of the query rather than throwing.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userid);

    @GET
    Call<DoubtExamResponseModel> fetchDoubtExams(@Url String url, @Query("start") String start);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * amount is a boxed Long, so null omits it. item_type and item_id are ints and are always
     * sent, 0 included; the remaining fields are Strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(@Field("amount") Long amount, @Field("email") String email, @Field("name") String name, @Field("phone") String phone, @Field("item_type") int item_type, @Field("item_id") int item_id, @Field("teacher_id") String teacher_id, @Field("coupon_code") String coupon_code, @Field("client") String client);

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel requestFormPostModel);

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String exam_id);

    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    /**
     * The int userid is always sent, while start, as a String, can be left out with null;
     * getSlider uses the same two names on its own path.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(@Query("start") String start, @Query("userid") int userid);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> map);

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseNewById(@Query("id") String id);

    /**
     * All four ints are always sent, so a subject_id of 0 goes out as subject_id=0.
     * fetchTestTitleBySubject sends the same names to a caller-chosen URL.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitles(@Query("start") int start, @Query("testseriesid") int testseriesid, @Query("userid") int userid, @Query("subject_id") int subject_id);

    /**
     * Takes no arguments and adds no query parameters. getCourseCategoriesById has the same shape
     * on its own path.
     */
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGoogleDriveCategoriesById();

    /**
     * Posts the map's entries as form fields; a null key or value throws when the request is
     * created.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> submitOfflineTest(@FieldMap Map<String, String> params);

    /**
     * start is an int and always sent, while userid, courseid and folder_wise_course are Strings
     * that null omits. fetchCourseTestSeries repeats these names for a caller URL.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("userid") String userid, @Query("courseid") String courseid, @Query("folder_wise_course") String isFolderWise);

    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    @GET
    Call<DoubtCommentResponseModel> fetchDoubtComments(@Url String url, @Query("start") String start, @Query("doubt_id") String doubt_id);

    /**
     * Sends the same five values, under the same names, as postWatchVideo. The difference is that
     * here they are query parameters on a GET, whereas postWatchVideo posts them as form fields.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("live_course_id") String liveCourseId, @Query("ytFlag") String ytFlag, @Query("folder_wise_course") String folderWise);

    @GET
    Call<RecordedUpcomingResponseModel> fetchRecordedUpcoming(@Url String url, @Query("start") String start, @Query("courseid") String courseId);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourses();

    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quiz_title_id, @Query("userid") String userid);

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * Sends course_id and item_type to a caller-chosen address; getTelegramLink uses the same
     * names on the fixed get/telegram path.
     */
    @GET
    Call<TelegramResponse> fetchTelegramLink(@Url String url, @Query("course_id") String course_id, @Query("item_type") String item_type);

    /**
     * itemid and itemType are ints and always sent. The remaining fields are Strings and drop out
     * when null, so parts such as coupon_code or upsell_items can be skipped. upsell_items and
     * upsell_prices are single fields, so several values have to be joined into one string before
     * the call.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("userid") String userId, @Field("itemid") int itemid, @Field("itemtype") int itemType, @Field("coupon_code") String coupon_code, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("upsell_items") String upsell_items, @Field("upsell_prices") String upsell_prices, @Field("installment_no") String installment_no, @Field("pricing_plan_id") String pricing_plan_id);

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubt_id);

    @GET
    Call<TestTermsResponse> fetchTestTerms(@Url String url, @Query("testtitleid") Integer testtitleid);

    /**
     * The credentials travel in the form body, not the URL. The device token and device id go in
     * the same request.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> loginUser(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String devicetoken, @Field("mydeviceid") String mydeviceid);

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> map);

    /**
     * Only the doubt id is sent. removeDoubtComment works the same way with comment_id.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubt_id);

    @FormUrlEncoded
    @POST("post/updatedevicetoken")
    Call<DeviceTokenResponse> updateDeviceToken(@Field("userid") String userid, @Field("devicetoken") String devicetoken);

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testseries_id);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    /**
     * Both ids are Strings in the query, and null omits either one. endTestAttempt posts a JSON
     * body to the same Test_Series prefix.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Lets the caller pick the address for the test-title query while keeping the four int
     * parameters of getTestTitles, all always present.
     */
    @GET
    Call<TestTitleResponseModel> fetchTestTitleBySubject(@Url String url, @Query("start") int start, @Query("testseriesid") int testseriesid, @Query("userid") int userid, @Query("subject_id") int subject_id);

    @GET
    Call<TestSeriesResponseModel> fetchTestSeriesList(@Url String url, @Query("start") int start);

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourses(@Query("zoomcategory") String zoomcategory);

    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changePassword(@Field("userid") String userid, @Field("newpassword") String newpassword, @Field("currentpassword") String currentpassword, @Field("confirmpassword") String confirmpassword);

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGoogleDriveSubCategories(@Query("exam") String exam);

    /**
     * Three methods hit get/courselist: this one with endpoint, getCourseListByExam with exam_id,
     * and getCourseListAll with nothing. Each decodes into its own model, so the same path must
     * produce JSON that fits whichever type the chosen method declares.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getCourseListByEndpoint(@Query("endpoint") String endpoint);

    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopupSlider(@Query("start") int start, @Query("userid") String userid);

    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> map);

    @GET
    Call<TestSeriesResponseModel> fetchTestSeriesStart(@Url String url, @Query("start") int start);

    @GET
    Call<TestTitleResponseModel> fetchTestTitlesByCourse(@Url String url, @Query("start") int start, @Query("courseid") int courseid, @Query("userid") int userid, @Query("folder_wise_course") String isFolderWise);

    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quiz_id);

    /**
     * Despite the get in its name, this is a form POST. courseid and time are boxed Integers, so
     * null leaves those fields out, while userid drops out the same way as a String.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> getClassTimetable(@Field("userid") String userid, @Field("courseid") Integer courseid, @Field("time") Integer time);

    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askInstantDoubt(@Field("image_url") String image_url);

    @GET
    Call<TestSeriesSubjectResponseModel> fetchTestSeriesSubjects(@Url String url, @Query("testseries_id") String testseries_id);

    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(@Query("teacher_id") String teacherId);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeClasses(@QueryMap Map<String, String> map);

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@Query("courseid") int courseid);

    /**
     * start is a String here, so null omits it. updateApiQuota posts api and quota as form fields
     * under the same youtube/ prefix.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomApiKeys(@Query("start") String start);

    /**
     * duration is sent as a String, so the caller decides its format before posting.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String user_id, @Field("duration") String duration);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingClasses(@QueryMap Map<String, String> map);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getDemoCourses(@Query("userid") String userid);

    /**
     * The whole answer set travels in one answer field, so the caller serializes it into a single
     * string first.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(@Field("userid") String userid, @Field("quizid") String quizid, @Field("answer") String answer);

    /**
     * Sends the email, the new password and the OTP together as form fields. checkEmailForReset
     * and the otpverify calls use separate GET paths.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(@Field("useremail") String useremail, @Field("newpassword") String newPassword, @Field("otp") String otp);

    @GET
    Call<StudyPassContentResponse> fetchStudyPassContent(@Url String url);

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> map);

    /**
     * Fixed-path twin of fetchRecordedUpcoming; both take start and courseid as Strings, so null
     * omits either one.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") String start, @Query("courseid") String courseid);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListAll();

    @GET
    Call<CourseCategoriesModel> fetchCourseCategories(@Url String url);

    /**
     * start is an int and always sent, while user_id is a String that null omits.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String user_id);

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * itemid and itemtype are ints and always present, while userid and remarks drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLead(@Field("userid") String userid, @Field("itemid") int itemid, @Field("itemtype") int itemtype, @Field("remarks") String remarks);

    /**
     * The field names are upper case and sent exactly as written. Unlike the other endpoints, the
     * path ends in .php, yet it still resolves against the same base URL as every other relative
     * path.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(@Field("MID") String mid, @Field("ORDER_ID") String order_id, @Field("CUST_ID") String customer_id, @Field("CHANNEL_ID") String channel_id, @Field("TXN_AMOUNT") String txn_amount, @Field("WEBSITE") String website, @Field("CALLBACK_URL") String callbackUrl, @Field("INDUSTRY_TYPE_ID") String industry_type_id);

    /**
     * Shares get/course_by_id with getCourseById. This one takes any map of query parameters and
     * decodes into a slider model, whereas getCourseById sends only id.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseSliderById(@QueryMap Map<String, String> map);

    /**
     * Posts the same SearchRequestModel to the same get/search path as searchCourses but reads the
     * reply as a store model. Which type applies is decided only by the method the caller picks.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStoreProducts(@Body SearchRequestModel searchRequestModel);

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> map);

    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id") int test_title_id);

    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getAllSubjectsFromLiveClass(@QueryMap Map<String, String> map);

    /**
     * Sends video_id to a caller-chosen address; getLiveVideoQualities sends the same name to a
     * fixed path and returns the same model.
     */
    @GET
    Call<QualityResponseModel> fetchVideoQuality(@Url String url, @Query("video_id") String videoId);

    /**
     * marks is a double, written with Java's default text form: 42.5 goes out as marks=42.5 and 40
     * as marks=40.0. test_id is an int and always sent.
     */
    @GET
    Call<RankResponse> fetchTestRank(@Url String url, @Query("test_id") int test_id, @Query("user_id") String user_id, @Query("marks") double marks, @Query("test_series_id") String test_series_id);

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> map);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getNotes2Categories();

    @GET
    Call<TestSectionResponseModel> fetchTestSection(@Url String url, @Query("test_title_id") int test_title_id);

    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderCourses(@Query("parent_id") String parent_id);

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@Query("id") String id, @Query("userid") String userid);

    /**
     * Posts to the same post/createorderv2 path as createOrder. This form adds is_extended and
     * leaves out upsell_items, upsell_prices and installment_no, so the server sees whichever set
     * the chosen method sends.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderWithExtended(@Field("userid") String userId, @Field("itemid") int itemid, @Field("itemtype") int itemType, @Field("coupon_code") String coupon_code, @Field("refer_credits") String refer_credits, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("is_extended") String is_extended, @Field("pricing_plan_id") String pricing_plan_id);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String user_id);

    /**
     * Same five names as canViewVideo, posted as form fields. Null Strings are left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String user_id, @Field("course_id") String courseId, @Field("live_course_id") String liveCourseId, @Field("ytFlag") String ytFlag, @Field("folder_wise_course") String folderWise);

    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String id);

    /**
     * Takes only the address, with no parameters added, and decodes the same model as
     * getCourseById.
     */
    @GET
    Call<CourseResponseModel> fetchCourse(@Url String url);

    @GET
    Call<QuizTestSeriesResponseModel> fetchQuizTestSeries(@Url String url, @Query("start") int start);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategories();

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCoursesNew(@Query("start") String start);

    /**
     * The phone number and device id travel in the query string of a GET rather than in a body.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String deviceId);

    @GET
    Call<CourseTestSeriesResponseModel> fetchCourseTestSeries(@Url String url, @Query("start") int start, @Query("userid") String userid, @Query("courseid") String courseid, @Query("folder_wise_course") String isFolderWise);

    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> map);

    /**
     * Sends the same search parameters as searchYoutube except pageToken, which it never adds.
     * maxResults is an int, so it is always present.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeMax(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    @GET
    Call<AllConceptsResponse> fetchAllConcepts(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The relative path config takes no parameters, so the request carries only what the base URL
     * already holds.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveClass(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(@Field("user_id") String user_id, @Field("rating") int rating, @Field("testimonial") String testimonial);

    /**
     * Returns an untyped Gson tree. A JsonElement may be an object, an array or a primitive, so
     * the caller checks its kind before reading it.
     */
    @GET
    Call<JsonElement> fetchResourceInfo(@Url String url);

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * Sends the caller's map to a caller-chosen address and decodes the same model as
     * getCourseFreeContent and getRecentClasses.
     */
    @GET
    Call<AllRecordResponse> fetchRecords(@Url String url, @QueryMap Map<String, String> map);

    /**
     * purchase_id is an int and always sent. Every other field is a String, so any address part
     * passed as null, such as landmark or phone_number_2, is left out of the form.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchase_id, @Field("user_id") String user_id, @Field("product_id") String product_id, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone_number_2") String phone_number_2, @Field("care_of") String care_of, @Field("post_office") String post_office);

    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> map);

    /**
     * Fixed-path twin of fetchTestRank with the same four parameters, including the double marks
     * written in its default text form.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRankV2(@Query("test_id") int test_id, @Query("user_id") String user_id, @Query("marks") double marks, @Query("test_series_id") String test_series_id);

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    @POST("get/search")
    Call<SearchResponseModel> searchCourses(@Body SearchRequestModel searchRequestModel);

    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start, @Query("courseid") int courseid, @Query("userid") int userid, @Query("folder_wise_course") String folderWise);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * X-Partner-Id is taken from the argument on each call, unlike the fixed authorize: false
     * header. A null partnerId omits the header, and a null partnerUserId omits id.
     */
    @GET
    @Headers("authorize: false")
    Call<JsonObject> fetchPartnerUrl(@Url String url, @Header("X-Partner-Id") String partnerId, @Query("id") String partnerUserId);

    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(@Field("user_id") String user_id, @Field("code") String code);

    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCourseList(@Query("start") String start, @Query("exam_id") String exam_id);

    /**
     * Unlike the test rank calls, marks and max_marks are ints here, so 37 goes out as marks=37
     * with no decimal part.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quiz_id, @Query("user_id") String user_id, @Query("marks") int marks, @Query("max_marks") int max_marks);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice(@Query("useremail") String useremail, @Query("otp") String otp, @Query("device_id") String deviceId, @Query("devicetoken") String devicetoken);

    /**
     * userid, itemid and itemtype are boxed Integers, so null removes those fields. amount is a
     * String, so its format is whatever the caller writes.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseItem(@Field("userid") Integer userid, @Field("itemid") Integer itemid, @Field("transactionid") String transactionid, @Field("itemtype") Integer itemtype, @Field("amount") String amount, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("pricing_plan_id") String pricing_plan_id);

    /**
     * Each call reports one video through form fields. bulkUpdateVideoWatchTime posts a JSON body
     * to a separate path instead.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime(@Field("user_id") String user_id, @Field("course_id") String course_id, @Field("video_id") String video_id, @Field("ytFlag") String ytFlag, @Field("watch_time") String watch_time, @Field("current_position") String current_position, @Field("folder_wise_course") String folderWise);

    /**
     * Ten String fields; any passed as null, such as image or audio, are omitted from the form.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(@Field("doubt") String doubt, @Field("exam_id") String exam_id, @Field("user_id") String user_id, @Field("user_name") String user_name, @Field("course_id") String course_id, @Field("teacher_id") String teacher_id, @Field("image") String image, @Field("teacher_name") String teacher_name, @Field("audio") String audio, @Field("folder_wise_course") String folderWise);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * All four values are Strings in the query, so the coupon code and item ids reach the server
     * as the caller formats them.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String coupon_code, @Query("user_id") String user_id, @Query("item_type") String item_type, @Query("item_id") String item_id);

    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int user_id);

    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("start") int start, @Query("language") String language);

    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassV2(@Query("start") int start);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategories(@Query("exam") String exam);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    /**
     * Caller-addressed twin of checkTestAttempts. test_id is an int and always sent, while user_id
     * drops out when null.
     */
    @GET
    Call<AttemptTestModel> fetchTestAttempts(@Url String url, @Query("test_id") int test_id, @Query("user_id") String userId);

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNoteCategories();

    /**
     * All three fields are Strings; folder_courses is one field, so any list must already be
     * joined into a single value.
     */
    @FormUrlEncoded
    @POST("post/add_freecourse_in_purchases")
    Call<CustomResponse> addFreeCourseToPurchases(@Field("item_type") String item_type, @Field("item_id") String item_id, @Field("folder_courses") String folder_courses);

    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getProductsByCategory(@Query("category") String category, @Query("subcategory") String subcategory);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int exam_id);

    /**
     * If Gson does the conversion, a top-level array or primitive cannot become a JsonObject, and
     * the call fails in conversion instead of returning a body.
     */
    @GET
    Call<JsonObject> fetchFromUrl(@Url String url);

    @GET("get/getposts")
    Call<FeedResponseModel> getPosts(@QueryMap Map<String, String> map);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getStudyPassTeachers(@Query("start") String start);

    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota(@Field("api") String api, @Field("quota") String quota);

    /**
     * Sends the name, uid, phone and email with the device fields in one form. Any value passed as
     * null is left out.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(@Field("name") String name, @Field("uid") String uid, @Field("mydeviceid") String mydeviceid, @Field("devicetoken") String devicetoken, @Field("phone") String phone, @Field("email") String email);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    /**
     * ytflag is an int and written in lower case, whereas postWatchVideo, canViewVideo and
     * updateVideoWatchTime send ytFlag as a String. Field names are matched exactly, so the two
     * spellings are distinct.
     */
    @FormUrlEncoded
    @POST("post/update_video_views")
    Call<StatusResponseModel> updateVideoViews(@Field("video_id") String video_id, @Field("ytflag") int ytflag, @Field("folder_wise_course") String folderWise);

    /**
     * Posts the attempt model as JSON and reads back the same model type that
     * getTestAttemptWithUrls returns.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizid);

    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("phone") String phone);

    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userid, @Query("uniqueexam") String uniqueexam);

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * The signup fields are taken entirely from the map; a null value throws when the request is
     * created.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUpUser(@FieldMap Map<String, String> params);

    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacher(@Query("teacher_id") String teacherId);

    @GET
    Call<TeacherCourseResponseModel> fetchTeacherByCourse(@Url String url, @Query("courseid") int courseid);

    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String comment_id);

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> viewInstantDoubtAnswer(@Field("parent_id") String parent_id, @Field("question_id") String question_id);

    @GET("get/telegram")
    Call<TelegramResponse> getTelegramLink(@Query("course_id") String course_id, @Query("item_type") String item_type);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassesByExamAndType(@QueryMap Map<String, String> map);

    /**
     * Sends courseid and userid, both Strings, whereas getQuizTitles pages by an int start with a
     * uniqueexam filter.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseid, @Query("userid") String userid);

    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(@Field("email") String email, @Field("reason") String reason, @Field("phone") String phone, @Field("issue") String issue, @Field("username") String username, @Field("photo") String photo);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);

    /**
     * Posts to post/createorderv2 like createOrderWithExtended, but sends upsell_items,
     * upsell_prices and installment_no in place of is_extended. itemid and itemType are ints and
     * always present.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrder(@Field("userid") String userid, @Field("itemid") int itemid, @Field("itemtype") int itemType, @Field("coupon_code") String coupon_code, @Field("refer_credits") String refer_credits, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("upsell_items") String upsell_items, @Field("upsell_prices") String upsell_prices, @Field("installment_no") String installment_no, @Field("pricing_plan_id") String pricing_plan_id);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject requestBody);

    @GET
    Call<TestSeriesResponseModel> fetchTestSeriesPage(@Url String url, @Query("start") int start);

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClassesByConcept(@QueryMap Map<String, String> map);

    /**
     * Despite the get prefix, the caller supplies the address, and the map's entries become the
     * query string.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudy(@Url String url, @QueryMap Map<String, String> map);

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizExams();

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> map);

    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(@Field("userid") String userid, @Field("name") String name);

    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userid, @Field("app_category") String app_category);

    /**
     * The Java parameter is called tst_id, but the query name is test_id, so the request matches
     * getTopQuizScorers apart from that name.
     */
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int tst_id);

    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContents(@QueryMap Map<String, String> map);

    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int test_id, @Query("user_id") String userId);

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(@Query("term") String term);

    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject requestBody);

    /**
     * pageToken is a String, so passing null leaves it out of the query, while the other
     * parameters are sent as given.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * Sends only userid to get/mycoursev2, with no exam_id; getMyCoursesByExam adds that filter on
     * the same path.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userid);

    /**
     * Posts the configuration model as JSON, while getConfiguration reads a different model from
     * get/configuration.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel configurationModel);

    @GET("get/slider")
    Call<SliderResponse> getSlider(@Query("start") String start, @Query("userid") int userid);

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getProductCategories();

    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userid);

    /**
     * A POST with no parameters. Retrofit sends it with an empty body, and no user id is passed by
     * this call.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String current_folder_id);

    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subject_id);

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourses(@Query("start") String start);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinks();

    /**
     * The access request is sent as a JSON body built from the model rather than as form fields.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel itemAccessRequestModel);

    /**
     * The query string is fixed inside the path, so every call sends start=-1 and the method
     * offers no way to change it.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();
}
