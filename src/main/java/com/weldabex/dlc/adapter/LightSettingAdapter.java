package com.weldabex.dlc.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.LightingEffectsMode;

import java.util.List;

import unnamed.ThemeUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Metadata;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u001d\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u0018\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\u0002H\u0014R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\r\u00a8\u0006\u0012", d2 = {"Lcom/weldabex/dlc/adapter/LightSettingAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/weldabex/dlc/bean/LightingEffectsMode$LampIdsDTO;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "data", "", "mContext", "Landroid/content/Context;", "<init>", "(Ljava/util/List;Landroid/content/Context;)V", "getMContext", "()Landroid/content/Context;", "setMContext", "(Landroid/content/Context;)V", "convert", "", "holder", "item", "app_release"}, k = 1, mv = {2, 2, 0}, xi = 48)
public final class LightSettingAdapter extends BaseQuickAdapter<LightingEffectsMode.LampIdsDTO, BaseViewHolder> {

    @NonNull
    private Context mContext;

    public LightSettingAdapter(@NonNull List<LightingEffectsMode.LampIdsDTO> data, @NonNull Context mContext) {
        super(AppResources.Layout.item_voice_setting, data);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull LightingEffectsMode.LampIdsDTO item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                holder.setBackgroundRes(AppResources.Id.re_rootView, AppResources.Drawable2.btn_seylte);
                holder.setTextColor(AppResources.Id.item_child_name_tv, mContext.getResources().getColor(AppResources.Color2.text_main_color));
                break;
            case 1:
                holder.setBackgroundRes(AppResources.Id.re_rootView, AppResources.Drawable2.btn_seylte_w);
                holder.setTextColor(AppResources.Id.item_child_name_tv, mContext.getResources().getColor(AppResources.Color2.color_2e));
                break;

        }
        holder.setText(AppResources.Id.item_child_name_tv, item.getLamp());
        if (item.isSelectedOr()) {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    holder.setImageResource(AppResources.Id.iv_select, AppResources.Drawable2.sudu_sel);
                    holder.setBackgroundRes(AppResources.Id.re_rootView, AppResources.Drawable2.btn_seylte_b);
                    break;
                case 1:
                    holder.setImageResource(AppResources.Id.iv_select, AppResources.Drawable2.icon_mode_setlect2);
                    holder.setBackgroundRes(AppResources.Id.re_rootView, AppResources.Drawable2.btn_seylte_w_b);
                    break;

            }
        } else {
            switch (ThemeUtils.getThemeMode()) {
                case 0:
                    holder.setImageResource(AppResources.Id.iv_select, AppResources.Drawable2.sudu_sel_off);
                    holder.setBackgroundRes(AppResources.Id.re_rootView, AppResources.Drawable2.btn_seylte);
                    break;
                case 1:
                    holder.setImageResource(AppResources.Id.iv_select, AppResources.Drawable2.sudu_sel_off2);
                    holder.setBackgroundRes(AppResources.Id.re_rootView, AppResources.Drawable2.btn_seylte_w);
                    break;

            }
        }
    }

    @NonNull
    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }
}
