/*
 * Posts a question from the Q&A community and checks what the server stores. The server is given
 * two question types and one catalogue model. The ask button's intent is checked, then
 * PostProblemAty is built from it by hand. The model is picked in a dialog list and the type in a
 * second dialog, and the label each pick fills is checked. After submit, the stored question must
 * carry the title, text, model, type and the asker's id.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MyInfoJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Asking a question from the Q&A community (MutualQaAty's ask button → PostProblemAty): with a
 * title, a text, a model from the model picker and a question type, the question is the server's
 * new question by the rider, of that model and type; the form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PostQuestionTest {

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    @Test
    public void postedQuestionIsStored() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("asker@example.com", "secret1");
        // Brakes is put second, so it is the second row of the type list.
        server.mine().putOpinionType("Battery");
        server.mine().putOpinionType("Brakes");
        server.putCatalogueVehicle("1", "U1", "", "KS-U1");

        MineTab tab = MineTab.logIn(server, "asker@example.com", "secret1");

        try (ActivityController<MutualQaAty> opened = MineQaTest.qaCommunity(tab)) {
            MutualQaAty qa = opened.get();
            qa.findViewById(R.id.fab_question).performClick();
            Intent toAsk = shadowOf(qa).getNextStartedActivity();
            assertEquals(PostProblemAty.class.getName(), toAsk.getComponent().getClassName());
            // The ask screen is built from the intent that the click started, so it receives the
            // same extras.
            PostProblemAty ask = Robolectric.buildActivity(PostProblemAty.class, toAsk).setup().get();
            ((EditText) ask.findViewById(R.id.edit_text2)).setText("Brakes squeal when wet");
            ((EditText) ask.findViewById(R.id.edit_text1)).setText("Only in the rain");

            // Each poll clicks the model selector again until the latest showing dialog contains
            // the model list. This way the test does not depend on when a single click would take
            // effect.
            waitFor(() -> {
                ask.findViewById(R.id.relative_layout1).performClick();
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != null && latest.isShowing() && latest.findViewById(R.id.rv_car_model) != null;
            });
            RecyclerView models = ShadowDialog.getLatestDialog().findViewById(R.id.rv_car_model);
            // Exact 1080 by 1920 specs and a layout make the dialog's RecyclerView create its
            // rows, so child 0, the only model U1, can be clicked.
            models.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            models.layout(0, 0, 1080, 1920);
            models.getChildAt(0).performClick();
            assertEquals("U1", ((TextView) ask.findViewById(R.id.text_view1)).getText().toString());

            ask.findViewById(R.id.relative_layout2).performClick();
            Dialog types = ShadowDialog.getLatestDialog();
            ListView list = types.findViewById(R.id.address_lv);
            // Position 1 with id 1 selects the second type, Brakes; ok_tv then confirms the
            // choice.
            list.performItemClick(null, 1, 1);
            types.findViewById(R.id.ok_tv).performClick();
            assertEquals("Brakes", ((TextView) ask.findViewById(R.id.textView2)).getText().toString());

            ask.findViewById(R.id.textView3).performClick();
            waitFor(ask::isFinishing);
            // This is the only question on the server, and it is read back by the id "1".
            ServiceArea.Question asked = ServiceArea.question("1");
            assertEquals("Brakes squeal when wet", asked.title);
            assertEquals("Only in the rain", asked.content);
            assertEquals("U1", asked.carModel);
            // Brakes, the second type put, is expected to be stored as feedback type "2".
            assertEquals("2", asked.feedbackType);
            assertEquals(server.user("asker@example.com").id, asked.userId);
        }
    }
}
