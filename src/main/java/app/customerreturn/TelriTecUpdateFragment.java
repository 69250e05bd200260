/*
 * Drives a physical stock update screen for one store: it fetches the store's stock rows, collects
 * edited closing stock, captures a signature and the device location, and posts one report. The
 * store id and name come from the fragment arguments. The row adapter is created only after the
 * stock request succeeds, and it is given closingStockMap, which the submit step reads. A
 * signature bitmap is written as a JPEG to the public Pictures folder and then uploaded, and the
 * returned URL becomes uploadedImageUrl. Submitting needs a done-by name, that URL and a non-empty
 * map. Each network call shows the shared progress dialog first and dismisses it in every success,
 * failure and offline branch.
 */
package app.customerreturn;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.ProductDetailBinding;
import app.geo.TimeUtils;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_18.model.TelriTecUpdateClosingStockEntity;
import com.selrerel.abt.fragments.template_18.model.TelriTecUpdateModel;
import com.selrerel.abt.fragments.template_18.model.PhysicalStoreStockBaseResponse;
import com.selrerel.abt.fragments.template_18.model.PhysicalStoreStockModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import permissions.PermissionHelper;

import telritec.TelriTecAdapter;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

public class TelriTecUpdateFragment extends Fragment implements View.OnClickListener, SignatureDialogFragment.SignatureSaveListener {

    public static String TAG = TelriTecUpdateFragment.class.getSimpleName();

    private ProductDetailBinding binding;
    private View rootView;
    private ApiService viewModel;
    private String storeId, storeName, mcId, mcName;
    /**
     * Backing list handed to each new adapter. It is cleared and refilled on every stock fetch
     * that returns a non-null response.
     */
    private List<PhysicalStoreStockModel> storeStockList = new ArrayList<>();
    private TelriTecAdapter stockAdapter;
    private LoaderDialogFragment progressDialog;
    /**
     * Passed to every adapter instance, and the submit step reads only this map, never
     * storeStockList. ConcurrentHashMap rejects null keys and values.
     */
    private Map<Integer, TelriTecUpdateClosingStockEntity> closingStockMap = new ConcurrentHashMap<>();
    /**
     * Output list that is reused: it is cleared and rebuilt from closingStockMap on each submit
     * that passes validation.
     */
    private List<TelriTecUpdateClosingStockEntity> closingStockEntities = new ArrayList<>();
    /**
     * Stays null until an image upload succeeds, and submit refuses to proceed while it is null.
     */
    private String uploadedImageUrl;
    /**
     * latitude, longitude and address are set once in onCreateView from the last known network
     * location. If no location is available they stay at 0.0, 0.0 and null and are sent that way.
     */
    private double latitude;
    private double longitude;
    private String address;


    @Override
    public void onSignatureSaved(Bitmap bitmap) {
        // Shows the signature preview, then starts the save-then-upload chain that ends by setting
        // uploadedImageUrl.
        binding.iconImage.setImageBitmap(bitmap);
        // Save the signature bitmap as needed
        saveImageIfMounted(bitmap);
    }
    public boolean isExternalStorageMounted() {
        String EXTERNAL_STORAGE_STATE = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(EXTERNAL_STORAGE_STATE);
    }

