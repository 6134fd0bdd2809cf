/*
 * Robolectric test of the my-car screen opened from the Mine tab, with three vehicles bound to one
 * account on a started AppServer. It unbinds the third row through the row's button and the dialog
 * that follows, then compares the server's serial list. Next it opens the first row's detail and
 * drives the detail's two-step unbind. The detail starts UnBindCarDialog for a result, the test
 * hands that result back by hand, and the confirm dialog that appears is answered with cancel,
 * then confirm. A layout helper gives the list a fixed size so its rows exist as clickable child
 * views.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.dialog.UnBindCarDialog;
import com.weldabex.dlc.server.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * The Mine tab's "my car" lists the vehicles bound to the account; a row's unbind, once
 * confirmed, takes the vehicle off the account and the list; a row opens the vehicle's detail,
 * whose unbind (UnBindCarDialog, then the confirm dialog) takes it off too, and whose cancel keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarUnbindTest {

    /**
     * Ends the main screen and clears stored data so the next test starts logged out.
     */
    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void myVehiclesUnbindFromTheListAndFromAVehiclesDetail() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("owner@example.com", "secret1");
        // Bound in this order; both the list's first row and the server's serial list follow it.
        server.bindVehicle("owner@example.com", "S22", "SN0001");
        server.bindVehicle("owner@example.com", "S18", "SN0002");
        server.bindVehicle("owner@example.com", "S16", "SN0003");
        MineTab tab = MineTab.logIn(server, "owner@example.com", "secret1");

        MyCarAty cars = tab.open(RuntimeEnvironment.getApplication().getString(R.string.my_car));
        RecyclerView list = cars.findViewById(R.id.my_car_rv);
        // The row count comes from the server's answer, so it is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Rows become child views only after a measure and layout pass, which this forces before
        // getChildAt is used.
        layOut(list);
        // The name text puts the model and the serial on two lines.
        assertEquals("S22\nSN0001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Third row, SN0003; its unbind opens a dialog whose own tv_unbind confirms.
        list.getChildAt(2).findViewById(R.id.tv_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unbind).performClick();
        // Waits for the server's reply; the two vehicles left keep their binding order.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("SN0001", "SN0002"), server.vehicleSerials("owner@example.com"));

        // Lays the list out again so the child views match the two remaining rows.
        layOut(list);
        list.getChildAt(0).performClick();
        MineTab.idle();
        MyCarDetailAty detail = (MyCarDetailAty) MineTab.open(cars);
        // The detail shows the serial of the row clicked, SN0001.
        assertEquals("SN0001", ((TextView) detail.findViewById(R.id.status_text)).getText().toString());
        // the confirm dialog's cancel keeps the vehicle
        confirmUnbind(detail, R.id.btn_neg);
        // Cancel changes nothing that can be polled, so a fixed sleep and idle give any request
        // time to land before the serials are compared.
        Thread.sleep(300);
        MineTab.idle();
        assertEquals(Arrays.asList("SN0001", "SN0002"), server.vehicleSerials("owner@example.com"));
        // This time confirm: SN0001 goes, leaving only SN0002.
        confirmUnbind(detail, R.id.btn_pos);
        waitFor(() -> server.vehicleSerials("owner@example.com").equals(Collections.singletonList("SN0002")));
        // the success shows for two seconds, then the detail closes
        waitFor(detail::isFinishing);
    }

    /** The detail's unbind: UnBindCarDialog's unbind, then the confirm dialog's button. */
    private static void confirmUnbind(MyCarDetailAty detail, int button) {
        // car_frame starts UnBindCarDialog for a result; the recorded request carries the intent
        // the dialog screen is built from.
        detail.findViewById(R.id.car_frame).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        UnBindCarDialog unbind = Robolectric.buildActivity(UnBindCarDialog.class, asked.intent).setup().get();
        // The dialog's unbind sets a result and finishes. Robolectric does not pass results
        // between separately built activities, so receiveResult forwards it.
        unbind.findViewById(R.id.tv_unbind).performClick();
        ShadowActivity result = shadowOf(unbind);
        assertTrue(unbind.isFinishing());
        shadowOf(detail).receiveResult(asked.intent, result.getResultCode(), result.getResultIntent());
        // The detail answers the result with a confirm dialog; button is btn_pos or btn_neg.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(button).performClick();
    }

    /**
     * An exact 1000 by 2000 pixel size; rows that fit inside it become children that getChildAt
     * can reach.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }
}
