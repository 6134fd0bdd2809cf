/*
 * Shows one vote post, fetched by the id in the launching intent, and lets the viewer vote,
 * comment, like or manage comments, and follow, chat with or block the author. onCreate binds the
 * layout, then onInitData reads the extras, starts the first loadVoteDetail("0") and wires the
 * adapters and listeners, then onInitView sets up the photo grid, and the theme colours are
 * applied last. loadVoteDetail is the hub: each successful vote, comment or deletion calls it
 * again with "1", which refreshes options, total and comments but keeps the header text and
 * images. The status, userId and followStatus fields are set from server responses and read by the
 * click handlers, so status stays null until the first detail arrives.
 */
package com.weldabex.dlc.activity.moving;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.adapter.find.VodeReplyAdapter;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.PhotoVideoBean;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.bean.VoteDetailBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.databinding.AtyVoteDetailBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.weldabex.dlc.photoscan.PhotoScanAty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import unnamed.ReplyDialog;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.PhotoGridAdapter;
import unnamed.ShareUtils;
import unnamed.FriendActionDialog;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog2;
import unnamed.SessionUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.VoteOptionAdapter;

public class VoteDetailAty extends BaseActivity {
    private AtyVoteDetailBinding binding;
    /**
     * Vote state from the detail response: "0" means closed, while "1" and "2" both allow voting
     * and commenting. It is null until the first load succeeds.
     */
    private String status;
    /**
     * Backs imageAdapter and is refilled from the vote's image paths only on full ("0") loads.
     */
    private ArrayList<PhotoVideoBean> photoVideoList = new ArrayList<>();
    private PhotoGridAdapter imageAdapter;
    /**
     * Rebuilt from photoVideoList on every photo tap and handed to the photo viewer.
     */
    private ArrayList<MovingImgBean> movingImgList = new ArrayList<>();
    /**
     * Taken from the intent extra "id" and sent with the detail, vote and comment requests.
     */
    private String voteId;
    /**
     * Reply target sent with comments from the bottom bar; it is set to an empty string after the
     * server accepts a comment.
     */
    private String replyToId;
    private String type;
    private VoteOptionAdapter optionAdapter;
    /**
     * Shared with optionAdapter, so it is refilled in place; submitVoteItem indexes it by the
     * adapter position it is given.
     */
    private List<VoteDetailBean.VoteListDTO> voteListItems;
    private VodeReplyAdapter secondReplyAdapter;
    private VodeReplyAdapter replyAdapter;
    private List<VoteDetailBean.MessageList> messageList;
    private List<VoteOptionBean> optionList;
    /**
     * Author id from the detail response, used by follow, chat and block.
     */
    private String userId;
    private List<String> voteImgs;
    private String cover;
    private String nickName;
    private final String defaultState = "1";
    /**
     * Set to true when a refresh load (any argument other than "0") succeeds.
     */
    private boolean isVoteRefresh = false;
    /**
     * "1" when the viewer follows the author and "0" otherwise. It is updated by loadFollowStatus,
     * followUser and cancelFollow, and passed to FriendActionDialog.
     */
    private String followStatus = "0";

