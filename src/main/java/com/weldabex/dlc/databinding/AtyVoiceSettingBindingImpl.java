/*
 * Builds the aty_voice_setting binding: one mapBindings call finds the root and thirty-one id'd
 * views, and the constructor passes slots 1 to 31 to the superclass in order while keeping the
 * root in mboundView0. The layout binds no data, so the only state is a dirty flag. The
 * constructor's invalidateAll sets that flag, executeBindings clears it and hasPendingBindings
 * reads it, each under a lock on this binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_voice_setting, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyVoiceSettingBinding at slots 1 to 31.
 */
public class AtyVoiceSettingBindingImpl extends AtyVoiceSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // switch_voice at 1 and switch_second at 3 are cast to SwitchButton1 and backFL at 2 to
        // FrameLayout, and each number must line up with the parameter at that position in the
        // superclass constructor.
        sViewsWithIds.put(com.weldabex.dlc.R.id.switch_voice, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.backFL, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.switch_second, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.icon, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.row_first, 6);
        // The numbers are positions rather than layout order: item22 takes 7 ahead of item11 at 9,
        // and both are read as RelativeLayouts.
        sViewsWithIds.put(com.weldabex.dlc.R.id.item22, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.row_third, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.item11, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.item_4, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.item_5, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_first, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_second, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_third, 14);
        // Slots 12 to 19 are all ImageViews, so iv_next_song_to at 15 and previous_song_iv at 19
        // sit among the arrows.
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_next_song_to, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_fifth, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_sixth, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_seventh, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.previous_song_iv, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_layout, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_row, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_one, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_two, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_three, 24);
        // tv_voice2 takes 25 before tv_voice1 at 26, and both fall in the TextView run from 22 to
        // 29.
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_voice2, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_voice1, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_six, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_seven, 28);
        sViewsWithIds.put(com.weldabex.dlc.R.id.label_eight, 29);
        sViewsWithIds.put(com.weldabex.dlc.R.id.volume_less_iv, 30);
        sViewsWithIds.put(com.weldabex.dlc.R.id.volume_plus_iv, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirty-two slots: the root at 0 and the thirty-one ids at 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AtyVoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is tracked. A cast here throws
        // ClassCastException when a view's type in the layout differs from the one expected at its
        // slot.
        super(bindingComponent, root, 0
            , (com.weldabex.dlc.views.SwitchButton1) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, and the initial all-ones value is overwritten here
                // during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With flags at 0x1 after invalidateAll this returns true, and after executeBindings
            // sets 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and still reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is all this pass does, as no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
