// Stand-in for Banner 1.4's ImageLoaderInterface (com.youth.banner 1.x is not served; 2.x has another API):
// makes the view of one banner page and shows one image in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