    /**
     * When external storage is not mounted, nothing is saved or uploaded. uploadedImageUrl then
     * keeps its previous value, so a first signature cannot be submitted.
     */
    public void saveImageIfMounted(Bitmap bitmap) {
        if (isExternalStorageMounted()) {
            // Do something with the signatureBitmap such as storing it in the gallery.
            saveBitmapToGallery(bitmap);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached. The framework attaches the returned
        // rootView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_physical_stock_update_report, null, false);
        rootView = binding.getRoot();

        // The title view is looked up through getActivity() and only written when getActivity() is non-null.
        if (getActivity() != null) {
            TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText("Physical Stock Update");
        }

        // Service used for all three requests on this screen: stock fetch, image upload and report
        // submit.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // mcId and mcName come from AppUtils storage rather than the arguments, and they are sent
        // with every request.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");


        Bundle args = getArguments();

        if (args != null) {
            storeId = args.getString("storeId");
            storeName = args.getString("storeName");

            if (storeName != null)
                binding.descriptionInput.setText(storeName);

            // Without a storeId no fetch runs, and the list never gets an adapter.
            if (storeId != null)
                fetchStoreStock(mcId, storeId);

            Log.e(TAG, "onCreateView: storeId " + storeId + " store Name " + storeName);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(mLayoutManager);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());
        binding.backButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        // Get LocationManager object from System Service LOCATION_SERVICE
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);


        Location location = null;
        if (locationManager != null) {
            try {
                // Only the cached network-provider fix is read and no updates are requested, so it
                // can be stale or null. A missing location permission throws SecurityException,
                // which is caught below and leaves the coordinates at 0.0.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {

                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address =   TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);


                    Log.e (TAG, "getViewId: address "+address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return rootView;
    }


    /**
     * The connectivity check runs first, and the stock request is enqueued only when it reports a
     * connection.
     */
    private void fetchStoreStock(String mcId, String storeId) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getPhysicalStoreStock(mcId, storeId).enqueue(new ApiCallback<PhysicalStoreStockBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<PhysicalStoreStockBaseResponse> request, Throwable throwable) {
                        dismissProgressDialog();
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<PhysicalStoreStockBaseResponse> request, ApiResponse<PhysicalStoreStockBaseResponse> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            Log.e(TAG, "onResponse: " + response);
                            // The list is cleared before the body is checked, so a missing body or
                            // a false status leaves it empty.
                            storeStockList.clear();
                            PhysicalStoreStockBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {

                                // getData() is added whole; a null list here would make addAll
                                // throw NullPointerException.
                                storeStockList.addAll(apiResponse.getData());

                                // A new adapter is built on each successful fetch and given the
                                // same closingStockMap, so entries already in the map survive a
                                // refetch. Its listener only logs.
                                stockAdapter = new TelriTecAdapter(getActivity(), storeStockList, closingStockMap, new TelriTecAdapter.ClosingStockListener() {
                                    @Override
                                    public void onClosingStockChanged(String clickedItem) {
                                        Log.e(TAG, "clickedItem:  " + clickedItem);
                                    }
                                });
                                binding.itemList.setAdapter(stockAdapter);

                                Log.e(TAG, "onRequestSuccess: apiResponse " + apiResponse);


                            } else {
                                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }



    private void dismissProgressDialog() {
        // Dismissal is skipped when the activity is gone or finishing, when no dialog exists, or
        // when it is hidden. The field is nulled inside the posted block, so a showProgress call
        // made before that block runs still sees the old dialog.
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(() -> {
                progressDialog.dismiss();
                progressDialog = null;
            });

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnAddSignature:
                // Camera and storage-write permissions must both be granted already. Otherwise
                // both are requested with request code 100, and no dialog opens on this click.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                    SignatureDialogFragment dialogFragment = new SignatureDialogFragment();
                    if (getFragmentManager() != null) {
                        // show() is skipped when there is no fragment manager, but the target
                        // fragment is still set on the unshown dialog.
                        dialogFragment.show(getFragmentManager(), "dialog");
                    }

                    dialogFragment.setTargetFragment(this, 1);
                } else
                    PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);


                break;
            case R.id.btnTelriTecUpdateReport:


                // startTime is taken when submit is clicked, not when the screen opened.
                String startTime = AppUtils.getCurrentTimestamp();
                String description = binding.descriptionInput.getText().toString();
                String doneBy  = binding.titleInput.getText().toString();
                String deviceId = AppUtils.getDeviceId(getActivity());

                // Clears an earlier done-by error so each attempt is judged afresh.
                binding.inputLayout.setErrorEnabled(false);

                // Checks run in order: empty done-by, then a missing uploaded signature, then an
                // empty map, and only the first failing one is reported. For example, with a name
                // typed but no successful upload, only the signature message shows, even if the
                // map is also empty.
                if (doneBy.length() == 0) {
                    binding.inputLayout.setError(getString(R.string.error_plz_enter_done_by));
                    binding.titleInput.requestFocus();
                }
                else if (uploadedImageUrl == null) {
                    AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.error_please_enter_signature_temp18));
                }
                else {


                    if(!closingStockMap.isEmpty()) {

                        // Rebuilt from the map on every submit
                        closingStockEntities.clear();
                        // Each map value's brand id, SKU id, SKU name, closing stock and system
                        // quantity are copied into a new entity. The map's iteration order sets
                        // the order of entries in the request.
                        for (int key : closingStockMap.keySet()) {
                            System.out.println("Value of " + key + " is: " + closingStockMap.get(key));
                            TelriTecUpdateClosingStockEntity closingStockEntity = new TelriTecUpdateClosingStockEntity();
                            closingStockEntity.setBrandId(closingStockMap.get(key).getBrandId());
                            closingStockEntity.setSkuId(closingStockMap.get(key).getSkuId());
                            closingStockEntity.setSkuName(closingStockMap.get(key).getSkuName());
                            closingStockEntity.setClosingStock(closingStockMap.get(key).getClosingStock());
                            closingStockEntity.setSysQuantity(closingStockMap.get(key).getSysQuantity());
                            closingStockEntities.add(closingStockEntity);
                        }


                        // reportType is 0 and the app version is a fixed string. The location
                        // values are the ones captured in onCreateView, which may still be 0.0 and
                        // null.
                        submitTelriTecUpdate(mcId, mcName, storeId, storeName,doneBy, uploadedImageUrl, startTime, 0,  latitude, longitude,  "1.0.6", deviceId, address,closingStockEntities);
                    }
                    else
                        AppUtils.showBoldSnackbarShort(binding.contentContainer, "Please Update at least one Physical Store Stock");


                }
                break;
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, writes it as <millis>.jpg under
     * Pictures/<app name>, asks the media scanner to index it, then uploads that file. Any
     * IOException, including one caused by a directory that could not be created, is logged and
     * skips the upload.
     */
    private void saveBitmapToGallery(Bitmap signatureBitmap) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        if (!dir.exists()) {
            dir.mkdirs();
            dir.toString();
        }

