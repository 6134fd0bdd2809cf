/*
 * Drives a video detail screen through its view binding: player, title, publish time, counters and
 * a comment list that users can reply to, like, copy, delete or report. One constructor fills the
 * views from a list item and then fetches the detail. The other starts from an id and leaves the
 * views for the detail response to fill. loadVideoDetail is the one refresh path, used by initial
 * setup, posted replies and nested replies. Row clicks open a ReplyDialog that routes to
 * clipboard, nested reply, delete or report, and a like toggle edits its row in place once the
 * request succeeds.
 */
package unnamed;
import retrofit2.Call;
import retrofit2.Response;


import com.weldabex.dlc.util.PreferenceUtil;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.activity.service.VideoDetailAty2;
import com.weldabex.dlc.adapter.find.VodeReplyAdapter;
import com.weldabex.dlc.adapter.mine.VideoReplyAdapter;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.bean.ServiceVideoBean;
import com.weldabex.dlc.bean.VideoDetailbean;
import com.weldabex.dlc.databinding.ActVideoDetail2Binding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Both init methods register this presenter as the adapter's load-more listener.
 */
public class VideoDetailPresenter implements BaseQuickAdapter.RequestLoadMoreListener {
    private final int pageSize;
    private final String defaultReplyType;
    private final String defaultSortType;
    private ActVideoDetail2Binding binding;
    private VideoDetailAty2 activity;
    private String videoId;
    private ArrayList<PublishPhotoVideoBean> imageList = new ArrayList<>();
    private VideoReplyAdapter replyAdapter;
    private String userId;
    private ReplyDialog commentMenu;
    /**
     * Holds the last detail response with status "1". It stays null until such a response arrives,
     * and onSendReplyClick does nothing while it is null.
     */
    private VideoDetailbean detailBean;
    private ServiceVideoBean.DataDTO.Data videoData;
    /**
     * Holds the rows for replyAdapter. loadVideoDetail clears and refills it and deleteComment
     * removes from it by index, each followed by an adapter notify.
     */
    private List<VideoDetailbean.DataDTO.CommentListDTO> commentList = new ArrayList<>();
    /**
     * It only ever holds 1, because submitReply resets it to 1 and nothing increments it, so every
     * load clears the list and refills it.
     */
    private int pageIndex = 1;
    private int pendingRequests;

    /**
     * videoData must be non-null: initViewsFromBean reads its id, counters, url, title and time at
     * once, and the detail response later overwrites those views.
     */
    public VideoDetailPresenter(VideoDetailAty2 videoActivity, ActVideoDetail2Binding detailBinding, ServiceVideoBean.DataDTO.Data videoData) {
        this.pageSize = 10;
        this.defaultReplyType = "1";
        this.defaultSortType = "1";
        this.binding = detailBinding;
        this.activity = videoActivity;
        this.videoData = videoData;

        new StringBuilder().append("initView: secondBean：").append(new Gson().toJson(videoData));

        // This must run before loadVideoDetail, because it sets videoId, which the request sends,
        // and creates replyAdapter, which the response callback uses.
        initViewsFromBean();
        loadVideoDetail();

    }

    /**
     * Title, counters and player url stay unset until the detail response arrives.
     */
    public VideoDetailPresenter(VideoDetailAty2 videoActivity, ActVideoDetail2Binding detailBinding, String id) {
        this.pageSize = 10;
        this.defaultReplyType = "1";
        this.defaultSortType = "1";
        this.binding = detailBinding;
        this.activity = videoActivity;
        this.videoId = id;

        // The response callback uses replyAdapter, which initViewsFromId creates on the next line.
        loadVideoDetail();
        initViewsFromId();
    }

    /**
     * Ends the adapter's load-more spinner and sets whether further load-more events fire; the
     * only caller is delayedRefresh, which passes false.
     */
    private void updateLoadMore(boolean loadMore) {
        replyAdapter.loadMoreComplete();
        replyAdapter.setEnableLoadMore(loadMore);
    }

    public void onBackClick(View view) {


    }

    /**
     * Opens the report screen for the whole video, passing videoId and userId with qtype and type
     * both set to "1".
     */
    public void onReportVideoClick(View view) {
        Intent intent = new Intent(activity, MovingReportAty.class);
        intent.putExtra("moving_id", videoId);
        intent.putExtra("user_id", userId);
        intent.putExtra("qtype", "1");
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }

    /**
     * Sends only when the trimmed input is non-empty. The reply targets the id from the detail
     * response, not videoId.
     */
    public void onSendReplyClick(View view) {
        if (detailBean != null && !TextUtils.isEmpty(binding.etReply.getText().toString().trim())) {
            submitReply(binding.etReply.getText().toString().trim(), detailBean.getData().getId());
            // The field is cleared as soon as the request is issued, before any response arrives.
            binding.etReply.setText("");

        }

    }

