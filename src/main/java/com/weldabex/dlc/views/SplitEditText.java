/*
 * Draws a text field as four boxes. The length filter stops input at four characters, and the text
 * watcher redraws and reports the whole text on each change. onDraw lays the boxes across the
 * width and colours each one from the text length and focus. The field's own text, cursor and
 * background are never drawn.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as one box per character (4 boxes): empty boxes in the border colour, filled
 * ones in the input border colour, the box of the next character in the focus border colour. The
 * listener hears the whole text on each change.
 */
public class SplitEditText extends AppCompatEditText {
    private static final int BOX_COUNT = 4;

    public interface OnTextInputListener {
        void onTextInput(String text);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int borderColor = Color.GRAY;
    private int focusBorderColor = Color.BLUE;
    private int inputBorderColor = Color.DKGRAY;
    private OnTextInputListener listener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Longer input is cut off here, so the text never has more characters than there are
        // boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        // The cursor and background are hidden; the box colours show where the next character
        // goes.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Called on every change, deletions included, so clearing the field reports an
                // empty string.
                if (listener != null) listener.onTextInput(s.toString());
            }
        });
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.listener = listener;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setFocusBorderColor(int color) {
        focusBorderColor = color;
        invalidate();
    }

    public void setInputBorderColor(int color) {
        inputBorderColor = color;
        invalidate();
    }

    /**
     * super.onDraw is not called, so only the boxes and characters drawn here appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Four boxes share the width after three gaps of 8 dp: at 400 px and density 2 the gap is
        // 16 px, each box is 88 px wide, and box i starts at i x 104 px.
        float cell = (getWidth() - gap * (BOX_COUNT - 1)) / BOX_COUNT;
        float half = boxPaint.getStrokeWidth() / 2;
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < BOX_COUNT; i++) {
            float left = i * (cell + gap);
            box.set(left + half, half, left + cell - half, getHeight() - half);
            // With the text "ab" and focus, boxes 0 and 1 take the input colour, box 2 the focus
            // colour and box 3 the border colour. Without focus box 2 takes the border colour too,
            // and with four characters no box shows focus.
            boxPaint.setColor(i < text.length() ? inputBorderColor
                    : (i == text.length() && hasFocus() ? focusBorderColor : borderColor));
            canvas.drawRect(box, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + cell / 2, baseline, textPaint);
            }
        }
    }
}
