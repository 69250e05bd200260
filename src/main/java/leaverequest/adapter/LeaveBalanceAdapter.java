/*
 * Shows leave balances as a two-column table of leave type and remaining leaves. Position 0 is a
 * header row with header backgrounds and white text. Each later position binds the balance one
 * index lower in a copied list, so the adapter reports one more row than it has balances.
 */
package leaverequest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;

import com.selrerel.abt.leave_request.model.AgentLeaveBalanceModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class LeaveBalanceAdapter extends RecyclerView.Adapter<LeaveBalanceAdapter.LeaveBalanceViewHolder> {

    private Context context;
    private List<AgentLeaveBalanceModel> balances;

    public LeaveBalanceAdapter(Context context, List<AgentLeaveBalanceModel> balances) {
        this.context = context;
        this.balances = new ArrayList<>(balances);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are never reused
        // across positions.
        return position;
    }

    @NonNull
    @Override
    public LeaveBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                ,  R.layout.leave_balance_list_item, parent, false);
        return new LeaveBalanceViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull LeaveBalanceViewHolder holder, int position) {

        // Uses the holder's adapter position to choose between the header and a balance row.
        int realPosition = holder.getAdapterPosition();

        if (realPosition == 0) {
            holder.binding.firstText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.secondText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.secondText.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.firstText.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.firstText.setText("Leave Type");
            holder.binding.secondText.setText("Leaves");

        } else {
            // Row n shows balances.get(n - 1); with two balances, rows 1 and 2 map to indices 0
            // and 1.
            AgentLeaveBalanceModel model = balances.get(realPosition - 1); // Adjust index

            holder.binding.firstText.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.secondText.setBackgroundResource(R.drawable.table_content_cell_bg);

            holder.binding.firstText.setText(String.valueOf(model.getLeaveType()));
            // When no balance is present the method returns early, so the second cell keeps the
            // text it had from inflation or an earlier bind.
            if (model.getBalancedLeaves() == null) return;
            holder.binding.secondText.setText(String.valueOf(model.getBalancedLeaves()));
        }


    }

    @Override
    public int getItemCount() {
        // Adds the header row; an empty list yields a table with only the header.
        return balances.size()+1;
    }

    public class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {

        public TwoTextBinding binding;

        public LeaveBalanceViewHolder(TwoTextBinding twoTextBinding) {
            super(twoTextBinding.getRoot());
            this.binding = twoTextBinding;
        }
    }

}
