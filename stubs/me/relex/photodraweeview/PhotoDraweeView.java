// Stand-in for PhotoDraweeView (not served by any registry here): a Fresco SimpleDraweeView that shows the
// photo fitted to the view; the stand-in has no pinch zoom.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the loaded image's size; the fitted image needs only a redraw. */
    public void update(int imageInfoWidth, int imageInfoHeight) {
        invalidate();
    }
}
