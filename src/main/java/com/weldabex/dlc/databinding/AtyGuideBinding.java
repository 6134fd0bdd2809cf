/*
 * Wraps the aty_guide layout in a plain view binding. It inflates the tree, checks that a
 * ViewPager and a LinearLayout exist under the expected ids, and exposes both along with the root.
 * No rebind cycle is involved; the object is fixed once bind succeeds.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.AppResources;

public final class AtyGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout dotsLayout;

  private AtyGuideBinding(@NonNull RelativeLayout rootLayout, @NonNull ViewPager viewPager,
      @NonNull LinearLayout dotsLayout) {
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.dotsLayout = dotsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AtyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params, then adds the
    // root by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.aty_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves the first missing id
    // in id. For example, if viewpage is found but viewpage_dot is not, the message names
    // viewpage_dot.
    missingId: {
      id = AppResources.Id.viewpage;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = AppResources.Id.viewpage_dot;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws.
      return new AtyGuideBinding((RelativeLayout) rootView, viewPager, dotsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
