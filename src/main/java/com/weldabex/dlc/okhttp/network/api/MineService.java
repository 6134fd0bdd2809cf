package com.weldabex.dlc.okhttp.network.api;

import com.weldabex.dlc.bean.ActivitiesDetailBean;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.bean.ChatFriendBean;
import com.weldabex.dlc.bean.ChatListBean;
import com.weldabex.dlc.bean.ClubDetailBean;
import com.weldabex.dlc.bean.ClubHoListBean;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.bean.ClubNoticeBean;
import com.weldabex.dlc.bean.ClubPresidentBean;
import com.weldabex.dlc.bean.ClubUpdateBean;
import com.weldabex.dlc.bean.ClubUserBean;
import com.weldabex.dlc.bean.CommonProblemBean;
import com.weldabex.dlc.bean.ConditionBean;
import com.weldabex.dlc.bean.EnrollementBean;
import com.weldabex.dlc.bean.EquipmentModelBean;
import com.weldabex.dlc.bean.ExpandableMode;
import com.weldabex.dlc.bean.FindStoreBean;
import com.weldabex.dlc.bean.FriendsListMsgBean;
import com.weldabex.dlc.bean.FriendsNewMsgBean;
import com.weldabex.dlc.bean.GradeCenterBean;
import com.weldabex.dlc.bean.KeywordsListBean;
import com.weldabex.dlc.bean.LatestlsssuesBean;
import com.weldabex.dlc.bean.LightingEffectsMode;
import com.weldabex.dlc.bean.ManutenzioneBean;
import com.weldabex.dlc.bean.MedalDetailBean;
import com.weldabex.dlc.bean.MineProblemBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MsgBean;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.bean.OpinionTypeBean;
import com.weldabex.dlc.bean.OrderListBean;
import com.weldabex.dlc.bean.PrivilegesBean;
import com.weldabex.dlc.bean.ProblemDetailBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean;
import com.weldabex.dlc.bean.ProblemSearchBean;
import com.weldabex.dlc.bean.ProductManualBean;
import com.weldabex.dlc.bean.PushConfigBean;
import com.weldabex.dlc.bean.ReplyDetailBean;
import com.weldabex.dlc.bean.ReplyListBean;
import com.weldabex.dlc.bean.RideWeekBean;
import com.weldabex.dlc.bean.ServiceTypeBean;
import com.weldabex.dlc.bean.StrategyAtyBean;
import com.weldabex.dlc.bean.TroubleDetailBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.bean.VideoReplyBean;
import com.weldabex.dlc.bean.VoteDetailBean;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.List;

import unnamed.Call;
import unnamed.Endpoint;
import unnamed.FormBody;
import unnamed.FormField;
import unnamed.GetEndpoint;
import unnamed.QueryParam;
import unnamed.RequestBody;

/**
 * Request declarations for the account, community, club, activity and manual screens. Almost every
 * argument is a String, so the compiler cannot catch two swapped arguments. Callers must follow
 * each method's own parameter order, which varies: most lists take size before page, but myProblem
 * takes page before size. Numeric values such as page and size are passed as their decimal text,
 * e.g. "1" and "20".
 */
public interface MineService {
    /**
     * Sends a single key/value pair under con_key and con_value, so changing several settings
     * takes one call each.
     */
    @Endpoint("common/pushConfig")
    @FormBody
    Call<HttpResult<PushConfigBean>> pushConfig(@FormField("sid") String sid, @FormField("con_key") String con_key, @FormField("con_value") String con_value);

    /**
     * One of only two GET requests here, the other being getShareLink. Its sid therefore travels
     * as a query parameter rather than a form field.
     */
    @GetEndpoint("getproduct")
    Call<HttpResult<ProductManualBean>> getProduct(@QueryParam("sid") String sid);

    /**
     * memberConfig and the two-argument member post the same two fields to the same path and
     * differ only in the declared result. The method value passed must return a payload that fits
     * StrategyAtyBean here and GradeCenterBean below.
     */
    @Endpoint("member")
    @FormBody
    Call<HttpResult<StrategyAtyBean>> memberConfig(@FormField("sid") String sid, @FormField("method") String method);

