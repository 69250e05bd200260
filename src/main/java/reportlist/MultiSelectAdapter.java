/*
 * Lists agents with a checkbox each, and highlights the part of each name that matches the filter
 * text. The chosen agents' sNo ids are kept in the static ScheduleTasksFragment.selectedIds list,
 * which is shared outside this adapter. Binding copies an agent's own selected flag into that list
 * and then sets the checkbox from the list. Tapping a row flips the checkbox, adds or removes the
 * id, updates the agent's flag and rebinds the row.
 */
package reportlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.schedule_tasks.fragments.ScheduleTasksFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder> {

  private ArrayList<ManagerAgentsModel> agents;
  /**
   * An empty string means no filter; highlighting needs at least two characters.
   */
  private String filterText = "";
  private Context context;

  public MultiSelectAdapter(final ArrayList<ManagerAgentsModel> agents, Context context) {
    this.agents = agents;
    this.context = context;
  }

  @NotNull @Override
  public MultiSelectAdapter.MultiSelectViewHolder onCreateViewHolder(
      ViewGroup viewGroup, int viewType) {
    View view =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.multi_select_item, viewGroup, false);
    return new MultiSelectViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull final MultiSelectViewHolder viewHolder, int position) {

    // For example, the filter "a" shows plain names, while "al" highlights the match.
    if (!filterText.equals("") && filterText.length() > 1) {
      highlightMatch(position, viewHolder.nameView);
    } else {
      viewHolder.nameView.setText(agents.get(position).name);
    }

    // Selected ids are shared with the fragment's list
    if (agents.get(position).isSelected()) {
      // The contains check stops an id from being added again each time the row is rebound.
      if (!ScheduleTasksFragment.selectedIds.contains(
          agents.get(position).sNo)) {
        ScheduleTasksFragment.selectedIds.add(agents.get(position).sNo);
      }
    }

    // The checkbox follows the shared id list, not the agent's flag, so an id added to the list
    // elsewhere still shows as checked.
    viewHolder.checkBox.setChecked(isIdSelected(agents.get(position).sNo));

    viewHolder.container.setOnClickListener(view -> toggleSelection(viewHolder, view));
  }

  /**
   * equals compares values, which matters because == on boxed Integers compares references outside
   * the small cached range.
   */
  private boolean isIdSelected(Integer id) {
    for (int i = 0; i < ScheduleTasksFragment.selectedIds.size(); i++) {

      if (id.equals(ScheduleTasksFragment.selectedIds.get(i))) return true;
    }

    return false;
  }

  private void toggleSelection(MultiSelectViewHolder viewHolder, View view) {

    // The checkbox's current state decides the direction: if it is unchecked, the id is added; if
    // it is checked, the id is removed.
    if (!viewHolder.checkBox.isChecked()) {

      ScheduleTasksFragment.selectedIds.add(agents.get(viewHolder.getAdapterPosition()).sNo);
      viewHolder.checkBox.setChecked(true);
      agents.get(viewHolder.getAdapterPosition()).setSelected(true);
    } else {
      deselectId(agents.get(viewHolder.getAdapterPosition()).sNo);
      viewHolder.checkBox.setChecked(false);
      agents.get(viewHolder.getAdapterPosition()).setSelected(false);
    }

    notifyItemChanged(viewHolder.getAdapterPosition());
  }

  /**
   * Walks the shared list by index and removes an entry when it equals id.
   */
  private void deselectId(Integer id) {

    for (int i = 0; i < ScheduleTasksFragment.selectedIds.size(); i++) {

      if (id.equals(ScheduleTasksFragment.selectedIds.get(i)))
        ScheduleTasksFragment.selectedIds.remove(i);
    }
  }

  /**
   * The refresh goes to the adapter argument, so this list redraws only when that argument is this
   * adapter.
   */
  public void updateItems( final ArrayList<ManagerAgentsModel> newAgents,
      final String filterText,
      MultiSelectAdapter adapter) {
    this.agents = newAgents;
    this.filterText = filterText;
    adapter.notifyDataSetChanged();
  }

  private void highlightMatch(int position, TextView textView) {
    final String longestString = agents.get(position).name;
    SpannableString spannableString = new SpannableString(longestString);
    // The name is lowercased before the search, and the end is the start plus the filter length;
    // for example, "Alice" with "li" spans 1 to 3.
    int startPos = longestString.toLowerCase().indexOf(filterText);
    int endPos = startPos + filterText.length();

    // One empty state set makes the accent color apply in every view state.
    ColorStateList colorStateList2 =
        new ColorStateList(
            new int[][] {new int[0]}, new int[] {ContextCompat.getColor(context, R.color.colorAccent)});

    TextAppearanceSpan highlightSpan =
        new TextAppearanceSpan(null, Typeface.NORMAL, -1, colorStateList2, null);
    spannableString.setSpan(
        highlightSpan,
        longestString.toLowerCase().indexOf(filterText),
        endPos,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    textView.setText(spannableString);
  }

  @Override
  public int getItemCount() {
    return agents.size();
  }

  static class MultiSelectViewHolder extends RecyclerView.ViewHolder {
    private TextView nameView;
    private AppCompatCheckBox checkBox;
    private LinearLayout container;

    MultiSelectViewHolder(View view) {
      super(view);
      nameView = view.findViewById(R.id.dialog_item_name);

      checkBox = view.findViewById(R.id.dialog_item_checkbox);
      container = view.findViewById(R.id.main_container);
    }
  }
}
