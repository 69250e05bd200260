/*
 * Displays one report row per agent, with the agent name, discount and total amount, and a nested
 * list of that agent's detail rows. Each bind that finds detail rows builds a fresh
 * LinearLayoutManager and StockSaleDetailsAdapter for the row's inner RecyclerView, so the nested
 * list is rebuilt from the model every time. Rows bounce the first time they are bound going
 * forward.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListLayoutBinding;

import com.selrerel.abt.inventory.model.StockSaleReportDataModel;
import com.selrerel.abt.inventory.model.StockSaleReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class StockSaleReportAdapter extends  RecyclerView.Adapter<StockSaleReportAdapter.StockSaleReportHolder>  {
    private Context context;
    private int lastAnimatedPosition = -1;
    private List<StockSaleReportDataModel> items;
    private final List<StockSaleReportDataModel> originalItems;

    public StockSaleReportAdapter(Context context, List<StockSaleReportDataModel> models) {
        this.context = context;
        this.items = new ArrayList<>(models);
        originalItems = new ArrayList<>();
        originalItems.addAll(models);
    }
    private void playBounceAnimation(View view,int position) {
        // Same forward-only rule as the other adapters: a position animates only when it is higher
        // than any animated before it.
        if (position > lastAnimatedPosition) {
            Animation bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);  // Load bounce animation
            view.startAnimation(bounceAnimation);  // Start the animation for the view
            lastAnimatedPosition=position;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull StockSaleReportHolder holder, int position) {
        StockSaleReportDataModel model=items.get(position);
        holder.binding.titleText.setText(model.getAgentName());
        holder.binding.subtitleText.setText(String.valueOf(model.getDiscount()));
        holder.binding.extraText.setText(String.valueOf(model.getTotalAmount()));
        // The inner list is made visible only when there are detail rows; with none, its
        // visibility and any adapter from an earlier bind are left as they are.
        if (!model.getSalesReportDetailsEntity().isEmpty())
        {holder.binding.recyclerView.setVisibility(View.VISIBLE);
            List<StockSaleReportModel> retailers=model.getSalesReportDetailsEntity();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.binding.recyclerView.setLayoutManager(layoutManager);
            // The nested adapter copies the detail list in its constructor, so later additions or
            // removals in the model's list do not reach it.
            StockSaleDetailsAdapter salesDetailsAdapter = new StockSaleDetailsAdapter(context, retailers);
            holder.binding.recyclerView.setAdapter(salesDetailsAdapter);
        }
        playBounceAnimation(holder.itemView,position);
    }

    @NonNull
    @Override
    public StockSaleReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sales_stock_sale_report_list_item,
                parent,
                false
        );
        return new StockSaleReportHolder(binding);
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
        // Returning the position as the view type gives each row its own holder, so the nested
        // RecyclerView in a holder always belongs to the same position.
        return position;
    }

    public class StockSaleReportHolder extends RecyclerView.ViewHolder
    {
        public ListLayoutBinding binding;
        public StockSaleReportHolder(@NonNull ListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
