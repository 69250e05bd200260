/*
 * Sends the rule-validation request for an expense entry once the network helper reports a
 * connection. The constructor captures the agent id, travel type, region name and three Integer
 * ids. onConnected packs these into a SubmitValidateRulesExpenseModel and enqueues the call with a
 * ValidateRulesCallback that reads fragment and travelType back from this task. On disconnect it
 * shows the no-network snackbar and calls refreshCityDetails on the fragment.
 */
package com.selrerel.abt.expenses;

import aj.NetworkHelper;
import util.AppUtils;

import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

class ExpensesFragment$ValidateRulesTask extends NetworkHelper.NetworkCallback {
    final ExpensesFragment fragment;
    final String agentId;
    /**
     * Read again by the callback to choose between the travel handling (1) and the accommodation
     * handling (2).
     */
    final int travelType;
    final String regionName;
    final Integer cityId;
    final Integer hqTypeId;
    final Integer clientId;

    ExpensesFragment$ValidateRulesTask(ExpensesFragment pFragment, String agentId, int travelType, String regionName, Integer cityId, Integer hqTypeId, Integer clientId) {
        this.fragment = pFragment;
        this.agentId = agentId;
        this.travelType = travelType;
        this.regionName = regionName;
        this.cityId = cityId;
        this.hqTypeId = hqTypeId;
        this.clientId = clientId;
    }

    @Override
    public void onConnected() {
        // travelType is boxed because the model takes an Integer; the three Integer ids are passed
        // through as given, nulls included.
        SubmitValidateRulesExpenseModel model = new SubmitValidateRulesExpenseModel(this.agentId
                , Integer.valueOf(this.travelType)
                , this.regionName
                , this.cityId
                , this.hqTypeId
                , this.clientId);

        // Asynchronous; the callback decides what the fragment does with the returned rules.
        ExpensesFragment.getImageHelper(this.fragment).validateRulesForReimbursementExpense(model)
                .enqueue(new ExpensesFragment$ValidateRulesTask$ValidateRulesCallback(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(ExpensesFragment.getBinding(this.fragment).coordinatorLayout, this.fragment.getString(R.string.noNetworkMessage));
        ExpensesFragment.refreshCityDetails(this.fragment);
    }
}
