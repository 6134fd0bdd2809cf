/*
 * Holds typed references to the views of the aty_publish_activities layout and to the binding of
 * its included title bar, so screen code reaches views through fields instead of lookups by id.
 * The static inflate overloads either create the view tree from that layout or, through bind, wrap
 * a tree that already exists, and each returns a subclass instance whose constructor passes in
 * every view at once. The two field groups hold distinct views even where the names look alike,
 * such as etActTitle from slot 4 and actTitleEdit from slot 58. Every field is final, so a binding
 * keeps the views it was built with.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;
import com.suke.widget.SwitchButton;

/**
 * Subclasses must pass every view to the protected constructor, so callers obtain instances
 * through the static inflate and bind factories.
 */
public abstract class AtyPublishActivitiesBinding extends ViewDataBinding {
  /** Further views of the layout, under the names the screen uses. */
  @NonNull
  public final android.widget.LinearLayout activityAddLayout;

  /**
   * This field and the others from activityAddLayout down to approveText are filled from slots 53
   * to 94 of the implementation's mapped views, found by ids under R.id; restrictedModelsList, for
   * example, takes slot 54.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView restrictedModelsList;

  @NonNull
  public final android.widget.LinearLayout startTimeLayout;

  @NonNull
  public final android.widget.EditText actContentEdit;

  @NonNull
  public final android.widget.TextView numberCount;

  @NonNull
  public final android.widget.EditText actTitleEdit;

  @NonNull
  public final android.widget.EditText club2Text;

  @NonNull
  public final android.widget.EditText endTimeText;

  @NonNull
  public final android.widget.EditText place2Text;

  @NonNull
  public final com.suke.widget.SwitchButton limitNumberSwitch;

  @NonNull
  public final android.widget.EditText peopleNumEdit;

  @NonNull
  public final android.widget.TextView addModelsText;

  @NonNull
  public final com.suke.widget.SwitchButton restrictedModelsSwitch;

  @NonNull
  public final android.view.View line2View;

  @NonNull
  public final android.widget.TextView addNumberText;

  @NonNull
  public final android.widget.TextView peopleText;

  @NonNull
  public final com.suke.widget.SwitchButton approveSwitch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectedList;

  @NonNull
  public final android.widget.LinearLayout clubLayout;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.LinearLayout stepOneLayout;

  @NonNull
  public final android.widget.LinearLayout stepTwoLayout;

  /**
   * Declared as a plain GridView, while photoSgv further down is typed NoScrollGridView; the two
   * come from separate slots, 75 and 9.
   */
  @NonNull
  public final android.widget.GridView photoGrid;

  @NonNull
  public final android.widget.ImageView followIcon;

  @NonNull
  public final android.widget.LinearLayout contentTitleLayout;

  @NonNull
  public final android.widget.LinearLayout actTitleLayout;

  @NonNull
  public final android.widget.TextView clubText;

  @NonNull
  public final android.widget.ImageView toClubIcon;

  @NonNull
  public final android.widget.ImageView timeImage1;

  @NonNull
  public final android.widget.TextView placeText;

  @NonNull
  public final android.widget.ImageView timeImage2;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView headerText;

  /**
   * followSection, like restrictedModelsSection, limitNumberSection and approveSection, is typed
   * as a bare View, so methods of its real class need a cast.
   */
  @NonNull
  public final android.view.View followSection;

  @NonNull
  public final android.widget.ImageView addFollowIcon;

  @NonNull
  public final android.widget.TextView addFollowText;

  @NonNull
  public final android.widget.TextView restrictedModelsText;

  @NonNull
  public final android.view.View restrictedModelsSection;

  @NonNull
  public final android.view.View limitNumberSection;

  @NonNull
  public final android.view.View approveSection;

  @NonNull
  public final android.widget.TextView limitNumberText;

  @NonNull
  public final android.widget.TextView approveText;

  /**
   * From btnNext through v1 the fields take slots 0 to 52 of the mapped views: rootLayout is slot
   * 0, titleBar is slot 1, and the rest are matched by AppResources.Id values; btnNext, for
   * instance, is slot 27.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clActivityAdd;

  @NonNull
  public final ConstraintLayout clActivityStartTime;

  /**
   * Slot 6; a separate view from actContentEdit, which comes from slot 56.
   */
  @NonNull
  public final EditText etActContent;

  @NonNull
  public final EditText etActTitle;

  @NonNull
  public final ImageView imgTime1;

  @NonNull
  public final ImageView imgTime2;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLimitNumber;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivRestrictedModels;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivToClub;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llActStep1;

  @NonNull
  public final LinearLayout llActStep2;

  @NonNull
  public final LinearLayout llActTitle;

  @NonNull
  public final LinearLayout llContentTitle;

