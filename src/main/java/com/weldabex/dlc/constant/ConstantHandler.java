/*
 * Holds the integer result codes the program passes around, as public static final int constants,
 * so that the code reporting the outcome of a request and the code acting on it can share one name
 * instead of a bare number. Most codes come in pairs: a positive value for success and its
 * negation for failure, such as 102 and -102 for login, or 450 and -450 for BMS information. The
 * values sit in a few bands: 90 and 98, then 101 to 189, then 401 to 454, and 513 on its own.
 * Nothing but the initializers ties a name to its number, so a new code must be checked by hand
 * against the existing ones. The class keeps no state and needs no call order, but the constants
 * are compile-time values that Java copies into every class using them, so changing a number means
 * recompiling those classes too.
 */
package com.weldabex.dlc.constant;

/**
 * Every member is static, so callers read the codes as ConstantHandler.NAME and never need an
 * instance, even though the class still gets Java's implicit public no-argument constructor and
 * can be subclassed. Because each code is a constant expression, it can be used directly as a case
 * label in a switch. Two case labels with the same number in one switch fail to compile, so a
 * clash shows up there, but a clash between codes that never meet in the same switch goes
 * unnoticed. The Chinese Javadoc above each constant is the only description of which request a
 * code belongs to.
 */
public class ConstantHandler {
    /**
     * Stands alone with no negative partner, unlike most codes here. At 90 it sits below the 98 to
     * 189 band, so it does not collide with any other number declared in this class. Do not assume
     * that negating it gives a matching failure code, since no constant holds -90.
     */
    public static final int BMS_NEED_UPDATE = 90;
    /**
     * Success half of a pair whose failure half is the next constant. It fills 188, the gap
     * between 187 and 189 in the 101 to 189 band. Reusing 188 for another code would make the two
     * indistinguishable to any receiver that compares only the number.
     */
    public static final int WHAT_WELDABEX_SERVER_INFO_SUCCESS = 188;
    /**
     * Failure half of the pair with the constant above: -188 is the negation of 188, so -(-188)
     * gives back the success code. This is the same sign convention most of the other pairs
     * follow. Its name ends in FAILD rather than FAIL; both spellings appear among the failure
     * codes, and each name must be used exactly as declared.
     */
    public static final int WHAT_WELDABEX_SERVER_INFO_FAILD = -188;


    /**
     * url请求返回数据异常
     */
      public static final int WHAT_EXCEPTION_ERROR =101;


    /**
     * 被点击
     */
    public static final int WHAT_HANDLER_CLICK =98;

    /**
     * 登录成功
     */
    public static final int WHAT_LOGIN_SUCCESS =102;

    /**
     * 登录失败
     */
    public static final int WHAT_LOGIN_FAIL =-102;

    /**
     * 重置密码成功
     */
    public static final int WHAT_RESET_PWD_SUCCESS =103;

    /**
     * 重置密码失败
     */
    public static final int WHAT_RESET_PWD_FAIL =-103;

    /**
     * 注册成功
     */
    public static final int WHAT_REGISTER_SUCCESS =104;

    /**
     * 注册失败
     */
    public static final int WHAT_REGISTER_FAIL =-104;

    /**
     * 获取验证码成功
     */
    public static final int WHAT_GET_SMS_SUCCESS =105;

    /**
     * 获取验证码失败
     */
    public static final int WHAT_GET_SMS_FAIL =-105;

    /**
     * 获取图形验证码成功
     */
    public static final int WHAT_IMG_AUTHCODE_SUCCESS =106;

    /**
     * 获取图形验证码失败
     */
    public static final int WHAT_IMG_AUTHCODE_FAIL =-106;

    /**
     * 获取ALL地址列表成功
     */
    public static final int WHAT_ADDRESS_ALL_SUCCESS =107;
    /**
     * 获取ALL地址列表失败
     */
    public static final int WHAT_ADDRESS_ALL_FAIL =-107;

    /**
     * 获取用户信息成功
     */
    public static final int WHAT_CURRENT_USERINFO_SUCCESS =108;

    /**
     * 获取用户信息失败
     */
    public static final int WHAT_CURRENT_USERINFO_FAIL =-108;

