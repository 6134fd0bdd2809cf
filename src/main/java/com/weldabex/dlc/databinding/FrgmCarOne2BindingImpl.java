/*
 * Concrete binding for frgm_car_one2 that resolves each identified view once and hands it to the
 * superclass, with no variables or expressions to evaluate. Construction runs mapBindings over the
 * root, using sViewsWithIds to place each view that has an id at a fixed slot of a 58-entry array
 * whose slot 0 is the root ScrollView. It then casts every slot to the type the superclass
 * parameter expects. After that the only moving part is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the object's lock, while
 * requestRebind asks the library to schedule the pass.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgmCarOne2BindingImpl extends FrgmCarOne2Binding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indices read in the private constructor: rl_bg is put at 1, and bindings[1] is cast to
        // RelativeLayout and passed as rlBg. Slot 0 is not listed because it holds the root, read
        // below as rootScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_bg, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.dragFL, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.newpanelView, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.panelView, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_show_camera, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.speedTV, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_unit, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_maxSpeed, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_lock, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_horn, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_lock, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_slow_down, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_break_down, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mainTitleView, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.clOneFrgm, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imageView, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.nameTV2, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.unicycle_img2, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.unicycle_img, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneMenu1, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgCarOneLight2, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgCarOneBasket, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgCarOneLock, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgCarOneSuona, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgCarOneLight, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgCarOneSwitch, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.clCarOneMenu2, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.view5, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sbCarOneRemainingPower, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvCarOneRemainingPower, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView4, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.viewM8, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.viewM1, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sbCarOneRemainingPower1, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.viewM2, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sbCarOneRemainingPower2, 36);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvCarOneRemainingPower2, 37);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.view4, 38);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sbCarOneRemainKon, 39);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView5, 40);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvCarOneRemainKon, 41);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_home, 42);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.home_data_gv, 43);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvcCarOnePower, 44);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvcCarOneVoltage, 45);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvcCarOneCurrent, 46);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvcCarOneMbTemp, 47);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.unicyclePb, 48);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvUnicyclePb, 49);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.unicycle_unit, 50);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneRealTimeData, 51);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneLightSet, 52);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneHorizontalAlignment, 53);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOnePswSet, 54);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneDsSet, 55);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneCreateTrajectoryRecoding, 56);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.llCarOneMoreFeatures, 57);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array; only its tag is touched here.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * 58 is the array size, one more than the highest slot in sViewsWithIds (57), so every mapped
     * index from 0 to 57 fits.
     */
    public FrgmCarOne2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes 0 as the local field count because nothing observable
     * is tracked. Each cast must agree with the view type actually found at that slot; otherwise
     * construction fails with a ClassCastException.
     */
    private FrgmCarOne2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.weldabex.dlc.fragment.carmanager.MFrameLayout) bindings[2]
            , (com.weldabex.dlc.views.NoScrollGridView2) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weldabex.dlc.views.MainTitleView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.weldabex.dlc.views.NewPanelView) bindings[3]
            , (com.weldabex.dlc.views.PanelView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[36]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.weldabex.dlc.views.CircleProgress2) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[32]
            );
        // Clearing the root's tag drops the layout marker it carried during mapping, now that the
        // root has been located.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // The field starts with all bits set, and this narrows it to 0x1 and schedules the first
        // pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods happens under the same lock, so
        // this update cannot interleave with executeBindings clearing the flags.
        synchronized(this) {
                // Flag 0 is the only flag, so a plain assignment rather than OR-ing is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the pass collapse into one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, so both arguments are ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and no change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass only resets the flags to 0, which makes hasPendingBindings false
     * until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
