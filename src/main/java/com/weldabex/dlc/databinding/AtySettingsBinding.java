/*
 * Declares typed references to the views of the aty_settings layout, plus static entry points that
 * inflate or bind that layout. Each public field is final and set once in the protected
 * constructor. A subclass calls that constructor with views it has looked up in the inflated
 * hierarchy, and the argument order must match the parameter order exactly. inflateView and
 * bindView pass R.layout.aty_settings to ViewDataBinding's inflateInternal and bind, then cast the
 * result back to this type. The overloads that are not deprecated supply DataBindingUtil's default
 * component.
 */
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
 * Abstract, so every instance comes from a subclass. The class holds no variables, observers or
 * binding logic, only view references and factory methods.
 */
public abstract class AtySettingsBinding extends ViewDataBinding {
  /**
   * Fields named by widget type and number, such as RelativeLayout1 or ImageView9, do not say
   * which row they are. Find each one by its position in the constructor call that fills it.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  /**
   * One of six SwitchButton fields, along with activeUpdateSwitch, reconnectSwitch,
   * rememberPasswordSwitch, autoplaySwitch and voiceOperationSwitch. The type comes from the
   * com.suke.widget library rather than android.widget, so the layout must use that class for
   * these views or the cast fails.
   */
  @NonNull
  public final SwitchButton autoUnlockSwitch;

  @NonNull
  public final TextView cacheSizeTv;

  /**
   * Container fields are a mix of LinearLayout and RelativeLayout. Code that casts a child's
   * LayoutParams or calls container-specific methods must match the declared type of each field.
   */
  @NonNull
  public final LinearLayout cleanCacheLayout;

  @NonNull
  public final TextView exitAccountTv;

  /**
   * ImageView1 to ImageView9 are passed in that order, right after exitAccountTv. A swap in the
   * constructor call would bind the wrong image with no type error.
   */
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
  public final ImageView privateArrowIv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final RelativeLayout RelativeLayout2;

  @NonNull
  public final LinearLayout otherSetLayout;

  @NonNull
  public final LinearLayout privateLayout;

  @NonNull
  public final RelativeLayout RelativeLayout3;

  /**
   * Named as a root, but getRoot() returns the _root given to the constructor, not this field. The
   * two are the same view only if the subclass passes it that way.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout selectLanguageLayout;

  /**
   * Sits out of name order, between selectLanguageLayout and RelativeLayout4. The constructor
   * parameters follow this same order, and that order is what callers must match.
   */
  @NonNull
  public final SwitchButton activeUpdateSwitch;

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
  public final SwitchButton reconnectSwitch;

  @NonNull
  public final RelativeLayout RelativeLayout9;

  @NonNull
  public final SwitchButton rememberPasswordSwitch;

  @NonNull
  public final SwitchButton autoplaySwitch;

  @NonNull
  public final SwitchButton voiceOperationSwitch;

  @NonNull
  public final LinearLayout carLinearLayout;

  @NonNull
  public final LinearLayout skinLayout;

  /**
   * titleBar is a nested binding, not a view. Its bindings run only when this binding executes
   * them, and it shares this binding's lifecycle owner only if the implementation forwards it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView TextView4;

  /**
   * Field names mix styles (bind_car_name, tv_charge_notify, TextView4). Renaming one means
   * changing the field, its constructor parameter and its assignment together.
   */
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
  public final TextView cleanCacheLabelTv;

  @NonNull
  public final TextView languageLabelTv;

  @NonNull
  public final TextView TextView9;

  @NonNull
  public final TextView tv_charge_notify;

  @NonNull
  public final TextView otherSetLabelTv;

  @NonNull
  public final TextView otherSetValueTv;

  @NonNull
  public final TextView privateLabelTv;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final TextView TextView15;

  @NonNull
  public final TextView skinNameTv;

  @NonNull
  public final TextView skinLabelTv;

  @NonNull
  public final TextView unitLabelTv;

  @NonNull
  public final TextView unitTempLabelTv;

  @NonNull
  public final TextView TextView20;

  @NonNull
  public final TextView TextView21;

  @NonNull
  public final TextView TextView22;

  @NonNull
  public final LinearLayout unitChangeLayout;

  @NonNull
  public final LinearLayout unitTemChangeLayout;

  @NonNull
  public final TextView unitTempTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView TextView29;

  /**
   * The numbered names do not form a sequence: RelativeLayout1 to 9 are followed by
   * RelativeLayout11 with no 10, and only LinearLayout2 and LinearLayout7 exist.
   */
  @NonNull
  public final RelativeLayout RelativeLayout11;

  /**
   * Last field with an imported type; every field after it is declared with a fully qualified
   * name.
   */
  @NonNull
  public final TextView versionTv;

