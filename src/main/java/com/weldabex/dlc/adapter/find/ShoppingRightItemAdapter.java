/*
 * Fills one cell of the nested item grid on the shopping type screen with an item name and its
 * image. ShoppingRightAdapter creates one per group with that group's list, which this adapter
 * keeps by reference and only reads.
 */
package com.weldabex.dlc.adapter.find;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ShopRightBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class ShoppingRightItemAdapter extends RecyclerView.Adapter<ShoppingRightItemAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty default, so the list passed in must be non-null for
     * getItemCount.
     */
    private List<ShopRightBean.DataBean> items = new ArrayList<>();
    private Context context;


    public ShoppingRightItemAdapter(Context context, List<ShopRightBean.DataBean> listBeans) {
        this.context = context;
        this.items = listBeans;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.typeName.setText(items.get(i).getShoppingName());
        // A new GlideImageLoader is made for each bind, and the image reference is handed over
        // exactly as it comes from the bean.
        new GlideImageLoader().loadObjectAvatar(context,items.get(i).getShoppingImg(),myViewHolder.image);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams")
        View itemView = View.inflate(context, R.layout.item_shopping_type_right_item, null);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        // Views are looked up here and stored on the holder, whose constructor leaves them unset.
        viewHolder.image = (ImageView) itemView.findViewById(R.id.iv_item_shopp_type);
        viewHolder.typeName = (TextView) itemView.findViewById(R.id.tv_item_shopp_type);


        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView typeName;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

}
