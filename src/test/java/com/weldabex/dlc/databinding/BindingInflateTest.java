package com.weldabex.dlc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldabex.dlc.R;

/** The splash screen's data binding, a view binding and the reply row's binding inflate their layouts with every view found, each in its own field. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  @Test
  public void splashDataBindingAndNfcViewBindingFindTheirViews() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    AtySplashBinding splash = AtySplashBinding.inflate(inflater);
    assertNotNull(splash.splashImage);
    assertNotNull(splash.splashDraweeImage);
    splash.executePendingBindings();
    assertFalse(splash.hasPendingBindings());
    // the binding is kept on its root: binding the root again gives the same binding
    assertSame(splash, AtySplashBinding.bind(splash.getRoot()));

    ActivityAddNfc1Binding nfc = ActivityAddNfc1Binding.inflate(inflater);
    assertSame(nfc.getRoot(), nfc.container);
    assertNotNull(nfc.backFrame);
    assertNotNull(nfc.backImage);
    assertNotNull(nfc.imageBack);
    assertNotNull(nfc.nfcImage);
    assertNotNull(nfc.titleLayout);
    assertNotNull(nfc.titleText);
    assertNotNull(nfc.addNfcText1);
    assertNotNull(nfc.addNfcText2);
    assertNotNull(nfc.startSendText);
    assertNotNull(nfc.timeText);
    assertNotNull(nfc.timeContentText);
  }

  @Test
  public void replyRowBindingHoldsEachTextUnderItsOwnField() {
    ItemMovingInfoReplyBinding reply =
        ItemMovingInfoReplyBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
    assertEquals(R.id.reply_name_tv, reply.nameText.getId());
    assertEquals(R.id.reply_time_tv, reply.timeText.getId());
    assertEquals(R.id.reply_content_tv, reply.contentText.getId());
  }
}
