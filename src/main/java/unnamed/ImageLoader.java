package unnamed;

import android.content.Context;

/**
 * The picture picker's image loader: one for the app, set up once with the application's context
 * (pictures themselves load through Glide).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();
    private Context context;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
