/*
 * Shows a bottom-anchored action sheet with reply, report, delete, copy and cancel rows. The type
 * string hides some rows, and the theme mode picks backgrounds and text colors in onCreate. Each
 * action tap sends a fixed keyword to the registered OnActionListener, then closes the dialog.
 * Cancel only dismisses. show() runs the base show first, then sizes the window to full screen
 * width and 300 dp at the bottom.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;

public class ReplyDialog extends Dialog {

    Activity activity;

    public interface OnActionListener {
        /**
         * Called with "replys", "report", "delete" or "copy"; this dialog always passes an empty
         * shareType.
         */
        void onAction(String action, String shareType);
    }

    private String type;
    private String title;
    /**
     * Stays null until setListener is called, and every action tap checks it before use.
     */
    OnActionListener listener;

    public ReplyDialog(@NonNull Activity activity, String title, String type) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.type = type;
        new StringBuilder().append("ShareDialog()  returned: mContext =").append(this.activity);
    }

    TextView replyView, reportView, deleteView, copyView, cancelView;
    View replyLine,reportLine,deleteLine,copyLine,cancelLine;
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_act_reply);

        replyView = (TextView) findViewById(R.id.tv_replys);
        reportView = (TextView) findViewById(R.id.tv_report);
        deleteView = (TextView) findViewById(R.id.tv_delete);
        copyView = (TextView) findViewById(R.id.tv_copy);
        cancelView = (TextView) findViewById(R.id.tv_cancels);

        replyLine = findViewById(R.id.line_replys);
        reportLine = findViewById(R.id.line_report);
        deleteLine = findViewById(R.id.line_delete);
        copyLine = findViewById(R.id.line_copy);
        cancelLine = findViewById(R.id.line_cancel);

        // Type "0" hides reply and report with their divider lines, leaving delete, copy and
        // cancel. A null type throws NullPointerException here.
        if (type.equals("0")) {
            replyView.setVisibility(View.GONE);
            replyLine.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
            reportLine.setVisibility(View.GONE);
        }
        // Type "1" hides only delete and its line. Any type other than "0" or "1" leaves every row
        // visible.
        if (type.equals("1")){
            deleteView.setVisibility(View.GONE);
            deleteLine.setVisibility(View.GONE);
        }
        // Listeners are attached to hidden rows too, which is harmless because GONE views receive
        // no taps.
        cancelView.setOnClickListener(v -> onCancel(v));
        replyView.setOnClickListener(v -> onReply(v));
        reportView.setOnClickListener(v -> onReport(v));
        deleteView.setOnClickListener(v -> onDelete(v));
        copyView.setOnClickListener(v -> onCopy(v));

        LinearLayout llShare = findViewById(R.id.ll_share);
        LinearLayout layout = findViewById(R.id.ll1);

        // Only modes 0 and 1 are styled. Any other mode keeps the backgrounds and colors defined
        // in the layout.
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 0:
                llShare.setBackground(activity.getResources().getDrawable(R.drawable.dt_bg_1));
                layout.setBackground(activity.getResources().getDrawable(R.drawable.bg_2e));
                replyView.setTextColor(activity.getResources().getColor(R.color.color_ce));
                reportView.setTextColor(activity.getResources().getColor(R.color.color_ce));
                deleteView.setTextColor(activity.getResources().getColor(R.color.color_ce));
                copyView.setTextColor(activity.getResources().getColor(R.color.color_ce));
                cancelView.setTextColor(activity.getResources().getColor(R.color.color_ce));
                break;
            case 1:
                llShare.setBackground(activity.getResources().getDrawable(R.drawable.dt_bg_2));
                layout.setBackground(activity.getResources().getDrawable(R.drawable.bg_w));
                replyView.setTextColor(activity.getResources().getColor(R.color.color_2e));
                reportView.setTextColor(activity.getResources().getColor(R.color.color_2e));
                deleteView.setTextColor(activity.getResources().getColor(R.color.color_2e));
                copyView.setTextColor(activity.getResources().getColor(R.color.color_2e));
                cancelView.setTextColor(activity.getResources().getColor(R.color.color_2e));
                break;
        }
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void onReply(View view) {
        // Without a listener the tap does nothing and the dialog stays open. Reply, report, delete
        // and copy all follow this rule.
        if (listener != null) {
            listener.onAction("replys", "");
            dismiss();
        }
    }

    private void onReport(View view) {
        if (listener != null) {
            listener.onAction("report", "");
            dismiss();
        }
    }

    private void onDelete(View view) {
        if (listener != null) {
            listener.onAction("delete", "");
            dismiss();
        }
    }
    private void onCopy(View view) {
        if (listener != null) {
            listener.onAction("copy", "");
            dismiss();
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter key events are consumed here and never reach the views, so Enter cannot activate a
        // focused row.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), which runs onCreate on the first show,
        // so the layout is already set.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Width is read through the application instance rather than the activity, making the
        // sheet span the full screen width.
        params.width = ThemeUtils.getScreenWidth(DlcApplication.instance);
        new StringBuilder().append("show() returned: type =").append(type);
            // Height is a fixed 300 dp converted to pixels, whichever rows the type left visible.
            params.height = ThemeUtils.dp2px(activity,300);
        setCanceledOnTouchOutside(true);
        window.setAttributes(params);
        // A transparent window background means only the layout's own drawables are painted behind
        // the rows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogWindowAnimConfirm);
    }

}
