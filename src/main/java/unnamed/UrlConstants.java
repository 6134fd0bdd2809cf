/*
 * Collects the server endpoints the app calls as string constants, most of them built by appending
 * a path to a base. The bases and chat URLs go through server or chatServer once, while the class
 * is being initialized, so the dlc.server properties must be set before the class is first
 * touched. Later changes to those properties, or to the non-final apiBase, webBase and
 * legacyWebBase, do not reach any constant already computed from them. Static fields initialize
 * top to bottom, which is why apiBase sits above every apiBase + path constant.
 */
package unnamed;

/**
 * 所有的后台url地址
 */

public class UrlConstants {
    /**
     * A fixed literal that bypasses server, so dlc.server never rewrites it; the vote id is
     * concatenated directly after the final '='.
     */
    public static final String VOTE_SHARE_URL_PREFIX = "http://www.primary-host.example/index.php/share/vote?vote_id=";

    /**
     * Joined onto the rewritten base rather than passed through server, so the api/ segment
     * survives any dlc.server value; for a base ending in index.php/, the result ends in
     * index.php/api/.
     */
    private static final String API_PATH = "api/";

    /**
     * The one setting that moves the app's server: the system property dlc.server (for example
     * "http://127.0.0.1:8080", no trailing slash) takes the place of the scheme and host of every
     * base below and of each server URL passed here; the path stays. Unset, the placeholder hosts
     * stand.
     */
    public static String server(String placeholderBase) {
        // The property is read on every call and never cached; the constants below call this
        // during class initialization, so they keep whatever value is in force at that moment.
        String server = System.getProperty("dlc.server");
        if (server == null || server.isEmpty()) {
            return placeholderBase;
        }
        int path = placeholderBase.indexOf('/', placeholderBase.indexOf("//") + 2);
        return server + (path < 0 ? "/" : placeholderBase.substring(path));
    }

    /**
     * The same setting for the chat's websocket URLs: with dlc.server set, its host (scheme ws for
     * http, wss for https) takes the place of the placeholder's scheme and host, and the chat
     * server's port there (the system property dlc.server.chatPort) that of the placeholder's port
     * when given; the path stays. Unset, the placeholder stands.
     */
    public static String chatServer(String placeholderUrl) {
        String server = System.getProperty("dlc.server");
        if (server == null || server.isEmpty()) {
            return placeholderUrl;
        }
        String portAndPath = placeholderUrl.replaceFirst("^\\w+://[^:/]+", "");
        String port = System.getProperty("dlc.server.chatPort");
        return server.replaceFirst("^http", "ws").replaceFirst(":\\d+$", "") + (port == null ? portAndPath : portAndPath.replaceFirst("^:\\d+", ":" + port));
    }

    /**
     * This must stay above every constant built from apiBase: static fields initialize in textual
     * order, and a simple-name use placed before this line will not compile. Because the field is
     * not final it can be reassigned, but only later reads of apiBase itself see the new value.
     */
    public static String apiBase = server("https://www.primary-host.example/index.php/") + API_PATH;
    /**
     * Like the other share URLs, this is a fixed literal that dlc.server does not rewrite; it ends
     * at '?' so that query parameters can be added after it.
     */
    public static final String VEHICLE_SHARE_URL = "https://www.primary-host.example/index.php/share/vehicle?";
    /**
     * Rewritten the same way as apiBase, but without the api/ segment.
     */
    public static String webBase = server("https://www.primary-host.example/index.php/");
    /**
     * Both literals have the same /index.php/ path, so once dlc.server is set this and webBase
     * resolve to the same string.
     */
    public static String legacyWebBase = server("http://www.legacy-host.example/index.php/");
    public static final String COMMENT_SHARE_URL = "https://www.primary-host.example/index.php/share/comment?comment_id=";
    public static final String QUESTION_SHARE_URL = "https://www.primary-host.example/index.php/share/question?question_id=";

