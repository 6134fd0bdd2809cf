/*
 * Binds the vote item layout: a ConstraintLayout root holding a seek bar and three text views,
 * exposed as final public fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which checks that
 * every child exists before constructing the binding. A missing child stops construction with a
 * NullPointerException that carries its resource name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class VoteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar voteSeekBar;

  @NonNull
  public final TextView voteLabel;

  @NonNull
  public final TextView voteNumText;

  @NonNull
  public final TextView voteTouPText;

  private VoteItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar voteSeekBar,
      @NonNull TextView voteLabel, @NonNull TextView voteNumText, @NonNull TextView voteTouPText) {
    this.rootView = rootView;
    this.voteSeekBar = voteSeekBar;
    this.voteLabel = voteLabel;
    this.voteNumText = voteNumText;
    this.voteTouPText = voteTouPText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the returned root is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be generated; attaching happens explicitly
    // afterwards, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.vote_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here and leaves id on the view that was not found; if several
    // views are missing, the seek bar is checked first and is the one reported.
    missingId: {
      id = AppResources.Id.seekBarVote;
      SeekBar voteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voteSeekBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView voteLabel = ViewBindings.findChildViewById(rootView, id);
      if (voteLabel == null) {
        break missingId;
      }

      id = AppResources.Id.tvNum1;
      TextView voteNumText = ViewBindings.findChildViewById(rootView, id);
      if (voteNumText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTouP1;
      TextView voteTouPText = ViewBindings.findChildViewById(rootView, id);
      if (voteTouPText == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws.
      return new VoteItemLayoutBinding((ConstraintLayout) rootView, voteSeekBar, voteLabel,
          voteNumText, voteTouPText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
