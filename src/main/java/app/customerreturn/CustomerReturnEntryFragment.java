/*
 * Runs a customer-return entry form for one store. When arguments are present, onCreateView
 * requests the store's brands into the first spinner, and picking a brand requests that brand's
 * SKUs into the second. A camera capture goes through onActivityResult and uploadImage and is
 * counted as a bill image, while a drawn signature goes through onSignatureSaved, saveBitmap and
 * uploadImage and becomes the signature path; both server paths gather in images. The submit click
 * checks the fields in a fixed order and then posts everything through submitReport. Every request
 * shares one loadingDialog through showLoading and dismissLoadingDialog, and reports problems in
 * snackbars on binding.constraintLayout.
 */
package app.customerreturn;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.selection.SalesImageAdapter;
import app.api.ApiService;
import app.databinding.ButtonFormBinding2;
import app.geo.TimeUtils;
import app.calnolin.SignatureDialogFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_18.model.CustomerReturnEntryModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsModel;
import com.selrerel.abt.fragments.template_21.model.SalesReportImagesEntityModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import permissions.PermissionHelper;
import imageloading.ImageLoader;

import restclient.ApiCall;
import restclient.ApiCallback;
import restclient.ApiResponse;

/**
 * The fragment is its own click listener for the three buttons, its own selection listener for
 * both spinners, and the receiver of the signature dialog's callback, so each handler below tells
 * its sources apart by view id.
 */
public class CustomerReturnEntryFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SignatureDialogFragment.SignatureSaveListener {

    public static String TAG = CustomerReturnEntryFragment.class.getSimpleName();

    private View rootView;
    private ButtonFormBinding2 binding;

    /**
     * Spinner rows are these lists shifted by one, because position 0 is always a "Select ..."
     * header. Row p > 0 maps to index p - 1, so a list must only be replaced together with its
     * spinner adapter.
     */
    private List<PurchaseOrderBrandsModel> brands;
    private List<PurchaseOrderSKUsModel> skus;

    /**
     * These stay null until the matching spinner gets a non-header choice; submission is blocked
     * while either spinner sits on position 0.
     */
    private Integer brandId, skuId;
    /**
     * mcId comes from AppUtils under the key "mc_Id", and storeId and storeName come from the
     * fragment arguments; mcId and storeId go on every request this fragment sends.
     */
    private String mcId, storeId, storeName;
    /**
     * REST service created in onCreateView; every load, upload and submit method calls through it,
     * so none of them may run before onCreateView.
     */
    private ApiService viewModel;
    /**
     * The single loader shared by all requests; it is null when none is showing, and
     * dismissLoadingDialog resets it to null.
     */
    private LoaderDialogFragment loadingDialog;
    /**
     * Filled once from the last known network-provider fix; if there is no fix or the location
     * permission is missing, latitude and longitude stay 0.0 and address stays null.
     */
    private String address;
    private double latitude, longitude;
    /**
     * Server paths returned by uploads, for bill photos and the signature alike; the whole list
     * goes out with the report and also backs the image adapter.
     */
    private ArrayList<SalesReportImagesEntityModel> images = new ArrayList<>();
    /**
     * Set by openCamera and read back in onActivityResult: imageFile is the pictures folder, and
     * photoUri points to the file the camera is asked to write.
     */
    private String photoFileName;
    private File imageFile;
    private Uri photoUri;


    /**
     * Request code for the camera intent; onActivityResult matches on it.
     */
    private int imageCaptureRequestCode = 0;
    /**
     * Server path of the uploaded signature. It stays empty until a signature upload succeeds, and
     * the submit check tests exactly that.
     */
    private String signature = "";
    private SalesImageAdapter imageAdapter;
    /**
     * Counts successful bill-photo uploads (type 1) only; the signature upload does not raise it,
     * so a signature alone cannot pass the bill-image check.
     */
    private int billImageCount = 0;


