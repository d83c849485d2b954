/*
 * Launches MainActivity under Robolectric, checks that mContent last loaded
 * BuildConfig.COMPANY_URL, then sends back twice to check that only the second press finishes the
 * activity.
 */
package org.quavinor.webapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void browsesAndLeavesOnSecondBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(BuildConfig.COMPANY_URL, shadowOf(activity.mContent).getLastLoadedUrl());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        // The same event object is reused, and this second press's return value is not checked.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
