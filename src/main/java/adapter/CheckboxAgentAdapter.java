/*
 * Shows client entries as checkbox rows and keeps each model's selected flag in step with its box.
 * Each bind sets the label from the model's name and the check state from isSelected, stores the
 * model as the checkbox's tag, and sends clicks to onCheckChanged, which writes the new state
 * back. With multiSelect true, checking a box clears the flag on every other entry and redraws,
 * leaving exactly one selected. With it false, boxes toggle independently.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.model.ExpensePreInfoClientsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckBoxRowBinding;

public class CheckboxAgentAdapter
    extends RecyclerView.Adapter<CheckboxAgentAdapter.CheckboxAgentViewHolder> {

  private List<ExpensePreInfoClientsModel> items;
  private Context context;

  /**
   * When true, checking a box makes that entry the only selected one; see onCheckChanged.
   */
  private boolean multiSelect = false;


  public class CheckboxAgentViewHolder extends RecyclerView.ViewHolder {

    public CheckBoxRowBinding binding;

    public CheckboxAgentViewHolder(CheckBoxRowBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }
  }

  public CheckboxAgentAdapter(Context context, List<ExpensePreInfoClientsModel> items) {
    // Defaults to independent toggling, where each box changes only its own entry.
    this(context, items, false);
  }

  public CheckboxAgentAdapter(Context context,
      List<ExpensePreInfoClientsModel> items, boolean multiSelect) {
    this.context = context;
    // Copies the list, but the models are shared, so selection flags set here are visible in the
    // caller's objects.
    this.items = new ArrayList<>(items);
    this.multiSelect = multiSelect;
  }

  @NonNull @Override
  public CheckboxAgentAdapter.CheckboxAgentViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    CheckBoxRowBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.manager_agents_checkbox_list_item, parent, false);

    return new CheckboxAgentAdapter.CheckboxAgentViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull CheckboxAgentViewHolder holder, int position) {
    final ExpensePreInfoClientsModel model = items.get(position);

    holder.binding.labelText.setText(model.name);
    holder.binding.checkBox.setChecked(items.get(position).isSelected());
    holder.binding.checkBox.setTag(items.get(position));
    // The position is captured at bind time; setItems and the multi-select branch call
    // notifyDataSetChanged, which rebinds rows with fresh positions.
    holder.binding.checkBox.setOnClickListener(v -> onCheckChanged(position, v));
  }

  public void setItems(List<ExpensePreInfoClientsModel> items) {
    // Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
    // list show up on the next rebind.
    this.items = items;
    notifyDataSetChanged();
  }

  private void onCheckChanged(int position, View view) {
    CheckBox cb = (CheckBox) view;
    ExpensePreInfoClientsModel contact = (ExpensePreInfoClientsModel) cb.getTag();
    // The tag holds the model bound to this box, so its flag follows the box's new state first.
    contact.setSelected(cb.isChecked());

    // Example: with items A, B and C and B selected, checking C sets C true and A and B false,
    // then notifyDataSetChanged redraws B's box as unchecked.
    if (cb.isChecked() && multiSelect) {
      for (int i = 0; i < items.size(); i++) {
        ExpensePreInfoClientsModel d = items.get(i);

        if (i == position) {
          d.setSelected(true);
        } else {
          d.setSelected(false);
        }
      }

      notifyDataSetChanged();
    } else {
      // Unchecking, or any click when multiSelect is false, updates only this entry.
      items.get(position).setSelected(cb.isChecked());
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public int getItemViewType(int position) {
    return position;
  }

}
