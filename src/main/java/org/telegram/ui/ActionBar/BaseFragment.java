/*
 * createScreen must run before createView, presentFragment or finishFragment, because it sets the
 * parent activity and the actionBar that subclasses use inside createView.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.UserConfig;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.LaunchActivity;

/**
 * A screen on LaunchActivity's stack: its ActionBar above the view that createView returns.
 */
public abstract class BaseFragment {
    protected View fragmentView;
    protected ActionBar actionBar;
    /**
     * Fixed at construction from the account selected at that moment; later changes to the
     * selection do not affect this screen.
     */
    protected int currentAccount = UserConfig.selectedAccount;
    private LaunchActivity parentActivity;

    public abstract View createView(Context context);

    public View createScreen(LaunchActivity activity) {
        parentActivity = activity;
        actionBar = new ActionBar(activity);
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Theme.getColor(Theme.key_windowBackgroundWhite));
        screen.addView(actionBar, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 56, 0, 0, 0, 0));
        // Zero height with weight 1 lets the content fill whatever the 56dp bar leaves.
        screen.addView(createView(activity), new LinearLayout.LayoutParams(LayoutHelper.MATCH_PARENT, 0, 1));
        return screen;
    }

    public void presentFragment(BaseFragment fragment) {
        parentActivity.presentFragment(fragment);
    }

    public void finishFragment() {
        parentActivity.removeFragment(this);
    }
}
