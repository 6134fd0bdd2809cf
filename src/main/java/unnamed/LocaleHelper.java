/*
 * Returns a Context whose resources use a chosen locale. When the "iSchange" preference is "1",
 * which is also its default, the stored "language" preference decides; otherwise the first system
 * locale is used. Callers must use the returned Context, not the one passed in, to get localized
 * resources.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.weldabex.dlc.util.PreferenceUtil;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleHelper {

    public static Context getLocalizedContext(Context context) {
        String iSchange = PreferenceUtil.getString("iSchange", "1");
        new StringBuilder().append("=iSchange=").append(iSchange);
        if (iSchange.equals("1"))
            return applyLanguage(context);
        else {
            return applyLocaleList(context);
        }
    }
    public static Context applyLanguage(Context context) {
        String lanuageValue = PreferenceUtil.getString("language", "en");
        new StringBuilder().append("=iSchange=_lanuageValue=").append(lanuageValue);
        // A missing preference gives "en"; "zh_CN" becomes a bare "zh" locale, and any other
        // value, e.g. "fr", becomes a language-only Locale.
        Locale locale = "zh_CN".equals(lanuageValue) ? new Locale("zh") : new Locale(lanuageValue);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);

        // 更新配置
        context.createConfigurationContext(configuration);
        // This also changes the passed Context's own Resources, so code still holding the original
        // Context sees the new locale too.
        resources.updateConfiguration(configuration, displayMetrics);
        return context.createConfigurationContext(configuration);

    }

    /**
     * TargetApi only quiets lint and adds no version check; LocaleList needs API 24, so older
     * devices must not reach this method.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static Context applyLocaleList(Context context) {
        Resources resources = context.getResources();
        Locale locale;
        // This path ignores the stored "language" preference and takes the user's top system
        // locale.
        locale  = LocaleList.getDefault().get(0);
        String curLanguage  =locale.getLanguage();
        new StringBuilder().append("<curLanguage>=").append(curLanguage);
        Configuration configuration = resources.getConfiguration();


        configuration.setLocale(locale);
        new StringBuilder().append("updateResources>>>language=Tag>>").append(locale.toLanguageTag()); ;
        configuration.setLocales(new LocaleList(locale));
        context = context.createConfigurationContext(configuration);
        return context;

    }


    @Nullable
     public  Context wrapContext(@NonNull  Context context) {
        String iSchange = PreferenceUtil.getString( "iSchange","1");
        new StringBuilder().append( "=iSchange=").append( iSchange  );
        if(iSchange.equals("1"))
            return applyLanguage(context);
        else{
            return applyLocaleList(context);
        }

    }


}
