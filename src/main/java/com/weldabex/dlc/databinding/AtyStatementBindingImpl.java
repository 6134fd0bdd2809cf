/*
 * Concrete binding for the statement layout that also owns the binding of an included title
 * layout. One walk of the view tree fills three slots: slot 1 holds the included binding object,
 * not a view. Invalidation, pending checks, lifecycle owner and binding passes are all forwarded
 * to that child. This makes a refresh of the statement screen cover its title as well. The
 * statement layout itself has no variables, so its own pass only clears its dirty flag.
 */
package com.weldabex.dlc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyStatementBindingImpl extends AtyStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        // Three slots: the root at 0, the include at 1 and terms_wv at 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 directly contains the view_common_title include, whose
        // binding goes into slot 1.
        includedLayouts.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(AppResources.Id.terms_wv, 2);
    }
    // views
    @Nullable
    private final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

    public AtyStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The walk builds the included layout's binding as it goes and stores it in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }
    private AtyStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentText is taken from slot 2, the view with id terms_wv.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Slot 1 holds a binding rather than a view, so it is cast to the included layout's
        // binding type.
        this.titleBinding = (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1];
        // Makes this binding the child's container, so rebind requests from the title go through
        // this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh also rebinds the title.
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
        // Work is pending if either this binding or the title has some.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the title observes on the same lifecycle as this binding.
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
        // Runs the title's pending bindings as part of this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
