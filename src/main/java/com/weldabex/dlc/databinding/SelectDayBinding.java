/*
 * Binds a date-picking layout rooted in a FrameLayout and exposes its DatePicker, a
 * RelativeLayout, a title and a tvSure text view. inflate creates the tree, and bind resolves the
 * four children by ID in order. bind throws with the resource name of the first child that is
 * missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;

/**
 * 选择年月日
 */
public final class SelectDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final DatePicker datePicker;

  /**
   * This view is found under the rl ID, not under an ID named layout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  private SelectDayBinding(@NonNull FrameLayout root, @NonNull DatePicker datePicker,
      @NonNull RelativeLayout layout, @NonNull TextView title, @NonNull TextView tvSure) {
    this.root = root;
    this.datePicker = datePicker;
    this.layout = layout;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so it needs a
    // non-null parent.
    View root = inflater.inflate(Layout.select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDayBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    // If, for example, title is missing, id equals Id.title at the break and tv_sure is never
    // looked up.
    missingId: {
      id = Id.datepicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = Id.rl;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = Id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout. It runs
      // only after all four lookups succeed.
      return new SelectDayBinding((FrameLayout) rootView, datePicker, layout, title, tvSure);
    }
    // The message uses the resource name of the missing ID, so it reads as a name instead of an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
