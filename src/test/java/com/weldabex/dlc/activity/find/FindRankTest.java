/*
 * Seeds rides for two riders and checks the rank shown on FindRankAty's day and week pages. Today
 * the rider has 5 km against the other rider's 12, so the day page must show 2; over the last
 * seven days the rider has 35 against 12, so the week page must show 1.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.fragment.find.FindRankDayFrgm;
import com.weldabex.dlc.fragment.find.FindRankWeekFrgm;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.FindArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The ranking: FindRankAty, from the find tab: its day list places the rider by today's kilometres, its week list by
 * the last seven days'.
 */
@RunWith(RobolectricTestRunner.class)
public class FindRankTest {

    @Test
    public void riderIsPlacedByTheKilometresOfThePeriod() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider61@example.com", "secret1");
        server.session("13800000062");
        FindArea.putRide("rider61@example.com", LocalDate.now(), 5);
        // Three days back falls inside the week but not the day, which is what makes the two ranks
        // differ.
        FindArea.putRide("rider61@example.com", LocalDate.now().minusDays(3), 30);
        FindArea.putRide("13800000062", LocalDate.now(), 12);

        try (FindTab find = FindTab.open(server, "rider61@example.com", "secret1")) {
            FindRankAty rank = find.enter(R.id.rank_layout, FindRankAty.class);
            // its pages come with the next frame
            MineTab.idle();
            TextView day = rankOf(rank, FindRankDayFrgm.class);
            TextView week = rankOf(rank, FindRankWeekFrgm.class);
            // Both pages load their own answers, so one poll waits until both rank texts are set.
            waitFor(() -> "2".contentEquals(day.getText()) && "1".contentEquals(week.getText()));
        }
    }

    /**
     * Returns the rank_tv of the first attached fragment of the given type, or fails with
     * AssertionError when none is attached.
     */
    private static TextView rankOf(FindRankAty screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rank_tv);
            }
        }
        throw new AssertionError(type + " not shown");
    }
}
