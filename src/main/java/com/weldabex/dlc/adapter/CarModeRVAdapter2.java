/*
 * A selectable list of text cells for a mode picker, each with an optional selection icon and an
 * optional remote image. items sets the row count. selectedStates and imageUrls, when supplied
 * through the four-argument constructor, are read at the same index, so each must be at least as
 * long as items. Taps are passed by position to the single OnItemClickListener set through
 * setOnItemClickListener, and the current theme type decides which drawables mark selected and
 * unselected rows.
 */
package com.weldabex.dlc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.weldabex.dlc.AppResources;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class CarModeRVAdapter2 extends RecyclerView.Adapter<CarModeRVAdapter2.ViewHolder> {
    private ArrayList<String> items;
    private Context context;
    /**
     * Per-row selection flags, indexed like items. This is null when the two-argument constructor
     * is used, which skips selection styling.
     */
    private List<Boolean> selectedStates;
    private OnItemClickListener listener;
    /**
     * Image addresses, indexed like items; null means no image is loaded.
     */
    private ArrayList<String> imageUrls;

    /**
     * Text-only variant: selectedStates, imageUrls and the listener stay null, so rows show only
     * their title.
     */
    public CarModeRVAdapter2(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }



    public CarModeRVAdapter2(Context context, ArrayList<String> items, List<Boolean> selectedStates, ArrayList<String> imageUrls) {
        this.context = context;
        this.items = items;
        this.selectedStates = selectedStates;
        this.imageUrls=imageUrls;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView selectIcon;
        private ConstraintLayout rootLayout;
        private ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.Id.item_tv);
            selectIcon = itemView.findViewById(AppResources.Id.iv_select);
            rootLayout = itemView.findViewById(AppResources.Id.clRootView);
            imageView = itemView.findViewById(AppResources.Id.img);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.titleView.setText(items.get(position));

        // The listener is looked up when the tap happens, so one set after binding still receives
        // clicks. The position reported is the one captured at bind time, which the SuppressLint
        // annotation allows.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        //选中及未选中UI适配
        if(selectedStates!=null){
            // Themes 0 and 1 each have their own selected and unselected icon and background. Any
            // other theme type leaves the row as it was last bound.
            if (selectedStates.get(position)) {
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        holder.selectIcon.setImageResource(AppResources.Drawable2.icon_mode_setlect);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_select));
                        break;
                    case 1:
                        holder.selectIcon.setImageResource(AppResources.Drawable2.icon_mode_setlect2);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w_b));
                        break;
                }
            } else {
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        holder.selectIcon.setImageResource(AppResources.Drawable2.icon_mode_unselect);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.shape_btn_grey));
                        break;
                    case 1:
                        holder.selectIcon.setImageResource(AppResources.Drawable2.sudu_sel_off2);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                        break;
                }
            }
        }

        //展示图片设置
        if (imageUrls != null) {
            // A new loader is created on each bind and given this row's image address and image
            // view.
            GlideImageLoader loader = new GlideImageLoader();
            loader.loadObjectLoginLogo(context, imageUrls.get(position), holder.imageView);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.item_car_mode_rv2, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces only the list reference. The row count and cell texts follow the new list once the
     * RecyclerView rebinds.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
