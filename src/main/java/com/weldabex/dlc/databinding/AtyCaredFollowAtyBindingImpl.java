/*
 * Connects the aty_cared_follow_aty layout to its views and to a nested title-bar binding from an
 * included layout, with no variables of its own. mapBindings fills 12 slots, and slot 6 holds the
 * ViewCommonTitleBinding rather than a view. That nested binding is the single observed local
 * field. Every invalidation, pending check, lifecycle owner and rebind is passed on to it, so both
 * bindings stay in step.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_cared_follow_aty, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyCaredFollowAtyBinding at slots 1 to 11;
 * the included layouts are observed as local fields.
 */
public class AtyCaredFollowAtyBindingImpl extends AtyCaredFollowAtyBinding {

    /**
     * Sized 12 to match the slot array. setIncludes with index 0 places the include under the
     * root's slot and sends its binding to slot 6, which is why the id table skips 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"}, 
            new int[] {6}, 
            new int[] {com.weldabex.dlc.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.blacklist_tv, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.cared_tv, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.follow_tv, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.friends_tv, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_container, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.indicator_follow, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.indicator_fans, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.divider, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_line, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 12 slots: the root at 0, the include at 6, and ten ids at 1–5 and 7–11.
     */
    public AtyCaredFollowAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves local field 0 for the included title bar, the one that
     * onFieldChange watches.
     */
    private AtyCaredFollowAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ViewCommonTitleBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.weldabex.dlc.views.NoScrollViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child of this binding, so that the child's changes and rebinds
        // are tied to this parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks this binding itself, while bit 0x1 is kept for changes coming from titleBar.
     * The child is invalidated as well, so a full refresh reaches both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * A pending child rebind counts as pending here too, even when this binding's own flags are 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Forwards the owner to the included binding, so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 with field id 0 marks work. For example, with flags at 0, such a change
     * from titleBar sets them to 0x1 and returns true, while any other field id returns false and
     * leaves them unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clears this binding's flags first and then runs titleBar's pending bindings, so the nested
     * views are refreshed in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
