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
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.AppResources;

/**
 * Binds the views of the layout aty_photo_scan.
 * It contains the following bindings:
 * <ul>
 * <li>{@link ImageView} with ID img_back to {@link #imgBack}
 * <li>{@link TextView} with ID tv_num to {@link #tvNum}
 * <li>{@link androidx.viewpager.widget.ViewPager} with ID viewpager to {@link #viewpager}
 * </ul>
 */
public final class AtyPhotoScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewpager;

  private AtyPhotoScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPhotoScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds manually. parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(AppResources.Layout.aty_photo_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPhotoScanBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup breaks out at the first missing view, leaving its id for the error below.
    // Reaching the end of the block means all three views were found.
    missingId: {
      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.Id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = AppResources.Id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new AtyPhotoScanBinding((RelativeLayout) rootView, imgBack, tvNum, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is put in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
