package org.telegram.messenger.support.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * Rows laid out and scrolled by a ListView. A row view keeps its holder as its tag.
 */
public class RecyclerView extends ListView {

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        // A ListView lays its rows out in a vertical line already, the only layout asked for.
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            // The tag is how getView and RecyclerListView get the holder back from a recycled or
            // clicked row view.
            itemView.setTag(this);
        }
    }

    public abstract static class Adapter extends BaseAdapter {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            // Rows are bound through holders, not items.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so a row's id changes when rows before it are added or removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view brings back its tagged holder; otherwise a new holder is made.
            // viewType is always 0 on this path.
            ViewHolder holder = convertView != null ? (ViewHolder) convertView.getTag() : onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
