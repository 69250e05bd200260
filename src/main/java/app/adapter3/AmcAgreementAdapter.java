/*
 * Renders AMC agreements as a four-column table whose first row is a header drawn by the adapter.
 * The data row at adapter row n shows agreements at index n - 1: the formatted agreement date,
 * scId, amount and outstanding amount. Binding a data row also adds its outstanding amount into
 * outstandingTotal, which this adapter only writes. Giving every position its own view type keeps
 * the header holder from being reused for a data row.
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

import com.selrerel.abt.retailer.model.GetAMCAgreementModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class AmcAgreementAdapter extends RecyclerView.Adapter<AmcAgreementAdapter.AmcAgreementViewHolder> {

    /**
     * A copy of the caller's list made in the constructor; index i here is drawn at adapter row i
     * + 1.
     */
    private List<GetAMCAgreementModel> agreements;
    private Context context;
    /**
     * A running sum updated in onBindViewHolder and not reset in this class, so a row bound twice
     * contributes twice.
     */
    private double outstandingTotal;

    public AmcAgreementAdapter(Context context, List<GetAMCAgreementModel> agreements) {
        this.context = context;
        this.agreements = new ArrayList<>(agreements);
    }


    @Override
    public void onBindViewHolder(@NonNull AmcAgreementViewHolder holder, int position) {
        // The row comes from holder.getAdapterPosition(), not from position; the header test and the row - 1 lookup
        // both depend on it.
        int row = holder.getAdapterPosition();
        // Row 0 is the table header; data rows follow it.
        if(row == 0){
            // Header cells get the header background and white text but no text from this code, so
            // their labels come from the inflated layout.
            holder.binding.labelOne.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelFour.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelTwo.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelThree.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.labelOne.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelFour.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelTwo.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.labelThree.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // For example, adapter row 1 shows agreements.get(0) and row 3 shows
            // agreements.get(2).
            final GetAMCAgreementModel item = agreements.get(row  - 1);
            // Content rows reset only backgrounds, not text colour. A holder that showed the
            // header is never bound here because its view type is 0 and only position 0 uses it.
            holder.binding.labelOne.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelFour.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelTwo.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.labelThree.setBackgroundResource(R.drawable.table_content_cell_bg);

            // With a null date, labelOne is not set.
            if(item.agreementDate != null)
                holder.binding.labelOne.setText(AppUtils.formatDateOnly(item.agreementDate));
            holder.binding.labelFour.setText(String.valueOf(item.scId));
            holder.binding.labelTwo.setText(String.valueOf(item.amount));
            holder.binding.labelThree.setText(String.valueOf(item.outstandingAmount));
            // intValue drops any fraction before the add, e.g. an outstanding amount of 150.75
            // adds 150.0.
            outstandingTotal = outstandingTotal + (double)item.outstandingAmount.intValue();

            new StringBuilder().append("onBindViewHolder: outstanding Amt ").append(outstandingTotal);
        }
    }


    @NonNull
    @Override
    public AmcAgreementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The pending_order_money_collection_list_item layout is inflated through data binding as
        // FourTextBinding, the same row layout the other table adapters use.
        FourTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pending_order_money_collection_list_item, parent, false);

        return new AmcAgreementViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return agreements.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own type, so the white header styling never
        // reaches a recycled data row.
        return position;
    }

    /**
     * Exposes the four-label binding to onBindViewHolder.
     */
    public class AmcAgreementViewHolder extends RecyclerView.ViewHolder {
        public FourTextBinding binding;

        public AmcAgreementViewHolder(FourTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
