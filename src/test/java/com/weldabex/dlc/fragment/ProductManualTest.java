/*
 * Tests the service tab's manual entry and the service centre's manual list. Each test seeds the
 * server with manuals and catalogue models, picks a model with ModelPickerVideosTest.pick and
 * polls the entry until it starts PdfViewAct with the server's URL. The served bytes are then
 * fetched over HTTP and compared with what was stored. The viewer is built from the same intent to
 * check the packaged page it loads. The last test walks from the service tab through ServerAty,
 * ProjectIntorAty and ProductManualAty to the list of manuals.
 */
package com.weldabex.dlc.fragment;

import static com.weldabex.dlc.Waits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.PdfViewAct;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The product manual: on the service tab, the manual of the model picked in the tab's model
 * picker (a PDF the server serves) is what the manual entry opens in PdfViewAct's viewer, the page
 * packaged among the app's assets; the service centre's product introduction lists every model's
 * manual.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductManualTest {

    @After
    public void closeMain() {
        // Closes the main screen after each test.
        MineTab.closeLast();
    }

    @Test
    public void pickedModelsManualIsServedAndOpened() throws Exception {
        AppServer server = AppServer.start();
        // The test compares these bytes byte for byte with what the manual's URL returns.
        byte[] pdf = "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        ServiceArea.putProductManual("M1", "M1 manual", pdf);
        server.putCatalogueVehicle("1", "M1", "Unicycle", "KS-M1");

        // the app started from its launcher, on its service tab
        MainFragmentAty main = MineTab.loggedOut().showTab(R.id.main_service).main;
        // Position 0, the only catalogue model.
        ModelPickerVideosTest.pick(main, 0, "M1");

        // the picked model's manual replaces the tab's first address once the server has named it
        Intent[] opened = new Intent[1];
        // Clicks repeatedly because the entry starts some other address until the server names the
        // manual; each click takes the newest started intent, so a stale one is never read twice.
        waitFor(() -> {
            main.findViewById(R.id.tvMainServiceProduct2).performClick();
            opened[0] = shadowOf(main).getNextStartedActivity();
            return opened[0].getStringExtra("url").startsWith(server.url());
        });
        Intent toManual = opened[0];
        assertEquals(PdfViewAct.class.getName(), toManual.getComponent().getClassName());
        String url = toManual.getStringExtra("url");
        // Fetching the URL shows that the server serves exactly the stored bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }

        // The viewer is built from the entry's intent, as the system would start it.
        PdfViewAct viewer = Robolectric.buildActivity(PdfViewAct.class, toManual).setup().get();
        WebView page = viewer.findViewById(R.id.webView);
        // The viewer loads the packaged page with the manual's URL after its "?".
        assertEquals("file:///android_asset/index.html?" + url, shadowOf(page).getLastLoadedUrl());
        // That page is packaged: the viewer reads the URL after its "?" and loads the PDF.js files it names.
        String html = new String(viewer.getAssets().open("index.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("location.search.substring(1)"));
        // Each script must be named in single or double quotes, and open() throws if the file is
        // not among the assets, which fails the test.
        for (String script : new String[] {"pdfjs/pdf.min.js", "pdfjs/pdf.worker.min.js"}) {
            assertTrue(html.contains("'" + script + "'") || html.contains("\"" + script + "\""));
            viewer.getAssets().open(script).close();
        }
    }

    @Test
    public void aModelWithoutAManualDoesNotOpenTheModelBeforesManual() throws Exception {
        AppServer server = AppServer.start();
        // Only M1 gets a manual; M2 has none.
        ServiceArea.putProductManual("M1", "M1 manual", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        server.putCatalogueVehicle("1", "M1", "Unicycle", "KS-M1");
        server.putCatalogueVehicle("1", "M2", "Unicycle", "KS-M2");
        MainFragmentAty main = MineTab.loggedOut().showTab(R.id.main_service).main;
        ModelPickerVideosTest.pick(main, 0, "M1");
        // M1's manual must be in use first, or the later check could pass only because no manual
        // had loaded yet.
        waitFor(() -> manualOpened(main).startsWith(server.url()));

        // the server has no manual for M2: once it has said so, the entry no longer opens M1's
        ModelPickerVideosTest.pick(main, 1, "M2");
        // Passes once the entry no longer points at the server, that is, once M1's URL has been
        // dropped for M2.
        waitFor(() -> !manualOpened(main).startsWith(server.url()));
    }

    /**
     * Each call clicks the entry and takes the intent it just started, so polling does not see an
     * earlier one.
     */
    private static String manualOpened(MainFragmentAty main) {
        main.findViewById(R.id.tvMainServiceProduct2).performClick();
        return shadowOf(main).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void serviceCentreListsEveryModelsManual() throws Exception {
        AppServer.start();
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        ServiceArea.putProductManual("M1", "M1 manual", pdf);
        ServiceArea.putProductManual("M2", "M2 manual", pdf);
        // the app started from its launcher, on its service tab
        MainFragmentAty main = MineTab.loggedOut().showTab(R.id.main_service).main;
        // Looks for the service tab's view among the fragments; the last match wins.
        View serviceTab = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainServiceFrgm) {
                serviceTab = page.getView();
            }
        }
        serviceTab.findViewById(R.id.tvMainServiceMore).performClick();
        // Each screen is built from the intent its predecessor started: service centre, then
        // product introduction, then manuals.
        android.app.Activity centre = Robolectric.buildActivity(com.weldabex.dlc.activity.mine.ServerAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        centre.findViewById(R.id.project_explain_layout).performClick();
        android.app.Activity intro = Robolectric.buildActivity(com.weldabex.dlc.activity.mine.ProjectIntorAty.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        intro.findViewById(R.id.official_outer_layout).performClick();
        android.app.Activity manuals = Robolectric.buildActivity(com.weldabex.dlc.activity.mine.ProductManualAty.class, shadowOf(intro).getNextStartedActivity()).setup().get();

        RecyclerView list = manuals.findViewById(R.id.rv_unicycle);
        // Two manuals were put, so the wait lasts until both are listed.
        com.weldabex.dlc.Waits.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Exact measure specs give the RecyclerView a size, so the second row is laid out and can
        // be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        Intent toManual = shadowOf(manuals).getNextStartedActivity();
        assertEquals(PdfViewAct.class.getName(), toManual.getComponent().getClassName());
        // The second row is M2, and the title carries the model name, not the manual's name.
        assertEquals("M2", toManual.getStringExtra("title"));
        try (InputStream in = new URL(toManual.getStringExtra("url")).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
    }
}
