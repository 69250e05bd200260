/*
 * Lists purchase orders with order id, from and to names, date, amount and a status label, plus up
 * to three action buttons per row. Each button hands the row's order and its detail list to an
 * OnOrderActionListener with an action code: primaryButton sends 0, secondButton sends 1 and
 * firstButton sends 2. mode, fixed at construction, decides whether firstButton is shown. Status 0
 * is the only case that makes secondButton visible. A click is passed on only when a listener was
 * given and the order's detail list is non-null.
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

public class PurchaseOrderActionAdapter extends RecyclerView.Adapter<PurchaseOrderActionAdapter.PurchaseOrderActionViewHolder> {

    /**
     * A copy of the caller's list taken in the constructor, read by position in onBindViewHolder.
     */
    private List<PurchaseOrdersDataModel> orders;
    private Context context;
    // When 1, the first button is shown on every row.
    private Integer mode = 0;

    /**
     * The listener may be null; every notify method checks it and then does nothing.
     */
    public PurchaseOrderActionAdapter(Context context, List<PurchaseOrdersDataModel> orders, Integer mode, OnOrderActionListener listener) {
        this.context = context;
        this.orders = new ArrayList<>(orders);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Receives the order, its detail list, and the action code 0, 1 or 2 that says which button
     * was tapped.
     */
    public interface OnOrderActionListener{
        public void onActionSelected(PurchaseOrdersDataModel item, ArrayList<PurchaseOrderDetailModel> itemDetails, Integer action);
    }

    private OnOrderActionListener listener;

    /**
     * Sends action 0 for primaryButton; an order with a null detail list produces no callback.
     */
    private void notifyPrimaryAction(PurchaseOrdersDataModel item, View view){
        if(listener != null && item.getPurchaseOrderDetails() != null)
            listener.onActionSelected(item, item.getPurchaseOrderDetails(), 0);
    }

    /**
     * Sends action 1 for secondButton, under the same listener and detail-list checks.
     */
    private void notifySecondaryAction(PurchaseOrdersDataModel item, View view){
        if(listener != null && item.getPurchaseOrderDetails() != null)
            listener.onActionSelected(item, item.getPurchaseOrderDetails(), 1);
    }


    /**
     * Sends action 2 for firstButton, which is only visible when mode is 1.
     */
    private void notifyTertiaryAction(PurchaseOrdersDataModel item, View view){
        if(listener != null && item.getPurchaseOrderDetails() != null)
            listener.onActionSelected(item, item.getPurchaseOrderDetails(), 2);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseOrderActionViewHolder holder, int position) {
        final PurchaseOrdersDataModel item = orders.get(position);
        // The id cell is set only for a non-null, non-empty id; otherwise it keeps its earlier
        // text.
        String text = item.getPurchaseOrderId();
        if(text != null && !text.isEmpty())
            holder.binding.sixthLabel.setText(text);
        // From and to names are joined with a dash, e.g. Depot and Shop 4 give Depot - Shop 4.
        holder.binding.fifthLabel.setText(item.getOrderFromName() + " - " + item.getOrderToName());
        double d = item.getOrderAmount();
        if(item.getOrderDate() != null)
            holder.binding.fourthLabel.setText(TimeUtils.formatDate(item.getOrderDate()));
        // The amount is shown through String.valueOf(double), e.g. 1200 shows as 1200.0.
        holder.binding.thirdLabel.setText(String.valueOf(d));

        if (this.mode == 1)
            holder.binding.firstButton.setVisibility(View.VISIBLE);
        else
            holder.binding.firstButton.setVisibility(View.GONE);

        // Maps status codes to fixed labels. Code 8, or any code not listed, leaves seventhLabel
        // unchanged.
        Integer status = item.getStatus();
        if (status==0){
            holder.binding.seventhLabel.setText("Order Placed");
            // Only status 0 sets secondButton visible, and no branch here hides it, so other
            // statuses keep whatever visibility it had.
            holder.binding.secondButton.setVisibility(View.VISIBLE);
        }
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

        // Listeners are set on every bind so each lambda captures this row's item.
        holder.binding.primaryButton.setOnClickListener(view -> notifyPrimaryAction(item, view));
        holder.binding.secondButton.setOnClickListener(view -> notifySecondaryAction(item, view));
        holder.binding.firstButton.setOnClickListener(view -> notifyTertiaryAction(item, view));
    }


    @NonNull
    @Override
    public PurchaseOrderActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailFormBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_retailer_orders_list_item, parent, false);

        return new PurchaseOrderActionViewHolder(binding);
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
        // Returning the position gives every row its own view type, so a holder is reused only at
        // the position it was built for.
        return position;
    }

    /**
     * Row clicks are handled by the button listeners set in onBindViewHolder, not by this onClick.
     */
    public class PurchaseOrderActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DetailFormBinding2 binding;
        public PurchaseOrderActionViewHolder(DetailFormBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {}
    }
}
