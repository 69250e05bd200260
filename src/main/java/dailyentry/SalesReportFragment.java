/*
 * Drives a form for reporting sales at one outlet or rescheduling the visit, then sends it to the
 * server. onCreateView reads the route, task and outlet from the fragment arguments, optionally
 * fetches opening stock and the distributor list, stamps today's date and captures the last
 * network location with its address. User actions arrive through onClick and onItemSelected: the
 * reschedule spinner sets mode and toggles which inputs are visible, the distributor spinner
 * records the chosen id and name, and the photo button starts a camera activity whose result is
 * compressed and uploaded into salesReportImages. Submission validates per mode and hands
 * everything to NetworkSubmitCallback, which with SubmitResponseCallback reaches back in through
 * the static accessors.
 */
package dailyentry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.selection.SalesImageAdapter;
import app.api.ApiService;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import app.databinding.DetailFormBinding;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_21.model.DistributorListModel;
import com.selrerel.abt.fragments.template_21.model.DistributorListOpenStockBaseResponseTemp21;
import com.selrerel.abt.fragments.template_21.model.DistributorListOpenStockDataModel;
import com.selrerel.abt.fragments.template_21.model.SalesReportImagesEntityModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = SalesReportFragment.class.getSimpleName();
    /**
     * Filled once in onCreateView from the last network location. They stay 0.0, with a null
     * address, when no fix is known or permission is refused, and are sent as they are.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Distributor name and id are set only when a distributor spinner entry past the placeholder
     * is picked. Until then they are null, and a mode 0 submission passes them on as null.
     */
    private String distributorName;
    private String distributorId;
    private int taskId;
    private View rootView;
    /**
     * Matched in onActivityResult to recognise the camera activity's result.
     */
    private int cameraRequestCode = 1033;
    private String userId;
    private int routeId;
    private String outletName;
    private boolean isOpeningStock;
    private String outletId;
    private Uri imageUri;
    /**
     * Backs the distributor spinner: entry i of this list is shown at spinner position i + 1,
     * after the placeholder at position 0.
     */
    private List<DistributorListModel> distributors;
    private DetailFormBinding binding;
    // 0 = submit report, 9 = reschedule
    private Integer mode = 0;
    private String defaultText = "";
    private LoaderDialogFragment progressDialog;
    /**
     * Server paths of uploaded photos, one appended per successful upload. The list itself, not a
     * copy, is handed to the submission.
     */
    private ArrayList<SalesReportImagesEntityModel> salesReportImages = new ArrayList<>();
    private SalesImageAdapter imageAdapter;
    private ApiService apiService;
    private int retryCount = 0;

    // Accessors used by the callback classes of this package
    static ApiService getApiService(SalesReportFragment fragment) {
        return fragment.apiService;
    }

    static DetailFormBinding getBinding(SalesReportFragment fragment) {
        return fragment.binding;
    }

    /**
     * Goes through dismissProgress, so it does nothing once the activity is gone or finishing.
     */
    static void hideProgress(SalesReportFragment fragment) {
        fragment.dismissProgress();
    }

    /**
     * Shows the full-screen success dialog, whose OK button opens the dashboard activity.
     */
    static void showSuccess(SalesReportFragment fragment, String message) {
        fragment.showSuccessDialog(message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_report_temp21, null, false);
        rootView = binding.getRoot();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TextView fragmentTitle = activity.findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.sales_report_title_temp21));
        }
        // One service per view, shared by loadOpeningStock, uploadImage and the submit callback.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        distributors = new ArrayList<>();
        Bundle bundle = getArguments();
        new StringBuilder()
                .append("onCreateView: bundle ").append(bundle);
        // Without arguments, route and task keep 0, outlet id and name stay null, the outlet field
        // is left as it is and no stock is loaded.
        if (bundle != null) {
            // Bundle.getInt yields 0 for a missing key, so an absent routeId or taskId is later
            // sent as 0.
            routeId = bundle.getInt("routeId");
            taskId = bundle.getInt("taskId");
            outletName = bundle.getString("outletName");
            outletId = bundle.getString("outletId");
            isOpeningStock = bundle.getBoolean("isOpeningStock");

            new StringBuilder()
                    .append("getViewId: routeId ").append(routeId).append(" outletName ")
                    .append(outletName).append(" outletId ").append(outletId).append(" isOpeningStock ").append(isOpeningStock);
            binding.inputField6.setText(outletName);
            binding.rowLayout3.setVisibility(View.GONE);
            // Opening-stock visits fetch stock and distributors from the server with stock type 0.
            // Otherwise the open-stock field gets 0, which is non-empty and so passes its
            // required-field check in onClick.
            if (isOpeningStock) {
                loadOpeningStock(outletId, routeId, 0);
            } else {
                binding.inputField2.setText(String.valueOf(0));
            }
        }
        DateFormat dateFormatter;
        Date dt;
        // Display-only date in dd-MM-yyyy; Locale.US keeps the digits Western on any device
        // locale. The submission carries AppUtils.getCurrentTimestamp instead.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        dt = new Date();
        binding.inputField4.setText(dateFormatter.format(dt));
        // The fragment handles both spinners and all three clickable views itself; the handlers
        // tell them apart by view id.
        binding.spinner1.setOnItemSelectedListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.inputField7.setOnClickListener(this);
        // onItemSelected treats position 1 as reschedule (mode 9) and position 2 as report (mode
        // 0). Position 0 means nothing is chosen, which onClick rejects in both modes.
        ArrayAdapter rescheduleAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.reschedule_temp_twenty_one));

        binding.spinner2.setAdapter(rescheduleAdapter);
        binding.spinner2.setOnItemSelectedListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager((manager));
        // Only the network provider's last known fix is read and no updates are requested, so the
        // position may be stale or absent.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder()
                            .append("getViewId: address ").append(address);
                }
            } catch (SecurityException e1) {
                // A missing location permission raises SecurityException. It is printed, and
                // latitude, longitude and address keep their defaults.
                e1.printStackTrace();
            }
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the camera request is handled. The camera activity returns
        // the saved file path in the imageFileName extra.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("imageFileName");
            if (path != null) {
                try {
                    // The photo is compressed into a file before upload. Any exception here is
                    // printed and that photo is dropped without a message.
                    File imageFile = AppUtils.compressImageToFile(path);
                    uploadImage(imageFile);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the loader, checks connectivity, then fetches the outlet's stock and distributors.
     * Each path through the callbacks below (failure, response, disconnected) closes the loader.
     */
    private void loadOpeningStock(String outletId, Integer routeId, Integer stockType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getStoreStock(outletId, stockType, routeId).enqueue(new Callback<DistributorListOpenStockBaseResponseTemp21>() {
                    @Override
                    public void onFailure(Call<DistributorListOpenStockBaseResponseTemp21> call, Throwable callError) {
                        new StringBuilder()
                                .append("onFailure: ").append(callError.toString());
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DistributorListOpenStockBaseResponseTemp21> call, Response<DistributorListOpenStockBaseResponseTemp21> response) {
                        // The loader closes before the body is checked, so every branch below
                        // leaves it closed.
                        dismissProgress();
                        if (response != null) {
                            DistributorListOpenStockBaseResponseTemp21 apiResponse = response.body();
                            if (apiResponse != null) {
                                // A false status shows the server's message. A null body shows
                                // nothing at all.
                                if (apiResponse.getStatus()) {
                                    new StringBuilder()
                                            .append("onRequestSuccess: outlets ").append(apiResponse);
                                    // Cleared first so a repeated load does not append to earlier
                                    // entries and shift the spinner-to-list mapping.
                                    distributors.clear();
                                    DistributorListOpenStockDataModel data = apiResponse.getData();
                                    if (data != null) {
                                        Integer stock = data.getStock();
                                        binding.inputField2.setText(String.valueOf(stock));
                                        // A null distributor list from the server adds nothing.
                                        if (data.getDistributors() != null) {
                                            distributors.addAll(data.getDistributors());
                                        }
                                        // With no distributors, the spinner keeps whatever adapter
                                        // it had and the distributor fields stay unset.
                                        if (distributors != null && distributors.size() > 0) {
                                            new StringBuilder()
                                                    .append("onCreate: Brands list ").append(distributors.size());
                                            int index = 1;
                                            // One extra slot holds the placeholder at index 0.
                                            // With three distributors the array has four entries,
                                            // and the distributor at list index 2 lands at array
                                            // index 3.
                                            String[] brandArray = new String[distributors.size() + 1];
                                            brandArray[0] = "Select Distributor";
                                            for (DistributorListModel distributor : distributors) {
                                                brandArray[distributors.indexOf(distributor) + index] = distributor.getName();
                                            }
                                            ArrayAdapter brandAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, brandArray);
                                            binding.spinner1.setAdapter(brandAdapter);
                                            // onItemSelected maps spinner position p back to
                                            // distributors.get(p - 1) for this adapter.
                                            binding.spinner1.setOnItemSelectedListener(SalesReportFragment.this);
                                        }
                                    }
                                } else AppUtils.showBoldSnackbarShort(binding.rootLayout, apiResponse.getMessage());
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
                dismissProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The photo button opens the camera activity with camera facing value 1, the user id, an
        // empty outlet id and image type 1. Its result comes back through onActivityResult.
        if (v.getId() == R.id.txtEquipmentPhoto) {
            Intent i = new Intent(getActivity(), CameraXActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("DefaultCameraFacing", 1);
            bundle.putString("ReqUserID", userId);
            bundle.putString("ReqOutletID", String.valueOf(""));
            bundle.putString("ReqImageType", String.valueOf("1"));
            i.putExtra("CameraParams", bundle);
            startActivityForResult(i, cameraRequestCode);
        } else if (v.getId() == R.id.edSalesRescheduleDateTime) {
            // The reschedule field opens a date picker followed by a time picker, which write into
            // inputField7.
            DateTimePickers.showDatePickerThenTime(binding.inputField7, getActivity());
        } else if (v.getId() == R.id.btnSubmitSalesReport) {
            // Fixed build string sent as the app version field.
            String buildNo = "1.0.6";
            String timeStamp = AppUtils.getCurrentTimestamp();
            String salesReportOutletName = Objects.requireNonNull(binding.inputField6.getText()).toString();
            String openStockString = Objects.requireNonNull(binding.inputField2.getText()).toString();
            String availableStockString = Objects.requireNonNull(binding.inputField1.getText()).toString();
            String orderQuantityString = Objects.requireNonNull(binding.inputField5.getText()).toString();
            String batchQuantity = Objects.requireNonNull(binding.inputField3.getText()).toString();
            String salesReportRemarks = Objects.requireNonNull(binding.inputField8.getText()).toString();
            String salesReportRescheduleDateTime = Objects.requireNonNull(binding.inputField7.getText()).toString();
            // Errors from the previous tap are cleared first. Each check below returns on failure,
            // so only the first failing field of this tap is marked.
            binding.inputLayout2.setErrorEnabled(false);
            binding.inputLayout1.setErrorEnabled(false);
            binding.inputLayout5.setErrorEnabled(false);
            binding.inputLayout3.setErrorEnabled(false);
            binding.inputLayout8.setErrorEnabled(false);
            binding.inputLayout7.setErrorEnabled(false);
            switch (mode) {
                case 0:
                    // Because mode starts at 0, an untouched reschedule spinner at position 0
                    // lands here and is rejected before any field is checked.
                    if (binding.spinner2.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Reschedule");
                        return;
                    }
                    if (openStockString.length() == 0) {
                        binding.inputLayout2.setError("Please Enter Open Stock");
                        binding.inputField2.requestFocus();
                        return;
                    }
                    if (availableStockString.length() == 0) {
                        binding.inputLayout1.setError("Please Enter Available Stock as of today");
                        binding.inputField1.requestFocus();
                        return;
                    }
                    if (orderQuantityString.length() == 0) {
                        binding.inputLayout5.setError("Please Enter Order Quantity");
                        binding.inputField5.requestFocus();
                        return;
                    }
                    if (batchQuantity.length() == 0) {
                        binding.inputLayout3.setError(getString(R.string.error_batch_qty_temp18));
                        binding.inputField3.requestFocus();
                        return;
                    }
                    if (salesReportRemarks.length() == 0) {
                        binding.inputLayout8.setError("Please Enter Remarks");
                        binding.inputField8.requestFocus();
                        return;
                    }
                    // Parsing happens only after every field is non-empty. The stock and quantity
                    // texts are read as whole numbers and batch quantity as a decimal, e.g. 12 and
                    // 2.5.
                    submitSalesReport(userId, outletId, salesReportOutletName, distributorId, distributorName,
                            Integer.valueOf(openStockString), Integer.valueOf(availableStockString),
                            Integer.valueOf(orderQuantityString), Double.valueOf(batchQuantity), 0, 0, latitude, longitude, buildNo, "", address, timeStamp, salesReportImages, salesReportRemarks, salesReportRescheduleDateTime, routeId, taskId);
                    break;
                case 9:
                    if (binding.spinner2.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Reschedule");
                        return;
                    }
                    if (salesReportRescheduleDateTime.length() == 0) {
                        binding.inputLayout7.setError("Please Enter Reschedule Date");
                        binding.inputField7.requestFocus();
                        return;
                    }
                    if (salesReportRemarks.length() == 0) {
                        binding.inputLayout8.setError("Please Enter Remarks");
                        binding.inputField8.requestFocus();
                        return;
                    }
                    // A reschedule sends empty distributor values and zero quantities. It keeps
                    // the outlet, location, images, remarks and the new date.
                    submitSalesReport(userId, outletId, salesReportOutletName, "", "",
                            0, 0,
                            0, 0.0, 9, 0, latitude, longitude, buildNo, "", address, timeStamp, salesReportImages, salesReportRemarks, salesReportRescheduleDateTime, routeId, taskId);
                    break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder at position 0 is ignored and any earlier choice stays. Position p maps
        // to list index p - 1, e.g. position 2 picks the second distributor.
        if (parent.getId() == R.id.spinnerSelectDistributor) {
            if (position > 0) {
                distributorName = distributors.get(position - 1).getName();
                distributorId = distributors.get(position - 1).getId();
                new StringBuilder()
                        .append("onItemSelected: Distributor").append(distributorName).append("   id ").append(distributorId);
            }
        } else if (parent.getId() == R.id.spnReschedule) {
            // Position 1 switches to reschedule, hiding the stock row and showing the date field;
            // position 2 restores report mode. Position 0 changes nothing, so the last mode stays.
            switch (position) {
                case 1:
                    mode = 9;
                    binding.rowLayout2.setVisibility(View.GONE);
                    binding.inputLayout7.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mode = 0;
                    binding.inputLayout7.setVisibility(View.GONE);
                    binding.rowLayout2.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Sends the photo as a multipart form with user id, outlet id and image type 1 as text parts.
     * On success the returned server path joins salesReportImages and the local file is deleted.
     */
    private void uploadImage(@NonNull File savenfile) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                new StringBuilder()
                        .append("onNetworkAvailable: savenfile ").append(savenfile);
                String imageType = "1";
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), savenfile);
                new StringBuilder()
                        .append("onNetworkAvailable: requestFIle ").append(imageUri).append("\n file ").append(savenfile);
                // The form part is named file and keeps the local file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", savenfile.getName(), requestFile);
                new StringBuilder()
                        .append("onNetworkAvailable: body ").append(body);
                RequestBody mcId = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody osid = RequestBody.create(MediaType.parse("text/plain"), outletId);
                RequestBody imtype = RequestBody.create(MediaType.parse("text/plain"), imageType);
                apiService.uploadImage(body, mcId, osid, imtype).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable callError) {
                        new StringBuilder()
                                .append("onFailure: ").append(callError.toString());
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        dismissProgress();
                        if (response != null) {
                            new StringBuilder()
                                    .append("onRequestSuccess: ").append(response);
                            SaveImageResponseModel apiResponse = response.body();
                            if (apiResponse != null) {
                                if (apiResponse.getStatus()) {
                                    new StringBuilder()
                                            .append("onRequestSuccess: ").append(apiResponse);
                                    SalesReportImagesEntityModel model = new SalesReportImagesEntityModel();
                                    model.setPath(apiResponse.getData());
                                    salesReportImages.add(model);
                                    // The adapter is rebuilt over the whole list each time, so the
                                    // strip shows every image uploaded so far.
                                    imageAdapter = new SalesImageAdapter(getActivity(), salesReportImages);
                                    binding.recyclerView.setAdapter(imageAdapter);
                                    // The compressed copy is removed only after a successful
                                    // upload; on failure or a rejected status it stays on disk.
                                    if (savenfile.exists()) {
                                        savenfile.delete();
                                    }
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                                }else AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }else AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }else AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Returns early while the fragment has no activity or it is finishing, leaving progressDialog
     * as it is. Otherwise dismissal runs on the UI thread and clears the reference, so the next
     * showProgress creates a fresh loader.
     */
    private void dismissProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog != null && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }

    private void showProgress() {
        // A new loader is shown only when none is tracked or the tracked one is hidden.
        // Overlapping requests therefore share one visible loader, and the first of them to finish
        // closes it.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Full-screen dialog showing msg. Its OK button closes it and starts the dashboard activity.
     */
    private void showSuccessDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView success = dialog.findViewById(R.id.tv_mSuccess);
        success.setText(msg);
        TextView okay = dialog.findViewById(R.id.tv_mSuccessOkay);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
            }
        });
        // The widened attributes are applied before show, so the match-parent size takes effect on
        // first display.
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Forwards every value, in the same order, to NetworkSubmitCallback; the fourth argument
     * receives distributorId from onClick.
     */
    private void submitSalesReport(String userId, String outletId, String outletName, String useId,
                                   String distributorName, Integer openStockString, Integer availableStockStrong, Integer orderQtyStr, Double batchQty
            , int transType, int clientTran, double latitude, double longitude, String appBuildNo,
                                   String BuildNo, String address, String timeStamp, ArrayList<SalesReportImagesEntityModel> imagePaths, String replyRemarks, String reopenDateTime,
                                   Integer routeId, Integer taskID) {
        // The loader opened here is closed by whichever callback ends the request: onDisconnected,
        // or either method of SubmitResponseCallback.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkSubmitCallback(this, userId, outletId, outletName, useId, distributorName, openStockString, availableStockStrong, orderQtyStr, batchQty, transType, clientTran, latitude, longitude, appBuildNo,
                BuildNo, address, timeStamp, imagePaths, replyRemarks,
                reopenDateTime, routeId, taskID));
    }
}
