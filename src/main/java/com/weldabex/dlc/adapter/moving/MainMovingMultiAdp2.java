/*
 * Binds a mixed feed list of two row kinds: posts with author, age, tags, text, media and action
 * counts, and vote cards with a random heat figure. Each tap on a post row is turned into a
 * numeric action code and passed, with the post and its adapter position, to a listener the host
 * sets. For a single video post, a background VideoFrameThread grabs a frame and posts it to
 * videoHandler, which shows it and caches it in videoBeans by URL so later binds reuse it. During
 * a bind, the shared fields videoThumbView and videoPlayerBuilder are filled just before
 * setupVideoPlayer reads them, so that order must be kept.
 */
package com.weldabex.dlc.adapter.moving;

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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.bean.MovingImgBean3;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingSecondBean3;
import com.weldabex.dlc.bean.VedioBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.NoScrollListView;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import jp.shts.android.library.TriangleLabelView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import unnamed.DeviceUtils;
import unnamed.ReplySpanBuilder;
import unnamed.MovingItem;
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
 * @Description 动态列表适配器
 */

public class MainMovingMultiAdp2 extends BaseMultiItemQuickAdapter<MovingItem, BaseViewHolder> {
    /**
     * Public flag set to true when a video reports it is prepared and back to false when it
     * completes. Read through getVideoPlaying.
     */
    public Boolean videoPlaying = false;
    private Context context;
    /**
     * Looks up an author's profile by user id. Each post bind uses it for the avatar cover and the
     * nickname.
     */
    private ReplySpanBuilder userManager;
    private MovingActionListener actionListener;
    private ReplyListener replyListener;
    private UserActionListener userClickListener;
    /**
     * Replaced with a new adapter each time a post with at least one tag is bound.
     */
    private LabelAdapter2 tagAdapter;

    private Bitmap thumbnailBitmap;
    /**
     * Thumbnail view for the video post being bound. It is reassigned on every video bind and read
     * by setupVideoPlayer in that same bind.
     */
    private ImageView videoThumbView;
    /**
     * Set on every post bind: false for a post with no media, true otherwise. It therefore
     * reflects the post bound most recently, not any single row.
     */
    public Boolean hasVideo = false;
    /**
     * Play tag given to every player built here. With the play position, the player library uses
     * it to tell which list slot owns the current playback.
     */
    public static final String PLAY_TAG = "MainMovingAdp";
    /**
     * A single builder shared by all rows. Each setupVideoPlayer call sets every option again
     * before building into that row's player.
     */
    GSYVideoOptionBuilder videoPlayerBuilder;
    /**
     * Rebuilt from the post's tag string on each bind, then handed to the label adapter.
     */
    private ArrayList<String> tags;

    /**
     * Keeps the list and context and registers one layout per row type. MovingItem's item type
     * must be ITEM_TYPE_MOVING or ITEM_TYPE_VOTE, or no layout is registered for it.
     */
    public MainMovingMultiAdp2(List<MovingItem> data, Context context) {
        super(data);
        this.items = data;
        this.context = context;
        userManager = new ReplySpanBuilder();
        videoPlayerBuilder = new GSYVideoOptionBuilder();
        addItemType(MovingItem.ITEM_TYPE_MOVING, R.layout.item_moving);
        addItemType(MovingItem.ITEM_TYPE_VOTE, R.layout.item_vote);
    }

