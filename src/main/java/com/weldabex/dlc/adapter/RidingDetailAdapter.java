package com.weldabex.dlc.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.RidingDetailBean;

import java.util.List;

import jp.shts.android.library.TriangleLabelView;

import unnamed.AndroidUtils;
import unnamed.DeviceUtils;
import kotlin.Metadata;
import androidx.annotation.NonNull;
import unnamed.ThemeUtils;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u001d\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u0002H\u0014\u00a8\u0006\u000e", d2 = {"Lcom/weldabex/dlc/adapter/RidingDetailAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/weldabex/dlc/bean/RidingDetailBean;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "data", "", "layoutResId", "", "<init>", "(Ljava/util/List;I)V", "convert", "", "baseViewHolder", "item", "app_release"}, k = 1, mv = {2, 2, 0}, xi = 48)
public final class RidingDetailAdapter extends BaseQuickAdapter<RidingDetailBean, BaseViewHolder> {
    public RidingDetailAdapter(@NonNull List<RidingDetailBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull RidingDetailBean item) {
        baseViewHolder.setText(R.id.item_name_tv, item.getTitle());
        baseViewHolder.setText(R.id.item_unit_tv, item.getUnit());
        TextView valueTv = (TextView) baseViewHolder.getView(R.id.item_value_tv);
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        if (DeviceUtils.isTablet()) {
            layoutParams.height = AndroidUtils.dipToPixels(this.mContext, 52.0f);
        } else {
            layoutParams.height = AndroidUtils.dipToPixels(this.mContext, 67.0f);
        }
        relativeLayout.setLayoutParams(layoutParams);
        ((TriangleLabelView) baseViewHolder.getView(R.id.tlv_lab)).setTriangleBackgroundColor(item.getColor());
        valueTv.setText(item.getValue());
        valueTv.setTextColor(item.getColor());
        if (TextUtils.isEmpty(item.getTitle())) {
            baseViewHolder.setVisible(R.id.rl, false);
        } else {
            baseViewHolder.setVisible(R.id.rl, true);
        }
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                baseViewHolder.setTextColor(R.id.item_name_tv, this.mContext.getResources().getColor(R.color.text_main_color));
                baseViewHolder.setTextColor(R.id.item_unit_tv, this.mContext.getResources().getColor(R.color.text_main_color));
                baseViewHolder.setBackgroundRes(R.id.rl, R.drawable.home_seylte1);
                return;
            case 1:
                baseViewHolder.setTextColor(R.id.item_name_tv, this.mContext.getResources().getColor(R.color.text_86));
                baseViewHolder.setTextColor(R.id.item_unit_tv, this.mContext.getResources().getColor(R.color.text_86));
                baseViewHolder.setBackgroundRes(R.id.rl, R.drawable.home_seylte1_bf_10);
                return;
            default:
                return;
        }

    }
}