    @Endpoint("member")
    @FormBody
    Call<HttpResult<GradeCenterBean>> member(@FormField("sid") String sid, @FormField("method") String method);

    /**
     * This is the same member path again, told apart from the two-argument member only by arity.
     * The five-argument form adds paging and type and decodes PrivilegesBean.
     */
    @Endpoint("member")
    @FormBody
    Call<HttpResult<PrivilegesBean>> member(@FormField("size") String size, @FormField("page") String page, @FormField("sid") String sid, @FormField("method") String method, @FormField("type") String type);

    /**
     * other_user_id selects whose medals are listed. Because this shares the member path with the
     * calls above, method must name the matching action.
     */
    @Endpoint("member")
    @FormBody
    Call<HttpResult<MyMedalBean>> memberMedal(@FormField("sid") String sid, @FormField("type") String type, @FormField("method") String method, @FormField("other_user_id") String other_user_id);

    /**
     * Same fields as memberMedal plus medal_category_id, decoded as MedalDetailBean instead of
     * MyMedalBean.
     */
    @Endpoint("member")
    @FormBody
    Call<HttpResult<MedalDetailBean>> medalDetail(@FormField("sid") String sid, @FormField("type") String type, @FormField("method") String method, @FormField("other_user_id") String other_user_id, @FormField("medal_category_id") String medal_category_id);

    /**
     * The two chatList overloads go to different paths: this six-argument one to chat/chatList,
     * the four-argument one to chatFriend/chatList. Changing the argument count at a call site
     * silently moves it to the other endpoint.
     */
    @Endpoint("chat/chatList")
    @FormBody
    Call<ChatListBean> chatList(@FormField("sid") String sid, @FormField("size") String size, @FormField("page") String page, @FormField("chat_id") String chat_id, @FormField("id") String id, @FormField("sort") String sort);

    @Endpoint("chat/keywordsList")
    @FormBody
    Call<KeywordsListBean> keywordsList(@FormField("sid") String sid, @FormField("question") String question);

    @Endpoint("chat/replyList")
    @FormBody
    Call<ReplyListBean> replyList(@FormField("sid") String sid, @FormField("type") String type);

    /**
     * The payload type is the nested MsgBean.ServiceInfoDto, not a bean of its own.
     */
    @Endpoint("chat/assignCustomerService")
    @FormBody
    Call<HttpResult<MsgBean.ServiceInfoDto>> assignCustomerService(@FormField("sid") String sid);

    @Endpoint("chat/replyDetail")
    @FormBody
    Call<ReplyDetailBean> replyDetail(@FormField("sid") String sid, @FormField("id") String id);

    //更新发现的虚拟灯数据
    @Endpoint("updateLampEffectsUser")
    @FormBody
    Call<HttpResult<String>> updateLampEffectsUser(@FormField("sid") String sid, @FormField("lamp_effects_id") String lamp_effects_id, @FormField("lamp_id") String lamp_id, @FormField("device") String device);

    //获取发现的虚拟灯数据
    @Endpoint("lampEffects")
    @FormBody
    Call<HttpResult<List<LightingEffectsMode>>> getLampEffects(@FormField("sid") String sid, @FormField("device") String device);

    //获取发现的音效数据
    @Endpoint("soundEffects")
    @FormBody
    Call<HttpResult<List<ExpandableMode>>> soundEffects(@FormField("sid") String sid, @FormField("device") String device);

    //查询附近门店
    @Endpoint("store/find")
    @FormBody
    Call<FindStoreBean> findStore(@FormField("sid") String sid);

    //查询门店旗下骑行记录
    @Endpoint("store/orderList")
    @FormBody
    Call<OrderListBean> storeOrderList(@FormField("size") String size, @FormField("page") String page, @FormField("sid") String sid, @FormField("type") String type);

    /**
     * Like the other chat, store, club-list and activity-list calls, this decodes the whole
     * response straight into its bean rather than inside HttpResult.
     */
    @Endpoint("chatFriend/list")
    @FormBody
    Call<ChatFriendBean> chatFriendList(@FormField("sid") String sid, @FormField("size") String size, @FormField("page") String page, @FormField("type") String type);

    /**
     * Raw HttpResult leaves the payload untyped, so callers can only read the outer result fields.
     */
    @Endpoint("chatFriend/agree")
    @FormBody
    Call<HttpResult> agreeFriend(@FormField("sid") String sid, @FormField("id") String id);

