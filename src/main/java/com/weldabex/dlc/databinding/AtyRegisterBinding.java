/*
 * Holds direct references to the views of the aty_register layout. These include text labels, a
 * checkbox, several ClearEditText inputs, a SplitEditText, Material TextInputLayout wrappers, seek
 * bars, dividers and the included common title binding. Every field is public and final, assigned
 * once in the protected constructor in parameter order. Instances are created by the inflate
 * factories, which build the tree from aty_register, or by the bind factories, which wrap an
 * existing tree. A concrete subclass supplies the views and does any refreshing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.ClearEditText;
import com.weldabex.dlc.views.SplitEditText;

/**
 * Abstract, so the static factories and subclasses are the only ways to get an instance.
 */
public abstract class AtyRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelA;

  @NonNull
  public final TextView tvLabelB;

  /**
   * Checkbox state is read straight from the view. This class keeps no copy of it.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ClearEditText clearEditInput1;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final RelativeLayout containerRelativeA;

  @NonNull
  public final TextView tvLabelC;

  @NonNull
  public final EditText editText;

  /**
   * Typed as the app's SplitEditText, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SplitEditText splitCodeInput;

  @NonNull
  public final TextView tvLabelD;

  @NonNull
  public final ImageView ivIconA;

  @NonNull
  public final ImageView ivIconB;

  @NonNull
  public final ImageView ivIconC;

  @NonNull
  public final ImageView ivIconD;

  @NonNull
  public final LinearLayout llContainerA;

  @NonNull
  public final LinearLayout llContainerB;

  @NonNull
  public final LinearLayout llContainerC;

  @NonNull
  public final LinearLayout llContainerD;

  /**
   * A nested binding for the included title, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView tvLabelE;

  @NonNull
  public final ClearEditText clearEditInput2;

  @NonNull
  public final ClearEditText clearEditInput3;

  @NonNull
  public final ClearEditText clearEditInput4;

  @NonNull
  public final ClearEditText clearEditInput5;

  @NonNull
  public final RelativeLayout containerRelativeB;

  @NonNull
  public final TextView tvLabelF;

  @NonNull
  public final TextView tvLabelG;

  @NonNull
  public final TextView tvLabelH;

  @NonNull
  public final LinearLayout llContainerE;

  /**
   * The seek bars are exposed as plain SeekBar fields. Progress and listeners are set by callers,
   * not here.
   */
  @NonNull
  public final SeekBar seekBarA;

  @NonNull
  public final SeekBar seekBarB;

  @NonNull
  public final SeekBar seekBarC;

  @NonNull
  public final SeekBar seekBarD;

  @NonNull
  public final SeekBar seekBarE;

  /**
   * Like the other TextInputLayout fields, this holds the Material wrapper view itself.
   */
  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextView tvLabelI;

  @NonNull
  public final TextView tvLabelJ;

  @NonNull
  public final TextView tvLabelK;

  @NonNull
  public final TextView tvLabelL;

  @NonNull
  public final TextView tvLabelM;

  @NonNull
  public final TextView tvLabelN;

  @NonNull
  public final TextView tvLabelO;

  @NonNull
  public final TextView tvLabelP;

  @NonNull
  public final TextView tvLabelQ;

  /**
   * Divider fields are plain View references with no narrower type.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  protected AtyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelA, TextView tvLabelB, CheckBox agreeCheckBox,
      ConstraintLayout rootConstraintLayout, ClearEditText clearEditInput1,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      RelativeLayout containerRelativeA, TextView tvLabelC, EditText editText,
      SplitEditText splitCodeInput, TextView tvLabelD, ImageView ivIconA, ImageView ivIconB,
      ImageView ivIconC, ImageView ivIconD, LinearLayout llContainerA, LinearLayout llContainerB,
      LinearLayout llContainerC, LinearLayout llContainerD, ViewCommonTitleBinding commonTitle,
      TextView tvLabelE, ClearEditText clearEditInput2, ClearEditText clearEditInput3,
      ClearEditText clearEditInput4, ClearEditText clearEditInput5,
      RelativeLayout containerRelativeB, TextView tvLabelF, TextView tvLabelG, TextView tvLabelH,
      LinearLayout llContainerE, SeekBar seekBarA, SeekBar seekBarB, SeekBar seekBarC,
      SeekBar seekBarD, SeekBar seekBarE, TextInputLayout inputLayout4,
      TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextView tvLabelI,
      TextView tvLabelJ, TextView tvLabelK, TextView tvLabelL, TextView tvLabelM, TextView tvLabelN,
      TextView tvLabelO, TextView tvLabelP, TextView tvLabelQ, View dividerA, View dividerB,
      View dividerC) {
    // The base class must be set up first, since it takes the binding component, root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelA = tvLabelA;
    this.tvLabelB = tvLabelB;
    this.agreeCheckBox = agreeCheckBox;
    this.rootConstraintLayout = rootConstraintLayout;
    this.clearEditInput1 = clearEditInput1;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.containerRelativeA = containerRelativeA;
    this.tvLabelC = tvLabelC;
    this.editText = editText;
    this.splitCodeInput = splitCodeInput;
    this.tvLabelD = tvLabelD;
    this.ivIconA = ivIconA;
    this.ivIconB = ivIconB;
    this.ivIconC = ivIconC;
    this.ivIconD = ivIconD;
    this.llContainerA = llContainerA;
    this.llContainerB = llContainerB;
    this.llContainerC = llContainerC;
    this.llContainerD = llContainerD;
    this.commonTitle = commonTitle;
    this.tvLabelE = tvLabelE;
    this.clearEditInput2 = clearEditInput2;
    this.clearEditInput3 = clearEditInput3;
    this.clearEditInput4 = clearEditInput4;
    this.clearEditInput5 = clearEditInput5;
    this.containerRelativeB = containerRelativeB;
    this.tvLabelF = tvLabelF;
    this.tvLabelG = tvLabelG;
    this.tvLabelH = tvLabelH;
    this.llContainerE = llContainerE;
    this.seekBarA = seekBarA;
    this.seekBarB = seekBarB;
    this.seekBarC = seekBarC;
    this.seekBarD = seekBarD;
    this.seekBarE = seekBarE;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.tvLabelI = tvLabelI;
    this.tvLabelJ = tvLabelJ;
    this.tvLabelK = tvLabelK;
    this.tvLabelL = tvLabelL;
    this.tvLabelM = tvLabelM;
    this.tvLabelN = tvLabelN;
    this.tvLabelO = tvLabelO;
    this.tvLabelP = tvLabelP;
    this.tvLabelQ = tvLabelQ;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
  }

  @NonNull
  public static AtyRegisterBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container. The caller must add the returned root view itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyRegisterBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root on inflation. With false, root only
    // supplies layout parameters for the new root.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyRegisterBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is what ties this factory to aty_register. The base-class result is cast to
    // this type.
    return (AtyRegisterBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyRegisterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the group variant with a null parent and attachToRoot false.
    return (AtyRegisterBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_register, null, false, component);
  }

  public static AtyRegisterBinding bindView(@NonNull View view) {
    // Wraps a tree inflated elsewhere instead of building a new one. The view is expected to come
    // from aty_register.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyRegisterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id, and the result is cast to this type.
    return (AtyRegisterBinding)bind(component, view, AppResources.Layout.aty_register);
  }
}
