/*
 * Binds a list of top-level replies to a RecyclerView. Each row shows the author's avatar, name, a
 * relative time, span-styled content and a like toggle, plus a nested list of sub-replies with a
 * "more" link. Taps open a bottom reply dialog, and long presses open an action dialog for reply,
 * report, delete or copy. Posting, liking and paging go through HttpClient. On success the refresh
 * listener is called, or the bean in the shared comments list is changed in place and the adapter
 * re-notified. Positions captured at bind time must therefore still index the same beans when
 * responses arrive.
 */
package com.weldabex.dlc.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingReplyBean4;
import com.weldabex.dlc.bean.MovingReplyListBean;
import com.weldabex.dlc.bean.MovingUserBean3;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.NoScrollListView;

import java.util.ArrayList;

import unnamed.ReplySpanBuilder;
import unnamed.ReplyDialog;
import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.ReplyListAdapter;

/**
 * Keeps the caller's comments list by reference, so changes made here by network callbacks are
 * visible to the owner and the reverse. The stored context is cast to Activity for dialogs and to
 * MovingInfoAty2 for deletion.
 */
public class MovingInfoRvAdp2 extends RecyclerView.Adapter<MovingInfoRvAdp2.CommentViewHolder> {
    private ArrayList<MovingReplyBean3> comments;
    /**
     * Overwritten on every bind with the bound row's reply list, so it holds the list of whichever
     * row was bound last.
     */
    public ArrayList<MovingReplyBean4.ReplyListDTO> currentReplyList;
    private LayoutInflater inflater;
    /**
     * Turns each comment bean into the styled text shown in the content view.
     */
    private ReplySpanBuilder helper = new ReplySpanBuilder();
    private ArrayList<MovingUserBean3> users;
    private Context context;
    /**
     * Shared by all rows and recomputed from the row's loaded reply count on each "more" click, so
     * it never carries one row's page into another.
     */
    private int pageIndex = 0;
    /**
     * Holds the ReplyListAdapter made by the most recent bind that had sub-replies;
     * loadMoreReplies notifies this instance.
     */
    public ReplyListAdapter replyAdapter;
    private PageChangeListener pageChangeListener;
    private DeleteListener deleteListener;
    private RefreshListener refreshListener;
    private ReplyClickListener replyClickListener;

    /**
     * Fired by taps on a row's name or time, with the row position, comment id, the nickname as
     * replyTo and the comment content.
     */
    public interface ReplyClickListener {
        void onReplyClick(int position, String commentId, String replyTo, String replyContent);
    }
    public interface PageChangeListener {
        void onPageChange(int page);
    }

