/*
 * Binds the sign-up entries of an activity to rows whose action buttons depend on a status string
 * fixed at construction. With status "0", each row shows only a follow button, labeled by whether
 * the user is already followed. Any other status shows the accept and reject buttons instead. The
 * signed-in user's own row hides the follow button. Taps on all three buttons are reported through
 * the library's child-click callback, and theme mode then sets the row background and name color.
 */
package com.weldabex.dlc.adapter.find;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.EnrollementBean;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.List;

import unnamed.GlideImageLoader;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class EnrollmentManagerAdapter extends BaseQuickAdapter<EnrollementBean.DataDTO, BaseViewHolder> {

    private Context context;
    private String status;
    public EnrollmentManagerAdapter(List<EnrollementBean.DataDTO> dataList, Context context,String status) {
        super(R.layout.item_enrollment_man_view, dataList);
        this.context = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollementBean.DataDTO item) {
        RoundSimpleImageView mHeadSimpleImgView = helper.getView(R.id.head_img);
        GlideImageLoader glideLoader = new GlideImageLoader();
        glideLoader.loadObjectDefaultHead(context, item.getCover(), mHeadSimpleImgView);
        helper.setText(R.id.tv_name,item.getNickname());
        // The status is compared as a string, so a null status would throw on every bind. With
        // "0", setGone(id, false) hides the accept and reject buttons and setGone(id, true) shows
        // the follow button.
        if (status.equals("0")){
            helper.setGone(R.id.tv_yes,false);
            helper.setGone(R.id.tv_no,false);
            helper.setGone(R.id.tv_gz,true);

            // Only the exact string "1" counts as followed and gets the followed label; any other
            // value gets the plain follow label.
            if (item.getIs_focused().equals("1")){
                helper.setText(R.id.tv_gz,R.string.care_moving_cared);
            }else {
                helper.setText(R.id.tv_gz,R.string.care_moving);
            }
        }else {
            helper.setGone(R.id.tv_yes,true);
            helper.setGone(R.id.tv_no,true);
            helper.setGone(R.id.tv_gz,false);
        }

        // This check runs after the status branch so that it overrides it: the row whose user id
        // matches the stored user_id has its follow button hidden even when the status is "0".
        String userId= PreferenceUtil.getString("user_id","");
        if (userId.equals(item.getUserId())){
            helper.setGone(R.id.tv_gz,false);
        }

        // Registering the buttons as child-click views lets the adapter's item-child click
        // listener receive the tapped view's id and the row's position.
        helper.addOnClickListener(R.id.tv_no);
        helper.addOnClickListener(R.id.tv_yes);
        helper.addOnClickListener(R.id.tv_gz);


        ConstraintLayout rootView = helper.getView(R.id.root_view);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvYes= helper.getView(R.id.tv_yes);
        TextView tvNo= helper.getView(R.id.tv_no);
        TextView tvGz= helper.getView(R.id.tv_gz);

        // Modes 1 and 0 set both the row background and the name color; any other mode leaves what
        // a recycled row already had.
        switch (ThemeUtils.getThemeMode()){
            case 1:{
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bg_w));
                tvName.setTextColor(context.getResources().getColor(R.color.color_2e));
            }break;
            case 0:{
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bg_2e));
                tvName.setTextColor(context.getResources().getColor(R.color.color_ce));
            }break;
        }
    }
}
