/*
 * Shows a list of expense requests with category, amount, status text and request date. Binding
 * maps the integer status to a label and looks up the category name by expense type in a
 * string-array resource. It formats the request time as the day of the month and the month name.
 * The caller's list is kept as is, so changes to it appear once the caller notifies the adapter.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.AgentExpenseModel;

import in.newtel.abt.onthego.R;

import java.util.Calendar;
import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder> {

    /**
     * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December.
     */
    private final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    private Context context;
    private List<AgentExpenseModel> items;

    public ExpenseAdapter(Context context, List<AgentExpenseModel> expensesList) {
        this.context = context;
        // Not copied: the adapter reads the caller's list directly.
        items = expensesList;
    }

    @Override
    public ExpenseAdapter.ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.expenses_items_layout, parent, false);
        return new ExpenseAdapter.ExpenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpenseAdapter.ExpenseViewHolder holder, int position) {
        // Read from resources on every bind. model.getExpenseType() indexes this array, so a type
        // outside its bounds throws ArrayIndexOutOfBoundsException.
        String[] expenseNames = context.getResources().getStringArray(R.array.sp_ExpenceCatogery);
        AgentExpenseModel model = items.get(position);
        int status = model.getStatus();
        holder.approvedAmountLayout.setVisibility(View.GONE);
        // A status outside 0 to 3 leaves statusView's text unchanged.
        switch (status) {
            case 0:
                holder.statusView.setText("Pending for approval");
                break;
            case 1:
                holder.statusView.setText("Approved");
                break;
            case 2:
                holder.statusView.setText("Rejected");
                break;

            // Partial approval is the only status that shows the approved amount; it is hidden
            // for other statuses.
            case 3:
                holder.statusView.setText("Partial Approval");
                holder.approvedAmountLayout.setVisibility(View.VISIBLE);
                holder.approvedAmountView.setText("\u20B9 "+ model.getApprovedAmount());
                break;
        }
        holder.categoryView.setText(expenseNames[model.getExpenseType()]);
        holder.amountView.setText("\u20B9 "+model.getAmount());
        Calendar calendar = Calendar.getInstance();
        // getRequestDate is read as epoch milliseconds in the device's default time zone. For
        // example, a time falling on 5 March shows "5 March".
        calendar.setTimeInMillis(model.getRequestDate());
        holder.dateView.setText(calendar.get(Calendar.DATE) + " " +
                monthNames[calendar.get(Calendar.MONTH)]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are found once for each holder.
     */
    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        TextView categoryView;
        TextView amountView;
        TextView statusView;
        TextView dateView;
        TextView approvedAmountView;
        LinearLayout approvedAmountLayout;

        ExpenseViewHolder(View itemView) {
            super(itemView);
            categoryView = itemView.findViewById(R.id.tvExpenseCategory);
            amountView = itemView.findViewById(R.id.tvExpenseAmount);
            statusView = itemView.findViewById(R.id.tvApprovalStatus);
            dateView = itemView.findViewById(R.id.tvExpenseDate);
            approvedAmountLayout = itemView.findViewById(R.id.linearApprovedAmount);
            approvedAmountView = itemView.findViewById(R.id.tvApprovedAmount);
        }
    }
}
