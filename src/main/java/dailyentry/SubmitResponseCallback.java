/*
 * Handles the server's reply to a sales-report submission enqueued by NetworkSubmitCallback,
 * reaching the fragment through that parent object. Every outcome first closes the loader. A true
 * status opens the fragment's success dialog with a message chosen by the parent's mode, and any
 * other outcome shows a snackbar.
 */
package dailyentry;

import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the NetworkSubmitCallback rather than the fragment, so the message is chosen from the same
 * mode that was sent.
 */
class SubmitResponseCallback implements Callback<DataIntegerBaseResponse> {
    final NetworkSubmitCallback parent;

    SubmitResponseCallback(NetworkSubmitCallback salesReportFragment) {
        this.parent = salesReportFragment;
    }

    @Override
    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable callError) {
        SalesReportFragment.hideProgress(parent.fragment);
        new StringBuilder()
                .append("onFailure: ").append(callError.getMessage());
        // Transport failures show the generic error string, while server-side rejections below use
        // noDataError.
        AppUtils.showBoldSnackbarShort(SalesReportFragment.getBinding(parent.fragment).rootLayout, parent.fragment.getString(R.string.error));

    }

    @Override
    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
        SalesReportFragment.hideProgress(parent.fragment);
        if (response != null) {
            new StringBuilder()
                    .append("onResponse: ").append(response);
            DataIntegerBaseResponse apiResponse = response.body();
            if (apiResponse != null) {
                if (apiResponse.getStatus()) {
                    String message = "";
                    // Mode 0 reports a submission and 9 a rescheduling. A true status with any
                    // other mode closes the loader and shows nothing.
                    if (parent.mode == 0) {
                        message = "Sales Report Submitted Successfully";
                        SalesReportFragment.showSuccess(parent.fragment, message);
                    } else if (parent.mode == 9) {
                        message = "Sales Report Rescheduled Successfully";
                        SalesReportFragment.showSuccess(parent.fragment, message);
                    }
                    new StringBuilder()
                            .append("onRequestSuccess: apiResponse ").append(apiResponse);
                } else {
                    AppUtils.showBoldSnackbarShort(SalesReportFragment.getBinding(parent.fragment).rootLayout, parent.fragment.getString(R.string.noDataError));
                }
            } else {
                AppUtils.showBoldSnackbarShort(SalesReportFragment.getBinding(parent.fragment).rootLayout, parent.fragment.getString(R.string.noDataError));

            }
        } else {
            // A null Response object gets the generic error, the same as a transport failure.
            AppUtils.showBoldSnackbarShort(SalesReportFragment.getBinding(parent.fragment).rootLayout, parent.fragment.getString(R.string.error));
        }
    }
}
