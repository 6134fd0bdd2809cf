/*
 * Runs a one-to-one chat screen: it pages message history from a REST endpoint, sends outgoing
 * text and media references as JSON frames over the WebSocket held by MainMineFrgm.chatService,
 * and shows incoming frames delivered through EventBus. Every bubble is built by buildMessage,
 * which takes an id from a per-chat counter stored in preferences, copies the pending media state
 * (videoThumbPath, videoPath, voicePath, voiceSecond, fileUri) onto it and inserts it into the
 * messages list that backs the adapter. Uploads and audio downloads run off the UI thread and come
 * back through runOnUiThread or through mainHandler, whose arg1 picks the action. Media is
 * captured or picked through permission-gated screens and uploaded first, and only the returned
 * URL goes over the socket. Acknowledgements kept in customerMessages are matched against sent ids
 * three seconds after each send.
 */
package com.weldabex.dlc.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.adapter.FriendMsgMultiItemAdapter;
import com.weldabex.dlc.bean.CustomerMsg;
import com.weldabex.dlc.bean.FriendMsgBean;
import com.weldabex.dlc.bean.FriendsListMsgBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.ReplyListBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.permission.PermissionActivity;
import com.weldabex.dlc.service.FriendsChatService;
import com.weldabex.dlc.videorecord.RecordActivity;
import com.weldabex.dlc.views.RecordAudioButton;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import unnamed.DialogHelper;
import unnamed.KeyboardObserver;
import unnamed.AndroidUtils;
import unnamed.AppDatabase;
import unnamed.ThemeUtils;
import unnamed.BitmapUtils;
import unnamed.CameraIntentBuilder;
import com.weldabex.dlc.util.HttpDownloader;
import unnamed.FileShareUtils;
import unnamed.FileUriUtils;
import unnamed.FileUtils2;
import unnamed.Logger;
import unnamed.MediaDurationUtils;
import unnamed.MediaTypeUtils;
import unnamed.PermissionDialog;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThreadExecutor;
import unnamed.ToastUtils;
import unnamed.UploadUtils;
import unnamed.UrlConstants;
import unnamed.VoicePlayer;
import unnamed.VoiceRecordPopup;

public class FriendsChatActivity extends PermissionActivity {
    /**
     * Recipient user id from the "to_uid" extra; written as to_uid in every outgoing frame and
     * stored as uid on every bubble.
     */
    private String toUid;
    /**
     * Conversation id from the "chat_id" extra. It scopes history requests, filters incoming
     * frames (handler case 2 drops frames for any other chat) and is also the preference key under
     * which the message id counter is persisted.
     */
    private String chatId;
    /**
     * Type string of the last incoming frame for this chat. buildMessage reads it, so while it is
     * "3" every bubble it builds also gets its content stored as a video path, until a frame of
     * another type replaces the value.
     */
    private String messageType;
    private String chatName;
    private String coverUrl;
    Object lock = new Object();
    /**
     * Adapter item types. buildMessage checks TYPE_VOICE, TYPE_IMAGE and TYPE_FILE to decide which
     * pending media fields to attach, and raw numbers such as 13, 21, 51, 7 and 71 are used as
     * further item types next to these constants.
     */
    public static final int TYPE_SYSTEM = 0;
    public static final int TYPE_CUSTOMER_TEXT = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_OTHER_TEXT = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_VOICE = 5;
    public static final int TYPE_FILE = 6;
    private FriendMsgMultiItemAdapter messageAdapter;
    private final int maxMessages = 100;
    private String inputText;
    private EditText inputEdit;
    /**
     * One list shared with the adapter. Live bubbles are appended, while history bubbles are
     * inserted at the front and the whole list is then re-sorted by time, so adapter positions can
     * shift after each history page.
     */
    private List<MsgBean> messages = new ArrayList<>();
    private RecyclerView messageList;
    private TextView sendButton;
    private boolean autoScroll = true;
    private RecordAudioButton audioButton;
    private long lastTime = 0;
    private TextView titleView;
    private Gson gson;
    /**
     * Creation time string of the most recently processed history row. addChatMessage passes it on
     * for live bubbles too, but buildMessage only turns it into a timestamp when the bubble is
     * marked as history.
     */
    private String lastCreateTime;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Next history page to request, starting at 1; it only advances in handler case 5, so a failed
     * or rejected load retries the same page on the next pull.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Number of pages, derived from totalCount and pageSize after each successful load; page is
     * compared against it to tell whether more history exists.
     */
    private int pageCount;
    private int totalCount;
    private int count;
    private VoiceRecordPopup voicePopup;
    private VoicePlayer recordManager;
    /**
     * Last level reported by the recorder with state "2"; onSlideIn shows it when the finger
     * slides back into the record area.
     */
    private int voicePosition = 0;
    /**
     * Pending voice duration for the next voice bubble; buildMessage attaches it only to types
     * TYPE_VOICE and 51 and resets it to 0 after every build.
     */
    private int voiceSecond = 0;
    /**
     * Pending local voice file path, consumed and cleared by buildMessage in the same way as
     * voiceSecond.
     */
    private String voicePath;
    private ConstraintLayout rootView;
    /**
     * Set when the finger slides out of the record button and cleared at each record start and
     * after each finished recording; while true, the finished file is deleted instead of uploaded.
     */
    private boolean voiceCancelled = false;
    /**
     * Shared permission array reused by the image, video-record and camera flows. The dialog
     * listeners read this field when the user confirms, so they request whichever set was assigned
     * last.
     */
    private String[] permissions;
    /**
     * Request codes for onActivityResult; each launcher below pairs with one case there.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_UNUSED_K = 11;
    private static final int DEFAULT_PAGE_SIZE = 10;
    private CameraIntentBuilder cameraHelper;
    /**
     * Absolute path of the file the camera was asked to write, set in openCamera and read when
     * REQUEST_CAMERA returns.
     */
    private String cameraImagePath = "";
    private ImageView keyboardButton, recordButton;
    /**
     * Last message id handed out; nextMessageId increments it and persists the new value under
     * chatId.
     */
    private int messageIdCounter;
    /**
     * Built in onCreate from the chat extras (chat id, cover, name) and attached to every bubble
     * buildMessage creates.
     */
    private MsgBean.ServiceInfoDto serviceInfo;
    /**
     * Acknowledgement frames with code "200" for this chat; handler case 6 removes each one it
     * matches to a sent bubble.
     */
    private List<CustomerMsg> customerMessages = new ArrayList<>();
    /**
     * Mirrors moreLayout visibility; every path that hides the panel resets it so the iv_more
     * toggle stays in step.
     */
    private boolean morePanelShown = false;
    private ImageView moreButton;
    private boolean autoLoad = true;
    private static final int REQUEST_VIDEO_PICK = 66;
    private static final int REQUEST_RECORD_VIDEO = 101;
    private static final int REQUEST_RECORD_SOUND = 102;
    private static final int REQUEST_PICK_FILE = 103;
    public static final int REQUEST_PERMISSION = 1001;
    private LinearLayout moreLayout;
    private ImageView serviceButton;
    /**
     * Pending video thumbnail and video path picked up by the next buildMessage call; they are
     * cleared after a video upload and before an image is sent so an image bubble does not inherit
     * an earlier video.
     */
    private String videoThumbPath;
    private String videoPath;
    private LinearLayout selectPhotoLayout;
    private LinearLayout takePhotoLayout;
    private LinearLayout takeVideoLayout;
    private LinearLayout selectFileLayout;
    /**
     * Set only by a file pick; once set it stays, so later voice, image and file bubbles built by
     * buildMessage also receive it as their file URL.
     */
    private Uri fileUri;
    private LinearLayout bottomLayout;
    /**
     * URL returned by the last video upload; written on the OkHttp thread, copied onto the bubble
     * in onVideoUploaded and then cleared.
     */
    private String uploadedVideoUrl;
    /**
     * Guards onResume so the global layout listener is registered once per activity instance.
     */
    private boolean layoutListenerAdded = false;

