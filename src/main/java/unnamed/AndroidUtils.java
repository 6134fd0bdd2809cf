/*
 * Static Android helpers covering app package info, runtime permission requests, navigation bar
 * detection, bitmap conversion, rounding and saving, video frame capture, date and duration
 * formatting, hex encoding and float comparison. The class cannot be instantiated and holds no
 * mutable state. Several helpers build on one another. parseDateToMillis feeds minutesSinceDate,
 * hoursSinceDate and formatDateFromString. toRoundedBitmap is the last step of drawRoundedBorder
 * and drawableToRoundedBitmap. getNavigationBarHeight combines the brand-keyed setting in
 * isNavigationBarHidden with hasNavigationBar and the system dimen read by
 * getNavigationBarResHeight.
 */
package unnamed;


import com.weldabex.dlc.util.StringUtil;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class AndroidUtils {

 private static final String TAG = "RangeSeekBar";
  private AndroidUtils() {
    // Suppress default constructor for noninstantiability
  }

  /**
   * Treats the string as Unix seconds: appending "000" turns it into milliseconds before
   * subtracting from now, and integer division truncates, so a difference of 7,199,999 ms gives 1
   * hour. Input that StringUtil.isStringNull rejects yields 0, and a non-numeric string makes
   * Long.valueOf throw NumberFormatException.
   */
  public static int hoursSinceTimestamp(String timestampSeconds) {
    if (StringUtil.isStringNull(timestampSeconds)) {
      return 0;
    }
    long timestampMillis = Long.valueOf(timestampSeconds + "000");
    long diffMillis = System.currentTimeMillis() - timestampMillis;
    return (int) (diffMillis / 1000 / 60 / 60);
  }

  /**
   * Parses "yyyy-MM-dd HH:mm:ss" through parseDateToMillis and truncates to whole minutes, so 119
   * seconds ago gives 1; a time in the future gives a negative value.
   */
  public static int minutesSinceDate(String dateTimeString) {
    if (StringUtil.isStringNull(dateTimeString)) {
      return 0;
    }
    long timestampMillis = parseDateToMillis(dateTimeString);
    long diffMillis = System.currentTimeMillis() - timestampMillis;
    return (int) (diffMillis / 1000 / 60);
  }

  /**
   * Reads the integer versionCode of the app's own package, and returns 0 when the package lookup
   * fails.
   */
  public static int getVersionCode(Context ctx) {
    int versionCode = 0;
    try {
      // 获取packagemanager的实例
      PackageManager packageManager = ctx.getApplicationContext().getPackageManager();
      // getPackageName()是当前应用的包名
      PackageInfo packInfo = packageManager.getPackageInfo(ctx.getPackageName(),0);
      versionCode = packInfo.versionCode;
      Logger.log("AppInfo", "本软件的版本号：" + versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }

    /**
     * Uses the same lookup as getVersionCode but yields the display version name, or "" when the
     * lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            versionName = packInfo.versionName;
            Logger.log("AppInfo", "本软件的版本号名称：" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

  /**
   * Scans every installed package for an exact match on one fixed package name; the result depends
   * on which packages the platform lets this app see.
   */
  public static boolean isWeChatInstalled(Context context) {
    PackageManager manager = context.getPackageManager();
    List<PackageInfo> pkgList = manager.getInstalledPackages(0);
    if (pkgList != null) {
      for (int i = 0; i < pkgList.size(); i++) {
        PackageInfo pI = pkgList.get(i);
        if (pI.packageName.equals("com.tencent.mm")) {
          return true;
        }
      }
    }
    return false;
  }

    /**
     * Per-app heap limit in megabytes, as reported by ActivityManager.
     */
    public static int getMemoryClass2(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    /**
     * Reads the platform's configured navigation bar height dimen. getIdentifier returns 0 when
     * that resource does not exist, so the result is then 0. It does not check whether the bar is
     * shown.
     */
    public static int getNavigationBarResHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns 0 when the brand-specific setting marks the bar as hidden. Otherwise the context is
     * cast to Activity, so callers must pass an Activity in that case, and the height counts only
     * if the bar's background view is visible.
     */
    public static int getNavigationBarHeight(Context context) {
        return isNavigationBarHidden(context) ? 0 : getNavigationBarHeightIfVisible((Activity) context);
    }

    /**
     * Every permission not yet granted triggers a request with code 101, which the activity
     * receives in onRequestPermissionsResult. The context must therefore be an Activity whenever
     * any entry is denied.
     */
    public static void requestPermissions(String[] permission,Context context) {
        for (String s : permission) {
            if (context.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, permission, 101);
                Logger.log("-----------> "+String.valueOf(context.checkSelfPermission(s)));
            }
        }
    }

    /**
     * nextInt(999) yields 0..998, so the result lies in 1..999; the bitmap save helpers use it as
     * a file-name suffix.
     */
    private static int randomInt() {
        Random random = new Random();
        return random.nextInt(999) % 999 + 1;
    }


    /**
     * Bytes this app can use on the volume that holds the given directory.
     */
    @SuppressLint("NewApi")
    public static long getAvailableStorage(File cacheDir) {
        return cacheDir.getUsableSpace();
    }

    /**
     * Grabs a representative frame synchronously, and the frame may be null. The finally block
     * releases the retriever even when setDataSource throws, and that exception still reaches the
     * caller.
     */
    public static Bitmap getVideoFrame(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
            return retriever.getFrameAtTime();
        } finally {
            releaseRetriever(retriever);
        }
    }

    /**
     * Failures in release() are swallowed so they never mask the result or exception coming from
     * the caller's try block.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * Decodes on a new background thread and posts the frame to the handler, whose looper delivers
     * it; msg.obj may be null if no frame was found. A null or missing path ends the thread
     * without sending any message, and a failing setDataSource also sends nothing.
     */
    public static void loadVideoFrameAsync(final String path, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("path = " + path);
                if (null == path || !new File(path).exists()) {
                    return;
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Message msg;
                try {
                    retriever.setDataSource(path);
                    msg = handler.obtainMessage();
                    msg.obj = retriever.getFrameAtTime();
                } finally {
                    releaseRetriever(retriever);
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    public static final int BUFFER_SIZE = 8192;

    public static boolean isFeatureEnabled() {
        return true;
    }

    /**
     * Fixed switch read by getCacheDir.
     */
    public static boolean useExternalCache() {
        return true;
    }

    /**
     * Fixed switch read by disableKeepAliveIfNeeded.
     */
    public static boolean shouldDisableKeepAlive() {
        return false;
    }

    /**
     * Only NumberFormatException is mapped to 0.0f; any other exception thrown by NumberParser
     * reaches the caller.
     */
    public static float parseFloatSafe(String value) {
        try {
            return NumberParser.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    public static void logMessage(String message) {

    }


    public static void logObjects(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            sb.append(o);
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; a missing file throws
     * FileNotFoundException from the stream constructor.
     */
    public static byte[] readFileBytes(String filePath) throws Exception {
        FileInputStream inputStream = new FileInputStream(filePath);
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] bufferArray = new byte[1024];
        int length;
        while ((length = inputStream.read(bufferArray)) != -1) {
            byteBuffer.write(bufferArray, 0, length);
        }
        byteBuffer.close();
        inputStream.close();
        return byteBuffer.toByteArray();
    }

    /**
     * Chooses the permission set by API level. From API 33 it asks for camera, audio and the
     * per-type media read permissions; below that, for the storage read/write pair plus audio and
     * camera. Returns true when none is denied; otherwise it starts a request with code 11000 and
     * returns false, so the caller continues in onRequestPermissionsResult.
     */
    public static boolean checkAndRequestPermissions(Activity activity) {
        String[]          ps;
        CameraIntentBuilder builder = new CameraIntentBuilder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] psTiramisu = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
            ps = builder.getDeniedPermissions(activity, psTiramisu);
        } else {
            String[] ps2 = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA};
            ps = builder.getDeniedPermissions(activity, ps2);
        }
        if (ps == null || ps.length == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, ps, 11000);
        return false;
    }

    /**
     * Compresses to JPEG at quality 40, which drops any alpha. Base64.DEFAULT inserts line breaks
     * into the output, which matters wherever the string must stay on one line.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bitmapByte = baos.toByteArray();

        return Base64.encodeToString(bitmapByte, Base64.DEFAULT);
    }

    /**
     * Writes JPEG at quality 100. An IOException is only logged, so the File is returned even when
     * nothing was written.
     */
    public static File saveBitmapAsJpeg(Bitmap bitmap, String filePath) {
        File f = new File(filePath);
        BufferedOutputStream os;
        try {
            os = new BufferedOutputStream(new FileOutputStream(f));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Draws an opaque rounded rectangle with a 14 dp corner radius, then draws the source with
     * SRC_IN so only pixels inside that shape survive and the corners turn transparent. The output
     * has the input's size, and any exception returns the original bitmap unchanged.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, Context context) {
        try {
            Rect   rect   = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect   wh     = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap output = Bitmap.createBitmap(wh.width(), wh.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint  paint  = new Paint();
            float  px     = ThemeUtils.dpToPx(context, 14);
            paint.setAntiAlias(true);

            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            // Clears the new bitmap to fully transparent, so SRC_IN keeps nothing outside the
            // rounded shape.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(rectF, px, px, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);

            return output;

        } catch (Exception e) {

        }
        return bitmap;
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String formatDuration(int seconds) {
        // Hours do not wrap at 24, so 90000 gives "25:00:00"; negative input yields negative
        // fields.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Keeps only the date part of a "yyyy-MM-dd HH:mm:ss" string, in the default time zone.
     * Because parseDateToMillis returns 0 on a parse failure, such input formats as the epoch day
     * rather than "".
     */
    public static String formatDateFromString(String time) {
        try {
            long timestamp = parseDateToMillis(time);
            Date date = new Date();
            date.setTime(timestamp);
            @SuppressLint({"SimpleDateFormat", "LocalSuppress"}) SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Saves as PNG in the app-specific external pictures directory, creating it if needed. The
     * name is the current milliseconds plus a 1..999 suffix, and an existing file of that name is
     * replaced. Returns the absolute path, or null on an IOException.
     */
    public static String saveBitmapToPictures(Bitmap bitmap, Activity activity) {
        File mediaStorageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        String fileName = String.valueOf(System.currentTimeMillis()) + String.valueOf(randomInt());
        File f = new File(mediaStorageDir + "/" +fileName+".png");
        Logger.log("f ----> "+f);

        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return null;
        }
        return f.getAbsolutePath();
    }

    /**
     * Builds a bitmap of the drawable's intrinsic size, using ARGB_8888 unless the drawable
     * reports OPAQUE. It strokes a 3 px rectangle in the given color along the edges, then rounds
     * the corners with toRoundedBitmap; the drawable's own content is not drawn onto it.
     */
    public static Bitmap drawRoundedBorder(Drawable drawable, Context context, int border) {

        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        Rect rect = canvas.getClipBounds();
        Paint paint = new Paint();
        paint.setColor(border);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawRect(rect,paint);
        return toRoundedBitmap(bmp, context);
    }

    /**
     * Writes JPEG at quality 40 to a fixed path at the shared storage root, named as in
     * saveBitmapToPictures. Returns the absolute path, or null on an IOException.
     */
    public static String saveBitmapToStorage(Bitmap bitmap, Activity activity) {


        String fileName = String.valueOf(System.currentTimeMillis()) + String.valueOf(randomInt());
        File f = new File("/storage/emulated/0/" + fileName + ".png");
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return null;
        }
        return f.getAbsolutePath();
    }

    /**
     * Uses the system display metrics rather than a Context, and truncates: at density 2.625, 10
     * dp gives 26.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Works on the strip view that TabLayout keeps as its first child. Each tab loses its minimum
     * width and horizontal padding, then gets margins: the first tab has firstMargin at its start,
     * the last has firstMargin at its end, and each gap between tabs uses middleMargin. With three
     * tabs, 16 and 8 give (16,8), (8,8), (8,16); a single tab takes the first-tab branch.
     */
    public static void adjustTabMargins(TabLayout tabLayout, int firstMargin, int middleMargin) {
        View childAt = tabLayout.getChildAt(0);
        if (childAt instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) childAt;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tab = viewGroup.getChildAt(i);
                tab.setMinimumWidth(0);
                tab.setPadding(0, tab.getPaddingTop(), 0, tab.getPaddingBottom());
                if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                    if (i == 0) {
                        setMargins(layoutParams, firstMargin, middleMargin);
                    } else if (i == childCount - 1) {
                        setMargins(layoutParams, middleMargin, firstMargin);
                    } else {
                        setMargins(layoutParams, middleMargin, middleMargin);
                    }
                }
            }
            // Needed so the changed margins and padding are applied in the next layout pass.
            tabLayout.requestLayout();
        }
    }

    private static void setMargins(ViewGroup.MarginLayoutParams layoutParams, int startMargin, int endMargin) {
        layoutParams.setMarginStart(startMargin);
        layoutParams.setMarginEnd(endMargin);
    }

    /**
     * Looks for the system navigation bar background view inside the activity's window; a missing,
     * GONE or INVISIBLE view all count as no bar.
     */
    public static boolean hasNavigationBar(Activity activity) {
        View navigationBarView = activity.findViewById(android.R.id.navigationBarBackground);
        if (navigationBarView == null) {
            return false;
        }
        int visibility = navigationBarView.getVisibility();
        return !(visibility == View.GONE || visibility == View.INVISIBLE);
    }

    public static int getNavigationBarHeightIfVisible(Activity activity) {
        return hasNavigationBar(activity) ? getNavigationBarResHeight(activity) : 0;
    }

    /**
     * A nonzero value in the global setting chosen by getNavigationBarSettingKey is read as
     * hidden. A missing setting defaults to 0, which means visible.
     */
    public static boolean isNavigationBarHidden(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0) != 0;
    }
    /**
     * Picks the setting key by Build.BRAND, compared case-insensitively; an empty or unrecognized
     * brand falls back to the same key as the first named brand.
     */
    public static String getNavigationBarSettingKey() {
        String deviceBrand = Build.BRAND;
        if (TextUtils.isEmpty(deviceBrand)) {
            return "navigationbar_is_min";
        } else if (deviceBrand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (deviceBrand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (deviceBrand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (deviceBrand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }
    public static void reportDramaName(Context context, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("drama_name", name);
    }

    public static void reportDramaSetName(Context context, String mDramaName, int mCurrentSet) {
        Map<String, Object> params = new HashMap<>();
        String name = mDramaName + "(第" + mCurrentSet + "集)";
        params.put("drama_set_name", name);
    }

    public static void reportSearchMethod(Context context, String searchMethod) {
        Map<String, Object> params = new HashMap<>();
        params.put("drama_search_method", searchMethod);
    }

    public static void reportSortMethod(Context context, String sortMethod) {
        Map<String, Object> params = new HashMap<>();
        params.put("drama_sort_method", sortMethod);
    }

    /**
     * Returns 0 for a null context or for a value that compareFloats treats as zero. Adding 0.5
     * before the cast rounds positive values half up, so 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    public static int dipToPixels(Context context, float dipValue) {
        if (context != null && compareFloats(0, dipValue) != 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) (dipValue * metrics.density + 0.5f);
        }
        return 0;
    }

    /**
     * Stretches a valid nine-patch bitmap into rect; any other bitmap is drawn unscaled with its
     * top-left corner at rect's. Any exception from the check or from the nine-patch draw falls
     * back to the plain draw.
     */
    public static void drawBitmapOrNinePatch(Canvas canvas, Paint paint, Bitmap bitmap, Rect rect) {
        try {
            if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                drawNinePatch(canvas, bitmap, rect);
                return;
            }
        } catch (Exception e) {

        }
        canvas.drawBitmap(bitmap, rect.left, rect.top, paint);
    }

    /**
     * Requires that the bitmap carries a valid nine-patch chunk, which drawBitmapOrNinePatch
     * checks; the patch is stretched to fill rect.
     */
    public static void drawNinePatch(Canvas canvas, Bitmap bitmap, Rect rect) {
        NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk());
        byte[] chunk = bitmap.getNinePatchChunk();
        NinePatch ninePatch = new NinePatch(bitmap, chunk, null);
        ninePatch.draw(canvas, rect);
    }

    /**
     * A BitmapDrawable's bitmap is scaled with a filtered matrix to exactly width by height, so
     * the aspect ratio can change: 100x50 into 200x200 uses scaleX 2 and scaleY 4. Other drawables
     * are drawn, with bounds stretched, onto a new ARGB_8888 bitmap. On an exception the method
     * returns whatever resultBitmap held: null, or the drawable's unscaled bitmap if scaling
     * failed.
     */
    public static Bitmap drawableToBitmap(int width, int height, Drawable drawable) {
        Bitmap resultBitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                resultBitmap = bitmapDrawable.getBitmap();

                int targetWidth = width;
                int targetHeight = height;

                if (resultBitmap != null && resultBitmap.getHeight() > 0) {
                    float scaleX = targetWidth * 1.0f / resultBitmap.getWidth();
                    float scaleY = targetHeight * 1.0f / resultBitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);

                    return Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, true);
                }
            }
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }

    /**
     * Returns null unless the context is non-null, both sizes are positive and resId is nonzero.
     */
    public static Bitmap resourceToBitmap(Context context, int width, int height, int resId) {
        if (context != null && width > 0 && height > 0 && resId != 0) {
            return drawableToBitmap(width, height, context.getResources().getDrawable(resId, null));
        }
        return null;
    }

    /**
     * The drawable must report a positive intrinsic size, since createBitmap rejects -1. The white
     * fill makes transparent areas come out white before the corners are cut.
     */
    public static Bitmap drawableToRoundedBitmap(Drawable drawable, Context context) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return toRoundedBitmap(bitmap, context);
    }

    /**
     * Produces lowercase text with two characters per byte, so {0x0A, (byte) 0xFF} gives "0aff".
     * An empty array gives "", and null throws.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        //把数组每一字节换成16进制连成字符串
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                md5str.append("0" + hex);
            } else {
                md5str.append(hex);
            }
        }
        return md5str.toString();
    }

    /**
     * Matches exactly 11 digits: a three-digit prefix in 130-139, 150-153, 155-159, 170-179,
     * 180-183 or 185-189, then eight more digits. "15412345678" fails because 154 is excluded, and
     * a null number throws.
     */
    public static boolean isChinaMobileNumber(String number) {
        String regex = "^(13[0-9]|15[0-3]|15[5-9]|17[0-9]|18[0-3]|18[5-9])\\d{8}$";
        if (number.matches(regex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone. Null or unparseable input returns 0
     * instead of throwing, and callers receive that 0 as the instant.
     */
    public static long parseDateToMillis(String dateString) {
        long millis = 0L;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date date = formatter.parse(dateString);
            millis = date.getTime();
        } catch (Exception ignored) {
        }
        return millis;
    }

    public static int getColorCompat(Context context, @ColorRes int colorResId) {
        if (context != null) {
            return ContextCompat.getColor(context.getApplicationContext(), colorResId);
        }
        return Color.WHITE;
    }

    /**
     * Same parsing as minutesSinceDate, but truncates to whole hours, so 59 minutes ago gives 0.
     */
    public static int hoursSinceDate(String dateTimeString) {
        if (StringUtil.isStringNull(dateTimeString)) {
            return 0;
        }
        long timestampMillis = parseDateToMillis(dateTimeString);
        long diffMillis = System.currentTimeMillis() - timestampMillis;
        return (int) (diffMillis / 1000 / 60 / 60);
    }

    /**
     * Unlike bytesToHex, null or empty input returns null rather than throwing or returning "".
     */
    public static String bytesToHexStrict(byte[] bytes) {
        StringBuilder hex = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            String hexStr = Integer.toHexString(value);
            if (hexStr.length() < 2) {
                hex.append(0);
            }
            hex.append(hexStr);
        }
        return hex.toString();
    }

    /**
     * The string holds Unix seconds; it is multiplied by 1000 and formatted as a date in the
     * default time zone. Non-numeric input returns "".
     */
    public static String formatDateFromSeconds(String time) {
        String timeStr = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long timestamp = Long.valueOf(time);
            timeStr = formatter.format(new Date(timestamp * 1000));
        } catch (Exception ignored) {
        }
        return timeStr;
    }

    /**
     * Same as formatDateFromSeconds, but keeps the time of day to the second.
     */
    public static String formatDateTimeFromSeconds(String time) {
        String timeStr = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            long timestamp = Long.valueOf(time);
            timeStr = formatter.format(new Date(timestamp * 1000));
        } catch (Exception ignored) {
        }
        return timeStr;
    }

    public static String getVersionNameOrEmpty(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String version = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Blocks on a network read on the calling thread, so it must be called off the main thread.
     * Returns null when the URL is malformed, the connection fails or the data cannot be decoded;
     * the finally block closes the stream.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL iconUrl = new URL(url);

            URLConnection conn = iconUrl.openConnection();
            conn.connect();

            InputStream is = conn.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Because useExternalCache returns true, a non-null context gets the app-specific external
     * cache directory. Otherwise a fixed directory under the external storage root is returned,
     * and this method does not create it.
     */
    @SuppressLint("NewApi")
    public static File getCacheDir(Context context) {
        if (AndroidUtils.useExternalCache()) {
            if (context != null) {
                return context.getExternalCacheDir();
            } else {
                return new File(Environment.getExternalStorageDirectory().getPath() + "/zhuia/cache/");
            }
        } else {
            return new File(Environment.getExternalStorageDirectory().getPath() + "/zhuia/cache/");
        }
    }

    public static int getSampleSize(int length) {
        int inSampleSize = 1;
        return inSampleSize;
    }

    @SuppressLint("NewApi")
    public static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * The bounds are relative to the text's baseline origin, so top is normally negative; they are
     * measured with the default typeface.
     */
    public static Rect measureTextBounds(String text, float textSize) {
        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), bounds);

        paint.reset();
        return bounds;
    }

    /**
     * Equals row bytes times height.
     */
    @SuppressLint("NewApi")
    public static int getBitmapByteCount(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    /**
     * Scales by 10^6 and rounds, so values closer than about 5e-7 compare equal: 0.0000004 and 0
     * both round to 0, giving a result of 0.
     */
    public static int compareFloats(float value1, float value2) {
        int scaledValue1 = Math.round(1E6f * value1);
        int scaledValue2 = Math.round(1E6f * value2);
        return scaledValue1 > scaledValue2 ? 1 : scaledValue1 == scaledValue2 ? 0 : -1;
    }

    /**
     * The tolerance is 10^-decimals: decimals = 2 treats values within 0.01 as equal.
     */
    public static int compareFloatsWithPrecision(float value1, float value2, int decimals) {
        // Outside the tolerance the result follows the usual order: -1 when value1 is smaller,
        // else 1.
        return Math.abs(value1 - value2) < Math.pow(0.1, decimals) ? 0 : value1 < value2 ? -1 : 1;
    }

    /**
     * True only for a non-null, unrecycled bitmap with positive width and height.
     */
    public static boolean isBitmapValid(Bitmap bitmap) {
        return (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) ? false : true;
    }

    /**
     * Setting http.keepAlive to false makes the platform's HttpURLConnection stop reusing
     * connections; this runs only when shouldDisableKeepAlive returns true.
     */
    public static void disableKeepAliveIfNeeded() {
        if (shouldDisableKeepAlive()) {
            System.setProperty("http.keepAlive", "false");
        }
    }


}
