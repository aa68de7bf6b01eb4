/*
 * Removes the SELECTED_DISCOUNT_MODEL preference when a dialog closes, for one of four screens
 * picked by type. Each case casts owner to the class its type expects and passes that screen's
 * sharedPreferences to PreferenceHelper.remove; the dismissed dialog argument is never read.
 */
package app.listeners;

import android.content.DialogInterface;

import app.coursedetail.BaseFragment;
import app.coursedetail.FolderCourseDetailFragment;
import app.coursedetail.VideoCourseDetailFragment;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.SliderCourseActivity;

import helpers.PreferenceHelper;

// Clears the selected discount when a dialog is dismissed.
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 means FolderCourseDetailActivity, 1 SliderCourseActivity, 2 FolderCourseDetailFragment,
     * and any other value VideoCourseDetailFragment. An owner of another class fails its cast only
     * when the dialog is dismissed.
     */
    public final int type;
    public final Object owner;

    public DialogDismissListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                FolderCourseDetailActivity folderActivity = (FolderCourseDetailActivity) owner;
                PreferenceHelper.remove(folderActivity.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                return;
            case 1:
                // The cast checks the concrete SliderCourseActivity class even though the variable
                // is typed as its CustomAppCompatActivity base; cases 2 and 3 do the same with
                // BaseFragment.
                CustomAppCompatActivity sliderActivity = (SliderCourseActivity) owner;
                PreferenceHelper.remove(sliderActivity.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                return;
            case 2:
                BaseFragment folderFragment = (FolderCourseDetailFragment) owner;
                PreferenceHelper.remove(folderFragment.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                return;
            default:
                BaseFragment baseFragment = (VideoCourseDetailFragment) owner;
                PreferenceHelper.remove(baseFragment.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                return;
        }
    }
}
