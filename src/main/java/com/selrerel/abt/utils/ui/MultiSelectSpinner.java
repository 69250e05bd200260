package com.selrerel.abt.utils.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose items are chosen in a dialog of check boxes, several at once when multi selection is on
 * (one at a time otherwise). It shows the chosen items, joined by commas, and tells its listener the chosen
 * indices and items after each change.
 */
public class MultiSelectSpinner extends Spinner {

    public interface SelectionListener {
        void onIndicesChanged(List<Integer> indices);

        void onItemsChanged(List<String> items);
    }

    private final ArrayAdapter<String> shown;
    private String[] items = new String[0];
    private boolean[] selected = new boolean[0];
    private boolean allSelectable;
    private SelectionListener listener;

    public MultiSelectSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
        shown = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(shown);
    }

    public void setItems(String[] items) {
        this.items = items == null ? new String[0] : items.clone();
        selected = new boolean[this.items.length];
        refresh();
    }

    /** Whether more than one item may be chosen at once. */
    public void setAllSelectable(boolean allSelectable) {
        this.allSelectable = allSelectable;
    }

    public void enableMultiSelection(boolean enable) {
        setAllSelectable(enable);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelection(int[] indices) {
        selected = new boolean[items.length];
        for (int index : indices) {
            if (index >= 0 && index < items.length) {
                selected[index] = true;
            }
        }
        refresh();
    }

    public List<Integer> getSelectedIndices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                indices.add(i);
            }
        }
        return indices;
    }

    public List<String> getSelectedStrings() {
        List<String> chosen = new ArrayList<>();
        for (int index : getSelectedIndices()) {
            chosen.add(items[index]);
        }
        return chosen;
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selected, (dialog, which, isChecked) -> {
                    if (isChecked && !allSelectable) {
                        for (int i = 0; i < selected.length; i++) {
                            selected[i] = false;
                            ((AlertDialog) dialog).getListView().setItemChecked(i, false);
                        }
                        ((AlertDialog) dialog).getListView().setItemChecked(which, true);
                    }
                    selected[which] = isChecked;
                    refresh();
                    if (listener != null) {
                        listener.onIndicesChanged(getSelectedIndices());
                        listener.onItemsChanged(getSelectedStrings());
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }

    private void refresh() {
        shown.clear();
        shown.add(String.join(", ", getSelectedStrings()));
        shown.notifyDataSetChanged();
    }
}
