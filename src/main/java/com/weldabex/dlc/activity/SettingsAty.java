/*
 * Drives the general-settings screen. onCreate loads the language tables, onInitData wires row
 * clicks and preference-backed switches, onInitView fills the labels, and applyTheme then colors
 * the views by theme type. Sub-screens are opened with request codes, so onActivityResult can
 * reread the unit, temperature unit or language preference when they return. Static helpers
 * measure, clear and format the internal and external cache directories. Update checking compares
 * a server version string with the installed version name. Logout clears preferences, signs out of
 * Google when it can, finishes all activities and restarts MainFragmentAty.
 */
package com.weldabex.dlc.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.AboutAppAty;
import com.weldabex.dlc.activity.mine.LanguageAty;
import com.weldabex.dlc.activity.mine.MyThemeAty;
import com.weldabex.dlc.activity.mine.OtherSetAty;
import com.weldabex.dlc.activity.mine.RecordSetting;
import com.weldabex.dlc.activity.mine.UnitChangeAty;
import com.weldabex.dlc.activity.mine.UnitTemChangeAty;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.mine.Verified.VerifyActivity;
import com.weldabex.dlc.activity.mine.VoiceOperationAty;
import com.weldabex.dlc.activity.mine.account.CancelAccountActivity;
import com.weldabex.dlc.bean.UpdataeVersionBean;
import com.weldabex.dlc.bean.UpdateVersionCommBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.AtySettingsBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.service.VoiceService;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.NumberParser;
import unnamed.AppInstallChecker;
import unnamed.DialogHelper;
import unnamed.LogoutDialog;
import unnamed.LocaleHelper;
import unnamed.ClearCacheDialog;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Serves as the single click listener for every row registered in onInitData; onClick dispatches
 * by view id.
 */
public class SettingsAty extends BaseActivity implements View.OnClickListener {


    /**
     * Binding for the settings layout, set in onCreate; every other method reaches its views
     * through it, so none of them may run before setContentView.
     */
    private AtySettingsBinding ui;
    /**
     * logoutDialog is assigned only in showLogoutDialog and is dismissed by logout; loadingDialog
     * is built in onInitData and cancelled by installAfterLoading.
     */
    private Dialog logoutDialog, loadingDialog, tipDialog, progressDialog;

    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult, so
     * each one must stay distinct, including from the 1201 used for the voice screen.
     */
    private final int unitRequestCode = 10;
    private final int unitTempRequestCode = 101;  //摄氏度  华氏度
    private final int refreshRequestCode = 11;
    private final int overlayRequestCode = 12;
    /**
     * Parallel arrays: languageValues[i] is the stored preference code for the display name
     * languageNames[i]. refreshLanguageText relies on both being in the same order, with the names
     * array holding at least as many entries.
     */
    private String[] languageNames, languageValues;

