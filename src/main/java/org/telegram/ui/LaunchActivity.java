/*
 * Keeps screens in a list whose order matches the children of one FrameLayout, with the last one
 * shown and every earlier one GONE. presentFragment hides the current top screen and adds the new
 * one; removeFragment removes the same index from both and shows the new top. Back pops the top
 * screen until only the first one remains, then falls through to the default handling.
 */
package org.telegram.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.telegram.messenger.R;
import org.telegram.plus.GhostModeFragment;
import org.telegram.plus.OnlineContact;
import org.telegram.plus.VoiceChangerFragment;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.LayoutHelper;

/**
 * Hosts the stack of screens, the top one shown, and opens on a screen with a row for each of the
 * others.
 */
public class LaunchActivity extends Activity {
    private final ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        presentFragment(new BaseFragment() {
            @Override
            public View createView(Context context) {
                actionBar.setTitle(getString(R.string.app_name));
                LinearLayout rows = new LinearLayout(context);
                rows.setOrientation(LinearLayout.VERTICAL);
                // Each row builds a new screen on every tap, so reopening a screen starts from a
                // fresh instance.
                addRow(rows, "Ghost Mode", GhostModeFragment::new);
                addRow(rows, getString(R.string.OnlineContact), OnlineContact::new);
                addRow(rows, getString(R.string.VoiceChanger), VoiceChangerFragment::new);
                return rows;
            }
        });
    }

    private void addRow(LinearLayout rows, String text, Supplier<BaseFragment> screen) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextSize(16);
        row.setPadding(LayoutHelper.dp(21), LayoutHelper.dp(16), LayoutHelper.dp(21), LayoutHelper.dp(16));
        row.setOnClickListener(v -> presentFragment(screen.get()));
        rows.addView(row);
    }

    public void presentFragment(BaseFragment fragment) {
        if (!fragmentsStack.isEmpty()) {
            // The top screen's view sits at the last index because views are added in step with
            // the list.
            container.getChildAt(fragmentsStack.size() - 1).setVisibility(View.GONE);
        }
        container.addView(fragment.createScreen(this));
        fragmentsStack.add(fragment);
    }

    public void removeFragment(BaseFragment fragment) {
        int index = fragmentsStack.indexOf(fragment);
        fragmentsStack.remove(index);
        // Uses the same index in both, keeping the list and the view order aligned.
        container.removeViewAt(index);
        // Expects at least one screen left below; onBackPressed only pops when more than one
        // screen is on the stack.
        container.getChildAt(fragmentsStack.size() - 1).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The start screen stays, so back on it goes to the Activity's default handling, which
        // finishes the activity.
        if (fragmentsStack.size() > 1) {
            removeFragment(fragmentsStack.get(fragmentsStack.size() - 1));
        } else {
            super.onBackPressed();
        }
    }
}
