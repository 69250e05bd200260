/*
 * Handles the server's reply to a punch request built by PunchSubmit, taking the fragment,
 * attendance type, night-shift flag and submit button from that object. A failure only dismisses
 * the progress dialog. A reply with a true status clears the inputs, stores the new punch status
 * in preferences, sets which punch buttons and layouts are visible from the fragment's punch
 * status, and resets the selfie. It then either navigates onward or shows a success dialog, and
 * finally saves the attendance type and today's date. A null body or a false status shows a
 * snackbar instead.
 */
package com.selrerel.abt.attendance;

import android.os.Bundle;
import android.view.View;

import app.geo.TimeUtils;
import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import java.util.Date;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

import jl.AppLogger;

/**
 * Holds the PunchSubmit that made it, so every UI change goes through submit.fragment and
 * submit.submitButton.
 */
class PunchCallback implements ApiCallback<DataIntegerBaseResponse> {
    final PunchSubmit submit;

    PunchCallback(PunchSubmit submit) {
        this.submit = submit;
    }

    /**
     * Only the progress dialog is dismissed here: no message is shown and the submit button's
     * clickable state is not touched.
     */
    @Override
    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
        submit.fragment.dismissProgressDialog();
    }


    @Override
    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
        submit.fragment.dismissProgressDialog();
        DataIntegerBaseResponse integerBaseResponse = response.body();
        // Everything below runs only when the body exists and its status is true; a null body and
        // a false status both end in the snackbar of the else branch.
        if (integerBaseResponse != null && integerBaseResponse.getStatus()) {
            submit.fragment.getRemarksEdit().setText("");
            // The night-shift text is cleared only when this request carried nightShift 1.
            if (submit.nightShift == 1)
                submit.fragment.getNightShiftEdit().setText("");
            // The spinner goes back to position 0 only when the fragment has a non-null, non-empty
            // shift list.
            if (submit.fragment.getShifts() != null && !submit.fragment.getShifts().isEmpty())
                submit.fragment.getShiftSpinner().setSelection(0);
            // Type 1 starts tracking and stores punch status 1, and type 2 stops tracking and
            // stores 2. Any other type skips both blocks and reaches only the common storage at
            // the end.
            if (submit.attendanceType == 1) {
                submit.fragment.startTracking();
                AppUtils.putPrefInt(submit.fragment.requireContext(), "punchStatus", 1);
                // Reads back the status that was just stored; each branch below pairs it with the
                // fragment's own punch status to choose the visible controls.
                int punchStatus = AppUtils.getPrefInt(submit.fragment.requireContext(), "punchStatus");
                if (submit.fragment.getPunchStatus() == 0 && punchStatus == 1) {

                    // Fragment status 0 with stored 1 makes punch-out the only punch button, shows
                    // remarks when the fragment's remarks flag is 1 and hides the shift picker.
                    submit.fragment.getPunchInButton().setVisibility(View.GONE);
                    submit.fragment.getPunchOutButton().setVisibility(View.VISIBLE);
                    if (submit.fragment.getPunchRemarksStatus() == 1)
                        submit.fragment.getRemarksInputLayout().setVisibility(View.VISIBLE);
                    submit.fragment.getShiftLayout().setVisibility(View.GONE);
                    submit.submitButton.setClickable(true);
                    submit.fragment.getAttendanceDoneText().setVisibility(View.GONE);
                    if (submit.nightShift == 1)
                        if (submit.fragment.getShifts().isEmpty())
                            submit.fragment.getNightShiftLayout().setVisibility(View.VISIBLE);

                } else if ((submit.fragment.getPunchStatus() == 0 && punchStatus == 0) || (submit.fragment.getPunchStatus() == 0 && punchStatus == 3)) {

                    // Fragment status 0 with stored 0 or 3 shows punch-in again, without touching
                    // the shift or remarks layouts.
                    submit.fragment.getPunchInButton().setVisibility(View.VISIBLE);
                    submit.fragment.getPunchOutButton().setVisibility(View.GONE);
                    submit.fragment.getAttendanceDoneText().setVisibility(View.GONE);
                    if (submit.nightShift == 1)
                        if (submit.fragment.getShifts().isEmpty()) {
                            submit.fragment.getNightShiftLayout().setVisibility(View.VISIBLE);

                        }
                    submit.submitButton.setClickable(true);
                } else if ((submit.fragment.getPunchStatus() == 1 && punchStatus == 1)) {
                    // Fragment status 1 with stored 1 gives the same layout as the first branch.
                    submit.fragment.getPunchInButton().setVisibility(View.GONE);
                    submit.fragment.getPunchOutButton().setVisibility(View.VISIBLE);
                    if (submit.fragment.getPunchRemarksStatus() == 1)
                        submit.fragment.getRemarksInputLayout().setVisibility(View.VISIBLE);
                    submit.fragment.getAttendanceDoneText().setVisibility(View.GONE);
                    submit.fragment.getShiftLayout().setVisibility(View.GONE);
                    if (submit.nightShift == 1)
                        if (submit.fragment.getShifts().isEmpty())
                            submit.fragment.getNightShiftLayout().setVisibility(View.VISIBLE);
                    submit.submitButton.setClickable(true);
                } else if ((submit.fragment.getPunchStatus() == 1 && punchStatus == 0) || (submit.fragment.getPunchStatus() == 1 && punchStatus == 2) || (submit.fragment.getPunchStatus() == 1 && punchStatus == 3)) {
                    submit.fragment.getPunchInButton().setVisibility(View.VISIBLE);
                    submit.fragment.getPunchOutButton().setVisibility(View.GONE);
                    submit.fragment.getAttendanceDoneText().setVisibility(View.GONE);
                    if (submit.nightShift == 1)
                        if (submit.fragment.getShifts().isEmpty())
                            submit.fragment.getNightShiftLayout().setVisibility(View.VISIBLE);
                    if (submit.fragment.getShifts() != null && !submit.fragment.getShifts().isEmpty())
                        submit.fragment.getShiftLayout().setVisibility(View.VISIBLE);
                    submit.submitButton.setClickable(true);

                }
                // Clears the selfie URL and puts back the default user drawable, so no picture
                // from this punch stays on screen.
                submit.fragment.setSelfieUrl("");
                submit.fragment.getProfileImage().setImageDrawable(submit.fragment.getResources().getDrawable(R.drawable.user));
                submit.fragment.getSelfieImage().setVisibility(View.VISIBLE);
                AppLogger.debug("onPostExecute: 1  " + submit.attendanceType + " punchStatus " + AppUtils.getPrefInt(submit.fragment.requireContext(), "punchStatus"));
                // The location service is started only when the fragment's today status is 1.
                if (submit.fragment.getTodayStatus() == 1)
                    TimeUtils.startLocationService(submit.fragment.requireContext());
                // Example: with the parent id not equal to the literal, template "21" with
                // sub-role 0 opens the outlet screen with AddOutletType 2, and template "25" opens
                // the work plan. Template "21" with sub-role 3 falls through to the
                // yesterday-status check. A parent id equal to the literal always goes to the
                // day-plan screen.
                if (!submit.fragment.getParentId().equals("testnod"))
                    if (submit.fragment.getTemplateId().equals("21") && submit.fragment.getSubRoleId() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("AddOutletType", 2);
                        submit.fragment.getNavController().navigate(R.id.action_attendanceFragment_to_addOutletFragmentTemp21, bundle);
                    } else if (submit.fragment.getTemplateId().equals("25")) {
                        submit.fragment.getNavController().navigate(R.id.action_attendanceFragment_to_workPlanFragmentTemp25);
                    } else {
                        // Yesterday status 1 opens the task planner with the same AddOutletType 2
                        // bundle instead of finishing here.
                        if (submit.fragment.getYesterdayStatus() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("AddOutletType", 2);
                            submit.fragment.getNavController().navigate(R.id.action_attendanceFragment_to_addTaskPlannerFragment, bundle);
                        } else {
                            // The punch-in time is saved only on this path; the navigation paths
                            // above do not record it.
                            String dateTimeStamp = TimeUtils.getCurrentDateTimeSlash();
                            AppUtils.putPrefString(submit.fragment.requireContext(), "punchInDateTime", dateTimeStamp);
                            submit.fragment.showSuccessDialog("Punch In Successfully Submitted");
                        }
                    }
                else {
                    submit.fragment.getNavController().navigate(R.id.action_attendanceFragment_to_dayPlanLeobrnettFragment);
                }


            } else if (submit.attendanceType == 2) {
                // Both stop methods run before punch status 2 is stored and read back.
                submit.fragment.stopTracking();
                submit.fragment.stopTrackingIfNeeded();
                AppUtils.putPrefInt(submit.fragment.requireContext(), "punchStatus", 2);
                int punchStatus = AppUtils.getPrefInt(submit.fragment.requireContext(), "punchStatus");
                AppLogger.debug("onResponse: 2 punch stats " + submit.attendanceType + " punch statys " + submit.fragment.getPunchStatusCode());
                // Fragment status 0 hides both punch buttons and shows the done text. Fragment
                // status 1 returns to punch-in and shows the shift picker when shifts exist.
                if (submit.fragment.getPunchStatus() == 0 && punchStatus == 2) {

                    submit.fragment.getPunchInButton().setVisibility(View.GONE);
                    submit.fragment.getPunchOutButton().setVisibility(View.GONE);
                    submit.fragment.getAttendanceDoneText().setVisibility(View.VISIBLE);
                    submit.submitButton.setClickable(true);

                } else if ((submit.fragment.getPunchStatus() == 1 && punchStatus == 2)) {

                    submit.fragment.getPunchInButton().setVisibility(View.VISIBLE);
                    submit.fragment.getPunchOutButton().setVisibility(View.GONE);
                    submit.fragment.getAttendanceDoneText().setVisibility(View.GONE);
                    if (submit.nightShift == 1)
                        if (submit.fragment.getShifts().isEmpty())
                            submit.fragment.getNightShiftLayout().setVisibility(View.VISIBLE);
                    if (submit.fragment.getShifts() != null && !submit.fragment.getShifts().isEmpty())
                        submit.fragment.getShiftLayout().setVisibility(View.VISIBLE);
                    submit.submitButton.setClickable(true);


                }
                submit.fragment.setSelfieUrl("");
                submit.fragment.getProfileImage().setImageDrawable(submit.fragment.getResources().getDrawable(R.drawable.user));
                submit.fragment.getSelfieImage().setVisibility(View.VISIBLE);
                // Counts punch-outs as a decimal string: an empty value becomes "1", and "3"
                // becomes "4".
                if (AppUtils.getPrefString(submit.fragment.requireContext(), "punchOutCount").equalsIgnoreCase(""))
                    AppUtils.putPrefString(submit.fragment.requireContext(), "punchOutCount", Integer.toString(1));
                else {
                    int counter = Integer.parseInt(AppUtils.getPrefString(submit.fragment.requireContext(), "punchOutCount")) + 1;
                    AppUtils.putPrefString(submit.fragment.requireContext(), "punchOutCount", Integer.toString(counter));
                }
                // Unlike punch-in, every successful punch-out stores its time and shows the
                // success dialog, whatever branch was taken above.
                String dateTimeStamp = TimeUtils.getCurrentDateTimeSlash();
                AppUtils.putPrefString(submit.fragment.requireContext(), "punchOutDateTime", dateTimeStamp);
                submit.fragment.showSuccessDialog("Punch Out Successfully Submitted");

            }

            // Runs for any successful reply, whatever the attendance type. The date is formatted
            // with the fragment's own date format and also kept on the fragment.
            AppUtils.putPrefString(submit.fragment.requireContext(), "punchAttendanceType", Integer.toString(submit.attendanceType));
            AppUtils.putPrefString(submit.fragment.requireContext(), "punchDate", submit.fragment.getDateFormat().format(new Date()));
            submit.fragment.setSavedPunchDate(submit.fragment.getDateFormat().format(new Date()));
        } else
            AppUtils.showBoldSnackbarShort(submit.fragment.getAttendanceLayout(), submit.fragment.getString(R.string.noDataError));
    }
}
