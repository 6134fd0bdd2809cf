/*
 * Holds typed references to the views of the aty_publish_moving layout and to the binding of its
 * included title bar; static inflate overloads create the tree from that layout and bind wraps one
 * that already exists, each yielding a subclass instance that supplies every view through the
 * protected constructor. The implementation fills the group of fields from confirmText to
 * selectedLabelList with the same slots as earlier fields, so each of those names is a second
 * handle on a view already referenced above, as contentEdit is for movingContentEt.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

public abstract class AtyPublishMovingBinding extends ViewDataBinding {
  /**
   * Slot 19; the same RecyclerView object is also held by selectedLabelList.
   */
  @NonNull
  public final RecyclerView RvSelectedLabel;

  /**
   * The only CheckBox in the binding, slot 6.
   */
  @NonNull
  public final CheckBox countryOutCb;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final EditText movingContentEt;

  @NonNull
  public final TextView movingManagerConfirm;

  @NonNull
  public final TextView movingManagerTv;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final ConstraintLayout rlModelTag;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final ConstraintLayout rlSelectTag;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Fresco SimpleDraweeView from slot 9, next to tvLocation in slot 10.
   */
  @NonNull
  public final SimpleDraweeView sdvLocation;

  /**
   * Binding of the included view_common_title layout from slot 3, rather than a view.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelTag;

  @NonNull
  public final TextView tvModelTag3;

  @NonNull
  public final TextView tvSelectTag;

  @NonNull
  public final TextView tvSelectTag2;

  @NonNull
  public final View v1;

  /**
   * Same view as movingManagerConfirm, slot 21; setting text through either field changes the one
   * widget.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView managerText;

  @NonNull
  public final ConstraintLayout modelTagLayout;

  @NonNull
  public final TextView modelTagText;

  @NonNull
  public final TextView modelTagText2;

  /**
   * Same NoScrollGridView as photoSgv, slot 8, unlike the activities binding where photoGrid is a
   * separate GridView.
   */
  @NonNull
  public final NoScrollGridView photoGrid;

  @NonNull
  public final ConstraintLayout selectTagLayout;

  @NonNull
  public final TextView selectTagText;

  @NonNull
  public final TextView selectTagText2;

  @NonNull
  public final RecyclerView selectedLabelList;

  /**
   * Arguments are positional and must match the implementation's casts; the fields declared last
   * in the class come last here. _localFieldCount is passed up as the number of observable slots.
   */
  protected AtyPublishMovingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RvSelectedLabel, CheckBox countryOutCb, ImageView imageView3,
      ImageView imageView4, LinearLayout llInput, EditText movingContentEt,
      TextView movingManagerConfirm, TextView movingManagerTv, NoScrollGridView photoSgv,
      ConstraintLayout rlModelTag, RelativeLayout rlNav, ConstraintLayout rlSelectTag,
      LinearLayout rootLayout, SimpleDraweeView sdvLocation, ViewCommonTitleBinding titleBar,
      TextView tvLocation, TextView tvModelTag, TextView tvModelTag3, TextView tvSelectTag,
      TextView tvSelectTag2, View v1,
      TextView confirmText,
      EditText contentEdit,
      View dividerView,
      RelativeLayout headerLayout,
      LinearLayout inputLayout,
      TextView managerText,
      ConstraintLayout modelTagLayout,
      TextView modelTagText,
      TextView modelTagText2,
      NoScrollGridView photoGrid,
      ConstraintLayout selectTagLayout,
      TextView selectTagText,
      TextView selectTagText2,
      RecyclerView selectedLabelList) {
    // Superclass setup must precede field assignment; the assignments themselves go by name, so
    // their order is free.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.contentEdit = contentEdit;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.inputLayout = inputLayout;
    this.managerText = managerText;
    this.modelTagLayout = modelTagLayout;
    this.modelTagText = modelTagText;
    this.modelTagText2 = modelTagText2;
    this.photoGrid = photoGrid;
    this.selectTagLayout = selectTagLayout;
    this.selectTagText = selectTagText;
    this.selectTagText2 = selectTagText2;
    this.selectedLabelList = selectedLabelList;
    this.RvSelectedLabel = RvSelectedLabel;
    this.countryOutCb = countryOutCb;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.llInput = llInput;
    this.movingContentEt = movingContentEt;
    this.movingManagerConfirm = movingManagerConfirm;
    this.movingManagerTv = movingManagerTv;
    this.photoSgv = photoSgv;
    this.rlModelTag = rlModelTag;
    this.rlNav = rlNav;
    this.rlSelectTag = rlSelectTag;
    this.rootLayout = rootLayout;
    this.sdvLocation = sdvLocation;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvModelTag = tvModelTag;
    this.tvModelTag3 = tvModelTag3;
    this.tvSelectTag = tvSelectTag;
    this.tvSelectTag2 = tvSelectTag2;
    this.v1 = v1;
  }

  /**
   * Default component, no parent, detached root.
   */
  @NonNull
  public static AtyPublishMovingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the tree to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static AtyPublishMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads funnel here or below into inflateInternal with the aty_publish_moving
   * layout id; component may be null.
   */
  @Deprecated
  @NonNull
  public static AtyPublishMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyPublishMovingBinding>inflateInternal(inflater, AppResources.Layout.aty_publish_moving, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static AtyPublishMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyPublishMovingBinding>inflateInternal(inflater, AppResources.Layout.aty_publish_moving, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static AtyPublishMovingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the static bind of ViewDataBinding with the aty_publish_moving layout id and
   * casts the result to this type.
   */
  @Deprecated
  public static AtyPublishMovingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyPublishMovingBinding)bind(component, view, AppResources.Layout.aty_publish_moving);
  }
}
