/*
 * Connects the firmware update fragment to its inflated layout for ButterKnife. bind finds each of
 * the twelve required views by resource id, casts it to the field's type and assigns it. It also
 * hooks the update button and the current-version row to the fragment's myOnClick. unbind clears
 * the same twelve fields. bind must run before the fragment touches any of these fields, as the
 * fragment's onViewCreated does.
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

/**
 * T only needs to be the fragment or a subclass of it, since nothing but its bound fields and
 * myOnClick is used.
 */
public class FirmwareUpdateFragment$$ViewBinder<T extends FirmwareUpdateFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through finder, so the same code serves any source the Finder can search.
     * The quoted text names the field in the exception thrown when a view is missing or has
     * another type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'stateTV'");
        target.stateTV = (TextView) finder.castView(view, R.id.tv_state, "field 'stateTV'");
        view = (View) finder.findRequiredView(source, R.id.sdv_update, "field 'updateSDV'");
        target.updateSDV = (SimpleDraweeView) finder.castView(view, R.id.sdv_update, "field 'updateSDV'");
        view = (View) finder.findRequiredView(source, R.id.sdv_update_big, "field 'updateBigSDV'");
        target.updateBigSDV = (SimpleDraweeView) finder.castView(view, R.id.sdv_update_big, "field 'updateBigSDV'");
        view = (View) finder.findRequiredView(source, R.id.sdv_update_small, "field 'updateSmallSDV'");
        target.updateSmallSDV = (SimpleDraweeView) finder.castView(view, R.id.sdv_update_small, "field 'updateSmallSDV'");
        view = (View) finder.findRequiredView(source, R.id.versionTV2, "field 'versionTV2'");
        target.versionTV2 = (TextView) finder.castView(view, R.id.versionTV2, "field 'versionTV2'");
        view = (View) finder.findRequiredView(source, R.id.hwprogress, "field 'mHWProgressBar'");
        target.mHWProgressBar = (ProgressBar) finder.castView(view, R.id.hwprogress, "field 'mHWProgressBar'");
        // Both the field and the click method depend on this view, and the description names both.
        view = (View) finder.findRequiredView(source, R.id.checkUpdateBTN, "field 'checkUpdate' and method 'myOnClick'");
        target.checkUpdate = (Button) finder.castView(view, R.id.checkUpdateBTN, "field 'checkUpdate'");
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap reaches myOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_version, "field 'versionTV'");
        target.versionTV = (TextView) finder.castView(view, R.id.tv_version, "field 'versionTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_percent, "field 'percentTV'");
        target.percentTV = (TextView) finder.castView(view, R.id.tv_percent, "field 'percentTV'");
        // Same handler as the button; myOnClick tells the two views apart by their view id.
        view = (View) finder.findRequiredView(source, R.id.rl_current_version, "field 'currentVersionRL' and method 'myOnClick'");
        target.currentVersionRL = (RelativeLayout) finder.castView(view, R.id.rl_current_version, "field 'currentVersionRL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_current_show, "field 'currentShowTV'");
        target.currentShowTV = (TextView) finder.castView(view, R.id.tv_current_show, "field 'currentShowTV'");
        view = (View) finder.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.root_view = (LinearLayout) finder.castView(view, R.id.root_view, "field 'root_view'");
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views, and those listeners
     * still hold target.
     */
    @Override
    public void unbind(T target) {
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
