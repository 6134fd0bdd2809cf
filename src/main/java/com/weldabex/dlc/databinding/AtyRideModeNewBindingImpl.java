/*
 * Fills the abstract binding's view fields from one scan of the root view tree. After that it has
 * nothing to bind, since executeBindings only clears the pending flag. ViewDataBinding.mapBindings
 * returns an array indexed by the slot numbers in sViewsWithIds, and the private constructor casts
 * each slot to its field's type. Slot 0, which no id claims, becomes rootLayout. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyRideModeNewBindingImpl extends AtyRideModeNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must match the indexes the constructor casts. Renumbering one side alone
        // puts a view into a field of the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.title, 1);
        sViewsWithIds.put(AppResources.Id.backFL, 2);
        sViewsWithIds.put(AppResources.Id.img_back, 3);
        sViewsWithIds.put(AppResources.Id.titleTV, 4);
        sViewsWithIds.put(AppResources.Id.rv, 5);
        sViewsWithIds.put(AppResources.Id.seekbarv1, 6);
        sViewsWithIds.put(AppResources.Id.seekbarv2, 7);
        sViewsWithIds.put(AppResources.Id.seekbarv3, 8);
    }
    private long mDirtyFlags = -1L;

    public AtyRideModeNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 slots are slot 0 plus the eight ids above, so this count has to grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyRideModeNewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.weldabex.dlc.views.SeekbarView) bindings[6]
            , (com.weldabex.dlc.views.SeekbarView) bindings[7]
            , (com.weldabex.dlc.views.SeekbarView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Runs after super has assigned rootLayout, and clears its tag before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only once the fields and tags are in place.
        invalidateAll();
    }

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
        // Accepts any variable id and stores nothing.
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
            // Clearing the flags is the whole rebind. hasPendingBindings then reports false until
            // invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
}
