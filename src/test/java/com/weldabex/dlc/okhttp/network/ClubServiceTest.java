/*
 * Calls MineService's endpoints directly through RDClient with two sessions from the server: the
 * president's and the rider's. Each answer's code or status is checked, and a code of 100001
 * counts as success. The steps create a club, find it by name, join it twice, read its detail and
 * try both exits. They must run in that order, since each one needs the state the last one left.
 */
package com.weldabex.dlc.okhttp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.weldabex.dlc.bean.ClubDetailBean;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Against the server's stand-in, through the app's MineService: a club needs a name, a
 * president may lead one club, a rider joins once, and the president can't leave the club.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubServiceTest {

    @Test
    public void createJoinAndLeaveAClub() throws Exception {
        AppServer server = AppServer.start();
        // One session per phone number; every call passes it as its first argument.
        String president = server.session("13800000001");
        String rider = server.session("13800000002");
        MineService service = RDClient.getService(MineService.class);

        // The status is "1" before the president creates a club and "0" after, when a second club
        // may not be created.
        assertEquals("1", service.clubCondition(president).execute().body().getStatus());
        // Same fields as the next call but with an empty club name, so the answer must not be
        // 100001.
        HttpResult refused = service.createClub(president, "", "", "Ride on weekends", "", "", "",
                "Harbour Road 1", "0", "", "Shenzhen", "22.54", "114.05", "").execute().body();
        assertNotEquals(100001, refused.getCode());
        HttpResult created = service.createClub(president, "Night riders", "", "Ride on weekends", "",
                "", "", "Harbour Road 1", "0", "", "Shenzhen", "22.54", "114.05", "").execute().body();
        assertEquals(100001, created.getCode());
        assertEquals("0", service.clubCondition(president).execute().body().getStatus());

        ClubListBean list = service.clubList(rider, "10", "1", "0", "22.50", "114.00", "Night riders").execute().body();
        assertEquals("100001", list.getCode());
        // Searching by name near the given coordinates finds one club, which the rider has not
        // joined.
        assertEquals("1", list.getTotal());
        ClubListBean.DataDTO club = list.getData().get(0);
        assertEquals("Night riders", club.getClubName());
        assertEquals("0", club.getIsJoin());

        assertEquals(100001, service.clubJoin(rider, club.getId()).execute().body().getCode());
        // A second join by the same rider is refused.
        assertNotEquals(100001, service.clubJoin(rider, club.getId()).execute().body().getCode());
        ClubDetailBean.DataDTO detail = service.clubDetail(rider, club.getId()).execute().body().getData();
        assertEquals("1", detail.getIsJoin());
        // Counts two users: the rider who joined and the president.
        assertEquals("2", detail.getTotalUsers());

        // The president's exit is refused and the rider's succeeds. The list searched with the
        // partial name "Night" then shows the club as not joined.
        assertNotEquals(100001, service.clubExit(president, club.getId()).execute().body().getCode());
        assertEquals(100001, service.clubExit(rider, club.getId()).execute().body().getCode());
        assertEquals("0", service.clubList(rider, "10", "1", "1", "", "", "Night").execute().body()
                .getData().get(0).getIsJoin());
    }
}
