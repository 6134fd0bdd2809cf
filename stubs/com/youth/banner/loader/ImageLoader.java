// Stand-in for Banner 1.4's ImageLoader (com.youth.banner 1.x is not served; 2.x has another API): a page is
// a plain ImageView unless the subclass makes another.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
