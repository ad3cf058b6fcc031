/*
 * Drives the online-contacts screen through the running activity: which contacts it lists, its
 * empty text, the refresh action in its bar and opening a chat from a row. Each test starts the
 * app, stores users and a contact list through Screens, opens the screen by tapping its row, then
 * finds views by their text.
 */
package org.telegram.plus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.Screens;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class OnlineContactTest {
    private static final String EMPTY = "No one is online yet!";

    private static void refresh(LaunchActivity activity) {
        // The title view sits in the action bar, so its parent is the bar; child 2 of the bar is
        // taken as the menu holding refresh as its first item.
        ViewGroup actionBar = (ViewGroup) Screens.find(activity, "Online Contacts").getParent();
        View refreshItem = ((ViewGroup) actionBar.getChildAt(2)).getChildAt(0);
        refreshItem.performClick();
        // A started animation on the item shows the tap was handled as a refresh.
        assertNotNull(refreshItem.getAnimation());
    }

    @Test
    public void listsTheContactsCountedOnlineAndOpensTheirChat() {
        LaunchActivity activity = Screens.start();
        int now = ConnectionsManager.getInstance(0).getCurrentTime();
        Screens.putUser(2, "Anna", now + 100);
        Screens.putUser(3, "Boris", now);
        Screens.putUser(4, "Clara", null);
        // Id 1 has no stored user here yet is expected to appear as "Self"; Clara has no status
        // but an onlinePrivacy entry at the current time, which is expected to make her listed.
        Screens.setContacts(1, 2, 3, 4, 5);
        MessagesController.getInstance(0).onlinePrivacy.put(4, now);

        Screens.find(activity, "Online Contacts").performClick();
        Screens.find(activity, "Self");
        Screens.find(activity, "Clara");
        assertTrue(Screens.findAll(activity, "Boris").isEmpty());
        assertTrue(Screens.findAll(activity, EMPTY).isEmpty());

        // Boris is missing until both his status moves past the current time and refresh is
        // tapped.
        Screens.putUser(3, "Boris", now + 100);
        refresh(activity);
        Screens.find(activity, "Boris");

        // The name text sits two levels inside the list row, whose parent is the ListView that
        // handles the item click.
        View row = (View) Screens.find(activity, "Anna").getParent().getParent();
        ListView listView = (ListView) row.getParent();
        listView.performItemClick(row, listView.getPositionForView(row), 0);
        assertTrue(Screens.find(activity, "Anna").getParent() instanceof ActionBar);
        Screens.pressBackButton(activity, "Anna");
        Screens.pressBackButton(activity, "Online Contacts");
        Screens.find(activity, "Online Contacts");
    }

    @Test
    public void showsTheEmptyTextUntilSomeoneIsOnline() {
        LaunchActivity activity = Screens.start();
        Screens.find(activity, "Online Contacts").performClick();
        Screens.find(activity, EMPTY);

        Screens.putUser(2, "Anna", ConnectionsManager.getInstance(0).getCurrentTime() + 100);
        Screens.setContacts(2);
        refresh(activity);
        Screens.find(activity, "Anna");
        assertTrue(Screens.findAll(activity, EMPTY).isEmpty());
    }
}
