/*
 * Fetches the product manual list from the server and shows it in two lists, where tapping a row
 * opens that manual's PDF in PdfViewAct. The "type" intent extra picks the language: "0" uses the
 * Chinese entries as they are, and any other value uses the English entries, which are copied into
 * ChineseDTO so both lists share one item type. Entries are split by their own type field: "1"
 * goes to the rvUnicycle list, "2" goes to the rvScooter list, and any other value is dropped.
 * onCreate enqueues the request before it builds the adapters, and the reply is applied through
 * those adapters once it arrives.
 */
package com.weldabex.dlc.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.PdfViewAct;
import com.weldabex.dlc.adapter.ProductTypeAdapter;
import com.weldabex.dlc.bean.ProductManualBean;
import com.weldabex.dlc.bean.ProductManualBean.ChineseDTO;
import com.weldabex.dlc.bean.ProductManualBean.EnglishDTO;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.databinding.AtyProductManualBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 使用说明
 */
public class ProductManualAty extends BaseActivity {
    /**
     * Assigned by setContentView in onCreate; the two RecyclerViews are reached through it.
     */
    private AtyProductManualBinding binding;
    /**
     * Language selector taken from the "type" extra; it stays null if the activity is started
     * without that extra.
     */
    private String type;


    /**
     * Adapter for the rvUnicycle list, fed with entries whose type is "1"; created in onCreate.
     */
    private ProductTypeAdapter typeOneAdapter;
    /**
     * Adapter for the rvScooter list, fed with entries whose type is "2".
     */
    private ProductTypeAdapter typeTwoAdapter;
    /**
     * These start empty so each adapter has a list to show before the reply arrives; the Chinese
     * branch replaces both lists, and the English branch appends to them.
     */
    private List<ChineseDTO> typeOneItems = new ArrayList<>();
    private List<ChineseDTO> typeTwoItems = new ArrayList<>();

