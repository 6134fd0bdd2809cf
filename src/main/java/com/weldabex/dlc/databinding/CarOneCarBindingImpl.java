/*
 * Concrete binding for car_one_car. The public constructor has mapBindings fill a 20-slot array
 * from the inflated tree, placing each view by the index sViewsWithIds gives its id. The private
 * constructor casts slots 1 to 19 into the fields of CarOneCarBinding and slot 0 into the
 * FrameLayout root. With no variables or observables, invalidateAll only sets a dirty flag and
 * asks for a rebind, and executeBindings only clears it again.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class CarOneCarBindingImpl extends CarOneCarBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array indexes 1 to 19. The private constructor's casts must read the same
     * indexes, and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.Id.nameTV, 1);
        sViewsWithIds.put(AppResources.Id.tv_car_version, 2);
        sViewsWithIds.put(AppResources.Id.rl_unicycle, 3);
        sViewsWithIds.put(AppResources.Id.unicycle_pb, 4);
        sViewsWithIds.put(AppResources.Id.unicycle_speed, 5);
        sViewsWithIds.put(AppResources.Id.unicycle_unit, 6);
        sViewsWithIds.put(AppResources.Id.unicycle_img, 7);
        sViewsWithIds.put(AppResources.Id.rl_scooter, 8);
        sViewsWithIds.put(AppResources.Id.scooter_speed, 9);
        sViewsWithIds.put(AppResources.Id.scooter_unit, 10);
        sViewsWithIds.put(AppResources.Id.scooter_pb, 11);
        sViewsWithIds.put(AppResources.Id.scooter_rv, 12);
        sViewsWithIds.put(AppResources.Id.scooter_img, 13);
        sViewsWithIds.put(AppResources.Id.rl_bicycle, 14);
        sViewsWithIds.put(AppResources.Id.bicycle_speed, 15);
        sViewsWithIds.put(AppResources.Id.bicycle_unit, 16);
        sViewsWithIds.put(AppResources.Id.bicycle_pb, 17);
        sViewsWithIds.put(AppResources.Id.bicycle_rv, 18);
        sViewsWithIds.put(AppResources.Id.bicycle_img, 19);
    }
    /**
     * Slot 0 cast to FrameLayout; a root of another type makes this cast throw ClassCastException.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public CarOneCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus 19 mapped ids, so it must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CarOneCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds. For example, nameTV is put at 1, so bindings[1] is passed as
        // the sixth view argument, nameTV.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.weldabex.dlc.views.CircleProgress) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.weldabex.dlc.views.CircleProgress) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.weldabex.dlc.views.CircleProgress) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which served for mapping; setRootTag then attaches this
        // binding to the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value set by the field initializer with 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
