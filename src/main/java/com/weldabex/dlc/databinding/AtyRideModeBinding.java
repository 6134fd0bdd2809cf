/*
 * Declares the typed handle for the aty_ride_mode layout and its variants. It holds 21 final view
 * fields in three groups: five shared by all variants, four for the list-and-seek-bar form, and
 * twelve for the mode-row form. Each of the two constructors assigns every field and sets the
 * other form's group to null. Callers must therefore null-check any @Nullable field before use.
 * The static factories all use the aty_ride_mode id, so the concrete subclass returned is whatever
 * the library builds for the variant inflated.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the aty_ride_mode layout, exposing its views as final fields. The layout-land and
 * layout-sw600dp variants hold the three mode rows instead of the list and seek bars; a field that a
 * variant lacks is null there.
 */
public abstract class AtyRideModeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout backFrame;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout rootView;
    /**
     * Set only by the first constructor. The second constructor sets it to null, as it does the
     * three seek bars below.
     */
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public final com.weldabex.dlc.views.SeekbarView firstSeekbar;
    @Nullable
    public final com.weldabex.dlc.views.SeekbarView secondSeekbar;
    @Nullable
    public final com.weldabex.dlc.views.SeekbarView thirdSeekbar;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * This and the other eleven mode-row fields are set only by the second constructor. The first
     * constructor sets all of them to null.
     */
    @Nullable
    public final android.widget.RelativeLayout gamerModeRL;
    @Nullable
    public final com.facebook.drawee.view.SimpleDraweeView iconSDV1;
    @Nullable
    public final com.facebook.drawee.view.SimpleDraweeView iconSDV2;
    @Nullable
    public final com.facebook.drawee.view.SimpleDraweeView iconSDV3;
    @Nullable
    public final android.widget.RelativeLayout learningModeRL;
    @Nullable
    public final android.widget.TextView nameTV1;
    @Nullable
    public final android.widget.TextView nameTV1Remark;
    @Nullable
    public final android.widget.TextView nameTV2;
    @Nullable
    public final android.widget.TextView nameTV2Remark;
    @Nullable
    public final android.widget.TextView nameTV3;
    @Nullable
    public final android.widget.TextView nameTV3Remark;
    @Nullable
    public final android.widget.RelativeLayout rideModeRL;
    /**
     * This constructor serves the list-and-seek-bar form, and AtyRideModeBindingImpl uses it.
     * Because every field is final, Java requires each one to be assigned exactly once in both
     * constructors. A new field must therefore be added to both.
     */
    protected AtyRideModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout backFrame
        , android.widget.ImageView backImage
        , android.widget.LinearLayout rootView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.weldabex.dlc.views.SeekbarView firstSeekbar
        , com.weldabex.dlc.views.SeekbarView secondSeekbar
        , com.weldabex.dlc.views.SeekbarView thirdSeekbar
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView titleText
    ) {
        // The base class is built before any field is assigned. _localFieldCount sizes its
        // observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.backFrame = backFrame;
        this.backImage = backImage;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstSeekbar = firstSeekbar;
        this.secondSeekbar = secondSeekbar;
        this.thirdSeekbar = thirdSeekbar;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        // The twelve mode-row fields have no views in this form, so they are nulled explicitly.
        this.gamerModeRL = null;
        this.iconSDV1 = null;
        this.iconSDV2 = null;
        this.iconSDV3 = null;
        this.learningModeRL = null;
        this.nameTV1 = null;
        this.nameTV1Remark = null;
        this.nameTV2 = null;
        this.nameTV2Remark = null;
        this.nameTV3 = null;
        this.nameTV3Remark = null;
        this.rideModeRL = null;
    }

    /**
     * For the layout-land and layout-sw600dp variants, whose views are the three mode rows.
     */
    protected AtyRideModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout backFrame
        , android.widget.RelativeLayout gamerModeRL
        , com.facebook.drawee.view.SimpleDraweeView iconSDV1
        , com.facebook.drawee.view.SimpleDraweeView iconSDV2
        , com.facebook.drawee.view.SimpleDraweeView iconSDV3
        , android.widget.ImageView backImage
        , android.widget.RelativeLayout learningModeRL
        , android.widget.TextView nameTV1
        , android.widget.TextView nameTV1Remark
        , android.widget.TextView nameTV2
        , android.widget.TextView nameTV2Remark
        , android.widget.TextView nameTV3
        , android.widget.TextView nameTV3Remark
        , android.widget.RelativeLayout rideModeRL
        , android.widget.LinearLayout rootView
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView titleText
    ) {
        // The parameter order differs from the field order: backImage comes after the three icons.
        // gamerModeRL, learningModeRL, rideModeRL and titleLayout are all RelativeLayout, so
        // swapping any two of them at a call site compiles and binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.backFrame = backFrame;
        this.backImage = backImage;
        this.rootView = rootView;
        // The list and the three seek bars have no views in this form, so they are set to null.
        this.recyclerView = null;
        this.firstSeekbar = null;
        this.secondSeekbar = null;
        this.thirdSeekbar = null;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.gamerModeRL = gamerModeRL;
        this.iconSDV1 = iconSDV1;
        this.iconSDV2 = iconSDV2;
        this.iconSDV3 = iconSDV3;
        this.learningModeRL = learningModeRL;
        this.nameTV1 = nameTV1;
        this.nameTV1Remark = nameTV1Remark;
        this.nameTV2 = nameTV2;
        this.nameTV2Remark = nameTV2Remark;
        this.nameTV3 = nameTV3;
        this.nameTV3Remark = nameTV3Remark;
        this.rideModeRL = rideModeRL;
    }

        @Deprecated
        @NonNull
        public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root receives no parent layout params. The resource
        // system picks the variant that matches the current configuration.
        return ((AtyRideModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_ride_mode, null, false, component));
    }

    @NonNull
    public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the deprecated overload.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtyRideModeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root, which may be null only when
        // attachToRoot is false.
        return ((AtyRideModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_ride_mode, root, attachToRoot, component));
    }
    public static AtyRideModeBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtyRideModeBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view. The layout id tells the library which binding type to create for
        // it.
        return ((AtyRideModeBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_ride_mode));
    }
}
