package app.viewpoints.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.influencer.model.SchemeDetails;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThreeTextViewsBinding;

/**
 * Three-column scheme table with row 0 styled as a header.
 */
public class SchemesAdapter extends RecyclerView.Adapter<SchemesAdapter.SchemesViewHolder> {

    private List<SchemeDetails> items;
    private Context context;

    public SchemesAdapter(Context context, List<SchemeDetails> items) {
        this.context = context;
        // Defensive copy of the caller's list. A null argument throws here.
        this.items=new ArrayList<>(items);
    }

    /**
     * The item view by binding a viewHolder.
     * @param holder The view holder
     * @param position The current position.
     */
    @Override
    public void onBindViewHolder(@NonNull  SchemesAdapter.SchemesViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        // Header row: only background and white text color are applied. The labels keep the
        // layout's text.
        if(position == 0){
            holder.binding.textOne.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textTwo.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textThree.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textOne.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.textTwo.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.textThree.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            // The index is offset by the header row: row 1 reads element 0.
            SchemeDetails item = items.get(position - 1);
            holder.binding.textOne.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.textTwo.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.textThree.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.textOne.setText(item.getProductName());
            // Quantity and reward points are converted with String.valueOf, not with a string
            // resource id.
            holder.binding.textTwo.setText(String.valueOf(item.getQuantity()));
            holder.binding.textThree.setText(String.valueOf(item.getRewardPoints()));
        }
    }

    /**
     * The view holder.
     * @param parent The view group
     * @param viewType The view type
     * @return The View holder.
     */
    @NonNull
    @Override
    public SchemesAdapter.SchemesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThreeTextViewsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_view_points_schemes_list_item, parent, false);
        return new SchemesAdapter.SchemesViewHolder(binding);
    }

    /**
     * @return Item count
     */
    @Override
    public int getItemCount() {
        // Row count is the list size plus one for the header at row 0.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so recycled holders keep their header or content
        // styling.
        return position;
    }

    public class SchemesViewHolder extends RecyclerView.ViewHolder {

        public ThreeTextViewsBinding binding;

        /**
         * The custom view holder
         * @param binding The binding of the row.
         */
        public SchemesViewHolder(ThreeTextViewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
