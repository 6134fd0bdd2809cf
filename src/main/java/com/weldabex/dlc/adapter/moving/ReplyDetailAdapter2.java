/*
 * Displays top-level comments, each with avatar, relative time, like state, an image grid and a
 * nested list of replies. The user can reply to a comment or to a nested reply through a bottom
 * dialog, opened by tapping an avatar or a nested reply. Submitting goes through submitReply,
 * which posts to the server and on success calls the ReplySentListener. A "more" link pages in
 * further replies five at a time through loadMoreReplies, which appends them to the row's data and
 * refreshes the whole adapter. The replyAdapter and currentPage fields are shared by all rows and
 * hold whatever the last bind or click wrote.
 */
package com.weldabex.dlc.adapter.moving;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean2;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.bean.ReplyList;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.photoscan.PhotoScanAty;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.NoScrollListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DateUtils;
import unnamed.GlideImageLoader;
import unnamed.MediaAdapter;
import unnamed.ReplyListAdapter;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ReplyDetailAdapter2 extends BaseQuickAdapter<ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO, BaseViewHolder> {

    /**
     * Overwritten on every bind that has replies, so it points at the list adapter of the most
     * recently bound row, which is not necessarily the row being paged.
     */
    private ReplyListAdapter replyAdapter;
    private String pageTag;
    private String sourceTag;
    private ReplyClickListener replyClickListener;
    private ReplyActionListener replyActionListener;
    private ReplySentListener replySentListener;

    /**
     * Called from submitReply after the server accepts a reply. No data is passed, so the listener
     * must do its own refreshing.
     */
    public interface ReplySentListener {
        void onReplySent();
    }

    public void setReplyClickListener(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    public void setReplyActionListener(ReplyActionListener replyActionListener) {
        this.replyActionListener = replyActionListener;
    }

    public void setReplySentListener(ReplySentListener replySentListener) {
        this.replySentListener = replySentListener;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public interface ReplyClickListener {
        void onReplyClick(int position, ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item, int messageId);
    }

    public interface ReplyActionListener {
        void onReplyAction(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO comInfoBean, ReplyList.DataDTO reply, boolean isExpanded);
    }

    public ReplyDetailAdapter2(List<ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO> data, String sourceTag) {
        super(AppResources.Layout.item_com_reply2, data);
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item) {
        // daysSinceDate returns a string. "0" shows the today label, and any other value is placed
        // before the days-ago text, so "3" becomes "3" followed by that suffix.
        if (DateUtils.daysSinceDate(item.getUpdatetime()).equals("0")) {
            holder.setText(AppResources.Id.tv_reply_time, mContext.getString(AppResources.StringIds.today));
        } else {
            holder.setText(AppResources.Id.tv_reply_time, DateUtils.daysSinceDate(item.getUpdatetime()) + mContext.getString(AppResources.StringIds.days_ago));
        }
        holder.setText(AppResources.Id.tv_reply_content, item.getContent());
        holder.setText(AppResources.Id.nice_name_tv, item.getNickname());
        // The like count string becomes the text of the praise view, whose left drawable is chosen
        // below.
        holder.setText(AppResources.Id.iv_reply_praise, item.getLikecount());

        // Tapping this avatar opens the reply dialog for this top-level comment, not for any
        // nested reply.
        ImageView moment_head = holder.getView(AppResources.Id.iv_reply_head);
        TextView comCountTv = holder.getView(AppResources.Id.iv_reply_praise);
        TextView moreCommentTv = holder.getView(AppResources.Id.more_comment_tv);
        new GlideImageLoader().loadObjectTransformedAvatar(mContext, item.getCover(), moment_head);

        // 点击头像弹出回复框
        moment_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(item);
            }
        });

        //点赞状态
        if (Objects.equals(item.getIsLike(), "0")) {
            // Reached only when the like flag is exactly "0". Objects.equals is null-safe, so a
            // null flag goes to the liked branch instead.
            Drawable youDrawable = mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise1);
            // 这一步必须要做,否则不会显示.
            youDrawable.setBounds(0, 0, youDrawable.getIntrinsicWidth(), youDrawable.getIntrinsicHeight());
            comCountTv.setCompoundDrawables(youDrawable, null, null, null);
        } else {
            int mode = ThemeUtils.getThemeMode();
            // Only theme modes 0 and 1 set a liked icon. Other modes leave the drawable from an
            // earlier bind.
            switch (mode) {
                case 0:
                    Drawable drawable = mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active1);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    comCountTv.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 1:
                    Drawable drawable2 = mContext.getResources().getDrawable(AppResources.Drawable2.dynamic_praise_active2);
                    // 这一步必须要做,否则不会显示.
                    drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                    comCountTv.setCompoundDrawables(drawable2, null, null, null);
                    break;
            }
        }

        PreferenceUtil.get("user_id", "");


