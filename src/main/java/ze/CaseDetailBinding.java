/*
 * Holds the views of the case_detail layout: a header, a case section and an activity section.
 * inflate builds the tree, with or without a parent, and the private constructor looks up all
 * thirty-six views once by id. The binding writes no text; the screen fills each field.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/case_detail (the details of one case or activity), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class CaseDetailBinding {
    private final LinearLayout rootView;
    public final ImageView headerIcon;
    public final TextView headerTitle;
    public final TextView pdfLabel;
    public final TextView typeLabel;
    public final TextView numberText;
    public final TextView subjectText;
    public final TextView descriptionText;
    public final LinearLayout caseLayout;
    public final TextView caseNumberText;
    public final TextView caseOwnerText;
    public final TextView caseCategoryText;
    public final TextView casePaidTypeText;
    public final TextView caseTypeText;
    public final TextView caseDateText;
    public final LinearLayout activityLayout;
    public final TextView activityTitleLabel;
    public final TextView activityClientName;
    public final TextView activityAssetName;
    public final TextView activityStartDate;
    public final TextView activityStartTime;
    public final TextView activityCaseNumber;
    public final TextView activityCaseOwner;
    public final TextView activityTaskType;
    public final TextView activityCaseDate;
    public final TextView activityPlannedStart;
    public final TextView activityPlannedEnd;
    public final TextView activityClosureDate;
    public final TextView activityResponseTime;
    public final TextView activityIssueTime;
    public final TextView activityClosureType;
    public final TextView activityProblem;
    public final TextView activitySubProblem;
    public final TextView activityCaseDescription;
    public final TextView activityContactPhone;
    public final TextView activityPaidType;
    public final TextView activityPriority;

    private CaseDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The header group has no container field of its own, unlike the case and activity groups,
        // which each have one LinearLayout.
        headerIcon = rootView.findViewById(R.id.headerIcon);
        headerTitle = rootView.findViewById(R.id.headerTitle);
        pdfLabel = rootView.findViewById(R.id.pdfLabel);
        typeLabel = rootView.findViewById(R.id.typeLabel);
        numberText = rootView.findViewById(R.id.numberText);
        subjectText = rootView.findViewById(R.id.subjectText);
        descriptionText = rootView.findViewById(R.id.descriptionText);
        // Each section has a LinearLayout field, caseLayout here and activityLayout below,
        // followed by its own text views: six for the case and twenty-one for the activity.
        caseLayout = rootView.findViewById(R.id.caseLayout);
        // caseNumberText and activityCaseNumber are separate views, as are caseOwnerText and
        // activityCaseOwner, caseDateText and activityCaseDate, and casePaidTypeText and
        // activityPaidType. A value shown in both sections must be written to each.
        caseNumberText = rootView.findViewById(R.id.caseNumberText);
        caseOwnerText = rootView.findViewById(R.id.caseOwnerText);
        caseCategoryText = rootView.findViewById(R.id.caseCategoryText);
        casePaidTypeText = rootView.findViewById(R.id.casePaidTypeText);
        caseTypeText = rootView.findViewById(R.id.caseTypeText);
        caseDateText = rootView.findViewById(R.id.caseDateText);
        activityLayout = rootView.findViewById(R.id.activityLayout);
        activityTitleLabel = rootView.findViewById(R.id.activityTitleLabel);
        activityClientName = rootView.findViewById(R.id.activityClientName);
        activityAssetName = rootView.findViewById(R.id.activityAssetName);
        activityStartDate = rootView.findViewById(R.id.activityStartDate);
        activityStartTime = rootView.findViewById(R.id.activityStartTime);
        activityCaseNumber = rootView.findViewById(R.id.activityCaseNumber);
        activityCaseOwner = rootView.findViewById(R.id.activityCaseOwner);
        activityTaskType = rootView.findViewById(R.id.activityTaskType);
        activityCaseDate = rootView.findViewById(R.id.activityCaseDate);
        // Planned start and end, closure date, response time and issue time are plain TextViews,
        // so any formatting of dates or durations is done by the screen before it sets the text.
        activityPlannedStart = rootView.findViewById(R.id.activityPlannedStart);
        activityPlannedEnd = rootView.findViewById(R.id.activityPlannedEnd);
        activityClosureDate = rootView.findViewById(R.id.activityClosureDate);
        activityResponseTime = rootView.findViewById(R.id.activityResponseTime);
        activityIssueTime = rootView.findViewById(R.id.activityIssueTime);
        activityClosureType = rootView.findViewById(R.id.activityClosureType);
        activityProblem = rootView.findViewById(R.id.activityProblem);
        activitySubProblem = rootView.findViewById(R.id.activitySubProblem);
        activityCaseDescription = rootView.findViewById(R.id.activityCaseDescription);
        activityContactPhone = rootView.findViewById(R.id.activityContactPhone);
        activityPaidType = rootView.findViewById(R.id.activityPaidType);
        activityPriority = rootView.findViewById(R.id.activityPriority);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets parent's layout params.
        // attachToParent true then adds it with addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.case_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new CaseDetailBinding((LinearLayout) root);
    }

    public static CaseDetailBinding inflate(LayoutInflater inflater) {
        // The one-argument form has no parent, so no parent layout params are applied and the root
        // comes back detached.
        return inflate(inflater, null, false);
    }
}
