/*
 * Lists pickup and delivery purchase orders in a RecyclerView through a data-bound row and reports
 * taps to an OnOrderClickListener supplied by the caller. Each bind copies the order's id, sender
 * name, amount and distance into four text views. It also sets a click handler on the row
 * container that passes that order back through onOrderClicked. Item ids and view types are both
 * the position.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.PickupDeliveryPurchaseOrdersMainModel;

import in.newtel.abt.onthego.R;

import app.databinding.StatsBinding;

import java.util.ArrayList;
import java.util.List;

public class PickupOrderAdapter extends RecyclerView.Adapter<PickupOrderAdapter.PickupOrderViewHolder> {

    private List<PickupDeliveryPurchaseOrdersMainModel> orders;
    private Context context;
    private OnOrderClickListener listener;

    public PickupOrderAdapter(Context context, List<PickupDeliveryPurchaseOrdersMainModel> items, OnOrderClickListener listener) {
        this.context = context;
        // Copies the list, so changes to the caller's list after construction are not shown.
        this.orders = new ArrayList<>(items);
        this.listener = listener;
    }

    /**
     * A null listener is allowed; taps then do nothing.
     */
    private void onOrderClicked(PickupDeliveryPurchaseOrdersMainModel order, View v) {
        // check listener object is not null
        if (listener != null)
            listener.onOrderClick(order);
    }

    // notice this is the actual view manipulator
    @Override
    public void onBindViewHolder(PickupOrderViewHolder viewHolder, int position) {
        final PickupDeliveryPurchaseOrdersMainModel order = orders.get(position);
        String orderTitle = order.getPurchaseOrderId();
        // With a null or empty id, textView3 keeps whatever text it already holds.
        if (orderTitle != null && !orderTitle.isEmpty()){
            viewHolder.binding.textView3.setText(orderTitle);
        }
        viewHolder.binding.textView4.setText(order.getOrderFromName());
        double orderAmount = order.getOrderAmount();

        // String.valueOf prints Java's default double form, e.g. 250.0 for an amount of 250 and
        // 1.0E7 for ten million.
        viewHolder.binding.textView2.setText(String.valueOf(orderAmount));
        viewHolder.binding.textView1.setText(String.valueOf(order.distance));

        // The lambda captures the order bound here, so a tap reports the order this row showed at
        // its last bind.
        viewHolder.binding.containerLayout.setOnClickListener(v -> onOrderClicked(order, v));
    }

    @NonNull
    @Override
    public PickupOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        StatsBinding binding = DataBindingUtil.inflate(inflater, R.layout.pickup_delivery_orders_list_item, parent, false);
        return new PickupOrderViewHolder(binding);
    }
    public class PickupOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public StatsBinding binding;

        public PickupOrderViewHolder(StatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void onClick(View view) {

        }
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
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
    public interface OnOrderClickListener {
        void onOrderClick(PickupDeliveryPurchaseOrdersMainModel order);
    }


}
