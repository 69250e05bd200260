/*
 * Shows category names as chips and keeps one chip highlighted as the current choice. Tapping a
 * chip records its position and passes its category to the listener. It then rebinds every row,
 * and binding colours the recorded position light red and all other chips black. Rows come from a
 * copy of the list given to the constructor, so later changes to the caller's list do not appear
 * here.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChipBinding;

public class CategoryChipAdapter extends RecyclerView.Adapter<CategoryChipAdapter.ChipViewHolder> {
    /**
     * Copy of the constructor's list; rows are read from it by position.
     */
    private List<RetailerCategoriesListModel> categories;
    private OnCategoryClickListener listener;
    private Context context;
    /**
     * Position of the highlighted chip. -1 means none is highlighted, so before the first tap
     * every chip is drawn black.
     */
    int selectedPosition = -1;

    public CategoryChipAdapter(Context context, List<RetailerCategoriesListModel> categories,
                               OnCategoryClickListener listener) {
        this.context = context;
        this.categories = new ArrayList<>(categories);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {

        RetailerCategoriesListModel category = categories.get(position);

        holder.binding.chip.setText(category.getCategoryName());

        // The lambda captures the position this row was bound with. A tap rebinds the whole list,
        // so the captured positions are renewed after every change.
        holder.binding.chip.setOnClickListener(v -> {
            int categoryId = category.getCategoryId();
            // Set before the callback and the rebind, so the rebind below already colours this
            // chip as selected.
            selectedPosition = position;
            // debug message is built but not logged
            new StringBuilder().append("onBindViewHolder: click id ").append(categoryId);

            listener.onCategorySelected(category); // Callback triggered
            notifyDataSetChanged(); // Refresh view for selected state
        });

        // Example: after tapping the third chip, selectedPosition is 2, so row 2 turns light red
        // and rows 0, 1 and 3 onward are drawn black.
        if (selectedPosition == position) {
            new StringBuilder().append("onBindViewHolder: selected ").append(selectedPosition).append(' ').append(position);
            holder.binding.chip.setTextColor(context.getResources().getColor(in.newtel.abt.onthego.R.color.light_red));
            holder.binding.chip.setTextIsSelectable(true);
        } else {
            new StringBuilder().append("onBindViewHolder: else ").append(selectedPosition).append(' ').append(position);
            holder.binding.chip.setTextColor(context.getResources().getColor(in.newtel.abt.onthego.R.color.colorBlack));
        }

    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryChipAdapter.ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ChipBinding chipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.retailer_categories_chip_list_item, parent, false);

        return new ChipViewHolder(chipBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the row at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ChipViewHolder extends RecyclerView.ViewHolder  {
        public ChipBinding binding;

        public ChipViewHolder(ChipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Receives the tapped category before the list is rebound.
     */
    public interface OnCategoryClickListener {
        void onCategorySelected(RetailerCategoriesListModel category);
    }


}
