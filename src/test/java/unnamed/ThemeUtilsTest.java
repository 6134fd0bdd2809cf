/*
 * Checks that ThemeUtils reads the skin and unit from the preferences on each call. With nothing
 * stored, the mode is 0 and units are metric. Skins 1 and 2 pick the second and third colour
 * passed to applyThemeColors, and unit mph switches distances to miles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import com.weldabex.dlc.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {

    @Before
    public void clear() {
        PreferenceUtil.removeAll();
    }

    @Test
    public void themeModeFollowsTheStoredSkinAndPicksItsColour() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        assertEquals(0, ThemeUtils.getThemeMode());

        PreferenceUtil.put("skin", 2);
        ThemeUtils.applyThemeColors(view, Color.BLACK, Color.BLUE, Color.MAGENTA);
        assertEquals(2, ThemeUtils.getThemeType());
        assertEquals(Color.MAGENTA, view.getCurrentTextColor());

        PreferenceUtil.put("skin", 1);
        ThemeUtils.applyThemeColors(view, Color.BLACK, Color.BLUE, Color.MAGENTA);
        assertEquals(Color.BLUE, view.getCurrentTextColor());
    }

    @Test
    public void distancesAndSpeedsFollowTheChosenUnit() {
        assertEquals("km/h", ThemeUtils.getSpeedUnit());
        assertEquals("10.00", ThemeUtils.mileageConversion("10", "2"));

        PreferenceUtil.put("unit", "mph");
        assertEquals("mi", ThemeUtils.distanceUnit());
        // 10 km at about 0.621 miles per kilometre gives 6.21, shown with two decimals like the
        // 10.00 above.
        assertEquals("6.21", ThemeUtils.mileageConversion("10", "2"));
    }
}
