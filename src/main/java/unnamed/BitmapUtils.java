/*
 * Static helpers that move images between files, streams, resources, views, drawables and Bitmap
 * objects, and also save JPEGs, encode Base64, filter colour and rotate. Decoding mostly uses
 * RGB_565. The scaled variants first do a bounds-only pass that picks a power-of-two inSampleSize,
 * then reopen the source for the real decode. Network and cache loading go through CacheManager
 * and FileNames: loadNetworkBitmap buffers the whole download in memory, writes it to the cache
 * path and registers it, while loadCachedBitmap fills the cache with downloadToFile and then
 * decodes the cached file with decodeFile. Most failures are printed and turned into a null or
 * fallback result rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.weldabex.dlc.AppResources;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片读取功能，有Bitmap格式转化和图片流转化
 */
public final class BitmapUtils {
    /**
     * Public mutable static state that no method in this class reads or writes; whatever these
     * four fields mean comes from the code that uses them.
     */
    public static int sampleSize;
    public static boolean enabled = true;
    public static List<Bitmap> bitmaps = new ArrayList();
    public static List<String> paths = new ArrayList();

    /**
     * Decodes the whole file in one pass at full resolution, with no downsampling. The result is
     * null when the file is missing or unreadable, when BitmapFactory cannot decode it, or when
     * memory runs out; none of these cases is rethrown.
     */
    public static Bitmap decodeFile(String path) {
        Object bitmap = null;
        InputStream is = null;
        try{
            File localFile = new File(path);
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inJustDecodeBounds = false;
            // RGB_565 stores 2 bytes per pixel and no alpha, so a 1000x1000 image needs 2,000,000
            // bytes instead of the 4,000,000 of ARGB_8888, and transparent areas lose their
            // transparency.
            localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            localOptions.inPurgeable = true;
            localOptions.inInputShareable = true;
            is = new FileInputStream(localFile);
            bitmap = BitmapFactory.decodeStream(is, null, localOptions);
            // Closing here and then clearing the reference lets the finally block skip a second
            // close on the normal path.
            is.close();
            is = null;
        }catch (OutOfMemoryError localOutOfMemoryError){
            // Out-of-memory is swallowed: a collection is requested and the method falls through
            // to return null.
            System.gc();
            System.runFinalization();
        }catch (FileNotFoundException localFileNotFoundException){
            localFileNotFoundException.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            try{
                if (is != null)
                {
                    is.close();
                    is = null;
                }
            }catch (IOException localIOException2){
                localIOException2.printStackTrace();
            }
        }

        return ((Bitmap)bitmap);
    }

