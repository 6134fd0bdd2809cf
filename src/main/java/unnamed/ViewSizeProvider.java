package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * ViewSizeProvider gets the size (height, width) of {@link View} instances.
 *
 */
public class ViewSizeProvider<T> implements h61.b<T>, kl2 {
  /**
   * Null until d reports a size; after that it holds {width, height}.
   */
  private int[] sizes;
  private ViewTarget target;

  public ViewSizeProvider() {
  }

  /**
   * Constructor for <code>ViewSizeProvider</code> with the provided
   * <code>view</code>, whose size is read through a target.
   *
   * @param view View that target is displayed for
   */
  public ViewSizeProvider(@NonNull View view) {
    target = new ViewTarget(view);
    target.b(this);
  }

  /**
   * Returns null while no size is known, otherwise a copy, so callers cannot change the stored
   * pair. The width and height arguments are ignored.
   */
  @Nullable @Override public int[] a(@NonNull T model, int width, int height) {
    if (sizes == null) return null;
    return Arrays.copyOf(sizes, sizes.length);
  }

  /**
   * Sets the view whose size is read, if no size and no target are known yet.
   *
   * @param view View that target is displayed for
   */
  public void attachView(@NonNull View view) {
    // Does nothing once a size is stored or a target exists, so the first attached view wins.
    if (sizes == null && target == null) {
      target = new ViewTarget(view);
      target.b(this);
    }
  }

  @Override public void d(int w, int h) {
    sizes = new int[] { w, h };
    // Dropping the target after the first size keeps attachView a no-op from then on.
    target = null;
  }

  /**
   * The overridden g, h and o do nothing.
   */
  static final class ViewTarget extends y10 <View, Object> {
    ViewTarget(@NonNull View view) {
      super(view);
    }

    @Override protected void g(@Nullable Drawable errorDrawable) {

    }

    @Override public void h(@NonNull Object resource,
        @Nullable yu2<? super Object> transition) {

    }

    @Override public void o(@Nullable Drawable placeholder) {

    }
  }
}
