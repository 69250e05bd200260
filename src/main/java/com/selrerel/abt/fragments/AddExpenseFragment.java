/*
 * Collects one expense entry (date, category, description and amount) together with any number of
 * receipt photos, and posts it to the backend through ApiService. Each photo, whether from the
 * camera activity or the system picker, is compressed and uploaded on its own as soon as it is
 * chosen. The path the server returns for it is appended to imageList, which feeds the horizontal
 * RecyclerView and is later sent whole with the expense. Every network call first shows the shared
 * loader and dismisses it in each callback branch. apiService is built in onCreateView before
 * initViews runs, so every handler relies on onCreateView having completed.
 */
package com.selrerel.abt.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.ExpenseImageAdapter;
import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.ExpenseDetailsImageModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.SubmitExpensesModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import permissions.PermissionHelper;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * Serves as the click listener for the date field, submit button, photo view and success dialog
 * button, and onClick dispatches on the view id.
 */
public class AddExpenseFragment extends Fragment implements View.OnClickListener {
    public static String TAG = AddExpenseFragment.class.getSimpleName();
    private Spinner categorySpinner;
    private TextInputEditText dateField, descriptionField, amountField;
    private LinearLayout expenseLayout;
    /**
     * Read from preferences once in initViews; sent as a text part with each image upload and as
     * the entityId of the submitted expense.
     */
    private String mcId;
    private LoaderDialogFragment progressDialog;
    private ExpenseImageAdapter imageAdapter;
    /**
     * onActivityResult tells camera and gallery results apart only by comparing against these two
     * codes, so the values must stay distinct.
     */
    private int cameraRequestCode = 0;
    final int galleryRequestCode = 1;
    private Uri photoUri;
    /**
     * Grows by one entry per successful upload and is never cleared here; the whole list goes out
     * with the expense on submit.
     */
    private List<ExpenseDetailsImageModel> imageList = new ArrayList<>();
    private Dialog successDialog;
    private ApiService apiService;
    /**
     * Holds the spinner position rather than a separate id, and onClick sends it as the category
     * id unless template is "2".
     */
    private int selectedCategory;
    /**
     * When this preference is "2", the spinner offers only one real category and onClick always
     * sends category id 3.
     */
    private String template;
    private Button submitButton;
    private RecyclerView recyclerView;
    private ImageView photoView;

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), galleryRequestCode);
    }

    /**
     * Returns early once the screen is gone or while the activity is finishing, so the loader is
     * not dismissed or cleared at that point. The dismissal is posted to the UI thread because
     * network callbacks may arrive on another thread.
     */
    private void dismissProgressDialog() {
        if (getActivity() == null || requireActivity().isFinishing()) {
            return;
        }
        // Only a loader that exists and is not hidden is dismissed.
        if ((progressDialog != null) && !progressDialog.isHidden()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Nulling the reference lets the next showProgressDialog create a fresh
                    // loader.
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }

    /**
     * Reads the mcId and template preferences, wires the click listeners, and builds the category
     * list whose positions double as category ids.
     */
    private void initViews(View view) {

        mcId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        categorySpinner = view.findViewById(R.id.spnExpenseCategory);
        dateField = view.findViewById(R.id.edExpenseDate);
        dateField.setOnClickListener(this);
        // Prefills today's date, which onClick later passes through as the transactionNumber
        // argument.
        dateField.setText(AppUtils.formatCurrentDate("yyyy-MM-dd"));
        descriptionField = view.findViewById(R.id.edExpenseDesc);
        amountField = view.findViewById(R.id.edExpenseAmtSpent);
        template = AppUtils.getPreferenceString(getActivity(), "template");

        submitButton = view.findViewById(R.id.btnSubmitApproval);
        submitButton.setOnClickListener(this);

        expenseLayout = view.findViewById(R.id.linearLayoutExpense);
        recyclerView = view.findViewById(R.id.recycler_view_equipment_image);
        photoView = view.findViewById(R.id.txtEquipmentPhoto);
        photoView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Photos appear side by side in a horizontally scrolling list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<String> list = new ArrayList<>();
        // Index 0 is a prompt, not a category, and onClick rejects submission while it is
        // selected.
        list.add("Select Expense Category");
        if (template.equals("2")) {
            list.add("Miscellaneous");
        } else {
            list.add("Food");
            list.add("Travel");
            list.add("Miscellaneous");
            list.add("Boarding/Lodging");
            list.add("Other");
        }
        if (getActivity() != null) {
            // The title view lives in the hosting activity's layout, not in this fragment's view,
            // hence the lookup through getActivity.
            TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText(R.string.add_expense_title);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, list);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position, e.g. choosing "Travel" gives 2 and "Boarding/Lodging" gives
                // 4 in the full list.
                selectedCategory = categorySpinner.getSelectedItemPosition();
                Log.d(TAG, "onItemSelected: selected pos " + selectedCategory);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Resolves the picked content URI to a file path, wraps it as a file URI in photoUri, resolves
     * that URI back to a path, then compresses and uploads the file.
     */
    @TargetApi(19)
    private void handleGalleryResult(Intent data) {
        if (data != null) {
            try {
                // Get the selected image URI
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    String path = UriFileUtils.getPath(getActivity(), selectedImageUri);
                    // If the URI cannot be turned into a path this throws, the outer catch only
                    // prints the trace, and nothing is uploaded.
                    Objects.requireNonNull(path);
                    photoUri = Uri.fromFile(new File(path));

                    if (photoUri != null) {
                        Log.d(TAG, "onSelectFromGalleryResult savepath " + photoUri);

                        try {
                            // Resolves the file URI just built, so filePath comes from the same
                            // path as before.
                            String filePath = UriFileUtils.getPath(getActivity(), photoUri);
                            Log.d(TAG, "onSelectFromGalleryResult path " + filePath);
                            File file = new File(filePath);
                            File compressedImage = AppUtils.compressImageFile(requireContext(), file);
                            uploadImage(compressedImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a multipart request of the file under the part name "file" plus three text parts
     * (mcId, an empty string and "1"), and on a true status records the returned server path in
     * imageList.
     */
    private void uploadImage(File file) {
        // The loader is shown before the connectivity check, so both the connected and
        // disconnected branches must dismiss it.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + file);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d(TAG, "onNetworkAvailable: requestFIle " + photoUri + "\n file " + file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                Log.d(TAG, "onNetworkAvailable: body " + body);

                apiService.uploadImage(body, RequestBody.create(MediaType.parse("text/plain"), mcId), RequestBody.create(MediaType.parse("text/plain"), ""), RequestBody.create(MediaType.parse("text/plain"), "1")).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());

                        // A transport failure only closes the loader; the user sees no message.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> response) {
                        // Dismissal comes before the isAdded guard so the loader is handled even
                        // when the fragment has left; dismissProgressDialog does its own activity
                        // check.
                        dismissProgressDialog();
                        // getString and the views below need the fragment attached, so a detached
                        // fragment stops here.
                        if (!isAdded()) return;
                        if (response != null) {
                            Log.d(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel saveImageResponse = response.body();
                            if (saveImageResponse != null) {
                                if (saveImageResponse.getStatus()) {
                                    Log.d(TAG, "onRequestSuccess: " + saveImageResponse);
                                    ExpenseDetailsImageModel model = new ExpenseDetailsImageModel();
                                    model.setPath(saveImageResponse.getData());
                                    // Type 0 marks the entry; the adapter receives it with the
                                    // path the server returned.
                                    model.setType(0);
                                    imageList.add(model);
                                    // A new adapter is built over the same list each time rather
                                    // than notifying the old one, so the list redraws in full.
                                    imageAdapter = new ExpenseImageAdapter(getActivity(), imageList);
                                    recyclerView.setAdapter(imageAdapter);


                                    // The compressed copy is deleted only after a successful
                                    // upload; on any other outcome it stays on disk.
                                    if (file.exists()) {//noinspection ResultOfMethodCallIgnored
                                        file.delete();
                                    }
                                    AppUtils.showBoldSnackbarShort(expenseLayout, getString(R.string.image_upload_success));
                                    return;
                                }
                            }
                        }

                        // A null response, a null body or a false status all end here with the
                        // same generic message.
                        AppUtils.showBoldSnackbarShort(expenseLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(expenseLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Offers camera, gallery or cancel; the choice is matched by comparing the item text against
     * the same literals.
     */
    private void showImagePickerDialog() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, item) -> {
            // The permission request does not block, so the chosen action still runs right away;
            // openCamera checks again and only requests permissions instead of launching while any
            // is missing.
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(requireActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
            if (items[item].equals("Take Photo")) {
                openCamera();
            } else if (items[item].equals("Choose from Library")) {
                openGallery();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows a full-screen confirmation whose OK text view routes back to onClick, where the
     * fragment is popped.
     */
    private void showSuccessDialog() {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so the dialog cannot be cancelled by back or by
        // an outside touch and is left through the OK view.
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to fill the screen; they take
        // effect only when applied to the window just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;


        TextView messageText = successDialog.findViewById(R.id.tv_mSuccess);
        messageText.setText(R.string.expense_added_success_msg);


        TextView changePasswordBtn = successDialog.findViewById(R.id.tv_mSuccessOkay);
        changePasswordBtn.setOnClickListener(AddExpenseFragment.this);

        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * A new loader is created only when none exists or the current one is hidden, so an upload and
     * a submit that overlap share one loader instead of stacking two.
     */
    private void showProgressDialog() {
        if ((progressDialog == null) || (progressDialog.isHidden())) {
            progressDialog = new LoaderDialogFragment();
            // Uses the activity's platform fragment manager, not the support one, under the tag
            // "BaseFragment".
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Passes every argument unchanged into SubmitExpensesModel, and the outcome is shown as either
     * the success dialog or a message.
     */
    private void submitExpense(int entityKeyId, String expenseDescription, Double totalAmountClaimed, String entityId, String currency, int chargeableID, String transactionType, String transactionNumber, String transactionRemarks, String createdBy, String createdByRegmgrId, double latitude, double longitude, double altitude, double accuracy, List<ExpenseDetailsImageModel> expenseImages) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitExpensesModel model = new SubmitExpensesModel(entityKeyId, expenseDescription, totalAmountClaimed, entityId, currency, chargeableID, transactionType, transactionNumber, transactionRemarks, createdBy, createdByRegmgrId, latitude, longitude, altitude, accuracy, expenseImages);
                apiService.submitExpense(model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgressDialog();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();
                        if (!isAdded()) return;
                        Log.d(TAG, "onResponse: ");
                        if (response != null) {
                            Log.d(TAG, "onResponse: " + response.code());
                            DataIntegerBaseResponse apiResponse = response.body();
                            Log.d(TAG, "onResponse: api response " + apiResponse);

                            // For 401 or 403 the server's error JSON is parsed and its "message"
                            // field shown; a parse failure is only logged, and processing
                            // continues with the body checks below.
                            if ((response.code() == 401) || (response.code() == 403)) {
                                try {
                                    if (response.errorBody() != null) {
                                        String apiErrorMessage = response.errorBody().string();
                                        JSONObject jsonObject = new JSONObject(apiErrorMessage);
                                        AppUtils.showBoldSnackbarShort(expenseLayout, jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (apiResponse != null) {
                                // A true status opens the success dialog; a false status falls
                                // through to show the server's own message in a snackbar.
                                if (apiResponse.getStatus()) {
                                    DataIntegerBaseResponse submitExpenseResponse = response.body();
                                    if (submitExpenseResponse != null) {
                                        showSuccessDialog();
                                        return;
                                    }
                                } else if (apiResponse.getStatus()) {
                                    return;
                                }
                                AppUtils.showBoldSnackbarShort(expenseLayout, apiResponse.getMessage());
                            } else {
                                Log.d(TAG, "onResponse: ");
                                if (apiResponse != null) {
                                    Toast.makeText(getActivity(), apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // With no response object at all, a fixed text is shown.
                            AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Valid Credentials ..!");
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(expenseLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Launches CameraXActivity with a "CameraParams" bundle whose DefaultCameraFacing is 1; the
     * captured file path comes back in the "imageFileName" extra.
     */
    public void openCamera() {
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // If either permission is missing, it only asks for both under request code 100 and does
        // not open the camera, so the user has to choose again after granting.
        if ((cameraPermission != PackageManager.PERMISSION_GRANTED) || (storagePermission != PackageManager.PERMISSION_GRANTED)) {
            PermissionHelper.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            Intent intent = new Intent(getActivity(), CameraXActivity.class);

            Bundle cameraParams = new Bundle();
            cameraParams.putInt("DefaultCameraFacing", 1);
            intent.putExtra("CameraParams", cameraParams);

            startActivityForResult(intent, cameraRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: q" + requestCode);
            if (requestCode == cameraRequestCode) {
                String path = data.getStringExtra("imageFileName");

                if (path != null) {
                    try {
                        //compress image
                        File compressedImage = AppUtils.compressImageToFile(path);
                        uploadImage(compressedImage);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == galleryRequestCode && data != null) {
                handleGalleryResult(data);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addexpencelayout, container, false);
        // The service must exist before initViews wires the listeners that end in network calls.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        initViews(view);
        return view;
    }


    @Override
    public void onClick(View v) {
        // The submit case checks date, category, description and amount in that order, and only
        // the first missing one is reported.
        switch (v.getId()) {
            case R.id.edExpenseDate:
                DateTimePickers.showDatePickerLast3Days(dateField, getActivity());
                break;
            case R.id.btnSubmitApproval:
                if (AppUtils.isNullOrEmpty(Objects.requireNonNull(dateField.getText()).toString())) {
                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Date");
                } else if (categorySpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(expenseLayout, "Select Expense category");
                } else if (AppUtils.isNullOrEmpty(Objects.requireNonNull(descriptionField.getText()).toString())) {
                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Description");
                } else if (AppUtils.isNullOrEmpty(Objects.requireNonNull(amountField.getText()).toString())) {
                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Amount");
                } else {
                    String description = descriptionField.getText().toString();
                    // The amount text is parsed directly, e.g. "250.50" becomes 250.5.
                    Double amountSpent = Double.valueOf(amountField.getText().toString());
                    String expenseDate = dateField.getText().toString();
                    int categoryId;
                    // With template "2" the only category, "Miscellaneous", is sent as id 3,
                    // matching its position in the full list.
                    if (template.equals("2")) {
                        categoryId = 3;
                    } else {
                        categoryId = selectedCategory;
                    }
                    // The category id goes in as entityKeyId, mcId as entityId and the date as
                    // transactionNumber; location values are all 0.0 and the uploaded images go in
                    // as the list.
                    submitExpense(categoryId,description, amountSpent,mcId, "", 0, "", expenseDate, "", "", "", 0.0, 0.0, 0.0, 0.0, imageList);
                }
                break;
            case R.id.txtEquipmentPhoto:
                showImagePickerDialog();
                break;
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                if (getActivity() != null) {
                    // Pops the activity's support back stack, taking the user off this screen once
                    // the expense is saved.
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
