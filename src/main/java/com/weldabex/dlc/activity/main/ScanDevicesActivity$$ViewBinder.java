/*
 * Binds the back button's click to ScanDevicesActivity.myOnClick through a debouncing listener, so
 * rapid repeated taps do not each run the handler.
 */
package com.weldabex.dlc.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldabex.dlc.R;

public class ScanDevicesActivity$$ViewBinder<T extends ScanDevicesActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backFL, "method 'myOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.myOnClick(p0);
            }
        });
    }

    /**
     * Nothing to release, because bind stores no view references on the target.
     */
    @Override public void unbind(T target) {
    }
}
