/*
 * Runs a customer lookup by one-time code before a ticket is added. A ten-digit mobile number
 * requests a code, the code is submitted, and the returned customer record fills the name, email
 * and address fields. The submit response is kept in customerResponse, which feeds both the change
 * check behind Continue and the JSON bundle handed to the product selection screen. Continue saves
 * edited details to the server and then navigates, or navigates at once when nothing differs from
 * the stored record. Each network call shows progress, checks connectivity, and hides progress in
 * its failure, response and no-network callbacks.
 */
package com.selrerel.abt.wildcraft;

import app.util.ApiClientFactory;
import util.AppUtils;
import aj.NetworkHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrerel.abt.beans.WCRequestOTPRequest;
import com.selrerel.abt.beans.WCRequestOTPResponse;
import com.selrerel.abt.beans.WCServiceCustomerRequest;
import com.selrerel.abt.beans.WCServiceCustomerResponse;
import com.selrerel.abt.beans.WCSubmitOTPRequest;
import com.selrerel.abt.beans.WCSubmitOTPResponse;
import com.selrerel.abt.beans.WCSubmitOTPResponseData;
import com.selrerel.abt.fragments.BaseFragment;

import gl.ApiCall;
import gl.ApiCallback;
import gl.ApiResponse;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import com.google.gson.Gson;

import ze.FragmentAddTicketWcBinding;

public class AddTicketWCFragment extends BaseFragment {

