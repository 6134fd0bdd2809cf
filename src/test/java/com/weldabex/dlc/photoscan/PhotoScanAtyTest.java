/*
 * Posts a moving with three pictures on the server and opens its detail from the latest posts as
 * another user. It taps the second picture and checks PhotoScanAty's pager and counter. The
 * pager's index counts from 0 and the counter from 1, so index 1 shows "2/3".
 */
package com.weldabex.dlc.photoscan;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingTab;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A post's pictures opened at the tapped one from the post's detail (MovingInfoAty2, from the
 * moving tab's latest posts): the pager starts there and the counter follows the swipes.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScanAtyTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void opensAtTheTappedPictureAndCountsAsItSwipes() throws Exception {
        AppServer server = AppServer.start();
        server.session("13800000332");
        String postId = server.putMoving("13800000332", "three pictures", false);
        // The imgs field holds three entries separated by "@@", each a URL followed by parts
        // separated by "##". The detail is expected to show one picture per entry.
        server.moving(postId).fields.put("imgs", "http://127.0.0.1/a.png##a##image##1@@"
                + "http://127.0.0.1/b.png##b##image##2@@http://127.0.0.1/c.png##c##image##3");
        server.putUser("viewer@example.com", "secret1");
        MineTab tab = MineTab.logIn(server, "viewer@example.com", "secret1");

        MovingInfoAty2 detail = MovingTab.latestPost(tab, "three pictures");
        RecyclerView pictures = detail.findViewById(R.id.image_rv);
        // The detail fills its picture list after loading, so the test waits for an adapter
        // holding all three items.
        waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 3);
        // Lays the list out so it has child views to click.
        MovingTab.lay(pictures);
        // Child 1 is the second picture, which sets the pager's starting index.
        pictures.getChildAt(1).findViewById(R.id.rv_adp_img).performClick();
        PhotoScanAty activity = (PhotoScanAty) MineTab.open(detail);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView counter = activity.findViewById(R.id.tv_num);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());

        // Moving to index 2, the last picture, changes the counter to "3/3" with no wait.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}
