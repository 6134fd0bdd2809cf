/*
 * Drives a video detail screen: it fills the header views from the given video record, sets up the
 * player and shows the video's comments in a paged list. Comments are fetched ten at a time, with
 * pageIndex holding the next page to ask for; each successful response appends its page, advances
 * pageIndex and later turns load-more on or off by comparing the loaded count with the server
 * total. Posting or deleting a comment resets pageIndex to 1 and reloads, which clears the list
 * when the first page arrives. Tapping a comment's text opens a menu whose choice is routed to
 * copy, report, reply or delete.
 */
package unnamed;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;


import com.weldabex.dlc.util.PreferenceUtil;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.VideoDetailAty;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.adapter.mine.VideoReplyAdapter;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.bean.VedioListSecondBean;
import com.weldabex.dlc.bean.VideoReplyBean;
import com.weldabex.dlc.databinding.ActVideoDetailBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * onLoadMoreRequested() below is the override of BaseQuickAdapter.RequestLoadMoreListener; it loads the page at the current pageIndex and
 * appends it.
 */
public class VideoDetailController implements BaseQuickAdapter.RequestLoadMoreListener {
    private final String replyType = "1";
    private final String shareType = "1";
    private ArrayList<PublishPhotoVideoBean> publishPhotos = new ArrayList<>();
    private VideoReplyAdapter replyAdapter;
    private List<VideoReplyBean.DataDTO> replies = new ArrayList<>();
    /**
     * Next page to request, 1-based; advanced after each non-empty response and reset to 1 by add
     * and delete, so the next response replaces the list.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private VideoDetailAty activity;
    private ActVideoDetailBinding binding;
    private VedioListSecondBean videoInfo;
    private String videoId;
    private String ownerUserId;
    /**
     * Server-reported total from the last response, compared with replies.size() to decide whether
     * more pages remain.
     */
    private int totalCount;
    private ReplyDialog replyDialog;

    public VideoDetailController(VideoDetailAty activity, ActVideoDetailBinding binding, VedioListSecondBean videoInfo) {
        this.binding = binding;
        this.activity = activity;
        this.videoInfo = videoInfo;
        // Runs from the constructor, so binding and videoInfo must already be non-null, and the
        // first comment request goes out before the constructor returns.
        initView();
    }

    private void showReplyMenu(VideoReplyBean.DataDTO replyGroundDTO) {
        // Type "0" marks the signed-in user's own comment and "1" anyone else's; getUserId() must
        // not be null, and with no stored user_id the default "" gives "1".
        String type = replyGroundDTO.getUserId().equals(PreferenceUtil.getString("user_id", "")) ? "0" : "1";
        replyDialog = new ReplyDialog(activity, ",", type);
        replyDialog.setListener((action, text) -> {onMenuAction(replyGroundDTO, action, text);});
        if (!replyDialog.isShowing()) {
            replyDialog.show();
        }
    }

    private void reportReply(ProblemDetailTwoBean.ReplyGroundDTO replyGroundDTO, int position) {
        Intent intent = new Intent(activity, MovingReportAty.class);
        intent.putExtra("moving_id", replyGroundDTO.getId());
        intent.putExtra("user_id", replyGroundDTO.getUserid());
        intent.putExtra("qtype", "1");
        intent.putExtra("reportType", "2");
        intent.putExtra("type", "2");
        activity.startActivity(intent);
    }

