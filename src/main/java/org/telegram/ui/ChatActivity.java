package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The chat with the user of the "user_id" argument. No messages reach it without a server, so it
 * shows the user's name above an empty chat.
 */
public class ChatActivity extends BaseFragment {
    private final int userId;

    public ChatActivity(Bundle args) {
        // 0 when the argument is absent.
        userId = args.getInt("user_id");
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        // The user must already have been put in this account's MessagesController, since getUser
        // returns null for any other id.
        actionBar.setTitle(MessagesController.getInstance(currentAccount).getUser(userId).first_name);
        actionBar.setActionBarMenuOnItemClick(id -> {
            // -1 is the back button; this screen adds no menu items.
            if (id == -1) {
                finishFragment();
            }
        });
        fragmentView = new FrameLayout(context);
        return fragmentView;
    }
}
