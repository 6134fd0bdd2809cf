/*
 * Builds the concrete binding for aty_publish_moving: a static table pairs view ids with slots 4
 * to 21 and records that slot 0 includes view_common_title in slot 3, mapBindings fills a 22-slot
 * array from the root, and the private constructor hands the slots positionally to the superclass,
 * reusing several of them for the second group of fields. The view in slot 2 is wrapped as an
 * ItemSettingsImgBinding when present. invalidateAll and title changes set dirty bits, and
 * executeBindings clears them and runs the title binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyPublishMovingBindingImpl extends AtyPublishMovingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 0 gets an include: view_common_title goes to slot 3, later cast to
        // ViewCommonTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {3},
            new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 21 come from AppResources.Id values; slots 0 to 3 are not listed: 0 is the
        // root, 1 becomes rlNav, 2 feeds settingsImgBinding and 3 is the include.
        sViewsWithIds.put(AppResources.Id.ll_input, 4);
        sViewsWithIds.put(AppResources.Id.moving_content_et, 5);
        sViewsWithIds.put(AppResources.Id.country_out_cb, 6);
        sViewsWithIds.put(AppResources.Id.v1, 7);
        sViewsWithIds.put(AppResources.Id.photo_sgv, 8);
        sViewsWithIds.put(AppResources.Id.sdv_location, 9);
        sViewsWithIds.put(AppResources.Id.tv_location, 10);
        sViewsWithIds.put(AppResources.Id.rl_select_tag, 11);
        sViewsWithIds.put(AppResources.Id.tv_select_tag, 12);
        sViewsWithIds.put(AppResources.Id.tv_select_tag2, 13);
        sViewsWithIds.put(AppResources.Id.imageView3, 14);
        sViewsWithIds.put(AppResources.Id.rl_model_tag, 15);
        sViewsWithIds.put(AppResources.Id.tv_Model_tag, 16);
        sViewsWithIds.put(AppResources.Id.tv_Model_tag3, 17);
        sViewsWithIds.put(AppResources.Id.imageView4, 18);
        sViewsWithIds.put(AppResources.Id.Rv_Selected_Label, 19);
        sViewsWithIds.put(AppResources.Id.moving_manager_tv, 20);
        sViewsWithIds.put(AppResources.Id.moving_manager_confirm, 21);
    }
    /**
     * Binding for the view in slot 2, or null when mapping left that slot empty.
     */
    @Nullable
    private final ItemSettingsImgBinding settingsImgBinding;

    /**
     * mapBindings walks root once into a 22-element array, each table id placing its view in the
     * matching slot; slots with no match stay null.
     */
    public AtyPublishMovingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AtyPublishMovingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional against the superclass constructor. The last 14 reuse slots already
        // passed (21, 5, 7, 1, 4, 20, 15, 16, 17, 8, 11, 12, 13 and 19), so confirmText and
        // movingManagerConfirm, for example, are one TextView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        Object settingsImgView = bindings[2];
        // The null check lets construction go on when slot 2 is empty; the field is then null, as
        // its @Nullable marks.
        this.settingsImgBinding = settingsImgView != null ? ItemSettingsImgBinding.bind((View) settingsImgView) : null;
        // Slot 1 is absent from the id table, so mapping found this view through its tag; the tag
        // is cleared once the view is placed, as the root's is on the next line.
        this.rlNav.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // pass up here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because hasPendingBindings treats any nonzero word as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags and must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a dirty bit is set here or the title binding reports pending work.
        synchronized(this) {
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
        // No variable fields exist here, so every id is dropped yet reported as set.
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
        // Slot 0 is the single observable slot from the constructor's count of 1; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows.
            case 0 :
                {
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
            // Cleared before the title binding runs, so a change during the pass leaves a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
