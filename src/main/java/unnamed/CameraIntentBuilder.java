/*
 * Turns a folder and file name into a camera capture intent whose output is a FileProvider content
 * Uri, and cuts a permission list down to the entries not yet granted. Each permission method and
 * each intent method after the first forwards to one worker, getDeniedPermissions or
 * buildCaptureIntent, so every variant gives the same result. No state is kept between calls; the
 * photo folder is created on demand before its Uri is made.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the camera capture intent for a photo file, and lists the permissions still missing.
 */
public class CameraIntentBuilder {

    /**
     * The permissions of the list that are not granted; empty when all are.
     */
    public String[] getDeniedPermissions(Context context, String[] permissions) {
        // Input order is kept; an empty input array gives an empty result, and a permission listed
        // twice and not granted appears twice.
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        // Passing a zero-length array lets toArray allocate one of exactly the right size.
        return denied.toArray(new String[0]);
    }

    /**
     * Same result as getDeniedPermissions for the same arguments.
     */
    public String[] getMissingPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }

    public String[] filterMissingPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }

    public String[] findDeniedPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }

    public String[] checkPermissions(Context context, String[] permissions) {
        return getDeniedPermissions(context, permissions);
    }

    /**
     * An image-capture intent that writes the photo to dir/fileName, shared through the app's
     * "&lt;package&gt;.fileProvider".
     */
    public Intent buildCaptureIntent(Context context, String dir, String fileName) {
        // The folder has to exist before the camera app writes the photo into it; mkdirs also
        // creates any missing parent folders.
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        // getUriForFile throws IllegalArgumentException when no provider has this authority or the
        // file lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app, which does not own the Uri, write the photo through
        // it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Same intent as buildCaptureIntent for the same arguments.
     */
    public Intent createCaptureIntent(Context context, String dir, String fileName) {
        return buildCaptureIntent(context, dir, fileName);
    }

    public Intent buildCameraIntent(Context context, String dir, String fileName) {
        return buildCaptureIntent(context, dir, fileName);
    }

    public Intent createCameraIntent(Context context, String dir, String fileName) {
        return buildCaptureIntent(context, dir, fileName);
    }

    public Intent buildIntent(Context context, String dir, String fileName) {
        return buildCaptureIntent(context, dir, fileName);
    }

    public Intent build(Context context, String dir, String fileName) {
        return buildCaptureIntent(context, dir, fileName);
    }
}
