/*
 * Checks the product catalogue with no vehicle against a local AppServer. Two models are put on
 * the server, and "all vehicles" is opened from a logged-out find tab, which try-with-resources
 * closes. After the list shows both rows it is laid out by hand so the rows exist. The test checks
 * that the second row is S18, taps it, and builds VehiclesDetailAty from the started intent.
 * Finally it checks that the page's WebView was loaded with HTML holding the model's name as a
 * heading and its description.
 */
package com.weldabex.dlc.activity.find;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product catalogue (the find tab's all vehicles), without a vehicle: the models listed, and a tapped model's page. */
@RunWith(RobolectricTestRunner.class)
public class AllVehiclesTest {

    @Test
    public void theCatalogueListsTheModelsAndOpensAModelsPage() throws Exception {
        AppServer server = AppServer.start();
        server.putCatalogueVehicle("1", "S22", "Suspension, 4000 W", "KS-S22");
        // The test expects rows in the order models are put, so S18 is the second row.
        server.putCatalogueVehicle("1", "S18", "Light and quick", "KS-S18");

        // the find tab's "all vehicles" of the app started from its launcher
        try (FindTab find = FindTab.loggedOut()) {
            AllVehiclesAty catalogue = find.enter(R.id.tv_all_vehicles, AllVehiclesAty.class);
            RecyclerView list = catalogue.findViewById(R.id.rv_all_vehicles);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            // A zero spec is UNSPECIFIED in both dimensions; the layout that follows creates the
            // child rows, which getChildAt needs.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            assertEquals("S18", ((TextView) list.getChildAt(1).findViewById(R.id.tv_vehicles_title)).getText().toString());

            list.getChildAt(1).performClick();
            Intent opened = shadowOf(catalogue).getNextStartedActivity();
            VehiclesDetailAty page = Robolectric.buildActivity(VehiclesDetailAty.class, opened).setup().get();
            WebView web = page.findViewById(R.id.wv_vehicles);
            waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            // Passing the HTML as the message makes a failing assertion print the page.
            assertTrue(html, html.contains("<h1>S18</h1>") && html.contains("Light and quick"));
        }
    }
}
