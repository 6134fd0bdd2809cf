/*
 * Binds a date-selection layout rooted in a FrameLayout that holds a SingleCalendarView, a
 * RelativeLayout, a title and a tvSure text view. bind resolves them by ID in field order and
 * throws with the name of the first ID it cannot find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.views.calendar.view.SingleCalendarView;

/**
 * 选择年月日
 */
public final class SelectDayssBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * This view is looked up under the datepicker ID, so the layout must give that ID to a
   * SingleCalendarView.
   */
  @NonNull
  public final SingleCalendarView calendar;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  private SelectDayssBinding(@NonNull FrameLayout root, @NonNull SingleCalendarView calendar,
      @NonNull RelativeLayout layout, @NonNull TextView title, @NonNull TextView tvSure) {
    this.root = root;
    this.calendar = calendar;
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
  public static SelectDayssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDayssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(Layout.select_dayss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDayssBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    missingId: {
      // A view of another class under datepicker fails the generic cast here with
      // ClassCastException, not with the missing-ID error.
      id = Id.datepicker;
      SingleCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      // This is checked last, so the error names tv_sure only when datepicker, rl and title were
      // all found.
      id = Id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new SelectDayssBinding((FrameLayout) rootView, calendar, layout, title, tvSure);
    }
    // By this point id holds whichever ID broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
