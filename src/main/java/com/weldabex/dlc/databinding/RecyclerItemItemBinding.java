/*
 * Binds a list item layout whose RelativeLayout root holds a content text view, an image view, an
 * inner RelativeLayout and a title text view. The inflate methods inflate the item and pass its
 * root to bind. bind finds the children by id in a fixed order and returns a holder of final
 * references, or throws a NullPointerException naming the first id it could not find.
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

public final class RecyclerItemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout background;

  /**
   * The root itself, cast in bind, so it and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout rootSelf;

  @NonNull
  public final TextView title;

  private RecyclerItemItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull RelativeLayout background, @NonNull RelativeLayout rootSelf,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.background = background;
    this.rootSelf = rootSelf;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.recycler_item_item, parent, false);
    // Attachment is done here after an unattached inflate, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A break leaves id at the absent child's id; since title is checked last, a layout missing
    // only title passes the content, iv_in and ll_bg lookups first and then reports title.
    missingId: {
      id = AppResources.Id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.Id.iv_in;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.ll_bg;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Cast placed between lookups; it does not touch id and throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rootSelf = (RelativeLayout) rootView;

      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerItemItemBinding((RelativeLayout) rootView, content, icon, background,
          rootSelf, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
