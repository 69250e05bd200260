/*
 * Shows dashboard entries as an icon and a title, and reports which entry was tapped. Each holder
 * registers itself as its row's click listener once, when it is created. Bind stores the current
 * model in the holder, and a tap passes that model to the adapter's DashboardItemListener. The
 * list is copied on construction, and no method changes it afterward.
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

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
    private List<DashboardItemModel> items;
    private Context context;
    private DashboardItemListener listener;

    public DashboardAdapter(Context context, List<DashboardItemModel> items, DashboardItemListener listener) {
        this.items = new ArrayList<>(items);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's context.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dashboard_item, parent, false);
        return new DashboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashboardViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so onClick can reach the adapter's listener field.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconView;
        public TextView titleView;
        /**
         * Set on each bind and read on click, so a tap reports the model last bound to this
         * holder. Before any bind it is null.
         */
        DashboardItemModel model;

        public DashboardViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.textView);
            iconView = itemView.findViewById(R.id.imageView);
        }

        public void bind(DashboardItemModel model) {
            this.model = model;
            titleView.setText(model.getItemName());
            // getItemDrawableId must return a drawable resource id.
            iconView.setImageResource(model.getItemDrawableId());
        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }

    public interface DashboardItemListener {
        void onItemClick(DashboardItemModel item);
    }
}
