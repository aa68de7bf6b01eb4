/*
 * Builds the bought course's contents screen in code, adding a horizontal bar with Chat, Share and
 * a chat-room list through addContentView. The course is read once from FolderCourseViewModel and
 * shared by the Share and room handlers. The share link model is rebuilt on each tap into an
 * inherited field, and the room list fills in only when fetchChatRooms calls back.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FolderCourseViewModel;

/**
 * A bought folder course's contents: the course selected in FolderCourseViewModel, by its name; Chat opens its chat, as
 * does one of its chat rooms (FolderChatAdapter);
 * Share shares its link once storage may be read (CallbackDispatcher 4).
 */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.appx.core.model.CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        setTitle(course.getCourseName());
        showTitle();
        // dynamicLinkViewModel and dynamicLinkModel are fields inherited from
        // CustomAppCompatActivity, not declared here.
        dynamicLinkViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.DynamicLinksViewModel.class);
        // Registered during onCreate, as the Activity Result API requires this before the activity
        // starts.
        androidx.activity.result.ActivityResultLauncher<String> storage = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new app.callback.CallbackDispatcher(this, 4));
        Button chat = new Button(this);
        chat.setId(live.teachextra.android.R.id.course_chat);
        chat.setText(live.teachextra.android.R.string.course_chat);
        // Opened without roomId or roomName extras, so the chat screen keeps its default title.
        chat.setOnClickListener(v -> startActivity(new Intent(this, FolderCourseChatActivity.class)));
        Button share = new Button(this);
        share.setId(live.teachextra.android.R.id.course_share);
        share.setText(live.teachextra.android.R.string.course_share);
        share.setOnClickListener(v -> {
            dynamicLinkModel = new com.appx.core.model.DynamicLinkModel(course.getId(), course.getCourseName(), "folder-courses", course.getCourseThumbnail());
            // Readable storage generates the link at once; otherwise only the permission is
            // requested, with dynamicLinkModel already set.
            if (utils.AppUtils.isStorageAccessible(this)) {
                dynamicLinkViewModel.generateDynamicLink(this, dynamicLinkModel);
            } else {
                storage.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        android.widget.LinearLayout bar = new android.widget.LinearLayout(this);
        bar.addView(chat);
        bar.addView(share);
        // The course's chat rooms; a room opens its chat.
        androidx.recyclerview.widget.RecyclerView rooms = new androidx.recyclerview.widget.RecyclerView(this);
        rooms.setId(live.teachextra.android.R.id.chat_rooms);
        rooms.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        bar.addView(rooms);
        // Until the rooms arrive, the RecyclerView has no adapter and shows nothing. Each room
        // passes its id and name, and the name becomes the chat screen's title.
        new ViewModelProvider(this).get(com.appx.core.viewmodel.FolderCourseChatRoomViewModel.class).fetchChatRooms(course.getId(),
                list -> rooms.setAdapter(new adapter.FolderChatAdapter(list, room -> startActivity(new Intent(this, FolderCourseChatActivity.class)
                        .putExtra("roomId", room.getId()).putExtra("roomName", room.getName())))));
        addContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
