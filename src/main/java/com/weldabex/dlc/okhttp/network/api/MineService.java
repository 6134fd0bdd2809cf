/*
 * Declares, as a Retrofit interface, the HTTP calls sent to the common, member, chat, chatFriend,
 * manual, question, video, club, activity and vote endpoints. Retrofit builds an implementation
 * from the annotations, so each method only describes a request and returns an unexecuted Call
 * that the caller runs with execute() or enqueue(). Nearly every call is a POST whose arguments
 * become form fields, most of them carrying sid. The configured converter parses each response
 * either into an HttpResult wrapper or straight into a bean class. No state is kept here, and any
 * order between calls is left to the callers.
 */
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

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Body;

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that creates this interface, keeping any path segment that base URL ends in.
 */
public interface MineService {
    /**
     * Sends one con_key/con_value pair per call, so several settings need several calls. A null
     * argument makes Retrofit leave that field out of the body instead of sending an empty value.
     */
    @POST("common/pushConfig")
    @FormUrlEncoded
    Call<HttpResult<PushConfigBean>> pushConfig(@Field("sid") String sid, @Field("con_key") String con_key, @Field("con_value") String con_value);

    @GET("getproduct")
    Call<HttpResult<ProductManualBean>> getProduct(@Query("sid") String sid);

    /**
     * Shares the member path with the next three methods. Only the fields sent and the declared
     * response type differ, so the body is always read as StrategyAtyBean, whatever method value
     * was passed.
     */
    @POST("member")
    @FormUrlEncoded
    Call<HttpResult<StrategyAtyBean>> memberConfig(@Field("sid") String sid, @Field("method") String method);

    /**
     * Overload of member chosen by argument count: two strings pick this GradeCenterBean variant,
     * and five strings pick the PrivilegesBean variant below.
     */
    @POST("member")
    @FormUrlEncoded
    Call<HttpResult<GradeCenterBean>> member(@Field("sid") String sid, @Field("method") String method);

    /**
     * Form fields follow parameter order: size, page, sid, method, type. All of them are String,
     * so a caller who swaps size and page still compiles and sends the wrong values.
     */
    @POST("member")
    @FormUrlEncoded
    Call<HttpResult<PrivilegesBean>> member(@Field("size") String size, @Field("page") String page, @Field("sid") String sid, @Field("method") String method, @Field("type") String type);

    /**
     * other_user_id is sent only when it is non-null; Retrofit omits a null field from the body.
     */
    @POST("member")
    @FormUrlEncoded
    Call<HttpResult<MyMedalBean>> memberMedal(@Field("sid") String sid, @Field("type") String type, @Field("method") String method, @Field("other_user_id") String other_user_id);

    /**
     * Sends the memberMedal fields plus medal_category_id, and reads the reply as MedalDetailBean.
     */
    @POST("member")
    @FormUrlEncoded
    Call<HttpResult<MedalDetailBean>> medalDetail(@Field("sid") String sid, @Field("type") String type, @Field("method") String method, @Field("other_user_id") String other_user_id, @Field("medal_category_id") String medal_category_id);

    /**
     * Two methods are named chatList. This six-argument one posts to chat/chatList and parses
     * ChatListBean without the HttpResult wrapper. The four-argument one posts to
     * chatFriend/chatList, and Java picks between them by argument count alone.
     */
    @POST("chat/chatList")
    @FormUrlEncoded
    Call<ChatListBean> chatList(@Field("sid") String sid, @Field("size") String size, @Field("page") String page, @Field("chat_id") String chat_id, @Field("id") String id, @Field("sort") String sort);

    /**
     * The reply is parsed directly as KeywordsListBean, not through HttpResult, so the caller
     * reads the whole body from that bean.
     */
    @POST("chat/keywordsList")
    @FormUrlEncoded
    Call<KeywordsListBean> keywordsList(@Field("sid") String sid, @Field("question") String question);

    /**
     * Like keywordsList, the reply body maps straight onto the bean class with no HttpResult
     * wrapper.
     */
    @POST("chat/replyList")
    @FormUrlEncoded
    Call<ReplyListBean> replyList(@Field("sid") String sid, @Field("type") String type);

    /**
     * Only sid is sent. The payload type is the nested MsgBean.ServiceInfoDto inside the usual
     * HttpResult wrapper.
     */
    @POST("chat/assignCustomerService")
    @FormUrlEncoded
    Call<HttpResult<MsgBean.ServiceInfoDto>> assignCustomerService(@Field("sid") String sid);

