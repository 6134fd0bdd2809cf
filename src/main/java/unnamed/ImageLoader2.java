package unnamed;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows an image Uri in a Fresco view.
 */
public class ImageLoader2 {

    public static void load(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /**
     * Animated images (GIF, WebP) start playing once loaded.
     */
    public static void loadAnimatedImage(SimpleDraweeView view, Uri uri) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }
}
