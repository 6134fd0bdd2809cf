/*
 * Inflates the layout through view binding and wires the texts and click handlers in the
 * constructor. Confirm sends the request asynchronously, and the dialog is closed and the listener
 * notified from onSuccess of the request callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.DialogActivitiesBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.util.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks to sign up for an offline activity. Confirm sends the sign-up (activity/join) for the
 * logged-in user; when the server takes it, its message is shown, the callback gets "1" and the
 * dialog closes. Cancel closes it.
 */
public class ActivityJoinDialog extends Dialog {

    private final String activityId;
    private OnResultListener callback;

    public ActivityJoinDialog(Context context, String activityId) {
        super(context);
        this.activityId = activityId;
        DialogActivitiesBinding binding = DialogActivitiesBinding.inflate(LayoutInflater.from(context));
        binding.contentTv.setText(R.string.enrolling);
        binding.cancelTv.setText(R.string.cancel);
        binding.confirmTv.setText(R.string.ok);
        binding.cancelTv.setOnClickListener(v -> dismiss());
        binding.confirmTv.setOnClickListener(v -> join());
        setContentView(binding.getRoot());
    }

    private void join() {
        // Each tap on confirm sends a new request; the token is read from preferences at that
        // moment and is empty if none is stored.
        RDClient.getService(MineService.class)
                .activityJoin(activityId, PreferenceUtil.getString("token", ""))
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // The server's message is shown before the dialog closes. callback is read
                        // only when the response arrives, so a listener set after the tap still
                        // hears "1".
                        ToastUtils.show(response.body().getMsg());
                        dismiss();
                        if (callback != null) {
                            callback.onResult("1");
                        }
                    }
                });
    }

    public void setCallback(OnResultListener callback) {
        this.callback = callback;
    }

    public interface OnResultListener {
        void onResult(String result);
    }
}
