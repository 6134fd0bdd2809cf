/*
 * Builds the dialog_fragment_choosea view tree and holds typed references to its three text views,
 * collapse icon, three list views, three line views, a nested title binding and a content layout.
 * Both inflate methods hand the inflated root to bind, which finds each child by id in a fixed
 * sequence and either returns a binding with every reference set or throws naming the first child
 * not found. Callers use the public final fields afterwards.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * 选择弹框 Dialog
 */
public final class DialogFragmentChooseaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView careTextView;

  @NonNull
  public final TextView essenceTextView;

  @NonNull
  public final ImageView iconCollapseImageView;

  @NonNull
  public final TextView lastTextView;

  @NonNull
  public final RecyclerView lithiumRecyclerView;

  /**
   * Not a plain view but a nested binding made from the view found under ll_ti.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  /**
   * Same object as rootView; bind sets both from the root cast to ConstraintLayout, with no id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView scooterRecyclerView;

  /**
   * firstLineView, secondLineView and thirdLineView take the views found under v1, v2 and v3 in
   * that order.
   */
  @NonNull
  public final View firstLineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final View thirdLineView;

  @NonNull
  public final RecyclerView wheelbarrowRecyclerView;

  private DialogFragmentChooseaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView careTextView, @NonNull TextView essenceTextView,
      @NonNull ImageView iconCollapseImageView, @NonNull TextView lastTextView,
      @NonNull RecyclerView lithiumRecyclerView, @NonNull ViewCommonTitleBinding commonTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView scooterRecyclerView,
      @NonNull View firstLineView, @NonNull View secondLineView, @NonNull View thirdLineView,
      @NonNull RecyclerView wheelbarrowRecyclerView) {
    this.rootView = rootView;
    this.careTextView = careTextView;
    this.essenceTextView = essenceTextView;
    this.iconCollapseImageView = iconCollapseImageView;
    this.lastTextView = lastTextView;
    this.lithiumRecyclerView = lithiumRecyclerView;
    this.commonTitle = commonTitle;
    this.contentLayout = contentLayout;
    this.scooterRecyclerView = scooterRecyclerView;
    this.firstLineView = firstLineView;
    this.secondLineView = secondLineView;
    this.thirdLineView = thirdLineView;
    this.wheelbarrowRecyclerView = wheelbarrowRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves care_tv, essence_tv, icon_collapse, last_tv, lithium_rv, ll_ti, scooter_rv, v1, v2,
   * v3 and wheelbarrow_rv in sequence; with last_tv and v3 both absent, only last_tv appears in
   * the exception since it is reached first.
   */
  @NonNull
  public static DialogFragmentChooseaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so on a break it holds exactly the id whose view
    // was null.
    missingId: {
      id = AppResources.Id.care_tv;
      TextView careTextView = ViewBindings.findChildViewById(rootView, id);
      if (careTextView == null) {
        break missingId;
      }

      id = AppResources.Id.essence_tv;
      TextView essenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (essenceTextView == null) {
        break missingId;
      }

      id = AppResources.Id.icon_collapse;
      ImageView iconCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconCollapseImageView == null) {
        break missingId;
      }

      id = AppResources.Id.last_tv;
      TextView lastTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastTextView == null) {
        break missingId;
      }

      id = AppResources.Id.lithium_rv;
      RecyclerView lithiumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lithiumRecyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.ll_ti;
      View llti = ViewBindings.findChildViewById(rootView, id);
      if (llti == null) {
        break missingId;
      }
      // Only runs once ll_ti has been found, so the nested binding is never built from null.
      ViewCommonTitleBinding commonTitle = ViewCommonTitleBinding.bind(llti);

      // Casting the root at this point, ahead of scooter_rv and the later lookups, means a
      // non-ConstraintLayout root throws ClassCastException before any of those views are checked;
      // id is left unchanged here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.scooter_rv;
      RecyclerView scooterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scooterRecyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = AppResources.Id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = AppResources.Id.wheelbarrow_rv;
      RecyclerView wheelbarrowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wheelbarrowRecyclerView == null) {
        break missingId;
      }

      return new DialogFragmentChooseaBinding((ConstraintLayout) rootView, careTextView,
          essenceTextView, iconCollapseImageView, lastTextView, lithiumRecyclerView, commonTitle,
          contentLayout, scooterRecyclerView, v1, v2, v3, wheelbarrowRecyclerView);
    }
    // The numeric id is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static DialogFragmentChooseaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so a non-null parent only lends layout params; the root is added
   * with addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogFragmentChooseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_fragment_choosea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
