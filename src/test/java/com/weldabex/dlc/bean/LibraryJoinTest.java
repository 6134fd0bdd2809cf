package com.weldabex.dlc.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.views.FunctionDataView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project's classes as the real libraries see them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJoinTest {

    @Test
    public void gsonReadsABeanThroughItsAnnotatedNames() {
        ActivitiesDetailBean bean = new Gson().fromJson(
                "{\"club_id\":\"7\",\"activity_title\":\"Night ride\"}", ActivitiesDetailBean.class);
        assertEquals("7", bean.getClubId());
        assertEquals("Night ride", bean.getActivityTitle());
    }

    @Test
    public void eventBusReachesAViewsSubscriberThroughTheRealAnnotation() {
        PreferenceUtil.commitInt(PreferenceUtil.SKIN, PreferenceUtil.SKIN_ORIGIN);
        FunctionDataView view = new FunctionDataView(RuntimeEnvironment.getApplication());
        TextView name = view.findViewById(AppResources.Id.nameTV1);
        int origin = name.getCurrentTextColor();

        PreferenceUtil.commitInt(PreferenceUtil.SKIN, PreferenceUtil.SKIN_BLUE);
        EventBus.getDefault().post(new SkinBean());
        assertNotEquals(origin, name.getCurrentTextColor());
        assertEquals(view.getResources().getColor(AppResources.Color2.moving_time), name.getCurrentTextColor());
        PreferenceUtil.commitInt(PreferenceUtil.SKIN, PreferenceUtil.SKIN_ORIGIN);
    }
}
