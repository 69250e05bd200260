/*
 * Shows leave applications as a scrolling list, with one data-bound form row per entry.
 * onCreateViewHolder inflates the row layout through data binding, and onBindViewHolder fills that
 * row's fields from the model at the same index, mapping numeric type and approval codes to
 * labels. Each newly reached row plays a bounce animation once. A position counter kept across
 * binds tracks which rows have already played it.
 */
package leaverequest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmployeeFormBinding;
import util.AppUtils;

import com.selrerel.abt.leave_request.model.AgentLeavesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class AgentLeavesAdapter extends RecyclerView.Adapter<AgentLeavesAdapter.AgentLeaveViewHolder> {

    private Context context;
    private List<AgentLeavesModel> items ;
    private final List<AgentLeavesModel> allItems;

    /**
     * Starts at -1 so position 0 counts as new on the first bind.
     */
    private int selectedPosition = -1; // highest position animated so far

    /**
     * Both lists are copies, so later changes to the caller's list do not reach the adapter.
     */
    public AgentLeavesAdapter(Context c , List<AgentLeavesModel> itemsList){
        this.context = c;
        this.items = new ArrayList<>(itemsList);
        this.allItems = new ArrayList<>();
        this.allItems.addAll(itemsList);
    }


    /**
     * Animates only rows past the furthest one already animated. For example, after rows 0, 1 and
     * 2 are bound, scrolling back to row 1 plays nothing.
     */
    private void animateItem(View viewToAnimate, int position) { if (position > selectedPosition) {
        viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce));
        selectedPosition = position; }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @NonNull
    @Override
    public AgentLeavesAdapter.AgentLeaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmployeeFormBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                ,  R.layout.agent_leaves_list_item, parent, false);
        return new AgentLeavesAdapter.AgentLeaveViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull AgentLeavesAdapter.AgentLeaveViewHolder holder, int position) {

        AgentLeavesModel model = items.get(position);

        if(model.getFromDate() != null){
            holder.binding.secondInput.setText(AppUtils
                    .formatDateOnly(model.getFromDate()));
        }
        if(model.getToDate() != null){
            holder.binding.fifthInput.setText(AppUtils
                    .formatDateOnly(model.getToDate()));
        }
        // Type codes 1 to 4 each pick a label; any other value leaves the field as inflated.
        if(model.getType() == 1){
            holder.binding.sixthInput.setText("1st Off");
        }else if(model.getType() == 2){
            holder.binding.sixthInput.setText("2nd Off");
        }else if(model.getType() == 3){
            holder.binding.sixthInput.setText("Full Day");
        }else if(model.getType() == 4){
            holder.binding.sixthInput.setText("Week Off");
        }
        if (model.getNoOfDays() != null){
            holder.binding.thirdInput.setText(String.valueOf(model.getNoOfDays()));
        }
        // A missing cause hides the whole cause layout rather than showing an empty field.
        if(model.getCause()!=null ){
            holder.binding.firstInput.setText(model.getCause());
        }else {
            holder.binding.firstLayout.setVisibility(View.GONE);
        }
        // Status 2 turns the title red and makes the fourth layout visible with the admin's
        // comments. Statuses 0 and 1 only change the title text.
        if(model.getIsApproved() != null){
            if(model.getIsApproved() == 0){
                holder.binding.titleText.setText("Waiting For Approval");
            }else if(model.getIsApproved() == 1){
                holder.binding.titleText.setText("Approved");
            }else if(model.getIsApproved() == 2){
                holder.binding.titleText.setTextColor(context.getResources()
                        .getColor(R.color.light_red));
                holder.binding.titleText.setText("Rejected");
                holder.binding.fourthLayout.setVisibility(View.VISIBLE);
                holder.binding.fourthInput.setText(model.adminComments);
            }
        }

        // Runs after all fields are set, so the animation shows the filled row.
        animateItem(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AgentLeaveViewHolder extends RecyclerView.ViewHolder {

        public EmployeeFormBinding binding;

        public AgentLeaveViewHolder(EmployeeFormBinding employeeFormBinding) {
            super(employeeFormBinding.getRoot());
            this.binding = employeeFormBinding;
        }
    }



}
