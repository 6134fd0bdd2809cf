/*
 * Data-binding implementation for a 51-slot layout: slots 0 to 32 are filled from view tags and
 * slots 33 to 50 by id through the static table. The constructor passes most of the views to the
 * superclass in the order its constructor expects. It keeps the content layout itself and wraps
 * the views in slots 17 to 32 in their own binding objects when they exist. There are no variables
 * or expressions, so the dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class FrgmMineBindingImpl extends FrgmMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-mapped slots start at 33, just above the highest tag-mapped slot 32; mapBindings
        // stores each view found with one of these ids at the listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.tvTitle, 33);
        sViewsWithIds.put(AppResources.Id.imgEdittext, 34);
        sViewsWithIds.put(AppResources.Id.ll, 35);
        sViewsWithIds.put(AppResources.Id.tv1, 36);
        sViewsWithIds.put(AppResources.Id.v1, 37);
        sViewsWithIds.put(AppResources.Id.tv2, 38);
        sViewsWithIds.put(AppResources.Id.v2, 39);
        sViewsWithIds.put(AppResources.Id.tv3, 40);
        sViewsWithIds.put(AppResources.Id.v3, 41);
        sViewsWithIds.put(AppResources.Id.tv4, 42);
        sViewsWithIds.put(AppResources.Id.v4, 43);
        sViewsWithIds.put(AppResources.Id.tv5, 44);
        sViewsWithIds.put(AppResources.Id.v5, 45);
        sViewsWithIds.put(AppResources.Id.tv6, 46);
        sViewsWithIds.put(AppResources.Id.v6, 47);
        sViewsWithIds.put(AppResources.Id.tv7, 48);
        sViewsWithIds.put(AppResources.Id.v7, 49);
        sViewsWithIds.put(AppResources.Id.tv8, 50);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem26;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem27;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem28;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem29;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem30;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem31;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem32;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem18;
    @Nullable
    private final com.weldabex.dlc.databinding.LayoutMineHeadBinding mineHead;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem19;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem20;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem21;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem22;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem23;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem24;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding settingsItem25;

    public FrgmMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the highest slot, 50, plus one; a smaller size would overflow the array when
        // mapBindings reaches the tv8 view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludedLayouts, sViewsWithIds));
    }
    private FrgmMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in the superclass constructor's parameter order, not in slot order.
        // For example, slot 7 is passed first and the root in slot 0 is the eighth view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the layout tags that mapBindings read from these item views, so the tags do not
        // stay on the views.
        this.itemEight.setTag(null);
        this.itemFive.setTag(null);
        this.itemFour.setTag(null);
        this.itemOne.setTag(null);
        this.itemSeven.setTag(null);
        this.itemSix.setTag(null);
        this.itemTwo.setTag(null);
        // The content layout in slot 1 is kept here rather than passed to the superclass, so it is
        // only reachable inside this class.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slots 17 to 32 can be null when the layout has no such view. A present view is wrapped
        // by its own binding's bind method and an absent one leaves the field null, which is why
        // these fields are @Nullable.
        this.settingsItem26 = bindings[26] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[26]) : null;
        this.settingsItem27 = bindings[27] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[27]) : null;
        this.settingsItem28 = bindings[28] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[28]) : null;
        this.settingsItem29 = bindings[29] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[29]) : null;
        this.settingsItem30 = bindings[30] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[30]) : null;
        this.settingsItem31 = bindings[31] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[31]) : null;
        this.settingsItem32 = bindings[32] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[32]) : null;
        this.settingsItem18 = bindings[18] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[18]) : null;
        // Slot 17 is the only one wrapped as a LayoutMineHeadBinding; every other slot from 18 to
        // 32 uses ItemSettingsImgBinding.
        this.mineHead = bindings[17] != null ? com.weldabex.dlc.databinding.LayoutMineHeadBinding.bind((android.view.View) bindings[17]) : null;
        this.settingsItem19 = bindings[19] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[19]) : null;
        this.settingsItem20 = bindings[20] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[20]) : null;
        this.settingsItem21 = bindings[21] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[21]) : null;
        this.settingsItem22 = bindings[22] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[22]) : null;
        this.settingsItem23 = bindings[23] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[23]) : null;
        this.settingsItem24 = bindings[24] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[24]) : null;
        this.settingsItem25 = bindings[25] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[25]) : null;
        this.itemNine.setTag(null);
        this.itemTen.setTag(null);
        this.itemEleven.setTag(null);
        this.itemTwelve.setTag(null);
        this.itemThirteen.setTag(null);
        this.itemFourteen.setTag(null);
        this.itemFifteen.setTag(null);
        this.itemSixteen.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this object.
        setRootTag(root);
        // Runs last so that every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use; with no variables there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has run, including the all-ones state present
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change can reach this method with work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the wrapped bindings for slots 17 to 32 are not touched
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
