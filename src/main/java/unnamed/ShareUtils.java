package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.weldabex.dlc.DlcApplication;

import java.io.File;

/**
 * Hands a post link or a picture to another app (Facebook, Twitter …) through the system share
 * intent. When that app is not installed nothing is shared.
 */
public class ShareUtils {

    /**
     * The public link of a post.
     */
    public static String getShareUrl(String postId) {
        return UrlConstants.COMMENT_SHARE_URL + postId;
    }

    /**
     * Shares the text, or the picture when content is the path of an existing file, with the
     * app of the given package.
     */
    public static void shareToApp(Activity activity, String content, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = content == null ? null : new File(content);
        if (file != null && file.isFile()) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("ShareUtils", "no app for " + packageName);
        }
    }

    /**
     * Offers the text to any app through the system chooser; empty text is not shared.
     */
    public static void shareText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            DlcApplication.instance.getContext().startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Logger.log("ShareUtils", "no app to share with");
        }
    }
}
