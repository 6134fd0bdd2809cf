/*
 * Logs in a user whose server account holds 5 coins and checks that the Mine tab header and the
 * coin screen show 5. It then signs in once and expects 7 coins, a disabled button reading
 * "signed", and the same 7 on the server. The rules page, started from the coin screen, must list
 * one rule worth 2 points. Back on the tab, a newly opened coin screen must still show the day's
 * sign-in as done. Every step shares one AppServer and the MineTab returned by logIn.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CoinGNBean;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The coins from the Mine tab: the header and the coin screen show the coins the server holds;
 * the daily sign-in gives 2 coins, once a day, as the rules page says.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinSignJobTest {

    /**
     * Closes the main screen that logIn opened, so no test starts on another test's screen.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void signInGivesTwoCoinsOnceADay() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("coins@example.com", "secret1");
        server.mine().putCoins("coins@example.com", 5);
        MineTab tab = MineTab.logIn(server, "coins@example.com", "secret1");
        TextView header = tab.main.findViewById(R.id.coin_tv);
        // The header fills from a server call, so it is polled rather than read at once.
        waitFor(() -> "5".equals(header.getText().toString()));

        MyCoinAty coins = tab.openView(R.id.coin_layout);
        assertEquals("5", ((TextView) coins.findViewById(R.id.recharge_text)).getText().toString());
        TextView sign = coins.findViewById(R.id.sign_tv);
        sign.performClick();
        // The 5 stored coins plus the sign-in's 2 give 7; waiting on the coin screen covers the
        // server's answer.
        waitFor(() -> "7".equals(((TextView) coins.findViewById(R.id.recharge_text)).getText().toString()));
        assertEquals(coins.getString(R.string.signed), sign.getText().toString());
        assertFalse(sign.isEnabled());
        // Reads the server's own balance, so the 7 is not just a sum kept on the screen.
        assertEquals(7, server.mine().coinsOf("coins@example.com"));
        // the rules page says what gives coins
        coins.findViewById(R.id.avatar_image).performClick();
        // The click only records the intent; buildActivity creates and sets up the rules screen
        // from that intent.
        Activity rules = Robolectric.buildActivity(CoinRuleAty.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        ListView list = rules.findViewById(R.id.listData);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("2", ((CoinGNBean.DataDTO.CircleDTO) list.getAdapter().getItem(0)).getPoints());

        // back on the tab, the day's sign-in is done
        tab.back();
        waitFor(() -> "7".equals(header.getText().toString()));
        // A second coin screen must read the sign-in state again, so its disabled "signed" button
        // shows that the day's sign-in was kept.
        MyCoinAty again = tab.openView(R.id.coin_layout);
        assertEquals("7", ((TextView) again.findViewById(R.id.recharge_text)).getText().toString());
        assertEquals(again.getString(R.string.signed), ((TextView) again.findViewById(R.id.sign_tv)).getText().toString());
        assertFalse(again.findViewById(R.id.sign_tv).isEnabled());
    }
}
