/*
 * ButterKnife binder for the adapter's ViewHolder. bind finds R.id.functionImageView in the source
 * view, failing if it is absent, and casts it into the holder's field. unbind clears that field.
 */
package com.weldabex.dlc.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.weldabex.dlc.R;

public class DragSortAdapter$ViewHolder$$ViewBinder<T extends DragSortAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.functionImageView, "field 'functionImageView'");
    target.functionImageView = finder.castView(view, R.id.functionImageView, "field 'functionImageView'");
  }

  @Override
  public void unbind(T target) {
    target.functionImageView = null;
  }
}
