/*
 * Drives the Ghost Mode screen through taps. It checks that each switch's state is written to the
 * "plusconfig" settings immediately, that the online switch shows a toast with its state, removes
 * user 1 from onlinePrivacy when turned off and posts incognito_changed, and that reopening the
 * screen shows the stored states.
 */
package org.telegram.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.telegram.Screens;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class GhostModeFragmentTest {

    @Test
    public void eachTapIsStoredAtOnceAndShownOnReopening() {
        LaunchActivity activity = Screens.start();
        SharedPreferences pref = activity.getSharedPreferences("plusconfig", Context.MODE_PRIVATE);
        Map<Integer, Integer> onlinePrivacy = MessagesController.getInstance(0).onlinePrivacy;
        // Seeds an entry for user 1, the user signed in by Screens.start, so the test can see it
        // stay while online is hidden and disappear once it is shown again.
        onlinePrivacy.put(1, 0);
        int[] posted = {0};
        // Counts posts of incognito_changed; only the online switch is expected to post, once per
        // tap, giving 2.
        NotificationCenter.getInstance(0).addObserver((id, args) -> posted[0]++, NotificationCenter.incognito_changed);

        Screens.find(activity, "Ghost Mode").performClick();
        TextCheckCell typing = Screens.find(activity, "Hide Typing State");
        TextCheckCell online = Screens.find(activity, "Hide Online status");
        // With fresh settings, both switches start off.
        assertFalse(typing.isChecked() || online.isChecked());
        typing.performClick();
        assertTrue(typing.isChecked() && pref.getBoolean("hidetyping", false));

        online.performClick();
        assertTrue(online.isChecked() && pref.getBoolean("hideonline", false));
        assertEquals("Offline", ShadowToast.getTextOfLatestToast());
        assertTrue(onlinePrivacy.containsKey(1));
        online.performClick();
        assertFalse(online.isChecked() || pref.getBoolean("hideonline", true));
        assertEquals("Online", ShadowToast.getTextOfLatestToast());
        assertFalse(onlinePrivacy.containsKey(1));
        assertEquals(2, posted[0]);

        // Going back and reopening builds a new screen, so its switches are read back from storage
        // rather than kept in existing views.
        Screens.pressBackButton(activity, "Ghost Mode");
        Screens.find(activity, "Ghost Mode").performClick();
        assertTrue(((TextCheckCell) Screens.find(activity, "Hide Typing State")).isChecked());
        // Seen mark was never tapped, so it stays at its default off.
        assertFalse(((TextCheckCell) Screens.find(activity, "Hide Seen Mark")).isChecked());
        assertFalse(((TextCheckCell) Screens.find(activity, "Hide Online status")).isChecked());
    }
}