    public static final String FIRMWARE_DISCORD = "firmwareDiscord";
    public static final String RECORD_MILEAGE_PATH = "equipment/recordMileage";

    public static final String WWW = "www";
    
    public static final String SITE = "site";

    /**
     * Built from the same literal as INDEX_PHP_URL. Because its value is computed at run time, it
     * is not a compile-time constant, and other classes read it from this class rather than
     * inlining it.
     */
    public static final String SITE_INDEX_URL = server("https://www.primary-host.example/index.php/");

    public static final String INDEX_PHP_URL = server("https://www.primary-host.example/index.php/");

    /**
     * There is no path after the port, so chatServer returns only the rewritten scheme, host and
     * port.
     */
    public static final String WSS_VIP_URL = chatServer("wss://www.secondary-host.example:9502");

    /**
     * The ws scheme survives only while dlc.server is unset; once it is set, the scheme follows
     * dlc.server for these URLs and the wss ones alike.
     */
    public static final String WS_SERVER_URL = chatServer("ws://203.0.113.10:9502/");

    /**
     * Ends at 'uid=', so a user id concatenated onto it becomes that query value.
     */
    public static final String WS_SERVER_UID_URL = chatServer("ws://203.0.113.10:9502/?uid=");

    public static final String WSS_VIP_UID_URL = chatServer("wss://www.secondary-host.example:9502/?uid=");

    /**
     * SITE_URL and HTTP_SITE_URL share one literal whose path is a bare '/', so with dlc.server
     * set each resolves to the server followed by '/'.
     */
    public static final String SITE_URL = server("http://www.primary-host.example/");

    public static final String HTTP_SITE_URL = server("http://www.primary-host.example/");

    public static final String ACTIVITY_INSTRUCTIONS_DOC = "document/activityinstructions.html";

    public static final String ACTIVITY_DESCRIPTION_DOC = "document/activitydescription.html";

    public static final String ACTIVITY_SHARE_PATH = "activity/share?id=";
    public static final String VOTE_SHARE_PATH = "share/vote?vote_id=";

    public static final String STORE_INDEX_PATH = "mobile/store/index?sid=";
    public static final String STORE_COIN_PATH = "mobile/store/coin?sid=";
    public static final String STORE_LIST_PATH = "mobile/store/list?sid=";
    public static final String STORE_GOODS_DETAIL_PATH = "mobile/store/goodsDetail?sid=";

    /**
     * Evaluated after INDEX_PHP_URL in textual order, so it picks up the rewritten base; each
     * store URL ends at 'sid=' so the id can follow directly.
     */
    public static final String STORE_INDEX_URL = INDEX_PHP_URL + STORE_INDEX_PATH;

    public static final String STORE_COIN_URL = INDEX_PHP_URL + STORE_COIN_PATH;

    public static final String STORE_LIST_URL = INDEX_PHP_URL + STORE_LIST_PATH;

    public static final String STORE_GOODS_DETAIL_URL = INDEX_PHP_URL + STORE_GOODS_DETAIL_PATH;

    /**
     * Built from the same literal as WSS_VIP_UID_URL, so the two resolve to the same string.
     */
    public static final String WSS_UID_URL = chatServer("wss://www.secondary-host.example:9502/?uid=");

    /**
     * SITE_URL already ends in '/', so the document path is appended with no extra separator.
     */
    public static final String ACTIVITY_INSTRUCTIONS_URL = SITE_URL + ACTIVITY_INSTRUCTIONS_DOC;

    public static final String ACTIVITY_DESCRIPTION_URL = SITE_URL + ACTIVITY_DESCRIPTION_DOC;

    /**
     * A literal rather than SITE_URL plus ACTIVITY_SHARE_PATH, even though its tail matches that
     * path, so its host stays fixed under dlc.server.
     */
    public static final String ACTIVITY_SHARE_URL = "http://www.primary-host.example/index.php/activity/share?id=";

