/*
 * RecyclerView adapter showing a list of ProductPromotionInfoModel entries, one row per promotion.
 * Each row shows a promotion type label picked from a numeric code, an optional sub-type line and
 * an interest level label picked from another code. The list can be replaced with setItems, or
 * changed one item at a time by removeItem and insertItem, which notify RecyclerView so only that
 * row animates. The holder exposes a foreground layer that SwipeCallback moves during swipes.
 */
package com.selrerel.abt.fragments.template_25.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_25.model.ProductPromotionInfoModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ProductPromotionAdapter extends RecyclerView.Adapter<ProductPromotionAdapter.ProductPromotionViewHolder> {

    private Context context;
    /**
     * Copied in the constructor, but after setItems it is the caller's own list, so removeItem and
     * insertItem then change that list.
     */
    private List<ProductPromotionInfoModel> promotions;

    /**
     * Inner class, so each holder keeps a reference to its adapter; its fields are filled by
     * ButterKnife from the row layout.
     */
    public class ProductPromotionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvPromotionType)
        TextView tvPromotionType;
        @BindView(R.id.linearViewPromotionSubType)
        LinearLayout linearLayoutPromotionSubType;
        @BindView(R.id.tvPromotionSubType)
        TextView tvPromotionSubType;
        @BindView(R.id.tvInterestLevel)
        TextView tvInterestLevel;
        @BindView(R.id.view_background)
        RelativeLayout viewBackground;
        /**
         * SwipeCallback moves only this layer during a swipe, leaving viewBackground unmoved.
         */
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;

        public ProductPromotionViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through
            // ProductPromotionAdapter$ProductPromotionViewHolder_ViewBinding; the returned
            // unbinder is not kept, so the views stay bound for the holder's life.
            ButterKnife.bind(this, v);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public ProductPromotionAdapter(Context context, List<ProductPromotionInfoModel> _promotions) {
        this.context = context;
        // Copying means removeItem and insertItem touch only the adapter's list, not the one
        // passed in.
        promotions = new ArrayList<>(_promotions);
    }

    public void setItems(List<ProductPromotionInfoModel> _promotions) {
        new StringBuilder().append(_promotions.size()).append("");
        // Stores the given list itself, not a copy.
        this.promotions = _promotions;
        // Redraws every row, since no per-item change is computed for a whole new list.
        notifyDataSetChanged();
    }

    @Override
    public ProductPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so parent only supplies layout params; RecyclerView attaches the
        // view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_promotion_temp25_list_item, parent, false);

        return new ProductPromotionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductPromotionViewHolder holder, final int position) {
        ProductPromotionInfoModel promotion = promotions.get(position);

        // Codes 1 to 11 each pick one label, for example type 7 shows K3 Chair; any other code
        // sets no text and leaves whatever this holder showed before.
        if(promotion.getType() == 1){
            holder.tvPromotionType.setText("AIC");
        }else if(promotion.getType() == 2){
            holder.tvPromotionType.setText("Implant");
        }else if(promotion.getType() == 3){
            holder.tvPromotionType.setText("Surgical Kits");
        }else if(promotion.getType() == 4){
            holder.tvPromotionType.setText("Special Kits");
        }else if(promotion.getType() == 5){
            holder.tvPromotionType.setText("Instruments");
        }else if(promotion.getType() == 6){
            holder.tvPromotionType.setText("SM3/SMS");
        }else if(promotion.getType() == 7){
            holder.tvPromotionType.setText("K3 Chair");
        }else if(promotion.getType() == 8){
            holder.tvPromotionType.setText("T1 CBCT");
        }else if(promotion.getType() == 9){
            holder.tvPromotionType.setText("SNAP");
        }else if(promotion.getType() == 10){
            holder.tvPromotionType.setText("Overseas Trip");
        }else if(promotion.getType() == 11){
            holder.tvPromotionType.setText("Others");
        }

        // getPromotion must not be null here. An empty string hides the whole sub-type row; both
        // branches set visibility because holders are reused across rows.
        if(promotion.getPromotion().isEmpty()){
            holder.linearLayoutPromotionSubType.setVisibility(View.GONE);
        }else{
            holder.tvPromotionSubType.setText(promotion.getPromotion());
            holder.linearLayoutPromotionSubType.setVisibility(View.VISIBLE);
        }

        //--- INTEREST LEVEL

        if(promotion.getInterestLevel() == 1){
            // Interest codes 1 to 5 map to these sentences, for example 4 shows the three-month
            // one; any other code leaves the text unchanged.
            holder.tvInterestLevel.setText("Customer would not buy");
        }else if(promotion.getInterestLevel() == 2){
            holder.tvInterestLevel.setText("Customer may not buy within 6 month");
        }else if(promotion.getInterestLevel() == 3){
            holder.tvInterestLevel.setText("Customer may buy within 6 month");
        }else if(promotion.getInterestLevel() == 4){
            holder.tvInterestLevel.setText("Customer will buy within 3 month");
        }else if(promotion.getInterestLevel() == 5){
            holder.tvInterestLevel.setText("Customer will buy within 1 month");
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id shifts when rows are removed or inserted
        // above it.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores viewType and always inflates the same layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    public void removeItem(int position) {
        // List.remove by index; position must be 0 to size minus 1 or it throws
        // IndexOutOfBoundsException.
        promotions.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
    }

    public void insertItem(ProductPromotionInfoModel item, int position) {
        // position may range from 0 to size, where size appends; with four items, inserting at 4
        // adds a fifth row at the end.
        promotions.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }
}