    /**
     * Connects the adapter to the shared messages list, hooks adapter callbacks and the
     * hold-to-talk button, starts the first history load and watches the keyboard. It dereferences
     * views found in initViews, so it must run after that method.
     */
    private void initMessageList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        messageList.setLayoutManager(linearLayoutManager);

        messageAdapter = new FriendMsgMultiItemAdapter(messages);
        messageList.setAdapter(messageAdapter);
        // Reply clicks add a TYPE_TITLE bubble with the item title; an action click with code "1"
        // adds a system bubble with the transfer-to-manual text.
        messageAdapter.setItemListener(new FriendMsgMultiItemAdapter.ItemActionListener() {
            @Override
            public void onReplyClick(ReplyListBean.DataDTO item, int position, String code) {
                if (item != null) {
                    addChatMessage(TYPE_TITLE, item.getTitle(), false);
                }
            }

            @Override
            public void onActionClick(String content, int position, String code) {
                if (code.equals("1")) {
                    addChatMessage(0, getString(R.string.transfer_to_manual), false);
                }
            }
        });
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        // 设置按住时开始录音 没松开 监听
        audioButton.setOnVoiceButtonCallBack(new RecordAudioButton.VoiceButtonListener() {
            @Override
            public void onSlideIn() {
                if (voicePopup != null) {
                    voicePopup.showRecording();
                    voicePopup.updateLevel(voicePosition);
                }
            }

            @Override
            public void onSlideOut() {
                if (voicePopup != null) {
                    voicePopup.showCancel();
                    voiceCancelled = true;
                }
            }

            // Both SDK branches act the same way. With RECORD_AUDIO granted, it binds the recorder
            // callback before starting so the finished file reaches onVoiceStateChanged, reuses or
            // creates the popup, clears the cancel flag and starts recording. Without it, an
            // explanation dialog is shown and the system request is made only when the dialog
            // reports "0".
            @Override
            public void onRecordStart() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions2 = new String[]{Manifest.permission.RECORD_AUDIO};
                    if (EasyPermissions.hasPermissions(FriendsChatActivity.this, permissions2)) {
                        bindVoiceRecordListener();
                        if (voicePopup == null)
                            voicePopup = new VoiceRecordPopup(FriendsChatActivity.this);
                        voiceCancelled = false;
                        voicePopup.showAsDropDown(rootView);
                        VoicePlayer.getInstance().startRecord();
                    } else {
                        PermissionDialog dialog = new PermissionDialog(FriendsChatActivity.this, getString(R.string.permissions3));
                        dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                            @Override
                            public void onResult(String data) {
                                if (data.equals("0")) {
                                    ActivityCompat.requestPermissions(FriendsChatActivity.this, permissions2, REQUEST_PERMISSION);
                                }
                            }
                        });
                        dialog.show();
                    }
                } else {
                    String[] permissions2 = new String[]{Manifest.permission.RECORD_AUDIO};
                    if (EasyPermissions.hasPermissions(FriendsChatActivity.this, permissions2)) {
                        bindVoiceRecordListener();
                        if (voicePopup == null)
                            voicePopup = new VoiceRecordPopup(FriendsChatActivity.this);
                        voiceCancelled = false;
                        voicePopup.showAsDropDown(rootView);
                        VoicePlayer.getInstance().startRecord();
                    } else {
                        PermissionDialog dialog = new PermissionDialog(FriendsChatActivity.this, getString(R.string.permissions3));
                        dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                            @Override
                            public void onResult(String data) {
                                if (data.equals("0")) {
                                    ActivityCompat.requestPermissions(FriendsChatActivity.this, permissions2, REQUEST_PERMISSION);
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onRecordEnd() {
                // Stopping the recorder makes VoicePlayer report the file through the record
                // listener with state "0"; the popup is closed here regardless of cancel state.
                VoicePlayer.getInstance().stopRecord();
                if (voicePopup != null) voicePopup.dismiss();
            }
        });
        // setRefreshing only draws the spinner and does not call the listener, so page 1 is loaded
        // by calling the listener directly; the listener is registered afterwards so later pull
        // gestures load further pages.
        refreshLayout.post(() -> showRefreshing());
        mOnRefreshListener.onRefresh();
        refreshLayout.setOnRefreshListener(mOnRefreshListener);
        inputEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // When the keyboard hides, the more panel is closed as well so it never stays open alone
        // under the input row.
        KeyboardObserver.observe(this, new KeyboardObserver.KeyboardListener() {
            @Override
            public void onShow(int height) {
            }

            @Override
            public void onHide(int height) {
                if (moreLayout.getVisibility() == View.VISIBLE) {
                    moreLayout.setVisibility(View.GONE);
                    morePanelShown = false;
                }
            }
        });
    }

    /**
     * IME send action mirrors the send button: it hides the more panel, toasts on empty input and
     * otherwise sends the text as item type 21 with wire type "1". Returning true consumes the
     * action so the keyboard does not handle it further; other actions return false.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
            if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                Toast.makeText(FriendsChatActivity.this, getString(R.string.msg_not_empty), Toast.LENGTH_SHORT).show();
                return true;
            }
            inputText = inputEdit.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                return true;
            }
            sendMessageToService(21, inputText, "1");
            return true;
        }
        return false;
    }

    /**
     * Each pull loads the page held in page; since page advances only after a successful load, a
     * pull after a failure repeats the same request.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadChatList();
        }
    };

    private void showRefreshing() {
        // 显示
        refreshLayout.setRefreshing(true);
    }

    /**
     * Requests one history page with the stored token, chat id, page size and page number. Each
     * row is mapped by wire type and sender to an item type and added as a history bubble; voice
     * rows are downloaded first and only appear when onVoiceDownloaded runs. Afterwards it derives
     * the page count and either hands off to handler case 5 or stops the spinner as fully loaded.
     */
    private void loadChatList() {
        RDClient.getService(MineService.class).chatList(PreferenceUtil.getString("token", ""), chatId, String.valueOf(pageSize), String.valueOf(page)).enqueue(new Callback<FriendsListMsgBean>() {
            @Override
            public void onResponse(Call<FriendsListMsgBean> call,
                                   Response<FriendsListMsgBean> response) {
                DialogHelper.cancelLoadingDialog();
                refreshLayout.setRefreshing(false);
                // Only a body whose code equals "100001" is processed; any other body, like a
                // failure, just stops the spinner and leaves page unchanged.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    List<FriendsListMsgBean.DataDTO> list = response.body().getData();
                    for (int i = 0; i < list.size(); i++) {
                        String type = list.get(i).getType();
                        String user_id = list.get(i).getUserId();
                        String contents = list.get(i).getContent();
                        // Updated per row before dispatch, so each row's time goes into its own
                        // bubble and into its audio file name.
                        lastCreateTime = list.get(i).getCreatetime();
                        // Rows from the stored user id become own types (21, TYPE_IMAGE, own
                        // voice, 7) and others become 13, TYPE_OTHER_TEXT, voice mode "1" and 71;
                        // row types other than "1" to "4" are skipped.
                        switch (type) {
                            case "1":
                                //文字
                                if (user_id.equals(PreferenceUtil.getString("user_id", ""))) {
                                    addTypedHistoryMessage(21, contents, lastCreateTime);
                                } else {
                                    addTypedHistoryMessage(13, contents, lastCreateTime);
                                }
                                break;
                            case "2"://图片
                                if (user_id.equals(PreferenceUtil.getString("user_id", ""))) {
                                    addTypedHistoryMessage(TYPE_IMAGE, contents, lastCreateTime);
                                } else {
                                    addTypedHistoryMessage(TYPE_OTHER_TEXT, contents, lastCreateTime);
                                }
                                break;
                            case "4"://语音
                                if (user_id.equals(PreferenceUtil.getString("user_id", ""))) {
                                    downloadAudio(contents, "audio_" + lastCreateTime + FileUtils2.getFileExtension(contents), "0", lastCreateTime, mainHandler, FriendsChatActivity.this);
                                } else {
                                    downloadAudio(contents, "audio_" + lastCreateTime + FileUtils2.getFileExtension(contents), "1", lastCreateTime, mainHandler, FriendsChatActivity.this);
                                }
                                break;
                            case "3": //vedio
                                // History video rows also put their URL into videoPath, so
                                // buildMessage attaches it to this bubble and to later bubbles
                                // until something clears it.
                                videoPath = contents;
                                if (user_id.equals(PreferenceUtil.getString("user_id", ""))) {
                                    addTypedHistoryMessage(7, contents, lastCreateTime);
                                } else {
                                    addTypedHistoryMessage(71, contents, lastCreateTime);
                                }
                                break;
                        }
                    }
                    // When no counter is stored for this chat yet, the counter is seeded from the
                    // server total: with no stored value and a total of 37 the counter becomes 37
                    // and the next id is "38".
                    totalCount = Integer.parseInt(response.body().getTotal());
                    if (PreferenceUtil.getInt(chatId, 0) == 0)
                        messageIdCounter = totalCount + PreferenceUtil.getInt(chatId, 0);
                    // Rounds up so a partial last page counts: 37 rows at 10 per page gives 4
                    // pages.
                    pageCount = (int) Math.ceil((double) totalCount / pageSize);
                    // With page 1 of 4, case 5 advances page to 2 and scrolls to position 4. After
                    // page 4 has loaded, page is 5, so the next pull lands in the else branch and
                    // shows the all-loaded toast when any rows exist.
                    if (page <= pageCount) {
                        sendHandlerMessage("" + pageCount, 5);
                        refreshLayout.post(() -> stopRefreshing());
                    } else {
                        refreshLayout.post(() -> showAllLoaded());
                        if (totalCount > 0) {
                            ToastUtils.show(getString(R.string.all_loaded));
                        }
                    }
                    messageAdapter.notifyDataSetChanged();
                }
            }

            // On network failure only the spinner and loading dialog are cleared; page stays the
            // same so the next pull retries.
            @Override
            public void onFailure(Call<FriendsListMsgBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                refreshLayout.setRefreshing(false);
            }

            private void showAllLoaded() {
                refreshLayout.setRefreshing(false);
            }

            private void stopRefreshing() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Chooses the history bubble type by sender: TYPE_IMAGE for the stored user id,
     * TYPE_OTHER_TEXT for anyone else.
     */
    private void addUserMessage(String user_id, String contents, String lastCreateTime) {
        if (user_id.equals(PreferenceUtil.getString("user_id", ""))) {
            addHistoryMessage(TYPE_IMAGE, contents, lastCreateTime);
        } else {
            addHistoryMessage(TYPE_OTHER_TEXT, contents, lastCreateTime);
        }
    }

    /**
     * Handles taps on a bubble's failure icon only. A type 21 bubble resends its stored frame JSON
     * over the socket without adding a new bubble, and only when the socket is open.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_failed) {
            MsgBean item = (MsgBean) adapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == 21) {
                    FriendsChatService service = MainMineFrgm.chatService;
                    if (service != null && service.getSocket() != null && MainMineFrgm.chatService.getSocket().isOpen()) {
                        try {
                            MainMineFrgm.chatService.getSocket().send(item.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (item.getItemType() == TYPE_IMAGE) {
                    if (!TextUtils.isEmpty(item.getMsg())) {
                        if (item.getMsg().endsWith("png") || item.getMsg().endsWith("jpg") || item.getMsg().endsWith("jpeg") || item.getMsg().endsWith("bmp") || item.getMsg().endsWith("gif") || item.getMsg().endsWith("wbmp")) {
                            messageAdapter.remove(position);
                            uploadedVideoUrl = "";
                            videoThumbPath = "";
                            videoPath = "";
                            addChatMessage(TYPE_IMAGE, item.getMsg(), false);
                            sendMessageToService(2, item.getMsg(), "2");
                        }
                    }
                    if (!TextUtils.isEmpty(item.getVideoNetPath())) {
                        if (item.getVideoNetPath().endsWith("mp4") || item.getVideoNetPath().endsWith("m4v") || item.getVideoNetPath().endsWith("3gp") || item.getVideoNetPath().endsWith("3gpp") || item.getVideoNetPath().endsWith("3g2") || item.getVideoNetPath().endsWith("3gpp2") || item.getVideoNetPath().endsWith("wmv")) {
                            messageAdapter.remove(position);

                            uploadedVideoUrl = "";
                            videoThumbPath = "";
                            videoPath = "";
                            // The replacement video bubble shows the stored thumbnail path, while
                            // the frame carries the uploaded network URL with wire type "3".
                            addChatMessage(TYPE_IMAGE, item.getVideoHubPath(), false);
                            sendMessageToService(2, item.getVideoNetPath(), "3");
                        }
                    }

                }
            }
        }
    }


    /**
     * Hides the soft keyboard for the input field's window; when the field is not attached its
     * window token is null and nothing is done.
     */
    private Runnable hideKeyboardTask = new Runnable() {
        @Override
        public void run() {
            InputMethodManager inputMethodManager = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && inputEdit.getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            }
        }
    };

    /**
     * Finds the screen's views, routes their clicks to onViewClicked and sets the starting state:
     * text input shown, hold-to-talk and keyboard buttons hidden, more panel closed and the file
     * entry hidden. initMessageList relies on these fields, so this runs first.
     */
    private void initViews() {
        sendButton = findViewById(R.id.tv_send);
        serviceButton = findViewById(R.id.iv_service);
        inputEdit = findViewById(R.id.et_input);
        moreButton = findViewById(R.id.iv_more);
        messageList = (RecyclerView) findViewById(R.id.rv_content);
        titleView = findViewById(R.id.textView2);
        audioButton = findViewById(R.id.tv_audio);
        refreshLayout = findViewById(R.id.swipeRefresh);
        ImageView moreBtn = findViewById(R.id.publish_iv);
        rootView = findViewById(R.id.root_view);
        keyboardButton = findViewById(R.id.iv_keyboard);
        recordButton = findViewById(R.id.iv_record);
        moreLayout = findViewById(R.id.ll_more);
        selectPhotoLayout = findViewById(R.id.select_photo);
        takePhotoLayout = findViewById(R.id.take_photo);
        takeVideoLayout = findViewById(R.id.take_video);
        selectFileLayout = findViewById(R.id.select_file);
        bottomLayout = findViewById(R.id.linearLayout11);
        sendButton.setOnClickListener(this::onViewClicked);
        moreButton.setOnClickListener(this::onViewClicked);
        titleView.setOnClickListener(this::onViewClicked);
        audioButton.setOnClickListener(this::onViewClicked);
        moreBtn.setOnClickListener(this::onViewClicked);
        keyboardButton.setOnClickListener(this::onViewClicked);
        recordButton.setOnClickListener(this::onViewClicked);
        serviceButton.setOnClickListener(this::onViewClicked);
        selectPhotoLayout.setOnClickListener(this::onViewClicked);
        takePhotoLayout.setOnClickListener(this::onViewClicked);
        takeVideoLayout.setOnClickListener(this::onViewClicked);
        selectFileLayout.setOnClickListener(this::onViewClicked);
        audioButton.setVisibility(View.GONE);
        keyboardButton.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
        moreButton.setVisibility(View.VISIBLE);
        serviceButton.setVisibility(View.VISIBLE);
        serviceButton.setImageDrawable(getDrawable(R.drawable.tip22));
        recordButton.setVisibility(View.VISIBLE);
        selectFileLayout.setVisibility(View.GONE);
    }

    /**
     * Click dispatcher keyed by view id; every branch that touches the more panel also resets
     * morePanelShown to match its visibility.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
            //发送文本
            if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                Toast.makeText(FriendsChatActivity.this, getString(R.string.msg_not_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            inputText = inputEdit.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                return;
            }
            // Text goes out as item type 21 with wire type "1"; the bubble is only added by
            // sendMessageToService when the socket is open.
            sendMessageToService(21, inputText, "1");
        } else if (id == R.id.iv_more) {
            morePanelShown = !morePanelShown;
            if (morePanelShown) {
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                moreLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_keyboard) {
            audioButton.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            keyboardButton.setVisibility(View.GONE);
            recordButton.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
        } else if (id == R.id.iv_record) {
            audioButton.setVisibility(View.VISIBLE);
            inputEdit.setVisibility(View.GONE);
            keyboardButton.setVisibility(View.VISIBLE);
            recordButton.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
        } else if (id == R.id.select_photo) {
            requestImagePermission();
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
        } else if (id == R.id.take_photo) {
            requestCameraPermission();
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
        } else if (id == R.id.take_video) {
            requestRecordVideoPermission();
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
        } else if (id == R.id.select_file) {
            moreLayout.setVisibility(View.GONE);
            morePanelShown = false;
            requestFilePermission();
        } else if (id == R.id.publish_iv) {
            finish();

        } else if (id == R.id.iv_service) {
            Intent intent = new Intent(this, MovingReportAty.class);
            intent.putExtra("moving_id", "666");
            intent.putExtra("moving_content", "666");
            intent.putExtra("user_id", "666");
            intent.putExtra("reported_user_nickname", chatName);
            startActivity(intent);
        }
    }

    /**
     * On SDK 33 and above it asks for RECORD_AUDIO, READ_MEDIA_AUDIO and READ_MEDIA_IMAGES, below
     * that for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE; the system sound recorder is launched for
     * REQUEST_RECORD_SOUND only when every one is granted.
     */
    private void requestRecordSoundPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES).request((items, all) -> onRecordSoundPermissionResult(items, all));
        } else {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request((items, all) -> onRecordSoundLegacyResult(items, all));
        }
    }

    /**
     * Acts only when all requested permissions are granted; a partial grant starts nothing.
     */
    private void onRecordSoundPermissionResult(List<String> items, boolean all) {
        if (all) {
            startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_RECORD_SOUND);
        }
    }

    private void onRecordSoundLegacyResult(List<String> items, boolean all) {
        if (all) {
            startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_RECORD_SOUND);
        }
    }

    /**
     * Needs READ_MEDIA_IMAGES on SDK 33 and above, WRITE_EXTERNAL_STORAGE below. When held, the
     * in-app photo picker opens; otherwise an explanation dialog asks first and the system request
     * uses the permissions field set just above.
     */
    private void requestImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(this, permissions)) {
            openPhotoPicker();
        } else {
            PermissionDialog dialog = new PermissionDialog(this, getString(R.string.permissions4));
            dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String data) {
                    switch (data) {
                        case "0":
                            ActivityCompat.requestPermissions(FriendsChatActivity.this, permissions, REQUEST_PERMISSION);
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Requests the same audio and media set as the sound recorder flow, but a full grant binds the
     * voice record listener instead of launching anything.
     */
    private void requestVideoMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES).request((items, all) -> onImagePermissionResult(items, all));
        } else {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request((items, all) -> onImageLegacyResult(items, all));
        }
    }

    private void onImagePermissionResult(List<String> items, boolean all) {
        if (all) {
            bindVoiceRecordListener();
        }
    }

    private void onImageLegacyResult(List<String> items, boolean all) {
        if (all) {
            bindVoiceRecordListener();
        }
    }

    /**
     * Requests audio and media permissions and, when all are granted, opens the system video
     * picker whose result arrives as REQUEST_VIDEO_PICK.
     */
    private void requestFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES).request((items, all) -> onVideoPermissionResult(items, all));
        } else {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request((items, all) -> onVideoLegacyResult(items, all));
        }
    }

    private void onVideoPermissionResult(List<String> items, boolean all) {
        if (all) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO_PICK);
        }
    }

    private void onVideoLegacyResult(List<String> items, boolean all) {
        if (all) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO_PICK);
        }
    }

    /**
     * Recording video needs CAMERA and RECORD_AUDIO plus the SDK-specific media or storage
     * permission; when all are held RecordActivity is started and its path comes back under
     * REQUEST_RECORD_VIDEO.
     */
    private void requestRecordVideoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Intent intent = new Intent(this, RecordActivity.class);
            startActivityForResult(intent, REQUEST_RECORD_VIDEO);
        } else {
            PermissionDialog dialog = new PermissionDialog(this, getString(R.string.permissions2));
            dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String data) {
                    switch (data) {
                        case "0":
                            ActivityCompat.requestPermissions(FriendsChatActivity.this, permissions, REQUEST_PERMISSION);
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * Builds a frame with mode, sender, recipient, chat id, content, wire type and a fresh
     * messageId, and sends it only while the socket is open. An empty msg returns silently,
     * leaving the input text and adding no bubble. Only wire type "1" gets a bubble here; media
     * callers add their bubble before uploading.
     */
    private void sendMessageToService(int type, String msg, String msgType) {
        FriendsChatService service = MainMineFrgm.chatService;

        if (service != null && service.getSocket() != null && MainMineFrgm.chatService.getSocket().isOpen()) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            try {
                final JSONObject jsonObj = new JSONObject();
                jsonObj.put("mode", "buddy");
                jsonObj.put("from_uid", "" + PreferenceUtil.getString("user_id", ""));
                jsonObj.put("to_uid", "" + toUid);
                jsonObj.put("chat_id", "" + chatId);
                jsonObj.put("content", "" + msg);
                jsonObj.put("type", "" + msgType);
                String messageId = nextMessageId();
                jsonObj.put("messageId", "" + messageId);
                MainMineFrgm.chatService.getSocket().send(jsonObj.toString());
                if (msgType.equals("1")) {
                    // The bubble's content is the frame JSON, which contains chat_id and from_uid,
                    // so buildMessage marks it as awaiting acknowledgement. buildMessage consumes
                    // one more id, then it is overwritten with the frame's: with the counter at 40
                    // the frame gets "41", the bubble briefly gets "42" and ends as "41", and the
                    // counter stays at 42.
                    addChatMessage(type, jsonObj.toString(), false).setMessageId(messageId);
                }
                inputEdit.setText("");
                // Three seconds after each send, handler case 6 compares sent bubbles with the
                // acknowledgements received so far.
                mainHandler.postDelayed(() -> checkOnlineMessages(), 3000);
            } catch (Exception e) {
                e.getMessage();
                sendHandlerMessage(getString(R.string.chat_service_not), 0);
            }
        } else {
            sendHandlerMessage(getString(R.string.chat_service_not), 0);
            inputEdit.setText("");
        }
    }

    /**
     * Posts code 6 so the acknowledgement check runs on the handler's thread.
     */
    private void checkOnlineMessages() {
        sendHandlerMessage("", 6);
    }

    /**
     * The caller has already added the image bubble with the local path; on success only the
     * returned URL is sent, with wire type "2", which adds no second bubble.
     */
    private void uploadImage(String path) {
        UploadUtils.uploadImage(path, new UploadUtils.UploadCallback() {
            @Override
            public void onUploadSuccess(UploadImgBean data) {
                String url = data.getUrl();
                sendMessageToService(2, url, "2");
            }
        });
    }

    /**
     * arg1 selects the branch in mainHandler and obj carries the string; delivery goes through the
     * handler's queue, so background callers get their work run on its thread.
     */
    private void sendHandlerMessage(String content, int type) {
        Message message = new Message();
        message.arg1 = type;
        message.obj = content;
        mainHandler.sendMessage(message);
    }

    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void handleMessage(android.os.Message msg) {
            switch (msg.arg1) {
                case 0:
                    addChatMessage(TYPE_SYSTEM, (String) msg.obj, false);
                    break;

                case 1:
                    moreButton.setVisibility(View.VISIBLE);
                    titleView.setText(getString(R.string.online_service));
                    addChatMessage(13, (String) msg.obj, false);
                    break;
                // Frames for another chat_id are ignored. Frames containing "type" are chat
                // content; the rest are status frames carrying code and msg.
                case 2:
                    String message = (String) msg.obj;
                    JSONObject jsonObject1 = null;
                    try {
                        jsonObject1 = new JSONObject(message);
                        if (!TextUtils.isEmpty(message) && message.contains("chat_id")) {
                            String chatId = jsonObject1.getString("chat_id");
                            if (FriendsChatActivity.this.chatId.equals(chatId)) {
                                if (!TextUtils.isEmpty(message) && message.contains("type")) {
                                    messageType = jsonObject1.getString("type");
                                    String content = jsonObject1.getString("content");
                                    if (!TextUtils.isEmpty(messageType)) {
                                        // Incoming text becomes type 13, images TYPE_OTHER_TEXT,
                                        // videos 71, and voice is downloaded first, then added as
                                        // type 51 by onVoiceDownloaded in mode "2".
                                        switch (messageType) {
                                            case "1": // text
                                                addChatMessage(13, content, false);
                                                break;
                                            case "2": // image
                                                addChatMessage(TYPE_OTHER_TEXT, content, false);
                                                break;
                                            case "3": // video
                                                addChatMessage(71, content, false);
                                                break;
                                            case "4": // voice, get sound file
                                                downloadAudio(content, "audio_" + System.currentTimeMillis() + FileUtils2.getFileExtension(content), "2", "" + System.currentTimeMillis(), mainHandler, FriendsChatActivity.this);
                                                break;
                                        }
                                    }
                                } else {
                                    String msg2 = jsonObject1.getString("msg");
                                    String code = jsonObject1.getString("code");
                                    if (!TextUtils.isEmpty(code)) {
                                        // Codes "202" and "203" show their msg as a system bubble;
                                        // "200" is an acknowledgement stored with its messageId
                                        // for case 6, and "205" does nothing.
                                        if (code.equals("202") || code.equals("203")) {
                                            addChatMessage(TYPE_SYSTEM, msg2, false);
                                        } else if (code.equals("200")) { //online received
                                            CustomerMsg customerMsg = new CustomerMsg();
                                            customerMsg.setMsg(jsonObject1.getString("msg"));
                                            customerMsg.setCode(jsonObject1.getString("code"));
                                            customerMsg.setMessageId(jsonObject1.getString("messageId"));
                                            customerMessages.add(customerMsg);
                                        } else if (code.equals("205")) {
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    addChatMessage(TYPE_SYSTEM, (String) msg.obj, false);
                    break;
                // Runs after a history page: advances page, re-sorts by time and refreshes
                // everything. obj carries the page count as a string, which is also used as the
                // scroll target, so a count of 4 scrolls to item 4 at the top.
                case 5:
                    page++;
                    sortMessages();
                    refreshLayout.setRefreshing(false);
                    messageAdapter.notifyDataSetChanged();
                    messageList.scrollToPosition(Integer.valueOf((String) msg.obj));
                    LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(Integer.valueOf((String) msg.obj), 0);
                    }
                    break;
                // Looks only at bubbles flagged as online messages. An unconfirmed bubble whose
                // messageId equals an acknowledgement's is marked confirmed and that
                // acknowledgement is removed; once confirmed, the bubble skips further
                // comparisons. parallelStream needs API 24, hence the RequiresApi annotation.
                case 6:
                    if (messages == null || messages.size() <= 0)
                        return;
                    List<MsgBean> messageBeans = messages.parallelStream().filter(MsgBean::isHasOnlineMsg).collect(Collectors.toList());
                    for (int i = 0; i < messageBeans.size(); i++) {
                        MsgBean messageBean = messageBeans.get(i);
                        for (int j = 0; j < customerMessages.size(); j++) {
                            if (!messageBean.isHasOnlineMsgSendSuccess()) {
                                if (messageBean.getMessageId().equals(customerMessages.get(j).getMessageId())) {
                                    customerMessages.remove(j);
                                    messageBean.setHasOnlineMsgSendSuccess(true);
                                } else {
                                    messageBean.setHasOnlineMsgSendSuccess(false);
                                }
                            }
                        }
                    }
                    messageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    /**
     * Only CAMERA is needed; with it the camera opens at once, otherwise the dialog asks before
     * the system request.
     */
    private void requestCameraPermission() {
        permissions = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            openCamera();
        } else {
            PermissionDialog dialog = new PermissionDialog(this, getString(R.string.permissions5));
            dialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String data) {
                    switch (data) {
                        case "0":
                            ActivityCompat.requestPermissions(FriendsChatActivity.this, permissions, REQUEST_PERMISSION);
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Started without a request code, so the chosen photo does not come back through
     * onActivityResult but through the PhotoPathBean event handled in onEvent.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(FriendsChatActivity.this, PhotoActivity.class);
        intent.putExtra("maxCount", 1);
        startActivity(intent);
    }

    /**
     * The file name carries a stamp from the pattern yyyyMMddHHmmssSSS, so each shot gets a new
     * name unless two fall in the same millisecond. The path is stored after launch; the result is
     * delivered later on the main thread, so it is already set when REQUEST_CAMERA is handled.
     */
    private void openCamera() {
        String IMAGE_FILE_NAME = "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        Intent intent = cameraHelper.buildIntent(this, "" + getExternalFilesDir(Environment.DIRECTORY_PICTURES), IMAGE_FILE_NAME);
        File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), IMAGE_FILE_NAME);
        startActivityForResult(intent, REQUEST_CAMERA);
        cameraImagePath = imageFile.getAbsolutePath();
        Logger.info("cameraImagePath = " + cameraImagePath);
    }

    /**
     * Dispatches returning screens by request code; cancelled results and null data end most
     * branches without adding a bubble.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    MovingPublishPhotoBean bean = new MovingPublishPhotoBean();
                    bean.setImgPath(cameraImagePath);
                    // The shared static path list is cleared first, so the four-item limit always
                    // passes and it holds just this photo; the bubble shows the local file while
                    // the upload sends the URL.
                    BitmapUtils.paths.clear();
                    if (BitmapUtils.paths.size() < 4 && resultCode == RESULT_OK) {
                        BitmapUtils.paths.add(cameraImagePath);
                        addChatMessage(TYPE_IMAGE, cameraImagePath, false);
                        uploadImage(cameraImagePath);
                    }
                    // After 200 ms the input regains focus and the keyboard is forced open, giving
                    // the returning screen time to settle.
                    inputEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inputEdit.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED); // 强制弹出
                            }
                        }
                    }, 200);
                }
                break;
            case REQUEST_VIDEO_PICK: {
                // 取得返回的Uri,基于相对路径获取绝对路径
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri selectedVideo = data.getData();
                        // The DATA column yields a file path for the picked video, which the
                        // duration, thumbnail and upload steps need.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor =
                                getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        videoPath = cursor.getString(columnIndex);
                        cursor.close();
                        // Results above 10 are refused with a toast and nothing is sent.
                        double duration = MediaDurationUtils.getDuration(videoPath, 3);
                        if (duration > 10) {
                            ToastUtils.show(getString(R.string.video_file));
                            return;
                        }
                        // The thumbnail is stored in videoThumbPath before the bubble is added.
                        Bitmap videoFrame = AndroidUtils.getVideoFrame(videoPath);
                        if (videoFrame != null) {
                            videoThumbPath = AndroidUtils.saveBitmapToPictures(videoFrame, this);
                        }
                        // The bubble uses the thumbnail path as content and is flagged not
                        // uploaded until onVideoUploaded sets the network URL. If no thumbnail was
                        // produced, videoThumbPath keeps its earlier value, and an empty value
                        // means buildMessage does not insert the bubble while the upload still
                        // goes ahead.
                        MsgBean addChatMessage = addChatMessage(7, videoThumbPath, false);
                        addChatMessage.setHasUpdateVideoSuccess(false);
                        uploadVideo(videoPath, addChatMessage, "0");
                    }

                }
                break;
            }
            case REQUEST_RECORD_VIDEO:
                if (data == null) {
                    return;
                }
                if (data.getExtras() != null) {
                    videoPath = data.getExtras().getString("videoPath");
                    if (videoPath == null) {
                        return;
                    }
                }

                // Without a first frame nothing is sent and the recorded file is left as is.
                Bitmap mVedioImg = AndroidUtils.getVideoFrame(videoPath);
                if (mVedioImg == null) return;

                videoThumbPath = AndroidUtils.saveBitmapToPictures(mVedioImg, FriendsChatActivity.this);
                double duration = MediaDurationUtils.getDuration(videoPath, 3);
                if (duration > 10) {
                    ToastUtils.show(getString(R.string.video_file));
                    inputEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inputEdit.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED); // 强制弹出
                            }
                        }
                    }, 200);
                } else {
                    voicePath = "";
                    voiceSecond = 0;
                    MsgBean messageBean = addChatMessage(7, videoThumbPath, false);
                    messageBean.setHasUpdateVideoSuccess(false);
                    uploadVideo(videoPath, messageBean, "0");
                    return;
                }
                // a video that is too large falls through to the record-sound handling
            case REQUEST_RECORD_SOUND:
                audioButton.setVisibility(View.GONE);
                if (data == null) {
                    return;
                }
                FileShareUtils.handleUri(this, data.getData());
                if (data.getExtras() != null) {
                    String audioPath = data.getExtras().getString("audioPath");
                }
                break;
            case REQUEST_PICK_FILE:
                if (data != null) {
                    fileUri = data.getData();
                    // The URI is resolved to a file path and its MIME type mapped to a category;
                    // the case labels must match the returned strings exactly ("Image", "video",
                    // "audio", "other").
                    String filePath = FileUriUtils.getRealPathFromUri(this, fileUri);
                    if (filePath != null) {
                        String contentType = getContentResolver().getType(fileUri);
                        String fileType = MediaTypeUtils.getMediaType(contentType);
                        switch (fileType) {
                            case "Image":
                                addChatMessage(TYPE_IMAGE, filePath, false);
                                break;
                            case "video":
                                videoPath = filePath;
                                Bitmap videoFrame = AndroidUtils.getVideoFrame(videoPath);


                                if (videoFrame != null) {
                                    videoThumbPath = AndroidUtils.saveBitmapToPictures(videoFrame, this);
                                }

                                // The bubble gets empty content, and buildMessage does not insert
                                // beans with empty content, so this branch only sets the pending
                                // video fields.
                                addChatMessage(TYPE_IMAGE, "", false);
                                break;
                            case "audio":
                                // A picked audio file is always given a voice length of 10
                                // regardless of its real duration.
                                voicePath = filePath;
                                voiceSecond = 10;
                                addChatMessage(TYPE_VOICE, filePath, false);
                                break;
                            case "other":
                                addChatMessage(TYPE_FILE, filePath, false);
                                break;
                        }
                    }
                }
                break;

        }
    }

    /**
     * isFinishing keeps a permission request from starting while the activity is closing.
     */
    private void requestMediaPermissionsIfAlive() {
        if (!isFinishing()) {
            // 只有在未销毁时才请求权限
            requestVideoMediaPermission();
        }
    }

    /**
     * Uploads one file, used for videos with uploadType "0" and recorded voice with "1". OkHttp
     * calls back on a background thread, so bubble and socket work are moved to the UI thread with
     * runOnUiThread. The body is parsed only when its text contains "url"; on failure nothing
     * changes and the video bubble keeps its not-uploaded flag.
     */
    private void uploadVideo(String videoPath, MsgBean messageBean, String uploadType) {
        File[] files = {new File(videoPath)};
        UploadUtils.uploadFile(UrlConstants.COMMENT_UPLOAD_URL, (current, total, done) -> onUploadProgress(current, total, done),
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        if (response != null) {
                            String result = response.body().string();
                            if (result.contains("url")) {
                                UploadImgCommBean uploadBean = new Gson().fromJson(result, UploadImgCommBean.class);
                                UploadImgBean data = uploadBean.getData();
                                if (uploadType.equals("0")) {//vedio
                                    uploadedVideoUrl = data.getUrl();
                                    voiceSecond = 0;
                                    voicePath = "";
                                    runOnUiThread(() -> onVideoUploaded(messageBean, data));
                                } else {//voice
                                    runOnUiThread(() -> onAudioUploaded(data));
                                }
                            }
                        }
                    }
                }, files);
    }

    private static void onUploadProgress(long current, long total, boolean done) {
    }

    /**
     * Marks the bubble uploaded with its network URL and clears all pending video state so later
     * bubbles do not inherit it, then sends the URL with wire type "3", which adds no further
     * bubble.
     */
    private void onVideoUploaded(MsgBean messageBean, UploadImgBean data) {
        messageBean.setVideoNetPath(uploadedVideoUrl);
        messageBean.setHasUpdateVideoSuccess(true);
        messageAdapter.notifyDataSetChanged();
        videoThumbPath = "";
        videoPath = "";
        uploadedVideoUrl = "";
        sendMessageToService(2, data.getUrl(), "3");
    }

    /**
     * The voice bubble was added before upload, so only the URL is sent, with wire type "4".
     */
    private void onAudioUploaded(UploadImgBean data) {
        String url = data.getUrl();
        sendMessageToService(TYPE_VOICE, url, "4");
    }

    @SuppressLint("HandlerLeak")
    private Handler thumbHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bitmap mVedioImg = (Bitmap) msg.obj;
            Logger.debug("mVedioImg = " + mVedioImg);
            videoThumbPath = AndroidUtils.saveBitmapToPictures(mVedioImg, FriendsChatActivity.this);
        }
    };

    /**
     * The database insert runs on the shared executor; saveMessage checks that the friend chat
     * table exists before inserting.
     */
    private void saveMessageAsync(MsgBean messageBean) {
        ThreadExecutor.getInstance().execute(() -> saveMessage(messageBean));
    }

    private void saveMessage(MsgBean messageBean) {
        if (AppDatabase.getInstance().hasTable("table_friend_chat_record_info")) {
            AppDatabase.getInstance().insertFriendChatRecord(messageBean, gson);
        }
    }

    /**
     * History bubbles use the row's own time string rather than the field, so downloads finishing
     * later still get their correct timestamp.
     */
    private void addHistoryMessage(int type, String content, String time) {
        MsgBean msgBean = addChatMessageWithTime(type, content, true, time);
        msgBean.setHasHistory(true);
    }

    /**
     * Uses the lastCreateTime field; for live bubbles it has no effect because only history
     * bubbles turn the time string into a timestamp.
     */
    private MsgBean addChatMessage(int type, String content, boolean isHistory) {
        return buildMessage(type, content, isHistory, lastCreateTime);
    }

    private MsgBean addChatMessageWithTime(int type, String content, boolean isHistory, String lastCreateTime) {
        return buildMessage(type, content, isHistory, lastCreateTime);
    }

    /**
     * Creates a bean, attaches any pending media state and this chat's info, and inserts it when
     * content is non-empty: live bubbles are appended with the current time, history bubbles are
     * put in front and the list re-sorted. The bean is returned even when not inserted, and voice
     * state is reset after every call.
     */
    @NonNull
    private MsgBean buildMessage(int type, String content, boolean isHistory, String lastCreateTime) {
        MsgBean messageBean = new MsgBean();
        // An id is taken even when the bean is not inserted, so the persisted counter advances on
        // every call.
        messageBean.setMessageId(nextMessageId());
        messageBean.setHasOnlineMsgSendSuccess(true);
        // Content containing both "chat_id" and "from_uid" is taken to be a frame JSON built by
        // sendMessageToService and starts out unconfirmed; all other content is treated as already
        // delivered.
        if (!TextUtils.isEmpty(content) && content.contains("chat_id") && content.contains("from_uid")) {
            messageBean.setHasOnlineMsg(true);
            messageBean.setHasOnlineMsgSendSuccess(false);
        } else {
            messageBean.setHasOnlineMsg(false);
        }
        messageBean.setData(type, content);
        if (!TextUtils.isEmpty(messageType) && messageType.equals("3"))
            messageBean.setVideoPath(content);
        messageBean.setItemType(type);
        messageBean.setHasHistory(isHistory);
        if (serviceInfo != null)
            messageBean.setServiceInfoDto(serviceInfo);
        if (!TextUtils.isEmpty(videoThumbPath))
            messageBean.setVideoHubPath(videoThumbPath);
        if (!TextUtils.isEmpty(videoPath))
            messageBean.setVideoPath(videoPath);
        if (voiceSecond > 0 && (type == TYPE_VOICE || type == 51))
            messageBean.setVoiceSecond(voiceSecond);
        if (!TextUtils.isEmpty(voicePath) && (type == TYPE_VOICE || type == 51))
            messageBean.setVoicePath(voicePath);
        // fileUri is attached to voice, image and file types only, and only after a file has been
        // picked.
        if (fileUri != null && (type == TYPE_VOICE || type == TYPE_IMAGE || type == TYPE_FILE))
            messageBean.setFileUrl(fileUri.toString());
        messageBean.setUserId(PreferenceUtil.getString("user_id", ""));
        messageBean.setUid(toUid);
        if (!TextUtils.isEmpty(content)) {
            // Records the list size before insertion; for history bubbles this index no longer
            // matches after sortMessages runs.
            messageBean.setItemPosition(messages.size());
            if (!isHistory) {
                messageBean.setTime(System.currentTimeMillis());
                messages.add(messageBean);
                messageList.scrollToPosition(messages.size() - 1);
                messageAdapter.notifyItemInserted(messages.size() - 1);
            } else {
                // History time strings are seconds, so "1700000000" becomes 1700000000000 ms. The
                // adapter is not notified here; callers refresh the list after inserting.
                messageBean.setTime(ThemeUtils.parseLong(lastCreateTime) * 1000L);
                messages.add(0, messageBean);
                sortMessages();
            }
        }
        // Resetting here makes pending voice values apply to exactly one bubble.
        voiceSecond = 0;
        voicePath = "";
        return messageBean;
    }

    /**
     * Orders by time ascending, oldest first; Long.compare avoids the overflow that subtracting
     * two longs could cause.
     */
    private static int compareByTime(MsgBean o1, MsgBean o2) {
        try {
            long date1 = o1.getTime();
            long date2 = o2.getTime();
            return Long.compare(date1, date2);
        } catch (Exception pe) {
            pe.printStackTrace();
            return 1;
        }
    }

    /**
     * Collections.sort is stable, and history rows were inserted at index 0 one by one, so rows
     * sharing a timestamp end up in reverse order of arrival.
     */
    private void sortMessages() {
        Collections.sort(messages, (o1, o2) -> compareByTime(o1, o2));
    }

    /**
     * Replaces the shared VoicePlayer listener with this activity's handler; it must be bound
     * before recording starts or the finished file is not delivered here.
     */
    private void bindVoiceRecordListener() {
        VoicePlayer.getInstance().setRecordListener((path, type, position, time) -> onVoiceStateChanged(path, type, position, time));
    }

    /**
     * State "0" delivers a finished recording: a cancelled one is deleted after 2 s, one under 10
     * becomes a voice bubble and is uploaded with type "1", so a time of 4 sends a 4-second bubble
     * while 10 only shows a toast. "1" clears the pending path, and "2" stores the level for the
     * popup.
     */
    private void onVoiceStateChanged(String path, String type, int position, int time) {
        switch (type) {
            case "0":
                if (path != null) {
                    if (voiceCancelled) {
                        mainHandler.postDelayed(() -> FileUtils2.deleteFile(path), 2000);
                    } else {
                        if (time < 10) {
                            voicePath = path;
                            voiceSecond = time;
                            // voicePath and voiceSecond are set before addChatMessage because
                            // buildMessage reads and then clears them.
                            uploadVideo(path, addChatMessage(TYPE_VOICE, path, false), "1");
                        } else {
                            ToastUtils.show(getString(R.string.voice_duration));
                        }
                    }
                }
                voiceCancelled = false;
                break;
            case "1":
                voicePath = "";
                break;
            case "2":
                voicePath = "";
                voicePosition = position;
                break;
        }
    }

    /**
     * Deletes the pending voice file when a path is set.
     */
    private void deleteVoiceFile() {
        if (voicePath != null)
            FileUtils2.deleteFile(voicePath);
    }

    /**
     * Increments and persists under chatId, so ids continue across visits to the same chat: with 5
     * stored it returns "6" and stores 6.
     */
    private String nextMessageId() {
        messageIdCounter++;
        PreferenceUtil.commitInt(chatId, messageIdCounter);
        return messageIdCounter + "";
    }

    /**
     * Prepares the player synchronously to read the length in milliseconds; any error yields 0.
     */
    private int getAudioDuration(String audioFilePath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(audioFilePath);
            player.prepare();
            int duration = player.getDuration();
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Type 21 history text is wrapped as {"content": ...} so it has the same content field as a
     * sent frame; the wrapper has no chat_id or from_uid, so it is not marked as awaiting
     * acknowledgement. Other recognised types pass through unchanged and unknown types add
     * nothing.
     */
    private void addTypedHistoryMessage(int typeOtherText, String contents, String lastCreateTime) {
        JSONObject jsonObj = new JSONObject();
        try {
            if (typeOtherText == 21) {
                jsonObj.put("content", contents);
                addHistoryMessage(typeOtherText, jsonObj.toString(), lastCreateTime);
            } else if (typeOtherText == 13) {
                addHistoryMessage(typeOtherText, contents, lastCreateTime);
            } else if (typeOtherText == TYPE_IMAGE) {
                addHistoryMessage(typeOtherText, contents, lastCreateTime);
            } else if (typeOtherText == TYPE_OTHER_TEXT) {
                addHistoryMessage(typeOtherText, contents, lastCreateTime);
            } else if (typeOtherText == TYPE_VOICE || typeOtherText == 51) {
                addHistoryMessage(typeOtherText, contents, lastCreateTime);
            } else if (typeOtherText == 7 || typeOtherText == 71) {
                addHistoryMessage(typeOtherText, contents, lastCreateTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the download on the shared executor. The third argument is a mode string ("0" own
     * history, "1" other history, "2" live incoming) that onVoiceDownloaded uses to pick the
     * bubble type.
     */
    private void downloadAudio(String audioUrl, String strSavePath, String audioFilePath, String lastCreateTime, Handler mainHandler, Context context) {
        ThreadExecutor
                .getInstance()
                .execute(() -> downloadAudioFile(audioUrl, strSavePath, mainHandler, context, audioFilePath, lastCreateTime));
    }

    /**
     * Blocking download on the worker thread; the result is handed to the UI thread, where the
     * bubble is built.
     */
    private void downloadAudioFile(String audioUrl, String strSavePath, Handler mainHandler, Context context, String audioFilePath, String lastCreateTime) {
        HttpDownloader downloader = new HttpDownloader();
        File audioFile = downloader.downloadFiles(audioUrl, strSavePath, mainHandler, context);
        runOnUiThread(() -> onVoiceDownloaded(audioFile, audioFilePath, lastCreateTime));
    }

    /**
     * Sets the pending voice path and its duration before building, since buildMessage attaches
     * and then clears both. Mode "0" adds a TYPE_VOICE history bubble, "1" a type 51 history
     * bubble and "2" a live type 51 bubble.
     */
    private void onVoiceDownloaded(File audioFile, String audioFilePath, String lastCreateTime) {
        voicePath = audioFile.getPath();
        if (audioFilePath.equals("0")) {
            voiceSecond = FileUtils2.getVideoDurationSeconds(voicePath);
            addTypedHistoryMessage(TYPE_VOICE, audioFile.getPath(), lastCreateTime);
        } else if (audioFilePath.equals("1")) {
            voiceSecond = FileUtils2.getVideoDurationSeconds(voicePath);
            addTypedHistoryMessage(51, audioFile.getPath(), lastCreateTime);
        } else if (audioFilePath.equals("2")) {
            voiceSecond = FileUtils2.getVideoDurationSeconds(voicePath);
            addChatMessage(51, voicePath, false);
        }
    }

    /**
     * Registers for bus events, reads the chat extras and seeds the id counter from preferences
     * before any bubble can take an id. initViews must come before initMessageList because the
     * latter uses the views and starts the first load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        toUid = intent.getStringExtra("to_uid");
        chatId = intent.getStringExtra("chat_id");
        chatName = intent.getStringExtra("name");
        coverUrl = intent.getStringExtra("cover");
        messageIdCounter = PreferenceUtil.getInt(chatId, 0);
        serviceInfo = new MsgBean.ServiceInfoDto();
        serviceInfo.setChatServerId(chatId);
        serviceInfo.setAvatar(coverUrl);
        serviceInfo.setName(chatName);
        DlcApplication.instance.addActivity(this);
        cameraHelper = new CameraIntentBuilder();
        customerMessages.clear();
        initViews();
        initMessageList();
        titleView.setText(chatName);
    }

    /**
     * Clearing mainHandler drops pending acknowledgement checks and delayed file deletions so they
     * do not run after the screen is gone; the shared VoicePlayer is stopped and released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (EventBus.getDefault().isRegistered(FriendsChatActivity.this)) {
            EventBus.getDefault().unregister(FriendsChatActivity.this);
        }
        VoicePlayer.getInstance().stopPlay();
        VoicePlayer.getInstance().release();
    }


    /**
     * Delivered on the main thread; only frames with state 2 are passed to handler case 2 for
     * parsing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull FriendMsgBean msgBean) {
        if (msgBean.getState() == 2) {
            sendHandlerMessage(msgBean.getMsgContent(), 2);
        }
    }

    /**
     * Result of the photo picker. With the default thread mode it runs on the poster's thread.
     * Only the first path is used; pending video state is cleared so the image bubble does not
     * inherit it, then the bubble is added, the upload started and the keyboard reopened after 200
     * ms.
     */
    @Subscribe
    public void onEvent(PhotoPathBean pathList) {
        Logger.debug("photoPathBean = " + pathList);
        if (pathList != null) {
            List<String> pathList1 = pathList.getPathList();
            if (pathList1 != null && pathList1.size() > 0) {
                String cameraImagePath = pathList1.get(0);
                uploadedVideoUrl = "";
                videoThumbPath = "";
                videoPath = "";
                addChatMessage(TYPE_IMAGE, cameraImagePath, false);
                uploadImage(cameraImagePath);
                inputEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputEdit.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED); // 强制弹出
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * Registers the layout listener once. The keypad height is the root height minus the visible
     * frame bottom: with a 2000 px root and a bottom of 1200 it is 800, above the 15% threshold of
     * 300, and nothing happens; with a bottom of 1950 it is 50, and the bottom bar's translation
     * is reset to 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (layoutListenerAdded) {
            return;
        }
        layoutListenerAdded = true;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        final int screenHeight = rootView.getHeight();
                        final int keypadHeight = screenHeight - r.bottom;
                        if (keypadHeight > screenHeight * 0.15) {
                        } else {
                            bottomLayout.setTranslationY(0);
                        }
                    }
                }
        );
    }
}
