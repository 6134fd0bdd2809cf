/*
 * Shows one post in detail and lets the user like, favourite, follow, reply to, report or delete
 * it. The post id comes from DlcApplication.instance.movingId; the post is loaded through
 * HttpClient, and the first entry of its comment list becomes movingBean, which bindMovingInfo
 * draws into the data-bound layout together with media and replies. Each toggle request runs
 * through a ProgressSubscriber; on status "1" an update*State method flips the flag in movingBean
 * and adjusts the count and themed icon locally, without reloading. Posting a reply goes through
 * requestReply3 and then resetInputState, which restores the bottom bar and reloads the whole
 * post, rebuilding the reply adapter. Video thumbnails are made on worker threads and handed to
 * thumbHandler on the main thread, which draws them and caches them in videoThumbs.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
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
import com.weldabex.dlc.databinding.AtyMovingInfo2Binding;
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

import org.greenrobot.eventbus.Subscribe;
import unnamed.GlideImageLoader;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActionDialog;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.AndroidUtils;
import unnamed.ToastUtils;
import unnamed.ReplySpanBuilder;

/**
 * Implements View.OnClickListener so that the nine views registered in onInitData share one
 * onClick, which branches on the view id.
 */
public class MovingInfoAty2 extends BaseActivity implements View.OnClickListener  {

   /**
    * Used by getLikeAvatars and MovingInfoRvAdp2 to match user ids to avatars. onInitView starts
    * it as an empty list, and getLikeAvatars returns null for as long as it is empty.
    */
   private ArrayList<MovingUserBean3> userList;
   /**
    * Created during field initialisation with the no-argument Handler constructor, so it is bound
    * to the Looper of the thread that builds the activity, and every message it gets runs
    * dispatchMessage on that thread.
    */
   private ReplyMessageHandler replyHandler = new ReplyMessageHandler();
   /**
    * Set from movingBean after each successful load and passed to the profile screen when the
    * avatar is tapped. It stays null until the first load binds a post.
    */
   private String authorId;
   private Dialog deleteDialog;
   /**
    * Written by VideoThumbTask and loadImageBitmap on their worker threads, and by the
    * cached-thumbnail branch of bindMovingInfo. It holds whichever frame or image was stored last,
    * and null after a failed extraction.
    */
   private Bitmap videoBitmap;
   /**
    * Set when the user picks the report option for a reply in handleReplyOption. The send button
    * reads it when isReplyToReply is true.
    */
   private MovingReplyBean3 selectedReply;
   /**
    * When true, the send button passes the typed text and selectedReply to replyToReply instead of
    * posting a top-level comment through sendComment.
    */
   private boolean isReplyToReply;
   /**
    * Null until the reply button (moving_bt_hf) is clicked for the first time. resetInputState
    * checks it for null because onCreate calls it before any click.
    */
   private InputMethodManager inputMethodManager;
   private String authorCover;
   protected AtyMovingInfo2Binding binding;
   private ReplySpanBuilder commonUtils;
   /**
    * Read from the application singleton in onInitView. It is the target of the post load,
    * top-level comments and post deletion.
    */
   protected String movingId;
   /**
    * The post currently on screen, that is, element 0 of the last loaded comment list. The
    * update*State methods change its flags and counts in place, so the next toggle click picks the
    * opposite request.
    */
   MovingSecondBean3 movingBean;
   private String extraStr1;
   private String extraStr2;
   private String extraStr3;
   private MovingImagePhotoAdp2 imagePhotoAdapter;
   private MovingInfoAgreeAdp agreeAdapter;
   private MovingInfoRvAdp2 replyAdapter;
   private ArrayList<MovingImgBean3> imageList;
   private ArrayList<MovingReplyBean3> replyList;
   private ArrayList<MovingLikeBean> likeList;
   private Dialog dialog;
   /**
    * The server sends isLike, isFollow and isCollect as the strings "1" and "0". Comparisons are
    * written as flagTrue.equals(x), so a null flag counts as not set.
    */
   private final String flagTrue = "1";
   private final String flagFalse = "0";
   private final int valueOne = 1;
   private final int valueTwo = 2;
   private final int valueThree = 3;
   private final int valueFour = 4;
   private final int pageSize = 10;
   private String replyFlag = flagFalse;


