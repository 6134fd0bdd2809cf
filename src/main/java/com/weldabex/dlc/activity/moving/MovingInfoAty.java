/*
 * Shows one moving, loaded by the id in the "moving_id" intent extra, and lets the user like it,
 * follow its author, comment, reply to a comment, report it, and delete it when the user is its
 * author. onCreate inflates the binding and registers with EventBus, then runs onInitView,
 * onInitData and resetInputView; resetInputView calls loadMovingInfo, whose response sets userMap
 * and currentMoving and passes the moving to bindMovingInfo to fill every view. Each action sends
 * an HttpClient request with a ProgressSubscriber. On status "1" it either patches currentMoving
 * and its views in place or calls resetInputView, which reloads the whole moving. Video frames are
 * read on worker threads, handed to frameHandler on the main thread, and cached in videoFrames by
 * URL. The fields that hold the bottom bar's mode (isReplying, replyBean, replyMode and the
 * comment fields) decide what the send and more buttons do.
 */
package com.weldabex.dlc.activity.moving;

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
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MovingImagePhotoAdp;
import com.weldabex.dlc.adapter.MovingInfoAgreeAdp;
import com.weldabex.dlc.adapter.MovingInfoRvAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingLikeBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.VedioBean;
import com.weldabex.dlc.databinding.AtyMovingInfoBinding;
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

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AndroidUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Receives taps for the header image, follow, comment, like, reply-count and more views, and
 * handles them all in one onClick that branches on the view id.
 */
