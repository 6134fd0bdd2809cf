/*
 * Builds the concrete binding for frgm_car_one1 and keeps it in step with the included
 * car_one_car1 binding. The static tables list one include and thirty-six views located by id.
 * With the root in slot 0 and the include holder in slot 1, that makes thirty-nine slots. The
 * public constructor has mapBindings fill those slots in one pass over the tree, and the private
 * constructor casts each slot into a field of FrgmCarOne1Binding. From then on, mDirtyFlags, read
 * and written under synchronized(this), tracks pending work. No variables are declared, so each
 * rebind only clears the flags and forwards to the include.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FrgmCarOne1BindingImpl extends FrgmCarOne1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 39 slots (indices 0 to 38) that the constructor also passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The view in slot 1 contains the car_one_car1 include. Its binding goes to slot 2 and
        // becomes carOneCar1.
        sIncludes.setIncludes(1, 
            new String[] {"car_one_car1"},
            new int[] {2},
            new int[] {com.weldabex.dlc.AppResources.Layout.car_one_car1});
        // Maps each id to the slot where mapBindings stores the matching view; for example, the
        // view with id image_sdv goes to slot 38 and becomes imageSdv.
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
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ar_recording_drag_handle, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_complete_count, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv2, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_understanding_vehicles, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgAssignment1, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_driving_instruction, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgAssignment2, 23);
        // Slots 24 and 25 hold fiv_cycling5 and fiv_cycling52, which the constructor casts to a
        // ConstraintLayout and a FunctionImageBgView respectively.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_cycling5, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_cycling52, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgAssignment3, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_real_time_data, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_light_setting, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_horizontal_alignment, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fivDs, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fivHdqb, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_trajectory_recording, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv4, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fiv_create_trajectory_recording, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_setting, 36);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv5, 37);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.image_sdv, 38);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * mapBindings walks the tree under root once and returns 39 entries. Each entry holds a view,
     * except slot 2, which holds the included binding.
     */
    public FrgmCarOne1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 covers the one observed field, the included binding, numbered 0 in
     * onFieldChange. A cast that disagrees with the view type at its slot in the layout makes
     * construction throw ClassCastException.
     */
    private FrgmCarOne1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (com.weldabex.dlc.databinding.CarOneCar1Binding) bindings[2]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[15]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[25]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[22]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[31]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[32]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[30]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[29]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[28]
            , (com.weldabex.dlc.views.FunctionImageBgView) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.weldabex.dlc.views.NewPanelView) bindings[4]
            , (com.weldabex.dlc.views.PanelView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of carOneCar1, so a rebind requested by the include
        // comes here and is carried out in executeBindings.
        setContainedBinding(this.carOneCar1);
        // Slot 0 is the root element, a ScrollView, kept only in this class.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Removes the tags that mapBindings used to find the root and the include holder, so the
        // views do not keep those markers.
        this.scrollView.setTag(null);
        this.constraintLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first bind, which reaches carOneCar1 as well.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 from the include is overwritten;
     * either bit leads to the same work. The include is invalidated too, and then a rebind is
     * requested.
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
                    // Example: flags of 0x2 from the constructor become 0x3.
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
