/*
 * Shows the details of one question through a ProblemDetailPresenter bound to the layout. onCreate
 * reads the question_id and problem_type extras in initViews and then builds the presenter from
 * them. onResume calls loadData, so details reload on every return to the screen, including the
 * first.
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
import com.weldabex.dlc.databinding.ActProblemDetailBinding;

import unnamed.LocaleHelper;
import unnamed.ProblemDetailPresenter;

public class ProblemDetailAty extends BaseActivity {


    private ActProblemDetailBinding binding;
    private String questionId;
    private String problemType;
    private ProblemDetailPresenter presenter;

    private void setupLocale() {
        applyLocale(this);

    }

    private void initViews() {
        applyThemeColor(this);
        // The back arrow simply finishes this screen.
        binding.titleBinding.ivBack.setOnClickListener(this::onBackClicked);
        binding.titleBinding.tvTitle.setText(R.string.details);
        Intent intent = getIntent();
        questionId = intent.getStringExtra("question_id");
        problemType = intent.getStringExtra("problem_type");
    }

    private void onBackClicked(View view) {
        finish();
    }

    public void applyLocale(Context context) {
        LocaleHelper.applyLanguage(context);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActProblemDetailBinding) DataBindingUtil.setContentView(this, R.layout.act_problem_detail);
        // Must run before the presenter is built, because it fills questionId and problemType.
        initViews();
        presenter = new ProblemDetailPresenter(this, binding, questionId, problemType);

        binding.setProblemDetail(presenter);

        // The language is applied after the layout has been bound.
        setupLocale();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips loading if onResume runs without a presenter.
        if (presenter != null)
            presenter.loadData();
    }
}
