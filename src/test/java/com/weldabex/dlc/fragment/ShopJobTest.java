package com.weldabex.dlc.fragment;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.activity.find.FindTab;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.activity.mine.MyOrderAty;
import com.weldabex.dlc.adapter.mine.MyOrderAdapter;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The store and the orders: the find tab's store area opens the store's page with the session,
 * follows its links, hands the coin page to the app's coin screen, and a good bought there is
 * listed in the user's orders (MyOrderAty) and opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Test
    public void storePagesLeadToAnOrderListedInMyOrders() throws Exception {
        AppServer server = AppServer.start();
        server.putGoods("Helmet", "2");
        String account = "shopper" + System.nanoTime() + "@example.com";
        server.putUser(account, "secret1");
        server.mine().putCoins(account, 3);

        // the store area of the main screen's find tab, the user logged in through the app
        MineTab tab = MineTab.logIn(server, account, "secret1");
        try (FindTab find = FindTab.of(tab.main)) {
        String sid = PreferenceUtil.getString(PreferenceUtil.TOKEN, "");
        WebViewAct storeScreen = find.enter(R.id.rl_shopping, WebViewAct.class);
        WebView web = storeScreen.findViewById(R.id.web_view);
        String store = server.url() + "/index.php/mobile/store/";
        assertEquals(store + "index?sid=" + sid, shadowOf(web).getLastLoadedUrl());
        assertTrue(page(store + "index?sid=" + sid).contains("goodsDetail?sid=" + sid + "&amp;name=Helmet"));

        // the links of the pages are followed in the WebView
        WebViewClient client = shadowOf(web).getWebViewClient();
        String goods = store + "goodsDetail?sid=" + sid + "&name=Helmet";
        assertTrue(client.shouldOverrideUrlLoading(web, goods));
        assertEquals(goods, shadowOf(web).getLastLoadedUrl());
        String buy = store + "buy?sid=" + sid + "&name=Helmet";
        assertTrue(page(goods).contains("buy?sid=" + sid + "&amp;name=Helmet"));
        client.shouldOverrideUrlLoading(web, buy);
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("placed"));
        assertEquals(1, server.mine().coinsOf(account));

        // the coin page is the app's own screen
        assertTrue(client.shouldOverrideUrlLoading(web, store + "coinUseList?sid=" + sid));
        assertEquals(MyCoinAty.class.getName(), shadowOf(storeScreen).getNextStartedActivity().getComponent().getClassName());

        // the Mine tab's orders
        MyOrderAty orders = tab.showTab(R.id.main_mine).open(tab.main.getString(R.string.my_order));
        RecyclerView list = orders.findViewById(R.id.recyclerview_list);
        MyOrderAdapter adapter = (MyOrderAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("Helmet", adapter.getData().get(0).getGoodsName());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(store + "goodsDetail?name=Helmet", detail.getStringExtra("webview_path"));
        }
    }

    /** The page at a URL, as the WebView gets it. */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
