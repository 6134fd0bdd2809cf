package com.weldabex.dlc.photoscan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingImgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A post's pictures opened at the tapped one, as the feed's grids open them (Bundle "photoList",
 * "position"): the pager starts there and the counter follows the swipes.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScanAtyTest {

    @Test
    public void opensAtTheTappedPictureAndCountsAsItSwipes() {
        ArrayList<MovingImgBean> photos = new ArrayList<>();
        for (String url : new String[]{"http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"}) {
            MovingImgBean photo = new MovingImgBean();
            photo.setUrl(url);
            photos.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", photos);
        bundle.putInt("position", 1);
        intent.putExtras(bundle);

        PhotoScanAty activity = Robolectric.buildActivity(PhotoScanAty.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView counter = activity.findViewById(R.id.tv_num);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}
