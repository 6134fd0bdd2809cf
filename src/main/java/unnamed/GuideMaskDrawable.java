/*
 * Wraps another drawable and paints it with a clip that leaves out the highlight path, so whatever
 * lies under the overlay shows through there. Bounds, alpha and colour filter are passed on to the
 * wrapped drawable; setting a new path triggers a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * The guide overlay's background: draws the wrapped background everywhere except inside the
 * highlight path, which stays clear.
 */
public class GuideMaskDrawable extends Drawable {

    private final Drawable background;
    private Path highlightPath;

    public GuideMaskDrawable(Drawable background) {
        this.background = background;
    }

    public void setHighlightPath(Path path) {
        this.highlightPath = path;
        // Asks the host to redraw with the new cutout; a null path removes the cutout.
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (background != null) {
            // The wrapped drawable only paints within bounds it has been given.
            background.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (background == null) {
            return;
        }
        // save and restore keep the DIFFERENCE clip from affecting later drawing on the same
        // canvas.
        canvas.save();
        if (highlightPath != null) {
            // DIFFERENCE removes the path's area from the clip, leaving that area unpainted.
            canvas.clipPath(highlightPath, Region.Op.DIFFERENCE);
        }
        background.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (background != null) {
            background.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the cutout is see-through whatever the wrapped drawable
        // is.
        return PixelFormat.TRANSLUCENT;
    }
}