    @Endpoint("chatFriend/refuse")
    @FormBody
    Call<HttpResult> refuseFriend(@FormField("sid") String sid, @FormField("id") String id);

    @Endpoint("chatFriend/chatMsgList")
    @FormBody
    Call<FriendsNewMsgBean> chatMsgList(@FormField("sid") String sid, @FormField("size") String size, @FormField("page") String page);

    @Endpoint("chatFriend/del")
    @FormBody
    Call<HttpResult> delFriend(@FormField("sid") String sid, @FormField("id") String id);

    /**
     * Here chat_id comes before size and page, which is not the order used by the chat/chatList
     * overload.
     */
    @Endpoint("chatFriend/chatList")
    @FormBody
    Call<FriendsListMsgBean> chatList(@FormField("sid") String sid, @FormField("chat_id") String chat_id, @FormField("size") String size, @FormField("page") String page);

    @Endpoint("opinion/getOpinionType")
    @FormBody
    Call<HttpResult<OpinionTypeBean>> getOpinionType(@FormField("sid") String sid);

    @Endpoint("question/recommenddetail")
    @FormBody
    Call<HttpResult<ProblemDetailBean>> recommendDetail(@FormField("sid") String sid, @FormField("question_id") String question_id);

    /**
     * Sends no sid, so the listing does not depend on a logged-in session.
     */
    @Endpoint("manual/maintenanceManualList")
    @FormBody
    Call<HttpResult<ManutenzioneBean>> maintenanceManualList(@FormField("size") String size, @FormField("page") String page, @FormField("title") String title);

    @Endpoint("manual/maintenanceManualDetail")
    @FormBody
    Call<HttpResult<ManutenzioneBean.ServiceManualListDTO>> maintenanceManualDetail(@FormField("sid") String sid, @FormField("id") String id);

    /**
     * Also sends no sid; the language is chosen only by the lang field.
     */
    @Endpoint("manual/serviceTypeList")
    @FormBody
    Call<HttpResult<ServiceTypeBean>> serviceTypeList(@FormField("size") String size, @FormField("page") String page, @FormField("lang") String lang);

    @Endpoint("manual/serviceManualList")
    @FormBody
    Call<HttpResult<ManutenzioneBean>> serviceManualList(@FormField("size") String size, @FormField("page") String page, @FormField("service_type") String service_type, @FormField("title") String title);

    @Endpoint("manual/serviceManualDetail")
    @FormBody
    Call<HttpResult<ManutenzioneBean.ServiceManualListDTO>> serviceManualDetail(@FormField("sid") String sid, @FormField("id") String id);

    @Endpoint("manual/serviceFeedbackAdd")
    @FormBody
    Call<HttpResult> serviceFeedbackAdd(@FormField("sid") String sid, @FormField("service_manual_id") String service_manual_id, @FormField("service_feedback_type") String service_feedback_type, @FormField("content") String content, @FormField("solve_status") String solve_status);

    //广场相关请求
    //    问答
    @Endpoint("question/detail")
    @FormBody
    Call<HttpResult<ProblemDetailTwoBean>> getDetail(@FormField("sid") String sid, @FormField("question_id") String id);

    /**
     * The parameter named token is sent under the key sid, as in every method here that takes a
     * token.
     */
    @Endpoint("comment/add/follow")
    @FormBody
    Call<HttpResult> requestCare(@FormField("sid") String token, @FormField("userid") String userId);

    @Endpoint("comment/del/follow")
    @FormBody
    Call<HttpResult> requestCancelFollow(@FormField("sid") String token, @FormField("userid") String userId);

    @Endpoint("question/search/list")
    @FormBody
    Call<HttpResult<ProblemSearchBean>> getSearchList(@FormField("sid") String sid, @FormField("title") String title);

    /**
     * The first argument, named phoneType, goes out under the key temptime. The server reads the
     * form keys, not the Java parameter names.
     */
    @Endpoint("question/new/list")
    @FormBody
    Call<HttpResult<LatestlsssuesBean>> getNewQuestionGreatList(@FormField("temptime") String phoneType, @FormField("apptype") String appType, @FormField("sid") String sid, @FormField("size") String size, @FormField("page") String page, @FormField("carModel") String carModel, @FormField("feedbackType") String feedbackType, @FormField("type") String type);

