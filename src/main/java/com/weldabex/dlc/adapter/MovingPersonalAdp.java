package com.weldabex.dlc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.PhotoGridAdapter;
import com.weldabex.dlc.util.StringUtil;
/**
 * Binds each MovingSecondBean to an item_moving_personal row and passes like, reply and report
 * taps to the PersonalActionListener as action codes.
 */
public class MovingPersonalAdp extends BaseQuickAdapter<MovingSecondBean, BaseViewHolder> {
    public static final String TAG = "MovingPersonalAdp";
    private Context context;
    private List items;
    /**
     * Only the exact string "1" from is_like counts as liked. Null or any other value shows the
     * unliked icon.
     */
    private final String LIKED_VALUE = "1";  //点赞了

    private ImageView videoThumb;
    private final int TYPE_IMAGE = 1;
    private final int TYPE_VIDEO = 2;
    /**
     * These codes are passed to PersonalActionListener.onAction, so the receiver must compare
     * against the same values: 3 like, 5 reply, 6 report.
     */
    private final int ACTION_LIKE = 3;
    private final int ACTION_OTHER = 4;
    private final int ACTION_REPLY = 5;
    private final int ACTION_REPORT = 6;
    private PersonalActionListener listener;

    public MovingPersonalAdp(List<MovingSecondBean> datas, Context context) {
        super(AppResources.Layout.item_moving_personal, datas);
        this.items = datas;
        this.context = context;
    }

    private void showPlayer(String path, final int position, final JCVideoPlayerStandard player, ImageView cover) {
        cover.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);
        player.setUp(path, JCVideoPlayer.SCREEN_LAYOUT_LIST, "");
    }

    private void resetPlayer(JCVideoPlayerStandard videoplayer) {
    }

    /**
     * Rows are recycled, so each media branch below sets the visibility of both the video layout
     * and the photo grid instead of relying on layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, MovingSecondBean item) {
        TextView contentTv = helper.getView(AppResources.Id.moving_content_tv);
        TextView report_tv = helper.getView(AppResources.Id.tv_report);
        NoScrollGridView photoGridView = helper.getView(AppResources.Id.photo_sgv);
        TextView agreeTv = helper.getView(AppResources.Id.agree_tv);
        TextView replyTv = helper.getView(AppResources.Id.reply_tv);
        TextView timeTv = helper.getView(AppResources.Id.time_tv);
        TextView agreeCountTv = helper.getView(AppResources.Id.agree_count_tv);
        RelativeLayout layout = helper.getView(AppResources.Id.video_layout);
        ImageView img_iv = helper.getView(AppResources.Id.video_iv);
        img_iv.setVisibility(View.VISIBLE);
        img_iv.setImageDrawable(null);
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) helper.getView(AppResources.Id.moving_video_player);

        // Null or blank content collapses the text view so it takes no space.
        if (StringUtil.isStringNull(item.getContent())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(item.getContent());
            contentTv.setVisibility(View.VISIBLE);
        }
        final ArrayList<MovingImgBean> imgs = item.getImgs();
        // With no media entries, both media containers are hidden.
        if (null == imgs || imgs.size() == 0) {
            layout.setVisibility(View.GONE);
            photoGridView.setVisibility(View.GONE);
        } else {
            videoThumb = img_iv;
            // Only a single entry whose type contains "video" uses the video layout. A video among
            // several entries goes to the grid instead. The cover comes from video_img; it is
            // loaded, and the player set up with the entry's url, only when that url is non-empty.
            if (imgs.size() == 1 && imgs.get(0).getType() != null && imgs.get(0).getType().contains("video")) { //视频播放
                if (!StringUtil.isStringNull(imgs.get(0).getUrl())) {
                    videoThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    new GlideImageLoader().loadUrlImage(context, item.getVideo_img(), videoThumb);
                    showPlayer(imgs.get(0).getUrl(), helper.getAdapterPosition(), player, videoThumb);
                }
                layout.setVisibility(View.VISIBLE);
                photoGridView.setVisibility(View.GONE);
            } else {
                PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(imgs, context);
                // imgs is captured for this bind, so the click position indexes the list this row
                // was bound with.
                photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String type = imgs.get(position).getType();
                        // Grid entries typed as video open the player with their own url. Every
                        // other entry opens the photo viewer with the whole list and the tapped
                        // index, so it starts at that photo.
                        if (type != null && type.contains("video")) {
                            Intent intent = new Intent(context, VideoPlayAty.class);
                            intent.putExtra("video_url", imgs.get(position).getUrl());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, PhotoScanAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photoList", imgs);
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
                photoGridView.setAdapter(photoGridAdapter);
                String size = imgs.size() + "";
                // Exactly four images form a 2x2 block without stretching. Every other count uses
                // three columns, so five images fill rows of 3 and 2.
                if (imgs.size() == 4) {
                    photoGridView.setNumColumns(2);
                    photoGridView.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photoGridView.setNumColumns(3);
                    photoGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photoGridView.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
            }
        }

        //点赞
        if (LIKED_VALUE.equals(item.getIs_like())) {
            agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active), null, null, null);
        } else {
            agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise), null, null, null);
            agreeTv.setTag(item);
        }
        agreeTv.setText(item.getLike_count());
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set through setListener and may still be null, in which case
                // taps are dropped.
                if (listener != null)
                    listener.onAction(ACTION_LIKE, item);
            }
        });
        replyTv.setText(item.getReply_count());
        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAction(ACTION_REPLY, item);
            }
        });
        //举报
        report_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAction(ACTION_REPORT, item);
            }
        });
        // At 0 hours the time falls back to minutes, from 1 to 23 it shows hours, and at 24 or
        // more it shows the formatted date. For example, 5 hours gives "5" plus the hours-ago
        // text, and 30 hours gives the date.
        String time = item.getUpdatetime();
        int elapsed = AndroidUtils.hoursSinceDate(time);
        if (elapsed != 0) {
            if (elapsed >= 24) {
                String s = AndroidUtils.formatDateFromString(time);
                timeTv.setText(s);
            } else {
                timeTv.setText(elapsed + context.getString(AppResources.StringIds.hour_time_ago));
            }
        } else {
            // Zero minutes is shown as 0 here, with no clamping.
            elapsed = AndroidUtils.minutesSinceDate(time);
            timeTv.setText(elapsed + context.getString(AppResources.StringIds.before_min));
        }


    }

    /**
     * Replaces any earlier listener. Passing null stops all callbacks.
     */
    public void setListener(PersonalActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives one of the ACTION_ codes together with the bean of the tapped row.
     */
    public interface PersonalActionListener {
        void onAction(int action, MovingSecondBean info);
    }

}
