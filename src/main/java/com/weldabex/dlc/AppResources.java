package com.weldabex.dlc;

/*
 * Resource ids for colors, dimensions and drawables.
 */

/**
 * Holds Android drawable resource IDs as plain ints, grouped in the nested class. The class and
 * the nested class are final, so neither can be subclassed. Every value has to match the resource
 * table packed into the same APK. An ID that no longer matches either shows a different drawable
 * or makes a Resources lookup throw Resources.NotFoundException.
 */

/**
 * Holder for the app's integer identifiers, grouped by kind in nested classes. It has no instance
 * state, so nothing needs an instance. Every value is read through the static fields.
 */

/**
 * Holds Android resource IDs as plain int fields grouped by resource type. Every value has 0x7f as
 * its top byte, so each one is a positive int. For example, 0x7f0805b4 is 2131232180.
 */

/**
 * Resource identifier constants; the view and image IDs are grouped under Id.
 */

/**
 * Holds integer ids under the nested Id class, read as AppResources.Id.name. The class is final,
 * so it cannot be subclassed, and it declares no members of its own.
 */

// Resource identifiers, grouped by resource type.

// Layout, menu and string resource id constants.

/**
 * Outer holder for the nested id table. Being final, it cannot be subclassed.
 */

/**
 * Holds int identifiers for string entries, grouped in the nested StringIds class and read through
 * static field access only. Every value is positive and below Integer.MAX_VALUE. The largest,
 * 2131756518, leaves 2147483647 - 2131756518 = 15727129 of headroom, so the values can be stored,
 * compared and subtracted as int without overflow.
 */

/**
 * Generated resource IDs: string IDs, style IDs and styleable attribute indexes.
 */

// Generated resource identifiers: styleable attribute index tables and XML resource ids.

/**
 * Groups int resource identifiers under one nested holder class per kind. Nothing in this file
 * reads them; they only carry values. The three groups use ranges that do not overlap (about
 * 2130771996 to 2130772040, 2130903040 to 2130903049, and 2130968646 to 2130969923), so any value
 * shown here belongs to exactly one group.
 */
public final class AppResources {
    /**
     * The private constructor stops anyone from creating an instance. Every member is static, so
     * callers always go through the class name.
     */
    private AppResources() {}

    /**
     * Values rise with declaration order but are not contiguous. For example, out_left is
     * 2130772009 and slide_in_from_left is 2130772037, a gap of 28. Never derive one entry by
     * adding an offset to another.
     */
    public static final class AnimRes {
        /** 底部弹出动画--进入动画 */
        public static int dialog_bottom_slide_in = 2130771996;
        /** 底部弹出动画--出去动画 */
        public static int dialog_bottom_slide_out = 2130771997;
        /** 从右边进入的动画 */
        public static int from_right = 2130772001;

        public static int iv_big_animation = 2130772005;

        public static int iv_rotate = 2130772006;

        public static int iv_small_animation = 2130772007;

        public static int no_slide = 2130772008;

        public static int out_left = 2130772009;

        /**
         * This value jumps by 28 past out_left, although the names sit next to each other. Give
         * each entry its own literal rather than computing it from a neighbour.
         */
        public static int slide_in_from_left = 2130772037;
        /** 由右向左滑动进入 */
        public static int slide_in_from_right = 2130772038;
        /** 由右向左滑动 */
        public static int slide_out_to_left = 2130772039;
        /** 由左向右滑动 */
        public static int slide_out_to_right = 2130772040;

        /**
         * The private constructor keeps this holder from being instantiated, like the outer class.
         */
        private AnimRes() {}
    }

    /**
     * These ten values are contiguous, running from 2130903040 to 2130903049 in declaration order.
     * For example, seekbar_50_100 is 2130903040 + 9. The names are unique, so each value maps to
     * exactly one field.
     */
    public static final class ArrayRes {
        /**
         * These fields are public, static and not final, so they are not compile-time constants.
         * They cannot be used as switch case labels, and javac reads the field each time instead
         * of inlining the number. Any class can also assign a new value, and every later read sees
         * it.
         */
        public static int gear_Args = 2130903040;
        public static int languase_arrays = 2130903041;
        public static int seekbar_0_10 = 2130903042;
        public static int seekbar_0_100 = 2130903043;
        public static int seekbar_0_240 = 2130903044;
        public static int seekbar_0_8 = 2130903045;
        public static int seekbar_10_10 = 2130903046;
        public static int seekbar_1_3 = 2130903047;
        public static int seekbar_40_70 = 2130903048;
        public static int seekbar_50_100 = 2130903049;

        /**
         * The private constructor keeps this holder from being instantiated, like the outer class.
         */
        private ArrayRes() {}
    }

    /**
     * Entries are sorted by name in case-sensitive character order, and their values rise in the
     * same order. The values have gaps, such as the jump from 2130968646 to 2130968654 after
     * backTag. Keep both orders when adding an entry so that a lookup by value still finds the
     * right name.
     */
    public static final class AttrRes {
        /**
         * This comes before background_alpha because uppercase 'T' sorts before lowercase 'g' in
         * character order.
         */
        public static int backTag = 2130968646;
        public static int background_alpha = 2130968654;
        public static int background_color = 2130968655;
        public static int bgLineColor = 2130968668;
        public static int bgcolor = 2130968669;
        public static int bottomcircle_x = 2130968680;
        public static int bottomcircle_y = 2130968681;
        /**
         * The bvp_ entries run one apart, from 2130968740 to 2130968755. That is sixteen values
         * for sixteen names.
         */
        public static int bvp_auto_play = 2130968740;
        public static int bvp_can_loop = 2130968741;
        public static int bvp_indicator_checked_color = 2130968742;
        public static int bvp_indicator_gravity = 2130968743;
        public static int bvp_indicator_normal_color = 2130968744;
        public static int bvp_indicator_radius = 2130968745;
        public static int bvp_indicator_slide_mode = 2130968746;
        public static int bvp_indicator_style = 2130968747;
        public static int bvp_indicator_visibility = 2130968748;
        public static int bvp_interval = 2130968749;
        public static int bvp_page_margin = 2130968750;
        public static int bvp_page_style = 2130968751;
        public static int bvp_reveal_width = 2130968752;
        public static int bvp_round_corner = 2130968753;
        public static int bvp_scroll_duration = 2130968754;
        public static int bvp_transformer_style = 2130968755;
        public static int circle2Bgmargin = 2130968805;
        public static int circle_color = 2130968808;
        public static int cmlv_line_width = 2130968824;
        /** 轨道线的颜色 */
        public static int cmlv_rail_color = 2130968825;
        public static int cmlv_rail_count = 2130968826;
        public static int contactItemImage = 2130968852;
        public static int contactItemName = 2130968853;
        public static int cornerDirection = 2130968872;
        public static int cornerRadius = 2130968873;
        public static int coverflowGravity = 2130968878;
        public static int coverflowLayoutMode = 2130968879;
        public static int customTextColor = 2130968898;
        public static int day_font_size = 2130968905;
        public static int default_color = 2130968909;
        public static int default_dim_color = 2130968910;
        public static int epvMaxShowNum = 2130968964;
        public static int epvRecycleMode = 2130968965;
        public static int epvTextColor = 2130968966;
        public static int epvTextMaxScale = 2130968967;
        public static int epvTextMinAlpha = 2130968968;
        public static int epvTextPadding = 2130968969;
        public static int epvTextSize = 2130968970;
        public static int first_day_of_week = 2130969013;
        public static int gif = 2130969051;
        public static int grp_endColor = 2130969053;
        /** 最大值 */
        public static int grp_max = 2130969054;
        public static int grp_midColor = 2130969055;
        public static int grp_numSize = 2130969056;
        /** 进度条的颜色 */
        public static int grp_progressColor = 2130969057;
        public static int grp_progressWidth = 2130969058;
        public static int grp_roundColor = 2130969059;
        public static int grp_roundWidth = 2130969060;
        public static int grp_startAngle = 2130969061;
        /** 环形进度的起始渐变色 */
        public static int grp_startColor = 2130969062;
        public static int grp_text = 2130969063;
        public static int grp_textColor = 2130969064;
        public static int grp_textShow = 2130969065;
        public static int grp_textSize = 2130969066;
        public static int grp_userCustomFont = 2130969067;
        public static int header_view = 2130969070;
        public static int height_video = 2130969072;
        public static int highlightColor = 2130969079;
        public static int highlightMode = 2130969080;
        public static int image = 2130969098;
        public static int ios = 2130969115;
        public static int isLoop = 2130969117;
        public static int is_open_camera = 2130969119;
        public static int is_show_select = 2130969120;
        public static int leftSwipe = 2130969269;
        public static int lineColor = 2130969272;
        public static int max = 2130969297;
        public static int max_circle_color = 2130969306;
        public static int max_circle_radius = 2130969307;
        /**
         * min_circle_radio and min_circle_radius are separate fields with different values,
         * 2130969313 and 2130969314. Merging them would change what each name resolves to.
         */
        public static int min_circle_radio = 2130969313;
        public static int min_circle_radius = 2130969314;
        public static int myprogresslineEndColor = 2130969343;
        public static int myprogresslineHeight = 2130969344;
        public static int myprogresslineStartColor = 2130969345;
        public static int myprogresstextColor = 2130969346;
        public static int myprogresstextSize = 2130969347;
        public static int nts_active_color = 2130969354;
        public static int nts_animation_duration = 2130969355;
        public static int nts_color = 2130969356;
        public static int nts_corners_radius = 2130969357;
        public static int nts_factor = 2130969358;
        public static int nts_gravity = 2130969359;
        public static int nts_inactive_color = 2130969360;
        public static int nts_size = 2130969361;
        public static int nts_titles = 2130969362;
        public static int nts_type = 2130969363;
        public static int nts_typeface = 2130969364;
        public static int nts_weight = 2130969365;
        public static int paddingWidth = 2130969382;
        public static int paint_color = 2130969383;
        public static int paused = 2130969395;
        /**
         * The piv_ entries are consecutive, from 2130969407 to 2130969424. That gives eighteen
         * names, with no value shared with another field.
         */
        public static int piv_animationDuration = 2130969407;
        public static int piv_animationType = 2130969408;
        public static int piv_autoVisibility = 2130969409;
        public static int piv_count = 2130969410;
        public static int piv_dynamicCount = 2130969411;
        public static int piv_fadeOnIdle = 2130969412;
        public static int piv_idleDuration = 2130969413;
        public static int piv_interactiveAnimation = 2130969414;
        public static int piv_orientation = 2130969415;
        public static int piv_padding = 2130969416;
        public static int piv_radius = 2130969417;
        public static int piv_rtl_mode = 2130969418;
        public static int piv_scaleFactor = 2130969419;
        public static int piv_select = 2130969420;
        public static int piv_selectedColor = 2130969421;
        public static int piv_strokeWidth = 2130969422;
        public static int piv_unselectedColor = 2130969423;
        public static int piv_viewPager = 2130969424;
        public static int progress_LineSpacing = 2130969450;
        public static int progress_background_color = 2130969451;
        public static int progress_background_height = 2130969452;
        public static int progress_offsetR = 2130969453;
        public static int progress_offsetX = 2130969454;
        public static int progress_percent_text = 2130969455;
        public static int progress_percent_text_color = 2130969456;
        public static int progress_percent_text_size = 2130969457;
        public static int progress_radio = 2130969458;
        public static int progress_reach_color = 2130969459;
        public static int progress_reach_height = 2130969460;
        public static int progress_reached_bar_height = 2130969461;
        public static int progress_reached_color = 2130969462;
        public static int progress_tag_text = 2130969463;
        public static int progress_tag_text_color = 2130969464;
        public static int progress_tag_text_size = 2130969465;
        public static int progress_text_color = 2130969466;
        public static int progress_text_offset = 2130969467;
        public static int progress_text_size = 2130969468;
        public static int progress_text_visibility = 2130969469;
        public static int progress_unreached_bar_height = 2130969470;
        public static int progress_unreached_color = 2130969471;
        public static int qrcv_animTime = 2130969475;
        public static int qrcv_barCodeTipText = 2130969476;
        public static int qrcv_barcodeRectHeight = 2130969477;
        /** 扫描区域边框颜色 */
        public static int qrcv_borderColor = 2130969478;
        /** 扫描区域边框大小 */
        public static int qrcv_borderSize = 2130969479;
        /** 扫描区域 4 个角的颜色 */
        public static int qrcv_cornerColor = 2130969480;
        public static int qrcv_cornerLength = 2130969481;
        public static int qrcv_cornerSize = 2130969482;
        public static int qrcv_customGridScanLineDrawable = 2130969483;
        public static int qrcv_customScanLineDrawable = 2130969484;
        public static int qrcv_isBarcode = 2130969485;
        public static int qrcv_isCenterVertical = 2130969486;
        public static int qrcv_isOnlyDecodeScanBoxArea = 2130969487;
        public static int qrcv_isScanLineReverse = 2130969488;
        public static int qrcv_isShowDefaultGridScanLineDrawable = 2130969489;
        public static int qrcv_isShowDefaultScanLineDrawable = 2130969490;
        public static int qrcv_isShowTipBackground = 2130969491;
        public static int qrcv_isShowTipTextAsSingleLine = 2130969492;
        public static int qrcv_isTipTextBelowRect = 2130969493;
        /** 扫描区域边框外部的颜色 */
        public static int qrcv_maskColor = 2130969494;
        public static int qrcv_qrCodeTipText = 2130969495;
        public static int qrcv_rectWidth = 2130969496;
        public static int qrcv_scanLineColor = 2130969497;
        public static int qrcv_scanLineMargin = 2130969498;
        public static int qrcv_scanLineSize = 2130969499;
        public static int qrcv_tipBackgroundColor = 2130969500;
        public static int qrcv_tipTextColor = 2130969501;
        public static int qrcv_tipTextMargin = 2130969502;
        public static int qrcv_tipTextSize = 2130969503;
        public static int qrcv_toolbarHeight = 2130969504;
        public static int qrcv_topOffset = 2130969505;
        /**
         * radius and radiuss are two distinct entries, one value apart. Each one is used as
         * spelled.
         */
        public static int radius = 2130969514;
        public static int radiuss = 2130969515;
        public static int record_max_time = 2130969523;
        public static int reflectionGap = 2130969525;
        public static int reflectionHeight = 2130969526;
        public static int ring_color_select = 2130969534;
        public static int ring_normal_color = 2130969535;
        public static int ring_width = 2130969536;
        public static int roundColor = 2130969543;
        public static int roundProgressColor = 2130969545;
        public static int roundWidth = 2130969548;
        /**
         * The rsb_ entries take 46 consecutive values, from 2130969554 to 2130969599. Inserting a
         * name in the middle would break the one-step run shown here.
         */
        public static int rsb_gravity = 2130969554;
        public static int rsb_indicator_arrow_size = 2130969555;
        public static int rsb_indicator_background_color = 2130969556;
        public static int rsb_indicator_drawable = 2130969557;
        public static int rsb_indicator_height = 2130969558;
        public static int rsb_indicator_margin = 2130969559;
        public static int rsb_indicator_padding_bottom = 2130969560;
        public static int rsb_indicator_padding_left = 2130969561;
        public static int rsb_indicator_padding_right = 2130969562;
        public static int rsb_indicator_padding_top = 2130969563;
        public static int rsb_indicator_radius = 2130969564;
        public static int rsb_indicator_show_mode = 2130969565;
        public static int rsb_indicator_text_color = 2130969566;
        public static int rsb_indicator_text_size = 2130969567;
        public static int rsb_indicator_width = 2130969568;
        public static int rsb_max = 2130969569;
        public static int rsb_min = 2130969570;
        public static int rsb_min_interval = 2130969571;
        public static int rsb_mode = 2130969572;
        public static int rsb_progress_color = 2130969573;
        public static int rsb_progress_default_color = 2130969574;
        public static int rsb_progress_drawable = 2130969575;
        public static int rsb_progress_drawable_default = 2130969576;
        public static int rsb_progress_height = 2130969577;
        public static int rsb_progress_radius = 2130969578;
        public static int rsb_step_auto_bonding = 2130969579;
        public static int rsb_step_color = 2130969580;
        public static int rsb_step_drawable = 2130969581;
        public static int rsb_step_height = 2130969582;
        public static int rsb_step_radius = 2130969583;
        public static int rsb_step_width = 2130969584;
        public static int rsb_steps = 2130969585;
        public static int rsb_thumb_drawable = 2130969586;
        public static int rsb_thumb_height = 2130969587;
        public static int rsb_thumb_inactivated_drawable = 2130969588;
        public static int rsb_thumb_scale_ratio = 2130969589;
        public static int rsb_thumb_width = 2130969590;
        public static int rsb_tick_mark_gravity = 2130969591;
        public static int rsb_tick_mark_in_range_text_color = 2130969592;
        public static int rsb_tick_mark_layout_gravity = 2130969593;
        public static int rsb_tick_mark_mode = 2130969594;
        public static int rsb_tick_mark_number = 2130969595;
        public static int rsb_tick_mark_text_array = 2130969596;
        public static int rsb_tick_mark_text_color = 2130969597;
        public static int rsb_tick_mark_text_margin = 2130969598;
        public static int rsb_tick_mark_text_size = 2130969599;
        public static int scaleItemCount = 2130969620;
        public static int scaleTime = 2130969621;
        public static int selec_angle = 2130969635;
        public static int select = 2130969636;
        public static int selectedBg = 2130969639;
        public static int selected_bg_color = 2130969640;
        public static int selected_day_color = 2130969641;
        public static int selected_day_dim_color = 2130969642;
        public static int selected_end_bg_color = 2130969643;
        public static int selected_end_day_color = 2130969644;
        public static int selected_range_bg_color = 2130969645;
        public static int selected_range_day_color = 2130969646;
        public static int selected_start_bg_color = 2130969647;
        public static int selected_start_day_color = 2130969648;
        /**
         * These names start with "set" but they are plain int fields like the rest, not methods.
         */
        public static int setBorderColor = 2130969649;
        public static int setBorderCornerRadius = 2130969650;
        public static int setBorderSpacing = 2130969651;
        public static int setBorderStyle = 2130969652;
        public static int setBoxBackgroundColor = 2130969653;
        public static int setCipherMask = 2130969654;
        public static int setFakeBoldText = 2130969655;
        public static int setFocusBorderColor = 2130969656;
        public static int setInputBorderColor = 2130969657;
        public static int setMaxLength = 2130969658;
        public static int setStrokeWidth = 2130969659;
        public static int setTextStyle = 2130969660;
        public static int stroke_width = 2130969740;
        public static int style = 2130969741;
        /** 设置item是否可以侧滑 */
        public static int swipeEnable = 2130969749;
        public static int switchState = 2130969754;
        public static int tabColor = 2130969759;
        public static int tabHeight = 2130969762;
        public static int tabRadius = 2130969780;
        public static int text = 2130969791;
        public static int textColor = 2130969819;
        public static int textIsDisplayable = 2130969825;
        public static int textSize = 2130969831;
        public static int topcircle_x = 2130969873;
        public static int topcircle_y = 2130969874;
        public static int unselectedBg = 2130969898;
        public static int visibleImage = 2130969909;
        public static int waterdrop_color = 2130969912;
        public static int week_title_color = 2130969919;
        public static int week_title_font_size = 2130969920;
        public static int week_title_label = 2130969921;
        public static int weekend_color = 2130969922;
        /**
         * This is the highest value in AttrRes. The next lowest is 2130969922, which belongs to
         * weekend_color.
         */
        public static int width_video = 2130969923;

        /**
         * The private constructor keeps this holder from being instantiated, like the outer class.
         */
        private AttrRes() {}
    }
    /**
     * Holds color resource ids, not color values. Each field is an int handle that must be
     * resolved through the platform resources, for example Resources.getColor or
     * ContextCompat.getColor. A setter that expects an ARGB int would draw the wrong color if
     * given one directly. For example, 2131099648 read as ARGB is 0x7F060000, a half-transparent
     * near-black.
     */
    public static final class Color2 {
        /**
         * Worked example of the id layout used in this class: 2131099648 is 0x7F060000. 0x7F is
         * the application package byte, 0x06 is the type byte shared by every Color2 entry, and
         * 0x0000 is the entry index.
         */
        public static int White_80 = 2131099648;
        /**
         * Every field here is public static but not final, so none is a compile-time constant.
         * Reads happen at run time and are not inlined, and these fields cannot be used as switch
         * case labels. Any code can reassign one, which changes the resource every later lookup
         * through that field reaches.
         */
        public static int activity_bg = 2131099676;
        /**
         * The names run in ASCII order: uppercase before lowercase, digits before letters, digits
         * before '_'. The ids rise with that order but are not contiguous. White_80 is entry 0,
         * while activity_bg is 2131099676, which is 0x7F06001C, entry 28. Each value must equal
         * the id the packaged resource table gives that name, or a lookup lands on another
         * resource or fails.
         */
        public static int activity_bg_1 = 2131099677;
        public static int app_color_blue = 2131099680;
        public static int b11 = 2131099681;
        public static int b22 = 2131099682;
        public static int background_color = 2131099683;
        /**
         * Hex-looking suffixes such as 0076FF are only part of the name. The field still holds an
         * id, so the suffix is not the number passed around at run time.
         */
        public static int bg_0076FF = 2131099688;
        public static int bg_1691ea = 2131099689;
        public static int bg_28C953 = 2131099690;
        public static int bg_57 = 2131099691;
        public static int bg_5856D6 = 2131099692;
        public static int bg_5c = 2131099693;
        public static int bg_FF9600 = 2131099694;
        public static int bg_FFCD00 = 2131099695;
        public static int bg_b0 = 2131099696;
        public static int bg_color_23 = 2131099697;
        public static int bg_color_24 = 2131099698;
        public static int bg_main_bottom_bar = 2131099699;
        public static int bg_p1 = 2131099700;
        public static int bg_p2 = 2131099701;
        public static int bg_p2_e = 2131099702;
        public static int bg_p3 = 2131099703;
        public static int bg_p3_d = 2131099704;
        public static int bg_p4 = 2131099705;
        public static int bg_p4_s = 2131099706;
        public static int black = 2131099707;
        public static int black_60 = 2131099708;
        public static int black_deep = 2131099709;
        public static int blue = 2131099710;
        public static int blue_light = 2131099711;
        public static int btn_bg_color = 2131099723;
        public static int btn_bg_on_color = 2131099724;
        public static int cardview_dark_background = 2131099743;
        public static int clear_location = 2131099747;
        public static int coin_rules_content = 2131099748;
        public static int collect_no_data = 2131099749;
        public static int color1 = 2131099750;
        public static int color2 = 2131099751;
        public static int colorAccent = 2131099752;
        public static int colorBannerOrange = 2131099753;
        public static int colorBlack = 2131099754;
        public static int colorBlackDark = 2131099755;
        public static int colorPrimary = 2131099756;
        public static int colorWhite = 2131099758;
        public static int colorWhiteGray = 2131099759;
        public static int colorYellow = 2131099760;
        public static int color_0 = 2131099761;
        public static int color_00 = 2131099762;
        public static int color_1 = 2131099763;
        public static int color_100 = 2131099764;
        public static int color_17 = 2131099765;
        public static int color_19 = 2131099766;
        public static int color_28c953 = 2131099767;
        public static int color_2B68BE = 2131099768;
        public static int color_2e = 2131099769;
        public static int color_30_2c = 2131099770;
        public static int color_30_2c2 = 2131099771;
        public static int color_34 = 2131099772;
        public static int color_3b = 2131099773;
        public static int color_43D0E5 = 2131099774;
        public static int color_489BF9 = 2131099775;
        public static int color_4f = 2131099776;
        public static int color_50 = 2131099777;
        public static int color_61 = 2131099778;
        public static int color_6A50E5 = 2131099779;
        public static int color_78A0E5 = 2131099780;
        public static int color_7cbdf3 = 2131099781;
        public static int color_85BDF9 = 2131099782;
        public static int color_9e = 2131099783;
        public static int color_9e_80 = 2131099784;
        public static int color_A72126 = 2131099785;
        public static int color_B2D6FF = 2131099786;
        public static int color_C017DD = 2131099787;
        public static int color_CAA0E5 = 2131099788;
        public static int color_F5F7FB = 2131099789;
        public static int color_b5cee9 = 2131099790;
        public static int color_b_10 = 2131099791;
        public static int color_back_75 = 2131099792;
        public static int color_blue = 2131099793;
        public static int color_ce = 2131099794;
        public static int color_d8 = 2131099795;
        public static int color_e2 = 2131099796;
        public static int color_e3f5ff = 2131099797;
        public static int color_ee = 2131099798;
        public static int color_ef = 2131099799;
        public static int color_f1f0f0 = 2131099800;
        public static int color_f6 = 2131099801;
        public static int color_f6_75 = 2131099802;
        public static int color_ffa06905 = 2131099803;
        public static int color_ffa500 = 2131099804;
        public static int color_green = 2131099805;
        public static int color_hh = 2131099806;
        public static int color_home_bg = 2131099807;
        public static int color_line = 2131099808;
        public static int color_line2 = 2131099809;
        public static int color_line3 = 2131099810;
        public static int color_line4 = 2131099811;
        public static int color_line5 = 2131099812;
        public static int color_line6 = 2131099813;
        public static int color_scale = 2131099816;
        public static int color_textcolor_red = 2131099817;
        public static int color_tv_1 = 2131099818;
        public static int delete_moving = 2131099836;
        public static int downRefresh = 2131099855;
        public static int edit_textcolor = 2131099856;
        public static int find_main_bg = 2131099865;
        public static int foget_psd_normal = 2131099866;
        public static int g11 = 2131099869;
        public static int g22 = 2131099870;
        public static int gold_less = 2131099871;
        public static int gray = 2131099872;
        public static int gray_normal = 2131099873;
        public static int gray_pressed = 2131099874;
        public static int holo_green_light = 2131099880;
        public static int iconFillColor = 2131099883;
        public static int image_load_ing = 2131099884;
        public static int image_load_start = 2131099885;
        public static int login_commit_pressed = 2131099890;
        public static int login_commit_pressed2 = 2131099891;
        public static int login_commit_pressed_pink = 2131099892;
        public static int login_line_horizontal = 2131099893;
        public static int login_phone_gray = 2131099894;
        public static int login_register = 2131099895;
        public static int mainColor = 2131099896;
        public static int main_bar_line = 2131099897;
        public static int main_bottom_text = 2131099898;
        public static int main_color = 2131099899;
        public static int main_page_bottom_unselect = 2131099900;
        public static int main_page_bottom_unselect2 = 2131099901;
        public static int main_page_bottom_unselect_pink = 2131099902;
        public static int main_title = 2131099903;
        public static int mine_bg = 2131099916;
        public static int moving_content = 2131099917;
        public static int moving_line = 2131099918;
        public static int moving_name = 2131099919;
        public static int moving_personal_bg = 2131099920;
        public static int moving_publish_main_color = 2131099921;
        public static int moving_reply_commit = 2131099922;
        public static int moving_reply_commit_blue = 2131099923;
        public static int moving_reply_commit_pink = 2131099924;
        public static int moving_reply_commit_pink_1 = 2131099925;
        public static int moving_search_hint = 2131099926;
        public static int moving_time = 2131099927;
        public static int moving_title_normal = 2131099928;
        public static int moving_title_normal_blue = 2131099929;
        public static int moving_title_normal_pink = 2131099930;
        public static int msg_comment_time = 2131099931;
        public static int msg_count_bg = 2131099932;
        public static int near_not_care = 2131099959;
        public static int near_not_care_pink = 2131099960;
        public static int nice_name = 2131099961;
        public static int no_search_mvoing = 2131099962;
        public static int official_web_contnet = 2131099966;
        public static int phone_content = 2131099968;
        public static int phone_type = 2131099969;
        public static int photopicker_background = 2131099970;
        public static int pink = 2131099980;
        public static int press_focused = 2131099981;
        public static int problem_item_bg = 2131099990;
        public static int progress_circle_light_pink = 2131099991;
        public static int progress_circle_light_pink2 = 2131099992;
        public static int psd_modify_title = 2131100036;
        public static int publish_moving_hint = 2131100037;
        public static int quit_account = 2131100038;
        public static int red = 2131100042;
        public static int red11 = 2131100043;
        public static int report_hint = 2131100044;
        public static int set_bg_pink = 2131100051;
        public static int setting_bg = 2131100052;
        public static int setting_bg_item = 2131100053;
        public static int setting_cut = 2131100054;
        public static int setting_cut_line = 2131100055;
        public static int setting_cut_line1 = 2131100056;
        public static int setting_item_bg = 2131100057;
        public static int setting_title = 2131100058;
        public static int splashIconMaskColor = 2131100059;
        public static int splashIconMaskColor1 = 2131100060;
        public static int splashIconMaskColor2 = 2131100061;
        public static int statusBarColor = 2131100062;
        public static int text_86 = 2131100070;
        public static int text_b6ceea = 2131100071;
        public static int text_color = 2131100072;
        public static int text_f6 = 2131100073;
        public static int text_main_color = 2131100074;
        public static int the_blue = 2131100075;
        public static int the_blue_10 = 2131100076;
        public static int title_base = 2131100077;
        public static int trans_black = 2131100081;
        public static int translate = 2131100082;
        public static int translucent = 2131100083;
        public static int transparent = 2131100084;
        public static int transparent_f = 2131100085;
        public static int v15125A = 2131100086;
        public static int v2A2A72 = 2131100087;
        public static int v2F90FF = 2131100088;
        public static int v3CD0FE = 2131100089;
        public static int v3D3D7D = 2131100090;
        public static int v3E3E7F = 2131100091;
        public static int v469FE3 = 2131100092;
        /**
         * vB2D6FF and color_B2D6FF above are separate fields with separate ids, 2131100093 and
         * 2131099786. Editing or reassigning one leaves the other unchanged.
         */
        public static int vB2D6FF = 2131100093;
        public static int vC3D0F2 = 2131100094;
        public static int vDCDAEA = 2131100095;
        public static int vE65965 = 2131100096;
        public static int vE8F0F9 = 2131100097;
        public static int vFBEAE9 = 2131100098;
        public static int vFF4646 = 2131100099;
        public static int vFF6262 = 2131100100;
        public static int vFF6C6C = 2131100101;
        public static int vFF9D9A = 2131100102;
        public static int vFFEAE9 = 2131100103;
        public static int vedio_selected = 2131100104;
        public static int view_bg_blue62C6EC = 2131100105;
        public static int view_bg_gray = 2131100106;
        public static int view_bg_green = 2131100107;
        public static int view_bg_red = 2131100108;
        /**
         * The 33000000 suffix is part of the name only. The value is the id 2131100109 and must
         * still be resolved before use as a color.
         */
        public static int view_bg_transparent_33000000 = 2131100109;
        public static int view_bg_transparent_5000 = 2131100110;
        public static int view_bg_transparent_8000 = 2131100111;
        public static int view_line_bg = 2131100112;
        public static int voew_e2eaf2 = 2131100113;
        public static int white = 2131100115;
        public static int y11 = 2131100116;
        public static int ye = 2131100117;
        public static int yellow = 2131100118;
        public static int z11 = 2131100119;
        public static int z22 = 2131100120;

        /**
         * Color2 only carries static fields, so the private constructor keeps it from being
         * instantiated.
         */
        private Color2() {}
    }

    /**
     * Holds dimension resource ids. A number in a name such as adaptive_10dp or sp14 is not the
     * field's value. To get a size in pixels for the current device, resolve the id with a call
     * like Resources.getDimensionPixelSize or getDimension.
     */
    public static final class Dimen {
        /**
         * 2131165265 is 0x7F070051. It has the same package byte as Color2, type byte 0x07 for
         * every Dimen entry, and entry index 81. Because the type byte differs, a Dimen id and a
         * Color2 id can never be equal.
         */
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int adaptive_10dp = 2131165267;
        public static int adaptive_12dp = 2131165268;
        public static int adaptive_14sp = 2131165269;
        public static int adaptive_15dp = 2131165270;
        public static int adaptive_42dp = 2131165271;
        public static int adaptive_4dp = 2131165272;
        public static int adaptive_50dp = 2131165273;
        public static int adaptive_68dp = 2131165274;
        public static int adaptive_70dp = 2131165275;
        public static int adaptive_75dp = 2131165276;
        /**
         * These common_*dp_size fields, the dd_dp*, dp_*, sp* and sp_* groups below, and
         * dimen_size_* are all distinct ids. Two names that suggest the same size still point at
         * different entries.
         */
        public static int common_10dp_size = 2131165286;
        public static int common_12dp_size = 2131165287;
        public static int common_13dp_size = 2131165288;
        public static int common_14dp_size = 2131165289;
        public static int common_15dp_size = 2131165290;
        public static int common_16dp_size = 2131165291;
        public static int common_17dp_size = 2131165292;
        public static int common_18dp_size = 2131165293;
        public static int common_20dp_size = 2131165294;
        public static int common_25dp_size = 2131165295;
        public static int common_8dp_size = 2131165296;
        public static int conversation_item_data_size = 2131165304;
        public static int conversation_item_name_size = 2131165305;
        public static int conversation_item_time_size = 2131165306;
        /**
         * In ASCII order dd_dp10 sorts before dd_dp2, which is why the ids rise 1, 10, 11 ... 19,
         * 2, 20. Ordering by the number in the name would not match the ids.
         */
        public static int dd_dp1 = 2131165307;
        public static int dd_dp10 = 2131165308;
        public static int dd_dp11 = 2131165309;
        public static int dd_dp12 = 2131165310;
        public static int dd_dp13 = 2131165311;
        public static int dd_dp14 = 2131165312;
        public static int dd_dp15 = 2131165313;
        public static int dd_dp16 = 2131165314;
        public static int dd_dp19 = 2131165315;
        public static int dd_dp2 = 2131165316;
        public static int dd_dp20 = 2131165317;
        public static int dd_dp25 = 2131165318;
        public static int dd_dp3 = 2131165319;
        public static int dd_dp30 = 2131165320;
        public static int dd_dp35 = 2131165321;
        public static int dd_dp36 = 2131165322;
        public static int dd_dp4 = 2131165323;
        public static int dd_dp40 = 2131165324;
        public static int dd_dp45 = 2131165325;
        public static int dd_dp49 = 2131165326;
        public static int dd_dp5 = 2131165327;
        public static int dd_dp50 = 2131165328;
        public static int dd_dp52 = 2131165329;
        public static int dd_dp55 = 2131165330;
        public static int dd_dp6 = 2131165331;
        public static int dd_dp60 = 2131165332;
        public static int dd_dp64 = 2131165333;
        public static int dd_dp7 = 2131165334;
        public static int dd_dp8 = 2131165335;
        public static int dd_dp9 = 2131165336;
        public static int dimen_size_18 = 2131165382;
        public static int dimen_size_24 = 2131165383;
        public static int dimen_size_3 = 2131165384;
        public static int dimen_size_40 = 2131165385;
        public static int dimen_size_44 = 2131165386;
        public static int dimen_size_5 = 2131165387;
        public static int dimen_size_50 = 2131165388;
        public static int dimen_size_7 = 2131165389;
        public static int dimen_size_9 = 2131165390;
        public static int dp_10 = 2131165393;
        public static int dp_11 = 2131165394;
        public static int dp_13 = 2131165395;
        public static int dp_14 = 2131165396;
        public static int dp_15 = 2131165397;
        public static int dp_16 = 2131165398;
        public static int dp_18 = 2131165399;
        public static int dp_20 = 2131165400;
        public static int dp_25 = 2131165401;
        public static int dp_3 = 2131165402;
        public static int dp_30 = 2131165403;
        public static int dp_35 = 2131165404;
        /**
         * The ids jump by 3 here, from 2131165404 to 2131165407. An id cannot be filled in by
         * counting from its neighbours.
         */
        public static int dp_45 = 2131165407;
        public static int dp_5 = 2131165408;
        public static int dp_50 = 2131165409;
        public static int dp_55 = 2131165410;
        public static int dp_6 = 2131165411;
        public static int dp_65 = 2131165412;
        public static int dp_67 = 2131165413;
        public static int dp_8 = 2131165415;
        public static int image_height = 2131165440;
        public static int image_width = 2131165443;
        public static int normal_divide_line_height = 2131165498;
        public static int recycle_view_space = 2131165526;
        public static int rl_common_height = 2131165527;
        public static int sp10 = 2131165531;
        public static int sp11 = 2131165532;
        public static int sp12 = 2131165533;
        public static int sp13 = 2131165534;
        public static int sp14 = 2131165535;
        public static int sp15 = 2131165536;
        public static int sp16 = 2131165537;
        public static int sp17 = 2131165538;
        public static int sp18 = 2131165539;
        public static int sp19 = 2131165540;
        public static int sp20 = 2131165541;
        public static int sp22 = 2131165542;
        public static int sp30 = 2131165543;
        public static int sp9 = 2131165544;
        public static int sp_11 = 2131165545;
        /**
         * The ids jump from 2131165545 to 2131165547 between sp_11 and sp_13. Each value has to be
         * taken from the resource table, not from position.
         */
        public static int sp_13 = 2131165547;
        public static int sp_14 = 2131165548;
        public static int sp_15 = 2131165549;
        public static int sp_16 = 2131165550;
        public static int sp_18 = 2131165551;
        public static int sp_19 = 2131165552;
        public static int sp_20 = 2131165553;
        public static int sp_24 = 2131165554;
        public static int sp_30 = 2131165555;
        public static int sp_35 = 2131165556;
        public static int sp_40 = 2131165557;
        public static int title_bar_height = 2131165569;
        public static int title_height = 2131165570;
        public static int title_margin_left = 2131165571;
        public static int tv_size_1 = 2131165580;
        public static int tv_size_2 = 2131165581;
        public static int tv_size_3 = 2131165582;
        /**
         * tv_size_3_ with a trailing underscore is its own entry with its own id, 2131165583. It
         * is not an alias of tv_size_3.
         */
        public static int tv_size_3_ = 2131165583;
        public static int tv_size_4 = 2131165584;
        public static int tv_size_4_ = 2131165585;
        public static int tv_size_5 = 2131165586;
        public static int tv_size_6 = 2131165587;
        public static int tv_size_6_ = 2131165588;
        public static int tv_size_max_3 = 2131165589;

        /**
         * Dimen only carries static fields, so the private constructor keeps it from being
         * instantiated.
         */
        private Dimen() {}
    }

    // Drawable resource IDs

    /**
     * Static nested class, so callers reach each value as AppResources.Drawable2.name without an
     * AppResources object. Its fields are set when the class is first initialized, which happens
     * on the first access to any of them.
     */

    /**
     * Drawable IDs. Every value here shares the prefix 0x7f08, which keeps them apart from the
     * 0x7f09 values in Id. A Drawable2 value and an Id value can never be equal.
     */

    /**
     * Holds drawable resource ids. Resolve them with ContextCompat.getDrawable, or pass them to
     * calls that take a resource id, such as setImageResource or setBackgroundResource.
     */
    public static final class Drawable2 {
        /**
         * 2131230805 is 0x7F080055: type byte 0x08 for every Drawable2 entry and entry index 85.
         */
        public static int action_previous = 2131230805;
        public static int activity_msg_icon1 = 2131230806;
        public static int activity_msg_icon2 = 2131230807;
        public static int add_friend_icon1 = 2131230808;
        public static int add_friend_icon2 = 2131230809;
        public static int add_nfc_background = 2131230810;
        public static int add_nfc_background_2e = 2131230811;
        public static int add_nfc_background_ce = 2131230812;
        public static int add_option = 2131230813;
        public static int alarm = 2131230814;
        public static int alert_bg = 2131230815;
        public static int alert_btn_left_pressed = 2131230816;
        public static int alert_btn_right_pressed = 2131230817;
        public static int alert_btn_single_pressed = 2131230818;
        public static int alertdialog_left_selector = 2131230819;
        public static int alertdialog_right_selector = 2131230820;
        public static int alertdialog_single_selector = 2131230821;
        public static int app_download = 2131230822;
        public static int app_download_en = 2131230823;
        public static int arm = 2131230824;
        public static int avatar = 2131230825;
        public static int awakening_dialog = 2131230828;
        public static int awakening_distance = 2131230829;
        public static int awakening_distance_confirm = 2131230830;
        /**
         * b11 and b22 also exist in Color2 with different ids, for example 2131099681 there versus
         * 2131230831 here. Each nested class is its own namespace, so a reference must be
         * qualified with the right class. The two are not interchangeable.
         */
        public static int b11 = 2131230831;
        public static int b22 = 2131230832;
        public static int back2 = 2131230833;
        public static int back_19 = 2131230834;
        public static int back_dt = 2131230835;
        public static int back_dt2 = 2131230836;
        public static int back_icon_pressed = 2131230837;
        public static int back_selector = 2131230838;
        public static int back_w = 2131230839;
        public static int back_wihte = 2131230840;
        public static int background_rizi = 2131230841;
        public static int background_rizi2 = 2131230842;
        public static int background_rizi2_b = 2131230843;
        public static int background_rizi_b = 2131230844;
        public static int background_rizi_title = 2131230845;
        public static int background_rizi_title2 = 2131230846;
        public static int bag_b = 2131230847;
        public static int bag_c = 2131230848;
        public static int bar_car_selected = 2131230849;
        public static int bar_find_pressed = 2131230850;
        public static int bar_fnd_normal = 2131230851;
        public static int bar_mine_normal = 2131230852;
        public static int bar_moving_normal = 2131230853;
        public static int basket = 2131230854;
        public static int basket2 = 2131230855;
        public static int basket_b = 2131230856;
        public static int basket_w = 2131230857;
        public static int battery = 2131230858;
        public static int battery1 = 2131230859;
        public static int battery2 = 2131230860;
        public static int battery3 = 2131230861;
        public static int battery4 = 2131230862;
        /**
         * battery_charge, battery_low_v, battery_normal and battery_orange are separate entries
         * from battery1 to battery4 above. Any mapping from a level to one of them has to pick the
         * field by name.
         */
        public static int battery_charge = 2131230863;
        public static int battery_low_v = 2131230864;
        public static int battery_normal = 2131230865;
        public static int battery_orange = 2131230866;
        public static int bg = 2131230867;
        public static int bg_19 = 2131230868;
        public static int bg_2e = 2131230869;
        public static int bg_accessories = 2131230870;
        public static int bg_accessories2 = 2131230871;
        public static int bg_act_car_model = 2131230872;
        public static int bg_act_car_model2 = 2131230873;
        public static int bg_act_state = 2131230874;
        public static int bg_adjust_seek_bar = 2131230875;
        public static int bg_apply_aggle = 2131230876;
        public static int bg_apply_refuse = 2131230877;
        public static int bg_b11 = 2131230878;
        public static int bg_b22 = 2131230879;
        public static int bg_best_answer = 2131230880;
        public static int bg_blue = 2131230881;
        public static int bg_blue_tran = 2131230882;
        public static int bg_bootom = 2131230883;
        public static int bg_btn_answer_gradient = 2131230884;
        public static int bg_btn_my_theme = 2131230885;
        public static int bg_btn_my_theme_1 = 2131230886;
        public static int bg_car = 2131230887;
        public static int bg_car2 = 2131230888;
        public static int bg_car_color = 2131230889;
        public static int bg_care_normal = 2131230890;
        public static int bg_care_normal_blue = 2131230891;
        public static int bg_care_normal_pink = 2131230892;
        public static int bg_care_normal_y = 2131230893;
        public static int bg_care_selected = 2131230894;
        /**
         * bg_ce and bg_2e share name suffixes with add_nfc_background_ce and add_nfc_background_2e
         * above, but each is its own id. Matching suffixes do not make them the same drawable.
         */
        public static int bg_ce = 2131230895;
        public static int bg_ce2 = 2131230896;
        public static int bg_chart_black = 2131230897;
        public static int bg_chart_item_black = 2131230898;
        public static int bg_checkbox_moving = 2131230899;
        public static int bg_circle = 2131230900;
        public static int bg_club_lab_one = 2131230901;
        public static int bg_club_manager = 2131230902;
        public static int bg_club_one = 2131230903;
        public static int bg_club_three = 2131230904;
        public static int bg_club_two = 2131230905;
        public static int bg_coin = 2131230906;
        public static int bg_coin_sign = 2131230907;
        public static int bg_corner = 2131230908;
        public static int bg_corner2 = 2131230909;
        public static int bg_corner_care = 2131230910;
        public static int bg_corner_other_color = 2131230911;
        public static int bg_corner_other_color2 = 2131230912;
        public static int bg_corner_other_color3 = 2131230913;
        public static int bg_corner_other_color_19 = 2131230914;
        public static int bg_corner_other_white = 2131230915;
        public static int bg_corner_top = 2131230916;
        public static int bg_cylcing_round = 2131230917;
        public static int bg_dialog_blue2 = 2131230918;
        public static int bg_dialog_comon = 2131230919;
        public static int bg_e2 = 2131230920;
        public static int bg_ef = 2131230921;
        public static int bg_f6 = 2131230922;
        public static int bg_find_near_friend = 2131230923;
        public static int bg_g11 = 2131230924;
        public static int bg_g22 = 2131230925;
        public static int bg_gold_zone = 2131230926;
        public static int bg_jd = 2131230927;
        public static int bg_line_28c953 = 2131230928;
        public static int bg_line_2e = 2131230929;
        public static int bg_line_2e2 = 2131230930;
        public static int bg_line_2e_86 = 2131230931;
        public static int bg_line_86 = 2131230932;
        public static int bg_line_blue = 2131230933;
        public static int bg_line_green = 2131230934;
        public static int bg_line_red = 2131230935;
        public static int bg_line_y = 2131230936;
        public static int bg_line_y1 = 2131230937;
        public static int bg_line_y2 = 2131230938;
        public static int bg_master = 2131230939;
        public static int bg_more = 2131230940;
        public static int bg_movie_add_shoot = 2131230941;
        public static int bg_movie_add_shoot_select = 2131230942;
        public static int bg_near_care_no = 2131230943;
        public static int bg_near_care_no_pink = 2131230944;
        public static int bg_near_care_yes = 2131230945;
        public static int bg_opinion_select = 2131230946;
        public static int bg_personal = 2131230947;
        public static int bg_pl_1 = 2131230948;
        public static int bg_pl_2 = 2131230949;
        public static int bg_progress = 2131230950;
        public static int bg_red11 = 2131230951;
        public static int bg_round = 2131230952;
        public static int bg_search_gray = 2131230953;
        public static int bg_select_time = 2131230954;
        public static int bg_seltct_item = 2131230955;
        public static int bg_send_msg = 2131230956;
        public static int bg_send_msg_color = 2131230957;
        public static int bg_tb = 2131230958;
        /**
         * Each value uses the standard Android 0xPPTTEEEE layout: package byte, type byte, then a
         * 16-bit entry index. For example, 2131230959 is 0x7F0800EF, so package 0x7F, type 0x08,
         * entry 0xEF (239). Every field in this class shares the 0x7F08 prefix, which keeps them
         * all in one package and one type. These fields are static but not final. That means they
         * are not compile-time constants: they are read at run time, any code can reassign them,
         * and they cannot be used as case labels in a switch.
         */
        public static int bg_theme_deep_blue_new = 2131230959;
        public static int bg_top_radius = 2131230960;
        public static int bg_top_radius_19 = 2131230961;
        public static int bg_top_radius_w = 2131230962;
        public static int bg_voice_window_color2 = 2131230963;
        public static int bg_vote_top_pop = 2131230964;
        public static int bg_w = 2131230965;
        public static int bg_y11 = 2131230966;
        public static int bg_z11 = 2131230967;
        public static int bg_z22 = 2131230968;
        public static int bgd_relatly_line = 2131230969;
        /**
         * Across the whole list the IDs rise in the same order as the names compared as ASCII
         * strings. A new entry belongs at its sorted name position, and its ID must fall between
         * those of its neighbours.
         */
        public static int bing_f = 2131230970;
        public static int bing_sc = 2131230971;
        /**
         * The ID jumps from 2131230971 to 2131230973. So not every entry index in the range is
         * listed here, and no field may be given 2131230972 on the assumption that it is free.
         */
        public static int black_ce = 2131230973;
        public static int blance = 2131230974;
        public static int ble_function_img = 2131230975;
        public static int bms1_bg = 2131230976;
        public static int bms1_bg2 = 2131230977;
        public static int bms2_bg = 2131230978;
        public static int bms2_bg2 = 2131230979;
        public static int bottom1 = 2131230980;
        public static int bottom2 = 2131230981;
        public static int btn2 = 2131230982;
        public static int btn_bg_resolved_accent = 2131230983;
        public static int btn_bg_resolved_blue = 2131230984;
        public static int btn_bg_search_car = 2131230985;
        public static int btn_bg_search_car_blue = 2131230986;
        public static int btn_bg_search_car_pink = 2131230987;
        public static int btn_bg_search_problem = 2131230988;
        public static int btn_bg_transparent_8 = 2131230989;
        public static int btn_blue_seylte = 2131230990;
        /**
         * The ID jumps from 2131230990 to 2131230995, leaving four indices in the table with no
         * field here.
         */
        public static int btn_grade_blue_bg = 2131230995;
        public static int btn_item_connect = 2131230996;
        public static int btn_location_club_bg = 2131230997;
        public static int btn_login_blue = 2131230998;
        public static int btn_login_blue_bg = 2131230999;
        public static int btn_login_blue_bg1 = 2131231000;
        public static int btn_login_pink_bg = 2131231001;
        public static int btn_login_pink_bg1 = 2131231002;
        public static int btn_n = 2131231003;
        public static int btn_p1 = 2131231004;
        public static int btn_p1_1 = 2131231005;
        public static int btn_p1_norme = 2131231006;
        public static int btn_p2 = 2131231007;
        public static int btn_p2_2 = 2131231008;
        public static int btn_p3 = 2131231009;
        public static int btn_p3_3 = 2131231010;
        public static int btn_p4 = 2131231011;
        public static int btn_p4_4 = 2131231012;
        public static int btn_press_logff = 2131231013;
        public static int btn_press_logff_round = 2131231014;
        /**
         * The ID jumps from 2131231014 to 2131231019, leaving four unlisted indices.
         */
        public static int btn_select_day = 2131231019;
        public static int btn_select_time = 2131231020;
        public static int btn_seylte = 2131231021;
        public static int btn_seylte2 = 2131231022;
        public static int btn_seylte3 = 2131231023;
        public static int btn_seylte3_1 = 2131231024;
        public static int btn_seylte_b = 2131231025;
        public static int btn_seylte_b_10 = 2131231026;
        public static int btn_seylte_on = 2131231027;
        public static int btn_seylte_on_ce = 2131231028;
        public static int btn_seylte_on_ee = 2131231029;
        public static int btn_seylte_on_lb = 2131231030;
        public static int btn_seylte_select = 2131231031;
        public static int btn_seylte_t = 2131231032;
        public static int btn_seylte_tm = 2131231033;
        public static int btn_seylte_v1 = 2131231034;
        public static int btn_seylte_v2 = 2131231035;
        public static int btn_seylte_v3 = 2131231036;
        public static int btn_seylte_v4 = 2131231037;
        public static int btn_seylte_w = 2131231038;
        public static int btn_seylte_w2 = 2131231039;
        /**
         * The ASCII order explains this run. '0' (48) sorts before '_' (95), so btn_seylte_w20
         * comes before btn_seylte_w2_item_bg. '2' (50) sorts before '_', so both come before
         * btn_seylte_w_b. Reordering these lines does not change any ID, but a new name has to
         * follow the same comparison to keep the list and the IDs in step.
         */
        public static int btn_seylte_w20 = 2131231040;
        public static int btn_seylte_w2_item_bg = 2131231041;
        public static int btn_seylte_w_b = 2131231042;
        public static int btn_seylte_white = 2131231043;
        public static int btn_seylte_y_item_bg = 2131231044;
        public static int btn_yellow_seylte = 2131231045;
        public static int button_login = 2131231046;
        public static int button_login_blue = 2131231047;
        public static int button_login_pink = 2131231048;
        public static int cancel = 2131231049;
        public static int car_bg_top = 2131231050;
        public static int car_light_close = 2131231051;
        public static int car_light_open = 2131231052;
        public static int car_one_1 = 2131231053;
        public static int car_one_2 = 2131231054;
        public static int car_one_3 = 2131231055;
        public static int car_one_4 = 2131231056;
        public static int car_one_5 = 2131231057;
        public static int car_search_icon = 2131231058;
        public static int car_search_icon_blue = 2131231059;
        public static int car_search_icon_pink = 2131231060;
        public static int cared_item_bg = 2131231061;
        public static int center_tab_line = 2131231062;
        public static int champion = 2131231063;
        public static int champion_background = 2131231064;
        public static int champion_background_m = 2131231065;
        public static int champion_close = 2131231066;
        public static int change_head = 2131231067;
        public static int change_psd = 2131231068;
        public static int chart_line_tou = 2131231069;
        public static int check_box_img_off = 2131231070;
        public static int check_box_img_on = 2131231071;
        public static int check_box_img_on2 = 2131231072;
        public static int check_item_fault = 2131231073;
        public static int checkbox = 2131231074;
        public static int circle_bg_blue = 2131231075;
        public static int circle_bg_blue_blue = 2131231076;
        public static int circle_bg_blue_pink = 2131231077;
        public static int circle_bg_green = 2131231078;
        public static int circle_bg_green1 = 2131231079;
        public static int circle_bg_grey = 2131231080;
        public static int circle_bg_pink_stroke_white = 2131231081;
        public static int circle_bg_red = 2131231082;
        public static int circle_bg_white = 2131231083;
        public static int circle_bg_yellow = 2131231084;
        public static int circle_bg_yellow2 = 2131231085;
        public static int circular_progress_bar_style = 2131231086;
        public static int clear_psd = 2131231087;
        public static int close = 2131231088;
        public static int close11 = 2131231089;
        public static int close111 = 2131231090;
        public static int close2 = 2131231091;
        public static int close22 = 2131231092;
        public static int collection_selected = 2131231093;
        /**
         * The ID jumps from 2131231093 to 2131231113, so nineteen entries between these two names
         * are not listed.
         */
        public static int community_bg_pop_record_voice = 2131231113;
        public static int community_btn_chat_press_normal = 2131231114;
        public static int community_btn_chat_press_normal2 = 2131231115;
        public static int community_btn_chat_press_say = 2131231116;
        public static int community_chat_voice_play_anim_right = 2131231117;
        public static int community_record_volume_01 = 2131231118;
        public static int community_record_volume_02 = 2131231119;
        public static int community_record_volume_03 = 2131231120;
        public static int community_record_volume_04 = 2131231121;
        public static int community_record_volume_05 = 2131231122;
        public static int community_record_volume_06 = 2131231123;
        public static int community_record_volume_cancel = 2131231124;
        public static int community_record_volume_microphone = 2131231125;
        public static int community_record_volume_warning = 2131231126;
        public static int community_voice_right_01 = 2131231127;
        public static int community_voice_right_02 = 2131231128;
        public static int community_voice_right_03 = 2131231129;
        /**
         * The ID jumps from 2131231129 to 2131231132, leaving two unlisted indices.
         */
        public static int connectting = 2131231132;
        public static int connectting_bg = 2131231133;
        public static int corner_white = 2131231134;
        public static int cpu_data = 2131231135;
        public static int cursor_color = 2131231136;
        public static int custom_progress_bar = 2131231137;
        public static int d = 2131231138;
        public static int d1 = 2131231139;
        public static int dalete_111 = 2131231140;
        public static int default_error_image = 2131231141;
        public static int defaultheadimage = 2131231142;
        public static int delete = 2131231143;
        /**
         * The ID jumps from 2131231143 to 2131231150, leaving six unlisted indices.
         */
        public static int device_empty = 2131231150;
        public static int device_empty2 = 2131231151;
        public static int device_empty3 = 2131231152;
        public static int dialog_dark_bg = 2131231153;
        public static int dialog_dark_bg_w = 2131231154;
        public static int dialog_defult_cancle = 2131231155;
        public static int dialog_sure_blue = 2131231156;
        public static int dialog_sure_main = 2131231157;
        public static int dialog_sure_pink = 2131231158;
        public static int dian_liu2 = 2131231159;
        public static int dian_liu_data = 2131231160;
        public static int dian_ya2 = 2131231161;
        public static int dian_ya_data = 2131231162;
        public static int dot_highlight = 2131231163;
        public static int dot_nomal = 2131231164;
        public static int drag_view = 2131231165;
        public static int drivingrecord_btn_ongoing = 2131231166;
        public static int drivingrecord_btn_start = 2131231167;
        public static int drivingrecord_icon_end = 2131231168;
        public static int drivingrecord_icon_start = 2131231169;
        public static int ds = 2131231170;
        public static int ds2 = 2131231171;
        public static int dt = 2131231172;
        public static int dt1 = 2131231173;
        public static int dt2 = 2131231174;
        public static int dt_bg_1 = 2131231175;
        public static int dt_bg_2 = 2131231176;
        public static int dt_bg_item_1 = 2131231177;
        public static int dt_bg_item_2 = 2131231178;
        public static int dt_bg_line_1 = 2131231179;
        public static int dt_bg_line_2 = 2131231180;
        public static int dynamic = 2131231181;
        public static int dynamic_bg = 2131231182;
        public static int dynamic_bg2 = 2131231183;
        public static int dynamic_bg_pink = 2131231184;
        public static int dynamic_btn_comment2_default = 2131231185;
        public static int dynamic_btn_follow = 2131231186;
        public static int dynamic_btn_follow1 = 2131231187;
        public static int dynamic_btn_follow11 = 2131231188;
        public static int dynamic_btn_follow2 = 2131231189;
        public static int dynamic_btn_follow22 = 2131231190;
        public static int dynamic_btn_message = 2131231191;
        public static int dynamic_btn_praise2 = 2131231192;
        public static int dynamic_btn_praise2_default = 2131231193;
        public static int dynamic_btn_share2_default = 2131231194;
        public static int dynamic_collection = 2131231195;
        public static int dynamic_collection1 = 2131231196;
        public static int dynamic_collection2 = 2131231197;
        public static int dynamic_collection_active = 2131231198;
        public static int dynamic_collection_active1 = 2131231199;
        public static int dynamic_collection_active2 = 2131231200;
        public static int dynamic_comment = 2131231201;
        public static int dynamic_comment1 = 2131231202;
        public static int dynamic_comment2 = 2131231203;
        public static int dynamic_delete = 2131231204;
        public static int dynamic_icon_search2 = 2131231205;
        public static int dynamic_praise = 2131231206;
        public static int dynamic_praise1 = 2131231207;
        public static int dynamic_praise2 = 2131231208;
        public static int dynamic_praise_active = 2131231209;
        public static int dynamic_praise_active1 = 2131231210;
        public static int dynamic_praise_active2 = 2131231211;
        public static int dynamic_search1 = 2131231212;
        public static int dynamic_selected = 2131231213;
        public static int dynamic_share = 2131231214;
        public static int dynamic_share1 = 2131231215;
        public static int dynamic_share2 = 2131231216;
        public static int dynamic_unselected = 2131231217;
        public static int e = 2131231218;
        /**
         * This is the widest jump in the list, from 2131231218 to 2131231272, leaving fifty-three
         * unlisted indices.
         */
        public static int edge_gradient = 2131231272;
        public static int edge_gradient2 = 2131231273;
        public static int edit_text_cursor = 2131231274;
        /**
         * The IDs skip here (2131231274 to 2131231278) and again at the next field (2131231278 to
         * 2131231280).
         */
        public static int em_ic_right_arrow = 2131231278;
        public static int et1 = 2131231280;
        public static int et2 = 2131231281;
        public static int extend = 2131231282;
        public static int extendss = 2131231283;
        public static int f22 = 2131231284;
        public static int f22_tip = 2131231285;
        /**
         * The ID jumps from 2131231285 to 2131231288, leaving two unlisted indices.
         */
        public static int fab_label_background = 2131231288;
        public static int facebook = 2131231289;
        public static int fault = 2131231290;
        public static int feedback = 2131231291;
        public static int feedback1 = 2131231292;
        public static int feedback_1_2 = 2131231293;
        public static int find_btn_map = 2131231294;
        public static int find_btn_map1 = 2131231295;
        public static int find_btn_map2 = 2131231296;
        public static int find_btn_triangle_active = 2131231297;
        public static int find_btn_triangle_default = 2131231298;
        public static int find_icon_female = 2131231299;
        public static int find_icon_male = 2131231300;
        public static int find_icon_no1 = 2131231301;
        public static int find_icon_no2 = 2131231302;
        public static int find_icon_no3 = 2131231303;
        public static int find_icon_unconnected = 2131231304;
        public static int find_rankingbg_no1 = 2131231305;
        public static int find_rankingbg_no2 = 2131231306;
        public static int find_rankingbg_no3 = 2131231307;
        public static int flash = 2131231308;
        public static int flash_off = 2131231309;
        public static int follow_icon_blank = 2131231310;
        public static int follow_tab_no = 2131231311;
        public static int follow_tab_selected = 2131231312;
        public static int font_lib = 2131231313;
        public static int froum_match_select_ = 2131231314;
        public static int fx = 2131231315;
        public static int g11 = 2131231316;
        public static int g22 = 2131231317;
        public static int goldcoin_btn_explain = 2131231318;
        public static int goldcoin_icon_accesstothehomepagen = 2131231319;
        public static int goldcoin_icon_mileageaccumulation = 2131231320;
        public static int goldcoin_icon_pointofview = 2131231321;
        public static int goldcoin_icon_publishingdynamics = 2131231322;
        public static int goldcoin_icon_reviewdynamics = 2131231323;
        public static int goldcoin_icon_signboard = 2131231324;
        public static int gonglv = 2131231325;
        public static int google1 = 2131231326;
        public static int google2 = 2131231327;
        /**
         * The ID jumps from 2131231327 to 2131231331, leaving three unlisted indices.
         */
        public static int gray_thumb = 2131231331;
        public static int gray_track = 2131231332;
        public static int green_thumb = 2131231333;
        public static int green_track = 2131231334;
        public static int guide_arrow = 2131231335;
        public static int guide_btn_selector = 2131231336;
        public static int guide_dot = 2131231337;
        public static int guzhang11 = 2131231338;
        public static int guzhang22 = 2131231339;
        public static int hd_msg_icon1 = 2131231340;
        public static int hd_msg_icon2 = 2131231341;
        public static int hdqb = 2131231342;
        public static int help1 = 2131231343;
        public static int help11 = 2131231344;
        public static int help2 = 2131231345;
        public static int help22 = 2131231346;
        public static int help3 = 2131231347;
        public static int help4 = 2131231348;
        public static int home_btn_horn = 2131231349;
        public static int home_btn_horn1 = 2131231350;
        public static int home_btn_horn_blue = 2131231351;
        public static int home_btn_horn_pink = 2131231352;
        public static int home_btn_horn_select = 2131231353;
        public static int home_btn_horn_select_blue = 2131231354;
        public static int home_btn_horn_select_pink = 2131231355;
        public static int home_btn_lamp = 2131231356;
        public static int home_btn_lamp1 = 2131231357;
        public static int home_btn_lamp_blue = 2131231358;
        public static int home_btn_lamp_pink = 2131231359;
        public static int home_btn_levelcorrection = 2131231360;
        public static int home_btn_levelcorrection_blue = 2131231361;
        public static int home_btn_levelcorrection_pink = 2131231362;
        public static int home_btn_levelcorrection_select = 2131231363;
        public static int home_btn_levelcorrection_select_blue = 2131231364;
        public static int home_btn_levelcorrection_select_pink = 2131231365;
        public static int home_btn_light_select = 2131231366;
        public static int home_btn_light_select_blue = 2131231367;
        public static int home_btn_light_select_pink = 2131231368;
        public static int home_btn_lock = 2131231369;
        public static int home_btn_lock1 = 2131231370;
        public static int home_btn_lock2 = 2131231371;
        public static int home_btn_lock_blue = 2131231372;
        public static int home_btn_lock_pink = 2131231373;
        public static int home_btn_lock_select = 2131231374;
        public static int home_btn_lock_select_blue = 2131231375;
        public static int home_btn_lock_select_pink = 2131231376;
        public static int home_btn_off_select = 2131231377;
        public static int home_btn_off_select_bule = 2131231378;
        public static int home_btn_off_select_pink = 2131231379;
        public static int home_btn_password = 2131231380;
        public static int home_btn_password_blue = 2131231381;
        public static int home_btn_password_pink = 2131231382;
        public static int home_btn_password_select = 2131231383;
        public static int home_btn_password_select_blue = 2131231384;
        public static int home_btn_password_select_pink = 2131231385;
        public static int home_btn_position = 2131231386;
        public static int home_btn_position_pink = 2131231387;
        public static int home_btn_poweroff = 2131231388;
        public static int home_btn_poweroff1 = 2131231389;
        public static int home_btn_poweroff_blue = 2131231390;
        public static int home_btn_poweroff_pink = 2131231391;
        public static int home_btn_ridingpattern = 2131231392;
        public static int home_btn_ridingpattern_blue = 2131231393;
        public static int home_btn_ridingpattern_pink = 2131231394;
        public static int home_btn_ridingpattern_select = 2131231395;
        public static int home_btn_ridingpattern_select_blue = 2131231396;
        public static int home_btn_ridingpattern_select_pink = 2131231397;
        public static int home_btn_speed = 2131231398;
        public static int home_btn_speed_blue = 2131231399;
        public static int home_btn_speed_pink = 2131231400;
        public static int home_btn_speed_select = 2131231401;
        public static int home_btn_speed_select_blue = 2131231402;
        public static int home_btn_speed_select_pink = 2131231403;
        public static int home_btn_voice = 2131231404;
        public static int home_btn_voice_blue = 2131231405;
        public static int home_btn_voice_pink = 2131231406;
        public static int home_btn_voice_select = 2131231407;
        public static int home_btn_voice_select_blue = 2131231408;
        public static int home_btn_voice_select_pink = 2131231409;
        public static int home_icon_horn = 2131231410;
        public static int home_icon_left = 2131231411;
        public static int home_icon_left_blue = 2131231412;
        public static int home_icon_left_pink = 2131231413;
        public static int home_icon_location = 2131231414;
        public static int home_icon_right = 2131231415;
        public static int home_icon_right_blue = 2131231416;
        public static int home_icon_right_pink = 2131231417;
        public static int home_seylte = 2131231418;
        public static int home_seylte1 = 2131231419;
        public static int home_seylte1_bf_10 = 2131231420;
        public static int home_seylte1_w = 2131231421;
        public static int horizontal_tilt_angle_protection = 2131231422;
        public static int ic_action_previous_item = 2131231423;
        public static int ic_chart_position = 2131231424;
        public static int ic_hrad_refresing1 = 2131231425;
        public static int ic_hrad_refresing2 = 2131231426;
        public static int ic_launch_cn_1 = 2131231427;
        public static int ic_launch_cn_2 = 2131231428;
        public static int ic_launch_cn_3 = 2131231429;
        public static int ic_launch_cn_4 = 2131231430;
        public static int ic_launcher = 2131231431;
        public static int ic_location_map = 2131231432;
        public static int ic_moving_close = 2131231433;
        /**
         * The ID jumps from 2131231433 to 2131231437, leaving three unlisted indices.
         */
        public static int ic_placeholder = 2131231437;
        public static int icon_accumulated_operation = 2131231438;
        public static int icon_activity_strategy = 2131231439;
        public static int icon_activity_strategy1 = 2131231440;
        public static int icon_activity_strategy2 = 2131231441;
        public static int icon_add = 2131231442;
        public static int icon_add2 = 2131231443;
        public static int icon_add_club = 2131231444;
        public static int icon_add_friend = 2131231445;
        public static int icon_add_friend0 = 2131231446;
        public static int icon_add_friend1 = 2131231447;
        public static int icon_add_friend2 = 2131231448;
        public static int icon_add_record = 2131231449;
        public static int icon_all = 2131231450;
        public static int icon_all_select = 2131231451;
        public static int icon_all_unselect = 2131231452;
        public static int icon_approve = 2131231453;
        public static int icon_auto = 2131231454;
        /**
         * The ID jumps from 2131231454 to 2131231456, leaving one unlisted index.
         */
        public static int icon_bicycle = 2131231456;
        public static int icon_bluetooth_music = 2131231457;
        public static int icon_bms_controller = 2131231458;
        public static int icon_breathing = 2131231459;
        public static int icon_brightness = 2131231460;
        public static int icon_btn_back = 2131231461;
        public static int icon_camera = 2131231462;
        public static int icon_car_select = 2131231463;
        public static int icon_car_select1 = 2131231464;
        public static int icon_car_warn = 2131231465;
        public static int icon_care = 2131231466;
        public static int icon_cb_select = 2131231467;
        public static int icon_cb_un_select = 2131231468;
        public static int icon_change_pwd = 2131231469;
        public static int icon_charging = 2131231470;
        public static int icon_clear_pwd = 2131231471;
        public static int icon_club = 2131231472;
        public static int icon_club1 = 2131231473;
        public static int icon_collection = 2131231474;
        public static int icon_current = 2131231475;
        public static int icon_cycling5 = 2131231476;
        public static int icon_cycling51 = 2131231477;
        public static int icon_damping = 2131231478;
        public static int icon_down = 2131231479;
        public static int icon_drag = 2131231480;
        public static int icon_driving_instruction = 2131231481;
        public static int icon_driving_instruction1 = 2131231482;
        public static int icon_edit = 2131231483;
        public static int icon_edit1 = 2131231484;
        public static int icon_edit2 = 2131231485;
        public static int icon_enro_select = 2131231486;
        public static int icon_enro_unsetlect = 2131231487;
        public static int icon_environment = 2131231488;
        public static int icon_explain = 2131231489;
        public static int icon_explain1 = 2131231490;
        public static int icon_failed = 2131231491;
        public static int icon_full_flow = 2131231492;
        public static int icon_full_mode = 2131231493;
        public static int icon_google = 2131231494;
        public static int icon_guide = 2131231495;
        public static int icon_gyro_adj = 2131231496;
        public static int icon_gyro_adj_protection = 2131231497;
        public static int icon_heat = 2131231498;
        public static int icon_hint_pwd = 2131231499;
        public static int icon_home_add = 2131231500;
        public static int icon_home_delete = 2131231501;
        public static int icon_home_lock_pink = 2131231502;
        public static int icon_home_voice_pink = 2131231503;
        public static int icon_horizontal_alignment = 2131231504;
        public static int icon_horizontal_alignment1 = 2131231505;
        public static int icon_item_ba = 2131231506;
        public static int icon_item_current = 2131231507;
        public static int icon_item_speed = 2131231508;
        public static int icon_item_voltage = 2131231509;
        public static int icon_keyboard = 2131231510;
        public static int icon_level1 = 2131231511;
        public static int icon_level2 = 2131231512;
        public static int icon_level3 = 2131231513;
        public static int icon_level4 = 2131231514;
        public static int icon_light_color = 2131231515;
        public static int icon_light_control = 2131231516;
        public static int icon_light_effects = 2131231517;
        public static int icon_light_open = 2131231518;
        public static int icon_light_setting = 2131231519;
        public static int icon_light_setting1 = 2131231520;
        public static int icon_lighting = 2131231521;
        public static int icon_ligth_colse = 2131231522;
        public static int icon_limit_number = 2131231523;
        public static int icon_line_location = 2131231524;
        public static int icon_line_location1 = 2131231525;
        public static int icon_loca = 2131231526;
        public static int icon_location = 2131231527;
        public static int icon_login1 = 2131231528;
        public static int icon_login2 = 2131231529;
        public static int icon_login_close_blue = 2131231530;
        public static int icon_login_logo_blue = 2131231531;
        public static int icon_login_logo_blue1 = 2131231532;
        /**
         * None of these fields is final. That means they are not compile-time constants: javac
         * does not copy them into callers, and a changed value here reaches callers without
         * recompiling them. It also means they cannot be used as case labels in a switch, and any
         * code can reassign them at runtime. Every read sees the current value rather than the one
         * written here. Values mostly rise by one in field order, but no field may share a value
         * with another. Two names with one value could not be told apart by a caller comparing
         * ints.
         */
        public static int icon_login_logo_blue2 = 2131231533;
        public static int icon_medal = 2131231534;
        public static int icon_meter_controller = 2131231535;
        public static int icon_microbalance = 2131231536;
        public static int icon_mine_edit = 2131231537;
        public static int icon_misics = 2131231538;
        public static int icon_mode1 = 2131231539;
        public static int icon_mode2 = 2131231540;
        public static int icon_mode3 = 2131231541;
        public static int icon_mode_setlect = 2131231542;
        public static int icon_mode_setlect2 = 2131231543;
        public static int icon_mode_unselect = 2131231544;
        public static int icon_mode_unselect2 = 2131231545;
        public static int icon_more = 2131231546;
        public static int icon_mores = 2131231547;
        public static int icon_mores1 = 2131231548;
        public static int icon_mores2 = 2131231549;
        public static int icon_motherboard_temperature = 2131231550;
        public static int icon_my_act = 2131231551;
        public static int icon_my_act1 = 2131231552;
        public static int icon_my_order = 2131231553;
        public static int icon_next_song = 2131231554;
        public static int icon_next_song2 = 2131231555;
        public static int icon_notice = 2131231556;
        public static int icon_notice1 = 2131231557;
        public static int icon_output_power = 2131231558;
        public static int icon_page_normal = 2131231559;
        public static int icon_page_select = 2131231560;
        public static int icon_page_select1 = 2131231561;
        public static int icon_page_select2 = 2131231562;
        public static int icon_parts = 2131231563;
        public static int icon_pe = 2131231564;
        public static int icon_place = 2131231565;
        public static int icon_pointer_blue = 2131231566;
        public static int icon_pointer_red = 2131231567;
        public static int icon_praise = 2131231568;
        public static int icon_praise_active = 2131231569;
        public static int icon_previous_song = 2131231570;
        public static int icon_previous_song2 = 2131231571;
        public static int icon_pu = 2131231572;
        public static int icon_pu1 = 2131231573;
        public static int icon_pu2 = 2131231574;
        public static int icon_publish_act = 2131231575;
        public static int icon_publish_act1 = 2131231576;
        public static int icon_publish_act2 = 2131231577;
        public static int icon_publish_moving = 2131231578;
        public static int icon_publish_moving1 = 2131231579;
        public static int icon_publish_moving2 = 2131231580;
        public static int icon_publish_vote = 2131231581;
        public static int icon_publish_vote1 = 2131231582;
        public static int icon_publish_vote2 = 2131231583;
        public static int icon_r_add = 2131231584;
        public static int icon_r_login = 2131231585;
        public static int icon_r_mail = 2131231586;
        public static int icon_r_phone = 2131231587;
        public static int icon_real_time_data = 2131231588;
        public static int icon_real_time_data1 = 2131231589;
        public static int icon_record = 2131231590;
        public static int icon_record1 = 2131231591;
        public static int icon_record2 = 2131231592;
        public static int icon_release_adress_blue = 2131231593;
        public static int icon_release_search_close = 2131231594;
        public static int icon_remaining_power = 2131231595;
        public static int icon_report_s = 2131231596;
        public static int icon_report_s1 = 2131231597;
        public static int icon_report_s2 = 2131231598;
        public static int icon_reported = 2131231599;
        public static int icon_restricted_models = 2131231600;
        public static int icon_riding_log = 2131231601;
        public static int icon_right = 2131231602;
        public static int icon_right1 = 2131231603;
        public static int icon_right2 = 2131231604;
        public static int icon_rotate = 2131231605;
        public static int icon_rrecord = 2131231606;
        public static int icon_s_bluetooth = 2131231607;
        public static int icon_s_bluetooth_blue = 2131231608;
        public static int icon_s_bluetooth_pink = 2131231609;
        public static int icon_s_btclose = 2131231610;
        public static int icon_s_btclose_blue = 2131231611;
        public static int icon_s_btclose_pink = 2131231612;
        public static int icon_s_close = 2131231613;
        public static int icon_s_close_blue = 2131231614;
        public static int icon_save = 2131231615;
        public static int icon_scooter = 2131231616;
        public static int icon_search = 2131231617;
        public static int icon_search_circular_default = 2131231618;
        public static int icon_search_circular_default_blue = 2131231619;
        public static int icon_search_circular_default_red = 2131231620;
        public static int icon_search_circular_new = 2131231621;
        public static int icon_search_circular_turn_littleblue = 2131231622;
        public static int icon_search_circular_turn_red = 2131231623;
        public static int icon_search_nothing_pink = 2131231624;
        public static int icon_search_pb = 2131231625;
        public static int icon_select = 2131231626;
        public static int icon_select_device = 2131231627;
        public static int icon_select_file = 2131231628;
        public static int icon_select_photo = 2131231629;
        public static int icon_select_president = 2131231630;
        public static int icon_select_time = 2131231631;
        public static int icon_select_time2 = 2131231632;
        public static int icon_selects = 2131231633;
        public static int icon_services = 2131231634;
        public static int icon_set_lighting = 2131231635;
        public static int icon_set_pwd = 2131231636;
        public static int icon_setting_time_pink = 2131231637;
        public static int icon_setting_voice = 2131231638;
        public static int icon_settings = 2131231639;
        public static int icon_show = 2131231640;
        public static int icon_single_run = 2131231641;
        public static int icon_slip_start = 2131231642;
        public static int icon_sub = 2131231643;
        public static int icon_sub2 = 2131231644;
        public static int icon_take_video = 2131231645;
        public static int icon_trajectory_recording = 2131231646;
        public static int icon_understanding_vehicles = 2131231647;
        public static int icon_understanding_vehicles1 = 2131231648;
        public static int icon_unmotivated = 2131231649;
        public static int icon_up = 2131231650;
        public static int icon_update_fr = 2131231651;
        public static int icon_update_fr2 = 2131231652;
        public static int icon_vehicle_controller = 2131231653;
        public static int icon_venue = 2131231654;
        public static int icon_video = 2131231655;
        public static int icon_video_play_num = 2131231656;
        public static int icon_voice = 2131231657;
        public static int icon_voice1 = 2131231658;
        public static int icon_voice2 = 2131231659;
        public static int icon_voice_speech = 2131231660;
        public static int icon_voltage = 2131231661;
        public static int img_bg_upgrade = 2131231662;
        public static int img_big_round = 2131231663;
        public static int img_middle_round = 2131231664;
        public static int img_my_money_bg = 2131231665;
        public static int img_my_money_bg_pink = 2131231666;
        public static int img_upgrade_blue_bg = 2131231667;
        public static int img_upgrade_blue_big = 2131231668;
        public static int img_upgrade_blue_middle = 2131231669;
        public static int img_upgrade_pink_bg = 2131231670;
        public static int img_upgrade_pink_big = 2131231671;
        public static int img_upgrade_pink_middle = 2131231672;
        public static int indeterminate_style = 2131231673;
        /**
         * The values jump from 2131231673 to 2131231676 here, and there are several similar gaps
         * further down. Neighbouring fields are therefore not always exactly one apart. Do not
         * derive one id from another by adding or subtracting an offset, and do not iterate over a
         * numeric range expecting every name to be hit. Read each value through its own field.
         */
        public static int item_fault_checked = 2131231676;
        public static int item_fault_normal = 2131231677;
        public static int iv_transparent_bg_round_2 = 2131231678;
        public static int jb1 = 2131231679;
        public static int jb2 = 2131231680;
        /**
         * Another gap: 2131231680 to 2131231710, thirty numbers skipped. Any range check of the
         * form "between jb2 and jia" would cover values that belong to no field here.
         */
        public static int jia = 2131231710;
        public static int jia111 = 2131231711;
        public static int jian = 2131231712;
        public static int kg = 2131231722;
        public static int kpwz = 2131231723;
        public static int label_bg = 2131231724;
        public static int lb = 2131231725;
        public static int lead_page_dot_icon = 2131231726;
        public static int lead_page_dot_icon_sel = 2131231727;
        public static int lead_page_start_btn = 2131231728;
        public static int lead_page_start_btn_pressed = 2131231729;
        public static int left_2e = 2131231730;
        public static int left_86 = 2131231731;
        public static int left_ce = 2131231732;
        public static int left_ce2 = 2131231733;
        public static int left_s = 2131231734;
        public static int less = 2131231735;
        public static int less2 = 2131231736;
        public static int light_set = 2131231737;
        public static int limit_speed = 2131231738;
        public static int line1 = 2131231739;
        public static int line2 = 2131231740;
        public static int list = 2131231741;
        public static int list_pink = 2131231742;
        public static int listview_head_anim = 2131231743;
        public static int listview_head_refresing_anim = 2131231744;
        public static int load_1 = 2131231745;
        /**
         * Each language variant has its own id, for example load_1 and load_1_en. Nothing in this
         * class picks between them; the caller must choose the right field. Keep the pairs in step
         * when adding a new numbered frame.
         */
        public static int load_1_en = 2131231746;
        public static int load_2 = 2131231747;
        public static int load_2_en = 2131231748;
        public static int load_3 = 2131231749;
        public static int load_3_en = 2131231750;
        public static int load_4 = 2131231751;
        public static int load_4_en = 2131231752;
        public static int load_running1 = 2131231753;
        public static int load_running2 = 2131231754;
        public static int load_running_bg = 2131231755;
        public static int loading = 2131231756;
        public static int loading_progress_layer = 2131231757;
        public static int loadingimage = 2131231758;
        public static int location_map_gps_locked = 2131231759;
        public static int lock2 = 2131231761;
        public static int lock_tip = 2131231762;
        public static int lock_tip1 = 2131231763;
        public static int login_bg = 2131231764;
        public static int login_btn_clean = 2131231765;
        public static int login_btn_close_default = 2131231766;
        public static int login_btn_fail = 2131231767;
        public static int login_btn_triangle = 2131231768;
        public static int login_icon_success = 2131231769;
        public static int login_is = 2131231770;
        public static int login_is_night = 2131231771;
        public static int login_logo = 2131231772;
        public static int login_out = 2131231773;
        public static int login_pho = 2131231774;
        public static int login_seylte = 2131231775;
        public static int login_seylte_on = 2131231776;
        public static int logo = 2131231777;
        public static int logout_success = 2131231778;
        public static int logout_tips = 2131231779;
        public static int logout_tips1 = 2131231780;
        public static int look1 = 2131231781;
        public static int lq = 2131231782;
        public static int lqtj_1 = 2131231783;
        public static int lqtj_2 = 2131231784;
        public static int lqtj_3 = 2131231785;
        public static int lv_item_bg_stroke_6 = 2131231786;
        public static int m2 = 2131231787;
        public static int main_bg = 2131231788;
        public static int main_service = 2131231789;
        public static int marker2 = 2131231790;
        public static int menu_item_bg = 2131231791;
        public static int more_blue = 2131231792;
        public static int more_content = 2131231793;
        public static int my_icon_follow = 2131231796;
        public static int my_icon_follow1 = 2131231797;
        public static int my_icon_help = 2131231798;
        public static int my_icon_mycar = 2131231799;
        public static int my_icon_mycar1 = 2131231800;
        public static int my_icon_personalhomepage = 2131231801;
        public static int my_icon_personalhomepage1 = 2131231802;
        public static int my_icon_service = 2131231803;
        public static int my_icon_setting = 2131231804;
        public static int my_icon_setting1 = 2131231805;
        public static int my_icon_theme = 2131231806;
        public static int my_icon_videodata = 2131231807;
        public static int my_progressbar = 2131231808;
        public static int my_progressbar1_1 = 2131231809;
        public static int my_progressbar2 = 2131231810;
        public static int mycar_icon_carmodel = 2131231811;
        public static int mycar_icon_serialnumber = 2131231812;
        public static int mycon_circle_bg = 2131231813;
        public static int n12 = 2131231814;
        public static int n_left = 2131231815;
        public static int n_left2 = 2131231816;
        public static int n_right = 2131231817;
        public static int n_right2 = 2131231818;
        public static int nan = 2131231819;
        public static int near_awakening = 2131231821;
        public static int nfc = 2131231822;
        public static int nfc1 = 2131231823;
        public static int nfc1_b = 2131231824;
        public static int nfc1_w = 2131231825;
        public static int nfc2 = 2131231826;
        public static int no_data1 = 2131231828;
        public static int no_data2 = 2131231829;
        /**
         * These names are spelled as they stand. Java resolves a field by its exact name, so any
         * change to the spelling breaks every reference to it at compile time.
         */
        public static int noyify_activity11 = 2131231842;
        public static int noyify_activity22 = 2131231843;
        public static int noyify_sysytem11 = 2131231844;
        public static int noyify_sysytem22 = 2131231845;
        public static int noyify_zan11 = 2131231846;
        public static int noyify_zan22 = 2131231847;
        public static int nv = 2131231848;
        public static int obtain = 2131231849;
        public static int over_iocn = 2131231850;
        public static int p = 2131231851;
        public static int photo_listitem_selector = 2131231852;
        public static int pl = 2131231853;
        public static int pl1 = 2131231854;
        public static int pl2 = 2131231855;
        public static int play11 = 2131231856;
        public static int plus = 2131231857;
        public static int plus2 = 2131231858;
        public static int pop = 2131231859;
        public static int post_add_image_sel = 2131231860;
        public static int power_1 = 2131231861;
        public static int power_data = 2131231862;
        public static int press_btn_blue = 2131231863;
        public static int press_btn_green = 2131231864;
        public static int press_btn_red = 2131231865;
        public static int product_1_1 = 2131231866;
        public static int product_1_2 = 2131231867;
        public static int product_2_1 = 2131231868;
        public static int product_2_2 = 2131231869;
        public static int product_3_1 = 2131231870;
        public static int product_3_2 = 2131231871;
        public static int progress_cicle = 2131231872;
        public static int progressbar_round = 2131231873;
        public static int protection = 2131231874;
        /**
         * The values jump from 2131231874 to 2131231937 here. Sorting or bucketing code must not
         * assume the block is dense.
         */
        public static int psw2 = 2131231937;
        public static int qdgl = 2131231938;
        public static int qq1 = 2131231939;
        public static int qq2 = 2131231940;
        public static int ques = 2131231941;
        public static int r_w = 2131231942;
        public static int radian_bg_blue_24 = 2131231943;
        public static int radian_bg_blue_24_blue = 2131231944;
        public static int radian_bg_blue_24_pink = 2131231945;
        public static int radian_bg_blue_28 = 2131231946;
        public static int radian_bg_blue_28_blue = 2131231947;
        public static int radian_bg_blue_28_pink = 2131231948;
        public static int radian_bg_blue_32 = 2131231949;
        public static int radian_bg_blue_6 = 2131231950;
        public static int radian_bg_blue_blue = 2131231951;
        public static int radian_bg_blue_pink = 2131231952;
        public static int radian_bg_car_psd_stroke = 2131231953;
        public static int radian_bg_transparent = 2131231954;
        public static int radian_bg_white_6 = 2131231955;
        public static int radian_dialog = 2131231956;
        public static int record_main = 2131231958;
        public static int record_off = 2131231959;
        public static int record_on = 2131231960;
        public static int red11 = 2131231961;
        public static int rgb = 2131231965;
        public static int right_1 = 2131231966;
        public static int right_2 = 2131231967;
        public static int right_3 = 2131231968;
        public static int right_item = 2131231969;
        public static int right_item1 = 2131231970;
        public static int right_item2 = 2131231971;
        public static int right_s = 2131231972;
        public static int right_tp_1 = 2131231973;
        public static int right_y = 2131231974;
        public static int ripple_a = 2131231975;
        public static int ripple_b = 2131231976;
        public static int s = 2131231977;
        public static int s191 = 2131231978;
        public static int s19_2 = 2131231979;
        public static int s22 = 2131231980;
        public static int save1 = 2131231983;
        public static int save2 = 2131231984;
        public static int search = 2131231985;
        public static int search111 = 2131231986;
        public static int search222 = 2131231987;
        public static int search_1 = 2131231988;
        public static int search_2 = 2131231989;
        public static int search_3 = 2131231990;
        public static int search_bw = 2131231991;
        public static int search_bw_2 = 2131231992;
        public static int search_bw_3 = 2131231993;
        public static int search_pb = 2131231994;
        public static int search_pb1 = 2131231995;
        public static int seek_drawable = 2131231996;
        public static int seekbar = 2131231997;
        public static int seekbar1 = 2131231998;
        public static int seekbar_10 = 2131231999;
        public static int seekbar_10_2 = 2131232000;
        public static int seekbar_oval_green = 2131232001;
        public static int seekbar_oval_orange = 2131232002;
        public static int seekbar_oval_orange_min = 2131232003;
        public static int seekbar_oval_red = 2131232004;
        public static int seekbar_oval_w = 2131232005;
        public static int seekbar_oval_yellow = 2131232006;
        public static int seekbar_progress_bg_bw = 2131232007;
        public static int seekbar_progress_bg_green = 2131232008;
        public static int seekbar_progress_bg_green_g = 2131232009;
        public static int seekbar_progress_bg_orange = 2131232010;
        public static int seekbar_progress_bg_orange2 = 2131232011;
        public static int seekbar_progress_bg_red = 2131232012;
        public static int seekbar_progress_bg_red2 = 2131232013;
        public static int seekbar_progress_bg_yellow = 2131232014;
        public static int seekbar_progress_bg_yellow_g = 2131232015;
        public static int seekbar_t1 = 2131232016;
        public static int seekdot = 2131232017;
        public static int sel_car1 = 2131232018;
        public static int sel_car2 = 2131232019;
        public static int sel_g = 2131232020;
        public static int sel_w = 2131232021;
        public static int select_bg_mouth = 2131232022;
        public static int selector_all_enrollment_check = 2131232023;
        public static int selector_check = 2131232024;
        public static int selector_enrollment_check = 2131232025;
        public static int send_message = 2131232027;
        public static int set11 = 2131232028;
        public static int set22 = 2131232029;
        public static int set_psd = 2131232030;
        public static int setting_bms_info = 2131232031;
        public static int setting_btn_problem = 2131232032;
        public static int setting_charging_ratio = 2131232033;
        public static int setting_icon_1 = 2131232034;
        public static int setting_icon_add = 2131232035;
        public static int setting_icon_code = 2131232036;
        public static int setting_icon_device = 2131232037;
        public static int setting_icon_drivingrecord = 2131232038;
        public static int setting_icon_firmware = 2131232039;
        public static int setting_icon_lamp = 2131232040;
        public static int setting_icon_level = 2131232041;
        public static int setting_icon_lighting = 2131232042;
        public static int setting_icon_loading = 2131232043;
        public static int setting_icon_lspectrum = 2131232044;
        public static int setting_icon_many = 2131232045;
        public static int setting_icon_more = 2131232046;
        public static int setting_icon_more2 = 2131232047;
        public static int setting_icon_more_blue = 2131232048;
        public static int setting_icon_more_pink = 2131232049;
        public static int setting_icon_mph = 2131232050;
        public static int setting_icon_much = 2131232051;
        public static int setting_icon_nightlamp = 2131232052;
        public static int setting_icon_nightlamp2 = 2131232053;
        public static int setting_icon_riding = 2131232054;
        public static int setting_icon_spead = 2131232055;
        public static int setting_icon_start = 2131232056;
        public static int setting_icon_stop = 2131232057;
        public static int setting_icon_stopkey = 2131232058;
        public static int setting_icon_stoptime = 2131232059;
        public static int setting_icon_straw = 2131232060;
        public static int setting_icon_success = 2131232061;
        public static int setting_icon_voice = 2131232062;
        public static int setting_pink = 2131232063;
        public static int setting_switch_close = 2131232064;
        public static int shape_ash_node_btn = 2131232065;
        public static int shape_ash_round_btn = 2131232066;
        public static int shape_battery_info = 2131232067;
        public static int shape_bg_he_gradient = 2131232068;
        public static int shape_bg_mine_gradient = 2131232069;
        public static int shape_blue_round_btn = 2131232070;
        public static int shape_bms_progress = 2131232071;
        public static int shape_btn_act_bg = 2131232072;
        public static int shape_btn_act_state_bg = 2131232073;
        public static int shape_btn_act_state_bg1 = 2131232074;
        public static int shape_btn_act_state_bg2 = 2131232075;
        public static int shape_btn_act_state_bg2_1 = 2131232076;
        public static int shape_btn_act_state_bg2_2 = 2131232077;
        public static int shape_btn_device_gradient = 2131232078;
        public static int shape_btn_grey = 2131232079;
        public static int shape_btn_grey2 = 2131232080;
        public static int shape_btn_medal_share_bg = 2131232081;
        public static int shape_btn_medal_share_enable_bg = 2131232082;
        public static int shape_btn_pe_bg = 2131232083;
        public static int shape_btn_stork = 2131232084;
        public static int shape_btn_stork2 = 2131232085;
        public static int shape_btn_stork3 = 2131232086;
        public static int shape_btn_w = 2131232087;
        public static int shape_btn_white = 2131232088;
        public static int shape_btn_white1 = 2131232089;
        public static int shape_btn_white1_1 = 2131232090;
        public static int shape_btn_white2 = 2131232091;
        public static int shape_c_solid_d3d3d3_4_4 = 2131232092;
        public static int shape_create_club_bg = 2131232093;
        public static int shape_device_add = 2131232094;
        public static int shape_green_round_btn = 2131232095;
        public static int shape_grey_bg = 2131232096;
        public static int shape_home_grey = 2131232097;
        public static int shape_home_grey2 = 2131232098;
        public static int shape_input_msg_act_bg = 2131232099;
        public static int shape_layout_gray_stroke = 2131232100;
        public static int shape_medal_bg_gradient = 2131232101;
        public static int shape_medal_detail_bg_gradient = 2131232102;
        public static int shape_medal_num_bg = 2131232103;
        public static int shape_medal_share_bottom_gradient = 2131232104;
        public static int shape_medal_share_top_gradient = 2131232105;
        public static int shape_mine_head_bg = 2131232106;
        public static int shape_oval_car_bg_four = 2131232107;
        public static int shape_oval_car_bg_one = 2131232108;
        public static int shape_oval_car_bg_three = 2131232109;
        public static int shape_oval_car_bg_two = 2131232110;
        public static int shape_pb = 2131232111;
        public static int shape_rectangle_solid_fff_8_4 = 2131232112;
        public static int shape_red_round_btn = 2131232113;
        public static int shape_round_btn_press = 2131232114;
        public static int shape_search_top_gradient = 2131232115;
        public static int shape_stroke_blue = 2131232116;
        public static int shape_stroke_next = 2131232117;
        public static int shape_stroke_select = 2131232118;
        public static int shape_stroke_select2 = 2131232119;
        public static int shape_top_half = 2131232120;
        public static int shape_white = 2131232121;
        public static int shape_withe_bg = 2131232122;
        public static int share = 2131232123;
        public static int share_2e = 2131232124;
        public static int share_2e1 = 2131232125;
        public static int share_ce = 2131232126;
        public static int share_ce1 = 2131232127;
        public static int show_pwds = 2131232128;
        public static int shutdown_time = 2131232129;
        public static int signal1 = 2131232130;
        public static int signal2 = 2131232131;
        public static int signal3 = 2131232132;
        public static int signal4 = 2131232133;
        public static int sl_1 = 2131232134;
        public static int speed_setting = 2131232135;
        public static int speed_setting_seekbar = 2131232136;
        public static int speed_setting_seekbar_pink = 2131232137;
        /**
         * splash, splash_en and splash_zh are three distinct ids with distinct values. Choosing
         * one by locale happens outside this class, and adding a language means adding a field
         * here too.
         */
        public static int splash = 2131232138;
        public static int splash_en = 2131232139;
        public static int splash_zh = 2131232140;
        public static int start_en = 2131232141;
        public static int start_zh = 2131232142;
        public static int stop_record = 2131232143;
        public static int strat_en = 2131232144;
        public static int strat_zh = 2131232145;
        public static int sudu = 2131232146;
        public static int sudu_sel = 2131232147;
        public static int sudu_sel_off = 2131232148;

        /**
         * This is the only field out of ascending order: 2131231138 is lower than every other
         * value in the class. The class as a whole is therefore not sorted by value. A binary
         * search over field values taken in declaration order would miss it. It is still unique,
         * so comparisons against it remain unambiguous.
         */
        /**
         * Sits outside the name order. At 0x7f0801a2 it is below every other value in this class,
         * so don't use the first and last fields as the range bounds.
         */
        public static int iconDrawable = 2131231138;
        public static int sudu_sel_off2 = 0x7f080595;
        public static int sure = 0x7f080596;
        public static int swipe_right = 0x7f080597;
        public static int switch_camera = 0x7f080598;
        public static int switch_open = 0x7f080599;
        public static int switch_pink = 0x7f08059a;
        public static int switch_pink_close = 0x7f08059b;
        public static int swith1 = 0x7f08059c;
        public static int swith2 = 0x7f08059d;
        public static int system = 0x7f08059e;
        public static int system_msd_icon1 = 0x7f08059f;
        public static int system_msd_icon2 = 0x7f0805a0;
        public static int sznc = 0x7f0805a1;
        public static int tab_bg_selector = 0x7f0805a2;
        public static int tab_bg_selector2 = 0x7f0805a3;
        public static int tab_indicator_shape = 0x7f0805a4;
        public static int tab_selector_bg = 0x7f0805a5;
        public static int tab_selector_bg_w = 0x7f0805a6;
        public static int table_bg = 0x7f0805a7;
        public static int temp_1 = 0x7f0805a8;
        public static int temp_data = 0x7f0805a9;
        public static int temperature = 0x7f0805aa;
        public static int test_photo = 0x7f0805ab;
        public static int thumb = 0x7f0805ac;
        public static int tip11 = 0x7f0805ad;
        public static int tip22 = 0x7f0805ae;
        public static int title_bleow_line = 0x7f0805af;
        public static int title_t = 0x7f0805b0;
        /**
         * The numbering has gaps, so never derive one ID from another by offset. toast_custom is
         * 0x7f0805b1, but the next field, top_y, is 0x7f0805b4, not 0x7f0805b2.
         */
        public static int toast_custom = 0x7f0805b1;
        /**
         * This value is three above toast_custom. Neither 0x7f0805b2 nor 0x7f0805b3 belongs to any
         * field in this class.
         */
        public static int top_y = 0x7f0805b4;
        public static int tp_add_1 = 0x7f0805b5;
        public static int tp_add_2 = 0x7f0805b6;
        public static int tp_bg_1 = 0x7f0805b7;
        public static int tp_bg_1_1 = 0x7f0805b8;
        public static int tp_bg_2 = 0x7f0805b9;
        public static int tp_bg_2_2 = 0x7f0805ba;
        public static int tp_bg_tj_1 = 0x7f0805bb;
        public static int tp_bg_tj_2 = 0x7f0805bc;
        public static int tp_bg_tj_3 = 0x7f0805bd;
        public static int tp_bg_tj_4 = 0x7f0805be;
        public static int tp_bg_y = 0x7f0805bf;
        public static int tp_delete_1 = 0x7f0805c0;
        public static int tp_delete_2 = 0x7f0805c1;
        public static int track = 0x7f0805c2;
        public static int trans_bg = 0x7f0805c3;
        public static int translate = 0x7f0805c4;
        public static int twitter = 0x7f0805c5;
        /**
         * tx (0x7f0805c6) and the next field (0x7f0805d0) are ten apart, another gap. Lookups must
         * go by field name, never by counting.
         */
        public static int tx = 0x7f0805c6;
        public static int umeng_socialize_qq = 0x7f0805d0;
        public static int umeng_socialize_sina = 0x7f0805d5;
        public static int umeng_socialize_wechat = 0x7f0805d6;
        public static int unlock_tip = 0x7f0805d9;
        public static int unlock_tip1 = 0x7f0805da;
        public static int update_progress = 0x7f0805db;
        public static int upload = 0x7f0805dc;
        public static int upload_up = 0x7f0805dd;
        public static int user_icon = 0x7f0805de;
        public static int verifiyicon = 0x7f0805df;
        public static int videodata_bg_tab = 0x7f0805fd;
        public static int videodata_btn_pause = 0x7f0805fe;
        public static int view_bg_transparent_8000 = 0x7f0805ff;
        public static int voltage = 0x7f080600;
        public static int weak_magnetic_acceleration = 0x7f080601;
        public static int wen_d_1 = 0x7f080604;
        public static int wen_d_1_2 = 0x7f080605;
        public static int wen_d_2 = 0x7f080606;
        public static int wen_d_2_2 = 0x7f080607;
        public static int wx1 = 0x7f080609;
        public static int wx2 = 0x7f08060a;
        public static int xl1 = 0x7f08060b;
        public static int xl2 = 0x7f08060c;
        public static int xs_b = 0x7f08060d;
        /**
         * Ordinary field with its own value, 0x7f08060e. It is not a wildcard or a fallback.
         */
        public static int xxx = 0x7f08060e;
        public static int xz = 0x7f08060f;
        public static int y11 = 0x7f080610;
        public static int yd_background = 0x7f080611;
        public static int yj_progressbar_bg = 0x7f080612;
        public static int z11 = 0x7f080613;
        public static int z22 = 0x7f080614;
        public static int zan_2e = 0x7f080615;
        public static int zan_ce = 0x7f080616;
        public static int zl_b = 0x7f080617;
        public static int zuo_p_1 = 0x7f080618;
        public static int zuo_p_1_2 = 0x7f080619;
        public static int zuo_p_2 = 0x7f08061a;
        public static int zuo_p_2_2 = 0x7f08061b;

        /**
         * Private and empty, so Drawable2 cannot be instantiated and is reached only through its
         * static fields.
         */
        private Drawable2() {}
    }

    /**
     * Every field in this class is public static int but not final. They are therefore not
     * compile-time constants: they cannot be used as switch case labels, and any assignment
     * changes the value for every reader in the process. Compare against them with if/else and
     * never assign to them.
     */

    /**
     * Every value in this table is distinct and strictly larger than the one before it. The order
     * follows the field names compared character by character in code-point order, which is
     * case-sensitive. Any code that compares ids against each other relies on that distinctness.
     */

    /**
     * Id has the same non-final static int fields as Layout, with the same limits: they cannot be
     * switch case labels, and any write is seen by all later reads. Its values, 2131298790 to
     * 2131299221, lie wholly below the Layout range starting at 2131492892. A Layout number never
     * equals an Id number here, so keep the two ranges apart when adding entries.
     */

    /**
     * View IDs. Every value shares the prefix 0x7f09. Fields run in character-code order of their
     * names, and values strictly ascend, so each field here has its own value.
     */
    public static final class Id {
        /**
         * Upper-case names come first because 'A' through 'Z' sort before 'a' through 'z' by
         * character code. That is why Wx (0x7f090027) comes before about_layout (0x7f090028).
         */
        public static int AverageMileage = 0x7f090001;
        public static int AverageMileage_Data = 0x7f090002;
        public static int AverageSpeed = 0x7f090003;
        public static int AverageSpeed_Data = 0x7f090004;
        public static int Battery = 0x7f090009;
        public static int Battery_Data = 0x7f09000a;
        public static int Current = 0x7f09000c;
        public static int Current_Data = 0x7f09000d;
        /**
         * FILL and fill (0x7f09000e and 0x7f090241) are separate fields with different values.
         * Java names are case-sensitive, so swapping one for the other refers to a different ID
         * without any compile error.
         */
        public static int FILL = 0x7f09000e;
        public static int LvMainServiceQ = 0x7f090012;
        public static int MaxSpeed = 0x7f090015;
        public static int MaxSpeed_data = 0x7f090016;
        public static int Power = 0x7f090018;
        public static int Power_Data = 0x7f090019;
        public static int Power_Data_two = 0x7f09001a;
        public static int Rv_Selected_Label = 0x7f09001b;
        /**
         * STROKE (0x7f090020) is its own ID, separate from any lower-case field.
         */
        public static int STROKE = 0x7f090020;
        public static int Voice_SW2 = 0x7f090024;
        public static int Voltage = 0x7f090025;
        public static int Voltage_Data = 0x7f090026;
        /**
         * Wx and about_layout differ by one, 0x7f090027 to 0x7f090028. Being next to each other by
         * number says nothing about being related in meaning.
         */
        public static int Wx = 0x7f090027;
        public static int about_layout = 0x7f090028;
        public static int about_tv = 0x7f090029;
        /**
         * accordion (0x7f09004c) is 0x23 above about_tv (0x7f090029). Values that sit next to each
         * other in this list can be far apart numerically.
         */
        public static int accordion = 0x7f09004c;
        public static int account_email_et = 0x7f09004d;
        public static int account_email_layout = 0x7f09004e;
        public static int account_et = 0x7f09004f;
        public static int account_phone_et = 0x7f090050;
        public static int account_phone_layout = 0x7f090051;
        public static int add_rv = 0x7f09006e;
        public static int address_layout = 0x7f09006f;
        public static int address_lv = 0x7f090070;
        public static int address_tv = 0x7f090071;
        public static int after_buy_layout = 0x7f090074;
        public static int agree2_tv = 0x7f090075;
        public static int agree_content_tv = 0x7f090076;
        public static int agree_count_tv = 0x7f090077;
        public static int agree_layout = 0x7f090078;
        public static int agree_ll = 0x7f090079;
        public static int agree_tv = 0x7f09007a;
        public static int agree_tv2 = 0x7f09007b;
        public static int all_bg = 0x7f090080;
        public static int all_layout = 0x7f090081;
        public static int all_rank_tv = 0x7f090082;
        public static int all_user_tv = 0x7f090083;
        public static int alllayout = 0x7f090084;
        public static int alllv = 0x7f090085;
        public static int alwaysHide = 0x7f090087;
        public static int alwaysShow = 0x7f090088;
        public static int alwaysShowAfterTouch = 0x7f090089;
        /**
         * appBarLayout is placed before app_bar because 'B' (0x42) sorts before '_' (0x5f).
         * Code-point order, not dictionary order, decides the position.
         */
        public static int appBarLayout = 0x7f09008e;
        /**
         * Differs from appBarLayout only by underscore and case, but holds its own value,
         * 0x7f09008f.
         */
        public static int app_bar = 0x7f09008f;
        public static int ar_bottom_sheet = 0x7f090093;
        public static int ar_recording_drag_handle = 0x7f090094;
        public static int area_iv = 0x7f090095;
        public static int area_lv = 0x7f090096;
        public static int area_name_tv = 0x7f090097;
        public static int arrowIV = 0x7f090098;
        public static int aty_record = 0x7f09009b;
        public static int auto = 0x7f09009c;
        public static int automaticModeRL = 0x7f0900a0;
        public static int automatically_unlock_sb = 0x7f0900a1;
        public static int autoplay_sw = 0x7f0900a2;
        public static int average_speed_layout = 0x7f0900a3;
        public static int average_speed_sw = 0x7f0900a4;
        public static int back = 0x7f0900a5;
        public static int backFL = 0x7f0900a6;
        public static int backFL_1 = 0x7f0900a7;
        public static int back_btn = 0x7f0900a8;
        public static int back_btn_grid = 0x7f0900a9;
        public static int back_fl = 0x7f0900aa;
        public static int back_iv = 0x7f0900ab;
        public static int back_iv_a = 0x7f0900ac;
        public static int back_iv_b = 0x7f0900ad;
        public static int back_tv = 0x7f0900af;
        public static int background = 0x7f0900b0;
        public static int banner = 0x7f0900b1;
        public static int banner_shopping_recommend = 0x7f0900b7;
        public static int battery_name_tv = 0x7f0900bb;
        public static int battery_num_tv = 0x7f0900bc;
        public static int battery_rl = 0x7f0900bd;
        public static int battery_sw = 0x7f0900be;
        public static int battery_title = 0x7f0900bf;
        public static int bgv_voice = 0x7f0900c5;
        public static int bicycle_img = 0x7f0900c6;
        public static int bicycle_pb = 0x7f0900c7;
        public static int bicycle_pb2 = 0x7f0900c8;
        public static int bicycle_rv = 0x7f0900c9;
        public static int bicycle_speed = 0x7f0900ca;
        public static int bicycle_unit = 0x7f0900cb;
        public static int bind_email_layout = 0x7f0900cc;
        public static int birthday_layout = 0x7f0900cd;
        public static int birthday_tv = 0x7f0900ce;
        public static int black_screen_rl = 0x7f0900cf;
        public static int black_screen_sw = 0x7f0900d0;
        public static int black_screen_tv = 0x7f0900d1;
        public static int blacklist_tv = 0x7f0900d2;
        public static int blue_style_tv = 0x7f0900d4;
        public static int bluetooth_SW2 = 0x7f0900d5;
        public static int bluetooth_TV = 0x7f0900d6;
        public static int bms1 = 0x7f0900d7;
        public static int bms2 = 0x7f0900d8;
        public static int bottom = 0x7f0900da;
        public static int bottom_all_layout = 0x7f0900db;
        public static int bottom_layout = 0x7f0900dc;
        public static int bottom_line = 0x7f0900dd;
        public static int bottom_splite_line_view = 0x7f0900e1;
        public static int box = 0x7f0900e6;
        public static int bt = 0x7f0900e7;
        public static int btn = 0x7f0900e8;
        public static int btn1 = 0x7f0900e9;
        public static int btn2 = 0x7f0900ea;
        public static int btnCancel = 0x7f0900eb;
        public static int btnDelete = 0x7f0900ed;
        public static int btnNext = 0x7f0900ee;
        public static int btn_add = 0x7f0900f1;
        public static int btn_cancel = 0x7f0900f2;
        public static int btn_center = 0x7f0900f3;
        public static int btn_comfirm = 0x7f0900f4;
        public static int btn_commit = 0x7f0900f5;
        public static int btn_complete = 0x7f0900f6;
        public static int btn_con = 0x7f0900f7;
        public static int btn_confirm = 0x7f0900f8;
        public static int btn_connect = 0x7f0900f9;
        public static int btn_created_club = 0x7f0900fb;
        public static int btn_medal_share = 0x7f0900fc;
        public static int btn_neg = 0x7f0900fd;
        public static int btn_next = 0x7f0900fe;
        public static int btn_ok = 0x7f0900ff;
        public static int btn_pos = 0x7f090102;
        public static int btn_publish = 0x7f090103;
        public static int btn_publish_act = 0x7f090104;
        public static int btn_restore = 0x7f090105;
        public static int btn_se1 = 0x7f090106;
        public static int btn_se2 = 0x7f090107;
        public static int btn_search = 0x7f090108;
        public static int btn_start = 0x7f090109;
        public static int btn_submit = 0x7f09010a;
        public static int btn_sure = 0x7f09010b;
        public static int btn_upload = 0x7f09010d;
        public static int button1 = 0x7f09010e;
        public static int button2 = 0x7f09010f;
        public static int button3 = 0x7f090110;
        public static int button4 = 0x7f090111;
        public static int bvp_layout_indicator = 0x7f090113;
        public static int cache_size_tv = 0x7f090115;
        public static int call_server_tv = 0x7f090117;
        public static int cameraCoverView = 0x7f090118;
        public static int camera_show_view = 0x7f090119;
        public static int cancelBTN = 0x7f09011a;
        public static int cancel_account_layout = 0x7f09011b;
        public static int cancel_tv = 0x7f09011d;
        public static int car = 0x7f09011e;
        public static int car_data_gv = 0x7f09011f;
        public static int car_img = 0x7f090120;
        public static int car_two_rl = 0x7f090121;
        public static int car_type_tv = 0x7f090122;
        public static int card_iv = 0x7f090123;
        public static int card_view = 0x7f090124;
        public static int care_follow_rv = 0x7f090125;
        public static int care_follow_ssrl = 0x7f090126;
        public static int care_tv = 0x7f090127;
        public static int care_user_tv = 0x7f090128;
        public static int cared_layout = 0x7f090129;
        public static int cared_tv = 0x7f09012a;
        /**
         * cbBindEmail sits near bind_email_layout (0x7f0900cc) in name only. Their values,
         * 0x7f09012c and 0x7f0900cc, are unrelated.
         */
        public static int cbBindEmail = 0x7f09012c;
        public static int ccare_tv = 0x7f09012e;
        public static int center = 0x7f09012f;
        public static int centerView = 0x7f090132;
        public static int changePasswordRL = 0x7f09013a;
        public static int chart1 = 0x7f09013b;
        public static int chart10 = 0x7f09013c;
        public static int chart2 = 0x7f09013d;
        public static int chart3 = 0x7f09013e;
        public static int chart4 = 0x7f09013f;
        public static int chart5 = 0x7f090140;
        public static int chart6 = 0x7f090141;
        public static int chart7 = 0x7f090142;
        public static int chart8 = 0x7f090143;
        public static int chart9 = 0x7f090144;
        public static int checkSDV = 0x7f090145;
        public static int checkUpdateBTN = 0x7f090146;
        public static int checkbox = 0x7f090147;
        public static int cipher_text = 0x7f09014a;
        public static int circle = 0x7f09014b;
        /**
         * cl1 comes before clCarOneMenu2 because '1' sorts before 'C'. Likewise clUser comes
         * before cl_activityMsg because 'U' sorts before '_'.
         */
        public static int cl1 = 0x7f09014e;
        public static int clCarOneMenu2 = 0x7f09014f;
        public static int clEndTime = 0x7f090150;
        public static int clMainService1 = 0x7f090151;
        public static int clOneFrgm = 0x7f090152;
        public static int clRgbColor = 0x7f090153;
        public static int clRgbLight = 0x7f090154;
        public static int clRgbModel = 0x7f090155;
        public static int clRgbSurround = 0x7f090156;
        public static int clRootView = 0x7f090157;
        public static int clStartTime = 0x7f090158;
        public static int clUser = 0x7f090159;
        public static int cl_activityMsg = 0x7f09015a;
        public static int cl_activity_add = 0x7f09015b;
        public static int cl_activity_startTime = 0x7f09015c;
        public static int cl_hdMsg = 0x7f09015d;
        public static int cl_interactivity = 0x7f09015e;
        public static int cl_interactivityMsg = 0x7f09015f;
        public static int cl_notify = 0x7f090160;
        /**
         * cl_rootView and clRootView (0x7f090161 and 0x7f090157) differ only by the underscore and
         * case, yet are separate IDs. Copying one name in place of the other still compiles.
         */
        public static int cl_rootView = 0x7f090161;
        public static int cl_systemMsg = 0x7f090162;
        /**
         * cleanPasswordRL comes after every cl_ field because '_' (0x5f) sorts before 'e' (0x65).
         */
        public static int cleanPasswordRL = 0x7f090163;
        public static int clean_cache_layout = 0x7f090164;
        public static int clear_location_tv = 0x7f090165;
        public static int clip_progress = 0x7f090167;
        public static int clipview = 0x7f090169;
        public static int close = 0x7f09016b;
        public static int closeFL = 0x7f09016c;
        public static int closeTV = 0x7f09016d;
        public static int close_iv = 0x7f09016e;
        public static int code = 0x7f090170;
        public static int code_et = 0x7f090171;
        public static int coin_count_tv = 0x7f090172;
        public static int coin_info_rv = 0x7f090173;
        public static int coin_info_tv = 0x7f090174;
        public static int coin_layout = 0x7f090175;
        public static int coin_srl = 0x7f090176;
        public static int coin_time_tv = 0x7f090177;
        public static int coin_title = 0x7f090178;
        public static int coin_title_tv = 0x7f090179;
        public static int coin_tv = 0x7f09017a;
        public static int coin_value_tv = 0x7f09017b;
        public static int collapsing_toolbar_layout = 0x7f09017d;
        public static int collect_layout = 0x7f09017e;
        public static int collect_rv = 0x7f09017f;
        public static int collect_tv = 0x7f090180;
        public static int collecy_ssrl = 0x7f090181;
        public static int color = 0x7f090182;
        public static int colorLL1 = 0x7f090183;
        public static int colorLL2 = 0x7f090184;
        public static int colorLL3 = 0x7f090185;
        public static int colorLL4 = 0x7f090186;
        public static int colorTV1 = 0x7f090187;
        public static int colorTV2 = 0x7f090188;
        public static int colorTV3 = 0x7f090189;
        public static int colorTV4 = 0x7f09018a;
        public static int color_picker = 0x7f09018b;
        public static int comment_count_tv = 0x7f09018e;
        public static int comment_tv = 0x7f09018f;
        public static int commun_channal_layout = 0x7f090190;
        public static int compass_layout = 0x7f090191;
        public static int compass_sw = 0x7f090192;
        public static int confirm = 0x7f090193;
        public static int constraintLayou4 = 0x7f090195;
        public static int constraintLayout3 = 0x7f090196;
        public static int content = 0x7f090198;
        public static int contentFL = 0x7f090199;
        public static int contentLL = 0x7f09019a;
        public static int contentTV = 0x7f09019c;
        public static int contentTV2 = 0x7f09019d;
        public static int content_tv_content = 0x7f09019f;
        public static int count = 0x7f0901a4;
        public static int countTV = 0x7f0901a5;
        /**
         * count_tv and countTV (0x7f0901a6 and 0x7f0901a5) are distinct fields one apart. Mixing
         * them up compiles fine, so check the name itself.
         */
        public static int count_tv = 0x7f0901a6;
        public static int count_tv_fault_count = 0x7f0901a7;
        public static int country_out_cb = 0x7f0901a9;
        public static int country_tv = 0x7f0901aa;
        public static int course_tv = 0x7f0901ab;
        public static int course_tv_remark = 0x7f0901ac;
        public static int cpv = 0x7f0901ad;
        public static int current_layout = 0x7f0901b0;
        public static int current_sw = 0x7f0901b1;
        public static int danmaku_view = 0x7f0901b4;
        public static int dash = 0x7f0901b6;
        public static int dashboard_layout = 0x7f0901b7;
        public static int dashboard_sw = 0x7f0901b8;
        public static int date_range_label = 0x7f0901ba;
        public static int datepicker = 0x7f0901bb;
        public static int day_pv = 0x7f0901bd;
        public static int day_rank_tv = 0x7f0901be;
        public static int decodeIconSDV = 0x7f0901c1;
        public static int decodeStatusLL = 0x7f0901c2;
        public static int decodeStatusTV = 0x7f0901c3;
        public static int decodeSuccessLL = 0x7f0901c4;
        public static int decodingLL = 0x7f0901c5;
        /**
         * Between decodingLL (0x7f0901c5) and delete_iv (0x7f0901c8) the values jump by three.
         */
        public static int delete_iv = 0x7f0901c8;
        public static int delete_tv = 0x7f0901c9;
        public static int depth = 0x7f0901cc;
        public static int descriptionSDV = 0x7f0901cd;
        public static int descriptioniTV = 0x7f0901ce;
        public static int deviceIV = 0x7f0901d4;
        public static int deviceSearchRL = 0x7f0901d5;
        public static int device_aty_rv = 0x7f0901d6;
        public static int device_connect_s = 0x7f0901d7;
        public static int device_model_key_tv = 0x7f0901d8;
        public static int device_model_name_tv = 0x7f0901d9;
        public static int dio_jojo = 0x7f0901dc;
        public static int distance_tv = 0x7f0901e2;
        public static int diyModeRL = 0x7f0901e4;
        public static int double_seekbar = 0x7f0901e5;
        public static int dragFL = 0x7f0901eb;
        public static int dragSortGridView = 0x7f0901ee;
        public static int drag_rv = 0x7f0901f1;
        public static int drop = 0x7f0901f2;
        public static int edit1 = 0x7f0901f9;
        public static int edit2 = 0x7f0901fa;
        public static int elv_lighting = 0x7f0901fc;
        public static int elv_voice = 0x7f0901fd;
        public static int email_account_et = 0x7f0901fe;
        public static int email_account_et1 = 0x7f0901ff;
        public static int email_account_et3 = 0x7f090200;
        public static int email_account_et4 = 0x7f090201;
        public static int email_account_et5 = 0x7f090202;
        public static int email_account_layout = 0x7f090203;
        public static int email_type_origin = 0x7f090204;
        public static int email_type_tv = 0x7f090205;
        /**
         * end and endTV are adjacent in value (0x7f090207 and 0x7f090208) but are separate IDs.
         */
        public static int end = 0x7f090207;
        public static int endTV = 0x7f090208;
        public static int end_time = 0x7f09020a;
        public static int end_time_select = 0x7f09020b;
        public static int essence_tv = 0x7f09020e;
        public static int et = 0x7f09020f;
        public static int etContent = 0x7f090210;
        public static int etSearch = 0x7f090211;
        public static int etTitle = 0x7f090212;
        public static int et_act_content = 0x7f090213;
        public static int et_act_title = 0x7f090214;
        public static int et_club_content = 0x7f090215;
        public static int et_club_email = 0x7f090216;
        public static int et_club_name = 0x7f090217;
        public static int et_club_title = 0x7f090218;
        public static int et_club_wechat = 0x7f090219;
        public static int et_code = 0x7f09021a;
        public static int et_content = 0x7f09021b;
        public static int et_country = 0x7f09021c;
        public static int et_full_name = 0x7f09021d;
        public static int et_input = 0x7f09021e;
        public static int et_input_msg = 0x7f09021f;
        public static int et_mainMoving_search = 0x7f090220;
        public static int et_notes_content = 0x7f090221;
        public static int et_passwd = 0x7f090222;
        public static int et_phone = 0x7f090223;
        public static int et_problem_content = 0x7f090224;
        public static int et_problem_title = 0x7f090225;
        public static int et_reason = 0x7f090226;
        public static int et_repay = 0x7f090227;
        public static int et_search = 0x7f090228;
        public static int et_search_club = 0x7f090229;
        public static int et_search_text = 0x7f09022a;
        public static int et_search_text_layout = 0x7f09022b;
        public static int et_supplementary_notes = 0x7f09022c;
        public static int et_voting_content = 0x7f09022d;
        public static int et_voting_option = 0x7f09022e;
        public static int et_voting_title = 0x7f09022f;
        public static int et_wechat_number = 0x7f090230;
        public static int etext_msg = 0x7f090231;
        public static int exit_account_tv = 0x7f090233;
        public static int extend_iv = 0x7f090236;
        public static int f1 = 0x7f090237;
        public static int fab = 0x7f090238;
        public static int fab_question = 0x7f09023b;
        public static int fab_search = 0x7f09023c;
        public static int fater_sale_tv = 0x7f09023d;
        public static int fault_msg = 0x7f09023e;
        public static int fb_group_layout = 0x7f09023f;
        public static int fb_public_code_tv = 0x7f090240;
        /**
         * fill (0x7f090241) is the lower-case counterpart of FILL (0x7f09000e). Pick by exact
         * case.
         */
        public static int fill = 0x7f090241;
        public static int first = 0x7f090245;
        public static int first_iv = 0x7f090247;
        public static int first_nickname_tv = 0x7f090248;
        public static int fivDs = 0x7f090251;
        public static int fivHdqb = 0x7f090252;
        public static int fiv_create_trajectory_recording = 0x7f090253;
        public static int fiv_cycling5 = 0x7f090254;
        public static int fiv_cycling52 = 0x7f090255;
        public static int fiv_driving_instruction = 0x7f090256;
        public static int fiv_horizontal_alignment = 0x7f090257;
        public static int fiv_light_setting = 0x7f090258;
        public static int fiv_real_time_data = 0x7f090259;
        public static int fiv_understanding_vehicles = 0x7f09025a;
        public static int fl = 0x7f09025c;
        public static int fl_back = 0x7f09025d;
        public static int fl_banner = 0x7f09025e;
        public static int fl_more = 0x7f09025f;
        public static int follow_tv = 0x7f090265;
        public static int forgetMode_e = 0x7f090267;
        public static int forgetMode_p = 0x7f090268;
        public static int fragmentData = 0x7f090269;
        public static int frame = 0x7f09026c;
        public static int frameLayout = 0x7f09026d;
        public static int friend_iv = 0x7f09026e;
        public static int friend_tv = 0x7f09026f;
        public static int friends_count_tv = 0x7f090270;
        public static int friends_tv = 0x7f090271;
        public static int functionImageView = 0x7f090276;
        public static int gamerModeRL = 0x7f090277;
        public static int gear_1_tv = 0x7f090278;
        public static int gender_layout = 0x7f090279;
        public static int getCodeBTN = 0x7f09027a;
        public static int get_identiy_code_iv = 0x7f09027b;
        public static int get_identiy_code_tv = 0x7f09027c;
        public static int gone = 0x7f090280;
        public static int gridview = 0x7f090283;
        public static int guide1 = 0x7f090287;
        public static int guide_imageview = 0x7f090288;
        public static int guideline = 0x7f090289;
        public static int guideline2 = 0x7f09028a;
        /**
         * gv and gridview are different fields, 0x7f09028b and 0x7f090283. The shorter name is not
         * shorthand for the longer one.
         */
        public static int gv = 0x7f09028b;
        public static int head_arrowImageView = 0x7f09028c;
        public static int head_img = 0x7f09028d;
        public static int head_img2 = 0x7f09028e;
        public static int head_lastUpdatedTextView = 0x7f09028f;
        public static int head_layout = 0x7f090290;
        public static int head_progressBar = 0x7f090291;
        public static int head_tipsTextView = 0x7f090292;
        public static int help = 0x7f090293;
        public static int help_suggest_layout = 0x7f090294;
        public static int home_data_gv = 0x7f090297;
        public static int home_data_gv2 = 0x7f090298;
        public static int horizontal = 0x7f09029a;
        public static int hour_pv = 0x7f09029d;
        public static int hour_text = 0x7f09029e;
        public static int hwprogress = 0x7f09029f;
        public static int iconCRL1 = 0x7f0902a2;
        public static int iconCRL2 = 0x7f0902a3;
        public static int iconCRL3 = 0x7f0902a4;
        public static int iconCRL4 = 0x7f0902a5;
        public static int iconLL1 = 0x7f0902a6;
        public static int iconLL2 = 0x7f0902a7;
        public static int iconLL3 = 0x7f0902a8;
        public static int iconLL4 = 0x7f0902a9;
        public static int iconSDV = 0x7f0902aa;
        public static int iconSDV1 = 0x7f0902ab;
        public static int iconSDV2 = 0x7f0902ac;
        public static int iconSDV3 = 0x7f0902ad;
        public static int iconSDV4 = 0x7f0902ae;
        public static int iconSDV5 = 0x7f0902af;
        public static int icon_collapse = 0x7f0902b0;
        public static int identify_code_et = 0x7f0902b3;
        public static int identify_code_img_et = 0x7f0902b4;
        public static int identify_code_phone_et = 0x7f0902b5;
        public static int identiy_code_bt = 0x7f0902b6;
        public static int identiy_code_iv = 0x7f0902b7;
        public static int identiy_code_tv = 0x7f0902b8;
        public static int im_tips = 0x7f0902bc;
        public static int imaUser = 0x7f0902bd;
        /**
         * image and the numbered image1_iv to image3_iv run 0x7f0902be to 0x7f0902c1 with no gaps
         * in that stretch. Still, don't build any of them from a base value plus an index, since
         * gaps elsewhere in this class show the numbering is not guaranteed.
         */
        public static int image = 0x7f0902be;
        public static int image1_iv = 0x7f0902bf;
        public static int image2_iv = 0x7f0902c0;
        public static int image3_iv = 0x7f0902c1;
        /**
         * Values rise strictly in declaration order, from 2131296962 here to 2131297548 on the
         * last field, so no two fields share a value. A new field must keep a value that is
         * distinct from every other field.
         */
        public static int image4_iv = 2131296962;
        public static int image5_iv = 2131296963;
        /**
         * imageSDV (2131296964) and image_sdv (2131296978) differ only in case and underscore, but
         * they are separate IDs and cannot stand in for each other.
         */
        public static int imageSDV = 2131296964;
        public static int imageView = 2131296965;
        /**
         * Declaration order follows the names as strings, not their numeric suffixes. imageView10
         * (2131296966) and imageView13 (2131296967) sort ahead of imageView2 (2131296968), so a
         * suffix gives no position or offset.
         */
        public static int imageView10 = 2131296966;
        public static int imageView13 = 2131296967;
        public static int imageView2 = 2131296968;
        public static int imageView3 = 2131296969;
        public static int imageView4 = 2131296970;
        public static int imageView5 = 2131296971;
        public static int imageView6 = 2131296972;
        public static int imageView7 = 2131296973;
        public static int imageView8 = 2131296974;
        public static int imageView9 = 2131296975;
        /**
         * The values are not contiguous. imageView9 is 2131296975 and image_sdv is 2131296978, a
         * step of 3. Never derive one ID by adding an offset to another or by looping over a
         * numeric range.
         */
        public static int image_sdv = 2131296978;
        public static int img = 2131296980;
        public static int img1 = 2131296981;
        public static int img11 = 2131296982;
        public static int img2 = 2131296983;
        public static int img3 = 2131296984;
        public static int img4 = 2131296985;
        public static int img5 = 2131296986;
        public static int img6 = 2131296987;
        public static int img7 = 2131296988;
        public static int img8 = 2131296989;
        public static int img9 = 2131296990;
        public static int imgArm1 = 2131296991;
        public static int imgArm2 = 2131296992;
        public static int imgArm3 = 2131296993;
        public static int imgAssignment1 = 2131296994;
        public static int imgAssignment2 = 2131296995;
        public static int imgAssignment3 = 2131296996;
        /**
         * imgBack (2131296997), img_back (2131297046) and iv_back (2131297148) are three distinct
         * values despite the similar names. Pick the field by its exact name.
         */
        public static int imgBack = 2131296997;
        public static int imgBlack = 2131296998;
        public static int imgCarOneBasket = 2131296999;
        public static int imgCarOneLight = 2131297000;
        public static int imgCarOneLight2 = 2131297001;
        public static int imgCarOneLock = 2131297002;
        public static int imgCarOneSuona = 2131297003;
        public static int imgCarOneSwitch = 2131297004;
        /**
         * imgClode (2131297005) and imgClose (2131297006) are adjacent but separate IDs. Renaming
         * either one changes which value code gets when it refers to that name.
         */
        public static int imgClode = 2131297005;
        public static int imgClose = 2131297006;
        public static int imgDevice = 2131297007;
        public static int imgEdittext = 2131297008;
        public static int imgLike = 2131297009;
        public static int imgMainCarFrgmSearchBw = 2131297010;
        public static int imgMainCarFrgmSearchBw2 = 2131297011;
        public static int imgMainCarFrgmSearchBw3 = 2131297012;
        public static int imgMainServiceCar = 2131297013;
        public static int imgNutifyActivity = 2131297014;
        public static int imgNutifyDevice = 2131297015;
        public static int imgNutifySystem = 2131297016;
        public static int imgNutifyZan = 2131297017;
        public static int imgPrivate = 2131297018;
        public static int imgQQ = 2131297019;
        public static int imgReport = 2131297020;
        public static int imgRes = 2131297021;
        /**
         * imgRes is 2131297021 and imgRitht is 2131297023. This is another gap of 2, so neighbours
         * in this list are not always one apart.
         */
        public static int imgRitht = 2131297023;
        public static int imgS = 2131297024;
        public static int imgSel = 2131297025;
        public static int imgServiceQaAdd = 2131297026;
        public static int imgServiceQaSearch = 2131297027;
        public static int imgServiceVideoListItem = 2131297028;
        public static int imgServiceVideoListItemContent = 2131297029;
        public static int imgServiceVideoListItemName = 2131297030;
        public static int imgServiceVideoListItemTime = 2131297031;
        public static int imgShare = 2131297032;
        public static int imgSwitch1 = 2131297033;
        public static int imgSwitch2 = 2131297034;
        public static int imgSwitch3 = 2131297035;
        public static int imgTime1 = 2131297036;
        public static int imgTime2 = 2131297037;
        public static int imgUn = 2131297038;
        public static int imgXl = 2131297040;
        public static int imgZ = 2131297041;
        /**
         * img_1 (2131297042) and img1 (2131296981) are different fields with different values. The
         * same holds for img_2 and img2, and for item_1 and item1.
         */
        public static int img_1 = 2131297042;
        public static int img_2 = 2131297043;
        public static int img_activityMsg = 2131297044;
        public static int img_awakeningDistance = 2131297045;
        public static int img_back = 2131297046;
        public static int img_changePsd = 2131297048;
        public static int img_clearPsd = 2131297049;
        public static int img_closing_date = 2131297050;
        public static int img_connectting = 2131297051;
        public static int img_current_name_tv = 2131297052;
        public static int img_delectNFC = 2131297053;
        public static int img_device = 2131297054;
        public static int img_deviceItem_isSel = 2131297055;
        public static int img_hdMsg = 2131297056;
        public static int img_interactivityMsg = 2131297057;
        public static int img_layout = 2131297058;
        public static int img_line = 2131297059;
        public static int img_logon = 2131297060;
        public static int img_mainMoving_1 = 2131297061;
        public static int img_nodata = 2131297062;
        public static int img_one = 2131297063;
        public static int img_search_black = 2131297064;
        public static int img_setPsd = 2131297065;
        public static int img_set_pwd_1 = 2131297066;
        public static int img_set_pwd_2 = 2131297067;
        public static int img_set_pwd_3 = 2131297068;
        public static int img_shutdown = 2131297069;
        public static int img_speed_powerMode = 2131297070;
        public static int img_speed_speedMode = 2131297071;
        public static int img_systemMsg = 2131297072;
        public static int img_three = 2131297073;
        public static int img_tip = 2131297074;
        public static int img_title = 2131297075;
        public static int img_two = 2131297077;
        public static int imhNfc = 2131297078;
        public static int imhNfcB = 2131297079;
        public static int in_title = 2131297084;
        public static int include = 2131297085;
        public static int include2 = 2131297086;
        public static int instructions = 2131297092;
        public static int invisible = 2131297093;
        public static int invitationTv = 2131297094;
        public static int is_group_layout = 2131297095;
        public static int is_public_code_tv = 2131297096;
        public static int is_read_id = 2131297097;
        public static int isselected = 2131297099;
        public static int item1 = 2131297101;
        public static int item11 = 2131297102;
        public static int item22 = 2131297103;
        public static int item_1 = 2131297104;
        public static int item_2 = 2131297105;
        public static int item_4 = 2131297106;
        public static int item_5 = 2131297107;
        public static int item_cb = 2131297108;
        public static int item_child_name_tv = 2131297109;
        public static int item_current_name_tv = 2131297110;
        public static int item_icon_iv = 2131297111;
        public static int item_image_grid_text = 2131297112;
        public static int item_name_tv = 2131297113;
        public static int item_rl = 2131297114;
        public static int item_rl_bg = 2131297115;
        public static int item_text_key = 2131297116;
        public static int item_text_value = 2131297117;
        /**
         * item_text_value is 2131297117 and item_tv is 2131297119. The step of 2 is a further
         * example of why the values cannot be computed from one another.
         */
        public static int item_tv = 2131297119;
        public static int item_unit_tv = 2131297120;
        public static int item_value_tv = 2131297121;
        public static int iv = 2131297122;
        public static int iv01 = 2131297123;
        public static int iv1 = 2131297124;
        public static int iv2 = 2131297125;
        public static int iv3 = 2131297126;
        public static int iv4 = 2131297127;
        public static int iv5 = 2131297128;
        public static int iv6 = 2131297129;
        public static int iv6_rgb = 2131297130;
        public static int ivLight = 2131297133;
        public static int iv_accessories = 2131297136;
        public static int iv_act_img = 2131297137;
        public static int iv_add = 2131297138;
        public static int iv_add_follow = 2131297139;
        public static int iv_add_option = 2131297140;
        public static int iv_advertisement = 2131297141;
        public static int iv_all_activities = 2131297142;
        public static int iv_all_votes = 2131297143;
        public static int iv_answer = 2131297144;
        public static int iv_apply_img = 2131297145;
        public static int iv_approve = 2131297146;
        public static int iv_artificial_head = 2131297147;
        public static int iv_back = 2131297148;
        public static int iv_bluetooth = 2131297149;
        public static int iv_cancel = 2131297150;
        public static int iv_cancels = 2131297151;
        public static int iv_care = 2131297152;
        public static int iv_change = 2131297153;
        public static int iv_clear = 2131297154;
        public static int iv_close = 2131297155;
        public static int iv_club = 2131297156;
        public static int iv_club_head = 2131297157;
        public static int iv_club_img = 2131297158;
        public static int iv_club_img2 = 2131297159;
        public static int iv_club_img_1 = 2131297160;
        public static int iv_commodity_img = 2131297161;
        public static int iv_connect_state = 2131297162;
        public static int iv_drag = 2131297163;
        public static int iv_driving_guidelines = 2131297164;
        public static int iv_edit = 2131297165;
        public static int iv_failed = 2131297166;
        public static int iv_follow = 2131297167;
        public static int iv_friend_img = 2131297168;
        public static int iv_gold_coin = 2131297169;
        public static int iv_google = 2131297170;
        public static int iv_guide = 2131297171;
        public static int iv_head = 2131297172;
        public static int iv_help1 = 2131297173;
        public static int iv_help2 = 2131297174;
        public static int iv_help3 = 2131297175;
        public static int iv_img = 2131297176;
        public static int iv_img2 = 2131297177;
        public static int iv_in = 2131297178;
        public static int iv_item_equipment_medal = 2131297179;
        public static int iv_item_grade = 2131297180;
        public static int iv_item_img = 2131297181;
        public static int iv_item_milepost = 2131297182;
        public static int iv_item_search_icon = 2131297183;
        public static int iv_item_search_progress = 2131297184;
        public static int iv_item_shopp_type = 2131297185;
        public static int iv_keyboard = 2131297186;
        public static int iv_latest_edit = 2131297187;
        public static int iv_latest_img = 2131297188;
        public static int iv_left = 2131297189;
        public static int iv_light2 = 2131297190;
        public static int iv_limit_number = 2131297191;
        public static int iv_local_head = 2131297192;
        /**
         * iv_login_pwd (2131297193) and iv_login_pwd2 (2131297194) are consecutive, as are
         * iv_reg_pwd and iv_reg_pwd2. That closeness comes only from the name ordering, not from
         * any pairing rule.
         */
        public static int iv_login_pwd = 2131297193;
        public static int iv_login_pwd2 = 2131297194;
        public static int iv_man_img = 2131297195;
        public static int iv_medal_share = 2131297196;
        public static int iv_misics = 2131297197;
        public static int iv_more = 2131297198;
        public static int iv_my_qa = 2131297199;
        public static int iv_next_song = 2131297200;
        public static int iv_next_song_to = 2131297201;
        public static int iv_not_update = 2131297202;
        public static int iv_order_img = 2131297203;
        public static int iv_p_img = 2131297204;
        public static int iv_pic = 2131297205;
        public static int iv_pic_left = 2131297206;
        public static int iv_picleft = 2131297207;
        public static int iv_picright = 2131297208;
        public static int iv_picture = 2131297209;
        public static int iv_place = 2131297210;
        public static int iv_problem_img = 2131297214;
        public static int iv_progress = 2131297215;
        public static int iv_pu_add = 2131297216;
        public static int iv_rc_status = 2131297217;
        public static int iv_rc_volume = 2131297218;
        public static int iv_record = 2131297219;
        public static int iv_reg_pwd = 2131297220;
        public static int iv_reg_pwd2 = 2131297221;
        public static int iv_reply = 2131297222;
        public static int iv_reply_adoption = 2131297223;
        public static int iv_reply_close = 2131297224;
        public static int iv_reply_comment = 2131297225;
        public static int iv_reply_head = 2131297226;
        public static int iv_reply_praise = 2131297227;
        public static int iv_reply_share = 2131297228;
        public static int iv_report = 2131297229;
        public static int iv_restricted_models = 2131297230;
        public static int iv_right = 2131297231;
        public static int iv_route = 2131297232;
        public static int iv_search = 2131297233;
        public static int iv_select = 2131297234;
        public static int iv_select_president = 2131297235;
        public static int iv_send_reply = 2131297236;
        public static int iv_service = 2131297237;
        public static int iv_set = 2131297238;
        public static int iv_setting = 2131297239;
        public static int iv_share = 2131297240;
        public static int iv_share_qr_code = 2131297241;
        public static int iv_shopping_recommend = 2131297242;
        public static int iv_shopping_recommend_one = 2131297243;
        public static int iv_shopping_recommend_two = 2131297244;
        public static int iv_signal = 2131297245;
        public static int iv_solved = 2131297246;
        public static int iv_strategy = 2131297247;
        public static int iv_sub = 2131297248;
        public static int iv_thumb = 2131297249;
        public static int iv_time = 2131297250;
        public static int iv_to_club = 2131297251;
        public static int iv_toolbar = 2131297252;
        public static int iv_unsolved = 2131297253;
        public static int iv_user_head = 2131297254;
        public static int iv_vehicles_img = 2131297255;
        public static int iv_video = 2131297256;
        public static int iv_voice = 2131297257;
        public static int iv_voice1 = 2131297258;
        public static int iv_voice2 = 2131297259;
        public static int iv_vote_img = 2131297260;
        public static int iv_warranty_information = 2131297261;
        public static int iv_wechat = 2131297262;
        public static int jps_video = 2131297263;
        public static int lLayout_bg = 2131297267;
        public static int labelRv = 2131297268;
        public static int labelTv = 2131297269;
        public static int labeled_s = 2131297271;
        public static int language_img = 2131297272;
        public static int language_iv = 2131297273;
        public static int language_lv = 2131297274;
        public static int language_name_tv = 2131297275;
        public static int language_selection_rl = 2131297276;
        public static int language_value_tv = 2131297277;
        public static int last_tv = 2131297279;
        public static int layout = 2131297280;
        public static int learningModeRL = 2131297283;
        public static int left = 2131297284;
        public static int leftBTN = 2131297285;
        public static int left_widget_rl = 2131297288;
        public static int lightSW2 = 2131297291;
        public static int lightSW21 = 2131297292;
        public static int lightSetRl = 2131297293;
        /**
         * lightSW2 (2131297291) and light_SW2 (2131297294) are different fields. So are lightSW21
         * and lightSetRl, even though all sit near each other in the ordering.
         */
        public static int light_SW2 = 2131297294;
        public static int light_flashing_sw = 2131297295;
        public static int line = 2131297296;
        public static int line2 = 2131297298;
        public static int line_cancel = 2131297300;
        public static int line_copy = 2131297301;
        public static int line_delete = 2131297302;
        public static int line_replys = 2131297303;
        public static int line_report = 2131297304;
        public static int linearLayout = 2131297306;
        public static int linearLayout1 = 2131297307;
        public static int linearLayout10 = 2131297308;
        public static int linearLayout11 = 2131297309;
        public static int linearLayout2 = 2131297310;
        public static int linearLayout3 = 2131297311;
        public static int linearLayout4 = 2131297312;
        public static int linearLayout5 = 2131297313;
        public static int linearLayout6 = 2131297314;
        public static int linearLayout7 = 2131297315;
        public static int linearLayout8 = 2131297316;
        public static int linearLayout9 = 2131297317;
        public static int linechart = 2131297318;
        public static int lined_car_tv = 2131297319;
        public static int list = 2131297320;
        public static int listData = 2131297321;
        public static int listView = 2131297323;
        public static int listViewFeedbackHistory = 2131297324;
        public static int listVote = 2131297325;
        public static int list_interactivity = 2131297326;
        public static int listview = 2131297328;
        public static int lithium_rv = 2131297329;
        public static int livingcolorsRL = 2131297330;
        /**
         * ll0 through ll10 follow string order, so ll10 (2131297334) precedes ll2 (2131297335).
         * The numeric suffix does not match the position in the sequence.
         */
        public static int ll = 2131297331;
        public static int ll0 = 2131297332;
        public static int ll1 = 2131297333;
        public static int ll10 = 2131297334;
        public static int ll2 = 2131297335;
        public static int ll3 = 2131297336;
        public static int ll4 = 2131297337;
        public static int ll5 = 2131297338;
        public static int ll6 = 2131297339;
        public static int ll7 = 2131297340;
        public static int ll8 = 2131297341;
        public static int ll9 = 2131297342;
        public static int llAutoplay = 2131297343;
        public static int llBg = 2131297344;
        public static int llBulletSwitch = 2131297345;
        public static int llCarOneCreateTrajectoryRecoding = 2131297346;
        public static int llCarOneDsSet = 2131297347;
        public static int llCarOneHorizontalAlignment = 2131297348;
        public static int llCarOneLightSet = 2131297349;
        public static int llCarOneMenu1 = 2131297350;
        public static int llCarOneMoreFeatures = 2131297351;
        public static int llCarOnePswSet = 2131297352;
        public static int llCarOneRealTimeData = 2131297353;
        public static int llHornSet = 2131297354;
        public static int llMainService2 = 2131297355;
        public static int llMainServiceOnline = 2131297356;
        public static int llMainServiceOnline2 = 2131297357;
        public static int llMenu = 2131297358;
        public static int llPassword = 2131297359;
        public static int llPreventHibernation = 2131297360;
        public static int llReconnected = 2131297361;
        public static int llRelativeLayout = 2131297362;
        /**
         * llRootView (2131297363) is distinct from ll_root, ll_rootView and ll_rottView further
         * down. It is also distinct from llTootView (2131297369).
         */
        public static int llRootView = 2131297363;
        public static int llSearch = 2131297364;
        public static int llSwitch1 = 2131297365;
        public static int llSwitch2 = 2131297366;
        public static int llSwitch3 = 2131297367;
        public static int llSwitchDevice = 2131297368;
        public static int llTootView = 2131297369;
        public static int llType3 = 2131297370;
        public static int ll_1 = 2131297371;
        public static int ll_2 = 2131297372;
        public static int ll_3 = 2131297373;
        public static int ll_4 = 2131297374;
        public static int ll_act = 2131297375;
        public static int ll_act_step1 = 2131297376;
        public static int ll_act_step2 = 2131297377;
        public static int ll_act_title = 2131297378;
        public static int ll_ap_learnMore = 2131297379;
        public static int ll_bg = 2131297380;
        public static int ll_bms1 = 2131297381;
        public static int ll_bms2 = 2131297382;
        public static int ll_bms_tab = 2131297383;
        public static int ll_break_down = 2131297384;
        public static int ll_cancel = 2131297385;
        public static int ll_car_tab = 2131297386;
        public static int ll_click = 2131297387;
        public static int ll_closing_date = 2131297388;
        public static int ll_club_email = 2131297389;
        public static int ll_club_label = 2131297390;
        public static int ll_club_location = 2131297391;
        public static int ll_club_member = 2131297392;
        public static int ll_club_step1 = 2131297393;
        public static int ll_club_step2 = 2131297394;
        public static int ll_club_xz = 2131297395;
        public static int ll_content = 2131297396;
        public static int ll_content_bg = 2131297397;
        public static int ll_content_title = 2131297398;
        public static int ll_del_success = 2131297399;
        public static int ll_disconnect = 2131297400;
        public static int ll_disconnect_tips = 2131297401;
        public static int ll_driving_guidelines = 2131297402;
        public static int ll_f = 2131297403;
        public static int ll_facebook = 2131297404;
        public static int ll_fontL = 2131297405;
        public static int ll_full_name = 2131297406;
        public static int ll_get_software = 2131297407;
        public static int ll_heat_grop = 2131297408;
        public static int ll_home = 2131297409;
        public static int ll_home2 = 2131297410;
        public static int ll_input = 2131297411;
        public static int ll_input2 = 2131297412;
        public static int ll_input_msg = 2131297413;
        public static int ll_item = 2131297414;
        public static int ll_item_bg = 2131297415;
        public static int ll_layout = 2131297416;
        public static int ll_list = 2131297417;
        public static int ll_medal = 2131297418;
        public static int ll_menu = 2131297419;
        public static int ll_meter = 2131297420;
        public static int ll_more = 2131297421;
        public static int ll_moving = 2131297422;
        public static int ll_mutual = 2131297423;
        public static int ll_my_order = 2131297424;
        public static int ll_name = 2131297425;
        public static int ll_problem_title = 2131297427;
        public static int ll_product_maintenance = 2131297428;
        public static int ll_product_riparazione = 2131297429;
        public static int ll_product_warranty = 2131297430;
        public static int ll_qq = 2131297431;
        public static int ll_reason = 2131297432;
        public static int ll_reply = 2131297433;
        public static int ll_replys = 2131297434;
        /**
         * ll_root (2131297435), ll_rootView (2131297436) and ll_rottView (2131297437) are three
         * consecutive but separate IDs. Names are used as they stand, so each must be referenced
         * exactly.
         */
        public static int ll_root = 2131297435;
        public static int ll_rootView = 2131297436;
        public static int ll_rottView = 2131297437;
        public static int ll_save = 2131297438;
        public static int ll_search = 2131297439;
        public static int ll_search_tips = 2131297440;
        public static int ll_select = 2131297441;
        public static int ll_share = 2131297442;
        public static int ll_sina = 2131297443;
        public static int ll_slow_down = 2131297444;
        public static int ll_solved = 2131297445;
        public static int ll_speed_powerMode = 2131297446;
        public static int ll_speed_powerSet = 2131297447;
        public static int ll_speed_speedMode = 2131297448;
        public static int ll_status = 2131297449;
        public static int ll_tab_bg = 2131297450;
        public static int ll_ti = 2131297451;
        public static int ll_tilte = 2131297452;
        public static int ll_time = 2131297453;
        public static int ll_tips = 2131297454;
        public static int ll_titl_content = 2131297455;
        public static int ll_titl_content2 = 2131297456;
        public static int ll_title = 2131297457;
        public static int ll_top_view = 2131297458;
        public static int ll_traT = 2131297459;
        public static int ll_twitter = 2131297460;
        public static int ll_unsolved = 2131297461;
        public static int ll_view = 2131297462;
        public static int ll_voltage = 2131297463;
        public static int ll_vote = 2131297464;
        public static int ll_voting_option = 2131297465;
        public static int ll_voting_title = 2131297466;
        public static int ll_wechat = 2131297467;
        public static int ll_wechat_number = 2131297468;
        public static int llaa = 2131297469;
        public static int local_user_nlv = 2131297476;
        public static int location_close_iv = 2131297477;
        public static int location_close_iv_2 = 2131297478;
        public static int location_content_tv = 2131297479;
        public static int log_tv = 2131297481;
        public static int logcount = 2131297482;
        public static int loginChoice_f = 2131297483;
        public static int loginChoice_l = 2131297484;
        public static int loginChoice_r = 2131297485;
        public static int loginMode_e = 2131297486;
        public static int loginMode_p = 2131297487;
        public static int loginOut_layout = 2131297488;
        public static int login_btn = 2131297489;
        public static int logmessage = 2131297490;
        public static int logoff_layout = 2131297491;
        public static int lvServiceProblem = 2131297492;
        public static int lv_bluetooth = 2131297493;
        public static int lv_bluetooth2 = 2131297494;
        public static int lv_reply = 2131297495;
        public static int mainTitleView = 2131297497;
        public static int main_bottom_navigation = 2131297498;
        public static int main_device = 2131297499;
        public static int main_find = 2131297500;
        public static int main_mine = 2131297501;
        public static int main_moving = 2131297502;
        public static int main_page_tv = 2131297503;
        public static int main_page_tv_remark = 2131297504;
        public static int main_service = 2131297505;
        public static int map = 2131297506;
        public static int mapView = 2131297507;
        public static int max_speed_layout = 2131297513;
        public static int max_speed_sw = 2131297514;
        public static int message_rv = 2131297517;
        public static int message_ssrl = 2131297518;
        public static int message_tv = 2131297519;
        public static int mileage_tv = 2131297521;
        public static int mileage_tv_meg = 2131297522;
        public static int mine_cycling = 2131297524;
        public static int mine_grade = 2131297525;
        public static int mine_head_iv = 2131297526;
        public static int mine_nike_name = 2131297527;
        public static int minute_pv = 2131297529;
        public static int minute_text = 2131297530;
        public static int modify_content_et = 2131297531;
        public static int modify_psd_layout = 2131297532;
        public static int month_pv = 2131297535;
        public static int more_comment_tv = 2131297536;
        public static int more_iv = 2131297537;
        public static int more_ll = 2131297538;
        public static int more_moving_tv = 2131297539;
        public static int more_user_tv = 2131297540;
        public static int movieRecorderView = 2131297542;
        public static int moving_bt_hf = 2131297543;
        public static int moving_content_et = 2131297544;
        public static int moving_content_et2 = 2131297545;
        public static int moving_content_tv = 2131297546;
        public static int moving_et_hf = 2131297547;
        /**
         * This is the highest value in Id, 2131297548. A field appended after it without keeping
         * the ascending order would break the strict rise that the values currently hold.
         */
        public static int moving_img_iv = 2131297548;
        public static int moving_iv_fs = 0x7f09050d;
        public static int moving_manager_confirm = 0x7f09050e;
        public static int moving_manager_tv = 0x7f09050f;
        public static int moving_rule_tv = 0x7f090510;
        public static int moving_sv_null = 0x7f090511;
        public static int moving_tv_null = 0x7f090512;
        public static int moving_video_player = 0x7f090513;
        public static int mpb1 = 0x7f090514;
        public static int mpb2 = 0x7f090515;
        public static int mpb3 = 0x7f090516;
        public static int msg_comment_tv = 0x7f090517;
        public static int msg_layout = 0x7f090518;
        public static int msg_system_timt_tvt_tv = 0x7f090519;
        public static int msg_system_title_tv = 0x7f09051a;
        public static int multiple_actions = 0x7f09051b;
        public static int myhead_return_btn = 0x7f09051c;
        public static int name = 0x7f09051d;
        public static int nameTV = 0x7f09051e;
        public static int nameTV1 = 0x7f09051f;
        public static int nameTV2 = 0x7f090520;
        public static int nameTV3 = 0x7f090521;
        public static int nameTV4 = 0x7f090522;
        public static int nameTV5 = 0x7f090523;
        public static int near_friend_rv = 0x7f090524;
        public static int near_layout = 0x7f090525;
        public static int newpanelView = 0x7f090526;
        public static int next_month = 0x7f090527;
        public static int next_step = 0x7f090528;
        public static int next_tv = 0x7f090529;
        public static int nfcListV = 0x7f09052a;
        public static int nice_name_tv = 0x7f09052b;
        public static int nick_name_tv = 0x7f09052c;
        public static int nightLightFlashingRL = 0x7f09052d;
        public static int nightLightRL = 0x7f09052e;
        public static int noBTN = 0x7f09052f;
        public static int no_care_follow_tv = 0x7f090530;
        public static int no_data_layout = 0x7f090531;
        public static int no_data_tv = 0x7f090532;
        public static int no_data_tv2 = 0x7f090533;
        public static int none_show_tv = 0x7f090534;
        public static int normal_country = 0x7f090535;
        public static int official_innder_layout = 0x7f090536;
        public static int official_inner_tv = 0x7f090537;
        public static int official_outer_layout = 0x7f090538;
        public static int official_outer_tv = 0x7f090539;
        public static int okBTN = 0x7f09053a;
        public static int ok_tv = 0x7f09053b;
        public static int otherLL1 = 0x7f09053c;
        public static int otherLL2 = 0x7f09053d;
        public static int other_login = 0x7f09053e;
        public static int other_set_layout = 0x7f09053f;
        public static int over = 0x7f090540;
        public static int panelView = 0x7f090541;
        public static int panning_a = 0x7f090542;
        public static int panning_b = 0x7f090543;
        public static int panning_login = 0x7f090544;
        public static int panning_login_Reuse = 0x7f090545;
        public static int passwordET1 = 0x7f090546;
        public static int passwordET2 = 0x7f090547;
        public static int passwordET3 = 0x7f090548;
        public static int password_et = 0x7f090549;
        public static int password_et2 = 0x7f09054a;
        public static int pb = 0x7f09054b;
        public static int pb_search = 0x7f09054c;
        public static int personal_sign_et = 0x7f09054d;
        public static int phone_account_et = 0x7f09054e;
        public static int phone_account_et3 = 0x7f09054f;
        public static int phone_account_layout = 0x7f090550;
        public static int phone_type_origin = 0x7f090551;
        public static int phone_type_tv = 0x7f090552;
        public static int photo_iv = 0x7f090553;
        public static int photo_rv = 0x7f090554;
        public static int photo_sgv = 0x7f090555;
        public static int photo_title_text = 0x7f090556;
        public static int photoview = 0x7f090557;
        public static int pickerView = 0x7f090558;
        public static int picker_confirm = 0x7f090559;
        public static int pickerscrlllview = 0x7f09055a;
        public static int play_iv = 0x7f09055b;
        public static int powerSettingView11 = 0x7f09055c;
        public static int powerSettingView12 = 0x7f09055d;
        public static int power_layout = 0x7f09055e;
        public static int power_sw = 0x7f09055f;
        public static int prev_month = 0x7f090560;
        public static int previous_song_iv = 0x7f090561;
        public static int private_layout = 0x7f090562;
        public static int product_warranty = 0x7f090563;
        public static int progress = 0x7f090564;
        public static int progressBar = 0x7f090565;
        public static int progress_ll = 0x7f090566;
        public static int progressbar_1 = 0x7f090567;
        public static int progressbar_2 = 0x7f090568;
        public static int ps = 0x7f090569;
        public static int publish_iv = 0x7f09056a;
        public static int qq_layout = 0x7f09056b;
        public static int qq_number_tv = 0x7f09056c;
        public static int question_type_layout = 0x7f09056d;
        public static int rank_content_laout = 0x7f09056e;
        public static int rank_first_layout = 0x7f09056f;
        public static int rank_first_riv = 0x7f090570;
        public static int rank_layout = 0x7f090571;
        public static int rank_line_view = 0x7f090572;
        public static int rank_rlv = 0x7f090573;
        public static int rank_second__riv = 0x7f090574;
        public static int rank_second_iv = 0x7f090575;
        public static int rank_second_layout = 0x7f090576;
        public static int rank_third_layout = 0x7f090577;
        public static int rank_third_riv = 0x7f090578;
        public static int rank_tv = 0x7f090579;
        public static int rank_tv_meg = 0x7f09057a;
        public static int re5 = 0x7f09057b;
        public static int reView1 = 0x7f09057c;
        public static int reView2 = 0x7f09057d;
        public static int reView3 = 0x7f09057e;
        public static int reView4 = 0x7f09057f;
        public static int re_rootView = 0x7f090580;
        public static int read_flag_tv = 0x7f090581;
        public static int record_DashBoardView = 0x7f090582;
        public static int record_audio = 0x7f090583;
        public static int record_button = 0x7f090584;
        public static int record_lv = 0x7f090585;
        public static int recordsetting_layout = 0x7f090586;
        public static int recy_right = 0x7f090587;
        public static int recy_shop = 0x7f090588;
        public static int recycler = 0x7f090589;
        public static int recyclerView = 0x7f09058a;
        public static int recyclerView2 = 0x7f09058b;
        public static int recyclerView3 = 0x7f09058c;
        public static int recycler_in = 0x7f09058d;
        public static int recycler_iv = 0x7f09058e;
        public static int recyclerview_list = 0x7f09058f;
        public static int recyclerview_list2 = 0x7f090590;
        public static int recyclerview_list3 = 0x7f090591;
        public static int recyr_left = 0x7f090592;
        public static int refreshLayout = 0x7f090593;
        public static int registerMode_e = 0x7f090594;
        public static int registerMode_p = 0x7f090595;
        public static int register_tv = 0x7f090596;
        public static int reminder_tv = 0x7f090597;
        public static int reply_commit_tv = 0x7f090598;
        public static int reply_content_tv = 0x7f090599;
        public static int reply_et = 0x7f09059a;
        public static int reply_first_tv = 0x7f09059b;
        public static int reply_first_tv2 = 0x7f09059c;
        public static int reply_first_tv3 = 0x7f09059d;
        public static int reply_ll = 0x7f09059e;
        public static int reply_lv = 0x7f09059f;
        public static int reply_name_tv = 0x7f0905a0;
        public static int reply_rv = 0x7f0905a1;
        public static int reply_time_tv = 0x7f0905a2;
        public static int reply_title = 0x7f0905a3;
        public static int reply_tv = 0x7f0905a4;
        public static int report_cb1 = 0x7f0905a5;
        public static int report_cb2 = 0x7f0905a6;
        public static int report_cb3 = 0x7f0905a7;
        public static int report_cb4 = 0x7f0905a8;
        public static int report_cb5 = 0x7f0905a9;
        public static int report_cb6 = 0x7f0905aa;
        public static int report_cb7 = 0x7f0905ab;
        public static int report_content_tv = 0x7f0905ac;
        public static int report_input_et = 0x7f0905ad;
        public static int report_iv = 0x7f0905ae;
        public static int report_user_tv = 0x7f0905af;
        public static int reset_psd_btn = 0x7f0905b0;
        public static int return_iv = 0x7f0905b1;
        public static int rgbBrightnessValue = 0x7f0905b2;
        public static int rgbColorValue = 0x7f0905b3;
        public static int rgbModelvalue = 0x7f0905b4;
        public static int rgbSurroundValue = 0x7f0905b5;
        public static int rideModeRL = 0x7f0905b6;
        public static int rightBTN = 0x7f0905b7;
        public static int rightLinearLayoutCompat = 0x7f0905b8;
        public static int right_img = 0x7f0905b9;
        public static int right_item = 0x7f0905ba;
        public static int right_iv = 0x7f0905bb;
        public static int right_tv = 0x7f0905bc;
        public static int right_widget_rl = 0x7f0905bd;
        public static int rl = 0x7f0905be;
        public static int rl1 = 0x7f0905bf;
        public static int rl2 = 0x7f0905c0;
        public static int rl3 = 0x7f0905c1;
        public static int rl4 = 0x7f0905c2;
        public static int rlActivity = 0x7f0905c3;
        public static int rlClubPresident = 0x7f0905c4;
        public static int rlDt = 0x7f0905c5;
        public static int rlVotes = 0x7f0905c6;
        public static int rl_accessories = 0x7f0905c7;
        public static int rl_activities = 0x7f0905c8;
        public static int rl_awakeningDistance = 0x7f0905c9;
        public static int rl_battert1 = 0x7f0905ca;
        public static int rl_battert2 = 0x7f0905cb;
        public static int rl_bg = 0x7f0905cc;
        public static int rl_bicycle = 0x7f0905cd;
        public static int rl_blue = 0x7f0905ce;
        public static int rl_bms = 0x7f0905cf;
        public static int rl_car_system_time = 0x7f0905d0;
        public static int rl_changePsd = 0x7f0905d1;
        public static int rl_clearPsd = 0x7f0905d2;
        public static int rl_click = 0x7f0905d3;
        public static int rl_club = 0x7f0905d4;
        public static int rl_current_version = 0x7f0905d5;
        public static int rl_device_msg = 0x7f0905d6;
        public static int rl_equipment_medal = 0x7f0905d7;
        public static int rl_experience = 0x7f0905d8;
        public static int rl_finish = 0x7f0905d9;
        public static int rl_fontLib = 0x7f0905da;
        public static int rl_gold_coin = 0x7f0905db;
        public static int rl_interaction_msg = 0x7f0905dc;
        public static int rl_item_bg = 0x7f0905dd;
        public static int rl_item_view = 0x7f0905de;
        public static int rl_light_color = 0x7f0905df;
        public static int rl_light_effects = 0x7f0905e0;
        public static int rl_meter = 0x7f0905e1;
        public static int rl_model_tag = 0x7f0905e2;
        public static int rl_nearAwakening = 0x7f0905e3;
        public static int rl_play = 0x7f0905e4;
        public static int rl_push_close = 0x7f0905e5;
        public static int rl_rgb_light_effects = 0x7f0905e6;
        public static int rl_scooter = 0x7f0905e7;
        public static int rl_select_tag = 0x7f0905e8;
        public static int rl_setPsd = 0x7f0905e9;
        public static int rl_setting = 0x7f0905ea;
        public static int rl_shopping = 0x7f0905eb;
        public static int rl_show_camera = 0x7f0905ec;
        public static int rl_shutdown = 0x7f0905ed;
        public static int rl_sn = 0x7f0905ee;
        public static int rl_tips_view = 0x7f0905ef;
        public static int rl_title = 0x7f0905f0;
        public static int rl_top = 0x7f0905f1;
        public static int rl_trajectory_recording = 0x7f0905f2;
        public static int rl_unicycle = 0x7f0905f3;
        public static int rl_vehicle = 0x7f0905f4;
        public static int rl_view_bg = 0x7f0905f5;
        public static int root = 0x7f0905f6;
        public static int rootView = 0x7f0905f7;
        public static int root_view = 0x7f0905f8;
        public static int rsi_img_one = 0x7f0905f9;
        public static int rsi_img_three = 0x7f0905fa;
        public static int rsi_img_two = 0x7f0905fb;
        public static int running_loading_bg = 0x7f0905fc;
        public static int rv = 0x7f0905fd;
        public static int rvVedio = 0x7f0905fe;
        public static int rvVotes = 0x7f0905ff;
        public static int rv_act = 0x7f090600;
        public static int rv_adp_img = 0x7f090601;
        public static int rv_all_vehicles = 0x7f090602;
        public static int rv_car_model = 0x7f090603;
        public static int rv_club = 0x7f090604;
        public static int rv_common_problem = 0x7f090605;
        public static int rv_content = 0x7f090606;
        public static int rv_cycling = 0x7f090607;
        public static int rv_equipment_medal = 0x7f090608;
        public static int rv_friend_list = 0x7f090609;
        public static int rv_model_selection = 0x7f09060a;
        public static int rv_new_application = 0x7f09060b;
        public static int rv_problem = 0x7f09060c;
        public static int rv_problem_type = 0x7f09060d;
        public static int rv_reply = 0x7f09060e;
        public static int rv_restricted_models = 0x7f09060f;
        public static int rv_search = 0x7f090610;
        public static int rv_select = 0x7f090611;
        public static int rv_select_time = 0x7f090612;
        public static int rv_shopping = 0x7f090613;
        public static int rv_statistics = 0x7f090614;
        public static int rv_voice = 0x7f090615;
        public static int save = 0x7f090616;
        public static int save_tv = 0x7f090617;
        public static int sbCarOneRemainKon = 0x7f090618;
        public static int sbCarOneRemainingPower = 0x7f090619;
        public static int sbCarOneRemainingPower1 = 0x7f09061a;
        public static int sbCarOneRemainingPower2 = 0x7f09061b;
        public static int sb_approve = 0x7f09061c;
        public static int sb_comment_msg = 0x7f09061d;
        public static int sb_concerned_msg = 0x7f09061e;
        public static int sb_device_msg = 0x7f09061f;
        public static int sb_give_msg = 0x7f090620;
        public static int sb_grade = 0x7f090621;
        public static int sb_limit_number = 0x7f090622;
        public static int sb_moving_msg = 0x7f090623;
        public static int sb_restricted_models = 0x7f090624;
        public static int sb_settings_msg = 0x7f090625;
        public static int sb_sign_reminder = 0x7f090626;
        public static int sb_switch = 0x7f090627;
        public static int sc_ll = 0x7f090628;
        public static int scooter_img = 0x7f090629;
        public static int scooter_pb = 0x7f09062a;
        public static int scooter_rv = 0x7f09062b;
        public static int scooter_speed = 0x7f09062c;
        public static int scooter_unit = 0x7f09062d;
        public static int scroll = 0x7f09062e;
        public static int scrollView = 0x7f09062f;
        public static int scrollView2 = 0x7f090630;
        public static int sdv_bluetooth_close = 0x7f090631;
        public static int sdv_horn = 0x7f090632;
        public static int sdv_location = 0x7f090633;
        public static int sdv_lock = 0x7f090634;
        public static int sdv_null_data = 0x7f090635;
        public static int sdv_splash = 0x7f090636;
        public static int sdv_update = 0x7f090637;
        public static int sdv_update_big = 0x7f090638;
        public static int sdv_update_small = 0x7f090639;
        public static int search = 0x7f09063a;
        public static int searchFL = 0x7f09063b;
        public static int searchFL2 = 0x7f09063c;
        public static int search_bar_view = 0x7f09063d;
        public static int search_iv = 0x7f09063e;
        public static int search_pl = 0x7f09063f;
        public static int second_nickname_tv = 0x7f090640;
        public static int seekBar2 = 0x7f090641;
        public static int seekBarLayout = 0x7f090642;
        public static int seekBarVote = 0x7f090643;
        public static int seekbar = 0x7f090644;
        public static int seekbar1 = 0x7f090645;
        public static int seekbar2 = 0x7f090646;
        public static int seekbar21 = 0x7f090647;
        public static int seekbar3 = 0x7f090648;
        public static int seekbar_p1 = 0x7f090649;
        public static int seekbar_p2 = 0x7f09064a;
        public static int seekbar_p3 = 0x7f09064b;
        public static int seekbarv = 0x7f09064c;
        public static int seekbarv1 = 0x7f09064d;
        public static int seekbarv2 = 0x7f09064e;
        public static int seekbarv3 = 0x7f09064f;
        public static int selectTime = 0x7f090650;
        public static int select_file = 0x7f090651;
        public static int select_language_layout = 0x7f090652;
        public static int select_mode = 0x7f090653;
        public static int select_photo = 0x7f090654;
        public static int select_time = 0x7f090655;
        public static int select_tv = 0x7f090656;
        public static int select_vedio = 0x7f090657;
        public static int setting_active_update = 0x7f090658;
        public static int setting_automatic_ = 0x7f090659;
        public static int setting_automatic_lock = 0x7f09065a;
        public static int setting_layout_Autoplay = 0x7f09065b;
        public static int setting_layout_active_update = 0x7f09065c;
        public static int setting_layout_on = 0x7f09065d;
        public static int setting_layout_voice = 0x7f09065e;
        public static int setting_reconnected_btn = 0x7f09065f;
        public static int setting_reconnected_rl = 0x7f090660;
        public static int setting_remember_password = 0x7f090661;
        public static int setting_sb_Autoplay = 0x7f090662;
        public static int setting_voice = 0x7f090663;
        public static int settingsIV = 0x7f090664;
        public static int sex_female_tv = 0x7f090665;
        public static int sex_male_tv = 0x7f090666;
        public static int sgv_man_photo = 0x7f090667;
        public static int sgv_photo = 0x7f090668;
        public static int sgv_reply_photo = 0x7f090669;
        public static int sgv_set = 0x7f09066a;
        public static int shareIV = 0x7f09066b;
        public static int share_iv = 0x7f09066c;
        public static int share_s_iv = 0x7f09066d;
        public static int shield_tv = 0x7f09066e;
        public static int shoot_button = 0x7f09066f;
        public static int sidebarView = 0x7f090670;
        public static int sign_name_tv = 0x7f090671;
        public static int sign_tv = 0x7f090672;
        public static int siri_shortcuts_layout = 0x7f090673;
        public static int skin_layout = 0x7f090674;
        public static int sl_view = 0x7f090675;
        public static int spectrumRL = 0x7f090676;
        public static int speedSettingSwitch1 = 0x7f090677;
        public static int speedSettingSwitch2 = 0x7f090678;
        public static int speedSettingSwitch4 = 0x7f090679;
        public static int speedSettingView1 = 0x7f09067a;
        public static int speedSettingView11 = 0x7f09067b;
        public static int speedSettingView12 = 0x7f09067c;
        public static int speedSettingView13 = 0x7f09067d;
        public static int speedSettingView14 = 0x7f09067e;
        public static int speedTV = 0x7f09067f;
        public static int src_pic = 0x7f090680;
        public static int srlVideo = 0x7f090681;
        public static int ssv_progress = 0x7f090682;
        public static int startTV = 0x7f090683;
        public static int start_time = 0x7f090684;
        public static int start_time_select = 0x7f090685;
        public static int statusTV = 0x7f090686;
        public static int stop = 0x7f090687;
        public static int strategy = 0x7f090688;
        public static int submitBTN = 0x7f090689;
        public static int successIconSDV = 0x7f09068a;
        public static int sure = 0x7f09068b;
        public static int surfaceView = 0x7f09068c;
        public static int surfaceview = 0x7f09068d;
        public static int sv = 0x7f09068e;
        public static int sv_speed_speedSet = 0x7f09068f;
        public static int swicthBulletSwitch = 0x7f090690;
        public static int swicthHornSet = 0x7f090691;
        public static int swicth_camera = 0x7f090692;
        public static int swipeLayout = 0x7f090693;
        /**
         * These fields are static but not final. They are therefore not compile-time constants: a
         * read fetches the current value at run time rather than being inlined by the compiler.
         * They cannot serve as case labels in a switch statement, so comparisons against them have
         * to use if/else. Any code with access can also reassign one, and every later read sees
         * the new value.
         */
        public static int swipeLayout2 = 2131298225;
        public static int swipeRefresh = 2131298226;
        public static int swipe_layout = 2131298227;
        public static int swipe_menu_listview = 2131298228;
        public static int switchOff = 2131298229;
        public static int switchPreventHibernation = 2131298230;
        public static int switchRGB = 2131298231;
        public static int switchRL = 2131298232;
        public static int switchSDV = 2131298233;
        public static int switchSDV2 = 2131298234;
        public static int switchTV = 2131298235;
        public static int switchTV1 = 2131298236;
        public static int switchTextTV = 2131298237;
        public static int switchTextTV2 = 2131298238;
        /**
         * The underscore (code point 95) sorts after every uppercase letter and before every
         * lowercase one. That is why switch_nearAwakening comes after switchTextTV2 and its value
         * is one higher, 2131298239 against 2131298238.
         */
        public static int switch_nearAwakening = 2131298239;
        public static int system_count_tv = 2131298240;
        public static int system_tv = 2131298241;
        public static int tab = 2131298242;
        public static int tab1 = 2131298243;
        public static int tab2 = 2131298244;
        /**
         * The numbering has gaps. tab2 is 2131298244 and tab_layout is 2131298246, so 2131298245
         * belongs to no field here. A gap means the value is absent from this table, not that it
         * is free for reuse.
         */
        public static int tab_layout = 2131298246;
        public static int tablayout = 2131298247;
        public static int tag_hlv = 2131298252;
        public static int take_care_moving = 2131298262;
        public static int take_photo = 2131298263;
        public static int take_photo_layout = 2131298264;
        public static int take_photo_tv = 2131298265;
        public static int take_photo_type = 2131298266;
        public static int take_vedio_layout = 2131298267;
        public static int take_vedio_tv = 2131298268;
        public static int take_video = 2131298269;
        public static int take_video_type = 2131298270;
        public static int talk_count_tv = 2131298271;
        public static int talk_tv = 2131298272;
        public static int tbrProgressBar = 2131298273;
        public static int terms_wv = 2131298274;
        /**
         * text (2131298276) and textHeader (2131298278) are not consecutive either. Neighbouring
         * names do not imply neighbouring values, so no id should be derived from another by
         * adding an offset.
         */
        public static int text = 2131298276;
        public static int textHeader = 2131298278;
        public static int textInputLayout = 2131298279;
        public static int textInputLayout2 = 2131298280;
        public static int textInputLayout32 = 2131298281;
        public static int textTV = 2131298285;
        public static int textView = 2131298286;
        /**
         * Digits in the names compare as characters, not as numbers. textView10 through textView19
         * therefore fall between textView and textView2. As a worked case, textView is 2131298286,
         * textView10 is 2131298287 and textView2 is 2131298297.
         */
        public static int textView10 = 2131298287;
        public static int textView11 = 2131298288;
        public static int textView12 = 2131298289;
        public static int textView13 = 2131298290;
        public static int textView14 = 2131298291;
        public static int textView15 = 2131298292;
        public static int textView16 = 2131298293;
        public static int textView17 = 2131298294;
        public static int textView18 = 2131298295;
        public static int textView19 = 2131298296;
        public static int textView2 = 2131298297;
        public static int textView20 = 2131298298;
        public static int textView21 = 2131298299;
        public static int textView22 = 2131298300;
        public static int textView23 = 2131298301;
        public static int textView24 = 2131298302;
        public static int textView25 = 2131298303;
        public static int textView26 = 2131298304;
        public static int textView3 = 2131298305;
        public static int textView4 = 2131298306;
        public static int textView5 = 2131298307;
        public static int textView6 = 2131298308;
        public static int textView7 = 2131298309;
        public static int textView8 = 2131298310;
        public static int textView9 = 2131298311;
        public static int text_content = 2131298313;
        public static int text_tv = 2131298316;
        public static int textkeya = 2131298320;
        public static int textkeyb = 2131298321;
        public static int textvaluea = 2131298322;
        public static int textvalueb = 2131298323;
        public static int thinWorm = 2131298324;
        public static int thirdCategoryIcon = 2131298325;
        public static int third_iv = 2131298326;
        public static int third_nickname_tv = 2131298327;
        public static int this_mileage_rl = 2131298328;
        public static int this_mileage_sw = 2131298329;
        /**
         * tilE and tilte are separate fields with values 2131298331 and 2131298332. A lookup that
         * matches either name loosely would reach the wrong id.
         */
        public static int tilE = 2131298331;
        public static int tilte = 2131298332;
        public static int time_s_tv = 2131298334;
        public static int time_tv = 2131298335;
        public static int tip = 2131298337;
        public static int tip2 = 2131298338;
        public static int tip3 = 2131298339;
        public static int tip_ll = 2131298340;
        public static int tips = 2131298341;
        public static int tips0 = 2131298342;
        public static int tips1 = 2131298343;
        public static int tips2 = 2131298344;
        public static int tips3 = 2131298345;
        public static int tips4 = 2131298346;
        public static int tips5 = 2131298347;
        public static int tips_iv = 2131298348;
        public static int tips_red = 2131298349;
        public static int title = 2131298350;
        public static int titleBgRL = 2131298351;
        /**
         * titleTV and titleTv differ only in letter case. Java treats them as two fields, holding
         * 2131298353 and 2131298354 respectively. Uppercase V (86) sorts before lowercase v (118),
         * which places titleTV first.
         */
        public static int titleTV = 2131298353;
        public static int titleTv = 2131298354;
        public static int title_bleow_line = 2131298358;
        public static int title_label = 2131298359;
        public static int title_layout = 2131298360;
        public static int title_main_u = 2131298361;
        public static int title_rl = 2131298362;
        public static int title_tv = 2131298364;
        /**
         * titltTV is its own field with value 2131298365, distinct from titleTV and titleTv above.
         */
        public static int titltTV = 2131298365;
        public static int tl = 2131298366;
        public static int tl11 = 2131298367;
        public static int tl2 = 2131298368;
        public static int tl22 = 2131298369;
        public static int tlv_lab = 2131298370;
        public static int tool_bar = 2131298372;
        public static int top = 2131298373;
        public static int top_bg_layout = 2131298375;
        public static int top_layout = 2131298376;
        public static int trail_layout = 2131298381;
        public static int tv = 2131298390;
        public static int tv0 = 2131298391;
        public static int tv1 = 2131298392;
        public static int tv11 = 2131298393;
        public static int tv111 = 2131298394;
        public static int tv12 = 2131298395;
        public static int tv13 = 2131298396;
        public static int tv2 = 2131298397;
        public static int tv21 = 2131298398;
        public static int tv222 = 2131298399;
        public static int tv3 = 2131298400;
        public static int tv4 = 2131298401;
        public static int tv5 = 2131298402;
        public static int tv6 = 2131298403;
        public static int tv7 = 2131298404;
        public static int tv8 = 2131298405;
        public static int tvAdd = 2131298406;
        public static int tvAddFriend = 2131298407;
        public static int tvAddNfc1 = 2131298408;
        public static int tvAddNfc2 = 2131298409;
        public static int tvAddNfcStartSend = 2131298410;
        public static int tvAddNfcTime = 2131298411;
        public static int tvAddNfcTimeContent = 2131298412;
        public static int tvAll = 2131298413;
        public static int tvAskQuestions = 2131298414;
        public static int tvAutoplay = 2131298415;
        public static int tvAverageSpeed = 2131298416;
        public static int tvBaidu = 2131298417;
        public static int tvBms = 2131298418;
        public static int tvBulletSwitch = 2131298419;
        public static int tvCancel = 2131298421;
        public static int tvCarModle = 2131298422;
        public static int tvCarOneRemainKon = 2131298423;
        public static int tvCarOneRemainingPower = 2131298424;
        public static int tvCarOneRemainingPower2 = 2131298425;
        public static int tvCareMoving = 2131298426;
        public static int tvChannel = 2131298427;
        public static int tvClubMember = 2131298429;
        public static int tvClubPresident = 2131298430;
        public static int tvCommit = 2131298431;
        public static int tvContent = 2131298432;
        public static int tvContent1 = 2131298433;
        public static int tvContent2 = 2131298434;
        public static int tvContent3 = 2131298435;
        public static int tvContent4 = 2131298436;
        public static int tvContent5 = 2131298437;
        public static int tvCreated = 2131298438;
        public static int tvData = 2131298439;
        public static int tvE = 2131298440;
        public static int tvEndTime = 2131298441;
        public static int tvFX = 2131298442;
        public static int tvFacebook = 2131298443;
        public static int tvFemale = 2131298444;
        public static int tvFun = 2131298445;
        public static int tvFunNum = 2131298446;
        public static int tvGZ = 2131298447;
        public static int tvGZNum = 2131298448;
        public static int tvGaoDe = 2131298449;
        public static int tvGoogle = 2131298450;
        public static int tvHornSet = 2131298451;
        public static int tvHot = 2131298452;
        public static int tvInstagram = 2131298453;
        public static int tvKey = 2131298454;
        public static int tvLight2 = 2131298455;
        public static int tvLightSet = 2131298456;
        public static int tvLikeNum = 2131298457;
        public static int tvLookNum = 2131298458;
        public static int tvMainMoving = 2131298459;
        public static int tvMainServiceModel = 2131298460;
        public static int tvMainServiceMore = 2131298461;
        public static int tvMainServiceOnline = 2131298462;
        public static int tvMainServiceProduct1 = 2131298463;
        public static int tvMainServiceProduct2 = 2131298464;
        public static int tvMainServiceProduct3 = 2131298465;
        public static int tvMainServiceQ = 2131298466;
        public static int tvMainServiceQuesAsk = 2131298467;
        public static int tvMainServiceSelProduct = 2131298468;
        public static int tvMale = 2131298469;
        /**
         * tvMaxSpeed (2131298470) is a different id from tv_maxSpeed (2131298786) and tv_max_speed
         * (2131298787). The three are not interchangeable.
         */
        public static int tvMaxSpeed = 2131298470;
        public static int tvMedal = 2131298471;
        public static int tvMeter = 2131298472;
        public static int tvMotherboard = 2131298473;
        public static int tvName = 2131298474;
        public static int tvNew = 2131298475;
        public static int tvNext1 = 2131298476;
        public static int tvNext2 = 2131298477;
        public static int tvNext21 = 2131298478;
        public static int tvNfcAdd = 2131298479;
        public static int tvNfcDataListItemId = 2131298480;
        public static int tvNfcDataListItemIdValue = 2131298481;
        public static int tvNfcDataListItemName = 2131298482;
        public static int tvNoCollect = 2131298483;
        public static int tvNoData = 2131298484;
        public static int tvNoMoreData = 2131298485;
        public static int tvNotify = 2131298486;
        public static int tvNum = 2131298487;
        public static int tvNum1 = 2131298488;
        /**
         * tvNum1 comes before tvNum22 because the comparison stops at the first differing
         * character, "1" against "2". The length of the digit run has no effect.
         */
        public static int tvNum22 = 2131298489;
        public static int tvOk = 2131298490;
        public static int tvOpenTip = 2131298491;
        public static int tvOtherSet = 2131298492;
        public static int tvOtherSetV = 2131298493;
        public static int tvOver = 2131298494;
        public static int tvP = 2131298495;
        public static int tvPB = 2131298496;
        public static int tvPNum = 2131298497;
        public static int tvPassword = 2131298498;
        public static int tvPlNum = 2131298499;
        public static int tvPlayNum = 2131298500;
        public static int tvPreventHibernation = 2131298501;
        public static int tvPrivate = 2131298502;
        public static int tvQA = 2131298503;
        public static int tvReconnected = 2131298504;
        public static int tvReplys = 2131298505;
        public static int tvReplyss = 2131298506;
        public static int tvReport = 2131298507;
        public static int tvReportType = 2131298508;
        public static int tvSelCarModel = 2131298510;
        public static int tvSiriShortcuts = 2131298511;
        public static int tvSiriShortcutsV = 2131298512;
        public static int tvSkinV = 2131298513;
        public static int tvSpeed = 2131298514;
        public static int tvStartTime = 2131298515;
        public static int tvStin = 2131298516;
        public static int tvSwitch1 = 2131298517;
        public static int tvSwitch2 = 2131298518;
        public static int tvSwitch3 = 2131298519;
        public static int tvSwitchMode = 2131298520;
        public static int tvSwitchTitle = 2131298521;
        public static int tvTLNum = 2131298522;
        public static int tvTable = 2131298523;
        public static int tvTime = 2131298524;
        public static int tvTip = 2131298525;
        public static int tvTitle = 2131298526;
        public static int tvTitle1 = 2131298527;
        /**
         * tvTitle1_1 and tvTitle1_2 sit between tvTitle1 and tvTitle2. A shorter name that is a
         * prefix of a longer one always sorts first. The underscore (95) comes after the digit "1"
         * but before nothing else at that position, so tvTitle2 still follows them.
         */
        public static int tvTitle1_1 = 2131298528;
        public static int tvTitle1_2 = 2131298529;
        public static int tvTitle2 = 2131298530;
        public static int tvTitle3 = 2131298531;
        public static int tvTitleN = 2131298532;
        public static int tvTitleV = 2131298533;
        public static int tvTouP1 = 2131298534;
        public static int tvUnicyclePb = 2131298535;
        public static int tvUnit = 2131298536;
        public static int tvUpdataTime = 2131298537;
        public static int tvVlue = 2131298538;
        public static int tvWx = 2131298539;
        public static int tvYoutube = 2131298540;
        /**
         * tv_1 through tv_4 come after tvYoutube (2131298540) because "_" sorts after "Y". For the
         * same reason, the whole tv_ block starts at 2131298541 and runs to the end of the table.
         */
        public static int tv_1 = 2131298541;
        public static int tv_2 = 2131298542;
        public static int tv_3 = 2131298543;
        public static int tv_4 = 2131298544;
        /**
         * tv_Autoplay_10 precedes tv_Autoplay_7 because "1" sorts before "7". The uppercase names
         * tv_Autoplay_*, tv_Model_tag and tv_Reply_count all come before tv_about because
         * uppercase letters sort before lowercase ones.
         */
        public static int tv_Autoplay_10 = 2131298545;
        public static int tv_Autoplay_7 = 2131298546;
        public static int tv_Autoplay_8 = 2131298547;
        public static int tv_Autoplay_9 = 2131298548;
        public static int tv_Model_tag = 2131298549;
        public static int tv_Model_tag3 = 2131298550;
        public static int tv_Reply_count = 2131298551;
        public static int tv_about = 2131298552;
        public static int tv_accessories = 2131298553;
        public static int tv_act_club_name = 2131298554;
        public static int tv_act_content = 2131298555;
        public static int tv_act_go = 2131298556;
        public static int tv_act_limit_car = 2131298557;
        public static int tv_act_limit_people = 2131298558;
        public static int tv_act_location = 2131298559;
        public static int tv_act_people = 2131298560;
        public static int tv_act_sponsor = 2131298561;
        public static int tv_act_state = 2131298562;
        public static int tv_act_time = 2131298563;
        public static int tv_act_title = 2131298564;
        public static int tv_active_update = 2131298565;
        public static int tv_activities_location = 2131298566;
        public static int tv_activity_notification = 2131298567;
        public static int tv_add = 2131298568;
        public static int tv_add_car_model = 2131298569;
        public static int tv_add_follow = 2131298570;
        public static int tv_add_models = 2131298571;
        public static int tv_add_number = 2131298572;
        public static int tv_address = 2131298573;
        public static int tv_administration = 2131298574;
        public static int tv_adoption = 2131298575;
        public static int tv_after_buy = 2131298576;
        public static int tv_agree = 2131298577;
        public static int tv_all_activities = 2131298578;
        public static int tv_all_activities_num = 2131298579;
        public static int tv_all_vehicles = 2131298580;
        public static int tv_all_votes = 2131298581;
        public static int tv_all_votes_num = 2131298582;
        public static int tv_apply_name = 2131298583;
        public static int tv_apply_notice = 2131298584;
        public static int tv_approve = 2131298585;
        public static int tv_artificial = 2131298586;
        public static int tv_attention = 2131298587;
        public static int tv_audio = 2131298588;
        /**
         * tv_average_speed (2131298590) and tv_avg_speed (2131298591) are two separate ids.
         * tvAverageSpeed (2131298416) is a third. Each one refers to its own entry.
         */
        public static int tv_average_speed = 2131298590;
        public static int tv_avg_speed = 2131298591;
        public static int tv_awakeningDistance = 2131298592;
        public static int tv_awakeningDistance_value = 2131298593;
        public static int tv_banner_name = 2131298594;
        /**
         * tv_battert1 is a distinct field with value 2131298595. It is not an alias of tv_battery
         * or tv_battery2.
         */
        public static int tv_battert1 = 2131298595;
        public static int tv_battery = 2131298596;
        public static int tv_battery2 = 2131298597;
        public static int tv_battery_capacity = 2131298598;
        public static int tv_best_answer = 2131298599;
        public static int tv_ble_status = 2131298600;
        public static int tv_blue_version = 2131298601;
        public static int tv_blue_version_tips = 2131298602;
        public static int tv_bluetooth_address = 2131298603;
        public static int tv_bms1 = 2131298604;
        public static int tv_bms2 = 2131298605;
        public static int tv_bmsInfor_1 = 2131298606;
        public static int tv_bmsInfor_2 = 2131298607;
        public static int tv_bmsInfor_3 = 2131298608;
        public static int tv_bmsInfor_4 = 2131298609;
        public static int tv_bms_firmwar_model = 2131298610;
        public static int tv_bms_firmwar_version = 2131298611;
        public static int tv_bms_tab = 2131298612;
        public static int tv_bms_version = 2131298613;
        public static int tv_bms_version_tips = 2131298614;
        public static int tv_cache = 2131298615;
        public static int tv_call = 2131298616;
        public static int tv_call_server = 2131298617;
        public static int tv_cancel = 2131298618;
        public static int tv_cancel_share = 2131298619;
        /**
         * tv_cancel, tv_cancels and tv_cancle are three separate fields with consecutive-range
         * values 2131298618, 2131298620 and 2131298621. tv_cancel_share falls between the first
         * two because "_" (95) sorts before "s" (115).
         */
        public static int tv_cancels = 2131298620;
        public static int tv_cancle = 2131298621;
        public static int tv_capacity = 2131298622;
        public static int tv_carTwo_accumulatedOperation = 2131298623;
        public static int tv_carTwo_remainKon = 2131298624;
        public static int tv_carTwo_remainingPower = 2131298625;
        public static int tv_carTwo_singleRun = 2131298626;
        public static int tv_car_model = 2131298627;
        public static int tv_car_system_time = 2131298628;
        public static int tv_car_tab = 2131298629;
        public static int tv_car_type = 2131298630;
        public static int tv_car_version = 2131298631;
        public static int tv_care = 2131298632;
        public static int tv_changePsd = 2131298633;
        public static int tv_chart_1 = 2131298634;
        public static int tv_chart_month = 2131298635;
        public static int tv_cl_pwd = 2131298636;
        public static int tv_clearPsd = 2131298637;
        public static int tv_close = 2131298638;
        public static int tv_closing_date = 2131298639;
        public static int tv_closing_date1 = 2131298640;
        public static int tv_club = 2131298641;
        public static int tv_club2 = 2131298642;
        public static int tv_club_content = 2131298643;
        public static int tv_club_go = 2131298644;
        public static int tv_club_location = 2131298645;
        public static int tv_club_location2 = 2131298646;
        public static int tv_club_member = 2131298647;
        public static int tv_club_name = 2131298648;
        public static int tv_club_notice = 2131298649;
        public static int tv_club_state_title = 2131298650;
        public static int tv_club_tips = 2131298651;
        public static int tv_club_wechat = 2131298652;
        public static int tv_com_content = 2131298653;
        public static int tv_com_title = 2131298654;
        public static int tv_comfirm = 2131298655;
        public static int tv_comment_msg = 2131298656;
        public static int tv_comment_num = 2131298657;
        public static int tv_commodity_name = 2131298658;
        public static int tv_commodity_price = 2131298659;
        public static int tv_common = 2131298660;
        public static int tv_commun_channal = 2131298661;
        public static int tv_compass = 2131298662;
        public static int tv_complete = 2131298663;
        public static int tv_complete_count = 2131298664;
        public static int tv_concerned_msg = 2131298665;
        public static int tv_confirm = 2131298666;
        public static int tv_connect_state = 2131298667;
        public static int tv_content = 2131298668;
        public static int tv_content1 = 2131298669;
        public static int tv_content2 = 2131298670;
        public static int tv_content3 = 2131298671;
        public static int tv_content4 = 2131298672;
        public static int tv_copy = 2131298673;
        public static int tv_copy_delivery = 2131298674;
        public static int tv_count = 2131298675;
        public static int tv_cretime = 2131298676;
        /**
         * tv_current (2131298677) is followed by tv_current_length (2131298679). The skipped value
         * 2131298678 belongs to no field in this table.
         */
        public static int tv_current = 2131298677;
        public static int tv_current_length = 2131298679;
        public static int tv_current_privileges = 2131298680;
        public static int tv_current_show = 2131298681;
        public static int tv_current_time = 2131298682;
        public static int tv_cycling_content = 2131298683;
        public static int tv_cycling_time = 2131298684;
        public static int tv_cycling_title = 2131298685;
        public static int tv_cycling_total = 2131298686;
        public static int tv_dashboard = 2131298687;
        public static int tv_date = 2131298689;
        public static int tv_day = 2131298690;
        public static int tv_delete = 2131298691;
        public static int tv_delivery_num = 2131298692;
        public static int tv_deviceItem_mode = 2131298693;
        public static int tv_device_msg = 2131298694;
        public static int tv_disband_club = 2131298695;
        public static int tv_distance = 2131298696;
        public static int tv_driving_guidelines = 2131298697;
        public static int tv_driving_two = 2131298698;
        public static int tv_duration = 2131298699;
        public static int tv_email = 2131298700;
        public static int tv_email_content = 2131298701;
        public static int tv_end = 2131298702;
        public static int tv_end_time = 2131298703;
        public static int tv_enrollment_list = 2131298704;
        public static int tv_enrollment_name = 2131298705;
        public static int tv_enrollment_people = 2131298706;
        public static int tv_equipment_empty = 2131298707;
        public static int tv_equipment_msg = 2131298708;
        public static int tv_equipment_pieces = 2131298709;
        public static int tv_equipment_title = 2131298710;
        public static int tv_exit = 2131298711;
        public static int tv_explain = 2131298712;
        public static int tv_fault_information = 2131298713;
        public static int tv_file_right = 2131298714;
        public static int tv_firmware = 2131298715;
        public static int tv_firmware_version = 2131298716;
        public static int tv_foll_msg = 2131298718;
        public static int tv_fontL_firmwar_model = 2131298719;
        public static int tv_fontL_firmwar_version = 2131298720;
        public static int tv_fontLib_version = 2131298721;
        public static int tv_fontLib_version_tips = 2131298722;
        public static int tv_forget_psd = 2131298723;
        public static int tv_friend_name = 2131298724;
        public static int tv_friend_notice = 2131298725;
        public static int tv_gear = 2131298726;
        public static int tv_give_msg = 2131298727;
        public static int tv_gold_coin = 2131298728;
        public static int tv_gps_speed = 2131298729;
        public static int tv_grade = 2131298730;
        public static int tv_grade_end = 2131298731;
        public static int tv_grade_start = 2131298732;
        public static int tv_guida_alla = 2131298733;
        public static int tv_gz = 2131298734;
        public static int tv_have = 2131298735;
        public static int tv_heat = 2131298736;
        public static int tv_history = 2131298737;
        public static int tv_info1 = 2131298738;
        public static int tv_info2 = 2131298739;
        public static int tv_info3 = 2131298740;
        public static int tv_info4 = 2131298741;
        public static int tv_innder = 2131298742;
        public static int tv_instructions_read = 2131298743;
        public static int tv_interaction_msg = 2131298744;
        public static int tv_introduction_1 = 2131298745;
        public static int tv_introduction_2 = 2131298746;
        public static int tv_item1 = 2131298747;
        public static int tv_item2 = 2131298748;
        public static int tv_item_grade = 2131298749;
        public static int tv_item_local_problem = 2131298750;
        public static int tv_item_milepost_name = 2131298751;
        public static int tv_item_milepost_num = 2131298752;
        public static int tv_item_name = 2131298753;
        public static int tv_item_num = 2131298754;
        public static int tv_item_option = 2131298755;
        public static int tv_item_shopp = 2131298756;
        public static int tv_item_shopp_type = 2131298757;
        public static int tv_item_strategy_content = 2131298758;
        public static int tv_item_strategy_title = 2131298759;
        public static int tv_item_strategy_value = 2131298760;
        public static int tv_item_time = 2131298761;
        public static int tv_item_title = 2131298762;
        public static int tv_km_length = 2131298763;
        public static int tv_language = 2131298764;
        public static int tv_latest = 2131298765;
        public static int tv_latest_content = 2131298766;
        public static int tv_latest_count = 2131298767;
        public static int tv_latest_title = 2131298768;
        public static int tv_latest_version = 2131298769;
        public static int tv_left_widget = 2131298770;
        public static int tv_light = 2131298771;
        public static int tv_light_color = 2131298772;
        public static int tv_light_effects = 2131298773;
        public static int tv_light_rgb = 2131298774;
        public static int tv_like = 2131298775;
        public static int tv_limit_number = 2131298776;
        public static int tv_location = 2131298777;
        public static int tv_location_club = 2131298778;
        public static int tv_lock = 2131298779;
        public static int tv_logoff = 2131298780;
        public static int tv_mac = 2131298781;
        public static int tv_man_car_type = 2131298782;
        public static int tv_man_content = 2131298783;
        public static int tv_man_title = 2131298784;
        public static int tv_man_type = 2131298785;
        /**
         * tv_maxSpeed sorts before tv_max_speed because "S" (83) is lower than "_" (95). That
         * gives values 2131298786 and 2131298787.
         */
        public static int tv_maxSpeed = 2131298786;
        public static int tv_max_speed = 2131298787;
        public static int tv_medal_num = 2131298788;
        /**
         * The largest value here is 2131298789. It is well below the int limit of 2147483647, so
         * every id is a positive int and none has wrapped around.
         */
        public static int tv_medal_reason = 2131298789;
        /**
         * The first Id entry is 2131298790. The class holds about 390 fields across a span of 432
         * integers, so the numbers have many gaps. The next free-looking number is not necessarily
         * free.
         */
        public static int tv_medal_reason2 = 2131298790;
        public static int tv_medal_time = 2131298791;
        /**
         * 2131298792 is skipped between tv_medal_time and this entry. A name inserted here by hand
         * would need its number confirmed rather than taken from the gap.
         */
        public static int tv_message = 2131298793;
        public static int tv_message_board = 2131298794;
        public static int tv_message_tips = 2131298795;
        public static int tv_meter_firmwar_model = 2131298796;
        public static int tv_meter_firmwar_version = 2131298797;
        public static int tv_meter_version = 2131298798;
        public static int tv_meter_version_tips = 2131298799;
        public static int tv_mi_empty = 2131298800;
        public static int tv_milepost_pieces = 2131298801;
        public static int tv_model_selection = 2131298802;
        public static int tv_month = 2131298803;
        public static int tv_more = 2131298804;
        public static int tv_motor_power = 2131298805;
        public static int tv_moving_msg = 2131298806;
        public static int tv_mpb1 = 2131298807;
        public static int tv_mpb2 = 2131298808;
        public static int tv_mpb3 = 2131298809;
        public static int tv_msg_content = 2131298810;
        public static int tv_msgcentre = 2131298811;
        public static int tv_name = 2131298812;
        public static int tv_name2 = 2131298813;
        public static int tv_nearAwakening = 2131298814;
        public static int tv_new_president = 2131298815;
        public static int tv_next = 2131298816;
        public static int tv_next2 = 2131298817;
        public static int tv_no = 2131298818;
        public static int tv_no_bind = 2131298819;
        public static int tv_no_data = 2131298820;
        public static int tv_no_show_location = 2131298821;
        public static int tv_nodata = 2131298822;
        public static int tv_notice = 2131298823;
        public static int tv_notice_content = 2131298824;
        public static int tv_notice_time = 2131298825;
        public static int tv_num = 2131298826;
        public static int tv_offcical_website = 2131298827;
        public static int tv_offline_act = 2131298828;
        public static int tv_ok = 2131298829;
        public static int tv_on_6 = 2131298830;
        public static int tv_opinion_type = 2131298831;
        public static int tv_order_title = 2131298832;
        public static int tv_outer = 2131298833;
        public static int tv_p_content = 2131298834;
        public static int tv_p_title = 2131298835;
        public static int tv_passed = 2131298836;
        public static int tv_people = 2131298837;
        public static int tv_people_num = 2131298838;
        public static int tv_percent = 2131298839;
        public static int tv_phone_content = 2131298840;
        public static int tv_place = 2131298841;
        public static int tv_place2 = 2131298842;
        public static int tv_play_num = 2131298843;
        public static int tv_please_connect = 2131298844;
        public static int tv_power = 2131298845;
        public static int tv_president = 2131298846;
        public static int tv_price = 2131298847;
        public static int tv_pro = 2131298848;
        public static int tv_problem_content = 2131298849;
        public static int tv_problem_content_two = 2131298850;
        public static int tv_problem_state = 2131298851;
        public static int tv_problem_type = 2131298852;
        public static int tv_product_id = 2131298853;
        public static int tv_product_maintenance = 2131298854;
        public static int tv_product_msg = 2131298855;
        public static int tv_product_riparazione = 2131298856;
        public static int tv_products = 2131298857;
        public static int tv_progress = 2131298858;
        public static int tv_project_explain = 2131298859;
        /**
         * 2131298860 is skipped before this entry, so tv_project_explain and tv_public_act are two
         * apart.
         */
        public static int tv_public_act = 2131298861;
        public static int tv_qq = 2131298862;
        public static int tv_quantity = 2131298863;
        public static int tv_questions_count = 2131298864;
        public static int tv_rc_status = 2131298865;
        public static int tv_rc_time = 2131298866;
        public static int tv_receive_local_msg = 2131298867;
        public static int tv_receive_online_msg = 2131298868;
        public static int tv_record = 2131298869;
        public static int tv_remain = 2131298870;
        public static int tv_remain_kon = 2131298871;
        public static int tv_reply = 2131298872;
        public static int tv_reply_adoption = 2131298873;
        public static int tv_reply_close = 2131298874;
        public static int tv_reply_content = 2131298875;
        public static int tv_reply_praise_count = 2131298876;
        public static int tv_reply_time = 2131298877;
        public static int tv_replys = 2131298878;
        public static int tv_report = 2131298879;
        public static int tv_restricted_models = 2131298880;
        public static int tv_reviewed = 2131298881;
        public static int tv_rgb_light_effects = 2131298882;
        public static int tv_right_tips = 2131298883;
        public static int tv_right_widget = 2131298884;
        public static int tv_search_help = 2131298885;
        public static int tv_search_help1 = 2131298886;
        public static int tv_search_help2 = 2131298887;
        public static int tv_search_tips = 2131298888;
        public static int tv_search_tips2 = 2131298889;
        public static int tv_select = 2131298890;
        public static int tv_select_car_type = 2131298891;
        public static int tv_select_item = 2131298892;
        public static int tv_select_reason = 2131298893;
        public static int tv_select_tag = 2131298894;
        public static int tv_select_tag2 = 2131298895;
        public static int tv_select_value = 2131298896;
        public static int tv_send = 2131298897;
        public static int tv_send_msg = 2131298898;
        public static int tv_send_msg_right = 2131298899;
        public static int tv_send_time = 2131298900;
        public static int tv_serial_number = 2131298901;
        public static int tv_service_type = 2131298902;
        public static int tv_setPsd = 2131298903;
        public static int tv_set_pwd = 2131298904;
        public static int tv_setting_automatic_lock = 2131298905;
        public static int tv_settings_msg = 2131298906;
        public static int tv_share = 2131298907;
        public static int tv_shopping = 2131298908;
        public static int tv_shutdown = 2131298909;
        public static int tv_shutdown_value = 2131298910;
        public static int tv_sign_reminder = 2131298911;
        public static int tv_simple_hint = 2131298912;
        public static int tv_sn = 2131298913;
        public static int tv_solution_content = 2131298914;
        public static int tv_solved = 2131298915;
        public static int tv_speed_1 = 2131298916;
        public static int tv_speed_powerMode = 2131298917;
        public static int tv_speed_speedMode = 2131298918;
        public static int tv_speed_title1 = 2131298919;
        public static int tv_speed_title2 = 2131298920;
        public static int tv_start = 2131298921;
        public static int tv_state = 2131298922;
        public static int tv_statistics_time = 2131298923;
        public static int tv_status = 2131298924;
        public static int tv_submit = 2131298925;
        public static int tv_success = 2131298926;
        public static int tv_sure = 2131298927;
        public static int tv_switch = 2131298928;
        public static int tv_symbol = 2131298929;
        public static int tv_temp_title1 = 2131298930;
        public static int tv_temp_title2 = 2131298931;
        public static int tv_temp_title3 = 2131298932;
        public static int tv_terms = 2131298933;
        public static int tv_text = 2131298934;
        public static int tv_this_mileage = 2131298935;
        public static int tv_time = 2131298936;
        public static int tv_tip = 2131298937;
        public static int tv_tips = 2131298938;
        public static int tv_title = 2131298939;
        public static int tv_title1 = 2131298940;
        /**
         * Names are ordered character by character, not by numeric suffix. tv_title10 therefore
         * gets 2131298941, between tv_title1 at 2131298940 and tv_title2 at 2131298942. The same
         * rule places tv_view10 and tv_view11 before tv_view2, and tv_x_value10 through
         * tv_x_value12 before tv_x_value2.
         */
        public static int tv_title10 = 2131298941;
        public static int tv_title2 = 2131298942;
        public static int tv_title3 = 2131298943;
        public static int tv_title4 = 2131298944;
        public static int tv_title5 = 2131298945;
        public static int tv_title6 = 2131298946;
        public static int tv_title7 = 2131298947;
        public static int tv_title8 = 2131298948;
        public static int tv_title9 = 2131298949;
        /**
         * 2131298950 is skipped between tv_title9 and this entry.
         */
        public static int tv_total_mileage1 = 2131298951;
        public static int tv_trouble_time = 2131298952;
        public static int tv_trouble_title = 2131298953;
        public static int tv_type = 2131298954;
        public static int tv_unbind = 2131298955;
        public static int tv_unit = 2131298956;
        public static int tv_unitTem = 2131298957;
        public static int tv_unresolved_causes = 2131298958;
        public static int tv_unsolved = 2131298959;
        public static int tv_up_pwd = 2131298960;
        public static int tv_update_count = 2131298961;
        public static int tv_user_name = 2131298962;
        public static int tv_value = 2131298963;
        public static int tv_value1 = 2131298964;
        public static int tv_value2 = 2131298965;
        public static int tv_vehicle_version = 2131298966;
        public static int tv_vehicle_version_tips = 2131298967;
        public static int tv_vehicles_content = 2131298968;
        public static int tv_vehicles_title = 2131298969;
        public static int tv_verify = 2131298970;
        public static int tv_version = 2131298971;
        public static int tv_view1 = 2131298972;
        /**
         * The ordering here follows the same rule as the titles: tv_view10 at 2131298973 sits
         * right after tv_view1, and tv_view9 does not exist between tv_view8 and tv_voice.
         */
        public static int tv_view10 = 2131298973;
        public static int tv_view11 = 2131298974;
        public static int tv_view2 = 2131298975;
        public static int tv_view3 = 2131298976;
        public static int tv_view4 = 2131298977;
        public static int tv_view5 = 2131298978;
        public static int tv_view6 = 2131298979;
        public static int tv_view7 = 2131298980;
        public static int tv_view8 = 2131298981;
        public static int tv_voice = 2131298982;
        public static int tv_voice1 = 2131298983;
        public static int tv_voice2 = 2131298984;
        public static int tv_voice4 = 2131298985;
        public static int tv_voice5 = 2131298986;
        public static int tv_voice_detail = 2131298987;
        public static int tv_voice_operation = 2131298988;
        public static int tv_voice_state = 2131298989;
        public static int tv_voice_tips = 2131298990;
        public static int tv_voltage = 2131298991;
        public static int tv_voltage_title1 = 2131298992;
        public static int tv_voltage_title2 = 2131298993;
        public static int tv_vote_state = 2131298994;
        public static int tv_voted = 2131298995;
        public static int tv_voting_content = 2131298996;
        public static int tv_voting_title = 2131298997;
        public static int tv_warranty = 2131298998;
        public static int tv_wechat = 2131298999;
        public static int tv_wechat_number = 2131299000;
        public static int tv_week = 2131299001;
        /**
         * tv_wh_title41 and tv_wh_title42 follow tv_wh_title4 because a longer name with the same
         * prefix sorts after the shorter one. The values run 2131299002, 2131299003, 2131299004.
         */
        public static int tv_wh_title4 = 2131299002;
        public static int tv_wh_title41 = 2131299003;
        public static int tv_wh_title42 = 2131299004;
        public static int tv_wx = 2131299005;
        public static int tv_x_value = 2131299006;
        public static int tv_x_value1 = 2131299007;
        public static int tv_x_value10 = 2131299008;
        public static int tv_x_value11 = 2131299009;
        public static int tv_x_value12 = 2131299010;
        public static int tv_x_value2 = 2131299011;
        public static int tv_x_value3 = 2131299012;
        public static int tv_x_value4 = 2131299013;
        /**
         * tv_x_value41 and tv_x_value42 come after tv_x_value4 and before tv_x_value5 for the same
         * reason. The tv_y_value block below repeats this layout with numbers 16 higher, for
         * example 2131299013 here against 2131299029 for tv_y_value4.
         */
        public static int tv_x_value41 = 2131299014;
        public static int tv_x_value42 = 2131299015;
        public static int tv_x_value5 = 2131299016;
        public static int tv_x_value6 = 2131299017;
        public static int tv_x_value7 = 2131299018;
        public static int tv_x_value71 = 2131299019;
        public static int tv_x_value8 = 2131299020;
        public static int tv_x_value9 = 2131299021;
        public static int tv_y_value = 2131299022;
        public static int tv_y_value1 = 2131299023;
        public static int tv_y_value10 = 2131299024;
        public static int tv_y_value11 = 2131299025;
        public static int tv_y_value12 = 2131299026;
        public static int tv_y_value2 = 2131299027;
        public static int tv_y_value3 = 2131299028;
        public static int tv_y_value4 = 2131299029;
        public static int tv_y_value41 = 2131299030;
        public static int tv_y_value42 = 2131299031;
        public static int tv_y_value5 = 2131299032;
        public static int tv_y_value6 = 2131299033;
        public static int tv_y_value7 = 2131299034;
        public static int tv_y_value71 = 2131299035;
        public static int tv_y_value8 = 2131299036;
        public static int tv_y_value9 = 2131299037;
        public static int tv_yes = 2131299038;
        /**
         * This entry comes after tv_yes because the character code of 'c' (99) is above that of
         * '_' (95). Uppercase letters inside a name also sort before '_' and before lowercase
         * letters.
         */
        public static int tvcCarOneCurrent = 2131299039;
        public static int tvcCarOneMbTemp = 2131299040;
        public static int tvcCarOnePower = 2131299041;
        public static int tvcCarOneVoltage = 2131299042;
        /**
         * txt_ entries follow the tv and tvc entries because 'x' sorts after 'v' in the third
         * character.
         */
        public static int txt_avg_speed = 2131299043;
        public static int txt_length = 2131299044;
        public static int txt_msg = 2131299045;
        public static int txt_time = 2131299046;
        public static int txt_title = 2131299047;
        /**
         * unicyclePb (2131299063) sorts before unicycle_img (2131299064) because 'P' (80) is below
         * '_' (95). The step from txt_title at 2131299047 to this entry skips 15 integers, so a
         * gap can be longer than one.
         */
        public static int unicyclePb = 2131299063;
        public static int unicycle_img = 2131299064;
        public static int unicycle_img2 = 2131299065;
        public static int unicycle_pb = 2131299066;
        public static int unicycle_speed = 2131299067;
        public static int unicycle_unit = 2131299068;
        /**
         * unitTem_change_layout sorts before unit_change_layout because 'T' is below '_'.
         * 2131299069 is skipped before this entry and 2131299076 before untie.
         */
        public static int unitTem_change_layout = 2131299070;
        public static int unitTem_tv = 2131299071;
        public static int unit_change_layout = 2131299072;
        public static int unit_lv = 2131299073;
        public static int unit_tv = 2131299074;
        public static int unitsw = 2131299075;
        public static int untie = 2131299077;
        public static int update_layout = 2131299079;
        public static int uploaded = 2131299080;
        public static int userTv = 2131299082;
        public static int user_info_layout = 2131299083;
        public static int user_layout = 2131299084;
        public static int user_list = 2131299085;
        public static int user_name_tv = 2131299086;
        public static int user_title_tv = 2131299087;
        public static int user_tv = 2131299088;
        /**
         * v1, v111, v1111, v1212 and then v2 follow character order. This gives v111 the number
         * 2131299090, one after v1, even though its suffix looks far larger.
         */
        public static int v1 = 2131299089;
        public static int v111 = 2131299090;
        public static int v1111 = 2131299091;
        public static int v1212 = 2131299092;
        public static int v2 = 2131299093;
        public static int v3 = 2131299094;
        public static int v4 = 2131299095;
        public static int v5 = 2131299096;
        public static int v6 = 2131299097;
        public static int v7 = 2131299098;
        /**
         * Names with an uppercase second letter (vActivity to vTitle2, 2131299099 to 2131299108)
         * sort before v_bms_tab at 2131299109. The underscore names in turn sort before valueTV at
         * 2131299115, because '_' lies between the uppercase and lowercase letters.
         */
        public static int vActivity = 2131299099;
        public static int vBack = 2131299100;
        public static int vDt = 2131299101;
        public static int vE = 2131299102;
        public static int vLine = 2131299103;
        public static int vLine2 = 2131299104;
        public static int vP = 2131299105;
        public static int vPager = 2131299106;
        public static int vTitle1 = 2131299107;
        public static int vTitle2 = 2131299108;
        public static int v_bms_tab = 2131299109;
        public static int v_car_tab = 2131299110;
        public static int v_line = 2131299111;
        public static int v_line2 = 2131299112;
        public static int v_main = 2131299113;
        public static int v_new = 2131299114;
        public static int valueTV = 2131299115;
        public static int valueTV1 = 2131299116;
        public static int valueTV2 = 2131299117;
        public static int valueTV3 = 2131299118;
        public static int vedio_layout = 2131299119;
        public static int vedio_line_tv = 2131299120;
        public static int vedio_rv = 2131299121;
        public static int vedio_ssrl = 2131299122;
        public static int vedio_type_tv = 2131299123;
        public static int verify_layout = 2131299124;
        public static int versionTV2 = 2131299125;
        public static int version_tv = 2131299126;
        public static int vertical = 2131299127;
        /**
         * 2131299128 is skipped after vertical, and 2131299134 is skipped between video_layout and
         * video_player.
         */
        public static int video_dataiv = 2131299129;
        public static int video_flash_light = 2131299130;
        public static int video_img_iv = 2131299131;
        public static int video_iv = 2131299132;
        public static int video_layout = 2131299133;
        public static int video_player = 2131299135;
        public static int video_time = 2131299136;
        public static int view = 2131299137;
        public static int view1 = 2131299138;
        public static int view10 = 2131299139;
        public static int view11 = 2131299140;
        public static int view12 = 2131299141;
        public static int view13 = 2131299142;
        public static int view14 = 2131299143;
        public static int view15 = 2131299144;
        /**
         * view152 sits between view15 and view16, and view172 between view17 and view18. This
         * follows the same character-by-character order.
         */
        public static int view152 = 2131299145;
        public static int view16 = 2131299146;
        public static int view17 = 2131299147;
        public static int view172 = 2131299148;
        public static int view18 = 2131299149;
        public static int view2 = 2131299150;
        public static int view3 = 2131299151;
        public static int view4 = 2131299152;
        public static int view5 = 2131299153;
        public static int view6 = 2131299154;
        public static int view7 = 2131299155;
        public static int view8 = 2131299156;
        public static int view9 = 2131299157;
        /**
         * viewB through viewPager are uppercase-suffixed, so they sort before view_1 at
         * 2131299166. That puts them between view9 and the underscore names.
         */
        public static int viewB = 2131299158;
        public static int viewGroup = 2131299160;
        public static int viewLine = 2131299161;
        public static int viewM1 = 2131299162;
        public static int viewM2 = 2131299163;
        public static int viewM8 = 2131299164;
        public static int viewPager = 2131299165;
        public static int view_1 = 2131299166;
        public static int view_cut = 2131299167;
        public static int view_line = 2131299168;
        public static int view_title = 2131299170;
        /**
         * 2131299171 to 2131299175 are skipped after view_title, a gap of five before viewpage.
         */
        public static int viewpage = 2131299176;
        public static int viewpage_dot = 2131299177;
        public static int viewpager = 2131299178;
        public static int visible = 2131299179;
        public static int voice_TV = 2131299181;
        public static int voltage_layout = 2131299182;
        public static int voltage_sw = 2131299183;
        public static int volume_less_iv = 2131299184;
        public static int volume_plus_iv = 2131299185;
        public static int vote_nice_name_tv = 2131299187;
        public static int vp_carmanager = 2131299188;
        public static int vp_mine = 2131299189;
        public static int vv1 = 2131299190;
        public static int vv11 = 2131299191;
        public static int vv22 = 2131299192;
        /**
         * webView at 2131299193 follows vv22 at 2131299192 because 'w' comes after 'v'. Its number
         * is the next integer, even though the names change their first letter.
         */
        public static int webView = 2131299193;
        public static int week_rank_tv = 2131299194;
        public static int weight_layout = 2131299195;
        public static int weight_tv = 2131299196;
        public static int wheelbarrow_rv = 2131299198;
        public static int work_layout = 2131299202;
        public static int work_tv = 2131299203;
        public static int worm = 2131299204;
        /**
         * wrap_content is an ordinary Id field like the rest. Its number, 2131299206, has no
         * relation to any layout size value.
         */
        public static int wrap_content = 2131299206;
        public static int wv_shopping = 2131299210;
        public static int wv_vehicles = 2131299211;
        public static int wx_group_layout = 2131299212;
        public static int wx_public_code_layout = 2131299213;
        public static int wx_public_code_tv = 2131299214;
        /**
         * 2131299215 to 2131299217 are skipped before year_pv.
         */
        public static int year_pv = 2131299218;
        public static int yes = 2131299219;
        public static int yt_group_layout = 2131299220;
        public static int yt_public_code_tv = 2131299221;

        /**
         * The private constructor stops code outside AppResources from creating an Id. The fields
         * are static, so no instance is needed to read them.
         */
        private Id() {
        }
    }

    /**
     * Every layout id starts with 0x7f0c, which is package 0x7f and type 0x0c. Keep a new layout
     * in that type range, or the id points at a resource of some other kind.
     */

    /**
     * The fields are public static but not final, so a Layout value is not a compile-time
     * constant. Callers cannot use it as a switch case label and must compare with if/else
     * instead. Callers read the field when they run instead of having the number copied into them.
     * Any assignment to one of these fields changes what every later reader gets.
     */
    public static final class Layout {
        /**
         * The values rise by one in declaration order, from 2131492892 here to 2131493012 at the
         * last entry. That span covers 121 integers for 120 fields. Keep each number unique within
         * this class, because two names holding the same int would select the same layout.
         */
        public static int act_changing_ratio = 2131492892;
        public static int act_feedback_details_layout = 2131492893;
        public static int act_feedback_history_layout = 2131492894;
        public static int act_feedback_layout = 2131492895;
        public static int act_lighting_effects = 2131492896;
        public static int act_lighting_effects_set = 2131492897;
        public static int act_logout = 2131492898;
        public static int act_logout_comfirm = 2131492899;
        public static int act_manutenzione_detail = 2131492900;
        public static int act_mine_qa = 2131492901;
        public static int act_mutual_qa = 2131492902;
        public static int act_problem_detail = 2131492903;
        public static int act_problem_detail2 = 2131492904;
        public static int act_problem_search = 2131492905;
        public static int act_problem_type = 2131492906;
        public static int act_recommend_problem_detail = 2131492907;
        public static int act_riding_log = 2131492908;
        public static int act_riprazione_detail = 2131492909;
        public static int act_system_voice = 2131492910;
        public static int act_system_voice_set = 2131492911;
        public static int act_verify = 2131492912;
        public static int act_video_detail = 2131492913;
        public static int act_video_detail2 = 2131492914;
        public static int activity_add_friend_tip = 2131492915;
        public static int activity_add_nfc1 = 2131492916;
        public static int activity_autoplay_setting_aty = 2131492917;
        public static int activity_bluetooth_function = 2131492918;
        public static int activity_bmsinfo = 2131492919;
        public static int activity_bmsinfo2 = 2131492920;
        public static int activity_champion = 2131492921;
        public static int activity_customer = 2131492922;
        public static int activity_detail_dialog = 2131492923;
        public static int activity_device_info_aty = 2131492924;
        public static int activity_drive_management = 2131492925;
        public static int activity_driving_instruction_one = 2131492926;
        /**
         * 2131492927 is skipped between the previous entry and this one. Do not work out a new
         * field's number from its neighbours. Nothing here checks a value against the packaged
         * resources, so a wrong number is only noticed when a lookup picks the wrong item or finds
         * nothing.
         */
        public static int activity_f22_tip = 2131492928;
        public static int activity_friend = 2131492929;
        public static int activity_friends = 2131492930;
        public static int activity_gear_adjustment = 2131492931;
        public static int activity_google_map_test = 2131492932;
        public static int activity_gp_maps = 2131492933;
        public static int activity_horizontal_alignment = 2131492934;
        public static int activity_interactivectivity = 2131492935;
        public static int activity_main = 2131492936;
        public static int activity_maps = 2131492937;
        public static int activity_maps2 = 2131492938;
        public static int activity_msg = 2131492939;
        public static int activity_msg_system = 2131492940;
        public static int activity_my_news = 2131492941;
        public static int activity_nfc_data2 = 2131492942;
        public static int activity_productwarranty = 2131492943;
        public static int activity_record = 2131492944;
        public static int activity_record2 = 2131492945;
        public static int activity_record_setting = 2131492946;
        public static int activity_reply_details = 2131492947;
        public static int activity_rgb_set_layout = 2131492948;
        public static int activity_right_widget = 2131492949;
        public static int activity_search = 2131492950;
        public static int activity_select_address_aty3 = 2131492951;
        public static int activity_select_tag = 2131492952;
        public static int activity_select_time = 2131492953;
        public static int activity_service_vedio_list_aty = 2131492954;
        public static int activity_set_nickname = 2131492955;
        public static int activity_set_screen_text = 2131492956;
        public static int activity_success = 2131492957;
        public static int activity_table = 2131492958;
        public static int activity_watch_list = 2131492959;
        /**
         * Entries are ordered by name, and the numbers follow that order. This is why aty_aa, at
         * 2131492960, comes right after the last activity_ entry at 2131492959. An edit that
         * breaks the pairing of ascending names with ascending numbers makes the table harder to
         * check by eye.
         */
        public static int aty_aa = 2131492960;
        public static int aty_about_app = 2131492961;
        public static int aty_activities_detail = 2131492962;
        public static int aty_activities_manage = 2131492963;
        public static int aty_activities_select_address = 2131492964;
        public static int aty_after_sales = 2131492965;
        public static int aty_all_vehicles = 2131492966;
        public static int aty_area = 2131492967;
        public static int aty_ask_q = 2131492968;
        public static int aty_bind_email = 2131492969;
        public static int aty_car_display = 2131492970;
        public static int aty_car_password = 2131492971;
        public static int aty_cared_follow_aty = 2131492972;
        public static int aty_change_club_president = 2131492973;
        public static int aty_club_detail = 2131492974;
        public static int aty_club_details = 2131492975;
        public static int aty_club_details2 = 2131492976;
        public static int aty_club_details2_1 = 2131492977;
        public static int aty_club_disband = 2131492978;
        public static int aty_club_edit_notice = 2131492979;
        public static int aty_club_list = 2131492980;
        public static int aty_club_manager = 2131492981;
        public static int aty_club_member = 2131492982;
        public static int aty_club_notice = 2131492983;
        public static int aty_club_replace_presidengt = 2131492984;
        public static int aty_coin_info = 2131492985;
        public static int aty_coin_rule = 2131492986;
        public static int aty_comment_on = 2131492987;
        public static int aty_correction = 2131492988;
        public static int aty_correction2 = 2131492989;
        public static int aty_country_select = 2131492990;
        public static int aty_create_club = 2131492991;
        public static int aty_cycling_weekly_detail = 2131492992;
        public static int aty_cycling_wewkly = 2131492993;
        public static int aty_decoding_state = 2131492994;
        public static int aty_device_info = 2131492995;
        public static int aty_device_seekbar = 2131492996;
        public static int aty_drive_history = 2131492997;
        public static int aty_driving_guidelines = 2131492998;
        public static int aty_driving_track = 2131492999;
        public static int aty_find_map = 2131493000;
        public static int aty_firmware_update = 2131493001;
        public static int aty_forget_mode = 2131493002;
        public static int aty_forgot_pas = 2131493003;
        public static int aty_gm = 2131493004;
        public static int aty_grade_center = 2131493005;
        public static int aty_guide = 2131493006;
        public static int aty_instructions = 2131493007;
        public static int aty_interaction_push_settings = 2131493008;
        public static int aty_language = 2131493009;
        public static int aty_light_mode_setting = 2131493010;
        public static int aty_light_mode_setting2 = 2131493011;
        public static int aty_light_setting = 2131493012;
        /**
         * Worked split of this id: 0x7f0c0095 is package 0x7f, type 0x0c and entry 0x0095, which
         * is 149. An id only works while it matches the entry in the packaged resource table.
         * Changing the number here does not move the resource.
         */
        public static int aty_login = 0x7f0c0095;
        public static int aty_login_mode = 0x7f0c0096;
        /**
         * Any assignment to one of these mutable fields changes what every later reader sees,
         * because the value is never copied into callers at compile time. A field set to 0 holds
         * Android's null resource id, and lookups with it fail.
         */
        public static int aty_main = 0x7f0c0097;
        public static int aty_main2 = 0x7f0c0098;
        public static int aty_manten = 0x7f0c0099;
        public static int aty_manutenzione = 0x7f0c009a;
        public static int aty_manutenzione_fragment = 0x7f0c009b;
        public static int aty_medal_detail = 0x7f0c009c;
        public static int aty_medal_share = 0x7f0c009d;
        public static int aty_message = 0x7f0c009e;
        public static int aty_mine_my_collect = 0x7f0c009f;
        public static int aty_mine_my_collect2 = 0x7f0c00a0;
        public static int aty_mine_vedio_list = 0x7f0c00a1;
        public static int aty_mine_vedio_list2 = 0x7f0c00a2;
        public static int aty_modify_psd = 0x7f0c00a3;
        public static int aty_moving_info = 0x7f0c00a4;
        public static int aty_moving_info2 = 0x7f0c00a5;
        public static int aty_moving_report = 0x7f0c00a6;
        public static int aty_moving_rules = 0x7f0c00a7;
        public static int aty_moving_search = 0x7f0c00a8;
        public static int aty_moving_select_address = 0x7f0c00a9;
        public static int aty_moving_select_address2 = 0x7f0c00aa;
        public static int aty_msg_sys_info = 0x7f0c00ab;
        public static int aty_my_activities = 0x7f0c00ac;
        public static int aty_my_car = 0x7f0c00ad;
        public static int aty_my_car_detail = 0x7f0c00ae;
        public static int aty_my_club = 0x7f0c00af;
        public static int aty_my_coin = 0x7f0c00b0;
        public static int aty_my_info = 0x7f0c00b1;
        public static int aty_my_medal = 0x7f0c00b2;
        public static int aty_my_order = 0x7f0c00b3;
        public static int aty_my_privileges = 0x7f0c00b4;
        public static int aty_my_theme = 0x7f0c00b5;
        public static int aty_my_trail = 0x7f0c00b6;
        public static int aty_my_trail_en = 0x7f0c00b7;
        public static int aty_myinfo_modify = 0x7f0c00b8;
        public static int aty_near_user = 0x7f0c00b9;
        public static int aty_official_web = 0x7f0c00ba;
        public static int aty_offline_activities = 0x7f0c00bb;
        public static int aty_other_set = 0x7f0c00bc;
        public static int aty_password_description = 0x7f0c00bd;
        public static int aty_pdf = 0x7f0c00be;
        public static int aty_persion_info = 0x7f0c00bf;
        public static int aty_persion_info2 = 0x7f0c00c0;
        public static int aty_persion_info_new = 0x7f0c00c1;
        public static int aty_persion_info_new2_1 = 0x7f0c00c2;
        public static int aty_persional_main_page = 0x7f0c00c3;
        public static int aty_photo_scan = 0x7f0c00c4;
        public static int aty_post_answer = 0x7f0c00c5;
        public static int aty_post_problem = 0x7f0c00c6;
        public static int aty_product_introduction = 0x7f0c00c7;
        public static int aty_product_introduction2 = 0x7f0c00c8;
        public static int aty_product_manual = 0x7f0c00c9;
        public static int aty_publish_activities = 0x7f0c00ca;
        public static int aty_publish_moving = 0x7f0c00cb;
        public static int aty_publish_vote = 0x7f0c00cc;
        public static int aty_push_settings = 0x7f0c00cd;
        public static int aty_rank = 0x7f0c00ce;
        public static int aty_register = 0x7f0c00cf;
        public static int aty_register_mode = 0x7f0c00d0;
        public static int aty_ride_mode = 0x7f0c00d1;
        public static int aty_ride_mode2 = 0x7f0c00d2;
        public static int aty_ride_mode_new = 0x7f0c00d3;
        public static int aty_riparazione = 0x7f0c00d4;
        public static int aty_search_help = 0x7f0c00d5;
        public static int aty_select_country = 0x7f0c00d6;
        public static int aty_servers = 0x7f0c00d7;
        public static int aty_set_gender_layout = 0x7f0c00d8;
        public static int aty_settings = 0x7f0c00d9;
        public static int aty_shopping_type = 0x7f0c00da;
        public static int aty_social_channel = 0x7f0c00db;
        public static int aty_speed_decode = 0x7f0c00dc;
        public static int aty_speed_description = 0x7f0c00dd;
        public static int aty_speed_setting = 0x7f0c00de;
        public static int aty_splash = 0x7f0c00df;
        public static int aty_statement = 0x7f0c00e0;
        public static int aty_stop_switch = 0x7f0c00e1;
        public static int aty_strategy = 0x7f0c00e2;
        public static int aty_suggestion = 0x7f0c00e3;
        public static int aty_traveling_track = 0x7f0c00e4;
        public static int aty_traveling_track_en = 0x7f0c00e5;
        public static int aty_unit_change = 0x7f0c00e6;
        public static int aty_user_agreement = 0x7f0c00e7;
        public static int aty_user_terms = 0x7f0c00e8;
        public static int aty_vehicles_detail = 0x7f0c00e9;
        public static int aty_video_play = 0x7f0c00ea;
        public static int aty_voice_operation = 0x7f0c00eb;
        public static int aty_voice_setting = 0x7f0c00ec;
        public static int aty_vote_detail = 0x7f0c00ed;
        public static int aty_webview = 0x7f0c00ee;
        /**
         * This id is two above aty_webview, not one. Ids are matched by value, not by position, so
         * code must never work out one id from a neighbour by adding or subtracting.
         */
        public static int banner_item = 0x7f0c00f0;
        public static int birthday = 0x7f0c00f1;
        public static int bvp_layout = 0x7f0c00f2;
        public static int car_one_car = 0x7f0c00f3;
        public static int car_one_car1 = 0x7f0c00f4;
        public static int card_item = 0x7f0c00f5;
        public static int champion_dialog = 0x7f0c00f6;
        public static int chart_marker_view = 0x7f0c00f7;
        public static int club_detail_dialog = 0x7f0c00f8;
        public static int club_detail_layout2 = 0x7f0c00f9;
        public static int club_item_moving = 0x7f0c00fa;
        public static int coin_gn_list_item = 0x7f0c00fb;
        public static int connect_anim_layout = 0x7f0c00fc;
        public static int custom_info_contents = 0x7f0c00fe;
        public static int custom_toast = 0x7f0c00ff;
        public static int default_header_view = 0x7f0c0100;
        public static int default_range_header_view = 0x7f0c0101;
        /**
         * The entry jumps here from 0x0101 to 0x0110. Entry numbers are not dense and cannot be
         * used as indices into an array sized by the number of fields.
         */
        public static int device_setting_expand_item = 0x7f0c0110;
        public static int dialog_act_reply = 0x7f0c0111;
        public static int dialog_activities = 0x7f0c0112;
        public static int dialog_address = 0x7f0c0113;
        public static int dialog_agreement_private = 0x7f0c0114;
        public static int dialog_auto_bmsupdate = 0x7f0c0115;
        public static int dialog_awakening = 0x7f0c0116;
        public static int dialog_awakening4 = 0x7f0c0117;
        public static int dialog_awakening5 = 0x7f0c0118;
        public static int dialog_awakening_distance = 0x7f0c0119;
        public static int dialog_awakening_distance_confirm = 0x7f0c011a;
        public static int dialog_base_13 = 0x7f0c011b;
        public static int dialog_base_2_confirm_cancel = 0x7f0c011c;
        public static int dialog_base_3 = 0x7f0c011d;
        public static int dialog_base_3_1 = 0x7f0c011e;
        public static int dialog_base_3_2 = 0x7f0c011f;
        public static int dialog_base_4 = 0x7f0c0120;
        public static int dialog_base_5 = 0x7f0c0121;
        public static int dialog_base_6 = 0x7f0c0122;
        public static int dialog_base_basket = 0x7f0c0123;
        public static int dialog_car_model = 0x7f0c0124;
        public static int dialog_channel = 0x7f0c0125;
        public static int dialog_clear_cache = 0x7f0c0126;
        public static int dialog_club_manager = 0x7f0c0127;
        public static int dialog_club_tips = 0x7f0c0128;
        public static int dialog_common_list = 0x7f0c0129;
        public static int dialog_confirm_cancel = 0x7f0c012a;
        public static int dialog_delect_nfc = 0x7f0c012b;
        public static int dialog_downloading = 0x7f0c012c;
        public static int dialog_edit = 0x7f0c012d;
        public static int dialog_edit_home = 0x7f0c012e;
        public static int dialog_edit_home2 = 0x7f0c012f;
        public static int dialog_exit_moving_publish = 0x7f0c0130;
        public static int dialog_fault_log = 0x7f0c0131;
        public static int dialog_feedback = 0x7f0c0132;
        public static int dialog_fragment_choosea = 0x7f0c0133;
        public static int dialog_fragment_choosea2 = 0x7f0c0134;
        public static int dialog_loading_hint = 0x7f0c0135;
        public static int dialog_lock_car = 0x7f0c0136;
        public static int dialog_lock_car2 = 0x7f0c0137;
        public static int dialog_login_logoff = 0x7f0c0138;
        public static int dialog_logoff = 0x7f0c0139;
        public static int dialog_moving_info_reply = 0x7f0c013a;
        public static int dialog_moving_info_reply_other = 0x7f0c013b;
        public static int dialog_moving_item = 0x7f0c013c;
        public static int dialog_near_type = 0x7f0c013d;
        public static int dialog_password = 0x7f0c013e;
        public static int dialog_password_2 = 0x7f0c013f;
        public static int dialog_password_3 = 0x7f0c0140;
        public static int dialog_password_ble = 0x7f0c0141;
        public static int dialog_password_ble_2 = 0x7f0c0142;
        public static int dialog_password_ble_3 = 0x7f0c0143;
        public static int dialog_publish = 0x7f0c0144;
        public static int dialog_publish2 = 0x7f0c0145;
        public static int dialog_publish3 = 0x7f0c0146;
        public static int dialog_publish_moving_photo = 0x7f0c0147;
        public static int dialog_quit_account = 0x7f0c0148;
        public static int dialog_save_photo = 0x7f0c0149;
        public static int dialog_select = 0x7f0c014a;
        public static int dialog_select_color = 0x7f0c014b;
        public static int dialog_select_president = 0x7f0c014c;
        public static int dialog_select_rgb_color = 0x7f0c014d;
        public static int dialog_select_sex = 0x7f0c014e;
        public static int dialog_select_type = 0x7f0c014f;
        public static int dialog_share = 0x7f0c0150;
        public static int dialog_simple_hint = 0x7f0c0151;
        public static int dialog_switch_device = 0x7f0c0152;
        public static int dialog_tips = 0x7f0c0153;
        public static int dialog_unbind_car = 0x7f0c0154;
        public static int dialog_update_version = 0x7f0c0155;
        public static int dialog_update_version2 = 0x7f0c0156;
        public static int dialog_vote = 0x7f0c0157;
        public static int dlg_selector = 0x7f0c0158;
        public static int dt_fragment_layout = 0x7f0c0159;
        public static int empty_view = 0x7f0c015a;
        public static int feedback_dialog2_layout = 0x7f0c015b;
        public static int feedback_history_item_layout = 0x7f0c015c;
        public static int float_window = 0x7f0c015d;
        public static int frag_faultmessage = 0x7f0c015e;
        public static int frag_prvileges = 0x7f0c015f;
        public static int frag_prvileges2 = 0x7f0c0160;
        public static int frgm_car_one = 0x7f0c0161;
        public static int frgm_car_one1 = 0x7f0c0162;
        public static int frgm_car_one1_1 = 0x7f0c0163;
        public static int frgm_car_one2 = 0x7f0c0164;
        public static int frgm_car_three = 0x7f0c0165;
        public static int frgm_car_three2 = 0x7f0c0166;
        public static int frgm_car_two = 0x7f0c0167;
        public static int frgm_car_two_bw = 0x7f0c0168;
        public static int frgm_cared_follow = 0x7f0c0169;
        public static int frgm_club_moving = 0x7f0c016a;
        public static int frgm_common_problem = 0x7f0c016b;
        public static int frgm_find_rank = 0x7f0c016c;
        public static int frgm_friend_msg = 0x7f0c016d;
        public static int frgm_friends = 0x7f0c016e;
        public static int frgm_img = 0x7f0c016f;
        public static int frgm_login_choice = 0x7f0c0170;
        public static int frgm_main_car = 0x7f0c0171;
        public static int frgm_main_car2 = 0x7f0c0172;
        public static int frgm_main_car_new = 0x7f0c0173;
        public static int frgm_main_car_new2 = 0x7f0c0174;
        public static int frgm_main_find = 0x7f0c0175;
        public static int frgm_main_find_shopping = 0x7f0c0176;
        public static int frgm_message = 0x7f0c0177;
        public static int frgm_mine = 0x7f0c0178;
        public static int frgm_mine_question = 0x7f0c0179;
        public static int frgm_moving_essence = 0x7f0c017a;
        public static int frgm_moving_essence2 = 0x7f0c017b;
        public static int frgm_moving_essence_new = 0x7f0c017c;
        public static int frgm_moving_main = 0x7f0c017d;
        public static int frgm_shopping_webview = 0x7f0c017e;
        public static int guide_viewpage1 = 0x7f0c017f;
        public static int guide_viewpage1_en = 0x7f0c0180;
        public static int guide_viewpage2 = 0x7f0c0181;
        public static int guide_viewpage2_en = 0x7f0c0182;
        public static int guide_viewpage3 = 0x7f0c0183;
        public static int guide_viewpage3_en = 0x7f0c0184;
        public static int guide_viewpage4 = 0x7f0c0185;
        public static int guide_viewpage4_en = 0x7f0c0186;
        /**
         * In this listing, each id is larger than the one above it. Names run in plain
         * character-code order, where '_' sorts before lowercase letters. For example,
         * image_grid_item_adapter_layout comes before imageadp. Either key shows where a new entry
         * belongs, but where a field sits in the file has no effect on its value.
         */
        public static int image_bucket_item_adapter_layout = 0x7f0c0188;
        public static int image_grid_activity_layout = 0x7f0c0189;
        public static int image_grid_item_adapter_layout = 0x7f0c018a;
        public static int imageadp = 0x7f0c018b;
        public static int include_loading = 0x7f0c018c;
        public static int include_two_ball_rotation = 0x7f0c018e;
        public static int indicator_item = 0x7f0c018f;
        public static int interactivity_list_item_layout = 0x7f0c0190;
        public static int item_act_car = 0x7f0c0192;
        public static int item_activities = 0x7f0c0193;
        public static int item_activities_ho = 0x7f0c0194;
        public static int item_activities_ho2 = 0x7f0c0195;
        public static int item_after_sales = 0x7f0c0196;
        public static int item_all_vehicles = 0x7f0c0197;
        public static int item_apply = 0x7f0c0198;
        public static int item_apply_list = 0x7f0c0199;
        public static int item_area = 0x7f0c019a;
        public static int item_ask = 0x7f0c019b;
        public static int item_car_mode_rv = 0x7f0c019c;
        public static int item_car_mode_rv2 = 0x7f0c019d;
        public static int item_car_tow_rl = 0x7f0c019e;
        public static int item_care_follow = 0x7f0c019f;
        public static int item_channel_layout = 0x7f0c01a0;
        public static int item_channel_title = 0x7f0c01a1;
        public static int item_chart_des_marker_item_3 = 0x7f0c01a2;
        public static int item_chart_post = 0x7f0c01a3;
        public static int item_chart_round = 0x7f0c01a4;
        public static int item_club_change_president = 0x7f0c01a5;
        public static int item_club_ho = 0x7f0c01a6;
        public static int item_club_member = 0x7f0c01a7;
        public static int item_club_notice = 0x7f0c01a8;
        public static int item_club_option = 0x7f0c01a9;
        public static int item_club_state_title = 0x7f0c01aa;
        public static int item_club_state_title2 = 0x7f0c01ab;
        public static int item_coin_info = 0x7f0c01ac;
        public static int item_com_problem = 0x7f0c01ad;
        public static int item_com_reply = 0x7f0c01ae;
        public static int item_com_reply2 = 0x7f0c01af;
        public static int item_com_reply2_1 = 0x7f0c01b0;
        public static int item_commodity_type = 0x7f0c01b1;
        public static int item_common = 0x7f0c01b2;
        public static int item_country = 0x7f0c01b3;
        public static int item_customer_picture_left = 0x7f0c01b4;
        public static int item_customer_picture_right = 0x7f0c01b5;
        public static int item_cycling_weekly = 0x7f0c01b6;
        public static int item_cylcling_time = 0x7f0c01b7;
        public static int item_device_ry = 0x7f0c01b8;
        public static int item_device_set = 0x7f0c01b9;
        public static int item_edit_data = 0x7f0c01ba;
        public static int item_enrollment_man_view = 0x7f0c01bb;
        public static int item_enrollment_view = 0x7f0c01bc;
        public static int item_equipment_medal = 0x7f0c01bd;
        public static int item_feedback = 0x7f0c01be;
        public static int item_file_send_right = 0x7f0c01bf;
        public static int item_find_near_friend = 0x7f0c01c0;
        public static int item_find_rank = 0x7f0c01c1;
        public static int item_firends = 0x7f0c01c2;
        public static int item_friend_msg = 0x7f0c01c3;
        public static int item_friends_list = 0x7f0c01c4;
        public static int item_gear = 0x7f0c01c5;
        public static int item_goods_centre = 0x7f0c01c6;
        public static int item_goods_right = 0x7f0c01c7;
        public static int item_grade_view = 0x7f0c01c8;
        public static int item_gv_three_title = 0x7f0c01c9;
        public static int item_home_data = 0x7f0c01ca;
        public static int item_incom = 0x7f0c01cb;
        public static int item_language = 0x7f0c01cc;
        public static int item_latest_lssues = 0x7f0c01cd;
        public static int item_linechart = 0x7f0c01ce;
        public static int item_local_problem = 0x7f0c01cf;
        public static int item_location_club = 0x7f0c01d0;
        public static int item_lv_drive_history = 0x7f0c01d1;
        public static int item_lv_moving_select_address = 0x7f0c01d2;
        public static int item_lv_my_car = 0x7f0c01d3;
        public static int item_lv_scan_devices = 0x7f0c01d4;
        public static int item_lv_scan_devices2 = 0x7f0c01d5;
        public static int item_lv_select_country = 0x7f0c01d6;
        public static int item_man_video_photo = 0x7f0c01d7;
        public static int item_manutenzione_list = 0x7f0c01d8;
        public static int item_medal_milepost_view = 0x7f0c01d9;
        public static int item_medal_share_milepost_view = 0x7f0c01da;
        public static int item_mine_address = 0x7f0c01db;
        public static int item_moving = 0x7f0c01dc;
        public static int item_moving2 = 0x7f0c01dd;
        public static int item_moving_collect = 0x7f0c01de;
        public static int item_moving_info_agree = 0x7f0c01df;
        public static int item_moving_info_reply = 0x7f0c01e0;
        public static int item_moving_info_reply2 = 0x7f0c01e1;
        public static int item_moving_personal = 0x7f0c01e2;
        public static int item_moving_photo = 0x7f0c01e3;
        public static int item_moving_photo2 = 0x7f0c01e4;
        public static int item_moving_reply = 0x7f0c01e5;
        public static int item_moving_reply2 = 0x7f0c01e6;
        public static int item_moving_reply_new = 0x7f0c01e7;
        public static int item_moving_search = 0x7f0c01e8;
        public static int item_moving_search_associate = 0x7f0c01e9;
        public static int item_moving_search_moving = 0x7f0c01ea;
        public static int item_msg_agree = 0x7f0c01eb;
        public static int item_msg_artificial_left = 0x7f0c01ec;
        public static int item_msg_centre = 0x7f0c01ed;
        public static int item_msg_comment = 0x7f0c01ee;
        public static int item_msg_local_left = 0x7f0c01ef;
        public static int item_msg_online_left = 0x7f0c01f0;
        public static int item_msg_reply = 0x7f0c01f1;
        public static int item_msg_reply_comment = 0x7f0c01f2;
        public static int item_msg_send_audio_right = 0x7f0c01f3;
        public static int item_msg_send_right = 0x7f0c01f4;
        public static int item_msg_system = 0x7f0c01f5;
        public static int item_my_order = 0x7f0c01f6;
        public static int item_near_friend_simple = 0x7f0c01f7;
        public static int item_offline_act = 0x7f0c01f8;
        public static int item_picture_left = 0x7f0c01f9;
        public static int item_picture_right = 0x7f0c01fa;
        public static int item_problem_search = 0x7f0c01fb;
        public static int item_product = 0x7f0c01fc;
        public static int item_product2 = 0x7f0c01fd;
        public static int item_product_type = 0x7f0c01fe;
        public static int item_question = 0x7f0c01ff;
        public static int item_real_data = 0x7f0c0200;
        public static int item_real_data2 = 0x7f0c0201;
        public static int item_receive_audio_left = 0x7f0c0202;
        public static int item_recycler_faultmessage = 0x7f0c0203;
        public static int item_reply = 0x7f0c0204;
        public static int item_riding_detail = 0x7f0c0205;
        public static int item_riding_statistics = 0x7f0c0206;
        public static int item_riding_time = 0x7f0c0207;
        public static int item_select_chart = 0x7f0c0208;
        public static int item_select_mode = 0x7f0c0209;
        public static int item_select_mode2 = 0x7f0c020a;
        public static int item_select_mouth = 0x7f0c020b;
        public static int item_select_time = 0x7f0c020c;
        public static int item_settings_img = 0x7f0c020d;
        public static int item_shopping_car = 0x7f0c020e;
        public static int item_shopping_type_left = 0x7f0c020f;
        public static int item_shopping_type_right = 0x7f0c0210;
        public static int item_shopping_type_right_item = 0x7f0c0211;
        public static int item_strategy_content = 0x7f0c0212;
        public static int item_strategy_title = 0x7f0c0213;
        public static int item_switch_devices = 0x7f0c0214;
        public static int item_trouble_list = 0x7f0c0215;
        public static int item_type = 0x7f0c0216;
        public static int item_vedio_content = 0x7f0c0217;
        public static int item_vedio_type = 0x7f0c0218;
        public static int item_video_left = 0x7f0c0219;
        public static int item_video_photo = 0x7f0c021a;
        public static int item_video_right = 0x7f0c021b;
        public static int item_voice = 0x7f0c021c;
        public static int item_voice2 = 0x7f0c021d;
        public static int item_voice_operation = 0x7f0c021e;
        public static int item_voice_setting = 0x7f0c021f;
        public static int item_vote = 0x7f0c0220;
        public static int item_vote_act = 0x7f0c0221;
        public static int item_vote_option = 0x7f0c0222;
        public static int item_vote_reply = 0x7f0c0223;
        /**
         * Another gap in entry numbers (0x0223 to 0x022d). An id that is not listed in this class
         * can still exist in the resource table. It just cannot be reached through this holder.
         */
        public static int label_item = 0x7f0c022d;
        public static int layout_mine_head = 0x7f0c022f;
        public static int light_mode_setting_item = 0x7f0c0230;
        public static int light_mode_setting_item2 = 0x7f0c0231;
        public static int live_banner_viewpager_item = 0x7f0c0232;
        public static int loading_layout = 0x7f0c0233;
        public static int main_right_grid = 0x7f0c0234;
        public static int main_right_grid_header = 0x7f0c0235;
        public static int main_service_layout = 0x7f0c0236;
        public static int markerview = 0x7f0c0237;
        public static int movie_recorder_view = 0x7f0c0238;
        public static int my_head_image_activity_layout = 0x7f0c023b;
        public static int nfc_data_list_item_layout = 0x7f0c023c;
        public static int password = 0x7f0c024c;
        public static int photo_activity_layout = 0x7f0c024d;
        public static int pop_record_voice = 0x7f0c0250;
        public static int progress_dialog_layout = 0x7f0c0251;
        public static int recycler_item1 = 0x7f0c0269;
        public static int recycler_item_item = 0x7f0c026a;
        public static int scan_devices = 0x7f0c026b;
        public static int seek_bar_view = 0x7f0c026c;
        public static int seek_bar_view2 = 0x7f0c026d;
        public static int select_day = 0x7f0c026e;
        public static int select_days = 0x7f0c026f;
        public static int select_dayss = 0x7f0c0270;
        public static int select_mouth = 0x7f0c0274;
        public static int select_slide_template = 0x7f0c0275;
        public static int select_time = 0x7f0c0276;
        public static int service_problem_layout = 0x7f0c0277;
        public static int service_problem_list_item_layout = 0x7f0c0278;
        public static int service_problem_list_item_layout2 = 0x7f0c0279;
        public static int service_q_a_layout = 0x7f0c027a;
        public static int service_vedio_list_item = 0x7f0c027b;
        public static int shield_layout = 0x7f0c027c;
        public static int user_data_list_item_layout = 0x7f0c0282;
        public static int view_alertdialog = 0x7f0c028b;
        public static int view_care_follow = 0x7f0c028c;
        public static int view_common_title = 0x7f0c028d;
        public static int view_compass_icon = 0x7f0c028e;
        public static int view_compass_icon_pink = 0x7f0c028f;
        public static int view_function_data = 0x7f0c0290;
        public static int view_function_image = 0x7f0c0291;
        public static int view_guide_drag = 0x7f0c0292;
        public static int view_guide_home = 0x7f0c0293;
        public static int view_guide_home2 = 0x7f0c0294;
        public static int view_guide_simple = 0x7f0c0295;
        public static int view_img_button = 0x7f0c0296;
        public static int view_imgage_button = 0x7f0c0297;
        public static int view_item_function = 0x7f0c0298;
        public static int view_main_title = 0x7f0c0299;
        public static int view_pointer_blue = 0x7f0c029a;
        public static int view_pointer_red = 0x7f0c029b;
        public static int view_speed_setting = 0x7f0c029c;
        public static int voice_tips_window = 0x7f0c029d;
        public static int vote_item_layout = 0x7f0c029e;
        /**
         * Last layout entry. 0x7f0c029f carries entry 0x029f, which is 671. All values here stay
         * below 0x80000000, so they are positive as Java ints and never sign-flip when widened or
         * compared.
         */
        public static int yj_head = 0x7f0c029f;

        /**
         * Instances are not allowed for the same reason as in Menu. The class only groups static
         * layout ids.
         */
        private Layout() {
        }
    }
    /**
     * Menu ids share the high half 0x7f0d, which is 0x7f for the app's own package and 0x0d for
     * the type. The low 16 bits pick the entry, so current_place_menu is entry 0 and menu_main_a
     * is entry 1.
     */
    public static final class Menu {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * javac does not copy their values into other classes, and every use reads the field at
         * run time. They also cannot be used as case labels in a switch, so callers must compare
         * ids with if/else.
         */
        public static int current_place_menu = 0x7f0d0000;
        public static int menu_main_a = 0x7f0d0001;

        /**
         * The private constructor stops anyone creating an instance, so the class only ever serves
         * as a holder for static ids.
         */
        private Menu() {
        }
    }

    /**
     * Each field is a plain int naming one entry by number. The fields are static but not final,
     * so they are not compile-time constants. Callers read the current value at run time instead
     * of a copy fixed when the caller was compiled. For the same reason, these fields cannot be
     * used as case labels in a switch, so callers have to compare them with if/else.
     */

    /**
     * Fields are declared in name order, and their values rise in the same order. No two fields
     * share a value, so an int read from here maps back to exactly one field name. That uniqueness
     * only holds while each new entry gets its own number.
     */

    /**
     * String resource IDs, one field per string name. The fields are static but not final, so Java
     * does not inline their values into other classes. Every use reads the field at run time. For
     * the same reason a field here cannot be used as a case label in a switch statement; callers
     * have to compare with if/else instead.
     */

    /**
     * String ids use type 0x10, so each starts with 0x7f10. Passing one of these to a layout or
     * menu lookup, or the reverse, gives a resource of the wrong type or a lookup failure. Unlike
     * Menu and Layout, this class declares no constructor, so Java supplies a public no-argument
     * one.
     */
    public static final class StringIds {
        /**
         * Worked split: 0x7f100005 is package 0x7f, type 0x10 and entry 5. Android's
         * Resources.getString throws Resources.NotFoundException for an id with no matching entry,
         * so a stale value fails loudly when it is looked up rather than showing an empty text.
         */
        public static int Ambient_high_temperature = 0x7f100005;
        public static int Ambient_low_temperature = 0x7f100006;
        public static int Cell_failure = 0x7f10000f;
        public static int Current_limiting_fault = 0x7f100013;
        /**
         * Uppercase letters sort before lowercase in character-code order. That is why
         * Devices_Microbalance (0x17) comes before Devices_damping (0x18), even though 'd' comes
         * before 'M' in a case-blind sort. Place new names by exact character codes.
         */
        public static int Devices_Microbalance = 0x7f100017;
        public static int Devices_damping = 0x7f100018;
        public static int Devices_paramersSet = 0x7f100019;
        public static int Devices_unmotivated = 0x7f10001a;
        public static int Discharge_low_temperature = 0x7f10001c;
        public static int Exercise_is_more_stylish = 0x7f100021;
        public static int Inconsistent_firmware_names = 0x7f100035;
        public static int Indicate_status = 0x7f100036;
        public static int Insufficient_time = 0x7f100037;
        public static int Label_Selected = 0x7f100044;
        public static int Left_widget = 0x7f100045;
        public static int Login_failed = 0x7f100048;
        public static int Low_battery_warning = 0x7f10004a;
        public static int Monomer_highpressure = 0x7f10004d;
        public static int Monomer_overdischarge = 0x7f10004e;
        public static int Monomer_overpressure = 0x7f10004f;
        public static int Motor_drive_management = 0x7f100050;
        public static int Nodata = 0x7f100055;
        public static int Precursor = 0x7f10005c;
        public static int RearDrive = 0x7f10005d;
        public static int Register_to_view = 0x7f100060;
        public static int Sampling_failure = 0x7f100067;
        public static int Serenity_of_the_mind = 0x7f10006b;
        public static int Shielding_cl = 0x7f10006c;
        public static int Shielding_of = 0x7f10006d;
        public static int Shielding_of2 = 0x7f10006e;
        public static int Single_low_pressure = 0x7f100070;
        /**
         * SleepNum (0x71) comes before SlpFLg (0x72) because 'e' sorts before 'p'. Keep names such
         * as SlpFLg exactly as written, since callers refer to the field by that exact name.
         */
        public static int SleepNum = 0x7f100071;
        public static int SlpFLg = 0x7f100072;
        public static int Turn_off_the_lights = 0x7f100084;
        public static int Upload_the_log = 0x7f100086;
        /**
         * Names starting with a lowercase letter come after every capitalised name here, which is
         * why ids jump from 0x86 to 0xa9. The gap is in entry numbers only and carries no meaning
         * for callers.
         */
        public static int abnormal_position = 0x7f1000a9;
        public static int about_app = 0x7f1000aa;
        public static int about_app_name = 0x7f1000ab;
        public static int about_to_lock = 0x7f1000ac;
        public static int account_in_logoff = 0x7f1000ad;
        public static int accumulated_energy = 0x7f1000ae;
        public static int accumulated_mileage = 0x7f1000af;
        /**
         * The highest string id listed. As elsewhere, its value is read from this field at run
         * time. Reassigning it affects every caller that reads it afterwards, and callers that
         * have already read it keep the value they got.
         */
        public static int accumulated_operation = 0x7f1000b0;
        /**
         * Any assignment to a field changes the id for every reader at once. Nothing here
         * synchronizes access, so a write made on one thread carries no visibility guarantee for
         * another thread.
         */
        public static int act_detail = 2131755185;
        /**
         * Two rules hold across the table. Names run in ASCII order, where an uppercase letter
         * sorts before '_' and '_' sorts before a lowercase letter. Values strictly increase in
         * that same order. Keeping both makes a duplicate or out-of-place value show up as a break
         * in the rising sequence, and a duplicate would make two names resolve to the same entry.
         */
        public static int act_have = 2131755186;
        public static int act_have2 = 2131755187;
        /**
         * Values are not always one apart. act_have2 is 2131755187 and activation_time is
         * 2131755189, and no field here holds 2131755188. A gap is therefore not a sign that an
         * entry is missing from this table.
         */
        public static int activation_time = 2131755189;
        public static int active_update = 2131755190;
        public static int activity = 2131755191;
        public static int activity2 = 2131755192;
        public static int activity_and_vote = 2131755193;
        public static int activity_end_time = 2131755194;
        public static int activity_notification = 2131755195;
        public static int activity_num = 2131755196;
        public static int activity_time = 2131755197;
        public static int activity_time2 = 2131755198;
        public static int add_data = 2131755199;
        public static int add_device = 2131755200;
        public static int add_friend = 2131755201;
        public static int add_more_options = 2131755202;
        public static int add_nfc = 2131755203;
        /**
         * add_nfc and add_nfc_1 to add_nfc_8 form an unbroken run, so add_nfc_n is 2131755203 + n.
         * For example, n = 8 gives 2131755211, and the bare add_nfc is the n = 0 case. The run
         * holds only while no field is placed between its members.
         */
        public static int add_nfc_1 = 2131755204;
        public static int add_nfc_2 = 2131755205;
        public static int add_nfc_3 = 2131755206;
        public static int add_nfc_4 = 2131755207;
        public static int add_nfc_5 = 2131755208;
        public static int add_nfc_6 = 2131755209;
        public static int add_nfc_7 = 2131755210;
        public static int add_nfc_8 = 2131755211;
        /**
         * The run ends here. add_nfc_8 is 2131755211 and add_up_to is 2131755214, so no field here
         * uses 2131755212 or 2131755213.
         */
        public static int add_up_to = 2131755214;
        public static int added = 2131755215;
        public static int address = 2131755216;
        public static int administration = 2131755218;
        public static int adopted = 2131755219;
        public static int adopteds = 2131755220;
        public static int afes1 = 2131755221;
        public static int afes2 = 2131755222;
        public static int afes7 = 2131755223;
        public static int after_buy = 2131755224;
        public static int agree_content_reminder = 2131755226;
        public static int agree_moving = 2131755227;
        public static int agree_private = 2131755228;
        public static int agree_private_tips = 2131755229;
        public static int agree_private_tips_register = 2131755230;
        public static int agree_tab = 2131755231;
        public static int agree_title = 2131755232;
        public static int agree_title2 = 2131755233;
        /**
         * agree_title2 to agree_title6 follow agree_title without gaps. agree_titleN is 2131755231
         * + N for N from 2 to 6, for example agree_title6 = 2131755237. The unsuffixed
         * agree_title, 2131755232, sits where N = 1 would be.
         */
        public static int agree_title3 = 2131755234;
        public static int agree_title4 = 2131755235;
        public static int agree_title5 = 2131755236;
        public static int agree_title6 = 2131755237;
        public static int agree_title_login = 2131755238;
        public static int agree_up = 2131755239;
        public static int agree_you = 2131755240;
        public static int agreed = 2131755241;
        public static int agreement = 2131755242;
        public static int agreement_private = 2131755243;
        public static int agreement_private2 = 2131755244;
        public static int agreement_private_content = 2131755245;
        public static int agreement_private_tip = 2131755246;
        /**
         * Each _china name is a separate id from its plain counterpart. agreement_private_tip is
         * 2131755246 and agreement_private_tip_china is 2131755247. Changing one leaves the other
         * alone, and any choice between the two is made by the caller.
         */
        public static int agreement_private_tip_china = 2131755247;
        public static int agreement_private_tip_title = 2131755248;
        public static int agreement_private_tip_title_china = 2131755249;
        public static int alarm_status = 2131755250;
        public static int alarm_vibration_prompt_switch = 2131755251;
        public static int all = 2131755254;
        public static int all_activities = 2131755255;
        public static int all_comment = 2131755256;
        public static int all_loaded = 2131755257;
        public static int all_models = 2131755259;
        public static int all_near_user = 2131755260;
        public static int all_speed = 2131755261;
        public static int all_vehicles = 2131755262;
        public static int allow_to_join = 2131755263;
        public static int ambient_temperature = 2131755264;
        public static int and = 2131755265;
        public static int app_name = 2131755268;
        /**
         * app_tip_no, app_tip_ok and their _china forms are four independent ids. Editing one pair
         * does not carry over to the other.
         */
        public static int app_tip_no = 2131755269;
        public static int app_tip_no_china = 2131755270;
        public static int app_tip_ok = 2131755271;
        public static int app_tip_ok_china = 2131755272;
        public static int approaching_the_device = 2131755274;
        public static int approve = 2131755275;
        public static int approve2 = 2131755276;
        public static int area_inconformity = 2131755278;
        public static int article_trajectory_recording = 2131755279;
        public static int artificial = 2131755280;
        public static int ask_again = 2131755281;
        public static int ask_questions = 2131755282;
        public static int ask_questions2 = 2131755283;
        public static int associated_clubs = 2131755284;
        /**
         * Order follows the name as a string, not the number at its end. attempt11 (2131755296)
         * sits between attempt1 (2131755295) and attempt2 (2131755297). attempt3 (2131755299)
         * comes after attempt21 (2131755298).
         */
        public static int attempt = 2131755294;
        public static int attempt1 = 2131755295;
        public static int attempt11 = 2131755296;
        public static int attempt2 = 2131755297;
        public static int attempt21 = 2131755298;
        public static int attempt3 = 2131755299;
        public static int attempt31 = 2131755300;
        public static int audio_error = 2131755301;
        public static int authcode_already_send = 2131755302;
        public static int authcode_not_right = 2131755303;
        /**
         * autoDualMode sorts before auto_mode because 'D' comes before '_'. The two are unrelated
         * ids, 2131755304 and 2131755305.
         */
        public static int autoDualMode = 2131755304;
        public static int auto_mode = 2131755305;
        public static int auto_reconnect = 2131755306;
        public static int automatic_ligth = 2131755307;
        public static int automatic_ligth2 = 2131755308;
        public static int automatically_unlock = 2131755309;
        public static int autoplay = 2131755310;
        public static int auxiliary_acceleration = 2131755311;
        public static int auxiliary_acceleration2 = 2131755312;
        public static int auxiliary_acceleration3 = 2131755313;
        /**
         * averagePower, averageSpeed and average_distance follow the same
         * uppercase-before-underscore rule as autoDualMode.
         */
        public static int averagePower = 2131755314;
        public static int averageSpeed = 2131755315;
        public static int average_distance = 2131755316;
        public static int avg_energy = 2131755317;
        public static int avg_speed = 2131755318;
        public static int avg_speed_colon = 2131755319;
        public static int avg_speed_colon2 = 2131755320;
        public static int back = 2131755321;
        public static int bai_du = 2131755322;
        public static int balance_mode = 2131755323;
        public static int balancer = 2131755324;
        public static int basic_information = 2131755334;
        public static int basket = 2131755335;
        public static int basket_context = 2131755336;
        public static int battery = 2131755337;
        /**
         * batteryTemperature sorts ahead of every battery_ name for the same reason.
         */
        public static int batteryTemperature = 2131755338;
        /**
         * The battery_1 and battery_2 groups each hold three fields in the same suffix order, so
         * matching fields differ by 3. For example, battery_2_serial_number is 2131755341 + 3 =
         * 2131755344.
         */
        public static int battery_1 = 2131755339;
        public static int battery_1_information = 2131755340;
        public static int battery_1_serial_number = 2131755341;
        public static int battery_2 = 2131755342;
        public static int battery_2_information = 2131755343;
        public static int battery_2_serial_number = 2131755344;
        public static int battery_capacity = 2131755345;
        public static int battery_capacity2 = 2131755346;
        public static int battery_current_ = 2131755347;
        public static int battery_info = 2131755348;
        public static int battery_power_colon = 2131755349;
        public static int battery_status_boot_details = 2131755350;
        public static int battery_status_colon = 2131755351;
        public static int battery_status_exception = 2131755352;
        public static int battery_status_exception_details = 2131755353;
        public static int battery_status_nodata = 2131755354;
        public static int battery_status_nodata_details = 2131755355;
        public static int battery_status_normal = 2131755356;
        /**
         * battery_temperature_l and battery_temperature_r are adjacent but separate ids,
         * 2131755357 and 2131755358.
         */
        public static int battery_temperature_l = 2131755357;
        public static int battery_temperature_r = 2131755358;
        public static int before_min = 2131755360;
        public static int best_answer = 2131755362;
        public static int best_answer_two = 2131755363;
        public static int bind_email = 2131755364;
        public static int binding = 2131755365;
        public static int bing_sc = 2131755366;
        public static int birthday = 2131755367;
        public static int black_screen_during_recording = 2131755369;
        public static int blacklist = 2131755370;
        public static int blcklist_count = 2131755371;
        public static int ble_abnormal = 2131755372;
        public static int ble_dialog_text = 2131755373;
        public static int ble_open_gps = 2131755374;
        public static int block_connect_and_update_fail = 2131755375;
        public static int bluetooth = 2131755376;
        public static int bluetooth_address = 2131755377;
        /**
         * bluetooth_distance_0 to bluetooth_distance_4 are unbroken, so index k maps to 2131755378
         * + k. For example, k = 4 gives 2131755382. This holds only while nothing is inserted
         * inside the run.
         */
        public static int bluetooth_distance_0 = 2131755378;
        public static int bluetooth_distance_1 = 2131755379;
        public static int bluetooth_distance_2 = 2131755380;
        public static int bluetooth_distance_3 = 2131755381;
        public static int bluetooth_distance_4 = 2131755382;
        public static int bluetooth_function = 2131755383;
        public static int bluetooth_function_1 = 2131755384;
        /**
         * bluetooth_function_1_1 sorts between bluetooth_function_1 and bluetooth_function_2,
         * taking the middle value 2131755385.
         */
        public static int bluetooth_function_1_1 = 2131755385;
        public static int bluetooth_function_2 = 2131755386;
        public static int bluetooth_is_close = 2131755387;
        public static int bluetooth_music_introdution = 2131755388;
        public static int bluetooth_music_switch = 2131755389;
        public static int bluetooth_pair = 2131755390;
        public static int bluetooth_psd_1 = 2131755391;
        public static int bluetooth_psd_2 = 2131755392;
        public static int bluetooth_psd_3 = 2131755393;
        public static int bluetooth_search_connection = 2131755394;
        public static int bluetooth_searching = 2131755395;
        public static int bluetooth_tip = 2131755396;
        /**
         * bluetooth_tip and bluetooth_tip_1 to bluetooth_tip_9 form one run, so bluetooth_tip_n is
         * 2131755396 + n. For example, n = 9 gives 2131755405, and the bare name is n = 0.
         */
        public static int bluetooth_tip_1 = 2131755397;
        public static int bluetooth_tip_2 = 2131755398;
        public static int bluetooth_tip_3 = 2131755399;
        public static int bluetooth_tip_4 = 2131755400;
        public static int bluetooth_tip_5 = 2131755401;
        public static int bluetooth_tip_6 = 2131755402;
        public static int bluetooth_tip_7 = 2131755403;
        public static int bluetooth_tip_8 = 2131755404;
        public static int bluetooth_tip_9 = 2131755405;
        public static int bms = 2131755406;
        public static int bms_controller = 2131755407;
        public static int bms_event = 2131755408;
        public static int bms_firmwar_model = 2131755409;
        public static int bms_firmwar_version = 2131755410;
        public static int bms_log = 2131755411;
        public static int bms_not_connect_well = 2131755412;
        public static int bms_not_upgrade_finish = 2131755413;
        public static int bms_system_time = 2131755414;
        public static int bms_update_tips = 2131755415;
        public static int bms_version = 2131755416;
        public static int bmsinfo = 2131755417;
        public static int body_temperature_colon = 2131755418;
        /**
         * btn_ok, dl_ok and app_tip_ok are distinct ids. Repointing one does not affect the
         * others.
         */
        public static int btn_ok = 2131755421;
        public static int bullet_switch = 2131755422;
        /**
         * cancel, button_cancel and dl_cancel are likewise three independent ids, at 2131755438,
         * 2131755424 and 2131755702.
         */
        public static int button_cancel = 2131755424;
        public static int calibrated = 2131755431;
        public static int calibration_failure = 2131755432;
        public static int call_customer_service = 2131755433;
        public static int call_server = 2131755435;
        public static int can_not_find_device = 2131755437;
        public static int cancel = 2131755438;
        /**
         * cancelAccount and cancel_account are two fields with two values, 2131755439 and
         * 2131755440. Using one in place of the other selects a different entry.
         */
        public static int cancelAccount = 2131755439;
        public static int cancel_account = 2131755440;
        public static int cancel_care = 2131755441;
        public static int cancel_care2 = 2131755442;
        public static int cancel_count_byphone = 2131755443;
        public static int cancel_send = 2131755444;
        public static int capacity = 2131755446;
        public static int car_disnectted = 2131755447;
        /**
         * Field names are the identifiers callers compile against, so renaming any of them breaks
         * every reference, whatever its spelling. Changing a value instead compiles cleanly but
         * silently moves every reader to a different entry.
         */
        public static int car_has_bean_bind = 2131755448;
        public static int car_is_locked = 2131755449;
        public static int car_login = 2131755450;
        public static int car_model = 2131755451;
        public static int car_model2 = 2131755452;
        public static int car_psd_instructions = 2131755453;
        public static int car_system_time = 2131755454;
        public static int car_time = 2131755455;
        public static int car_version = 2131755456;
        public static int care_count = 2131755457;
        public static int care_each_other = 2131755458;
        public static int care_moving = 2131755459;
        public static int care_moving_cared = 2131755460;
        public static int care_near_user = 2131755461;
        public static int care_success = 2131755462;
        public static int cared = 2131755463;
        public static int cell_voltage_colon = 2131755464;
        public static int cellphone_number = 2131755465;
        public static int cellphone_number_again = 2131755466;
        public static int cerrent_length = 2131755467;
        public static int champion_text = 2131755468;
        public static int change_img = 2131755469;
        public static int change_password = 2131755470;
        public static int charge = 2131755474;
        public static int charge_overcurrent = 2131755475;
        public static int charger_high_voltage = 2131755476;
        public static int charging_ratio = 2131755477;
        public static int charging_ratio_red_tip = 2131755478;
        public static int charging_ratio_tips = 2131755479;
        public static int charging_status = 2131755480;
        public static int chat_service_not = 2131755482;
        public static int check_update = 2131755486;
        public static int china = 2131755487;
        public static int china_land = 2131755488;
        public static int choose_a_color = 2131755489;
        public static int circle_inner_user = 2131755490;
        public static int circle_moving = 2131755491;
        public static int circle_rewards = 2131755492;
        public static int clean_cache = 2131755493;
        public static int clean_password = 2131755494;
        public static int clear_cache_ensure = 2131755496;
        public static int clear_data = 2131755497;
        public static int clear_location = 2131755498;
        public static int clear_pwd_success = 2131755499;
        public static int click_button_add = 2131755501;
        public static int click_button_delete = 2131755502;
        public static int click_button_drag = 2131755503;
        public static int click_frequently = 2131755504;
        public static int click_here = 2131755505;
        public static int click_more_features = 2131755506;
        public static int click_scan_more = 2131755507;
        public static int close = 2131755508;
        public static int close2 = 2131755509;
        public static int close_flickers_mode = 2131755510;
        public static int close_night_light = 2131755511;
        public static int closed = 2131755512;
        public static int closeds = 2131755513;
        public static int closing_date = 2131755514;
        public static int closing_date2 = 2131755515;
        public static int closing_dates = 2131755516;
        public static int club = 2131755517;
        public static int club_announcement = 2131755518;
        public static int club_announcement_content = 2131755519;
        public static int club_avatar_change = 2131755520;
        public static int club_avatar_change2 = 2131755521;
        public static int club_created_successfully = 2131755522;
        public static int club_km = 2131755523;
        public static int club_location = 2131755524;
        public static int club_management = 2131755525;
        public static int club_member = 2131755526;
        public static int club_name = 2131755527;
        public static int club_no_announcement = 2131755528;
        public static int club_not_joined = 2131755529;
        public static int club_other = 2131755530;
        public static int club_profile = 2131755531;
        public static int club_rules = 2131755532;
        public static int club_to_view = 2131755533;
        public static int coin = 2131755534;
        public static int coin_info = 2131755535;
        public static int coin_info_title = 2131755536;
        public static int coin_rule = 2131755537;
        public static int coin_rule_title = 2131755538;
        public static int collect = 2131755539;
        public static int collect_no_data = 2131755540;
        /**
         * color_1 to color_4 are unbroken, so color_n is 2131755540 + n. For example, color_4 is
         * 2131755544.
         */
        public static int color_1 = 2131755541;
        public static int color_2 = 2131755542;
        public static int color_3 = 2131755543;
        public static int color_4 = 2131755544;
        public static int com_from_moving = 2131755545;
        public static int comfirm_info = 2131755546;
        public static int comfirm_logoff = 2131755547;
        public static int comfirm_logoff_tips = 2131755548;
        public static int comfirm_phone_tips = 2131755549;
        public static int comment = 2131755550;
        public static int comment_msg = 2131755551;
        public static int commit = 2131755552;
        public static int commit_success = 2131755553;
        public static int common_problem = 2131755570;
        public static int common_settings = 2131755571;
        public static int commun_channal = 2131755574;
        public static int compass = 2131755575;
        public static int complaint_type = 2131755576;
        public static int complete = 2131755577;
        public static int complete_info = 2131755578;
        public static int complete_newbie_task = 2131755579;
        public static int complete_task_count = 2131755580;
        public static int concerned_msg = 2131755581;
        public static int conn_device = 2131755586;
        public static int connect_conflict = 2131755587;
        public static int connect_failuer_toast = 2131755588;
        public static int connected = 2131755589;
        public static int connecting = 2131755590;
        public static int connecting_devices = 2131755591;
        public static int connecting_the_vehicle = 2131755592;
        public static int connectings = 2131755593;
        public static int connection_failed = 2131755594;
        public static int connectsuccess = 2131755595;
        public static int consumption_status = 2131755596;
        public static int contact_information_of_motherboard = 2131755597;
        public static int contact_way = 2131755598;
        public static int content_input_reminder = 2131755599;
        public static int continue_qr_upgrade = 2131755600;
        public static int continue_to_apply_for_decoding = 2131755601;
        public static int continue_to_upgrade = 2131755602;
        public static int control_current_max = 2131755603;
        public static int cooloff = 2131755604;
        public static int coolon = 2131755605;
        public static int copy = 2131755606;
        public static int copy_success_hint = 2131755608;
        public static int copy_wx_public_code1 = 2131755609;
        public static int copy_wx_public_code2 = 2131755610;
        public static int country_selection = 2131755611;
        public static int course_content = 2131755612;
        public static int course_title = 2131755613;
        public static int cover_of_the_event = 2131755614;
        public static int cover_of_the_event1 = 2131755615;
        public static int cover_of_the_event2 = 2131755616;
        public static int cpuUtilization = 2131755617;
        public static int cpu_utilization_colon = 2131755618;
        public static int create_club = 2131755619;
        public static int create_trajectory_recording = 2131755620;
        public static int created = 2131755621;
        public static int created_club_condition = 2131755622;
        public static int created_club_need = 2131755623;
        public static int cur_location = 2131755624;
        public static int current = 2131755625;
        public static int current_firmware_msg = 2131755626;
        public static int current_length = 2131755627;
        public static int current_normal = 2131755628;
        public static int current_output_colon = 2131755629;
        public static int current_privileges = 2131755630;
        public static int current_speed_colon = 2131755631;
        public static int current_speed_limit = 2131755632;
        public static int current_time = 2131755633;
        public static int current_version = 2131755634;
        /**
         * current_version_lasted and current_version_lasted_looser are adjacent, separate ids. The
         * longer name sorts after its prefix.
         */
        public static int current_version_lasted = 2131755635;
        public static int current_version_lasted_looser = 2131755636;
        public static int cycles_counts = 2131755637;
        public static int cycling = 2131755638;
        public static int cycling5 = 2131755639;
        public static int cycling_time = 2131755640;
        public static int cycling_weekly = 2131755641;
        public static int cycling_weekly_share = 2131755642;
        public static int daily_rewards = 2131755643;
        public static int dash_board = 2131755644;
        public static int data_curve = 2131755645;
        public static int data_sort = 2131755646;
        public static int data_statistics = 2131755647;
        public static int date = 2131755648;
        public static int day = 2131755649;
        public static int days = 2131755650;
        public static int days_ago = 2131755651;
        public static int decode_success = 2131755652;
        public static int decoding = 2131755653;
        public static int default_info_snippet = 2131755654;
        public static int default_info_title = 2131755655;
        public static int default_shutdown_angle = 2131755656;
        public static int degree_of_heat = 2131755657;
        public static int del_msg = 2131755658;
        public static int delect_nfc = 2131755659;
        public static int delete = 2131755660;
        public static int delete_moving_reminder = 2131755664;
        public static int deleteds = 2131755667;
        public static int describe_problem = 2131755669;
        public static int describe_the_problem = 2131755670;
        public static int describe_the_reason = 2131755671;
        public static int describe_the_vehicle = 2131755672;
        public static int description = 2131755673;
        public static int detailed_reason = 2131755674;
        public static int details = 2131755675;
        public static int determined_turnoff = 2131755676;
        public static int device_disconnected = 2131755677;
        public static int device_info = 2131755678;
        public static int device_msg = 2131755679;
        public static int diagnose = 2131755680;
        public static int dialog_content_locked_machine = 2131755681;
        public static int dialog_setting_horizontal_alignment = 2131755682;
        public static int dialog_stop_switch_1 = 2131755683;
        public static int dialog_text_lock = 2131755684;
        public static int dialog_text_unlock = 2131755685;
        public static int disagree = 2131755688;
        public static int disband_club = 2131755689;
        public static int discharge = 2131755690;
        public static int discharge_high_temperature = 2131755691;
        public static int discharge_overcurrent = 2131755692;
        public static int discharging = 2131755693;
        public static int disconnect = 2131755694;
        public static int disconnect_please_connect = 2131755695;
        public static int display_settings = 2131755697;
        public static int dissolution_club = 2131755698;
        public static int distance = 2131755700;
        public static int diymode = 2131755701;
        public static int dl_cancel = 2131755702;
        public static int dl_ok = 2131755705;
        public static int dl_title_upload_photo = 2131755706;
        public static int do_not_go_downhill_for_long_1 = 2131755710;
        public static int doubleDualMode = 2131755711;
        public static int double_click_exit_camera = 2131755712;
        public static int drag_to_adjust = 2131755714;
        public static int drive_history = 2131755715;
        public static int drive_trail = 2131755716;
        public static int driving_guidelines = 2131755717;
        public static int driving_instruction = 2131755718;
        public static int dst_colon = 2131755719;
        public static int edit_data = 2131755721;
        public static int editorial_material = 2131755722;
        public static int effective_charging_current = 2131755723;
        public static int effective_discharge_current = 2131755724;
        public static int electrical = 2131755725;
        public static int electricalTemperature = 2131755726;
        public static int electricitys = 2131755727;
        public static int email = 2131755728;
        public static int email_authcode_success = 2131755729;
        public static int email_error_reminder = 2131755730;
        public static int email_get_psd = 2131755731;
        public static int email_input_hint = 2131755732;
        public static int email_register = 2131755733;
        public static int end_of_session = 2131755734;
        public static int end_time = 2131755735;
        public static int end_time_tip = 2131755736;
        public static int energy = 2131755737;
        public static int energy_ratio = 2131755738;
        public static int energy_recovery = 2131755739;
        public static int energys = 2131755740;
        public static int energyss = 2131755741;
        public static int engry_recovery = 2131755742;
        public static int enrolling = 2131755743;
        public static int enrollment_list = 2131755744;
        public static int enter_manual_service = 2131755745;
        public static int equalizer_mode = 2131755746;
        public static int equipment = 2131755747;
        public static int equipment_msg = 2131755748;
        public static int error = 2131755749;
        public static int essence = 2131755752;
        public static int excessive_humidity = 2131755753;
        public static int excessive_size = 2131755754;
        public static int exit_account = 2131755755;
        public static int exit_mvoing_publish = 2131755758;
        public static int exit_the_club = 2131755759;
        public static int expenditure = 2131755760;
        public static int experience = 2131755761;
        public static int experience_value = 2131755762;
        public static int f22_tip = 2131755764;
        public static int f22_tip2 = 2131755765;
        public static int f22_tip3 = 2131755766;
        public static int f22_tip4 = 2131755767;
        public static int f22_tip5 = 2131755768;
        public static int facebook = 2131755771;
        public static int fail = 2131755772;
        public static int failed_to_restore = 2131755775;
        public static int failure_indication_colon = 2131755776;
        public static int fans_count = 2131755777;
        public static int fault = 2131755778;
        public static int fault_5042 = 2131755779;
        public static int fault_information = 2131755780;
        public static int fault_status = 2131755781;
        public static int faultlog = 2131755782;
        public static int feature_is_not = 2131755784;
        public static int feddback_details = 2131755785;
        public static int feddback_null = 2131755786;
        public static int feedback = 2131755787;
        public static int feedback2 = 2131755788;
        public static int feedback_tip_1 = 2131755789;
        public static int female = 2131755790;
        public static int fewer_club_members = 2131755791;
        public static int file = 2131755792;
        public static int file_download_failed = 2131755793;
        public static int filter_models = 2131755794;
        public static int firmware_model_colon = 2131755795;
        public static int firmware_update = 2131755796;
        public static int firmware_update_instructions = 2131755797;
        public static int firmware_version_infor = 2131755798;
        public static int firmwarenames_different = 2131755799;
        public static int flashing_lighting = 2131755800;
        public static int foll_msg = 2131755801;
        public static int font_lib = 2131755802;
        public static int font_lib_model = 2131755803;
        public static int font_lib_tip1 = 2131755804;
        public static int font_lib_version = 2131755805;
        public static int forget_psd2 = 2131755806;
        public static int forget_psw_customer_service = 2131755807;
        public static int forget_pwd = 2131755808;
        public static int forward_energy = 2131755810;
        public static int found_firmware = 2131755811;
        public static int fragment_xs = 2131755812;
        public static int friend2 = 2131755813;
        public static int friend_application = 2131755814;
        public static int friend_list = 2131755815;
        public static int friends = 2131755816;
        public static int full_capacity = 2131755817;
        public static int full_name = 2131755818;
        /**
         * This is the last and largest value in the table. A name sorting after fully_charged
         * would need a value above 2131755819 to keep the order rule.
         */
        public static int fully_charged = 2131755819;
        /**
         * These fields are static but not final, so they are not compile-time constants. Each use
         * site reads the current value at run time, so reassigning a field changes every later
         * read of it. They also cannot appear as switch case labels, which need constant
         * expressions, so callers must compare them with if/else or equals checks.
         */
        public static int funs = 2131755820;

        public static int gamer_mode = 2131755821;

        public static int gamer_mode_hint = 2131755822;

        public static int gao_de = 2131755823;

        public static int gear = 2131755824;

        public static int gear_adj = 2131755825;

        public static int gear_hint = 2131755826;

        public static int gear_speed_setting = 2131755827;

        public static int gender = 2131755828;

        public static int general_settings = 2131755829;

        public static int generating_logs = 2131755830;

        public static int get_authorization_code = 2131755831;

        public static int get_by_quantity = 2131755832;

        public static int get_by_time = 2131755833;

        public static int get_equipment = 2131755834;

        /**
         * The value jumps from 2131755834 to 2131755836 here. Any code that derives one id by
         * adding an offset to a neighbouring field would land on a number no field in this class
         * holds.
         */
        public static int get_head_faild = 2131755836;

        public static int get_indetify_code = 2131755837;

        public static int get_medal = 2131755838;

        public static int get_medals = 2131755839;

        public static int get_software = 2131755840;

        public static int getcodetime = 2131755841;

        public static int getting_logs = 2131755842;

        public static int give_msg = 2131755843;

        public static int go_to_connect = 2131755844;

        public static int gold_coin_zone = 2131755845;

        public static int goods_received = 2131755846;

        public static int google_ = 2131755847;

        /**
         * Another skip, from 2131755847 to 2131755849. Neighbouring fields are not reliably one
         * apart, so fetching a set of them means naming each field.
         */
        public static int gps_speed = 2131755849;

        public static int grade_center = 2131755850;

        /**
         * The jump here is larger: 2131755850 to 2131755859, a gap of 9. Contiguity cannot be
         * assumed even within one letter of the alphabet.
         */
        public static int guida_alla = 2131755859;

        public static int guida_allas = 2131755860;

        public static int gyro_adj = 2131755861;

        public static int gyro_adj_protection = 2131755862;

        public static int gyroscope_angle = 2131755863;

        public static int gyroscope_colon = 2131755864;

        public static int has_been_completed = 2131755867;

        public static int has_been_sent = 2131755868;

        public static int have = 2131755869;

        public static int have_in_hand = 2131755870;

        public static int have_participated = 2131755871;

        public static int havent_get_account = 2131755873;

        public static int head_cimmit = 2131755874;

        public static int head_name = 2131755875;

        public static int hello_please = 2131755876;

        public static int help_suggest = 2131755878;

        public static int high_battery_battery_status = 2131755880;

        public static int high_battery_humidity = 2131755881;

        public static int high_battery_temp = 2131755882;

        public static int high_side_battery_upgrade = 2131755883;

        public static int high_temperature = 2131755884;

        public static int high_temperature_charging = 2131755885;

        public static int history = 2131755886;

        /**
         * history and history2 are separate fields with separate values. The numeric suffix does
         * not make them aliases, and swapping one for the other selects a different entry.
         */
        public static int history2 = 2131755887;

        /**
         * The value skips ten here, from 2131755887 to 2131755897.
         */
        public static int hold_to_talk = 2131755897;

        public static int home_screen_t = 2131755898;

        public static int horizontal_alignment = 2131755899;

        public static int horizontal_alignment_content = 2131755900;

        public static int horizontal_ground = 2131755901;

        public static int horn = 2131755902;

        public static int horn_set = 2131755903;

        public static int hot = 2131755904;

        public static int hot_sale_classification = 2131755905;

        public static int hour = 2131755906;

        public static int hour_time_ago = 2131755907;

        public static int humidity = 2131755908;

        public static int hummer_setup = 2131755909;

        public static int hummer_setup2 = 2131755910;

        public static int i_agree = 2131755911;

        public static int i_created = 2131755912;

        public static int i_got_it = 2131755913;

        public static int i_participated = 2131755914;

        public static int img_indetify_code = 2131755917;

        public static int img_not_find = 2131755918;

        public static int in_the_charging = 2131755919;

        public static int income = 2131755920;

        public static int indetify_code = 2131755921;

        public static int initiate_application = 2131755922;

        public static int initiated = 2131755923;

        public static int input_address = 2131755924;

        public static int input_ask_content2 = 2131755925;

        public static int input_content = 2131755926;

        public static int input_msg = 2131755927;

        public static int input_number = 2131755929;

        public static int input_number_again = 2131755930;

        public static int input_number_not_adjust = 2131755931;

        public static int input_phone_code = 2131755932;

        public static int input_psd = 2131755933;

        public static int input_sms = 2131755934;

        public static int input_sn_error = 2131755935;

        public static int input_we = 2131755936;

        public static int instructions = 2131755937;

        public static int instructions_act = 2131755938;

        public static int instructions_automative_lighting = 2131755939;

        public static int instructions_automative_lighting_detail = 2131755940;

        public static int instructions_connecting_device_detail = 2131755941;

        public static int instructions_connecting_devices = 2131755942;

        public static int instructions_lock_car = 2131755943;

        public static int instructions_lock_car_detail = 2131755944;

        public static int instructions_read = 2131755945;

        public static int instructions_search_device = 2131755946;

        public static int instructions_search_device_detail = 2131755947;

        public static int instructions_shutdown = 2131755948;

        public static int instructions_shutdown_lighting_detail = 2131755949;

        public static int instructions_tips = 2131755950;

        public static int instructions_whistle = 2131755951;

        public static int instructions_whistle_detail = 2131755952;

        public static int instrument_brightness = 2131755953;

        public static int instrument_display = 2131755954;

        public static int intelligent_customer = 2131755955;

        public static int intelligent_customer_service = 2131755956;

        public static int interaction_msg = 2131755957;

        public static int interactive_news = 2131755958;

        public static int internal_environment = 2131755959;

        public static int intpu_indetify_code_reminder = 2131755960;

        public static int intpu_indetify_code_reminder_email = 2131755961;

        public static int intput_nickname = 2131755962;

        public static int intput_screen_t = 2131755963;

        public static int involved = 2131755964;

        public static int issue_posted_successfully = 2131755968;

        public static int its_creation = 2131755969;

        public static int join = 2131755974;

        public static int join_the_club = 2131755976;

        public static int kind_tips = 2131755978;

        public static int king_tips_content = 2131755979;

        public static int weldabex = 2131755980;

        public static int weldabex_s = 2131755981;

        public static int weldabex_terms_of_use = 2131755982;

        public static int km_h = 2131755983;

        public static int kwh = 2131755984;

        public static int lack_of_experience = 2131755985;

        public static int language_chinese = 2131755986;

        public static int last_moving = 2131755987;

        public static int latest_version = 2131755988;

        public static int lbattery_update_percent = 2131755989;

        public static int learn_more = 2131755990;

        public static int learning_model = 2131755991;

        public static int learning_model_hint = 2131755992;

        public static int leave_a_wechat = 2131755993;

        public static int left = 2131755994;

        public static int left_battery = 2131755995;

        public static int left_battery_update_percent = 2131755996;

        public static int level_alarm_1 = 2131755998;

        public static int level_alarm_2 = 2131755999;

        public static int level_alarm_3 = 2131756000;

        public static int lift_Model_switch = 2131756001;

        public static int lift_stop_switch = 2131756002;

        public static int lift_stop_switch_text_red = 2131756003;

        public static int light_color = 2131756004;

        public static int light_control = 2131756005;

        public static int light_default_off = 2131756006;

        public static int light_default_off_tip = 2131756007;

        public static int light_rgb_effects = 2131756008;

        public static int light_rgb_model = 2131756009;

        public static int light_rgb_set = 2131756010;

        public static int light_rgb_switch = 2131756011;

        public static int light_set_time = 2131756012;

        public static int light_setting = 2131756013;

        public static int lighting_effects = 2131756014;

        public static int lighting_lamp = 2131756015;

        public static int lighting_setting = 2131756016;

        public static int lighting_tips = 2131756017;

        public static int lightmodeauto = 2131756018;

        public static int lightoff = 2131756019;

        public static int lighton = 2131756020;

        public static int limit_number = 2131756021;

        public static int lined_care_user = 2131756022;

        public static int link_error = 2131756023;

        public static int lithium = 2131756025;

        public static int lithium2 = 2131756026;

        public static int livingcolors = 2131756027;

        public static int location_act = 2131756031;

        public static int location_is_missing = 2131756032;

        public static int location_permission_denied = 2131756034;

        public static int lock = 2131756037;

        public static int lock_the_car = 2131756038;

        public static int log = 2131756039;

        public static int log_count = 2131756040;

        public static int log_file_generated = 2131756041;

        public static int log_time = 2131756042;

        public static int login = 2131756043;

        public static int login_out = 2131756045;

        /**
         * logout_tip1 through logout_tip5 happen to hold consecutive values, 2131756048 to
         * 2131756052, so logout_tip1 + 4 equals logout_tip5. Other suffixed groups in this class
         * do not keep that spacing, so a loop over these tips should list the five fields instead
         * of counting from the first.
         */
        public static int logout_tip1 = 2131756048;

        public static int logout_tip2 = 2131756049;

        public static int logout_tip3 = 2131756050;

        public static int logout_tip4 = 2131756051;

        public static int logout_tip5 = 2131756052;

        public static int long_press_button = 2131756053;

        public static int loosen_cancel_send = 2131756054;

        /**
         * low_battery_1 has no low_battery_2 after it. The next field, low_pressure_state, is
         * 2131756056, one past this value.
         */
        public static int low_battery_1 = 2131756055;

        public static int low_pressure_state = 2131756056;

        public static int low_temperature_charging = 2131756057;

        public static int lowest_temperature = 2131756058;

        public static int luminous_sensitivity_threshold = 2131756059;

        public static int luminous_sensitivity_threshold1 = 2131756060;

        public static int luminous_sensitivity_threshold2 = 2131756061;

        public static int lv_num = 2131756062;

        public static int magic_lantern_switch = 2131756063;

        public static int mailbox = 2131756064;

        public static int main_car = 2131756065;

        public static int main_car_log = 2131756066;

        public static int main_find = 2131756067;

        public static int main_meter = 2131756068;

        public static int main_mine = 2131756069;

        public static int main_moving = 2131756070;

        public static int main_moving2 = 2131756071;

        public static int main_service_tip = 2131756072;

        public static int male = 2131756073;

        public static int malfunction = 2131756074;

        public static int manual_mode = 2131756075;

        public static int maxPower = 2131756076;

        public static int maxSpeed = 2131756077;

        public static int max_battery_temperature = 2131756078;

        public static int max_motor_temperature = 2131756079;

        public static int max_speed_colon = 2131756080;

        public static int max_speed_colon2 = 2131756081;

        public static int max_value = 2131756082;

        public static int max_voltage = 2131756083;

        public static int maximum = 2131756084;

        public static int maximum_number = 2131756085;

        public static int maximum_power = 2131756086;

        public static int maximum_speed = 2131756087;

        public static int maximum_temperature = 2131756088;

        public static int maximum_voltage = 2131756089;

        public static int medal = 2131756090;

        public static int medal_get = 2131756091;

        public static int medal_scan = 2131756092;

        public static int medal_share = 2131756093;

        public static int medal_ta = 2131756094;

        public static int medal_title = 2131756095;

        public static int member = 2131756096;

        public static int members = 2131756097;

        public static int message = 2131756098;

        public static int message_board = 2131756099;

        public static int message_center = 2131756100;

        public static int meter_controller = 2131756101;

        public static int meter_model = 2131756102;

        public static int meter_version = 2131756103;

        public static int mileage = 2131756104;

        public static int milepost = 2131756105;

        public static int min_length_reminder = 2131756106;

        public static int min_length_reminder2 = 2131756107;

        public static int min_voltage = 2131756108;

        public static int mine_head_titlebar = 2131756109;

        public static int minimum_current = 2131756110;

        public static int minimum_voltage = 2131756111;

        public static int missing_notification = 2131756112;

        public static int mode_select = 2131756113;

        public static int modeifysn = 2131756114;

        public static int model_selection = 2131756115;

        public static int model_tag = 2131756116;

        public static int modify_name = 2131756117;

        public static int modify_psd = 2131756118;

        public static int month = 2131756119;

        public static int more = 2131756120;

        public static int more_comment1 = 2131756121;

        public static int more_comment2 = 2131756122;

        public static int more_data = 2131756123;

        public static int more_features = 2131756124;

        public static int motherboard = 2131756125;

        public static int motherboardTemperature = 2131756126;

        public static int motherboard_firmware_version_colon = 2131756127;

        public static int motherboard_temperature_colon = 2131756128;

        public static int motor_hall_colon = 2131756129;

        public static int motor_phaseline_colon = 2131756130;

        public static int motor_power = 2131756131;

        public static int motor_temperature_colon = 2131756132;

        public static int moving_content_reminder = 2131756135;

        public static int moving_deleted = 2131756136;

        public static int moving_info = 2131756137;

        public static int moving_manager = 2131756138;

        public static int moving_manager_rule = 2131756139;

        public static int moving_msg = 2131756140;

        public static int moving_publish_success = 2131756141;

        public static int moving_reply_hint = 2131756142;

        public static int moving_search_no_input = 2131756143;

        public static int msg_not_empty = 2131756144;

        public static int msg_system_info = 2131756145;

        public static int mtu_failed = 2131756147;

        public static int mutual_aid_qa = 2131756149;

        public static int my_activities = 2131756150;

        public static int my_car = 2131756151;

        public static int my_club = 2131756152;

        public static int my_coin = 2131756153;

        public static int my_collect = 2131756154;

        public static int my_current_privileges = 2131756155;

        public static int my_follow = 2131756156;

        public static int my_fun = 2131756157;

        public static int my_medal = 2131756158;

        public static int my_message = 2131756159;

        public static int my_order = 2131756160;

        public static int my_personal_info = 2131756161;

        public static int my_q_a = 2131756162;

        public static int my_theme = 2131756163;

        public static int my_trail = 2131756164;

        public static int my_vote = 2131756165;

        public static int name_medal = 2131756166;

        public static int near_car_friend = 2131756167;

        public static int need_time_to_update = 2131756168;

        public static int need_update = 2131756169;

        public static int network_error = 2131756171;

        public static int network_link_timeout = 2131756173;

        public static int new_application = 2131756175;

        public static int new_charging_ratio = 2131756176;

        public static int new_email = 2131756177;

        public static int new_president = 2131756178;

        public static int new_problem = 2131756179;

        public static int new_psd = 2131756180;

        public static int new_psd_ensure = 2131756181;

        public static int new_psd_input = 2131756182;

        public static int new_psd_not_equal = 2131756183;

        public static int new_version = 2131756184;

        public static int newbie_task = 2131756185;

        public static int next_driving_guidelines = 2131756188;

        public static int next_song = 2131756189;

        public static int next_step = 2131756190;

        public static int nfc = 2131756191;

        public static int nfc_card = 2131756192;

        public static int nick_name = 2131756193;

        public static int night_light = 2131756196;

        public static int night_light_flashing = 2131756197;

        public static int night_light_flickers_onoff = 2131756198;

        public static int night_light_off = 2131756199;

        public static int night_light_on = 2131756200;

        public static int night_light_switch = 2131756201;

        public static int nike = 2131756202;

        public static int no_cared_data = 2131756203;

        public static int no_country_reminder = 2131756204;

        public static int no_data = 2131756205;

        public static int no_device_found = 2131756206;

        public static int no_follow_data = 2131756207;

        public static int no_found_version = 2131756208;

        public static int no_intro = 2131756209;

        public static int no_weldabex_server = 2131756210;

        public static int no_limit = 2131756211;

        public static int no_limit_car = 2131756212;

        public static int no_limit_people = 2131756213;

        public static int no_manual = 2131756214;

        public static int no_matching_results = 2131756215;

        public static int no_messages = 2131756216;

        public static int no_more_messages = 2131756217;

        public static int no_moving = 2131756218;

        public static int no_moving_data = 2131756219;

        public static int no_near_friend_data = 2131756220;

        public static int no_participated = 2131756222;

        public static int no_pending = 2131756223;

        public static int no_record_car = 2131756224;

        public static int no_result = 2131756225;

        public static int no_search_reminder = 2131756226;

        public static int no_show_location = 2131756227;

        public static int no_sign_data = 2131756228;

        public static int no_sn = 2131756229;

        public static int noconnected = 2131756231;

        public static int none_show = 2131756232;

        public static int normal = 2131756233;

        public static int normal_country = 2131756234;

        public static int normal_status = 2131756235;

        public static int normals = 2131756236;

        public static int not_adopted = 2131756238;

        public static int not_available = 2131756239;

        public static int not_connected = 2131756241;

        public static int not_end_time = 2131756244;

        public static int not_installed = 2131756245;

        public static int not_reach_the_set_value = 2131756246;

        public static int not_start_time = 2131756247;

        public static int not_stay_away_from_vehicles = 2131756248;

        public static int nothing = 2131756249;

        public static int nothings = 2131756250;

        public static int novice_instruction = 2131756252;

        public static int null_m = 2131756254;

        public static int number_of_logs_obtained = 2131756255;

        public static int offcical_website = 2131756256;

        public static int official_web_innder = 2131756257;

        public static int official_web_outer = 2131756258;

        public static int official_website = 2131756259;

        public static int offline_activities = 2131756260;

        public static int ok = 2131756261;

        public static int old_psd = 2131756262;

        public static int online = 2131756263;

        public static int online_communication = 2131756264;

        public static int online_near_user = 2131756265;

        public static int online_service = 2131756266;

        public static int online_service_tip = 2131756267;

        public static int open = 2131756268;

        public static int open_flickers_mode = 2131756269;

        public static int open_night_light = 2131756270;

        public static int open_notify = 2131756271;

        public static int open_status = 2131756272;

        public static int opened = 2131756273;

        public static int option_get_place = 2131756274;

        public static int ori_east = 2131756275;

        public static int ori_north = 2131756276;

        public static int ori_northeast = 2131756277;

        public static int ori_northwest = 2131756278;

        public static int ori_south = 2131756279;

        public static int ori_southeast = 2131756280;

        public static int ori_southwest = 2131756281;

        public static int ori_west = 2131756282;

        public static int other = 2131756283;

        public static int other_login = 2131756284;

        public static int other_set = 2131756285;

        public static int oting_activity_progress = 2131756286;

        public static int out_country = 2131756287;

        public static int outputPower = 2131756288;

        public static int output_power_colon = 2131756289;

        public static int p2refresh_refresh_lasttime = 2131756290;

        public static int p2refresh_release_refresh = 2131756291;

        public static int package_is_downloading = 2131756292;

        public static int parameter_error = 2131756293;

        public static int participated = 2131756294;

        public static int parts = 2131756295;

        public static int passed = 2131756296;

        public static int password = 2131756297;

        public static int password_hint_1 = 2131756298;

        public static int password_hint_2 = 2131756299;

        /**
         * The name suffix skips 3, going from password_hint_2 to password_hint_4, yet the values
         * stay consecutive: 2131756299 then 2131756300. The digit in a name therefore says nothing
         * about the value's offset, and password_hint_2 + 1 yields password_hint_4, not a field
         * named with 3.
         */
        public static int password_hint_4 = 2131756300;

        public static int password_hint_5 = 2131756301;

        public static int password_hint_6 = 2131756302;

        public static int password_hint_7 = 2131756303;

        public static int password_toast_1 = 2131756304;

        public static int patient_watch = 2131756310;

        public static int pedestrian_mode = 2131756311;

        public static int people = 2131756312;

        public static int peoples = 2131756313;

        public static int perm_tip = 2131756314;

        public static int permission_error = 2131756315;

        public static int permission_rationale_location = 2131756316;

        public static int permission_required_toast = 2131756317;

        public static int permissions = 2131756318;

        public static int permissions2 = 2131756319;

        public static int permissions3 = 2131756320;

        public static int permissions4 = 2131756321;

        public static int permissions5 = 2131756322;

        public static int permissions6 = 2131756323;

        public static int personal_main = 2131756324;

        public static int personal_main2 = 2131756325;

        public static int phone = 2131756326;

        public static int phone_diffence = 2131756327;

        public static int phone_edit_empty = 2131756328;

        public static int phone_error = 2131756329;

        public static int phone_get_psd = 2131756330;

        public static int phone_input = 2131756331;

        public static int phone_number = 2131756332;

        public static int phone_verified = 2131756333;

        public static int photo_max_reminder = 2131756334;

        public static int photo_saved = 2131756335;

        public static int photo_titlebar = 2131756336;

        public static int photo_vedio = 2131756337;

        public static int photograph = 2131756338;

        public static int php = 2131756339;

        public static int pick_place = 2131756340;

        public static int pick_up_settings = 2131756341;

        public static int pick_up_the_stop_close = 2131756342;

        public static int pick_up_the_stop_open = 2131756343;

        public static int picture = 2131756352;

        public static int piece = 2131756353;

        public static int pieces = 2131756354;

        public static int platform_to_share = 2131756355;

        public static int play = 2131756356;

        public static int play_mode = 2131756357;

        public static int please_activity_content = 2131756358;

        public static int please_activity_title = 2131756359;

        public static int please_club_head_portrait = 2131756361;

        public static int please_club_head_portrait2 = 2131756362;

        public static int please_club_location = 2131756363;

        public static int please_club_name = 2131756364;

        public static int please_club_profile = 2131756365;

        public static int please_connect = 2131756366;

        public static int please_describe_the_problem = 2131756367;

        public static int please_enter = 2131756368;

        public static int please_enter_the_title_of_the_content = 2131756369;

        public static int please_enter_the_title_of_the_question = 2131756370;

        public static int please_enter_your_question = 2131756371;

        public static int please_input_car_sn = 2131756372;

        public static int please_input_psd_to_login = 2131756373;

        public static int please_install_facabook = 2131756374;

        public static int please_install_qq = 2131756375;

        public static int please_install_twitter = 2131756376;

        public static int please_install_weibo = 2131756377;

        public static int please_install_weixin = 2131756378;

        public static int please_remove_the_charger_1 = 2131756379;

        public static int please_select = 2131756380;

        public static int please_select_a_poi = 2131756381;

        public static int please_select_country = 2131756382;

        public static int please_select_device = 2131756383;

        public static int please_select_your_model = 2131756384;

        public static int please_select_your_question_type = 2131756385;

        public static int please_selects = 2131756386;

        public static int please_slow_down = 2131756388;

        public static int please_update = 2131756389;

        public static int please_voting_content = 2131756390;

        public static int please_voting_option_other = 2131756391;

        public static int please_voting_title = 2131756392;

        public static int possess = 2131756393;

        public static int post_a_question = 2131756394;

        public static int power = 2131756395;

        public static int power_alarm = 2131756396;

        public static int power_is_too_large = 2131756397;

        public static int power_mode = 2131756398;

        public static int power_off = 2131756399;

        public static int power_warping_plate = 2131756400;

        public static int president = 2131756401;

        public static int press_and_hold = 2131756402;

        public static int pressure_difference = 2131756403;

        public static int prevent_hibernation = 2131756404;

        public static int previous_song = 2131756405;

        public static int privacy = 2131756406;

        public static int problem_description = 2131756407;

        public static int problem_details = 2131756408;

        public static int problem_selection = 2131756409;

        public static int product_continuously = 2131756410;

        public static int product_id = 2131756411;

        public static int product_introduction = 2131756412;

        public static int product_maintenance = 2131756413;

        public static int product_msg = 2131756414;

        public static int product_riparazione = 2131756415;

        public static int product_video = 2131756416;

        public static int product_warranty_information = 2131756417;

        public static int products = 2131756418;

        public static int project_explain = 2131756419;

        public static int project_intro = 2131756420;

        public static int protection_status = 2131756422;

        /**
         * The largest skip in the class is here: 2131756422 to 2131756499, a gap of 77. Range
         * checks such as "value between protection_status and psd_error_reminder" would admit 76
         * numbers that no field holds.
         */
        public static int psd_error_reminder = 2131756499;

        public static int psd_input = 2131756500;

        public static int public_benefit_activities = 2131756501;

        public static int publicsh_comment = 2131756502;

        public static int publicsh_comment2 = 2131756503;

        public static int publih = 2131756504;

        public static int publish_act = 2131756505;

        public static int publish_acts = 2131756506;

        public static int publish_content_hint = 2131756507;

        public static int publish_content_reminder = 2131756508;

        public static int publish_moving = 2131756509;

        public static int publish_movings = 2131756510;

        public static int publish_type = 2131756511;

        public static int publish_voting = 2131756512;

        public static int push_close = 2131756515;

        public static int push_down_fefresh = 2131756516;

        /**
         * This is the highest value in the class. A new field sorted after it by name would also
         * need a higher value to keep names and values in the same order.
         */
        public static int push_no_disturb_off = 2131756518;
        /**
         * Android packs a resource ID as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. 2131756519 is 0x7F1005E7, which is package 0x7F, type 0x10 and entry 0x05E7
         * (1511). Every ID in this class shares the 0x7F10 prefix, so they all belong to one
         * resource type.
         */
        public static int push_settings = 2131756519;
        public static int q_a = 2131756520;
        public static int qingqiu_err = 2131756521;
        public static int qq = 2131756522;
        public static int qq_official_group = 2131756523;
        public static int qq_open_reminder = 2131756524;
        public static int question_type = 2131756525;
        public static int question_type_error = 2131756526;
        public static int question_types = 2131756527;
        public static int quit_account_content = 2131756528;
        public static int quit_the_club = 2131756529;
        /**
         * The values are not contiguous. quit_the_club is 2131756529 and rank is 2131756531, so no
         * field holds 2131756530. An ID cannot be worked out by adding an offset to a neighbouring
         * field; always refer to the field by name.
         */
        public static int rank = 2131756531;
        public static int rank_all = 2131756532;
        public static int rank_content = 2131756533;
        public static int rank_day = 2131756534;
        public static int rank_week = 2131756535;
        public static int real_name = 2131756538;
        public static int real_time_data = 2131756539;
        public static int real_time_speed = 2131756540;
        public static int reason = 2131756541;
        public static int recommended_accessories = 2131756544;
        public static int reconnect_bluetooth = 2131756545;
        public static int reconnected_tips = 2131756546;
        public static int record_audio = 2131756547;
        public static int record_number = 2131756548;
        public static int recording = 2131756549;
        public static int recordsetting = 2131756551;
        public static int recordsettings = 2131756552;
        public static int refrigeration = 2131756554;
        public static int refrigeration_colon = 2131756555;
        public static int register = 2131756556;
        public static int register_account = 2131756557;
        public static int register_phone = 2131756558;
        public static int register_rule = 2131756559;
        public static int register_success = 2131756560;
        public static int registered = 2131756561;
        public static int release_refresh = 2131756564;
        public static int remain_kon = 2131756566;
        public static int remainder = 2131756567;
        public static int remaining_power = 2131756568;
        public static int remaining_time = 2131756569;
        public static int remember_password = 2131756570;
        public static int reminder = 2131756571;
        public static int reminder_tips = 2131756572;
        public static int remove = 2131756573;
        public static int replace_president = 2131756575;
        public static int reply = 2131756576;
        public static int reply2 = 2131756577;
        public static int reply3 = 2131756578;
        public static int reply_content_reminder = 2131756579;
        public static int reply_moving = 2131756580;
        public static int replys = 2131756581;
        public static int replyss = 2131756582;
        public static int replyss2 = 2131756583;
        public static int replyss2_1 = 2131756584;
        public static int report = 2131756585;
        public static int report_1 = 2131756586;
        public static int report_2 = 2131756587;
        public static int report_3 = 2131756588;
        public static int report_4 = 2131756589;
        public static int report_5 = 2131756590;
        public static int report_6 = 2131756591;
        public static int report_7 = 2131756592;
        public static int report_content_err = 2131756593;
        public static int report_faild = 2131756594;
        public static int report_input_reminder = 2131756595;
        public static int report_succeeded = 2131756596;
        public static int report_success = 2131756597;
        public static int report_title_1 = 2131756598;
        public static int report_title_2 = 2131756599;
        public static int request_open_gps = 2131756600;
        public static int reset_password_success = 2131756602;
        public static int reset_psd = 2131756603;
        public static int reset_the_system = 2131756604;
        public static int reset_times = 2131756605;
        public static int restore_default = 2131756606;
        public static int restricted_models = 2131756607;
        public static int retry_download_data = 2131756608;
        public static int retry_updating = 2131756609;
        public static int reviewed = 2131756610;
        public static int rgb_lighting = 2131756611;
        public static int rgb_lighting_brightness = 2131756612;
        public static int rgb_lighting_color = 2131756613;
        public static int rgb_mode1 = 2131756614;
        public static int rgb_mode2 = 2131756615;
        public static int rgb_mode3 = 2131756616;
        public static int rgb_mode4 = 2131756617;
        public static int rgb_mode5 = 2131756618;
        public static int rgb_mode6 = 2131756619;
        public static int rgb_mode7 = 2131756620;
        public static int rgb_mode8 = 2131756621;
        public static int rgb_surround_lighting = 2131756622;
        public static int ride_mode = 2131756623;
        /**
         * ride_mode, ride_mode_ and ride_mode_colon are three separate entries with three separate
         * IDs. A trailing underscore is part of the name, so dropping it selects a different
         * string.
         */
        public static int ride_mode_ = 2131756624;
        public static int ride_mode_colon = 2131756625;
        public static int ride_mode_hint = 2131756626;
        public static int riding = 2131756627;
        public static int riding_log = 2131756628;
        public static int riding_logs = 2131756629;
        public static int riding_rewards = 2131756630;
        public static int right = 2131756631;
        public static int right_battery = 2131756632;
        public static int right_battery_update_percent = 2131756633;
        public static int right_widget = 2131756634;
        public static int roblem_manifestation = 2131756635;
        public static int rst = 2131756637;
        public static int run_all_time_colon = 2131756638;
        public static int run_time_colon = 2131756639;
        public static int running_time = 2131756640;
        public static int same_file_exits = 2131756641;
        public static int save = 2131756642;
        public static int scan_all = 2131756644;
        public static int scooter = 2131756645;
        public static int scooter2 = 2131756646;
        public static int search = 2131756648;
        public static int search_again = 2131756649;
        public static int search_car = 2131756650;
        public static int search_device = 2131756651;
        public static int search_dt = 2131756652;
        public static int search_help = 2131756654;
        public static int search_hint = 2131756655;
        public static int search_locat = 2131756656;
        public static int search_process = 2131756659;
        public static int search_vehicle = 2131756661;
        public static int searching_device = 2131756663;
        public static int searchings = 2131756664;
        public static int searchs = 2131756665;
        public static int second = 2131756666;
        public static int sel_product = 2131756667;
        public static int select = 2131756668;
        public static int select_a_new_president = 2131756669;
        public static int select_address_tips = 2131756670;
        public static int select_all = 2131756671;
        public static int select_date = 2131756673;
        public static int select_language = 2131756674;
        public static int select_lighting = 2131756675;
        public static int select_log_records = 2131756676;
        public static int select_models = 2131756677;
        public static int select_month = 2131756678;
        public static int select_photo_from_phone = 2131756679;
        public static int select_reason = 2131756680;
        public static int select_the_firmware = 2131756681;
        public static int select_the_reason = 2131756682;
        public static int select_time = 2131756683;
        public static int select_vedio_path = 2131756684;
        public static int select_vedio_tv = 2131756685;
        public static int select_voting_option = 2131756686;
        public static int select_year = 2131756687;
        public static int send = 2131756688;
        public static int send_content = 2131756689;
        public static int send_msg = 2131756692;
        public static int sensor_a_colon = 2131756695;
        public static int sensor_b_colon = 2131756696;
        public static int sercice_online = 2131756697;
        public static int serial = 2131756698;
        public static int serial_number = 2131756699;
        public static int serial_number_colon = 2131756700;
        public static int serial_number_colon2 = 2131756701;
        public static int server_client_id = 2131756702;
        public static int server_error = 2131756703;
        public static int server_title = 2131756704;
        public static int service_time = 2131756705;
        public static int service_tips = 2131756706;
        public static int set = 2131756708;
        public static int set_mailbox = 2131756709;
        public static int set_nickname = 2131756710;
        public static int set_picture = 2131756711;
        public static int set_successfully = 2131756712;
        public static int set_up = 2131756713;
        public static int setting = 2131756714;
        public static int setting_cover_picture = 2131756715;
        public static int setting_fail = 2131756716;
        public static int setting_password = 2131756718;
        public static int setting_success = 2131756719;
        public static int settings = 2131756720;
        public static int settings_msg = 2131756721;
        public static int share_now = 2131756723;
        public static int shared = 2131756724;
        public static int shield = 2131756725;
        public static int shipped = 2131756726;
        public static int shopping_mall = 2131756727;
        public static int shopping_recommendation = 2131756728;
        public static int short_circuit = 2131756729;
        public static int short_circuit_count = 2131756730;
        public static int short_out = 2131756731;
        public static int shot_msg_code_right = 2131756732;
        public static int show_home = 2131756733;
        public static int shut_down_the_vehicle = 2131756734;
        public static int shutdown = 2131756735;
        public static int shutdown_adj = 2131756736;
        public static int sign_in_ing = 2131756737;
        public static int sign_personal = 2131756738;
        public static int sign_reminder = 2131756739;
        public static int sign_title = 2131756740;
        public static int sign_title2 = 2131756741;
        public static int signal_is_weak = 2131756742;
        public static int signature = 2131756743;
        public static int signed = 2131756744;
        public static int silent_car_lock = 2131756745;
        public static int simple_chinese = 2131756746;
        public static int single_run = 2131756747;
        public static int single_voltage = 2131756748;
        public static int slide_start = 2131756749;
        public static int solution = 2131756750;
        public static int solution2 = 2131756751;
        public static int solved = 2131756752;
        public static int solved_problem = 2131756753;
        public static int sound_control = 2131756754;
        public static int sound_effect_settings = 2131756755;
        public static int spectral_switch = 2131756756;
        public static int spectrum = 2131756757;
        public static int speech_switch = 2131756758;
        public static int speed = 2131756759;
        public static int speed_add_adj = 2131756760;
        public static int speed_attention = 2131756761;
        public static int speed_decode = 2131756762;
        public static int speed_decode_attention = 2131756763;
        public static int speed_decode_content_2 = 2131756764;
        public static int speed_description = 2131756765;
        public static int speed_fixed = 2131756766;
        public static int speed_limit = 2131756767;
        public static int speed_mode = 2131756768;
        public static int speed_setting = 2131756769;
        public static int speed_setting_content = 2131756770;
        public static int speed_setting_title = 2131756771;
        public static int standby_unlocking = 2131756772;
        public static int start = 2131756773;
        public static int start_correction = 2131756774;
        public static int start_recognition = 2131756775;
        public static int start_record = 2131756776;
        public static int start_time = 2131756777;
        public static int start_time_tip = 2131756778;
        public static int starts = 2131756779;
        public static int statement = 2131756780;
        public static int statement_content = 2131756781;
        public static int static_calibration_hint_content = 2131756782;
        public static int stationary_state = 2131756783;
        public static int stdNum = 2131756785;
        public static int stop = 2131756786;
        public static int stop_angle_tips = 2131756787;
        public static int strategy = 2131756788;
        public static int study_mode = 2131756789;
        public static int successful_registration = 2131756790;
        public static int successful_static_calibration = 2131756791;
        public static int successfully_deleted = 2131756792;
        public static int successfully_saved = 2131756793;
        public static int suggest_hint = 2131756794;
        public static int suggestion_error = 2131756795;
        public static int supplementary_notes = 2131756796;
        public static int supply_voltage = 2131756797;
        public static int sure_exit_app = 2131756798;
        /**
         * The trailing underscore is part of the resource name. This field is distinct from any
         * name spelled without it.
         */
        public static int sure_unbind_ = 2131756800;
        public static int surplus_minute = 2131756801;
        public static int surplus_minute_s = 2131756802;
        public static int surplus_minute_update = 2131756803;
        public static int surplus_minute_update_s = 2131756804;
        public static int surplus_minute_update_s_left = 2131756805;
        public static int surplus_minute_update_s_right = 2131756806;
        public static int surplus_second = 2131756807;
        public static int surplus_second_update = 2131756808;
        public static int surplus_time_update = 2131756809;
        public static int switch_light = 2131756810;
        public static int switch_light_tips = 2131756811;
        public static int system = 2131756812;
        public static int system_sound_tips = 2131756813;
        public static int system_status = 2131756814;
        public static int system_time = 2131756815;
        public static int tab_mine = 2131756816;
        public static int tab_mine2 = 2131756817;
        public static int tab_recommend = 2131756818;
        public static int tab_select = 2131756819;
        public static int take_photo_type = 2131756820;
        public static int take_video_type = 2131756821;
        public static int talk = 2131756822;
        public static int temp_unit = 2131756823;
        public static int tempareture_too_high = 2131756824;
        public static int temperature = 2131756825;
        public static int temperature_info = 2131756826;
        public static int temperature_normal = 2131756827;
        public static int temperature_too_high = 2131756828;
        public static int testing = 2131756830;
        public static int text_dialog_content_2 = 2131756833;
        public static int text_dialog_content_3 = 2131756834;
        public static int text_dialog_content_4 = 2131756835;
        public static int text_input_img_authcode = 2131756836;
        public static int text_network_connected_error = 2131756837;
        public static int text_ok = 2131756838;
        public static int text_tutorial = 2131756839;
        public static int thank_act = 2131756840;
        public static int thank_feedback = 2131756841;
        public static int thank_vote = 2131756842;
        public static int the_current_network = 2131756845;
        public static int the_remaining_capacity = 2131756846;
        public static int the_vehicle_cannot_be_turned_off_while_in_motion = 2131756847;
        public static int there_is_a_typo = 2131756848;
        /**
         * Mixed-case names such as thisTime and stdNum keep their case in the field name. The
         * lookup is by ID, so the case only matters to Java source that refers to the field.
         */
        public static int thisTime = 2131756849;
        public static int this_energy_consumption = 2131756850;
        public static int this_mileage = 2131756851;
        public static int time_interval = 2131756852;
        public static int time_rule = 2131756853;
        public static int title_activity_maps = 2131756858;
        public static int title_activity_modify_psd_aty = 2131756859;
        public static int to_open = 2131756864;
        public static int toast_no_support = 2131756866;
        public static int today = 2131756871;
        public static int too_many_words_to_read = 2131756872;
        public static int totalDist = 2131756873;
        /**
         * Within a type, IDs rise in the same order as the names sorted by character code.
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. That is why totalDist (2131756873) and totalDist2 (2131756874) come before
         * total_electricity (2131756875), and tv_AudioSpectrum_off comes before tv_current_length.
         */
        public static int totalDist2 = 2131756874;
        public static int total_electricity = 2131756875;
        public static int total_energy = 2131756876;
        public static int total_mile_colon = 2131756877;
        public static int total_mileage = 2131756878;
        public static int total_mileage1 = 2131756879;
        public static int total_pressure_over_discharge = 2131756880;
        public static int total_pressure_overpressure = 2131756881;
        public static int total_presure_low = 2131756882;
        public static int total_running_time = 2131756883;
        public static int total_voltage = 2131756884;
        public static int towards = 2131756885;
        public static int trajectory_recording = 2131756886;
        public static int transfer_to_manual = 2131756887;
        public static int trend_chart = 2131756888;
        public static int tripDist = 2131756889;
        public static int trouble213 = 2131756890;
        public static int try_permissions = 2131756891;
        public static int tryingdevice_ing = 2131756892;
        public static int turn_on_the_horn = 2131756893;
        public static int turn_on_the_light_control = 2131756894;
        public static int turn_on_the_lights = 2131756895;
        public static int tv_AudioSpectrum_off = 2131756896;
        public static int tv_Colorledmode_off = 2131756897;
        public static int tv_current_length = 2131756898;
        public static int tv_currentsoftversion = 2131756899;
        public static int tv_decode_failed = 2131756900;
        public static int tv_delete_fail = 2131756901;
        public static int tv_delete_success = 2131756902;
        public static int tv_dialog_hint = 2131756903;
        public static int tv_weldabex = 2131756904;
        public static int tv_location = 2131756905;
        public static int tv_normal = 2131756906;
        public static int twitter = 2131756907;
        public static int type_of_feedback = 2131756908;
        public static int unbind = 2131756917;
        public static int unbind_car = 2131756918;
        public static int unbind_success = 2131756919;
        public static int uncalibrated = 2131756920;
        public static int unclear_description = 2131756921;
        public static int under_test = 2131756922;
        public static int understanding_vehicles = 2131756923;
        public static int unicycle = 2131756924;
        public static int unicycle2 = 2131756925;
        public static int unit = 2131756926;
        public static int unit_change = 2131756927;
        public static int unit_change2 = 2131756928;
        public static int unit_thousand = 2131756929;
        public static int unknow_bluetooth_equipment = 2131756930;
        public static int unknown_s = 2131756931;
        public static int unlock = 2131756932;
        public static int unlock_car = 2131756933;
        public static int unlock_forever = 2131756934;
        public static int unlock_one = 2131756935;
        public static int unlogin = 2131756936;
        public static int unresolved_causes = 2131756937;
        public static int unrestricted = 2131756938;
        public static int unshare = 2131756939;
        public static int unshipped = 2131756940;
        public static int unsolved = 2131756941;
        public static int uodate_time = 2131756942;
        public static int update_fail = 2131756947;
        public static int update_firmware = 2131756948;
        public static int update_now = 2131756951;
        public static int update_success = 2131756952;
        public static int update_version = 2131756953;
        public static int updating = 2131756954;
        public static int updating_not_exit = 2131756955;
        public static int upgrade_failed_car = 2131756956;
        public static int upgrade_feedback = 2131756957;
        public static int upgrade_incomplete = 2131756958;
        public static int upgrade_not_completed = 2131756959;
        public static int upload = 2131756960;
        public static int uploaded = 2131756961;
        public static int useing = 2131756962;
        public static int user_name = 2131756964;
        public static int users = 2131756965;
        public static int users2 = 2131756966;
        public static int valuable_vote = 2131756967;
        public static int vedio_img_select_reminder = 2131756968;
        public static int vedio_info = 2131756969;
        public static int vedio_path_too_short = 2131756970;
        public static int vedio_selected_reminder = 2131756971;
        public static int vehicle_controller = 2131756972;
        public static int vehicle_locked = 2131756973;
        public static int vehicle_password = 2131756974;
        public static int vehicle_unlocked = 2131756975;
        public static int vehicleaccessories = 2131756976;
        public static int vehicles_introduction = 2131756977;
        public static int venue = 2131756978;
        public static int verification_code = 2131756979;
        public static int verification_code_p = 2131756980;
        public static int version = 2131756981;
        public static int version_reminder = 2131756982;
        public static int versione_hint = 2131756983;
        public static int video = 2131756984;
        public static int video_call = 2131756985;
        public static int video_file = 2131756986;
        public static int video_has_saved_to = 2131756987;
        public static int video_size_error = 2131756988;
        public static int video_text1 = 2131756989;
        public static int video_text2 = 2131756990;
        public static int video_text3 = 2131756991;
        public static int video_tutorial = 2131756992;
        public static int videotape = 2131756993;
        public static int view_help = 2131756994;
        public static int visit_main_page = 2131756995;
        public static int visit_main_page_content = 2131756996;
        public static int visit_official_web = 2131756997;
        public static int voice_broadcast_introduction = 2131757000;
        public static int voice_call = 2131757001;
        public static int voice_duration = 2131757002;
        public static int voice_failure = 2131757003;
        public static int voice_operation = 2131757004;
        public static int voice_operation_guide = 2131757005;
        public static int voice_prefix = 2131757006;
        public static int voice_prompt = 2131757007;
        public static int voice_short = 2131757008;
        public static int voiceoff = 2131757009;
        public static int voiceon = 2131757010;
        public static int voltage = 2131757011;
        public static int volume = 2131757012;
        public static int vote = 2131757013;
        public static int vote_list = 2131757014;
        public static int voted = 2131757015;
        public static int voted2 = 2131757016;
        public static int voting_activities = 2131757017;
        public static int voting_activity_has_ended = 2131757018;
        public static int voting_content = 2131757019;
        public static int voting_details = 2131757020;
        public static int voting_option_1 = 2131757021;
        public static int voting_option_2 = 2131757022;
        public static int voting_option_3 = 2131757023;
        public static int voting_option_other = 2131757024;
        public static int voting_title = 2131757025;
        public static int waiting_for_approval = 2131757026;
        public static int wane_speed = 2131757027;
        public static int want_to_update_ = 2131757028;
        public static int want_to_update_bms = 2131757029;
        public static int want_to_update_bms_tips1 = 2131757030;
        public static int want_to_update_font = 2131757031;
        public static int want_to_update_meter = 2131757032;
        public static int want_to_update_tips2 = 2131757033;
        public static int warranty_information = 2131757034;
        public static int wchat = 2131757035;
        public static int we_new_president = 2131757036;
        public static int weak_magnetic_acceleration = 2131757037;
        public static int weak_magnetic_speed_tip = 2131757038;
        public static int wechat_number = 2131757039;
        public static int week = 2131757040;
        public static int weight = 2131757041;
        public static int whether_to_solve = 2131757043;
        public static int whether_to_solves = 2131757044;
        public static int whistle = 2131757045;
        public static int work = 2131757046;
        public static int working_power_failure = 2131757047;
        public static int wx_group = 2131757048;
        public static int wx_public_code = 2131757049;
        public static int xl = 2131757050;
        public static int year = 2131757052;
        public static int you_have_not_bound_the_device_yet = 2131757054;
        public static int you_signed_up = 2131757055;
        public static int your_friends = 2131757056;
        public static int zoom = 2131757057;

        /**
         * Private so the holder cannot be instantiated. Only its static fields are meant to be
         * used.
         */
        private StringIds() {
        }
    }

    /**
     * Style resource IDs. These carry type byte 0x11, so they never collide with the 0x10 string
     * IDs above, even when the entry index is the same. Like the string fields, they are
     * non-final: each is read at run time and cannot serve as a switch case label.
     */
    public static final class Styles {
        /**
         * 2131820546 is 0x7F110002, which is package 0x7F, type 0x11 and entry 2. A style ID is
         * meant for calls that take a theme or style resource, such as a dialog or activity theme.
         * It cannot be used in place of a string ID, and the same holds in reverse.
         */
        public static int AlertDialogStyle = 2131820546;
        public static int AnimBottom = 2131820547;
        public static int BaseAppTheme = 2131820757;

        public static int BottomSheetDialogFragmentStyle = 2131820759;

        public static int CustomCheckBoxTheme = 2131820763;
        public static int CustomDialogTheme = 2131820764;
        public static int CustomProgressBar = 2131820765;
        public static int CustomSeekBar = 2131820766;

        public static int Dialog_Fullscreen = 2131820767;
        public static int Dialog_Fullscreen2 = 2131820768;
        public static int DivideLine = 2131820769;
        public static int DivideLine2 = 2131820770;
        public static int DivideLine3 = 2131820771;
        /**
         * DivideLine3 is 2131820771 and FlashTheme is 2131820774, so the style numbering has gaps
         * as well. As with strings, look each style up by its field name rather than by arithmetic
         * on a neighbour.
         */
        public static int FlashTheme = 2131820774;
        public static int MatchWrap = 2131820778;
        public static int MatchWrap_Vertical = 2131820779;
        public static int MyCheckBox = 2131820781;
        public static int MyDialogStyle = 2131820782;
        public static int MyEditTextUnderlineColor = 2131820785;
        public static int MyEditTextUnderlineColor2 = 2131820786;
        public static int MyTabLayoutStyle = 2131820787;
        public static int MyTabLayoutStyleBold = 2131820788;
        public static int MyTextInputLayoutStyle = 2131820789;
        public static int OnePxActivityStyle = 2131820790;

        public static int SlideDialog = 2131820829;
        public static int StyleProgressBarMini = 2131820830;
        public static int StyleProgressBarMini2 = 2131820831;
        public static int TitleLayout = 2131820990;
        public static int TitleLeftArea = 2131820991;
        public static int TitleText = 2131820992;
        /**
         * Uppercase names sort before lowercase ones, so WrapWrap (2131821115) precedes
         * dialogSlideAnim (2131821122) even though "d" comes before "W" alphabetically. The IDs
         * keep rising across that boundary.
         */
        public static int WrapWrap = 2131821115;
        public static int dialogSlideAnim = 2131821122;
        public static int dialogWindowAnimConfirm = 2131821123;
        public static int dialogstyle = 2131821124;
        public static int floatingActionsMenu_fab_style = 2131821125;
        public static int loadingDialogStyle = 2131821130;
        public static int mystyle = 2131821131;
        public static int time_dialog = 2131821134;
        public static int title_bleow_line = 2131821135;

        /**
         * Private so the holder cannot be instantiated.
         */
        private Styles() {
        }
    }

    /**
     * Attribute tables for custom views. Each int[] lists attribute ids in ascending order, and
     * each Name_attr constant is a position in the array called Name, so TypedArray getters take
     * the constant, not the id. Adding or removing an attribute shifts every later index, so
     * callers must use the constants rather than literal numbers. None of these fields is final,
     * so none is a compile-time constant and none can be a switch case label.
     */

    /**
     * Styleable attribute indexes. These are positions within a TypedArray, not resource IDs, and
     * they carry no 0x7F package prefix. Pass them to TypedArray getters after
     * obtainStyledAttributes. Passing one to a Resources lookup will not find the attribute. Each
     * index is only meaningful when paired with an attribute array listing the attributes in this
     * same order.
     */
    public static final class Styleable {
        /**
         * The BannerViewPager_ prefix names the styleable group, and the rest is the attribute
         * name. Indexes start at 0 and follow the attribute names in sorted order, so
         * bvp_auto_play comes first.
         */
        public static int BannerViewPager_bvp_auto_play = 0;

        /**
         * Each index is one more than the previous. Inserting a new attribute into the group
         * shifts every index after it, which is why code must read these fields instead of
         * hard-coding the numbers.
         */
        public static int BannerViewPager_bvp_can_loop = 1;

        public static int BannerViewPager_bvp_indicator_checked_color = 2;

        public static int BannerViewPager_bvp_indicator_gravity = 3;

        public static int BannerViewPager_bvp_indicator_normal_color = 4;

        public static int BannerViewPager_bvp_indicator_radius = 5;

        public static int BannerViewPager_bvp_indicator_slide_mode = 6;

        public static int BannerViewPager_bvp_indicator_style = 7;

        public static int BannerViewPager_bvp_indicator_visibility = 8;

        /**
         * The index says only where bvp_interval sits in the TypedArray. Which getter to call, and
         * what default to pass when the attribute is absent from the layout, are up to the code
         * that reads it.
         */
        public static int BannerViewPager_bvp_interval = 9;

        public static int BannerViewPager_bvp_page_margin = 10;

        public static int BannerViewPager_bvp_page_style = 11;

        public static int BannerViewPager_bvp_reveal_width = 12;

        public static int BannerViewPager_bvp_round_corner = 13;

        /**
         * bvp_scroll_duration is the last index, so the valid range for this group is 0 to 14
         * inclusive. That is fifteen attributes, and the TypedArray for the group has length 15.
         * An index outside that range does not address any attribute in the group.
         */
        public static int BannerViewPager_bvp_scroll_duration = 14;
        private Styleable() {}

        /**
         * Sixteen ids, but bvp_transformer_style is the only named index. The other fifteen
         * positions are still filled in the TypedArray from obtainStyledAttributes, but nothing
         * here names them.
         */
        public static int[] BannerViewPager = { 0x7f0400a4, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f0400af, 0x7f0400b0, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3 };
        /**
         * Last slot: BannerViewPager[15] is 0x7f0400a4 + 15 = 0x7f0400b3.
         */
        public static int BannerViewPager_bvp_transformer_style = 15;
        /**
         * Eighteen ids, so the valid indexes run from 0 to 17. Index order follows the attribute
         * names alphabetically, matching the ascending ids.
         */
        public static int[] CalendarView = { 0x7f040149, 0x7f04014d, 0x7f04014e, 0x7f0401b5, 0x7f0401ee, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042c, 0x7f04042d, 0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542 };
        public static int CalendarView_day_font_size = 0;
        public static int CalendarView_default_color = 1;
        public static int CalendarView_default_dim_color = 2;
        public static int CalendarView_first_day_of_week = 3;
        public static int CalendarView_header_view = 4;
        public static int CalendarView_selected_bg_color = 5;
        public static int CalendarView_selected_day_color = 6;
        public static int CalendarView_selected_day_dim_color = 7;
        public static int CalendarView_selected_end_bg_color = 8;
        public static int CalendarView_selected_end_day_color = 9;
        public static int CalendarView_selected_range_bg_color = 10;
        public static int CalendarView_selected_range_day_color = 11;
        public static int CalendarView_selected_start_bg_color = 12;
        public static int CalendarView_selected_start_day_color = 13;
        public static int CalendarView_week_title_color = 14;
        public static int CalendarView_week_title_font_size = 15;
        public static int CalendarView_week_title_label = 16;
        public static int CalendarView_weekend_color = 17;
        /**
         * A one-entry table, so 0 is its only valid index. A getter called with any other index
         * reads past the TypedArray.
         */
        public static int[] CircleProgress = { 0x7f040142 };
        public static int CircleProgress_customTextColor = 0;
        public static int[] CircleRelativeLayoutLayout = { 0x7f04004e, 0x7f04004f };
        public static int CircleRelativeLayoutLayout_background_alpha = 0;
        public static int CircleRelativeLayoutLayout_background_color = 1;
        public static int[] CloudMusicLoadingView = { 0x7f0400f8, 0x7f0400f9, 0x7f0400fa };
        public static int CloudMusicLoadingView_cmlv_line_width = 0;
        public static int CloudMusicLoadingView_cmlv_rail_color = 1;
        public static int CloudMusicLoadingView_cmlv_rail_count = 2;
        public static int[] ContactItemView = { 0x7f040114, 0x7f040115 };
        public static int ContactItemView_contactItemImage = 0;
        public static int ContactItemView_contactItemName = 1;
        public static int[] EasyPickerView = { 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a };
        public static int EasyPickerView_epvMaxShowNum = 0;
        public static int EasyPickerView_epvRecycleMode = 1;
        public static int EasyPickerView_epvTextColor = 2;
        public static int EasyPickerView_epvTextMaxScale = 3;
        public static int EasyPickerView_epvTextMinAlpha = 4;
        public static int EasyPickerView_epvTextPadding = 5;
        public static int EasyPickerView_epvTextSize = 6;
        public static int[] GradientRoundProgress = { 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb };
        public static int GradientRoundProgress_grp_endColor = 0;
        public static int GradientRoundProgress_grp_max = 1;
        public static int GradientRoundProgress_grp_midColor = 2;
        public static int GradientRoundProgress_grp_numSize = 3;
        public static int GradientRoundProgress_grp_progressColor = 4;
        public static int GradientRoundProgress_grp_progressWidth = 5;
        public static int GradientRoundProgress_grp_roundColor = 6;
        public static int GradientRoundProgress_grp_roundWidth = 7;
        public static int GradientRoundProgress_grp_startAngle = 8;
        public static int GradientRoundProgress_grp_startColor = 9;
        public static int GradientRoundProgress_grp_text = 10;
        public static int GradientRoundProgress_grp_textColor = 11;
        public static int GradientRoundProgress_grp_textShow = 12;
        public static int GradientRoundProgress_grp_textSize = 13;
        public static int GradientRoundProgress_grp_userCustomFont = 14;
        public static int[] HorizontalProgressBarWithNumber = { 0x7f040375, 0x7f040376, 0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f04037f };
        public static int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;
        public static int HorizontalProgressBarWithNumber_progress_reached_color = 1;
        public static int HorizontalProgressBarWithNumber_progress_text_color = 2;
        public static int HorizontalProgressBarWithNumber_progress_text_offset = 3;
        public static int HorizontalProgressBarWithNumber_progress_text_size = 4;
        public static int HorizontalProgressBarWithNumber_progress_text_visibility = 5;
        public static int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 6;
        public static int HorizontalProgressBarWithNumber_progress_unreached_color = 7;
        public static int[] ImageCoverFlowView = { 0x7f04012e, 0x7f04012f, 0x7f0403b5, 0x7f0403b6, 0x7f040535 };
        public static int ImageCoverFlowView_coverflowGravity = 0;
        public static int ImageCoverFlowView_coverflowLayoutMode = 1;
        public static int ImageCoverFlowView_reflectionGap = 2;
        public static int ImageCoverFlowView_reflectionHeight = 3;
        public static int ImageCoverFlowView_visibleImage = 4;
        public static int[] LiveGifView = { 0x7f0401db, 0x7f040333 };
        public static int LiveGifView_gif = 0;
        public static int LiveGifView_paused = 1;
        /**
         * Not contiguous. After 0x7f040374 the list jumps to 0x7f040377, because 0x7f040375 and
         * 0x7f040376 belong to HorizontalProgressBarWithNumber's list. So index 11
         * (progress_tag_text) is 0x7f040377, not 0x7f040375.
         */
        public static int[] MatchSupportProgressBar = { 0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d, 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374, 0x7f040377, 0x7f040378, 0x7f040379 };
        public static int MatchSupportProgressBar_progress_LineSpacing = 0;
        public static int MatchSupportProgressBar_progress_background_color = 1;
        public static int MatchSupportProgressBar_progress_background_height = 2;
        public static int MatchSupportProgressBar_progress_offsetR = 3;
        public static int MatchSupportProgressBar_progress_offsetX = 4;
        public static int MatchSupportProgressBar_progress_percent_text = 5;
        public static int MatchSupportProgressBar_progress_percent_text_color = 6;
        public static int MatchSupportProgressBar_progress_percent_text_size = 7;
        public static int MatchSupportProgressBar_progress_radio = 8;
        public static int MatchSupportProgressBar_progress_reach_color = 9;
        public static int MatchSupportProgressBar_progress_reach_height = 10;
        /**
         * Resumes after the skipped ids: indexes 11 to 13 map to 0x7f040377 to 0x7f040379.
         */
        public static int MatchSupportProgressBar_progress_tag_text = 11;
        public static int MatchSupportProgressBar_progress_tag_text_color = 12;
        public static int MatchSupportProgressBar_progress_tag_text_size = 13;
        public static int[] MovieRecorderView = { 0x7f0401f0, 0x7f04021f, 0x7f0403b3, 0x7f040543 };
        public static int MovieRecorderView_height_video = 0;
        public static int MovieRecorderView_is_open_camera = 1;
        public static int MovieRecorderView_record_max_time = 2;
        public static int MovieRecorderView_width_video = 3;
        public static int[] MyView = { 0x7f040046, 0x7f040128, 0x7f040129 };
        public static int MyView_backTag = 0;
        public static int MyView_cornerDirection = 1;
        public static int MyView_cornerRadius = 2;
        /**
         * Eighteen ids with indexes 0 to 17. piv_viewPager, the last one, is 0x7f04033f + 17 =
         * 0x7f040350.
         */
        public static int[] PageIndicatorView = { 0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040342, 0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346, 0x7f040347, 0x7f040348, 0x7f040349, 0x7f04034a, 0x7f04034b, 0x7f04034c, 0x7f04034d, 0x7f04034e, 0x7f04034f, 0x7f040350 };
        public static int PageIndicatorView_piv_animationDuration = 0;
        public static int PageIndicatorView_piv_animationType = 1;
        public static int PageIndicatorView_piv_autoVisibility = 2;
        public static int PageIndicatorView_piv_count = 3;
        public static int PageIndicatorView_piv_dynamicCount = 4;
        public static int PageIndicatorView_piv_fadeOnIdle = 5;
        public static int PageIndicatorView_piv_idleDuration = 6;
        public static int PageIndicatorView_piv_interactiveAnimation = 7;
        public static int PageIndicatorView_piv_orientation = 8;
        public static int PageIndicatorView_piv_padding = 9;
        public static int PageIndicatorView_piv_radius = 10;
        public static int PageIndicatorView_piv_rtl_mode = 11;
        public static int PageIndicatorView_piv_scaleFactor = 12;
        public static int PageIndicatorView_piv_select = 13;
        public static int PageIndicatorView_piv_selectedColor = 14;
        public static int PageIndicatorView_piv_strokeWidth = 15;
        public static int PageIndicatorView_piv_unselectedColor = 16;
        public static int PageIndicatorView_piv_viewPager = 17;
        public static int[] PickerView = { 0x7f04021d };
        public static int PickerView_isLoop = 0;
        public static int[] ProgressWithNum = { 0x7f04005c, 0x7f0402ff, 0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303 };
        public static int ProgressWithNum_bgLineColor = 0;
        public static int ProgressWithNum_myprogresslineEndColor = 1;
        public static int ProgressWithNum_myprogresslineHeight = 2;
        public static int ProgressWithNum_myprogresslineStartColor = 3;
        public static int ProgressWithNum_myprogresstextColor = 4;
        public static int ProgressWithNum_myprogresstextSize = 5;
        /**
         * Thirty-one consecutive ids, so index n is 0x7f040383 + n. For example, qrcv_topOffset
         * (30) is 0x7f0403a1.
         */
        public static int[] QRCodeView = { 0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1 };
        public static int QRCodeView_qrcv_animTime = 0;
        public static int QRCodeView_qrcv_barCodeTipText = 1;
        public static int QRCodeView_qrcv_barcodeRectHeight = 2;
        public static int QRCodeView_qrcv_borderColor = 3;
        public static int QRCodeView_qrcv_borderSize = 4;
        public static int QRCodeView_qrcv_cornerColor = 5;
        public static int QRCodeView_qrcv_cornerLength = 6;
        public static int QRCodeView_qrcv_cornerSize = 7;
        public static int QRCodeView_qrcv_customGridScanLineDrawable = 8;
        public static int QRCodeView_qrcv_customScanLineDrawable = 9;
        public static int QRCodeView_qrcv_isBarcode = 10;
        public static int QRCodeView_qrcv_isCenterVertical = 11;
        public static int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 12;
        public static int QRCodeView_qrcv_isScanLineReverse = 13;
        public static int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 14;
        public static int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 15;
        public static int QRCodeView_qrcv_isShowTipBackground = 16;
        public static int QRCodeView_qrcv_isShowTipTextAsSingleLine = 17;
        public static int QRCodeView_qrcv_isTipTextBelowRect = 18;
        public static int QRCodeView_qrcv_maskColor = 19;
        public static int QRCodeView_qrcv_qrCodeTipText = 20;
        public static int QRCodeView_qrcv_rectWidth = 21;
        public static int QRCodeView_qrcv_scanLineColor = 22;
        public static int QRCodeView_qrcv_scanLineMargin = 23;
        public static int QRCodeView_qrcv_scanLineSize = 24;
        public static int QRCodeView_qrcv_tipBackgroundColor = 25;
        public static int QRCodeView_qrcv_tipTextColor = 26;
        public static int QRCodeView_qrcv_tipTextMargin = 27;
        public static int QRCodeView_qrcv_tipTextSize = 28;
        public static int QRCodeView_qrcv_toolbarHeight = 29;
        public static int QRCodeView_qrcv_topOffset = 30;
        /**
         * Forty-six consecutive ids, so index n is 0x7f0403d2 + n. For example, rsb_thumb_width
         * (36) is 0x7f0403d2 + 0x24 = 0x7f0403f6, and the last index, 45, is 0x7f0403ff.
         */
        public static int[] RangeSeekBar = { 0x7f0403d2, 0x7f0403d3, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f0403ee, 0x7f0403ef, 0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f4, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff };
        public static int RangeSeekBar_rsb_gravity = 0;
        public static int RangeSeekBar_rsb_indicator_arrow_size = 1;
        public static int RangeSeekBar_rsb_indicator_background_color = 2;
        public static int RangeSeekBar_rsb_indicator_drawable = 3;
        public static int RangeSeekBar_rsb_indicator_height = 4;
        public static int RangeSeekBar_rsb_indicator_margin = 5;
        public static int RangeSeekBar_rsb_indicator_padding_bottom = 6;
        public static int RangeSeekBar_rsb_indicator_padding_left = 7;
        public static int RangeSeekBar_rsb_indicator_padding_right = 8;
        public static int RangeSeekBar_rsb_indicator_padding_top = 9;
        public static int RangeSeekBar_rsb_indicator_radius = 10;
        public static int RangeSeekBar_rsb_indicator_show_mode = 11;
        public static int RangeSeekBar_rsb_indicator_text_color = 12;
        public static int RangeSeekBar_rsb_indicator_text_size = 13;
        public static int RangeSeekBar_rsb_indicator_width = 14;
        public static int RangeSeekBar_rsb_max = 15;
        public static int RangeSeekBar_rsb_min = 16;
        public static int RangeSeekBar_rsb_min_interval = 17;
        public static int RangeSeekBar_rsb_mode = 18;
        public static int RangeSeekBar_rsb_progress_color = 19;
        public static int RangeSeekBar_rsb_progress_default_color = 20;
        public static int RangeSeekBar_rsb_progress_drawable = 21;
        public static int RangeSeekBar_rsb_progress_drawable_default = 22;
        public static int RangeSeekBar_rsb_progress_height = 23;
        public static int RangeSeekBar_rsb_progress_radius = 24;
        public static int RangeSeekBar_rsb_step_auto_bonding = 25;
        public static int RangeSeekBar_rsb_step_color = 26;
        public static int RangeSeekBar_rsb_step_drawable = 27;
        public static int RangeSeekBar_rsb_step_height = 28;
        public static int RangeSeekBar_rsb_step_radius = 29;
        public static int RangeSeekBar_rsb_step_width = 30;
        public static int RangeSeekBar_rsb_steps = 31;
        public static int RangeSeekBar_rsb_thumb_drawable = 32;
        public static int RangeSeekBar_rsb_thumb_height = 33;
        public static int RangeSeekBar_rsb_thumb_inactivated_drawable = 34;
        public static int RangeSeekBar_rsb_thumb_scale_ratio = 35;
        public static int RangeSeekBar_rsb_thumb_width = 36;
        public static int RangeSeekBar_rsb_tick_mark_gravity = 37;
        public static int RangeSeekBar_rsb_tick_mark_in_range_text_color = 38;
        public static int RangeSeekBar_rsb_tick_mark_layout_gravity = 39;
        public static int RangeSeekBar_rsb_tick_mark_mode = 40;
        public static int RangeSeekBar_rsb_tick_mark_number = 41;
        public static int RangeSeekBar_rsb_tick_mark_text_array = 42;
        public static int RangeSeekBar_rsb_tick_mark_text_color = 43;
        public static int RangeSeekBar_rsb_tick_mark_text_margin = 44;
        public static int RangeSeekBar_rsb_tick_mark_text_size = 45;
        /**
         * Ids are widely spaced, so no index can be worked out from the first id. Use the named
         * constants.
         */
        public static int[] RoundButton = { 0x7f04005d, 0x7f0401f7, 0x7f0401f8, 0x7f04020a, 0x7f0403ab, 0x7f0404bf };
        public static int RoundButton_bgcolor = 0;
        public static int RoundButton_highlightColor = 1;
        public static int RoundButton_highlightMode = 2;
        public static int RoundButton_image = 3;
        public static int RoundButton_radiuss = 4;
        public static int RoundButton_text = 5;
        public static int[] RoundProgressBar = { 0x7f0402d1, 0x7f0403c7, 0x7f0403c9, 0x7f0403cc, 0x7f04048d, 0x7f0404db, 0x7f0404e1, 0x7f0404e7 };
        public static int RoundProgressBar_max = 0;
        public static int RoundProgressBar_roundColor = 1;
        public static int RoundProgressBar_roundProgressColor = 2;
        public static int RoundProgressBar_roundWidth = 3;
        public static int RoundProgressBar_style = 4;
        public static int RoundProgressBar_textColor = 5;
        public static int RoundProgressBar_textIsDisplayable = 6;
        public static int RoundProgressBar_textSize = 7;
        public static int[] RoundProgressBarWidthNumber = { 0x7f0403aa };
        public static int RoundProgressBarWidthNumber_radius = 0;
        public static int[] SidebarView = { 0x7f040414, 0x7f040415 };
        public static int SidebarView_scaleItemCount = 0;
        public static int SidebarView_scaleTime = 1;
        public static int[] SignatureView = { 0x7f040327, 0x7f04048c };
        public static int SignatureView_paint_color = 0;
        public static int SignatureView_stroke_width = 1;
        public static int[] SplitEditText = { 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436, 0x7f040437, 0x7f040438, 0x7f040439, 0x7f04043a, 0x7f04043b, 0x7f04043c };
        public static int SplitEditText_setBorderColor = 0;
        public static int SplitEditText_setBorderCornerRadius = 1;
        public static int SplitEditText_setBorderSpacing = 2;
        public static int SplitEditText_setBorderStyle = 3;
        public static int SplitEditText_setBoxBackgroundColor = 4;
        public static int SplitEditText_setCipherMask = 5;
        public static int SplitEditText_setFakeBoldText = 6;
        public static int SplitEditText_setFocusBorderColor = 7;
        public static int SplitEditText_setInputBorderColor = 8;
        public static int SplitEditText_setMaxLength = 9;
        public static int SplitEditText_setStrokeWidth = 10;
        public static int SplitEditText_setTextStyle = 11;
        /**
         * The index follows the attribute name as spelled, so selec_angle (7) sorts before select
         * (8).
         */
        public static int[] SuperCircleView = { 0x7f0400e8, 0x7f040220, 0x7f0402da, 0x7f0402e1, 0x7f0403be, 0x7f0403bf, 0x7f0403c0, 0x7f040423, 0x7f040424 };
        public static int SuperCircleView_circle_color = 0;
        public static int SuperCircleView_is_show_select = 1;
        public static int SuperCircleView_max_circle_color = 2;
        public static int SuperCircleView_min_circle_radio = 3;
        public static int SuperCircleView_ring_color_select = 4;
        public static int SuperCircleView_ring_normal_color = 5;
        public static int SuperCircleView_ring_width = 6;
        public static int SuperCircleView_selec_angle = 7;
        public static int SuperCircleView_select = 8;
        public static int[] SwipeMenuLayout = { 0x7f04021b, 0x7f0402b5, 0x7f040495 };
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int[] SwitchButton1 = { 0x7f0400e5, 0x7f040427, 0x7f04049a, 0x7f04052a };
        public static int SwitchButton1_circle2Bgmargin = 0;
        public static int SwitchButton1_selectedBg = 1;
        public static int SwitchButton1_switchState = 2;
        public static int SwitchButton1_unselectedBg = 3;
        /**
         * Two runs of ids. Indexes 0 to 11 are the nts_ attributes at 0x7f04030a to 0x7f040315,
         * and index 12 starts the tab ones at 0x7f04049e. Gaps in the second run (0x7f04049f,
         * 0x7f0404a2, 0x7f0404b4) are ids that appear only in TabViewDrawable's list. So index 13
         * maps to 0x7f0404a0, not 0x7f04049f.
         */
        public static int[] TabLayout = { 0x7f04030a, 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f04049e, 0x7f0404a0, 0x7f0404a1, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b5, 0x7f0404b6, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba };
        public static int TabLayout_nts_active_color = 0;
        public static int TabLayout_nts_animation_duration = 1;
        public static int TabLayout_nts_color = 2;
        public static int TabLayout_nts_corners_radius = 3;
        public static int TabLayout_nts_factor = 4;
        public static int TabLayout_nts_gravity = 5;
        public static int TabLayout_nts_inactive_color = 6;
        public static int TabLayout_nts_size = 7;
        public static int TabLayout_nts_titles = 8;
        public static int TabLayout_nts_type = 9;
        public static int TabLayout_nts_typeface = 10;
        public static int TabLayout_nts_weight = 11;
        /**
         * First index of the second run: TabLayout[12] is 0x7f04049e.
         */
        public static int TabLayout_tabBackground = 12;
        public static int TabLayout_tabContentStart = 13;
        public static int TabLayout_tabGravity = 14;
        public static int TabLayout_tabIconTint = 15;
        public static int TabLayout_tabIconTintMode = 16;
        public static int TabLayout_tabIndicator = 17;
        public static int TabLayout_tabIndicatorAnimationDuration = 18;
        public static int TabLayout_tabIndicatorColor = 19;
        public static int TabLayout_tabIndicatorFullWidth = 20;
        public static int TabLayout_tabIndicatorGravity = 21;
        public static int TabLayout_tabIndicatorHeight = 22;
        public static int TabLayout_tabInlineLabel = 23;
        public static int TabLayout_tabMaxWidth = 24;
        public static int TabLayout_tabMinWidth = 25;
        public static int TabLayout_tabMode = 26;
        public static int TabLayout_tabPadding = 27;
        public static int TabLayout_tabPaddingBottom = 28;
        public static int TabLayout_tabPaddingEnd = 29;
        public static int TabLayout_tabPaddingStart = 30;
        public static int TabLayout_tabPaddingTop = 31;
        /**
         * After the gap at 0x7f0404b4, tabRippleColor (32) is 0x7f0404b5.
         */
        public static int TabLayout_tabRippleColor = 32;
        public static int TabLayout_tabSelectedTextColor = 33;
        public static int TabLayout_tabTextAppearance = 34;
        public static int TabLayout_tabTextColor = 35;
        public static int TabLayout_tabUnboundedRipple = 36;
        /**
         * Shares its id range with TabLayout's tab attributes but has its own indexes starting at
         * 0. TabViewDrawable_tabColor (1) and TabLayout_tabBackground (12) are unrelated positions
         * in different arrays.
         */
        public static int[] TabViewDrawable = { 0x7f040326, 0x7f04049f, 0x7f0404a2, 0x7f0404b4 };
        public static int TabViewDrawable_paddingWidth = 0;
        public static int TabViewDrawable_tabColor = 1;
        public static int TabViewDrawable_tabHeight = 2;
        public static int TabViewDrawable_tabRadius = 3;
        public static int[] WaterDropView = { 0x7f040068, 0x7f040069, 0x7f0402db, 0x7f0402e2, 0x7f040511, 0x7f040512, 0x7f040538 };
        public static int WaterDropView_bottomcircle_x = 0;
        public static int WaterDropView_bottomcircle_y = 1;
        public static int WaterDropView_max_circle_radius = 2;
        public static int WaterDropView_min_circle_radius = 3;
        public static int WaterDropView_topcircle_x = 4;
        public static int WaterDropView_topcircle_y = 5;
        public static int WaterDropView_waterdrop_color = 6;
        /**
         * A lower-case table name, used as written. Its index constant is formed as table name,
         * underscore, attribute name.
         */
        public static int[] dashedline = { 0x7f0402b8 };
        public static int dashedline_lineColor = 0;
    }

    /**
     * Ids of XML resources. Unlike the Styleable fields, these are ids to pass to resource
     * lookups, not positions in an array.
     */
    public static final class Xml {
        private Xml() {}

        /**
         * Distinct from provider_paths by one. Compare these by value only; nothing here gives
         * their order a meaning.
         */
        public static int network_security_config = 0x7f130001;
        public static int provider_paths = 0x7f130002;
    }
}
