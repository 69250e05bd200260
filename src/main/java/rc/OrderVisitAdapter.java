/*
 * Shows order visit records as cards with report date, outlet name, amount and order id, and
 * forwards a card tap to an OrderVisitClickListener together with that order's reports. Views are
 * found once per holder in its constructor and filled again on every bind. Rows bounce in the
 * first time a position past the furthest animated one is bound.
 */
package rc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.fragments.template_12.model.OrderVisitDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class OrderVisitAdapter extends RecyclerView.Adapter<OrderVisitAdapter.OrderVisitViewHolder> {

    private Context context;
    private List<OrderVisitDataModel> orders;
    private final List<OrderVisitDataModel> allOrders;
    private OrderVisitClickListener listener;
    private int lastAnimatedPosition = -1;

    public OrderVisitAdapter(Context context, List<OrderVisitDataModel> orders, OrderVisitClickListener listener) {
        this.context = context;
        this.orders = new ArrayList<>(orders);
        this.allOrders = new ArrayList<>();
        this.allOrders.addAll(orders);
        this.listener = listener;
    }

    // Receives clicks on an order visit card
    public interface OrderVisitClickListener {
        /**
         * Receives the click-time position, which can be RecyclerView.NO_POSITION, plus the order
         * and reports captured when the row was bound.
         */
        void onReportClicked(Integer position, OrderVisitDataModel orderData, List<OrderVisitDataModel.OrderReport> reports);
    }

    @NonNull
    @Override
    public OrderVisitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ordervisit_report_list_item, parent, false);
        return new OrderVisitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderVisitViewHolder holder, final int position) {
        final OrderVisitDataModel order = orders.get(position);

        // Set report date
        if (order.getReportDate() != null) {
            // With a null date the text view is left as it was, showing the layout default or an
            // earlier bind's value.
            holder.reportDateText.setText(AppUtils.formatDateTimeFull(order.getReportDate()));
        }

        // Set outlet name
        holder.outletNameText.setText(order.getOutletName());

        // Set order amount with currency symbol
        holder.orderAmountText.setText("₹ " + order.getOrderAmount());

        // Set order id
        holder.orderIdText.setText(order.getOrderId());

        // Pass card clicks on together with the order's reports
        holder.cardView.setOnClickListener(v -> {
            // A null listener makes the tap do nothing.
            if (listener != null) {
                listener.onReportClicked(holder.getAdapterPosition(), order, order.getOrderReports());
            }
        });

        // Apply animation
        animateItem(holder.itemView, position);
    }

    /**
     * Apply bounce animation to items not animated yet
     */
    private void animateItem(View itemView, int position) {
        // lastAnimatedPosition only rises, so each position animates at most once going down the
        // list; e.g. with 0 to 4 shown, rebinding 2 is skipped.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * ViewHolder for Order Visit Report items
     */
    public class OrderVisitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Each field is looked up by id once; if the layout lacks an id, findViewById returns null
         * and the bind that sets that view throws.
         */
        CardView cardView;
        TextView reportDateText;
        TextView outletNameText;
        TextView orderAmountText;
        TextView orderIdText;

        public OrderVisitViewHolder(@NonNull View itemView) {
            super(itemView);

            // Initialize views
            cardView = itemView.findViewById(R.id.cardViewOrderVisitReport);
            reportDateText = itemView.findViewById(R.id.tvReportDate);
            outletNameText = itemView.findViewById(R.id.tvOutletName);
            orderAmountText = itemView.findViewById(R.id.tvOrderAmount);
            orderIdText = itemView.findViewById(R.id.tvOrderId);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and so follow the slot, not the order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

}
