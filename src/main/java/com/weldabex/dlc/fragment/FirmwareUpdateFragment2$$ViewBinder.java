/*
 * Binds FirmwareUpdateFragment2's view fields to views from a layout. bind looks up each required
 * view by id, casts it to the field's type and assigns it, and wires two of the views to the
 * fragment's click method. unbind clears the same twelve fields so the fragment no longer refers
 * to the views.
 */
package com.weldabex.dlc.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.R;

public class FirmwareUpdateFragment2$$ViewBinder<T extends FirmwareUpdateFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and the field name goes into the
   * message, so a layout change fails here rather than later as a null field. castView then checks
   * the view's type. target is final so the listeners below can call it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'stateTV'");
    target.stateTV = finder.castView(view, R.id.tv_state, "field 'stateTV'");
    view = finder.findRequiredView(source, R.id.sdv_update, "field 'updateSDV'");
    target.updateSDV = finder.castView(view, R.id.sdv_update, "field 'updateSDV'");
    view = finder.findRequiredView(source, R.id.sdv_update_big, "field 'updateBigSDV'");
    target.updateBigSDV = finder.castView(view, R.id.sdv_update_big, "field 'updateBigSDV'");
    view = finder.findRequiredView(source, R.id.sdv_update_small, "field 'updateSmallSDV'");
    target.updateSmallSDV = finder.castView(view, R.id.sdv_update_small, "field 'updateSmallSDV'");
    view = finder.findRequiredView(source, R.id.versionTV2, "field 'versionTV2'");
    target.versionTV2 = finder.castView(view, R.id.versionTV2, "field 'versionTV2'");
    view = finder.findRequiredView(source, R.id.hwprogress, "field 'mHWProgressBar'");
    target.mHWProgressBar = finder.castView(view, R.id.hwprogress, "field 'mHWProgressBar'");
    view = finder.findRequiredView(source, R.id.checkUpdateBTN, "field 'checkUpdate' and method 'myOnClick'");
    target.checkUpdate = finder.castView(view, R.id.checkUpdateBTN, "field 'checkUpdate'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap on the
    // update button reaches myOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'versionTV'");
    target.versionTV = finder.castView(view, R.id.tv_version, "field 'versionTV'");
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'percentTV'");
    target.percentTV = finder.castView(view, R.id.tv_percent, "field 'percentTV'");
    // The row and the button share myOnClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_current_version, "field 'currentVersionRL' and method 'myOnClick'");
    target.currentVersionRL = finder.castView(view, R.id.rl_current_version, "field 'currentVersionRL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current_show, "field 'currentShowTV'");
    target.currentShowTV = finder.castView(view, R.id.tv_current_show, "field 'currentShowTV'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.root_view = finder.castView(view, R.id.root_view, "field 'root_view'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.stateTV = null;
    target.updateSDV = null;
    target.updateBigSDV = null;
    target.updateSmallSDV = null;
    target.versionTV2 = null;
    target.mHWProgressBar = null;
    target.checkUpdate = null;
    target.versionTV = null;
    target.percentTV = null;
    target.currentVersionRL = null;
    target.currentShowTV = null;
    target.root_view = null;
  }
}
