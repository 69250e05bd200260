/*
 * Shows redemption records as a table in a RecyclerView: row 0 is a header and each later row
 * shows one record from a copy of the list given to the constructor. The header branch sets only
 * the cell backgrounds and white text colour, leaving the header text as the inflated layout
 * provides it. Content rows show the update date, the gift name and the reward points. Because
 * every position is its own view type, the header holder is never rebound as a content row, which
 * the content branch relies on when it sets no text colour.
 */
package app.viewpoints.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.fragments.influencer.model.RedemptionData;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FourTextViewBinding;

public class RedemptionAdapter extends RecyclerView.Adapter<RedemptionAdapter.RedemptionViewHolder> {

    /**
     * Copy of the caller's list made in the constructor; element i is shown at row i + 1.
     */
    private List<RedemptionData> items;
    private Context context;

    public RedemptionAdapter(Context context, List<RedemptionData> items) {
        this.context = context;
        this.items=new ArrayList<>(items);
    }

    /**
     * The item view by binding a viewHolder.
     * @param holder The view holder
     * @param position The current position.
     */
    @Override
    public void onBindViewHolder(@NonNull  RedemptionAdapter.RedemptionViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        // Position 0 is always the header and reads no record, so an empty list still shows this
        // one row.
        if(position == 0){
            holder.binding.textView2.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textView4.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textView3.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textView1.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.textView2.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.textView4.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.textView3.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.textView1.setTextColor(context.getResources().getColor(R.color.white));

        }else{
            // The index is offset by the header row: row 1 reads element 0.
            RedemptionData item = items.get(position - 1);
            // Content rows set backgrounds and text but not the text colour, relying on the
            // per-position view type to keep the white-text header holder away from them.
            holder.binding.textView2.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.textView4.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.textView3.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.textView1.setBackgroundResource(R.drawable.table_content_cell_bg);
            // Only the date part of the update time is shown, formatted by AppUtils.
            holder.binding.textView2.setText(AppUtils.formatDateOnly(item.getUpdatedTime()));
            holder.binding.textView4.setText(item.getGiftName());
            holder.binding.textView3.setText(String.valueOf(item.getRewardPoints()));
            holder.binding.textView1.setText(String.valueOf(item.getRewardPoints()));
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
    public RedemptionAdapter.RedemptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FourTextViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_view_points_redemption_list_item, parent, false);
        return new RedemptionAdapter.RedemptionViewHolder(binding);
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
        // Position as the view type gives each row its own recycling pool, so a holder goes back
        // only to the row it was created for.
        return position;
    }

    public class RedemptionViewHolder extends RecyclerView.ViewHolder {

        public FourTextViewBinding binding;

        /**
         * The custom view holder
         * @param binding The binding of the row.
         */
        public RedemptionViewHolder(FourTextViewBinding binding) {
            // The inflated binding's root becomes the row view, and the binding is kept so
            // onBindViewHolder can reach the four text views directly.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
