/*
 * Lets the user pick a retailer and then a distributor from lists loaded from the server,
 * optionally photograph the outlet, and then either submit a zero-quantity purchase order with a
 * reason or save the chosen pair to preferences and open the brand screen to take an order.
 * onCreateView loads retailers (type 1). Picking a retailer loads distributors (type 2) into the
 * second spinner and shows that section. A camera result is compressed and uploaded, and the value
 * the server returns replaces imagePath, which the zero order sends. The selection fields, both
 * outlet lists and the progress dialog are shared by the click, selection and network callbacks.
 */
package app.retailer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.ImageFormBinding2;
import app.geo.AbtMcDatabase;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrderDetailModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerOrderFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    public static String TAG = RetailerOrderFragment.class.getSimpleName();
    /**
     * Built in onAttach and used only to empty the stored retailer cart before a new order is
     * taken.
     */
    AbtMcDatabase sessionHelper;
    /**
     * Null means no loader is showing. showProgressDialog makes a new one when this is null or
     * hidden, and dismissal sets it back to null.
     */
    private LoaderDialogFragment progressDialog;
    private ApiService retailerService;
    /**
     * Reused by both the retailer and the distributor loads, and cleared on each successful
     * response, so it holds whichever list arrived last.
     */
    private List<RetailerDistributorListModel> outletList;
    /**
     * Copy of the type 1 list, so that a later distributor load that overwrites outletList leaves
     * the retailer lookups unchanged.
     */
    private List<RetailerDistributorListModel> retailerList = new ArrayList<>();
    /**
     * The retailer and distributor fields are set in onItemSelected and stay null until a choice
     * is made. address stays null when there is no location.
     */
    private String userId, userName, retailerId, retailerName, distributorId, distributorName,address;
    /**
     * Stays 0 when there is no last known network location or when the location permission is
     * missing.
     */
    private double latitude = 0, longitude = 0;
    private ImageFormBinding2 binding;
    /**
     * Ties startActivityForResult in onClick to the check in onActivityResult.
     */
    private final int cameraRequestCode = 1033;
    /**
     * Empty until a photo is taken. It then holds the local path from the camera, and after a
     * confirmed upload it holds the server's returned value. If the upload fails, the local path
     * stays.
     */
    private String imagePath = "";


    /**
     * Nothing in this class adds to it, so the zero order is sent with an empty detail list.
     */
    private ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails = new ArrayList<>();

    @Override
    public void showProgressDialog() {
        // Reuses a visible loader instead of stacking a second one. loadOutlets, uploadImage and
        // submitZeroOrder each call this before their network check.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Network callbacks can arrive after the fragment has left its activity, so a null or
        // finishing activity skips the dismissal.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                // Dismisses on the UI thread. Nulling the field here lets the next
                // showProgressDialog create a fresh loader.
                activity.runOnUiThread(() -> {
                    progressDialog.dismiss();
                    progressDialog = null;
                });
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: q" + requestCode);
        // Only an OK result for this request code is handled. A cancelled capture leaves imagePath
        // as it was.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            // data is dereferenced without a null check, so an OK result must carry an intent with
            // the "imageFileName" extra.
            imagePath = data.getStringExtra("imageFileName");
            if (imagePath != null) {
                try {
                    // Compresses the photo before upload. Any exception from compressing or
                    // starting the upload is only printed, and the local path stays in imagePath.
                    File imageFile = AppUtils.compressImageToFile(imagePath);
                    uploadImage(imageFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Created here so the helper exists before any click handler runs.
        sessionHelper = new AbtMcDatabase(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment system attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.pretailer_fragment_retailer_store_selection, null, false);
        // The title view is in the host activity's layout, not in this fragment's binding.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.retailer_report_title);
        }
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
        outletList = new ArrayList<>();

        // Must be created before loadOutlets, which enqueues its request on this service.
        retailerService = ApiClientFactory.createService(requireContext(), ApiService.class);
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        userName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        // Only retailers load at start. Distributors load once a retailer is picked.
        loadOutlets(userId, 1, binding.pickerTwo);

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            Location location = null;
            try {
                // Uses the last known network-provider fix without asking for a new one. When
                // location permission is missing this throws SecurityException, which is caught,
                // leaving 0,0 and a null address.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null){
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Reverse-geocodes the fix only when one exists.
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageOutletPhoto) {
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle params = new Bundle();
            // These camera extras match the form fields that uploadImage sends: the user id, an
            // empty outlet id and image type "1".
            params.putInt("DefaultCameraFacing", CameraSelector.LENS_FACING_BACK);
            params.putString("ReqUserID", userId);
            params.putString("ReqOutletID", "");
            params.putString("ReqImageType", "1");
            intent.putExtra("CameraParams", params);

            // The result comes back to onActivityResult under cameraRequestCode.
            startActivityForResult(intent, cameraRequestCode);
        } else if (v.getId() == R.id.btnSubmitZeroOrder) {
            // requireNonNull throws if the input's text is null. An empty string falls through to
            // the length check below.
            String reason = Objects.requireNonNull(binding.secondInput.getText()).toString();
            String orderDate = AppUtils.getTodayDate();
            // Clears any earlier reason error before the checks run again.
            binding.inputLayoutTwo.setErrorEnabled(false);
            // Position 0 is the placeholder, so this means no real retailer is chosen. The
            // distributor check below works the same way.
            if (binding.pickerTwo.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Retailer");
            } else if (binding.pickerOne.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Distributor");
            } else if (reason.length() == 0) {
                binding.inputLayoutTwo.setError("Please Enter Reason for zero order");
                binding.secondInput.requestFocus();
            } else {
                // userId goes both as the user and as mc_Id. The two zeros fill latitude1 and
                // longitude1, and imagePath is sent as storeImage.
                submitZeroOrder(userId, userName, longitude, latitude, address,  userId,
                        retailerId, retailerName, distributorId, distributorName, orderDate, 0, 0, reason, imagePath, orderDetails);
            }
        } else if (v.getId() == R.id.btnTakeOrder) {
            if (binding.pickerTwo.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Retailer");
            } else if (binding.pickerOne.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Distributor");
            } else {
                // Empties the stored cart so the new order starts with no items.
                sessionHelper.deleteAllRetailerCartItems();
                // The brand screen gets the chosen stores through these preference keys, so they
                // are written before it is shown.
                AppUtils.putRetailerOrderString(getActivity(), "StoreFormID", retailerId);
                AppUtils.putRetailerOrderString(getActivity(), "StoreFromName", retailerName);
                AppUtils.putRetailerOrderString(getActivity(), "StoreToID", distributorId);
                AppUtils.putRetailerOrderString(getActivity(), "StoreToName", distributorName);
                DateTimePickers.showFragmentIfAbsent(new RetailerBrandsFragment(), RetailerBrandsFragment.TAG, null, requireActivity());
            }
        }
    }

    /**
     * Both spinners put a placeholder at position 0, so a real entry at spinner position p is read
     * from its list at p - 1. Position 0 is ignored and keeps the earlier selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // outletList holds only the list from the most recent loadOutlets call. The retailer
        // spinner looks up its selection in retailerList, the distributor spinner in outletList.
        if (parent.getId() == R.id.spnRetailers) {
            // For example, position 3 reads retailerList index 2, the third retailer.
            if (position > 0) {
                retailerName = retailerList.get(position - 1).getName();
                Integer hasWareHouse = retailerList.get(position - 1).getHasWareHouse();
                retailerId = retailerList.get(position - 1).getId();
                Log.e(TAG, "onItemSelected: retailer selected outlet " + retailerName + " address " + hasWareHouse + " id " + retailerId);
                // The request uses only userId and type 2, not the chosen retailer. Resetting the
                // distributor spinner puts it back at the placeholder, so the position check in
                // onClick requires a new distributor pick even though distributorId keeps its old
                // value.
                loadOutlets(userId, 2, binding.pickerOne);
                binding.sectionTwo.setVisibility(View.VISIBLE);
            }
        } else if (parent.getId() == R.id.spnDistributor) {
            if (position > 0) {
                distributorName = outletList.get(position - 1).getName();
                Integer hasWareHouse = outletList.get(position - 1).getHasWareHouse();
                distributorId = outletList.get(position - 1).getId();
                // Stores the distributor's warehouse flag for later order screens.
                AppUtils.putRetailerOrderInt(getActivity(), "StoreDistributorHasWareHouse", hasWareHouse);
                Log.e(TAG, "onItemSelected: Distributor selected outlet " + distributorName + " address " + hasWareHouse + " id " + distributorId);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    // type 1 fills the spinner with retailers, type 2 with distributors
    private void loadOutlets(String userId, Integer type, Spinner spinner) {
        // Every path below, whether failure, response or no network, dismisses this loader.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // enqueue runs the request asynchronously and reports to this callback.
                retailerService.getRetailerStoresByType(userId, type).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<RetailerDistributorListBaseResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.toString());

                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<RetailerDistributorListBaseResponse> call, Response<RetailerDistributorListBaseResponse> response) {

                        // Dismissed first so that every branch below ends with the loader gone.
                        dismissProgressDialog();
                        if (response != null) {
                            RetailerDistributorListBaseResponse apiResponse
                                    = response.body();
                            // A null body or a false status shows the no-data message and leaves
                            // the spinner as it was.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                Log.e(TAG, "onRequestSuccess: outlets " + apiResponse);
                                // Cleared even when the server sends no entries. For type 2 this
                                // does not touch retailerList.
                                outletList.clear();
                                if (!apiResponse.getData().isEmpty()) {
                                    outletList.addAll(apiResponse.getData());
                                }
                                // Only the retailer load refreshes the retailer snapshot.
                                if (type == 1) {
                                    retailerList.clear();
                                    retailerList.addAll(outletList);
                                }

                                // With an empty list the spinner keeps its earlier adapter and
                                // only a message is shown.
                                if (outletList != null && outletList.size() > 0) {

                                    Log.e(TAG, "onCreate: route outlet list " + outletList.size());
                                    // One slot longer than the list for the placeholder. For
                                    // example, 3 outlets give 4 slots: index 0 is the prompt and
                                    // the names go in 1 to 3.
                                    String[] outletNames = new String[outletList.size() + 1];
                                    if (type == 1)
                                        outletNames[0] = "Select Retailer";
                                    else if (type == 2)
                                        outletNames[0] = "Select Distributor";

                                    for (RetailerDistributorListModel outletModel : outletList) {
                                        // An entry at list index i goes to slot i+1, which matches
                                        // the position - 1 lookup in onItemSelected.
                                        outletNames[outletList.indexOf(outletModel) + 1] = outletModel.getName();
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // The listener is attached after the adapter. Whenever the
                                    // placeholder at 0 is selected, onItemSelected ignores it.
                                    spinner.setAdapter(adapter);
                                    spinner.setOnItemSelectedListener(RetailerOrderFragment.this);

                                } else {
                                    Log.e(TAG, "onCreate: no route retailers  " + response);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }


                });
            }

            @Override
            public void onDisconnected() {
                // With no network, no request is made and the lists and spinners stay as they are.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));

                dismissProgressDialog();
            }
        });
    }

    /**
     * Closes the success dialog before replacing the screen with RetailerFragment.
     */
    private void closeDialogAndNavigate(Dialog dialog, View view) {
        dialog.dismiss();
        DateTimePickers.showFragmentIfAbsent(new RetailerFragment(), RetailerFragment.TAG, null, requireActivity());

    }

    private void uploadImage(File imageFile) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.e(TAG, "onNetworkAvailable: savenfile " + imageFile);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);

                // Sent as the multipart part "file", named after the compressed file.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
                Log.e(TAG, "onNetworkAvailable: body " + body);
                RequestBody reqUserUd = RequestBody.create(MediaType.parse("text/plain"), userId);
                Log.w(TAG, "onNetworkAvailable: reqUserUd " + reqUserUd);
                RequestBody reqOutletID = RequestBody.create(MediaType.parse("text/plain"), "");
                // The outlet id is empty and the image type is "1", the same values given to the
                // camera in onClick.
                RequestBody reqImageNameId = RequestBody.create(MediaType.parse("text/plain"), "1");
                retailerService.uploadImage(body, reqUserUd, reqOutletID, reqImageNameId).enqueue(
                        new Callback<>() {

                            @Override
                            public void onFailure(Call<SaveImageResponseModel> call,
                                                  Throwable t) {
                                Log.e(TAG, "onFailure: " + t.toString());
                                dismissProgressDialog();

                            }

                            @Override
                            public void onResponse(Call<SaveImageResponseModel> call,
                                                   Response<SaveImageResponseModel> response) {
                                dismissProgressDialog();
                                Log.e(TAG, "onRequestSuccess: " + response);
                                SaveImageResponseModel saveImageResponseModel
                                        = response.body();
                                // Both a body and a true status are needed. Anything else shows
                                // the no-data message and leaves imagePath as the local path.
                                if (saveImageResponseModel != null && saveImageResponseModel.getStatus()) {
                                    Log.e(TAG, "onRequestSuccess: " + saveImageResponseModel);
                                    // The server's value replaces the local path. It is what
                                    // submitZeroOrder sends and is also kept under "StoreImage".
                                    imagePath = saveImageResponseModel.getData();
                                    AppUtils.putRetailerOrderString(getActivity(), "StoreImage", imagePath);
                                    // The preview loads only when the server returned a non-empty
                                    // value.
                                    if (imagePath != null && !imagePath.isEmpty()) {
                                        Glide.with(requireActivity())
                                                .load(imagePath)
                                                .into(binding.secondImage);
                                    }
                                    // The compressed file is deleted only after a confirmed
                                    // upload. On failure it stays on disk.
                                    if(imageFile.exists()) {
                                        imageFile.delete();
                                    }
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.image_upload_success));
                                } else
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });
    }


    private void submitZeroOrder(String userId, String userName, double longitude, double latitude, String address, String mc_Id, String retailerId, String retailerName, String distributorId,
                                 String distributorName, String requestDate, double latitude1, int longitude1, String zeroReason, String storeImage,
                                 ArrayList<SubmitRetailerPurchaseOrderDetailModel> orderDetails) {
        // Same loader pattern as loadOutlets: each path below dismisses it.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Packs the location, the chosen stores, the date, the reason, the current image
                // value and the detail list into one request body.
                SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder = new SubmitRetailerPurchaseOrder(userId, userName, longitude, latitude, address, mc_Id, retailerId, retailerName,
                        distributorId, distributorName, requestDate, latitude1, zeroReason, storeImage, orderDetails);
                retailerService.submitPurchaseOrder2(submitRetailerPurchaseOrder).enqueue(
                        new Callback<>() {

                            @Override
                            public void onFailure(Call<DataIntegerBaseResponse> call,
                                                  Throwable t) {
                                Log.e(TAG, "onFailure: " + t.toString());
                                dismissProgressDialog();

                            }

                            @Override
                            public void onResponse(Call<DataIntegerBaseResponse> call,
                                                   Response<DataIntegerBaseResponse> apiResponse) {
                                dismissProgressDialog();
                                // A null body, such as a non-success HTTP reply, shows nothing
                                // beyond dismissing the loader. A false status shows the server's
                                // message.
                                if (apiResponse != null) {
                                    Log.e(TAG, "onResponse: " + apiResponse);
                                    DataIntegerBaseResponse response = apiResponse.body();
                                    if (response != null && response.getStatus()) {
                                        Log.e(TAG, "onRequestSuccess: apiResponse " + response);
                                        // Preferences are cleared before the success dialog opens.
                                        // Leaving the dialog goes to RetailerFragment.
                                        AppUtils.clearMainPrefs(requireActivity());
                                        showSuccessDialog("Reason for zero Purchase Order Submitted Successfully.");
                                    } else if (response != null) {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                                response.getMessage());
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                            getString(R.string.error));
                                }

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }

    private void showSuccessDialog(String message) {

        // Full-screen theme with a transparent background so the success layout fills the screen.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither back nor an
        // outside touch closes the dialog; only the OK text does.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Copies the current window attributes, then forces full width and height. They are
        // applied just before show.
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView uploadDetail = dialog.findViewById(R.id.tv_mSuccess);
        uploadDetail.setText(message);
        TextView uploadDonee = dialog.findViewById(R.id.tv_mSuccessOkay);
        uploadDonee.setOnClickListener(this);
        // A view keeps only its last click listener, so tapping OK runs closeDialogAndNavigate.
        uploadDonee.setOnClickListener(v -> {
            closeDialogAndNavigate(dialog, v);
        });
        // Attributes are applied before show so the first frame already fills the screen.
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }


}
