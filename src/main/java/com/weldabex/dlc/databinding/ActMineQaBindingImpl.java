/*
 * Concrete binding for the act_mine_qa layout. It pushes no data into views itself; it locates
 * them and drives the included title bar binding. Bit 0x2 marks a full refresh and bit 0x1 a
 * change reported by the title bar. executeBindings clears both bits and runs the title bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the title
 * bar so it stays in step with this binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActMineQaBindingImpl extends ActMineQaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The included view_common_title is built as a child binding in slot 1, inside
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
        // Slots 2 to 8 are found by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.iv_head, 2);
        sViewsWithIds.put(AppResources.Id.tv_user_name, 3);
        sViewsWithIds.put(AppResources.Id.tv_adoption, 4);
        sViewsWithIds.put(AppResources.Id.tv_questions_count, 5);
        sViewsWithIds.put(AppResources.Id.tv_Reply_count, 6);
        sViewsWithIds.put(AppResources.Id.tab_layout, 7);
        sViewsWithIds.put(AppResources.Id.vp_mine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMineQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is sized to the nine slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActMineQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registers the title bar as a child binding so it is executed along with this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, replacing the all-ones start value, so the first pass runs
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh reaches its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleBar, matching the count of 1 passed to the base
                // constructor.
                return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. executeBindings does not read the bits, so this mark only
        // affects hasPendingBindings until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner so its observed data follows this binding's
        // owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view update depends on the bits here, so they are simply cleared before the child
            // runs.
            mDirtyFlags = 0;
        }
        // Runs the title bar on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
