/*
 * Shows quotation line items with part, optional part code, quantity and total, and removes a row
 * when its delete image is tapped. Removal happens only inside the adapter, and no listener is
 * told of it. The constructor copies the given list, while updateItems adopts the caller's list
 * directly, so deletions made after it change that list.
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

import app.databinding.ImageLinearBinding;

public class QuotationReportAdapter extends RecyclerView.Adapter<QuotationReportAdapter.QuotationReportViewHolder> {
    private Context context;
    private List<QuotationReportDetailNewModel> items;

    public QuotationReportAdapter(Context context, List<QuotationReportDetailNewModel> items) {
        this.context = context;
        // Copied, so deletions made before any updateItems call leave the caller's list untouched.
        this.items = new ArrayList<>(items);
    }

    @Override
    public QuotationReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageLinearBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.quotation_report_details_list_item
                , parent
                , false
        );

        return new QuotationReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QuotationReportViewHolder holder, final int position) {
        QuotationReportDetailNewModel quotationReportDetailNewModel = items.get(position);
        holder.binding.textView2.setText(quotationReportDetailNewModel.part);
        String partCode;
        partCode = quotationReportDetailNewModel.partCode;
        // A null partCode throws here; an empty one hides the part-code row, and a non-empty one
        // shows it again on rebind.
        if (!partCode.isEmpty()) {
            holder.binding.linearLayout3.setVisibility(View.VISIBLE);
            holder.binding.textView3.setText(partCode);
        } else {
            holder.binding.linearLayout3.setVisibility(View.GONE);
        }

        // quantity and total become text through String.valueOf.
        holder.binding.textView4.setText(String.valueOf(quotationReportDetailNewModel.quantity));
        holder.binding.textView1.setText(String.valueOf(quotationReportDetailNewModel.total));
        holder.binding.imageView2.setOnClickListener(v -> onDeleteClicked(position, v));
    }

    /**
     * Deletes straight away without telling anyone; the row disappears only from this adapter's
     * list.
     */
    private void onDeleteClicked(final int position, View v) {
        removeItem(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id equals the position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void removeItem(final int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rebind the following rows so their click handlers get their new positions
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Takes the given list itself, not a copy, and redraws all rows.
     */
    public void updateItems(List<QuotationReportDetailNewModel> mQuotationReportDetailList) {
        this.items = mQuotationReportDetailList;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the data-binding object, whose root is the row view.
     */
    public class QuotationReportViewHolder extends RecyclerView.ViewHolder {
        public ImageLinearBinding binding;
        public QuotationReportViewHolder(ImageLinearBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
