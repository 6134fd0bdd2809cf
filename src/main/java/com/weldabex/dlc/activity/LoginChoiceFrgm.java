/*
 * Fragment for the first login screen: it offers register, login and forgot-password entries, a
 * language picker, social sign-in icons and two background views that keep panning. onCreateView
 * applies the stored language, inflates the binding and builds the language list, then calls
 * initViews, which needs that list to label the picker. initViews also fetches the country list
 * into DlcApplication and applies theme colors. Confirming a language saves it to preferences and
 * sends it over BLE. It then updates the resource locale and, one second later, restarts the app
 * at SplashAty.
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.anden.panningview.PanningView;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.databinding.FrgmLoginChoiceBinding;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.PickerScrollView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Locale;

import com.anden.panningview.HorizontalPanning;
import unnamed.BleSender;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ModeItem;
import com.anden.panningview.Panning;
import unnamed.SocialLoginHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class LoginChoiceFrgm extends BaseFrgm implements View.OnClickListener{

  FrgmLoginChoiceBinding binding;
  /**
   * Language choices as (id, display name) pairs. The ids are stored in preferences and turned
   * into a Locale by applyLocale; the names are matched against the confirm button text.
   */
  private ArrayList<ModeItem> languages;
  private static final int requestCode = 500;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Applies the stored language to the activity before inflating, so the layout and the language
    // array below resolve in that language.
    LocaleHelper.applyLanguage(getActivity());
    binding = DataBindingUtil.inflate(inflater, R.layout.frgm_login_choice, container, false);
    Locale loc = Locale.getDefault();
    String language = loc.getLanguage();
    languages = new ArrayList<>();
    // Display names come from resources in the current language, while the ids paired below are
    // fixed codes, so position i of the array has to match the code added at index i.
    String[] mLanguages = getResources().getStringArray(R.array.languase_arrays);


    // The ten codes are added only when the array has at least ten entries; with fewer, the list
    // stays empty, the picker gets no data and confirming matches nothing.
    if (mLanguages.length >= 10) {
      languages.add(new ModeItem("zh_CN", mLanguages[0]));
      languages.add(new ModeItem("en", mLanguages[1]));
      languages.add(new ModeItem("es", mLanguages[2]));
      languages.add(new ModeItem("fr", mLanguages[3]));
      languages.add(new ModeItem("ko", mLanguages[4]));
      languages.add(new ModeItem("it", mLanguages[5]));
      languages.add(new ModeItem("ru", mLanguages[6]));
      languages.add(new ModeItem("uk", mLanguages[7]));
      languages.add(new ModeItem("ar", mLanguages[8]));
      languages.add(new ModeItem("cs", mLanguages[9]));
    }

    // initViews reads languages, so it must run after the list is built.
    initViews(binding.getRoot());
    return binding.getRoot();
  }

  public void initViews(View view) {
    Logger.info("LoginChoiceAty", "initView");
    binding.loginChoiceR.setOnClickListener(this);
    binding.loginChoiceL.setOnClickListener(this);
    binding.loginChoiceF.setOnClickListener(this);
    binding.selectTv.setOnClickListener(this);
    binding.pickerConfirm.setOnClickListener(this);

    // Labels the confirm button with the fourth entry, the name paired with fr; the size check
    // keeps get(3) in range when the list is empty.
    if(languages.size() > 3){
      binding.pickerConfirm.setText(languages.get(3).getName());
    }

    HorizontalPanning firstPanning = new HorizontalPanning(0);
    binding.panningLogin.setPanning(firstPanning);
    Panning secondPanning = new HorizontalPanning(1);
    binding.panningLogin.setPanning(secondPanning);

    // Restarting in onPanningEnd keeps this background panning in a loop instead of stopping after
    // one pass.
    binding.panningLogin.startPanning();
    binding.panningLogin.setPanningListener(new PanningView.PanningListener() {
      @Override public void onPanningStart(PanningView panningView) {

      }

      @Override public void onPanningEnd(PanningView panningView) {
        binding.panningLogin.startPanning();
      }
    });

    HorizontalPanning thirdPanning = new HorizontalPanning(0);
    binding.panningLoginReuse.setPanning(thirdPanning);
    HorizontalPanning slowPanning = new HorizontalPanning(1);
    // This second background pans at 0.02 for both start and end speed.
    slowPanning.setStartSpeed(0.02f);
    slowPanning.setEndSpeed(0.02f);

      binding.panningLoginReuse.setPanning(slowPanning);
    binding.panningLoginReuse.startPanning();
    binding.panningLoginReuse.setPanningListener(new PanningView.PanningListener() {
      @Override public void onPanningStart(PanningView panningView) {

      }

      // On each end a fresh panning with the same 0.02 speeds is built; the view is restarted and
      // then given that panning for the following pass.
      @Override public void onPanningEnd(PanningView panningView) {

        HorizontalPanning slowPanning = new HorizontalPanning(1);
        slowPanning.setStartSpeed(0.02f);
        slowPanning.setEndSpeed(0.02f);
        binding.panningLoginReuse.startPanning();
        binding.panningLoginReuse.setPanning(slowPanning);
      }
    });



    // The country list is fetched while the screen shows, and nothing here waits for it; the
    // result is kept on DlcApplication for other screens.
    HttpClient.getInstance().requestCountryInfo().subscribe(new ProgressSubscriber<CountryCommBean>() {
      @Override public void onNext(CountryCommBean bean) {

        // Only a status of "1" with non-null data counts as success. An empty list is not stored,
        // so whatever list DlcApplication held stays, and any exception while storing is
        // swallowed.
        if (bean != null && bean.getStatus().equals("1") && bean.getData() != null) {

          try {
            ArrayList<CountryBean> datas = bean.getData();

            if (datas.size() != 0) {
              DlcApplication.instance.setCountryList(datas);
            }
          } catch (Exception e) {
          }
        }
      }
    });

    applyThemeColors();

  }

  private void applyThemeColors() {
    int theme = ThemeUtils.getThemeType();

    // Theme 0 uses the dark palette and 1 the light one; any other value keeps the colors from the
    // layout.
    switch (theme) {
      case 0:
        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
        binding.imgLogon.setImageResource(R.drawable.icon_login_logo_blue2);
        binding.img1.setImageResource(R.drawable.icon_login2);
        binding.loginChoiceR.setBackground(getResources().getDrawable(R.drawable.bg_2e));
        binding.loginChoiceR.setTextColor(getResources().getColor(R.color.color_f6));
        break;
      case 1:
        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
        binding.imgLogon.setImageResource(R.drawable.icon_login_logo_blue1);
        binding.img1.setImageResource(R.drawable.icon_login1);
        binding.loginChoiceR.setBackground(getResources().getDrawable(R.drawable.bg_ce2));
        binding.loginChoiceR.setTextColor(getResources().getColor( R.color.color_4f));
        break;
    }

    // Each social icon starts authorization for its SHARE_MEDIA platform through SocialLoginHelper
    // with the host activity; no result is handled in this fragment.
    binding.Wx.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        SocialLoginHelper.authorize(getActivity(),SHARE_MEDIA.WEIXIN);
      }
    });

    binding.imgQQ.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        SocialLoginHelper.authorize(getActivity(),SHARE_MEDIA.QQ);
      }
    });

    binding.imgXl.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        SocialLoginHelper.authorize(getActivity(),SHARE_MEDIA.SINA);
      }
    });

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Finishes and removes each task that ActivityManager.getAppTasks returns for this app, an API
   * 21 call as the TargetApi marks.
   */
  @SuppressLint("WrongConstant")
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void finishAllTasks() {
    ActivityManager am = (ActivityManager) getContext().getApplicationContext()
        .getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.AppTask task : am.getAppTasks()) {
      task.finishAndRemoveTask();
    }
  }

  /**
   * One listener serves the five views registered in initViews, branching on the view id; the
   * shared Intent is used only by the three navigation branches.
   */
  @Override public void onClick(View v) {
    Intent intent = new Intent();
    int id = v.getId();
    if (id == R.id.picker_confirm) {
      // Finds the language whose display name equals the confirm button text, which onSelect keeps
      // in step with the picker; if no name matches, nothing is saved or restarted.
      for (int i = 0; i < languages.size(); i++) {
        if (binding.pickerConfirm.getText().toString().equals(languages.get(i).getName())) {
          // The id is saved before the restart, so the restarted app reads the new language from
          // the "language" preference.
          PreferenceUtil.commitString("language", languages.get(i).getId());
          writeLanguageConfig(languages.get(i).getId());

          applyLocale(languages.get(i));
          // The restart is posted 1000 ms later on the main thread's looper rather than run inside
          // this click.
          new Handler().postDelayed(new Runnable() {
            public void run() {
              restartToSplash();
            }
          }, 1000);
        }
      }
    } else if (id == R.id.select_tv) {

      // Toggles the selection panel. Each time it opens, the picker gets the list again and a
      // listener that copies the picked name onto the confirm button, so confirming applies the
      // last picked entry.
      if (binding.languageSelectionRl.getVisibility() != View.VISIBLE) {
        binding.pickerScrollView.setData(languages);
        binding.languageSelectionRl.setVisibility(View.VISIBLE);
        binding.pickerScrollView.setOnSelectListener(new PickerScrollView.OnSelectListener() {
          @Override public void onSelect(ModeItem mode) {
            binding.pickerConfirm.setText(mode.getName());
          }
        });
      } else {
        binding.languageSelectionRl.setVisibility(View.GONE);
      }
    } else if (id == R.id.loginChoice_r) {
      intent.setClass(getActivity(), RegisterModeAty.class);
      startActivity(intent);
    } else if (id == R.id.loginChoice_l) {
      intent.setClass(getActivity(), LoginAty.class);
      startActivity(intent);
    } else if (id == R.id.loginChoice_f) {
      intent.setClass(getActivity(), ForgetModeAty.class);
      startActivity(intent);
    }
  }

  // 20-byte frame: header AA 55, language flag at index 2 (1 = Chinese), tail 69 14 5A 5A
  private void writeLanguageConfig(String language) {
    // Bytes not set below keep Java's default of zero, so only the header, flag and tail carry
    // values.
    byte[] businessData = new byte[20];
    businessData[0] = (byte) 0xAA;
    businessData[1] = 0x55;
    businessData[16] = (byte) 0x69;
    businessData[17] = (byte) 0x14;
    businessData[18] = (byte) 0x5A;
    businessData[19] = (byte) 0x5A;
    // Among the listed ids only zh_CN contains "zh", so picking it sends flag 1 and every other
    // language sends 0.
    if (language.contains("zh")) {
      businessData[2] = (byte) 0x01;
    } else {
      businessData[2] = (byte) 0x00;
    }
    // Hands the frame to BleSender.sendRepeated; no result is read back here.
    BleSender.sendRepeated(businessData, true);
  }

  private void applyLocale(ModeItem mode) {

    // iSchange is written before the null checks, so the flag is set even when mode or its id is
    // null.
    PreferenceUtil.commitString("iSchange", "1");

    if (mode != null) {
      if (mode.getId() != null) {
        // zh_CN is mapped to plain zh because new Locale("zh_CN") would treat the whole string as
        // a language code; ids such as en or cs are used as they are.
        Locale locale = "zh_CN".equals(mode.getId()) ? new Locale("zh") : new Locale(mode.getId());
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        getActivity().createConfigurationContext(config);
        // updateConfiguration changes the activity's Resources in place, so strings loaded before
        // the restart already use the new locale.
        resources.updateConfiguration(config, dm);
      }
    }
  }

  /**
   * Finishes this activity and those below it in its task, starts SplashAty and then calls
   * DlcApplication.finishAll, so the app comes back up through the splash screen.
   */
  private void restartToSplash() {
    getActivity().finishAffinity();
    startActivity(new Intent(getContext(), SplashAty.class));
    DlcApplication.instance.finishAll();
  }

}
