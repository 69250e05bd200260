/*
 * Holds the three views of the cases layout: an add button, a progress bar and a list. Each is
 * looked up once by id after inflate builds the tree.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/cases (the service cases or activities), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class CasesBinding {
    private final LinearLayout rootView;
    public final FloatingActionButton addButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private CasesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        addButton = rootView.findViewById(R.id.addButton);
        progressBar = rootView.findViewById(R.id.progressBar);
        // The list gets no adapter or layout manager here, so the screen must set both before rows
        // appear.
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout or the cast throws, and with attachToParent true the
        // parent must also be non-null for addView.
        return new CasesBinding((LinearLayout) root);
    }

    public static CasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
