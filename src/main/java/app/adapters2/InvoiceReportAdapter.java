/*
 * Shows invoice line items with part, part code, quantity and total, and removes a row when its
 * image is tapped. Each bind builds a new QuotationReportDetailNewModel from the list element. A
 * tap passes that object to the InvoiceItemListener, if one is set, and then removes the row from
 * the adapter's private copy of the list. Removing the last remaining row clears the list and
 * redraws everything instead of animating.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.QuotationReportDetailNewModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageTextGridBinding;

public class InvoiceReportAdapter extends RecyclerView.Adapter<InvoiceReportAdapter.InvoiceReportViewHolder> {

    private Context context;
    private List<QuotationReportDetailNewModel> items;
    private InvoiceItemListener listener;

    public interface InvoiceItemListener {
        void onItemSelected(QuotationReportDetailNewModel item);
    }

    public InvoiceReportAdapter(Context context, List<QuotationReportDetailNewModel> items, InvoiceItemListener listener) {
        this.context = context;
        // Copied, so removals do not change the caller's list.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    @Override
    public InvoiceReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextGridBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.invoice_report_details_list_item
                , parent
                , false
        );
        return new InvoiceReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InvoiceReportViewHolder holder, final int position) {
        // The click handler captures this new object along with the position from this bind.
        final QuotationReportDetailNewModel report = new QuotationReportDetailNewModel(items.get(position));
        holder.binding.textView3.setText(report.part);
        String partCode;
        partCode = report.partCode;
        // An empty part code clears textView5 so nothing from a previous bind stays shown.
        if (!partCode.isEmpty()) {
            holder.binding.textView5.setText(partCode);
        } else {
            holder.binding.textView5.setText("");
        }

        // quantity and total become text through String.valueOf.
        holder.binding.textView7.setText(String.valueOf(report.quantity));
        holder.binding.textView2.setText(String.valueOf(report.total));

        holder.binding.imageView.setOnClickListener(v -> onItemClicked(report, position, v));
    }

    /**
     * The row is removed even when the listener is null.
     */
    private void onItemClicked(QuotationReportDetailNewModel item, final int position, View v) {
        if (listener != null) {
            listener.onItemSelected(item);
        }
        removeItemAt(position);
    }

    /**
     * With two or more rows the row is removed with animation; for example, with three rows and
     * position 1, rows from 1 onward are rebound. With one row the list is cleared and
     * notifyDataSetChanged redraws it.
     */
    private void removeItemAt(int position) {
        if (getItemCount() > 1) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, items.size());
        } else {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Wraps the data-binding object, whose root is the row view.
     */
    public class InvoiceReportViewHolder extends RecyclerView.ViewHolder {
        public ImageTextGridBinding binding;
        public InvoiceReportViewHolder(ImageTextGridBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
