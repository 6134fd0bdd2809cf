package com.weldabex.dlc.fragment.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldabex.dlc.bean.MovingCommBean2;
import com.weldabex.dlc.bean.MovingLastBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/**
 * The moving tab's three lists as its pages load them (MovingEssenceFrgm2, MovingLastFrgm2,
 * MovingCareFrgm2 through HttpClient): essence holds the editors' picks, latest every post newest
 * first in pages, following the posts of the followed users once one follows them; following is
 * refused without a login.
 */
@RunWith(RobolectricTestRunner.class)
public class MovingFeedTest {

    private static <T> T await(Observable<T> request) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        request.subscribe(answer::set, failure::set);
        long deadline = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && failure.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(failure.get());
        assertNotNull(answer.get());
        return answer.get();
    }

    @Test
    public void essenceLatestAndFollowingListsComeFromTheServer() throws Exception {
        AppServer server = AppServer.start();
        String reader = server.putUser("reader@example.com", "secret1");
        server.putUser("rider@example.com", "secret2");
        server.putMoving("rider@example.com", "first ride", false);
        server.putMoving("rider@example.com", "mountain pass", true);
        server.putMoving("rider@example.com", "night ride", false);
        String riderId = server.user("rider@example.com").id;
        HttpClient client = HttpClient.getInstance();

        // Logged out: the following list is refused.
        PreferenceUtil.put("token", "");
        assertEquals("0", await(client.requestCareMovingList2("1", "20")).getStatus());

        PreferenceUtil.put("token", reader);
        MovingCommBean2 essence = await(client.requestEssenceMovingList2("1", "20"));
        assertEquals("1", essence.getStatus());
        assertEquals("1", essence.getData().getTotal());
        assertEquals("mountain pass", essence.getData().getComment_list().get(0).getContent());

        // Latest, two a page: newest first, the third post on page 2.
        MovingLastBean page1 = await(client.requestLastMovingList2("1", "2", ""));
        List<MovingSecondBean2> posts = page1.getData().getComment_list();
        assertEquals("3", page1.getData().getTotal());
        assertEquals(2, posts.size());
        assertEquals("night ride", posts.get(0).getContent());
        assertEquals("0", posts.get(0).getIsFollow());
        MovingLastBean page2 = await(client.requestLastMovingList2("2", "2", ""));
        assertEquals("first ride", page2.getData().getComment_list().get(0).getContent());

        assertEquals(0, await(client.requestCareMovingList2("1", "20")).getData().getComment_list().size());
        HttpResult<String> followed = await(client.requestCare(riderId));
        assertEquals("1", followed.getStatus());
        MovingCommBean2 following = await(client.requestCareMovingList2("1", "20"));
        assertEquals(3, following.getData().getComment_list().size());
        assertEquals("1", following.getData().getComment_list().get(0).getIsFollow());
    }
}
