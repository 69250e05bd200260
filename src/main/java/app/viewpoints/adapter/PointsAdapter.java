/*
 * Shows a list of points entries as a table in a RecyclerView: row 0 is a fixed header and each
 * later row shows one entry. The constructor copies the caller's list, so later changes to that
 * list do not reach the adapter. getItemCount adds one for the header, and onBindViewHolder shifts
 * every later row back by one to index the copy, so an empty list shows only the header. Each
 * position is its own view type, so header and content rows never share a recycled holder.
 */
package app.viewpoints.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.fragments.influencer.model.ViewPointsData;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StatsRowBinding;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewPointsViewHolder> {

    /**
     * Copy of the entries made at construction; element i is shown at row i + 1.
     */
    private List<ViewPointsData> items;
    private Context context;

    public PointsAdapter(Context context, List<ViewPointsData> viewPointsData) {
        this.context = context;
        items = new ArrayList<>(viewPointsData);
        new StringBuilder().append("ViewPointsAdapter: size ").append(viewPointsData.size());
    }

    /**
     * The item view by binding a viewHolder.
     * @param holder The view holder
     * @param position The current position.
     */
    @Override
    public void onBindViewHolder(@NonNull  PointsAdapter.ViewPointsViewHolder holder, int position) {
        // Row index taken from the holder; for the content row at position 3 this reads element 2
        // below.
        int pos = holder.getAdapterPosition();
        ViewPointsData item;
        // Header branch: sets white text on the header background and takes the four column titles
        // from string resources, so it reads no entry.
        if (position == 0){
            holder.binding.firstLabel.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.secondLabel.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.thirdLabel.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.fourthLabel.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.firstLabel.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.fourthLabel.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.thirdLabel.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.secondLabel.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.firstLabel.setText(R.string.date_label);
            holder.binding.fourthLabel.setText(R.string.qr_code);
            holder.binding.thirdLabel.setText(R.string.product);
            holder.binding.secondLabel.setText(R.string.points);
        }else {
            item = items.get(pos - 1);
            // Content cells set background and text but not the text colour, because the header's
            // white text never reaches a content holder when each row has its own view type.
            holder.binding.firstLabel.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.secondLabel.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.thirdLabel.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.fourthLabel.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.firstLabel.setText(AppUtils.formatDateOnly(item.getStartDate()));
            holder.binding.secondLabel.setText(String.valueOf(item.getRewardPoints()));
            holder.binding.thirdLabel.setText(item.getProductName());
            holder.binding.fourthLabel.setText(item.getQrCode());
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
    public PointsAdapter.ViewPointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StatsRowBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_view_points_list_item, parent, false);
        return new PointsAdapter.ViewPointsViewHolder(binding);
    }

    /**
     * @return Item count
     */
    @Override
    public int getItemCount() {
        // One more than the entries for the header, so 5 entries give 6 rows, with rows 1 to 5
        // showing elements 0 to 4.
        return items.size()+1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so a holder is only
        // recycled back into the same row.
        return position;
    }

    public class ViewPointsViewHolder extends RecyclerView.ViewHolder {

        public StatsRowBinding binding;

        /**
         * The custom view holder
         * @param binding The binding of the row.
         */
        public ViewPointsViewHolder(StatsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
