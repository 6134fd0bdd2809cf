/*
 * Concrete binding for the speed setting layout. One walk of the view tree fills a 32-slot array,
 * and the private constructor casts each slot and passes it to the matching parent field. Unlike
 * the description binding, this one keeps the root in the parent's public rootLayout field instead
 * of a private one. A lock-guarded dirty flag drives the library's rebind cycle. Since there are
 * no variables or observed fields, every binding pass only clears that flag.
 */
package com.weldabex.dlc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SeekbarView;

public class AtySpeedSettingBindingImpl extends AtySpeedSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Slots 1 to 31 are assigned in the order listed, and slot 0 is the root; changing a
        // number here means changing the matching cast in the private constructor.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(AppResources.Id.title, 1);
        viewIndexMap.put(AppResources.Id.backFL, 2);
        viewIndexMap.put(AppResources.Id.img_back, 3);
        viewIndexMap.put(AppResources.Id.tv_title, 4);
        viewIndexMap.put(AppResources.Id.descriptioniTV, 5);
        viewIndexMap.put(AppResources.Id.tv_speed_1, 6);
        viewIndexMap.put(AppResources.Id.tv_speed_speedMode, 7);
        viewIndexMap.put(AppResources.Id.vTitle1, 8);
        viewIndexMap.put(AppResources.Id.tv_speed_powerMode, 9);
        viewIndexMap.put(AppResources.Id.vTitle2, 10);
        viewIndexMap.put(AppResources.Id.ll_speed_speedMode, 11);
        viewIndexMap.put(AppResources.Id.img_speed_speedMode, 12);
        viewIndexMap.put(AppResources.Id.ll_speed_powerMode, 13);
        viewIndexMap.put(AppResources.Id.img_speed_powerMode, 14);
        viewIndexMap.put(AppResources.Id.v1, 15);
        viewIndexMap.put(AppResources.Id.sv_speed_speedSet, 16);
        viewIndexMap.put(AppResources.Id.rl_view_bg, 17);
        viewIndexMap.put(AppResources.Id.tv_switch, 18);
        viewIndexMap.put(AppResources.Id.switchSDV, 19);
        viewIndexMap.put(AppResources.Id.speedSettingView11, 20);
        viewIndexMap.put(AppResources.Id.speedSettingSwitch1, 21);
        viewIndexMap.put(AppResources.Id.speedSettingView12, 22);
        viewIndexMap.put(AppResources.Id.speedSettingSwitch2, 23);
        viewIndexMap.put(AppResources.Id.speedSettingView13, 24);
        viewIndexMap.put(AppResources.Id.speedSettingView14, 25);
        viewIndexMap.put(AppResources.Id.speedSettingSwitch4, 26);
        viewIndexMap.put(AppResources.Id.tv_content, 27);
        viewIndexMap.put(AppResources.Id.ll_speed_powerSet, 28);
        viewIndexMap.put(AppResources.Id.powerSettingView11, 29);
        viewIndexMap.put(AppResources.Id.powerSettingView12, 30);
        viewIndexMap.put(AppResources.Id.submitBTN, 31);
    }

    public AtySpeedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 32 slots: the root in slot 0 plus the 31 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIndexMap));
    }
    private AtySpeedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view's real type in the layout, or building the binding
        // throws ClassCastException. Arguments follow the parent's parameter order, so the second
        // one, descriptionText, is slot 5 and the twelfth, rootLayout, is slot 0.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[11]
            , (SeekbarView) bindings[29]
            , (SeekbarView) bindings[30]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[0]
            , (Switch) bindings[21]
            , (Switch) bindings[23]
            , (Switch) bindings[26]
            , (SeekbarView) bindings[20]
            , (SeekbarView) bindings[22]
            , (SeekbarView) bindings[24]
            , (SeekbarView) bindings[25]
            , (Button) bindings[31]
            , (ScrollView) bindings[16]
            , (SimpleDraweeView) bindings[19]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (View) bindings[15]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // rootLayout is the parent field set from slot 0 by the super call above, so it is already
        // assigned here; clearing the root's lookup tag has to wait until after that call.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; the lock orders this write against
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
