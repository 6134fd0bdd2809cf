/*
 * Binds chat messages to RecyclerView rows, picking a layout by each MsgBean's item type and
 * filling it in convert. Left-side rows show replies of several kinds. An online reply has an
 * image and video grid. A local reply has tabs of question types that fetch reply lists from
 * MineService. A hint row has a tappable span that reports to the host. Right-side rows show the
 * user's text, images, videos, voice and files, with send time, the user's avatar and send-failure
 * or upload markers. Taps open the photo viewer, the video player, a file viewer or voice
 * playback, or go to the ItemActionListener the host sets.
 */
package com.weldabex.dlc.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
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
import retrofit2.Callback;
import unnamed.VoicePlayer;
import unnamed.RoundedCornersTransform;
import unnamed.GlideImageLoader;
import unnamed.IntentUtils;
import unnamed.MediaAdapter;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Item type ids map to layouts in the constructor. Ids 12 and 13 share a layout, as do 2 and 21,
 * and convert fills each id differently.
 */
public class CustomerMultiItemAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {
    private List<MsgBean> msgList;
    /**
     * Holds the listener made by the latest setupTabLayout call; each local-reply bind replaces
     * it.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private VoicePlayer audioPlayer;
    /**
     * Scratch list that is cleared and refilled before each photo viewer launch, then handed to
     * PhotoScanAty.
     */
    private ArrayList<MovingImgBean> imageList = new ArrayList<>();
    /**
     * Media of the online reply row bound or clicked most recently. Each bind gives it a new list,
     * so every row's grid keeps its own media.
     */
    private ArrayList<PublishPhotoVideoBean> photoVideoList = new ArrayList<>();

    /**
     * Callbacks to the host. onItemAction fires from the hint span with status "1", and
     * onProblemSelected fires from a tapped question in a local-reply row with status "0".
     */
    public interface ItemActionListener {
        void onItemAction(String action, int position,String status);

        void onProblemSelected(ReplyListBean.DataDTO problem, int position,String status);

    }

    private ItemActionListener itemActionListener;


    /**
     * Registers each item type id with its layout, so BaseMultiItemQuickAdapter inflates the
     * layout for the type each MsgBean reports.
     */
    public CustomerMultiItemAdapter(List<MsgBean> data) {
        super(data);
        this.msgList = data;
        addItemType(0, AppResources.Layout.item_msg_centre);

        addItemType(1, AppResources.Layout.item_msg_online_left);
        addItemType(11, AppResources.Layout.item_msg_local_left);
        addItemType(12, AppResources.Layout.item_msg_artificial_left);
        addItemType(13, AppResources.Layout.item_msg_artificial_left);
        addItemType(2, AppResources.Layout.item_msg_send_right);
        addItemType(21, AppResources.Layout.item_msg_send_right);
        addItemType(3, AppResources.Layout.item_customer_picture_left);
        addItemType(4, AppResources.Layout.item_customer_picture_right);
        addItemType(5, AppResources.Layout.item_msg_send_audio_right);
        addItemType(6, AppResources.Layout.item_file_send_right);

        // Today's and yesterday's dates are formatted as yyyy-MM-dd once here, so they reflect the
        // day the adapter was built and not the day a row is bound.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long currentTime = System.currentTimeMillis();
        todayDate = sdf.format(new Date(currentTime));
        long yesterdayTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        yesterdayDate = sdf.format(new Date(yesterdayTime));
        }

