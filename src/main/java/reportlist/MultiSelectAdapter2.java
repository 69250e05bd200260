/*
 * Shows week days as checkbox rows for MultiSelectDialog, colours the search text inside each
 * name, and records checked days in the dialog's static selectedIds list. Binding both reads and
 * writes that shared list: a day whose model is flagged selected has its id added if absent, and
 * the checkbox then follows the list, not the model. Tapping a row flips the checkbox, the model's
 * flag and the id's place in the list together, then rebinds the row. The dialog calls updateData
 * on every search change to swap in the filtered days and the query.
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

import com.selrerel.abt.schedule_tasks.model.WeekDayModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MultiSelectAdapter2 extends RecyclerView.Adapter<MultiSelectAdapter2.MultiSelectViewHolder> {

    private ArrayList<WeekDayModel> weekDays;
    /**
     * Lower-cased query from the dialog; empty until the first search change.
     */
    private String searchText ="";
    private Context context;

    public MultiSelectAdapter2(ArrayList<WeekDayModel> weekDays, Context context) {
        // Held by reference, so setSelected calls here change the dialog's own models.
        this.weekDays = weekDays;
        this.context = context;
    }

    @NotNull
    @Override
    public MultiSelectAdapter2.MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_item, parent, false);
        return new MultiSelectAdapter2.MultiSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull MultiSelectAdapter2.MultiSelectViewHolder holder, final int position) {
        // set data
        if (!searchText.equals("") && searchText.length() > 1) {
            // Reached only for queries of two or more characters; a one-letter query shows the
            // plain name below.
            highlightMatch(position, MultiSelectAdapter2.MultiSelectViewHolder.getNameView(holder));
        } else {
            MultiSelectAdapter2.MultiSelectViewHolder.getNameView(holder).setText(weekDays.get(position).getWeekDayName());
        }

        // Adds the id of a day already flagged selected so it counts as chosen; the contains check
        // keeps each id in the list once.
        if (weekDays.get(position).isSelected()){
            if (!MultiSelectDialog.selectedIds.contains(weekDays.get(position).getWeekDayId())) {
            MultiSelectDialog.selectedIds.add(weekDays.get(position).getWeekDayId());
        }

        }

        // The checkbox follows selectedIds, which after the step above also covers flagged days.
        MultiSelectViewHolder.getCheckBox(holder).setChecked(this.isIdSelected(weekDays.get(position).getWeekDayId()));
        // The holder, not the position, is captured, so the click handler reads the current
        // position when tapped and stays correct if rows move.
        MultiSelectViewHolder.getContainer(holder).setOnClickListener(view -> onItemClicked(holder,view));

    }

    @Override
    public int getItemCount() {
        return weekDays.size();
    }

    /**
     * Notifies the adapter passed in, which the dialog passes as this same one; a full refresh is
     * needed since the filtered list may change size.
     */
    public void updateData(ArrayList<WeekDayModel> weekDayModels,
                           String searchText,
                           MultiSelectAdapter2 adapter) {
        this.weekDays = weekDayModels;
        this.searchText = searchText;
        adapter.notifyDataSetChanged();
    }

    private void highlightMatch(int i, TextView txtView) {
        SpannableString spannableString = new SpannableString(weekDays.get(i).getWeekDayName());

        String str = weekDays.get(i).getWeekDayName();
        // Finds the match in the lower-cased name, relying on the dialog having lower-cased
        // searchText; for "Monday" and query "on", start is 1 and end 3, so "on" is coloured.
        int start = str.toLowerCase().indexOf(searchText);
        int end = start + searchText.length();

        // The single empty state set matches every view state, so the accent colour applies
        // whatever the state.
        ColorStateList blueColorStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{ContextCompat.getColor(context,R.color.colorAccent)});
        // A null family and size -1 keep the view's own font and size; only the colour changes.
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.NORMAL, -1, blueColorStateList, null);
        spannableString.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtView.setText(spannableString);
    }

    static class MultiSelectViewHolder extends RecyclerView.ViewHolder {

        private AppCompatCheckBox checkBox;
        private TextView nameView;
        private LinearLayout container;

        /**
         * Views are looked up once per holder instead of on each bind.
         */
        MultiSelectViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.dialog_item_name);
            checkBox = view.findViewById(R.id.dialog_item_checkbox);
            container = view.findViewById(R.id.main_container);
        }

        static AppCompatCheckBox getCheckBox(MultiSelectViewHolder holder) {
            return holder.checkBox;
        }

        static TextView getNameView(MultiSelectViewHolder holder) {
            return holder.nameView;
        }

        static LinearLayout getContainer(MultiSelectViewHolder holder) {
            return holder.container;
        }
    }
    private void onItemClicked(MultiSelectAdapter2.MultiSelectViewHolder holder, View view) {
        // The checkbox's current state decides the direction: an unchecked row gets its id added,
        // its box checked and its model flagged; a checked row is undone the same three ways.
        if (!MultiSelectAdapter2.MultiSelectViewHolder.getCheckBox(holder).isChecked()) {
            MultiSelectDialog.selectedIds.add(weekDays.get(holder.getAdapterPosition()).getWeekDayId());
            MultiSelectAdapter2.MultiSelectViewHolder.getCheckBox(holder).setChecked(true);
            weekDays.get(holder.getAdapterPosition()).setSelected(true);
        } else {
            this.deselectId(weekDays.get(holder.getAdapterPosition()).getWeekDayId());
            MultiSelectAdapter2.MultiSelectViewHolder.getCheckBox(holder).setChecked(false);
            weekDays.get(holder.getAdapterPosition()).setSelected(false);
        }
        // Rebinding runs onBindViewHolder again so the row's state matches selectedIds.
        notifyItemChanged(holder.getAdapterPosition());
    }
    /**
     * Compares with equals, so Integer ids match by value, not by identity.
     */
    private boolean isIdSelected(Integer id) {
        for (int i = 0; i < MultiSelectDialog.selectedIds.size(); i++) {
            if (id.equals(MultiSelectDialog.selectedIds.get(i))) {
                return true;
            }
        }
        return false;
    }
    /**
     * Removes entries equal to id from the shared selectedIds list.
     */
    private void deselectId(Integer id) {
        for (int i = 0; i < MultiSelectDialog.selectedIds.size(); i++) {
            if (id.equals(MultiSelectDialog.selectedIds.get(i))) {
                MultiSelectDialog.selectedIds.remove(i);
            }
        }
    }
}
