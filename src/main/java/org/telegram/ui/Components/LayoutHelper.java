/*
 * Converts dp to pixels using the application context's display density, so it works only after
 * ApplicationLoader.onCreate has set that context.
 */
package org.telegram.ui.Components;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.telegram.messenger.ApplicationLoader;

/**
 * Layout params from sizes in dp; a negative size is MATCH_PARENT or WRAP_CONTENT as it stands.
 */
public class LayoutHelper {
    public static final int MATCH_PARENT = -1;

    public static int dp(float value) {
        // Rounds up: at density 1.5, dp(17) is 25.5 and becomes 26 pixels.
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * value);
    }

    private static int size(int value) {
        // For example, size(-1) stays MATCH_PARENT, while size(48) becomes 48 times the density,
        // rounded up.
        return value < 0 ? value : dp(value);
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size(width), size(height));
        // Margins are always converted, because a margin has no special negative value.
        layoutParams.setMargins(dp(leftMargin), dp(topMargin), dp(rightMargin), dp(bottomMargin));
        return layoutParams;
    }
}
