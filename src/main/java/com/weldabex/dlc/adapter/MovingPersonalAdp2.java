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
import com.weldabex.dlc.bean.MovingSecondBean2;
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
 * Same binding as MovingPersonalAdp, but for MovingSecondBean2, whose getters are camel-cased
 * (getIsLike, getLikeCount, getVideoImg).
 */
public class MovingPersonalAdp2 extends BaseQuickAdapter<MovingSecondBean2, BaseViewHolder> {
    /**
     * This value matches MovingPersonalAdp's tag, so log lines from both adapters share it.
     */
    public static final String TAG = "MovingPersonalAdp";
    private Context context;
    private List items;
    /**
     * Only the exact string "1" from getIsLike counts as liked. Null or anything else shows the
     * unliked icon.
     */
    private final String LIKED_VALUE = "1";  //点赞了

    private ImageView videoThumb;
    private final int TYPE_IMAGE = 1;
    private final int TYPE_VIDEO = 2;
    /**
     * These codes reach PersonalActionListener2.onAction: 3 like, 5 reply, 6 report. Receivers
     * must use the same numbers.
     */
    private final int ACTION_LIKE = 3;
    private final int ACTION_OTHER = 4;
    private final int ACTION_REPLY = 5;
    private final int ACTION_REPORT = 6;
    private PersonalActionListener2 listener;

    public MovingPersonalAdp2(List<MovingSecondBean2> datas, Context context) {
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
     * Recycled rows can carry the previous item's state, so each media branch sets both the video
     * layout and the grid visibility explicitly.
     */
    @Override
    protected void convert(BaseViewHolder helper, MovingSecondBean2 item) {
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

        if (StringUtil.isStringNull(item.getContent())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(item.getContent());
            contentTv.setVisibility(View.VISIBLE);
        }
        final ArrayList<MovingImgBean> imgs = item.getImgs();
        // Null or empty media hides both the video layout and the grid.
        if (null == imgs || imgs.size() == 0) {
            layout.setVisibility(View.GONE);
            photoGridView.setVisibility(View.GONE);
        } else {
            videoThumb = img_iv;
            // The video layout is used only for exactly one entry typed as video, and its cover
            // image is taken from getVideoImg. Mixed or multiple entries use the grid.
            if (imgs.size() == 1 && imgs.get(0).getType() != null && imgs.get(0).getType().contains("video")) { //视频播放
                if (!StringUtil.isStringNull(imgs.get(0).getUrl())) {
                    videoThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    new GlideImageLoader().loadUrlImage(context, item.getVideoImg(), videoThumb);
                    showPlayer(imgs.get(0).getUrl(), helper.getAdapterPosition(), player, videoThumb);
                }
                layout.setVisibility(View.VISIBLE);
                photoGridView.setVisibility(View.GONE);
            } else {
                PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(imgs, context);
                photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped position indexes the imgs list captured at bind time. Videos
                        // open the player with their url, and other entries open the viewer with
                        // the full list and starting index.
                        String type = imgs.get(position).getType();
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
                // Four images get two unstretched columns (2x2). Any other count gets three
                // columns, so seven images fill rows of 3, 3 and 1.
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
        if (LIKED_VALUE.equals(item.getIsLike())) {
            agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active), null, null, null);
        } else {
            agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise), null, null, null);
            agreeTv.setTag(item);
        }
        agreeTv.setText(item.getLikeCount());
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setListener supplies a listener.
                if (listener != null)
                    listener.onAction(ACTION_LIKE, item);
            }
        });
        replyTv.setText(item.getReplyCount());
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
        // If hoursSinceDate is 0, minutes are shown, and 0 minutes appears as 0. From 1 to 23 the
        // hours are shown, and from 24 up the formatted date. For example, 2 hours gives "2" plus
        // the hours-ago text.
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
            elapsed = AndroidUtils.minutesSinceDate(time);
            timeTv.setText(elapsed + context.getString(AppResources.StringIds.before_min));
        }


    }

    /**
     * Replaces the earlier listener. Null turns callbacks off.
     */
    public void setListener(PersonalActionListener2 listener) {
        this.listener = listener;
    }

    /**
     * Receives an ACTION_ code and the tapped row's bean.
     */
    public interface PersonalActionListener2 {
        void onAction(int action, MovingSecondBean2 info);
    }

}
