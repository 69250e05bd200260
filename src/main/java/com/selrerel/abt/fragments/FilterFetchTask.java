/*
 * Holds one filtered expense query and runs it once the fragment's connection check finds a
 * network; onConnected sends it through the fragment's apiService and passes itself to
 * FilterFetchCallback, which reads these fields back.
 */
package com.selrerel.abt.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentExpensesWithFilterModel;

import in.newtel.abt.onthego.R;

class FilterFetchTask implements NetworkUtils.NetworkCallback {

    final ExpenseManagementFragment fragment;
    final String mcId;
    final int categoryType;
    final String startDate;
    final String endDate;

    FilterFetchTask(ExpenseManagementFragment fragment, String mcId, int categoryType, String startDate, String endDate) {
        this.fragment = fragment;
        this.mcId = mcId;
        this.categoryType = categoryType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onConnected() {
        AgentExpensesWithFilterModel model = new AgentExpensesWithFilterModel(
                mcId, categoryType, startDate, endDate);
        fragment.apiService.getAgentExpenses(model)
                .enqueue(new FilterFetchCallback(this));
    }

    @Override
    public void onDisconnected() {
        // Hides the progress fetchExpenses showed, since no request was sent.
        AppUtils.showBoldSnackbarShort(fragment.rootLayout, fragment.getString(R.string.noNetworkMessage));
        fragment.hideProgress();
    }
}
