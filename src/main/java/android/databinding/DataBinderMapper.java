package android.databinding;

import android.view.View;

import com.weldabex.dlc.databinding.ActivityDanmakuLayoutBinding;
import com.weldabex.dlc.databinding.ActivityDeviceInfoAtyBinding;
import com.weldabex.dlc.databinding.ActivityGearAdjustmentBinding;
import com.weldabex.dlc.databinding.ActivityRecordSettingBinding;
import com.weldabex.dlc.databinding.ActivityRightWidgetBinding;
import com.weldabex.dlc.databinding.AtyAboutAppBinding;
import com.weldabex.dlc.databinding.AtyAfterSalesBinding;
import com.weldabex.dlc.databinding.AtyAreaBinding;
import com.weldabex.dlc.databinding.AtyCaredFollowAtyBinding;
import com.weldabex.dlc.databinding.AtyCoinInfoBinding;
import com.weldabex.dlc.databinding.AtyCoinRuleBinding;
import com.weldabex.dlc.databinding.AtyCountrySelectBinding;
import com.weldabex.dlc.databinding.AtyForgetModeBinding;
import com.weldabex.dlc.databinding.AtyForgotPasBinding;
import com.weldabex.dlc.databinding.AtyLanguageBinding;
import com.weldabex.dlc.databinding.AtyLoginBinding;
import com.weldabex.dlc.databinding.AtyLoginModeBinding;
import com.weldabex.dlc.databinding.AtyMainBinding;
import com.weldabex.dlc.databinding.AtyMessageBinding;
import com.weldabex.dlc.databinding.AtyMineMyCollectBinding;
import com.weldabex.dlc.databinding.AtyMineVedioListBinding;
import com.weldabex.dlc.databinding.AtyModifyPsdBinding;
import com.weldabex.dlc.databinding.AtyMovingInfoBinding;
import com.weldabex.dlc.databinding.AtyMovingReportBinding;
import com.weldabex.dlc.databinding.AtyMovingRulesBinding;
import com.weldabex.dlc.databinding.AtyMovingSearchBinding;
import com.weldabex.dlc.databinding.AtyMsgSysInfoBinding;
import com.weldabex.dlc.databinding.AtyMyCoinBinding;
import com.weldabex.dlc.databinding.AtyMyInfoBinding;
import com.weldabex.dlc.databinding.AtyMyinfoModifyBinding;
import com.weldabex.dlc.databinding.AtyNearUserBinding;
import com.weldabex.dlc.databinding.AtyOfficialWebBinding;
import com.weldabex.dlc.databinding.AtyPersionInfoBinding;
import com.weldabex.dlc.databinding.AtyPersionalMainPageBinding;
import com.weldabex.dlc.databinding.AtyProjectIntroBinding;
import com.weldabex.dlc.databinding.AtyPublishMovingBinding;
import com.weldabex.dlc.databinding.AtyRankBinding;
import com.weldabex.dlc.databinding.AtyRegisterBinding;
import com.weldabex.dlc.databinding.AtyRegisterModeBinding;
import com.weldabex.dlc.databinding.AtyServersBinding;
import com.weldabex.dlc.databinding.AtySettingsBinding;
import com.weldabex.dlc.databinding.AtySocialChannelBinding;
import com.weldabex.dlc.databinding.AtySplashBinding;
import com.weldabex.dlc.databinding.AtyStatementBinding;
import com.weldabex.dlc.databinding.AtySuggestionBinding;
import com.weldabex.dlc.databinding.AtyTalkBinding;
import com.weldabex.dlc.databinding.AtyUnitChangeBinding;
import com.weldabex.dlc.databinding.AtyUserTermsBinding;
import com.weldabex.dlc.databinding.AtyVoiceSettingBinding;
import com.weldabex.dlc.databinding.FrgmCarOneBinding;
import com.weldabex.dlc.databinding.FrgmCarTwoBinding;
import com.weldabex.dlc.databinding.FrgmFindRankBinding;
import com.weldabex.dlc.databinding.FrgmLoginChoiceBinding;
import com.weldabex.dlc.databinding.FrgmMainFindBinding;
import com.weldabex.dlc.databinding.FrgmMineBinding;
import com.weldabex.dlc.databinding.FrgmMovingMainBinding;
import com.weldabex.dlc.databinding.ItemCoinInfoBinding;
import com.weldabex.dlc.databinding.ItemMovingInfoAgreeBinding;
import com.weldabex.dlc.databinding.ItemMovingInfoReplyBinding;
import com.weldabex.dlc.databinding.ViewCommonTitle2Binding;
import com.weldabex.dlc.databinding.ViewCommonTitleBinding;
import com.weldabex.dlc.databinding.ViewMainTitleBinding;

