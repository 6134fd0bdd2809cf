/*
 * Binds the device scan screen, a RelativeLayout root with a ListView, a LinearLayout, a GridView
 * and an included title block. The inflate methods inflate the layout and pass its root to bind.
 * bind checks the children by id in order and throws a NullPointerException naming the first
 * missing id. The title view is then handed to ViewCommonTitleBinding.bind, and the returned
 * nested binding is stored alongside the plain view references.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ScanDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final RelativeLayout rootSelf;

  @NonNull
  public final GridView settingsGrid;

  /**
   * A nested binding built from the view found under the title id, not a view itself.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  private ScanDevicesBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout rootContent, @NonNull RelativeLayout rootSelf,
      @NonNull GridView settingsGrid, @NonNull ViewCommonTitleBinding titleBinding) {
    this.rootView = rootView;
    this.list = list;
    this.rootContent = rootContent;
    this.rootSelf = rootSelf;
    this.settingsGrid = settingsGrid;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below when asked; that path needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.scan_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDevicesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order list, root_view, sgv_set, title decides which id is reported when several are
    // absent; for example with sgv_set and title both missing, the message names sgv_set.
    missingId: {
      id = AppResources.Id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.Id.root_view;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; throws ClassCastException for a root that is not a
      // RelativeLayout.
      RelativeLayout rootSelf = (RelativeLayout) rootView;

      id = AppResources.Id.sgv_set;
      GridView settingsGrid = ViewBindings.findChildViewById(rootView, id);
      if (settingsGrid == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method instead of reaching
      // the missing-id report below.
      ViewCommonTitleBinding binding_titleBinding = ViewCommonTitleBinding.bind(titleBinding);

      return new ScanDevicesBinding((RelativeLayout) rootView, list, rootContent, rootSelf,
          settingsGrid, binding_titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
