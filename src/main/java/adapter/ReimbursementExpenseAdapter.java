/*
 * Shows reimbursement expense entries as clickable cards. Each row shows the claimed amount, the
 * approved amount and the remarks, plus a type label and an approval-status label built from
 * integer codes. Card taps go to a listener supplied by the host. The constructor copies the
 * incoming list into both items and allItems, and every binding reads from items only.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBinding2;
import util.AppUtils;

import com.selrerel.abt.expenses.model.ReimbursementExpenseTypeModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public  class            ReimbursementExpenseAdapter extends RecyclerView.Adapter<ReimbursementExpenseAdapter.ExpenseViewHolder> {

    private Context context;
    private final String parentId;

    private ExpenseTypeListener listener;
    /**
     * A second copy of the constructor list, held apart from items so that changes to one list
     * leave the other as it was.
     */
    private final List<ReimbursementExpenseTypeModel> allItems;

    /**
     * The caller's list is copied, so later changes to it do not change the rows. The listener may
     * be null; onExpenseClicked checks for that.
     */
    public            ReimbursementExpenseAdapter(final Context context, final List<ReimbursementExpenseTypeModel> listItems, final ExpenseTypeListener listener) {
        this.context = context;
        this.items = new ArrayList<>(listItems);
        this.allItems = new ArrayList<>();
        this.allItems.addAll(listItems);
        this.listener = listener;
        // parentId comes from the shared preference "parentId", read once when the adapter is
        // built.
        this.parentId = AppUtils.getPrefString(context, "parentId");
        new StringBuilder().append("ReimbursementExpenseBasedOnTypeAdapter: parent Id ").append(parentId);
    }

    private List<ReimbursementExpenseTypeModel> items;

    /**
     * Passes only the item to the listener and ignores the view. With a null listener a tap does
     * nothing.
     */
    private void onExpenseClicked(final ReimbursementExpenseTypeModel item, final View view) {
        if (this.listener != null) {
            this.listener.onExpenseTypeClicked(item);
        }
    }


    @Override
    public void onBindViewHolder(final ExpenseViewHolder holder, final int position) {
        // Position indexes items, not allItems.
        final ReimbursementExpenseTypeModel item = this.items.get(position);

        // String.valueOf prints the Double as is, so an amount of 250 shows as "250.0". A null
        // amount leaves the text as it was.
        final Double amount = item.getExpAmount();
        item.getDescription();
        final Integer isApproved = item.getExpType();
        item.getStatus();
        if (amount != null) {
            holder.binding.subtitleText.setText(String.valueOf(amount));
        }

        Double amount2 = item.approvedAmount;
        if (amount2 != null) {
            holder.binding.titleText.setText(String.valueOf(amount2));
        }
        // Null or empty remarks hide the whole container, not only the text.
        String remarks = item.remarks;
        if (remarks != null && !remarks.isEmpty())
            holder.binding.extraText.setText(item.remarks);
        else holder.binding.container.setVisibility(View.GONE);

        // The getExpType code picks the label: 1 Travel, 2 Accommodation, 3 Ta/Da, 4
        // Miscellaneous, 5 Cab. Any other code leaves valueText unchanged.
        if (isApproved.intValue() == 1) {
            holder.binding.valueText.setText("Travel");
        } else if (isApproved.intValue() == 2) {
            holder.binding.valueText.setText("Accommodation");
        } else  if (isApproved.intValue() == 3) {
            holder.binding.valueText.setText("Ta/Da");
        }else  if (isApproved.intValue() == 4) {
            holder.binding.valueText.setText("Miscellaneous");
        }else  if (isApproved.intValue() == 5) {
            holder.binding.valueText.setText("Cab");
        }

        // Status code 0 names the next approver. For example, a level name "Manager" gives
        // "Waiting For Manager Approval". Codes 1 to 4 give fixed labels, and other codes leave
        // countText unchanged.
        int status = item.getIsApproved();
        if (status == 0) {
            String nextLevel = item.getNextApprovelLevelName();
            holder.binding.countText.setText("Waiting For " + nextLevel + " Approval");
        } else if (status == 1) {
            holder.binding.countText.setText("Approved");
        } else if (status == 2) {
            holder.binding.countText.setText("Rejected");
        } else if (status == 3) {
            holder.binding.countText.setText("Partial Approved");
        } else if (status == 4) {
            holder.binding.countText.setText("ReferBack");
        }
        // The listener is set again on every bind, so the lambda captures the item now shown in
        // this holder.
        holder.binding.card.setOnClickListener(view ->{
            this.onExpenseClicked(item, view);
        });

    }

    @Override
    public ExpenseViewHolder   onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with false sizes the row from the parent's layout params, while
        // RecyclerView itself attaches the row.
        ItemSummaryBinding2 binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.reimbursement_expense_based_on_type_list_item, parent, false);
        return new            ExpenseViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i)
    {
        // The id equals the position, so an id follows the slot rather than the expense.
        return (long)i;
    }

    // Every position is its own view type
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches the row's views without
     * findViewById.
     */
    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        public ItemSummaryBinding2 binding;

        public ExpenseViewHolder(ItemSummaryBinding2 iteminformationbinding) {
            super(iteminformationbinding.getRoot());
            this.binding = iteminformationbinding;
        }
    }


    /**
     * Implemented by the host screen to react when an expense card is tapped.
     */
    public interface ExpenseTypeListener
    {
        void onExpenseTypeClicked(ReimbursementExpenseTypeModel item);
    }

}