    /**
     * id is passed through unchanged as the form value; null drops the field.
     */
    @POST("chat/replyDetail")
    @FormUrlEncoded
    Call<ReplyDetailBean> replyDetail(@Field("sid") String sid, @Field("id") String id);

    //更新发现的虚拟灯数据
    @POST("updateLampEffectsUser")
    @FormUrlEncoded
    Call<HttpResult<String>> updateLampEffectsUser(@Field("sid") String sid, @Field("lamp_effects_id") String lamp_effects_id, @Field("lamp_id") String lamp_id, @Field("device") String device);

    //获取发现的虚拟灯数据
    @POST("lampEffects")
    @FormUrlEncoded
    Call<HttpResult<List<LightingEffectsMode>>> getLampEffects(@Field("sid") String sid, @Field("device") String device);

    //获取发现的音效数据
    @POST("soundEffects")
    @FormUrlEncoded
    Call<HttpResult<List<ExpandableMode>>> soundEffects(@Field("sid") String sid, @Field("device") String device);

    //查询附近门店
    @POST("store/find")
    @FormUrlEncoded
    Call<FindStoreBean> findStore(@Field("sid") String sid);

    //查询门店旗下骑行记录
    @POST("store/orderList")
    @FormUrlEncoded
    Call<OrderListBean> storeOrderList(@Field("size") String size, @Field("page") String page, @Field("sid") String sid, @Field("type") String type);

    /**
     * Field order here is sid, size, page, type, while storeOrderList and several other list calls
     * put size and page first. Check argument order when copying a call site.
     */
    @POST("chatFriend/list")
    @FormUrlEncoded
    Call<ChatFriendBean> chatFriendList(@Field("sid") String sid, @Field("size") String size, @Field("page") String page, @Field("type") String type);

    /**
     * agreeFriend, refuseFriend and delFriend send the same two fields to different paths. Each
     * returns a raw HttpResult, so no payload type is declared for the converter.
     */
    @POST("chatFriend/agree")
    @FormUrlEncoded
    Call<HttpResult> agreeFriend(@Field("sid") String sid, @Field("id") String id);

    /**
     * Same sid and id fields as agreeFriend, posted to chatFriend/refuse.
     */
    @POST("chatFriend/refuse")
    @FormUrlEncoded
    Call<HttpResult> refuseFriend(@Field("sid") String sid, @Field("id") String id);

    /**
     * Paged by size and page only, and parsed directly into FriendsNewMsgBean.
     */
    @POST("chatFriend/chatMsgList")
    @FormUrlEncoded
    Call<FriendsNewMsgBean> chatMsgList(@Field("sid") String sid, @Field("size") String size, @Field("page") String page);

    /**
     * Same two fields as agreeFriend, posted to chatFriend/del.
     */
    @POST("chatFriend/del")
    @FormUrlEncoded
    Call<HttpResult> delFriend(@Field("sid") String sid, @Field("id") String id);

    /**
     * chat_id comes before size and page here, which is the reverse of the six-argument chatList
     * overload above.
     */
    @POST("chatFriend/chatList")
    @FormUrlEncoded
    Call<FriendsListMsgBean> chatList(@Field("sid") String sid, @Field("chat_id") String chat_id, @Field("size") String size, @Field("page") String page);

    /**
     * Only sid is sent; the types come back inside HttpResult as OpinionTypeBean.
     */
    @POST("opinion/getOpinionType")
    @FormUrlEncoded
    Call<HttpResult<OpinionTypeBean>> getOpinionType(@Field("sid") String sid);

    /**
     * Uses the same question_id key as getDetail, but posts to question/recommenddetail and parses
     * ProblemDetailBean instead of ProblemDetailTwoBean.
     */
    @POST("question/recommenddetail")
    @FormUrlEncoded
    Call<HttpResult<ProblemDetailBean>> recommendDetail(@Field("sid") String sid, @Field("question_id") String question_id);

    /**
     * Sends no sid: the list is requested by size, page and title alone, and a null title is
     * omitted from the body.
     */
    @POST("manual/maintenanceManualList")
    @FormUrlEncoded
    Call<HttpResult<ManutenzioneBean>> maintenanceManualList(@Field("size") String size, @Field("page") String page, @Field("title") String title);

