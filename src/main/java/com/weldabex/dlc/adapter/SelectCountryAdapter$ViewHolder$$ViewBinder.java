/*
 * Binds SelectCountryAdapter.ViewHolder. It finds ll_click, stores it as clickLL and gives it a
 * click listener that forwards to myOnClick, then binds tv_name. unbind nulls both fields.
 */
package com.weldabex.dlc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldabex.dlc.R;

public class SelectCountryAdapter$ViewHolder$$ViewBinder<T extends SelectCountryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_click, "field 'clickLL' and method 'myOnClick'");
        target.clickLL = finder.castView(view, R.id.ll_click, "field 'clickLL'");
        // DebouncingOnClickListener drops repeat clicks that come before the next frame, and then
        // calls myOnClick with the tapped view.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.myOnClick(
                                p0
                        );
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_name, "field 'nameTV'");
        target.nameTV = finder.castView(view, R.id.tv_name, "field 'nameTV'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays on the view.
        target.clickLL = null;
        target.nameTV = null;

    }
}
