/*
 * Binds each feed post into one list row and passes the row's button clicks on to listeners that
 * the owner registers. convert looks up the row's views, applies theme colors, and fills tags,
 * address, avatar, name, a relative time, and the follow, collect, like, reply and share state. It
 * then shows either a single video player or a photo grid. Clicks are reported through
 * ActionListener with the ACTION_ codes or through ShieldListener. For a video row, a worker
 * thread grabs a frame and posts it to videoHandler, which draws it on the main thread and caches
 * it in videoBeans by URL. The view fields are overwritten on every bind, so click handlers
 * capture finals to stay tied to their own row.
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
import java.util.Map;

import unnamed.AndroidUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.PhotoGridAdapter;
import unnamed.ReplySpanBuilder;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Rows use the item_moving layout, and each MovingSecondBean2 in the data list becomes one row.
 */
public class MainMovingAdpNew extends BaseQuickAdapter<MovingSecondBean2, BaseViewHolder> {
    public static final String TAG = "MainMovingAdpNew";
    /**
     * Marks an author as followed; it is compared with equals against getIsFollow, so a null
     * follow state counts as not followed.
     */
    private final String STATE_ON = "1";
    /**
     * Action codes sent as the first argument of ActionListener.onAction; the shield click passes
     * the literal 9, which is the same value as ACTION_SHIELD.
     */
    private final int ACTION_CARE = 1;
    private final int ACTION_COLLECT = 2;
    private final int ACTION_LIKE = 3;
    private final int ACTION_AVATAR = 4;
    private final int ACTION_REPLY = 5;
    private final int ACTION_REPORT = 20;
    private final int ACTION_MORE_MENU = 7;
    private final int ACTION_SHIELD = 9;
    /**
     * Public so that a listener can match the add-friend code without keeping its own copy of the
     * value.
     */
    public static final int ACTION_ADD_FRIEND = 21;
    /**
     * Written in convert for each bound row, so it reflects only the most recently bound post, not
     * the whole list.
     */
    public Boolean hasMedia = false;
    /**
     * Set to true when a row's video is prepared and to false when playback completes; all rows
     * share this one flag.
     */
    public Boolean videoPlaying = false;
    /**
     * The same list object that the constructor hands to the base adapter; setMovingList replaces
     * only this reference.
     */
    private List<MovingSecondBean2> movingList = null;
    private Context context;

    /**
     * convert makes a fresh ImageView for each video row and setupVideoPlayer hands it to the
     * player builder as the thumbnail, so it must be set before setupVideoPlayer runs.
     */
    private ImageView videoThumb;
    /**
     * Written from worker threads by VideoFrameThread and loadCoverBitmap with no locking, so
     * whichever thread writes last wins.
     */
    private Bitmap coverBitmap;

