/*
 * Builds the concrete binding for the post answer layout, which holds an included title layout
 * nested inside an inner linear layout. The static tables place the include's binding in slot 2,
 * inside the view in slot 1, and map eight view ids to slots 3 to 10. The constructor passes those
 * slots to the parent, clears binding tags and registers the title as a contained binding. Bit 0x1
 * records a change reported by the title and bit 0x2 a full refresh. Rebind, pending-check and
 * lifecycle calls are also forwarded to the title binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyPostAnswerBindingImpl extends AtyPostAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the root, 1 is the linear layout holding the include, 2 is the
        // title binding, and 3 to 10 are the views with ids. The first argument 1 places the
        // include inside slot 1 rather than inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {AppResources.Layout. view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.question_type_layout, 3);
        sViewsWithIds.put(AppResources.Id.iv_answer, 4);
        sViewsWithIds.put(AppResources.Id.tv_problem_content, 5);
        sViewsWithIds.put(AppResources.Id.ll_content_bg, 6);
        sViewsWithIds.put(AppResources.Id.et_content, 7);
        sViewsWithIds.put(AppResources.Id.v1, 8);
        sViewsWithIds.put(AppResources.Id.photo_sgv, 9);
        sViewsWithIds.put(AppResources.Id.tv_submit, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AtyPostAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyPostAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the title binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root and is kept here rather than passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its binding tag.
        // Clearing the tag frees it for app code.
        this.linearLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit; 0x1 is kept for title changes.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with unflushed work makes this binding pending too.
        if (titleBinding.hasPendingBindings()) {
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
        // The include follows the same lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ViewCommonTitleBinding Title, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs so that a pending 0x2 survives, giving 0x3 when both bits are set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before forwarding, so a change raised while the title rebinds is
            // kept.
            mDirtyFlags = 0;
        }
        // Flushes the title's pending work in the same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
