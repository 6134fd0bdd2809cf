/*
 * Fetches remote content over HTTP in three ways: as newline-joined text, as a file in the app's
 * external Downloads directory, or as a byte array. The fetch methods report failure by returning
 * null instead of throwing, except that the byte methods throw for a malformed URL. A static
 * finish listener, set through any instance, is shared by all instances and notified only by
 * bmsUrlTobyte. The text method keeps its buffer and reader in fields, so overlapping calls on one
 * instance share them.
 */
package com.weldabex.dlc.util;

import unnamed.FileUtils2;


import unnamed.Logger;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {

    /**
     * Per-instance scratch state for downloadFiles(String).
     */
    String line = null;
    StringBuffer strBuffer = new StringBuffer();
    BufferedReader bufferReader = null;                //构建BufferedReader对象
    static DownLoadFinishListenter downLoadFinishListenter;

    //直接将远程文件内容读取为字符串, 出错时为 null
    public String downloadFiles(String urlStr) {
        // Clearing the buffer drops the text left by the previous call on this instance.
        strBuffer.setLength(0);
        try {
            InputStream inputStream = getInputStreamFromUrl(urlStr);        //调用方法获得字节输入流
            bufferReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = bufferReader.readLine()) != null) {
                // readLine strips line endings, so every line, including the last, ends in a
                // single "\n". For example, "a\r\nb" becomes "a\nb\n".
                strBuffer.append(line + "\n");
            }
        } catch (Exception e) {
            System.out.println("读取数据异常:" + e);
            // The finally block still runs before this null is returned, and anything it appends
            // is not returned.
            return null;
        } finally {
            try {
                // If the stream never opened, bufferReader is still null, and the resulting
                // exception is caught just below.
                bufferReader.close();           //关闭输入流
            } catch (Exception e) {
                strBuffer.append("something is wrong!!");
                e.printStackTrace();
            }
        }
        return strBuffer.toString();
    }

    /**
     * 将远程文件内容读取为字节流写入本地文件
     *
     * @return 写入后的文件, 出错时为 null
     */
    public File downloadFiles(String urlStr, String fileName, Handler mHandler, Context context) {
        InputStream inputStream = null;
        try {
            FileUtils2 fileUtils = new FileUtils2();   //模块  中自定义的文件操作类，方便 文件操作
            inputStream = getInputStreamFromUrl(urlStr);

            File resultFile = null;
            String rootDir = null;
            // Both branches resolve to the same app-specific Downloads directory and differ only
            // in how the path is joined. getExternalFilesDir can return null when shared storage
            // is unavailable; the catch below turns that into a null result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rootDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                resultFile = new File(rootDir + File.separator + fileName);
            } else {
                rootDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                resultFile = new File(rootDir, fileName);
            }
            File lastUri = fileUtils.writeStreamToFile(mHandler, resultFile, rootDir, inputStream); // File  返回文件类型，
            Logger.d("resultFile.getPath()", "---" + lastUri.getPath());
            return lastUri;
        } catch (Exception e) {
            System.out.println("读写数据异常:" + e);
            // Only the failure path closes the input stream here.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Callback for bmsUrlTobyte. It receives the downloaded bytes, or null when the download
     * failed.
     */
    public interface DownLoadFinishListenter {
        void finish(byte[] bytes);
    }

    /**
     * Writes the static field, so this listener replaces any listener set through another instance
     * and applies to all instances.
     */
    public void setDownLoadFinishListenter(DownLoadFinishListenter downLoadFinishListenter) {
        HttpDownloader.downLoadFinishListenter = downLoadFinishListenter;
    }

    /**
     * Reads the whole resource into memory. Only a malformed URL is thrown; any other error yields
     * null.
     */
    public static byte[] urlTobyte(String pathUrl) throws MalformedURLException {
        URL ur = new URL(pathUrl);
        BufferedInputStream bis = null;
        ByteArrayOutputStream bao = null;
        try {
            bis = new BufferedInputStream(ur.openStream());
            bao = new ByteArrayOutputStream(1024);

            byte[] temp = new byte[1024];
            int size = 0;
            // Copies in 1024-byte chunks until end of stream. For example, a 2500-byte body takes
            // reads of up to 1024, 1024 and 452 bytes, and any read may return fewer.
            while ((size = bis.read(temp)) != -1) {
                bao.write(temp, 0, size);
            }
        } catch (Exception e) {
            // Discarding the partial buffer makes a read error return null instead of truncated
            // data.
            bao = null;
            Log.d("yun", "urlTobyte: " + e.toString());
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] content = null;
        if (bao != null) {
            content = bao.toByteArray();
        }
        return content;
    }

    /**
     * Performs the same download as urlTobyte, then passes the result, possibly null, to the
     * shared listener before returning it.
     */
    public byte[] bmsUrlTobyte(String pathUrl) throws MalformedURLException {
        URL ur = new URL(pathUrl);
        BufferedInputStream bis = null;
        ByteArrayOutputStream bao = null;
        try {
            bis = new BufferedInputStream(ur.openStream());
            bao = new ByteArrayOutputStream(1024);

            byte[] temp = new byte[1024];
            int size = 0;
            while ((size = bis.read(temp)) != -1) {
                bao.write(temp, 0, size);
            }
        } catch (Exception e) {
            bao = null;
            Log.d("yun", "urlTobyte: " + e.toString());
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] content = null;
        if (bao != null) {
            content = bao.toByteArray();
        }
        // The listener runs synchronously on the caller's thread.
        if (downLoadFinishListenter != null) {
            downLoadFinishListenter.finish(content);
        }
        return content;
    }

    //根据URL得到输入流
    public InputStream getInputStreamFromUrl(String urlStr)
            throws MalformedURLException, IOException {
        URL url = new URL(urlStr);
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        // HttpURLConnection throws an IOException from getInputStream for HTTP error statuses, so
        // callers see those as failures.
        return urlConn.getInputStream();
    }


}
