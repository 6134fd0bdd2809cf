/*
 * Binds the item_club_ho layout: a ConstraintLayout root with nine required children, namely three
 * plain ImageViews, three RoundSimpleImageViews and three TextViews. bind resolves each child by
 * resource ID in a fixed order and builds the binding only if all nine are found; otherwise it
 * throws before constructing anything. Both inflate overloads end in bind, and getRoot returns the
 * same root that the public container field holds.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Class: ItemClubHoBinding
 * Generated from: item_club_ho.xml
 */
public final class ItemClubHoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView ivClubHead;
    @NonNull
    public final ImageView ivClubImg;
    /**
     * Not a separate child: bind assigns the root view itself here, so container and getRoot refer
     * to the same object.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * The three round images are declared in the order One, Three, Two, and bind passes them to
     * the constructor in that same order. Because all three share a type, reordering either side
     * would silently swap the views with no compile error.
     */
    @NonNull
    public final RoundSimpleImageView rsiImgOne;
    @NonNull
    public final RoundSimpleImageView rsiImgThree;
    @NonNull
    public final RoundSimpleImageView rsiImgTwo;
    @NonNull
    public final TextView tvActPeople;
    @NonNull
    public final TextView tvClubGo;
    @NonNull
    public final TextView tvClubName;

    /**
     * Private, so instances come only from bind. Parameters are positional and several share a
     * type, so the argument order in bind must match this list exactly.
     */
    private ItemClubHoBinding(@NonNull ConstraintLayout root,
                              @NonNull ImageView img2,
                              @NonNull ImageView ivClubHead,
                              @NonNull ImageView ivClubImg,
                              @NonNull ConstraintLayout container,
                              @NonNull RoundSimpleImageView rsiImgOne,
                              @NonNull RoundSimpleImageView rsiImgThree,
                              @NonNull RoundSimpleImageView rsiImgTwo,
                              @NonNull TextView tvActPeople,
                              @NonNull TextView tvClubGo,
                              @NonNull TextView tvClubName) {
        this.root = root;
        this.img2 = img2;
        this.ivClubHead = ivClubHead;
        this.ivClubImg = ivClubImg;
        this.container = container;
        this.rsiImgOne = rsiImgOne;
        this.rsiImgThree = rsiImgThree;
        this.rsiImgTwo = rsiImgTwo;
        this.tvActPeople = tvActPeople;
        this.tvClubGo = tvClubGo;
        this.tvClubName = tvClubName;
    }

    @NonNull
    public static ItemClubHoBinding bind(@NonNull View rootView) {
        ImageView img2;
        ImageView ivClubHead;
        ImageView ivClubImg;
        ConstraintLayout container;
        RoundSimpleImageView rsiImgOne;
        RoundSimpleImageView rsiImgThree;
        RoundSimpleImageView rsiImgTwo;
        TextView tvActPeople;
        TextView tvClubGo;
        TextView tvClubName;
        // Holds the ID of the lookup in progress, so the exception text names the view that is
        // actually missing; for example, it shows the resource name of rsi_img_two if only that
        // child is absent.
        int viewId;

        viewId = AppResources.Id.img2;
        // findChildViewById searches rootView's descendants and returns a generic type. If the
        // view under this ID has the wrong class, the assignment fails with ClassCastException
        // rather than yielding null.
        img2 = ViewBindings.findChildViewById(rootView, viewId);
        if (img2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.iv_club_head;
        ivClubHead = ViewBindings.findChildViewById(rootView, viewId);
        if (ivClubHead == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.iv_club_img;
        ivClubImg = ViewBindings.findChildViewById(rootView, viewId);
        if (ivClubImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
        // ClassCastException before the remaining children are searched.
        container = (ConstraintLayout) rootView;
        viewId = AppResources.Id.rsi_img_one;
        rsiImgOne = ViewBindings.findChildViewById(rootView, viewId);
        if (rsiImgOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.rsi_img_three;
        rsiImgThree = ViewBindings.findChildViewById(rootView, viewId);
        if (rsiImgThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.rsi_img_two;
        rsiImgTwo = ViewBindings.findChildViewById(rootView, viewId);
        if (rsiImgTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.tv_act_people;
        tvActPeople = ViewBindings.findChildViewById(rootView, viewId);
        if (tvActPeople == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.tv_club_go;
        tvClubGo = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClubGo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.tv_club_name;
        tvClubName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClubName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The root is cast a second time for the private root field. Once all nine checks pass,
        // every argument is non-null, matching the NonNull annotations.
        return new ItemClubHoBinding((ConstraintLayout) rootView, img2, ivClubHead, ivClubImg, container, rsiImgOne,
                rsiImgThree, rsiImgTwo, tvActPeople, tvClubGo, tvClubName);
    }

    @NonNull
    public static ItemClubHoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubHoBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent supplies layout parameters, while attaching is left to the explicit addView,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.item_club_ho, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