    /**
     * Holds frame beans keyed by video URL; only the main-thread handler changes it, and
     * indexOfVideoUrl searches it.
     */
    private List<VedioBean> videoBeans = new ArrayList<VedioBean>();
    /**
     * Rebuilt from scratch on every bind, so it only ever holds the tags of the row bound last.
     */
    private ArrayList<String> tags;
    /**
     * One builder is shared by all rows; each setupVideoPlayer call sets its options again before
     * build, so the previous row's values for those options are overwritten.
     */
    GSYVideoOptionBuilder videoBuilder;
    private LabelTextAdapter tagAdapter;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the adapter, which lets a worker thread hand over a frame for drawing. Each message carries
     * a VedioBean. Its bitmap is turned into PNG bytes for GlideImageLoader, and its entry in
     * videoBeans is added or replaced. Any exception, such as a null bitmap, ends the handling
     * silently.
     */
    Handler videoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                VedioBean bean = (VedioBean) msg.obj;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output.
                bean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bs = baos.toByteArray();
                new GlideImageLoader().loadObjectLoginLogo(context, bs, bean.getImgIv());
                // Replacing an existing entry with the same URL keeps one bean per URL when a row
                // is bound again and its frame is extracted anew.
                int existing = indexOfVideoUrl(bean.getUrl());
                if (existing >= 0) {
                    videoBeans.set(existing, bean);
                } else {
                    videoBeans.add(bean);
                }
            } catch (Exception e) {
                return;
            }

        }

    };
    private ReplySpanBuilder userHelper;
    private ShieldListener shieldListener;
    private ImageView videoIv;
    private ImageView videoDataIv;
    private StandardGSYVideoPlayer videoPlayer;
    private ImageView reportIv;//举报
    private TextView shieldTv;//屏蔽某人
    private TextView careTv;//关注按钮
    private TextView timeTv;//时间
    private TextView niceNameTv;//昵称
    private RoundSimpleImageView headImg;//头像
    private ImageView extendIv;//箭头
    private NoScrollListView replyList;
    private TextView contentTv;
    private LinearLayout bottomLayout;
    private LinearLayout rootLayout;
    private TextView shareIv;
    private TextView replyTv;
    private TextView agreeTv;
    private TextView collectTv;
    private NoScrollGridView photoGrid;
    private RelativeLayout videoLayout;
    private ImageView friendIv;//添加好友

    private int currentPosition;
    private View bottomLine;
    private TextView moreCommentTv;
    private TextView addressTv;
    private RecyclerView labelRv;

    /**
     * data becomes both the base adapter's list and movingList. context is used for resources,
     * images, intents and the clipboard, and shareToApp casts it to Activity.
     */
    public MainMovingAdpNew(List<MovingSecondBean2> data, Context context) {
        super(AppResources.Layout.item_moving, data);
        movingList = data;
        this.context = context;
        userHelper = new ReplySpanBuilder();
        videoBuilder = new GSYVideoOptionBuilder();

    }

    /**
     * Dismisses the loading dialog and swallows any exception that this throws.
     */
    private void logMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            int what = msg.what;

        } catch (Exception ex) {

        }
    }

    /**
     * Only delegates; the base adapter calls convert from here for each data row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Called for each row being bound, which may be a recycled view, so visibility, text, icons
     * and listeners are set again here rather than carried over from the row's last use.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MovingSecondBean2 item) {
        final MovingSecondBean2 moving = item;
        videoDataIv = helper.getView(AppResources.Id.video_dataiv);
        videoPlayer = helper.getView(AppResources.Id.video_player);
        headImg = helper.getView(AppResources.Id.head_img);
        niceNameTv = helper.getView(AppResources.Id.nice_name_tv);
        reportIv = helper.getView(AppResources.Id.report_iv);
        timeTv = helper.getView(AppResources.Id.time_tv);
        careTv = helper.getView(AppResources.Id.care_tv);
        shieldTv = helper.getView(AppResources.Id.shield_tv);
        extendIv = helper.getView(AppResources.Id.extend_iv);
        contentTv = helper.getView(AppResources.Id.moving_content_tv);
        videoLayout = helper.getView(AppResources.Id.video_layout);
        videoIv = helper.getView(AppResources.Id.video_iv);
        photoGrid = helper.getView(AppResources.Id.photo_sgv);
        collectTv = helper.getView(AppResources.Id.collect_tv);
        agreeTv = helper.getView(AppResources.Id.agree_tv);
        replyTv = helper.getView(AppResources.Id.reply_tv);
        friendIv = helper.getView(AppResources.Id.friend_iv);
        shareIv = helper.getView(AppResources.Id.share_iv);
        bottomLayout = helper.getView(AppResources.Id.bottom_all_layout);
        replyList = helper.getView(AppResources.Id.reply_lv);
        bottomLine = helper.getView(AppResources.Id.bottom_splite_line_view);
        moreCommentTv = helper.getView(AppResources.Id.more_comment_tv);
        addressTv = helper.getView(AppResources.Id.tv_address);
        labelRv = helper.getView(AppResources.Id.labelRv);
        rootLayout = helper.getView(AppResources.Id.ll_rootView);


        // The share button is always visible and carries a ShareClickListener built for this post.
        shareIv.setVisibility(View.VISIBLE);
        shareIv.setOnClickListener(new ShareClickListener(moving));
        moreCommentTv.setTextColor(context.getResources().getColor(AppResources.Color2.moving_publish_main_color));
        // Mode 0 applies dark colors and mode 1 light ones; any other mode changes none of these
        // views, so they keep what the recycled row last had.
        switch (getThemeMode()) {
            case 0:

                rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.colorBlackDark)));
                niceNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                contentTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                collectTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
                agreeTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                agreeTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                replyTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                shareIv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                shareIv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                reportIv.setImageResource(AppResources.Drawable2.icon_report_s1);
                friendIv.setImageResource(AppResources.Drawable2.icon_add_friend1);
                bottomLine.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 1:
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.white)));
                niceNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                contentTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                collectTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
                agreeTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                agreeTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                replyTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                shareIv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                shareIv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                reportIv.setImageResource(AppResources.Drawable2.icon_report_s2);
                friendIv.setImageResource(AppResources.Drawable2.icon_add_friend2);
                bottomLine.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_ce));
                break;
        }

        // Tag parsing examples: "a,b" gives [a, b], "a" gives [a] and "" gives an empty list.
        // "a,,b" keeps an empty middle tag because String.split drops only trailing empty parts.
        // getTag must not return null, since contains is called on it.
        tags = new ArrayList<>();
        String movingTag = moving.getTag();

        if (movingTag.contains(",")) {
            String[] split = movingTag.split(",");
            tags.addAll(Arrays.asList(split));
        } else {
            if (!movingTag.isEmpty()) {
                tags.add(movingTag);
            }
        }
        // A non-empty tag list gets a horizontal RecyclerView with a new LabelTextAdapter on each
        // bind; otherwise the tag row is removed from the layout.
        if (tags.size() >= 1) {
            labelRv.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            labelRv.setLayoutManager(layoutManager);
            tagAdapter = new LabelTextAdapter(tags, context);
            labelRv.setAdapter(tagAdapter);
        } else {
            labelRv.setVisibility(View.GONE);
        }
        // Hidden on every bind because the row may be recycled from a post that showed them. The
        // address reappears below only when the post has one, and the other two appear only
        // through the arrow.
        addressTv.setVisibility(View.GONE);
        careTv.setVisibility(View.GONE);
        shieldTv.setVisibility(View.GONE);

        //自己发的动态不显示关注和屏蔽按钮
        final TextView rowShieldTv = shieldTv;
        // Final copies of this row's views, because the fields are overwritten by the next bind
        // and the arrow must toggle the buttons of its own row.
        final TextView rowCareTv = careTv;
        // When shield is hidden, a tap shows follow and shield together, except on the user's own
        // post; otherwise it hides both. The visibility of shield alone decides which way it
        // toggles.
        extendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rowShieldTv.getVisibility() == View.GONE) {
                    if (ReplySpanBuilder.isSelf(moving.getUserid())) {
                        rowCareTv.setVisibility(View.GONE);
                        rowShieldTv.setVisibility(View.GONE);
                    } else {
                        rowCareTv.setVisibility(View.VISIBLE);
                        rowShieldTv.setVisibility(View.VISIBLE);

                    }
                } else {
                    rowShieldTv.setVisibility(View.GONE);
                    rowCareTv.setVisibility(View.GONE);
                }

            }
        });
        // Passes 9 and the author's id, and does nothing while no ShieldListener is set.
        shieldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shieldListener != null) {
                    shieldListener.onShield(9, moving.getUserid());//屏蔽某人
                }
            }
        });
        // Shown only for a non-null, non-empty address, with its color chosen by ThemeUtils from
        // three theme colors.
        if (moving.getAddr() != null && !moving.getAddr().equals("")) {
            addressTv.setVisibility(View.VISIBLE);
            ThemeUtils.setTextColorByTheme(addressTv, context.getResources().getColor(AppResources.Color2.moving_reply_commit),
                    context.getResources().getColor(AppResources.Color2.moving_reply_commit_blue),
                    context.getResources().getColor(AppResources.Color2.moving_reply_commit_pink_1));
            addressTv.setText(moving.getAddr());
        }
        // The avatar image is loaded from the URL returned by getCover.
        new GlideImageLoader().loadObjectTransformedAvatar(context, moving.getCover(), headImg);
        //为图片添加点击监听
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_AVATAR, moving);
                }
            }
        });

        String userIds = moving.getUserid();
        String userName = moving.getNickname();
        Logger.debug("userId = " + userIds + " userName = " + userName);
        niceNameTv.setText(userName);

        // 时间处理
        String time = moving.getUpdatetime();
        // At 0 whole hours, minutes are shown, with 0 minutes shown as 1. For example, 5 hours
        // gives "5" plus the hours-ago text, and 24 hours or more gives a formatted date instead.
        int hoursSince = AndroidUtils.hoursSinceDate(time);
        if (hoursSince != 0) {
            if (hoursSince >= 24) {
                timeTv.setText(AndroidUtils.formatDateFromString(time));
            } else {
                timeTv.setText(hoursSince + context.getString(AppResources.StringIds.hour_time_ago));
            }
        } else {
            int minutesSince = AndroidUtils.minutesSinceDate(time);
            timeTv.setText((minutesSince == 0 ? 1 : minutesSince) + context.getString(AppResources.StringIds.before_min));
        }

        final String isCare = moving.getIsFollow();
        // Only "1" counts as followed and gets the selected style in any theme; otherwise the
        // plain style is chosen for theme mode 0, 1 or 2.
        if (STATE_ON.equals(isCare)) {
            // 已关注
            careTv.setText(AppResources.StringIds.care_moving_cared);
            careTv.setBackgroundResource(AppResources.Drawable2.bg_care_selected);
        } else {
            careTv.setText(AppResources.StringIds.care_moving);
            switch (getThemeMode()) {
                case 0:
                    careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal);
                    break;
                case 1:
                    careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_blue);
                    break;
                case 2:
                    careTv.setBackgroundResource(AppResources.Drawable2.bg_care_normal_pink);
                    break;
            }
        }
        // 关注监听
        careTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_CARE, moving);
                }

            }
        });
        // Reports ACTION_REPORT with this post when a listener is set.
        reportIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_REPORT, moving);
                }
            }
        });
        //添加好友
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_ADD_FRIEND, moving);
                }
            }
        });
        // Uses the same followed test as above and overrides the friend icon set by the theme
        // block; a followed author gets the same icon in every theme.
        if (!TextUtils.isEmpty(moving.getIsFollow()) && moving.getIsFollow().equals("1")) {
            friendIv.setImageResource(AppResources.Drawable2.icon_add_friend0);
        } else {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    friendIv.setImageResource(AppResources.Drawable2.icon_add_friend1);
                    break;
                case 1:
                    friendIv.setImageResource(AppResources.Drawable2.icon_add_friend2);
                    break;
            }
        }

        contentTv.setText(moving.getContent());
        // Copies the post text to the clipboard under the label "text" and shows a toast.
        // Returning false leaves the long press unconsumed, so the view's own long-press handling
        // may still run.
        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ToastUtils.show(context.getString(AppResources.StringIds.copy_success_hint));
                ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", moving.getContent());
                systemService.setPrimaryClip(clipData);
                return false;
            }
        });


        // 处理多媒体
        final ArrayList<MovingImgBean> imgs = moving.getImgs();
        // hasMedia is set here for each row; the media area shows either the player or the grid,
        // never both.
        if (imgs != null && imgs.size() != 0) {
            hasMedia = true;
            // Only a list with exactly one item whose type contains "video" gets the player, and
            // that item's type must be non-null. Any other list, even one holding videos, goes to
            // the grid.
            if (imgs.size() == 1 && imgs.get(0).getType().contains("video")) {
                String mUurl = imgs.get(0).getUrl();
                if (!StringUtil.isStringNull(mUurl)) {
                    indexOfVideoUrl(mUurl);
                    // The frame extracted through videoHandler and the server cover from
                    // getVideoImg both target this same thumbnail view.
                    videoThumb = new ImageView(context);//获取imageView对象

                    new VideoFrameThread(mUurl, videoThumb).start();//启动线程去获取

                    new GlideImageLoader().loadObjectLoginLogo(context, moving.getVideoImg(), videoThumb);
                } else {
                    // An empty URL still gets a new view, so the builder is not handed the
                    // previous row's thumbnail.
                    videoThumb = new ImageView(context);
                }
                ArrayList<String> urls = new ArrayList<String>();
                // The current adapter position is passed to the player as its play position.
                setupVideoPlayer(mUurl, helper.getAdapterPosition(), videoPlayer, videoDataIv, videoIv, videoLayout);
                videoLayout.setVisibility(View.VISIBLE);
                photoGrid.setVisibility(View.GONE);
            } else {// 图片
                String url = imgs.get(0).getUrl();
                // Fetches the first item's URL on a worker thread into coverBitmap;
                // PhotoGridAdapter fills the grid itself.
                loadCoverBitmap(url);
                PhotoGridAdapter adapter = new PhotoGridAdapter(imgs, context);//创建适配器
                photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // 本地路径或是否url
                        String type = imgs.get(position).getType();
                        if (type != null && type.contains("video")) {
                            Intent intent = new Intent(context, VideoPlayAty.class);
                            intent.putExtra("video_url", imgs.get(position).getUrl());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, PhotoScanAty.class);// 这里要考虑大图浏览
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photoList", imgs);
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    }
                });
                // Four items form a 2x2 block with fixed column width. Any other count uses three
                // stretched columns, so 5 items fill one row of three and a row of two.
                if (adapter.getData().size() == 4) {
                    photoGrid.setNumColumns(2);
                    photoGrid.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photoGrid.setNumColumns(3);
                    photoGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photoGrid.setAdapter(adapter);
                photoGrid.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            }

        } else {
            // With no media, both the player area and the grid are hidden.
            hasMedia = false;
            videoLayout.setVisibility(View.GONE);
            photoGrid.setVisibility(View.GONE);
        }

        // 收藏
        collectTv.setText(moving.getFollowCount());//关注数
        // Only the string "1" marks the post as collected; null or any other value is treated as
        // not collected.
        final boolean isCollection = "1".equals(moving.getIsCollect());
        if (isCollection) {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    // WithIntrinsicBounds sizes the icon itself and replaces the one set by the
                    // theme block; other theme modes leave the icon unchanged.
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null, null, null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null, null, null);
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null, null, null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null, null, null);
                    break;
            }
            collectTv.setOnClickListener(new ShareClickListener(moving));
            collectTv.setTag(moving);
        }
        // Set after both branches, so this listener is the one that stays on the collect view in
        // either state; it reports ACTION_COLLECT.
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_COLLECT, moving);
                }
            }
        });
        // Applies the same "1" rule as collect, this time to the like state.
        final boolean isLike = "1".equals(moving.getIsLike());
        if (isLike) {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);
                    break;
                case 1:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null, null, null);
                    break;
            }
        } else {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                    break;
            }
            agreeTv.setOnClickListener(new ShareClickListener(moving));
            agreeTv.setTag(moving);
        }
        agreeTv.setText(moving.getLikeCount());

        // As with the collect view, this last listener is the one that is kept; it reports
        // ACTION_LIKE.
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_LIKE, moving);
                }
            }
        });
        // The share count is shown after a leading space.
        shareIv.setText(" " + moving.getShare_count());
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                break;
            case 1:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                break;
        }
        replyTv.setText(moving.getReplyCount());
        // Reports ACTION_REPLY with this post when a listener is set.
        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAction(ACTION_REPLY, moving);
                }

            }
        });


        // The reply list, the more-comments text and the divider are hidden for every post in this
        // adapter.
        replyList.setVisibility(View.GONE);
        moreCommentTv.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
        // A click listener makes the bottom bar clickable, so taps on its empty space are consumed
        // here and do nothing instead of reaching the views behind it.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    /**
     * Click handler for the share button. A user who is not logged in is sent to page 2 of the
     * main pager, and nothing else happens. Otherwise it builds the share URL from the post id and
     * takes the first media URL, or the video cover when that first item is a video.
     */
    class ShareClickListener implements View.OnClickListener {
        /**
         * The post whose data the click uses, fixed when the listener is created.
         */
        MovingSecondBean2 moving;

        public ShareClickListener(MovingSecondBean2 moving) {
            this.moving = moving;
        }

        @Override
        public void onClick(View v) {
            // One class serves several views, so it branches on the id of the clicked view.
            int viewId = v.getId();
            if (viewId == AppResources.Id.care_tv) {
            } else if (viewId == AppResources.Id.share_iv) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                String id = moving.getId();
                String url = transformUrl(id);
                if (moving.getImgs() != null && moving.getImgs().size() > 0) {
                    String mUurl = moving.getImgs().get(0).getUrl();
                    if (moving.getImgs().get(0).getType().contains("video")) {
                        mUurl = moving.getVideoImg();
                    }
                }
            }
        }

        /**
         * "0" and "1" each select one of two fixed target app packages, and any other value does
         * nothing. type must not be null, and context must be an Activity because of the cast.
         */
        private void shareToApp(String shareContent, String type) {
            if (type.equals("0")) {//分享到facebook
                ShareUtils.shareToApp((Activity) context, shareContent, "com.facebook.katana");
            } else if (type.equals("1")) {//分享到twitter
                ShareUtils.shareToApp((Activity) context, shareContent, "com.twitter.android");
            }
        }
    }

    /**
     * Returns the share link for a post id, as built by ShareUtils.
     */
    private String transformUrl(String id) {
        return ShareUtils.getShareUrl(id);
    }

    /**
     * Linear search by URL that returns the first matching index or -1; mUrl must not be null,
     * because equals is called on it.
     */
    private int indexOfVideoUrl(String mUrl) {
        for (int i = 0; i < videoBeans.size(); i++) {
            String url = videoBeans.get(i).getUrl();
            if (mUrl.equals(url))
                return i;
        }
        return -1;
    }

    /**
     * Worker that reads one frame from a video URL. The constructor fills the bean with the target
     * view and URL, so the worker adds only the bitmap.
     */
    class VideoFrameThread extends Thread {
        String url = "";
        ImageView imageView;
        VedioBean bean = new VedioBean();

        //构造函数
        public VideoFrameThread(String mUrl, ImageView imgView) {
            url = mUrl;

            imageView = imgView;
            bean.setImgIv(imageView);
            bean.setUrl(url);

        }

        /**
         * Runs off the main thread. It sets the URL as the data source with an empty header map,
         * reads a representative frame, and releases the retriever in finally whether or not that
         * worked. Any failure leaves bitmap null.
         */
        public void run() {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Logger.debug("mUurl = " + url);
            try {
                Map<String, String> headers = new HashMap<String, String>();
                retriever.setDataSource(url, headers);
                Logger.debug("retriever 01 = " + retriever);
                bitmap = retriever.getFrameAtTime();
                Logger.debug("bitmap 01 = " + bitmap);

            } catch (IllegalArgumentException e) {

            } catch (RuntimeException ex) {

            } finally {
                // On newer platform levels release can throw IOException, so both that and runtime
                // errors are caught and ignored.
                try {
                    retriever.release();
                } catch (RuntimeException | IOException ex) {

                }
            }

            int kind = MediaStore.Images.Thumbnails.MINI_KIND;
            Logger.debug("kind 01 = " + kind);
            Logger.debug("bitmap 01 = " + bitmap);
            // A frame is shrunk to 200x160 by scaling and center cropping, and
            // OPTIONS_RECYCLE_INPUT frees the full-size frame. The bean then goes to videoHandler
            // for drawing on the main thread.
            if (bitmap != null) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                Message msg = videoHandler.obtainMessage();
                bean.setBitmap(bitmap);
                msg.obj = bean;
                videoHandler.sendMessage(msg);
            }
            // Runs even when no frame was read, so a failed read sets coverBitmap to null.
            coverBitmap = bitmap;

        }
    }

    /**
     * Returns the value last set by a player callback.
     */
    public Boolean isVideoPlaying() {
        return videoPlaying;
    }

    public List<MovingSecondBean2> getMovingList() {
        return movingList;
    }

    /**
     * Read fresh on each call, and convert calls it on every bind, so a theme change shows up on
     * rows bound afterwards.
     */
    public int getThemeMode() {
        return ThemeUtils.getThemeMode();
    }

    public Boolean hasMedia() {
        return hasMedia;
    }

    public Context getContext() {
        return context;
    }

    /**
     * imageView is hidden, and videoIv is shown while the player is set up, then hidden again at
     * the end. The back button, auto rotation and size-based auto fullscreen are turned off. The
     * shared builder then applies videoThumb, the URL, caching while playing, looping and the
     * position, and build attaches it all to detailPlayer.
     */
    public void setupVideoPlayer(String url, int position, StandardGSYVideoPlayer detailPlayer, ImageView imageView, ImageView videoIv, RelativeLayout videoLayout) {
        imageView.setVisibility(View.GONE);
        videoIv.setVisibility(View.VISIBLE);
        detailPlayer.setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.initUIState();
        detailPlayer.setRotateViewAuto(false);
        detailPlayer.setAutoFullWithSize(false);
        detailPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        videoBuilder.setIsTouchWiget(false)
                .setThumbImageView(videoThumb)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag("MainMovingAdpNew")
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position)
                .setReleaseWhenLossAudio(false)

                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String currentCache, Object... objects) {
                        super.onPrepared(currentCache, objects);
                        // Sound is turned on once the video is ready, and the shared playing flag
                        // is set.
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlaying = true;
                        // The first extra passed to onPrepared is cast to String for the title,
                        // so a non-String there throws ClassCastException.
                        detailPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Mutes again and clears the shared flag when playback ends.
                        GSYVideoManager.instance().setNeedMute(true);
                        videoPlaying = false;

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        // Mutes only once the player is no longer in fullscreen.
                        if (!detailPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                }).build(detailPlayer);

        //全屏
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playFullscreen(detailPlayer);
            }
        });
        videoIv.setVisibility(View.GONE);
    }

    /**
     * Opens the player in a fullscreen window using the adapter's context, passing true for both
     * bar flags.
     */
    private void playFullscreen(StandardGSYVideoPlayer detailPlayer) {
//開始全屏播放
        detailPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Each call runs on a new thread. The response body is decoded into coverBitmap, and the
     * stream and connection are closed in finally. Network errors are printed and leave
     * coverBitmap unchanged, while a body that cannot be decoded sets it to null.
     */
    public void loadCoverBitmap(final String url) {
        new Thread(new Runnable() {
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // Needed because the catch above only prints, which leaves the URL null when it is
                // malformed.
                if (myFileUrl == null) {
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    coverBitmap = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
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
     * Replaces only movingList; the base adapter keeps the list it was constructed with.
     */
    public void setMovingList(List<MovingSecondBean2> list) {
        movingList = list;
    }

    /**
     * A null listener is allowed, because each action click checks for null before calling it.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * A null listener is allowed, because the shield click checks for null first.
     */
    public void setShieldListener(ShieldListener listener) {
        this.shieldListener = listener;
    }

    public void setHasMedia(Boolean mHasMedia) {
        hasMedia = mHasMedia;
    }

    /**
     * Handlers read this field when they run, so the new context also applies to rows that are
     * already bound.
     */
    public void setContext(Context c) {
        this.context = c;
    }

    private ActionListener actionListener;
    private ReplyListener replyListener;

    /**
     * Receives a post, one of its replies and a delete flag.
     */
    public interface ReplyListener {
        /**
         * 回复列表点击回调
         */
        void onReply(MovingSecondBean2 item, MovingReplyBean replier, boolean delete);
    }

    /**
     * The adapter calls it with action 9 and the author's user id.
     */
    public interface ShieldListener {
        /**
         * 屏蔽回调
         *
         * @param action 动作
         * @param userid 用户id
         */
        void onShield(int action, String userid);
    }

    /**
     * The adapter sends 1, 2, 3, 4, 5, 20 and 21 as action codes, each with the post of the
     * clicked row.
     */
    public interface ActionListener {
        /**
         * 操作回调
         *
         * @param action 动作 {@link #ACTION_CARE}/{@link #ACTION_COLLECT}
         * @param item   动态数据
         */
        void onAction(int action, MovingSecondBean2 item);
    }
}
