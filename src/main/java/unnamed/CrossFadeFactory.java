/*
 * Supplies drawable transitions for image loads. Results served from the memory cache get the
 * empty transition, and every other data source gets one cross-fade transition built from the
 * stored duration and flag. The nested Builder collects those two settings, with a default of 300
 * and cross-fade off, and creates the factory, whose constructor is protected.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class CrossFadeFactory implements TransitionProvider<Drawable> {
    private final int duration;
    private final boolean crossFadeEnabled;

    /**
     * Created on the first build that is not served from the memory cache, then shared by every
     * later build of this factory.
     */
    private CrossFadeTransition cachedTransition;

    protected CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public ImageTransition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return dataSource == DataSource.MEMORY_CACHE ? EmptyTransition.get() : getTransition();
    }

    private ImageTransition<Drawable> getTransition() {
        if (cachedTransition == null) {
            cachedTransition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return cachedTransition;
    }

    public static class Builder {
        private static final int DEFAULT_DURATION = 300;
        private final int duration;

        private boolean crossFadeEnabled;

        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder(int durationMillis) {
            this.duration = durationMillis;
        }

        public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
            this.crossFadeEnabled = isCrossFadeEnabled;
            return this;
        }

        /**
         * Each call makes a new factory with its own cached transition, so separate builds do not
         * share a transition instance.
         */
        public CrossFadeFactory build() {
            return new CrossFadeFactory(duration, crossFadeEnabled);
        }
    }
}