/**
 * Central lookup between layout resource ids, root view tags and binding classes. The switches in
 * getDataBinder and getLayoutId must list the same layouts, or a tag could resolve to a layout id
 * that has no binding.
 */
class DataBinderMapper {
  /**
   * Fixed SDK level held as a package-level constant; the methods shown here never read it.
   */
  final static int TARGET_MIN_SDK = 21;

  public DataBinderMapper() {
  }

  /**
   * Creates the binding for a single root view inflated from layoutId, passing bindingComponent to
   * it. The result is null for any layout id not listed here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case hands the view to the binding class for that layout. A layout id missing from this
    // switch falls through to the null below, so every layout that needs a binding must have both
    // a case here and its import above.
    switch(layoutId) {
      case  com.weldabex.dlc.R.layout.activity_danmaku_layout:
        return ActivityDanmakuLayoutBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.activity_device_info_aty:
        return ActivityDeviceInfoAtyBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.activity_gear_adjustment:
        return ActivityGearAdjustmentBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.activity_record_setting:
        return ActivityRecordSettingBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.activity_right_widget:
        return ActivityRightWidgetBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_about_app:
        return AtyAboutAppBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_after_sales:
        return AtyAfterSalesBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_area:
        return AtyAreaBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_cared_follow_aty:
        return AtyCaredFollowAtyBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_coin_info:
        return AtyCoinInfoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_coin_rule:
        return AtyCoinRuleBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_country_select:
        return AtyCountrySelectBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_forget_mode:
        return AtyForgetModeBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_forgot_pas:
        return AtyForgotPasBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_language:
        return AtyLanguageBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_login:
        return AtyLoginBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_login_mode:
        return AtyLoginModeBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_main:
        return AtyMainBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_message:
        return AtyMessageBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_mine_my_collect:
        return AtyMineMyCollectBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_mine_vedio_list:
        return AtyMineVedioListBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_modify_psd:
        return AtyModifyPsdBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_moving_info:
        return AtyMovingInfoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_moving_report:
        return AtyMovingReportBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_moving_rules:
        return AtyMovingRulesBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_moving_search:
        return AtyMovingSearchBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_msg_sys_info:
        return AtyMsgSysInfoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_my_coin:
        return AtyMyCoinBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_my_info:
        return AtyMyInfoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_myinfo_modify:
        return AtyMyinfoModifyBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_near_user:
        return AtyNearUserBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_official_web:
        return AtyOfficialWebBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_persion_info:
        return AtyPersionInfoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_persional_main_page:
        return AtyPersionalMainPageBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_project_intro:
        return AtyProjectIntroBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_publish_moving:
        return AtyPublishMovingBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_rank:
        return AtyRankBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_register:
        return AtyRegisterBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_register_mode:
        return AtyRegisterModeBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_servers:
        return AtyServersBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_settings:
        return AtySettingsBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_social_channel:
        return AtySocialChannelBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_splash:
        return AtySplashBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_statement:
        return AtyStatementBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_suggestion:
        return AtySuggestionBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_talk:
        return AtyTalkBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_unit_change:
        return AtyUnitChangeBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_user_terms:
        return AtyUserTermsBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.aty_voice_setting:
        return AtyVoiceSettingBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_car_one:
        return FrgmCarOneBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_car_two:
        return FrgmCarTwoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_find_rank:
        return FrgmFindRankBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_login_choice:
        return FrgmLoginChoiceBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_main_find:
        return FrgmMainFindBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_mine:
        return FrgmMineBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.frgm_moving_main:
        return FrgmMovingMainBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.item_coin_info:
        return ItemCoinInfoBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.item_moving_info_agree:
        return ItemMovingInfoAgreeBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.item_moving_info_reply:
        return ItemMovingInfoReplyBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.view_common_title:
        return ViewCommonTitleBinding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.view_common_title2:
        return ViewCommonTitle2Binding.bind(view, bindingComponent);
      case  com.weldabex.dlc.R.layout.view_main_title:
        return ViewMainTitleBinding.bind(view, bindingComponent);
    }
    // Unknown layout ids return null instead of throwing, so callers must check for null before
    // using the result.
    return null;
  }

  /**
   * Always returns null, whatever the views or layout id. No layout here is bound from several
   * root views through this method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a root view tag of the form "layout/<layout name>_0" to its layout resource id, or 0 if
   * the tag is not one of the listed layouts. Only the "_0" form is accepted, so any other suffix
   * returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 here because the hashCode call below would throw on null.
    if (tag == null) {
      return 0;
    }
    // The tag is matched by its String.hashCode first, so one switch on an int picks the candidate
    // instead of comparing against every tag string. Each case label must equal the hash of the
    // exact tag text it checks. For example, "layout/aty_main_0" hashes to -177669400, which leads
    // to R.layout.aty_main. If a tag string is renamed, its case label must be recomputed too, or
    // the new tag will never be found.
    final int code = tag.hashCode();
    switch(code) {
      // The cases are sorted by hash value only for readability. Switch matching does not depend
      // on case order, so a new tag can go anywhere as long as its label is unique.
      case -1765119576: {
        // The equals check is needed because different strings can share a hash. Without it, any
        // tag that collides with -1765119576 would be taken for aty_forget_mode. Java rejects
        // duplicate case labels, so two tags with the same hash would have to share one case with
        // two equals checks.
        if(tag.equals("layout/aty_forget_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_forget_mode;
        }
        // The break leads to the final return of 0, so a hash match with different text is treated
        // as an unknown tag.
        break;
      }
      case -1736297991: {
        if(tag.equals("layout/aty_project_intro_0")) {
          return com.weldabex.dlc.R.layout.aty_project_intro;
        }
        break;
      }
      case -1733883034: {
        if(tag.equals("layout/item_coin_info_0")) {
          return com.weldabex.dlc.R.layout.item_coin_info;
        }
        break;
      }
      case -1705013817: {
        if(tag.equals("layout/aty_language_0")) {
          return com.weldabex.dlc.R.layout.aty_language;
        }
        break;
      }
      case -1702810314: {
        if(tag.equals("layout/aty_voice_setting_0")) {
          return com.weldabex.dlc.R.layout.aty_voice_setting;
        }
        break;
      }
      case -1701459748: {
        if(tag.equals("layout/aty_login_0")) {
          return com.weldabex.dlc.R.layout.aty_login;
        }
        break;
      }
      case -1635589171: {
        if(tag.equals("layout/aty_msg_sys_info_0")) {
          return com.weldabex.dlc.R.layout.aty_msg_sys_info;
        }
        break;
      }
      case -1619476438: {
        if(tag.equals("layout/view_common_title_0")) {
          return com.weldabex.dlc.R.layout.view_common_title;
        }
        break;
      }
      case -1532448814: {
        if(tag.equals("layout/aty_settings_0")) {
          return com.weldabex.dlc.R.layout.aty_settings;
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
      case -1206765194: {
        if(tag.equals("layout/aty_mine_my_collect_0")) {
          return com.weldabex.dlc.R.layout.aty_mine_my_collect;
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
      case -1066949132: {
        if(tag.equals("layout/item_moving_info_reply_0")) {
          return com.weldabex.dlc.R.layout.item_moving_info_reply;
        }
        break;
      }
      case -912136445: {
        if(tag.equals("layout/activity_right_widget_0")) {
          return com.weldabex.dlc.R.layout.activity_right_widget;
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
      case -763275734: {
        if(tag.equals("layout/aty_persion_info_0")) {
          return com.weldabex.dlc.R.layout.aty_persion_info;
        }
        break;
      }
      case -683669137: {
        if(tag.equals("layout/aty_official_web_0")) {
          return com.weldabex.dlc.R.layout.aty_official_web;
        }
        break;
      }
      case -630462027: {
        if(tag.equals("layout/aty_moving_rules_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_rules;
        }
        break;
      }
      case -505651012: {
        if(tag.equals("layout/aty_area_0")) {
          return com.weldabex.dlc.R.layout.aty_area;
        }
        break;
      }
      case -376165528: {
        if(tag.equals("layout/aty_login_mode_0")) {
          return com.weldabex.dlc.R.layout.aty_login_mode;
        }
        break;
      }
      case -351566847: {
        if(tag.equals("layout/aty_mine_vedio_list_0")) {
          return com.weldabex.dlc.R.layout.aty_mine_vedio_list;
        }
        break;
      }
      case -300020645: {
        if(tag.equals("layout/frgm_find_rank_0")) {
          return com.weldabex.dlc.R.layout.frgm_find_rank;
        }
        break;
      }
      case -177669400: {
        if(tag.equals("layout/aty_main_0")) {
          return com.weldabex.dlc.R.layout.aty_main;
        }
        break;
      }
      case -126690766: {
        if(tag.equals("layout/aty_myinfo_modify_0")) {
          return com.weldabex.dlc.R.layout.aty_myinfo_modify;
        }
        break;
      }
      case -108213028: {
        if(tag.equals("layout/aty_after_sales_0")) {
          return com.weldabex.dlc.R.layout.aty_after_sales;
        }
        break;
      }
      case -84438541: {
        if(tag.equals("layout/aty_suggestion_0")) {
          return com.weldabex.dlc.R.layout.aty_suggestion;
        }
        break;
      }
      case -34377573: {
        if(tag.equals("layout/aty_rank_0")) {
          return com.weldabex.dlc.R.layout.aty_rank;
        }
        break;
      }
      // Hash values can be positive or negative, since String.hashCode wraps around on int
      // overflow. Labels must be copied with their sign.
      case 22821147: {
        if(tag.equals("layout/aty_talk_0")) {
          return com.weldabex.dlc.R.layout.aty_talk;
        }
        break;
      }
      case 57922626: {
        if(tag.equals("layout/aty_user_terms_0")) {
          return com.weldabex.dlc.R.layout.aty_user_terms;
        }
        break;
      }
      case 79169235: {
        if(tag.equals("layout/aty_cared_follow_aty_0")) {
          return com.weldabex.dlc.R.layout.aty_cared_follow_aty;
        }
        break;
      }
      case 295129716: {
        if(tag.equals("layout/aty_country_select_0")) {
          return com.weldabex.dlc.R.layout.aty_country_select;
        }
        break;
      }
      case 348055395: {
        if(tag.equals("layout/activity_gear_adjustment_0")) {
          return com.weldabex.dlc.R.layout.activity_gear_adjustment;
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
      case 483329848: {
        if(tag.equals("layout/view_main_title_0")) {
          return com.weldabex.dlc.R.layout.view_main_title;
        }
        break;
      }
      case 485697451: {
        if(tag.equals("layout/aty_modify_psd_0")) {
          return com.weldabex.dlc.R.layout.aty_modify_psd;
        }
        break;
      }
      case 687778316: {
        if(tag.equals("layout/frgm_mine_0")) {
          return com.weldabex.dlc.R.layout.frgm_mine;
        }
        break;
      }
      case 739100344: {
        if(tag.equals("layout/aty_moving_report_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_report;
        }
        break;
      }
      case 850779061: {
        if(tag.equals("layout/aty_near_user_0")) {
          return com.weldabex.dlc.R.layout.aty_near_user;
        }
        break;
      }
      case 896500306: {
        if(tag.equals("layout/aty_register_0")) {
          return com.weldabex.dlc.R.layout.aty_register;
        }
        break;
      }
      case 1039915895: {
        if(tag.equals("layout/aty_my_coin_0")) {
          return com.weldabex.dlc.R.layout.aty_my_coin;
        }
        break;
      }
      case 1084235062: {
        if(tag.equals("layout/item_moving_info_agree_0")) {
          return com.weldabex.dlc.R.layout.item_moving_info_agree;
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
      case 1241357666: {
        if(tag.equals("layout/aty_about_app_0")) {
          return com.weldabex.dlc.R.layout.aty_about_app;
        }
        break;
      }
      case 1335796234: {
        // view_common_title2 and view_common_title are separate tags with different hashes. The
        // equals check keeps one from being taken for the other.
        if(tag.equals("layout/view_common_title2_0")) {
          return com.weldabex.dlc.R.layout.view_common_title2;
        }
        break;
      }
      case 1432354845: {
        if(tag.equals("layout/aty_coin_rule_0")) {
          return com.weldabex.dlc.R.layout.aty_coin_rule;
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
      case 1558720890: {
        if(tag.equals("layout/aty_message_0")) {
          return com.weldabex.dlc.R.layout.aty_message;
        }
        break;
      }
      case 1707550726: {
        if(tag.equals("layout/aty_persional_main_page_0")) {
          return com.weldabex.dlc.R.layout.aty_persional_main_page;
        }
        break;
      }
      case 1782237282: {
        if(tag.equals("layout/aty_statement_0")) {
          return com.weldabex.dlc.R.layout.aty_statement;
        }
        break;
      }
      case 1827276830: {
        if(tag.equals("layout/activity_record_setting_0")) {
          return com.weldabex.dlc.R.layout.activity_record_setting;
        }
        break;
      }
      case 1919011350: {
        // Tags keep the full layout name, prefix included, so activity_danmaku_layout is matched
        // as "layout/activity_danmaku_layout_0".
        if(tag.equals("layout/activity_danmaku_layout_0")) {
          return com.weldabex.dlc.R.layout.activity_danmaku_layout;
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
      case 2054785580: {
        if(tag.equals("layout/aty_moving_search_0")) {
          return com.weldabex.dlc.R.layout.aty_moving_search;
        }
        break;
      }
    }
    // Reached when no case label matches, or when the hash matches but the text does not. Zero is
    // never a valid Android resource id, so callers can tell an unknown tag from a real layout.
    return 0;
  }

  /**
   * Returns the property name for a binding property id, or null when the id is outside the table.
   */
  String convertBrIdToString(int localId) {
    // Only ids from 0 up to the key count minus one are looked up. With the single key below, only
    // 0 returns a name ("_all"). Negative or larger ids return null rather than throwing.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The returned string is the shared array element itself, not a copy.
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Lookup table from binding property ids to their names, kept in a nested class.
   */
  private static class InnerBrLookup {
    /**
     * The index into this array is the id passed to convertBrIdToString, so entries must keep
     * their positions. Inserting a key before "_all" would change the name every existing id
     * resolves to.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
