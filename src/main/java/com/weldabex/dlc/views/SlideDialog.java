/*
 * Builds a full-width dialog at the bottom of the screen around a picker. The constructor only
 * stores settings; onCreate inflates the layout, wires the cancel and confirm buttons and gives
 * the name list to the picker. selectedIndex is the shared state: setSelection and the picker's
 * item callback write it, and the confirm button reads it. A selection made before the dialog is
 * created is therefore applied in onCreate.
 */
package com.weldabex.dlc.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources;

import java.util.List;

/**
 * Bottom sheet picking one of a list of names in an EasyPickerView (select_slide_template), as
 * SlidePickerDialog does for DataValueBean lists: scrolling to a name reports its position,
 * confirming reports the name selected last.
 */
public class SlideDialog extends Dialog {

    public interface SlideDialogListener {
        void onCancel();

        void onConfirm(String selectedItem);

        void onItemSelected(int position);
    }

    private final List<String> dataList;
    private final String title;
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private SlideDialogListener listener;
    private EasyPickerView pickerView;
    /**
     * Starts at 0, the first name, until setSelection or scrolling changes it.
     */
    private int selectedIndex;

    /** The list is kept, not copied: names added to it later are shown when the dialog is created. */
    public SlideDialog(@NonNull Context context, List<String> dataList, String title, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, AppResources.Styles.SlideDialog);
        this.dataList = dataList;
        this.title = title;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setListener(SlideDialogListener listener) {
        this.listener = listener;
    }

    /** Selects the name at position; shown at once if the dialog has been created. */
    public void setSelection(int position) {
        selectedIndex = position;
        // Before onCreate the picker does not exist yet; the index is kept and scrolled to at the
        // end of onCreate.
        if (pickerView != null) {
            pickerView.smoothScrollToIndex(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.select_slide_template);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Anchors the window to the bottom of the screen, at full width and the height of its
        // content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ((TextView) findViewById(AppResources.Id.tv_title)).setText(title);
        // Cancel tells the listener first; the dialog closes with or without a listener.
        findViewById(AppResources.Id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        findViewById(AppResources.Id.tv_agree).setOnClickListener(v -> {
            // A position past the end of the list, which is any position of an empty list,
            // confirms nothing, but the dialog still closes.
            if (listener != null && selectedIndex < dataList.size()) {
                listener.onConfirm(dataList.get(selectedIndex));
            }
            dismiss();
        });
        pickerView = findViewById(AppResources.Id.pickerView);
        pickerView.setDataList(dataList);
        pickerView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrolling(int scrollX) {
            }

            @Override
            public void onItemSelected(int pos) {
                // Kept so that confirming returns the name the picker stopped at.
                selectedIndex = pos;
                if (listener != null) {
                    listener.onItemSelected(pos);
                }
            }
        });
        // Runs after setDataList so the stored index has names to scroll to.
        pickerView.smoothScrollToIndex(selectedIndex);
    }
}
