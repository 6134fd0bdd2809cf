/*
 * Shows the top-level comments under a vote. Each row has the author's avatar and name, the time,
 * the text, a like count and, when present, a nested list of sub-replies. Rows with more than two
 * replies in total get a link that fetches more replies five at a time and merges them into the
 * row. All rows share one page counter and one nested-adapter field. Tapping the avatar or a
 * sub-reply opens a bottom input dialog, and sending posts through HttpClient, shows the server
 * message and tells the optional success listener.
 */
package com.weldabex.dlc.adapter.find;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.bean.VoteDetailBean;
import com.weldabex.dlc.bean.VoteReplyListBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.GlideImageLoader;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class VodeReplyAdapter extends BaseQuickAdapter<VoteDetailBean.MessageList, BaseViewHolder> {


    private ArrayList<MovingImgBean> mediaList = new ArrayList<>();
    private ArrayList<PublishPhotoVideoBean> photoVideoList = new ArrayList<>();
    private String userId;
    private String replyTo;
    private String voteId;
    /**
     * Nested adapter of the row most recently bound with replies; loadReplyPage refreshes it after
     * merging a page.
     */
    private VoteReplyAdapter replyListAdapter;

    public String getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    /**
     * Optional; submitComment checks it for null before calling it.
     */
    private OnReplySuccessListener replySuccessListener;

    public VodeReplyAdapter(List<VoteDetailBean.MessageList> data, String userId, String replyTo) {
        super(R.layout.item_msg_reply, data);
        this.userId = userId;
        this.replyTo = replyTo;
    }


    public void setReplySuccessListener(OnReplySuccessListener listener) {
        this.replySuccessListener = listener;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteDetailBean.MessageList item) {

        // The plain content is set first and is then replaced with the reply-to form when the
        // comment names a target, built as "<towards> <name> <replys> : <content>" from the string
        // resources.
        helper.setText(R.id.tv_reply_time, item.getCreatetime());
        helper.setText(R.id.tv_reply_content, item.getContent());
         if (!TextUtils.isEmpty(item.getCommentName())){
             helper.setText(R.id.tv_reply_content,mContext.getString(R.string.towards)+" "+item.getCommentName()+" "+mContext.getString(R.string.replys)+" : "+item.getContent());
         }
        TextView iv_reply_praise = (TextView) helper.getView(R.id.iv_reply_praise);
        helper.setText(R.id.iv_reply_praise, item.getLikeCount());
        helper.setText(R.id.nice_name_tv, item.getNickname());
        ImageView ivReplyHead = (ImageView) helper.getView(R.id.iv_reply_head);

        new GlideImageLoader().loadObjectDefaultHead(mContext, item.getCover(), ivReplyHead);

        // Tapping the avatar, not the name or the content, opens the dialog for replying to this
        // whole comment.
        ivReplyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReplyDialog(item);
            }
        });
        //是否动态点赞状态
        if (Objects.equals(item.getLikeStatus(), "0")) {
            // With like status "0", the praise icon and text colour follow theme mode 0 or 1; any
            // other status uses the active icon in yellow. A theme mode other than 0 or 1 leaves
            // the recycled view's icon unchanged.
            int themeMode = ThemeUtils.getThemeMode();
            switch (themeMode) {
                case 0:
                    iv_reply_praise.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.zan_ce), null, null, null);
                    iv_reply_praise.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                    break;
                case 1:
                    iv_reply_praise.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.zan_2e), null, null, null);
                    iv_reply_praise.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                    break;
            }
        } else {
            iv_reply_praise.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
            iv_reply_praise.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }

        PreferenceUtil.getString("user_id", "");

        // These four views appear only when the row has sub-replies; a null or empty list hides
        // all of them.
        NoScrollListView recyclerView = (NoScrollListView) helper.getView(R.id.recyclerview_list);
        View view_line = helper.getView(R.id.line);
        TextView textView = (TextView) helper.getView(R.id.textView23);
        View view_space = helper.getView(R.id.view12);
        ArrayList<VoteDetailBean.MessageList.ReplyListDTO> replyList = item.getReplyList();
        if (replyList == null || replyList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            view_space.setVisibility(View.GONE);
        } else {
            //列表
            replyListAdapter = new VoteReplyAdapter(replyList, mContext);
            // A new nested adapter is built on every bind and stored in the shared field, so that
            // field points at the most recently bound row that has replies. Its reply action opens
            // the sub-reply dialog for the tapped reply.
            replyListAdapter.setListener(new VoteReplyAdapter.VoteReplyListener() {
                @Override
                public void onReplyAction(VoteDetailBean.MessageList.ReplyListDTO reply, boolean isReplyToMain) {
                    // 回复子评论
                    showReplyToReplyDialog(reply);
                }
            });
            recyclerView.setAdapter(replyListAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            view_space.setVisibility(View.VISIBLE);
            //获取评论总数和已显示数
            int commentCount;
            // replyCount must be non-null and, once trimmed, either empty (read as 0) or a plain
            // integer, since parseInt throws on anything else.
            if (item.getReplyCount().trim().isEmpty()) {
                commentCount = 0;
            } else {
                commentCount = Integer.parseInt(item.getReplyCount());
            }
            // showCount is the number of replies the row already holds, and it grows as pages are
            // merged in.
            int showCount = item.getReplyList().size();
            new StringBuilder().append("commentCount:").append(commentCount);
            new StringBuilder().append("isShowNum:").append(showCount);
            // The more link is shown only when the total exceeds two, and within that it hides
            // once the row holds as many replies as the total. Example: a total of 7 with 2 held
            // shows the link, and 7 held hides it. A total of 2 or less hides both the link and
            // its divider.
            if (commentCount > 2) {
                textView.setText(mContext.getString(R.string.click_scan_more));
                if (showCount >= commentCount) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both counts are read again at click time, because loadReplyPage may have
                        // replaced the row's list since it was bound.
                        int showCount = item.getReplyList().size();
                        int commentCount;
                        if (item.getReplyCount().trim().isEmpty()) {
                            commentCount = 0;
                        } else {
                            commentCount = Integer.parseInt(item.getReplyCount());
                        }
                        new StringBuilder().append("commentCount:").append(commentCount);
                        new StringBuilder().append("isShowNum:").append(showCount);
                        // Example: 2 held of 12 gives page 2 / 5 + 1 = 1 and a projected 7, so the
                        // link stays. 10 held of 12 gives page 3 and a projected 15, which is
                        // above 12, so the link and divider hide before the request is sent. The
                        // projection assumes a full page of five new replies.
                        if (showCount < commentCount) {
                            page = showCount / 5;
                            page = page + 1;
                            showCount = showCount + 5;

                            if (showCount > commentCount) {
                                textView.setVisibility(View.GONE);
                                view_line.setVisibility(View.GONE);
                            }
                            new StringBuilder().append("11111111111111111111111  page: ").append(page);
                            // The row is identified by its current layout position, and the page
                            // size stays at 5 to match the step used above.
                            loadReplyPage(helper.getLayoutPosition(), item.getId(), page + "", "5");
                        }
                    }
                });


            } else {
                view_line.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }


        }

        // 设置子条目的点击监听器
        helper.addOnClickListener(R.id.iv_reply_praise);
        // Taps on the like count, the content and the row root go to the host through
        // BaseQuickAdapter's child click listener and are not handled here.
        helper.addOnClickListener(R.id.tv_reply_content);
        helper.addOnClickListener(R.id.root_view);
        // Theme colours are applied after the like state. The praise colour is overwritten only
        // when the comment is not liked, so a liked count keeps its yellow. Other theme modes
        // change nothing here.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 0:
                helper.setTextColor(R.id.nice_name_tv, mContext.getResources().getColor(R.color.color_ce));
                if (Objects.equals(item.getLikeStatus(), "0")) {
                    iv_reply_praise.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                }
                helper.setTextColor(R.id.tv_reply_content, mContext.getResources().getColor(R.color.color_ce));
                helper.setBackgroundRes(R.id.view12, R.drawable.bg_2e);
                view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_2e));
                break;
            case 1:
                helper.setTextColor(R.id.nice_name_tv, mContext.getResources().getColor(R.color.color_2e));
                if (Objects.equals(item.getLikeStatus(), "0")) {
                    iv_reply_praise.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                }
                helper.setTextColor(R.id.tv_reply_content, mContext.getResources().getColor(R.color.color_2e));
                helper.setBackgroundRes(R.id.view12, R.drawable.bg_ef);
                view_line.setBackgroundColor(mContext.getResources().getColor(R.color.color_ce));
                break;
        }
    }

    /**
     * 发送回复
     */
    private void sendReply(VoteDetailBean.MessageList messageList, String comment) {
        // Posts a reply to a top-level comment, taking the vote id, the comment id and its
        // author's user id from the comment. The comment id is also passed as the fourth argument.
        String voteId = messageList.getVoteId();
        String userId = messageList.getUserid();
        String dixcussId = messageList.getId();
        submitComment(voteId, messageList.getId(), userId, dixcussId, comment);

    }

    /**
     * 回复子评论
     */
    private void sendReplyToReply(VoteDetailBean.MessageList.ReplyListDTO messageList, String comment) {
        // For a sub-reply, the reply's own id fills the discussion-id slot of submitComment and
        // the reply's discussId fills the fourth slot, next to the reply's vote id and author id.
        String messageId = messageList.getVoteId();
        String userId = messageList.getUserid();
        String discussId = messageList.getDiscussId();
        String replyId = messageList.getId();
        submitComment(messageId, replyId, userId, discussId, comment);
    }

    /**
     * Appends the fetched page after the replies the row already has, skipping replies whose id it
     * already holds. The row is looked up by index only when the response arrives.
     */
    private void loadReplyPage(int layoutPosition, String messageId, String page, String size) {
        HttpClient.getInstance().requestVoteReplyList(messageId, page, size).subscribe(new ProgressSubscriber<VoteReplyListBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(VoteReplyListBean response) {

                new StringBuilder().append("返回数据  stringHttpResult：").append(new Gson().toJson(response));

                // A new list is built so the row's existing replies keep their order and the
                // fetched ones follow them.
                ArrayList<VoteDetailBean.MessageList.ReplyListDTO> list = new ArrayList<VoteDetailBean.MessageList.ReplyListDTO>();
                // The row is read at the layout position captured when the link was tapped, so the
                // data list must still hold that row at that index.
                list.addAll(getData().get(layoutPosition).getReplyList());
                // Duplicates are matched by id with Objects.equals. For example, existing ids a, b
                // plus a fetched page of b, c, d give a, b, c, d.
                for (VoteDetailBean.MessageList.ReplyListDTO reply : response.getData()) {
                    boolean shown = false;
                    for (VoteDetailBean.MessageList.ReplyListDTO old : list) {
                        if (Objects.equals(old.getId(), reply.getId())) {
                            shown = true;
                            break;
                        }
                    }
                    if (!shown) {
                        list.add(reply);
                    }
                }
                // setReplyList replaces the row's list, so the next tap on the link sees the
                // larger size.
                getData().get(layoutPosition).setReplyList(list);

                // The outer notifyDataSetChanged rebinds every row, and each rebind builds a new
                // nested adapter from the merged list and recomputes the more link.
                replyListAdapter.notifyDataSetChanged();
                notifyDataSetChanged();

            }
        });
    }

    private void submitComment(String voteId, String discussId, String userId, String discussUserId, String replyContent) {
        // Each response delivered to onNext is shown as a toast with its message before the
        // listener is told, for top-level and sub-reply posts alike.
        HttpClient.getInstance().userAddVoteComment2(voteId, discussId, userId, discussUserId, replyContent).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(HttpResult<String> response) {
                ToastUtils.show(response.getMsg());
                new StringBuilder().append("返回数据  response：").append(new Gson().toJson(response));
                if (replySuccessListener != null) {
                    replySuccessListener.onReplySuccess();
                }
            }

        });
    }

    public void showReplyDialog(VoteDetailBean.MessageList message) {
        // mContext must be an Activity, because its window manager is read to size the dialog to
        // the full screen width.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText mEditTextContent = dialog.findViewById(R.id.reply_et);
        TextView textView = dialog.findViewById(R.id.reply_commit_tv);
        //点击发送按钮
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The typed text is sent as is, empty included, and the dialog closes at once
                // without waiting for the server response.
                sendReply(message, mEditTextContent.getText().toString());
                dialog.dismiss();
            }

        });
        //显示发给谁
        mEditTextContent.setHint(mContext.getString(R.string.reply2) + message.getNickname());

        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = dialog.getWindow();
        // The centre gravity set here is overwritten on the same attributes below, so the dialog
        // ends up at the bottom.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）
        lp.width = width; // 宽度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
        // The keyboard request is delayed by 50 ms so that it runs after the dialog has been
        // shown, on the thread that opened it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                /**显示输入法*/
                mEditTextContent.setFocusableInTouchMode(true);
                mEditTextContent.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mEditTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditTextContent, 0);
            }
        }, 50);

    }


    /**
     * Uses the same dialog and layout as showReplyDialog, but the hint names the sub-reply's
     * author and sending goes through sendReplyToReply.
     */
    protected void showReplyToReplyDialog(VoteDetailBean.MessageList.ReplyListDTO reply) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText mEditTextContent = dialog.findViewById(R.id.reply_et);
        TextView textView = dialog.findViewById(R.id.reply_commit_tv);
        //点击发送按钮
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendReplyToReply(reply, mEditTextContent.getText().toString());
                dialog.dismiss();
            }

        });
        //显示发给谁
        mEditTextContent.setHint(mContext.getString(R.string.reply2) + reply.getNickname());

        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）
        lp.width = width; // 宽度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                /**显示输入法*/
                mEditTextContent.setFocusableInTouchMode(true);
                mEditTextContent.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mEditTextContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditTextContent, 0);
            }
        }, 50);

    }

    /**
     * Called from submitComment after a response arrives, for both top-level and sub-reply posts.
     */
    public interface OnReplySuccessListener {
        void onReplySuccess();
    }

    /**
     * Shared by every row. Each tap on a more link recomputes it from that row's held count before
     * using it, so an old value never carries over.
     */
    private int page = 0;

}
