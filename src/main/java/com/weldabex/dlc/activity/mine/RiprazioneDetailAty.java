/*
 * Shows a repair detail screen for one product. onCreate inflates the data-bound layout, and
 * initViews wires the back arrow, sets the title and reads the "id" extra into productId. A
 * RepairDetail is then built from the activity, the binding and that id, and handed to the layout
 * as its binding variable. Last, setStatusBar applies the app language to this context.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActRiprazioneDetailBinding;

import unnamed.LocaleHelper;
import unnamed.RepairDetail;

public class RiprazioneDetailAty extends BaseActivity {

    private RepairDetail presenter;
    private ActRiprazioneDetailBinding binding;
    private String productId;

    private void initStatusBar() {
        setStatusBar(this);
    }

    private void initViews() {
        applyThemeColor(this);
        binding.titleBar.backIv.setOnClickListener(this::onBackClick);
        binding.titleBar.titleTv.setText(R.string.product_maintenance);
        // Null when the launching intent carries no "id" extra; it is passed to RepairDetail
        // exactly as read.
        productId = getIntent().getStringExtra("id");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Despite its name, it only calls LocaleHelper.applyLanguage on the given context.
     */
    public void setStatusBar(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.act_riprazione_detail);
        // Must run before the RepairDetail is constructed, because productId is only set inside
        // initViews.
        initViews();

        presenter = new RepairDetail(this, binding, productId);
        binding.setRepairDetail(presenter);
        initStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
