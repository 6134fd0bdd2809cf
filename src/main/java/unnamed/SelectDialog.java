/*
 * Shows a dialog with a title, two option buttons and a cancel button, all taken from the
 * dialog_select layout. The constructor binds the views and wires the clicks. Choosing an option
 * reports index 0 or 1 to the listener and then closes the dialog, while cancel only closes it.
 * Each call to show, after the base show, lays the window out full-width at the bottom of the
 * screen with a transparent background and dims what lies behind it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources;

public class SelectDialog extends Dialog {
    TextView titleView;
    Button firstButton;
    Button secondButton;
    Button cancelButton;

    OnSelectListener listener;


    public SelectDialog(@NonNull Context context, String title, String btn1, String btn2) {
        super(context, AppResources.Styles.Dialog_Fullscreen);
        setContentView(AppResources.Layout.dialog_select);
        firstButton = (Button) findViewById(AppResources.Id.btn1);
        firstButton.setText(btn1);
        secondButton = (Button) findViewById(AppResources.Id.btn2);
        secondButton.setText(btn2);
        cancelButton = (Button) findViewById(AppResources.Id.btnCancel);
        titleView = (TextView) findViewById(AppResources.Id.title);
        titleView.setText(title);
        setupListeners();
    }

    /**
     * The listener field is read at click time, so one set by setListener after construction still
     * receives the choice, and a null listener just dismisses.
     */
    private void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The first button reports position 0 and the second reports 1, and each one
                    // notifies before dismissing.
                    listener.onSelected(0);
                }
                dismiss();
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSelected(1);
                }
                dismiss();
            }
        });
    }


    private void setupWindow() {
        // Works on the window's current attributes, so the dialog must already be showing; show
        // calls this only after super.show.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = 1.0f;
        // Dims what lies behind the dialog to 40 percent while alpha keeps the dialog fully
        // opaque.
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(ResourceIds.Style.AnimBottom);


        //点击外部区域是否取消对话框（默认为true，可以取消）
        setCanceledOnTouchOutside(true);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        setupWindow();
    }

    public interface OnSelectListener {
        void onSelected(int position);
    }
}
