/*
 * Shows another user's profile page: a header with name, cover, counts and medals, and three lists
 * of that user's moving posts, questions and replies. onCreate reads the user's id and display
 * data from the Intent, builds the adapters and listeners in onInitData, then starts the moving,
 * question and reply requests. Each response appends one page to its list, advances that list's
 * page counter and stops the swipe spinner 300 ms later. tabIndex decides which list a
 * pull-to-refresh or scroll-to-bottom reloads, and a per-list loading flag blocks a second
 * scroll-to-bottom load until the response clears it. Like and collect taps store the row id in
 * selectedItemId, and on status "1" the matching row is patched in place instead of being
 * reloaded.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.TableActivity;
import com.weldabex.dlc.activity.moving.WatchListActivity;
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
import com.weldabex.dlc.AppResources;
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
 * Activity that also serves as the click listener for the counter views and friend button, the
 * adapter's load-more callback, and the action callback for moving rows. Most behaviour runs in
 * network callbacks that write into the list and flag fields below.
 */
public class MineMainPageAty2 extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MainMovingAdapter.MovingActionListener {


    /**
     * Id of the moving whose reply dialog last had its commit button tapped.
     */
    private String replyMovingId;
    /**
     * Reply built from the dialog text and the stored "user_id" preference when commit is tapped.
     */
    private MovingReplyBean draftReply;
    /**
     * Id of the row whose collect toggle was last tapped; onMovingAction passes it to collect or
     * cancelCollect.
     */
    private String collectTargetId;
    /**
     * Created empty in onInitData. updateUserFromList scans it for userId, and showReplyDialog
     * hands it to MovingReplyAdapter.
     */
    private ArrayList<MovingUserBean> userList;
    /**
     * Built by showReplyDialog; requestReplyComment dismisses it after a successful post if it is
     * still showing.
     */
    private Dialog replyDialog;
    private MovingReplyAdapter replyListAdapter;
    /**
     * Reply group of the moving shown in the dialog, or a new empty list when the bean has none.
     */
    private ArrayList<MovingReplyBean> replyList;
    private LinearLayoutManager movingLayoutManager;
    /**
     * Receives a vertical pixel band centred on the screen (see onInitData) and is passed to the
     * moving list's scroll listener.
     */
    private ListVideoHelper movingVideoHelper;
    /**
     * Filled from Intent extras in initIntentData. isFollow is "1" for followed; setFollowState
     * later stores flagTrue or flagFalse in it.
     */
    private String userId, userName, headImg, isFollow, signName, isFriend;
    private AtyPersionInfoNewBinding binding;
    /**
     * Handed to movingAdapter at construction, then only cleared and appended in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<MovingSecondBean2> mMovingList;
    private MainMovingAdapter movingAdapter;

    private int defaultPage = 1;

    /**
     * Horizontal adapter over medalList; loadMedals notifies it after refilling the list.
     */
    private MedalShareAdapter medalAdapter;
    /**
     * Id of the first row of mMovingList, refreshed after every append.
     */
    private String lastMovingId;
    /**
     * Page size sent with every list request. A moving page with this many rows counts as full
     * when finishMovingRefresh is called.
     */
    private final int pageSize = 10;
    /**
     * 1-based page numbers, one per list. Pull-to-refresh resets the active one to 1, and loading
     * page 1 clears that list before appending.
     */
    private int movingPage = 1;
    private int questionPage = 1;
    private int replyPage = 1;

    /**
     * Field initialiser uses the no-argument Handler constructor, so it is bound to the looper of
     * the thread that constructs the activity.
     */
    private MessageHandler messageHandler = new MessageHandler();

    private LinearLayoutManager questionLayoutManager;
    private LinearLayoutManager replyLayoutManager;

    /**
     * Parsed from the server's count strings. They drive the header text in tvSendMsg and decide
     * whether the page counter advances.
     */
    private int questionTotal, replyTotal;
    /**
     * String flags written into isFollow and into a row's isCollect.
     */
    private final String flagTrue = "1", flagFalse = "0";

    //问答列表相关
    private List<MineProblemBean2.DataDTO.QuestionListDTO> questionList;
    /**
     * Backing list and adapter for the questions tab. The list is created in onInitData and is
     * never replaced afterwards.
     */
    private AskAdapter questionAdapter;

    //回复相关
    private AskAdapter2 answerAdapter;
    /**
     * Backing list for the replies tab, built and used the same way as questionList.
     */
    private List<MineProblemBean2.DataDTO.ReplyList> replyItems;
    /**
     * Last non-empty reply response. loadReplies reads its ReplyCount to skip requests once every
     * reply is loaded.
     */
    private MineProblemBean2 answerData;

    private final int stateOne = 1, stateTwo = 2, stateThree = 3, stateFour = 4, stateFive=5;


    private String sourceTag;
    private ListVideoHelper secondVideoPlayer;
    private int pageTotal;
    /**
     * Incremented by each loadMedals call; initIntentData loads medals only while it is still 0.
     */
    private int medalLoadCount = 0;
    private final int maxCount = 20;
    /**
     * Merged medal list: every equipment medal plus the circle medals whose status is "1". It is
     * cleared at the start of each loadMedals call.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> medalList = new ArrayList<>();

    /**
     * Only the moving tab (1), the questions sub-tab (2) and the replies sub-tab (3) assign it;
     * the Q&A header click leaves it unchanged.
     */
    private int tabIndex = 1;// 1表示动态列表，2表示问答列表,3表示回复列表
    /**
     * Remembers which Q&A sub-tab was chosen last, so a click on bottomLayout restores that
     * sub-tab's list and count.
     */
    private boolean questionTab = true;

    /**
     * Set true by the scroll-to-bottom listener before a load. Each flag is cleared when its
     * list's response arrives, which blocks duplicate loads from repeated bottom hits.
     */
    private boolean movingLoading = false;
    private boolean questionLoading = false;
    private boolean replyLoading = false;

    /**
     * Id of the row the user last acted on. The update*Like and updateCollectState methods find
     * the row to patch by this id.
     */
    private String selectedItemId;

