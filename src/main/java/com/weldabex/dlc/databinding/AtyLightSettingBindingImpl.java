/*
 * Wires the light settings screen into AtyLightSettingBinding. mapBindings fills a 62-slot array,
 * with the root in slot 0 and 61 views found by id in slots 1 through 61, and the private
 * constructor casts each slot to the type its parent field expects. The views include a
 * ColorPickerView, four repeated color entries, two SwitchButton1 views and a SeekbarView. No
 * variables or observed fields exist, so the dirty flag only records that a rebind was asked for,
 * and executeBindings clears it without updating any view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

/**
 * Holds no state beyond the dirty flag; all view fields live in AtyLightSettingBinding.
 */
public class AtyLightSettingBindingImpl extends AtyLightSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so every slot past 0 comes from the id table.
        sIncludes = null;
        // Each put maps a view id to its slot. The slot numbers must stay in step with the indexes
        // cast in the constructor, or a slot would be cast to the wrong view type and throw
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 take ll_top_view, title, img_back and tv_title.
        sViewsWithIds.put(AppResources.Id.ll_top_view, 1);
        sViewsWithIds.put(AppResources.Id.title, 2);
        sViewsWithIds.put(AppResources.Id.img_back, 3);
        sViewsWithIds.put(AppResources.Id.tv_title, 4);
        // color_picker sits in slot 6, between rl1 and rl2, and is cast to ColorPickerView.
        sViewsWithIds.put(AppResources.Id.rl1, 5);
        sViewsWithIds.put(AppResources.Id.color_picker, 6);
        sViewsWithIds.put(AppResources.Id.rl2, 7);
        // Four color entries follow, four slots each, in the order colorLL, iconCRL, iconSDV,
        // colorTV. Entry n starts at slot 8 + 4(n - 1), so colorLL3 is 8 + 8 = 16, which is cast
        // to LinearLayout.
        sViewsWithIds.put(AppResources.Id.colorLL1, 8);
        sViewsWithIds.put(AppResources.Id.iconCRL1, 9);
        sViewsWithIds.put(AppResources.Id.iconSDV1, 10);
        sViewsWithIds.put(AppResources.Id.colorTV1, 11);
        sViewsWithIds.put(AppResources.Id.colorLL2, 12);
        sViewsWithIds.put(AppResources.Id.iconCRL2, 13);
        sViewsWithIds.put(AppResources.Id.iconSDV2, 14);
        sViewsWithIds.put(AppResources.Id.colorTV2, 15);
        sViewsWithIds.put(AppResources.Id.colorLL3, 16);
        sViewsWithIds.put(AppResources.Id.iconCRL3, 17);
        sViewsWithIds.put(AppResources.Id.iconSDV3, 18);
        sViewsWithIds.put(AppResources.Id.colorTV3, 19);
        sViewsWithIds.put(AppResources.Id.colorLL4, 20);
        sViewsWithIds.put(AppResources.Id.iconCRL4, 21);
        sViewsWithIds.put(AppResources.Id.iconSDV4, 22);
        sViewsWithIds.put(AppResources.Id.colorTV4, 23);
        // ll_item_bg and tv_light_rgb take slots 24 and 25, right after the last color entry ends
        // at 23.
        sViewsWithIds.put(AppResources.Id.ll_item_bg, 24);
        sViewsWithIds.put(AppResources.Id.tv_light_rgb, 25);
        sViewsWithIds.put(AppResources.Id.spectrumRL, 26);
        sViewsWithIds.put(AppResources.Id.tv_info2, 27);
        sViewsWithIds.put(AppResources.Id.iv2, 28);
        sViewsWithIds.put(AppResources.Id.tv_2, 29);
        sViewsWithIds.put(AppResources.Id.livingcolorsRL, 30);
        sViewsWithIds.put(AppResources.Id.tv_info1, 31);
        sViewsWithIds.put(AppResources.Id.iv1, 32);
        sViewsWithIds.put(AppResources.Id.tv_1, 33);
        // item_1 (34) is followed by iv_light2, voice_TV and light_SW2 in slots 35 to 37;
        // light_SW2 is one of the two SwitchButton1 casts.
        sViewsWithIds.put(AppResources.Id.item_1, 34);
        sViewsWithIds.put(AppResources.Id.iv_light2, 35);
        sViewsWithIds.put(AppResources.Id.voice_TV, 36);
        sViewsWithIds.put(AppResources.Id.light_SW2, 37);
        sViewsWithIds.put(AppResources.Id.rl_light_color, 38);
        sViewsWithIds.put(AppResources.Id.tv_light_color, 39);
        sViewsWithIds.put(AppResources.Id.iv5, 40);
        sViewsWithIds.put(AppResources.Id.rl_light_effects, 41);
        sViewsWithIds.put(AppResources.Id.tv_light_effects, 42);
        sViewsWithIds.put(AppResources.Id.iv6, 43);
        sViewsWithIds.put(AppResources.Id.rl_rgb_light_effects, 44);
        sViewsWithIds.put(AppResources.Id.tv_rgb_light_effects, 45);
        sViewsWithIds.put(AppResources.Id.iv6_rgb, 46);
        sViewsWithIds.put(AppResources.Id.tv_light, 47);
        sViewsWithIds.put(AppResources.Id.nightLightRL, 48);
        sViewsWithIds.put(AppResources.Id.tv_info3, 49);
        sViewsWithIds.put(AppResources.Id.iv3, 50);
        sViewsWithIds.put(AppResources.Id.tv_3, 51);
        sViewsWithIds.put(AppResources.Id.nightLightFlashingRL, 52);
        sViewsWithIds.put(AppResources.Id.tv_info4, 53);
        sViewsWithIds.put(AppResources.Id.iv4, 54);
        sViewsWithIds.put(AppResources.Id.tv_4, 55);
        // light_flashing_sw in slot 56 is the other SwitchButton1.
        sViewsWithIds.put(AppResources.Id.light_flashing_sw, 56);
        // lightSetRl (57) through tvLight2 (60) come just before the final seekbar slot.
        sViewsWithIds.put(AppResources.Id.lightSetRl, 57);
        sViewsWithIds.put(AppResources.Id.tvLightSet, 58);
        sViewsWithIds.put(AppResources.Id.ivLight, 59);
        sViewsWithIds.put(AppResources.Id.tvLight2, 60);
        // seekbarv takes the last slot, 61, and is cast to SeekbarView.
        sViewsWithIds.put(AppResources.Id.seekbarv, 61);
    }

    public AtyLightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 covers the root plus the 61 ids; adding a view means a new put at slot 62, raising
        // this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private AtyLightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order. The
        // color LinearLayouts (slots 8, 12, 16 and 20) come first, the root in slot 0 is the 34th
        // argument, and each of the 62 slots is passed exactly once.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.weldabex.dlc.activity.main.lightsetting.ColorPickerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.weldabex.dlc.views.CircleRelativeLayout) bindings[9]
            , (com.weldabex.dlc.views.CircleRelativeLayout) bindings[13]
            , (com.weldabex.dlc.views.CircleRelativeLayout) bindings[17]
            , (com.weldabex.dlc.views.CircleRelativeLayout) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[35]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[56]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[37]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.weldabex.dlc.views.SeekbarView) bindings[61]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            );
        // Only rowFourLayout has its tag reset in this constructor.
        this.rowFourLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a requested rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag; with no included layouts there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
