/*
 * Binds CarControlBean items to item_setting rows, each showing an icon, a label and, by
 * buttonType, a switch (0), an image (1) or neither while still taking up space (2). Toggling a
 * row's switch writes the new state into its bean, swaps the track drawable and sends the bean's
 * itemIcon with "1" or "0" through CarControlManager. Tapping a row passes its position and label
 * to the registered ItemClickListener.
 */
package com.weldabex.dlc.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.CarControlBean
import com.weldabex.dlc.util.CarControlManager
import java.util.ArrayList

class CarControlAdapter(list: ArrayList<CarControlBean>, private val mContext: Context) :
    RecyclerView.Adapter<CarControlAdapter.ViewHolder>() {

    var list: ArrayList<CarControlBean> = list
    /**
     * Null until set; a row click then does nothing.
     */
    private var itemClickListener: ItemClickListener? = null
    private var hasSelect: Boolean = false


    fun setOnItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_setting, viewGroup, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.mIvItemIcon.setImageResource(list[i].itemIcon)
        viewHolder.mTvItemContent.text = list[i].itemContent
        val hasCheckStart = list[i].isHasCheckStart
        val buttonType = list[i].buttonType
        // Clears the old listener first, because a recycled holder still carries the previous
        // row's listener, and setting isChecked would otherwise fire it and send a command for
        // that other item.
        viewHolder.mSwitch.setOnCheckedChangeListener(null)
        viewHolder.mSwitch.isChecked = hasCheckStart
        // The track drawable follows the stored state, so a recycled switch does not keep the
        // previous row's track.
        if (hasCheckStart) {
            viewHolder.mSwitch.trackDrawable = mContext.getDrawable(R.mipmap.icon_switch_track)
        } else {
            viewHolder.mSwitch.trackDrawable = mContext.getDrawable(R.mipmap.icon_switch_track_un)
        }
        // Captures the bound index i, so a toggle updates and sends for list[i] as it is when the
        // switch is flipped.
        viewHolder.mSwitch.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                Log.d("xzy", "onBindViewHolder() returned: true =" + list[i].itemIcon)
                list[i].isHasCheckStart = true
                viewHolder.mSwitch.trackDrawable = mContext.getDrawable(R.mipmap.icon_switch_track)
                // itemIcon is the value sent to identify the item, with "1" for on and "0" for
                // off.
                CarControlManager.instance
                    .sendDataToMobile(mContext, list[i].itemIcon, "1")
            } else {
                Log.d("xzy", "onBindViewHolder() returned: false =" + list[i].itemIcon)
                list[i].isHasCheckStart = false
                viewHolder.mSwitch.trackDrawable = mContext.getDrawable(R.mipmap.icon_switch_track_un)
                CarControlManager.instance.sendDataToMobile(mContext, list[i].itemIcon, "0")
            }
        }
        viewHolder.itemView.setOnClickListener {
            // The position passed is the index from the last bind, not a lookup made at click
            // time.
            itemClickListener?.onItemClick(i, list[i].itemContent)
        }

        // Any other buttonType changes no visibility, so the row keeps whatever the recycled
        // holder last showed.
        when (buttonType) {
            0 -> {
                viewHolder.mSwitch.visibility = View.VISIBLE
                viewHolder.mIvItem.visibility = View.GONE
            }

            1 -> {
                viewHolder.mSwitch.visibility = View.GONE
                viewHolder.mIvItem.visibility = View.VISIBLE
            }

            2 -> {
                viewHolder.mSwitch.visibility = View.GONE
                // INVISIBLE hides the image but keeps its space, unlike GONE in case 0.
                viewHolder.mIvItem.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val mIvItemIcon: ImageView = v.findViewById(R.id.iv_item_icon)
        val mTvItemContent: TextView = v.findViewById(R.id.tv_item_content)
        val mIvItem: ImageView = v.findViewById(R.id.iv_item)
        val mSwitch: Switch = v.findViewById(R.id.swi_item)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, contentName: String)

    }
}