    /**
     * Returns one ManutenzioneBean.ServiceManualListDTO, the same element type that
     * serviceManualDetail returns from its own path.
     */
    @POST("manual/maintenanceManualDetail")
    @FormUrlEncoded
    Call<HttpResult<ManutenzioneBean.ServiceManualListDTO>> maintenanceManualDetail(@Field("sid") String sid, @Field("id") String id);

    /**
     * Sends lang instead of sid together with the paging fields.
     */
    @POST("manual/serviceTypeList")
    @FormUrlEncoded
    Call<HttpResult<ServiceTypeBean>> serviceTypeList(@Field("size") String size, @Field("page") String page, @Field("lang") String lang);

    /**
     * Same response type as maintenanceManualList, with service_type sent as an extra filter
     * field.
     */
    @POST("manual/serviceManualList")
    @FormUrlEncoded
    Call<HttpResult<ManutenzioneBean>> serviceManualList(@Field("size") String size, @Field("page") String page, @Field("service_type") String service_type, @Field("title") String title);

    /**
     * Same fields and response type as maintenanceManualDetail, posted to
     * manual/serviceManualDetail.
     */
    @POST("manual/serviceManualDetail")
    @FormUrlEncoded
    Call<HttpResult<ManutenzioneBean.ServiceManualListDTO>> serviceManualDetail(@Field("sid") String sid, @Field("id") String id);

    /**
     * Five string fields go in one form body. The raw HttpResult return means the caller only sees
     * the wrapper.
     */
    @POST("manual/serviceFeedbackAdd")
    @FormUrlEncoded
    Call<HttpResult> serviceFeedbackAdd(@Field("sid") String sid, @Field("service_manual_id") String service_manual_id, @Field("service_feedback_type") String service_feedback_type, @Field("content") String content, @Field("solve_status") String solve_status);

    //广场相关请求
    //    问答
    @POST("question/detail")
    @FormUrlEncoded
    Call<HttpResult<ProblemDetailTwoBean>> getDetail(@Field("sid") String sid, @Field("question_id") String id);

    @POST("comment/add/follow")
    @FormUrlEncoded
    Call<HttpResult> requestCare(@Field("sid") String token, @Field("userid") String userId);

    /**
     * Mirrors requestCare with the same two keys, posted to comment/del/follow.
     */
    @POST("comment/del/follow")
    @FormUrlEncoded
    Call<HttpResult> requestCancelFollow(@Field("sid") String token, @Field("userid") String userId);

    /**
     * title is the search text field; the result is parsed as ProblemSearchBean inside HttpResult.
     */
    @POST("question/search/list")
    @FormUrlEncoded
    Call<HttpResult<ProblemSearchBean>> getSearchList(@Field("sid") String sid, @Field("title") String title);

    /**
     * The parameter phoneType is sent under the key temptime and appType under apptype. With eight
     * positional String parameters, argument order at the call site is the only thing that keeps
     * values under the right keys.
     */
    @POST("question/new/list")
    @FormUrlEncoded
    Call<HttpResult<LatestlsssuesBean>> getNewQuestionGreatList(@Field("temptime") String phoneType, @Field("apptype") String appType, @Field("sid") String sid, @Field("size") String size, @Field("page") String page, @Field("carModel") String carModel, @Field("feedbackType") String feedbackType, @Field("type") String type);

    //视频评论自动加载更多的
    @POST("common/getVideoCommentList")
    @FormUrlEncoded
    Call<VideoReplyBean> getVideoCommentList(@Field("size") String size, @Field("page") String page, @Field("video_body_id") String videoBodyId);

    /**
     * The first argument is video_body_id, and sid comes second under the parameter name token;
     * this differs from most calls here, which take sid first.
     */
    @POST("common/addVideoComment")
    @FormUrlEncoded
    Call<HttpResult> addVideoComment(@Field("video_body_id") String videoBodyId, @Field("sid") String token, @Field("content") String content, @Field("is_reply") String isReply, @Field("type") String type, @Field("reply_user_id") String reply_user_id);

    /**
     * videoCommentId is sent as comment_id and video_userid as comment_userid.
     */
    @POST("video/modelLike")
    @FormUrlEncoded
    Call<HttpResult> videoLike(@Field("sid") String sid, @Field("type") String type, @Field("comment_id") String videoCommentId, @Field("comment_userid") String video_userid);


