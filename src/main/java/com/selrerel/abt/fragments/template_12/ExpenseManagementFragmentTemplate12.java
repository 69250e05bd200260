/*
 * Collects one expense entry from a form, attaches photos uploaded one at a time, and posts the
 * whole entry as JSON. onCreateView builds the Retrofit service, reads the server base URL and
 * wires the views. Choosing a category shows or hides the travel fields. Tapping the photo view
 * opens the camera; the captured file is compressed and sent as a multipart upload, and the
 * returned value is appended to imagePaths and shown in a horizontal list. Tapping submit captures
 * the allowance texts, validates the form in a fixed order, then sends a Volley POST that carries
 * all collected image paths. The reply opens a success or failure dialog, and the success OK
 * button navigates away, so progressDialog, dialog, imagePaths and category are shared across
 * these callbacks.
 */
package com.selrerel.abt.fragments.template_12;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.AppController;
import com.selrerel.abt.beans.SaveImageResponseModel;

import in.newtel.abt.onthego.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiService;

import app.adapters2.ImageUrlAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.PermissionHelper;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The fragment is its own click and spinner listener, so onClick branches on view id for form
 * views and result-dialog buttons alike.
 */
public class ExpenseManagementFragmentTemplate12 extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private ImageView equipmentPhoto;
    private NavController navController;
    private EditText dateInput;
    private EditText descriptionInput, amountInput;
    private TextView submitButton;
    /**
     * agentId comes from the stored "mc_Id" string and serverUrl from the stored "ServerURL"
     * string; submitExpense appends "expense" to serverUrl with no separator added.
     */
    private String agentId, serverUrl;
    private String timeStamp;
    private File imageDirectory;
    /**
     * Passed to startActivityForResult and matched again in onActivityResult; with the value 0
     * only a result for that code triggers an upload.
     */
    private int requestCode = 0;
    private LoaderDialogFragment progressDialog;
    private ImageUrlAdapter imageAdapter;
    private RecyclerView imageRecyclerView;
    private ApiService apiService;
    /**
     * Set in openCamera just before the camera launches, so onActivityResult can find the file the
     * camera wrote.
     */
    private Uri photoUri;
    /**
     * Holds the value returned by each successful upload, in upload order; nothing in this class
     * removes entries, and all of them are sent as expenseDetailsImages.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Refers to whichever result dialog was shown last; onClick dismisses through this field.
     */
    private Dialog dialog;
    private TextView pdfNameView;
    private Spinner categorySpinner, transportSpinner;
    /**
     * category is set only for spinner positions above 0; the three allowance strings are captured
     * in onClick and read later by submitExpense.
     */
    private String category,hqAllowance,osAllowance,lAllowance;
    private LinearLayout travelLayout, expenseLayout;
    private TextInputEditText cityInput, routeInput, hqAllowanceInput, outStationAllowanceInput, lodgingAllowanceInput;
    public static String TAG = ExpenseManagementFragmentTemplate12.class.getSimpleName();

    /**
     * Builds a full-screen dialog with a transparent background from the failure layout; because
     * setCancelable(false) comes after setCanceledOnTouchOutside, neither back nor an outside
     * touch closes it, leaving the OK button handled in onClick.
     */
    private void showFailureDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadfailure);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes and widens them to fill the screen; they take
        // effect only when applied just before show().
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView okayButton = (TextView) dialog.findViewById(R.id.tv_mFailureOkay);
        TextView textError = dialog.findViewById(R.id.reportError);
        textError.setText("Sorry ! Expense not submitted");
        okayButton.setOnClickListener(ExpenseManagementFragmentTemplate12.this);
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Called from network callbacks; runOnUiThread runs the dismissal at once when already on the
     * UI thread and posts it otherwise.
     */
    private void dismissProgressDialog() {
        // getActivity() is null when the fragment is detached, and then this returns early.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            return;
        }
        // isHidden reflects the dialog fragment's hidden state, so a hidden loader is left as it
        // is here.
        if (progressDialog.isHidden()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Clearing the field lets the next showProgressDialog create a fresh loader
                // instead of reusing a dismissed one.
                progressDialog = null;
            }
        });
    }

    /**
     * Must run on the inflated view before any click, because every later method reads the fields
     * bound here; the image list scrolls horizontally.
     */
    private void initViews(View view) {
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        categorySpinner = view.findViewById(R.id.spn_Expense_Category);
        categorySpinner.setOnItemSelectedListener(this);
        dateInput = view.findViewById(R.id.edt_expenseDate);
        dateInput.setOnClickListener(this);
        descriptionInput = view.findViewById(R.id.edt_Description);
        amountInput = view.findViewById(R.id.edt_AmountSpent);
        submitButton = view.findViewById(R.id.tv_SubmitForapproval);
        submitButton.setOnClickListener(this);
        imageRecyclerView = view.findViewById(R.id.recycler_view_equipment_image);
        equipmentPhoto = view.findViewById(R.id.txtEquipmentPhoto);
        equipmentPhoto.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        pdfNameView = view.findViewById(R.id.tv_pdfName);
        transportSpinner = view.findViewById(R.id.spinnerExpenseModeOfTransport);
        travelLayout = view.findViewById(R.id.linearLayoutExpenseTravel);
        expenseLayout = view.findViewById(R.id.linearLayoutExpense);
        cityInput = view.findViewById(R.id.edExpenseCity);
        routeInput = view.findViewById(R.id.edExpenseRoute);
        hqAllowanceInput = view.findViewById(R.id.edExpenseHeadQuarterAllowance);
        outStationAllowanceInput = view.findViewById(R.id.edExpenseOutStationAllowance);
        lodgingAllowanceInput = view.findViewById(R.id.edExpenseLodgingAllowance);
        submitButton.setOnClickListener(this);
    }

    /**
     * Shows the loader, checks connectivity, then sends the file as a multipart "file" part plus
     * three text parts; each outcome dismisses the loader.
     */
    private void uploadImage(File imageFile) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + imageFile);
                RequestBody requestFIle = RequestBody.create(MediaType.parse("image/*"), imageFile);
                Log.d(TAG, "onNetworkAvailable: requestFIle " + photoUri + "\n file " + imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFIle);
                Log.d(TAG, "onNetworkAvailable: body " + body);
                // The text parts are agentId, an empty string and "1", in the order uploadImage on
                // the service takes them.
                RequestBody bookingDate = RequestBody.create(MediaType.parse("text/plain"), agentId);
                RequestBody files = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody categoryId = RequestBody.create(MediaType.parse("text/plain"), "1");
                Call<SaveImageResponseModel> imagecall = apiService.uploadImage(body, bookingDate, files, categoryId);
                imagecall.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, retrofit2.Response<SaveImageResponseModel> response) {
                        dismissProgressDialog();
                        // For a non-2xx reply response.body() is null, so such replies fall
                        // through to the generic error message.
                        if (response != null) {
                            Log.d(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel imagemodel = response.body();
                            if (imagemodel != null) {
                                if (imagemodel.getStatus()) {
                                    Log.d(TAG, "onRequestSuccess: " + imagemodel);
                                    // The returned value is appended and a new adapter is built
                                    // over the same list, so the strip shows every image uploaded
                                    // so far.
                                    imagePaths.add(imagemodel.getData());
                                    imageAdapter = new ImageUrlAdapter(getActivity(), imagePaths);
                                    imageRecyclerView.setAdapter(imageAdapter);
                                    // The local compressed file is deleted only after a successful
                                    // upload; on failure it stays on disk.
                                    if (imageFile.exists()) {
                                        imageFile.delete();
                                    }
                                    AppUtils.showBoldSnackbarShort(expenseLayout, getString(R.string.image_upload_success));
                                    return;
                                }
                            }
                        }
                        // Reached when the body is missing or its status is false.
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
     * Proceeds only when both camera and storage-write permissions are granted, since the capture
     * is written to public storage.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat
                .checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                List<ResolveInfo> resInfoList = getActivity().getPackageManager()
                        .queryIntentActivities(cameraIntent, 0);
                // Makes the intent explicit by pinning it to the first activity that can handle
                // image capture.
                if (resInfoList != null && resInfoList.size() > 0) {
                    cameraIntent.setComponent(new ComponentName(resInfoList.get(0).activityInfo.packageName,
                            resInfoList.get(0).activityInfo.name));
                }
                // Output goes into a folder named after the app name string under the public
                // Pictures directory, created on first use.
                imageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                Log.d(TAG, "setTakePhoto: image file " + imageDirectory);
                if (!imageDirectory.exists()) {
                    imageDirectory.mkdirs();
                }
                // The name has second resolution, eight digits, an underscore and six digits, so
                // two captures in the same second map to the same file.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                timeStamp = sdf.format(new Date());
                File mediaFile = new File(imageDirectory.getAbsolutePath() + File.separator + timeStamp + ".png");
                photoUri = Uri.fromFile(mediaFile);
                Log.d(TAG, "setTakePhoto: savepath " + photoUri + " mediafile " + mediaFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(cameraIntent, requestCode);
            }
        } else {
            // If either permission is missing, both are requested together with request code 100;
            // nothing is captured on this call.
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Same full-screen, non-cancelable setup as the failure dialog but with the success layout;
     * its OK button both dismisses and navigates.
     */
    private void showSuccessDialog() {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textSuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        textSuccess.setText("Expense Added Successfully");
        TextView okayButton = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);
        okayButton.setOnClickListener(ExpenseManagementFragmentTemplate12.this);
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * A new loader is created only when none exists or the current one is hidden, so back-to-back
     * calls do not stack loaders; it is shown through the activity's framework fragment manager.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Builds the JSON body on the connected path and posts it; a non-numeric amount or allowance
     * stops before any request is sent.
     */
    private void submitExpense() {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable:  iamges size " + imagePaths.size());
                JSONObject jsonObject = new JSONObject();
                try {
                    // expenseType is the spinner index, not its label, so the third entry is sent
                    // as 2.
                    jsonObject.put("expenseType", categorySpinner.getSelectedItemPosition());
                    jsonObject.put("description", descriptionInput.getText().toString().trim());
                    // Double.valueOf throws NumberFormatException, which is caught below, if
                    // the amount text is not numeric. The form check only ensures the field is
                    // non-empty.
                    jsonObject.put("amount", Double.valueOf(amountInput.getText().toString().trim()));
                    jsonObject.put("agentId", agentId);
                    // adminId is always empty and status always 0 for a new entry.
                    jsonObject.put("adminId", "");
                    jsonObject.put("status", 0);
                    // The date is sent exactly as the picker wrote it into the field, with no
                    // reformatting.
                    jsonObject.put("expenseDate", dateInput.getText().toString());
                    // category is non-null here because onClick calls this only when the category
                    // position is not 0, and onItemSelected sets category for every such position.
                    if (category.equals("Travel")) {
                        jsonObject.put("city", cityInput.getText().toString());
                        jsonObject.put("route", routeInput.getText().toString());
                        // transportMode is given the transportSpinner selection.
                        jsonObject.put("transportMode", transportSpinner.getSelectedItem().toString());
                        // An empty allowance is sent as 0.0, while "12.5" becomes 12.5 and "abc"
                        // throws NumberFormatException, handled below.
                        if(!hqAllowance.isEmpty()) {
                            jsonObject.put("hqAllowance", Double.valueOf(hqAllowance));
                        }else{
                            jsonObject.put("hqAllowance", (double)0);
                        }
                        if(!osAllowance.isEmpty()){
                            jsonObject.put("osAllowance",Double.valueOf(osAllowance));
                        }else
                            jsonObject.put("osAllowance",(double)0);
                        if(!lAllowance.isEmpty()){
                            jsonObject.put("lAllowance",Double.valueOf(lAllowance));
                        }else
                            jsonObject.put("lAllowance",(double)0);
                    }
                    // Each stored image becomes an object with its path and type 0; with two
                    // uploads the array holds two such objects, and with none it is empty.
                    List<JSONObject> list = new ArrayList<>();
                    for (int idx = 0; idx < imagePaths.size(); idx++) {
                        JSONObject object = new JSONObject();
                        object.put("path", imagePaths.get(idx));
                        object.put("type", 0);
                        list.add(object);
                    }
                    JSONArray jsonArray = new JSONArray(list);
                    jsonObject.put("expenseDetailsImages", jsonArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please enter correct data");
                    dismissProgressDialog();
                    return;
                }
                Log.d(TAG, "onNetworkAvailable: " + jsonObject);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                        serverUrl + "expense", jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d(TAG, " response " + response.toString());
                                try {
                                    boolean isStatus = response.getBoolean("status");
                                    Log.d(TAG, "onResponse: isStatus " + isStatus);
                                    // A true status with a message opens the success dialog and a
                                    // false status opens the failure dialog; a missing key throws
                                    // JSONException, which is only logged.
                                    if (isStatus) {
                                        String message = response.getString("message");
                                        if (message != null) {
                                            showSuccessDialog();
                                        }
                                    } else {
                                        showFailureDialog();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The loader is cleared in every branch, whether a dialog opened
                                // or parsing failed.
                                dismissProgressDialog();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.e(TAG, "Error: " + error.getMessage());
                        // Network and HTTP errors show the same message as bad input.
                        AppUtils.showBoldSnackbarShort(expenseLayout, "Please enter correct data");
                        Log.d(TAG, "onErrorResponse: " + error.getMessage());
                        dismissProgressDialog();
                    }
                }) {
                    @Override
                    public Request.Priority getPriority() {
                        return Request.Priority.NORMAL;
                    }

                    // Every request carries a JSON content type and an authkey header.
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        headers.put("authkey", "YOUR_AUTH_KEY");
                        return headers;
                    }
                };
                // Sends the request through the app-wide Volley queue; the reply arrives in the
                // listeners above.
                AppController.getInstance().addToRequestQueue(jsonObjectRequest);
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(expenseLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Acts only on RESULT_OK for the camera request code; the parameter shadows the field, hence
     * this.requestCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: q" + requestCode);
            if (requestCode == this.requestCode) {
                if (photoUri != null) {
                    Log.d(TAG, " savepath " + photoUri);
                    File file = null;
                    try {
                        // Resolves photoUri to a file path, compresses that file and uploads the
                        // compressed copy; any exception is logged and no upload starts.
                        String path = UriFileUtils.getPath(getActivity(), photoUri);
                        Log.d(TAG, "onActivityResult: path " + path);
                        file = new File(path);
                        File compressedImageFile = AppUtils.compressImageFile(requireContext(), file);
                        uploadImage(compressedImageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Creates apiService and reads serverUrl before initViews, so both are ready before the user
     * can tap anything.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_expense_layout_temp_12, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            // The title lives in the host activity's layout, which is why it is looked up through
            // getActivity().
            TextView tvFragmentTitle = getActivity().findViewById(R.id.fragment_title);
            tvFragmentTitle.setText(getString(R.string.add_expense_title));
        }
        serverUrl = AppUtils.getHtcmcString(requireContext(), "ServerURL");
        initViews(view);
        return view;
    }

    /**
     * Routes taps from the form views and from the result dialogs' OK buttons.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtEquipmentPhoto:
                openCamera();
                break;
            case R.id.tv_mFailureOkay:
                dialog.dismiss();
                break;
            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                // navController is set in onViewCreated, which runs before any success dialog can
                // appear.
                navController.navigate(R.id.action_expenseManagementFragmentTemplate12_to_expenseManagementFragment);
                break;
            case R.id.edt_expenseDate:
                DateTimePickers.showDatePickerSimpleNoLimit(dateInput, getActivity());
                break;
            case R.id.tv_SubmitForapproval:
                // Allowance texts are captured before validation and may be empty; submitExpense
                // turns empty values into 0.
                hqAllowance=hqAllowanceInput.getText().toString().trim();
                osAllowance=outStationAllowanceInput.getText().toString().trim();
                lAllowance=lodgingAllowanceInput.getText().toString().trim();
                // Checks run in order and the first failure shows its own message; with a date and
                // a category but an empty description, the message is "Please Enter Description".
                if (!AppUtils.isNullOrEmpty(dateInput.getText().toString())) {
                    if (categorySpinner.getSelectedItemPosition() != 0) {
                        if (!AppUtils.isNullOrEmpty(descriptionInput.getText().toString())) {
                            if (!AppUtils.isNullOrEmpty(amountInput.getText().toString())) {
                                if (!AppUtils.isNullOrEmpty(dateInput.getText().toString())) {
                                    // Only Travel also requires city, route and a transport choice
                                    // other than position 0.
                                    if (category.equals("Travel")) {
                                        if (!AppUtils.isNullOrEmpty(cityInput.getText().toString())) {
                                            if (!AppUtils.isNullOrEmpty(routeInput.getText().toString())) {
                                                if (transportSpinner.getSelectedItemPosition() != 0) {
                                                    submitExpense();
                                                } else {
                                                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please Select Transport");
                                                }
                                            } else {
                                                AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Route");
                                            }
                                        } else {
                                            AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter City");
                                        }
                                    } else
                                        submitExpense();
                                } else {
                                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Expense Date");
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Amount");
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Description");
                        }
                    } else {
                        AppUtils.showBoldSnackbarShort(expenseLayout, "Select category");
                    }
                } else {
                    AppUtils.showBoldSnackbarShort(expenseLayout, "Please Enter Date");
                }
                break;
        }
    }

    /**
     * Position 0 leaves category and the travel layout unchanged; any other position stores the
     * label and shows the travel fields only for "Travel".
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position > 0) {
            category = adapterView.getItemAtPosition(position).toString();
            if (category.equals("Travel")) {
                travelLayout.setVisibility(View.VISIBLE);
            } else {
                travelLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Finds the controller from the activity's nav host; it is used only when the success dialog's
     * OK button is tapped.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