    /**
     * 查询区域下载速度接口
     */
    public static final String COUNTRY_SPEED_URL = apiBase + "CountrySpeed";

    /**
     * 获取图片验证码
     */
    public static final String IMAGE_CODE_URL = apiBase + "getImageCodeNew";

    /**
     * 发送短信验证码
     */
    public static final String SEND_MOBILE_CODE_VONAGE_URL = apiBase + "sendMobileCodeVonage";
    /**
     * apiBase ends in '/', so each endpoint name is appended bare; this one resolves to the base
     * followed by index.php/api/sendMobile.
     */
    public static final String SEND_MOBILE_URL = apiBase + "sendMobile";
    /**
     * 发送邮件验证码
     */
    public static final String SEND_EMAIL_CODE_URL = apiBase + "sendEmailCode";
    public static final String SEND_EMAIL_URL = apiBase + "sendEmail";

    public static final String SET_EMAIL_URL = apiBase + "setEmail";

    public static final String ACCOUNT_CANCEL_URL = apiBase + "AccountCancel";

    /**
     * 手机绑定
     */
    public static final String PHONE_BINDING_URL = apiBase + "phonebinding";

    /**
     * 注册（手机注册、邮箱注册）
     */
    public static final String REGISTER_MOBILE_URL = apiBase + "register/mobile";
    /**
     * Nested paths carry their own '/', since only apiBase supplies the trailing separator.
     */
    public static final String REGISTER_EMAIL_URL = apiBase + "register/email";

    /**
     * 忘记密码
     */
    public static final String RESET_PASSWORD_URL = apiBase + "resetPassword";

    /**
     * 获取国家列表
     */
    public static final String COUNTRY_URL = apiBase + "country";
    /**
     * The country at a longitude and latitude.
     */
    public static final String GET_COUNTRY_URL = apiBase + "getCountry";

    /**
     * 登录
     */
    public static final String LOGIN_URL = apiBase + "login";

    public static final String QQ_LOGIN_URL = apiBase + "qqlogin";

    /**
     * 更新别名信息
     */
    public static final String UPDATE_ALIAS_URL = apiBase + "updateAliasInfo";

    /**
     * 获取广告
     */
    public static final String SEARCH_ADVERTISEMENT_URL = apiBase + "equipment/searchAdvertisement";

    /**
     * 专题类别
     */
    public static final String APP_CONTENT_TYPE_URL = apiBase + "common/getAppContentType";


    public static final String APP_INFO_URL = apiBase + "common/getAppInfo";

    /**
     * 广场分享列表（精彩）
     */
    public static final String COMMENT_GREAT_LIST_URL = apiBase + "comment/great/list";

    /**
     * 广场分享列表（最新）
     */
    public static final String COMMENT_NEW_LIST_URL = apiBase + "comment/new/list";

    /**
     * 广场分享列表（关注）
     */
    public static final String COMMENT_FOLLOW_LIST_URL = apiBase + "comment/follow/list";

    /**
     * 广场分享列表（收藏）
     */
    public static final String COMMENT_COLLECT_LIST_URL = apiBase + "comment/collect/list";

    /**
     * 广场分享列表（视频专题分类）
     */
    public static final String VIDEO_TYPE_URL = apiBase + "common/getVideoType";

    /**
     * 广场分享列表（视频）
     */
    public static final String VIDEO_LIST_URL = apiBase + "common/getVideoList";

    /**
     * 广场分享（关注）
     */
    public static final String ADD_FOLLOW_URL = apiBase + "comment/add/follow";
    /**
     * Follow, collect and like each come as an add/del pair under comment/, differing only in that
     * segment.
     */
    public static final String DEL_FOLLOW_URL = apiBase + "comment/del/follow";

    /**
     * 广场分享（收藏）
     */
    public static final String ADD_COLLECT_URL = apiBase + "comment/add/collect";
    public static final String DEL_COLLECT_URL = apiBase + "comment/del/collect";

