/*
 * The spinner's own adapter holds a single entry, the ticked texts joined together, and
 * showSelection rebuilds it after every change. A click opens an AlertDialog over the same item
 * and tick arrays, and each tap in it returns through onClick.
 */
package com.selrerel.abt.utils.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that lets the user tick several of its items in a dialog. It shows the ticked items
 * joined by commas and tells its listener the ticked indices and items after each change. With
 * multiple selection off, ticking an item unticks the others.
 */
public class MultiSelectSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    /** Told the ticked indices and the ticked items after each change. */
    public interface SelectionListener {
        void onIndicesChanged(List<Integer> indices);

        void onItemsChanged(List<String> items);
    }

    private final ArrayAdapter<String> adapter;
    private String[] items = new String[0];
    private boolean[] selected = new boolean[0];
    private boolean multiSelection = true;
    private SelectionListener listener;

    public MultiSelectSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    /**
     * Copies the array and clears all ticks, so a new set of items starts unticked. The listener
     * is not told.
     */
    public void setItems(String[] newItems) {
        items = newItems.clone();
        selected = new boolean[items.length];
        showSelection();
    }

    /** Ticks exactly the given indices. */
    public void setSelection(int[] indices) {
        // Out-of-range indices are skipped and repeats are harmless: with three items, {0, 5, -1,
        // 0} ticks only item 0. The listener is not told.
        selected = new boolean[items.length];
        for (int index : indices) {
            if (index >= 0 && index < items.length) {
                selected[index] = true;
            }
        }
        showSelection();
    }

    /**
     * Sets the same flag as enableMultiSelection; false makes each new tick clear the others.
     */
    public void setAllSelectable(boolean allSelectable) {
        multiSelection = allSelectable;
    }

    public void enableMultiSelection(boolean enabled) {
        multiSelection = enabled;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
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
        List<String> strings = new ArrayList<>();
        for (int i : getSelectedIndices()) {
            strings.add(items[i]);
        }
        return strings;
    }

    /**
     * Returns true without calling the superclass, so the spinner's own dropdown never opens. The
     * OK button only closes the dialog, since each tick has already been applied.
     */
    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selected, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // In single mode, a tick clears every tick and sets the dialog rows so that only which is
        // checked. With A ticked and C tapped, selected ends as [false, false, true] and the text
        // reads C. Unticking in single mode skips this and clears just that row.
        if (!multiSelection && isChecked) {
            selected = new boolean[items.length];
            if (dialog instanceof AlertDialog) {
                for (int i = 0; i < items.length; i++) {
                    ((AlertDialog) dialog).getListView().setItemChecked(i, i == which);
                }
            }
        }
        selected[which] = isChecked;
        showSelection();
        if (listener != null) {
            listener.onIndicesChanged(getSelectedIndices());
            listener.onItemsChanged(getSelectedStrings());
        }
    }

    /**
     * With nothing ticked, the single entry is an empty string; with A and C ticked, it reads A,
     * C.
     */
    private void showSelection() {
        adapter.clear();
        adapter.add(String.join(", ", getSelectedStrings()));
        adapter.notifyDataSetChanged();
    }
}
