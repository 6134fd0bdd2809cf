/*
 * Concrete binding for aty_correction. mapBindings walks the view tree into a seven-slot array
 * using the static include and id tables, and the constructor casts the slots into the parent's
 * fields in the order the parent constructor expects. mDirtyFlags is the only mutable state and is
 * guarded by synchronized(this). Each rebind pass clears it and then runs the included title's
 * pending bindings, which are the only bindings involved.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyCorrectionBindingImpl extends AtyCorrectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 7 covers the root, the included title, and the five id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"view_common_title"},
                new int[] {1},
                new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // tv1, tv2 and tv3 take slots 2 to 4 and become firstText, secondText and thirdText;
        // jps_video (5) and btn_pos (6) follow.
        sViewsWithIds.put(AppResources.Id.tv1, 2);
        sViewsWithIds.put(AppResources.Id.tv2, 3);
        sViewsWithIds.put(AppResources.Id.tv3, 4);
        sViewsWithIds.put(AppResources.Id.jps_video, 5);
        sViewsWithIds.put(AppResources.Id.btn_pos, 6);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public AtyCorrectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyCorrectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag, which mapBindings read to recognise it as the layout root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is set only by onChangeCommonTitle.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is due here; otherwise the answer comes from the included
            // title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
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
        // Forwarded so the included title uses the same lifecycle owner as this binding.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(ViewCommonTitleBinding CommonTitle, int fieldId) {
        // field id 0 stands for all properties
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
