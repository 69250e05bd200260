/*
 * Lists purchase order lines, each showing its ordered quantity and a field for the delivered
 * quantity. Tapping a row's icon reads the field and shows an error on the input for empty text or
 * text that is not a number. Otherwise it records an entry pairing the line's id with the entered
 * quantity. Entries from all rows collect in one list held by the adapter, with one entry per id.
 * After each accepted submit, that whole list goes to the listener and a short toast names the
 * quantity and product.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.DeliveryDistributorDispatchOrderDetailModel;
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.CardFormBinding;

public class DeliveryOrderAdapter extends RecyclerView.Adapter<DeliveryOrderAdapter.OrderViewHolder>{

    private Context context;
    /**
     * Copy of the constructor's list; later changes to the caller's list are not shown.
     */
    private List<PurchaseOrderDetailModel> orders;
    private Integer selectedId;

    private DeliveryOrderAdapter.OnQuantitiesSubmittedListener listener;
    /**
     * Submitted quantities for all rows, with at most one entry per order id. It lives as long as
     * the adapter and is handed to the listener as this same list, not a copy.
     */
    private List<DeliveryDistributorDispatchOrderDetailModel> deliveredItems = new ArrayList<>();


    public DeliveryOrderAdapter(Context context, List<PurchaseOrderDetailModel> orders, DeliveryOrderAdapter.OnQuantitiesSubmittedListener listener) {
        this.context = context;
        this.orders = new ArrayList<>(orders);
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DeliveryOrderAdapter.OrderViewHolder holder, int position) {
        PurchaseOrderDetailModel order = orders.get(position);

        holder.binding.titleText.setText(order.getProduct());
        // The ordered quantity goes in the second input; only the first input is read on submit.
        holder.binding.secondInput.setText(String.valueOf(order.getOrderQty()));

        holder.binding.firstIcon.setOnClickListener(v -> {
            // With no listener a tap does nothing at all: no validation and no entry.
            if (listener != null) {
                // requireNonNull throws if the field's text comes back null rather than as an
                // empty string.
                String enteredQty = Objects.requireNonNull(holder.binding.firstInput.getText()).toString();
                int scheme = 0;
                try {
                    // Text that is not a number is rejected; empty text is handled by the check
                    // below.
                    scheme = Integer.parseInt(enteredQty);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Empty text also reaches this catch, since parseInt throws on it. It falls
                    // through with scheme still 0, and the empty check below handles it.
                    if (enteredQty.length() != 0) {
                        holder.binding.firstInputLayout.setError("Please Enter Delivered Qty");
                        holder.binding.firstInput.requestFocus();
                        return;
                    }
                }
                // Clears any earlier error first; the empty-text branch sets it again.
                holder.binding.firstInputLayout.setErrorEnabled(false);
                Integer id = order.getId();
                if (enteredQty.length() == 0) {
                    holder.binding.firstInputLayout.setError("Please Enter Delivered Qty");
                    holder.binding.firstInput.requestFocus();
                } else {
                    DeliveryDistributorDispatchOrderDetailModel orderDetail = new DeliveryDistributorDispatchOrderDetailModel();
                    orderDetail.id = id;
                    orderDetail.deliveredQuantity = scheme;
                    // Submitting the same row again replaces its earlier entry with the same id.
                    for (int i = deliveredItems.size() - 1; i >= 0; i--) {
                        if (Objects.equals(deliveredItems.get(i).id, id)) {
                            deliveredItems.remove(i);
                        }
                    }
                    deliveredItems.add(orderDetail);
                    // debug message is built but not logged
                    new StringBuilder().append("onBindViewHolder:  id ").append(id).append(" scheme ").append(scheme);
                    // Passes the adapter's own list, so a receiver that keeps the reference also
                    // sees later submits.
                    listener.onQuantitiesSubmitted(deliveredItems);
                    Toast.makeText(context, scheme+" Quantity added for "+ order.getProduct(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public DeliveryOrderAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.retailer_delivery_distributor_purchase_orders_list_item, parent, false);

        return new DeliveryOrderAdapter.OrderViewHolder(binding);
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

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Called after each accepted submit with every entry recorded so far, across all rows.
     */
    public interface OnQuantitiesSubmittedListener {
        void onQuantitiesSubmitted(List<DeliveryDistributorDispatchOrderDetailModel> deliveredItems);
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardFormBinding binding;

        public OrderViewHolder(CardFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
