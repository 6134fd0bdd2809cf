/*
 * Shows one post with its author, text, media, like, collect, reply and share counts and its list
 * of replies, and lets the user like, collect, follow, reply, report or delete it. onCreate binds
 * the layout, registers with EventBus, runs onInitView and onInitData, then calls resetInputState,
 * whose loadMovingDetail request fills the field moving. bindMovingDetail then fills the views and
 * setupReplyList builds the reply list. Each toggle sends a request through HttpClient and, on
 * status "1", updates both moving's flag and the view, so the next click sends the opposite
 * request. Video thumbnails are taken on a background thread, handed to videoHandler on the main
 * thread and cached by URL in urlList.
 */
package com.weldabex.dlc.activity.moving;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MovingImagePhotoAdp2;
import com.weldabex.dlc.adapter.MovingInfoAgreeAdp;
import com.weldabex.dlc.adapter.MovingInfoRvAdp2;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean3;
import com.weldabex.dlc.bean.MovingFirstBean3;
import com.weldabex.dlc.bean.MovingImgBean3;
import com.weldabex.dlc.bean.MovingLikeBean;
import com.weldabex.dlc.bean.MovingLikeBean3;
import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingSecondBean3;
import com.weldabex.dlc.bean.MovingUserBean3;
import com.weldabex.dlc.bean.VedioBean;
import com.weldabex.dlc.databinding.AtyCommentOnBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.util.AppBarStateChangeListener;
import com.weldabex.dlc.util.LinearLayoutManagerWithSmoothScroller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionDialog;
import unnamed.AndroidUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import unnamed.ShareUtils;
import org.greenrobot.eventbus.Subscribe;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * onClick below handles the action views registered in onInitData, choosing the branch by the
 * clicked view's id.
 */
public class CommentOnAty extends BaseActivity implements View.OnClickListener {
    /**
     * Adapter for the post's media list. It is created in bindMovingDetail only when the post has
     * media, so it is still null when onInitData first sets it on photoRv.
     */
    private MovingImagePhotoAdp2 imgAdp;
    /**
     * Built in bindMovingDetail from the liker avatars, and only when at least one avatar was
     * found.
     */
    private MovingInfoAgreeAdp rgAdp;
    private MovingInfoRvAdp2 rvAdp;
    /**
     * Replaced by moving.getImgs() on each bind. The media click listeners read it by adapter
     * position, so it must stay in step with the adapter that is shown.
     */
    private ArrayList<MovingImgBean3> imgs;
    /**
     * Holds reply beans, not likes. It is replaced by moving.getReplyGroup() on each bind, and
     * reply-row positions from the adapter index into it.
     */
    private ArrayList<MovingReplyBean3> likes;
    private ArrayList<MovingLikeBean> likes2;
    /**
     * Created empty in onInitView. getLikeAvatars returns null while it is empty, and the author
     * name for the profile screen is looked up in it.
     */
    private ArrayList<MovingUserBean3> users;
    /**
     * Set from the loaded post's user id and passed to the profile screen when the avatar is
     * tapped, so it is null until the first detail response arrives.
     */
    private String authorId;
    private Dialog secondDialog;
    /**
     * The server flags are compared as yes.equals(flag), so a null or unknown flag counts as "not
     * set".
     */
    private final String yes = "1";
    private final String no = "0";
    protected AtyCommentOnBinding binding;
    /**
     * Id of the post on screen. It is read from the application object in onInitView and used for
     * the detail request, for deletion and as the target of top-level comments.
     */
    protected String movingId;
    /**
     * The post currently shown. It stays null until a detail response with a non-empty list
     * arrives, which is why every toggle in onClick checks it first. The update*Ui methods write
     * its flags back.
     */
    MovingSecondBean3 moving;
    private final int typeLike = 1;
    private final int typeCollect = 2;
    private final int typeCare = 3;
    private final int typeShare = 4;
    /**
     * Created as a field, so it binds to the looper of the thread that builds the activity. Each
     * message goes to dispatchMessage.
     */
    private MessageHandler mHandler = new MessageHandler();
    private final int pageSize = 10;
    /**
     * Set to "1" when the user picks "reply" on a comment.
     */
    private String replyMode = "0";
    /**
     * Changed only on the EXPANDED and COLLAPSED states. While the bar sits between them, the last
     * full state is kept, and the reply button acts on that.
     */
    private Boolean isAppBarExpanded = Boolean.TRUE;

