/*
 * Shows another user's profile page: a header with name, avatar, signature and follow state, a
 * horizontal row of that user's medals, and a paged list of the user's posts with inline video
 * playback and like, collect, report, follow and friend-request actions. onCreate reads the intent
 * extras into the header fields, wires the views, then refreshData calls loadMovingList, whose
 * response goes through bindMovingInfo into movingList, the list that movingAdapter displays. The
 * fields pageIndex, followState, currentMovingId and movingList are shared state: network
 * callbacks update them, and the click handlers read them to decide which request to send next.
 * dispatchMessage handles numeric message codes delivered through the inner Handler, and several
 * of its cases repeat what the direct request callbacks do.
 */
package com.weldabex.dlc.activity.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.MyMedalAty;
import com.weldabex.dlc.adapter.MedalShareAdapter;
import com.weldabex.dlc.adapter.MovingPersonalAdp2;
import com.weldabex.dlc.bean.MovingCommBean2;
import com.weldabex.dlc.bean.MovingFirstBean2;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.databinding.AtyPersionInfoBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.ListVideoHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.MovingReplyAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * Acts as the click listener for the header buttons, as the load-more listener for movingAdapter,
 * and as the per-item action listener that MovingPersonalAdp2 calls through onAction.
 */
public class MovingPersionInfoAty extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MovingPersonalAdp2.PersonalActionListener2 {
    private AtyPersionInfoBinding binding;
    private MovingPersonalAdp2 movingAdapter;
    /**
     * Backing list handed to movingAdapter. A response for page 1 clears it before adding; later
     * pages append to it.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * Starts empty and is passed to each reply adapter; refreshUserFromList searches it for an
     * entry whose id equals userId.
     */
    private ArrayList<MovingUserBean> userList;
    private Dialog replyDialog;
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyList;
    /**
     * Filled when the reply commit button is tapped, just after sendComment is called with the
     * same text.
     */
    private MovingReplyBean pendingReply;
    private String pendingMovingId;
    /**
     * A page counts as full at 10 items. Only a full page advances pageIndex and keeps load-more
     * enabled.
     */
    private final int pageSize = 10;
    /**
     * 1-based number of the page that the next loadMovingList call requests.
     */
    private int pageIndex = 1;
    private ListVideoHelper playerHelper;
    private String userId;
    private String userName;
    private String headImage;
    /**
     * The string "1" means the viewer follows this user; any other value, including null, is
     * treated as not followed.
     */
    private String followState;
    private String userSign;
    private String collectMovingId;
    /**
     * Id of the post last passed to onAction or confirmed by a like request; updateLikeState
     * changes only the item with this id.
     */
    private String currentMovingId;

    /**
     * Created while the activity is constructed, so it binds to the looper of the constructing
     * thread; handleMessage forwards each message to dispatchMessage.
     */
    private MessageHandler handler = new MessageHandler();
    private String pendingUserId;

