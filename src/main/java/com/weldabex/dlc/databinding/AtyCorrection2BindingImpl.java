/*
 * Concrete binding for aty_correction2. Static tables assign the layout's id-bearing views and its
 * included title to slots of an array that mapBindings fills from the view tree, and the
 * constructor casts each slot into the parent's fields. mDirtyFlags, read and written under
 * synchronized(this), records pending work: invalidateAll and whole-object title changes set bits,
 * and executeBindings clears them and runs only the included title's bindings.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyCorrection2BindingImpl extends AtyCorrection2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included title binding, and 2 to 5 the id-bearing views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 contains view_common_title, whose binding takes slot 1.
        sIncludes.setIncludes(0,
                new String[] {"view_common_title"},
                new int[] {1},
                new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; for example btn_pos goes to slot 5, which the constructor
        // casts to Button for positionButton.
        sViewsWithIds.put(AppResources.Id.jps_video, 2);
        sViewsWithIds.put(AppResources.Id.tv1, 3);
        sViewsWithIds.put(AppResources.Id.tv2, 4);
        sViewsWithIds.put(AppResources.Id.btn_pos, 5);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public AtyCorrection2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyCorrection2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: commonTitle is the one observed field, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the included title's parent, so its changes reach onFieldChange here.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, since a pass here only forwards to it.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due here; otherwise the included title's pending
            // state decides.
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
    /**
     * Only a whole-object change (field id 0) sets bit 0x1; a single-property change returns false
     * and marks nothing.
     */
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
            // Clearing before the work lets a change that arrives mid-pass set a flag again and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
