package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.Switch;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.LayoutHelper;

/**
 * A row of text with a switch at its end. A tap does not flip the switch by itself: the row's
 * click listener does, through setChecked.
 */
public class TextCheckCell extends Switch {
    private boolean needDivider;

    public TextCheckCell(Context context) {
        super(context);
        setTextSize(16);
        setPadding(LayoutHelper.dp(21), LayoutHelper.dp(14), LayoutHelper.dp(21), LayoutHelper.dp(14));
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        setText(text);
        setChecked(checked);
        needDivider = divider;
    }

    @Override
    public void toggle() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needDivider) {
            // A one-pixel line along the bottom, from the left padding to the right edge.
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth(), getHeight() - 1, Theme.dividerPaint);
        }
    }
}
