/*
 * Holds typed references to the views of the aty_my_info layout: profile rows for avatar,
 * nickname, gender, phone, email, address, birth date, car and ID, each paired with a text view,
 * plus level, points, VIP, setting, logout, cache and version entries, seven detail texts and a
 * nested title-bar binding. A concrete subclass passes all of them to the protected constructor,
 * which stores each in a final field. Instances come only from the static helpers, which either
 * inflate the layout or bind a root that already exists. Each helper forwards the same layout id
 * to ViewDataBinding and casts the binding returned.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * The row containers and their texts are separate fields; for example, phoneLayout and phoneText
 * are two references, so a change to one view leaves the other as it is.
 */
public abstract class AtyMyInfoBinding extends ViewDataBinding {
	@NonNull public final LinearLayout avatarLayout;
	@NonNull public final TextView nameText;
	@NonNull public final LinearLayout genderLayout;
	@NonNull public final LinearLayout phoneLayout;
	@NonNull public final TextView phoneText;
	@NonNull public final LinearLayout addressLayout;
	@NonNull public final LinearLayout birthLayout;
	@NonNull public final TextView birthText;
	/**
	 * avatarImage is typed as the app's own RoundSimpleImageView, so code reaching it sees that
	 * class's members and not only ImageView's.
	 */
	@NonNull public final RoundSimpleImageView avatarImage;
	@NonNull public final LinearLayout nicknameLayout;
	@NonNull public final LinearLayout emailLayout;
	@NonNull public final TextView nicknameText;
	@NonNull public final TextView emailText;
	@NonNull public final LinearLayout carLayout;
	@NonNull public final LinearLayout idLayout;
	@NonNull public final TextView idText;
	@NonNull public final LinearLayout logoutLayout;
	/**
	 * titleBar holds a ViewCommonTitleBinding, not a View, so the title bar's widgets are reached
	 * through that binding's own members instead of through fields here.
	 */
	@NonNull public final ViewCommonTitleBinding titleBar;
	@NonNull public final TextView genderText;
	@NonNull public final TextView addressText;
	@NonNull public final TextView carText;
	@NonNull public final TextView versionText;
	@NonNull public final TextView cacheText;
	@NonNull public final TextView signatureText;
	@NonNull public final TextView levelText;
	@NonNull public final TextView pointsText;
	/**
	 * detailOneText through detailSevenText are seven distinct TextViews; code that fills them
	 * must address each by its own field.
	 */
	@NonNull public final TextView detailOneText;
	@NonNull public final TextView detailTwoText;
	@NonNull public final TextView detailThreeText;
	@NonNull public final TextView detailFourText;
	@NonNull public final TextView detailFiveText;
	@NonNull public final TextView detailSixText;
	@NonNull public final TextView detailSevenText;
	@NonNull public final LinearLayout vipLayout;
	@NonNull public final TextView vipText;
	@NonNull public final LinearLayout settingLayout;
	@NonNull public final TextView settingText;

	/**
	 * Thirty-seven parameters in a fixed order, most of them TextView or LinearLayout; the caller
	 * has to pass them in exactly this order, since a mistaken order still compiles.
	 */
	protected AtyMyInfoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout avatarLayout, TextView nameText, LinearLayout genderLayout, LinearLayout phoneLayout, TextView phoneText, LinearLayout addressLayout, LinearLayout birthLayout, TextView birthText, RoundSimpleImageView avatarImage, LinearLayout nicknameLayout, LinearLayout emailLayout, TextView nicknameText, TextView emailText, LinearLayout carLayout, LinearLayout idLayout, TextView idText, LinearLayout logoutLayout, ViewCommonTitleBinding titleBar, TextView genderText, TextView addressText, TextView carText, TextView versionText, TextView cacheText, TextView signatureText, TextView levelText, TextView pointsText, TextView detailOneText, TextView detailTwoText, TextView detailThreeText, TextView detailFourText, TextView detailFiveText, TextView detailSixText, TextView detailSevenText, LinearLayout vipLayout, TextView vipText, LinearLayout settingLayout, TextView settingText) {
		// ViewDataBinding receives the observed-variable count before the fields below are
		// assigned, as Java requires of a super call.
		super(bindingComponent, root, localFieldCount);
		this.avatarLayout = avatarLayout;
		this.nameText = nameText;
		this.genderLayout = genderLayout;
		this.phoneLayout = phoneLayout;
		this.phoneText = phoneText;
		this.addressLayout = addressLayout;
		this.birthLayout = birthLayout;
		this.birthText = birthText;
		this.avatarImage = avatarImage;
		this.nicknameLayout = nicknameLayout;
		this.emailLayout = emailLayout;
		this.nicknameText = nicknameText;
		this.emailText = emailText;
		this.carLayout = carLayout;
		this.idLayout = idLayout;
		this.idText = idText;
		this.logoutLayout = logoutLayout;
		// The nested binding is stored like a view; its lifecycle follows the binding it came
		// from, not this field.
		this.titleBar = titleBar;
		this.genderText = genderText;
		this.addressText = addressText;
		this.carText = carText;
		this.versionText = versionText;
		this.cacheText = cacheText;
		this.signatureText = signatureText;
		this.levelText = levelText;
		this.pointsText = pointsText;
		this.detailOneText = detailOneText;
		this.detailTwoText = detailTwoText;
		this.detailThreeText = detailThreeText;
		this.detailFourText = detailFourText;
		this.detailFiveText = detailFiveText;
		this.detailSixText = detailSixText;
		this.detailSevenText = detailSevenText;
		this.vipLayout = vipLayout;
		this.vipText = vipText;
		this.settingLayout = settingLayout;
		this.settingText = settingText;
	}

	@NonNull
	public static AtyMyInfoBinding inflateDefault(@NonNull LayoutInflater inflater) {
		// Delegates with DataBindingUtil's default component, which stays null unless one was set.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The root is returned without a parent, so its layout_ attributes take effect only once
		// it is added to a container.
		return (AtyMyInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_info, null, false, component);
	}

	@NonNull
	public static AtyMyInfoBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true with a non-null root makes the hierarchy a child of root; false uses
		// root only for LayoutParams.
		return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyMyInfoBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Keep this layout id in step with the other two helpers; the cast fails if the layout's
		// binding is of another class.
		return (AtyMyInfoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_info, root, attachToRoot, component);
	}

	/**
	 * Creates no views; it wraps a root that was already inflated from aty_my_info.
	 */
	public static AtyMyInfoBinding bindDefault(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyMyInfoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// ViewDataBinding looks up the binding by the layout id, so a root from another layout
		// makes the cast fail.
		return (AtyMyInfoBinding) ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_info);
	}
}
