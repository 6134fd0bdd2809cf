/*
 * Uploads files and images as signed multipart form posts. Both methods take the session token and
 * language from preferences and a timestamp in seconds. They collect sid, apiversions, lang,
 * temptime and key in a TreeMap, so RequestSigner receives them sorted by key, and add the
 * resulting signature as the "token" part. uploadFile uses the shared client and reports progress
 * to a listener before handing the raw response to the caller. uploadImage posts to a fixed
 * comment-upload URL and parses the JSON reply into UploadImgBean for an UploadCallback.
 */
package unnamed;



import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.UploadImgBean;
import com.weldabex.dlc.bean.UploadImgCommBean;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传工具类
 */

public class UploadUtils {
    /**
     * Built once in the static block below and used only by uploadFile; uploadImage creates its
     * own client.
     */
    private static OkHttpClient client;
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType markdownMediaType = MediaType.parse("text/x-markdown; charset=utf-8");

    static {
        // Each timeout is 10 * 1000 ms, which is 10 seconds for connecting, reading and writing
        // separately.
        client = new OkHttpClient.Builder()
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * 上传文件
     *
     * @param uploadFileUrl 上传路径参数
     * @param listener      上传状态
     * @param callback      返回结果
     * @param files         需要上传的文件
     */
    public static void uploadFile(String uploadFileUrl, UploadProgressListener listener, Callback callback, File... files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // 仅拼接文件名，结果未使用
        new StringBuilder().append("files[0].getName()==").append(files[0].getName());
        // Only the first file is sent, so at least one file must be passed; any further files are
        // ignored.
        builder.addFormDataPart("files", files[0].getName(), RequestBody.create(MediaType.parse("application/octet-stream"), files[0]));
        builder.addFormDataPart("sid", PreferenceUtil.getString("token", ""));
        builder.addFormDataPart("apiversions", DlcApplication.instance.getApiVersion());
        String language = PreferenceUtil.getString("language", "zh_CN");
        builder.addFormDataPart("lang", language);
        // Milliseconds are divided down to whole seconds, so 12,345 ms becomes "12". The same
        // string goes into the form part and into the signed map, so the two always match.
        String temptime = String.valueOf(System.currentTimeMillis() / 1000);
        builder.addFormDataPart("temptime", temptime);
        builder.addFormDataPart("key", "appbiaoshi");

        // 按键排序的参数用于生成签名
        Map<String, String> params = new TreeMap<String, String>();
        // These values must equal the form parts above exactly, because the server-side check can
        // only succeed if the signature covers what was sent.
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", language);
        params.put("temptime", temptime);
        params.put("key", "appbiaoshi");
        String signParams = RequestSigner.getInstance().signQuery(params);
        // The token part is omitted when StringUtil.isStringNull flags the signature; uploadImage
        // adds it unconditionally.
        if (!StringUtil.isStringNull(signParams)) {
            builder.addFormDataPart("token", signParams);
        }
        Logger.log("********************>> url = " + uploadFileUrl);
        Logger.log("********************>> builder = " + builder.toString());
        MultipartBody requestBody = builder.build();
        // ProgressRequestBody wraps the finished multipart body so that writes can be reported to
        // the listener. The call is enqueued asynchronously and the caller's Callback receives the
        // result on an OkHttp thread.
        Request request = new Request.Builder().url(uploadFileUrl).post(new ProgressRequestBody(requestBody, listener)).build();
        client.newCall(request).enqueue(callback);
    }


    /**
     * 上传图片
     *
     * @param uploadImageUrl 地址
     * @param callback       返回结果
     */
    public static void uploadImage(String uploadImageUrl, final UploadCallback callback) {
        // 按键排序的参数用于生成签名
        Map<String, String> params = new TreeMap<String, String>();
        String language = PreferenceUtil.getString("language", "zh_CN");
        String nonce = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("sid", PreferenceUtil.getString("token", ""));
        params.put("apiversions", DlcApplication.instance.getApiVersion());
        params.put("lang", language);
        params.put("temptime", nonce);
        params.put("key", "appbiaoshi");
        String signParams = RequestSigner.getInstance().signQuery(params);

        // A fresh client with OkHttp's default timeouts is created for each call, not the shared
        // 10-second client.
        OkHttpClient httpClient = new OkHttpClient();
        // The parameter is treated as a local file path; the request itself goes to
        // UrlConstants.COMMENT_UPLOAD_URL.
        final File file = new File(uploadImageUrl);
        // The file part is always named default.png and typed image/png, whatever the file
        // actually holds.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("sid", PreferenceUtil.getString("token", ""))
                .addFormDataPart("apiversions", DlcApplication.instance.getApiVersion())
                .addFormDataPart("lang", language)
                .addFormDataPart("temptime", nonce)
                .addFormDataPart("key", "appbiaoshi")
                .addFormDataPart("token", signParams)
                .addFormDataPart("files", "default.png", RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        Logger.log("url =====>>uploadFile =  " + uploadImageUrl);
        Logger.log("requestBody =====>> " + requestBody.toString());
        httpClient.newCall(new Request.Builder().url(UrlConstants.COMMENT_UPLOAD_URL).post(requestBody).build()).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onUploadFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onUploadSuccess runs on the OkHttp worker thread. If reading the body throws
                // IOException, onUploadFailure is called instead.
                try {
                    // Reading the body with string() consumes it in full, so it can be read only
                    // once.
                    String result = response.body().string();
                    Gson gson = new Gson();
                    // The reply is expected to be an envelope whose data field holds the uploaded
                    // image's details.
                    UploadImgCommBean uploadImgCommBean = gson.fromJson(result, UploadImgCommBean.class);
                    UploadImgBean data = uploadImgCommBean.getData();
                    callback.onUploadSuccess(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onUploadFailure(e);
                }
            }
        });
    }

    /**
     * 上传图片接口
     */
    public interface UploadCallback {
        /**
         * Receives the data field of the parsed response envelope.
         */
        void onUploadSuccess(UploadImgBean data);

        /**
         * Runs on the OkHttp worker thread when the image could not be sent or its answer read;
         * unless overridden, the user is told with a toast.
         */
        default void onUploadFailure(IOException e) {
            ToastUtils.showToast(DlcApplication.getContext().getString(R.string.connect_failuer_toast));
        }
    }
}
