/*
 * Logs in an account holding 150 coins, opens the grade screen from the Mine tab and waits until
 * the grade text shows those coins. It then follows the experience row into MyPrivilegesAty, built
 * from the intent the grade screen started. The test checks that the strategy icon there starts
 * ActivitiesStrategyAty.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.ActivitiesStrategyAty;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privileges: from the Mine tab's grade, the privileges screen's strategy icon opens the strategy. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegesStrategyTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void privilegesStrategyIconOpensTheStrategy() throws Exception {
        AppServer server = AppServer.start();
        String account = "privileges@example.com";
        server.putUser(account, "secret1");
        // The coin count is what the grade text is later expected to show as "150".
        server.mine().putCoins(account, 150);

        GradeCenterAty grade = MineTab.logIn(server, account, "secret1").openView(R.id.mine_grade);
        TextView progress = grade.findViewById(R.id.tv_grade);
        // Polled because the grade screen fills in after the server's data arrives. The expected
        // text is the experience template formatted with "150" and "50".
        waitFor(() -> progress.getText().toString().equals(String.format(grade.getString(R.string.experience), "150", "50")));

        grade.findViewById(R.id.rl_experience).performClick();
        // Robolectric does not start the next screen by itself, so MyPrivilegesAty is built from
        // the intent recorded on the grade screen.
        MyPrivilegesAty privileges = Robolectric.buildActivity(MyPrivilegesAty.class, shadowOf(grade).getNextStartedActivity()).setup().get();
        privileges.findViewById(R.id.strategy).performClick();
        // The strategy icon is checked only by the class of the screen it starts; that screen is
        // never built.
        Intent toStrategy = shadowOf(privileges).getNextStartedActivity();
        assertEquals(ActivitiesStrategyAty.class.getName(), toStrategy.getComponent().getClassName());
    }
}
