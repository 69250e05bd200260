/*
 * Inflates the month-to-date visits layout and keeps every view the screen fills: labels, an edit
 * field, two progress bars and a run of value views. The root is kept twice, as rootView for
 * getRoot and as rootLayout for callers. All fields are set once in the constructor, so updates go
 * through the view objects, not by reassigning fields.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_month_to_date_visits (the FMCG dashboard's month-to-date visits), written as the build
 * tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentMonthToDateVisitsBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView bkmTv;
    /**
     * An EditText, not a TextView, under the name dateOfBirthTxt; it is found by id like the rest.
     */
    public final EditText dateOfBirthTxt;
    public final TextView percentVisitedTv;
    public final TextView storeMapVisitedTv;
    /**
     * percentVisitedPB and complianceScorePB are the only ProgressBars; each follows the TextView
     * of the same stem.
     */
    public final ProgressBar percentVisitedPB;
    public final TextView complianceScoreTv;
    public final ProgressBar complianceScorePB;
    /**
     * From here the fields come in eight pairs, a TextView then an AppCompatTextView, from
     * totalVisitsTv with tvtotalVisits3 to callsTv with tvCall3; the second name of a pair does
     * not always echo the first, as with avgDurationTv and tvPjp3.
     */
    public final TextView totalVisitsTv;
    public final AppCompatTextView tvtotalVisits3;
    public final TextView fMCGVisitsOnlyTv;
    public final AppCompatTextView tvPlanned3;
    public final TextView uNPlannedVisitsTv;
    public final AppCompatTextView tvUnPlanned3;
    public final TextView avgDurationTv;
    public final AppCompatTextView tvPjp3;
    public final TextView onTimeCheckinsTv;
    public final AppCompatTextView tvTimely3;
    public final TextView nPTotalVisitsTv;
    public final AppCompatTextView tvnotPlanned3;
    public final TextView fMCGPlannedVisitsTv;
    public final AppCompatTextView tvVisited3;
    public final TextView callsTv;
    public final AppCompatTextView tvCall3;

    private FragmentMonthToDateVisitsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        // Every lookup runs against rootView, so a view with one of these ids outside this layout
        // is never picked up; a missing id leaves its field null.
        bkmTv = rootView.findViewById(R.id.bkmTv);
        dateOfBirthTxt = rootView.findViewById(R.id.dateOfBirthTxt);
        percentVisitedTv = rootView.findViewById(R.id.percentVisitedTv);
        storeMapVisitedTv = rootView.findViewById(R.id.storeMapVisitedTv);
        percentVisitedPB = rootView.findViewById(R.id.percentVisitedPB);
        complianceScoreTv = rootView.findViewById(R.id.complianceScoreTv);
        complianceScorePB = rootView.findViewById(R.id.complianceScorePB);
        totalVisitsTv = rootView.findViewById(R.id.totalVisitsTv);
        tvtotalVisits3 = rootView.findViewById(R.id.tvtotalVisits3);
        fMCGVisitsOnlyTv = rootView.findViewById(R.id.fMCGVisitsOnlyTv);
        tvPlanned3 = rootView.findViewById(R.id.tvPlanned3);
        uNPlannedVisitsTv = rootView.findViewById(R.id.uNPlannedVisitsTv);
        tvUnPlanned3 = rootView.findViewById(R.id.tvUnPlanned3);
        avgDurationTv = rootView.findViewById(R.id.avgDurationTv);
        tvPjp3 = rootView.findViewById(R.id.tvPjp3);
        onTimeCheckinsTv = rootView.findViewById(R.id.onTimeCheckinsTv);
        tvTimely3 = rootView.findViewById(R.id.tvTimely3);
        nPTotalVisitsTv = rootView.findViewById(R.id.nPTotalVisitsTv);
        tvnotPlanned3 = rootView.findViewById(R.id.tvnotPlanned3);
        fMCGPlannedVisitsTv = rootView.findViewById(R.id.fMCGPlannedVisitsTv);
        tvVisited3 = rootView.findViewById(R.id.tvVisited3);
        callsTv = rootView.findViewById(R.id.callsTv);
        tvCall3 = rootView.findViewById(R.id.tvCall3);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMonthToDateVisitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_month_to_date_visits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMonthToDateVisitsBinding((LinearLayout) root);
    }

    /**
     * Inflates without a parent; the root then gets no layout params from a container until one
     * adds it.
     */
    public static FragmentMonthToDateVisitsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
