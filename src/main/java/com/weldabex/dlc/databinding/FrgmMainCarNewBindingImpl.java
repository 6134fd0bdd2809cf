/*
 * Concrete binding for frgm_main_car_new: mapBindings walks the inflated tree into a 20-slot
 * array, and the private constructor hands those slots to the base constructor in field order.
 * Slot 0 is the root LinearLayout, slot 1 holds the included title binding, and slots 2 to 19 are
 * views looked up by id. Invalidation, pending checks, lifecycle and execution are all forwarded
 * to the title binding, so it rebinds together with this one. The layout has no variables or
 * expressions, so executeBindings only clears the flags and runs the child.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class FrgmMainCarNewBindingImpl extends FrgmMainCarNewBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 20 matches the array size given to mapBindings. setIncludes declares that the view
        // in slot 0 contains view_common_title, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                0, new String[]{"view_common_title"}, new int[]{1}, new int[]{AppResources.Layout.view_common_title});
        // Each entry maps a view id to its array slot. For example, deviceSearchRL goes to slot 3,
        // which the private constructor passes first, so it becomes deviceSearchLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.vp_carmanager, 2);
        sViewsWithIds.put(AppResources.Id.deviceSearchRL, 3);
        sViewsWithIds.put(AppResources.Id.ll_search_tips, 4);
        sViewsWithIds.put(AppResources.Id.pb_search, 5);
        sViewsWithIds.put(AppResources.Id.tv_search_tips, 6);
        sViewsWithIds.put(AppResources.Id.tv_search_help, 7);
        sViewsWithIds.put(AppResources.Id.tv_search_tips2, 8);
        sViewsWithIds.put(AppResources.Id.searchFL, 9);
        sViewsWithIds.put(AppResources.Id.sdv_bluetooth_close, 10);
        sViewsWithIds.put(AppResources.Id.tv_ble_status, 11);
        sViewsWithIds.put(AppResources.Id.imgMainCarFrgmSearchBw, 12);
        sViewsWithIds.put(AppResources.Id.imgMainCarFrgmSearchBw2, 13);
        sViewsWithIds.put(AppResources.Id.imgMainCarFrgmSearchBw3, 14);
        sViewsWithIds.put(AppResources.Id.statusTV, 15);
        sViewsWithIds.put(AppResources.Id.tv_search_help1, 16);
        sViewsWithIds.put(AppResources.Id.tv_search_help2, 17);
        sViewsWithIds.put(AppResources.Id.lv_bluetooth, 18);
        sViewsWithIds.put(AppResources.Id.lv_bluetooth2, 19);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrgmMainCarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 20 slots in one pass over root, before the private constructor
        // reads any of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FrgmMainCarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
                , (android.widget.ListView) bindings[18]
                , (android.widget.ListView) bindings[19]
                , (android.widget.ProgressBar) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        // Marks this binding as the container of the included title binding, so the two are tied
        // together rather than rebinding separately.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on root, so looking
        // the same view up again returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with a single full-rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set before requestRebind, so hasPendingBindings reports true from this
            // point until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // rebind of this layout.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work counts as pending: with this binding's flags at 0 but the title still dirty,
        // the result is true.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // fragment's lifecycle as well.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinding(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 is set under the lock, and returning true tells the library a rebind is
                // needed. Any other fieldId returns false and leaves the flags alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so an invalidate that
            // arrives during the child's execution sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title binding's own pending bindings, and this is the only work done here.
        executeBindingsOn(titleBinding);
    }

    // bit 0: included title binding changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
