/*
 * Holds typed references to the autoplay settings layout: a switch button and an included title
 * bar bound through its own ViewCommonTitleBinding. Both inflate overloads inflate the layout and
 * call bind, which looks up the switch and then the title bar by id. If either is missing, bind
 * throws a NullPointerException naming that id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.suke.widget.SwitchButton;

public final class ActivityAutoplaySettingAtyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The switch comes from the com.suke.widget SwitchButton library, not from the platform
     * widgets.
     */
    @NonNull
    public final SwitchButton autoplaySwitch;

    @NonNull
    public final ViewCommonTitleBinding titleBar;

    private ActivityAutoplaySettingAtyBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchButton autoplaySwitch, @NonNull ViewCommonTitleBinding titleBar) {
        this.rootLayout = rootView;
        this.autoplaySwitch = autoplaySwitch;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAutoplaySettingAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoplaySettingAtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the view
        // is added by hand only when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.activity_autoplay_setting_aty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoplaySettingAtyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the id of the missing view for the
            // error message.
            id = AppResources.Id.autoplay_sw;
            SwitchButton autoplaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoplaySwitch == null) {
                break missingId;
            }
            // The included title bar is found by the id include and then bound through its own
            // binding class.
            id = AppResources.Id.include;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);
            // The cast assumes the layout's root is a ConstraintLayout.
            return new ActivityAutoplaySettingAtyBinding((ConstraintLayout) rootView, autoplaySwitch, binding_titleBar);
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
