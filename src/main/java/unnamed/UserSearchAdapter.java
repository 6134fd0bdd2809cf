package unnamed;


import com.weldabex.dlc.util.StringUtil;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.MovingSearchBean;

import java.util.ArrayList;

/**
 * Binds a list of MovingSearchBean users to ListView rows. Each row shows an avatar, the nickname
 * with the first match of the current search keyword coloured, and add-friend and follow buttons.
 * ThemeUtils.getTheme picks the background and colours: theme 0 and theme 1 each have their own
 * palette, and other values skip the row styling. A follow state of "1" shows the followed label.
 * Clicks report the row position to whichever listeners are set. The list is kept by reference, so
 * changes to it appear once the list view refreshes.
 */
public class UserSearchAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private OnCareClickListener careListener;
    private OnAddFriendClickListener addFriendListener;
    private ArrayList<MovingSearchBean> users;

    private Context context;
    /**
     * Holds the holder of the row bound most recently, and every getView call replaces it.
     */
    private ViewHolder holder;
    private String keyword; // Store current search keyword

    public UserSearchAdapter(Context context, ArrayList<MovingSearchBean> users) {
        this.context = context;
        this.users = users;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Highlight keyword in search results
     */
    public SpannableString highlightKeyword(String content) {
        // A keyword that StringUtil treats as empty returns the text without styling.
        if (StringUtil.isStringNull(keyword)) {
            return new SpannableString(content);
        }
        try {
            // Only the first match is coloured. For content "alice" and keyword "li", start is 1
            // and end is 3, so "li" is coloured; with no match start is -1 and nothing is styled.
            int start = content.indexOf(keyword);
            int end = start + keyword.length();
            SpannableString spannableString = new SpannableString(content);
            if (start >= 0 && end >= 0 && start != end) {
                // Themes 0 and 1 use the login_commit_pressed2 colour and every other theme value
                // uses the pink variant.
                if (ThemeUtils.getTheme() == 0) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (ThemeUtils.getTheme() == 1) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            return spannableString;
        } catch (Exception e) {
            return new SpannableString(content);
        }

    }

    public void setCareListener(OnCareClickListener onCareClickListener) {
        this.careListener = onCareClickListener;
    }

    public void setAddFriendListener(OnAddFriendClickListener addFriendListener) {
        this.addFriendListener = addFriendListener;
    }

    /**
     * Set search keyword for highlighting
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A recycled view without a holder tag is inflated afresh like a missing one. Inflating
        // with a null parent leaves the layout params to the list.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(AppResources.Layout.user_data_list_item_layout, null);
            holder = new UserSearchAdapter.ViewHolder();

            holder.avatarView = (ImageView) convertView.findViewById(AppResources.Id.imaUser);
            holder.nicknameView = (TextView) convertView.findViewById(AppResources.Id.userTv);
            holder.addFriendView = (TextView) convertView.findViewById(AppResources.Id.tvAddFriend);
            holder.careView = (TextView) convertView.findViewById(AppResources.Id.tvCareMoving);
            holder.rootLayout = (ConstraintLayout) convertView.findViewById(AppResources.Id.clUser);
            convertView.setTag(holder);
        } else {
            holder = (UserSearchAdapter.ViewHolder) convertView.getTag();
        }

        // Load avatar
        new GlideImageLoader().loadObjectTransformedAvatar(context, users.get(position).getCover(), holder.avatarView);

        // Set nickname with keyword highlight
        String nickname = users.get(position).getNickname();
        // Keyword colouring is applied when a row is bound, so setKeyword takes effect on rows
        // bound after it is called.
        holder.nicknameView.setText(highlightKeyword(nickname));

        // Apply theme colors
        int theme = ThemeUtils.getTheme();
        // Theme values other than 0 and 1 set no background or colours here, so a recycled row
        // keeps whatever it had before.
        if (theme == 0) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.bg_19));
            holder.nicknameView.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
            holder.addFriendView.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
            holder.careView.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
        } else if (theme == 1) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.bg_w));
            holder.nicknameView.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
            holder.addFriendView.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
            holder.careView.setTextColor(context.getResources().getColor(AppResources.Color2.text_86));
        }

        // Set care button state
        new StringBuilder().append("  关注状态 : searchList.get(position).getIsFollow()：").append(users.get(position).getIsFollow());
        // Only the exact string "1" counts as followed. Any other value shows the follow label on
        // the bg_line_86 background.
        if (users.get(position).getIsFollow().equals("1")) {
            holder.careView.setText(context.getString(AppResources.StringIds.care_moving_cared));
            int careTheme = ThemeUtils.getTheme();
            if (careTheme == 0) {
                holder.careView.setBackground(context.getResources().getDrawable(AppResources.Drawable2.bg_line_y));
                holder.careView.setTextColor(context.getResources().getColor(AppResources.Color2.yellow));
            } else if (careTheme == 1) {
                holder.careView.setBackground(context.getResources().getDrawable(AppResources.Drawable2.bg_line_blue));
                holder.careView.setTextColor(context.getResources().getColor(AppResources.Color2.the_blue));
            }

        } else {
            holder.careView.setText(context.getString(AppResources.StringIds.care_moving));
            holder.careView.setBackground(context.getResources().getDrawable(AppResources.Drawable2.bg_line_86));
        }

        // Set click listeners
        holder.addFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addFriendListener != null) {
                    addFriendListener.onAddFriendClick(position);
                }
            }
        });

        holder.careView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (careListener != null) {
                    careListener.onCareClick(position);
                }
            }
        });

        return convertView;
    }

    public interface OnCareClickListener {
        void onCareClick(int position);
    }

    public interface OnAddFriendClickListener {
        void onAddFriendClick(int position);
    }

    /**
     * Caches the row's view lookups and is stored as the row view's tag, so reused rows skip
     * findViewById.
     */
    class ViewHolder {
        private ImageView avatarView;
        private TextView addFriendView;
        private TextView nicknameView;
        private TextView careView;
        private ConstraintLayout rootLayout;
    }
}
