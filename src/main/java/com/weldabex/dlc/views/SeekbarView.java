/*
 * A compound control that inflates a row holding an image, text, a seek bar with start and end
 * labels, minus and plus buttons and a switch. The field progress mirrors the seek bar: the bar's
 * change callback writes it, the buttons step it within min and max, and setProgress writes both.
 * The ProgressChangedListener hears a value only when a drag ends or a button step lands, never
 * during a drag. setUnit must come before setSeekbarMin and setSeekbarMax, because those read unit
 * when writing the labels.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.weldabex.dlc.AppResources;
import com.suke.widget.SwitchButton;

public class SeekbarView extends LinearLayout {


    /**
     * Sets the image view's background, not its image content; setImages and the Drawable and
     * Bitmap overloads change the content instead.
     */
    public void setImage(int ref) {
        ivImage.setBackgroundResource(ref);
    }

    public interface SeekbarValueListener {
        void onValueChanged(SeekBar seekBar, int value);
    }

    private ProgressChangedListener progressListener;

    private int textColor = Color.parseColor("#CECECE");
    /**
     * min and max start at 0 and only their setters change them, so the plus button does nothing
     * until setSeekbarMax sets a larger max.
     */
    private int progress, min, max;
    private String unit;
    private RelativeLayout backgroundLayout;
    ImageView ivImage, ivAdd, ivSub;
    TextView textView;
    TextView startText;
    TextView endText;
    BubSeekBar seekBar;
    SwitchButton switchButton;
    TextView titleText;

    public SeekbarView(Context context) {
        this(context, null);
    }

    public void setImage(Drawable drawable) {
        if (drawable != null) {
            ivImage.setImageDrawable(drawable);
        }
    }

    public SeekbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this layout, so mRootView is
        // this view and every lookup below searches its children.
        View mRootView = LayoutInflater.from(context).inflate(AppResources.Layout.seek_bar_view, this);
        backgroundLayout = mRootView.findViewById(AppResources.Id.rl_bg);
        ivImage = mRootView.findViewById(AppResources.Id.iv_img);
        ivAdd = mRootView.findViewById(AppResources.Id.iv_add);
        ivSub = mRootView.findViewById(AppResources.Id.iv_sub);
        textView = mRootView.findViewById(AppResources.Id.tv_text);
        startText = mRootView.findViewById(AppResources.Id.tv_start);
        endText = mRootView.findViewById(AppResources.Id.tv_end);
        seekBar = mRootView.findViewById(AppResources.Id.seekbar);
        textView.setTextColor(textColor);
        startText.setTextColor(textColor);
        endText.setTextColor(textColor);
        startText.setTextColor(textColor);
        startText.setTextColor(textColor);
        switchButton = mRootView.findViewById(AppResources.Id.sb_switch);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for programmatic setProgress alike, keeping the field
                // equal to the bar's value.
                SeekbarView.this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports once per drag, with the last value stored by onProgressChanged.
                if (progressListener != null) {
                    progressListener.onProgressChanged2(seekBar, progress);
                }
            }
        });

        ivAdd.setOnClickListener(this::onAddClick);
        ivSub.setOnClickListener(this::onSubClick);
    }

    public void setImage(Bitmap bitmap) {
        ivImage.setImageBitmap(bitmap);
    }

    private void onAddClick(View view) {
        new StringBuilder().append("onClick() returned: touchProgress =").append(progress)
                .append(",max").append(max);

        // Example: progress 9 and max 10 steps to 10 and reports 10; a tap at 10 does nothing. The
        // bound checks the field, which the bar's callback keeps in step.
        if (progress < max) {
            ++progress;
            setProgress(progress);
            if (progressListener != null) {
                progressListener.onProgressChanged2(seekBar, progress);
            }
        }
    }

    private void onSubClick(View view) {
        if (progress > min) {
            --progress;
            setProgress(progress);
            if (progressListener != null) {
                progressListener.onProgressChanged2(seekBar, progress);
            }
        }
    }

    private void setEndText(String endTextString) {
        endText.setText(endTextString);
    }

    private void setStartText(String startTextString) {
        startText.setText(startTextString);
    }

    public int getProgress() {
        // Reads the bar's own value rather than the progress field.
        return seekBar.getProgress();
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Goes to the inner layout, not to this view, once the layout is inflated. Before that, it
     * goes to this view.
     */
    @Override
    public void setBackground(Drawable background) {
        // The View constructor can apply an XML background before rl_bg has been looked up, so the
        // null case must fall back to super.
        if (backgroundLayout == null) {
            super.setBackground(background);
            return;
        }
        backgroundLayout.setBackground(background);
    }

    public void setBackgrounds(int ref) {
        ivImage.setBackgroundResource(ref);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the bar is enabled or disabled; this view and the plus and minus buttons keep their
        // state, so taps still step the value.
        seekBar.setEnabled(enabled);
    }

    public void setImageVisibility(boolean isShow) {
        if (isShow) {
            ivImage.setVisibility(VISIBLE);
        } else {
            ivImage.setVisibility(GONE);
        }
    }

    public void setImages(int ref) {
        ivImage.setImageResource(ref);
    }

    public void setOnProgressChanged(ProgressChangedListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setProgress(int progress) {
        // The field is written first, and the bar's change callback then writes the same value
        // back. progressListener is not told, so only user actions are reported.
        this.progress = progress;
        seekBar.setProgress(progress);
        new StringBuilder().append("setSeekbarProgress() returned: progress =").append(progress);
    }

    public void setSeekbarMax(int max) {
        new StringBuilder().append("setSeekbarMax() returned: max =").append(max);
        seekBar.setMax(max);
        this.max = max;
        // The end label is max with the unit appended when one is set; for example, max 100 and
        // unit "%" gives "100%".
        if (TextUtils.isEmpty(unit)) {
            setEndText(max + "");
        } else {
            setEndText(max + unit);
        }
    }

    public void setSeekbarMin(int min) {
        new StringBuilder().append("setSeekbarMin() returned: min =").append(min);
        this.min = min;
        seekBar.setMin(min);
        if (TextUtils.isEmpty(unit)) {
            setStartText(min + "");
        } else {
            setStartText(min + unit);
        }
    }

    public void setSeekbarProgressDrawable(Drawable drawable) {
        seekBar.setProgressDrawable(drawable);
    }

    public void setSeekbarThumb(Drawable drawable) {
        seekBar.setThumb(drawable);
    }

    public void setSwitchHasGone(boolean isVisible) {
        // A true argument hides the switch and false shows it.
        if (isVisible) {
            switchButton.setVisibility(GONE);
        } else {
            switchButton.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        startText.setTextColor(textColor);
        endText.setTextColor(textColor);
        textView.setTextColor(textColor);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * An overload taking a boolean, separate from View.setVisibility(int). It shows or hides only
     * the track row (labels, bar and buttons) and leaves the image, text and switch as they are.
     */
    public void setVisibility(boolean isVisible) {
        if (isVisible) {
            startText.setVisibility(VISIBLE);
            endText.setVisibility(VISIBLE);
            seekBar.setVisibility(VISIBLE);
            ivSub.setVisibility(VISIBLE);
            ivAdd.setVisibility(VISIBLE);
        } else {
            startText.setVisibility(GONE);
            endText.setVisibility(GONE);
            seekBar.setVisibility(GONE);
            ivSub.setVisibility(GONE);
            ivAdd.setVisibility(GONE);
        }
    }

    public void setivAdd(int ref) {
        ivAdd.setImageResource(ref);
    }

    public void setivSub(int ref) {
        ivSub.setImageResource(ref);
    }

    /**
     * Called with the bar and the new value after a drag ends or after a plus or minus step.
     */
    public interface ProgressChangedListener {
        /**
         * 进度条改变后执行的回调
         *
         * @param seekBar  进度条本身
         * @param progress 当前进度
         */
        void onProgressChanged2(SeekBar seekBar, int progress);
    }
}
