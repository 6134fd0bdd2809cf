/*
 * Declares typed view references for the aty_my_privileges layout: a title row, a grade seek bar
 * with start, end and current labels, and a tab layout over a view pager. It also offers static
 * methods that inflate the layout or wrap an existing view. Every field is final and is supplied
 * once through the protected constructor by a subclass. Every static path ends in inflateInternal
 * or bind with R.layout.aty_my_privileges, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AtyMyPrivilegesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.ImageView publishIv;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The current grade is shown through gradeSeekBar together with gradeText, gradeStartText and
     * gradeEndText; no binding here writes these views.
     */
    @NonNull
    public final android.widget.SeekBar gradeSeekBar;
    @NonNull
    public final android.widget.ImageView strategyIv;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView gradeText;
    @NonNull
    public final android.widget.TextView gradeEndText;
    @NonNull
    public final android.widget.TextView gradeStartText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mineViewPager;
    /**
     * The parameter order is the contract with the subclass, whose casts pass views in exactly
     * this sequence. Reordering here needs the same change there.
     */
    protected AtyMyPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout titleLayout
        , android.widget.ImageView publishIv
        , android.widget.RelativeLayout bottomLayout
        , android.widget.LinearLayout rootLayout
        , android.widget.SeekBar gradeSeekBar
        , android.widget.ImageView strategyIv
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textView2
        , android.widget.TextView gradeText
        , android.widget.TextView gradeEndText
        , android.widget.TextView gradeStartText
        , androidx.viewpager.widget.ViewPager mineViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.publishIv = publishIv;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.gradeSeekBar = gradeSeekBar;
        this.strategyIv = strategyIv;
        this.tabLayout = tabLayout;
        this.textView2 = textView2;
        this.gradeText = gradeText;
        this.gradeEndText = gradeEndText;
        this.gradeStartText = gradeStartText;
        this.mineViewPager = mineViewPager;
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * applied.
     */
    @NonNull
    public static AtyMyPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AtyMyPrivilegesBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params; with attachToParent true, the view is also added to
     * it.
     */
    @NonNull
    public static AtyMyPrivilegesBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtyMyPrivilegesBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id selects this layout's concrete binding class.
        return (AtyMyPrivilegesBinding) inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_my_privileges, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static AtyMyPrivilegesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AtyMyPrivilegesBinding) inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_my_privileges, null, false, component);
    }

    @Deprecated
    public static AtyMyPrivilegesBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library checks the view against aty_my_privileges before
        // wrapping it.
        return (AtyMyPrivilegesBinding) bind(component, view, com.weldabex.dlc.R.layout.aty_my_privileges);
    }

}
