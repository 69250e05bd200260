/*
 * Shows the user's list of referred-back reimbursement expenses, fetched when the view is created,
 * and opens an edit screen for the item tapped. onCreateView reads the stored mc_Id, sets both
 * toolbar titles and calls loadExpenses. loadExpenses checks connectivity, queries the API
 * asynchronously and refills the shared expenses list, then binds a ReferBackExpenseAdapter to the
 * recycler view. A tap goes to navigateToEdit, which uses the navController set in onViewCreated.
 * An unsuccessful or empty result shows a no-data snackbar instead of a list.
 */
package com.selrerel.abt.expenses;

import adapter.ReferBackExpenseAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesModel;
import com.selrerel.abt.fragments.BaseFragment;

import app.api.ApiService;

import app.databinding.ConstraintRecyclerBinding2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

public class ReferBackReimbursementExpenseFragment extends BaseFragment {

    public static String TAG = ReferBackReimbursementExpenseFragment.class.getSimpleName();
    private ConstraintRecyclerBinding2 binding;

    private ApiService viewModel;

    /**
     * Filled only from a successful response, and cleared first so that a repeated load does not
     * duplicate entries; the adapter is handed this same list object.
     */
    private List<ReferbackAgentReimbursementExpensesModel> expenses = new ArrayList<>();

    /**
     * Set in onViewCreated rather than onCreateView, and read only when an item is tapped.
     */
    private NavController navController;



    public ReferBackReimbursementExpenseFragment() {
        // Required empty public constructor

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_back_reimbursement_expense, null, false);

        // The Retrofit service must exist before loadExpenses runs below, since the query is made
        // through it.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The value stored under the key mc_Id, sent as the only argument of the expense query.
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        Bundle bundle = getArguments();

        // Without arguments the action bar title is left unchanged.
        if (bundle != null) {

            String toolbarTitle = bundle.getString("titleName");

            ActionBar ab = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            // requireNonNull makes a missing support action bar fail here with a
            // NullPointerException.
            Objects.requireNonNull(ab).setTitle(toolbarTitle);
        }

        if (getActivity() != null) {
            // This title view belongs to the host activity's layout, so it is found through
            // getActivity() rather than through the binding.
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(R.string.refer_back_reimbursement_expense_title);
        }

        // Loading starts during view creation, before onViewCreated sets navController; taps only arrive once
        // the list is shown, by which time it is set.
        loadExpenses(mcId);

        return binding.getRoot();
    }

    private void loadExpenses(final String mcId) {
        // Shows the progress indicator; every callback path below must call hideProgress() to hide it.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getReferBackAgentReimbursementExpenses(mcId)
                        .enqueue(new Callback<ReferbackAgentReimbursementExpensesBaseResponse>() {
                            @Override
                            public void onResponse(@NotNull Call<ReferbackAgentReimbursementExpensesBaseResponse> apiCall,
                                          @NotNull Response<ReferbackAgentReimbursementExpensesBaseResponse> apiResponse) {

                                hideProgress();
                                ReferbackAgentReimbursementExpensesBaseResponse expenseResponse = apiResponse.body();
                                // Retrofit leaves body() null for a non-success HTTP status, so
                                // that case and a false status both fall through to the no-data
                                // snackbar.
                                if (expenseResponse != null && expenseResponse.getStatus()) {

                                    expenses.clear();
                                    if (expenseResponse.getData() != null) {
                                        expenses.addAll(expenseResponse.getData());
                                        // The adapter is attached only when at least one expense
                                        // arrived, and the return skips the snackbar below.
                                        if (!expenses.isEmpty()) {

                                            ReferBackExpenseAdapter adapter = new ReferBackExpenseAdapter(getContext(), expenses,
                                                    expense -> navigateToEdit(expense));

                                            binding.recyclerView.setAdapter(adapter);
                                            return;
                                        }
                                    }
                                }

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            private void navigateToEdit(ReferbackAgentReimbursementExpensesModel expense) {
                                Bundle bundle = new Bundle();
                                // The tapped model travels as a Parcelable under the key expense,
                                // for the edit screen's arguments.
                                bundle.putParcelable("expense", expense);
                                navController.navigate(R.id.action_referBackReimbursementExpenseFragment_to_referBackReimbursementEditExpenseFragment, bundle);
                            }

                            @Override
                            public void onFailure(@NotNull Call<ReferbackAgentReimbursementExpensesBaseResponse> apiCall,
                                          @NotNull Throwable t) {

                                // A transport failure only hides the progress indicator; no
                                // message is shown to the user.
                                hideProgress();

                            }
                        });

            }

            @Override
            public void onDisconnected() {
                // When offline no request is sent; the snackbar and hiding the indicator end the
                // load.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();

            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
