package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * M4, polls: a poll written in PublishVoteAty (opened from the moving tab), then voted on in
 * VoteDetailAty (opened as the poll list opens it): the vote is counted for the option tapped, and a second vote by the same
 * rider is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VotePollTest {


    @Test
    public void oneVoteARiderIsCounted() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000151"));
        PreferenceUtil.commitBoolean("logined", true);
        PublishVoteAty form = Robolectric.buildActivity(PublishVoteAty.class).setup().get();
        ((EditText) form.findViewById(R.id.et_voting_title)).setText("Next ride");
        ((EditText) form.findViewById(R.id.et_voting_content)).setText("Where next?");
        new SelectedTimeListener(form).onTimeSelected("2040/12/31 23:00");
        RecyclerView rows = form.findViewById(R.id.recyclerview_list);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_voting_option)).setText("Lake");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_voting_option)).setText("Hills");
        form.findViewById(R.id.tv_submit).performClick();
        waitFor(form::isFinishing);
        // the first poll of the server's fresh store
        String pollId = "1";

        PreferenceUtil.commitString("token", server.session("13800000152"));
        PreferenceUtil.commitBoolean("logined", true);
        Intent intent = new Intent().putExtra("id", pollId).putExtra("type", "0")
                .putExtra("cover", "").putExtra("nickName", "13800000151");
        VoteDetailAty screen = Robolectric.buildActivity(VoteDetailAty.class, intent).setup().get();
        ListView options = screen.findViewById(R.id.vote_list);
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getCount() == 2);

        options.getAdapter().getView(1, null, options).performClick();
        waitFor(() -> "1".equals(count(options, 1)));
        options.getAdapter().getView(0, null, options).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", count(options, 0));
        assertEquals("1", count(options, 1));
    }

    private static String count(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return ((TextView) adapter.getView(position, null, list).findViewById(R.id.tvNum1)).getText().toString();
    }
}
