/*
 * Puts loaded resources into an ImageView and starts any resource that is Animatable, keeping a
 * reference so onStart and onStop can resume and pause it. Subclasses supply setResource, and
 * updateResource pairs it with the Animatable check so the reference follows the resource just
 * set. When a transition accepts the resource, the transition shows it and only the animation
 * start runs here. The i, k and o callbacks clear the resource and show the drawable they are
 * given.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base class for loading resources into {@link ImageView}s.
 *
 * <p>Resources that are {@link Animatable}s are started when set, and are started and stopped
 * again in {@link #onStart()} and {@link #onStop()}.
 *
 * @param <Z> The resource type that will be displayed in the {@link ImageView}.
 */
public abstract class ImageViewAnimatableTarget<Z> extends ViewTarget<ImageView, Z>
    implements Transition.a {
  /**
   * Holds the last resource that was Animatable, or null when the last resource was not.
   */
  @Nullable private Animatable animatable;

  public ImageViewAnimatableTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public ImageViewAnimatableTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  protected abstract void setResource(@Nullable Z resource);

  private void startIfAnimatable(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  private void updateResource(@Nullable Z resource) {
    setResource(resource);
    startIfAnimatable(resource);
  }

  @Nullable
  @Override
  public Drawable a() {
    return view.getDrawable();
  }

  @Override
  public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
    // With no transition, or one that returns false, the resource is set directly; otherwise the
    // transition shows it.
    if (transition == null || !transition.transition(resource, this)) {
      updateResource(resource);
    } else {
      startIfAnimatable(resource);
    }
  }

  @Override
  public void i(@Nullable Drawable drawable) {
    super.i(drawable);
    // Passing null also resets animatable, so a later onStart cannot restart an old animation.
    updateResource(null);
    setDrawable(drawable);
  }

  @Override
  public void k(@Nullable Drawable drawable) {
    super.k(drawable);
    // Only k stops the running animation before dropping it; i and o just drop the reference.
    if (animatable != null) {
      animatable.stop();
    }
    updateResource(null);
    setDrawable(drawable);
  }

  @Override
  public void o(@Nullable Drawable drawable) {
    super.o(drawable);
    updateResource(null);
    setDrawable(drawable);
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
