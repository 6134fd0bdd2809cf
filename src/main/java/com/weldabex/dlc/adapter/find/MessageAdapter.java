/*
 * Binds each board message into a row showing time, content, nickname, like count and icon,
 * avatar, and a nested list of its replies. The nested list has a "more" control that pages
 * further replies from the server and appends them to the row's data. Tapping the avatar or a
 * nested reply opens a bottom input dialog. Submitting the dialog sends the text through
 * reportContent together with the adapter's reportType, and the registered OnReportListener is
 * told when the request succeeds. The replyAdapter and page fields are shared by all rows and are
 * overwritten on each bind or click.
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
import com.weldabex.dlc.bean.AvtivityReplyListBean;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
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

public class MessageAdapter
        extends BaseQuickAdapter<BoardListBean.DataDTO, BaseViewHolder>
{
    private ArrayList<MovingImgBean> movingImages = new ArrayList<>();
    private ArrayList<PublishPhotoVideoBean> publishMedia = new ArrayList<>();
    /**
     * Holds the BoardReplyAdapter built by the most recent convert call for a row that has
     * replies; loadMoreReplies notifies this instance, not one looked up by position.
     */
    private BoardReplyAdapter replyAdapter;

    /**
     * reportType is sent as the type argument of every reply request; tag and extra are only
     * stored here.
     */
    private String extra,tag,reportType;
    private OnReportListener reportListener;
    /**
     * Overwritten on each "more" click with the page computed from how many replies the row
     * already shows.
     */
    private int page = 0; //当前评论页

    public MessageAdapter(List<BoardListBean.DataDTO> data, String tag, String type) {
        super(R.layout.item_msg_reply, data);
        this.tag = tag;
        this.reportType = type;
    }

    /**
     * Runs for each bound row, and again for every row after loadMoreReplies calls
     * notifyDataSetChanged, so all visibility and colors are recomputed from the current DataDTO
     * each time.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BoardListBean.DataDTO dataDTO) {

        baseViewHolder.setText(R.id.tv_reply_time,
                dataDTO.getCreatetime());
        baseViewHolder.setText(R.id.tv_reply_content,
                dataDTO.getContent());
        //回复回复
        if (!TextUtils.isEmpty(dataDTO.getReplyNickname())){
            // When the message answers someone, the plain content set above is replaced with
            // "towards <nickname> replys : <content>" built from string resources.
            baseViewHolder.setText(R.id.tv_reply_content,
                    mContext.getString(R.string.towards)+" "+dataDTO.getReplyNickname() + " "+mContext.getString(R.string.replys)+ " : "+dataDTO.getContent());
        }
        // This is the like-count view; its left drawable is chosen below from isLike and the theme
        // mode.
        TextView textView = baseViewHolder.getView(R.id.iv_reply_praise);
        baseViewHolder.setText(R.id.iv_reply_praise,
                dataDTO.getLikeCount());
        //用户昵称
        baseViewHolder.setText(R.id.nice_name_tv, dataDTO.getNickname());
        //图片
        ImageView imageView = baseViewHolder.getView(R.id.iv_reply_head);
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.loadObjectTransformedAvatar(mContext, dataDTO.getCover(), imageView);
        // Tapping the avatar opens the reply dialog addressed to this message's author.
        imageView.setOnClickListener(view -> {
            showReplyDialog(dataDTO);
        });
        // Objects.equals tolerates a null isLike, which then counts as liked; only the exact value
        // "0" gets the inactive icon, picked per theme mode 0 or 1.
        if (Objects.equals(dataDTO.getIsLike(), "0")) {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.zan_ce),
                            null, null, null);
                    break;
                case 1:
                    textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.zan_2e),
                            null, null, null);
                    break;
            }

        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.dynamic_praise_active1),
                    null, null, null);

        }
       String userId= PreferenceUtil.getString("user_id", "");
        NoScrollListView recyclerView = baseViewHolder.getView(R.id.recyclerview_list);
        View line = baseViewHolder.getView(R.id.line);
        TextView textView_sub_more = baseViewHolder.getView(R.id.textView23);
        View view = baseViewHolder.getView(R.id.view12);
        // The cast requires getReplyList to return an ArrayList or null; any other List
        // implementation would throw ClassCastException here.
        ArrayList<BoardListBean.DataDTO.ReplyListDTO> replyListDTO = (ArrayList<BoardListBean.DataDTO.ReplyListDTO>) dataDTO.getReplyList();
        // With no replies, the nested list, divider, "more" text and the view12 container are all
        // hidden.
        if (replyListDTO == null || replyListDTO.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            textView_sub_more.setVisibility(View.GONE);
            view.setVisibility(View.GONE);

        } else {
            // A new adapter is built on every bind; a tap on any nested reply opens the sub-reply
            // dialog, whatever the delete flag says.
            replyAdapter = new BoardReplyAdapter(replyListDTO, mContext);
            replyAdapter.setListener(new BoardReplyAdapter.ReplyListener() {
                @Override
                public void onReplyAction(BoardListBean.DataDTO.ReplyListDTO replyList, boolean delete) {
                    showSubReplyDialog(replyList);
                }
            });
            recyclerView.setAdapter(replyAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            textView_sub_more.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            // A blank replyTotal counts as 0; any other value must parse as an int.
            int commentCount = dataDTO.getReplyTotal().trim().isEmpty() ? 0 : Integer.parseInt(dataDTO.getReplyTotal());
            int isShowNum = dataDTO.getReplyList().size();
            // The "more" text appears only when the total exceeds 2 and fewer replies are shown
            // than exist, e.g. total 8 with 3 shown shows it, total 3 with 3 shown hides it.
            if (commentCount > 2) {
                textView_sub_more.setText(mContext.getString(R.string.click_scan_more));
                //已展示和总评论数
                if (isShowNum >= commentCount) {
                    textView_sub_more.setVisibility(View.GONE);
                } else {
                    textView_sub_more.setVisibility(View.VISIBLE);
                }

                // The click handler re-reads the total and the shown count because the row's reply
                // list may have grown since this bind.
                textView_sub_more.setOnClickListener(v -> {

                    int commentCount1 = dataDTO.getReplyTotal().trim().isEmpty() ? 0 : Integer.parseInt(dataDTO.getReplyTotal());
                    int isShowNum1 = dataDTO.getReplyList().size();
                    if (isShowNum1 < commentCount1) {
                        // Pages are 5 replies long, so 5 shown gives page 2 and 10 shown gives
                        // page 3.
                        page = isShowNum1 / 5 + 1;
                        // The button is hidden before the request returns when one more page
                        // covers the rest, e.g. 5 shown of 8 gives 10, which is more than 8.
                        int number = isShowNum1 + 5;  //每次加5条
                        if (number > commentCount1) {
                            textView_sub_more.setVisibility(View.GONE);
                        }
                        // The position is taken at click time, so the fetched replies are appended
                        // to whichever row sits there when the response arrives.
                        loadMoreReplies(baseViewHolder.getLayoutPosition(),dataDTO.getId(), page + "", "5");
                    }
                });
            } else {
                // With 2 or fewer replies in total, the nested list stays visible but the divider
                // and the "more" text are hidden.
                line.setVisibility(View.GONE);
                textView_sub_more.setVisibility(View.GONE);
            }


        }
        //设置点击事件
        baseViewHolder.addOnClickListener(R.id.iv_reply_praise);
        baseViewHolder.addOnClickListener(R.id.tv_reply_content);

        //日夜间模式
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                //设置颜色
                //昵称
                baseViewHolder.setTextColor(R.id.nice_name_tv, mContext.getResources().getColor(R.color.color_ce));
                textView.setTextColor(mContext.getResources().getColor(R.color.color_ce));
                baseViewHolder.setTextColor(R.id.tv_reply_content, mContext.getResources().getColor(R.color.color_ce));
                baseViewHolder.setBackgroundRes(R.id.view12, R.drawable.bg_2e);
                line.setBackgroundColor(mContext.getResources().getColor(R.color.color_2e));


                break;
            case 1:
                //昵称
                baseViewHolder.setTextColor(R.id.nice_name_tv, mContext.getResources().getColor(R.color.color_2e));
                textView.setTextColor(mContext.getResources().getColor(R.color.color_2e));
                baseViewHolder.setTextColor(R.id.tv_reply_content, mContext.getResources().getColor(R.color.color_2e));
                baseViewHolder.setBackgroundRes(R.id.view12, R.drawable.bg_ef);
                line.setBackgroundColor(mContext.getResources().getColor(R.color.color_ce));

                break;
        }
    }


    /**
     * 回复某某
     *
     * @param dataDTO 被回复的留言
     */
    @SuppressLint("WrongConstant")
    public void showReplyDialog(BoardListBean.DataDTO dataDTO) {
        // Full-screen-styled dialog whose commit button sends the typed text as-is, including
        // empty text, then dismisses.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText editText = (EditText) dialog.findViewById(R.id.reply_et);
        TextView textView = (TextView) dialog.findViewById(R.id.reply_commit_tv);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReply(dataDTO,editText.getText().toString());
                dialog.dismiss();
            }
        });
        editText.setHint(mContext.getString(R.string.reply2) + dataDTO.getNickname());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //设置对话框的大小
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        // This BOTTOM value overrides the CENTER gravity set above, because these attributes are
        // applied afterwards; together with the full screen width it docks the input at the
        // bottom.
        attributes.gravity = Gravity.BOTTOM;


        window.setAttributes(attributes);
        dialog.show();

        // The focus and keyboard request wait 50 ms so that the dialog window is shown first;
        // Handler() uses the calling thread's looper, so this must run on the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //设置可获得焦点
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 50);
    }

    /**
     * Requests one page of replies for the message id and, on success, builds a new list with the
     * row's existing replies followed by the fetched ones, stores it in the row, and refreshes the
     * nested and outer lists.
     */
    private void loadMoreReplies(int position,String poiId, String page, String pageSize) {
        HttpClient.getInstance()
                .requestActivityReplyList(poiId, page, pageSize).subscribe(new ProgressSubscriber<AvtivityReplyListBean>() {
                    @Override
                    public void onNext(AvtivityReplyListBean stringHttpResult) {
                        String s = new Gson().toJson(stringHttpResult);

                        ArrayList<BoardListBean.DataDTO.ReplyListDTO> listDTOS = new ArrayList<>();
                        // The position must still point at the same message; if rows were inserted
                        // or removed meanwhile, the replies land on another row.
                        listDTOS.addAll(getData().get(position).getReplyList());
                        listDTOS.addAll(stringHttpResult.getData());
                        getData().get(position).setReplyList(listDTOS);

                        // The full notify that follows rebinds every row, which rebuilds the
                        // nested adapters and re-evaluates whether "more" stays visible.
                        replyAdapter.notifyDataSetChanged();

                        notifyDataSetChanged();
                    }
                });
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * The listener is called after each successful reply request, from either dialog.
     */
    public void setReportListener(OnReportListener reportListener) {
        this.reportListener = reportListener;
    }

    /**
     * 回复某某的回复
     *
     * @param replyListDTO 被回复的回复
     */
    @SuppressLint("WrongConstant")
    protected void showSubReplyDialog(BoardListBean.DataDTO.ReplyListDTO replyListDTO) {
        // Same dialog as showReplyDialog, but addressed to a nested reply; its commit goes through
        // sendSubReply.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText editText = (EditText) dialog.findViewById(R.id.reply_et);
        TextView textView = (TextView) dialog.findViewById(R.id.reply_commit_tv);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSubReply(replyListDTO,editText.getText().toString());
                dialog.dismiss();
            }
        });
        editText.setHint(mContext.getString(R.string.reply2) + replyListDTO.getNickname());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //设置对话框的大小
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        attributes.gravity = Gravity.BOTTOM;


        window.setAttributes(attributes);
        dialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                //设置可获得焦点
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 50);
    }

    /**
     * For a nested reply, the id argument of reportContent receives discussId and the parentId
     * argument receives the reply's own id.
     */
    private void sendSubReply(BoardListBean.DataDTO.ReplyListDTO replyListDTO, String content) {
        String toUid = replyListDTO.getUserId();
        String replyId = replyListDTO.getId();
        String commentId = replyListDTO.getDiscussId();
        reportContent(toUid,commentId,replyId,getReportType(),content);
    }
    /**
     * For a top-level message, the id argument receives the message id and the parentId argument
     * receives its pid.
     */
    private void sendReply(BoardListBean.DataDTO replyListDTO, String content) {
        String toUid = replyListDTO.getUserId();
        String id = replyListDTO.getId();
        String commentId = replyListDTO.getPid();
        reportContent(toUid,id,commentId,getReportType(),content);
    }
    /**
     * Posts the reply with the given ids and type; only onNext is overridden here, and it notifies
     * the listener when one is set.
     */
    private void reportContent(String userId, String id, String parentId, String reportType, String discussContent) {
        HttpClient.getInstance()
                .requestActivityReport( userId,   id,  parentId,  reportType,  discussContent).subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        String s = new Gson().toJson(stringHttpResult);

                        if(reportListener != null){
                            reportListener.onReported();
                        }
                    }
                });

    }
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Callback for the screen that owns the adapter, fired once per successful reply post.
     */
    public interface OnReportListener{
       void onReported();
    }
}
