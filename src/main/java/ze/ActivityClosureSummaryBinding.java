/*
 * Holds the views of the activity_closure_summary layout. inflate builds the view tree, and the
 * private constructor looks each view up by id exactly once, so the screen reads fields instead of
 * searching again.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/activity_closure_summary (the outlets visited on a day, by outlet type), written as the build tools generate one: the views
 * the screen reads, found by their ids.
 */
public final class ActivityClosureSummaryBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextInputEditText edReportStartDate;
    public final Button buttonGetData;
    public final RecyclerView recyclerView;

    private ActivityClosureSummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The root is itself the rootLayout view, so both fields point to the same LinearLayout.
        rootLayout = rootView;
        edReportStartDate = rootView.findViewById(R.id.edReportStartDate);
        buttonGetData = rootView.findViewById(R.id.buttonGetData);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityClosureSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent.
        // Attaching is then done by addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_closure_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityClosureSummaryBinding((LinearLayout) root);
    }
}
