/*
 * Plays and stops an AnimationDrawable that is set as the image, and stops it when the view is
 * detached from its window.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class VoiceImageView extends AppCompatImageView {
    private Context context;

    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void start() {
        // The drawable must be an AnimationDrawable or null. Any other type makes the cast throw,
        // while null passes the cast and is skipped.
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stop() {
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Resets to frame 0, so a stopped view shows the first frame rather than wherever
            // playback halted.
            animationDrawable.selectDrawable(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback before detaching so the animation does not keep running for a view that
        // is no longer shown.
        stop();
        super.onDetachedFromWindow();
    }
}
