/*
 * Fills AtyOfflineActivitiesBinding's sixteen view fields from the inflated aty_offline_activities
 * view tree. The static id table gives each view with an id a slot from 1 to 15, and mapBindings
 * finds those views under the root. The constructor passes the slots to the base class in its
 * parameter order, with slot 0 being the root. The layout has no variables and no observed fields,
 * so the dirty flag only records that an initial bind is pending, and executeBindings has nothing
 * to do beyond clearing it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyOfflineActivitiesBindingImpl extends AtyOfflineActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no child bindings are created.
        sIncludes = null;
        // Keys are view ids and values are slot indices, out of 16 slots in total to match the
        // count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.iv_strategy, 4);
        sViewsWithIds.put(AppResources.Id.iv_pu_add, 5);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 6);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 7);
        sViewsWithIds.put(AppResources.Id.btn_publish_act, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.swipe_refresh, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.recycler_view, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.text_view, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.publish_icon, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.strategy_icon, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.add_button, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.publish_button, 15);
    }

    private long mDirtyFlags = -1L;


    public AtyOfflineActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 covers slots 0 through 15, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AtyOfflineActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag the library used to find the root in slot 0. setRootTag then records this
        // binding on the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks one bind as pending, and requestRebind schedules
                // executeBindings instead of running it immediately.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind here; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
