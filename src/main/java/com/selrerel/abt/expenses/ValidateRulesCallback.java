/*
 * Applies the reply to the expense-rules check that ValidateRulesNetworkCallback enqueues, pushing
 * limits and ids into the fragment through its static setters. It reads the fragment and expense
 * type from the network callback it was built with. For expense type 2 with both dates filled, two
 * limits are then scaled by the day count.
 */
package com.selrerel.abt.expenses;

import static com.selrerel.abt.expenses.ReimbursementTourAdvanceRequestFragment.*;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppUtils;
import app.util.DateTimePickers;

import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse;
import com.selrerel.abt.expenses.model.ValidateRulesExpenseModel;

import in.newtel.abt.onthego.R;

import java.util.Objects;

class ValidateRulesCallback implements Callback<ValidateRulesExpenseBaseResponse> {

    /**
     * Supplies the fragment to update and the expense type that decides the day scaling.
     */
    final ValidateRulesNetworkCallback callback;

    ValidateRulesCallback(final ValidateRulesNetworkCallback callback) {
        this.callback = callback;
    }

    /**
     * A failure only logs and hides the loader; no message is shown and no limit changes.
     */
    @Override
    public void onFailure(Call<ValidateRulesExpenseBaseResponse> call, Throwable t) {
        Log.e(TAG, "onFailure: " + t.toString());
        hideLoader(callback.fragment);
    }

    @Override
    public void onResponse(Call<ValidateRulesExpenseBaseResponse> call, Response<ValidateRulesExpenseBaseResponse> response) {
        hideLoader(callback.fragment);
        ValidateRulesExpenseBaseResponse body;
        // A null response, a null body or a false status all fall to the no-data snackbar below.
        if (response != null && (body = response.body()) != null && body.getStatus()) {
            Log.d(TAG, "onRequestSuccess: outlets " + body);
            ValidateRulesExpenseModel data = body.getData();
            if (data != null) {
                setExpenseOption(callback.fragment, 1);
                // The lower limit feeds the travel amount and the upper limit the max expense
                // amount; the type 2 step multiplies these two.
                setTravelMaxAmount(callback.fragment, data.getLowerlimit());
                setMaxExpenseAmount(callback.fragment, data.getUpperlimit());
                setRegionId(callback.fragment, data.getRegionId());
                setTravelRegionId(callback.fragment, data.getHqId());
                setHqFlag(callback.fragment, data.getExceptionalApproval());
            } else {
                // The stored limits stay as they were, yet the type 2 step below still runs on
                // them.
                setExpenseOption(callback.fragment, 0);
            }
            if (callback.expType == 2) {
                // requireNonNull throws if a field's text is null; an empty string just skips the
                // scaling.
                String fromDate = Objects.requireNonNull(getBinding(callback.fragment).sectionBinding1.checkInInput.getText()).toString();
                String toDate = Objects.requireNonNull(getBinding(callback.fragment).sectionBinding1.checkOutInput.getText()).toString();
                if (fromDate.length() != 0 && toDate.length() != 0) {
                    // Scale the daily limits by the number of days in the selected range
                    int noOfDays = DateTimePickers.countDaysBetween(fromDate, toDate);
                    // With an upper limit of 1500, a lower limit of 500 and 3 days, the
                    // accommodation cap becomes 4500 and the cab cap 1500.
                    setAccommodationMaxAmount(callback.fragment, getMaxExpenseAmount(callback.fragment) * noOfDays);
                    setCabMaxAmount(callback.fragment, getTravelMaxAmount(callback.fragment) * noOfDays);
                    Log.d(TAG, "onClick: " + "ACCOMMODATION ===> " + noOfDays + "\n LOWER EXPENSE " + getTravelMaxAmount(callback.fragment) + " UPPER EXPENSE " + getMaxExpenseAmount(callback.fragment) + "\n LOWER " + getCabMaxAmount(callback.fragment) + " UPPER " + getAccommodationMaxAmount(callback.fragment));
                }
            }
        } else {
            AppUtils.showBoldSnackbarShort(getBinding(callback.fragment).coordinatorLayout, callback.fragment.getString(R.string.noDataError));
        }

    }
}
