/*
 * Binds each club notice entry to a row that shows the notice text and its creation time. It also
 * tints the notice text according to the current theme mode, and that choice is made again every
 * time a row is bound.
 */
package com.weldabex.dlc.adapter.find;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ClubNoticeBean;

import java.util.List;

import unnamed.ThemeUtils;

public class ClubNoticeAdapter extends BaseQuickAdapter<ClubNoticeBean.DataDTO, BaseViewHolder> {
    public ClubNoticeAdapter(List<ClubNoticeBean.DataDTO> dataList, String item) {
        super(R.layout.item_club_notice, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubNoticeBean.DataDTO item) {
        TextView tv_notice_content = helper.getView(R.id.tv_notice_content);
        helper.setText(R.id.tv_notice_content, item.getNotice());
        helper.setText(R.id.tv_notice_time, item.getCreatetime());
        // Modes 1 and 0 each pick a color resource. Any other mode value runs neither case, so a
        // recycled row keeps the text color it had from its previous binding.
        switch (ThemeUtils.getThemeMode()) {
            case 1: {
                tv_notice_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_2e));
            }
            break;
            case 0: {
                tv_notice_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_ce));
            }
            break;
        }
    }
}
