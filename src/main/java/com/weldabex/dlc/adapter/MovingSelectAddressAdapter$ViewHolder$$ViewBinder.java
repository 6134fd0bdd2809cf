/*
 * ButterKnife binder that fills the address row holder's three view fields from the inflated row.
 * It routes taps on the row container to myOnClick, and clears the fields on unbind.
 */
package com.weldabex.dlc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldabex.dlc.R;

public class MovingSelectAddressAdapter$ViewHolder$$ViewBinder<T extends MovingSelectAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, so the row layout must contain all
    // three views.
    view = finder.findRequiredView(source, R.id.ll_click, "field 'clickLL' and method 'myOnClick'");
    target.clickLL = finder.castView(view, R.id.ll_click, "field 'clickLL'");
    // The debouncing listener ignores extra taps that come right after one another, so one tap
    // sends one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.tv_title, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'addressTV'");
    target.addressTV = finder.castView(view, R.id.tv_address, "field 'addressTV'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields so the holder stops referencing the views.
    target.clickLL = null;
    target.titleTV = null;
    target.addressTV = null;
  }
}
