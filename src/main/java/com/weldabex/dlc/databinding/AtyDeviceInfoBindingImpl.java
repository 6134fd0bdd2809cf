/*
 * Binds the device-information layout without any data expressions. At construction, mapBindings
 * finds the root and 37 child views in the inflated tree, and the private constructor passes them
 * as typed views to the AtyDeviceInfoBinding constructor. The layout declares no variables and no
 * observed fields, so the only binding state is the mDirtyFlags bit field. invalidateAll sets it
 * and asks the library for a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view. Every read and write of the flag happens while holding this
 * object's monitor.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyDeviceInfoBindingImpl extends AtyDeviceInfoBinding {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 1 to 37. Slot 0 is missing
        // because the root is found by its layout tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.backFL, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_back, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.titleTV, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.root_view, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_device, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_1, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_products, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_motor_power, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_battery_capacity, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_2, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_sn, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_product_id, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_battert1, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_battert1, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_battert2, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_battery2, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_firmware, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_firmware_version, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_3, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_bms_firmwar_model, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_bms_firmwar_version, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_fontL, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_fontL_firmwar_model, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_fontL_firmwar_version, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_meter, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_meter_firmwar_model, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_meter_firmwar_version, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_4, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_bluetooth_address, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_car_system_time, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_car_system_time, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.product_warranty, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_1, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.device_connect_s, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_2, 36);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_scooter_version, 37);
    }
    /**
     * -1L sets every bit, so hasPendingBindings reports true from field initialisation until the
     * first executeBindings. The constructor's invalidateAll then narrows the flag to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AtyDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size. It must exceed the highest slot in use (37), or the mapping fails
        // on slot 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is the view that mapBindings stored in slot n. The casts must follow the
     * parameter order of the AtyDeviceInfoBinding constructor, so moving an id to another slot in
     * sViewsWithIds means moving its cast too. For example, backFL maps to slot 2, so bindings[2]
     * is cast to FrameLayout and passed first. A mismatched type throws ClassCastException at
     * inflation. The leading 0 is the number of observed local fields.
     */
    private AtyDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // a binding marker once it is held in a field.
        this.layoutTemperature.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that root
        // returns this instance instead of creating another.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it requests may run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor keeps a flag write here from interleaving with the read in
        // hasPendingBindings or the reset in executeBindings, whichever thread calls them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The library merges repeated requests into one pending
        // rebind, so calling invalidateAll several times schedules a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding. There is no included binding whose state
            // also needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered (the count is 0), so the library has nothing to route here.
        // Returning false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the layout has no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
}
