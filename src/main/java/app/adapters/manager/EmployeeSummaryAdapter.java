/*
 * Fills compact summary rows, one per summary model. OfficeSummaryAdapter uses it as the nested
 * list inside each office row. The models are copied at construction. Each bind writes a name, an
 * attendance figure, task progress, expense amount and distance into five texts of the
 * employee_summary_sub_row layout.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.EmployeeDetailsSummaryModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextRowBinding2;

public class EmployeeSummaryAdapter extends RecyclerView.Adapter<EmployeeSummaryAdapter.EmployeeSummaryViewHolder> {

    private List<EmployeeDetailsSummaryModel> summaries;
    private Context context;

    public EmployeeSummaryAdapter(Context context, List<EmployeeDetailsSummaryModel> data){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here.
        this.summaries = new ArrayList<EmployeeDetailsSummaryModel>(data);
    }

    @Override
    public void onBindViewHolder(EmployeeSummaryAdapter.EmployeeSummaryViewHolder holder, int i) {
        EmployeeDetailsSummaryModel item = summaries.get(i);

        holder.binding.textView1.setText(item.agentName);

        // A row without an agent name shows a head count instead of a status: 8 present out of 10
        // gives "8/10". A named agent shows its attendance status text.
        if (item.agentName == null || item.agentName.isEmpty()) {
            holder.binding.textView2.setText(item.presentCount + "/" + item.totalEmployeesCount);
        } else {
            holder.binding.textView2.setText(item.attendanceStatus);
        }

        // Task progress reads completed over total; 3 of 5 gives "3/5".
        holder.binding.textView5.setText(item.completedTasksCount + "/" + item.totalTasksCount);
        // Numbers go through String.valueOf so that setText receives text rather than a resource
        // id.
        holder.binding.textView4.setText(String.valueOf(item.expenseClaimedAmount));
        holder.binding.textView3.setText(String.valueOf(item.totalDistTravelled));
    }

    @Override
    public EmployeeSummaryAdapter.EmployeeSummaryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        TextRowBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.employee_summary_sub_row, parent, false);
        return new EmployeeSummaryAdapter.EmployeeSummaryViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class EmployeeSummaryViewHolder extends RecyclerView.ViewHolder {

        public TextRowBinding2 binding;

        public EmployeeSummaryViewHolder(TextRowBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
