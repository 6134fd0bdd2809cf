/*
 * Gives typed access to the views of the dialog_channel layout: a collapse icon, a RecyclerView,
 * six text views and a plain view, under a LinearLayout root. inflate builds the layout and passes
 * its root to bind, and bind can also be used on a view that is already inflated. bind resolves
 * the children in a fixed order and throws, naming the first ID it cannot find. container is not
 * looked up: it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCollapse;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed as a plain View, so whatever kind of view has the v2 ID is accepted.
   */
  @NonNull
  public final View v2;

  private DialogChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCollapse,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle11,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle2, @NonNull View v2) {
    this.rootView = rootView;
    this.iconCollapse = iconCollapse;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle2 = tvTitle2;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The nine child lookups run in order and the first miss ends the block; if every text view is
    // present but v2 is missing, the message names v2, and only after the eight earlier lookups
    // have succeeded.
    missingId: {
      id = AppResources.Id.icon_collapse;
      ImageView iconCollapse = ViewBindings.findChildViewById(rootView, id);
      if (iconCollapse == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout, not a child found by ID, so it has no null
      // check and is the same object as getRoot.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The IDs tvTitle1_1 and tvTitle1_2 fill the fields tvTitle11 and tvTitle12; they are
      // separate IDs from tvTitle1.
      id = AppResources.Id.tvTitle1_1;
      TextView tvTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle1_2;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Every field is non-null here because every lookup passed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogChannelBinding((LinearLayout) rootView, iconCollapse, container, recyclerView,
          title, tvTitle, tvTitle1, tvTitle11, tvTitle12, tvTitle2, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
