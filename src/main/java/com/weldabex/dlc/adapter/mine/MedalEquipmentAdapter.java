/*
 * Shows equipment medals as image cells, each one third of the screen width. The unselected or
 * normal medal image is chosen from each entry's status. Taps on the image are passed to an
 * optional listener as the bound position: onBindViewHolder wires the tap, notifyItemClicked
 * checks for a listener, and setOnItemClickListener supplies one.
 */
package com.weldabex.dlc.adapter.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MyMedalBean;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * Plain RecyclerView adapter for equipment medals. equipmentTag is static, so each
 * new instance replaces the value every instance sees.
 */
public class MedalEquipmentAdapter extends RecyclerView.Adapter<MedalEquipmentAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to load medal images.
     */
    private Context context = null;
    private List<MyMedalBean.EquipmentDTO.DataDTO> equipments = null;
    private  static  String equipmentTag;

    private OnItemClickListener listener;

    public MedalEquipmentAdapter(Context context, List<MyMedalBean.EquipmentDTO.DataDTO> equipments,String tag) {
        this.context = context;
        this.equipments = equipments;
        this.equipmentTag = tag;
    }

    /**
     * Callback given the adapter position of the tapped medal image.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

   /**
    * Does nothing until setOnItemClickListener has supplied a listener. The view argument is not
    * passed on.
    */
   private void notifyItemClicked(int position, View view){
        if (listener != null){
            // 通过接口的方式，将实现交给了调用处
            listener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public MedalEquipmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_ attributes of the XML root, which is why
        // explicit layout params are set next.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_equipment_medal, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer division of the screen width gives each cell's width. For example, 1080 px gives
        // 360 px, so three cells fill a row; 1081 px also gives 360, leaving 1 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels/3;
        itemView.setLayoutParams(params);
        return new MedalEquipmentAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MedalEquipmentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The lambda captures the position at bind time, which is why the parameter carries the
        // lint suppression.
        holder.imageView .setOnClickListener(view -> notifyItemClicked(position,view));
        new StringBuilder().append("onBindViewHolder() returned: size = ").append(equipments.size());
        try {
            // A non-empty status of exactly "0" loads the unselected image. Null, empty or any
            // other status loads the normal image. Exceptions from the lookup or the load are
            // caught, so binding goes on.
            if (!TextUtils.isEmpty(equipments.get(position).getStatus()) && equipments.get(position).getStatus().equals("0")){
                new GlideImageLoader().loadObjectAvatar(context, equipments.get(position).getMedalUnselectImg(), holder.imageView);
            }else {
                new GlideImageLoader().loadObjectAvatar(context, equipments.get(position).getMedalImg(), holder.imageView);
            }
        }catch (Exception e){
            new StringBuilder().append("onBindViewHolder: e:").append(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, because size() is called directly on it.
        return equipments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        private final ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_equipment_medal);
        }
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null turns click forwarding off.
        this.listener = listener;
    }
}
