/*
 * Shows the detail of one question, identified by the "question_id" and "problem_type" intent
 * extras. Loading and rendering are handed to a ProblemDetailController that is bound into the
 * layout. The detail is reloaded on every resume. deleteReply removes one reply on the server and
 * then reloads the detail.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.AddReplyBean;
import com.weldabex.dlc.databinding.ActProblemDetail2Binding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ProblemDetailController;
import unnamed.ToastUtils;

public class ProblemDetailAty2 extends BaseActivity {
    private ProblemDetailController presenter;
    private ActProblemDetail2Binding binding;
    private String questionId;
    private String problemType;

    private void setupStatusBar() {
        applyStatusBar(this);
    }

    private void initViews() {
        applyThemeColor(this);
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        // The title is two string resources joined with no separator between them.
        binding.titleBar.titleText.setText(getString(AppResources.StringIds.ask_questions) + getString(AppResources.StringIds.details));
        Intent intent = getIntent();
        // getStringExtra returns null when the caller did not put the extra, and that null is then
        // passed on to the controller.
        questionId = intent.getStringExtra("question_id");//放的是话题的id
        problemType = intent.getStringExtra("problem_type");

    }


    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_problem_detail2);
        // initViews must run before the controller is built, because it fills questionId and
        // problemType, which the constructor takes.
        initViews();
        presenter = new ProblemDetailController(this, binding, questionId, problemType);
        binding.setProblemDetail(presenter);
        setupStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so coming back from
        // another screen refreshes the detail.
        if (presenter != null) {
            presenter.loadDetail();
        }
    }

    /**
     * In spite of its name, this only applies the app language setting to the given context.
     */
    public void applyStatusBar(Context activity) {
        LocaleHelper.applyLanguage(activity);
    }

    /**
     * Sends a delete request for the reply with this id. On a non-null result it shows a toast and
     * reloads the detail, so the removed reply disappears from the screen.
     */
    public void deleteReply(String id) {
        HttpClient.getInstance()
                .delAskReply(id)
                .subscribe(new ProgressSubscriber<AddReplyBean>() {

                    @Override
                    public void onNext(AddReplyBean stringHttpResult) {
                        new StringBuilder().append("返回数据  stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                        // The loading dialog is dismissed before the null check, so it closes even
                        // when the result is null and nothing is reloaded.
                        DialogHelper.cancelLoadingDialog();
                        if (stringHttpResult != null) {
                            ToastUtils.showToast(getString(AppResources.StringIds.successfully_deleted));
                            presenter.loadDetail();
                        }
                    }
                });

    }

}
