/*
 * Binds ThreeTitleAdapter.ViewHolder. It finds rl_click, stores it as mRL and sets a debouncing
 * click listener that calls myOnClick. It then binds tv_title and the line view. unbind nulls all
 * three fields.
 */
package com.weldabex.dlc.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldabex.dlc.R;

public class ThreeTitleAdapter$ViewHolder$$ViewBinder<T extends ThreeTitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_click, "field 'mRL' and method 'myOnClick'");
        target.mRL = finder.castView(view, R.id.rl_click, "field 'mRL'");
        // Repeat clicks that come before the next frame are dropped before myOnClick is called
        // with the tapped view.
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
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // The field is a plain View, so no cast is needed.
        target.line = view;
    }

    @Override
    public void unbind(T target) {
        target.mRL = null;
        target.mTitle = null;
        target.line = null;

    }
}
