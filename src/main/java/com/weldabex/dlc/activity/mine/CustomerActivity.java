/*
 * Runs a customer-support chat screen that first answers from server-provided common problems and
 * a debounced keyword search over HTTP. Once an agent is assigned, it chats with that agent over a
 * WebSocket kept alive by a 20-second heartbeat. Socket callbacks and several background tasks
 * reach the UI as numbered events sent through sendHandlerMessage to messageHandler on the main
 * thread. Every bubble is a MsgBean built by addMessage, which copies pending shared state onto
 * it, appends it to messages and saves it to the local database; pull-to-refresh pages older
 * records back in from there. Photos and videos come back through onActivityResult or a
 * PhotoPathBean event, are shown at once and uploaded, and their URLs are then sent over the
 * socket.
 */
package com.weldabex.dlc.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.PhotoActivity;
import com.weldabex.dlc.adapter.CustomerMultiItemAdapter;
import com.weldabex.dlc.adapter.SearchProblemItemAdapter;
import com.weldabex.dlc.bean.ChatListBean;
import com.weldabex.dlc.bean.CustomerMsg;
import com.weldabex.dlc.bean.KeywordsListBean;
import com.weldabex.dlc.bean.MovingPublishPhotoBean;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.OpinionTypeBean;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.bean.ReplyDetailBean;
import com.weldabex.dlc.bean.ReplyListBean;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.permission.PermissionActivity;
import com.weldabex.dlc.videorecord.RecordActivity;
import com.weldabex.dlc.views.RecordAudioButton;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.java_websocket.enums.ReadyState;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import org.java_websocket.client.WebSocketClient;
import unnamed.AndroidUtils;
import unnamed.AppDatabase;
import unnamed.CameraIntentBuilder;
import unnamed.DialogHelper;
import unnamed.FileShareUtils;
import unnamed.FileUriUtils;
import unnamed.FileUtils2;
import unnamed.KeyboardObserver;
import unnamed.Logger;
import unnamed.MediaDurationUtils;
import unnamed.MediaTypeUtils;
import unnamed.BitmapUtils;
import unnamed.PermissionDialog;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThreadExecutor;
import unnamed.ToastUtils;
import unnamed.UploadUtils;
import unnamed.UrlConstants;
import unnamed.VoicePlayer;
import unnamed.VoiceRecordPopup;

