package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the body of a web address for reading.
 */
public class UrlStreams {

    /**
     * The response body, or null when the address cannot be read; length[0] gets the announced
     * content length (-1 when unknown).
     */
    public static InputStream openStream(String url, int[] length) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            length[0] = connection.getContentLength();
            return connection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