    /**
     * Setup order matters: the binding must exist before anything touches views, and onInitData
     * must create the lists and adapters before the first loads run. loadQuestions clears
     * questionList, which is still null before onInitData.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_persion_info_new);
        EventBus.getDefault().register(this);
        // Must run before onInitData, which reads isFollow, and refreshFollowView inside it
        // already writes to binding views.
        initIntentData();
        onInitData();
        // Loads the first moving page with a loading dialog, then the first question and reply
        // pages. Each returns at once if userId is null or blank.
        refreshMoving();
        refreshAsk();
        DlcApplication.instance.addActivity(this);
        // Runs after onInitData so its colours override the defaults set during setup; it also
        // restyles the tabs to match the initial state.
        applyTheme();
        // Hidden right after onInitData attached its click listener, so the friend menu starts out
        // unavailable on this page.
        binding.friendIv.setVisibility(View.GONE);
    }

    /**
     * Pairs with the register call in onCreate. EventBus keeps a reference to registered
     * subscribers, so without this the finished activity would still receive MovingSecondBean
     * events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Wraps the incoming context with the localised one before super, so every resource this
     * activity resolves uses the app's chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        Context context = LocaleHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Forwards every message to the activity's dispatchMessage.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MineMainPageAty2.this.dispatchMessage(msg);
        }
    }

    /**
     * Handles results delivered by message code. It first dismisses any loading dialog. Code 145
     * carries a MovingCommBean2 page; negative codes and 136 carry a String shown as a toast.
     * 135/149 mark follow/unfollow, and 137/151 patch the like state of the row in selectedItemId.
     * Any exception, including a cast failure on msg.obj, is caught and ignored.
     */
    private void dispatchMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            Logger.log("msg.what= " + msg.what);
            switch (msg.what) {
                // Same append logic as bindMovingData without the header labels, but here
                // movingPage advances only when a full page of pageSize rows arrived.
                case 145:
                    MovingCommBean2 commBean = (MovingCommBean2) msg.obj;
                    if (commBean == null) {
                        if (mMovingList != null && mMovingList.size() != 0) {
                            showMovingEmpty(false);
                        } else {
                            showMovingEmpty(true);
                        }
                        finishMovingRefresh(false);
                        return;
                    }
                    Logger.log("commBean = " + commBean);
                    MovingFirstBean2 data = commBean.getData();
                    if (data == null) {
                        if (mMovingList != null && mMovingList.size() != 0) {
                            showMovingEmpty(false);
                        } else {
                            showMovingEmpty(true);
                        }
                        finishMovingRefresh(false);
                        return;
                    }
                    // A null comment list throws here, and the surrounding catch ends processing
                    // of the message.
                    ArrayList<MovingSecondBean2> mMovingList2 = data.getComment_list();
                    Logger.log("mMovingList = " + mMovingList2.size());
                    // An empty page shows the shared empty placeholder and returns, leaving
                    // mMovingList and movingPage unchanged.
                    if (mMovingList2.size() == 0) {
                        if (mMovingList2.size() == 0) {
                            showMovingEmpty(true);
                        } else {
                            showMovingEmpty(false);
                        }
                        finishMovingRefresh(false);
                        return;
                    }
                    // Refreshes the name, cover and follow state if userId appears in userList.
                    updateUserFromList();
                    if (mMovingList2.size() == 0) {
                        showMovingEmpty(true);
                    } else {
                        showMovingEmpty(false);
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (movingPage == 1) {
                        mMovingList.clear();
                    }
                    Logger.log("mMovingList.size() 01 = " + mMovingList2.size());
                    mMovingList.addAll(mMovingList2);
                    if (mMovingList.size() > 0) {
                        lastMovingId = mMovingList.get(0).getId();
                    }
                    movingAdapter.notifyDataSetChanged();
                    // Example: 10 rows equals pageSize, so true is passed and movingPage goes 1→2;
                    // 7 rows passes false and leaves the page as it is.
                    finishMovingRefresh(mMovingList2.size() >= pageSize);
                    if (mMovingList2.size() >= pageSize) {
                        movingPage++;
                    }
                    break;
                // Failure codes: msg.obj must be a String message, shown as is.
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -149:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Follow succeeded. Posting MovingSecondBean notifies EventBus subscribers,
                // including onEventCarechanged in this class.
                case 135:
                    Logger.log("关注成功");
                    ToastUtils.show((getString(AppResources.StringIds.care_success)));
                    setFollowState(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case 136:
                    ToastUtils.show((String) msg.obj);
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
                // Unfollow succeeded; mirrors case 135 with the follow flag cleared.
                case 149:
                    ToastUtils.show((getString(AppResources.StringIds.cancel_care)));
                    setFollowState(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                // Both like cases patch the row whose id is in selectedItemId, not an id carried
                // by the message.
                case 151:
                    ToastUtils.show((String) msg.obj);
                    updateMovingLike(false);
                    break;
                case 137:
                    ToastUtils.show((String) msg.obj);
                    updateMovingLike(true);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }


    //======================网络请求=====================
    private void blockUser(String userId, String operate) {
        // Sends a block request for the given user with the operate code from handleBlockChoice. A
        // response missing status or message is ignored. Otherwise the server message is shown as
        // a toast.
        HttpClient.getInstance()
                .postscreen(userId, operate).subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        // On success the moving page resets to 1, so the next moving load clears
                        // the list before appending.
                        if (response.getStatus().equals("1")) {
                            movingPage=1;
                        }
                        ToastUtils.show(response.getMsg());
                    }
                });
    }

    /**
     * Runs after a reply posts and the dialog closes. Its body is empty, so the moving list and
     * reply list stay as they were.
     */
    private void onReplySuccess() {
    }