    /**
     * Requests the manuals with the stored "token" (an empty string if none is stored), then
     * rebuilds both item lists and pushes them into the adapters. Only onSuccess is overridden
     * here, and it dismisses the loading dialog first.
     */
    private void loadProductManuals() {
        MineService mineService = RDClient.getService(MineService.class);
        mineService.getProduct(PreferenceUtil.getString("token", "")).enqueue(new RequestCallBack<HttpResult<ProductManualBean>>() {
            // RequiresApi N is needed because the handler uses java.util.stream.
            @SuppressLint("NotifyDataSetChanged")
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(Call<HttpResult<ProductManualBean>> call, Response<HttpResult<ProductManualBean>> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ProductManualBean data = response.body().getData();
                    if (data != null) {
                        // A type of "0" takes the Chinese list as is. Example: entries typed "1",
                        // "2", "1" give two rows in the first list and one row in the second.
                        if (type.equals("0")) {
                            List<ChineseDTO> chinese = data.getChinese();
                            typeOneItems = chinese.stream().filter(dto -> Objects.equals(dto.getType(), "1")).collect(Collectors.toList());
                            typeTwoItems = chinese.stream().filter(dto -> Objects.equals(dto.getType(), "2")).collect(Collectors.toList());
                        } else {
                            // English entries are converted field by field into ChineseDTO: the
                            // title and URL go into the Chinese-named fields, and the car model
                            // and type are copied, so the adapters and click handlers read only
                            // one shape.
                            List<EnglishDTO> chinese = data.getEnglish();
                            List<EnglishDTO> list = chinese.stream().filter(dto -> Objects.equals(dto.getType(), "1")).collect(Collectors.toList());
                            for (int i = 0; i < list.size(); i++) {
                                ChineseDTO dto = new ChineseDTO();
                                dto.setChineseTitle(list.get(i).getEnglishTitle());
                                dto.setCarModel(list.get(i).getCarModel());
                                dto.setType(list.get(i).getType());
                                dto.setChineseUrl(list.get(i).getEnglishUrl());
                                // Appended to the list the adapter was built with, not to a new
                                // list.
                                typeOneItems.add(dto);
                            }
                            List<EnglishDTO> list1 = chinese.stream().filter(dto -> Objects.equals(dto.getType(), "2")).collect(Collectors.toList());
                            for (int i = 0; i < list1.size(); i++) {
                                ChineseDTO dto = new ChineseDTO();
                                dto.setChineseTitle(list1.get(i).getEnglishTitle());
                                dto.setCarModel(list1.get(i).getCarModel());
                                dto.setType(list1.get(i).getType());
                                dto.setChineseUrl(list1.get(i).getEnglishUrl());
                                typeTwoItems.add(dto);
                            }
                        }
                        // setNewData gives each adapter the current list, which matters after the
                        // Chinese branch, because that branch made new list objects.
                        typeTwoAdapter.setNewData(typeTwoItems);
                        typeTwoAdapter.notifyDataSetChanged();

                        typeOneAdapter.setNewData(typeOneItems);
                        typeOneAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        // Titles the screen with the project_intro string and sets the main background colour.
        setTitleBar(this, AppResources.StringIds.project_intro, false, null, null);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);
    }

    @Override
    protected void attachBaseContext(Context context) {
        LocaleHelper localeHelper = new LocaleHelper();
        // The base context is swapped for LocaleHelper's localized one before super, so resources
        // in this activity resolve in the language the app has chosen.
        super.attachBaseContext(localeHelper.getLocalizedContext(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onInitData, applyTheme and the list setup below, because they all look
        // up views in this layout.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_product_manual);

        Intent intent = getIntent();
        if (intent != null) {
            // "0" later selects the Chinese manuals; any other value, including a missing extra,
            // goes down the English path.
            type = intent.getStringExtra("type");
        }
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        // Enqueued before the adapters below exist. The reply handler uses both adapters, so it
        // relies on arriving after onCreate has finished.
        loadProductManuals();

        // Built over typeOneItems, which is still empty at this point.
        typeOneAdapter = new ProductTypeAdapter(typeOneItems);
        binding.rvUnicycle.setAdapter(typeOneAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        binding.rvUnicycle.setLayoutManager(mLayoutManager);
        typeOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold ChineseDTO in both languages, so the cast holds for either language.
                ChineseDTO item = (ChineseDTO) adapter.getItem(position);
                if (item != null) {
                    String chineseUrl = item.getChineseUrl();
                    // Only a non-empty URL ending in lower-case ".pdf" opens the viewer, titled
                    // with the car model. A URL ending in ".PDF", or one with no file extension,
                    // shows the no_manual toast instead.
                    if (!TextUtils.isEmpty(chineseUrl) && chineseUrl.endsWith(".pdf")) {
                        Intent intent = new Intent(ProductManualAty.this, PdfViewAct.class);
                        intent.putExtra("title", item.getCarModel());
                        intent.putExtra("url", item.getChineseUrl());
                        startActivity(intent);
                    } else {
                        ToastUtils.show(getString(AppResources.StringIds.no_manual));
                    }
                }

            }
        });


        // Same wiring as the first list, here for rvScooter and the type "2" entries.
        typeTwoAdapter = new ProductTypeAdapter(typeTwoItems);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        binding.rvScooter.setLayoutManager(mLayoutManager2);
        binding.rvScooter.setAdapter(typeTwoAdapter);
        typeTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChineseDTO item = (ChineseDTO) adapter.getItem(position);
                if (item != null) {
                    String chineseUrl = item.getChineseUrl();
                    if (!TextUtils.isEmpty(chineseUrl) && chineseUrl.endsWith(".pdf")) {
                        Intent intent = new Intent(ProductManualAty.this, PdfViewAct.class);
                        intent.putExtra("title", item.getCarModel());
                        intent.putExtra("url", item.getChineseUrl());
                        startActivity(intent);
                    } else {
                        ToastUtils.show(getString(AppResources.StringIds.no_manual));
                    }
                }

            }
        });

    }

    /**
     * Theme types 0 to 2 set the title colour and the all_layout background; any other value
     * leaves them as laid out.
     */
    public void applyTheme() {
        TextView tvTitle = findViewById(AppResources.Id.title_tv);
        switch (ThemeUtils.getThemeType()) {
            case 0:
                tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorWhite));
                break;
            case 1:
                tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                tvTitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
            default:
                break;
        }
        // The root background is the same in every theme, including unknown ones.
        findViewById(AppResources.Id.root_view).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.find_main_bg));

    }
}
