/*
 * Displays sales detail rows, each showing brand, product, amount, quantity and discount, and
 * gives each row a bounce animation the first time it is bound while scrolling forward. Rows come
 * from a copy of the constructor's list or from a list later passed to setItems, and each change
 * is followed by a full redraw.
 */
package salesreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearFiveTextBinding;

import com.selrerel.abt.inventory.model.SalesReportDetailsEntityModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailsAdapter  extends  RecyclerView.Adapter<SalesDetailsAdapter.SalesDetailsHolder>
{
    private Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;
    private List<SalesReportDetailsEntityModel> items;
    private final List<SalesReportDetailsEntityModel> originalItems;
    public SalesDetailsAdapter(Context context, List<SalesReportDetailsEntityModel> models) {
        this.context = context;
        this.items = new ArrayList<>(models);
        originalItems = new ArrayList<>();
        originalItems.addAll(models);
    }
 private void playBounceAnimation(View view,int position) {
        // Only positions beyond the highest one seen animate: binding 0, 1 and 2 animates each of
        // them, but scrolling back to 1 does not.
        if (position > lastAnimatedPosition) {
            Animation bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);  // Load bounce animation
            view.startAnimation(bounceAnimation);  // Start the animation for the view
            lastAnimatedPosition=position;
        }
    }

    /** Shows the rows the adapter was built with (SalesInventoryFragment calls it once it is set). */
    public void loadItems() {
        // Redraws from whatever list items holds at the moment; it does not load data.
        notifyDataSetChanged();
    }

    public void setItems(List<SalesReportDetailsEntityModel> models) {
        String msg=models.size()+"";
        // Keeps the caller's list itself instead of a copy, unlike the constructor, so later
        // changes to that list show on the next redraw.
        this.items =models;
         notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull SalesDetailsHolder holder, int position) {
        SalesReportDetailsEntityModel model=items.get(position);
        holder.binding.textView3.setText(model.getBrandName());
        holder.binding.textView4.setText(model.getProductName());
        holder.binding.textView5.setText(String.valueOf(model.getAmount()));
        holder.binding.textView2.setText(String.valueOf(model.getQuantity()));
        holder.binding.textView1.setText(String.valueOf(model.getDiscount()));
        playBounceAnimation(holder.itemView,position);
    }

    @NonNull
    @Override
    public SalesDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearFiveTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sales_inventory_sku_list_item,
                parent,
                false
        );
        return new SalesDetailsHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView keeps a separate holder per position
        // and never rebinds a holder to another row.
        return position;
    }

    public class SalesDetailsHolder extends RecyclerView.ViewHolder
    {
        public LinearFiveTextBinding binding;
        public SalesDetailsHolder(@NonNull LinearFiveTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
