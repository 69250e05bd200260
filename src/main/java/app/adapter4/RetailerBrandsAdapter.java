/*
 * Shows retailer brands as cards with a name and an image loaded by Glide, and passes the brand id
 * of a tapped card to a BrandSelectionListener. The constructor copies the list. Each bind fills
 * the card and attaches a click handler that calls onBrandClicked, which reads the id from the
 * model and hands it on.
 */
package app.adapter4;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer_module.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer_module.model.RetailerBrandsNewListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCardBinding;

public class RetailerBrandsAdapter extends RecyclerView.Adapter<RetailerBrandsAdapter.BrandHolder> {
  private List<RetailerBrandsNewListModel> brands;
  private Context context;
  private BrandSelectionListener listener;

  private int selectedPosition = -1;

  public RetailerBrandsAdapter(
      Context mContext, List<RetailerBrandsNewListModel> list, BrandSelectionListener callback) {
    context = mContext;
    brands = new ArrayList<>(list);
    listener = callback;
  }

  /**
   * The listener is called without a null check, so the constructor must be given a non-null
   * callback.
   */
  private void onBrandClicked(RetailerBrandsListModel model, View view) {
    int id = model.getBrandId();
    listener.onBrandSelected(id);
  }

  @Override
  public void onBindViewHolder(@NonNull BrandHolder holder, int position) {
    // Items are stored as RetailerBrandsNewListModel and read here through the
    // RetailerBrandsListModel type.
    RetailerBrandsListModel model = brands.get(position);
    holder.binding.label.setText(model.getBrandName());
    String img = model.getImagePath();
    // With an empty path no load runs, so the thumbnail keeps what the layout gives it.
    if (!img.isEmpty()) {
      Glide.with(context)
          .load(img)
          .into(holder.binding.thumbnail);
    }
    // The handler captures this row's model, so a tap reports the brand bound at that moment.
    holder.binding.card.setOnClickListener(
        v -> {
          onBrandClicked(model, v);
        });
  }

  @Override
  public BrandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemCardBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.pretailer_product_availability_list_item,
            parent,
            false);

    return new BrandHolder(binding);
  }

  @Override
  public int getItemCount() {
    return brands.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position has its own view type, so a card holder is only rebound at its own position.
    return position;
  }

  public interface BrandSelectionListener {
    void onBrandSelected(Integer brandId);
  }

  public class BrandHolder extends RecyclerView.ViewHolder {
    public ItemCardBinding binding;

    public BrandHolder(@NonNull ItemCardBinding b) {
      super(b.getRoot());
      binding = b;
    }
  }
}
