/*
 * Binds the item_chart_des_marker_item_3 layout, a RelativeLayout root with two text views, into
 * public final fields. inflate creates the tree and passes it to bind. bind finds tv_chart_1 and
 * then tv_chart_month, and throws a NullPointerException naming the first one that is missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemChartDesMarkerItem3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the text view found under tv_chart_1.
   */
  @NonNull
  public final TextView chart1Tv;

  @NonNull
  public final TextView chartMonthTv;

  private ItemChartDesMarkerItem3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView chart1Tv, @NonNull TextView chartMonthTv) {
    this.rootView = rootView;
    this.chart1Tv = chart1Tv;
    this.chartMonthTv = chartMonthTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDesMarkerItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDesMarkerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root even when parent is given. bind
    // depends on that to search the right tree.
    View root = inflater.inflate(AppResources.Layout.item_chart_des_marker_item_3, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDesMarkerItem3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = AppResources.Id.tv_chart_1;
      // The generic lookup casts to TextView on assignment, so a non-text view with this ID throws
      // ClassCastException instead of reaching the missing-ID branch.
      TextView chart1Tv = ViewBindings.findChildViewById(rootView, id);
      if (chart1Tv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_chart_month;
      TextView chartMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (chartMonthTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens only after both text views are found.
      return new ItemChartDesMarkerItem3Binding((RelativeLayout) rootView, chart1Tv, chartMonthTv);
    }
    // If tv_chart_1 is missing, tv_chart_month is never searched, so id stays tv_chart_1 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
