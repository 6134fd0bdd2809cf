package com.weldabex.dlc.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.PdfViewAct;
import com.weldabex.dlc.bean.carmoderBeanItem;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Q4, the product manual: on the service tab, the picked model's manual (a PDF the server serves)
 * is what the manual entry opens in PdfViewAct's viewer, the page packaged among the app's assets;
 * the service centre's product introduction lists every model's manual.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductManualTest {

    @Test
    public void pickedModelsManualIsServedAndOpened() throws Exception {
        AppServer server = AppServer.start();
        PreferenceUtil.commitString("token", server.session("13800000171"));
        byte[] pdf = "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        ServiceArea.putProductManual("M1", "M1 manual", pdf);

        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout tab = new FrameLayout(main);
        tab.setId(View.generateViewId());
        main.setContentView(tab);
        main.getSupportFragmentManager().beginTransaction().add(tab.getId(), new MainServiceFrgm()).commitNow();
        EventBus.getDefault().postSticky(new carmoderBeanItem("M1", "", 0, "1"));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.tvMainServiceProduct2).performClick();
        Intent toManual = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfViewAct.class.getName(), toManual.getComponent().getClassName());
        String url = toManual.getStringExtra("url");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }

        PdfViewAct viewer = Robolectric.buildActivity(PdfViewAct.class, toManual).setup().get();
        WebView page = viewer.findViewById(R.id.webView);
        assertEquals("file:///android_asset/index.html?" + url, shadowOf(page).getLastLoadedUrl());
        // That page is packaged: the viewer reads the URL after its "?" and loads the PDF.js files it names.
        String html = new String(viewer.getAssets().open("index.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("location.search.substring(1)"));
        for (String script : new String[] {"pdfjs/pdf.min.js", "pdfjs/pdf.worker.min.js"}) {
            assertTrue(html.contains("'" + script + "'") || html.contains("\"" + script + "\""));
            viewer.getAssets().open(script).close();
        }
        EventBus.getDefault().removeAllStickyEvents();
        assertTrue(url.startsWith(server.url()));
    }

    @Test
    public void serviceCentreListsEveryModelsManual() throws Exception {
        AppServer.start();
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        ServiceArea.putProductManual("M1", "M1 manual", pdf);
        ServiceArea.putProductManual("M2", "M2 manual", pdf);
        ActivityController<MainFragmentAty> controller = Robolectric.buildActivity(MainFragmentAty.class).setup();
        MainFragmentAty main = controller.get();
        main.findViewById(R.id.main_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View serviceTab = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainServiceFrgm) {
                serviceTab = page.getView();
            }
        }
        serviceTab.findViewById(R.id.tvMainServiceMore).performClick();
        android.app.Activity centre = Robolectric.buildActivity(com.weldabex.dlc.activity.mine.ServerAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        centre.findViewById(R.id.project_explain_layout).performClick();
        android.app.Activity intro = Robolectric.buildActivity(com.weldabex.dlc.activity.mine.ProjectIntorAty.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        intro.findViewById(R.id.official_outer_layout).performClick();
        android.app.Activity manuals = Robolectric.buildActivity(com.weldabex.dlc.activity.mine.ProductManualAty.class, shadowOf(intro).getNextStartedActivity()).setup().get();

        RecyclerView list = manuals.findViewById(R.id.rv_unicycle);
        com.weldabex.dlc.Waits.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        Intent toManual = shadowOf(manuals).getNextStartedActivity();
        assertEquals(PdfViewAct.class.getName(), toManual.getComponent().getClassName());
        assertEquals("M2", toManual.getStringExtra("title"));
        try (InputStream in = new URL(toManual.getStringExtra("url")).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
        controller.pause().stop().destroy();
    }
}