    /**
     * 保存用户信息成功
     */
    public static final int WHAT_SAVE_USERINFO_SUCCESS =109;
    /**
     * 保存用户信息失败
     */
    public static final int WHAT_SAVE_USERINFO_FAIL =-109;

    /**
     * 修改密码成功
     */
    public static final int WHAT_CHANGE_PASSWORD_SUCCESS =110;

    /**
     * 修改密码失败
     */
    public static final int WHAT_CHANGE_PASSWORD_FAIL =-110;

    /**
     * 获取设备成功
     */
    public static final int WHAT_CONFIG_INFO_SUCCESS =111;

    /**
     * 获取设备失败
     */
    public static final int WHAT_CONFIG_INFO_FAIL =-111;

    /**
     * 删除地址成功
     */
    public static final int WHAT_ADDRESS_REMOVE_SUCCESS =112;

    /**
     * 删除地址失败
     */
    public static final int WHAT_ADDRESS_REMOVE_FAIL =-112;

    /**
     * 获取支付参数成功
     */
    public static final int WHAT_PAYMENT_PARAMS_SUCCESS =113;

    /**
     * 获取支付参数失败
     */
    public static final int WHAT_PAYMENT_PARAMS_FAIL =-113;

    /**
     * 获取我的消息列表成功
     */
    public static final int WHAT_MESSAGE_SUCCESS =114;

    /**
     * 获取我的消息列表失败
     */
    public static final int WHAT_MESSAGE_FAIL =-114;

    /**
     * 获取我的消息列表数据成功
     */
    public static final int WHAT_MESSAGE_MORE_SUCCESS =115;

    /**
     * 获取我的消息列表数据失败
     */
    public static final int WHAT_MESSAGE_MORE_FAIL =-115;

    /**
     * 获取扫码服务成功
     */
    public static final int WHAT_TAG_QRCODE_LIST_SUCCESS =116;
    /**
     * 获取扫码服务失败
     */
    public static final int WHAT_TAG_QRCODE_LIST_FAIL =-116;

    /**
     * 获取扫码服务数据成功
     */
    public static final int WHAT_TAG_QRCODE_LIST_MORE_SUCCESS =117;

    /**
     * 获取扫码服务数据失败
     */
    public static final int WHAT_TAG_QRCODE_LIST_MORE_FAIL =-117;

    /**
     * 获取任务日志列表成功
     */
    public static final int WHAT_TASKLOG_SUCCESS =118;

    /**
     * 获取任务日志列表失败
     */
    public static final int WHAT_TASKLOG_FAIL =-118;

    /**
     * 获取更多任务日志成功
     */
    public static final int WHAT_TASKLOG_MORE_SUCCESS =119;
    /**
     * 获取更多任务日志失败
     */
    public static final int WHAT_TASKLOG_MORE_FAIL =-119;

    /**
     * 获取大棚列表成功
     */
    public static final int WHAT_GREENHOUSE_LIST_SUCCESS =120;
    /**
     * 获取大棚列表失败
     */
    public static final int WHAT_GREENHOUSE_LIST_FAIL =-120;

    /**
     * 获取大棚标签成功
     */
    public static final int WHAT_GREENHOUSE_LABEL_SUCCESS =121;

    /**
     * 获取大棚标签失败
     */
    public static final int WHAT_GREENHOUSE_LABEL_FAIL =-121;
    /**
     * 修改手机成功
     */
    public static final int WHAT_CHANGE_PHONE_SUCCESS =122;

    /**
     * 修改手机失败
     */
    public static final int WHAT_CHANGE_PHONE_FAIL =-122;
    /**
     * 获取邮箱成功
     */
    public static final int WHAT_GET_EMAIL_SUCCESS =124;

    /**
     * 获取邮箱
     */
    public static final int WHAT_GET_EMAIL_FAIL =-124;

    /**
     * 编辑和修改邮箱
     */
    public static final int WHAT_REGISTER_EMAIL_SUCCESS =123;

    /**
     * 编辑和修改邮箱
     */