    /**
     * Asks for pageSize comments of videoId at pageIndex; a failure leaves pageIndex as it was, so
     * the next load-more retries the same page.
     */
    private void loadComments() {
        RDClient.getService(MineService.class).getVideoCommentList(String.valueOf(pageSize), String.valueOf(pageIndex), videoId).enqueue(new Callback<VideoReplyBean>() {
            @Override
            public void onResponse(Call<VideoReplyBean> call, Response<VideoReplyBean> response) {
                DialogHelper.cancelLoadingDialog();
                // With no body or no data, nothing changes: the list stays as it was and load-more
                // is neither completed nor failed.
                if (response.body() != null && response.body().getData() != null) {
                    List<VideoReplyBean.DataDTO> dataDTO = response.body().getData();
                    // Clearing happens only once page 1 arrives, so the old list stays on screen
                    // while a refresh is in flight.
                    if (pageIndex == 1) replies.clear();
                    // total must be a decimal integer string; anything else throws
                    // NumberFormatException inside the callback.
                    totalCount = Integer.parseInt(response.body().getTotal());
                    replies.addAll(dataDTO);
                    if (replies.size() > 0) {
                        // With total 25, pages give 10, 20 and 25 items; each time total >= size,
                        // so pageIndex goes 2, 3, 4 and hasMore is true, true, then false, turning
                        // load-more off. loadMoreEnd runs only if the list outgrows the total.
                        if (totalCount >= replies.size()) {
                            pageIndex++;
                        } else {
                            replyAdapter.loadMoreEnd();
                        }
                        postLoadMore(totalCount > replies.size());
                    } else {
                        replyAdapter.setEmptyView(R.layout.empty_view);
                    }
                    replyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VideoReplyBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                replyAdapter.loadMoreFail();
            }
        });
    }

    private void initView() {
        // videoId must be set before loadComments, which sends it as the video whose comments are
        // listed.
        videoId = videoInfo.getbId();
        binding.ivShare.setVisibility(View.VISIBLE);
        RecyclerView rvComments = binding.rvComments;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvComments.setLayoutManager(layoutManager);
        rvComments.setAdapter(replyAdapter);

        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        replyAdapter.setEnableLoadMore(true);
        replyAdapter.setOnLoadMoreListener(this, rvComments);
        loadComments();
        //更新UI数据
        binding.tvFollow.setText(videoInfo.getPlay_num());
        // View names don't match their content: tvFollow, just above, shows the play count, tvLike
        // the comment count, tvCommentNum the title, tvPlayNum the publish time and tvTime the
        // introduction.
        binding.tvLike.setText(videoInfo.getComment_num());
        binding.player.thumbImageView.setImageResource(R.drawable.logo);
        setupVideoPlayer(videoInfo.getUrl(), binding.player);
        binding.tvCommentNum.setText(videoInfo.getTitle());
        binding.tvPlayNum.setText(AndroidUtils.formatDateFromSeconds(videoInfo.getPublishtime()));
        String content = videoInfo.getIntroduce();
        // Only these three literal strings are removed, and &nbsp; is deleted, not turned into a
        // space. "<p>Hi&nbsp;there</p>" becomes "Hithere". getIntroduce() must not be null.
        content = content.replace("<p>", "");
        content = content.replace("</p>", "");
        content = content.replace("&nbsp;", "");
        binding.tvTime.setText(content);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoReplyBean.DataDTO replyBean = (VideoReplyBean.DataDTO) adapter.getItem(position);
        // Only taps on a reply's text view are handled; other child ids fall through the switch
        // and do nothing.
        switch (view.getId()) {
            case R.id.tv_reply_content:
                showReplyMenu(replyBean);
                break;
        }
    }

    private void setLoadMoreEnabled(boolean enabled) {
        replyAdapter.loadMoreComplete();
        replyAdapter.setEnableLoadMore(enabled);
    }

    private void shareToApp(String link, String type) {
        // Types "0" and "1" pick one of two target app packages; any other value shares nothing.
        if (type.equals("0")) {
            //fb
            ShareUtils.shareToApp(activity, link, "com.facebook.katana");
        } else if (type.equals("1")) {
            // tw
            ShareUtils.shareToApp(activity, link, "com.twitter.android");
        }
    }

    private void onMenuAction(VideoReplyBean.DataDTO dto, String action, String text) {
        switch (action) {
            case "copy":  // 复制
                // Copies the comment's text as plain text labelled "text" and confirms with a
                // toast.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", dto.getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(activity.getString(R.string.copy_success_hint));
                break;
            case "report": // 举报
                // Reports a single comment with reportType "3", carrying its video body id, text,
                // author and nickname to the report screen.
                Intent intent = new Intent(activity, MovingReportAty.class);
                intent.putExtra("moving_id", dto.getVideoBodyId());
                intent.putExtra("moving_content", dto.getContent());
                intent.putExtra("user_id", dto.getUserId());
                intent.putExtra("reportType", "3");
                intent.putExtra("reported_user_nickname", dto.getNickname());
                activity.startActivity(intent);
                break;
            case "replys":
                // A reply is sent with type "1", and the replied comment's author goes in the
                // reply_user_id position.
                addComment(text, "1", dto.getUserId());
                break;
            case "delete": // 删除
                deleteComment(dto.getId());
                break;
        }
    }

    private void deleteComment(String deleteId) {
        // Sends the stored token with the id; on a non-null body it shows a toast and reloads from
        // page 1, which removes the deleted comment from view.
        RDClient.getService(MineService.class).deleteVideoComment(PreferenceUtil.getString("token", ""), deleteId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null) {
                    ToastUtils.show(activity.getString(R.string.tv_delete_success));
                    pageIndex = 1;
                    loadComments();
                }
            }
        });


    }

    private void postLoadMore(boolean hasMore) {
        // The change runs 300 ms later on the UI thread through the comment field's handler, so it
        // lands after the notifyDataSetChanged that follows in the same callback.
        binding.etComment.postDelayed(() -> setLoadMoreEnabled(hasMore), 300);
    }

    private void playVideo(int position, String playUrl) {
        Intent intent = new Intent(activity, VideoPlayAty.class);
        intent.putExtra("video_url", playUrl);
        intent.putExtra("danmu", new MovingSecondBean());
        activity.startActivity(intent);
    }

    private void setupVideoPlayer(String videoUrl, JCVideoPlayerStandard videoView) {
        videoView.setVisibility(View.VISIBLE);
        videoView.setUp(videoUrl, 1, new Object[]{""});
    }

    public void onEmptyClick(View view) {
    }

    public void onReportClick(View view) {
        // Reports the video as a whole with type "1", unlike the per-comment report in
        // onMenuAction.
        Intent reportIntent = new Intent(activity, MovingReportAty.class);
        reportIntent.putExtra("moving_id", videoId);
        reportIntent.putExtra("user_id", ownerUserId);
        reportIntent.putExtra("qtype", "1");
        reportIntent.putExtra("type", "1");
        activity.startActivity(reportIntent);
    }

    public void onSendClick(View view) {
        // Blank or whitespace-only input is ignored; the trimmed text is sent as a top-level
        // comment, type "0" with an empty target, and the field is cleared before the server
        // answers.
        if (!TextUtils.isEmpty(binding.etComment.getText().toString().trim())) {
            addComment(binding.etComment.getText().toString().trim(), "0", "");
            binding.etComment.setText("");
        }
    }

    public void onPublishClick(View view) {
        ShareUtils.shareText("");
        if (publishPhotos.size() > 0) {
            String img = publishPhotos.get(0).getImgPath();
        }

    }

    public void addComment(String content, String type, String commentId) {
        String id = videoInfo.getbId();
        RDClient.getService(MineService.class).addVideoComment(id, PreferenceUtil.getString("token", ""), content, type, "1", commentId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // response.body() must be non-null here; only a response with data resets to page
                // 1 and reloads the list.
                if (response.body().getData() != null) {
                    pageIndex = 1;
                    loadComments();
                }
            }
        });

    }

    /**
     * Relies on pageIndex having been advanced by the previous response, so each call fetches the
     * next page.
     */
    @Override
    public void onLoadMoreRequested() {
        loadComments();
    }

    public void fetchShareLink(String type) {
        RDClient.getService(MineService.class).getShareLink(type).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                response.body().getData();

            }
        });
    }
}
