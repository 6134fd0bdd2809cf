/*
 * Binds social feed posts (MovingSecondBean2) into the item_moving row of a BaseQuickAdapter list:
 * author header, post text, tags, media, and the collect, like, reply and share counters. Taps on
 * most row controls change no data here; they are forwarded with an action code to the listener
 * interfaces the host registers through the setters. Sharing is the exception, since
 * ShareClickListener opens a ShareDialog and hands the post link to another app. A post whose only
 * media item is a video plays inline through a GSY player, configured from one option builder that
 * every row shares; other media go into a photo grid that opens a viewer activity. Background
 * threads fetch images and video frames, and frames come back to the UI thread through
 * frameHandler, which records them in videoBeans by URL.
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
import android.graphics.drawable.Drawable;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.AndroidUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.Logger;
import unnamed.PhotoGridAdapter;
import unnamed.ReplySpanBuilder;
import com.weldabex.dlc.dialog.ShareDialog;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

/**
 * Row adapter for the feed. Row views are reused, so convert sets every view state that can differ
 * between posts on each bind.
 */
public class MainMovingAdp2 extends BaseQuickAdapter<MovingSecondBean2, BaseViewHolder> {

    /**
     * Passed to setPlayTag in playVideo. It is public, so it can be read outside the adapter.
     */
    public static final String PLAY_TAG = "MainMovingAdp2";

    /**
     * Holds the same list that the constructor passes to the base adapter. setDataList replaces
     * only this field, not the list the base adapter renders.
     */
    private List<MovingSecondBean2> dataList = null;
    /**
     * Flag value compared against isFollow, isCollect and isLike. Because the comparison is
     * ENABLED.equals(flag), a null flag counts as not set.
     */
    private final String ENABLED = "1";
    //动态关注
    private static final int FRIEND_CARE_STATUE = 1;
    //动态专辑收藏
    private static final int FRIEND_COLLECTION_STATUE = 2;
    //点赞
    private static final int FRIEND_LIKE_STATUE = 3;
    //点击头像
    private static final int FRIEND_AVATAR_STATUE = 4;
    //留言
    private static final int FRIEND_REPLY_STATUE = 5;
    //举报
    private static final int FRIEND_REPORT_STATUE = 20;

    //分享
    private static final int ACTION_SHARE = 7;


    //屏蔽
    private static final int SHIELD_ACTION = 9;

    //添加好友
    public static final int FRIEND_ACTION = 21;

    /**
     * Receives every row action that carries a FRIEND_* code: care 1, collection 2, like 3, avatar
     * 4, reply 5, report 20 and add friend 21. Each click handler checks it for null, so taps do
     * nothing until setActionListener is called.
     */
    private OnMovingActionListener mOnMovingActionListener;
    private OnReplyListener mOnReplyListener;
    private OnShieldListener mOnShieldListener;

    /**
     * Becomes true when a video enters fullscreen and false when it leaves. There is one flag for
     * the whole adapter, not one per row.
     */
    public Boolean videoPlaying = false;

    /**
     * Thumbnail view for the most recent single-video bind. Each such bind replaces it, and
     * playVideo takes it from this field rather than from a parameter.
     */
    private ImageView imgView2;
    /**
     * Written from background threads, by downloadVideoFrame and by VideoFrameTask. It holds
     * whichever bitmap was stored last, and it is null after a VideoFrameTask that got no frame.
     */
    private Bitmap mBitmap;

    private  OnFollowListener mOnFollowListener;
    /**
     * Used for colors, drawables, strings, the clipboard, Glide and starting activities. Sharing
     * casts it to Activity, so it must be an Activity for the share dialog to open.
     */
    private Context context;

    private ReplySpanBuilder builder;
    /**
     * Rebuilt on every bind, so after a pass this field and tagList refer to the last row
     * converted.
     */
    private MovingTagAdp tagAdapter;
    private  ArrayList<String> tagList;
    /**
     * The action code tells the host which control was tapped. The bean is the post of the row
     * that was tapped.
     */
    public interface OnMovingActionListener {
        public void onAction(int action, MovingSecondBean2 movingInfoBean);
    }

    /**
     * Not called here. It is handed to each row's MovingTagAdp along with the tag list.
     */
    public interface OnFollowListener {
        public void onFollow(int action, String tag);
    }

