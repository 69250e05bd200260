/*
 * Applies the rule-validation reply to the fragment's expense limits and amount fields. A missing
 * body or a false status shows a no-data snackbar, and a body without data sets the rules status
 * to 0. With data, it sets status 1 and stores the bill-upload, limit, region, HQ, rate and
 * exceptional-approval values. It then acts on the request's rule type: type 1 locks or unlocks
 * the travel amount input by rate, and type 2 scales the daily limits by the accommodation day
 * count.
 */
package com.selrerel.abt.expenses;

import util.AppUtils;
import app.util.DateTimePickers;

import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse;
import com.selrerel.abt.expenses.model.ValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

class ValidateRulesResponseHandler implements Callback<ValidateRulesExpenseBaseResponse> {

    /**
     * Gives access to the fragment and to the rule type the request was built with.
     */
    private final ValidateRulesRequest request;

    ValidateRulesResponseHandler(ValidateRulesRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call<ValidateRulesExpenseBaseResponse> call, Throwable t) {
        ReferBackReimbursementEditExpenseFragment.hideProgress(request.fragment);
    }

    @Override
    public void onResponse(Call<ValidateRulesExpenseBaseResponse> call,
            Response<ValidateRulesExpenseBaseResponse> response) {
        // Progress is hidden in every outcome, before the body is inspected.
        ReferBackReimbursementEditExpenseFragment.hideProgress(request.fragment);
        ValidateRulesExpenseBaseResponse body = response.body();
        if (body == null || !body.getStatus()) {
            AppUtils.showBoldSnackbarShortAlt(
                    ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).coordinatorLayout,
                    request.fragment.getString(R.string.noDataError));
            return;
        }
        ValidateRulesExpenseModel data = body.getData();
        if (data != null) {
            // Status 1 marks the rules as loaded; the else branch below sets 0 when data is
            // absent.
            ReferBackReimbursementEditExpenseFragment.setRulesStatus(request.fragment, 1);
            ReferBackReimbursementEditExpenseFragment.setBillUpload(request.fragment, data.getBillupload());
            ReferBackReimbursementEditExpenseFragment.setLowerLimit(request.fragment, data.getLowerlimit());
            ReferBackReimbursementEditExpenseFragment.setUpperLimit(request.fragment, data.getUpperlimit());
            ReferBackReimbursementEditExpenseFragment.setRegionId(request.fragment, data.getRegionId());
            ReferBackReimbursementEditExpenseFragment.setHqId(request.fragment, data.getHqId());
            // The rate is stored before the rule-type checks, which read it back through getRate.
            ReferBackReimbursementEditExpenseFragment.setRate(request.fragment, data.getRate());
            ReferBackReimbursementEditExpenseFragment.setExceptionalApproval(request.fragment,
                    data.getExceptionalApproval());
            if (request.ruleType == 1) {
                // A nonzero rate means calculateTravelAmount fills in the amount, so the input is
                // made unfocusable; with a rate of 0 the user types the amount.
                if (ReferBackReimbursementEditExpenseFragment.getRate(request.fragment) != 0) {
                    ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).travelLayout.amountInput
                            .setFocusable(false);
                    ReferBackReimbursementEditExpenseFragment.calculateTravelAmount(request.fragment);
                } else {
                    ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).travelLayout.amountInput
                            .setFocusable(true);
                }
            }
            if (request.ruleType == 2) {
                // requireNonNull throws if either date field returns null text, instead of calling
                // toString on null.
                String startDate = Objects.requireNonNull(
                        ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).accommodationLayout
                                .startDateInput.getText()).toString();
                String endDate = Objects.requireNonNull(
                        ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).accommodationLayout
                                .endDateInput.getText()).toString();
                // With an empty date the day count is skipped; the limits stored above stay set,
                // but the lower and upper expense keep their previous values.
                if (startDate.length() == 0 || endDate.length() == 0) {
                    return;
                }
                int days = DateTimePickers.countDaysBetween(startDate, endDate);
                // The expense bounds are the per-day limits times the days; if countDaysBetween
                // returns 3 and the upper limit is 1000, the upper expense becomes 3000.
                ReferBackReimbursementEditExpenseFragment.setUpperExpense(request.fragment,
                        ReferBackReimbursementEditExpenseFragment.getUpperLimit(request.fragment) * days);
                ReferBackReimbursementEditExpenseFragment.setLowerExpense(request.fragment,
                        ReferBackReimbursementEditExpenseFragment.getLowerLimit(request.fragment) * days);
                AppLogger.log("onClick: ACCOMMODATION ===> " + days + "\n LOWER EXPENSE "
                        + ReferBackReimbursementEditExpenseFragment.getLowerLimit(request.fragment)
                        + " UPPER EXPENSE "
                        + ReferBackReimbursementEditExpenseFragment.getUpperLimit(request.fragment)
                        + "\n LOWER "
                        + ReferBackReimbursementEditExpenseFragment.getLowerExpense(request.fragment)
                        + " UPPER "
                        + ReferBackReimbursementEditExpenseFragment.getUpperExpense(request.fragment));
            }
        } else {
            // Missing data leaves every stored limit untouched and only resets the rules status.
            AppLogger.log("onResponse: getData null ");
            ReferBackReimbursementEditExpenseFragment.setRulesStatus(request.fragment, 0);
        }
    }
}
