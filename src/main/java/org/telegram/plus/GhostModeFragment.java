/*
 * Builds a settings screen of three privacy toggles (typing state, seen mark and online status),
 * each a check cell followed by an explanatory text cell in one vertical list. Each toggle's
 * starting state is read from the "plusconfig" preferences when the view is created, and each
 * click flips the cell and writes the new value back under the same key. Only the online toggle
 * also shows a toast, may edit the account's onlinePrivacy map and posts incognito_changed so
 * other observers can react.
 */
package org.telegram.plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.TextInfoPrivacyCell;

public class GhostModeFragment extends BaseFragment {
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle("Ghost Mode");
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Id -1 comes from the back button image set above and closes the fragment; no
                // other menu items are added to this action bar.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new LinearLayout(context);
        LinearLayout linearLayout = (LinearLayout)fragmentView;
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Returning true consumes every touch that reaches the layout background, so taps on empty
        // space stop here instead of going on to a parent view.
        fragmentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // All three keys live in this one preferences file; a missing key reads as false, so on
        // first use every toggle starts unchecked.
        final SharedPreferences pref=ApplicationLoader.applicationContext.getSharedPreferences("plusconfig",Context.MODE_PRIVATE);

        // Values are read once, when the view is built; the cells are not refreshed if the
        // preferences change elsewhere while the screen is open.
        final boolean hideonlineval=pref.getBoolean("hideonline",false);
        final boolean hidetypingval=pref.getBoolean("hidetyping",false);
        final boolean hideCheckMarkval=pref.getBoolean("hideCheckMark",false);


        final TextCheckCell typingState = new TextCheckCell(context);
        typingState.setTextAndCheck("Hide Typing State", hidetypingval, true);
        linearLayout.addView(typingState);
        typingState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell's own check state decides the direction: checked becomes unchecked and
                // false is stored, unchecked becomes checked and true is stored. commit writes to
                // disk synchronously before the click returns.
                if (typingState.isChecked()) {
                    typingState.setChecked(false);
                    pref.edit().putBoolean("hidetyping",false).commit();
                }
                else {
                    typingState.setChecked(true);
                    pref.edit().putBoolean("hidetyping",true).commit();
                }

            }
        });

        final  TextInfoPrivacyCell typingInfoCell = new TextInfoPrivacyCell(context);
        typingInfoCell.setText("Hide the typing... text so that the user you are chatting with  will not know weather you are typing or not");
        linearLayout.addView(typingInfoCell);

        final TextCheckCell seenMark = new TextCheckCell(context);
        seenMark.setTextAndCheck("Hide Seen Mark", hideCheckMarkval, true);
        linearLayout.addView(seenMark);
        seenMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip-and-store pattern as the typing toggle, under the hideCheckMark key
                // and again written with commit.
                if (seenMark.isChecked()) {
                    seenMark.setChecked(false);
                    pref.edit().putBoolean("hideCheckMark",false).commit();
                }
                else {
                    seenMark.setChecked(true);
                    pref.edit().putBoolean("hideCheckMark",true).commit();
                }

            }
        });

        final  TextInfoPrivacyCell seenInfoCell = new TextInfoPrivacyCell(context);
        seenInfoCell.setText("This will not check the seen mark even if you see the message");
        linearLayout.addView(seenInfoCell);

        final TextCheckCell hideOnline = new TextCheckCell(context);
        hideOnline.setTextAndCheck("Hide Online status", hideonlineval, true);

        linearLayout.addView(hideOnline);
        hideOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two toggles this one uses apply, which updates the in-memory
                // preferences at once and writes to disk in the background.
                if (hideOnline.isChecked()) {
                    hideOnline.setChecked(false);
                    Toast.makeText(context,"Online",Toast.LENGTH_SHORT).show();
                    pref.edit().putBoolean("hideonline",false).apply();
                    // When the option is turned off, the current user's own id is taken out of
                    // onlinePrivacy, but only if the map holds it; turning it on leaves the map
                    // untouched.
                    if(MessagesController.getInstance(currentAccount).onlinePrivacy.containsKey(UserConfig.getInstance(currentAccount).getCurrentUser().id)) {
                        MessagesController.getInstance(currentAccount).onlinePrivacy.remove(UserConfig.getInstance(currentAccount).getCurrentUser().id);
                    }
                }
                else {
                    Toast.makeText(context,"Offline",Toast.LENGTH_SHORT).show();
                    hideOnline.setChecked(true);
                    pref.edit().putBoolean("hideonline",true).apply();
                }
                // Posted after both directions, once the preference is already updated in memory,
                // so observers of incognito_changed that read hideonline see the new value.
                NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.incognito_changed);

            }
        });
        final TextInfoPrivacyCell hideOnlineInfoCell = new TextInfoPrivacyCell(context);
        hideOnlineInfoCell.setText("This will hide your online status so that you can be invisible like ghost");
        linearLayout.addView(hideOnlineInfoCell);



        return fragmentView;
    }
}