    /**
     * 广场分享（喜欢）
     */
    public static final String ADD_LIKE_URL = apiBase + "comment/add/like";
    public static final String DEL_LIKE_URL = apiBase + "comment/del/like";

    /**
     * 广场分享（举报）
     */
    public static final String ADD_COMMENT_REPORT_URL = apiBase + "comment/add/report";
    /**
     * The same add/report shape as the comment report, but under question/.
     */
    public static final String QUESTION_REPORT_URL = apiBase + "question/add/report";

    public static final String COMMENT_DETAIL_URL = apiBase + "comment/detail";

    public static final String COMMENT_SEARCH_USER_URL = apiBase + "comment/search/user";

    public static final String COMMENT_PERSON_LIST_URL = apiBase + "comment/person/list";

    public static final String COMMENT_DEL_URL = apiBase + "comment/del";

    public static final String COMMENT_ADD_URL = apiBase + "comment/add";

    public static final String COMMENT_ADD_REPLY_URL = apiBase + "comment/add/reply";

    /**
     * The path is joined exactly as spelled, including the trailing 1.
     */
    public static final String COMMENT_UPLOAD_URL = apiBase + "comment/upload1";

    //**********************************会员信息**********************************//

    /**
     * 会员信息
     */
    public static final String MEMBER_URL = apiBase + "member";

    /**
     * 反馈意见
     */
    public static final String OPINION_TYPE_URL = apiBase + "opinion/getOpinionType";

    public static final String OPINION_ADD_URL = apiBase + "opinion/add";

    /**
     * 设置
     */
    public static final String SETTING_URL = apiBase + "setting";

    /**
     * 客服
     */
    public static final String KEFU_URL = apiBase + "common/kefu";

    public static final String FIND_INDEX_URL = apiBase + "find/index";

    public static final String FIND_NEARBY_URL = apiBase + "find/nerby";

    public static final String FIND_RANK_URL = apiBase + "find/rank";

    public static final String VEHICLE_LIST_URL = apiBase + "vehicle/list";

    public static final String COMMENT_MESSAGE_COUNT_URL = apiBase + "comment/message/count";

    public static final String COMMENT_REPLY_MESSAGE_LIST_URL = apiBase + "comment/reply/message/list";

    public static final String COMMENT_LIKE_MESSAGE_LIST_URL = apiBase + "comment/like/message/list";

    public static final String FIND_USERS_INFO_URL = apiBase + "find/getUsersInfo";

    public static final String VERSIONS_URL = apiBase + "versions";
    /**
     * Path segments keep their capitals as written, for example Master, Message and Shed.
     */
    public static final String MASTER_INDEX_URL = apiBase + "Master/index";

    /**
     * 发送验证码
     */
    public static final String SEND_PHONE_CODE_URL = apiBase + "common/sendPhoneCode";

    /**
     * 检查手机号是否已注册
     */
    public static final String CHECK_REGIST_MOBILE_URL = apiBase + "account/check_regist_mobile";

    /**
     * 收获地址管理
     */
    public static final String ADDRESS_URL = apiBase + "address?";

    /**
     * 消息管理
     */
    public static final String MESSAGE_INDEX_URL = apiBase + "Message/index";

    /**
     * 绑定设备
     */
    public static final String QRCODE_BIND_SHED_URL = apiBase + "Qrcode/bindshed";

    /**
     * 任务记录
     */
    public static final String TASK_LOG_INDEX_URL = apiBase + "TaskLog/index";

    /**
     * 设备列表
     */
    public static final String SHED_INDEX_URL = apiBase + "Shed/index";

    /**
     * 标签
     */
    public static final String LABEL_INDEX_URL = apiBase + "label/index";

    /**
     * 更换手机号
     */
    public static final String MASTER_CHANGE_PHONE_URL = apiBase + "Master/changephone";

