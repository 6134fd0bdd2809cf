/*
 * Maps a Uri model to an InputStream load. handles accepts a Uri only when UriUtils.isSupportedUri
 * does. buildLoadData, for sizes that UriUtils.isSupportedSize accepts, pairs a UriDataFetcher
 * that opens the stream with a key built by StreamUtils.fromUri. The nested factory creates a new
 * loader from its stored context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {

    private final Context appContext;

    public UriStreamLoader(Context appContext) {
        // Holds the application context rather than the one passed in, so the loader does not keep
        // an Activity alive.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (UriUtils.isSupportedSize(width, height)) {
            DataFetcher<InputStream> fetcher = new UriDataFetcher(uri);
            DataKey dataKey = StreamUtils.fromUri(appContext, uri);
            return new LoadData<>(fetcher, dataKey);
        } else {
            // Returning null declines this width and height, leaving the request to other loaders.
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriUtils.isSupportedUri(uri);
    }

    public static class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        private final Context context;

        public UriStreamLoaderFactory(Context context) {
            // Stores the context as given; the loader's constructor is what switches to the
            // application context.
            this.context = context;
        }

        @Override
        public void teardown() {}

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriStreamLoader(context);
        }

    }

}