    /**
     * Opens the photo viewer on photoList starting at index position, passing both through a
     * Bundle.
     */
    private void openPhotoScanner(int position, ArrayList<MovingImgBean> photoList) {
        Intent intent = new Intent(mContext, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", photoList);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected void convert(BaseViewHolder holder, MsgBean item) {
        new StringBuilder().append("convert() returned:  getItemViewType === ").append(holder.getItemViewType());
        // Each case fills the views of the layout registered for that type id in the constructor.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(AppResources.Id.tv_msgcentre, item.getMsg());

                break;
            case 1:
                holder.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                ImageView imageView_head = holder.getView(AppResources.Id.iv_head);
                NoScrollGridView sgv_photo = holder.getView(AppResources.Id.sgv_photo);

                loadAvatar(imageView_head, AppResources.Drawable2.ic_launcher);
                // The row text, the media grid and its click handling all come from
                // bindOnlineReply.
                bindOnlineReply(holder, item, sgv_photo);
                break;
            case 11:
                holder.setText(AppResources.Id.tv_receive_local_msg, item.getMsg());
                holder.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                ImageView imageView_local_head = holder.getView(AppResources.Id.iv_local_head);
                loadAvatar(imageView_local_head, AppResources.Drawable2.ic_launcher);
                bindLocalProblems(holder, item);
                break;
            case 12://在转人工的时候显示
                holder.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                ImageView imageViewArtificial_head12 = holder.getView(AppResources.Id.iv_artificial_head);
                loadAvatar(imageViewArtificial_head12, AppResources.Drawable2.ic_launcher);
                // The hint text, its colored tappable part and the callback come from
                // bindArtificialHint.
                bindArtificialHint(holder);

                break;
            case 13://转人工提示
                holder.setText(AppResources.Id.tv_time, formatTime(item.getTime(), item.getHasHistory()));
                holder.setText(AppResources.Id.tv_artificial, item.getMsg());
                ImageView imageViewArtificial_head13 = holder.getView(AppResources.Id.iv_artificial_head);
                loadAvatar(imageViewArtificial_head13, AppResources.Drawable2.ic_launcher);
                break;
            case 2:
                // setGone with false hides the failure icon, so plain text rows of type 2 never
                // show it.
                holder.setGone(AppResources.Id.iv_failed, false);
                holder.setText(AppResources.Id.tv_send_msg_right, item.getMsg());
                bindSendTime(holder, item);
                // Registering the child click lets the host's item-child-click listener receive
                // taps on the failure icon.
                holder.addOnClickListener(AppResources.Id.iv_failed);
                break;
            case 21://消息体为JSON，显示其中的content
                try {
                    // If the message is not JSON or has no content key, the parse throws, the
                    // stack trace is printed and nothing in the row is set on this bind.
                    JSONObject jsonObject = new JSONObject(item.getMsg());
                    String msgContent = jsonObject.getString("content");
                    holder.setText(AppResources.Id.tv_send_msg_right, msgContent);
                    bindSendTime(holder, item);

                    // A message sent successfully hides the failure icon, and an unsent one shows
                    // it.
                    if (item.isHasOnlineMsgSendSuccess()) {
                        holder.setGone(AppResources.Id.iv_failed, false);
                    } else {
                        holder.setGone(AppResources.Id.iv_failed, true);
                    }
                    holder.addOnClickListener(AppResources.Id.iv_failed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://左侧图片
                ImageView iv_left = (ImageView) holder.getView(AppResources.Id.iv_picleft);
                ImageView imageViewLeftHead = (ImageView) holder.getView(AppResources.Id.iv_head);
                loadAvatar(imageViewLeftHead, AppResources.Drawable2.ic_launcher);
                // Left image rows always load the thumbnail from getMsg, even when a video path is
                // set.
                loadThumbnail(iv_left, item.getMsg());
                // A non-empty video path makes a tap play that video (flag "1") and shows the play
                // overlay; otherwise a tap opens getMsg as a single image (flag "0").
                if (!TextUtils.isEmpty(item.getVideoPath())) {
                    bindMediaClick(item.getVideoPath(), iv_left, "1");
                    //左侧视频展示
                    holder.setGone(AppResources.Id.iv_video, true);
                } else {
                    bindMediaClick(item.getMsg(), iv_left, "0");
                    holder.setGone(AppResources.Id.iv_video, false);
                }


                break;
            case 4://右侧图片
                bindSendTime(holder, item);
                ImageView iv_right = (ImageView) holder.getView(AppResources.Id.iv_picright);
                if (!TextUtils.isEmpty((item.getVideoPath()))) {
                    // Right-side videos use getVideoHubPath as the thumbnail, and the progress bar
                    // stays visible until isHasUpdateVideoSuccess is true.
                    loadThumbnail(iv_right, item.getVideoHubPath());
                    bindMediaClick(item.getVideoPath(), iv_right, "1");
                    holder.setGone(AppResources.Id.iv_video, true);
                    if (item.isHasUpdateVideoSuccess()) {
                        holder.setGone(AppResources.Id.pb, false);
                    } else {
                        holder.setGone(AppResources.Id.pb, true);
                    }
                } else {
                    loadThumbnail(iv_right, item.getMsg());
                    bindMediaClick(item.getMsg(), iv_right, "0");
                    holder.setGone(AppResources.Id.iv_video, false);
                    holder.setGone(AppResources.Id.pb, false);
                }

                //历史消息处理
                if (item.isHasOnlineMsgSendSuccess()) {
                    holder.setGone(AppResources.Id.iv_failed, false);
                } else {
                    holder.setGone(AppResources.Id.iv_failed, true);
                }
                // History items hide both the failure icon and the progress bar whatever their
                // send or upload flags, so this check must come after the lines that set them.
                if (item.getHasHistory()) {
                    holder.setGone(AppResources.Id.iv_failed, false);
                    holder.setGone(AppResources.Id.pb, false);
                }

                holder.addOnClickListener(AppResources.Id.iv_failed);

                break;
            case 5://右侧音频
                bindSendTime(holder, item);
                // The duration is shown as the raw number of seconds, with no unit added here.
                holder.setText(AppResources.Id.tv_duration, "" + item.getVoiceSecond());
                VoiceImageView siv_audio = (VoiceImageView) holder.getView(AppResources.Id.iv_voice);
                // The tap handler captures this row's view and message, so the animation that
                // starts is the one on the tapped row.
                siv_audio.setOnClickListener(v -> toggleVoicePlayback(siv_audio, item, v));

                break;
            case 6: // 文件消息类型
                bindSendTime(holder, item);
                if (!TextUtils.isEmpty(item.getMsg())) {
                    // The file name is the text after the last slash, so "docs/a/report.pdf" gives
                    // "report.pdf" and a name without a slash is shown whole. A message of just
                    // "/" splits to an empty array, so nothing is shown.
                    String[] parts = item.getMsg().split("/");
                    if (parts.length > 0) {
                        String fileName = parts[parts.length - 1];
                        TextView tvFile = holder.getView(AppResources.Id.tv_file_right);
                        holder.setText(AppResources.Id.tv_file_right, fileName); // 显示文件名
                        tvFile.setOnClickListener(v -> openFileMessage(item, v));
                    }
                }
                break;
        }
    }


    private String todayDate;
    private String yesterdayDate;

    /**
     * Items from before today show date and time. Today's items show only the item time.
     */
    private String formatTime(Long itemTime, boolean hasHistory) {
        // Compares against the start of the current day from DateUtils. An item from late
        // yesterday shows in the "yyyy-MM-dd HH:mm" form, and one from today at 09:05 shows
        // "09:05". itemTime is a Long, so a null time throws NullPointerException on unboxing
        // here.
        if (itemTime < DateUtils.getDayStartMillis(System.currentTimeMillis())) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(itemTime);
        } else {
            // Both branches format as HH:mm, so hasHistory does not change the output for today's
            // items.
            if (hasHistory) {
                return new SimpleDateFormat("HH:mm").format(itemTime);
            } else {
                //时间格式化
                SimpleDateFormat afterTime = new SimpleDateFormat("HH:mm");
                // Uses the item's timestamp, so rebinding does not change it.
                Date date = new Date(itemTime);
                String time = afterTime.format(date);
                return time;
            }
        }
    }

    /**
     * Until a listener is set, taps on the hint span and on questions do nothing.
     */
    public void setItemActionListener(ItemActionListener listener) {
        this.itemActionListener = listener;
    }

    /**
     * 设置TabLayout的事件监听器
     */
    private void setupTabLayout(TabLayout tablayout,
                                RecyclerView rv,
                                LocalProblemItemAdapter commonProblemsAdapter,
                                List<OpinionTypeBean.DataDTO> opinionTypeList,
                                List<ReplyListBean.DataDTO> dataList) {
        // 创建新的监听器
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match opinionTypeList indexes because bindLocalProblems adds one
                // tab per entry in list order. Reselecting the current tab does not fetch again.
                String typeId = opinionTypeList.get(tab.getPosition()).getId();
                loadReplyList(typeId, commonProblemsAdapter, dataList);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        // 添加新的监听器
        tablayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 重置语音消息视图到初始状态
     */
    private static void resetVoiceView(VoiceImageView voiceView, String ignoredPath) {
        // Used as the playback completion callback to stop the voice animation.
        voiceView.stop();
    }

    /**
     * 播放语音消息
     */
    private static void toggleVoicePlayback(VoiceImageView voiceView, MsgBean message, View clickedView) {
        // 检查语音路径不为空且未在播放中
        if (!TextUtils.isEmpty(message.getVoicePath()) && !VoicePlayer.getInstance().isPlaying) {
            // 设置语音播放完成回调
            VoicePlayer.getInstance().setOnPlayCompleteListener(playedVoicePath -> {
                resetVoiceView(voiceView, playedVoicePath);
            });
            // Stopping first makes the animation restart from its initial state.
            voiceView.stop();
            voiceView.start();
            VoicePlayer.getInstance().play(new File(message.getVoicePath()));
        }
    }

    private void openFileMessage(MsgBean msg, View view) {
        // Opens the file with the message text as the name and fileUrl as the URI; with no fileUrl
        // the tap does nothing.
        if (msg.getFileUrl() != null) {
            String fullFilePath = msg.getFileUrl();
            mContext.startActivity(IntentUtils.getOpenFileIntent(msg.getMsg(), Uri.parse(fullFilePath)));
        }
    }

    private void onImageMsgClick(String videoFlag, String url, View view) {
        // "1" marks a video; any other flag is an image, which opens in the viewer as a one-item
        // list at index 0.
        if (videoFlag.equals("1")) {
            playVideo(0, url);
        } else {
            imageList.clear();
            MovingImgBean imageItem = new MovingImgBean();
            imageItem.setUrl(url);
            imageList.add(imageItem);
            openPhotoScanner(0, imageList);
        }
    }

    /**
     * Converts every element to an image entry. Each element must be a ReplyDetailBean.ImgsDTO, or
     * the cast throws ClassCastException.
     */
    private void onImageListClick(List imgsDTOS, View view) {
        imageList.clear();
        for (int i = 0; i < imgsDTOS.size(); i++) {
            MovingImgBean movingImgBean = new MovingImgBean();
            movingImgBean.setUrl(((ReplyDetailBean.ImgsDTO) imgsDTOS.get(i)).getUrl());
            imageList.add(movingImgBean);
        }
        openPhotoScanner(0, imageList);
    }

    private void onPhotoGridItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes photoVideoList. bindOnlineReply adds images first and the video last, so an
        // image's pos equals its index in the image-only list built below. With three images and a
        // video, pos 2 opens the third image and pos 3 plays the video.
        if (photoVideoList.get(pos).getIsVideo()) {
            // For video entries, getVideo_img holds the video URL that bindOnlineReply stored
            // there.
            playVideo(pos, photoVideoList.get(pos).getVideo_img());
        } else {
            imageList.clear();
            for (PublishPhotoVideoBean bean : photoVideoList) {
                if (!bean.getIsVideo()) {
                    MovingImgBean movingImgBean = new MovingImgBean();
                    movingImgBean.setUrl(bean.getImgPath());
                    imageList.add(movingImgBean);
                }
            }
            openPhotoScanner(pos, imageList);
        }
    }

    private void onProblemItemClick(List dataList, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (itemActionListener != null) {
            // position indexes dataList, the same list the questions adapter shows, and status "0"
            // marks a question pick.
            itemActionListener.onProblemSelected((ReplyListBean.DataDTO) dataList.get(position), position, "0");
        }
    }

    private void loadAvatar(ImageView target, Object src) {
        // src is an Object, so both drawable ids and stored avatar strings go through this one
        // call.
        new GlideImageLoader().loadObjectAvatar(mContext, src, target);
    }

    private void bindMediaClick(String path, ImageView target, String videoFlag) {
        // The lambda captures path and flag, so after a recycled view is rebound it opens the
        // media of its new row.
        target.setOnClickListener(v -> onImageMsgClick(videoFlag, path, v));
    }

    private void bindImageListClick(List<ReplyDetailBean.ImgsDTO> list, ImageView target, String videoFlag) {
        target.setOnClickListener(v -> onImageListClick(list, v));
    }

    /**
     * Launches VideoPlayAty with the url under "video_url" and an empty MovingSecondBean under
     * "danmu".
     */
    private void playVideo(int position, String url) {
        Intent intent = new Intent(mContext, VideoPlayAty.class);
        MovingSecondBean movingBean = new MovingSecondBean();
        intent.putExtra("video_url", url);
        intent.putExtra("danmu", movingBean);
        mContext.startActivity(intent);
    }

    private void loadReplyList(String id, LocalProblemItemAdapter commonProblemsAdapter, List<ReplyListBean.DataDTO> dataList) {
        // The token comes from preferences and is an empty string when none is stored.
        RDClient.getService(MineService.class).replyList(PreferenceUtil.getString("token", ""), id).enqueue(new Callback<ReplyListBean>() {
            @Override
            public void onResponse(Call<ReplyListBean> call, Response<ReplyListBean> response) {
                // Only code "100001" with non-null data counts as success; other codes and failed
                // calls leave the list unchanged.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    if (response.body().getData() != null) {
                        // Filling the same list in place keeps the questions adapter and the
                        // MsgBean pointing at it, so fetched replies remain after rebinding.
                        dataList.clear();
                        List<ReplyListBean.DataDTO> data = response.body().getData();
                        dataList.addAll(data);
                        commonProblemsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReplyListBean> call, Throwable t) {
            }
        });
    }

    private void bindOnlineReply(BaseViewHolder holder, MsgBean item, NoScrollGridView sgv_photo) {
        // Rows with an answer object show its content plus media. Other rows show plain getMsg
        // text with the image and video views hidden.
        if (item.getAnswerDataDTO() != null) {
            ImageView imageView_head = holder.getView(AppResources.Id.iv_pic_left);
            String s = item.getAnswerDataDTO().getContent();
            holder.setText(AppResources.Id.tv_receive_online_msg, s);
            List<ReplyDetailBean.ImgsDTO> imgs = item.getAnswerDataDTO().getImgs();
            // The adapter wraps this row's list before it is refilled, so notifyDataSetChanged
            // below is what shows the new items.
            photoVideoList = new ArrayList<>();
            MediaAdapter photoAdapter = new MediaAdapter(photoVideoList, mContext);
            sgv_photo.setAdapter(photoAdapter);
            photoVideoList.clear();
            // A null or empty image list leaves the grid with only the video, or with nothing.
            if (imgs != null && imgs.size() > 0) {
                for (ReplyDetailBean.ImgsDTO bean : imgs) {
                    PublishPhotoVideoBean photoVideoBean = new PublishPhotoVideoBean();
                    photoVideoBean.setImgPath(bean.getUrl());
                    photoVideoBean.setIsVideo(false);
                    photoVideoList.add(photoVideoBean);
                }
            }
            // At most one video is added, after all images; onPhotoGridItemClick depends on that
            // order.
            if (!TextUtils.isEmpty(item.getAnswerDataDTO().getVideo())) {
                PublishPhotoVideoBean photoVideoBean = new PublishPhotoVideoBean();
                photoVideoBean.setVideo_img(item.getAnswerDataDTO().getVideo());
                photoVideoBean.setIsVideo(true);
                photoVideoList.add(photoVideoBean);
            }
            photoAdapter.notifyDataSetChanged();
            imageList.clear();
            // Later binds overwrite the field, so the click handler captures this row's list and
            // puts it back in the field before handling the tap.
            ArrayList<PublishPhotoVideoBean> rowMedia = photoVideoList;
            sgv_photo.setOnItemClickListener((parent, view, pos, id) -> {
                photoVideoList = rowMedia;
                onPhotoGridItemClick(parent, view, pos, id);
            });
        } else {
            holder.setText(AppResources.Id.tv_receive_online_msg, item.getMsg());
            holder.setGone(AppResources.Id.iv_pic_left, false);
            holder.setGone(AppResources.Id.iv_video, false);
        }
    }

    private void bindArtificialHint(BaseViewHolder holder) {
        TextView message_from = (TextView) holder.getView(AppResources.Id.tv_artificial);
        String hintText = mContext.getString(AppResources.StringIds.hello_please);
        SpannableStringBuilder builder = new SpannableStringBuilder(hintText);

        ForegroundColorSpan blackSpan = new ForegroundColorSpan(mContext.getResources().getColor(AppResources.Color2.vedio_selected));

        // The click_here string must appear inside hello_please. If it does not, indexOf returns
        // -1 and setSpan throws.
        int indexOfThe = hintText.indexOf(mContext.getString(AppResources.StringIds.click_here));
        int endIndex = indexOfThe + mContext.getString(AppResources.StringIds.click_here).length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (itemActionListener != null) {
                    // The adapter position is read at tap time, so the reported index stays right
                    // if rows shift after binding.
                    itemActionListener.onItemAction("", holder.getAdapterPosition(), "1");
                }
            }
        };
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        message_from.setMovementMethod(LinkMovementMethod.getInstance());

