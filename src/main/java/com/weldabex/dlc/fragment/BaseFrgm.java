package com.weldabex.dlc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.AppResources;

import unnamed.LocaleHelper;

/**
 * BaseFrgm.java
 * Base fragment providing a reference to the host activity and transition helpers.
 */
public class BaseFrgm extends Fragment {
    // Host activity, captured in onCreate
    public Activity activity;

    /**
     * Called after onCreateView() when the view hierarchy has been created.
     * Applies language setting to the activity.
     *
     * @param savedInstanceState The previously saved state
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LocaleHelper.applyLanguage(getActivity());
    }

    /**
     * Called when the fragment is first created.
     * Initializes the activity reference from getActivity().
     *
     * @param savedInstanceState The previously saved state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity stays null until this runs. finishActivity and startActivityWithTransition need
        // it set, while applyTransition returns early without it.
        activity = getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes the host activity.
     */
    public void finishActivity() {
        // Throws NullPointerException if called before onCreate has set activity.
        activity.finish();
    }

    /**
     * Applies slide transition animation.
     * Slides new activity in from right and slides current out to left.
     */
    public void applyTransition() {
        if (activity == null)
            return;
        activity.overridePendingTransition(AppResources.AnimRes.slide_in_from_right, AppResources.AnimRes.slide_out_to_left);
    }

    /**
     * Starts a new activity and applies transition animation.
     *
     * @param activityClass The target activity class to start
     */
    public void startActivityWithTransition(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        startActivity(intent);
        // overridePendingTransition applies to the transition just requested, so it has to come
        // after startActivity.
        applyTransition();
    }

}
