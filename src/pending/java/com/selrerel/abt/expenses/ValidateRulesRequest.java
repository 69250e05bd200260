/*
 * Sends an expense rule-validation request for one rule type when the network callback reports a
 * connection. It bundles the tour, city, HQ and region values into a
 * SubmitValidateRulesExpenseModel and hands the reply to a ValidateRulesResponseHandler. Without a
 * connection it shows a no-network snackbar and hides progress.
 */
package com.selrerel.abt.expenses;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

class ValidateRulesRequest extends NetworkUtils.NetworkCallback {

    final ReferBackReimbursementEditExpenseFragment fragment;
    private final String tourId;
    /**
     * Package-visible so the response handler can pick its branch; 1 and 2 are the only values it
     * acts on.
     */
    final int ruleType;
    private final String city;
    /**
     * These three Integer values may be null and are passed into the request model unchanged.
     */
    private final Integer hqId;
    private final Integer regionId;
    private final Integer hqFlag;

    ValidateRulesRequest(ReferBackReimbursementEditExpenseFragment fragment, String tourId,
            int ruleType, String city, Integer hqId, Integer regionId, Integer hqFlag) {
        this.fragment = fragment;
        this.tourId = tourId;
        this.ruleType = ruleType;
        this.city = city;
        this.hqId = hqId;
        this.regionId = regionId;
        this.hqFlag = hqFlag;
    }

    @Override
    public void onConnected() {
        // ruleType is boxed to match the model's Integer parameter.
        SubmitValidateRulesExpenseModel submitValidateRulesExpenseModel =
                new SubmitValidateRulesExpenseModel(tourId, Integer.valueOf(ruleType), city, hqId, regionId,
                        hqFlag);

        ReferBackReimbursementEditExpenseFragment.getApiService(fragment)
                .validateRulesExpense(submitValidateRulesExpenseModel)
                .enqueue(new ValidateRulesResponseHandler(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(
                ReferBackReimbursementEditExpenseFragment.getBinding(fragment).coordinatorLayout,
                fragment.getString(R.string.noNetworkMessage));
        ReferBackReimbursementEditExpenseFragment.hideProgress(fragment);
    }
}