    /**
     * Copies the entire stream into memory in 1 KB chunks, then decodes the byte array. A read
     * error ends the copy early, but the bytes already read are still decoded, which for a
     * truncated image usually gives null. The caller's stream is left open; only the internal
     * buffer is closed.
     */
    public static Bitmap decodeStream(InputStream is){
        Bitmap localBitmap = null;
        byte[] arrayOfByte = new byte[1024];
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        try{
            while (true){
                int i = is.read(arrayOfByte);
                if (i == -1)
                    break;
                localByteArrayOutputStream.write(arrayOfByte, 0, i);
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        // From here the array holds the full stream contents, not the 1 KB read buffer.
        arrayOfByte = localByteArrayOutputStream.toByteArray();
        try
        {
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inJustDecodeBounds = false;
            localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            localOptions.inPurgeable = true;
            localOptions.inInputShareable = true;
            localBitmap = BitmapFactory.decodeByteArray(arrayOfByte, 0, arrayOfByte.length, localOptions);
        }
        catch (OutOfMemoryError localOutOfMemoryError)
        {
            try
            {
                // Closing a ByteArrayOutputStream releases nothing; setting it to null afterwards
                // only stops the finally block from closing it again.
                localByteArrayOutputStream.close();
                localByteArrayOutputStream = null;
            }
            catch (IOException localIOException)
            {
                localIOException.printStackTrace();
            }
            System.gc();
            System.runFinalization();
        }
        finally
        {
            if (localByteArrayOutputStream != null)
                try
                {
                    localByteArrayOutputStream.close();
                }
                catch (IOException localIOException2)
                {
                    localIOException2.printStackTrace();
                }
        }
        return localBitmap;
    }


    /**
     * Writes the bitmap as a quality-100 JPEG named imgName.jpg inside path, creating the
     * directory if needed and overwriting any existing file, then asks MediaStore to insert a
     * gallery copy. I/O failures are only printed: the broadcast below still runs and the path is
     * still returned.
     */
    public static String saveBitmap(Context context,Bitmap bitmap,String path,String imgName) {
        ContentResolver localContentResolver;
        File localFile = null;
        try{
            FileOutputStream localFileOutputStream = null;
            File file = new File(path);
            if (!file.exists())
                file.mkdirs();
            localFile = new File(path, imgName + ".jpg");
            localFileOutputStream = new FileOutputStream(localFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
            localFileOutputStream.flush();
            localFileOutputStream.close();
            localContentResolver = context.getContentResolver();
            String filename = localFile.getAbsolutePath();
            // insertImage copies the file's image into the media store under the title imgName; if
            // the file cannot be opened it throws FileNotFoundException, which lands in the first
            // catch.
            MediaStore.Images.Media.insertImage(localContentResolver,filename,imgName,null);
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        // The media-scan broadcast targets a fixed directory URI that does not depend on path, and
        // it is sent whether or not the save succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        return localFile.getPath();
    }


    /**
     * Shifts each colour channel by ten times its input on the 0–255 scale and draws the result
     * into a new ARGB_8888 bitmap of the same size; the source is not changed. For example, inputR
     * = 3 adds 30 to red, so a red of 200 becomes 230 and one of 240 clamps to 255, while negative
     * inputs darken.
     */
    public static Bitmap adjustColor(Context paramContext, Bitmap paramBitmap, int inputR, int inputG, int inputB)
    {
        float r = inputR * 10;
        float g = inputG * 10;
        float b = inputB * 10;
        // A ColorMatrix is 4x5 and row-major: each row multiplies R, G, B and A and then adds its
        // fifth entry. Here that gives the identity plus per-channel offsets r, g and b, with
        // alpha left alone.
        ColorMatrix localColorMatrix = new ColorMatrix(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, r, 0.0F, 1.0F, 0.0F, 0.0F, g, 0.0F, 0.0F, 1.0F, 0.0F, b, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F });
        ColorMatrixColorFilter localColorMatrixColorFilter = new ColorMatrixColorFilter(localColorMatrix);
        //生成新图片，并设置尺寸。
        Bitmap localBitmap1 = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //实例化新画布，从新图片上
        Canvas localCanvas = new Canvas(localBitmap1);
        //实例化画笔
        Paint localPaint = new Paint();
        //设置画笔的颜色过滤器
        localPaint.setColorFilter(localColorMatrixColorFilter);
        localCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, localPaint);
        return localBitmap1;
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_4444 bitmap, which has 4 bits per
     * channel, so smooth gradients show banding. Drawables without an intrinsic size, such as
     * plain colours, report -1, and createBitmap then throws IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable paramDrawable)
    {
        int width = paramDrawable.getIntrinsicWidth();
        int height = paramDrawable.getIntrinsicHeight();
        Bitmap localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas localCanvas = new Canvas(localBitmap);
        // setBounds changes the bounds of the drawable that was passed in, and they stay set after
        // this method returns.
        paramDrawable.setBounds(0, 0, paramDrawable.getIntrinsicWidth(), paramDrawable.getIntrinsicHeight());
        paramDrawable.draw(localCanvas);
        return localBitmap;
    }

    /**
     * Compresses to JPEG, lowers the quality until the size in whole kilobytes reaches a target,
     * then Base64-encodes the bytes. The target is 100 KB, or a quarter of the first quality-100
     * size when that exceeds 1024 KB. For example, a 2000 KB image gets a 500 KB target and is
     * retried at 100, 90, 80 and so on until one fits.
     */
    public static String bitmapToBase64(Bitmap paramBitmap)
    {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
        int i = 100;
        int j = 100;
        if (localByteArrayOutputStream.toByteArray().length / 1024 > 1024)
        {
            int k = localByteArrayOutputStream.toByteArray().length / 1024;
            j = k / 4;
        }
        // Each pass recompresses at quality i and then lowers i by 10, so the first retry repeats
        // quality 100. After the quality-10 attempt i is 0; if that attempt still exceeds the
        // target, a final quality-30 encoding is used as is.
        while (true)
        {
            if (localByteArrayOutputStream.toByteArray().length / 1024 <= j)
                break;
            localByteArrayOutputStream.reset();
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, i, localByteArrayOutputStream);
            i -= 10;
            if (i <= 0 && localByteArrayOutputStream.toByteArray().length / 1024 > j)
            {
                localByteArrayOutputStream.reset();
                paramBitmap.compress(Bitmap.CompressFormat.JPEG, 30, localByteArrayOutputStream);
                break;
            }
        }
        // Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks into it.
        return Base64.encodeToString(localByteArrayOutputStream.toByteArray(), 0);
    }

    /**
     * Reads the EXIF orientation tag and returns the clockwise rotation it records: 90, 180 or
     * 270. A null file, an unreadable file, a missing tag and the mirrored orientations all give
     * 0.
     */
    public static int getExifRotation(File paramFile)
    {
        if (paramFile == null)
            return 0;
        int degree = 0;
        try
        {
            switch (new ExifInterface(paramFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED))
            {
                case ExifInterface.ORIENTATION_ROTATE_180: degree = 180;break;
                case ExifInterface.ORIENTATION_ROTATE_90: degree = 90;break;
                case ExifInterface.ORIENTATION_ROTATE_270:degree = 270;break;
            }
        }
        catch (IOException e)
        {
            degree = 0;
        }
        return degree;
    }

    /**
     * Creates or truncates the file at the given path and writes all the bytes through a buffered
     * stream; parent directories are not created. Any failure, including an empty path, is only
     * printed, so callers must check the file themselves, as loadNetworkBitmap does with isFile
     * and length.
     */
    public static File writeBytesToFile(byte[] paramArrayOfByte, String paramString)
    {
        BufferedOutputStream localBufferedOutputStream = null;
        File osFile = null;
        try{
            File file = new File(paramString);
            // the file is returned even when writing fails
            osFile = file;
            FileOutputStream localFileOutputStream = new FileOutputStream(file);
            localBufferedOutputStream = new BufferedOutputStream(localFileOutputStream);
            localBufferedOutputStream.write(paramArrayOfByte);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (localBufferedOutputStream != null)
                try{
                    localBufferedOutputStream.close();
                }catch (IOException localIOException2){
                    localIOException2.printStackTrace();
                }
        }
        return osFile;
    }

    /**
     * Downloads the URL fully into memory while reporting progress, writes the bytes to a cache
     * file keyed by paramString, and decodes the same bytes into an RGB_565 bitmap. It returns
     * null if the stream cannot be opened, if reading fails or if memory runs out. A failed cache
     * write still lets decoding go ahead.
     */
    public static Bitmap loadNetworkBitmap(Context paramContext, String mUrl, String paramString, ProgressListener listener){
        Bitmap bitmap = null;
        // One-element array used as an out parameter: whatever value openStream leaves in it (0 if
        // untouched) is passed unchanged as the second argument of every progress callback.
        int[] arrayOfInt = new int[1];
        InputStream is = UrlStreams.openStream(mUrl,arrayOfInt);
        int progress = arrayOfInt[0];
        ByteArrayOutputStream os = null;
        if (is != null){
            os = new ByteArrayOutputStream();
            // 创建缓冲区
            byte[] arrayOfByte = new byte[1024];
            //流输出长度
            int finish = 0;
            int progressCount = 0;
            try{
                while(true){
                    finish = is.read(arrayOfByte);
                    if (finish != -1){
                        os.write(arrayOfByte, 0, finish);
                        if (listener != null) {
                            progressCount += finish;
                            // The first argument is the running byte total, not a fraction: reads
                            // of 1024, 1024 and 500 bytes report 1024, 2048 and 2548.
                            listener.onProgress(progressCount * 1.0F, progress);
                        }
                    } else {
                        break;
                    }
                }
                //将输出流写入字节数组保存
                byte[] imageBytes = os.toByteArray();
                //获取缓存目录
                String cachePath = CacheManager.getInstance(paramContext).getCachePath();
                //获取缓存目录下对应图片文件链接
                String filePath = FileNames.buildPath(cachePath, paramString);
                //写文件
                File saveFile = null;
                String writePath;
                // A null cache path becomes an empty string, so writeBytesToFile fails to open it
                // and the check below keeps the entry out of the cache.
                if(filePath == null)
                    writePath = "";
                else
                    writePath = filePath;
                saveFile = writeBytesToFile(imageBytes,writePath);
                //如果保存到本地文件成功，则，创建缓存
                if (saveFile != null && saveFile.isFile() && saveFile.length() == imageBytes.length) {
                    CacheManager.getInstance(paramContext).put(paramString, saveFile);
                }
                //加载Bitmap
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig =Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
            }catch (IOException e){
                e.printStackTrace();
            }catch (OutOfMemoryError error){
                error.printStackTrace();
                //处理异常，释放资源
                try{
                    // Closing and nulling both streams here lets the finally block skip them after
                    // an out-of-memory error.
                    if (is != null) {
                        is.close();
                        is = null;
                    }
                }catch (IOException e1){
                    e1.printStackTrace();
                }
                try{
                    if (os != null) {
                        os.close();
                        os = null;
                    }
                }catch (IOException e1){
                    e1.printStackTrace();
                }
                System.gc();
                System.runFinalization();
            }finally {
                //关闭资源
                try{
                    if (is != null) {
                        is.close();
                    }
                }catch (IOException e) {
                    e.printStackTrace();
                }
                try{
                    if (os != null) {
                        os.flush();
                        os.close();
                    }
                }catch (IOException e) {
                    e.printStackTrace();
                }
                // A collection is requested on every call, including successful ones.
                System.gc();
            }
        }
        return bitmap;
    }
    /**
     * Makes sure the image for imgUrl is in the cache, then decodes the cached file at full size
     * with decodeFile. On a cache miss, downloadToFile copies the stream to disk and the file is
     * registered if one comes back; on a hit the stream is not read. params is only forwarded as
     * the second progress argument, and the stream is never closed here.
     */
    public static Bitmap loadCachedBitmap(Context paramContext, String imgUrl, InputStream is, ProgressListener listener, int params){
        //判断当前图片是否在缓存中
        if (!CacheManager.getInstance(paramContext).contains(imgUrl)) {
            //加载Bitmap写入缓存文件
            try{
                File saveFile = downloadToFile(paramContext, is, imgUrl, listener,params);
                if(saveFile != null) {
                    CacheManager.getInstance(paramContext).put(imgUrl, saveFile);
                }
            }catch (FileNotFoundException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        //转为cache目录的file路径
        String filePath = FileNames.buildPath(CacheManager.getInstance(paramContext).getCachePath(), imgUrl);
        // The path comes from the same two calls that downloadToFile uses, so it names the file
        // that method wrote. If the download failed, no file is left there and decodeFile returns
        // null.
        if(filePath == null) {
            filePath = "";
        }
        //解码为位图
        return decodeFile(filePath);
    }

    /**
     * Draws the view's current appearance into a new ARGB_4444 bitmap of the view's size, or
     * returns null for a null view. A view that has not been laid out has a width or height of 0,
     * and createBitmap then throws IllegalArgumentException.
     */
    public static Bitmap captureView(View paramView){
        if (paramView == null)
            return null;
        Bitmap localBitmap = Bitmap.createBitmap(paramView.getWidth(),paramView.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas localCanvas = new Canvas(localBitmap);
        // Drawing a view directly paints its content at scrolled coordinates. Shifting by the
        // negative scroll puts the visible part at the bitmap origin, so with scrollY 300 the
        // content at y 300 lands at y 0.
        localCanvas.translate(-paramView.getScrollX(), -paramView.getScrollY());
        paramView.draw(localCanvas);
        return localBitmap;
    }

    /**
     * Returns a new ARGB_8888 copy with all colour removed, or null for a null input; the source
     * bitmap is left as it was.
     */
    public static Bitmap toGrayscale(Bitmap paramBitmap, int paramInt){
        if (paramBitmap == null)
            return null;
        //生成新图片，并设置尺寸（与原图一致）。
        Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //实例化新画布，同时从新图片上取画布。
        Canvas localCanvas = new Canvas(localBitmap);
        //实例化画笔
        Paint localPaint = new Paint();
        //实力化颜色矩阵
        ColorMatrix localColorMatrix = new ColorMatrix();
        //设置颜色的饱和度
        localColorMatrix.setSaturation(0.0F);
        // With saturation 0 the matrix sets R, G and B each to the same luminance-weighted mix of
        // the three, so brightness survives while hue is removed.
        ColorMatrixColorFilter localColorMatrixColorFilter = new ColorMatrixColorFilter(localColorMatrix);
        localPaint.setColorFilter(localColorMatrixColorFilter);
        localCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, localPaint);
        return localBitmap;
    }

    /**
     * Decodes a file so that its width ends up at most about 900 pixels, using a power-of-two
     * sample size; images 800 pixels wide or less are decoded as they are. Any exception or
     * out-of-memory error returns the AppResources.Drawable2.avatar resource instead. An
     * undecodable file leaves a width that is not positive, takes the unscaled branch and returns
     * null without reaching the fallback.
     */
    public static Bitmap decodeScaledFile(String path,Context paramContext){
        Bitmap localBitmap = null;
        try{
            System.gc();
            System.runFinalization();

            // The bounds-only pass consumes this stream, so each real decode below opens the file
            // again.
            BufferedInputStream localBufferedInputStream = new BufferedInputStream(new FileInputStream(new File(path)));
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            localOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(localBufferedInputStream, null, localOptions);
            localBufferedInputStream.close();

            if (localOptions.outWidth > 800)
            {
                int i = 0;
                // Finds the smallest shift that brings the width within 100 of 800. A 3000-pixel
                // width stops at i = 2 (750 px, sample 4), while 850 stops at i = 0 and is not
                // reduced.
                while ((localOptions.outWidth >> i) - 800 > 100)
                    i++;

                InputStream localInputStream = new BufferedInputStream(new FileInputStream(new File(path)));
                localOptions.inSampleSize = ((int)Math.pow(2.0D, i));
                localOptions.inJustDecodeBounds = false;
                localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                localOptions.inPurgeable = true;
                localOptions.inInputShareable = true;
                localBitmap = BitmapFactory.decodeStream(localInputStream, null, localOptions);
                localInputStream.close();
            }
            else
            {
                InputStream localInputStream1 = new BufferedInputStream(new FileInputStream(new File(path)));
                localOptions.inSampleSize = 1;
                localOptions.inJustDecodeBounds = false;
                localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                localOptions.inPurgeable = true;
                localOptions.inInputShareable = true;
                localBitmap = BitmapFactory.decodeStream(localInputStream1, null, localOptions);
                localInputStream1.close();
            }
        }catch (Exception localException){
            localBitmap = BitmapFactory.decodeResource(paramContext.getResources(), AppResources.Drawable2.avatar);
        }catch (OutOfMemoryError localOutOfMemoryError){
            System.gc();
            System.runFinalization();
            localBitmap = BitmapFactory.decodeResource(paramContext.getResources(),
                    AppResources.Drawable2.avatar);
        }
        return localBitmap;
    }

    /**
     * Picks the smallest power-of-two sample size that brings both dimensions to 250 pixels or
     * less, then decodes the resource with it. A 1200x800 resource needs i = 3 (150x100, sample
     * 8).
     */
    public static Bitmap decodeResourceScaled(int resId, Resources paramResources)
            throws IOException{
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(paramResources, resId, localOptions);
        int i = 0;
        while (true)
        {
            // If the resource is not a decodable image, its bounds are not positive, the test
            // passes at i = 0 and the final decode returns null.
            if ((localOptions.outWidth >> i <= 250) && (localOptions.outHeight >> i <= 250))
            {
                localOptions.inSampleSize = ((int)Math.pow(2.0D, i));
                localOptions.inJustDecodeBounds = false;
                localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                localOptions.inPurgeable = true;
                localOptions.inInputShareable = true;
                return BitmapFactory.decodeResource(paramResources, resId, localOptions);
            }
            i++;
        }
    }

    /**
     * Same scheme as decodeResourceScaled, but for a file and with a 200-pixel limit on both
     * sides: 1000x600 stops at i = 3 (125x75, sample 8). Unlike decodeFile, a missing or
     * unreadable file reaches the caller as an IOException.
     */
    public static Bitmap decodeFileScaled(String path)
            throws IOException{
        BufferedInputStream localBufferedInputStream = new BufferedInputStream(new FileInputStream(new File(path)));
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(localBufferedInputStream, null, localOptions);
        localBufferedInputStream.close();
        int i = 0;
        while ((localOptions.outWidth >> i > 200) || (localOptions.outHeight >> i > 200))
        {
            i++;
        }
        // The bounds pass consumed the first stream, so the file is opened again for the real
        // decode.
        InputStream localInputStream = new BufferedInputStream(new FileInputStream(new File(path)));
        localOptions.inSampleSize = ((int)Math.pow(2.0D, i));
        localOptions.inJustDecodeBounds = false;
        localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        localOptions.inPurgeable = true;
        localOptions.inInputShareable = true;
        Bitmap localBitmap2 = BitmapFactory.decodeStream(localInputStream, null, localOptions);
        localInputStream.close();
        return localBitmap2;
    }

    /**
     * Rotates counter-clockwise by degree into a new filtered bitmap, because positive Matrix
     * angles turn clockwise on screen; at 90 or 270 the width and height swap. If memory runs out,
     * the input is returned unchanged. When a new bitmap is made, the input is recycled, so
     * callers must use only the returned bitmap afterwards.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap){
        Bitmap b;
        Matrix matrix;
        matrix = new Matrix();
        matrix.postRotate(-degree);
        b = null;
        try{
            b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }catch(OutOfMemoryError e){
        }
        if( b == null )
            b = bitmap;

        if( bitmap != b){
            bitmap.recycle();
        }
        return b;
    }

    /**
     * Writes the bitmap as a JPEG of the given quality, overwriting the file, and returns false on
     * any exception. A quality outside 0–100 makes compress throw IllegalArgumentException, and a
     * missing parent directory makes the stream fail to open; both end in false.
     */
    public static boolean saveJpeg(Bitmap bitmap, String path,int quality){
        File file = new File(path);
        //若文件不存在，则创建文件
        if(!file.exists()){
            try{
                file.createNewFile();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        //存储图片
        FileOutputStream out = null;
        try{
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
            return true;
        }catch (Exception localException) {
            if (out != null)
                try{
                    out.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            return false;
        }
    }

    /**
     * Returns a buffered stream over the file, or null if the file cannot be opened; the caller
     * owns the stream and must close it.
     */
    public static InputStream openBufferedStream(String path){
        File localFile = new File(path);
        InputStream localBufferedInputStream = null;
        try{
            localBufferedInputStream = new BufferedInputStream(new FileInputStream(localFile));
        }catch (FileNotFoundException localFileNotFoundException){
            localFileNotFoundException.printStackTrace();
        }
        return localBufferedInputStream;
    }

    /**
     * Copies the stream into the cache file for url, reporting the running byte total and params
     * to the listener, and returns that file. If the file already exists, the stream is not read
     * and the existing file is returned as is. On a read or write error the partial file is
     * deleted and null is returned. The input stream is never closed here.
     */
    public static File downloadToFile(Context paramContext, InputStream is, String url, ProgressListener listener, int params)
    throws IOException, FileNotFoundException {
        String cachePath = CacheManager.getInstance(paramContext).getCachePath();
        String fileName = FileNames.buildPath(cachePath, url);
        if (fileName == null)
            fileName = "";
        File localFile = new File(fileName);
        FileOutputStream localFileOutputStream = null;
        if (!localFile.exists()){
            try{
                byte[] arrayOfByte = new byte[1024];
                int j = 0;
                int n = 0;
                localFile.createNewFile();
                localFileOutputStream = new FileOutputStream(localFile);
                while (true) {
                    // Reaching the end of the stream closes the output before leaving the loop; an
                    // error leaves it open for the catch block below to close.
                    if (-1 == (j = is.read(arrayOfByte))) {
                        localFileOutputStream.close();
                        break;
                    }
                    localFileOutputStream.write(arrayOfByte, 0, j);
                    if(listener != null){
                        n += j;
                        listener.onProgress(n*1.0F,params);
                    }
                }
            }catch (IOException localIOException){
                localIOException.printStackTrace();
                if (localFileOutputStream != null)
                    try{
                        localFileOutputStream.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                // Deleting the partial file means a later call with the same url downloads again
                // instead of finding a truncated file.
                localFile.delete();
                localFile = null;
            }
        }
        return localFile;
    }
}
