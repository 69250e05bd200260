/*
 * Renders invoice payments as a four-column table with an adapter-drawn header in row 0. Data row
 * n shows payments at index n - 1, with the invoice date, approved invoice amount and outstanding
 * amount filling three cells. Each data-row bind also adds that row's outstanding amount into
 * outstandingTotal, which nothing here reads. Each position has its own view type, so header
 * styling stays on the holder created for row 0.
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

import com.selrerel.abt.retailer.model.GetInvoicePaymentModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class InvoicePaymentAdapter extends RecyclerView.Adapter<InvoicePaymentAdapter.InvoicePaymentViewHolder> {

    /**
     * A constructor copy of the caller's list, indexed one below the adapter row because of the
     * header.
     */
    private List<GetInvoicePaymentModel> payments;
    private Context context;
    /**
     * Grows on every data-row bind and is not reset in this class, so a rebound row adds its
     * amount again.
     */
    private double outstandingTotal;

    public InvoicePaymentAdapter(Context context, List<GetInvoicePaymentModel> payments) {
        this.context = context;
        this.payments = new ArrayList<>(payments);

        new StringBuilder().append("MoneyCollectorInvoicePaymentAdapter: ").append(this.payments.size());
    }


    @Override
    public void onBindViewHolder(@NonNull InvoicePaymentViewHolder holder, int position) {
        // Uses holder.getAdapterPosition() as the row, and the header test and the row - 1 index both depend on it.
        int row = holder.getAdapterPosition();

        new StringBuilder().append("onBindViewHolder: row ").append(row);
        // Row 0 is the table header; data rows follow it.
        if(row == 0){
            // Only backgrounds and white text are applied to the header. Its cell texts are not
            // set here, so they are whatever the inflated layout holds.
            holder.binding.labelOne.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelFour.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelTwo.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelThree.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelOne.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelFour.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelTwo.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelThree.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // For example, adapter row 1 shows payments.get(0), and the last row, payments.size(),
            // shows the last payment.
            final GetInvoicePaymentModel item = payments.get(row  - 1);
            // Data rows set no text colour; the holder for row 0 is not reused here because its
            // view type matches position 0 alone.
            holder.binding.labelOne.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelFour.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelTwo.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelThree.setBackgroundResource(R.drawable.table_content_cell_bg);

            // When invoiceTime is null, the date cell is left as it was.
            if(item.invoiceTime != null)
                holder.binding.labelOne.setText(AppUtils.formatDateOnly(item.invoiceTime));
            // labelFour is styled as a content cell but given no text in this adapter.
            holder.binding.labelTwo.setText(String.valueOf(item.approvedInvoiceAmt));
            holder.binding.labelThree.setText(String.valueOf(item.outstandingAmount));
            // intValue truncates before adding, e.g. 99.9 outstanding adds 99.0 to the total.
            outstandingTotal = outstandingTotal + (double)item.outstandingAmount.intValue();

            new StringBuilder().append("onBindViewHolder: outstanding Amt ").append(outstandingTotal);
        }
    }


    @NonNull
    @Override
    public InvoicePaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shared pending_order_money_collection_list_item layout, bound as
        // FourTextBinding.
        FourTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pending_order_money_collection_list_item, parent, false);

        return new InvoicePaymentViewHolder(binding);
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
        // One view type per position, so a holder is recycled only into the row it was built for.
        return position;
    }

    /**
     * Wraps the FourTextBinding so bind code reaches labelOne to labelFour.
     */
    public class InvoicePaymentViewHolder extends RecyclerView.ViewHolder {
        public FourTextBinding binding;

        public InvoicePaymentViewHolder(@NonNull FourTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
