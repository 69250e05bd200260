/*
 * Shows brands as a row of chips and tracks one selected chip. A tap stores the chip's position as
 * the selection, hands the brand model to the listener, and then redraws every row. During binding
 * the selected chip is colored light red and every other chip black. Only one chip is marked at a
 * time because the selection is a single position shared by all rows.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.RetailerBrandsListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChipBinding;

public class CategoryChipAdapter2 extends RecyclerView.Adapter<CategoryChipAdapter2.ChipViewHolder> {
    private List<RetailerBrandsListModel> items;
    private Context context;
    /**
     * Package-private, so code in the same package can set the selection; -1 matches no position,
     * so all chips start black.
     */
    int selectedPosition = -1;// no selection by default
    private OnChipClickListener listener;

    public interface OnChipClickListener {
        void onChipSelected(RetailerBrandsListModel item);
    }

    public CategoryChipAdapter2(Context context, List<RetailerBrandsListModel> items, OnChipClickListener listener) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ChipBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.retailer_categories_chip_list_item, parent, false);
        return new ChipViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(ChipViewHolder holder, final int position) {
        final RetailerBrandsListModel item = items.get(position);
        holder.binding.chip.setText(item.getBrandName());
        // The position is captured when the row is bound; it stays in step with the row because
        // every tap triggers a full rebind.
        holder.binding.chip.setOnClickListener(v -> onChipClicked(item, position, v));
        // Example: after a tap on the third chip selectedPosition is 2, so only the row bound at
        // position 2 takes the red branch.
        if (selectedPosition == position) {
            new StringBuilder().append("onBindViewHolder: selected ").append(selectedPosition).append(' ').append(position);
            holder.binding.chip.setTextColor(context.getResources().getColor(R.color.light_red));
            holder.binding.chip.setTextIsSelectable(true);
        } else {
            new StringBuilder().append("onBindViewHolder: else ").append(selectedPosition).append(' ').append(position);
            holder.binding.chip.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChipViewHolder extends RecyclerView.ViewHolder {

        public ChipBinding binding;

        public ChipViewHolder(ChipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void onChipClicked(RetailerBrandsListModel item, int position, View view) {
        int brandId = item.getBrandId();
        // Stored before the listener call and the redraw, so the rebind below already uses the new
        // selection.
        selectedPosition = position;
        new StringBuilder().append("onBindViewHolder: click id ").append(brandId);
        listener.onChipSelected(item);
        // A full rebind is needed because the previously selected chip, wherever it is in the
        // list, must turn back to black.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, as in the other adapters here.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only at its own position.
        return position;
    }
}
