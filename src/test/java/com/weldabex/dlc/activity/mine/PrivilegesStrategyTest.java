package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.ActivitiesStrategyAty;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P8, the privileges: from the Mine tab's grade, the privileges screen's strategy icon opens the strategy. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegesStrategyTest {

    @Test
    public void privilegesStrategyIconOpensTheStrategy() throws Exception {
        AppServer server = AppServer.start();
        String account = "privileges" + System.nanoTime() + "@example.com";
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, server.putUser(account, "secret1"));
        PreferenceUtil.commitBoolean(PreferenceUtil.LOGINED, true);
        server.mine().putCoins(account, 150);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMineFrgm()).commitNow();
        host.findViewById(R.id.mine_grade).performClick();
        GradeCenterAty grade = Robolectric.buildActivity(GradeCenterAty.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView progress = grade.findViewById(R.id.tv_grade);
        waitFor(() -> progress.getText().toString().equals(String.format(grade.getString(R.string.experience), "150", "50")));

        grade.findViewById(R.id.rl_experience).performClick();
        MyPrivilegesAty privileges = Robolectric.buildActivity(MyPrivilegesAty.class, shadowOf(grade).getNextStartedActivity()).setup().get();
        privileges.findViewById(R.id.strategy).performClick();
        Intent toStrategy = shadowOf(privileges).getNextStartedActivity();
        assertEquals(ActivitiesStrategyAty.class.getName(), toStrategy.getComponent().getClassName());
    }
}
