package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.PopRecordVoiceBinding;

/**
 * The panel shown while a voice message is recorded: "recording" with the input level, or the
 * cancel hint while the finger is off the button.
 */
public class VoiceRecordPopup extends PopupWindow {

    private final PopRecordVoiceBinding binding;

    public VoiceRecordPopup(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding = PopRecordVoiceBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setFocusable(false);
        setTouchable(false);
    }

    public void showRecording() {
        binding.statusText.setText(AppResources.StringIds.recording);
    }

    public void showCancel() {
        binding.statusText.setText(AppResources.StringIds.cancel);
    }

    /** level 0 to 7 from VoicePlayer. */
    public void updateLevel(int level) {
        binding.volumeIcon.setImageLevel(level);
    }

    public void updateProgress(int level) {
        updateLevel(level);
    }
}
