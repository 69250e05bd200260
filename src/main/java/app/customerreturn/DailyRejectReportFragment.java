/*
 * Collects a daily reject report for one store and posts it to the server. On creation it reads
 * the user id from preferences and the store from the fragment arguments, loads that store's
 * brands into the first spinner, and takes the last network location as the report's coordinates
 * and address. Choosing a brand loads that brand's SKUs into the second spinner, and the chosen
 * entries set brandId and skuId. A drawn signature is saved as a JPEG and uploaded, and the
 * returned URL is kept in signatureUrl. The submit button needs that URL before it validates the
 * form and sends the report.
 */
package app.customerreturn;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_18.model.DailyRejectReportModelTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.calnolin.SignatureDialogFragment;

import app.network.ApiResponse;

import app.databinding.TourFormBinding;

import app.api.ApiService;

import permissions.PermissionHelper;

import app.network.ApiCall;
import app.network.ApiCallback;

import app.geo.TimeUtils;

import in.newtel.abt.onthego.R;

/**
 * Acts as the click listener for the date fields and buttons, the selection listener for both
 * spinners, and the listener that receives the signature dialog's bitmap.
 */
public class DailyRejectReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SignatureDialogFragment.SignatureSaveListener {

  public static String TAG = DailyRejectReportFragment.class.getSimpleName();

  /**
   * Bound views of the inflated layout; set once in onCreateView and used by every callback,
   * including network callbacks that run after their request returns.
   */
  private TourFormBinding binding;
  private View rootView;
  /**
   * User id read from the "mc_Id" preference; sent with the brand and SKU lookups, the image
   * upload and the report.
   */
  private String mcId;
  private String storeId;
  private String storeName;
  /**
   * Starts empty and changes only when a signature upload succeeds; the submit check treats null
   * or empty as no signature.
   */
  private String signatureUrl = "";
  /**
   * When no last known network location exists, these stay null and 0.0 and are sent that way.
   */
  private String address;
  private double longitude, latitude;
  private int pendingCount = 0;
  /**
   * Backing lists for the two spinners: spinner position p maps to index p - 1, because position 0
   * holds the "Select ..." placeholder.
   */
  private List<PurchaseOrderBrandsModel> brands;
  private List<PurchaseOrderSKUsModel> skus;
  /**
   * Set only when a real entry is picked, so they keep the last picked ids; submit reaches them
   * only when both spinners sit above position 0.
   */
  private Integer brandId, skuId;
  /**
   * One loader dialog shared by every request in this fragment; null means none is showing.
   */
  private LoaderDialogFragment progressDialog;
  private ApiService apiService;

  private Uri imageUri;


