/*
 * Turns raw JSON response strings from server calls into android.os.Message objects and delivers
 * them to a Handler that the caller supplies, along with the what codes to use for success and for
 * failure. Most parsers first parse the text into a JSONObject and ask checkJSONStatus whether
 * status equals 1. On success they bind the whole text or its data field with Gson or JsonUtils,
 * or pull single fields into model objects; otherwise getFailMessage copies the server's code and
 * msg. Any exception goes to getExceptionMessage or just sets the failure what, so callers tell
 * outcomes apart by msg.what and, on failure, by arg1. Most parsers send exactly one message per
 * call, but parseVersionUpdate first sends an extra message with what 777 and parseServerId sends
 * none; the only shared state is the lazily created singleton.
 */
package com.weldabex.dlc.okhttp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.BaseBean;
import com.weldabex.dlc.bean.CaredFollowCommBean;
import com.weldabex.dlc.bean.CheckFirmwareBean;
import com.weldabex.dlc.bean.CheckVersionLoginBean;
import com.weldabex.dlc.bean.CoinInfoCommBean;
import com.weldabex.dlc.bean.CommonContentCommBean;
import com.weldabex.dlc.bean.CommonOtherCommBean;
import com.weldabex.dlc.bean.CommonTypeCommBean;
import com.weldabex.dlc.bean.ConnectEquipmentBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.bean.EmailRegisterCommBean;
import com.weldabex.dlc.bean.FileDataBean;
import com.weldabex.dlc.bean.FindMainCommBean;
import com.weldabex.dlc.bean.ImgIdentifyCommBean;
import com.weldabex.dlc.bean.IsSignCommBean;
import com.weldabex.dlc.bean.WeldabexServerCommBean;
import com.weldabex.dlc.bean.LockStatusBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.ModelFirmwareUpdate;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.ModelMyEquipment;
import com.weldabex.dlc.bean.ModelMyEquipmentItem;
import com.weldabex.dlc.bean.ModelUserRoute;
import com.weldabex.dlc.bean.ModelUserRouteInfo;
import com.weldabex.dlc.bean.ModelUserRouteInfoItem;
import com.weldabex.dlc.bean.ModelUserRouteItem;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingSearchCommBean;
import com.weldabex.dlc.bean.MsgCommentAgreeCommBean;
import com.weldabex.dlc.bean.MsgSystemCommBean;
import com.weldabex.dlc.bean.MsgSystemInfoCommbean;
import com.weldabex.dlc.bean.NearFirendBean;
import com.weldabex.dlc.bean.ParseDeviceBean;
import com.weldabex.dlc.bean.RankSimpleCommBean;
import com.weldabex.dlc.bean.RegisterAgreementCommBean;
import com.weldabex.dlc.bean.ScreenuserBean;
import com.weldabex.dlc.bean.SerialNumberBean;
import com.weldabex.dlc.bean.SpeedLimitBean;
import com.weldabex.dlc.bean.SuggestionCommBean;
import com.weldabex.dlc.bean.TabSelectBean;
import com.weldabex.dlc.bean.ThirdLoginCommBean;
import com.weldabex.dlc.bean.TroubleCodeBean;
import com.weldabex.dlc.bean.UpdatePercentBean;
import com.weldabex.dlc.bean.UpdateVersionCommBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.bean.VedioListCommBean;
import com.weldabex.dlc.bean.VedioTypeCommBean;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.JsonUtils;
import unnamed.JsonValueUtil;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;

/**
 * <pre>
 *     desc   : 返回公共数据，对数据进行处理
 * </pre>
 */

public class ResponseParserUtil {

    /**
     * Singleton slot filled by getInstance on first use; because it is public and static, other
     * code can also read or replace it directly.
     */
    public static ResponseParserUtil requestUtil;
    /**
     * Selectors for checkJSONStatus: TYPE_NORMAL matches status 1 and TYPE_SID_INVALID matches
     * status 11105; neither is a value read from the response.
     */
    private final int TYPE_NORMAL = 1;
    private final int TYPE_SID_INVALID = 2;

    /**
     * Creates the instance only while requestUtil is null, so repeated calls return the same
     * object until something sets the field back to null.
     */
    public static ResponseParserUtil getInstance() {
        if (requestUtil == null) {
            requestUtil = new ResponseParserUtil();
        }
        return requestUtil;
    }


    /**
     * Reports whether the response's status field equals the number the selector asks for. A null
     * object, a missing or JSON-null status, or an unknown selector all yield false. Example:
     * {"status":1} with TYPE_NORMAL gives true, while {"status":0} gives false and the caller
     * takes its failure branch.
     */
    private boolean checkJSONStatus(JSONObject jsonObject, int type) {

        boolean result = false;
        if (type == TYPE_NORMAL) {
            //成功
            if (jsonObject != null && !jsonObject.isNull("status")) {
                int status = JsonValueUtil.getInt(jsonObject, "status");
                if (status == 1) {
                    result = true;
                }
            }
        } else if (type == TYPE_SID_INVALID) {
            //session invalid
            if (jsonObject != null && !jsonObject.isNull("status")) {
                int status = JsonValueUtil.getInt(jsonObject, "status");
                if (status == 11105) {
                    result = true;
                }
            }
        }
        return result;
    }


