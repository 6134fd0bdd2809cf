/*
 * Binds the item_firends layout, a LinearLayout root with a RoundSimpleImageView, an ImageView and
 * two TextViews. inflate creates the tree and passes it to bind, which searches for head_img,
 * imgSel, nice_name_tv and time_tv and reuses the root as linTip. Any absent view stops binding
 * with a NullPointerException that names the first id not found. getRoot and linTip return the
 * same object.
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

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemFirendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView timeTv;

  private ItemFirendsBinding(@NonNull LinearLayout rootView, @NonNull RoundSimpleImageView headImg,
      @NonNull ImageView imgSel, @NonNull LinearLayout linTip, @NonNull TextView niceNameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.imgSel = imgSel;
    this.linTip = linTip;
    this.niceNameTv = niceNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters but is not attached to yet; the inflater returns the
    // layout root.
    View root = inflater.inflate(R.layout.item_firends, parent, false);
    // attachToParent true needs a non-null parent, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to the same exception, with id holding the
    // last id tried.
    missingId: {
      id = R.id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imgSel;
      ImageView imgSel = ViewBindings.findChildViewById(rootView, id);
      if (imgSel == null) {
        break missingId;
      }

      // linTip is the root itself; only the cast can fail here, with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout linTip = (LinearLayout) rootView;

      id = R.id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      // Example: head_img, imgSel and nice_name_tv found, time_tv missing, so the break leaves id
      // equal to R.id.time_tv.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All four lookups succeeded here, so every public field is non-null as annotated.
      return new ItemFirendsBinding((LinearLayout) rootView, headImg, imgSel, linTip, niceNameTv,
          timeTv);
    }
    // The id's resource name, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
