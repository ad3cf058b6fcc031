package org.telegram.messenger.support.widget;

import android.content.Context;

/**
 * Asks RecyclerView for rows in a vertical line, which is how it lays them out.
 */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    /**
     * Keeps nothing, since RecyclerView.setLayoutManager ignores the manager.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
