/*
 * Shows warranty details for the product whose serial arrives in the sn intent extra. onCreate
 * fills the header fields from the intent, stored preferences and MainFragmentAty, and loads the
 * car image. It then calls onInitView, which requests the warranty record for that serial. The
 * response adds a Km unit to the mileage, binds the whole bean to the layout, and fills the
 * content text with the returned app content or a default tip. Theme type 0 or 1 picks the colors
 * of the page and title bar.
 */
package com.weldabex.dlc.activity.main.deviceinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.R;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ProductWarrantyBean;
import com.weldabex.dlc.databinding.ActivityProductwarrantyBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ProductWarrantyActivity extends BaseActivity {
    ActivityProductwarrantyBinding binding;
    /**
     * Serial from the intent and the key for the warranty request, so it must be set before
     * onInitView runs.
     */
    String sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_productwarranty);
        setContentView(binding.getRoot());
        setTitleBar(this, R.string.product_warranty_information, false, null, null);
        DlcApplication.instance.addActivity(ProductWarrantyActivity.this);
        ThemeUtils.initActivity(ProductWarrantyActivity.this);
        sn = getIntent().getStringExtra("sn");
        String carName = getIntent().getStringExtra("carName");
        DialogHelper.showLoadingDialog(ProductWarrantyActivity.this, 4);
        // A missing sn extra is null, and this concatenation then shows the word null after the
        // label.
        binding.textView5.setText(getString(R.string.serial_number_colon) + sn);
        binding.setProductModel(sn);
        String model = PreferenceUtil.getString("model", "");
        // Display name falls back in order: the carName extra, then the model preference, then
        // MainFragmentAty.checkVersionKey. For example, an empty carName and a stored model of X1
        // binds X1.
        if (TextUtils.isEmpty(carName)) {
            if (!TextUtils.isEmpty(model)) {
                binding.setSerialNumber(model);
            } else {
                binding.setSerialNumber(MainFragmentAty.checkVersionKey);
            }
        } else {
            binding.setSerialNumber(carName);
        }

        GlideImageLoader glideImageLoader = new GlideImageLoader();
        // Image URL comes from the car_img preference, empty by default.
        glideImageLoader.loadObjectAvatar(ProductWarrantyActivity.this, PreferenceUtil.getString("car_img", ""), binding.image);
        // Called here after sn is read, so the request uses it.
        onInitView();

        // 0: dark theme, 1: light theme
        switch (ThemeUtils.getThemeType()) {
            // textView6 is colored here even though its text arrives later from the response;
            // theme values other than 0 and 1 keep the layout's colors.
            case 0:
                binding.layout.setBackgroundColor(getColor(R.color.colorBlackDark));

                binding.commonTitle.titleBar.setBackgroundColor(getColor(R.color.colorBlackDark));
                binding.commonTitle.imgBack.setImageResource(R.drawable.black_ce);
                binding.commonTitle.titleText.setTextColor(getColor(R.color.color_ce));

                binding.textView1.setTextColor(getColor(R.color.color_ce));
                binding.textView5.setTextColor(getColor(R.color.color_ce));
                binding.textView2.setTextColor(getColor(R.color.color_ce));
                binding.textView3.setTextColor(getColor(R.color.color_ce));
                binding.textView4.setTextColor(getColor(R.color.color_ce));
                binding.textView6.setTextColor(getColor(R.color.color_ce));

                break;
            case 1:
                binding.layout.setBackgroundColor(getColor(R.color.color_f6));

                binding.commonTitle.titleBar.setBackgroundColor(getColor(R.color.color_f6));
                binding.commonTitle.imgBack.setImageResource(R.drawable.back_19);
                binding.commonTitle.titleText.setTextColor(getColor(R.color.color_2e));

                binding.textView1.setTextColor(getColor(R.color.color_2e));
                binding.textView5.setTextColor(getColor(R.color.color_2e));
                binding.textView2.setTextColor(getColor(R.color.color_2e));
                binding.textView3.setTextColor(getColor(R.color.color_2e));
                binding.textView4.setTextColor(getColor(R.color.color_2e));
                binding.textView6.setTextColor(getColor(R.color.color_2e));
                break;
        }

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        loadWarrantyInfo(sn);
    }

    /**
     * Only onNext is overridden here; a null bean or null data leaves every bound field and
     * textView6 as they were.
     */
    private void loadWarrantyInfo(String entiseNo) {
        HttpClient.getInstance().getCarWarrantyMsg(entiseNo)
                .subscribe(new ProgressSubscriber<ProductWarrantyBean>() {
                    @Override
                    public void onNext(ProductWarrantyBean productWarrantyBean) {
                        if (productWarrantyBean != null && productWarrantyBean.getData() != null) {
                            // The unit is appended to the bean itself before binding, so a mileage
                            // of 1200 is shown as 1200Km.
                            productWarrantyBean.getData().setMileage(productWarrantyBean.getData().getMileage() + "Km");
                            binding.setProductWarranty(productWarrantyBean);
                            String content = productWarrantyBean.getData().getAppContent();
                            // Null or empty content falls back to the king_tips_content string.
                            if (!TextUtils.isEmpty(productWarrantyBean.getData().getAppContent())) {
                                // The &middot; entity becomes a middle dot. replaceAll reads its
                                // first argument as a regex, and this pattern has no special
                                // characters.
                                if (productWarrantyBean.getData().getAppContent().contains("&middot;")) {
                                    content = productWarrantyBean.getData().getAppContent().replaceAll("&middot;", "·");
                                }
                                binding.textView6.setText(content);
                            } else {
                                binding.textView6.setText(getString(R.string.king_tips_content));
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the base class.
        super.onResume();
    }
}