    /**
     * Sets what to the given code and obj to the response's msg text. If msg is absent, getString
     * throws and the exception is only printed. The message then keeps the new what with whatever
     * obj it already had, which is null for a freshly obtained message.
     */
    private Message getSuccessCommMessage(Message msg, JSONObject jsonObject, int messageWhat) {
        try {
            msg.what = messageWhat;
            msg.obj = jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Builds the failure message by defaulting arg1 to 1111 and obj to "error", then overriding
     * each with code and msg when present. Example: {"status":0,"code":2003,"msg":"bad"} gives
     * arg1 2003 and obj "bad"; a null object keeps both defaults.
     */
    private Message getFailMessage(Message msg, JSONObject jsonObject, int messageWhat) {
        msg.what = messageWhat;
        msg.arg1 = 1111;
        msg.obj = "error";
        if (jsonObject != null) {
            try {
                if (jsonObject.has("code")) {
                    msg.arg1 = jsonObject.getInt("code");
                }
                if (jsonObject.has("msg")) {
                    msg.obj = jsonObject.getString("msg");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return msg;
    }

    /**
     * Used when parsing itself fails: arg1 101 and the localized server-error text set this apart
     * from a server-reported failure built by getFailMessage.
     */
    private Message getExceptionMessage(Message msg, int messageWhat) {
        msg.what = messageWhat;
        msg.arg1 = 101;
        msg.obj = StringUtil.getString(AppResources.StringIds.server_error);
        return msg;
    }

    /**
     * Public so that code outside this class can report a request that produced no usable
     * response, with arg1 1112 and the localized network-error text.
     */
    public Message getDefaultFailMessage(Message msg, int messageWhat) {
        msg.what = messageWhat;
        msg.arg1 = 1112;
        msg.obj = StringUtil.getString(AppResources.StringIds.text_network_connected_error);
        return msg;
    }

    /**
     * ########################
     * -----注册登录模块--------
     * ########################
     */
    void parserRegisterEmail(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // obtainMessage ties the message to this handler. Every branch below only fills what, arg1
        // and obj on it, or on the same object returned by a helper, before the single send at the
        // end.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Gson binds the full response text, status included, only after the status check
            // passes; a failing status never reaches Gson.
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                EmailRegisterCommBean commBean = new Gson().fromJson(data, EmailRegisterCommBean.class);
                // The built string is discarded, but evaluating getData().getSid() means a null
                // getData() result throws here, and the catch then replaces the success with the
                // exception message.
                new StringBuilder().append("parserRegisterEmail() returned: ").append(commBean.getData().getSid());
                msg.obj = commBean;
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Skips any status check: whatever status the server reports, the msg text is sent on the
     * success what. Only unparsable text or a missing msg leads to the exception message.
     */
    public void Discord(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Logger.log("response = " + data);
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(data);
            msg.obj = jsonObject.getString("msg");
            msg.what = successMessageWhat;
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    public void ModelList(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Logger.log("response = " + data);
        Message msg = handler.obtainMessage();

        try {
            // getString returns the data value as text, so an object becomes its JSON form, which
            // Gson then binds to ModelListBean. The outer status is not examined, and a missing
            // data key throws into the exception branch.
            String dataString = new JSONObject(data).getString("data");
            msg.obj = new Gson().fromJson(dataString, ModelListBean.class);
            msg.what = successMessageWhat;
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Same shape as the registration parser: status 1 binds the whole response to
     * RegisterAgreementCommBean, and any other status is reported through getFailMessage.
     */
    void parserRegisteeAgreement(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, RegisterAgreementCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parserGetEMAIL(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Unlike checkJSONStatus, status is read as a string and compared with "1", and
            // org.json's getString turns a numeric 1 into "1". A missing status throws, so that
            // case gets the exception message rather than getFailMessage.
            String status = jsonObject.getString("status");
            if ("1".equals(status)) {
                Logger.log("SUCCESS");
                msg.what = successMessageWhat;
                // The success payload is just Boolean true; none of the response data is passed
                // on.
                msg.obj = true;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parserLogin(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {

                // The whole response, not only its data part, is bound to UserCommBean.
                msg.obj = new Gson().fromJson(data, UserCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Follows the login parser's pattern, with ThirdLoginCommBean as the target type.
     */
    void parserThirdLogin(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {

                msg.obj = new Gson().fromJson(data, ThirdLoginCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Skips the JSONObject parse and the status check and lets Gson bind the text directly, so a
     * response that reports failure still arrives on the success what.
     */
    void parserImgCodeInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            msg.obj = new Gson().fromJson(data, ImgIdentifyCommBean.class);
            msg.what = successMessageWhat;
        } catch (Exception e) {
            // On a binding error only what changes: arg1 stays 0 and obj stays null as
            // obtainMessage left them, and nothing is printed.
            msg.what = failMessageWhat;
        }
        handler.sendMessage(msg);
    }

    void parseCountryInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Also binds without a status check. Unlike the image-code parser it prints the stack
            // trace on failure, and obj likewise stays null.
            msg.obj = new Gson().fromJson(data, CountryCommBean.class);
            msg.what = successMessageWhat;
        } catch (Exception e) {
            e.printStackTrace();
            msg.what = failMessageWhat;
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----聊天、关注、粉丝模块--------
     * ########################
     */

    void parsNearFriend(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Standard pattern: status 1 binds NearFirendBean from the whole text, other statuses go
        // through getFailMessage, and parse errors go through getExceptionMessage.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, NearFirendBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----系统消息模块--------
     * ########################
     */

    void parseMsgSystem(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Same pattern as above, with the whole response bound to MsgSystemCommBean.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, MsgSystemCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Identical to the system-message list parser except for the target class
     * MsgSystemInfoCommbean.
     */
    void parseMsgSystemInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, MsgSystemInfoCommbean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----关注模块--------
     * ########################
     */

    void parseCaredFollowInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Status 1 responses bind to CaredFollowCommBean; otherwise the server's code and msg
        // reach the handler through arg1 and obj.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {

                msg.obj = new Gson().fromJson(data, CaredFollowCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----搜索模块--------
     * ########################
     */

    void parseMovingSearch(Object area, String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // area comes from the caller, not from the response, and is copied onto the bound bean
        // with setKeyword after binding.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                MovingSearchCommBean commBean = new Gson().fromJson(data, MovingSearchCommBean.class);
                // The cast requires area to be a String or null; any other type throws
                // ClassCastException, and the catch sends the exception message instead of the
                // results.
                commBean.setKeyword((String) area);
                msg.obj = commBean;
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----意见反馈模块--------
     * ########################
     */

    void parseSuggestionType(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Logs the raw response before parsing, then applies the standard status check and binds
        // SuggestionCommBean.
        Logger.log("response = " + data);
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, SuggestionCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----评论列表模块--------
     * ########################
     */

    void parseMsgComment(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Passes the raw response string itself, parsed only for the status check, so the
                // handler must decode the comments.
                msg.obj = data;
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----信用积分模块--------
     * ########################
     */

    void parseCoinInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Binds CoinInfoCommBean on status 1; other statuses and parse errors follow the shared
        // failure helpers.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, CoinInfoCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----点赞评论模块--------
     * ########################
     */

    void parseMsgCommentAgreeCount(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Binds MsgCommentAgreeCommBean on status 1; other statuses and parse errors follow the
        // shared failure helpers.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, MsgCommentAgreeCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }


    /**
     * ########################
     * -----动态模块--------
     * ########################
     */

    void parseMovingEssence(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(data);
            // checkJSONStatus runs twice, once for the log and once for the branch; it has no side
            // effects, so both calls give the same answer.
            Logger.log("checkJSONStatus(object, TYPE_NORMAL) = " + checkJSONStatus(jsonObject, TYPE_NORMAL));
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Every literal [[]] in the text becomes [] before Gson binding, while the status
                // check above used the original text. Example: "list":[[]] is bound as "list":[].
                data = data.replace("[[]]", "[]");
                Logger.log("01 response-> " + data);
                msg.obj = new Gson().fromJson(data, MovingCommBean.class);
                msg.what = successMessageWhat;
            } else {
                Logger.log("02");
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            Logger.log("03 e = " + e.toString());
            // Unlike most parsers, an exception here goes through getFailMessage with an empty
            // object, so the handler sees arg1 1111 and obj "error" rather than arg1 101 and the
            // server-error text.
            JSONObject jsonObject = new JSONObject();
            msg = getFailMessage(msg, jsonObject, failMessageWhat);
            e.printStackTrace();
        }
        Logger.log("04");
        handler.sendMessage(msg);
    }

    /**
     * Variant of the moving-list parser that also stamps the caller's area onto the bean as its
     * keyword; area must be a String or null, or the cast throws and the empty-object failure
     * message is sent.
     */
    void parseMovingEssence2(Object area, String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            Logger.log("checkJSONStatus(object, TYPE_NORMAL) = " + checkJSONStatus(jsonObject, TYPE_NORMAL));
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                data = data.replace("[[]]", "[]");
                Logger.log("01 response-> " + data);
                MovingCommBean commBean = new Gson().fromJson(data, MovingCommBean.class);
                // Runs after binding, so a null area is passed on as a null keyword.
                commBean.setKeyword((String) area);

                msg.obj = commBean;
                msg.what = successMessageWhat;
            } else {
                Logger.log("02");
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            Logger.log("03 e = " + e.toString());
            JSONObject jsonObject = new JSONObject();
            msg = getFailMessage(msg, jsonObject, failMessageWhat);
            e.printStackTrace();
        }
        Logger.log("04");
        handler.sendMessage(msg);
    }

    /**
     * Binds the same MovingCommBean type, but without the [[]] rewrite, and exceptions use
     * getExceptionMessage rather than the empty-object failure message.
     */
    void parseMovingInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, MovingCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Binds VedioListCommBean on status 1, using the standard failure helpers otherwise.
     */
    void parseVedioList(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, VedioListCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Binds VedioTypeCommBean on status 1, using the standard failure helpers otherwise.
     */
    void parseVedioType(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, VedioTypeCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----公用列表模块--------
     * ########################
     */

    void parserCommonType(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // The three common-list parsers differ only in their target bean: CommonTypeCommBean here,
        // then CommonOtherCommBean and CommonContentCommBean below.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, CommonTypeCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseCommontOther(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, CommonOtherCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseCommonContent(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, CommonContentCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }


    /**
     * ########################
     * -----发现模块--------
     * ########################
     */

    void parsFindRank(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Binds RankSimpleCommBean on status 1; a failing status forwards the server's code and
        // msg.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, RankSimpleCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * Binds FindMainCommBean on status 1, using the standard failure helpers otherwise.
     */
    void parsMainInfo(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, FindMainCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseKingonsgServer(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, WeldabexServerCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /**
     * ########################
     * -----签到模块--------
     * ########################
     */

    void parseIsSign(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        // Binds IsSignCommBean on status 1, using the standard failure helpers otherwise.
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = new Gson().fromJson(data, IsSignCommBean.class);
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseGoogleAddress(String data, Handler handler, int successMessageWhat, int failMessageWhat) {
        Logger.log("dev response = " + data);
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Success here means status equals the string OK, not the number 1 that
            // checkJSONStatus tests; any other status goes through getFailMessage. An empty
            // results array makes getJSONObject(0) throw, which ends in the exception message, so
            // only the first result's formatted_address is ever sent.
            if (JsonValueUtil.getString(jsonObject, "status").equals("OK")) {
                // 取第一条结果的格式化地址
                msg.obj = JsonValueUtil.getString(jsonObject.getJSONArray("results").getJSONObject(0), "formatted_address");
                msg.what = successMessageWhat;
            } else {
                msg = getFailMessage(msg, jsonObject, failMessageWhat);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, failMessageWhat);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /*
     * 创建路线启动
     * */
    void parseStartRoute(String t, Handler handler, int first, int second) {
        // On status 1 the handler receives the data field as a string rather than a bean; first
        // and second act as the success and failure what codes.
        Logger.log("response = " + t);
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {

                msg.obj = JsonValueUtil.getString(jsonObject, "data");
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /*
     * 历史路线
     * */
    void parseUserRoute(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);
        // Collects one ModelUserRouteItem per array element, in array order. An empty array yields
        // an empty list, and the bean is still sent on the success what.
        LinkedList<ModelUserRouteItem> arrayDatas = new LinkedList<>();
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            JSONObject dataObject = null;
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Requires data to be an object holding total and a data array; if either is
                // missing or of another type, the get call throws and the whole response becomes
                // the exception message.
                dataObject = jsonObject.getJSONObject("data");
                String total = JsonValueUtil.getString(dataObject, "total");
                JSONArray dataarray = dataObject.getJSONArray("data");
                for (int j = 0; j < dataarray.length(); j++) {
                    JSONObject thisObject = dataarray.getJSONObject(j);
                    String id = JsonValueUtil.getString(thisObject, "id");
                    String mileage = JsonValueUtil.getString(thisObject, "mileage");
                    String userId = JsonValueUtil.getString(thisObject, "userId");
                    String status = JsonValueUtil.getString(thisObject, "status");
                    String createtime = JsonValueUtil.getString(thisObject, "createtime");
                    String title = JsonValueUtil.getString(thisObject, "title");
                    String startLocation = JsonValueUtil.getString(thisObject, "startLocation");
                    String endLocation = JsonValueUtil.getString(thisObject, "endLocation");
                    String cover = JsonValueUtil.getString(thisObject, "cover");
                    String startposition = JsonValueUtil.getString(thisObject, "startposition");
                    String endposition = JsonValueUtil.getString(thisObject, "endposition");
                    String totalMinutes = JsonValueUtil.getString(thisObject, "totalMinutes");

                    ModelUserRouteItem thisroutelitem = new ModelUserRouteItem(id, mileage, userId, status, createtime, title, startLocation, endLocation, cover, startposition, endposition, totalMinutes);
                    arrayDatas.add(thisroutelitem);
                }

                // total is kept as the server's string and is not checked against the number of
                // items read.
                ModelUserRoute modelUserRoute =          new ModelUserRoute(total, arrayDatas);

                msg.obj = modelUserRoute;
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /*
     * 路线列表
     * */
    void parseUserRouteInfo(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);
        // Builds one point per array element. The route-level total, minutes and mileage come from
        // the data object, while routeId and createtime come from the elements.
        LinkedList<ModelUserRouteInfoItem> arrayDatas = new LinkedList<>();
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            JSONObject dataObject = null;
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                dataObject = jsonObject.getJSONObject("data");
                String total = JsonValueUtil.getString(dataObject, "total");
                String totalMinutes = JsonValueUtil.getString(dataObject, "totalMinutes");
                String mileage = JsonValueUtil.getString(dataObject, "mileage");
                JSONArray dataarray = dataObject.getJSONArray("data");
                // routeId and createtime are overwritten on each pass, so the bean ends up with
                // the last element's values, or empty strings when the array is empty.
                String routeId = "";
                String createtime = "";
                for (int j = 0; j < dataarray.length(); j++) {
                    JSONObject thisObject = dataarray.getJSONObject(j);
                    routeId = JsonValueUtil.getString(thisObject, "routeId");
                    createtime = JsonValueUtil.getString(thisObject, "createtime");
                    String id = JsonValueUtil.getString(thisObject, "id");
                    String position = JsonValueUtil.getString(thisObject, "position");
                    // position is split as longitude then latitude: "113.9,22.5" gives lng "113.9"
                    // and lat "22.5". A value without a comma leaves split with one element,
                    // split[1] throws, and the response becomes the exception message.
                    String[] split = position.split(",");
                    String localLng = split[0];
                    String localLat = split[1];
                    // The item constructor takes latitude before longitude, the reverse of their
                    // order in position.
                    ModelUserRouteInfoItem thisroutelitem = new ModelUserRouteInfoItem(id, localLat, localLng);
                    arrayDatas.add(thisroutelitem);
                }

                ModelUserRouteInfo modelUserRoute = new ModelUserRouteInfo(total, routeId, createtime, totalMinutes, mileage, arrayDatas);

                msg.obj = modelUserRoute;
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    /*
     * 订阅通知接口,websocket
     * */
    public void websocketStatus(String t, Handler handler, int first, int second) {
        // No status check: the handler gets data.status as a string on the success what, and a
        // response without a data object or status key throws and is reported as the exception
        // message.
        Logger.log("response = " + t);
        Message msg = handler.obtainMessage();

        try {
            msg.obj = new JSONObject(t).getJSONObject("data").getString("status");
            msg.what = first;

        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }


    /*
     * 锁车、解锁
     * */
    void parseApiMachineStatus(String t, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();
        try {
            // Binds through JsonUtils rather than Gson directly, and skips the status check.
            LockStatusBean bean=JsonUtils.fromJson(t,LockStatusBean.class);
            // Copies data.status into the lockstatus field of the same data object. A null data
            // throws here, so the catch sends the failure what with obj null and no arg1.
            bean.getData().setLockstatus(bean.getData().getStatus());
            msg.obj=bean;
            msg.what = first;

        } catch (Exception e) {
            e.printStackTrace();
            msg.what = second;
        }
        handler.sendMessage(msg);
    }

    void parseReportlockstatus(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Binds the response to BaseBean with no status check; a failure only sets failWhat,
            // leaving obj null.
            msg.obj = new Gson().fromJson(data, BaseBean.class);
            msg.what = what;
        } catch (Exception e) {
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }

    void parseCheckBind(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            // Sends on the success what whenever the text parses, whatever the status: arg1
            // carries the server code and obj the data field as a string, so the handler decides
            // the outcome from arg1.
            int code = JsonValueUtil.getInt(jsonObject, "code");
            Logger.log("code", "-----" + code);
            String dataString = JsonValueUtil.getString(jsonObject, "data");
            JsonValueUtil.getInt(jsonObject, "status");
            JsonValueUtil.getString(jsonObject, "msg");
            msg.arg1 = code;
            msg.obj = dataString;
            msg.what = first;
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseCheckVersion(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Requires a data object, whose six fields are read one by one into
                // ModelFirmwareUpdate in constructor order: name, version number, file, use range,
                // creation time and introduction.
                JSONObject data = jsonObject.getJSONObject("data");
                String firmwareName = JsonValueUtil.getString(data, "firmwareName");
                String versionNumber = JsonValueUtil.getString(data, "versionNumber");
                String file = JsonValueUtil.getString(data, "file");
                String useRange = JsonValueUtil.getString(data, "useRange");
                String createtime = JsonValueUtil.getString(data, "createtime");
                String introduction = JsonValueUtil.getString(data, "introduction");
                msg.obj = new ModelFirmwareUpdate(firmwareName, versionNumber, file, useRange, createtime, introduction);
                msg.what = first;
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseVersionInfo(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);

        Message msg = handler.obtainMessage();
        // Accumulates every element's introduction; it starts empty, so a status-1 response with
        // an empty array sends "".
        String result = "";

        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {

                JSONArray array = jsonObject.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String introduction = JsonValueUtil.getString(obj, "introduction");
                    // Each introduction gets a trailing newline, so elements a and b give a, line
                    // break, b, line break, with a newline after the last one too.
                    introduction += "\n";

                    new StringBuilder().append("parseVersionInfo: ").append(introduction);
                    result += introduction;

                }

                msg.obj = result;
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }

        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);

    }

    void parseShockSwitch(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);

        Message msg = handler.obtainMessage();
        String dataString = "";

        try {
            JSONObject jsonObject = new JSONObject(t);
            // No status check: the data field is always forwarded as obj on the success what, even
            // when it is empty.
            dataString = JsonValueUtil.getString(jsonObject, "data");
            Logger.log("code", "-----" + dataString);
            // 接口返回非空时，把振动开关的值保存到本地
            if (dataString != null && !dataString.equals("")) {
                Logger.log("接口shock", "---" + ThemeUtils.toSwitchValue(dataString));
                // Only non-empty data is converted with ThemeUtils.toSwitchValue and stored under
                // key_shock, so an empty response leaves the stored preference unchanged.
                PreferenceUtil.put("key_shock", ThemeUtils.toSwitchValue(dataString));


            }

            msg.obj = dataString;
            msg.what = first;


        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }


        handler.sendMessage(msg);
    }

    void updatePercent(String t, Handler handler, int first, int second) {

        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Binds the whole response to UpdatePercentBean on status 1.
                msg.obj = new Gson().fromJson(t, UpdatePercentBean.class);
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }


    void parseVersionUpdate(String t, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Before any data is read, a separate new Message with what 777 is sent on the
                // same handler, so the handler receives two messages for one response, 777 first
                // and then the result. If reading data fails afterwards, the 777 message has
                // already gone out and the exception message follows it.
                Message rmsg = new Message();
                rmsg.what = 777;
                handler.sendMessage(rmsg);

                JSONObject data = jsonObject.getJSONObject("data");
                String url = JsonValueUtil.getString(data, "url");
                String file = JsonValueUtil.getString(data, "file");
                String id = JsonValueUtil.getString(data, "id");
                // The id travels in the message's Bundle under the key id, while obj holds a
                // FileDataBean built from url and file, so handlers need both getData() and obj.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);

                msg.obj = new FileDataBean(url, file);
                msg.setData(bundle);
                msg.what = first;
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            System.out.println("读写数据异常:" + e);
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }



    void parseGetCheckVersionLogin(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Binds CheckVersionLoginBean through JsonUtils with no status check; a failure leaves
            // obj null.
            msg.obj = JsonUtils.fromJson(data, CheckVersionLoginBean.class);
            msg.what = what;

        } catch (Exception e) {
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }

    void parseCheckVersionBefore(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Same as the login version check, but the target is CheckFirmwareBean.
            msg.obj = JsonUtils.fromJson(data, CheckFirmwareBean.class);
            msg.what = what;

        } catch (Exception e) {
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }


    /**
     * Always reports failure: first is never used, and the text's code and msg go through
     * getFailMessage on second, while unparsable text gets the exception message.
     */
    void parserErrorData(String data, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            msg = getFailMessage(msg, jsonObject, second);
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseMeterFirmware(String data, Handler handler, int what, int failWhat) {
        // Built with new Message() instead of obtainMessage; sendMessage still sets this handler
        // as its target.
        Message msg = new Message();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // contains looks for the substring data anywhere in the raw text, as a key or
                // inside a value. If it is absent, nothing is set and the message goes out with
                // what 0 and obj null. If the substring is present but the key is not, getString
                // throws and the catch sends failWhat with "0".
                if (data.contains("data")) {
                    msg.obj = jsonObject.getString("data");
                    msg.what = what;
                }
            } else {
                // On a status other than 1, obj is the server's msg when the text contains msg and
                // "0" otherwise; arg1 is never set by this parser.
                if (data.contains("msg")) {
                    msg.obj = jsonObject.getString("msg");
                    msg.what = failWhat;
                } else {
                    msg.obj = "0";
                    msg.what = failWhat;
                }
            }
        } catch (Exception e) {
            msg.obj = "0";
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }

    void parseBmsFirmwareV(String data, Handler handler, int what, int failWhat) {
        final Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Passes the raw response text on success; a failing status and an exception both
                // send failWhat with obj "0".
                msg.obj = data.toString();
                msg.what = what;

            } else {
                msg.obj = "0";
                msg.what = failWhat;
            }
        } catch (Exception e) {
            msg.obj = "0";
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }

    void parserCommon(String data, Handler handler, int first, int second) {

        Message msg = handler.obtainMessage();
        // Logs the freshly obtained message before anything is filled in.
        Logger.log("msg = " + msg);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg = getSuccessCommMessage(msg, jsonObject, first);
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
            // This log dereferences obj. When a status-1 response has no msg,
            // getSuccessCommMessage leaves obj null, this call throws, and the catch turns the
            // success into the exception message on second. Example: {"status":1} ends as what
            // second with arg1 101.
            Logger.log("msg 01 = " + msg.obj.toString());
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }

        handler.sendMessage(msg);
    }

    /**
     * Only logs the response; no message is sent, so neither first nor second reaches the handler.
     */
    void parseServerId(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);
    }

    void parsedevice(String data, Handler handler, int what, int failWhat) {
        final Message msg = handler.obtainMessage();
        try {

            // Binds ParseDeviceBean through JsonUtils without a status check; on failure obj is
            // Boolean false rather than null.
            msg.obj = JsonUtils.fromJson(data, ParseDeviceBean.class);
            msg.what = what;

        } catch (Exception e) {
            msg.what = failWhat;
            msg.obj = false;
        }
        handler.sendMessage(msg);
    }

    //检测固件
    void parseFirmwareV(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {

                // Like the version check above, but reads eight fields, adding carModel and tip,
                // for the eight-argument ModelFirmwareUpdate constructor.
                JSONObject data2 = jsonObject.getJSONObject("data");
                String firmwareName = JsonValueUtil.getString(data2, "firmwareName");
                String versionNumber = JsonValueUtil.getString(data2, "versionNumber");
                String carModel = JsonValueUtil.getString(data2, "carModel");
                String file = JsonValueUtil.getString(data2, "file");
                String useRange = JsonValueUtil.getString(data2, "useRange");
                String createtime = JsonValueUtil.getString(data2, "createtime");
                String introduction = JsonValueUtil.getString(data2, "introduction");
                String tip = JsonValueUtil.getString(data2, "tip");

                msg.obj = new ModelFirmwareUpdate(firmwareName, versionNumber, file, useRange, createtime, introduction, carModel, tip);
                msg.what = what;
            } else {
                // A failing status and an exception both send failWhat with obj "0"; the server's
                // code and msg are not forwarded.
                msg.obj = "0";
                msg.what = failWhat;
            }
        } catch (Exception e) {
            msg.obj = "0";
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }

    /*
     *检测在线更新
     */
    void parseOnlineVersion(String t, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                UpdateVersionCommBean commBean = new Gson().fromJson(t, UpdateVersionCommBean.class);
                // Evaluating getData().getId() makes a null getData() throw, so such a response is
                // reported as the exception message; the built string itself is discarded.
                new StringBuilder().append("parseOnlineVersion: ").append(commBean.getData().getId());
                msg.obj = commBean;
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    //获取设备基本配置
    void parseMachineConfigList(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Binds MachineConfigBean through JsonUtils with no status check; a failure sets only
            // failWhat.
            msg.obj = JsonUtils.fromJson(data, MachineConfigBean.class);
            msg.what = what;

        } catch (Exception e) {
            msg.what = failWhat;
        }

        handler.sendMessage(msg);
    }

    void parseUploadLatLng(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();

        try {
            msg.obj = JsonUtils.fromJson(data, BaseBean.class);
            msg.what = what;
        } catch (Exception e) {
            msg.what = failWhat;
        }
        // Posts a new empty LockStatusBean on the default EventBus on every call, success or
        // failure, before the handler message is sent.
        EventBus.getDefault().post(new LockStatusBean());
        handler.sendMessage(msg);
    }

    void parseUploadTotalKM(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();

        try {
            // The upload response is bound to MachineConfigBean, the same type the configuration
            // list uses.
            msg.obj = JsonUtils.fromJson(data, MachineConfigBean.class);
            msg.what = what;
        } catch (Exception e) {
            msg.what = failWhat;
        }

        handler.sendMessage(msg);
    }

    //故障码上传
    void parseTroubleCodes(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Binds TroubleCodeBean and holds it as a BaseBean, which compiles only because
            // TroubleCodeBean extends BaseBean; obj still carries the TroubleCodeBean instance.
            BaseBean commBean = JsonUtils.fromJson(data, TroubleCodeBean.class);
            msg.obj = commBean;
            msg.what = what;
        } catch (Exception e) {
            msg.what = failWhat;
        }
        handler.sendMessage(msg);
    }

    //故障码上传
    void parseUploadTrouble(String data, Handler handler, int what, int failWhat) {
        Message msg = handler.obtainMessage();
        try {
            // Binds BaseBean through JsonUtils; a failure sets only failWhat and leaves obj null.
            msg.obj = JsonUtils.fromJson(data, BaseBean.class);
            msg.what = what;
        } catch (Exception e) {
            msg.what = failWhat;
        }

        handler.sendMessage(msg);
    }

    void parseFirmwareUpdateTip(String result, Handler mHandler, int MESSAGE_CHECK_FIRMWARE_NEW_SUCCESS, int MESSAGE_CHECK_FIRMWARE_NEW_FEILED) {
        Logger.log("response = " + result);
        Message msg = mHandler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // When status is not 1, the message is sent on the failure what.
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Binds the whole response to ConnectEquipmentBean.
                msg.obj = new Gson().fromJson(result, ConnectEquipmentBean.class);
                msg.what = MESSAGE_CHECK_FIRMWARE_NEW_SUCCESS;
            } else {
                msg = getFailMessage(msg, jsonObject, MESSAGE_CHECK_FIRMWARE_NEW_FEILED);
            }
        } catch (Exception e) {
            // The return value is not reassigned, but getExceptionMessage fills msg in place, so
            // the message sent below carries the failure what, arg1 101 and the server-error text.
            getExceptionMessage(msg, MESSAGE_CHECK_FIRMWARE_NEW_FEILED);
            e.printStackTrace();
        }

        mHandler.sendMessage(msg);
    }

    public void serialNumber(String data, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Only the data field is bound to SerialNumberBean, and only after the outer
                // status check passes.
                msg.obj = new Gson().fromJson(jsonObject.getString("data"), SerialNumberBean.class);
                msg.what = first;
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    public void tagselect(String data, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Same as serialNumber, but data is bound to TabSelectBean.
                msg.obj = new Gson().fromJson(jsonObject.getString("data"), TabSelectBean.class);
                msg.what = first;
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    public void speedLimitStatus(String data, Handler handler, int first, int second) {
        Logger.log("response = " + data);
        Message msg = handler.obtainMessage();
        try {
             // No status check: the whole text is bound to SpeedLimitBean and sent on first;
             // toString on a String returns the same text.
             SpeedLimitBean speedLimitBean= new Gson().fromJson(data.toString(), SpeedLimitBean.class);
            msg.obj = speedLimitBean;
            msg.what = first;

        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseMyEquipment(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);
        LinkedList<ModelMyEquipmentItem> arrayDatas = new LinkedList<>();
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            JSONObject dataObject = null;
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Requires data to hold total and a data array of equipment entries, each read
                // field by field in array order.
                dataObject = jsonObject.getJSONObject("data");
                String total = JsonValueUtil.getString(dataObject, "total");
                JSONArray dataarray = dataObject.getJSONArray("data");
                for (int j = 0; j < dataarray.length(); j++) {
                    JSONObject thisObject = dataarray.getJSONObject(j);
                    String id = JsonValueUtil.getString(thisObject, "id");
                    String carModel = JsonValueUtil.getString(thisObject, "carModel");
                    String serialNumber = JsonValueUtil.getString(thisObject, "serialNumber");
                    String firmwareId = JsonValueUtil.getString(thisObject, "firmwareId");
                    String bluetoothAddress = JsonValueUtil.getString(thisObject, "bluetoothAddress");
                    String productionDate = JsonValueUtil.getString(thisObject, "productionDate");
                    String batteryOne = JsonValueUtil.getString(thisObject, "batteryOne");
                    String batteryTwo = JsonValueUtil.getString(thisObject, "batteryTwo");
                    String batteryThree = JsonValueUtil.getString(thisObject, "batteryThree");
                    String electricMachinery = JsonValueUtil.getString(thisObject, "electricMachinery");
                    String motherBoard = JsonValueUtil.getString(thisObject, "motherBoard");
                    String inspectors = JsonValueUtil.getString(thisObject, "inspectors");
                    String status = JsonValueUtil.getString(thisObject, "status");
                    String imgs = JsonValueUtil.getString(thisObject, "imgs");
                    String onLine = JsonValueUtil.getString(thisObject, "onLine");
                    String useRang = JsonValueUtil.getString(thisObject, "useRang");
                    String createtime = JsonValueUtil.getString(thisObject, "createtime");
                    String inCountryId = JsonValueUtil.getString(thisObject, "inCountryId");
                    String userId = JsonValueUtil.getString(thisObject, "userId");
                    String firmwareName = JsonValueUtil.getString(thisObject, "firmwareName");
                    String versionNumber = JsonValueUtil.getString(thisObject, "versionNumber");
                    // This key is read in snake case, unlike the camel-case keys around it.
                    String batteryCapacity = JsonValueUtil.getString(thisObject, "battery_capacity");
                    ModelMyEquipmentItem thisroutelitem = new ModelMyEquipmentItem(id, carModel, serialNumber, firmwareId, bluetoothAddress,
                            productionDate, batteryOne, batteryTwo, batteryThree, electricMachinery, motherBoard, inspectors, status, imgs, onLine, useRang,
                            createtime, inCountryId, userId, firmwareName, versionNumber, batteryCapacity);
                    arrayDatas.add(thisroutelitem);
                }

                // The list keeps the server's order and may be empty; total stays the server's
                // string.
                ModelMyEquipment modelUserRoute = new ModelMyEquipment(total, arrayDatas);

                msg.obj = modelUserRoute;
                msg.what = first;

            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void postScreenuser(String data, Handler handler, int first, int second) {
        Logger.log("response = " + data);
        Message msg = handler.obtainMessage();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                // Binds ScreenuserBean on status 1, using the standard failure helpers otherwise.
                msg.obj = new Gson().fromJson(data, ScreenuserBean.class);
                msg.what = first;
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseDecodeEquipment(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);


        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            if (checkJSONStatus(jsonObject, TYPE_NORMAL)) {
                msg.obj = JsonValueUtil.getString(jsonObject, "data");
                msg.what = first;
            } else {
                // Unlike getFailMessage, this failure branch needs both code and data and puts the
                // data text, not msg, in obj. A missing key throws, and the handler then gets arg1
                // 101 and the server-error text instead.
                msg.arg1 = jsonObject.getInt("code");
                msg.obj = jsonObject.getString("data");
                msg.what = second;
            }
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parseSCREEN(String t, Handler handler, int first, int second) {
        Logger.log("response = " + t);

        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(t);
            // No status check: the data field goes to the handler on first, whatever the server
            // reported.
            msg.obj = JsonValueUtil.getString(jsonObject, "data");
            msg.what = first;
        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }

    void parserGetSMS(String data, Handler handler, int first, int second) {
        Message msg = handler.obtainMessage();

        try {
            JSONObject jsonObject = new JSONObject(data);
            // Same string comparison as the email parser: status "1" sends Boolean true on first,
            // other statuses go to getFailMessage, and a missing status gets the exception
            // message.
            String status = jsonObject.getString("status");
            if ("1".equals(status)) {
                msg.what = first;
                msg.obj = true;
            } else {
                msg = getFailMessage(msg, jsonObject, second);
            }

        } catch (Exception e) {
            msg = getExceptionMessage(msg, second);
            e.printStackTrace();
        }

        handler.sendMessage(msg);
    }
}
