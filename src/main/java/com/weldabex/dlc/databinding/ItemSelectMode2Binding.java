/*
 * Binds the item_select_mode2 layout: four image views, a BubSeekBar from the app's views package,
 * three text views, and the RelativeLayout root, also exposed as rootLayout. inflate builds the
 * tree and hands it to bind. bind finds eight children by ID in a fixed order and constructs the
 * binding only when all are present; otherwise a NullPointerException names the first ID not
 * found. The fields are final and set once, so a binding keeps the same views for its whole life.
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
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.BubSeekBar;

public final class ItemSelectMode2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView sub;

  /**
   * Not a child view; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BubSeekBar seekBar;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView value;

  private ItemSelectMode2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ImageView image, @NonNull ImageView select, @NonNull ImageView sub,
      @NonNull RelativeLayout rootLayout, @NonNull BubSeekBar seekBar, @NonNull TextView end,
      @NonNull TextView start, @NonNull TextView value) {
    this.rootView = rootView;
    this.add = add;
    this.image = image;
    this.select = select;
    this.sub = sub;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.end = end;
    this.start = start;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView attaches the root and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_select_mode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMode2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.Id.iv_add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // iv_img, iv_select and tv_value are also looked up by the single-mode item binding, so the
      // two layouts share those child IDs.
      id = AppResources.Id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = AppResources.Id.iv_sub;
      ImageView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      // The cast runs after the four image lookups. A missing image is reported before a wrong
      // root type raises ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = AppResources.Id.seekbar;
      // The generic lookup result is typed as BubSeekBar, so a view of another class under seekbar
      // throws ClassCastException.
      BubSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = AppResources.Id.tv_start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = AppResources.Id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemSelectMode2Binding((RelativeLayout) rootView, add, image, select, sub,
          rootLayout, seekBar, end, start, value);
    }
    // For example, with only tv_start absent, the six earlier lookups succeed and id holds
    // tv_start, so that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
