/*
 * Binds the item_latest_lssues layout, the largest here: three ImageViews, six TextViews and the
 * LinearLayout root, which is also kept as container. The inflate overloads produce a root and
 * defer to bind. bind resolves the nine children one by one and constructs the binding only when
 * none is missing. Only the first failing id is reported, so a layout missing several views shows
 * its errors one at a time, in the lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemLatestLssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView tlNum;

  @NonNull
  public final TextView userName;

  /**
   * The constructor takes root and container separately, though bind passes the same object for
   * both; every argument is non-null by the time bind reaches it.
   */
  private ItemLatestLssuesBinding(@NonNull LinearLayout rootView, @NonNull ImageView editIcon,
      @NonNull ImageView image, @NonNull ImageView userHead, @NonNull LinearLayout container,
      @NonNull TextView content, @NonNull TextView count, @NonNull TextView title,
      @NonNull TextView lookNum, @NonNull TextView tlNum, @NonNull TextView userName) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.image = image;
    this.userHead = userHead;
    this.container = container;
    this.content = content;
    this.count = count;
    this.title = title;
    this.lookNum = lookNum;
    this.tlNum = tlNum;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestLssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestLssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets its layout parameters apply without attaching
    // the root yet.
    View root = inflater.inflate(AppResources.Layout.item_latest_lssues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestLssuesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.iv_latest_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_latest_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.iv_user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Taken by cast between the image and text lookups. It assigns no id, so if the first text
      // lookup then fails, id holds tv_latest_content, not an image id.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tv_latest_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.Id.tv_latest_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.Id.tv_latest_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Trace: with the three images and the first three texts present but tvLookNum absent, six
      // lookups succeed, and the seventh breaks with id set to tvLookNum.
      id = AppResources.Id.tvLookNum;
      TextView lookNum = ViewBindings.findChildViewById(rootView, id);
      if (lookNum == null) {
        break missingId;
      }

      id = AppResources.Id.tvTLNum;
      TextView tlNum = ViewBindings.findChildViewById(rootView, id);
      if (tlNum == null) {
        break missingId;
      }

      id = AppResources.Id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The eleven arguments follow the constructor's parameter order; swapping two same-typed
      // TextViews here would still compile but would bind the wrong views.
      return new ItemLatestLssuesBinding((LinearLayout) rootView, editIcon, image, userHead,
          container, content, count, title, lookNum, tlNum, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
