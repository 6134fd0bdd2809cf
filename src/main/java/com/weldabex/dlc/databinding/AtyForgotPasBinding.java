/*
 * Holds typed references to the views of the aty_forgot_pas layout: account, email and code
 * inputs, new-password fields, a checkbox with agreement texts, divider views and the layouts
 * around them. The concrete subclass reads each view from a numbered slot of the inflated tree and
 * hands it to the long constructor, which stores it. Nothing here observes data or sets view
 * properties. The inflate and bind overloads pass the aty_forgot_pas layout id to the base
 * routines, with DataBindingUtil's default component when none is given.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.weldabex.dlc.views.ClearEditText;

public abstract class AtyForgotPasBinding extends ViewDataBinding {
	/**
	 * Filled from view id account_et, slot 8.
	 */
	@NonNull
	public final ClearEditText accountEditText;

	/**
	 * agree2Text comes from agree2_tv in slot 20, and agreeText from agree_tv in slot 18.
	 */
	@NonNull
	public final TextView agree2Text;

	@NonNull
	public final TextView agreeText;

	/**
	 * backImageA and backImageB come from back_iv_a and back_iv_b, in slots 2 and 3.
	 */
	@NonNull
	public final ImageView backImageA;

	@NonNull
	public final ImageView backImageB;

	/**
	 * Read from id checkbox in slot 17, so that view must be a CheckBox or the cast fails.
	 */
	@NonNull
	public final CheckBox checkBox;

	/**
	 * Filled from email_account_et, slot 13.
	 */
	@NonNull
	public final ClearEditText emailAccountEditText;

	@NonNull
	public final RelativeLayout emailAccountLayout;

	/**
	 * emailTypeOrigin reads email_type_origin in slot 14, while emailTypeText reads email_type_tv
	 * in slot 12.
	 */
	@NonNull
	public final TextView emailTypeOrigin;

	@NonNull
	public final TextView emailTypeText;

	/**
	 * A TextView, despite the id get_identiy_code_iv in slot 29 that it is read from.
	 */
	@NonNull
	public final TextView getIdentifyCodeView;

	/**
	 * Reads identify_code_et in slot 27; the image-code input below reads identify_code_img_et in
	 * slot 22.
	 */
	@NonNull
	public final EditText identifyCodeEditText;

	@NonNull
	public final EditText identifyCodeImageEditText;

	/**
	 * Read from identiy_code_iv, slot 23.
	 */
	@NonNull
	public final ImageView identifyCodeImage;

	@NonNull
	public final TextView identifyCodeText;

	/**
	 * loginPwdImage and loginPwdImage2 come from iv_login_pwd in slot 33 and iv_login_pwd2 in slot
	 * 38.
	 */
	@NonNull
	public final ImageView loginPwdImage;

	@NonNull
	public final ImageView loginPwdImage2;

	/**
	 * Cast to FlexboxLayout from the view with id linearLayout7 in slot 16, so the layout must
	 * declare a FlexboxLayout there.
	 */
	@NonNull
	public final FlexboxLayout typeFlexLayout;

	/**
	 * newPsdEditText comes from new_psd_et in slot 32, and newPsdEditText2 from new_psd_et2 in
	 * slot 37.
	 */
	@NonNull
	public final EditText newPsdEditText;

	@NonNull
	public final EditText newPsdEditText2;

	/**
	 * phoneAccountLayout is slot 6; phoneTypeText reads phone_type_tv in slot 7 and
	 * phoneTypeOrigin reads phone_type_origin in slot 9.
	 */
	@NonNull
	public final RelativeLayout phoneAccountLayout;

	@NonNull
	public final TextView phoneTypeOrigin;

	@NonNull
	public final TextView phoneTypeText;

	/**
	 * imageCodeLayout and identifyCodeLayout are the RelativeLayouts with ids relativeLayout (slot
	 * 21) and relativeLayout2 (slot 26).
	 */
	@NonNull
	public final RelativeLayout imageCodeLayout;

	@NonNull
	public final RelativeLayout identifyCodeLayout;

	/**
	 * getCodeLayout and newPsdLayout are ConstraintLayouts, despite their ids relativeLayout3
	 * (slot 30) and relativeLayout32 (slot 35).
	 */
	@NonNull
	public final ConstraintLayout getCodeLayout;

	@NonNull
	public final ConstraintLayout newPsdLayout;

	/**
	 * nextButton is read from resetNext in slot 41 and resetPsdButton from reset_psd_btn in slot
	 * 40; both are TextViews, not Buttons.
	 */
	@NonNull
	public final TextView nextButton;

	@NonNull
	public final TextView resetPsdButton;

	/**
	 * The root of the inflated tree, slot 0, which has no entry in the id table.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Read from seekBarVote, slot 5.
	 */
	@NonNull
	public final SeekBar voteSeekBar;

	/**
	 * identifyCodeInputLayout and newPsdInputLayout come from textInputLayout2 (slot 31) and
	 * textInputLayout32 (slot 36).
	 */
	@NonNull
	public final TextInputLayout identifyCodeInputLayout;

	@NonNull
	public final TextInputLayout newPsdInputLayout;

	/**
	 * topFrame is the view with id top in slot 1, and titleText the one with tv_title in slot 4.
	 */
	@NonNull
	public final FrameLayout topFrame;

	@NonNull
	public final TextView tv3Text;

	@NonNull
	public final TextView titleText;

	/**
	 * Plain Views from view15, view152, view16, view17, view172 and view18, in slots 10, 15, 25,
	 * 34, 39 and 28; divider18's slot is out of sequence with the others.
	 */
	@NonNull
	public final View divider15;

	@NonNull
	public final View divider152;

	@NonNull
	public final View divider16;

	@NonNull
	public final View divider17;

	@NonNull
	public final View divider172;

	@NonNull
	public final View divider18;

	/**
	 * Read from agree_layout, slot 42.
	 */
	@NonNull
	public final android.widget.LinearLayout agreeLayout;

	@NonNull
	public final com.google.android.material.textfield.TextInputLayout confirmPwdInputLayout;

	@NonNull
	public final android.widget.RelativeLayout confirmPwdLayout;

	@NonNull
	public final android.view.View confirmPwdLine;

	@NonNull
	public final android.view.View emailLine;

	@NonNull
	public final android.widget.RelativeLayout emailZoneLayout;

	@NonNull
	public final android.view.View imgCodeLine;

	@NonNull
	public final android.widget.TextView imgCodeTv;

	@NonNull
	public final android.view.View messageCodeLine;

	@NonNull
	public final android.view.View newPwdLine;

	@NonNull
	public final android.view.View phoneLine;

	@NonNull
	public final android.widget.RelativeLayout phoneZoneLayout;

	/**
	 * privacyTv and userTermsTv come from privacy_tv in slot 54 and user_terms_tv in slot 55.
	 */
	@NonNull
	public final android.widget.TextView privacyTv;

	@NonNull
	public final android.widget.TextView userTermsTv;

	/**
	 * The subclass passes every view by position. Adding, removing or reordering a parameter here
	 * without changing its cast list shifts later views into the wrong fields or throws
	 * ClassCastException.
	 */
	protected AtyForgotPasBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ClearEditText accountEditText, TextView agree2Text,
			TextView agreeText, ImageView backImageA, ImageView backImageB,
			CheckBox checkBox, ClearEditText emailAccountEditText,
			RelativeLayout emailAccountLayout, TextView emailTypeOrigin,
			TextView emailTypeText, TextView getIdentifyCodeView,
			EditText identifyCodeEditText, EditText identifyCodeImageEditText,
			ImageView identifyCodeImage, TextView identifyCodeText,
			ImageView loginPwdImage, ImageView loginPwdImage2,
			FlexboxLayout typeFlexLayout, EditText newPsdEditText,
			EditText newPsdEditText2, RelativeLayout phoneAccountLayout,
			TextView phoneTypeOrigin, TextView phoneTypeText, RelativeLayout imageCodeLayout,
			RelativeLayout identifyCodeLayout, ConstraintLayout getCodeLayout,
			ConstraintLayout newPsdLayout, TextView nextButton,
			TextView resetPsdButton, ConstraintLayout rootLayout, SeekBar voteSeekBar,
			TextInputLayout identifyCodeInputLayout, TextInputLayout newPsdInputLayout,
			FrameLayout topFrame, TextView tv3Text, TextView titleText, View divider15,
			View divider152, View divider16, View divider17, View divider172,
			View divider18, android.widget.LinearLayout agreeLayout, com.google.android.material.textfield.TextInputLayout confirmPwdInputLayout, android.widget.RelativeLayout confirmPwdLayout, android.view.View confirmPwdLine, android.view.View emailLine, android.widget.RelativeLayout emailZoneLayout, android.view.View imgCodeLine, android.widget.TextView imgCodeTv, android.view.View messageCodeLine, android.view.View newPwdLine, android.view.View phoneLine, android.widget.RelativeLayout phoneZoneLayout, android.widget.TextView privacyTv, android.widget.TextView userTermsTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.accountEditText = accountEditText;
		this.agree2Text = agree2Text;
		this.agreeText = agreeText;
		this.backImageA = backImageA;
		this.backImageB = backImageB;
		this.checkBox = checkBox;
		this.emailAccountEditText = emailAccountEditText;
		this.emailAccountLayout = emailAccountLayout;
		this.emailTypeOrigin = emailTypeOrigin;
		this.emailTypeText = emailTypeText;
		this.getIdentifyCodeView = getIdentifyCodeView;
		this.identifyCodeEditText = identifyCodeEditText;
		this.identifyCodeImageEditText = identifyCodeImageEditText;
		this.identifyCodeImage = identifyCodeImage;
		this.identifyCodeText = identifyCodeText;
		this.loginPwdImage = loginPwdImage;
		this.loginPwdImage2 = loginPwdImage2;
		this.typeFlexLayout = typeFlexLayout;
		this.newPsdEditText = newPsdEditText;
		this.newPsdEditText2 = newPsdEditText2;
		this.phoneAccountLayout = phoneAccountLayout;
		this.phoneTypeOrigin = phoneTypeOrigin;
		this.phoneTypeText = phoneTypeText;
		this.imageCodeLayout = imageCodeLayout;
		this.identifyCodeLayout = identifyCodeLayout;
		this.getCodeLayout = getCodeLayout;
		this.newPsdLayout = newPsdLayout;
		this.nextButton = nextButton;
		this.resetPsdButton = resetPsdButton;
		this.rootLayout = rootLayout;
		this.voteSeekBar = voteSeekBar;
		this.identifyCodeInputLayout = identifyCodeInputLayout;
		this.newPsdInputLayout = newPsdInputLayout;
		this.topFrame = topFrame;
		this.tv3Text = tv3Text;
		this.titleText = titleText;
		this.divider15 = divider15;
		this.divider152 = divider152;
		this.divider16 = divider16;
		this.divider17 = divider17;
		this.divider172 = divider172;
		this.divider18 = divider18;
		this.agreeLayout = agreeLayout;
		this.confirmPwdInputLayout = confirmPwdInputLayout;
		this.confirmPwdLayout = confirmPwdLayout;
		this.confirmPwdLine = confirmPwdLine;
		this.emailLine = emailLine;
		this.emailZoneLayout = emailZoneLayout;
		this.imgCodeLine = imgCodeLine;
		this.imgCodeTv = imgCodeTv;
		this.messageCodeLine = messageCodeLine;
		this.newPwdLine = newPwdLine;
		this.phoneLine = phoneLine;
		this.phoneZoneLayout = phoneZoneLayout;
		this.privacyTv = privacyTv;
		this.userTermsTv = userTermsTv;
	}

	@NonNull
	public static AtyForgotPasBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static AtyForgotPasBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AtyForgotPasBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (AtyForgotPasBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_forgot_pas, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static AtyForgotPasBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// As with the other overloads, a null parent and false give a detached tree.
		return (AtyForgotPasBinding)ViewDataBinding.inflateInternal(inflater, com.weldabex.dlc.R.layout.aty_forgot_pas, null, false, component);
	}

	/**
	 * Wraps a tree already inflated from aty_forgot_pas.
	 */
	public static AtyForgotPasBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AtyForgotPasBinding bind(@NonNull View view, @Nullable Object component) {
		return (AtyForgotPasBinding)bind(component, view, com.weldabex.dlc.R.layout.aty_forgot_pas);
	}
}
