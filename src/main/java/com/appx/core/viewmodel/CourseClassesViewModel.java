package com.appx.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.RecordedUpcomingResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.fragment.VideoLinkPresenter;
import com.appx.core.model.FreeClassModel;

/** The classes of a bought (or free) course, live and recorded, fetched from the backend. */
public class CourseClassesViewModel extends ViewModel {
    /** The record StreamingActivity plays next when it is opened without one (ItemClickHandler case 6). */
    private static AllRecordModel selectedRecord;
    public final MutableLiveData<List<AudioModel>> audioList = new MutableLiveData<>();

    public void setSelectedRecord(AllRecordModel record) {
        selectedRecord = record;
    }

    /** The selected record, once: it is cleared so that a later screen does not play it again. */
    public static AllRecordModel takeSelectedRecord() {
        AllRecordModel record = selectedRecord;
        selectedRecord = null;
        return record;
    }

    /** get/audio_class?start=-1: all audio classes (the backend does not group them by course). */
    public void fetchAudioList(String courseId) {
        fetch(ApiClient.getInstance().getService().getAudioClasses(-1), AudioResponseModel::getData, "audio classes", audioList::setValue);
    }

    public final MutableLiveData<List<FreeClassModel>> timeTable = new MutableLiveData<>();

    /** get/purchasedlivecourseclassbytypev2?courseid=: the classes of the user's bought courses ("-1": of all of them). */
    public void fetchTimeTable(String courseId) {
        fetch(ApiClient.getInstance().getService().getPurchasedLiveClassesByType(java.util.Collections.singletonMap("courseid", courseId)),
                com.appx.core.model.TimeTableResponse::getData, "time table", timeTable::setValue);
    }

    /** get/live_upcoming_course_classv2?courseid=&start=-1: the course's live classes. */
    public void fetchLiveClasses(String courseId, Consumer<List<LiveVideoModel>> listener) {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        query.put("start", "-1");
        fetch(ApiClient.getInstance().getService().getLiveUpcomingClasses(query), LiveUpcomingResponse::getData, "live classes of " + courseId, listener);
    }

    /** get/recorded_upcoming_course_classv2?start=-1&courseid=: the course's recorded classes. */
    public void fetchRecordedClasses(String courseId, Consumer<List<AllRecordModel>> listener) {
        fetch(ApiClient.getInstance().getService().getRecordedUpcomingClasses("-1", courseId), RecordedUpcomingResponseModel::getData,
                "recorded classes of " + courseId, listener);
    }

    /** Runs call and hands the list that data reads from its answer to listener; a failure (named what) is only logged. */
    static <R, M> void fetch(Call<R> call, Function<R, List<M>> data, String what, Consumer<List<M>> listener) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (response.isSuccessful() && response.body() != null && data.apply(response.body()) != null) {
                    listener.accept(data.apply(response.body()));
                } else {
                    Logger.debug(what + ": HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                Logger.debug(what + ": " + t);
            }
        });
    }

    /** The Vimeo player config of the class (video/ID/config, ID its link's last segment): its files go to the presenter. */
    public void fetchVideoLinks(VideoLinkPresenter presenter, FreeClassModel freeClass) {
        String id = android.net.Uri.parse(freeClass.getFile_link()).getLastPathSegment();
        fetch(ApiClient.serviceAt(ApiClient.url("video/" + id + "/")).getVimeoConfig(), com.appx.core.model.VimeoVideoRequestResponse::getLinks,
                "Vimeo video " + id, links -> presenter.playVideoLinks(freeClass, links));
    }
}
