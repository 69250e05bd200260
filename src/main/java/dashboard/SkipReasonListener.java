/*
 * Holds the skip-reason sheet's spinner, layouts, dialog and the complaint status, all captured
 * when the sheet was built. On a click it passes them, with the clicked view, to
 * TaskScheduleDetailFragment's static callOnSkipReason. Because the views are fixed at
 * construction, each instance serves one sheet only.
 */
package dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.schedule_tasks.fragments.TaskScheduleDetailFragment;

/**
 * Click handler of the task sheet's skip-reason submit button: hands the sheet's views to the
 * screen's skip-reason step.
 */
public class SkipReasonListener implements View.OnClickListener {
    private final TaskScheduleDetailFragment fragment;
    private final Spinner spinner;
    private final Integer complaintStatus;
    private final LinearLayout nextVisitLayout;
    private final LinearLayout otpLayout;
    private final LinearLayout skipReasonsLayout;
    private final LinearLayout nonOtpLayout;
    private final BottomSheetDialog dialog;

    public SkipReasonListener(TaskScheduleDetailFragment fragment, Spinner spinner, Integer complaintStatus, LinearLayout nextVisitLayout,
            LinearLayout otpLayout, LinearLayout skipReasonsLayout, LinearLayout nonOtpLayout, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.complaintStatus = complaintStatus;
        this.nextVisitLayout = nextVisitLayout;
        this.otpLayout = otpLayout;
        this.skipReasonsLayout = skipReasonsLayout;
        this.nonOtpLayout = nonOtpLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // What happens to the sheet and its layouts is decided in callOnSkipReason; this class
        // keeps no state beyond the captured references.
        TaskScheduleDetailFragment.callOnSkipReason(fragment, spinner, complaintStatus, nextVisitLayout, otpLayout, skipReasonsLayout, nonOtpLayout, dialog, view);
    }
}
