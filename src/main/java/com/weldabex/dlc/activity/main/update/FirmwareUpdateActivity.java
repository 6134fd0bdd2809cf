/*
 * Runs the update screen as a chain of steps driven through one main-thread handler.
 * checkVersion() asks the server, and disposeData() turns the 445 or -445 reply into either a
 * ready update, with version and URL stored, or a message. The button then downloads on a worker
 * thread, and the result comes back through handler.post. The confirm dialog answers through the
 * same handler with UPDATE, after which startUpdate() hands the bytes to a new
 * BmsFirmwareTransfer. The updating flag, set by startUpdate and cleared by onFinished, keeps the
 * back button from leaving during a transfer.
 */
package com.weldabex.dlc.activity.main.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.BmsUpdateBean;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.databinding.AtyFirmwareUpdateBinding;
import com.weldabex.dlc.dialog.SimpleDialog;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.util.HttpDownloader;
import com.weldabex.dlc.util.ToastUtil;

import java.net.MalformedURLException;

import unnamed.WheelState;

/**
 * The firmware update screen, opened from the settings menu and, with an "UpdateFailedModel"
 * extra, from the car tab after an update failed. It asks the server for firmware newer than what
 * the vehicle reported (WheelState 7003: the BMS name, 30000: its version), downloads it on the
 * update button and sends it to the vehicle with BmsFirmwareTransfer, the transfer of
 * BmsFirmwareUpdateFragment, showing the progress and the result. The check and the download are
 * those of BmsFirmwareUpdateFragment too (445/-445, more than 10000 bytes, asked once more before
 * sending). After a failed update (UpdateFailedModel) the firmware is sent without asking again,
 * as the older screen did when opened with "k" = "NODA".
 */
public class FirmwareUpdateActivity extends BaseActivity {
    /**
     * The what value the confirm dialog posts to handler when the user agrees; disposeData then
     * sends the stored download.
     */
    private static final int UPDATE = 3;

    AtyFirmwareUpdateBinding binding;
    private UpdateFailedModel updateFailedModel;
    private String bmsName = "";
    private String newVersionNumber;
    private String fileUrl = "";
    private boolean updating;
    /** The downloaded firmware while the user is asked whether to send it. */
    private byte[] downloaded;

    /**
     * Bound to the main looper, so the HTTP replies and the dialog's answer are both handled on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            disposeData(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyFirmwareUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        updateFailedModel = (UpdateFailedModel) getIntent().getSerializableExtra("UpdateFailedModel");
        binding.titleText.setText(R.string.firmware_update);
        binding.backFrameLayout.setOnClickListener(view -> {
            if (updating) {
                ToastUtil.showMsg(getString(R.string.updating_not_exit));
            } else {
                finish();
            }
        });
        // The BMS name and version are read once here from the vehicle state, so a later change
        // shows only when the screen is opened again.
        bmsName = WheelState.getInstance().getItems().get(7003).getValue();
        String version = WheelState.getInstance().getItems().get(30000).getValue();
        binding.versionText.setText("V" + version);
        binding.versionText2.setText(getString(R.string.tv_currentsoftversion) + version);
        binding.progressLayout.setVisibility(View.GONE);
        binding.checkUpdateButton.setOnClickListener(view -> {
            // Once a check has stored both the new version and its URL, the same button downloads;
            // otherwise it checks again.
            if (!TextUtils.isEmpty(newVersionNumber) && !TextUtils.isEmpty(fileUrl)) {
                download();
            } else {
                checkVersion();
            }
        });
        checkVersion();
    }

    private void checkVersion() {
        binding.checkUpdateButton.setVisibility(View.GONE);
        binding.stateText.setText(R.string.under_test);
        HttpParameterUtil.getInstance().requestCheckBmsVersion(handler);
    }

    private void download() {
        binding.checkUpdateButton.setVisibility(View.GONE);
        final HttpDownloader downloader = new HttpDownloader();
        // The result is posted to handler so that the views are changed on the main thread.
        downloader.setDownLoadFinishListenter(bytes -> handler.post(() -> {
            // A missing image, or one of 10000 bytes or less, counts as a failed download, and the
            // button comes back for another try.
            if (bytes != null && bytes.length > 10000) {
                if (updateFailedModel != null) {
                    startUpdate(bytes);
                } else {
                    downloaded = bytes;
                    SimpleDialog.showBaseDialog7(this, handler, "Note", UPDATE, getString(R.string.want_to_update_), getString(R.string.cancel), getString(R.string.btn_ok));
                }
            } else {
                binding.stateText.setText(R.string.fail);
                binding.checkUpdateButton.setVisibility(View.VISIBLE);
            }
        }));
        // The download runs on its own thread; a malformed URL is only printed.
        new Thread(() -> {
            try {
                downloader.bmsUrlTobyte(fileUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void startUpdate(byte[] bytes) {
        updating = true;
        binding.stateText.setText(R.string.updating);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.percentText.setText(getString(R.string.has_been_completed) + "0%");
        final int color = ContextCompat.getColor(this, R.color.view_bg_blue62C6EC);
        // Each update gets a new transfer object, so its frame index and retry count start from 0.
        new BmsFirmwareTransfer(this, new BmsFirmwareTransfer.Listener() {
            @Override
            public void onProgress(int progress) {
                // The bar takes a fraction: progress 40 becomes 0.4.
                binding.hwProgress.setProgress(progress / 100f, color);
                binding.percentText.setText(getString(R.string.has_been_completed) + progress + "%");
            }

            @Override
            public void onFinished(boolean success) {
                updating = false;
                binding.stateText.setText(success ? R.string.update_success : R.string.fail);
                binding.checkUpdateButton.setVisibility(View.VISIBLE);
            }
        }).send(bytes);
    }

    private void disposeData(Message msg) {
        switch (msg.what) {
            case 445:
                BmsUpdateBean bean = new Gson().fromJson(msg.obj.toString(), BmsUpdateBean.class);
                binding.checkUpdateButton.setVisibility(View.VISIBLE);
                // Only the part of the vehicle's BMS name before the first '-' is compared, so
                // "ABC-2" gives "ABC"; a different name stops here, and the version and URL fields
                // keep whatever they held before.
                String tempName = bmsName.split("-")[0];
                if (!tempName.equals(bean.getData().getBmsName())) {
                    binding.stateText.setText(R.string.firmwarenames_different);
                    binding.checkUpdateButton.setText(R.string.check_update);
                    break;
                }
                newVersionNumber = bean.getData().getVersionNumber();
                fileUrl = bean.getData().getUrl();
                binding.currentShowText.setText(R.string.new_version);
                // The server version is in hundredths: "120" is shown as V1.20.
                binding.latestVersionText.setText("V" + String.format("%.2f", Double.parseDouble(newVersionNumber) / 100));
                binding.stateText.setText(R.string.new_version);
                binding.checkUpdateButton.setText(R.string.update_firmware);
                break;
            case -445:
                binding.stateText.setText(R.string.current_version_lasted);
                binding.checkUpdateButton.setVisibility(View.VISIBLE);
                binding.checkUpdateButton.setText(R.string.check_update);
                break;
            case UPDATE:
                // downloaded was stored when the dialog opened, so this sends the image the user
                // agreed to.
                startUpdate(downloaded);
                break;
            default:
                break;
        }
    }
}
