/*
 * Base activity that fetches common info when created and passes it to subclasses through
 * onCommonInfoLoaded. onCreate calls onInitView, which starts the request; this class sets no
 * content view of its own.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonOtherBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import unnamed.LocaleHelper;

public class CommonInfoBaseAty extends BaseActivity {

    private void requestCommonInfo() {
        HttpClient.getInstance().requestOtherCommonInfo()
                .subscribe(new ProgressSubscriber<HttpResult<CommonOtherBean>>() {

                    @Override
                    public void onNext(HttpResult<CommonOtherBean> model) {
                        // A null reply, a status other than "1" or null data stops here without
                        // calling the hook.
                        if (model == null)
                            return;
                        if (model.getStatus().equals("1")) {
                            if (model.getData() == null)
                                return;
                            onCommonInfoLoaded(model.getData());
                        }
                    }
                });
    }

    /**
     * Hook for subclasses, empty here. It is called only with non-null data from a status "1"
     * reply.
     */
    protected void onCommonInfoLoaded(CommonOtherBean data) {

    }

    /**
     * A subclass that overrides this without calling super skips the request.
     */
    @Override
    protected void onInitView() {
        requestCommonInfo();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitView();
        DlcApplication.instance.addActivity(this);
    }
}
