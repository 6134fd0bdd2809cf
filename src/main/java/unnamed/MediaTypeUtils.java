package unnamed;

/**
 * The kind of a picked file from its MIME type: "Image", "video", "audio" or "other".
 */
public class MediaTypeUtils {

    public static String getMediaType(String mimeType) {
        if (mimeType == null) return "other";
        if (mimeType.startsWith("image/")) return "Image";
        if (mimeType.startsWith("video/")) return "video";
        if (mimeType.startsWith("audio/")) return "audio";
        return "other";
    }
}
