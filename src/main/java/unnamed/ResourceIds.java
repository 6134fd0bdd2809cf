/*
 * Holds fixed integer identifiers, with one nested holder class for each kind, so callers write a
 * qualified name such as ResourceIds.StringRes.login instead of a raw number. Each holder is a set
 * of public static int fields behind a private constructor, with no methods; nothing here computes
 * or looks anything up. Within each holder the values are distinct and rise in the same order as
 * the field names. The holders occupy ranges that do not overlap, so no number appears in two
 * holders. Styleable ties the holders together: its arrays list Attr values, and its index fields
 * give positions in those arrays.
 */
package unnamed;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class ResourceIds {
	/**
	 * The constructor is private, so the outer class cannot be instantiated from outside and acts
	 * only as a namespace for the nested holders. Every nested holder below repeats this pattern
	 * with its own private constructor.
	 */
	private ResourceIds() {
	}

	/**
	 * Animation identifiers, from 2130771998 to 2130772040. The values are not a dense sequence:
	 * fade_out 2130771999 is followed by head_in 2130772002. A field's value therefore cannot be
	 * computed from the value of its neighbour.
	 */
	public static final class Anim {
		private Anim() {
		}

		/**
		 * These fields are static but not final, so they are not compile-time constants. They are
		 * read at run time, they cannot serve as case labels in a switch, and an assignment from
		 * any code changes the value every later reader sees. The same holds for every int and
		 * int[] field in every holder in this file.
		 */
		public static int fade_in = 2130771998;
		public static int fade_out = 2130771999;
		public static int head_in = 2130772002;
		public static int head_out = 2130772003;
		public static int hold = 2130772004;
		public static int push_bottom_in = 2130772030;
		public static int push_bottom_out = 2130772031;
		public static int push_top_in = 2130772032;
		public static int push_top_in2 = 2130772033;
		public static int push_top_out = 2130772034;
		public static int push_top_out2 = 2130772035;
		public static int slide_in_from_left = 2130772037;
		public static int slide_in_from_right = 2130772038;
		public static int slide_out_to_left = 2130772039;
		public static int slide_out_to_right = 2130772040;
	}

	/**
	 * Attribute identifiers, from 2130968670 to 2130969852. Each of these 31 values also appears
	 * in exactly one Styleable array, so changing a number here without changing the matching
	 * array element leaves the two out of step. For example, ease_radius 2130968955 is also
	 * element 4 of Styleable.EaseImageView.
	 */
	public static final class Attr {
		private Attr() {
		}

		/**
		 * Values rise in name order, from bigEmojiconRows (lowest) to titleBarTitle (highest). The
		 * prefix groups ctsList, cvsList, ease_, msgList, switch and titleBar each form a
		 * contiguous or nearly contiguous run, and the Styleable arrays copy those runs in the
		 * same order.
		 */
		public static int bigEmojiconRows = 2130968670;
		public static int ctsListInitialLetterBg = 2130968881;
		public static int ctsListInitialLetterColor = 2130968882;
		public static int ctsListPrimaryTextColor = 2130968883;
		public static int ctsListPrimaryTextSize = 2130968884;
		public static int ctsListShowSiderBar = 2130968885;
		public static int cvsListPrimaryTextColor = 2130968899;
		public static int cvsListPrimaryTextSize = 2130968900;
		public static int cvsListSecondaryTextColor = 2130968901;
		public static int cvsListSecondaryTextSize = 2130968902;
		public static int cvsListTimeTextColor = 2130968903;
		public static int cvsListTimeTextSize = 2130968904;
		public static int ease_border_color = 2130968951;
		public static int ease_border_width = 2130968952;
		public static int ease_press_alpha = 2130968953;
		public static int ease_press_color = 2130968954;
		public static int ease_radius = 2130968955;
		public static int ease_shape_type = 2130968956;
		public static int emojiconColumns = 2130968961;
		public static int msgListMyBubbleBackground = 2130969338;
		public static int msgListOtherBubbleBackground = 2130969339;
		public static int msgListShowUserAvatar = 2130969340;
		public static int msgListShowUserNick = 2130969341;
		public static int numColumns = 2130969366;
		public static int switchCloseImage = 2130969750;
		public static int switchOpenImage = 2130969752;
		public static int switchStatus = 2130969755;
		public static int titleBarBackground = 2130969849;
		public static int titleBarLeftImage = 2130969850;
		public static int titleBarRightImage = 2130969851;
		public static int titleBarTitle = 2130969852;
	}

	/**
	 * Color identifiers, from 2131099709 to 2131100114, distinct and in name order. Many come as
	 * normal and pressed pairs with adjacent values, for example btn_blue_normal 2131099725 and
	 * btn_blue_pressed 2131099726.
	 */
	public static final class Color2 {
		private Color2() {
		}

		public static int black_deep = 2131099709;
		public static int bottom_bar_normal_bg = 2131099712;
		public static int bottom_text_color_normal = 2131099714;
		public static int btn_answer_normal = 2131099721;
		public static int btn_answer_pressed = 2131099722;
		public static int btn_blue_normal = 2131099725;
		public static int btn_blue_pressed = 2131099726;
		public static int btn_gray_normal = 2131099727;
		public static int btn_gray_pressed = 2131099728;
		/**
		 * btn_gray_pressed_status (2131099729) sorts right after btn_gray_pressed (2131099728)
		 * because a longer name that starts with a shorter one sorts after it. The next value goes
		 * to btn_green_noraml.
		 */
		public static int btn_gray_pressed_status = 2131099729;
		public static int btn_green_noraml = 2131099730;
		public static int btn_green_pressed = 2131099731;
		public static int btn_login_normal = 2131099732;
		public static int btn_login_pressed = 2131099733;
		public static int btn_logout_normal = 2131099734;
		public static int btn_logout_pressed = 2131099735;
		public static int btn_pressed_green_solid = 2131099736;
		public static int btn_register_normal = 2131099737;
		public static int btn_register_pressed = 2131099738;
		public static int btn_white_normal = 2131099739;
		public static int btn_white_pressed = 2131099740;
		public static int common_bg = 2131099819;
		public static int common_bottom_bar_normal_bg = 2131099820;
		public static int common_bottom_bar_selected_bg = 2131099821;
		public static int common_botton_bar_blue = 2131099822;
		public static int common_top_bar_blue = 2131099834;
		public static int cut_line = 2131099835;
		public static int divider_list = 2131099854;
		public static int emojicon_tab_nomal = 2131099857;
		public static int emojicon_tab_selected = 2131099858;
		public static int error_item_color = 2131099864;
		public static int find_main_bg = 2131099865;
		public static int gray_normal = 2131099873;
		public static int gray_pressed = 2131099874;
		public static int grid_state_focused = 2131099875;
		public static int grid_state_pressed = 2131099876;
		/**
		 * The four holo_ entries take the consecutive values 2131099879 to 2131099882, in the same
		 * order as their names.
		 */
		public static int holo_blue_bright = 2131099879;
		public static int holo_green_light = 2131099880;
		public static int holo_orange_light = 2131099881;
		public static int holo_red_light = 2131099882;
		public static int list_itease_primary_color = 2131099888;
		public static int list_itease_secondary_color = 2131099889;
		public static int orange = 2131099967;
		public static int recall_black = 2131100039;
		public static int recall_black_38 = 2131100040;
		public static int recall_white_54 = 2131100041;
		public static int top_bar_normal_bg = 2131100080;
		public static int voip_interface_text_color = 2131100114;
	}

	/**
	 * Dimension identifiers, from 2131165265 to 2131165530. Name order, not the numeric suffix,
	 * decides the value order. recall_dimen_256 (2131165521) comes before recall_dimen_4
	 * (2131165522), and recall_size_12 (2131165524) comes before recall_size_8 (2131165525).
	 */
	public static final class Dimen {
		private Dimen() {
		}

		public static int activity_horizontal_margin = 2131165265;
		public static int activity_vertical_margin = 2131165266;
		public static int call_button_padding_left = 2131165278;
		public static int call_button_padding_right = 2131165279;
		public static int call_button_padding_vertical = 2131165280;
		public static int chat_nick_margin_left = 2131165284;
		public static int chat_nick_text_size = 2131165285;
		public static int field_margin_right = 2131165429;
		public static int field_textsize = 2131165430;
		public static int height_row_weixin = 2131165431;
		public static int height_top_bar = 2131165432;
		public static int image_thumbnail_size = 2131165441;
		public static int image_thumbnail_spacing = 2131165442;
		public static int margin_chat_activity = 2131165449;
		public static int padding_search_bar = 2131165514;
		public static int recall_dimen = 2131165520;
		public static int recall_dimen_256 = 2131165521;
		public static int recall_dimen_4 = 2131165522;
		public static int recall_dimen_bg = 2131165523;
		public static int recall_size_12 = 2131165524;
		public static int recall_size_8 = 2131165525;
		public static int sidebar_text_size = 2131165529;
		public static int size_avatar = 2131165530;
	}

	/**
	 * Drawable identifiers, from 2131231219 to 2131231957. The ease_ entries run without gaps from
	 * 2131231219 to 2131231271, which is 53 values for the 53 ease_ fields. The em_chat_video
	 * entries follow at 2131231275 to 2131231277.
	 */
	public static final class Drawable2 {
		private Drawable2() {
		}

		public static int ease_btn_blue_normal_shape = 2131231219;
		public static int ease_btn_blue_pressed_shape = 2131231220;
		public static int ease_btn_blue_selector = 2131231221;
		public static int ease_btn_cancel_bj = 2131231222;
		public static int ease_btn_cancel_normal_shape = 2131231223;
		public static int ease_btn_cancel_pressed_shape = 2131231224;
		public static int ease_chat_image_normal = 2131231225;
		public static int ease_chat_image_pressed = 2131231226;
		/**
		 * Many drawables come in normal, pressed and selector triples with consecutive values:
		 * ease_chat_image_normal 2131231225, ease_chat_image_pressed 2131231226,
		 * ease_chat_image_selector 2131231227.
		 */
		public static int ease_chat_image_selector = 2131231227;
		public static int ease_chat_location_normal = 2131231228;
		public static int ease_chat_location_pressed = 2131231229;
		public static int ease_chat_location_selector = 2131231230;
		public static int ease_chat_press_speak_btn = 2131231231;
		public static int ease_chat_send_btn_selector = 2131231232;
		public static int ease_chat_takepic_normal = 2131231233;
		public static int ease_chat_takepic_pressed = 2131231234;
		public static int ease_chat_takepic_selector = 2131231235;
		public static int ease_chatfrom_bg = 2131231236;
		public static int ease_chatfrom_bg_focused = 2131231237;
		public static int ease_chatfrom_bg_normal = 2131231238;
		public static int ease_chatting_setmode_keyboard_btn = 2131231239;
		public static int ease_chatting_setmode_keyboard_btn_normal = 2131231240;
		public static int ease_chatting_setmode_keyboard_btn_pressed = 2131231241;
		public static int ease_chatting_setmode_voice_btn = 2131231242;
		public static int ease_chatting_setmode_voice_btn_normal = 2131231243;
		public static int ease_chatting_setmode_voice_btn_pressed = 2131231244;
		public static int ease_chatto_bg = 2131231245;
		public static int ease_chatto_bg_focused = 2131231246;
		public static int ease_chatto_bg_normal = 2131231247;
		public static int ease_common_tab_bg = 2131231248;
		public static int ease_edit_text_bg = 2131231249;
		public static int ease_login_error_icon = 2131231250;
		public static int ease_mm_listitem = 2131231251;
		public static int ease_mm_listitem_grey = 2131231252;
		public static int ease_mm_listitem_grey_normal = 2131231253;
		public static int ease_mm_listitem_pressed = 2131231254;
		public static int ease_mm_listitem_simple = 2131231255;
		public static int ease_msg_state_fail_resend = 2131231256;
		public static int ease_msg_state_fail_resend_pressed = 2131231257;
		/**
		 * Name order compares character by character, so ease_msg_state_fail_resend_pressed
		 * (2131231257) comes before ease_msg_state_failed_resend (2131231258). The underscore
		 * after fail sorts before the letter e.
		 */
		public static int ease_msg_state_failed_resend = 2131231258;
		public static int ease_recording_hint_bg = 2131231259;
		public static int ease_recording_text_hint_bg = 2131231260;
		public static int ease_search_clear = 2131231261;
		public static int ease_search_clear_normal = 2131231262;
		public static int ease_search_clear_pressed = 2131231263;
		public static int ease_show_head_toast_bg = 2131231264;
		public static int ease_sidebar_background_pressed = 2131231265;
		public static int ease_slidetab_bg_press = 2131231266;
		public static int ease_timestampe_bg = 2131231267;
		public static int ease_type_select_btn = 2131231268;
		public static int ease_type_select_btn_nor = 2131231269;
		public static int ease_type_select_btn_pressed = 2131231270;
		public static int ease_video_recorder_start_btn = 2131231271;
		public static int em_chat_video_normal = 2131231275;
		public static int em_chat_video_pressed = 2131231276;
		public static int em_chat_video_selector = 2131231277;
		/**
		 * After the contiguous ease_ run the values jump. ic_launcher is 2131231431 and
		 * recall_message_bg is 2131231957, so the last entries are far from the rest.
		 */
		public static int ic_launcher = 2131231431;
		public static int recall_message_bg = 2131231957;
	}

	/**
	 * Identifiers for named ids, from 2131296619 to 2131297957. Only five are listed and the gaps
	 * between them are large, so the values are not consecutive.
	 */
	public static final class Id {
		private Id() {
		}

		public static int close = 2131296619;
		public static int none = 2131297621;
		public static int open = 2131297647;
		public static int rectangle = 2131297788;
		public static int round = 2131297957;
	}

	/**
	 * String identifiers, the largest holder, from 2131755008 to 2131757053. Values rise in
	 * character order of the names, in which capital letters sort before lower-case ones. Names
	 * starting with a capital therefore come first, ending at Whether_to_send 2131755149, and the
	 * lower-case names follow from add_friend 2131755201.
	 */
	public static final class StringRes {
		private StringRes() {
		}

		/**
		 * The capitalised run starts densely, with Add_a_button_was_clicked 2131755008 through
		 * Agreed_to_your_group_chat_application 2131755012 consecutive. Later it skips values, for
		 * example from 2131755012 to Application_and_notify 2131755015.
		 */
		public static int Add_a_button_was_clicked = 2131755008;
		public static int Add_a_friend = 2131755009;
		public static int Add_group_members_fail = 2131755010;
		public static int Agree_with_failure = 2131755011;
		public static int Agreed_to_your_group_chat_application = 2131755012;
		public static int Application_and_notify = 2131755015;
		public static int Apply_to_the_group_of = 2131755016;
		public static int Are_agree_with = 2131755017;
		public static int Are_connected_to_each_other = 2131755018;
		public static int Are_logged_out = 2131755019;
		public static int Are_moving_to_blacklist = 2131755020;
		public static int Are_removed = 2131755021;
		public static int Cant_chat_with_yourself = 2131755022;
		public static int Change_the_group_name = 2131755024;
		public static int Confirm_password_cannot_be_empty = 2131755025;
		public static int Connection_failure = 2131755026;
		public static int Current_version = 2131755028;
		public static int Delete_failed = 2131755029;
		public static int Delete_the_contact = 2131755030;
		public static int Did_not_download = 2131755035;
		public static int Dissolve_group_chat_tofail = 2131755037;
		public static int Download_the_pictures = 2131755038;
		public static int Download_the_pictures_new = 2131755039;
		public static int Empty_the_chat_record = 2131755040;
		public static int Exit_the_group_chat = 2131755042;
		public static int Exit_the_group_chat_failure = 2131755043;
		public static int Failed_to_create_groups = 2131755044;
		public static int Failed_to_download_file = 2131755045;
		public static int Failed_to_get_group_chat_information = 2131755046;
		public static int Failed_to_join_the_group_chat = 2131755047;
		public static int File_does_not_exist = 2131755048;
		/**
		 * Group_chat (2131755049) and group_chat (2131755852) further down are two separate fields
		 * with different values, because Java field names are case-sensitive.
		 */
		public static int Group_chat = 2131755049;
		public static int Group_chat_information = 2131755050;
		public static int Group_chat_profile = 2131755051;
		public static int Group_name_cannot_be_empty = 2131755052;
		public static int Group_of_Lord = 2131755053;
		public static int Hands_free = 2131755054;
		public static int Has_agreed_to = 2131755055;
		public static int Has_agreed_to_your_friend_request = 2131755056;
		public static int Has_been_cancelled = 2131755057;
		public static int Has_refused_to = 2131755058;
		public static int Have_downloaded = 2131755059;
		public static int In_the_call = 2131755060;
		public static int Into_the_blacklist = 2131755064;
		public static int Introduction = 2131755065;
		public static int Invite_you_to_join_a_group_chat = 2131755066;
		public static int Is_download_voice_click_later = 2131755067;
		public static int Is_landing = 2131755068;
		public static int Is_moved_into_blacklist = 2131755069;
		public static int Is_not_yet_connected_to_the_server = 2131755070;
		public static int Is_sending_a_request = 2131755071;
		public static int Is_the_registered = 2131755072;
		public static int Is_to_create_a_group_chat = 2131755073;
		public static int Is_unblock = 2131755074;
		public static int Join_the_group_chat = 2131755075;
		public static int Log_Upload_failed = 2131755078;
		public static int Log_uploaded_successfully = 2131755079;
		public static int Login_failed = 2131755080;
		public static int Logoff_notification = 2131755081;
		public static int Making_sure_your_location = 2131755083;
		public static int Modify_the_group_name_successful = 2131755084;
		public static int Move_into_blacklist_failure = 2131755089;
		public static int Move_into_blacklist_success = 2131755090;
		public static int Move_into_the_blacklist_new = 2131755091;
		public static int Network_error = 2131755092;
		public static int Not_Set = 2131755094;
		public static int Open_group_chat = 2131755095;
		public static int Open_group_members_invited = 2131755096;
		public static int Open_the_equipment_failure = 2131755097;
		public static int Password_cannot_be_empty = 2131755098;
		public static int Please_enter_a_username = 2131755099;
		public static int Recording_without_permission = 2131755102;
		public static int Refused = 2131755103;
		public static int Registered_successfully = 2131755105;
		public static int Remove_the_notification = 2131755106;
		public static int Removed_from_the_failure = 2131755107;
		public static int Request_add_buddy_failure = 2131755108;
		public static int Request_to_add_you_as_a_friend = 2131755109;
		public static int Request_to_join = 2131755110;
		public static int Select_the_contact = 2131755112;
		public static int Send_the_following_pictures = 2131755113;
		public static int Send_voice_need_sdcard_support = 2131755114;
		public static int Shielding_of_the_message = 2131755119;
		public static int The_delete_button_is_clicked = 2131755124;
		public static int The_file_is_not_greater_than_10_m = 2131755125;
		public static int The_new_group_chat = 2131755126;
		public static int The_other_is_hang_up = 2131755127;
		public static int The_other_is_not_online = 2131755128;
		public static int The_other_is_on_the_phone = 2131755129;
		public static int The_other_is_on_the_phone_please = 2131755130;
		public static int The_other_party_did_not_answer = 2131755131;
		public static int The_other_party_did_not_answer_new = 2131755132;
		public static int The_other_party_has_refused_to = 2131755133;
		public static int The_other_party_is_not_online = 2131755134;
		public static int The_other_party_refused_to_accept = 2131755135;
		public static int The_recording_time_is_too_short = 2131755136;
		public static int The_video_to_start = 2131755137;
		public static int This_user_is_already_your_friend = 2131755138;
		public static int To_join_the_chat = 2131755139;
		public static int Two_input_password = 2131755141;
		public static int Upload_the_log = 2131755142;
		public static int User_already_exists = 2131755143;
		public static int User_name_cannot_be_empty = 2131755144;
		public static int Version_number_is_wrong = 2131755145;
		public static int Video_footage = 2131755146;
		public static int Whether_the_public = 2131755147;
		public static int Whether_to_empty_all_chats = 2131755148;
		public static int Whether_to_send = 2131755149;
		/**
		 * add_friend (2131755201) is a different field from Add_a_friend (2131755009). Picking the
		 * wrong one still compiles but yields a different identifier.
		 */
		public static int add_friend = 2131755201;
		public static int add_public_group_chat = 2131755213;
		public static int address_book = 2131755217;
		public static int agree = 2131755225;
		public static int alert_during_typing = 2131755252;
		public static int alert_kicked_for_offline = 2131755253;
		public static int all_members = 2131755258;
		public static int answer = 2131755267;
		public static int are_empty_group_of_news = 2131755277;
		public static int attach_file = 2131755285;
		public static int attach_live = 2131755286;
		public static int attach_location = 2131755287;
		public static int attach_picture = 2131755288;
		public static int attach_smile = 2131755289;
		public static int attach_take_pic = 2131755290;
		public static int attach_video = 2131755291;
		public static int attach_video_call = 2131755292;
		public static int attach_voice_call = 2131755293;
		public static int back = 2131755321;
		public static int be_removing = 2131755359;
		public static int being_added = 2131755361;
		public static int black_item = 2131755368;
		public static int blacklist = 2131755370;
		public static int book_black = 2131755419;
		public static int button_add = 2131755423;
		/**
		 * button_cancel (2131755424), cancel (2131755438) and dl_cancel (2131755702) are three
		 * distinct identifiers, so a caller must choose the exact field it needs.
		 */
		public static int button_cancel = 2131755424;
		public static int button_logout = 2131755425;
		public static int button_pushtotalk = 2131755426;
		public static int button_save = 2131755427;
		public static int button_search = 2131755428;
		public static int button_send = 2131755429;
		public static int button_uploadlog = 2131755430;
		public static int call_duration = 2131755434;
		public static int can_not_connect_chat_server_connection = 2131755436;
		public static int cancel = 2131755438;
		public static int cant_find_pictures = 2131755445;
		public static int change_the_group_name_failed_please = 2131755471;
		public static int chat_room = 2131755481;
		public static int chatroom_allow_owner_leave = 2131755483;
		public static int chatset = 2131755484;
		public static int chatting_is_dissolution = 2131755485;
		public static int clear_all_records = 2131755495;
		public static int clear_records = 2131755500;
		public static int confirm_forward_to = 2131755582;
		public static int confirm_resend = 2131755583;
		public static int confirm_the_members = 2131755584;
		public static int confirmpassword = 2131755585;
		public static int connect_conflict = 2131755587;
		public static int connect_failuer_toast = 2131755588;
		public static int copy = 2131755606;
		public static int copy_message = 2131755607;
		public static int delete = 2131755660;
		public static int delete_conversation = 2131755661;
		public static int delete_conversation_messages = 2131755662;
		public static int delete_message = 2131755663;
		public static int delete_video = 2131755665;
		public static int delete_voice = 2131755666;
		public static int deleting = 2131755668;
		public static int diagnose = 2131755680;
		public static int did_not_answer = 2131755686;
		public static int direct_call = 2131755687;
		public static int dismiss_group = 2131755696;
		public static int dissolution_group_hint = 2131755699;
		public static int dl_cancel = 2131755702;
		public static int dl_msg_local_upload = 2131755703;
		public static int dl_msg_take_photo = 2131755704;
		public static int dl_ok = 2131755705;
		public static int dl_title_upload_photo = 2131755706;
		public static int dl_update_nick = 2131755707;
		public static int dl_update_photo = 2131755708;
		public static int dl_waiting = 2131755709;
		public static int downwaiting = 2131755713;
		public static int dynamic_expression = 2131755720;
		public static int error_send_invalid_content = 2131755750;
		public static int error_send_not_in_the_group = 2131755751;
		public static int exit_group = 2131755756;
		public static int exit_group_hint = 2131755757;
		public static int expression = 2131755763;
		public static int failed_to_load_data = 2131755773;
		public static int failed_to_move_into = 2131755774;
		public static int file = 2131755792;
		public static int forward = 2131755809;
		public static int get_failed_please_check = 2131755835;
		public static int gorup_not_found = 2131755848;
		public static int group_ack_read_count = 2131755851;
		public static int group_chat = 2131755852;
		public static int group_id = 2131755853;
		public static int group_is_blocked = 2131755854;
		public static int group_name = 2131755855;
		public static int group_not_existed = 2131755856;
		public static int group_of_shielding = 2131755857;
		public static int group_search_failed = 2131755858;
		public static int hang_up = 2131755865;
		public static int hanging_up = 2131755866;
		public static int have_you_removed = 2131755872;
		public static int illegal_user_name = 2131755916;
		public static int input_new_nick_hint = 2131755928;
		public static int is_down_please_wait = 2131755965;
		public static int is_modify_the_group_name = 2131755966;
		public static int is_quit_the_group_chat = 2131755967;
		public static int join_public_group = 2131755975;
		public static int left_widget = 2131755997;
		public static int list_is_for = 2131756024;
		public static int location_message = 2131756033;
		public static int location_prefix = 2131756035;
		public static int location_recv = 2131756036;
		public static int login = 2131756043;
		public static int login_failure_failed = 2131756044;
		public static int logout = 2131756046;
		public static int logout_hint = 2131756047;
		public static int move_out_backlist = 2131756133;
		public static int move_up_to_cancel = 2131756134;
		public static int mute = 2131756148;
		public static int network_anomalies = 2131756170;
		public static int network_isnot_available = 2131756172;
		public static int network_unavailable = 2131756174;
		public static int newchat = 2131756186;
		public static int newnotify = 2131756187;
		public static int nickname = 2131756194;
		public static int nickname_description = 2131756195;
		public static int no_more_messages = 2131756217;
		public static int not_add_myself = 2131756237;
		public static int not_connect_to_server = 2131756240;
		public static int not_delete_myself = 2131756242;
		public static int not_download = 2131756243;
		public static int notify = 2131756251;
		public static int now_refresh_list = 2131756253;
		public static int ok = 2131756261;
		public static int password = 2131756297;
		public static int people = 2131756312;
		public static int picture = 2131756352;
		public static int please_check = 2131756360;
		public static int please_set_the_current = 2131756387;
		public static int prompt = 2131756421;
		public static int push_nick = 2131756517;
		public static int quiting_the_chat_room = 2131756530;
		public static int receive_the_passthrough = 2131756542;
		public static int recoding_fail = 2131756543;
		public static int recording_video = 2131756550;
		public static int refreshing_group_list = 2131756553;
		public static int register = 2131756556;
		public static int rejoining_the_chat_room = 2131756562;
		public static int relay_call = 2131756563;
		public static int release_to_cancel = 2131756565;
		public static int remove_group_of = 2131756574;
		public static int resend = 2131756601;
		public static int right_widget = 2131756634;
		public static int robot_chat = 2131756636;
		public static int save = 2131756642;
		public static int save_new_nickname = 2131756643;
		public static int sd_card_does_not_exist = 2131756647;
		public static int search = 2131756648;
		public static int search_header = 2131756653;
		public static int search_new = 2131756658;
		public static int search_pubic_group = 2131756660;
		public static int searching = 2131756662;
		public static int select_contacts = 2131756672;
		public static int send_fail = 2131756690;
		public static int send_failure_please = 2131756691;
		public static int send_successful = 2131756693;
		public static int send_the_request_is = 2131756694;
		public static int session = 2131756707;
		public static int set = 2131756708;
		public static int setting = 2131756714;
		public static int setting_nickname = 2131756717;
		public static int shake = 2131756722;
		public static int sure_to_empty_this = 2131756799;
		public static int temporary_does_not = 2131756829;
		public static int text_ack_msg = 2131756831;
		public static int text_delivered_msg = 2131756832;
		public static int the_current_chat_room_destroyed = 2131756843;
		public static int the_current_group_destroyed = 2131756844;
		public static int the_current_network = 2131756845;
		public static int title_ack_read_list = 2131756857;
		public static int title_group_notification = 2131756860;
		public static int title_msg_typing = 2131756861;
		public static int title_user_profile = 2131756863;
		public static int toast_nick_not_isnull = 2131756865;
		public static int toast_no_support = 2131756866;
		public static int toast_updatenick_fail = 2131756867;
		public static int toast_updatenick_success = 2131756868;
		public static int toast_updatephoto_fail = 2131756869;
		public static int toast_updatephoto_success = 2131756870;
		public static int unable_to_connect = 2131756915;
		public static int unable_to_get_loaction = 2131756916;
		public static int user_card = 2131756963;
		public static int user_name = 2131756964;
		public static int video = 2131756984;
		public static int video_call = 2131756985;
		public static int voice = 2131756998;
		public static int voice_and_video_conference = 2131756999;
		public static int voice_call = 2131757001;
		public static int voice_prefix = 2131757006;
		public static int were_mentioned = 2131757042;
		public static int yangshengqi = 2131757051;
		/**
		 * you_are_group holds the highest string value, 2131757053. The Style range starting at
		 * 2131820547 lies well above it, so the two holders do not overlap.
		 */
		public static int you_are_group = 2131757053;
	}

	/**
	 * Style identifiers, from 2131820547 to 2131821132. The Anim* styles here are separate from
	 * the Anim holder above, and their values differ: AnimFade is 2131820548 while Anim.fade_in is
	 * 2130771998.
	 */
	public static final class Style {
		private Style() {
		}

		/**
		 * Capitalised names sort first here too. AnimTop2 (2131820552) comes before Anim_style
		 * (2131820553) because the letter T sorts before the underscore.
		 */
		public static int AnimBottom = 2131820547;
		public static int AnimFade = 2131820548;
		public static int AnimFade2 = 2131820549;
		public static int AnimHead = 2131820550;
		public static int AnimTop = 2131820551;
		public static int AnimTop2 = 2131820552;
		public static int Anim_style = 2131820553;
		public static int Anim_style2 = 2131820554;
		public static int AppTheme = 2131820559;
		public static int HeadScale = 2131820775;
		public static int MyAlertDialog = 2131820780;
		public static int MyDialogStyle = 2131820782;
		public static int MyDialogStyleBottom = 2131820783;
		public static int MyDialogStyleTop = 2131820784;
		/**
		 * The lower-case styles start at 2131821116, a jump of several hundred from
		 * MyDialogStyleTop 2131820784, and continue up to nornal_style 2131821132.
		 */
		public static int bottom_line_edit_text_style = 2131821116;
		public static int chat_content_date_style = 2131821117;
		public static int chat_text_date_style = 2131821118;
		public static int chat_text_name_style = 2131821119;
		public static int devide_line_eee = 2131821121;
		public static int horizontal_slide = 2131821126;
		public static int nornal_style = 2131821132;
	}

	/**
	 * Groups Attr values into int arrays, one per named component, each followed by index fields
	 * that say where each attribute sits in that array. Each index field is named after the array,
	 * an underscore and the Attr field. Its value is that Attr value's position in the array, so
	 * array[index] always equals the Attr field with the matching name. Elements in each array
	 * rise in value, and the index fields count 0, 1, 2 in that same order.
	 */
	public static final class Styleable {
		private Styleable() {
		}

		/**
		 * One-element array whose index 0 holds 2130969366, the same value as Attr.numColumns.
		 * That is why EaseChatExtendMenu_numColumns below is 0.
		 */
		public static int[] EaseChatExtendMenu = {2130969366};
		/**
		 * Index fields are written in hex but are ordinary small ints. 0x00000000 is 0, and the
		 * largest index in this holder is 0x00000005, which is 5.
		 */
		public static int EaseChatExtendMenu_numColumns = 0x00000000;
		/**
		 * Holds the four msgList Attr values in rising order, 2130969338 to 2130969341, so the
		 * index fields below are simply 0 to 3. For example, EaseChatMessageList[2] is 2130969340,
		 * which is Attr.msgListShowUserAvatar.
		 */
		public static int[] EaseChatMessageList = {2130969338, 2130969339, 2130969340, 2130969341};
		public static int EaseChatMessageList_msgListMyBubbleBackground = 0x00000000;
		public static int EaseChatMessageList_msgListOtherBubbleBackground = 0x00000001;
		public static int EaseChatMessageList_msgListShowUserAvatar = 0x00000002;
		public static int EaseChatMessageList_msgListShowUserNick = 0x00000003;
		/**
		 * Five ctsList values from 2130968881 to 2130968885. EaseContactList_ctsListShowSiderBar
		 * is 4, which selects the last element, 2130968885.
		 */
		public static int[] EaseContactList = {2130968881, 2130968882, 2130968883, 2130968884, 2130968885};
		public static int EaseContactList_ctsListInitialLetterBg = 0x00000000;
		public static int EaseContactList_ctsListInitialLetterColor = 0x00000001;
		public static int EaseContactList_ctsListPrimaryTextColor = 0x00000002;
		public static int EaseContactList_ctsListPrimaryTextSize = 0x00000003;
		public static int EaseContactList_ctsListShowSiderBar = 0x00000004;
		/**
		 * Six cvsList values, 2130968899 to 2130968904. Index 5 (cvsListTimeTextSize) is the last
		 * element, so the array length 6 is one more than the highest index field.
		 */
		public static int[] EaseConversationList = {2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904};
		public static int EaseConversationList_cvsListPrimaryTextColor = 0x00000000;
		public static int EaseConversationList_cvsListPrimaryTextSize = 0x00000001;
		public static int EaseConversationList_cvsListSecondaryTextColor = 0x00000002;
		public static int EaseConversationList_cvsListSecondaryTextSize = 0x00000003;
		public static int EaseConversationList_cvsListTimeTextColor = 0x00000004;
		public static int EaseConversationList_cvsListTimeTextSize = 0x00000005;
		/**
		 * Two values far apart, 2130968670 and 2130968961, taken from Attr.bigEmojiconRows and
		 * Attr.emojiconColumns. Only their order in the array decides the indexes 0 and 1, not the
		 * distance between the numbers.
		 */
		public static int[] EaseEmojiconMenu = {2130968670, 2130968961};
		public static int EaseEmojiconMenu_bigEmojiconRows = 0x00000000;
		public static int EaseEmojiconMenu_emojiconColumns = 0x00000001;
		/**
		 * Six ease_ attribute values, 2130968951 to 2130968956, the same consecutive run as the
		 * ease_ fields in Attr.
		 */
		public static int[] EaseImageView = {2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956};
		public static int EaseImageView_ease_border_color = 0x00000000;
		public static int EaseImageView_ease_border_width = 0x00000001;
		public static int EaseImageView_ease_press_alpha = 0x00000002;
		public static int EaseImageView_ease_press_color = 0x00000003;
		/**
		 * Worked case: EaseImageView[4] is 2130968955, which equals Attr.ease_radius, matching
		 * this index of 4.
		 */
		public static int EaseImageView_ease_radius = 0x00000004;
		public static int EaseImageView_ease_shape_type = 0x00000005;
		/**
		 * The values 2130969750, 2130969752 and 2130969755 are not consecutive, yet the indexes
		 * stay 0, 1 and 2. An index is a position in the array, not an offset from the first
		 * value.
		 */
		public static int[] EaseSwitchButton = {2130969750, 2130969752, 2130969755};
		public static int EaseSwitchButton_switchCloseImage = 0x00000000;
		public static int EaseSwitchButton_switchOpenImage = 0x00000001;
		public static int EaseSwitchButton_switchStatus = 0x00000002;
		/**
		 * Four titleBar values, 2130969849 to 2130969852, in the same order as their index fields
		 * below.
		 */
		public static int[] EaseTitleBar = {2130969849, 2130969850, 2130969851, 2130969852};
		public static int EaseTitleBar_titleBarBackground = 0x00000000;
		public static int EaseTitleBar_titleBarLeftImage = 0x00000001;
		public static int EaseTitleBar_titleBarRightImage = 0x00000002;
		/**
		 * EaseTitleBar[3] is 2130969852, which is Attr.titleBarTitle. Array elements and index
		 * fields must change together. Reordering an array while leaving its indexes unchanged
		 * would make array[index] return a different Attr value.
		 */
		public static int EaseTitleBar_titleBarTitle = 0x00000003;
	}
}