        // Both spans cover only the click text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
        // growing when text is inserted at their edges.
        builder.setSpan(clickableSpan, indexOfThe, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blackSpan, indexOfThe, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(AppResources.Id.tv_artificial, builder);

    }

    private void bindServiceInfo(BaseViewHolder holder, MsgBean item, ImageView imageView) {
        // With no service info, the name and avatar keep what the view showed before.
        if (item.getServiceInfoDto() != null) {
            holder.setText(AppResources.Id.tv_name, item.getServiceInfoDto().getName());
            loadAvatar(imageView, item.getServiceInfoDto().getAvatar());
        }
    }

    private void bindSendTime(BaseViewHolder holder, MsgBean item) {
        // Every right-side row uses this for its time and the user's avatar.
        holder.setText(AppResources.Id.tv_send_time, formatTime(item.getTime(), item.getHasHistory()));
        ImageView iv_head = (ImageView) holder.getView(AppResources.Id.iv_head);
        String logo = PreferenceUtil.getString("headimg", "");
        String headimg_local = PreferenceUtil.getString("headimg_local", "");
        // The local avatar is used unless StringUtil.isStringNull flags it, in which case the
        // stored headimg is used.
        loadAvatar(iv_head, StringUtil.isStringNull(headimg_local) ? logo : headimg_local);
    }