    public static final int WHAT_REGISTER_EMAIL_FAIL =-123;


    /**
     *国家电话
     */
    public static final int WHAT_COUNTTRY_SUCCESS =130;

    /**
     *国家
     */
    public static final int WHAT_COUNTRY_FAILD =-130;

    /**
     *项目介绍
     */
    public static final int WHAT_PROJECT_INTRO_SUCCESS =131;

    /**
     *项目介绍
     */
    public static final int WHAT_PROJECT_INTRO_FAILD =-131;


    /**
     *购买后提交信息
     */
    public static final int WHAT_AFTER_BUY_SUCCESS =132;

    /**
     *购买后提交信息
     */
    public static final int WHAT_AFTER_BUY_FAILD =-132;

    /**
     *慢生活精华贴
     */
    public static final int WHAT_MOVING_ESSENCE_SUCCESS =133;

    /**
     * 慢生活精华贴
     */
    public static final int WHAT_MOVING_ESSENCE_FAILD =-133;

    /**
     * 我的收藏
     */
    public static final int WHAT_MY_COLLECT_SUCCESS =134;

    /**
     * 我的收藏
     */
    public static final int WHAT_MY_COLLECT_FIALD =-134;

    /**
     * 关注自己
     */
    public static final int WHAT_CARE_SUCCESS =135;

    /**
     * 关注自己
     */
    public static final int WHAT_CARE_FAILD =-135;



    /**
     * 添加收藏
     */
    public static final int WHAT_ADD_COLLECT_SUCCESS =136;

    /**
     * 添加收藏
     */
    public static final int WHAT_ADD_COLLECT_FAILD =-136;

    /**
     * 点赞
     */
    public static final int WHAT_ADD_AGREE_SUCCERSS =137;

    /**
     * 点赞
     */
    public static final int WHAT_ADD_AGREE_FAILD =-137;

    /**
     * 慢生活详情
     */
    public static final int WHAT_MOVING_INFO_SUCCESS =138;

    /**
     * 慢生活详情
     */
    public static final int WHAT_MOVING_INFO_FAILD =-138;

    /**
     * 发布move
     */
    public static final int WHAT_MOVING_PUBLISH_SUCCESS =139;

    /**
     * 发布move
     */
    public static final int WHAT_MOVING_PUBSLISH_FAILD =-139;

    /**
     * 获取最新精华贴
     */
    public static final int WHAT_MOVING_LAST_SUCCESS =140;

    /**
     * 最新精华贴
     */
    public static final int WHAT_MOVING_LAST_FAILD =-140;

    /**
     * 最新可关注的人的信息
     */
    public static final int WHAT_MVOING_CARE_SUCCESS =141;

    /**
     * 最新可关注的人的信息
     */
    public static final int WHAT_MOVING_CARE_FAILD =-141;


    /**
     * 回复move
     */
    public static final int WHAT_MOVING_REPLY_SUCCESS =142;

    /**
     * 回复move
     */
    public static final int WHAT_MOVING_REPLY_FAILD =-142;


    /**
     * 公共信息类型
     */
    public static final int WHAT_COMMMON_INFO_TYPE_SUCCESS =143;

    /**
     * 公共信息类型
     */
    public static final int WHAT_COMMON_INFO_TYPE_FAILD =-143;


    /**
     * 注册协议
     */
    public static final int WHAT_REGISTER_AGREEMENT_SUCCESS =144;

    /**
     * 注册协议
     */
    public static final int WHAT_REGISTER_AGREEMENT_FAILD =-144;

    /**
     * 个人详情
     */
    public static final int WHAT_PERSONAL_MOVING_SUCCESS =145;
    /**
     * 个人详情
     */
    public static final int WHAT_PERSONAL_MOVING_FAILD =-145;

    /**
     * 获取视频类型
     */
    public static final int WHAT_VEDIO_TYPE_SUCCESS =146;

    /**
     * 获取视频类型
     */
    public static final int WHAT_VEDIO_TYPE_FAILD =-146;


    /**
     * 获取视频列表
     */
    public static final int WHAT_VEDIO_LIST_SUCCESS =147;

