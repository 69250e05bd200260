/*
 * Holds the views of the service tickets list: the filter bar with its expandable panel, day
 * spinner and custom date range, a search box with a clear button, an error text, a progress bar
 * and the tickets list. Only the static inflate method builds it. The private constructor looks up
 * every view once from the root, and getRoot hands that root to whatever shows the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/service_tickets (the service tickets list, ServiceTickets), written as the
 * build tools generate one: the views the screen reads, found by their ids.
 */
public final class ServiceTicketsBinding {
    private final LinearLayout rootView;
    public final LinearLayout filterBackground;
    public final MaterialButton filterButton;
    public final TextView filterLabel;
    public final ImageView expandIcon;
    public final MaterialButton statusButton;
    public final LinearLayout filterPanel;
    public final Spinner daySpinner;
    public final LinearLayout customDatePanel;
    public final EditText startDateInput;
    public final EditText endDateInput;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView errorText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerTickets;

    private ServiceTicketsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        filterBackground = rootView.findViewById(R.id.filter_background);
        filterButton = rootView.findViewById(R.id.filter_button);
        filterLabel = rootView.findViewById(R.id.filter_label);
        expandIcon = rootView.findViewById(R.id.expand_icon);
        statusButton = rootView.findViewById(R.id.status_button);
        filterPanel = rootView.findViewById(R.id.filter_panel);
        daySpinner = rootView.findViewById(R.id.day_spinner);
        customDatePanel = rootView.findViewById(R.id.custom_date_panel);
        // The two date fields use the report date ids edReportStartDate and edReportEndDate under
        // different field names, so renaming either id in the layout means changing these lines
        // too.
        startDateInput = rootView.findViewById(R.id.edReportStartDate);
        endDateInput = rootView.findViewById(R.id.edReportEndDate);
        searchInput = rootView.findViewById(R.id.search_input);
        clearButton = rootView.findViewById(R.id.clear_button);
        errorText = rootView.findViewById(R.id.error_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        recyclerTickets = rootView.findViewById(R.id.recycler_tickets);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the parent still supplies layout params. A true
        // attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.service_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new ServiceTicketsBinding((LinearLayout) root);
    }
}
