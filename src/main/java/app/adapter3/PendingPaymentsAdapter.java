/*
 * Renders pending retail order payments as a four-column table with a header row drawn by the
 * adapter at row 0. Row n shows payments at index n - 1: the formatted order date, purchase order
 * id, total amount and outstanding amount. Each data-row bind adds the outstanding amount to
 * totalOutstanding, which this adapter only writes. Per-position view types keep the header holder
 * apart from data rows.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FourTextBinding;
import util.AppUtils;

import com.selrerel.abt.retailer.model.PendingRetailOrderPaymentsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentsAdapter extends RecyclerView.Adapter<PendingPaymentsAdapter.PendingPaymentViewHolder> {

    /**
     * A copy taken in the constructor; the entry at index i is drawn at adapter row i + 1.
     */
    private List<PendingRetailOrderPaymentsModel> payments;
    private Context context;
    /**
     * Accumulates on each data-row bind without being reset in this class, so a row bound again is
     * counted again.
     */
    private double totalOutstanding;

    public PendingPaymentsAdapter(Context context, List<PendingRetailOrderPaymentsModel> pendingPayments) {
        this.context = context;
        this.payments = new ArrayList<>(pendingPayments);
    }


    @Override
    public void onBindViewHolder(@NonNull PendingPaymentViewHolder holder, int position) {
        // Row comes from holder.getAdapterPosition(), and the header check and index depend on it.
        int row = holder.getAdapterPosition();
        // Row 0 is the table header; data rows follow it.
        if(row == 0){
            // The header gets its background and white text here, while its words come from the
            // inflated layout since no text is set.
            holder.binding.labelOne.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelFour.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelTwo.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelThree.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelOne.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelFour.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelTwo.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelThree.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // For example, with three payments, rows 1 to 3 show indices 0 to 2, and getItemCount
            // returns 4.
            final PendingRetailOrderPaymentsModel item = payments.get(row  - 1);
            // Text colour is not reset for data rows; the row-0 holder is never rebound here
            // because its view type belongs to position 0 alone.
            holder.binding.labelOne.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelFour.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelTwo.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelThree.setBackgroundResource(R.drawable.table_content_cell_bg);

            // A null order date leaves labelOne as it was.
            if(item.getOrderDate() != null)
                holder.binding.labelOne.setText(AppUtils.formatDateOnly(item.getOrderDate()));
            holder.binding.labelFour.setText(String.valueOf(item.getPurchaseOrderId()));
            holder.binding.labelTwo.setText(String.valueOf(item.getTotalAmount()));
            holder.binding.labelThree.setText(String.valueOf(item.getOutstandingAmount()));
            // Adds the full value with no truncation, e.g. 150.75 adds 150.75.
            totalOutstanding = totalOutstanding + item.getOutstandingAmount();

        }
    }


    @NonNull
    @Override
    public PendingPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the pending_order_money_collection_list_item layout, bound as FourTextBinding.
        FourTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pending_order_money_collection_list_item, parent, false);

        return new PendingPaymentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return payments.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so holders never move between rows and header
        // styling stays on row 0.
        return position;
    }

    /**
     * Holds the FourTextBinding for the four table cells.
     */
    public class PendingPaymentViewHolder extends RecyclerView.ViewHolder {
        public FourTextBinding binding;

        public PendingPaymentViewHolder(@NonNull FourTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
