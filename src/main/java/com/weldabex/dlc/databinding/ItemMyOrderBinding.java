/*
 * Gives typed access to the views of the item_my_order layout, so an order row's image, texts and
 * layouts can be reached without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order and builds the
 * binding only when every one is present. The first missing child stops the search and is reported
 * by its resource name, so a layout that drops an id fails at bind time. A binding holds only
 * final references and no other state.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Holds one final reference per bound view. Only bind calls the private constructor, and only
 * after every lookup succeeded, so no field is ever null.
 */
public final class ItemMyOrderBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot. bind casts the same root into container, so both
     * fields point at one object.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView orderImage;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout actLayout;

    /**
     * The same object as the root, exposed under its own name. bind obtains it by a cast, not by
     * an id lookup, so no id check guards it.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView copyDeliveryText;

    @NonNull
    public final TextView deliveryNumText;

    @NonNull
    public final TextView orderTitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    private ItemMyOrderBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView orderImage,
            @NonNull View line, @NonNull RelativeLayout actLayout, @NonNull RelativeLayout container,
            @NonNull TextView copyDeliveryText, @NonNull TextView deliveryNumText,
            @NonNull TextView orderTitleText, @NonNull TextView priceText,
            @NonNull TextView quantityText, @NonNull TextView stateText, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.orderImage = orderImage;
        this.line = line;
        this.actLayout = actLayout;
        this.container = container;
        this.copyDeliveryText = copyDeliveryText;
        this.deliveryNumText = deliveryNumText;
        this.orderTitleText = orderTitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.stateText = stateText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a parent and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching makes inflate return the inflated root instead of the
        // parent, which is what bind needs. The parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(AppResources.Layout.item_my_order, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            // Only the first missing id is reported. For example, if iv_order_img and line are
            // found but ll_act is not, id still holds ll_act's id when the break leaves the block.
            id = AppResources.Id.iv_order_img;
            ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
            if (orderImage == null) {
                break missingId;
            }

            id = AppResources.Id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = AppResources.Id.ll_act;
            RelativeLayout actLayout = ViewBindings.findChildViewById(rootView, id);
            if (actLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout. No id is checked
            // here.
            RelativeLayout container = (RelativeLayout) rootView;

            id = AppResources.Id.tv_copy_delivery;
            TextView copyDeliveryText = ViewBindings.findChildViewById(rootView, id);
            if (copyDeliveryText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_delivery_num;
            TextView deliveryNumText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNumText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_order_title;
            TextView orderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (orderTitleText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_quantity;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_state;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view. The root is passed twice: once as
            // the root and once as container.
            return new ItemMyOrderBinding((RelativeLayout) rootView, orderImage, line, actLayout,
                    container, copyDeliveryText, deliveryNumText, orderTitleText, priceText,
                    quantityText, stateText, timeText);
        }
        // Runs only after a break, so id is the child that was not found. getResourceName turns it
        // into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
