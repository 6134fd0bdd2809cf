/*
 * Binds a FunctionChartView's fields to views found in source by resource id, and wires three
 * click areas to its myOnClick. bind must run before any of the fields are used, and unbind clears
 * those fields again. Each description string names the field or method, so a failed lookup or
 * cast reports which binding broke.
 */
package com.weldabex.dlc.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.weldabex.dlc.R;

public class FunctionChartView$$ViewBinder<T extends FunctionChartView> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view1, view2, view3 and longline are plain Views, so they are stored without castView. The
    // typed fields go through castView, which fails with the field's description if the view has
    // the wrong class.
    view = (View) finder.findRequiredView(source, R.id.view1_3, "field 'view1'");
    target.view1 = view;
    view = (View) finder.findRequiredView(source, R.id.nameTV1_3, "field 'nameTV1'");
    target.nameTV1 = (TextView) finder.castView(view, R.id.nameTV1_3, "field 'nameTV1'");
    view = (View) finder.findRequiredView(source, R.id.view2_3, "field 'view2'");
    target.view2 = view;
    view = (View) finder.findRequiredView(source, R.id.nameTV2_3, "field 'nameTV2'");
    target.nameTV2 = (TextView) finder.castView(view, R.id.nameTV2_3, "field 'nameTV2'");
    view = (View) finder.findRequiredView(source, R.id.view3_3, "field 'view3'");
    target.view3 = view;
    view = (View) finder.findRequiredView(source, R.id.nameTV3_3, "field 'nameTV3'");
    target.nameTV3 = (TextView) finder.castView(view, R.id.nameTV3_3, "field 'nameTV3'");
    // The view under the chartLL id must be a LineChart in the layout, or the cast fails here.
    view = (View) finder.findRequiredView(source, R.id.chartLL, "field 'chart'");
    target.chart = (LineChart) finder.castView(view, R.id.chartLL, "field 'chart'");
    view = (View) finder.findRequiredView(source, R.id.ll_bg, "field 'bgLL'");
    target.bgLL = (LinearLayout) finder.castView(view, R.id.ll_bg, "field 'bgLL'");
    view = (View) finder.findRequiredView(source, R.id.view_long_line, "field 'longline'");
    target.longline = view;
    // All three click areas call the same myOnClick, which tells them apart by view id.
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the target.
    view = (View) finder.findRequiredView(source, R.id.clickRL1, "method 'myOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.clickRL2, "method 'myOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.clickRL3, "method 'myOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay attached to their views.
    target.view1 = null;
    target.nameTV1 = null;
    target.view2 = null;
    target.nameTV2 = null;
    target.view3 = null;
    target.nameTV3 = null;
    target.chart = null;
    target.bgLL = null;
    target.longline = null;
  }
}
