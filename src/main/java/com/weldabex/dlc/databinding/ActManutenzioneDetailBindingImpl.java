/*
 * Concrete binding for the maintenance detail layout: it wires the solved and unsolved rows to
 * click handlers on the view model and keeps the included title bar binding in step with itself.
 * setViewModel raises bit 0x2 and requests a rebind. executeBindings then snapshots and clears the
 * bits, rebuilds both handlers when bit 0x2 or the full-refresh bit 0x4 is set, and runs the title
 * bar's pending bindings on every pass. The title bar is observed as local field 0, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

import unnamed.ManutenzioneDetailViewModel;

public class ActManutenzioneDetailBindingImpl extends ActManutenzioneDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The included view_common_title occupies slot 3 inside the root at slot 0,
        // so mapBindings places a child binding there rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {3},
            new int[] {AppResources.Layout.view_common_title});
        // Slots 4 to 15 are found by view id; slots 1 and 2 are the tagged rows llSolved and
        // llUnsolved.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.tv_man_title, 4);
        sViewsWithIds.put(AppResources.Id.tv_man_content, 5);
        sViewsWithIds.put(AppResources.Id.sgv_photo, 6);
        sViewsWithIds.put(AppResources.Id.tv_man_car_type, 7);
        sViewsWithIds.put(AppResources.Id.tv_service_type, 8);
        sViewsWithIds.put(AppResources.Id.tv_best_answer, 9);
        sViewsWithIds.put(AppResources.Id.tv_solution_content, 10);
        sViewsWithIds.put(AppResources.Id.sgv_man_photo, 11);
        sViewsWithIds.put(AppResources.Id.iv_solved, 12);
        sViewsWithIds.put(AppResources.Id.tv_solved, 13);
        sViewsWithIds.put(AppResources.Id.iv_unsolved, 14);
        sViewsWithIds.put(AppResources.Id.tv_unsolved, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActManutenzioneDetailBindingImpl.SolvedClickListener mViewModelSolvedAndroidViewViewOnClickListener;
    /**
     * Each handler object is created once and reused across passes; only the model it calls is
     * swapped in.
     */
    private ActManutenzioneDetailBindingImpl.UnsolvedClickListener mViewModelUnsolvedAndroidViewViewOnClickListener;

    public ActManutenzioneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActManutenzioneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[11]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.llSolved.setTag(null);
        // Registers the included binding as a child so its pending work runs together with this
        // binding's.
        setContainedBinding(this.titleBar);
        this.llUnsolved.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass attaches the handlers and runs the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, otherwise its views would not be rewritten on a full refresh.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id the setter passes to notifyPropertyChanged. Other ids return false, and
        // a value of another type makes the cast throw.
        if (4 == variableId) {
            setViewModel((ManutenzioneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManutenzioneDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleBar, the single observed field declared by the count
                // passed to the base constructor.
                return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 is handled, and it sets bit 0x1. executeBindings never tests that bit,
        // because executeBindingsOn(titleBar) runs on every pass regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observed data in the title bar follows the same lifecycle owner as this
        // binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step so a bit raised by a concurrent setter is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManutenzioneDetailViewModel viewModel = this.viewModel;
        ActManutenzioneDetailBindingImpl.SolvedClickListener viewModelSolvedAndroidViewViewOnClickListener = null;
        ActManutenzioneDetailBindingImpl.UnsolvedClickListener viewModelUnsolvedAndroidViewViewOnClickListener = null;

        // Example: setViewModel(m) leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero and m is
        // non-null, both cached handlers are pointed at m. With a null model, both handlers stay
        // null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onSolvedClick
                viewModelSolvedAndroidViewViewOnClickListener = ((mViewModelSolvedAndroidViewViewOnClickListener == null) ? (mViewModelSolvedAndroidViewViewOnClickListener = new ActManutenzioneDetailBindingImpl.SolvedClickListener()) : mViewModelSolvedAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel::onUnsolvedClick
                viewModelUnsolvedAndroidViewViewOnClickListener = ((mViewModelUnsolvedAndroidViewViewOnClickListener == null) ? (mViewModelUnsolvedAndroidViewViewOnClickListener = new ActManutenzioneDetailBindingImpl.UnsolvedClickListener()) : mViewModelUnsolvedAndroidViewViewOnClickListener).setValue(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Assigning null removes any earlier handler, so after setViewModel(null) the rows no
            // longer react to taps.
            this.llSolved.setOnClickListener(viewModelSolvedAndroidViewViewOnClickListener);
            this.llUnsolved.setOnClickListener(viewModelUnsolvedAndroidViewViewOnClickListener);
        }
        // Runs unconditionally, so the title bar rebinds whenever this binding does.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class SolvedClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each pass that rebinds
         * the model.
         */
        private ManutenzioneDetailViewModel value;
        public ActManutenzioneDetailBindingImpl.SolvedClickListener setValue(ManutenzioneDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null; executeBindings only attaches this handler after
            // setValue has returned it for a non-null model.
            this.value.onSolvedClick(arg0); 
        }
    }
    /**
     * Same pattern as SolvedClickListener, but forwards taps on the unsolved row to
     * onUnsolvedClick.
     */
    public static class UnsolvedClickListener implements android.view.View.OnClickListener{
        private ManutenzioneDetailViewModel value;
        public ActManutenzioneDetailBindingImpl.UnsolvedClickListener setValue(ManutenzioneDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnsolvedClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
