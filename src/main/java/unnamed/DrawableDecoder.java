/*
 * Hands a Drawable back as its own decoded resource: handles accepts any source, and decode
 * ignores the requested width, height and options and passes the source to em1.d.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No-op pass through decoder for {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
      @NonNull Options options) {
    return em1.d(source);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }

}
