/*
 * Declares the typed fields for aty_club_list: the root, the title-bar images and text, the search
 * field, two club lists with their headings, and the create button. It also provides the static
 * bind and inflate entry points, which resolve the layout through AppResources and cast the result
 * to this type. The concrete subclass fills every field through the protected constructor from the
 * slots that mapBindings finds.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_club_list: the title bar (back, title, strategy, create), the search field, the hot clubs across and the clubs by location below, and the create button.
 */
public abstract class AtyClubListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView publishIv;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.ImageView ivStrategy;

  @NonNull
  public final android.widget.ImageView ivPuAdd;

  @NonNull
  public final android.widget.EditText etSearchClub;

  @NonNull
  public final android.widget.TextView tvClub;

  /**
   * The first of the two RecyclerView fields, separate from rvLocationClub; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewList;

  @NonNull
  public final android.widget.TextView tvLocationClub;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocationClub;

  @NonNull
  public final android.widget.TextView btnCreatedClub;

  /**
   * Assigns the eleven view references in order, after the superclass records the root and the
   * count of observed fields.
   */
  protected AtyClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.ImageView publishIv, android.widget.TextView textView2, android.widget.ImageView ivStrategy, android.widget.ImageView ivPuAdd, android.widget.EditText etSearchClub, android.widget.TextView tvClub, androidx.recyclerview.widget.RecyclerView recyclerviewList, android.widget.TextView tvLocationClub, androidx.recyclerview.widget.RecyclerView rvLocationClub, android.widget.TextView btnCreatedClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.publishIv = publishIv;
    this.textView2 = textView2;
    this.ivStrategy = ivStrategy;
    this.ivPuAdd = ivPuAdd;
    this.etSearchClub = etSearchClub;
    this.tvClub = tvClub;
    this.recyclerviewList = recyclerviewList;
    this.tvLocationClub = tvLocationClub;
    this.rvLocationClub = rvLocationClub;
    this.btnCreatedClub = btnCreatedClub;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  public static AtyClubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds by the aty_club_list id; the cast needs a view inflated from that layout.
   */
  @Deprecated
  public static AtyClubListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyClubListBinding)bind(component, view, AppResources.Layout.aty_club_list);
  }

  /**
   * Inflates aty_club_list and attaches it to the parent only when attachToRoot is true.
   */
  @NonNull
  public static AtyClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AtyClubListBinding)inflateInternal(inflater, AppResources.Layout.aty_club_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
