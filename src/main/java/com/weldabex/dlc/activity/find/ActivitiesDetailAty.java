/*
 * Shows the detail screen for one event and its message board. onResume calls loadDetail, whose
 * response fills the header, banner, address, time, enrolment list, equipment and limit text and
 * the sign-up label, and also sets the shared fields (detailId, userId, joinState, status, lat,
 * lng, clubId) that the click handlers read later. Before that response arrives, those fields hold
 * the Intent values or null. The board below is loaded page by page through loadBoardList and
 * reloaded from page 1 after a post or a delete. Follow, chat, report, reply, like and navigation
 * actions each open a dialog whose callback is routed into a small handler method here.
 */
package com.weldabex.dlc.activity.find;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.adapter.find.EnrollmentAdapter;
import com.weldabex.dlc.adapter.find.MessageAdapter;
import com.weldabex.dlc.bean.ActivitiesDetailBean;
import com.weldabex.dlc.bean.ActivitiesDetailBean2;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.databinding.AtyActivitiesDetailBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.youth.banner.listener.OnBannerListener;
import unnamed.ActivityJoinDialog;
import retrofit2.Call;
import unnamed.ConfirmDialog2;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.FriendActionDialog;
import unnamed.LocaleHelper;
import unnamed.AppInstallChecker;
import unnamed.NavigationDialog;
import unnamed.ReplyDialog;
import unnamed.RoundedCornersTransform;
import unnamed.ShareUtils;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * The screen registers itself as the message adapter's load-more listener, so scrolling to the end
 * of the board calls onLoadMoreRequested, which fetches the page in pageIndex.
 */