    /**
     * 获取视频列表
     */
    public static final int WHAT_VEDIO_LIST_FAILD =-147;


    /**
     * 上传图片
     *
     */
    public static final int WHAT_UPLOAD_IMG_SUCCESS =148;

    /**
     * 上传图片
     *
     */
    public static final int WHAT_UPLOAD_IMG_FAILD =-148;
    /**
     * 取消关注
     */
    public static final int WHAT_CANCEL_CARE_SUCCESS =149;
    /**
     * 取消关注
     */
    public static final int WHAT_CANCEL_CARE_FAILD =-149;

    /**
     * 取消收藏
     */
    public static final int WHAT_CANCEL_COLLECT_SUCCESS =150;
    /**
     * 取消收藏
     */
    public static final int WHAT_CANCEL_COLLECT_FAILD =-150;

    /**
     * 取消点赞
     */
    public static final int WHAT_CANCEL_AGREE_SUCCESS =151;
    /**
     * 取消点赞
     */
    public static final int WHAT_CANCEL_AGREE_FAILD =-151;

    /**
     * 是否签到
     */
    public static final int  WHAT_IS_SIGN_SUCCESS =152;
    /**
     * 是否签到
     */
    public static final int  WHAT_IS_SIGN_FAILD =-152;
    /***
     * 删除move
     */
    public static final int WHAT_DELTE_MOVING_SUCCESS =153;
    /***
     * 删除move
     */
    public static final int WHAT_DELTE_MOVING_FAILD =-153;
    /**
     * 签到
     *
     */
    public static final int   WHAT_SIGN_SUCCESS =154;
    /**
     * 签到
     */
    public static final int   WHAT_SIGN_FAILD =-154;
    /**
     * 个人剩余金币和vsl
     */
    public static final int WHAT_COIN_INFO_SUCCESS =155;
    /**
     * 个人剩余金币和vsl
     */
    public static final int WHAT_COIN_INFO_FAILD =-155;

    /**
     * 搜索move
     */
    public static final int WHAT_COMMON_CONTENT_SUCCESS =156;
    /**
     * 搜索move
     */

    public static final int WHAT_COMMON_CONTENT_FAILD =-156;

    /**
     * 根据后台关键字获取搜索结果
     */
    public static final int WAHT_MOVING_SEARCH_SUCCESS =157;
    /**
     * 根据后台关键字获取搜索结果
     */
    public static final int WAHT_MOVING_SEARCH_FAILD =-157;

    /**
     * 获取他人动态信息
     */
    public static final int WHAT_OHTER_COMMONT_SUCCESS =171;

    /**
     * 获取他人动态信息
     */
    public static final int WHAT_OHTER_COMMONT_FAILD =-171;


    /**
     * 举报用户
     */
    public static final int WHAT_REPORT_SUCCESS =170;

    /**
     * 举报用户
     */
    public static final int WHAT_REPORT_FAILD =-170;

    /**
     * 第三方登陆
     */
    public static final int WHAT_THIRD_LOGIN_SUCCESS =169;

    /**
     * 第三方登陆
     */
    public static final int WHAT_THIRD_LOGIN_FAILD =-169;


    /**
     * 修改资料
     */
    public static final int WHAT_MODIFY_USERINFO_SUCCESS =168;
    /**
     * 修改资料
     */
    public static final int WHAT_MODIFY_USERINFO_FAILD =-168;

    /**
     * find 主页面
     */
    public static final int WHAT_FIND_MAIN_SUCCESS =172;

    /**
     * find 主页面
     */
    public static final int WHAT_FIND_MAIN_FAILD =-172;
    /**
     * 附近好友
     */
    public static final int WHAT_NEAR_FRIEND_SUCCESS =173;
    /**
     * 附近好友
     */
    public static final int WHAT_NEAR_FRIEND_FAILD =-173;

    /**
     * 排行榜
     */
    public static final int WHAT_RANK_SUCCESS =174;
    /**
     * 排行榜
     */
    public static final int WHAT_RANK_FAILD =-174;

    /**
     * 获取服务器id
     */
    public static final int WHAT_GET_SERVER_ID_SUCCESS =175;
    /**
     * 获取服务器id
     */
    public static final int WHAT_GET_SERVER_ID_FAILD =-175;