    /**
     * 开始轨迹
     */
    public static final String START_ROUTE_URL = apiBase + "equipment/startRoute";

    /**
     * 记录轨迹
     */
    public static final String RECORD_ROUTE_URL = apiBase + "equipment/recordRoute";

    /**
     * 停止轨迹
     */
    public static final String STOP_ROUTE_URL = apiBase + "equipment/stopRoute";

    /**
     * 获取用户轨迹列表
     */
    public static final String GET_USER_ROUTE_URL = apiBase + "equipment/getUserRoute";

    /**
     * 获取用户轨迹详情
     */
    public static final String GET_USER_ROUTE_INFO_URL = apiBase + "equipment/getUserRouteInfo";

    /**
     * 删除用户轨迹
     */
    public static final String DELETE_ROUTE_URL = apiBase + "equipment/deleteRoute";

    /**
     * 增加金币
     */
    public static final String ADD_GOLD_URL = apiBase + "equipment/addGold";

    public static final String MY_EQUIPMENT_URL = apiBase + "equipment/my";

    public static final String CONNECT_EQUIPMENT_URL = apiBase + "equipment/connectEquipment";

    public static final String CLOSE_CONNECT_URL = apiBase + "equipment/closeConnect";

    public static final String UNBIND_EQUIPMENT_URL = apiBase + "equipment/unbindEquipment";

    /**
     * Several equipment calls come in a plain form and a nologin-prefixed twin: decode and
     * nologindecode, pass and nologinpass, check and nologincheck.
     */
    public static final String DECODE_URL = apiBase + "equipment/decode";

    public static final String NOLOGIN_DECODE_URL = apiBase + "equipment/nologindecode";

    public static final String PASS_URL = apiBase + "equipment/pass";

    public static final String NOLOGIN_PASS_URL = apiBase + "equipment/nologinpass";

    public static final String CHECK_URL = apiBase + "equipment/check";

    public static final String NOLOGIN_CHECK_URL = apiBase + "equipment/nologincheck";

    /**
     * Firmware version checks come in a NoLogin form here and a Login form further down, at
     * newCheckVersionLogin.
     */
    public static final String NEW_CHECK_VERSION_NOLOGIN_URL = apiBase + "firmware/newCheckVersionNoLogin";

    public static final String UPDATE_FIRMWARE_PERCENT_URL = apiBase + "firmware/updatePercent";

    public static final String UPDATE_BMS_PERCENT_URL = apiBase + "bms/updateBMSPercent";
    /**
     * The two BMS progress endpoints differ only by the v2 suffix.
     */
    public static final String UPDATE_BMS_PERCENT_V2_URL = apiBase + "bms/updateBMSPercentv2";
    public static final String UPDATE_BMS_SUCCESS_URL = apiBase + "bms/updateSuccess";

    public static final String UPDATE_INSTRUMENT_PERCENT_URL = apiBase + "instrument/updateInstrumentPercent";
    public static final String UPDATE_INSTRUMENT_SUCCESS_URL = apiBase + "instrument/updateSuccess";


    /**
     * BMS升级
     */
    public static final String UPDATE_BMS_URL = apiBase + "bms/updateBMS";

    /**
     * 记录换电信息
     */
    public static final String RECORD_SWAP_NEW_URL = apiBase + "swap/recordNew";

    public static final String UPDATE_FIRMWARE_URL = apiBase + "firmware/updateFirmware";

    public static final String UPDATE_INSTRUMENT_URL = apiBase + "instrument/updateInstrument";

    public static final String FIRMWARE_VERSION_INFO_URL = apiBase + "firmware/getVersionInfo";
    public static final String BMS_VERSION_INFO_URL = apiBase + "bms/getBMSVersionInfo";

    public static final String UPDATE_FIRMWARE_SUCCESS_URL = apiBase + "firmware/updateSuccess";

    public static final String CONTINUE_DECODE_URL = apiBase + "equipment/continueDecode";

