/*
 * Keeps typed references to the views of the frgm_mine layout, many of them LinearLayout rows,
 * TextView labels and plain View dividers, and offers static factories that inflate that layout or
 * bind an already inflated view of it. The factories without a component argument add
 * DataBindingUtil's default component and delegate to those that accept one. Those hand the
 * frgm_mine layout id to ViewDataBinding's bind or inflateInternal and cast the returned binding
 * to this class.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class FrgmMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final LinearLayout itemTwo;

  /**
   * avatarImage is declared between itemTwo and itemThree, and the constructor takes it in the
   * same place, so it breaks the numbered item sequence there.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout itemThree;

  @NonNull
  public final LinearLayout itemFour;

  @NonNull
  public final LinearLayout itemFive;

  @NonNull
  public final LinearLayout itemSix;

  @NonNull
  public final LinearLayout itemSeven;

  @NonNull
  public final LinearLayout itemEight;

  @NonNull
  public final LinearLayout itemNine;

  @NonNull
  public final LinearLayout itemTen;

  @NonNull
  public final LinearLayout itemEleven;

  @NonNull
  public final LinearLayout itemTwelve;

  @NonNull
  public final LinearLayout itemThirteen;

  @NonNull
  public final LinearLayout itemFourteen;

  @NonNull
  public final LinearLayout itemFifteen;

  @NonNull
  public final LinearLayout itemSixteen;

  /**
   * There are sixteen item layouts but only nine labels and seven dividers, so labels and dividers
   * do not pair with items by number.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  /**
   * Dividers are typed as plain View, so only View methods such as setVisibility or
   * setBackgroundColor are available on them without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The many LinearLayout, TextView and View arguments are all positional; swapping two of the
   * same type compiles but points a field at the wrong view, so the caller must keep this order.
   */
  protected FrgmMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemOne, LinearLayout itemTwo, ImageView avatarImage, LinearLayout itemThree,
      LinearLayout itemFour, LinearLayout itemFive, LinearLayout itemSix, LinearLayout itemSeven,
      LinearLayout itemEight, LinearLayout itemNine, LinearLayout itemTen, LinearLayout itemEleven,
      LinearLayout itemTwelve, LinearLayout itemThirteen, LinearLayout itemFourteen,
      LinearLayout itemFifteen, LinearLayout itemSixteen, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix,
      View dividerSeven, LinearLayout footerLayout) {
    // _root is stored as the view returned by getRoot(), and _localFieldCount fixes how many
    // observable objects the binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.avatarImage = avatarImage;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.itemEleven = itemEleven;
    this.itemTwelve = itemTwelve;
    this.itemThirteen = itemThirteen;
    this.itemFourteen = itemFourteen;
    this.itemFifteen = itemFifteen;
    this.itemSixteen = itemSixteen;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.footerLayout = footerLayout;
  }

  public static FrgmMineBinding bind(@NonNull View view) {
    // Forwards with the default component from DataBindingUtil, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding mapped to frgm_mine from the given view; the cast relies on
    // that being this class, so the view must come from that layout.
    return (FrgmMineBinding)bind(component, view, AppResources.Layout.frgm_mine);
  }

  @NonNull
  public static FrgmMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout params and
    // leaves the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FrgmMineBinding)inflateInternal(inflater, AppResources.Layout.frgm_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout params from its XML attributes until it
    // is added to a container.
    return (FrgmMineBinding)inflateInternal(inflater, AppResources.Layout.frgm_mine, null, false, component);
  }
}
