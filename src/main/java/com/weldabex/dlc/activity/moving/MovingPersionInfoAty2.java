/*
 * Shows another user's profile page with three server-paged lists: their movings, the questions
 * they asked and the replies they wrote, picked by tab buttons that set tabIndex. onCreate reads
 * the intent extras, fills the header and starts the medal request, builds the adapters and
 * listeners in onInitView, then loads the movings and both Q&A lists. Swipe-to-refresh resets the
 * active tab's page to 1, and scrolling to the bottom asks for that tab's next page, guarded by
 * one loading flag per tab. Like, collect and follow actions send a request and, on status "1",
 * patch the row whose id is in actionItemId and notify its adapter. Theme type 0 or 1 picks
 * colours and drawables, and type 2 leaves views as they are.
 */
package com.weldabex.dlc.activity.moving;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.activity.mine.MyMedalAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.adapter.AskAdapter;
import com.weldabex.dlc.adapter.AskAdapter2;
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
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.databinding.AtyPersionInfoNewBinding;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.ListVideoHelper;
import unnamed.FriendActionDialog;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog2;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

/**
 * 动态个人主页
 */
public class MovingPersionInfoAty2 extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        MainMovingAdapter.MovingActionListener {
    /**
     * Set in onCreate before anything else runs; every view access goes through it, so no method
     * that touches views may run before setContentView.
     */
    private AtyPersionInfoNewBinding binding;
    /**
     * Feeds movingList into binding.medalList, which is the moving list on this screen; the medal
     * strip is binding.equipmentMedalList.
     */
    private MainMovingAdapter movingAdapter;

    /**
     * Horizontal medal strip backed by medalList, which loadMedals rebuilds.
     */
    private MedalShareAdapter medalAdapter;
    private LinearLayoutManager mainLayoutManager;
    private ListVideoHelper listVideoHelper;

    /**
     * Rows of the moving tab: emptied when a page-1 response arrives, otherwise extended. Item
     * clicks index it by adapter position, so it must stay in step with what movingAdapter shows.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * Created empty in onInitView; bindUserFromList searches it for the profile user, and the
     * reply dialog hands it to MovingReplyAdapter.
     */
    private ArrayList<MovingUserBean> userList;
    /**
     * Replies written by the profile user, shown through replyListAdapter in recyclerviewList2;
     * emptied before a page-1 request is sent.
     */
    private List<MineProblemBean2.DataDTO.ReplyList> replyList;
    /**
     * Last reply response that carried a non-null reply list; loadReplies reads the count and rows
     * from it.
     */
    private MineProblemBean2 lastReplyResponse;
    private int pageStartIndex = 1;
    /**
     * Rows asked for per request. A moving page counts as full when it returns at least this many
     * rows, and only then does movingPage advance.
     */
    private final int pageSize = 10;

    /**
     * Page numbers start at 1, and each is reset to 1 by a swipe refresh of its own tab only.
     */
    private int movingPage = 1;
    private int questionPage = 1;
    private int replyPage = 1;

    /**
     * From the "user_id" extra; while StringUtil.isStringNull reports it empty, refreshMoving and
     * refreshAll send nothing. It is also compared with the stored "user_id" preference to hide
     * the friend button on one's own profile.
     */
    private String userId;
    /**
     * Shown in mineGrade and passed on as "reported_user_nickname" to the report and watch-list
     * screens.
     */
    private String userName;

    private String headImg;
    /**
     * "1" means followed and "0" not followed; it is "" when the "isFllow" extra is missing, and
     * that counts as not followed. It decides whether the friend menu follows or unfollows.
     */
    private String followFlag;
    private String signName;
    /**
     * Passed as is to FriendActionDialog; "" when the extra is missing.
     */
    private String isFriend;

    /**
     * Id of the row that the latest like or collect targeted. It is shared by all three lists, and
     * the update methods find their row by it when a response arrives. The moving callbacks set it
     * again from their own captured id; question and reply likes set it only before sending.
     */
    private String actionItemId;

    /**
     * Server counts, parsed from strings; questionTotal and replyTotal make up the tvSendMsg text
     * and decide whether questionPage or replyPage advances.
     */
    private int movingTotal, questionTotal, replyTotal;

    /**
     * Built by showReplyDialog; submitReply closes it after a successful post.
     */
    private Dialog replyDialog;

    /**
     * Created while the activity is built on the main thread, so the no-argument Handler binds to
     * the main looper and dispatchMessage runs there.
     */
    private MessageHandler handler = new MessageHandler();
    /**
     * The followFlag value that bindUserInfo and onInitView treat as followed.
     */
    private final String followedFlag = "1";

    /**
     * typeCollect, typeLike, typeOpen and typeReport are the action types onMovingAction handles.
     */
    private final int typeDetail = 1;
    private final int typeCollect = 2;
    private final int typeLike = 3;
    private final int typeShare = 4;
    private final int typeOpen = 5;
    /**
     * Id of the first moving row after each page is merged.
     */
    private String firstMovingId;
    /**
     * Counts loadMedals calls; readIntentExtras starts the medal request only while it is 0.
     */
    private int medalLoadCount = 0;
    /**
     * The report action code checked by onMovingAction.
     */
    private final int typeReport = 20;
    private LinearLayoutManager questionLayoutManager;
    private AskAdapter questionAdapter;
    private final String unfollowedFlag = "0";
    private LinearLayoutManager replyLayoutManager;
    private MovingReplyAdapter replyDialogAdapter;
    /**
     * Replies shown in the reply dialog; showReplyDialog swaps null for an empty list, so it is
     * never null once the dialog exists.
     */
    private ArrayList<MovingReplyBean> replyGroup;
    /**
     * Set from the moving id when the reply dialog's submit is tapped.
     */
    private String replyToId;
    /**
     * Built from the edit text and the stored "user_id" on each submit tap.
     */
    private MovingReplyBean pendingReply;
    /**
     * Set in onInitView with the video player view id and two bounds centred on the screen's
     * middle.
     */
    private ListVideoHelper movingVideoHelper;
    private String pendingText;
    private AskAdapter2 replyListAdapter;

