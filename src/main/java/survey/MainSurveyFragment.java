/*
 * Collects one store survey and submits it as a single report. A two-column grid of seven section
 * tiles opens a sub-screen for each section, passing the task store id. The lists each section
 * produces come back as Gson JSON extras in onActivityResult or through the adapter listener
 * callbacks, and each one replaces the matching field. A store photo is taken in CameraXActivity,
 * then compressed and uploaded, and the server-returned name is kept in imageFileName. Submit is
 * refused until that name exists. It then packs every list with location, address and a timestamp
 * into one SubmitSurveyReportModel. Upload and submit share one progress loader, shown before each
 * request and dismissed in every callback path.
 */
package survey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.survey.DashboardAdapter;
import app.survey.InventoryCheckAdapter;
import app.survey.PriceCheckAdapter;
import app.survey.ProductAvailabilityAdapter;
import app.survey.ShelfShareAdapter;
import app.api.ApiService;
import app.databinding.ImageListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.survey_reports.fragments.AvailabilityCheckSurveyFragment;
import com.selrerel.abt.survey_reports.fragments.ExpiryCheckSurveyFragment;
import com.selrerel.abt.survey_reports.fragments.InventorySurveyFragment;
import com.selrerel.abt.survey_reports.fragments.PlanogramSurveyFragment;
import com.selrerel.abt.survey_reports.fragments.PriceCheckSurveyFragment;
import com.selrerel.abt.survey_reports.fragments.ShapeOfSelfSurveyFragment;
import com.selrerel.abt.survey_reports.model.CaptureStorePicturesEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ExpiryCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.InventoryCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.PlanogramReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.PriceCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ShelfShareReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyReportModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter listener interfaces so section adapters can push their current selections
 * straight into the report fields. Each callback swaps in the whole list rather than merging it,
 * so the last writer for a field wins, whether that is a callback or an activity result.
 */
public class MainSurveyFragment extends Fragment implements View.OnClickListener, DashboardAdapter.OnItemClickListener, ProductAvailabilityAdapter.OnSelectionChangeListener, PriceCheckAdapter.OnPriceChangeListener, InventoryCheckAdapter.OnInventoryChangeListener, ShelfShareAdapter.OnShelfShareListener {
    /**
     * Used as the log tag for the upload request. Other screens can read it because it is public
     * and static.
     */
    public static String TAG = MainSurveyFragment.class.getSimpleName();
    /**
     * Null whenever no loader is on screen. showProgress creates it and dismissProgress clears it
     * on the UI thread, so the next request builds a fresh loader.
     */
    private LoaderDialogFragment progressDialog;
    private ApiService apiService;
    private ImageListBinding binding;
    private List<DashboardItemModel> dashboardItems;
    private String userId;
    /**
     * Read from the fragment arguments in onCreateView and forwarded to every section screen and
     * to the report. It stays null when the fragment was created without arguments.
     */
    private String taskStoreId;
    /**
     * Defaults to 0 when the arguments lack a "taskId" entry, because Bundle.getInt returns 0 for
     * a missing key.
     */
    private int taskId;
    /**
     * Starts empty, which blocks submit in onClick. Only a successful upload response sets it.
     */
    private String imageFileName = "";
    /**
     * latitude and longitude stay 0.0, and address stays null, when no last known network location
     * is available at view creation.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String address;

    /**
     * All section lists start empty rather than null, so a submit made before visiting a section
     * still sends an empty list for it.
     */
    private List<CaptureStorePicturesEntitySurveyModel> capturedPictures = new ArrayList<>();
    private List<PlanogramReportEntitySurveyModel> planogramReports = new ArrayList<>();
    private List<Integer> availabilityIds = new ArrayList<>();
    private List<ShelfShareReportEntitySurveyModel> shelfShareReports = new ArrayList<>();
    private List<PriceCheckReportEntitySurveyModel> priceCheckReports = new ArrayList<>();
    private List<ExpiryCheckReportEntitySurveyModel> expiryCheckReports = new ArrayList<>();
    private List<InventoryCheckReportEntitySurveyModel> inventoryReports = new ArrayList<>();

    /**
     * Request code for the camera capture. The section results use the literal codes 1034 to 1040,
     * and onActivityResult dispatches on these values, so they must stay distinct.
     */
    private int imageRequestCode = 1033;

