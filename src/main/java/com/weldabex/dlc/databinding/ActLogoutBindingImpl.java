/*
 * Builds the logout binding from a 14-slot array filled by mapBindings and keeps displayText in
 * step with the email TextView. setDisplayText, or setVariable with id 6, sets the 1 bit of
 * pendingFlags and requests a rebind, and invalidateAll sets the value 2. executeBindings takes
 * and clears the mask under the lock, then copies displayText into tvEmail when either bit is set.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldabex.dlc.AppResources;

public class ActLogoutBindingImpl extends ActLogoutBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long pendingFlags = -1;

    static {
        viewIdMap.put(AppResources.Id.title, 2);
        viewIdMap.put(AppResources.Id.img_back, 3);
        viewIdMap.put(AppResources.Id.titleTV, 4);
        viewIdMap.put(AppResources.Id.tips_iv, 5);
        viewIdMap.put(AppResources.Id.tips1, 6);
        viewIdMap.put(AppResources.Id.tips2, 7);
        viewIdMap.put(AppResources.Id.tips3, 8);
        viewIdMap.put(AppResources.Id.tips4, 9);
        viewIdMap.put(AppResources.Id.tips5, 10);
        viewIdMap.put(AppResources.Id.cbBindEmail, 11);
        viewIdMap.put(AppResources.Id.tv11, 12);
        viewIdMap.put(AppResources.Id.next_step, 13);
    }

    public ActLogoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 1, the email TextView, is absent from viewIdMap, so it is filled from its binding
        // tag rather than by id; slot 0 is the root.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewIdMap));
    }

    private ActLogoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CheckBox) objArr[11], (ImageView) objArr[3], (Button) objArr[13],
                (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[6], (TextView) objArr[7],
                (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (ImageView) objArr[5],
                (RelativeLayout) objArr[2], (TextView) objArr[4], (TextView) objArr[12]);
        this.root.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Reading and clearing the mask in one synchronized block means a setDisplayText that
        // arrives during the pass sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String str = this.displayText;
        // The mask 3 covers both bits: after setDisplayText the mask is 1, after invalidateAll it
        // is 2, and the initial -1 gives 3, so each case writes the text; a null displayText is
        // passed on as it is.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvEmail, str);
        }
    }

    @Override
    public void setDisplayText(@Nullable String str) {
        this.displayText = str;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Notifies observers of this binding that property 6 changed, the same id that setVariable
        // routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 6 is handled; any other id returns false and leaves displayText
        // unchanged.
        if (6 != i) {
            return false;
        }
        setDisplayText((String) obj);
        return true;
    }
}
