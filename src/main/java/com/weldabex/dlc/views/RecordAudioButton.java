/*
 * A push-to-talk button that turns one touch gesture into recording callbacks. Pressing reports a
 * start and swaps the background. Each drag movement reports whether the finger is outside or
 * inside the button's area. Lifting or cancelling reports an end and restores the other
 * background. Callbacks go to the one listener set through setOnVoiceButtonCallBack; with none
 * set, only the background changes.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.weldabex.dlc.AppResources;

/**
 * 自定义语音按钮
 */
public class RecordAudioButton extends AppCompatButton {

    public RecordAudioButton(Context context) {
        super(context);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordAudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public interface VoiceButtonListener {
        /**
         * 开始录音
         */
        void onRecordStart();

        /**
         * 划出button
         */
        void onSlideOut();

        /**
         * 划进button
         */
        void onSlideIn();

        /**
         * 结束录音
         */
        void onRecordEnd();
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position, in pixels. Only left,
     * right and upward exits count, with 40 px of slack above the top edge, so moving below the
     * bottom is still inside. Example: with the top at 500, raw Y 470 is inside and raw Y 455 is
     * outside.
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return event.getRawX() < location[0]
                || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    private VoiceButtonListener voiceListener;

    public void setOnVoiceButtonCallBack(VoiceButtonListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked, so secondary-pointer actions carry a pointer index and fall
        // to the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (voiceListener != null) {
                    voiceListener.onRecordStart();
                }
                this.setBackgroundResource(AppResources.Drawable2.btn_grade_blue_bg);
                // Returning true claims the gesture, so the following move, up and cancel events
                // reach this method.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Fires on every move event, not only when the finger crosses the edge, so the
                // listener may get the same callback many times in a row.
                if (isTouchOutside(this, event)) {
                    if (voiceListener != null) {
                        voiceListener.onSlideOut();
                    }
                } else {
                    if (voiceListener != null) {
                        voiceListener.onSlideIn();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (voiceListener != null) {
                    voiceListener.onRecordEnd();
                }
                this.setBackgroundResource(AppResources.Drawable2.btn_bg_search_problem);
                return true;
            }
            // A cancel, as when a parent takes over the gesture, ends recording just as a lift
            // does, so a reported start is still followed by an end.
            case MotionEvent.ACTION_CANCEL: {
                if (voiceListener != null) {
                    voiceListener.onRecordEnd();
                }
                this.setBackgroundResource(AppResources.Drawable2.btn_bg_search_problem);
                return true;
            }
            // Down, move, up and cancel never reach super, so the button's normal press and click
            // handling is skipped for them.
            default: {
                return super.onTouchEvent(event);
            }
        }
    }
}
