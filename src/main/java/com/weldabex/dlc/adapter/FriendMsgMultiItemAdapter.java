/*
 * Binds a chat message list. Each MsgBean's item type picks one of the layouts registered in the
 * constructor, and convert switches on that type to fill in text, time labels, avatars, pictures,
 * video thumbnails, voice clips, attachments and interactive widgets. Taps open the photo viewer
 * or video player activity, play audio through the shared VoicePlayer singleton, or go to an
 * ItemActionListener supplied by the host. Common-problem rows build category tabs, and selecting
 * a tab fetches replies over the network into that row's own reply list. Two fields are shared
 * across rows: photoList is a scratch list refilled before each photo-viewer launch, and mediaList
 * holds the media of the answer row bound or tapped most recently.
 */
package com.weldabex.dlc.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.adapter.mine.LocalProblemItemAdapter;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.OpinionTypeBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.bean.ReplyDetailBean;
import com.weldabex.dlc.bean.ReplyListBean;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.VoiceImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import retrofit2.Callback;
import unnamed.IntentUtils;
import unnamed.MediaAdapter;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.VoicePlayer;

/**
 * Several item types share one layout: 12 and 13 both use the artificial-reply layout, and 2 and
 * 21 both use the right-side text layout. Each type in a pair is still bound by its own case in
 * convert.
 */
public class FriendMsgMultiItemAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {
    /**
     * The same list reference that is passed to the superclass as the adapter's data.
     */
    private List<MsgBean> msgList;
    /**
     * Scratch list that openPhotoList, onSingleImageClick and onPhotoItemClick clear and refill
     * right before each openPhotoScan call. Earlier contents are therefore never carried into the
     * next launch.
     */
    private ArrayList<MovingImgBean> photoList = new ArrayList<>();
    /**
     * bindAnswerContent replaces this with a new list on every bind. Each grid's click lambda
     * points it back at that row's own list before onPhotoItemClick reads it.
     */
    private ArrayList<PublishPhotoVideoBean> mediaList = new ArrayList<>();
    private String todayDate;
    private String yesterdayDate;
    private VoicePlayer voicePlayer;
    /**
     * Holds the listener most recently created by bindTabLayout. Each bind overwrites it.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * May stay null; both places that call it check for null first.
     */
    private ItemActionListener itemListener;

    /**
     * Registers one layout per message type. It then captures today's and yesterday's dates as
     * yyyy-MM-dd strings, once, at construction time.
     */
    public FriendMsgMultiItemAdapter(List<MsgBean> datas) {
        super(datas);
        this.msgList = datas;

        // 关于系统
        this.addItemType(0, AppResources.Layout.item_msg_centre);
        // 在线回复
        this.addItemType(1, AppResources.Layout.item_msg_online_left);
        // 本地问题
        this.addItemType(11, AppResources.Layout.item_msg_local_left);

        //机器人提问
        this.addItemType(12, AppResources.Layout.item_msg_artificial_left);
        //人工
        this.addItemType(13, AppResources.Layout.item_msg_artificial_left);

        // 发送文本
        this.addItemType(2, AppResources.Layout.item_msg_send_right);
        // 发送自由文本
        this.addItemType(21, AppResources.Layout.item_msg_send_right);

        // 接收图片
        this.addItemType(3, AppResources.Layout.item_picture_left);
        // 发送图片
        this.addItemType(4, AppResources.Layout.item_picture_right);

        // 发送语音
        this.addItemType(5, AppResources.Layout.item_msg_send_audio_right);
        // 接收语音
        this.addItemType(51, AppResources.Layout.item_receive_audio_left);

        // 发送附件
        this.addItemType(6, AppResources.Layout.item_file_send_right);
        // 发送视频
        this.addItemType(7, AppResources.Layout.item_video_right);
        // 接收视频
        this.addItemType(71, AppResources.Layout.item_video_left);

        //今天与昨天的日期 年月日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dataTime = new Date(System.currentTimeMillis());
        todayDate = sdf.format(dataTime);
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int before it is widened in the
        // subtraction. A construction at 2 pm therefore formats the calendar date of 2 pm one day
        // earlier.
        dataTime = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        yesterdayDate = sdf.format(dataTime);
    }

