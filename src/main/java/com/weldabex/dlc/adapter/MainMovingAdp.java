/*
 * Binds each MovingSecondBean post into the item_moving row layout of a BaseQuickAdapter list.
 * convert styles the row for theme type 0 or 1 and fills in the author, relative time, tags,
 * address, text, media, counters and replies. It wires taps to ActionListener, ShareListener or
 * ReplyClickListener callbacks, each tagged with an action code. A post with a single video
 * attachment configures a StandardGSYVideoPlayer through the shared GSYVideoOptionBuilder and
 * starts a VideoThumbTask thread, which posts a shrunken frame to thumbHandler; that handler loads
 * the frame and caches it in videoBeans by URL. Image posts go to a PhotoGridAdapter grid, while
 * loadBitmap downloads the first image on its own thread. Fields such as hasImages,
 * videoThumbView, tagList and selectedReplyCount are overwritten on every bind, so they describe
 * the last row bound.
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
import com.weldabex.dlc.bean.MovingSecondBean;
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
import unnamed.DialogHelper;
import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.PhotoGridAdapter;
import unnamed.ReplySpanBuilder;
import unnamed.ShareUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.weldabex.dlc.util.PreferenceUtil;
public class MainMovingAdp extends BaseQuickAdapter<MovingSecondBean, BaseViewHolder> {

    /**
     * Also used as the play tag in setupVideoPlayer, so playback started from this adapter carries
     * this tag.
     */
    public static final String TAG = "MainMovingAdp";
    /**
     * Flag value compared with is_follow to decide which add-friend icon to show.
     */
    private final String yesNo = "1";

    /**
     * Action codes handed to ActionListener.onAction so the listener can tell which control was
     * tapped on which post.
     */
    private final int action_care = 1;
    private final int action_collection = 2;
    private final int action_agree = 3;

    private final int action_img = 4;
    private final int action_reply = 5;
    /**
     * Public, unlike its siblings, so code outside the adapter can match this code in its
     * ActionListener.
     */
    public static final int action_add_friend = 21;
    private final int action_report = 20;
    private final int action_more = 7;
    /**
     * Unlike the other codes, this one is sent through ShareListener, together with the author's
     * user id.
     */
    private final int action_shield = 9;

    private ShareListener shareListener;

    /**
     * In this adapter, onShare is called only from the shield view, with type action_shield and
     * the post's user id in the url argument.
     */
    public interface ShareListener {
        void onShare(int type, String url);
    }

    /**
     * Set to true when the most recently bound item has at least one attachment and to false
     * otherwise, so it does not belong to any particular row.
     */
    public Boolean hasImages = false;

    private Context context;

    public Boolean videoPlaying = false;
    /**
     * Same list instance that the constructor hands to the base adapter.
     */
    private List<MovingSecondBean> movingList = null;
    /**
     * Thumbnail cache keyed by video URL, with at most one entry per URL; thumbHandler is the only
     * code that changes it.
     */
    private List<VedioBean> videoBeans = new ArrayList<>();
    private ReplySpanBuilder userInfoHelper;
    private ActionListener actionListener;
    private ReplyClickListener replyListener;
    /**
     * A fresh ImageView is created for each video bind and handed to the option builder as the
     * player's thumbnail. VideoThumbTask and the Glide load in convert both draw into it.
     */
    private ImageView videoThumbView;
    /**
     * Written from background threads by both VideoThumbTask and loadBitmap, so it holds whichever
     * bitmap was stored last.
     */
    private Bitmap thumbnailBitmap;

    /**
     * Created with the no-argument constructor, so it runs handleMessage on the Looper of the
     * thread that built the adapter. That keeps the view update and the videoBeans change off the
     * VideoThumbTask worker.
     */
    Handler thumbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                VedioBean bean = (VedioBean) msg.obj;
                // Re-encodes the frame as PNG bytes because the loader call takes a byte array.
                // Any exception here skips both the image load and the cache update.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] resposeBitmap = baos.toByteArray();
                GlideImageLoader imageLoader = new GlideImageLoader();
                imageLoader.loadObjectLoginLogo(context, resposeBitmap, bean.getImgIv());
                // Replaces an existing entry for the same URL and appends otherwise, so a rebound
                // row does not add a duplicate.
                int existing = indexOfVideo(bean.getUrl());
                if (existing >= 0) {
                    videoBeans.set(existing, bean);
                } else {
                    videoBeans.add(bean);
                }
            } catch (Exception e) {

            }

        }
    };
    /**
     * One builder is shared by every bind. Each setupVideoPlayer call reconfigures it fully before
     * build(player). Inside convert, the local player view with the same name hides this field.
     */
    GSYVideoOptionBuilder videoPlayer;

    public MainMovingAdp(List<MovingSecondBean> movingList, Context context) {
        // Passes the row layout and the data list to BaseQuickAdapter, which calls convert for
        // each row it binds.
        super(R.layout.item_moving, movingList);
        this.movingList = movingList;
        this.context = context;

        userInfoHelper = new ReplySpanBuilder();
        videoPlayer = new GSYVideoOptionBuilder();
    }

    /**
     * Sends every message to dispatchMessage on this Handler's thread.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainMovingAdp.this.dispatchMessage(msg);
        }
    }

    /**
     * Closes any loading dialog shown through DialogHelper; exceptions are swallowed so a message
     * can never crash the handler.
     */
    private void dispatchMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            int what = msg.what;
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilt on each bind from the item's comma-separated tag string.
     */
    private ArrayList<String> tagList;
    private PlainLabelAdapter tagAdapter;

    /**
     * Called whenever a row is bound, and rows are recycled. That is why visibility and styling
     * are set for both outcomes of each check; otherwise a row would keep the state of the post it
     * showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, MovingSecondBean item) {

        final ImageView videoDataImage = (ImageView) helper.getView(R.id.video_dataiv);
        // This local name hides the builder field of the same name, so here it means the player
        // view.
        final StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.video_player);
        final RoundSimpleImageView headImage = helper.getView(R.id.head_img);
        final TextView niceNameTv = helper.getView(R.id.nice_name_tv);
        final ImageView reportIv = helper.getView(R.id.report_iv);
        final TextView timeTv = helper.getView(R.id.time_tv);
        final TextView careTv = helper.getView(R.id.care_tv);
        final TextView shieldTv = helper.getView(R.id.shield_tv);
        final ImageView extiv = helper.getView(R.id.extend_iv);
        final TextView contentTv = helper.getView(R.id.moving_content_tv);
        final RelativeLayout videoLayout = helper.getView(R.id.video_layout);
        final ImageView videoImage = helper.getView(R.id.video_iv);
        final NoScrollGridView photoSgv = helper.getView(R.id.photo_sgv);

        final TextView collectTv = helper.getView(R.id.collect_tv);
        final TextView agreeTv = helper.getView(R.id.agree_tv);
        final TextView replyTv = helper.getView(R.id.reply_tv);
        final ImageView friendIv = helper.getView(R.id.friend_iv);
        final TextView shareTv = helper.getView(R.id.share_iv);

        final LinearLayout mainLayout = helper.getView(R.id.bottom_all_layout);

        // Attached to the share view. ShareClickListener acts only when the clicked view's id is
        // share_iv.
        shareTv.setOnClickListener(new ShareClickListener(item));
        final NoScrollListView replyLv = helper.getView(R.id.reply_lv);
        final View splitLine = helper.getView(R.id.bottom_splite_line_view);
        final TextView moreTv = helper.getView(R.id.more_comment_tv);
        moreTv.setTextColor(context.getResources().getColor(R.color.moving_publish_main_color));

        final TextView addrTv = helper.getView(R.id.tv_address);
        final RecyclerView labelRecv = helper.getView(R.id.labelRv);

        final LinearLayout mainLayout2 = helper.getView(R.id.ll_rootView);
        shareTv.setVisibility(View.VISIBLE);

        // Only theme types 0 and 1 match a case; for any other value these views keep whatever
        // styling they already had. The collect, agree, reply and share drawables set here are
        // replaced further down by setCompoundDrawablesWithIntrinsicBounds calls.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                mainLayout2.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorBlackDark)));
                niceNameTv.setTextColor(context.getResources().getColor(R.color.color_ce));
                contentTv.setTextColor(context.getResources().getColor(R.color.color_ce));
                collectTv.setTextColor(context.getResources().getColor(R.color.text_86));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection1),null,null,null);
                agreeTv.setTextColor(context.getResources().getColor(R.color.text_86));
                agreeTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise1),null,null,null);
                replyTv.setTextColor(context.getResources().getColor(R.color.text_86));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment1),null,null,null);
                shareTv.setTextColor(context.getResources().getColor(R.color.text_86));
                shareTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share1),null,null,null);
                reportIv.setImageResource(R.drawable.icon_report_s1);
                friendIv.setImageResource(R.drawable.icon_add_friend1);
                splitLine.setBackgroundColor(context.getResources().getColor(R.color.color_2e));
                break;
            case 1:
                mainLayout2.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                niceNameTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                contentTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collectTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection2),null,null,null);
                agreeTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                agreeTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise2),null,null,null);
                replyTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment2),null,null,null);
                shareTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                shareTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share2),null,null,null);
                reportIv.setImageResource(R.drawable.icon_report_s2);
                friendIv.setImageResource(R.drawable.icon_add_friend2);
                splitLine.setBackgroundColor(context.getResources().getColor(R.color.color_ce));
                break;
        }

        // Splitting on commas: "a,b" gives [a, b], "a" gives [a], and an empty string adds
        // nothing. String.split drops trailing empty parts, so "a,b," gives [a, b], but ",a" keeps
        // a leading empty tag.
        tagList = new ArrayList<>();
        String tags = item.getTag();
        if (tags.contains(",")){
            String[] split = tags.split(",");
            tagList.addAll(Arrays.asList(split));
        }else {
            if (!tags.isEmpty()){
                tagList.add(tags);
            }
        }

        // Any tag shows a horizontal label strip. A new layout manager and adapter are created on
        // every bind, so no label state carries over from a recycled row.
        if (tagList.size() >= 1){
            labelRecv.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置 recyclerview 布局方式为横向布局
            labelRecv.setLayoutManager(linearLayoutManager);
            tagAdapter = new PlainLabelAdapter(tagList, context);
            labelRecv.setAdapter(tagAdapter);
        }else {
            labelRecv.setVisibility(View.GONE);
        }

        // Reset to hidden on every bind. The address view is shown again below when the post has
        // an address; the follow and shield views appear only through the extend icon.
        addrTv.setVisibility(View.GONE);
        careTv.setVisibility(View.GONE);
        shieldTv.setVisibility(View.GONE);

        extiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shield view's visibility is the only toggle state. When it is hidden, a tap
                // reveals both views, except on the user's own post (isSelf), where both stay
                // hidden. When it is shown, a tap hides both.
                if (shieldTv.getVisibility() == View.GONE) {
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
        });

        shieldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the author's id rather than the post, so the listener can act on the
                // whole user.
                if (shareListener != null) {
                    shareListener.onShare(action_shield, item.getUserid());
                }
            }
        });

        // Needs a non-null and non-empty address; otherwise the view stays hidden from the reset
        // above. ThemeUtils picks one of the three supplied colors.
        if (item.getAddr()!= null) {
            if (!item.getAddr().equals("")) {
                addrTv.setVisibility(View.VISIBLE);
                ThemeUtils.setThemeTextColor(addrTv,
                        context.getResources().getColor(R.color.moving_reply_commit),
                        context.getResources().getColor(R.color.moving_reply_commit_blue),
                        context.getResources().getColor(R.color.moving_reply_commit_pink_1));
                addrTv.setText(item.getAddr());
            }
        }

        GlideImageLoader imageLoader1 = new GlideImageLoader();
        // The avatar comes from the user record that ReplySpanBuilder resolves from the post's
        // user id, not from the post itself.
        imageLoader1.loadObjectDefaultHead(context, userInfoHelper.findUser(item.getUserid()).getCover(), headImage);
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Tapping the avatar reports action_img with the whole post.
                    actionListener.onAction(action_img, item);
                }
            }
        });
        Logger.info("userId = " + item.getUserid() + " userName = " + userInfoHelper.findUser(item.getUserid()).getNickname());
        niceNameTv.setText(userInfoHelper.findUser(item.getUserid()).getNickname());
        // Example: 0 hours falls back to minutes, and 0 minutes shows as 1 so a new post never
        // reads as zero. For instance, 5 hours shows "5" followed by hour_time_ago, and 30 hours
        // shows the formatted date instead.
        int hour = AndroidUtils.hoursSinceDate(item.getUpdatetime());
        String timeString = item.getUpdatetime();
        if (hour != 0) {
            if (hour >= 24) {
                timeString = AndroidUtils.formatDateFromString(item.getUpdatetime());
                timeTv.setText(timeString);
            } else {
                timeTv.setText(hour + context.getString(R.string.hour_time_ago));
            }
        } else {
            int min = AndroidUtils.minutesSinceDate(item.getUpdatetime());
            timeTv.setText((min == 0 ? min + 1 : min)
                    + context.getString(R.string.before_min));
        }
        // A value of exactly "1" means followed. Otherwise the unfollowed background depends on
        // theme mode 0, 1 or 2; any other mode keeps the current background.
        if ("1".equals(item.getIs_follow())) {
            careTv.setText(R.string.care_moving_cared);
            careTv.setBackgroundResource(R.drawable.bg_care_selected);
        } else {
            careTv.setText(R.string.care_moving);
            switch (getThemeMode()){
                case 0:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal);
                    break;
                case 1:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal_blue);
                    break;
                case 2:
                    careTv.setBackgroundResource(R.drawable.bg_care_normal_pink);
                    break;
                default:
                    break;
            }

        }
        // 关注
        careTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports action_care. The adapter does not change the follow state itself; the
                // post must be updated and rebound for the label to change.
                if (actionListener != null) {
                    actionListener.onAction(action_care, item);
                }
            }
        });
        // 举报
        reportIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Reports action_report for the post; nothing else happens locally.
                    actionListener.onAction(action_report, item);
                }
            }
        });

        // 添加好友
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Reports action_add_friend for the post.
                    actionListener.onAction(action_add_friend, item);
                }
            }
        });

        // Uses the same follow flag as the follow button, so a followed author shows
        // icon_add_friend0. An unfollowed author gets the icon for theme 0 or 1, and any other
        // theme keeps the current icon.
        if (!TextUtils.isEmpty(item.getIs_follow()) && item.getIs_follow().equals(yesNo)) {
            friendIv.setImageResource(R.drawable.icon_add_friend0);
        } else {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    friendIv.setImageResource(R.drawable.icon_add_friend1);
                    break;
                case 1:
                    friendIv.setImageResource(R.drawable.icon_add_friend2);
                    break;
            }
        }

        contentTv.setText(item.getContent());
        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the full post text to the clipboard. Returning false leaves the long
                // press unconsumed, so other long-press handling on this view can still run.
                ToastUtils.show(context.getString(R.string.copy_success_hint));
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("text", item.getContent()));
                return false;
            }
        });
        final ArrayList<MovingImgBean> imgs = item.getImgs();
        // The label lets the single-video path break out of the if statement and skip the photo
        // grid setup below.
        imageBlock:
        if (imgs == null || imgs.size() == 0) {
            hasImages = false;
            videoLayout.setVisibility(View.GONE);
            photoSgv.setVisibility(View.GONE);
        } else {
            hasImages = true;
            String type = "";
            String url = "";
            // Only a post with exactly one attachment whose type contains "video" gets the inline
            // player. Several attachments, even if some are videos, go to the grid, whose click
            // handler opens each video separately.
            if (imgs.size() == 1) {
                type = imgs.get(0).getType();
                if (type.contains("video")) {// is video
                    url = imgs.get(0).getUrl();
                    // With a non-empty URL, a frame-grab thread starts and the post's video_img is
                    // loaded at once. Both write into the same videoThumbView, so the thumbnail
                    // shows whichever arrives last.
                    boolean isnui = StringUtil.isStringNull(url);
                    if (!isnui) {
                        int imageIndex = indexOfVideo(url);
                        videoThumbView = new ImageView(context);
                        VideoThumbTask videoThumbTask = new VideoThumbTask(url, videoThumbView);
                        videoThumbTask.start();
                        GlideImageLoader imageLoader = new GlideImageLoader();
                        imageLoader.loadObjectLoginLogo(context, item.getVideo_img(), videoThumbView);
                    } else {
                        videoThumbView = new ImageView(context);
                    }
                    ArrayList<String> list = new ArrayList<String>();
                    ArrayList<MovingReplyBean> moveReplys = item.getReply_group();
                    if (moveReplys != null) {
                        for (MovingReplyBean bean : moveReplys) {
                            list.add(bean.getContent());
                        }
                    }
                    hasImages = true;

                    // The order of the arguments is swapped compared with the parameter list:
                    // video_dataiv becomes the method's videoImage and video_iv becomes its
                    // videoDataImage.
                    setupVideoPlayer(url, helper.getAdapterPosition(), videoPlayer, videoDataImage, videoImage, videoLayout);
                    videoLayout.setVisibility(View.VISIBLE);
                    photoSgv.setVisibility(View.GONE);
                    // 视频只显示播放器，跳过图片网格
                    break imageBlock;
                }
            }
            // Starts a background download of the first attachment into thumbnailBitmap, whatever
            // its type.
            String imgUrl = imgs.get(0).getUrl();
            loadBitmap(imgUrl);
            final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);
            photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent intent;
                    // A grid item whose type contains "video" opens VideoPlayAty with its URL. A
                    // null or other type opens PhotoScanAty with the whole list and the tapped
                    // position, so the viewer can page through every attachment.
                    String type = imgs.get(position).getType();
                    if (type != null) {
                        if (type.contains("video")) {
                            intent = new Intent(context, VideoPlayAty.class);
                            intent.putExtra("video_url", imgs.get(position).getUrl());
                            context.startActivity(intent);
                            return;
                        }
                    }

                    intent = new Intent(context, PhotoScanAty.class);
                    Bundle b = new Bundle();
                    b.putSerializable("photoList", imgs);
                    b.putInt("position", position);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            });
            // Exactly 4 photos use a 2×2 grid without stretching. Any other count uses 3 stretched
            // columns; for example, 5 photos fill one row of 3 and one row of 2.
            int count = photoAdapter.getList().size();
            if (count == 4) {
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
        // The icon depends on whether is_collect is exactly "1" and on the theme; theme values
        // other than 0 and 1 keep the current icon.
        if ("1".equals(item.getIs_collect())) {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active1),
                            null,
                            null,
                            null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active2),
                            null,
                            null,
                            null);
                    break;
                default:
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection1),
                            null,
                            null,
                            null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection2),
                            null,
                            null,
                            null);
                    break;
                default:
                    break;
            }

            collectTv.setOnClickListener(new ShareClickListener(item));
            collectTv.setTag(item);
        }
        // 收藏
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Collect taps always report action_collection, in either state. The listener
                    // reads the current is_collect from the item to decide what to do.
                    actionListener.onAction(action_collection, item);
                }
            }
        });

        // The like icon follows the same "1" flag and theme rules as the collect icon.
        if ("1".equals(item.getIs_like())) {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active1),
                            null,
                            null,
                            null);
                    break;
                case 1:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active2),
                            null,
                            null,
                            null);
                    break;
                default:
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise1),
                            null,
                            null,
                            null);
                    break;
                case 1:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise2),
                            null,
                            null,
                            null);
                    break;
                default:
                    break;
            }
            agreeTv.setOnClickListener(new ShareClickListener(item));
            agreeTv.setTag(item);
        }
        agreeTv.setText(item.getLike_count());

        // 赞
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Like taps report action_agree in either state; the counter and icon change
                    // only when the item is rebound.
                    actionListener.onAction(action_agree, item);
                }
            }
        });


        // Reply and share icons depend only on the theme; there is no per-post state for them.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment1),
                        null,
                        null,
                        null);
                shareTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share1),
                        null,
                        null,
                        null);
                break;
            case 1:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment2),
                        null,
                        null,
                        null);
                shareTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share2),
                        null,
                        null,
                        null);
                break;
            default:
                break;
        }
        replyTv.setText(item.getReply_count());
        // 回复
        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // Tapping the reply counter reports action_reply for the post as a whole, not
                    // for a single reply.
                    actionListener.onAction(action_reply, item);
                }
            }
        });

        // 回复的显示
        ArrayList<MovingReplyBean> replys = item.getReply_group();

        // With no replies, the reply list, the "more" link and the split line are all hidden so
        // the row collapses.
        if (replys == null || replys.size() == 0) {
            replyLv.setVisibility(View.GONE);
            moreTv.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
        } else {
            MovingReplyAdapter replyAdapter = new MovingReplyAdapter(replys, context);
            replyAdapter.setReplyListener(new MovingReplyAdapter.OnReplyClickListener() {
                @Override
                public void onReplyClick(MovingReplyBean bean, boolean isReplied) {
                    // Reply taps need the stored "logined" flag. Without it, the main pager
                    // switches to page index 2 and the tap goes no further.
                    boolean islogin = PreferenceUtil.getBoolean("logined", false);
                    if (!islogin) {
                        MainFragmentAty.viewPager.setCurrentItem(2);
                        return;
                    }
                    Logger.debug("-----> 01");
                    if (replyListener != null) {
                        // Passes the post, the tapped reply and the adapter's isReplied flag on to
                        // the outer listener.
                        replyListener.onReplyClick(item, bean, isReplied);
                    }
                }
            });
            replyLv.setAdapter(replyAdapter);
            replyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

            replyLv.setVisibility(View.GONE);
            // With more than 3 replies, the "more" text is built as prefix, count, suffix (for
            // example, 5 replies gives more_comment1 + "5" + more_comment2). A tap on it reports
            // action_more.
            selectedReplyCount = replys.size();
            if (selectedReplyCount > 3) {
                moreTv.setText(context.getString(R.string.more_comment1)
                        + selectedReplyCount + context.getString(R.string.more_comment2));
                moreTv.setVisibility(View.GONE);
                moreTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onAction(action_more, item);
                        }
                    }
                });
            } else {
                moreTv.setVisibility(View.GONE);
            }
        }
        // Setting a listener makes the bottom layout clickable, so taps on its empty area stop
        // here and do nothing.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private String processText(String id) {
        // Builds the share link for a post id through ShareUtils.
        return ShareUtils.getShareUrl(id);
    }

    /**
     * Linear search that returns the first index whose URL matches, or -1. Since thumbHandler
     * keeps one entry per URL, the first match is the only one. url must not be null, because
     * equals is called on it.
     */
    private int indexOfVideo(String url) {
        int index = -1;

        for (int i = 0; i < videoBeans.size(); i++) {
            if (url.equals(videoBeans.get(i).getUrl())) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates; binding itself happens in convert.
        super.onBindViewHolder(holder, position);
    }



    /**
     * Resets the recycled player's UI, turns off auto-rotation and auto-fullscreen, shows the
     * thumbnail layer, then applies the shared builder to this player. Muting follows fullscreen:
     * inline playback is muted, fullscreen is not, and videoPlaying records which mode is active.
     */
    public void setupVideoPlayer(String videoUrl, int position, StandardGSYVideoPlayer player, ImageView videoImage, ImageView videoDataImage, RelativeLayout videoLayout) {

        videoImage.setVisibility(View.GONE);
        videoDataImage.setVisibility(View.VISIBLE);
        player.setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.GONE);
        player.initUIState();
        player.setRotateViewAuto(false);
        player.setAutoFullWithSize(false);
        player.getThumbImageViewLayout().setVisibility(View.VISIBLE);

        // Reapplies every option on each call because the builder is shared. Otherwise settings
        // from the previous row, such as its URL, thumbnail or position, would carry into this
        // one. Playback loops, is cached while it plays and shows no Wi-Fi prompt.
        videoPlayer
                .setIsTouchWiget(false)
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
                .setPlayPosition(position)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Entering fullscreen unmutes and sets videoPlaying. The title is read
                        // from the first callback argument.
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlaying = true;
                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen mutes again, so inline playback stays silent.
                        GSYVideoManager.instance().setNeedMute(true);
                        videoPlaying = false;
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mutes at prepare time unless the player is already fullscreen, so inline
                        // playback starts silently.
                        if (!player.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                    }
                })
                .build(player);
        // Replaces the player's own fullscreen handling with startFullscreen for this row's
        // player.
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(player);
            }
        });
        // Hides the second image view once the player is set up, leaving only the player visible.
        videoDataImage.setVisibility(View.GONE);

    }

    private void startFullscreen(StandardGSYVideoPlayer videoPlayer) {
        // Opens the player in a window-level fullscreen on this adapter's context.
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * A separate thread is started for each video bind. It reads one frame from the network video,
     * scales it down and hands it to thumbHandler, so the view is updated on the handler's thread
     * rather than on this worker thread.
     */
    class VideoThumbTask extends Thread {
        String url = "";
        /**
         * Carries the target view, the URL and later the bitmap to thumbHandler in a single
         * message object.
         */
        VedioBean video = new VedioBean();
        ImageView imageView;

        public VideoThumbTask(String url, ImageView videoThumbView) {
            super();
            this.url = url;
            imageView = videoThumbView;
            video.setImgIv(videoThumbView);
            video.setUrl(url);
        }

        @Override
        public void run() {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            Logger.info("mUurl = " + url);
            Bitmap bitmap = null;
            try {
                // An empty header map is passed for the network source. A RuntimeException from an
                // unreachable or unreadable video leaves bitmap null, and then no message is sent.
                mmr.setDataSource(url, new HashMap<String, String>());  //****网络视频
                Logger.info("retriever 01 = " + mmr);
                bitmap = mmr.getFrameAtTime();
                Logger.info("bitmap 01 = " + bitmap);
            } catch (RuntimeException ex) {
            } finally {
                try {
                    // Released in finally so the retriever's native resources are freed whether or
                    // not the frame grab worked.
                    mmr.release();
                } catch (RuntimeException | IOException ex) {
                }
            }
            int kind = 1;
            Logger.info("kind 01 = " + kind);
            Logger.info("bitmap 01 = " + bitmap);
            if (bitmap != null) {
                // Scales the frame so it covers 200×160, then crops the center. For example,
                // 1920×1080 scales by 160/1080 to about 284×160, and the middle 200 columns are
                // kept. The source bitmap is recycled.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                Message msg = thumbHandler.obtainMessage();
                video.setBitmap(bitmap);
                msg.obj = video;
                thumbHandler.sendMessage(msg);
            }

            // Also stored directly from this worker thread; a failed grab stores null.
            thumbnailBitmap = bitmap;
        }
    }

    /**
     * 在后台下载网络图片，保存到 thumbnailBitmap
     */
    public void loadBitmap(final String imageUrl) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                //定义常用的变量：url、connection、inputstream
                URL url = null;
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    url = new URL(imageUrl); //生成URL,参数是图片地址
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                //生成后判断一下是否为空
                if (url == null) {
                    return;
                }
                try {
                    //通过第一步生成的url打开连接，HttpURLConnection是URLConnection的子类
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    //开始连接
                    connection.connect();
                    //使用字节输入流读取上一步获取的字节
                    inputStream = connection.getInputStream();
                    //decodeStream() 把输入流解码为 bitmap
                    thumbnailBitmap = BitmapFactory.decodeStream(inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //关闭输入流
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
        t.start();


    }

    //绑定动作事件的接口
    public interface ActionListener {
        /**
         * action is one of the action codes above, and item is the post whose control was tapped.
         */
        void onAction(int action, MovingSecondBean item);
    }

    public interface ReplyClickListener {
        /**
         * isReplied comes from MovingReplyAdapter, and moveReplyBean is the reply tapped inside
         * the post.
         */
        void onReplyClick(MovingSecondBean moving, MovingReplyBean moveReplyBean, boolean isReplied);
    }


    /**
     * Holds the reply count of the last bound post that has replies.
     */
    private int selectedReplyCount;

    /**
     * True only while a player from this adapter is in fullscreen, per the callbacks in
     * setupVideoPlayer.
     */
    public Boolean getVideoPlaying() {
        return videoPlaying;
    }

    public List<MovingSecondBean> getMovingList() {
        return movingList;
    }

    /**
     * Replaces only this field and makes no call into the base adapter.
     */
    public void setMovingList(List<MovingSecondBean> movingList) {
        this.movingList = movingList;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setReplyListener(ReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * Same value as ThemeUtils.getThemeType; convert reads it to pick the follow-button
     * background.
     */
    public int getThemeMode() {
        return ThemeUtils.getThemeType();
    }

    public Boolean getHasImages() {
        return hasImages;
    }

    /**
     * Overwritten on the next bind that reaches the attachment check.
     */
    public void setHasImages(Boolean hasImages) {
        this.hasImages = hasImages;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Only rows bound after this call, and later handler messages, use the new context; rows
        // already on screen keep their listeners.
        this.context = context;
    }

    public void setShareListener(ShareListener shareListener) {
        // Needed for the shield action, which is the only place this listener is called.
        this.shareListener = shareListener;
    }

    /**
     * It acts only on share_iv and only for a logged-in user. It computes the share URL and image,
     * using video_img when the first item is a video.
     */
    class ShareClickListener implements View.OnClickListener { // 分享相关的点击
        /**
         * The post captured when the listener was attached.
         */
        MovingSecondBean item;

        public ShareClickListener(MovingSecondBean item) {
            this.item = item;
        }

        /**
         * Platform code "0" or "1" selects one of two target app packages; any other code does
         * nothing. context must be an Activity, because it is cast to one.
         */
        private void openSharePlatform(final String url, final String sharePlatform){
            if (sharePlatform.equals("0")) {
                ShareUtils.shareToApp((Activity) context, url, "com.facebook.katana");
            }else if (sharePlatform.equals("1")){
                ShareUtils.shareToApp((Activity) context, url, "com.twitter.android");
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Because of the second test, the first is always true when the condition passes, so
            // only share_iv gets through.
            if (id != R.id.care_tv && id == R.id.share_iv) {
                boolean islogin = PreferenceUtil.getBoolean("logined", false);
                if (!islogin) {
                    // Same login gate as reply taps: a logged-out user is sent to pager page index
                    // 2.
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                String url = processText(item.getId());
                // The share image is the first attachment's URL; when that attachment is a video,
                // the post's video_img is used instead.
                if (item.getImgs() != null && item.getImgs().size() > 0) {
                    String imageUrl = item.getImgs().get(0).getUrl();
                    if (item.getImgs().get(0).getType().contains("video")) {
                        imageUrl = item.getVideo_img();
                    }
                }
            }
        }
    }

}