    //视频评论自动加载更多的
    @Endpoint("common/getVideoCommentList")
    @FormBody
    Call<VideoReplyBean> getVideoCommentList(@FormField("size") String size, @FormField("page") String page, @FormField("video_body_id") String videoBodyId);

    /**
     * videoBodyId comes first here but last in getVideoCommentList. reply_user_id only applies
     * together with is_reply.
     */
    @Endpoint("common/addVideoComment")
    @FormBody
    Call<HttpResult> addVideoComment(@FormField("video_body_id") String videoBodyId, @FormField("sid") String token, @FormField("content") String content, @FormField("is_reply") String isReply, @FormField("type") String type, @FormField("reply_user_id") String reply_user_id);

    /**
     * Posts to video/modelLike. videoCommentId is sent as comment_id and video_userid as
     * comment_userid.
     */
    @Endpoint("video/modelLike")
    @FormBody
    Call<HttpResult> videoLike(@FormField("sid") String sid, @FormField("type") String type, @FormField("comment_id") String videoCommentId, @FormField("comment_userid") String video_userid);


    @Endpoint("question/add")
    @FormBody
    Call<HttpResult> addQuestion(@FormField("sid") String sid, @FormField("imgs") String imgs, @FormField("video_img") String videoImg, @FormField("content") String content,
                                 @FormField("title") String title, @FormField("carModel") String carModel, @FormField("feedbackType") String feedbackType);

    /**
     * Page comes before size here, the reverse of most list calls. A call copied from another list
     * method would swap them without any compile error.
     */
    @Endpoint("question/my/list")
    @FormBody
    Call<HttpResult<MineProblemBean>> myProblem(@FormField("sid") String sid, @FormField("page") String page, @FormField("size") String size, @FormField("type") String type);

    /**
     * Same request as myProblem plus userid, so another user's questions can be listed.
     */
    @Endpoint("question/my/list")
    @FormBody
    Call<HttpResult<MineProblemBean>> myProblem2(@FormField("sid") String sid, @FormField("page") String page, @FormField("size") String size, @FormField("type") String type, @FormField("userid") String userid);

    //添加点赞
    @Endpoint("question/like")
    @FormBody
    Call<HttpResult> like(@FormField("sid") String sid, @FormField("reply_id") String reply_id, @FormField("qtype") String qtype, @FormField("type") String type);

    //解决列表
    //sid,carModel,feedbackType,page,size
    @Endpoint("question/solved/list")
    @FormBody
    Call<HttpResult<LatestlsssuesBean>> getSolvedList(@FormField("sid") String sid, @FormField("carModel") String carModel, @FormField("feedbackType") String feedbackType, @FormField("size") String size, @FormField("page") String page);

    //精华列表
    @Endpoint("question/great/list")
    @FormBody
    Call<HttpResult<CommonProblemBean>> getQuestionGreatList(@FormField("sid") String sid, @FormField("carModel") String carModel, @FormField("size") String size, @FormField("page") String page);

    //获取分享的链接
    @GetEndpoint("share/question")
    Call<HttpResult> getShareLink(@QueryParam("question_id") String id);

    /**
     * Unlike the raw-HttpResult deletions, this one types its payload as a String.
     */
    @Endpoint("question/del")
    @FormBody
    Call<HttpResult<String>> delQuestion(@FormField("sid") String token, @FormField("question_id") String id);

    /**
     * The id is sent under the key question_id even though this deletes a reply.
     */
    @Endpoint("question/del/reply")
    @FormBody
    Call<HttpResult<String>> delReply(@FormField("sid") String token, @FormField("question_id") String id);

    @Endpoint("question/add/reply")
    @FormBody
    Call<HttpResult> postReply(@FormField("sid") String sid, @FormField("imgs") String imgs, @FormField("video_img") String videoImg, @FormField("content") String content, @FormField("question_id") String question_id);

    /**
     * adoption is the first argument here, ahead of sid, unlike every other method in this
     * interface.
     */
    @Endpoint("question/adoption")
    @FormBody
    Call<HttpResult<String>> adoption(@FormField("adoption") String adoption, @FormField("sid") String token, @FormField("reply_id") String id);