    /**
     * Filled by loadMedals with equipped medals plus the circle medals whose status is "1"; its
     * size appears in the tvMedal label.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> medalList = new ArrayList<>();


    public MovingPersionInfoAty2() {
    }

    /**
     * Order matters: binding first, then the extras (which fill the header through bindUserInfo),
     * then onInitView, which creates the lists that the two loads clear and fill. Theme colours
     * are applied last.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_persion_info_new);
        // Paired with the unregister in onDestroy; the class receives MovingSecondBean events
        // through onEventCarechanged.
        EventBus.getDefault().register(this);
        // Sets userId and the header fields; later steps read them.
        readIntentExtras();
        // Must come before refreshAll: loadQuestions and loadReplies call clear() on questionList
        // and replyList at once when their page is 1, and those lists are created here.
        onInitView();
        // Sends the moving request for page 1, or returns at once when userId is empty.
        refreshMoving();
        // Sends the question and reply requests for their current pages.
        refreshAll();
        DlcApplication.instance.addActivity(this);
        // Runs after the views exist and sets the header, tabs and friend icon for the active
        // theme.
        applyThemeColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so a teardown after a failed or skipped register does
        // not call unregister on an unknown subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void onEventCarechanged(MovingSecondBean message) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshMoving();
    }


    /**
     * Builds the medal strip, the three lists with their listeners, the scroll-to-bottom paging,
     * and the tab and subtab click handlers. The tab handlers only switch visibility and styling;
     * they never load data.
     */
    @Override
    protected void onInitView() {
        // Opens this user's medal page through openMedalPage.
        binding.tvMedal.setOnClickListener(v -> openMedalPage(v));

        medalAdapter = new MedalShareAdapter(medalList, this,"1");
        // Horizontal and not reversed, so medals run left to right.
        LinearLayoutManager medalLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.equipmentMedalList.setLayoutManager(medalLayoutManager);
        binding.equipmentMedalList.setAdapter(medalAdapter);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // These must exist before any response arrives, since the response handlers clear and
        // extend them without null checks.
        movingList = new ArrayList<>();
        userList = new ArrayList<>();
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        // Resets only the active tab's page to 1. Questions and replies are cleared as soon as the
        // request is sent; movings are cleared when the page-1 response arrives, so old rows stay
        // visible until then.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // tabIndex is 1 for movings, 2 for questions and 3 for replies; other values do
                // nothing here.
                switch (tabIndex) {
                    case 1:
                        movingPage = 1;
                        refreshMoving();
                        break;
                    case 2:
                        questionPage = 1;
                        loadQuestions();
                        break;
                    case 3:
                        replyPage = 1;
                        loadReplies();
                        break;
                }
            }
        });
        // This activity gets the like, collect, open and report taps through onMovingAction.
        movingAdapter = new MainMovingAdapter(movingList, this);
        movingAdapter.setMovingActionListener(this);
        binding.medalList.setHasFixedSize(true);

        // A tap hands the tag string to TableActivity under the extra "table".
        movingAdapter.setReplyListener(new MainMovingAdapter.ReplyListener() {
            @Override
            public void onReply(int position, String strTag) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(strTag);
                Intent intent = new Intent(MovingPersionInfoAty2.this, TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });
        // Opens the moving detail screen for the tapped row.
        movingAdapter.setItemClickListener(new MainMovingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MovingPersionInfoAty2.this, MovingInfoAty2.class);
                // The moving id reaches MovingInfoAty2 through
                // DlcApplication.instance.movingId, not as an intent extra, so it must be
                // set before startActivity.
                DlcApplication.instance.movingId = movingList.get(position).getId();
                startActivity(intent);
            }
        });

        // Smooth scrollbars and auto-measure let the list be measured at full height inside the
        // outer scroll view.
        mainLayoutManager = new LinearLayoutManager(this);
        mainLayoutManager.setSmoothScrollbarEnabled(true);
        mainLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The bounds are half the screen height minus and plus 280 dp as converted by dp2px. On a
        // 2000-pixel screen where 280 dp comes to 840 pixels, they are 160 and 1840.
        movingVideoHelper = new ListVideoHelper(R.id.moving_video_player,
                ThemeUtils.getScreenHeight(MovingPersionInfoAty2.this) / 2 - (ThemeUtils.dp2px(MovingPersionInfoAty2.this, 280)),
                ThemeUtils.getScreenHeight(MovingPersionInfoAty2.this) / 2 + (ThemeUtils.dp2px(MovingPersionInfoAty2.this, 280)));

        binding.medalList.setLayoutManager(mainLayoutManager);
        binding.medalList.setAdapter(movingAdapter);
        // Gives the scroll listener the outer scroll view, the list, the video helper and the
        // layout manager together.
        binding.medalList.addOnScrollListener(new RecyclerViewScrollListener(binding.scrollView, binding.medalList, movingVideoHelper, mainLayoutManager));
        // Bottom of the outer scroll view means "next page" for the active tab. The loading flag
        // is set before the request and cleared in that request's onNext, so repeated bottom
        // events send one request at a time. The spinner is stopped at once because this is not a
        // swipe refresh.
        binding.scrollView.setScrollBottomListener(new ScrollBottomScrollView2.ScrollBottomListener() {
            @Override
            public void onScrollToBottom() {
                switch (tabIndex) {
                    case 1:
                        // movingLoading is cleared in loadMovings' onNext.
                        if (!movingLoading) {
                            movingLoading = true;
                            binding.medalList.setHasFixedSize(true);
                            refreshMoving();
                            binding.swipeLayout.setRefreshing(false);
                        }

                        break;
                    case 2:
                        // questionLoading is cleared in loadQuestions' onNext.
                        if (!questionLoading) {
                            questionLoading = true;
                            binding.recyclerviewList.setHasFixedSize(true);
                            loadQuestions();
                            binding.swipeLayout.setRefreshing(false);
                        }
                        break;
                    case 3:
                        // replyLoading is cleared in loadReplies' onNext.
                        if (!replyLoading) {
                            replyLoading = true;
                            binding.recyclerviewList2.setHasFixedSize(true);
                            loadReplies();
                            binding.swipeLayout.setRefreshing(false);
                        }
                        break;
                }

            }
        });

        // The field is declared further down; it must be created before refreshAll runs.
        questionList = new ArrayList<>();
        questionAdapter = new AskAdapter(this, questionList);
        binding.recyclerviewList.setHasFixedSize(true);
        // Tag taps open TableActivity with the tag as the "table" extra, as on the moving list.
        questionAdapter.setTagListener(new AskAdapter.CarModelTagListener() {
            @Override
            public void onTagClick(int position, String strTag) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(strTag);
                Intent intent = new Intent(MovingPersionInfoAty2.this, TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });

        // Only actionFlag 32 is handled. It toggles the like: an item whose isLike is "1" sends
        // "2", anything else sends "1", and actionItemId records which row to patch.
        questionAdapter.setActionListener(new AskAdapter.QuestionActionListener() {
            @Override
            public void onAction(int actionFlag, MineProblemBean2.DataDTO.QuestionListDTO item) {
                if (actionFlag == 32) {
                    actionItemId = item.getId();
                    if ("1".equals(item.getIsLike())) {
                        likeQuestion("2", actionItemId);
                    } else {
                        likeQuestion("1", actionItemId);
                    }
                }
            }
        });

        // Opens the question detail with the question's id and problem_type "1".
        questionAdapter.setItemClickListener(new AskAdapter.QuestionItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MovingPersionInfoAty2.this, ProblemDetailAty2.class);
                intent.putExtra("question_id", questionList.get(position).getId());
                intent.putExtra("problem_type", "1");
                startActivity(intent);
            }
        });

        // Same measuring setup as the moving list.
        questionLayoutManager = new LinearLayoutManager(this);
        questionLayoutManager.setSmoothScrollbarEnabled(true);
        questionLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);

        binding.recyclerviewList.setLayoutManager(questionLayoutManager);
        binding.recyclerviewList.setAdapter(questionAdapter);

        // Created here because loadReplies clears it on page 1 before sending.
        replyList = new ArrayList<>();
        replyListAdapter = new AskAdapter2(this, replyList);
        binding.recyclerviewList2.setHasFixedSize(true);
        // Same toggle as for questions: isLike "1" sends "2", otherwise "1", sent through
        // likeReply.
        replyListAdapter.setActionListener(new AskAdapter2.ReplyActionListener() {
            @Override
            public void onAction(int actionFlag, MineProblemBean2.DataDTO.ReplyList item) {
                if (actionFlag == 32) {
                    actionItemId = item.getId();
                    if ("1".equals(item.getIsLike())) {
                        likeReply("2", actionItemId);
                    } else {
                        likeReply("1", actionItemId);
                    }
                }
            }
        });

        // A reply tap opens the question it belongs to, through getQuestionId, not the reply's own
        // id.
        replyListAdapter.setItemClickListener(new AskAdapter2.ReplyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MovingPersionInfoAty2.this, ProblemDetailAty2.class);
                intent.putExtra("question_id", replyList.get(position).getQuestionId());
                intent.putExtra("problem_type", "1");
                startActivity(intent);
            }
        });

        replyLayoutManager = new LinearLayoutManager(this);
        replyLayoutManager.setSmoothScrollbarEnabled(true);
        replyLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics dm3 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm3);

        binding.recyclerviewList2.setLayoutManager(replyLayoutManager);
        binding.recyclerviewList2.setAdapter(replyListAdapter);

        // These views go to onClick, which dispatches by view id; a view whose id matches none of
        // its branches does nothing.
        binding.friendIv.setOnClickListener(this);
        binding.tvGz.setOnClickListener(this);
        binding.tvNum.setOnClickListener(this);
        binding.tvQa.setOnClickListener(this);
        binding.tvFun.setOnClickListener(this);
        // Sets the friend icon from the followFlag read from the extras.
        updateFollowState(followedFlag.equals(followFlag));
        // Moving tab: sets tabIndex 1, highlights the moving header, shows the moving list, and
        // hides both Q&A lists along with the count and subtab row.
        binding.tvMainMoving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 1;
                // Theme 0 uses yellow highlights, theme 1 blue; theme 2 keeps the current styling.
                int type = ThemeUtils.getThemeType();
                switch (type) {
                    case 0:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                        binding.talkTv.setTextColor(getResources().getColor(R.color.yellow));
                        Drawable drawable1 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.zuo_p_1);
                        // Gap in pixels between the compound icon and the header text.
                        int difference = 10;
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(difference);
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.tvSignName.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable drawable15 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.wen_d_1);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawable15, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(difference);
                        break;
                    case 1:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                        binding.talkTv.setTextColor(getResources().getColor(R.color.the_blue));
                        Drawable drawable2 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.zuo_p_1);
                        int difference2 = 10;
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(difference2);
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.tvSignName.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable drawable16 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.wen_d_1);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawable16, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(difference2);
                        break;
                    case 2:
                        break;
                }
                binding.medalList.setVisibility(View.VISIBLE);
                binding.recyclerviewList.setVisibility(View.GONE);
                binding.recyclerviewList2.setVisibility(View.GONE);
                binding.tvSendMsg.setVisibility(View.GONE);
                binding.tvEssence.setVisibility(View.GONE);
                binding.tvReport.setVisibility(View.GONE);
                // Adds a scroll listener to the moving list on each tap of this tab.
                binding.medalList.addOnScrollListener(new RecyclerViewScrollListener(binding.scrollView, binding.medalList, movingVideoHelper, mainLayoutManager));

                // The shared empty-state text shows when no moving rows have loaded.
                if (movingList != null && movingList.size() > 0) {
                    toggleMovingEmpty(false);
                } else {
                    toggleMovingEmpty(true);
                }

            }
        });

        // Q&A tab: un-highlights movings, hides the moving list, then reopens whichever subtab was
        // last chosen. isQuestionTab starts true, so questions show first. The count text comes
        // from the last loaded total.
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = ThemeUtils.getThemeType();
                switch (type) {
                    case 0:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.talkTv.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable drawable0 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.zuo_p_1_2);
                        int difference0 = 10;
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawable0, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(difference0);
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                        binding.tvSignName.setTextColor(getResources().getColor(R.color.yellow));
                        Drawable drawable13 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.wen_d_1_2);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawable13, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(difference0);
                        break;
                    case 1:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        binding.talkTv.setTextColor(getResources().getColor(R.color.text_86));
                        Drawable drawable1 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.zuo_p_2_2);
                        int difference = 10;
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(difference);
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                        binding.tvSignName.setTextColor(getResources().getColor(R.color.the_blue));
                        Drawable drawable14 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.wen_d_1_2);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawable14, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(difference);
                        break;
                    case 2:
                        break;
                }
                binding.medalList.setVisibility(View.GONE);
                // isQuestionTab is set only by the two subtab handlers below.
                if (isQuestionTab) {

                    tabIndex = 2;
                    binding.recyclerviewList.setVisibility(View.VISIBLE);
                    binding.recyclerviewList2.setVisibility(View.GONE);

                    // The count goes before the string: questionTotal 12 gives "12" followed by
                    // the ask_questions2 text.
                    binding.tvSendMsg.setText(questionTotal + getString(R.string.ask_questions2));
                    if (questionList != null && questionList.size() > 0) {
                        toggleQuestionEmpty(false);
                    } else {
                        toggleQuestionEmpty(true);
                    }
                } else {
                    tabIndex = 3;
                    binding.recyclerviewList2.setVisibility(View.VISIBLE);
                    binding.recyclerviewList.setVisibility(View.GONE);
                    binding.tvSendMsg.setText(replyTotal + getString(R.string.replyss2_1));
                    if (replyList != null && replyList.size() > 0) {
                        toggleReplyEmpty(false);
                    } else {
                        toggleReplyEmpty(true);
                    }

                }
                // The count and the two subtab buttons appear only on the Q&A tab.
                binding.tvSendMsg.setVisibility(View.VISIBLE);
                binding.tvEssence.setVisibility(View.VISIBLE);
                binding.tvReport.setVisibility(View.VISIBLE);
            }
        });

        // Questions subtab: sets tabIndex 2 and isQuestionTab, so paging and a later return to the
        // Q&A tab both use questions.
        binding.tvEssence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 2;
                isQuestionTab = true;

                int type = ThemeUtils.getThemeType();
                switch (type) {
                    case 0:
                        binding.tvEssence.setTextColor(getResources().getColor(R.color.yellow));
                        binding.tvEssence.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                        binding.tvReport.setTextColor(getResources().getColor(R.color.text_86));
                        binding.tvReport.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        break;
                    case 1:
                        binding.tvEssence.setTextColor(getResources().getColor(R.color.the_blue));
                        binding.tvEssence.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                        binding.tvReport.setTextColor(getResources().getColor(R.color.text_86));
                        binding.tvReport.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        break;
                    case 2:
                        break;
                }

                binding.recyclerviewList.setVisibility(View.VISIBLE);
                binding.recyclerviewList2.setVisibility(View.GONE);

                // Text reads questionTotal then the ask_questions2 string, as on the Q&A tab.
                binding.tvSendMsg.setText(questionTotal + getString(R.string.ask_questions2));
                if (questionList != null && questionList.size() > 0) {
                    toggleQuestionEmpty(false);
                } else {
                    toggleQuestionEmpty(true);
                }
            }
        });



        // Replies subtab: sets tabIndex 3 and clears isQuestionTab, then shows replyList under the
        // replyTotal count.
        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 3;
                isQuestionTab = false;

                int type = ThemeUtils.getThemeType();
                switch (type) {
                    case 0:
                        binding.tvReport.setTextColor(getResources().getColor(R.color.yellow));
                        binding.tvReport.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                        binding.tvEssence.setTextColor(getResources().getColor(R.color.text_86));
                        binding.tvEssence.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        break;
                    case 1:
                        binding.tvReport.setTextColor(getResources().getColor(R.color.the_blue));
                        binding.tvReport.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                        binding.tvEssence.setTextColor(getResources().getColor(R.color.text_86));
                        binding.tvEssence.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                        break;
                    case 2:
                        break;
                }
                binding.recyclerviewList2.setVisibility(View.VISIBLE);
                binding.recyclerviewList.setVisibility(View.GONE);

                binding.tvSendMsg.setText(replyTotal + getString(R.string.replyss2_1));
                if (replyList != null && replyList.size() > 0) {
                    toggleReplyEmpty(false);
                } else {
                    toggleReplyEmpty(true);
                }
            }
        });
    }


    /**
     * Called by movingAdapter for row actions. Every action first stores the row id in
     * actionItemId; codes other than the four cases below do nothing more.
     */
    @Override
    public void onMovingAction(int actionType, MovingSecondBean2 item) {
        actionItemId = item.getId();

        switch (actionType) {
            // Collect toggles: isCollect "1" cancels, anything else collects; the row is patched
            // only when the server answers status "1".
            case typeCollect:
                collectTargetId = item.getId();
                if ("1".equals(item.getIsCollect())) {
                    cancelCollect(collectTargetId);
                } else {
                    collectMoving(collectTargetId);
                }
                break;

            // Like toggles on isLike "1" the same way, through cancelLikeMoving or agreeMoving.
            case typeLike:
                String momentId = item.getId();
                if ("1".equals(item.getIsLike())) {
                    cancelLikeMoving(momentId);
                } else {
                    agreeMoving(momentId);
                }
                break;

            // When the "logined" preference is false, it switches MainFragmentAty's static
            // viewPager to page 2 and does not open the detail screen.
            case typeOpen:
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent = new Intent(MovingPersionInfoAty2.this, MovingInfoAty2.class);
                    // The detail screen gets the moving id through
                    // DlcApplication.instance.movingId, so it is set before startActivity.
                    DlcApplication.instance.movingId = item.getId();
                    startActivity(intent);
                }
                break;
            // The report screen gets the moving id, its content, its author id and this profile's
            // userName.
            case typeReport:
                Intent reportIntent = new Intent(MovingPersionInfoAty2.this, MovingReportAty.class);
                reportIntent.putExtra("moving_id", item.getId());
                reportIntent.putExtra("moving_content", item.getContent());
                reportIntent.putExtra("user_id", item.getUserid());
                reportIntent.putExtra("reported_user_nickname", userName);
                startActivity(reportIntent);
                break;
        }
    }

    /**
     * type "2" with otherUserId asks MyMedalAty for this user's medals.
     */
    private void openMedalPage(View view) {
        Intent intent = new Intent(MovingPersionInfoAty2.this, MyMedalAty.class);
        intent.putExtra("type", "2");
        intent.putExtra("otherUserId", userId);
        startActivity(intent);
    }

    /**
     * Both list branches open WatchListActivity for this user: type "1" for one pair of ids, type
     * "2" for the other. The friend icon opens a menu built with the current follow and friend
     * flags.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvGZ || id == R.id.tvGZNum) {
            Intent intent = new Intent(this, WatchListActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("reported_user_nickname", userName);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (id == R.id.tvFun || id == R.id.tvFunNum) {
            Intent intent = new Intent(this, WatchListActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("reported_user_nickname", userName);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (id == R.id.friend_iv) {
            FriendActionDialog dialog = new FriendActionDialog(this, followFlag, isFriend);
            if (!dialog.isShowing()) {
                // The menu choice goes to onFriendActionSelected together with the dialog, so that
                // method can close it.
                dialog.setOnSelectListener(choice -> onFriendActionSelected(dialog, choice));
                dialog.show();
            }
        }
    }

    /**
     * Choice "0" unfollows when followFlag is "1" and follows otherwise; "1" opens chat; "2" asks
     * for confirmation before blocking; any other choice closes the menu. The menu is not closed
     * here after "0", "1" or "2".
     */
    private void onFriendActionSelected(FriendActionDialog dialog, String action) {
        if (action.equals("0")) {
            if ("1".equals(followFlag)) {
                cancelCare(userId);
            } else {
                followUser(userId);
            }
        } else if (action.equals("1")) {
            openChat(userId);
        } else if (action.equals("2")) {
            ConfirmDialog2 blockDialog = new ConfirmDialog2(this, null);
            if (!blockDialog.isShowing()) {
                blockDialog.setOnSelectListener(choice -> onConfirmResult(blockDialog, choice));
                blockDialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Only choice "0" blocks, with flag "1"; anything else closes the confirmation.
     */
    private void onConfirmResult(ConfirmDialog2 dialog, String action) {
        if (action.equals("0")) {
            blockUser(userId, "1");
        } else {
            dialog.dismiss();
        }
    }


    /**
     * Handles messages delivered through MessageHandler on the main thread. Each message first
     * cancels the loading dialog. Negative codes show msg.obj as a toast. Any exception, such as
     * msg.obj not having the expected type, is caught and dropped, which leaves the rest of that
     * case undone.
     */
    private void dispatchMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            Logger.debug("msg.what= " + msg.what);
            switch (msg.what) {
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -149:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Shows the message and marks the actionItemId row as not liked, taking one off
                // its count.
                case 151:
                    ToastUtils.show((String) msg.obj);
                    updateMovingLike(false);
                    break;
                // Shows the unfollow text, shows the unfollowed icon and tells other subscribers
                // through a MovingSecondBean event.
                case 149:
                    ToastUtils.show(getString(R.string.cancel_care));
                    updateFollowState(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                // Case 145 carries a MovingCommBean2 and merges it like applyMovingData does, but
                // without the header counts or the removal of repeated ids.
                case 145:
                    MovingCommBean2 commBean = (MovingCommBean2) msg.obj;
                    // With no body, only the empty state and the spinner are updated.
                    if (commBean == null) {
                        if (movingList == null || movingList.size() == 0) {
                            toggleMovingEmpty(true);
                        } else {
                            toggleMovingEmpty(false);
                        }
                        stopMovingRefresh(false);

                        break;
                    }
                    Logger.debug("commBean = " + commBean);
                    MovingFirstBean2 firstBean2 = commBean.getData();
                    if (firstBean2 == null) {
                        if (movingList == null || movingList.size() == 0) {
                            toggleMovingEmpty(true);
                        } else {
                            toggleMovingEmpty(false);
                        }
                        stopMovingRefresh(false);
                        break;
                    }

                    // getComment_list is read without a null check, so a missing list throws and
                    // is caught below.
                    ArrayList<MovingSecondBean2> list = firstBean2.getComment_list();

                    Logger.debug("mMovingList = " + list.size());

                    if (list.size() == 0) {

                        if (list.size() == 0) {
                            toggleMovingEmpty(true);
                        } else {
                            toggleMovingEmpty(false);
                        }
                        stopMovingRefresh(false);
                        break;

                    } else if (list.size() > 0) {
                        list.get(0).getIsFriend();
                        // Follow state here comes from the first row's isFollow, not from
                        // followFlag, and overwrites followFlag.
                        if (!TextUtils.isEmpty(list.get(0).getIsFollow()) && list.get(0).getIsFollow().equals("1")) {
                            binding.friendIv.setImageResource(R.drawable.icon_add_friend0);
                            followFlag = "1";
                        } else {
                            followFlag = "0";
                            int type = ThemeUtils.getThemeType();
                            switch (type) {
                                case 0:
                                    binding.friendIv.setImageResource(R.drawable.icon_add_friend1);
                                    break;
                                case 1:
                                    binding.friendIv.setImageResource(R.drawable.icon_add_friend2);
                                    break;
                                case 2:
                                    break;
                            }
                        }
                    }
                    // On one's own profile the stored "user_id" equals userId, and the friend
                    // button is hidden.
                    if (PreferenceUtil.getString("user_id", "").equals(userId)) {
                        binding.friendIv.setVisibility(View.GONE);
                    }

                    bindUserFromList();

                    if (list.size() == 0) {
                        toggleMovingEmpty(true);
                    } else {
                        toggleMovingEmpty(false);
                    }

                    // Page 1 replaces the list; later pages add to it.
                    if (movingPage == 1) {
                        movingList.clear();
                    }
                    Logger.debug("mMovingList.size() 01 = " + list.size());
                    movingList.addAll(list);
                    if (movingList.size() > 0) {
                        firstMovingId = movingList.get(0).getId();
                    }
                    movingAdapter.notifyDataSetChanged();
                    // A page of 10 rows or more advances movingPage. With 4 rows, movingPage stays
                    // put and the next bottom scroll asks for the same page again.
                    stopMovingRefresh(list.size() >= pageSize);
                    if (list.size() >= pageSize) {
                        movingPage++;
                    }

                    break;
                // Shows the message and marks the actionItemId row as liked, adding one to its
                // count.
                case 137:
                    ToastUtils.show((String) msg.obj);
                    updateMovingLike(true);
                    break;
                case 136:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Shows the follow-success text, shows the followed icon and posts a
                // MovingSecondBean event.
                case 135:
                    Logger.debug("关注成功");
                    ToastUtils.show(getString(R.string.care_success));
                    updateFollowState(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -136:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -135:
                    Logger.debug("关注失败");
                    ToastUtils.show((String) msg.obj);
                    break;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Blank content, as judged by StringUtil.isStringNull, shows a reminder and sends nothing.
     * Otherwise the reply goes to the moving with no reply-to user.
     */
    private void sendReply(String content, String momentId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(R.string.content_input_reminder));
            return;
        }
        submitReply(momentId, null, content);
    }

    /**
     * Fills the header from userName, headImg, signName and followFlag. The avatar is loaded
     * twice: as the default-head image and as a bottom-rounded copy. noDataTv stays hidden in both
     * branches; the signature shows in personalSignEt.
     */
    private void bindUserInfo() {

        binding.mineGrade.setText(userName);
        if (!StringUtil.isStringNull(headImg)) {
            new GlideImageLoader().loadObjectDefaultHead(this, headImg, binding.headImg);
            new GlideImageLoader().loadObjectBottomRounded(this, headImg, binding.headImg2);
        }
        if (!StringUtil.isStringNull(signName)) {
            binding.noDataTv.setText(signName);
            binding.noDataTv.setVisibility(View.GONE);
            binding.personalSignEt.setText(signName);
        } else {
            binding.noDataTv.setVisibility(View.GONE);
        }
        // A followFlag of "" or "0" gives the unfollowed icon.
        if (followedFlag.equals(followFlag)) {
            updateFollowState(true);
        } else {
            updateFollowState(false);
        }
    }

    /**
     * 1 movings, 2 questions, 3 replies; read by the swipe and bottom-scroll listeners to pick
     * what to load.
     */
    private int tabIndex = 1;
    /**
     * Which Q&A subtab the Q&A tab reopens: true for questions, false for replies.
     */
    private boolean isQuestionTab = true;

    /**
     * One flag per tab; set before a bottom-scroll request and cleared in that request's onNext.
     */
    private boolean movingLoading = false;
    private boolean questionLoading = false;
    private boolean replyLoading = false;

    /**
     * Shows the loading dialog, then sends the moving request for the current movingPage; returns
     * at once when userId is empty.
     */
    private void refreshMoving() {
        if (StringUtil.isStringNull(userId)) {
            return;
        }
        DialogHelper.showLoadingDialog(MovingPersionInfoAty2.this, 4);
        loadMovings();
    }

    /**
     * Loads questions and replies at their current pages; nothing is sent when userId is empty.
     */
    private void refreshAll() {
        if (StringUtil.isStringNull(userId)) {
            return;
        }
        loadQuestions();
        loadReplies();
    }

    /**
     * Clears medalList before the request, then refills it when the response arrives. Equipped
     * medals come first, followed by circle medals with status "1"; all are converted to
     * CircleDTO.DataDTO so one adapter shows both. With 2 equipped and 3 of 5 circle medals at
     * status "1", the label ends in "(5)".
     */
    private void loadMedals(String otherUserId) {
        medalLoadCount++;
        medalList.clear();
        RDClient.getService(MineService.class).memberMedal(PreferenceUtil.getString("token", ""), "2", "member.medal.center", otherUserId)
                .enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                        // With no data the method stops here, so medalList stays empty and the
                        // label keeps its old text.
                        if (response.body().getData() == null) {
                            return;
                        }

                        /*---------------------佩戴状态的徽章------------------------*/

                        if (response.body().getData().getEquipment() != null) {
                            List<MyMedalBean.EquipmentDTO.DataDTO> equipment = response.body().getData().getEquipment().getData();
                            new StringBuilder().append("MovingPersionInfoAty2  onSuccess: data：").append(new Gson().toJson(equipment));
                            int totalEquipment = StringUtil.str2Int(response.body().getData().getEquipment().getTotal());
                            if (equipment != null) {
                                if (equipment.size() > 0) {
                                    for (MyMedalBean.EquipmentDTO.DataDTO item : equipment) {
                                        MyMedalBean.CircleDTO.DataDTO dto = new MyMedalBean.CircleDTO.DataDTO();
                                        dto.setMedalImg(item.getMedalImg());
                                        dto.setMedalCategoryId(item.getMedalCategoryId());
                                        dto.setStatus(item.getStatus());
                                        // The equipped medal's name goes into the category-name
                                        // field, which is what the shared item type holds.
                                        dto.setMedalCategoryName(item.getMedalName());
                                        medalList.add(dto);
                                    }
                                }
                            }
                        }

                        /*---------------------第二标徽章------------------------*/

                        if (response.body().getData().getCircle() != null && response.body().getData().getCircle().getData() != null) {
                            if (response.body().getData().getCircle().getData().size() > 0) {
                                List<MyMedalBean.CircleDTO.DataDTO> data = response.body().getData().getCircle().getData();
                                int circleTotal = StringUtil.str2Int(response.body().getData().getCircle().getTotal());
                                for (MyMedalBean.CircleDTO.DataDTO dto : data) {
                                    // Keeps only status "1"; getStatus must be non-null here.
                                    if (dto.getStatus().equals("1")) {
                                        MyMedalBean.CircleDTO.DataDTO item = new MyMedalBean.CircleDTO.DataDTO();
                                        item.setMedalImg(dto.getMedalImg());
                                        item.setMedalCategoryId(dto.getMedalCategoryId());
                                        item.setStatus(dto.getStatus());
                                        item.setMedalCategoryName(dto.getMedalCategoryName());
                                        medalList.add(item);
                                    }
                                }
                            }
                        }
                        // The label shows the count of entries actually added, not the totals the
                        // server sent.
                        binding.tvMedal.setText(getString(R.string.medal_ta) + "(" + medalList.size() + ")");

                        medalAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * On status "1" it only resets movingPage to 1 and sends no reload, so the next moving load
     * starts again from the first page. The server message is shown whenever status and message
     * are both present.
     */
    private void blockUser(String targetUserId, String blockFlag) {
        HttpClient.getInstance().postscreen(targetUserId, blockFlag).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null) {
                    if (response.getStatus() != null && response.getMsg() != null) {
                        if (response.getStatus().equals("1")) {
                            movingPage = 1;
                        }
                        ToastUtils.show(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On success it shows the follow text, switches the icon and posts a MovingSecondBean event;
     * otherwise it shows the server message.
     */
    private void followUser(String targetUserId) {
        HttpClient.getInstance().requestCare(targetUserId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null) {
                    if (response.getStatus() != null && response.getMsg() != null) {
                        if (response.getStatus().equals("1")) {
                            ToastUtils.show(getString(R.string.care_success));
                            updateFollowState(true);
                            EventBus.getDefault().post(new MovingSecondBean());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's profile first because the chat screen needs chat_id, nickname and cover
     * along with the id. Status "1" with data opens FriendsChatActivity; anything else shows the
     * server message.
     */
    private void openChat(String targetUserId) {
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient.getInstance().requestUserInfo2(targetUserId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                DialogHelper.cancelLoadingDialog();
                if (userInfoBean.getData() != null && userInfoBean.getStatus().equals("1")) {
                    Intent intent = new Intent(MovingPersionInfoAty2.this, FriendsChatActivity.class);
                    intent.putExtra("to_uid", userInfoBean.getData().getId());
                    intent.putExtra("chat_id", userInfoBean.getData().getChat_id());
                    intent.putExtra("name", userInfoBean.getData().getNickname());
                    intent.putExtra("cover", userInfoBean.getData().getCover());
                    startActivity(intent);
                } else {
                    ToastUtils.show(userInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * A failed response shows the has_been_sent text, and a successful one the friend_application
     * text; both close the loading dialog first.
     */
    private void requestAddFriend(String targetUserId) {
        DialogHelper.showLoadingDialog(this, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), targetUserId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.has_been_sent));
                    }

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.friend_application));
                    }
                });
    }

    /**
     * Created in onInitView; loadQuestions fills it and question taps index it.
     */
    private List<MineProblemBean2.DataDTO.QuestionListDTO> questionList;

    /**
     * Clears the list before sending when on page 1, then appends the rows from the response. With
     * a total of 25, pages 1 to 3 bring the list to 10, 20 and 25 rows; each time the total is at
     * least the list size, so questionPage moves on to 4. A later page with no rows leaves it at
     * 4.
     */
    private void loadQuestions() {
        DialogHelper.showLoadingDialog(MovingPersionInfoAty2.this, 4);

        if (questionPage == 1) {
            questionList.clear();
        }

        // Asks with list type "0"; loadReplies uses the same call with "1".
        HttpClient.getInstance().requestAskData(userId, String.valueOf(questionPage), String.valueOf(pageSize), "0").subscribe(new ProgressSubscriber<MineProblemBean2>() {
            @Override
            public void onNext(MineProblemBean2 response) {
                binding.swipeLayout.setRefreshing(false);

                new StringBuilder().append(" MovingPersionInfoAty2  返回数据2 ：").append(new Gson().toJson(response));
                // Cleared first, so a bottom scroll may ask again even if the rest of this method
                // fails.
                questionLoading = false;
                DialogHelper.cancelLoadingDialog();
                if (response != null) {
                    if (response.getData().getQuestionList() != null) {
                        if (response.getData().getQustionCount() == null) {
                            questionTotal = 0;
                        } else {
                            // A null count counts as 0; a present count must be a decimal integer
                            // for Integer.parseInt.
                            questionTotal = Integer.parseInt(response.getData().getQustionCount());
                        }
                        binding.tvSendMsg.setText(questionTotal + getString(R.string.ask_questions2));
                        if (response.getData().getQuestionList().size() > 0) {
                            questionList.addAll(response.getData().getQuestionList());

                            int size = questionList.size();
                            new StringBuilder().append("onSuccess() returned: size = ").append(size).append(",mTotal2=").append(questionTotal);
                            if (questionTotal >= size) {
                                questionPage++;
                            }
                            stopQuestionRefresh(questionTotal > size);

                        }
                        questionAdapter.notifyDataSetChanged();
                        // When the question list is present the method returns here, so the
                        // empty-state toggle below runs only for a null response or a null list.
                        return;
                    }
                }
                stopQuestionRefresh(false);

                if (questionList == null || questionList.size() == 0) {
                    toggleQuestionEmpty(true);
                } else {
                    toggleQuestionEmpty(false);
                }
            }
        });
    }

    /**
     * Code "2" means unlike and anything else like; the matching row is patched only on status
     * "1", using actionItemId as it stands when the response arrives.
     */
    private void likeQuestion(String actionCode, String questionId) {
        HttpClient.getInstance().requestAgree2(actionCode, questionId, "1").subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                new StringBuilder().append("response：").append(new Gson().toJson(response));
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        if (Objects.equals(actionCode, "2")) {
                            updateQuestionLike(false);
                        } else {
                            updateQuestionLike(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Receives the reply row's id, passed first and followed by the action code; code "2" unlikes
     * and any other code likes.
     */
    private void likeReply(String actionCode, String questionId) {
        HttpClient.getInstance().requestQLike(questionId, actionCode).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                new StringBuilder().append("response：").append(new Gson().toJson(response));
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        if (Objects.equals(actionCode, "2")) {
                            updateReplyLike(false);
                        } else {
                            updateReplyLike(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same paging as loadQuestions: page 1 clears first, and replyPage advances while replyTotal
     * is at least the number of rows held.
     */
    private void loadReplies() {
        DialogHelper.showLoadingDialog(MovingPersionInfoAty2.this, 4);

        if (replyPage == 1) {
            replyList.clear();
        }

        HttpClient.getInstance().requestAskData(userId, String.valueOf(replyPage), String.valueOf(pageSize), "1").subscribe(new ProgressSubscriber<MineProblemBean2>() {
            @Override
            public void onNext(MineProblemBean2 response) {
                binding.swipeLayout.setRefreshing(false);
                new StringBuilder().append("MovingPersionInfoAty2   返回数据3 ：").append(new Gson().toJson(response));

                replyLoading = false;
                DialogHelper.cancelLoadingDialog();
                if (response != null) {
                    if (response.getData().getReplyList() != null) {


                        // Kept in a field and then read back for the count and the rows.
                        lastReplyResponse = response;
                        if (lastReplyResponse.getData().getReplyCount() == null) {
                            replyTotal = 0;
                        } else {
                            replyTotal = Integer.parseInt(lastReplyResponse.getData().getReplyCount());
                        }


                        if (lastReplyResponse.getData().getReplyList().size() > 0) {
                            replyList.addAll(lastReplyResponse.getData().getReplyList());

                            int size = replyList.size();
                            new StringBuilder().append("onSuccess() returned: size = ").append(size).append(",mTotal3=").append(replyTotal);
                            if (replyTotal >= size) {
                                replyPage++;
                            }
                            stopReplyRefresh(replyTotal > size);

                        }
                        replyListAdapter.notifyDataSetChanged();
                        // As with questions, the empty-state toggle below runs only when the
                        // response or its reply list is null.
                        return;
                    }
                }
                stopReplyRefresh(false);

                if (replyList == null || replyList.size() == 0) {
                    toggleReplyEmpty(true);
                } else {
                    toggleReplyEmpty(false);
                }
            }
        });


    }

    /**
     * On status "1" it sets actionItemId back to this request's id before patching, so the right
     * row changes even if another action replaced actionItemId while the request was in flight.
     * The server message is shown either way.
     */
    private void agreeMoving(String momentId) {
        HttpClient.getInstance().requestAgree(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        actionItemId = momentId;
                        updateMovingLike(true);
                    }
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Mirror of agreeMoving: on status "1" the row's like count drops by one and isLike becomes
     * "0".
     */
    private void cancelLikeMoving(String momentId) {
        HttpClient.getInstance().requestCancelAgree(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        actionItemId = momentId;
                        updateMovingLike(false);
                    }
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * On status "1" it closes the reply dialog if open and calls onReplySent; otherwise it shows
     * the server message.
     */
    private void submitReply(String momentId, String replyToUserId, String replyText) {
        HttpClient.getInstance().requestReply(momentId, replyToUserId, replyText).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        if (replyDialog != null && replyDialog.isShowing()) {
                            replyDialog.dismiss();
                        }
                        onReplySent();
                    } else {
                        ToastUtils.show(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On success it shows the unfollow text, switches to the unfollowed icon and posts a
     * MovingSecondBean event.
     */
    private void cancelCare(String targetUserId) {
        HttpClient.getInstance().requestCancelCare(targetUserId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null) {
                    if (response.getStatus() != null && response.getMsg() != null) {
                        if (response.getStatus().equals("1")) {
                            ToastUtils.show(getString(R.string.cancel_care));
                            updateFollowState(false);
                            EventBus.getDefault().post(new MovingSecondBean());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the server message before checking status; on status "1" the row is marked not
     * collected and its counter drops by one.
     */
    private void cancelCollect(String momentId) {
        HttpClient.getInstance().requestCancelCollect(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                ToastUtils.show(response.getMsg());
                if (response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        actionItemId = momentId;
                        updateCollectState(false);
                    }
                }
            }
        });
    }

    /**
     * Mirror of cancelCollect: on status "1" the row is marked collected and its counter rises by
     * one.
     */
    private void collectMoving(String momentId) {
        HttpClient.getInstance().requestCollect(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                ToastUtils.show(response.getMsg());
                if (response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        actionItemId = momentId;
                        updateCollectState(true);
                    }
                }
            }
        });
    }

    /**
     * Captures the page being asked for, so the response is merged as that page even if movingPage
     * changed while the request was out.
     */
    private void loadMovings() {
        final int requestedPage = movingPage;
        HttpClient.getInstance().requestPersonalMoving_new(userId, String.valueOf(movingPage), String.valueOf(pageSize)).subscribe(new ProgressSubscriber<MovingCommBean2>() {
            @Override
            public void onNext(MovingCommBean2 response) {
                new StringBuilder().append("MovingPersionInfoAty2   返回数据 ：").append(new Gson().toJson(response));
                movingLoading = false;
                // Data present hands everything to applyMovingData; otherwise only the spinner and
                // the empty state are updated.
                if (response != null && response.getData() != null) {
                    movingPage = requestedPage;
                    applyMovingData(response);
                    return;
                }
                stopMovingRefresh(false);
                if (movingList == null || movingList.size() == 0) {
                    toggleMovingEmpty(true);
                } else {
                    toggleMovingEmpty(false);
                }
            }
        });
    }

    /**
     * Takes the first userList entry whose id equals userId, copies its nickname, cover and follow
     * flag, and redraws the header; no match changes nothing.
     */
    private void bindUserFromList() {
        if (userList != null && userList.size() != 0) {
            for (MovingUserBean user : userList) {
                String candidateId = user.getId();
                if (userId != null && userId.equals(candidateId)) {
                    userName = user.getNickname();
                    headImg = user.getCover();
                    followFlag = user.getIs_follow();
                    bindUserInfo();
                    break;
                }
            }
        }
    }

    /**
     * niceNameTv is the one empty-state view shared by all three tabs; each toggle pairs it with
     * its own list.
     */
    private void toggleMovingEmpty(boolean showEmpty) {
        if (showEmpty) {
            binding.niceNameTv.setVisibility(View.VISIBLE);
            binding.medalList.setVisibility(View.GONE);
        } else {
            binding.niceNameTv.setVisibility(View.GONE);
            binding.medalList.setVisibility(View.VISIBLE);
        }
    }

    private void toggleQuestionEmpty(boolean showEmpty) {
        if (showEmpty) {
            binding.niceNameTv.setVisibility(View.VISIBLE);
            binding.recyclerviewList.setVisibility(View.GONE);
        } else {
            binding.niceNameTv.setVisibility(View.GONE);
            binding.recyclerviewList.setVisibility(View.VISIBLE);
        }
    }

    private void toggleReplyEmpty(boolean showEmpty) {
        if (showEmpty) {
            binding.niceNameTv.setVisibility(View.VISIBLE);
            binding.recyclerviewList2.setVisibility(View.GONE);
        } else {
            binding.niceNameTv.setVisibility(View.GONE);
            binding.recyclerviewList2.setVisibility(View.VISIBLE);
        }
    }

    private void onReplySent() {

    }

    /**
     * Finds the first row whose id equals actionItemId and moves its count by one: a likeCount of
     * "7" becomes "8" on like or "6" on unlike. isLike becomes "1" or "0". An empty actionItemId
     * does nothing.
     */
    private void updateMovingLike(boolean liked) {
        if (StringUtil.isStringNull(actionItemId)) {
            return;
        }

        for (int i = 0; i < movingList.size(); i++) {
            String candidateId = movingList.get(i).getId();
            if (!actionItemId.equals(candidateId)) {
                continue;
            }
            int currentLike = StringUtil.str2Int(movingList.get(i).getLikeCount());
            if (liked) {
                movingList.get(i).setLikeCount(String.valueOf(currentLike + 1));
                movingList.get(i).setIsLike("1");
            } else {
                movingList.get(i).setLikeCount(String.valueOf(currentLike - 1));
                movingList.get(i).setIsLike("0");
            }
            movingAdapter.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Same patch on the question list, except that not liked is stored as "2", the code
     * likeQuestion sends to unlike.
     */
    private void updateQuestionLike(boolean liked) {
        if (StringUtil.isStringNull(actionItemId)) {
            return;
        }
        for (int i = 0; i < questionList.size(); i++) {
            String candidateId = questionList.get(i).getId();
            if (!actionItemId.equals(candidateId)) {
                continue;
            }
            int currentLike = StringUtil.str2Int(questionList.get(i).getLikeCount());
            if (liked) {
                questionList.get(i).setLikeCount(String.valueOf(currentLike + 1));
                questionList.get(i).setIsLike("1");
            } else {
                questionList.get(i).setLikeCount(String.valueOf(currentLike - 1));
                questionList.get(i).setIsLike("2");
            }
            questionAdapter.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Same patch on the reply list, also storing "2" for not liked.
     */
    private void updateReplyLike(boolean liked) {
        if (StringUtil.isStringNull(actionItemId)) {
            return;
        }
        for (int i = 0; i < replyList.size(); i++) {
            String candidateId = replyList.get(i).getId();
            if (!actionItemId.equals(candidateId)) {
                continue;
            }
            int currentLike = StringUtil.str2Int(replyList.get(i).getLikeCount());
            if (liked) {
                replyList.get(i).setLikeCount(String.valueOf(currentLike + 1));
                replyList.get(i).setIsLike("1");
            } else {
                replyList.get(i).setLikeCount(String.valueOf(currentLike - 1));
                replyList.get(i).setIsLike("2");
            }
            replyListAdapter.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Followed always shows icon_add_friend0. Not followed picks the theme's icon, and theme 2
     * leaves the current one. followFlag is updated in both branches.
     */
    private void updateFollowState(boolean followed) {
        if (followed) {
            followFlag = "1";
            binding.friendIv.setImageResource(R.drawable.icon_add_friend0);
            new StringBuilder().append("2222222222222222    isFllow").append(followFlag);
        } else {
            followFlag = "0";
            int type = ThemeUtils.getThemeType();
            switch (type) {
                case 0:
                    binding.friendIv.setImageResource(R.drawable.icon_add_friend1);
                    break;
                case 1:
                    binding.friendIv.setImageResource(R.drawable.icon_add_friend2);
                    break;
                case 2:
                    break;
            }
            new StringBuilder().append("3333333333333333333    isFllow").append(followFlag);
        }
    }

    /**
     * Finds the actionItemId row, sets isCollect to "1" or "0" and moves followCount by one: "3"
     * becomes "4" on collect or "2" on cancel.
     */
    private void updateCollectState(boolean collected) {
        if (StringUtil.isStringNull(actionItemId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            String candidateId = movingList.get(i).getId();
            if (!actionItemId.equals(candidateId)) {
                continue;
            }
            movingList.get(i).setIsCollect(collected ? "1" : "0");
            if (collected) {
                movingList.get(i).setFollowCount("" + (StringUtil.str2Int(movingList.get(i).getFollowCount()) + 1));
            } else {
                movingList.get(i).setFollowCount("" + (StringUtil.str2Int(movingList.get(i).getFollowCount()) - 1));
            }
            movingAdapter.notifyDataSetChanged();
            break;
        }
    }

    /**
     * Implements onLoadMoreRequested() of BaseQuickAdapter.RequestLoadMoreListener. It reloads movings at the current page plus questions
     * and replies, and stops the spinner at once.
     */
    @Override
    public void onLoadMoreRequested() {
        // No page counter is reset, so questions and replies go on from their current pages.
        refreshMoving();
        refreshAll();
        binding.swipeLayout.setRefreshing(false);
    }

    /**
     * followFlag, signName and isFriend fall back to "" when their extras are missing; userId,
     * userName and headImg may stay null. The header is drawn from these values before any network
     * data arrives.
     */
    private void readIntentExtras() {
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        headImg = getIntent().getStringExtra("head_img");
        followFlag = getIntent().getStringExtra("isFllow") == null ? "" : getIntent().getStringExtra("isFllow");

        new StringBuilder().append("111111111111111    isFllow: ").append(followFlag);

        signName = getIntent().getStringExtra("sign_name") == null ? "" : getIntent().getStringExtra("sign_name");
        isFriend = getIntent().getStringExtra("isFriend") == null ? "" : getIntent().getStringExtra("isFriend");
        bindUserInfo();
        // Starts the medal request only on the first call.
        if (medalLoadCount == 0) {
            loadMedals(userId);
        }
    }

    /**
     * Writes the header counts (fans into tvQa, follows into tvGz, the moving total into two
     * labels, the question count into tvSignName), sets the follow state from the first row, then
     * merges the page into movingList.
     */
    private void applyMovingData(MovingCommBean2 response) {
        MovingFirstBean2 firstBean2 = response.getData();
        if (firstBean2 == null) {
            toggleMovingEmpty(movingList.size() == 0);
            stopMovingRefresh(false);
            return;
        }
        binding.tvQa.setText(firstBean2.getFan_count());
        binding.tvGz.setText(firstBean2.getFollow_count());

        binding.tvEquipmentPieces.setText(getString(R.string.its_creation) + "(" + firstBean2.getTotal() + ")");
        binding.talkTv.setText(getString(R.string.main_moving) + " " + firstBean2.getTotal());
        binding.tvSignName.setText(getString(R.string.q_a) + " " + firstBean2.getQuestion_count());

        ArrayList<MovingSecondBean2> list = firstBean2.getComment_list();
        Logger.debug("mMovingList = " + list.size());
        // An empty page returns before the page-1 clear, so the rows already shown stay.
        if (list.size() == 0) {

            if (movingList == null || movingList.size() == 0) {
                toggleMovingEmpty(true);
            } else {
                toggleMovingEmpty(false);
            }
            stopMovingRefresh(false);
            return;

        } else if (list.size() > 0) {
            list.get(0).getIsFriend();
            // The first row's isFollow decides followFlag and the icon, as in dispatchMessage.
            if (!TextUtils.isEmpty(list.get(0).getIsFollow()) && list.get(0).getIsFollow().equals("1")) {
                binding.friendIv.setImageResource(R.drawable.icon_add_friend0);
                followFlag = "1";
            } else {
                followFlag = "0";
                int type2 = ThemeUtils.getThemeType();
                switch (type2) {
                    case 0:
                        binding.friendIv.setImageResource(R.drawable.icon_add_friend1);
                        break;
                    case 1:
                        binding.friendIv.setImageResource(R.drawable.icon_add_friend2);
                        break;
                    case 2:
                        break;
                }
            }
        }
        if (PreferenceUtil.getString("user_id", "").equals(userId)) {
            binding.friendIv.setVisibility(View.GONE);
        }

        bindUserFromList();

        // The list has rows at this point, so this shows the moving list.
        if (list.size() == 0) {
            toggleMovingEmpty(true);
        } else {
            toggleMovingEmpty(false);
        }

        // Page 1 drops the old rows; later pages keep them.
        if (movingPage == 1) {
            movingList.clear();
        }
        Logger.debug("mMovingList.size() 01 = " + list.size());
        // Rows already in the list with the same id are replaced by the ones of this page.
        for (MovingSecondBean2 item : list) {
            for (int i = movingList.size() - 1; i >= 0; i--) {
                if (Objects.equals(movingList.get(i).getId(), item.getId())) {
                    movingList.remove(i);
                }
            }
        }
        movingList.addAll(list);
        if (movingList.size() > 0) {
            firstMovingId = movingList.get(0).getId();
        }
        movingAdapter.notifyDataSetChanged();
        // A page of 10 or more rows advances movingPage; a shorter page leaves it, so the next
        // bottom scroll asks for the same page and the id check above replaces its rows.
        stopMovingRefresh(list.size() >= pageSize);
        if (list.size() >= pageSize) {
            movingPage++;
        }
    }

    /**
     * After 300 ms, on the looper of the calling thread, refreshes the adapter and stops the
     * spinner. The Thread object is used only as a Runnable: the Handler calls its run() directly
     * and never starts it.
     */
    private void stopMovingRefresh(boolean hasMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                movingAdapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * Same delayed refresh for the question adapter.
     */
    private void stopQuestionRefresh(boolean hasMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                questionAdapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * Same delayed refresh for the reply adapter.
     */
    private void stopReplyRefresh(boolean hasMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                replyListAdapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * Id of the moving whose collect state onMovingAction is toggling.
     */
    private String collectTargetId;

    /**
     * Builds a full-screen reply dialog for one moving, listing its reply group (null becomes
     * empty) above an input box. Submit sends the text through sendReply, then records
     * pendingReply and replyToId whether or not a request went out.
     */
    private void showReplyDialog(MovingSecondBean message) {
        replyDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply);

        replyGroup = message.getReply_group();
        if (replyGroup == null) {
            replyGroup = new ArrayList<>();
        }

        ImageView closeIv = replyDialog.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });
        TextView replyTitle = replyDialog.findViewById(R.id.reply_title);
        replyTitle.setText(getString(R.string.publicsh_comment));

        EditText replyEditText = replyDialog.findViewById(R.id.reply_et);
        ListView replyListView = replyDialog.findViewById(R.id.reply_rv);
        replyListView.setAdapter(replyDialogAdapter = new MovingReplyAdapter(replyGroup, userList, this));
        TextView replySubmit = replyDialog.findViewById(R.id.reply_commit_tv);
        replySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReply(replyEditText.getText().toString(), message.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEditText.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                replyToId = message.getId();
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // With more than 3 replies the height is 0.7 of the screen: 1400 pixels on a 2000-pixel
        // screen. Otherwise the layout's own height is kept.
        if (replyGroup != null && replyGroup.size() > 3) {
            p.height = (int) (dm.heightPixels * 0.7);   //高度设置为屏幕的0.7
        }

        p.width = dm.widthPixels;    //宽度设置为屏幕的长度
        // Bottom gravity in the layout params takes the place of the CENTER set on the window
        // above.
        p.gravity = Gravity.BOTTOM;


        window.setAttributes(p);     //设置生效
        replyDialog.show();
        // The keyboard is hidden and focus cleared after show, so the dialog opens without the
        // input box raising the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
        replyEditText.clearFocus();

    }

    /**
     * Styles the header, counts, tabs and subtabs for theme 0 (dark background, yellow accents) or
     * theme 1 (light background, blue accents); theme 2 changes nothing. It highlights the moving
     * tab and the questions subtab whatever tabIndex is, so a later call restyles the headers
     * without switching the visible list.
     */
    public void applyThemeColors() {
        int type = ThemeUtils.getThemeType();
        switch (type) {
            case 0:

                binding.noDataTv.setTextColor(ContextCompat.getColor(MovingPersionInfoAty2.this, R.color.text_86));
                binding.swipeLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.view11.setBackground(getResources().getDrawable(R.drawable.edge_gradient2));
                binding.backIv.setImageResource(R.drawable.black_ce);
                // Sets the theme's unfollowed friend icon, whatever followFlag says, until a
                // follow update or a moving page sets it again.
                binding.friendIv.setImageResource(R.drawable.icon_add_friend1);
                binding.mineGrade.setTextColor(getResources().getColor(R.color.color_f6));
                binding.tvGz.setTextColor(getResources().getColor(R.color.color_f6));
                binding.tvQa.setTextColor(getResources().getColor(R.color.color_f6));

                binding.tvMedal.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvEquipmentPieces.setTextColor(getResources().getColor(R.color.color_ce));

                binding.tvMainMoving.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                binding.talkTv.setTextColor(getResources().getColor(R.color.yellow));
                Drawable drawable1 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.zuo_p_1);
                int difference = 10;
                binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                binding.talkTv.setCompoundDrawablePadding(difference);
                binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                binding.tvSignName.setTextColor(getResources().getColor(R.color.text_86));
                Drawable drawable15 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.wen_d_1);
                binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawable15, null, null, null);
                binding.tvSignName.setCompoundDrawablePadding(difference);
                binding.view9.setBackgroundColor(getResources().getColor(R.color.color_4f));
                binding.view10.setBackgroundColor(getResources().getColor(R.color.color_4f));

                binding.tvSendMsg.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvEssence.setTextColor(getResources().getColor(R.color.yellow));
                binding.tvEssence.setBackground(getResources().getDrawable(R.drawable.bg_line_y));
                binding.tvReport.setTextColor(getResources().getColor(R.color.text_86));
                binding.tvReport.setBackground(getResources().getDrawable(R.drawable.bg_line_86));

                break;
            case 1:

                binding.noDataTv.setTextColor(ContextCompat.getColor(MovingPersionInfoAty2.this, R.color.text_86));
                binding.swipeLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.view11.setBackground(getResources().getDrawable(R.drawable.edge_gradient));
                binding.backIv.setImageResource(R.drawable.back_19);
                binding.friendIv.setImageResource(R.drawable.icon_add_friend2);
                binding.mineGrade.setTextColor(getResources().getColor(R.color.color_19));
                binding.tvGz.setTextColor(getResources().getColor(R.color.color_19));
                binding.tvQa.setTextColor(getResources().getColor(R.color.color_19));

                binding.tvMedal.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvEquipmentPieces.setTextColor(getResources().getColor(R.color.color_2e));

                binding.tvMainMoving.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                binding.talkTv.setTextColor(getResources().getColor(R.color.the_blue));
                Drawable drawable2 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.zuo_p_1);
                int difference2 = 10;
                binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                binding.talkTv.setCompoundDrawablePadding(difference2);
                binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                binding.tvSignName.setTextColor(getResources().getColor(R.color.text_86));
                Drawable drawable16 = ContextCompat.getDrawable(MovingPersionInfoAty2.this, R.drawable.wen_d_1);
                binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawable16, null, null, null);
                binding.tvSignName.setCompoundDrawablePadding(difference2);
                binding.view9.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.view10.setBackgroundColor(getResources().getColor(R.color.color_ce));


                binding.tvSendMsg.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvEssence.setTextColor(getResources().getColor(R.color.the_blue));
                binding.tvEssence.setBackground(getResources().getDrawable(R.drawable.bg_line_blue));
                binding.tvReport.setTextColor(getResources().getColor(R.color.text_86));
                binding.tvReport.setBackground(getResources().getDrawable(R.drawable.bg_line_86));
                break;
            case 2:
                break;
        }
    }

    /**
     * Forwards every message to dispatchMessage after the base handling.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dispatchMessage(msg);
        }
    }
}
