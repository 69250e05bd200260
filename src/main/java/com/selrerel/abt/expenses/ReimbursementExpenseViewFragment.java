/*
 * Lists reimbursement expenses fetched from the server for a chosen date range and deletes single
 * entries. onClick opens date pickers for the two inputs, or validates both dates and calls
 * loadExpenses. loadExpenses checks the connection, fetches the data, refills the shared
 * expenseList and attaches a new adapter whose row callback calls deleteExpense. A successful
 * delete opens a success dialog whose okay button navigates to the dashboard. onResume repeats the
 * last search using the stored fromDate and toDate.
 */
package com.selrerel.abt.expenses;

import adapter.ReimbursementExpenseListAdapter;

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
import app.databinding.InputListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.ReimbursementExpenseAgentViewBaseResponse;
import com.selrerel.abt.expenses.model.ReimbursementExpenseDataModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class ReimbursementExpenseViewFragment extends BaseFragment
        implements View.OnClickListener {
    public static String TAG = ReimbursementExpenseViewFragment.class.getSimpleName();
    /**
     * Assigned in onViewCreated and used only by the success dialog's okay handler.
     */
    private NavController navController;
    private InputListBinding binding;
    /**
     * Read from the stored string "mc_Id" and sent with both the list request and the delete
     * request.
     */
    private String mcId;
    private ApiService viewModel;
    /**
     * Null until the first valid search; onResume uses these to reload the list when the screen comes
     * back.
     */
    private String fromDate;
    private String toDate;
    /**
     * One list instance for the fragment's life; each successful load clears and refills it, and
     * each new adapter is given this same list.
     */
    private List<ReimbursementExpenseDataModel> expenseList = new ArrayList<>();
    /**
     * Null until the first load with rows; replaced by a new adapter on every load that returns
     * rows.
     */
    private ReimbursementExpenseListAdapter expenseAdapter;

    public ReimbursementExpenseViewFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_reimbursement_expense, null, false);
        View root = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.submitButton.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);
        binding.emailInput.setOnClickListener(this);

        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(R.string.view_reimbursement_expense_btn);
        }
        // The layout manager is set once here, while an adapter is only attached after a load
        // returns rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemsRecycler.setLayoutManager(layoutManager);


        return root;
    }

    /**
     * Shows progress first and hides it on every path: a call failure, a response or no network. A
     * call failure shows no message.
     */
    private void loadExpenses(String mcId, String e_from, String e_to) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchAgentReimbursementExpenses(mcId, e_from, e_to).enqueue(new ApiCallback<ReimbursementExpenseAgentViewBaseResponse>() {
                    @Override
                    public void onFailure(
                            ApiCall<ReimbursementExpenseAgentViewBaseResponse> call,
                            Throwable t
                    ) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(
                            ApiCall<ReimbursementExpenseAgentViewBaseResponse> call,
                            ApiResponse<ReimbursementExpenseAgentViewBaseResponse> response
                    ) {
                        hideProgress();
                        ReimbursementExpenseAgentViewBaseResponse daBaseResponse = response.body();
                        if (daBaseResponse != null && daBaseResponse.getStatus()) {
                            // The old rows are cleared and the existing adapter notified before
                            // the new data is checked. For example, after a 5-row search, a search
                            // with no results removes those 5 rows and then shows the snackbar.
                            expenseList.clear();
                            if (expenseAdapter != null)
                                expenseAdapter.notifyDataSetChanged();

                            if (daBaseResponse.getData() != null) {
                                expenseList.addAll(daBaseResponse.getData());

                                if (!expenseList.isEmpty()) {
                                    // The row callback captures the mcId given to loadExpenses, so
                                    // a delete from a row uses the same id as the search.
                                    expenseAdapter = new ReimbursementExpenseListAdapter(
                                            getContext(),
                                            expenseList,
                                            model -> deleteExpense(mcId, model)
                                    );
                                    binding.itemsRecycler.setAdapter(expenseAdapter);
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));

                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));

                    }


                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }


    private void onSuccessDialogOkay(Dialog dialog, View view) {
        dialog.dismiss();
        navController.navigate(R.id.action_reimbursementExpenseViewFragment_to_dashboardFragment);

    }


    /**
     * Sends delete type 1 with the row model's expense id. On success it shows the dialog rather
     * than reloading the list, and the okay button then leaves for the dashboard.
     */
    private void deleteExpense(String mcId, ReimbursementExpenseDataModel model) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.deleteExpense(mcId, model.getExpenseId(), 1).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            DataIntegerBaseResponse dataBaseResponse = response.body();
                            if (dataBaseResponse != null && dataBaseResponse.getStatus() && dataBaseResponse.getData() != null) {
                                String wishMessage = "Expense Removed Successfully";
                                showSuccessDialog(wishMessage);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }

                    }


                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });


    }


    /**
     * Same full-screen success dialog as the detail screen. With setCancelable(false) coming last,
     * neither back nor an outside touch closes it; only the okay button does.
     */
    private void showSuccessDialog(String msg) {

        Dialog dialogInvite = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogInvite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInvite.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialogInvite.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogInvite.setCanceledOnTouchOutside(true);
        dialogInvite.setCancelable(false);
        dialogInvite.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the current window attributes so the animation set above survives, and widens
        // only the size before applying.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialogInvite.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = dialogInvite.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(msg);

        TextView tv_mSuccessOkay = dialogInvite.findViewById(R.id.tv_mSuccessOkay);
        tv_mSuccessOkay.setOnClickListener(v -> {
            onSuccessDialogOkay(dialogInvite, v);
        });
        window.setAttributes(wlp);
        dialogInvite.show();
    }

    @Override
    public void onClick(View view) {
        // The from-date input is nameInput and the to-date input is emailInput; each date view
        // opens DateTimePickers.showDatePickerLast30Days on its own input.
        if (view.getId() == R.id.edFromDate) {
            DateTimePickers.showDatePickerLast30Days(binding.nameInput, this.getActivity());
        } else if (view.getId() == R.id.edToDate) {
            DateTimePickers.showDatePickerLast30Days(binding.emailInput, this.getActivity());
        } else if (view.getId() == R.id.buttonExpenses) {
            // Assigned before the checks below. A press with a blank date therefore still leaves
            // these fields non-null (empty), and onResume will reload with those values.
            // requireNonNull throws if an input returns null text.
            fromDate = Objects.requireNonNull(binding.nameInput.getText()).toString();
            toDate = Objects.requireNonNull(binding.emailInput.getText()).toString();


            // Clears any earlier error on both inputs before validating again.
            binding.nameLayout.setErrorEnabled(false);
            binding.emailLayout.setErrorEnabled(false);

            // Only the first missing date gets an error; if both are empty, just the from-date
            // input is flagged and focused.
            if (fromDate.length() == 0) {
                binding.nameLayout.setError("Please Enter Form Date");
                binding.nameInput.requestFocus();
            } else if (toDate.length() == 0) {
                binding.emailLayout.setError("Please Enter To Date");
                binding.emailInput.requestFocus();
            } else {

                // The dates are stored in fields before the load, so onResume can repeat this search
                // when the screen returns.
                loadExpenses(mcId, fromDate, toDate);
            }
        }


    }

    // Reloads the list for the last searched dates when the screen comes back
    @Override
    public void onResume() {
        super.onResume();
        // On first display both fields are null, so nothing loads until the search button has been
        // pressed.
        if (fromDate != null && toDate != null)
            loadExpenses(mcId, fromDate, toDate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller from the activity's nav host, which requires the fragment to be
        // attached.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
