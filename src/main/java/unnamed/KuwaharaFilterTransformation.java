/*
 * Wraps the GPUImage Kuwahara filter as a cacheable image transformation, with radius as its only
 * setting. The constructor passes the filter to the superclass and sets its radius, and equality,
 * hash code and the disk cache key all depend only on radius and a versioned key string.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;

/**
 * Apply a Kuwahara filter to an image.
 */
public class KuwaharaFilterTransformation extends GpuFilterTransformation {

  private final int radius;

  public KuwaharaFilterTransformation() {
    this(25);
  }

  public KuwaharaFilterTransformation(int radius) {
    super(new GPUImageKuwaharaFilter());
    this.radius = radius;
    ((GPUImageKuwaharaFilter) getFilter()).setRadius(radius);
  }

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The key is CACHE_KEY followed directly by the radius. With VERSION 1 and radius 25, it ends
    // in "KuwaharaFilterTransformation.125".
    messageDigest.update(
        (CACHE_KEY + radius).getBytes(CacheKey.CHARSET));
  }

  @Override public boolean equals(Object o) {
    return o instanceof KuwaharaFilterTransformation &&
        ((KuwaharaFilterTransformation) o).radius == radius;
  }

  @Override public int hashCode() {
    // The hash code depends only on radius, so instances that are equal, because they share a
    // radius, always hash the same.
    return -1859800423 + radius * 10;
  }

  @Override public String toString() {
    return "KuwaharaFilterTransformation(radius=" + radius + ")";
  }

private static final int VERSION=1;
private static final String CACHE_KEY="jp.wasabeef.glide.transformations.gpu"+".KuwaharaFilterTransformation."+VERSION;
}
