/*
 * Shows the expense lines of a tour advance request in the platform's two-line list item, with no
 * click handling. The adapter works on its own copy of the list, because both the constructor and
 * setItems copy. Changes to the caller's list therefore appear only after setItems is called with
 * it, which also redraws every row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.model.AdvanceTourTripDetailExpenseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the tour advance request: one line per expense added to the request (amount and date,
 * then the description).
 */
public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ExpenseViewHolder> {

    private final Context context;
    /**
     * A private copy that setItems replaces as a whole; it is never edited in place.
     */
    private List<AdvanceTourTripDetailExpenseModel> items;

    public ExpenseAdapter(Context context, List<AdvanceTourTripDetailExpenseModel> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    public void setItems(List<AdvanceTourTripDetailExpenseModel> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    static class ExpenseViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        ExpenseViewHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }

    @NonNull @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position) {
        AdvanceTourTripDetailExpenseModel model = items.get(position);
        // Amount and date value separated by two spaces, so an amount of 500 reads "500  "
        // followed by the date value.
        holder.title.setText(model.getExpAmount() + "  " + model.getExpDateValue());
        // The description gets the second line to itself.
        holder.detail.setText(model.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
