/*
 * Shows one club's detail screen with two lists that the user switches between: the club's posts
 * and the club's activities, both inside one scrolling view with pull-to-refresh. onCreate reads
 * the club and owner ids from the launching intent, wires the header buttons and the two tabs,
 * builds both adapters and requests the first page of each list. onResume calls loadClubDetail,
 * which fills the header and decides which of the join, publish, more, setting and strategy
 * controls are shown. Row buttons on a post go through handleItemAction to the follow, collect and
 * like requests, whose success callbacks patch the matching rows in movingList in place. Paging
 * state for each list lives in a page counter and a loading flag, shared by the swipe,
 * scroll-to-bottom and adapter load-more triggers.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.PublishMovingAty;
import com.weldabex.dlc.adapter.ClubMovingAdp;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.adapter.find.OfflineActAdapter;
import com.weldabex.dlc.adapter.moving.MainMovingMultiAdp2;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.bean.ClubDetailBean;
import com.weldabex.dlc.bean.MovingFirstLastBean;
import com.weldabex.dlc.bean.MovingLastBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.databinding.AtyClubDetails2Binding;
import com.weldabex.dlc.fragment.find.ClubActivitiesFrg;
import com.weldabex.dlc.fragment.find.ClubMovingFrgNew2;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.ScrollBottomScrollView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.ActionDialog;
import retrofit2.Call;
import unnamed.ConfirmDialog;
import retrofit2.Callback;
import unnamed.ConfirmDialog2;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ClubMoreMenuDialog;
import retrofit2.Response;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * 俱乐部详细界面
 */
public class ClubDetailsAty2 extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp2.ReplyListener{
    /**
     * Displays movingList. The list is mutated in place, so every change must be followed by a
     * notify call on this adapter.
     */
    public ClubMovingAdp movingAdapter;
    /**
     * Backs activityAdapter. It is cleared when page 1 loads and appended to for later pages.
     */
    public List<ActivitityListBean.DataDTO> activityList;
    /**
     * Created in onCreate before the adapter and the first load. updateLikeState and
     * updateCollectState index into it without a null check, so they rely on onCreate having run.
     */
    private List<MovingSecondBean2> movingList;
    private OfflineActAdapter activityAdapter;
    private AtyClubDetails2Binding binding;
    Toolbar toolbar;
    AppBarLayout appBar;
    /**
     * Built over fragments and pageTitles, and only when the launching intent is non-null.
     */
    private CommPagerAdapter pagerAdapter;

    /**
     * Holds the posts fragment first and the activities fragment second, the same order as
     * pageTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> pageTitles = new ArrayList<>();
    /**
     * Alias of this, used when listeners and dialogs need the activity as context.
     */
    private ClubDetailsAty2 self;

    /**
     * Read from the intent extra "id". It is sent with every club, post-list and activity-list
     * request and is placed in both fragments' arguments.
     */
    private String clubId;
    /**
     * Filled by loadClubDetail and sent as the reported nickname when the club is reported from
     * the more menu. It stays null until the first detail response arrives.
     */
    private String clubName;
    private String clubAim;
    /**
     * Set first from the "otherUserId" extra, then replaced by the server's userId in
     * loadClubDetail. Matching the stored "user_id" shows the owner controls.
     */
    private String ownerUserId;
    /**
     * Only "1" unlocks the members and notice screens. It is null until the club detail arrives,
     * so taps before that show the not-joined toast.
     */
    private String isJoin;
    /**
     * Created on the first tap of the more button and reused afterwards.
     */
    private ClubMoreMenuDialog moreMenuDialog;
    private ClubActivitiesFrg activitiesFragment;
    private ClubMovingFrgNew2 movingFragment;
    /**
     * These are the action codes handleItemAction receives: 1 follow, 2 collect, 3 like, 4
     * profile, 5 detail, 20 report. typeProfile + 17 gives 4 + 17 = 21, which opens the action
     * dialog.
     */
    private final int typeFollow = 1;
    private final int typeCollect = 2;
    private final int typeLike = 3;
    private final int typeProfile = 4;
    private final int typeDetail = 5;
    protected final int typeReserved6 = 6;
    protected final int typeReserved7 = 7;
    protected final int typeReport = 20;
    private final String valueTrue = "1";
    private final String valueFalse = "0";
    /**
     * Set by the follow action before its request is sent. updateFollowState uses it to update
     * every row posted by that user.
     */
    private String targetUserId;
    /**
     * Id of the post whose like or collect state is patched locally after a successful request.
     */
    private String selectedMovingId;

    private int displayCount = 5;
    private int pageLimit = 10;

    /**
     * Row position recorded when a post is tapped.
     */
    private int selectedPosition;
    /**
     * 1-based page of posts to request next. Swipe refresh and submitScreen reset it to 1, and
     * handleMovingList advances it only after a full page.
     */
    private int movingPage = 1;
    /**
     * Keeps the scroll-bottom and load-more triggers from starting a second posts request. It is
     * set before loadMovingList runs and cleared in its onNext.
     */
    private boolean isMovingLoading = false;
    /**
     * 1-based page of activities to request next. loadActivityList advances it after a successful
     * response.
     */
    private int activityPage = 1;
    private boolean isActivityLoading = false;
    /**
     * "0" while the posts tab is shown and "1" while the activities tab is shown. onPublishClick
     * uses it to pick the publish screen.
     */
    private String publishType = "0";
    /**
     * Page size sent for both lists. handleMovingList also compares against it to decide whether a
     * page was full.
     */
    private final int DEFAULT_PAGE_SIZE = 10;



