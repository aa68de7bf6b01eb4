package com.appx.core.viewmodel;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.AllRecordModel;

import java.io.InputStream;

import app.coursedetail.CustomDoubtsFragment;
import callback.DoubtsCallback;

/** The doubts of a course on the backend: list, exams, teachers, post, delete, uploads. */
public class CustomDoubtsViewModel extends ViewModel {

    private AllRecordModel selectedRecordVideo;

    // GAP: fetch doubt/get_doubt_list for this user and course and answer callback.showDoubts.
    public void getDoubtList(DoubtsCallback callback, String userId, String courseId) {
    }

    // GAP: fetch the doubt exams and answer callback.showExams.
    public void getDoubtExams(DoubtsCallback callback) {
    }

    // GAP: fetch get/teacherlist for the course and answer callback.showTeachers.
    public void getTeachers(DoubtsCallback callback, int courseId) {
    }

    // GAP: upload the attached file, then call fragment.postDoubt(uploaded path).
    public void uploadImageAndAudio(CustomDoubtsFragment fragment, Uri uri) {
    }

    // GAP: upload the recorded audio, then call the screen's postDoubt(uploaded path).
    public void uploadAudio(Fragment fragment, String courseId, InputStream stream) {
    }

    // GAP: post the doubt, then callback.clearAndReload() on success.
    public void addNewDoubt(DoubtsCallback callback, AddDoubtModel doubt) {
    }

    // GAP: post doubt/remove_doubt and answer callback.onDoubtDeleted(isFailure).
    public void removeDoubt(DoubtsCallback callback, String doubtId) {
    }

    public void setSelectedRecordVideo(AllRecordModel recordVideo) {
        selectedRecordVideo = recordVideo;
    }
}
