/*
 * Collects a payment from the party passed in the arguments. The user picks a payment method from
 * a spinner and enters an amount; methods 2 to 4 also need a reference, a proof photo and, for
 * method 2, a cheque due date, and the user may add a customer photo and a drawn signature. Photos
 * come back from CameraXActivity in onActivityResult and the signature arrives in
 * onSignatureSaved; each is uploaded through uploadImage, whose response fills imagePath,
 * customerPic or customerSign. The submit click validates the inputs and, by the "type" argument,
 * calls submitPayment or submitMoneyCollection; both share the loader helpers and, on success,
 * open a full-screen dialog whose okay action navigates with the NavController found in
 * onViewCreated. Uploads must finish before submit, because submit reads those fields as they
 * stand at that moment.
 */
package com.selrerel.abt.retailer.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.SpinnerLayoutBinding;
import jl.AppLogger;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.bumptech.glide.Glide;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderPaymentModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, spinner and signature listener, so the buttons, the spinner and the
 * signature dialog all report back into this one instance and its mutable fields.
 */
public class MoneyCollectionRetailOrderTypesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SignatureDialogFragment.SignatureSaveListener{
    /**
     * Tag used in the AppLogger calls.
     */
    public static String TAG = MoneyCollectionRetailOrderTypesFragment.class.getSimpleName();

    private SpinnerLayoutBinding binding;
    /**
     * Service created in onCreateView; every upload and submit call in this class goes through it.
     */
    private ApiService viewModel;
    /**
     * Current loader dialog, or null after dismissProgressDialog; showProgressDialog makes a new
     * one whenever this is null or hidden.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Set in onViewCreated and used only after a successful submit, to leave this screen.
     */
    private NavController navController;

    /**
     * Party ids and names come from the arguments, and the agent's id, name and parent id come
     * from AppUtils preferences; parentId is sent as adminId or parentId, and for type 2 also as
     * paidTo.
     */
    private String paidFrom, paidFromName, paidTo, paidToName, userId, parentId, userName;
    /**
     * fragmentType comes from the "type" argument and picks both the submit call and the exit
     * route. paymentMethod is 0 until the spinner picks 1 to 4, and while it is 0 the submit
     * button does nothing.
     */
    private int fragmentType, paymentMethod;
    /**
     * Stays 0 when no arguments are given; it is sent as is and never compared with the entered
     * amount.
     */
    private double outstandingAmount = 0;