    /**
     * 意见反馈类型
     */
    public static final int WHAT_SUGGESTION_TYPE_SUCCESS =176;
    /**
     * 意见反馈类型
     */
    public static final int WHAT_SUGGESTION_TYPE_FAILD =-176;

    /**
     * 提交意见反馈
     */
    public static final int WHAT_SUGGESTION_COMMIT_SUCCESS =177;
    /**
     * 提交意见反馈
     */
    public static final int WHAT_SUGGESTION_COMMIT_FAILD =-177;

    /**
     * 我的关注
     */
    public static final int WHAT_MY_CARE_FOLLOW_SUCCESS =178;
    /**
     * 我的关注
     */
    public static final int WHAT_MY_CARE_FOLLOW_FAILD =-178;

    /**
     * 评论消息
     */
    public static final int WHAT_MSG_COMMENT_SUCCESS =179;
    /**
     * 评论消息
     */
    public static final int WHAT_MSG_COMMENT_FAILD =-179;

    /**
     * 评论点赞数
     */
    public static final int WHAT_COMMENT_AGREE_COUNT_SUCCESS =180;
    /**
     * 评论点赞数
     */
    public static final int WHAT_COMMENT_AGREE_COUNT_FAILD =-180;

    /**
     * 点赞消息
     */
    public static final int WHAT_MSG_AGREE_SUCCESS =181;
    /**
     * 点赞消息
     */
    public static final int WHAT_MSG_AGREE_FAILD =-181;

    /**
     * 系统消息
     */
    public static final int WHAT_MSG_SYSTEM_SUCCESS =182;
    /**
     * 系统消息
     */
    public static final int WHAT_MSG_SYSTEM_FAILD =-182;

    /**
     * 修改密码
     */
    public static final int WHAT_MODIFY_PSD_SUCCESS =183;
    /**
     * 修改密码
     */
    public static final int WHAT_MODIFY_PSD_FAILD =-183;

    /**
     * 系统消息详情
     */
    public static final int WHAT_MSG_SYSTEM_INFO_SUCCESS =184;
    /**
     * 系统消息详情
     */
    public static final int WHAT_MSG_SYSTEM_INFO_FAILD =-184;

    /**
     * 线上版本
     */
    public static final int WHAT_ONLINE_VERSION_SUCCESS =185;
    /**
     * 线上版本
     */
    public static final int WHAT_ONLINE_VERSION_FAILD =-185;

    /**
     * 分享链接
     */
    public static final int WHAT_SHARED_URL_SUCCESS =186;
    /**
     * 分享链接
     */
    public static final int WHAT_SHARED_URL_FAILD =-186;

    /**
     * 获取用户信息
     */
    public static final int WHAT_GET_USERINFO_SUCCESS =187;
    /**
     * 获取用户信息
     */
    public static final int WHAT_GET_USERINFO_FAILD =-187;

    /**
     * 退出登录
     */
    public static final int WHAT_QUIT_LOGIN_SUCCESS =189;
    /**
     * 退出登录
     */
    public static final int WHAT_QUIT_LOGIN_FAILD =-189;

    /**
     * 获取bms信息
     */
    public static final int WHAT_GET_BMS_SUCCESS =450;
    /**
     * 获取bms信息
     */
    public static final int WHAT_GET_BMS_FAIL =-450;

    /**
     * 获取文件
     */
    public static final int WHAT_GET_FILE_SUCCESS =449;
    /**
     * 获取文件
     */
    public static final int WHAT_GET_FILE_FAIL =-449;

    /**
     * 获取时间
     */
    public static final int WHAT_GET_TIME_SUCCESS =448;
    /**
     * 获取时间
     */
    public static final int WHAT_GET_TIME_FAIL =-448;

    /**
     * bms版本信息
     */
    public static final int WHAT_BMS_VERSION_INFO_SUCCESS =447;
    /**
     * bms版本信息
     */
    public static final int WHAT_BMS_VERSION_INFO_FAILD =-447;

