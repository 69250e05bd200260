/*
 * Displays stock sale detail rows with brand, product, amount, quantity and discount, hiding the
 * brand or product line when that value is null. Each row bounces the first time it is bound going
 * forward. The list is copied once in the constructor and there is no setter, so the rows are
 * fixed for the adapter's life. StockSaleReportAdapter creates one of these for each report row's
 * nested list.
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

import com.selrerel.abt.inventory.model.StockSaleReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class StockSaleDetailsAdapter  extends  RecyclerView.Adapter<StockSaleDetailsAdapter.StockSaleDetailsHolder> {
    private Context context;
    private int lastAnimatedPosition = -1;
    private List<StockSaleReportModel> items;
    private final List<StockSaleReportModel> originalItems;

    public StockSaleDetailsAdapter(Context context, List<StockSaleReportModel> models) {
     this.context = context;
        this.items = new ArrayList<>(models);
        originalItems = new ArrayList<>();
        originalItems.addAll(models);
    }
    private void playBounceAnimation(View view,int position) {
        // Animates only positions above the highest seen so far; lastAnimatedPosition starting at
        // -1 lets row 0 animate.
        if (position > lastAnimatedPosition) {
            Animation bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);  // Load bounce animation
            view.startAnimation(bounceAnimation);  // Start the animation for the view
            lastAnimatedPosition=position;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull StockSaleDetailsHolder holder, int position) {
        StockSaleReportModel model=items.get(position);
        String brand=model.getBrandName();
        String product=model.getProductName();
        // A null brand hides its whole line, linearLayout2, instead of showing empty text. Because
        // each position has its own view type, a holder with a hidden line is only rebound to the
        // same position.
        if (brand!=null)
        holder.binding.textView3.setText(brand);
        else {holder.binding.linearLayout2.setVisibility(View.GONE);
        }
        if (product!=null)
            holder.binding.textView4.setText(model.getProductName());
        else
            holder.binding.linearLayout3.setVisibility(View.GONE);
            // Amount, quantity and discount are set on every bind, whatever the brand and product
            // values are.
            holder.binding.textView5.setText(String.valueOf(model.getAmount()));
            holder.binding.textView2.setText(String.valueOf(model.getQuantity()));
            holder.binding.textView1.setText(String.valueOf(model.getDiscount()));

        playBounceAnimation(holder.itemView,position);
    }

    @NonNull
    @Override
    public StockSaleDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearFiveTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sales_inventory_sku_list_item,
                parent,
                false
        );
        return new StockSaleDetailsHolder(binding);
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
        // One view type per position, so holders are never shared between rows.
        return position;
    }

    public class StockSaleDetailsHolder extends RecyclerView.ViewHolder
    {
        public LinearFiveTextBinding binding;
        public StockSaleDetailsHolder(@NonNull LinearFiveTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
