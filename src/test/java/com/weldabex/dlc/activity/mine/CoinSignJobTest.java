package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.CoinGNBean;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** P8, the coins: the daily sign-in gives 2 coins, once a day, as the rules page says. */
@RunWith(RobolectricTestRunner.class)
public class CoinSignJobTest {

    @Test
    public void signInGivesTwoCoinsOnceADay() throws Exception {
        AppServer server = AppServer.start();
        String sid = server.putUser("coins" + System.nanoTime() + "@example.com", "secret1");
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, sid);
        PreferenceUtil.commitBoolean(PreferenceUtil.LOGINED, true);
        // as the store page opens it (ShoppingFrag): the coins known and not signed in today
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCoinAty.class)
                .putExtra("coin_count", "5").putExtra("is_sign", "0").putExtra("type", "0");
        MyCoinAty coins = Robolectric.buildActivity(MyCoinAty.class, open).setup().get();
        TextView sign = coins.findViewById(R.id.sign_tv);
        sign.performClick();
        waitFor(() -> "7".equals(((TextView) coins.findViewById(R.id.recharge_text)).getText().toString()));
        assertEquals(coins.getString(R.string.signed), sign.getText().toString());
        assertFalse(sign.isEnabled());
        assertEquals(2, server.mine().coinsOf(server.accountOf(sid)));
        // the rules page says what gives coins
        coins.findViewById(R.id.avatar_image).performClick();
        Activity rules = Robolectric.buildActivity(CoinRuleAty.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        ListView list = rules.findViewById(R.id.listData);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("2", ((CoinGNBean.DataDTO.CircleDTO) list.getAdapter().getItem(0)).getPoints());

        MyCoinAty again = Robolectric.buildActivity(MyCoinAty.class, open).setup().get();
        again.findViewById(R.id.sign_tv).performClick();
        waitFor(() -> "already signed in today".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.mine().coinsOf(server.accountOf(sid)));
    }
}
