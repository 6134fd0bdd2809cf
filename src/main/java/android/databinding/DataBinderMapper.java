/*
 * Turns layout resource ids and root view tags into data binding objects for the app's layouts.
 * getDataBinder switches on a layout id and hands the root view to newBinding, which loads the
 * named binding class from the app's databinding subpackage by reflection and calls its
 * (DataBindingComponent, View) constructor. getLayoutId goes the other way, from a tag string such
 * as "layout/aty_main_0" to a layout id, so a caller holding only a tagged root view can resolve
 * the id first and then ask for the binding. convertBrIdToString reads a one-entry name table, and
 * no method depends on another having run first.
 */
package android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * Holds three separate lookups: layout id to binding object, tag string to layout id, and BR id to
 * name. The first two switches are kept in step by hand. A layout added to getLayoutId but not to
 * getDataBinder resolves from its tag but then binds to null. A layout added only to getDataBinder
 * binds when its id is passed in directly but is never found from its tag.
 */
public class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;

  /**
   * Nothing is cached or configured, and every lookup reads only its arguments and static tables,
   * so any two instances give the same answers.
   */
  public DataBinderMapper() {
  }

  /**
   * Resolves the binding for one inflated root view. A known id yields whatever newBinding builds,
   * and an id with no case yields null. Failures while loading or constructing the binding class
   * are thrown out of this method, not turned into null, so a null result means only that the id
   * is unknown. bindingComponent is forwarded as is to the binding constructor. The view's tag is
   * read only in the aty_ride_mode case.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case hands the view to the binding class for that layout. A layout id missing from this
    // switch falls through to the null below, so every layout that needs a binding must have a case
    // here.
    switch(layoutId) {
      // The class name is built from the layout name: split it on underscores, capitalise the
      // first letter of each part, join the parts and append BindingImpl. Here act_changing_ratio
      // gives Act + Changing + Ratio + BindingImpl, which is ActChangingRatioBindingImpl. The name
      // is only a string, so a typo still compiles and fails only when this layout is bound.
      case  com.weldabex.dlc.R.layout.act_changing_ratio:
        return newBinding("ActChangingRatioBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_feedback_details_layout:
        return newBinding("ActFeedbackDetailsLayoutBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_feedback_history_layout:
        return newBinding("ActFeedbackHistoryLayoutBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_feedback_layout:
        return newBinding("ActFeedbackLayoutBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_lighting_effects:
        return newBinding("ActLightingEffectsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_lighting_effects_set:
        return newBinding("ActLightingEffectsSetBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_logout:
        return newBinding("ActLogoutBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_logout_comfirm:
        return newBinding("ActLogoutComfirmBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_manutenzione_detail:
        return newBinding("ActManutenzioneDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_mine_qa:
        return newBinding("ActMineQaBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_mutual_qa:
        return newBinding("ActMutualQaBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_problem_detail:
        return newBinding("ActProblemDetailBindingImpl", bindingComponent, view);
      // A digit stays attached to the part it ends, so act_problem_detail2 becomes
      // ActProblemDetail2BindingImpl. The class is distinct from the act_problem_detail one above,
      // and each has its own resource id.
      case  com.weldabex.dlc.R.layout.act_problem_detail2:
        return newBinding("ActProblemDetail2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_problem_search:
        return newBinding("ActProblemSearchBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_problem_type:
        return newBinding("ActProblemTypeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_recommend_problem_detail:
        return newBinding("ActRecommendProblemDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_riding_log:
        return newBinding("ActRidingLogBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_riprazione_detail:
        return newBinding("ActRiprazioneDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_system_voice:
        return newBinding("ActSystemVoiceBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_system_voice_set:
        return newBinding("ActSystemVoiceSetBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_verify:
        return newBinding("ActVerifyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_video_detail:
        return newBinding("ActVideoDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.act_video_detail2:
        return newBinding("ActVideoDetail2BindingImpl", bindingComponent, view);
      // Both the activity_ and the aty_ prefixes occur in this table. Each is simply the first
      // part of the name, so activity_device_info_aty gives ActivityDeviceInfoAtyBindingImpl, and
      // aty_device_info further down is an unrelated id with its own class.
      case  com.weldabex.dlc.R.layout.activity_device_info_aty:
        return newBinding("ActivityDeviceInfoAtyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_drive_management:
        return newBinding("ActivityDriveManagementBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_gear_adjustment:
        return newBinding("ActivityGearAdjustmentBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_gp_maps:
        return newBinding("ActivityGpMapsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_productwarranty:
        return newBinding("ActivityProductwarrantyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_record_setting:
        return newBinding("ActivityRecordSettingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_right_widget:
        return newBinding("ActivityRightWidgetBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_search:
        return newBinding("ActivitySearchBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_select_address_aty3:
        return newBinding("ActivitySelectAddressAty3BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.activity_service_vedio_list_aty:
        return newBinding("ActivityServiceVedioListAtyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_after_sales:
        return newBinding("AtyAfterSalesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_all_vehicles:
        return newBinding("AtyAllVehiclesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_area:
        return newBinding("AtyAreaBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_ask_q:
        return newBinding("AtyAskQBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_change_club_president:
        return newBinding("AtyChangeClubPresidentBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_detail:
        return newBinding("AtyClubDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_details2:
        return newBinding("AtyClubDetails2BindingImpl", bindingComponent, view);
      // When a part is only digits it is joined with no separator, so aty_club_details2_1 gives
      // AtyClubDetails2 + 1, which is AtyClubDetails21BindingImpl. A layout name that differs only
      // in where the underscore sits would map to the same class name, so such a pair could not
      // both be bound through this table.
      case  com.weldabex.dlc.R.layout.aty_club_details2_1:
        return newBinding("AtyClubDetails21BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_manager:
        return newBinding("AtyClubManagerBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_member:
        return newBinding("AtyClubMemberBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_notice:
        return newBinding("AtyClubNoticeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_replace_presidengt:
        return newBinding("AtyClubReplacePresidengtBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_coin_info:
        return newBinding("AtyCoinInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_coin_rule:
        return newBinding("AtyCoinRuleBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_comment_on:
        return newBinding("AtyCommentOnBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_correction:
        return newBinding("AtyCorrectionBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_correction2:
        return newBinding("AtyCorrection2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_country_select:
        return newBinding("AtyCountrySelectBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_create_club:
        return newBinding("AtyCreateClubBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_cycling_weekly_detail:
        return newBinding("AtyCyclingWeeklyDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_cycling_wewkly:
        return newBinding("AtyCyclingWewklyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_decoding_state:
        return newBinding("AtyDecodingStateBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_device_info:
        return newBinding("AtyDeviceInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_device_seekbar:
        return newBinding("AtyDeviceSeekbarBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_drive_history:
        return newBinding("AtyDriveHistoryBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_driving_guidelines:
        return newBinding("AtyDrivingGuidelinesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_forget_mode:
        return newBinding("AtyForgetModeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_forgot_pas:
        return newBinding("AtyForgotPasBindingImpl", bindingComponent, view);
      // A short part is still only capitalised on its first letter: aty_gm gives AtyGmBindingImpl,
      // not AtyGMBindingImpl. Class.forName matches names exactly and by case, so any other casing
      // fails with the "is not available" error from newBinding.
      case  com.weldabex.dlc.R.layout.aty_gm:
        return newBinding("AtyGmBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_grade_center:
        return newBinding("AtyGradeCenterBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_instructions:
        return newBinding("AtyInstructionsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_interaction_push_settings:
        return newBinding("AtyInteractionPushSettingsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_language:
        return newBinding("AtyLanguageBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_light_mode_setting:
        return newBinding("AtyLightModeSettingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_light_mode_setting2:
        return newBinding("AtyLightModeSetting2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_light_setting:
        return newBinding("AtyLightSettingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_login:
        return newBinding("AtyLoginBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_login_choice:
        return newBinding("AtyLoginChoiceBinding", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_aa:
        return newBinding("AtyAaBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_activities_detail:
        return newBinding("AtyActivitiesDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_car_display:
        return newBinding("AtyCarDisplayBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_car_password:
        return newBinding("AtyCarPasswordBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_cared_follow_aty:
        return newBinding("AtyCaredFollowAtyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_details:
        return newBinding("AtyClubDetailsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_message:
        return newBinding("AtyMessageBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_mine_my_collect:
        return newBinding("AtyMineMyCollectBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_modify_psd:
        return newBinding("AtyModifyPsdBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_moving_search:
        return newBinding("AtyMovingSearchBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_moving_select_address:
        return newBinding("AtyMovingSelectAddressBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_car_detail:
        return newBinding("AtyMyCarDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_coin:
        return newBinding("AtyMyCoinBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_trail:
        return newBinding("AtyMyTrailBindingImpl", bindingComponent, view);
      // aty_my_trail and aty_my_trail_en are two resource ids with two classes, so each needs its
      // own case. Unlike aty_ride_mode, none of these cases reads the view's tag, because the id
      // alone already picks the class.
      case  com.weldabex.dlc.R.layout.aty_my_trail_en:
        return newBinding("AtyMyTrailEnBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_post_problem:
        return newBinding("AtyPostProblemBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_stop_switch:
        return newBinding("AtyStopSwitchBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_traveling_track:
        return newBinding("AtyTravelingTrackBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_traveling_track_en:
        return newBinding("AtyTravelingTrackEnBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_voice_operation:
        return newBinding("AtyVoiceOperationBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_voice_setting:
        return newBinding("AtyVoiceSettingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_webview:
        return newBinding("AtyWebviewBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_manutenzione_fragment:
        return newBinding("AtyManutenzioneFragmentBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_product_introduction2:
        return newBinding("AtyProductIntroduction2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_login_mode:
        return newBinding("AtyLoginModeBindingImpl", bindingComponent, view);
      // aty_main and aty_main2 are different layouts. The trailing 2 is part of the layout name,
      // not a resource qualifier, so it is chosen by id here and never by tag.
      case  com.weldabex.dlc.R.layout.aty_main:
        return newBinding("AtyMainBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_main2:
        return newBinding("AtyMain2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_moving_info:
        return newBinding("AtyMovingInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_activities_select_address:
        return newBinding("AtyActivitiesSelectAddressBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_vote_detail:
        return newBinding("AtyVoteDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_moving_info2:
        return newBinding("AtyMovingInfo2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_moving_report:
        return newBinding("AtyMovingReportBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_moving_rules:
        return newBinding("AtyMovingRulesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_info:
        return newBinding("AtyMyInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_medal:
        return newBinding("AtyMyMedalBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_order:
        return newBinding("AtyMyOrderBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_privileges:
        return newBinding("AtyMyPrivilegesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_official_web:
        return newBinding("AtyOfficialWebBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_offline_activities:
        return newBinding("AtyOfflineActivitiesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_other_set:
        return newBinding("AtyOtherSetBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_pdf:
        return newBinding("AtyPdfBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_persion_info:
        return newBinding("AtyPersionInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_persion_info2:
        return newBinding("AtyPersionInfo2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_persion_info_new:
        return newBinding("AtyPersionInfoNewBindingImpl", bindingComponent, view);
      // Two digit parts collapse the same way as elsewhere: aty_persion_info_new2_1 gives
      // AtyPersionInfoNew21BindingImpl. Its tag in getLayoutId keeps the underscores, as
      // layout/aty_persion_info_new2_1_0.
      case  com.weldabex.dlc.R.layout.aty_persion_info_new2_1:
        return newBinding("AtyPersionInfoNew21BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_persional_main_page:
        return newBinding("AtyPersionalMainPageBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_post_answer:
        return newBinding("AtyPostAnswerBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_publish_activities:
        return newBinding("AtyPublishActivitiesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_publish_moving:
        return newBinding("AtyPublishMovingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_publish_vote:
        return newBinding("AtyPublishVoteBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_push_settings:
        return newBinding("AtyPushSettingsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_rank:
        return newBinding("AtyRankBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_register:
        return newBinding("AtyRegisterBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_register_mode:
        return newBinding("AtyRegisterModeBindingImpl", bindingComponent, view);
      // Braces give the local tag variable a scope of its own. Without them, tag would be visible
      // to every later case in the switch block, and any other case that declared the same name
      // would not compile.
      case  com.weldabex.dlc.R.layout.aty_ride_mode: {
        // The root tag names the folder the layout was inflated from.
        Object tag = view.getTag();
        // Calling equals on the literal rather than on tag means a view with no tag, where getTag
        // returns null, just fails each test and reaches the throw below, instead of failing with
        // a NullPointerException here.
        if ("layout/aty_ride_mode_0".equals(tag)) {
          return newBinding("AtyRideModeBindingImpl", bindingComponent, view);
        }
        // Same layout id, but inflated from the layout-land folder. That copy has its own class,
        // AtyRideModeBindingLandImpl, whose name puts the folder qualifier after Binding rather
        // than following the plain rule used by the other cases.
        if ("layout-land/aty_ride_mode_0".equals(tag)) {
          return newBinding("AtyRideModeBindingLandImpl", bindingComponent, view);
        }
        // The layout-sw600dp copy gets AtyRideModeBindingSw600dpImpl. The three tests are
        // exclusive string matches, so their order does not matter. A new qualifier folder for
        // this layout needs its own test here and its own tag case in getLayoutId.
        if ("layout-sw600dp/aty_ride_mode_0".equals(tag)) {
          return newBinding("AtyRideModeBindingSw600dpImpl", bindingComponent, view);
        }
        // Unlike an unknown id, which returns null, a known id with an unmatched tag fails loudly,
        // because binding with the wrong class would read views that may not exist in that copy.
        // String concatenation prints a missing tag as "null", so the message tells a missing tag
        // apart from an unexpected one.
        throw new IllegalArgumentException("The tag for aty_ride_mode is invalid. Received: " + tag);
      }
      // aty_ride_mode2 is its own resource id and only one class is named for it, so this case
      // goes straight to newBinding and ignores the tag.
      case  com.weldabex.dlc.R.layout.aty_ride_mode2:
        return newBinding("AtyRideMode2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_ride_mode_new:
        return newBinding("AtyRideModeNewBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_riparazione:
        return newBinding("AtyRiparazioneBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_search_help:
        return newBinding("AtySearchHelpBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_servers:
        return newBinding("AtyServersBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_set_gender_layout:
        return newBinding("AtySetGenderLayoutBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_settings:
        return newBinding("AtySettingsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_shopping_type:
        return newBinding("AtyShoppingTypeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_social_channel:
        return newBinding("AtySocialChannelBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_speed_decode:
        return newBinding("AtySpeedDecodeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_speed_description:
        return newBinding("AtySpeedDescriptionBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_speed_setting:
        return newBinding("AtySpeedSettingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_splash:
        return newBinding("AtySplashBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_statement:
        return newBinding("AtyStatementBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_unit_change:
        return newBinding("AtyUnitChangeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_user_agreement:
        return newBinding("AtyUserAgreementBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_user_terms:
        return newBinding("AtyUserTermsBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_vehicles_detail:
        return newBinding("AtyVehiclesDetailBindingImpl", bindingComponent, view);
      // car_one_car and car_one_car1 differ by a trailing digit only, which gives
      // CarOneCarBindingImpl and CarOneCar1BindingImpl.
      case  com.weldabex.dlc.R.layout.car_one_car:
        return newBinding("CarOneCarBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.car_one_car1:
        return newBinding("CarOneCar1BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.empty_view:
        return newBinding("EmptyViewBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frag_prvileges:
        return newBinding("FragPrvilegesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frag_prvileges2:
        return newBinding("FragPrvileges2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_car_one:
        return newBinding("FrgmCarOneBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_car_one1:
        return newBinding("FrgmCarOne1BindingImpl", bindingComponent, view);
      // frgm_car_one1_1 follows the digit-joining rule and gives FrgmCarOne11BindingImpl, beside
      // frgm_car_one1 as FrgmCarOne1BindingImpl. Both class names must be kept apart when more
      // variants are added.
      case  com.weldabex.dlc.R.layout.frgm_car_one1_1:
        return newBinding("FrgmCarOne11BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_car_one2:
        return newBinding("FrgmCarOne2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_car_three:
        return newBinding("FrgmCarThreeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_car_three2:
        return newBinding("FrgmCarThree2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_car_two:
        return newBinding("FrgmCarTwoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_common_problem:
        return newBinding("FrgmCommonProblemBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_find_rank:
        return newBinding("FrgmFindRankBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_login_choice:
        return newBinding("FrgmLoginChoiceBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_main_car:
        return newBinding("FrgmMainCarBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_main_car2:
        return newBinding("FrgmMainCar2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_main_car_new:
        return newBinding("FrgmMainCarNewBindingImpl", bindingComponent, view);
      // Where a case sits in this switch has no effect on which one runs, because Java matches on
      // the value. New layouts can go anywhere. Each R.layout constant may appear only once, since
      // a repeated case label does not compile.
      case  com.weldabex.dlc.R.layout.aty_product_introduction:
        return newBinding("AtyProductIntroductionBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_main_car_new2:
        return newBinding("FrgmMainCarNew2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_disband:
        return newBinding("AtyClubDisbandBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_edit_notice:
        return newBinding("AtyClubEditNoticeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_strategy:
        return newBinding("AtyStrategyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_activities_manage:
        return newBinding("AtyActivitiesManageBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_near_user:
        return newBinding("AtyNearUserBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_club_list:
        return newBinding("AtyClubListBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_about_app:
        return newBinding("AtyAboutAppBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_product_manual:
        return newBinding("AtyProductManualBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_suggestion:
        return newBinding("AtySuggestionBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_theme:
        return newBinding("AtyMyThemeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_manutenzione:
        return newBinding("AtyManutenzioneBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_activities:
        return newBinding("AtyMyActivitiesBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_mine_my_collect2:
        return newBinding("AtyMineMyCollect2BindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_car:
        return newBinding("AtyMyCarBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_msg_sys_info:
        return newBinding("AtyMsgSysInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_myinfo_modify:
        return newBinding("AtyMyinfoModifyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_mine_vedio_list:
        return newBinding("AtyMineVedioListBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_medal_detail:
        return newBinding("AtyMedalDetailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_medal_share:
        return newBinding("AtyMedalShareBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_bind_email:
        return newBinding("AtyBindEmailBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_manten:
        return newBinding("AtyMantenBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.aty_my_club:
        return newBinding("AtyMyClubBindingImpl", bindingComponent, view);
      // Fragment-style layouts use the same lookup as activity ones. frgm_main_find gives
      // FrgmMainFindBindingImpl, and frgm_main_find_shopping gives
      // FrgmMainFindShoppingBindingImpl.
      case  com.weldabex.dlc.R.layout.frgm_main_find:
        return newBinding("FrgmMainFindBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_main_find_shopping:
        return newBinding("FrgmMainFindShoppingBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_mine:
        return newBinding("FrgmMineBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_mine_question:
        return newBinding("FrgmMineQuestionBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_moving_main:
        return newBinding("FrgmMovingMainBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.frgm_shopping_webview:
        return newBinding("FrgmShoppingWebviewBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.item_coin_info:
        return newBinding("ItemCoinInfoBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.item_moving_info_agree:
        return newBinding("ItemMovingInfoAgreeBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.item_moving_info_reply:
        return newBinding("ItemMovingInfoReplyBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.item_moving_info_reply2:
        return newBinding("ItemMovingInfoReply2BindingImpl", bindingComponent, view);
      // A one-part name is just capitalised: password gives PasswordBindingImpl. Its tag in
      // getLayoutId is layout/password_0.
      case  com.weldabex.dlc.R.layout.password:
        return newBinding("PasswordBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.service_problem_layout:
        return newBinding("ServiceProblemLayoutBindingImpl", bindingComponent, view);
      // Each one-letter part becomes a single capital, so service_q_a_layout gives Service + Q + A
      // + Layout, which is ServiceQALayoutBindingImpl, with two capitals in a row.
      case  com.weldabex.dlc.R.layout.service_q_a_layout:
        return newBinding("ServiceQALayoutBindingImpl", bindingComponent, view);
      case  com.weldabex.dlc.R.layout.view_common_title:
        return newBinding("ViewCommonTitleBindingImpl", bindingComponent, view);
    }
    // Reached by any layout id that no case names, including 0 from a failed getLayoutId. Callers
    // must check for null before using the binding. The aty_ride_mode case never gets here,
    // because it either returns or throws.
    return null;
  }

  /**
   * Creates the binding class of that simple name (package com.weldabex.dlc.databinding) for the
   * root view. The class is found by name, so a binding class that is not built fails here, when
   * its layout is bound, and not the whole mapper.
   */
  private static ViewDataBinding newBinding(String implName, DataBindingComponent bindingComponent,
      View view) {
    // The InvocationTargetException catch must come before the ReflectiveOperationException one
    // because it is a subclass. In the other order the second catch would be unreachable and the
    // file would not compile.
    try {
      // getConstructor finds only a public constructor with exactly the parameter types
      // (DataBindingComponent, View). A class that has other parameters, or only a non-public one,
      // lands in the generic catch below. If the loaded class is not a ViewDataBinding, the cast
      // throws ClassCastException, which neither catch handles, so it reaches the caller
      // unchanged.
      return (ViewDataBinding) Class.forName("com.weldabex.dlc.databinding." + implName)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(bindingComponent, view);
    } catch (InvocationTargetException e) {
      // An InvocationTargetException means the class was found and the constructor ran but threw.
      // The useful failure is the cause, so it is unwrapped rather than reported as a reflection
      // problem.
      Throwable cause = e.getCause();
      // Unchecked exceptions from the constructor are rethrown as they are. The caller then sees
      // the same type it would get from a direct new call, for example a NullPointerException from
      // a view the binding expected to find.
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      // Errors such as OutOfMemoryError or StackOverflowError are rethrown untouched, so they are
      // not hidden inside an IllegalStateException.
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      // Only a checked exception thrown by the constructor gets here. Java cannot rethrow it
      // without declaring it, so it is wrapped, with the class name as the message and the
      // original exception as the cause.
      throw new IllegalStateException(implName, cause);
    } catch (ReflectiveOperationException e) {
      // Covers the lookup failures, not the constructor's own: ClassNotFoundException when no
      // class has that name, NoSuchMethodException when the constructor signature differs, and
      // IllegalAccessException or InstantiationException when it cannot be called. Each becomes an
      // unchecked IllegalStateException that names the class.
      throw new IllegalStateException("binding class " + implName + " is not available", e);
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id, or 0 when nothing matches. A switch on
   * the string's hash narrows the search to one case, and an equals check in that case confirms
   * the text, so a match costs one hash and one string comparison at most.
   */
  int getLayoutId(String tag) {
    // A null tag is answered before hashCode is called, which would otherwise throw. Such a view
    // maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language and gives the same value for equal strings
    // on every runtime, so fixed case constants can be matched against it. It sums characters
    // times powers of 31 in int arithmetic, and overflow wraps around, which is why about half the
    // constants below are negative.
    final int code = tag.hashCode();
    // A tag reaches an equals check only if its hashCode equals the constant of that case.
    // Distinct strings can share a hash, and the equals test keeps such a string from being taken
    // for another layout. If two tags here ever shared a hash, both tests would have to sit in one
    // case, because a repeated case label does not compile.
    switch(code) {
      // Each case has the same shape: compare the full tag text, return the layout id on a match,
      // otherwise break. A break leaves the switch, so an unmatched tag goes on to the final
      // return 0 rather than falling into the next case.
      case -2139365420: {
        if(tag.equals("layout/aty_all_vehicles_0")) {
          return com.weldabex.dlc.R.layout.aty_all_vehicles;
        }
        // Breaking here instead of returning 0 directly sends every non-matching path to the
        // single return at the end of the method.
        break;
      }
      case -2128525805: {
        if(tag.equals("layout/aty_my_medal_0")) {
          return com.weldabex.dlc.R.layout.aty_my_medal;
        }
        break;
      }
      case -2120464319: {
        // The layout-land copy of aty_ride_mode resolves to the same id as the plain and sw600dp
        // copies. The id alone therefore cannot tell the three apart, which is why getDataBinder
        // reads the tag again for this layout.
        if(tag.equals("layout-land/aty_ride_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_ride_mode;
        }
        break;
      }
      case -2067184660: {
        if(tag.equals("layout/aty_light_mode_setting_0")) {
          return com.weldabex.dlc.R.layout.aty_light_mode_setting;
        }
        break;
      }
      case -1980969450: {
        if(tag.equals("layout/service_q_a_layout_0")) {
          return com.weldabex.dlc.R.layout.service_q_a_layout;
        }
        break;
      }
      case -1966844808: {
        if(tag.equals("layout/aty_offline_activities_0")) {
          return com.weldabex.dlc.R.layout.aty_offline_activities;
        }
        break;
      }
      case -1931432750: {
        if(tag.equals("layout/aty_drive_history_0")) {
          return com.weldabex.dlc.R.layout.aty_drive_history;
        }
        break;
      }
      case -1841956659: {
        if(tag.equals("layout/aty_correction_0")) {
          return com.weldabex.dlc.R.layout.aty_correction;
        }
        break;
      }
      case -1811459323: {
        if(tag.equals("layout/aty_user_agreement_0")) {
          return com.weldabex.dlc.R.layout.aty_user_agreement;
        }
        break;
      }
      case -1808588328: {
        if(tag.equals("layout/frgm_car_three2_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_three2;
        }
        break;
      }
      case -1807024103: {
        if(tag.equals("layout/aty_change_club_president_0")) {
          return com.weldabex.dlc.R.layout.aty_change_club_president;
        }
        break;
      }
      case -1793478188: {
        if(tag.equals("layout/aty_instructions_0")) {
          return com.weldabex.dlc.R.layout.aty_instructions;
        }
        break;
      }
      case -1765119576: {
        if(tag.equals("layout/aty_forget_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_forget_mode;
        }
        break;
      }
      case -1762077280: {
        if(tag.equals("layout/act_feedback_details_layout_0")) {
          return com.weldabex.dlc.R.layout.act_feedback_details_layout;
        }
        break;
      }
      case -1733883034: {
        if(tag.equals("layout/item_coin_info_0")) {
          return com.weldabex.dlc.R.layout.item_coin_info;
        }
        break;
      }
      case -1722332234: {
        if(tag.equals("layout/aty_club_member_0")) {
          return com.weldabex.dlc.R.layout.aty_club_member;
        }
        break;
      }
      case -1715095682: {
        // The tag is the folder name, a slash, the full layout name with its underscores, then _0.
        // aty_club_details2_1 therefore becomes layout/aty_club_details2_1_0, whereas the binding
        // class name in getDataBinder drops the underscores.
        if(tag.equals("layout/aty_club_details2_1_0")) {
          return com.weldabex.dlc.R.layout.aty_club_details2_1;
        }
        break;
      }
      case -1705013817: {
        if(tag.equals("layout/aty_language_0")) {
          return com.weldabex.dlc.R.layout.aty_language;
        }
        break;
      }
      case -1701459748: {
        if(tag.equals("layout/aty_login_0")) {
          return com.weldabex.dlc.R.layout.aty_login;
        }
        break;
      }
      case -1680012242: {
        if(tag.equals("layout/aty_interaction_push_settings_0")) {
          return com.weldabex.dlc.R.layout.aty_interaction_push_settings;
        }
        break;
      }
      case -1619476438: {
        if(tag.equals("layout/view_common_title_0")) {
          return com.weldabex.dlc.R.layout.view_common_title;
        }
        break;
      }
      case -1569745989: {
        if(tag.equals("layout/frgm_mine_question_0")) {
          return com.weldabex.dlc.R.layout.frgm_mine_question;
        }
        break;
      }
      case -1532448814: {
        if(tag.equals("layout/aty_settings_0")) {
          return com.weldabex.dlc.R.layout.aty_settings;
        }
        break;
      }
      case -1495822577: {
        if(tag.equals("layout/activity_service_vedio_list_aty_0")) {
          return com.weldabex.dlc.R.layout.activity_service_vedio_list_aty;
        }
        break;
      }
      case -1495023450: {
        if(tag.equals("layout/aty_other_set_0")) {
          return com.weldabex.dlc.R.layout.aty_other_set;
        }
        break;
      }
      case -1493652285: {
        if(tag.equals("layout/aty_servers_0")) {
          return com.weldabex.dlc.R.layout.aty_servers;
        }
        break;
      }
      case -1472074830: {
        if(tag.equals("layout/aty_register_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_register_mode;
        }
        break;
      }
      case -1389408479: {
        if(tag.equals("layout/aty_device_seekbar_0")) {
          return com.weldabex.dlc.R.layout.aty_device_seekbar;
        }
        break;
      }
      case -1367948715: {
        if(tag.equals("layout/aty_gm_0")) {
          return com.weldabex.dlc.R.layout.aty_gm;
        }
        break;
      }
      case -1366252379: {
        if(tag.equals("layout/act_system_voice_0")) {
          return com.weldabex.dlc.R.layout.act_system_voice;
        }
        break;
      }
      case -1323032383: {
        if(tag.equals("layout/frgm_car_one1_1_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_one1_1;
        }
        break;
      }
      case -1295049222: {
        if(tag.equals("layout/aty_cycling_wewkly_0")) {
          return com.weldabex.dlc.R.layout.aty_cycling_wewkly;
        }
        break;
      }
      case -1293403380: {
        if(tag.equals("layout/aty_club_details2_0")) {
          return com.weldabex.dlc.R.layout.aty_club_details2;
        }
        break;
      }
      case -1266123321: {
        if(tag.equals("layout/aty_correction2_0")) {
          return com.weldabex.dlc.R.layout.aty_correction2;
        }
        break;
      }
      case -1229385840: {
        if(tag.equals("layout/frag_prvileges_0")) {
          return com.weldabex.dlc.R.layout.frag_prvileges;
        }
        break;
      }
      case -1212825844: {
        if(tag.equals("layout/aty_main2_0")) {
          return com.weldabex.dlc.R.layout.aty_main2;
        }
        break;
      }
      case -1196707663: {
        if(tag.equals("layout/activity_productwarranty_0")) {
          return com.weldabex.dlc.R.layout.activity_productwarranty;
        }
        break;
      }
      case -1191810827: {
        if(tag.equals("layout/aty_forgot_pas_0")) {
          return com.weldabex.dlc.R.layout.aty_forgot_pas;
        }
        break;
      }
      case -1156641811: {
        if(tag.equals("layout/aty_publish_moving_0")) {
          return com.weldabex.dlc.R.layout.aty_publish_moving;
        }
        break;
      }
      case -1144496242: {
        if(tag.equals("layout/act_feedback_history_layout_0")) {
          return com.weldabex.dlc.R.layout.act_feedback_history_layout;
        }
        break;
      }
      case -1110538964: {
        if(tag.equals("layout/aty_decoding_state_0")) {
          return com.weldabex.dlc.R.layout.aty_decoding_state;
        }
        break;
      }
      case -1075009347: {
        // The plain layout/ folder copy of aty_ride_mode. It is one of three cases that return
        // this id, so the id alone says nothing about which folder the view came from.
        if(tag.equals("layout/aty_ride_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_ride_mode;
        }
        break;
      }
      case -1068416671: {
        if(tag.equals("layout/activity_select_address_aty3_0")) {
          return com.weldabex.dlc.R.layout.activity_select_address_aty3;
        }
        break;
      }
      case -1066949132: {
        if(tag.equals("layout/item_moving_info_reply_0")) {
          return com.weldabex.dlc.R.layout.item_moving_info_reply;
        }
        break;
      }
      case -1032306853: {
        if(tag.equals("layout/aty_push_settings_0")) {
          return com.weldabex.dlc.R.layout.aty_push_settings;
        }
        break;
      }
      case -992883173: {
        if(tag.equals("layout/frgm_shopping_webview_0")) {
          return com.weldabex.dlc.R.layout.frgm_shopping_webview;
        }
        break;
      }
      case -977885043: {
        if(tag.equals("layout/act_logout_comfirm_0")) {
          return com.weldabex.dlc.R.layout.act_logout_comfirm;
        }
        break;
      }
      case -912136445: {
        if(tag.equals("layout/activity_right_widget_0")) {
          return com.weldabex.dlc.R.layout.activity_right_widget;
        }
        break;
      }
      case -869092870: {
        if(tag.equals("layout/act_mutual_qa_0")) {
          return com.weldabex.dlc.R.layout.act_mutual_qa;
        }
        break;
      }
      case -868081696: {
        if(tag.equals("layout/aty_social_channel_0")) {
          return com.weldabex.dlc.R.layout.aty_social_channel;
        }
        break;
      }
      case -867453802: {
        if(tag.equals("layout/aty_splash_0")) {
          return com.weldabex.dlc.R.layout.aty_splash;
        }
        break;
      }
      case -865266573: {
        if(tag.equals("layout/frgm_moving_main_0")) {
          return com.weldabex.dlc.R.layout.frgm_moving_main;
        }
        break;
      }
      case -858654093: {
        if(tag.equals("layout/activity_gp_maps_0")) {
          return com.weldabex.dlc.R.layout.activity_gp_maps;
        }
        break;
      }
      case -833172674: {
        if(tag.equals("layout/aty_set_gender_layout_0")) {
          return com.weldabex.dlc.R.layout.aty_set_gender_layout;
        }
        break;
      }
      case -812321766: {
        if(tag.equals("layout/aty_light_setting_0")) {
          return com.weldabex.dlc.R.layout.aty_light_setting;
        }
        break;
      }
      case -763275734: {
        if(tag.equals("layout/aty_persion_info_0")) {
          return com.weldabex.dlc.R.layout.aty_persion_info;
        }
        break;
      }
      case -738407220: {
        if(tag.equals("layout/aty_publish_activities_0")) {
          return com.weldabex.dlc.R.layout.aty_publish_activities;
        }
        break;
      }
      case -683669137: {
        if(tag.equals("layout/aty_official_web_0")) {
          return com.weldabex.dlc.R.layout.aty_official_web;
        }
        break;
      }
      case -672284128: {
        if(tag.equals("layout/act_riprazione_detail_0")) {
          return com.weldabex.dlc.R.layout.act_riprazione_detail;
        }
        break;
      }
      case -647816400: {
        if(tag.equals("layout/aty_post_answer_0")) {
          return com.weldabex.dlc.R.layout.aty_post_answer;
        }
        break;
      }
      case -630462027: {
        if(tag.equals("layout/aty_moving_rules_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_rules;
        }
        break;
      }
      case -601629769: {
        if(tag.equals("layout/aty_speed_description_0")) {
          return com.weldabex.dlc.R.layout.aty_speed_description;
        }
        break;
      }
      case -535577308: {
        if(tag.equals("layout/aty_shopping_type_0")) {
          return com.weldabex.dlc.R.layout.aty_shopping_type;
        }
        break;
      }
      case -505651012: {
        if(tag.equals("layout/aty_area_0")) {
          return com.weldabex.dlc.R.layout.aty_area;
        }
        break;
      }
      case -485395438: {
        if(tag.equals("layout/act_lighting_effects_0")) {
          return com.weldabex.dlc.R.layout.act_lighting_effects;
        }
        break;
      }
      case -454948800: {
        if(tag.equals("layout/act_problem_detail2_0")) {
          return com.weldabex.dlc.R.layout.act_problem_detail2;
        }
        break;
      }
      case -376165528: {
        if(tag.equals("layout/aty_login_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_login_mode;
        }
        break;
      }
      case -341339069: {
        if(tag.equals("layout/act_feedback_layout_0")) {
          return com.weldabex.dlc.R.layout.act_feedback_layout;
        }
        break;
      }
      case -339260483: {
        if(tag.equals("layout/act_riding_log_0")) {
          return com.weldabex.dlc.R.layout.act_riding_log;
        }
        break;
      }
      case -300020645: {
        if(tag.equals("layout/frgm_find_rank_0")) {
          return com.weldabex.dlc.R.layout.frgm_find_rank;
        }
        break;
      }
      case -277458851: {
        if(tag.equals("layout/act_problem_type_0")) {
          return com.weldabex.dlc.R.layout.act_problem_type;
        }
        break;
      }
      case -229575765: {
        if(tag.equals("layout/aty_search_help_0")) {
          return com.weldabex.dlc.R.layout.aty_search_help;
        }
        break;
      }
      case -177669400: {
        if(tag.equals("layout/aty_main_0")) {
          return com.weldabex.dlc.R.layout.aty_main;
        }
        break;
      }
      case -108213028: {
        if(tag.equals("layout/aty_after_sales_0")) {
          return com.weldabex.dlc.R.layout.aty_after_sales;
        }
        break;
      }
      case -90990200: {
        if(tag.equals("layout/act_system_voice_set_0")) {
          return com.weldabex.dlc.R.layout.act_system_voice_set;
        }
        break;
      }
      case -75715590: {
        if(tag.equals("layout/act_manutenzione_detail_0")) {
          return com.weldabex.dlc.R.layout.act_manutenzione_detail;
        }
        break;
      }
      case -34377573: {
        if(tag.equals("layout/aty_rank_0")) {
          return com.weldabex.dlc.R.layout.aty_rank;
        }
        break;
      }
      case -28162131: {
        if(tag.equals("layout/aty_club_detail_0")) {
          return com.weldabex.dlc.R.layout.aty_club_detail;
        }
        break;
      }
      case 18785450: {
        if(tag.equals("layout/aty_my_order_0")) {
          return com.weldabex.dlc.R.layout.aty_my_order;
        }
        break;
      }
      case 57922626: {
        if(tag.equals("layout/aty_user_terms_0")) {
          return com.weldabex.dlc.R.layout.aty_user_terms;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.weldabex.dlc.R.layout.activity_search;
        }
        break;
      }
      case 154248081: {
        if(tag.equals("layout/password_0")) {
          return com.weldabex.dlc.R.layout.password;
        }
        break;
      }
      case 198049607: {
        if(tag.equals("layout/frgm_main_car_0")) {
          return com.weldabex.dlc.R.layout.frgm_main_car;
        }
        break;
      }
      case 222187720: {
        if(tag.equals("layout/aty_my_privileges_0")) {
          return com.weldabex.dlc.R.layout.aty_my_privileges;
        }
        break;
      }
      case 264159547: {
        if(tag.equals("layout/aty_persion_info_new2_1_0")) {
          return com.weldabex.dlc.R.layout.aty_persion_info_new2_1;
        }
        break;
      }
      case 266096269: {
        if(tag.equals("layout/act_logout_0")) {
          return com.weldabex.dlc.R.layout.act_logout;
        }
        break;
      }
      case 274234839: {
        if(tag.equals("layout/act_recommend_problem_detail_0")) {
          return com.weldabex.dlc.R.layout.act_recommend_problem_detail;
        }
        break;
      }
      case 295129716: {
        if(tag.equals("layout/aty_country_select_0")) {
          return com.weldabex.dlc.R.layout.aty_country_select;
        }
        break;
      }
      case 310346451: {
        if(tag.equals("layout/aty_riparazione_0")) {
          return com.weldabex.dlc.R.layout.aty_riparazione;
        }
        break;
      }
      case 341743240: {
        if(tag.equals("layout/aty_light_mode_setting2_0")) {
          return com.weldabex.dlc.R.layout.aty_light_mode_setting2;
        }
        break;
      }
      case 348055395: {
        if(tag.equals("layout/activity_gear_adjustment_0")) {
          return com.weldabex.dlc.R.layout.activity_gear_adjustment;
        }
        break;
      }
      case 362805916: {
        if(tag.equals("layout/act_video_detail2_0")) {
          return com.weldabex.dlc.R.layout.act_video_detail2;
        }
        break;
      }
      case 404737124: {
        if(tag.equals("layout/activity_device_info_aty_0")) {
          return com.weldabex.dlc.R.layout.activity_device_info_aty;
        }
        break;
      }
      case 477706814: {
        if(tag.equals("layout/aty_unit_change_0")) {
          return com.weldabex.dlc.R.layout.aty_unit_change;
        }
        break;
      }
      case 495849116: {
        if(tag.equals("layout/frgm_car_three_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_three;
        }
        break;
      }
      case 512376948: {
        if(tag.equals("layout/aty_club_notice_0")) {
          return com.weldabex.dlc.R.layout.aty_club_notice;
        }
        break;
      }
      case 538165692: {
        if(tag.equals("layout/act_verify_0")) {
          return com.weldabex.dlc.R.layout.act_verify;
        }
        break;
      }
      case 543702884: {
        if(tag.equals("layout/frag_prvileges2_0")) {
          return com.weldabex.dlc.R.layout.frag_prvileges2;
        }
        break;
      }
      case 551314597: {
        if(tag.equals("layout/aty_pdf_0")) {
          return com.weldabex.dlc.R.layout.aty_pdf;
        }
        break;
      }
      case 564026892: {
        if(tag.equals("layout/aty_create_club_0")) {
          return com.weldabex.dlc.R.layout.aty_create_club;
        }
        break;
      }
      case 626355603: {
        if(tag.equals("layout/aty_club_manager_0")) {
          return com.weldabex.dlc.R.layout.aty_club_manager;
        }
        break;
      }
      case 627344137: {
        if(tag.equals("layout/aty_publish_vote_0")) {
          return com.weldabex.dlc.R.layout.aty_publish_vote;
        }
        break;
      }
      case 665798568: {
        if(tag.equals("layout/aty_club_replace_presidengt_0")) {
          return com.weldabex.dlc.R.layout.aty_club_replace_presidengt;
        }
        break;
      }
      case 687778316: {
        if(tag.equals("layout/frgm_mine_0")) {
          return com.weldabex.dlc.R.layout.frgm_mine;
        }
        break;
      }
      case 700188164: {
        if(tag.equals("layout/frgm_common_problem_0")) {
          return com.weldabex.dlc.R.layout.frgm_common_problem;
        }
        break;
      }
      case 709237007: {
        if(tag.equals("layout/frgm_car_one1_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_one1;
        }
        break;
      }
      case 709237968: {
        if(tag.equals("layout/frgm_car_one2_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_one2;
        }
        break;
      }
      case 739100344: {
        if(tag.equals("layout/aty_moving_report_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_report;
        }
        break;
      }
      case 751319278: {
        if(tag.equals("layout/aty_comment_on_0")) {
          return com.weldabex.dlc.R.layout.aty_comment_on;
        }
        break;
      }
      case 792671755: {
        if(tag.equals("layout/aty_speed_setting_0")) {
          return com.weldabex.dlc.R.layout.aty_speed_setting;
        }
        break;
      }
      case 861093258: {
        if(tag.equals("layout/service_problem_layout_0")) {
          return com.weldabex.dlc.R.layout.service_problem_layout;
        }
        break;
      }
      case 896500306: {
        if(tag.equals("layout/aty_register_0")) {
          return com.weldabex.dlc.R.layout.aty_register;
        }
        break;
      }
      case 928606046: {
        if(tag.equals("layout/aty_ride_mode_new_0")) {
          return com.weldabex.dlc.R.layout.aty_ride_mode_new;
        }
        break;
      }
      case 981536088: {
        if(tag.equals("layout/act_video_detail_0")) {
          return com.weldabex.dlc.R.layout.act_video_detail;
        }
        break;
      }
      case 1034406871: {
        if(tag.equals("layout/aty_ride_mode2_0")) {
          return com.weldabex.dlc.R.layout.aty_ride_mode2;
        }
        break;
      }
      case 1041823124: {
        if(tag.equals("layout/activity_drive_management_0")) {
          return com.weldabex.dlc.R.layout.activity_drive_management;
        }
        break;
      }
      case 1084235062: {
        if(tag.equals("layout/item_moving_info_agree_0")) {
          return com.weldabex.dlc.R.layout.item_moving_info_agree;
        }
        break;
      }
      // These case constants break the ascending order of the ones around them. Java looks up
      // switch cases by value, so the order has no effect on the result, and new tags can be added
      // anywhere as long as the constant is not already used.
      case -233770302: {
        if(tag.equals("layout/aty_moving_info2_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_info2;
        }
        break;
      }
      case 286807033: {
        if(tag.equals("layout/aty_vote_detail_0")) {
          return com.weldabex.dlc.R.layout.aty_vote_detail;
        }
        break;
      }
      case -1061196746: {
        if(tag.equals("layout/aty_activities_select_address_0")) {
          return com.weldabex.dlc.R.layout.aty_activities_select_address;
        }
        break;
      }
      case 1100839026: {
        if(tag.equals("layout/aty_moving_info_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_info;
        }
        break;
      }
      case 1168058703: {
        if(tag.equals("layout/aty_coin_info_0")) {
          return com.weldabex.dlc.R.layout.aty_coin_info;
        }
        break;
      }
      case 1210678868: {
        if(tag.equals("layout/aty_my_info_0")) {
          return com.weldabex.dlc.R.layout.aty_my_info;
        }
        break;
      }
      case 1214713547: {
        if(tag.equals("layout/act_problem_search_0")) {
          return com.weldabex.dlc.R.layout.act_problem_search;
        }
        break;
      }
      case 1227000230: {
        if(tag.equals("layout/aty_cycling_weekly_detail_0")) {
          return com.weldabex.dlc.R.layout.aty_cycling_weekly_detail;
        }
        break;
      }
      case 1239957717: {
        if(tag.equals("layout/aty_speed_decode_0")) {
          return com.weldabex.dlc.R.layout.aty_speed_decode;
        }
        break;
      }
      case 1284273536: {
        if(tag.equals("layout/item_moving_info_reply2_0")) {
          return com.weldabex.dlc.R.layout.item_moving_info_reply2;
        }
        break;
      }
      case 1370798900: {
        if(tag.equals("layout/act_problem_detail_0")) {
          return com.weldabex.dlc.R.layout.act_problem_detail;
        }
        break;
      }
      case 1429443489: {
        if(tag.equals("layout/frgm_main_find_shopping_0")) {
          return com.weldabex.dlc.R.layout.frgm_main_find_shopping;
        }
        break;
      }
      case 1432354845: {
        if(tag.equals("layout/aty_coin_rule_0")) {
          return com.weldabex.dlc.R.layout.aty_coin_rule;
        }
        break;
      }
      case 1490293004: {
        if(tag.equals("layout/frgm_main_car_new2_0")) {
          return com.weldabex.dlc.R.layout.frgm_main_car_new2;
        }
        break;
      }
      case 1511320181: {
        if(tag.equals("layout/act_lighting_effects_set_0")) {
          return com.weldabex.dlc.R.layout.act_lighting_effects_set;
        }
        break;
      }
      case 1524687146: {
        if(tag.equals("layout/aty_driving_guidelines_0")) {
          return com.weldabex.dlc.R.layout.aty_driving_guidelines;
        }
        break;
      }
      case 1538817310: {
        if(tag.equals("layout/aty_ask_q_0")) {
          return com.weldabex.dlc.R.layout.aty_ask_q;
        }
        break;
      }
      case 1546900644: {
        if(tag.equals("layout/frgm_car_one_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_one;
        }
        break;
      }
      case 1551795978: {
        if(tag.equals("layout/frgm_car_two_0")) {
          return com.weldabex.dlc.R.layout.frgm_car_two;
        }
        break;
      }
      case 1582498460: {
        if(tag.equals("layout/car_one_car_0")) {
          return com.weldabex.dlc.R.layout.car_one_car;
        }
        break;
      }
      case 1667148138: {
        if(tag.equals("layout/aty_device_info_0")) {
          return com.weldabex.dlc.R.layout.aty_device_info;
        }
        break;
      }
      case 1707550726: {
        if(tag.equals("layout/aty_persional_main_page_0")) {
          return com.weldabex.dlc.R.layout.aty_persional_main_page;
        }
        break;
      }
      case 1730142950: {
        if(tag.equals("layout/aty_login_choice_0")) {
          return com.weldabex.dlc.R.layout.aty_login_choice;
        }
        break;
      }
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return com.weldabex.dlc.R.layout.empty_view;
        }
        break;
      }
      case 1782237282: {
        if(tag.equals("layout/aty_statement_0")) {
          return com.weldabex.dlc.R.layout.aty_statement;
        }
        break;
      }
      case 1801672654: {
        // Third tag for aty_ride_mode, from the layout-sw600dp folder. Adding a new qualifier
        // folder for this layout needs a case here and a matching tag test in getDataBinder, or it
        // returns 0 here and throws there.
        if(tag.equals("layout-sw600dp/aty_ride_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_ride_mode;
        }
        break;
      }
      case 1808766539: {
        if(tag.equals("layout/aty_persion_info_new_0")) {
          return com.weldabex.dlc.R.layout.aty_persion_info_new;
        }
        break;
      }
      case 1812769303: {
        if(tag.equals("layout/car_one_car1_0")) {
          return com.weldabex.dlc.R.layout.car_one_car1;
        }
        break;
      }
      case 1827276830: {
        if(tag.equals("layout/activity_record_setting_0")) {
          return com.weldabex.dlc.R.layout.activity_record_setting;
        }
        break;
      }
      case 1840662460: {
        if(tag.equals("layout/aty_vehicles_detail_0")) {
          return com.weldabex.dlc.R.layout.aty_vehicles_detail;
        }
        break;
      }
      case 1844528781: {
        if(tag.equals("layout/frgm_main_car2_0")) {
          return com.weldabex.dlc.R.layout.frgm_main_car2;
        }
        break;
      }
      case 1849190632: {
        if(tag.equals("layout/frgm_main_car_new_0")) {
          return com.weldabex.dlc.R.layout.frgm_main_car_new;
        }
        break;
      }
      case 1890498715: {
        if(tag.equals("layout/act_mine_qa_0")) {
          return com.weldabex.dlc.R.layout.act_mine_qa;
        }
        break;
      }
      case 1937733288: {
        if(tag.equals("layout/frgm_main_find_0")) {
          return com.weldabex.dlc.R.layout.frgm_main_find;
        }
        break;
      }
      case 2024802288: {
        if(tag.equals("layout/frgm_login_choice_0")) {
          return com.weldabex.dlc.R.layout.frgm_login_choice;
        }
        break;
      }
      case 2066737404: {
        if(tag.equals("layout/act_changing_ratio_0")) {
          return com.weldabex.dlc.R.layout.act_changing_ratio;
        }
        break;
      }
      case 2085765100: {
        if(tag.equals("layout/aty_grade_center_0")) {
          return com.weldabex.dlc.R.layout.aty_grade_center;
        }
        break;
      }
      case 2108214282: {
        if(tag.equals("layout/aty_persion_info2_0")) {
          return com.weldabex.dlc.R.layout.aty_persion_info2;
        }
        break;
      }
    }
    // Reached for an unknown tag, for a tag whose hash hits a case but whose text does not match,
    // and after any break. Android never gives a real resource 0 as its id, so callers can test
    // for 0 to detect a failed lookup.
    return 0;
  }

  /**
   * Returns the BR name stored at localId, or null for any id outside the table. With the
   * one-entry table below, only 0 yields a name.
   */
  String convertBrIdToString(int localId) {
    // Checking both bounds means a negative or too-large id returns null instead of throwing
    // ArrayIndexOutOfBoundsException. For example, 0 gives "_all", while 1 and -1 both give null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null is the only signal for an unknown id, so callers must tell it apart from a real name.
    return null;
  }

  /**
   * A nested static class is initialised by the JVM on its first use, so sKeys is built only when
   * convertBrIdToString first reads it, and the JVM's initialisation lock handles concurrent first
   * calls.
   */
  private static class InnerBrLookup {
    /**
     * Index in this array is the BR id, and it holds one entry, "_all" at index 0. Adding a name
     * means appending it at the index its BR id has, because convertBrIdToString looks names up by
     * position.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
