package org.telegram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.telegram.messenger.ContactsController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;

/** What the server would give a run, and the views a person would see. */
public final class Screens {

    /**
     * A null expires leaves the user with no status, so the user is shown as last seen recently.
     */
    public static void putUser(int id, String name, Integer expires) {
        TLRPC.User user = new TLRPC.User();
        user.id = id;
        user.first_name = name;
        if (expires != null) {
            user.status = new TLRPC.UserStatus();
            user.status.expires = expires;
        }
        MessagesController.getInstance(0).putUser(user);
    }

    public static void setContacts(int... ids) {
        // A new list, with online privacy cleared too, so each run sees only these contacts.
        ContactsController.getInstance(0).contacts = new ArrayList<>();
        for (int id : ids) {
            TLRPC.TL_contact contact = new TLRPC.TL_contact();
            contact.user_id = id;
            ContactsController.getInstance(0).contacts.add(contact);
        }
        MessagesController.getInstance(0).onlinePrivacy.clear();
    }

    /** Signs user 1, "Self", in with no contacts and starts the app. */
    public static LaunchActivity start() {
        // The user must be put before it can be read back as the current user.
        putUser(1, "Self", null);
        UserConfig.getInstance(0).setCurrentUser(MessagesController.getInstance(0).getUser(1));
        setContacts();
        // setup takes the activity through create, start and resume, so the root screen is already
        // shown.
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    /** The shown views whose text holds the given text, in any case. */
    public static ArrayList<View> findAll(Activity activity, String text) {
        // Runs the main looper's pending tasks first, so views changed by earlier clicks are in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    public static <T extends View> T find(Activity activity, String text) {
        ArrayList<View> views = findAll(activity, text);
        // Exactly one match, or the test fails with the text as its message.
        assertEquals(text, 1, views.size());
        return (T) views.get(0);
    }

    /** Taps the back button of the ActionBar that shows the title. */
    public static void pressBackButton(Activity activity, String title) {
        ((ViewGroup) find(activity, title).getParent()).getChildAt(0).performClick();
    }
}
