/*
 * A centered icon button that is its own image view, so getImageView returns the item itself.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.ImageView;

public class ActionBarMenuItem extends ImageView {

    public ActionBarMenuItem(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER);
    }

    public ImageView getImageView() {
        return this;
    }
}