    /**
     * Wires the form: sets the title, creates the service, reads the store arguments, starts the
     * brand load, attaches listeners, and records the location.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false, because the fragment manager attaches
        // the returned root view.
        this.binding = (ButtonFormBinding2) DataBindingUtil.inflate(layoutInflater, in.newtel.abt.onthego.R.layout.fragment_customer_return_entry_temp18, null, false);
        this.rootView = this.binding.getRoot();
        // The title lives in the hosting activity's layout, so it is set only while an activity is
        // attached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title)).setText(getString(in.newtel.abt.onthego.R.string.customer_return_report_btn));
        }
        this.viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        this.mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // Without arguments there is no storeId, so no brand request is sent and the brand spinner
        // stays without an adapter.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.storeId = arguments.getString("storeId");
            String string = arguments.getString("storeName");
            this.storeName = string;
            // The store name is shown only when the argument is present, so the field is never
            // filled with a null.
            if (string != null) {
                this.binding.editText5.setText(this.storeName);
            }
            StringBuilder sb = new StringBuilder();
            sb.append("onCreateView: storeId ");
            sb.append(this.storeId);
            sb.append(" store Name ");
            sb.append(this.storeName);
            loadBrands(this.mcId, this.storeId);
        }
        this.brands = new ArrayList();
        this.skus = new ArrayList();
        // Both spinners and all three buttons report back to this fragment; onItemSelected and
        // onClick then branch on the resource id.
        this.binding.spinner1.setOnItemSelectedListener(this);
        this.binding.spinner2.setOnItemSelectedListener(this);
        this.binding.button2.setOnClickListener(this);
        this.binding.button1.setOnClickListener(this);
        this.binding.button3.setOnClickListener(this);
        // The uploaded images scroll sideways.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Uses only the cached last known position and asks for no fresh update. The
        // SecurityException catch covers a missing location permission, which leaves the
        // coordinates at their 0.0 defaults.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    this.latitude = lastKnownLocation.getLatitude();
                    this.longitude = lastKnownLocation.getLongitude();
                    // Turns the coordinates into a readable address through TimeUtils; this string
                    // is later sent as the report's address.
                    this.address = TimeUtils.getAddressFromLocation(getActivity(), this.latitude, this.longitude);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("getViewId: address ");
                    sb2.append(this.address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return this.rootView;
    }

    /**
     * Shows the loader, checks connectivity, then fetches the brands for this store. On a
     * successful, non-empty response it builds the header-plus-names array for spinner1. Otherwise
     * it shows noDataError, or noNetworkMessage when the device is offline. onFailure only closes
     * the loader and shows nothing.
     */
    private void loadBrands(String mcId, String storeId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                viewModel.getPurchaseOrderBrandsInStore(mcId, storeId).enqueue(new ApiCallback<PurchaseOrderBrandsBaseResponseTemp18>() {
                    @Override
                    public void onResponse(ApiCall<PurchaseOrderBrandsBaseResponseTemp18> apiCall, ApiResponse<PurchaseOrderBrandsBaseResponseTemp18> apiResponse) {
                        // Dismissing first means every onResponse path closes the loader, whatever
                        // the body turns out to be.
                        dismissLoadingDialog();
                        if (apiResponse != null) {
                            PurchaseOrderBrandsBaseResponseTemp18 body = apiResponse.body();
                            if (body != null && body.getStatus()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("onRequestSuccess: outlets ");
                                sb.append(body);
                                // Clearing before refilling makes a repeated load replace the
                                // brand list rather than append to it.
                                brands.clear();
                                if (!body.getData().isEmpty()) {
                                    brands.addAll(body.getData());
                                }
                                if (brands != null && brands.size() > 0) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append("onCreate: Brands list ");
                                    sb2.append(brands.size());
                                    // The array is one longer than the list to make room for the
                                    // header. For brands [A, B] it becomes ["Select Brand", "A",
                                    // "B"], and choosing row 2 later reads brands.get(1), which is
                                    // B.
                                    String[] strArr = new String[(brands.size() + 1)];
                                    strArr[0] = "Select Brand";
                                    for (PurchaseOrderBrandsModel next : brands) {
                                        // indexOf returns the first element equal to next; with
                                        // distinct elements that is the loop position, so each
                                        // name lands one slot past the header.
                                        strArr[brands.indexOf(next) + 1] = next.getName();
                                    }
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strArr);
                                    binding.spinner1.setAdapter(arrayAdapter);
                                    // A new adapter starts on the header row; any selection event
                                    // for position 0 is ignored by onItemSelected, so no SKU load
                                    // fires until the user picks a real brand.
                                    binding.spinner1.setOnItemSelectedListener(CustomerReturnEntryFragment.this);
                                    return;
                                }
                            }

                        }
                        // Reached when the response is null, the status is false, or the data is
                        // empty.
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noDataError));

                    }

                    @Override
                    public void onFailure(ApiCall<PurchaseOrderBrandsBaseResponseTemp18> apiCall, Throwable th) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onFailure: ");
                        sb.append(th.toString());
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Same flow as loadBrands, for the SKUs of one brand in this store, filling spinner2. It runs
     * again on every brand choice, so each call fully replaces the previous brand's SKUs.
     */
    private void loadSkus(String mcId, String storeId, Integer brandId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                viewModel.getSkusInStore(mcId, storeId, brandId).enqueue(new ApiCallback<PurchaseOrderSKUsBaseResponseTemp18>() {
                    @Override
                    public void onResponse(ApiCall<PurchaseOrderSKUsBaseResponseTemp18> apiCall, ApiResponse<PurchaseOrderSKUsBaseResponseTemp18> apiResponse) {
                        dismissLoadingDialog();
                        if (apiResponse != null) {
                            PurchaseOrderSKUsBaseResponseTemp18 body = apiResponse.body();
                            if (body != null && body.getStatus()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("onRequestSuccess: skus ");
                                sb.append(body);
                                skus.clear();
                                if (!body.getData().isEmpty()) {
                                    skus.addAll(body.getData());
                                }
                                if (skus != null && skus.size() > 0) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append("onCreate: SKUs list ");
                                    sb2.append(skus.size());
                                    String[] strArr = new String[(skus.size() + 1)];
                                    strArr[0] = "Select SKU";
                                    for (PurchaseOrderSKUsModel next : skus) {
                                        strArr[skus.indexOf(next) + 1] = next.getName();
                                    }
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, strArr);
                                    binding.spinner2.setAdapter(arrayAdapter);
                                    binding.spinner2.setOnItemSelectedListener(CustomerReturnEntryFragment.this);
                                    return;
                                }
                            }

                        }
                        // On any non-success response the old SKUs are dropped and spinner2 shows
                        // only the header. This keeps the previous brand's SKUs from staying
                        // selectable, and the submit check on spinner2 position 0 then holds
                        // submission.
                        skus.clear();
                        binding.spinner2.setAdapter(new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, new String[]{"Select SKU"}));
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noDataError));

                    }

                    @Override
                    public void onFailure(ApiCall<PurchaseOrderSKUsBaseResponseTemp18> apiCall, Throwable th) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onFailure: ");
                        sb.append(th.toString());
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Does nothing once the activity is gone or finishing. Otherwise it dismisses on the UI
     * thread, because network callbacks may arrive on another thread. Nulling the field lets the
     * next showLoading create a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DialogFragment dialogFragment = this.loadingDialog;
            if (dialogFragment != null && !dialogFragment.isHidden()) {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        CustomerReturnEntryFragment.this.loadingDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Encodes the signature bitmap as a JPEG at quality 90 in memory, then writes it to the
     * app-named folder under public Pictures, using the current epoch milliseconds as the file
     * name. It registers the file with the media scanner and uploads it as type 3. An IOException
     * is printed and nothing is uploaded.
     */
    private void saveBitmap(Bitmap bitmap) {
        StringBuilder sb;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        // The folder is named after the app_name string and is created, together with any missing
        // parents, when it does not exist yet.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(in.newtel.abt.onthego.R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
            file.toString();
        }
        try {
            File file2 = new File(file, Calendar.getInstance().getTimeInMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            // Scanning makes the new JPEG visible to gallery apps; the null callback means the
            // method does not wait for the scan.
            MediaScannerConnection.scanFile(getActivity(), new String[]{file2.getPath()}, new String[]{"image/jpeg"}, null);
            fileOutputStream.close();
            sb = new StringBuilder();
            sb.append("File Saved::--->");
            sb.append(file2.getAbsolutePath());
            // Type 3 makes uploadImage treat the result as the signature rather than a bill image.
            uploadImage(file2, 3);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the file as a multipart upload with mcId, storeId and a type field. On success, num
     * decides what happens to the returned path: 3 stores it as the signature and shows it in
     * imageView, 1 counts it as a bill image and rebuilds the list adapter. Either way the path is
     * added to images, the local file is deleted, and a success snackbar appears.
     */
    private void uploadImage(final File file, final Integer num) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                StringBuilder sb = new StringBuilder();
                sb.append("onNetworkAvailable: savenfile ");
                sb.append(file);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("onNetworkAvailable: requestFIle ");
                sb2.append(photoUri);
                sb2.append("\n file ");
                sb2.append(file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                StringBuilder sb3 = new StringBuilder();
                sb3.append("onNetworkAvailable: body ");
                sb3.append(filePart);
                RequestBody mcIdBody = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody storeIdBody = RequestBody.create(MediaType.parse("text/plain"), storeId);
                // The type part sent to the server is the literal "3" for both kinds of upload;
                // num only steers the local handling below.
                RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), "3");
                viewModel.uploadImage(filePart, mcIdBody, storeIdBody, typeBody).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> apiCall, ApiResponse<SaveImageResponseModel> apiResponse) {
                        dismissLoadingDialog();
                        if (apiResponse != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("onRequestSuccess: ");
                            sb.append(apiResponse);
                            SaveImageResponseModel body = apiResponse.body();
                            if (body != null && body.getStatus()) {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("onRequestSuccess: ");
                                sb2.append(body);
                                // The signature path also goes into images, but the recycler
                                // adapter is only rebuilt on a bill upload, so it shows up there
                                // after the next bill image.
                                if (num.intValue() == 3) {
                                    signature = body.getData();
                                    ImageLoader.with(getActivity()).load(signature).into(binding.imageView);
                                    SalesReportImagesEntityModel salesReportImagesEntityModel = new SalesReportImagesEntityModel();
                                    salesReportImagesEntityModel.setPath(signature);
                                    images.add(salesReportImagesEntityModel);
                                } else if (num.intValue() == 1) {
                                    SalesReportImagesEntityModel salesReportImagesEntityModel2 = new SalesReportImagesEntityModel();
                                    salesReportImagesEntityModel2.setPath(body.getData());
                                    images.add(salesReportImagesEntityModel2);
                                    // Rebuilding the adapter over the shared images list redraws
                                    // every path, bill and signature alike, each time a bill image
                                    // succeeds.
                                    billImageCount++;
                                    imageAdapter = new SalesImageAdapter(getActivity(), images);
                                    binding.recyclerView.setAdapter(imageAdapter);
                                }
                                // The local copy is removed only after a successful upload; on
                                // failure the file stays on disk.
                                if (file.exists()) {
                                    file.delete();
                                }
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.image_upload_success));
                                return;
                            }

                        }
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noDataError));

                    }

                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> apiCall, Throwable th) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onFailure: ");
                        sb.append(th.toString());
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing, it only requests them
     * with code 100 and returns, so the camera opens on a later tap once both are granted.
     * Otherwise it aims the capture intent at a timestamped file under the app's Pictures folder
     * and starts it for a result.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // When no app can handle image capture, the method does nothing and gives no message.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                List<ResolveInfo> queryIntentActivities = getActivity().getPackageManager().queryIntentActivities(intent, 0);
                if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
                    // Pins the intent to the first matching camera activity, so no app chooser
                    // appears.
                    intent.setComponent(new ComponentName(queryIntentActivities.get(0).activityInfo.packageName, queryIntentActivities.get(0).activityInfo.name));
                }
                // Despite its name, imageFile holds the folder; the photo file itself is built
                // below from photoFileName.
                this.imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(in.newtel.abt.onthego.R.string.app_name));
                StringBuilder sb = new StringBuilder();
                sb.append("setTakePhoto: image file ");
                sb.append(this.imageFile);
                if (!this.imageFile.exists()) {
                    this.imageFile.mkdirs();
                }
                // Names the photo by the local time down to the second with a .png suffix, so two
                // captures in the same second would get the same name.
                this.photoFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File file = new File(this.imageFile.getAbsolutePath() + File.separator + this.photoFileName + ".png");
                this.photoUri = Uri.fromFile(file);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("setTakePhoto: savepath ");
                sb2.append(this.photoUri);
                sb2.append(" mediafile ");
                sb2.append(file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        // Allows passing a file:// Uri to the camera app
                        Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]);
                        method.invoke(null, new Object[0]);
                    } catch (Exception e) {
                        // If the reflective call fails, the exception is printed and the intent is
                        // still sent with the file Uri.
                        e.printStackTrace();
                    }
                }
                // "output" is the key of MediaStore.EXTRA_OUTPUT, so the camera writes the full
                // image to photoUri rather than handing back a thumbnail.
                intent.putExtra("output", this.photoUri);
                startActivityForResult(intent, this.imageCaptureRequestCode);
            }
        }
    }

    /**
     * Shows a full-screen, transparent-backed confirmation carrying the given message. Its only
     * way out is the okay button, which closes the dialog and opens StoreReportFragment through
     * DateTimePickers.showFragmentIfAbsent.
     */
    private void showSuccessDialog(String str) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        // Because this call comes after setCanceledOnTouchOutside(true), it turns cancellation off
        // again, so neither the back key nor an outside touch closes the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // -1 is MATCH_PARENT, so the copied attributes fill the screen once window.setAttributes
        // applies them below.
        layoutParams.width = -1;
        layoutParams.height = -1;
        ((TextView) dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccess)).setText(str);
        ((TextView) dialog.findViewById(in.newtel.abt.onthego.R.id.tv_mSuccessOkay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                DateTimePickers.showFragmentIfAbsent(new StoreReportFragment(), StoreReportFragment.TAG, null, requireActivity());
            }
        });
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Creates and shows a loader only when none exists or the current one is hidden. Requests that
     * overlap therefore share one dialog, and the first response to arrive closes it for all of
     * them.
     */
    private void showLoading() {
        DialogFragment dialogFragment = this.loadingDialog;
        if (dialogFragment == null || dialogFragment.isHidden()) {
            this.loadingDialog = new LoaderDialogFragment();
            // LoaderDialogFragment is shown through the activity's platform FragmentManager, not
            // the support fragment manager.
            this.loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Packs all the form values into one CustomerReturnEntryModel and posts it. A true status
     * shows the success dialog, a false or empty body shows noDataError, and a null response shows
     * the generic error. onFailure closes the loader without any message.
     */
    private void submitReport(final String mcId, final String storeId, final Integer brandId, final Integer skuId, final String customerContact, final String customerName, final Double customerReturn, final String reason, final int statusCode, final double latitude, final double longitude, final String appVersion, final String remark, final String address, final String timeStamp, final List<SalesReportImagesEntityModel> images) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                // The primitive status code and coordinates are boxed here because the model
                // constructor takes wrapper types.
                CustomerReturnEntryModel customerReturnEntryModel = new CustomerReturnEntryModel(mcId, storeId, brandId, skuId, customerContact, customerName, customerReturn, reason, Integer.valueOf(statusCode), Double.valueOf(latitude), Double.valueOf(longitude), appVersion, remark, address, timeStamp, images);
                viewModel.submitCustomerReturn(customerReturnEntryModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> apiCall, ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        dismissLoadingDialog();
                        if (apiResponse != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("onResponse: ");
                            sb.append(apiResponse);
                            DataIntegerBaseResponse body = apiResponse.body();
                            if (body != null && body.getStatus()) {
                                showSuccessDialog("Customer Return Entry Report Submitted Successfully");
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("onRequestSuccess: apiResponse ");
                                sb2.append(body);
                                return;
                            }
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                            return;
                        }
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.error));

                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> apiCall, Throwable th) {
                        dismissLoadingDialog();
                        StringBuilder sb = new StringBuilder();
                        sb.append("onFailure: ");
                        sb.append(th.getMessage());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Callback from SignatureDialogFragment with the drawn bitmap; it hands straight over to the
     * save-and-upload path.
     */
    @Override
    public void onSignatureSaved(Bitmap bitmap) {
        handleBitmap(bitmap);
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED, so this is true only when shared
     * storage can be read and written.
     */
    public boolean isStorageMounted() {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * When storage is not mounted, the signature is dropped without a message and signature stays
     * empty.
     */
    public void handleBitmap(Bitmap bitmap) {
        if (isStorageMounted()) {
            saveBitmap(bitmap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other code or a non-OK result leaves images and billImageCount unchanged.
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled capture leaves photoUri set but uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            StringBuilder sb = new StringBuilder();
            sb.append("onActivityResult: q");
            sb.append(requestCode);
            // The photoUri check stops a result from being handled before openCamera has set a
            // target file.
            if (requestCode == this.imageCaptureRequestCode && this.photoUri != null) {
                sb.append(" savepath ");
                sb.append(this.photoUri);
                try {
                    // Resolves the file Uri back to a filesystem path, compresses the file through
                    // AppUtils, and uploads the result as a bill image (type 1). Any exception
                    // along the way is printed and nothing is uploaded.
                    String path = UriFileUtils.getPath(getActivity(), this.photoUri);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("onActivityResult: path ");
                    sb3.append(path);
                    File file = new File(path);
                    uploadImage(AppUtils.compressImageFile(requireContext(), file), Integer.valueOf(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The submit branch runs its checks in a fixed order and stops at the first failure. Spinner,
     * bill-image and signature problems show a snackbar, while text problems set a field error and
     * move focus there. The signature branch opens SignatureDialogFragment after the same
     * permission check as the camera, and the bill-image branch calls openCamera.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == in.newtel.abt.onthego.R.id.btnCustomerReturnEntrySubmitReport) {
            String currentTimestamp = AppUtils.getCurrentTimestamp();
            String customerName = this.binding.editText1.getText().toString();
            String customerNumber = this.binding.editText2.getText().toString();
            String returnEntry = this.binding.editText4.getText().toString();
            String reason = this.binding.editText3.getText().toString();
            // Errors from the previous attempt are cleared first, so only the failure found on
            // this attempt is shown.
            this.binding.textInputLayout1.setErrorEnabled(false);
            this.binding.textInputLayout2.setErrorEnabled(false);
            this.binding.textInputLayout4.setErrorEnabled(false);
            this.binding.textInputLayout3.setErrorEnabled(false);
            ConstraintLayout snackbar;
            String message;
            if (this.binding.spinner1.getSelectedItemPosition() == 0) {
                snackbar = this.binding.constraintLayout;
                message = getString(in.newtel.abt.onthego.R.string.please_select_brand_temp18);
            } else if (this.binding.spinner2.getSelectedItemPosition() == 0) {
                snackbar = this.binding.constraintLayout;
                message = getString(in.newtel.abt.onthego.R.string.plz_select_sku_temp18);
            } else if (customerName.length() == 0) {
                this.binding.textInputLayout1.setError("Please Enter Customer Name");
                this.binding.editText1.requestFocus();
                return;
            } else if (customerNumber.length() == 0 || customerNumber.length() < 10) {
                this.binding.textInputLayout2.setError("Please Enter Customer Number");
                this.binding.editText2.requestFocus();
                return;
            } else if (returnEntry.length() == 0) {
                this.binding.textInputLayout4.setError("Please Enter Customer Return Entry");
                this.binding.editText4.requestFocus();
                return;
            } else if (reason.length() == 0) {
                this.binding.editText3.setError("Please Enter Reason for Return");
                this.binding.editText3.requestFocus();
                return;
            } else if (this.billImageCount == 0) {
                snackbar = this.binding.constraintLayout;
                message = "Please upload Bill image";
            } else if (this.signature.isEmpty()) {
                snackbar = this.binding.constraintLayout;
                message = getString(in.newtel.abt.onthego.R.string.error_please_enter_signature_temp18);
            } else {
                Double returnQuantity;
                try {
                    // The return entry must parse as a Double: "2.5" gives 2.5, while "abc" gets
                    // the same field error as an empty entry.
                    returnQuantity = Double.valueOf(returnEntry);
                } catch (NumberFormatException e) {
                    this.binding.textInputLayout4.setError("Please Enter Customer Return Entry");
                    this.binding.editText4.requestFocus();
                    return;
                }
                // Status code 0, app version "1.0.6" and an empty remark are fixed values here;
                // brandId and skuId are the ones set by the last spinner choices.
                submitReport(this.mcId, this.storeId, this.brandId, this.skuId, customerNumber, customerName, returnQuantity, reason, 0, this.latitude, this.longitude, "1.0.6", "", this.address, currentTimestamp, this.images);
                return;
            }
            AppUtils.showBoldSnackbarShort(snackbar, message);
        } else if (view.getId() == in.newtel.abt.onthego.R.id.btnAddSignature) {
            // The signature flow asks for the same two permissions as the camera. Without them it
            // only requests them and returns, so the dialog opens on a later tap.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                return;
            }
            SignatureDialogFragment signatureDialogFragment = new SignatureDialogFragment();
            if (getFragmentManager() != null) {
                signatureDialogFragment.show(getFragmentManager(), "dialog");
            }
            // The target is this fragment, which implements SignatureSaveListener, with request
            // code 1; it is set right after show and before the user can finish drawing.
            signatureDialogFragment.setTargetFragment(this, 1);
        } else if (view.getId() == in.newtel.abt.onthego.R.id.btnAddBillImage) {
            openCamera();
        }
    }

    /**
     * Position 0 is the header row in both spinners and is ignored. A brand choice stores brandId
     * from brands[position - 1] and reloads the SKUs for it. A SKU choice only records skuId from
     * skus[position - 1] and sends no request.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        StringBuilder sb;
        switch (adapterView.getId()) {
            case in.newtel.abt.onthego.R.id.spinnerCustomerReturnEntryBrand:
                if (position > 0) {
                    String name = this.brands.get(position - 1).getName();
                    this.brandId = this.brands.get(position - 1).getId();
                    sb = new StringBuilder();
                    sb.append("onItemSelected: Brand");
                    sb.append(name);
                    sb.append("   id ");
                    sb.append(this.brandId);
                    // Every brand choice, including choosing the same brand again, sends a new SKU
                    // request that replaces spinner2's adapter.
                    loadSkus(this.mcId, this.storeId, this.brandId);
                    return;
                }
                return;
            case in.newtel.abt.onthego.R.id.spinnerCustomerReturnEntrySKUs:
                if (position > 0) {
                    String name2 = this.skus.get(position - 1).getName();
                    this.skuId = this.skus.get(position - 1).getId();
                    Double quantity = this.skus.get(position - 1).getQuantity();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("onItemSelected: SKU name ");
                    sb2.append(name2);
                    sb2.append("   id ");
                    sb2.append(this.skuId);
                    sb2.append(" qty ");
                    sb2.append(quantity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Nothing to reset here: the ids keep their last values, and the submit checks read the
     * spinner positions instead.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
