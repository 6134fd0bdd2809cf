/*
 * Binds the dlg_selector layout: a LinearLayout root holding five PickerView fields (year, month,
 * day, hour, minute), a nested LinearLayout, and eight text views including title, cancel and
 * select. inflate creates the tree from that layout and calls bind. bind looks up all fourteen
 * children by id in a fixed order and builds the object only when each one is found. The first
 * absent id ends the search and is reported through a NullPointerException carrying its resource
 * name. The root must be a LinearLayout for the final cast.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.timeView.PickerView;

public final class DlgSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dayPicker;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final TextView hourText;

  /**
   * Found by the id ll_rootView among the children, so it is a different view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final PickerView monthPicker;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Bound from the child with id tv_cancle.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from year_pv, the last lookup in bind, so it is reported missing only when every other
   * child exists.
   */
  @NonNull
  public final PickerView yearPicker;

  /**
   * The argument list in bind must follow this parameter order. Many parameters share a type (five
   * PickerViews, eight TextViews), so a reordering in one place and not the other would compile
   * and silently swap fields.
   */
  private DlgSelectorBinding(@NonNull LinearLayout rootView, @NonNull PickerView dayPicker,
      @NonNull PickerView hourPicker, @NonNull TextView hourText,
      @NonNull LinearLayout contentLayout, @NonNull PickerView minutePicker,
      @NonNull TextView minuteText, @NonNull PickerView monthPicker, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView cancelText,
      @NonNull TextView selectText, @NonNull TextView titleText, @NonNull PickerView yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.hourText = hourText;
    this.contentLayout = contentLayout;
    this.minutePicker = minutePicker;
    this.minuteText = minuteText;
    this.monthPicker = monthPicker;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.cancelText = cancelText;
    this.selectText = selectText;
    this.titleText = titleText;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root and use the parent only for
    // layout params. Attaching is done below when requested.
    View root = inflater.inflate(AppResources.Layout.dlg_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSelectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Ids are checked in alphabetical order, not in the order the fields are declared. For
    // example, with month_pv and year_pv both absent, month_pv is named because it is checked
    // seventh and year_pv last.
    missingId: {
      id = AppResources.Id.day_pv;
      PickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = AppResources.Id.hour_pv;
      PickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = AppResources.Id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      // This id is looked up among the children, so a layout whose only ll_rootView is the root
      // itself would fail here.
      id = AppResources.Id.ll_rootView;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.minute_pv;
      PickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = AppResources.Id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = AppResources.Id.month_pv;
      PickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_select;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.year_pv;
      PickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new DlgSelectorBinding((LinearLayout) rootView, dayPicker, hourPicker, hourText,
          contentLayout, minutePicker, minuteText, monthPicker, text1, text2, text3, cancelText,
          selectText, titleText, yearPicker);
    }
    // id still holds the lookup that failed when a break lands here, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
