/*
 * Checks the preference helper under Robolectric. Values written with put come back unchanged
 * through the typed getters, and a missing key returns the caller's fallback. cleanLoginInfo
 * clears the login flag, token and nickname while the user id, skin and language stay. Each test
 * begins from an emptied store, so neither test sees the other's values.
 */
package com.weldabex.dlc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilTest {

    @Before
    public void clear() {
        // Without this, a value left by the other test could hide a wrong fallback or a key that
        // cleanLoginInfo failed to reset.
        PreferenceUtil.removeAll();
    }

    @Test
    public void valuesComeBackWithTheTypeTheyWereStoredWith() {
        PreferenceUtil.put("skin", 2);
        PreferenceUtil.put("unit", "mph");
        PreferenceUtil.put("PreventHibernation", true);
        PreferenceUtil.put("last_time", 1234567890123L);

        assertEquals(2, PreferenceUtil.getInt("skin", 0));
        assertEquals("mph", PreferenceUtil.get("unit", ""));
        assertTrue(PreferenceUtil.get("PreventHibernation", false));
        assertEquals(1234567890123L, PreferenceUtil.getLong("last_time", 0L));
        assertEquals("fallback", PreferenceUtil.get("absent", "fallback"));
    }

    @Test
    public void logoutClearsTheSessionButKeepsUserIdSkinAndLanguage() {
        PreferenceUtil.commitBoolean(PreferenceUtil.LOGINED, true);
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, "sid-1");
        PreferenceUtil.commitString(PreferenceUtil.NICK_NAME, "rider");
        PreferenceUtil.commitString(PreferenceUtil.USERID, "42");
        PreferenceUtil.commitInt(PreferenceUtil.SKIN, 1);
        PreferenceUtil.commitString(PreferenceUtil.LANGUAGE, "fr");

        PreferenceUtil.cleanLoginInfo();

        assertFalse(PreferenceUtil.getBoolean(PreferenceUtil.LOGINED, true));
        // An absent key would return x here, so getting an empty string shows the token and
        // nickname are overwritten with blanks rather than removed.
        assertEquals("", PreferenceUtil.getString(PreferenceUtil.TOKEN, "x"));
        assertEquals("", PreferenceUtil.getString(PreferenceUtil.NICK_NAME, "x"));
        assertEquals("42", PreferenceUtil.getString(PreferenceUtil.USERID, ""));
        assertEquals(1, PreferenceUtil.getInt(PreferenceUtil.SKIN, 0));
        assertEquals("fr", PreferenceUtil.getString(PreferenceUtil.LANGUAGE, ""));
    }
}
