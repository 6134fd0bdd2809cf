/*
 * Holds typed references to the views of the aty_club_manager layout, so a screen can reach them
 * without looking each one up, and offers static ways to obtain that holder. Every inflate method
 * ends in ViewDataBinding.inflateInternal with the aty_club_manager layout id. Every fromView
 * method ends in bind on a view that is already inflated. A subclass such as
 * AtyClubManagerBindingImpl maps the view tree into numbered slots and passes them to the
 * protected constructor, which fills the final fields. The included title bar arrives as its own
 * ViewCommonTitleBinding rather than as a plain view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SwitchButton1;

public abstract class AtyClubManagerBinding extends ViewDataBinding {
  /** Further views of the layout, under the names the screen uses. */
  @NonNull
  public final android.widget.TextView nameLabel;

  @NonNull
  public final android.widget.TextView aimLabel;

  @NonNull
  public final android.widget.TextView addressLabel;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.LinearLayout aimLayout;

  /**
   * Editable text field filled from binding slot 27, which the implementation maps from
   * R.id.club_aim_edit.
   */
  @NonNull
  public final android.widget.EditText clubAimEdit;

  @NonNull
  public final android.widget.LinearLayout limitLayout;

  @NonNull
  public final android.widget.TextView limitLabel;

  /**
   * Image filled from slot 30.
   */
  @NonNull
  public final android.widget.ImageView arrowImage;

  @NonNull
  public final android.widget.LinearLayout manageLayout;

  @NonNull
  public final android.widget.TextView manageLabel;

  @NonNull
  public final android.widget.TextView replacePresidentText;

  @NonNull
  public final android.widget.TextView disbandText;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView addressText;

  /**
   * Typed only as View, so a caller must cast it before using anything beyond View methods; it
   * comes from slot 37.
   */
  @NonNull
  public final android.view.View equipmentTitle;

  /**
   * List view from slot 38; nothing in this binding sets an adapter or a layout manager, so the
   * screen code has to do it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView equipmentList;

  /**
   * Custom switch widget from slot 39, kept under its concrete type so callers can use its own
   * methods.
   */
  @NonNull
  public final com.weldabex.dlc.views.SwitchButton1 limitEquipmentSwitch;

    @NonNull
    public final EditText clubContentEdit;

    @NonNull
    public final EditText clubNameEdit;

    @NonNull
    public final ImageView clubImageSecond;

    /**
     * Custom round image view from slot 4 (id iv_club_img).
     */
    @NonNull
    public final RoundSimpleImageView clubImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout locationLayout;

    @NonNull
    public final LinearLayout stepOneLayout;

    @NonNull
    public final LinearLayout contentTitleLayout;

    /**
     * Nested binding of the included view_common_title layout, taken from slot 1; the
     * implementation registers it as a contained binding, so its pending bindings run when this
     * binding executes.
     */
    @NonNull
    public final ViewCommonTitleBinding titleBar;

    @NonNull
    public final RelativeLayout restrictedModelsLayout;

    /**
     * Root view of the layout, taken from slot 0; the implementation clears its tag once mapping
     * is done.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView restrictedModelsList;

    @NonNull
    public final SwitchButton1 restrictedModelsSwitch;

    /**
     * label1, label2 and label3 come from slots 3, 5 and 8 (ids tv1, tv2 and tv3).
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView addModelsText;

    @NonNull
    public final TextView clubLocationText;

    @NonNull
    public final TextView disbandClubText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView presidentText;

    @NonNull
    public final TextView restrictedModelsText;

    /**
     * Only stores what it is given. The first three arguments go to ViewDataBinding, and
     * _localFieldCount is the number of fields the subclass observes (1 in the implementation, for
     * the title bar). Each later parameter is paired by position with a cast slot in the
     * implementation, so reordering the parameters silently puts the wrong view in a field.
     */
    protected AtyClubManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText clubContentEdit, EditText clubNameEdit, ImageView clubImageSecond,
        RoundSimpleImageView clubImage, LinearLayout contentLayout,
        RelativeLayout locationLayout, LinearLayout stepOneLayout,
        LinearLayout contentTitleLayout, ViewCommonTitleBinding titleBar,
        RelativeLayout restrictedModelsLayout, LinearLayout rootLayout,
        RecyclerView restrictedModelsList, SwitchButton1 restrictedModelsSwitch, TextView label1,
        TextView label2, TextView label3, TextView addModelsText, TextView clubLocationText,
        TextView disbandClubText, TextView locationText, TextView presidentText,
        TextView restrictedModelsText,
      android.widget.TextView nameLabel, android.widget.TextView aimLabel, android.widget.TextView addressLabel, android.widget.LinearLayout infoLayout, android.widget.LinearLayout aimLayout, android.widget.EditText clubAimEdit, android.widget.LinearLayout limitLayout, android.widget.TextView limitLabel, android.widget.ImageView arrowImage, android.widget.LinearLayout manageLayout, android.widget.TextView manageLabel, android.widget.TextView replacePresidentText, android.widget.TextView disbandText, android.widget.ImageView coverImage, android.widget.TextView addressText, android.view.View equipmentTitle, androidx.recyclerview.widget.RecyclerView equipmentList, com.weldabex.dlc.views.SwitchButton1 limitEquipmentSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
    this.aimLabel = aimLabel;
    this.addressLabel = addressLabel;
    this.infoLayout = infoLayout;
    this.aimLayout = aimLayout;
    this.clubAimEdit = clubAimEdit;
    this.limitLayout = limitLayout;
    this.limitLabel = limitLabel;
    this.arrowImage = arrowImage;
    this.manageLayout = manageLayout;
    this.manageLabel = manageLabel;
    this.replacePresidentText = replacePresidentText;
    this.disbandText = disbandText;
    this.coverImage = coverImage;
    this.addressText = addressText;
    this.equipmentTitle = equipmentTitle;
    this.equipmentList = equipmentList;
    this.limitEquipmentSwitch = limitEquipmentSwitch;
        this.clubContentEdit = clubContentEdit;
        this.clubNameEdit = clubNameEdit;
        this.clubImageSecond = clubImageSecond;
        this.clubImage = clubImage;
        this.contentLayout = contentLayout;
        this.locationLayout = locationLayout;
        this.stepOneLayout = stepOneLayout;
        this.contentTitleLayout = contentTitleLayout;
        this.titleBar = titleBar;
        this.restrictedModelsLayout = restrictedModelsLayout;
        this.rootLayout = rootLayout;
        this.restrictedModelsList = restrictedModelsList;
        this.restrictedModelsSwitch = restrictedModelsSwitch;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.addModelsText = addModelsText;
        this.clubLocationText = clubLocationText;
        this.disbandClubText = disbandClubText;
        this.locationText = locationText;
        this.presidentText = presidentText;
        this.restrictedModelsText = restrictedModelsText;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container; it uses the app-wide default binding component.
     */
    @NonNull
    public static AtyClubManagerBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params for the root, and attachToParent true also adds the root
     * to it.
     */
    @NonNull
    public static AtyClubManagerBinding inflateFromWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet both inflateFrom variants route through it or through its sibling; the
     * component is handed on to the new binding.
     */
    @NonNull
    @Deprecated
    public static AtyClubManagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubManagerBinding>inflateInternal(inflater, AppResources.Layout.aty_club_manager, parent, attachToParent, bindingComponent);
    }

    /**
     * Same as inflateWithComponent with a null parent and attachToParent false.
     */
    @NonNull
    @Deprecated
    public static AtyClubManagerBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<AtyClubManagerBinding>inflateInternal(inflater, AppResources.Layout.aty_club_manager, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from aty_club_manager instead of inflating a new tree,
     * using the default component.
     */
    public static AtyClubManagerBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever bind returns for the layout id, so the view must come from aty_club_manager.
     */
    @Deprecated
    public static AtyClubManagerBinding fromViewWithComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (AtyClubManagerBinding)bind(bindingComponent, view, AppResources.Layout.aty_club_manager);
    }
}