    @Override
    protected void onInitView() {
        // onCreate runs this after onInitData has started the detail request, and that request's
        // callback calls notifyDataSetChanged on imageAdapter.
        imageAdapter = new PhotoGridAdapter(photoVideoList, this);
        binding.photoGrid.setAdapter(imageAdapter);
        movingImgList.clear();
        // Each tap rebuilds the viewer list from the current photoVideoList, so it always matches
        // the latest loaded images.
        binding.photoGrid.setOnItemClickListener(this::onPhotoItemClick);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        Intent intent = getIntent();
        if (intent != null) {
            voteId = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            cover = intent.getStringExtra("cover");
            nickName = intent.getStringExtra("nickName");
            binding.niceNameTv.setText(nickName);
            // The avatar is loaded only when StringUtil.isStringNull rejects cover; otherwise the
            // layout's default image stays.
            if (!StringUtil.isStringNull(cover)) {
                new GlideImageLoader().loadObjectDefaultHead(VoteDetailAty.this, cover, binding.headImage);
            }
        }
        // Passing "0" fills the header, images and options. Later refreshes pass "1" and leave the
        // header untouched.
        loadVoteDetail("0");

        binding.commonTitle.titleTv.setText(R.string.voting_details);
        binding.commonTitle.backIv.setOnClickListener(this::onBackClick);
        voteListItems = new ArrayList<>();
        optionAdapter = new VoteOptionAdapter(VoteDetailAty.this, voteListItems);
        binding.voteList.setAdapter(optionAdapter);
        // Options only appear after a detail response has set status, so status is non-null by the
        // time this switch runs. A status other than "0", "1" or "2" makes a tap do nothing.
        optionAdapter.setOnVoteClickListener(new VoteOptionAdapter.OnVoteClickListener() {
            @Override
            public void onVoteClick(VoteDetailBean.VoteListDTO dto, int position) {
                switch (status) {
                    case "0":
                        ToastUtils.showTip(getString(R.string.closed));
                        break;
                    case "1":
                        submitVoteItem(position);
                        break;
                    case "2":
                        submitVoteItem(position);
                        break;
                }
            }
        });
        optionList = new ArrayList<>();
        binding.replyTv.setOnClickListener(this::onCommentBarClick);
        binding.confirmTv.setOnClickListener(this::onSendCommentClick);
        binding.shareTv.setOnClickListener(this::onShareClick);

        // messageList has not been loaded at this point; the list is supplied later through setNewData
        // once the detail arrives.
        replyAdapter = new VodeReplyAdapter(messageList, "", voteId);
        LinearLayoutManager manager = new LinearLayoutManager(VoteDetailAty.this);
        binding.replyList.setLayoutManager(manager);
        binding.replyList.setAdapter(replyAdapter);

        replyAdapter.setOnItemChildClickListener(this::onReplyChildClick);

        // Load-more is switched on for the comment list, but nothing in this activity registers a
        // listener that loads further pages.
        replyAdapter.setEnableLoadMore(true);

        // A successful reply made through the adapter reloads with "0", which also redraws the
        // header and images, unlike the other refreshes.
        replyAdapter.setReplySuccessListener(new VodeReplyAdapter.OnReplySuccessListener() {
            @Override
            public void onReplySuccess() {
                loadVoteDetail("0");
            }
        });

        binding.careTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built with the current followStatus, so it reflects the last
                // follow state received from the server.
                FriendActionDialog dialog = new FriendActionDialog(VoteDetailAty.this, followStatus, "");
                if (!dialog.isShowing()) {
                    dialog.setOnActionListener(choice -> onFriendAction(dialog, choice));
                    dialog.show();
                }

            }

            // Choice "0" blocks the author by sending status "1"; any other choice only closes the
            // confirmation.
            private void onConfirmAction(ConfirmDialog2 dialog, String s) {
                if (s.equals("0")) {
                    blockUser(userId, "1");

                } else {
                    dialog.dismiss();
                }
            }

