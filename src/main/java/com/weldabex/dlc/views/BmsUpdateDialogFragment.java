/*
 * Makes the dialog window's background fully transparent once the fragment starts, so only the
 * dialog's own content shows. requireNonNull throws if the fragment has no dialog.
 */
package com.weldabex.dlc.views;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public class BmsUpdateDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        Window window = Objects.requireNonNull(dialog).getWindow();
        //背景弄成透明色
        window.setBackgroundDrawable(new ColorDrawable(0));
        //获取对话框当前的参数值
        window.getAttributes();

    }
}
