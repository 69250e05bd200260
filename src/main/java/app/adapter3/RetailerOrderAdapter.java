package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.geo.TimeUtils;

import app.databinding.DetailFormBinding2;

/**
 * Renders retailer purchase orders as cards showing the order number, the parties, the date, the
 * amount and a status label decoded from the order's status code. Three buttons pass the order and
 * its detail list to the OrderActionListener with view state 0, 1 or 2. The list is copied once at
 * construction.
 */
public class RetailerOrderAdapter extends RecyclerView.Adapter<RetailerOrderAdapter.OrderViewHolder> {
    private Context context;
    private List<PurchaseOrdersDataModel> orders;
    private OrderActionListener actionListener;
    private Integer status = 0;

    public interface OrderActionListener {
        void onOrderAction(PurchaseOrdersDataModel purchaseOrdersData, ArrayList<PurchaseOrderDetailModel> detailModels, Integer viewState);
    }

    public RetailerOrderAdapter(@NonNull Context context, List<PurchaseOrdersDataModel> orders, Integer status, OrderActionListener actionListener) {
        this.context = context;
        // Copied, so later changes to the caller's list do not reach the adapter.
        this.orders = new ArrayList<>(orders);
        this.status = status;
        this.actionListener = actionListener;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DetailFormBinding2 binding;

        public OrderViewHolder(@NonNull DetailFormBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailFormBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_retailer_orders_list_item, parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        PurchaseOrdersDataModel order = orders.get(position);
        String poNumber = order.getPurchaseOrderId();
        // A null or empty order number leaves whatever text the layout already has.
        if(poNumber != null && !poNumber.isEmpty()){
            holder.binding.purchaseOrderIdText.setText(poNumber);
        }

        // Joins the two party names with " - "; the code does not check either name.
        holder.binding.orderPartiesText.setText(order.getOrderFromName() + " - " + order.getOrderToName());
        double quantity = order.getOrderAmount();
        if(order.getOrderDate() != null) {
            String orderDate = TimeUtils.formatDate(order.getOrderDate());
            holder.binding.orderDateText.setText(orderDate);
        }
        // String.valueOf on the double shows a whole amount with a trailing ".0", e.g. 1250
        // becomes "1250.0".
        holder.binding.orderAmountText.setText(String.valueOf(quantity));
        holder.binding.extraLayout.setVisibility(View.GONE);

        // Reads the status from the order itself, not from the adapter's status field.
        Integer status = order.getStatus();
        // Only status 0 makes the secondary button visible; every other code leaves its visibility
        // as it already is.
        if(status == 0) { //for Order Placed
            holder.binding.statusText.setText("Order Placed");
            holder.binding.secondaryButton.setVisibility(View.VISIBLE);
        }else if(status == 1) {
            holder.binding.statusText.setText("Order Confirm");
        }else if(status == 2) {
            holder.binding.statusText.setText("Hold / Agent Reject");
        } else if(status == 3) {
            holder.binding.statusText.setText("Ready For Shipment");
        }else if(status == 4) {
            holder.binding.statusText.setText("Out For Delivery");
        }else if(status == 5) {
            holder.binding.statusText.setText("Delivered");
        }else if(status == 6) {
            holder.binding.statusText.setText("Delivery Failed");
        }else if(status == 7) {
            holder.binding.statusText.setText("Return");
        }else if(status == 9) {
            holder.binding.statusText.setText("Cancel");
        }else if(status == 21) {
            holder.binding.statusText.setText("Packed");
        }

        // Primary, secondary and tertiary buttons report view states 0, 1 and 2. A tap does
        // nothing when there is no listener or the order's detail list is null.
        holder.binding.primaryButton.setOnClickListener(view -> {
            if(actionListener != null){
                if(order.getPurchaseOrderDetails() != null) {
                    actionListener.onOrderAction(order, order.getPurchaseOrderDetails(), 0);
                }
            }
        });

        holder.binding.secondaryButton.setOnClickListener(view -> {
            if(actionListener != null){
                if(order.getPurchaseOrderDetails() != null) {
                    actionListener.onOrderAction(order, order.getPurchaseOrderDetails(), 1);
                }
            }
        });

        holder.binding.tertiaryButton.setOnClickListener(view -> {
            if(actionListener != null){
                if(order.getPurchaseOrderDetails() != null) {
                    actionListener.onOrderAction(order, order.getPurchaseOrderDetails(), 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps each holder tied to one position when RecyclerView
        // recycles it.
        return position;
    }
}
