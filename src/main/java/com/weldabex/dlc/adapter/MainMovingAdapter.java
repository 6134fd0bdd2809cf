/*
 * Binds a list of MovingSecondBean2 posts to RecyclerView rows inflated from item_moving2. Each
 * row shows an avatar, nickname, relative time, text, tag chips and address, then either one
 * looping inline video or a grid of media, followed by collect, like, reply, share and report
 * controls. onCreateViewHolder copies the adapter's current listeners into each ViewHolder, and
 * bind refills every view and turns taps into MovingActionListener callbacks that carry an action
 * code and the item. For a lone video, a VideoThumbnailThread grabs a frame and posts it through
 * the handler, while playVideo configures the shared option builder. The static fields (context,
 * videoFlag, isPlaying, thumbImageView, videoBeans, the builder) are shared by all instances.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.VedioBean;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;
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

import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.PhotoGridAdapter;
import unnamed.ReplySpanBuilder;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class MainMovingAdapter extends RecyclerView.Adapter<MainMovingAdapter.ViewHolder> {
    public static final String TAG = "MainMovingAdapter";
    /**
     * Compared as the receiver of equals against getIsCollect and getIsLike, so any other value,
     * including null, counts as not set.
     */
    private static final String TRUE_FLAG = "1";//true

    /**
     * Matches the value 1 returned by ThemeUtils.getThemeMode. Mode 0 is handled by a literal case
     * 0, and any other mode falls through every theme switch, leaving the layout's own styling.
     */
    private static final int THEME_DAY = 1;
    /**
     * Action codes sent to MovingActionListener.onMovingAction are wired in bind: collect sends
     * TYPE_SHARE, like sends TYPE_ACTION_PIC, the avatar sends TYPE_ACTION_VIDEO, reply sends
     * TYPE_ACTION_USER and report sends REQUEST_REPLY.
     */
    private static final int TYPE_SHARE = 2;
    private static final int TYPE_ACTION_PIC = 3;
    private static final int TYPE_ACTION_VIDEO = 4;
    private static final int TYPE_ACTION_USER = 5;
    private static final int REQUEST_REPLY = 20;

    private static final int TYPE_COLLECT = 7;

    private static final int TYPE_LIKE = 9;

    /**
     * One option builder shared by every adapter and row. Each constructor call replaces it, and
     * playVideo reconfigures it for each video row before building onto that row's player.
     */
    public static GSYVideoOptionBuilder videoPlayer;

    public static final int REQUEST_PHOTO = 21;
    public static final int REQUEST_VIDEO = 210;

    /**
     * Static, so the last constructor or setContext call decides the context used by every
     * instance, by startFullscreen and by the handler when it loads thumbnails.
     */
    private static Context context;
    private int theme;
    private ReplyListener replyListener;
    private ShareListener shareListener;
    /**
     * Replaced with a fresh ImageView each time a single-video row is bound. playVideo hands this
     * static field to the option builder, so the builder gets the view created for the most
     * recently bound video row.
     */
    private static ImageView thumbImageView;
    /**
     * Filled only by the handler, which keeps only the most recently delivered video thumbnail,
     * and indexOfUrl searches it.
     */
    private static List<VedioBean> videoBeans = new ArrayList<>();

    /**
     * Read by each row's root click listener at tap time rather than copied into the holder, so it
     * may be set after rows exist, but it must be set before any row is tapped.
     */
    private ItemClickListener itemClickListener;
    private final LayoutInflater inflater;
    /**
     * Must be non-null before RecyclerView calls getItemCount. It is kept by reference, so outside
     * edits to the list appear on the next bind.
     */
    private List<MovingSecondBean2> movingList = null;
    /**
     * Static and overwritten by each bind: true when the bound item has any media and false
     * otherwise. It therefore reflects the most recently bound row, not a particular one.
     */
    public static Boolean videoFlag = false;
    /**
     * Written from background threads by loadThumbnail and VideoThumbnailThread, so it holds
     * whichever decode finished last.
     */
    private Bitmap thumbBitmap;
    /**
     * Updated only by the player callbacks: true after onPrepared and false after onAutoComplete.
     */
    public static Boolean isPlaying = false;
    private ReplySpanBuilder imageLoader;
    private AlternatingLabelAdapter tagListAdapter;
    private ArrayList<String> tagList;

    /**
     * Copied into each ViewHolder when it is created, so changing it later affects only rows
     * created afterwards.
     */
    private MovingActionListener movingActionListener;


    /**
     * Like setMovingActionListener and setShareListener, this reaches only holders created after
     * the call, because onCreateViewHolder copies the value into each ViewHolder.
     */
    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }


    /**
     * Replaces the shared static context for every adapter instance. The inflater keeps the
     * context it was built from in the constructor.
     */
    public void setContext(Context context) {
        MainMovingAdapter.context = context;
    }

    public interface ReplyListener {
        void onReply(int type, String content);
    }

    public void setVideoFlag(Boolean videoFlag) {
        this.videoFlag = videoFlag;
    }

    /**
     * Resets the shared static option builder and context for all instances. The ReplySpanBuilder
     * and the inflater are per instance.
     */
    public MainMovingAdapter(List<MovingSecondBean2> movingList, Context context) {
        super();
        this.movingList = movingList;
        this.context = context;
        imageLoader = new ReplySpanBuilder();
        videoPlayer = new GSYVideoOptionBuilder();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return movingList.size();
    }

    public Boolean getIsPlaying() {
        return isPlaying;
    }

    public List<MovingSecondBean2> getMovingList() {
        return movingList;
    }

    public Boolean getVideoFlag() {
        return videoFlag;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the shared context and the holder itself. The click closures set up in bind
        // capture this position, so a row reports the position from its latest bind.
        holder.bind(context, movingList.get(position), holder, position);
    }

    @NonNull
    @Override
    public MainMovingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final View convertView = inflater.inflate(AppResources.Layout.item_moving2, parent, false);
        // The three listener fields are read now. Set them before the RecyclerView creates its
        // first rows, or those rows keep nulls and their taps are ignored.
        return new ViewHolder(context, convertView, movingActionListener, replyListener, shareListener);
    }

    /**
     * An inner class, so bind can reach the adapter's itemClickListener, handler and
     * loadThumbnail. Views are looked up once here and reused across binds of recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView reportIv;
        private final TextView nickNameTv;
        private final TextView timeTv;
        private final TextView contentTv;
        private final RelativeLayout videoLayout;
        private final ImageView videoIv;
        private final NoScrollGridView photoGrid;
        private final TextView collectTv;
        private final TextView agreeTv;
        private final TextView replyTv;
        private final TextView shareTv;
        private RoundSimpleImageView headImg;
        private ImageView videoImg;
        private Bitmap thumbBitmap;
        private final LinearLayout bottomLayout;

        private final TextView addressTv;
        private final RecyclerView labelRv;
        /**
         * Rebuilt from scratch on every bind.
         */
        private ArrayList<String> tagList;
        private AlternatingLabelAdapter tagListAdapter;
        private final View bottomDivider;

        private final LinearLayout rootView;
        private MovingActionListener movingActionListener;
        private ReplyListener replyListener;
        private ShareListener shareListener;

        private TextView tagTv;
        private ReplySpanBuilder imageLoader;
        /**
         * This row's player view. It shadows the adapter's static option builder of the same name,
         * and bind passes this one to playVideo.
         */
        private StandardGSYVideoPlayer videoPlayer;

        /**
         * Theme colors and the divider are applied once per holder. bind later resets only the
         * compound drawables, so text colors set here stay for the life of the holder.
         */
        public ViewHolder(Context context, View convertView, MovingActionListener movingActionListener, ReplyListener replyListener, ShareListener shareListener) {
            super(convertView);
            this.movingActionListener = movingActionListener;
            this.replyListener = replyListener;
            this.shareListener = shareListener;

            videoImg = convertView.findViewById(AppResources.Id.video_dataiv);
            videoPlayer = convertView.findViewById(AppResources.Id.video_player);
            headImg = (RoundSimpleImageView) convertView.findViewById(AppResources.Id.head_img);
            nickNameTv = (TextView) convertView.findViewById(AppResources.Id.nice_name_tv);
            reportIv = (ImageView) convertView.findViewById(AppResources.Id.report_iv);
            timeTv = (TextView) convertView.findViewById(AppResources.Id.time_tv);
            contentTv = (TextView) convertView.findViewById(AppResources.Id.moving_content_tv);
            videoLayout = (RelativeLayout) convertView.findViewById(AppResources.Id.video_layout);
            videoIv = (ImageView) convertView.findViewById(AppResources.Id.video_iv);
            photoGrid = (NoScrollGridView) convertView.findViewById(AppResources.Id.photo_sgv);
            collectTv = (TextView) convertView.findViewById(AppResources.Id.collect_tv);
            agreeTv = (TextView) convertView.findViewById(AppResources.Id.agree_tv);
            replyTv = (TextView) convertView.findViewById(AppResources.Id.reply_tv);
            shareTv = (TextView) convertView.findViewById(AppResources.Id.share_iv);
            bottomLayout = (LinearLayout) convertView.findViewById(AppResources.Id.bottom_all_layout);
            bottomDivider = convertView.findViewById(AppResources.Id.bottom_splite_line_view);

            addressTv =  convertView.findViewById(AppResources.Id.tv_address);
            labelRv = convertView.findViewById(AppResources.Id.labelRv);
            rootView = convertView.findViewById(AppResources.Id.ll_rootView);
            // Mode 0 uses color_ce text with drawables ending in 1, and THEME_DAY uses color_2e
            // text with drawables ending in 2. Any other mode keeps the layout's own styling.
            int theme = ThemeUtils.getThemeMode();
            switch (theme) {
                case 0:
                    rootView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.transparent)));
                    nickNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                    contentTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                    collectTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                    // setCompoundDrawables draws with the drawable's current bounds, unlike the
                    // IntrinsicBounds variant that bind uses for the same views.
                    collectTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null,
                            null, null);
                    agreeTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                    agreeTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                    replyTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                    replyTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                    shareTv.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
                    shareTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                    reportIv.setImageResource(AppResources.Drawable2.icon_report_s1);
                    bottomDivider.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    bottomDivider.setVisibility(View.VISIBLE);
                    break;
                case THEME_DAY:
                    rootView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(AppResources.Color2.transparent)));
                    nickNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    contentTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    collectTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    collectTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null,
                            null, null);
                    agreeTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    agreeTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                    replyTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    replyTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                    shareTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    shareTv.setCompoundDrawables(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                    reportIv.setImageResource(AppResources.Drawable2.icon_report_s2);
                    bottomDivider.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_ce));
                    bottomDivider.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Rewrites every view the row shows, because holders are recycled. Each media branch sets
         * the visibility of both video and grid, so nothing from a previous item lingers. When
         * called from onBindViewHolder, holder is this same ViewHolder.
         */
        public void bind(Context context, MovingSecondBean2 movingInfo, ViewHolder holder, int position) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener is the adapter's field, read at tap time. position is the
                    // value captured at bind, which can go stale after inserts or removals that do
                    // not rebind this row.
                    itemClickListener.onItemClick(v, position);
                }
            });
            // ShareClickListener acts only when the clicked view's id is share_iv, the id shareTv
            // was looked up with.
            shareTv.setOnClickListener(new ShareClickListener(movingInfo, context));

            // Chips list: the car model first when non-empty, then each comma-separated piece of
            // getTag. For example, car model "A1" with tag "red,,fast" gives ["A1", "red", "",
            // "fast"], because split keeps inner empty strings, while "x," gives just ["x"] since
            // trailing empties are dropped. getCarModel and getTag must both be non-null.
            tagList = new ArrayList<>();
            String tag = movingInfo.getTag();
            if (!movingInfo.getCarModel().isEmpty()){
                tagList.add(movingInfo.getCarModel());
            }


            if(tag.contains(",")){
                String[] tags = tag.split(",");
                tagList.addAll(Arrays.asList(tags));
            }else if(!tag.isEmpty()){
                tagList.add(tag);
            }

            // With no chips the list is hidden and its previous adapter is left in place.
            // Otherwise a new horizontal adapter is created on every bind, receiving the holder's
            // copy of replyListener.
            if (tagList.size() < 1){
                labelRv.setVisibility(View.GONE);
            }else {
                labelRv.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                labelRv.setLayoutManager(layoutManager);
                tagListAdapter = new AlternatingLabelAdapter(tagList, context, replyListener);
                labelRv.setAdapter(tagListAdapter);
            }

            // Hidden first, so a row reused from an item that had an address does not keep showing
            // it. Both null and "" count as no address.
            addressTv.setVisibility(View.GONE);
            if (movingInfo.getAddr()!=null&&!movingInfo.getAddr().equals("")){
                addressTv.setVisibility(View.VISIBLE);
                // Three candidate colors are passed, and ThemeUtils decides which one applies.
                ThemeUtils.setThemeTextColor(
                        addressTv,
                        context.getResources().getColor(AppResources.Color2.moving_reply_commit),
                        context.getResources().getColor(AppResources.Color2.moving_reply_commit_blue),
                        context.getResources().getColor(AppResources.Color2.moving_reply_commit_pink_1)
                );
                addressTv.setText(movingInfo.getAddr());
            }
            GlideImageLoader glideImageLoader2 = new GlideImageLoader();
            glideImageLoader2.loadObjectTransformedAvatar(context, movingInfo.getCover(), headImg);
            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (movingActionListener != null) {
                        movingActionListener.onMovingAction(TYPE_ACTION_VIDEO, movingInfo);
                    }
                }
            });
            Logger.debug("userId = " + movingInfo.getUserid() + " userName = " + movingInfo.getNickname());
            nickNameTv.setText(movingInfo.getNickname());
            String updateTime = movingInfo.getUpdatetime();
            // Picks the time text from h: when h is 0, minutes are shown instead; when h is 24 or
            // more, the formatted date is shown; any other value shows h plus hour_time_ago. For
            // example, h = 5 gives "5" followed by hour_time_ago.
            int h = AndroidUtils.hoursSinceDate(updateTime);
            if (h == 0) {
                int m = AndroidUtils.minutesSinceDate(updateTime);
                if (m == 0) {
                    // A zero-minute age is shown as 1, so the text never reads 0.
                    timeTv.setText("1" + context.getString(AppResources.StringIds.before_min));
                } else {
                    timeTv.setText(m + context.getString(AppResources.StringIds.before_min));
                }
            } else if (h >= 24) {
                timeTv.setText(AndroidUtils.formatDateFromString(updateTime));
            } else {
                timeTv.setText(h + context.getString(AppResources.StringIds.hour_time_ago));
            }
            reportIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (movingActionListener != null) {
                        movingActionListener.onMovingAction(REQUEST_REPLY, movingInfo);
                    }
                }
            });
            contentTv.setText(movingInfo.getContent());
            // Shows the toast and copies the whole post text. Returning false leaves the long
            // press unconsumed, so other long-press handling on the view can still run.
            contentTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ToastUtils.show(context.getString(AppResources.StringIds.copy_success_hint));
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                     //将文本内容放到系统剪贴板里。
                    cmb.setPrimaryClip(ClipData.newPlainText("text", movingInfo.getContent()));
                    return false;
                }
            });

            // Three layouts. Exactly one item whose type contains "video" plays inline; any other
            // non-empty list uses the grid; a null or empty list hides both. For a single item,
            // its getType must be non-null.
            final ArrayList<MovingImgBean> imgs = movingInfo.getImgs();
            if (imgs != null && imgs.size() != 0) {
                videoFlag = true;
                if (imgs.size() == 1 && imgs.get(0).getType().contains("video")) {
                    final String url = imgs.get(0).getUrl();
                    if (!StringUtil.isStringNull(url)) {
                        indexOfUrl(url);
                        //获取视频首帧
                        thumbImageView = new ImageView(context);
                        new VideoThumbnailThread(url, thumbImageView).start();
                        GlideImageLoader glideImageLoader = new GlideImageLoader();
                        glideImageLoader.loadObjectLoginLogo(context, movingInfo.getVideoImg(), thumbImageView);
                    } else {
                        // Even without a URL, a fresh view is made, so the builder is never handed
                        // the view built for a previously bound row.
                        thumbImageView = new ImageView(context);
                    }

                    new ArrayList<>();

                    videoFlag = true;
                    // getAdapterPosition becomes the builder's play position and is -1 if the
                    // holder is no longer in the adapter. videoImg goes in as playVideo's
                    // thumbImageView parameter, which playVideo hides.
                    playVideo(url, holder.getAdapterPosition(), videoPlayer, videoImg, videoIv, videoLayout);
                    videoLayout.setVisibility(View.VISIBLE);
                    photoGrid.setVisibility(View.GONE);
                } else {
                    // Fetches the first item's image into thumbBitmap on a background thread. The
                    // grid set up below does not wait for it.
                    loadThumbnail(imgs.get(0).getUrl());

                    PhotoGridAdapter adapter = new PhotoGridAdapter(imgs, context);
                    // position here is the grid cell index, shadowing the row position. Video
                    // cells open VideoPlayAty with that cell's URL; all others open PhotoScanAty
                    // with the whole list and the index, which requires MovingImgBean to be
                    // Serializable for the bundle.
                    photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String type = imgs.get(position).getType();
                            if (type != null && type.contains("video")) {
                                Intent it = new Intent(context, VideoPlayAty.class);
                                it.putExtra("video_url", imgs.get(position).getUrl());
                                context.startActivity(it);
                            } else {
                                Intent intent = new Intent(context, PhotoScanAty.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("photoList", (ArrayList) imgs);
                                bundle.putInt("position", position);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Four items use a 2 by 2 grid without stretching. Every other count uses
                    // three stretched columns; for example, 5 items fill a row of 3 and a row of
                    // 2.
                    if (adapter.getImgList().size() == 4) {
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
            } else {//图片为空
                // No media: both containers are hidden and the shared videoFlag is cleared.
                videoFlag = false;
                videoLayout.setVisibility(View.GONE);
                photoGrid.setVisibility(View.GONE);
            }
            collectTv.setText(movingInfo.getFollowCount());

            // Shows the active collect icon only when getIsCollect equals "1". The drawable set
            // follows the theme mode, as in the constructor.
            if (TRUE_FLAG.equals(movingInfo.getIsCollect())) {
                int theme = ThemeUtils.getThemeMode();
                switch (theme) {
                    case 0:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active1), null,
                                null, null);
                        break;
                    case THEME_DAY:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection_active2), null,
                                null, null);
                        break;
                }
            } else {
                int theme = ThemeUtils.getThemeMode();
                switch (theme) {
                    case 0:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection1), null,
                                null, null);
                        break;
                    case THEME_DAY:
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_collection2), null,
                                null, null);
                        break;
                }

                collectTv.setOnClickListener(new ShareClickListener(movingInfo, context));
                collectTv.setTag(movingInfo);
            }
            // Set after the branch above, so this is the listener collectTv keeps for every item.
            // It reports TYPE_SHARE with the bound item.
            collectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (movingActionListener != null) {
                        movingActionListener.onMovingAction(TYPE_SHARE, movingInfo);
                    }
                }
            });

            // Shows the active like icon only when getIsLike equals "1", picking the drawable by
            // theme mode.
            if (TRUE_FLAG.equals(movingInfo.getIsLike())) {
                int theme = ThemeUtils.getThemeMode();
                switch (theme) {
                    case 0:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null
                                , null, null);

                        break;
                    case THEME_DAY:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2), null
                                , null, null);
                        break;
                }
            } else {
                int theme = ThemeUtils.getThemeMode();
                switch (theme) {
                    case 0:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1), null, null
                                , null);
                        break;
                    case THEME_DAY:
                        agreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_praise2), null, null
                                , null);
                        break;
                }
                agreeTv.setOnClickListener(new ShareClickListener(movingInfo, context));
                agreeTv.setTag(movingInfo);
            }
            agreeTv.setText(movingInfo.getLikeCount());
            // Set after the branch above, so this is the listener agreeTv keeps for every item. It
            // reports TYPE_ACTION_PIC with the bound item.
            agreeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (movingActionListener != null) {
                        movingActionListener.onMovingAction(TYPE_ACTION_PIC, movingInfo);
                    }
                }
            });
            // String concatenation accepts any count type; a null count shows as " null".
            shareTv.setText(" " + movingInfo.getShare_count());
            // Redrawn with intrinsic bounds on every bind, so these icons track the current theme
            // mode even in holders built under another mode.
            switch (ThemeUtils.getThemeMode()) {
                case THEME_DAY:
                    replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment2), null, null, null);
                    shareTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share2), null, null, null);
                    break;
                case 0:
                    replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_comment1), null, null, null);
                    shareTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(AppResources.Drawable2.dynamic_share1), null, null, null);
                    break;
            }
            replyTv.setText(movingInfo.getReplyCount());
            replyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (movingActionListener != null) {
                        movingActionListener.onMovingAction(TYPE_ACTION_USER, movingInfo);
                    }
                }
            });


            // An empty listener still makes the bottom bar clickable. Taps that land on the bar
            // between its buttons are consumed there and do not trigger rootView's item click.
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * actionWhat is one of the codes wired in bind. movingBean is the item that was bound when the
     * listener was attached.
     */
    public interface MovingActionListener {
        void onMovingAction(int actionWhat, MovingSecondBean2 movingBean);
    }

    /**
     * Starts a new thread on each call and decodes the image at url into the adapter's
     * thumbBitmap. A malformed URL returns early, and a network exception is printed and leaves
     * thumbBitmap unchanged. A stream that BitmapFactory cannot decode sets thumbBitmap to null.
     */
    public void loadThumbnail(final String url) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                if (myFileUrl == null)
                    return;
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    thumbBitmap = BitmapFactory.decodeStream(is);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream and the connection are checked for null because the failure may
                    // come before either exists. The stream is closed before the connection is
                    // disconnected.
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
     * Replaces only the list reference. The caller must then notify the adapter so RecyclerView
     * re-reads the count and rows.
     */
    public void setMovingList(List<MovingSecondBean2> movingList) {
        this.movingList = movingList;
    }

    public void setMovingActionListener(MovingActionListener movingActionListener) {
        this.movingActionListener = movingActionListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface ShareListener {
        void onShare(MovingSecondBean2 movingBean, MovingReplyBean replyBean, boolean shareSync);
    }

    /**
     * A static nested class, so it holds its own bean and context captured at bind rather than
     * reading the adapter's fields.
     */
    static class ShareClickListener implements View.OnClickListener {
        MovingSecondBean2 movingBean;
        Context context;

        public ShareClickListener(MovingSecondBean2 movingBean, Context context) {
            this.movingBean = movingBean;
            this.context = context;
        }

        private static String formatText(String text) {
            return ShareUtils.getShareUrl(text);
        }


        /**
         * "0" and "1" each select one of two package names passed to ShareUtils.shareToApp, and
         * any other value does nothing. context must be an Activity, or the cast throws
         * ClassCastException.
         */
        private void openShareApp(String content, String appName) {
            if (appName.equals("0")) {
                ShareUtils.shareToApp((Activity) context, content, "com.facebook.katana");
            } else if (appName.equals("1")) {
                ShareUtils.shareToApp((Activity) context, content, "com.twitter.android");
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Acts only when the view id is share_iv and not care_tv.
            if (id != AppResources.Id.care_tv && id == AppResources.Id.share_iv) {
                // When the "logined" preference is false or absent, the main pager switches to
                // page index 2 and the click stops.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                formatText(movingBean.getId());
                // For a logged-in user with media, the share URL is the first item's URL, or
                // getVideoImg when that first item's type contains "video".
                if (movingBean.getImgs() != null && movingBean.getImgs().size() > 0) {
                    String shareUrl = movingBean.getImgs().get(0).getUrl();
                    if (movingBean.getImgs().get(0).getType().contains("video")) {
                        shareUrl = movingBean.getVideoImg();
                    }
                }
            }
        }
    }


    /**
     * An inner class, so run can use the adapter's handler and thumbBitmap. The VedioBean built in
     * the constructor pairs the URL with the target view and is delivered to the handler as
     * msg.obj.
     */
    class VideoThumbnailThread extends Thread {
        String url = "";
        VedioBean videoBean = new VedioBean();
        ImageView thumbImageView;

        public VideoThumbnailThread(String url, ImageView thumbImageView) {
            this.url = url;
            this.thumbImageView = thumbImageView;
            videoBean.setImgIv(thumbImageView);
            videoBean.setUrl(url);
        }

        @Override
        public void run() {
            String mUurl = url;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            Logger.debug("mUurl = " + mUurl);
            try {
                // The header-map overload of setDataSource is the one that takes a network URL; an
                // empty map sends no extra headers.
                retriever.setDataSource(mUurl, new HashMap<String, String>());
                Logger.debug("retriever 01 = " + retriever);
                // 获取第一帧图像的bitmap对象
                bitmap = retriever.getFrameAtTime();
                Logger.debug("bitmap 01 = " + bitmap);
            } catch (IllegalArgumentException e) {
                // no frame available, bitmap stays null
            } catch (RuntimeException e) {
                // no frame available, bitmap stays null
            } finally {
                // Runs in finally, so the retriever is released even when reading fails. Its own
                // failures are ignored so they cannot replace the result.
                try {
                    retriever.release();
                } catch (RuntimeException | IOException e) {
                    // Ignore failures while cleaning up.
                }
            }
            int kind = 1;
            Logger.debug("kind 01 = " + kind);
            Logger.debug("bitmap 01 = " + bitmap);
            if (bitmap != null) {
                // Scales and center-crops the frame to 200 by 160. OPTIONS_RECYCLE_INPUT recycles
                // the full-size frame, so only the thumbnail remains.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

                // A message is sent only when a frame was found, so the handler never receives a
                // null bitmap from this thread.
                Message msg = handler.obtainMessage();
                videoBean.setBitmap(bitmap);
                msg.obj = videoBean;
                handler.sendMessage(msg);
            }
            // Assigned even when null, so a failed frame grab clears the last value.
            thumbBitmap = bitmap;
        }
    }

    /**
     * The no-argument Handler runs on the looper of the thread that built the adapter, which must
     * have one. It re-encodes the thumbnail as PNG (the quality argument is ignored for PNG),
     * loads the bytes into the bean's view, and then keeps only this bean in videoBeans. Any
     * exception is swallowed and leaves videoBeans unchanged.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                VedioBean vBean = (VedioBean) msg.obj;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                vBean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bytes1 = bos.toByteArray();


                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.loadObjectLoginLogo(context, bytes1, vBean.getImgIv());
                videoBeans.clear();
                videoBeans.add(vBean);
            } catch (Exception e) {
            }
        }
    };

    /**
     * 循环播放
     *
     * @param imgUrl      视频地址
     * @param currentPosition
     */
    public static void playVideo(final String imgUrl, final int currentPosition, final StandardGSYVideoPlayer videoPlayer, final ImageView thumbImageView, final ImageView videoIv, final RelativeLayout rl_root) {
        // thumbImageView here is the row's videoImg, which is hidden. The builder instead receives
        // the static thumbImageView created during bind.
        thumbImageView.setVisibility(View.GONE);
        videoIv.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Called before build, so a recycled player starts from its initial UI state before the
        // new options are applied.
        videoPlayer.initUIState();
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);

        // Together, setPlayTag(TAG) and setPlayPosition tie the playing video to this list row for
        // the player manager. setLooping repeats the video, and build applies every option to this
        // row's player.
        MainMovingAdapter.videoPlayer
                .setIsTouchWiget(false)
                .setThumbImageView(MainMovingAdapter.thumbImageView)
                .setUrl(imgUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLooping(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(currentPosition)
                .setReleaseWhenLossAudio(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The mute flag follows playback: unmuted when prepared, muted
                        // when stopped, and muted on leaving fullscreen unless still fullscreen.
                        GSYVideoManager.instance().setNeedMute(false); //视频播放
                        isPlaying = true;
                        // objects[0] must be a String; an empty array or another type throws here.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        GSYVideoManager.instance().setNeedMute(true); //视频暂停播放
                        isPlaying = false; //播放器变化为暂停
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Mutes only when the player is no longer fullscreen after leaving it.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                }).build(videoPlayer);

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the shared static context; the two true flags ask the player to hide the
                // action bar and the status bar while fullscreen.
                startFullscreen(videoPlayer);
            }
        });

        // videoIv is shown at the start and hidden here, so it is always hidden once playVideo
        // returns.
        videoIv.setVisibility(View.GONE);
    }

    private static void startFullscreen(StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Linear search by equals that returns the index of the first bean with this URL, or -1 if
     * none matches. Because videoBeans holds at most one bean, the result is 0 or -1. url must be
     * non-null.
     */
    private static int indexOfUrl(String url) {
        for (int i = 0; i < videoBeans.size(); i++) {
            if (url.equals(videoBeans.get(i).getUrl())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the current mode from ThemeUtils on each call; it does not return the instance's theme
     * field.
     */
    public static int getTheme() {
        return ThemeUtils.getThemeMode();
    }
}
