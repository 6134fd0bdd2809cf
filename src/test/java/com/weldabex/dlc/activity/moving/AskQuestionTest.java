/*
 * Fills AskQAty's form the way a rider does and checks the stored question on the fake server. The
 * model picker is a dialog fragment tagged CARMODE in the form's fragment manager, so the helpers
 * execute pending transactions before looking it up. Screens started for a result are handled in
 * two ways: the map is built and its result handed back, and the recorder is answered with a
 * made-up result. Both tests share pickTheFirstScooter, and the video test collapses the picker
 * before recordVideo.
 */
package com.weldabex.dlc.activity.moving;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.GoogleMapAct;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineTab;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.server.ServiceArea;
import com.weldabex.dlc.videorecord.RecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

/**
 * Asking a question from the service tab's Q&A screen: its add icon opens AskQAty, the model
 * picked in its model picker (the catalogue's models) and the place picked on GoogleMapAct show on
 * the form, and the question (title, text, model) is the server's new question by the rider; the
 * form closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {

    @After
    public void close() {
        MineTab.closeLast();
    }

    @Test
    public void askedQuestionIsStored() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The catalogue holds two vehicles, U1 and M1, and the assertion below shows that M1 is
        // the first row of the scooter list.
        server.putCatalogueVehicle("1", "U1", "", "KS-U1");
        server.putCatalogueVehicle("2", "M1", "", "KS-M1");

        // The service tab's llMainServiceOnline2 entry opens the Q&A screen whose add icon starts
        // the form.
        Activity qa = MineTab.logIn(server, "rider@example.com", "secret1").showTab(R.id.main_service)
                .openView(R.id.llMainServiceOnline2);
        qa.findViewById(R.id.imgServiceQaAdd).performClick();
        AskQAty ask = (AskQAty) MineTab.open(qa);

        FragmentManager dialogs = pickTheFirstScooter(ask);
        assertEquals("M1", ((TextView) ask.findViewById(R.id.tv_Model_tag3)).getText().toString());
        // opened again, the picker shows the picked model's tab (the scooters), not the first one
        dialogs.executePendingTransactions();
        ask.findViewById(R.id.rl_model_tag).performClick();
        // Running pending transactions makes the reopened picker findable by its tag at once.
        dialogs.executePendingTransactions();
        View again = dialogs.findFragmentByTag("CARMODE").getView();
        // A visible scooter list and a gone wheelbarrow list show that the picker kept the scooter
        // tab.
        assertEquals(View.VISIBLE, again.findViewById(R.id.scooter_rv).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.wheelbarrow_rv).getVisibility());
        // Collapsing the picker closes it before the place is picked.
        again.findViewById(R.id.icon_collapse).performClick();
        dialogs.executePendingTransactions();

        ask.findViewById(R.id.rl_select_location).performClick();
        ShadowActivity.IntentForResult toMap = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(GoogleMapAct.class.getName(), toMap.intent.getComponent().getClassName());
        // The map screen is built from the very intent the form started, so its result goes back
        // through the same request.
        Activity map = Robolectric.buildActivity(GoogleMapAct.class, toMap.intent).setup().get();
        ((EditText) map.findViewById(R.id.et_search)).setText("Harbour Street 5");
        map.findViewById(R.id.tv_ok).performClick();
        // The map's result code and intent are handed back to the form as if the map screen had
        // returned.
        shadowOf(ask).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("Harbour Street 5", ((TextView) ask.findViewById(R.id.tv_location)).getText().toString());

        ((EditText) ask.findViewById(R.id.etTitle)).setText("Horn is quiet");
        ((EditText) ask.findViewById(R.id.moving_content_et)).setText("Hardly heard in traffic");
        ask.findViewById(R.id.moving_manager_confirm).performClick();
        // The form finishing marks the question as sent, so the server is read only after it.
        waitFor(ask::isFinishing);
        // The question is looked up by id "1" on a server that holds no other.
        ServiceArea.Question asked = ServiceArea.question("1");
        assertEquals("Horn is quiet", asked.title);
        assertEquals("Hardly heard in traffic", asked.content);
        assertEquals("M1", asked.carModel);
        assertEquals(server.user("rider@example.com").id, asked.userId);
    }

    /** A question with a video recorded on the form, about the model picked there, is the server's new question, with its title and model. */
    @Test
    public void askedQuestionWithAVideoIsStored() throws Exception {
        AppServer server = AppServer.start();
        server.putUser("rider@example.com", "secret1");
        server.putCatalogueVehicle("2", "M1", "", "KS-M1");
        // Only M1 is in this catalogue, so the first scooter picked is M1.
        AskQAty ask = askWithVideoPermissions(server);

        FragmentManager dialogs = pickTheFirstScooter(ask);
        // The picker is collapsed before recording starts.
        dialogs.findFragmentByTag("CARMODE").getView().findViewById(R.id.icon_collapse).performClick();
        dialogs.executePendingTransactions();
        recordVideo(ask);

        ((EditText) ask.findViewById(R.id.etTitle)).setText("Motor whines");
        ((EditText) ask.findViewById(R.id.moving_content_et)).setText("Listen to the clip");
        ask.findViewById(R.id.moving_manager_confirm).performClick();
        waitFor(ask::isFinishing);
        ServiceArea.Question asked = ServiceArea.question("1");
        assertEquals("Motor whines", asked.title);
        assertEquals("Listen to the clip", asked.content);
        assertEquals("M1", asked.carModel);
    }

    /** The form's model picker, opened, and its first scooter picked. */
    private static FragmentManager pickTheFirstScooter(AskQAty ask) throws Exception {
        FragmentManager dialogs = ask.getSupportFragmentManager();
        // The tag is tapped only while no CARMODE fragment exists, so retries never open a second
        // picker. The pending transactions run so that the check sees the fragment right after the
        // tap.
        waitFor(() -> {
            if (dialogs.findFragmentByTag("CARMODE") == null) {
                ask.findViewById(R.id.rl_model_tag).performClick();
                dialogs.executePendingTransactions();
            }
            return dialogs.findFragmentByTag("CARMODE") != null;
        });
        RecyclerView scooters = dialogs.findFragmentByTag("CARMODE").getView().findViewById(R.id.scooter_rv);
        // Once laid out, the scooter list has child rows to tap.
        MovingTab.lay(scooters);
        scooters.getChildAt(0).performClick();
        return dialogs;
    }

    /** The asking form, opened from the service tab's Q&A screen by a rider who lets the app record. */
    private static AskQAty askWithVideoPermissions(AppServer server) throws Exception {
        // The media, camera and microphone permissions are granted before the form opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity qa = MineTab.logIn(server, "rider@example.com", "secret1").showTab(R.id.main_service)
                .openView(R.id.llMainServiceOnline2);
        qa.findViewById(R.id.imgServiceQaAdd).performClick();
        return (AskQAty) MineTab.open(qa);
    }

    /** The add tile → record a video; the recorder answers with a short recording, its first frame known to the media reader. */
    private static void recordVideo(AskQAty ask) throws Exception {
        File video = File.createTempFile("noise", ".mp4");
        // A few bytes make the file non-empty, and the frame comes from the media reader shadow
        // below, not from the file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The shadow media reader returns this 4 by 4 bitmap for the file's path at time 1.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        GridView photos = ask.findViewById(R.id.photo_sgv);
        // The grid's last position, count minus one, is the add tile.
        photos.performItemClick(null, photos.getAdapter().getCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_vedio_layout).performClick();
        ShadowActivity.IntentForResult recorder = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(RecordActivity.class.getName(), recorder.intent.getComponent().getClassName());
        // The recorder is answered with RESULT_OK and the file's path under "videoPath".
        shadowOf(ask).receiveResult(recorder.intent, Activity.RESULT_OK, new Intent().putExtra("videoPath", video.getPath()));
    }
}
