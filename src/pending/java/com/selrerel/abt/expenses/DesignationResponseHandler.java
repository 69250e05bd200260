/*
 * Copies a designation reply into the fragment's shared state through its static accessors, then
 * builds the edit screen from that state. A network failure only hides progress, and a missing
 * body or a false status only shows a no-data snackbar. On success it stores the designation data
 * and refills the travel-mode, HQ-type and miscellaneous-type lists. It then copies the HQ
 * settings, attaches the spinner adapters and refreshes the HQ views. Last, it fills the header
 * fields from the fragment's expense argument and loads that expense's details; progress is hidden
 * first in both callbacks.
 */
package com.selrerel.abt.expenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.geo.TimeUtils;
import util.AppUtils;

import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ExpenseHqSettingsModel;
import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

class DesignationResponseHandler implements Callback<DesignationOfAgentExpensesBaseResponse> {

    /**
     * Holds the fragment and the expense id that the lookup was started with.
     */
    private final DesignationRequest request;

    DesignationResponseHandler(DesignationRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call<DesignationOfAgentExpensesBaseResponse> call, Throwable t) {
        // A failure ends the progress indicator without showing any message to the user.
        ReferBackReimbursementEditExpenseFragment.hideProgress(request.fragment);
    }

    @Override
    public void onResponse(Call<DesignationOfAgentExpensesBaseResponse> call,
            Response<DesignationOfAgentExpensesBaseResponse> response) {
        // Progress is hidden before the body is checked, so the indicator stops whether or not the
        // reply is usable.
        ReferBackReimbursementEditExpenseFragment.hideProgress(request.fragment);
        DesignationOfAgentExpensesBaseResponse body = response.body();
        // Retrofit returns a null body for unsuccessful HTTP responses, so both that case and a
        // false status end here with no state changed.
        if (body == null || !body.getStatus()) {
            AppUtils.showBoldSnackbarShortAlt(
                    ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).coordinatorLayout,
                    request.fragment.getString(R.string.noDataError));
            return;
        }
        // This is stored first because every later step reads the lists and settings back through
        // getDesignationData.
        ReferBackReimbursementEditExpenseFragment.setDesignationData(request.fragment, body.getData());
        // Travel modes and HQ types are reset the same way, so each response fully replaces them.
        ReferBackReimbursementEditExpenseFragment.getTravelModes(request.fragment).clear();
        ReferBackReimbursementEditExpenseFragment.getTravelModes(request.fragment).addAll(
                ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment).getTravelTypes());
        // The HQ flag is copied here, before the HQ-status check below, which reads it back
        // through getHqEnable.
        ReferBackReimbursementEditExpenseFragment.setHqEnable(request.fragment,
                ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment).getHqEnable());
        ReferBackReimbursementEditExpenseFragment.getHqTypes(request.fragment).clear();
        // HQ types may be absent, in which case the list stays empty after the clear above.
        if (ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment).getHqTypes() != null) {
            ReferBackReimbursementEditExpenseFragment.getHqTypes(request.fragment).addAll(
                    ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment).getHqTypes());
        }
        // Miscellaneous types are cleared first, so a repeated response replaces the list instead of
        // appending to it.
        ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment).clear();
        ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment).addAll(
                ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment).getMiscellaneousType());
        // The four HQ statuses change only when the flag is 1 and settings are present; otherwise
        // they keep the values the fragment already held.
        if (ReferBackReimbursementEditExpenseFragment.getHqEnable(request.fragment) == 1
                && ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment)
                        .getExpenseHqSettings() != null) {
            ExpenseHqSettingsModel settings =
                    ReferBackReimbursementEditExpenseFragment.getDesignationData(request.fragment)
                            .getExpenseHqSettings();
            ReferBackReimbursementEditExpenseFragment.setTravelExpenseHqStatus(request.fragment,
                    settings.getTravelExpenseHqStatus());
            ReferBackReimbursementEditExpenseFragment.setAccommodationExpenseHqStatus(request.fragment,
                    settings.getAccomodationExpenseHqStatus());
            ReferBackReimbursementEditExpenseFragment.setTadaExpenseHqStatus(request.fragment,
                    settings.getTadaExpenseHqStatus());
            ReferBackReimbursementEditExpenseFragment.setMiscellaneousExpenseHqStatus(request.fragment,
                    settings.getMiscellaneousExpenseHqStatus());
        }
        if (ReferBackReimbursementEditExpenseFragment.getTravelModes(request.fragment) != null
                && ReferBackReimbursementEditExpenseFragment.getTravelModes(request.fragment).size() > 0) {
            // The array is one slot larger than the list because index 0 holds the prompt; for
            // modes Bus and Train it becomes prompt, Bus, Train.
            String[] nameArray = new String[ReferBackReimbursementEditExpenseFragment.getTravelModes(
                    request.fragment).size() + 1];
            nameArray[0] = "Select Mode Of Travel";
            for (String item : ReferBackReimbursementEditExpenseFragment.getTravelModes(request.fragment)) {
                // Each item goes to its list position plus one, which shifts every mode past the
                // prompt.
                nameArray[ReferBackReimbursementEditExpenseFragment.getTravelModes(request.fragment).indexOf(
                        item) + 1] = item;
            }
            ArrayAdapter<String> aa = new ArrayAdapter<>(request.fragment.requireContext(),
                    android.R.layout.simple_spinner_dropdown_item, nameArray);
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).travelLayout.modeOfTravelSpinner
                    .setAdapter(aa);
            // The fragment itself receives the selection events from this spinner.
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).travelLayout.modeOfTravelSpinner
                    .setOnItemSelectedListener(request.fragment);
        }
        // This is called after the HQ flag and statuses above have been updated.
        ReferBackReimbursementEditExpenseFragment.updateHqViews(request.fragment);
        if (ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment) != null
                && ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment).size() > 0) {
            AppLogger.log("onResponse: Miscellaneous size "
                    + ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment).size());
            // Built the same way as the travel array, with a prompt at index 0 followed by the
            // miscellaneous types in list order.
            String[] miscellanousarray =
                    new String[ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment)
                            .size() + 1];
            miscellanousarray[0] = "Select Type Of Miscellaneous";
            for (String item : ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment)) {
                miscellanousarray[ReferBackReimbursementEditExpenseFragment.getMiscellaneousTypes(request.fragment)
                        .indexOf(item) + 1] = item;
            }
            ArrayAdapter<String> aa = new ArrayAdapter<>(request.fragment.requireContext(),
                    android.R.layout.simple_spinner_dropdown_item, miscellanousarray);
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).miscellaneousLayout
                    .miscellaneousTypeSpinner.setAdapter(aa);
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).miscellaneousLayout
                    .miscellaneousTypeSpinner.setOnItemSelectedListener(request.fragment);
        }
        // The header fields come from the expense passed in the fragment's arguments under the key
        // expense; without arguments, these fields and the detail load are skipped.
        Bundle b = request.fragment.getArguments();
        if (b != null) {
            ReferbackAgentReimbursementExpensesModel model = b.getParcelable("expense");
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).tourNumberText
                    .setText(model.tourNumber);
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).descriptionText.setText(
                    model.description);
            // Both timestamps are unboxed with longValue and formatted by
            // TimeUtils.formatDateTime.
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).expenseDateText.setText(
                    TimeUtils.formatDateTime(model.expDate.longValue()));
            ReferBackReimbursementEditExpenseFragment.getBinding(request.fragment).updatedTimeText.setText(
                    TimeUtils.formatDateTime(model.updatedTime.longValue()));
            // Detail loading comes last, after the lists, HQ state and spinner adapters above are
            // in place, and it uses both the requested expense id and the id from the argument
            // model.
            ReferBackReimbursementEditExpenseFragment.loadExpenseDetails(request.fragment, request.expenseId,
                    model.id);
        }
    }
}
