/*
 * Base RxJava observer for network calls. It can show a loading dialog when the subscription
 * starts, and on completion or error it dismisses the dialog and calls the onFinish hook. Errors
 * become a short toast: timeouts and connection failures each get a string, an ApiException of
 * type "0" shows the server's message, and every other case falls back to the generic network
 * error text. Subclasses supply onNext and may override onFinish.
 */
package com.weldabex.dlc.okhttp.net;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.weldabex.dlc.AppResources;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import io.reactivex.observers.DisposableObserver;
import unnamed.DialogHelper;
import unnamed.Logger;
public abstract class ProgressSubscriber<T> extends DisposableObserver<T> {
    /**
     * Only constructors with a showDialog argument can set this to true; otherwise onStart shows
     * nothing.
     */
    private boolean showDialog = false;
    private Context context;
    private FragmentManager fragmentManager;

    public ProgressSubscriber(Context context) {
        this.context = context;
    }

    public ProgressSubscriber(FragmentManager fm, Context context, boolean showDialog) {
        this.fragmentManager = fm;
        this.context = context;
        if (showDialog){
            this.showDialog=true;
        }
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        this.context = context;
        if (showDialog){
            this.showDialog=true;
        }
    }

    public ProgressSubscriber() {

    }

    /**
     * The tag argument is not stored, so this behaves like the three-argument constructor.
     */
    public ProgressSubscriber(FragmentManager fm, Context context, String tag, boolean showDialog) {
        this.fragmentManager = fm;
        this.context = context;
        if (showDialog){
            this.showDialog=true;
        }
    }

    public ProgressSubscriber(FragmentManager fm, Context context, String tag) {
        this.fragmentManager = fm;
        this.context = context;
    }

    public void showProgressDialog() {
        DialogHelper.showLoadingDialog(context, 4);
    }

    public void dismissProgressDialog() {
        Logger.debug("dialog", "dismissProgressDialog: ");
        // Called on both completion and error, whether or not a dialog was shown.
        DialogHelper.cancelLoadingDialog();
    }

    @Override
    public void onStart() {
        if (showDialog) {
            showProgressDialog();
        }

    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        Logger.error("ProgressSubscriber", e.toString());
        e.printStackTrace();
        // Toasts need a non-null context, which the no-argument constructor leaves null; any
        // exception while building a toast is swallowed here, so the dialog is still dismissed and
        // onFinish still runs.
        try {
            if (e instanceof SocketTimeoutException) {

                Toast.makeText(context, context.getString(AppResources.StringIds.network_link_timeout), Toast.LENGTH_SHORT).show();
            } else if (e instanceof ConnectException) {

                Toast.makeText(context, context.getString(AppResources.StringIds.network_error), Toast.LENGTH_SHORT).show();
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // For type "0" the server text is shown as is, unless it contains the Chinese
                // device-does-not-exist phrase, which is replaced by the generic network error
                // text; any other type shows the generic text.
                if ("0".equals(apiException.type)) {
                    String msg = apiException.detailMessage;
                    // A null detailMessage throws here and is absorbed by the outer catch, so no
                    // toast appears.
                    if (msg.contains("不存在该设备")){
                        Toast.makeText(context, context.getString(AppResources.StringIds.network_error), Toast.LENGTH_SHORT).show();

                    }else {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(context, context.getString(AppResources.StringIds.network_error), Toast.LENGTH_SHORT).show();
                }

            } else if (e instanceof HttpException) {
                Logger.error("参数", e.toString());

                Toast.makeText(context, context.getString(AppResources.StringIds.network_error), Toast.LENGTH_SHORT).show();

            } else {
                Logger.error("ProgressSubscriber", e.toString());

                Toast.makeText(context, context.getString(AppResources.StringIds.network_error), Toast.LENGTH_SHORT).show();

            }
        }catch (Exception e1){

        }

        // Placed after the try so cleanup happens whatever the toast logic did.
        dismissProgressDialog();
        onFinish();
    }

    /**
     * Hook run once after onComplete or onError; empty by default.
     */
    public void onFinish() {

    }
}
