/*
 * Binds each social-feed post into an item_moving row: theme colors, tags, relative post time,
 * follow/collect/like counts and icons, and either an inline looping video player or a photo grid.
 * Taps are not handled here but sent as integer action codes to a MovingActionListener or
 * UserActionListener that the caller sets. For a single video, convert creates a thumbnail view,
 * starts VideoThumbThread to grab a frame, and then calls setupVideoPlayer, which reads that view
 * from a shared field. The thread posts its result to thumbHandler, which loads it and records it
 * in videoBeans for lookup by URL.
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
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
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
 * Rows are always inflated from R.layout.item_moving. All per-row state is rebuilt in convert,
 * because rows are recycled.
 */
public class ClubMovingAdp extends BaseQuickAdapter<MovingSecondBean2, BaseViewHolder> {
    private ClubMovingAdp.ReplyListener replyListener;
    private UserActionListener userActionListener;
    private MovingActionListener actionListener;
    /**
     * Written by loadNetBitmap's worker thread and by VideoThumbThread. It holds whichever bitmap
     * was written last, which may be null.
     */
    private Bitmap downloadedBitmap;
    /**
     * Action code 3 is sent to actionListener when the like count is tapped.
     */
    private final int typeThird = 3;
    /**
     * Action code 4 is sent when the avatar is tapped.
     */
    private final int typeFourth = 4;
    /**
     * Action code 5 is sent when the reply count is tapped.
     */
    private final int typeFifth = 5;
    /**
     * Action code 20 is sent when the report icon is tapped.
     */
    private final int reportAction = 20;
    /**
     * Rebuilt on every convert and handed to that row's PlainLabelAdapter, so it holds the tags of
     * the most recently bound row.
     */
    private ArrayList<String> tagList;
    /**
     * Action code 21 is sent when the add-friend icon is tapped. It is public so that listeners
     * can compare against it.
     */
    public static final int FRIEND_ACTION = 21;
    private PlainLabelAdapter tagAdapter;
    private final int unusedAction = 7;
    /**
     * Action code 9 is sent to userActionListener, with the post's user id, when the block text is
     * tapped.
     */
    private final int blockAction = 9;
    /**
     * One builder is shared by all rows. Each setupVideoPlayer call overwrites its options before
     * build applies them to that row's player.
     */
    GSYVideoOptionBuilder videoPlayerManager;
    private ReplySpanBuilder userUtil;
    private Context context;
    /**
     * Passed to the builder as the play tag, together with the adapter position, to identify
     * players created by this adapter.
     */
    public static final  String PLAY_TAG = "MainMovingAdp2";
    /**
     * Describes only the row bound last. It is true when that post has any media entry, image or
     * video. For example, a post with three photos sets it to true.
     */
    public Boolean hasVideo = false;
    /**
     * Set to true when a video reports onPrepared, and to false on onAutoComplete.
     */
    public Boolean videoPlaying = false;



    // 封装的常量变量
    private final String versionTag = "1";
    /**
     * Action code 1 is sent when the follow text is tapped.
     */
    private final int typeFirst = 1;
    /**
     * Action code 2 is sent when the collect count is tapped.
     */
    private final int typeSecond = 2;

    /**
     * Starts as the list passed to the constructor. setDataList replaces only this field and does
     * not call into the base adapter.
     */
    private List<MovingSecondBean2> dataList = null;


    /**
     * Prepares one row's inline player. It shows the player and hides the static image, then
     * applies the shared builder to the player with the URL, looping, caching and the adapter
     * position. videoThumbView must already hold this row's thumbnail view, because the builder
     * reads that field. Audio is unmuted when playback is prepared. It is muted again when
     * playback completes or when the player has truly left fullscreen.
     */
    public void setupVideoPlayer(String vurl, int position, StandardGSYVideoPlayer currentPlayer,ImageView imageView,
                                 ImageView videoIcon,RelativeLayout videoLayout) {
        // 初始UI状态
        imageView.setVisibility(View.GONE);
        videoIcon.setVisibility(View.VISIBLE);
        currentPlayer.setVisibility(View.VISIBLE);
        // The back button is hidden because the player is embedded in a list row.
        currentPlayer.getBackButton().setVisibility(View.GONE);
        currentPlayer.initUIState();
        currentPlayer.setRotateViewAuto(false);
        // With auto-rotate and size-based fullscreen off, fullscreen is entered only through the
        // button listener set below.
        currentPlayer.setAutoFullWithSize(false);

        //增加封面
        currentPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);

