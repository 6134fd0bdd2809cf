package com.weldabex.dlc.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash screen's data binding and a view binding inflate their layouts with every view found. */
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
}
