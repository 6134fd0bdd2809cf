/*
 * Builds the concrete binding for frgm_car_one1_1 and keeps it in step with the included
 * car_one_car1 binding. Two static tables describe the layout: one include, and thirty-one views
 * found by id. Together with the root in slot 0 and the include holder in slot 1, they make
 * thirty-four slots. The public constructor has mapBindings walk the inflated tree once to fill
 * those slots, and the private constructor casts each slot into a field of FrgmCarOne11Binding.
 * After that, mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending. The
 * layout has no variables of its own, so a rebind clears the flags and then rebinds the included
 * layout.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrgmCarOne11BindingImpl extends FrgmCarOne11Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 34 slots (indices 0 to 33) that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The view in slot 1 holds an include of car_one_car1. Its binding is stored in slot 2,
        // which becomes the carOneCar1 field.
        sIncludes.setIncludes(1, 
            new String[] {"car_one_car1"},
            new int[] {2},
            new int[] {com.weldabex.dlc.AppResources.Layout.car_one_car1});
        // Lists views that have an id but no binding expression. mapBindings finds each one by id
        // and stores it in the slot given as the value; for example, the view with id frameLayout
        // goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.frameLayout, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.newpanelView, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.panelView, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_show_camera, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.speedTV, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_unit, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_maxSpeed, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_lock, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_horn, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_lock, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_slow_down, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_break_down, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.dragSortGridView, 15);
        // Slot 16 gets the view with id ar_bottom_sheet, which the private constructor casts to
        // the NestedScrollView kept as scrollView.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ar_bottom_sheet, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ar_recording_drag_handle, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_complete_count, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv2, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_understanding_vehicles, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_driving_instruction, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_cycling5, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_real_time_data, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_light_setting, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_horizontal_alignment, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_trajectory_recording, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv4, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_create_trajectory_recording, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_setting, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv5, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.image_sdv, 33);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * mapBindings walks the tree under root once and returns 34 entries, one per slot. Each entry
     * holds a view, except slot 2, which holds the included binding.
     */
    public FrgmCarOne11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the included binding is the only observed field,
     * numbered 0 in onFieldChange. Each cast must match the type of the view at that slot in the
     * layout, or construction throws ClassCastException.
     */
    private FrgmCarOne11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.weldabex.dlc.databinding.CarOneCar1Binding) bindings[2]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[15]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[30]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[23]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[22]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[27]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[26]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[25]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.weldabex.dlc.views.NewPanelView) bindings[4]
            , (com.weldabex.dlc.views.PanelView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of carOneCar1, so a rebind the include requests is
        // routed here and carried out in executeBindings.
        setContainedBinding(this.carOneCar1);
        // Slot 0 is the root element, a CoordinatorLayout, which only this class keeps.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to recognise the root and the include holder, so
        // those markers are not left on the views.
        this.coordinatorLayout.setTag(null);
        this.constraintLayout.setTag(null);
        // Stores this binding on the root view; that is how a later bind on the same view finds it
        // again.
        setRootTag(root);
        // Schedules the first bind, which also reaches the included binding through invalidateAll.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 from the include is replaced;
     * executeBindings does the same work for either bit. The included binding is invalidated as
     * well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        carOneCar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carOneCar1.hasPendingBindings()) {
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
        carOneCar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarOne((com.weldabex.dlc.databinding.CarOneCar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarOne(com.weldabex.dlc.databinding.CarOneCar1Binding CarOne, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, and returning true makes the base class schedule a rebind.
                    // Example: after the constructor the flags are 0x2, and this change turns them
                    // into 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(carOneCar1);
    }
}