  @Override
  public void onClick(View v) {
    // Dispatches on the clicked view's id; any other id matches no case and does nothing.
    switch (v.getId()) {

      case R.id.edDailyRejectDateOfReject:
        // Opens the shared date picker for the reject date field, passing 90 as its day range.
        DateTimePickers.showDatePickerPastDaysUntilNow(binding.editOne, 90, getActivity());
        break;

      case R.id.edDailyRejectDateOfManufacture:
        DateTimePickers.showDatePickerPastDaysUntilNow(binding.editFour, 90, getActivity());
        break;

      case R.id.btnAddSignature:
        // Camera and storage-write permission must both be granted already; otherwise both are
        // requested together under request code 100, and the signature dialog is not opened on
        // this tap.
        if (ContextCompat
            .checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED && ContextCompat
            .checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
          SignatureDialogFragment signatureDialogFragment =
              new SignatureDialogFragment();
          // getFragmentManager can return null when the fragment is detached, and then the dialog
          // is not shown.
          if (getFragmentManager() != null) {
            signatureDialogFragment.show(getFragmentManager(), "dialog");
          }
          // Sets this fragment as the dialog's target with request code 1.
          signatureDialogFragment.setTargetFragment(DailyRejectReportFragment.this, 1);
        } else {
          PermissionHelper.requestPermissions(getActivity(),
              new String[] {
                  Manifest.permission.CAMERA,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
              }, 100);
        }
        break;

      case R.id.btnDailyRejectSubmitReport:

        // Taken at tap time, before validation, so it records when submit was pressed.
        String currentTimestamp = AppUtils.getCurrentTimestamp();
        // All six fields are read up front; requireNonNull turns a null Editable into an exception
        // instead of a null string.
        String rejectDate = Objects.requireNonNull(binding.editOne.getText()).toString();
        String batchNo = Objects.requireNonNull(binding.editTwo.getText()).toString();
        String qty = Objects.requireNonNull(binding.editThree.getText()).toString();
        String dateOfManufacture = Objects.requireNonNull(binding.editFour.getText()).toString();
        String doneBy = Objects.requireNonNull(binding.editFive.getText()).toString();
        String remarks = Objects.requireNonNull(binding.editSix.getText()).toString();

        // Errors left from an earlier attempt are cleared first, so at most one field shows an
        // error after this pass.
        binding.layoutInputOne.setErrorEnabled(false);
        binding.layoutInputTwo.setErrorEnabled(false);
        binding.layoutInputThree.setErrorEnabled(false);
        binding.layoutInputFour.setErrorEnabled(false);
        binding.layoutInputFive.setErrorEnabled(false);
        binding.layoutInputSix.setErrorEnabled(false);

        // Position 0 is the placeholder and -1 means the spinner has no adapter, so this also
        // catches the case where brands never loaded and the spinner has no real choice.
        if (binding.spinnerOne.getSelectedItemPosition() <= 0) {
          AppUtils.showMessage(binding.layoutRoot, getString(R.string.please_select_brand_temp18));
        } else if (binding.spinnerTwo.getSelectedItemPosition() <= 0) {
          AppUtils.showMessage(binding.layoutRoot, getString(R.string.plz_select_sku_temp18));
        } else if (rejectDate.length() == 0) {
          binding.layoutInputOne.setError(getString(R.string.error_date_dispatch_temp18));
          binding.editOne.requestFocus();
        } else if (qty.length() == 0) {
          binding.layoutInputThree.setError(getString(R.string.error_qty_temp18));
          binding.editThree.requestFocus();
        } else if (dateOfManufacture.length() == 0) {
          binding.layoutInputFour.setError(getString(R.string.error_plz_enter_manufacture_temp18));
          binding.editFour.requestFocus();
        } else if (doneBy.length() == 0) {
          binding.layoutInputFive.setError(getString(R.string.error_plz_enter_done_by));
          binding.editFive.requestFocus();
        } else if (remarks.length() == 0) {
          binding.layoutInputSix.setError("Please Enter Remarks");
          binding.editSix.requestFocus();
        } else if (signatureUrl == null || signatureUrl.isEmpty()) {
          AppUtils.showMessage(binding.layoutRoot, getString(R.string.error_please_enter_signature_temp18));
        } else {
          // A non-numeric qty is reported on the quantity field instead of being sent. batchNo is
          // never checked, so an empty batch number is sent.
          Double qtyValue;
          try {
            // Example: "12" parses to 12.0 and later goes out as the text "12.0"; "12a" throws and
            // is reported on the quantity field.
            qtyValue = Double.valueOf(qty);
          } catch (NumberFormatException e) {
            binding.layoutInputThree.setError(getString(R.string.error_qty_temp18));
            binding.editThree.requestFocus();
            // break leaves the switch case, so no request is sent.
            break;
          }
          // The literal 0 is passed as the pending count, "1.0.6" as the version and an empty
          // string as the moved time.
          submitDailyRejectReport(mcId, storeId, brandId, skuId, rejectDate, batchNo, qtyValue, dateOfManufacture, doneBy, signatureUrl, 0, latitude, longitude, "1.0.6", "", address, currentTimestamp, remarks);
        }

        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflated without a parent container; the returned root is the view this fragment hands back.
    binding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_daily_reject_report_temp18, null,
            false);
    rootView = binding.getRoot();

    // Writes the title into a TextView in the host activity's layout. If that layout has no
    // R.id.fragment_title, findViewById returns null and setText throws.
    if (getActivity() != null) {
      ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(
          getString(R.string.daily_reject_report_temp18_title));
    }

    // One service instance serves all four requests in this fragment.
    apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

    mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
    Bundle bundle = getArguments();
    // Brands load only when arguments are present. Without them storeId stays null and the brand
    // spinner gets no adapter, so submit cannot pass the brand check.
    if (bundle != null) {
      storeId = bundle.getString("storeId");
      storeName = bundle.getString("storeName");
      Log.d(TAG, "onCreateView: storeId " + storeId + " store Name " + storeName);

      loadBrands(mcId, storeId);
    }

    // Created after loadBrands has started; the response handlers clear and refill these lists, so
    // the lists must exist by the time a response is handled.
    brands = new ArrayList<>();
    skus = new ArrayList<>();

    binding.spinnerOne.setOnItemSelectedListener(this);
    binding.spinnerTwo.setOnItemSelectedListener(this);

    binding.editOne.setOnClickListener(this);
    binding.editFour.setOnClickListener(this);

    binding.btnOne.setOnClickListener(this);
    binding.btnTwo.setOnClickListener(this);

    LocationManager locationManager =
        (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
    if (locationManager != null) {
      try {
        // Uses the cached fix from the network provider instead of requesting a new one, so the
        // values may be stale or missing. A SecurityException, such as when location permission is
        // not granted, is caught and leaves them unset.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
          latitude = location.getLatitude();
          longitude = location.getLongitude();
          // The address text comes from TimeUtils for these coordinates and is sent with the
          // report.
          address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
          Log.d(TAG, "getViewId: address " + address);
        }
      } catch (SecurityException e) {
        e.printStackTrace();
      }
    }

    return rootView;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Placeholder position 0 is ignored in both spinners, so the stored ids change only on a real
    // pick.
    switch (parent.getId()) {

      case R.id.spinnerDailyRejectBrand:

        if (position > 0) {

          // Example: picking position 3 in the brand spinner reads brands.get(2), the third brand
          // from the last response.
          String brand = brands.get(position - 1).getName();
          brandId = brands.get(position - 1).getId();

          Log.d(TAG, "onItemSelected: Brand" + brand + "   id " + brandId);

          // Each real brand pick reloads the SKU list for that brand and replaces the SKU
          // spinner's adapter.
          loadSkus(mcId, storeId, brandId);

        }

        break;


      case R.id.spinnerDailyRejectSKUs:

        if (position > 0) {

          String sku = skus.get(position - 1).getName();
          skuId = skus.get(position - 1).getId();
          // The picked SKU's quantity is only logged; it does not fill the form.
          Double qty = skus.get(position - 1).getQuantity();

          Log.d(TAG, "onItemSelected: SKU name " + sku + "   id " + skuId + " qty " + qty);
        }

        break;

    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  public void onSignatureSaved(Bitmap bitmap) {
    // Shows the drawn signature at once; saving and uploading follow, and signatureUrl changes
    // only if the upload succeeds.
    binding.imageView.setImageBitmap(bitmap);
    saveBitmapIfMounted(bitmap);
  }

  public boolean isExternalStorageMounted() {
    // Returns true only for MEDIA_MOUNTED; read-only or absent storage gives false.
    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      return true;
    }
    return false;
  }

  public void saveBitmapIfMounted(Bitmap bitmap) {
    // When storage is not mounted, nothing is saved or uploaded, so signatureUrl keeps its
    // previous value.
    if (isExternalStorageMounted()) {
      saveBitmapToGallery(bitmap);
    }
  }


  //region Private methods

  private void loadBrands(String mcId, String storeId) {

    // Progress is shown before the connection check, and every outcome below, including
    // disconnection and request failure, dismisses it.
    showProgress();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {
        retrofit2.Call<PurchaseOrderBrandsBaseResponseTemp18> request =
            apiService.getPurchaseOrderBrandsInStore(mcId, storeId);

        request.enqueue(new ApiCallback<PurchaseOrderBrandsBaseResponseTemp18>() {
          @Override
          public void onResponse(ApiCall<PurchaseOrderBrandsBaseResponseTemp18> call, ApiResponse<PurchaseOrderBrandsBaseResponseTemp18> apiResponse) {
            dismissProgress();
            if (apiResponse != null) {
              PurchaseOrderBrandsBaseResponseTemp18 apiResponse1 = apiResponse.body();
              // A null body or a false status shows the generic no-data message and leaves the
              // spinner as it was.
              if (apiResponse1 != null && apiResponse1.getStatus()) {
                Log.d(TAG, "onRequestSuccess: outlets " + apiResponse1);
                // The list is replaced rather than appended, so a reload never duplicates brands.
                brands.clear();
                if (!apiResponse1.getData().isEmpty()) {
                  brands.addAll(apiResponse1.getData());
                }

                if (brands != null && brands.size() > 0) {

                  Log.d(TAG, "onCreate: Brands list " + brands.size());

                  // Example: brands A and B give items {"Select Brand", "A", "B"}, so spinner
                  // position 2 maps back to brands.get(1).
                  String[] items = new String[brands.size() + 1];
                  items[0] = "Select Brand";
                  for (PurchaseOrderBrandsModel brandsModels : brands) {
                    items[brands.indexOf(brandsModels) + 1] = brandsModels.getName();
                  }

                  ArrayAdapter<String> adapter =
                      new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                          items);
                  binding.spinnerOne.setAdapter(adapter);
                  binding.spinnerOne.setOnItemSelectedListener(DailyRejectReportFragment.this);

                } else {
                  Log.d(TAG, "onCreate: server response sucess but list is null");
                  AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
                }
              } else {
                AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
              }
            } else {
              AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
            }
          }

          @Override
          public void onFailure(ApiCall<PurchaseOrderBrandsBaseResponseTemp18> call, Throwable error) {
            // A failed request is only logged; no message is shown to the user.
            Log.d(TAG, "onFailure: " + error.toString());

            dismissProgress();
          }
        });
      }

      @Override
      public void onDisconnected() {
        AppUtils.showMessage(binding.layoutRoot, getString(R.string.noNetworkMessage));

        dismissProgress();
      }
    });

  }

  private void loadSkus(String mcId, String storeId, Integer brandId) {

    // Follows the same progress, connection and response pattern as the brand load, for the brand
    // just picked.
    showProgress();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {
        retrofit2.Call<PurchaseOrderSKUsBaseResponseTemp18> request =
            apiService.getSkusInStore(mcId, storeId, brandId);
        request.enqueue(new ApiCallback<PurchaseOrderSKUsBaseResponseTemp18>() {
          @Override
          public void onResponse(ApiCall<PurchaseOrderSKUsBaseResponseTemp18> call, ApiResponse<PurchaseOrderSKUsBaseResponseTemp18> apiResponse) {

            dismissProgress();

            if (apiResponse != null) {
              PurchaseOrderSKUsBaseResponseTemp18 apiResponse1 = apiResponse.body();
              if (apiResponse1 != null && apiResponse1.getStatus()) {

                Log.d(TAG, "onRequestSuccess: skus " + apiResponse1);

                // The SKU list is replaced, so it holds only the current brand's SKUs.
                skus.clear();
                if (!apiResponse1.getData().isEmpty()) {
                  skus.addAll(apiResponse1.getData());
                }

                if (skus != null && skus.size() > 0) {

                  Log.d(TAG, "onCreate: SKUs list " + skus.size());

                  // Same one-slot offset as the brand items: "Select SKU" at 0, then each SKU
                  // after its list index.
                  String[] items = new String[skus.size() + 1];
                  items[0] = "Select SKU";
                  for (PurchaseOrderSKUsModel skusModel : skus) {
                    items[skus.indexOf(skusModel) + 1] = skusModel.getName();
                  }

                  ArrayAdapter<String> adapter =
                      new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                          items);
                  binding.spinnerTwo.setAdapter(adapter);
                  binding.spinnerTwo.setOnItemSelectedListener(DailyRejectReportFragment.this);

                } else {
                  // With no SKUs, the adapter is removed, so the SKU spinner's position becomes -1
                  // and submit rejects it.
                  binding.spinnerTwo.setAdapter(null);
                  Log.d(TAG, "onCreate: server response sucess but list is null");
                  AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
                }
              } else {
                AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
              }
            } else {
              AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
            }

          }

          @Override
          public void onFailure(ApiCall<PurchaseOrderSKUsBaseResponseTemp18> call, Throwable error) {
            Log.d(TAG, "onFailure: " + error.toString());

            dismissProgress();
          }
        });
      }

      @Override
      public void onDisconnected() {
        AppUtils.showMessage(binding.layoutRoot, getString(R.string.noNetworkMessage));

        dismissProgress();
      }
    });

  }

  private void showProgress() {
    // A new dialog is created only when none exists or the current one is hidden; otherwise the
    // one already showing is reused. It goes through the activity's fragment manager under the tag
    // "BaseFragment".
    if (progressDialog == null || progressDialog.isHidden()) {
      progressDialog = new LoaderDialogFragment();
      progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
    }
  }

  private void dismissProgress() {
    // Does nothing when the activity is gone or finishing, and progressDialog then stays set.
    if (getActivity() != null && !getActivity().isFinishing()) {
      if (progressDialog != null && !progressDialog.isHidden()) {
        // Runs on the UI thread because network callbacks call this; clearing the field lets the
        // next showProgress create a fresh dialog.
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

  private void saveBitmapToGallery(Bitmap bitmap) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Compressed to JPEG at quality 90 in memory first, then written to the file in one call.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
    // The target folder is an app-named subfolder of the public Pictures directory, created with
    // mkdirs if it is missing.
    File wallpaperDirectory =
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            getString(R.string.app_name));

    if (!wallpaperDirectory.exists()) {
      wallpaperDirectory.mkdirs();
      Log.d(TAG, " Directory was created: " + wallpaperDirectory.toString());
    }

    try {
      // The file name is the current time in milliseconds plus ".jpg", so each save makes a new
      // file.
      File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
      FileOutputStream fo = new FileOutputStream(f);
      fo.write(bytes.toByteArray());
      // Registers the file with the media scanner so it appears in gallery apps.
      MediaScannerConnection.scanFile(getActivity(),
          new String[] { f.getPath() },
          new String[] { "image/jpeg" }, null);
      fo.close();
      Log.d(TAG, "File Saved::--->" + f.getAbsolutePath());

      // The upload starts only after the file is written; an IOException above skips it.
      uploadImage(f, 3);

    } catch (IOException e1) {
      e1.printStackTrace();
    }
  }

  /**
   * Sends the saved file as a multipart request together with text parts for the user id, store id
   * and document type. On success the returned data becomes signatureUrl and the local file is
   * deleted.
   */
  private void uploadImage(File f, Integer docType) {

    showProgress();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {
        //upload image

        Log.d(TAG, "onNetworkAvailable: savenfile " + f);
        MediaType mediaType = MediaType.parse("image/*");
        // The whole file becomes the body of the part named "file", labelled with the file's own
        // name.
        RequestBody requestFile = RequestBody.create(mediaType, f);
        Log.d(TAG, "onNetworkAvailable: requestFIle " + imageUri + "\n file " + f);

        MultipartBody.Part body =
            MultipartBody.Part.createFormData("file", f.getName(), requestFile);
        Log.d(TAG, "onNetworkAvailable: body " + body);

        RequestBody docId = null, paymentId = null, docTypeId = null;
        docId = RequestBody.create(MediaType.parse("text/plain"), mcId);
        paymentId = RequestBody.create(MediaType.parse("text/plain"), storeId);
        // The document type form field is always the text "3".
        docTypeId = RequestBody.create(MediaType.parse("text/plain"), "3");

        retrofit2.Call<SaveImageResponseModel> saveUploadImageResponseModelCall =
            apiService.uploadImage(body, docId, paymentId, docTypeId);

        saveUploadImageResponseModelCall
            .enqueue(new ApiCallback<SaveImageResponseModel>() {
              @Override
              public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> apiResponse) {
                dismissProgress();
                if (apiResponse != null) {
                  Log.d(TAG, "onRequestSuccess: " + apiResponse);

                  SaveImageResponseModel responseModel = apiResponse.body();

                  if (responseModel != null && responseModel.getStatus()) {
                    Log.d(TAG, "onRequestSuccess: " + responseModel);

                    // This is the one place signatureUrl is set, and submit depends on it.
                    signatureUrl = responseModel.getData();

                    // The gallery copy is removed only after a successful upload; on any other
                    // outcome it stays on disk.
                    if (f.exists()) {
                      f.delete();
                    }
                    AppUtils.showMessage(binding.layoutRoot,
                        getString(R.string.image_upload_success));

                  } else {
                    AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));

                  }
                } else {
                  AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
                }

              }

              @Override
              public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable t) {
                // A failed upload is only logged and leaves signatureUrl unchanged.
                Log.d(TAG, "onFailure: " + t.toString());
                dismissProgress();

              }
            });
      }

      @Override
      public void onDisconnected() {
        AppUtils.showMessage(binding.layoutRoot, getString(R.string.noNetworkMessage));

        dismissProgress();
      }
    });

  }

  /**
   * Shows msg in a fullscreen dialog with a transparent background. Its Okay view closes the
   * dialog and opens BaseFragment.
   */
  private void showSuccessDialog(String msg) {

    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    /** Setting dialog layout */
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.uploadsucces);

    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelable(false);

    /** Defining animation for dialog to popup */
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

    // Copies the window's current attributes, widens them to fill the screen, and applies them
    // before the dialog is shown.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    lp.copyFrom(window.getAttributes());

    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

    TextView tv_mSuccess = (TextView) dialog.findViewById(R.id.tv_mSuccess);
    tv_mSuccess.setText(msg);

    TextView tv_mSuccessOkay = (TextView) dialog.findViewById(R.id.tv_mSuccessOkay);

    tv_mSuccessOkay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();

        BaseFragment fragment = new BaseFragment();
        // Opens a new BaseFragment through DateTimePickers.showFragmentIfAbsent under
        // BaseFragment.TAG.
        DateTimePickers.showFragmentIfAbsent(fragment, BaseFragment.TAG, null, requireActivity());
      }
    });

    window.setAttributes(lp);

    dialog.show();
  }

  /**
   * The parameters shadow the fields with the same names, so the values passed in are the ones
   * that are sent.
   */
  private void submitDailyRejectReport(String mcId, String storeId, Integer brandId, Integer skuId, String rejectDate, String batchNo, Double qty, String dateOfManufacture, String doneBy, String signatureUrl, int pendingCount, double latitude, double longitude, String version, String movedTime, String address, String currentTimestamp, String remarks) {
    showProgress();
    NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
      @Override
      public void onConnected() {

        // qty is sent as text from String.valueOf: 2.5 becomes "2.5" and 3 becomes "3.0".
        DailyRejectReportModelTemp18 model =
            new DailyRejectReportModelTemp18(mcId, //mc id
                storeId,
                brandId,//brand id
                skuId,
                rejectDate,
                batchNo,// batch no
                String.valueOf(qty),//qty
                dateOfManufacture,
                doneBy,
                signatureUrl, //signature url
                pendingCount, //pending
                latitude,
                longitude,
                version,
                movedTime,
                address,
                currentTimestamp,
                remarks
                );

        retrofit2.Call<DataIntegerBaseResponse> dailyRejectReportCall =
          apiService.submitDailyRejectReport(model);
        dailyRejectReportCall.enqueue(new ApiCallback<DataIntegerBaseResponse>() {
          @Override
          public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> apiResponse) {

            dismissProgress();

            if (apiResponse != null) {
              Log.d(TAG, "onResponse: " + apiResponse);
              DataIntegerBaseResponse apibase = apiResponse.body();

              // Only a non-null body with a true status counts as success and opens the success
              // dialog. A false status shows the no-data message, and a null response shows the
              // generic error.
              if (apibase != null && apibase.getStatus()) {

                showSuccessDialog("Daily Reject Report Submitted Successfully");
                Log.d(TAG, "onRequestSuccess: apiResponse " + apibase);
              } else {

                AppUtils.showMessage(binding.layoutRoot, getString(R.string.noDataError));
              }
            } else {

              AppUtils.showMessage(binding.layoutRoot, getString(R.string.error));

            }

          }

          @Override
          public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {

            // A failed request only dismisses progress and logs; the form stays filled, so the
            // user can submit again.
            dismissProgress();
            Log.d(TAG, "onFailure: " + t.getMessage());
          }
        });
      }

      @Override
      public void onDisconnected() {

        // With no network, nothing is sent and the form keeps its values.
        AppUtils.showMessage(binding.layoutRoot, getString(R.string.noNetworkMessage));
        dismissProgress();
      }
    });

  }

  //endregion
}
