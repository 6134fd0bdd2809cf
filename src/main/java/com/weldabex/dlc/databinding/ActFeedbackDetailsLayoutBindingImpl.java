/*
 * Builds an ActFeedbackDetailsLayoutBinding by scanning the layout once and wiring the included
 * title binding in as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on viewCommonTitle, so the title refreshes
 * whenever this binding does. Changes reported by the child come in through onFieldChange and set
 * a bit in mDirtyFlags.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActFeedbackDetailsLayoutBindingImpl extends ActFeedbackDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Four slots: 0 is the root, 1 the included title binding, 2 ll_input and 3
        // moving_content_et. setIncludes places the include inside slot 0 and has its binding fill
        // slot 1, using the view_common_title layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"view_common_title"}, 
            new int[] {1}, 
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.Id.ll_input, 2);
        viewIdMap.put(AppResources.Id.moving_content_et, 3);
    }

    public ActFeedbackDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ActFeedbackDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title binding. The casts reorder the slots to fit the parent's
        // parameters, passing slots 2, 3, 0 and 1 as llInput, movingContentEt, rootLayout and
        // viewCommonTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (ViewCommonTitleBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers the child so that its changes are reported back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.viewCommonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also rebinds the title.
        viewCommonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty title still reports pending work.
        if (viewCommonTitle.hasPendingBindings()) {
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
        viewCommonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommonTitle((ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommonTitle(ViewCommonTitleBinding ViewCommonTitle, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all fields changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after clearing this binding's flags, so the title is refreshed
        // in the same pass.
        executeBindingsOn(viewCommonTitle);
    }
    // dirty flag; 0x1L: viewCommonTitle changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
