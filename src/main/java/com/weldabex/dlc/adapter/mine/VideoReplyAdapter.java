/*
 * Shows the comments under a video, each with its author, time, like state and count, and an inner
 * list of its replies, plus a link that loads more replies from the server five at a time. Tapping
 * a comment's avatar or an inner reply opens a bottom dialog, and its send button posts a reply
 * through submitComment. On success, submitComment calls the registered listener so the host can
 * reload. The replyAdapter field is shared by all rows and is replaced on each bind of a row that
 * has replies. loadMoreReplies merges a fetched page into the row's reply list and then refreshes
 * the whole adapter.
 */
package com.weldabex.dlc.adapter.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.find.VodeReplyAdapter;
import com.weldabex.dlc.bean.VideoDetailBean2;
import com.weldabex.dlc.bean.VideoDetailbean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import unnamed.ReplyListAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class VideoReplyAdapter extends
        BaseQuickAdapter<VideoDetailbean.DataDTO.CommentListDTO, BaseViewHolder> {

    /**
     * Holds only the inner adapter created by the most recent bind of a row with replies, not one
     * per row.
     */
    private ReplyListAdapter replyAdapter;
    private String sourceTag; // 来源标识

    /**
     * Page number last requested by the more link, derived from how many replies the row already
     * shows.
     */
    private int replyPage = 0;
    /**
     * Typed with VodeReplyAdapter's listener interface rather than the one nested here; it is
     * called only after a reply is posted successfully.
     */
    private VodeReplyAdapter.OnReplySuccessListener commentAddedListener;

    private String label;

    public VideoReplyAdapter(List<VideoDetailbean.DataDTO.CommentListDTO> list, String label1) {
        super(AppResources.Layout.item_msg_reply, list);
        this.label = label1;

    }

    /**
     * Replying to a top-level comment sends the comment's id in both the parent_id and
     * to_discuss_id slots, and the comment's user id in the tname slot.
     */
    private void replyToComment(VideoDetailbean.DataDTO.CommentListDTO reply, String content) {
        String videoId = reply.getVideoId();
        String user_id = reply.getUserId();

        String to_user_id = reply.getId();
        String to_discuss_id = reply.getId();


        submitComment(videoId, to_discuss_id, user_id, to_user_id, content);


    }

    /**
     * Replying to a reply sends that reply's id as parent_id, its user id as tname and its
     * discussId as to_discuss_id.
     */
    private void replyToReply(VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO reply, String content) {
        String videoId = reply.getVideoId();
        String user_id = reply.getUserId();

        String to_discuss_id = reply.getDiscussId();


        submitComment(videoId, reply.getId(), user_id, to_discuss_id, content);


    }

    /**
     * pos is the layout position captured when the more link was tapped; page and pagesize are
     * sent as strings.
     */
    private void loadMoreReplies(int pos, String discussId, String page, String pagesize) {
        HttpClient.getInstance().requestVideoDetailReplyList(discussId, page, pagesize)
                .subscribe(new ProgressSubscriber<VideoDetailBean2>() {

                    @Override
                    public void onNext(VideoDetailBean2 stringHttpResult) {
                        new StringBuilder().append("返回数据  stringHttpResult：").append(new Gson().toJson(stringHttpResult));

                        // A fresh ArrayList holds the old replies followed by the new page, which
                        // also keeps convert's cast of the reply list to ArrayList valid.
                        List<VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO> List = new ArrayList<>();

                        List.addAll(getData().get(pos).getReplyList());
                        List.addAll(stringHttpResult.getData());
                        getData().get(pos).setReplyList(List);// 更新评论列表


                        // The more link exists only in rows with replies, so replyAdapter is set
                        // by now, though it may belong to another row. The outer
                        // notifyDataSetChanged rebinds every row, which gives the updated row a
                        // new inner adapter over the merged list.
                        replyAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();

                    }

                });
    }

    // 接口：用于通知评论添加成功
    public interface OnReplySuccessListener {
        void onReplySuccess();
    }

    /**
     * Must be set before a reply is sent for the host to hear about it; with no listener, a
     * successful post triggers nothing.
     */
    public void setCommentAddedListener(VodeReplyAdapter.OnReplySuccessListener listener) {
        this.commentAddedListener = listener;
    }

    public void setSourceTag(String tag) {
        this.sourceTag = tag;
    }

    /**
     * 提交评论到服务器
     *
     * @param videoId 视频ID
     */
    private void submitComment(String videoId,
                               String parent_id,
                               String tname,
                               String to_discuss_id,
                               String content) {
        // Only onNext is handled here, so the listener hears only of successful posts; nothing in
        // this method reacts to a failed one.
        HttpClient.getInstance().userAddVideoComment(videoId,
                        parent_id,
                        tname,

                        to_discuss_id,
                        content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> response) {
                        // 成功处理
                        new StringBuilder().append("返回数据  response：").append(new Gson().toJson(response));
                        // 通知评论添加成功，触发刷新
                        if (commentAddedListener != null) {
                            commentAddedListener.onReplySuccess();
                        }
                    }


                });
    }


    @Override
    protected void convert(final BaseViewHolder helper, VideoDetailbean.DataDTO.CommentListDTO item) {

        // createtime holds seconds as a string. Multiplying by 1000L in long arithmetic gives
        // milliseconds, so 1700000000 becomes 1700000000000 before formatting.
        helper.setText(AppResources.Id.tv_reply_time, DateUtils.formatDate(ThemeUtils.parseLong(item.getCreatetime()) * 1000L, 2));
        helper.setText(AppResources.Id.tv_reply_content, item.getContent());
        helper.setText(AppResources.Id.nice_name_tv, item.getNickname());
        TextView iv_reply_praise = helper.getView(AppResources.Id.iv_reply_praise);
        // Objects.equals is null-safe: only the exact value 0 shows the unliked icon, while null
        // or any other value shows the active one. Theme modes other than 0 and 1 leave the
        // unliked icon unset.
        if (Objects.equals(item.getIslike(), "0")) {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    iv_reply_praise.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                            .getDrawable(AppResources.Drawable2.dynamic_praise1), null, null, null);
                    break;
                case 1:
                    iv_reply_praise.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources()
                            .getDrawable(AppResources.Drawable2.dynamic_praise2), null, null, null);
                    break;
            }
        } else {
            iv_reply_praise.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1), null, null, null);

        }


        PreferenceUtil.getString("user_id", "");


        // The avatar, not the comment text, opens the reply dialog; clicks on the text and the
        // root are forwarded to the host further down.
        ImageView imageView = helper.getView(AppResources.Id.iv_reply_head);

        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), imageView);
        // 回复评论
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showReplyDialog(item);
            }
        });


        NoScrollListView rv_comments = helper.getView(AppResources.Id.recyclerview_list);
        View view = helper.getView(AppResources.Id.line);
        TextView textView23 = helper.getView(AppResources.Id.textView23);
        View view12 = helper.getView(AppResources.Id.view12);

        // The cast requires the bean's reply list to be an ArrayList or null; loadMoreReplies
        // always stores an ArrayList.
        ArrayList<VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO> mQuestionsList =
                (ArrayList<VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO>) item.getReplyList();
        // With no replies, the inner list, divider, more link and view12 are all hidden, and none
        // of the more-link logic below runs.
        if (mQuestionsList == null || mQuestionsList.size() == 0) {

            rv_comments.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            textView23.setVisibility(View.GONE);
            view12.setVisibility(View.GONE);

        } else {


            // A new inner adapter is built on every bind; taps on its rows open the reply-to-reply
            // dialog for the tapped reply.
            replyAdapter = new ReplyListAdapter(mQuestionsList, mContext);

            replyAdapter.setOnReplyClickListener(new ReplyListAdapter.OnReplyClickListener() {
                @Override
                public void onReplyClick(VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO item, boolean showReplyButton) {

                    showReplyToReplyDialog(item);


                }
            });

            rv_comments.setAdapter(replyAdapter);

            rv_comments.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            textView23.setVisibility(View.VISIBLE);
            view12.setVisibility(View.VISIBLE);

            // A blank reply count counts as zero; any other value must parse as an integer.
            int commentCount = item.getReplyCount().trim().isEmpty() ? 0 : Integer.parseInt(item.getReplyCount());
            int isShowNum = item.getReplyList().size();
            new StringBuilder().append("commentCount:").append(commentCount);
            new StringBuilder().append("isShowNum:").append(isShowNum);
            // Example: a count of 7 with 2 replies shown leaves the more link visible, while a
            // count of 2 or less hides the link however many replies are shown.
            if (commentCount > 2) {

                textView23.setText(mContext.getString(AppResources.StringIds.click_scan_more));

                if (isShowNum >= commentCount) {
                    textView23.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                } else {
                    textView23.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }

                textView23.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // The count and the shown size are read again at tap time because the
                        // reply list grows after each loaded page.
                        int commentCount = item.getReplyCount().trim().isEmpty() ? 0 : Integer.parseInt(item.getReplyCount());

                        int isShowNum = item.getReplyList().size();
                        new StringBuilder().append("commentCount:").append(commentCount);
                        new StringBuilder().append("isShowNum:").append(isShowNum);
                        if (isShowNum < commentCount) {

                            // Example: with 2 replies shown the page is 2/5+1 = 1; after a page of
                            // 5 is appended, 7 are shown and the next page is 7/5+1 = 2.
                            replyPage = (isShowNum / 5) + 1;

                            // The link is hidden before the request when this page would pass the
                            // total, e.g. 7 shown plus 5 is 12, which is more than a count of 9.
                            // At exactly the total the link stays until the rebind check above
                            // hides it.
                            int num = isShowNum + 5;
                            if (num > commentCount) {
                                textView23.setVisibility(View.GONE);
                                view.setVisibility(View.GONE);
                            }

                            new StringBuilder().append("11111111111111111111111  page: ").append(replyPage);

                            loadMoreReplies(helper.getLayoutPosition(), item.getId(), replyPage + "", "5");


                        }

                    }
                });


            } else {

                view.setVisibility(View.GONE);
                textView23.setVisibility(View.GONE);
            }

        }
        // These child clicks go to the adapter's item child click listener, which the host sets.
        helper.addOnClickListener(AppResources.Id.tv_reply_content);
        helper.addOnClickListener(AppResources.Id.root_view);
        helper.addOnClickListener(AppResources.Id.iv_reply_praise);

        // This is the same view12 fetched above, looked up again for theming.
        View rl_item_live_view = helper.getView(AppResources.Id.view12);
        TextView tv_reply_name = helper.getView(AppResources.Id.nice_name_tv);
        TextView tv_reply_content = helper.getView(AppResources.Id.tv_reply_content);
        // The like count goes straight onto the praise TextView as text next to its icon.
        iv_reply_praise.setText(item.getLikecount());

        // Only theme modes 0 and 1 are coloured; in each mode the divider gets the colour opposite
        // to the texts.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                tv_reply_name.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                tv_reply_content.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                iv_reply_praise.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                rl_item_live_view.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_19));
                view.setBackgroundColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 1:
                tv_reply_name.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                tv_reply_content.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                iv_reply_praise.setTextColor(mContext.getResources().getColor(AppResources.Color2.color_2e));
                rl_item_live_view.setBackground(mContext.getResources().getDrawable(AppResources.Drawable2.bg_ef));
                view.setBackgroundColor(mContext.getResources().getColor(AppResources.Color2.color_ce));
                break;
        }

    }

    // 显示回复弹窗
    public void showReplyDialog(VideoDetailbean.DataDTO.CommentListDTO item) {
        // 使用Dialog实现
        final Dialog dialog = new Dialog(mContext, AppResources.Styles.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        final EditText replyEditText = dialog.findViewById(AppResources.Id.reply_et);
        TextView replyCommitButton = dialog.findViewById(AppResources.Id.reply_commit_tv);

        // The typed text is sent as is, even when empty, and the dialog closes as soon as the
        // request starts, without waiting for its result.
        replyCommitButton.setOnClickListener(v -> {
            replyToComment(item, replyEditText.getText().toString());
            dialog.dismiss();
        });


        // 设置提示
        replyEditText.setHint(mContext.getString(AppResources.StringIds.reply2) + item.getNickname());

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // mContext must be an Activity here, or this cast throws ClassCastException.
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        params.width = metrics.widthPixels;
        // The BOTTOM gravity in these params is applied last, so it replaces the CENTER gravity
        // set above, and the dialog spans the screen width at the bottom.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        dialog.show();

        // 延迟显示键盘，确保输入法能正确获取焦点
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 显示键盘
                replyEditText.setFocusableInTouchMode(true);
                replyEditText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) replyEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(replyEditText, 0);
            }
        }, 50);
    }

    // 显示回复某条回复的弹窗
    protected void showReplyToReplyDialog(VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO item) {
        // 使用Dialog实现回复评论的弹窗
        final Dialog dialog = new Dialog(mContext, AppResources.Styles.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        final EditText replyEditText = dialog.findViewById(AppResources.Id.reply_et);
        TextView replyCommitButton = dialog.findViewById(AppResources.Id.reply_commit_tv);

        // Identical to showReplyDialog except that sending replies to the tapped reply through
        // replyToReply.
        replyCommitButton.setOnClickListener(v -> {
            replyToReply(item, replyEditText.getText().toString());
            dialog.dismiss();
        });


        // 设置提示
        replyEditText.setHint(mContext.getString(AppResources.StringIds.reply2) + item.getNickname());

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        params.width = metrics.widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        dialog.show();

        // 延迟显示键盘，确保输入法能正确获取焦点
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 显示键盘
                replyEditText.setFocusableInTouchMode(true);
                replyEditText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) replyEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(replyEditText, 0);
            }
        }, 50);
    }

}
