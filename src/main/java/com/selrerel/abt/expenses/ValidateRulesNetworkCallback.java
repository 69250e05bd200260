/*
 * Carries the parameters of one expense-rules check and, once connectivity is known, either sends
 * the request or reports that there is no network. onConnected packs the stored fields into the
 * request body and enqueues it with a ValidateRulesCallback, which reads fragment and expType back
 * from this object.
 */
package com.selrerel.abt.expenses;

import static com.selrerel.abt.expenses.ReimbursementTourAdvanceRequestFragment.*;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

class ValidateRulesNetworkCallback implements NetworkUtils.NetworkCallback {

    final ReimbursementTourAdvanceRequestFragment fragment;
    final String agentId;
    /**
     * Sent with the request and kept for the reply, where the value 2 turns on day-based scaling
     * of the limits.
     */
    final int expType;
    final String tourId;
    final Integer regionId;
    final Integer hqId;
    final Integer exceptionalApproval;

    ValidateRulesNetworkCallback(final ReimbursementTourAdvanceRequestFragment fragment, final String agentId, final int expType, final String tourId, final Integer regionId, final Integer hqId, final Integer exceptionalApproval) {
        this.fragment = fragment;
        this.agentId = agentId;
        this.expType = expType;
        this.tourId = tourId;
        this.regionId = regionId;
        this.hqId = hqId;
        this.exceptionalApproval = exceptionalApproval;
    }

    @Override
    public void onConnected() {
        SubmitValidateRulesExpenseModel dataBody = new SubmitValidateRulesExpenseModel(agentId, expType, tourId, regionId, hqId, exceptionalApproval);
        getViewModel(fragment).validateRulesForReimbursementExpense(dataBody).enqueue(new ValidateRulesCallback(this));
    }

    @Override
    public void onDisconnected() {
        // No request is made here; the message is shown and the loader hidden.
        AppUtils.showBoldSnackbarShort(getBinding(fragment).coordinatorLayout, fragment.getString(R.string.noNetworkMessage));
        hideLoader(fragment);
    }
}
