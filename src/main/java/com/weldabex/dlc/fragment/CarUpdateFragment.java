/*
 * Shows the car update screen and tints its widgets for the current app skin. onCreateView
 * inflates the layout and lets ButterKnife fill the @Bind fields. onViewCreated then passes the
 * same root view to changeSkin, which reads those fields. This order matters because the fields
 * stay null until binding has run. changeSkin picks text colours, the button background and the
 * progress drawable from the skin type that ThemeUtils reports.
 */
package com.weldabex.dlc.fragment;

import android.app.Fragment;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.R;
import unnamed.ThemeUtils;
public class CarUpdateFragment extends Fragment {
    @Bind(R.id.checkUpdateBTN)
    Button checkUpdate;
    @Bind(R.id.rl_current_version)
    RelativeLayout currentVersionRL;
    @Bind(R.id.tv_current_show)
    TextView currentShowTV;
    /*
    升级进度
     */
    @Bind(R.id.hwprogress)
    ProgressBar mHWProgressBar;
    @Bind(R.id.tv_state)
    TextView stateTV;
    @Bind(R.id.sdv_update)
    SimpleDraweeView updateSDV;
    @Bind(R.id.sdv_update_big)
    SimpleDraweeView updateBigSDV;
    @Bind(R.id.sdv_update_small)
    SimpleDraweeView updateSmallSDV;
    @Bind(R.id.tv_version)
    TextView versionTV;
    @Bind(R.id.versionTV2)
    TextView versionTV2;
    TextView percentTV;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carupdate, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeSkin(view);
    }

    /**
     * 界面主题适配
     */
    private void changeSkin(View view) {
        // The current-version label gets the same dark colour whatever the skin, so it is set once
        // before the switch.
        currentShowTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_deep));
        // The percent label has no bound field, so it is looked up in the root view passed from
        // onViewCreated. Each listed skin case dereferences it, so the layout must contain
        // tv_percent.
        TextView tvPercent = (TextView) view.findViewById(R.id.tv_percent);
        // Only skin types 0, 1 and 2 are handled, and any other value keeps the colours and
        // drawables defined in the layout. Types 0 and 1 share the blue progress drawable but
        // differ in text colours and button background. Type 2 uses pink for the state and percent
        // text, the button and the progress bar.
        switch (ThemeUtils.getSkinType()) {
            case 0:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.dialog_defult_cancle));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_blue));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.moving_publish_main_color));
                break;
            case 1:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.view_bg_blue62C6EC));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.dialog_sure_blue));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_blue));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.view_bg_blue62C6EC));
                break;
            case 2:
                versionTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                versionTV2.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_phone_gray));
                tvPercent.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_commit_pressed_pink));
                stateTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_commit_pressed_pink));
                checkUpdate.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.dialog_sure_pink));
                mHWProgressBar.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.update_progress_pink));

                break;

        }
    }
}