    /**
     * Sends the user id with status "1" from the block confirmation. On a "1" result the posts
     * list is reloaded from page 1, so the whole list is replaced. The server message is toasted
     * whatever the status.
     */
    private void submitScreen(String userId, String status) {
        HttpClient.getInstance().postscreen(userId, status).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            public void onNext(HttpResult<String> httpResult) {
                // When the status or the message is null, nothing at all happens, not even a
                // toast.
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        movingPage = 1;
                        loadMovingList();
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }


    /**
     * 点赞朋友圈
     */
    private void agreeMoving(String movingId) {
        // On success the row's like count and flag are changed locally through updateLikeState,
        // with no reload. The server message is toasted on success and on failure alike.
        HttpClient.getInstance().requestAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null) {
                    if (httpResult.getMsg() != null) {
                        if (httpResult.getStatus().equals("1")) {
                            // Records which post to patch before updateLikeState reads
                            // selectedMovingId.
                            selectedMovingId = movingId;
                            updateLikeState(true);
                        }
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 取消点赞朋友圈
     */
    private void cancelAgreeMoving(String movingId) {
        // Mirror of agreeMoving: on success updateLikeState(false) lowers the count by one and
        // clears the like flag.
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null) {
                    if (httpResult.getMsg() != null) {
                        if (httpResult.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateLikeState(false);
                        }
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 取消关注
     */
    private void cancelCareUser(String userId) {
        // On success shows a local "cancel care" string and returns before the server message
        // would be toasted. Any other status toasts the server message instead.
        HttpClient.getInstance().requestCancelCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null) {
                    if (httpResult.getMsg() != null) {
                        if (httpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                            // Patches rows by targetUserId, set in handleItemAction, not by the
                            // userId passed to this method.
                            updateFollowState(false);
                            // Posts an empty MovingSecondBean on the default EventBus so that any
                            // subscribers registered for that type are notified of the follow
                            // change.
                            EventBus.getDefault().post(new MovingSecondBean());
                            return;
                        }
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 取消收藏朋友圈
     */
    private void cancelCollectMoving(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null) {
                    if (httpResult.getMsg() != null) {
                        if (httpResult.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateCollectState(false);
                        }
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }


    /**
     * 关注
     */
    private void careUser(String userId) {
        // Mirror of cancelCareUser for following: a local success string, the rows by targetUserId
        // marked as followed, and the same EventBus post.
        HttpClient.getInstance().requestCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null) {
                    if (httpResult.getMsg() != null) {
                        if (httpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(AppResources.StringIds.care_success));
                            updateFollowState(true);
                            EventBus.getDefault().post(new MovingSecondBean());
                            return;
                        }
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 收藏朋友圈
     */
    private void collectMoving(String movingId) {
        // Mirror of cancelCollectMoving: on success the post's collect flag is set and its count
        // goes up by one.
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null) {
                    if (httpResult.getMsg() != null) {
                        if (httpResult.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateCollectState(true);
                        }
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }


    private void loadMovingList() {
        // Page and size go out as strings. For example, the second page sends "2" and "10"
        // together with the club id.
        HttpClient.getInstance().requestMovingAndClubList2(movingPage+"", DEFAULT_PAGE_SIZE+"", clubId).subscribe(new ProgressSubscriber<MovingLastBean>() {
            public void onNext(MovingLastBean movingLastBean) {
                new StringBuilder().append(" aa   convertData: commBean：").append(new Gson().toJson(movingLastBean));
                // Cleared on every onNext, including one that carries no data, so the next trigger
                // can start a new request.
                isMovingLoading = false;
                // With no result, scheduleMovingRefresh(false) stops the spinner and turns
                // load-more off, and movingPage is left unchanged.
                if (movingLastBean == null || movingLastBean.getData() == null) {
                    scheduleMovingRefresh(false);
                    return;
                }
                handleMovingList(movingLastBean);
            }
        });
    }


    private void openUserChat(String userId) {
        // The dialog is cancelled at the top of onNext, before the status check, so it closes on
        // both outcomes.
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient.getInstance().requestUserInfo2(userId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                DialogHelper.cancelLoadingDialog();
                // Missing data or any status other than "1" toasts the server message, and no chat
                // screen is opened.
                if (userInfoBean.getData() == null || !userInfoBean.getStatus().equals("1")) {
                    ToastUtils.show(userInfoBean.getMsg());
                    return;
                }
                // The chat screen gets the target's id, chat id, nickname and cover from the
                // fetched profile, not from the post row.
                Intent intent = new Intent(ClubDetailsAty2.this, FriendsChatActivity.class);
                intent.putExtra("to_uid", userInfoBean.getData().getId());
                intent.putExtra("chat_id", userInfoBean.getData().getChat_id());
                intent.putExtra("name", userInfoBean.getData().getNickname());
                intent.putExtra("cover", userInfoBean.getData().getCover());
                startActivity(intent);
            }
        });
    }

    /**
     * 点赞更新
     */
    private void updateLikeState(boolean liked) {
        // Scans movingList for the first row whose id equals selectedMovingId and returns after
        // it, so only one row changes even if an id repeats. For example, a count of "7" becomes
        // "8" when liked and "6" when unliked, and the flag becomes "1" or "0".
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }
        for(int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                // str2Int converts the stored string count before it is adjusted.
                int likeCount = StringUtil.str2Int(movingList.get(i).getLikeCount());
                if (liked) {
                    movingList.get(i).setLikeCount(String.valueOf(likeCount + 1));
                    movingList.get(i).setIsLike("1");
                } else {
                    movingList.get(i).setLikeCount(String.valueOf(likeCount - 1));
                    movingList.get(i).setIsLike("0");
                }
                movingAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    /**
     * Every row by targetUserId is updated, because one user can have several posts in the list. A
     * null list or an empty user id skips both the update and the notify.
     */
    private void updateFollowState(boolean followed) {
        if (movingList != null && !StringUtil.isStringNull(targetUserId)) {
            for (MovingSecondBean2 item : movingList) {
                if (targetUserId.equals(item.getUserid())) {
                    item.setIsFollow(followed ? "1" : "0");
                }
            }
            movingAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 更新收藏状态（收藏或取消收藏）
     */
    private void updateCollectState(boolean collected) {
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                movingList.get(i).setIsCollect(collected ? "1" : "0");
                // Integer.parseInt throws NumberFormatException if the stored count is empty or
                // not numeric.
                movingList.get(i).setFollowCount(collected ? Integer.parseInt(movingList.get(i).getFollowCount()) + 1 + "" : Integer.parseInt(movingList.get(i).getFollowCount()) - 1 + "");
                movingAdapter.notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    protected void onInitData() {
        super.onInitData();
    }


    @Override
    public void onReply(MovingSecondBean2 secondBean, MovingReplyBean replyBean, boolean z) {

    }

    @Override
    protected void attachBaseContext(Context context) {
        // Replaces the base context with the one LocaleHelper returns before the activity's
        // resources are used.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(context));
    }

    /**
     * 遍历朋友圈列表
     */
    public void handleMovingList(MovingLastBean movingLastBean)
    {
        // Returns early with load-more turned off when the payload has no inner data.
        MovingFirstLastBean movingFirstLastBean = movingLastBean.getData();

        if (movingFirstLastBean == null)
        {
            scheduleMovingRefresh(false);
            return;
        }
        ArrayList<MovingSecondBean2> mMovingList= movingFirstLastBean.getComment_list();

        new StringBuilder().append("convertData: mMovingList：").append(new Gson().toJson(mMovingList));
        // An empty or null page turns load-more off and does not advance movingPage. On page 1 it
        // also empties the list, so a refresh that returns nothing clears the screen.
        if (mMovingList == null || mMovingList.size() == 0)
        {
            scheduleMovingRefresh(false);
            if (movingPage == 1) {
                movingList.clear();
            }
            if (mMovingList != null) {
                movingList.addAll(mMovingList);
            }
            movingList.size();
            movingAdapter.notifyDataSetChanged();

            return;
        }
            // Page 1 replaces the list; later pages are appended.
            if (movingPage == 1) {
                movingList.clear();
            }

        movingList.addAll(mMovingList);
        movingList.size();
        movingAdapter.notifyDataSetChanged();
            // A BaseQuickAdapter call that turns load-more off when the loaded rows do not fill
            // the view.
            this.movingAdapter.disableLoadMoreIfNotFullPage();


            Logger.log("mMovingList.size() = " + mMovingList.size());

            // A page counts as full when it has at least DEFAULT_PAGE_SIZE items, the page size
            // loadMovingList sends, and only a full page advances movingPage.
            if (mMovingList.size() >= DEFAULT_PAGE_SIZE) {
                movingPage++;
            } else {
                // Shows the adapter's end-of-list state because fewer rows came back than were
                // asked for.
                movingAdapter.loadMoreEnd();
            }

            // For example, 10 rows move movingPage from 1 to 2 and keep load-more on, while 6 rows
            // leave the page at 1, end the list and turn load-more off after 300 ms.
            scheduleMovingRefresh(mMovingList.size() >= DEFAULT_PAGE_SIZE);


    }


    /**
     * Entry point for every row action code from ClubMovingAdp and from the action dialogs.
     * Without a stored login, MainFragmentAty's pager is moved to index 2 and nothing else
     * happens. Codes 1, 2 and 3 toggle follow, collect and like from the row's current flag. Code
     * 4 opens the poster's profile, 5 opens the post, 20 reports it and 21 shows the action
     * dialog. Any other code only records the post id.
     */
    public void handleItemAction(int action, MovingSecondBean2 movingSecondBean) {

        String nickname;

        if (!PreferenceUtil.getBoolean("logined",false))
        {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }



        // Each branch is tested in turn, and the else of each test holds that code's handling, so
        // the innermost branch is reached only for codes outside 1 to 5 and 20.
        if (action != typeFollow) {
            if (action != typeCollect) {
                if (action != typeLike) {
                    if (action != typeProfile) {
                        if (action != typeDetail) {
                            if (action != typeReport) {
                                // 4 + 17 = 21, which opens the action dialog for this post.
                                if (action == typeProfile + 17) {
                                    new StringBuilder().append("flagClick() returned: userId =").append(movingSecondBean.getUserid());
                                    ActionDialog actionDialog = new ActionDialog(this, movingSecondBean);
                                    if (!actionDialog.isShowing()) {
                                        // The dialog's choice string is handled by
                                        // handleFlagChoice, with the same row and dialog.
                                        actionDialog.setOnChoiceListener(choice -> handleFlagChoice(movingSecondBean, actionDialog, choice));

                                        actionDialog.show();
                                    }
                                }
                            } else {
                                // The report screen gets the post's id, text, author id and author
                                // nickname.
                                Intent intent = new Intent(this, MovingReportAty.class);
                                intent.putExtra("moving_id", movingSecondBean.getId());
                                intent.putExtra("moving_content", movingSecondBean.getContent());
                                intent.putExtra("user_id", movingSecondBean.getUserid());
                                intent.putExtra("reported_user_nickname", movingSecondBean.getNickname());
                                startActivity(intent);
                            }
                        } else if (!PreferenceUtil.getBoolean("logined", false)) {
                            MainFragmentAty.viewPager.setCurrentItem(2);
                        } else {
                            Intent intent2 = new Intent(this, MovingInfoAty2.class);

                            // The post id is handed over through the application singleton's
                            // field; the intent itself carries no extras.
                            DlcApplication.instance.movingId = movingSecondBean.getId();
                            startActivity(intent2);
                        }
                    } else {
                        PreferenceUtil.getString("user_id", "");
                        // The profile screen gets the author's id, name, cover, follow flag,
                        // signature and friend flag from the row.
                        Intent intent3 = new Intent(this, MovingPersionInfoAty2.class);
                        intent3.putExtra("user_id", movingSecondBean.getUserid());
                        nickname = movingSecondBean.getNickname();
                        StringBuilder sb = new StringBuilder();
                        // A null nickname becomes an empty string, so the "user_name" extra is
                        // never null.
                        if (nickname == null) {
                            nickname = "";
                        }
                        sb.append(nickname);
                        sb.append("");
                        intent3.putExtra("user_name", sb.toString());
                        intent3.putExtra("head_img", movingSecondBean.getCover());
                        intent3.putExtra("isFllow", movingSecondBean.getIsFollow());
                        intent3.putExtra("sign_name", movingSecondBean.getAutograph());
                        intent3.putExtra("isFriend", movingSecondBean.getIsFriend());
                        startActivity(intent3);
                    }
                } else {
                    String movingId = movingSecondBean.getId();
                    // Only "1" counts as liked; any other value, null included, sends a like
                    // request.
                    if ("1".equals(movingSecondBean.getIsLike())) {
                        cancelAgreeMoving(movingId);
                    } else {
                        agreeMoving(movingId);
                    }
                }
            } else {
                String movingId = movingSecondBean.getId();
                // Only "1" counts as collected; any other value, null included, sends a collect
                // request.
                if ("1".equals(movingSecondBean.getIsCollect())) {
                    cancelCollectMoving(movingId);
                } else {
                    collectMoving(movingId);
                }
            }
        } else {
            // Stored before the request, so the success callback can find this user's rows.
            this.targetUserId = movingSecondBean.getUserid();
            new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =").append("1").append(",getIs_follow =").append(movingSecondBean.getIsFollow());
            if ("1".equals(movingSecondBean.getIsFollow())) {
                cancelCareUser(this.targetUserId);
            } else {
                careUser(this.targetUserId);
            }
        }

        // The id is recorded after the request for this item has been issued. The like and collect
        // results set it again to their own item before updateLikeState and updateCollectState use
        // it to find the row. The early return for a user who is not logged in leaves the previous
        // id in place.
        this.selectedMovingId = movingSecondBean.getId();
    }

    /**
     * Handles a choice from the action dialog opened by code 21. "0" goes back through
     * handleItemAction as a follow toggle, which checks the login again, "1" opens chat, "2" asks
     * for block confirmation, and any other value closes the dialog. The dialog stays open for
     * "0", "1" and "2".
     */
    private void handleFlagChoice(MovingSecondBean2 movingSecondBean, ActionDialog dialog, String choice) {
        if (choice.equals("0")) {
            handleItemAction(typeFollow, movingSecondBean);
        } else if (choice.equals("1")) {
            openUserChat(movingSecondBean.getUserid());
        } else if (choice.equals("2")) {
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(this, movingSecondBean);
            if (!confirmDialog.isShowing()) {
                confirmDialog.setConfirmListener(confirmChoice -> handleBlockChoice(movingSecondBean, confirmDialog, confirmChoice));
                confirmDialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * "0" confirms the block and sends status "1" through submitScreen; any other choice only
     * closes the confirmation dialog.
     */
    private void handleBlockChoice(MovingSecondBean2 movingSecondBean, ConfirmDialog2 dialog, String choice) {
        if (choice.equals("0")) {
            submitScreen(movingSecondBean.getUserid(), "1");
        } else {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the view setup below uses it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_details2);
        self = this;
        onInitData();
        // Adds this screen to the application's activity collection.
        DlcApplication.instance.addActivity(this);
        Intent intent = getIntent();
        // Everything from here up to the pager adapter runs only for a non-null intent, including
        // building the fragments; without an intent clubId stays null.
        if (intent != null) {
            clubId = intent.getStringExtra("id");
            ownerUserId = intent.getStringExtra("otherUserId");
            // First guess at the owner controls, from the extra. loadClubDetail sets them again
            // from the server's owner id.
            if (!TextUtils.isEmpty(ownerUserId) && ownerUserId.equals(PreferenceUtil.getString("user_id", ""))) {
                binding.ivMore.setVisibility(View.GONE);
                binding.ivSetting.setVisibility(View.VISIBLE);
                binding.ivStrategy.setVisibility(View.VISIBLE);
            } else {
                binding.ivMore.setVisibility(View.VISIBLE);
                binding.ivSetting.setVisibility(View.GONE);
                binding.ivStrategy.setVisibility(View.GONE);
            }



        // The titles must stay in the same order as the fragments added below.
        pageTitles.add(getString(AppResources.StringIds.main_moving));
        pageTitles.add(getString(AppResources.StringIds.activity));

        activitiesFragment = new ClubActivitiesFrg();

        // One bundle carrying the club id serves as the arguments for both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("id", clubId);

        activitiesFragment.setArguments(bundle);
        movingFragment = new ClubMovingFrgNew2();
        movingFragment.setArguments(bundle);

        fragments.add(movingFragment);
        fragments.add(activitiesFragment);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


       pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, pageTitles);

        }

        toolbar = (Toolbar) findViewById(AppResources.Id.tool_bar);
        appBar = (AppBarLayout) findViewById(AppResources.Id.app_bar);

        setSupportActionBar(toolbar);
        // Back only finishes this activity.
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));

        binding.ivStrategy.setOnClickListener(view -> openUserTerms(view));

        binding.tvPublish.setOnClickListener(view -> onPublishClick(view));




        binding.layoutMembers.setOnClickListener(view -> openMembers(view));

        binding.ivMore.setOnClickListener(view -> showMoreMenu(view));


        binding.ivSetting.setOnClickListener(view -> openManagers(view));


        binding.tvNotice.setOnClickListener(view -> openNotice(view));


     binding.tvJoin.setOnClickListener(view -> joinClubClick(view));

        // Colors are applied before the tab listeners exist, so the posts tab starts highlighted
        // for theme types 0 and 1.
        applyThemeColors();

        // Selecting posts highlights its label with the theme color (color_ce for theme 0,
        // color_19 for theme 1, unchanged otherwise) and greys the other label. It shows the posts
        // list and switches the publish button to posts. The posts indicator being VISIBLE is what
        // the scroll-bottom and load-more handlers test to pick which list to page.
        binding.tvTabMoving.setOnClickListener(view -> {
                int themeType = ThemeUtils.getThemeType();
            if (themeType != 0) {
                if (themeType == 1) {
                    binding.tvTabMoving.setTextColor(getColor(AppResources.Color2.color_19));
                }
            } else {
                binding.tvTabMoving.setTextColor(getColor(AppResources.Color2.color_ce));
            }
            binding.tvTabActivity.setTextColor(getColor(AppResources.Color2.text_86));
            binding.indicatorMoving.setVisibility(View.VISIBLE);
            binding.indicatorActivity.setVisibility(View.INVISIBLE);
            binding.rvMoving.setVisibility(View.VISIBLE);
            binding.rvActivity.setVisibility(View.GONE);
            binding.tvPublish.setText(getString(AppResources.StringIds.publish_movings));
            publishType = "0";
        });


        // Mirror of the posts tab: it shows the activity list, hides the posts indicator so paging
        // goes to activities, and sets publishType to "1".
        binding.tvTabActivity.setOnClickListener(view -> {
            int themeType2 = ThemeUtils.getThemeType();
            if (themeType2 != 0) {
                if (themeType2 == 1) {
                    binding.tvTabActivity.setTextColor(getColor(AppResources.Color2.color_19));
                }
            } else {
                binding.tvTabActivity.setTextColor(getColor(AppResources.Color2.color_ce));
            }
            binding.tvTabMoving.setTextColor(getColor(AppResources.Color2.text_86));
            binding.indicatorMoving.setVisibility(View.INVISIBLE);
            binding.indicatorActivity.setVisibility(View.VISIBLE);
            binding.rvMoving.setVisibility(View.GONE);
            binding.rvActivity.setVisibility(View.VISIBLE);
            publishType = "1";
            binding.tvPublish.setText(getString(AppResources.StringIds.publish_act));
        });

        binding.swipeRefresh.setColorSchemeColors(-65536, -16711936, -256);


        // Pull-to-refresh reloads only the posts from page 1; the activity list is not refreshed
        // by it.
        SwipeRefreshLayout.OnRefreshListener movingListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                movingPage = 1;

                loadMovingList();
            }
        };
        binding.swipeRefresh.setOnRefreshListener(movingListener);



        // Both lists sit inside this scroll view, so reaching its bottom loads the next page of
        // whichever tab is shown. The loading flag is set before the request, and the refresh
        // spinner is stopped at once.
        binding.scrollView.setScrollBottomListener(new ScrollBottomScrollView2.ScrollBottomListener() {
            @Override
            public void onScrollToBottom() {
                if (binding.indicatorMoving.getVisibility() == View.VISIBLE) {
                    if (!isMovingLoading) {
                        isMovingLoading = true;
                        binding.rvMoving.setHasFixedSize(true);
                        loadMovingList();

                        binding.swipeRefresh.setRefreshing(false);
                    }
                } else if (!isActivityLoading) {
                    isActivityLoading = true;
                    binding.rvActivity.setHasFixedSize(true);
                    loadActivityList();

                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        });

        // Created before the adapter that wraps it and before the first request that fills it.
        movingList = new ArrayList<>();

        movingAdapter = new ClubMovingAdp(movingList, this);
        movingAdapter.setEnableLoadMore(true);
        // Row buttons in the adapter report an action code, which handleItemAction dispatches.
        movingAdapter.setActionListener(new ClubMovingAdp.MovingActionListener() {
            @Override
            public void onAction(int i, MovingSecondBean2 movingSecondBean) {
                handleItemAction(i,movingSecondBean);

            }
        });
        // A tap on a row opens the post's detail screen when logged in, passing the id through the
        // application field as handleItemAction does.
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (!PreferenceUtil.getBoolean("logined",false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }

                selectedPosition = i;

                Intent intent = new Intent(ClubDetailsAty2.this ,MovingInfoAty2.class);
                DlcApplication.instance.movingId = movingList.get(i).getId();
                startActivity(intent);
            }
        });
        // Long-press shows the action dialog for the pressed row, and returning true consumes the
        // event so no tap follows.
        movingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ActionDialog actionDialog = new ActionDialog(ClubDetailsAty2.this ,movingList.get(i));
                if (!actionDialog.isShowing())
                {
                    actionDialog.setOnChoiceListener(choice -> onFlagChoice(i, actionDialog, choice));
                    actionDialog.show();
                }
                return true;
            }

            // The long-press menu maps "1" to chat, as handleFlagChoice does.
            private void onFlagChoice(int i, ActionDialog dialog, String choice) {
                // movingList is read at position i when the choice is made, not when the dialog
                // was opened.
                if (choice.equals("0")) {
                    handleItemAction(typeFollow, movingList.get(i));
                } else if (choice.equals("1")) {
                    // Here the action dialog is closed before the chat request starts.
                    dialog.dismiss();
                    openUserChat(movingList.get(i).getUserid());
                } else if (choice.equals("2")) {
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(ClubDetailsAty2.this, movingList.get(i));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.setConfirmListener(confirmChoice -> onBlockChoice(i, confirmDialog, confirmChoice));
                        confirmDialog.show();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            // "0" confirms blocking the author of the row at position i; any other choice closes
            // the confirmation.
            private void onBlockChoice(int i, ConfirmDialog2 dialog, String choice) {
                if (choice.equals("0")) {
                    submitScreen(movingList.get(i).getUserid(), "1");
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Load-more from this adapter calls this activity's onLoadMoreRequested.
        movingAdapter.setOnLoadMoreListener(this, binding.rvMoving);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        binding.rvMoving.setLayoutManager(linearLayoutManager);
        binding.rvMoving.setAdapter(movingAdapter);
        // Requests the first page of posts, with movingPage still at 1.
        loadMovingList();


        activityList = new ArrayList<>();
        activityAdapter = new OfflineActAdapter(activityList, "1");
        activityAdapter.setEnableLoadMore(true);
        binding.rvActivity.setHasFixedSize(true);
        // Row taps open the activity detail screen, and taps on child views go to
        // onActivityChildClick.
        activityAdapter.setOnItemClickListener((adapter, view, position) -> onActivityItemClick(adapter, view, position));
        activityAdapter.setOnItemChildClickListener((adapter, view, position) -> onActivityChildClick(adapter, view, position));

        // Uses the same onLoadMoreRequested as the posts adapter, which picks the list by the tab
        // indicator.
        activityAdapter.setOnLoadMoreListener(this, binding.rvActivity);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        binding.rvActivity.setLayoutManager(linearLayoutManager2);
        binding.rvActivity.setAdapter(activityAdapter);
        // Requests the first page of activities, with activityPage still at 1.
        loadActivityList();
    }

    /**
     * Theme type 0 uses colorBlackDark and color_2e backgrounds with color_ce text, and theme type
     * 1 uses white and color_f6 backgrounds with color_2e text. Any other theme type returns
     * without changing anything.
     */
    private void applyThemeColors() {
        int themeType = ThemeUtils.getThemeType();
        if (themeType != 0) {
            if (themeType != 1) {
                return;
            }
            binding.layoutToolbar.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.ivBack.setImageResource(AppResources.Drawable2.back_19);
            binding.tvClubName.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.ivMore.setImageResource(AppResources.Drawable2.icon_mores2);
            binding.ivSetting.setImageResource(AppResources.Drawable2.set22);
            binding.ivStrategy.setImageResource(AppResources.Drawable2.icon_activity_strategy2);
            binding.layoutContent.setBackgroundColor(getResources().getColor(AppResources.Color2.white));
            binding.layoutTabBar.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.tvTabMoving.setTextColor(getColor(AppResources.Color2.color_19));
            binding.tvTabActivity.setTextColor(getColor(AppResources.Color2.text_86));
            binding.indicatorMoving.setBackgroundColor(getColor(AppResources.Color2.color_19));
            binding.indicatorActivity.setBackgroundColor(getColor(AppResources.Color2.text_86));
            binding.layoutHeader.setBackgroundColor(getColor(AppResources.Color2.white));
            binding.rvMoving.setBackgroundColor(getColor(AppResources.Color2.white));
            binding.layoutInfo.setBackgroundColor(getColor(AppResources.Color2.white));
            binding.layoutNotice.setBackgroundColor(getColor(AppResources.Color2.white));
            binding.rvActivity.setBackgroundColor(getColor(AppResources.Color2.white));
            binding.layoutBottom.setBackgroundColor(getColor(AppResources.Color2.white));
            return;
        }
        binding.layoutToolbar.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
        binding.ivBack.setImageResource(AppResources.Drawable2.black_ce);
        binding.tvClubName.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
        binding.ivMore.setImageResource(AppResources.Drawable2.icon_mores1);
        binding.ivSetting.setImageResource(AppResources.Drawable2.set11);
        binding.ivStrategy.setImageResource(AppResources.Drawable2.icon_activity_strategy1);
        binding.layoutContent.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
        binding.layoutTabBar.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
        binding.tvTabMoving.setTextColor(getColor(AppResources.Color2.color_ce));
        binding.tvTabActivity.setTextColor(getColor(AppResources.Color2.text_86));
        binding.indicatorMoving.setBackgroundColor(getColor(AppResources.Color2.color_ce));
        binding.indicatorActivity.setBackgroundColor(getColor(AppResources.Color2.text_86));
        binding.layoutHeader.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
        binding.rvMoving.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
        binding.layoutInfo.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
        binding.rvActivity.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
        binding.layoutNotice.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
        binding.layoutBottom.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openUserTerms(View view) {
        Intent intent = new Intent(this, UserTermsAty.class);
        // Opens the terms screen with type "1011".
        intent.putExtra("type", "1011");
        startActivity(intent);
    }

    private void onActivityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item at the tapped position is ignored; otherwise its id is passed to the detail
        // screen.
        ActivitityListBean.DataDTO item = (ActivitityListBean.DataDTO) adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(this, ActivitiesDetailAty.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }
    }

    private static void onActivityChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == AppResources.Id.tv_act_state) {
            ActivitityListBean.DataDTO item = (ActivitityListBean.DataDTO) adapter.getItem(position);
            if (item != null) {
                item.getStatus().equals("2");
            }
        }
    }

    /**
     * On the posts tab the post editor opens directly. On the activities tab the stored
     * "has_publish_act" flag must be true; otherwise the stored refusal message is toasted.
     */
    private void onPublishClick(View view) {
        if (publishType.equals("0")) {
        startActivity(new Intent(this, PublishMovingAty.class));
    } else if (PreferenceUtil.getBoolean("has_publish_act", false)) {
      startActivity(new Intent(this, PublishActivitiesAty.class));
    } else {
      ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
    }
  }

  private void openMembers(View view)
  {
    // The members list opens only when isJoin is "1".
    if (!TextUtils.isEmpty(isJoin) && isJoin.equals("1"))
    {
      Intent intent = new Intent(self, ClubMemberAty.class);
      intent.putExtra("id", clubId);
      startActivity(intent);
    } else
    {
      ToastUtils.show(getString(AppResources.StringIds.club_not_joined));
    }
  }

  private void onExitChoice(String result) {
    // Only "0" from the confirmation leaves the club.
    if (result.equals("0")) {
      exitClub(clubId);
    }
  }

  private void showMoreMenu(View view)
  {
    if (moreMenuDialog == null)
    {
      moreMenuDialog = new ClubMoreMenuDialog(self);
    }
    // The listener is set again on every tap, replacing the one from the last time. "0" leaves
    // after confirmation, "1" reports the club and "2" does nothing.
    moreMenuDialog.setOnItemClickListener(choice -> {
        switch (choice) {
            case "0":
                // Ask for confirmation before leaving the club
                ConfirmDialog exitDialog = new ConfirmDialog(self);
                exitDialog.setOnChoiceListener(result -> onExitChoice(result));
                exitDialog.show();
                break;
            case "1":
                // The post report screen is reused for the club, with reportType "4" and the
                // club's id, aim, owner and name in the post fields.
                Intent reportIntent = new Intent(ClubDetailsAty2.this, MovingReportAty.class);
                reportIntent.putExtra("moving_id", clubId);
                reportIntent.putExtra("moving_content", clubAim);
                reportIntent.putExtra("user_id", ownerUserId);
                reportIntent.putExtra("reportType", "4");
                reportIntent.putExtra("reported_user_nickname", clubName);
                startActivity(reportIntent);
                break;
            case "2":
                break;
        }
    });
    moreMenuDialog.show();
  }

  private void openManagers(View view)
  {
    // The managers screen gets the club id.
    Intent intent = new Intent(self, ClubManagersAty.class);
    intent.putExtra("id", clubId);
    startActivity(intent);
  }

  private void loadActivityList() {
    // The loading dialog is closed in both callbacks below.
    DialogHelper.showLoadingDialog(this, 5);
      // Arguments go in the order page size, page, token, "0", club id. Retrofit's enqueue runs
      // the call in the background and delivers the result to the callbacks.
      RDClient.getService(MineService.class).activityList(String.valueOf(DEFAULT_PAGE_SIZE), String.valueOf(activityPage), PreferenceUtil.getString("token", ""), "0",clubId).enqueue(new Callback<ActivitityListBean>() {
          @Override
          public void onFailure(Call<ActivitityListBean> call, Throwable th) {
              // On failure activityPage stays the same, so the next trigger asks for the same page
              // again.
              isActivityLoading = false;
              DialogHelper.cancelLoadingDialog();
              binding.swipeRefresh.setRefreshing(false);
        }

          @Override
          public void onResponse(Call<ActivitityListBean> call, Response<ActivitityListBean> response) {
              isActivityLoading = false;
              DialogHelper.cancelLoadingDialog();
            binding.swipeRefresh.setRefreshing(false);
            // Page 1 is cleared before the response is checked, so a rejected first page leaves
            // the list empty.
            if (activityPage == 1) {
              activityList.clear();
              activityAdapter.notifyDataSetChanged();
            }
              // Only the code "100001" is accepted; any other code or an empty body stops here and
              // adds nothing.
              if (response.body() == null || !Objects.equals(response.body().getCode(), "100001")) {
                return;
            }
              activityList.addAll(response.body().getData());
            if (activityList.size() > 0) {
              int size = activityList.size();
              // Integer.parseInt throws NumberFormatException if total is not numeric.
              int total = Integer.parseInt(response.body().getTotal());
              // For example, total 25 with 10 loaded moves to page 2 and keeps load-more on. Total
              // 10 with 10 loaded still advances the page, but total > size is false, so load-more
              // is turned off.
              if (total >= size) {
                  activityPage++;
              } else {
                  activityAdapter.loadMoreEnd();
              }
              scheduleActivityRefresh(total > size);
            } else {
                // The empty view is set only when nothing at all has been loaded.
                activityAdapter.setEmptyView(AppResources.Layout.empty_view);
            }
            activityAdapter.notifyDataSetChanged();
          }
      });
  }

  private void scheduleActivityRefresh(final boolean hasMore) {
    // After 300 ms, finishActivityRefresh stops the spinner and sets load-more on the activity
    // adapter.
    binding.swipeRefresh.postDelayed(() -> finishActivityRefresh(hasMore), 300);
  }

  private void finishActivityRefresh(boolean hasMore) {
    // Resets the footer from its loading state before load-more is set on or off.
    activityAdapter.loadMoreComplete();
    binding.swipeRefresh.setRefreshing(false);
    activityAdapter.setEnableLoadMore(hasMore);
  }

  /**
   * The Thread object is only used as a Runnable posted to a Handler on the calling thread's
   * looper, so no new thread is started. After 300 ms it finishes the loading footer, stops the
   * spinner and sets load-more to hasMore.
   */
  private void scheduleMovingRefresh(boolean hasMore) {
    new Handler().postDelayed(new Thread() {
      @Override
      public void run() {
        super.run();
        movingAdapter.loadMoreComplete();
        binding.swipeRefresh.setRefreshing(false);
        movingAdapter.loadMoreEnd(!hasMore);
        movingAdapter.setEnableLoadMore(hasMore);
      }
    }, 300L);
  }

  /**
   * Fetches the club's header data; a failed request is ignored and leaves the header as it was.
   */
  private void loadClubDetail(String clubId)
  {
    RDClient.getService(MineService.class).clubDetail(PreferenceUtil.getString("token", ""), clubId).enqueue(new Callback<ClubDetailBean>() {
      @Override
      public void onFailure(Call<ClubDetailBean> call, Throwable th)
      {

      }

      @Override
      public void onResponse(Call<ClubDetailBean> call, Response<ClubDetailBean> response)
      {
        // Nothing changes unless there is a body with code "100001" and non-null data.
        if (response== null || response.body() == null || !Objects.equals(response.body().getCode(), "100001") || response.body().getData() == null) {
          return;
        }
          ClubDetailBean.DataDTO data = response.body().getData();
        clubName = data.getClubName();
          binding.tvTitle.setText(data.getClubName());
          binding.tvClubName.setText(data.getClubName());
        // Stored for openMembers and openNotice.
        isJoin = data.getIsJoin();
        // An empty join flag leaves the publish and join buttons as they were; "0" shows join, and
        // any other value shows publish.
        if (!TextUtils.isEmpty(data.getIsJoin()))
        {
          if (data.getIsJoin().equals("0"))
          {
              binding.tvPublish.setVisibility(View.GONE);
              binding.tvJoin.setVisibility(View.VISIBLE);
          } else {
              binding.tvPublish.setVisibility(View.VISIBLE);
              binding.tvJoin.setVisibility(View.GONE);
          }
        }
        ownerUserId = data.getUserId();
        // The owner sees setting and strategy but not more. Anyone else sees more only after
        // joining.
        if (!TextUtils.isEmpty(ownerUserId) && ownerUserId.equals(PreferenceUtil.getString("user_id", "")))
        {
            binding.ivMore.setVisibility(View.GONE);
            binding.ivSetting.setVisibility(View.VISIBLE);
            binding.ivStrategy.setVisibility(View.VISIBLE);
        } else {
            binding.ivSetting.setVisibility(View.GONE);
            binding.ivStrategy.setVisibility(View.GONE);

          if (data.getIsJoin() == null || data.getIsJoin().equals("0"))
          {
              binding.ivMore.setVisibility(View.GONE);
          } else {
              binding.ivMore.setVisibility(View.VISIBLE);
          }
        }
        // Up to three member avatars are drawn. The first slot is filled when there is one and is
        // never hidden; slots two and three hide when there are too few avatars.
        if (data.getUsersCover().size() > 0) {
          loadMemberAvatar(data, 0, binding.ivAvatar1);
        }
        if (data.getUsersCover().size() > 1) {
          binding.ivAvatar2.setVisibility(View.VISIBLE);
          loadMemberAvatar(data, 1, binding.ivAvatar2);
        } else {
            binding.ivAvatar2.setVisibility(View.GONE);
        }
        if (data.getUsersCover().size() > 2) {
          binding.ivAvatar3.setVisibility(View.VISIBLE);
          loadMemberAvatar(data, 2, binding.ivAvatar3);
        } else {
            binding.ivAvatar3.setVisibility(View.GONE);
        }
          // Formatted with Locale.US so the numbers use ASCII digits whatever the app language is.
          binding.tvMemberCount.setText(String.format(Locale.US, getString(AppResources.StringIds.member), data.getTotalUsers()));
          binding.tvAllowJoin.setText(String.format(Locale.US, getString(AppResources.StringIds.allow_to_join), data.getLimitEquipmentInfo()));
        clubAim = data.getClubAim();
          // The club aim is stored untrimmed for reports but shown trimmed here.
          binding.tvClubAim.setText(data.getClubAim().trim());
        // A missing join flag is treated like "0" here, as it is for the menu above.
        if (data.getIsJoin() == null || data.getIsJoin().equals("0")) {
            binding.tvNotice.setText(getString(AppResources.StringIds.club_to_view));
        } else {
          // Joined members see the notice text, or a no-announcement string when it is empty.
          if (!TextUtils.isEmpty(data.getNotice())) {
              binding.tvNotice.setText(data.getNotice());
          } else {
              binding.tvNotice.setText(getString(AppResources.StringIds.club_no_announcement));
          }
        }
        // The cover is drawn with 12 dp corners on every corner.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getApplicationContext(), ThemeUtils.dp2px(getApplicationContext(), 12));
        roundedCornersTransform.setCorners(false, false, false, false);
        // The club cover is loaded through GlideImageLoader with the rounded-corner transform.
        new GlideImageLoader().loadObjectWithOptions(getApplicationContext(), data.getClubCover(), binding.ivClubCover, roundedCornersTransform);
      }
    });
  }

  private void exitClub(String clubId) {
    // Both callbacks toast the body's message. Only success closes this screen.
    RDClient.getService(MineService.class).clubExit(PreferenceUtil.getString("token", ""), clubId).enqueue(new RequestCallBack<HttpResult>() {
      @Override
      public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
        ToastUtils.show(response.body().getMsg());
      }

      @Override
      public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
        ToastUtils.show(response.body().getMsg());
        finish();
      }
    });
  }

  private void openNotice(View view)
  {
    // The notice screen opens only for joined members and gets the owner id as "presidentId".
    if (!TextUtils.isEmpty(isJoin) && isJoin.equals("1"))
    {
      Intent intent = new Intent(self, ClubNoticeAty.class);
      intent.putExtra("id", clubId);
      intent.putExtra("presidentId", ownerUserId);
      startActivity(intent);
    } else
    {
      ToastUtils.show(getString(AppResources.StringIds.club_not_joined));
    }
  }

  private void joinClub(String clubId) {
    // On success the club detail is loaded again, so isJoin, the join and publish buttons and the
    // notice text are updated.
    RDClient.getService(MineService.class).clubJoin(PreferenceUtil.getString("token", ""), clubId).enqueue(new RequestCallBack<HttpResult>() {
      @Override
      public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
        ToastUtils.show(response.body().getMsg());
      }

      @Override
      public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
        ToastUtils.show(response.body().getMsg());
        loadClubDetail(clubId);
      }
    });
  }

  private void joinClubClick(View view) {
    joinClub(clubId);
  }

  /**
   * Loads the avatar at index i of the club's avatar list into the given view; callers check the
   * list size first.
   */
  private void loadMemberAvatar(ClubDetailBean.DataDTO dataDTO, int i, RoundSimpleImageView roundSimpleImageView) {
    new GlideImageLoader().loadObjectAvatar(getApplicationContext(), dataDTO.getUsersCover().get(i), roundSimpleImageView);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, including the first after onCreate, so the header is loaded there and
    // refreshed whenever the user comes back to this screen.
    loadClubDetail(clubId);
  }

  @Override
  public void onLoadMoreRequested()
  {
      // Called for both adapters. It picks the list by the posts indicator, not by which adapter
      // asked, and each list's loading flag stops duplicate requests.
      if (binding.indicatorMoving.getVisibility() == View.VISIBLE)
      {
          if (!isMovingLoading) {
              isMovingLoading = true;
              loadMovingList();
          }
      } else if (!isActivityLoading) {
          isActivityLoading = true;
          loadActivityList();
      }
  }
}
