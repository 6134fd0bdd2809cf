/*
 * Shows a list of countries and returns the one the user taps to the calling activity. The list
 * comes from the copy cached on DlcApplication, and a server request runs only when that cache
 * holds fewer than two entries. Taps reach the activity through a Handler message carrying code 98
 * and the tapped bean. The chosen bean is put in the result Intent and the activity finishes.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.weldabex.dlc.adapter.SelectCountryAdapter;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class SelectCountryAty extends BaseActivity {
    ListView listView;
    private SelectCountryAdapter adapter;
    private ArrayList<CountryBean> countries;
    /**
     * Read from the launching Intent, and only used to pick result code 0 when it equals "0", or 1
     * otherwise.
     */
    private String type = "";

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * finished activity reachable. A message that arrives after the activity is collected is
     * dropped.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<SelectCountryAty> activityRef;

        public ActivityHandler(SelectCountryAty activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().onCountrySelected(msg);
            }
        }
    }

    private ActivityHandler handler = new ActivityHandler(this);

    private void onCountrySelected(Message msg) {
        // 98 is the value handed to SelectCountryAdapter in onInitView; only that code with an ll_click
        // arg1 is acted on.
        if (msg.what == 98) {

            if (msg.arg1 == AppResources.Id.ll_click) {
                CountryBean countryBean = (CountryBean) msg.obj;

                // Clears every flag first so that exactly one row shows as selected after the
                // refresh.
                for (int i = 0; i < countries.size(); i++) {
                    countries.get(i).setSelect(false);
                }
                countryBean.setSelect(true);
                adapter.notifyDataSetChanged();

                // The flag is cleared again after the refresh, so the bean sent back to the caller
                // has select set to false.
                countryBean.setSelect(false);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CountryBean", countryBean);
                intent.putExtras(bundle);

                // For example, type "0" gives result code 0, and type "1" or any other string
                // gives 1.
                setResult(type.equals("0") ? 0 : 1, intent);
                finish();
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onInitView() {

        countries = new ArrayList<>();
        // The cached list replaces the freshly created one. The adapter and the size check below
        // both use the cached list.
        countries = DlcApplication.instance.getCountryList();

        type = getIntent().getStringExtra("type");

        adapter = new SelectCountryAdapter(this, handler, countries, 98);
        listView.setAdapter(adapter);

        // With fewer than two countries a fetch runs; a non-empty result is stored on
        // DlcApplication and shown in the list.
        if (countries.size() < 2) {
            HttpClient.getInstance().requestCountryInfo().subscribe(new ProgressSubscriber<CountryCommBean>() {

                @Override
                public void onNext(CountryCommBean countryCommBean) {
                    if (countryCommBean != null && countryCommBean.getStatus().equals("1")) {
                        if (countryCommBean.getData() != null) {
                            try {
                                // This local list shadows the field. The field is updated
                                // explicitly below so that onCountrySelected clears flags on the
                                // list that is actually shown.
                                ArrayList<CountryBean> countries = countryCommBean.getData();

                                if (countries.size() != 0) {
                                    DlcApplication.instance.setCountryList(countries);
                                    SelectCountryAty.this.countries = countries;
                                    // A new adapter is built with the same code 98, so taps on the
                                    // fetched list reach onCountrySelected as before.
                                    adapter = new SelectCountryAdapter(SelectCountryAty.this, handler, countries, 98);
                                    listView.setAdapter(adapter);
                                }
                            } catch (Exception ignore) {

                            }
                        }
                    }
                }
            });
        }

        findViewById(AppResources.Id.fl_back).setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the one LocaleHelper returns before any resource is loaded,
        // so strings resolve in that locale.
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layout.aty_select_country);
        // listView must be found after setContentView and before onInitView, which sets its
        // adapter.
        listView = findViewById(AppResources.Id.listview);

        // The theme is applied before onInitView fills the list, and the activity is registered
        // with DlcApplication only after the list is set up.
        ThemeUtils.applyTheme(this);
        onInitView();

        DlcApplication.instance.addActivity(this);
    }

}
