/*
 * Binds the views of the activity_msg_system layout to typed fields so callers don't repeat id
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id, wraps the ll_ti subtree in a nested ViewCommonTitleBinding and builds the
 * instance through the private constructor. A missing child stops binding with a
 * NullPointerException that names the absent id, so a partly built binding is never returned.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityMsgSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly; bind fills both from one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ListView listInteractivity;

  /**
   * Nested binding over the ll_ti subtree, so the title's children are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final SwipeRefreshLayout messageSsrl;

  @NonNull
  public final TextView noCareFollowTv;

  @NonNull
  public final LinearLayout noDataLayout;

  private ActivityMsgSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView img1View,
      @NonNull ListView listInteractivity, @NonNull ViewCommonTitleBinding commonTitle,
      @NonNull RecyclerView messageRv, @NonNull SwipeRefreshLayout messageSsrl,
      @NonNull TextView noCareFollowTv, @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.img1View = img1View;
    this.listInteractivity = listInteractivity;
    this.commonTitle = commonTitle;
    this.messageRv = messageRv;
    this.messageSsrl = messageSsrl;
    this.noCareFollowTv = noCareFollowTv;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent while keeping the root detached. Attaching is done next, only when asked, so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(AppResources.Layout.activity_msg_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSystemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as rootLayout. If the layout's root were another type, this cast
      // would throw ClassCastException before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.img1;
      ImageView img1View = ViewBindings.findChildViewById(rootView, id);
      if (img1View == null) {
        break missingId;
      }

      id = AppResources.Id.list_interactivity;
      ListView listInteractivity = ViewBindings.findChildViewById(rootView, id);
      if (listInteractivity == null) {
        break missingId;
      }

      id = AppResources.Id.ll_ti;
      View ll_ti = ViewBindings.findChildViewById(rootView, id);
      if (ll_ti == null) {
        break missingId;
      }
      // Reached only once ll_ti is known to be non-null, so the nested bind always gets a real
      // view.
      ViewCommonTitleBinding commonTitle = ViewCommonTitleBinding.bind(ll_ti);

      id = AppResources.Id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = AppResources.Id.message_ssrl;
      SwipeRefreshLayout messageSsrl = ViewBindings.findChildViewById(rootView, id);
      if (messageSsrl == null) {
        break missingId;
      }

      id = AppResources.Id.no_care_follow_tv;
      TextView noCareFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (noCareFollowTv == null) {
        break missingId;
      }

      id = AppResources.Id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      return new ActivityMsgSystemBinding((ConstraintLayout) rootView, rootLayout, img1View,
          listInteractivity, commonTitle, messageRv, messageSsrl, noCareFollowTv, noDataLayout);
    }
    // Reached only through a break, while id still holds the failed lookup. For example, a layout
    // without message_rv makes the message name that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
