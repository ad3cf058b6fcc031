/*
 * A radio button row with 17dp side padding that can draw a one-pixel divider along its bottom
 * edge, running from the left padding to the full width.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RadioButton;

import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.LayoutHelper;

public class RadioCell extends RadioButton {
    private boolean needDivider;

    public RadioCell(Context context) {
        super(context);
        setTextSize(16);
        setPadding(LayoutHelper.dp(17), 0, LayoutHelper.dp(17), 0);
    }

    public void setText(String text, boolean checked, boolean divider) {
        setText(text);
        setChecked(checked);
        needDivider = divider;
    }

    public void setChecked(boolean checked, boolean animated) {
        setChecked(checked);
        if (!animated) {
            // Skipping the drawable transition makes the check mark change at once instead of
            // animating.
            jumpDrawablesToCurrentState();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needDivider) {
            // height - 1 places the line on the last pixel row inside the view.
            canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth(), getHeight() - 1, Theme.dividerPaint);
        }
    }
}
