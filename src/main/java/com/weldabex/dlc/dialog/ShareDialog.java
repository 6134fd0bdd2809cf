/*
 * Shows a bottom sheet of share targets and reports the user's choice to one listener. A click on
 * a target first dismisses the dialog, then passes that target's code to the listener if one is
 * set. setOnShareListener may be called at any time after construction, since the listener is read
 * at click time.
 */
package com.weldabex.dlc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.weldabex.dlc.databinding.DialogShareBinding;

/**
 * The share sheet of a post (dialog_share): Facebook reports "0", Twitter "1", save "2"; cancel
 * just closes it. (unnamed.ShareDialog is another dialog, the awakening-distance picker.)
 */
public class ShareDialog extends Dialog {

    private OnShareListener listener;

    public ShareDialog(Activity activity) {
        super(activity);
        DialogShareBinding binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llFacebook.setOnClickListener(v -> select("0"));
        binding.llTwitter.setOnClickListener(v -> select("1"));
        binding.llSave.setOnClickListener(v -> select("2"));
        binding.tvCancelShare.setOnClickListener(v -> dismiss());
        // getWindow can be null, and then placement is skipped. Otherwise the sheet spans the full
        // width at the bottom of the screen, with the height of its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void select(String shareTo) {
        // The dialog closes even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onShare(shareTo);
        }
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    public interface OnShareListener {
        void onShare(String shareTo);
    }
}
