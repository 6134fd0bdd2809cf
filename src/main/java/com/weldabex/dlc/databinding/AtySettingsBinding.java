package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.R;
import com.suke.widget.SwitchButton;

/**
 * Holds the views of aty_settings. Every field is final and is assigned exactly once, in the
 * constructor, from the array index chosen by the implementation class.
 */
public abstract class AtySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeLayout1;

  /**
   * SwitchButton comes from the com.suke.widget library, not from android.widget. Code using these
   * fields needs that library's API.
   */
  @NonNull
  public final SwitchButton SwitchButton1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageView6;

  @NonNull
  public final ImageView ImageView7;

  @NonNull
  public final ImageView ImageView8;

  @NonNull
  public final ImageView ImageView9;

  @NonNull
  public final ImageView ImageView10;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final RelativeLayout RelativeLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final RelativeLayout RelativeLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout LinearLayout6;

  @NonNull
  public final SwitchButton SwitchButton2;

  @NonNull
  public final RelativeLayout RelativeLayout4;

  @NonNull
  public final RelativeLayout RelativeLayout5;

  @NonNull
  public final RelativeLayout RelativeLayout6;

  @NonNull
  public final RelativeLayout RelativeLayout7;

  @NonNull
  public final LinearLayout LinearLayout7;

  @NonNull
  public final RelativeLayout RelativeLayout8;

  @NonNull
  public final SwitchButton SwitchButton3;

  @NonNull
  public final RelativeLayout RelativeLayout9;

  @NonNull
  public final SwitchButton SwitchButton4;

  @NonNull
  public final SwitchButton SwitchButton5;

  @NonNull
  public final SwitchButton SwitchButton6;

  @NonNull
  public final LinearLayout carLinearLayout;

  @NonNull
  public final LinearLayout LinearLayout8;

  /**
   * titleBinding is a nested binding, not a view. Its bindings run only when this binding executes
   * them, and it shares this binding's lifecycle owner only if the implementation forwards it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView bind_car_name;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final TextView TextView7;

  @NonNull
  public final TextView TextView8;

  @NonNull
  public final TextView energy_text;

  @NonNull
  public final TextView TextView9;

  @NonNull
  public final TextView tv_charge_notify;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final TextView TextView15;

  @NonNull
  public final TextView TextView16;

  @NonNull
  public final TextView TextView17;

  @NonNull
  public final TextView TextView18;

  @NonNull
  public final TextView TextView19;

  @NonNull
  public final TextView TextView20;

  @NonNull
  public final TextView TextView21;

  @NonNull
  public final TextView TextView22;

  @NonNull
  public final LinearLayout LinearLayout9;

  @NonNull
  public final LinearLayout LinearLayout10;

  @NonNull
  public final TextView TextView27;

  @NonNull
  public final TextView TextView28;

  @NonNull
  public final LinearLayout LinearLayout11;

  @NonNull
  public final RelativeLayout RelativeLayout10;

  @NonNull
  public final TextView TextView29;

  @NonNull
  public final RelativeLayout RelativeLayout11;

  @NonNull
  public final TextView TextView30;

  /**
   * The parameter order is the contract with the implementation class, which passes views by
   * position. Many parameters share a type (TextView, RelativeLayout, LinearLayout), so inserting
   * or reordering one compiles cleanly but hands every later field the wrong view. Field names
   * here are not guaranteed to match the layout ids.
   */
  protected AtySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout1, SwitchButton SwitchButton1, TextView TextView1,
      LinearLayout linearLayout1, TextView textView2, ImageView ImageView1, ImageView ImageView2,
      ImageView ImageView3, ImageView ImageView4, ImageView ImageView5, ImageView ImageView6,
      ImageView ImageView7, ImageView ImageView8, ImageView ImageView9, ImageView ImageView10,
      TextView TextView3, LinearLayout LinearLayout2, RelativeLayout RelativeLayout2,
      LinearLayout LinearLayout3, LinearLayout LinearLayout4, RelativeLayout RelativeLayout3,
      LinearLayout linearLayout5, LinearLayout LinearLayout6, SwitchButton SwitchButton2,
      RelativeLayout RelativeLayout4, RelativeLayout RelativeLayout5, RelativeLayout RelativeLayout6,
      RelativeLayout RelativeLayout7, LinearLayout LinearLayout7, RelativeLayout RelativeLayout8,
      SwitchButton SwitchButton3, RelativeLayout RelativeLayout9, SwitchButton SwitchButton4,
      SwitchButton SwitchButton5, SwitchButton SwitchButton6, LinearLayout carLinearLayout,
      LinearLayout LinearLayout8, ViewCommonTitleBinding titleBinding, TextView TextView4,
      TextView bind_car_name, TextView txtName, TextView TextView5, TextView TextView6,
      TextView TextView7, TextView TextView8, TextView energy_text, TextView TextView9,
      TextView tv_charge_notify, TextView TextView10, TextView TextView11, TextView TextView12,
      TextView TextView13, TextView TextView14, TextView TextView15, TextView TextView16,
      TextView TextView17, TextView TextView18, TextView TextView19, TextView TextView20,
      TextView TextView21, TextView TextView22,
      LinearLayout LinearLayout9, LinearLayout LinearLayout10,
      TextView TextView27, TextView TextView28, LinearLayout LinearLayout11,
      RelativeLayout RelativeLayout10, TextView TextView29, RelativeLayout RelativeLayout11,
      TextView TextView30) {
    // super must run first. It stores the root and sizes the observed-field tracking from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.SwitchButton1 = SwitchButton1;
    this.TextView1 = TextView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.ImageView9 = ImageView9;
    this.ImageView10 = ImageView10;
    this.TextView3 = TextView3;
    this.LinearLayout2 = LinearLayout2;
    this.RelativeLayout2 = RelativeLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.RelativeLayout3 = RelativeLayout3;
    this.linearLayout5 = linearLayout5;
    this.LinearLayout6 = LinearLayout6;
    this.SwitchButton2 = SwitchButton2;
    this.RelativeLayout4 = RelativeLayout4;
    this.RelativeLayout5 = RelativeLayout5;
    this.RelativeLayout6 = RelativeLayout6;
    this.RelativeLayout7 = RelativeLayout7;
    this.LinearLayout7 = LinearLayout7;
    this.RelativeLayout8 = RelativeLayout8;
    this.SwitchButton3 = SwitchButton3;
    this.RelativeLayout9 = RelativeLayout9;
    this.SwitchButton4 = SwitchButton4;
    this.SwitchButton5 = SwitchButton5;
    this.SwitchButton6 = SwitchButton6;
    this.carLinearLayout = carLinearLayout;
    this.LinearLayout8 = LinearLayout8;
    this.titleBinding = titleBinding;
    this.TextView4 = TextView4;
    this.bind_car_name = bind_car_name;
    this.txtName = txtName;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.TextView8 = TextView8;
    this.energy_text = energy_text;
    this.TextView9 = TextView9;
    this.tv_charge_notify = tv_charge_notify;
    this.TextView10 = TextView10;
    this.TextView11 = TextView11;
    this.TextView12 = TextView12;
    this.TextView13 = TextView13;
    this.TextView14 = TextView14;
    this.TextView15 = TextView15;
    this.TextView16 = TextView16;
    this.TextView17 = TextView17;
    this.TextView18 = TextView18;
    this.TextView19 = TextView19;
    this.TextView20 = TextView20;
    this.TextView21 = TextView21;
    this.TextView22 = TextView22;
    this.LinearLayout9 = LinearLayout9;
    this.LinearLayout10 = LinearLayout10;
    this.TextView27 = TextView27;
    this.TextView28 = TextView28;
    this.LinearLayout11 = LinearLayout11;
    this.RelativeLayout10 = RelativeLayout10;
    this.TextView29 = TextView29;
    this.RelativeLayout11 = RelativeLayout11;
    this.TextView30 = TextView30;
  }

  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component. The result is not attached to anything, and the caller must add
    // its root to a view hierarchy.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @param inflater inflater to inflate the resources with.
   * @param _bindingComponent binding component used (can be null if none) to feed into the
   * binding adapters.
   * @return binding the resulting binding class instance.
   */
  @Deprecated
  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attach false means the layout's root layout_ attributes cannot be resolved
    // against a parent.
    return (AtySettingsBinding)inflateInternal(inflater, R.layout.aty_settings, null, false, _bindingComponent);
  }

  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout_ attributes be applied. With attachToParent true,
    // the root is also added to that parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All inflate paths end here, with the layout id fixed to aty_settings. The cast fails if that
    // id maps to another binding type.
    return (AtySettingsBinding)inflateInternal(inflater, R.layout.aty_settings, root, attachToRoot, _bindingComponent);
  }

  public static AtySettingsBinding bindView(@NonNull View view) {
    // The view must be the root of an already inflated aty_settings layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   *
   * @param view the view to bind here.
   * @param _bindingComponent binding component used (can be null if none) to feed into the
   * binding adapters.
   * @return binding the resulting binding class instance.
   */
  @Deprecated
  public static AtySettingsBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
    // bind looks up the binding by the given layout id, so passing a view from another layout
    // fails the cast.
    return (AtySettingsBinding)bind(_bindingComponent, view, R.layout.aty_settings);
  }
}
