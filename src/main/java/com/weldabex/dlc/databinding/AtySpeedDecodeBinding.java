/*
 * Holds typed references to the views of the aty_speed_decode layout, which include a title bar,
 * content and attention text, a check box and two buttons. It also offers the inflate and bind
 * entry points. The overloads without a component pass the library's default component to the
 * deprecated overloads. Those overloads inflate or bind through ViewDataBinding and cast the
 * result to this type. All twelve view fields are final and set in the constructor, so a subclass
 * has to supply every view at construction.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Abstract: a subclass such as AtySpeedDecodeBindingImpl supplies the located views and the
 * rebinding logic.
 */
public abstract class AtySpeedDecodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final View centerView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView attentionText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are positional and several share a type: two Buttons, two RelativeLayouts and
     * three TextViews. A subclass that swaps two of them still compiles but fills the wrong
     * fields.
     */
    protected AtySpeedDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backLayout
        , Button cancelButton
        , View centerView
        , ImageView backImage
        , RelativeLayout itemLayout
        , LinearLayout rootLayout
        , Button submitButton
        , RelativeLayout titleLayout
        , CheckBox agreeCheckBox
        , TextView attentionText
        , TextView contentText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.cancelButton = cancelButton;
        this.centerView = centerView;
        this.backImage = backImage;
        this.itemLayout = itemLayout;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.titleLayout = titleLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.attentionText = attentionText;
        this.contentText = contentText;
        this.titleText = titleText;
    }
    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root, false only borrows
     * root's layout parameters.
     */
    @NonNull
    public static AtySpeedDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtySpeedDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates aty_speed_decode and builds its binding in one step; component is handed
        // through to the library and may be null.
        return (AtySpeedDecodeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_speed_decode, root, attachToRoot, component);
    }
    @NonNull
    public static AtySpeedDecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AtySpeedDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root has no parent layout parameters until it is added
        // somewhere.
        return (AtySpeedDecodeBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_speed_decode, null, false, component);
    }
    /**
     * Binds a view tree already inflated from aty_speed_decode. The layout id passed below lets
     * the library choose the binding class for it.
     */
    public static AtySpeedDecodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AtySpeedDecodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AtySpeedDecodeBinding)bind(component, view, AppResources.Layout.aty_speed_decode);
    }
}
