/*
 * Presents a change-password form, checks the three inputs on the device, and sends the change to
 * the server through one of two calls, chosen by the stored role id. onCreateView binds the views,
 * creates the API service and reads "mc_Id" and "roleId" from preferences. onViewCreated then
 * looks up the navigation controller. A click on the change button validates the inputs and starts
 * updateAdminPassword or updatePassword. Each of these checks connectivity, shows progress, and on
 * a reply shows either a snackbar or a full-screen success dialog whose Okay view leads to the
 * dashboard. onDestroyView releases the bound views.
 */
package com.selrerel.abt.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.ChangePasswordModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;

import in.newtel.abt.onthego.R;

import org.json.JSONObject;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Acts as the click listener for both the change button and the success dialog's Okay view, and
 * onClick tells them apart by view id.
 */
public class UpdatePasswordFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = UpdatePasswordFragment.class.getSimpleName();
    /**
     * Created in onCreateView, and both update methods enqueue their requests on it, so those
     * methods depend on the view having been created first.
     */
    private ApiService viewModel;
    /**
     * Set in onViewCreated from the activity's nav host, and used only when the success dialog's
     * Okay view is clicked.
     */
    private NavController navController;
    /**
     * Read from the "mc_Id" preference and passed as the first argument of either update call.
     */
    private String mcId;
    /**
     * Read from the "roleId" preference, and onClick compares it with 9 to choose the update call.
     */
    private int roleId;
    /**
     * Replaced by a new Dialog on every showSuccessMessage call, so onClick dismisses whichever
     * dialog was built last.
     */
    private Dialog successDialog;
    /**
     * This and the other bound views are assigned when ButterKnife.bind runs in onCreateView and
     * set back to null when unbind runs in onDestroyView.
     */
    @BindView(R.id.input_old_password)
    EditText inputOldPassword;

    @BindView(R.id.input_new_password)
    EditText inputNewPassword;

    @BindView(R.id.input_confirm_password)
    EditText inputConfirmPassword;

    /**
     * Used as the anchor for every snackbar this fragment shows.
     */
    @BindView(R.id.linearViewUpdatePwd)
    LinearLayout linearLayoutUpdatePassword;

    @BindView(R.id.btnChangePwd)
    Button btnChangePwd;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the same bindings.
     */
    private Unbinder unbinder;


    /**
     * Sends mcId and the new password only, with no old password. Progress is shown before the
     * connectivity check and hidden on every outcome: disconnect, failure, or any response. A null
     * response shows a generic credentials snackbar.
     */
    private void updateAdminPassword(String mcId, String updatedPassword) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.updateUserPassword(mcId, updatedPassword).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t){
                        // Only the progress indicator is hidden, and no message is shown for a
                        // failed call.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response)
                    {
                        hideProgress();
                        // Progress is hidden before this check, so the indicator is cleared even
                        // when the view is gone and no snackbar or dialog is built.
                        if (getView() == null) {
                            return;
                        }
                        if (response != null) {
                            DataIntegerBaseResponse result = response.body();
                            int statusCode = response.code();
                            // For 401 or 403, the "message" field of the JSON error body is shown.
                            // Any read or parse error is caught and printed, and the body check
                            // below still runs.
                            if (statusCode == 401 || statusCode == 403) {
                                try {
                                    if (response.errorBody() != null) {
                                        // Get error string.
                                        String jsonError = response.errorBody().string();
                                        JSONObject errorObject = new JSONObject(jsonError);
                                        AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, errorObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Status true opens the success dialog and status false shows the
                            // server's message. A null body adds no further message.
                            if (result != null) {
                                if (result.getStatus()) {
                                    showSuccessMessage("Admin Password Updated Successfully");

                                } else if (!result.getStatus()) {
                                    AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, result.getMessage());
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, "Please Enter Valid Credentials ..!");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // getString is called while the fragment is still attached, then progress is
                // hidden.
                AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Follows the same flow as updateAdminPassword, but wraps mcId, the old password and the new
     * one in a ChangePasswordModel, sends it through changePassword, and shows different success
     * text.
     */
    private void updatePassword(String mcId, String userPassword, String otpPassword) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ChangePasswordModel changePasswordModel = new ChangePasswordModel(mcId, userPassword, otpPassword);
                viewModel.changePassword(changePasswordModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response)
                    {
                        hideProgress();
                        // As in the admin flow, this returns early when the view is gone, after
                        // the progress indicator has already been hidden.
                        if (getView() == null) {
                            return;
                        }
                        if (response != null) {
                            DataIntegerBaseResponse result = response.body();
                            int statusCode = response.code();
                            // Shows the error body's "message" for 401 or 403, and parse errors
                            // are only printed.
                            if (statusCode == 401 || statusCode == 403) {
                                try {
                                    if (response.errorBody() != null) {
                                        // Get error string.
                                        String jsonError = response.errorBody().string();
                                        JSONObject errorObject = new JSONObject(jsonError);
                                        AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, errorObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (result != null) {
                                if (result.getStatus()) {
                                    showSuccessMessage("Password Updated Successfully");

                                } else if (!result.getStatus()) {
                                    AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, result.getMessage());
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, "Please Enter Valid Credentials ..!");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Runs after the views are bound, since btnChangePwd must already be set. It also stores true
     * under "Change_password_shared_pref" each time the view is created.
     */
    private void initViews(View view) {
        btnChangePwd.setOnClickListener(this);
        AppUtils.storePrefBoolean(requireActivity(), "Change_password_shared_pref",true);
    }

    /**
     * Builds a full-screen dialog with a transparent background from the uploadsucces layout, puts
     * the message into tv_mSuccess, and routes the Okay view's clicks to onClick.
     */
    private void showSuccessMessage(String message) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the dialog ends up non-cancelable and the
        // Okay view becomes its way out.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        // Copies the window's current attributes, including the animation set above, so only the
        // width and height change when wlp is applied before show.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // These lookups work only because setContentView has already inflated the dialog layout.
        TextView txtSuccessMessageTv = successDialog.findViewById(R.id.tv_mSuccess);
        txtSuccessMessageTv.setText(message);
        TextView okayButton = successDialog.findViewById(R.id.tv_mSuccessOkay);
        okayButton.setOnClickListener(this);
        window.setAttributes(wlp);
        successDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_updatepassword, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The title lookup below uses the activity's view tree, and the null check skips it when
        // the fragment is detached.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.change_password_title);
        }
        // Both values are read once per view creation, so a change to these preferences takes
        // effect only the next time this view is created.
        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        roleId = AppUtils.getPrefInt(requireActivity(), "roleId");
        initViews(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, and a second unbind on the same binder throws.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Checks run in order and stop at the first failure: old password at least 3 characters,
        // new and confirm at least 5, then equality. For example, old "abc", new "hello" and
        // confirm "hellO" pass every length check but fail on equality.
        if (view.getId() == R.id.btnChangePwd) {
            String oldpassword = inputOldPassword.getText().toString();
            String newPassword = inputNewPassword.getText().toString();
            String confirmPassword = inputConfirmPassword.getText().toString();
            if (!(oldpassword.length() >= 3 && !oldpassword.isEmpty())) {
                AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, "Old Password is empty or less than 3 letters");

            } else if (!(newPassword.length() >= 5 && !newPassword.isEmpty())) {
                AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, "New Password is empty or less than 5 letters");
            } else if (!(confirmPassword.length() >= 5 && !confirmPassword.isEmpty())) {
                AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, "Confirm Password is empty or less than 5 letters");
            } else if (!newPassword.equals(confirmPassword)) {
                AppUtils.showBoldSnackbarShort(linearLayoutUpdatePassword, "New Password did not match. Please try again");
            } else {
                // Role 9 uses the admin password update endpoint
                if (roleId == 9){
                    // The admin call receives only the confirmed new password. The old one is
                    // checked for length but not sent.
                    updateAdminPassword(mcId,confirmPassword);
                }else {
                    updatePassword(mcId, oldpassword, confirmPassword);
                }
            }
        }else if (view.getId() == R.id.tv_mSuccessOkay) {
            // The dialog is dismissed before navigating to the dashboard.
            successDialog.dismiss();
            navController.navigate(R.id.action_updatePasswordFragment_to_dashboardFragment);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity and its host id, once the fragment's view exists.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }


}