   /**
    * Computes the new like count from the string held in movingBean, one up or one down, and
    * stores the flag, the label and the count back. For example, likeCount "5" and a successful
    * like give " 6" and isLike "1".
    */
   private void updateLikeState(boolean isTrue) {
      int agreeCount = StringUtil.str2Int(movingBean.getLikeCount());
      // 点赞成功 显示点赞UI  更新数量  否则显示未点赞的UI
      if (isTrue) {
         agreeCount++;
         movingBean.setIsLike(flagTrue);
         binding.agreeTv.setText(" " + agreeCount);
         // Only theme types 0 and 1 pick an icon. Any other value leaves the drawable as it was,
         // while the text and model still change.
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
               break;
            case 1:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
               break;
         }
      } else {
         agreeCount--;
         movingBean.setIsLike(flagFalse);
         binding.agreeTv.setText(" " + agreeCount);
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
               break;
            case 1:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
               break;
         }
      }
      // Written back last so that the next toggle starts from the updated count instead of the
      // value from the last load.
      movingBean.setLikeCount(String.valueOf(agreeCount));
   }

   /**
    * Updates only the flag and the look of careTv, since follows carry no count here. The selected
    * background is the same in both themes, while the unselected one depends on the theme type.
    */
   private void updateFollowState(boolean isTrue) {
      // 关注成功 显示已关注再次点击可取消关注
      if (isTrue) {
         movingBean.setIsFollow(flagTrue);
         binding.careTv.setText(getString( AppResources.StringIds.care_moving_cared));
         binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_selected);
      } else {
         movingBean.setIsFollow(flagFalse);
         binding.careTv.setText(getString(AppResources.StringIds.care_moving));
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_y);
               break;
            case 1:
               binding.careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal);
               break;
         }
      }
   }

   /**
    * Same pattern as updateLikeState for favourites, which are counted in follow_count. For
    * example, "7" becomes "8". StringUtil.str2Int reads a null or non-numeric follow_count as 0.
    */
   private void updateCollectState(boolean isTrue) {
      if (isTrue) {
         movingBean.setIsCollect(flagTrue);
         // Writes the incremented count into the model first and then reads it back for the label,
         // so the model and the text always match.
         movingBean.setFollow_count(StringUtil.str2Int(movingBean.getFollow_count()) + 1 + "");
         String follow_count = movingBean.getFollow_count();
         binding.scTv.setText(follow_count);
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
               break;
            case 1:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
               break;
         }
      } else {
         movingBean.setIsCollect(flagFalse);
         movingBean.setFollow_count(StringUtil.str2Int(movingBean.getFollow_count()) - 1 + "");
         String follow_count = movingBean.getFollow_count();
         binding.scTv.setText(follow_count);
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
               break;
            case 1:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
               break;
         }
      }
   }

   /**
    * Sends the delete request for movingId. On status "1" it shows a toast, broadcasts a
    * DeleteMovingBean on EventBus so that other subscribers can drop the post, and closes this
    * screen. Any other status shows the server message. A null result, status or message shows
    * nothing.
    */
   private void deleteMoving() {
      HttpClient.getInstance().requestDeleteMoving(movingId)
            .subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     ToastUtils.show(getString( AppResources.StringIds.moving_deleted));
                     DeleteMovingBean deleteMovingBean = new DeleteMovingBean();
                     deleteMovingBean.setMovingId(movingId);
                     // EventBus delivers this synchronously to subscribers using the default
                     // posting mode, including this activity's onEvent, before finish runs.
                     EventBus.getDefault().post(deleteMovingBean);
                     new StringBuilder().append("onNext: movingId：").append(movingId);
                     finish();
                  } else {
                     ToastUtils.show(str.getMsg());
                  }
               }
            }
         }
      });
   }

   /**
    * Builds a new confirmation dialog on each call, reusing the dialog_quit_account layout with
    * its reminder text replaced. The close and cancel buttons only dismiss it, and OK starts the
    * delete.
    */
   private void showDeleteDialog() {
      deleteDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen2);
      deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      deleteDialog.setContentView(AppResources.Layout.dialog_quit_account);

      TextView tvReminder = deleteDialog.findViewById(AppResources.Id.reminder_tv);
      // The int overload of setText loads the string resource rather than showing the number.
      tvReminder.setText(AppResources.StringIds.delete_moving_reminder);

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
            // The delete request is asynchronous, so the dialog is dismissed at once while the
            // loading dialog stays up until the request ends.
            DialogHelper.showLoadingDialog(MovingInfoAty2.this, 4);
            deleteMoving();
            deleteDialog.dismiss();
         }
      });
      deleteDialog.setCanceledOnTouchOutside(true);

      Window window = deleteDialog.getWindow();
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams lp = window.getAttributes();
      WindowManager m = getWindowManager();
      DisplayMetrics d = new DisplayMetrics();
      Display display = m.getDefaultDisplay();
      display.getMetrics(d);
      // The dialog takes 85% of the screen width. For example, 1080 px gives (int)(918.0) = 918
      // px.
      lp.width = (int) (d.widthPixels * 0.85);
      lp.gravity = Gravity.CENTER;
      window.setAttributes(lp);
      deleteDialog.show();
   }


   /**
    * Turns a Message code into a UI reaction. It always cancels the loading dialog first. Each
    * negative code only shows msg.obj as a toast, except -135, which also posts MovingSecondBean2.
    * Any exception, such as a ClassCastException when msg.obj is not a String, is caught and
    * ignored, so a bad message only loses its UI update.
    */
   private void dispatchMessage(Message msg) {
      try {
         DialogHelper.cancelLoadingDialog();
         switch (msg.what) {
            // Code 137 marks the post as liked and 151 as unliked. Both show the text carried in
            // msg.obj.
            case 137: {
               ToastUtils.show((String) msg.obj);
               updateLikeState(true);
               break;
            }
            case 151: {
               ToastUtils.show((String) msg.obj);
               updateLikeState(false);
               break;
            }

            // Code 135 mirrors careUser's success path: a fixed toast, the followed look, and a
            // MovingSecondBean2 event for other subscribers.
            case 135: {
               Logger.debug("关注成功");
               ToastUtils.show(getString(AppResources.StringIds.care_success));
               updateFollowState(true);
               EventBus.getDefault().post(new MovingSecondBean2());
               break;
            }
            case -135: {
               Logger.debug("关注失败");
               ToastUtils.show((String) msg.obj);
               EventBus.getDefault().post(new MovingSecondBean2());
               break;
            }
            case 149: {
               ToastUtils.show(getString(AppResources.StringIds.cancel_care));
               updateFollowState(false);
               break;
            }
            // Code 138 carries a whole MovingCommBean3 and binds it like loadMovingInfo does. A
            // null bean, null data or empty list returns early, which is the same as break because
            // nothing follows the switch.
            case 138: {
               Logger.info("动态详情成功");

               DialogHelper.cancelLoadingDialog();
               MovingCommBean3 movingPublishBean2 = (MovingCommBean3) msg.obj;
               if (movingPublishBean2 == null) {
                  return;
               }

               MovingFirstBean3 data = movingPublishBean2.getData();
               if (data == null) {
                  return;
               }

               ArrayList<MovingSecondBean3> list = data.getComment_list();
               if (list != null && list.size() != 0) {
                  movingBean = list.get(0);
                  if (movingBean != null) {
                     authorId = movingBean.getUserid();
                     authorCover = movingBean.getCover();
                     bindMovingInfo(movingBean);
                  }
               } else {
                  return;
               }

               break;
            }
            case -150: {
               ToastUtils.show((String) msg.obj);
               break;
            }

            // Codes 136 and 150 set and clear the favourite state through updateCollectState.
            case 136: {
               ToastUtils.show((String) msg.obj);
               updateCollectState(true);
               break;
            }
            case 150: {
               ToastUtils.show((String) msg.obj);
               updateCollectState(false);
               break;
            }
            // Code 142 clears the input and reloads the post through resetInputState.
            case 142: {
               resetInputState();
               break;
            }
            case -136: {
               ToastUtils.show((String) msg.obj);
               break;
            }
            case -153: {
               ToastUtils.show((String) msg.obj);
               break;
            }
            // Code 153 repeats the success path of deleteMoving: a toast, a DeleteMovingBean
            // event, then finish.
            case 153: {
               ToastUtils.show(getString(AppResources.StringIds.moving_deleted));
               DeleteMovingBean deleteMovingBean = new DeleteMovingBean();
               deleteMovingBean.setMovingId(movingId);
               EventBus.getDefault().post(deleteMovingBean);
               finish();
               break;
            }
            case -149: {
               ToastUtils.show((String) msg.obj);
               break;
            }
            case -137: {
               ToastUtils.show((String) msg.obj);
               break;
            }
            case -138: {
               ToastUtils.show((String) msg.obj);
               break;
            }
            case -151: {
               ToastUtils.show((String) msg.obj);
               break;
            }
            case -142: {
               ToastUtils.show((String) msg.obj);
               break;
            }
         }
      } catch (Exception e) {
      }
   }


   /**
    * Hands every message to dispatchMessage after the base handling, on the Looper replyHandler
    * was built on.
    */
   private class ReplyMessageHandler extends Handler {

      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         dispatchMessage(msg);
      }
   }


   /**
    * Rejects blank input with a toast before any request. Otherwise it shows the loading dialog
    * and posts against movingId with a null replyId, unlike replyToReply, which passes a reply's
    * own id.
    */
   private void sendComment(String replyStr) {
      if (StringUtil.isStringNull(replyStr)) {
         ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
         return;
      }
      DialogHelper.showLoadingDialog(this, 4);
      requestReply3(movingId, null, replyStr);
   }

   /**
    * Maps each like to its user's cover by a nested search over userList. It returns null when
    * either list is null or empty. Likes with a blank userid are skipped, a like with no matching
    * user adds nothing, and a user listed twice adds the cover twice. For example, likes [u1, u2]
    * with users [u1→c1] give [c1].
    */
   private ArrayList<String> getLikeAvatars(List<MovingLikeBean3> likeGroup) {
      if (userList == null || userList.size() == 0 || likeGroup == null || likeGroup.size() == 0) {
         return null;
      }
      ArrayList<String> likeUser = new ArrayList<>();
      for (MovingLikeBean3 movingLikeBean3 : likeGroup) {
         String userid = movingLikeBean3.getUserid();
         if (StringUtil.isStringNull(userid)) {
            continue;
         }
         for (MovingUserBean3 movingUserBean3 : userList) {
            if (userid.equals(movingUserBean3.getId())) {
               String cover = movingUserBean3.getCover();
               likeUser.add(cover);
            }
         }
      }
      return likeUser;
   }

   /**
    * Cache of video thumbnails keyed by URL. thumbHandler appends to it on the main thread, and
    * indexOfVideoUrl searches it, so a video is extracted only once per activity instance.
    */
   private List<VedioBean> videoThumbs = new ArrayList<>();

   /**
    * Appends the id to a fixed base address without encoding. A null id yields the text "null" in
    * the result.
    */
   private String buildShareUrl(String commentId) {
      String URL = "https://share.example/index.php/share/comment?comment_id=" + commentId;
      return URL;
   }

   /**
    * Linear search returning the index of the first cached thumbnail whose URL equals url, or -1.
    * url must be non-null because equals is called on it; bindMovingInfo checks that first.
    */
   private int indexOfVideoUrl(String url) {
      int i;
      for (i = 0; i < videoThumbs.size(); i++) {
         if (url.equals(videoThumbs.get(i).getUrl())) {
            return i;
         }
      }
      return -1;
   }

   /**
    * One worker thread per video thumbnail that is not cached yet. The VedioBean carries the URL
    * and the target ImageView through to thumbHandler, so the result lands in the view that asked
    * for it.
    */
   class VideoThumbTask extends Thread {
      // 要获得缩略图的视频路径
      String videoUrl = "";
      ImageView thumbView;
      VedioBean videoBean = new VedioBean();

      public VideoThumbTask(String sourcePath, ImageView img) {
         videoUrl = sourcePath;
         thumbView = img;
         videoBean.setImgIv(img);
         videoBean.setUrl(videoUrl);
      }

      @Override
      public void run() {
         Bitmap bitmap = null;
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         Logger.info("mUurl = " + videoUrl);
         try {
            // The Map overload lets the retriever open a remote URL. An empty map sends no extra
            // request headers.
            retriever.setDataSource(videoUrl, new HashMap());
            Logger.info("retriever 01 = " + retriever);
            // The no-argument getFrameAtTime picks a representative frame. It may return null, in
            // which case no message is sent.
            bitmap = retriever.getFrameAtTime();
            Logger.info("bitmap 01 = " + bitmap);
         } catch (IllegalArgumentException ex) {

         } catch (RuntimeException ex) {

         } finally {
            try {
               // release can also throw IOException. Both kinds are caught so that cleanup never
               // escapes run.
               retriever.release();
            } catch (RuntimeException | IOException ex) {

               // Ignore failures while cleaning up.
            }
         }
         int kind = MediaStore.Images.Thumbnails.MINI_KIND;
         Logger.info("kind 01 = " + kind);
         Logger.info("bitmap 01 = " + bitmap);
         if (bitmap != null) {
            // Scales and centre-crops the frame to 200×160. OPTIONS_RECYCLE_INPUT recycles the
            // full-size frame once the thumbnail is made.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                  ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            // The message goes to thumbHandler's Looper because views and videoThumbs are only
            // touched there.
            Message msg = thumbHandler.obtainMessage();

            videoBean.setBitmap(bitmap);
            msg.obj = videoBean;
            thumbHandler.sendMessage(msg);
         }

         // Runs on the worker thread and stores null when extraction failed.
         videoBitmap = bitmap;
      }

   }

   /**
    * Field-initialised Handler bound to the thread that builds the activity. It encodes the
    * thumbnail to PNG bytes, lets GlideImageLoader draw them into the bean's view, then caches the
    * bean. An exception in any step is caught, and the bean is only cached if the steps before it
    * succeeded.
    */
   Handler thumbHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         try {
            Bitmap bitmap;
            VedioBean vedioBean = (VedioBean) msg.obj;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap = vedioBean.getBitmap();
            // PNG is lossless, so the quality value 100 has no effect. The bytes are decoded again
            // by GlideImageLoader into the view that asked for the thumbnail.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] comSingaturebytes = baos.toByteArray();
            new GlideImageLoader().loadBytesImage(MovingInfoAty2.this, comSingaturebytes, vedioBean.getImgIv());
            // 保存url-bitmap对应关系 方便查找 不用每次都重新创建生成
            videoThumbs.add(vedioBean);
         } catch (Exception e) {
         }
      }
   };

   /**
    * Passes the URL and one of two fixed app package names to ShareUtils.shareToApp. Type "0" or
    * "1" chooses the package; any other value does nothing, and a null type throws.
    */
   private void shareToApp(String shareUrl, String type) {
      if (type.equals("0")) {
         //分享到facebook
         ShareUtils.shareToApp(this, shareUrl, "com.facebook.katana");
      } else if (type.equals("1")) {
         //分享到推特
         ShareUtils.shareToApp(this, shareUrl, "com.twitter.android");
      }
   }

   //恢复输入输入状态，点击回复后发布后调用
   private void resetInputState() {
      // Also serves as the first load, since onCreate calls it. It shows the loading dialog,
      // clears and hides the input, hides the keyboard if a manager exists, shows the reply button
      // and the four action groups again, then reloads the post so new replies appear.
      DialogHelper.showLoadingDialog(this, 4);
      binding.replyEt.setText("");
      if (inputMethodManager != null) {
         inputMethodManager.hideSoftInputFromWindow(binding.replyEt.getApplicationWindowToken(), 0);
      }

      binding.movingBtHf.setVisibility(View.VISIBLE);
      binding.replyEt.setVisibility(View.GONE);
      binding.sendTv.setVisibility(View.GONE);
      binding.scLl.setVisibility(View.VISIBLE);
      binding.agreeLl.setVisibility(View.VISIBLE);
      binding.replyLl.setVisibility(View.VISIBLE);
      binding.moreLl.setVisibility(View.VISIBLE);
      loadMovingInfo();
   }

   /**
    * The first argument is the target id: movingId for a top-level comment, or a comment id when
    * called from replyToReply. On status "1" the input is reset and the post reloaded; otherwise
    * the server message is shown. A null result, status or message changes nothing.
    */
   private void requestReply3(String movingId, String replyId, String replyStr) {
      // 加载网络 隐藏软键盘 恢复状态栏
      HttpClient.getInstance().requestReply(movingId, replyId, replyStr).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     resetInputState();
                  } else {
                     ToastUtils.show(str.getMsg());
                  }
               }
            }
         }
      });
   }

   /**
    * 点赞操作
    *
    * @param commentId
    */
   private void likeMoving(String commentId) {
      // 点赞请求
      HttpClient.getInstance().requestAgree(commentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     updateLikeState(true);
                  }
                  ToastUtils.show(str.getMsg());
               }
            }
         }
      });
   }

   private void cancelLike(String movingId) {
      // Mirrors likeMoving: on status "1" the count goes down by one and the icon returns to the
      // unliked look.
      HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     updateLikeState(false);
                  }
                  ToastUtils.show(str.getMsg());
               }
            }
         }

      });
   }

   /**
    * Takes the author's user id rather than the post id, since follows apply to users. The success
    * toast uses a fixed string instead of the server message.
    */
   private void cancelCare(String userid) {
      HttpClient.getInstance().requestCancelCare(userid).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                     updateFollowState(false);
                  } else {
                     ToastUtils.show(str.getMsg());
                  }
               }
            }
         }
      });
   }

   private void cancelCollect(String movingId) {
      // On status "1" it calls updateCollectState(false), which lowers follow_count by one and
      // switches the icon back.
      HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     updateCollectState(false);
                  }
                  ToastUtils.show(str.getMsg());
               }
            }
         }

      });
   }

   /**
    * On success it also posts MovingSecondBean2 on EventBus, as dispatchMessage does for code 135,
    * so other subscribers can react to the new follow.
    */
   private void careUser(String userid) {
      HttpClient.getInstance().requestCare(userid).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     ToastUtils.show(getString(AppResources.StringIds.care_success));
                     updateFollowState(true);
                     EventBus.getDefault().post(new MovingSecondBean2());
                  } else {
                     ToastUtils.show(str.getMsg());
                  }
               }
            }
         }
      });
   }

   /**
    * On status "1" it calls updateCollectState(true), which raises follow_count by one and shows
    * the active icon.
    */
   private void collectMoving(String movingId) {
      HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            if (str != null) {
               if (str.getStatus() != null && str.getMsg() != null) {
                  if (str.getStatus().equals("1")) {
                     updateCollectState(true);
                  }
                  ToastUtils.show(str.getMsg());
               }
            }
         }
      });
   }

   /**
    * Fetches the post by movingId and binds element 0 of its comment list. An empty or missing
    * list returns early, so movingBean, authorId and the current UI keep their previous values.
    */
   private void loadMovingInfo() {
      // 加载网络
      HttpClient.getInstance().requestMovingInfoNew(movingId).subscribe(new ProgressSubscriber<MovingCommBean3>() {
         @Override
         public void onNext(MovingCommBean3 movingPublishBean2) {
            new StringBuilder().append("查询接口返回数据 : params：").append(new Gson().toJson(movingPublishBean2));

            if (movingPublishBean2 != null) {
               if (movingPublishBean2.getData() == null) {
                  return;
               }

               MovingFirstBean3 data = movingPublishBean2.getData();
               if (data == null) {
                  return;
               }

               ArrayList<MovingSecondBean3> list = data.getComment_list();
               if (list != null && list.size() != 0) {
                  // Hidden before binding; bindReplyList shows it again if the reply list turns
                  // out to be empty.
                  binding.noCommentIv.setVisibility(View.GONE);
                  movingBean = list.get(0);
                  if (movingBean != null) {
                     authorId = movingBean.getUserid();
                     authorCover = movingBean.getCover();
                     bindMovingInfo(movingBean);
                  }
               } else {
                  return;
               }
            }
         }
      });
   }

   /**
    * Redraws the whole post from one bean: author row, relative time, text, counters with themed
    * icons, media, then replies. It replaces the media and reply adapters on each call, so
    * positions captured by the old listeners become meaningless after a reload.
    */
   private void bindMovingInfo(MovingSecondBean3 movingSecondBean3) {
      if (movingSecondBean3 == null) {
         return;
      }

      String userid = movingSecondBean3.getUserid();
      // Compares the post author with the stored user_id preference. On a match the title bar's
      // right text becomes a red-coloured delete action and the report icon is hidden. Nothing
      // here reverts this for other authors.
      String mUserId = PreferenceUtil.getString("user_id", "");
      if (mUserId != null && mUserId.equals(userid)) {
         setRightText(this, AppResources.StringIds.delete);
         setRightTextColor(this, AppResources.Color2.delete_moving);
         binding.imgReport.setVisibility(View.GONE);
      }

      String nickname = movingSecondBean3.getNickname();
      binding.nicknameTv.setText(nickname);

      String cover = movingSecondBean3.getCover();
      if (!StringUtil.isStringNull(cover)) {
         new GlideImageLoader().loadUrlImage(this, cover, binding.headImg);
      }

      String updatetime = movingSecondBean3.getUpdatetime();
      // Relative time: 0 hours shows minutes, with 0 minutes shown as 1; 1 to 23 hours shows hours
      // ago; 24 or more shows a formatted date. For example, 5 gives "5" plus hour_time_ago, and
      // 30 gives the date.
      int updateHours = AndroidUtils.hoursSinceDate(updatetime);
      if (updateHours != 0) {
         if (updateHours >= 24) {
            updatetime = AndroidUtils.formatDateFromString(updatetime);
            binding.timeTv.setText(updatetime);
         } else {
            binding.timeTv.setText(updateHours + getString(AppResources.StringIds.hour_time_ago));
         }
      } else {
         int updateMinutes = AndroidUtils.minutesSinceDate(updatetime);
         binding.timeTv.setText((updateMinutes == 0 ? 1 : updateMinutes) + getString(AppResources.StringIds.before_min));
      }

      String momentContent = movingSecondBean3.getContent();
      if (StringUtil.isStringNull(momentContent)) {
         binding.contentTv.setVisibility(View.GONE);
      } else {
         binding.contentTv.setText(momentContent);
         binding.contentTv.setVisibility(View.VISIBLE);
      }

      binding.contentTv.setText(momentContent);

      // When no liker can be matched to a user, including while userList is empty, the row of
      // liker avatars is hidden.
      ArrayList<MovingLikeBean3> likeList = movingSecondBean3.getLikeGroup();
      ArrayList<String> likeAvatars = getLikeAvatars(likeList);
      if (likeAvatars == null || likeAvatars.size() == 0) {
         binding.agreeHeadLayout.setVisibility(View.GONE);
      } else {
         agreeAdapter = new MovingInfoAgreeAdp(likeAvatars, this);
      }

      // isSelf hides the follow button on the user's own post.
      if (ReplySpanBuilder.isSelf(movingSecondBean3.getUserid())) {
         binding.careTv.setVisibility(View.GONE);
      } else {
         binding.careTv.setVisibility(View.VISIBLE);
      }

      String isFollow = movingSecondBean3.getIsFollow();
      // Only the followed look is applied here. Otherwise careTv keeps the background and text it
      // already has, for example from applyTheme or updateFollowState.
      if (flagTrue.equals(isFollow)) {
         binding.careTv.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_care_selected));
         binding.careTv.setText(getString( AppResources.StringIds.care_moving_cared));
      }

      String isCollect = movingSecondBean3.getIsCollect();
      // The favourite count is kept in follow_count, matching updateCollectState.
      binding.scTv.setText(movingSecondBean3.getFollow_count() + "");
      if (flagTrue.equals(isCollect)) {
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
               break;
            case 1:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
               break;
         }
      } else {
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
               break;
            case 1:
               binding.scTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
               break;
         }
      }

      String isLike = movingSecondBean3.getIsLike();
      String likeCount = movingSecondBean3.getLikeCount();
      if (flagTrue.equals(isLike)) {
         // likeCount is shown as received. updateLikeState later parses it with str2Int, so a
         // non-numeric value would restart from 0 on the first toggle.
         binding.agreeTv.setText(" " + likeCount);
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
               break;
            case 1:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
               break;
         }
      } else {
         binding.agreeTv.setText(" " + likeCount);
         int theme = ThemeUtils.getThemeType();
         switch (theme) {
            case 0:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
               break;
            case 1:
               binding.agreeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
               break;
         }
      }

      // Reply and share counts are shown as received. Their icons depend only on the theme, not on
      // any flag.
      String replyCount = movingSecondBean3.getReplyCount();
      binding.replyTv.setText(" " + replyCount);
      int theme = ThemeUtils.getThemeType();
      switch (theme) {
         case 0:
            binding.replyTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
            break;
         case 1:
            binding.replyTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
            break;
      }



      binding.shareTv.setText(" " + movingSecondBean3.getShare_count());
      theme = ThemeUtils.getThemeType();
      switch (theme) {
         case 0:
            binding.shareTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
            break;
         case 1:
            binding.shareTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
            break;
      }

      imageList = movingSecondBean3.getImgs();
      if (imageList != null && imageList.size() != 0) {
         imagePhotoAdapter = new MovingImagePhotoAdp2(imageList, this);
         binding.imageRv.setAdapter(imagePhotoAdapter);
      }
      // A list with one item whose type contains "video" uses the thumbnail layout. Every other
      // non-empty list, including several items of mixed types, uses the image RecyclerView.
      if (imageList != null && imageList.size() != 0) {
         if (imageList.size() == 1 && imageList.get(0).getType().contains("video")) {
            String url = imageList.get(0).getUrl();
            if (!StringUtil.isStringNull(url)) {
               // Cache hit: the stored bitmap is encoded to PNG bytes and drawn at once. Cache
               // miss: a VideoThumbTask is started, and thumbHandler draws and caches the
               // thumbnail later.
               int index = indexOfVideoUrl(url);
               if (index == -1) {
                  VideoThumbTask mMyThuThread = new VideoThumbTask(url, binding.videoThumbIv);
                  mMyThuThread.start();
               } else {
                  Logger.info("index = " + index);
                  Logger.info("urlList.get(mPosition).getBitmap() = " + videoThumbs.get(index).getBitmap());
                  ByteArrayOutputStream baos = new ByteArrayOutputStream();
                  Bitmap bitmap = videoThumbs.get(index).getBitmap();
                  bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                  byte[] comSingaturebytes = baos.toByteArray();
                  new GlideImageLoader().loadBytesImage(this, comSingaturebytes, binding.videoThumbIv);
                  videoBitmap = bitmap;
               }
            }
            //視頻縮略圖點擊事件
            binding.videoLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  Intent intent_video = new Intent(MovingInfoAty2.this, VideoPlayAty2.class);
                  intent_video.putExtra("video_url", url);
                  intent_video.putExtra("danmu", movingSecondBean3);
                  startActivity(intent_video);
               }
            });
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.imageRv.setVisibility(View.GONE);
         } else {
            String url = imageList.get(0).getUrl();
            // Downloads the first item on a worker thread into videoBitmap; the list itself is
            // drawn by MovingImagePhotoAdp2.
            loadImageBitmap(url);
            MovingImagePhotoAdp2 photoAdapter = new MovingImagePhotoAdp2(imageList, this);
            photoAdapter.setOnImageClickListener(new MovingImagePhotoAdp2.OnImageClickListener2() {
               @Override
               public void onImageClick(int mPosition) {
                  // Each item is checked on its own: video items open the player, and other items
                  // open PhotoScanAty with the full list and the tapped position, so the viewer
                  // can page from there.
                  String type = imageList.get(mPosition).getType();
                  if (type != null && type.contains("video")) {
                     //跳轉至視頻播放
                     Intent intent_video = new Intent(MovingInfoAty2.this, VideoPlayAty2.class);
                     intent_video.putExtra("video_url", imageList.get(mPosition).getUrl());
                     intent_video.putExtra("danmu", movingSecondBean3);
                     startActivity(intent_video);
                  } else {
                     //跳轉至圖片展示
                     Intent intent_img = new Intent(MovingInfoAty2.this, PhotoScanAty.class);
                     Bundle bundle_img = new Bundle();
                     bundle_img.putSerializable("photoList", imageList);
                     bundle_img.putInt("position", mPosition);
                     intent_img.putExtras(bundle_img);
                     startActivity(intent_img);
                  }
               }
            });
            binding.imageRv.setAdapter(photoAdapter);
            binding.imageRv.setVisibility(View.VISIBLE);
            binding.videoLayout.setVisibility(View.GONE);
         }
      } else {
         // A post with no media hides both the video layout and the image list.
         binding.videoLayout.setVisibility(View.GONE);
         binding.imageRv.setVisibility(View.GONE);
      }

      // The reply list is replaced on every bind, which is why handleReplyOption indexes replyList
      // afresh for each choice.
      replyList = movingSecondBean3.getReplyGroup();
      bindReplyList();

   }

   /**
    * Builds a new adapter over replyList, which is never null after the first line. With no
    * replies it shows the empty placeholders and stops the scroll layout from reacting to touches,
    * since its listener consumes every event. With replies it removes that listener and wires
    * refresh, reply-click and page-change callbacks.
    */
   private void bindReplyList() {
      if (replyList == null) {
         replyList = new ArrayList<>();
      }

      replyAdapter = new MovingInfoRvAdp2(replyList, this, userList);
      new StringBuilder().append(replyAdapter.getComments().size()).append("          ").append(replyAdapter.getUsers().size());
      if (replyAdapter.getComments().size() <= 0) {
         binding.replyRv.setVisibility(View.GONE);
         binding.noCommentIv.setVisibility(View.VISIBLE);
         binding.noCommentTv.setVisibility(View.VISIBLE);
         // Returning true consumes every touch, so the layout cannot be dragged while there is
         // nothing to scroll to.
         binding.scrollLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return true;
            }
         });
         return;
      }

      binding.scrollLayout.setOnTouchListener(null);
      binding.replyRv.setVisibility(View.VISIBLE);
      binding.noCommentIv.setVisibility(View.GONE);
      binding.noCommentTv.setVisibility(View.GONE);
      replyAdapter.setOnRefreshListener(new MovingInfoRvAdp2.RefreshListener() {
         @Override
         public void onRefresh() {
            loadMovingInfo();
         }
      });
      replyAdapter.setOnReplyClickListener(new MovingInfoRvAdp2.ReplyClickListener() {
         @Override
         public void onReplyClick(int mPosition, String commentId, String commentUserId, String content) {
            // A tap on a reply while the input is open only closes the input. replyEt is made
            // visible only in the moving_bt_hf branch of onClick, which also sets
            // inputMethodManager, so it is non-null here.
            if (binding.replyEt.getVisibility() == View.VISIBLE) {
               binding.movingBtHf.setVisibility(View.VISIBLE);
               binding.replyEt.setVisibility(View.GONE);
               binding.sendTv.setVisibility(View.GONE);
               binding.scLl.setVisibility(View.VISIBLE);
               binding.agreeLl.setVisibility(View.VISIBLE);
               binding.replyLl.setVisibility(View.VISIBLE);
               binding.moreLl.setVisibility(View.VISIBLE);

               inputMethodManager.hideSoftInputFromWindow(binding.replyEt.getApplicationWindowToken(), 0);
            } else {
               ActionDialog replyInputDialog = new ActionDialog(MovingInfoAty2.this);
               if (!replyInputDialog.isShowing()) {
                  // The chosen option and the row position are forwarded to handleReplyOption,
                  // which closes over the current replyList.
                  replyInputDialog.setOnChoiceListener(option -> handleReplyOption(mPosition,replyInputDialog,option));
                  replyInputDialog.show();
               }
            }
         }

         // Option "0" opens the adapter's reply dialog for the tapped reply. Option "1" stores it
         // in selectedReply and opens MovingReportAty with reportType "1"; the post itself is
         // reported with "0". Any other option dismisses the dialog.
         private void handleReplyOption(int mPosition, ActionDialog dialog , String option) {
            switch (option) {
               case "0": // 回复评论
                  MovingReplyBean3 bean = replyList.get(mPosition);
                  replyAdapter.showReplyDialog(bean);
                  break;

               case "1": // 举报评论
                  selectedReply = replyList.get(mPosition);
                  Intent intent = new Intent(MovingInfoAty2.this, MovingReportAty.class);
                  intent.putExtra("moving_id", selectedReply.getCommentId());
                  intent.putExtra("moving_content", selectedReply.getContent());
                  intent.putExtra("user_id", selectedReply.getUserid());
                  intent.putExtra("reportType", "1");
                  intent.putExtra("reported_user_nickname", selectedReply.getNickname());
                  startActivity(intent);
                  break;

               default: // 取消
                  dialog.dismiss();
                  break;
            }
         }
      });
      binding.replyRv.setAdapter(replyAdapter);
      // Changing page in the reply list closes an open input in the same way as a reply tap,
      // without reloading.
      replyAdapter.setOnPageChangeListener(new MovingInfoRvAdp2.PageChangeListener() {
         @Override
         public void onPageChange(int currentPage) {
            if (binding.replyEt.getVisibility() == View.VISIBLE) {
               binding.movingBtHf.setVisibility(View.VISIBLE);
               binding.replyEt.setVisibility(View.GONE);
               binding.sendTv.setVisibility(View.GONE);
               binding.scLl.setVisibility(View.VISIBLE);
               binding.agreeLl.setVisibility(View.VISIBLE);
               binding.replyLl.setVisibility(View.VISIBLE);
               binding.moreLl.setVisibility(View.VISIBLE);

               inputMethodManager.hideSoftInputFromWindow(binding.replyEt.getApplicationWindowToken(), 0);
            }
         }
      });
   }

   /**
    * Sets colours and icons for theme type 0 or 1; any other value leaves the layout defaults.
    * onCreate calls it after resetInputState starts the load, so whichever of this and
    * bindMovingInfo runs last sets careTv's background and the counter icons.
    */
   public void applyTheme() {
      int theme = ThemeUtils.getThemeType();
      switch (theme) {
         case 0:
            binding.contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.backIv.setImageResource(AppResources.Drawable2.black_ce);
            binding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.imgReport.setImageResource(AppResources.Drawable2.jb1);
            binding.bottomBar.setBackgroundColor(getResources().getColor(AppResources.Color2.color_b_10));
            binding.movingBtHf.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_pl_1));
            binding.scTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.scTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_collection1),null, null, null);
            binding.agreeTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.agreeTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_praise1),null, null, null);
            binding.replyTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.replyTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_comment1),null, null, null);
            binding.shareTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.shareTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_share1),null, null, null);
            binding.replyEt.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.replyEt.setHintTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.replyEt.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.nicknameTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.timeTv.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.appBarLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
            binding.careTv.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_care_normal_y));
            break;
         case 1:
            binding.contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.backIv.setImageResource(AppResources.Drawable2.back_19);
            binding.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.imgReport.setImageResource(AppResources.Drawable2.icon_report_s2);
            binding.bottomBar.setBackgroundColor(getResources().getColor(AppResources.Color2.white));
            binding.movingBtHf.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_pl_2));
            binding.scTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.scTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_collection2),null, null, null);
            binding.agreeTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.agreeTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_praise2),null, null, null);
            binding.replyTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.replyTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_comment2),null, null, null);
            binding.shareTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.shareTv.setCompoundDrawables(getResources().getDrawable(AppResources.Drawable2.dynamic_share2),null, null, null);
            binding.replyEt.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_f6));
            binding.replyEt.setHintTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.replyEt.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.nicknameTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.timeTv.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.appBarLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
            binding.careTv.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_care_normal));
            break;
      }
   }

   // 删除多级评论
   public void deleteReply(String replyId, int position, String commetnUserId, String replyContent,
                           String replyUserNickname, int mPosition) {
      // mPosition of 0 or more removes nested reply mPosition under top-level reply position and
      // lowers that reply's count. A negative mPosition removes the top-level reply itself. For
      // example, position 2, mPosition 0 and replyCount "3" give "2" and drop the first nested
      // reply.
      HttpClient.getInstance().requestDeleteMovingReply(replyId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
         @Override
         public void onNext(HttpResult<String> str) {
            new StringBuilder().append("删除评论   delMovingReply: str：").append(new Gson().toJson(str));

            if (str != null && str.getStatus().equals("1")) {
               if (mPosition >= 0) {
                  // Integer.parseInt throws on a null or non-numeric count, unlike the str2Int
                  // used for the post's own counters.
                  replyList.get(position).setReplyCount(Integer.parseInt(replyList.get(position).getReplyCount()) - 1 + "");
                  replyList.get(position).getReplyList().remove(mPosition);
               } else {
                  replyList.remove(position);
               }
               // Only the adapter is refreshed; the post's reply counter in replyTv is not
               // recomputed here.
               replyAdapter.notifyDataSetChanged();
            }
         }
      });
   }

   //回复评论
   protected void replyToReply(MovingSecondBean3 movingSecondBean3, MovingReplyBean3 movingReplyBean, String content,
                               boolean isSubReplyInput) {
      // The reply's comment id is the target and its own id is the reply id, so the server
      // attaches the text under that reply. Success reloads the post through resetInputState.
      String commentId = movingReplyBean.getCommentId();
      String replyId = movingReplyBean.getId();
      Logger.debug("commentId = " + commentId + "  replyId = " + replyId);
      Logger.debug("movingReplyBean.getCommentReplyUserid() = " + movingReplyBean.getCommentReplyUserid());
      requestReply3(commentId, replyId, content);
   }

   @Override
   protected void onInitView() {
      // The only source of the post id. Whoever opens this screen must set
      // DlcApplication.instance.movingId first, because onCreate loads the post right after this
      // runs.
      movingId = DlcApplication.instance.movingId;
      imageList = new ArrayList<>();
      replyList = new ArrayList<>();
      userList = new ArrayList<>();
      commonUtils = new ReplySpanBuilder();
   }

   @Override
   protected void onInitData() {
      super.onInitData();
      // moreClickListener is handed to the title bar. bindMovingInfo labels it delete only for the
      // user's own post.
      setTitleBar(this, AppResources.StringIds.moving_info, true, null, moreClickListener);
      binding.headImg.setOnClickListener(this);
      binding.careTv.setOnClickListener(this);
      binding.movingBtHf.setOnClickListener(this);
      binding.scLl.setOnClickListener(this);
      binding.agreeLl.setOnClickListener(this);
      binding.replyLl.setOnClickListener(this);
      binding.moreLl.setOnClickListener(this);
      binding.replyRv.setOnClickListener(this);
      binding.imgReport.setOnClickListener(this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      binding.replyRv.setLayoutManager(layoutManager);
      LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
      binding.imageRv.setLayoutManager(layoutManager1);
      // imagePhotoAdapter is still null at this point; bindMovingInfo sets the real adapter once
      // media is known.
      binding.imageRv.setAdapter(imagePhotoAdapter);
      binding.contentTv.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public boolean onLongClick(View v) {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", binding.contentTv.getText().toString());
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.show(getString(AppResources.StringIds.copy_success_hint));

            // Returning false leaves the long press unconsumed, so other long-click handling still
            // runs after the copy.
            return false;
         }
      });
      binding.replyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            //判断是否是“完成”键
            if (actionId == EditorInfo.IME_ACTION_DONE) {
               //隐藏键盘
               if (inputMethodManager.isActive()) {
                  inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
               }
               binding.movingBtHf.setVisibility(View.VISIBLE);
               binding.replyEt.setVisibility(View.GONE);
               binding.sendTv.setVisibility(View.GONE);
               binding.scLl.setVisibility(View.VISIBLE);
               binding.agreeLl.setVisibility(View.VISIBLE);
               binding.replyLl.setVisibility(View.VISIBLE);
               binding.moreLl.setVisibility(View.VISIBLE);

               return true;
            }
            return false;
         }
      });
      // Keeps isAppBarExpanded in step with the app bar, because the reply_ll branch of onClick
      // chooses its action from it.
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
    * Starts as true, matching an app bar that begins expanded. Intermediate states leave the last
    * value unchanged.
    */
   private Boolean isAppBarExpanded = true;

   /**
    * Opens the delete confirmation; the request is only sent when OK is pressed in that dialog.
    */
   View.OnClickListener moreClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         showDeleteDialog();
      }
   };

   @Override
   protected void attachBaseContext(Context newBase) {
      // The base context is wrapped before super.attachBaseContext so that resources resolve in
      // the chosen locale.
      Context context = new LocaleHelper().wrapContext(newBase);
      super.attachBaseContext(context);
   }

   /**
    * 根据图片的url路径获得Bitmap对象
    *
    * @param url
    */
   public void loadImageBitmap(final String url) {
      new Thread(new Runnable() {
         @Override
         public void run() {
            URL imageUrl = null;
            try {
               imageUrl = new URL(url);
            } catch (MalformedURLException e) {
               e.printStackTrace();
               return;
            }
            try {
               HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
               conn.setDoInput(true);
               conn.connect();
               InputStream is = conn.getInputStream();
               videoBitmap = BitmapFactory.decodeStream(is);
               is.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }).start();

   }


   @Override
   public void onClick(View v) {
      int vId = v.getId();
      // Switches the bottom bar into input mode: the reply button and the four action groups hide,
      // the text field and send button show, the field takes focus and the soft keyboard is
      // toggled. It also caches the InputMethodManager that later collapse paths use.
      if (vId == AppResources.Id.moving_bt_hf) {
         binding.movingBtHf.setVisibility(View.GONE);
         binding.replyEt.setVisibility(View.VISIBLE);
         binding.sendTv.setVisibility(View.VISIBLE);
         binding.scLl.setVisibility(View.GONE);
         binding.agreeLl.setVisibility(View.GONE);
         binding.replyLl.setVisibility(View.GONE);
         binding.moreLl.setVisibility(View.GONE);

         binding.replyEt.setHint(getString(AppResources.StringIds.reply2));
         binding.replyEt.setFocusable(true);
         binding.replyEt.requestFocus();

         InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
         inputMethodManager = inputManager;
         inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

      } else if (vId == AppResources.Id.head_img) {
         // Passes authorId and authorCover from the last load, which are null before the first
         // one, and leaves the other profile extras empty.
         Intent intent = new Intent(this, MovingPersionInfoAty2.class);
         intent.putExtra("user_id", authorId);
         intent.putExtra("user_name", binding.nicknameTv.getText().toString());
         intent.putExtra("head_img", authorCover);
         intent.putExtra("isFllow", "");
         intent.putExtra("sign_name", "");
         intent.putExtra("isFriend", "");
         startActivity(intent);
      } else if (vId == AppResources.Id.care_tv) {
         // Follow acts on the author's user id, while favourite and like below act on the post's
         // own id. The current flag in movingBean decides which request is sent.
         if (movingBean != null) {
            if (flagTrue.equals(movingBean.getIsFollow())) {
               cancelCare(movingBean.getUserid());
            } else {
               careUser(movingBean.getUserid());
            }
         }
      } else if (vId == AppResources.Id.sc_ll) {
         if (movingBean != null) {
            String id = movingBean.getId();
            if (flagTrue.equals(movingBean.getIsCollect())) {
               cancelCollect(id);
            } else {
               collectMoving(id);
            }
         }
      } else if (vId == AppResources.Id.agree_ll) {
         if (movingBean != null) {
            String id = movingBean.getId();
            if (flagTrue.equals(movingBean.getIsLike())) {
               cancelLike(id);
            } else {
               likeMoving(id);
            }
         }
      } else if (vId == AppResources.Id.more_ll && movingBean != null) {
         String shareUrl = buildShareUrl(movingBean.getId());
         if (movingBean.getImgs() != null && movingBean.getImgs().size() > 0) {
            String pic = movingBean.getImgs().get(0).getUrl();
            if (movingBean.getImgs().get(0).getType().contains("video")) {
               String vedioImg = movingBean.getVideoImg();
            }
         }
      } else if (vId == AppResources.Id.reply_ll) {
         // When expanded, the app bar collapses to give the reply list room. When collapsed, the
         // list gets a smooth-scrolling layout manager, scrolls back to the first reply, and the
         // app bar expands.
         if(isAppBarExpanded){
            binding.appBarLayout.setExpanded(false);
         } else {
            binding.replyRv.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
            binding.replyRv.smoothScrollToPosition(0);
            binding.appBarLayout.setExpanded(true);
         }
      } else if (vId == AppResources.Id.imgReport && movingBean != null) {
         // reportType "0" reports the post itself; handleReplyOption uses "1" for a single reply.
         Intent reportIntent = new Intent(this, MovingReportAty.class);
         reportIntent.putExtra("moving_id", movingBean.getId());
         reportIntent.putExtra("moving_content", movingBean.getContent());
         reportIntent.putExtra("user_id", movingBean.getUserid());
         reportIntent.putExtra("reportType", "0");
         reportIntent.putExtra("reported_user_nickname", movingBean.getNickname());
         startActivity(reportIntent);
      }

   }
   /**
    * Order matters: the binding must exist before onInitView and onInitData touch views, and
    * movingId must be set by onInitView before resetInputState starts the first load.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_moving_info2);
      EventBus.getDefault().register(this);
      onInitView();
      onInitData();
      resetInputState();
      DlcApplication.instance.addActivity(this);
      applyTheme();

      binding.sendTv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // In reply-to-reply mode, blank text gets a toast, and without a selectedReply the tap
            // does nothing. Otherwise the text is posted under that reply.
            if (isReplyToReply) {
               String replyStr = binding.replyEt.getText().toString();
               if (StringUtil.isStringNull(replyStr)) {
                  ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
                  return;
               }

               if (selectedReply != null) {
                  DialogHelper.showLoadingDialog(MovingInfoAty2.this, 5);
                  replyToReply(movingBean, selectedReply, binding.replyEt.getText().toString(), true);
               }
            } else {
               sendComment(binding.replyEt.getText().toString());
            }

         }
      });

   }

   @Override
   protected void onDestroy() {
      // The check avoids unregistering twice and ensures EventBus stops delivering to this
      // activity once it is destroyed.
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }
      super.onDestroy();
   }

   /**
    * Only logs. With the default posting mode it receives this activity's own delete event on the
    * posting thread, just before finish.
    */
   @Subscribe
   public void onEvent(DeleteMovingBean deleteMovingBean) {
      Logger.debug("deleteMovingBean -> " + deleteMovingBean);
   }

}