    /**
     * String flags written into followState and into each post's isLike field.
     */
    private final String trueValue = "1";
    private final String falseValue = "0";
    /**
     * Codes passed to DialogHelper.showLoadingDialog; TYPE_FOUR is used for the friend request and
     * TYPE_FIVE for the medal load.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private final int TYPE_THREE = 3;
    private final int TYPE_FOUR = 4;
    private final int TYPE_FIVE = 5;
    /**
     * Counts loadMedals calls; readIntentExtras requests medals only while this is still zero.
     */
    private int medalLoadCount = 0;
    private final int TYPE_SIX = 6;
    private LinearLayoutManager layoutManager;
    /**
     * Id of the first item in movingList, reassigned after every page merge that leaves the list
     * non-empty.
     */
    private String firstMovingId;
    /**
     * Shared with medalAdapter. loadMedals clears it and refills it in place, so the adapter keeps
     * the same list reference.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> medalList = new ArrayList<>();

    private MedalShareAdapter medalAdapter;

    /**
     * Delivers each message to the outer activity's dispatchMessage once the base class has
     * handled it.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MovingPersionInfoAty.this.dispatchMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readIntentExtras, because bindUserHeader writes the name,
        // avatar and follow button into it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_persion_info);
        // Registered here and unregistered in onDestroy; onEventCarechanged receives events only
        // while registered.
        EventBus.getDefault().register(this);
        readIntentExtras();
        // onInitData creates movingList and movingAdapter, so it must run before any page response
        // tries to fill them.
        onInitData();
        refreshData();
        DlcApplication.instance.addActivity(this);
        applyHeaderTextColor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister is called only while this activity is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onInitData() {
        // Tapping the medal row opens the full medal screen for this user through openMedalList.
        binding.rlEquipmentMedal.setOnClickListener(this::openMedalList);
        // The adapter holds medalList itself, so the notifyDataSetChanged call in loadMedals shows
        // whatever was added to that list.
        medalAdapter = new MedalShareAdapter(medalList, this,"1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvEquipmentMedal.setLayoutManager(linearLayoutManager);
        binding.rvEquipmentMedal.setAdapter(medalAdapter);


        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        movingList = new ArrayList<>();
        userList = new ArrayList<>();

        binding.swipeLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));

        binding.swipeLayout.setHeaderView();

        binding.swipeLayout.setTargetScrollWithLayout(true);

        // Pull-to-refresh restarts at page 1. Because the response then comes back for page 1,
        // bindMovingInfo clears the list instead of appending to it.
        binding.swipeLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                refreshData();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enabled) {
                // Passes the layout's own enable flag back into the layout.
                binding.swipeLayout.setonPullEnable(enabled);
            }
        });
        movingAdapter = new MovingPersonalAdp2(movingList, this);
        movingAdapter.setListener(this);

        binding.recyclerviewList.setHasFixedSize(true);
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the post detail screen with the post id and the post itself. The
                // Parcelable cast throws if MovingSecondBean2 does not implement Parcelable.
                Intent intent = new Intent(MovingPersionInfoAty.this, MovingInfoAty.class);
                intent.putExtra("moving_id", movingList.get(position).getId());
                intent.putExtra("danmu", (Parcelable) movingList.get(position));
                startActivity(intent);
            }
        });
        // Load-more starts enabled; after each page, stopRefreshDelayed switches it on or off
        // depending on whether the page was full.
        movingAdapter.setEnableLoadMore(true);


        binding.recyclerviewList.setHasFixedSize(true);
        // Binds load-more to this activity's onLoadMoreRequested, which fetches the page that
        // pageIndex holds.
        movingAdapter.setOnLoadMoreListener(this, binding.recyclerviewList);
        layoutManager = new LinearLayoutManager(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The helper gets the player view id and two bounds centred on half the screen width. For
        // example, with a width of 1080 px and dpToPx returning 840 for 280 dp, the bounds are
        // -300 and 1380.
        playerHelper = new ListVideoHelper(R.id.moving_video_player, ThemeUtils.getScreenWidth(this) / 2 - ThemeUtils.dpToPx(this, 280), ThemeUtils.getScreenWidth(this) / 2 + ThemeUtils.dpToPx(this, 280));
        binding.recyclerviewList.setLayoutManager(layoutManager);
        binding.recyclerviewList.setAdapter(movingAdapter);

        binding.recyclerviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {


            // Recomputed on every scroll callback from the linear layout manager.
            int lastVisible, firstVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards every scroll-state change to the video helper.
                playerHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                new StringBuilder().append(firstVisible).append(" 《》").append(lastVisible);
                // Passes the visible range and its span to the helper; for visible positions 2
                // through 5, the span is 3.
                playerHelper.onScrolled(recyclerView, firstVisible, lastVisible, lastVisible - firstVisible);
            }
        });

        binding.ccareTv.setOnClickListener(this);
        binding.talkTv.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.friendIv.setOnClickListener(this);
        binding.tvSendMsg.setOnClickListener(this);
        // Sets the follow button from the intent's is_fllow value, where "1" means followed.
        updateFollowState("1".equals(followState));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before the base context is attached, so the activity's resources
        // resolve through the localized context.
        final LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }


    private void readIntentExtras() {
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        headImage = getIntent().getStringExtra("head_img");
        // The extra key is spelled "is_fllow". Its value must match what the calling screen puts
        // into the intent.
        followState = getIntent().getStringExtra("is_fllow");
        userSign = getIntent().getStringExtra("sign_name");
        // The header is drawn from the intent values at once, before any network data arrives.
        bindUserHeader();
        // Only the first call requests medals, because loadMedals increments medalLoadCount before
        // it sends the request.
        if (medalLoadCount == 0)
            loadMedals(userId);
    }

    public void applyHeaderTextColor() {
        // Theme 0 uses one colour for both text views, and themes 1 and 2 use white and the page
        // background colour; any other value leaves the layout's colours in place.
        int type = ThemeUtils.getThemeType();
        switch (type) {
            case 0:

                binding.signNameTv.setTextColor(ContextCompat.getColor(MovingPersionInfoAty.this, R.color.moving_publish_main_color));
                binding.niceNameTv.setTextColor(ContextCompat.getColor(MovingPersionInfoAty.this, R.color.moving_publish_main_color));
                break;
            case 1:
            case 2:
                binding.signNameTv.setTextColor(ContextCompat.getColor(MovingPersionInfoAty.this, R.color.colorWhite));
                binding.niceNameTv.setTextColor(ContextCompat.getColor(MovingPersionInfoAty.this, R.color.find_main_bg));
                break;

        }

    }

    private void refreshData() {
        // Without a user id, no request is sent and the list stays in whatever state it is in.
        if (StringUtil.isStringNull(userId))
            return;

        loadMovingList();
    }

    /**
     * Every code first closes the loading dialog. Any exception thrown while handling a message,
     * such as a failed cast of msg.obj, is caught and dropped.
     */
    private void dispatchMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            Logger.log("msg.what= " + msg.what);
            switch (msg.what) {
                // Code 145 carries a MovingCommBean2 in msg.obj. It is merged like a page in
                // bindMovingInfo, but without the fan, follow, signature and total header fields.
                case 145:

                    MovingCommBean2 commBean = (MovingCommBean2) msg.obj;
                    if (commBean==null){
                        // The empty view appears only if nothing has loaded so far; earlier pages
                        // stay visible after a null or empty response.
                        toggleEmptyView(movingList.size() == 0);
                        stopRefreshDelayed(false);
                        return;
                    }
                    Logger.log("commBean = "+commBean);
                    MovingFirstBean2 data = commBean.getData();
                    if (data==null){
                        toggleEmptyView(movingList.size() == 0);
                        stopRefreshDelayed(false);
                        return;
                    }

                    ArrayList<MovingSecondBean2> mMovingList = data.getComment_list();
                    Logger.log("mMovingList = "+mMovingList.size());
                    // An empty page leaves the list unchanged, stops the refresh and turns
                    // load-more off.
                    if (mMovingList.size() == 0) {

                        toggleEmptyView(movingList.size() == 0);
                        stopRefreshDelayed(false);

                        return;
                    }
                    if (mMovingList.size() > 0) {
                        // Whether the two users are friends is read from the first post of the
                        // page. That flag shows either the friends label or the add-friend icon.
                        String is_friend = mMovingList.get(0).getIsFriend();
                        if (!TextUtils.isEmpty(is_friend) && is_friend.equals("1")) {
                            //已经是好友
                            binding.tvSendMsg.setVisibility(View.VISIBLE);
                            binding.tvSendMsg.setText(getString(R.string.friends));
                            binding.friendIv.setVisibility(View.GONE);
                        } else {
                            binding.tvSendMsg.setText(getString(R.string.friends));
                            binding.tvSendMsg.setVisibility(View.GONE);
                            binding.friendIv.setVisibility(View.VISIBLE);
                        }

                    }
                    refreshUserFromList();
                    toggleEmptyView(mMovingList.size() == 0);
                    // Page 1 replaces the list; any other page is appended.
                    if (pageIndex == 1)
                        movingList.clear();
                    Logger.log("mMovingList.size() 01 = "+mMovingList.size());
                    movingList.addAll(mMovingList);
                    if (movingList.size()>0){
                        firstMovingId = movingList.get(0).getId();
                    }
                    movingAdapter.notifyDataSetChanged();
                    // A full page leaves loading enabled and moves pageIndex on. A short page
                    // calls loadMoreEnd and does not advance.
                    stopRefreshDelayed(mMovingList.size()>=pageSize);
                    if (mMovingList.size()>=pageSize){
                        pageIndex++;
                    }else {
                        movingAdapter.loadMoreEnd();
                    }
                    break;
                // Negative codes carry a server message String in msg.obj, which is shown as a
                // toast.
                case -149:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Code 149 confirms an unfollow. It resets the button and posts the same
                // follow-change event as code 135.
                case 149:

                    ToastUtils.show(getString(R.string.cancel_care));
                    updateFollowState(false);
                    // The event goes to every subscriber on the default bus, including this
                    // activity's own onEventCarechanged.
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                // Code 151 confirms an unlike, so the post matching currentMovingId loses one
                // like.
                case 151:

                    ToastUtils.show((String) msg.obj);
                    updateLikeState(false);
                    break;
                // Code 135 confirms a follow. It sets followState to "1", so the next tap on the
                // follow button sends an unfollow request.
                case 135:
                    Logger.log("关注成功");
                    ToastUtils.show(getString(R.string.care_success));
                    updateFollowState(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case 136:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Code 137 confirms a like, so the post matching currentMovingId gains one like.
                case 137:
                    ToastUtils.show((String) msg.obj);
                    updateLikeState(true);
                    break;
                case -135:
                    Logger.log("关注失败");
                    ToastUtils.show((String) msg.obj);
                    break;
                case -136:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;


            }
        } catch (Exception e) {

        }

    }


    private void showReplyDialog(MovingSecondBean bean) {
        // Each call builds a new dialog and replaces the replyDialog field, which requestReply4
        // later dismisses.
        replyDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply);

        // A null reply group becomes an empty list, so the adapter always gets a list.
        replyList = bean.getReply_group();
        if (replyList == null)
            replyList = new ArrayList<>();

        ImageView closeImg = replyDialog.findViewById(R.id.close_iv);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });
        TextView replyTitle = replyDialog.findViewById(R.id.reply_title);
        replyTitle.setText(getString(R.string.publicsh_comment));
        EditText replyEditText = replyDialog.findViewById(R.id.reply_et);
        ListView replyListView = replyDialog.findViewById(R.id.reply_rv);

        replyAdapter = new MovingReplyAdapter(replyList, userList, this);
        replyListView.setAdapter(replyAdapter);
        TextView replyCommit = replyDialog.findViewById(R.id.reply_commit_tv);
        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text first; pendingReply and pendingMovingId are then filled from the
                // same text and post id.
                sendComment(replyEditText.getText().toString(), bean.getId());

                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEditText.getText().toString());
                // The current user's id comes from preferences, with an empty string when none is
                // stored.
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                pendingMovingId = bean.getId();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        WindowManager m = getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // More than three replies sets the height to 70% of the screen, for example 1400 px on a
        // 2000 px display. Otherwise the window keeps the height from its layout.
        if (replyList != null && replyList.size() > 3)
            p.height = (int) (d.heightPixels * 0.7);
        p.width = d.widthPixels;
        // The BOTTOM gravity set here replaces the CENTER set on the window above, because
        // setAttributes applies these params last.
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);
        replyDialog.show();

        // The keyboard is hidden and focus cleared after the dialog shows, so it opens without
        // input focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);

        replyEditText.clearFocus();
    }

    private void sendComment(String content, String id) {
        // Blank text shows a reminder and sends nothing.
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(R.string.content_input_reminder));
            return;
        }
        // A null comment id sends the reply to the post itself rather than to one of its comments.
        requestReply4(id, null, content);
    }

    private void addFriend4(String friend_id) {

        // The loading dialog opened here is closed in onSuccess, when the request has been sent.
        DialogHelper.showLoadingDialog(this, TYPE_FOUR);

        // The session token comes from preferences, with an empty string as the default.
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), friend_id

        ).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.friend_application));
            }
        });

    }
    private void loadMedals(String user_id) {
        // The counter is incremented before the request, so readIntentExtras does not request
        // medals a second time.
        medalLoadCount++;
        // The list is cleared before the request goes out, so the medal row is empty until
        // onSuccess refills it.
        medalList.clear();
        DialogHelper.showLoadingDialog(this, TYPE_FIVE);

        RDClient.getService(MineService.class).memberMedal(PreferenceUtil.getString("token", ""),
                "2",
                "member.medal.center",
                user_id

        ).enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                DialogHelper.cancelLoadingDialog();


                // response.body() is dereferenced without a null check; only getData() and the
                // nested groups are checked.
                if (response.body().getData() != null) {
                    if (response.body().getData().getEquipment() != null) {
                        List<MyMedalBean.EquipmentDTO.DataDTO> data = response.body().getData().getEquipment().getData();
                        new StringBuilder().append("onSuccess: data：").append(new Gson().toJson(data));
                        StringUtil.str2Int(response.body().getData().getEquipment().getTotal());
                        if (data != null && data.size() > 0) {
                            // Each equipment medal is copied into the circle-medal shape, so one
                            // list type feeds the adapter. The equipment id becomes the category
                            // id, the medal name becomes the category name, and every status is
                            // kept.
                            for (MyMedalBean.EquipmentDTO.DataDTO temp:data) {
                                MyMedalBean.CircleDTO.DataDTO DataDTO = new MyMedalBean.CircleDTO.DataDTO();
                                DataDTO.setMedalImg(temp.getMedalImg());
                                DataDTO.setMedalCategoryId(temp.getId());
                                DataDTO.setStatus(temp.getStatus());
                                DataDTO.setMedalCategoryName(temp.getMedalName());
                                medalList.add(DataDTO);
                            }


                        }
                    }

                    if (response.body().getData().getCircle() != null && response.body().getData().getCircle().getData() != null && response.body().getData().getCircle().getData().size() > 0) {
                        List<MyMedalBean.CircleDTO.DataDTO> data = response.body().getData().getCircle().getData();
                        StringUtil.str2Int(response.body().getData().getCircle().getTotal());
                        for (MyMedalBean.CircleDTO.DataDTO temp:data) {
                            // Only circle medals whose status is "1" are kept. For example, three
                            // equipment medals plus circle statuses 1, 0 and 1 give five entries
                            // and the label "(5)".
                            if (temp.getStatus().equals("1")){
                                MyMedalBean.CircleDTO.DataDTO DataDTO = new MyMedalBean.CircleDTO.DataDTO();
                                DataDTO.setMedalImg(temp.getMedalImg());
                                DataDTO.setMedalCategoryId(temp.getMedalCategoryId());
                                DataDTO.setStatus(temp.getStatus());
                                DataDTO.setMedalCategoryName(temp.getMedalCategoryName());
                                medalList.add(DataDTO);

                            }
                        }

                    }
                    // The label shows the combined count of equipment and circle medals added
                    // above.
                    binding.tvMedal.setText(getString(R.string.medal_ta)+"(" + medalList.size() + ")");
                    medalAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void openMedalList(View view) {
        //权益和徽章

        Intent intent = new Intent(this, MyMedalAty.class);
        // Sends type "2" with the profile user's id, so the medal screen opens for that user.
        intent.putExtra("type", "2");
        intent.putExtra("otherUserId", userId);
        startActivity(intent);

    }


    /**
     * The first entry whose id equals userId supplies the nickname, cover and follow flag, and the
     * header is redrawn from them. An empty userList leaves the header unchanged.
     */
    private void refreshUserFromList() {
        if (userList == null || userList.size() == 0)
            return;
        for (MovingUserBean bean : userList) {
            String id = bean.getId();
            if (userId != null && userId.equals(id)) {
                userName = bean.getNickname();
                headImage = bean.getCover();
                followState = bean.getIs_follow();
                bindUserHeader();
                return;
            }
        }
    }

    /**
     * Finds the first post whose id equals currentMovingId and changes its count by one. For
     * example, a count of "7" becomes "8" with isLike "1" when liked, or "6" with isLike "0" when
     * unliked.
     */
    private void updateLikeState(boolean state) {
        if (StringUtil.isStringNull(currentMovingId))
            return;
        for (int i = 0; i < movingList.size(); i++) {
            if (currentMovingId.equals(movingList.get(i).getId())) {
                // str2Int converts the string count before it is incremented or decremented.
                int likeCount = StringUtil.str2Int(movingList.get(i).getLikeCount());
                if (state) {
                    movingList.get(i).setLikeCount(String.valueOf(++likeCount));
                    movingList.get(i).setIsLike(trueValue);
                } else {
                    movingList.get(i).setLikeCount(String.valueOf(--likeCount));
                    movingList.get(i).setIsLike(falseValue);
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Keeps followState and the button in step, and onClick reads followState to choose between a
     * follow and an unfollow request.
     */
    private void updateFollowState(boolean state) {
        if (state) {
            followState = trueValue;
            binding.ccareTv.setText(R.string.care_moving_cared);
            Drawable care_mark = getResources().getDrawable(R.drawable.dynamic_btn_follow2);
            binding.ccareTv.setCompoundDrawablesWithIntrinsicBounds(null, care_mark, null, null);

        } else {
            followState = falseValue;
            binding.ccareTv.setText(R.string.care_moving);
            Drawable care_mark = getResources().getDrawable(R.drawable.dynamic_btn_follow);
            binding.ccareTv.setCompoundDrawablesWithIntrinsicBounds(null, care_mark, null, null);
        }
    }

    /**
     * The avatar images load only when headImage is not blank, so a blank value leaves the
     * previous images in place. A blank signature hides the signature view.
     */
    private void bindUserHeader() {
        binding.niceNameTv.setText(userName);
        if (!StringUtil.isStringNull(headImage)) {
            new GlideImageLoader().loadObjectTransformedAvatar(this, headImage, binding.headImg);
            new GlideImageLoader().loadObjectBottomRounded(this, headImage, binding.headImg2);

        }
        if (!StringUtil.isStringNull(userSign)) {
            binding.signNameTv.setText(userSign);
            binding.signNameTv.setVisibility(View.VISIBLE);
        } else {
            binding.signNameTv.setVisibility(View.GONE);
        }

        // Only the exact string "1" counts as followed.
        if ("1".equals(followState))
            updateFollowState(true);
        else
            updateFollowState(false);
    }

    /**
     * currentMovingId is recorded for every action type. Type 6 opens the report screen, type 2
     * toggles collect, type 3 toggles like, and any other type only records the id.
     */
    @Override
    public void onAction(int type, MovingSecondBean2 bean) {
        currentMovingId = bean.getId();
        String id = bean.getId();
        switch (type) {
            case 6:
                Intent intent = new Intent(this, MovingReportAty.class);
                intent.putExtra("moving_id", bean.getId());
                intent.putExtra("moving_content", bean.getContent());
                intent.putExtra("user_id", bean.getUserid());
                intent.putExtra("reported_user_nickname", userName);
                startActivity(intent);
                break;
            case 2:
                collectMovingId = bean.getId();
                // The choice between collect and uncollect is made from the post's isCollect flag.
                // The collect callbacks only show a toast and do not change that flag.
                if ("1".equals(bean.getIsCollect())) {
                    requestCancelCollect3(collectMovingId);
                } else {
                    requestCollect3(collectMovingId);
                }
                break;
            case 3:
                // The like toggle is chosen from the post's isLike flag, which updateLikeState
                // flips after a successful request.
                if ("1".equals(bean.getIsLike())) {
                    requestCancelAgree3(id);
                } else {
                    requestAgree4(id);
                }
                break;
        }

    }

    private void requestReply4(String momentId, String momentCommentId, String content) {
        // The result is handled only when status and msg are both present. Status "1" closes the
        // reply dialog; any other status shows the server message.
        HttpClient.getInstance().requestReply(momentId, momentCommentId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        if (replyDialog != null && replyDialog.isShowing())
                            replyDialog.dismiss();
                        onReplySent();
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    private void onReplySent() {
    }

    private void requestAgree4(String momentId) {
        HttpClient.getInstance().requestAgree(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        // currentMovingId is set again from the request's own id, because another
                        // onAction may have changed it while the request was in flight.
                        currentMovingId = momentId;
                        updateLikeState(true);
                    }
                    // The server message is shown on both success and failure.
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    private void requestCancelAgree3(String momentId) {
        HttpClient.getInstance().requestCancelAgree(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        // Same as the like path: the id is restored and the post matching it loses
                        // one like.
                        currentMovingId = momentId;
                        updateLikeState(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }


    private void requestCollect3(String momentId) {
        // Only the server message is shown; the list item's collect flag is left as it was.
        HttpClient.getInstance().requestCollect(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    private void requestCancelCollect3(String momentId) {
        HttpClient.getInstance().requestCancelCollect(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }


    /**
     * On success, it sends the same new MovingSecondBean through EventBus that dispatchMessage sends
     * for code 135.
     */
    private void requestFollow(String targetUserId) {
        // Status "1" turns the button to followed and posts the follow-change event. Any other
        // status shows the server message.
        HttpClient.getInstance().requestCare(targetUserId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.care_success));
                        updateFollowState(true);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    private void requestCancelFollow(String targetUserId) {
        // Mirrors requestFollow. Status "1" resets followState to "0" and the button, then posts
        // the same event.
        HttpClient.getInstance().requestCancelCare(targetUserId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.cancel_care));
                        updateFollowState(false);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    private void loadMovingList() {
        // Holds the page this request asked for. When the response arrives, pageIndex is set back
        // to it, so bindMovingInfo clears or appends based on that page even if pageIndex changed
        // while the request was in flight.
        final int requestedPage = pageIndex;
        // The page number and page size are sent as strings, for example "2" and "10".
        HttpClient.getInstance().requestPersonalMoving_new(userId, String.valueOf(pageIndex), String.valueOf(pageSize)).subscribe(new ProgressSubscriber<MovingCommBean2>() {
            @Override
            public void onNext(MovingCommBean2 commBean) {
                new StringBuilder().append(" 返回数据 ：").append(new Gson().toJson(commBean));
                if (commBean!=null && commBean.getData()!=null){
                    pageIndex = requestedPage;
                    bindMovingInfo(commBean);
                }else {
                    // A null body or null data stops the refresh, disables load-more, and shows
                    // the empty view only when nothing has loaded.
                    stopRefreshDelayed(false);
                    toggleEmptyView(movingList.size() == 0);
                }
            }
        });
    }
    private void bindMovingInfo(MovingCommBean2 commBean){
        MovingFirstBean2 data = commBean.getData();
        if (data == null) {
            toggleEmptyView(movingList.size() == 0);
            stopRefreshDelayed(false);
            return;
        }
        ArrayList<MovingSecondBean2> mMovingList = data.getComment_list();
        Logger.log("mMovingList = "+mMovingList.size());
        if (mMovingList.size() == 0) {
            toggleEmptyView(movingList.size() == 0);
            stopRefreshDelayed(false);
            return;
        }
        // The fan count, follow count, signature and total come from each non-empty page response.
        // The signature is read from the first post's autograph field.
        binding.tvFun.setText(data.getFan_count());
        binding.tvGZ.setText(data.getFollow_count());
        binding.personalSignEt.setText(data.getComment_list().get(0).getAutograph());
        // The label shows the server's total count, not the number of posts loaded so far.
        binding.tvNum.setText(getString(R.string.its_creation)+"("+data.getTotal()+")");


        if (mMovingList.size() > 0) {
            String is_friend = mMovingList.get(0).getIsFriend();
            if (!TextUtils.isEmpty(is_friend) && is_friend.equals("1")) {
                //已经是好友
                binding.tvSendMsg.setVisibility(View.VISIBLE);
                binding.tvSendMsg.setText(getString(R.string.friends));
                binding.friendIv.setVisibility(View.GONE);
            } else {
                binding.tvSendMsg.setText(getString(R.string.friends));
                binding.tvSendMsg.setVisibility(View.GONE);
                binding.friendIv.setVisibility(View.VISIBLE);
            }

        }
        refreshUserFromList();
        toggleEmptyView(mMovingList.size() == 0);
        if (pageIndex == 1)
            movingList.clear();
        Logger.log("mMovingList.size() 01 = "+mMovingList.size());
        movingList.addAll(mMovingList);
        if (movingList.size()>0){
            firstMovingId = movingList.get(0).getId();
        }
        movingAdapter.notifyDataSetChanged();
        // A page with 10 or more items keeps load-more on and advances pageIndex; for example, 10
        // items on page 1 make the next request page 2. A page with 7 items calls loadMoreEnd and
        // leaves pageIndex where it is.
        stopRefreshDelayed(mMovingList.size()>=pageSize);
        if (mMovingList.size()>=pageSize){
            pageIndex++;
        }else {
            movingAdapter.loadMoreEnd();
        }
    }

    /**
     * The empty text and the swipe layout are always shown one at a time, so hiding the layout
     * also hides the list.
     */
    private void toggleEmptyView(boolean show) {
        if (show) {
            binding.noDataTv.setVisibility(View.VISIBLE);
            binding.swipeLayout.setVisibility(View.GONE);
        } else {
            binding.noDataTv.setVisibility(View.GONE);
            binding.swipeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void stopRefreshDelayed(final boolean showLoad) {
        // The Thread is used only as a Runnable. It is posted on the calling thread's looper and
        // runs after 300 ms, without starting a new thread.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                movingAdapter.loadMoreComplete();
                binding.swipeLayout.setRefreshing(false);
                // Whether load-more stays enabled depends on the flag passed in, which is true
                // only after a full page.
                movingAdapter.setEnableLoadMore(showLoad);
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for whatever page pageIndex holds. After a full page has loaded, that is the next
        // page, which is then appended.
        refreshData();
        movingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the page pageIndex points at and turns off the pull-to-refresh indicator, so the
        // two loading indicators do not show at once.
        refreshData();
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ccare_tv:
                // followState decides whether the tap sends an unfollow or a follow request.
                if ("1".equals(followState))
                    requestCancelFollow(userId);
                else
                    requestFollow(userId);
                break;
            case R.id.tv_report:
                //举报
                Intent intent = new Intent(this, ReportPersonalAty.class);
                // Passes "0" as the post id together with the profile user's id and nickname.
                intent.putExtra("moving_id", "0");
                intent.putExtra("user_id", userId);
                intent.putExtra("reported_user_nickname", userName);
                startActivity(intent);
                break;
            case R.id.friend_iv:
                // Sends a friend request for the profile user; a success shows the
                // friend-application toast.
                addFriend4(userId);
                break;
        }
    }

    /**
     * Receives every MovingSecondBean posted on the default bus while this activity is registered,
     * including the ones it posts itself after a follow or unfollow.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean event) {

    }



}
