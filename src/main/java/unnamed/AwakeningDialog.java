/*
 * A dialog with a confirm and a cancel button whose look follows the app's theme mode. onCreate
 * inflates dialog_awakening, caches its views and wires the buttons: confirm reports to the
 * optional OnConfirmListener and then dismisses, while cancel only dismisses. show() then styles
 * the window each time the dialog appears. The view fields stay null until onCreate has run, which
 * Dialog does on the first create or show.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources;

public class AwakeningDialog extends Dialog {
    private TextView contentView;
    Context context;
    /**
     * Optional and read at click time, so it may be set or replaced at any point before the
     * confirm button is pressed.
     */
    OnConfirmListener listener;
    private Button mCancelButton;
    private Button mConfirmButton;
    private ImageView mTitleView;
    private RelativeLayout rootLayout;

    public interface OnConfirmListener {
        /**
         * This class always passes 0.
         */
        void onConfirm(int i);
    }

    public AwakeningDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below searches it.
        setContentView(AppResources.Layout.dialog_awakening);
        this.rootLayout = (RelativeLayout) findViewById(AppResources.Id.rootView);
        this.mTitleView = (ImageView) findViewById(AppResources.Id.title);
        this.contentView = (TextView) findViewById(AppResources.Id.content);
        this.mCancelButton = (Button) findViewById(AppResources.Id.btn_cancel);
        Button button = (Button) findViewById(AppResources.Id.btn_sure);
        this.mConfirmButton = button;
        // Confirm notifies before dismissing, so the listener runs while the dialog is still
        // showing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (AwakeningDialog.this.listener != null) {
                    AwakeningDialog.this.listener.onConfirm(0);
                }
                AwakeningDialog.this.dismiss();
            }
        });
        // Looks btn_cancel up again instead of using mCancelButton; both refer to the same view.
        findViewById(AppResources.Id.btn_cancel).setOnClickListener(view -> onCancelClick(view));
        // Only modes 0 and 1 restyle the views; any other value keeps the colours and backgrounds
        // from the layout.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                this.rootLayout.setBackground(this.context.getResources().getDrawable(AppResources.Drawable2.bg_19));
                this.contentView.setTextColor(this.context.getResources().getColor(AppResources.Color2.color_f6));
                this.mCancelButton.setBackground(this.context.getResources().getDrawable(AppResources.Drawable2.bg_2e));
                this.mCancelButton.setTextColor(this.context.getResources().getColor(AppResources.Color2.color_f6));
                break;
            case 1:
                this.rootLayout.setBackground(this.context.getResources().getDrawable(AppResources.Drawable2.shape_white));
                this.contentView.setTextColor(this.context.getResources().getColor(AppResources.Color2.black_deep));
                this.mCancelButton.setBackground(this.context.getResources().getDrawable(AppResources.Drawable2.community_btn_chat_press_normal));
                this.mCancelButton.setTextColor(this.context.getResources().getColor(AppResources.Color2.black_deep));
                break;
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Runs after super.show(), so onCreate has already built the views, and these window settings
     * are reapplied on every show.
     */
    @Override // android.app.Dialog
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog sits centred on screen.
        lp.gravity = Gravity.CENTER;
        // setPadding takes raw pixels, so the 20 on each side is not scaled by screen density.
        getWindow().getDecorView().setPadding(20, 0, 20, 0);
        getWindow().setAttributes(lp);
        // A fully transparent window, so only the root layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(AppResources.Styles.dialogWindowAnimConfirm);
    }
}