    /**
     * Any message, whatever its what field, triggers logout on the thread this handler was created
     * on.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            logout();
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = DataBindingUtil.setContentView(this, AppResources.Layout.aty_settings);
        // Registers this screen in the application's activity list so that logout's finishAll also
        // closes it.
        DlcApplication.instance.addActivity(this);
        languageNames = getResources().getStringArray(AppResources.ArrayRes.languase_arrays);
        // Must be filled before onInitView runs, because its call to refreshLanguageText walks
        // these arrays.
        languageValues = new String[]{"zh_CN", "en", "es", "fr", "ko", "it", "ru", "uk", "ar", "cs"};
        // Data wiring runs before the views are filled; onInitData also creates loadingDialog and
        // sets the speed unit label.
        onInitData();
        onInitView();

        // Theme colors are applied last, after every labelled view exists and has its text.
        applyTheme();
    }


    /**
     * Bound to the main looper because the activity is constructed on the main thread.
     * installAfterLoading posts through it so that the dialog and startActivity calls happen on
     * that thread.
     */
    private final Handler mainHandler = new Handler();
    private boolean initialized = true;

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Recolors each row by ThemeUtils.getThemeType(). Type 0 uses colorBlackDark backgrounds,
     * bg_19 rows and color_ce text; type 1 uses color_f6, bg_w and color_2e. Any other value
     * leaves the layout's own styling. A row added to the layout needs entries in both branches.
     */
    public void applyTheme() {
        int themeType = ThemeUtils.getThemeType();
        if (themeType == 0) {
            ui.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
            ui.titleBar.titleLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
            ui.titleBar.leftIcon.setImageResource( AppResources.Drawable2.black_ce);
            ui.titleBar.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.skinLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.skinLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.skinNameTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.skinArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.selectLanguageLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.languageLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.languageTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.languageArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.unitChangeLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.unitLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.unitTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.unitArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.unitTemChangeLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.unitTempLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.unitTempTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.unitTempArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.otherSetLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.otherSetLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.otherSetValueTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.otherSetArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.infoLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.infoLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.infoValueTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.infoArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.settingLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.settingLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.settingArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.privateLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.privateLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.privateArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.cleanCacheLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_19));
            ui.cleanCacheLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.cacheSizeTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.cleanCacheArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.updateLayout.setBackground(getDrawable( AppResources.Drawable2.bg_19));
            ui.updateLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.versionTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            ui.updateArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.hiddenLayout.setBackground(getDrawable( AppResources.Drawable2.bg_19));
            ui.hiddenLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
        } else if (themeType == 1) {
            ui.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
            ui.titleBar.titleLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
            ui.titleBar.leftIcon.setImageResource( AppResources.Drawable2.back_19);
            ui.titleBar.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.skinLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.skinLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.skinNameTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            // Arrow icons use left_ce in both themes; only the back icon in the title bar differs.
            ui.skinArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.selectLanguageLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.languageLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.languageTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.languageArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.unitChangeLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.unitLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.unitTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.unitArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.unitTemChangeLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.unitTempLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.unitTempTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.unitTempArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.otherSetLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.otherSetLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.otherSetValueTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.otherSetArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.infoLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.infoLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.infoValueTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.infoArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.settingLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.settingLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.settingArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.privateLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.privateLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.privateArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.cleanCacheLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.cleanCacheLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.cacheSizeTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.cleanCacheArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.updateLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
            ui.updateLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.versionTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            ui.updateArrowIv.setImageResource( AppResources.Drawable2.left_ce);
            ui.hiddenLayout.setBackground(getDrawable( AppResources.Drawable2.bg_w));
            ui.hiddenLabelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
        }
    }

    /**
     * Opens the package installer on a fixed APK name in the app's external Downloads files
     * directory. The authority must match the FileProvider declared in the manifest, or
     * getUriForFile throws IllegalArgumentException. The read-grant flag lets the installer open
     * the content URI.
     */
    void installApk() {
        Intent apkIntent = new Intent(Intent.ACTION_VIEW);
        apkIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(SettingsAty.this, getApplication().getPackageName() + ".fileProvider", new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "HuLaKoreaFan.apk"));
        apkIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(apkIntent);
    }

    /**
     * Can be called from any thread because the work is posted to mainHandler. That work cancels
     * loadingDialog, created in onInitData, before launching the installer.
     */
    void installAfterLoading() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loadingDialog.cancel();
                installApk();
            }
        });
    }

    /**
     * Fetches the latest version from the server and shows one of two toasts. It also writes the
     * server's switch value into the static MainFragmentAty.errorFlag. A null response or null
     * data returns without any toast.
     */
    private void checkForUpdate() {
        HttpClient.getInstance().requestLastVersion().subscribe(new ProgressSubscriber<UpdateVersionCommBean>() {
            @Override
            public void onNext(UpdateVersionCommBean data) {
                if (data == null) return;
                UpdataeVersionBean dataInfo = data.getData();
                if (dataInfo == null) return;
                MainFragmentAty.errorFlag = dataInfo.getSwitchs();
                // Despite the variable names, the first value is the server-reported version and
                // the second is the installed versionName.
                String localVersionInt = dataInfo.getApiversions();
                String onlineVersionInt = SettingsAty.getVersionName(SettingsAty.this);
                Logger.log("localVersionInt = " + localVersionInt);
                Logger.log("onlineVersionInt = " + onlineVersionInt);
                // split takes a regex, so the dot is escaped. Example: server 1.2.10 and app 1.2.9
                // give [1,2,10] and [1,2,9]; isVersionNewer returns true, so the
                // current_version_lasted_looser toast shows.
                String[] localVersionIntArgs = localVersionInt.split("\\.");
                String[] onlineVersionIntArgs = onlineVersionInt.split("\\.");
                if (!isVersionNewer(localVersionIntArgs, onlineVersionIntArgs)) {
                    ToastUtils.show(getString( AppResources.StringIds.current_version_lasted));
                } else {
                    ToastUtils.show(getString( AppResources.StringIds.current_version_lasted_looser));
                }
            }
        });
    }

    /**
     * Returns true only when the first version is strictly greater, comparing major, then minor,
     * then patch after NumberParser.parse. A null array or one without exactly three parts yields
     * false, so a two-part string such as 1.3 counts as not newer. Equal versions also yield
     * false. Because the compare is numeric, 1.10.0 beats 1.9.0, unlike a string compare.
     */
    private boolean isVersionNewer(String[] local, String[] online) {
        if (local == null || local.length != 3) {
            return false;
        }
        if (online == null || online.length != 3) {
            return false;
        }
        if (NumberParser.parse(local[0]) > NumberParser.parse(online[0])) {
            return true;
        }
        if (NumberParser.parse(local[0]) == NumberParser.parse(online[0])) {
            if (NumberParser.parse(local[1]) > NumberParser.parse(online[1])) {
                return true;
            }
            if (NumberParser.parse(local[1]) == NumberParser.parse(online[1])) {
                if (NumberParser.parse(local[2]) > NumberParser.parse(online[2])) {
                    return true;
                }
            }
        }
        return false;
    }

    /////////////////////////////////////////////////////////清除缓存  start////////////////////////////////////////////////////////
    /**
     * 获取缓存大小
     */
    public static String getCacheSizeText(Context context) throws Exception {
        // Adds the external cache directory only while external storage is mounted, then formats
        // the total.
        long folderSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            folderSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatFileSize(folderSize);
    }

    /*
     * 取得文件夹大小
     */
    public static long getFolderSize(File f) throws Exception {
        // Recurses into subdirectories and adds file lengths. Any exception, such as a null
        // listing for a missing or unreadable directory, is caught, and the sum so far is
        // returned. A null directory therefore counts as 0.
        long size = 0;
        try {
            File[] flist = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFolderSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String formatFileSize(double size) {
        // Divides by 1024 per step and returns at the first unit whose value reaches at least 1.
        // For example, 500 gives 500.0Byte because the raw double is concatenated, 1536 gives
        // 1.50K, and 3145728 gives 3.00M. K, M and GB values go through Double.toString, so
        // rounding half up to two places works on the short decimal form.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Terabyte values are built from the double directly, so this BigDecimal carries the full
        // binary expansion before rounding to two places.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        // The cache directories themselves are deleted along with their contents; the external one
        // is touched only while storage is mounted.
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * The choice listener passes this dialog instance to onClearCacheConfirmed so it can be
     * dismissed there.
     */
    private void showClearCacheDialog() {
        ClearCacheDialog _dialog = new ClearCacheDialog(this, null);
        if (!_dialog.isShowing()) {
            _dialog.setOnChoiceListener(value -> onClearCacheConfirmed(_dialog, value));
            _dialog.show();
        }
    }

    /**
     * Choice "0" clears both caches and rereads the size label; any other value only dismisses the
     * dialog. If measuring fails, the label keeps its old text.
     */
    private void onClearCacheConfirmed(ClearCacheDialog dlg, String value) {
        if (value.equals("0")) {
            clearCache(this);
            try {
                ui.cacheSizeTv.setText(getCacheSizeText(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dlg.dismiss();
        }
    }

    /*
     * 删除文件或文件夹（含其中的全部内容）
     */
    private static boolean deleteRecursively(File file) {
        // Depth-first: each child is deleted before its parent, since File.delete fails on a
        // non-empty directory. The first child that fails stops the walk and returns false,
        // leaving the remaining entries and the parent in place.
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursively(new File(file, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * Handles a loading result message. Code 185 carries an UpdateVersionCommBean and runs the
     * same version comparison as checkForUpdate, and -185 carries an error string shown as a
     * toast. Other codes only close the loading dialog. Any exception, including a failed cast of
     * msg.obj, is swallowed.
     */
    private void handleVersionMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                case 185: //操作成功
                    UpdateVersionCommBean data = (UpdateVersionCommBean) msg.obj;
                    UpdataeVersionBean dataInfo = data.getData();
                    if (dataInfo == null) return;
                    String localVersionInt = dataInfo.getApiversions();
                    String onlineVersionInt = SettingsAty.getVersionName(SettingsAty.this);
                    Logger.log("localVersionInt = " + localVersionInt);
                    Logger.log("onlineVersionInt = " + onlineVersionInt);
                    String[] localVersionIntArgs = localVersionInt.split("\\.");
                    String[] onlineVersionIntArgs = onlineVersionInt.split("\\.");
                    if (!isVersionNewer(localVersionIntArgs, onlineVersionIntArgs)) {
                        ToastUtils.show(getString( AppResources.StringIds.current_version_lasted));
                    } else {
                        ToastUtils.show(getString( AppResources.StringIds.current_version_lasted_looser));
                    }
                    break;
                case -185:
                    ToastUtils.show((String) msg.obj);
                    break;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on requestCode only; resultCode is not consulted, so labels refresh even when
        // the child screen was cancelled.
        switch (requestCode) {
            case unitRequestCode:
                // These defaults must match the ones used at startup: km/h here and in onInitData,
                // ℃ here and in onInitView.
                String unit = PreferenceUtil.getString("unit", "km/h");
                ui.unitTv.setText(unit);
                break;
            case unitTempRequestCode:
                String unitTem = PreferenceUtil.getString("unitTemp", "℃");
                ui.unitTempTv.setText(unitTem);
                break;
            case refreshRequestCode:
                refreshLanguageText();
                break;
            case overlayRequestCode:
                // The overlay permission is checked again directly rather than trusting the result
                // code; without it, the voice switch is turned back off.
                if (Settings.canDrawOverlays(getApplicationContext())) {
                    requestRecordPermission();
                } else {
                    ui.voiceOperationSwitch.setChecked(false);
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        // versionName is empty when the package lookup fails.
        ui.versionTv.setText(getVersionName(this));
        try {
            ui.cacheSizeTv.setText(getCacheSizeText(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLanguageText();
        // Only theme types 0 and 1 set a skin name; other values leave the layout text.
        int themeType = ThemeUtils.getThemeType();
        if (themeType == 0) {
            ui.skinNameTv.setText(getString( AppResources.StringIds.Exercise_is_more_stylish));
        } else if (themeType == 1) {
            ui.skinNameTv.setText(getString( AppResources.StringIds.Serenity_of_the_mind));
        }
        String unitTemp = PreferenceUtil.getString("unitTemp", "℃");
        ui.unitTempTv.setText(unitTemp);
    }

    private void quitLogin() {
        // Sends the server logout request without waiting for its result.
        requestServerLogout();
    }

    /**
     * Fires the server logout, clears every stored preference, then writes an empty login_type so
     * that key still exists afterwards. logoutDialog must already have been assigned by
     * showLogoutDialog. Google sign-out runs only when an account is cached and the Play services
     * package is installed. Finally every tracked activity is finished and MainFragmentAty is
     * started fresh.
     */
    private void logout() {
        quitLogin();//退出登录
        DialogHelper.cancelLoadingDialog();
        PreferenceUtil.removeAll();
        PreferenceUtil.commitString("login_type", "");
        logoutDialog.dismiss();
        if (GoogleSignIn.getLastSignedInAccount(this) != null && AppInstallChecker.isInstalled(this, "com.google.android.gms")) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestId().requestProfile().requestIdToken(getString( AppResources.StringIds.server_client_id)).requestEmail().build();
            final GoogleSignInClient signInClient = GoogleSignIn.getClient(this, gso);
            if (signInClient != null) {
                // The completion listener is tied to this activity's lifecycle, and its result is
                // not used.
                signInClient.signOut().addOnCompleteListener(this, SettingsAty::onSignOutComplete);
            }
        }
        DlcApplication.instance.finishAll();
        Intent mainAty = new Intent(this, MainFragmentAty.class);
        startActivity(mainAty);

    }

    private static void onSignOutComplete(Task<Void> task) {
    }


    /**
     * Returns the installed versionName, or an empty string if the lookup fails. Splitting an
     * empty string gives one element, so the version comparison then reports not newer.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo;
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns 0 when the package cannot be found.
     */
    public static int getVersionCode(Context context) {
        int verCode = 0;
        try {
            verCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }


    /**
     * Stores the dialog in logoutDialog before showing it, because logout later dismisses that
     * field.
     */
    private void showLogoutDialog() {
        LogoutDialog _dialog = new LogoutDialog(this, null);
        logoutDialog = _dialog;
        if (!_dialog.isShowing()) {
            _dialog.setOnChoiceListener(value -> onLogoutConfirmed(_dialog, value));
            _dialog.show();
        }
    }

    private void openRecordSetting() {
        Intent intent = new Intent(this, RecordSetting.class);
        startActivity(intent);
    }

    /**
     * Turning the switch on needs overlay permission first. Without it, the system overlay
     * settings screen opens and onActivityResult continues the flow; with it, the microphone
     * request runs at once. Turning it off stops VoiceService only if it is running. The
     * preference saves the switch state right away, before any permission outcome.
     */
    private void onVoiceSwitchChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) //开启 语音识别
        {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, overlayRequestCode);
            } else {
                requestRecordPermission();
            }
        } else {
            // 如果服务是开启的
            if (ThemeUtils.isServiceRunning(this, VoiceService.class.getName())==true) {
                // 关闭语音识别的服务
                stopService(new Intent(this, VoiceService.class));
            }
        }
        PreferenceUtil.commitBoolean("voice_operation", isChecked);

    }

    /**
     * Asks for RECORD_AUDIO. If every requested permission is granted, the voice screen opens with
     * type 1; otherwise the switch is unchecked.
     */
    private void requestRecordPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request((permissions, all) -> {
                    if (all) {
                        Intent intent = new Intent(this, VoiceOperationAty.class);//语音悬浮窗Aty
                        intent.putExtra("type", "1");
                        startActivityForResult(intent, 1201);
                    } else {
                        ui.voiceOperationSwitch.setChecked(false);
                    }
                });
    }

    private void requestServerLogout() {
        // The response body is not used.
        HttpClient.getInstance().requestQuitLogin("member.login.out").subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {

            }
        });
    }

    /**
     * Choice "0" logs out; any other value only closes the dialog.
     */
    private void onLogoutConfirmed(LogoutDialog dlg, String value) {
        if (value.equals("0")) {
            logout();
        } else {
            dlg.dismiss();
        }
    }

    private void refreshLanguageText() {
        // When no language is stored, the label is set to the simple_chinese resource further
        // below.
        String existValue = PreferenceUtil.getString("language", "");
        if (!TextUtils.isEmpty(existValue)) {
            // Every branch sets View.GONE, so the tip is hidden whatever language
            // is stored.
            if (existValue.contains("zh_CN")) {
                ui.languageTipView.setVisibility(View.GONE);
            } else {
                ui.languageTipView.setVisibility(View.GONE);
            }
        } else {
            ui.languageTipView.setVisibility(View.GONE);
        }
        Logger.log(" 语言  existValue = " + existValue);
        if (!StringUtil.isStringNull(existValue)) {
            // Compares the trimmed stored code exactly against languageValues and shows the name
            // at the same index. A code not in the list leaves the label unchanged. Example: "fr"
            // is at index 3, so languageNames[3] is shown.
            for (int i = 0; i < languageValues.length; i++) {
                Logger.log(" 语言  languageValueArgs[i] = " + languageValues[i]);
                if (existValue.trim().equals(languageValues[i])) {
                    ui.languageTv.setText(languageNames[i]);
                    break;
                }
            }
        } else {
            // setText with a resource id resolves the string in the current locale.
            ui.languageTv.setText(AppResources.StringIds.simple_chinese);
        }

    }

    /**
     * Colors only the first occurrence of highlightTextToSpan. Example: text "Read terms" with
     * "terms" gives start 5 and end 10. If there is no match, start is -1 and no span is added. A
     * highlight that StringUtil.isStringNull accepts returns the plain text.
     */
    public SpannableString highlightText(String text, String highlightTextToSpan) {
        if (StringUtil.isStringNull(highlightTextToSpan)) return new SpannableString(text);
        try {
            int start = text.indexOf(highlightTextToSpan);
            int end = start + highlightTextToSpan.length();
            SpannableString ss = new SpannableString(text);
            if (start >= 0 && end >= 0 && start != end) {
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.Color2.login_commit_pressed)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ss;
        } catch (Exception ex) {
        }
        return new SpannableString(text);
    }

    /**
     * Starts a view intent for the URL once, 1000 ms later, from the Timer's own background
     * thread.
     */
    public void openUrlDelayed(String url) {
        Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(intent);
            }
        }, 1000);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.general_settings, false, null, null);
        ui.selectLanguageLayout.setOnClickListener(this);
        ui.unitChangeLayout.setOnClickListener(this);
        ui.cleanCacheLayout.setOnClickListener(this);
        ui.aboutLayout.setOnClickListener(this);
        ui.updateLayout.setOnClickListener(this);
        ui.exitAccountTv.setOnClickListener(this);
        ui.recordSettingLayout.setOnClickListener(this);
        ui.settingLayout.setOnClickListener(this);
        ui.extraLayout.setOnClickListener(this);
        ui.privateLayout.setOnClickListener(this);
        ui.userLayout.setOnClickListener(this);
        ui.logoffLayout.setOnClickListener(this);
        ui.verifyLayout.setOnClickListener(this);
        ui.skinLayout.setOnClickListener(this);
        ui.unitTemChangeLayout.setOnClickListener(this);
        ui.otherSetLayout.setOnClickListener(this);
        ui.rememberPasswordSwitch.setChecked(PreferenceUtil.getBoolean("RememberPassword", false));
        ui.rememberPasswordSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceUtil.commitBoolean("RememberPassword", isChecked);
            }
        });

        // Defaults differ per key: reconnect, autoplay and active update default to on, while
        // remember password, auto unlock and voice default to off.
        ui.reconnectSwitch.setChecked(PreferenceUtil.getBoolean("reconnectedSetting", true));
        ui.reconnectSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceUtil.commitBoolean("reconnectedSetting", isChecked);
            }
        });


        ui.autoUnlockSwitch.setChecked(PreferenceUtil.getBoolean("Automatically_unlock", false));
        ui.autoUnlockSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceUtil.commitBoolean("Automatically_unlock", isChecked);
            }
        });

        ui.autoplaySwitch.setChecked(PreferenceUtil.getBoolean("Autoplay", true));
        ui.autoplaySwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceUtil.commitBoolean("Autoplay", isChecked);
            }
        });

        // This row is always hidden here, although applyTheme still styles it.
        ui.hiddenLayout.setVisibility(View.GONE);

        ui.activeUpdateSwitch.setChecked(PreferenceUtil.getBoolean("active_update", true));
        ui.activeUpdateSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                PreferenceUtil.commitBoolean("active_update", isChecked);
            }
        });



        /*
        设置语音识别开关
         */
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            // The voice switch gets its state and listener only when the device offers speech
            // recognition; otherwise it keeps its layout default and changes to it are not saved.
            ui.voiceOperationSwitch.setChecked(PreferenceUtil.getBoolean("voice_operation", false));
            ui.voiceOperationSwitch.setOnCheckedChangeListener((view, isChecked) -> onVoiceSwitchChanged(view, isChecked));
        }

        // Created here so that installAfterLoading can cancel it.
        loadingDialog = new Dialog(this, AppResources.Styles.loadingDialogStyle);

        String unit = PreferenceUtil.getString("unit", "km/h");
        ui.unitTv.setText(unit);

    }

    @Override
    public void onClick(View v) {
        // The about-app and language screens both return with refreshRequestCode, so the language
        // label is reread after either one. A view id with no matching branch does nothing.
        int vid = v.getId();
        if (vid == AppResources.Id.setting_layout_on) {
            //关于我们
            startActivityForResult(new Intent(this, AboutAppAty.class), refreshRequestCode);
        } else if (vid == AppResources.Id.select_language_layout) {
            startActivityForResult(new Intent(this, LanguageAty.class), refreshRequestCode);
        } else if (vid == AppResources.Id.unit_change_layout) {
            startActivityForResult(new Intent(this, UnitChangeAty.class), unitRequestCode);
        } else if (vid == AppResources.Id.unitTem_change_layout) {  //摄氏度    华氏度
            startActivityForResult(new Intent(this, UnitTemChangeAty.class), unitTempRequestCode);
        } else if (vid == AppResources.Id.clean_cache_layout) {
            showClearCacheDialog();
        } else if (vid == AppResources.Id.about_layout) {
            //关于App
            startActivity(new Intent(this, StatementAty.class));
        } else if (vid == AppResources.Id.update_layout) {
            //检测更新
            checkForUpdate();
        } else if (vid == AppResources.Id.exit_account_tv) {
            //退出登录
            showLogoutDialog();

        } else if (vid == AppResources.Id.recordsetting_layout) {
            openRecordSetting();
        } else if (vid == AppResources.Id.private_layout) {
            startActivity(new Intent(this, AgreementPrivateAty.class));
        } else if (vid == AppResources.Id.user_layout) {
            startActivity(new Intent(this, UserTermsAty.class));
        } else if (vid == AppResources.Id.logoff_layout) {
            startActivity(new Intent(this, CancelAccountActivity.class));
        } else if(vid==AppResources.Id.verify_layout){
            Intent intent = new Intent(this, VerifyActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        }else if(vid==AppResources.Id.skin_layout){
            startActivity(new Intent(this, MyThemeAty.class));
        } else if(vid==AppResources.Id.other_set_layout){
            startActivity(new Intent(this, OtherSetAty.class));
        }
    }
}
