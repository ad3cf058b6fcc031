/*
 * A horizontal bar holding a back button that starts hidden, a title that takes the remaining
 * width, and an optional menu appended after them. The back button appears once an image is set.
 * Clicks on it and on menu items go to the single listener set through
 * setActionBarMenuOnItemClick, which must be set before the first tap because both call it
 * directly.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

/**
 * A tap on the back button reports id -1 to the ActionBarMenuOnItemClick, a menu item its own id.
 */
public class ActionBar extends LinearLayout {
    private final ImageView backButtonImageView;
    private final TextView titleTextView;
    private ActionBarMenu menu;
    /**
     * Package-private so ActionBarMenu can send its items' clicks to the same listener.
     */
    ActionBarMenuOnItemClick actionBarMenuOnItemClick;

    public interface ActionBarMenuOnItemClick {
        void onItemClick(int id);
    }

    public ActionBar(Context context) {
        super(context);
        setBackgroundColor(0xff5b8fc0);
        setGravity(Gravity.CENTER_VERTICAL);
        backButtonImageView = new ImageView(context);
        backButtonImageView.setScaleType(ImageView.ScaleType.CENTER);
        backButtonImageView.setVisibility(GONE);
        backButtonImageView.setOnClickListener(v -> actionBarMenuOnItemClick.onItemClick(-1));
        addView(backButtonImageView, LayoutHelper.createLinear(56, 56, 0, 0, 0, 0));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xffffffff);
        titleTextView.setTextSize(20);
        titleTextView.setPadding(LayoutHelper.dp(16), 0, 0, 0);
        // Zero width with weight 1 gives the title all the space that the back button and the menu
        // leave.
        addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setBackButtonImage(int resource) {
        backButtonImageView.setImageResource(resource);
        backButtonImageView.setVisibility(VISIBLE);
    }

    public void setAllowOverlayTitle(boolean value) {
        // No screen here puts an overlay title over this one, so there is nothing to allow.
    }

    public void setTitle(String value) {
        titleTextView.setText(value);
    }

    public void setActionBarMenuOnItemClick(ActionBarMenuOnItemClick listener) {
        actionBarMenuOnItemClick = listener;
    }

    public ActionBarMenu createMenu() {
        // Creates and adds the menu only once; later calls return the same menu, so items added
        // through it accumulate.
        if (menu == null) {
            menu = new ActionBarMenu(getContext(), this);
            addView(menu);
        }
        return menu;
    }
}
