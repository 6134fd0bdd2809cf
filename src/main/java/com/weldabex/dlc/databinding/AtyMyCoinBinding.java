/*
 * Exposes the views of the aty_my_coin layout as typed final fields: balance and coin count texts,
 * recharge, exchange, sign, task and rule entries with their icons, a tab bar, income and expense
 * totals, empty-state texts, a scroll view and a TabLayout above a ViewPager of records. A
 * concrete subclass builds the binding and passes every view to the protected constructor, so the
 * fields are set before any caller sees them. Callers obtain instances only through the static
 * helpers: the inflate helpers create the hierarchy, the bind helpers wrap an existing one. All of
 * them hand the same layout id to ViewDataBinding and cast its result to this class.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;

public abstract class AtyMyCoinBinding extends ViewDataBinding {
	@NonNull public final TextView balanceText;
	@NonNull public final TextView coinCountText;
	@NonNull public final RelativeLayout headerLayout;
	@NonNull public final ImageView coinIcon;
	@NonNull public final TextView rechargeText;
	@NonNull public final TextView exchangeText;
	@NonNull public final TextView signText;
	@NonNull public final TextView taskText;
	@NonNull public final TextView ruleText;
	@NonNull public final ImageView backIcon;
	@NonNull public final ImageView shareIcon;
	@NonNull public final ImageView signIcon;
	@NonNull public final ImageView taskIcon;
	@NonNull public final ImageView giftIcon;
	@NonNull public final LinearLayout tabBarLayout;
	@NonNull public final TextView incomeText;
	@NonNull public final TextView expenseText;
	@NonNull public final TextView dateText;
	@NonNull public final TextView totalText;
	@NonNull public final TextView tipText;
	@NonNull public final TextView emptyText;
	@NonNull public final ImageView avatarImage;
	/**
	 * contentLayout is a ConstraintLayout from the androidx library, not a platform widget, so the
	 * app must keep that dependency for the layout to inflate.
	 */
	@NonNull public final ConstraintLayout contentLayout;
	@NonNull public final RelativeLayout walletLayout;
	@NonNull public final RelativeLayout giftLayout;
	@NonNull public final RelativeLayout exchangeLayout;
	@NonNull public final RelativeLayout taskLayout;
	@NonNull public final RelativeLayout signLayout;
	/**
	 * A ScrollView may hold only one direct child, so further content must go inside that child.
	 */
	@NonNull public final ScrollView scrollView;
	@NonNull public final TextView recordTitleText;
	/**
	 * tabLayout and recordPager are separate fields, and no call here links them; any link between
	 * tabs and pages has to be set up by the code that uses this binding.
	 */
	@NonNull public final TabLayout tabLayout;
	@NonNull public final TextView emptyHintText;
	/**
	 * A ViewPager shows nothing until an adapter is set on it.
	 */
	@NonNull public final ViewPager recordPager;

	/**
	 * Thirty-three view parameters, many of the same type (TextView, ImageView, RelativeLayout),
	 * must stay in the same order as the caller passes them; a swap of two same-typed arguments
	 * compiles and silently mixes up the fields.
	 */
	protected AtyMyCoinBinding(Object bindingComponent, View root, int localFieldCount, TextView balanceText, TextView coinCountText, RelativeLayout headerLayout, ImageView coinIcon, TextView rechargeText, TextView exchangeText, TextView signText, TextView taskText, TextView ruleText, ImageView backIcon, ImageView shareIcon, ImageView signIcon, ImageView taskIcon, ImageView giftIcon, LinearLayout tabBarLayout, TextView incomeText, TextView expenseText, TextView dateText, TextView totalText, TextView tipText, TextView emptyText, ImageView avatarImage, ConstraintLayout contentLayout, RelativeLayout walletLayout, RelativeLayout giftLayout, RelativeLayout exchangeLayout, RelativeLayout taskLayout, RelativeLayout signLayout, ScrollView scrollView, TextView recordTitleText, TabLayout tabLayout, TextView emptyHintText, ViewPager recordPager) {
		// The count given here sizes ViewDataBinding's table of observed variables, and this call
		// must come before the assignments.
		super(bindingComponent, root, localFieldCount);
		this.balanceText = balanceText;
		this.coinCountText = coinCountText;
		this.headerLayout = headerLayout;
		this.coinIcon = coinIcon;
		this.rechargeText = rechargeText;
		this.exchangeText = exchangeText;
		this.signText = signText;
		this.taskText = taskText;
		this.ruleText = ruleText;
		this.backIcon = backIcon;
		this.shareIcon = shareIcon;
		this.signIcon = signIcon;
		this.taskIcon = taskIcon;
		this.giftIcon = giftIcon;
		this.tabBarLayout = tabBarLayout;
		this.incomeText = incomeText;
		this.expenseText = expenseText;
		this.dateText = dateText;
		this.totalText = totalText;
		this.tipText = tipText;
		this.emptyText = emptyText;
		this.avatarImage = avatarImage;
		this.contentLayout = contentLayout;
		this.walletLayout = walletLayout;
		this.giftLayout = giftLayout;
		this.exchangeLayout = exchangeLayout;
		this.taskLayout = taskLayout;
		this.signLayout = signLayout;
		this.scrollView = scrollView;
		this.recordTitleText = recordTitleText;
		this.tabLayout = tabLayout;
		this.emptyHintText = emptyHintText;
		this.recordPager = recordPager;
	}

	@NonNull
	public static AtyMyCoinBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Inflates with the component DataBindingUtil holds as default, null unless one has been
		// set.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyCoinBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent and false leave the root detached, with its layout_ attributes unresolved
		// until it is placed in a container.
		return (AtyMyCoinBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_coin, null, false, component);
	}

	@NonNull
	public static AtyMyCoinBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true and root is not null, the new hierarchy becomes a child of
		// root; otherwise root, if given, supplies only LayoutParams.
		return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyCoinBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// This layout id must match the one in the other two helpers; the cast throws
		// ClassCastException if the binding for the layout is of another class.
		return (AtyMyCoinBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_coin, root, attachToRoot, component);
	}

	/**
	 * Wraps views already inflated from aty_my_coin without creating new ones.
	 */
	public static AtyMyCoinBinding bindDefault(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyMyCoinBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// Passing a view from some other layout gives a binding of another class, and the cast
		// then fails.
		return (AtyMyCoinBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_coin);
	}
}