    /**
     * Images and the video cover are sent as plain string fields. No call in this interface
     * uploads file data.
     */
    @POST("question/add")
    @FormUrlEncoded
    Call<HttpResult> addQuestion(@Field("sid") String sid, @Field("imgs") String imgs, @Field("video_img") String videoImg, @Field("content") String content,
                                 @Field("title") String title, @Field("carModel") String carModel, @Field("feedbackType") String feedbackType);

    /**
     * page comes before size here, the reverse of most list calls in this interface.
     */
    @POST("question/my/list")
    @FormUrlEncoded
    Call<HttpResult<MineProblemBean>> myProblem(@Field("sid") String sid, @Field("page") String page, @Field("size") String size, @Field("type") String type);

    /**
     * Same path and field order as myProblem, with userid added as a fifth field.
     */
    @POST("question/my/list")
    @FormUrlEncoded
    Call<HttpResult<MineProblemBean>> myProblem2(@Field("sid") String sid, @Field("page") String page, @Field("size") String size, @Field("type") String type, @Field("userid") String userid);

    //添加点赞
    @POST("question/like")
    @FormUrlEncoded
    Call<HttpResult> like(@Field("sid") String sid, @Field("reply_id") String reply_id, @Field("qtype") String qtype, @Field("type") String type);

    //解决列表
    //sid,carModel,feedbackType,page,size
    @POST("question/solved/list")
    @FormUrlEncoded
    Call<HttpResult<LatestlsssuesBean>> getSolvedList(@Field("sid") String sid, @Field("carModel") String carModel, @Field("feedbackType") String feedbackType, @Field("size") String size, @Field("page") String page);

    //精华列表
    @POST("question/great/list")
    @FormUrlEncoded
    Call<HttpResult<CommonProblemBean>> getQuestionGreatList(@Field("sid") String sid, @Field("carModel") String carModel, @Field("size") String size, @Field("page") String page);

    //获取分享的链接
    @GET("share/question")
    Call<HttpResult> getShareLink(@Query("question_id") String id);

    /**
     * The parameter token is sent as sid and id as question_id. The payload is typed as String
     * inside HttpResult.
     */
    @POST("question/del")
    @FormUrlEncoded
    Call<HttpResult<String>> delQuestion(@Field("sid") String token, @Field("question_id") String id);

    /**
     * Sends its id argument under question_id, the same key delQuestion uses, but to
     * question/del/reply.
     */
    @POST("question/del/reply")
    @FormUrlEncoded
    Call<HttpResult<String>> delReply(@Field("sid") String token, @Field("question_id") String id);

    /**
     * Follows addQuestion in sending imgs and video_img as strings, with question_id last.
     */
    @POST("question/add/reply")
    @FormUrlEncoded
    Call<HttpResult> postReply(@Field("sid") String sid, @Field("imgs") String imgs, @Field("video_img") String videoImg, @Field("content") String content, @Field("question_id") String question_id);

    /**
     * The first field is adoption, followed by sid (parameter token) and reply_id (parameter id).
     */
    @POST("question/adoption")
    @FormUrlEncoded
    Call<HttpResult<String>> adoption(@Field("adoption") String adoption, @Field("sid") String token, @Field("reply_id") String id);

    //搜索
    @POST("question/search/list")
    @FormUrlEncoded
    Call<HttpResult<ProblemSearchBean>> getSearchList2(@Field("sid") String sid, @Field("title") String title);

    /**
     * Sends only id, with no sid field.
     */
    @POST("common/updateVideoPlayNum")
    @FormUrlEncoded
    Call<HttpResult> updateVideoPlayNum(@Field("id") String id);

    /**
     * The parameter token is the only field, sent under the key sid.
     */
    @POST("share")
    @FormUrlEncoded
    Call<HttpResult> postShare(@Field("sid") String token);

    /**
     * The reply is parsed directly into ClubHoListBean.
     */
    @POST("club/imgList")
    @FormUrlEncoded
    Call<ClubHoListBean> clubImgList(@Field("sid") String sid, @Field("type") String type);

    /**
     * Posts sid and id to common/deleteVideoComment. deleteVideoComment2 sends the same two fields
     * to video/deleteModelVideoComment.
     */
    @POST("common/deleteVideoComment")
    @FormUrlEncoded
    Call<HttpResult> deleteVideoComment(@Field("sid") String sid, @Field("id") String id);

