// Stand-in for PanningView's Panning (not served by any registry here): how fast a pan runs, as the share of
// the image's overhang covered per second at its start and at its end.
package com.anden.panningview;

public abstract class Panning {
    protected float startSpeed = 0.05f;
    protected float endSpeed = 0.05f;

    public void setStartSpeed(float startSpeed) {
        this.startSpeed = startSpeed;
    }

    public void setEndSpeed(float endSpeed) {
        this.endSpeed = endSpeed;
    }

    /** Length of one pan: the whole overhang at the mean of the two speeds. */
    long durationMs() {
        float speed = (startSpeed + endSpeed) / 2f;
        return speed > 0f ? (long) (1000f / speed) : 20000L;
    }

    /** The image's left edge, in view pixels, at progress 0..1 for an image overhanging by excess pixels. */
    abstract float translationX(float progress, float excess);
}
