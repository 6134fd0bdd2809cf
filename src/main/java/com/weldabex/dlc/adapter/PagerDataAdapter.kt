/*
 * Binds PageDataBean items to item_page_data rows, copying each bean's content, unit, title and
 * icon into the row's ComItemView. A divider line is shown under every even-indexed row and
 * removed from odd ones. The list is a public var, and getItemCount reads its current size.
 */
package com.weldabex.dlc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldabex.dlc.R
import com.weldabex.dlc.bean.PageDataBean
import com.weldabex.dlc.view.ComItemView
import java.util.ArrayList

class PagerDataAdapter(
    list: ArrayList<PageDataBean>,
    private val mContext: Context
) :
    RecyclerView.Adapter<PagerDataAdapter.ViewHolder>() {

    var list: ArrayList<PageDataBean> = list

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_page_data, viewGroup, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.cvItemTemperature.setContent(list[i].content)
        viewHolder.cvItemTemperature.setContentUnit(list[i].contentUnit)
        viewHolder.cvItemTemperature.setTitle(list[i].title)
        viewHolder.cvItemTemperature.setIcon(list[i].icon)
        // Indexes 0, 2 and 4 show the line, while 1 and 3 hide it; both branches set it, so
        // recycled rows never keep the wrong state.
        if (i % 2 == 0) {
            viewHolder.itemLine.visibility = View.VISIBLE
        } else {
            viewHolder.itemLine.visibility = View.GONE
        }
        viewHolder.itemView.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val cvItemTemperature: ComItemView = v.findViewById(R.id.cv_item_temperature)
        val itemLine: View = v.findViewById(R.id.item_line)

    }
}