public class ActivitiesDetailAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private AtyActivitiesDetailBinding binding;
    /**
     * Event id read from the launching Intent's "id" extra. It is sent with the detail request,
     * the board list requests and like requests.
     */
    private String activityId;
    /**
     * Event coordinates as strings, set from the detail response. Empty values block the
     * navigation dialog in onLocationClick.
     */
    private String lng;
    private String lat;
    private String coverUrl;
    private String address;
    private String organizerName;
    private String activityTitle;
    private String activityContent;
    /**
     * Starts as the Intent's "otherUserId" extra and is replaced by the organizer's id in
     * resolveStatusText. The organizer checks in the enrolment handlers compare it with the stored
     * "user_id".
     */
    private String userId;
    /**
     * Id from the detail response, kept apart from activityId. Messages are posted with it, the
     * join dialog is opened with it, and it is passed to the message adapter as its report type.
     */
    private String detailId;
    /**
     * Number of the next board page to request. Page 1 clears the list, and a post or a delete
     * resets it to 1 before reloading.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    ArrayList<String> bannerImages = new ArrayList<>();
    ArrayList<ActivitiesDetailBean.ActivityUserListDTO> enrollUsers = new ArrayList<>();
    private EnrollmentAdapter enrollmentAdapter;
    ArrayList<BoardListBean.DataDTO> boardItems = new ArrayList<>();
    private MessageAdapter messageAdapter;
    /**
     * "1" means the viewer follows the organizer. onFollowDialogResult treats any other value,
     * including null, as not following.
     */
    private String followState;
    private ReplyDialog replyDialog;
    /**
     * Buffer that is reused on every detail load. buildEquipmentText empties it before appending.
     */
    private StringBuilder equipmentText = new StringBuilder();
    /**
     * Total message count reported by the last board response. It is compared with the loaded
     * count to decide whether more pages remain.
     */
    private int total;
    private String clubId;
    /**
     * Join state from the detail. "0" allows signing up, "1" and "2" count as already signed up,
     * and "2" also shows the message input.
     */
    private String joinState;
    /**
     * Reference to this screen, set in onCreate. It serves as the Context for helpers and for the
     * isDestroyed checks made before views are touched from network callbacks.
     */
    private ActivitiesDetailAty activity;
    /**
     * Event status from the detail. "0", "1" and "2" map to the closed, in-progress and enrolling
     * labels in resolveStatusText.
     */
    private String status;
    private final String signedValue = "1";

    /**
     * Callback for the join dialog. It ignores the result and reloads the whole detail, so the
     * button label and join state reflect the new enrolment.
     */
    private void reloadDetail(String result) {
        loadDetail();
    }

    /**
     * The click does nothing until the detail has set joinState and status. Example: joinState "0"
     * with status "2" opens the join dialog, but only if detailId is known. joinState "1" or "2"
     * toasts already signed up whatever the status. With joinState "0", status "0" toasts closed
     * and status "1" toasts the in-progress text. An unlisted pair such as joinState "3" with
     * status "2" does nothing.
     */
    private void onSignUpClick(View view) {
        StringBuilder sb = new StringBuilder();
        sb.append("1111111: mIsJoin：");
        sb.append(joinState);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("1111111: mStatus：");
        sb2.append(status);
        if (TextUtils.isEmpty(joinState) || TextUtils.isEmpty(status)) {
            return;
        }
        if (joinState.equals("0") && status.equals("2")) {
            if (!TextUtils.isEmpty(detailId)) {
                ActivityJoinDialog joinDialog = new ActivityJoinDialog(this, detailId);
                joinDialog.setCallback(result -> reloadDetail(result));
                if (!joinDialog.isShowing()) {
                    joinDialog.show();
                }
            }
        } else if (joinState.equals("1") || joinState.equals("2")) {
            ToastUtils.show(getString(AppResources.StringIds.you_signed_up));
        } else if (status.equals("0")) {
            ToastUtils.show(getString(AppResources.StringIds.closed));
        } else if (status.equals("1")) {
            ToastUtils.show(getString(AppResources.StringIds.activity2));
        }
    }

    /**
     * Callback from the navigation dialog. Tag "0" hands the user's and the event's coordinates to
     * an installed map app, checked under two package names, or toasts that none is installed. Tag
     * "1" opens a web map with start and end joined as "lat,lng". Tag "3" does nothing, and every
     * other tag dismisses the dialog.
     */
    private void openNavigation(String userLat, String userLng, NavigationDialog dialog, String tag) {
        if (tag.equals("0")) {
            if (AppInstallChecker.isInstalled(activity, "com.autonavi.minimap") || AppInstallChecker.isInstalled(activity, "com.autonavi.map")) {
                AppInstallChecker.openNavigationApp(activity, userLat, userLng, this.lat, this.lng);
            } else {
                ToastUtils.show(getString(AppResources.StringIds.not_installed));
            }
        } else if (tag.equals("1")) {
            // Example: user 1.5, 2.5 and event 3.0, 4.0 give a start of "1.5,2.5" and an end of
            // "3.0,4.0".
            String start = userLat + "," + userLng;
            String end = this.lat + "," + this.lng;
            String value = "http://maps.google.com/maps?saddr=" + start + "&daddr=" + end;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
            startActivity(i);
        } else if (!tag.equals("3")) {
            dialog.dismiss();
        }
    }

    /**
     * Ends the adapter's current loading state before enabling or disabling further load-more
     * requests, so the footer does not stay in the loading state.
     */
    private void setLoadMoreEnabled(boolean enabled) {
        messageAdapter.loadMoreComplete();
        messageAdapter.setEnableLoadMore(enabled);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Child clicks on a message row. The reply text opens the reply menu for that item and the
     * praise icon toggles its like. Any other child view is ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BoardListBean.DataDTO item = (BoardListBean.DataDTO) adapter.getItem(position);
        if (view.getId() == AppResources.Id.tv_reply_content) {
            showReplyDialog(item);
        } else if (view.getId() == AppResources.Id.iv_reply_praise) {
            toggleLike(item, position, adapter);
        }
    }

    /**
     * Type "0" and type "1" each pick one target app package for the shared text. Any other type
     * shares nothing.
     */
    private void shareToApp(String content, String type) {
        if (type.equals("0")) {
            ShareUtils.shareToApp(activity, content, "com.facebook.katana");
        } else if (type.equals("1")) {
            ShareUtils.shareToApp(activity, content, "com.twitter.android");
        }
    }

    /**
     * Handles the actions chosen in the reply menu. "copy" puts the message text on the clipboard.
     * "report" opens the report screen with reportType "3" and the message's id, text, author id
     * and nickname. "replys" closes the menu and lets the adapter show its own reply dialog.
     * "delete" removes the message on the server. Unknown actions do nothing.
     */
    private void onReplyMenuAction(BoardListBean.DataDTO item, String action, String extra) {
        Intent intent;

        switch (action) {
            case "copy":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", item.getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(getString(AppResources.StringIds.copy_success_hint));
                break;
            case "report":
                intent = new Intent(this, MovingReportAty.class);
                intent.putExtra("moving_id", item.getId());
                intent.putExtra("moving_content", item.getContent());
                intent.putExtra("user_id", item.getUserId());
                intent.putExtra("reportType", "3");
                intent.putExtra("reported_user_nickname", item.getNickname());
                startActivity(intent);
                break;
            case "replys":
                replyDialog.dismiss();
                messageAdapter.showReplyDialog(item);
                break;
            case "delete":
                deleteBoard(item.getId());
                break;
        }
    }

    /**
     * likeType "0" removes a like and "1" adds one. On success the item is patched in place
     * instead of reloaded. Example: count "5" with isLike "1" and type "0" gives "4" and "0". Type
     * "1" gives "6" and "1". An unlike lowers the count only when the item was liked and the count
     * is at least 1, so it never goes below zero. likeCount must be a decimal string, because
     * Integer.parseInt throws on anything else.
     */
    private void likeBoardItem(String likeType, String id, int position, BaseQuickAdapter adapter) {
        HttpClient.getInstance().boardLike(activityId, id, likeType).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                StringBuilder sb = new StringBuilder();
                sb.append("返回点赞数据  : params：");
                sb.append(new Gson().toJson(stringHttpResult));
                DialogHelper.cancelLoadingDialog();
                BoardListBean.DataDTO item = (BoardListBean.DataDTO) adapter.getItem(position);
                int likeNum = Integer.parseInt(item.getLikeCount());
                if (Objects.equals(likeType, "0")) {
                    String isLike = item.getIsLike();
                    if ("1".equals(isLike) && likeNum >= 1) {
                        likeNum--;
                    }
                    item.setIsLike("0");
                } else {
                    likeNum++;
                    item.setIsLike("1");
                }
                item.setLikeCount("" + likeNum);
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Runs on every onResume, so coming back from the join, report or management screens refreshes
     * the page. If the response has no data, nothing on screen changes.
     */
    private void loadDetail() {
        DialogHelper.showLoadingDialog(this, 5);
        HttpClient.getInstance().requestActivityDatailInfo(activityId).subscribe(new ProgressSubscriber<ActivitiesDetailBean2>() {
            @Override
            public void onNext(ActivitiesDetailBean2 activitiesDetailBean2) {
                StringBuilder sb = new StringBuilder();
                sb.append(" 返回活动详情数据: activitiesDetailBean：");
                sb.append(new Gson().toJson(activitiesDetailBean2.getData()));
                DialogHelper.cancelLoadingDialog();
                if (activitiesDetailBean2.getData() != null) {
                    ActivitiesDetailBean data = activitiesDetailBean2.getData();
                    bannerImages.clear();
                    // The banner list is cleared and refilled, then handed to the banner only
                    // while this screen is still alive, since the response can arrive after the
                    // user has left.
                    bannerImages.addAll(data.getActivityImgs());
                    if (bannerImages != null && activity != null && !activity.isDestroyed()) {
                        setupBanner();
                    }
                    coverUrl = data.getCover();
                    if (!(activity == null || activity.isDestroyed())) {
                        new unnamed.GlideImageLoader().loadObjectDefaultHead(activity, coverUrl, binding.coverImage);
                    }
                    lat = data.getLat();
                    lng = data.getLng();
                    detailId = data.getId();
                    clubId = data.getClubId();
                    if (messageAdapter != null) {
                        messageAdapter.setReportType(detailId);
                    }
                    activityTitle = data.getActivityTitle();
                    activityContent = data.getActivityContent();
                    binding.tvCreateTime.setText(data.getCreatetime());
                    organizerName = data.getNickname();
                    binding.tvNickname.setText(organizerName);
                    binding.tvActivityTitle.setText(activityTitle);
                    address = data.getActivityAddress();
                    // The address row is shown when the address is non-empty or when either map
                    // app package is installed. Otherwise it stays hidden, matching the hidden
                    // default from applyTheme.
                    if (!TextUtils.isEmpty(data.getActivityAddress())
                            || AppInstallChecker.isInstalled(activity, "com.autonavi.minimap")
                            || AppInstallChecker.isInstalled(activity, "com.autonavi.map")) {
                        binding.tvAddress.setText(data.getActivityAddress());
                        binding.llAddress.setVisibility(View.VISIBLE);
                    } else {
                        binding.llAddress.setVisibility(View.GONE);
                    }
                    binding.tvTime.setText(data.getStartTime() + " ~ " + data.getEndTime());
                    binding.tvContent.setText(data.getActivityContent());
                    TextView textView = binding.tvEnrollCount;
                    Locale locale = Locale.US;
                    // Locale.US keeps the enrolment count in ASCII digits whatever the app
                    // language.
                    textView.setText(String.format(locale, getString(AppResources.StringIds.peoples), data.getTotalUserActivity()));
                    if (TextUtils.isEmpty(data.getClubName())) {
                        binding.tvClubName.setVisibility(View.GONE);
                    } else {
                        binding.tvClubName.setText(data.getClubName());
                        binding.tvClubName.setVisibility(View.VISIBLE);
                    }
                    List<ActivitiesDetailBean.ActivityUserListDTO> activityUserList = data.getActivityUserList();
                    enrollUsers.clear();
                    enrollUsers.addAll(activityUserList);
                    enrollmentAdapter.notifyDataSetChanged();
                    String isFocused = data.getIsFocused();
                    if (TextUtils.isEmpty(isFocused) || !isFocused.equals("1")) {
                        binding.ivFollow.setVisibility(View.VISIBLE);
                        binding.tvCancelFollow.setVisibility(View.GONE);
                    } else {
                        binding.ivFollow.setVisibility(View.VISIBLE);
                        binding.tvCancelFollow.setVisibility(View.GONE);
                    }
                    // resolveStatusText must run here, because it sets userId, joinState, status
                    // and followState and also toggles the input, list and sign-up visibility used
                    // by the handlers.
                    String stateText = resolveStatusText(data);
                    // The first background is used only when the resolved label equals the
                    // enrolling label exactly. Every other label, including "", gets the second
                    // background.
                    if (stateText.equals(getString(AppResources.StringIds.enrolling))) {
                        binding.tvSignUp.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));
                    } else {
                        binding.tvSignUp.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_medal_share_bg));
                    }
                    binding.tvSignUp.setText(stateText);
                    // The equipment buffer is rebuilt from this response before being shown, so
                    // repeated loads do not stack text.
                    buildEquipmentText(data);
                    binding.tvEquipment.setText(equipmentText.toString());
                    // Only a limitNumber of exactly "0" shows the plain no-limit text. Any other
                    // value, including empty, formats limitNumberInfo into the people-limit
                    // string. Example: "0" gives no-limit, "12" shows the formatted info.
                    if (TextUtils.isEmpty(data.getLimitNumber()) || !data.getLimitNumber().equals("0")) {
                        binding.tvLimitNumber.setText(String.format(locale, getString(AppResources.StringIds.no_limit_people), data.getLimitNumberInfo()));
                        return;
                    }
                    binding.tvLimitNumber.setText(getString(AppResources.StringIds.no_limit));
                }
            }
        });
    }

    /**
     * Posting through a view runs the change on the main thread 300 ms later, after the list
     * update from loadBoardList has been issued.
     */
    private void scheduleLoadMore(boolean enable) {
        binding.llJoinHint.postDelayed(() -> setLoadMoreEnabled(enable), 300L);
    }

    private void submitScreen(String userId, String tag) {
        // Sends the organizer id with the given tag and shows the server's message whenever status
        // and msg are both present.
        HttpClient.getInstance().postscreen(userId, tag).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    stringHttpResult.getStatus().equals("1");
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * On a response with data, the follow icon goes back to the theme's add icon, the cancel text
     * is hidden and followState becomes "0". A theme mode other than 0 or 1 leaves the icon image
     * unchanged.
     */
    private void cancelFollow(String userId) {
        DialogHelper.showLoadingDialog(this, 5);
        RDClient.getService(MineService.class).requestCancelFollow(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    binding.ivFollow.setVisibility(View.VISIBLE);
                    int mode = ThemeUtils.getThemeMode();
                    if (mode == 0) {
                        binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend1);
                    } else if (mode == 1) {
                        binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend2);
                    }
                    binding.tvCancelFollow.setVisibility(View.GONE);
                    followState = "0";
                }
            }
        });
    }

    /**
     * On a response with data, followState becomes "1" and the followed icon is shown, whatever
     * the theme.
     */
    private void followUser(String userId) {
        DialogHelper.showLoadingDialog(this, 5);
        RDClient.getService(MineService.class).requestCare(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    followState = "1";
                    binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend0);
                }
            }
        });
    }

    /**
     * Fetches the organizer's profile to set the follow icon. resolveStatusText sets followState
     * from the detail right after starting this request, so when this response arrives it
     * overwrites that value.
     */
    private void loadFollowState(String userId) {
        HttpClient.getInstance().requestUserInfo2(userId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                if (userInfoBean.getData() != null && userInfoBean.getStatus().equals("1")) {
                    String isFollow = userInfoBean.getData().getIsFollow();
                    // The switch on hashCode followed by equals maps "0" to 0 and "1" to 1. Any
                    // other value, including one that shares a hash, leaves 65535, so neither
                    // branch runs and the state is left unchanged.
                    char isFollow2 = 65535;
                    switch (isFollow.hashCode()) {
                        case 48:
                            if (isFollow.equals("0")) {
                                isFollow2 = 0;
                                break;
                            }
                            break;
                        case 49:
                            if (isFollow.equals("1")) {
                                isFollow2 = 1;
                                break;
                            }
                            break;
                    }
                    if (isFollow2 == 0) {
                        followState = "0";
                        int mode = ThemeUtils.getThemeMode();
                        if (mode == 0) {
                            binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend1);
                        } else if (mode == 1) {
                            binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend2);
                        }
                    } else if (isFollow2 == 1) {
                        followState = "1";
                        binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend0);
                    }
                }
            }
        });
    }

    /**
     * Looks up the user again so the chat screen gets the id, chat_id, nickname and cover from the
     * profile. A non-"1" status shows the server's message instead.
     */
    private void openChat(String userId) {
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient.getInstance().requestUserInfo2(userId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                DialogHelper.cancelLoadingDialog();
                if (userInfoBean.getData() != null && userInfoBean.getStatus().equals("1")) {
                    Intent intent = new Intent(ActivitiesDetailAty.this, FriendsChatActivity.class);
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
     * Each call replaces the loader and images and restarts the banner, so a reload shows the new
     * image list. Banner clicks do nothing.
     */
    private void setupBanner() {
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerImages);
        binding.banner.start();
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
            }
        });
    }

    private void showReplyDialog(BoardListBean.DataDTO item) {
        // "0" marks the current user's own message, "1" someone else's
        String userType;
        if (item.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
            userType = "0";
        } else {
            userType = "1";
        }
        // The dialog is kept in a field so that the "replys" action in onReplyMenuAction can
        // dismiss it before the adapter opens its own dialog.
        replyDialog = new ReplyDialog(activity, ",", userType);
        replyDialog.setListener((action, extra) -> onReplyMenuAction(item, action, extra));
        if (!replyDialog.isShowing()) {
            replyDialog.show();
        }
    }

    /**
     * Sends the event id and the current userId, which after the detail loads is the organizer's
     * id.
     */
    private void openEnrollmentManage() {
        Intent intent = new Intent(this, ActEnrollmentManageAty.class);
        intent.putExtra("id", activityId);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    /**
     * Chooses the request from the item's current state. "1" sends an unlike ("0"), and any other
     * value, including null, sends a like ("1").
     */
    private void toggleLike(BoardListBean.DataDTO item, int position, BaseQuickAdapter adapter) {
        String id = item.getId();
        if ("1".equals(item.getIsLike())) {
            likeBoardItem("0", id, position, adapter);
        } else {
            likeBoardItem("1", id, position, adapter);
        }
    }

    /**
     * Both failure and success close the loading dialog and show a toast. Neither path changes any
     * field or view here.
     */
    private void addFriend2(String userId) {
        DialogHelper.showLoadingDialog(this, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.has_been_sent));
            }

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.friend_application));
            }
        });
    }

    /**
     * Hides the address row until loadDetail decides whether to show it, then applies one of two
     * colour and icon sets. Any theme mode other than 0 or 1 keeps the layout's own styling.
     */
    private void applyTheme() {
        binding.llAddress.setVisibility(View.GONE);
        int mode = ThemeUtils.getThemeMode();
        if (mode == 0) {
            binding.rlRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.ivBack.setImageResource(AppResources.Drawable2.black_ce);
            binding.ivShare.setImageResource(AppResources.Drawable2.share_ce1);
            binding.tvTitleBar.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.llHeader.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.tvNickname.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.tvActivityTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.tvActivityTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.llLocation.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
            binding.tvAddress.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.tvTime.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.tvLimitNumber.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.tvEquipment.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.viewDivider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.tvEnrollTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.tvEnrollCount.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.ivArrowRight.setImageResource(AppResources.Drawable2.icon_right1);
            binding.tvMessageTitle.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.llInput.setBackgroundColor(getResources().getColor(AppResources.Color2.transparent));
            binding.etMessage.setBackground(getResources().getDrawable(AppResources.Drawable2.et1));
            binding.etMessage.setHintTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.etMessage.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend1);
        } else if (mode == 1) {
            binding.rlRoot.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.ivBack.setImageResource(AppResources.Drawable2.back_19);
            binding.ivShare.setImageResource(AppResources.Drawable2.share_2e1);
            binding.tvTitleBar.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.llHeader.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.tvNickname.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.tvActivityTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.llLocation.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
            binding.tvAddress.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.tvTime.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.tvLimitNumber.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.tvEquipment.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.viewDivider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.tvEnrollTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.tvEnrollCount.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.ivArrowRight.setImageResource(AppResources.Drawable2.icon_right2);
            binding.tvMessageTitle.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.llInput.setBackgroundColor(getResources().getColor(AppResources.Color2.white));
            binding.etMessage.setBackground(getResources().getDrawable(AppResources.Drawable2.et2));
            binding.etMessage.setHintTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.etMessage.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.ivFollow.setImageResource(AppResources.Drawable2.icon_add_friend2);
        }
    }

    private void buildEquipmentText(ActivitiesDetailBean data) {
        // Emptied first because the same builder is reused on every detail load.
        equipmentText.delete(0, equipmentText.length());
        // Codes are split at commas. Code "1" maps to unicycle, "2" to scooter, and anything else
        // to the no-limit text. Example: "1,2" gives "unicycle scooter ", with a trailing space. A
        // single code without a comma, such as "2", gives its one text; an empty value gives the
        // no-limit text.
        if (!TextUtils.isEmpty(data.getLimitEquipmentInfo())) {
            String limitEquipmentInfo = data.getLimitEquipmentInfo();
            for (String str : limitEquipmentInfo.split(",")) {
                if (str.equals("1")) {
                    equipmentText.append(getString(AppResources.StringIds.unicycle)).append(" ");
                } else if (str.equals("2")) {
                    equipmentText.append(getString(AppResources.StringIds.scooter)).append(" ");
                } else {
                    equipmentText.append(getString(AppResources.StringIds.no_limit_car)).append(" ");
                }
            }
            return;
        }
        equipmentText.append(getString(AppResources.StringIds.no_limit_car)).append(" ");
    }

    /**
     * Has side effects as well as returning the button label. It stores userId, followState,
     * joinState and status, and it sets visibility of the follow icon, input row, message list,
     * join hint and sign-up button. data must carry non-null userId and isJoin, because equals is
     * called on both. An empty or unknown status gives "", which loadDetail pairs with the
     * non-enrolling background.
     */
    private String resolveStatusText(ActivitiesDetailBean data) {
        String result = "";
        userId = data.getUserId();
        loadFollowState(userId);
        followState = data.getIsFocused();
        // The organizer cannot follow themselves, so the follow icon is hidden on their own event.
        if (userId.equals(PreferenceUtil.getString("user_id", ""))) {
            binding.ivFollow.setVisibility(View.GONE);
        }
        binding.tvSignUp.setVisibility(View.VISIBLE);
        joinState = data.getIsJoin();
        StringBuilder sb = new StringBuilder();
        sb.append("convertState: mIsJoin：");
        sb.append(joinState);
        // Only joinState "2" shows the message input and board. Every other state shows the join
        // hint instead.
        if (joinState.equals("2")) {
            binding.llInput.setVisibility(View.VISIBLE);
            binding.rvMessage.setVisibility(View.VISIBLE);
            binding.llJoinHint.setVisibility(View.GONE);
        } else {
            binding.llInput.setVisibility(View.GONE);
            binding.rvMessage.setVisibility(View.GONE);
            binding.llJoinHint.setVisibility(View.VISIBLE);
        }
        status = data.getStatus();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("00000: mStatus：");
        sb2.append(status);
        if (!TextUtils.isEmpty(data.getStatus())) {
            String status = data.getStatus();
            char c = 65535;
            // Same hashCode-then-equals mapping as in loadFollowState: "0", "1" and "2" become 0,
            // 1 and 2, and any other value stays 65535 and yields "".
            switch (status.hashCode()) {
                case 48:
                    if (status.equals("0")) {
                        c = 0;
                        break;
                    }
                    break;
                case 49:
                    if (status.equals("1")) {
                        c = 1;
                        break;
                    }
                    break;
                case 50:
                    if (status.equals("2")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                result = getString(AppResources.StringIds.closed);
                // A closed event hides the input even for a member whose joinState is "2".
                binding.llInput.setVisibility(View.GONE);
            } else if (c == 1) {
                result = getString(AppResources.StringIds.have_in_hand);
            } else if (c == 2) {
                result = getString(AppResources.StringIds.enrolling);
                if (userId.equals(PreferenceUtil.getString("user_id", ""))) {
                    binding.tvSignUp.setVisibility(View.GONE);
                } else if (data.getIsJoin().equals("1")) {
                    result = getString(AppResources.StringIds.reviewed);
                } else if (data.getIsJoin().equals("0")) {
                    result = getString(AppResources.StringIds.enrolling);
                } else {
                    result = getString(AppResources.StringIds.registered);
                }
            }
        }
        return result;
    }

    /**
     * Requests page pageIndex with size 10. Example with total 25: page 1 loads 10, 25 >= 10 moves
     * pageIndex to 2 and keeps load-more on. Page 3 brings the count to 25, so pageIndex becomes 4
     * and load-more is turned off because 25 is not greater than 25. If the total falls below the
     * loaded count, the adapter is told loading has ended. An empty result leaves the paging state
     * unchanged. total must be a decimal string for parseInt.
     */
    private void loadBoardList() {
        HttpClient.getInstance().requestBoardList("" + pageIndex, "10", activityId).subscribe(new ProgressSubscriber<BoardListBean>() {
            @Override
            public void onNext(BoardListBean voteBean) {
                DialogHelper.cancelLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("获取留言列表  : voteBean：");
                sb.append(new Gson().toJson(voteBean));
                if (voteBean != null && voteBean.getData() != null) {
                    List<BoardListBean.DataDTO> data = voteBean.getData();
                    if (pageIndex == 1) {
                        boardItems.clear();
                    }
                    total = Integer.parseInt(voteBean.getTotal());
                    boardItems.addAll(data);
                    if (boardItems.size() > 0) {
                        if (total >= boardItems.size()) {
                            pageIndex += 1;
                        } else {
                            messageAdapter.loadMoreEnd();
                        }
                        scheduleLoadMore(total > boardItems.size());
                    }
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Replaces the list with a single page of the given size and leaves pageIndex and the
     * load-more state untouched. After a report it is called with the current item count so every
     * loaded message is refreshed in one request.
     */
    private void loadBoardPage(int page, int size) {
        HttpClient.getInstance().requestBoardList("" + page, "" + size, activityId).subscribe(new ProgressSubscriber<BoardListBean>() {
            @Override
            public void onNext(BoardListBean voteBean) {
                DialogHelper.cancelLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("获取留言列表  : voteBean：");
                sb.append(new Gson().toJson(voteBean));
                if (voteBean != null && voteBean.getData() != null) {
                    List<BoardListBean.DataDTO> data = voteBean.getData();
                    boardItems.clear();
                    boardItems.addAll(data);
                    messageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Posts under detailId, so it depends on the detail having loaded. When the status is "1", the
     * board reloads from page 1 so the new message appears.
     */
    private void postBoardMessage(String content, String type) {
        HttpClient.getInstance().board(detailId, content, type).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                DialogHelper.cancelLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("onNext: stringHttpResult：");
                sb.append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    ToastUtils.show(stringHttpResult.getMsg());
                    if (stringHttpResult.getStatus().equals("1")) {
                        pageIndex = 1;
                        loadBoardList();
                    }
                }
            }
        });
    }

    /**
     * The enrolment count, the right arrow and the enrolment title all open enrolment management,
     * but only for the organizer. The cover image opens the publisher profile and the club name
     * opens the club.
     */
    private void bindListeners() {
        binding.ivFollow.setOnClickListener(view -> onFollowButtonClick(view));
        binding.tvCancelFollow.setOnClickListener(view -> onCancelFollowClick(view));
        binding.tvSignUp.setOnClickListener(view -> onSignUpClick(view));
        binding.llLocation.setOnClickListener(view -> onLocationClick(view));
        binding.llAddress.setOnClickListener(view -> onCopyAddressClick(view));
        binding.tvEnrollCount.setOnClickListener(view -> onEnrollCountClick(view));
        binding.ivArrowRight.setOnClickListener(view -> onRightArrowClick(view));
        binding.tvEnrollTitle.setOnClickListener(view -> onOrganizerNameClick(view));
        binding.ivShare.setOnClickListener(view -> onShareClick(view));
        binding.coverImage.setOnClickListener(view -> onPublisherClick(view));
        binding.tvClubName.setOnClickListener(view -> onClubClick(view));
    }

    /**
     * Needs the user's stored location and the event's coordinates. If any of the four is empty, a
     * position error is toasted and no dialog opens.
     */
    private void onLocationClick(View view) {
        String valueLng = PreferenceUtil.getString("key_location_lng", "");
        String valueLat = PreferenceUtil.getString("key_location_lat", "");
        if (TextUtils.isEmpty(valueLng) || TextUtils.isEmpty(valueLat) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtils.show(getString(AppResources.StringIds.abnormal_position));
            return;
        }

        NavigationDialog dialog = new NavigationDialog(this);
        if (!dialog.isShowing()) {
            dialog.setCallback(type -> openNavigation(valueLat, valueLng, dialog, type));
            dialog.show();
        }
    }

    /**
     * Copies the event address when present. Otherwise it toasts the no-data text.
     */
    private void onCopyAddressClick(View view) {
        if (!TextUtils.isEmpty(address)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", address);
            clipboard.setPrimaryClip(clip);
            ToastUtils.show(getString(AppResources.StringIds.copy_success_hint));
            return;
        }
        ToastUtils.show(getString(AppResources.StringIds.no_data));
    }

    private void onEnrollCountClick(View view) {
        String userId1 = PreferenceUtil.getString("user_id", "");
        // userId must be set, from the Intent or the detail, because equals is called on it.
        if (userId.equals(userId1)) {
            openEnrollmentManage();
        }
    }

    private void onRightArrowClick(View view) {
        String userId1 = PreferenceUtil.getString("user_id", "");
        if (userId.equals(userId1)) openEnrollmentManage();
    }

    private void onOrganizerNameClick(View view) {
        String userId1 = PreferenceUtil.getString("user_id", "");
        if (userId.equals(userId1)) openEnrollmentManage();
    }

    /**
     * Delegates to previewCover, which reads the first banner image URL only when at least one
     * exists.
     */
    private void onShareClick(View view) {
        previewCover();
    }

    /**
     * Opens the publisher profile with the event cover as the head image, an empty name fallback,
     * and empty follow, sign and friend extras.
     */
    private void onPublisherClick(View view) {
        Intent intent = new Intent(this, MovingPersionInfoAty2.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", organizerName != null ? organizerName : "");
        intent.putExtra("head_img", coverUrl);
        intent.putExtra("isFllow", "");
        intent.putExtra("sign_name", "");
        intent.putExtra("isFriend", "");
        startActivity(intent);
    }

    /**
     * clubId comes from the detail and is null until it loads.
     */
    private void onClubClick(View view) {
        Intent intent = new Intent(this, ClubDetailsAty2.class);
        intent.putExtra("id", clubId);
        intent.putExtra("otherUserId", "");
        startActivity(intent);
    }

    /**
     * Only tag "0" submits, sending the organizer id with tag "1". Any other tag closes the
     * confirm dialog.
     */
    private void onReportDialogResult(ConfirmDialog2 reportDialog, String tag) {
        if (tag.equals("0")) {
            submitScreen(userId, "1");
        } else {
            reportDialog.dismiss();
        }
    }

    /**
     * Tag "0" unfollows when followState is "1" and follows otherwise, but only when userId is
     * known. Tag "1" opens the chat. Tag "2" asks for confirmation before reporting. Any other tag
     * dismisses the action dialog.
     */
    private void onFollowDialogResult(FriendActionDialog dialog, String tag) {
        if (tag.equals("0")) {
            if (!TextUtils.isEmpty(userId)) {
                if ("1".equals(followState))
                    cancelFollow(userId);
                 else
                    followUser(userId);
            }
        } else if (tag.equals("1")) {
            openChat(userId);

        } else if (tag.equals("2")) {
            ConfirmDialog2 reportDialog = new ConfirmDialog2(this, null);
            if (!reportDialog.isShowing()) {
                reportDialog.setCallback(code -> onReportDialogResult(reportDialog, code));
                reportDialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    private void onFollowButtonClick(View view) {
        StringBuilder sb = new StringBuilder();
        sb.append("initListener: isFocused：");
        sb.append(followState);
        // The dialog receives the current followState, and its tag "0" later flips that state
        // through onFollowDialogResult.
        FriendActionDialog dialog = new FriendActionDialog(this, followState, "");
        if (!dialog.isShowing()) {
            dialog.setCallback(c -> onFollowDialogResult(dialog, c));
            dialog.show();
        }
    }

    private void onCancelFollowClick(View view) {
        if (!TextUtils.isEmpty(userId))
            cancelFollow(userId);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return super.dispatchKeyEvent(event);
        }
        // Enter hides the keyboard and posts the typed message to the board
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        String content = binding.etMessage.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            postBoardMessage(content, "0");
        }
        binding.etMessage.setText("");
        return true;
    }

    /**
     * Deletes by message id and, on any non-null body, reloads the board from page 1.
     */
    public void deleteBoard(String id) {
        RDClient.getService(MineService.class).delBoard(PreferenceUtil.getString("token", ""), id).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null) {
                    ToastUtils.show(getString(AppResources.StringIds.tv_delete_success));
                    pageIndex = 1;
                    loadBoardList();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The self-reference is set right after the layout is inflated because later helpers and
        // callbacks use it as their Context.
        binding = (AtyActivitiesDetailBinding) DataBindingUtil.setContentView(this, AppResources.Layout.aty_activities_detail);
        activity = this;
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyThemeColor(this);
        Intent intent = getIntent();
        if (intent != null) {
            activityId = intent.getStringExtra("id");
            userId = intent.getStringExtra("otherUserId");
            // The first board request starts here, before messageAdapter is created a few lines
            // below. The response callback is what uses the adapter.
            loadBoardList();
        }
        binding.ivBack.setOnClickListener((view) -> onBackClick(view));
        enrollmentAdapter = new EnrollmentAdapter(enrollUsers, this, "0");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvEnrollment.setLayoutManager(layoutManager);
        binding.rvEnrollment.setAdapter(enrollmentAdapter);
        // detailId is still null at this point. loadDetail passes the real value later through
        // setReportType.
        messageAdapter = new MessageAdapter(boardItems, "", detailId);
        LinearLayoutManager messageLayoutManager = new LinearLayoutManager(this);
        binding.rvMessage.setLayoutManager(messageLayoutManager);
        binding.rvMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        messageAdapter.setEnableLoadMore(true);
        messageAdapter.setOnLoadMoreListener(this, binding.rvMessage);
        // After a report, the loaded messages are refetched at their current count so a reported
        // message's new state shows without changing the page.
        messageAdapter.setReportListener(new MessageAdapter.OnReportListener() {
            @Override
            public void onReported() {
                loadBoardPage(1, boardItems.size());
            }
        });
        bindListeners();
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging once the screen is destroyed.
        binding.banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, not only on create.
        loadDetail();
    }

    @Override
    public void onLoadMoreRequested() {
        loadBoardList();
    }

    public void previewCover() {
        if (bannerImages.size() > 0) {
            String imageUrl = bannerImages.get(0);
        }
    }


    /**
     * Image loader for the banner. Inner, so it can reach the application, and it rounds corners
     * by 8 dp converted to pixels.
     */
    public class GlideImageLoader extends ImageLoader {
        RoundedCornersTransform transformation;

        public GlideImageLoader() {
            transformation = new RoundedCornersTransform(getApplication(), ThemeUtils.dp2px(getApplication(), 8));
        }

        @Override
        public ImageView createImageView(Context context) {
            // Banner pages are SimpleDraweeView instances, and displayImage loads into them
            // through the helper loader with the rounded-corner transform.
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            return imageView;
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            new unnamed.GlideImageLoader().loadObjectWithOptions(context, path, imageView, transformation);
        }
    }


}