    //    车型圈评论删除
    @POST("video/deleteModelVideoComment")
    @FormUrlEncoded
    Call<HttpResult> deleteVideoComment2(@Field("sid") String sid, @Field("id") String id);

    //    我的反馈
    @POST("sendEmail")
    @FormUrlEncoded
    Call<HttpResult> sendEmail(@Field("email") String email);

    /**
     * country is the first form field and sid the last. The reply is parsed straight into
     * UserCommBean.
     */
    @POST("setEmail")
    @FormUrlEncoded
    Call<UserCommBean> setEmail(@Field("country") String country, @Field("email") String email, @Field("emailcode") String emailcode, @Field("sid") String sid);

    //    我的活动列表
    @POST("activity/list")
    @FormUrlEncoded
    Call<ActivitityListBean> activityList(@Field("size") String size, @Field("page") String page, @Field("sid") String sid, @Field("type") String type, @Field("club_id") String club_id);

    /**
     * Only sid is sent; the reply maps directly onto ConditionBean, the same type clubCondition
     * returns.
     */
    @POST("activity/condition")
    @FormUrlEncoded
    Call<ConditionBean> condition(@Field("sid") String sid);

    /**
     * Only sid is sent; the reply is read directly as EquipmentModelBean.
     */
    @POST("equipmentModels")
    @FormUrlEncoded
    Call<EquipmentModelBean> equipmentModels(@Field("sid") String sid);


    /**
     * This call sends its first argument under the key token, not sid as elsewhere, alongside
     * serialNumber and user_id.
     */
    @POST("equipment/troubleList")
    @FormUrlEncoded
    Call<TroubleDetailBean> requestTroubleDetail(@Field("token") String token, @Field("serialNumber") String serialNumber, @Field("user_id") String user_id);

    /**
     * Only sid is sent; the result comes back as ModelListBean inside HttpResult.
     */
    @POST("equipment/modelSelect")
    @FormUrlEncoded
    Call<HttpResult<ModelListBean>> modelSelect(@Field("sid") String sid);

    /**
     * Sends no sid, only activity_id and the paging fields.
     */
    @POST("activity/userList")
    @FormUrlEncoded
    Call<EnrollementBean> userList(@Field("activity_id") String activity_id, @Field("size") String size, @Field("page") String page);

    /**
     * ids is a single form field, so any set of ids has to be joined into one string by the caller
     * before this call.
     */
    @POST("activity/checked")
    @FormUrlEncoded
    Call<HttpResult> checked(@Field("activity_id") String activity_id, @Field("sid") String sid, @Field("ids") String ids, @Field("is_pass") String is_pass);

    //    我的活动->创建活动
    @POST("activity/add")
    @FormUrlEncoded
    Call<HttpResult> addActivity2(@Field("sid") String sid,
                                  @Field("activity_title") String activity_title, @Field("activity_content") String activity_content,
                                  @Field("activity_imgs") String activity_imgs, @Field("activity_cover") String activity_cover,
                                  @Field("start_time") String start_time, @Field("end_time") String end_time,
                                  @Field("activity_address") String activity_address, @Field("limit_equipment") String limit_equipment,
                                  @Field("limit_equipment_info") String limit_equipment_info,
                                  @Field("limit_number") String limit_number, @Field("limit_number_info") String limit_number_info,
                                  @Field("is_checked") String is_checked, @Field("club_id") String club_id,
                                  @Field("lat") String lat, @Field("lng") String lng, @Field("phone_type") String phone_type);

    /**
     * pid is sent as given, and a null pid is left out of the body.
     */
    @POST("activity/board")
    @FormUrlEncoded
    Call<HttpResult> activityBoard(@Field("sid") String sid, @Field("activity_id") String activity_id, @Field("content") String content, @Field("pid") String pid);

    /**
     * id comes before sid in the parameter list.
     */
    @POST("activity/detail")
    @FormUrlEncoded
    Call<HttpResult<ActivitiesDetailBean>> activityDetail(@Field("id") String id, @Field("sid") String sid);

    /**
     * Same two fields and order as activityDetail, returning a raw HttpResult.
     */
    @POST("activity/join")
    @FormUrlEncoded
    Call<HttpResult> activityJoin(@Field("id") String id, @Field("sid") String sid);