    /**
     * Starts PhotoScanAty with the given list and start index in a Bundle. Callers pass the shared
     * photoList field, which later taps clear and refill.
     */
    private void openPhotoScan(int position, ArrayList<MovingImgBean> list){
        Intent intent = new Intent(mContext, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", list);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * timeOfLong must be non-null, because the comparison unboxes it. Anything before the start of
     * the current day is shown with its date; anything from today shows only the hour and minute.
     */
    private String formatTime(Long timeOfLong,boolean hasHis){
        if (timeOfLong < DateUtils.getDayStartMillis(System.currentTimeMillis())) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeOfLong);
        } else if (hasHis) {
            return new SimpleDateFormat("HH:mm").format(timeOfLong);
        } else {
            // For today's messages that are not history, the label is the current clock time when
            // the row is bound, not the message's own time.
            return new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
        }
    }

    /** 监听一级分类 */
    private void bindTabLayout(TabLayout tabLayout,RecyclerView recyclerView,LocalProblemItemAdapter adapter ,List<OpinionTypeBean.DataDTO> opt,List<ReplyListBean.DataDTO> replyList){
        // Selecting the tab at position p requests replies for opt.get(p).getId(). The results are
        // written into replyList, which is the same list the row's LocalProblemItemAdapter shows.
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadReplyList(opt.get(tab.getPosition()).getId(),adapter,replyList);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Added after bindCommonProblem has cleared old listeners, so each row's TabLayout keeps
        // only the listener for its current item.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Stops the icon animation once a right-side clip finishes; the path argument is ignored.
     */
    private static void stopVoiceAnimation(VoiceImageView iv, String path) {
        iv.stop();
    }

    private static void onRightVoiceClick(VoiceImageView iv, MsgBean item, View v) {
        // An empty voice path does nothing. While any clip is playing, a tap is ignored.
        if (!TextUtils.isEmpty(item.getVoicePath())) {
            if (VoicePlayer.getInstance().isPlaying) {
                return;
            }
            // The completion callback stops this row's icon, so the animation runs only while this
            // clip plays.
            VoicePlayer.getInstance().setOnPlayCompleteListener(path -> {
                stopVoiceAnimation(iv, path);
            });
            iv.stop();
            iv.start();
            File file = new File(item.getVoicePath());
            VoicePlayer.getInstance().play(file);
            // 播放
        }
    }

    private static void stopAudioAnimation(VoiceImageView iv, String path) {
        iv.stop();
    }

    /**
     * Same rules as onRightVoiceClick. Used by received-voice rows of type 51.
     */
    private static void onLeftVoiceClick(VoiceImageView iv, MsgBean item, View v) {
        if (!TextUtils.isEmpty(item.getVoicePath())) {
            if (VoicePlayer.getInstance().isPlaying) {
                return;
            }
            VoicePlayer.getInstance().setOnPlayCompleteListener(path -> {
                stopAudioAnimation(iv, path);
            });
            iv.stop();
            iv.start();
            File file = new File(item.getVoicePath());
            VoicePlayer.getInstance().play(file);
            // 播放
        }
    }

    /**
     * Does nothing when the item has no file URL. Otherwise it hands the message text, which holds
     * the local path, and the parsed URL to IntentUtils to build the open-file intent.
     */
    private void openFileAttachment(MsgBean item, View v) {
        if (item.getFileUrl() != null) {
            Intent intent = IntentUtils.getOpenFileIntent(item.getMsg(), Uri.parse(item.getFileUrl()));
            mContext.startActivity(intent);
        }
    }

    /**
     * isVideo is always a literal, "1" or "0", from bindMediaClick. "1" plays viewTag as a video;
     * anything else shows it as a one-photo gallery at index 0.
     */
    private void onSingleImageClick(String isVideo, String imgPath, View v) {
        if (isVideo.equals("1")) {
            openVideo(0, imgPath);
        } else {
            photoList.clear();
            MovingImgBean bean = new MovingImgBean();
            bean.setUrl(imgPath);
            photoList.add(bean);
            openPhotoScan(0, photoList);
        }
    }

    /**
     * Every element of imgPathList must be a ReplyDetailBean.ImgsDTO, or the cast below throws
     * ClassCastException. The viewer always starts at the first picture.
     */
    private void openPhotoList(List imgPathList, View v) {
        photoList.clear();
        for (int i = 0; i < imgPathList.size(); i++) {
            MovingImgBean bean = new MovingImgBean();
            bean.setUrl(((ReplyDetailBean.ImgsDTO) imgPathList.get(i)).getUrl());
            photoList.add(bean);
        }
        openPhotoScan(0, photoList);
    }

    /**
     * position indexes mediaList, which bindAnswerContent fills with images first and at most one
     * video last. A tapped image's position is therefore also its index among the images collected
     * below.
     */
    private void onPhotoItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For a video entry, video_img holds the video URL stored by bindAnswerContent, so it is
        // passed on as the playback address.
        if (mediaList.get(position).getIsVideo()) {
            openVideo(position, mediaList.get(position).getVideo_img());
        } else {
            // Example: two images plus a video give positions 0, 1 and 2. Tapping position 1 opens
            // the viewer at the second of the two images gathered here.
            photoList.clear();
            for (PublishPhotoVideoBean b : mediaList) {
                if (!b.getIsVideo()) {
                    MovingImgBean bean = new MovingImgBean();
                    bean.setUrl(b.getImgPath());
                    photoList.add(bean);
                }
            }
            openPhotoScan(position, photoList);
        }
    }

