/*
 * Standalone adapter that lists the same online contacts as the fragment's inner adapter, with the
 * same three-way test, but shows each one as a DialogCell carrying the user's first name and the
 * fixed text "Online". Rows are not selectable, and the account is fixed to whichever one was
 * selected when the adapter was created.
 */
package org.telegram.plus;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.telegram.messenger.ContactsController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.messenger.support.widget.RecyclerView;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.RecyclerListView;

public class OnlineContactAdapter extends RecyclerListView.SelectionAdapter {
    private Context mContext;
    private ArrayList<TLRPC.User> dialogsArray;
    /**
     * Read once at construction, so switching accounts later does not change which account's
     * contacts are listed.
     */
    private int currentAccount=UserConfig.selectedAccount;

    public OnlineContactAdapter(Context context) {
        dialogsArray = new ArrayList<>();
        mContext = context;
        getUserArray();
    }

    /**
     * Rebuilds the list from current contacts and statuses before redrawing, so each call re-runs
     * the online test.
     */
    public void notifyDataSetChanged() {
        dialogsArray.clear();
        getUserArray();
        super.notifyDataSetChanged();
    }

    private void getUserArray() {
        ArrayList<TLRPC.TL_contact> contacts = ContactsController.getInstance(currentAccount).contacts;
        for (TLRPC.TL_contact contact : contacts) {
            TLRPC.User currentUser = MessagesController.getInstance(currentAccount).getUser(contact.user_id);
            if (currentUser != null && (currentUser.id == UserConfig.getInstance(currentAccount).getCurrentUser().id || currentUser.status != null && (currentUser.status.expires > ConnectionsManager.getInstance(currentAccount).getCurrentTime()) || MessagesController.getInstance(currentAccount).onlinePrivacy.containsKey(currentUser.id))) {
                dialogsArray.add(currentUser);
            }
        }
    }

    @Override
    public boolean isEnabled(RecyclerView.ViewHolder holder) {
        // Returning false makes every row non-selectable.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerListView.Holder(new DialogCell(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DialogCell dialogCell = (DialogCell) holder.itemView;
        // Binds the user object captured when the list was built rather than a fresh lookup, so
        // names can lag until the next notifyDataSetChanged.
        TLRPC.User user=dialogsArray.get(position);
        DialogCell.CustomDialog customDialog=new DialogCell.CustomDialog();
        customDialog.name=user.first_name;
        customDialog.message="Online";
        dialogCell.setImage(user);
        dialogCell.setDialog(customDialog);
    }

    @Override
    public int getItemCount() {
        return dialogsArray != null ? dialogsArray.size() : 0;
    }

}
