/*
 * Provides a reusable speed-setting row that inflates view_speed_setting into itself and wraps a
 * SeekBar with a title, a percentage label and range labels. Every progress change rewrites the
 * label as the value followed by "%" and then forwards the event to an optional
 * ProgressChangeListener. setSeekBarMinMax sets the range and its end labels. In the constructor,
 * the skin type reported by ThemeUtils picks the colours and drawables.
 */
package com.weldabex.dlc.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldabex.dlc.R;
import unnamed.ThemeUtils;
public class SpeedSettingView2 extends LinearLayout {
    SeekBar seekBar;
    TextView speedText;
    TextView titleText;
    TextView startText, endText, closeText;
    private Context context;
    LinearLayout rootView;
    private ProgressChangeListener progressListener;
    View cutLine;


    public SpeedSettingView2(Context context) {
        this(context, null);

    }

    /**
     * Reads straight from the SeekBar, which keeps the value within its min and max.
     */
    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setOnProgressChanged(ProgressChangeListener listener) {
        progressListener = listener;
    }

    /**
     * A changed value fires the SeekBar listener with fromUser false. The label therefore updates,
     * and any registered listener is called too.
     */
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    /**
     * Progress is set to start before the range changes, so the bar opens at the low end. For
     * example, 0 and 100 give labels "0" and "100". A start of 0 also shows closeText with the
     * push_no_disturb_off string in parentheses, and any other start hides it.
     */
    public void setSeekBarMinMax(int start, int end) {
        seekBar.setProgress(start);
        seekBar.setMin(start);
        seekBar.setMax(end);
        if (start == 0) {
            closeText.setVisibility(VISIBLE);
            closeText.setText("(" + context.getResources().getString(R.string.push_no_disturb_off) + ")");
        } else {
            closeText.setVisibility(GONE);
        }
        startText.setText(String.valueOf(start));
        endText.setText(String.valueOf(end));

    }

    @SuppressLint("SetTextI18n")
    public void setSpeed(int speed) {
        speedText.setText(speed + "%");
    }

    @SuppressLint("SetTextI18n")
    public void setSpeed2(String speed) {
        speedText.setText(speed);
    }

    public void setTitle(String title) {
        titleText.setText(title);


    }

    public SpeedSettingView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedSettingView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as parent attaches the layout's children to this LinearLayout. The
        // lookups below then search that attached tree.
        View root = LayoutInflater.from(context).inflate(R.layout.view_speed_setting, this);
        titleText = root.findViewById(R.id.titltTV);
        speedText = root.findViewById(R.id.speedTV);
        startText = root.findViewById(R.id.startTV);
        endText = root.findViewById(R.id.endTV);
        seekBar = root.findViewById(R.id.seekBar);
        closeText = root.findViewById(R.id.closeTV);
        rootView = root.findViewById(R.id.root_view);
        cutLine = root.findViewById(R.id.view_cut);
        // Skin 0 keeps the layout's own colours, while any other skin switches to a white
        // background with dark text. Skin 1 changes only the speed colour, and every other
        // non-zero skin also swaps in the pink thumb and progress drawables.
        if (ThemeUtils.getSkinType() != 0) {
            rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            titleText.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
            startText.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
            endText.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
            closeText.setTextColor(ContextCompat.getColor(context, R.color.black_deep));
            if (ThemeUtils.getSkinType() == 1) {
                speedText.setTextColor(ContextCompat.getColor(context, R.color.login_commit_pressed2));
            } else {
                // other skins use the pink seek bar
                seekBar.setThumb(ContextCompat.getDrawable(context, R.drawable.speed_setting_seekbar_pink));
                seekBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_adjust_seek_bar));
                speedText.setTextColor(ContextCompat.getColor(context, R.color.login_commit_pressed_pink));
            }
            // Applies to every non-zero skin.
            cutLine.setBackgroundColor(ContextCompat.getColor(context, R.color.setting_cut_line1));
        }
        // Updates the label before notifying the listener, so the listener sees the new text
        // already shown.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                setSpeed(progress);
                // The listener is optional and usually set after construction, so it may still be
                // null here.
                if (progressListener != null) {
                    progressListener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * Receives the same arguments as SeekBar's own callback, after the label has been updated.
     */
    public interface ProgressChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }
}
