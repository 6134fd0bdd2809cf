/*
 * Builds MainActivity under Robolectric and polls the main looper until the pager has an adapter.
 * It then checks the five fragment classes in order and that each page's view was created. It
 * checks the dot strip's drawable resources before and after a page switch. The optional dump
 * walks each page's view tree depth first and prints its visible, non-empty texts.
 */
package com.weldabex.dlc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.fragment.CarControlFragment;
import com.weldabex.dlc.fragment.ComprehensiveDataOneFragment;
import com.weldabex.dlc.fragment.ComprehensiveDataThreeFragment;
import com.weldabex.dlc.fragment.ComprehensiveDataTwoFragment;
import com.weldabex.dlc.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The watch app starts: after the loading dots, MainActivity shows its five pages with one dot
 * each, the dot of the page on screen highlighted. -Dshow=true prints each page's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFivePagesAndDots() throws Exception {
        // setup() takes the activity through create, start and resume before any page exists.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ViewPager pager = activity.getBinding().mainVp;
            // the pages come on the third tick of a 400 ms timer
            long end = System.currentTimeMillis() + 5000;
            // Polls in 50 ms steps, running the main looper's pending tasks after each, until the
            // adapter is set or 5 s have passed; on timeout the assertions below fail.
            while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(View.GONE, activity.getBinding().llLoad.getVisibility());
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
            Class<?>[] pages = {HomeFragment.class, ComprehensiveDataOneFragment.class,
                    ComprehensiveDataTwoFragment.class, ComprehensiveDataThreeFragment.class, CarControlFragment.class};
            assertEquals(pages.length, adapter.getCount());
            for (int i = 0; i < pages.length; i++) {
                assertEquals(pages[i], adapter.getItem(i).getClass());
                // Requires every page's view to exist already, not only the view of the page on
                // screen.
                assertEquals(true, adapter.getItem(i).getView() != null);
            }
            LinearLayout dots = activity.getBinding().llView;
            assertEquals(5, dots.getChildCount());
            assertSelectedDot(dots, 0);

            // With smoothScroll false the pager switches at once; idle() then delivers the page
            // change to whatever updates the dots.
            pager.setCurrentItem(3, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertSelectedDot(dots, 3);

            // Boolean.getBoolean reads a JVM system property, not an environment variable, and is
            // false when it is unset.
            if (Boolean.getBoolean("show")) {
                for (int i = 0; i < pages.length; i++) {
                    StringBuilder texts = new StringBuilder();
                    collectTexts(adapter.getItem(i).getView(), texts);
                    System.out.println("page " + (i + 1) + " " + pages[i].getSimpleName() + ":" + texts);
                }
            }
        }
    }

    private static void assertSelectedDot(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int resId = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            // Expects icon_select only at the selected index and icon_unselect everywhere else, so
            // a second highlighted dot fails too; a child that is not an ImageView fails at the
            // cast.
            assertEquals("dot " + i, i == selected ? R.mipmap.icon_select : R.mipmap.icon_unselect, resId);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Any view that is not VISIBLE is skipped together with its whole subtree, so INVISIBLE
        // views are left out as well as GONE ones.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; buttons, switches and other TextView subclasses count as texts
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
