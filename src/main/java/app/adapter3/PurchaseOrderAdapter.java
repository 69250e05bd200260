/*
 * Shows the lines of a purchase order as read-only rows. Each row gives the product name, the
 * case, ordered and delivered quantities, the unit price and the line total. Rows come from a copy
 * of the list given to the constructor and have no click handling. The constructor also reads the
 * stored role and sub-role ids.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DetailFormBinding2;

public class PurchaseOrderAdapter extends RecyclerView.Adapter<PurchaseOrderAdapter.ProductViewHolder> {
    private List<PurchaseOrderDetailModel> items;
    private Context context;
    private Integer userId;

    /**
     * Read once from stored app values when the adapter is created.
     */
    private final Integer roleId;
    private final Integer subRoleId;


    public PurchaseOrderAdapter(Context context, Integer userId, List<PurchaseOrderDetailModel> items) {
        this.context = context;
        this.userId = userId;
        this.items = new ArrayList<>(items);

        roleId = AppUtils.getStoredInt(context, "roleId");
        subRoleId = AppUtils.getStoredInt(context, "subRoleId");
    }

    @Override
    public void onBindViewHolder(PurchaseOrderAdapter.ProductViewHolder holder, int position) {
        PurchaseOrderDetailModel item = items.get(position);

        String productName = item.getProduct();
        // A null or empty product name leaves the label's existing text in place.
        if(productName !=null && !productName.isEmpty()) {
            holder.binding.sixthLabel.setText(productName);
        }
        holder.binding.fifthLabel.setText("Delivered Qty : " + item.getDeliveredQuantity());

        holder.binding.fourthLabel.setText("Unit Price : " + item.getUnitPrice());

        // The total is shown as the bare number from String.valueOf, for example 125.5, with no
        // label unlike the other fields.
        double totalPrice = item.getTotal();
        holder.binding.thirdLabel.setText(String.valueOf(totalPrice));

        // The seventh label is hidden and the first two are shown on each bind, so every row has
        // the same set of visible fields.
        holder.binding.seventhLabel.setVisibility(View.GONE);
        holder.binding.secondLabel.setVisibility(View.VISIBLE);
        holder.binding.firstLabel.setVisibility(View.VISIBLE);

        holder.binding.firstLabel.setText("Case Qty   : " + item.getCaseQuantity());
        holder.binding.secondLabel.setText("Ordered Qty   : " + item.getOrderQty());
    }

    @Override
    public PurchaseOrderAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailFormBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_retailer_orders_list_item, parent, false);
        return new PurchaseOrderAdapter.ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DetailFormBinding2 binding;

        public ProductViewHolder(DetailFormBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
