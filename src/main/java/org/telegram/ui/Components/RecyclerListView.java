/*
 * A ListView-based list whose adapter must be a SelectionAdapter; each click is filtered through
 * isEnabled, using the holder stored as the row view's tag.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.support.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract static class SelectionAdapter extends Adapter {
        public abstract boolean isEnabled(ViewHolder holder);
    }

    public static class Holder extends ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    public RecyclerListView(Context context) {
        super(context);
    }

    /**
     * Only rows that the SelectionAdapter enables report a click.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener((parent, view, position, id) -> {
            // Any other adapter type fails this cast; a tap on a row that is not enabled does
            // nothing and does not reach the listener.
            if (((SelectionAdapter) getAdapter()).isEnabled((ViewHolder) view.getTag())) {
                listener.onItemClick(view, position);
            }
        });
    }
}
