// Stand-in for NewbieGuide's Controller (not served by any registry here): lays each guide page's layout over
// the activity's content on the page's background colour; a click on one of the page's dismiss ids (or
// anywhere, if it names none) moves to the next page, and after the last the guide is removed.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private FrameLayout overlay;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.fragment.getActivity();
        if (activity == null || builder.pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(builder.label, 0);
        if (shown >= builder.showCounts) return;
        prefs.edit().putInt(builder.label, shown + 1).apply();
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageIndex = 0;
        showPage();
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    private void showPage() {
        GuidePage page = builder.pages.get(pageIndex);
        overlay.removeAllViews();
        overlay.setBackgroundColor(page.getBackgroundColor());
        overlay.setOnClickListener(null);
        if (page.getLayoutRes() != 0) {
            View layout = LayoutInflater.from(overlay.getContext()).inflate(page.getLayoutRes(), overlay, false);
            overlay.addView(layout);
            for (int id : page.getClickToDismissIds()) {
                View target = layout.findViewById(id);
                if (target != null) target.setOnClickListener(v -> next());
            }
        }
        if (page.getClickToDismissIds().length == 0) overlay.setOnClickListener(v -> next());
    }

    private void next() {
        if (++pageIndex < builder.pages.size()) showPage();
        else remove();
    }

    public void remove() {
        if (overlay == null) return;
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
        overlay = null;
        if (builder.listener != null) builder.listener.onRemoved(this);
    }
}
