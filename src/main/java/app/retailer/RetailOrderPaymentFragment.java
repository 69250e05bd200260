/*
 * Collects a retailer's payment toward an outstanding order amount and posts it to the server
 * through ApiService. Fragment arguments supply the payer, payee and outstanding amount, and
 * stored preferences supply the user id, name and parent id. The spinner choice sets paymentType,
 * which decides which input panel is shown and which fields onClick checks before calling
 * submitPayment. For payment types 2 to 4, a proof photo goes through a camera activity, is
 * compressed, and is uploaded by uploadProofImage; the server's returned name replaces
 * imageFileName for the later submit. Both network calls wrap a connectivity check and the shared
 * progressDialog, and a successful submit ends in a full-screen dialog that moves on to
 * RetailerFragment.
 */
package app.retailer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.OrderSummaryBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderPaymentModel;
import com.selrerel.abt.retailer_module.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click and spinner listener, so onClick tells views apart by id and
 * onItemSelected filters on the spinner's id.
 */
public class RetailOrderPaymentFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = RetailOrderPaymentFragment.class.getSimpleName();
    private OrderSummaryBinding binding;
    /**
     * Stays 0 until the spinner picks position 1 to 4; onClick uses it to choose which panel to
     * validate, and at 0 a submit tap returns with no request.
     */
    private int paymentType;
    private ApiService apiService;
    private String reqUserId,mcName;
    private List<RetailerDistributorListModel> distributorList;
    /**
     * Read from the fragment arguments and passed unchanged into submitPayment; they stay null
     * when no arguments were given.
     */
    private String paidFromId,paidToId;
    private String paidFromName,paidToName,parentId;
    private LoaderDialogFragment progressDialog;
    /**
     * Sent with the camera intent and matched again in onActivityResult to recognise the photo
     * result.
     */
    private int requestCodeCamera = 1033;
    /**
     * Holds the camera's local file path first, then the name returned by a successful upload;
     * onClick only checks that it is non-empty.
     */
    private String imageFileName ="";
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> detailList = new ArrayList<>();
    /**
     * Defaults to 0 when no arguments are given; it is shown in totalText and sent as the first
     * amount of the payment request.
     */
    private double outstandingAmount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the binding's root is returned at the
        // end of this method and becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_retail_order_payment_types, null, false);
        // The title view belongs to the host activity's layout, so it is only set while the
        // fragment is attached to one.
        if (getActivity() != null) {
            TextView tvTitle =  getActivity().findViewById(R.id.fragment_title);
            tvTitle.setText(R.string.money_collection_retail_order);
        }

        distributorList = new ArrayList<>();
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The three preference values are read once here and reused by both the upload and the
        // submit requests.
        reqUserId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");

        Bundle bundle = getArguments();
        if (null != bundle){
            paidFromId = bundle.getString("paidFrom");
            paidFromName = bundle.getString("paidFromName");
            paidToId = bundle.getString("paidTo");
            paidToName = bundle.getString("paidToName");
           // Missing keys give null for the strings and 0.0 for the amount.
           outstandingAmount = bundle.getDouble("OutStandingAmt");

           // String.valueOf keeps the double form, so an amount of 1500 is shown as "1500.0".
           binding.totalText.setText(String.valueOf(outstandingAmount));
            StringBuilder sb = new StringBuilder();
            sb.append("onCreateView: retailer id ")
                    .append(paidFromId)
                    .append(" name ")
                    .append(paidFromName)
                    .append(" /n distributor id ")
                    .append(paidToId)
                    .append(" name ")
                    .append(paidToName)
                    .append(" Amt ")
                    .append(outstandingAmount);
        }

        binding.confirmButton.setOnClickListener(this);
        binding.headerPanel.imageFirst.setOnClickListener(this);

        // Initialize spinner adapter
        final ArrayAdapter sourceAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.retailer_money_collection_payment_types));
        binding.typeSpinner.setAdapter(sourceAdapter);
        // Spinner selections go to onItemSelected, which sets paymentType and switches the visible
        // panel.
        binding.typeSpinner.setOnItemSelectedListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageOutletPhoto){
            // The bundle goes in as a single "CameraParams" extra; ReqImageType "1" matches the
            // image type later sent by uploadProofImage.
            Intent cameraIntent = new Intent(getActivity(), CameraXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("DefaultCameraFacing", 1);
            bundle.putString("ReqUserID", reqUserId);
            bundle.putString("ReqOutletID", "");
            bundle.putString("ReqImageType", "1");

            cameraIntent.putExtra("CameraParams", bundle);
            // The result comes back to onActivityResult under requestCodeCamera.
            startActivityForResult(cameraIntent, requestCodeCamera);
        }else if (id == R.id.btnSubmitMoneyCollection) {
            // The submit date is today's date from AppUtils, taken at the moment of the tap.
            String cDate = AppUtils.getTodayDate();

            double amt = 0.0;
            String strRemarks= "",strCheckImg="";
            // Type 1 needs only an amount; types 2-4 also need a reference number and a proof image
            if(paymentType == 1){

                Editable amount = binding.summaryPanel.input.getText();
                String strAmt = Objects.requireNonNull(amount).toString();

                try {
                    // Parsing runs before the empty check, so an empty field throws
                    // NumberFormatException, the exception is caught, amt stays 0.0, and the
                    // length check below then stops the submit.
                    amt = Double.valueOf(strAmt);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Clears any error from an earlier tap so only the current problem is shown.
                binding.summaryPanel.inputLayout.setErrorEnabled(false);

                if (strAmt.length() == 0) {
                    binding.summaryPanel.inputLayout.setError("Please enter Amount");
                    binding.summaryPanel.input.requestFocus();
                    return;
                }

            }else if(paymentType == 2 || paymentType == 3 || paymentType == 4){
                // Errors from an earlier attempt are cleared on both layouts before each field is
                // checked in turn.
                binding.headerPanel.inputLayoutFirst.setErrorEnabled(false);
                binding.headerPanel.inputLayoutThird.setErrorEnabled(false);

                Editable amount = binding.headerPanel.inputSecond.getText();
                String strAmt = Objects.requireNonNull(amount).toString();

                Editable et = binding.headerPanel.inputThird.getText();
                // The third input holds the cheque or reference number, depending on the hint
                // onItemSelected set for the chosen type.
                strRemarks  = Objects.requireNonNull(et).toString();

                try {
                    amt = Double.parseDouble(strAmt);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (strAmt.length() == 0) {
                    binding.headerPanel.inputLayoutFirst.setError("Please enter Amount");
                    binding.headerPanel.inputSecond.requestFocus();
                    return;
                }

                if (strRemarks.length() == 0) {
                    binding.headerPanel.inputLayoutThird.setError("Please enter Reference Number");
                    binding.headerPanel.inputThird.requestFocus();
                    return;
                }

                // The proof image is required only for types 2 to 4; type 1 sends an empty image
                // name.
                if(imageFileName == null || imageFileName.isEmpty()){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add Proof of Image");
                    return;
                }

                strCheckImg = imageFileName;

            }else {
                // paymentType 0 means no spinner choice yet, so nothing is validated or sent.
                return;
            }

            // The arguments are positional: the outstanding amount lands in amt, the entered
            // amount in collAmt, the remarks in tfrNo, the image name in chequeNo and parentId in
            // chequeDate.
            submitPayment(reqUserId, mcName, paidFromId, paidFromName, paidToId, paidToName,
                    "", "", cDate, outstandingAmount, amt, paymentType, strRemarks, strCheckImg, parentId);

        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder sb = new StringBuilder();
        sb.append("onActivityResult: q").append(requestCode);

        // Cancelled camera results and other request codes are ignored, leaving imageFileName as
        // it was.
        if(requestCode == requestCodeCamera && resultCode == Activity.RESULT_OK) {
            // The camera activity returns the local path of the captured photo under
            // "imageFileName".
            imageFileName = data.getStringExtra("imageFileName");

            if(imageFileName != null) {

                try {
                    // Any failure in compressing or starting the upload is caught here;
                    // imageFileName then keeps the local path.
                    File fileImage = AppUtils.compressImageToFile(imageFileName);

                    uploadProofImage(fileImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void uploadProofImage(final File file) {
        // The loader appears before the connectivity check, and each exit path below calls
        // dismissProgressDialog.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }

            @Override
            public void onConnected() {

                StringBuilder sb = new StringBuilder();
                sb.append("onNetworkAvailable: savenfile ").append(file);
                // The compressed photo is sent as the multipart part "file", with its file name,
                // beside three plain-text fields.
                RequestBody prefile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part fileRes = MultipartBody.Part.createFormData("file", file.getName(), prefile);
                StringBuilder sb1 = new StringBuilder();
                sb1.append("onNetworkAvailable: body ").append(fileRes);
                RequestBody _reqUserId = RequestBody.create(MediaType.parse("text/plain"), reqUserId);
                Log.w(TAG, "onNetworkAvailable: reqUserUd " + _reqUserId);
                // An empty outlet id and image type "1" match the values the camera bundle was
                // given in onClick.
                RequestBody _reqOutletId = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody _reqImgType = RequestBody.create(MediaType.parse("text/plain"), "1");

                apiService.uploadImage(fileRes, _reqUserId, _reqOutletId, _reqImgType).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onFailure: ").append(t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        // The loader is dismissed first, so it is cleared even when the fragment
                        // has detached and the rest is skipped.
                        dismissProgressDialog();
                        if (!isAdded()) return;
                        if (response != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("onRequestSuccess: ").append(response);
                            SaveImageResponseModel apiResponse = response.body();
                            if (apiResponse != null) {
                                if (apiResponse.getStatus()) {
                                    StringBuilder sb1 = new StringBuilder();
                                    sb1.append("onRequestSuccess: ").append(apiResponse);
                                    // The server's data value replaces the local path, so later
                                    // submits send the uploaded name; it is also stored under
                                    // "StoreImage".
                                    imageFileName = apiResponse.getData();
                                    AppUtils.putRetailerOrderString(getActivity(), "StoreImage", imageFileName);
                                    if(imageFileName != null && !imageFileName.isEmpty()){
                                        // Glide loads the returned value as an image source into
                                        // the preview.
                                        Glide.with(requireActivity()).load(imageFileName).into(binding.headerPanel.imageSecond);
                                    }

                                    // The compressed local file is removed only after a successful
                                    // upload; on failure it is left in place.
                                    if(file.exists()){
                                        file.delete();
                                    }

                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                            }else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }
        });

    }

    /**
     * Closes the success dialog and then hands a new RetailerFragment, with its TAG, to
     * DialogUtils.showFragmentIfAbsent.
     */
    private void onSuccessOkClicked(Dialog dialog, View view){
        dialog.dismiss();

        DialogUtils.showFragmentIfAbsent(new RetailerFragment(), RetailerFragment.TAG, null, requireActivity());
    }

    private void showSuccessDialog(String msg) {
        // A full-screen, non-cancellable dialog, so it can only be closed through the OK text.
        final Dialog dialog = new Dialog(requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        // The animation is set on the window attributes before they are copied into wmlp, so the
        // copy keeps it along with the full-screen size.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvMessage = dialog.findViewById(R.id.tv_mSuccess);
        tvMessage.setText(msg);
        TextView tvOk = dialog.findViewById(R.id.tv_mSuccessOkay);
        // View allows one click listener, so the lambda set on the next line replaces this one and
        // a tap runs onSuccessOkClicked.
        tvOk.setOnClickListener(this);
        tvOk.setOnClickListener(v -> onSuccessOkClicked(dialog, v));
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Builds a SubmitRetailerOrderPaymentModel from the arguments in the same order they are
     * declared, once the connection check succeeds.
     */
    private void submitPayment(String reqUserId, String mcName, String paidFromId, String paidFromName,
                              String paidToId, String paidToName,
                               String acdesp, String imagePath, String createdDate,  double amt, double collAmt,
                               int pmtType, String tfrNo, String chequeNo, String chequeDate) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }

            @Override
            public void onConnected() {
                // The three empty strings after chequeDate fill the model's remaining constructor
                // arguments.
                SubmitRetailerOrderPaymentModel requestPayment = new SubmitRetailerOrderPaymentModel(reqUserId,
                        mcName, paidFromId, paidFromName,paidToId, paidToName, acdesp, imagePath,
                        createdDate, amt, collAmt, pmtType,tfrNo, chequeNo,chequeDate,
                        "","","");

                apiService.submitOrderPayment(requestPayment).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onFailure: ").append(t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        // Stops before any UI work if the fragment left its activity while the
                        // request was running.
                        if (!isAdded()) return;
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append("onResponse: ").append(response);
                        DataIntegerBaseResponse baseResponse = response.body();
                        // A true status shows the success dialog, a false status shows the
                        // server's message, and a null body shows nothing.
                        if (null != baseResponse && baseResponse.getStatus()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("onRequestSuccess: apiResponse ").append(baseResponse);

                            showSuccessDialog("Payment Done.");
                        }else {
                            if(baseResponse != null){
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

        // Position 0 is ignored and leaves paymentType and the panels as they were; only positions
        // 1 to 4 change state.
        if(adapterView.getId() == R.id.spnRetailOrderPaymentTypes  && pos > 0) {

            // The confirm button stays hidden until a position above 0 is chosen.
            binding.confirmButton.setVisibility(View.VISIBLE);

            // Type 1 uses the summary panel with a single amount field; types 2 to 4 hide it and
            // show the header panel with amount, number and photo.
            if(pos == 1){
                paymentType = 1;

                binding.summaryPanel.container.setVisibility(View.VISIBLE);
                binding.headerPanel.layoutSecond.setVisibility(View.GONE);

                binding.summaryPanel.messageView.setText(getString(R.string.payment_method_label) +
                               adapterView.getSelectedItem().toString());


                binding.summaryPanel.titleView.setText(adapterView.getSelectedItem().toString());

            }else if(pos == 2){

                paymentType = 2;
                binding.summaryPanel.container.setVisibility(View.GONE);
                binding.headerPanel.layoutSecond.setVisibility(View.VISIBLE);

                binding.headerPanel.textFirst.setText(adapterView.getSelectedItem().toString());
                // Only type 2 asks for a cheque number; types 3 and 4 reuse the same field with a
                // reference-number hint.
                binding.headerPanel.inputThird.setHint(getString(R.string.cheque_no_payment_label));
                binding.headerPanel.textSecond.setText(getString(R.string.payment_method_label) + adapterView.getSelectedItem().toString());

            }else if(pos == 3){
                paymentType = 3;

                binding.summaryPanel.container.setVisibility(View.GONE);
                binding.headerPanel.layoutSecond.setVisibility(View.VISIBLE);

                binding.headerPanel.textFirst.setText(adapterView.getSelectedItem().toString());
                binding.headerPanel.inputThird.setHint(getString(R.string.reference_number_label));
                binding.headerPanel.textSecond.setText(getString(R.string.payment_method_label) + adapterView.getSelectedItem().toString());

            }else if(pos == 4){
                paymentType = 4;
                binding.summaryPanel.container.setVisibility(View.GONE);
                binding.headerPanel.layoutSecond.setVisibility(View.VISIBLE);


                binding.headerPanel.textFirst.setText(adapterView.getSelectedItem().toString());
                binding.headerPanel.inputThird.setHint(getString(R.string.reference_number_label));
                binding.headerPanel.textSecond.setText(getString(R.string.payment_method_label) + adapterView.getSelectedItem().toString());
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

        // Do nothing.
    }

    @Override
    public void showProgressDialog() {
        // A new loader is created only when none exists or the current one is hidden, so repeated
        // calls while one is showing add nothing.
        if(progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Dismissing needs a live, non-finishing activity and a visible loader; otherwise the call
        // does nothing and the field is left as it is.
        if (getActivity() != null && !requireActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            // Dismisses on the UI thread and clears the field, so the next showProgressDialog
            // creates a new loader.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }

}