    public interface OnReplyListener {
        public void onReply(MovingSecondBean2 movingInfoBean, MovingReplyBean replyBean, boolean isReplySon);
    }

    /**
     * Called with SHIELD_ACTION (9) and the post author's user id when the shield text is tapped.
     */
    public interface OnShieldListener {
        public void onShield(int action, String userId);
    }

    public void setFollowListener(OnFollowListener listener) {
        this.mOnFollowListener = listener;
    }

    /**
     * One builder per adapter. Each playVideo call sets its options again before building onto
     * that row's player, so a value that playVideo does not set carries over from the previous
     * row.
     */
    GSYVideoOptionBuilder localBuilder;

    @Override
    protected void convert(BaseViewHolder helper, final MovingSecondBean2 item) {
        final ImageView thumbImageView = helper.getView(R.id.video_dataiv);
        StandardGSYVideoPlayer player = helper.getView(R.id.video_player);
        RoundSimpleImageView roundSimpleImageView = helper.getView(R.id.head_img);
        TextView nickNameTv = helper.getView(R.id.nice_name_tv);
        ImageView reportIv = helper.getView(R.id.report_iv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView careTv = helper.getView(R.id.care_tv);
        TextView shieldTv = helper.getView(R.id.shield_tv);
        ImageView extendIv = helper.getView(R.id.extend_iv);
        TextView mMovingContentTv = helper.getView(R.id.moving_content_tv);
        RelativeLayout videoLayout = helper.getView(R.id.video_layout);
        ImageView videoIv = helper.getView(R.id.video_iv);
        NoScrollGridView photoList = helper.getView(R.id.photo_sgv);
        TextView collectCountTv = helper.getView(R.id.collect_tv);
        TextView likeCountTv = helper.getView(R.id.agree_tv);
        TextView replyCountTv = helper.getView(R.id.reply_tv);
        ImageView addFriendIv = helper.getView(R.id.friend_iv);
        TextView shareIv = helper.getView(R.id.share_iv);
        LinearLayout bottomAllLayout = helper.getView(R.id.bottom_all_layout);
        // ShareClickListener switches on the view id, so attached here it acts through its
        // share_iv branch.
        shareIv.setOnClickListener(new ShareClickListener(item));
        NoScrollListView replyListView = helper.getView(R.id.reply_lv);
        View bottomSpliteLineView = helper.getView(R.id.bottom_splite_line_view);
        TextView moreCommentTv = helper.getView(R.id.more_comment_tv);
        moreCommentTv.setTextColor(context.getColor(R.color.moving_publish_main_color));

        TextView addressTv = helper.getView(R.id.tv_address);
        RecyclerView tag = helper.getView(R.id.labelRv);
        //根布局
        LinearLayout ll_rootView = helper.getView(R.id.ll_rootView);

        shareIv.setVisibility(View.VISIBLE);

        // Only themes 0 and 1 are handled; any other value leaves the colors and icons the reused
        // view last had. Later in this method the same count views get
        // setCompoundDrawablesWithIntrinsicBounds, which sizes icons to their own dimensions and
        // replaces the drawables set in this block.
        switch (ThemeUtils.getTheme()) {
            case 0:
                ll_rootView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.transparent)));
                nickNameTv.setTextColor(context.getColor(R.color.color_ce));
                mMovingContentTv.setTextColor(context.getColor(R.color.color_ce));
                collectCountTv.setTextColor(context.getColor(R.color.text_86));
                collectCountTv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_collection1), null, null, null);
                likeCountTv.setTextColor(context.getColor(R.color.text_86));
                likeCountTv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_praise1), null, null, null);
                replyCountTv.setTextColor(context.getColor(R.color.text_86));
                replyCountTv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_comment1), null, null, null);
                shareIv.setTextColor(context.getColor(R.color.text_86));
                shareIv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_share1), null, null, null);
                reportIv.setImageResource(R.drawable.icon_report_s1);
                addFriendIv.setImageResource(R.drawable.icon_add_friend1);
                bottomSpliteLineView.setBackgroundColor(context.getColor(R.color.color_2e));
                break;
            case 1:
                ll_rootView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.transparent)));
                nickNameTv.setTextColor(context.getColor(R.color.color_2e));
                mMovingContentTv.setTextColor(context.getColor(R.color.color_2e));
                collectCountTv.setTextColor(context.getColor(R.color.color_2e));
                collectCountTv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_collection2), null, null, null);
                likeCountTv.setTextColor(context.getColor(R.color.color_2e));
                likeCountTv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_praise2), null, null, null);
                replyCountTv.setTextColor(context.getColor(R.color.color_2e));
                replyCountTv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_comment2), null, null, null);
                shareIv.setTextColor(context.getColor(R.color.color_2e));
                shareIv.setCompoundDrawables(context.getDrawable(R.drawable.dynamic_share2), null, null, null);
                reportIv.setImageResource(R.drawable.icon_report_s2);
                addFriendIv.setImageResource(R.drawable.icon_add_friend2);
                bottomSpliteLineView.setBackgroundColor(context.getColor(R.color.color_ce));
                break;
        }
        // 设置标签
        tagList = new ArrayList<>();
        String tagText = item.getTag();
        // Example: "a,b,c" gives three tags and "a" gives one. String.split drops trailing empty
        // strings, so "a," gives ["a"], but "a,,b" keeps an empty middle tag.
        if (tagText != null && (!tagText.isEmpty()) && tagText.contains(",")) {
            String[] localStrings = tagText.split(",");
            tagList.addAll(Arrays.asList(localStrings));
        } else if (tagText != null && !tagText.isEmpty()) {
            tagList.add(tagText);
        }
        // Any non-empty tag string yields at least one entry, so the horizontal tag list shows. A
        // null or empty tag hides it.
        if (tagList != null && tagList.size() >= 1) {
            tag.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tag.setLayoutManager(layoutManager);
            // A new tag adapter and layout manager are made on every bind, so the list always
            // matches this post's tags.
            tagAdapter = new MovingTagAdp(tagList, context, mOnFollowListener);
            tag.setAdapter(tagAdapter);
        } else {
            tag.setVisibility(View.GONE);
        }


        // These start hidden on every bind because views are reused. The address returns below
        // only when the post has one, and care and shield return only through the extend button.
        addressTv.setVisibility(View.GONE);
        careTv.setVisibility(View.GONE);
        shieldTv.setVisibility(View.GONE);
        extendIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shield view's visibility acts as the open or closed state of the
                        // menu. A tap on extend opens both views when they are closed and closes
                        // both when they are open.
                        if (shieldTv.getVisibility() == View.GONE) {
                            // For the signed-in user's own post, both options stay hidden even
                            // when the menu is opened.
                            if (ReplySpanBuilder.isSelf(item.getUserid())) {
                                careTv.setVisibility(View.GONE);
                                shieldTv.setVisibility(View.GONE);
                            } else {
                                careTv.setVisibility(View.VISIBLE);
                                shieldTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            shieldTv.setVisibility(View.GONE);
                            careTv.setVisibility(View.GONE);
                        }
                    }
                }
        );
        shieldTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnShieldListener != null) {
                            mOnShieldListener.onShield(SHIELD_ACTION, item.getUserid());
                        }
                    }
                }
        );
        // Shown only for a non-null, non-empty address. Otherwise the reset above keeps it gone.
        if (item.getAddr() != null && !item.getAddr().equals("")) {
            addressTv.setVisibility(View.VISIBLE);
            ThemeUtils.setThemeTextColor(addressTv, context.getColor(R.color.moving_reply_commit), context.getColor(R.color.moving_reply_commit_blue),
                    context.getColor(R.color.moving_reply_commit_pink_1));
            addressTv.setText(item.getAddr());
        }
        // The avatar is loaded from the post's cover field. A tap on it reports
        // FRIEND_AVATAR_STATUE with the post.
        new GlideImageLoader().loadUrlAvatar(context, item.getCover(), roundSimpleImageView);
        roundSimpleImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_AVATAR_STATUE, item);
                        }
                    }
                }
        );
        Logger.d("userId = " + item.getUserid() + " userName = " + item.getNickname());
        nickNameTv.setText(item.getNickname());
        String timeString = item.getUpdatetime();
        // Example: 30 hours shows the formatted date; 5 hours shows "5" plus the hour suffix; 0
        // hours falls through to minutes, where 0 minutes is shown as 1, so a brand-new post reads
        // "1" plus the minute suffix.
        int hour_num = AndroidUtils.hoursSinceDate(timeString);//小时
        if (hour_num != 0) {
            if (hour_num >= 24) {
                timeTv.setText(
                        AndroidUtils.formatDateFromString(timeString)
                );
            } else {
                timeTv.setText(hour_num + context.getString(R.string.hour_time_ago));
            }
        } else {
            int minNum = AndroidUtils.minutesSinceDate(timeString);//分钟
            if (minNum == 0) minNum = 1;//等于0分钟显示1分钟前
            timeTv.setText(minNum + context.getString(R.string.before_min));
        }
        // The care text and background come from isFollow. Both theme cases pick the same normal
        // background, and a theme outside 0 and 1 leaves the background the view last had.
        if (ENABLED.equals(item.getIsFollow())) {
            careTv.setText(R.string.care_moving_cared);
            careTv.setBackgroundResource(R.drawable.bg_care_selected);
        } else {
            careTv.setText(R.string.care_moving);
            switch (getThemeMode()) {
                case 0:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal);
                    break;
                case 1:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal);
                    break;
            }
        }
        careTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_CARE_STATUE, item);
                        }
                    }
                }
        );
        reportIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_REPORT_STATUE, item);
                        }
                    }
                }
        );

        addFriendIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_ACTION, item);
                        }
                    }
                }
        );

        // The same isFollow flag drives the add-friend icon: followed authors get
        // icon_add_friend0, and others get the themed icon.
        if (!TextUtils.isEmpty(item.getIsFollow()) && item.getIsFollow().equals("1")) {
            addFriendIv.setImageResource(R.drawable.icon_add_friend0);
        } else {
            switch (ThemeUtils.getTheme()) {
                case 0:
                    addFriendIv.setImageResource(R.drawable.icon_add_friend1);
                    break;
                case 1:
                    addFriendIv.setImageResource(R.drawable.icon_add_friend2);
                    break;
            }

        }

        // The stored id defaults to an empty string. When it equals the post's userid, the post is
        // the user's own and the add-friend icon is hidden.
        String userId = PreferenceUtil.getString("user_id", "");

        if (userId != null && userId.equals(item.getUserid())) {
            addFriendIv.setVisibility(View.GONE);
        } else {
            addFriendIv.setVisibility(View.VISIBLE);
        }
        mMovingContentTv.setText(item.getContent());

        // A long press shows the copied toast, then puts the post text on the clipboard as plain
        // text. Returning false leaves the long press unconsumed.
        mMovingContentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.show(context.getString(R.string.copy_success_hint));
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", item.getContent());
                manager.setPrimaryClip(clipData);
                return false;
            }
        });

        // Media layout: no items hides both media views; one video item uses the inline player;
        // everything else uses the photo grid. hasImages is shared by all rows, so after a pass it
        // reflects the last row converted.
        ArrayList<MovingImgBean> imgs = item.getImgs();
        if (imgs == null || imgs.size() == 0) {
            hasImages = false;
            videoLayout.setVisibility(View.GONE);
            photoList.setVisibility(View.GONE);
        } else {
            hasImages = true;
            if (imgs.size() == 1) {
                // Only a single item whose type contains "video" plays inline. In a list of two or
                // more, a video is a grid cell that opens VideoPlayAty.
                if (imgs.get(0).getType().contains("video")) {
                    String mUrl = imgs.get(0).getUrl();
                    if (!StringUtil.isStringNull(mUrl)) {
                        findVideoIndex(mUrl);
                        // imgView2 is a field that playVideo reads as the thumbnail, so it must be
                        // assigned before the call below. When the URL is empty it gets a new
                        // empty view.
                        imgView2 = new ImageView(context);
                        new GlideImageLoader().loadUrlImage(context, item.getVideoImg(), imgView2);
                    } else {
                        imgView2 = new ImageView(context);
                    }
                    //播放视频
                    playVideo(mUrl, helper.getAdapterPosition(), player, thumbImageView, videoIv, videoLayout);
                    // The video layout is shown only after playVideo has configured the player.
                    videoLayout.setVisibility(View.VISIBLE);
                    photoList.setVisibility(View.GONE);
                } else {
                    // Starts a background thread that downloads the first image. Its result goes
                    // only to mBitmap, and the grid below loads its own images through
                    // PhotoGridAdapter.
                    downloadVideoFrame(imgs.get(0).getUrl());
                    //图片
                    PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);
                    // A grid tap uses the cell position to pick the item. A video opens
                    // VideoPlayAty with its URL; anything else opens PhotoScanAty.
                    photoList.setOnItemClickListener(
                            new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                    String type = imgs.get(pos).getType();
                                    if (type != null && type.contains("video")) {
                                        Intent intent = new Intent(context, VideoPlayAty.class);
                                        intent.putExtra("video_url", imgs.get(pos).getUrl());
                                        context.startActivity(intent);

                                    } else {
                                        // The viewer gets the whole list plus the tapped position,
                                        // so it receives every item of the post, not just the one
                                        // tapped.
                                        Intent intent = new Intent(context, PhotoScanAty.class);
                                        Bundle mBundle = new Bundle();
                                        mBundle.putSerializable("photoList", imgs);
                                        mBundle.putInt("position", pos);
                                        intent.putExtras(mBundle);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                    );
                    // Exactly four items are laid out 2 by 2 without stretching. Any other count
                    // uses three stretched columns, so five items fill rows of 3 and 2.
                    if (photoAdapter.getList().size() == 4) {
                        photoList.setNumColumns(2);
                        photoList.setStretchMode(GridView.NO_STRETCH);
                    } else {
                        photoList.setNumColumns(3);
                        photoList.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                    }
                    photoList.setAdapter(photoAdapter);
                    photoList.setVisibility(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                }

            } else {
                // Two or more items take the same grid path as a single image, including the
                // first-image download.
                downloadVideoFrame(imgs.get(0).getUrl());
                //图片
                PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);
                photoList.setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                String type = imgs.get(pos).getType();
                                if (type != null && type.contains("video")) {
                                    Intent intent = new Intent(context, VideoPlayAty.class);
                                    intent.putExtra("video_url", imgs.get(pos).getUrl());
                                    context.startActivity(intent);

                                } else {
                                    Intent intent = new Intent(context, PhotoScanAty.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("photoList", imgs);
                                    mBundle.putInt("position", pos);
                                    intent.putExtras(mBundle);
                                    context.startActivity(intent);
                                }
                            }
                        }
                );
                if (photoAdapter.getList().size() == 4) {
                    photoList.setNumColumns(2);
                    photoList.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photoList.setNumColumns(3);
                    photoList.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photoList.setAdapter(photoAdapter);
                photoList.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            }
        }
        // The follow count is shown on the collect view.
        collectCountTv.setText(item.getFollowCount());
        // isCollect only picks the icon. Both states end with the same click listener set below.
        if (ENABLED.equals(item.getIsCollect())) {
            switch (ThemeUtils.getTheme()) {
                case 0:
                    collectCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_collection_active1), null, null, null);
                    break;
                case 1:
                    collectCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_collection_active2), null, null, null);
                    break;
            }

        } else {
            switch (ThemeUtils.getTheme()) {
                case 0:
                    collectCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_collection1), null, null, null);
                    break;
                case 1:
                    collectCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_collection2), null, null, null);
                    break;
            }
            collectCountTv.setOnClickListener(new ShareClickListener(item));
            collectCountTv.setTag(item);
        }
        // Set after the state branch, so this is the listener that stays on the collect view
        // whichever branch ran, and a tap reports FRIEND_COLLECTION_STATUE.
        collectCountTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_COLLECTION_STATUE, item);
                        }
                    }
                }
        );
        // Same pattern as collect: isLike picks the active or normal icon per theme, and the
        // listener set below is the one that stays.
        if (ENABLED.equals(item.getIsLike())) {
            switch (ThemeUtils.getTheme()) {
                case 0:
                    likeCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
                    break;
                case 1:
                    likeCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_praise_active2), null, null, null);
                    break;
            }
        } else {

            switch (ThemeUtils.getTheme()) {
                case 0:
                    likeCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    likeCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_praise2), null, null, null);
                    break;
            }
            likeCountTv.setOnClickListener(new ShareClickListener(item));
            likeCountTv.setTag(item);
        }
        likeCountTv.setText(item.getLikeCount());
        likeCountTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_LIKE_STATUE, item);
                        }
                    }
                }
        );
        // The share count is shown after a leading space.
        shareIv.setText(" " + item.getShare_count());
        // The comment and share icons are set again here with intrinsic bounds, replacing the ones
        // from the theme block at the top.
        switch (ThemeUtils.getTheme()) {
            case 0:
                replyCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_comment1), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_share1), null, null, null);
                break;
            case 1:
                replyCountTv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_comment2), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.dynamic_share2), null, null, null);
                break;
        }
        replyCountTv.setText(item.getReplyCount());
        replyCountTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnMovingActionListener != null) {
                            mOnMovingActionListener.onAction(FRIEND_REPLY_STATUE, item);
                        }
                    }
                }
        );

        // The reply list and "more comments" are hidden on every row, and the bottom split line is
        // always shown.
        replyListView.setVisibility(View.GONE);
        moreCommentTv.setVisibility(View.GONE);
        bottomSpliteLineView.setVisibility(View.VISIBLE);
        // An empty listener makes the bottom layout clickable, so a tap on it is consumed there
        // and does nothing.
        bottomAllLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }
        );
    }

    public Boolean getVideoPlaying() {
        return videoPlaying;
    }


    /**
     * id is the row's adapter position, passed to setPlayPosition. imgView is the row's own
     * thumbnail view, which is hidden while the player shows the thumbnail from imgView2 instead.
     */
    public void playVideo(String url, final int id, final StandardGSYVideoPlayer videoPlayer,
                          ImageView imgView, ImageView videoIv, RelativeLayout videoLayout) {
        imgView.setVisibility(View.GONE);
        videoIv.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);

        // Resets the player UI for the reused view and turns off auto-rotation and automatic
        // fullscreen, so the view only goes fullscreen through the button listener set below.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.initUIState();
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        // Uses the thumbnail that convert assigned to imgView2 just before this call. The video
        // loops, is cached while it plays, skips the Wi-Fi prompt, and is tagged with PLAY_TAG
        // plus the row position.
        GSYVideoOptionBuilder builder = localBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imgView2) // videoPlayer 预览图
                .setUrl(url)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false) // 横竖屏旋转
                .setLockLand(false)
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(true) // 循环
                .setNeedShowWifiTip(false) // wifi提示
                .setPlayPosition(id)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Fullscreen playback is unmuted and marks videoPlaying. The title is read
                    // from objects[0], which must be a String, or the cast throws.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlaying = true;
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    // Muted once prepared unless already fullscreen, so inline rows start
                    // silently.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                    }

                    // Leaving fullscreen mutes again and clears videoPlaying.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                        videoPlaying = false;
                    }

                });
        // Applies every option above to this row's player. The fullscreen button listener that
        // follows calls startFullscreen, which hides both the action bar and the status bar.
        builder.build(videoPlayer);
        //增加全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });
        // videoIv is shown at the start of this method and hidden here, so after setup it is
        // always gone.
        videoIv.setVisibility(View.GONE);
    }

    /**
     * 全屏播放
     */
    private void startFullscreen(StandardGSYVideoPlayer videoPlayer) {
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoPlayer.startWindowFullscreen(context, true, true);
    }


    /**
     * Holds the post of the row it was created for. onClick switches on the tapped view's id, so
     * only the share view leads to a dialog.
     */
    class ShareClickListener implements View.OnClickListener {

        MovingSecondBean2 movingBean;


        public ShareClickListener(MovingSecondBean2 movingBean) {
            super();
            this.movingBean = movingBean;
        }


        /**
         * Type "0" sends the URL to the Facebook app package and "1" to the Twitter app package.
         * Any other type does nothing. context is cast to Activity.
         */
        private void shareTo(String url, String type) {
            if (type.equals("0")) {//facebook
                ShareUtils.shareToApp((Activity) context, url, "com.facebook.katana");
            } else if (type.equals("1")) {//twitter
                ShareUtils.shareToApp((Activity) context, url, "com.twitter.android");

            }
        }

        /**
         * A care_tv tap falls into an empty case, and any id other than share_iv hits the empty
         * default.
         */
        @Override

        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.care_tv:

                    break;

                case R.id.share_iv:
                    //未登录时切换到主页第三页
                    if (PreferenceUtil.getBoolean("logined", false) == false) {
                        // When not logged in, the static viewPager of MainFragmentAty moves to
                        // page index 2 instead of sharing.
                        MainFragmentAty.viewPager.setCurrentItem(2);
                    } else {
                        // The shared link comes from ShareUtils.getShareUrl with the post id.
                        final String url1 = buildCacheKey(movingBean.getId());
                        ArrayList<MovingImgBean> movingImgBeans = movingBean.getImgs();
                        // A post with no image list or an empty one only skips the block.
                        if (movingImgBeans != null && movingImgBeans.size() > 0) {
                            String imgUrl = movingBean.getImgs().get(0).getUrl();
                            if (movingBean.getImgs().get(0).getType().contains("video")) {
                                String videoImg = movingBean.getVideoImg();
                            }
                        }
                        // A fresh dialog is made on each tap. A new dialog is not yet showing, so
                        // it is shown every time.
                        ShareDialog shareDialog = new ShareDialog(
                                (Activity) context
                        );

                        if (!shareDialog.isShowing()) {
                            // The dialog reports the chosen target type, which shareTo pairs with
                            // the link built above.
                            shareDialog.setOnShareListener(shareTo -> ShareClickListener.this.shareTo(url1, shareTo));
                            shareDialog.show();
                        }
                    }

                    break;
                default:

                    break;

            }

        }

    }


    /**
     * Linear search that returns the index of the first bean whose URL equals url, or -1. Example:
     * with URLs [a, b], "b" gives 1 and "c" gives -1. url must be non-null, since url.equals is
     * called on it.
     */
    private int findVideoIndex(String url) {
        int VideoKind = -1;
        for (int i = 0; i < videoBeans.size(); i++) {
            if (url.equals(videoBeans.get(i).getUrl())) {
                VideoKind = i;
                break;
            }
        }
        return VideoKind;
    }


    /**
     * One entry per video URL. It is written only by frameHandler, which replaces an entry that
     * has the same URL instead of appending a second.
     */
    private List<VedioBean> videoBeans = new ArrayList<>();

    /**
     * 将视频帧显示到对应的ImageView上
     */
    Handler frameHandler = new Handler() {
        // A Handler made with the no-argument constructor uses the looper of the thread that
        // creates the adapter, so frames posted by VideoFrameTask's worker thread are applied
        // there.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                VedioBean videoBean = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Converts the frame to PNG bytes so that Glide can load it. PNG is lossless, so
                // the quality argument of 100 has no effect.
                videoBean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();

                // Loads the bytes into the view stored in the bean, with the avatar drawable as
                // placeholder and on error. The listener returns false on failure, so Glide still
                // shows the error drawable.
                Glide.with(context)
                        .load(bytes)
                        .placeholder(R.drawable.avatar).error(R.drawable.avatar)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // 捕获异常信息
                                if (e != null) {
                                    Throwable cause = e.getCause();
                                    if (cause instanceof HttpException) {
                                        HttpException httpError = (HttpException) cause;
                                        int statusCode = httpError.getStatusCode(); // 获取HTTP错误码
                                    }
                                }
                                return false; // 返回true表示处理完异常，不再传递；返回false继续交给Glide默认处理
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(videoBean.getImgIv());

                // Recorded only after the load is started, keyed by URL so that a repeated frame
                // for the same video replaces the old entry.
                int existing = findVideoIndex(videoBean.getUrl());
                if (existing >= 0) {
                    videoBeans.set(existing, videoBean);
                } else {
                    videoBeans.add(videoBean);
                }
            } catch (Exception e) {
                //忽略异常
            }
        }
    };

    /**
     * Each call starts its own thread, which fetches mUurl and decodes it as a bitmap into
     * mBitmap. Nothing here waits for it or shows the result.
     */
    public void downloadVideoFrame(final String mUurl) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    // A string that URL rejects leaves url null, and the thread returns at the
                    // check below.
                    url = new URL(mUurl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if (url == null) {
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    // Any failure while connecting, reading or decoding is printed and leaves
                    // mBitmap unchanged.
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null is
                    // stored.
                    mBitmap = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed and the connection disconnected whether or not the read
                    // succeeded.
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
        };

        // The thread is not kept or tracked; it ends on its own after one fetch.
        Thread thread = new Thread(runnable);
        thread.start();
    }


    // Video Thumbnail
    // 视频的第一张图片显示
    class VideoFrameTask extends Thread {
        /**
         * The URL and target view are copied into videoBean at construction, so the bean carries
         * both to frameHandler together with the frame.
         */
        String url = "";
        //创建一个ImageView，后期需要通过该ImageView修改Imageview
        ImageView thumbView;
        VedioBean videoBean = new VedioBean();

        public VideoFrameTask(String url, ImageView thumbView) {
            super();
            this.url = url;
            this.thumbView = thumbView;
            videoBean.setImgIv(thumbView);
            videoBean.setUrl(this.url);
        }


        /**
         * Each run adds one to threadCount before the check. The first four tasks to run extract a
         * frame; the fifth and every later task return at once.
         */
        @Override
        public void run() {
            threadCount++;
            //线程数少于5时才执行
            if (threadCount >= 5) {
                return;
            }
            // The retriever reads the remote video and returns a frame it chooses. An invalid
            // source or an extraction error leaves bitmap null.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            // kind is only logged and does not affect extraction.
            int kind = MediaStore.Images.Thumbnails.MINI_KIND;
            try {
                // An empty header map is passed with the URL, so the request carries no extra
                // headers.
                retriever.setDataSource(url, new HashMap<String, String>());
                bitmap = retriever.getFrameAtTime();

            } catch (IllegalArgumentException ex) {
                // 忽略

            } catch (RuntimeException ex) {
                // 忽略

            } finally {

                try {

                    // Released in finally so the retriever is freed even after a failed
                    // extraction. Release itself can throw, and that is ignored too.
                    retriever.release();

                } catch (RuntimeException ex) {
                    // 忽略

                } catch (IOException e) {
                    // 忽略

                }

            }
            Logger.d("kind 01 = " + kind);
            Logger.d("bitmap 01 = " + bitmap);
            if (bitmap != null) {
                // Scales and crops the frame to 200 by 160. OPTIONS_RECYCLE_INPUT recycles the
                // full-size frame.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                // Only a successful frame is posted. The message's obj carries the bean with its
                // bitmap, URL and target view.
                Message msg = frameHandler.obtainMessage();

                videoBean.setBitmap(bitmap);
                msg.obj = videoBean;
                frameHandler.sendMessage(msg);

            }
            // Stored even when null, so mBitmap can be cleared by a task that found no frame.
            mBitmap = bitmap;

        }
    }

    /**
     * Shared by every VideoFrameTask and updated from their worker threads.
     */
    private int threadCount = 0;

    /**
     * Forwards each message to dispatchMessage on the adapter.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainMovingAdp2.this.dispatchMessage(msg);
        }
    }

    /**
     * Any message closes the loading dialog, since the switch on msg.what has no cases. Exceptions
     * are swallowed.
     */
    private void dispatchMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
            }
        } catch (Exception e) {
        }
    }

    public List<MovingSecondBean2> getDataList() {
        return dataList;
    }

    /**
     * Returns the same value ThemeUtils.getTheme() gives convert's theme switches.
     */
    public int getThemeMode() {
       return ThemeUtils.getTheme();
    }

    public Boolean getHasImages() {
        return hasImages;
    }

    /**
     * Set by convert on each bind and by setHasImages. It is shared by all rows.
     */
    public Boolean hasImages = false;

    public Context getContext() {
        return context;
    }

    /**
     * Sets item_moving as the row layout and keeps the same list in dataList. It creates the one
     * ReplySpanBuilder and the one GSY option builder that all rows share.
     */
    public MainMovingAdp2(List<MovingSecondBean2> data, Context context) {
        super(R.layout.item_moving, data);
        this.dataList = data;
        this.context = context;
        this.builder = new ReplySpanBuilder();
        this.localBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * Used as the shared link for a post, built by ShareUtils from the post id.
     */
    private String buildCacheKey(String id) {
        return ShareUtils.getShareUrl(id);
    }

    /**
     * The listener that receives all FRIEND_* row actions. Until it is set, those taps do nothing.
     */
    public void setActionListener(OnMovingActionListener listener) {
        this.mOnMovingActionListener = listener;
    }

    public void setReplyListener(OnReplyListener listener) {
        this.mOnReplyListener = listener;
    }

    /**
     * The listener that receives SHIELD_ACTION with the author's id. Until it is set, taps on the
     * shield text do nothing.
     */
    public void setShieldListener(OnShieldListener listener) {
        this.mOnShieldListener = listener;
    }

    public void setHasImages(Boolean hasImages) {
        this.hasImages = hasImages;
    }

    public void setDataList(List<MovingSecondBean2> dataList) {
        this.dataList = dataList;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Delegates to BaseQuickAdapter, which calls convert for item rows.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }
}
