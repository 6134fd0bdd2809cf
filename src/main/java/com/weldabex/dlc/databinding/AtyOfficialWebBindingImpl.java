/*
 * Binds the aty_official_web layout to AtyOfficialWebBinding's view fields and keeps the included
 * view_common_title binding in step with it. The constructor maps the layout's views into a 9-slot
 * array, passes the slots to the base class, links the title binding and marks everything dirty.
 * invalidateAll and hasPendingBindings cover both this binding and the title binding.
 * executeBindings runs after requestRebind, clears the dirty flag and then runs the title
 * binding's pending work. There are no variables or observed fields, so only the title binding
 * does any binding work.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

public class AtyOfficialWebBindingImpl extends AtyOfficialWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included title binding, and 2 to 8 are the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0 holds one include, view_common_title, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
                    new int[]{1},
                    new int[]{AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_item_bg, 2);
        sViewsWithIds.put(AppResources.Id.official_innder_layout, 3);
        sViewsWithIds.put(AppResources.Id.tv_innder, 4);
        sViewsWithIds.put(AppResources.Id.official_inner_tv, 5);
        sViewsWithIds.put(AppResources.Id.official_outer_layout, 6);
        sViewsWithIds.put(AppResources.Id.tv_outer, 7);
        sViewsWithIds.put(AppResources.Id.official_outer_tv, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ViewCommonTitleBinding titleBinding;


    public AtyOfficialWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyOfficialWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 is filled by the include declared above, and setContainedBinding makes this
        // binding the parent of the title binding.
        this.titleBinding = (ViewCommonTitleBinding) bindings[1];
        setContainedBinding(this.titleBinding);
        this.layoutWeb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means the next executeBindings pass also rebinds the
        // title.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
}
