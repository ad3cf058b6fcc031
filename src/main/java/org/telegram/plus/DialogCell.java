package org.telegram.plus;

import android.content.Context;

import org.telegram.messenger.R;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Cells.UserCell;

/**
 * A row of a dialog: the avatar, the name and a message below it.
 */
public class DialogCell extends UserCell {

    public static class CustomDialog {
        public String name;
        public String message;
    }

    public DialogCell(Context context) {
        // Padding 0, so the avatar keeps UserCell's plain 7dp left margin.
        super(context, 0, 0, false);
    }

    /**
     * No photo is kept for a user here, so every user shows the placeholder avatar.
     */
    public void setImage(TLRPC.User user) {
        avatarImageView.setImageResource(R.drawable.avatar);
    }

    public void setDialog(CustomDialog dialog) {
        nameTextView.setText(dialog.name);
        // The message takes the line where UserCell shows a user's status.
        statusTextView.setText(dialog.message);
    }
}
