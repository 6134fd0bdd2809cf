/*
 * Bottom-sheet dialog that offers five share options as the text views tv0 to tv4. onCreate
 * inflates the layout and colors the backgrounds, title image, text and dividers for theme index 0
 * or 1. It then highlights the option that matches the shareType given at construction and
 * connects each text view to its own handler. A tap reports that option to the listener as one of
 * the strings "0" to "4" and dismisses the dialog; while no listener is set, a tap does nothing
 * and the dialog stays open. show places the window at the bottom at screen width, with a
 * transparent background and an animation, and lets an outside tap cancel it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldabex.dlc.AppResources.Color2;
import com.weldabex.dlc.AppResources.Drawable2;
import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.AppResources.Styles;
import com.weldabex.dlc.DlcApplication;

public class ShareDialog extends Dialog {
    /**
     * Used in onCreate to load the themed drawables and colors.
     */
    Context context;

    /**
     * May stay null; the option handlers then ignore taps.
     */
    OnShareOptionListener listener;
    /**
     * Must be non-null, since onCreate switches on it. "0" to "4" highlights the matching option,
     * and any other value highlights none.
     */
    String shareType;
    /**
     * Both option rows are looked up in onCreate and get the same themed background; before
     * onCreate they are null.
     */
    LinearLayout layout1;
    LinearLayout layout2;

    public ShareDialog(@NonNull Context context, String shareType) {
        super(context);
        this.context = context;
        this.shareType = shareType;
        new StringBuilder().append("ShareDialog()  returned: mContext =").append(this.context);
    }


    /**
     * Reports "0", the same code shareType uses to highlight tv0, then dismisses. The other four
     * handlers differ only in their code.
     */
    private void selectOption0(View view) {
        if (listener != null) {
            listener.onOptionSelected("0");
            dismiss();
        }
    }

    private void selectOption1(View view) {
        if (listener != null) {
            listener.onOptionSelected("1");
            dismiss();
        }
    }

    private void selectOption2(View view) {
        if (listener != null) {
            listener.onOptionSelected("2");
            dismiss();
        }
    }

    private void selectOption3(View view) {
        if (listener != null) {
            listener.onOptionSelected("3");
            dismiss();
        }
    }

    private void selectOption4(View view) {
        if (listener != null) {
            listener.onOptionSelected("4");
            dismiss();
        }
    }

    // 设置监听器的方法
    public void setListener(OnShareOptionListener listener) {
        this.listener = listener;
    }

    // 定义选项选择监听接口
    public interface OnShareOptionListener {
        void onOptionSelected(String option);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because the theming calls use each
        // found view directly.
        setContentView(Layout.dialog_awakening_distance);
        layout1=findViewById(Id.ll1);
        layout2=findViewById(Id.ll2);

        RelativeLayout layout=findViewById(Id.ll_share);
        ImageView imageView=findViewById(Id.img_title);
        TextView textView0=findViewById(Id.tv0);
        TextView textView1=findViewById(Id.tv1);
        TextView textView2=findViewById(Id.tv2);
        TextView textView3=findViewById(Id.tv3);
        TextView textView4=findViewById(Id.tv4);
        View view1=findViewById(Id.v1);
        View view2=findViewById(Id.v2);
        View view3=findViewById(Id.v3);

        // Only theme indexes 0 and 1 are styled; any other index keeps the layout's own colors and
        // backgrounds.
        switch (ThemeUtils.getThemeIndex()) {
            case 0:
                layout.setBackground(context.getResources().getDrawable(Drawable2.bg_top_radius_19));
                imageView.setImageResource(Drawable2.dt_bg_line_1);
                layout1.setBackground(context.getResources().getDrawable(Drawable2.bg_2e));
                layout2.setBackground(context.getResources().getDrawable(Drawable2.bg_2e));
                textView0.setTextColor(context.getResources().getColor(Color2.color_f6));
                textView1.setTextColor(context.getResources().getColor(Color2.color_f6));
                textView2.setTextColor(context.getResources().getColor(Color2.color_f6));
                textView3.setTextColor(context.getResources().getColor(Color2.color_f6));
                textView4.setTextColor(context.getResources().getColor(Color2.color_f6));
                view1.setBackgroundColor(context.getResources().getColor(Color2.color_3b));
                view2.setBackgroundColor(context.getResources().getColor(Color2.color_3b));
                view3.setBackgroundColor(context.getResources().getColor(Color2.color_3b));
                break;
            case 1:
                layout.setBackground(context.getResources().getDrawable(Drawable2.bg_corner_top));
                imageView.setImageResource(Drawable2.dt_bg_line_2);
                layout1.setBackground(context.getResources().getDrawable(Drawable2.bg_w));
                layout2.setBackground(context.getResources().getDrawable(Drawable2.bg_w));
                textView0.setTextColor(context.getResources().getColor(Color2.color_4f));
                textView1.setTextColor(context.getResources().getColor(Color2.color_4f));
                textView2.setTextColor(context.getResources().getColor(Color2.color_4f));
                textView3.setTextColor(context.getResources().getColor(Color2.color_4f));
                textView4.setTextColor(context.getResources().getColor(Color2.color_4f));
                view1.setBackgroundColor(context.getResources().getColor(Color2.color_ef));
                view2.setBackgroundColor(context.getResources().getColor(Color2.color_ef));
                view3.setBackgroundColor(context.getResources().getColor(Color2.color_ef));
                break;
        }

        // Runs after the theme switch, so the yellow highlight overrides the theme text color. For
        // example, shareType "2" turns tv2 yellow and leaves the other four themed.
        switch (shareType) {
            case "0":
                textView0.setTextColor(context.getResources().getColor(Color2.yellow));
                break;
            case "1":
                textView1.setTextColor(context.getResources().getColor(Color2.yellow));
                break;
            case "2":
                textView2.setTextColor(context.getResources().getColor(Color2.yellow));
                break;
            case "3":
                textView3.setTextColor(context.getResources().getColor(Color2.yellow));
                break;
            case "4":
                textView4.setTextColor(context.getResources().getColor(Color2.yellow));
                break;
        }
        // Each method reference ties one view to one fixed code, so tv3 always reports "3".
        textView0.setOnClickListener(this::selectOption0);
        textView1.setOnClickListener(this::selectOption1);
        textView2.setOnClickListener(this::selectOption2);
        textView3.setOnClickListener(this::selectOption3);
        textView4.setOnClickListener(this::selectOption4);
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate the first time it is called, so the content exists before the
        // window attributes below change. These changes are applied again on every call to show.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The width comes from the application context's screen width, not from this dialog's
        // context.
        layoutParams.width = ThemeUtils.getScreenWidth(DlcApplication.getContext());
        setCanceledOnTouchOutside(true);
        getWindow().setAttributes(layoutParams);
        // A transparent window background leaves only the layout's own background drawables
        // visible, with no default dialog background behind them.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(Styles.dialogWindowAnimConfirm);

    }
}
