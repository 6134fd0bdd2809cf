/*
 * Concrete binding for aty_forgot_pas. The public constructor has mapBindings walk the root and
 * fill a 56-entry array guided by a static id-to-slot table. The private constructor then casts
 * the entries by position into the parent's fields. There are no includes and no observed fields,
 * so the dirty-flag methods track a single invalidate-all bit, and executeBindings only clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with 56 slots: slot 0 is the root ConstraintLayout and slots 1 to 55 are the
 * id'd views listed below. For example, account_et maps to slot 8, which the constructor casts to
 * ClearEditText and passes as accountEditText.
 */
public class AtyForgotPasBindingImpl extends AtyForgotPasBinding  {

	/**
	 * No other binding layouts are included, so mapBindings gets no include table.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes;
	/**
	 * Maps each view id to its index in the bindings array; the root is not listed and takes slot
	 * 0.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The constructor below reads slots by these same numbers, so renumbering an entry means
		// changing its cast as well.
		sViewsWithIds.put(com.weldabex.dlc.R.id.top, 1);
		sViewsWithIds.put(com.weldabex.dlc.R.id.back_iv_a, 2);
		sViewsWithIds.put(com.weldabex.dlc.R.id.back_iv_b, 3);
		sViewsWithIds.put(com.weldabex.dlc.R.id.tv_title, 4);
		sViewsWithIds.put(com.weldabex.dlc.R.id.seekBarVote, 5);
		sViewsWithIds.put(com.weldabex.dlc.R.id.phone_account_layout, 6);
		sViewsWithIds.put(com.weldabex.dlc.R.id.phone_type_tv, 7);
		sViewsWithIds.put(com.weldabex.dlc.R.id.account_et, 8);
		sViewsWithIds.put(com.weldabex.dlc.R.id.phone_type_origin, 9);
		sViewsWithIds.put(com.weldabex.dlc.R.id.view15, 10);
		sViewsWithIds.put(com.weldabex.dlc.R.id.email_account_layout, 11);
		sViewsWithIds.put(com.weldabex.dlc.R.id.email_type_tv, 12);
		sViewsWithIds.put(com.weldabex.dlc.R.id.email_account_et, 13);
		sViewsWithIds.put(com.weldabex.dlc.R.id.email_type_origin, 14);
		sViewsWithIds.put(com.weldabex.dlc.R.id.view152, 15);
		sViewsWithIds.put(com.weldabex.dlc.R.id.linearLayout7, 16);
		// Slot 17 is later cast to CheckBox.
		sViewsWithIds.put(com.weldabex.dlc.R.id.checkbox, 17);
		sViewsWithIds.put(com.weldabex.dlc.R.id.agree_tv, 18);
		sViewsWithIds.put(com.weldabex.dlc.R.id.tv3, 19);
		sViewsWithIds.put(com.weldabex.dlc.R.id.agree2_tv, 20);
		sViewsWithIds.put(com.weldabex.dlc.R.id.relativeLayout, 21);
		sViewsWithIds.put(com.weldabex.dlc.R.id.identify_code_img_et, 22);
		sViewsWithIds.put(com.weldabex.dlc.R.id.identiy_code_iv, 23);
		sViewsWithIds.put(com.weldabex.dlc.R.id.identiy_code_tv, 24);
		sViewsWithIds.put(com.weldabex.dlc.R.id.view16, 25);
		sViewsWithIds.put(com.weldabex.dlc.R.id.relativeLayout2, 26);
		sViewsWithIds.put(com.weldabex.dlc.R.id.identify_code_et, 27);
		sViewsWithIds.put(com.weldabex.dlc.R.id.view18, 28);
		sViewsWithIds.put(com.weldabex.dlc.R.id.get_identiy_code_iv, 29);
		sViewsWithIds.put(com.weldabex.dlc.R.id.relativeLayout3, 30);
		sViewsWithIds.put(com.weldabex.dlc.R.id.textInputLayout2, 31);
		sViewsWithIds.put(com.weldabex.dlc.R.id.new_psd_et, 32);
		sViewsWithIds.put(com.weldabex.dlc.R.id.iv_login_pwd, 33);
		sViewsWithIds.put(com.weldabex.dlc.R.id.view17, 34);
		sViewsWithIds.put(com.weldabex.dlc.R.id.relativeLayout32, 35);
		sViewsWithIds.put(com.weldabex.dlc.R.id.textInputLayout32, 36);
		sViewsWithIds.put(com.weldabex.dlc.R.id.new_psd_et2, 37);
		sViewsWithIds.put(com.weldabex.dlc.R.id.iv_login_pwd2, 38);
		sViewsWithIds.put(com.weldabex.dlc.R.id.view172, 39);
		sViewsWithIds.put(com.weldabex.dlc.R.id.reset_psd_btn, 40);
		sViewsWithIds.put(com.weldabex.dlc.R.id.resetNext, 41);
		sViewsWithIds.put(com.weldabex.dlc.R.id.agree_layout, 42);
		sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_pwd_input_layout, 43);
		sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_pwd_layout, 44);
		sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_pwd_line, 45);
		sViewsWithIds.put(com.weldabex.dlc.R.id.email_line, 46);
		sViewsWithIds.put(com.weldabex.dlc.R.id.email_zone_layout, 47);
		sViewsWithIds.put(com.weldabex.dlc.R.id.img_code_line, 48);
		sViewsWithIds.put(com.weldabex.dlc.R.id.message_code_line, 50);
		sViewsWithIds.put(com.weldabex.dlc.R.id.new_pwd_line, 51);
		sViewsWithIds.put(com.weldabex.dlc.R.id.phone_line, 52);
		sViewsWithIds.put(com.weldabex.dlc.R.id.phone_zone_layout, 53);
		sViewsWithIds.put(com.weldabex.dlc.R.id.privacy_tv, 54);
		sViewsWithIds.put(com.weldabex.dlc.R.id.user_terms_tv, 55);
	}

	/**
	 * -1 sets every bit; the constructor's invalidateAll replaces it with 0x1.
	 */
	private long mDirtyFlags = -1L;
	public AtyForgotPasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 56 is the array length, one more than the highest listed slot, 55; an id mapped to a
		// larger index would fall outside the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
	}
	private AtyForgotPasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields means nothing in this layout is observed, which is why onFieldChange
		// always returns false.
		super(bindingComponent, root, 0
				, (com.weldabex.dlc.views.ClearEditText) bindings[8]
				, (android.widget.TextView) bindings[20]
				, (android.widget.TextView) bindings[18]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[3]
				, (android.widget.CheckBox) bindings[17]
				, (com.weldabex.dlc.views.ClearEditText) bindings[13]
				, (android.widget.RelativeLayout) bindings[11]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[12]
				, (android.widget.TextView) bindings[29]
				, (android.widget.EditText) bindings[27]
				, (android.widget.EditText) bindings[22]
				, (android.widget.ImageView) bindings[23]
				, (android.widget.TextView) bindings[24]
				, (android.widget.ImageView) bindings[33]
				, (android.widget.ImageView) bindings[38]
				, (com.google.android.flexbox.FlexboxLayout) bindings[16]
				, (android.widget.EditText) bindings[32]
				, (android.widget.EditText) bindings[37]
				, (android.widget.RelativeLayout) bindings[6]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[7]
				, (android.widget.RelativeLayout) bindings[21]
				, (android.widget.RelativeLayout) bindings[26]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
				, (android.widget.TextView) bindings[41]
				, (android.widget.TextView) bindings[40]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (android.widget.SeekBar) bindings[5]
				, (com.google.android.material.textfield.TextInputLayout) bindings[31]
				, (com.google.android.material.textfield.TextInputLayout) bindings[36]
				, (android.widget.FrameLayout) bindings[1]
				, (android.widget.TextView) bindings[19]
				, (android.widget.TextView) bindings[4]
				, (android.view.View) bindings[10]
				, (android.view.View) bindings[15]
				, (android.view.View) bindings[25]
				, (android.view.View) bindings[34]
				, (android.view.View) bindings[39]
				, (android.view.View) bindings[28]
				, (android.widget.LinearLayout) bindings[42]
				, (com.google.android.material.textfield.TextInputLayout) bindings[43]
				, (android.widget.RelativeLayout) bindings[44]
				, (android.view.View) bindings[45]
				, (android.view.View) bindings[46]
				, (android.widget.RelativeLayout) bindings[47]
				, (android.view.View) bindings[48]
				// imgCodeTv, the image code's placeholder that onClick answers as identiy_code_tv
				, (android.widget.TextView) bindings[24]
				, (android.view.View) bindings[50]
				, (android.view.View) bindings[51]
				, (android.view.View) bindings[52]
				, (android.widget.RelativeLayout) bindings[53]
				, (android.widget.TextView) bindings[54]
				, (android.widget.TextView) bindings[55]
		);
		// Clears the tag that mapBindings read from the root, and setRootTag then stores this
		// binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first pass through executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag this binding uses.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flag under the same lock that invalidateAll and executeBindings use to write
		// it.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// There are no included bindings, so nothing else can be pending.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// The layout declares no variables; every id is reported as set and the value is dropped.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only resets the flag; no view properties are written here.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
