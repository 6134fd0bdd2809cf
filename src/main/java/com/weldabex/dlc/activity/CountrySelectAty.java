/*
 * Shows a searchable country list and passes the picked country either back to the caller or on to
 * the next account screen. The list comes from DlcApplication and is fetched from the server only
 * when it holds fewer than two entries. SelectCountryAdapter reports row clicks through
 * MessageHandler with code 98, and handleSelectMessage turns each click into an Intent carrying
 * the CountryBean. The integer extra "type" decides whether that Intent becomes the result or
 * starts RegisterAty, LoginAty or ResetPsdAty. The sidebar letter index and the search box only
 * scroll the list; neither of them filters it.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CountryBean;
import com.weldabex.dlc.bean.CountryCommBean;
import com.weldabex.dlc.databinding.AtyCountrySelectBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.SidebarView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.weldabex.dlc.adapter.SelectCountryAdapter;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

/**
 * 国家选择
 */
public class CountrySelectAty extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onInitView over countryList, so calling notifyDataSetChanged after changing that
     * list refreshes the rows.
     */
    private SelectCountryAdapter adapter;
    /**
     * Read from the "type" extra and left at -1 when the extra is absent. Values of 100 and up are
     * returned as the result code, and values 0 to 5 choose the next screen in pairs.
     */
    private int type = -1;

    /**
     * Built during field initialisation, before onCreate, because the adapter needs it as soon as
     * onInitView runs.
     */
    private CountrySelectAty.MessageHandler handler = new  CountrySelectAty.MessageHandler(CountrySelectAty.this);
    /**
     * Rows shown by the adapter and searched by the sidebar and the search box; every row's
     * selection flag is cleared on each pick.
     */
    private ArrayList<CountryBean> countryList;
    /**
     * Set in onCreate before applyTheme, onInitData and onInitView, which all read it.
     */
    private AtyCountrySelectBinding binding;

    /**
     * Forwards every message to handleSelectMessage while the activity can still be reached.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<CountrySelectAty> activityReference;

        /**
         * Holds the activity only weakly so that pending messages do not leak it.
         */
        public MessageHandler(CountrySelectAty activity) {
            super();
            activityReference = new WeakReference<CountrySelectAty>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, the message is dropped without effect.
            if (activityReference.get() != null) {
                activityReference.get().handleSelectMessage(msg);
            }
        }
    }

    /**
     * Only what 98 is handled, the code given to SelectCountryAdapter in onInitView. In that message,
     * arg1 is the id of the clicked view and obj is the CountryBean of the row. Other codes and
     * other view ids do nothing.
     */
    private void handleSelectMessage(Message msg) {
        switch (msg.what) {
            case 98:
                if (msg.arg1 == R.id.ll_click){
                    CountryBean countryBean = (CountryBean) msg.obj;
                    // Clears every row's flag first so that only one row can show as selected.
                    for (int i=0; i< countryList.size(); i++){
                        countryList.get(i).setSelect(false);
                    }

                    countryBean.setSelect(true);
                    // Redraws the list with the picked row marked before the screen closes.
                    adapter.notifyDataSetChanged();

                    // The flag is reset before serialising, so the CountryBean in the bundle and
                    // the one left in countryList both carry select false.
                    countryBean.setSelect(false);

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CountryBean",countryBean);
                    intent.putExtras(bundle);
                    // For example, type 101 goes back to the caller as result code 101 with the
                    // bean, while type 3 opens LoginAty with LoginType 3.
                    if (type >= 100){
                        setResult(type,intent);
                    }else {
                        if (type == 0 || type ==1){
                            intent.setClass(CountrySelectAty.this, RegisterAty.class);
                            intent.putExtra("RegisterType",type);
                        }else if (type == 2 || type == 3){
                            intent.setClass(CountrySelectAty.this, LoginAty.class);
                            intent.putExtra("LoginType",type);
                        }else if (type == 4 || type == 5){
                            intent.setClass(CountrySelectAty.this, ResetPsdAty.class);
                            intent.putExtra("FindType",type);
                        }
                        startActivity(intent);
                    }
                    // Finishes in every branch, so the picker does not stay open after a choice.
                    finish();
                }
                break;
        }
    }
    private void applyTheme() {
        // Theme mode 0 uses the dark palette and mode 1 the light one; any other mode keeps the
        // layout's own colours.
        switch (ThemeUtils.getThemeMode()){
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));//标题背景色
                binding.commonTitle.leftIcon.setImageResource(R.drawable.black_ce);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(R.color.color_ce));//标题颜色
                binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_2e));//搜索栏背景
                binding.searchIcon.setImageResource(R.drawable.search111);
                binding.countryEdit.setTextColor(getResources().getColor(R.color.color_ce));
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.titleLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.commonTitle.leftIcon.setImageResource(R.drawable.back_19);
                binding.commonTitle.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_ce2));//搜索栏背景
                binding.searchIcon.setImageResource(R.drawable.search222);
                binding.countryEdit.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
    }
    private void onBackClick(View view){
        finish();
    }

    @Override
    protected void onInitView() {

        countryList = new ArrayList<CountryBean>();
        // The ArrayList created on the line above is replaced at once by the application's list;
        // the adapter, sidebar and search all use this reference.
        countryList = DlcApplication.instance.getCountryList();

        type = getIntent().getIntExtra("type",-1);
        Logger.debug("CountrySelectAty","type = " + type);

        // 98 is the message code the adapter uses for row clicks, and handleSelectMessage matches
        // it.
        adapter = new SelectCountryAdapter(CountrySelectAty.this, handler, countryList,98);
        binding.countryList.setAdapter(adapter);

        // Fewer than two countries counts as not loaded, so the list is requested from the server.
        if(countryList.size() < 2) {
            //网络请求国家信息
            HttpClient.getInstance().requestCountryInfo()
                    .subscribe(new ProgressSubscriber<CountryCommBean>() {
                        @Override
                        public void onNext(CountryCommBean httpResult) {
                            // Only status "1" with non-null data is used; any other response
                            // leaves the list unchanged.
                            if (httpResult != null && httpResult.getStatus().equals("1")) {
                                //请求成功
                                if (httpResult.getData() != null) {
                                    try {
                                        ArrayList<CountryBean> countryBeans = httpResult.getData();
                                        // An empty result keeps the current entries instead of
                                        // blanking the list.
                                        if (countryBeans.size() != 0) {
                                            // into the list held by DlcApplication and the adapter
                                            countryList.clear();
                                            countryList.addAll(countryBeans);
                                            adapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    });
        }

        binding.sidebar.setOnSideBarSelectCallBack(new SidebarView.OnSideBarSelectCallBack() {
            @Override
            public void onSelect(int position, String Word) {
                // An empty list gives nothing to jump to.
                if(countryList == null || countryList.size() <= 0)
                    return;
                for (int i=0; i< countryList.size(); i++){
                    String name = countryList.get(i).getName();
                    // Compares only first characters and is case sensitive: the letter "C" scrolls
                    // to the first name starting with C and stops. No match leaves the position as
                    // it is.
                    char c = Word.charAt(0);
                    char n = name.charAt(0);
                    if (n == c){
                        binding.countryList.setSelection(i);
                        return;
                    }
                }
            }
        });

        binding.countryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters just inserted; deletions report 0 and leave the
                // scroll position alone.
                if (i2 == 0) {
                    return;
                }
                if(countryList != null && countryList.size() > 0){
                    boolean isGet = false;
                    // Names and the query are compared in upper case, but the zone id test further
                    // down uses the text as typed.
                    String country = charSequence.toString().toUpperCase();
                    for (int i3=0; i3< countryList.size(); i3++){
                        String name = countryList.get(i3).getName().toUpperCase();
                        char head1 = name.charAt(0);
                        char head2 = country.charAt(0);
                        // Among rows sharing the first letter, the first one is selected. After
                        // that, each row whose name contains the whole query selects itself again,
                        // so the last such match wins. Typing "CH" jumps to the first C name, then
                        // on to each later name that contains "CH".
                        if(head1 == head2){
                            if (!isGet){
                                binding.countryList.setSelection(i3);
                                isGet = true;
                            }

                            if (name.contains(country)){
                                binding.countryList.setSelection(i3);
                                isGet = true;
                            }
                        }else {
                            // Rows whose name starts with another letter are matched by zone id
                            // instead. For example, typing "86" scrolls to any row whose zone id
                            // contains "86", and a later match again overrides an earlier one.
                            if (countryList.get(i3).getZone_id().contains(charSequence)){
                                binding.countryList.setSelection(i3);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    protected void onInitData() {
        // The title's back icon goes through onBackClick, which just finishes the screen.
        binding.commonTitle.leftIcon.setOnClickListener(v -> CountrySelectAty.this.onBackClick(v));
        binding.commonTitle.titleText.setText(getString(R.string.please_select_country));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the base attach, so resources and strings on this
        // screen resolve in the locale LocaleHelper supplies.
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View view) {
        // Only back_iv_a is handled; clicks on any other view passed here are ignored.
        if (view.getId() == R.id.back_iv_a) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist first, because applyTheme, onInitData and onInitView all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_country_select);
        applyTheme();
        onInitData();
        onInitView();

        // Registers this screen in DlcApplication's activity list.
        DlcApplication.instance.addActivity(CountrySelectAty.this);
    }
}
