/*
 * Shows offices as expandable rows, each holding a nested list of employee summaries. The expanded
 * state is kept on the office models themselves. A title click flips the model's flag and calls
 * notifyItemChanged. The following bind rebuilds the nested EmployeeSummaryAdapter and shows or
 * hides the expandable layout from that flag.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.OfficeWiseCountModel;

import in.newtel.abt.onthego.R;

import java.util.List;

public class OfficeSummaryAdapter extends RecyclerView.Adapter<OfficeSummaryAdapter.OfficeViewHolder> {

    List<OfficeWiseCountModel> officeList;
    Context context;

    public OfficeSummaryAdapter(Context context, List<OfficeWiseCountModel> officeList) {
        // Unlike the other adapters, the list is kept as given rather than copied, so the caller's
        // list and this adapter share the same entries and expanded flags.
        this.officeList = officeList;
        this.context = context;
    }

    @NonNull
    @Override
    public OfficeSummaryAdapter.OfficeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View officeMainRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_summary_main_row, parent ,false);
        return new OfficeSummaryAdapter.OfficeViewHolder(officeMainRow);
    }

    @Override
    public void onBindViewHolder(@NonNull OfficeSummaryAdapter.OfficeViewHolder holder, int position) {
        OfficeWiseCountModel office = officeList.get(position);

        holder.titleView.setText(office.officeName);

        // When an office has no data, the nested adapter on this row is cleared.
        if (office.officeData != null) {
            // A fresh nested adapter is built on every bind, including after each expand or
            // collapse.
            EmployeeSummaryAdapter adapter = new EmployeeSummaryAdapter(context, office.officeData);
            holder.employeesList.setAdapter(adapter);
        } else {
            holder.employeesList.setAdapter(null);
        }

        boolean isExpanded = officeList.get(position).isExpanded();
        // Collapsed rows use GONE, so the nested list takes no space.
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return officeList.size();
    }

    class OfficeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView employeesList;
        ConstraintLayout expandableLayout;

        public OfficeViewHolder(@NonNull View itemView) {
            super(itemView);

            // The views are looked up once per holder and reused on each bind.
            titleView = itemView.findViewById(R.id.titleTextView);
            employeesList = itemView.findViewById(R.id.recyclerViewEmployeeAgentData);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);

            // The click listener is set once here rather than in onBindViewHolder. The row is
            // resolved at click time through getAdapterPosition.
            titleView.setOnClickListener(this::onTitleClicked);
        }

        // Toggles the expanded state of the clicked office row and refreshes it.
        private void onTitleClicked(View view) {
            OfficeWiseCountModel officeWiseCountModel = officeList.get(getAdapterPosition());
            officeWiseCountModel.setExpanded(!officeWiseCountModel.isExpanded());

            // Rebinding only this row applies the new flag without redrawing the others.
            OfficeSummaryAdapter.this.notifyItemChanged(getAdapterPosition());
        }
    }
}
