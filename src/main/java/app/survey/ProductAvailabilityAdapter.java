/*
 * Lists products as cards that toggle between selected and not selected, and tracks the chosen
 * product ids. Each card tap looks the product's id up in selectedProductIds. It then either adds
 * the id and shows imageView1, or removes the id and hides imageView1, and hands the list to the
 * listener. A card animates in the first time a position beyond the furthest one already animated
 * is bound.
 */
package app.survey;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MaterialCardImageBinding;

public class ProductAvailabilityAdapter
        extends RecyclerView.Adapter<ProductAvailabilityAdapter.ProductViewHolder> {

    private Context context;
    private int selectedPosition = -1;
    private OnSelectionChangeListener listener;
    /**
     * The same list object is passed to the listener on every change, so a listener that keeps it
     * also sees later toggles.
     */
    private List<Integer> selectedProductIds = new ArrayList<>();

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardImageBinding binding;

        public ProductViewHolder(MaterialCardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<ProductDetailsSurveyModel> products;

    public ProductAvailabilityAdapter(Context context, List<ProductDetailsSurveyModel> list, OnSelectionChangeListener listener) {
        this.context = context;
        this.products = new ArrayList<>(list);
        this.listener = listener;
    }

    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<Integer> selectedIds);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * selectedPosition starts at -1 and keeps the highest position animated, so only the first
     * bind past that position plays the bounce.
     */
    private void playEntryAnimation(View itemView, int position) {
        // Only play the animation for newly added views (position > selectedPosition)
        if (position > selectedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.bounce);
            itemView.startAnimation(animation);
            selectedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        final ProductDetailsSurveyModel product = products.get(position);
        holder.binding.titleText.setText(product.getProductName());
        Glide.with(context).load(product.getImage()).into(holder.binding.imageView2);

        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop ends on the last matching index; ids are only added when absent, so
                // there is at most one match.
                int available = -1;
                for(int i=0; i<selectedProductIds.size(); i++){
                    if(selectedProductIds.get(i).equals(product.getProductId())){
                        available = i;
                    }
                }
                if(available == -1){
                    holder.binding.imageView1.setVisibility(View.VISIBLE);
                    selectedProductIds.add(product.getProductId());
                } else {
                    holder.binding.imageView1.setVisibility(View.GONE);
                    // available is an int, so this calls List.remove(int) and removes by index,
                    // not by value.
                    selectedProductIds.remove(available);

                }
                listener.onSelectionChanged(selectedProductIds);

                new StringBuilder().append("check here selected product list size ").append(selectedProductIds.size());

            }
        });

        playEntryAnimation(holder.itemView, position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MaterialCardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.product_availability_list_item,
                parent,
                false);

        ProductViewHolder holder = new ProductViewHolder(binding);

        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView does not hand a
     * holder from one row to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
