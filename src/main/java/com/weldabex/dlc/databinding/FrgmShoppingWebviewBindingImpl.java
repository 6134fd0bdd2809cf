/*
 * Concrete binding for frgm_shopping_webview that has no variables or expressions. It resolves 13
 * view slots through a static id table and mapBindings, passes 12 of them to the parent
 * constructor and keeps slot 0 as its own rootLayout. After that only mDirtyFlags changes:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, all under the instance lock.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class FrgmShoppingWebviewBindingImpl extends FrgmShoppingWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12. Example: wv_shopping is put at 2, so bindings[2] becomes shoppingWebView,
        // and progress at 1 becomes progressBar.
        sViewsWithIds.put(AppResources.Id.progress, 1);
        sViewsWithIds.put(AppResources.Id.wv_shopping, 2);
        sViewsWithIds.put(AppResources.Id.iv_shopping_recommend_one, 3);
        sViewsWithIds.put(AppResources.Id.rv_car_model, 4);
        sViewsWithIds.put(AppResources.Id.iv_gold_coin, 5);
        sViewsWithIds.put(AppResources.Id.tv_gold_coin, 6);
        sViewsWithIds.put(AppResources.Id.line, 7);
        sViewsWithIds.put(AppResources.Id.rl_accessories, 8);
        sViewsWithIds.put(AppResources.Id.iv_accessories, 9);
        sViewsWithIds.put(AppResources.Id.tv_accessories, 10);
        sViewsWithIds.put(AppResources.Id.iv_shopping_recommend_two, 11);
        sViewsWithIds.put(AppResources.Id.rv_shopping, 12);
    }
    /**
     * Kept here because the parent type declares no root field; it is filled from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrgmShoppingWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot number (12) in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FrgmShoppingWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        // Can only be assigned after super returns, so the parent constructor never sees it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 view; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The -1 initializer on mDirtyFlags is written at the end of the class but runs after
        // super returns and before this body, so this call overwrites it with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, since there are no variables to track separately.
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
        // Reports any variable id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero means a rebind is pending; -1 before the constructor body runs.
     */
    private  long mDirtyFlags = -1L;
}
