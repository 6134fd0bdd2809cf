/*
 * Feeds the left-hand category column of the shopping type screen. Each row shows a model name and
 * is painted white when its selection flag is "1", and grey-blue otherwise. Taps on the name are
 * passed by position to a listener. When flags change, setItems redraws every row.
 */
package com.weldabex.dlc.adapter.find;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.ShoppingTypeAct;
import com.weldabex.dlc.bean.EquipmentModelBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingLeftAdapter extends RecyclerView.Adapter<ShoppingLeftAdapter.MyViewHolder> {
    /**
     * Replaced wholesale by the constructor and by setItems; the adapter only reads it and never
     * edits it.
     */
    private List<EquipmentModelBean.DataDTO> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ShoppingLeftAdapter(ShoppingTypeAct context, List<EquipmentModelBean.DataDTO> listLeft) {
        this.context = context;
        this.items = listLeft;
    }

    /**
     * Triggers a full rebind, which also refreshes the positions captured by the click handlers
     * below.
     */
    public void setItems(List<EquipmentModelBean.DataDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with no parent means the root's layout attributes are not resolved against the
        // RecyclerView.
        @SuppressLint("InflateParams")
        View itemView = View.inflate(context, R.layout.item_shopping_type_left, null);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        viewHolder.optionText = (TextView) itemView.findViewById(R.id.tv_item_option);
        viewHolder.rootView=(LinearLayout)itemView.findViewById(R.id.root_view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
        myViewHolder.optionText.setText(items.get(position).getName());
        // hasSelect must be non-null, since equals is called on it; any value other than "1"
        // counts as unselected.
        if (items.get(position).getHasSelect().equals("1")){
            myViewHolder.rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            myViewHolder.rootView.setBackgroundColor(context.getResources().getColor(R.color.voew_e2eaf2));
        }
        // Only the text view takes taps, and the position is fixed at bind time. A listener must
        // be set before the first tap, because it is called without a null check.
        myViewHolder.optionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView optionText;
        LinearLayout rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }
}
