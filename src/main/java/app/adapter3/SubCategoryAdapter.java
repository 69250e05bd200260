/*
 * Shows subcategories as image cards using the same card layout as the brand list, each with the
 * subcategory name and, when a path is present, an image loaded by Glide. A card tap sends both
 * the parent category id and the subcategory's own id to the listener supplied at construction.
 * The adapter works on a copy of the list it was given.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MaterialCardImageBinding;

import com.bumptech.glide.Glide;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    private List<RetailerSubCategoriesListModel> items;
    private Context context;
    private int selectedPosition = -1;// no selection by default
    private OnSubCategoryClickListener listener;

    public interface OnSubCategoryClickListener {
        /**
         * Receives the parent category id first and the subcategory id second.
         */
        void onSubCategoryClick(Integer categoryId, Integer subCategoryId);
    }

    public SubCategoryAdapter(Context context, List<RetailerSubCategoriesListModel> items, OnSubCategoryClickListener listener) {
        this.context = context;
        // Copied so that later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @Override
    @NonNull
    public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MaterialCardImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.product_availability_list_item, parent, false);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryAdapter.SubCategoryViewHolder holder, int position) {
        RetailerSubCategoriesListModel item = items.get(position);
        holder.binding.titleText.setText(item.getSubCategoryName());
        // A null or empty path skips the image load and leaves the image view untouched.
        if (item.getImagePath() != null && !item.getImagePath().isEmpty()) {
            Glide.with(context).load(item.getImagePath()).into(holder.binding.imageView2);
        }

        // The lambda captures this position's model, so the tap reports the subcategory shown on
        // this card.
        holder.binding.cardView.setOnClickListener(v -> onItemClicked(item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardImageBinding binding;

        public SubCategoryViewHolder(MaterialCardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    private void onItemClicked(RetailerSubCategoriesListModel item, View view) {
        int categoryId = item.getCategoryId();
        // getId supplies the subcategory's own id, while getCategoryId supplies its parent's.
        int subCategoryId = item.getId();
        new StringBuilder().append("onBindViewHolder: click id ").append(categoryId);
        listener.onSubCategoryClick(categoryId, subCategoryId);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a particular subcategory.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only at the position that created it.
        return position;
    }
}
