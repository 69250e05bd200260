/*
 * Shows pending expense requests with category, amount, status and date, and lets the caller
 * remove rows or replace the whole list. Status maps to a label and the expense type indexes a
 * category string array. The request time becomes the day of the month plus the month name. The
 * constructor copies both given lists, but updateItems later adopts the caller's list directly,
 * after which removeItem changes that list.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.beans.AgentExpenseModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PendingExpenseAdapter extends RecyclerView.Adapter<PendingExpenseAdapter.PendingExpenseViewHolder> {

    /**
     * Indexed by Calendar.MONTH, from 0 for January through 11 for December.
     */
    private final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /**
     * Set from AppUtils.getHtcmcString with the key "template" each time a holder is created.
     */
    private String templateName;
    private Context context;
    private List<AgentExpenseModel> items;
    private List<Integer> expenseTypeIds;

    public PendingExpenseAdapter(Context context, List<AgentExpenseModel> items, List<Integer> expenseTypeIds) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.expenseTypeIds = new ArrayList<>(expenseTypeIds);
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void updateItems(List<AgentExpenseModel> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public PendingExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pending_approval_expenses_items_layout, parent, false);
        templateName = AppUtils.getHtcmcString(context,"template");
        return new PendingExpenseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingExpenseViewHolder holder, int position) {
        // Reloaded on every bind; an expense type outside the array's bounds throws
        // ArrayIndexOutOfBoundsException.
        String[] expenseNames = context.getResources().getStringArray(R.array.sp_ExpenceCatogery);
        AgentExpenseModel model = items.get(position);
        int status = model.getStatus();
        // Only status 3 makes the approved-amount layout visible; it is hidden first so a reused
        // holder does not keep it visible for other statuses.
        holder.approvedAmountLayout.setVisibility(View.GONE);
        // A status outside 0 to 3 leaves the text statusView had from its last bind.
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

            case 3:
                holder.statusView.setText("Partial Approval");
                holder.approvedAmountLayout.setVisibility(View.VISIBLE);
                holder.approvedAmountView.setText("\u20B9 "+ model.getApprovedAmount());
                break;
        }
        holder.categoryView.setText(expenseNames[model.getExpenseType()]);
        holder.amountView.setText("\u20B9 "+model.getAmount());
        Calendar calendar = Calendar.getInstance();
        // The request date is epoch milliseconds read in the default time zone; for example, a
        // date of 5 March shows "5 March".
        calendar.setTimeInMillis(model.getRequestDate());
        holder.dateView.setText(calendar.get(Calendar.DATE) + " " +
                monthNames[calendar.get(Calendar.MONTH)]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Public so the caller can drop a row. For example, five rows and position 3 leave four rows,
     * report row 3 removed, and rebind rows from 3 onward. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(final int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    public class PendingExpenseViewHolder extends RecyclerView.ViewHolder {
        TextView categoryView;
        TextView amountView;
        TextView statusView;
        TextView dateView;
        TextView approvedAmountView;
        LinearLayout approvedAmountLayout;
        /**
         * Public, unlike the other views, so code outside the holder can reach view_foreground.
         */
        public LinearLayout foregroundLayout;
        PendingExpenseViewHolder(View itemView) {
            super(itemView);
            categoryView = itemView.findViewById(R.id.tvExpenseCategory);
            amountView = itemView.findViewById(R.id.tvExpenseAmount);
            statusView = itemView.findViewById(R.id.tvApprovalStatus);
            dateView = itemView.findViewById(R.id.tvExpenseDate);
            foregroundLayout = itemView.findViewById(R.id.view_foreground);
            approvedAmountLayout = itemView.findViewById(R.id.linearApprovedAmount);
            approvedAmountView = itemView.findViewById(R.id.tvApprovedAmount);

        }
    }
}
