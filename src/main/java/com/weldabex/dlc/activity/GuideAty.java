/*
 * Runs a four-page guide in a ViewPager, with a row of dot indicators in which the disabled dot
 * marks the current page. Page changes go through pageChangeListener to updateDots, which swaps
 * the disabled dot. On the last page it hides the dots and makes that page's next_tv open
 * MainFragmentAty and finish the guide. onCreate must call initPages before initDots, because the
 * dot array is sized from pageViews.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.adapter.GuideAdp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.LocaleHelper;
import unnamed.Logger;

public class GuideAty extends BaseActivity
{
  private static final String LOG_TAG = "GuideActivity";
  /**
   * Must equal the number of pages added in initPages, because updateDots compares the position
   * with pageCount - 1 to detect the last page.
   */
  private static int pageCount = 4;
  private Context context;
  private LinearLayout dotContainer;
  private ImageView[] dotViews;
  private int currentPage;
  private GuideAdp pageAdapter;
  private List<View> pageViews;
  private ViewPager viewPager;
  /**
   * False only while the pager is settling (state 2); idle (0) and dragging (1) both leave it
   * true.
   */
  boolean isPageIdle = true;
  private boolean guideFinished;
  private int lastSelectedPage = 0;
  
  private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
  {
    public void onPageScrollStateChanged(int state) {
      if (state == 2) {
        isPageIdle = false;
      } else if (state == 0) {
        if (!isPageIdle) {
          isPageIdle = true;
        }
      } else {
        isPageIdle = true;
      }
    }
    
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    
    public void onPageSelected(int position)
    {
      GuideAty.this.updateDots(position);
    }
  };
  
  public GuideAty() {}

  private void startMainActivity()
  {
    startActivity(new Intent(this, MainFragmentAty.class));
    // Finishing after starting MainFragmentAty takes the guide off the back stack, so Back from
    // the main screen does not return here.
    finish();
  }
  
  /**
   * Expects viewpage_dot to hold at least as many ImageView children as there are pages, because
   * child i is cast and used for page i. An enabled dot marks an unselected page, so dot 0 starts
   * disabled for the first page.
   */
  private void initDots() {
    dotContainer = ((LinearLayout)findViewById(AppResources.Id.viewpage_dot));
    dotViews = new ImageView[pageViews.size()];
    for (int i = 0; i < pageViews.size(); i++)
    {
      dotViews[i] = ((ImageView)dotContainer.getChildAt(i));
      dotViews[i].setEnabled(true);
    }
    currentPage = 0;
    dotViews[0].setEnabled(false);
  }
  

  private void initPages()
  {
    LayoutInflater inflater = LayoutInflater.from(this);
    pageViews = new ArrayList();
    Logger.debug("Locale.getDefault().getLanguage() " + Locale.getDefault().getLanguage());
    // Every page uses the _en layouts; the device language is only logged.
    pageViews.add(inflater.inflate(AppResources.Layout.guide_viewpage1_en, null));
    pageViews.add(inflater.inflate(AppResources.Layout.guide_viewpage2_en, null));
    pageViews.add(inflater.inflate(AppResources.Layout.guide_viewpage3_en, null));
    pageViews.add(inflater.inflate(AppResources.Layout.guide_viewpage4_en, null));

    viewPager = ((ViewPager)findViewById(AppResources.Id.viewpage));
    pageAdapter = new GuideAdp(pageViews, this);
    viewPager.setAdapter(pageAdapter);
    viewPager.setOnPageChangeListener(pageChangeListener);
  }
  
  private void updateDots(int position) {
    lastSelectedPage = position;
    // Out-of-range positions and the current page are ignored, so reselecting the current page
    // changes nothing.
    if ((position >= 0) && (position <= pageViews.size() - 1) && (position != currentPage))
    {
      dotViews[position].setEnabled(false);
      dotViews[currentPage].setEnabled(true);
      currentPage = position;
      View pageView;
      // With pageCount 4 this is position 3. Moving back to an earlier page shows the dots again.
      if (position == pageCount - 1)
      {
        dotContainer.setVisibility(View.INVISIBLE);
        // 点击下一页 跳转主页
        pageView = pageViews.get(position);
        // The listener is attached each time the last page is selected, replacing the one set
        // before.
        pageView.findViewById(AppResources.Id.next_tv).setOnClickListener(new View.OnClickListener()
        {

          public void onClick(View view)
          {
            // 点击下一页跳转主页
            startMainActivity();
          }
        });
      } else {
        dotContainer.setVisibility(View.VISIBLE);
      }
    }
  }
  
  private void noOp() {}
  
  protected void attachBaseContext(Context baseContext)
  {
    new LocaleHelper();
    // Wraps the base context before the activity uses it, so resources load in the locale returned
    // by LocaleHelper.
    super.attachBaseContext(LocaleHelper.getLocalizedContext(baseContext));
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(AppResources.Layout.aty_guide);
    initPages();
    initDots();
    // Added to DlcApplication's activity list only after the pages and dots are set up.
    DlcApplication.instance.addActivity(this);
  }
  
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back finishes the activity and the event still goes on to super.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  protected void onPause()
  {
    super.onPause();
  }
  
  protected void onResume()
  {
    super.onResume();
  }
}
