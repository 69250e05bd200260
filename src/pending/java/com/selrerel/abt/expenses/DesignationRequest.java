/*
 * Starts the designation lookup for one expense when the network callback reports a connection,
 * and hands the reply to a DesignationResponseHandler. Without a connection it shows a no-network
 * snackbar and hides the progress indicator.
 */
package com.selrerel.abt.expenses;

import util.AppUtils;
import app.util.NetworkUtils;

import in.newtel.abt.onthego.R;

class DesignationRequest extends NetworkUtils.NetworkCallback {

    final ReferBackReimbursementEditExpenseFragment fragment;
    final String expenseId;

    DesignationRequest(ReferBackReimbursementEditExpenseFragment fragment, String expenseId) {
        this.fragment = fragment;
        this.expenseId = expenseId;
    }

    @Override
    public void onConnected() {
        // The second argument is always 0 here; the handler reads fragment and expenseId back from
        // this object.
        ReferBackReimbursementEditExpenseFragment.getApiService(fragment).getDesignationOfAgentExpenses(expenseId, 0)
                .enqueue(new DesignationResponseHandler(this));
    }

    @Override
    public void onDisconnected() {
        AppUtils.showBoldSnackbarShortAlt(
                ReferBackReimbursementEditExpenseFragment.getBinding(fragment).coordinatorLayout,
                fragment.getString(R.string.noNetworkMessage));
        ReferBackReimbursementEditExpenseFragment.hideProgress(fragment);
    }
}
