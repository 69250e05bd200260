/*
 * Holds every input of the case details form as a field, each found once by id when inflate builds
 * the binding from case_details. Spinners carry the pick lists, EditTexts carry the times and free
 * text, and btnSubmit and progressBar are held so the caller can drive submission. Warranty start
 * and end each keep a label, a LinearLayout wrapper and an EditText as separate fields, so each of
 * those views can be shown or hidden on its own. Only the three-argument inflate exists, so a
 * caller with no parent passes null and false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/case_details (the case details tab of the add-case screen: case category, type, call type,
 * nature of case and its sub-problem, owner, service type with its warranty dates, closure, origin, status, priority,
 * the case times, description and defect reason), written as the build tools generate one: the views the screen
 * reads, found by their ids.
 */
public final class CaseDetailsBinding {
    /**
     * Root of the inflated tree. inflate casts it to FrameLayout, so the layout's top element must
     * be one.
     */
    private final FrameLayout rootView;
    /**
     * The same object as rootView, not a separate child: the constructor assigns the root itself,
     * so this is a FrameLayout.
     */
    public final FrameLayout constraintLayout;
    public final Spinner spnCaseCategory;
    public final Spinner spnTypeOfCase;
    public final Spinner spinnerCallType;
    public final Spinner spnProblemPick;
    public final Spinner spnSubProblemPick;
    /**
     * A Spinner, not a text field. The layout element with this id must be a Spinner, or the
     * assignment throws a ClassCastException.
     */
    public final Spinner edCaseOwner;
    public final Spinner spinnerCaseServiceType;
    public final TextView warrantyStartLabel;
    public final LinearLayout warrantyStartLayout;
    public final EditText edWarrantyStartTime;
    public final TextView warrantyEndLabel;
    public final LinearLayout warrantyEndLayout;
    public final EditText edWarrantyEndTime;
    public final Spinner spnClosureType;
    public final Spinner spnCaseOrigin;
    public final Spinner spnCaseStatus;
    public final Spinner spnCasePriority;
    public final EditText edCaseCreationTime;
    public final EditText edPlaneCaseStartTime;
    public final EditText edPlannedEndTime;
    public final EditText edActualCaseStart;
    public final EditText edActualCaseEnd;
    public final EditText edCaseResponseTime;
    public final EditText edIssueTime;
    public final EditText edCaseDescription;
    public final EditText edDefectReason;
    public final Button btnSubmit;
    public final ProgressBar progressBar;

    private CaseDetailsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // No lookup: this field is the root, so changing its visibility or padding affects the
        // whole form.
        constraintLayout = rootView;
        spnCaseCategory = rootView.findViewById(R.id.spnCaseCategory);
        spnTypeOfCase = rootView.findViewById(R.id.spnTypeOfCase);
        spinnerCallType = rootView.findViewById(R.id.spinnerCallType);
        spnProblemPick = rootView.findViewById(R.id.spnProblemPick);
        spnSubProblemPick = rootView.findViewById(R.id.spnSubProblemPick);
        edCaseOwner = rootView.findViewById(R.id.edCaseOwner);
        spinnerCaseServiceType = rootView.findViewById(R.id.spinnerCaseServiceType);
        warrantyStartLabel = rootView.findViewById(R.id.warrantyStartLabel);
        warrantyStartLayout = rootView.findViewById(R.id.warrantyStartLayout);
        edWarrantyStartTime = rootView.findViewById(R.id.edWarrantyStartTime);
        warrantyEndLabel = rootView.findViewById(R.id.warrantyEndLabel);
        warrantyEndLayout = rootView.findViewById(R.id.warrantyEndLayout);
        edWarrantyEndTime = rootView.findViewById(R.id.edWarrantyEndTime);
        spnClosureType = rootView.findViewById(R.id.spnClosureType);
        spnCaseOrigin = rootView.findViewById(R.id.spnCaseOrigin);
        spnCaseStatus = rootView.findViewById(R.id.spnCaseStatus);
        spnCasePriority = rootView.findViewById(R.id.spnCasePriority);
        edCaseCreationTime = rootView.findViewById(R.id.edCaseCreationTime);
        edPlaneCaseStartTime = rootView.findViewById(R.id.edPlaneCaseStartTime);
        edPlannedEndTime = rootView.findViewById(R.id.edPlannedEndTime);
        edActualCaseStart = rootView.findViewById(R.id.edActualCaseStart);
        edActualCaseEnd = rootView.findViewById(R.id.edActualCaseEnd);
        edCaseResponseTime = rootView.findViewById(R.id.edCaseResponseTime);
        edIssueTime = rootView.findViewById(R.id.edIssueTime);
        edCaseDescription = rootView.findViewById(R.id.edCaseDescription);
        edDefectReason = rootView.findViewById(R.id.edDefectReason);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CaseDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next lines, and a
        // null parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.case_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CaseDetailsBinding((FrameLayout) root);
    }
}
