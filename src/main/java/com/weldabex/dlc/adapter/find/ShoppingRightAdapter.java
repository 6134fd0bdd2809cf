/*
 * Lists the right-hand groups of the shopping type screen. Each row shows the group name above a
 * nested three-column grid of that group's items. Every bind hands the group's item list to a new
 * ShoppingRightItemAdapter, so the grid reflects the list as it stood at bind time.
 */
package com.weldabex.dlc.adapter.find;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ShopRightBean;

import java.util.List;

public class ShoppingRightAdapter extends RecyclerView.Adapter<ShoppingRightAdapter.MyViewHolder> {
    private List<ShopRightBean> groups;
    private Context context;

    public ShoppingRightAdapter(List<ShopRightBean> items, Context context) {
        this.groups = items;
        this.context = context;


    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.nameText.setText(groups.get(i).getName());
        // The group's item list must be non-null, because its size is read on the next line.
        List<ShopRightBean.DataBean> listBeans = groups.get(i).getShoppingItemList();
        new StringBuilder().append("onBindViewHolder() returned: listBeans = ").append(listBeans.size());
        ShoppingRightItemAdapter shoppingRightItemAdapter = null;
        // A new GridLayoutManager and inner adapter are made on every bind rather than reused from
        // the holder, so a recycled row never keeps another group's items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        myViewHolder.itemRecycler.setLayoutManager(gridLayoutManager);
        shoppingRightItemAdapter = new ShoppingRightItemAdapter(context, listBeans);
        myViewHolder.itemRecycler.setAdapter(shoppingRightItemAdapter);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams")
        View itemView = View.inflate(context, R.layout.item_shopping_type_right, null);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RecyclerView itemRecycler;

        /**
         * Views are looked up once here, whereas the other shopping adapters fill theirs in
         * onCreateViewHolder.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_shopp);
            itemRecycler = (RecyclerView) itemView.findViewById(R.id.recy_shop);
        }
    }
}
