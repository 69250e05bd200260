/*
 * Lets the user pick a from-date and a to-date, fetches the agent's reimbursement advances for
 * that range through ApiService, and lists them in a RecyclerView. Tapping a listed advance sends
 * a delete request at once. A successful delete shows a full-screen success dialog whose OK action
 * goes to the dashboard. The mc_Id preference, the two date strings and the expenses list are
 * fields shared by the click handler, onResume and the network callbacks, so a resume repeats the
 * last search. Each network call first checks connectivity and shows a progress dialog, and every
 * callback path hides it again.
 */
package com.selrerel.abt.expenses;

import adapter.AdvanceExpenseAdapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import app.databinding.InputListBinding;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewDataModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReimbursementExpenseAdvanceViewFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = ReimbursementExpenseAdvanceViewFragment.class.getSimpleName();
    private NavController navController;
    private AdvanceExpenseAdapter adapter;
    /**
     * mcId is read once from preferences in onCreateView. formDate and toDate stay null until the
     * submit branch of onClick stores the text fields, and onResume tests for exactly that.
     */
    private String mcId, formDate, toDate;
    private ApiService viewModel;
    /**
     * The same list instance is handed to AdvanceExpenseAdapter, so clearing or filling it changes
     * what the current adapter shows.
     */
    private List<AdvanceReimbursementExpenseViewDataModel> expenses = new ArrayList<>();
    private InputListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with no parent container, and its root becomes the fragment's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_reimbursement_expense, null, false);
        View view = binding.getRoot();

        // One Retrofit service instance serves both the list request and the delete request.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getPreferenceString(getActivity(), "mc_Id");


        // Date fields and the submit button share this click handler

        binding.submitButton.setOnClickListener(this);
        // The from-date and to-date inputs are routed to onClick, where they open a date picker.
        binding.nameInput.setOnClickListener(this);
        binding.emailInput.setOnClickListener(this);

        // The title TextView lives in the host activity's layout, so it is only updated while the
        // fragment is attached.
        if (getActivity() != null) {
            TextView heading = getActivity().findViewById(R.id.fragment_title);
            heading.setText(R.string.view_advance_submitted_tour_claim_btn);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemsRecycler.setLayoutManager(layoutManager);


        return view;
    }

    /**
     * Results arrive asynchronously. Each successful non-empty response builds a new adapter
     * instead of updating the old one in place.
     */
    private void loadExpenses(String mcId, String fromDate, String toDate) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getAgentReimbursementAdvances(mcId, fromDate, toDate)
                        .enqueue(new Callback<AdvanceReimbursementExpenseViewBaseResponse>() {
                            @Override
                            public void onResponse(Call<AdvanceReimbursementExpenseViewBaseResponse> call, Response<AdvanceReimbursementExpenseViewBaseResponse> response) {
                                hideProgressDialog();

                                if (response != null) {
                                    AdvanceReimbursementExpenseViewBaseResponse baseResponse = response.body();
                                    // A null body or a false status falls through to the generic
                                    // noDataError snackbar below.
                                    if (baseResponse != null && baseResponse.getStatus()) {

                                        // Clearing the list and notifying the old adapter first
                                        // stops stale rows from staying visible, for example when
                                        // a second search returns an empty list.
                                        expenses.clear();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }

                                        if (baseResponse.getData() != null) {
                                            expenses.addAll(baseResponse.getData());

                                            // Example: three records create a new adapter over the
                                            // three-item list. Zero records leave the recycler
                                            // empty and show the no-tasks message instead.
                                            if (!expenses.isEmpty()) {
                                                adapter = new AdvanceExpenseAdapter(
                                                        getContext(),
                                                        expenses,
                                                        expense -> onItemSelected(mcId, expense)
                                                );

                                                binding.itemsRecycler.setAdapter(adapter);
                                            } else {
                                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                            }
                                            // Returning here skips the noDataError snackbar, which
                                            // is reached only for a null body, a false status or
                                            // null data.
                                            return;
                                        }
                                    }
                                }

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(Call<AdvanceReimbursementExpenseViewBaseResponse> call, Throwable t) {
                                // A transport failure only hides the progress dialog. No message
                                // is shown and the list keeps its current rows.
                                hideProgressDialog();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });

    }

    /**
     * Selecting an item goes straight to deletion, with no confirmation step.
     */
    private void onItemSelected(String mcId, AdvanceReimbursementExpenseViewDataModel expense) {
        removeExpense(mcId, expense);
    }


    /**
     * Deletes one advance by its id. Success means a true status with non-null data; any other
     * response shows the noDataError snackbar.
     */
    private void removeExpense(String mcId, AdvanceReimbursementExpenseViewDataModel expense) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.deleteAdvance(mcId, expense.getId(), 1)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                                hideProgressDialog();

                                if (response != null) {
                                    DataIntegerBaseResponse baseResponse = response.body();
                                    if (baseResponse != null && baseResponse.getStatus()) {
                                        if (baseResponse.getData() != null) {
                                            // The list is not refreshed here, because the dialog's
                                            // OK action leaves this screen for the dashboard.
                                            showSuccessDialog("Expense Removed Successfully");
                                            return;
                                        }
                                    }
                                }

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                hideProgressDialog();
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });

    }


    private void showSuccessDialog(String msg) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so this later call
        // turns cancelling off again. The dialog then closes only through the OK text handler.
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The current window attributes are copied and widened to fill the screen. They are
        // applied just before show, so the dialog covers the whole display.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ((TextView) dialog.findViewById(R.id.tv_mSuccess)).setText(msg);
        ((TextView) dialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(view -> dismissAndGoToDashboard(dialog, view));
        dialog.getWindow().setAttributes(wmlp);

        dialog.show();
    }

    /**
     * Dismissing first keeps the dialog from staying on screen over the dashboard after
     * navigation.
     */
    private void dismissAndGoToDashboard(Dialog dialog, View view) {
        dialog.dismiss();
        // navController is assigned in onViewCreated, so this relies on the view having been
        // created.
        navController.navigate(R.id.action_reimbursementExpenseAdvanceViewFragment_to_dashboardFragment);
    }


    /**
     * Dispatches on the clicked view's id: one branch validates and searches, the other opens a
     * date picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonExpenses:
                // requireNonNull throws if the input has no text object. Both strings are kept in
                // fields so onResume can repeat the search.
                formDate = Objects.requireNonNull(binding.nameInput.getText()).toString();
                toDate = Objects.requireNonNull(binding.emailInput.getText()).toString();

                // Clearing the old errors first means only the first failing check shows a
                // message.
                binding.nameLayout.setErrorEnabled(false);
                binding.emailLayout.setErrorEnabled(false);

                // The from-date is checked before the to-date. Example: from empty and to filled
                // shows only the from error; only two non-empty values start the search.
                if (formDate.length() == 0) {
                    binding.nameLayout.setError("Please Enter Form Date");
                    binding.nameInput.requestFocus();

                } else if (toDate.length() == 0) {
                    binding.emailLayout.setError("Please Enter To Date");
                    binding.emailInput.requestFocus();

                } else {
                    loadExpenses(mcId, formDate, toDate);
                }
                break;

            // Both date fields share one picker call, and the ternary picks which input receives
            // the chosen date.
            case R.id.edFromDate:
            case R.id.edToDate:
                DateTimePickers.showDatePickerSimpleNoLimit(
                        v.getId() == R.id.edFromDate ? binding.nameInput : binding.emailInput,
                        getActivity());
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Both dates are null until a submit has run. After that, every resume reloads with the
        // last entered range.
        if (formDate != null && toDate != null) {
            //Refresh details
            loadExpenses(mcId, formDate, toDate);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the activity's nav host, so the activity layout must
        // contain that host fragment.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