    /**
     * Forwards the tapped reply and its position to the host with type "0". Nothing happens when
     * no listener is set.
     */
    private void onReplyItemClick(List replyList, BaseQuickAdapter adapter, View v, int position) {
        if (itemListener != null) {
            itemListener.onReplyClick((ReplyListBean.DataDTO) replyList.get(position), position, "0");
        }
    }

    /**
     * Callbacks to the host. type is "0" when a reply in the common-problem list is tapped, and
     * "1" when the click-here link in a type 12 row is tapped; in that case value is empty and
     * from is the adapter position.
     */
    public interface ItemActionListener {
        void onReplyClick(ReplyListBean.DataDTO unit, int from, String type);

        void onActionClick(String value, int from, String type);
    }

    public void setItemListener(ItemActionListener listener) {
        itemListener = listener;
    }

    /**
     * Creates a new GlideImageLoader for each call. url is either a string path or URL, or the
     * launcher drawable that convert passes for bot and system avatars.
     */
    private void loadAvatar(ImageView imageView, Object url) {
        GlideImageLoader loader = new GlideImageLoader();
        loader.loadObjectLoginLogoRounded(mContext, url, imageView);
    }

    private void bindMediaClick(String viewTag, ImageView imageView, String isVideo) {
        imageView.setOnClickListener(v -> onSingleImageClick(isVideo, viewTag, v));
    }

    private void bindImageListClick(List imgPathList, ImageView imgViewFace, String viewTag) {
        imgViewFace.setOnClickListener(v -> openPhotoList(imgPathList, v));
    }

    /**
     * position is not used. Only the address and an empty MovingSecondBean for the danmu extra are
     * sent to VideoPlayAty.
     */
    private void openVideo(int position, String imgPath) {
        Intent intent = new Intent(mContext, VideoPlayAty.class);
        // 视频播放地址
        intent.putExtra("video_url", imgPath);
        // 视频的弹幕可设置为空
        intent.putExtra("danmu", new MovingSecondBean());
        mContext.startActivity(intent);
    }

