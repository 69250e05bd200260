/*
 * Inflates the location-timeline layout and binds the agent spinner, report-date input, map
 * button, a summary block of time, distance and task-count text views, and a RecyclerView for
 * entries. Several fields carry names that differ from their layout ids, so a search by id must
 * follow the mapping in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_location_timeline_tracking (an agent's day on the location timeline), written as the build tools generate one: the views
 * the screen reads, found by their ids.
 */
public final class LocationTimelineTrackingBinding {
    private final LinearLayout rootView;
    /**
     * Alias of rootView under the name the screen uses.
     */
    public final LinearLayout rootLayout;
    public final Spinner managerSpinner;
    public final TextInputEditText reportDate;
    public final Button mapViewButton;
    /**
     * Held as a LinearLayout so a caller can act on the whole summary group, such as its
     * visibility, through one reference.
     */
    public final LinearLayout summaryLayout;
    public final TextView startTime;
    public final TextView endTime;
    public final TextView totalHours;
    public final TextView distance;
    public final TextView completedTasks;
    public final TextView missedTasks;
    public final RecyclerView recyclerView;

    private LocationTimelineTrackingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        // Field names and ids differ on the next three lines: managerSpinner is bound to
        // spnManagerAgents, reportDate to edReportDate and mapViewButton to buttonGetMapView. A
        // renamed id must change here too, or the field is silently null.
        managerSpinner = rootView.findViewById(R.id.spnManagerAgents);
        reportDate = rootView.findViewById(R.id.edReportDate);
        mapViewButton = rootView.findViewById(R.id.buttonGetMapView);
        summaryLayout = rootView.findViewById(R.id.summaryLayout);
        // The summary text views from here down to missedTasks use their ids' own names.
        startTime = rootView.findViewById(R.id.startTime);
        endTime = rootView.findViewById(R.id.endTime);
        totalHours = rootView.findViewById(R.id.totalHours);
        distance = rootView.findViewById(R.id.distance);
        completedTasks = rootView.findViewById(R.id.completedTasks);
        missedTasks = rootView.findViewById(R.id.missedTasks);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LocationTimelineTrackingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives LayoutParams only; when attachToParent is true it must be non-null, and the
        // root is added by the branch below.
        View root = inflater.inflate(R.layout.fragment_location_timeline_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
        return new LocationTimelineTrackingBinding((LinearLayout) root);
    }
}
