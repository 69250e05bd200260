/*
 * Shows a list of brands as image cards, each with the brand name and, when the model gives an
 * image path, a picture loaded by Glide. The adapter works on its own copy of the list it is given
 * and binds each card from its model. When a card is tapped, that brand's id goes to the listener
 * supplied by the caller.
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

import app.databinding.MaterialCardImageBinding;

import com.bumptech.glide.Glide;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    /**
     * Private copy of the caller's list, made in the constructor, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<RetailerBrandsListModel> items;
    private Context context;
    private int selectedPosition = -1;// no selection by default
    private OnBrandClickListener listener;

    public interface OnBrandClickListener {
        void onBrandClick(Integer brandId);
    }

    /**
     * The listener is called on every card tap, so it must not be null.
     */
    public BrandAdapter(Context context, List<RetailerBrandsListModel> items, OnBrandClickListener listener) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MaterialCardImageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.product_availability_list_item, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandAdapter.BrandViewHolder holder, int position) {
        RetailerBrandsListModel item = items.get(position);
        holder.binding.titleText.setText(item.getBrandName());
        // A null or empty path skips the image load and leaves the image view untouched.
        if (item.getImagePath() != null && !item.getImagePath().isEmpty()) {
            Glide.with(context).load(item.getImagePath()).into(holder.binding.imageView2);
        }

        // The lambda captures this position's model, so the tap reports the brand shown on this
        // card.
        holder.binding.cardView.setOnClickListener(v -> onItemClicked(item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardImageBinding binding;

        public BrandViewHolder(MaterialCardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void onItemClicked(RetailerBrandsListModel item, View view) {
        // Only the brand id is passed on; the tapped view is not used.
        int brandId = item.getBrandId();

        new StringBuilder().append("onBindViewHolder: click id ").append(brandId);
        listener.onBrandClick(brandId);
    }

    /**
     * Item ids equal positions, so an id names a slot rather than a particular brand.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so RecyclerView reuses a holder only at the
     * position that created it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
