/*
 * Shows grade privileges as a name plus an icon. Status "1" selects the privilege's selected
 * image, and every other status selects the unselected one.
 */
package com.weldabex.dlc.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.GradeCenterBean;

import java.util.List;
import java.util.Objects;

import unnamed.GlideImageLoader;

public class GradeItemAdapter extends BaseQuickAdapter<GradeCenterBean.PrivilegeDTO, BaseViewHolder> {

    private String tag;

    public GradeItemAdapter(List<GradeCenterBean.PrivilegeDTO> data, String tag) {
        super(R.layout.item_grade_view, data);
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeCenterBean.PrivilegeDTO item) {
        // The privilege name is set on every bind, so a recycled row never shows an earlier name.
        helper.setText(R.id.tv_item_grade, item.getPrivilegeName());
        ImageView imageView = helper.getView(R.id.iv_item_grade);
        // Objects.equals tolerates a null status. Null, like any value other than "1", falls
        // through to the unselected image.
        if (Objects.equals(item.getStatus(), "1")) {
            new StringBuilder().append("服务器返回的数据    图片数据 1 item.getPrivilegeImgSelected()：").append(item.getPrivilegeImgSelected());
            new GlideImageLoader().loadObjectAvatar(mContext, item.getPrivilegeImgSelected(), imageView);
        } else {
            new StringBuilder().append("服务器返回的数据    图片数据 2 item.getPrivilegeImgUnselected()：").append(item.getPrivilegeImgUnselected());
            new GlideImageLoader().loadObjectAvatar(mContext, item.getPrivilegeImgUnselected(), imageView);
        }

    }

}
