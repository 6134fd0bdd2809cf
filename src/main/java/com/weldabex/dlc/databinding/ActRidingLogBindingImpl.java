/*
 * Connects an 87-slot view tree to typed fields: a static table gives each view id a slot,
 * mapBindings fills an array of that size from the root view, and the private constructor casts
 * each slot into the superclass fields. The included view_common_title layout lives in slot 1 as
 * its own binding and is tied to this one, so invalidation, pending-binding checks, the lifecycle
 * owner and execution all reach it as well. Pending work is tracked in one long of dirty bits
 * guarded by synchronized(this). executeBindings clears them and runs the title binding, because
 * this layout binds no expressions of its own.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActRidingLogBindingImpl extends ActRidingLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 87 is the total slot count: slot 0 holds the top LinearLayout, slot 1 the included
        // title, and slots 2 to 86 the id-matched views below. It must agree with the 87 given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        // Says the view in slot 0 contains one include, view_common_title, whose binding object
        // rather than a plain View goes into slot 1; that is why the constructor casts bindings[1]
        // to ViewCommonTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Resource id to slot table for views that have an id but no binding tag. Each slot must
        // be unique and below 87, or one view would replace another or fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.scrollView, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.root, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tablayout, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_left, 5);
        // Example: tv_time gets slot 6 and the constructor passes bindings[6] as a TextView, so
        // moving this id to another slot means changing that cast as well.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_time, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_right, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll0, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_statistics_time, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_no_data, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_statistics, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_count, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_select_time, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll1, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_speed_title1, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_speed_title2, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value1, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value1, 22);
        // chart1 gets slot 23 and chart10 gets 86, yet the constructor passes bindings[86]
        // directly after bindings[23]: argument order follows the superclass parameters, not slot
        // order.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart1, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll2, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title2, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value2, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value2, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart2, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll3, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title3, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value3, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value3, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart3, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll4, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title4, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_wh_title4, 36);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value4, 37);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value4, 38);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_wh_title41, 39);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value41, 40);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value42, 41);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_wh_title42, 42);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value42, 43);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value41, 44);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart4, 45);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll5, 46);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title5, 47);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value5, 48);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value5, 49);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart5, 50);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll6, 51);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title6, 52);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value6, 53);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value6, 54);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart6, 55);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll7, 56);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title7, 57);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_voltage_title1, 58);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value7, 59);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value7, 60);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_voltage_title2, 61);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value71, 62);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value71, 63);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart7, 64);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll8, 65);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title8, 66);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value8, 67);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value8, 68);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart8, 69);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll9, 70);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title9, 71);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value9, 72);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value9, 73);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart9, 74);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll10, 75);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title10, 76);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_temp_title1, 77);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value10, 78);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value10, 79);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_temp_title2, 80);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value11, 81);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value11, 82);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_temp_title3, 83);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_y_value12, 84);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_x_value12, 85);
        // chart10 takes the last slot, 86, so adding a view means raising both 87s as well.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.chart10, 86);
    }

    /**
     * Public entry point: walks the tree under root once through mapBindings and hands the filled
     * array to the private constructor.
     */
    public ActRidingLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the class of the view mapBindings put in that slot, or construction
     * throws ClassCastException. The leading 1 is the number of local observable fields; the only
     * one is the title binding, handled as localFieldId 0 in onFieldChange.
     */
    private ActRidingLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[86]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (com.github.mikephil.charting.charts.LineChart) bindings[33]
            , (com.github.mikephil.charting.charts.LineChart) bindings[45]
            , (com.github.mikephil.charting.charts.LineChart) bindings[50]
            , (com.github.mikephil.charting.charts.LineChart) bindings[55]
            , (com.github.mikephil.charting.charts.LineChart) bindings[64]
            , (com.github.mikephil.charting.charts.LineChart) bindings[69]
            , (com.github.mikephil.charting.charts.LineChart) bindings[74]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[0]
            , (ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            );
        // Clears the binding tag on this view once mapping is done, so the tag no longer marks it.
        this.footerLayout.setTag(null);
        // Links titleBar to this binding so rebind requests raised inside the title are routed
        // through this one.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java executes once the super constructor
        // returns, so the all-ones start value becomes 0x2 and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeTitle sets from a change callback and
        // executeBindings clears.
        synchronized(this) {
                // Plain assignment, not OR, so a pending title bit 0x1 is dropped. The title is
                // still covered because it is invalidated directly just below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings for later instead of running it now, so several invalidations
        // before then lead to one pass.
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the title binding has pending work;
     * false needs both to be clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked after the lock is released, so this object's monitor is not held while the child
        // checks its own state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, as this class holds no variables and
     * executeBindings reads none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so LiveData observed in the title layout follows the same
        // lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The library calls this when a registered observable changes and requests a rebind when it
     * returns true. localFieldId 0 is the title binding; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false, so the library requests no rebind of this layout for
     * it.
     */
    private boolean onChangeTitle(ViewCommonTitleBinding TitleBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set: with a full invalidate pending, 0x2 | 0x1 gives
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before any work. A change flagged while the title rebinds
            // then sets a fresh bit and is kept for the next pass rather than wiped.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings inside this pass instead of waiting for its
        // own scheduled one.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
