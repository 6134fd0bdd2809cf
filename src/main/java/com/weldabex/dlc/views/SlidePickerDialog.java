/*
 * Shows a dialog anchored to the bottom of the screen whose wheel picker lists the names of the
 * given DataValueBean entries, and reports the result through OnPickListener. The constructor only
 * stores its arguments; the views are looked up in onCreate, which also fills the picker and wires
 * the two buttons. The picker's selection callback keeps selectedIndex current, and the confirm
 * button reads that index back to report the chosen entry's name and id.
 */
package com.weldabex.dlc.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.DataValueBean;

import java.util.ArrayList;
import java.util.List;

public class SlidePickerDialog extends Dialog {

    private TextView titleView;
    private boolean cancelable = false;
    private boolean canceledOnTouchOutside = false;
    private OnPickListener listener;
    private List<DataValueBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Index into dataList of the row the picker last reported. It starts at 0, so confirming
     * without scrolling reports the first entry; dataList therefore needs at least one entry
     * whenever a listener is set.
     */
    private int selectedIndex;
    private EasyPickerView pickerView;
    private String title;

    public SlidePickerDialog(@NonNull Context context, List<DataValueBean> dataList, String title, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, AppResources.Styles.SlideDialog);
        this.context = context;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.dataList = dataList;
        this.selectedIndex = 0;
        this.title = title;
    }


    /**
     * Has no effect until onCreate has run, because pickerView is found there. selectedIndex is
     * not set here; only the picker's onItemSelected callback changes it.
     */
    public void selectIndex(int pos) {
        if (pickerView != null) {
            pickerView.smoothScrollToIndex(pos);
        }
    }

    public interface OnPickListener {
        void onPicked(String selectText, int selectValue);

        void onScrolled(int position);

        void onCancel();
    }

    public void setListener(OnPickListener listener) {
        this.listener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.select_slide_template);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        // Anchors the window to the bottom of the screen.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, height fitted to content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView cancel = (TextView) findViewById(AppResources.Id.tv_cancel);
        TextView agree = (TextView) findViewById(AppResources.Id.tv_agree);
        titleView = (TextView) findViewById(AppResources.Id.tv_title);
        titleView.setText(title);
        ProgressBar ps = (ProgressBar) findViewById(AppResources.Id.ps);
        pickerView = (EasyPickerView) findViewById(AppResources.Id.pickerView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, either button just dismisses the dialog.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the row at selectedIndex. For example, after the picker stops on
                    // position 2, the third bean's getName() and getId() are sent.
                    listener.onPicked(dataList.get(selectedIndex).getName(), dataList.get(selectedIndex).getId());
                }
                dismiss();
            }
        });
        // The picker takes plain strings, so the names are copied in dataList order. Picker
        // position i matches dataList index i, which lets selectedIndex index dataList directly.
        List<String> data = new ArrayList<>(0);
        for (int i = 0; i < dataList.size(); i++) {
            data.add(dataList.get(i).getName());
        }
        pickerView.setDataList(data);
        pickerView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrolling(int scrollX) {

            }

            @Override
            public void onItemSelected(int pos) {
                // Records the row that the confirm button will report, then forwards the position
                // to onScrolled.
                selectedIndex = pos;
                if (listener != null) {
                    listener.onScrolled(pos);
                }
            }
        });
    }
}
