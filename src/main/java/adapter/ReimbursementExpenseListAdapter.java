/*
 * Builds each row in code as a horizontal LinearLayout holding a text view and a Delete button,
 * and hands the tapped row's model to OnExpenseDeleteListener. The adapter never removes anything
 * itself. Because it holds the list by reference, the listener's owner must remove the entry from
 * that same list and notify the adapter before the row disappears.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.model.ReimbursementExpenseDataModel;

import java.util.List;

/**
 * The agent's submitted reimbursement expenses, one row each (tour number, place, status) with a
 * Delete button that hands the row's expense to the listener.
 */
public class ReimbursementExpenseListAdapter
        extends RecyclerView.Adapter<ReimbursementExpenseListAdapter.ExpenseViewHolder> {

    public interface OnExpenseDeleteListener {
        void onDelete(ReimbursementExpenseDataModel model);
    }

    private final Context context;
    private final List<ReimbursementExpenseDataModel> items;
    private final OnExpenseDeleteListener listener;

    public ReimbursementExpenseListAdapter(Context context, List<ReimbursementExpenseDataModel> items,
            OnExpenseDeleteListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Keeps the two child views built in onCreateViewHolder, so binding needs no lookups.
     */
    static class ExpenseViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final Button delete;

        ExpenseViewHolder(LinearLayout row, TextView text, Button delete) {
            super(row);
            this.text = text;
            this.delete = delete;
        }
    }

    @NonNull @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        // Full width and as tall as its content; the LinearLayout keeps its default horizontal
        // orientation, so text and button sit side by side.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        // Zero width with weight 1 gives the text all the width the button leaves, so long text
        // wraps instead of pushing the button off the row.
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button delete = new Button(context);
        delete.setText("Delete");
        row.addView(delete);
        return new ExpenseViewHolder(row, text, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position) {
        ReimbursementExpenseDataModel model = items.get(position);
        // Tour number, place and status, for example "T7 - Depot (Pending)" when the getters
        // return those values.
        holder.text.setText(model.getTourNumber() + " - " + model.getVisitPlace() + " (" + model.getStatus() + ")");
        // Set at every bind so a recycled row's button deletes the model it now shows, not an
        // earlier one.
        holder.delete.setOnClickListener(v -> listener.onDelete(model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
