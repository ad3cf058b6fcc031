/*
 * Checks that the voice-changer screen keeps exactly one sound option checked and saves the chosen
 * sample rate under "plusSampleRate" in the "plusconfig" preferences. It also checks that a
 * restart reads the rate back. Fat Sound is expected to store 20000 and Thin Sound 12025, while
 * Normal Sound is checked when nothing was chosen.
 */
package org.telegram.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.Screens;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.RadioCell;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class VoiceChangerFragmentTest {

    @Test
    public void theSavedRateIsCheckedAgainAfterARestart() {
        LaunchActivity activity = Screens.start();
        SharedPreferences pref = activity.getSharedPreferences("plusconfig", Context.MODE_PRIVATE);
        Screens.find(activity, "Voice Changer").performClick();
        RadioCell normal = Screens.find(activity, "Normal Sound");
        RadioCell thin = Screens.find(activity, "Thin Sound");
        RadioCell fat = Screens.find(activity, "Fat Sound");
        assertTrue(normal.isChecked());

        fat.performClick();
        assertTrue(fat.isChecked());
        assertFalse(normal.isChecked() || thin.isChecked());
        assertEquals(20000, pref.getInt("plusSampleRate", 0));
        thin.performClick();
        assertTrue(thin.isChecked());
        assertFalse(normal.isChecked() || fat.isChecked());
        assertEquals(12025, pref.getInt("plusSampleRate", 0));
        Screens.pressBackButton(activity, "Voice Changer");

        // Clearing the cached rate before rerunning the application's onCreate means the later
        // check can pass only if the rate is loaded again from the saved preferences.
        Theme.plusSampleRate = 0;
        ((ApplicationLoader) RuntimeEnvironment.getApplication()).onCreate();
        // The screen is opened anew after the restart so its cells are checked against the
        // reloaded rate.
        Screens.find(activity, "Voice Changer").performClick();
        assertTrue(((RadioCell) Screens.find(activity, "Thin Sound")).isChecked());
        assertFalse(((RadioCell) Screens.find(activity, "Normal Sound")).isChecked());
    }
}
