/*
 * Shows a centred dialog with a log message and an optional stop button that reports clicks to a
 * listener. The constructor decides whether the button is shown. onCreate inflates the layout,
 * keeps the message view, and either wires the button or hides it. show then sizes the window to a
 * fraction of the screen and clears its background. setMessage only works once onCreate has run;
 * before that the text is dropped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources;

public class FaultLogDialog extends Dialog {
    Context context;
    TextView messageView;
    boolean showStopButton;

    StopListener listener;

    public FaultLogDialog(@NonNull Context context, boolean showStopButton) {
        super(context);

        this.context = context;
        this.showStopButton = showStopButton;
    }

    /**
     * Leaves showStopButton at false, so this dialog hides the stop button.
     */
    public FaultLogDialog(@NonNull Context context) {
        super(context);

        this.context = context;
    }

    public void setListener(StopListener listener) {
        this.listener = listener;
    }

    public void setMessage(String msg) {
        // messageView is assigned only in onCreate, so text set earlier is neither shown nor kept
        // for later.
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layout.dialog_fault_log);

        messageView = findViewById(AppResources.Id.log_tv);

        if (showStopButton) {
            findViewById(AppResources.Id.stop).setVisibility(View.VISIBLE);

            findViewById(AppResources.Id.stop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setListener may be called before or
                    // after the dialog is shown.
                    if (listener != null) {
                        listener.onStopClick();
                    }
                }
            });
        }
        else {
            findViewById(AppResources.Id.stop).setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Integer division runs before multiplying. A 1920 px tall screen gives 1920 / 5 * 2 = 768
        // px high, and a 1080 px wide one gives 1080 / 4 * 3 = 810 px wide.
        lp.height = ThemeUtils.getScreenHeight(context) / 5 * 2;
        lp.width = ThemeUtils.getScreenWidth(context) / 4 * 3;
        getWindow().getDecorView().setPadding(20, 0, 20, 0);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(AppResources.Styles.dialogWindowAnimConfirm);
    }

    public interface StopListener {
        public void onStopClick();
    }
}
