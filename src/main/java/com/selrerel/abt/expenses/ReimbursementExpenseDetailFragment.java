/*
 * Shows one reimbursement expense passed in the fragment arguments and lets the user delete it
 * after confirming. onCreateView reads the parcelable, keeps its id in expenseId, fills each
 * labelled field and hides the row of any value that is null. A click then runs confirmDelete,
 * whose Yes button calls deleteExpense. That checks the connection, sends the delete request and,
 * on a successful body, opens a full-screen success dialog. The dialog's okay button navigates to
 * the list screen through navController, which is only assigned in onViewCreated.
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiService;
import app.databinding.InputFormBinding2;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.ReimbursementExpenseReportImagesModel;
import com.selrerel.abt.expenses.model.ReimbursementExpenseTypeModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public class ReimbursementExpenseDetailFragment extends BaseFragment
        implements View.OnClickListener {
    public static String TAG = ReimbursementExpenseDetailFragment.class.getSimpleName();
    /**
     * Assigned in onViewCreated and read only by the success dialog's okay handler.
     */
    private NavController navController;

    /**
     * A network service from ApiClientFactory, not a ViewModel; its deleteExpense returns an
     * ApiCall that is enqueued with a callback.
     */
    private ApiService viewModel;
    private InputFormBinding2 binding;
    /**
     * mcId is read from the stored string "mc_Id" and sent as the first argument of the delete
     * request.
     */
    private String mcId, parentId;

    /**
     * Stays null unless the arguments carry a model; it is the id sent to the delete request.
     */
    private Integer expenseId;

    public ReimbursementExpenseDetailFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_expense_detail_screen, null, false);
        View root = binding.getRoot();

        // The title view lives in the host activity, not in this layout, so it is skipped while no
        // activity is attached.
        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(R.string.tour_expense_details__title);
        }

        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");

        binding.submitButton.setOnClickListener(this);


        Bundle bundle = this.getArguments();
        // With no arguments or no "reimbursementDetailData" entry, nothing below runs and every
        // field keeps its layout default.
        if (bundle != null) {

            ReimbursementExpenseTypeModel reimbursementExpenseTypeModel = bundle.getParcelable("reimbursementDetailData");
            if (reimbursementExpenseTypeModel != null) {
                expenseId = reimbursementExpenseTypeModel.getId();

                Integer type = reimbursementExpenseTypeModel.getExpType();
                String discription = reimbursementExpenseTypeModel.getDescription();
                String fromLocation = reimbursementExpenseTypeModel.getFromLocation();
                String toLocation = reimbursementExpenseTypeModel.getToLocation();
                Double reimbursementAmount = reimbursementExpenseTypeModel.getExpAmount();
                Double approvedAmount = reimbursementExpenseTypeModel.getApprovedAmount();
                String modeOfTravel = reimbursementExpenseTypeModel.getModeType();
                Double kilometerTravelled = reimbursementExpenseTypeModel.getNoOfKilometres();
                reimbursementExpenseTypeModel.getStatus();
                String approverRemark = reimbursementExpenseTypeModel.getRemarks();
                int isApproved = reimbursementExpenseTypeModel.getIsApproved();
                String designation = reimbursementExpenseTypeModel.getNextApprovelLevelName();
                // A three-column vertical grid for the bill images; it is set even when there are
                // no bills, so the list then just stays empty.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                List<ReimbursementExpenseReportImagesModel> reportImagesModels = reimbursementExpenseTypeModel.getRembersementExpenseReportBills();
                if (reportImagesModels != null) {
                    ReportImageAdapter photosAdapter = new ReportImageAdapter(getActivity(), reportImagesModels);
                    binding.recyclerView.setAdapter(photosAdapter);
                }

                // Maps the numeric type code to a label, for example 3 gives "Ta/Da"; any code
                // outside 1 to 5 hides layoutTen instead.
                if(type == 1){
                    binding.fieldEleven.setText("Travel");
                }else if(type == 2){
                    binding.fieldEleven.setText("Accommodation");
                }else if(type == 3){
                    binding.fieldEleven.setText("Ta/Da");
                }else  if(type == 4){
                    binding.fieldEleven.setText("Miscellaneous");
                }else if(type == 5){
                    binding.fieldEleven.setText("Cab");
                }else {
                    binding.layoutTen.setVisibility(View.GONE);
                }

                // Each optional value below follows the same rule: set the text when non-null,
                // else hide its row. The pairs do not share numbers (the description goes to
                // fieldFour but hides layoutOne), so keep each pair together when editing.
                if (discription != null) {
                    binding.fieldFour.setText(discription);
                } else {
                    binding.layoutOne.setVisibility(View.GONE);
                }

                if (reimbursementExpenseTypeModel.getExpDate() != null) {
                    // The raw date is passed through AppUtils.formatDateTimeFull before display.
                    binding.fieldThree.setText(AppUtils.formatDateTimeFull(reimbursementExpenseTypeModel.getExpDate()));
                } else {
                    binding.layoutFour.setVisibility(View.GONE);
                }

                if (fromLocation != null) {
                    binding.fieldFive.setText(fromLocation);
                } else {
                    binding.layoutFive.setVisibility(View.GONE);
                }

                if (toLocation != null) {
                    binding.fieldNine.setText(toLocation);
                } else {
                    binding.layoutNine.setVisibility(View.GONE);
                }

                if (reimbursementAmount != null) {
                    // String.valueOf on a Double keeps the decimal part, so an amount of 1500
                    // shows as "1500.0".
                    binding.fieldOne.setText(String.valueOf(reimbursementAmount));
                } else {
                    binding.layoutTwo.setVisibility(View.GONE);
                }
                if (approvedAmount != null) {
                    binding.fieldTwo.setText(String.valueOf(approvedAmount));
                } else {
                    binding.layoutThree.setVisibility(View.GONE);
                }

                if (modeOfTravel != null) {
                    binding.fieldTen.setText(modeOfTravel);
                } else {
                    binding.layoutEleven.setVisibility(View.GONE);
                }
                if (kilometerTravelled != null) {
                    binding.fieldSix.setText(String.valueOf(kilometerTravelled));
                } else {
                    binding.layoutSix.setVisibility(View.GONE);
                }

                // Approval code 0 shows "Waiting For <designation> Approval" and reveals the
                // submit button only when the designation is not empty; for example "Manager"
                // gives "Waiting For Manager Approval". Codes 1 to 4 set fixed texts, and any
                // other code leaves fieldEight as it was.
                if (isApproved == 0) {
                    if(!designation.isEmpty()) {
                        binding.fieldEight.setText("Waiting For " + designation + " Approval");
                        binding.submitButton.setVisibility(View.VISIBLE);
                    }
                }else if(isApproved == 1){
                    binding.fieldEight.setText("Approved");
                }else if(isApproved == 2){
                    binding.fieldEight.setText("Rejected");
                }else if(isApproved == 3){
                    binding.fieldEight.setText("Partial Approved");
                }else if(isApproved == 4){
                    binding.fieldEight.setText("ReferBack");
                }

                if (approverRemark != null) {
                    binding.fieldSeven.setText(approverRemark);
                } else {
                    binding.layoutSeven.setVisibility(View.GONE);
                }
            }
        }

        return root;
    }

    // Asks for confirmation before deleting the expense
    private void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        builder.setTitle("Alert!!!");
        // Not cancelable, so the user has to answer Yes or No to close it.
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want to delete the Expense? ");
        builder.setPositiveButton("Yes", this::onDeleteConfirmed);
        builder.setNegativeButton("No", ReimbursementExpenseDetailFragment::onDeleteCancelled);
        builder.show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Sends delete type 0 for this screen, whereas the list screen sends 1.
        deleteExpense(mcId, expenseId, 0);
    }

    /**
     * Does nothing; pressing an AlertDialog button already dismisses the dialog.
     */
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
    }

    /**
     * Dismisses first, then navigates to the list screen, so navController must have been set in
     * onViewCreated by now.
     */
    private void onSuccessDialogOkay(Dialog dialog, View view) {
        dialog.dismiss();
        navController.navigate(R.id.action_reimbursementExpenseDetailFragment_to_reimbursementExpenseViewFragment);

    }

    /**
     * Shows the progress indicator before the connection check, and every outcome hides it again:
     * a failure, a response or no network. A call failure shows no message.
     */
    private void deleteExpense(String mcId, Integer expenseId, int type) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.deleteExpense(mcId, expenseId, type).enqueue(new ApiCallback<DataIntegerBaseResponse>() {

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgress();
                        // Success needs a body with a true status and non-null data; any other
                        // outcome shows the noDataError snackbar.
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
     * Builds a full-screen dialog from the uploadsucces layout with msg as its text. Its okay
     * button is the way out, because setCancelable(false) is called after
     * setCanceledOnTouchOutside(true).
     */
    private void showSuccessDialog(String msg) {

        Dialog dialogInvite = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogInvite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogInvite.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialogInvite.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogInvite.setCanceledOnTouchOutside(true);
        dialogInvite.setCancelable(false);
        dialogInvite.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The parameters are copied from the window's current attributes, so the animation set
        // just above is kept. Only the size is widened to match parent, and the result is applied
        // before show().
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
        // Reacts only to the view with id btnDeleteExpense; clicks from any other view are
        // ignored.
        if (view.getId() == R.id.btnDeleteExpense) {
            confirmDelete();
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found from the activity's nav host, which requires the fragment to be
        // attached at this point.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
