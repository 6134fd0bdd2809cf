/*
 * Gives typed access to the item_com_view layout: the inflate overloads create the view tree and
 * pass its root to bind, which finds an icon, a title container and three text views by ID. Lookup
 * stops at the first missing ID and throws with that ID's resource name, so a returned binding
 * holds only non-null views. The root must be a BoxInsetLayout, since bind casts it.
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
import androidx.wear.widget.BoxInsetLayout;

import com.weldabex.dlc.R;

public final class ItemComViewBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemComViewBinding(@NonNull BoxInsetLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvContentUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvContentUnit = tvContentUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get its layout parameters but without attaching, then attaches only
   * when asked. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ItemComViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_com_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id still names the failed lookup, e.g.
    // R.id.tv_content when only that view is absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_unit;
      TextView tvContentUnit = rootView.findViewById(id);
      if (tvContentUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemComViewBinding((BoxInsetLayout) rootView, ivIcon, rlTitle, tvContent,
          tvContentUnit, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
