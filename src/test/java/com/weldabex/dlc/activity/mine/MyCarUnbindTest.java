package com.weldabex.dlc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** V5: my vehicles lists the vehicles bound to the account; unbinding one, once confirmed, takes it off the account and the list. */
@RunWith(RobolectricTestRunner.class)
public class MyCarUnbindTest {

    @Test
    public void unbindingAVehicleTakesItOffTheAccount() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000071"));
        server.bindVehicle("13800000071", "S22", "SN0001");
        server.bindVehicle("13800000071", "S18", "SN0002");

        MyCarAty screen = Robolectric.buildActivity(MyCarAty.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_car_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("S22\nSN0001", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());

        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unbind).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("SN0002"), server.vehicleSerials("13800000071"));
    }

    /** Answers arrive on the main looper; runs it until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
