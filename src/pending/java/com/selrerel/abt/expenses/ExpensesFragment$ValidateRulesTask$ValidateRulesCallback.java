/*
 * Handles the reply to the expense-rule validation request sent by
 * ExpensesFragment$ValidateRulesTask, calling refreshCityDetails on the fragment for every
 * outcome. A null body or a false status shows the no-data snackbar. When data is present, its
 * limits and ids are copied into the fragment through static setters and the selected position is
 * set to 1. The task's travelType then picks follow-up work: type 1 decides whether the travel
 * amount is typed or computed, and type 2 scales per-day values by the number of days between the
 * accommodation dates. When data is null, the selected position is reset to 0.
 */
package com.selrerel.abt.expenses;

import android.text.Editable;

import util.AppUtils;
import app.util.DateTimePickers;

import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse;
import com.selrerel.abt.expenses.model.ValidateRulesExpenseModel;

import jl.AppLogger;

import in.newtel.abt.onthego.R;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExpensesFragment$ValidateRulesTask$ValidateRulesCallback implements Callback<ValidateRulesExpenseBaseResponse> {
    final ExpensesFragment$ValidateRulesTask task;

    ExpensesFragment$ValidateRulesTask$ValidateRulesCallback(ExpensesFragment$ValidateRulesTask expensesFragment$ValidateRulesTask) {
        this.task = expensesFragment$ValidateRulesTask;
    }

    @Override
    public void onFailure(Call<ValidateRulesExpenseBaseResponse> apiCall, Throwable th) {
        // A failed call only refreshes the city details; no message is shown.
        ExpensesFragment.refreshCityDetails(this.task.fragment);
    }

    @Override
    public void onResponse(Call<ValidateRulesExpenseBaseResponse> apiCall, Response<ValidateRulesExpenseBaseResponse> apiResponse) {
        ExpensesFragment.refreshCityDetails(this.task.fragment);
        // Retrofit gives a null body for non-2xx responses, so those also take the no-data path
        // below.
        ValidateRulesExpenseBaseResponse response = apiResponse.body();
        if (response == null || !response.getStatus()) {
            AppUtils.showBoldSnackbarShortAlt(ExpensesFragment.getBinding(this.task.fragment).coordinatorLayout, this.task.fragment.getString(R.string.noDataError));
            return;
        }
        ValidateRulesExpenseModel params = response.getData();
        if (params != null) {
            ExpensesFragment.setSelectedPosition(this.task.fragment, 1);
            // Each setter receives the response field exactly as paired here, for example
            // setCityId takes getBillupload and setHqTypeId takes getExceptionalApproval.
            ExpensesFragment.setCityId(this.task.fragment, params.getBillupload());
            ExpensesFragment.setMisscLimitMin(this.task.fragment, params.getLowerlimit());
            ExpensesFragment.setMisscLimitMax(this.task.fragment, params.getUpperlimit());
            ExpensesFragment.setAmount(this.task.fragment, params.getExceptionalApprovalAmount());
            ExpensesFragment.setRegionId(this.task.fragment, params.getRegionId());
            ExpensesFragment.setClientId(this.task.fragment, params.getHqId());
            ExpensesFragment.setTotalAmount(this.task.fragment, params.getRate());
            ExpensesFragment.setHqTypeId(this.task.fragment, params.getExceptionalApproval());
            if (this.task.travelType == 1) {
                // A non-zero per-km rate makes the amount field read-only and installs a watcher
                // that fills it; a rate of zero leaves the field editable for manual entry.
                if (ExpensesFragment.getPerKmRate(this.task.fragment).doubleValue() != 0.0d) {
                    ExpensesFragment.getBinding(this.task.fragment).travelSection.travelAmountInput.setFocusable(false);
                    ExpensesFragment.initTravelAmountWatcher(this.task.fragment);
                } else {
                    ExpensesFragment.getBinding(this.task.fragment).travelSection.travelAmountInput.setFocusable(true);
                }
            }
            if (this.task.travelType == 2) {
                Editable editText = ExpensesFragment.getBinding(this.task.fragment).accommodationSection.fromDateInput.getText();
                String FromString = Objects.requireNonNull(editText).toString();
                String ToString = Objects.requireNonNull(ExpensesFragment.getBinding(this.task.fragment).accommodationSection.toDateInput.getText()).toString();
                // Amounts are computed only when both dates are filled; otherwise the method
                // returns with the amounts unchanged.
                if (FromString.length() != 0 && ToString.length() != 0) {
                    int betweennumberOfDays = DateTimePickers.countDaysBetween(FromString, ToString);
                    // For example, with 3 days between the dates and a bill-upload maximum of 500,
                    // the travel amount becomes 1500; the other two values scale the same way.
                    ExpensesFragment.setTravelAmount(this.task.fragment, ExpensesFragment.getBillUploadMaxAmount(this.task.fragment) * ((double) betweennumberOfDays));
                    ExpensesFragment.setOtherAmount(this.task.fragment, ExpensesFragment.getBillUploadMinAmount(this.task.fragment) * ((double) betweennumberOfDays));
                    ExpensesFragment.setTotalKilometres(this.task.fragment, ExpensesFragment.getMaxExpenseAmount(this.task.fragment) * ((double) betweennumberOfDays));
                    // Logs the day count with the lower and upper values for tracing only; nothing
                    // depends on it.
                    AppLogger.log("onClick: ACCOMMODATION ===> " + betweennumberOfDays + "\n LOWER EXPENSE " + ExpensesFragment.getBillUploadMinAmount(this.task.fragment) + " UPPER EXPENSE " + ExpensesFragment.getBillUploadMaxAmount(this.task.fragment) + "\n LOWER " + ExpensesFragment.getTotalAmount(this.task.fragment) + " UPPER " + ExpensesFragment.getNetDistance(this.task.fragment));
                    return;
                }
                return;
            }
            return;
        }
        AppLogger.log("onResponse: getData null ");
        // Resetting the position to 0 marks that no rules were returned.
        ExpensesFragment.setSelectedPosition(this.task.fragment, 0);
    }
}
