/*
 * Binds video entries into rows that hold an embedded JC player, the play and comment counts, a
 * title, a publish time and an introduction that can be shown or hidden. Each bind sets up the
 * player with the item's url and id; when the player reports the url and id it plays,
 * updatePlayNum sends that id to the play-count service. Only the first row starts playing, on its
 * first bind. ThumbnailThread grabs a frame from a video url off the main thread and posts it,
 * wrapped in a VedioBean with its player, to thumbnailHandler, which loads it into that player's
 * thumbnail.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.VedioBean;
import com.weldabex.dlc.bean.VedioListSecondBean;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.GlideImageLoader;
import unnamed.AndroidUtils;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import retrofit2.Response;

/**
 * 视频内容列表适配器
 */
  public  class VedioContentAdp extends BaseQuickAdapter<VedioListSecondBean, BaseViewHolder> {
      public static final String TAG = "VedioContentAdp";
    private Context context;
    private List<VedioListSecondBean>   videoList;
    private ReplySpanBuilder textHelper;
    private Bitmap thumbnail;
    /**
     * Nothing here sets this back to false, so for the adapter's lifetime only one autostart
     * happens, even if the data is replaced.
     */
    private boolean firstRowStarted;
    /**
     * Built with no Looper argument, so messages are handled on the thread that constructed the
     * adapter, normally the main thread that Glide and the views need.
     */
    Handler thumbnailHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any failure, such as a missing bitmap or player in the bean, is swallowed and the
            // thumbnail keeps the logo set in convert.
            try {
                VedioBean vedioBean = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The frame is encoded as PNG, which ignores the quality value, so Glide can load
                // it from a byte array.
                vedioBean.getBitmap().compress(Bitmap.CompressFormat.PNG,100,baos);
                byte[] thumbnail = baos.toByteArray();
                new GlideImageLoader().loadObjectAvatar(context,thumbnail,vedioBean.getPlayerStandard().thumbImageView);
            }catch (Exception e){

            }
        }
    };
    public VedioContentAdp(List<VedioListSecondBean> vedioList, Context context) {
        super(R.layout.item_vedio_content,vedioList);
        this.context = context;
        this.videoList = vedioList;
        textHelper = new ReplySpanBuilder();
    }
    /**
     * Example: commentId "42" yields the share address followed by ?comment_id=42. The id is
     * appended as given, with no URL encoding.
     */
    private String buildCommentUrl(String commentId){
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.app-share.example/index.php/share/comment");
        sb.append("?");
        sb.append("comment_id");
        sb.append("=");
        sb.append(commentId);


        return sb.toString();
    }
 private void setupVideoPlayer(String url,String id,int position,JCVideoPlayerStandard jcVideoPlayerStandard){
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);

     // The callback counts the id the player reports, not the id argument, and it is registered
     // before setUp so it is in place when playback reports.
     jcVideoPlayerStandard.setOnVideoPlayUrlAndId(new JCVideoPlayer.OnVideoPlayUrlAndId() {
         @Override
         public void onVideoPlayUrlAndId(String url, String vId) {
             updatePlayNum(vId,position);
         }
     });

        jcVideoPlayerStandard.setUp(url, id, 1, "");

      jcVideoPlayerStandard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
      });

     // Only the first row is started right away and counted at once. The count uses the id of
     // videoList entry 0, and the null/size guard keeps an empty or missing list from throwing.
     // Later rebinds of row 0 do not repeat this.
     if(position == 0 && !firstRowStarted){
         firstRowStarted = true;
         jcVideoPlayerStandard.startVideo();

         if(videoList!=null && videoList.size()>0){
             updatePlayNum(videoList.get(0).getbId(),position);
         }
     }
    }

    private void resetPlayer(JCVideoPlayerStandard playerView){

    }
    /**
     * The request is queued on Retrofit's background thread, and success and failure are both
     * ignored, so the counts shown in rows do not change from the response.
     */
    private void updatePlayNum(String id,int playerView) {
        RDClient.getService(MineService.class).updateVideoPlayNum(id).enqueue(new Callback<HttpResult>() {
            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {

            }
        });
    }
    @Override
    protected void convert(BaseViewHolder helper, VedioListSecondBean item) {

        // Registers iv_reply so its taps reach the adapter's child-click listener with this row's
        // position.
        helper.addOnClickListener(R.id.iv_reply);
        JCVideoPlayerStandard content_tv_content = helper.getView(R.id.content_tv_content);

        // Resets the thumbnail to the logo on every bind, so a recycled player does not show the
        // previous row's frame.
        content_tv_content.thumbImageView.setImageResource(R.drawable.logo);
        helper.setText(R.id.tv_play_num,item.getPlay_num());
        helper.setText(R.id.tv_comment_num,item.getComment_num());
        TextView title_tv = helper.getView(R.id.title_tv);
        TextView time_tv = helper.getView(R.id.time_tv);
        ImageView share_iv = helper.getView(R.id.share_iv);
        ImageView share_s_iv = helper.getView(R.id.share_s_iv);
        TextView time_s_tv = helper.getView(R.id.time_s_tv);
        share_s_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the introduction. On show, the <p> and </p> tags are removed from the
                // raw text, for example "<p>Hi</p>" becomes "Hi". On hide, the view goes GONE and
                // keeps its text.
                if(time_s_tv.getVisibility() == View.GONE){
                    String beforeIntroduce = item.getIntroduce().replace("<p>","");
                    String afterIntroduce = beforeIntroduce.replace("</p>","");
                    time_s_tv.setText(afterIntroduce);
                    time_s_tv.setVisibility(View.VISIBLE);
                }else {
                    time_s_tv.setVisibility(View.GONE);
                }

            }
        });
        title_tv.setText(item.getTitle());
        time_tv.setText(AndroidUtils.formatDateFromSeconds(item.getPublishtime()));
        // getAdapterPosition counts header rows, so the row-0 autostart falls on the first item
        // only when the adapter has no header.
        setupVideoPlayer(item.getUrl(),item.getbId(),helper.getAdapterPosition(),content_tv_content);

    }

    /**
     * Downloads the image on a new thread for each call and decodes it into the thumbnail field. A
     * malformed URL or an I/O error is logged and leaves the field as it was. The stream and
     * connection are closed in finally whether or not decoding succeeds.
     */
    public void loadBitmap(String imageUrl) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection urlConnection = null;
                InputStream inputStream = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    inputStream = urlConnection.getInputStream();
                    // Bitmap对象，以上字节流转换成Bitmap对象
                    thumbnail = BitmapFactory.decodeStream(inputStream);
                    Logger.debug("bitmap = " + thumbnail);

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
           });
           thread.start();
    }
      /**
       * Each instance handles one url and player, which the constructor stores in its VedioBean.
       * It has to run through start(), because fetching a remote frame blocks.
       */
      class ThumbnailThread extends  Thread{
            String videoUrl = "";
            JCVideoPlayerStandard playerView;
          VedioBean videoBean = new VedioBean();
          public  ThumbnailThread(String videoUrl,JCVideoPlayerStandard playerView){
              this.videoUrl = videoUrl;
              this.playerView = playerView;
              videoBean.setUrl(videoUrl);
              videoBean.setPlayerStandard(this.playerView);
          }
          @Override
          public void run() {
              Bitmap bitmap = null;
              MediaMetadataRetriever retriever = new MediaMetadataRetriever();
              Logger.debug("mUurl = "+videoUrl);
              try {
                  // The header-map overload lets the retriever read a remote url. A failure here
                  // or in getFrameAtTime leaves bitmap null, and then no message is sent.
                  retriever.setDataSource(videoUrl, new HashMap());
                  Logger.verbose("retriever 01 = "+retriever);

                  bitmap = retriever.getFrameAtTime();

                  Logger.verbose("bitmap 01 = "+bitmap);
              } catch (RuntimeException e) {
                  // 取帧失败时不生成缩略图
              } finally {
                  try {
                      // Errors from release are ignored. Newer API levels declare IOException on
                      // release, which is why it is in the multi-catch.
                      retriever.release();
                  } catch (RuntimeException | IOException ex) {
                  }
              }
              Logger.verbose("kind 01 = " + 1);
              Logger.verbose("bitmap 01 = " + bitmap);
              if (bitmap != null) {
                  // Scales and center-crops the frame to 400x320. OPTIONS_RECYCLE_INPUT recycles
                  // the full frame unless it comes back unchanged.
                  Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 400, 320, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                  // Posting through thumbnailHandler moves the bitmap from this worker to the
                  // handler's thread before any view is touched.
                  Message msg= thumbnailHandler.obtainMessage();
                  videoBean.setBitmap(thumbnailBitmap);
                  msg.obj = videoBean;
                  thumbnailHandler.sendMessage(msg);
              }
          }
        }
}
