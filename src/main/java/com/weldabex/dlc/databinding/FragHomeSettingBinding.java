/*
 * Gives typed access to the views of the frag_home_setting layout, whose root must be a
 * BoxInsetLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up ten child views by ID and stores them in final fields, and it can also be called
 * directly on an already inflated view. A missing ID aborts construction with an exception, so a
 * built binding never holds a null view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.wear.widget.BoxInsetLayout;

import com.weldabex.dlc.R;

public final class FragHomeSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * BoxInsetLayout.
   */
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ImageView ivSelectIconOne;

  @NonNull
  public final ImageView ivSelectIconTwo;

  @NonNull
  public final ImageView ivSelectLeftOne;

  @NonNull
  public final ImageView ivSelectLeftTwo;

  @NonNull
  public final ImageView ivSelectRightOne;

  @NonNull
  public final ImageView ivSelectRightTwo;

  @NonNull
  public final RelativeLayout rlSwitchOne;

  @NonNull
  public final RelativeLayout rlSwitchTwo;

  @NonNull
  public final TextView tvSelectTextOne;

  @NonNull
  public final TextView tvSelectTextTwo;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragHomeSettingBinding(@NonNull BoxInsetLayout rootView, @NonNull ImageView ivSelectIconOne,
      @NonNull ImageView ivSelectIconTwo, @NonNull ImageView ivSelectLeftOne,
      @NonNull ImageView ivSelectLeftTwo, @NonNull ImageView ivSelectRightOne,
      @NonNull ImageView ivSelectRightTwo, @NonNull RelativeLayout rlSwitchOne,
      @NonNull RelativeLayout rlSwitchTwo, @NonNull TextView tvSelectTextOne,
      @NonNull TextView tvSelectTextTwo) {
    this.rootView = rootView;
    this.ivSelectIconOne = ivSelectIconOne;
    this.ivSelectIconTwo = ivSelectIconTwo;
    this.ivSelectLeftOne = ivSelectLeftOne;
    this.ivSelectLeftTwo = ivSelectLeftTwo;
    this.ivSelectRightOne = ivSelectRightOne;
    this.ivSelectRightTwo = ivSelectRightTwo;
    this.rlSwitchOne = rlSwitchOne;
    this.rlSwitchTwo = rlSwitchTwo;
    this.tvSelectTextOne = tvSelectTextOne;
    this.tvSelectTextTwo = tvSelectTextTwo;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the layout's root take layout parameters from
    // the parent. inflate then returns the inflated root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.frag_home_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out to the throw. For example, if
    // only rl_switch_two is absent, the first seven lookups succeed and the message names
    // rl_switch_two.
    missingId: {
      id = R.id.iv_select_icon_one;
      ImageView ivSelectIconOne = rootView.findViewById(id);
      if (ivSelectIconOne == null) {
        break missingId;
      }

      id = R.id.iv_select_icon_two;
      ImageView ivSelectIconTwo = rootView.findViewById(id);
      if (ivSelectIconTwo == null) {
        break missingId;
      }

      id = R.id.iv_select_left_one;
      ImageView ivSelectLeftOne = rootView.findViewById(id);
      if (ivSelectLeftOne == null) {
        break missingId;
      }

      id = R.id.iv_select_left_two;
      ImageView ivSelectLeftTwo = rootView.findViewById(id);
      if (ivSelectLeftTwo == null) {
        break missingId;
      }

      id = R.id.iv_select_right_one;
      ImageView ivSelectRightOne = rootView.findViewById(id);
      if (ivSelectRightOne == null) {
        break missingId;
      }

      id = R.id.iv_select_right_two;
      ImageView ivSelectRightTwo = rootView.findViewById(id);
      if (ivSelectRightTwo == null) {
        break missingId;
      }

      id = R.id.rl_switch_one;
      RelativeLayout rlSwitchOne = rootView.findViewById(id);
      if (rlSwitchOne == null) {
        break missingId;
      }

      id = R.id.rl_switch_two;
      RelativeLayout rlSwitchTwo = rootView.findViewById(id);
      if (rlSwitchTwo == null) {
        break missingId;
      }

      id = R.id.tv_select_text_one;
      TextView tvSelectTextOne = rootView.findViewById(id);
      if (tvSelectTextOne == null) {
        break missingId;
      }

      id = R.id.tv_select_text_two;
      TextView tvSelectTextTwo = rootView.findViewById(id);
      if (tvSelectTextTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a BoxInsetLayout.
      return new FragHomeSettingBinding((BoxInsetLayout) rootView, ivSelectIconOne, ivSelectIconTwo,
          ivSelectLeftOne, ivSelectLeftTwo, ivSelectRightOne, ivSelectRightTwo, rlSwitchOne,
          rlSwitchTwo, tvSelectTextOne, tvSelectTextTwo);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