public class MovingInfoAty extends BaseActivity implements View.OnClickListener {
    protected AtyMovingInfoBinding binding;
    /**
     * Read from the "moving_id" extra in onInitView. It is used to load and delete the moving, and
     * it is also sent as the comment id when a top-level comment is posted.
     */
    protected String movingId;
    /**
     * Null until a load succeeds; it then holds the first element of the response's comment_list.
     * setLikeState and setFollowState change its flags in place, so the next tap on like or follow
     * reads the new state without a reload.
     */
    MovingSecondBean currentMoving;
    private ArrayList<MovingImgBean> imageList;
    private ArrayList<MovingReplyBean> replyList;
    private ArrayList<MovingLikeBean> likeList;
    /**
     * A list, not a map: it holds the response's user_map. getLikeAvatars searches it and
     * MovingInfoRvAdp receives it, and every load replaces it.
     */
    private ArrayList<MovingUserBean> userMap;
    /**
     * Assigned only when the reply input is opened, either from the comment button or from a reply
     * tap. It is null until then, which is why resetInputView checks it before hiding the
     * keyboard.
     */
    private InputMethodManager inputMethodManager;
    /**
     * When true and replyBean is set, the send button calls replyToComment. When false, it posts a
     * top-level comment through sendComment.
     */
    private boolean isReplying;
    private MovingReplyBean replyBean;
    /**
     * The author's id, copied from currentMoving on every load. The header image click passes it
     * to the profile screen.
     */
    private String userId;
    /**
     * Server flags such as is_like and is_follow arrive as strings, so they are compared with "1",
     * and "0" is written back when a like or follow is undone.
     */
    private final String trueFlag = "1";
    private final String falseFlag = "0";
    private MovingInfoAgreeAdp agreeAdapter;
    private MovingInfoRvAdp replyAdapter;
    private MovingImagePhotoAdp imagePhotoAdapter;
    private final int codeOne = 1;
    private final int codeTwo = 2;
    private final int codeThree = 3;
    /**
     * Passed as the second argument to DialogHelper.showLoadingDialog by the delete, comment and
     * reset paths. The reply send path passes 5 instead.
     */
    private final int codeFour = 4;
    private final int maxCount = 10;
    /**
     * Written by VideoFrameThread and by the downloadBitmap thread, both off the main thread, and
     * by the cached-frame branch of bindMovingInfo. Whichever writes last wins.
     */
    private   Bitmap currentBitmap;
    private  Dialog deleteDialog;
    /**
     * Updates the like count locally rather than reloading. For example, like_count "4" with
     * likeFlag true becomes 5 and the button shows the agreed label followed by " 5". With
     * likeFlag false, "4" becomes 3 and the button shows the agree_up label and the default
     * drawable.
     */
    private  void setLikeState(boolean likeFlag){
        int sum = StringUtil.str2Int(currentMoving.getLike_count());
        if (likeFlag) {
            sum = sum+1;
            currentMoving.setIs_like(trueFlag);
            binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResources.Drawable2.dynamic_btn_praise2), null, null);
            binding.agreeTv.setText(getString(AppResources.StringIds.agreed) + " " + sum);
        } else {
            sum = sum-1;
            currentMoving.setIs_like(falseFlag);
            binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResources.Drawable2.dynamic_btn_praise2_default), null, null);
            binding.agreeTv.setText(getString(AppResources.StringIds.agree_up) + " " + sum);
        }
        // The count is stored back as a string, so a second toggle starts from the new value.
        currentMoving.setLike_count(String.valueOf(sum));
    }

    /**
     * Keeps is_follow and the follow button in step. The care_tv click reads is_follow to choose
     * between cancelFollow and followUser.
     */
    private void setFollowState(boolean followFlag){
        if (followFlag) {
            currentMoving.setIs_follow(trueFlag);
            binding.careTv.setText(AppResources.StringIds.care_moving_cared);
            binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_selected);
        } else {
            currentMoving.setIs_follow(falseFlag);
            binding.careTv.setText(AppResources.StringIds.care_moving);
            binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal);
        }
    }
    private void setReplyState(boolean replyFlag){
    }
    /**
     * On status "1" it shows a toast, posts a DeleteMovingBean and finishes the activity. Any
     * other status shows the server's message instead.
     */
    private void deleteMoving(){
        HttpClient.getInstance().requestDeleteMoving(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                // A response with a null status or null message is ignored completely, including a
                // success.
                if (httpResult != null
                        && httpResult.getStatus() != null
                        && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        ToastUtils.show( getString(AppResources.StringIds.moving_deleted));
                        DeleteMovingBean deleteMovingBean = new DeleteMovingBean();
                        deleteMovingBean.setMovingId(movingId);
                        // The bean carries movingId so that whatever EventBus.getDefault().post hands it to can
                        // identify the removed moving.
                        EventBus.getDefault().post(deleteMovingBean);
                        finish();
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }
    private ReplySpanBuilder userUtil;
    /**
     * Calls dispatchResult for every Message it gets. It is built during field initialisation with
     * the no-argument Handler constructor, so it runs on the looper of the thread that constructs
     * the activity.
     */
    private ResultHandler resultHandler = new ResultHandler();
    // "0": the more button reports the moving itself, "1": it reports the selected comment
    private String replyMode = "0";
    /**
     * These four fields, together with replyMode, hold the comment last tapped in the reply list.
     * The more button sends them to the report screen when replyMode is "1".
     */
    private String commentContent;
    private String commentId;
    private String commentUserName;
    private String commentUserId;
    // Confirmation dialog for deleting the moving
    private  void showDeleteDialog() {
        // Reuses the dialog_quit_account layout and swaps its reminder text for the delete-moving
        // text. The close and cancel views only dismiss it.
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
                // The loading dialog is shown before the request starts. On success, deleteMoving
                // finishes the activity. This dialog is dismissed right away without waiting for
                // the result.
                DialogHelper.showLoadingDialog(MovingInfoAty.this,codeFour);
                deleteMoving();
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(true);
        Window w = deleteDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        // The dialog width is 85% of the screen width. For example, a 1080-pixel-wide display
        // gives (int)(1080 × 0.85) = 918 pixels.
        lp.width = (int) (dm.widthPixels *0.85);
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
        deleteDialog.show();
    }
    /**
     * Maps result codes to UI updates. Negative codes show the string in msg.obj as a toast. The
     * positive codes pair up with actions: 135 follow, 149 unfollow, 137 like, 151 unlike, 136 and
     * 150 reply state, 138 details loaded, 142 reset input, 153 deleted. The loading dialog is
     * cancelled first for every code, and any exception, such as msg.obj having the wrong type for
     * its cast, is swallowed.
     */
    private void dispatchResult(Message msg) {
        try{
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                case -153:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                case 142:
                    resetInputView();
                    break;
                case 153:
                    ToastUtils.show(getString(AppResources.StringIds.moving_deleted));
                    DeleteMovingBean deleteMovingBean = new DeleteMovingBean();
                    deleteMovingBean.setMovingId(movingId);
                    EventBus.getDefault().post(deleteMovingBean);
                    finish();
                    break;
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -150:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -149:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -138:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -136:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -135:
                    // follow failed
                    Logger.debug("\u5173\u6ce8\u5931\u8d25");
                    ToastUtils.show((String) msg.obj);
                    // An empty MovingSecondBean is posted on failure as well as on success, so
                    // EventBus subscribers for that type get the same event either way.
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case 135:
                    // follow succeeded
                    Logger.debug("\u5173\u6ce8\u6210\u529f");
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    setFollowState(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case 136:
                    ToastUtils.show((String) msg.obj);
                    setReplyState(true);
                    break;
                case 137:
                    ToastUtils.show((String) msg.obj);
                    setLikeState(true);
                    break;
                case 138:
                    Logger.info("\u52a8\u6001\u8be6\u60c5\u6210\u529f");
                    DialogHelper.cancelLoadingDialog();
                    // This repeats the handling in loadMovingInfo's onNext. The early returns
                    // leave dispatchResult when the data, the list or its first element is
                    // missing, so the current views stay as they are.
                    MovingCommBean movingCommBean = (MovingCommBean) msg.obj;
                    if (movingCommBean == null) {
                        return;
                    }
                    MovingFirstBean firstBean = movingCommBean.getData();
                    if (firstBean == null) {
                        return;
                    }
                    ArrayList<MovingSecondBean> movingList = firstBean.getComment_list();
                    if (movingList == null || movingList.size() == 0) {
                        return;
                    }
                    userMap = firstBean.getUser_map();
                    currentMoving = movingList.get(0);
                    if (currentMoving != null) {
                        userId = currentMoving.getUserid();
                        bindMovingInfo(currentMoving);
                    }
                    break;
                case 149:
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    setFollowState(false);
                    break;
                case 150:
                    ToastUtils.show((String) msg.obj);
                    setReplyState(false);
                    break;
                case 151:
                    ToastUtils.show((String) msg.obj);
                    setLikeState(false);
                    break;
                default:
                    break;
            }
        }catch (Exception e){}
    }

    /**
     * A blank input shows a reminder and sends nothing. Otherwise the comment goes to sendReply
     * with movingId as the comment id and a null reply id, which marks it as top-level.
     */
    private void sendComment(String content) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        DialogHelper.showLoadingDialog(this,codeFour);
        sendReply(movingId, null, content);
    }
    /**
     * Returns null rather than an empty list when either input is null or empty. Each like with a
     * non-blank userid adds the cover of every user whose id matches it. For example, likes [u1,
     * "", u3] against users [u1, u2] skip the blank entry, find no u3, and return [cover of u1].
     */
    private ArrayList<String> getLikeAvatars(List<MovingLikeBean> movingLikeBeans) {
        if(userMap == null || userMap.size()==0 ||movingLikeBeans == null ||movingLikeBeans.size()==0){
            return  null;
        }
        ArrayList<String> avatarList = new ArrayList<>();
        for (MovingLikeBean likeBean : movingLikeBeans) {
            String likeId = likeBean.getUserid();
            if (StringUtil.isStringNull(likeId)) {
                continue;
            }
            for (MovingUserBean userBean : userMap) {
                if (likeId.equals(userBean.getId())) {
                    avatarList.add(userBean.getCover());
                }
            }
        }
        return avatarList;

    }

    private String getShareUrl(String commentId) {
        // The comment id is joined to a fixed share path by string concatenation, so a null id
        // ends the URL with the text "null".
        return "https://www.share-host.example/index.php/share/comment?comment_id=" + commentId;
    }

    // Reads the first frame of a video and hands it to frameHandler
    class VideoFrameThread extends Thread {
        VedioBean bean;
        ImageView imageView;
        String mUurl = "";

        public VideoFrameThread(String url, ImageView imageView) {
            bean = new VedioBean();
            mUurl = url;
            this.imageView = imageView;
            this.bean.setImgIv(imageView);
            this.bean.setUrl(mUurl);
        }

        @Override
        public void run() {
            // Runs on its own thread so the network read of the video does not block the UI.
            // Passing an empty header map lets setDataSource take a remote URL. A RuntimeException
            // from setDataSource or getFrameAtTime leaves bitmap null, and then no message is
            // posted.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Logger.info("mUurl = " + mUurl);
            Bitmap bitmap = null;
            try {
                retriever.setDataSource(mUurl, new HashMap<String, String>());
                Logger.info("retriever 01 = " + retriever);
                bitmap = retriever.getFrameAtTime();
                Logger.info("bitmap 01 = " + bitmap);
            } catch (RuntimeException e) {
            } finally {
                try {
                    retriever.release();
                } catch (RuntimeException | IOException e) {
                }
            }
            Logger.info("kind 01 = " + MediaStore.Images.Thumbnails.MINI_KIND);
            Logger.info("bitmap 01 = " + bitmap);
            if(bitmap != null) {
                // Scales and crops the frame to 200 × 160. OPTIONS_RECYCLE_INPUT recycles the
                // full-size frame, so only the thumbnail remains.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                // The frame reaches the image view through frameHandler, so the view is updated on
                // the main thread and not on this worker thread.
                Message msg = frameHandler.obtainMessage();
                bean.setBitmap(bitmap);
                msg.obj = bean;
                frameHandler.sendMessage(msg);
            }
            // Written even when no frame was read, which sets currentBitmap to null.
            currentBitmap = bitmap;
        }
    }
    // Shows a video frame and caches it for later lookups
    Handler frameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Re-encodes the thumbnail as PNG, which is lossless so the quality of 100 has no
                // effect, and gives the bytes to GlideImageLoader. The frame is then cached in
                // videoFrames so the next bind can find it through indexOfVideo. If any step
                // throws, the frame is neither shown nor cached.
                VedioBean frameInfo = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                frameInfo.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] picByte = baos.toByteArray();
                GlideImageLoader imageLoader = new GlideImageLoader();
                imageLoader.loadBytesImage(MovingInfoAty.this, picByte, frameInfo.getImgIv());
                videoFrames.add(frameInfo);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Linear search by URL that returns -1 when the URL is not cached. url must be non-null; the
     * caller checks this with StringUtil.isEmpty.
     */
    private int indexOfVideo(String url) {
        int size = videoFrames.size();
        for (int index = 0; index < size; index++) {
            // Returns the first match. Two threads started for the same URL before either finishes
            // can both add an entry, and later lookups then see only the earlier one.
            if (url.equals(videoFrames.get(index).getUrl())) {
                return index;
            }
        }
        return -1;
    }
    private List<VedioBean> videoFrames = new ArrayList<>();

    /**
     * Puts the bottom bar back into its default state and reloads the moving. onCreate calls it
     * for the first load, and a successful comment or reply calls it so the server's updated reply
     * list is shown.
     */
    private void resetInputView() {
        DialogHelper.showLoadingDialog(this,codeFour);
        binding.replyEt.setText("");
        // hide the soft keyboard
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.replyEt.getApplicationWindowToken(), 0);
        }
        binding.movingBtHf.setVisibility(View.VISIBLE);
        binding.replyEt.setVisibility(View.GONE);
        binding.sendTv.setVisibility(View.GONE);
        binding.agreeTv.setVisibility(View.VISIBLE);
        binding.replyTv.setVisibility(View.VISIBLE);
        binding.moreIv.setVisibility(View.VISIBLE);
        loadMovingInfo();
    }

    /**
     * commentId is the moving's id for a top-level comment or a comment's id for a reply, and
     * replyId is null in the first case. On status "1" the input is cleared and everything
     * reloads. Otherwise the server's message is shown and the typed text is kept.
     */
    private void sendReply(String commentId, String replyId, String content) {
        HttpClient.getInstance().requestReply(commentId, replyId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null
                        && httpResult.getStatus() != null
                        && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        resetInputView();
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The server's message is shown whenever it is present, whatever the status. The like count
     * and icon change only on status "1".
     */
    private void likeMoving(String movingId) {
        HttpClient.getInstance().requestAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null
                        && httpResult.getStatus() != null
                        && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        setLikeState(true);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * This mirrors likeMoving: on status "1", setLikeState(false) lowers the count by one.
     */
    private void cancelLikeMoving(String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null
                        && httpResult.getStatus() != null
                        && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        setLikeState(false);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * On success only the local state and the button change. Unlike followUser, it posts no
     * MovingSecondBean event.
     */
    private void cancelFollow(String userId) {
        HttpClient.getInstance().requestCancelCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null
                        && httpResult.getStatus() != null
                        && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        setFollowState(false);
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On success it updates is_follow and the button, and posts an empty MovingSecondBean so
     * EventBus subscribers for that type are notified.
     */
    private void followUser(String userId) {
        HttpClient.getInstance().requestCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null
                        && httpResult.getStatus() != null
                        && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.care_success));
                        setFollowState(true);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The moving is the first element of data.comment_list, and users come from data.user_map. A
     * null body, null data or an empty list returns without changing the current fields or views.
     */
    private void loadMovingInfo() {
        HttpClient.getInstance().requestMovingInfo(movingId).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean movingCommBean) {
                if (movingCommBean == null || movingCommBean.getData() == null) {
                    return;
                }
                MovingFirstBean firstBean = movingCommBean.getData();
                if (firstBean == null) {
                    return;
                }
                ArrayList<MovingSecondBean> movingList = firstBean.getComment_list();
                if (movingList == null || movingList.size() == 0) {
                    return;
                }
                userMap = firstBean.getUser_map();
                currentMoving = movingList.get(0);
                if (currentMoving != null) {
                    userId = currentMoving.getUserid();
                    bindMovingInfo(currentMoving);
                }
            }
        });
    }

    /**
     * Starts out true and follows the app bar through the offset listener set up in onInitData.
     * The reply-count button uses it to decide whether to collapse or expand.
     */
    private Boolean  appBarExpanded = true;
    /**
     * Rebuilds every section from the bean each time it is called, creating new adapters and
     * listeners. A null bean returns without changing anything.
     */
    private void bindMovingInfo(MovingSecondBean movingBean) {
        if (movingBean == null) {
            return;
        }
        String movingUserId = movingBean.getUserid();
        String currentUserId = PreferenceUtil.getString("user_id", "");
        // Only the author sees a delete label on the title bar's right action. moreClickListener,
        // passed to setTitleBar in onInitData, opens the delete dialog.
        if (currentUserId != null && currentUserId.equals(movingUserId)) {
            setRightText(this, AppResources.StringIds.delete);
            setRightTextColor(this, AppResources.Color2.delete_moving);
        }
        String nickName = userUtil.findUser(movingBean.getUserid()).getNickname();
        binding.nicknameTv.setText(nickName);
        // avatar
        String headCover = userUtil.findUser(movingBean.getUserid()).getCover();
        if (!StringUtil.isStringNull(headCover)) {
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.loadUrlImage(this, headCover, binding.headImg);
        }
        // publish time
        String momentTime = movingBean.getUpdatetime();
        // Zero hours falls back to minutes, and 0 minutes is shown as 1. For example, 0 hours and
        // 0 minutes shows 1 followed by the before_min text, 5 hours shows 5 followed by the
        // hour_time_ago text, and 30 hours shows the formatted date.
        int hours = AndroidUtils.hoursSinceDate(momentTime);
        if (hours != 0) {
            if (hours >= 24) {
                binding.timeTv.setText(AndroidUtils.formatDateFromString(momentTime));
            } else {
                binding.timeTv.setText(hours + getString(AppResources.StringIds.hour_time_ago));
            }
        } else {
            int minute = AndroidUtils.minutesSinceDate(momentTime);
            binding.timeTv.setText((minute == 0 ? 1 : minute) + getString(AppResources.StringIds.before_min));
        }
        // text content
        String content = movingBean.getContent();
        if (StringUtil.isStringNull(content)) {
            binding.contentTv.setVisibility(View.GONE);
        } else {
            binding.contentTv.setText(content);
            binding.contentTv.setVisibility(View.VISIBLE);
        }
        binding.contentTv.setText(content);
        // likes
        List<MovingLikeBean> likes = movingBean.getLike_group();
        ArrayList<String> agreeAvatars = getLikeAvatars(likes);
        // With no matched avatars, the like strip is hidden.
        if (agreeAvatars != null && agreeAvatars.size() != 0) {
            agreeAdapter = new MovingInfoAgreeAdp(agreeAvatars, this);
        } else {
            binding.agreeLayout.setVisibility(View.GONE);
        }
        // The follow button is hidden on the user's own moving, since following oneself does not
        // apply.
        if (ReplySpanBuilder.isSelf(movingBean.getUserid())) {
            binding.careTv.setVisibility(View.GONE);
        } else {
            binding.careTv.setVisibility(View.VISIBLE);
        }
        if (trueFlag.equals(movingBean.getIs_follow())) {
            binding.careTv.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_care_selected));
            binding.careTv.setText(AppResources.StringIds.care_moving_cared);
        }
        movingBean.getIs_collect();
        String isLike = movingBean.getIs_like();
        String likeCount = movingBean.getLike_count();
        if (trueFlag.equals(isLike)) {
            binding.agreeTv.setText(getString(AppResources.StringIds.agreed) + " " + likeCount);
            binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(AppResources.Drawable2.dynamic_btn_praise2), null, null);
        } else {
            binding.agreeTv.setText(getString(AppResources.StringIds.agree_up) + " " + likeCount);
        }
        String replyCount = movingBean.getReply_count();
        binding.replyTv.setText(getString(AppResources.StringIds.comment) + " " + replyCount);
        // images and videos
        imageList = movingBean.getImgs();
        if (imageList != null && imageList.size() != 0) {
            imagePhotoAdapter = new MovingImagePhotoAdp(imageList, this);
            binding.imageRv.setAdapter(imagePhotoAdapter);
        }
        // Exactly one item whose type contains "video", for example "video/mp4", uses the single
        // video cover view. Any other non-empty list uses the image list, and each tapped item is
        // checked for video there.
        if (imageList != null && imageList.size() != 0) {
            if (imageList.size()==1&&imageList.get(0).getType().contains("video")) {
                 String url  = imageList.get(0).getUrl();
                if (StringUtil.isStringNull(url) == false) {
                    // On a cache hit, the stored frame is re-encoded and shown right away. On a
                    // miss, a VideoFrameThread is started and the cover fills in later through
                    // frameHandler.
                    int index = indexOfVideo(url);
                    if (index == -1) {
                        new VideoFrameThread(url, binding.videoCoverIv).start();
                    }else{
                        Logger.info("index = " + index);
                        Logger.info("urlList.get(mPosition).getBitmap() = " + videoFrames.get(index).getBitmap());
                        Bitmap bitmap = videoFrames.get(index).getBitmap();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] picByte = baos.toByteArray();
                        GlideImageLoader loader  = new GlideImageLoader();
                        loader.loadBytesImage(MovingInfoAty.this, picByte,binding.videoCoverIv);
                        currentBitmap = bitmap;
                    }
                }
                // The whole moving is passed as the "danmu" extra, so its class has to be
                // Serializable or Parcelable for putExtra to accept it.
                binding.videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MovingInfoAty.this, VideoPlayAty.class);
                        intent.putExtra("video_url", url);
                        intent.putExtra("danmu",movingBean);
                        startActivity(intent);
                    }
                });
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.imageRv.setVisibility(View.GONE);
            }

            else{
                // Fetches the first item's image into currentBitmap on a background thread, even
                // when that item is a video inside a mixed list.
                downloadBitmap(imageList.get(0).getUrl());
                // This adapter replaces the one set on imageRv earlier in this method, and only
                // this one has the click listener.
                MovingImagePhotoAdp adp =   new MovingImagePhotoAdp(imageList, this);
                adp.setOnImageClickListener(new MovingImagePhotoAdp.OnImageClickListener() {
                    @Override
                    public void onImageClick(int position) {
                        String type = imageList.get(position).getType();
                        if (type != null && type.contains("video")) {
                            // play the video
                            Intent intent = new Intent(MovingInfoAty.this, VideoPlayAty.class);
                            intent.putExtra("video_url", imageList.get(position).getUrl());
                            intent.putExtra("danmu",movingBean);
                            startActivity(intent);
                        } else {
                            // browse the photos
                            Intent intent = new Intent(MovingInfoAty.this, PhotoScanAty.class);
                            Bundle bundle = new Bundle();
                            // The whole image list is sent as a Serializable ArrayList along with
                            // the tapped position, so the photo viewer can page through every
                            // item.
                            bundle.putSerializable("photoList", imageList);
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                binding.imageRv.setAdapter(adp);
                binding.imageRv.setVisibility(View.VISIBLE);
                binding.videoLayout.setVisibility(View.GONE);

            }
        }else{
            binding.videoLayout.setVisibility(View.GONE);
            binding.imageRv.setVisibility(View.GONE);
        }

        // replies
        replyList = movingBean.getReply_group();
        setupReplyList();
    }

    /**
     * An empty list hides the reply list, shows the empty-state views, and installs a touch
     * listener that returns true so scrollLayout consumes every touch. A non-empty list removes
     * that listener. In the empty case no adapter is set on replyRv.
     */
    private void setupReplyList() {
        if (replyList == null) {
            replyList = new ArrayList<>();
        }
        replyAdapter = new MovingInfoRvAdp(replyList, this,userMap);
        if (replyAdapter.getReplyList().size() <= 0) {
            // no replies: show the empty state and swallow touches
            binding.replyRv.setVisibility(View.GONE);
            binding.emptyIv.setVisibility(View.VISIBLE);
            binding.emptyTv.setVisibility(View.VISIBLE);
            binding.scrollLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return  true;
                }
            });
            return;
        }
        binding.replyRv.setVisibility(View.VISIBLE);
        binding.emptyIv.setVisibility(View.GONE);
        binding.emptyTv.setVisibility(View.GONE);
        binding.scrollLayout.setOnTouchListener(null);
        replyAdapter.setReplyClickListener(new MovingInfoRvAdp.ReplyClickListener() {
            @Override
            public void onReplyClick(int position,String commentId,String commentUserName,String commentContent) {
                // "1" makes the more button report this comment instead of the moving. The four
                // fields below supply that report's id, content, writer and nickname.
                replyMode = "1";
               MovingInfoAty.this.commentContent =  commentContent;
               MovingInfoAty.this.commentId = commentId;
               MovingInfoAty.this.commentUserName = commentUserName;
               MovingInfoAty.this.commentUserId = replyList.get(position).getUserid();

                binding.movingBtHf.setVisibility(View.GONE);
                binding.replyEt.setVisibility(View.VISIBLE);
                binding.sendTv.setVisibility(View.VISIBLE);
                binding.agreeTv.setVisibility(View.GONE);
                binding.replyTv.setVisibility(View.GONE);
                binding.replyEt.setHint(getString(AppResources.StringIds.reply2));
                binding.replyEt.setFocusable(true);
                binding.replyEt.requestFocus();
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden, so the user can type
                // straight into the focused input.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The send button uses this bean together with isReplying to pick replyToComment
                // over sendComment.
                replyBean = replyList.get(position);
                isReplying = true;
                // Replaces the hint set above with the reply label followed by the comment
                // author's nickname.
                binding.replyEt.setHint(getString(AppResources.StringIds.reply2) + commentUserName);
            }
        });
        binding.replyRv.setAdapter(replyAdapter);

        replyAdapter.setItemClickListener(new MovingInfoRvAdp.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // close the reply input if it is open
                if (binding.replyEt.getVisibility() == View.VISIBLE) {
                    binding.movingBtHf.setVisibility(View.VISIBLE);
                    binding.replyEt.setVisibility(View.GONE);
                    binding.sendTv.setVisibility(View.GONE);
                    binding.agreeTv.setVisibility(View.VISIBLE);
                    binding.replyTv.setVisibility(View.VISIBLE);
                    inputMethodManager.hideSoftInputFromWindow(binding.replyEt.getApplicationWindowToken(), 0);
                    return;
                }
            }
        });
    }

    /**
     * Theme types 0, 1 and 2 set the title colour and the page background. Any other value leaves
     * the layout's own colours in place.
     */
    public void applyTheme() {
        TextView tv = findViewById(AppResources.Id.title_tv);
        switch (ThemeUtils.getThemeType()) {
            case 0:
                tv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                findViewById(AppResources.Id.alllayout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                break;
            case 1:
                tv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.alllayout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                tv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.alllayout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
        }
    }

    protected void replyToComment(MovingSecondBean targetMoving, MovingReplyBean movingReplyBean, String replyContent, boolean refresh) {
        // A reply is sent with its parent comment's id as the comment id and its own id as the
        // reply id, and is then handled by sendReply.
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.debug("commentId = " + commentId + "  replyId = " + replyId);
        Logger.debug("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        sendReply(commentId, replyId, replyContent);
    }

    /**
     * movingId is null when the launching intent has no "moving_id" extra. The lists start out
     * empty so that code running before the first load finds no null lists.
     */
    @Override
    protected void onInitView() {
        movingId = getIntent().getStringExtra("moving_id");
        imageList = new ArrayList<>();
        replyList = new ArrayList<>();
        userMap = new ArrayList<>();
        userUtil = new ReplySpanBuilder();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // moreClickListener is given to the title bar here. bindMovingInfo later changes that
        // action's label only for the author.
        setTitleBar(this, AppResources.StringIds.moving_info, true, null, moreClickListener);
        binding.headImg.setOnClickListener(this);
        binding.careTv.setOnClickListener(this);
        binding.movingBtHf.setOnClickListener(this);
        binding.agreeTv.setOnClickListener(this);
        binding.replyTv.setOnClickListener(this);
        binding.moreIv.setOnClickListener(this);
        binding.replyRv.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MovingInfoAty.this);
        binding.replyRv.setLayoutManager(linearLayoutManager);
        LinearLayoutManager manager =  new LinearLayoutManager(MovingInfoAty.this);
        binding.imageRv.setLayoutManager(manager);
        // imagePhotoAdapter is still null at this point, so the image list has no adapter until
        // bindMovingInfo sets one.
        binding.imageRv.setAdapter(imagePhotoAdapter);
        // long press copies the content
        binding.contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", binding.contentTv.getText().toString());
                cmb.setPrimaryClip(clipData);
                ToastUtils.show(getString(AppResources.StringIds.copy_success_hint));
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view can still run after the copy.
                return false;
            }
        });
        // "done" on the keyboard closes the reply input
        binding.replyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Closes the input without sending. The typed text stays in the field and the
                // reply mode fields are left unchanged.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    binding.movingBtHf.setVisibility(View.VISIBLE);
                    binding.replyEt.setVisibility(View.GONE);
                    binding.sendTv.setVisibility(View.GONE);
                    binding.agreeTv.setVisibility(View.VISIBLE);
                    binding.replyTv.setVisibility(View.VISIBLE);
                    binding.moreIv.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // States in between the two leave the flag as it was.
                if (state == State.EXPANDED) {
                    appBarExpanded =true;
                } else if (state == State.COLLAPSED) {
                    appBarExpanded =false;
                }
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Wraps the base context with LocaleHelper before the activity's resources are resolved,
        // so strings load in the locale LocaleHelper picks.
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));
    }

    // Downloads the image at url into currentBitmap on a background thread
    public void downloadBitmap(String url){
        // Opens a plain HttpURLConnection on its own thread and decodes the stream into
        // currentBitmap. A malformed URL returns early, an I/O error is only printed, and
        // undecodable data leaves currentBitmap null.
        final String imageUrl = url;
        new Thread(
                new Runnable(){
                    public void run(){
                        URL url = null;
                        try {
                            url = new URL(imageUrl);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            return;
                        }
                        try {
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setDoInput(true);
                            conn.connect();
                            InputStream inputStream = conn.getInputStream();
                            currentBitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
        ).start();
    }


    /**
     * Passed to setTitleBar in onInitData. It only opens the confirmation dialog, and deleting
     * happens from that dialog's ok button.
     */
    View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDeleteDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the binding must exist before onInitView and onInitData touch it, and
        // onInitView must set movingId and userUtil before resetInputView loads and binds the
        // moving.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_moving_info);
        EventBus.getDefault().register(this);
        onInitView();
        onInitData();
        resetInputView();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        binding.sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isReplying picks the path. A reply needs non-blank text and a replyBean and goes
                // through replyToComment, while anything else is sent as a top-level comment
                // through sendComment.
                if (isReplying) {
                    if (StringUtil.isStringNull(binding.replyEt.getText().toString())) {
                        ToastUtils.show( getString(AppResources.StringIds.content_input_reminder));
                        return;
                    }
                    if (replyBean != null) {
                        DialogHelper.showLoadingDialog(MovingInfoAty.this, 5);
                        replyToComment(currentMoving, replyBean, binding.replyEt.getText().toString(), true);
                    }
                } else {
                    sendComment(binding.replyEt.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if this activity is still registered, which matches the register call
        // in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Also receives the DeleteMovingBean this activity posts before finishing, since it is still
     * registered at that point. It only logs the event.
     */
    @Subscribe
    public void onEvent(DeleteMovingBean deleteMovingBean) {
        Logger.debug("deleteMovingBean -> " + deleteMovingBean);
    }

    /**
     * Forwards each message to dispatchResult on the thread of the looper this handler was built
     * on.
     */
    private class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dispatchResult(msg);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.Id.moving_bt_hf) {
            // Opens the input for a top-level comment. Clearing replyBean makes the send button
            // post to the moving itself. Unlike a reply tap, this path also hides the more button.
            isReplying = false;
            replyBean = null;
            binding.movingBtHf.setVisibility(View.GONE);
            binding.replyEt.setVisibility(View.VISIBLE);
            binding.sendTv.setVisibility(View.VISIBLE);
            binding.agreeTv.setVisibility(View.GONE);
            binding.replyTv.setVisibility(View.GONE);
            binding.moreIv.setVisibility(View.GONE);
            binding.replyEt.setHint(getString(AppResources.StringIds.reply2));
            binding.replyEt.setFocusable(true);
            binding.replyEt.requestFocus();
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (id == AppResources.Id.head_img) {
            // open the author's profile
            Intent intent = new Intent(this, MovingPersionInfoAty2.class);
            intent.putExtra("user_id", userId);
            String userName = userUtil.findUser(userId).getNickname();
            userName = userName == null ? "" : userName;
            intent.putExtra("user_name", userName);
            intent.putExtra("head_img", "");
            intent.putExtra("isFllow", "");
            intent.putExtra("sign_name", "");
            intent.putExtra("isFriend", "");
            startActivity(intent);
        } else if (id == AppResources.Id.care_tv) {
            // toggle following the author
            if (currentMoving != null) {
                if (trueFlag.equals(currentMoving.getIs_follow())) {
                    cancelFollow(currentMoving.getUserid());
                } else {
                    followUser(currentMoving.getUserid());
                }
            }
        } else if (id == AppResources.Id.agree_tv) {
            // toggle the like
            if (currentMoving != null) {
                String movingId = currentMoving.getId();
                if (trueFlag.equals(currentMoving.getIs_like())) {
                    cancelLikeMoving(movingId);
                } else {
                    likeMoving(movingId);
                }
            }
        } else if (id == AppResources.Id.more_iv) {
            // report the moving or the selected comment
            if (currentMoving == null) {
                return;
            }
            // "0" reports the moving with its own id, content, author and nickname. Anything else
            // reports the comment stored by the last reply tap, with reportType "1".
            if(replyMode.equals("0")){
                Intent intent = new Intent(this, MovingReportAty.class);
                intent.putExtra("moving_id", currentMoving.getId());
                intent.putExtra("moving_content", currentMoving.getContent());
                intent.putExtra("user_id", currentMoving.getUserid());
                intent.putExtra("reportType", "0");
                intent.putExtra("reported_user_nickname", userUtil.findUser(currentMoving.getUserid()).getNickname());
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, MovingReportAty.class);
                intent.putExtra("moving_id", commentId);
                intent.putExtra("moving_content", commentContent);
                intent.putExtra("user_id", commentUserId);
                intent.putExtra("reportType", "1");
                intent.putExtra("reported_user_nickname", commentUserName);
                startActivity(intent);
            }

        } else if (id == AppResources.Id.reply_tv) {
            // collapse the header, or scroll back to the top and expand it
            if(appBarExpanded.booleanValue()){
                binding.appBar.setExpanded(false);

            }else{
                binding.replyRv.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(MovingInfoAty.this));
                binding.replyRv.smoothScrollToPosition(0);
                binding.appBar.setExpanded(true);
            }

        }
    }
}
