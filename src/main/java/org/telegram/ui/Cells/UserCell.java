package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.R;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.LayoutHelper;

/**
 * A row with an avatar, a name and a status line. Its lists select nothing, so it draws no check
 * box or admin mark.
 */
public class UserCell extends LinearLayout {
    protected final ImageView avatarImageView;
    protected final TextView nameTextView;
    protected final TextView statusTextView;

    /**
     * padding adds to the avatar's left margin; with padding 10 the avatar sits 17dp from the left
     * edge.
     */
    public UserCell(Context context, int padding, int checkbox, boolean admin) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        avatarImageView = new ImageView(context);
        addView(avatarImageView, LayoutHelper.createLinear(48, 48, 7 + padding, 8, 13, 8));
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        nameTextView = new TextView(context);
        nameTextView.setTextSize(17);
        nameTextView.setTextColor(0xff212121);
        textLayout.addView(nameTextView);
        statusTextView = new TextView(context);
        statusTextView.setTextSize(14);
        statusTextView.setTextColor(0xff8a8a8a);
        textLayout.addView(statusTextView);
        addView(textLayout);
    }

    /**
     * A null name or status is taken from the user; resId, where not 0, is shown instead of the
     * avatar.
     */
    public void setData(TLRPC.User user, CharSequence name, CharSequence status, int resId) {
        avatarImageView.setImageResource(resId != 0 ? resId : R.drawable.avatar);
        nameTextView.setText(name != null ? name : user.first_name);
        if (status == null) {
            // Online only while expires lies after the device clock's current time. A user with no
            // status counts as offline and is shown as last seen recently.
            boolean online = user.status != null && user.status.expires > ConnectionsManager.getInstance(UserConfig.selectedAccount).getCurrentTime();
            status = online ? "online" : "last seen recently";
        }
        statusTextView.setText(status);
    }
}
