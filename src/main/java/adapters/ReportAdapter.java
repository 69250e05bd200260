package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.model.ReportModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import app.databinding.ItemSummaryBinding2;

/**
 * The SKU rows added to a store survey before it is submitted: SKU name, planogram and price-tag answers and the
 * competitor price. The list given is the one shown; updateReports shows the list given again.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    private final Context context;
    private List<ReportModel> reports;
    /** Passed true by the store survey; no call tells what it switches, so it is kept as given. */
    private final boolean editable;

    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public final ItemSummaryBinding2 binding;

        public ReportViewHolder(ItemSummaryBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ReportAdapter(Context context, List<ReportModel> reports, boolean editable) {
        this.context = context;
        this.reports = reports;
        this.editable = editable;
    }

    public void updateReports(List<ReportModel> reports) {
        this.reports = reports;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSummaryBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.reimbursement_expense_based_on_type_list_item, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        ReportModel report = reports.get(position);
        holder.binding.titleText.setText(report.getSkuName());
        holder.binding.subtitleText.setText("Planogram: " + report.getPlanogram() + ", Price tag: " + report.getPriceTag());
        holder.binding.valueText.setText(String.valueOf(report.getCompetitorPrice()));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }
}
