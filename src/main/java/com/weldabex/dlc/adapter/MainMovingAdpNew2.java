/*
 * Binds feed posts (MovingSecondBean2) into item_moving rows of a BaseQuickAdapter list. convert
 * fills one recycled row with the author, relative time, text, tags, address, theme-dependent
 * icons and counts, and then either a GSY video player or a photo grid. Taps are turned into
 * integer action codes passed to OnMovingActionListener, and the shield tap goes to
 * OnShieldListener. Video rows start a VideoFrameThread that grabs a frame off the UI thread and
 * posts it to messageHandler, which loads it into the thumbnail view and records it in videoList;
 * photo rows start a loadCoverBitmap download thread. One GSYVideoOptionBuilder, one
 * videoThumbView and the hasImages and videoPlaying flags are shared by all rows, so each bind
 * overwrites them, and the inner ViewHolder repeats the same binding for a plain RecyclerView
 * holder.
 */
package com.weldabex.dlc.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.R;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.VedioBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.NoScrollListView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import unnamed.ReplySpanBuilder;
import unnamed.DialogHelper;
import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.PhotoGridAdapter;
import unnamed.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import unnamed.ShareUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * List adapter for post rows; the base adapter inflates item_moving and calls convert once per
 * bind, and click handling is pushed out to the listener interfaces declared at the bottom of this
 * class.
 */
public class MainMovingAdpNew2 extends BaseQuickAdapter<MovingSecondBean2, BaseViewHolder> {

    /**
     * Used both as a name for this adapter and as the play tag handed to the GSY builder in
     * playVideo, so all rows built here share one tag and are told apart by their play position.
     */
    public static final String TAG = "MainMovingAdpNew2";

    // 关注
    public static final int ADD_FRIEND_ACTION = 21;
    // 标签
    private ArrayList<String> tagList;

    private final String flagOn = "1";
    /**
     * Holds the same list reference that the constructor hands to the base adapter; getMovingList
     * returns it and setMovingList replaces only this field.
     */
    private List<MovingSecondBean2> movingList = null;
    /**
     * Used for resources, string lookups, image loading, the clipboard service and starting
     * VideoPlayAty and PhotoScanAty; startActivity from a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which no intent here sets, so an Activity context is expected.
     */
    private Context context;
    /**
     * May be null; every click handler that reports an action checks for null first, so rows still
     * bind and clicks simply do nothing until setActionListener is called.
     */
    private OnMovingActionListener actionListener;
    private OnReplyListener replyListener;
    /**
     * Receives only the shield tap, with TYPE_NINE and the post's user id rather than the whole
     * item.
     */
    private OnShieldListener shieldListener;
    /**
     * Action codes sent through OnMovingActionListener: care_tv sends 1, collect_tv 2, agree_tv 3,
     * head_img 4, reply_tv 5 and report_iv 20; friend_iv sends ADD_FRIEND_ACTION, which is 21.
     */
    private final int TYPE_ONE = 1, TYPE_TWO = 2, TYPE_THREE = 3, TYPE_FOUR = 4, TYPE_FIVE = 5,TYPE_TWENTY = 20;
    /**
     * Adapter-wide flags, not per row: hasImages holds the result for the most recently bound
     * post, and videoPlaying is set true in onPrepared and false in onAutoComplete of whichever
     * player last fired.
     */
    public Boolean videoPlaying = false, hasImages = false;
    private ImageView videoThumbView;
    private final int TYPE_SEVEN = 7;
    /**
     * Code passed to OnShieldListener.onShield when shield_tv is tapped.
     */
    private final int TYPE_NINE = 9;
    /**
     * One entry per video URL, filled only on the handler's thread; an entry is replaced when a
     * newer frame for the same URL arrives, otherwise appended, so its size equals the number of
     * distinct URLs whose frame loaded.
     */
    private List<VedioBean> videoList = new ArrayList<>();
    /**
     * Written from background threads by both loadCoverBitmap and VideoFrameThread, so it holds
     * whichever bitmap, or null, was assigned last across all rows.
     */
    private Bitmap coverBitmap;
    private int lastType;
    /**
     * Reassigned on every bind that has at least one tag, so it refers to the label adapter of the
     * most recently bound tagged row.
     */
    private SimpleLabelAdapter tagAdapter;
    private ReplySpanBuilder userHelper;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * the adapter must be built on a thread with a Looper; frames posted by VideoFrameThread are
     * then applied on that thread, where touching views is allowed.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message whose obj is not a VedioBean, or a bean with a null bitmap, throws here
            // and is swallowed by the outer catch, so nothing is loaded or recorded for it.
            try {
                VedioBean vedioBean = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect; the bitmap is turned
                // into bytes only because the image loader takes a byte array, and the loader
                // decodes it again into the bean's view.
                vedioBean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] CustomHead = baos.toByteArray();