    @POST("club/update")
    Call<HttpResult> clubUpdate(@Body ClubUpdateBean bean);

    @POST("club/update")
    @FormUrlEncoded
    Call<HttpResult> clubUpdate(@Field("sid") String sid, @Field("club_id") String club_id,
                                @Field("club_name") String club_name, @Field("club_cover") String club_cover,
                                @Field("club_aim") String club_aim, @Field("limit_equipment") String limit_equipment,
                                @Field("limit_equipment_info") String limit_equipment_info, @Field("address") String address,
                                @Field("city") String city, @Field("lat") String lat,
                                @Field("lng") String lng);

    /**
     * size and page come first, then sid and club_id.
     */
    @POST("club/userList")
    @FormUrlEncoded
    Call<HttpResult<ClubUserBean>> clubUserList(@Field("size") String size, @Field("page") String page, @Field("sid") String sid, @Field("club_id") String club_id);

    /**
     * Returns the same ConditionBean type as condition, from club/condition.
     */
    @POST("club/condition")
    @FormUrlEncoded
    Call<ConditionBean> clubCondition(@Field("sid") String sid);

    /**
     * Only sid and club_id are sent; the reply is a raw HttpResult.
     */
    @POST("club/exit")
    @FormUrlEncoded
    Call<HttpResult> clubExit(@Field("sid") String sid, @Field("club_id") String club_id);

    /**
     * Parsed directly into BoardListBean without the HttpResult wrapper.
     */
    @POST("activity/boardList")
    @FormUrlEncoded
    Call<BoardListBean> boardList(@Field("sid") String sid, @Field("size") String size,
                                  @Field("page") String page, @Field("activity_id") String activity_id);

    /**
     * like travels as a string field like every other argument here.
     */
    @POST("activity/boardLike")
    @FormUrlEncoded
    Call<HttpResult> boardLike(@Field("sid") String sid, @Field("activity_id") String activity_id,
                               @Field("board_id") String board_id, @Field("like") String like);

    /**
     * lat and lng are strings, so the caller formats the coordinates; search is omitted when null.
     */
    @POST("club/list")
    @FormUrlEncoded
    Call<ClubListBean> clubList(@Field("sid") String sid, @Field("size") String size,
                                @Field("page") String page, @Field("type") String type,
                                @Field("lat") String lat, @Field("lng") String lng,
                                @Field("search") String search);

    /**
     * The reply maps straight onto ClubDetailBean.
     */
    @POST("club/detail")
    @FormUrlEncoded
    Call<ClubDetailBean> clubDetail(@Field("sid") String sid, @Field("club_id") String club_id);

    /**
     * Only sid and board_id are sent, with no activity_id.
     */
    @POST("activity/delBoard")
    @FormUrlEncoded
    Call<HttpResult> delBoard(@Field("sid") String sid, @Field("board_id") String board_id);

    /*
    车主俱乐部->添加公告
    */
    @POST("club/addNotice")
    @FormUrlEncoded
    Call<HttpResult> addNotice(@Field("sid") String sid, @Field("club_id") String club_id, @Field("notice") String notice);

    /*
    车主俱乐部->公告列表
    */
    @POST("club/noticeList")
    @FormUrlEncoded
    Call<ClubNoticeBean> noticeList(@Field("size") String size, @Field("page") String page, @Field("club_id") String club_id);

    /*
    车主俱乐部->社长
    */
    @POST("club/potentialList")
    @FormUrlEncoded
    Call<ClubPresidentBean> potentialList(@Field("size") String size, @Field("page") String page, @Field("sid") String sid, @Field("club_id") String club_id);

    /*
    车主俱乐部->社长 -> 提交更换
    */
    @POST("club/updatePresident")
    @FormUrlEncoded
    Call<HttpResult> updatePresident(@Field("sid") String sid, @Field("club_id") String club_id, @Field("recommend_user_id") String recommend_user_id, @Field("wechat") String wechat, @Field("email") String email, @Field("reason") String reason, @Field("supplementary") String supplementary);

    /*
    车主俱乐部->解散
    */
    @POST("club/dissolve")
    @FormUrlEncoded
    Call<HttpResult> clubDissolve(@Field("sid") String sid, @Field("club_id") String club_id, @Field("reason") String reason, @Field("supplementary") String supplementary);