    /**
     * The two camera request codes are also passed to uploadImage as imageType, so its response
     * handler knows which field to fill; 3 is used for the signature.
     */
    private final int outletPhotoRequestCode = 1033;
    private final int customerPhotoRequestCode = 1034;
    /**
     * Server path of the uploaded proof photo; while it is empty, submit is blocked for methods 2
     * to 4.
     */
    private String imagePath = "";
    /**
     * Server paths of the customer photo and the signature; they are sent with every submit and
     * stay empty if never uploaded.
     */
    private String customerPic = "";
    private String customerSign = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater m, ViewGroup g, Bundle m_2) {
        // Inflated with no parent and attachToRoot false; the returned root is what the system
        // attaches.
        binding = DataBindingUtil.inflate(m, in.newtel.abt.onthego.R.layout.fragment_retail_order_payment_types, null,
                false);
        View view = binding.getRoot();

        // Sets the title shown in the hosting activity's view with the fragment_title id.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title)).setText(in.newtel.abt.onthego.R.string
                    .money_collection_retail_order);
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The agent values are read once per view creation and feed every upload and submit.
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        userName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        Bundle bundle = getArguments();
        // Without arguments the parties stay null and the amount stays 0, but the view still
        // opens.
        if (bundle != null) {
            paidFrom = bundle.getString("paidFrom");
            paidFromName = bundle.getString("paidFromName");
            paidTo = bundle.getString("paidTo");
            paidToName = bundle.getString("paidToName");
            outstandingAmount = bundle.getDouble("OutStandingAmt");
            fragmentType = bundle.getInt("type");
            // Shows the outstanding amount as a plain double, e.g. 1500 appears as 1500.0.
            binding.firstText.setText(String.valueOf(outstandingAmount));
            AppLogger.debug(TAG, "onCreateView: retailer id "+paidFrom +" name "+paidFromName +
                    " /n distributor id "+paidTo +" name "+paidToName+" Amt "+outstandingAmount);
        }

        // All five clickable views route to onClick, which tells them apart by view id.
        binding.primaryButton.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.referenceInputs.imageFirst.setOnClickListener(this);
        binding.referenceInputs.inputFirst.setOnClickListener(this);

        // The spinner entries come from a string array; onItemSelected maps positions 1 to 4 onto
        // paymentMethod 1 to 4.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout
                .simple_spinner_dropdown_item, getResources().getStringArray(in.newtel.abt.onthego.R.array.retailer_money_collection_payment_types));

        binding.spinner.setAdapter(arrayAdapter);
        binding.spinner.setOnItemSelectedListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Both photo buttons start CameraXActivity with the same parameters. Only the request code
        // differs, and onActivityResult uses it to decide which field the uploaded path fills.
        if (v.getId() == in.newtel.abt.onthego.R.id.imageOutletPhoto) {

            i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            params.putString("ReqUserID", userId);
            params.putString("ReqOutletID", "");
            params.putString("ReqImageType", "1");
            i.putExtra("CameraParams", params);
            startActivityForResult(i, outletPhotoRequestCode);

        } else if (v.getId() == in.newtel.abt.onthego.R.id.imageCustomerImagePhoto) {
            i = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            params.putInt("DefaultCameraFacing", 1);
            params.putString("ReqUserID", userId);
            params.putString("ReqOutletID", "");
            params.putString("ReqImageType", "1");
            i.putExtra("CameraParams", params);
            startActivityForResult(i, customerPhotoRequestCode);

        } else if (v.getId() == in.newtel.abt.onthego.R.id.btnAddSignature) {
            // The signature pad opens only when both camera and storage-write permission are held.
            // Otherwise both are requested with code 100 and the dialog is not opened on this tap.
            if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            )
            {
                SignatureDialogFragment dialogFragment = new SignatureDialogFragment();
                // The dialog is shown only when getFragmentManager() returns non-null.
                if(getFragmentManager() != null)
                    dialogFragment.show(getFragmentManager(),"dialog");
                // Registers this fragment, which implements SignatureSaveListener, as the dialog's
                // target with request code 1.
                dialogFragment.setTargetFragment(MoneyCollectionRetailOrderTypesFragment.this, 1);
            } else {
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{

                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        100
                );
            }
        } else if (v.getId() == in.newtel.abt.onthego.R.id.edChequeDueDate) {
            DateTimePickers.showDatePickerSimpleInput(binding.referenceInputs.inputFirst,
                    getActivity());
        } else if (v.getId() == in.newtel.abt.onthego.R.id.btnSubmitMoneyCollection) {
            // The payment date is today's date from AppUtils, not a user choice.
            String paymentDate = AppUtils.getTodayDate();
            String referenceNumber;
            String chequeDueDate;
            String imageProofId = "";
            double amount;

            // Method 1 reads only the footer amount field; reference, due date and proof are sent
            // empty.
            if (paymentMethod == 1) {
                Editable amountEditable = binding.footerLayout.input.getText();

                String amountText = Objects.requireNonNull(amountEditable).toString();
                referenceNumber = "";
                chequeDueDate = "";
                amount = 0;
                // A non-number such as "12a" is logged and leaves amount at 0. Only empty text is
                // rejected below, so "12a" is submitted as 0.
                try {
                    amount = Double.parseDouble(amountText);
                }catch (NumberFormatException nfe){
                    nfe.printStackTrace();
                }
                // Clears an earlier error before validating again.
                binding.footerLayout.inputLayout.setErrorEnabled(false);

                if(amountText.length() == 0) {
                    binding.footerLayout.inputLayout.setError("Please enter Amount");
                    binding.footerLayout.input.requestFocus();
                } else {
                    // Type 2 builds the model field by field for submitPayment, with paidTo set to
                    // parentId instead of the paidTo argument. Other types pass the argument
                    // parties to submitMoneyCollection.
                    if(fragmentType == 2) {
                        SubmitRetailerOrderPaymentModel model = new SubmitRetailerOrderPaymentModel();
                        model.agentId = userId;
                        model.agentName = userName;
                        model.paidFrom = paidFrom;
                        model.paidFromName = paidFromName;
                        model.paidTo = parentId;
                        model.paymentDate = paymentDate;
                        model.outstandingAmount = outstandingAmount;
                        model.paymentAmount = amount;
                        model.paymentMethod = paymentMethod;
                        model.adminId = parentId;
                        model.customerPic = customerPic;
                        model.customerSign = customerSign;
                        submitPayment(model);
                    } else {
                        // Order id and visit id go in as empty strings, and for method 1 the proof
                        // id is empty too.
                        submitMoneyCollection(userId, userName, paidFrom, paidFromName, paidTo, paidToName,
                                "", "", paymentDate, outstandingAmount, amount,
                                paymentMethod, referenceNumber, imageProofId, parentId,
                                chequeDueDate, customerPic, customerSign);
                    }
                }
            } else if (paymentMethod == 2
                    || paymentMethod == 3
                    || paymentMethod == 4) {

                // Methods 2 to 4 read amount, reference and due date from the reference inputs.
                double amountPaid = 0;
                // Clears all three layout errors, so that only the first failing check below shows
                // one.
                binding.referenceInputs.inputLayoutFirst.setErrorEnabled(false);
                binding.referenceInputs.inputLayoutThird.setErrorEnabled(false);
                binding.referenceInputs.inputLayoutSecond.setErrorEnabled(false);

                Editable amountET = binding.referenceInputs.inputSecond.getText();
                Editable refET = binding.referenceInputs.inputThird.getText();
                Editable chequeDueDateET = binding.referenceInputs.inputFirst.getText();

                String amountText = Objects.requireNonNull(amountET).toString();
                referenceNumber = Objects.requireNonNull(refET).toString();
                chequeDueDate = Objects.requireNonNull(chequeDueDateET).toString();

                // As for method 1, unparseable text leaves amountPaid at 0.
                try {
                    amountPaid = Double.parseDouble(amountText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Checks run in order and stop at the first failure: amount, reference, due date
                // (method 2 only), then proof photo. For example, method 3 with amount 500, a
                // filled reference and no proof photo ends at the snackbar.
                if (amountText.length() == 0) {
                    binding.referenceInputs.inputLayoutFirst.setError("Please enter Amount");
                    binding.referenceInputs.inputSecond.requestFocus();
                } else if (referenceNumber.length() == 0) {
                    binding.referenceInputs.inputLayoutThird.setError("Please enter Reference Number");
                    binding.referenceInputs.inputThird.requestFocus();
                } else if (paymentMethod == 2
                        && chequeDueDate.length() == 0) {
                    binding.referenceInputs.inputLayoutSecond.setError("Please enter Cheque Due Date");
                    binding.referenceInputs.inputFirst.requestFocus();
                } else if (imagePath.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add Proof of Image");
                } else {
                    // Unlike method 1, this model also carries the reference, the proof path and
                    // the due-date text.
                    if(fragmentType == 2) {
                        SubmitRetailerOrderPaymentModel model = new SubmitRetailerOrderPaymentModel();
                        model.agentId = userId;
                        model.agentName = userName;
                        model.paidFrom = paidFrom;
                        model.paidFromName = paidFromName;
                        model.paidTo = parentId;
                        model.paymentDate = paymentDate;
                        model.outstandingAmount = outstandingAmount;
                        model.paymentAmount = amountPaid;
                        model.paymentMethod = paymentMethod;
                        model.referenceId = referenceNumber;
                        model.imageProof = imagePath;
                        model.adminId = parentId;
                        model.chequeDueDate = chequeDueDate;
                        model.customerPic = customerPic;
                        model.customerSign = customerSign;
                        submitPayment(model);
                    } else {
                        // imagePath goes in as the proof id here.
                        submitMoneyCollection(userId, userName, paidFrom, paidFromName, paidTo, paidToName,
                                "", "", paymentDate, outstandingAmount, amountPaid,
                                paymentMethod, referenceNumber, imagePath, parentId,
                                chequeDueDate, customerPic, customerSign);
                    }
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reacts only to the payment-type spinner. Position 0 changes nothing, so paymentMethod
        // keeps its last value.
        if (parent.getId() == in.newtel.abt.onthego.R.id.spnRetailOrderPaymentTypes) {
            if (position > 0) {
                // Any position above 0 shows the primary button, including a position above 4 that
                // returns early below.
                binding.primaryButton.setVisibility(View.VISIBLE);
                // Position 1 shows the footer amount block and hides the reference block.
                if (position == 1) {
                    paymentMethod = 1;
                    binding.footerLayout.container.setVisibility(View.VISIBLE);
                    binding.referenceInputs.layoutSecond.setVisibility(View.GONE);
                    binding.footerLayout.titleView.setText(getString(in.newtel.abt.onthego.R.string.payment_method_label) + parent.getSelectedItem().toString());
                    binding.footerLayout.messageView.setText(parent.getSelectedItem().toString());
                } else {
                    // Positions 2 to 4 set paymentMethod to the same number. Only 2 shows the
                    // second input layout; 3 and 4 hide it.
                    if (position == 2) {//cheque
                        paymentMethod = 2;
                        binding.referenceInputs.inputLayoutSecond
                                .setVisibility(View.VISIBLE);
                        binding.referenceInputs.textFirst.setText(getString(in.newtel.abt.onthego.R
                                .string.payment_method_label) + parent.getSelectedItem()
                                .toString());
                    } else if (position == 3) {
                        paymentMethod = 3;
                        binding.referenceInputs.textFirst.setText(getString(in.newtel.abt.onthego.R
                                .string.payment_method_label) + parent.getSelectedItem()
                                .toString());
                        binding.referenceInputs.inputLayoutSecond
                                .setVisibility(View.GONE);
                    } else if (position == 4) {
                        paymentMethod = 4;
                        binding.referenceInputs.textFirst.setText(getString(in.newtel.abt.onthego.R
                                .string.payment_method_label) + parent.getSelectedItem()
                                .toString());
                        binding.referenceInputs.inputLayoutSecond
                                .setVisibility(View.GONE);
                    } else {
                        // An unknown position leaves paymentMethod and the layouts unchanged.
                        return;
                    }
                    // Shared by positions 2 to 4: swaps the footer block for the reference block
                    // and labels it with the chosen entry.
                    binding.footerLayout.container.setVisibility(View.GONE);
                    binding.referenceInputs.layoutSecond.setVisibility(View.VISIBLE);
                    binding.referenceInputs.textSecond.setText(parent.getSelectedItem().toString());
                    // Position 2 uses the cheque-number hint; 3 and 4 use the reference-number
                    // hint.
                    binding.referenceInputs.inputThird.setHint(getString(position == 2
                            ? in.newtel.abt.onthego.R.string.cheque_no_payment_label
                            : in.newtel.abt.onthego.R.string.reference_number_label));
                }
            }
        }
    }

    /**
     * Nothing is reset; the last selection stays in force.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller of the activity's my_nav_host_fragment; it must be set before
        // the success dialog's okay action navigates.
        navController = Navigation.findNavController(requireActivity(), in.newtel.abt.onthego.R.id.my_nav_host_fragment);
    }

    @Override
    public void showProgressDialog() {
        // Creates a fresh loader only when none is held or the held one is hidden, so a call while
        // one is visible adds nothing. It is shown through the activity's getFragmentManager().
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only when the activity is live and a visible loader is held; otherwise the
        // loader and the field are left as they are.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                getActivity().runOnUiThread(this::dismissProgressDialog);
            }
        }
    }

    /**
     * Expects progressDialog to be non-null. Clearing the field lets the next showProgressDialog
     * create a new loader.
     */
    public void dismissProgressDialog() {
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * load success dialog
     * */
    private void showSuccessDialog(String statusMsg) {
        // Builds a full-screen, title-less dialog from the uploadsucces layout with a transparent
        // background and the dialog_animation style, and shows statusMsg in it.
        final Dialog dialog = new Dialog(requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        // Applied after setCanceledOnTouchOutside(true), so the dialog ends up not cancelable by
        // back or outside touch; it is closed through the okay view.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        // Copies the current attributes, so only width and height change to MATCH_PARENT when they
        // are set back below.
        wlp.copyFrom(dialog.getWindow()
                .getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView statusText = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess);
        statusText.setText(statusMsg);

        TextView greatTV = dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay);
        greatTV.setOnClickListener(this);

        // A view holds one click listener, so this lambda replaces the earlier one: a tap
        // dismisses the dialog and navigates instead of reaching onClick.
        greatTV.setOnClickListener(v -> onSuccessDialogDismiss(dialog, v));
        dialog.getWindow().setAttributes(wlp);
        dialog.show();
    }

    /**
     * Dismisses first, then routes by fragmentType: 1 goes to the retailer order store dashboard,
     * 2 to the task schedule detail, and any other value to the main dashboard.
     */
    private void onSuccessDialogDismiss(Dialog dialog, View v) {
        dialog.dismiss();
        if (fragmentType == 1) {
            navController.navigate(in.newtel.abt.onthego.R.id.
                    action_moneyCollectionRetailOrderTypesFragment_to_retailerOrderStoreDashboardFragment);
        } else if(fragmentType == 2) {
            navController.navigate(in.newtel.abt.onthego.R.id.
                    action_moneyCollectionRetailOrderTypesFragment_to_taskScheduleDetailFragment);
        } else {
            navController.navigate(in.newtel.abt.onthego.R.id.
                    action_moneyCollectionRetailOrderTypesFragment_to_dashboardFragment);
        }
    }

    @Override
    public void onSignatureSaved(Bitmap signatureBitmap) {
        // Shows the drawn signature at once, then stores and uploads it; customerSign is set only
        // when that upload succeeds.
        binding.secondImage.setImageBitmap(signatureBitmap);
        saveImage(signatureBitmap);
    }

    public boolean isExternalStorageMounted() {
        // True only when the shared storage state equals MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public void saveImage(Bitmap signatureBitmap) {
        // When storage is not mounted, the signature is only displayed, never uploaded, and
        // customerSign stays empty.
        if (isExternalStorageMounted()) {
            //yes external is  AVAILABLE
            saveBitmapToGallery(signatureBitmap);
        }
    }


    private void saveBitmapToGallery(Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Encodes to JPEG at quality 90 in memory, before any file is opened.
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The file goes in a subfolder named by the app_name string under the public Pictures
        // folder. The mkdirs result is not checked, so a failed creation surfaces as an
        // IOException when the file is opened.
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(in.newtel.abt.onthego.R.string.app_name));

        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File f;
        try {
            // The file name is the current time in milliseconds plus .jpg.
            f = new File(myDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(f);
            fileOutputStream.write(bytes.toByteArray());
            // Asks the media scanner to index the new JPEG.
            MediaScannerConnection.scanFile(getActivity(),
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fileOutputStream.close();
            // Upload type 3 makes the upload response fill customerSign; an IOException above
            // skips the upload.
            uploadImage(f, 3);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * upload image to server
     * */
    private void uploadImage(File imageFile, Integer imageType) {
        // The loader is shown before the network check, and every outcome below hides it again.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Sends the file as a multipart part named file, plus text parts for the user id,
                // an empty outlet id and image type "1". imageType itself is not sent and only
                // steers the response handling.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
                RequestBody userID = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody outletID = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody imageTypeString = RequestBody.create(MediaType.parse("text/plain"), "1");
                Call<SaveImageResponseModel> secondApiCall = viewModel.saveImage(body, userID,
                        outletID, imageTypeString);
                secondApiCall.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        hideProgressDialog();
                        SaveImageResponseModel saveImageResponseModel = response.body();
                        // Only a body with status true stores a path. A missing body or a false
                        // status shows the no-data snackbar and leaves the fields unchanged.
                        if (saveImageResponseModel != null && saveImageResponseModel.getStatus()) {
                            // imageType is an Integer unboxed for the comparison. 1033 fills
                            // imagePath and the proof thumbnail, 1034 fills customerPic and the
                            // third image, and 3 fills customerSign with no preview.
                            if (imageType == outletPhotoRequestCode) {
                                imagePath = saveImageResponseModel.getData();
                                // A null or empty returned path is still stored but not loaded
                                // into the view.
                                if (imagePath != null && !imagePath.isEmpty()) {
                                    Glide.with(requireActivity())
                                            .load(imagePath)
                                            .into(binding.referenceInputs.imageSecond);
                                }
                            } else if (imageType == customerPhotoRequestCode) {
                                customerPic = saveImageResponseModel.getData();
                                if (customerPic != null && !customerPic.isEmpty()) {
                                    Glide.with(requireActivity())
                                            .load(customerPic)
                                            .into(binding.thirdImage);
                                }
                            } else if (imageType == 3) {
                                customerSign = saveImageResponseModel.getData();
                            }
                            // The local file is deleted only after a successful upload; on failure
                            // it stays on disk.
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.image_upload_success));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                        }
                    }
                });
            }
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Submit payment model to server
     * */
    private void submitPayment(SubmitRetailerOrderPaymentModel model) {
        // Posts the model to submitAmcAgreementsAndInvoicesPayment. Success opens the success
        // dialog, a false status shows the server message, and a missing body or transport failure
        // only hides the loader.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitAmcAgreementsAndInvoicesPayment(model).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            showSuccessDialog("Payment Done.");
                        } else {
                            if (baseResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, baseResponse.getMessage());
                            }

                        }
                    }
                });
            }
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Submit money collection to server
     * */
    private void submitMoneyCollection(String agentId, String agentName, String paidFrom, String paidFromName, String paidTo, String paidToName,
                                       String orderId, String visitId, String paymentDate, double outstandingAmount, double paymentAmount,
                                       int paymentMethod, String referenceNumber, String imageProofPath, String parentId, String chequeDate,
                                       String customerPic, String customerSign) {
        // The request model is built inside onConnected, so nothing is built while offline.
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitRetailerOrderPaymentModel submitRetailerOrderPaymentModel =
                        new SubmitRetailerOrderPaymentModel(agentId, agentName, paidFrom, paidFromName, paidTo, paidToName,
                                orderId, visitId, paymentDate, outstandingAmount, paymentAmount,
                                paymentMethod, referenceNumber, imageProofPath, parentId, chequeDate, customerPic, customerSign);

                viewModel.submitOrderPayment(submitRetailerOrderPaymentModel).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse retailerResponse = response.body();
                        if (retailerResponse != null && retailerResponse.getStatus()) {
                            // Sets isEndVisitSubmit in the retailer order preferences before
                            // showing the success dialog; submitPayment does not set this flag.
                            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
                            showSuccessDialog("Payment Done.");
                        } else {
                            if (retailerResponse != null) {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, retailerResponse.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each photo result is compressed with AppUtils.compressImageToFile and uploaded with its
        // request code as imageType, so the upload response knows which field to fill.
        if (requestCode == outletPhotoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The local camera file is held here only. imagePath is set to the server path
                // only when the outlet upload succeeds.
                String photoPath = data.getStringExtra("imageFileName");
                // A result without the imageFileName extra is ignored.
                if (photoPath == null)
                    return;
                try {
                    File f = AppUtils.compressImageToFile(photoPath);
                    uploadImage(f, outletPhotoRequestCode);
                } catch (Exception e) {
                    // A compression error is logged and nothing is uploaded.
                    e.printStackTrace();
                }
            }
        } else if (requestCode == customerPhotoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The customer photo path is held here only. imagePath, the field that the proof
                // check for methods 2 to 4 reads, is left untouched.
                String photoPath = data.getStringExtra("imageFileName");
                // As for the outlet photo, a missing imageFileName extra ends handling here.
                if (photoPath == null)
                    return;
                try {
                    File f = AppUtils.compressImageToFile(photoPath);
                    uploadImage(f, customerPhotoRequestCode);
                } catch (Exception e) {
                    // A compression error is logged, and customerPic keeps its earlier value.
                    e.printStackTrace();
                }
            }
        }
    }

}