    public static final String SHOCK_SWITCH_URL = apiBase + "equipment/shockSwitch";

    /**
     * Ends at 'data=', so a string concatenated onto it becomes the data parameter.
     */
    public static final String EQUIPMENT_SHARE_URL = apiBase + "common/equipmentShare?data=";

    public static final String MODEL_INFO_URL = apiBase + "device/modelInfo";

    public static final String LIGHTING_URL = apiBase + "device/lighting";

    public static final String LOCK_STATUS_URL = apiBase + "equipment/lockstatus";

    public static final String REPORT_LOCK_STATUS_URL = apiBase + "equipment/reportlockstatus";

    public static final String REPORT_LOCATION_URL = apiBase + "equipment/reportlocation";

    public static final String NEW_REPORT_TROUBLE_URL = apiBase + "equipment/newreporttrouble";

    public static final String TROUBLE_CODE_URL = apiBase + "equipment/troublecode";


    public static final String CHECK_VERSION_BEFORE_URL = apiBase + "firmware/checkVersionBefore";

    public static final String NEW_CHECK_VERSION_LOGIN_URL = apiBase + "firmware/newCheckVersionLogin";

    public static final String NEW_REPORT_LOCATION_URL = apiBase + "equipment/newReportlocation";

    /**
     * Resolves to the same path as SEARCH_ADVERTISEMENT_URL.
     */
    public static final String SEARCH_ADVERTISEMENT_ALT_URL = apiBase + "equipment/searchAdvertisement";

    /**
     * 屏蔽用户
     */
    public static final String SCREEN_USER_URL = apiBase + "comment/screenUser";

    /**
     * 获取被屏蔽的用户
     */
    public static final String GET_SCREEN_USER_URL = apiBase + "comment/getScreenUser";

    /**
     * 生成流水号
     */
    public static final String GENERATE_SERIAL_URL = apiBase + "generateSerial";

    /**
     * app操作
     */
    public static final String APP_OPERATE_URL = apiBase + "appoperate";

    /**
     * 上传崩溃日志 (AppCrashHandler)
     */
    public static final String SEND_ERROR_URL = apiBase + "senderror";

    public static final String TAG_SELECT_URL = apiBase + "equipment/tagSelect";

    public static final String MODEL_SELECT_URL = apiBase + "equipment/modelSelect";

    public static final String WEBSOCKET_STATUS_URL = apiBase + "websocketStatus";

    public static final String MODIFY_SERIAL_NUMBER_URL = apiBase + "swap/modifySerialNumber";

    public static final String POST_MODIFY_SERIAL_URL = apiBase + "postModifySerial";

    /**
     * Time keeps its capital T, because paths are joined exactly as written.
     */
    public static final String TIME_URL = apiBase + "Time";

    public static final String GET_FILENAME_URL = apiBase + "getfilename";

    public static final String GET_BMS_FILENAME_URL = apiBase + "getBmsFilename";
    /**
     * This get/post pair for BMS file names parallels getfilename and postfilename.
     */
    public static final String POST_BMS_FILENAME_URL = apiBase + "postBmsFilename";

    public static final String POST_FILENAME_URL = apiBase + "postfilename";

    public static final String BMS_TROUBLE_CODE_URL = apiBase + "equipment/bmstroublecode";

    public static final String BMS_REPORT_TROUBLE_URL = apiBase + "equipment/bmsreporttrouble";

    public static final String ANALYSIS_BMS_URL = apiBase + "bms/AnalysisBms";

    public static final String SET_USER_BMS_CONFIG_URL = apiBase + "bms/setuserbmsconfig";
    public static final String USER_BMS_CONFIG_URL = apiBase + "bms/userbmsconfig";

    /**
     * Nested under the same member path that MEMBER_URL uses.
     */
    public static final String TOTAL_MILEAGE_URL = apiBase + "member/totalmileage";
    public static final String POST_VOLTAGE_URL = apiBase + "postVoltage";



}
