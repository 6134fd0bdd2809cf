package unnamed;

import android.net.Uri;

import com.facebook.common.util.UriUtil;

/**
 * A drawable resource id as the Uri Fresco loads ("res:/&lt;id&gt;").
 */
public class DrawableUtil {

    public static Uri fromResource(int resId) {
        return UriUtil.getUriForResourceId(resId);
    }
}