    /*
    车主俱乐部->我要组队
    */
    @POST("club/create")
    @FormUrlEncoded
    Call<HttpResult> createClub(@Field("sid") String sid,
                                @Field("club_name") String club_name, @Field("club_cover") String club_cover,
                                @Field("club_aim") String club_aim, @Field("club_reason") String club_reason,
                                @Field("email") String email, @Field("wechat") String wechat,
                                @Field("address") String address, @Field("limit_equipment") String limit_equipment,
                                @Field("limit_equipment_info") String limit_equipment_info, @Field("city") String city,
                                @Field("lat") String lat, @Field("lng") String lng,
                                @Field("real_name") String real_name);

    /*
    车主俱乐部->申请加入到车主俱乐部
    */
    @POST("club/join")
    @FormUrlEncoded
    Call<HttpResult> clubJoin(@Field("sid") String sid, @Field("club_id") String club_id);

    //    车辆使用周排行
    @POST("ride/rideWeekList")
    @FormUrlEncoded
    Call<RideWeekBean> rideWeekList(@Field("sid") String sid, @Field("time") String time);

    //投票
    @POST("vote/voteDetail")
    @FormUrlEncoded
    Call<HttpResult<VoteDetailBean>> addVote(@Field("sid") String sid, @Field("id") String id);

    //我的投票
    @POST("vote/list")
    @FormUrlEncoded
    Call<MyVoteBean> voteList(@Field("size") String size, @Field("page") String page, @Field("sid") String sid, @Field("type") String type);


    /**
     * Posts sid, record_id, type, content and report_user_id to common/reportInformation, which is
     * the same path and field set that reportInformation uses.
     */
    @POST("common/reportInformation")
    @FormUrlEncoded
    Call<HttpResult> reportInformations(@Field("sid") String sid, @Field("record_id") String record_id
            , @Field("type") String type, @Field("content") String content, @Field("report_user_id") String report_user_id);


    /**
     * Fields go in the order sid, record_id, type, content, report_user_id.
     */
    @POST("common/reportInformation")
    @FormUrlEncoded
    Call<HttpResult> reportInformation(@Field("sid") String sid, @Field("record_id") String record_id
            , @Field("type") String type, @Field("content") String content, @Field("report_user_id") String report_user_id);


    // 添加投票
    //vote/addVote
    @POST("vote/addVote")
    @FormUrlEncoded
    Call<HttpResult> addVote(@Field("sid") String sid, @Field("vote_imgs") String vote_imgs, @Field("vote_content") String vote_content, @Field("vote_title") String vote_title, @Field("end_time") String end_time, @Field("vote_list") String vote_list);

    // 删除
    //vote/comment/del
    @POST("vote/comment/del")
    @FormUrlEncoded
    Call<HttpResult> voteCommentDel(@Field("sid") String sid, @Field("id") String id);

    //vote/like/del
    @POST("vote/like/del")
    @FormUrlEncoded
    Call<HttpResult> voteLikeDel(@Field("sid") String sid, @Field("id") String id);

    //vote/add/comment
    @POST("vote/add/comment")
    @FormUrlEncoded
    Call<HttpResult<String>> userAddVoteComment(@Field("sid") String sid, @Field("vote_id") String vote_id, @Field("id") String id, @Field("content") String content);

    //vote/add/comment
    @POST("vote/add/comment")
    @FormUrlEncoded
    Call<HttpResult<String>> userAddVoteComment2(@Field("sid") String sid, @Field("vote_id") String vote_id, @Field("id") String id, @Field("userid") String userid, @Field("comment_id") String comment_id, @Field("discuss_id") String discuss_id, @Field("content") String content);

    //vote/add/report
    @POST("vote/add/report")
//添加举报
    @FormUrlEncoded
    Call<HttpResult> voteReport(@Field("sid") String sid, @Field("id") String id);

    //vote/add/like
    @POST("vote/add/like")
//添加点赞
    @FormUrlEncoded
    Call<HttpResult> voteLike(@Field("sid") String sid, @Field("id") String id);

    //vote/userAddVote
    @POST("vote/userAddVote")
//添加投票
    @FormUrlEncoded
    Call<HttpResult> userAddVote(@Field("sid") String sid, @Field("id") String id, @Field("vote_list_id") String vote_list_id);

}
