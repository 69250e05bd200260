/*
 * Inflates the lead-notes layout and binds the notes RecyclerView and a progress indicator over a
 * FrameLayout root. inflate is the only entry point.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/lead_notes (the notes of a lead), written as the build tools generate
 * one: the views the screen reads, found by their ids.
 */
public final class LeadNotesBinding {
    private final FrameLayout rootView;
    /**
     * Same object as rootView, published under the layout's id name.
     */
    public final FrameLayout rootLayout;
    public final RecyclerView notesList;
    public final ProgressBar progress;

    private LeadNotesBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        // null if the layout has no such id; a caller must set a layout manager and adapter on it
        // before any rows appear.
        notesList = rootView.findViewById(R.id.notesList);
        progress = rootView.findViewById(R.id.progress);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LeadNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent contributes LayoutParams only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lead_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LeadNotesBinding((FrameLayout) root);
    }
}
