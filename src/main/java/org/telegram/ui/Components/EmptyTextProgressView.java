/*
 * A full-size frame holding one text view that starts invisible; setShowAtCenter chooses between
 * centering the text both ways or only horizontally.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Its text stays hidden, as while a list loads, until showTextView.
 */
public class EmptyTextProgressView extends FrameLayout {
    private final TextView textView;

    public EmptyTextProgressView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextSize(20);
        textView.setTextColor(0xff808080);
        // INVISIBLE, unlike GONE, hides the text but keeps its space in the layout.
        textView.setVisibility(INVISIBLE);
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
    }

    public void setShowAtCenter(boolean value) {
        // With false, the text stays horizontally centered at the top of the frame.
        textView.setGravity(value ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void showTextView() {
        textView.setVisibility(VISIBLE);
    }
}