    //搜索
    @Endpoint("question/search/list")
    @FormBody
    Call<HttpResult<ProblemSearchBean>> getSearchList2(@FormField("sid") String sid, @FormField("title") String title);

    /**
     * Sends only the video id, with no session field.
     */
    @Endpoint("common/updateVideoPlayNum")
    @FormBody
    Call<HttpResult> updateVideoPlayNum(@FormField("id") String id);

    @Endpoint("share")
    @FormBody
    Call<HttpResult> postShare(@FormField("sid") String token);

    @Endpoint("club/imgList")
    @FormBody
    Call<ClubHoListBean> clubImgList(@FormField("sid") String sid, @FormField("type") String type);

    @Endpoint("common/deleteVideoComment")
    @FormBody
    Call<HttpResult> deleteVideoComment(@FormField("sid") String sid, @FormField("id") String id);

    //    车型圈评论删除
    @Endpoint("video/deleteModelVideoComment")
    @FormBody
    Call<HttpResult> deleteVideoComment2(@FormField("sid") String sid, @FormField("id") String id);

    //    我的反馈
    @Endpoint("sendEmail")
    @FormBody
    Call<HttpResult> sendEmail(@FormField("email") String email);

    @Endpoint("setEmail")
    @FormBody
    Call<UserCommBean> setEmail(@FormField("country") String country, @FormField("email") String email, @FormField("emailcode") String emailcode, @FormField("sid") String sid);

    //    我的活动列表
    @Endpoint("activity/list")
    @FormBody
    Call<ActivitityListBean> activityList(@FormField("size") String size, @FormField("page") String page, @FormField("sid") String sid, @FormField("type") String type, @FormField("club_id") String club_id);

    @Endpoint("activity/condition")
    @FormBody
    Call<ConditionBean> condition(@FormField("sid") String sid);

    @Endpoint("equipmentModels")
    @FormBody
    Call<EquipmentModelBean> equipmentModels(@FormField("sid") String sid);


    /**
     * The session goes under the key token rather than sid, unlike the rest of this interface.
     */
    @Endpoint("equipment/troubleList")
    @FormBody
    Call<TroubleDetailBean> requestTroubleDetail(@FormField("token") String token, @FormField("serialNumber") String serialNumber, @FormField("user_id") String user_id);

    @Endpoint("equipment/modelSelect")
    @FormBody
    Call<HttpResult<ModelListBean>> modelSelect(@FormField("sid") String sid);

    @Endpoint("activity/userList")
    @FormBody
    Call<EnrollementBean> userList(@FormField("activity_id") String activity_id, @FormField("size") String size, @FormField("page") String page);

    @Endpoint("activity/checked")
    @FormBody
    Call<HttpResult> checked(@FormField("activity_id") String activity_id, @FormField("sid") String sid, @FormField("ids") String ids, @FormField("is_pass") String is_pass);

    //    我的活动->创建活动
    @Endpoint("activity/add")
    @FormBody
    Call<HttpResult> addActivity2(@FormField("sid") String sid,
                                  @FormField("activity_title") String activity_title, @FormField("activity_content") String activity_content,
                                  @FormField("activity_imgs") String activity_imgs, @FormField("activity_cover") String activity_cover,
                                  @FormField("start_time") String start_time, @FormField("end_time") String end_time,
                                  @FormField("activity_address") String activity_address, @FormField("limit_equipment") String limit_equipment,
                                  @FormField("limit_equipment_info") String limit_equipment_info,
                                  @FormField("limit_number") String limit_number, @FormField("limit_number_info") String limit_number_info,
                                  @FormField("is_checked") String is_checked, @FormField("club_id") String club_id,
                                  @FormField("lat") String lat, @FormField("lng") String lng, @FormField("phone_type") String phone_type);

    @Endpoint("activity/board")
    @FormBody
    Call<HttpResult> activityBoard(@FormField("sid") String sid, @FormField("activity_id") String activity_id, @FormField("content") String content, @FormField("pid") String pid);

    @Endpoint("activity/detail")
    @FormBody
    Call<HttpResult<ActivitiesDetailBean>> activityDetail(@FormField("id") String id, @FormField("sid") String sid);

