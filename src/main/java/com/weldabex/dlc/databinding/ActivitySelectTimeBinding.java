/*
 * Wraps the time selection layout in a view binding. Callers get the root, two time rows, two
 * images, an included common title and five text views. inflate inflates without attaching,
 * optionally adds the view to the parent, and then calls bind. bind looks up each required view in
 * a fixed order and builds the binding only when all of them are present. The shared id variable
 * records which lookup was in progress, so a failure reports the first missing view by name
 * instead of leaving a null field to fail later.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivitySelectTimeBinding implements ViewBinding {
    /**
     * Backs getRoot; llRoot refers to the same view object.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout clEndTime;
    @NonNull
    public final ConstraintLayout clStartTime;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Binding for the included title layout, found under the ll_ti id.
     */
    @NonNull
    public final ViewCommonTitleBinding titleBinding;
    /**
     * Holds the view with id tv1; tvSecond likewise holds tv2.
     */
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;

    private ActivitySelectTimeBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout clEndTime,
            @NonNull ConstraintLayout clStartTime,
            @NonNull ImageView imageView6, @NonNull ImageView imageView7,
            @NonNull LinearLayout llRoot, @NonNull ViewCommonTitleBinding titleBinding,
            @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvConfirm,
            @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
        this.rootLayout = rootLayout;
        this.clEndTime = clEndTime;
        this.clStartTime = clStartTime;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.llRoot = llRoot;
        this.titleBinding = titleBinding;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvConfirm = tvConfirm;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, leaving the root without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the parent only supplies layout parameters;
        // attaching is done separately below.
        View root = inflater.inflate(AppResources.Layout.activity_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block by break, or by falling off its end, always reaches the
        // exception below, and id then names the view being looked up at that moment.
        missingId: {
            id = AppResources.Id.clEndTime;
            ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
            if (clEndTime == null) {
                break missingId;
            }

            id = AppResources.Id.clStartTime;
            ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
            if (clStartTime == null) {
                break missingId;
            }

            id = AppResources.Id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = AppResources.Id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            // The root itself serves as llRoot, so no lookup can fail at this step; the later cast
            // to LinearLayout must also hold.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = AppResources.Id.ll_ti;
            View ll_ti = ViewBindings.findChildViewById(rootView, id);
            // If the included title is missing, execution drops out of the block with id equal to
            // ll_ti, and the error reports that id.
            if (ll_ti != null) {
                ViewCommonTitleBinding binding_ll_ti = ViewCommonTitleBinding.bind(ll_ti);
                // Example: when tv1 and tv2 are found but tv_confirm is not, id is tv_confirm at
                // the break, and the exception reads "Missing required view with ID: " followed by
                // its full resource name.
                id = AppResources.Id.tv1;
                TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
                if (tvFirst == null) {
                    break missingId;
                }

                id = AppResources.Id.tv2;
                TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
                if (tvSecond == null) {
                    break missingId;
                }

                id = AppResources.Id.tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm == null) {
                    break missingId;
                }

                id = AppResources.Id.tvEndTime;
                TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
                if (tvEndTime == null) {
                    break missingId;
                }

                id = AppResources.Id.tvStartTime;
                TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
                if (tvStartTime == null) {
                    break missingId;
                }

                // rootView is passed as both rootLayout and llRoot, so the two fields share one
                // view.
                return new ActivitySelectTimeBinding((LinearLayout) rootView, clEndTime,
                        clStartTime, imageView6, imageView7, llRoot, binding_ll_ti, tvFirst,
                        tvSecond, tvConfirm, tvEndTime, tvStartTime);
            }
        }
        // getResourceName gives the package:type/entry form of the id held when the search
        // stopped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