  /**
   * Not a view but the binding of the included view_common_title layout; the implementation
   * registers it as a contained binding and forwards invalidation, pending-binding checks, the
   * lifecycle owner and binding execution to it.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final RelativeLayout reView1;

  @NonNull
  public final RelativeLayout reView2;

  @NonNull
  public final RelativeLayout reView3;

  @NonNull
  public final RelativeLayout reView4;

  /**
   * Slot 15, a different RecyclerView from selectedList in slot 70 and restrictedModelsList in
   * slot 54.
   */
  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final RelativeLayout rlClub;

  /**
   * Root of the inflated tree, slot 0; the implementation clears its tag once mapping is done.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvRestrictedModels;

  /**
   * sbApprove, sbLimitNumber and sbRestrictedModels are SwitchButton widgets from slots 51, 43 and
   * 37, distinct from approveSwitch, limitNumberSwitch and restrictedModelsSwitch in the first
   * group.
   */
  @NonNull
  public final SwitchButton sbApprove;

  @NonNull
  public final SwitchButton sbLimitNumber;

  @NonNull
  public final SwitchButton sbRestrictedModels;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvAddModels;

  @NonNull
  public final TextView tvAddNumber;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvClub2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLimitNumber;

  @NonNull
  public final TextView tvNum22;

  @NonNull
  public final TextView tvPeople;

  /**
   * Typed EditText, unlike the other fields with the tv prefix, so its text can be edited in
   * place; it comes from slot 45.
   */
  @NonNull
  public final EditText tvPeopleNum;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlace2;

