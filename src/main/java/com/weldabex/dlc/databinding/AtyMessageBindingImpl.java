/*
 * Maps the aty_message view tree, including one view_common_title layout, into AtyMessageBinding
 * and keeps the outer and included bindings in step. mapBindings fills 17 slots and creates the
 * child binding in slot 14. The constructor links that child with setContainedBinding, so its
 * rebind requests are routed to this object, whose executeBindings then runs the child's pending
 * bindings through executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the child as well, and mDirtyFlags uses bit 0x1 for local field 0 and bit 0x2 for a
 * full invalidation.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_message, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMessageBinding at slots 1 to 16;
 * the included layouts are observed as local fields.
 */
public class AtyMessageBindingImpl extends AtyMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots; only slot 0, the root, gets an include entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include under the root view is bound to slot 14. That is why slot 14 is absent from
        // sViewsWithIds below and arrives as a ViewCommonTitleBinding rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"}, 
            new int[] {14}, 
            new int[] {com.weldabex.dlc.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_one_text, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.agree_tv, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_three_text, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.comment_tv, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_five_text, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.friend_tv, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_seven_text, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_bar_layout, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_layout, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.badge_one_text, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.system_tv, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.badge_three_text, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.badge_four_text, 13);
        // Numbering resumes at 15 after the include's slot, so the last two views are cast from
        // bindings[15] and bindings[16].
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_fault_information, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.message_pager, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AtyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0. The root is not passed up to the
        // superclass but kept in mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (ViewCommonTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.weldabex.dlc.views.NoScrollViewPager) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs before invalidateAll. From here on, titleBar's own requestRebind goes to this
        // binding, so the titleBar.invalidateAll call inside invalidateAll schedules this object's
        // pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, which onFieldChange sets
                // for local field 0. For example, a field 0 change after this call leaves the
                // flags at 0x3.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title also counts, so a caller checking this binding sees
        // the child's state too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value dropped; no field here stores a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle when their
        // passes are scheduled.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 marks the binding dirty; any other pair returns
                // false and the change is ignored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this object's flags first, then runs any pending bindings of the included title,
        // whose rebind requests reach this method.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
