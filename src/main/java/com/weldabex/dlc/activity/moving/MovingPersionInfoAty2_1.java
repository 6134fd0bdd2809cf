/*
 * Shows another user's profile: a header with name, avatar, signature, follow button and medals,
 * and two tabs for that user's posts and questions. onCreate first reads the intent extras in
 * initUserInfo, then wires every view and adapter in onInitData, then starts the first page of
 * both lists. Each list has its own page counter and loading flag, and currentTab decides which
 * list a pull refresh or a scroll to the bottom reloads. Responses merge into movingList or
 * questionList, which the adapters share, and then notify them. Like, collect and follow actions
 * send a request, and on success the local item or header changes to match, using currentItemId or
 * isFollow to find what to change.
 */
package com.weldabex.dlc.activity.moving;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.MyMedalAty;
import com.weldabex.dlc.adapter.AskAdapter;
import com.weldabex.dlc.adapter.MainMovingAdapter;
import com.weldabex.dlc.adapter.MedalShareAdapter;
import com.weldabex.dlc.bean.MineProblemBean2;
import com.weldabex.dlc.bean.MovingCommBean2;
import com.weldabex.dlc.bean.MovingFirstBean2;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.databinding.AtyPersionInfoNew21Binding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.weldabex.dlc.util.RecyclerViewScrollListener;
import com.weldabex.dlc.views.ScrollBottomScrollView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.MovingReplyAdapter;
import unnamed.ListVideoHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

//朋友动态
public  class MovingPersionInfoAty2_1 extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MainMovingAdapter.MovingActionListener {


    /**
     * Assigned in onCreate before any other setup. Every view access goes through it, so nothing
     * that touches views may run before that assignment.
     */
    private AtyPersionInfoNew21Binding binding;
    /**
     * Filled from intent extras in initUserInfo; a missing extra leaves null. findUserInfo can
     * overwrite userName, headImg and isFollow. Once setFollowState has run, isFollow holds "1" or
     * "0".
     */
    private String userId, userName, headImg, isFollow, signName;//被关注人的id

    /**
     * Created in onInitData and handed to movingAdapter, which displays it. Changing it and then
     * calling notifyDataSetChanged is how the post list is redrawn.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * Starts empty in onInitData. findUserInfo searches it for userId, and the reply dialog's
     * adapter receives it.
     */
    private ArrayList<MovingUserBean> userList;

    /**
     * Id of the post or question that a like or collect response applies to. The update methods
     * look the item up by this id rather than by position, so the right row changes even if the
     * list moved in between.
     */
    private String currentItemId;

    private MainMovingAdapter movingAdapter;

    /**
     * Id of the post whose collect state was last toggled from onMovingAction.
     */
    private String selectedMovingId;
    /**
     * Id of the first post in movingList after each merge of a page.
     */
    private String lastMovingId;
    /**
     * Reply dialog built by showReplyDialog; requestReply5 dismisses it after a successful reply.
     */
    private Dialog replyDialog;
    private ArrayList<MovingReplyBean> replyGroup;
    private  MovingReplyAdapter replyAdapter;
    /**
     * Set when the reply button is pressed: the typed text, the current user's id from
     * preferences, and the post id.
     */
    private MovingReplyBean pendingReply;
    private String pendingText;
    private String pendingReplyId;


    /**
     * movingLayoutManager is also handed to the scroll listener that drives movingVideoPlayer.
     */
    private LinearLayoutManager movingLayoutManager,askLayoutManager;
    /**
     * movingVideoPlayer is built in onInitData from a view id and a vertical pixel band around the
     * screen middle.
     */
    private ListVideoHelper movingVideoPlayer,askVideoPlayer;


    /****************************我的问答*******************************/
    private List<MineProblemBean2.DataDTO.QuestionListDTO> questionList;
    /**
     * Shows questionList. Like, comment, tag and item clicks come back through the listeners set
     * in onInitData.
     */
    private AskAdapter askAdapter;
    /**
     * Starts at 1, and a pull refresh on the question tab sets it back to 1. It only advances
     * after a full page arrives.
     */
    private int questionPage = 1; //问题page
    /**
     * Page size sent with both list requests, and the size of a full page when they answer.
     */
    private final int pageSize = 10;
    /**
     * Same rules as questionPage, for the post list. handleMovingData clears movingList only when
     * this is 1.
     */
    private int movingPage = 1; //动态page
    /**
     * Hands every message it receives to handleEventMessage, on the looper of the thread that
     * constructs the activity.
     */
    private MessageHandler handler = new MessageHandler();
    private final String stateYes = "1";
    private final String stateNo = "0";
    /**
     * typeCollect, typeLike and typeComment are compared against the actionId that
     * MainMovingAdapter passes to onMovingAction.
     */
    private final int typeFirst = 1, typeCollect = 2, typeLike = 3, typeFourth = 4, typeComment = 5;
    /**
     * The actionId for which onMovingAction opens the report screen for a post.
     */
    private final int typeReport = 20;//举报
    /**
     * Shared with medalAdapter. loadMedals clears it and refills it with the converted equipment
     * entries and the earned circle entries.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> medalList = new ArrayList<>();
    private MedalShareAdapter medalAdapter;
    /**
     * Set by the two tab click listeners. The pull-refresh and scroll-bottom listeners read it to
     * decide which list to load.
     */
    private int currentTab = 1; // 1=动态列表, 2=问答列表
    /**
     * Set before a scroll-bottom load so that repeated bottom events while a request is out are
     * ignored. requestPersonalMoving's onNext clears it.
     */
    private boolean isMovingLoading = false;
    /**
     * Same guard for the question list; requestAskData2's onNext clears it.
     */
    private boolean isQuestionLoading = false;

    private int totalQuestions;


    /**
     * Order matters. The binding must exist before initUserInfo writes the header, and
     * initUserInfo must fill userId and isFollow before onInitData uses isFollow and the loaders
     * use userId. The loaders run last because they write into lists and adapters that onInitData
     * creates.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_persion_info_new2_1);
        //注册eventbus
        EventBus.getDefault().register(this);
        initUserInfo();
        onInitData();
        loadMovingList();
        loadQuestionList();
        DlcApplication.instance.addActivity(this);
        // Styles the header and marks tab 1 as selected for the current theme, matching the
        // initial currentTab of 1.
        updateTheme();

    }

    /**
     * Counts loadMedals calls. initUserInfo loads medals only while this is 0, so repeated calls
     * do not send the request again.
     */
    private int medalRequestCount = 0;

