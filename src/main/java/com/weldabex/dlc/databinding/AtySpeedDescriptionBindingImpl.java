/*
 * Concrete binding for the speed description layout. It walks the view tree once into a five-slot
 * array, passes four of the views to the parent's fields, and keeps the root in a private field. A
 * dirty flag, guarded by the instance lock, tells the library's rebind cycle whether work is
 * pending. The layout has no variables or observed fields, so a binding pass only clears that
 * flag.
 */
package com.weldabex.dlc.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtySpeedDescriptionBindingImpl extends AtySpeedDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 4.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(AppResources.Id.title, 1);
        viewIndexMap.put(AppResources.Id.backFL, 2);
        viewIndexMap.put(AppResources.Id.img_back, 3);
        viewIndexMap.put(AppResources.Id.terms_wv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AtySpeedDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids, filled in a single walk of the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private AtySpeedDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: backFrame takes slot 2,
        // while titleLayout, last here, takes slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (WebView) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for layout lookup; setRootTag then attaches this binding
        // to the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; the lock pairs this write with the read in
            // hasPendingBindings and the reset in executeBindings.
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
