/*
 * Shows purchase orders for pick-up or delivery, one row each with the amount, order id and sender
 * name, and reports the order the user taps to an OrderSelectionListener. The constructor copies
 * the list. Each bind sets the texts and attaches a click handler to the row container that sends
 * that row's model through onOrderClicked.
 */
package app.adapter4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer_module.model.PickupDeliveryPurchaseOrdersMainModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LabeledRowBinding;

public class PickupDeliveryOrdersAdapter
    extends RecyclerView.Adapter<PickupDeliveryOrdersAdapter.OrderHolder> {
  private List<PickupDeliveryPurchaseOrdersMainModel> orders;
  private Context context;
  private OrderSelectionListener listener;

  public PickupDeliveryOrdersAdapter(
      Context mContext, List<PickupDeliveryPurchaseOrdersMainModel> list, OrderSelectionListener callback) {
    context = mContext;
    orders = new ArrayList<>(list);
    listener = callback;
  }

  private void onOrderClicked(PickupDeliveryPurchaseOrdersMainModel model, View view) {
    // With a null listener a tap does nothing; the view argument is not used.
    if (listener != null) listener.onOrderSelected(model);
  }

  @Override
  public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
    PickupDeliveryPurchaseOrdersMainModel model = orders.get(position);
    String id = model.getPurchaseOrderId();
    // A null or empty id leaves the label's text unchanged.
    if (id != null && !id.isEmpty()) holder.binding.labelTwo.setText(id);
    holder.binding.labelThree.setText(model.getOrderFromName());
    double amount = model.getOrderAmount();
    // String.valueOf on a double keeps the decimal part, so an amount of 1500 shows as "1500.0".
    holder.binding.labelOne.setText(String.valueOf(amount));

    // The handler captures this row's model, so a tap reports the order bound at that moment.
    holder.binding.container.setOnClickListener(
        v -> {
          onOrderClicked(model, v);
        });
  }

  @Override
  public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LabeledRowBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
                R.layout.pretailer_pickup_delivery_orders_list_item,
            parent,
            false);

    return new OrderHolder(binding);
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
    // Each position has its own view type, so holders are never shared between positions.
    return position;
  }

  public interface OrderSelectionListener {
    void onOrderSelected(PickupDeliveryPurchaseOrdersMainModel order);
  }

  public class OrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public LabeledRowBinding binding;

    public OrderHolder(@NonNull LabeledRowBinding b) {
      super(b.getRoot());
      binding = b;
    }

    @Override
    public void onClick(View view) {}
  }
}
