/*
 * Picks a friend to mention from the Q&A question form and checks that the pick returns to the
 * form. The rider gets two friends on the server, and the form's tag row opens FriendsActivity.
 * There a row is chosen and confirmed, and the paused form is resumed to read the result. The form
 * is driven through its ActivityController, so pause and resume happen in the order a real return
 * would.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Picking friends to mention: from the question form (AskQAty, the add icon of the service
 * tab's Q&A) the friends list (FriendsActivity) shows the rider's friends from the server; the one
 * picked comes back to the form as "@nickname".
 */
@RunWith(RobolectricTestRunner.class)
public class MentionFriendsTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void aPickedFriendComesBackToTheFormAsAMention() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.session("13800000222");
        server.session("13800000223");
        // One friendship is made from the rider's side and one from the other user's side. The
        // list must show both, whichever user started them.
        server.chat().befriend("rider@example.com", "13800000222");
        server.chat().befriend("13800000223", "rider@example.com");

        // The service tab's llMainServiceOnline2 view opens the Q&A screen, whose add icon then
        // starts AskQAty.
        Activity qa = MineTab.logIn(server, "rider@example.com", "secret1").showTab(R.id.main_service)
                .openView(R.id.llMainServiceOnline2);
        qa.findViewById(R.id.imgServiceQaAdd).performClick();
        ActivityController<AskQAty> form = Robolectric.buildActivity(AskQAty.class, shadowOf(qa).getNextStartedActivity()).setup();
        form.get().findViewById(R.id.rl_select_tag).performClick();
        // The form is paused as it would be under another activity, so the later resume runs its
        // return path.
        form.pause();
        FriendsActivity friends = (FriendsActivity) MineTab.open(form.get());
        RecyclerView list = friends.findViewById(R.id.recyclerview_list);
        // Both the adapter count and the attached child count must be 2, because rows are read
        // through getChildAt.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Row 1 is the friend who befriended the rider, shown under a nickname equal to its
        // session name.
        assertEquals("13800000223", ((TextView) list.getChildAt(1).findViewById(R.id.nice_name_tv)).getText().toString());
        list.getChildAt(1).findViewById(R.id.ll_rootView).performClick();
        // tvOver confirms the pick, and the friends list must finish.
        friends.findViewById(R.id.tvOver).performClick();
        assertTrue(friends.isFinishing());

        // On resume, the form shows the picked friend's nickname with an @ in front.
        form.resume();
        assertEquals("@13800000223", ((TextView) form.get().findViewById(R.id.tv_select_tag2)).getText().toString());
    }
}
