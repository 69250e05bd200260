/*
 * Handles the server's answer to a stock report submission. It reads the fragment and report id
 * from the StockUpdateSubmitTask it was made with, hides the progress dialog on every outcome, and
 * on success shows the success dialog with a message for that report type, otherwise a snackbar.
 */
package app.stockreport;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

class SubmitCallback implements ApiCallback<DataIntegerBaseResponse> {
    final StockUpdateSubmitTask task;

    SubmitCallback(StockUpdateSubmitTask task) {
        this.task = task;
    }

    @Override
    public void onFailure( ApiCall<DataIntegerBaseResponse> call,  Throwable t) {
        // A failed call only hides the dialog; no message is shown.
        task.fragment.hideProgressDialog();
    }

    @Override
    public void onResponse( ApiCall<DataIntegerBaseResponse> call,  ApiResponse<DataIntegerBaseResponse> response) {
        DataIntegerBaseResponse apiResponse;
        task.fragment.hideProgressDialog();
        // Hidden before this check so the dialog never stays up after the fragment is detached.
        if (!task.fragment.isAdded()) return;
        if (response != null) {

            apiResponse = response.body();
            if (apiResponse != null && apiResponse.getStatus()) {
                // Report ids 1 to 4 pick the message; any other id shows no dialog but still
                // returns, so no error snackbar appears.
                if (task.reportId == 1) {
                    StockReportFragment.showSubmitMessage(task.fragment, "Opening Stock Report Submitted Successfully");
                } else if (task.reportId == 2) {
                    StockReportFragment.showSubmitMessage(task.fragment, "Stock Receiving Report Submitted Successfully");
                } else if (task.reportId == 3) {
                    StockReportFragment.showSubmitMessage(task.fragment, "Sales Report Submitted Successfully");
                } else if (task.reportId == 4) {
                    StockReportFragment.showSubmitMessage(task.fragment, "Samples Report Submitted Successfully");
                }
                return;
            }
            // Reached when the body is null or its status is false.
            AppUtils.showBoldSnackbarShort(StockReportFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(in.newtel.abt.onthego.R.string.noDataError));
            return;
        }
        // Only a null response gets the generic error string.
        AppUtils.showBoldSnackbarShort(StockReportFragment.getBinding(task.fragment).rootLayout, task.fragment.getString(in.newtel.abt.onthego.R.string.error));
    }
}
