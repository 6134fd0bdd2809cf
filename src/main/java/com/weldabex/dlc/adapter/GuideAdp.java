/*
 * Pages a ViewPager through a fixed list of prebuilt views, using each view itself as the page
 * key, so isViewFromObject is an identity check. Pages are added to and removed from the container
 * directly by list index. The last page wires its iv01 image to dismissGuide followed by
 * enterMainPage.
 */
package com.weldabex.dlc.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.R;

import java.util.List;

public class GuideAdp extends PagerAdapter {
    private List<View> views;
    private Activity activity;

    public GuideAdp(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        // The lookup searches the whole container, not just this page. When no iv01 view is found,
        // enterMainPage runs at once, as soon as the last page is created.
        if (position == views.size() - 1) {
            ImageView mStartWeiboImageButton = (ImageView) container.findViewById(R.id.iv01);
            if (mStartWeiboImageButton != null) {
                mStartWeiboImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View p1) {
                        dismissGuide();
                        enterMainPage();
                    }
                });
            } else
                enterMainPage();
        }
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    private void dismissGuide() {
    }

    private void enterMainPage() {
    }

}
