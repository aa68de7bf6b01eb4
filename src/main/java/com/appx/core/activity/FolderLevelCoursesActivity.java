package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import adapter.FolderAdapter;
import adapter.FolderCourseAdapter;
import adapter.FolderCourseListAdapter;
import app.callbacks.TestSeriesDetailsHandler;
import app.api.ApiClient;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.payment.PaymentSheet;
import com.amplifyframework.devmenu.ItemClickHandler;
import live.teachextra.android.R;
import utils.AppUtils;

/**
 * Folder Level Courses: the folders and courses of a folder (extra "parent_id", the top level without it), from
 * get/folder_courses. A folder opens its own level (ClickDispatcher 22); a course's row opens its page, or a
 * bought one its contents (ActionClickListener 24); its Buy opens its page (ActionClickListener2 27). Each row's Share
 * shares its name, or with dynamic links on its link (ItemClickHandler 28 for a folder, 16 for a course).
 */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity implements FolderAdapter.FolderListener, TestSeriesDetailsHandler {
    private final FolderAdapter folderRows = new FolderAdapter();
    private final FolderCourseListAdapter folderShares = new FolderCourseListAdapter();
    private final FolderCourseAdapter courseShares = new FolderCourseAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        folderRows.listener = this;
        folderShares.listener = this;
        courseShares.listener = this;
        String parent = getIntent().getStringExtra("parent_id");
        PaymentSheet.load(this, ApiClient.getInstance().getService().getFolderCourses(parent == null ? "0" : parent), level -> {
            for (CourseModel folder : level.getData().getFolders()) {
                PaymentSheet.addLinkRow(this, folder.getCourseName(), new ClickDispatcher(folderRows, folder, 22));
                addShare(new ItemClickHandler(folderShares, folder, 28));
            }
            LinearLayout list = findViewById(R.id.item_list);
            for (CourseModel course : level.getData().getCourses()) {
                PaymentSheet.addItemRow(this, list, course.getCourseName(), course.getPrice(), "1".equals(course.getIsPaid()),
                        new ActionClickListener2(folderRows, course, 27));
                list.getChildAt(list.getChildCount() - 1).setOnClickListener(new ActionClickListener(course, folderRows, 24));
                addShare(new ItemClickHandler(courseShares, course, 16));
            }
        });
    }

    /** A Share button on the list's last row (ItemClickHandler 28 for a folder, 16 for a course). */
    private void addShare(View.OnClickListener share) {
        LinearLayout list = findViewById(R.id.item_list);
        Button button = new Button(this);
        button.setText(R.string.share);
        button.setOnClickListener(share);
        ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).addView(button);
    }

    /** The shared folder's or course's link to the share sheet. */
    @Override
    public void shareDynamicLink(com.appx.core.model.DynamicLinkModel link) {
        new ViewModelProvider(this).get(com.appx.core.viewmodel.DynamicLinksViewModel.class).generateDynamicLink(this, link);
    }

    /** The shared folder's or course's name to the share sheet. */
    @Override
    public void shareCourse(String courseName) {
        AppUtils.shareText(this, courseName);
    }

    @Override
    public void openFolder(CourseModel folder) {
        startActivity(new Intent(this, FolderLevelCoursesActivity.class).putExtra("parent_id", folder.getId()));
    }

    /** The course's page. */
    @Override
    public void onCourseClick(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseExploreActivity.class));
    }

    /** The bought course's contents. */
    @Override
    public void onPaidCourseClick(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }
}
