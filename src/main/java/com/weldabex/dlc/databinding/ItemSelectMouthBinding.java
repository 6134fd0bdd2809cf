/*
 * Binds the item_select_mouth layout: a RelativeLayout root, also exposed as rootLayout, with one
 * time text view. With only one child to find, bind checks it directly and throws a
 * NullPointerException naming tv_time when it is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemSelectMouthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView time;

  private ItemSelectMouthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.Layout.item_select_mouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMouthBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type raises ClassCastException before the time
    // view is looked up.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id = AppResources.Id.tv_time;
    // tv_time is also used in the reply and riding time layouts; only descendants of this root are
    // searched.
    TextView time = ViewBindings.findChildViewById(rootView, id);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSelectMouthBinding((RelativeLayout) rootView, rootLayout, time);
  }
}
