/*
 * Concrete binding for car_one_car1 that finds every id-bearing view in one pass and hands them to
 * CarOneCar1Binding. The public constructor has mapBindings walk the inflated tree into a 33-slot
 * array, with sViewsWithIds saying which slot each view id fills. The private constructor then
 * casts each slot to its field type and reads slot 0 back as the root ConstraintLayout. There are
 * no variables or observables, so the dirty-flag cycle only records a rebind request:
 * invalidateAll sets mDirtyFlags, requestRebind schedules executeBindings, and executeBindings
 * clears the flag without touching any view.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class CarOneCar1BindingImpl extends CarOneCar1Binding {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Indexes run from 1 to 32, leaving 0 for
     * the root, and each cast in the private constructor must use the same index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.Id.linearLayout5, 1);
        sViewsWithIds.put(AppResources.Id.nameTV, 2);
        sViewsWithIds.put(AppResources.Id.tv_car_version, 3);
        sViewsWithIds.put(AppResources.Id.rl_unicycle, 4);
        sViewsWithIds.put(AppResources.Id.unicycle_pb, 5);
        sViewsWithIds.put(AppResources.Id.unicycle_speed, 6);
        sViewsWithIds.put(AppResources.Id.unicycle_unit, 7);
        sViewsWithIds.put(AppResources.Id.ll_home, 8);
        sViewsWithIds.put(AppResources.Id.tv_remain_kon, 9);
        sViewsWithIds.put(AppResources.Id.tv_remain, 10);
        sViewsWithIds.put(AppResources.Id.home_data_gv, 11);
        sViewsWithIds.put(AppResources.Id.unicycle_img2, 12);
        sViewsWithIds.put(AppResources.Id.unicycle_img, 13);
        sViewsWithIds.put(AppResources.Id.imgArm1, 14);
        sViewsWithIds.put(AppResources.Id.ll2, 15);
        sViewsWithIds.put(AppResources.Id.rl_scooter, 16);
        sViewsWithIds.put(AppResources.Id.scooter_speed, 17);
        sViewsWithIds.put(AppResources.Id.scooter_unit, 18);
        sViewsWithIds.put(AppResources.Id.scooter_pb, 19);
        sViewsWithIds.put(AppResources.Id.scooter_rv, 20);
        sViewsWithIds.put(AppResources.Id.scooter_img, 21);
        sViewsWithIds.put(AppResources.Id.imgArm2, 22);
        sViewsWithIds.put(AppResources.Id.rl_bicycle, 23);
        sViewsWithIds.put(AppResources.Id.bicycle_speed, 24);
        sViewsWithIds.put(AppResources.Id.bicycle_unit, 25);
        sViewsWithIds.put(AppResources.Id.bicycle_pb, 26);
        sViewsWithIds.put(AppResources.Id.bicycle_pb2, 27);
        sViewsWithIds.put(AppResources.Id.bicycle_rv, 28);
        sViewsWithIds.put(AppResources.Id.bicycle_img, 29);
        sViewsWithIds.put(AppResources.Id.imgArm3, 30);
        sViewsWithIds.put(AppResources.Id.ll_home2, 31);
        sViewsWithIds.put(AppResources.Id.home_data_gv2, 32);
    }
    /**
     * Slot 0 of the bindings array, cast to ConstraintLayout; any other root type in the layout
     * makes that cast throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public CarOneCar1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: one slot for the root plus the 32 mapped ids. It must stay larger
        // than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CarOneCar1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the index put in sViewsWithIds. For example, bicycle_img is put at 29, so
        // bindings[29] becomes bicycleImg, the first view argument. The 0 local field count means
        // nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (com.weldabex.dlc.views.CircleProgress) bindings[26]
            , (com.weldabex.dlc.views.CircleProgress) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.weldabex.dlc.views.NoScrollGridView2) bindings[11]
            , (com.weldabex.dlc.views.NoScrollGridView2) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (com.weldabex.dlc.views.CircleProgress) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.weldabex.dlc.views.CircleProgress) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which identified it while mapping. setRootTag then records
        // this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with 0x1, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is synchronized on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist to store into, so any id is accepted and ignored. A true result
        // here does not mean a value was kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
