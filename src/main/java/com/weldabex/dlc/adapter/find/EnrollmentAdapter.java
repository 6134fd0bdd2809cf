/*
 * Binds each activity participant to a row that shows an avatar and a nickname, with the name
 * color following the theme mode. Both the avatar load and the color lookup use the Context passed
 * at construction, not the adapter's mContext.
 */
package com.weldabex.dlc.adapter.find;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ActivitiesDetailBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;

public class EnrollmentAdapter extends BaseQuickAdapter<ActivitiesDetailBean.ActivityUserListDTO, BaseViewHolder> {

    /**
     * The caller's Context is kept for the adapter's whole life, because every bind uses it for
     * image loading and resource lookups.
     */
    private Context context;
    private String status;
    public EnrollmentAdapter(List<ActivitiesDetailBean.ActivityUserListDTO> dataList, Context context,String status) {
        super(R.layout.item_enrollment_view, dataList);
        this.context = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesDetailBean.ActivityUserListDTO item) {
        RoundSimpleImageView mHeadSimpleImgView = helper.getView(R.id.head_img);
        GlideImageLoader glideLoader = new GlideImageLoader();
        // loadObjectDefaultHead loads the cover URL into the round image view for this row.
        glideLoader.loadObjectDefaultHead(context, item.getCover(), mHeadSimpleImgView);
        helper.setText(R.id.tv_enrollment_name,item.getNickname());
        // Modes 1 and 0 each pick a name color; any other mode leaves the color from the row's
        // previous binding.
        switch (ThemeUtils.getThemeMode()) {
            case 1: {
                helper.setTextColor(R.id.tv_enrollment_name, context.getResources().getColor(R.color.color_2e));
            }
            break;
            case 0: {
                helper.setTextColor(R.id.tv_enrollment_name, context.getResources().getColor(R.color.color_ce));
            }
            break;
        }
    }
}
