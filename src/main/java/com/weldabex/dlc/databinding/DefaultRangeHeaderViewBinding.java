/*
 * Binds the range header layout: the same previous month, next month and title TextViews as the
 * single header plus a date range label, all held as final fields beside the root LinearLayout.
 * Inflating goes through bind, which resolves the four children in the order date range label,
 * next, prev, title and returns a binding only when every one exists.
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

public final class DefaultRangeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRangeLabelTv;

  @NonNull
  public final TextView nextMonthTv;

  @NonNull
  public final TextView prevMonthTv;

  @NonNull
  public final TextView titleLabelTv;

  private DefaultRangeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateRangeLabelTv, @NonNull TextView nextMonthTv,
      @NonNull TextView prevMonthTv, @NonNull TextView titleLabelTv) {
    this.rootView = rootView;
    this.dateRangeLabelTv = dateRangeLabelTv;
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
  public static DefaultRangeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRangeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached by the inflater,
    // so the value handed to bind is always the header view itself.
    View root = inflater.inflate(AppResources.Layout.default_range_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRangeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: any null lookup breaks out to the throw below,
    // and the only normal return is reaching the constructor with all four views non-null.
    missingId: {
      id = AppResources.Id.date_range_label;
      TextView dateRangeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabelTv == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all four lookups have succeeded.
      return new DefaultRangeHeaderViewBinding((LinearLayout) rootView, dateRangeLabelTv,
          nextMonthTv, prevMonthTv, titleLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