    /**
     * Posts a comment on trendsId. replyid is null when called from sendReply. A response with a
     * null status or message is ignored.
     */
    private void requestReplyComment(final String trendsId, final String replyid, final String content) {
        HttpClient.getInstance()
                .requestReply(trendsId, replyid, content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        // Status "1" closes the reply dialog if it is open; any other status shows
                        // the server message instead.
                        if (response.getStatus().equals("1")) {//回复成功
                            if (replyDialog != null && replyDialog.isShowing()) {
                                replyDialog.dismiss();
                            }
                            onReplySuccess();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Likes a moving. The local patch goes through updateMovingLike, which finds the row by
     * selectedItemId (set in onMovingAction) rather than by movingId.
     */
    private void likeMoving(String movingId) {
        HttpClient.getInstance()
                .requestAgree(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        // The server message is shown as a toast whether or not the like
                        // succeeded.
                        if (response.getStatus().equals("1")) {
                            updateMovingLike(true);
                        }
                        ToastUtils.show(response.getMsg());
                    }
                });
    }

    //点赞问题
    private void likeQuestion(String aimtype, String questionId) {
        // The question action listener sends aimtype "2" when the question is already liked and
        // "1" otherwise. The third argument is always "1". No toast is shown here.
        HttpClient.getInstance()
                .requestAgree2(aimtype, questionId, "1")
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        new StringBuilder().append("response：").append(new Gson().toJson(response));
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            // aimtype "2" means the request undid a like, so the count drops by
                            // one; any other aimtype raises it.
                            if (Objects.equals(aimtype, "2")) {
                                updateQuestionLike(false);
                            }else {
                                updateQuestionLike(true);
                            }
                        }
                    }
                });
    }

    //点赞回复
    private void likeReply(String aimtype, String replyId) {
        // Same request and aimtype rule as likeQuestion, applied to replyItems through
        // updateReplyLike.
        HttpClient.getInstance()
                .requestAgree2(aimtype, replyId, "1")
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        new StringBuilder().append("response：").append(new Gson().toJson(response));
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            if (Objects.equals(aimtype, "2")) {
                                updateReplyLike(false);
                            }else {
                                updateReplyLike(true);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of the user's questions; the last argument "0" here versus "1" in loadReplies
     * selects which data comes back. The same response also fills the header name and cover
     * images.
     */
    private void loadQuestions() {
        // Clears before the request is sent, so the questions tab is empty while page 1 is
        // loading.
        if (questionPage == 1) {
            questionList.clear();
        }
        HttpClient.getInstance().requestAskData(userId,
                        String.valueOf(questionPage), String.valueOf(pageSize), "0"
                ).
                subscribe(new ProgressSubscriber<MineProblemBean2>() {
                    @Override
                    public void onNext(MineProblemBean2 response) {
                        new StringBuilder().append(" MovingPersionInfoAty2  返回数据2 ：").append(new Gson().toJson(response));
                        questionLoading = false;
                        // Only a null response or a null question list counts as empty. The
                        // placeholder is then chosen by whether earlier pages are still in
                        // questionList.
                        if (response == null || response.getData().getQuestionList() == null) {
                            finishQuestionRefresh(false);
                            if (questionList != null && questionList.size() != 0) {
                                showQuestionEmpty(false);
                            } else {
                                showQuestionEmpty(true);
                            }
                            return;
                        }
                        // The header nickname and cover are taken from this response. Cover images
                        // load only when the cover string is not blank.
                        binding.mineGrade.setText(response.getData().getInfo().getNickname());
                        if (!StringUtil.isStringNull(response.getData().getInfo().getCover())) {
                            new GlideImageLoader().loadObjectDefaultHead(MineMainPageAty2.this, response.getData().getInfo().getCover(), binding.headImg);
                            new GlideImageLoader().loadObjectBottomRounded(MineMainPageAty2.this,response.getData().getInfo().getCover(),binding.headImg2);
                        }



                        // A null count counts as 0. A non-numeric count makes Integer.parseInt
                        // throw NumberFormatException inside onNext.
                        if (response.getData().getQustionCount() == null) {
                            questionTotal = 0;
                        } else {
                            questionTotal = Integer.parseInt(response.getData().getQustionCount());
                        }
                        binding.tvSendMsg.setText(questionTotal + getString(AppResources.StringIds.ask_questions2));
                        // An empty page leaves questionPage unchanged and skips
                        // finishQuestionRefresh, so the spinner is stopped only on the null path
                        // above or after items arrive.
                        if (response.getData().getQuestionList().size() > 0) {
                            questionList.addAll(response.getData().getQuestionList());
                            int size = questionList.size();
                            new StringBuilder().append("onSuccess() returned: size = ").append(size).append(",mTotal2=").append(questionTotal);
                            // Example: total 23 and the first page brings 10, so size is 10; 23 ≥
                            // 10 advances questionPage to 2, and 23 > 10 tells
                            // finishQuestionRefresh more remain.
                            if (questionTotal >= size) {
                                questionPage++;
                            }
                            finishQuestionRefresh(questionTotal > size);
                        }
                        questionAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Undoes a like on a moving. On status "1" the row in selectedItemId loses one like and isLike
     * becomes "0"; the server message is always shown.
     */
    private void cancelLikeMoving(String trendsId) {
        HttpClient.getInstance()
                .requestCancelAgree(trendsId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            updateMovingLike(false);
                        }
                        ToastUtils.show(response.getMsg());
                    }
                });
    }


    /**
     * Unfollows a user. Success stores flagFalse in isFollow and posts MovingSecondBean on
     * EventBus; failure shows the server message.
     */
    private void cancelCare(String userId) {
        HttpClient.getInstance()
                .requestCancelCare(userId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            ToastUtils.show((getString(AppResources.StringIds.cancel_care)));
                            setFollowState(false);
                            EventBus.getDefault().post(new MovingSecondBean());
                        }else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Removes a moving from the user's collection. On status "1" the matching row's isCollect
     * becomes "0" and its follow count drops by one.
     */
    private void cancelCollect(String trendsId) {
        HttpClient.getInstance()
                .requestCancelCollect(trendsId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        // The server message is read before any null check, so the response itself
                        // must be non-null here.
                        ToastUtils.show(response.getMsg());
                        if (response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            selectedItemId = trendsId;
                            updateCollectState(false);
                        }
                    }
                });
    }

    //关注
    private void care(String userId2) {
        // Follows a user. Success shows the care_success string, stores flagTrue in isFollow and
        // posts MovingSecondBean; otherwise the server message is shown.
        HttpClient.getInstance()
                .requestCare(userId2)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        if (response == null || response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            ToastUtils.show((getString(AppResources.StringIds.care_success)));
                            setFollowState(true);
                            EventBus.getDefault().post(new MovingSecondBean());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }

                    }
                });
    }

    /**
     * Adds a moving to the collection; mirrors cancelCollect with isCollect set to "1" and the
     * follow count raised by one.
     */
    private void collect(String trendsId) {
        HttpClient.getInstance()
                .requestCollect(trendsId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        ToastUtils.show(response.getMsg());
                        if (response.getStatus() == null || response.getMsg() == null) {
                            return;
                        }
                        if (response.getStatus().equals("1")) {
                            selectedItemId = trendsId;
                            updateCollectState(true);
                        }
                    }
                });
    }

    /**
     * Requests one moving page with an empty string as the first argument plus movingPage and
     * pageSize. A non-empty response is handed to bindMovingData.
     */
    private void loadMovingList() {
        HttpClient.getInstance().requestPersonalMoving_new("", String.valueOf(movingPage), String.valueOf(pageSize)).subscribe(new
                ProgressSubscriber<MovingCommBean2>() {
                    @Override
                    public void onNext(MovingCommBean2 response) {
                        new StringBuilder().append("MovingPersionInfoAty2   返回数据 ：").append(new Gson().toJson(response));
                        movingLoading = false;
                        // movingLoading is already cleared above, so the scroll listener can retry
                        // even after an empty or failed response.
                        if (response == null || response.getData() == null) {
                            finishMovingRefresh(false);
                            if (mMovingList != null && mMovingList.size() != 0) {
                                showMovingEmpty(false);
                            } else {
                                showMovingEmpty(true);
                            }
                            return;
                        }
                        bindMovingData(response);
                    }
                });
    }

    /**
     * 私信
     */
    private void openChat(String otherUid) {
        // Opens a chat with another user. The dialog stays up while their profile is fetched, then
        // FriendsChatActivity starts with the returned id, chat id, nickname and cover.
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient.getInstance().requestUserInfo2(otherUid).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean response) {
                DialogHelper.cancelLoadingDialog();
                // Null data or a status other than "1" stops here with the server message; the
                // response object itself must be non-null.
                if (response.getData() == null || !response.getStatus().equals("1")) {
                    ToastUtils.show(response.getMsg());
                    return;
                }
                Intent intentTo = new Intent(MineMainPageAty2.this, FriendsChatActivity.class);
                intentTo.putExtra("to_uid", response.getData().getId());
                intentTo.putExtra("chat_id", response.getData().getChat_id());
                intentTo.putExtra("name", response.getData().getNickname());
                intentTo.putExtra("cover", response.getData().getCover());
                startActivity(intentTo);
            }
        });
    }


    /**
     * niceNameTv is the empty placeholder shared by all three lists, so the most recent show*Empty
     * call sets it. binding.medalList is the list that holds movingAdapter.
     */
    private void showMovingEmpty(boolean show) {
        if (show) {
            binding.niceNameTv.setVisibility(View.VISIBLE);
            binding.medalList.setVisibility(View.GONE);
        } else {
            binding.niceNameTv.setVisibility(View.GONE);
            binding.medalList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same placeholder toggle for the questions list.
     */
    private void showQuestionEmpty(boolean show) {
        if (show) {
            binding.niceNameTv.setVisibility(View.VISIBLE);
            binding.recyclerviewList.setVisibility(View.GONE);
        } else {
            binding.niceNameTv.setVisibility(View.GONE);
            binding.recyclerviewList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same placeholder toggle for the replies list.
     */
    private void showReplyEmpty(boolean show) {
        if (show) {
            binding.niceNameTv.setVisibility(View.VISIBLE);
            binding.recyclerviewList2.setVisibility(View.GONE);
        } else {
            binding.niceNameTv.setVisibility(View.GONE);
            binding.recyclerviewList2.setVisibility(View.VISIBLE);
        }
    }

    //加载完成之后将 加载窗口消失  --------结束刷新
    private void finishMovingRefresh(final boolean canScrollVertically) {
        // The Thread is never started; postDelayed only calls its run(). The notify and
        // setRefreshing(false) therefore run 300 ms later on the looper of the thread that created
        // the Handler.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                movingAdapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            }
        }, 300);
    }

    private void finishQuestionRefresh(final boolean canScrollVertically) {
        // Same 300 ms delayed notify and spinner stop, for questionAdapter.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                questionAdapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            }
        }, 300);
    }


    private void finishReplyRefresh(final boolean canScrollVertically) {
        // Same 300 ms delayed notify and spinner stop, for answerAdapter.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                answerAdapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            }
        }, 300);
    }


    /**
     * Reads the target user from the Intent. user_id, user_name and head_img may be null, and
     * userId being null or blank later stops every list load. The other three extras become ""
     * when absent.
     */
    private void initIntentData() {
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        headImg = getIntent().getStringExtra("head_img");

        new StringBuilder().append("111111111111111    userId: ").append(userId);
        new StringBuilder().append("111111111111111    nickName: ").append(userName);
        new StringBuilder().append("111111111111111    headImg: ").append(headImg);

        // isFollow "1" means the viewer follows this user; any other value, including "", is
        // treated as not followed.
        isFollow = getIntent().getStringExtra("isFllow") == null ? "" : getIntent().getStringExtra("isFllow");
        new StringBuilder().append("111111111111111    isFllow: ").append(isFollow);
        signName = getIntent().getStringExtra("sign_name") == null ? "" : getIntent().getStringExtra("sign_name");
        isFriend = getIntent().getStringExtra("isFriend") == null ? "" : getIntent().getStringExtra("isFriend");
        refreshFollowView();
        // Loads medals only the first time in this activity instance; loadMedals itself increments
        // the counter.
        if (medalLoadCount == 0) {
            loadMedals(userId);
        }
    }

    /**
     * Loads the user's medals with the stored token and fixed "2" and "member.medal.center"
     * arguments. The list is cleared before the request, so the medal row is empty until the
     * response arrives.
     */
    private void loadMedals(String userid) {
        medalLoadCount++;
        // Cleared up front so a second call does not stack the same medals twice.
        medalList.clear();
        RDClient.getService(MineService.class).memberMedal(PreferenceUtil.getString("token", ""), "2", "member.medal.center", userid)
                .enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                        // response.body() must be non-null; only a null data field is checked.
                        if (response.body().getData() != null) {
                            if (response.body().getData().getEquipment() != null) {
                                List<MyMedalBean.EquipmentDTO.DataDTO> equipment = response.body().getData().getEquipment().getData();
                                new StringBuilder().append("MovingPersionInfoAty2  onSuccess: data：").append(new Gson().toJson(equipment));
                                String equipmentTotal = response.body().getData().getEquipment().getTotal();
                                int toatl = StringUtil.str2Int(equipmentTotal);
                                // Every equipment medal is converted into the circle item type,
                                // with the medal name placed in the category-name field, so one
                                // adapter can show both kinds.
                                if (equipment != null && equipment.size() > 0) {
                                    for (MyMedalBean.EquipmentDTO.DataDTO dataDTO : equipment) {
                                        MyMedalBean.CircleDTO.DataDTO dataDTO2 = new MyMedalBean.CircleDTO.DataDTO();
                                        dataDTO2.setMedalImg(dataDTO.getMedalImg());
                                        dataDTO2.setMedalCategoryId(dataDTO.getMedalCategoryId());
                                        dataDTO2.setStatus(dataDTO.getStatus());
                                        dataDTO2.setMedalCategoryName(dataDTO.getMedalName());
                                        medalList.add(dataDTO2);
                                    }
                                }
                            }
                            // Circle medals are added only when the list is non-empty, and only
                            // items whose status is "1" are kept.
                            if (response.body().getData().getCircle() != null && response.body().getData().getCircle().getData() != null && response.body().getData().getCircle().getData().size() > 0) {
                                List<MyMedalBean.CircleDTO.DataDTO> circle = response.body().getData().getCircle().getData();
                                String circleTotal = response.body().getData().getCircle().getTotal();
                                int toatl2 = StringUtil.str2Int(circleTotal);
                                for (MyMedalBean.CircleDTO.DataDTO dataDTO : circle) {
                                    // equals is called on the status, so each circle item needs a
                                    // non-null status.
                                    if (dataDTO.getStatus().equals("1")) {
                                        MyMedalBean.CircleDTO.DataDTO dataDTO2 = new MyMedalBean.CircleDTO.DataDTO();
                                        dataDTO2.setMedalImg(dataDTO.getMedalImg());
                                        dataDTO2.setMedalCategoryId(dataDTO.getMedalCategoryId());
                                        dataDTO2.setStatus(dataDTO.getStatus());
                                        dataDTO2.setMedalCategoryName(dataDTO.getMedalCategoryName());
                                        medalList.add(dataDTO2);
                                    }
                                }
                            }
                            // Example: 3 equipment medals plus 4 circle medals of which 2 have
                            // status "1" gives a count of 5 in the label.
                            binding.tvMedal.setText(getString(AppResources.StringIds.medal_ta) + "(" + medalList.size() + ")");
                            medalAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    //刷新动态列表
    private void refreshMoving() {
        // Returns without loading when userId is null or blank. It does not reset movingPage, so
        // callers wanting a fresh list set it to 1 first.
        if (StringUtil.isStringNull(userId)) {
            return;
        }
        DialogHelper.showLoadingDialog(MineMainPageAty2.this, 4);
        loadMovingList();
    }

    //刷新问题列表
    private void refreshAsk() {
        // Loads the current question page and then the current reply page; both pages continue
        // from wherever their counters stand.
        if (StringUtil.isStringNull(userId)) {
            return;
        }
        loadQuestions();
        loadReplies();

    }

    /**
     * Creates the lists, adapters, layout managers and every listener. It must run before any
     * load, because the loaders and the show*Empty checks dereference the lists built here.
     */
    @Override
    protected void onInitData() {
        // The medal label opens the full medal page for this user.
        binding.tvMedal.setOnClickListener(view -> openMedalPage(view));
        medalAdapter = new MedalShareAdapter(medalList, MineMainPageAty2.this, "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MineMainPageAty2.this, LinearLayoutManager.HORIZONTAL, false);
        binding.equipmentMedalList.setLayoutManager(linearLayoutManager);
        binding.equipmentMedalList.setAdapter(medalAdapter);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created before the adapter that receives mMovingList and before any load can append to
        // it.
        mMovingList = new ArrayList<>();
        userList = new ArrayList<>();
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        // Pull-to-refresh reloads only the list selected by tabIndex, from page 1. The moving case
        // goes through refreshMoving, which also shows a loading dialog.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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

        // Rows report collect, like, comment and report taps through onMovingAction in this class.
        movingAdapter = new MainMovingAdapter(mMovingList, MineMainPageAty2.this);
        movingAdapter.setMovingActionListener(this);
        binding.medalList.setHasFixedSize(true);
        // A tag tap opens TableActivity with the tag text under the "table" key.
        movingAdapter.setReplyListener(new MainMovingAdapter.ReplyListener() {
            @Override
            public void onReply(int postposition, String strTag) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(strTag);
                Intent intent = new Intent(MineMainPageAty2.this, TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });
        movingAdapter.setItemClickListener(new MainMovingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent1 = new Intent(MineMainPageAty2.this, MovingInfoAty2.class);
                // The selected id is passed through DlcApplication.instance.movingId, not
                // as an Intent extra.
                DlcApplication.instance.movingId = mMovingList.get(position).getId();   //当前点击的动态数据
                startActivity(intent1);

            }
        });
        // Moving list layout; the questions and replies lists below get their own managers set up
        // the same way.
        movingLayoutManager = new LinearLayoutManager(this);
        movingLayoutManager.setSmoothScrollbarEnabled(true);
        movingLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The band passed is half the screen height minus and plus 280 dp. For example, if half
        // the screen is 1000 px and 280 dp converts to 840 px, the bounds are 160 and 1840.
        movingVideoHelper = new ListVideoHelper(AppResources.Id.moving_video_player, ThemeUtils.getScreenHeight(this) / 2 - ThemeUtils.dp2px(MineMainPageAty2.this, 280), ThemeUtils.getScreenHeight(this) / 2 + ThemeUtils.dp2px(MineMainPageAty2.this, 280));
        binding.medalList.setLayoutManager(movingLayoutManager);
        binding.medalList.setAdapter(movingAdapter);
        // Connects the outer scroll view, the moving list, the video helper and its layout manager
        // during scrolling.
        binding.medalList.addOnScrollListener(new RecyclerViewScrollListener(binding.scrollView, binding.medalList, movingVideoHelper, movingLayoutManager));

        // When the outer scroll view reaches the bottom, the list selected by tabIndex loads its
        // next page. The spinner is turned off right away, since loading is shown by the flags
        // and, for movings, the loading dialog.
        binding.scrollView.setScrollBottomListener(new ScrollBottomScrollView2.ScrollBottomListener() {
            @Override
            public void onScrollToBottom() {
                switch (tabIndex) {
                    case 1:
                        // The flag set here is cleared in the response handler, so further bottom
                        // hits are ignored while a request is pending.
                        if (!movingLoading) {
                            movingLoading = true;
                            binding.medalList.setHasFixedSize(true);
                            refreshMoving();
                            binding.swipeLayout.setRefreshing(false);
                        }
                        break;
                    case 2:
                        if (!questionLoading) {
                            questionLoading = true;
                            binding.recyclerviewList.setHasFixedSize(true);
                            loadQuestions();
                            binding.swipeLayout.setRefreshing(false);
                        }
                        break;
                    case 3:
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
        // The cast holds because questionList is created as an ArrayList just above.
        questionList = new ArrayList<>();
        questionAdapter = new AskAdapter(this, (ArrayList<MineProblemBean2.DataDTO.QuestionListDTO>) questionList);
        binding.recyclerviewList.setHasFixedSize(true);
        questionAdapter.setTagListener(new AskAdapter.CarModelTagListener() {
            @Override
            public void onTagClick(int postposition, String strTag) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(strTag);
                Intent intent = new Intent(MineMainPageAty2.this, TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });
        // Action type 32 toggles the like. isLike "1" means liked, so the request is sent with
        // aimtype "2" to undo it.
        questionAdapter.setActionListener(new AskAdapter.QuestionActionListener() {
            @Override
            public void onAction(int type, MineProblemBean2.DataDTO.QuestionListDTO item) {
                if (type == 32) {
                    selectedItemId = item.getId();
                    // The row id goes into selectedItemId before the request so updateQuestionLike
                    // can find the row once the response arrives.
                    if ("1".equals(item.getIsLike())) {
                        likeQuestion("2", selectedItemId);
                    } else {
                        likeQuestion("1", selectedItemId);
                    }

                }
            }
        });

        // Opens the question's detail page with problem_type "1".
        questionAdapter.setItemClickListener(new AskAdapter.QuestionItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MineMainPageAty2.this, ProblemDetailAty2.class);
                intent.putExtra("question_id", questionList.get(position).getId());
                intent.putExtra("problem_type", "1");
                startActivity(intent);
            }
        });

        questionLayoutManager = new LinearLayoutManager(this);
        questionLayoutManager.setSmoothScrollbarEnabled(true);
        questionLayoutManager.setAutoMeasureEnabled(true);
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);

        binding.recyclerviewList.setLayoutManager(questionLayoutManager);
        binding.recyclerviewList.setAdapter(questionAdapter);


//回复相关

        replyItems = new ArrayList<>();
        // Replies tab setup follows the questions tab; the cast holds because replyItems is
        // created as an ArrayList above.
        answerAdapter = new AskAdapter2(this, (ArrayList<MineProblemBean2.DataDTO.ReplyList>) replyItems);
        binding.recyclerviewList2.setHasFixedSize(true);
        answerAdapter.setActionListener(new AskAdapter2.ReplyActionListener() {
            @Override
            public void onAction(int type, MineProblemBean2.DataDTO.ReplyList item) {
                if (type == 32) {
                    selectedItemId = item.getId();
                    if ("1".equals(item.getIsLike())) {
                        likeReply("2", selectedItemId);
                    } else {
                        likeReply("1", selectedItemId);
                    }
                }
            }
        });

        // A reply row opens the detail page of the question it answers, using getQuestionId rather
        // than the reply's own id.
        answerAdapter.setItemClickListener(new AskAdapter2.ReplyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MineMainPageAty2.this, ProblemDetailAty2.class);
                intent.putExtra("question_id", replyItems.get(position).getQuestionId());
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
        binding.recyclerviewList2.setAdapter(answerAdapter);
        // These views route to onClick below, which dispatches by view id.
        binding.friendIv.setOnClickListener(this);
        binding.tvGz.setOnClickListener(this);
        binding.tvNum.setOnClickListener(this);
        binding.tvQa.setOnClickListener(this);
        binding.tvFun.setOnClickListener(this);

        // Normalises isFollow from the Intent into flagTrue or flagFalse.
        setFollowState("1".equals(isFollow));
        binding.tvMainMoving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The styling switch handles only theme types 0 and 1; any other value leaves the
                // tab colours as they are.
                tabIndex = 1;
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y));
                        binding.talkTv.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                        Drawable drawableLeft = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.zuo_p_1);
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                        binding.bottomLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        binding.tvSignName.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        Drawable drawableLeft2 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.wen_d_1);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距
                        break;
                    case 1:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_blue));
                        binding.talkTv.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                        Drawable drawableLeft3 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.zuo_p_1);
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft3, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                        binding.bottomLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        binding.tvSignName.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        Drawable drawableLeft4 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.wen_d_1);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft4, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距
                        break;

                }

                // Shows the moving list and hides both Q&A lists, the count line and the two
                // sub-tab buttons.
                binding.medalList.setVisibility(View.VISIBLE);
                binding.recyclerviewList.setVisibility(View.GONE);
                binding.recyclerviewList2.setVisibility(View.GONE);

                binding.tvSendMsg.setVisibility(View.GONE);
                binding.tvEssence.setVisibility(View.GONE);
                binding.tvReport.setVisibility(View.GONE);

                // addOnScrollListener adds to the listeners already on the list, so each tap
                // registers one more RecyclerViewScrollListener beside the one from setup.
                binding.medalList.addOnScrollListener(new RecyclerViewScrollListener(binding.scrollView, binding.medalList, movingVideoHelper, movingLayoutManager));
                if (mMovingList != null && mMovingList.size() > 0) {
                    showMovingEmpty(false);
                } else {
                    showMovingEmpty(true);
                }
            }
        });
        //点击问答
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the Q&A header and dims the moving header, using the same theme
                // switch as the moving tab.
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        binding.talkTv.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        Drawable drawableLeft = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.zuo_p_1_2);
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                        binding.bottomLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y));
                        binding.tvSignName.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                        Drawable drawableLeft2 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.wen_d_1_2);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距
                        break;
                    case 1:
                        binding.tvMainMoving.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        binding.talkTv.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        Drawable drawableLeft3 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.zuo_p_2_2);
                        binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft3, null, null, null);
                        binding.talkTv.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                        binding.bottomLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_blue));
                        binding.tvSignName.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                        Drawable drawableLeft4 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.wen_d_1_2);
                        binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft4, null, null, null);
                        binding.tvSignName.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距
                        break;

                }
                // tabIndex is not changed here, so refresh and bottom loading still target the
                // list chosen by the last tab or sub-tab click.
                binding.medalList.setVisibility(View.GONE);
                // Restores the sub-tab chosen last, with its list, its count text and its empty
                // placeholder.
                if (questionTab) {
                    binding.recyclerviewList.setVisibility(View.VISIBLE);
                    binding.recyclerviewList2.setVisibility(View.GONE);
                    binding.tvSendMsg.setText(questionTotal + getString(AppResources.StringIds.ask_questions2));
                    if (questionList != null && questionList.size() > 0) {
                        showQuestionEmpty(false);
                    } else {
                        showQuestionEmpty(true);
                    }
                } else {
                    binding.recyclerviewList2.setVisibility(View.VISIBLE);
                    binding.recyclerviewList.setVisibility(View.GONE);
                    binding.tvSendMsg.setText(replyTotal + getString(AppResources.StringIds.replyss2_1));
                    if (replyItems != null && replyItems.size() > 0) {
                        showReplyEmpty(false);
                    } else {
                        showReplyEmpty(true);
                    }
                }

                binding.tvSendMsg.setVisibility(View.VISIBLE);
                binding.tvEssence.setVisibility(View.VISIBLE);
                binding.tvReport.setVisibility(View.VISIBLE);
            }
        });
        //点击全部提问
        binding.tvEssence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects the questions sub-tab for refresh and bottom loading and remembers it
                // for the next Q&A header click.
                tabIndex = 2;
                questionTab = true;
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.tvEssence.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                        binding.tvEssence.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y));

                        binding.tvReport.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.tvReport.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        break;
                    case 1:
                        binding.tvEssence.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                        binding.tvEssence.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_blue));

                        binding.tvReport.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.tvReport.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        break;

                }

                binding.recyclerviewList.setVisibility(View.VISIBLE);
                binding.recyclerviewList2.setVisibility(View.GONE);
                binding.tvSendMsg.setText(questionTotal + getString(AppResources.StringIds.ask_questions2));
                if (questionList != null && questionList.size() > 0) {
                    showQuestionEmpty(false);
                } else {
                    showQuestionEmpty(true);
                }
            }
        });


        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects the replies sub-tab and clears questionTab, so the Q&A header click
                // restores replies next time.
                tabIndex = 3;
                questionTab = false;
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        binding.tvReport.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                        binding.tvReport.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y));

                        binding.tvEssence.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.tvEssence.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        break;
                    case 1:
                        binding.tvReport.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                        binding.tvReport.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_blue));

                        binding.tvEssence.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.tvEssence.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                        break;

                }

                // Shows the replies list with the reply total; the placeholder is based on whether
                // replyItems is empty.
                binding.recyclerviewList2.setVisibility(View.VISIBLE);
                binding.recyclerviewList.setVisibility(View.GONE);
                binding.tvSendMsg.setText(replyTotal + getString(AppResources.StringIds.replyss2_1));
                if (replyItems != null && replyItems.size() > 0) {
                    showReplyEmpty(false);
                } else {
                    showReplyEmpty(true);
                }
            }
        });
    }

    /**
     * 查看他的勋章
     */
    private void openMedalPage(View v) {
        // Opens the medal page in type "2" mode for the viewed user's id.
        Intent intent = new Intent(MineMainPageAty2.this, MyMedalAty.class);
        intent.putExtra("type", "2");
        intent.putExtra("otherUserId", userId);
        startActivity(intent);
    }


    /**
     * Builds and shows a bottom-aligned dialog listing a moving's replies with an input field. The
     * commit button sends the text as a new top-level comment on that moving.
     */
    private void showReplyDialog(MovingSecondBean bean) {
        replyDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);//设置你自己的弹出布局
        // A moving without a reply group gets a new empty list, so the adapter and the size check
        // below never see null.
        replyList = bean.getReply_group();
        if (replyList == null) {
            replyList = new ArrayList<MovingReplyBean>();
        }
        ImageView closeIv = replyDialog.findViewById(AppResources.Id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replyDialog.dismiss();
            }
        });
        TextView replyTitleTv = replyDialog.findViewById(AppResources.Id.reply_title);
        replyTitleTv.setText(getString(AppResources.StringIds.publicsh_comment));
        EditText replyET = replyDialog.findViewById(AppResources.Id.reply_et);
        ListView replyRV = replyDialog.findViewById(AppResources.Id.reply_rv);
        replyListAdapter = new MovingReplyAdapter(replyList, userList, this);
        replyRV.setAdapter(replyListAdapter);

        TextView replyCommitTv = replyDialog.findViewById(AppResources.Id.reply_commit_tv);
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendReply runs first and may reject blank text; draftReply and replyMovingId are
                // filled from the same text either way.
                sendReply(replyET.getText().toString(), bean.getId());
                draftReply = new MovingReplyBean();
                draftReply.setContent(replyET.getText().toString());
                draftReply.setUserid(PreferenceUtil.getString("user_id", ""));
                replyMovingId = bean.getId();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);
        Window w = replyDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 回复较多时高度设为屏幕的0.7
        if (replyList != null && replyList.size() > 3) {
            // Example: heightPixels 2400 gives 1680. With three or fewer replies the height set by
            // the dialog style is kept.
            lp.height = (int) (dm.heightPixels * 0.7);
        }

        lp.width = dm.widthPixels;
        // Set on the same attributes object after setGravity, so bottom alignment wins over the
        // centre gravity chosen above.
        lp.gravity = Gravity.BOTTOM;

        w.setAttributes(lp);
        replyDialog.show();

        // Hides the keyboard and clears focus so the dialog opens showing the reply list rather
        // than the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(replyET.getWindowToken(), 0);
        replyET.clearFocus();
    }


    /**
     * Rejects blank content with a reminder toast. Otherwise it posts with a null reply id, which
     * makes the text a direct comment on the moving.
     */
    private void sendReply(String content, String id) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        requestReplyComment(id, null, content);
    }


    private void refreshFollowView() {
        String des = signName;
        // A non-blank signature is written into personalSignEt. noDataTv also gets the text but
        // stays hidden in both branches.
        if (!StringUtil.isStringNull(des)) {
            binding.noDataTv.setText(signName);
            binding.noDataTv.setVisibility(View.GONE);
            binding.personalSignEt.setText(des);
        } else {
            binding.noDataTv.setVisibility(View.GONE);
        }
        // Re-stores isFollow as flagTrue or flagFalse; for example, "" from the Intent becomes
        // "0".
        if ("1".equals(isFollow)) {
            setFollowState(true);
        } else {
            setFollowState(false);
        }
    }

    /**
     * Sends a friend request for the user with the stored token. Success and failure only differ
     * in which toast they show, and the response body is not inspected.
     */
    private void addFriend3(String userId) {
        DialogHelper.showLoadingDialog(MineMainPageAty2.this, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(MineMainPageAty2.this.getString(AppResources.StringIds.friend_application));
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(MineMainPageAty2.this.getString(AppResources.StringIds.has_been_sent));
            }
        });
    }


    /**
     * Loads one page of the user's replies, with "1" as the last argument, and keeps replyTotal
     * and answerData up to date.
     */
    private void loadReplies() {
        // Page 1 clears the list before the completeness check below, so only a stored count of
        // "0" can stop a page-1 load.
        if (replyPage == 1) {
            replyItems.clear();
        }
        // Skips the request once replyItems holds as many items as the last ReplyCount. For
        // example, a count of "12" with 12 items returns without a request.
        if (answerData != null && answerData.getData().getReplyCount() != null) {
            if (replyItems.size() >= Integer.parseInt(answerData.getData().getReplyCount())) {
                return;
            }
        }
        HttpClient.getInstance().requestAskData(userId,
                        String.valueOf(replyPage), String.valueOf(pageSize), "1"
                ).
                subscribe(new ProgressSubscriber<MineProblemBean2>() {
                    @Override
                    public void onNext(MineProblemBean2 response) {
                        new StringBuilder().append("MovingPersionInfoAty2   返回数据3 ：").append(new Gson().toJson(response));
                        replyLoading = false;
                        if (response == null || response.getData().getReplyList() == null) {
                            finishReplyRefresh(false);
                            if (replyItems != null && replyItems.size() != 0) {
                                showReplyEmpty(false);
                            } else {
                                showReplyEmpty(true);
                            }
                            return;
                        }
                        // Kept only after the null check, so answerData always holds a response
                        // with a reply list.
                        answerData = response;
                        if (answerData.getData().getReplyCount() == null) {
                            replyTotal = 0;
                        } else {
                            replyTotal = Integer.parseInt(answerData.getData().getReplyCount());
                        }
                        // An empty page leaves replyPage unchanged and skips finishReplyRefresh;
                        // the adapter is still notified below.
                        if (answerData.getData().getReplyList().size() > 0) {
                            replyItems.addAll(answerData.getData().getReplyList());
                            int size = replyItems.size();
                            new StringBuilder().append("onSuccess() returned: size = ").append(size).append(",mTotal3=").append(replyTotal);
                            // Same advance rule as questions: with a total of 12 and 10 items,
                            // replyPage moves on and true is passed to finishReplyRefresh.
                            if (replyTotal >= size) {
                                replyPage++;
                            }
                            finishReplyRefresh(replyTotal > size);
                        }
                        answerAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Receives the MovingSecondBean events posted after follow changes, including this activity's
     * own. The body is empty, so nothing here reacts to them.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean bean) {
    }

    /**
     * Reloads the moving list and both Q&A lists at their current pages, then stops the swipe
     * spinner.
     */
    @Override
    public void onLoadMoreRequested() {
        refreshMoving();
        refreshAsk();
        binding.swipeLayout.setRefreshing(false);

    }

    /**
     * Patches the like state of the moving whose id is in selectedItemId, stopping at the first
     * match. Nothing happens if the id is blank or not in the list.
     */
    private void updateMovingLike(boolean like) {
        if (StringUtil.isStringNull(selectedItemId)) {
            return;
        }
        for (int i = 0; i < mMovingList.size(); i++) {
            if (selectedItemId.equals(mMovingList.get(i).getId())) {
                // str2Int parses the count; for example, "5" becomes "6" on like and "4" on
                // unlike, and isLike is set to "1" or "0".
                int count = StringUtil.str2Int(mMovingList.get(i).getLikeCount());
                if (like) {
                    mMovingList.get(i).setLikeCount(String.valueOf(count + 1));
                    mMovingList.get(i).setIsLike("1");
                } else {
                    mMovingList.get(i).setLikeCount(String.valueOf(count - 1));
                    mMovingList.get(i).setIsLike("0");
                }

                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same patch for questionList, but a removed like stores isLike "2". The action listener only
     * tests for "1", so both "0" and "2" read as not liked.
     */
    private void updateQuestionLike(boolean like) {
        if (StringUtil.isStringNull(selectedItemId)) {
            return;
        }
        for (int i = 0; i < questionList.size(); i++) {
            if (selectedItemId.equals(questionList.get(i).getId())) {
                int count = StringUtil.str2Int(questionList.get(i).getLikeCount());
                if (like) {
                    questionList.get(i).setLikeCount(String.valueOf(count + 1));
                    questionList.get(i).setIsLike("1");
                } else {
                    questionList.get(i).setLikeCount(String.valueOf(count - 1));
                    questionList.get(i).setIsLike("2");
                }

                questionAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same patch as updateQuestionLike, applied to replyItems and answerAdapter.
     */
    private void updateReplyLike(boolean like) {
        if (StringUtil.isStringNull(selectedItemId)) {
            return;
        }
        for (int i = 0; i < replyItems.size(); i++) {
            if (selectedItemId.equals(replyItems.get(i).getId())) {
                int count = StringUtil.str2Int(replyItems.get(i).getLikeCount());
                if (like) {
                    replyItems.get(i).setLikeCount(String.valueOf(count + 1));
                    replyItems.get(i).setIsLike("1");
                } else {
                    replyItems.get(i).setLikeCount(String.valueOf(count - 1));
                    replyItems.get(i).setIsLike("2");
                }

                answerAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Stores the follow flag only; no view is changed here. The friend menu and
     * handleFriendMenuChoice read isFollow to decide between follow and unfollow.
     */
    private void setFollowState(boolean followed) {
        if (followed) {
            isFollow = flagTrue;
            new StringBuilder().append("2222222222222222    isFllow").append(isFollow);
        } else {
            isFollow = flagFalse;
            new StringBuilder().append("3333333333333333333    isFllow").append(isFollow);
        }
    }

    /**
     * Patches the collect flag and follow count of the moving in selectedItemId. Integer.parseInt
     * requires a numeric count; for example, "3" becomes "4" when collected and "2" when removed.
     */
    private void updateCollectState(boolean collect) {
        if (StringUtil.isStringNull(selectedItemId)) {
            return;
        }
        int length = mMovingList.size();
        for (int i = 0; i < length; i++) {
            if (selectedItemId.equals(mMovingList.get(i).getId())) {
                mMovingList.get(i).setIsCollect(collect ? flagTrue : flagFalse);
                if (collect) {
                    mMovingList.get(i).setFollowCount(Integer.parseInt(mMovingList.get(i).getFollowCount()) + 1 + "");
                } else {
                    mMovingList.get(i).setFollowCount(Integer.parseInt(mMovingList.get(i).getFollowCount()) - 1 + "");
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Copies the name, cover and follow state from the first userList entry whose id equals
     * userId, then refreshes the follow view. An empty list or no match changes nothing.
     */
    private void updateUserFromList() {
        if (userList == null || userList.size() == 0) {
            return;
        }
        for (MovingUserBean userBean : userList) {
            String uid = userBean.getId();
            if (userId != null && userId.equals(uid)) {
                userName = userBean.getNickname();
                headImg = userBean.getCover();
                isFollow = userBean.getIs_follow();
                refreshFollowView();
                return;
            }
        }
    }

    /**
     * 根据MovingCommBean2控制UI Visibility
     */
    private void bindMovingData(MovingCommBean2 response) {
        // Unlike dispatchMessage case 145, this also fills the header: fan count, follow count,
        // total posts in two labels, and question count.
        MovingFirstBean2 commBean = response.getData();
        if (commBean == null) {
            showMovingEmpty(mMovingList.size() == 0);
            finishMovingRefresh(false);
            return;
        }
        // Fan count goes into tvQa and follow count into tvGz, as the binding names stand.
        binding.tvQa.setText(commBean.getFan_count());
        binding.tvGz.setText(commBean.getFollow_count());

        binding.tvEquipmentPieces.setText(getString(AppResources.StringIds.its_creation)+"(" + commBean.getTotal() + ")");

        binding.talkTv.setText(getString(AppResources.StringIds.main_moving)+" " + commBean.getTotal());
        binding.tvSignName.setText(getString(AppResources.StringIds.q_a)+" " + commBean.getQuestion_count());


        if (commBean.getComment_list() != null) {
            int size = commBean.getComment_list().size();
        }
        ArrayList<MovingSecondBean2> mMovingList2 = commBean.getComment_list();
        Logger.log("mMovingList = " + mMovingList2.size());
        if (mMovingList2.size() == 0) {
            if (mMovingList != null && mMovingList.size() != 0) {
                showMovingEmpty(false);
            } else {
                showMovingEmpty(true);
            }
            finishMovingRefresh(false);
            return;
        }
        updateUserFromList();


        if (mMovingList2.size() == 0) {
            showMovingEmpty(true);
        } else {
            showMovingEmpty(false);
        }
        // Page 1 replaces the list; later pages append. mMovingList is the list the adapter was
        // built with, so it is cleared rather than reassigned.
        if (movingPage == 1) {
            mMovingList.clear();
        }
        Logger.log("mMovingList.size() 01 = " + mMovingList2.size());
        mMovingList.addAll(mMovingList2);
        if (mMovingList.size() > 0) {
            lastMovingId = mMovingList.get(0).getId();
        }
        movingAdapter.notifyDataSetChanged();
        finishMovingRefresh(mMovingList2.size() >= pageSize);
        // Every page that brought items moves movingPage on (1 to 2), a short one too, so the next
        // load-more does not fetch and append the same items again.
        movingPage++;
    }


    /**
     * Result from the block confirmation dialog: "0" sends the block request with operate "1", and
     * any other result closes the dialog.
     */
    private void handleBlockChoice(ConfirmDialog2 dialog2, String type) {
        if (type.equals("0")) {
            blockUser(userId, "1");
        } else {
            dialog2.dismiss();
        }
    }


    /**
     * Routes the friend menu choice: "0" toggles follow based on isFollow, "1" opens a chat, "2"
     * asks to confirm a block, and anything else closes the menu.
     */
    private void handleFriendMenuChoice(FriendActionDialog dialog, String data) {
        if (data.equals("0")) {
            if ("1".equals(isFollow)) {
                cancelCare(userId);
            } else {
                care(userId);
            }
        } else if (data.equals("1")) {
            openChat(userId);
        } else if (data.equals("2")) {
            ConfirmDialog2 dialog2 = new ConfirmDialog2(MineMainPageAty2.this, null);
            if (!dialog2.isShowing()) {
                dialog2.setOnResultListener(mes -> handleBlockChoice(dialog2, mes));
                dialog2.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Dispatches clicks by view id. The follow and fan counters open WatchListActivity with type
     * "1" or "2", and the friend button opens the action menu built from the current follow and
     * friend flags.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the label id and its number id open the same list, so either view can be tapped.
        if (id == AppResources.Id.tvGZ || id == AppResources.Id.tvGZNum) {
            Intent intent = new Intent(MineMainPageAty2.this, WatchListActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("reported_user_nickname", userName);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (id == AppResources.Id.tvFun || id == AppResources.Id.tvFunNum) {
            Intent intent2 = new Intent(MineMainPageAty2.this, WatchListActivity.class);
            intent2.putExtra("user_id", userId);
            intent2.putExtra("reported_user_nickname", userName);
            intent2.putExtra("type", "2");
            startActivity(intent2);
        } else if (id == AppResources.Id.friend_iv) {
            FriendActionDialog dialog = new FriendActionDialog(this, isFollow, isFriend);
            if (!dialog.isShowing()) {
                dialog.setOnResultListener(data -> handleFriendMenuChoice(dialog, data));
                dialog.show();
            }
        }
    }

    /**
     * Handles a tap inside a moving row. Types 2 (collect), 3 (like), 5 (comment) and 20 (report)
     * are handled; any other type only updates selectedItemId.
     */
    @Override
    public void onMovingAction(int type, MovingSecondBean2 item) {
        // Set before any request so the update methods can find this row when the response
        // arrives.
        selectedItemId = item.getId();
        switch (type) {
            case 2:
                collectTargetId = item.getId();
                if ("1".equals(item.getIsCollect())) {
                    cancelCollect(collectTargetId);
                } else {
                    collect(collectTargetId);
                }
                break;
            case 3:
                String movingId = item.getId();
                if ("1".equals(item.getIsLike())) { // 0: 未点赞, 1: 已点赞
                    cancelLikeMoving(movingId);
                } else {
                    likeMoving(movingId);
                }
                break;
            case 5:
                // A logged-out user is sent to page 2 of the main view pager instead of the detail
                // page.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                Intent commentIntent = new Intent(MineMainPageAty2.this, MovingInfoAty2.class);
                DlcApplication.instance.movingId = item.getId();   //当前点击的动态数据
                startActivity(commentIntent);
                break;
            case 20:
                // The report page receives the moving's own author id from the row, together with
                // this page's userName as the nickname.
                Intent intent = new Intent(MineMainPageAty2.this, MovingReportAty.class);
                intent.putExtra("moving_id", item.getId());
                intent.putExtra("moving_content", item.getContent());
                intent.putExtra("user_id", item.getUserid());
                intent.putExtra("reported_user_nickname", userName);
                startActivity(intent);
                break;
        }
    }

    /**
     * Applies colours, icons and backgrounds for theme types 0 and 1; any other value leaves the
     * layout defaults. Both branches show the moving tab and the questions sub-tab as selected,
     * matching the initial tabIndex 1 and questionTab true.
     */
    public void applyTheme() {
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.noDataTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                binding.mineGrade.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                binding.swipeLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.view11.setBackground(getResources().getDrawable(AppResources.Drawable2.edge_gradient2));
                binding.backIv.setImageResource(AppResources.Drawable2.black_ce);
                binding.friendIv.setImageResource(AppResources.Drawable2.icon_add_friend1);
                binding.mineGrade.setTextColor(getResources().getColor(AppResources.Color2.color_f6));

                binding.tvGz.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.tvQa.setTextColor(getResources().getColor(AppResources.Color2.color_f6));

                binding.tvMedal.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tvEquipmentPieces.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                binding.tvMainMoving.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y));
                binding.talkTv.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                Drawable drawableLeft = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.zuo_p_1);
                binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                binding.talkTv.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                binding.bottomLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                binding.tvSignName.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                Drawable drawableLeft2 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.wen_d_1);
                binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);
                binding.tvSignName.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                binding.view9.setBackgroundColor(getResources().getColor(AppResources.Color2.color_4f));
                binding.view10.setBackgroundColor(getResources().getColor(AppResources.Color2.color_4f));

                binding.tvSendMsg.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.tvEssence.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                binding.tvEssence.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y));
                binding.tvReport.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.tvReport.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                break;
            case 1:
                binding.noDataTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                binding.mineGrade.setTextColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));
                binding.swipeLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.view11.setBackground(getResources().getDrawable(AppResources.Drawable2.edge_gradient));
                binding.backIv.setImageResource(AppResources.Drawable2.back_19);
                binding.friendIv.setImageResource(AppResources.Drawable2.icon_add_friend2);

                binding.mineGrade.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvGz.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvQa.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.tvMedal.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tvEquipmentPieces.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                binding.tvMainMoving.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_blue));
                binding.talkTv.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                Drawable drawableLeft3 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.zuo_p_1);
                binding.talkTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft3, null, null, null);
                binding.talkTv.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                binding.bottomLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));
                binding.tvSignName.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                Drawable drawableLeft4 = ContextCompat.getDrawable(MineMainPageAty2.this, AppResources.Drawable2.wen_d_1);
                binding.tvSignName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft4, null, null, null);
                binding.tvSignName.setCompoundDrawablePadding(10);  // 设置图标与文本之间的间距

                binding.view9.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                binding.view10.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));

                binding.tvSendMsg.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                binding.tvEssence.setTextColor(getResources().getColor(AppResources.Color2.the_blue));
                binding.tvEssence.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_blue));
                binding.tvReport.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                binding.tvReport.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_86));

                break;

        }

    }




}