    /**
     * Sets up the dashboard with items.
     */
    private void setupDashboard() {
        // A new list is built on every view creation, so the tiles do not pile up when the view is
        // recreated.
        dashboardItems = new ArrayList<>();
        // The tile order here is the grid order. onItemClick matches tiles by these same string
        // resources, so a changed label string still routes correctly as long as both places use
        // the same resource.
        dashboardItems.add(new DashboardItemModel(getString(R.string.capture_photo_main_acitivity_survey), R.drawable.ic_capture_camera));
        dashboardItems.add(new DashboardItemModel(getString(R.string.planogram_main_acitivity_survey), R.drawable.ic_planogram));
        dashboardItems.add(new DashboardItemModel(getString(R.string.availability_check_main_acitivity_survey), R.drawable.ic_availability_check));
        dashboardItems.add(new DashboardItemModel(getString(R.string.share_of_self_main_acitivity_survey), R.drawable.ic_share_shelf));
        dashboardItems.add(new DashboardItemModel(getString(R.string.price_check_main_acitivity_survey), R.drawable.ic_price_check));
        dashboardItems.add(new DashboardItemModel(getString(R.string.expire_check_main_acitivity_survey), R.drawable.ic_expire_check));
        dashboardItems.add(new DashboardItemModel(getString(R.string.inventory_main_acitivity_survey), R.drawable.ic_stock_check));

        // Passes this fragment as the click listener, so taps arrive in onItemClick.
        DashboardAdapter adapter = new DashboardAdapter(getActivity(), dashboardItems, this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Dismisses the dialog before replacing the fragment so it does not outlive this screen. The
     * task list fragment is then shown with an empty Bundle.
     */
    private void onSuccessDialogOk(Dialog myDialog, View v) {
        myDialog.dismiss();
        DateTimePickers.replaceFragmentWithTag(new SurveyTaskFragment(), SurveyTaskFragment.TAG, new Bundle(), requireActivity());

    }

    /**
     * Uploads the image to the server.
     *
     * @param file The image file to upload.
     */
    private void uploadImage(File file) {
        // The loader is shown before the connectivity check. Each later branch, whether
        // disconnected, failed or answered, dismisses it.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The multipart field name is "file" and the part keeps the compressed file's own
                // name. The other three parts are plain-text fields: the user id, an empty outlet
                // id and the image type "1".
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                RequestBody reqUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
                Log.w(TAG, "onNetworkAvailable: reqUserUd " + reqUserId);
                RequestBody reqOutletId = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody reqImageType = RequestBody.create(MediaType.parse("text/plain"), "1");

                // The call runs asynchronously. Retrofit on Android delivers these callbacks on
                // the main thread, where the snackbar and Glide calls below need to run.
                apiService.uploadImage(body, reqUserId, reqOutletId, reqImageType).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable error) {
                        // A transport failure only hides the loader. No message is shown and
                        // imageFileName keeps its earlier value.
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> apiResponse) {
                        dismissProgress();
                        if (apiResponse != null) {
                            SaveImageResponseModel response = apiResponse.body();
                            if (response != null && response.getStatus()) {
                                // A successful upload sets imageFileName to the value the server
                                // returns, and that value is what the report submits. If the
                                // upload fails, imageFileName keeps its earlier value.
                                imageFileName = response.getData();
                                if (imageFileName != null && !imageFileName.isEmpty()) {
                                    // The returned value is handed to Glide as the source for the
                                    // preview, so the preview shows the server's copy rather than
                                    // the local file.
                                    Glide.with(requireActivity()).load(imageFileName).into(binding.imageView2);
                                }

                                // The local compressed file is removed only after a successful
                                // upload. On any failure path it stays on disk.
                                if (file.exists()) {
                                    file.delete();
                                }

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                                return;
                            }
                        }

                        // Reached when the response has no body or reports a false status, which
                        // includes non-2xx responses where body() is null.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Shows the offline message, then hides the loader that was shown before the
                // check.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    private void showUploadSuccessDialog(String mData) {
        // Full-screen dialog with no title. The transparent background below lets the uploadsucces
        // layout draw its own card over the dimmed screen.
        final Dialog myDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.uploadsucces);
        //Dialog transparency
        Objects.requireNonNull(myDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside, so the dialog ends up closed
        // only through its OK button, which also moves on to the task list.
        myDialog.setCancelable(false);
        myDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The current window attributes are copied, stretched to MATCH_PARENT in both directions,
        // and applied just before show().
        WindowManager.LayoutParams wm = new WindowManager.LayoutParams();
        wm.copyFrom(myDialog.getWindow().getAttributes());
        wm.width = WindowManager.LayoutParams.MATCH_PARENT;
        wm.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView msuccess = myDialog.findViewById(R.id.tv_mSuccess);
        msuccess.setText(mData);
        TextView mOkButton = myDialog.findViewById(R.id.tv_mSuccessOkay);
        mOkButton.setOnClickListener(this);
        // Passes the dialog in so the handler can dismiss it before navigating.
        mOkButton.setOnClickListener(v -> {
            onSuccessDialogOk(myDialog, v);
        });
        myDialog.getWindow().setAttributes(wm);
        myDialog.show();
    }

    /**
     * Submits the survey report.
     */
    private void submitSurveyReport(String taskStoreId, String userId, String imageFileName, int taskId,
                                    double latitude, double longitude, String address, String version, String currentDate,
                                    List<CaptureStorePicturesEntitySurveyModel> capturedPictures,
                                    List<PlanogramReportEntitySurveyModel> planogramReports,
                                    List<Integer> availabilityIds,
                                    List<ShelfShareReportEntitySurveyModel> shelfShareReports,
                                    List<PriceCheckReportEntitySurveyModel> priceCheckReports,
                                    List<ExpiryCheckReportEntitySurveyModel> expiryCheckReports,
                                    List<InventoryCheckReportEntitySurveyModel> inventoryReports) {
        // The parameters mirror the fragment fields one for one and reach the
        // SubmitSurveyReportModel constructor in the same order. A maintainer adding a section
        // must extend both the signature and that constructor call.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitSurveyReportModel report = new SubmitSurveyReportModel(taskStoreId, userId, imageFileName, taskId, latitude, longitude, address, version, currentDate,
                        capturedPictures, planogramReports, availabilityIds, shelfShareReports, priceCheckReports, expiryCheckReports, inventoryReports);


                apiService.addSurveyReportDetails(report).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable error) {
                        dismissProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> apiResponse) {
                        dismissProgress();
                        if (apiResponse != null) {
                            DataIntegerBaseResponse response = apiResponse.body();
                            // A 401 response carries its explanation in the error body. The body
                            // is read once as a string, parsed as JSON, and its "message" field is
                            // shown. Any failure while reading or parsing is caught and only
                            // logged.
                            if (apiResponse.code() == 401) {
                                String duplicateResponse = null;
                                try {
                                    if (apiResponse.errorBody() != null) {
                                        duplicateResponse = apiResponse.errorBody().string();
                                    }
                                    JSONObject jsonObject = new JSONObject(duplicateResponse);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The success dialog appears only when a body exists with a true
                            // status. A 401 has no body, so it shows just its message. Other
                            // non-success responses show nothing beyond the hidden loader.
                            if (response != null && response.getStatus()) {
                                showUploadSuccessDialog("Survey Report Submitted Successfully");

                            }
                        } else {
                            // Only reached when Retrofit hands back a null response object.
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

    /**
     * Callback when product availability selection changes.
     *
     * @param selectedIds The list of selected product availability IDs.
     */
    @Override
    public void onSelectionChanged(List<Integer> selectedIds) {
        // Shares the availabilityIds field with the 1036 activity result, so whichever arrives
        // last is what gets submitted.
        availabilityIds = selectedIds;
    }

    protected void dismissProgress() {
        // Skips dismissal when the fragment is detached or its activity is finishing. In that case
        // the reference is kept, and the next showProgress reuses it if it is not hidden.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                // Posted to the UI thread because this runs from network callbacks. The field is
                // nulled inside the same runnable so it is not cleared before the dismiss runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });
            }
        }
    }

    protected void showProgress() {
        // A loader that is already visible is reused, so back-to-back requests do not stack
        // dialogs. A new one is created only when none exists or the current one is hidden.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            // Uses the activity's platform fragment manager with the tag "BaseFragment".
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Callback when shelf share list changes.
     *
     * @param selectedShelfShareReports The updated list of selected shelf share reports.
     */
    @Override
    public void onShelfShareChanged(List<ShelfShareReportEntitySurveyModel> selectedShelfShareReports) {
        this.shelfShareReports = selectedShelfShareReports;
    }

    /**
     * Handles the result from an activity for which a result is expected.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult().
     * @param resultCode  The integer result code returned by the child activity through its setResult().
     * @param data        An Intent, which can return result data to the caller (various data can be attached to Intent as "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code fills exactly one field. Unknown codes fall through with no effect.
        if (requestCode == imageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                String capturedPath = data.getStringExtra("imageFileName");
                if (capturedPath != null) {
                    try {
                        // The captured path is compressed into a new file before upload. If
                        // compression throws, the error is logged and nothing is uploaded, so
                        // imageFileName keeps its previous value.
                        File savenfile = AppUtils.compressImageToFile(capturedPath);
                        uploadImage(savenfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1034) {
            // In every section branch, a cancelled result or an absent or empty JSON extra returns
            // early and leaves the previously stored list untouched.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("CaptureStorePicturesEntitySurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            capturedPictures = new Gson().fromJson(reportJson, new TypeToken<List<CaptureStorePicturesEntitySurveyModel>>() {
            }.getType());
        } else if (requestCode == 1035) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("PlanogramReportEntitySurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            planogramReports = new Gson().fromJson(reportJson, new TypeToken<List<PlanogramReportEntitySurveyModel>>() {
            }.getType());
        } else if (requestCode == 1036) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("StockAvailabilityCheckReportSurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            availabilityIds = new Gson().fromJson(reportJson, new TypeToken<List<Integer>>() {
            }.getType());
        } else if (requestCode == 1037) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("ShelfShareReportEntitySurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            shelfShareReports = new Gson().fromJson(reportJson, new TypeToken<List<ShelfShareReportEntitySurveyModel>>() {
            }.getType());
        } else if (requestCode == 1038) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("PriceCheckReportEntitySurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            priceCheckReports = new Gson().fromJson(reportJson, new TypeToken<List<PriceCheckReportEntitySurveyModel>>() {
            }.getType());
        } else if (requestCode == 1039) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("ExpiryCheckReportEntitySurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            expiryCheckReports = new Gson().fromJson(reportJson, new TypeToken<List<ExpiryCheckReportEntitySurveyModel>>() {
            }.getType());
        } else if (requestCode == 1040) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Get the serialized data from the Intent
            String reportJson = data.getStringExtra("InventoryCheckReportEntitySurveyModel");
            // Validate the data
            if (reportJson == null || reportJson.isEmpty()) {
                return;
            }
            // Deserialize the data
            inventoryReports = new Gson().fromJson(reportJson, new TypeToken<List<InventoryCheckReportEntitySurveyModel>>() {
            }.getType());
        }

    }

    /**
     * Creates the fragment's view.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param b         If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return The View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Inflated without a parent and not attached, because the fragment manager attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_activity_survey, null, false);
        View view = binding.getRoot();

        // A service is created per view creation with the current context. Both network methods
        // rely on this field being set first.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null) {
            // The title view belongs to the host activity's layout, not this fragment's, so it is
            // looked up through getActivity().
            TextView mTitleText = getActivity().findViewById(R.id.fragment_title);
            mTitleText.setText(R.string.main_acitivity_label_survey_report);
        }

        AppUtils.getHtcmcString(getActivity(), "parentId");
        AppUtils.getHtcmcString(getActivity(), "template");
        // userId is the stored "mc_Id" value. It is sent with both the upload and the report, and
        // passed to the camera screen.
        userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.button.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);

        Bundle data = getArguments();
        if (data != null) {
            // Missing arguments leave taskId at 0 and taskStoreId at null. Both still go into
            // every section bundle and the report.
            taskId = data.getInt("taskId");
            taskStoreId = data.getString("taskStoreId");
        }

        // The layout manager is set before setupDashboard attaches the adapter, giving a
        // two-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(gridLayoutManager);

        setupDashboard();

        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only the cached network-provider fix is read. No location updates are requested, so the
        // coordinates reflect whatever fix the device last had.
        String provider = LocationManager.NETWORK_PROVIDER;
        if (lm != null) {
            try {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * Handles the click event of an item in the dashboard.
     *
     * @param item The DashboardItemModel that was clicked.
     */
    @Override
    public void onItemClick(DashboardItemModel item) {
        // Matches the tapped tile by comparing its display name with each string resource used in
        // setupDashboard. A name that matches none of them does nothing.
        if (item.getItemName().equals(getString(R.string.capture_photo_main_acitivity_survey))) {
            // Navigate to CapturePhotoSurveyFragment
            Bundle bundle = new Bundle();
            // Every section screen receives only taskStoreId in its bundle.
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new CapturePhotoSurveyFragment();
            // Each section screen is opened through DateTimePickers.showFragment with its own TAG.
            DateTimePickers.showFragment(fragment, CapturePhotoSurveyFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.planogram_main_acitivity_survey))) {
            // Navigate to PlanogramSurveyFragment
            Bundle bundle = new Bundle();
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new PlanogramSurveyFragment();
            DateTimePickers.showFragment(fragment, PlanogramSurveyFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.availability_check_main_acitivity_survey))) {
            // Navigate to AvailabilityCheckSurveyFragment
            Bundle bundle = new Bundle();
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new AvailabilityCheckSurveyFragment();
            DateTimePickers.showFragment(fragment, AvailabilityCheckSurveyFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.share_of_self_main_acitivity_survey))) {
            // Navigate to ShapeOfSelfSurveyFragment
            Bundle bundle = new Bundle();
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new ShapeOfSelfSurveyFragment();
            DateTimePickers.showFragment(fragment, ShapeOfSelfSurveyFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.price_check_main_acitivity_survey))) {
            // Navigate to PriceCheckSurveyFragment
            Bundle bundle = new Bundle();
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new PriceCheckSurveyFragment();
            DateTimePickers.showFragment(fragment, PriceCheckSurveyFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.expire_check_main_acitivity_survey))) {
            // Navigate to ExpiryCheckSurveyFragment
            Bundle bundle = new Bundle();
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new ExpiryCheckSurveyFragment();
            DateTimePickers.showFragment(fragment, ExpiryCheckSurveyFragment.TAG, bundle, requireActivity());
        } else if (item.getItemName().equals(getString(R.string.inventory_main_acitivity_survey))) {
            // Navigate to InventorySurveyFragment
            Bundle bundle = new Bundle();
            bundle.putString("taskStoreId", taskStoreId);
            Fragment fragment = new InventorySurveyFragment();
            DateTimePickers.showFragment(fragment, InventorySurveyFragment.TAG, bundle, requireActivity());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The camera parameters travel as one nested bundle under
        // "CameraParams", and the result returns to onActivityResult under imageRequestCode.
        if (v.getId() == R.id.imageOutletPhoto) {
            Intent mIntent = new Intent(getActivity(), CameraXActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("DefaultCameraFacing", 1);
            mBundle.putString("ReqUserID", userId);
            mBundle.putString("ReqOutletID", "");
            mBundle.putString("ReqImageType", "1");
            mIntent.putExtra("CameraParams", mBundle);
            startActivityForResult(mIntent, imageRequestCode);
        } else if (v.getId() == R.id.btnSubmitSurveyReport) {
            // Formatted with Locale.ENGLISH so the digits and pattern "yyyy-MM-dd HH:mm:ss" do not
            // change with the device locale.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
            // Submit needs a server-side image name first, which only a successful upload sets.
            // Until then a snackbar asks for the store image.
            if (imageFileName == null || imageFileName.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add Store Image");
            } else {
                // Submit the survey report
                submitSurveyReport(taskStoreId, userId, imageFileName, taskId, latitude, longitude, address, "1.0.6", currentDate,
                        capturedPictures, planogramReports, availabilityIds, shelfShareReports, priceCheckReports, expiryCheckReports, inventoryReports);
            }
        }
    }

    /**
     * Callback when price check list changes.
     *
     * @param selectedPriceCheckList The updated list of selected price check reports.
     */
    @Override
    public void onPriceChanged(List<PriceCheckReportEntitySurveyModel> selectedPriceCheckList) {
        // Shares priceCheckReports with the 1038 activity result, and the later writer wins.
        this.priceCheckReports = selectedPriceCheckList;
    }

    /**
     * Callback when inventory check list changes.
     *
     * @param selectedInventoryCheckList The updated list of selected inventory check reports.
     */
    @Override
    public void onInventoryChanged(List<InventoryCheckReportEntitySurveyModel> selectedInventoryCheckList) {
        // Shares inventoryReports with the 1040 activity result. The list reference is stored
        // directly, so later changes the adapter makes to the same list object also appear in the
        // submitted report.
        this.inventoryReports = selectedInventoryCheckList;
    }
}
