/*
 * Shows a dialog that displays log text and, optionally, a stop button whose clicks are forwarded
 * to a registered StopListener. newInstance stores the button flag in the arguments, onCreateView
 * inflates the fault log layout, and onViewCreated reads the flag and wires the button. onResume
 * sizes the window relative to the screen each time the dialog resumes. The log TextView exists
 * only after onViewCreated, so setLogText calls made earlier are dropped.
 */
package com.weldabex.dlc.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldabex.dlc.AppResources;

import unnamed.ThemeUtils;

public class ReConnectDialogFragment extends DialogFragment {
    TextView logText;
    boolean showButton;
    Context context;
    StopListener listener;



    /**
     * Callback for the stop button; it is invoked only when the button is shown and a listener has
     * been set.
     */
    public interface StopListener {
        void onStopClick();
    }
    public static ReConnectDialogFragment newInstance(boolean showButton) {

        Bundle args = new Bundle();
        // Passing the flag through the arguments Bundle keeps it when the framework recreates the
        // fragment, which a constructor parameter would not survive.
        args.putBoolean("isShowButton",showButton);
        ReConnectDialogFragment fragment = new ReConnectDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.Layout.dialog_fault_log, container,false);

        return view;


    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Integer division happens first: a 1920-pixel-wide, 1080-pixel-high screen gives 1920/5*2
        // = 768 wide and 1080/4*3 = 810 high.
        params.width = ThemeUtils.getScreenWidth(getContext()) / 5 * 2;
        params.height = ThemeUtils.getScreenHeight(getContext()) / 4 * 3;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setWindowAnimations(AppResources.Styles.dialogWindowAnimConfirm);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to false if the key is absent; getArguments must be non-null, so the fragment
        // is expected to come from newInstance.
        showButton=getArguments().getBoolean("isShowButton",false);
        logText=view.findViewById(AppResources.Id.log_tv);
        if (showButton){
            view.findViewById(AppResources.Id.stop).setVisibility(View.VISIBLE);
            view.findViewById(AppResources.Id.stop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setListener may be called before or
                    // after the view exists.
                    if (listener!=null){
                        listener.onStopClick();
                    }
                }
            });
        }else {
            view.findViewById(AppResources.Id.stop).setVisibility(View.GONE);
        }


    }

    public void setListener(StopListener listener){
        this.listener=listener;
    }

    public void setLogText(String t){
        // Null until onViewCreated has run; text set earlier is discarded rather than queued.
        if (logText!=null){
            logText.setText(t);
        }
    }
}
