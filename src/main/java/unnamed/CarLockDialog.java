/*
 * Shows a lock or unlock confirmation dialog with up to three buttons and a close icon, styled by
 * the current theme, and reports the pressed button through OnResultListener. The constructor only
 * stores the context and lock state. Views are bound in onCreate, which Dialog runs on the first
 * show, so the text setters do nothing if called before that. show then widens the window to the
 * screen width, centers it and clears its background. Each button reports a code and dismisses;
 * the close icon only dismisses.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;

public class CarLockDialog extends Dialog {
    /**
     * Zero selects the lock title image; any other value selects the unlock image.
     */
    private int lockState;
    private Button centerButton, cancelButton, confirmButton;
    private ImageView closeView;
    private TextView contentView;
    Context context;
    /**
     * May stay null; every click handler checks it before reporting a result.
     */
    OnResultListener listener;

    public CarLockDialog(@NonNull Context context, int lockState) {
        super(context);
        this.context = context;
        this.lockState = lockState;
    }

    /**
     * Reports code 0 for the cancel button, then dismisses.
     */
    private void onCancelClicked(View view) {
        if (listener != null) listener.onResult(0);
        dismiss();
    }

    /**
     * Reports code 1 for the center button, then dismisses.
     */
    private void onCenterClicked(View view) {
        if (listener != null) listener.onResult(1);
        dismiss();
    }

    /**
     * Only takes effect after onCreate has bound the button; earlier calls are silently dropped.
     */
    public void setCenterText(String text) {
        if (centerButton != null) {
            centerButton.setText(text);
        }
    }

    /**
     * 中间按钮是否隐藏
     *
     * @param isVisible true 显示
     */
    public void setCenterVisible(boolean isVisible) {
        // Unlike the text setters, this has no null check, so onCreate must already have run. GONE
        // removes the button from the layout instead of leaving a gap.
        if (isVisible) {
            centerButton.setVisibility(View.VISIBLE);
        } else {
            centerButton.setVisibility(View.GONE);
        }
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    /**
     * @param text 消息
     */
    public void setContentText(String text) {
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    /**
     * @param text 消息
     */
    public void setCancelText(String text) {
        if (cancelButton != null) {
            cancelButton.setText(text);
        }
    }

    /**
     * @param text 消息
     */
    public void setConfirmText(String text) {
        if (confirmButton != null) {
            confirmButton.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lock_car2);

        View root = findViewById(R.id.rootView);
        contentView = findViewById(R.id.content);
        closeView = findViewById(R.id.iv_close);
        centerButton = this.findViewById(R.id.btn_center);
        cancelButton = this.findViewById(R.id.btn_cancel);
        confirmButton = this.findViewById(R.id.btn_sure);
        ImageView title = findViewById(R.id.title);
        // The close icon dismisses without calling the listener, so no result code is reported.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarLockDialog.this.dismiss();
            }
        });
        this.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        centerButton.setOnClickListener(this::onCenterClicked);
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reports code 2, which lets a single listener tell all three buttons
                // apart.
                if (listener != null) listener.onResult(2);
                dismiss();
            }
        });

        // Themes 0 and 1 get their own backgrounds and colors; any other theme keeps the layout
        // defaults. Within each branch, the title image set first is replaced by the lockState
        // choice. For example, lockState 1 under theme 0 ends on unlock_tip1.
        if (ThemeUtils.getThemeType() == 0) {
            root.setBackground(context.getDrawable(R.drawable.bg_19));
            title.setImageResource(R.drawable.lock_tip1);
            contentView.setTextColor(context.getColor(R.color.color_ce));
            cancelButton.setBackground(context.getDrawable(R.drawable.bg_2e));
            cancelButton.setTextColor(context.getColor(R.color.white));
            if (lockState == 0) {
                title.setImageResource(R.drawable.lock_tip1);
            } else {
                title.setImageResource(R.drawable.unlock_tip1);
            }
        } else if (ThemeUtils.getThemeType() == 1) {
            root.setBackground(context.getDrawable(R.drawable.shape_white));
            title.setImageResource(R.drawable.lock_tip);
            contentView.setTextColor(context.getColor(R.color.color_2e));
            cancelButton.setBackground(context.getDrawable(R.drawable.community_btn_chat_press_normal));
            cancelButton.setTextColor(context.getColor(R.color.color_2e));
            if (lockState == 0) {
                title.setImageResource(R.drawable.lock_tip);
            } else {
                title.setImageResource(R.drawable.unlock_tip);
            }
        }
    }

    @Override
    public void show() {
        // Called first so the window exists with its attributes before they are changed.
        super.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width comes from the application context, so the dialog spans the full screen width
        // minus the 20-pixel side padding set next.
        int width = ThemeUtils.getScreenWidth(DlcApplication.instance);
        lp.width = width;
        this.getWindow().getDecorView().setPadding(20, 0, 20, 0);
        this.getWindow().setAttributes(lp);
        // A transparent window background leaves only the root view's themed background visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setWindowAnimations(R.style.dialogWindowAnimConfirm);
    }

    public interface OnResultListener {
        void onResult(int type);
    }
}
