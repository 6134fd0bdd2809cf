/*
 * Fills in the recommended-problem detail binding. Static tables describe a 28-slot layout, with
 * the included common title at slot 1 and 26 id-tagged views at slots 2 through 27. The private
 * constructor casts each slot and hands it to the superclass. Unlike the screens that keep a
 * private root field, this one passes the root LinearLayout at slot 0 up as contentLayout. The
 * class sets no view values, and its dirty-flag methods only keep the included title binding, here
 * called titleBar, in step with its own two bits.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActRecommendProblemDetailBindingImpl extends ActRecommendProblemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the highest slot, 27, plus one, and it must equal the count given to mapBindings
        // in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include hangs off the root at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Each put maps a view id to its slot. For example, iv_back maps to 11, and the
        // constructor then casts bindings[11] to ImageView and passes it as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll1, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvTitleN, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvTitleV, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll2, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvContent1, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvContent2, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvContent3, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvContent4, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvContent5, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_back, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.search_iv, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_head, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_user_name, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_time, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_problem_type, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_car_type, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_problem_content, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_problem_content_two, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sgv_photo, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_best_answer, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_reply, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_reply, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_reply, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_report, 26);
        // lv_reply fills the last slot, 27, and is passed as a plain View rather than a View
        // subclass.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_reply, 27);
    }

    public ActRecommendProblemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills all 28 slots, and the private constructor
        // below then consumes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActRecommendProblemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 0 comes ninth
        // as contentLayout, slot 1 comes seventh as the title binding, and slot 21 is cast to
        // NoScrollGridView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Registers titleBar as local field 0, so that its field-0 changes reach onChangeTitleBar
        // through onFieldChange.
        setContainedBinding(this.titleBar);
        // The superclass holds the root as contentLayout, so its tag is cleared through that field
        // before setRootTag stores this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set and marks titleBar dirty too, so the first executeBindings pass also
        // runs the titleBar bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock. titleBar is then asked separately, so pending
            // work in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from titleBar sets bit 0x1 and triggers a rebind. Other ids return false and
     * change nothing.
     */
    private boolean onChangeTitleBar(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears both bits, then runs any pending titleBar bindings. No view in this layout
        // receives a bound value directly.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
