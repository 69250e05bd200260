/*
 * Collects a tour advance request, checks it on submit and posts it to the API, then shows a
 * full-screen success dialog whose button leads to the dashboard. onCreateView sets the titles,
 * creates the API service, reads mc_Id and registers this fragment as click listener for the
 * button and both date fields. onClick either opens a date-time picker for the tapped date field,
 * or checks the fields in a fixed order, marks the first empty one and, once all are present and
 * the amount parses, calls submitAdvanceRequest. That method checks connectivity before enqueuing
 * the call, and the dialog's button uses the navController set in onViewCreated.
 */
package com.selrerel.abt.expenses;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceRequestExpenseModel;
import com.selrerel.abt.fragments.BaseFragment;

import app.api.ApiService;

import app.databinding.InputFormBinding;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.newtel.abt.onthego.R;

public class ReimbursementAdvanceRequestExpenseFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = ReimbursementAdvanceRequestExpenseFragment.class.getSimpleName();
    private InputFormBinding binding;
    private ApiService viewModel;
    /**
     * Read once in onCreateView and reused for every submit from this screen.
     */
    private String mcId;
    private NavController navController;

    public ReimbursementAdvanceRequestExpenseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_advance_request_expense, null, false);

        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(R.string.tour_advance_request_btn);
        }

        Bundle bundle = getArguments();

        if (bundle != null) {

            String toolbarTitle = bundle.getString("titleName");

            ActionBar ab = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(ab).setTitle(toolbarTitle);
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        // This fragment handles all three clicks in onClick, told apart by view id.
        binding.button.setOnClickListener(this);

        binding.editText4.setOnClickListener(this);
        binding.editText5.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    @Override
    public void onClick(View view) {

        // The ids handled here must match the views given this listener in onCreateView; any other id does
        // nothing.
        switch (view.getId()) {

            case R.id.buttonSubmitRequest: {

                // requireNonNull turns a null Editable into a NullPointerException; an empty field
                // yields an empty string, which the length checks below catch.
                String tourName = Objects.requireNonNull(binding.editText3.getText()).toString();
                String fromDate = Objects.requireNonNull(binding.editText4.getText()).toString();
                String toDate = Objects.requireNonNull(binding.editText5.getText()).toString();
                String advanceAmount = Objects.requireNonNull(binding.editText1.getText()).toString();
                String remarks = Objects.requireNonNull(binding.editText2.getText()).toString();

                // Clears errors left from an earlier attempt so that only the first failing field
                // of this attempt is marked; the remarks field is never checked and may be empty.
                binding.inputLayout3.setErrorEnabled(false);
                binding.inputLayout4.setErrorEnabled(false);
                binding.inputLayout5.setErrorEnabled(false);
                binding.inputLayout1.setErrorEnabled(false);

                // Checks run in the order tour name, amount, from date, to date, and only the
                // first empty field gets an error per tap. For example, with a tour name entered
                // and both amount and from date empty, only the amount error appears.
                if (tourName.length() == 0) {

                    binding.inputLayout3.setError("Please Enter Tour Name");
                    binding.editText3.requestFocus();
                } else if (advanceAmount.length() == 0) {

                    binding.inputLayout1.setError("Please Enter Advance Amount");
                    binding.editText1.requestFocus();
                } else if (fromDate.length() == 0) {

                    binding.inputLayout4.setError("Please Enter Form Date");
                    binding.editText4.requestFocus();
                } else if (toDate.length() == 0) {

                    binding.inputLayout5.setError("Please Enter To Date");
                    binding.editText5.requestFocus();
                } else {

                    // Double.valueOf throws NumberFormatException for text that is not a number,
                    // such as "." alone; that is shown as an amount error. The version string
                    // "1.0.6" goes in as a fixed value.
                    Double amount;
                    try {
                        amount = Double.valueOf(advanceAmount);
                    } catch (NumberFormatException e) {
                        binding.inputLayout1.setError("Please Enter Valid Advance Amount");
                        binding.editText1.requestFocus();
                        // break leaves the switch here, so no request is sent for an unparsable
                        // amount.
                        break;
                    }
                    // The parsed amount goes on as a Double, while the dates are passed exactly as
                    // the fields show them.
                    submitAdvanceRequest(mcId, tourName, amount, fromDate, "1.0.6", toDate, remarks);
                }
            }

            // Ends the submit case so it cannot fall through into the date cases.
            break;

            // Both date ids share one branch; the tapped view's id decides which field the picker
            // writes into.
            case R.id.edFromDate:
            case R.id.edToDate:

                DateTimePickers.showDatePickerThenTime(
                        view.getId() == R.id.edFromDate ? binding.editText4 : binding.editText5, getActivity());

                break;
        }
    }

    private void submitAdvanceRequest(final String mcId, final String tourName, final Double advanceAmount,
                                      final String fromDate, final String version, final String toDate,
                                      final String remarks) {

        // Shows the progress indicator; each callback path below calls hideProgress() to hide it.
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The request model is built only after connectivity is confirmed, from the values
                // captured in onClick.
                AdvanceRequestExpenseModel advanceRequest = new AdvanceRequestExpenseModel(mcId, tourName, advanceAmount,
                        fromDate, version, toDate, remarks);

                viewModel.submitAdvanceRequest(advanceRequest)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> apiCall,
                                          Response<DataIntegerBaseResponse> apiResponse) {

                                hideProgress();

                                DataIntegerBaseResponse advanceResponse;
                                // Success needs a response, a body, a true status and non-null
                                // data; anything else ends at the no-data snackbar.
                                if (apiResponse != null) {

                                    advanceResponse = apiResponse.body();

                                    if (advanceResponse != null && advanceResponse.getStatus()) {

                                        if (advanceResponse.getData() != null) {

                                            showSuccessDialog("Advance Request Submitted Successfully");
                                            // The return keeps the no-data snackbar from showing
                                            // after a success.
                                            return;
                                        }
                                    }
                                }

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> apiCall,
                                          Throwable t) {

                                // A transport failure only hides the progress indicator, with no
                                // message.
                                hideProgress();

                            }
                        });
            }

            @Override
            public void onDisconnected() {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                // When offline no request is sent, and the indicator is hidden after the snackbar.
                hideProgress();
            }
        });
    }

    /**
     * Builds a full-screen, title-less dialog showing the given message, whose Okay view dismisses
     * it and moves to the dashboard.
     */
    private void showSuccessDialog(String message) {

        final Dialog dialog = new Dialog(requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Window window = Objects.requireNonNull(dialog.getWindow());
        // The transparent background lets only the inflated layout's own drawing show over the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Because this call comes after setCanceledOnTouchOutside, the dialog ends up
        // non-cancelable, so the Okay view is what closes it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; //style id
        // A copy of the window's current attributes is widened to fill the screen and applied
        // through setAttributes just before show.
        WindowManager.LayoutParams y = new WindowManager.LayoutParams();
        y.copyFrom(dialog.getWindow().getAttributes());
        y.width = WindowManager.LayoutParams.MATCH_PARENT;
        y.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView text = dialog.findViewById(R.id.tv_mSuccess);
        text.setText(message);
        dialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(
                new View.OnClickListener()

                {
                    @Override

                    public void onClick(View v) {

                        dismissDialogAndGoHome(dialog, v);
                    }
                });
        dialog.getWindow().setAttributes(y);
        dialog.show();
    }

    /**
     * Dismisses the dialog, then navigates through this fragment's action to the dashboard; the
     * view argument is not read.
     */
    private void dismissDialogAndGoHome(Dialog dialog, View v) {

        dialog.dismiss();
        navController.navigate(R.id.action_reimbursementAdvanceRequestExpenseFragment_to_dashboardFragment);
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onResume() {
        super.onResume();


    }
}
