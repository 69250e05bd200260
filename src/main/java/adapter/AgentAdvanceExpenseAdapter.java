/*
 * Backs a RecyclerView with one card per advance expense entry, each inflated from the agent
 * advance layout. The constructor copies the caller's list into items, and getItemCount and
 * onBindViewHolder both read from that copy, so the row count stays at the copy's size.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewAdvanceDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardViewBinding;

public class AgentAdvanceExpenseAdapter
    extends RecyclerView.Adapter<AgentAdvanceExpenseAdapter.AgentAdvanceExpenseViewHolder> {

  private List<AdvanceReimbursementExpenseViewAdvanceDetailModel> items;
  private final List<AdvanceReimbursementExpenseViewAdvanceDetailModel> allItems;
  private Context context;

  private OnAgentAdvanceExpenseListener listener;

  /**
   * Declares no methods, so an instance carries no callbacks.
   */
  public interface OnAgentAdvanceExpenseListener {

  }

  public class AgentAdvanceExpenseViewHolder extends RecyclerView.ViewHolder {

    public CardViewBinding binding;

    public AgentAdvanceExpenseViewHolder(CardViewBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }
  }

  public AgentAdvanceExpenseAdapter(Context context,
      List<AdvanceReimbursementExpenseViewAdvanceDetailModel> items,
      OnAgentAdvanceExpenseListener listener) {

    this.context = context;
    // Copied so that edits the caller makes to its list after construction do not change the row
    // count the RecyclerView was given.
    this.items = new ArrayList<>(items);
    this.allItems = new ArrayList<>();
    this.allItems.addAll(items);
    this.listener = listener;
  }



  @NonNull @Override
  public AgentAdvanceExpenseAdapter.AgentAdvanceExpenseViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // viewType is ignored; every row uses the agent_get_advance_expense_list_item layout.
    CardViewBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.agent_get_advance_expense_list_item, parent, false);

    return new AgentAdvanceExpenseViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull AgentAdvanceExpenseViewHolder holder, int position) {
    // RecyclerView passes positions below getItemCount, so the index always falls within the
    // copied list.
    AdvanceReimbursementExpenseViewAdvanceDetailModel model = items.get(position);

    final String agentId = model.getAgentId();
    final Integer advExpenseStatus = model.getStatus();

  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    // The id is the row index, so it changes if rows shift.
    return position;
  }

  @Override public int getItemViewType(int position) {
    // Each position gets its own view type, so holders are only reused at the same position.
    return position;
  }



}
