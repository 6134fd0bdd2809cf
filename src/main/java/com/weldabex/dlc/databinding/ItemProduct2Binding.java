/*
 * Gives typed access to the item_product2 layout: two images, a LinearLayout, five texts (one a
 * LinaerGradientText), and the LinearLayout root, which is also exposed as container. The inflate
 * overloads create the tree and hand its root to bind. bind resolves each child by id in a fixed
 * order, builds the binding only when all are present, and otherwise throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.LinaerGradientText;

/**
 * Only bind calls the private constructor, after every lookup succeeded, so all fields are
 * non-null for the binding's lifetime.
 */
public final class ItemProduct2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout learnMoreLayout;

    /**
     * The same object as rootLayout. bind obtains it by casting the root, so no id guards it.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView moreText;

    /**
     * Typed as LinaerGradientText rather than TextView, so the view under tv_name in this layout
     * must be that class.
     */
    @NonNull
    public final LinaerGradientText nameText;

    @NonNull
    public final TextView subNameText;

    @NonNull
    public final TextView productContentText;

    @NonNull
    public final TextView productTitleText;

    private ItemProduct2Binding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageOne,
            @NonNull ImageView productImage, @NonNull LinearLayout learnMoreLayout,
            @NonNull LinearLayout container, @NonNull TextView moreText,
            @NonNull LinaerGradientText nameText, @NonNull TextView subNameText,
            @NonNull TextView productContentText, @NonNull TextView productTitleText) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.productImage = productImage;
        this.learnMoreLayout = learnMoreLayout;
        this.container = container;
        this.moreText = moreText;
        this.nameText = nameText;
        this.subNameText = subNameText;
        this.productContentText = productContentText;
        this.productTitleText = productTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the result. A non-null parent is required for
        // addView when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.item_product2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProduct2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            id = AppResources.Id.img1;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = AppResources.Id.iv_p_img;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = AppResources.Id.ll_ap_learnMore;
            LinearLayout learnMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. The three lookups above
            // have run by then.
            LinearLayout container = (LinearLayout) rootView;

            id = AppResources.Id.tv_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            // tv_name is a plain TextView in the left-hand picture binding. Each layout defines
            // its own view under the id, and the generic lookup casts to LinaerGradientText here,
            // throwing ClassCastException on any other type.
            id = AppResources.Id.tv_name;
            LinaerGradientText nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_name2;
            TextView subNameText = ViewBindings.findChildViewById(rootView, id);
            if (subNameText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_p_content;
            TextView productContentText = ViewBindings.findChildViewById(rootView, id);
            if (productContentText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_p_title;
            TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
            if (productTitleText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. The root is passed twice, as
            // rootLayout and as container.
            return new ItemProduct2Binding((LinearLayout) rootView, imageOne, productImage,
                    learnMoreLayout, container, moreText, nameText, subNameText,
                    productContentText, productTitleText);
        }
        // id holds the last id tried, which is the one that was missing. For example, with only
        // tv_p_title absent, the message names tv_p_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
