/*
 * Declares the abstract data-binding type for the frgm_login_choice layout, with final public
 * references to its views that a subclass constructor fills once. Static inflate and bind methods
 * hand the layout id and a binding component to ViewDataBinding, which builds the concrete binding
 * registered for that layout. The overloads without a component use DataBindingUtil's default one.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anden.panningview.PanningView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.PickerScrollView;

public abstract class FrgmLoginChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Wx;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgLogon;

  @NonNull
  public final ImageView imgQQ;

  @NonNull
  public final ImageView imgXl;

  @NonNull
  public final RelativeLayout languageSelectionRl;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Button loginChoiceF;

  @NonNull
  public final Button loginChoiceL;

  @NonNull
  public final Button loginChoiceR;

  @NonNull
  public final PanningView panningLogin;

  @NonNull
  public final PanningView panningLoginReuse;

  @NonNull
  public final Button pickerConfirm;

  @NonNull
  public final PickerScrollView pickerScrollView;

  /**
   * In the subclass shown, this is slot 0 of the mapped views, the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final View view14;

  /**
   * Subclasses must pass the views in exactly this parameter order; each one is stored as given,
   * with no null check.
   */
  protected FrgmLoginChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Wx, ImageView img1, ImageView imgLogon, ImageView imgQQ, ImageView imgXl,
      RelativeLayout languageSelectionRl, LinearLayout linearLayout6, Button loginChoiceF,
      Button loginChoiceL, Button loginChoiceR, PanningView panningLogin,
      PanningView panningLoginReuse, Button pickerConfirm, PickerScrollView pickerScrollView,
      ConstraintLayout rootLayout, TextView selectTv, TextView textView24, View view14) {
    // _localFieldCount sizes the superclass tracking of observable fields; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Wx = Wx;
    this.img1 = img1;
    this.imgLogon = imgLogon;
    this.imgQQ = imgQQ;
    this.imgXl = imgXl;
    this.languageSelectionRl = languageSelectionRl;
    this.linearLayout6 = linearLayout6;
    this.loginChoiceF = loginChoiceF;
    this.loginChoiceL = loginChoiceL;
    this.loginChoiceR = loginChoiceR;
    this.panningLogin = panningLogin;
    this.panningLoginReuse = panningLoginReuse;
    this.pickerConfirm = pickerConfirm;
    this.pickerScrollView = pickerScrollView;
    this.rootLayout = rootLayout;
    this.selectTv = selectTv;
    this.textView24 = textView24;
    this.view14 = view14;
  }

  @NonNull
  public static FrgmLoginChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmLoginChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the inflated views only when attachToRoot is true;
    // either way the binding wraps the layout's own views.
    return ViewDataBinding.<FrgmLoginChoiceBinding>inflateInternal(inflater, AppResources.Layout.frgm_login_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FrgmLoginChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmLoginChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FrgmLoginChoiceBinding>inflateInternal(inflater, AppResources.Layout.frgm_login_choice, null, false, component);
  }

  public static FrgmLoginChoiceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmLoginChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frgm_login_choice inflation; the library reads its layout tag to
    // pick the binding, so a view from another layout is rejected.
    return ViewDataBinding.<FrgmLoginChoiceBinding>bind(component, view, AppResources.Layout.frgm_login_choice);
  }
}
