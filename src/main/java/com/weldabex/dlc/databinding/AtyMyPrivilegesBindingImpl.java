/*
 * Fills the privileges screen's twelve view fields from a 12-slot array built in one tree walk:
 * slot 0 is the root and slots 1 to 11 come from ids. Nothing is observed and no variable is
 * stored, so a bind pass only clears the dirty flag set by invalidateAll.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyMyPrivilegesBindingImpl extends AtyMyPrivilegesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Some fields do not share their id's name: strategyIv comes from strategy, bottomLayout
        // from rlB, gradeSeekBar from sb_grade and mineViewPager from vp_mine.
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_title, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.publish_iv, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.textView2, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.strategy, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rlB, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_grade_start, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sb_grade, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_grade_end, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_grade, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_layout, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.vp_mine, 11);
    }

    public AtyMyPrivilegesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtyMyPrivilegesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the parent's parameter order: gradeSeekBar, the
        // fifth argument, comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Removes the root's binding tag before setRootTag puts this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no child bindings, the single bit 0x1 stands for a full rebind.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
