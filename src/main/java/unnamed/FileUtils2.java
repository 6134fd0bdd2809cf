/*
 * Static and instance helpers for files on external storage: deleting, naming by extension,
 * reading a video's duration, checking for and sharing to one fixed app package, and creating or
 * writing files. The instance methods build paths from storageRoot, the external storage directory
 * plus a separator, so they need a FileUtils2 object; the static ones take full paths.
 * writeStreamToFile reports success through a Handler message rather than through its return
 * value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件相关辅助类
 */
public class FileUtils2 {
    private String storageRoot = Environment.getExternalStorageDirectory() + File.separator;

    /**
     * Returns false both when the file is missing and when deletion fails.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Takes the text after the last dot and prefixes a dot, so "clip.v2.MOV" gives ".MOV"; a null
     * or empty name, or one with no dot, gives ".mp4".
     */
    public static String getFileExtension(String fileName) {
        String tempStr = "mp4";
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.contains(".")) {
                String[] ss2 = fileName.split("\\.");
                if (ss2.length > 0) {
                    tempStr = ss2[ss2.length - 1];
                }
            }
        }
        return "." + tempStr;
    }

    //读取视频时长
    public static int getVideoDurationSeconds(String path) {
        // Any exception, including an unreadable path, leaves the duration at 0; the retriever is
        // released in finally either way.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        int timeInMillisec = 0;
        try {
            if (path != null) {
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                // Try-with-resources closes the stream right after setDataSource returns, before
                // any metadata is read.
                try (FileInputStream inputStream = new FileInputStream(new File(path).getAbsolutePath())) {
                    retr.setDataSource(inputStream.getFD());
                }
            }
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长单位 ms
            timeInMillisec = ThemeUtils.stringToInt(time);
            String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
            String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
        } catch (Exception ex) {
        } finally {
            try {
                retr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Milliseconds are rounded up to whole seconds: 61001 ms gives ceil(61.001) = 62, and 0
        // stays 0.
        return (int) Math.ceil(timeInMillisec / 1000.0);
    }

    public static boolean isWeChatInstalled(Context mContext) {
        // Flags 0 asks for basic package info only; the list is scanned for an exact package-name
        // match.
        List<PackageInfo> packages = mContext.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void shareExcelToWeChat(Activity activity, File shareFile) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The file must lie under a path that the FileProvider with this authority exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.weldabex.dlc.fileProvider", shareFile);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Restricting the intent to one package means startActivity throws
        // ActivityNotFoundException when that app isn't installed; the install check above can be
        // called first.
        shareIntent.setPackage("com.tencent.mm");
        shareIntent.setType("application/vnd.ms-excel");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(shareIntent);
    }

    /**
     * 在SD卡根目录下的固定文件夹中创建文件
     *
     * @param fileName
     * @return
     * @throws IOException
     */
    public File createWeldabexFile(String fileName) throws IOException {
        File file = null;
        // The folder sits directly under the external storage root, built here without
        // storageRoot.
        file = new File(Environment.getExternalStorageDirectory() + "/WELDABEX/", fileName);
        // Only the WELDABEX folder is created; the file itself is not.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * 在SD卡上创建目录
     *
     * @param fileName
     * @return
     * @throws IOException
     */
    public File createDirectory(String fileName) throws IOException {
        File file = null;
        file = new File(storageRoot + fileName);
        // mkdir creates only the last path level; when a parent is missing nothing is created, but
        // the File is still returned.
        file.mkdir();
        return file;
    }

    /**
     * 判断SD卡上指定目录中的文件是否存在
     *
     * @param fileName
     * @return
     */
    public boolean fileExists(String fileName, String path) {
        // Resolves to storageRoot + path + separator + fileName, so path is relative to the
        // external storage root.
        File file = new File(storageRoot + path + File.separator + fileName);
        return file.exists();
    }

    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public File writeStreamToFile(Handler handler, File file, String path, InputStream input) {
        // The input stream is read to its end but not closed here; the caller owns it.
        OutputStream output = null;
        Message msg = new Message();
        try {
            output = new FileOutputStream(file);
            // Copies in 4 KB chunks, writing only the byte count each read returns.
            byte buffer[] = new byte[4 * 1024];
            int temp;
            while ((temp = input.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
            }
            output.flush();
            // Message code 999 reaches the handler only after a full copy and flush; on failure no
            // message is sent and the method still returns the file.
            msg.what = 999;
            handler.sendMessage(msg);//通知写入完成
        } catch (Exception e) {
            System.out.println("写数据异常：" + e);
        } finally {
            try {
                output.close();
            } catch (Exception e2) {
                System.out.println(e2);
            }
        }
        return file;
    }
}
