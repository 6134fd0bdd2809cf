package com.weldabex.dlc.permission;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat screens (CustomerActivity, FriendsChatActivity), which ask for their runtime
 * permissions themselves through EasyPermissions and ActivityCompat.
 */
public class PermissionActivity extends AppCompatActivity {
}
