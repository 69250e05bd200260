/*
 * Holds the arguments for one rule validation request and sends them when NetworkUtils reports a
 * connection. The reply goes to a SubmitValidateRulesCallback that reads these fields back.
 */
package com.selrerel.abt.expenses;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

class SubmitValidateRulesTask implements NetworkUtils.NetworkCallback {

    final PettyCashExpenseFragment fragment;
    final String agentId;
    /**
     * Sent to the server and also read by the callback, which has follow-up steps only for modes 1
     * and 2.
     */
    final int mode;
    final String remarks;
    final Integer cityId;
    final Integer regionId;
    final Integer hqId;

    SubmitValidateRulesTask(PettyCashExpenseFragment fragment, String agentId, int mode, String remarks, Integer cityId, Integer regionId, Integer hqId) {
        this.fragment = fragment;
        this.agentId = agentId;
        this.mode = mode;
        this.remarks = remarks;
        this.cityId = cityId;
        this.regionId = regionId;
        this.hqId = hqId;
    }

    @Override
    public void onConnected() {
        // The request model takes the constructor arguments in the same order they were given to
        // this task.
        SubmitValidateRulesExpenseModel validateRulesModel = new SubmitValidateRulesExpenseModel(agentId, mode, remarks, cityId, regionId, hqId);

        PettyCashExpenseFragment.getViewModel(fragment).validateRulesForReimbursementExpense(validateRulesModel).enqueue(new SubmitValidateRulesCallback(this));
    }

    @Override
    public void onDisconnected() {
        // When offline no request is sent, so the snackbar and the dismissed indicator are the
        // only effects.
        AppUtils.showBoldSnackbarShort(PettyCashExpenseFragment.getBinding(fragment).coordinatorLayout, fragment.getString(R.string.noNetworkMessage));
        PettyCashExpenseFragment.dismissProgressFor(fragment);
    }

}
