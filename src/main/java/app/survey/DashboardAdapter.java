/*
 * Fills a RecyclerView with dashboard entries, each drawn as a title and an icon, and reports taps
 * to a listener supplied by the caller. The constructor copies the list, and onCreateViewHolder
 * inflates a row and makes its holder the row's click handler. onBindViewHolder stores the row's
 * model in that holder, so the holder's onClick can pass it to the listener.
 */
package app.survey;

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

public class DashboardAdapter
        extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {

    private Context context;
    private OnItemClickListener listener;

    private List<DashboardItemModel> items;

    public DashboardAdapter(Context context, List<DashboardItemModel> list, OnItemClickListener listener) {
        // Copied so that later changes to the caller's list do not change what the adapter shows;
        // nothing here updates the list or notifies after construction.
        this.items = new ArrayList<>(list);
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(DashboardItemModel item);
    }

    @Override
    public void onBindViewHolder(final DashboardViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }


    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.main_activity_list_item, parent, false);
        DashboardViewHolder holder = new DashboardViewHolder(v);

        return holder;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class DashboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public ImageView iconView;

        /**
         * Set on every bind, so a recycled holder reports the model of the row it shows now, not
         * one it showed before.
         */
        DashboardItemModel item;

        public DashboardViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = (TextView) itemView.findViewById(R.id.textView);
            iconView = (ImageView) itemView.findViewById(R.id.imageView);

        }

        public void bind(DashboardItemModel item) {
            this.item = item;
            titleView.setText(item.getItemName());
            iconView.setImageResource(item.getItemDrawableId());
        }

        @Override
        public void onClick(View view) {
            // A null listener turns taps into no-ops.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

}
