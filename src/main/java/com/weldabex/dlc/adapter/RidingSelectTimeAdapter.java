package com.weldabex.dlc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.RidingSelectTime;

import java.util.List;

import kotlin.Metadata;
import androidx.annotation.NonNull;
import unnamed.ThemeUtils;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B%\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0018\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u0002H\u0014R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0014", d2 = {"Lcom/weldabex/dlc/adapter/RidingSelectTimeAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/weldabex/dlc/bean/RidingSelectTime;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "data", "", "layoutResId", "", "mContext", "Landroid/content/Context;", "<init>", "(Ljava/util/List;ILandroid/content/Context;)V", "getMContext", "()Landroid/content/Context;", "setMContext", "(Landroid/content/Context;)V", "convert", "", "baseViewHolder", "item", "app_release"}, k = 1, mv = {2, 2, 0}, xi = 48)
public final class RidingSelectTimeAdapter extends BaseQuickAdapter<RidingSelectTime, BaseViewHolder> {
    @NonNull
    private Context mContext;

    public RidingSelectTimeAdapter(@NonNull List<RidingSelectTime> data, int layoutResId, @NonNull Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @NonNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(@NonNull Context context) {
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull RidingSelectTime item) {
        TextView itemTv = (TextView) baseViewHolder.getView(R.id.tv_time);
        if (TextUtils.isEmpty(item.getEndTime())) {
            baseViewHolder.setText(R.id.tv_time, item.getStartTime());
        } else {
            baseViewHolder.setText(R.id.tv_time, item.getStartTime() + "~" + item.getEndTime());
        }
        View lineView = baseViewHolder.getView(R.id.v_line);
        View line2View = baseViewHolder.getView(R.id.v_line2);
        ImageView iv_thumb = (ImageView) baseViewHolder.getView(R.id.iv_thumb);
        if (baseViewHolder.getAdapterPosition() == 0) {
            lineView.setVisibility(View.INVISIBLE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            line2View.setVisibility(View.INVISIBLE);
        } else {
            line2View.setVisibility(View.VISIBLE);
        }
        if (item.getHasClick()) {
            ViewGroup.LayoutParams layoutParams = iv_thumb.getLayoutParams();
            layoutParams.width = ThemeUtils.dipToPx(30, this.mContext);
            layoutParams.height = ThemeUtils.dipToPx(30, this.mContext);
            iv_thumb.setLayoutParams(layoutParams);
            iv_thumb.setPadding(28, 28, 28, 28);
            iv_thumb.setImageResource(R.drawable.circle_bg_blue);
        } else {
            ViewGroup.LayoutParams layoutParams = iv_thumb.getLayoutParams();
            layoutParams.width = ThemeUtils.dipToPx(30, this.mContext);
            layoutParams.height = ThemeUtils.dipToPx(30, this.mContext);
            iv_thumb.setLayoutParams(layoutParams);
            iv_thumb.setPadding(29, 29, 29, 29);
            iv_thumb.setImageResource(R.drawable.circle_bg_blue_blue);
        }
        if (item.getHasSelect()) {
            lineView.setBackgroundColor(this.mContext.getResources().getColor(R.color.blue));
            line2View.setBackgroundColor(this.mContext.getResources().getColor(R.color.blue));
        } else {
            lineView.setBackgroundColor(this.mContext.getResources().getColor(R.color.color_B2D6FF));
            line2View.setBackgroundColor(this.mContext.getResources().getColor(R.color.color_B2D6FF));
        }
        baseViewHolder.addOnClickListener(R.id.iv_thumb);
        baseViewHolder.addOnClickListener(R.id.v_line);
    }
}
