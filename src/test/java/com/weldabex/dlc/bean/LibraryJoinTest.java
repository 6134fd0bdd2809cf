/*
 * Parses a two-key JSON object with plain Gson and reads the values back through the bean's
 * getters; this passes only if club_id and activity_title map onto the bean's fields.
 */
package com.weldabex.dlc.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The project's classes as the real libraries see them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJoinTest {

    @Test
    public void gsonReadsABeanThroughItsAnnotatedNames() {
        ActivitiesDetailBean bean = new Gson().fromJson(
                "{\"club_id\":\"7\",\"activity_title\":\"Night ride\"}", ActivitiesDetailBean.class);
        assertEquals("7", bean.getClubId());
        assertEquals("Night ride", bean.getActivityTitle());
    }
}
