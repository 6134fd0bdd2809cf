/*
 * Holds the inflated view_function_data tree: a root LinearLayout, an inner LinearLayout under
 * ll_bg, and three name/value TextView pairs. The inflate overloads build the views and hand the
 * root to bind. bind resolves all seven children by id in a fixed order and throws at the first
 * miss. Every public field is set only when the whole lookup succeeds.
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

import com.weldabex.dlc.R;

public final class ViewFunctionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found under ll_bg, not the root; getRoot returns the outer layout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView nameTV1;

  @NonNull
  public final TextView nameTV2;

  @NonNull
  public final TextView nameTV3;

  @NonNull
  public final TextView valueTV1;

  @NonNull
  public final TextView valueTV2;

  @NonNull
  public final TextView valueTV3;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private ViewFunctionDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView nameTV1, @NonNull TextView nameTV2, @NonNull TextView nameTV3,
      @NonNull TextView valueTV1, @NonNull TextView valueTV2, @NonNull TextView valueTV3) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.nameTV1 = nameTV1;
    this.nameTV2 = nameTV2;
    this.nameTV3 = nameTV3;
    this.valueTV1 = valueTV1;
    this.valueTV2 = valueTV2;
    this.valueTV3 = valueTV3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFunctionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFunctionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so bind gets the layout root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_function_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFunctionDataBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step sets id before its lookup, so a break always leaves the missing view's id in
    // place. If valueTV2 is absent, the six earlier lookups succeed and the throw reports
    // R.id.valueTV2.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Names are looked up as nameTV1 to nameTV3, then values as valueTV1 to valueTV3. A layout
      // missing both nameTV3 and valueTV1 is reported as missing nameTV3.
      id = R.id.nameTV1;
      TextView nameTV1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTV1 == null) {
        break missingId;
      }

      id = R.id.nameTV2;
      TextView nameTV2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTV2 == null) {
        break missingId;
      }

      id = R.id.nameTV3;
      TextView nameTV3 = ViewBindings.findChildViewById(rootView, id);
      if (nameTV3 == null) {
        break missingId;
      }

      id = R.id.valueTV1;
      TextView valueTV1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTV1 == null) {
        break missingId;
      }

      id = R.id.valueTV2;
      TextView valueTV2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTV2 == null) {
        break missingId;
      }

      id = R.id.valueTV3;
      TextView valueTV3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTV3 == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewFunctionDataBinding((LinearLayout) rootView, llBg, nameTV1, nameTV2, nameTV3,
          valueTV1, valueTV2, valueTV3);
    }
    // The resource name makes the exception message name the missing view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
