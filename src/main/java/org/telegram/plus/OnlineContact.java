/*
 * Shows a screen of the current account's contacts that count as online and opens a chat with one
 * when its row is tapped. The inner adapter builds its list when it is created and again on each
 * notifyDataSetChanged, which the refresh menu item calls right after starting a spin on its icon.
 * A contact counts if it is the account's own user, if its status expiry lies after the
 * connection's current time, or if its id is a key in onlinePrivacy. While the list is empty, the
 * recycler view shows the centred empty-text view in its place.
 */
package org.telegram.plus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.messenger.ContactsController;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.R;
import org.telegram.messenger.UserConfig;
import org.telegram.messenger.support.widget.LinearLayoutManager;
import org.telegram.messenger.support.widget.RecyclerView;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.ActionBarMenuItem;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.UserCell;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.EmptyTextProgressView;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.RecyclerListView;

public class OnlineContact extends BaseFragment {
    private EmptyTextProgressView emptyView;
    private RecyclerListView listView;
    private OnlineContactAdapter listViewAdapter;
    private ActionBarMenuItem refreshItem;
    /**
     * Menu item id for refresh; it must differ from -1, which the click handler treats as back.
     */
    private static final int refresh_button = 1;

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setTitle(LocaleController.getString("OnlineContact", R.string.OnlineContact));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                } else if (id == refresh_button) {
                    // A 300 ms full turn of the refresh icon; the list is rebuilt immediately on
                    // the next line, not when the animation ends.
                    final RotateAnimation rotateAnimation = new RotateAnimation(0, 360);
                    rotateAnimation.setDuration(300);
                    refreshItem.getImageView().setAnimation(rotateAnimation);
                    rotateAnimation.start();
                    listViewAdapter.notifyDataSetChanged();
                }
            }
        });

        // Assigned while the view is built and before any menu click can arrive, so the refresh
        // handler always finds refreshItem set.
        refreshItem = actionBar.createMenu().addItem(refresh_button, R.drawable.ic_again);

        // Creating the adapter already fills its list from the current contacts, so the first
        // frame shows real data.
        listViewAdapter = new OnlineContactAdapter(context);

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        emptyView = new EmptyTextProgressView(context);
        emptyView.setShowAtCenter(true);
        emptyView.setText("No one is online yet!");
        emptyView.showTextView();
        frameLayout.addView(emptyView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));

        listView = new RecyclerListView(context);
        listView.setVerticalScrollBarEnabled(false);
        // With an empty view set, the list hides itself and shows emptyView whenever the adapter
        // reports zero items.
        listView.setEmptyView(emptyView);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(listViewAdapter);
        frameLayout.addView(listView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setOnItemClickListener(new RecyclerListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getItem returns null for a position outside the list, so a stale position opens
                // nothing.
                TLRPC.User user = listViewAdapter.getItem(position);
                if (user != null) {
                    Bundle args = new Bundle();
                    // Only the user id travels to the chat screen, under the user_id key.
                    args.putInt("user_id", user.id);
                    presentFragment(new ChatActivity(args));
                }

            }
        });

        return fragmentView;
    }

    public class OnlineContactAdapter extends RecyclerListView.SelectionAdapter {
        private Context mContext;
        private ArrayList<TLRPC.User> dialogsArray;

        public OnlineContactAdapter(Context context) {
            dialogsArray = new ArrayList<>();
            mContext = context;
            getUserArray();
        }

        /**
         * Clears and refills the list before telling the view to redraw, so each refresh
         * re-applies the online test; a plain redraw would keep the old membership.
         */
        public void notifyDataSetChanged() {
            dialogsArray.clear();
            getUserArray();
            super.notifyDataSetChanged();
        }

        /**
         * Contacts whose user object MessagesController does not return are skipped. For example a
         * status expiring at 1000 against a current time of 990 counts as online, while 1000
         * against 1000 does not.
         */
        private void getUserArray() {
            ArrayList<TLRPC.TL_contact> contacts = ContactsController.getInstance(currentAccount).contacts;
            for (TLRPC.TL_contact contact : contacts) {
                TLRPC.User currentUser = MessagesController.getInstance(currentAccount).getUser(contact.user_id);
                // && binds tighter than ||, so the status null check only guards the expiry
                // comparison; the own-user and onlinePrivacy tests apply even when status is null.
                if (currentUser != null && (currentUser.id == UserConfig.getInstance(currentAccount).getCurrentUser().id || currentUser.status != null && (currentUser.status.expires > ConnectionsManager.getInstance(currentAccount).getCurrentTime()) || MessagesController.getInstance(currentAccount).onlinePrivacy.containsKey(currentUser.id))) {
                    dialogsArray.add(currentUser);
                }
            }
        }

        @Override
        public int getItemCount() {
            return dialogsArray != null ? dialogsArray.size() : 0;
        }

        /**
         * Bounds-checked so callers get null rather than an exception for a position outside the
         * list.
         */
        public TLRPC.User getItem(int i) {
            if (i < 0 || i >= dialogsArray.size()) {
                return null;
            }
            return dialogsArray.get(i);
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new UserCell(mContext, 8, 1, false);
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            UserCell cell = (UserCell) viewHolder.itemView;
            // The user is looked up again by id, so the cell shows whatever object
            // MessagesController holds now, which may be newer than the one captured when the list
            // was built.
            TLRPC.User user = MessagesController.getInstance(currentAccount).getUser(dialogsArray.get(i).id);
            cell.setData(user, null, null, 0);
        }
    }
}
