/*
 * Opens each main-menu row in turn and expects its title to move into an action bar, then back to
 * a plain row after Back; a last Back on the main list finishes the activity.
 */
package org.telegram.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.Screens;
import org.telegram.ui.ActionBar.ActionBar;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void eachRowOpensItsScreenAndBackReturns() {
        LaunchActivity activity = Screens.start();
        for (String title : new String[]{"Ghost Mode", "Online Contacts", "Voice Changer"}) {
            Screens.find(activity, title).performClick();
            // Inside an opened screen the title is the action bar's child; on the main list it is
            // not.
            assertTrue(title, Screens.find(activity, title).getParent() instanceof ActionBar);
            activity.onBackPressed();
            assertFalse(title, Screens.find(activity, title).getParent() instanceof ActionBar);
        }
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
