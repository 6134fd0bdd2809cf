/*
 * Concrete binding for a layout that embeds the car_one_car layout; it wires the identified views
 * into the superclass and keeps the embedded binding in step with this one. sIncludes tells
 * mapBindings that the view at slot 1 contains car_one_car and that its binding belongs in slot 2,
 * while sViewsWithIds places the views with ids at slots 3 to 37; slot 0 is the root
 * CoordinatorLayout. The embedded binding uses local field 0. A change there sets flag 0x1,
 * invalidateAll sets flag 0x2 and also invalidates the child, and executeBindings clears the flags
 * and then flushes the child's pending work.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgmCarOneBindingImpl extends FrgmCarOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 38, one entry per slot of the bindings array. For slot 1 the names, target indices
        // and layout ids are parallel arrays: the car_one_car binding is created from
        // Layout.car_one_car and stored at index 2, which the constructor casts to
        // CarOneCarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"car_one_car"},
            new int[] {2},
            new int[] {com.weldabex.dlc.AppResources.Layout.car_one_car});
        // Slots here must match the constructor's indices: ar_bottom_sheet is put at 20, and
        // bindings[20] is cast to NestedScrollView and passed as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.newpanelView, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.panelView, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_show_camera, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.speedTV, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_unit, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_maxSpeed, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_lock, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_horn, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_lock, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_slow_down, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_break_down, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mainTitleView, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_home, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_remain_kon, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_remain, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.home_data_gv, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.dragSortGridView, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ar_bottom_sheet, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ar_recording_drag_handle, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_complete_count, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv2, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_understanding_vehicles, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_driving_instruction, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_cycling5, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_real_time_data, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_light_setting, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_horizontal_alignment, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_trajectory_recording, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv4, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_create_trajectory_recording, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_setting, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv5, 36);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.image_sdv, 37);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FrgmCarOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 matches the size given to sIncludes and is one more than the highest id slot, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FrgmCarOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves the single observable slot that
        // onFieldChange handles as 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.weldabex.dlc.databinding.CarOneCarBinding) bindings[2]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[19]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[34]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[27]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[26]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[31]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[30]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[29]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[25]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weldabex.dlc.views.MainTitleView) bindings[14]
            , (com.weldabex.dlc.views.NewPanelView) bindings[3]
            , (com.weldabex.dlc.views.PanelView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of carOneCar, so rebinds of the embedded binding are
        // tied to this binding's own pass.
        setContainedBinding(this.carOneCar);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Slot 0 is the root; its tag and rowOne's tag are cleared once mapping no longer needs
        // them.
        this.rootLayout.setTag(null);
        this.rowOne.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the catch-all bit. The assignment discards a pending 0x1 from
                // the child, which is acceptable because the child is invalidated directly on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        // The embedded binding keeps its own flags, so it must be invalidated separately, or a
        // full refresh here would leave its state untouched.
        carOneCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's lock is released, so the child's state is never queried
        // while this lock is held; pending work in either binding counts.
        if (carOneCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the embedded binding observes with the same lifecycle owner as this
        // one.
        carOneCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other id falls through, returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCarOneCar((com.weldabex.dlc.databinding.CarOneCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarOneCar(com.weldabex.dlc.databinding.CarOneCarBinding CarOneCar, int fieldId) {
        // Only field id 0 marks flag 0x1 and returns true, which tells the caller a rebind is
        // needed; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is processed, so a change reported during the
            // pass sets them again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs the embedded binding's pending bindings as part of this pass rather than waiting
        // for its own scheduled one.
        executeBindingsOn(carOneCar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carOneCar
        flag 1 (0x2L): null
    flag mapping end*/
}