    /**
     * bms更新
     */
    public static final int WHAT_UPDATEBMSUPDATE_SUCCESS =446;
    /**
     * bms更新
     */
    public static final int WHAT_UPDATEBMSUPDATE_FAILD =-446;

    /**
     * 获取bms是否有升级
     */
    public static final int WHAT_CHECKBMSUPDATE_SUCCESS =445;
    /**
     * 获取bms是否有升级
     */
    public static final int WHAT_CHECKBMSUPDATE_FAILD =-445;

    /**
     * 更新升级后的状态
     */
    public static final int WHAT_UPDATEPERCENT_SUCCESS =444;
    /**
     * 更新升级后的状态
     */
    public static final int WHAT_UPDATEPERCENT_FAILD =-444;

    /**
     * 根据电量，获取当前的限速
     */
    public static final int WHAT_SPEEDLIMIT_SUCCESS =443;
    /**
     * 根据电量，获取当前的限速
     */
    public static final int WHAT_SPEEDLIMIT_FAILD =-443;

    /**
     * websocket 链接
     */
    public static final int WHAT_WEBSOCKET_SUCCESS =441;
    /**
     * websocket 链接
     */
    public static final int WHAT_WEBSOCKET_FAILD =-441;

    /**
     * 型号选择
     */
    public static final int WHAT_EQUIPMENT_MODELSELECT_SUCCESS =440;
    /**
     * 型号选择
     */
    public static final int WHAT_EQUIPMENT_MODELSELECT_FAILD =-440;

    /**
     * 固件记录
     */
    public static final int WHAT_FIRMWARE_DISCORD_SUCCESS =439;
    /**
     * 固件记录
     */
    public static final int WHAT_FIRMWARE_DISCORD_FAILD =-439;

    /**
     * tag的选择
     */
    public static final int WHAT_TAGSELECT_SUCCESS =438;
    /**
     * tag的选择
     */
    public static final int WHAT_TAGSELECT_FAILD =-438;

    /**
     * 获取当前应用
     */
    public static final int WHAT_APPOPERATE_SUCCESS =437;

    /**
     * 获取当前应用
     */
    public static final int WHAT_APPOPERATE_FAILD =-437;

    /**
     * 根据昵称获取用户信息
     */
    public static final int WHAT_GETSCREENUSER_SUCCESS =435;

    /**
     * 根据昵称获取用户信息
     */
    public static final int WHAT_GETSCREENUSER_FAILD =-435;

    /**
     * 根据条件查找
     */
    public static final int WHAT_SCREEN_SUCCESS =434;
    /**
     * 根据条件查找
     */
    public static final int WHAT_SCREEN_FAILD =-434;

    /**
     * 获取广告图片
     */
    public static final int WHAT_GETIMAGE_AD_SUCCESS =433;
    /**
     * 获取广告图片
     */
    public static final int WHAT_GETIMAGE_AD_FAILD =-433;

    /**
     * 版本检测
     */
    public static final int WHAT_CHECK_VERSION_NEW_LOGIN_SUCCESS =432;

    /**
     * 版本检测
     */
    public static final int WHAT_CHECK_VERSION_NEW_LOGIN_FAILD =-432;

    /**
     * 版本检测
     */
    public static final int WHAT_CHECK_VERSION_BEFORE_SUCCESS =431;

    /**
     * 版本检测
     */

    public static final int WHAT_CHECK_VERSION_BEFORE_FAILD =-431;

    /**
     * 上传更多信息
     */
    public static final int WHAT_UPLOAD_TROUBLE_SUCCESS =430;
    /**
     *
     * 上传更多信息
     */
    public static final int WHAT_UPLOAD_TROUBLE_FAIL =-430;

    /**
     * 故障码
     */
    public static final int WHAT_TROUBLE_CODE_SUCCESS =429;
    /**
     * 故障码
     */
    public static final int WHAT_TROUBLE_CODE_FAIL =-429;

    /**
     * 上传锁车状态
     */
    public static final int WHAT_UPLOAD_LOCKSTATUS_SUCCESS =428;
    /**
     * 上传锁车状态
     */
    public static final int WHAT_UPLOAD_LOCKSTATUS_FAIL =-428;