        try {
            File fileName = new File(dir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(fileName);


            fileOutputStream.write(outputStream.toByteArray());

            // Add compressed version to Photo Gallery

            MediaScannerConnection.scanFile(getActivity(), new String[]{fileName.getPath()}, new String[]{"image/jpeg"}, null);

            fileOutputStream.close();
            Log.e("File Saved::--->", fileName.getAbsolutePath());
            // The upload starts only after the stream is closed, so the whole file is on disk.
            uploadImageFile(fileName, 3);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    private void showProgress() {
        // A new loader is created only when none exists or the current one is hidden, so
        // overlapping requests share one dialog. The first request to finish dismisses it for all
        // of them.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // Shown through the activity's platform FragmentManager, not the fragment's own.
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private void uploadImageFile(File fileName, Integer imageType) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: savenfile " + fileName);

                // OkHttp reads the file when the request body is written, so the file must exist
                // until the call completes. It is deleted only after a successful response.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileName);
                Log.d(TAG, "onNetworkAvailable: requestFIle \n file " + fileName);

                // The multipart field "file" carries the file's own name. mcId, storeId and a type
                // value follow as plain-text parts.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName.getName(), requestFile);

                Log.d(TAG, "onNetworkAvailable: body " + body);
                RequestBody mcid = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody storeid = RequestBody.create(MediaType.parse("text/plain"), storeId);
                RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "3");

                viewModel.uploadImage(body, mcid, storeid, type).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> request, Throwable throwable) {
                        Log.e(TAG, "onFailure: " + throwable.toString());
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> request, ApiResponse<SaveImageResponseModel> response) {
                        dismissProgressDialog();
                        if (response != null) {
                            Log.e(TAG, "onRequestSuccess: " + response);
                            SaveImageResponseModel apiResponse = response.body();
                            if (apiResponse != null && apiResponse.getStatus()) {
                                Log.e(TAG, "onRequestSuccess: " + apiResponse);
                                // Overwrites the URL from any earlier signature, so submit sends
                                // the latest successful upload.
                                uploadedImageUrl = apiResponse.getData();
                                // On any failed or rejected upload, the JPEG stays in the Pictures
                                // folder.
                                if (fileName.exists()) {
                                    fileName.delete();
                                }
                                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.image_upload_success));
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }


        });
    }

    /**
     * Builds one TelriTecUpdateModel from the arguments and posts it once connected. The
     * parameters shadow the fields with the same names, so the values passed from onClick are the
     * ones sent.
     */
    private void submitTelriTecUpdate(String mcId, String mcName, String storeId, String storeName, String doneBy, String signature, String startTime,  int reportType, double latitude, double longitude,  String appVersion, String deviceId, String address,List<TelriTecUpdateClosingStockEntity> closingStockEntities) {

        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                TelriTecUpdateModel t18ClosingStockEntry = new TelriTecUpdateModel(mcId, mcName,
                        storeId, storeName, doneBy, signature, startTime,reportType,latitude,longitude,appVersion,deviceId,address,closingStockEntities);

                        viewModel.submitT18ClosingStockReport(t18ClosingStockEntry).enqueue(new ApiCallback<DataIntegerBaseResponse>(){
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> request, Throwable throwable) {
                        dismissProgressDialog();
                        Log.e(TAG, "onFailure: " + throwable.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> request, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissProgressDialog();

                        if (response != null) {
                            Log.e(TAG, "onResponse: " + response);
                            DataIntegerBaseResponse apiResponse = response.body();

                            // Success needs both a parsed body and a true status. A body with a
                            // false status shows the no-data message instead.
                            if (apiResponse != null && apiResponse.getStatus()) {

                                showSuccessMessage("Physical Stock Updated Successfully");
                                Log.e(TAG, "onRequestSuccess: apiResponse " + apiResponse);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentContainer, getString(R.string.noNetworkMessage));
                dismissProgressDialog();
            }
        });

    }
    /**
     * Full-screen dialog whose only exit is tv_mSuccessOkay. setCancelable(false), called after
     * setCanceledOnTouchOutside(true), leaves the dialog non-cancelable, so neither back nor a
     * touch outside closes it.
     */
    private void showSuccessMessage(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes, widens them to MATCH_PARENT both ways, and applies
        // them just before show().
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mSuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(message);
        TextView mSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);

        mSuccessOkay.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens DashBoardActivity with a plain intent. The current activity is not finished
            // here, so it stays on the back stack.
            Intent pop = new Intent(getActivity(), DashBoardActivity.class);
            requireActivity().startActivity(pop);
        });
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }


}
