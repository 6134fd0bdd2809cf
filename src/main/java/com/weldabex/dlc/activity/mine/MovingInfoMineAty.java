/*
 * Reuses the moving detail screen from MovingInfoAty and turns its delete button into a delete
 * action for the shown movingId. On a success reply it shows a toast, posts a DeleteMovingBean
 * with the id on the default EventBus so any subscriber can react, then closes; other statuses
 * show the server message. handleDeleteResult, reached through the Handler, repeats the same
 * success steps for what 153 and shows a String message for what -153.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.ToastUtils;

public class MovingInfoMineAty extends MovingInfoAty {

    private final int  pageSize = 10;


    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity, and every message it gets goes to handleDeleteResult.
     */
    MessageHandler handler = new MessageHandler();
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            handleDeleteResult(msg);
        }
    }

    /**
     * 删除动态
     */
    private void deleteMoving() {
        // movingId comes from MovingInfoAty; the request uses whatever value it holds when the
        // button is tapped.
        HttpClient.getInstance().requestDeleteMoving(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult == null)
                    return;
                if (stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                    return;
                }
                String status = stringHttpResult.getStatus();
                // Only status "1" posts the event and closes; any other status just shows the
                // server message, and a null or incomplete reply does nothing at all.
                if (status.equals("1")) {
                    ToastUtils.show(getString(AppResources.StringIds.moving_deleted));

                    DeleteMovingBean deleteMovingBean = new DeleteMovingBean();
                    deleteMovingBean.setMovingId(movingId);
                    EventBus.getDefault().post(deleteMovingBean);

                    finish();
                }else {
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    private void handleDeleteResult(Message message){
        try {
            switch (message.what) {
                case 153:
                    ToastUtils.show(getString(AppResources.StringIds.moving_deleted));

                    DeleteMovingBean deleteMovingBean = new DeleteMovingBean();
                    deleteMovingBean.setMovingId(movingId);
                    EventBus.getDefault().post(deleteMovingBean);



                    finish();
                    break;
                case -153:
                    // obj must be a String; any other type throws here, and the surrounding catch
                    // ends the handling without a toast.
                    ToastUtils.show((String) message.obj);
                    break;
            }
        }catch (Exception e){
        }
    }

    @Override
    protected void onInitView() {
        // The parent's onInitView runs first, then this replaces the button's text and click
        // action.
        super.onInitView();
        binding.deleteButton.setText(AppResources.StringIds.delete);

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMoving();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DlcApplication.instance.addActivity(this);
    }


}
