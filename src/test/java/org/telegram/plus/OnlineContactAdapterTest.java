/*
 * Checks that the online-contacts adapter makes one row per contact whose status lies after the
 * current server time. Each row must show the name and an "Online" label and must ignore item
 * clicks. The count must be redone after notifyDataSetChanged.
 */
package org.telegram.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.Screens;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class OnlineContactAdapterTest {

    @Test
    public void rowsSayOnlineAndAreNotClickable() {
        LaunchActivity activity = Screens.start();
        int now = ConnectionsManager.getInstance(0).getCurrentTime();
        Screens.putUser(2, "Anna", now + 100);
        // Boris's status equals the current time, so he is expected to be left out; only Anna's
        // later time counts as online.
        Screens.putUser(3, "Boris", now);
        Screens.setContacts(2, 3);
        RecyclerListView listView = new RecyclerListView(activity);
        OnlineContactAdapter adapter = new OnlineContactAdapter(activity);
        listView.setAdapter(adapter);
        assertEquals(1, adapter.getCount());

        View row = adapter.getView(0, null, listView);
        ArrayList<View> texts = new ArrayList<>();
        row.findViewsWithText(texts, "Anna", View.FIND_VIEWS_WITH_TEXT);
        row.findViewsWithText(texts, "Online", View.FIND_VIEWS_WITH_TEXT);
        // Finding both texts in the one row shows it carries the name and the online label
        // together.
        assertEquals(2, texts.size());
        boolean[] clicked = {false};
        listView.setOnItemClickListener((view, position) -> clicked[0] = true);
        listView.performItemClick(row, 0, 0);
        assertFalse(clicked[0]);

        // Moving Boris past the current time and notifying must raise the count to two, so the
        // adapter reads statuses afresh rather than keeping its first list.
        Screens.putUser(3, "Boris", now + 100);
        adapter.notifyDataSetChanged();
        assertEquals(2, adapter.getCount());
    }
}
