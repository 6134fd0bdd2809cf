/*
 * Concrete binding for the drive management layout. It maps twenty views plus the root into fields
 * and has no variables or expressions to evaluate. The layout holds five rows, each a
 * RelativeLayout with a name TextView and an icon image view. A dirty flag cycle drives rebinding:
 * invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActivityDriveManagementBindingImpl extends ActivityDriveManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot index for each view id; slot 0 is left for the root, which the constructor reads
     * separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.root_view, 1);
        sViewsWithIds.put(AppResources.Id.title, 2);
        sViewsWithIds.put(AppResources.Id.backFL, 3);
        sViewsWithIds.put(AppResources.Id.img_back, 4);
        sViewsWithIds.put(AppResources.Id.titleTV, 5);
        sViewsWithIds.put(AppResources.Id.gamerModeRL, 6);
        sViewsWithIds.put(AppResources.Id.nameTV1, 7);
        sViewsWithIds.put(AppResources.Id.iconSDV1, 8);
        sViewsWithIds.put(AppResources.Id.rideModeRL, 9);
        sViewsWithIds.put(AppResources.Id.nameTV2, 10);
        sViewsWithIds.put(AppResources.Id.iconSDV2, 11);
        sViewsWithIds.put(AppResources.Id.learningModeRL, 12);
        sViewsWithIds.put(AppResources.Id.nameTV3, 13);
        sViewsWithIds.put(AppResources.Id.iconSDV3, 14);
        sViewsWithIds.put(AppResources.Id.automaticModeRL, 15);
        sViewsWithIds.put(AppResources.Id.nameTV4, 16);
        sViewsWithIds.put(AppResources.Id.iconSDV4, 17);
        sViewsWithIds.put(AppResources.Id.diyModeRL, 18);
        sViewsWithIds.put(AppResources.Id.nameTV5, 19);
        sViewsWithIds.put(AppResources.Id.iconSDV5, 20);
    }
    /**
     * The top RelativeLayout from slot 0, held here because the superclass constructor receives
     * only slots 1 to 20.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDriveManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: index 0 for the root and 1 to 20 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDriveManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the superclass constructor, not by slot. For example,
        // automaticModeRL maps to slot 15, which is passed first, while slot 1, root_view, is
        // passed third from last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Throws ClassCastException if the layout's top view is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer, so a new binding has exactly one
                // pending bit until its first pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there are no observed changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind and only clears the flags, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
