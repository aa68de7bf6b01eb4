package app.fragment;

import android.app.Activity;
import android.content.Intent;

import com.appx.core.activity.Exo2Activity;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.viewmodel.CourseClassesViewModel;

import java.util.List;

/** Plays a list's Vimeo class (My TimeTable's): videoViewModel fetches its links, the first plays on the player screen (Exo2Activity). */
public class VideoLinkPresenter {
    public CourseClassesViewModel videoViewModel;
    public final Activity activity;

    public VideoLinkPresenter(Activity activity, CourseClassesViewModel videoViewModel) {
        this.activity = activity;
        this.videoViewModel = videoViewModel;
    }

    public void playVideoLinks(FreeClassModel freeClass, List<VimeoVideoRequestResponse.VideoLink> links) {
        activity.startActivity(new Intent(activity, Exo2Activity.class).putExtra("url", links.get(0).getUrl()).putExtra("title", freeClass.getTitle()));
    }
}