    /**
     * Adjusts the local count by one instead of reloading the post. For example, "12" becomes 13
     * when liked, shown as " 13" with a leading space that separates it from the icon. It needs
     * moving to be loaded already. A count that StringUtil.str2Int cannot read is replaced by whatever
     * value that method returns.
     */
    private void updateLikeUi(boolean liked) {
        int likeCount = StringUtil.str2Int(moving.getLikeCount());
        if (liked) {
            likeCount += 1;
            moving.setIsLike(yes);
            binding.agreeTv.setText(" " + likeCount);
            // Only theme modes 0 and 1 have icon sets. Any other mode updates the text and flag
            // but leaves the current icon in place.
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
            } else if (theme == 1) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
            }
        } else {
            likeCount -= 1;
            moving.setIsLike(no);
            binding.agreeTv.setText(" " + likeCount);
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
            } else if (theme == 1) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
            }
        }
        // Writing the count back makes the next toggle start from the shown number. For example,
        // liking 12 gives 13, and un-liking then gives 12 again without a reload.
        moving.setLikeCount(String.valueOf(likeCount));
    }

    /**
     * Flips moving's follow flag, so the next tap on care_tv sends the opposite request, and swaps
     * the button's label and background to match.
     */
    private void updateFollowUi(boolean follow) {
        if (follow) {
            moving.setIsFollow(yes);
            binding.careTv.setText(AppResources.StringIds.care_moving_cared);
            binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_selected);
        } else {
            moving.setIsFollow(no);
            binding.careTv.setText(AppResources.StringIds.care_moving);
            binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal);
        }
    }

    /**
     * Changes only the flag and the icon. The number next to the icon is not touched here, because
     * bindMovingDetail fills it from the follow count.
     */
    private void updateCollectUi(boolean collect) {
        if (collect) {
            moving.setIsCollect(yes);
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
            } else if (theme == 1) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
            }
        } else {
            moving.setIsCollect(no);
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
            } else if (theme == 1) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
            }
        }
    }

    /**
     * Deletes the post on the server. On status "1" it toasts, posts a DeleteMovingBean with this
     * id over EventBus so other screens can drop the post, and closes this screen. Any other
     * status shows the server message. A null result, or one with a null status or message, does
     * nothing here.
     */
    private void deleteMoving() {
        HttpClient.getInstance().requestDeleteMoving(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.moving_deleted));
                        DeleteMovingBean db = new DeleteMovingBean();
                        db.setMovingId(movingId);
                        EventBus.getDefault().post(db);/*发送通知*/
                        finish();
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Reassigned on each showDeleteDialog call. The button listeners read the field when clicked,
     * so they act on the dialog shown last.
     */
    private Dialog deleteDialog;

    /**
     * Builds and shows a centred confirmation dialog. It is opened through backClickListener,
     * which onInitData passes to setTitleBar.
     */
    private void showDeleteDialog() {
        deleteDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen2);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(AppResources.Layout.dialog_quit_account);
        ((TextView) deleteDialog.findViewById(AppResources.Id.reminder_tv)).setText(AppResources.StringIds.delete_moving_reminder);
        deleteDialog.findViewById(AppResources.Id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.findViewById(AppResources.Id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.findViewById(AppResources.Id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown before the request starts. The confirmation closes
                // straight after, because deleteMoving only starts an asynchronous request.
                DialogHelper.showLoadingDialog(CommentOnAty.this, 4);
                deleteMoving();
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(true);
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager m = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog is 85% of the screen width, truncated to whole pixels. For example, a
        // 1080-pixel display gives 918.
        params.width = (int) (displayMetrics.widthPixels * 0.85);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        deleteDialog.show();
    }

    /**
     * Forwards every message to the activity's dispatchMessage, so message handling lives in one
     * place.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommentOnAty.this.dispatchMessage(msg);
        }
    }

    /**
     * Handles result codes. A positive code is a success and its negative is the matching failure,
     * whose obj holds the text to toast. Code 138 carries a MovingCommBean3 detail response, and
     * codes 153 and 142 are the delete and comment results. Any exception, such as a failed cast
     * of obj, is caught and dropped.
     */
    private void dispatchMessage(Message mag) {
        try {
            // The loading dialog is cancelled for every message, including unknown codes, before
            // the switch runs.
            DialogHelper.cancelLoadingDialog();
            switch (mag.what) {
                case 137:
                    ToastUtils.show((String) mag.obj);
                    // After a like succeeds, the count and icon are updated locally instead of
                    // reloading the post.
                    updateLikeUi(true);
                    break;
                case -137:
                    ToastUtils.show((String) mag.obj);
                    break;
                case 151:
                    ToastUtils.show((String) mag.obj);
                    updateLikeUi(false);
                    break;
                case -151:
                    ToastUtils.show((String) mag.obj);
                    break;
                case 135:
                    Logger.debug("关注成功");
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    updateFollowUi(true);
                    //通知更新动态列表
                    EventBus.getDefault().post(new MovingSecondBean2());
                    break;
                case -135:
                    Logger.debug("关注失败");
                    ToastUtils.show((String) mag.obj);
                    // The failure path also posts the refresh event, so a listening list reloads
                    // even when following failed.
                    EventBus.getDefault().post(new MovingSecondBean2());
                    break;
                case 149:
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    updateFollowUi(false);
                    break;
                case -149:
                    ToastUtils.show((String) mag.obj);
                    break;
                case 136:
                    ToastUtils.show((String) mag.obj);
                    updateCollectUi(true);
                    break;
                case -136:
                    ToastUtils.show((String) mag.obj);
                    break;
                case 150:
                    ToastUtils.show((String) mag.obj);
                    updateCollectUi(false);
                    break;
                case -150:
                    ToastUtils.show((String) mag.obj);
                    break;
                case -138:
                    ToastUtils.show((String) mag.obj);
                    break;
                // Takes the same path as loadMovingDetail's onNext. The first entry of
                // comment_list is treated as the post itself.
                case 138:
                    Logger.info("动态详情成功");
                    DialogHelper.cancelLoadingDialog();
                    MovingCommBean3 movingCommBean3 = (MovingCommBean3) mag.obj;
                    if (movingCommBean3 == null) return;
                    MovingFirstBean3 movingFirstBean3 = movingCommBean3.getData();
                    if (movingFirstBean3 == null) {
                        return;
                    }
                    ArrayList<MovingSecondBean3> list = movingFirstBean3.getComment_list();
                    // A null or empty list returns before moving is assigned, so the previously
                    // shown post and its views stay as they were.
                    if (list == null || list.size() == 0) return;/*空数据*/
                    moving = list.get(0);
                    if (moving != null) {
                        authorId = moving.getUserid();
                        bindMovingDetail(moving);
                    }
                    break;
                case 153:
                    ToastUtils.show(getString(AppResources.StringIds.moving_deleted));
                    DeleteMovingBean db = new DeleteMovingBean();
                    db.setMovingId(movingId);
                    EventBus.getDefault().post(db);/*发送通知*/
                    // Same steps as a successful deleteMoving: notify the other screens, then
                    // close this one.
                    finish();
                    break;
                case -153:
                    ToastUtils.show((String) mag.obj);
                    break;
                case 142:
                    // A successful comment clears the input, closes the keyboard and reloads the
                    // post, which brings in the new reply.
                    resetInputState();
                    break;
                case -142:
                    ToastUtils.show((String) mag.obj);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // ignored
        }
    }


    @Override
    protected void onInitView() {
        // The post to show comes from a field on the application object, not from the Intent, so
        // whoever opens this screen has to set that field first.
        movingId = DlcApplication.instance.movingId;
        imgs = new ArrayList<>();
        likes = new ArrayList<>();
        users = new ArrayList<>();
        userNameResolver = new ReplySpanBuilder();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // backClickListener goes to the title bar here, so the control it is attached to opens the
        // delete confirmation instead of a plain back action.
        setTitleBar(this, AppResources.StringIds.reply_moving, true, null, backClickListener);
        // Every view registered here shares the activity's onClick. A view whose id has no branch
        // there, such as recyclerView, does nothing.
        binding.headImg.setOnClickListener(this);
        binding.careTv.setOnClickListener(this);
        binding.movingBtHf.setOnClickListener(this);
        binding.scLl.setOnClickListener(this);
        binding.agreeLl.setOnClickListener(this);
        binding.replyLl.setOnClickListener(this);
        binding.moreLl.setOnClickListener(this);
        binding.imgReport.setOnClickListener(this);
        binding.recyclerView.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);  // 默认是垂直线性布局
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        //图片适配器
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);  // 默认是垂直线性布局
        //设置布局
        binding.photoRv.setLayoutManager(linearLayoutManager2);
        //设置适配器
        binding.photoRv.setAdapter(imgAdp);
        // A long press copies the whole post text to the clipboard as plain text.
        binding.movingContentTv.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                // 将文本内容放到系统剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", binding.movingContentTv.getText().toString());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(getString(AppResources.StringIds.copy_success_hint));
                // Returning false leaves the long click unconsumed, so the view's own long-click
                // handling can still run after the copy.
                return false;
            }
        });
        // The Done key hides the keyboard and swaps the input row back to the action row. Unlike
        // resetInputState, it keeps the typed text and does not reload.
        binding.movingEtHf.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // inputMethodManager is assigned when the input row is opened, and opening
                    // that row is what makes this edit box reachable.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    binding.movingBtHf.setVisibility(View.VISIBLE);
                    binding.movingEtHf.setVisibility(View.GONE);
                    binding.movingIvFs.setVisibility(View.GONE);
                    binding.scLl.setVisibility(View.VISIBLE);
                    binding.agreeLl.setVisibility(View.VISIBLE);
                    binding.replyLl.setVisibility(View.VISIBLE);
                    binding.moreLl.setVisibility(View.VISIBLE);
                    // Returning true consumes Done. Other editor actions fall through to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        // 设置AppBarLayout的状态变化监听器
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    isAppBarExpanded = true;
                } else if (state == State.COLLAPSED) {
                    isAppBarExpanded = false;
                }
            }
        });
    }

    /**
     * 恢复评论输入框状态
     */
    private void resetInputState() {
        //显示加载框
        DialogHelper.showLoadingDialog(this, 4);
        // Clearing the text here means a reply already sent cannot be sent again from the same
        // input.
        binding.movingEtHf.setText("");
        // The null check is needed because onCreate calls this before any code has fetched the
        // input method manager.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.movingEtHf.getApplicationWindowToken(), 0);
        }
        // Restores the default bottom bar: the reply button and the four action groups are
        // visible, while the edit box and send icon are hidden.
        binding.movingBtHf.setVisibility(View.VISIBLE);
        binding.movingEtHf.setVisibility(View.GONE);
        binding.movingIvFs.setVisibility(View.GONE);
        binding.scLl.setVisibility(View.VISIBLE);
        binding.agreeLl.setVisibility(View.VISIBLE);
        binding.replyLl.setVisibility(View.VISIBLE);
        binding.moreLl.setVisibility(View.VISIBLE);
        // Reloads the post so counts and replies match the server. Because onCreate calls
        // resetInputState, this is also the screen's first load.
        loadMovingDetail();
    }

    /**
     * 回复评论
     */
    private void sendReply(String commentId, String commentReplyUserid, String content) {
        // Posts text under commentId with an optional reply-user id. A top-level comment passes
        // movingId and null. On status "1" the input is reset and the post reloaded. Otherwise the
        // server message is shown and the typed text stays.
        HttpClient.getInstance().requestReply(commentId, commentReplyUserid, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        resetInputState();
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 点赞
     */
    private void agreeMoving(String commentId) {
        // On status "1" the like count and icon are updated locally. The server message is toasted
        // on success and on failure alike.
        HttpClient.getInstance().requestAgree(commentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        updateLikeUi(true);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    private void cancelAgree(String commentId) {
        // Mirrors agreeMoving. On status "1" the count drops by one and the outline icon returns.
        HttpClient.getInstance().requestCancelAgree(commentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        updateLikeUi(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelCare(String followUserid) {
        // On status "1" the button returns to the unfollowed look with a fixed toast. Other
        // statuses show the server message.
        HttpClient.getInstance().requestCancelCare(followUserid).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        updateFollowUi(false);
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(String momentId) {
        // On status "1" the collect icon returns to its outline form. The server message is shown
        // whatever the status.
        HttpClient.getInstance().requestCancelCollect(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        updateCollectUi(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 关注
     */
    private void careUser(String followUserid) {
        // On success it also posts a MovingSecondBean2 event, the same signal dispatchMessage
        // sends after following, so listening screens can refresh.
        HttpClient.getInstance().requestCare(followUserid).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.care_success));
                        updateFollowUi(true);
                        EventBus.getDefault().post(new MovingSecondBean2());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void collectMoving(String momentId) {
        // On status "1" the collect icon switches to its active form. The server message is shown
        // whatever the status.
        HttpClient.getInstance().requestCollect(momentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        updateCollectUi(true);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 新动态详情
     */
    private void loadMovingDetail() {
        // Fetches the post by movingId. A null response, null data or empty comment_list returns
        // early and leaves the current screen untouched. Otherwise the first list entry becomes
        // moving and is bound.
        HttpClient.getInstance().requestMovingInfoNew(movingId).subscribe(new ProgressSubscriber<MovingCommBean3>() {
                    @Override
                    public void onNext(MovingCommBean3 movingCommBean3) {
                        if (movingCommBean3 == null || movingCommBean3.getData() == null)
                            return;
                        MovingFirstBean3 movingFirstBean3 = movingCommBean3.getData();
                        if (movingFirstBean3 == null) {
                            return;
                        }
                        ArrayList<MovingSecondBean3> list = movingFirstBean3.getComment_list();
                        if (list == null || list.size() == 0) return;/*空数据*/
                        // The post is the first entry in comment_list. Its replies come later from
                        // getReplyGroup on that same entry.
                        moving = list.get(0);
                        if (moving != null) {
                            authorId = moving.getUserid();
                            bindMovingDetail(moving);
                        }
                    }

                }
        );
    }

    /**
     * Cache of extracted video thumbnails, matched by URL. videoHandler appends to it on the main
     * thread, and findVideoIndex searches it so a rebind of the same video reuses the frame.
     */
    private List<VedioBean> urlList = new ArrayList<>();

    /**
     * Holds the last bitmap from a video frame, the cache or the first image download, and is
     * written from the background threads as well as the main thread.
     */
    private Bitmap bitmap00;

    /**
     * Fills every view from one post. The order is delete and report controls, name and avatar,
     * time, text, liker avatars, follow button, the four counters with theme icons, media, and
     * finally the reply list.
     */
    private void bindMovingDetail(MovingSecondBean3 moving) {
        if (moving == null) return;
        // This local shadows the field of the same name. The field is set by the callers before
        // this method runs.
        String authorId = moving.getUserid();
        // When the stored user id matches the author, the title bar's right text becomes a red
        // delete label and the report icon is hidden.
        String userId = PreferenceUtil.getString("user_id", "");
        if (userId != null) {
            if (userId.equals(authorId)) {
                /*和当前登录用户一致*/
                setRightText(this, AppResources.StringIds.delete);
                setRightTextColor(this, AppResources.Color2.delete_moving);
                binding.imgReport.setVisibility(View.GONE);
            }
        }
        String niceName = moving.getNickname();
        binding.niceNameTv.setText(niceName);
        String imgUrl = moving.getCover();
        if (!StringUtil.isStringNull(imgUrl)) {
            new GlideImageLoader().loadObjectTransformedAvatar(this, imgUrl, binding.headImg);
        }
        String time = moving.getUpdatetime();
        // Picks the age text. Under an hour it shows minutes, with 0 shown as 1, so a post from 20
        // seconds ago reads as 1 plus the minutes suffix. At 24 hours or more it shows the
        // formatted date. Otherwise it shows whole hours, for example 5 plus the hours suffix.
        int hours = AndroidUtils.hoursSinceDate(time);
        if (hours == 0) {
            int min = AndroidUtils.minutesSinceDate(time);
            binding.timeTv.setText((min == 0 ? 1 : min) + getString(AppResources.StringIds.before_min));
        } else if (hours >= 24) {
            binding.timeTv.setText(AndroidUtils.formatDateFromString(time));
        } else {
            binding.timeTv.setText(hours + getString(AppResources.StringIds.hour_time_ago));
        }
        String content = moving.getContent();
        if (StringUtil.isStringNull(content)) {
            binding.movingContentTv.setVisibility(View.GONE);
        } else {
            binding.movingContentTv.setText(content);
            binding.movingContentTv.setVisibility(View.VISIBLE);
        }
        // The text is set again here in both branches. Whether the view is shown was already
        // decided above.
        binding.movingContentTv.setText(content);
        ArrayList<MovingLikeBean3> likeList = moving.getLikeGroup();
        // The result is null when there are no users or no likes, and then the liker strip is
        // hidden.
        ArrayList<String> avatars = getLikeAvatars(likeList);
        if (avatars != null && avatars.size() != 0) {
            rgAdp = new MovingInfoAgreeAdp(avatars, this);
        } else {
            binding.agreeLayout.setVisibility(View.GONE);
        }
        //自己不显示关注
        boolean isSelf = ReplySpanBuilder.isSelf(moving.getUserid());
        // The follow button is hidden on the user's own post.
        if (isSelf) binding.careTv.setVisibility(View.GONE);
        else binding.careTv.setVisibility(View.VISIBLE);
        String isFollow = moving.getIsFollow();
        // Only the followed look is applied here. A post that is not followed keeps whatever look
        // the button already has.
        if (yes.equals(isFollow)) {
            binding.careTv.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_care_selected));
            binding.careTv.setText(AppResources.StringIds.care_moving_cared);
        }
        String isCollect = moving.getIsCollect();

        // The number beside the collect icon comes from getFollow_count, and updateCollectUi does
        // not change it.
        binding.scTv.setText("" + moving.getFollow_count());
        if (yes.equals(isCollect)) {
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
            } else if (theme == 1) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
            }
        } else {
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
            } else if (theme == 1) {
                binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
            }
        }

        String isLike = moving.getIsLike();
        String likeCount = moving.getLikeCount();
        // The like count is shown as the raw string with a leading space. updateLikeUi later
        // parses that string to step it up or down.
        if (yes.equals(isLike)) {
            binding.agreeTv.setText(" " + likeCount);
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
            } else if (theme == 1) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
            }
        } else {
            binding.agreeTv.setText(" " + likeCount);
            int theme = ThemeUtils.getThemeMode();
            if (theme == 0) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
            } else if (theme == 1) {
                binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
            }
        }
        String reply = moving.getReplyCount();
        binding.replyTv.setText(" " + reply);
        int theme = ThemeUtils.getThemeMode();
        if (theme == 0) {
            binding.replyTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
        } else if (theme == 1) {
            binding.replyTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
        }
        binding.moreIv.setText(" " + moving.getShare_count());
        int theme2 = ThemeUtils.getThemeMode();
        if (theme2 == 0) {
            binding.moreIv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
        } else if (theme2 == 1) {
            binding.moreIv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
        }

        //绑定图片适配器
        imgs = moving.getImgs();
        // A media adapter is set first. The branch below replaces it, or hides the list for a
        // single video.
        if (imgs != null && imgs.size() != 0) {
            imgAdp = new MovingImagePhotoAdp2(imgs, this);
            binding.photoRv.setAdapter(imgAdp);
        }
        if (imgs != null && imgs.size() != 0) {
            // A single item whose type contains "video" is shown as one thumbnail with a play
            // handler. Anything else goes to the photo list.
            if (imgs.size() == 1 && imgs.get(0).getType().contains("video")) {
                final String videoUrl = imgs.get(0).getUrl();
                if (!StringUtil.isStringNull(videoUrl)) {
                    // A cache hit reuses the stored frame. A miss starts VideoFrameLoader, whose
                    // result reaches the view through videoHandler.
                    int index1 = findVideoIndex(videoUrl);
                    if (index1 == -1) {
                        new VideoFrameLoader(videoUrl, binding.videoIv).start();
                    } else {
                        Logger.info("index = " + index1);
                        Logger.info("urlList.get(mPosition).getBitmap() = " + urlList.get(index1).getBitmap());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        Bitmap bitmap01 = urlList.get(index1).getBitmap();
                        // The cached frame is PNG-encoded into bytes so the same byte-loading path
                        // as videoHandler can draw it. PNG is lossless, so the quality value 100
                        // does not change the output.
                        bitmap01.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        new GlideImageLoader().loadBytesImage(this, bytes, binding.videoIv);
                        bitmap00 = bitmap01;
                    }
                }
                // Tapping the thumbnail opens the player with the video URL and the whole post
                // under the "danmu" extra.
                binding.videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(CommentOnAty.this, VideoPlayAty.class);
                        i.putExtra("video_url", videoUrl);
                        i.putExtra("danmu", moving);
                        startActivity(i);
                    }
                });
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.photoRv.setVisibility(View.GONE);
            } else {
                // This branch covers several items, or one item that is not a video. The first
                // item's URL is downloaded in the background into bitmap00.
                String url = imgs.get(0).getUrl();
                loadImageBitmap(url);
                MovingImagePhotoAdp2 adp = new MovingImagePhotoAdp2(imgs, this);
                // Each tap is routed by the item's type. Videos open the player, and other items
                // open the photo viewer at the tapped position.
                adp.setOnImageClickListener(new MovingImagePhotoAdp2.OnImageClickListener2() {
                    @Override
                    public void onImageClick(int position) {
                        String type = imgs.get(position).getType();
                        if (type != null && type.contains("video")) {
                            Intent i = new Intent(CommentOnAty.this, VideoPlayAty.class);
                            i.putExtra("video_url", imgs.get(position).getUrl());
                            i.putExtra("danmu", moving);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(CommentOnAty.this, PhotoScanAty.class);
                            Bundle bundle = new Bundle();
                            // The whole media list goes in the Bundle as a Serializable, together
                            // with the tapped index, so the viewer can page through it.
                            bundle.putSerializable("photoList", imgs);// 序列化
                            bundle.putInt("position", position);
                            i.putExtras(bundle);
                            startActivity(i);
                        }
                    }
                });
                binding.photoRv.setAdapter(adp);
                binding.photoRv.setVisibility(View.VISIBLE);
                binding.videoLayout.setVisibility(View.GONE);
            }
        } else {
            binding.videoLayout.setVisibility(View.GONE);
            binding.photoRv.setVisibility(View.GONE);
        }

        //评论列表
        likes = moving.getReplyGroup();
        setupReplyList();
    }

    /**
     * Set by the reply choice and cleared by the post's reply button. While it is true, the send
     * button replies to selectedReply instead of posting a new comment.
     */
    private boolean isReplyMode = false;
    private MovingReplyBean3 selectedReply;
    private InputMethodManager inputMethodManager;
    private ReplySpanBuilder userNameResolver;

    /**
     * 评论列表及其点击处理
     */
    private void setupReplyList() {
        // A null reply group becomes an empty list, so the adapter and the size check below get a
        // real list.
        if (likes == null) {
            likes = new ArrayList<>();
        }
        rvAdp = new MovingInfoRvAdp2(likes, this, users);
        // With no replies, the list is hidden, the empty views are shown, and scrollView2 gets a
        // touch listener that returns true, which consumes every touch so the empty page cannot
        // scroll. With replies, that listener is removed again.
        if (rvAdp.getComments().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.movingSvNull.setVisibility(View.VISIBLE);
            binding.movingTvNull.setVisibility(View.VISIBLE);
            binding.scrollView2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.movingSvNull.setVisibility(View.GONE);
        binding.movingTvNull.setVisibility(View.GONE);
        binding.scrollView2.setOnTouchListener(null);
        rvAdp.setOnReplyClickListener(new MovingInfoRvAdp2.ReplyClickListener() {

            @Override
            public void onReplyClick(int position, String commentReplyUserid, String commentReplyNickname, String commentId) {
                // When the input row is already open, tapping a reply closes it and hides the
                // keyboard instead of opening the choice dialog.
                if (binding.movingEtHf.getVisibility() == View.VISIBLE) {
                    binding.movingBtHf.setVisibility(View.VISIBLE);
                    binding.movingEtHf.setVisibility(View.GONE);
                    binding.movingIvFs.setVisibility(View.GONE);
                    binding.scLl.setVisibility(View.VISIBLE);
                    binding.agreeLl.setVisibility(View.VISIBLE);
                    binding.replyLl.setVisibility(View.VISIBLE);
                    binding.moreLl.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(binding.movingEtHf.getApplicationWindowToken(), 0);
                } else {
                    // A new choice dialog is built for each tap. The chosen value is passed on
                    // with the tapped row's ids and position.
                    ActionDialog actionDialog = new ActionDialog(CommentOnAty.this);
                    if (!actionDialog.isShowing()) {
                        actionDialog.setOnChoiceListener(choice -> handleReplyChoice(commentId, commentReplyUserid, commentReplyNickname, position, actionDialog, choice));
                        actionDialog.show();
                    }
                }
            }

            // Choice "0" starts a reply to the tapped comment, "1" opens the report screen for it,
            // and any other value closes the dialog.
            private void handleReplyChoice(String commentId, String commentReplyUserid, String commentReplyNickname, int position, ActionDialog actionDialog, String choice) {
                if (choice.equals("0")) {
                    CommentOnAty.this.replyMode = "1";
                    CommentOnAty.this.replyCommentId = commentId;
                    CommentOnAty.this.replyUserId = commentReplyUserid;
                    CommentOnAty.this.replyNickname = commentReplyNickname;
                    binding.movingBtHf.setVisibility(View.GONE);
                    binding.movingEtHf.setVisibility(View.VISIBLE);
                    binding.movingIvFs.setVisibility(View.VISIBLE);
                    binding.scLl.setVisibility(View.GONE);
                    binding.agreeLl.setVisibility(View.GONE);
                    binding.replyLl.setVisibility(View.GONE);
                    binding.moreLl.setVisibility(View.GONE);
                    binding.movingEtHf.setHint(getString(AppResources.StringIds.reply2));
                    binding.movingEtHf.setFocusable(true);
                    binding.movingEtHf.requestFocus();
                    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Asks the input method to show the keyboard for the focused edit box.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The tapped reply bean and isReplyMode together send the next text to
                    // replyToComment rather than as a new top-level comment.
                    selectedReply = likes.get(position);
                    isReplyMode = true;
                    // This overwrites the hint set a few lines above, adding the target's nickname
                    // to the reply prompt.
                    binding.movingEtHf.setHint(getString(AppResources.StringIds.reply2) + commentReplyNickname);
                } else if (choice.equals("1")) {
                    selectedReply = likes.get(position);
                    Intent i = new Intent(CommentOnAty.this, MovingReportAty.class);
                    // The comment is reported with reportType "1", while the post's own report
                    // button sends "0".
                    i.putExtra("moving_id", selectedReply.getCommentId());
                    i.putExtra("moving_content", selectedReply.getContent());
                    i.putExtra("user_id", selectedReply.getUserid());
                    i.putExtra("reportType", "1");
                    i.putExtra("reported_user_nickname", selectedReply.getNickname());
                    startActivity(i);
                } else {
                    actionDialog.dismiss();
                }
            }
        });
        binding.recyclerView.setAdapter(rvAdp);
        // The page-change callback is registered with an empty body, so page changes have no
        // effect on this screen.
        rvAdp.setOnPageChangeListener(new MovingInfoRvAdp2.PageChangeListener() {
            @Override
            public void onPageChange(int currentPage) {
            }
        });
    }

    /**
     * Sends the reply through sendReply, passing the bean's comment id as the first id and its own
     * id as the second. The typed text is passed unchanged.
     */
    protected void replyToComment(MovingSecondBean3 mMoment, MovingReplyBean3 movingReplyBean, String content, boolean isReplyReply) {
        String commentId0 = movingReplyBean.getCommentId();
        String commentId1 = movingReplyBean.getId();
        Logger.debug("commentId = " + commentId0 + "  replyId = " + commentId1);
        Logger.debug("movingReplyBean.getCommentReplyUserid() = " + movingReplyBean.getCommentReplyUserid());
        sendReply(commentId0, commentId1, content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.moving_bt_hf) {
            // Opening input from the post's own button clears reply mode, so the text is posted as
            // a top-level comment even after an earlier reply choice.
            isReplyMode = false;
            binding.movingBtHf.setVisibility(View.GONE);
            binding.movingEtHf.setVisibility(View.VISIBLE);
            binding.movingIvFs.setVisibility(View.VISIBLE);
            binding.scLl.setVisibility(View.GONE);
            binding.agreeLl.setVisibility(View.GONE);
            binding.replyLl.setVisibility(View.GONE);
            binding.moreLl.setVisibility(View.GONE);
            binding.movingEtHf.setHint(getString(AppResources.StringIds.reply2));
            binding.movingEtHf.setFocusable(true);//获取焦点
            binding.movingEtHf.requestFocus();
            inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//立即弹出软键盘
        } else if (v.getId() == AppResources.Id.head_img) {
            Intent intent = new Intent(this, MovingPersionInfoAty2.class);
            intent.putExtra("user_id", authorId);
            // The author's nickname is looked up in users. A missing name is passed as an empty
            // string, not null.
            String name = userNameResolver.getNickname3ById(authorId, users);
            intent.putExtra("user_name", name == null ? "" : name);
            intent.putExtra("isFllow", "");
            intent.putExtra("sign_name", "");
            intent.putExtra("isFriend", "");
            startActivity(intent);
        } else if (v.getId() == AppResources.Id.care_tv) {
            // Each toggle sends the request opposite to the current flag on moving. The flag is
            // only flipped once the server answers with status "1".
            if (moving != null) {
                if (yes.equals(moving.getIsFollow())) {
                    cancelCare(moving.getUserid());
                } else {
                    careUser(moving.getUserid());
                }
            }
        } else if (v.getId() == AppResources.Id.sc_ll) {
            if (moving != null) {
                String momentId = moving.getId();
                if (yes.equals(moving.getIsCollect())) {
                    cancelCollect(momentId);
                } else {
                    collectMoving(momentId);
                }
            }
        } else if (v.getId() == AppResources.Id.agree_ll) {
            if (moving != null) {
                String momentId = moving.getId();
                if (yes.equals(moving.getIsLike())) {
                    cancelAgree(momentId);
                } else {
                    agreeMoving(momentId);
                }
            }
        } else if (v.getId() == AppResources.Id.more_ll) {
            //分享
            if (moving != null) {
                // Builds the share link from the post id. For the picture it takes the first media
                // URL, or the post's video cover when that first item is a video.
                String post_id = moving.getId();
                String share_link = buildShareUrl(post_id);
                String picture_link = "";
                if (moving.getImgs() != null && moving.getImgs().size() > 0) {
                    picture_link = moving.getImgs().get(0).getUrl();
                    if (moving.getImgs().get(0).getType().contains("video")) {
                        picture_link = moving.getVideoImg();
                    }
                }
            }
        } else if (v.getId() == AppResources.Id.imgReport) {
            if (moving != null) {
                Intent intent = new Intent(this, MovingReportAty.class);
                intent.putExtra("moving_id", moving.getId());
                intent.putExtra("moving_content", moving.getContent());
                intent.putExtra("user_id", moving.getUserid());
                intent.putExtra("reportType", "0");
                intent.putExtra("reported_user_nickname", moving.getNickname());
                startActivity(intent);
            }
        } else if (v.getId() == AppResources.Id.reply_ll) {
            // When the app bar is expanded, collapsing it brings the reply list into view.
            // Otherwise the list gets a smooth-scrolling layout manager, scrolls to the top, and
            // the bar expands again.
            if (isAppBarExpanded) {
                binding.appBarLayout.setExpanded(false);
            } else {
                binding.recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
                binding.recyclerView.smoothScrollToPosition(0);
                binding.appBarLayout.setExpanded(true);
            }
        }
    }

    /**
     * Appends the id to a fixed share address as it is, without URL-encoding it.
     */
    private String buildShareUrl(String momentId) {
        return "https://www.app-share.example/index.php/share/comment?comment_id=" + momentId;
    }

    /**
     * 分享到指定平台：0 为 Facebook，1 为 Twitter
     */
    private void shareToPlatform(String content, String platform) {
        // A platform value other than "0" or "1" does nothing.
        if (platform.equals("0")) {
            ShareUtils.shareToApp(this, content, "com.facebook.katana");
        } else if (platform.equals("1")) {
            ShareUtils.shareToApp(this, content, "com.twitter.android");
        }
    }


    /**
     * The layout has to be bound before onInitView and onInitData, because both use binding. The
     * EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_comment_on);
        // EventBus needs at least one @Subscribe method on the registered object, and onEvent
        // below provides it.
        EventBus.getDefault().register(this);//注册
        onInitView();
        onInitData();
        // Starts the first detail load and puts the input bar into its default state.
        resetInputState();
        DlcApplication.instance.addActivity(this);
        // Runs before the asynchronous detail response, so bindMovingDetail later sets the counter
        // icons again for the same theme.
        applyThemeColors();
        binding.movingIvFs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isReplyMode is set by the reply choice in the comment dialog and cleared when the
                // input bar is opened for the post. In that mode the text goes to replyToComment
                // for selectedReply. Otherwise it is posted as a top-level comment.
                if (isReplyMode) {
                    // Blank text in reply mode only shows a reminder, and no request is sent.
                    if (StringUtil.isStringNull(binding.movingEtHf.getText().toString())) {
                        ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
                    } else if (selectedReply != null) {
                        //显示加载框
                        DialogHelper.showLoadingDialog(CommentOnAty.this, 5);
                        replyToComment(moving, selectedReply, binding.movingEtHf.getText().toString(), true);
                    }

                } else {
                    // Outside reply mode the text goes to sendComment, which does its own blank
                    // check.
                    sendComment(binding.movingEtHf.getText().toString());
                }
            }
        });
    }

    //获取点赞用户头像
    private ArrayList<String> getLikeAvatars(List<MovingLikeBean3> likeList) {
        if (users == null || users.size() == 0 || likeList == null || likeList.size() == 0)
            return null;
        ArrayList<String> avatars = new ArrayList<>();
        for (MovingLikeBean3 likeBean3 : likeList) {
            String userid = likeBean3.getUserid();
            if (StringUtil.isStringNull(userid)) continue;
            for (MovingUserBean3 userBean3 : users) {
                if (userid.equals(userBean3.getId())) {
                    avatars.add(userBean3.getCover());
                }
            }
        }
        return avatars;
    }

    /**
     * 发表评论
     */
    private void sendComment(String inputText) {
        if (StringUtil.isStringNull(inputText)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
        } else {
            //显示加载框
            DialogHelper.showLoadingDialog(CommentOnAty.this, 4);
            sendReply(movingId, null, inputText);
        }
    }

    /**
     * Runs on the looper it was created on and receives a VedioBean from VideoFrameLoader. It
     * PNG-encodes the frame, draws it into the bean's view, then adds the bean to urlList. A
     * failed draw is caught separately, so the frame is still cached.
     */
    @SuppressLint("HandlerLeak")
    Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                VedioBean v;
                v = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                v.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                try {
                    new GlideImageLoader().loadBytesImage(CommentOnAty.this, bytes, v.getImgIv());
                } catch (Exception e) {
                    // ignored
                }
                urlList.add(v);
            } catch (Exception e) {
                // ignored
            }

        }
    };

    //获取视频帧
    class VideoFrameLoader extends Thread {
        /**
         * The URL and target view are stored on this loader's own VedioBean, so the handler knows
         * where to draw the frame and what key to cache it under.
         */
        public VideoFrameLoader(String url, ImageView imageIv) {
            this.mUurl = url;
            this.imageIv = imageIv;
            v.setImgIv(imageIv);
            v.setUrl(mUurl);
        }


        String mUurl = "";
        VedioBean v = new VedioBean();
        ImageView imageIv;

        @Override
        public void run() {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            Logger.info("mUurl = " + mUurl);
            Bitmap bitmap01 = null;
            try {
                // The overload with a header map is the one that takes a network URL. An empty map
                // sends no extra headers.
                mmr.setDataSource(mUurl, new HashMap<String, String>());
                Logger.info("retriever 01 = " + mmr);
                bitmap01 = mmr.getFrameAtTime();
                Logger.info("bitmap 01 = " + bitmap01);
            } catch (RuntimeException ex) {
                // Assume this is a corrupt video file.
            } finally {
                try {
                    // The retriever is released in finally, so its native resources are freed even
                    // when reading the frame fails.
                    mmr.release();
                } catch (RuntimeException ex) {
                    // Ignore failures while cleaning up.
                } catch (IOException e) {
                    // Ignore failures while cleaning up.
                }
            }
            int kind = 0;
            kind = 1;
            // kind is logged and has no other use.
            Logger.info("kind 01 = " + kind);
            Logger.info("bitmap 01 = " + bitmap01);
            if (bitmap01 != null) {
                // Scales and crops the frame to 200 by 160. OPTIONS_RECYCLE_INPUT recycles the
                // full-size source bitmap once the thumbnail has been made.
                bitmap01 = ThumbnailUtils.extractThumbnail(bitmap01, 200, 160, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                Message m = videoHandler.obtainMessage();
                v.setBitmap(bitmap01);
                m.obj = v;
                // Nothing is posted when no frame was read, so the view keeps its placeholder and
                // nothing is cached for that URL.
                videoHandler.sendMessage(m);
            }
            // Assigned even when the frame is null, so a failed read leaves bitmap00 null.
            bitmap00 = bitmap01;
        }
    }

    /**
     * Downloads the image on a new thread and decodes it into bitmap00. A malformed URL returns at
     * once, an I/O error is printed, and a stream that cannot be decoded leaves bitmap00 null.
     */
    public void loadImageBitmap(final String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    bitmap00 = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second unregister from throwing if this screen was
            // never registered or was already removed.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * 通知删除成功
     *
     * @param db deleteMovingBean
     */
    @Subscribe
    public void onEvent(DeleteMovingBean db) {
        Logger.debug("deleteMovingBean -> " + db);
    }

    //评论回复
    private String replyCommentId;
    /**
     * Set together with replyCommentId when the user picks "reply" on a comment.
     */
    private String replyUserId;
    private String replyNickname;
    /**
     * Passed to setTitleBar in onInitData. Its click opens the delete confirmation.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            /*删除*/
            showDeleteDialog();
        }
    };

    @Override
    protected void attachBaseContext(Context context) {
        // The base context is wrapped with the saved locale before super runs, so every resource
        // this activity loads uses the chosen language.
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(context));
    }

    /**theme根据主题色换肤*/
    public void applyThemeColors() {
        int theme = ThemeUtils.getThemeMode();
        if (theme == 0) {
            //设置背景色
            binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            //设置返回图标
            binding.backIv.setImageResource(AppResources.Drawable2.black_ce);
            binding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.imgReport.setImageResource(AppResources.Drawable2.jb1);
            binding.bottomLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_b_10));
            binding.movingBtHf.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_pl_1));
            binding.scTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.scTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
            binding.agreeTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.agreeTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
            binding.replyTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.replyTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
            binding.moreIv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.moreIv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
            binding.movingEtHf.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.movingEtHf.setTextColor(this.getColor(AppResources.Color2.color_f6));
        } else if (theme == 1) {
            //设置背景色
            binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            //设置返回图标
            binding.backIv.setImageResource(AppResources.Drawable2.back_19);
            binding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.imgReport.setImageResource(AppResources.Drawable2.icon_report_s2);
            binding.bottomLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.white));
            binding.movingBtHf.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_pl_2));
            binding.scTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.scTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
            binding.agreeTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.agreeTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
            binding.replyTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.replyTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
            binding.moreIv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.moreIv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
            binding.movingEtHf.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_f6));
            binding.movingEtHf.setTextColor(this.getColor(AppResources.Color2.color_2e));
        }
    }

    /**
     * 查找已缓存的视频帧位置，未找到返回 -1
     */
    private int findVideoIndex(String videoUrl) {
        for (int ii = 0; ii < urlList.size(); ii++) {
            if (videoUrl.equals(urlList.get(ii).getUrl())) {
                return ii;
            }
        }
        return -1;
    }

}
