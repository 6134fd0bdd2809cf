/*
 * Binds a voice-setting list item whose root is a RelativeLayout, and exposes its name text and
 * selection icon as fields. Both inflate overloads load the item layout and end in bind, and bind
 * can also take a view that was already inflated. bind looks up each child by id and throws with
 * the resource name of the first child it cannot find, so a binding exists only when every view is
 * present.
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

public final class ItemVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childNameText;

  @NonNull
  public final ImageView selectIcon;

  /**
   * This is the same object as rootView, because the root view doubles as the container.
   */
  @NonNull
  public final RelativeLayout container;

  private ItemVoiceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childNameText, @NonNull ImageView selectIcon,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.childNameText = childNameText;
    this.selectIcon = selectIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step instead.
    View root = inflater.inflate(AppResources.Layout.item_voice_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.Id.item_child_name_tv;
      TextView childNameText = ViewBindings.findChildViewById(rootView, id);
      if (childNameText == null) {
        break missingId;
      }

      id = AppResources.Id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. This happens only
      // after both lookups succeed.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemVoiceSettingBinding((RelativeLayout) rootView, childNameText, selectIcon,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