    /**
     * 上传坐标信息
     */
    public static final int WHAT_UPLOAD_LATLNG_SUCCESS =427;
    /**
     * 上传坐标信息
     */
    public static final int WHAT_UPLOAD_LATLNG_FAIL =-427;

    /**
     * 获取国家
     */
    public static final int WHAT_GET_COUNTRY_SUCCESS =426;
    /**
     * 获取国家
     */
    public static final int WHAT_GET_COUNTRY_FAIL =-426;





    /**
     * api 机器状态
     */
    public static final int WHAT_API_MACHINE_STATUS_SUCCESS =425;
    /**
     * api 机器状态
     */
    public static final int WHAT_API_MACHINE_STATUS_FAIL =-425;

    /**
     * 机器配置
     */
    public static final int WHAT_MACHINE_CONFIG_SUCCESS =424;
    /**
     * 机器配置
     */
    public static final int WHAT_MACHINE_CONFIG_FAIL =-424;

    /**
     * 上传错误自检
     */
    public static final int SEND_ERROR_TO_SERVER_SUCCESS =423;
    /**
     * 上传错误自检
     */
    public static final int SEND_ERROR_TO_SERVER_FAIL =-423;

    /**
     * 抖动开关
     */
    public static final int WHAT_SHOCK_SWITCH_SUCCESS =422;
    /**
     * 抖动开关
     */
    public static final int WHAT_SHOCK_SWITCH_FAILD =-422;
    /**
     * 继续激活设备
     */
    public static final int WHAT_CONTINUE_DECODE_SUCCESS =421;
    /**
     * 继续激活设备
     */
    public static final int WHAT_CONTINUE_DECODE_FAILD =-421;

    /**
     * 车体更新完毕
     */
    public static final int WHAT_UPDATE_SUCCESS_SUCCESS =420;
    /**
     * 车体更新完毕
     */
    public static final int WHAT_UPDATE_SUCCESS_FAILD =-420;

    /**
     * 获取最新app的版本信息
     */
    public static final int WHAT_CHECK_VERSION_SUCCESS =417;
    /**
     * 获取最新app的版本信息
     */
    public static final int WHAT_CHECK_VERSION_FAILD =-417;

    /**
     * 检查是否更新
     */
    public static final int WHAT_UPDATE_SUCCESS =418;
    /**
     * 检查是否更新
     */
    public static final int WHAT_UPDATE_FAILD =-418;

    /**
     * 版本信息
     */
    public static final int WHAT_VERSION_INFO_SUCCESS =419;
    /**
     * 版本信息
     */
    public static final int WHAT_VERSION_INFO_FAILD =-419;

    /**
     * 删除路径
     */
    public static final int WHAT_DEL_ROUTE_SUCCESS =407;
    /**
     * 删除路径
     */
    public static final int WHAT_DEL_ROUTE_FAILD =-407;

    /**
     * 获取最后一条路径
     */
    public static final int WHAT_GET_USER_ROUTE_INFO_SUCCESS =406;
    /**
     * 获取最后一条路径
     */
    public static final int WHAT_GET_USER_ROUTE_INFO_FAILD =-406;
    /**
     * 获取用户路径
     */
    public static final int WHAT_GET_USER_ROUTE_MORE_SUCCESS =405;
    /**
     * 获取用户路径
     */
    public static final int WHAT_GET_USER_ROUTE_MORE_FAILD =-405;
    /**
     * 获取用户路径
     */
    public static final int WHAT_GET_USER_ROUTE_SUCCESS =404;
    /**
     * 获取用户路径
     */
    public static final int WHAT_GET_USER_ROUTE_FAILD =-404;

    /**
     * 结束线路
     */
    public static final int WHAT_STOP_ROUTE_SUCCESS =403;
    /**
     * 结束线路
     */
    public static final int WHAT_STOP_ROUTE_FAILD =-403;

    /**
     * 录入路径
     */
    public static final int WHAT_RECORD_ROUTE_SUCCESS =402;
    /**
     * 录入路径
     */
    public static final int WHAT_RECORD_ROUTE_FAILD =-402;

