/*
 * Shows dashboard menu entries in a RecyclerView, each row an icon and a title, and reports taps
 * to a listener the caller supplies. The adapter keeps its own copy of the entries.
 * onCreateViewHolder inflates a row whose holder registers itself as the row's click handler.
 * onBindViewHolder hands the entry at that position to bind, which stores it so a later click
 * passes the same entry back.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.DashboardItemModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardMenuAdapter extends RecyclerView.Adapter<DashboardMenuAdapter.DashboardMenuViewHolder> {

    private List<DashboardItemModel> items;
    private Context context;
    private OnMenuItemClickListener listener;

    public DashboardMenuAdapter(Context context, final List<DashboardItemModel> items, OnMenuItemClickListener listener) {
        // The caller's list is copied into a new ArrayList, so later changes to it do not change
        // what this adapter shows or counts.
        this.items = new ArrayList<>(items);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final DashboardMenuViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }


    @Override
    public DashboardMenuViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.sub_menu_dashboard_list_item,parent,false);
        DashboardMenuViewHolder viewHolder = new DashboardMenuViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class DashboardMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;
        public ImageView icon;
        DashboardItemModel item;

        public DashboardMenuViewHolder(View itemView) {
            super(itemView);
            // The holder listens on the whole row view, so a tap anywhere in the row counts as a
            // click on the item.
            itemView.setOnClickListener(this);
            title = (TextView) itemView.findViewById(R.id.textView);
            icon = (ImageView) itemView.findViewById(R.id.imageView);
        }

        public void bind(final DashboardItemModel item) {
            // Keeping the bound entry lets onClick report the entry the row shows now, because a
            // recycled holder is rebound to other positions.
            this.item = item;
            title.setText(item.getItemName());
            icon.setImageResource(item.getItemDrawableId());
        }

        @Override
        public void onClick(final View view) {
            // A null listener is allowed; clicks are then ignored.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }


    public interface OnMenuItemClickListener {
        void onItemClick(final DashboardItemModel item);
    }
}
