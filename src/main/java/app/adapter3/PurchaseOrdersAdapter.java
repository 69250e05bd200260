/*
 * Lists purchase orders with the order id, from and to names, date, amount and a status label for
 * each row. The row's primaryButton hands the order and its detail list to an
 * OnOrderDetailsListener passed in at construction. The callback fires only when that listener is
 * non-null and the order's detail list is non-null. Status codes map to fixed labels, and unlisted
 * codes leave the label untouched.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailFormBinding2;
import app.geo.TimeUtils;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrdersAdapter extends RecyclerView.Adapter<PurchaseOrdersAdapter.PurchaseOrderViewHolder> {

    /**
     * A copy of the caller's list made in the constructor; later changes to the caller's list do
     * not reach it.
     */
    private List<PurchaseOrdersDataModel> orders;
    private Context context;

    public PurchaseOrdersAdapter(Context context, List<PurchaseOrdersDataModel> orders, OnOrderDetailsListener listener) {
        this.context = context;
        this.orders = new ArrayList<>(orders);
        this.listener = listener;
    }

    /**
     * Called with the order and its detail list when a row's primaryButton is tapped.
     */
    public interface OnOrderDetailsListener{
        public void onDetailsRequested(PurchaseOrdersDataModel item, ArrayList<PurchaseOrderDetailModel> itemDetails);
    }

    private OnOrderDetailsListener listener;

    /**
     * Drops the tap when no listener was given or the order has no detail list.
     */
    private void notifyDetailsClicked(PurchaseOrdersDataModel item, View view){
        if(listener != null && item.getPurchaseOrderDetails() != null)
            listener.onDetailsRequested(item, item.getPurchaseOrderDetails());
    }


    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderViewHolder holder, int position) {
        final PurchaseOrdersDataModel item = orders.get(position);
        String text = item.getPurchaseOrderId();
        // The id is shown only when non-null and non-empty; otherwise sixthLabel keeps its earlier
        // text.
        if(text != null && !text.isEmpty())
            holder.binding.sixthLabel.setText(text);
        // Joins both names with a dash, e.g. Depot and Shop 4 become Depot - Shop 4.
        holder.binding.fifthLabel.setText(item.getOrderFromName() + " - " + item.getOrderToName());
        double d = item.getOrderAmount();
        if(item.getOrderDate() != null)
            holder.binding.fourthLabel.setText(TimeUtils.formatDate(item.getOrderDate()));
        // The amount goes through String.valueOf(double), so 1200 shows as 1200.0.
        holder.binding.thirdLabel.setText(String.valueOf(d));
        Integer status = item.getStatus();
        // Each known code picks one label; 8 and any code not listed set nothing.
        if (status==0)
            holder.binding.seventhLabel.setText("Order Placed");
        else if (status==1)
            holder.binding.seventhLabel.setText("Order Confirm");
        else if (status==2)
            holder.binding.seventhLabel.setText("Hold / Agent Reject");
        else if (status==3)
            holder.binding.seventhLabel.setText("Ready For Shipment");
        else if (status==4)
            holder.binding.seventhLabel.setText("Out For Delivery");
        else if (status==5)
            holder.binding.seventhLabel.setText("Delivered");
        else if (status==6)
            holder.binding.seventhLabel.setText("Delivery Failed");
        else if (status==7)
            holder.binding.seventhLabel.setText("Return");
        else if (status==9)
            holder.binding.seventhLabel.setText("Cancel");
        else if (status==21)
            holder.binding.seventhLabel.setText("Packed");

        // The listener is set on every bind so the lambda captures this row's item.
        holder.binding.primaryButton.setOnClickListener(view -> notifyDetailsClicked(item, view));
    }


    @NonNull
    @Override
    public PurchaseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates view_retailer_orders_list_item, bound as DetailFormBinding2.
        DetailFormBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_retailer_orders_list_item, parent, false);

        return new PurchaseOrderViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only at the
        // position it was created for.
        return position;
    }

    /**
     * Taps reach the listener through primaryButton's click listener, not through this empty
     * onClick.
     */
    public class PurchaseOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DetailFormBinding2 binding;
        public PurchaseOrderViewHolder(DetailFormBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {}
    }
}
