/*
 * ButterKnife binder for the firmware activity. bind finds R.id.titleTV and R.id.title in the
 * source, failing if either is missing, and casts them into the activity's fields. unbind sets
 * both fields back to null.
 */
package com.weldabex.dlc.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.weldabex.dlc.R;

public class FirmWareUpdateActivity2$$ViewBinder<T extends FirmWareUpdateActivity2> implements ButterKnife.ViewBinder<T> {

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.titleTV = null;
    target.title = null;
  }
}
