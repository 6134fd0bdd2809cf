/*
 * Holds typed references to the root LinearLayout and the three TextViews of the default header
 * layout: previous month, next month and title. Either inflate overload ends in bind, which looks
 * up each child in a fixed order and builds the binding only when all three are found; otherwise
 * it throws, naming the first id that was missing.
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

public final class DefaultHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextMonthTv;

  @NonNull
  public final TextView prevMonthTv;

  @NonNull
  public final TextView titleLabelTv;

  private DefaultHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nextMonthTv,
      @NonNull TextView prevMonthTv, @NonNull TextView titleLabelTv) {
    this.rootView = rootView;
    this.nextMonthTv = nextMonthTv;
    this.prevMonthTv = prevMonthTv;
    this.titleLabelTv = titleLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.default_header_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException; the single-argument overload passes null with false, so it never
      // reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, if next_month resolves but prev_month does not, the exception message carries
    // the resource name of prev_month.
    missingId: {
      id = AppResources.Id.next_month;
      TextView nextMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthTv == null) {
        break missingId;
      }

      id = AppResources.Id.prev_month;
      TextView prevMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthTv == null) {
        break missingId;
      }

      id = AppResources.Id.title_label;
      TextView titleLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelTv == null) {
        break missingId;
      }

      return new DefaultHeaderViewBinding((LinearLayout) rootView, nextMonthTv, prevMonthTv,
          titleLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
