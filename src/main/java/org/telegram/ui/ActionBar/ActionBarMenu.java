/*
 * A row of icon buttons inside an ActionBar; each added item reports its id to the bar's click
 * listener when tapped.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.LinearLayout;

import org.telegram.ui.Components.LayoutHelper;

public class ActionBarMenu extends LinearLayout {
    private final ActionBar parentActionBar;

    public ActionBarMenu(Context context, ActionBar actionBar) {
        super(context);
        parentActionBar = actionBar;
    }

    public ActionBarMenuItem addItem(int id, int icon) {
        ActionBarMenuItem menuItem = new ActionBarMenuItem(getContext());
        menuItem.getImageView().setImageResource(icon);
        // The listener is read at tap time, so a listener set on the bar after this item was added
        // still receives the click.
        menuItem.setOnClickListener(v -> parentActionBar.actionBarMenuOnItemClick.onItemClick(id));
        addView(menuItem, LayoutHelper.createLinear(48, 56, 0, 0, 0, 0));
        return menuItem;
    }
}
