/*
 * Builds the feedback binding from a view tree: mapBindings fills a 13-slot array, the private
 * constructor casts each slot into its field, and the included title layout becomes a child
 * binding. pendingFlags is a dirty mask guarded by synchronized(this): the 1 bit marks a change
 * that the title binding reports through onFieldChange, and invalidateAll sets the value 2.
 * executeBindings clears the mask and flushes the title binding, since nothing is bound on this
 * layout itself.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

public class ActFeedbackLayoutBindingImpl extends ActFeedbackLayoutBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long pendingFlags;

    static {
        // Slot 0, the root, includes view_common_title, and its binding is stored in slot 1; 13
        // matches the array size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts
                .setIncludes(0, new String[] { "view_common_title" }, new int[] { 1 },
                        new int[] { AppResources.Layout.view_common_title });
        // Maps view ids to array slots 2 to 12; slots 0 and 1 are filled from the root and the
        // include, not by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.Id.tv1, 2);
        viewIdMap.put(AppResources.Id.ll_input, 3);
        viewIdMap.put(AppResources.Id.moving_content_et, 4);
        viewIdMap.put(AppResources.Id.tv3, 5);
        viewIdMap.put(AppResources.Id.tvMotherboard, 6);
        viewIdMap.put(AppResources.Id.tvBms, 7);
        viewIdMap.put(AppResources.Id.tvMeter, 8);
        viewIdMap.put(AppResources.Id.tv2, 9);
        viewIdMap.put(AppResources.Id.ll_input2, 10);
        viewIdMap.put(AppResources.Id.moving_content_et2, 11);
        viewIdMap.put(AppResources.Id.moving_manager_confirm, 12);
    }

    public ActFeedbackLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, viewIdMap));
    }

    private ActFeedbackLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 1 reserves local field 0 for commonTitle, which is the only id
        // onFieldChange accepts.
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[3], (LinearLayout) objArr[10],
                (EditText) objArr[4], (EditText) objArr[11], (TextView) objArr[12], (LinearLayout) objArr[0],
                (ViewCommonTitleBinding) objArr[1], (TextView) objArr[2], (TextView) objArr[9], (TextView) objArr[5],
                (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[6]);
        this.pendingFlags = -1;
        this.llRoot.setTag(null);
        // Makes this binding the container of the title binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.commonTitle);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onCommonTitleChanged(ViewCommonTitleBinding viewCommonTitleBinding, int i) {
        // Only a change with field id 0 marks the title dirty; any other id returns false and sets
        // no flag.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Flushes the included title binding in the same pass, as this layout has no expressions
        // of its own.
        ViewDataBinding.executeBindingsOn(this.commonTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Also reports work pending only in the title binding, so changes made through the include
        // count as pending here.
        if (this.commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onCommonTitleChanged((ViewCommonTitleBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
