/*
 * Fetches the manual as soon as the view model is constructed. A loading dialog opens, the saved
 * token and itemId go to serviceManualDetail, and on success the dialog closes and the title,
 * content and equipment types fill the bound views. The solved and unsolved click handlers share
 * sendFeedback, which marks one row and posts the answer with itemId and problemType. Both
 * requests are queued with Retrofit's enqueue, and only their success callbacks are handled here.
 */
package unnamed;

import android.view.View;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.ManutenzioneDetailAty;
import com.weldabex.dlc.bean.ManutenzioneBean;
import com.weldabex.dlc.databinding.ActManutenzioneDetailBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.util.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the maintenance manual detail screen: loads one manual by id, binds its title,
 * content and vehicle types, and sends the reader's "solved" or "unsolved" answer as feedback on
 * the manual.
 */
public class ManutenzioneDetailViewModel {
    private final ManutenzioneDetailAty activity;
    private final ActManutenzioneDetailBinding binding;
    private final String itemId;
    private final String problemType;

    public ManutenzioneDetailViewModel(ManutenzioneDetailAty activity, ActManutenzioneDetailBinding binding, String itemId, String problemType) {
        this.activity = activity;
        this.binding = binding;
        this.itemId = itemId;
        this.problemType = problemType;
        // Loading starts inside the constructor, so the binding must already be inflated when the
        // view model is built.
        loadDetail();
    }

    public void loadDetail() {
        DialogHelper.showLoadingDialog(activity, 5);
        RDClient.getService(MineService.class).serviceManualDetail(PreferenceUtil.getString("token", ""), itemId)
                .enqueue(new RequestCallBack<HttpResult<ManutenzioneBean.ServiceManualListDTO>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ManutenzioneBean.ServiceManualListDTO>> call, Response<HttpResult<ManutenzioneBean.ServiceManualListDTO>> response) {
                        DialogHelper.cancelLoadingDialog();
                        // The dialog is closed before the null check, so an empty answer still
                        // closes it. A missing body or null data leaves the views as they were.
                        ManutenzioneBean.ServiceManualListDTO manual = response.body() == null ? null : response.body().getData();
                        if (manual != null) {
                            binding.tvManTitle.setText(manual.getTitle());
                            binding.tvManContent.setText(manual.getContent());
                            binding.tvManCarType.setText(manual.getEquipmentTypes());
                        }
                    }
                });
    }

    public void onSolvedClick(View view) {
        sendFeedback("1");
    }

    public void onUnsolvedClick(View view) {
        sendFeedback("0");
    }

    /** solveStatus "1" = solved, "0" = not solved; the chosen row is marked. */
    private void sendFeedback(String solveStatus) {
        // The rows are marked before the request goes out, so the choice shows at once. For
        // example, onSolvedClick sets llSolved selected and clears llUnsolved, and a later tap on
        // unsolved reverses both.
        binding.llSolved.setSelected("1".equals(solveStatus));
        binding.llUnsolved.setSelected("0".equals(solveStatus));
        // The fourth argument is always sent as an empty string.
        RDClient.getService(MineService.class).serviceFeedbackAdd(PreferenceUtil.getString("token", ""), itemId, problemType, "", solveStatus)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // The thank-you toast appears only when the request succeeds.
                        ToastUtils.showToast(activity.getString(AppResources.StringIds.thank_feedback));
                    }
                });
    }
}