    //刷新页面
    private void refreshUserInfo() {
        binding.textFourth.setText(userName);
        // Both avatar views are loaded only when headImg has text; otherwise they keep whatever
        // they already show.
        if (!StringUtil.isStringNull(headImg)) {
            new GlideImageLoader().loadObjectDefaultHead(this, headImg, binding.avatarImage);
            new GlideImageLoader().loadObjectBottomRounded(this, headImg, binding.imageThird);

        }
        // An empty or null signature hides the signature view instead of showing blank text.
        if (!StringUtil.isStringNull(signName)) {
            binding.textSeventh.setText(signName);
            binding.textSeventh.setVisibility(View.VISIBLE);
        } else {
            binding.textSeventh.setVisibility(View.GONE);
        }
        // Only "1" counts as followed; null or any other value shows the unfollowed button.
        // setFollowState then rewrites isFollow as "1" or "0".
        if ("1".equals(isFollow)) {
            setFollowState(true);
        } else {
            setFollowState(false);
        }
    }

    //加好友
    private void requestAddFriend(String userId) {
        // Shows the loading dialog while the add-friend request runs.
        DialogHelper.showLoadingDialog(this, 4);
        // The token comes from PreferenceUtil, with an empty string when none is stored. The loading
        // dialog is cancelled only in onSuccess.
        Call<HttpResult> call = RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), userId);
        RequestCallBack<HttpResult> requestCallBack = new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                // The body is not read here, so this toast appears for any response that reaches
                // onSuccess.
                ToastUtils.show(getString(R.string.friend_application));
            }
        };
        call.enqueue(requestCallBack);
    }


    //事件监听
    @SuppressLint({"UseCompatLoadingForDrawables", "UseCompatLoadingForColorStateLists"})
    @Override
    protected void onInitData() {
        // The medal strip opens the medal page for this profile's userId.
        binding.layoutMedal.setOnClickListener(v -> openMedalPage(v));
        //奖牌
        medalAdapter = new MedalShareAdapter(medalList, this, "1");
        // Lays the medals out horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.listThird.setLayoutManager(linearLayoutManager);
        binding.listThird.setAdapter(medalAdapter);
        //返回
        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**********************************************loadmore******************************************************/
        movingList = new ArrayList<>();
        userList = new ArrayList<>();
        // Sets the colours of the pull-to-refresh spinner.
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW); //设置进度动画的颜色
        //设置下拉监听
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh resets only the active tab's page to 1, so its next response
                // replaces that list instead of appending to it.
                switch (currentTab) {
                    case 1: // 动态列表刷新
                        movingPage = 1;
                        loadMovingList();
                        break;
                    case 2: // 问答列表刷新
                        // requestAskData2 itself clears questionList when the page is 1, before
                        // sending the request.
                        questionPage = 1;
                        loadQuestionList();
                        break;
                }
            }
        });
        /**********************************************moving******************************************************/
        movingAdapter = new MainMovingAdapter(movingList, this);
        movingAdapter.setMovingActionListener(this);
        binding.listFirst.setHasFixedSize(true);
        movingAdapter.setReplyListener(new MainMovingAdapter.ReplyListener() {
            @Override
            public void onReply(int position, String string) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(string);
            }
        });
        movingAdapter.setItemClickListener(new MainMovingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the post detail screen for the tapped row; the id is passed as the
                // existing comment describes.
                Intent intent = new Intent(MovingPersionInfoAty2_1.this, MovingInfoAty2.class);
                // The detail screen gets the item id through DlcApplication.instance.movingId,
                // not an intent extra, so it must be set before startActivity.
                DlcApplication.instance.movingId = movingList.get(position).getId();
                startActivity(intent);
            }
        });
        // Smooth scrollbar and auto-measure let the list size itself inside the outer scroll view.
        movingLayoutManager = new LinearLayoutManager(this);
        movingLayoutManager.setSmoothScrollbarEnabled(true);
        movingLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The two bounds are half the screen height minus and plus 280 dp. For example, with a
        // 2000 px screen at density 3, 280 dp is 840 px, giving 160 and 1840.
        movingVideoPlayer = new ListVideoHelper(R.id.moving_video_player,
                ThemeUtils.getScreenHeight(this) / 2 - ThemeUtils.dp2px(this, 280),
                ThemeUtils.getScreenHeight(this) / 2 + ThemeUtils.dp2px(this, 280));

        // Layout manager and adapter are attached before the scroll listener is added.
        binding.listFirst.setLayoutManager(movingLayoutManager);
        binding.listFirst.setAdapter(movingAdapter);
        //设置视频播放器 和 滚动view 绑定
        binding.listFirst.addOnScrollListener(new RecyclerViewScrollListener(binding.scrollView, binding.listFirst,
                movingVideoPlayer, movingLayoutManager));
        //上拉加载更多
        binding.scrollView.setScrollBottomListener(new ScrollBottomScrollView2.ScrollBottomListener() {
            @Override
            public void onScrollToBottom() {
                // Reaching the bottom of the outer scroll view loads the next page of the active
                // tab only.
                switch (currentTab) {
                    case 1: // 动态列表加载更多
                        // The flag is set before the request, so further bottom events are ignored
                        // until onNext clears it. After a short page, handleMovingData sets it
                        // again.
                        if (!isMovingLoading) {
                            isMovingLoading = true;
                            binding.listFirst.setHasFixedSize(true);
                            loadMovingList();
                            // Hides the pull-refresh spinner, since a load at the bottom is not a
                            // pull refresh.
                            binding.refreshLayout.setRefreshing(false);
                        }
                        break;
                    case 2: // 问答列表加载更多
                        // Same guard as the post tab, using the question flag and page.
                        if (!isQuestionLoading) {
                            isQuestionLoading = true;
                            binding.listSecond.setHasFixedSize(true);
                            loadQuestionList();
                            binding.refreshLayout.setRefreshing(false);
                        }
                        break;
                }
            }
        });


        /**********************************************问答******************************************************/
        questionList = new ArrayList<>();
        // The cast holds because questionList was created as an ArrayList on the line above.
        askAdapter = new AskAdapter(this, (ArrayList<MineProblemBean2.DataDTO.QuestionListDTO>) questionList);
        binding.listSecond.setHasFixedSize(true);
        // A tag tap opens TableActivity with the tag text under the "table" extra.
        askAdapter.setTagListener(new AskAdapter.CarModelTagListener() {

            @Override
            public void onTagClick(int position, String string) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(string);
                Intent intent = new Intent(MovingPersionInfoAty2_1.this, TableActivity.class);
                intent.putExtra("table", string);
                startActivity(intent);
            }
        });
        askAdapter.setActionListener(new AskAdapter.QuestionActionListener() {
            @Override
            public void onAction(int actionId, MineProblemBean2.DataDTO.QuestionListDTO item) {
                // The code comments mark 52 as comment and 32 as like; other action ids are
                // ignored.
                switch (actionId) {
                    case 52: // 评论
                        Intent intent = new Intent(MovingPersionInfoAty2_1.this, CommentOnAty.class);
                        // The comment screen reads the question id from
                        // DlcApplication.instance.movingId, so it is set before starting it.
                        DlcApplication.instance.movingId = item.getId();
                        startActivity(intent);
                        break;
                    case 32: // 点赞
                        currentItemId = item.getId();
                        // A liked question ("1") sends type "2" to remove the like; anything else
                        // sends "1". requestAgree22 reads the same type to decide whether to add
                        // or remove one like locally.
                        if ("1".equals(item.getIsLike())) {
                            requestAgree22("2", currentItemId);
                        } else {
                            requestAgree22("1", currentItemId);
                        }
                        break;
                }

            }
        });
        // Opens AskQAty with no extras, whichever row was tapped.
        askAdapter.setItemClickListener(new AskAdapter.QuestionItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MovingPersionInfoAty2_1.this, AskQAty.class);
                startActivity(intent);
            }
        });
        askLayoutManager = new LinearLayoutManager(this);
        askLayoutManager.setSmoothScrollbarEnabled(true);
        askLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics2);

        binding.listSecond.setLayoutManager(askLayoutManager);
        binding.listSecond.setAdapter(askAdapter);

        // All of these clicks go to onClick(View), which picks the action by view id.
        binding.textFirst.setOnClickListener(this);
        binding.textEighth.setOnClickListener(this);
        binding.textSeventeenth.setOnClickListener(this);
        binding.imageSecond.setOnClickListener(this);
        binding.textEighteenth.setOnClickListener(this);
        binding.textThirteenth.setOnClickListener(this);
        binding.textFourteenth.setOnClickListener(this);
        // Relies on initUserInfo having already read isFollow from the intent.
        setFollowState("1".equals(isFollow));
        /**********************************************切换******************************************************/
        binding.layoutFourth.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Selecting the posts tab: theme mode 0 highlights it in yellow, mode 1 in blue,
                // and the questions tab is greyed. Any other mode leaves the styles unchanged.
                currentTab = 1;
                // Mode 0 is night and mode 1 is day, as the case comments say.
                switch (ThemeUtils.getThemeMode()) {
                    case 0: // 夜间模式
                        binding.layoutFourth.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                        binding.textTenth.setTextColor(getResources().getColor(R.color.yellow));
                        Drawable leftDrawableNight1 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.zuo_p_1);
                        binding.textTenth.setCompoundDrawablesWithIntrinsicBounds(leftDrawableNight1, null, null, null);
                        binding.textTenth.setCompoundDrawablePadding(10);

                        binding.layoutFifth.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.textEleventh.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable rightDrawableNight1 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.wen_d_1);
                        binding.textEleventh.setCompoundDrawablesWithIntrinsicBounds(rightDrawableNight1, null, null, null);
                        binding.textEleventh.setCompoundDrawablePadding(10);
                        break;
                    case 1: // 白天模式
                        binding.layoutFourth.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                        binding.textTenth.setTextColor(getResources().getColor(R.color.the_blue));
                        Drawable leftDrawableDay1 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.zuo_p_1);
                        binding.textTenth.setCompoundDrawablesWithIntrinsicBounds(leftDrawableDay1, null, null, null);
                        binding.textTenth.setCompoundDrawablePadding(10);

                        binding.layoutFifth.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.textEleventh.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable rightDrawableDay1 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.wen_d_1);
                        binding.textEleventh.setCompoundDrawablesWithIntrinsicBounds(rightDrawableDay1, null, null, null);
                        binding.textEleventh.setCompoundDrawablePadding(10);
                        break;
                }

                // Only the post list is shown; the question list is hidden but keeps its data and
                // page.
                binding.listFirst.setVisibility(View.VISIBLE);
                binding.listSecond.setVisibility(View.GONE);
                //设置视频播放器 和 滚动view 绑定
                binding.listFirst.addOnScrollListener(new RecyclerViewScrollListener(binding.scrollView, binding.listFirst,
                        movingVideoPlayer, movingLayoutManager));

            }
        });
        binding.layoutFifth.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Mirror of the posts-tab listener, with the highlight moved to the questions tab.
                currentTab = 2;
                switch (ThemeUtils.getThemeMode()) {
                    case 0: // 夜间模式
                        binding.layoutFourth.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.textTenth.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable leftDrawableNight2 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.zuo_p_1_2);
                        binding.textTenth.setCompoundDrawablesWithIntrinsicBounds(leftDrawableNight2, null, null, null);
                        binding.textTenth.setCompoundDrawablePadding(10);

                        binding.layoutFifth.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                        binding.textEleventh.setTextColor(getResources().getColor(R.color.yellow));
                        Drawable rightDrawableNight2 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.wen_d_1_2);
                        binding.textEleventh.setCompoundDrawablesWithIntrinsicBounds(rightDrawableNight2, null, null, null);
                        binding.textEleventh.setCompoundDrawablePadding(10);
                        break;
                    case 1: // 白天模式

                        binding.layoutFourth.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.textTenth.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable leftDrawableDay2 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.zuo_p_2_2);
                        binding.textTenth.setCompoundDrawablesWithIntrinsicBounds(leftDrawableDay2, null, null, null);
                        binding.textTenth.setCompoundDrawablePadding(10);

                        binding.layoutFifth.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                        binding.textEleventh.setTextColor(getResources().getColor(R.color.the_blue));
                        Drawable rightDrawableDay2 = ContextCompat.getDrawable(MovingPersionInfoAty2_1.this, R.drawable.wen_d_1_2);
                        binding.textEleventh.setCompoundDrawablesWithIntrinsicBounds(rightDrawableDay2, null, null, null);
                        binding.textEleventh.setCompoundDrawablePadding(10);
                        break;
                }

                // Showing the question list and hiding the post list; neither list is reloaded by
                // switching tabs.
                binding.listFirst.setVisibility(View.GONE);
                binding.listSecond.setVisibility(View.VISIBLE);

            }
        });

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.wrapContext becomes the activity's base context.
        // This is done here because it has to happen before the activity uses any resources.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.wrapContext(newBase));
    }

    //接收动态中传来的参数
    private void initUserInfo() {
        // The extras keys must match the ones the opening screen uses; a missing key leaves the
        // field null.
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        headImg = getIntent().getStringExtra("head_img");
        isFollow = getIntent().getStringExtra("is_fllow");
        signName = getIntent().getStringExtra("sign_name");
        // The header is drawn before any request, from the extras alone.
        refreshUserInfo();
        // Guarded by medalRequestCount so that medals load at most once through this path.
        if (medalRequestCount == 0) {
            loadMedals(userId);
        }
    }

    //加载奖牌
    @SuppressLint("NotifyDataSetChanged")
    private void loadMedals(String otherUserId) {
        // The counter goes up before the request is sent, so the guard in initUserInfo holds even
        // while the response is pending.
        medalRequestCount++;
        // The list is emptied first, so a slow or failed response leaves no old medals on screen.
        medalList.clear();
        DialogHelper.showLoadingDialog(this, 5);
        // The token is read from preferences, with an empty string when none is stored. The last
        // argument is the profile user's id.
        Call<HttpResult<MyMedalBean>> call = RDClient.getService(MineService.class).memberMedal(
                PreferenceUtil.getString("token", "")
                , "2"
                , "member.medal.center"
                , otherUserId);
        RequestCallBack<HttpResult<MyMedalBean>> callBack = new RequestCallBack<HttpResult<MyMedalBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                DialogHelper.cancelLoadingDialog();
                // Nothing changes on screen when the data object is null, including the medal
                // count text.
                if (response.body().getData() != null) {
                    if (response.body().getData().getEquipment() != null) {
                        List<MyMedalBean.EquipmentDTO.DataDTO> equipmentData = response.body().getData().getEquipment().getData();
                        new StringBuilder().append("onSuccess: data：").append(new Gson().toJson(equipmentData));
                        int total = StringUtil.str2Int(response.body().getData().getEquipment().getTotal()) ;

                        // Every equipment entry is converted into the circle item type, so one
                        // adapter can show both kinds.
                        if (equipmentData != null && equipmentData.size() > 0) {
                            // 遍历每个EquipmentDTO，将其转换为CircleDTO.DataDTO并添加到列表中
                            for (MyMedalBean.EquipmentDTO.DataDTO equipmentDTO : equipmentData) {
                                MyMedalBean.CircleDTO.DataDTO item = new MyMedalBean.CircleDTO.DataDTO();
                                // Mapping: the equipment id goes into medalCategoryId and
                                // medalName into medalCategoryName; image and status are copied as
                                // they are.
                                item.setMedalImg(equipmentDTO.getMedalImg());
                                item.setMedalCategoryId(equipmentDTO.getId());
                                item.setStatus(equipmentDTO.getStatus());
                                item.setMedalCategoryName(equipmentDTO.getMedalName());
                                medalList.add(item);
                            }
                        }
                    }
                    // Circle entries are used only when the section, its list and at least one
                    // item are present.
                    if (response.body().getData().getCircle() != null && response.body().getData().getCircle().getData() != null && response.body().getData().getCircle().getData().size()>0) {
                        List<MyMedalBean.CircleDTO.DataDTO> circleData = response.body().getData().getCircle().getData(); // 获取数据列表
                        int total = StringUtil.str2Int(response.body().getData().getCircle().getTotal()) ;
                        // 遍历每个已获得的CircleDTO.DataDTO，复制后添加到列表中
                        for (MyMedalBean.CircleDTO.DataDTO dataDTO: circleData) {
                            // Only circle medals with status "1" are added. For example, 3
                            // equipment entries plus 5 circle entries of which 2 have status "1"
                            // give 5 items.
                            if(dataDTO.getStatus().equals("1")) {
                                MyMedalBean.CircleDTO.DataDTO item = new MyMedalBean.CircleDTO.DataDTO();
                                item.setMedalImg(dataDTO.getMedalImg());
                                item.setMedalCategoryId(dataDTO.getMedalCategoryId());
                                item.setStatus(dataDTO.getStatus());
                                item.setMedalCategoryName(dataDTO.getMedalCategoryName());
                                medalList.add(item);
                            }
                        }
                    }
                    // The count in the title is the merged list size, so with the example above it
                    // shows "(5)".
                    binding.textFifteenth.setText(getString(R.string.medal_ta) +"(" + medalList.size() + ")" );
                    medalAdapter.notifyDataSetChanged();
                }
            }

        };
        call.enqueue(callBack);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleEventMessage(Message msg) {
        try {
            // Every message cancels the loading dialog first, whatever its code.
            DialogHelper.cancelLoadingDialog();
            Logger.log("msg.what= " + msg.what);
            switch (msg.what) {
                case 145: //获取动态列表
                    // Code 145 carries a MovingCommBean2 in obj and goes through the same merge
                    // steps as handleMovingData.
                    MovingCommBean2 commBean = (MovingCommBean2) msg.obj;
                    if (commBean == null) {
                        // An empty or missing response shows the empty view only when nothing has
                        // loaded yet; items already on screen stay.
                        setEmptyVisible(movingList.size() == 0);
                        stopMovingRefresh(false);
                        return;
                    }
                    Logger.log("commBean = " + commBean);
                    MovingFirstBean2 data = commBean.getData();
                    if (data == null) {
                        setEmptyVisible(movingList.size() == 0);
                        stopMovingRefresh(false);
                        return;
                    }
                    ArrayList<MovingSecondBean2> mMovingList = data.getComment_list();  //mMovingList:  动态列表
                    Logger.log("mMovingList = " + mMovingList.size());
                    if (mMovingList.size() == 0) {
                        setEmptyVisible(movingList.size() == 0);
                        stopMovingRefresh(false);
                        return;
                    }
                    if (mMovingList.size() > 0) {
                        // The friend state is taken from the first post of the page: "1" shows the
                        // friends label and hides the add-friend icon.
                        String is_friend = mMovingList.get(0).getIsFriend();  ///朋友状态
                        if (!TextUtils.isEmpty(is_friend) && is_friend.equals("1")) {
                            binding.textEighteenth.setVisibility(View.VISIBLE);
                            binding.textEighteenth.setText(getString(R.string.friends));
                            binding.imageSecond.setVisibility(View.GONE);
                        } else {
                            binding.textEighteenth.setText(getString(R.string.friends));
                            binding.textEighteenth.setVisibility(View.GONE);
                            binding.imageSecond.setVisibility(View.VISIBLE);

                        }

                    }

                    findUserInfo();  //更新 用户信息

                    setEmptyVisible(mMovingList.size() == 0);
                    // Page 1 replaces the list; later pages append to it.
                    if (movingPage == 1) movingList.clear();

                    Logger.log("mMovingList.size() 01 = " + mMovingList.size());
                    movingList.addAll(mMovingList);
                    // lastMovingId tracks the first item of the merged list.
                    if (movingList.size() > 0)
                        lastMovingId = movingList.get(0).getId();
                    movingAdapter.notifyDataSetChanged();
                    // A full page of 10 items means more may exist, so the page number advances
                    // only then. A page of 7 leaves movingPage unchanged, and the next load-more
                    // requests the same page.
                    stopMovingRefresh(mMovingList.size() >= pageSize);
                    if (mMovingList.size() >= pageSize) movingPage++;
                    break;

                // These negative codes and 136 only show the String carried in obj as a toast.
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -149:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;

                case 137: //点赞
                    ToastUtils.show((String) msg.obj);
                    // Applies the like to the post whose id is in currentItemId.
                    updateMovingLike(true);
                    break;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                case 151: //取消点赞
                    ToastUtils.show((String) msg.obj);
                    updateMovingLike(false);
                    break;

                case 136:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -136:
                    ToastUtils.show((String) msg.obj);
                    break;

                // Follow success: updates the button and posts a MovingSecondBean event, which
                // this activity's own onEventCarechanged also receives.
                case 135:
                    Logger.log("关注成功");
                    ToastUtils.show(getString(R.string.care_success));
                    setFollowState(true);
                    EventBus.getDefault().post(new MovingSecondBean());

                    break;
                case -135:
                    Logger.log("关注失败");
                    ToastUtils.show((String) msg.obj);

                    break;
                // The reverse of code 135: shows the unfollowed button and posts the same event
                // type.
                case 149: //取消关注
                    ToastUtils.show(getString(R.string.cancel_care));
                    setFollowState(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
            }
        } catch (Exception e) {

        }
    }

    //关注
    private void requestCare3(String userId) {
        // Status "1" marks the profile as followed and posts the event. Any other status shows the
        // server message. A null result, status or message does nothing.
        HttpClient.getInstance().requestCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                // All three fields must be present before the status is read.
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.care_success));
                        setFollowState(true);
                        // Other screens that subscribe to MovingSecondBean are told that the
                        // follow state changed.
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        // On failure the follow button is left as it was.
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    //取消关注
    private void requestCancelCare3(String userId) {
        HttpClient.getInstance().requestCancelCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.cancel_care));
                        setFollowState(false);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    //收藏
    private void requestCollect4(String movingId) {
        // On status "1" the post's collect flag is set and its count goes up by one through
        // updateCollectState.
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                // The server message is shown before status is checked, so it appears on failure
                // too.
                ToastUtils.show(result.getMsg());
                if (result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        // currentItemId is reset to this request's own post id, so
                        // updateCollectState changes the post this response belongs to.
                        currentItemId = movingId;
                        updateCollectState(true);
                    }
                }
            }
        });
    }

    //取消收藏
    private void requestCancelCollect4(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                ToastUtils.show(result.getMsg());
                if (result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        currentItemId = movingId;
                        updateCollectState(false);
                    }
                }
            }
        });
    }

    //点赞
    private void requestAgree5(String movingId) {
        // On status "1" the like is applied to this post through updateMovingLike. The message
        // toast appears for any status when all fields are present.
        HttpClient.getInstance().requestAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                // With a null result, status or message, neither the list nor a toast changes.
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        currentItemId = movingId;
                        updateMovingLike(true);
                    }
                    // Shown after the list update, whether or not the like succeeded.
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    //取消点赞
    private void requestCancelAgree4(String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        currentItemId = movingId;
                        updateMovingLike(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    //发表评论
    private void requestReply5(String movingId, String parentId, String content) {
        // parentId is null when called from sendReply.
        HttpClient.getInstance().requestReply(movingId, parentId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        // On success the reply dialog closes before onReplySuccess runs; on
                        // failure it stays open with the server message shown.
                        if (replyDialog != null && replyDialog.isShowing()) {
                            replyDialog.dismiss();
                        }
                        onReplySuccess();
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }


    private void requestPersonalMoving() {

        // Page and size go as strings. For example, the second page is sent as "2" and "10".
        HttpClient.getInstance().requestPersonalMoving_new(userId, String.valueOf(movingPage), String.valueOf(pageSize)).subscribe(new ProgressSubscriber<MovingCommBean2>() {
            @Override
            public void onNext(MovingCommBean2 commBean) {
                new StringBuilder().append(" 返回数据 ：").append(new Gson().toJson(commBean));
                // The flag is cleared before the null checks, so even an empty response allows the
                // next load at the bottom.
                isMovingLoading = false;
                if (commBean == null || commBean.getData() == null) {
                    stopMovingRefresh(false);
                    setEmptyVisible(movingList.size() == 0);
                    return;
                }
                handleMovingData(commBean);

            }
        });
    }
    private void handleMovingData(MovingCommBean2 commBean) {
        // Repeats the data check so the method also holds when called with a bean whose data is
        // null.
        MovingFirstBean2 data = commBean.getData();
        if (data == null) {
            setEmptyVisible(movingList.size() == 0);
            stopMovingRefresh(false);
            return;
        }

        ArrayList<MovingSecondBean2> mMovingList = data.getComment_list();
        Logger.log("mMovingList = " + mMovingList.size());
        // An empty page leaves movingList as it was and shows the empty view only if the list
        // holds nothing.
        if (mMovingList.size() == 0) {
            setEmptyVisible(movingList.size() == 0);
            stopMovingRefresh(false);
            return;
        }

        // The header counts and total come from each non-empty response, so later pages refresh
        // them too.
        binding.textTwelfth.setText(data.getFan_count());
        binding.textThirteenth.setText(data.getFollow_count());
        // The signature text shown under the header is the autograph of the first post in the
        // page.
        binding.textSixth.setText(data.getComment_list().get(0).getAutograph());
        // Example: a total of 23 shows the creations label followed by "(23)".
        binding.textSixteenth.setText(getString(R.string.its_creation)+"("+ data.getTotal() + ")");
        if (mMovingList.size() > 0) {
            // The friend label and add-friend icon are set from the first post of every non-empty
            // page.
            String is_friend = mMovingList.get(0).getIsFriend();
            // "1" shows the friends label and hides the add-friend icon.
            if (!TextUtils.isEmpty(is_friend) && is_friend.equals("1")) {
                binding.textEighteenth.setText(getString(R.string.friends));
                binding.textEighteenth.setVisibility(View.VISIBLE);
                binding.imageSecond.setVisibility(View.GONE);

            } else {
                binding.textEighteenth.setText(getString(R.string.friends));
                binding.textEighteenth.setVisibility(View.GONE);
                binding.imageSecond.setVisibility(View.VISIBLE);

            }

        }
        // May redraw the header from userList before the list is merged.
        findUserInfo();
        setEmptyVisible(mMovingList.size() == 0);
        // Clearing happens only after the new page is known to be non-empty. Example: a refresh on
        // page 1 with 10 items clears, adds 10 and moves to page 2; a later page of 4 appends to
        // 14 and blocks further loads.
        if (movingPage == 1) movingList.clear();
        Logger.log("mMovingList.size() 01 = " + mMovingList.size());
        movingList.addAll(mMovingList);
        // Recomputed from the merged list, so it stays the first row's id on every page.
        if (movingList.size() > 0)
            lastMovingId = movingList.get(0).getId();

        movingAdapter.notifyDataSetChanged();
        stopMovingRefresh(mMovingList.size() >= pageSize);
        // A short page is the last one, so load-more stays blocked until a pull refresh.
        if (mMovingList.size() >= pageSize) movingPage++; else isMovingLoading = true;
    }
    //查询问答列表
    private void requestAskData2() {
        // Page 1 clears the list before the request is sent, and the adapter is told at once.
        if (questionPage == 1) {
            // Clearing before the request empties the screen at once on a refresh, before the new
            // data arrives.
            questionList.clear();
            askAdapter.notifyDataSetChanged();
        }
        // Sends userId, the page, the page size and a fixed "0" as the fourth argument.
        HttpClient.getInstance().requestAskData(userId, String.valueOf(questionPage), String.valueOf(pageSize), "0").subscribe(new ProgressSubscriber<MineProblemBean2>() {
            @Override
            public void onNext(MineProblemBean2 commBean) {
                new StringBuilder().append(" 返回数据2 ：").append(new Gson().toJson(commBean));
                // Cleared first, so the next load at the bottom is allowed unless a short page
                // sets it again.
                isQuestionLoading = false;
                // Each non-empty page is appended; page 1 appends into the list cleared before the
                // request.
                if (commBean !=null && commBean.getData() != null && commBean.getData().getQuestionList() != null) {
                    if (commBean.getData().getQuestionList().size() > 0) {
                        questionList.addAll(commBean.getData().getQuestionList());
                        int size = questionList.size();
                        new StringBuilder().append("onSuccess() returned: size = ").append(size).append(",mTotal=").append(totalQuestions);
                        // The page advances only after a full page. A short page is the last one,
                        // so load-more stays blocked until a pull refresh.
                        int received = commBean.getData().getQuestionList().size();
                        if (received >= pageSize) questionPage++; else isQuestionLoading = true;
                        stopQuestionRefresh(received >= pageSize);
                    }
                     // Runs for empty and non-empty lists alike; an empty list leaves questionPage
                     // and the loading flag unchanged.
                     askAdapter.notifyDataSetChanged();
                } else {
                    // A null bean, data or list stops the spinner and shows the empty view only
                    // when no questions are held.
                    stopQuestionRefresh(false);
                    setEmptyVisible(questionList.size() == 0);
                }

            }
        });
    }



    private void stopMovingRefresh(boolean isLoadingMore) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // with a looper, such as the main thread that owns the views.
        Handler handler = new Handler();
        // The Thread object is only used as a Runnable: the handler calls run() on its own thread
        // 300 ms later, and no new thread is started.
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                movingAdapter.notifyDataSetChanged();
                // The adapter is notified again and the refresh spinner cleared after the delay.
                binding.refreshLayout.setRefreshing(false);

            }
        }, 300);
    }

    private void stopQuestionRefresh(boolean isLoadingMore) {
        Handler handler = new Handler();
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                askAdapter.notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);

            }
        }, 300);
    }
    private void setEmptyVisible(boolean visible) {
        // The empty text replaces the whole refresh layout, so pull-to-refresh cannot be used
        // while it shows.
        if (visible) {
            binding.textFifth.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.textFifth.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }
    private void setFollowState(boolean follow) {
        // Keeps isFollow in step with the button; onClick reads isFollow to choose between follow
        // and unfollow.
        if (follow) {
            isFollow = "1";
            binding.textFirst.setText(R.string.care_moving_cared);
            binding.textFirst.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.dynamic_btn_follow2), null, null);
        } else {
            isFollow = "0";
            binding.textFirst.setText(R.string.care_moving);
            binding.textFirst.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.dynamic_btn_follow), null, null);
        }
    }

    private void findUserInfo() {
        // Returns at once while userList is null or empty, leaving the header as the extras set
        // it.
        if (userList == null || userList.size() == 0) return;
        for (MovingUserBean bean : userList) {
            String id = bean.getId();
            // The first matching entry wins. Name, avatar and follow state are replaced and the
            // header redrawn; the signature is left unchanged.
            if (userId != null && userId.equals(id)) {
                userName = bean.getNickname();
                headImg = bean.getCover();
                isFollow = bean.getIs_follow();
                refreshUserInfo();
                return;
            }
        }
    }


    //打开徽章
    private void openMedalPage(View view) {
        // Passes type "2" and this profile's userId to the medal screen.
        Intent intent = new Intent(this, MyMedalAty.class);
        intent.putExtra("type", "2");
        intent.putExtra("otherUserId", userId);
        startActivity(intent);
    }


    /**
     * currentItemId is set before the request; the like and collect responses set it to their own
     * item's id, so a second action before a response does not retarget it.
     */
    @Override
    public void onMovingAction(int actionId, MovingSecondBean2 item) {
        // Set for every action, before the switch, so the like and collect updates can find the
        // item later.
        currentItemId = item.getId();

        switch (actionId) {
            case typeCollect: //收藏
                selectedMovingId = item.getId();
                // A post already collected ("1") is uncollected; any other value collects it.
                if ("1".equals(item.getIsCollect())) {
                    requestCancelCollect4(selectedMovingId);
                } else {
                    requestCollect4(selectedMovingId);
                }
                break;

            // The report screen gets the post id, its text, its author id and this profile's name.
            case typeReport: // 举报
                Intent intent = new Intent(this, MovingReportAty.class);
                intent.putExtra("moving_id", item.getId());//动态id
                intent.putExtra("moving_content", item.getContent());//动态内容
                intent.putExtra("user_id", item.getUserid());//用户id
                // The nickname sent is the profile's userName, not a name taken from the post.
                intent.putExtra("reported_user_nickname", userName);//举报用户名称
                startActivity(intent);
                break;

            case typeComment: // 评论
                // When the stored "logined" flag is false, the main pager is switched to page 2
                // instead of opening the comment screen.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent2 = new Intent(this, CommentOnAty.class);
                    DlcApplication.instance.movingId = item.getId();
                    startActivity(intent2);
                }
                break;

            case typeLike: // 点赞
                String moving_id1 = item.getId();
                // A post marked "1" has its like removed; any other value adds a like.
                if ("1".equals(item.getIsLike())) {
                    requestCancelAgree4(moving_id1);
                } else {
                    requestAgree5(moving_id1);
                }
                break;
        }
    }

    private void onReplySuccess() {
    }

    private void showReplyDialog(final MovingSecondBean item) {
        // Full-screen dialog style with no title bar, filled from the reply layout.
        replyDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply);
        // A post without replies gets an empty list, so the adapter never receives null.
        replyGroup = item.getReply_group();
        if (replyGroup == null) replyGroup = new ArrayList<>();
        //关闭窗口
        ImageView closeIv = replyDialog.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });

        TextView titleTv = replyDialog.findViewById(R.id.reply_title);
        titleTv.setText(getString(R.string.publicsh_comment));
        final EditText replyEditText = replyDialog.findViewById(R.id.reply_et);
        ListView replyRecyclerView = replyDialog.findViewById(R.id.reply_rv);
        // The adapter shows replyGroup and receives userList as well.
        replyAdapter = new MovingReplyAdapter(replyGroup, userList, this);
        replyRecyclerView.setAdapter(replyAdapter);
        TextView replyCommitTv = replyDialog.findViewById(R.id.reply_commit_tv);

        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendReply runs first; the pending reply fields are filled even when sendReply
                // rejects empty text.
                sendReply(replyEditText.getText().toString(), item.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEditText.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                pendingReplyId = item.getId();
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);

        Window window = replyDialog.getWindow();
        // This centre gravity is replaced by the BOTTOM set on the layout params below, which
        // setAttributes applies.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager windowManager = getWindowManager();
        DisplayMetrics ds = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(ds);
        // More than 3 replies caps the height at 70% of the screen; for example, 2400 px gives
        // 1680. Otherwise the height is left as the layout sets it.
        if (replyGroup != null && replyGroup.size() > 3) {
            wl.height = (int) (ds.heightPixels * 0.7);
        }
        // The dialog spans the full screen width and sits at the bottom.
        wl.width = ds.widthPixels;
        wl.gravity = Gravity.BOTTOM;

        window.setAttributes(wl);
        replyDialog.show();
        // The keyboard is hidden and focus cleared, so the dialog opens without the keyboard up.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);

        replyEditText.clearFocus();
    }

    private void sendReply(String text, final String id) {
        // Empty or null text only shows a reminder toast and sends nothing.
        if (StringUtil.isStringNull(text)) {
            ToastUtils.show(getString(R.string.content_input_reminder));
            return;
        }
        // Replies to the post itself, so the parent id is null.
        requestReply5(id, null, text);

    }

    //查询问答列表
    private void loadQuestionList() {
        // Without a userId no request is sent and the list stays as it is.
        if (StringUtil.isStringNull(userId)) return;
        requestAskData2();
    }

    //查询动态列表
    private void loadMovingList() {
        // Same userId check as loadQuestionList.
        if (StringUtil.isStringNull(userId)) return;
        requestPersonalMoving();
    }

    //更新我的问答
    private void updateQuestionLike(boolean like) {
        //根据id 找到角标
        if (StringUtil.isStringNull(currentItemId)) return;
            // Linear search for currentItemId; only the first match changes.
            for (int i = 0; i < questionList.size(); i++) {
                String id = questionList.get(i).getId();
                if (currentItemId.equals(id)) {
                    // StringUtil.str2Int turns the stored count into a number before adding or
                    // removing one. For example, "7" becomes "8" on like and "6" on unlike.
                    int likeNum = StringUtil.str2Int(questionList.get(i).getLikeCount());
                    if (like) {
                        questionList.get(i).setLikeCount(String.valueOf(likeNum+1));
                        questionList.get(i).setIsLike("1");

                    } else {
                        questionList.get(i).setLikeCount(String.valueOf(likeNum-1));
                        // An unliked question is marked "2"; the question click handler treats
                        // anything but "1" as not liked.
                        questionList.get(i).setIsLike("2");

                    }
                    askAdapter.notifyDataSetChanged();
                    break;
                }
            }
    }

    //更新动态
    private void updateMovingLike(boolean like) {
        //根据id 找到角标
        if (StringUtil.isStringNull(currentItemId)) return;
            for (int i = 0; i < movingList.size(); i++) {
                String id = movingList.get(i).getId();
                if (currentItemId.equals(id)) {
                    // A count of "0" becomes "-1" on unlike, since the number is lowered without a
                    // floor.
                    int likeNum = StringUtil.str2Int(movingList.get(i).getLikeCount());
                    if (like) {
                        movingList.get(i).setLikeCount(String.valueOf(likeNum+1));
                        movingList.get(i).setIsLike("1");

                    } else {
                        movingList.get(i).setLikeCount(String.valueOf(likeNum-1));
                        // An unliked post is marked "0", unlike questions, which use "2".
                        movingList.get(i).setIsLike("0");

                    }
                    movingAdapter.notifyDataSetChanged();
                    break;
                }
            }
    }


    private void updateCollectState(boolean isCollect) {
        if (StringUtil.isStringNull(currentItemId)) return;
        // Finds the post by currentItemId and changes only the first match.
        for (int i = 0; i < movingList.size(); i++) {
            String id = movingList.get(i).getId();
            if (currentItemId.equals(id)) {
                if (isCollect) {
                    movingList.get(i).setIsCollect("1");
                } else {
                    movingList.get(i).setIsCollect("0");
                }
                if (isCollect) {
                    // StringUtil.str2Int reads a null, empty or non-numeric count as 0. followCount
                    // is the count moved by one on collect and uncollect.
                    int addCollect = StringUtil.str2Int(movingList.get(i).getFollowCount()) + 1;
                    movingList.get(i).setFollowCount(String.valueOf(addCollect));
                } else {
                    int addCollect = StringUtil.str2Int(movingList.get(i).getFollowCount()) - 1;
                    movingList.get(i).setFollowCount(String.valueOf(addCollect));

                }

                movingAdapter.notifyDataSetChanged();

                break;
            }
        }
    }

    //根据主题切换颜色
    public void updateTheme() {
        // Mode 0 (night) and mode 1 (day) each style the header, counts, dividers and the tab bar
        // with posts selected; other modes leave the views unchanged.
        switch (ThemeUtils.getThemeMode()) {
            case 0: // 夜间模式
                binding.textSeventh.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                binding.textFourth.setTextColor(ContextCompat.getColor(this, R.color.moving_publish_main_color));
                binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.layoutHeader.setBackground(getResources().getDrawable(R.drawable.edge_gradient2));
                binding.imageFirst.setImageResource(R.drawable.black_ce);
                binding.imageSecond.setImageResource(R.drawable.icon_add_friend1);
                // textFourth gets a colour twice in this branch, and this later one is the colour
                // that stays.
                binding.textFourth.setTextColor(getResources().getColor(R.color.color_f6));
                binding.textThirteenth.setTextColor(getResources().getColor(R.color.color_f6));
                binding.textTwelfth.setTextColor(getResources().getColor(R.color.color_f6));
                binding.textFifteenth.setTextColor(getResources().getColor(R.color.color_ce));
                binding.textSixteenth.setTextColor(getResources().getColor(R.color.color_ce));
                binding.layoutFourth.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                binding.textTenth.setTextColor(getResources().getColor(R.color.yellow));
                Drawable leftDrawableNight = ContextCompat.getDrawable(this, R.drawable.zuo_p_1);
                binding.textTenth.setCompoundDrawablesWithIntrinsicBounds(leftDrawableNight, null, null, null);
                binding.textTenth.setCompoundDrawablePadding(10);
                binding.layoutFifth.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                binding.textEleventh.setTextColor(getResources().getColor(R.color.text_86));
                Drawable rightDrawableNight = ContextCompat.getDrawable(this, R.drawable.wen_d_1);
                binding.textEleventh.setCompoundDrawablesWithIntrinsicBounds(rightDrawableNight, null, null, null);
                binding.textEleventh.setCompoundDrawablePadding(10);
                binding.dividerFirst.setBackgroundColor(getResources().getColor(R.color.color_4f));
                binding.dividerSecond.setBackgroundColor(getResources().getColor(R.color.color_4f));
                break;
            case 1: // 白天模式
                binding.textSeventh.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.textFourth.setTextColor(ContextCompat.getColor(this, R.color.find_main_bg));
                binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.layoutHeader.setBackground(getResources().getDrawable(R.drawable.edge_gradient));
                binding.imageFirst.setImageResource(R.drawable.back_19);
                binding.imageSecond.setImageResource(R.drawable.icon_add_friend2);
                binding.textFourth.setTextColor(getResources().getColor(R.color.color_19));
                binding.textThirteenth.setTextColor(getResources().getColor(R.color.color_19));
                binding.textTwelfth.setTextColor(getResources().getColor(R.color.color_19));
                binding.textFifteenth.setTextColor(getResources().getColor(R.color.color_2e));
                binding.textSixteenth.setTextColor(getResources().getColor(R.color.color_2e));
                binding.layoutFourth.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                binding.textTenth.setTextColor(getResources().getColor(R.color.the_blue));
                Drawable leftDrawableDay = ContextCompat.getDrawable(this, R.drawable.zuo_p_1);
                binding.textTenth.setCompoundDrawablesWithIntrinsicBounds(leftDrawableDay, null, null, null);
                binding.textTenth.setCompoundDrawablePadding(10);
                binding.layoutFifth.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                binding.textEleventh.setTextColor(getResources().getColor(R.color.text_86));
                Drawable rightDrawableDay = ContextCompat.getDrawable(this, R.drawable.wen_d_1);
                binding.textEleventh.setCompoundDrawablesWithIntrinsicBounds(rightDrawableDay, null, null, null);
                binding.textEleventh.setCompoundDrawablePadding(10);
                binding.dividerFirst.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.dividerSecond.setBackgroundColor(getResources().getColor(R.color.color_ce));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // tvGZ and tvGZNum both open the watch list for this profile.
        switch (v.getId()) {
            case R.id.tvGZ://进入关注列表
            case R.id.tvGZNum://进入关注列表
                Intent intent = new Intent(this, WatchListActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("reported_user_nickname", userName);
                startActivity(intent);

                break;

            case R.id.ccare_tv:
                // Chooses unfollow when isFollow is "1" and follow otherwise; the request
                // callbacks then flip the button.
                if ("1".equals(isFollow)) {
                    requestCancelCare3(userId);
                } else {
                    requestCare3(userId);
                }

                break;
            case R.id.talk_tv:
                break;
            case R.id.tv_report: // 举报
                Intent report = new Intent(this, ReportPersonalAty.class);
                // A person report sends "0" as the post id, together with the profile's id and
                // name.
                report.putExtra("moving_id", "0");//动态id
                report.putExtra("user_id", userId);//用户id
                report.putExtra("reported_user_nickname", userName);//举报用户名称
                startActivity(report);

                break;
            case R.id.friend_iv://加好友
                // Sends the add-friend request for the profile user.
                requestAddFriend(userId);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads the next page of both lists, whatever the current tab is, and does not check the
        // loading flags.
        loadMovingList();
        loadQuestionList();
        binding.refreshLayout.setRefreshing(false);
    }


    //点赞 我的问答
    private void requestAgree22(String type, String questionId) {
        // type "1" adds and "2" removes a like, as chosen by the question action listener; the
        // third argument is a fixed "1".
        HttpClient.getInstance().requestAgree2(type, questionId, "1").subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> response) {
                new StringBuilder().append("response：").append(new Gson().toJson(response));
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        // On status "1", type "2" removes one like locally and any other type adds
                        // one.
                        if (Objects.equals(type, "2")) {
                            // 取消赞
                            updateQuestionLike(false);
                        } else {
                            // 点赞
                            updateQuestionLike(true);
                        }
                    }
                    }
                }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Receives every MovingSecondBean posted on the default EventBus, including the ones this
     * activity posts after a follow change.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean event) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so a second onDestroy-time call does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Routes messages to handleEventMessage after the base Handler's own handling.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            handleEventMessage(message);
        }
    }
}
