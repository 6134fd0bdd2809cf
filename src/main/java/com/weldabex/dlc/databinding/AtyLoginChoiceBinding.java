/*
 * Binds the aty_login_choice layout by mapping its root and five id-tagged views into typed public
 * fields. The layout declares no variables, so the binding pass has nothing to evaluate and only
 * clears the dirty flags. The static inflate overloads either inflate through DataBindingUtil or
 * inflate detached and hand the view to bind. bind rejects any view whose tag is not this layout's
 * generated tag.
 */
package com.weldabex.dlc.databinding;

import androidx.databinding.ViewDataBinding;

public class AtyLoginChoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root
     * RelativeLayout, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.loginChoice_close, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_logon, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.loginChoice_r, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.loginChoice_l, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.loginChoice_f, 5);
    }
    // views
    public final android.widget.ImageView imgLogon;
    public final android.widget.ImageView loginChoiceClose;
    public final android.widget.Button loginChoiceF;
    public final android.widget.Button loginChoiceL;
    public final android.widget.Button loginChoiceR;
    public final android.widget.RelativeLayout rootView;

    public AtyLoginChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots cover the root plus the five id-tagged views, and the casts below follow the
        // slot numbers put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgLogon = (android.widget.ImageView) bindings[2];
        this.loginChoiceClose = (android.widget.ImageView) bindings[1];
        this.loginChoiceF = (android.widget.Button) bindings[5];
        this.loginChoiceL = (android.widget.Button) bindings[4];
        this.loginChoiceR = (android.widget.Button) bindings[3];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag string on the root, then setRootTag records this binding on the
        // view so it can be looked up from it later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has reset mDirtyFlags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no declared variables, every id is rejected by returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to do.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, but no expression depends on them, so
        // dirtyFlags goes unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static AtyLoginChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing root with attachToRoot false still lets the parent's layout params apply without
     * adding the view to it.
     */
    public static AtyLoginChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<AtyLoginChoiceBinding>inflate(inflater, com.weldabex.dlc.R.layout.aty_login_choice, root, attachToRoot, bindingComponent);
    }
    public static AtyLoginChoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is detached and goes straight to bind.
     */
    public static AtyLoginChoiceBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.weldabex.dlc.R.layout.aty_login_choice, null, false), bindingComponent);
    }
    public static AtyLoginChoiceBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AtyLoginChoiceBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The check guards against a view from another layout: a view lacking the tag
        // "layout/aty_login_choice_0" throws RuntimeException instead of being cast into the wrong
        // fields.
        if (!"layout/aty_login_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtyLoginChoiceBinding(bindingComponent, view);
    }
}