  @NonNull
  public final TextView tvRestrictedModels;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  /**
   * Arguments are positional: each must match the type and order of the casts the implementation
   * supplies, and in this signature the group of fields declared first comes last.
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the implementation
   * passes 1, used for the title binding.
   */
  protected AtyPublishActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnOk, ConstraintLayout clActivityAdd,
      ConstraintLayout clActivityStartTime, EditText etActContent, EditText etActTitle,
      ImageView imgTime1, ImageView imgTime2, ImageView ivAddFollow, ImageView ivApprove,
      ImageView ivClub, ImageView ivFollow, ImageView ivLimitNumber, ImageView ivPlace,
      ImageView ivRestrictedModels, ImageView ivTime, ImageView ivToClub, View line, View line2,
      LinearLayout llActStep1, LinearLayout llActStep2, LinearLayout llActTitle,
      LinearLayout llContentTitle, ViewCommonTitleBinding titleBar, NoScrollGridView photoSgv,
      RelativeLayout reView1, RelativeLayout reView2, RelativeLayout reView3,
      RelativeLayout reView4, RecyclerView recyclerviewList, RelativeLayout rlClub,
      LinearLayout rootLayout, RecyclerView rvRestrictedModels, SwitchButton sbApprove,
      SwitchButton sbLimitNumber, SwitchButton sbRestrictedModels, TextView tv1,
      TextView tvAddFollow, TextView tvAddModels, TextView tvAddNumber, TextView tvApprove,
      TextView tvClub, TextView tvClub2, TextView tvEndTime, TextView tvLimitNumber,
      TextView tvNum22, TextView tvPeople, EditText tvPeopleNum, TextView tvPlace, TextView tvPlace2,
      TextView tvRestrictedModels, TextView tvTime, View v1,
      android.widget.LinearLayout activityAddLayout, androidx.recyclerview.widget.RecyclerView restrictedModelsList, android.widget.LinearLayout startTimeLayout, android.widget.EditText actContentEdit, android.widget.TextView numberCount, android.widget.EditText actTitleEdit, android.widget.EditText club2Text, android.widget.EditText endTimeText, android.widget.EditText place2Text, com.suke.widget.SwitchButton limitNumberSwitch, android.widget.EditText peopleNumEdit, android.widget.TextView addModelsText, com.suke.widget.SwitchButton restrictedModelsSwitch, android.view.View line2View, android.widget.TextView addNumberText, android.widget.TextView peopleText, com.suke.widget.SwitchButton approveSwitch, androidx.recyclerview.widget.RecyclerView selectedList, android.widget.LinearLayout clubLayout, android.widget.TextView timeText, android.widget.LinearLayout stepOneLayout, android.widget.LinearLayout stepTwoLayout, android.widget.GridView photoGrid, android.widget.ImageView followIcon, android.widget.LinearLayout contentTitleLayout, android.widget.LinearLayout actTitleLayout, android.widget.TextView clubText, android.widget.ImageView toClubIcon, android.widget.ImageView timeImage1, android.widget.TextView placeText, android.widget.ImageView timeImage2, android.view.View dividerView, android.widget.TextView headerText, android.view.View followSection, android.widget.ImageView addFollowIcon, android.widget.TextView addFollowText, android.widget.TextView restrictedModelsText, android.view.View restrictedModelsSection, android.view.View limitNumberSection, android.view.View approveSection, android.widget.TextView limitNumberText, android.widget.TextView approveText) {
    // The superclass must be set up before any field is assigned; the order of the assignments
    // that follow does not matter because each goes by name.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddLayout = activityAddLayout;
    this.restrictedModelsList = restrictedModelsList;
    this.startTimeLayout = startTimeLayout;
    this.actContentEdit = actContentEdit;
    this.numberCount = numberCount;
    this.actTitleEdit = actTitleEdit;
    this.club2Text = club2Text;
    this.endTimeText = endTimeText;
    this.place2Text = place2Text;
    this.limitNumberSwitch = limitNumberSwitch;
    this.peopleNumEdit = peopleNumEdit;
    this.addModelsText = addModelsText;
    this.restrictedModelsSwitch = restrictedModelsSwitch;
    this.line2View = line2View;
    this.addNumberText = addNumberText;
    this.peopleText = peopleText;
    this.approveSwitch = approveSwitch;
    this.selectedList = selectedList;
    this.clubLayout = clubLayout;
    this.timeText = timeText;
    this.stepOneLayout = stepOneLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.photoGrid = photoGrid;
    this.followIcon = followIcon;
    this.contentTitleLayout = contentTitleLayout;
    this.actTitleLayout = actTitleLayout;
    this.clubText = clubText;
    this.toClubIcon = toClubIcon;
    this.timeImage1 = timeImage1;
    this.placeText = placeText;
    this.timeImage2 = timeImage2;
    this.dividerView = dividerView;
    this.headerText = headerText;
    this.followSection = followSection;
    this.addFollowIcon = addFollowIcon;
    this.addFollowText = addFollowText;
    this.restrictedModelsText = restrictedModelsText;
    this.restrictedModelsSection = restrictedModelsSection;
    this.limitNumberSection = limitNumberSection;
    this.approveSection = approveSection;
    this.limitNumberText = limitNumberText;
    this.approveText = approveText;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.clActivityAdd = clActivityAdd;
    this.clActivityStartTime = clActivityStartTime;
    this.etActContent = etActContent;
    this.etActTitle = etActTitle;
    this.imgTime1 = imgTime1;
    this.imgTime2 = imgTime2;
    this.ivAddFollow = ivAddFollow;
    this.ivApprove = ivApprove;
    this.ivClub = ivClub;
    this.ivFollow = ivFollow;
    this.ivLimitNumber = ivLimitNumber;
    this.ivPlace = ivPlace;
    this.ivRestrictedModels = ivRestrictedModels;
    this.ivTime = ivTime;
    this.ivToClub = ivToClub;
    this.line = line;
    this.line2 = line2;
    this.llActStep1 = llActStep1;
    this.llActStep2 = llActStep2;
    this.llActTitle = llActTitle;
    this.llContentTitle = llContentTitle;
    this.titleBar = titleBar;
    this.photoSgv = photoSgv;
    this.reView1 = reView1;
    this.reView2 = reView2;
    this.reView3 = reView3;
    this.reView4 = reView4;
    this.recyclerviewList = recyclerviewList;
    this.rlClub = rlClub;
    this.rootLayout = rootLayout;
    this.rvRestrictedModels = rvRestrictedModels;
    this.sbApprove = sbApprove;
    this.sbLimitNumber = sbLimitNumber;
    this.sbRestrictedModels = sbRestrictedModels;
    this.tv1 = tv1;
    this.tvAddFollow = tvAddFollow;
    this.tvAddModels = tvAddModels;
    this.tvAddNumber = tvAddNumber;
    this.tvApprove = tvApprove;
    this.tvClub = tvClub;
    this.tvClub2 = tvClub2;
    this.tvEndTime = tvEndTime;
    this.tvLimitNumber = tvLimitNumber;
    this.tvNum22 = tvNum22;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPlace = tvPlace;
    this.tvPlace2 = tvPlace2;
    this.tvRestrictedModels = tvRestrictedModels;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  /**
   * Uses the default binding component and ends in the overload with no parent, so the root view
   * is returned detached.
   */
  @NonNull
  public static AtyPublishActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; with
   * attachToRoot false root only supplies layout parameters. The default component is filled in.
   */
  @NonNull
  public static AtyPublishActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below; inflateInternal inflates
   * aty_publish_activities and returns the binding made for it. component may be null.
   */
  @Deprecated
  @NonNull
  public static AtyPublishActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyPublishActivitiesBinding>inflateInternal(inflater, AppResources.Layout.aty_publish_activities, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the tree is neither added anywhere nor given
   * layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static AtyPublishActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyPublishActivitiesBinding>inflateInternal(inflater, AppResources.Layout.aty_publish_activities, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static AtyPublishActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the static bind of ViewDataBinding with the aty_publish_activities layout id and
   * casts the result to this type.
   */
  @Deprecated
  public static AtyPublishActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyPublishActivitiesBinding)bind(component, view, AppResources.Layout.aty_publish_activities);
  }
}
