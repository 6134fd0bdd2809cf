/*
 * Binds the reply dialog layout, exposing its message input, title image, five action TextViews
 * (replys, copy, report, delete, cancel), the divider Views beside them and three LinearLayouts as
 * final fields. Construction happens only through bind, reached directly or via either inflate
 * overload; bind resolves fourteen children by id in a fixed order and throws NullPointerException
 * naming the first one not found. The fields never change after that.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogActReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final View lineCancel;

  @NonNull
  public final View lineCopy;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final View lineReplys;

  @NonNull
  public final View lineReport;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Not a separate child: bind fills it with the root view itself, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView replysTv;

  @NonNull
  public final TextView reportTv;

  /**
   * Parameter order must match the argument order in bind, since five Views and five TextViews
   * share types and a swap would still compile while binding the wrong widgets.
   */
  private DialogActReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEt,
      @NonNull ImageView imgTitle, @NonNull View lineCancel, @NonNull View lineCopy,
      @NonNull View lineDelete, @NonNull View lineReplys, @NonNull View lineReport,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView cancelTv, @NonNull TextView copyTv,
      @NonNull TextView deleteTv, @NonNull TextView replysTv, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.imgTitle = imgTitle;
    this.lineCancel = lineCancel;
    this.lineCopy = lineCopy;
    this.lineDelete = lineDelete;
    this.lineReplys = lineReplys;
    this.lineReport = lineReport;
    this.topLayout = topLayout;
    this.inputLayout = inputLayout;
    this.contentLayout = contentLayout;
    this.cancelTv = cancelTv;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
    this.replysTv = replysTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but returned unattached, so bind
    // always receives the dialog's own root; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.Layout.dialog_act_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.et_input_msg;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = AppResources.Id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = AppResources.Id.line_cancel;
      View lineCancel = ViewBindings.findChildViewById(rootView, id);
      if (lineCancel == null) {
        break missingId;
      }

      id = AppResources.Id.line_copy;
      View lineCopy = ViewBindings.findChildViewById(rootView, id);
      if (lineCopy == null) {
        break missingId;
      }

      id = AppResources.Id.line_delete;
      View lineDelete = ViewBindings.findChildViewById(rootView, id);
      if (lineDelete == null) {
        break missingId;
      }

      id = AppResources.Id.line_replys;
      View lineReplys = ViewBindings.findChildViewById(rootView, id);
      if (lineReplys == null) {
        break missingId;
      }

      id = AppResources.Id.line_report;
      View lineReport = ViewBindings.findChildViewById(rootView, id);
      if (lineReport == null) {
        break missingId;
      }

      // Each lookup overwrites id first; for example, if every view up to ll_input_msg resolves
      // but tv_cancels is null, the exception names tv_cancels.
      id = AppResources.Id.ll1;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ll_input_msg;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root serves as contentLayout with no lookup, so this step cannot fail on a missing id
      // and leaves id unchanged; a later failure still reports the id of the lookup that actually
      // returned null.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_cancels;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_copy;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_delete;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_replys;
      TextView replysTv = ViewBindings.findChildViewById(rootView, id);
      if (replysTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_report;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have failed at the contentLayout cast
      // above, before the later lookups ran.
      return new DialogActReplyBinding((LinearLayout) rootView, inputEt, imgTitle, lineCancel,
          lineCopy, lineDelete, lineReplys, lineReport, topLayout, inputLayout, contentLayout,
          cancelTv, copyTv, deleteTv, replysTv, reportTv);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName throws
    // Resources.NotFoundException if that id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