    /**
     * 开始线路
     */
    public static final int WHAT_START_ROUTE_SUCCESS =401;
    /**
     * 开始线路
     */
    public static final int WHAT_START_ROUTE_FAILD =-401;

    /**
     * 增加金币
     */
    public static final int WHAT_ADD_GOLD_SUCCESS =408;
    /**
     * 增加金币
     */
    public static final int WHAT_ADD_GOLD_FAILD =-408;

    /**
     * 谷歌地址解析
     */
    public static final int WHAT_GOOGLE_ADDRESS_SUCCESS =409;
    /**
     * 谷歌地址解析
     */
    public static final int WHAT_GOOGLE_ADDRESS_FAILD =-409;

    /**
     * 个人设备
     */
    public static final int WHAT_MY_EQUIPMENT_SUCCESS =410;
    /**
     * 个人设备
     */
    public static final int WHAT_MY_EQUIPMENT_FAILD =-410;

    /**
     * 连接设备
     */
    public static final int WHAT_CONNECT_EQUIPMENT_SUCCESS =411;
    /**
     * 连接设备
     */
    public static final int WHAT_CONNECT_EQUIPMENT_FAILD =-411;

    /**
     * 断开设备
     */
    public static final int WHAT_CLOSE_CONNECT_SUCCESS =412;
    /**
     * 断开设备
     */
    public static final int WHAT_CLOSE_CONNECT_FAILD =-412;

    /**
     * 解绑设备
     */
    public static final int WHAT_UNBIND_EQUIPMENT_SUCCESS =413;
    /**
     * 解绑设备
     */
    public static final int WHAT_UNBIND_EQUIPMENT_FAILD =-413;

    /**
     * 激活设备
     */
    public static final int WHAT_DECODE_EQUIPMENT_SUCCESS =414;

    /**
     * 激活设备
     */
    public static final int WHAT_DECODE_EQUIPMENT_FAILD =-414;
    /**
     * 启用设备
     */
    public static final int WHAT_PASS_EQUIPMENT_SUCCESS =415;

    /**
     * 启用设备
     */
    public static final int WHAT_PASS_EQUIPMENT_FAILD =-415;


    /**
     * 检查设备
     */
    public static final int WHAT_CHECK_EQUIPMENT_SUCCESS =416;

    /**
     * 检查设备
     */
    public static final int WHAT_CHECK_EQUIPMENT_FAILD =-416;


    /**
     * 有关车子信息的更新上传
     */
    public static final int WHAT_POST_CAR_SUCCESS=452;
    /**
     * 有关车子信息的更新上传
     */
    public static final int WHAT_POST_CAR_FAIL =-452;

    /**
     * bms故障码
     */
    public static final int WHAT_GET_BMS_TROUBLECODE_SUCCESS =453;
    /**
     * bms故障码
     */
    public static final int WHAT_GET_BMS_TROUBLECODE_FAIL =-453;

    /**
     * 上传bms故障码
     */
    public static final int WHAT_POST_BMS_TROUBLECODE_SUCCESS =454;
    /**
     * 上传bms故障码
     */
    public static final int WHAT_POST_BMS_TROUBLECODE_FAIL =-454;
    /**
     * 上传bms信息
     */
    public static final int WHAT_POST_BMS_SUCCESS =451;
    /**
     * 上传bms信息
     */
    public static final int WHAT_POST_BMS_FAIL =-451;

    /**
     * 修改序列号
     */
    public static final int WHAT_MODIFYSERIAL_SUCCESS =442;
    /**
     * 修改序列号
     */
    public static final int WHAT_MODIFYSERIAL_FAILD =-442;
    /**
     * 序列号
     */
    public static final int SERIAL_SERIAL_SUCCESS =436;
    /**
     * 序列号
     */
    public static final int SERIAL_SERIAL_FAILD =-436;

    /**
     * 后台地址错误
     */
    public static final int  WHAT_URL_GET_DEVICE_SUCCESS =513;

    /**
     * 后台地址错误
     */
    public static final int   WHAT_URL_GET_DEVICE_FAILD =-513;

}
