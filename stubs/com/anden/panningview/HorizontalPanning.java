// Stand-in for PanningView's HorizontalPanning (not served by any registry here): pans an image sideways.
package com.anden.panningview;

public class HorizontalPanning extends Panning {
    public static final int RIGHT_TO_LEFT = 0;
    public static final int LEFT_TO_RIGHT = 1;
    private final int direction;

    public HorizontalPanning(int direction) {
        this.direction = direction;
    }

    @Override
    float translationX(float progress, float excess) {
        float position = direction == LEFT_TO_RIGHT ? 1f - progress : progress;
        return -excess * position;
    }
}