//显示评论图片
        NoScrollGridView imageGv = holder.getView(AppResources.Id.sgv_reply_photo);
        List<ReplyList.ImgsDTO> imgs = item.getImgs();
        // Each image URL feeds two parallel lists: publishPhotos for the grid thumbnails and
        // photoList for the full-screen viewer. Because both are built in the same order, grid
        // positions match viewer positions.
        if (imgs != null && imgs.size() > 0) {
            ArrayList<MovingImgBean> photoList = new ArrayList<>();
            ArrayList<PublishPhotoVideoBean> publishPhotos = new ArrayList<>();
            holder.setGone(AppResources.Id.sgv_reply_photo, true);
            for (ReplyList.ImgsDTO imgsDTO : imgs) {
                PublishPhotoVideoBean publishPhotoVideoBean = new PublishPhotoVideoBean();
                publishPhotoVideoBean.setImgPath(imgsDTO.getUrl());
                publishPhotos.add(publishPhotoVideoBean);

                MovingImgBean movingImgBean = new MovingImgBean();
                movingImgBean.setUrl(imgsDTO.getUrl());
                photoList.add(movingImgBean);
            }

            // A new grid adapter is created on each bind, wrapping this row's publishPhotos list.
            MediaAdapter mediaAdapter = new MediaAdapter(publishPhotos, mContext);
            imageGv.setAdapter(mediaAdapter);
            mediaAdapter.notifyDataSetChanged();
            // The listener captures this bind's photoList and passes the clicked grid position, so
            // the viewer opens at that image.
            imageGv.setOnItemClickListener((parent, view1, position, id) -> {
                Intent intent = new Intent(mContext, PhotoScanAty.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("photoList", photoList);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        } else {
            holder.setGone(AppResources.Id.sgv_reply_photo, false);
        }


        // Clicks on the praise view and on the row root are reported through BaseQuickAdapter's
        // item-child click callback rather than handled in this class.
        holder.addOnClickListener(AppResources.Id.iv_reply_praise);

        holder.addOnClickListener(AppResources.Id.root_view);

        int mode = ThemeUtils.getThemeMode();
        // The divider takes color_2e in mode 0 and color_ce in mode 1. Other modes keep the
        // previous background.
        switch (mode) {
            case 0:
                holder.setBackgroundRes(AppResources.Id.vLine, AppResources.Color2.color_2e);
                break;
            case 1:
                holder.setBackgroundRes(AppResources.Id.vLine, AppResources.Color2.color_ce);
                break;
        }


        NoScrollListView noScrollListView = holder.getView(AppResources.Id.reply_lv);
        ArrayList<ReplyList.DataDTO> replyList = item.getReplyList();
// 处理【回复列表】
        if (replyList == null || replyList.size() == 0) {
            // A null or empty reply list hides both the nested list and the more link, so a
            // recycled row that had replies does not show stale ones.
            noScrollListView.setVisibility(View.GONE);
            moreCommentTv.setVisibility(View.GONE);
        } else {
            // 处理【回复列表点击事件】
            replyAdapter = new ReplyListAdapter(replyList, mContext);
            // Tapping a nested reply opens the reply dialog addressed to that reply's author.
            replyAdapter.setOnReplyClickListener(new ReplyListAdapter.OnReplyClickListener() {
                @Override
                public void onReplyClick(ReplyList.DataDTO item, boolean isDelete) {
                    showReplyItemDialog(item);
                }
            });
            noScrollListView.setAdapter(replyAdapter);

            noScrollListView.setVisibility(View.VISIBLE);
            int commentCount = 0;
            // An empty or blank reply count counts as zero. Any other value must parse as an int.
            if (item.getReplyCount().trim().isEmpty()) {
                commentCount = 0;
            } else {
                commentCount = Integer.parseInt(item.getReplyCount());
            }
            int isShowNum = item.getReplyList().size();
            new StringBuilder().append("commentCount:").append(commentCount);
            new StringBuilder().append("isShowNum:").append(isShowNum);
            // The more link needs more than two replies in total and fewer shown than the total. A
            // count of 12 with 2 shown makes it visible, while 12 with 12 shown hides it.
            if (commentCount > 2) {
                moreCommentTv.setText(mContext.getString(AppResources.StringIds.click_scan_more));
                if (isShowNum >= commentCount) {
                    moreCommentTv.setVisibility(View.GONE);
                } else {
                    moreCommentTv.setVisibility(View.VISIBLE);
                }

                moreCommentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recomputed at click time from the item, because earlier loads may have
                        // appended replies since this row was bound.
                        int isShowNum = item.getReplyList().size();
                        int commentCount = 0;
                        if (item.getReplyCount().trim().isEmpty()) {
                            commentCount = 0;
                        } else {
                            commentCount = Integer.parseInt(item.getReplyCount());
                        }
                        new StringBuilder().append("onClick: isShowNum:").append(isShowNum);
                        new StringBuilder().append("onClick: commentCount:").append(commentCount);
                        if (isShowNum < commentCount) {
                            //按已显示条数计算下一页页码，每页5条
                            currentPage = isShowNum / 5 + 1;
                                // Example: with 2 shown of 12, the page is 2 / 5 + 1 = 1. Since 2
                                // + 5 = 7 is not above 12, the link stays, and the request asks
                                // for page 1 with 5 rows.
                                isShowNum = isShowNum + 5;

                                // The link is hidden before the response arrives only when five
                                // more would pass the total, as with 9 shown of 12, where 14 > 12.
                                if (isShowNum > commentCount) {
                                    moreCommentTv.setVisibility(View.GONE);
                                }

                            new StringBuilder().append("11111111111111111111111  page: ").append(currentPage);
                            // The row's layout position is what loadMoreReplies later uses to find
                            // the item in getData() when the response arrives.
                            loadMoreReplies(holder.getLayoutPosition(), item.getId(), currentPage + "", 5 + "");
                        }
                    }
                });

            } else {
                moreCommentTv.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Shared by every row. It is written just before each paging request and read only to build
     * that request.
     */
    private int currentPage = 0;
    private final int maxVisibleReplies = 7;

    /**
     * Appends the fetched page after the row's current replies in a new list, stores it on the
     * item and notifies both adapters. The full notify rebinds every row, which creates fresh
     * ReplyListAdapters from the updated lists. The position must still index the same item in
     * getData() when onNext runs.
     */
    private void loadMoreReplies(int position, String id, String page, String rows) {
        HttpClient.getInstance().requestMoreReply(id, page, rows)
                .subscribe(new ProgressSubscriber<ReplyList>() {
                    @Override
                    public void onNext(ReplyList stringHttpResult) {
                        new StringBuilder().append("返回数据  stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                        ArrayList<ReplyList.DataDTO> data = new ArrayList<>();

                        // Existing replies are copied first so the newly loaded page appears below
                        // what is already shown.
                        data.addAll(getData().get(position).getReplyList());
                        data.addAll(stringHttpResult.getData());
                        getData().get(position).setReplyList(data);
                        replyAdapter.notifyDataSetChanged();
                        ReplyDetailAdapter2.this.notifyDataSetChanged();
                    }
                });
    }



    /**
     * 对评论进行回复
     */
    private void replyToComment(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item, String info) {
        // A reply to a top-level comment is addressed to that comment's author and carries the
        // comment's own id as the target.
        String questionId = item.getQuestionId();
        String commentId = item.getId();
        submitReply(item.getUserid(), questionId, commentId, info);
    }

    /**
     * 对回复列表中的消息进行回复
     */
    private void replyToReplyItem(ReplyList.DataDTO reply, String info) {
        // A reply to a nested reply uses that reply's replyId as the target id and its author as
        // the recipient.
        String questionId = reply.getQuestionId();
        String replyId = reply.getReplyId();
        submitReply(reply.getUserid(), questionId, replyId, info);
    }






    /**
     * Only onNext is overridden, so the listener hears about successful posts only. The text is
     * sent exactly as typed.
     */
    private void submitReply(String toAuthorId, String questionId, String commentIdWithReplyId, String info) {
        HttpClient.getInstance().requestProblemReport2(toAuthorId, questionId, commentIdWithReplyId, info)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        new StringBuilder().append("返回数据  stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                        if (replySentListener != null) {
                            replySentListener.onReplySent(); // 通知监听器评论已发送
                        }
                    }
                });
    }

    /**
     * Builds a bottom-aligned, full-width input dialog for replying to a top-level comment; the
     * commit button sends the text and closes the dialog. mContext must be an Activity, because
     * its window manager is used to read the screen width.
     */
    public void showReplyDialog(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO comInfoBean) {
        final Dialog dialog = new Dialog(mContext, AppResources.Styles.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        final EditText replyEt = dialog.findViewById(AppResources.Id.reply_et);
        TextView replyCommitTv = dialog.findViewById(AppResources.Id.reply_commit_tv);

        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyToComment(comInfoBean, replyEt.getText().toString());
                dialog.dismiss();
            }
        });

        // 根据评论的名称显示
        replyEt.setHint(mContext.getString(AppResources.StringIds.reply2) + comInfoBean.getNickname());

        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        // Overridden later: lp.gravity is set to BOTTOM and applied with setAttributes, so the
        // dialog sits at the bottom.
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();

        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The width is the full screen width in pixels, taken from the default display's metrics.
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        dialog.show();

        // 弹出键盘(注意:一定要保证在dialog显示后再弹出键盘)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 50 ms delay lets the shown dialog's window attach and take focus before the
                // keyboard is requested. Focusable-in-touch-mode is set first so requestFocus can
                // succeed.
                replyEt.setFocusableInTouchMode(true);
                replyEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEt, 0);
            }
        }, 50);
    }

    /**
     * Same dialog setup as showReplyDialog, but the commit sends a reply to a nested reply through
     * replyToReplyItem.
     */
    protected void showReplyItemDialog(ReplyList.DataDTO comInfoBean2) {
        final Dialog dialog = new Dialog(mContext, AppResources.Styles.Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);


        final EditText replyEt = dialog.findViewById(AppResources.Id.reply_et);
        TextView replyCommitTv = dialog.findViewById(AppResources.Id.reply_commit_tv);

        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyToReplyItem(comInfoBean2, replyEt.getText().toString());
                dialog.dismiss();
            }
        });

        // 根据评论的名称显示
        replyEt.setHint(mContext.getString(AppResources.StringIds.reply2) + comInfoBean2.getNickname());

        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();

        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        dialog.show();

        // 弹出键盘(注意:一定要保证在dialog显示后再弹出键盘)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEt.setFocusableInTouchMode(true);
                replyEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEt, 0);
            }
        }, 50);
    }


}