            // Action "0" toggles following, and only when userId is known; "1" opens a chat; "2"
            // asks for confirmation before blocking; anything else closes the dialog. Only that
            // last branch dismisses the action dialog here.
            private void onFriendAction(FriendActionDialog dialog, String action) {
                if (action.equals("0")) {
                    if (!TextUtils.isEmpty(userId)) {
                        if (followStatus.equals("1")) {
                            cancelFollow(userId);
                        } else {
                            followUser(userId);
                        }

                    }
                } else if (action.equals("1")) {
                    openChat(userId);

                } else if (action.equals("2")) {
                    ConfirmDialog2 confirm = new ConfirmDialog2(VoteDetailAty.this, null);
                    if (!confirm.isShowing()) {
                        confirm.setOnConfirmListener(s -> onConfirmAction(confirm, s));
                        confirm.show();
                    }
                } else {
                    dialog.dismiss();
                }

            }
        });


    }

    private void addFriend(String friendId) {
        DialogHelper.showLoadingDialog(VoteDetailAty.this, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), friendId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.has_been_sent));
            }

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(R.string.friend_application));
            }
        });
    }

    /**
     * When any entry carries a video_img path, the last such path is played instead of opening the
     * photo viewer. For example, if three images are loaded and only the second has a video path,
     * tapping any of them plays that video.
     */
    private void onPhotoItemClick(AdapterView parent, View view, int position, long id) {

        boolean hasVideo = false;
        String videoPath = "";
        movingImgList.clear();
        for (PhotoVideoBean bean : photoVideoList) {
            MovingImgBean movingImg = new MovingImgBean();
            movingImg.setUrl(bean.getImgPath());
            movingImgList.add(movingImg);
            if (!TextUtils.isEmpty(bean.getVideo_img())) {
                videoPath = bean.getVideo_img();
                hasVideo = true;
            }
        }

        if (!hasVideo) {
            openPhotoScan(position, movingImgList);
        } else {
            playVideo(position, videoPath);
        }


    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A null status means the detail has not loaded yet, so taps are ignored rather than switching
     * on null.
     */
    private void onCommentBarClick(View view) {
        if (status == null) {
            return;
        }
        switch (status) {
            case "0":
                ToastUtils.showTip(getString(R.string.closed));
                break;
            // Open votes swap the reply bar and share button for the text box and send button.
            case "1":
            case "2":
                binding.replyTv.setVisibility(View.GONE);
                binding.repayEdit.setVisibility(View.VISIBLE);
                binding.confirmTv.setVisibility(View.VISIBLE);
                binding.shareTv.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Empty text only shows a reminder and keeps the editor open.
     */
    private void onSendCommentClick(View view) {
        String replyText = binding.repayEdit.getText().toString().toString();
        if (TextUtils.isEmpty(replyText)) {
            ToastUtils.showTip(getString(R.string.content_input_reminder));
        } else {
            // The bar is restored before the request is sent, so it reappears even if sending
            // fails. The typed text stays in the box until a successful reply clears it.
            binding.replyTv.setVisibility(View.VISIBLE);
            binding.repayEdit.setVisibility(View.GONE);
            binding.confirmTv.setVisibility(View.GONE);
            binding.shareTv.setVisibility(View.VISIBLE);

            sendComment(replyToId, replyText);

        }

    }

    private void onShareClick(View view) {
        shareVote();
    }


    /**
     * Tapping the comment text or its row opens the action dialog, and tapping the praise icon
     * toggles the like.
     */
    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        VoteDetailBean.MessageList item = (VoteDetailBean.MessageList) adapter.getItem(position);
        if (view.getId() == R.id.tv_reply_content || view.getId() == R.id.root_view) {
            showReplyDialog(item);
        } else if (view.getId() == R.id.iv_reply_praise) {
            onReplyPraiseClick(item, position, adapter);
        }
    }

    private void shareToApp(String shareUrl, String type) {
        if (type.equals("0")) {
            ShareUtils.shareToApp(this, shareUrl, "com.facebook.katana");
        } else if (type.equals("1")) {
            ShareUtils.shareToApp(this, shareUrl, "com.twitter.android");
        }
    }

    /**
     * "replys" hands over to the adapter's own reply dialog; "report" opens MovingReportAty with
     * reportType "3"; "copy" places the comment text on the clipboard.
     */
    private void onReplyDialogAction(ReplyDialog dialog, VoteDetailBean.MessageList item, String action, String role) {
        switch (action) {
            case "replys":
                dialog.dismiss();
                replyAdapter.showReplyDialog(item);
                break;
            case "report":
                Intent intent = new Intent(VoteDetailAty.this, MovingReportAty.class);
                intent.putExtra("moving_id", item.getId());
                intent.putExtra("moving_content", item.getContent());
                intent.putExtra("user_id", item.getUserid());
                intent.putExtra("reportType", "3");
                intent.putExtra("reported_user_nickname", item.getNickname());
                startActivity(intent);
                break;
            case "copy":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", item.getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(getString(R.string.copy_success_hint));

                break;
            // Deletion runs only when both ids are non-empty and the stored user_id equals the
            // comment's userid. Otherwise the tap does nothing.
            case "delete":
                String string = PreferenceUtil.getString("user_id", "");
                new StringBuilder().append("showMsgReplyDialog: string：").append(string);
                new StringBuilder().append("showMsgReplyDialog: 1 userId：").append(userId);
                new StringBuilder().append("showMsgReplyDialog: 2 userId：").append(item.getUserid());
                new StringBuilder().append("showMsgReplyDialog: 3 userId：").append(item.getCommentUserid());
                if (!TextUtils.isEmpty(item.getUserid()) && !TextUtils.isEmpty(string)) {
                    if (string.equals(item.getUserid())) {
                        deleteComment(item.getId());
                    }
                }

                break;
        }
    }

    /**
     * Action "1" sends a like and any other value sends an unlike. On success the row is updated
     * locally instead of reloading the whole detail.
     */
    private void toggleReplyLike(String action, String replyId, int position, BaseQuickAdapter adapter) {
        Call<HttpResult> likeCall = action.equals("1") ?
                RDClient.getService(MineService.class).voteLike(PreferenceUtil.getString("token", ""), replyId) :
                RDClient.getService(MineService.class).voteLikeDel(PreferenceUtil.getString("token", ""), replyId);
        likeCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                // The row is read again by position when the response arrives, and it is skipped
                // if it or its count is missing.
                VoteDetailBean.MessageList item = (VoteDetailBean.MessageList) adapter.getItem(position);
                if (item == null || item.getLikeCount() == null) {
                    return;
                }

                int currentLikeCount = Integer.parseInt(item.getLikeCount());
                // An unlike lowers the count only if the row was liked and the count is at least
                // 1. For example, "5" with status "1" becomes "4" with status "0", while "0" stays
                // "0". A like always adds one.
                if (Objects.equals(action, "2")) {
                    if ("1".equals(item.getLikeStatus()) && currentLikeCount >= 1) {
                        currentLikeCount--;
                    }
                    item.setLikeStatus("0");
                } else {
                    currentLikeCount++;
                    item.setLikeStatus("1");
                }

                item.setLikeCount(currentLikeCount + "");
                // The adapter passed in comes from replyAdapter's child-click listener, so
                // refreshing replyAdapter updates the same row.
                replyAdapter.notifyItemChanged(position);

            }
        });
    }

    /**
     * VideoPlayAty gets the path and an empty MovingSecondBean under "danmu"; the tapped position
     * is not sent.
     */
    private void playVideo(int position, String videoPath) {
        Intent intent = new Intent(VoteDetailAty.this, VideoPlayAty.class);
        intent.putExtra("video_url", videoPath);
        intent.putExtra("danmu", new MovingSecondBean());
        startActivity(intent);
    }

    /**
     * The viewer receives the whole image list plus the tapped index, so it can open on that image
     * and page through the rest.
     */
    private void openPhotoScan(int position, ArrayList<MovingImgBean> movingImgList) {
        Intent intent = new Intent(VoteDetailAty.this, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", movingImgList);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * The server's message is shown whenever both status and message are present, whether or not
     * status is "1". No local state changes.
     */
    private void blockUser(String userId, String status) {

        HttpClient.getInstance().postscreen(userId, status).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (null != result) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {

                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });


    }

    /**
     * On a success carrying data, followStatus drops to "0" and the icon becomes the not-following
     * variant for theme mode 0 or 1. Other modes keep the current icon.
     */
    private void cancelFollow(String otherId) {
        DialogHelper.showLoadingDialog(VoteDetailAty.this, 5);
        RDClient.getService(MineService.class).requestCancelFollow(PreferenceUtil.getString("token", ""), otherId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(R.string.cancel_care));
                    followStatus = "0";
                    switch (ThemeUtils.getThemeMode()) {
                        case 0:
                            binding.careTv.setImageResource(R.drawable.icon_add_friend1);
                            break;
                        case 1:
                            binding.careTv.setImageResource(R.drawable.icon_add_friend2);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Following uses one icon for every theme, unlike the not-following state.
     */
    private void followUser(String userId) {
        DialogHelper.showLoadingDialog(VoteDetailAty.this, 5);
        RDClient.getService(MineService.class).requestCare(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(R.string.care_success));
                    followStatus = "1";
                    binding.careTv.setImageResource(R.drawable.icon_add_friend0);
                }
            }
        });
    }

    /**
     * "0" means a full load that also sets images, title, content, closing date and creation time.
     * Any other value only refreshes author, status, follow state, comments, options and total.
     */
    private void loadVoteDetail(String fromComment) {
        DialogHelper.showLoadingDialog(VoteDetailAty.this, 5);
        RDClient.getService(MineService.class).addVote(PreferenceUtil.getString("token", ""), voteId).enqueue(new RequestCallBack<HttpResult<VoteDetailBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<VoteDetailBean>> call, Response<HttpResult<VoteDetailBean>> response) {
                new StringBuilder().append("onSuccess: response：").append(new Gson().toJson(response.body()));
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null) {
                    if (response.body().getData() != null) {

                        VoteDetailBean voteDetailBean = response.body().getData();
                        userId = voteDetailBean.getUserId();

                        status = voteDetailBean.getStatus();
                        // Each load, refreshes included, also re-queries whether the viewer
                        // follows the author.
                        loadFollowStatus(userId);
                        if (fromComment.equals("0")) {
                            // The image list is cleared first so repeated full loads do not
                            // duplicate images.
                            photoVideoList.clear();
                            voteImgs = response.body().getData().getVoteImgs();
                            if (voteImgs != null && voteImgs.size() > 0) {
                                for (String imgPath : voteImgs) {
                                    PhotoVideoBean photoVideoBean = new PhotoVideoBean();
                                    photoVideoBean.setImgPath(imgPath);
                                    photoVideoBean.setPathType("0");
                                    photoVideoList.add(photoVideoBean);
                                }
                            }

                            //设置标题
                            binding.votingTitleTv.setText(voteDetailBean.getVoteTitle());
                            //设置介绍
                            binding.votingContentTv.setText(voteDetailBean.getVoteContent());
                            //设置截止日期
                            binding.closingDateTv.setText(voteDetailBean.getEndTime() + " " + getString(R.string.closing_date2));
                            binding.timeTv.setText(voteDetailBean.getCreatetime());


                            joinVoteItems(voteDetailBean.getVoteList());

                            imageAdapter.notifyDataSetChanged();

                        } else {
                            isVoteRefresh = true;
                        }

                        // A missing message list leaves the adapter's current items in place; an
                        // empty list clears them.
                        if (voteDetailBean.getMessageList() != null) {

                            messageList = voteDetailBean.getMessageList();

                            replyAdapter.setNewData(messageList);

                            replyAdapter.notifyDataSetChanged();
                        }
                        // Cleared and refilled rather than replaced, because optionAdapter holds
                        // this same list instance.
                        voteListItems.clear();
                        voteListItems.addAll(voteDetailBean.getVoteList());
                        optionAdapter.notifyDataSetChanged();
                        // The total vote count is inserted into the act_have format string.
                        binding.pNumTv.setText(String.format(getString(R.string.act_have), voteDetailBean.getTotalVote()));
                    }
                }
            }
        });
    }

    /**
     * IsFollow "0" or "1" sets followStatus and the icon. Any other value, or a response without
     * data or with a status other than "1", leaves both unchanged.
     */
    private void loadFollowStatus(String otherId) {
        HttpClient.getInstance().requestUserInfo2(otherId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean bean) {

                if (bean.getData() != null && bean.getStatus().equals("1")) {
                    switch (bean.getData().getIsFollow()) {
                        case "0":
                            followStatus = "0";
                            switch (ThemeUtils.getThemeMode()) {
                                case 0:
                                    binding.careTv.setImageResource(R.drawable.icon_add_friend1);
                                    break;
                                case 1:
                                    binding.careTv.setImageResource(R.drawable.icon_add_friend2);
                                    break;
                            }
                            break;
                        case "1":
                            followStatus = "1";
                            binding.careTv.setImageResource(R.drawable.icon_add_friend0);
                            break;
                    }
                }

            }


        });
    }

    /**
     * Fresh user info supplies the chat id, name and avatar. The server message is toasted every
     * time, and the chat opens only with data and status "1".
     */
    private void openChat(String userId) {
        DialogHelper.showLoadingDialog(VoteDetailAty.this, 4);
        HttpClient.getInstance().requestUserInfo2(userId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean bean) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(bean.getMsg());
                if (bean.getData() != null && bean.getStatus().equals("1")) {
                    Intent intent = new Intent(VoteDetailAty.this, FriendsChatActivity.class);
                    intent.putExtra("to_uid", bean.getData().getId());
                    intent.putExtra("chat_id", bean.getData().getChat_id());
                    intent.putExtra("name", bean.getData().getNickname());
                    intent.putExtra("cover", bean.getData().getCover());
                    startActivity(intent);


                }
            }


        });

    }

    /**
     * Role "0" is passed when the comment was written by the stored user_id, and "1" otherwise.
     */
    private void showReplyDialog(VoteDetailBean.MessageList item) {

        String role = item.getUserid().equals(PreferenceUtil.getString("user_id", "")) ? "0" : "1";

        ReplyDialog dialog = new ReplyDialog(VoteDetailAty.this, voteId, role);
        dialog.setListener((action, actionType) -> onReplyDialogAction(dialog, item, action, actionType));
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * A likeStatus of "1" sends an unlike ("2"). Any other value, null included, sends a like.
     */
    private void onReplyPraiseClick(VoteDetailBean.MessageList item, int position, BaseQuickAdapter adapter) {
        String replyId = item.getId();
        if ("1".equals(item.getLikeStatus())) {
            toggleReplyLike("2", replyId, position, adapter);
        } else {
            toggleReplyLike("1", replyId, position, adapter);
        }
    }

    /**
     * Reports the comment by id, and confirms only when the response has data and status "1".
     */
    private void reportReply(VoteDetailBean.MessageList item, int position) {
        RDClient.getService(MineService.class).voteReport(PreferenceUtil.getString("token", ""), item.getId()).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus().equals("1")) {
                                ToastUtils.showTip(getString(R.string.report_success));
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Returns early when index is past the end of optionList, so an empty list sends nothing.
     */
    private void submitOptionVote(int index) {
        if (optionList == null || optionList.size() <= index) {
            return;
        }

        VoteOptionBean bean = optionList.get(index);

        RDClient.getService(MineService.class).userAddVote(PreferenceUtil.getString("token", ""), voteId, bean.getId()).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    Toast.makeText(VoteDetailAty.this, getString(R.string.valuable_vote), Toast.LENGTH_LONG).show();
                    loadVoteDetail("1");


                }
            }
        });
    }

    /**
     * Each option carries its own vote id and option id, and both are sent. A successful vote
     * refreshes with "1".
     */
    private void submitVoteItem(int position) {

        VoteDetailBean.VoteListDTO voteListDTO = voteListItems.get(position);
        RDClient.getService(MineService.class).userAddVote(PreferenceUtil.getString("token", ""), voteListDTO.getVoteId(), voteListDTO.getId()).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {

                    Toast.makeText(VoteDetailAty.this, getString(R.string.valuable_vote), Toast.LENGTH_LONG).show();
                    loadVoteDetail("1");

                }

            }

            // Every failure is shown as the have_participated message.
            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
                ToastUtils.showTip(getString(R.string.have_participated));
            }
        });
    }

    /**
     * Joins each option's voteItem with ";" and adds no trailing separator. For example, items A,
     * B and C give "A;B;C", and an empty list gives an empty builder.
     */
    @NonNull
    private StringBuilder joinVoteItems(List<VoteDetailBean.VoteListDTO> voteList) {
        StringBuilder contents = new StringBuilder();

        for (int i = 0; i < voteList.size(); i++) {
            VoteOptionBean bean = new VoteOptionBean();
            if (i < voteList.size() - 1) {
                contents.append(voteList.get(i).getVoteItem()).append(";");
            } else {
                contents.append(voteList.get(i).getVoteItem());
            }

        }

        return contents;

    }

    /**
     * Each count goes through StringUtil.parseNumber and Math.round before being stored as a
     * string, so a parsed value of 12.6 becomes "13".
     */
    private ArrayList<String> buildVoteCounts(List<VoteDetailBean.VoteListDTO> voteCount) {
        ArrayList<String> counts = new ArrayList<>();
        counts.clear();
        for (int i = 0; i < voteCount.size(); i++) {
            counts.add(Math.round(StringUtil.parseNumber(voteCount.get(i).getVoteCount())) + "");
        }

        return counts;

    }

    /**
     * Refills the shared optionList field and returns that same instance. An option with IsVote
     * "0" is unchecked and any other value marks it checked.
     */
    private List<VoteOptionBean> buildOptionBeans(List<VoteDetailBean.VoteListDTO> voteList) {
        optionList.clear();
        for (int i = 0; i < voteList.size(); i++) {
            VoteOptionBean bean = new VoteOptionBean();
            bean.setId(voteList.get(i).getId());
            if (voteList.get(i).getIsVote().equals("0")) {
                bean.setHasCheck(false);
            } else {
                bean.setHasCheck(true);
            }

            optionList.add(bean);
        }

        return optionList;
    }

    /**
     * The reply target and the text go to the server together with voteId.
     */
    private void sendComment(String replyId, String content) {
        RDClient.getService(MineService.class).userAddVoteComment(PreferenceUtil.getString("token", ""), voteId, replyId, content).enqueue(new RequestCallBack<HttpResult<String>>() {
            @Override
            public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body() != null) {
                    // Only status "1" clears the reply target, the text and the hint and then
                    // refreshes. The server message is shown whenever a body exists.
                    if (response.body().getStatus() != null && response.body().getStatus().equals("1")) {
                        replyToId = "";
                        binding.repayEdit.setText("");
                        binding.repayEdit.setHint(getString(R.string.comment));
                        loadVoteDetail("1");

                    }
                    ToastUtils.show(response.body().getMsg());

                }
                // The keyboard is hidden on every successful callback, including rejected
                // comments.
                SessionUtils.hideSoftKeyboard(VoteDetailAty.this);
            }
        });
    }

    /**
     * Wrapping the base context here makes resources resolve in the chosen language before
     * onCreate inflates the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Mode 0 applies the dark palette and mode 1 the light one; any other mode keeps the layout's
     * own colours. Both branches set the not-following icon, which loadFollowStatus replaces once
     * the author's info arrives.
     */
    public void applyThemeColors() {
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                //黑色模式

                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));

                binding.commonTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.backIv.setImageResource(R.drawable.black_ce);
                binding.commonTitle.titleTv.setTextColor(getResources().getColor(R.color.color_ce));

                binding.niceNameTv.setTextColor(getResources().getColor(R.color.color_ce));

                binding.careTv.setImageResource(R.drawable.icon_add_friend1);

                binding.votingTitleTv.setTextColor(getResources().getColor(R.color.color_ce));
                binding.votingContentTv.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tv2Text.setTextColor(getResources().getColor(R.color.color_ce));

                binding.replyTv.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.shareTv.setTextColor(getResources().getColor(R.color.color_ce));
                binding.shareTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.share_ce), null, null, null);

                binding.repayEdit.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                binding.confirmTv.setTextColor(getResources().getColor(R.color.color_ce));

                binding.divider.setBackgroundColor(getColor(R.color.color_2e));

                break;
            case 1:
                //白色模式

                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));

                binding.commonTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.backIv.setImageResource(R.drawable.back_19);
                binding.commonTitle.titleTv.setTextColor(getResources().getColor(R.color.color_19));

                binding.niceNameTv.setTextColor(getResources().getColor(R.color.color_2e));

                binding.careTv.setImageResource(R.drawable.icon_add_friend2);

                binding.votingTitleTv.setTextColor(getResources().getColor(R.color.color_2e));
                binding.votingContentTv.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tv2Text.setTextColor(getResources().getColor(R.color.color_2e));

                binding.replyTv.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.shareTv.setTextColor(getResources().getColor(R.color.color_2e));
                binding.shareTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.share_2e), null, null, null);

                binding.repayEdit.setBackground(getResources().getDrawable(R.drawable.bg_w));
                binding.confirmTv.setTextColor(getResources().getColor(R.color.color_2e));

                binding.divider.setBackgroundColor(getColor(R.color.color_ce));
                break;
        }
    }


    /**
     * Any successful callback triggers a refresh, whatever status the body reports.
     */
    public void deleteComment(String commentId) {
        RDClient.getService(MineService.class).voteCommentDel(PreferenceUtil.getString("token", ""), commentId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                new StringBuilder().append("onSuccess: response:").append(new Gson().toJson(response.body()));

                DialogHelper.cancelLoadingDialog();
                loadVoteDetail("1");
            }
        });
    }

    public void shareVote() {
        // The share link carries voteId and the stored language, falling back to "zh_CN" when none
        // is stored.
        String shareUrl = "http://www.share.example/index.php/share/vote?vote_id=" + voteId + "&lang=" + PreferenceUtil.getString("language", "zh_CN");
        new StringBuilder().append("shareClick() returned:shareUrl =  ").append(shareUrl);
        if (voteImgs != null && voteImgs.size() > 0) {
            String cover = voteImgs.get(0);
        }


    }

    /**
     * The binding must exist before onInitData writes to views, and onInitView must create
     * imageAdapter before the detail callback uses it. The activity is also registered with
     * DlcApplication.instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_vote_detail);
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyThemeColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
