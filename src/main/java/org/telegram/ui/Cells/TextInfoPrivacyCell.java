/*
 * A small text block with fixed text size, colors and padding; it adds no behaviour to TextView.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

public class TextInfoPrivacyCell extends TextView {

    public TextInfoPrivacyCell(Context context) {
        super(context);
        setTextSize(14);
        setTextColor(0xff757575);
        setBackgroundColor(0xfff0f0f0);
        setPadding(LayoutHelper.dp(21), LayoutHelper.dp(10), LayoutHelper.dp(21), LayoutHelper.dp(17));
    }
}
