/*
 * Shows the details of one advance reimbursement expense, received as a Parcelable argument, and
 * offers to delete it. onCreateView fills each labelled row from the model and hides a row's
 * layout when its value is null. It also turns the expense type and status codes into text and
 * reveals the submit button only for the waiting statuses. A click handler opens a delete
 * confirmation only for a view whose id is btnDeleteExpense. Yes calls the deleteAdvance API with
 * the saved mcId and the expense id, and a successful reply shows a full-screen message whose Okay
 * view navigates to the advance list through the NavController set in onViewCreated.
 */
package com.selrerel.abt.expenses;

import adapter.ReportImageAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import app.api.ApiService;

import app.databinding.InputFormBinding2;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewAdvanceDetailModel;
import com.selrerel.abt.expenses.model.ReimbursementExpenseReportImagesModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvanceViewReimbursementExpenseDetailFragment extends BaseFragment implements View.OnClickListener{

    public static String TAG = AdvanceViewReimbursementExpenseDetailFragment.class.getSimpleName();

    /**
     * Read once from the saved string under mc_Id in onCreateView and sent unchanged with the
     * delete request.
     */
    private String mcId;
    /**
     * Taken from the argument model. It stays null when no model was passed, and it is then handed
     * to deleteExpense as is.
     */
    private  Integer expenseId;
    /**
     * Saved string compared with one fixed id to choose between the two sets of status labels
     * below.
     */
    private String parentId;

    /**
     * Assigned in onViewCreated and read only when the success dialog's Okay view is tapped.
     */
    private NavController navController;

    /**
     * Retrofit service built in onCreateView through ApiClientFactory. deleteExpense reads it, so
     * it must be set before any delete runs.
     */
    private ApiService expenseViewModel;

    private InputFormBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with a null parent and attachToRoot false, because the fragment returns the
        // root and the fragment manager attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_expense_detail_screen,null,false);
        View root = binding.getRoot();
        // The title view lives in the hosting activity's layout, so it is set only while the
        // fragment is attached to an activity.
        if (getActivity()!= null) {

            TextView title =   getActivity().findViewById(R.id.fragment_title);

            title.setText(R.string.tour_expense_details__title);

        }
        mcId = AppUtils.getSavedString(getActivity(), "mc_Id");
        expenseViewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        parentId = AppUtils.getSavedString(getActivity(), "parentId");

        // Clicks go to onClick, which acts only when the clicked view's id is btnDeleteExpense.
        binding.submitButton.setOnClickListener(this);
        Bundle bundle2 = getArguments();

        if (bundle2 != null){
            // The key must match the one the caller used when building the bundle. With no bundle
            // or no model, every row keeps the state its layout defines.
            AdvanceReimbursementExpenseViewAdvanceDetailModel advanceModel = bundle2.getParcelable("reimbursementDetailData");

            if (advanceModel != null) {

                expenseId = advanceModel.getId();
                Integer ExpType = advanceModel.getExpType();
                String description = advanceModel.getDescription();
                String fromLocation = advanceModel.getFromLocation();
                String toLocation = advanceModel.getToLocation();
                Double allowanceAmount = advanceModel.getExpAmount();
                Double approvedAmount = advanceModel.getApprovedAmount();
                String modeType = advanceModel.getModeType();
                Double noOfKilometres = advanceModel.getNoOfKilometres();
                Integer status = advanceModel.getStatus();
                String remarks = advanceModel.getRemarks();
                List<ReimbursementExpenseReportImagesModel> expenseAdvanceList = advanceModel.getExpense3AdvanceBills();

                // Three-column vertical grid for the bill images. The layout manager is set even
                // when the bill list is null, in which case no adapter is attached and the grid
                // stays empty.
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getActivity(), 3,LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(gridLayoutManager3);

                if(expenseAdvanceList != null){
                    ReportImageAdapter reportImageAdapter = new ReportImageAdapter(getActivity(), expenseAdvanceList);
                    binding.recyclerView.setAdapter(reportImageAdapter);
                }



                // A null expense type hides the row, as does any unknown type.
                if (ExpType == null){
                    binding.layoutTen.setVisibility(View.GONE);
                }else if (ExpType == 1){
                    // Unboxing is only reached after the null check above. Codes 1 to 5 map to
                    // fixed labels; for example, ExpType 3 shows Ta/Da and ExpType 6 hides the
                    // row.
                    binding.fieldEleven.setText("Travel");
                }else if (ExpType == 2){
                    binding.fieldEleven.setText("Accommodation");
                }else if (ExpType == 3){
                    binding.fieldEleven.setText("Ta/Da");

                }else if (ExpType == 4){
                    binding.fieldEleven.setText("Miscellaneous");

                }else if (ExpType == 5){
                    binding.fieldEleven.setText("Cab");

                }
                else{
                    binding.layoutTen.setVisibility(View.GONE);
                }

                // The rows from here to remarks share one rule: a non-null value fills its text
                // view and a null hides the whole row layout. An empty string still shows as an
                // empty row.
                if (description != null){
                    binding.fieldFour.setText(description);
                }else{
                    binding.layoutOne.setVisibility(View.GONE);
                }

                if (advanceModel.getExpDate() != null){
                    // The date value is converted to a long before AppUtils formats it. If it is
                    // null, the row is hidden instead.
                    binding.fieldThree.setText(AppUtils.formatDateTimeFull( advanceModel.getExpDate().longValue()));
                }else{
                    binding.layoutFour.setVisibility(View.GONE);
                }

                if (fromLocation != null){
                    binding.fieldFive.setText(fromLocation);
                }else{
                    binding.layoutFive.setVisibility(View.GONE);
                }

                if (toLocation != null){
                    binding.fieldNine.setText(toLocation);
                }else{
                    binding.layoutNine.setVisibility(View.GONE);
                }


                if (allowanceAmount != null){
                    // String.valueOf on a Double prints Java's default form. For example, 1500.0
                    // shows as 1500.0, while 12345678.0 shows as 1.2345678E7.
                    binding.fieldOne.setText(String.valueOf(allowanceAmount));
                }else{
                    binding.layoutTwo.setVisibility(View.GONE);
                }

                if (approvedAmount != null){
                    binding.fieldTwo.setText(String.valueOf(approvedAmount));
                }else{
                    binding.layoutThree.setVisibility(View.GONE);
                }

                if (modeType != null){
                    binding.fieldTen.setText(modeType);
                }else{
                    binding.layoutEleven.setVisibility(View.GONE);
                }

                if (noOfKilometres != null){
                    binding.fieldSix.setText(String.valueOf(noOfKilometres));
                }else{
                    binding.layoutSix.setVisibility(View.GONE);
                }

                if (status != null) {
                    // The raw number is written first and stays visible for any code the branches
                    // below do not map; for example, status 16 shows as 16.
                    binding.fieldEight.setText(String.valueOf(status));

                    // Calls equals on parentId, so a non-null saved value is required here. One id
                    // gets a short label set, and every other id gets the ASM, RM and GM chain in
                    // the else branch.
                    if (parentId.equals("examplecorp")) {
                        // Codes 0, 5, 10 and 15 all read as waiting. Only these codes make the
                        // submit button visible; for every other status its visibility is left as
                        // the layout sets it.
                        if (status == 0 || status == 5 || status == 10 || status == 15) {
                            binding.fieldEight.setText("Waiting For Approval");
                            binding.submitButton.setVisibility(View.VISIBLE);

                        }
                        else if (status == 11) {
                            binding.fieldEight.setText("Approved");
                        } else if (status == 12) {
                            binding.fieldEight.setText("Rejected");
                        } else if (status == 13) {
                            binding.fieldEight.setText("Partial Approved");
                        }

                        else if (status == 14) {
                            binding.fieldEight.setText("ReferBack");
                        }
                    }else {
                        // For example, status 5 shows Waiting For ASM Approval and reveals the
                        // submit button, while status 3 shows Waiting For RM Approval and leaves
                        // the button as laid out.
                        if (status == 0||status == 5||status == 10||status == 15){
                            binding.fieldEight.setText("Waiting For ASM Approval");
                            binding.submitButton.setVisibility(View.VISIBLE);

                        }else if(status == 1 || status == 3  ){
                            binding.fieldEight.setText("Waiting For RM Approval");
                        }else if(status == 2){
                            binding.fieldEight.setText("Rejected By ASM");
                        }

                        else if(status == 4){
                            binding.fieldEight.setText("Refer Back By ASM");
                        }else if(status == 7){
                            binding.fieldEight.setText("Rejected By RM");
                        }else if(status == 6 || status == 8){
                            binding.fieldEight.setText("Waiting For GM Approval");
                        }else if(status == 9){
                            binding.fieldEight.setText("Refer Back By RM");
                        }

                        else if (status == 11) {
                            binding.fieldEight.setText("Approved");
                        } else if (status == 12) {
                            binding.fieldEight.setText("Rejected GM");
                        } else if (status == 13) {
                            binding.fieldEight.setText("Partial Approved By GM ");
                        }
                        else if (status == 14) {
                            binding.fieldEight.setText("Refer Back By GM");
                        }

                    }


                } else {
                    binding.layoutEight.setVisibility(View.GONE);
                }


                if (remarks != null){
                    binding.fieldSeven.setText(remarks);
                }else{
                    binding.layoutSeven.setVisibility(View.GONE);
                }


            }
        }
        return root;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other registered view fall through and do nothing.
        if (v.getId()== R.id.btnDeleteExpense){
            showDeleteConfirmation();
        }
    }

    private void showDeleteConfirmation() {
        // The dialog cannot be cancelled with Back or an outside tap, so the user must pick Yes or
        // No. No runs the empty onDeleteCancelled and the dialog simply closes.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(),R.style.MaterialAlertDialog_rounded);
        builder.setTitle("Alert!!!");
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to delete the Expense? ");
        builder.setPositiveButton("Yes", this::onDeleteConfirmed);
        builder.setNegativeButton("No", AdvanceViewReimbursementExpenseDetailFragment::onDeleteCancelled);
        builder.show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Sends mode 0 together with the mcId and expenseId stored during onCreateView.
        deleteExpense(mcId,expenseId,0);

    }

    /**
     * Does nothing, because an alert dialog button press already closes the dialog.
     */
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
    }

    private void onSuccessDialogDismissed(Dialog dialog, View view){
        dialog.dismiss();
        // The action id must be defined from this destination in the navigation graph, or navigate
        // throws IllegalArgumentException.
        navController.navigate(R.id.action_advanceViewReimbursementExpenseDetailFragment_to_reimbursementExpenseAdvanceViewFragment);
    }

    private void deleteExpense(final String mcId, Integer expenseId, int mode) {
        // Progress is shown before the connectivity check, so every path below must hide it. The
        // failure, response and disconnected paths all call hideProgress.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                ApiService viewModel = expenseViewModel;

                viewModel.deleteAdvance(mcId, expenseId, mode)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {
                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                                // A transport or parsing failure only hides the progress
                                // indicator; the user sees no message.
                                hideProgress();
                            }
                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                                hideProgress();
                                // A missing body, a false status or null data all fall through to
                                // the generic no-data snackbar. Success returns early, so the
                                // snackbar is skipped.
                                if (response != null) {
                                    DataIntegerBaseResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus() && apiResponse.getData() != null) {
                                        showSuccessDialog("Expense Removed Successfully");

                                        return;
                                    }
                                }
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // No request is made without a connection; the user gets the no-network snackbar
                // instead.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void showSuccessDialog(String message) {
        // Full-screen theme with a transparent window background, so only the uploadsucces
        // layout's own content shows.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // This call comes after setCanceledOnTouchOutside, so Back does not close the dialog. The
        // Okay view dismisses it and navigates away.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Layout params are copied from the dialog window and widened to MATCH_PARENT in both
        // directions. They are applied just before show so the dialog fills the screen.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView menuItem2 = dialog.findViewById(R.id.tv_mSuccess);
        menuItem2.setText(message);

        TextView tv_mOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        // The lambda captures this dialog, so onSuccessDialogDismissed can dismiss it before
        // navigating.
        tv_mOkay.setOnClickListener(v -> onSuccessDialogDismissed(dialog,v));

        window.setAttributes(wmlp);
        dialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs right after onCreateView returns, so navController is still null
        // while the rows are being filled.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

}
