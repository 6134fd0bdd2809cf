package unnamed;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The frames of a vehicle's animation: downloads the frame images of a vehicle model into the
 * cache (one folder per model key) and lists the frames already there. downloaded is set once a
 * download has fetched every frame.
 */
public class AnimationImageLoader {

    public static boolean downloaded = false;

    private final List<String> urls;
    private final File folder;

    public AnimationImageLoader(Activity activity, List<String> urls, String key) {
        this.urls = urls;
        this.folder = new File(activity.getCacheDir(), "animation/" + key);
    }

    /** The cached frames in order, or an empty list while not all of them are there. */
    public List<File> getCachedFiles() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            File file = new File(folder, i + ".png");
            if (!file.exists()) {
                return new ArrayList<>();
            }
            files.add(file);
        }
        downloaded = !files.isEmpty();
        return files;
    }

    /** Fetches every frame on a background thread. */
    public void download() {
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            folder.mkdirs();
            for (int i = 0; i < urls.size(); i++) {
                try (Response response = client.newCall(new Request.Builder().url(urls.get(i)).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    File part = new File(folder, i + ".tmp");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    part.renameTo(new File(folder, i + ".png"));
                } catch (Exception e) {
                    return;
                }
            }
            downloaded = true;
        }).start();
    }
}
