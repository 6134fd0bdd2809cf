/*
 * Shows replies in the same row layout the question list uses, with the car model tag hidden. Each
 * row has a relative time, the reply text, a like count and a reply count, colored by
 * ThemeUtils.getThemeType, of which only 0 and 1 are handled. The holder constructor sets theme
 * colors once; bind sets texts, icons and listeners for each position a holder shows. The action
 * listener receives LIKE_ACTION or COMMENT_ACTION with the reply and is copied into each holder at
 * creation, so setActionListener must run before rows are created. The item click listener is read
 * from the adapter when a row is tapped.
 */
package com.weldabex.dlc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MineProblemBean2;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.ReplySpanBuilder;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class AskAdapter2 extends RecyclerView.Adapter<AskAdapter2.ViewHolder> {

    /**
     * Passed as the first argument of onAction so a single listener can tell a like tap on a reply
     * from a reply tap.
     */
    private static final int LIKE_ACTION = 32;
    private static final int COMMENT_ACTION = 52;
    /**
     * A reply counts as liked only when isLike equals this value; null or any other value gets the
     * plain icon.
     */
    private static final String LIKED_FLAG = "1";


    private List<MineProblemBean2.DataDTO.ReplyList> items;
    private final LayoutInflater inflater;
    private Context context;


    private ReplyActionListener actionListener;
    private ReplyItemClickListener itemClickListener;

    public AskAdapter2(Context context, List<MineProblemBean2.DataDTO.ReplyList> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position handed on here is what the row click listener later reports.
        holder.bind(context, items.get(position), holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ask, parent, false);
        // The current action and tag listeners are copied into the new holder; setting them
        // afterwards does not reach holders already made.
        return new ViewHolder(context, view, actionListener, tagListener);
    }




    public void setActionListener(ReplyActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemClickListener(ReplyItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private ReplyTagListener tagListener;

    public void setTagListener(ReplyTagListener tagListener) {
        this.tagListener = tagListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }




    public interface ReplyActionListener {
        void onAction(int actionCode, MineProblemBean2.DataDTO.ReplyList item);
    }

    public interface ReplyItemClickListener {
        void onItemClick(View v, int position);
    }




    /**
     * Code and value mirror the question list's tag callback; rows here never show the tag they
     * would come from.
     */
    public interface ReplyTagListener {
         void  onTagClick(int code, String tagvalue);
    }

    /**
     * Inner class, so bind reaches the adapter's itemClickListener directly, while actionListener
     * resolves to the holder's own copy.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        private ArrayList<String> imageUrls;
        private Bitmap bitmap;
        private ReplySpanBuilder loader;
        private ReplyActionListener actionListener;
        private ReplyTagListener tagListener;
        private final TextView contentText;
        private final TextView replyText;
        private final TextView likeText;
        private final TextView timeText;
        private final RecyclerView labelList;
        private final LinearLayout rootLayout;
        private final View dividerView;

        private final TextView carModelText;

        public ViewHolder(Context context, View itemView, ReplyActionListener actionListener, ReplyTagListener tagListener) {
            super(itemView);
            this.actionListener = actionListener;
            this.tagListener = tagListener;
            contentText = itemView.findViewById(R.id.moving_content_tv);
            replyText = itemView.findViewById(R.id.reply_tv);
            likeText = itemView.findViewById(R.id.agree_tv);
            timeText = itemView.findViewById(R.id.tvTime);
            labelList = itemView.findViewById(R.id.labelRv);
            rootLayout = itemView.findViewById(R.id.ll_rootView);
            dividerView = itemView.findViewById(R.id.bottom_splite_line_view);
            carModelText = itemView.findViewById(R.id.tvCarModle);
            // Hidden for replies, yet still themed below, so the holder stays identical to the
            // question row apart from this tag.
            carModelText.setVisibility(View.GONE);

            // Only themes 0 and 1 change anything; other values leave the layout defaults. These
            // icons have no bounds set and bind replaces them with sized ones.
            int instanceType = ThemeUtils.getThemeType();
            switch (instanceType) {
                case 1:
                    rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));
                    contentText.setTextColor(context.getResources().getColor(R.color.color_2e));
                    likeText.setTextColor(context.getResources().getColor(R.color.color_2e));
                    likeText.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                    replyText.setTextColor(context.getResources().getColor(R.color.color_2e));
                    replyText.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                    dividerView.setBackgroundColor(context.getResources().getColor(R.color.color_ce));
                    dividerView.setVisibility(View.VISIBLE);
                    carModelText.setTextColor(context.getResources().getColor(R.color.the_blue));
                    carModelText.setBackground(context.getResources().getDrawable(R.drawable.bg_line_blue));
                    break;
                case 0:
                    rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));
                    contentText.setTextColor(context.getResources().getColor(R.color.color_ce));
                    likeText.setTextColor(context.getResources().getColor(R.color.text_86));
                    likeText.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                    replyText.setTextColor(context.getResources().getColor(R.color.text_86));
                    replyText.setCompoundDrawables(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                    dividerView.setBackgroundColor(context.getResources().getColor(R.color.color_2e));
                    dividerView.setVisibility(View.VISIBLE);
                    carModelText.setTextColor(context.getResources().getColor(R.color.yellow));
                    carModelText.setBackground(context.getResources().getDrawable(R.drawable.bg_line_y));
                    break;
            }

        }

        /**
         * A recycled holder is bound to many positions, so every listener is replaced on each call
         * to capture the current reply and position.
         */
        public void bind(Context context, MineProblemBean2.DataDTO.ReplyList item, AskAdapter2.ViewHolder holder, int position) {
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Not null-checked: setItemClickListener must be called before a row can be
                    // tapped.
                    itemClickListener.onItemClick(view,position);
                }
            });

            //显示当前时间为几小时之前
            String updatetime = item.getUpdatetime();  //后台返回的时间
            // Worked case: 48 hours shows the formatted date, 3 hours shows 3 and the hours-ago
            // text, and under an hour the minutes are shown with 0 raised to 1.
            int hours = AndroidUtils.hoursSinceDate(updatetime);
            if (hours != 0) {
                if (hours >= 24) {
                    timeText.setText(AndroidUtils.formatDateFromString(updatetime));
                } else {
                    timeText.setText(hours + context.getString(R.string.hour_time_ago));
                }
            } else {
                int minSinceDate = AndroidUtils.minutesSinceDate(updatetime);
                if (minSinceDate == 0) {
                    minSinceDate = 1;
                }
                timeText.setText(minSinceDate + context.getString(R.string.before_min));
            }

            contentText.setText(item.getContent());

            contentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ToastUtils.show(context.getString(R.string.copy_success_hint));
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", item.getContent());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // Returning false does not consume the long press, so the text view's default
                    // long-press behavior still follows the copy.
                    return false;
                }
            });

            // 处理是否被点过赞
            if (LIKED_FLAG.equals(item.getIsLike())) {
                // Under a theme other than 0 or 1 no icon is set, so whatever the holder showed
                // for its previous reply remains.
                int instanceType = ThemeUtils.getThemeType();
                switch (instanceType) {
                    case 1:
                        likeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active2), null, null, null);
                        break;
                    case 0:
                        likeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
                        break;
                }
            } else {
                int instanceType = ThemeUtils.getThemeType();
                switch (instanceType) {
                    case 1:
                        likeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise2), null, null, null);
                        break;
                    case 0:
                        likeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_praise1), null, null, null);
                        break;
                }
                // Only replies not yet liked get the reply object attached as the view tag.
                likeText.setTag(item);
            }
            likeText.setText(item.getLikeCount());
            likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the holder was created before an action listener was set, this is null
                    // and like taps do nothing.
                    if (actionListener != null) {
                        actionListener.onAction(LIKE_ACTION, item);
                    }
                }
            });

            // Reapplied with intrinsic bounds each bind so the reply icon is drawn at its own size
            // instead of the unbounded constructor icon.
            int instanceType = ThemeUtils.getThemeType();
            switch (instanceType) {
                case 1:
                    replyText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment2), null, null, null);
                    break;
                case 0:
                    replyText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.dynamic_comment1), null, null, null);
                    break;
            }
            replyText.setText(item.getReplyCount());
            replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same null case as the like tap: reply taps are dropped when no action
                    // listener was present at holder creation.
                    if (actionListener != null) {
                        actionListener.onAction(COMMENT_ACTION, item);
                    }
                }
            });

        }



    }





}
