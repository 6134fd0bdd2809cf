/*
 * Binds the address dialog layout, giving callers its root LinearLayout, a ListView of addresses
 * and cancel and ok TextViews. Creation goes through bind, directly or from either inflate
 * overload, and bind returns only once all three children resolve; otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView addressLv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull ListView addressLv,
      @NonNull TextView cancelTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.addressLv = addressLv;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives layout params from the parent while
    // returning the dialog root, which bind then casts to LinearLayout.
    View root = inflater.inflate(AppResources.Layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order address list, cancel, ok; the first null ends the search, so when
      // two are missing only the earlier one appears in the message.
      id = AppResources.Id.address_lv;
      ListView addressLv = ViewBindings.findChildViewById(rootView, id);
      if (addressLv == null) {
        break missingId;
      }

      id = AppResources.Id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = AppResources.Id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new DialogAddressBinding((LinearLayout) rootView, addressLv, cancelTv, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
