/*
 * Applies the expense rules returned by the server to the fragment's state. When the status is
 * true and data is present, it marks approval mode 1 and copies the limits, rate, flags and ids
 * into the fragment; with no data it sets mode 0 instead. The task's mode then picks a follow-up
 * step. Mode 1 locks or unlocks the travel km field based on the rate, and mode 2 multiplies the
 * per-day limits by the number of accommodation days. A failed call only logs and hides the
 * progress indicator.
 */
package com.selrerel.abt.expenses;

import android.util.Log;

import util.AppUtils;
import app.util.DateTimePickers;

import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse;
import com.selrerel.abt.expenses.model.ValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

import java.util.Objects;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

class SubmitValidateRulesCallback implements ApiCallback<ValidateRulesExpenseBaseResponse> {

    private final SubmitValidateRulesTask task;

    SubmitValidateRulesCallback(SubmitValidateRulesTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(ApiCall<ValidateRulesExpenseBaseResponse> apiCall, Throwable t) {
        Log.d(PettyCashExpenseFragment.TAG, "onFailure: " + t.toString());
        PettyCashExpenseFragment.dismissProgressFor(task.fragment);
    }

    @Override
    public void onResponse(ApiCall<ValidateRulesExpenseBaseResponse> apiCall, ApiResponse<ValidateRulesExpenseBaseResponse> response) {
        // Dismissed first so every path below, including the early return in mode 2, leaves the
        // indicator closed.
        PettyCashExpenseFragment.dismissProgressFor(task.fragment);

        ValidateRulesExpenseBaseResponse res = response.body();

        if ((res != null) && (res.getStatus())) {
            Log.d(PettyCashExpenseFragment.TAG, "onRequestSuccess: outlets " + res);
            ValidateRulesExpenseModel ruleData = res.getData();

            if (ruleData != null) {
                // Approval mode 1 records that rules came back; the setters that follow copy each
                // server value into fields that later getters read.
                PettyCashExpenseFragment.setExpenseApprovalMode(task.fragment, 1);

                PettyCashExpenseFragment.setHqSettingFlag(task.fragment, ruleData.getBillupload());

                PettyCashExpenseFragment.setBillUploadMinAmount(task.fragment, ruleData.getLowerlimit());

                PettyCashExpenseFragment.setApprovalMaxAmount(task.fragment, ruleData.getUpperlimit());

                // The exceptional approval amount is stored as the pending amount, and in mode 2
                // it becomes the base for the travel max amount.
                PettyCashExpenseFragment.setPendingAmount(task.fragment, ruleData.getExceptionalApprovalAmount());

                PettyCashExpenseFragment.setRegionId(task.fragment, ruleData.getRegionId());

                PettyCashExpenseFragment.setExpenseCityId(task.fragment, ruleData.getHqId());

                PettyCashExpenseFragment.setTravelKmRate(task.fragment, ruleData.getRate());

                PettyCashExpenseFragment.setMiscApprovalFlag(task.fragment, ruleData.getExceptionalApproval());

                // A non-zero rate makes editText2 non-focusable and attaches the travel km
                // watcher; a rate of 0 leaves the field focusable and attaches no watcher.
                if (task.mode == 1) {
                    if (PettyCashExpenseFragment.getTravelKmRate(task.fragment) != 0) {
                        PettyCashExpenseFragment.getBinding(task.fragment).footerInclude.editText2.setFocusable(false);
                        PettyCashExpenseFragment.attachTravelKmWatcherFor(task.fragment);
                    } else {
                        PettyCashExpenseFragment.getBinding(task.fragment).footerInclude.editText2.setFocusable(true);
                    }
                }

                if (task.mode == 2) {
                    // requireNonNull throws if either date field's getText returns null.
                    String fromDate = Objects.requireNonNull(PettyCashExpenseFragment.getBinding(task.fragment).accommodationInclude.editText1.getText()).toString();
                    String toDate = Objects.requireNonNull(PettyCashExpenseFragment.getBinding(task.fragment).accommodationInclude.editText2.getText()).toString();

                    // If either date is empty, the accommodation and travel limits are not scaled
                    // and the method stops here.
                    if (fromDate.length() == 0 || toDate.length() == 0) {
                        return;
                    }
                    // For example, with an approval max of 1000, a bill upload min of 200, a
                    // pending amount of 500 and 3 days, the code sets the accommodation max to
                    // 3000, the accommodation min to 600 and the travel max to 1500.
                    int numberOfDays = DateTimePickers.countDaysBetween(fromDate, toDate);

                    // Scale the limits by the number of accommodation days
                    PettyCashExpenseFragment.setAccommodationMaxAmount(task.fragment, (PettyCashExpenseFragment.getApprovalMaxAmount(task.fragment) * numberOfDays));

                    PettyCashExpenseFragment.setAccommodationMinAmount(task.fragment, (PettyCashExpenseFragment.getBillUploadMinAmount(task.fragment) * numberOfDays));

                    PettyCashExpenseFragment.setTravelMaxAmount(task.fragment, (PettyCashExpenseFragment.getPendingAmount(task.fragment) * numberOfDays));

                    Log.d(PettyCashExpenseFragment.TAG, "onClick: ACCOMMODATION ===> " + numberOfDays + "\n LOWER EXPENSE " + PettyCashExpenseFragment.getBillUploadMinAmount(task.fragment) + " UPPER EXPENSE " + PettyCashExpenseFragment.getApprovalMaxAmount(task.fragment) + "\n LOWER " + PettyCashExpenseFragment.getAccommodationMinAmount(task.fragment) + " UPPER " + PettyCashExpenseFragment.getAccommodationMaxAmount(task.fragment));
                }
            } else {
                // A true status without data sets mode 0 and leaves all other rule fields at their
                // previous values.
                PettyCashExpenseFragment.setExpenseApprovalMode(task.fragment, 0);
            }
        } else {
            // Reached when the body is null or its status is false; no rule field changes.
            AppUtils.showBoldSnackbarShort(PettyCashExpenseFragment.getBinding(task.fragment).coordinatorLayout, task.fragment.getString(R.string.noDataError));
        }

    }
}
