/*
 * Builds a settings screen with three radio cells that each pick one of three audio sample rates
 * kept in Theme. On creation it reads Theme.plusSampleRate to decide which cell starts checked and
 * records that choice in chckType. Each cell's click handler checks its own cell, unchecks only
 * the cell that chckType names, updates chckType and passes its rate to Theme.setAudioSampleRate.
 * The back button, which reports id -1, closes the fragment.
 */
package org.telegram.plus;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.RadioCell;
import org.telegram.ui.Components.LayoutHelper;

public class VoiceChangerFragment extends BaseFragment {

	private final static int done_button = 1;
	// 1 = normal, 2 = thin, 3 = fat; tracks which cell is currently checked
	private int chckType;
	/**
	 * Rates handed to Theme.setAudioSampleRate and matched against Theme.plusSampleRate by exact
	 * equality, both here and when each cell's initial checked state is set.
	 */
	private final static int thinsound = 12025;
	private final static int normalsound = 16000;
	private final static int fatsound = 20000;
	
	@Override
	public View createView(Context context) {
		actionBar.setBackButtonImage(R.drawable.ic_ab_back);
		
		actionBar.setAllowOverlayTitle(true);
		actionBar.setTitle(LocaleController.getString("VoiceChanger", R.string.VoiceChanger));
		
		actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
			@Override
			public void onItemClick(int id) {
				if (id == -1) {
					finishFragment();
				} 
			}
		});
		
		// If the stored rate matches none of the three, chckType keeps its default 0, so no cell
		// starts checked and the first tap unchecks no other cell.
		if (Theme.plusSampleRate == normalsound) {
			chckType = 1;
		} else if (Theme.plusSampleRate == thinsound) {
			chckType = 2;
		} else if (Theme.plusSampleRate == fatsound) {
			chckType = 3;
		} 

		final RadioCell thinCell = new RadioCell(context);
		final RadioCell normalCell = new RadioCell(context);
		final RadioCell fatCell = new RadioCell(context);

		
		fragmentView = new LinearLayout(context);
		LinearLayout linearLayout = (LinearLayout) fragmentView;
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		// Returning true marks every touch on the background as consumed, so it goes no further.
		fragmentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		normalCell.setBackgroundColor(Theme.getColor(Theme.key_windowBackgroundWhite));
		normalCell.setText("Normal Sound", Theme.plusSampleRate == normalsound,true);
		normalCell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only the previously checked cell is cleared, for example moving from thin (2) to
				// normal unchecks thinCell and leaves fatCell untouched; the old cell is unchecked
				// without animation while the new one animates.
				normalCell.setChecked(true, true);

				if (chckType == 2) {
					thinCell.setChecked(false, false);
				} else if (chckType == 3) {
					fatCell.setChecked(false, false);
				}
				chckType=1;
				Theme.setAudioSampleRate(normalsound);
			}
		});
		linearLayout.addView(normalCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 0, 0, 0, 0));
		
		thinCell.setBackgroundColor(Theme.getColor(Theme.key_windowBackgroundWhite));
		thinCell.setText("Thin Sound", Theme.plusSampleRate == thinsound,true);
		thinCell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				thinCell.setChecked(true, true);
				Theme.setAudioSampleRate(thinsound);

				if (chckType == 1) {
					normalCell.setChecked(false, false);
				} else if (chckType == 3) {
					fatCell.setChecked(false, false);
				}
				chckType=2;
			}
		});
		linearLayout.addView(thinCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 0, 0, 0, 0));
		
		fatCell.setBackgroundColor(Theme.getColor(Theme.key_windowBackgroundWhite));
		fatCell.setText("Fat Sound", Theme.plusSampleRate == fatsound,false);
		linearLayout.addView(fatCell, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 36, 0, 0, 0, 0));
		fatCell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				fatCell.setChecked(true, true);
				if (chckType == 2) {
					thinCell.setChecked(false, false);
				} else if (chckType == 1) {
					normalCell.setChecked(false, false);
				}
				// chckType must be updated on every click so that the next tap knows which single
				// cell to clear.
				chckType=3;
				Theme.setAudioSampleRate(fatsound);
			}
		});

		return fragmentView;
	}
}
