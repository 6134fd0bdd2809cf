/*
 * Inflates or wraps the item_country row and resolves its single text view. Both inflate overloads
 * end in bind. Bind returns the binding when the view is found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/** View binding for a country row with a single {@link TextView}.  XML: item_country.xml.*/
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTv;

  /**
   * Private; only bind constructs instances, after the text view lookup has succeeded.
   */
  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryTv) {
    this.rootView = rootView;
    this.countryTv = countryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done explicitly when requested.
    View root = inflater.inflate(AppResources.Layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;

    id = AppResources.Id.country_tv;
    TextView countryTv = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labeled block is needed; the missing case throws directly.
    if (countryTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the text view check
    // has passed.
    return new ItemCountryBinding((LinearLayout) rootView, countryTv);
  }
}
