/*
 * Binds a list of followed users to rows that show an avatar, a nickname, an add-friend button and
 * a follow-state button. Nicknames pass through highlightKeyword, which colors the first match of
 * the current search keyword. Rows reuse a ViewHolder stored in the view tag, and their styling
 * depends on ThemeUtils.getThemeType. Clicks on the two buttons report the row position to the
 * follow and care listeners set from outside; the adapter itself changes no data.
 */
package unnamed;


import com.weldabex.dlc.util.StringUtil;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CaredFollowBean;

import java.util.ArrayList;

/**
 * 关注列表 info
 */
public class FollowListAdapter extends BaseAdapter {
    /**
     * Shared across calls and overwritten by each getView, so it only holds the holder of the row
     * currently being bound.
     */
    private ViewHolder holder;
    private Context context;
    /**
     * Held by reference, so getCount and getItem see any changes the owner makes to the same list.
     */
    private ArrayList<CaredFollowBean> items;

    private final LayoutInflater inflater;//初始化得到一个LayoutInflater对象用来导入布局

    /**
     * Null or empty turns highlighting off. Set through setKeyword; rows pick up a new keyword
     * only when they are next bound.
     */
    private String keyword; // 搜索词

    // 搜索词高亮显示
    public SpannableString highlightKeyword(String original) {
        // With no keyword, the text is wrapped without any span.
        if (StringUtil.isStringNull(keyword)){
            return new SpannableString(original);
        }
        try {
            // Only the first occurrence is colored. For original "abcab" and keyword "ab", start
            // is 0 and end is 2. With no match, start is -1 and no span is added.
            int startIndex = original.indexOf(keyword);
            int endIndex = startIndex + keyword.length();
            SpannableString spannableString = new SpannableString(original);
            if (startIndex >= 0 && endIndex >= 0 && startIndex != endIndex){
                // Themes 0 and 1 use the same highlight color; every other theme uses the pink
                // color.
                if (ThemeUtils.getThemeType() == 0) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed2)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else if (ThemeUtils.getThemeType() == 1) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed2)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed_pink)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return spannableString;
        }catch (Exception e){
            return new SpannableString(original);
        }
    }

    public FollowListAdapter(Context context, ArrayList<CaredFollowBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setCareListener(OnCareClickListener careListener) {
        this.careListener = careListener;
    }

    public void setFollowListener(OnFollowClickListener followListener) {
        this.followListener = followListener;
    }

    class ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView avatarView;//头像
        private TextView nameView;//用户名
        private TextView addFriendView;//加好友按钮
        private TextView careView;//关注
    }

    private OnFollowClickListener followListener;
    private OnCareClickListener careListener;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //创建ViewHolder内的控件
        if (null == convertView || null == convertView.getTag()) {
            // A view without a tag is inflated fresh, so only views created here are reused
            // together with their holder.
            convertView = inflater.inflate(R.layout.user_data_list_item_layout, null);
            holder = new ViewHolder();
            holder.avatarView = convertView.findViewById(R.id.imaUser);
            holder.nameView = convertView.findViewById(R.id.userTv);
            holder.addFriendView = convertView.findViewById(R.id.tvAddFriend);
            holder.careView = convertView.findViewById(R.id.tvCareMoving);
            holder.itemLayout = convertView.findViewById(R.id.clUser);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //显示头像
        new GlideImageLoader().loadObjectTransformedAvatar(context, items.get(position).getCover(), holder.avatarView);

        //显示名字
        holder.nameView.setText(highlightKeyword(items.get(position).getNickname()));

        //一些控件根据主题显示不同样式
        if (ThemeUtils.getThemeType() == 0) {
            // Themes 0 and 1 set the row background and text colors; other themes keep whatever
            // the layout or a recycled row already had.
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_19));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_ce));
            holder.addFriendView.setTextColor(context.getResources().getColor(R.color.text_86));
            holder.careView.setTextColor(context.getResources().getColor(R.color.text_86));
        } else if (ThemeUtils.getThemeType() == 1) {
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_w));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_2e));
            holder.addFriendView.setTextColor(context.getResources().getColor(R.color.text_86));
            holder.careView.setTextColor(context.getResources().getColor(R.color.text_86));
        }

        //关注状态
        new StringBuilder().append("  关注状态 : searchList.get(position).getIsFollow()：").append(items.get(position).getIsFollow());
        // Only the string "1" counts as followed; any other value shows the follow prompt. The
        // followed style is themed for 0 and 1 only, while the unfollowed outline is the same for
        // every theme.
        if (items.get(position).getIs_focus().equals("1")) {
            holder.careView.setText(context.getString(R.string.care_moving_cared));

            if (ThemeUtils.getThemeType() == 0){
                holder.careView.setBackground(context.getResources().getDrawable(R.drawable.bg_line_y));
                holder.careView.setTextColor(context.getResources().getColor(R.color.yellow));
            }
            else if (ThemeUtils.getThemeType() == 1) {
                holder.careView.setBackground(context.getResources().getDrawable(R.drawable.bg_line_blue));
                holder.careView.setTextColor(context.getResources().getColor(R.color.the_blue));
            }
        } else {
            holder.careView.setText(context.getString(R.string.care_moving));
            holder.careView.setBackground(context.getResources().getDrawable(R.drawable.bg_line_86));
        }

        //添加好友按钮点击回调
        final int position1 = position;
        holder.addFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener has been set.
                if (followListener != null) {
                    followListener.onFollowClick(position1);
                }
            }
        });

        //关注状态点击事件回调
        holder.careView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (careListener != null) {
                    careListener.onCareClick(position1);
                }
            }
        });

        return convertView;
    }

    //加好友按钮点击事件回调
    public interface OnFollowClickListener {
        /**
         * The position indexes the list passed to the constructor.
         */
        void onFollowClick(int position);
    }

    //关注状态点击事件回调
    public interface OnCareClickListener {
        /**
         * The position indexes the list passed to the constructor; updating the follow state is
         * left to the receiver.
         */
        void onCareClick(int position);
    }
}