    @Endpoint("activity/join")
    @FormBody
    Call<HttpResult> activityJoin(@FormField("id") String id, @FormField("sid") String sid);

    /**
     * Both clubUpdate overloads use club/update. This one sends the whole bean as the request
     * body, the other sends separate form fields, so the server receives a different content type
     * depending on which is called.
     */
    @Endpoint("club/update")
    Call<HttpResult> clubUpdate(@RequestBody ClubUpdateBean bean);

    /**
     * The eleven fields are all Strings, and lat comes before lng.
     */
    @Endpoint("club/update")
    @FormBody
    Call<HttpResult> clubUpdate(@FormField("sid") String sid, @FormField("club_id") String club_id,
                                @FormField("club_name") String club_name, @FormField("club_cover") String club_cover,
                                @FormField("club_aim") String club_aim, @FormField("limit_equipment") String limit_equipment,
                                @FormField("limit_equipment_info") String limit_equipment_info, @FormField("address") String address,
                                @FormField("city") String city, @FormField("lat") String lat,
                                @FormField("lng") String lng);

    @Endpoint("club/userList")
    @FormBody
    Call<HttpResult<ClubUserBean>> clubUserList(@FormField("size") String size, @FormField("page") String page, @FormField("sid") String sid, @FormField("club_id") String club_id);

    @Endpoint("club/condition")
    @FormBody
    Call<ConditionBean> clubCondition(@FormField("sid") String sid);

    @Endpoint("club/exit")
    @FormBody
    Call<HttpResult> clubExit(@FormField("sid") String sid, @FormField("club_id") String club_id);

    @Endpoint("activity/boardList")
    @FormBody
    Call<BoardListBean> boardList(@FormField("sid") String sid, @FormField("size") String size,
                                  @FormField("page") String page, @FormField("activity_id") String activity_id);

    @Endpoint("activity/boardLike")
    @FormBody
    Call<HttpResult> boardLike(@FormField("sid") String sid, @FormField("activity_id") String activity_id,
                               @FormField("board_id") String board_id, @FormField("like") String like);

    @Endpoint("club/list")
    @FormBody
    Call<ClubListBean> clubList(@FormField("sid") String sid, @FormField("size") String size,
                                @FormField("page") String page, @FormField("type") String type,
                                @FormField("lat") String lat, @FormField("lng") String lng,
                                @FormField("search") String search);

    @Endpoint("club/detail")
    @FormBody
    Call<ClubDetailBean> clubDetail(@FormField("sid") String sid, @FormField("club_id") String club_id);

    @Endpoint("activity/delBoard")
    @FormBody
    Call<HttpResult> delBoard(@FormField("sid") String sid, @FormField("board_id") String board_id);

    /*
    车主俱乐部->添加公告
    */
    @Endpoint("club/addNotice")
    @FormBody
    Call<HttpResult> addNotice(@FormField("sid") String sid, @FormField("club_id") String club_id, @FormField("notice") String notice);

    /*
    车主俱乐部->公告列表
    */
    @Endpoint("club/noticeList")
    @FormBody
    Call<ClubNoticeBean> noticeList(@FormField("size") String size, @FormField("page") String page, @FormField("club_id") String club_id);

    /*
    车主俱乐部->社长
    */
    @Endpoint("club/potentialList")
    @FormBody
    Call<ClubPresidentBean> potentialList(@FormField("size") String size, @FormField("page") String page, @FormField("sid") String sid, @FormField("club_id") String club_id);

    /*
    车主俱乐部->社长 -> 提交更换
    */
    @Endpoint("club/updatePresident")
    @FormBody
    Call<HttpResult> updatePresident(@FormField("sid") String sid, @FormField("club_id") String club_id, @FormField("recommend_user_id") String recommend_user_id, @FormField("wechat") String wechat, @FormField("email") String email, @FormField("reason") String reason, @FormField("supplementary") String supplementary);

    /*
    车主俱乐部->解散
    */
    @Endpoint("club/dissolve")
    @FormBody
    Call<HttpResult> clubDissolve(@FormField("sid") String sid, @FormField("club_id") String club_id, @FormField("reason") String reason, @FormField("supplementary") String supplementary);

