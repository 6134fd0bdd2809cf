/*
 * Binds the product warranty screen. Three setters store a warranty bean, a product model string
 * and a serial number. Each marks its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and writes formatted text into four TextViews.
 * The included common title layout is a child binding, so invalidation, pending checks, lifecycle
 * owner and binding execution are all passed on to it. The flag word is read and written only
 * inside synchronized blocks.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

public class ActivityProductwarrantyBindingImpl extends ActivityProductwarrantyBinding  {

    /**
     * Describes the one included layout. Slot 0, the root LinearLayout, includes
     * view_common_title, and its binding lands in slot 5 of the nine-slot array built by
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids that have no binding expression the fixed slots 6 to 8 of the same array, so
     * the constructor can pick them out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {5},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.car_img, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_tips, 8);
    }

    /**
     * mapBindings walks the inflated tree and fills a nine-element array using the tags and
     * sViewsWithIds; the private constructor then reads it by fixed index.
     */
    public ActivityProductwarrantyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductwarrantyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included title, which is why
        // onFieldChange handles only id 0. These indices must stay in step with the static tables,
        // for example the title at 5 and car_img at 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The views that carry expressions had layout tags used only to find their slots; once the
        // slots are filled those tags are reset to null.
        this.layout.setTag(null);
        // Registers the title as a contained child so rebinding this binding also covers it.
        setContainedBinding(this.commonTitle);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Comes last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because every test in
                // executeBindings masks it in (0x12, 0x14, 0x18), so all three text groups
                // refresh.
                mDirtyFlags = 0x10L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included title still has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its generated id: 7 is the warranty bean, 1 the model and 5 the
        // serial number. Any other id returns false and changes nothing, and a value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setProductWarranty((com.weldabex.dlc.bean.ProductWarrantyBean) variable);
        }
        else if (1 == variableId) {
            setProductModel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setSerialNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductWarranty(@Nullable com.weldabex.dlc.bean.ProductWarrantyBean ProductWarranty) {
        // Stores the value, sets bit 0x2, notifies id 7 and requests a rebind. The value is only
        // read later in executeBindings, so two sets before a rebind leave just the last one.
        this.mProductWarranty = ProductWarranty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setProductModel(@Nullable java.lang.String ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSerialNumber(@Nullable java.lang.String SerialNumber) {
        this.mSerialNumber = SerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. A change with field id 0 marks bit 0x1 and
        // returns true; any other change returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding Title, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works on the copy, so a setter called
        // during binding marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldabex.dlc.bean.ProductWarrantyBean productWarranty = mProductWarranty;
        java.lang.String serialNumber = mSerialNumber;
        java.lang.String productModel = mProductModel;
        java.lang.String productWarrantyDataCreatetime = null;
        java.lang.String xxhtv2serialNumberTv5serialNumber = null;
        java.lang.String tv4javaLangStringActivation_time = null;
        java.lang.String productWarrantyDataMileage = null;
        com.weldabex.dlc.bean.ProductWarrantyBean.DataBean productWarrantyData = null;
        java.lang.String tv2javaLangStringTotalDist2productWarrantyDataMileage = null;

        // 0x12 means the bean changed or everything was invalidated. A null bean or null data
        // leaves mileage and createtime null, and string concatenation then appends the text null
        // after the label.
        if ((dirtyFlags & 0x12L) != 0) {
            if (productWarranty != null) {
                productWarrantyData = productWarranty.getData();
            }
            if (productWarrantyData != null) {
                productWarrantyDataMileage = productWarrantyData.getMileage();
                productWarrantyDataCreatetime = productWarrantyData.getCreatetime();
            }
            tv2javaLangStringTotalDist2productWarrantyDataMileage = textView2.getResources().getString(AppResources.StringIds.totalDist2) + productWarrantyDataMileage;
            tv4javaLangStringActivation_time = textView4.getResources().getString(AppResources.StringIds.activation_time) + productWarrantyDataCreatetime;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            xxhtv2serialNumberTv5serialNumber = textView5.getResources().getString(AppResources.StringIds.serial_number_colon) + serialNumber;
        }
        // 0x18 covers a new model or a full invalidation; the model string is set as is, with no
        // label added.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, productModel);
        }
        // Applies the values computed above under the same mask, so a view is written only when
        // its inputs were recomputed.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, tv2javaLangStringTotalDist2productWarrantyDataMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, tv4javaLangStringActivation_time);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, xxhtv2serialNumberTv5serialNumber);
        }
        // Runs the title's bindings on every pass, whatever the flags, so bit 0x1 has no branch of
        // its own here.
        executeBindingsOn(commonTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included title so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): productWarranty
        flag 2 (0x4L): serialNumber
        flag 3 (0x8L): productModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