    /**
     * Called only after a reply post returns status "1", so the host can reload the thread.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    /**
     * Until setContext replaces it, the context given here is used for dialogs, strings, colours
     * and image loading.
     */
    public MovingInfoRvAdp2(ArrayList<MovingReplyBean3> comments, Context context, ArrayList<MovingUserBean3> users) {
        this.comments = comments;
        this.context = context;
        this.users = users;
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moving_info_reply2, parent, false);
        return new CommentViewHolder(view);
    }

    public void setUsers(ArrayList<MovingUserBean3> users) {
        this.users = users;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    /*-----------------场景1：回复楼主-----------------*/
    private void sendCommentReply(MovingReplyBean3 comment, String replyContent) {
        // 对楼主回复使用楼主ID
        requestReply(comment.getId(),
                comment.getId(), // discussId是楼主ID
                comment.getCommentId(),
                replyContent);
    }

    /*-----------------场景2：回复层内用户-----------------*/
    private void sendReplyToReply(MovingReplyBean4.ReplyListDTO reply, String replyContent) {
        // 对回复使用回复对象的discussId
        requestReply(reply.getId(),
                reply.getDiscussId(), // 使用回复对象的discussId
                reply.getCommentId(),
                replyContent);
    }

    /**
     * Shared by both reply scenes: replying to the comment passes its own id as movingId and
     * discussId, and replying inside the thread passes the sub-reply's id and its discussId. A
     * null response, or one lacking status or msg, is ignored. Status "1" only triggers the
     * refresh listener, and any other status shows the server message as a toast.
     */
    private void requestReply(String movingId, String discussId,
                              String commentId, String replyContent) {
        HttpClient.getInstance().requestReply2(movingId, discussId, commentId, replyContent)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        new StringBuilder().append("返回数据  stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                RefreshListener refreshListener1 = refreshListener;
                                if (refreshListener1 != null) {
                                    refreshListener1.onRefresh();
                                }
                            } else {
                                ToastUtils.showToast(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the comment's id and commentId. On status "1", it marks the bean at position as liked
     * and adds one to its count string, for example "4" becomes "5". The server message is toasted
     * whenever status and msg are present, on success as well. Integer.parseInt needs the count to
     * be a plain number, and position is the index captured at bind.
     */
    private void likeReply(String id, String commentId, int position) {
        HttpClient.getInstance().requestReplyAgree(id, commentId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        new StringBuilder().append(" 点赞   requestReplyAgree: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                comments.get(position).setReplyLike("1");
                                // 更新评论的点赞数量为原来的数量 + 1
                                int currentCount = Integer.parseInt(comments.get(position).getReplyLikeCount());
                                comments.get(position).setReplyLikeCount((currentCount + 1)+"");
                                // Rebinding every row lets onBindViewHolder re-read the flag and
                                // count, which switches the icon and the number shown.
                                notifyDataSetChanged();

                            }
                            ToastUtils.showToast(stringHttpResult.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends the same requestReplyAgree call as likeReply. Only the local update differs: on status
     * "1" the flag becomes "0" and the count drops by one, for example "5" becomes "4".
     */
    private void unlikeReply(String id, String commentId, int position) {
        HttpClient.getInstance().requestReplyAgree(id, commentId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) {

                                comments.get(position).setReplyLike("0");
                                // 更新评论的点赞数量为原来的数量 - 1
                                int currentCount = Integer.parseInt(comments.get(position).getReplyLikeCount());
                                comments.get(position).setReplyLikeCount((currentCount - 1)+"");
                                notifyDataSetChanged();
                            }
                            ToastUtils.showToast(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Opens a full-width dialog anchored to the bottom, with the hint built from the reply2 string
     * plus the commenter's nickname. Submitting sends the text as typed through sendCommentReply
     * and closes the dialog at once, before the server answers.
     */
    public void showReplyDialog(final MovingReplyBean3 comment) {
        final Dialog mDialog = new Dialog(context, R.style.Dialog_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText replyEdit = (EditText) mDialog.findViewById(R.id.reply_et);
        TextView replyCommitTv = (TextView) mDialog.findViewById(R.id.reply_commit_tv);
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCommentReply(comment, replyEdit.getText().toString());

                mDialog.dismiss();  // 关闭对话框
            }
        });


        // The nickname is appended straight after the string resource, so any spacing must come
        // from the resource.
        replyEdit.setHint(context.getString(R.string.reply2) + comment.getNickname());
        mDialog.setCanceledOnTouchOutside(true);
        Window w = mDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        // Requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        WindowManager m = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        Display d = m.getDefaultDisplay();
        d.getMetrics(dm);
        // Setting the width to the screen's pixel width makes the dialog span edge to edge
        // whatever the Dialog_Fullscreen style says.
        lp.width = dm.widthPixels;
        // Applied through the layout params after setGravity(CENTER), this BOTTOM value is the one
        // the window ends up with.
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        mDialog.show();
        // The 50 ms delay runs after show() returns, so focus and the soft keyboard are requested
        // once the dialog's window is up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEdit
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEdit, 0);
            }
        }, 50);
    }

    /**
     * Same layout, sizing and keyboard handling as showReplyDialog. The hint uses the sub-reply
     * author's nickname and submitting goes through sendReplyToReply, so the post keeps that
     * sub-reply's discussId.
     */
    protected void showReplyDialogForReply(final MovingReplyBean4.ReplyListDTO reply) {
        final Dialog mDialog = new Dialog(context, R.style.Dialog_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText replyEdit = (EditText) mDialog.findViewById(R.id.reply_et);
        TextView replyCommitTv = (TextView) mDialog.findViewById(R.id.reply_commit_tv);
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReplyToReply(reply, replyEdit.getText().toString());

                mDialog.dismiss();  // 关闭对话框
            }
        });

        replyEdit.setHint(context.getString(R.string.reply2) + reply.getNickname());

        mDialog.setCanceledOnTouchOutside(true);
        Window w = mDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        Activity activity = (Activity) context;
        WindowManager m = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        Display d = m.getDefaultDisplay();
        d.getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        mDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEdit
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEdit, 0);
            }
        }, 50);
    }

    /**
     * One row per top-level comment; sub-replies live inside a row's own list.
     */
    @Override
    public int getItemCount() {
        String.valueOf(comments.size());
        return comments.size();
    }

    public ArrayList<MovingReplyBean3> getComments() {
        return comments;
    }

    public ArrayList<MovingUserBean3> getUsers() {
        return users;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Fetches page pageNo, pageSize items, of sub-replies for comment replyID. The result is
     * appended after the row's existing replies in a new list set back on the bean. For example, 2
     * shown plus a page of 5 gives 7. Both adapters are then notified, and the full rebind builds
     * a fresh ReplyListAdapter from the longer list.
     */
    public void loadMoreReplies(int position, String replyID, String pageNo, String pageSize) {

        HttpClient.getInstance().requestMovingMoreReply(replyID, pageNo, pageSize)
                .subscribe(new ProgressSubscriber<MovingReplyListBean>() {
                    @Override
                    public void onNext(MovingReplyListBean replyListDTO) {
                        new StringBuilder().append("返回数据  replyListDTO：").append(new Gson().toJson(replyListDTO));

                        // This local shadows the field of the same name, so the field is left as
                        // the last bound list.
                        ArrayList<MovingReplyBean4.ReplyListDTO> currentReplyList = new ArrayList<>();
                        // Relies on the row already having a non-null reply list; the "more" link
                        // is only wired when that list is non-empty.
                        currentReplyList.addAll(comments.get(position).getReplyList());
                        currentReplyList.addAll(replyListDTO.getData());

                        comments.get(position).setReplyList(currentReplyList);
                        replyAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Every listener is recreated on each bind and captures this position and comment, so a
     * recycled holder never keeps a previous row's handlers. The SuppressLint only silences the
     * lint check on capturing the position.
     */
    @Override
    public void onBindViewHolder(CommentViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MovingReplyBean3 comment = comments.get(position);
        String updateTime= comments.get(position).getUpdatetime();



        // Under one hour, the time shows minutes with a floor of 1, for example 0 min shows "1"
        // and 30 min shows "30", plus before_min. From 1 to 23 hours it shows the hour count plus
        // hour_time_ago, and from 24 hours on it shows a formatted date.
        int hoursBetween = AndroidUtils.hoursSinceDate(updateTime);
        String nickName=comments.get(position).getNickname();
        if (hoursBetween != 0) {
            if (hoursBetween >= 24) {
                String time = AndroidUtils.formatDateFromString(updateTime);
                holder.timeText.setText(time);
            } else {
                holder.timeText.setText(hoursBetween + context.getString(R.string.hour_time_ago));
            }

        } else {
            int minutesBetween = AndroidUtils.minutesSinceDate(updateTime);
            holder.timeText.setText((minutesBetween==0?1:minutesBetween)+context.getString(R.string.before_min));
        }

        holder.nameText.setText(nickName);


        holder.contentText.setText(helper.buildMovingReply3Span(context, comments.get(position)));




        holder.contentText.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                // The dialog gets the commenter's user id and an empty string, and reports the
                // chosen action as a string; each case below handles one action.
                ReplyDialog dialog = new ReplyDialog((Activity) context,comment.getUserid(),"");
                dialog.setListener((action, data) -> {
                    switch (action) {
                        case "replys":
                            showReplyDialog(comment);
                            break;
                        case "report":
                            // Reports the comment with reportType "0", passing its id as moving_id
                            // along with its content, author id and nickname.
                            Intent reportReplyIntent = new Intent(context, MovingReportAty.class);
                            reportReplyIntent.putExtra("moving_id", comment.getId());
                            reportReplyIntent.putExtra("moving_content", comment.getContent());
                            reportReplyIntent.putExtra("user_id", comment.getUserid());
                            reportReplyIntent.putExtra("reportType", "0");
                            reportReplyIntent.putExtra("reported_user_nickname", comment.getNickname());
                            context.startActivity(reportReplyIntent);
                            break;
                        // Deletion is handed to the hosting activity, so the context must be a
                        // MovingInfoAty2. It passes the comment id twice, "1", the current comment
                        // count as a string and -1.
                        case "delete":
                            ((MovingInfoAty2)context).deleteReply(comment.getId(), position, comment.getId(), "1", getComments().size()+"", -1);
                            break;
                        case "copy":
                            // Puts the comment's plain content on the system clipboard under the
                            // label "text", then confirms with a toast.
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("text", comments.get(position).getContent()));
                            ToastUtils.showToast(context.getString(R.string.copy_success_hint));
                            break;
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                // Returning true consumes the long press, so the content view's click handling
                // does not also fire.
                return true;
            }
        });


        // With a null cover, an empty URL is still passed, so the recycled avatar view always
        // receives a fresh load call.
        String headImgUrl =comments.get(position).getCover();
        if (headImgUrl != null) {
            new StringBuilder().append("   headImgUrl: ").append(headImgUrl);
            new GlideImageLoader().loadUrlDefaultHeadPriority(context, headImgUrl, holder.avatar);
        } else {
            new GlideImageLoader().loadUrlDefaultHeadPriority(context, "", holder.avatar);
        }


        // Tapping the avatar opens the reply dialog aimed at this comment.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(comment);
            }
        });

        // The like flag is read at click time, not at bind time. "1" sends the unlike path and
        // anything else, including null, sends the like path.
        holder.likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(comments.get(position).getReplyLike())){
                    unlikeReply(comments.get(position).getId(),
                            comments.get(position).getCommentId(),position);
                }else {
                    likeReply(comments.get(position).getId(),
                            comments.get(position).getCommentId(),position);
                }

            }
        });


        // Name taps and time taps send the same data; with no listener set, they do nothing.
        holder.nameText.setOnClickListener(v -> {
            if (replyClickListener != null) {
                replyClickListener.onReplyClick(position,
                        comments.get(position).getId(),
                        nickName,
                        comments.get(position).getContent());
            }
        });

        holder.timeText.setOnClickListener(v -> {
            if (replyClickListener != null) {
                replyClickListener.onReplyClick(position,
                        comments.get(position).getId(),
                        nickName,
                        comments.get(position).getContent());
            }
        });



        // Mode 0 uses the dark palette and mode 1 the light one. Any other value leaves colours
        // and backgrounds from whatever the holder showed before.
        switch (ThemeUtils.getThemeMode()) {
            case 0: // 深色主题
                holder.nameText.setTextColor(context.getResources().getColor(R.color.text_86));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.text_86));
                holder.contentText.setTextColor(context.getResources().getColor(R.color.color_ce));
                holder.likeText.setTextColor(context.getResources().getColor(R.color.color_ce));
                holder.likeText.setCompoundDrawablesWithIntrinsicBounds(
                        context.getResources().getDrawable(R.drawable.dynamic_praise1),null,null,null);

                holder.backView.setBackground(context.getDrawable(R.drawable.bg_2e));
                break;
            case 1: // 浅色主题
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_2e));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.text_86));
                holder.contentText.setTextColor(context.getResources().getColor(R.color.color_4f));
                holder.likeText.setTextColor(context.getResources().getColor(R.color.color_2e));
                holder.likeText.setCompoundDrawablesWithIntrinsicBounds(
                        context.getResources().getDrawable(R.drawable.dynamic_praise2),null,null,null);
                holder.backView.setBackground(context.getDrawable(R.drawable.bg_ef));
                break;
        }

        // A liked row swaps in the active icon over the themed one just set. This check calls
        // equals on getReplyLike, so the flag must be non-null here.
        if (comments.get(position).getReplyLike().equals("1")) {
            holder.likeText.setCompoundDrawablesWithIntrinsicBounds(
                    context.getResources().getDrawable(R.drawable.dynamic_praise_active1),null,null,null);
        } else {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(
                            context.getResources().getDrawable(R.drawable.dynamic_praise1),null,null,null);
                    break;
                case 1:
                    holder.likeText.setCompoundDrawablesWithIntrinsicBounds(
                            context.getResources().getDrawable(R.drawable.dynamic_praise2),null,null,null);
                    break;
            }
        }
        // The count string is shown exactly as stored, so after a like it is the value rewritten
        // by likeReply or unlikeReply.
        holder.likeText.setText(comments.get(position).getReplyLikeCount());


        NoScrollListView replyListView = holder.replyListView;
        TextView moreText = holder.moreText;
        View lineView = holder.lineView;
        View backView = holder.backView;

        // The cast needs getReplyList to return an ArrayList or null; any other List type throws
        // ClassCastException.
        currentReplyList = (ArrayList<MovingReplyBean4.ReplyListDTO>) comments.get(position).getReplyList();

        if (currentReplyList != null && currentReplyList.size() != 0) {

            // A new ReplyListAdapter is built per bind with the comment author's nickname and this
            // row's position. Tapping a sub-reply opens the reply-to-reply dialog for it.
            replyAdapter = new ReplyListAdapter(currentReplyList, context, comments.get(position).getNickname() ,position);

            replyAdapter.setOnItemClickListener(new ReplyListAdapter.ReplyItemClickListener() {
                @Override
                public void onItemClick(MovingReplyBean4.ReplyListDTO replyListDTO, boolean isRefresh) {
                    showReplyDialogForReply(replyListDTO);
                }
            });


            replyListView.setAdapter(replyAdapter);
            replyListView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.VISIBLE);

            // A blank reply count counts as 0, and any other value must parse as an int. The trim
            // call requires the count to be non-null.
            int commentCount = comments.get(position).getReplyCount().trim().isEmpty() ? 0 : Integer.parseInt(comments.get(position).getReplyCount());
            int isShowNum = comments.get(position).getReplyList().size();

            new StringBuilder().append("commentCount:").append(commentCount);
            new StringBuilder().append("isShowNum:").append(isShowNum);

            // The link is only wired when the total exceeds 2, and it is shown while fewer replies
            // are loaded than the total. For example, total 8 with 2 loaded shows it, and 8 loaded
            // hides it. A total of 2 or less always hides it.
            if (commentCount > 2) {
                moreText.setText(context.getString(R.string.click_scan_more));
                if (isShowNum >= commentCount) {
                    moreText.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                } else {
                    moreText.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                }

                moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recomputed on each click because loadMoreReplies lengthens the list
                        // after the bind that created this handler.
                        int isShowNum = comments.get(position).getReplyList().size();
                        int commentCount = comments.get(position).getReplyCount().trim().isEmpty() ? 0 : Integer.parseInt(comments.get(position).getReplyCount());
                        new StringBuilder().append("onClick: isShowNum:").append(isShowNum);
                        new StringBuilder().append("onClick: commentCount:").append(commentCount);

                        if (isShowNum < commentCount) {
                            // The next page is derived from the count already loaded at 5 per
                            // page: 2 loaded gives page 1 and 7 loaded gives page 2, since 7/5 is
                            // 1. When the projected count passes the total, the link hides before
                            // the request. For example, total 8 with 7 loaded gives 12, which
                            // hides it. An exact match leaves it visible until the rebind after
                            // loading hides it.
                            pageIndex = isShowNum / 5 + 1;
                            isShowNum += 5;
                            if (isShowNum > commentCount) {
                                moreText.setVisibility(View.GONE);
                                lineView.setVisibility(View.GONE);
                            }
                            new StringBuilder().append("11111111111111111111111  page: ").append(pageIndex);
                            loadMoreReplies(position, comments.get(position).getId(), pageIndex + "", "5");
                        }
                    }
                });
            } else {
                moreText.setVisibility(View.GONE);  // 隐藏“更多”按钮
                lineView.setVisibility(View.GONE);
            }

        } else {
            // Every part of the reply area is hidden so a recycled holder does not keep showing
            // another row's sub-replies.
            replyListView.setVisibility(View.GONE);  // 隐藏整个回复区域
            moreText.setVisibility(View.GONE);       // 隐藏“更多”按钮
            lineView.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
        }
    }


    /**
     * Swaps the list reference without notifying; callers must call notifyDataSetChanged so rows
     * and getItemCount match the new list.
     */
    public void setComments(ArrayList<MovingReplyBean3> comments) {
        this.comments = comments;
    }

    public void setOnDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnReplyClickListener(ReplyClickListener listener) {
        this.replyClickListener = listener;
    }


    /**
     * Looks up each row's views once per inflated layout, so binding only sets content on cached
     * references.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView nameText;
        TextView timeText;
        TextView contentText;
        ConstraintLayout itemLayout;
        TextView likeText;
        NoScrollListView replyListView;
        TextView moreText;
        View lineView;
        View backView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.head_img);
            nameText = itemView.findViewById(R.id.reply_name_tv);
            timeText = itemView.findViewById(R.id.reply_time_tv);
            contentText = itemView.findViewById(R.id.reply_content_tv);
            itemLayout = itemView.findViewById(R.id.item_rl);
            // The like control is a TextView whose count is its text and whose heart icon is its
            // left compound drawable.
            likeText = itemView.findViewById(R.id.imgZ);
            replyListView = itemView.findViewById(R.id.reply_lv);
            moreText = itemView.findViewById(R.id.more_comment_tv);
            lineView = itemView.findViewById(R.id.vLine);
            backView = itemView.findViewById(R.id.vBack);
        }
    }


}
