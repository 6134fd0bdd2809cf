/*
 * Opens the grade center through the Mine tab against a local AppServer and checks the grade it
 * shows. The test gives one fresh user 150 coins and adds one privilege for each of grades 1 to 3,
 * then logs in. It checks the grade labels, the experience text, the progress bar and the
 * privilege list. It also checks the two screens that the center's rows start. All seeding happens
 * before logIn, so the server already holds the data when the screen asks for it.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.find.ActivitiesStrategyAty;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The grade: 150 points make grade 2 of 3 with 50 points to go, the privileges of the grades
 * reached are listed, and the grade center leads on to the privileges and the strategy.
 */
@RunWith(RobolectricTestRunner.class)
public class GradeJobTest {

    @After
    public void closeMain() {
        // Runs after each test, whether it passed or failed.
        MineTab.closeLast();
    }

    @Test
    public void gradeCenterShowsTheGradeItsProgressAndPrivileges() throws Exception {
        AppServer server = AppServer.start();
        // The nanoTime suffix gives each run its own account name, so coins and privileges are
        // only ever set for this user.
        String account = "grade" + System.nanoTime() + "@example.com";
        server.putUser(account, "secret1");
        // 150 coins put the user at grade 2, 50 short of grade 3. The labels, the text and the bar
        // below all follow from these two numbers.
        server.mine().putCoins(account, 150);
        // There is one privilege for each grade from 1 to 3. Only those of grades already reached
        // (1 and 2) are listed, hence the count of 2 below.
        server.mine().putPrivilege("Badge", 1);
        server.mine().putPrivilege("Priority service", 2);
        server.mine().putPrivilege("Gift", 3);

        // the Mine tab's header: its grade opens the grade center
        GradeCenterAty grade = MineTab.logIn(server, account, "secret1").openView(R.id.mine_grade);
        TextView from = grade.findViewById(R.id.tv_grade_start);
        String lv2 = String.format(grade.getString(R.string.lv_num), "2");
        // Only the first label is polled, because the screen fills from the server's answer. Once
        // grade 2 shows, the other views are checked at once, as filled by that same answer.
        waitFor(() -> lv2.equals(from.getText().toString()));
        assertEquals(String.format(grade.getString(R.string.lv_num), "3"), ((TextView) grade.findViewById(R.id.tv_grade_end)).getText().toString());
        assertEquals(String.format(grade.getString(R.string.experience), "150", "50"), ((TextView) grade.findViewById(R.id.tv_grade)).getText().toString());
        // The user has 150 of the 200 points grade 3 needs (150 plus 50 to go), which is 75
        // percent.
        assertEquals(75, ((SeekBar) grade.findViewById(R.id.sb_grade)).getProgress());
        assertEquals(2, ((RecyclerView) grade.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());

        grade.findViewById(R.id.rl_experience).performClick();
        Intent privileges = shadowOf(grade).getNextStartedActivity();
        assertEquals(MyPrivilegesAty.class.getName(), privileges.getComponent().getClassName());
        assertEquals("2", privileges.getStringExtra("grade"));
        // The default of -1 makes a missing extra fail this check instead of passing as 0.
        assertEquals(50, privileges.getIntExtra("upgrade_experience", -1));
        grade.findViewById(R.id.strategy).performClick();
        assertEquals(ActivitiesStrategyAty.class.getName(), shadowOf(grade).getNextStartedActivity().getComponent().getClassName());
    }
}
