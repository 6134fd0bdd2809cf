/*
 * Binds a feed of posts and votes into two row layouts, choosing the layout by each item's view
 * type. convert sends each row to bindMovingItem or bindVoteItem, which fill the views, apply the
 * current theme's colours and icons, and wire taps to the listeners given through the setters. For
 * a post holding a single video, a VideoThumbThread grabs a frame off the main thread and hands it
 * to thumbHandler, which shows it and caches it in videoBeans by URL. The fields videoThumb,
 * hasImgs, tags, tagAdapter and replyCount are overwritten on every bind, so they describe the
 * most recently bound row, not the whole list. A tap does nothing while its listener is still
 * null.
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
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import jp.shts.android.library.TriangleLabelView;

import unnamed.AndroidUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.DeviceUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.MovingListItem;
import unnamed.PhotoGridAdapter;
import unnamed.ReplySpanBuilder;
import unnamed.ShareUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

/**
 * Each row's layout is picked by its MovingListItem item type, using the two registrations made in
 * the constructor.
 */
public class MainMovingMultiAdp extends BaseMultiItemQuickAdapter<MovingListItem, BaseViewHolder> {
    public static final String PLAY_TAG = "MainMovingAdp";
    /**
     * Set while binding each post: true when the post has any media, false when it has none. It
     * tracks the last bound row only.
     */
    public Boolean hasImgs = false;
    /**
     * Set to true in the player's onPrepared callback and back to false in onAutoComplete.
     */
    public Boolean videoPlaying = false;
    private final String enabledFlag = "1";
    /**
     * Action codes sent as the first argument of ItemActionListener.onItemAction so the listener
     * can tell which control was tapped. The friend icon sends the literal 21, and the shield
     * button sends 9 through UserActionListener instead.
     */
    private final int actionFollow = 1;
    private final int actionCollect = 2;
    private final int actionLike = 3;
    private final int actionAvatar = 4;
    private final int actionReply = 5;
    private final int actionMoreReply = 7;
    private final int actionExtend = 20;
    private final int actionAddress = 9;
    /**
     * Holds the reply count of the post bound last; it is used to build the more-comments text.
     */
    private int replyCount;
    /**
     * Rebuilt from the post's tag string on every bind, then handed to a new LabelListAdapter.
     */
    private ArrayList<String> tags;
    private LabelListAdapter tagAdapter;
    private List<MovingListItem> items = null;
    /**
     * Thumbnail results from VideoThumbThread, at most one entry per video URL, because
     * thumbHandler replaces an existing entry instead of adding a second.
     */
    private List<VedioBean> videoBeans = new ArrayList();
    private Context context;
    private ReplySpanBuilder userManager;
    /**
     * Written from background threads by both VideoThumbThread and fetchBitmapAsync, so it holds
     * whichever write happened last, including null.
     */
    private Bitmap fetchedBitmap;
    GSYVideoOptionBuilder videoBuilder;
    private ItemActionListener actionListener;
    private ReplyListener replyListener;
    private UserActionListener userListener;
    private ImageView videoThumb;
    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates the adapter. Frames posted by VideoThumbThread are handled on that thread,
     * where touching views is allowed.
     */
    Handler thumbHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {

                // VideoThumbThread is the only sender and it posts only when it has a non-null
                // bitmap, so obj is a VedioBean carrying a frame, its target view and its URL.
                VedioBean vedioBean = (VedioBean) msg.obj;
                // The frame is turned into PNG bytes, which are lossless, so GlideImageLoader can
                // load it from a byte array into the bean's view.
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                vedioBean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, bs);
                byte[] anImageVar = bs.toByteArray();
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.loadObjectLoginLogo(context, anImageVar, vedioBean.getImgIv());
                // Keyed by URL: rebinding the same video replaces its cached bean rather than
                // appending a duplicate.
                int existing = indexOfVideo(vedioBean.getUrl());
                if (existing >= 0) {
                    videoBeans.set(existing, vedioBean);
                } else {
                    videoBeans.add(vedioBean);
                }
            } catch (Exception av) {

            }
        }
    };

    /**
     * The list passed in is stored both here and in the base adapter, so items and the adapter's
     * data are the same list object.
     */
    public MainMovingMultiAdp(List<MovingListItem> datas, Context context) {
        super(datas);
        this.items = datas;
        this.context = context;
        userManager = new ReplySpanBuilder();
        videoBuilder = new GSYVideoOptionBuilder();
        // typeCounter rows use the post layout and defaultType rows use the vote layout; convert
        // relies on the same two constants.
        addItemType(MovingListItem.typeCounter, R.layout.item_moving);
        addItemType(MovingListItem.defaultType, R.layout.item_vote);
    }

    /**
     * Dismisses the loading dialog for any message, and ignores any exception thrown while doing
     * so.
     */
    private void onMessageReceived(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            int requestCode = msg.what;

        } catch (Exception e) {
        }
    }


    /**
     * Defers to the base adapter, which resolves the item and calls convert for the row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(BaseViewHolder helper, MovingListItem item) {

        // A view type other than the two registered ones leaves the row untouched.
        if (helper.getItemViewType() == MovingListItem.typeCounter) {
            bindMovingItem(helper, item);
        } else if (helper.getItemViewType() == MovingListItem.defaultType) {
            bindVoteItem(helper, item);
        }

    }

    private void bindVoteItem(BaseViewHolder helper, MovingListItem item) {
        LinearLayout ll_heat_grop = (LinearLayout) helper.getView(R.id.ll_heat_grop);
        // Recycled holders keep the flame icons added by an earlier bind, so they are cleared
        // first; without this, icons would build up each time the row is reused.
        ll_heat_grop.removeAllViews();
        VoteOptionBean votingBean = item.getVoteOption();
        // Without a vote option the method stops here, after the flames are cleared, and every
        // other view keeps its values from the previous bind.
        if (votingBean == null) {
            return;
        }
        RoundSimpleImageView rsiv = helper.getView(R.id.head_img);
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.loadObjectDefaultHead(context, votingBean.getCover(), rsiv);
        helper.setText(R.id.vote_nice_name_tv, votingBean.getNickname());
        helper.setText(R.id.tv_time, votingBean.getCreatetime());
        // The default of 100 is used when the count is not a number. A count of 0 gives a random
        // value from 100 to 199, and a count of n gives n times such a value. For example, a count
        // of 3 with a draw of 150 gives 450, which is heat level 4. A new draw is made on every
        // bind, so the figure can change when the row is rebound, and a very large count can
        // overflow int.
        int hits = 100;
        try {
            hits = Integer.parseInt(votingBean.getVote_count());
            if (hits == 0) {
                hits = new Random().nextInt(100) + 100;
            } else {
                hits = (new Random().nextInt(100) + 100) * hits;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // The number of flame icons is the heat level, from 1 to 5, computed from the randomized
        // hits rather than from the raw vote count.
        int heatCount = heatLevel(hits);
        for (int i = 0; i < heatCount; i++) {
            ImageView imageView = new ImageView(context);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_heat);
            imageView.setImageDrawable(drawable);
            ll_heat_grop.addView(imageView);
        }

        // The heat label shows the computed hits, while the voted label shows the raw vote-count
        // string as the server sent it.
        helper.setText(R.id.tv_heat, String.format(Locale.US, context.getString(R.string.degree_of_heat), hits + ""));
        helper.setText(R.id.tv_voted, String.format(Locale.US, context.getString(R.string.voted), votingBean.getVote_count()));
        long current = System.currentTimeMillis();
        if (!TextUtils.isEmpty(votingBean.getVote_title())) {
            String voteText = "";
            // A status of exactly "0" shows the closed text and colour. Any other status,
            // including null or empty, shows the in-progress state.
            if (!TextUtils.isEmpty(votingBean.getStatus()) && votingBean.getStatus().equals("0")) {
                voteText = String.format(Locale.US, context.getString(R.string.voting_activity_has_ended),
                        votingBean.getVote_title());
                helper.setText(R.id.tv_vote_state, context.getString(R.string.closed));
                helper.setTextColor(R.id.tv_vote_state, context.getResources().getColor(R.color.moving_time));
            } else {
                voteText = String.format(Locale.US, context.getString(R.string.oting_activity_progress),
                        votingBean.getVote_title());
                helper.setText(R.id.tv_vote_state, context.getString(R.string.have_in_hand));
                helper.setTextColor(R.id.tv_vote_state, context.getResources().getColor(R.color.login_commit_pressed_pink));
            }

            SpannableStringBuilder style = new SpannableStringBuilder(voteText);
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.vedio_selected));
            int nameIndex = voteText.indexOf(context.getString(R.string.voting_activities));
            // The colour span runs from index 0 for the title's length, so it colours the start of
            // the formatted sentence whatever the format string puts there.
            style.setSpan(span, 0, votingBean.getVote_title().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_progress, style);
        } else {
            helper.setText(R.id.tv_progress, "");
        }
        ImageView iv_vote_img = (ImageView) helper.getView(R.id.iv_vote_img);
        // Only the first vote image is shown. In BaseViewHolder.setGone, true makes the view
        // visible and false sets it to GONE.
        if (votingBean.getVote_imgs() != null && votingBean.getVote_imgs().size() > 0) {
            GlideImageLoader glide = new GlideImageLoader();
            glide.loadObjectLoginLogo(context,votingBean.getVote_imgs().get(0),iv_vote_img);
            helper.setGone(R.id.iv_vote_img, true);
        } else {
            helper.setGone(R.id.iv_vote_img, false);
        }

        TriangleLabelView tlv_lab = (TriangleLabelView) helper.getView(R.id.tlv_lab);
        // Tablets get smaller top padding plus a centre padding; phones change only the top
        // padding.
        if (DeviceUtils.isTablet()) {
            tlv_lab.setLabelTopPadding(ThemeUtils.dp2px(2, context));
            tlv_lab.setLabelCenterPadding(ThemeUtils.dp2px(5, context));
        } else {
            tlv_lab.setLabelTopPadding(ThemeUtils.dp2px(6, context));
        }
        // An is_vote value of "0" gives the not-participated label and colour, and any other value
        // gives the participated one. A null value throws here.
        if (votingBean.getIs_vote().equals("0")) {
            tlv_lab.setTriangleBackgroundColor(context.getResources().getColor(R.color.vedio_selected));
            tlv_lab.setPrimaryText(context.getString(R.string.no_participated));
        } else {
            tlv_lab.setTriangleBackgroundColor(context.getResources().getColor(R.color.moving_time));
            tlv_lab.setPrimaryText(context.getString(R.string.participated));
        }

    }

    /**
     * Levels by hits: above 1000 is 5, 401 to 1000 is 4, 301 to 400 is 3, 101 to 300 is 2, and 100
     * or less is 1. For example, 350 gives 3 and exactly 100 gives 1.
     */
    private int heatLevel(int hits) {
        return hits > 1000 ? 5 : hits > 400 ? 4 : hits > 300 ? 3 : hits > 100 ? 2 : 1;
    }

    /**
     * 绑定 data 到条目上
     *
     * @param helper ViewHolder
     * @param item   含有 data 的 bean 对象
     */
    private void bindMovingItem(BaseViewHolder helper, MovingListItem item) {
        // Every view is looked up fresh from the holder, because a recycled holder may have shown
        // a different post before.
        MovingSecondBean movingBean = item.getMovingSecond();
        ImageView videoDataIv = helper.getView(R.id.video_dataiv);
        StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.video_player);
        RoundSimpleImageView roundImageView = helper.getView(R.id.head_img);
        TextView nickNameTv = helper.getView(R.id.nice_name_tv);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView careTv = helper.getView(R.id.care_tv);
        TextView shieldTv = helper.getView(R.id.shield_tv);
        ImageView extendIv = helper.getView(R.id.extend_iv);
        TextView movingTv = helper.getView(R.id.moving_content_tv);
        RelativeLayout videoLayout = helper.getView(R.id.video_layout);
        ImageView videoIv = helper.getView(R.id.video_iv);
        NoScrollGridView photoSgv = helper.getView(R.id.photo_sgv);
        TextView collectTv = helper.getView(R.id.collect_tv);
        TextView aggreeTv = helper.getView(R.id.agree_tv);
        TextView replyTv = helper.getView(R.id.reply_tv);
        TextView shareIv = helper.getView(R.id.share_iv);
        ImageView reportIv = helper.getView(R.id.report_iv);
        LinearLayout bottomAllLayout = helper.getView(R.id.bottom_all_layout);
        // This listener acts only when the clicked view is share_iv, which is checked inside
        // ShareClickListener.onClick.
        shareIv.setOnClickListener(new ShareClickListener(movingBean));
        final NoScrollListView replyLv = helper.getView(R.id.reply_lv);
        final View split_line_view = helper.getView(R.id.bottom_splite_line_view);
        TextView more_comment_tv = helper.getView(R.id.more_comment_tv);
        more_comment_tv.setTextColor(context.getResources().getColor(R.color.moving_publish_main_color));
        TextView tv_address = helper.getView(R.id.tv_address);
        RecyclerView labelRv = helper.getView(R.id.labelRv);
        ImageView friendIv = helper.getView(R.id.friend_iv);
        LinearLayout ll_rootView = helper.getView(R.id.ll_rootView);
        // These aliases are what the extend button's anonymous listener captures to toggle the two
        // buttons.
        TextView finalShieldTv = shieldTv;
        TextView finalCareTv = careTv;

        // Theme types 0 and 1 each choose a full set of colours and icons; any other value leaves
        // the recycled holder's look in place. setCompoundDrawables uses each drawable's current
        // bounds, and the collect, like, reply and share icons are set again further down with
        // intrinsic bounds.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                ll_rootView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorBlackDark)));
                nickNameTv.setTextColor(context.getResources().getColor(R.color.color_ce));
                movingTv.setTextColor(context.getResources().getColor(R.color.color_ce));
                collectTv.setTextColor(context.getResources().getColor(R.color.text_86));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection1), null, null, null);
                aggreeTv.setTextColor(context.getResources().getColor(R.color.text_86));
                aggreeTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                replyTv.setTextColor(context.getResources().getColor(R.color.text_86));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                shareIv.setTextColor(context.getResources().getColor(R.color.text_86));
                shareIv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share1), null, null, null);
                reportIv.setImageResource(R.drawable.icon_report_s1);
                friendIv.setImageResource(R.drawable.icon_add_friend1);
                split_line_view.setBackgroundColor(context.getResources().getColor(R.color.color_2e));
                break;
            case 1:
                ll_rootView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                nickNameTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                movingTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collectTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                collectTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_collection2), null, null, null);
                aggreeTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                aggreeTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                replyTv.setTextColor(context.getResources().getColor(R.color.color_2e));
                replyTv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                shareIv.setTextColor(context.getResources().getColor(R.color.color_2e));
                shareIv.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_share2), null, null, null);
                reportIv.setImageResource(R.drawable.icon_report_s2);
                friendIv.setImageResource(R.drawable.icon_add_friend2);
                split_line_view.setBackgroundColor(context.getResources().getColor(R.color.color_ce));
                break;
        }


        // A new list is made per bind, so tagAdapter never shares data with another row.
        tags = new ArrayList<>();

        String tag = movingBean.getTag();
        // The tag string is split on commas: "a,b" gives two labels, "a" gives one, and "" gives
        // none. split drops trailing empty pieces, so "a," gives one label, while ",a" keeps a
        // leading empty label. A null tag throws.
        if (tag.contains(",")) {
            String[] array = tag.split(",");
            List<String> list = Arrays.asList(array);
            tags.addAll(list);
        } else {
            if (!tag.isEmpty()) {
                tags.add(tag);
            }
        }
        // The label strip is shown only when there is at least one tag, and it gets a new
        // horizontal layout manager and a new adapter on every bind.
        if (tags.size() >= 1) {
            labelRv.setVisibility(View.VISIBLE);
            LinearLayoutManager llmh = new LinearLayoutManager(context);
            llmh.setOrientation(LinearLayoutManager.HORIZONTAL);
            labelRv.setLayoutManager(llmh);


            tagAdapter = new LabelListAdapter(tags, context);
            labelRv.setAdapter(tagAdapter);


        } else {
            labelRv.setVisibility(View.GONE);
        }

        // These start hidden on every bind, because a recycled holder may have left them visible.
        // The address is shown again below when the post has one.
        tv_address.setVisibility(View.GONE);
        careTv.setVisibility(View.GONE);
        shieldTv.setVisibility(View.GONE);
        // The extend button toggles the care and shield buttons together, using shield's
        // visibility as the current state. On the user's own posts they stay hidden.
        extendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalShieldTv.getVisibility() == View.GONE) {
                    if (ReplySpanBuilder.isSelf(movingBean.getUserid())) {
                        finalCareTv.setVisibility(View.GONE);
                        finalShieldTv.setVisibility(View.GONE);
                    } else {
                        finalCareTv.setVisibility(View.VISIBLE);
                        finalShieldTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    finalShieldTv.setVisibility(View.GONE);
                    finalCareTv.setVisibility(View.GONE);
                }
            }
        });
        // The add-friend tap reports action code 21 along with the post and the row's current
        // adapter position.
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(21, movingBean, helper.getAdapterPosition());
                }
            }
        });
        // A followed author gets the add_friend0 icon, overriding the theme icon set above.
        // Otherwise the theme icon is set again.
        if (!TextUtils.isEmpty(movingBean.getIs_follow()) && movingBean.getIs_follow().equals("1")) {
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
        // The shield tap goes to UserActionListener with code 9 and the author's user id, not the
        // post.
        shieldTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userListener != null) {
                    userListener.onUserAction(9, movingBean.getUserid());
                }
            }
        });
        // The address is shown only when it is non-null and non-empty, with a text colour chosen
        // by ThemeUtils from three candidates.
        if (movingBean.getAddr() != null && !movingBean.getAddr().equals("")) {
            tv_address.setVisibility(View.VISIBLE);
            ThemeUtils.setThemeTextColor(tv_address, context.getResources().getColor(R.color.moving_reply_commit), context.getResources().getColor(R.color.moving_reply_commit_blue), context.getResources().getColor(R.color.moving_reply_commit_pink_1));
            tv_address.setText(movingBean.getAddr());
        }

        GlideImageLoader glideImageLoader = new GlideImageLoader();
        // The avatar and nickname come from userManager.findUser using the post's user id, not
        // from fields on the post itself.
        glideImageLoader.loadObjectDefaultHead(context, userManager.findUser(movingBean.getUserid()).getCover(), roundImageView);
        roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(actionAvatar, movingBean, helper.getAdapterPosition());
                }
            }
        });


        String strUserName = userManager.findUser(movingBean.getUserid()).getNickname();
        Logger.info("userId = " + movingBean.getUserid() + " userName = " + strUserName);

        nickNameTv.setText(userManager.findUser(movingBean.getUserid()).getNickname());
        String date = movingBean.getUpdatetime();
        // Age display: 24 hours or more shows the formatted date, 1 to 23 shows hours ago, and 0
        // falls through to minutes, where 0 minutes is shown as 1.
        int hours = AndroidUtils.hoursSinceDate(date);
        if (hours != 0) {
            if (hours >= 24) {
                timeTv.setText(AndroidUtils.formatDateFromString(date));
            } else {
                timeTv.setText(hours + context.getString(R.string.hour_time_ago));
            }
        } else {
            int min = AndroidUtils.minutesSinceDate(date);
            timeTv.setText((min == 0 ? 1 : min) + context.getString(R.string.before_min));
        }
        // The care button shows the followed text and background when is_follow is "1". Otherwise
        // the unfollowed background is picked by theme mode 0, 1 or 2.
        if ("1".equals(movingBean.getIs_follow())) {
            careTv.setText(R.string.care_moving_cared);
            careTv.setBackgroundResource(R.drawable.bg_care_selected);
        } else {
            careTv.setText(R.string.care_moving);
            int themeMode = getThemeMode();
            switch (themeMode) {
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
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(actionFollow, movingBean, helper.getAdapterPosition());
                }
            }
        });

        movingTv.setText(movingBean.getContent());
        // A long press copies the post text to the clipboard as plain text and shows a toast. It
        // returns false, so the long click is not reported as consumed.
        movingTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.show(context.getString(R.string.copy_success_hint));
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip
                        = ClipData.newPlainText("text", movingBean.getContent());
                clipboard.setPrimaryClip(clip);
                return false;
            }
        });
        ArrayList<MovingImgBean> imgs = movingBean.getImgs();
        // A post is treated as a video only when it has exactly one media item whose type contains
        // "video". Several items, even if one is a video, go to the photo grid. A null type on a
        // single item throws.
        if (imgs != null && imgs.size() != 0) {
            hasImgs = true;
            if (imgs.size() == 1 && imgs.get(0).getType().contains("video")) {

                String mUrl = imgs.get(0).getUrl();
                if (!StringUtil.isStringNull(mUrl)) {
                    int videoIndex = indexOfVideo(mUrl);
                    // A fresh thumbnail view is stored in the shared videoThumb field.
                    // setupVideoPlayer reads that field, so this assignment has to happen before
                    // the call below. When the URL is empty it gets a new empty view.
                    videoThumb = new ImageView(context);

                    // The frame-grab thread and the Glide cover load both target the same new
                    // thumbnail view, so whichever finishes last decides what it shows.
                    VideoThumbThread thread = new VideoThumbThread(mUrl, videoThumb);
                    thread.start();
                    GlideImageLoader loader = new GlideImageLoader();
                    loader.loadObjectLoginLogo(context, movingBean.getVideo_img(), videoThumb);
                } else {
                    videoThumb = new ImageView(context);
                }
                List<String> replyContents = new ArrayList<>();
                for (MovingReplyBean bean : movingBean.getReply_group() != null ? movingBean.getReply_group() : new ArrayList<MovingReplyBean>()) {
                    replyContents.add(bean.getContent());
                }
                hasImgs = true;
                // The row's adapter position becomes the player's play position, which, together
                // with PLAY_TAG, identifies the row to the video manager.
                setupVideoPlayer(mUrl, helper.getAdapterPosition(), videoPlayer, videoDataIv, videoIv, videoLayout);

                videoLayout.setVisibility(View.VISIBLE);
                photoSgv.setVisibility(View.GONE);

            } else {
                // The first image is downloaded on a background thread into fetchedBitmap,
                // independently of the grid adapter's own loading.
                fetchBitmapAsync(imgs.get(0).getUrl());

                final PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imgs, context);
                // Tapping a grid cell opens PhotoScanAty with the whole media list and the tapped
                // position when the type is null or not a video. A video cell opens VideoPlayAty
                // with just that item's URL.
                photoSgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String urlType = imgs.get(position).getType();
                        if (urlType != null) {
                            if (!urlType.contains("video")) {
                                Intent i = new Intent(context, PhotoScanAty.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("photoList", imgs);
                                bundle.putInt("position", position);
                                i.putExtras(bundle);
                                context.startActivity(i);
                            } else {
                                Intent i = new Intent(context, VideoPlayAty.class);
                                i.putExtra("video_url", imgs.get(position).getUrl());
                                context.startActivity(i);
                            }
                        } else {
                            Intent i = new Intent(context, PhotoScanAty.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photoList", imgs);
                            bundle.putInt("position", position);
                            i.putExtras(bundle);
                            context.startActivity(i);
                        }

                    }
                });
                photoSgv.setAdapter(photoAdapter);
                // Exactly four images are laid out as a 2 by 2 grid without stretching. Any other
                // count uses 3 stretched columns.
                if (photoAdapter.getItems().size() == 4) {
                    photoSgv.setNumColumns(2);
                    photoSgv.setStretchMode(GridView.NO_STRETCH);
                } else {
                    photoSgv.setNumColumns(3);
                    photoSgv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                }
                photoSgv.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            }

        } else {
            // Posts with no media hide both the video area and the photo grid.
            hasImgs = false;
            videoLayout.setVisibility(View.GONE);
            photoSgv.setVisibility(View.GONE);
        }
        // The collect icon uses the active drawable for the theme when is_collect is "1", and the
        // normal one otherwise. Other theme values leave the earlier icon.
        if ("1".equals(movingBean.getIs_collect())) {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active1), null, null, null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection_active2), null, null, null);
                    break;

            }
        } else {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection1), null, null, null);
                    break;
                case 1:
                    collectTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_collection2), null, null, null);
                    break;
            }
            collectTv.setOnClickListener(new ShareClickListener(movingBean));
            collectTv.setTag(item);
        }
        // Setting this listener replaces any earlier one on collectTv, so a tap always reports
        // actionCollect.
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(actionCollect, movingBean, helper.getAdapterPosition());
                }
            }
        });

        if ("1".equals(movingBean.getIs_like())) {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    aggreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);

                    break;
                case 1:
                    aggreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active2), null, null, null);

                    break;

            }
        } else {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    aggreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    aggreeTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                    break;
            }
            aggreeTv.setOnClickListener(new ShareClickListener(movingBean));
            aggreeTv.setTag(item);
        }
        aggreeTv.setText(movingBean.getLike_count());
        // As with collect, this replaces any earlier listener, so a tap on the like count always
        // reports actionLike.
        aggreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(actionLike, movingBean, helper.getAdapterPosition());
                }
            }
        });
        switch (ThemeUtils.getThemeType()) {
            case 0:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share1), null, null, null);

                break;
            case 1:
                replyTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                shareIv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_share2), null, null, null);

                break;

        }
        replyTv.setText(movingBean.getReply_count());
        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(actionReply, movingBean, helper.getAdapterPosition());
                }
            }
        });
        // The report icon reports actionExtend, which is 20.
        reportIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemAction(actionExtend, movingBean, helper.getAdapterPosition());
                }
            }
        });

        // Replies get a fresh MovingReplyAdapter. A reply tap first checks the stored logined
        // flag: when it is not set, the main pager switches to page 2 and the reply listener is
        // not called.
        ArrayList<MovingReplyBean> replys = movingBean.getReply_group();
        if (replys != null && replys.size() != 0) {
            MovingReplyAdapter adapter = new MovingReplyAdapter(replys, context);
            adapter.setReplyListener(new MovingReplyAdapter.OnReplyClickListener() {
                @Override
                public void onReplyClick(MovingReplyBean replyBean, boolean isMine) {
                    if (!PreferenceUtil.getBoolean("logined", false)) {
                        MainFragmentAty.viewPager.setCurrentItem(2);
                        return;
                    }
                    Logger.debug("-----> 01");
                    if (replyListener != null) {
                        replyListener.onReplyClick(movingBean, replyBean, isMine);
                    }
                }
            });
            replyLv.setAdapter(adapter);
            replyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
            // The reply list is set to GONE here. For more than three replies the more-comments
            // text and its tap handler are still prepared, but the view is also left GONE.
            replyLv.setVisibility(View.GONE);
            replyCount = replys.size();
            if (replyCount > 3) {
                // For example, 5 replies give the more_comment1 text, then "5", then the
                // more_comment2 text.
                more_comment_tv.setText(context.getString(R.string.more_comment1) + replyCount + context.getString(R.string.more_comment2));
                more_comment_tv.setVisibility(View.GONE);
                more_comment_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onItemAction(actionMoreReply, movingBean, helper.getAdapterPosition());
                        }
                    }
                });
            } else {
                more_comment_tv.setVisibility(View.GONE);
            }
        } else {
            replyLv.setVisibility(View.GONE);
            more_comment_tv.setVisibility(View.GONE);
            // The split line is hidden only when there are no replies.
            split_line_view.setVisibility(View.GONE);
        }

        // Giving the bottom bar a click listener makes it clickable, so taps there are consumed by
        // it instead of reaching the parent row.
        bottomAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 获取视频缩略图
     */
    class VideoThumbThread extends Thread {
        /**
         * The bean built here carries the URL and target view through the handler message, so
         * thumbHandler knows where the frame belongs.
         */
        String videoUrl = "";
        ImageView thumbView;
        VedioBean vedioBean = new VedioBean();

        public VideoThumbThread(String url, ImageView imgIv) {
            this.videoUrl = url;
            this.thumbView = imgIv;
            vedioBean.setImgIv(imgIv);
            vedioBean.setUrl(videoUrl);
        }

        @Override
        public void run() {
            // A failure in setDataSource or getFrameAtTime leaves bitmap null, and the retriever
            // is released in every case.
            Bitmap bitmap = null;
            int kind = 1;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Logger.info("mUurl = " + videoUrl);
            try {
                // 根据url获取视频
                retriever.setDataSource(videoUrl, new HashMap< String, String >());

                Logger.info("retriever 01 = " + retriever);
                bitmap = retriever.getFrameAtTime();
                Logger.info("bitmap 01 = " + bitmap);
            } catch (RuntimeException ex) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ex) {
                }
            }
            Logger.info("kind 01 = " + kind);
            Logger.info("bitmap 01 = " + bitmap);
            // The frame is scaled and cropped to a 200 by 160 thumbnail; the recycle option frees
            // the full-size frame.
            if (bitmap != null)
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 160,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            // Only a frame that was actually extracted is sent to thumbHandler, so a failed grab
            // produces no message.
            if (bitmap != null) {

                Message msg = thumbHandler.obtainMessage();
                vedioBean.setBitmap(bitmap);
                msg.obj = vedioBean;
                thumbHandler.sendMessage(msg);

            }

            // The shared field is assigned from this background thread, even when no frame was
            // found.
            fetchedBitmap = bitmap;
        }
    }

    /**
     * A linear search returns the first bean whose URL equals mUrl, or -1 when none does. A null
     * mUrl throws.
     */
    private int indexOfVideo(String mUrl) {
        for (int i = 0; i < videoBeans.size(); i++) {
            if (mUrl.equals(videoBeans.get(i).getUrl())) {
                return i;
            }
        }
        return -1;
    }

    public Boolean getVideoPlaying() {
        return videoPlaying;
    }

    /**
     * Opens the player in a fullscreen window, passing true for both of startWindowFullscreen's
     * flags.
     */
    private void startFullscreen(StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Returns ThemeUtils.getThemeType unchanged; the care button's background switch handles
     * values 0 to 2.
     */
    public int getThemeMode() {
        int theme = ThemeUtils.getThemeType();
        return theme;
    }

    public Boolean getHasImgs() {
        return hasImgs;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Every message is passed to onMessageReceived, which dismisses the loading dialog.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onMessageReceived(msg);
        }
    }

    /**
     * One shared videoBuilder is reconfigured and applied to each row's player. It reads the
     * videoThumb field, so that field must already hold this row's thumbnail when this runs.
     */
    public void setupVideoPlayer(String url, final int position, final StandardGSYVideoPlayer videoPlayer,
                                 ImageView videoDataIv, ImageView videoIv, RelativeLayout videoLayout) {
        videoDataIv.setVisibility(View.GONE);
        videoIv.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.initUIState();
        videoPlayer.setRotateViewAuto(false);//不跟随手机转屏
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        // Touch gestures are turned off, the video caches while it plays and loops, and play tag
        // plus position let the video manager tell which row is playing.
        videoBuilder.setIsTouchWiget(false)
                .setThumbImageView(videoThumb)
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
                        // Sound is on while a video plays and muted again when it ends, or
                        // on any state change outside fullscreen.
                        GSYVideoManager.instance().setNeedMute(false);
                        videoPlaying = true;
                        // The title is cast from the first extra argument of the prepared
                        // callback.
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
                        // Leaving fullscreen mutes the sound only when the player is no longer
                        // fullscreen.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                })
                .build(videoPlayer);

        // The fullscreen button is given its own handler, which goes through startFullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(videoPlayer);
            }
        });

        // videoIv is made visible at the start of this method and hidden again at the end, once
        // the player is set up.
        videoIv.setVisibility(View.GONE);

    }

    public void setHasImgs(Boolean hasImgs) {
        this.hasImgs = hasImgs;
    }

    /**
     * A malformed URL is printed and the thread ends without a request. On success the decoded
     * image goes into fetchedBitmap. On a failed request it keeps its old value. The stream is
     * closed and the connection dropped either way.
     */
    public void fetchBitmapAsync(final String imageUrl) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL newUrl = null;
                try {
                    newUrl = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if (newUrl == null) return;
                HttpURLConnection connection = null;
                InputStream input = null;
                try {
                    connection = (HttpURLConnection) newUrl.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    fetchedBitmap = BitmapFactory.decodeStream(input);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
        thread.start();
    }


    /**
     * This context is used for resources, the clipboard, image loading and starting activities, so
     * replacing it affects rows bound from then on.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setActionListener(ItemActionListener listener) {
        actionListener = listener;
    }

    public void setReplyListener(ReplyListener listener) {
        replyListener = listener;
    }

    public void setUserListener(UserActionListener listener) {
        userListener = listener;
    }

    /**
     * Receives action codes such as actionFollow and actionLike, the tapped post, and the row's
     * adapter position at the time of the tap.
     */
    public interface ItemActionListener {
        void onItemAction(int action, MovingSecondBean movingBean, int position);
    }

    /**
     * Called for a reply tap only when the logined preference flag is set, with the post, the
     * reply and the isMine flag from MovingReplyAdapter.
     */
    public interface ReplyListener {
        void onReplyClick(MovingSecondBean movingBean, MovingReplyBean replyBean, boolean isMine);
    }

    /**
     * Receives the shield action code 9 with the post author's user id.
     */
    public interface UserActionListener {
        void onUserAction(int action, String userId);
    }


    /**
     * Holds the post it was made for; taps on any view other than share_iv do nothing.
     */
    class ShareClickListener implements View.OnClickListener {
        MovingSecondBean movingBean;

        public ShareClickListener(MovingSecondBean movingBean) {
            this.movingBean = movingBean;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.share_iv) {
                // When the logined flag is not set, the tap switches the main pager to page 2 and
                // stops.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // The share text is the URL that ShareUtils builds from the post id.
                String shareText = buildShareText(movingBean.getId());
                String shareThumb = "";
                // A video post uses its cover image as the thumbnail instead of the video URL.
                if (movingBean.getImgs() != null && movingBean.getImgs().size() > 0) {
                    shareThumb = movingBean.getImgs().get(0).getUrl();
                    if (movingBean.getImgs().get(0).getType().contains("video")) {
                        shareThumb = movingBean.getVideo_img();
                    }
                }
            }
        }


        /**
         * Casts the context to Activity and shares the URL with one of two fixed app packages: "0"
         * picks one and "1" the other. Any other value does nothing, and a non-Activity context
         * throws.
         */
        private void shareToApp(String url, String appname) {
            if (appname.equals("0")) {
                ShareUtils.shareToApp((Activity) context, url, "com.facebook.katana");
            } else if (appname.equals("1")) {
                ShareUtils.shareToApp((Activity) context, url, "com.twitter.android");
            }

        }
    }

    /**
     * Delegates to ShareUtils.getShareUrl for the post id.
     */
    private String buildShareText(String id) {
        return ShareUtils.getShareUrl(id);
    }
}