                try {
                    // The target view is the ImageView captured when the thread was created, which
                    // may by now no longer be the adapter's current videoThumbView.
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.loadBytesImage(context, CustomHead, vedioBean.getImgIv());
                    // A bean is recorded only after its load call returned without throwing. A later
                    // frame for the same URL replaces the earlier entry.
                    int existing = findVideoIndex(vedioBean.getUrl());
                    if (existing >= 0) {
                        videoList.set(existing, vedioBean);
                    } else {
                        videoList.add(vedioBean);
                    }
                } catch (Exception e) {
                    String s = "e: " + e.getMessage();
                }

            } catch (Exception e) {

            }
        }
    };
    /**
     * One builder shared by every row; playVideo sets every option again before calling build, so
     * the row being bound always gets its own URL, thumbnail, position and callback even though
     * the object is reused.
     */
    GSYVideoOptionBuilder videoManager;

    /**
     * Passes the row layout and the post list to the base adapter, and creates the span helper and
     * the shared video option builder once for the adapter's lifetime.
     */
    public MainMovingAdpNew2(List<MovingSecondBean2> movingSecondBean, Context context) {
        super(AppResources.Layout.item_moving, movingSecondBean);
        this.movingList = movingSecondBean;
        this.context = context;
        userHelper=new ReplySpanBuilder();
        videoManager = new GSYVideoOptionBuilder();
    }

    private void handleStatusMessage(Message message) {
        try {

            DialogHelper.cancelLoadingDialog();
            switch (message.what) {
                case -1:
                    break;
            }
        } catch (Exception e) {
            //Ignore
        }
    }

    private String sharePost(String baseUrl) {
        return ShareUtils.getShareUrl(baseUrl);
    }

    /**
     * Linear scan of videoList comparing each stored URL with url; returns the first matching
     * index or -1, e.g. with stored URLs [a, b], looking up b returns 1 and c returns -1. url must
     * not be null because equals is called on it.
     */
    private int findVideoIndex(String url) {
        for (int i = 0; i < videoList.size(); i++) {
            VedioBean videoBean = videoList.get(i);
            if (url.equals(videoBean.getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens the given player in the GSY full-screen window; the two true arguments ask GSY to hide
     * the action bar and the status bar while full screen.
     */
    private void startFullscreen(StandardGSYVideoPlayer videoplayer) {
        videoplayer.startWindowFullscreen(context, true, true);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Called by the base adapter for every bind of a recycled row. Each view's visibility, text,
     * icon and listener is set again here because a recycled row still carries whatever the
     * previous post left on it.
     */
    @Override
    protected void convert(BaseViewHolder helper, MovingSecondBean2 item) {
        // BaseViewHolder caches views by id, so these lookups only search the view tree on the
        // first bind of a given row.
        ImageView video_dataiv = helper.getView(AppResources.Id.video_dataiv);//第一帧 view
        StandardGSYVideoPlayer video_player = helper.getView(AppResources.Id.video_player);//视频播放
        RoundSimpleImageView headimg = helper.getView(AppResources.Id.head_img);//头像
        TextView usernametv = helper.getView(AppResources.Id.nice_name_tv);//用户昵称
        ImageView reportIv = helper.getView(AppResources.Id.report_iv);   // 举报
        TextView timetv = helper.getView(AppResources.Id.time_tv);//时间
        TextView caretv = helper.getView(AppResources.Id.care_tv);//关注
        TextView shieldTv = helper.getView(AppResources.Id.shield_tv);   //屏蔽
        ImageView ivExtend = helper.getView(AppResources.Id.extend_iv);
        TextView movingcontent = helper.getView(AppResources.Id.moving_content_tv);//动态内容
        RelativeLayout video_layout = helper.getView(AppResources.Id.video_layout);//视频布局
        ImageView video_icon = helper.getView(AppResources.Id.video_iv);//视频图片
        NoScrollGridView photo_sgv =  helper.getView(AppResources.Id.photo_sgv);//照片显示
        TextView collecttv = helper.getView(AppResources.Id.collect_tv);//收藏
        TextView agre_tv = helper.getView(AppResources.Id.agree_tv);//点赞
        TextView reply_tv =  helper.getView(AppResources.Id.reply_tv);//评论
        ImageView ivFriend = helper.getView(AppResources.Id.friend_iv);   //加好友
        TextView shareIv = helper.getView(AppResources.Id.share_iv);      //分享

        LinearLayout bottom_all_layout = helper.getView(AppResources.Id.bottom_all_layout);
        // Share taps go through LoginCheckClickListener, which checks the logged-in flag before
        // doing anything with the post.
        shareIv.setOnClickListener(new LoginCheckClickListener(item));
        NoScrollListView noScrollListView = helper.getView(AppResources.Id.reply_lv);//评论列表
        View mItemMovingDivider = helper.getView(AppResources.Id.bottom_splite_line_view);//分隔线
        TextView tvMoreComment = helper.getView(AppResources.Id.more_comment_tv); // 更多评论
        tvMoreComment.setTextColor(context.getResources().getColor(AppResources.Color2.moving_publish_main_color));

        TextView addressTv = helper.getView(AppResources.Id.tv_address);
        RecyclerView labelRecyclerView = helper.getView(AppResources.Id.labelRv);
        LinearLayout rootLayout   = helper.getView(AppResources.Id.ll_rootView);
          // Set on every bind so a recycled row cannot keep a hidden share button.
          shareIv.setVisibility(View.VISIBLE);


        // 0: 深色主题, 1: 浅色主题
        int mode = ThemeUtils.getThemeMode();
        // Per the comment above, 0 is the dark theme and 1 the light theme; any other value skips
        // this block and leaves the colors from the row's previous bind. The compound icons set
        // here are set again further down with intrinsic bounds.
        switch (mode) {
            case 0:
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.colorBlackDark)));
                usernametv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));  // 用户名
                movingcontent.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                collecttv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                collecttv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
                agre_tv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86)); // 点赞
                agre_tv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                reply_tv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86)); // 评论
                reply_tv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                shareIv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                shareIv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                reportIv.setImageResource(AppResources.Drawable2.icon_report_s1);
                ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend1);
                mItemMovingDivider.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_2e));

                break;
            case 1:
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.white)));
                usernametv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                movingcontent.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                collecttv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                collecttv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
                agre_tv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                agre_tv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                reply_tv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                reply_tv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                shareIv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                shareIv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                reportIv.setImageResource(AppResources.Drawable2.icon_report_s2);
                ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend2);
                mItemMovingDivider.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_ce));
                break;
        }

        // A fresh list on each bind: "a,b" becomes [a, b], "a" becomes [a] and "" leaves it empty
        // so the label strip is hidden. String.split drops trailing empty pieces, so "a,b," also
        // gives [a, b], while ",a" gives ["", a]. getTag must not return null, since contains is
        // called on it directly.
        tagList = new ArrayList<>();
        String tagAr = item.getTag();
        if (tagAr.contains(",")) {

            String[] strArray = tagAr.split(",");
            tagList.addAll(Arrays.asList(strArray));
        } else if (!tagAr.isEmpty()) {
            tagList.add(tagAr);
        }
        if (tagList.size() >= 1) {
            labelRecyclerView.setVisibility(View.VISIBLE);
            // A new horizontal LinearLayoutManager and a new label adapter are created for each
            // bind, because a RecyclerView cannot share one layout manager with another
            // RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            labelRecyclerView.setLayoutManager(layoutManager);
            tagAdapter = new SimpleLabelAdapter(tagList, context);
            labelRecyclerView.setAdapter(tagAdapter);

        } else {
            labelRecyclerView.setVisibility(View.GONE);
        }
        /*
        * 地址
        * */
        addressTv.setVisibility(View.GONE);
        // Care and shield start hidden on every bind; they are revealed only through the extend
        // button, so a recycled row never shows them open.
        caretv.setVisibility(View.GONE);
        shieldTv.setVisibility(View.GONE);
        // Toggles care and shield using shield_tv's visibility as the state: the first tap shows
        // both unless ReplySpanBuilder.isSelf says the post is the user's own, in which case both
        // stay hidden; the next tap hides both.
        ivExtend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shieldTv.getVisibility() == View.GONE) {
                    if (ReplySpanBuilder.isSelf(item.getUserid())) {
                        caretv.setVisibility(View.GONE);
                        shieldTv.setVisibility(View.GONE);
                    } else {
                        caretv.setVisibility(View.VISIBLE);
                        shieldTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    caretv.setVisibility(View.GONE);
                    shieldTv.setVisibility(View.GONE);
                }
            }
        });
        // Reports the post's user id, not the whole item, with code TYPE_NINE.
        shieldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shieldListener != null) {
                    shieldListener.onShield(TYPE_NINE, item.getUserid());
                }
            }
        });

        // Shown only when the address is non-null and non-empty; it was hidden just above, so a
        // recycled row never keeps an earlier post's address. setThemeTextColor is given three
        // colors to choose from.
        if (item.getAddr() != null && !item.getAddr().equals("")) {
            addressTv.setVisibility(View.VISIBLE);
            ThemeUtils.setThemeTextColor(addressTv, context.getResources().getColor(AppResources.Color2.moving_reply_commit), context.getResources().getColor(AppResources.Color2.moving_reply_commit_blue), context.getResources().getColor(AppResources.Color2.moving_reply_commit_pink_1));
            addressTv.setText(item.getAddr());
        }
        /*
        * 头像
        * */
        GlideImageLoader glideImageLoader1 = new GlideImageLoader();
        // The avatar loads from item.getCover(), and a tap on it reports code TYPE_FOUR with the
        // whole item.
        glideImageLoader1.loadObjectDefaultHead(context, item.getCover(), headimg);
        headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(TYPE_FOUR, item);
                }
            }
        });

        Logger.debug("userId = " + item.getUserid() + " userName = " + item.getNickname());
        usernametv.setText(item.getNickname());   // 用户名
        String updatetime = item.getUpdatetime();
        // Picks the label from the age: 0 hours falls through to minutes, 1 to 23 hours gives e.g.
        // "5" followed by the hour_time_ago string, and 24 or more shows the formatted date from
        // formatDateFromString.
        int hoursSinceDate = AndroidUtils.hoursSinceDate(updatetime);
        if (hoursSinceDate != 0) {    // 时间
            if (hoursSinceDate >= 24) {
                timetv.setText(AndroidUtils.formatDateFromString(updatetime));
            } else {
                timetv.setText(hoursSinceDate + context.getString(AppResources.StringIds.hour_time_ago));
            }
        } else {
            int minutesSinceDate = AndroidUtils.minutesSinceDate(updatetime);
            // A minute count of 0 is shown as 1, so a post made seconds ago reads "1" plus
            // before_min instead of "0".
            timetv.setText((minutesSinceDate == 0 ? 1 : minutesSinceDate) + context.getString(AppResources.StringIds.before_min));
        }

        // Only the exact string "1" counts as followed; null or any other value takes the
        // not-followed branch.
        if ("1".equals(item.getIsFollow())) {   // 关注
            caretv.setText(AppResources.StringIds.care_moving_cared);
            caretv.setBackgroundResource(AppResources.Drawable2.bg_care_selected);
        } else {
            caretv.setText(AppResources.StringIds.care_moving);
            // This switch covers themes 0, 1 and 2, while the other theme switches in this method
            // cover only 0 and 1.
            switch (getThemeMode()) {
                case 0: {
                    caretv.setBackgroundResource(AppResources.Drawable2.bg_care_normal);
                    break;
                }
                case 1: {
                    caretv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_blue);
                    break;
                }
                case 2: {
                    caretv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_pink);
                    break;
                }
            }
        }
        // Reports code TYPE_ONE for the care button; the follow state itself is not changed here.
        caretv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(TYPE_ONE, item);
                }
            }
        });
        // Reports code TYPE_TWENTY for the report icon.
        reportIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(TYPE_TWENTY, item);
                }
            }
        });
        /*
        * 添加好友
        * */
        ivFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(ADD_FRIEND_ACTION, item);
                }
            }
        });

        // A followed author's friend icon uses add_friend0 whatever the theme; otherwise the icon
        // follows theme 0 or 1, and any other theme keeps the icon set earlier in this bind.
        if (!TextUtils.isEmpty(item.getIsFollow()) && item.getIsFollow().equals("1")) {
            ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend0);
        } else {
            int mode1 = ThemeUtils.getThemeMode();
            switch (mode1) {
                case 0:
                    ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend1);
                    break;
                case 1:
                    ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend2);
                    break;
            }
        }

        String content = item.getContent();

        movingcontent.setText(content);

        // A long press copies the post text to the system clipboard as plain text labelled "text";
        // the success toast is shown before the clip is written.
        movingcontent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ToastUtils.show(context.getString(AppResources.StringIds.copy_success_hint));
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", item.getContent());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on this view still runs.
                return false;
            }
        });
        // A post is laid out as a player only when it has exactly one entry and that entry's type
        // contains "video"; every other non-empty list goes to the photo grid, whose click handler
        // checks each entry's type again.
        final ArrayList<MovingImgBean> imgs = item.getImgs();//图片，视频
        // hasImages is a single adapter field, so it ends up describing only the row bound last.
        if (imgs != null && imgs.size() != 0) {
            hasImages = true;
            if (imgs.size() == 1) {
                // In this branch getType must not be null, because contains is called on it
                // without the null check that the grid click handler makes.
                if (imgs.get(0).getType().contains("video")) {//视频
                    String videoUrl = imgs.get(0).getUrl();
                    // The frame thread and the thumbnail load are only started for a non-empty
                    // URL; playVideo is still called in both cases with the same videoUrl.
                    if (!StringUtil.isStringNull(videoUrl)) {
                        int videoIndex = findVideoIndex(videoUrl);
                        // videoThumbView is a single adapter-wide field, and playVideo reads it,
                        // so it has to be replaced before playVideo is called. If the URL is empty
                        // it gets a new empty view.
                        videoThumbView = new ImageView(context);
                        // Both the frame thread, through messageHandler, and the call just below
                        // write into the same new videoThumbView.
                        new VideoFrameThread(videoUrl, videoThumbView).start();
                        GlideImageLoader glideImageLoader = new GlideImageLoader();
                        glideImageLoader.loadObjectLoginLogo(context, item.getVideoImg(), videoThumbView);
                    } else {
                        videoThumbView = new ImageView(context);
                    }

                    ArrayList urls = new ArrayList<String>();
                    // The adapter position becomes the GSY play position, which together with TAG
                    // tells the GSY manager which row's player owns the current playback.
                    playVideo(videoUrl, helper.getAdapterPosition(), video_player, video_dataiv, video_icon, video_layout);
                    video_layout.setVisibility(View.VISIBLE);
                    photo_sgv.setVisibility(View.GONE);

                } else {
                    // Starts a background download of the first entry's URL into coverBitmap; the
                    // grid below does not wait for it.
                    loadCoverBitmap(imgs.get(0).getUrl());
                    final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);
                    // Opens VideoPlayAty with the tapped entry's URL under "video_url" when its
                    // type contains "video" (a null type counts as a photo); otherwise opens
                    // PhotoScanAty with the whole list and the tapped index.
                    photo_sgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String type = imgs.get(position).getType();
                            if (type != null && type.contains("video")) {//如果是视频
                                Intent play = new Intent(context, VideoPlayAty.class);
                                play.putExtra("video_url", imgs.get(position).getUrl());
                                context.startActivity(play);
                            } else {
                                Intent it = new Intent(context, PhotoScanAty.class);
                                Bundle bd = new Bundle();
                                // The whole list goes into the bundle as a Serializable, so
                                // MovingImgBean must be Serializable for the intent to be written.
                                bd.putSerializable("photoList", imgs);
                                bd.putInt("position", position);
                                it.putExtras(bd);
                                context.startActivity(it);
                            }
                        }
                    });
                    // Exactly four images are laid out as a 2×2 grid with fixed column widths; any
                    // other count, e.g. 1, 3 or 9, uses three stretched columns.
                    if (photoAdapter.getImageList().size() == 4) {
                        photo_sgv.setNumColumns(2);
                        photo_sgv.setStretchMode(GridView.NO_STRETCH);
                    } else {
                        photo_sgv.setNumColumns(3);
                        photo_sgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                    }

                    photo_sgv.setAdapter(photoAdapter);
                    photo_sgv.setVisibility(View.VISIBLE);
                    video_layout.setVisibility(View.GONE);
                }
            } else {
                // Same grid as the single-photo branch; here the list has two or more entries, and
                // a video among them is played from the grid through VideoPlayAty instead of the
                // inline player.
                loadCoverBitmap(imgs.get(0).getUrl());

                final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);

                photo_sgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        String type = imgs.get(position).getType();
                        if (type != null && type.contains("video")) {//如果是视频
                            Intent play = new Intent(context, VideoPlayAty.class);
                            play.putExtra("video_url", imgs.get(position).getUrl());
                            context.startActivity(play);
                        } else {
                            Intent it = new Intent(context, PhotoScanAty.class);
                            Bundle bd = new Bundle();
                            bd.putSerializable("photoList", imgs);
                            bd.putInt("position", position);
                            it.putExtras(bd);
                            context.startActivity(it);
                        }
                    }
                });
                if (photoAdapter.getImageList().size() == 4) {
                    photo_sgv.setNumColumns(2);
                    photo_sgv.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photo_sgv.setNumColumns(3);
                    photo_sgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photo_sgv.setAdapter(photoAdapter);
                photo_sgv.setVisibility(View.VISIBLE);
                video_layout.setVisibility(View.GONE);
            }
        } else {
            // With no images the post is text only, so both the video layout and the grid are
            // hidden.
            hasImages = false;
            video_layout.setVisibility(View.GONE);
            photo_sgv.setVisibility(View.GONE);
        }

        // The count shown next to the collect icon comes from getFollowCount.
        collecttv.setText(item.getFollowCount());

        // Collected means exactly "1"; the icon then uses the active drawable for theme 0 or 1,
        // and any other theme keeps the icon set earlier in this bind.
        if ("1".equals(item.getIsCollect())) {
            int mode1 = ThemeUtils.getThemeMode();
            switch (mode1) {
                case 0:
                    collecttv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
                    break;
                case 1:
                    collecttv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
                    break;
            }

        } else {
            int mode1 = ThemeUtils.getThemeMode();
            switch (mode1) {
                case 0:
                    collecttv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
                    break;
                case 1:
                    collecttv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
                    break;
            }
            collecttv.setOnClickListener(new LoginCheckClickListener(item));
            collecttv.setTag(item);
        }

        // This listener is attached last, so taps on collect_tv report TYPE_TWO whatever the
        // collected state.
        collecttv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(TYPE_TWO, item);
                }
            }
        });

        // Liked means exactly "1"; the icon is picked as for collect, with the active drawable for
        // theme 0 or 1.
        if ("1".equals(item.getIsLike())) {
            int mode1 = ThemeUtils.getThemeMode();
            switch (mode1) {
                case 0:
                    agre_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
                    break;
                case 1:
                    agre_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
                    break;
            }
        } else {
            int mode1 = ThemeUtils.getThemeMode();
            switch (mode1) {
                case 0:
                    agre_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    agre_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                    break;
            }
            agre_tv.setOnClickListener(new LoginCheckClickListener(item));
            agre_tv.setTag(item);
        }


        agre_tv.setText(item.getLikeCount());

        // Attached last, so taps on agree_tv report TYPE_THREE in both liked states.
        agre_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(TYPE_THREE, item);
                }
            }
        });

        // The leading space separates the share count from its compound icon.
        shareIv.setText(" " + item.getShare_count());
        // The theme is read again and the comment and share icons are set with intrinsic bounds,
        // so they draw at their natural size; themes other than 0 and 1 keep the earlier icons.
        mode = ThemeUtils.getThemeMode();
        if (mode == 0) {
            reply_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
            shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
        } else if (mode == 1) {
            reply_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
            shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
        }
        reply_tv.setText(item.getReplyCount());  // 回复量
        // Reports TYPE_FIVE for the reply count button.
        reply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(TYPE_FIVE, item);
                }
            }
        });
        // The inline reply list, the more-comments link and the divider are hidden on every bind,
        // so these rows never show replies inline.
        noScrollListView.setVisibility(View.GONE);
        tvMoreComment.setVisibility(View.GONE);
        mItemMovingDivider.setVisibility(View.GONE);

        // An empty listener still makes the layout clickable, so taps on it are consumed here and
        // do not fall through to the row behind it.
        bottom_all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Reports the adapter-wide flag from the player callbacks: true after any row's player is
     * prepared and false after any row's playback completes.
     */
    public Boolean getVideoPlaying() {
        return videoPlaying;
    }

    public List<MovingSecondBean2> getMovingList() {
        return movingList;
    }

    /**
     * Delegates to ThemeUtils on each call, so the value follows the current theme rather than the
     * theme at construction.
     */
    public int getThemeMode() {
        return ThemeUtils.getThemeMode();
    }

    /**
     * Reflects only the post bound most recently, not a particular row.
     */
    public Boolean getHasImages() {
        return hasImages;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Configures one row's GSY player for videoUrl. It reads the videoThumbView field as the
     * thumbnail, so the caller must set that field first, and it rebuilds the shared videoManager
     * onto this row's player. Its net effect is cover and icon hidden and the player visible.
     */
    public void playVideo(String videoUrl, final int startPosition, final StandardGSYVideoPlayer videoPlayer, ImageView videoCover, ImageView videoImg, RelativeLayout rlVideo) {
        videoCover.setVisibility(View.GONE);
        videoImg.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);
        // The back button is hidden and automatic rotation and size-based full screen are turned
        // off, so the row player stays inline until the full-screen button is pressed.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.initUIState();
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);

        // Options: no touch gestures, play while caching, no landscape lock, full-screen lock
        // enabled, looping on, no Wi-Fi warning, and playback kept when audio focus is lost. build
        // applies them all to this row's player.
        videoManager.setIsTouchWiget(false)
                .setThumbImageView(videoThumbView)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(startPosition)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // On prepare, sound is turned on, the adapter's videoPlaying flag is set, and
                    // the title is taken from the first callback argument, which must be a String
                    // for the cast to succeed.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlaying = true;
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                        videoPlaying = false;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                }).build(videoPlayer);
        //全屏按钮
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen button is rewired to startFullscreen, which hides the action bar
                // and status bar.
                startFullscreen(videoPlayer);
            }
        });
        // This undoes the VISIBLE set at the top of the method, so after playVideo the icon view
        // is hidden.
        videoImg.setVisibility(View.GONE);
    }

    /**
     * Downloads path on a new thread and decodes it into the adapter-wide coverBitmap. It returns
     * at once; a malformed URL ends the thread with nothing written, and any network or decode
     * failure is printed and leaves coverBitmap unchanged.
     */
    public void loadCoverBitmap(final String path) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                URL videoUrl = null;
                try {
                    videoUrl = new URL(path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // A malformed path leaves videoUrl null, so the thread exits before opening any
                // connection.
                if (videoUrl == null) {
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {

                    conn = (HttpURLConnection) videoUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream returns null when the data is not a decodable image, so
                    // coverBitmap can be set to null even when the download succeeds.
                    coverBitmap = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed before the connection is disconnected, and each step
                    // runs even when connecting or decoding threw.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();

    }

    /**
     * Replaces only this adapter's own reference, which getMovingList returns; the base adapter's
     * data is not touched and nothing is refreshed.
     */
    public void setMovingList(List<MovingSecondBean2> movingList) {
        this.movingList = movingList;
    }

    /**
     * Affects rows bound by convert; the inner ViewHolder keeps its own listener copies.
     */
    public void setActionListener(OnMovingActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setShieldListener(OnShieldListener shieldListener) {
        this.shieldListener = shieldListener;
    }

    /**
     * Overwrites the adapter-wide flag, which the next convert or bindItem sets again.
     */
    public void setHasImages(Boolean hasImages) {
        this.hasImages = hasImages;
    }

    /**
     * Changes the context used by every later bind and click, including the Activity-bound starts
     * of VideoPlayAty and PhotoScanAty.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Background thread that grabs one video frame and sends it to messageHandler; it touches no
     * views itself, and the ImageView it carries is only filled later on the handler's thread.
     */
    class VideoFrameThread extends Thread {
        ImageView thumbView;
        String videoUrl = "";
        VedioBean frameBean;

        /**
         * The bean is filled with the target view and URL before the thread starts, so the handler
         * can match the frame to its URL and load it into the right view.
         */
        public VideoFrameThread(String videoUrl, ImageView thumbView) {
            frameBean = new VedioBean();
            this.videoUrl = videoUrl;
            this.thumbView = thumbView;
            frameBean.setImgIv(thumbView);
            frameBean.setUrl(this.videoUrl);
        }

        /**
         * Any failure in setting the data source or reading the frame is swallowed, leaving bitmap
         * null, in which case no message is sent.
         */
        @Override
        public void run() {
            // 截取首帧
            android.media.MediaMetadataRetriever mmr = new android.media.MediaMetadataRetriever();
            Logger.debug("mUurl = " + videoUrl);
            Bitmap bitmap = null;
            try {
                // The empty header map selects the overload that takes a network URL with request
                // headers; no extra headers are sent.
                mmr.setDataSource(videoUrl, new HashMap());
                Logger.debug("retriever 01 = " + mmr);
                // With no time argument the retriever returns a frame of its own choosing, usually
                // at or near the start, which is the frame used as the thumbnail.
                bitmap = mmr.getFrameAtTime();
                Logger.debug("bitmap 01 = " + bitmap);
            } catch (RuntimeException ex) {

            } finally {
                // Release runs even when reading failed, and its own errors are ignored so they
                // cannot escape the thread.
                try {
                    mmr.release();
                } catch (RuntimeException | IOException ex) {
                }
            }
            Logger.debug("kind 01 = " + MediaStore.Images.Thumbnails.MINI_KIND);
            Logger.debug("bitmap 01 = " + bitmap);
            if (bitmap != null) {
                // Scales and center-crops the frame to 200 by 160 pixels; OPTIONS_RECYCLE_INPUT
                // recycles the full-size frame, so only the scaled bitmap may be used afterwards.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                // obtainMessage reuses a pooled Message; the bean carrying the bitmap travels as
                // obj and is unpacked in messageHandler.
                Message msg = messageHandler.obtainMessage();
                frameBean.setBitmap(bitmap);
                msg.obj = frameBean;
                messageHandler.sendMessage(msg);
            }
            // Written from this background thread whether or not a frame was found, so a failed
            // grab sets the shared field to null.
            coverBitmap = bitmap;
        }
    }

    /**
     * Callback with the post, a reply bean and whether the keyboard should be shown.
     */
    public interface OnReplyListener {
        void onReply(MovingSecondBean2 movingBean, MovingReplyBean replyBean, boolean showKeyboard);
    }

    /**
     * Receives the action codes listed beside TYPE_ONE together with the whole post item.
     */
    public interface OnMovingActionListener {
        void onMovingAction(int actionType, MovingSecondBean2 item);
    }

    /**
     * Receives TYPE_NINE and the post author's user id from the shield button.
     */
    public interface OnShieldListener {
        void onShield(int actionType, String userId);
    }

    /**
     * A RecyclerView holder that binds a row the same way convert does. Being an inner class, it
     * uses the adapter's TYPE codes, videoThumbView, hasImages, loadCoverBitmap and playVideo, but
     * keeps its own listeners and tag fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ArrayList<String> tagList;
        private LabelTextAdapter tagAdapter;
        private StandardGSYVideoPlayer videoPlayer;//视频播放
        private RoundSimpleImageView headImg;//头像
        private TextView niceNameTv;//用户昵称

        private final ImageView reportIv;   // 举报
        private final TextView timeTv;//时间
        private final TextView careTv;//关注
        private final TextView shieldTv;   //屏蔽
        private final ImageView extendIv;
        private final TextView movingContentTv;//动态内容
        private final RelativeLayout videoLayout;//视频布局
        private final ImageView videoImg;//视频图片
        private final NoScrollGridView photoSgv;//照片显示
        private final TextView collectTv;//收藏
        private final TextView agreeTv;//点赞
        private final TextView replyTv;//评论
        private final ImageView ivFriend;   //加好友
        private final TextView shareIv;      //分享
        private final LinearLayout bottom_all_layout;
        private final NoScrollListView replyLv;//评论列表
        private final View bottomSpliteLine;//分隔线
        private final TextView tvMoreComment; // 更多评论
        private final TextView addressTv;
        private final RecyclerView labelRv;
        private final LinearLayout rootLayout;

        private Bitmap coverBitmap;
        private ReplySpanBuilder userHelper;
        /**
         * These fields shadow the adapter's listeners of the same names, so taps bound in bindItem
         * go to the listeners given to this holder's constructor, not to ones set later through
         * the adapter's setters.
         */
        private OnMovingActionListener actionListener;
        private OnReplyListener replyListener;
        private OnShieldListener shieldListener;
        private TextView titleText;
        private ImageView videoCover;//第一帧 view

        /**
         * Looks up every row view once and applies the theme colors here, at construction, whereas
         * convert applies them again on each bind; a theme change after a holder is built does not
         * re-color it through this path.
         */
        public ViewHolder(Context context, View view, OnMovingActionListener actionListener, OnShieldListener shieldListener, OnReplyListener replyListener) {
            super(view);
            this.actionListener = actionListener;
            this.shieldListener = shieldListener;
            this.replyListener = replyListener;

            videoCover = (ImageView) view.findViewById(AppResources.Id.video_dataiv);
            videoPlayer = (StandardGSYVideoPlayer) view.findViewById(AppResources.Id.video_player);
            headImg = (RoundSimpleImageView) view.findViewById(AppResources.Id.head_img);
            niceNameTv = (TextView) view.findViewById(AppResources.Id.nice_name_tv);
            reportIv = (ImageView) view.findViewById(AppResources.Id.report_iv);   // 举报
            timeTv = (TextView) view.findViewById(AppResources.Id.time_tv);
            careTv = (TextView) view.findViewById(AppResources.Id.care_tv);
            shieldTv = (TextView) view.findViewById(AppResources.Id.shield_tv);   //屏蔽
            extendIv = (ImageView) view.findViewById(AppResources.Id.extend_iv);
            movingContentTv = (TextView) view.findViewById(AppResources.Id.moving_content_tv);
            videoLayout = (RelativeLayout) view.findViewById(AppResources.Id.video_layout);
            videoImg = (ImageView) view.findViewById(AppResources.Id.video_iv);
            photoSgv = (NoScrollGridView) view.findViewById(AppResources.Id.photo_sgv);
            collectTv = (TextView) view.findViewById(AppResources.Id.collect_tv);
            agreeTv = (TextView) view.findViewById(AppResources.Id.agree_tv);
            replyTv = (TextView) view.findViewById(AppResources.Id.reply_tv);
            ivFriend = (ImageView) view.findViewById(AppResources.Id.friend_iv);   //加好友
            shareIv = (TextView) view.findViewById(AppResources.Id.share_iv);      //分享

            bottom_all_layout = (LinearLayout) view.findViewById(AppResources.Id.bottom_all_layout);
            replyLv = (NoScrollListView) view.findViewById(AppResources.Id.reply_lv);//评论列表
            bottomSpliteLine = view.findViewById(AppResources.Id.bottom_splite_line_view);//底部分隔线
            tvMoreComment = (TextView) view.findViewById(AppResources.Id.more_comment_tv); // 更多评论
            addressTv = (TextView) view.findViewById(AppResources.Id.tv_address);
            labelRv = (RecyclerView) view.findViewById(AppResources.Id.labelRv);
            rootLayout = (LinearLayout) view.findViewById(AppResources.Id.ll_rootView);   // root view
            // 0: 深色主题, 1: 浅色主题
            int mode = ThemeUtils.getThemeMode();
            // Same colors and icons as convert's theme switch: 0 dark, 1 light, and any other mode
            // leaves the layout's own colors.
            switch (mode) {
                case 0:
                    rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.colorBlackDark)));
                    niceNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));  // 用户名
                    movingContentTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                    collectTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                    collectTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
                    agreeTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86)); // 点赞
                    agreeTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                    replyTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86)); // 评论
                    replyTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                    shareIv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                    shareIv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                    reportIv.setImageResource(AppResources.Drawable2.icon_report_s1);
                    ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend1);
                    bottomSpliteLine.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_2e));

                    break;
                case 1:
                    rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.white)));
                    niceNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    movingContentTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    collectTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    collectTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
                    agreeTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    agreeTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                    replyTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    replyTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                    shareIv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    shareIv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                    reportIv.setImageResource(AppResources.Drawable2.icon_report_s2);
                    ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend2);
                    bottomSpliteLine.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_ce));
                    break;
            }
        }


        /**
         * Fills this holder's views from item with the same steps and action codes as convert.
         * helper is used only for its adapter position, which becomes the GSY play position for a
         * video row.
         */
        public void bindItem(Context context, MovingSecondBean2 item, ViewHolder helper) {
            shareIv.setOnClickListener(new LoginCheckClickListener(item));
            tagList = new ArrayList<>();
            String tag = item.getTag();
            // Same tag parsing as convert: "a,b" gives two labels and "" hides the strip; getTag
            // must not be null.
            if (tag.contains(",")) {

                String[] strArray = tag.split(",");
                tagList.addAll(Arrays.asList(strArray));
            } else if (!tag.isEmpty()) {
                tagList.add(tag);
            }
            if (tagList.size() >= 1) {
                labelRv.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                labelRv.setLayoutManager(layoutManager);
                // The label strip here uses LabelTextAdapter, while convert uses
                // SimpleLabelAdapter.
                LabelTextAdapter adapter = new LabelTextAdapter(tagList, context);// 标签列表
                tagAdapter = adapter;
                labelRv.setAdapter(adapter);
            } else {
                labelRv.setVisibility(View.GONE);
            }
            /*
             * 地址
             * */
            addressTv.setVisibility(View.GONE);
            // Care and shield are reset to hidden on each bind and opened only by the extend
            // toggle below.
            careTv.setVisibility(View.GONE);
            shieldTv.setVisibility(View.GONE);
            // Same toggle as in convert: the first tap shows care and shield for other users'
            // posts, the next tap hides both.
            extendIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (shieldTv.getVisibility() == View.GONE) {
                        if (ReplySpanBuilder.isSelf(item.getUserid())) {
                            careTv.setVisibility(View.GONE);
                            shieldTv.setVisibility(View.GONE);
                        } else {
                            careTv.setVisibility(View.VISIBLE);
                            shieldTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        careTv.setVisibility(View.GONE);
                        shieldTv.setVisibility(View.GONE);
                    }
                }
            });
            // Goes through this holder's own shieldListener field.
            shieldTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shieldListener != null) {
                        shieldListener.onShield(TYPE_NINE, item.getUserid());
                    }
                }
            });

            // Hidden first above, then shown only for a non-empty address.
            if (item.getAddr() != null && !item.getAddr().equals("")) {
                addressTv.setVisibility(View.VISIBLE);
                ThemeUtils.setThemeTextColor(addressTv, context.getResources().getColor(AppResources.Color2.moving_reply_commit), context.getResources().getColor(AppResources.Color2.moving_reply_commit_blue), context.getResources().getColor(AppResources.Color2.moving_reply_commit_pink_1));
                addressTv.setText(item.getAddr());
            }
            /*
             * 头像
             * */
            GlideImageLoader glideImageLoader1 = new GlideImageLoader();
            glideImageLoader1.loadObjectDefaultHead(context, item.getCover(), headImg);
            // The avatar tap reports TYPE_FOUR through this holder's own actionListener.
            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(TYPE_FOUR, item);
                    }
                }
            });

            Logger.debug("userId = " + item.getUserid() + " userName = " + item.getNickname());
            niceNameTv.setText(item.getNickname());   // 用户名
            String updatetime = item.getUpdatetime();
            int hoursSinceDate = AndroidUtils.hoursSinceDate(updatetime);
            // Same age rule as convert: over 24 hours shows the date, 1 to 23 shows hours, and 0
            // falls back to minutes with a floor of 1.
            if (hoursSinceDate != 0) {    // 时间
                if (hoursSinceDate >= 24) {
                    timeTv.setText(AndroidUtils.formatDateFromString(updatetime));
                } else {
                    timeTv.setText(hoursSinceDate + context.getString(AppResources.StringIds.hour_time_ago));
                }
            } else {
                int minutesSinceDate = AndroidUtils.minutesSinceDate(updatetime);
                timeTv.setText((minutesSinceDate == 0 ? 1 : minutesSinceDate) + context.getString(AppResources.StringIds.before_min));
            }

            if ("1".equals(item.getIsFollow())) {   // 关注
                careTv.setText(AppResources.StringIds.care_moving_cared);
                careTv.setBackgroundResource(AppResources.Drawable2.bg_care_selected);
            } else {
                careTv.setText(AppResources.StringIds.care_moving);
                // getThemeMode resolves to the enclosing adapter's method, which reads ThemeUtils.
                switch (getThemeMode()) {
                    case 0: {
                        careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal);
                        break;
                    }
                    case 1: {
                        careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_blue);
                        break;
                    }
                    case 2: {
                        careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_pink);
                        break;
                    }
                }
            }
            careTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(TYPE_ONE, item);
                    }
                }
            });
           /*
            * 举报
            * */
            reportIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(TYPE_TWENTY, item);
                    }
                }
            });
            /*
             * 添加好友
             * */
            ivFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(ADD_FRIEND_ACTION, item);
                    }
                }
            });

            // A followed author's friend icon uses add_friend0; otherwise the theme picks the
            // icon.
            if (!TextUtils.isEmpty(item.getIsFollow()) && item.getIsFollow().equals("1")) {
                ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend0);
            } else {

                int mode1 = ThemeUtils.getThemeMode();
                switch (mode1) {
                    case 0:
                        ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend1);
                        break;
                    case 1:
                        ivFriend.setImageResource(AppResources.Drawable2.icon_add_friend2);
                        break;
                }
            }

            String content = item.getContent();

            movingContentTv.setText(content);

            // Copies the post text to the clipboard and returns false, leaving the long press
            // unconsumed.
            movingContentTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //获取剪贴板管理器：
                    ToastUtils.show(context.getString(AppResources.StringIds.copy_success_hint));
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", item.getContent());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    return false;
                }
            });
            final ArrayList<MovingImgBean> imgs = item.getImgs();//图片，视频
            if (imgs != null && imgs.size() != 0) {
                hasImages = true;
                if (imgs.size() == 1) {
                    // As in convert, a single entry whose type contains "video" becomes the inline
                    // player, and getType must not be null here.
                    if (imgs.get(0).getType().contains("video")) {//视频
                        String videoUrl = imgs.get(0).getUrl();
                        if (!StringUtil.isStringNull(videoUrl)) {
                            int videoIndex = findVideoIndex(videoUrl);
                            // This writes the adapter's shared videoThumbView, which playVideo
                            // then reads as the thumbnail.
                            videoThumbView = new ImageView(context);
                            new VideoFrameThread(videoUrl, videoThumbView).start();
                            GlideImageLoader glideImageLoader = new GlideImageLoader();
                            glideImageLoader.loadObjectLoginLogo(context, item.getVideoImg(), videoThumbView);
                        } else {
                            videoThumbView = new ImageView(context);
                        }

                        ArrayList urls = new ArrayList<String>();
                        // Uses the adapter's shared videoManager, so this holder's player receives
                        // all of the builder's options anew.
                        playVideo(videoUrl, helper.getAdapterPosition(), videoPlayer, videoCover, videoImg, videoLayout);
                        videoLayout.setVisibility(View.VISIBLE);
                        photoSgv.setVisibility(View.GONE);
                    } else {
                        // Starts the adapter's cover download for the single photo.
                        loadCoverBitmap(imgs.get(0).getUrl());
                        final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);
                        // Grid taps open VideoPlayAty for video entries and PhotoScanAty with the
                        // whole list and index for the rest.
                        photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String type = imgs.get(position).getType();
                                if (type != null && type.contains("video")) {//如果是视频
                                    Intent play = new Intent(context, VideoPlayAty.class);
                                    play.putExtra("video_url", imgs.get(position).getUrl());
                                    context.startActivity(play);
                                } else {
                                    Intent it = new Intent(context, PhotoScanAty.class);
                                    Bundle bd = new Bundle();
                                    bd.putSerializable("photoList", imgs);
                                    bd.putInt("position", position);
                                    it.putExtras(bd);
                                    context.startActivity(it);
                                }
                            }
                        });
                        // Four images make a 2×2 grid; any other count uses three stretched
                        // columns.
                        if (photoAdapter.getImageList().size() == 4) {
                            photoSgv.setNumColumns(2);
                            photoSgv.setStretchMode(GridView.NO_STRETCH);
                        } else {
                            photoSgv.setNumColumns(3);
                            photoSgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                        }

                        photoSgv.setAdapter(photoAdapter);
                        photoSgv.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Two or more entries always use the grid, even when some are videos.
                    loadCoverBitmap(imgs.get(0).getUrl());

                    final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);

                    photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            String type = imgs.get(position).getType();
                            if (type != null && type.contains("video")) {//如果是视频
                                Intent play = new Intent(context, VideoPlayAty.class);
                                play.putExtra("video_url", imgs.get(position).getUrl());
                                context.startActivity(play);
                            } else {
                                Intent it = new Intent(context, PhotoScanAty.class);
                                Bundle bd = new Bundle();
                                bd.putSerializable("photoList", imgs);
                                bd.putInt("position", position);
                                it.putExtras(bd);
                                context.startActivity(it);
                            }
                        }
                    });
                    if (photoAdapter.getImageList().size() == 4) {
                        photoSgv.setNumColumns(2);
                        photoSgv.setStretchMode(GridView.NO_STRETCH);
                    } else {
                        photoSgv.setNumColumns(3);
                        photoSgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                    }
                    photoSgv.setAdapter(photoAdapter);
                    photoSgv.setVisibility(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                }
            } else {
                // Writes the adapter-wide flag, as convert does.
                hasImages = false;
                videoLayout.setVisibility(View.GONE);
                photoSgv.setVisibility(View.GONE);
            }
            /*
             *  收藏
             * */
            collectTv.setText(item.getFollowCount());

            // Collected means exactly "1"; the icon follows theme 0 or 1.
            if ("1".equals(item.getIsCollect())) {
                int mode1 = ThemeUtils.getThemeMode();
                switch (mode1) {
                    case 0:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
                        break;
                    case 1:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
                        break;
                }
            } else {
                int mode1 = ThemeUtils.getThemeMode();
                switch (mode1) {
                    case 0:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
                        break;
                    case 1:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
                        break;
                }
                collectTv.setOnClickListener(new LoginCheckClickListener(item));
                collectTv.setTag(item);
            }

            // This listener replaces any earlier one, so collect taps report TYPE_TWO through this
            // holder's listener.
            collectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(TYPE_TWO, item);
                    }
                }
            });

            // Liked means exactly "1"; the icon follows theme 0 or 1.
            if ("1".equals(item.getIsLike())) {
                int mode1 = ThemeUtils.getThemeMode();
                switch (mode1) {
                    case 0:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
                        break;
                    case 1:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
                        break;
                }
            } else {
                int mode1 = ThemeUtils.getThemeMode();
                switch (mode1) {
                    case 0:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                        break;
                    case 1:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                        break;
                }
                agreeTv.setOnClickListener(new LoginCheckClickListener(item));
                agreeTv.setTag(item);
            }


            agreeTv.setText(item.getLikeCount());

            // Like taps report TYPE_THREE whatever the liked state.
            agreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(TYPE_THREE, item);
                    }
                }
            });

            // The leading space keeps the share count off its icon.
            shareIv.setText(" " + item.getShare_count());
            int mode = ThemeUtils.getThemeMode();
            if (mode == 0) {
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
            } else if (mode == 1) {
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
            }
            replyTv.setText(item.getReplyCount());  // 回复量
            // Reply taps report TYPE_FIVE.
            replyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMovingAction(TYPE_FIVE, item);
                    }
                }
            });
            // The inline reply list, the more-comments link and the divider stay hidden on every
            // bind.
            replyLv.setVisibility(View.GONE);
            tvMoreComment.setVisibility(View.GONE);
            bottomSpliteLine.setVisibility(View.GONE);

            // The empty listener makes the bottom bar consume its own taps.
            bottom_all_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

    /**
     * Click handler bound to one post, created fresh for each bind. It branches on the id of the
     * view it is attached to, so one class can serve several buttons.
     */
    class LoginCheckClickListener implements View.OnClickListener {
        MovingSecondBean2 moving;

        public LoginCheckClickListener(MovingSecondBean2 MovingSecondBean) {
            moving = MovingSecondBean;

        }

        private void shareTo(String shareUrl, String appName) {
            if (appName.equals("0")) {
                ShareUtils.shareToApp((Activity) context, shareUrl, "com.facebook.katana");
            } else if (appName.equals("1")) {
                ShareUtils.shareToApp((Activity) context, shareUrl, "com.twitter.android");
            }
        }

        /**
         * Dispatches on the clicked view's id.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.care_tv:   //关注
                    break;
                case R.id.share_iv:  //分享

                    // When the stored "logined" flag is missing or false, the main pager is
                    // switched to page 2 and the click stops there; only a logged-in user goes on
                    // to the share steps.
                    if (!PreferenceUtil.getBoolean("logined", false)) {
                        MainFragmentAty.viewPager.setCurrentItem(2);
                        return;
                    }
                    // The share link is built from the post id through sharePost, which delegates
                    // to ShareUtils.getShareUrl.
                    String shortUrl = sharePost(moving.getId());
                    if (moving.getImgs() != null && moving.getImgs().size() > 0) {
                        String moving_icon = moving.getImgs().get(0).getUrl();
                        // For a video post the share icon is taken from the post's video image
                        // rather than the first entry's URL; getType must not be null here.
                        if (moving.getImgs().get(0).getType().contains("video")) {
                            moving_icon = moving.getVideoImg();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
