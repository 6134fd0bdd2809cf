package com.weldabex.dlc.okhttp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldabex.dlc.bean.SearchAdvertisementBean;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The start's advertisement search: ApiService's annotations turn HttpClient.searchAdvertisement()
 * into a form post to the server's stand-in, whose answer is parsed into SearchAdvertisementBean.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAdvertisementTest {

    @Test
    public void searchAdvertisementPostsTheSlotAndParsesTheServersAnswer() throws Exception {
        // before anything reads UrlConstants: the bases are fixed when that class is loaded
        AppServer server = AppServer.start();
        String img = server.url() + "/upload/advertisement/start.png";
        server.putAdvertisement("WeldaBex", img);

        AtomicReference<SearchAdvertisementBean> answer = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        HttpClient.getInstance().searchAdvertisement().subscribe(answer::set, failure::set);

        // the answer is delivered on the main looper
        long deadline = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && failure.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNull(failure.get());
        SearchAdvertisementBean bean = answer.get();
        assertNotNull(bean);
        assertEquals("1", bean.getStatus());
        assertEquals(img, bean.getData().getImg());
    }
}