    private ApiService apiService;
    /**
     * Set in onAttach and later used as the context for the confirmation dialog builder.
     */
    private Context context;
    /**
     * Read from the "mc_Id" preference when the view is built and sent with each code request.
     */
    private String userId;
    private NavController navController;
    private FragmentAddTicketWcBinding binding;
    /**
     * Holds the last code submission whose body carried data; while it is null,
     * hasCustomerDetailsChanged reports a change.
     */
    private WCSubmitOTPResponse customerResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached, because the fragment returns its
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ticket_wc, null, false);
        View view = binding.getRoot();

        apiService = ApiClientFactory.create(requireContext(), ApiService.class);
        userId = AppUtils.getPrefString(getActivity(), "mc_Id");

        // The title view lives in the host activity's layout, not in this binding, so it is only
        // looked up while an activity is present.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText("Add Ticket");
        }

        binding.getOtpButton.setOnClickListener(this::onGetOtpClicked);
        binding.resendOtpButton.setOnClickListener(this::onResendOtpClicked);
        binding.verifyOtpButton.setOnClickListener(this::onVerifyOtpClicked);

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A record that differs from the loaded one, or no loaded record at all, asks for
                // confirmation first; confirming saves, and a successful save then navigates.
                if (hasCustomerDetailsChanged()) {

                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded);
                    builder.setCancelable(false);
                    builder.setTitle("onfirm");
                    builder.setMessage("You are about to change existing customer details.\n\nAre you sure you want to do this?");
                    // The dialog is dismissed before the save starts, so the progress indicator is
                    // not hidden behind it.
                    builder.setPositiveButton("Yes", (DialogInterface.OnClickListener) (dialog, which) -> {
                        dialog.cancel();
                        saveCustomerDetails();
                    }).setNegativeButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {
                    // Navigate to the next fragment
                    navigateToProductSelection();
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found through the activity's host container once the view exists; the
        // click handlers that navigate depend on this having run.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    private void onGetOtpClicked(View v) {
        // The trimmed text must be exactly ten characters, so " 1234567890 " passes while a
        // nine-character entry shows the message and sends nothing.
        if (binding.mobileNumberInput.getText().toString().trim().length() != 10) {
            AppUtils.showMessage(binding.rootLayout, "Please enter valid mobile number");
        } else {
            requestOtp();
        }
    }

    /**
     * Applies the same length check as the first request and sends an identical request.
     */
    private void onResendOtpClicked(View v) {
        if (binding.mobileNumberInput.getText().toString().trim().length() != 10) {
            AppUtils.showMessage(binding.rootLayout, "Please enter valid mobile number");
        } else {
            requestOtp();
        }
    }

    private void onVerifyOtpClicked(View v) {
        // Only a minimum length of four is checked, so longer codes still reach the server.
        if (binding.otpInput.getText().toString().trim().length() < 4) {
            AppUtils.showMessage(binding.rootLayout, "Please enter valid OTP");
        } else {
            submitOtp();
        }
    }

    // Counts down 30 seconds before the resend button is enabled again
    private void startResendCountdown() {
        // Runs for 30000 ms in total and ticks every 1000 ms.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                NumberFormat f = new DecimalFormat("00");
                // The remaining seconds are taken modulo 60 and padded to two digits, so 29500 ms
                // shows "Resend OTP (29)" and 5000 ms shows "Resend OTP (05)".
                long sec = (millisUntilFinished / 1000) % 60;
                String durationFormatted = f.format(sec);
                binding.resendOtpButton.setText("Resend OTP (" + durationFormatted + ")");
            }

            // Re-enables resend and clears the code field, so a code typed but not verified within
            // the 30 seconds is discarded.
            public void onFinish() {
                binding.resendOtpButton.setEnabled(true);
                binding.resendOtpButton.setText("Resend OTP");
                binding.otpInput.setText("");
            }
        }.start();
    }

    private boolean hasCustomerDetailsChanged() {
        // With no stored record every entry counts as changed, so that customer always goes
        // through the save path.
        if (customerResponse == null || customerResponse.getData() == null) {
            return true;
        }
        // Compares the untrimmed field text with the stored values, so a trailing space or a null
        // stored value counts as a difference and triggers the dialog.
        return !binding.customerNameInput.getText().toString().equals(customerResponse.getData().getCustomerName()) ||
                !binding.emailInput.getText().toString().equals(customerResponse.getData().getMailId()) ||
                !binding.addressInput.getText().toString().equals(customerResponse.getData().getAddress());
    }

    private void navigateToProductSelection() {
        // Only the code, address and name fields are cleared before leaving; the email and mobile
        // fields keep their text.
        binding.otpInput.setText("");
        binding.addressInput.setText("");
        binding.customerNameInput.setText("");

        Bundle bundle = new Bundle();
        Gson serializer = new Gson();
        // The whole stored response is serialized under the key that ProductSelectionWCFragment
        // reads from its arguments.
        String json = serializer.toJson(customerResponse);
        bundle.putString("WildCraftLoggedData", json);

        navController.navigate(R.id.action_addTicket_to_productSelectionWCFragment, bundle);
    }

    private void requestOtp() {
        WCRequestOTPRequest request = new WCRequestOTPRequest();
        // Type 1 is sent on both first requests and resends.
        request.setOtpType(1);
        String mobileNumber = binding.mobileNumberInput.getText().toString().trim();
        System.out.println("wild craft entered mobile number "+mobileNumber);
        System.out.println("wild craft userId "+userId);
        request.setMobileNumber(mobileNumber);
        request.setUserId(userId);

        // Progress is shown before the connectivity check, so every branch below must hide it.
        showProgress();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onAvailable() {
                apiService.requestWcOtp(request).enqueue(new ApiCallback<WCRequestOTPResponse>() {
                    @Override
                    public void onFailure(ApiCall<WCRequestOTPResponse> call, Throwable error) {
                        AppUtils.showMessage(binding.rootLayout, getString(R.string.plz_try_again));
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<WCRequestOTPResponse> call, ApiResponse<WCRequestOTPResponse> response) {
                        hideProgress();
                        // On success the mobile field is disabled and dimmed, so submitOtp later
                        // reads the same number the code went to. Get OTP and Continue are hidden,
                        // Verify is shown, and resend stays disabled until the countdown finishes.
                        if (response.isSuccessful()) {
                            binding.otpLayout.setVisibility(View.VISIBLE);
                            binding.mobileNumberInput.setEnabled(false);
                            binding.mobileNumberInput.setAlpha(0.3f);
                            binding.getOtpButton.setVisibility(View.GONE);
                            binding.verifyOtpButton.setVisibility(View.VISIBLE);
                            binding.continueButton.setVisibility(View.GONE);
                            binding.resendOtpButton.setEnabled(false);
                            startResendCountdown();

                        } else {
                            // A non-successful HTTP result leaves the screen unchanged and only
                            // shows the no-data message.
                            AppUtils.showMessage(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void saveCustomerDetails() {
        WCServiceCustomerRequest request = new WCServiceCustomerRequest();
        // The trimmed values are sent, while the change check compared the untrimmed text.
        String c_name = binding.customerNameInput.getText().toString().trim();
        String c_emailId = binding.emailInput.getText().toString().trim();
        String c_address = binding.addressInput.getText().toString().trim();

        request.setCustomerName(c_name);
        request.setMailId(c_emailId);
        request.setAddress(c_address);

        // The ids, city, state, country and pin code come only from the loaded record; without one
        // the request carries just name, email and address.
        if(customerResponse!=null && customerResponse.getData()!=null){
            WCSubmitOTPResponseData customerData = customerResponse.getData();
            request.setCustomerId(customerData.customerId);
            request.setCityId(customerData.cityId);
            request.setCityName(customerData.cityName);
            request.setCountryId(customerData.countryId);
            request.setCountryName(customerData.countryName);
            request.setStateId(customerData.stateId);
            request.setStateName(customerData.getStateName());
            request.setPinCode(customerData.pinCode);
        }

        showProgress();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onAvailable() {
                apiService.saveWcServiceCustomer(request).enqueue(new ApiCallback<WCServiceCustomerResponse>() {
                    @Override
                    public void onFailure(ApiCall<WCServiceCustomerResponse> call, Throwable error) {
                        AppUtils.showMessage(binding.rootLayout, getString(R.string.plz_try_again));
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<WCServiceCustomerResponse> call, ApiResponse<WCServiceCustomerResponse> response) {
                        hideProgress();
                        // Success here needs both a body and a true status flag, whereas the code
                        // calls check only the HTTP result.
                        if (response.body() != null && response.body().getStatus()) {
                            navigateToProductSelection();
                        } else {
                            AppUtils.showMessage(binding.rootLayout, getString(R.string.plz_try_again));
                        }
                    }
                });
            }

            @Override
            public void onUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    private void submitOtp() {
        WCSubmitOTPRequest request = new WCSubmitOTPRequest();

        // The code and number are read from the fields at the moment of submission.
        request.setOtp(binding.otpInput.getText().toString().trim());

        String mobileNumber = binding.mobileNumberInput.getText().toString().trim();
        System.out.println("wild craft entered mobile number "+mobileNumber);
        System.out.println("wild craft userId "+userId);
        request.setMobileNum(mobileNumber);


        showProgress();
        NetworkHelper.checkNetwork(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onAvailable() {
                apiService.submitWcOtp(request).enqueue(new ApiCallback<WCSubmitOTPResponse>() {
                    @Override
                    public void onFailure(ApiCall<WCSubmitOTPResponse> call, Throwable error) {
                        AppUtils.showMessage(binding.rootLayout, getString(R.string.plz_try_again));
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<WCSubmitOTPResponse> call, ApiResponse<WCSubmitOTPResponse> response) {
                        hideProgress();
                        // Any successful HTTP result reveals the details section and Continue,
                        // even without data. customerResponse is replaced only when data is
                        // present, so an earlier record survives an empty response.
                        if (response.isSuccessful()) {
                            binding.otpLayout.setVisibility(View.GONE);
                            binding.verifyOtpButton.setVisibility(View.GONE);
                            binding.continueButton.setVisibility(View.VISIBLE);
                            binding.customerDetailsLayout.setVisibility(View.VISIBLE);
                            WCSubmitOTPResponseData customerData = null;
                            if (response.body() != null && response.body().getData()!=null) {
                                customerResponse = response.body();
                                customerData = response.body().getData();
                            }
                            if(customerData!=null){
                                // Each field is overwritten only when the server value is
                                // non-null; otherwise whatever the user typed stays.
                                if(customerData.getCustomerName()!=null)
                                    binding.customerNameInput.setText(customerData.getCustomerName());
                                if(customerData.getMailId()!=null)
                                    binding.emailInput.setText(customerData.getMailId());
                                if(customerData.getAddress()!=null)
                                    binding.addressInput.setText(customerData.getAddress());
                            }
                        } else {
                            AppUtils.showMessage(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onUnavailable() {
                AppUtils.showMessage(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
