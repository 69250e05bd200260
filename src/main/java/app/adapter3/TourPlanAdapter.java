/*
 * Lists agents' day tour plans, with two action icons on each row. The right icon needs a remark
 * typed into the row, and sends an update carrying status 9 and that remark. The left icon sends
 * an update with status 1 and no remark. Both pass the update and the original plan to the
 * listener and then drop the row from the adapter's own copy of the list.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanModel;
import com.selrerel.abt.retailer.model.UpdateManagerAgentDayTourPlanModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RetailerListItemBinding;

public class TourPlanAdapter  extends RecyclerView.Adapter<TourPlanAdapter.PlanViewHolder>{

    private Context context;

    /**
     * Copy of the constructor's list; removeItem shrinks it, and the caller's list is left
     * unchanged.
     */
    private List<ManagerAgentDayTourPlanModel> plans;
    private TourPlanAdapter.OnPlanActionListener listener;


    public TourPlanAdapter(Context context, List<ManagerAgentDayTourPlanModel> plans, OnPlanActionListener listener) {
        this.context = context;
        this.plans = new ArrayList<>(plans);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        ManagerAgentDayTourPlanModel plan = plans.get(position);
        String planTakenByName = plan.agentName;
        String tourType = plan.planTypeName;
        int planType = plan.planType;

        holder.binding.titleText.setText(planTakenByName);
        holder.binding.valueText.setText(tourType);

        // Plan types 1 and 7 show the route name in the status line; other types show the remark,
        // hidden when empty. For types 1 and 7 without a route name, the line's text and
        // visibility stay as they were.
        if(planType == 1 || planType == 7) {
            String routeName = plan.routeName;
            if (routeName != null && !routeName.isEmpty()) {
                holder.binding.statusText.setText(routeName);
                holder.binding.statusText.setVisibility(View.VISIBLE);
            }
        } else {
            String remark = plan.remark;
            if (remark != null && !remark.isEmpty()) {
                holder.binding.statusText.setText(remark);
                holder.binding.statusText.setVisibility(View.VISIBLE);
            }else {
                holder.binding.statusText.setVisibility(View.GONE);
            }
        }

        Long planDate = plan.planDate;
        // A null date leaves the subtitle unchanged; otherwise AppUtils.formatDayMonth turns the
        // long value into the subtitle text.
        if(planDate != null) {
            holder.binding.subtitleText.setText(AppUtils.formatDayMonth(planDate));
        }

        holder.binding.imageRight.setOnClickListener(v -> {
            // Each tap makes the remark input visible. With empty text the tap only shows a toast
            // and sends nothing, so the remark must be typed before tapping again.
            String remarkDetails = holder.binding.inputText.getText().toString();
            holder.binding.inputText.setVisibility(View.VISIBLE);
            if (!remarkDetails.isEmpty()) {

                if (listener != null) {
                    // Copies the plan's admin, updater and id fields onto a fresh update model;
                    // the typed remark becomes approvalRemarks.
                    UpdateManagerAgentDayTourPlanModel updatedPlan = new UpdateManagerAgentDayTourPlanModel();
                    updatedPlan.adminId = plan.adminId;
                    updatedPlan.updatedBy = plan.updatedBy;
                    updatedPlan.updatedByName = plan.updatedByName;
                    updatedPlan.id = plan.id;
                    updatedPlan.approvalRemarks = remarkDetails;
                    updatedPlan.status = 9;
                    listener.onPlanUpdated(updatedPlan, plan);
                    // Uses the holder's current position rather than the bound one, because
                    // removing rows above shifts this row. NO_POSITION means the holder no longer
                    // maps to a row, so nothing is removed.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeItem(currentPosition);
                    }
                }
            } else {
                Toast.makeText(context, "Please Enter remarks", Toast.LENGTH_LONG).show();
            }
        });


        // Unlike the right icon, this needs no remark and sets none.
        holder.binding.imageLeft.setOnClickListener(v -> {
            if (listener != null) {
                UpdateManagerAgentDayTourPlanModel updatedPlan = new UpdateManagerAgentDayTourPlanModel();
                updatedPlan.adminId = plan.adminId;
                updatedPlan.updatedBy = plan.updatedBy;
                updatedPlan.updatedByName = plan.updatedByName;
                updatedPlan.id = plan.id;
                updatedPlan.status = 1;
                listener.onPlanUpdated(updatedPlan, plan);
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeItem(currentPosition);
                }
            }
        });

    }

    @Override
    public TourPlanAdapter.PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RetailerListItemBinding binding = RetailerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new TourPlanAdapter.PlanViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public RetailerListItemBinding binding;

        public PlanViewHolder(RetailerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPlanActionListener {
        /**
         * Receives the new update model together with the plan it was built from.
         */
        void onPlanUpdated(UpdateManagerAgentDayTourPlanModel plan, ManagerAgentDayTourPlanModel seniorManagerStatusChange);
    }

    /**
     * Removes only from the adapter's copy. Position must be within 0 to size − 1, or
     * ArrayList.remove throws. notifyItemRemoved lets the list animate the removal instead of
     * redrawing every row.
     */
    public void removeItem(int position) {
        plans.remove(position);
        notifyItemRemoved(position);
    }
}
