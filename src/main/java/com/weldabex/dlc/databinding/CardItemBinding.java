/*
 * View binding for card_item. Its root is a CardView, and the binding exposes only that root; both
 * inflate overloads end in bind, which wraps the view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.AppResources;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private CardItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view itself, so bind always gets the layout root. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(AppResources.Layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Fails at once with the name rootView instead of failing later on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a CardView.
        return new CardItemBinding((CardView) rootView);
    }
}