        videoPlayerManager
                .setIsTouchWiget(false).setThumbImageView(videoThumbView)// 用来画面预览
                .setUrl(vurl).setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(false).setNeedLockFull(true).setLooping(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position).setReleaseWhenLossAudio(false).setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mute state lives in the global GSYVideoManager, so unmuting here affects
                        // whichever video is playing.
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlaying = true;
                        // Casts the first extra callback argument to String and shows it as the
                        // title of the active player.
                        currentPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }

                    @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    GSYVideoManager.instance().setNeedMute(true);
                    // The video loops, so this resets the playing flag only when the player
                    // reports completion.
                    videoPlaying = false;
                }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Mutes again only once the player has really left
                        // fullscreen.
                        if(!currentPlayer.isIfCurrentIsFullscreen())GSYVideoManager.instance().setNeedMute(true);
                    }
                }).build(currentPlayer);
        // Replaces the player's default fullscreen handling with startFullscreen, which hides the
        // action bar and the status bar.
        currentPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(currentPlayer);

            }
        });

        // Within this call the play icon is shown at the start and hidden here, so it ends up
        // hidden after setup.
        videoIcon.setVisibility(View.GONE);

    }

    /**
     * Starts a new thread on every call, so binding rows repeatedly starts one download per bind.
     * A malformed URL prints the error and ends the thread. Any other failure prints the stack
     * trace. The stream and the connection are closed in finally either way.
     */
    public void loadNetBitmap(final String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                URL imgUrl = null;
                try {
                    imgUrl = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                // A null URL here means the constructor threw, so no connection is attempted.
                if (imgUrl == null) {
                    return;
                } else {
                    InputStream is = null;
                    try {
                        connection = (HttpURLConnection) imgUrl.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        is = connection.getInputStream();
                        // decodeStream returns null for data it cannot decode, and that null is
                        // stored.
                        downloadedBitmap = BitmapFactory.decodeStream(is);

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (connection != null) connection.disconnect();
                    }

                }
            }
        }).start();
    }
    /**
     * Set by convert just before setupVideoPlayer, which passes it to the builder as the cover
     * view.
     */
    private ImageView videoThumbView;

    public List<MovingSecondBean2> getDataList() {
        return dataList;
    }

    public void setDataList(List<MovingSecondBean2> dataList) {
        this.dataList = dataList;
    }

    /**
     * The same list is given to the base adapter and kept in dataList. One ReplySpanBuilder and
     * one shared option builder are created for the adapter's lifetime.
     */
    public ClubMovingAdp(List<MovingSecondBean2> dataList, Context context) {
        super(R.layout.item_moving, dataList);
        this.dataList = dataList;
        this.context = context;
        this.userUtil = new ReplySpanBuilder();
        videoPlayerManager = new GSYVideoOptionBuilder();
    }

    public void setActionListener(MovingActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setReplyListener(ClubMovingAdp.ReplyListener listener) {
        this.replyListener = listener;
    }

    public void setUserActionListener(UserActionListener listener) {
        this.userActionListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates. Row content is set in convert, which the base adapter calls.
        super.onBindViewHolder(holder, position);

    }


    @Override
    protected void convert(BaseViewHolder helper, MovingSecondBean2 item) {
        ImageView imageView = helper.getView(R.id.video_dataiv);
        StandardGSYVideoPlayer player = helper.getView(R.id.video_player);
        RoundSimpleImageView headIv = helper.getView(R.id.head_img);
        TextView niceNameTv = helper.getView(R.id.nice_name_tv);
        ImageView imgIv = helper.getView(R.id.report_iv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView careTv = helper.getView(R.id.care_tv);
        TextView shieldTv = helper.getView(R.id.shield_tv);
        ImageView moreIv = helper.getView(R.id.extend_iv);
        TextView tvContent = helper.getView(R.id.moving_content_tv);
        RelativeLayout videoLayout = helper.getView(R.id.video_layout);
        ImageView videoIv = helper.getView(R.id.video_iv);
        NoScrollGridView photoSgv = helper.getView(R.id.photo_sgv);
        TextView collectTv = helper.getView(R.id.collect_tv);
        TextView agreeTv = helper.getView(R.id.agree_tv);
        TextView replyTv = helper.getView(R.id.reply_tv);
        ImageView addIv = helper.getView(R.id.friend_iv);
        TextView shareTv = helper.getView(R.id.share_iv);
        LinearLayout bottomAllLayout = helper.getView(R.id.bottom_all_layout);
        shareTv.setOnClickListener(new MovingClickListener(item));
        NoScrollListView replyLv = helper.getView(R.id.reply_lv);
        View lineView = helper.getView(R.id.bottom_splite_line_view);
        TextView replyAllTv = helper.getView(R.id.more_comment_tv);
        replyAllTv.setTextColor(context.getResources().getColor(R.color.moving_publish_main_color));
        TextView addreesTv = helper.getView(R.id.tv_address);

        RecyclerView labelRv = helper.getView(R.id.labelRv);
        LinearLayout allRootLayout = helper.getView(R.id.ll_rootView);
        shareTv.setVisibility(View.VISIBLE);

        // 处理朋友圈动态皮肤
        int themeType = ThemeUtils.getThemeIndex();


        // Only theme indexes 0 and 1 are handled. Any other index matches no case, so these views
        // keep whatever colors and icons the recycled row already had.
        switch (themeType) {
            case 0://基准状态
                allRootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));

                niceNameTv.setTextColor(context.getResources().getColor(R.color.color_ce));//名字颜色
                tvContent.setTextColor(context.getResources().getColor(R.color.color_ce));//内容颜色

                collectTv.setTextColor(context.getResources().getColor(R.color.text_86));
                // The collect, like, reply and share icons set in this switch are set again
                // further down with intrinsic bounds, and those later calls decide the final
                // icons.
                collectTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection1), null, null, null);
                agreeTv.setTextColor(context.getResources().getColor(R.color.text_86));
                agreeTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                replyTv.setTextColor(context.getResources().getColor(R.color.text_86));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                shareTv.setTextColor(context.getResources().getColor(R.color.text_86));//转发颜色
                shareTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share1), null, null, null);

                //3个点
                imgIv.setImageResource(R.drawable.icon_report_s1);
                addIv.setImageResource(R.drawable.icon_add_friend1);

                lineView.setBackgroundColor(context.getResources().getColor(R.color.color_2e));//底部线条
                break;
            case 1:
                allRootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));//背景
                niceNameTv.setTextColor(context.getResources().getColor(R.color.color_2e));//名字
                tvContent.setTextColor(context.getResources().getColor(R.color.color_2e));//内容颜色

                collectTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection2), null, null, null);
                agreeTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                agreeTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                replyTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                shareTv.setTextColor(context.getResources().getColor(R.color.color_2e));//转发颜色
                shareTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share2), null, null, null);

                //3个点
                imgIv.setImageResource(R.drawable.icon_report_s2);
                addIv.setImageResource(R.drawable.icon_add_friend2);

                lineView.setBackgroundColor(context.getResources().getColor(R.color.color_ce));//底部线条

                break;
        }


        tagList = new ArrayList<>();
        //标签以逗号分隔，只有一个时直接加入，空字符串不加入
        String tag = item.getTag();
        // Example: "a,b" gives ["a","b"], and "a" gives ["a"]. "a,,b" keeps an empty middle entry.
        // "a," gives ["a"], because split drops trailing empty strings. getTag must not return
        // null, or contains throws.
        if (tag.contains(",")) {
            String[] split = tag.split(",");
            List<String> arrayList = new ArrayList<>(Arrays.asList(split));
            tagList.addAll(arrayList);
        }else{//只有一个标签
            if (!tag.isEmpty()) tagList.add(tag);
        }


        // Each bind creates a new layout manager and adapter for the horizontal label list.
        if(tagList.size() >= 1){
            labelRv.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            labelRv.setLayoutManager(mLayoutManager);
            tagAdapter = new PlainLabelAdapter(tagList,context);
            labelRv.setAdapter(tagAdapter);
        }else{
            labelRv.setVisibility(View.GONE);
        }



        // Reset on every bind, because a recycled row may still have them shown from the previous
        // post.
        addreesTv.setVisibility(View.GONE);
        careTv.setVisibility(View.GONE);
        shieldTv.setVisibility(View.GONE);
        //处理收起和屏蔽动态逻辑
        moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shieldTv.getVisibility() == View.GONE) {//屏蔽是否显示
                    if (ReplySpanBuilder.isSelf(item.getUserid())) {//自己屏蔽自己没有关注
                        careTv.setVisibility(View.GONE);
                        shieldTv.setVisibility(View.GONE);
                    } else {
                        careTv.setVisibility(View.VISIBLE);
                        shieldTv.setVisibility(View.VISIBLE);
                    }
                } else {//收起
                    shieldTv.setVisibility(View.GONE);
                    careTv.setVisibility(View.GONE);

                }
            }
        });

        //屏蔽动态
        shieldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userActionListener != null)
                    userActionListener.onUserAction(blockAction, item.getUserid());
            }
        });

        // The address is shown only when it is non-null and non-empty. Otherwise it stays hidden
        // from the reset above.
        if (item.getAddr() != null && !item.getAddr().equals("")) {
            addreesTv.setVisibility(View.VISIBLE);
            ThemeUtils.applyThreeColors(addreesTv, context.getResources().getColor(R.color.moving_reply_commit), context.getResources().getColor(R.color.moving_reply_commit_blue), context.getResources().getColor(R.color.moving_reply_commit_pink_1));
            addreesTv.setText(item.getAddr());
        }

        new GlideImageLoader().loadObjectDefaultHead(context, item.getCover(), headIv);
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onAction(typeFourth, item);//点击头像跳转
            }
        });
        Logger.log("userId = " + item.getUserid() + " userName = " + item.getNickname());
        niceNameTv.setText(item.getNickname());

        //计算时间差单位从小到大 xx分钟\小时\前
        String updatetime = item.getUpdatetime();
        // Example: 0 hours and 0 minutes shows "1" plus before_min, so it never shows zero
        // minutes. 5 hours shows "5" plus hour_time_ago. 30 hours shows the formatted date from
        // AndroidUtils.
        int hoursSinceDate = AndroidUtils.hoursSinceDate(updatetime);
        String timeTxt = "";
        if (hoursSinceDate == 0) {
            int minutes = AndroidUtils.minutesSinceDate(updatetime);
            if (minutes == 0) minutes = 1;
            timeTxt = minutes + context.getString(R.string.before_min);
            timeTv.setText(timeTxt);
        } else {
            if (hoursSinceDate >= 24) {
                timeTxt = AndroidUtils.formatDateFromString(updatetime);
            } else {
                timeTxt = hoursSinceDate + context.getString(R.string.hour_time_ago);
            }
            timeTv.setText(timeTxt);
        }


        // Only the string "1" counts as followed. Any other value, including null, shows the
        // follow prompt with a background for theme 0, 1 or 2.
        if ("1".equals(item.getIsFollow())) {
            careTv.setText(R.string.care_moving_cared);
            careTv.setBackgroundResource(R.drawable.bg_care_selected);
        } else {
            careTv.setText(R.string.care_moving);
            switch (getThemeType()) {
                case 0:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal);
                    break;
                case 1:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal_blue);
                    break;
                case 2:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal_pink);
                    break;
            }
        }
        careTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onAction(typeFirst, item);
                }
            }
        });
        //举报
        imgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onAction(reportAction, item);
                }
            }
        });
        //添加朋友
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(FRIEND_ACTION, item);
                }
            }
        });

        //朋友状态
        if (!TextUtils.isEmpty(item.getIsFollow()) && item.getIsFollow().equals("1")) {//1已关注，0关注
            addIv.setImageResource(R.drawable.icon_add_friend0);
        } else {
            switch (ThemeUtils.getThemeIndex()) {
                case 0:
                    addIv.setImageResource(R.drawable.icon_add_friend1);
                    break;
                case 1:
                    addIv.setImageResource(R.drawable.icon_add_friend2);
                    break;
            }
        }

        tvContent.setText(item.getContent());
        // Copies the full post content to the clipboard. Returning false leaves the long press
        // unconsumed, so other long-press handling can still run.
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ToastUtils.showToast(context.getString(R.string.copy_success_hint));
                ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                //复制内容到剪切板
                ClipData mClipData = ClipData.newPlainText("text", item.getContent());
                cm.setPrimaryClip(mClipData);
                return false;
            }
        });

        // 视频处理特有逻辑
        ArrayList<MovingImgBean> imgs = item.getImgs();
        String url = "";
         if (imgs == null || imgs.size() == 0) {//没有图片或视频
             hasVideo =false;
            videoLayout.setVisibility(View.GONE);
            photoSgv.setVisibility(View.GONE);

        } else {//有图片或视频
             // Set for any media, so it is true for photo posts too.
             hasVideo =true;
            if (imgs != null && imgs.size() == 1) {

                // The type of a single entry is read without a null check, so it must be non-null
                // here.
                if (imgs.get(0).getType().contains("video")) {
                    url = imgs.get
                            (0).getUrl();

                    Boolean aBoolean4VideoPlay = !StringUtil.isBlank(url);
                    int index = aBoolean4VideoPlay ? findVideoIndex(url) : -1;
                    List<String> list = new ArrayList<>();
                    if (aBoolean4VideoPlay) {
                        // A new view is created on every bind. Both the frame-grab thread, through
                        // thumbHandler, and Glide's load of getVideoImg write into it, so
                        // whichever finishes later is shown.
                        videoThumbView = new ImageView(context);
                        new VideoThumbThread(url, videoThumbView).start();
                        new GlideImageLoader().loadObjectLoginLogo(context, item.getVideoImg(), videoThumbView);
                    } else {
                        videoThumbView = new ImageView(context);
                    }
                    hasVideo=true;
                    // Must come after videoThumbView is assigned, because setupVideoPlayer passes
                    // that field to the builder.
                    setupVideoPlayer(url, helper.getAdapterPosition(), player,imageView,videoIv,videoLayout);
                    videoLayout.setVisibility(View.VISIBLE);
                    photoSgv.setVisibility(View.GONE);
                } else {//一张图片
                    loadNetBitmap(imgs.get(0).getUrl());
                    PhotoGridAdapter gridAdapter = new PhotoGridAdapter(imgs, context);
                    // A tapped entry whose type contains "video" opens VideoPlayAty with its URL.
                    // Any other entry opens PhotoScanAty with the whole list and the tapped index,
                    // so the viewer can page through all entries.
                    photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
                    // Exactly 4 entries use a 2x2 grid without stretching. Any other count uses 3
                    // stretched columns. For example, 5 photos give rows of 3 and 2.
                    if (gridAdapter.getItems().size() == 4) {
                        photoSgv.setNumColumns(2);
                        photoSgv.setStretchMode(GridView.NO_STRETCH);
                    } else {
                        photoSgv.setNumColumns(3);
                        photoSgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                    }
                    photoSgv.setAdapter(gridAdapter);
                    photoSgv.setVisibility(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                }

            } else {//多张图片显示
                // Downloads only the first entry's image, on a new thread, each time the row
                // binds.
                loadNetBitmap(imgs.get(0).getUrl());
                PhotoGridAdapter gridAdapter = new PhotoGridAdapter(imgs, context);
                // Same click routing as the single-image case: video entries open the player
                // screen, and others open the photo viewer at the tapped index.
                photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
                if (gridAdapter.getItems().size() == 4) {
                    photoSgv.setNumColumns(2);
                    photoSgv.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photoSgv.setNumColumns(3);
                    photoSgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photoSgv.setAdapter(gridAdapter);
                photoSgv.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            }
        }


        collectTv.setText(item.getFollowCount());

        // Only "1" counts as collected. The icon set depends on the theme, and only themes 0 and 1
        // set an icon.
        if ("1".equals(item.getIsCollect())) {
            switch (getThemeType()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active1), null, null, null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active2), null, null, null);
                    break;
            }
        } else {
            switch (getThemeType()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection1), null, null, null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection2), null, null, null);
                    break;
            }
            collectTv.setOnClickListener(new MovingClickListener(item));
            collectTv.setTag(item);
        }

        // Set after the branch above on every bind, so this listener decides what a tap on collect
        // does. It sends typeSecond to actionListener.
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(typeSecond, item);
                }
            }
        });

        //点赞处理
        if ("1".equals(item.getIsLike())) {
            switch (getThemeType()) {
                case 0:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
                    break;
                case 1:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active2), null, null, null);
                    break;
            }

        } else {
            switch (getThemeType()) {
                case 0:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                    break;
            }
            agreeTv.setOnClickListener(new MovingClickListener(item));
            agreeTv.setTag(item);
        }

        agreeTv.setText(item.getLikeCount());//传递点赞次数
        // Set after the branch above on every bind, so a tap on the like count always sends
        // typeThird to actionListener.
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(typeThird, item);
                }
            }
        });

        //转发量
        shareTv.setText(" " + item.getShare_count());
        //处理评论图标
        switch (ThemeUtils.getThemeIndex()) {
            case 0:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                shareTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share1), null, null, null);
                break;
            case 1:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                shareTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share2), null, null, null);
                break;
        }
        replyTv.setText(item.getReplyCount());//传递评论次数

        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(typeFifth, item);
                }
            }
        });
        // The inline reply list and the "more comments" link are always hidden. Replies are
        // reached through the reply action instead.
        replyLv.setVisibility(View.GONE);
        replyAllTv.setVisibility(View.GONE);
        lineView.setVisibility(View.VISIBLE);

        // 底部布局拦截点击事件
        bottomAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    /**
     * Keeps the post it was created for, so one listener class can serve several views and branch
     * on the view id.
     */
    class MovingClickListener implements View.OnClickListener {
        MovingSecondBean2 movingBean;

        public MovingClickListener(MovingSecondBean2 item) {
            movingBean = item;
        }

        @Override
        public void onClick(final View view) {
            // Routing is by the id of the tapped view, so the listener acts only on views whose
            // ids it checks.
            int id = view.getId();
            if (id == R.id.care_tv) {
            } else if (id == R.id.share_iv) {
                // A user who is not logged in is sent to page 2 of the main pager and nothing else
                // happens.
                boolean loginStatus = PreferenceUtil.getBoolean("logined", false);
                if (!loginStatus) {
                    //跳转我的页面
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }


                String shareUrl = formatUrl(movingBean.getId());


                String type = "";
                // For a video, the cover URL replaces the first entry's URL.
                if (movingBean.getImgs() != null && movingBean.getImgs().size() > 0) {
                    type = movingBean.getImgs().get(0).getUrl();
                    if (movingBean.getImgs().get(0).getType().contains("video")) {
                        type = movingBean.getVideoImg();
                    }
                }

            }
        }

        /**
         * Code "0" and code "1" each map to a fixed package name, and any other code does nothing.
         * The adapter's context must be an Activity, or the cast throws.
         */
        private void openShareApp(String url, String appPackageName) {

            //一对一
            if (appPackageName.equals("0")) {//facebook
                ShareUtils.shareToApp((Activity) context, url, "com.facebook.katana");
            } else if (appPackageName.equals("1")) {
                ShareUtils.shareToApp((Activity) context, url, "com.twitter.android");
            }
        }

    }

    /**
     * Delegates building the share link for a post id to ShareUtils.
     */
    private String formatUrl(String url) {
        String shareUrl = ShareUtils.getShareUrl(url);

        return shareUrl;
    }


    /**
     * Grabs a preview frame from a video URL off the main thread. It pairs the URL with its target
     * view in a VedioBean, so thumbHandler knows where to load the result and under which URL to
     * record it.
     */
    class VideoThumbThread extends Thread {
        ImageView imageView;
        String mUurl = "";
        VedioBean video;


        public VideoThumbThread(String url, ImageView imagv) {
            video = new VedioBean();
            mUurl = url;
            imageView = imagv;
            video.setImgIv(imagv);
            video.setUrl(mUurl);

        }
        @Override
        public void run() {
            Bitmap bitmap = null;
            //获得视频缩略图
            int kind = MediaStore.Video.Thumbnails.MINI_KIND;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Logger.log("mUurl = " + mUurl);
            try {
                // The header map is empty. Any RuntimeException from reading the source leaves
                // bitmap as null.
                retriever.setDataSource(mUurl, new HashMap());
                Logger.log("retriever 01 = " + retriever);
                bitmap = retriever.getFrameAtTime();
                Logger.log("bitmap 01 = " + bitmap);
            } catch (RuntimeException e) {
            } finally {
                try {
                    // Release is attempted even when reading failed. Its errors are swallowed so
                    // that the thread can continue.
                    retriever.release();
                } catch (RuntimeException | IOException ex) {
                }
            }
            Logger.log("kind 01 = " + kind);
            Logger.log("bitmap 01 = " + bitmap);

            if (bitmap != null) {
                // Scales and crops the frame to 200x160. OPTIONS_RECYCLE_INPUT recycles the
                // full-size frame, so only the thumbnail is kept.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                // A message is sent only for a non-null thumbnail, so a failed grab leaves the
                // view with whatever Glide loaded.
                Message msg = thumbHandler.obtainMessage();
                video.setBitmap(bitmap);
                msg.obj = video;
                thumbHandler.sendMessage(msg);
            }
            // Runs whether or not a frame was obtained, so a failed grab stores null in the shared
            // field.
            downloadedBitmap = bitmap;
        }
    }
    /**
     * Created with no Looper argument, so it runs on the thread that built the adapter. It
     * converts the thumbnail to PNG bytes, for which the quality argument has no effect, and loads
     * those bytes into the target view through Glide. Any exception, for example a null bitmap, is
     * swallowed.
     */
    Handler thumbHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                VedioBean video = (VedioBean) message.obj;
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // 将Bitmap压缩成字节数组输出流
                video.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, os);
                byte[] array = os.toByteArray();
                GlideImageLoader loader = new GlideImageLoader();
                loader.loadObjectAvatarPlain(context, array, video.getImgIv());
                // Recorded only after the thumbnail was handed to Glide. findVideoIndex therefore
                // finds a URL only once its thumbnail has arrived. A later thumbnail for the same
                // URL replaces the earlier entry.
                int existing = findVideoIndex(video.getUrl());
                if (existing >= 0) {
                    videoBeans.set(existing, video);
                } else {
                    videoBeans.add(video);
                }
            } catch (Exception e) {

            }


        }
    };

    /**
     * Filled only by thumbHandler and searched by findVideoIndex. At most one entry is kept per
     * URL.
     */
    private List<VedioBean> videoBeans = new ArrayList<>();
    /**
     * Linear scan that returns the index of the first entry whose URL equals key, or -1 when there
     * is none. key must be non-null.
     */
    private int findVideoIndex(String key) {
        for (int i = 0; i < videoBeans.size(); i++) {
            if (key.equals(videoBeans.get(i).getUrl())) {
                return i;
            }
        }
        return -1;
    }
    private void startFullscreen(StandardGSYVideoPlayer mPlayer) {
         // The two true flags ask the player to hide the action bar and the status bar while in
         // fullscreen.
         mPlayer.startWindowFullscreen(context, true, true);
    }


    public Boolean getVideoPlaying() {
        return videoPlaying;
    }

    /**
     * Reads the current theme from ThemeUtils on each call instead of caching it, so a theme
     * change applies at the next bind.
     */
    public int getThemeType() {
        return ThemeUtils.getThemeIndex();
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public Context getContext() {
        return context;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * type is one of the adapter's action codes: 1 follow, 2 collect, 3 like, 4 avatar, 5 reply,
     * 20 report, 21 add friend.
     */
    public interface MovingActionListener {
        void onAction(int type, MovingSecondBean2 item);
    }

    /**
     * Receives blockAction together with the post author's user id.
     */
    public interface UserActionListener {
        void onUserAction(int type, String userId);
    }

    public interface ReplyListener {
        void onReply(MovingSecondBean2 item, MovingReplyBean reply, boolean showAll);
    }


    /**
     * Forwards each message to onHandleMessage after the default handling.
     */
    private class MovingMessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onHandleMessage(msg);

        }
    }

    /**
     * Closes the loading dialog for every message, whatever its what value. Exceptions are
     * swallowed.
     */
    private void onHandleMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();

            switch (msg.what) {
            }
        } catch (Exception ee) {
        }
    }
}
