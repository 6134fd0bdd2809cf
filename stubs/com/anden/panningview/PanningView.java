// Stand-in for PanningView (not served by any registry here): an ImageView that slowly pans its image
// (scaled to the view's height) from one side to the other, telling a listener when a pan starts and ends.
package com.anden.panningview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class PanningView extends ImageView {
    private Panning panning = new HorizontalPanning(HorizontalPanning.RIGHT_TO_LEFT);
    private PanningListener listener;
    private ValueAnimator animator;

    public interface PanningListener {
        void onPanningStart(PanningView panningView);

        void onPanningEnd(PanningView panningView);
    }

    public PanningView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public PanningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setPanning(Panning panning) {
        this.panning = panning;
    }

    public void setPanningListener(PanningListener listener) {
        this.listener = listener;
    }

    public void startPanning() {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(panning.durationMs());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> applyProgress((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.onPanningEnd(PanningView.this);
            }
        });
        if (listener != null) listener.onPanningStart(this);
        animator.start();
    }

    private void stopPanning() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    private void applyProgress(float progress) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicHeight() <= 0 || getHeight() == 0) return;
        float scale = (float) getHeight() / d.getIntrinsicHeight();
        float excess = Math.max(0f, d.getIntrinsicWidth() * scale - getWidth());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(panning.translationX(progress, excess), 0f);
        setImageMatrix(matrix);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPanning();
        super.onDetachedFromWindow();
    }
}
