/*
 * Fills in the problem-type screen binding. Static tables place the included common title and six
 * id-tagged views into an eight-slot array, and the private constructor passes them to the
 * superclass in the superclass's own parameter order. After that, the class only relays state to
 * the included title binding. It invalidates, checks and executes that binding alongside its own
 * two dirty bits, and it sets no view values itself.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActProblemTypeBindingImpl extends ActProblemTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included title, and 2 through 7 are
        // the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // The view with id vPager lands in slot 2, which the constructor passes on as the
        // NestedScrollView scrollContainer.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vPager, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_model_selection, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_model_selection, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_problem_type, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_problem_type, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_ok, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActProblemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActProblemTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, tv_ok is put in slot 7, and slot 7
        // becomes okButton, the fifth view argument. Changing either side without the other breaks
        // the casts.
        super(bindingComponent, root, 1
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Registers the title binding as local field 0, the single field counted by the 1 above,
        // so that its field-0 changes come in through onFieldChange.
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, overwriting any pending bits. The value is
                // still non-zero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the title binding has pending
        // work of its own. The own check runs under the lock, and the child check runs outside it.
        synchronized(this) {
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
        // Passes the owner down so that the included title binding uses the same lifecycle as this
        // one.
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
    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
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
        // No view here takes a bound value, so executing means clearing the flags and then running
        // the title binding's pending bindings.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