public class CustomerActivity extends PermissionActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so each must
     * stay distinct from the others and from REQUEST_PERMISSIONS.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Item type of the common-problem bubble; addMessage attaches opinionTypes and replyList only
     * to bubbles of this type.
     */
    private static final int TYPE_PROBLEM_LIST = 11;
    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_PICK_VIDEO = 66;
    private static final int REQUEST_RECORD_VIDEO = 101;
    private static final int REQUEST_RECORD_SOUND = 102;
    private static final int REQUEST_PICK_FILE = 103;
    public static final int REQUEST_PERMISSIONS = 1001;
    /**
     * Delay between runs of reconnectRunnable, which reposts itself each time it runs.
     */
    private static final long RECONNECT_INTERVAL = 15000L;
    /**
     * Delay between heartbeat frames; SocketClient.onOpen uses the same 20000 ms as a literal to
     * schedule the first run.
     */
    private static final long HEART_INTERVAL = 20000L;

    private TextView tv_send;
    private ImageView iv_service;
    private EditText et_input;
    private ImageView iv_more;
    private RecyclerView rv_content;
    private RecyclerView rv_search;
    private TextView textView2;
    private RecordAudioButton btnVoice;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout rootView;
    /**
     * Filled by each permission check just before its dialog, so the dialog's "0" answer asks the
     * system for exactly the group that was found missing.
     */
    private String[] requestedPermissions;
    private ImageView iv_keyboard;
    private ImageView iv_record;
    private LinearLayout ll_more;
    private LinearLayout select_photo;
    private LinearLayout take_photo;
    private LinearLayout take_video;
    private LinearLayout select_file;

    private Gson gson;
    /**
     * 1-based number of the next local history page; eventHistory increments it after each page is
     * shown, and onRefreshHistory stops loading once it passes pageCount.
     */
    private int currentPage = 1;
    /**
     * Rows per history page, also sent as the first paging argument of chatList; pageCount is
     * derived from it in onCreate.
     */
    private int pageSize = 10;
    private SearchProblemItemAdapter searchAdapter;
    /**
     * Agent assigned by assignCustomerService2. sendOnlineMessage reads its chat id and chat
     * server id, and a code "205" socket reply overwrites the server id, avatar and name in place.
     * addMessage attaches it to every bubble created while it is set.
     */
    private MsgBean.ServiceInfoDto serviceInfo;
    // type of the last message received from the service
    private String messageType;
    /**
     * Common problems for the first opinion type; attached only to TYPE_PROBLEM_LIST bubbles.
     */
    private List<ReplyListBean.DataDTO> replyList;
    /**
     * Counts bubbles added with type 2 by addMessage or addVideoMessage.
     */
    private int sentCount = 0;
    private CameraIntentBuilder cameraIntentBuilder;
    private List<OpinionTypeBean.DataDTO> opinionTypes;
    /**
     * Last fetched answer; once set it is attached to every later type 1 bubble, the welcome tip
     * and service tips included.
     */
    private ReplyDetailBean.DataDTO replyDetail;
    private VoiceRecordPopup voiceRecordPopup;
    private VoicePlayer voicePlayer;
    /**
     * Data given to multiItemAdapter; this class changes it on the main thread and then notifies
     * the adapter, and its size feeds item positions and message ids.
     */
    private List<MsgBean> messages = new ArrayList<>();

    /**
     * These values are the msg.arg1 event types that sendHandlerMessage passes to messageHandler.
     * SocketClient passes them as literal numbers, so a change here has to reach it too.
     */
    private final int eventNotice = 0;
    private final int eventOpen = 1;
    private final int eventMessage = 2;
    private final int eventClose = 3;
    private final int eventWelcome = 4;
    private final int eventHistory = 5;
    private final int eventSendStatus = 6;
    /**
     * Search event from the debounced searchRunnable; obj is empty and the handler reads the query
     * from searchText when it runs.
     */
    private final int eventSearch = 100;

    // true while no online chat has been started
    private boolean offlineMode = true;
    /**
     * Chat records already in the local database when the screen opened; added into nextMessageId
     * so ids of new bubbles continue after the stored ones.
     */
    private int recordCount;
    /**
     * Number of history pages, ceil(recordCount / pageSize): 23 records with a page size of 10
     * give 3, and 0 records give 0, so the first pull only shows the all-loaded toast.
     */
    private int pageCount;
    private long lastTime = 0L;
    private long lastEventTime = 0L;
    /**
     * Last progress reported by the recorder in state "2"; shown again when the finger slides back
     * onto the record button.
     */
    private int voiceProgress = 0;
    /**
     * Duration for the next type 5 bubble only; addMessage resets it to 0 after every bubble.
     */
    private int voiceSecond = 0;
    /**
     * Set when the finger slides off the record button; onVoiceRecordEvent then discards the
     * finished recording instead of showing it. Reset at the start of each recording.
     */
    private boolean voiceCanceled = false;
    /**
     * Path of the voice file for the next type 5 bubble; emptied after every addMessage and by
     * recorder states "1" and "2".
     */
    private String voicePath;
    /**
     * Set from a REQUEST_PICK_FILE result; while set, addMessage copies it as the file URL onto
     * each type 4, 5 or 6 bubble.
     */
    private Uri selectedFileUri;
    /**
     * Last text sent from the input; maybeSendWelcome compares it with three string resources.
     */
    private String inputText;
    /**
     * Input text at its last non-empty change; the debounced search sends this value.
     */
    private String searchText;
    /**
     * File the camera was asked to write, set in openCamera and read when REQUEST_TAKE_PHOTO
     * returns.
     */
    private String pathImagePath = "";
    /**
     * Search results shown by searchAdapter; searchKeywords clears and refills this same list.
     */
    private List<KeywordsListBean.DataDTO> keywords = new ArrayList<>();
    /**
     * Code "200" socket replies not yet matched to a sent bubble; the send-status event removes
     * each one that matches by messageId.
     */
    private List<CustomerMsg> ackMessages = new ArrayList<>();
    // true while the "more" panel is hidden
    private boolean moreCollapsed = true;
    /**
     * False after a connectivity broadcast with no Wi-Fi or mobile network; the next Wi-Fi or
     * mobile broadcast then reconnects once and sets it back.
     */
    private boolean networkAvailable = true;

    /**
     * Posted 1 s after each non-empty edit and removed on the next edit, so a search runs only
     * after the user stops typing for a second.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            triggerSearch();
        }
    };

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * its handleMessage runs there; socket, network and database threads change the UI through the
     * events it receives.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        // Adds the service tips as a type 1 bubble, queued one second after the welcome tip.
        private void showServiceTips() {
            addMessage(1, getString(AppResources.StringIds.service_tips));
        }

        // Needs API 24 for the parallelStream in the send-status event.
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries one of the event numbers declared above; unknown numbers are ignored.
            switch (msg.arg1) {
                case eventSearch:
                    searchKeywords(searchText);
                    break;
                case eventNotice:
                case eventClose:
                    // Notices and the end-of-session text both show as type 0 bubbles.
                    addMessage(0, (String) msg.obj);
                    break;
                case eventOpen:
                    // The more-options icon stays hidden until a socket has opened.
                    iv_more.setVisibility(View.VISIBLE);
                    textView2.setText(getString(AppResources.StringIds.online_service));
                    addMessage(13, (String) msg.obj);
                    break;
                case eventMessage:
                    // The payload is parsed as JSON first. Text that is not JSON, or an object
                    // missing any key read below, throws JSONException, and the message is
                    // dropped.
                    String content = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // A payload containing the text "type" anywhere counts as a chat message;
                        // any other payload is a status reply carrying msg and code.
                        if (TextUtils.isEmpty(content) || !content.contains("type")) {
                            String text = jsonObject.getString("msg");
                            String code = jsonObject.getString("code");
                            if (!TextUtils.isEmpty(code)) {
                                // Codes are compared as strings: "202" and "203" become notices,
                                // "200" is queued as an acknowledgement and "205" updates the
                                // agent; any other code is ignored.
                                if (code.equals("202") || code.equals("203")) {
                                    addMessage(0, text);
                                } else if (code.equals("200")) {
                                    CustomerMsg customerMsg = new CustomerMsg();
                                    customerMsg.setMsg(jsonObject.getString("msg"));
                                    customerMsg.setCode(jsonObject.getString("code"));
                                    customerMsg.setMessageId(jsonObject.getString("messageId"));
                                    ackMessages.add(customerMsg);
                                } else if (code.equals("205")) {
                                    // A "205" reply that arrives before any agent is assigned
                                    // changes nothing.
                                    if (serviceInfo != null) {
                                        serviceInfo.setChatServerId(jsonObject.getString("chat_server_id"));
                                        serviceInfo.setAvatar(jsonObject.getString("avatar"));
                                        serviceInfo.setName(jsonObject.getString("name"));
                                    }
                                }
                            }
                        } else {
                            // Kept in the field because addMessage reads it: while it is "3", each
                            // new bubble also gets its own content as the video path.
                            messageType = jsonObject.getString("type");
                            String messageContent = jsonObject.getString("content");

                            if (!TextUtils.isEmpty(messageType)) {
                                // Type "1" becomes a type 13 bubble, "2" and "3" both become type
                                // 3 bubbles, and any other value adds nothing. loadChatHistory
                                // maps server history the same way.
                                switch (messageType) {
                                    case "1":
                                        addMessage(13, messageContent);
                                        break;
                                    case "2":
                                        addMessage(3, messageContent);
                                        break;
                                    case "3":
                                        addMessage(3, messageContent);
                                        break;
                                }
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case eventWelcome:
                    // An empty resource text skips the welcome bubble, but the tips still follow.
                    String tip = getString(AppResources.StringIds.intelligent_customer_service);
                    if (!TextUtils.isEmpty(tip)) {
                        addMessage(1, tip);
                    }
                    rv_content.postDelayed(() -> showServiceTips(), 1000);
                    break;
                // obj is the number of rows just prepended by loadHistoryPage. Scrolling to that
                // index with offset 0 puts the old first message at the top. For example, a page
                // of 10 moves it to index 10.
                case eventHistory:
                    // Advanced only after the page has been inserted, so the next pull asks for
                    // the following page.
                    currentPage++;
                    swipeRefreshLayout.setRefreshing(false);
                    multiItemAdapter.notifyDataSetChanged();
                    rv_content.scrollToPosition(Integer.valueOf((String) msg.obj));
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_content.getLayoutManager();
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(Integer.valueOf((String) msg.obj), 0);
                    }
                    break;
                // Runs 3 s after each online send. Each online bubble still marked unconfirmed is
                // compared with the queued acknowledgements. A matching messageId removes that
                // acknowledgement and marks the bubble sent, and each mismatch checked before the
                // match marks it failed. For example, a bubble "7" against queued "5" and "7" is
                // marked failed, then sent, and "7" leaves the queue.
                case eventSendStatus:
                    if (messages != null && messages.size() > 0) {
                        List<MsgBean> data = messages.parallelStream().filter(MsgBean::isHasOnlineMsg).collect(Collectors.toList());
                        for (int i = 0; i < data.size(); i++) {
                            MsgBean messageBean = data.get(i);
                            for (int j = 0; j < ackMessages.size(); j++) {
                                if (!messageBean.isHasOnlineMsgSendSuccess()) {
                                    if (messageBean.getMessageId().equals(ackMessages.get(j).getMessageId())) {
                                        ackMessages.remove(j);
                                        messageBean.setHasOnlineMsgSendSuccess(true);
                                    } else {
                                        messageBean.setHasOnlineMsgSendSuccess(false);
                                    }
                                }
                            }
                        }
                        multiItemAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Package-visible so UploadDoneTask can refresh the list after an upload.
     */
    CustomerMultiItemAdapter multiItemAdapter;
    /**
     * Video being sent; while it is non-empty, addMessage copies it onto every new bubble, and
     * UploadDoneTask clears it once an upload finishes.
     */
    String videoPath;
    /**
     * Monitor that uploadFileOverSocket waits on after its header frame and after its end frame.
     */
    Object lock = new Object();
    /**
     * Receives the frame bitmap from AndroidUtils.loadVideoFrameAsync and saves it to pictures;
     * the saved path in coverPath is copied onto bubbles created after it is set.
     */
    @SuppressLint("HandlerLeak")
    private Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap bitmap = (Bitmap) msg.obj;
            Logger.info("mVedioImg = " + bitmap);
            coverPath = AndroidUtils.saveBitmapToPictures(bitmap, CustomerActivity.this);
        }
    };
    /**
     * Saved video frame used as a thumbnail; cleared by UploadDoneTask.
     */
    String coverPath;
    /**
     * Passes an uploaded URL from UploadCallback to UploadDoneTask; it is written and cleared on
     * the main thread.
     */
    String uploadedVideoUrl;

    /**
     * Package-visible for SocketClient.onOpen. openSocket assigns it on a network executor thread,
     * and releaseSocket and closeSocket set it to null; heartRunnable and reconnectRunnable treat
     * null as connect from scratch.
     */
    WebSocketClient socketClient;
    private ConnectReceiver connectReceiver;
    private Handler reconnectHandler = new Handler();
    /**
     * Reposts itself every RECONNECT_INTERVAL: a closed socket goes through reconnectSocket, and a
     * missing one goes through connectChat.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (socketClient != null) {
                if (socketClient.isClosed()) {
                    reconnectSocket();
                }
            } else {
                socketClient = null;
                connectChat();
            }
            reconnectHandler.postDelayed(this, RECONNECT_INTERVAL);
        }
    };
    Handler heartHandler = new Handler();
    /**
     * Reposts itself every HEART_INTERVAL and sends a heartbeat frame while the socket is open;
     * with no socket at all it starts a new connection through connectChat. SocketClient.onOpen
     * schedules the first run, and reconnectSocket and onDestroy remove it.
     */
    Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            if (socketClient != null) {
                if (!socketClient.isClosed() && socketClient.isOpen()) {
                    socketClient.send(" {mode:\"heart\"} ");
                }
            } else {
                socketClient = null;
                connectChat();
            }
            heartHandler.postDelayed(this, HEART_INTERVAL);
        }
    };

    /**
     * The user id is read on the calling thread, and offlineMode is cleared at once, so later
     * sends take the socket path before the connection is up; until it opens, sendOnlineMessage
     * shows the service notice. openSocket blocks, so it runs on the network executor.
     */
    private void connectChat() {
        String user_id = PreferenceUtil.getString("user_id", "");
        offlineMode = false;
        ThreadExecutor.network().execute(() -> {
            openSocket(user_id);
        });
    }

    /**
     * Reacts to CONNECTIVITY_ACTION. Regaining Wi-Fi or mobile data after a loss starts
     * connectChat once; any other state, including no active network, marks the network lost and
     * shows a timeout toast.
     */
    public class ConnectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                if (!networkAvailable) {
                    connectChat();
                    networkAvailable = true;
                }
            } else if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (!networkAvailable) {
                    connectChat();
                    networkAvailable = true;
                }
            } else {
                networkAvailable = false;
                Toast.makeText(context, getString(AppResources.StringIds.network_link_timeout), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts with the voice button, keyboard toggle, more panel and more-options icon hidden; the
     * icon appears when the socket opens.
     */
    private void bindViews() {
        tv_send = findViewById(AppResources.Id.tv_send);
        iv_service = findViewById(AppResources.Id.iv_service);
        et_input = findViewById(AppResources.Id.et_input);
        iv_more = findViewById(AppResources.Id.iv_more);
        rv_content = findViewById(AppResources.Id.rv_content);
        rv_search = findViewById(AppResources.Id.rv_search);
        textView2 = findViewById(AppResources.Id.textView2);
        btnVoice = findViewById(AppResources.Id.tv_audio);
        swipeRefreshLayout = findViewById(AppResources.Id.swipeRefresh);
        View publishIv = findViewById(AppResources.Id.publish_iv);
        rootView = findViewById(AppResources.Id.root_view);
        iv_keyboard = findViewById(AppResources.Id.iv_keyboard);
        iv_record = findViewById(AppResources.Id.iv_record);
        ll_more = findViewById(AppResources.Id.ll_more);
        select_photo = findViewById(AppResources.Id.select_photo);
        take_photo = findViewById(AppResources.Id.take_photo);
        take_video = findViewById(AppResources.Id.take_video);
        select_file = findViewById(AppResources.Id.select_file);

        tv_send.setOnClickListener(this::onViewClicked);
        iv_more.setOnClickListener(this::onViewClicked);
        textView2.setOnClickListener(this::onViewClicked);
        btnVoice.setOnClickListener(this::onViewClicked);
        publishIv.setOnClickListener(this::onViewClicked);
        iv_keyboard.setOnClickListener(this::onViewClicked);
        iv_record.setOnClickListener(this::onViewClicked);
        iv_service.setOnClickListener(this::onViewClicked);

        select_photo.setOnClickListener(this::onViewClicked);
        take_photo.setOnClickListener(this::onViewClicked);
        take_video.setOnClickListener(this::onViewClicked);
        select_file.setOnClickListener(this::onViewClicked);

        btnVoice.setVisibility(View.GONE);
        iv_keyboard.setVisibility(View.GONE);
        ll_more.setVisibility(View.GONE);
        iv_more.setVisibility(View.GONE);
    }

    /**
     * Database writes go to the database executor so the UI thread does not wait for them.
     */
    private void saveMessageAsync(MsgBean bean) {
        ThreadExecutor.database().execute(() -> saveMessageToDb(bean));
    }

    /**
     * A body with code "100001" and non-null data replaces the results in the same list. Each
     * result keeps its id and title and gets the query as its keyword content. Failures and other
     * codes leave the previous results shown.
     */
    private void searchKeywords(String keywords) {
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).keywordsList(token, keywords).enqueue(new Callback<KeywordsListBean>() {
            @Override
            public void onFailure(Call<KeywordsListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<KeywordsListBean> call, Response<KeywordsListBean> response) {
                if (response.body() != null) {
                    if (Objects.equals(response.body().getCode(), "100001")) {
                        if (response.body().getData() != null) {
                            CustomerActivity.this.keywords.clear();
                            for (int n = 0; n < response.body().getData().size(); n++) {
                                KeywordsListBean.DataDTO dataDTO = new KeywordsListBean.DataDTO();
                                dataDTO.setId(response.body().getData().get(n).getId());
                                dataDTO.setKeywordContent(keywords);
                                dataDTO.setTitle(response.body().getData().get(n).getTitle());
                                CustomerActivity.this.keywords.add(dataDTO);
                            }
                            searchAdapter.setNewData(CustomerActivity.this.keywords);
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Dispatches every click by view id. Send hides the search list and the more panel, and empty
     * input only shows a toast. Offline text becomes a local type 2 bubble, while online text goes
     * over the socket as message type "1" shown as item type 21.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == AppResources.Id.tv_send) {
            rv_search.setVisibility(View.GONE);
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;
            if (TextUtils.isEmpty(et_input.getText().toString())) {
                Toast.makeText(this, this.getString(AppResources.StringIds.msg_not_empty), Toast.LENGTH_SHORT).show();
            } else {
                inputText = et_input.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    return;
                }
                if (offlineMode) {
                    sendOfflineMessage(2, inputText);
                } else {
                    sendOnlineMessage(21, inputText, "1");
                }
                // Runs after the send so any welcome bubble comes after the user's text.
                maybeSendWelcome();
            }
        } else if (id == AppResources.Id.iv_more) {
            // Toggles the more panel; the flag tracks whether it is hidden.
            if (moreCollapsed) {
                ll_more.setVisibility(View.VISIBLE);
            } else {
                ll_more.setVisibility(View.GONE);
            }
            moreCollapsed = !moreCollapsed;
        } else if (id == AppResources.Id.iv_keyboard) {
            btnVoice.setVisibility(View.GONE);
            et_input.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;

        } else if (id == AppResources.Id.iv_record) {
            // Switching to voice input also requests microphone permission; the recorder listener
            // is registered only if every permission asked for is granted.
            btnVoice.setVisibility(View.VISIBLE);
            et_input.setVisibility(View.GONE);
            iv_keyboard.setVisibility(View.VISIBLE);
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;
            requestAudioPermission();
        } else if (id == AppResources.Id.select_photo) {
            pickPhotoWithPermission();
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;

        } else if (id == AppResources.Id.take_photo) {
            takePhotoWithPermission();
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;

        } else if (id == AppResources.Id.take_video) {

            takeVideoWithPermission();
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;

        } else if (id == AppResources.Id.select_file) {
            // The file entry opens the video gallery through pickVideoWithPermission.
            ll_more.setVisibility(View.GONE);
            moreCollapsed = true;

            pickVideoWithPermission();

        } else if (id == AppResources.Id.publish_iv) {
            finish();
        } else if (id == AppResources.Id.iv_service) {
            // Asks the server for an agent; the transfer notice is added at once, before the
            // request returns.
            assignCustomerService2();
            addMessage(0, getString(AppResources.StringIds.transfer_to_manual));
        }
    }

    /**
     * When the last sent text equals one of the three string resources, a type 12 welcome bubble
     * follows one second later. onProblemSelected also calls it, comparing whatever text was sent
     * last.
     */
    private void maybeSendWelcome() {
        if (!TextUtils.isEmpty(inputText) && (inputText.equals(getString(AppResources.StringIds.artificial)) || inputText.equals(getString(AppResources.StringIds.online)) || inputText.equals(getString(AppResources.StringIds.online_service)))) {
            et_input.postDelayed(() -> sendWelcome(), 1000);
        }
    }

    /**
     * On API 33 and later asks for camera, microphone and media audio and image access, before
     * that for camera, microphone and storage. With all granted, it opens the system sound
     * recorder, whose result arrives as REQUEST_RECORD_SOUND.
     */
    private void requestRecordPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES).request((permissions, all) -> {
                onRecordSoundPermission(permissions, all);
            });
        } else {
            XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request((permissions, all) -> {
                onRecordSoundPermissionLegacy(permissions, all);
            });
        }
    }

    /**
     * With access granted, opens PhotoActivity for one picture. Otherwise a PermissionDialog
     * explains the need; only its "0" answer asks the system with REQUEST_PERMISSIONS, and any
     * other answer does nothing.
     */
    private void pickPhotoWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestedPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            requestedPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(this, requestedPermissions)) {
            openPhotoPicker();
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(CustomerActivity.this, getString(AppResources.StringIds.permissions3));
            permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String id) {
                    switch (id) {
                        case "0":
                            ActivityCompat.requestPermissions(CustomerActivity.this, requestedPermissions, REQUEST_PERMISSIONS);
                            break;
                        default:
                            break;
                    }
                }
            });

            permissionDialog.show();
        }
    }

    /**
     * Same check-or-explain pattern with camera permission only; with it granted, the camera opens
     * at once.
     */
    private void takePhotoWithPermission() {
        requestedPermissions = new String[]{Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(this, requestedPermissions)) {
            openCamera();
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(CustomerActivity.this, getString(AppResources.StringIds.permissions5));
            permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String id) {
                    switch (id) {
                        case "0":
                            ActivityCompat.requestPermissions(CustomerActivity.this, requestedPermissions, REQUEST_PERMISSIONS);
                            break;
                        default:
                            break;
                    }
                }
            });

            permissionDialog.show();
        }
    }

    /**
     * On API 33 and later needs media audio and image access, before that storage. With it
     * granted, the system video gallery opens and the pick returns as REQUEST_PICK_VIDEO.
     */
    private void pickVideoWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestedPermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            requestedPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(this, requestedPermissions)) {
            Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(gallery, REQUEST_PICK_VIDEO);
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(CustomerActivity.this, getString(AppResources.StringIds.permissions6));
            permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String id) {
                    switch (id) {
                        case "0":
                            ActivityCompat.requestPermissions(CustomerActivity.this, requestedPermissions, REQUEST_PERMISSIONS);
                            break;
                        default:
                            break;
                    }
                }
            });

            permissionDialog.show();
        }
    }

    /**
     * Needs camera, microphone and media audio or storage access. With it granted, RecordActivity
     * records a clip that returns as REQUEST_RECORD_VIDEO.
     */
    private void takeVideoWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            requestedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(this, requestedPermissions)) {
            startActivityForResult(new Intent(CustomerActivity.this, RecordActivity.class), REQUEST_RECORD_VIDEO);
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(CustomerActivity.this, getString(AppResources.StringIds.permissions5));
            permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
                @Override
                public void onResult(String id) {
                    switch (id) {
                        case "0":
                            ActivityCompat.requestPermissions(CustomerActivity.this, requestedPermissions, REQUEST_PERMISSIONS);
                            break;
                        default:
                            break;
                    }
                }
            });

            permissionDialog.show();
        }
    }

    /**
     * Routed through messageHandler so the search starts in handleMessage, which reads searchText
     * at that moment.
     */
    private void triggerSearch() {
        sendHandlerMessage("", eventSearch);
    }

    /**
     * Must run after bindViews, since it uses the views, and before any addMessage, which needs
     * multiItemAdapter.
     */
    private void setupRecyclers() {
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_search.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new SearchProblemItemAdapter(keywords);
        rv_search.setAdapter(searchAdapter);
        rv_search.setVisibility(View.GONE);

        multiItemAdapter = new CustomerMultiItemAdapter(messages);
        rv_content.setAdapter(multiItemAdapter);
        multiItemAdapter.setItemActionListener(new CustomerMultiItemAdapter.ItemActionListener() {
            @Override
            public void onItemAction(String content, int position, String type) {
                // Action type "1" on a bubble starts the transfer to an agent, as the service icon
                // does.
                if (type.equals("1")) {
                    assignCustomerService2();
                    addMessage(0, getString(AppResources.StringIds.transfer_to_manual));
                }
            }

            @Override
            public void onProblemSelected(ReplyListBean.DataDTO data, int position, String title) {
                // A chosen problem is echoed as a type 2 bubble and its answer fetched; the answer
                // bubble follows when loadReplyDetail returns.
                if (data != null) {
                    addMessage(2, data.getTitle());
                    loadReplyDetail(data.getId());
                    maybeSendWelcome();
                }
            }

        });
        multiItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onResendClick(adapter, view, position);
        });
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            onKeywordClick(adapter, view, position);

        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefreshHistory();
        });

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing opens the search list only in offline mode.
                if (rv_search.getVisibility() == View.GONE) {
                    if (offlineMode) {
                        rv_search.setVisibility(View.VISIBLE);
                    }
                }

                // Emptying the field hides the list but does not cancel a search already
                // scheduled.
                if (!TextUtils.isEmpty(s)) {
                    messageHandler.removeCallbacks(searchRunnable);
                    searchText = s.toString();
                    messageHandler.postDelayed(searchRunnable, 1000);
                } else {
                    rv_search.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnVoice.setOnVoiceButtonCallBack(new RecordAudioButton.VoiceButtonListener() {

            @Override
            public void onRecordStart() {
                // The popup is built once and reused for later recordings.
                if (voiceRecordPopup == null) {
                    voiceRecordPopup = new VoiceRecordPopup(CustomerActivity.this);
                }
                voiceRecordPopup.showAsDropDown(rootView);
                // Reset for each recording, so only a slide-out during this one discards it.
                voiceCanceled = false;
                VoicePlayer.getInstance().startRecord();

            }

            @Override
            public void onSlideIn() {
                if (voiceRecordPopup != null) {
                    voiceRecordPopup.showRecording();
                    voiceRecordPopup.updateProgress(voiceProgress);
                }
            }

            @Override
            public void onSlideOut() {
                if (voiceRecordPopup != null) {
                    voiceRecordPopup.showCancel();
                    voiceCanceled = true;
                }
            }

            @Override
            public void onRecordEnd() {
                VoicePlayer.getInstance().stopRecord();
                if (voiceRecordPopup != null) {
                    voiceRecordPopup.dismiss();
                }
            }
        });
        // Hiding the keyboard also collapses the more panel if it is open.
        KeyboardObserver.observe(this, new KeyboardObserver.KeyboardListener() {
            @Override
            public void onShow(int keyboardHeight) {
            }

            @Override
            public void onHide(int keyboardHeight) {
                if (ll_more.getVisibility() == View.VISIBLE) {
                    ll_more.setVisibility(View.GONE);
                    moreCollapsed = true;
                }
            }
        });

    }

    /**
     * Registers the recorder listener only when every requested permission was granted.
     */
    private void onMediaPermissionResult(List<String> permissions, boolean all) {
        if (all) {
            startVoiceListener();
        }
    }

    /**
     * The listener forwards each recorder state change to onVoiceRecordEvent.
     */
    private void startVoiceListener() {
        VoicePlayer.getInstance().setOnRecordListener((filePath, playState, seconds, firstSecond) -> {
            onVoiceRecordEvent(filePath, playState, seconds, firstSecond);
        });

    }

    /**
     * Loads the next page on the database executor while currentPage is within pageCount; past it,
     * stops the spinner and shows the all-loaded toast. With pageCount 3, pulls load pages 1, 2
     * and 3, and the fourth pull only shows the toast.
     */
    private void onRefreshHistory() {
        if (currentPage <= pageCount) {
            ThreadExecutor.database().execute(() -> loadHistoryPage());
        } else {
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.show(getString(AppResources.StringIds.all_loaded));
        }
    }

    /**
     * On API 33 and later asks for media audio, microphone and media image access, before that for
     * microphone and storage; both branches end in startVoiceListener when everything is granted.
     */
    private void requestAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES).request((permissions, all) -> {
                onMediaPermissionResult(permissions, all);
            });
        } else {
            XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request((permissions, all) -> {
                onAudioPermissionResult(permissions, all);
            });
        }
    }

    /**
     * Package-visible so SocketClient can call it from the WebSocket thread; the handler applies
     * the event on the main thread, with content as msg.obj and nEventType as msg.arg1.
     */
    final void sendHandlerMessage(String content, int nEventType) {
        Message message = new Message();
        message.arg1 = nEventType;
        message.obj = content;
        messageHandler.sendMessage(message);
    }

    /**
     * Dispatches on the request code. REQUEST_PICK_FILE, REQUEST_RECORD_VIDEO and
     * REQUEST_RECORD_SOUND return early when no data came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    MovingPublishPhotoBean photoBean = new MovingPublishPhotoBean();
                    photoBean.setImgPath(pathImagePath);
                    // Clearing first leaves paths holding just this photo.
                    BitmapUtils.paths.clear();
                    if (BitmapUtils.paths.size() < 4 && resultCode == RESULT_OK) {
                        BitmapUtils.paths.add(pathImagePath);
                        // The bubble shows the local file right away; uploadImage sends the
                        // uploaded URL over the socket later.
                        addMessage(4, pathImagePath);
                        uploadImage(pathImagePath);
                    }
                }
                break;
            case REQUEST_PICK_VIDEO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Resolves the picked video to a file path through the media data column.
                        // The path is kept in videoPath, so addMessage copies it onto the new
                        // bubble.
                        Uri selectedVideoUri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedVideoUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int column = 0;
                        int columnIndex = cursor.getColumnIndex(filePathColumn[column]);
                        videoPath = cursor.getString(columnIndex);
                        cursor.close();
                        // A video for which getDuration(path, 3) is above 10 is rejected with a toast
                        // and not uploaded.
                        if (MediaDurationUtils.getDuration(videoPath, 3) > 10) {
                            ToastUtils.show(getString(AppResources.StringIds.video_file));
                        } else {
                            // The frame is extracted asynchronously and saved by videoHandler,
                            // while the bubble is added now with its upload flag false;
                            // UploadCallback and UploadDoneTask set its network path and flag when
                            // the upload returns a URL.
                            AndroidUtils.loadVideoFrameAsync(videoPath, videoHandler);
                            MsgBean bean = addMessage(4, "");
                            bean.setHasUpdateVideoSuccess(false);
                            uploadVideoFor(videoPath, bean);
                        }
                    }
                }
                break;
            case REQUEST_PICK_FILE: {
                if (data == null) {
                    return;
                }
                // The URI is remembered for addMessage; the file path is resolved from it, and the
                // MIME type picks the bubble.
                Uri uri = data.getData();
                selectedFileUri = uri;
                String path = FileUriUtils.getRealPathFromUri(this, uri);
                if (path != null) {
                    String filePath = path;
                    String type = MediaTypeUtils.getMediaType(getContentResolver().getType(uri));
                    // Matches the exact strings returned by MediaTypeUtils.getMediaType; a value
                    // outside these four adds no bubble. Nothing is uploaded here.
                    switch (type) {
                        case "Image":
                            addMessage(4, filePath);
                            break;
                        case "video":
                            videoPath = filePath;
                            Bitmap bitmap = AndroidUtils.getVideoFrame(videoPath);
                            if (bitmap != null) {
                                coverPath = AndroidUtils.saveBitmapToPictures(bitmap, this);
                            }
                            addMessage(4, "");
                            break;
                        case "audio":
                            voicePath = filePath;
                            // A fixed 10 is used as the voice duration for a picked audio file.
                            voiceSecond = 10;
                            addMessage(5, filePath);
                            break;
                        case "other":
                            addMessage(6, filePath);
                            break;
                    }

                }
                break;
            }
            case REQUEST_RECORD_VIDEO: {
                if (data == null) {
                    return;
                }
                // A result without extras keeps the previous videoPath; a null "videoPath" extra
                // ends here.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String recordedPath = bundle.getString("videoPath");
                    videoPath = recordedPath;
                    if (recordedPath == null) {
                        return;
                    }
                }
                Bitmap bitmap = AndroidUtils.getVideoFrame(videoPath);
                // Without a readable frame the clip is dropped and no bubble is added.
                if (bitmap == null) {
                    return;
                }
                coverPath = AndroidUtils.saveBitmapToPictures(bitmap, this);
                // Same duration limit as for a picked video.
                if (MediaDurationUtils.getDuration(videoPath, 3) > 10) {
                    ToastUtils.show(getString(AppResources.StringIds.video_file));
                } else {
                    MsgBean bean = addMessage(4, "");
                    bean.setHasUpdateVideoSuccess(false);
                    uploadVideoFor(videoPath, bean);
                    return;
                }
                break;
            }
            // result of the sound recorder
            case REQUEST_RECORD_SOUND: {
                // The voice button is hidden whatever the recorder returned.
                btnVoice.setVisibility(View.GONE);
                if (data == null) {
                    return;
                }
                Uri audioUri = data.getData();
                // The recorded audio URI is passed on to FileShareUtils.
                FileShareUtils.handleUri(this, audioUri);

                Bundle extras = data.getExtras();
                if (extras != null) {
                    extras.getString("audioPath");
                }
                break;
            }
            default:
                break;

        }
    }

    /**
     * Both timers are cancelled first. The heartbeat starts again only after a new handshake, in
     * SocketClient. The state check runs on a fresh thread: a socket not yet connected goes
     * through connectBlocking, a closing or closed one through reconnectBlocking, and an open socket is left alone.
     */
    private void reconnectSocket() {
        reconnectHandler.removeCallbacks(reconnectRunnable);
        heartHandler.removeCallbacks(heartRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    if (socketClient == null) {
                        return;
                    }
                    if (socketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                        socketClient.connectBlocking();
                    } else if (socketClient.getReadyState().equals(ReadyState.CLOSING) || socketClient.getReadyState().equals(ReadyState.CLOSED)) {
                        socketClient.reconnectBlocking();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Skipped when the chat record table does not exist; runs on the database executor through
     * saveMessageAsync.
     */
    private void saveMessageToDb(MsgBean bean) {
        if (AppDatabase.getInstance().hasTable("table_chat_record_info")) {
            AppDatabase.getInstance().insertChatRecord(bean, gson);
        }
    }

    /**
     * Runs on the network executor. The first call builds a SocketClient for the chat server
     * address with the user id appended, stores it before connecting so SocketClient.onOpen can
     * use it, and blocks until the handshake ends. Later calls reuse the client through
     * reconnectSocket.
     */
    private void openSocket(String uid) {
        URI uri = URI.create(UrlConstants.chatServer("wss://chat.example:9502/?uid=") + uid);
        if (socketClient == null) {
            socketClient = new SocketClient(this, uri);
            try {
                if (socketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                    socketClient.connectBlocking();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            reconnectSocket();
        }
    }

    /**
     * Only the first opinion type's replies are requested; an empty or missing list adds no
     * problem bubble.
     */
    private void loadOpinionTypes() {
        RDClient.getService(MineService.class).getOpinionType(PreferenceUtil.getString("token", ""))
                .enqueue(new RequestCallBack<HttpResult<OpinionTypeBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<OpinionTypeBean>> call, Response<HttpResult<OpinionTypeBean>> response) {
                        if (response.body().getData() != null) {
                            opinionTypes = response.body().getData().getData();
                            if (opinionTypes != null && opinionTypes.size() > 0) {
                                loadReplyList(opinionTypes.get(0).getId());
                            }
                        }
                    }
                });
    }

    /**
     * replyList is stored before the bubble is added, because addMessage reads it for
     * TYPE_PROBLEM_LIST. A code other than "100001", null data or a failure adds nothing.
     */
    private void loadReplyList(String typeCode) {
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).replyList(token, typeCode).enqueue(new Callback<ReplyListBean>() {
            @Override
            public void onFailure(Call<ReplyListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ReplyListBean> call, Response<ReplyListBean> response) {
                if (response.body() != null) {
                    if (Objects.equals(response.body().getCode(), "100001")) {
                        if (response.body().getData() != null) {
                            replyList = response.body().getData();

                            addMessage(TYPE_PROBLEM_LIST, getString(AppResources.StringIds.common_problem));
                        }
                    }
                }
            }
        });
    }

    /**
     * Same order as loadReplyList: replyDetail is stored first so the empty type 1 bubble carries
     * the answer.
     */
    private void loadReplyDetail(String replyId) {
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).replyDetail(token, replyId).enqueue(new Callback<ReplyDetailBean>() {
            @Override
            public void onFailure(Call<ReplyDetailBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ReplyDetailBean> call, Response<ReplyDetailBean> response) {
                if (response.body() != null) {
                    if (Objects.equals(response.body().getCode(), "100001")) {
                        if (response.body().getData() != null) {
                            replyDetail = response.body().getData();
                            addMessage(1, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the server chat list with pageSize and fixed paging arguments and adds each entry
     * through the same type mapping as live socket messages; entries with no type are skipped. The
     * loading dialog is closed on both outcomes.
     */
    private void loadChatHistory() {
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).chatList(token, String.valueOf(pageSize),
                "10", "1", "8", "desc").enqueue(new Callback<ChatListBean>() {
            @Override
            public void onFailure(Call<ChatListBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
            }

            @Override
            public void onResponse(Call<ChatListBean> call, Response<ChatListBean> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    List<ChatListBean.DataDTO> data = response.body().getData();
                    for (int i = 0; i < data.size(); i++) {
                        String type = data.get(i).getType();
                        if (TextUtils.isEmpty(type)) {
                            continue;
                        }

                        switch (type) {
                            case "1":
                                addMessage(13, data.get(i).getContent());
                                break;
                            case "2":
                                addMessage(3, data.get(i).getContent());
                                break;
                            case "3":
                                addMessage(3, data.get(i).getContent());
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates each standard bubble. It takes a fresh id and copies the pending shared state
     * (agent, cover, video, voice, file, problem list, answer) onto the bean. It then appends the
     * bean, scrolls, notifies the adapter and queues the database write. Returns the bean so
     * callers can change its flags after insertion.
     */
    private MsgBean addMessage(int type, String content) {

        MsgBean bean = new MsgBean();
        bean.setMessageId(nextMessageId());
        bean.setHasOnlineMsgSendSuccess(true);
        // Only content containing both "chat_id" and "from_uid", as the JSON built by
        // sendOnlineMessage does, is marked online and later checked by the send-status event.
        if (!TextUtils.isEmpty(content) && content.contains("chat_id") && content.contains("from_uid")) {
            bean.setHasOnlineMsg(true);
        } else {
            bean.setHasOnlineMsg(false);
        }
        bean.setData(type, content);
        if (!TextUtils.isEmpty(messageType) && messageType.equals("3")) {
            bean.setVideoPath(content);
        }

        bean.setItemType(type);
        bean.setHasHistory(false);
        if (serviceInfo != null) {
            bean.setServiceInfoDto(serviceInfo);
        }
        if (!TextUtils.isEmpty(coverPath)) {
            bean.setVideoHubPath(coverPath);
        }

        if (!TextUtils.isEmpty(videoPath)) {
            bean.setVideoPath(videoPath);
        }

        // Voice duration and path go only on type 5 bubbles; both are reset at the end whatever
        // the type, so a pending value is used at most once.
        if (voiceSecond > 0) {
            if (type == 5) {
                bean.setVoiceSecond(voiceSecond);
            }
        }
        if (!TextUtils.isEmpty(voicePath)) {
            if (type == 5) {
                bean.setVoicePath(voicePath);
            }
        }
        if (selectedFileUri != null) {
            if (type == 5 || type == 4 || type == 6) {
                bean.setFileUrl(selectedFileUri.toString());
            }
        }
        // The problem list is attached only when both lists are loaded and the bubble is a
        // TYPE_PROBLEM_LIST one.
        if (opinionTypes != null) {
            if (replyList != null) {
                if (type == TYPE_PROBLEM_LIST) {
                    bean.setOpinionTypeList(opinionTypes);
                    bean.setListBean(replyList);
                }
            }

        }
        if (replyDetail != null) {
            if (type == 1) {
                bean.setAnswerDataDTO(replyDetail);
            }
        }
        // 在添加新项前记录当前 itemPosition
        bean.setItemPosition(messages.size());

        messages.add(bean);
        // Scrolls and notifies with the new last index; for example, the eleventh bubble is
        // inserted and shown at index 10.
        rv_content.scrollToPosition(messages.size() - 1);
        multiItemAdapter.notifyItemInserted(messages.size() - 1);
        if (type == 2) {
            sentCount += 1;
        }
        saveMessageAsync(bean);
        voiceSecond = 0;
        voicePath = "";
        return bean;
    }

    /**
     * Ids continue after stored records: with 20 records and 4 bubbles on screen, the next id is
     * "25". sendOnlineMessage calls this before addMessage appends, so the socket JSON and the
     * bubble get the same id.
     */
    private String nextMessageId() {
        return (messages.size() + recordCount + 1) + "";
    }

    /**
     * Adds a video bubble with the given thumbnail and path. It sets no id, online flag or shared
     * state, but is counted, shown and saved like addMessage's bubbles.
     */
    private MsgBean addVideoMessage(int type, String videoHubPath, String content) {

        MsgBean bean = new MsgBean();
        bean.setVideoHubPath(videoHubPath);
        bean.setVideoPath(content);
        bean.setItemType(type);
        messages.add(bean);
        rv_content.scrollToPosition(messages.size() - 1);
        multiItemAdapter.notifyItemInserted(messages.size() - 1);
        if (type == 2) {
            sentCount += 1;
        }
        saveMessageAsync(bean);
        return bean;
    }

    /**
     * 发送消息
     */
    final void sendOnlineMessage(int type, String content, String msgType) {
        // Needs an open socket and an assigned serviceInfo. With no agent, the null access throws
        // inside the try, and the same notice as for a closed socket is shown.
        if (socketClient != null && socketClient.isOpen()) {
            try {
                JSONObject object = new JSONObject();
                object.put("mode", "customer");
                object.put("chat_id", serviceInfo.getChatId());
                String user_id = PreferenceUtil.getString("user_id", "");
                object.put("from_uid", user_id);
                object.put("to_uid", serviceInfo.getChatServerId());
                object.put("content", content);
                object.put("type", msgType);
                object.put("messageId", nextMessageId());
                // Only message type "1" adds a bubble here, since image and video bubbles are
                // added before their upload; the JSON content is what marks this bubble online.
                if (msgType.equals("1")) {
                    addMessage(type, object.toString());
                }

                socketClient.send(object.toString());

                // The send-status event runs 3 s later to match this id against the
                // acknowledgements received meanwhile.
                messageHandler.postDelayed(() -> {
                    refreshSendStatus();
                }, 3000);

                // Cleared after every successful send, media URLs included.
                et_input.setText("");
            } catch (Exception e) {
                e.getMessage();
                sendHandlerMessage(getString(AppResources.StringIds.sercice_online), eventNotice);
            }
        } else {
            sendHandlerMessage(getString(AppResources.StringIds.sercice_online), eventNotice);
        }
    }

    /**
     * Adds the text as a local bubble and clears the input; no network call is made.
     */
    private void sendOfflineMessage(int type, String content) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nickname", "guest");
            jsonObject.put("userId", "134");
            jsonObject.put("content", content.trim());
            addMessage(type, content);
            et_input.setText("");
        } catch (Exception e) {

        }
    }

    /**
     * Queued as an event so the check runs inside handleMessage on the main thread.
     */
    private void refreshSendStatus() {
        sendHandlerMessage("", eventSendStatus);
    }

    /**
     * A failed upload is told by UploadCallback's default toast. On success the URL is sent as
     * socket type "2".
     */
    private void uploadImage(String filePath) {
        UploadUtils.uploadImage(filePath, new UploadUtils.UploadCallback() {
            @Override
            public void onUploadSuccess(UploadImgBean bean) {
                String url = bean.getUrl();
                sendOnlineMessage(2, url, "2");
            }
        });
    }

    /**
     * Deletes whatever voicePath holds when it runs; a null path is skipped.
     */
    private void deleteVoiceFile() {
        if (voicePath != null) {
            FileUtils2.deleteFile(voicePath);
        }
    }

    /**
     * State "0" with a file ends a recording. If it was canceled, a deletion is scheduled 2 s
     * later and no bubble appears; otherwise the file becomes a type 5 bubble with firstSecond as
     * its duration. States "1" and "2" empty voicePath, and "2" also keeps the progress for the
     * popup.
     */
    private void onVoiceRecordEvent(String filePath, String playState, int progressRate, int firstSecond) {
        switch (playState) {
            case "0":

                if (filePath != null) {
                    if (voiceCanceled) {
                        messageHandler.postDelayed(() -> {
                            deleteVoiceFile();

                        }, 2000);

                        return;
                    }
                    voicePath = filePath;
                    voiceSecond = firstSecond;
                    addMessage(5, voicePath);

                }


                break;
            case "1":
                voicePath = "";
                break;
            case "2":
                voicePath = "";
                voiceProgress = progressRate;
                break;
            default:
                break;
        }
    }

    /**
     * Type 12 welcome bubble, scheduled by maybeSendWelcome.
     */
    private void sendWelcome() {
        addMessage(12, getString(AppResources.StringIds.hello_please));
    }

    /**
     * A response whose data has a non-empty chat server id stores the agent and opens the socket;
     * a failure, missing data or an empty id shows the service notice instead.
     */
    private void assignCustomerService2() {
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).assignCustomerService(token)
                .enqueue(new RequestCallBack<HttpResult<MsgBean.ServiceInfoDto>>() {
                    @Override
                    public void onFailure(Call<HttpResult<MsgBean.ServiceInfoDto>> call, Throwable t) {

                        super.onFailure(call, t);
                        sendHandlerMessage(getString(AppResources.StringIds.sercice_online), eventNotice);
                    }

                    @Override
                    public void onSuccess(Call<HttpResult<MsgBean.ServiceInfoDto>> call, Response<HttpResult<MsgBean.ServiceInfoDto>> response) {
                        if (response.body().getData() != null) {
                            if (!TextUtils.isEmpty(response.body().getData().getChatServerId())) {
                                serviceInfo = response.body().getData();
                                connectChat();
                            } else {
                                sendHandlerMessage(getString(AppResources.StringIds.sercice_online), eventNotice);
                            }
                        } else {
                            sendHandlerMessage(getString(AppResources.StringIds.sercice_online), eventNotice);
                        }

                    }
                });
    }

    /**
     * Views are bound before the recyclers use them. The welcome event is only queued, so it runs
     * after onCreate returns, when gson and recordCount are set for the bubble's id and database
     * write. pageCount comes from the stored record count, e.g. 23 records give 3 pages.
     */
    @Override
    protected void onCreate(@Nullable Bundle stateBundle) {
        super.onCreate(stateBundle);
        setContentView(AppResources.Layout.activity_customer);
        EventBus.getDefault().register(this);
        DlcApplication.instance.addActivity(this);
        cameraIntentBuilder = new CameraIntentBuilder();
        ackMessages.clear();

        bindViews();
        setupRecyclers();
        loadOpinionTypes();
        sendHandlerMessage("", eventWelcome);
        gson = new Gson();
        recordCount = AppDatabase.getInstance().getChatRecordCount();
        pageCount = (int) Math.ceil((double) recordCount / pageSize);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectReceiver = new ConnectReceiver();
        registerReceiver(connectReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        releaseSocket();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        ThreadExecutor.Worker.shutdown();
        heartHandler.removeCallbacksAndMessages(null);
        closeSocket();
        VoicePlayer.getInstance().release();
        if (connectReceiver != null) {
            unregisterReceiver(connectReceiver);
        }
    }

    /**
     * Pre-API 33 result of requestAudioPermission; behaves like onMediaPermissionResult.
     */
    private void onAudioPermissionResult(List<String> permissions, boolean all) {
        if (all) {
            startVoiceListener();
        }
    }

    /**
     * Only the failed-send icon reacts. A type 21 text is sent again as its stored message. A type
     * 4 image, recognised by its file extension, is removed, added again at the end and resent as
     * socket type "2". A type 4 video, recognised by the extension of its uploaded path, is
     * handled the same way but resent as type "3".
     */
    private void onResendClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == AppResources.Id.iv_failed) {
            MsgBean item = (MsgBean) adapter.getItem(position);
            if (item != null) {
                if (item.getItemType() == 21) {
                    socketClient.send(item.getMsg());
                } else if (item.getItemType() == 4) {
                    if (!TextUtils.isEmpty(item.getMsg())) {
                        if (item.getMsg().endsWith("png") || item.getMsg().endsWith("jpg") || item.getMsg().endsWith("jpeg") || item.getMsg().endsWith("bmp") || item.getMsg().endsWith("gif") || item.getMsg().endsWith("wbmp")) {
                            multiItemAdapter.remove(position);
                            addMessage(4, item.getMsg());
                            sendOnlineMessage(2, item.getMsg(), "2");
                        }
                    }

                    if (!TextUtils.isEmpty(item.getVideoNetPath())) {
                        if (item.getVideoNetPath().endsWith("mp4") || item.getVideoNetPath().endsWith("m4v") || item.getVideoNetPath().endsWith("3gp") || item.getVideoNetPath().endsWith("3gpp") || item.getVideoNetPath().endsWith("3g2") || item.getVideoNetPath().endsWith("3gpp2") || item.getVideoNetPath().endsWith("wmv")) {
                            multiItemAdapter.remove(position);
                            addMessage(4, item.getVideoHubPath());
                            sendOnlineMessage(2, item.getVideoNetPath(), "3");
                        }
                    }
                }
            }
        }
    }

    /**
     * Choosing a search result hides the list, clears the input, echoes the title as a type 2
     * bubble and fetches its answer.
     */
    private void onKeywordClick(BaseQuickAdapter adapter, View view, int position) {
        KeywordsListBean.DataDTO dataDTO = (KeywordsListBean.DataDTO) adapter.getItem(position);
        if (dataDTO != null) {
            rv_search.setVisibility(View.GONE);
            et_input.setText("");
            addMessage(2, dataDTO.getTitle());
            loadReplyDetail(dataDTO.getId());
        }
    }

    /**
     * Runs on the database executor. The insertion at index 0 is posted to messageHandler before
     * the history event is sent to the same handler, so the rows are already at the top when
     * handleMessage scrolls.
     */
    private void loadHistoryPage() {
        if (AppDatabase.getInstance().hasTable("table_chat_record_info")) {
            if (currentPage <= pageCount) {
                List<MsgBean> pageList = AppDatabase.getInstance().queryChatRecordPage(currentPage, pageSize, pageCount, gson);
                messageHandler.post(() -> messages.addAll(0, pageList));
                sendHandlerMessage(pageList.size() + "", eventHistory);
            }
        }
    }

    /**
     * Uploads the single file to COMMENT_UPLOAD_URL; UploadCallback carries bean, so the result
     * updates this bubble only.
     */
    private void uploadVideoFor(String videoPath, MsgBean bean) {
        File[] videoFile = new File[]{new File(videoPath)};
        UploadUtils.uploadFile(UrlConstants.COMMENT_UPLOAD_URL, (totalBytes, remainingBytes, done) -> onUploadProgress(totalBytes, remainingBytes, done),
                new UploadCallback(CustomerActivity.this, bean), videoFile);
    }

    /**
     * Needs API 26 for the java.nio.file calls in uploadFileOverSocket, which runs on the network
     * executor because it blocks.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void uploadVideoFile(String videoPath) {
        if (!TextUtils.isEmpty(videoPath) && socketClient != null) {
            ThreadExecutor.network().execute(() -> uploadFileOverSocket(videoPath));
        }
    }

    /**
     * Streams a file as binary frames on the open socket. First comes a header frame with byte 1
     * followed by the name and size as JSON. Then come content frames that each start with byte 3,
     * and finally an end frame with byte 5 and "end". It waits on lock after the header and after
     * the end frame, and each wait returns only when another thread notifies lock.
     */
    private void uploadFileOverSocket(String filePath) {
        try {
            File file = new File(filePath);

            // 发送文件信息
            SeekableByteChannel byteChannel = Files.newByteChannel(Paths.get(filePath), StandardOpenOption.READ);
            // Each frame is one 4096-byte buffer, so a content frame carries up to 4095 file bytes
            // after its marker; a 10000-byte file goes out as 4095, 4095 and 1810 bytes. The
            // header JSON has to fit in the same 4095 bytes, or put throws
            // BufferOverflowException, which this catch does not cover.
            ByteBuffer buffer = ByteBuffer.allocate(4096);
            buffer.put((byte) 1);  // 开始上传
            JSONObject fileInfo = new JSONObject();
            fileInfo.put("fileName", file.getName());
            fileInfo.put("fileSize", byteChannel.size());
            buffer.put(fileInfo.toString().getBytes(StandardCharsets.UTF_8));
            buffer.flip();
            socketClient.send(buffer);
            buffer.clear();

            synchronized (lock) {
                lock.wait();
            }

            // 发送文件内容
            buffer.put((byte) 3);
            while (byteChannel.read(buffer) > 0) {
                buffer.flip();
                socketClient.send(buffer);
                buffer.clear();
                buffer.put((byte) 3);  // 继续传输
            }

            // 发送结束标记
            buffer.clear();
            buffer.put((byte) 5);  // 结束标记
            buffer.put("end".getBytes(StandardCharsets.UTF_8));
            buffer.flip();
            socketClient.send(buffer);

            synchronized (lock) {
                lock.wait();
            }
            byteChannel.close();
        } catch (IOException | InterruptedException | JSONException e) {
            e.printStackTrace();
        }
    }

    private static void onUploadProgress(long totalBytes, long remainingBytes, boolean done) {
    }

    /**
     * The file name carries a millisecond timestamp so each shot gets its own file in the app's
     * external pictures folder; the path is stored for the REQUEST_TAKE_PHOTO result.
     */
    private void openCamera() {
        String fileName = "temp" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".jpg";
        String photoPath = "" + this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intent intent = cameraIntentBuilder.buildCaptureIntent(this, photoPath, fileName);
        File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        pathImagePath = file.getAbsolutePath();
        Logger.debug("cameraImagePath = " + pathImagePath);
    }

    /**
     * Only the first path is used: it is shown as a type 4 bubble and uploaded, and uploadImage
     * then sends the URL over the socket.
     */
    @Subscribe
    public void onEvent(PhotoPathBean pathBean) {
        Logger.info("photoPathBean = " + pathBean);
        if (pathBean != null) {
            List<String> pathList = pathBean.getPathList();
            if (pathList != null && pathList.size() > 0) {
                String imagePath = pathList.get(0);
                addMessage(4, imagePath);
                uploadImage(imagePath);
            }
        }
    }

    /**
     * Started without a request code, so nothing comes back through onActivityResult; onEvent
     * handles PhotoPathBean events.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("maxCount", 1);
        startActivity(intent);
    }

    /**
     * Opens the system sound recorder only when every permission was granted; the
     * REQUEST_RECORD_SOUND case handles the result.
     */
    private void onRecordSoundPermission(List<String> permissions, boolean all) {
        if (all) {

            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            startActivityForResult(intent, REQUEST_RECORD_SOUND);
        }

    }

    /**
     * Pre-API 33 counterpart of onRecordSoundPermission with the same behaviour.
     */
    private void onRecordSoundPermissionLegacy(List<String> permissions, boolean all) {
        if (all) {

            Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            startActivityForResult(intent, REQUEST_RECORD_SOUND);
        }

    }

    /**
     * Closes the client if present and clears the field in finally, so even a failing close leaves
     * socketClient null, and a later openSocket builds a new client.
     */
    private void releaseSocket() {
        try {
            if (socketClient != null) {
                socketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socketClient = null;
        }
    }

    /**
     * Same steps as releaseSocket; onDestroy calls both.
     */
    private void closeSocket() {
        try {
            if (socketClient != null) {
                socketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socketClient = null;
        }
    }

    /**
     * Accepts any openable content type; the choice returns as REQUEST_PICK_FILE.
     */
    private void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); // 可以选择所有文件类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

}