    private void bindLocalProblems(BaseViewHolder holder, MsgBean item) {
        TabLayout tablayout = (TabLayout) holder.getView(AppResources.Id.tablayout);
        RecyclerView rv = (RecyclerView) holder.getView(AppResources.Id.rv_common_problem);
        // A recycled TabLayout still carries the tabs and listener of its previous row, so both
        // are cleared first. A row with either list missing then shows no tabs.
        tablayout.clearOnTabSelectedListeners();
        tablayout.removeAllTabs();
        List<OpinionTypeBean.DataDTO> list = item.getOpinionTypeList();
        List<ReplyListBean.DataDTO> dataList = item.getListBean();

        if (dataList == null || list == null) {
            return;
        }

        // Tabs are added before the listener, so the automatic selection of the first tab fetches
        // nothing. The row shows the item's stored list until another tab is picked.
        for (OpinionTypeBean.DataDTO dataDTO : list) {
            tablayout.addTab(tablayout.newTab().setText(dataDTO.getTitle()));
        }
        // The adapter wraps the item's own dataList, which is the list loadReplyList refills.
        LocalProblemItemAdapter commonProblemsAdapter = new LocalProblemItemAdapter(dataList);
        rv.setAdapter(commonProblemsAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        commonProblemsAdapter.setOnItemClickListener((adapter, view, position) -> onProblemItemClick(dataList, adapter, view, position));
        setupTabLayout(tablayout, rv, commonProblemsAdapter, list, dataList);
    }

    /**
     * Loads url into target through GlideImageLoader; right-side videos pass their thumbnail path
     * here.
     */
    private void loadThumbnail(ImageView target, String url) {
        int cornerRadius = ThemeUtils.dp2px(mContext, 12); // 圆角半径
        RoundedCornersTransform transformations = new RoundedCornersTransform(mContext, cornerRadius);
        transformations.setCorners(false, false, false, false);
        new GlideImageLoader().loadUrlImage(mContext, url, target);
    }

}
