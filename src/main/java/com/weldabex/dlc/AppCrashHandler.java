/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash into
 * a text report. The report holds the package version, device build fields and the stack trace. It
 * is written to a timestamped log file under the app's external files directory, and the same text
 * is then uploaded from a new background thread. Control then passes to whichever default handler
 * existed when init ran; if there was none, the process is killed. init must run once with a
 * Context before any crash, because the crash path reads mContext and mHandler, which only init
 * sets.
 */
package com.weldabex.dlc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import android.util.Log;

import com.weldabex.dlc.activity.SplashAty;

import com.weldabex.dlc.okhttp.HttpParameterUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way to reach it.
     */
    private static final AppCrashHandler crashHandler = new AppCrashHandler();
    private Context mContext;
    /**
     * Captured in init, so the normal crash behaviour still runs after the report is written.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private MyHandler mHandler;

    private AppCrashHandler() {

    }

    // 单例模式
    public static AppCrashHandler getInstance() {
        return crashHandler;
    }

    public void init(Context context) {
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The no-argument Handler constructor binds to the calling thread's Looper, so init has to
        // be called on a thread that has one, such as the main thread.
        mHandler = new MyHandler();
        // The old default is read before this one is set; in the reverse order mDefaultHandler
        // would point at this object and the chained call would recurse.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Logged first, so the trace reaches logcat even if writing the report file fails later.
        Log.e(TAG, "uncaughtException: ", ex);
        Boolean isHandled = false;
        //判断是否拥有权限
        int hasPermission = ActivityCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            isHandled = false;
        } else {
            isHandled = true;
        }
        // The file is written on the crashing thread before the chained handler runs; only the
        // upload goes to a separate thread.
        handleException(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // With no earlier handler to delegate to, the process is killed and the VM exits with
            // status 1.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    // 重新启动应用程序
    private void reLaunchApp() {
        // Schedules SplashAty to start 500 ms from now through AlarmManager with an RTC wall-clock
        // time. FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context.
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent that used request code 0.
        Intent intent = new Intent(mContext, SplashAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //重启应用，得使用PendingIntent
        PendingIntent restartIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent); // 重启应用
    }

    /**
     * 自定义错误处理,收集错误信息,发送错误报告等操作均在此完成.
     *
     * @param ex 异常
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        // A null throwable produces no file and no upload.
        if (ex == null)
            return false;
        // Holds the report text, or null when saving failed; that value is what the upload thread
        // sends.
        final String errorMessage = saveCrashInfo2File(mContext, ex);
        new Thread() {
            @Override
            public void run() {
                try {
                    // Exceptions from the upload are swallowed so the background thread cannot
                    // raise a second crash.
                    sendToServer(mContext, errorMessage);
                } catch (Exception e) {
                }
            }
        }.start();
        return true;
    }

    /**
     * Writes the report to <external files Download dir>/<package
     * name>/Crash/crash_yyyy-MM-dd-HH-mm-ss.log. It returns the written text, or null on any
     * failure.
     */
    private String saveCrashInfo2File(Context context, Throwable ex) {
        String crashReport = null;
        try {
            // The formatter uses the current default time zone, which paserTime may already have
            // switched to Asia/Shanghai earlier in the process.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            String time = formatter.format(new Date());
            String errorFileName = "crash_" + time + ".log";
            // getExternalFilesDir returns null when shared storage is unavailable; getPath then
            // throws, and the catch below turns that into a null result.
            String spath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            String logFilepath = new StringBuffer(spath).append("/").append(context.getPackageName()).append("/Crash/").toString();
            File errorFile = new File(logFilepath, errorFileName);
            //创建目录
            if (!errorFile.getParentFile().exists()) {
                errorFile.getParentFile().mkdirs();
            }
            //写入到新建的文件中
            FileOutputStream fos = new FileOutputStream(errorFile);
            try {
                crashReport = getCrashReport(mContext, ex);
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                fos.write(crashReport.getBytes());
            } finally {
                fos.close();
            }
        } catch (Throwable e) {
            Log.e(TAG, "an error occured while writing file...", e);
            crashReport = null;
        }
        return crashReport;
    }

    /**
     * Sends the report under the single key "text"; responses are delivered to mHandler.
     */
    private void sendToServer(Context mContext, String errorMessage) {
        Map<String, String> params = new HashMap<>();
        params.put("text", errorMessage);
        HttpParameterUtil.getInstance().sendErrorToServer(params, mHandler);
    }

    /**
     * The switch has only a default branch, so every message is dropped after the null checks.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != msg) {
                try {
                    if (null != msg.obj) {
                        switch (msg.what) {
                            default:
                                break;
                        }

                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds the report: blank lines, a header block of labelled lines (project, time, OS,
     * versionName, versionCode, model, release, SDK_INT, product, a fixed build label), then the
     * full stack trace. It returns an empty string if the package info lookup fails, so the log
     * file is then written empty.
     */
    private String getCrashReport(Context context, Throwable ex) {
        PackageInfo mPackageInfo = null;
        PackageManager mPackageManager = context.getPackageManager();
        try {
            mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";

        }
        StringBuffer sb = new StringBuffer();
        sb.append("\n\n");
        sb.append("\n项目名称： 独轮车");
        // Calling paserTime also changes the process default time zone as a side effect.
        sb.append("\n异常时间：" + paserTime(System.currentTimeMillis()));
        sb.append("\n操作系统：Android");
        sb.append("\nversionName：\t" + mPackageInfo.versionName);
        sb.append("\nversionCode：\t" + mPackageInfo.versionCode);
        sb.append("\n手机机型MODEL：\t" + Build.MODEL);
        sb.append("\n手机系统版本：\t" + Build.VERSION.RELEASE);
        sb.append("\nSDK_INT：\t" + Build.VERSION.SDK_INT);
        sb.append("\nPRODUCT：\t" + Build.PRODUCT);
        sb.append("\nbug提示版本：\t2019-11-19 15:46");
        sb.append("\n\n");
        sb.append("PrintStackTrace： \n\n" + obtainExceptionInfo(ex));
        return sb.toString();
    }

    /**
     * 把毫秒转化成日期（同时把默认时区设为Asia/Shanghai）
     *
     * @param milliseconds (需要转换的毫秒数)
     * @return String yyyy-MM-dd HH：mm：ss(年-月-日 时：分：秒)
     */

    public static String paserTime(long milliseconds) {
        // Each call sets the user.timezone property and the default TimeZone for the whole
        // process. Every later date formatting that uses the default zone is affected. The
        // full-width colons in the pattern render 9:05:03 as 09：05：03.
        System.setProperty("user.timezone", "Asia/Shanghai");
        TimeZone tz = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tz);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH：mm：ss");
        return format.format(new Date(milliseconds));
    }

    /**
     * 获得详细错误信息
     */
    private String obtainExceptionInfo(Throwable throwable) {
        // printStackTrace writes the whole trace, including any "Caused by" chain, into the
        // StringWriter; close flushes the PrintWriter before the text is read.
        StringWriter mStringWriter = new StringWriter();
        PrintWriter mPrintWriter = new PrintWriter(mStringWriter);
        throwable.printStackTrace(mPrintWriter);
        mPrintWriter.close();
        return mStringWriter.toString();
    }
}
