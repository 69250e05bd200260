/*
 * Renders each main-activity model as a bare CheckBox and keeps two records of the choice in step.
 * One is the model's selected flag; the other is the static MultiSelectDialogFragment.selectedIds
 * list, which every instance of this adapter shares. filter swaps in another list, and because
 * selection lives on the models, a model keeps its tick across filtering as long as the same
 * object is shown again.
 */
package multiselect;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_25.model.MainActivityModel;

import java.util.ArrayList;

import app.createreport.MultiSelectDialogFragment;

/**
 * The rows of the main-activity multi-select dialog: one check box an activity. Ticking a row marks
 * the model and adds its id to the dialog's selected ids; unticking removes it.
 */
public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder> {
    private final Context context;
    private ArrayList<MainActivityModel> items;

    public MultiSelectAdapter(ArrayList<MainActivityModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /** Shows the filtered list. */
    public void filter(ArrayList<MainActivityModel> filtered, String query, MultiSelectAdapter adapter) {
        // The list is taken as given, not copied, so later edits to it show after the next
        // refresh.
        items = filtered;
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MultiSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MultiSelectViewHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull MultiSelectViewHolder holder, int position) {
        MainActivityModel item = items.get(position);
        // The old listener is cleared before setChecked; otherwise a recycled box would fire its
        // previous item's listener and flip that item's flag and id.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.getMainActivityName());
        holder.checkBox.setChecked(item.isSelected());
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.setSelected(checked);
            if (checked) {
                // The contains check keeps each id in selectedIds at most once, even if the box is
                // ticked again.
                if (!MultiSelectDialogFragment.selectedIds.contains(item.getMainActivityId())) {
                    MultiSelectDialogFragment.selectedIds.add(item.getMainActivityId());
                }
            } else {
                MultiSelectDialogFragment.selectedIds.remove(item.getMainActivityId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        MultiSelectViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
