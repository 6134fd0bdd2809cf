package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Intents that hand a file to another app.
 */
public class IntentUtils {

    /** A view intent for the file at uri, typed from the extension of fileName (any type when unknown). */
    public static Intent getOpenFileIntent(String fileName, Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName == null ? "" : fileName);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
