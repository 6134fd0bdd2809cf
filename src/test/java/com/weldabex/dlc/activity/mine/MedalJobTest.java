/*
 * Seeds medals in three categories on a local AppServer, awards some of them to users, and drives
 * the medal screens reached from the Mine tab. These are the personal page, my medals with one
 * category's detail, the share screen's saved picture and Facebook send, and another user's medals
 * reached from their profile. medalServer builds the data all tests share, and myMedals and
 * shareScreen add the navigation several tests repeat. Each screen is built from the intent the
 * previous one started. waitFor polls until loaded text appears.
 */
package com.weldabex.dlc.activity.mine;

import static com.weldabex.dlc.activity.mine.MineTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.MovingPersonalAdp;
import com.weldabex.dlc.adapter.mine.MedalMilepostAdapter;
import com.weldabex.dlc.server.AppServer;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * Medals: the Mine tab's medal entry opens MyMedalAty with the medals the server says the
 * user holds; a milestone category opens MedalDetailAty with its medals, held or not. The personal
 * page (the Mine tab's nickname) shows the user's posts, grade and medals held; another user's
 * profile shows their medals.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalJobTest {

    /**
     * Seeds five medals: two Equipment (group "12"), two Riding (group "3") and one Clubs (group
     * "4"). ME holds e1 and r1, one equipment medal and one milestone medal. The counts of 1 per
     * section and the total of 2 below rest on this.
     */
    private static AppServer medalServer() throws Exception {
        AppServer server = AppServer.start();
        server.mine().putMedal("e1", "12", "Equipment", "Scooter S1", "a Scooter S1", "", "");
        server.mine().putMedal("e2", "12", "Equipment", "Scooter S2", "a Scooter S2", "", "");
        server.mine().putMedal("r1", "3", "Riding", "100 km", "rode 100 km", "", "");
        server.mine().putMedal("r2", "3", "Riding", "1000 km", "rode 1000 km", "", "");
        server.mine().putMedal("c1", "4", "Clubs", "Member", "joined a club", "", "");
        server.putUser(ME, "secret1");
        server.mine().giveMedal(ME, "e1");
        server.mine().giveMedal(ME, "r1");
        return server;
    }

    private static final String ME = "medals@example.com";

    @After
    public void closeMain() {
        MineTab.closeLast();
    }

    /** The user's medals, from the Mine tab's entry. */
    private static MyMedalAty myMedals(AppServer server) {
        // Finds the medal entry by its label from the app's strings, so the text matches whatever
        // locale the test runs in.
        return MineTab.logIn(server, ME, "secret1").open(RuntimeEnvironment.getApplication().getString(R.string.medal));
    }

    @Test
    public void personalPageShowsPostsGradeAndMedals() throws Exception {
        AppServer server = medalServer();
        // "lake loop" is added last, and the assertion below expects it in row 0.
        server.putMoving(ME, "first ride", false);
        server.putMoving(ME, "lake loop", false);
        // 150 coins make grade 2, as in the grade center.
        server.mine().putCoins(ME, 150);

        // the Mine tab's header: the nickname opens the personal page
        MineMainPageAty page = MineTab.logIn(server, ME, "secret1").openView(R.id.mine_nike_name);
        RecyclerView posts = page.findViewById(R.id.recyclerview_list);
        // Polls until both seeded posts have arrived.
        waitFor(() -> posts.getAdapter().getItemCount() >= 2);
        assertEquals("lake loop", ((MovingPersonalAdp) posts.getAdapter()).getData().get(0).getContent());
        assertEquals(String.format(page.getString(R.string.lv_num), "2"), ((TextView) page.findViewById(R.id.mine_grade)).getText().toString());
        TextView medals = page.findViewById(R.id.tv_equipment_pieces);
        // The two medals held, e1 and r1, give "2" in the medal_get format.
        waitFor(() -> String.format(page.getString(R.string.medal_get), "2").equals(medals.getText().toString()));
        page.findViewById(R.id.rl_equipment_medal).performClick();
        // The equipment row's intent carries the type "1".
        assertEquals("1", shadowOf(page).getNextStartedActivity().getStringExtra("type"));
    }

    /** A video post on the personal page shows its cover in the row's video image, its player set to the video. */
    @Test
    public void personalPageShowsAVideoPostsCover() throws Exception {
        AppServer server = medalServer();
        String postId = server.putMoving(ME, "night ride", false);
        // The imgs value joins several parts with "##". The player must receive only the part
        // before the first "##", as the final assertion checks.
        server.moving(postId).fields.put("imgs", server.url() + "/index.php/video/1.mp4##night ride##video##1");
        server.moving(postId).fields.put("video_img", server.url() + "/index.php/video/1.png");

        MineMainPageAty page = MineTab.logIn(server, ME, "secret1").openView(R.id.mine_nike_name);
        RecyclerView posts = page.findViewById(R.id.recyclerview_list);
        waitFor(() -> posts.getAdapter().getItemCount() >= 1);
        waitFor(() -> {
            // Measures and lays out at 1080×1920 on each poll. Without a layout pass no view
            // holder is bound for position 0, and the cover loads asynchronously into that
            // holder's image.
            posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            posts.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = posts.findViewHolderForAdapterPosition(0);
            return row != null && ((ImageView) row.itemView.findViewById(R.id.video_iv)).getDrawable() != null;
        });
        JCVideoPlayerStandard player = posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moving_video_player);
        assertEquals(server.url() + "/index.php/video/1.mp4", player.url);
    }

    @Test
    public void myMedalsAndACategorysDetail() throws Exception {
        MyMedalAty medals = myMedals(medalServer());
        TextView title = medals.findViewById(R.id.tv_equipment_title);
        // The title shows Scooter S1, the equipment medal ME holds, not Scooter S2.
        waitFor(() -> "Scooter S1".equals(title.getText().toString()));
        assertEquals(String.format(medals.getString(R.string.pieces), "1"), ((TextView) medals.findViewById(R.id.tv_equipment_pieces)).getText().toString());
        // Each section counts one held medal: e1 for equipment and r1 for milestones.
        assertEquals(String.format(medals.getString(R.string.pieces), "1"), ((TextView) medals.findViewById(R.id.tv_milepost_pieces)).getText().toString());
        RecyclerView mileposts = medals.findViewById(R.id.rv_milepost);
        MedalMilepostAdapter categories = (MedalMilepostAdapter) mileposts.getAdapter();
        // There are two categories, Riding and Clubs. Riding has status "1" because ME holds r1,
        // and Clubs has "0" because no Clubs medal is held.
        assertEquals(2, categories.getData().size());
        assertEquals("1", categories.getData().get(0).getStatus());
        assertEquals("0", categories.getData().get(1).getStatus());

        // A spec of 0 is UNSPECIFIED with size 0, so the list sizes itself to its content. The
        // layout then binds the rows, so child 0 exists to be clicked.
        mileposts.measure(0, 0);
        mileposts.layout(0, 0, 1080, 1920);
        mileposts.getChildAt(0).performClick();
        Intent detail = shadowOf(medals).getNextStartedActivity();
        MedalDetailAty riding = Robolectric.buildActivity(MedalDetailAty.class, detail).setup().get();
        // The first category is Riding, so its detail is titled "Riding".
        assertEquals("Riding", ((TextView) riding.findViewById(R.id.tv_title)).getText().toString());
        TextView name = riding.findViewById(R.id.tv_medal_name);
        RecyclerView gallery = riding.findViewById(R.id.rv_gallery);
        gallery.measure(0, 0);
        gallery.layout(0, 0, 1080, 600);
        // the gallery's stand-in selects the item nearest its centre: the second medal, not held
        waitFor(() -> "1000 km".equals(name.getText().toString()));
        // Both Riding medals are in the gallery, held or not.
        assertEquals(2, gallery.getAdapter().getItemCount());
        assertEquals("rode 1000 km", ((TextView) riding.findViewById(R.id.tv_medal_desc)).getText().toString());
        // r2 is not held, so the share button reads not_available and the obtained time is hidden.
        assertEquals(riding.getString(R.string.not_available), ((TextView) riding.findViewById(R.id.btn_share)).getText().toString());
        assertEquals(View.GONE, riding.findViewById(R.id.tv_obtain_time).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real picture: the media store decodes it
    public void shareShowsTheMedalsHeldAndSavesThePicture() throws Exception {
        MedalShareAty share = shareScreen();
        // Each list holds one medal: r1 among the milestones and e1 among the equipment.
        assertEquals(1, ((RecyclerView) share.findViewById(R.id.milepost_medal_list)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) share.findViewById(R.id.equipment_medal_list)).getAdapter().getItemCount());

        // Granting both permissions first lets the save go ahead without a permission request.
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.share_text).performClick();
        // The picture should land in DCIM/Camera on external storage. One file with content means
        // one non-empty save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real picture: the media store decodes it
    public void shareToFacebookSendsTheSavedPicture() throws Exception {
        MedalShareAty share = shareScreen();

        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.share_text).performClick();
        // The share click opens a dialog of targets, and its Facebook row is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_facebook).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The send is aimed at the Facebook app's package and carries the saved picture as
        // EXTRA_STREAM.
        assertEquals("com.facebook.katana", sent.getPackage());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The share screen from my medals' share icon, once it counts the two medals held. */
    private static MedalShareAty shareScreen() throws Exception {
        MyMedalAty medals = myMedals(medalServer());
        medals.findViewById(R.id.iv_medal_share).performClick();
        MedalShareAty share = Robolectric.buildActivity(MedalShareAty.class, shadowOf(medals).getNextStartedActivity()).setup().get();
        TextView count = share.findViewById(R.id.medal_num_text);
        // Waits for the count "2" so that callers get a screen whose data has loaded.
        waitFor(() -> String.format(share.getString(R.string.medal_get), "2").equals(count.getText().toString()));
        return share;
    }

    @Test
    public void anotherUsersMedalsFromTheirProfile() throws Exception {
        AppServer server = medalServer();
        server.putUser("other@example.com", "secret2");
        // The other user holds e2 and c1, the other medal of each group ME has medals in.
        server.mine().giveMedal("other@example.com", "e2");
        server.mine().giveMedal("other@example.com", "c1");
        server.putMoving("other@example.com", "dune ride", false);
        // their post on the moving tab, its author's profile, the profile's medal entry
        MovingInfoAty2 post = MyCollectTest.latestPost(MineTab.logIn(server, ME, "secret1"), 1, "dune ride");
        post.findViewById(R.id.head_img).performClick();
        Activity profile = MineTab.open(post);
        profile.findViewById(R.id.tvMedal).performClick();
        // The profile's medal entry opens MyMedalAty, this time for the other user.
        MyMedalAty medals = (MyMedalAty) MineTab.open(profile);
        TextView title = medals.findViewById(R.id.tv_equipment_title);
        // Scooter S2 shows, the other user's equipment medal and not ME's.
        waitFor(() -> "Scooter S2".equals(title.getText().toString()));
        // The share icon is hidden on another user's medals.
        assertEquals(View.GONE, medals.findViewById(R.id.iv_medal_share).getVisibility());
        MedalMilepostAdapter categories = (MedalMilepostAdapter) ((RecyclerView) medals.findViewById(R.id.rv_milepost)).getAdapter();
        // Riding reads "0" because they hold no riding medal, and Clubs reads "1" for c1.
        assertEquals("0", categories.getData().get(0).getStatus());
        assertEquals("1", categories.getData().get(1).getStatus());
    }
}
