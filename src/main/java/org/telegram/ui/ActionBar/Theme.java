/*
 * Holds shared drawing values: a divider paint, a color lookup by key, and the voice sample rate,
 * which setAudioSampleRate changes in memory and saves to the "plusconfig" preferences in the same
 * call.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Paint;

import org.telegram.messenger.ApplicationLoader;

public class Theme {
    public static final String key_windowBackgroundWhite = "windowBackgroundWhite";
    public static final Paint dividerPaint = new Paint();
    /**
     * The sample rate of recorded voice, read from the "plusconfig" settings when the app starts.
     */
    public static int plusSampleRate = 16000;

    static {
        dividerPaint.setColor(0xffd9d9d9);
    }

    public static int getColor(String key) {
        // Any other key, including null, gets the second color, since equals is called on the
        // constant.
        return key_windowBackgroundWhite.equals(key) ? 0xffffffff : 0xff000000;
    }

    public static void setAudioSampleRate(int rate) {
        plusSampleRate = rate;
        ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Context.MODE_PRIVATE).edit().putInt("plusSampleRate", rate).apply();
    }
}
