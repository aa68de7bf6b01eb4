package com.appx.core.activity;

// GAP: the chat with the admin is not built yet
public class AdminUserChatActivity extends CustomAppCompatActivity {
}