    /**
     * Retrofit's enqueue runs the request asynchronously. The user's stored token, or an empty
     * string when there is none, is sent with the category id pid.
     */
    private void loadReplyList(String pid, LocalProblemItemAdapter adapter,List<ReplyListBean.DataDTO> replyList) {
        MineService service = RDClient.getService(MineService.class);
        Call<ReplyListBean> answerList = service.replyList(PreferenceUtil.getString("token", ""), pid);
        answerList.enqueue(new Callback<ReplyListBean>() {
            @Override
            public void onResponse(Call<ReplyListBean> call, Response<ReplyListBean> response) {// 请求成功
                // Only a non-null body whose code equals "100001" counts as success.
                // Objects.equals also handles a null code without throwing.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    if (response.body().getData() != null) {
                        // The list is refilled in place rather than replaced, because the
                        // LocalProblemItemAdapter and the MsgBean both hold this same list object.
                        replyList.clear();
                        replyList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // On failure nothing changes: the reply list keeps its previous contents.
            @Override
            public void onFailure(Call<ReplyListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Rows that have answer data show its text plus a grid of the answer's images and optional
     * video. Rows without it show only the plain message and hide the picture and video views.
     */
    private void bindAnswerContent(BaseViewHolder helper,MsgBean item,NoScrollGridView noScrollGridView){
        if (item.getAnswerDataDTO() != null) {
            ImageView ivPic = helper.getView(AppResources.Id.iv_pic_left);

            helper.setText(AppResources.Id.tv_receive_online_msg, item.getAnswerDataDTO().getContent());

            List<ReplyDetailBean.ImgsDTO> mList = item.getAnswerDataDTO().getImgs();
            // A new list per bind gives each grid its own MediaAdapter data, so one row's media
            // never appears in another row's grid.
            mediaList = new ArrayList<>();
            BaseAdapter adapter = new MediaAdapter(mediaList, mContext);
            noScrollGridView.setAdapter(adapter);
            mediaList.clear();
            // Images are added before the video, which keeps the video, if any, at the last grid
            // position. onPhotoItemClick's index mapping depends on that order.
            if (mList != null && mList.size() > 0) {
                for (ReplyDetailBean.ImgsDTO mBean : mList) {
                    PublishPhotoVideoBean videoBean = new PublishPhotoVideoBean();
                    videoBean.setImgPath(mBean.getUrl());
                    videoBean.setIsVideo(false);
                    mediaList.add(videoBean);
                }
            }
            if (!TextUtils.isEmpty(item.getAnswerDataDTO().getVideo())) {
                PublishPhotoVideoBean videoBean = new PublishPhotoVideoBean();
                videoBean.setVideo_img(item.getAnswerDataDTO().getVideo());
                videoBean.setIsVideo(true);
                mediaList.add(videoBean);
            }
            adapter.notifyDataSetChanged();
            // Clearing the scratch photo list here is harmless, because each photo-viewer launch
            // refills it before use.
            photoList.clear();
            // A tap points mediaList back at this row's list, so it opens this row's media.
            ArrayList<PublishPhotoVideoBean> rowMedia = mediaList;
            noScrollGridView.setOnItemClickListener((adapterView, view, i, l) -> {
                mediaList = rowMedia;
                onPhotoItemClick(adapterView, view, i, l);
            });
        } else {
            // setGone with false hides these views, so a recycled row does not keep a previous
            // answer's picture or video.
            helper.setText(AppResources.Id.tv_receive_online_msg, item.getMsg());
            helper.setGone(AppResources.Id.iv_pic_left, false);
            helper.setGone(AppResources.Id.iv_video, false);
        }
    }

    /**
     * Colors the click-here part of the greeting and makes it clickable. A tap reports type "1"
     * through onActionClick, using the row's current adapter position.
     */
    private void bindArtificialLink(BaseViewHolder helper){
        TextView textView = helper.getView(AppResources.Id.tv_artificial);

        String hintText = mContext.getString(AppResources.StringIds.hello_please);
        SpannableStringBuilder builder = new SpannableStringBuilder(hintText);
        ForegroundColorSpan dog = new ForegroundColorSpan(mContext.getResources().getColor(AppResources.Color2.vedio_selected));
        // The click-here string must occur inside the greeting. Otherwise indexOf returns -1 and
        // setSpan rejects the negative start.
        int clickIndex = hintText.indexOf(mContext.getString(AppResources.StringIds.click_here));
        int clickLength = mContext.getString(AppResources.StringIds.click_here).length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //此处进行点击事件的逻辑处理
                if (itemListener != null) {
                    itemListener.onActionClick("", helper.getAdapterPosition(), "1");
                }
            }
        };
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(clickableSpan, clickIndex, clickIndex + clickLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(dog, clickIndex, clickIndex + clickLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(AppResources.Id.tv_artificial, builder);
    }

    /**
     * Name and avatar come from the message's service info. When that is null, the views keep
     * whatever they showed before.
     */
    private void bindServiceInfo(BaseViewHolder helper,MsgBean item,ImageView im){
        if (item.getServiceInfoDto() != null) {
            helper.setText(AppResources.Id.tv_name, item.getServiceInfoDto().getName());
            loadAvatar(im, item.getServiceInfoDto().getAvatar());
        }
    }

    /**
     * Puts the formatted time on the row and loads the current user's own avatar into iv_head.
     */
    private void bindSendTime(BaseViewHolder helper,MsgBean item){
        helper.setText(AppResources.Id.tv_send_time, formatTime(item.getTime(), item.getHasHistory()));
        ImageView iv_head = helper.getView(AppResources.Id.iv_head);
        String headUrl = PreferenceUtil.getString("headimg", "");
        String localhead = PreferenceUtil.getString("headimg_local", "");
        // The locally stored avatar path is preferred. The remote headimg URL is used when
        // StringUtil.isStringNull reports the local one as unset.
        loadAvatar(iv_head, StringUtil.isStringNull(localhead) ? headUrl : localhead);
    }
    /**
     * Rebuilds one tab per problem category and a vertical list of the item's replies. This
     * happens only when both the category list and the reply list are non-null.
     */
    private void bindCommonProblem(BaseViewHolder helper,MsgBean item){
        TabLayout tabLayout = helper.getView(AppResources.Id.tablayout);
        RecyclerView recyclerView = helper.getView(AppResources.Id.rv_common_problem);
        // Recycled rows keep their old tabs and tab listeners, so they are cleared before the
        // current item's categories are added.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        List<OpinionTypeBean.DataDTO> mList = item.getOpinionTypeList();
        List<ReplyListBean.DataDTO> replyList = item.getListBean();
        // When either list is null, the row is left with no tabs and with whatever adapter the
        // RecyclerView held before.
        if (replyList != null) {
            if( mList != null){
                for (OpinionTypeBean.DataDTO mbean : mList) {
                    tabLayout.addTab(tabLayout.newTab().setText(mbean.getTitle()));
                }
                // The adapter wraps the item's own reply list, so later tab fetches that refill
                // that list show up here after notifyDataSetChanged.
                LocalProblemItemAdapter adapter = new LocalProblemItemAdapter(replyList);
                recyclerView.setAdapter(adapter);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                adapter.setOnItemClickListener((adapter1, view, i) -> onReplyItemClick(replyList, adapter1, view, i));

                // The tab listener is attached only after the tabs are added, so building the tabs
                // does not itself trigger a reply request.
                bindTabLayout(tabLayout,recyclerView,adapter,mList,replyList);
            }

        }
    }

    /**
     * Loads a picture through Glide with a RoundedCornersTransform built at a 12dp radius, then
     * setCorners is called with all four flags false.
     */
    private void loadImage(ImageView im,String url){
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ThemeUtils.dp2px(mContext, 12));
        transform.setCorners(false, false, false, false);
        new GlideImageLoader().loadObjectWithOptions(mContext, url, im, transform);
    }

    /**
     * Dispatches on the row's view type, which is one of the types registered in the constructor.
     * The default case leaves the view untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        switch (helper.getItemViewType()) {
            case 51:
                //语音
                //发送时间
                helper.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                //头像
                ImageView iv_artificial_head = helper.getView(AppResources.Id.iv_artificial_head);
                bindServiceInfo(helper,item,iv_artificial_head);
                // The duration label is shown only for a positive length; zero or negative hides
                // it.
                if (item.getVoiceSecond() > 0) {
                    helper.setGone(AppResources.Id.tv_duration, true);
                    helper.setText(AppResources.Id.tv_duration, item.getVoiceSecond() + "");
                } else {
                    helper.setGone(AppResources.Id.tv_duration, false);
                }
                VoiceImageView iv_voice_ = helper.getView(AppResources.Id.iv_voice);
                // The lambda captures this item and icon, so a tap plays the clip of the row as it
                // was last bound.
                iv_voice_.setOnClickListener(v -> onLeftVoiceClick(iv_voice_, item, v));
                break;
            case 5:
                //发送语音
                bindSendTime(helper,item);
                if (item.getVoiceSecond() > 0) {
                    helper.setGone(AppResources.Id.tv_duration, true);
                    helper.setText(AppResources.Id.tv_duration, item.getVoiceSecond() + "");
                } else {
                    helper.setGone(AppResources.Id.tv_duration, false);
                }
                VoiceImageView iv_voice = helper.getView(AppResources.Id.iv_voice);
                iv_voice.setOnClickListener(v -> onRightVoiceClick(iv_voice, item, v));
                break;
            case 6:
                //附件
                bindSendTime(helper,item);
                if (!TextUtils.isEmpty(item.getMsg())) {
                    String path = item.getMsg();
                    // The shown file name is the last path segment; for example,
                    // "/sdcard/docs/report.pdf" gives "report.pdf".
                    String[] files = path.split("/");
                    // Guards a path such as "/", which split turns into an empty array.
                    if (files.length > 0) {
                        String fileName = files[files.length - 1];
                        TextView tv_file_right = helper.getView(AppResources.Id.tv_file_right);
                        helper.setText(AppResources.Id.tv_file_right, fileName);
                        tv_file_right.setOnClickListener(v -> openFileAttachment(item, v));
                    }
                }
                break;
            case 7:
                //发送视频
                bindSendTime(helper,item);
                ImageView iv_pic = helper.getView(AppResources.Id.iv_pic);
                // Nothing is loaded and no click is set when the video path is empty. The
                // thumbnail prefers the video hub path and otherwise falls back to the message
                // text.
                if (!TextUtils.isEmpty(item.getVideoPath())) {
                    if (!TextUtils.isEmpty(item.getVideoHubPath())) {
                        loadImage(iv_pic,item.getVideoHubPath());
                    } else if(!TextUtils.isEmpty(item.getMsg())) {
                        loadImage(iv_pic,item.getMsg());
                    }
                    bindMediaClick(item.getVideoPath(), iv_pic, "1");
                    if (item.isHasUpdateVideoSuccess()) {
                        //视频上传成功
                        helper.setGone(AppResources.Id.pb, false);
                    } else {
                        helper.setGone(AppResources.Id.pb, true);
                    }
                }
                // Shows the retry icon whenever the online send has not been marked successful.
                if (item.isHasOnlineMsgSendSuccess()) {
                    //消息上传成功
                    helper.setGone(AppResources.Id.iv_failed, false);
                } else {
                    //消息上传失败
                    helper.setGone(AppResources.Id.iv_failed, true);
                }
                // History rows override the states above: both the failure icon and the progress
                // bar are hidden.
                if (item.getHasHistory()) {
                    //历史消息
                    helper.setGone(AppResources.Id.iv_failed, false);
                    helper.setGone(AppResources.Id.pb,false); //关闭进度条
                }
                // Registers iv_failed as a child-click view, so the host's child-click listener
                // can react to retry taps.
                helper.addOnClickListener(AppResources.Id.iv_failed);
                break;
            case 13:

                //人工回复
                helper.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                ImageView iv_artificial_head_hum = helper.getView(AppResources.Id.iv_artificial_head);
                helper.setText(AppResources.Id.tv_artificial, item.getMsg());
                bindServiceInfo(helper,item,iv_artificial_head_hum);

                break;
            case 12:
                //机器人问题 -- 是否解决 固定提问
                helper.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                ImageView iv_artificial_head_ = helper.getView(AppResources.Id.iv_artificial_head);
                // Bot prompts always use the launcher icon as the avatar.
                loadAvatar(iv_artificial_head_, AppResources.Drawable2.ic_launcher);
                bindArtificialLink(helper);

                break;
            // A received picture uses the message text as its image URL, both for loading and for
            // the single-photo viewer.
            case 3:
                //接收图片
                ImageView iv_picleft = helper.getView(AppResources.Id.iv_picleft);
                ImageView iv_head_ = helper.getView(AppResources.Id.iv_head);
                bindServiceInfo(helper,item,iv_head_);
                loadImage(iv_picleft,item.getMsg());
                bindMediaClick(item.getMsg(),iv_picleft,"0");
                break;
            // Sent picture: same handling as type 3, but shown with the user's own avatar and send
            // time.
            case 4:
                bindSendTime(helper,item);
                ImageView iv_picright = helper.getView(AppResources.Id.iv_picright);
                  loadImage(iv_picright,item.getMsg());

                    bindMediaClick(item.getMsg(),iv_picright,"0");
                break;
            // Online replies use the launcher avatar; bindAnswerContent fills in the text and
            // media.
            case 1:
                //在线回复
                helper.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                ImageView iv_head_online = helper.getView(AppResources.Id.iv_head);
                NoScrollGridView sgv_photo = helper.getView(AppResources.Id.sgv_photo);
                loadAvatar(iv_head_online, AppResources.Drawable2.ic_launcher);
                bindAnswerContent(helper,item,sgv_photo);
                break;
            case 2:
                //发送文本
                helper.setGone(AppResources.Id.iv_failed, false);
                helper.setText(AppResources.Id.tv_send_msg_right, item.getMsg());
                bindSendTime(helper,item);
                helper.addOnClickListener(AppResources.Id.iv_failed);
                break;
            case 21:
                try {
                    // Free-text messages store JSON in the message field; only its "content"
                    // string is shown.
                    JSONObject jsonObject = new JSONObject(item.getMsg());
                    String content = jsonObject.getString("content");
                    helper.setText(AppResources.Id.tv_send_msg_right, content);

                    bindSendTime(helper,item);
                    if (item.isHasOnlineMsgSendSuccess()) {
                        //消息发送成功
                        helper.setGone(AppResources.Id.iv_failed, false);
                    } else {
                        //消息上传失败
                        helper.setGone(AppResources.Id.iv_failed, true);
                    }
                    helper.addOnClickListener(AppResources.Id.iv_failed);
                } catch (Exception e) {
                    // Any parsing failure, including a missing "content" key, prints the trace and
                    // skips the rest of this row's binding.
                    e.printStackTrace();
                }
                break;
            case 0:
                //系统通知
                helper.setText(AppResources.Id.tv_msgcentre, item.getMsg());
                break;
            case 11:
                ImageView iv_local_head = helper.getView(AppResources.Id.iv_local_head);
                helper.setText(AppResources.Id.tv_receive_local_msg, item.getMsg());

                //发送时间
                helper.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));

                //头像
                loadAvatar(iv_local_head,  AppResources.Drawable2.ic_launcher);
                // Fills the category tabs and the reply list, and wires them to the network
                // loader.
                bindCommonProblem(helper,item);

                break;
            case 71:
                //接收视频
                bindSendTime(helper,item);
                // bindSendTime has just loaded the user's avatar into iv_head. When service info
                // exists, this call loads the service avatar into the same view and replaces it.
                bindServiceInfo(helper,item,(ImageView) helper.getView(AppResources.Id.iv_head));
                ImageView iv_pic_ = helper.getView(AppResources.Id.iv_pic);
                // The thumbnail comes from the message text, and the tap plays the video path.
                // Both are skipped when there is no video path.
                if (!TextUtils.isEmpty(item.getVideoPath())) {
                    loadImage(iv_pic_,item.getMsg());
                    bindMediaClick(item.getVideoPath(), iv_pic_, "1");
                }

                break;
            default:
                break;
        }
    }
}
