/*
 * Shows mapped outlets as labeled checkboxes, and each tap is written back into the outlet's
 * selected flag, so the model objects carry the selection. The constructor copies the incoming
 * list, while setOutlets keeps the list it is given and redraws every row.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxRowBinding;

import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class OutletCheckboxAdapter
    extends RecyclerView.Adapter<OutletCheckboxAdapter.OutletViewHolder> {
  private Context context;
  private List<AddScheduleTaskFormMappedOutletsModel> outlets;

  public OutletCheckboxAdapter(
      final Context context, final List<AddScheduleTaskFormMappedOutletsModel> outlets) {
    this.context = context;
    // Adding to or removing from the caller's list later has no effect here, but the outlet
    // objects are shared, so the caller sees selection changes.
    this.outlets = new ArrayList<>(outlets);
  }

  @Override
  public OutletViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

    CheckBoxRowBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            R.layout.manager_agents_checkbox_list_item,
            viewGroup,
            false);
    return new OutletViewHolder(binding);
  }

  @Override
  public long getItemId(int position) {
    // Position serves as both id and view type, so a holder is only reused for the same position.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return position;
  }

  @Override
  public void onBindViewHolder(final OutletViewHolder holder, final int position) {
    AddScheduleTaskFormMappedOutletsModel outlet = outlets.get(position);

    holder.binding.labelText.setText(outlet.getOutletName());
    // The click handler reads back the outlet stored here as the tag.
    holder.binding.checkBox.setTag(outlets.get(position));

    // The checkbox state is restored on bind from the outlet's selected flag.
    holder.binding.checkBox.setChecked(outlet.isSelected());
    // A click listener rather than a checked-change listener, so the setChecked call just above
    // triggers nothing.
    holder.binding.checkBox.setOnClickListener(view -> onCheckChanged(position, view));
  }

  private void onCheckChanged(int position, View view) {
    AddScheduleTaskFormMappedOutletsModel outlet =
            (AddScheduleTaskFormMappedOutletsModel) ((CheckBox) view).getTag();
    // Both the tagged outlet and the list entry at the position captured on bind take the new
    // checked state.
    outlet.setSelected(((CheckBox) view).isChecked());
    outlets.get(position).setSelected(((CheckBox) view).isChecked());
  }

  @Override
  public int getItemCount() {
    return outlets.size();
  }

  public static class OutletViewHolder extends RecyclerView.ViewHolder {
    public CheckBoxRowBinding binding;

    public OutletViewHolder(CheckBoxRowBinding ib) {
      super(ib.getRoot());
      this.binding = ib;
    }
  }

  public void setOutlets(List<AddScheduleTaskFormMappedOutletsModel> outlets) {
    // Unlike the constructor, this keeps the caller's list itself rather than a copy.
    this.outlets = outlets;
    notifyDataSetChanged();
  }
}
