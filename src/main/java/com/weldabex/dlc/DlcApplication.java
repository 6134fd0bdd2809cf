package com.weldabex.dlc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.weldabex.dlc.constant.BleDataFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelState;

/**
 * The phone app's Application: initialises Fresco (the SimpleDraweeViews of the layouts need it)
 * and keeps the app-wide state its screens share: the open activities and the ids one screen
 * hands to the next.
 */
public class DlcApplication extends Application {
    public static DlcApplication instance;

    private final List<Activity> activities = new ArrayList<>();

    /** The post a screen opens next, set by the list that opens it. */
    public String movingId;

    /** The comment a reply screen answers, set by the question page that opens it. */
    public String commentId;

    /** The name of the content page being opened (MovingRuleAty sets it before loading). */
    public String pageName;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /** Friends picked in FriendsActivity to mention ("@") in a post being written. */
    public List<com.weldabex.dlc.bean.ChatFriendBean.DataDTO> selectedFriends = new ArrayList<>();

    /** Users met in the post lists, by which replies find their authors' names and pictures. */
    private final ArrayList<com.weldabex.dlc.bean.MovingUserBean> userList = new ArrayList<>();

    public ArrayList<com.weldabex.dlc.bean.MovingUserBean> getUserList() {
        return userList;
    }

    /** The club picked for an activity being published (MyClubAty2), "" until picked. */
    public String selectedClubName = "";

    /** The activity time picked in SelectTimeActivity, "start - end", "" until picked. */
    public String selectedTime = "";

    /** The lights' on-time as the vehicle last reported it, "start - end", "" until read (SelectLightSetTimeActivity). */
    public String lightSetTime = "";

    /** The vehicle list the car tab keeps (MainCarFrgm); null until set, so the list is fetched. */
    public com.weldabex.dlc.bean.AllVehiclesTwoBean2 vehicleCache;

    /** The countries the launcher (SplashAty) fetches, for the login and profile screens; empty until set. */
    private ArrayList<com.weldabex.dlc.bean.CountryBean> countryList = new ArrayList<>();

    public ArrayList<com.weldabex.dlc.bean.CountryBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(ArrayList<com.weldabex.dlc.bean.CountryBean> countryList) {
        this.countryList = countryList;
    }

    /** The title of a content page (AboutAppAty, AfterSalesAty), as the page keeps it. */
    public String createTitle(String title) {
        return title;
    }

    /**
     * The content id a terms page reads from its text resource (UserTermsAty's register_rule): the
     * digits the text carries, empty when it has none (UserTermsAty then asks for "1006").
     */
    public String processText(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        // the vehicle's readings table: the car screens and HttpClient read its items
        WheelState.getInstance().init(this);
        // the battery readings table: the BMS screens read its items
        BleDataFactory.getInstance().setContext(this);
    }

    public static DlcApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** The activities added and not yet finished. */
    public int getActivityCount() {
        activities.removeIf(Activity::isFinishing);
        return activities.size();
    }

    /** The activities added and not yet finished (the firmware screens finish all but the main one). */
    public List<Activity> getActivitys() {
        activities.removeIf(Activity::isFinishing);
        return new ArrayList<>(activities);
    }

    /** Finishes every activity added. */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void exit() {
        finishAll();
    }

    /** The server refused the session: every screen closes and the app starts afresh. */
    public void logout() {
        finishAll();
        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (start != null) {
            startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** After a language change restarts through SplashAty, the screens still open are closed. */
    public void onLanguageChanged() {
        finishAll();
    }

    public void onLocaleChanged() {
        finishAll();
    }

    /** The app's version, sent as "apiversions" with every signed request. */
    public String getApiVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