    public void onImageClick(View view) {
        String imagePath = "";
        ShareUtils.shareText(imagePath);
        if (imageList.size() > 0) {
            imageList.get(0).getImgPath();
        }
    }

    /**
     * Type "0" or "1" picks one of two fixed app package names for ShareUtils.shareToApp. Any
     * other type does nothing, and a null type throws.
     */
    private void shareToApp(String imagePath, String type) {
        if (type.equals("0")) {
            ShareUtils.shareToApp(activity, imagePath, "com.facebook.katana");
        } else if (type.equals("1")) {
            ShareUtils.shareToApp(activity, imagePath, "com.twitter.android");
        }
    }

    /**
     * The reply text or the row itself opens the comment menu, and the praise icon toggles the
     * like; other child ids are ignored.
     */
    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoDetailbean.DataDTO.CommentListDTO item = (VideoDetailbean.DataDTO.CommentListDTO) adapter.getItem(position);
        if (view.getId() == com.weldabex.dlc.AppResources.Id.tv_reply_content || view.getId() == com.weldabex.dlc.AppResources.Id.root_view) {
            showCommentMenu(item, position);
        } else if (view.getId() == com.weldabex.dlc.AppResources.Id.iv_reply_praise) {
            toggleLike(item, position, adapter);
        }

    }

    /**
     * On any onNext it shows the server message, resets pageIndex to 1 and reloads, so the list is
     * cleared and fetched again from the first page.
     */
    public void submitReply(String content, String videoId) {
        HttpClient.getInstance().requestVideoDetailReplyContentList(content, videoId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> voteBean) {
                        ToastUtils.show(voteBean.getMsg());
                        new StringBuilder().append(" 评论: voteBean：").append(new Gson().toJson(voteBean));
                        pageIndex = 1;
                        loadVideoDetail();
                    }
                });
    }

    public void requestShareLink(String videoId) {
        RDClient.getService(MineService.class).getShareLink(videoId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                response.body().getData();
            }
        });
    }

    private void onEmptyInit() {


    }

    @Override
    public void onLoadMoreRequested() {
        onEmptyInit();
    }

    /**
     * Deletes with the stored token and, on a non-null body, removes commentList[position] and
     * redraws the whole list. position is the index captured when the menu opened, so it must
     * still match commentList.
     */
    private void deleteComment(String commentId, int position) {
        RDClient.getService(MineService.class).deleteVideoComment2(PreferenceUtil.getString("token", ""), commentId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // The loading dialog is dismissed on every success callback, even when the
                        // body is null.
                        DialogHelper.cancelLoadingDialog();

                        if (response.body() != null) {
                            ToastUtils.show(activity.getString(com.weldabex.dlc.AppResources.StringIds.tv_delete_success));
                            commentList.remove(position);
                            replyAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Reports a question reply, told apart from comment reports by reportType "2" and type "2".
     */
    private void reportReply(ProblemDetailTwoBean.ReplyGroundDTO item, int position) {

        Intent intent = new Intent(activity, MovingReportAty.class);
        intent.putExtra("moving_id", item.getId());
        intent.putExtra("user_id", item.getUserid());
        intent.putExtra("qtype", "1");
        intent.putExtra("reportType", "2");
        intent.putExtra("type", "2");
        activity.startActivity(intent);

    }

    /**
     * The menu type is "0" when the comment's author equals the stored user_id and "1" otherwise.
     * A new ReplyDialog is built on every call and replaces commentMenu.
     */
    private void showCommentMenu(VideoDetailbean.DataDTO.CommentListDTO item, int position) {
        String type = "1";

        if (item.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
            type = "0";
        } else {
            type = "1";
        }


        commentMenu = new ReplyDialog(activity, ",", type);
        // The lambda captures item and position, so the chosen action applies to the row that was
        // tapped.
        commentMenu.setListener((action, shareType) -> onCommentMenuAction(item, position, action, shareType));

        if (!commentMenu.isShowing()) {
            commentMenu.show();
        }


    }

    /**
     * A comment with islike "1" is sent as type "2", which likeComment treats as removing a like.
     * Any other value, including null, is sent as type "1".
     */
    private void toggleLike(VideoDetailbean.DataDTO.CommentListDTO item, int position, BaseQuickAdapter adapter) {
        String commentId = item.getId();
        String targetUserId = item.getUserId();

        if ("1".equals(item.getIslike())) {
            likeComment("2", commentId, targetUserId, position, adapter);
        } else {
            likeComment("1", commentId, targetUserId, position, adapter);
        }

    }

    /**
     * Unknown actions match no case and do nothing.
     */
    private void onCommentMenuAction(VideoDetailbean.DataDTO.CommentListDTO item, int position, String action, String shareType) {
        switch (action) {
            case "copy":
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", item.getContent());
                //将ClipData内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(clip);

                ToastUtils.show(activity.getString(com.weldabex.dlc.AppResources.StringIds.copy_success_hint));
                break;

            case "replys":
                replyAdapter.showReplyDialog(item);
                break;

            case "delete":
                deleteComment(item.getId(), position);
                break;

            // Reports the comment itself with reportType "3", passing the video id, comment text,
            // author id and nickname.
            case "report": {

                Intent intent = new Intent(activity, MovingReportAty.class);
                intent.putExtra("moving_id", item.getVideoId());
                intent.putExtra("moving_content", item.getContent());
                intent.putExtra("user_id", item.getUserId());
                intent.putExtra("reportType", "3");
                intent.putExtra("reported_user_nickname", item.getNickname());
                activity.startActivity(intent);

                break;

            }
        }
    }

    /**
     * Posting through etReply runs updateLoadMore on that view's UI thread 300 ms later, after the
     * adapter updates made in the same callback.
     */
    private void delayedRefresh(boolean loadMore) {
        binding.etReply.postDelayed(() -> updateLoadMore(loadMore), 300);
    }

    /**
     * Fetches page pageIndex of size pageSize for videoId. From the response it rebuilds the
     * share, play and comment counts, the player, the title, the time and the comment list.
     */
    private void loadVideoDetail() {

        HttpClient.getInstance()
                .requestVideoDetail(pageIndex + "", pageSize + "", videoId)
                .subscribe(new ProgressSubscriber<VideoDetailbean>() {
                    @Override
                    public void onNext(VideoDetailbean voteBean) {

                        new StringBuilder().append(" 返回视频详情信息: voteBean2：").append(new Gson().toJson(voteBean));

                        // The list is cleared before the status check, so a failed first-page
                        // response leaves it empty with only a toast.
                        if (pageIndex == 1) {
                            commentList.clear();
                            replyAdapter.notifyDataSetChanged();
                        }
                        if (voteBean.getStatus().equals("1")) {
                            detailBean = voteBean;
                            binding.tvShare.setText(detailBean.getData().getShareCount());
                            // Appends the response's comments, which refills the list after the
                            // clear above because pageIndex is always 1.
                            commentList.addAll(voteBean.getData().getCommentList());
                            replyAdapter.notifyDataSetChanged();

                            binding.tvPlayNum.setText(detailBean.getData().getPlayNum());
                            binding.tvCommentNum.setText(detailBean.getData().getCommentNum());


                            setupVideoPlayer(detailBean.getData().getUrl(), binding.player);
                            binding.tvTitle.setText(detailBean.getData().getTitle());
                            binding.tvTime.setText(AndroidUtils.formatDateFromSeconds(detailBean.getData().getPublishtime()));

                        } else {
                            ToastUtils.show(voteBean.getMsg());
                        }

                        // This runs on both outcomes, so load-more is switched off 300 ms after
                        // every detail response.
                        delayedRefresh(false);
                    }
                });
    }

    /**
     * videoId is taken from videoData first because the constructor calls loadVideoDetail right
     * after, and that request sends this id.
     */
    private void initViewsFromBean() {
        videoId = videoData.getId();

        binding.tvShare.setVisibility(View.VISIBLE);


        replyAdapter = new VideoReplyAdapter(commentList, "");
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        binding.rvReply.setLayoutManager(layoutManager3);
        binding.rvReply.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener((adapter, view, i) -> onReplyChildClick(adapter, view, i));
        // When the adapter reports a posted nested reply, the whole detail is reloaded and the
        // list refilled.
        replyAdapter.setCommentAddedListener(new VodeReplyAdapter.OnReplySuccessListener() {
            @Override
            public void onReplySuccess() {
                // 刷新评论列表
                loadVideoDetail();
            }
        });

        replyAdapter.setEnableLoadMore(true);
        // This presenter receives the adapter's load-more events for rvReply.
        replyAdapter.setOnLoadMoreListener(this, binding.rvReply);


        onEmptyInit();

        // Shows the list item's counters and video right away; the detail response overwrites them
        // later.
        binding.tvPlayNum.setText(videoData.getPlayNum());
        binding.tvCommentNum.setText(videoData.getCommentNum());


        binding.player.thumbImageView.setImageResource(com.weldabex.dlc.AppResources.Drawable2.logo);
        setupVideoPlayer(videoData.getUrl(), binding.player);
        binding.tvTitle.setText(videoData.getTitle());
        binding.tvTime.setText(AndroidUtils.formatDateFromSeconds(videoData.getPublishtime()));


        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String imagePath = "";
                ShareUtils.shareText(imagePath);
                if (imageList.size() > 0) {
                    imageList.get(0).getImgPath();
                }
            }


            private void shareToApp(String imagePath, String type) {
                if (type.equals("0")) {
                    ShareUtils.shareToApp(activity, imagePath, "com.facebook.katana");
                } else if (type.equals("1")) {
                    ShareUtils.shareToApp(activity, imagePath, "com.twitter.android");
                }
            }
        });
    }

    /**
     * Makes the player visible and binds it to url. It is called once with the list item's url and
     * again on each successful detail response.
     */
    private void setupVideoPlayer(String url, JCVideoPlayerStandard videoPlayerStandard) {
        new StringBuilder().append("initView: url：").append(url);
        videoPlayerStandard.setVisibility(View.VISIBLE);
        videoPlayerStandard.setUp(
                url, 1, "");
    }

    /**
     * Opens the standalone player with the url and an empty MovingSecondBean as the danmu extra.
     */
    private void openVideoPlayer(int position, String videoPath) {
        Intent intent = new Intent(activity, VideoPlayAty.class);
        intent.putExtra("video_url", videoPath);
        intent.putExtra("danmu", new MovingSecondBean());
        activity.startActivity(intent);
    }

    /**
     * Uses the same adapter and listener setup as initViewsFromBean but leaves counters, title,
     * time and player url for the detail response.
     */
    private void initViewsFromId() {


        binding.tvShare.setVisibility(View.VISIBLE);

        replyAdapter = new VideoReplyAdapter(commentList, "");
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        binding.rvReply.setLayoutManager(layoutManager3);
        binding.rvReply.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener((adapter, view, i) -> onReplyClickFromId(adapter, view, i));
        replyAdapter.setCommentAddedListener(new VodeReplyAdapter.OnReplySuccessListener() {
            @Override
            public void onReplySuccess() {
                // 刷新评论列表
                loadVideoDetail();
            }
        });

        replyAdapter.setEnableLoadMore(true);
        replyAdapter.setOnLoadMoreListener(this, binding.rvReply);

        onEmptyInit();


        binding.player.thumbImageView.setImageResource(com.weldabex.dlc.AppResources.Drawable2.logo);


        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String imagePath = "";
                ShareUtils.shareText(imagePath);
                if (imageList.size() > 0) {
                    imageList.get(0).getImgPath();
                }
            }


            private void shareToApp(String imagePath, String type) {
                if (type.equals("0")) {
                    ShareUtils.shareToApp(activity, imagePath, "com.facebook.katana");
                } else if (type.equals("1")) {
                    ShareUtils.shareToApp(activity, imagePath, "com.twitter.android");
                }
            }
        });
    }

    /**
     * Uses the same click routing as onReplyChildClick.
     */
    private void onReplyClickFromId(BaseQuickAdapter adapter, View view, int i) {
        VideoDetailbean.DataDTO.CommentListDTO item = (VideoDetailbean.DataDTO.CommentListDTO) adapter.getItem(i);
        if (view.getId() == com.weldabex.dlc.AppResources.Id.tv_reply_content || view.getId() == com.weldabex.dlc.AppResources.Id.root_view) {
            showCommentMenu(item, i);
        } else if (view.getId() == com.weldabex.dlc.AppResources.Id.iv_reply_praise) {

            toggleLike(item, i, adapter);

        }
    }

    /**
     * Sends a like (type "1") or unlike (type "2") with the stored token. On success it updates
     * the adapter item at position in place, without reading the response body.
     */
    private void likeComment(String type, String replyId, String replyUserId, int position, BaseQuickAdapter adapter) {
        RDClient.getService(MineService.class).videoLike(PreferenceUtil.getString("token", ""), type, replyId, replyUserId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();

                        VideoDetailbean.DataDTO.CommentListDTO item = (VideoDetailbean.DataDTO.CommentListDTO) adapter.getItem(position);

                        if (item != null) {

                            // A null likecount skips the whole update, including islike and the
                            // redraw, and a non-numeric count makes parseInt throw.
                            if (item.getLikecount() != null) {
                                int likeCount = Integer.parseInt(item.getLikecount());
                                // An unlike decrements only when the row is marked liked and the
                                // count is at least 1, so "3" with islike "1" becomes "2" with
                                // islike "0". A like always adds one, so "3" becomes "4".
                                if (Objects.equals(type, "2")) {
                                    if ("1".equals(item.getIslike())) {
                                        if (likeCount >= 1) {
                                            likeCount--;
                                        }
                                    }
                                    item.setIslike("0");
                                } else {
                                    likeCount++;
                                    item.setIslike("1");
                                }
                                item.setLikecount(likeCount + "");
                                replyAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
    }
}
