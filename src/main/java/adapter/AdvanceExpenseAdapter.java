/*
 * Turns each advance model into one summary card and reports taps back to the caller.
 * onCreateViewHolder inflates the card through data binding and wraps it in a holder that keeps
 * the generated binding. This lets onBindViewHolder write the three text fields straight through
 * the binding without looking views up again. The list is held by reference rather than copied, so
 * the owner must call a notify method after changing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewDataModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import app.databinding.ItemSummaryBinding2;

/**
 * Lists the agent's tour advances (tour name, requested amount, tour dates); tapping a card hands its
 * model to the listener.
 */
public class AdvanceExpenseAdapter extends RecyclerView.Adapter<AdvanceExpenseAdapter.AdvanceExpenseViewHolder> {

  /**
   * The caller's own list; its size drives getItemCount and each position indexes into it
   * directly.
   */
  private final List<AdvanceReimbursementExpenseViewDataModel> items;
  private final Context context;
  private final OnAdvanceExpenseClickListener listener;

  public interface OnAdvanceExpenseClickListener {

    void onItemSelected(AdvanceReimbursementExpenseViewDataModel model);
  }

  public static class AdvanceExpenseViewHolder extends RecyclerView.ViewHolder {

    public final ItemSummaryBinding2 binding;

    public AdvanceExpenseViewHolder(ItemSummaryBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public AdvanceExpenseAdapter(Context context, List<AdvanceReimbursementExpenseViewDataModel> items,
      OnAdvanceExpenseClickListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @NonNull @Override
  public AdvanceExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemSummaryBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.reimbursement_expense_based_on_type_list_item, parent, false);
    return new AdvanceExpenseViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull AdvanceExpenseViewHolder holder, int position) {
    AdvanceReimbursementExpenseViewDataModel model = items.get(position);
    holder.binding.titleText.setText(model.getTourName());
    holder.binding.subtitleText.setText(String.valueOf(model.getRequestedAdvance()));
    // The start and end values are joined by " - ", so getters returning "10:00" and "18:00" show
    // "10:00 - 18:00".
    holder.binding.valueText.setText(model.getStartTimeValue() + " - " + model.getEndTimeValue());
    // The listener is replaced on every bind, so a recycled card always reports the model now at
    // its position, not the one it showed before.
    holder.itemView.setOnClickListener(view -> listener.onItemSelected(model));
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
