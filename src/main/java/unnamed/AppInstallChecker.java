package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Whether another app is installed, and handing a route to the installed map app (Amap).
 */
public class AppInstallChecker {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens Amap's route planning from the start to the destination coordinates.
     */
    public static void openNavigationApp(Activity activity, String startLat, String startLng,
                                         String endLat, String endLng) {
        String uri = "amapuri://route/plan/?slat=" + startLat + "&slon=" + startLng
                + "&dlat=" + endLat + "&dlon=" + endLng + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("AppInstallChecker", "no map app for " + uri);
        }
    }
}
