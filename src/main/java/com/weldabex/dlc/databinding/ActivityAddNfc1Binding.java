/*
 * Holds typed references to the views of the first add-NFC layout: a back frame, three images, a
 * title row and five text views. Both inflate overloads build the layout and pass it to bind. bind
 * looks up the views in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names its resource id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityAddNfc1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout backFrame;

    /**
     * container holds the same view object as the root, not a separate child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView backImage;

    /**
     * imageBack holds the view with id imhNfc, not the back image; backImage holds img_back.
     */
    @NonNull
    public final ImageView imageBack;

    /**
     * nfcImage holds the view with id imhNfcB.
     */
    @NonNull
    public final ImageView nfcImage;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView addNfcText1;

    @NonNull
    public final TextView addNfcText2;

    @NonNull
    public final TextView startSendText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView timeContentText;

    /**
     * bind must pass its arguments in this order, since several of them share a type and a swap
     * would still compile.
     */
    private ActivityAddNfc1Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout backFrame, @NonNull ConstraintLayout container,
            @NonNull ImageView backImage, @NonNull ImageView imageBack, @NonNull ImageView nfcImage,
            @NonNull RelativeLayout titleLayout, @NonNull TextView titleText,
            @NonNull TextView addNfcText1, @NonNull TextView addNfcText2,
            @NonNull TextView startSendText, @NonNull TextView timeText,
            @NonNull TextView timeContentText) {
        this.rootLayout = rootView;
        this.backFrame = backFrame;
        this.container = container;
        this.backImage = backImage;
        this.imageBack = imageBack;
        this.nfcImage = nfcImage;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.addNfcText1 = addNfcText1;
        this.addNfcText2 = addNfcText2;
        this.startSendText = startSendText;
        this.timeText = timeText;
        this.timeContentText = timeContentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddNfc1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNfc1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the view
        // is added by hand only when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.activity_add_nfc1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNfc1Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves the id of the first
        // missing view for the error message.
        missingId: {
            id = AppResources.Id.back_fl;
            // findChildViewById searches the views below the root and skips the root itself, which
            // is why the root is cast rather than looked up.
            FrameLayout backFrame = ViewBindings.findChildViewById(rootView, id);
            if (backFrame == null) {
                break missingId;
            }

            // The root is reused as the container field; the cast assumes the layout's root is a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = AppResources.Id.img_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = AppResources.Id.imhNfc;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = AppResources.Id.imhNfcB;
            ImageView nfcImage = ViewBindings.findChildViewById(rootView, id);
            if (nfcImage == null) {
                break missingId;
            }

            id = AppResources.Id.title_rl;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.Id.title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.tvAddNfc1;
            TextView addNfcText1 = ViewBindings.findChildViewById(rootView, id);
            if (addNfcText1 == null) {
                break missingId;
            }

            id = AppResources.Id.tvAddNfc2;
            TextView addNfcText2 = ViewBindings.findChildViewById(rootView, id);
            if (addNfcText2 == null) {
                break missingId;
            }

            id = AppResources.Id.tvAddNfcStartSend;
            TextView startSendText = ViewBindings.findChildViewById(rootView, id);
            if (startSendText == null) {
                break missingId;
            }

            id = AppResources.Id.tvAddNfcTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.tvAddNfcTimeContent;
            TextView timeContentText = ViewBindings.findChildViewById(rootView, id);
            if (timeContentText == null) {
                break missingId;
            }

            // The root is cast a second time for rootLayout, so rootLayout and container end up as
            // the same object.
            return new ActivityAddNfc1Binding((ConstraintLayout) rootView, backFrame, container,
                    backImage, imageBack, nfcImage, titleLayout, titleText, addNfcText1,
                    addNfcText2, startSendText, timeText, timeContentText);
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
