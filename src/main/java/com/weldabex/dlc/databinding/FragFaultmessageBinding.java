/*
 * Binds the views of the frag_faultmessage layout to typed public fields so callers reach each
 * widget without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already inflated root to bind
 * directly. bind looks up every required child by resource ID in a fixed order. It builds the
 * object through the private constructor only when all are found, and otherwise throws naming the
 * first absent ID. The fields are final and set once, so an instance refers to the views of the
 * one tree it was bound to.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RangeSeekBar;

public final class FragFaultmessageBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind passes the same object as llRoot, so
   * both fields name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backFL;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final RangeSeekBar doubleSeekbar;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeSelect;

  @NonNull
  public final RecyclerView faultMsg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBmsTab;

  @NonNull
  public final LinearLayout llCarTab;

  /**
   * Not found by ID like the other fields: bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView logcount;

  @NonNull
  public final TextView logmessage;

  @NonNull
  public final TextView selectMode;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeSelect;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBmsTab;

  @NonNull
  public final TextView tvCarTab;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind accepts whatever view class carries v_bms_tab in the layout; the
   * same holds for vCarTab.
   */
  @NonNull
  public final View vBmsTab;

  @NonNull
  public final View vCarTab;

  private FragFaultmessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backFL,
      @NonNull Button btnSearch, @NonNull Button btnUpload, @NonNull RangeSeekBar doubleSeekbar,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull TextView endTime,
      @NonNull TextView endTimeSelect, @NonNull RecyclerView faultMsg, @NonNull ImageView imgBack,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBmsTab, @NonNull LinearLayout llCarTab,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTime, @NonNull TextView logcount,
      @NonNull TextView logmessage, @NonNull TextView selectMode, @NonNull TextView selectTime,
      @NonNull LinearLayout selectTimeLayout, @NonNull TextView startTime,
      @NonNull TextView startTimeSelect, @NonNull TabLayout tablayout, @NonNull RelativeLayout title,
      @NonNull TextView titleTV, @NonNull ConstraintLayout top, @NonNull TextView tv1,
      @NonNull TextView tvBmsTab, @NonNull TextView tvCarTab, @NonNull TextView tvTime,
      @NonNull View vBmsTab, @NonNull View vCarTab) {
    this.rootView = rootView;
    this.backFL = backFL;
    this.btnSearch = btnSearch;
    this.btnUpload = btnUpload;
    this.doubleSeekbar = doubleSeekbar;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.endTime = endTime;
    this.endTimeSelect = endTimeSelect;
    this.faultMsg = faultMsg;
    this.imgBack = imgBack;
    this.ll = ll;
    this.llBmsTab = llBmsTab;
    this.llCarTab = llCarTab;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.logcount = logcount;
    this.logmessage = logmessage;
    this.selectMode = selectMode;
    this.selectTime = selectTime;
    this.selectTimeLayout = selectTimeLayout;
    this.startTime = startTime;
    this.startTimeSelect = startTimeSelect;
    this.tablayout = tablayout;
    this.title = title;
    this.titleTV = titleTV;
    this.top = top;
    this.tv1 = tv1;
    this.tvBmsTab = tvBmsTab;
    this.tvCarTab = tvCarTab;
    this.tvTime = tvTime;
    this.vBmsTab = vBmsTab;
    this.vCarTab = vCarTab;
  }

  /**
   * Satisfies ViewBinding; the LinearLayout return type lets callers use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent
   * LayoutParams until some later container assigns them.
   */
  @NonNull
  public static FragFaultmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds the new root; a lookup failure in bind escapes as
   * the NullPointerException thrown there.
   */
  @NonNull
  public static FragFaultmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams of the parent's type, yet always with
    // attach false: attaching here would make inflate return the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(AppResources.Layout.frag_faultmessage, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, for example one a fragment already inflated, and
   * returns a new wrapper around it on each call.
   */
  @NonNull
  public static FragFaultmessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried;
    // only a pass through all lookups reaches the return inside it.
    missingId: {
      // id is assigned before each lookup, not after, so the error path below the block names the
      // exact view that was missing.
      id = AppResources.Id.backFL;
      // ViewBindings.findChildViewById searches the descendants of rootView, so rootView's own ID
      // is never matched here.
      FrameLayout backFL = ViewBindings.findChildViewById(rootView, id);
      if (backFL == null) {
        break missingId;
      }

      id = AppResources.Id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = AppResources.Id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = AppResources.Id.double_seekbar;
      RangeSeekBar doubleSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (doubleSeekbar == null) {
        break missingId;
      }

      id = AppResources.Id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = AppResources.Id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = AppResources.Id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = AppResources.Id.end_time_select;
      TextView endTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSelect == null) {
        break missingId;
      }

      id = AppResources.Id.fault_msg;
      RecyclerView faultMsg = ViewBindings.findChildViewById(rootView, id);
      if (faultMsg == null) {
        break missingId;
      }

      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.Id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = AppResources.Id.ll_bms_tab;
      LinearLayout llBmsTab = ViewBindings.findChildViewById(rootView, id);
      if (llBmsTab == null) {
        break missingId;
      }

      id = AppResources.Id.ll_car_tab;
      LinearLayout llCarTab = ViewBindings.findChildViewById(rootView, id);
      if (llCarTab == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup; a root that is not a LinearLayout
      // throws ClassCastException here, only after the lookups above have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = AppResources.Id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = AppResources.Id.logcount;
      TextView logcount = ViewBindings.findChildViewById(rootView, id);
      if (logcount == null) {
        break missingId;
      }

      id = AppResources.Id.logmessage;
      TextView logmessage = ViewBindings.findChildViewById(rootView, id);
      if (logmessage == null) {
        break missingId;
      }

      id = AppResources.Id.select_mode;
      TextView selectMode = ViewBindings.findChildViewById(rootView, id);
      if (selectMode == null) {
        break missingId;
      }

      id = AppResources.Id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      // ID selectTime goes to the LinearLayout field selectTimeLayout; the TextView field
      // selectTime was bound from select_time above.
      id = AppResources.Id.selectTime;
      LinearLayout selectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = AppResources.Id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = AppResources.Id.start_time_select;
      TextView startTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelect == null) {
        break missingId;
      }

      id = AppResources.Id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = AppResources.Id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_bms_tab;
      TextView tvBmsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsTab == null) {
        break missingId;
      }

      id = AppResources.Id.tv_car_tab;
      TextView tvCarTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTab == null) {
        break missingId;
      }

      id = AppResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.Id.v_bms_tab;
      View vBmsTab = ViewBindings.findChildViewById(rootView, id);
      if (vBmsTab == null) {
        break missingId;
      }

      id = AppResources.Id.v_car_tab;
      View vCarTab = ViewBindings.findChildViewById(rootView, id);
      if (vCarTab == null) {
        break missingId;
      }

      // rootView is cast here again and also passed as llRoot, so the first and fifteenth
      // constructor arguments are the same object.
      return new FragFaultmessageBinding((LinearLayout) rootView, backFL, btnSearch, btnUpload,
          doubleSeekbar, edit1, edit2, endTime, endTimeSelect, faultMsg, imgBack, ll, llBmsTab,
          llCarTab, llRoot, llTime, logcount, logmessage, selectMode, selectTime, selectTimeLayout,
          startTime, startTimeSelect, tablayout, title, titleTV, top, tv1, tvBmsTab, tvCarTab,
          tvTime, vBmsTab, vCarTab);
    }
    // Reached only through a break; getResourceName turns the integer into a full name of the form
    // package:id/entry, so a missing btn_upload is reported with the entry btn_upload, and it
    // throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an absent view; the
    // message is the fixed prefix followed by that full name, and nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
