/*
 * Shows asset models as a checkable list whose selection lives in
 * AssetModelSelectDialog.selectedIds, a static list that outlives any one adapter. Each bind
 * copies the model's own selected flag into that list, sets the checkbox from the list and, when
 * the search query has two or more characters, colours the matching part of the name. Tapping a
 * row flips the checkbox, the list entry and the model flag together, then rebinds the row.
 * updateData swaps in a new model list and query.
 */
package app.adapter5;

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

import app.client.AssetModelSelectDialog;

import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder> {

    private ArrayList<AssetModelsByAdminModel> models;
    private Context context;
    /**
     * Search text used to choose and place the highlight; it starts empty and changes only through
     * updateData.
     */
    private String query;



    @Override
    public MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_item, parent, false);
        return new MultiSelectViewHolder(view);
    }

    public MultiSelectAdapter(ArrayList<AssetModelsByAdminModel> models, Context context) {
        // With the empty query, onBindViewHolder shows plain names until updateData sets one.
        query = "";
        this.models = models;
        this.context = context;
    }

    public void updateData(ArrayList<AssetModelsByAdminModel> models, String query, MultiSelectAdapter adapter) {
        this.models = models;
        this.query = query;
        // Notifies the adapter passed in rather than this one, so the caller must pass the adapter
        // whose rows should refresh.
        adapter.notifyDataSetChanged();
    }

    private void highlightMatch(int position, TextView nameView) {
        String data = models.get(position).model;
        SpannableString spannableString = new SpannableString(data);
        // The match is looked up in the lower-cased name, so the query is expected in lower case.
        // Example: name "Pump X200" and query "x2" give start 5 and end 7, so the span covers
        // "X2".
        int lastIndex = data.toLowerCase().indexOf(query) + query.length();
        // One empty state set matches every view state, so the accent colour applies whatever
        // state the text is in.
        ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{ContextCompat.getColor(context, R.color.colorAccent)});
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.NORMAL, -1, redColor, null);
        spannableString.setSpan(highlightSpan, data.toLowerCase().indexOf(query), lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameView.setText(spannableString);
    }


    @Override
    public void onBindViewHolder(final MultiSelectViewHolder viewHolder, int position) {

        // A query of zero or one character skips highlighting and shows the plain name.
        if (query.equals("") || query.length() <= 1) {
            viewHolder.getNameView().setText(models.get(position).model);
        } else {
            highlightMatch(position, viewHolder.getNameView());
        }

        // Copies a model's own selected flag into the shared list, once only, so models that
        // arrive already selected show as checked.
        if (models.get(position).isSelected() && !AssetModelSelectDialog.selectedIds.contains(models.get(position).modelId)) {
            AssetModelSelectDialog.selectedIds.add(models.get(position).modelId);
        }

        // The checkbox follows the shared list, not the model flag, and is set in both branches
        // because a recycled row may still carry an old check.
        if (isSelected2(models.get(position).modelId)) {
            viewHolder.getCheckBox().setChecked(true);
        } else {
            viewHolder.getCheckBox().setChecked(false);
        }

        // manage view clicks
        viewHolder.getContainer().setOnClickListener(view -> {
            // A tap can arrive after the row has lost its adapter position, for example during a
            // data change; getAdapterPosition is then NO_POSITION (-1) and would index the list
            // out of range.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The current checkbox state decides the direction: unchecked rows are added to the
            // selection, checked rows are removed.
            if (!viewHolder.getCheckBox().isChecked()) {
                AssetModelSelectDialog.selectedIds.add(models.get(viewHolder.getAdapterPosition()).modelId);
                viewHolder.getCheckBox().setChecked(true);
                models.get(viewHolder.getAdapterPosition()).setSelected(true);
            } else {
                removeSelection(models.get(viewHolder.getAdapterPosition()).modelId);
                viewHolder.getCheckBox().setChecked(false);
                models.get(viewHolder.getAdapterPosition()).setSelected(false);
            }

            // Rebinds the row so its checkbox is read again from selectedIds.
            notifyItemChanged(viewHolder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    private boolean isSelected2(Integer modelId) {
        for (int i = 0; i < AssetModelSelectDialog.selectedIds.size(); i++) {
            // equals compares Integer values; == on boxed Integers compares references and can
            // fail for values outside the small-integer cache.
            if (modelId.equals(AssetModelSelectDialog.selectedIds.get(i))) {
                return true;
            }
        }
        return false;
    }

    private void removeSelection(Integer modelId) {
        // Scans the shared list and removes entries equal to modelId.
        for (int i = 0; i < AssetModelSelectDialog.selectedIds.size(); i++) {
            if (modelId.equals(AssetModelSelectDialog.selectedIds.get(i))) {
                AssetModelSelectDialog.selectedIds.remove(i);
            }
        }
    }

    /**
     * Looks up the row's three views once at creation so binding does not repeat findViewById.
     */
    class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        private AppCompatCheckBox checkBox;
        private TextView nameView;
        private LinearLayout container;

        MultiSelectViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.dialog_item_name);
            checkBox = view.findViewById(R.id.dialog_item_checkbox);
            container = view.findViewById(R.id.main_container);
        }

        public AppCompatCheckBox getCheckBox() {
            return checkBox;
        }

        public TextView getNameView() {
            return nameView;
        }

        public LinearLayout getContainer() {
            return container;
        }
    }


}
