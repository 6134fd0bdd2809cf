/*
 * Binds a list of strings to rows inflated from item_car_mode_rv and reports taps through a
 * listener that receives the row index. When a parallel list of booleans is supplied, each row's
 * icon and background are picked from that list and the current theme type, 0 or 1; without the
 * list, rows get no selection styling. The title text color is also chosen by theme type on every
 * bind. Both lists are held by reference, and selections is read at the same index as data, so it
 * needs an entry for every data index.
 */
package com.weldabex.dlc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeUtils;

public class CarModeRVAdapter extends RecyclerView.Adapter<CarModeRVAdapter.ViewHolder> {

    private ArrayList<String> data;
    private Context context;

    private List<Boolean> selections;
    private OnItemClickListener listener;

    public CarModeRVAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    public CarModeRVAdapter(Context context, ArrayList<String> data, List<Boolean> selections) {
        this.context = context;
        this.data = data;
        this.selections = selections;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_mode_rv, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleView.setText(this.data.get(position));
        // The listener field is read at click time, so a listener set later still receives taps.
        // The index passed is the position captured at bind time, not the holder's current adapter
        // position.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }

            }
        });

        if (selections != null) {
            if (this.selections.get(position)){
                int themeType=ThemeUtils.getThemeType();
                // Theme types other than 0 and 1 match no case, leaving the icon and background
                // that a reused holder already had.
                switch (themeType){
                    case 0:
                        holder.iconView.setImageResource(R.drawable.icon_mode_setlect);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_seylte_select));
                        break;
                    case 1:
                        holder.iconView.setImageResource(R.drawable.icon_mode_setlect2);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_seylte_w_b));
                        break;

                }

            }else {
                int themeType=ThemeUtils.getThemeType();
                switch (themeType){
                    case 0:
                        holder.iconView.setImageResource(R.drawable.icon_mode_unselect);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_btn_grey));
                        break;
                    case 1:
                        holder.iconView.setImageResource(R.drawable.sudu_sel_off2);
                        holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_seylte_w));
                        break;
                }


            }
        }
        // The same rule applies to the text color: an unmatched theme type keeps the color from
        // the previous bind.
        int themeType=ThemeUtils.getThemeType();
        switch (themeType){
            case 0:
                holder.titleView.setTextColor(context.getResources().getColor(R.color.text_main_color));
                break;
            case 1:
                holder.titleView.setTextColor(context.getResources().getColor(R.color.color_19));
                break;
        }
    }


    @Override
    public int getItemCount() {
        return this.data.size();
    }


    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the title, icon and root views once per inflated row, so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private ConstraintLayout rootLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.item_tv);
            this.iconView = (ImageView) itemView.findViewById(R.id.iv_select);
            this.rootLayout = (ConstraintLayout) itemView.findViewById(R.id.clRootView);
        }


    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
