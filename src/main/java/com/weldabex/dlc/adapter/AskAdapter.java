/*
 * Shows a list of questions, each row with a car model tag, a relative time, the text, a like
 * count and a reply count. Colors and icons follow ThemeUtils.getThemeType, where only 0 and 1 are
 * handled; the holder constructor applies them once and bind refreshes the per-item icons. Taps
 * leave through three listeners: the action listener gets LIKE_ACTION or COMMENT_ACTION with the
 * item, the item click listener gets the view and position, and the tag listener gets 321 and the
 * car model. The action and tag listeners are copied into each holder when it is created, so their
 * setters must run before rows are created; the item click listener is read from the adapter at
 * tap time.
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

public class AskAdapter extends RecyclerView.Adapter<AskAdapter.ViewHolder> {

    /**
     * Sent as the first argument of onAction so one listener can tell a like tap from a reply tap.
     */
    private static final int LIKE_ACTION = 32;
    private static final int COMMENT_ACTION = 52;
    /**
     * Only this isLike value draws the active like icon; any other value, null included, is drawn
     * as not liked.
     */
    private static final String LIKED_FLAG = "1";


    private List<MineProblemBean2.DataDTO.QuestionListDTO> items;
    private final LayoutInflater inflater;
    private Context context;


    private QuestionActionListener actionListener;
    private QuestionItemClickListener itemClickListener;

    public AskAdapter(Context context, List<MineProblemBean2.DataDTO.QuestionListDTO> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is captured by the row click listener that bind sets.
        holder.bind(context, items.get(position), holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ask, parent, false);
        // Holders keep the listeners current at this moment; a listener set later reaches only
        // holders created after it.
        return new ViewHolder(context, view, actionListener, tagListener);
    }




    public void setActionListener(QuestionActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemClickListener(QuestionItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private CarModelTagListener tagListener;

    public void setTagListener(CarModelTagListener tagListener) {
        this.tagListener = tagListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }




    public interface QuestionActionListener {
        void onAction(int actionCode, MineProblemBean2.DataDTO.QuestionListDTO item);
    }

    public interface QuestionItemClickListener {
        void onItemClick(View v, int position);
    }




    /**
     * Every tap on the car model tag reports code 321 with the car model text.
     */
    public interface  CarModelTagListener{
         void  onTagClick(int code,String tagvalue);
    }

    /**
     * Non-static so bind can read the adapter's itemClickListener; its own actionListener and
     * tagListener fields hide the adapter's ones.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        private ArrayList<String> imageUrls;
        private Bitmap bitmap;
        private ReplySpanBuilder loader;
        private QuestionActionListener actionListener;
        private CarModelTagListener tagListener;
        private final TextView contentText;
        private final TextView replyText;
        private final TextView likeText;
        private final TextView timeText;
        private final RecyclerView labelList;
        private final LinearLayout rootLayout;
        private final View dividerView;

        private final TextView carModelText;

        public ViewHolder(Context context, View itemView, QuestionActionListener actionListener, CarModelTagListener tagListener) {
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

            // Themes other than 0 and 1 keep the layout's own colors and icons. The icons set here
            // carry no bounds; bind replaces them with intrinsic-size ones.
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
         * Runs for every position a recycled holder takes, so each listener is set again to
         * capture the current item and position.
         */
        public void bind(Context context, MineProblemBean2.DataDTO.QuestionListDTO item, AskAdapter.ViewHolder holder, int position) {
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check here, so the item click listener must be set before
                    // any row is tapped.
                    itemClickListener.onItemClick(view,position);
                }
            });
            // A car model of "X5", for example, shows as "# X5".
            carModelText.setText("# "+item.getCarModel());

            carModelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the tag listener the holder got at creation, which must not be null by
                    // the time the tag is tapped.
                    tagListener.onTagClick(321,item.getCarModel());
                }
            });
            //显示当前时间为几小时之前
            String updatetime = item.getUpdatetime();  //后台返回的时间
            // Worked case: 30 hours shows a formatted date, 5 hours shows 5 followed by the
            // hours-ago text, and 0 hours falls through to minutes, where 0 is shown as 1 so the
            // text never reads zero.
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
                    // Returning false leaves the long press unconsumed, so the view's own
                    // long-press handling still runs after the copy.
                    return false;
                }
            });

            // 处理是否被点过赞
            if (LIKED_FLAG.equals(item.getIsLike())) {
                // The theme is read again on each bind; under any other theme the like icon from
                // the holder's previous binding stays.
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
                // The item is stored as the view tag only for rows not yet liked.
                likeText.setTag(item);
            }
            likeText.setText(item.getLikeCount());
            likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Holders created before setActionListener hold null here and ignore like and
                    // reply taps.
                    if (actionListener != null) {
                        actionListener.onAction(LIKE_ACTION, item);
                    }
                }
            });

            // The reply icon is reapplied with intrinsic bounds so it draws at its own size,
            // replacing the unbounded one from the constructor.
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
                    if (actionListener != null) {
                        actionListener.onAction(COMMENT_ACTION, item);
                    }
                }
            });

        }



    }





}