    /*
    车主俱乐部->我要组队
    */
    @Endpoint("club/create")
    @FormBody
    Call<HttpResult> createClub(@FormField("sid") String sid,
                                @FormField("club_name") String club_name, @FormField("club_cover") String club_cover,
                                @FormField("club_aim") String club_aim, @FormField("club_reason") String club_reason,
                                @FormField("email") String email, @FormField("wechat") String wechat,
                                @FormField("address") String address, @FormField("limit_equipment") String limit_equipment,
                                @FormField("limit_equipment_info") String limit_equipment_info, @FormField("city") String city,
                                @FormField("lat") String lat, @FormField("lng") String lng,
                                @FormField("real_name") String real_name);

    /*
    车主俱乐部->申请加入到车主俱乐部
    */
    @Endpoint("club/join")
    @FormBody
    Call<HttpResult> clubJoin(@FormField("sid") String sid, @FormField("club_id") String club_id);

    //    车辆使用周排行
    @Endpoint("ride/rideWeekList")
    @FormBody
    Call<RideWeekBean> rideWeekList(@FormField("sid") String sid, @FormField("time") String time);

    //投票
    @Endpoint("vote/voteDetail")
    @FormBody
    Call<HttpResult<VoteDetailBean>> addVote(@FormField("sid") String sid, @FormField("id") String id);

    //我的投票
    @Endpoint("vote/list")
    @FormBody
    Call<MyVoteBean> voteList(@FormField("size") String size, @FormField("page") String page, @FormField("sid") String sid, @FormField("type") String type);


    /**
     * reportInformations and reportInformation declare identical requests, so either name produces
     * the same call.
     */
    @Endpoint("common/reportInformation")
    @FormBody
    Call<HttpResult> reportInformations(@FormField("sid") String sid, @FormField("record_id") String record_id
            , @FormField("type") String type, @FormField("content") String content, @FormField("report_user_id") String report_user_id);


    @Endpoint("common/reportInformation")
    @FormBody
    Call<HttpResult> reportInformation(@FormField("sid") String sid, @FormField("record_id") String record_id
            , @FormField("type") String type, @FormField("content") String content, @FormField("report_user_id") String report_user_id);


    // 添加投票
    //vote/addVote
    @Endpoint("vote/addVote")
    @FormBody
    Call<HttpResult> addVote(@FormField("sid") String sid, @FormField("vote_imgs") String vote_imgs, @FormField("vote_content") String vote_content, @FormField("vote_title") String vote_title, @FormField("end_time") String end_time, @FormField("vote_list") String vote_list);

    // 删除
    //vote/comment/del
    @Endpoint("vote/comment/del")
    @FormBody
    Call<HttpResult> voteCommentDel(@FormField("sid") String sid, @FormField("id") String id);

    //vote/like/del
    @Endpoint("vote/like/del")
    @FormBody
    Call<HttpResult> voteLikeDel(@FormField("sid") String sid, @FormField("id") String id);

    //vote/add/comment
    @Endpoint("vote/add/comment")
    @FormBody
    Call<HttpResult<String>> userAddVoteComment(@FormField("sid") String sid, @FormField("vote_id") String vote_id, @FormField("id") String id, @FormField("content") String content);

    //vote/add/comment
    @Endpoint("vote/add/comment")
    @FormBody
    Call<HttpResult<String>> userAddVoteComment2(@FormField("sid") String sid, @FormField("vote_id") String vote_id, @FormField("id") String id, @FormField("userid") String userid, @FormField("comment_id") String comment_id, @FormField("discuss_id") String discuss_id, @FormField("content") String content);

    //vote/add/report
    @Endpoint("vote/add/report")
//添加举报
    @FormBody
    Call<HttpResult> voteReport(@FormField("sid") String sid, @FormField("id") String id);

    //vote/add/like
    @Endpoint("vote/add/like")
//添加点赞
    @FormBody
    Call<HttpResult> voteLike(@FormField("sid") String sid, @FormField("id") String id);

    //vote/userAddVote
    @Endpoint("vote/userAddVote")
//添加投票
    @FormBody
    Call<HttpResult> userAddVote(@FormField("sid") String sid, @FormField("id") String id, @FormField("vote_list_id") String vote_list_id);

}