  /**
   * From here to verifyLayout, 23 fields use fully qualified types. They are the same
   * android.widget and android.view classes as the imported ones above, sorted alphabetically and
   * passed last to the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout aboutLayout;

  @NonNull
  public final android.widget.ImageView cleanCacheArrowIv;

  @NonNull
  public final android.widget.LinearLayout extraLayout;

  @NonNull
  public final android.widget.TextView hiddenLabelTv;

  @NonNull
  public final android.widget.LinearLayout hiddenLayout;

  @NonNull
  public final android.widget.ImageView infoArrowIv;

  @NonNull
  public final android.widget.TextView infoLabelTv;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.TextView infoValueTv;

  @NonNull
  public final android.widget.ImageView languageArrowIv;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final android.view.View languageTipView;

  @NonNull
  public final android.widget.RelativeLayout logoffLayout;

  @NonNull
  public final android.widget.ImageView otherSetArrowIv;

  @NonNull
  public final android.widget.RelativeLayout recordSettingLayout;

  @NonNull
  public final android.widget.ImageView settingArrowIv;

  @NonNull
  public final android.widget.TextView settingLabelTv;

  @NonNull
  public final android.widget.LinearLayout settingLayout;

  @NonNull
  public final android.widget.ImageView skinArrowIv;

  @NonNull
  public final android.widget.ImageView unitArrowIv;

  @NonNull
  public final android.widget.ImageView unitTempArrowIv;

  @NonNull
  public final android.widget.ImageView updateArrowIv;

  @NonNull
  public final android.widget.TextView updateLabelTv;

  @NonNull
  public final android.widget.RelativeLayout verifyLayout;

  protected AtySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout1, SwitchButton autoUnlockSwitch, TextView cacheSizeTv,
      LinearLayout cleanCacheLayout, TextView exitAccountTv, ImageView ImageView1, ImageView ImageView2,
      ImageView ImageView3, ImageView ImageView4, ImageView ImageView5, ImageView ImageView6,
      ImageView ImageView7, ImageView ImageView8, ImageView ImageView9, ImageView privateArrowIv,
      TextView languageTv, LinearLayout LinearLayout2, RelativeLayout RelativeLayout2,
      LinearLayout otherSetLayout, LinearLayout privateLayout, RelativeLayout RelativeLayout3,
      LinearLayout rootLayout, LinearLayout selectLanguageLayout, SwitchButton activeUpdateSwitch,
      RelativeLayout RelativeLayout4, RelativeLayout RelativeLayout5, RelativeLayout RelativeLayout6,
      RelativeLayout RelativeLayout7, LinearLayout LinearLayout7, RelativeLayout RelativeLayout8,
      SwitchButton reconnectSwitch, RelativeLayout RelativeLayout9, SwitchButton rememberPasswordSwitch,
      SwitchButton autoplaySwitch, SwitchButton voiceOperationSwitch, LinearLayout carLinearLayout,
      LinearLayout skinLayout, ViewCommonTitleBinding titleBar, TextView TextView4,
      TextView bind_car_name, TextView txtName, TextView TextView5, TextView TextView6,
      TextView TextView7, TextView cleanCacheLabelTv, TextView languageLabelTv, TextView TextView9,
      TextView tv_charge_notify, TextView otherSetLabelTv, TextView otherSetValueTv, TextView privateLabelTv,
      TextView TextView13, TextView TextView14, TextView TextView15, TextView skinNameTv,
      TextView skinLabelTv, TextView unitLabelTv, TextView unitTempLabelTv, TextView TextView20,
      TextView TextView21, TextView TextView22,
      LinearLayout unitChangeLayout, LinearLayout unitTemChangeLayout,
      TextView unitTempTv, TextView unitTv, LinearLayout updateLayout,
      RelativeLayout userLayout, TextView TextView29, RelativeLayout RelativeLayout11,
      TextView versionTv, android.widget.RelativeLayout aboutLayout, android.widget.ImageView cleanCacheArrowIv, android.widget.LinearLayout extraLayout, android.widget.TextView hiddenLabelTv, android.widget.LinearLayout hiddenLayout, android.widget.ImageView infoArrowIv, android.widget.TextView infoLabelTv, android.widget.LinearLayout infoLayout, android.widget.TextView infoValueTv, android.widget.ImageView languageArrowIv, android.view.View languageTipView, android.widget.RelativeLayout logoffLayout, android.widget.ImageView otherSetArrowIv, android.widget.RelativeLayout recordSettingLayout, android.widget.ImageView settingArrowIv, android.widget.TextView settingLabelTv, android.widget.LinearLayout settingLayout, android.widget.ImageView skinArrowIv, android.widget.ImageView unitArrowIv, android.widget.ImageView unitTempArrowIv, android.widget.ImageView updateArrowIv, android.widget.TextView updateLabelTv, android.widget.RelativeLayout verifyLayout) {
    // ViewDataBinding keeps the root and the binding component before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout1 = RelativeLayout1;
    this.autoUnlockSwitch = autoUnlockSwitch;
    this.cacheSizeTv = cacheSizeTv;
    this.cleanCacheLayout = cleanCacheLayout;
    this.exitAccountTv = exitAccountTv;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.ImageView9 = ImageView9;
    this.privateArrowIv = privateArrowIv;
    this.languageTv = languageTv;
    this.LinearLayout2 = LinearLayout2;
    this.RelativeLayout2 = RelativeLayout2;
    this.otherSetLayout = otherSetLayout;
    this.privateLayout = privateLayout;
    this.RelativeLayout3 = RelativeLayout3;
    this.rootLayout = rootLayout;
    this.selectLanguageLayout = selectLanguageLayout;
    this.activeUpdateSwitch = activeUpdateSwitch;
    this.RelativeLayout4 = RelativeLayout4;
    this.RelativeLayout5 = RelativeLayout5;
    this.RelativeLayout6 = RelativeLayout6;
    this.RelativeLayout7 = RelativeLayout7;
    this.LinearLayout7 = LinearLayout7;
    this.RelativeLayout8 = RelativeLayout8;
    this.reconnectSwitch = reconnectSwitch;
    this.RelativeLayout9 = RelativeLayout9;
    this.rememberPasswordSwitch = rememberPasswordSwitch;
    this.autoplaySwitch = autoplaySwitch;
    this.voiceOperationSwitch = voiceOperationSwitch;
    this.carLinearLayout = carLinearLayout;
    this.skinLayout = skinLayout;
    // titleBar is stored like the views. Linking it to this binding as a contained binding is not
    // done here and is left to the subclass.
    this.titleBar = titleBar;
    this.TextView4 = TextView4;
    this.bind_car_name = bind_car_name;
    this.txtName = txtName;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.cleanCacheLabelTv = cleanCacheLabelTv;
    this.languageLabelTv = languageLabelTv;
    this.TextView9 = TextView9;
    this.tv_charge_notify = tv_charge_notify;
    this.otherSetLabelTv = otherSetLabelTv;
    this.otherSetValueTv = otherSetValueTv;
    this.privateLabelTv = privateLabelTv;
    this.TextView13 = TextView13;
    this.TextView14 = TextView14;
    this.TextView15 = TextView15;
    this.skinNameTv = skinNameTv;
    this.skinLabelTv = skinLabelTv;
    this.unitLabelTv = unitLabelTv;
    this.unitTempLabelTv = unitTempLabelTv;
    this.TextView20 = TextView20;
    this.TextView21 = TextView21;
    this.TextView22 = TextView22;
    this.unitChangeLayout = unitChangeLayout;
    this.unitTemChangeLayout = unitTemChangeLayout;
    this.unitTempTv = unitTempTv;
    this.unitTv = unitTv;
    this.updateLayout = updateLayout;
    this.userLayout = userLayout;
    this.TextView29 = TextView29;
    this.RelativeLayout11 = RelativeLayout11;
    this.versionTv = versionTv;
    this.aboutLayout = aboutLayout;
    this.cleanCacheArrowIv = cleanCacheArrowIv;
    this.extraLayout = extraLayout;
    this.hiddenLabelTv = hiddenLabelTv;
    this.hiddenLayout = hiddenLayout;
    this.infoArrowIv = infoArrowIv;
    this.infoLabelTv = infoLabelTv;
    this.infoLayout = infoLayout;
    this.infoValueTv = infoValueTv;
    this.languageArrowIv = languageArrowIv;
    this.languageTipView = languageTipView;
    this.logoffLayout = logoffLayout;
    this.otherSetArrowIv = otherSetArrowIv;
    this.recordSettingLayout = recordSettingLayout;
    this.settingArrowIv = settingArrowIv;
    this.settingLabelTv = settingLabelTv;
    this.settingLayout = settingLayout;
    this.skinArrowIv = skinArrowIv;
    this.unitArrowIv = unitArrowIv;
    this.unitTempArrowIv = unitTempArrowIv;
    this.updateArrowIv = updateArrowIv;
    this.updateLabelTv = updateLabelTv;
    this.verifyLayout = verifyLayout;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
   * component. The resulting view is not attached to any parent.
   */
  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater) {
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
    // With a null parent and attachToRoot false, there is no parent to generate LayoutParams from,
    // so layout attributes on the root element of aty_settings are not applied.
    return (AtySettingsBinding)inflateInternal(inflater, R.layout.aty_settings, null, false, _bindingComponent);
  }

  /**
   * With attachToParent true the inflated view is added to parent. The returned binding is the
   * same either way, and its getRoot() is the layout's root, not parent.
   */
  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast succeeds only if R.layout.aty_settings maps to a binding class that extends this
    // one.
    return (AtySettingsBinding)inflateInternal(inflater, R.layout.aty_settings, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an inflated aty_settings layout, because the mapper checks its
   * tag against this layout id.
   */
  public static AtySettingsBinding bindView(@NonNull View view) {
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
    // No view is created here. The existing hierarchy is scanned and its views are assigned to the
    // fields of a new binding instance.
    return (AtySettingsBinding)bind(_bindingComponent, view, R.layout.aty_settings);
  }
}
