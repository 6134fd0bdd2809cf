/*
 * Shows a list of friends, each row with an avatar, nickname, signature text and a selection mark,
 * styled for the current theme. Whether a row is selected comes from the caller-owned selections
 * list, which runs parallel to the items list by index. onCreateViewHolder inflates a row and
 * applies the theme's unselected look once. onBindViewHolder then fills the row's data, sets the
 * selection icon from selections and wires a row click that reports back through the listener set
 * with setOnItemClickListener. The caller changes selections and asks the adapter to refresh so
 * that rows are bound again.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.ChatFriendBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.ViewHolder> {
    /**
     * Static, so each new adapter replaces the context used by every instance's holders and
     * bindings.
     */
    private static Context appContext;
    private List<ChatFriendBean.DataDTO> items;
    /**
     * Read by index in bind, so it must hold at least as many entries as items; a shorter list
     * throws on the missing positions.
     */
    private List<Boolean> selections;

    private final LayoutInflater inflater;

    /**
     * Read at bind time and captured in the click handler, so it should be set before rows are
     * bound.
     */
    private OnItemClickListener itemClickListener;

    public FriendsAdapter(List<Boolean> selections, List<ChatFriendBean.DataDTO> items, Context context) {
        this.items = items;
        this.selections = selections;
        appContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 绑定数据到具体的 View 上
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Passes the adapter-wide context and listener, because ViewHolder reads the selection
        // list from the enclosing adapter.
        viewHolder.bind(appContext, items.get(i), viewHolder, i, itemClickListener);

    }

    /**
     * 为每个条目创建对应的 ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // without being added twice.
        View view = inflater.inflate(AppResources.Layout.item_firends, viewGroup, false);
        return new ViewHolder(appContext, view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View childView, int position);

    }

    /**
     * 定义 ViewHolder，里面实现项布局的控件赋值
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Returned to the click listener as the clicked child view.
         */
        private View rootView;
        private final LinearLayout rootLayout;
        private final RoundSimpleImageView headImg;
        private final TextView nickNameTv;
        private final TextView timeTv;
        private final ImageView selectImg;


        /**
         * Applies the theme's background, unselected icon and nickname color once per created
         * view; theme modes other than 0 and 1 keep the layout's defaults.
         */
        public ViewHolder(Context context,   View itemView) {
            super(itemView);
            rootView = itemView;
            rootLayout = itemView.findViewById(AppResources.Id.ll_rootView);
            headImg = itemView.findViewById(AppResources.Id.head_img);
            nickNameTv = itemView.findViewById(AppResources.Id.nice_name_tv);
            timeTv = itemView.findViewById(AppResources.Id.time_tv);
            selectImg = itemView.findViewById(AppResources.Id.imgSel);
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.tp_bg_1_1));
                    selectImg.setImageResource(AppResources.Drawable2.sudu_sel_off);
                    nickNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_ce));
                    break;
                case 1:
                    rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.tp_bg_2_2));
                    selectImg.setImageResource(AppResources.Drawable2.icon_mode_unselect2);
                    nickNameTv.setTextColor(context.getResources().getColor(AppResources.Color2.color_2e));
                    break;

            }
        }

        public void bind(Context context,ChatFriendBean.DataDTO data, ViewHolder viewHolder,
                         final int position, final OnItemClickListener listener) {
            // A new listener on every bind, holding the position from this bind.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(rootView, position);
                }
            });

            nickNameTv.setText(data.getNickname());
            timeTv.setText(data.getAutograph());
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            // Loads the avatar from the cover URL, with the default head image handled inside the
            // loader.
            glideImageLoader.loadObjectDefaultHead( context, data.getCover(), headImg);

            // Both branches set the icon on every bind, so a recycled row never keeps the previous
            // row's selected state. For example, if the theme is 1 and selections at index 3 is
            // true, row 3 gets the selected icon for that theme.
            if (selections.get(position)) {
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        selectImg.setImageResource(AppResources.Drawable2.sudu_sel);
                        break;
                    case 1:
                        selectImg.setImageResource(AppResources.Drawable2.icon_mode_setlect2);
                        break;

                }
            } else {
                switch (ThemeUtils.getThemeMode()) {
                    case 0:
                        selectImg.setImageResource(AppResources.Drawable2.sudu_sel_off);
                        break;
                    case 1:
                        selectImg.setImageResource(AppResources.Drawable2.icon_mode_unselect2);
                        break;

                }
            }


        }
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        // The row count comes from items only; selections does not limit it.
        return items.size();
    }

}