    /**
     * Reports whether a video in the list is currently marked as playing, as tracked by the player
     * callbacks.
     */
    public Boolean getVideoPlaying() {
        return videoPlaying;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  数据
    ///////////////////////////////////////////////////////////////////////////
    private List<MovingItem> items = null;
    private int selectedPosition;

    private class MessageForwardHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onHandleForward(msg);
        }
    }

    /**
     * 关闭加载框并读取消息
     *
     * @param msg 消息
     */
    private void onHandleForward(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            int what = msg.what;
        } catch (Exception ignored) {
        }
    }

    private final String FLAG_YES = "1";
    /* 关注 */
    private final int ACTION_CARE = 1;
    /* 收藏 */
    private final int ACTION_COLLECT = 2;
    /* 点赞 */
    private final int ACTION_LIKE = 3;
    /* 头像 */
    private final int ACTION_AVATAR = 4;
    /* 回复 */
    private final int ACTION_REPLY = 5;
    private final int ACTION_SHARE = 7;
    /* 举报 */
    private final int ACTION_REPORT = 20;
    private final int ACTION_ADDRESS = 9;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the adapter. VideoFrameThread sends it one message per extracted frame.
     */
    Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // msg.obj must be a VedioBean carrying a bitmap, an image view and a URL. Any
                // failure here is swallowed, so the frame is neither shown nor cached.
                VedioBean bean = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect. The bytes are then
                // loaded through the Glide-based loader into the view stored in the bean.
                bean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapBytes = baos.toByteArray();
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.loadBytesImage(context, bitmapBytes, bean.getImgIv());
                // A frame is appended only when its URL is not in the list yet.
                // findVideoIndex returns the first entry with a matching URL.
                if (findVideoIndex(bean.getUrl()) == -1) {
                    videoBeans.add(bean);
                }
            } catch (Exception e) {
            }
        }
    };
    /**
     * Frame cache keyed by video URL. It is searched by findVideoIndex and appended to only from
     * videoHandler.
     */
    private List<VedioBean> videoBeans = new ArrayList<>();

    /**
     * Dispatches on the holder's view type. A type other than the two registered ones binds
     * nothing.
     */
    @Override
    protected void convert(BaseViewHolder holder, MovingItem movingItem) {
        if (holder.getItemViewType() == MovingItem.ITEM_TYPE_MOVING) {
            bindMovingItem(holder, movingItem);
        } else if (holder.getItemViewType() == MovingItem.ITEM_TYPE_VOTE) {
            bindVoteItem(holder, movingItem);
        }
    }

    /**
     * Theme index from ThemeUtils. Post binding styles cases 0 and 1, and the follow button also
     * has a case 2. Any other value leaves the views as they were.
     */
    public int getThemeStyle() {
        return ThemeUtils.getThemeStyle();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Fills a recycled post row. The steps are theme colours, tag strip, menu and follow controls,
     * address, avatar and name, relative time, content, media (one video, or a photo grid), and
     * then the collect, like, reply, report and share controls. Every visibility that a recycled
     * row might carry over is reset here, and click handlers read holder.getAdapterPosition() when
     * clicked, not at bind time.
     */
    private void bindMovingItem(BaseViewHolder holder, MovingItem item) {
        // 动态数据
        final MovingSecondBean3 movingData = item.getMovingData();
        // 动态控件
        final ImageView video_dataiv = holder.getView(R.id.video_dataiv);
        final StandardGSYVideoPlayer video_player = holder.getView(R.id.video_player);
        final RoundSimpleImageView head_img = holder.getView(R.id.head_img);
        final TextView nice_name_tv = holder.getView(R.id.nice_name_tv);
        final TextView time_tv = holder.getView(R.id.time_tv);
        final TextView care_tv = holder.getView(R.id.care_tv);
        final TextView shield_tv = holder.getView(R.id.shield_tv);
        final ImageView extend_iv = holder.getView(R.id.extend_iv);
        final TextView moving_content_tv = holder.getView(R.id.moving_content_tv);
        final RelativeLayout video_layout = holder.getView(R.id.video_layout);
        final ImageView video_iv = holder.getView(R.id.video_iv);
        final NoScrollGridView photo_sgv = holder.getView(R.id.photo_sgv);
        final TextView collect_tv = holder.getView(R.id.collect_tv);
        final TextView agree_tv = holder.getView(R.id.agree_tv);
        final TextView reply_tv = holder.getView(R.id.reply_tv);
        final TextView share_iv = holder.getView(R.id.share_iv);
        final ImageView report_iv = holder.getView(R.id.report_iv);
        LinearLayout bottom_all_layout = holder.getView(R.id.bottom_all_layout);
        // The share button uses ActionClickListener, which checks login and builds the share link
        // and thumbnail itself instead of going through actionListener.
        share_iv.setOnClickListener(new ActionClickListener(movingData));

        final NoScrollListView reply_lv = holder.getView(R.id.reply_lv);
        final View bottomSplitLine = holder.getView(R.id.bottom_splite_line_view);
        final TextView more_comment_tv = holder.getView(R.id.more_comment_tv);
        more_comment_tv.setTextColor(context.getResources().getColor(R.color.moving_publish_main_color));
        final TextView tv_address = holder.getView(R.id.tv_address);
        final RecyclerView labelRecycler = holder.getView(R.id.labelRv);
        final ImageView friendImage = holder.getView(R.id.friend_iv);
        final LinearLayout ll_rootView = holder.getView(R.id.ll_rootView);
        // Colours and icons for the dark (0) and light (1) theme styles.
        switch (getThemeStyle()) {
            case 0:
                ll_rootView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorBlackDark)));
                nice_name_tv.setTextColor(context.getResources().getColor(R.color.color_ce));
                moving_content_tv.setTextColor(context.getResources().getColor(R.color.color_ce));
                collect_tv.setTextColor(context.getResources().getColor(R.color.text_86));
                collect_tv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection1), null, null, null);
                agree_tv.setTextColor(context.getResources().getColor(R.color.text_86));
                agree_tv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                reply_tv.setTextColor(context.getResources().getColor(R.color.text_86));
                reply_tv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                share_iv.setTextColor(context.getResources().getColor(R.color.text_86));
                share_iv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share1), null, null, null);
                report_iv.setImageResource(R.drawable.icon_report_s1);
                friendImage.setImageResource(R.drawable.icon_add_friend1);
                bottomSplitLine.setBackgroundColor(context.getResources().getColor(R.color.color_2e));
                break;
            case 1:
                ll_rootView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                nice_name_tv.setTextColor(context.getResources().getColor(R.color.color_2e));
                moving_content_tv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collect_tv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collect_tv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection2), null, null, null);
                agree_tv.setTextColor(context.getResources().getColor(R.color.color_2e));
                agree_tv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                reply_tv.setTextColor(context.getResources().getColor(R.color.color_2e));
                reply_tv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                share_iv.setTextColor(context.getResources().getColor(R.color.color_2e));
                share_iv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share2), null, null, null);
                report_iv.setImageResource(R.drawable.icon_report_s2);
                friendImage.setImageResource(R.drawable.icon_add_friend2);
                bottomSplitLine.setBackgroundColor(context.getResources().getColor(R.color.color_ce));

                break;
        }
        // Splits the comma-separated tag string; getTag must not return null. For example, "a,b"
        // gives two labels, "a" gives one, and "" gives none, so the strip is hidden. String.split
        // drops trailing empty pieces, so "a," also gives one label.
        tags = new ArrayList<>();
        String tag = movingData.getTag();
        if (tag.contains(",")) {
            String[] pas = tag.split(",");
            List<String> pasList = Arrays.asList(pas);
            tags.addAll(pasList);
        } else {
            if (!tag.isEmpty()) {
                tags.add(tag);
            }
        }
        if (tags.size() >= 1) {
            labelRecycler.setVisibility(View.VISIBLE);

            // A horizontal LinearLayoutManager lays the labels out in one row.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            labelRecycler.setLayoutManager(manager);
            tagAdapter = new LabelAdapter2(tags, context);
            labelRecycler.setAdapter(tagAdapter);
        } else {
            labelRecycler.setVisibility(View.GONE);
        }
        // Hidden on every bind because a recycled row may still show them from its previous post.
        // The address is shown again below only when the post has one.
        tv_address.setVisibility(View.GONE);
        care_tv.setVisibility(View.GONE);
        shield_tv.setVisibility(View.GONE);
        // Uses shield_tv's visibility as the open or closed state of the menu. Opening it on the
        // viewer's own post keeps both follow and shield hidden, so nothing appears.
        extend_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shield_tv.getVisibility() == View.GONE) {
                    if (ReplySpanBuilder.isSelf(movingData.getUserid())) {
                        care_tv.setVisibility(View.GONE);
                        shield_tv.setVisibility(View.GONE);
                    } else {
                        care_tv.setVisibility(View.VISIBLE);
                        shield_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    shield_tv.setVisibility(View.GONE);
                    care_tv.setVisibility(View.GONE);
                }
            }
        });
        // Sends action code 21 for the add-friend icon. It is a literal with no named constant.
        friendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(21, movingData, holder.getAdapterPosition());
                }
            }
        });
        // A follow flag of "1" shows the followed icon. Otherwise the icon for the current theme
        // is set again, since the theme switch above may not have matched.
        if (!TextUtils.isEmpty(movingData.getIsFollow()) && movingData.getIsFollow().equals("1")) {
            friendImage.setImageResource(R.drawable.icon_add_friend0);
        } else {
            switch (ThemeUtils.getThemeStyle()) {
                case 0:
                    friendImage.setImageResource(R.drawable.icon_add_friend1);
                    break;
                case 1:
                    friendImage.setImageResource(R.drawable.icon_add_friend2);
                    break;
            }
        }
        // The shield tap goes to userClickListener with mode 9 and the author's id, not to
        // actionListener.
        shield_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userClickListener != null) {
                    userClickListener.onUserAction(9, movingData.getUserid());
                }
            }
        });
        // Shown only for a non-null, non-empty address. It is tinted per theme with the three
        // reply-commit colours.
        if (movingData.getAddr() != null && !movingData.getAddr().equals("")) {
            tv_address.setVisibility(View.VISIBLE);
            ThemeUtils.applyThemeTextColors(tv_address,
                    context.getResources().getColor(R.color.moving_reply_commit),  // 默认样式颜色
                    context.getResources().getColor(R.color.moving_reply_commit_blue),  // 蓝色样式颜色
                    context.getResources().getColor(R.color.moving_reply_commit_pink_1)  // 粉色样式颜色
            );
            tv_address.setText(movingData.getAddr());
        }
        GlideImageLoader loader = new GlideImageLoader();
        // The author's cover and nickname come from userManager by user id, not from the post
        // itself.
        loader.loadObjectDefaultHead(context, userManager.findUser3(movingData.getUserid()).getCover(), head_img);
        head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(ACTION_AVATAR, movingData, holder.getAdapterPosition());
                }
            }
        });
        Logger.debug("userId = " + movingData.getUserid() + " userName = " + userManager.findUser3(movingData.getUserid()).getNickname());
        nice_name_tv.setText(userManager.findUser3(movingData.getUserid()).getNickname());
        // Relative age of the post's update time. At 0 hours, minutes are shown instead, with 0
        // raised to 1 so the label never reads zero minutes. For example, 5 hours shows "5" plus
        // the hour_time_ago text, and 24 hours or more shows a formatted date.
        String t = movingData.getUpdatetime();
        int hour = AndroidUtils.hoursSinceDate(t);
        if (hour == 0) {
            int minutes = AndroidUtils.minutesSinceDate(t);
            if (minutes == 0) minutes = 1;
            time_tv.setText(minutes + context.getString(R.string.before_min));
        } else if (hour >= 24) {
            time_tv.setText(AndroidUtils.formatDateFromString(t));
        } else {
            time_tv.setText(hour + context.getString(R.string.hour_time_ago));
        }
        // 关注状态
        if ("1".equals(movingData.getIsFollow())) {
            care_tv.setText(R.string.care_moving_cared);
            care_tv.setBackgroundResource(R.drawable.bg_care_selected);
        } else {
            care_tv.setText(R.string.care_moving);
            switch (getThemeStyle()) {
                case 0:
                    care_tv.setBackgroundResource(R.drawable.bg_care_normal);
                    break;
                case 1:
                    care_tv.setBackgroundResource(R.drawable.bg_care_normal_blue);
                    break;
                case 2:
                    care_tv.setBackgroundResource(R.drawable.bg_care_normal_pink);
                    break;
            }
        }
        care_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(ACTION_CARE, movingData, holder.getAdapterPosition());
                }
            }
        });
        moving_content_tv.setText(movingData.getContent());
        // A long press copies the full post text to the clipboard as plain text after showing a
        // toast. Returning false leaves the event unconsumed.
        moving_content_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.show(context.getString(R.string.copy_success_hint));
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("text", movingData.getContent());
                clipboard.setPrimaryClip(data);
                return false;
            }
        });
        // Media layout: none hides both the video area and the grid; a single item whose type
        // contains "video" uses the inline player; any other case uses the photo grid. Each item's
        // getType must be non-null for the single-item check.
        final ArrayList<MovingImgBean3> imgs = movingData.getImgs();
        if (imgs == null || imgs.size() == 0) {
            hasVideo = false;
            // 没有图片或视频的
            video_layout.setVisibility(View.GONE);
            photo_sgv.setVisibility(View.GONE);
        } else {
            hasVideo = true;
            // 只有一个的时候
            if (imgs.size() == 1) {
                // 有视频
                if (imgs.get(0).getType().contains("video")) {
                    // An empty or null URL still gets a fresh, empty thumbnail view, so
                    // setupVideoPlayer never reads the view of an earlier row.
                    String mVideoUrl = imgs.get(0).getUrl();
                    if (!StringUtil.isStringNull(mVideoUrl)) {
                        int videoIndex = findVideoIndex(mVideoUrl);
                        // videoThumbView is a field that setupVideoPlayer reads, so it has to be
                        // assigned before that call. For an empty URL it gets a new empty view.
                        // Both the frame thread, through videoHandler, and Glide write into this
                        // view.
                        videoThumbView = new ImageView(context);
                        // The first bind for a URL starts a frame thread that fills the view later
                        // through videoHandler. Later binds take the cached bitmap at once.
                        if (videoIndex == -1) {
                            VideoFrameThread videoThread = new VideoFrameThread(mVideoUrl, videoThumbView);
                            videoThread.start();
                        } else {
                            videoThumbView.setImageBitmap(videoBeans.get(videoIndex).getBitmap());
                        }
                        new GlideImageLoader().loadObjectLoginLogo(context, movingData.getVideoImg(), videoThumbView);
                    } else {
                        videoThumbView = new ImageView(context);
                    }
                    ArrayList<VedioBean> bitmapQueue = new ArrayList<>();
                    hasVideo = true;
                    // The adapter position becomes the player's play position, so playback stays
                    // tied to this list slot.
                    int position = holder.getAdapterPosition();
                    setupVideoPlayer(mVideoUrl, position, video_player, video_dataiv, video_iv, video_layout);
                    video_layout.setVisibility(View.VISIBLE);
                    photo_sgv.setVisibility(View.GONE);
                } else {
                    downloadBitmap(imgs.get(0).getUrl());
                    // Grid for a single non-video item. The click handler, the column rule and the
                    // visibility are the same as in the multi-item branch below.
                    PhotoGridAdapter imageAdapter = new PhotoGridAdapter(imgs, context);
                    // A tapped video entry opens VideoPlayAty with its URL. Any other entry opens
                    // PhotoScanAty with the whole list and the tapped index, so the viewer can
                    // page through every item.
                    photo_sgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                    photo_sgv.setAdapter(imageAdapter);
                    PhotoGridAdapter adapter = imageAdapter;
                    // Exactly four items use two fixed-width columns, giving a 2 by 2 block. Every
                    // other count uses three stretched columns, so six items make two full rows.
                    if (adapter.getImageList().size() == 4) {
                        photo_sgv.setNumColumns(2);
                        photo_sgv.setStretchMode(GridView.NO_STRETCH);
                    } else {
                        photo_sgv.setNumColumns(3);
                        photo_sgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                    }
                    photo_sgv.setVisibility(View.VISIBLE);
                    video_layout.setVisibility(View.GONE);
                }
            } else {
                // Two or more media items always go to the grid, even if some are videos. Video
                // entries in it open the separate player when tapped.
                downloadBitmap(imgs.get(0).getUrl());
                PhotoGridAdapter imageAdapter = new PhotoGridAdapter(imgs, context);
                photo_sgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                photo_sgv.setAdapter(imageAdapter);
                PhotoGridAdapter adapter = imageAdapter;
                if (adapter.getImageList().size() == 4) {
                    photo_sgv.setNumColumns(2);
                    photo_sgv.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photo_sgv.setNumColumns(3);
                    photo_sgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photo_sgv.setVisibility(View.VISIBLE);
                video_layout.setVisibility(View.GONE);
            }
        }
        // Collect state "1" shows the active collect icon for the theme; any other value shows the
        // normal icon. Only theme styles 0 and 1 are handled.
        if ("1".equals(movingData.getIsCollect())) {
            switch (ThemeUtils.getThemeStyle()) {
                case 0:
                    collect_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active1), null, null, null);
                    break;
                case 1:
                    collect_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active2), null, null, null);
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeStyle()) {
                case 0:
                    collect_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection1), null, null, null);

                    break;
                case 1:
                    collect_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection2), null, null, null);
                    break;
            }
            collect_tv.setOnClickListener(new ActionClickListener(movingData));
            collect_tv.setTag(item);

        }
        collect_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(ACTION_COLLECT, movingData, holder.getAdapterPosition());
                }
            }
        });
        // Like state "1" shows the active praise icon; otherwise the normal one. The icon changes
        // only on rebind, after the host updates the data.
        if ("1".equals(movingData.getIsLike())) {
            switch (ThemeUtils.getThemeStyle()) {
                case 0:
                    agree_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
                    break;
                case 1:
                    agree_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active2), null, null, null);
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeStyle()) {
                case 0:
                    agree_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    agree_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                    break;
            }
            agree_tv.setOnClickListener(new ActionClickListener(movingData));
            agree_tv.setTag(item);

        }
        // The count strings are shown as they are. getLikeCount and getReplyCount must return
        // text, because an int would be taken as a string resource id.
        agree_tv.setText(movingData.getLikeCount());
        agree_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onMovingAction(ACTION_LIKE, movingData, holder.getAdapterPosition());
                }
            }
        });
        // Sets the comment and share icons with intrinsic bounds for the current theme.
        switch (ThemeUtils.getThemeStyle()) {
            case 0:
                reply_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                share_iv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share1), null, null, null);
                break;
            case 1:
                reply_tv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                share_iv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share2), null, null, null);
                break;
        }
        reply_tv.setText(movingData.getReplyCount());
        reply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Comment taps report ACTION_REPLY. The inline reply list stays hidden below,
                    // so any reply screen is up to the host.
                    actionListener.onMovingAction(ACTION_REPLY, movingData, holder.getAdapterPosition());
                }
            }
        });
        report_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // ACTION_REPORT is 20, well apart from the other codes (1 to 5, 9 and 21) that
                    // reach actionListener.
                    actionListener.onMovingAction(ACTION_REPORT, movingData, holder.getAdapterPosition());
                }
            }
        });
        // The inline reply list, the more-comments link and the split line are always hidden in
        // this layout.
        reply_lv.setVisibility(View.GONE);
        more_comment_tv.setVisibility(View.GONE);
        bottomSplitLine.setVisibility(View.GONE);
        // An empty click handler makes the bottom bar take taps, so they do not reach views behind
        // it.
        bottom_all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击空白处不做任何事
            }
        });
    }

    /**
     * 绑定投票数据
     *
     * @param holder 子控件
     * @param item   数据集
     */
    private void bindVoteItem(BaseViewHolder holder, MovingItem item) {
        LinearLayout ll_heat_grop = holder.getView(R.id.ll_heat_grop);
        // Cleared before the null check so a recycled card never keeps old heat icons. A null vote
        // option leaves the icon row empty and the other views untouched.
        ll_heat_grop.removeAllViews();
        VoteOptionBean voteOption = item.getVoteOption();
        if (voteOption == null) {
            return;
        }

        RoundSimpleImageView head_img = holder.getView(R.id.head_img);
        new GlideImageLoader().loadObjectDefaultHead(context, voteOption.getCover(), head_img);

        holder.setText(R.id.vote_nice_name_tv, voteOption.getNickname());
        holder.setText(R.id.tv_time, voteOption.getCreatetime());

        int heat = 100;

        // Heat is random on each bind, so it changes whenever the card is rebound. A count of 0
        // gives 100 to 199. A count of 3 with a draw of 50 gives 150 × 3 = 450. A count that
        // doesn't parse, including null, keeps the default of 100.
        try {
            int vote_count = Integer.parseInt(voteOption.getVote_count());
            if (vote_count == 0) {
                heat = new Random().nextInt(100) + 100; //  100-199
            } else {
                heat = (new Random().nextInt(100) + 100) * vote_count;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Draws one icon per heat level. For example, heat 450 is level 4 and heat 100 is level 1.
        int level = getHeatLevel(heat);

        for (int i = 0; i < level; i++) {
            ImageView heat_iv = new ImageView(context);
            heat_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heat));
            ll_heat_grop.addView(heat_iv);
        }
        // The heat number and the vote count are filled into format strings from resources.
        holder.setText(R.id.tv_heat, String.format(context.getString(R.string.degree_of_heat), heat + ""));

        holder.setText(R.id.tv_voted, String.format(context.getString(R.string.voted), voteOption.getVote_count()));

        long currentTimeMillis = System.currentTimeMillis();

        if (!TextUtils.isEmpty(voteOption.getVote_title())) {
            String content;
            // Status "0" shows the ended text and the closed state colour. Any other status,
            // including empty, counts as in progress.
            if (!TextUtils.isEmpty(voteOption.getStatus()) && voteOption.getStatus().equals("0")) {
                content = String.format(context.getString(R.string.voting_activity_has_ended), voteOption.getVote_title());
                holder.setText(R.id.tv_vote_state, context.getString(R.string.closed));
                holder.setTextColor(R.id.tv_vote_state, context.getResources().getColor(R.color.moving_time));
            } else {
                content = String.format(context.getString(R.string.oting_activity_progress), voteOption.getVote_title());
                holder.setText(R.id.tv_vote_state, context.getString(R.string.have_in_hand));
                holder.setTextColor(R.id.tv_vote_state, context.getResources().getColor(R.color.login_commit_pressed_pink));
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.vedio_selected));
            // indexOf finds the title's first occurrence in the formatted text. If the format
            // string's own wording contains the same text earlier, that earlier text is coloured
            // instead.
            int voteTitleIndex = content.indexOf(voteOption.getVote_title());
            // Colours the title where it appears in the formatted text.
            if (voteTitleIndex >= 0) {
                builder.setSpan(redSpan, voteTitleIndex, voteTitleIndex + voteOption.getVote_title().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tv_progress, builder);
        } else {
            holder.setText(R.id.tv_progress, "");
        }

        ImageView iv_vote_img = holder.getView(R.id.iv_vote_img);
        // Only the first vote image is loaded. setGone gets true when there is an image and false
        // when there is none.
        if (voteOption.getVote_imgs() != null && voteOption.getVote_imgs().size() > 0) {
            new GlideImageLoader().loadObjectLoginLogo(context, voteOption.getVote_imgs().get(0), iv_vote_img);
            holder.setGone(R.id.iv_vote_img, true);
        } else {
            holder.setGone(R.id.iv_vote_img, false);
        }

        TriangleLabelView labelView = holder.getView(R.id.tlv_lab);
        // Tablets get a smaller top padding plus a centre padding on the corner label. Phones set
        // only the top padding.
        if (DeviceUtils.isTablet()) {
            labelView.setLabelTopPadding(ThemeUtils.dpToPx(2, context));
            labelView.setLabelCenterPadding(ThemeUtils.dpToPx(5, context));
        } else {
            labelView.setLabelTopPadding(ThemeUtils.dpToPx(6, context));
        }

        // getIs_vote must not be null. "0" marks the card as not joined; any other value marks it
        // as joined.
        if (voteOption.getIs_vote().equals("0")) {
            labelView.setTriangleBackgroundColor(context.getResources().getColor(R.color.vedio_selected));
            labelView.setPrimaryText(context.getString(R.string.no_participated));
        } else {
            labelView.setTriangleBackgroundColor(context.getResources().getColor(R.color.moving_time));
            labelView.setPrimaryText(context.getString(R.string.participated));
        }
    }

    /**
     * Maps heat to a count from 1 to 5 using strict thresholds. 1001 and up gives 5, 401 to 1000
     * gives 4, 301 to 400 gives 3, 101 to 300 gives 2, and 100 or less gives 1.
     */
    private int getHeatLevel(int heat) {
        if (heat > 1000) {
            return 5;
        } else if (heat > 400) {
            return 4;
        } else if (heat > 300) {
            return 3;
        } else if (heat > 100) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Builds the share page URL for a post id through ShareUtils.
     */
    private String transformText(String movingId) {
        return ShareUtils.getShareUrl(movingId);
    }


    /**
     * Fetches one frame of a remote video off the main thread. The bean is filled with the target
     * view and the URL up front, so videoHandler can show the frame and cache it under that URL.
     */
    class VideoFrameThread extends Thread {
        String videoUrl = "";

        ImageView thumbView;
        VedioBean videoBean = new VedioBean();

        public VideoFrameThread(String videoUrl, ImageView thumbView) {
            super();
            this.videoUrl = videoUrl;
            this.thumbView = thumbView;
            this.videoBean.setImgIv(thumbView);
            this.videoBean.setUrl(videoUrl);
        }

        @Override
        public void run() {
            Bitmap retrieverBitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            int kind = MediaStore.Video.Thumbnails.MINI_KIND;
            Logger.debug("mUurl = " + videoUrl);
            try {
                // The empty header map uses the network data source overload. A RuntimeException
                // from a bad URL or an unreadable stream leaves the bitmap null.
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                Logger.debug("retriever 01 = " + retriever);
                // The no-argument call lets the retriever choose which frame to return.
                retrieverBitmap = retriever.getFrameAtTime();
                Logger.debug("bitmap 01 = " + retrieverBitmap);
            } catch (RuntimeException ex) {
                // 读取失败时缩略图保持为 null
            } finally {
                // Release runs whether or not extraction succeeded, and its own failures are
                // ignored.
                try {
                    retriever.release();
                } catch (Exception ex) {
                    // Ignore failures while cleaning up.
                }
            }
            Logger.debug("kind 01 = " + kind);
            Logger.debug("bitmap 01 = " + retrieverBitmap);
            // Nothing is posted when no frame was read, so the URL stays uncached and the next
            // bind for it starts a new thread.
            if (retrieverBitmap != null) {
                // Scales and crops to 200 by 160 pixels. The recycle option frees the full-size
                // frame.
                retrieverBitmap = ThumbnailUtils.extractThumbnail(retrieverBitmap, 200, 160, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                Message msg = videoHandler.obtainMessage();
                videoBean.setBitmap(retrieverBitmap);
                msg.obj = videoBean;
                videoHandler.sendMessage(msg);
            }
            thumbnailBitmap = retrieverBitmap;
        }
    }

    /**
     * Linear search by URL that returns the first matching index, or -1. url must be non-null
     * because equals is called on it.
     */
    private int findVideoIndex(String url) {
        for (int i = 0; i < videoBeans.size(); i++) {
            if (url.equals(videoBeans.get(i).getUrl())) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Returns the flag set by the most recent post bind.
     */
    public Boolean getHasVideo() {
        return hasVideo;
    }

    private void enterFullscreen(StandardGSYVideoPlayer videoPlayer) {
        // Opens the player's own fullscreen window with both boolean flags set to true.
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Configures one row's player for the given URL. It reads videoThumbView, so the caller must
     * assign that first. The shared builder writes its options into videoPlayer through build. It
     * also hides the data image, shows the thumbnail layer and wires the callbacks that update
     * videoPlaying and the mute flag.
     */
    public void setupVideoPlayer(String url, int position,
                          final StandardGSYVideoPlayer videoPlayer,
                          ImageView dataiv, ImageView iv,
                          RelativeLayout layout) {
        dataiv.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);
        // The back button is hidden and the UI state reset, so a recycled player starts from a
        // clean inline state.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.initUIState();
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        // Touch gestures are off, the view does not auto-rotate and playback loops. Playing caches
        // the stream, and no Wi-Fi prompt is shown.
        videoPlayerBuilder.setIsTouchWiget(false)
                .setThumbImageView(videoThumbView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        final GSYVideoManager analyticsUtil = GSYVideoManager.instance();
                        analyticsUtil.setNeedMute(false);
                        // Marks playback as running and clears the mute flag. objects needs
                        // at least one element, and the first must be a String, which is used as
                        // the title.
                        videoPlaying = true;
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        final GSYVideoManager analyticsUtil = GSYVideoManager.instance();
                        // Sets the mute flag again and marks playback as stopped.
                        analyticsUtil.setNeedMute(true);
                        videoPlaying = false;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // In fullscreen the mute flag is left as it is.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            final GSYVideoManager analyticsUtil = GSYVideoManager.instance();
                            analyticsUtil.setNeedMute(true);
                        }

                    }
                })
                .build(videoPlayer);
        // Replaces the default fullscreen button action with enterFullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullscreen(videoPlayer);
            }
        });
        // The overlay image was shown at the start and is hidden again once setup is done, leaving
        // the player visible.
        iv.setVisibility(View.GONE);
    }

    /**
     * Downloads and decodes an image on a new thread. Failures are printed and otherwise ignored.
     */
    public void downloadBitmap(final String mImgeUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url;
                try {
                    // A malformed URL ends the thread early without opening a connection.
                    url = new URL(mImgeUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    url = null;
                }
                if (url == null) {
                    return;
                }
                InputStream inputStream = null;
                URLConnection urlConnection = null;
                try {
                    // A URL whose connection is not HTTP fails this cast. The generic catch block
                    // handles it, and urlConnection stays null.
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    inputStream = urlConnection.getInputStream();
                    thumbnailBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    // Disconnects after both success and failure, once a connection was opened.
                    if (urlConnection != null) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Receives every action code sent from post rows: 1, 2, 3, 4, 5, 20 and 21. The position
     * passed is read when the tap happens.
     */
    public void setActionListener(MovingActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * Receives mode 9 with the author id when the shield button is tapped.
     */
    public void setUserClickListener(UserActionListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Overwritten on the next post bind, which sets the flag from that post's media.
     */
    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Later binds, resource lookups and launched activities use this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 动作接口
     */
    public interface MovingActionListener {
        /**
         * 动作
         *
         * @param action   动作编号
         * @param bean     数据
         * @param position 条目位置
         */
        void onMovingAction(int action, MovingSecondBean3 bean, int position);
    }

    /**
     * 回复操作接口
     */
    public interface ReplyListener {
        /**
         * 回复对象
         *
         * @param movingBean 动态
         * @param bean       回复
         * @param isReply    是否回复
         */
        void onReply(MovingSecondBean2 movingBean, MovingReplyBean bean, boolean isReply);
    }

    /**
     * Callback for actions on a user rather than a post. The only mode sent here is 9.
     */
    public interface UserActionListener {
        /**
         * 动作
         */
        void onUserAction(int mode, String userId);
    }

    /**
     * Click handler tied to one post's data. Only share_iv keeps this handler, so its share path
     * is the one that runs.
     */
    class ActionClickListener implements View.OnClickListener {
        MovingSecondBean3 movingData;

        public ActionClickListener(MovingSecondBean3 movingData) {
            this.movingData = movingData;
        }

        @Override
        public void onClick(View v) {
            String pageUrl = "";
            String shareThumb = "";
            // Branches on the tapped view's id, so one class can serve several buttons.
            int viewId = v.getId();
            if (viewId == R.id.care_tv) {

            } else if (viewId == R.id.share_iv) {
                // A user who is not logged in is sent to page 2 of the main pager, and sharing
                // stops.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                pageUrl = transformText(movingData.getId());
                // The thumbnail is the first media URL, or the post's video cover when that first
                // item is a video. A post with no media keeps an empty thumbnail.
                if (movingData.getImgs() != null && movingData.getImgs().size() > 0) {
                    shareThumb = movingData.getImgs().get(0).getUrl();
                    if (movingData.getImgs().get(0).getType().contains("video")) {
                        shareThumb = movingData.getVideoImg();
                    }
                }
                String message = "onClick() returned: shareThumb= " + shareThumb;
            }
        }

        private void openShareApp(String pageUrl, String shareType) {
            if (shareType.equals("0")) {
                ShareUtils.shareToApp((Activity) context, pageUrl, "com.facebook.katana");
            } else if (shareType.equals("1")) {
                ShareUtils.shareToApp((Activity) context, pageUrl, "com.twitter.android");

            }
        }

    }

}
