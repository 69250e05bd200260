/*
 * Collects planogram survey entries for a store and sends them to the server in one request. On
 * view creation it reads preferences and arguments, loads categories into the first spinner and
 * takes the last known network location. Choosing a category fills the sub-category spinner from
 * that category's nested list, and choosing a sub-category fetches a reference image to show. A
 * camera activity returns a file that is compressed and uploaded, and the returned path becomes
 * imagePath, which an add click needs before it appends an entry to planogramReports. A submit
 * click sends the list with store, task, location and date fields, and the success dialog's OK
 * picks the next screen from isTaskOrOutletVisit and isMultipleReports.
 */
package com.selrerel.abt.survey_reports.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;

import app.databinding.RadioFormBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.survey_reports.model.CategoriesAndSubCategorySurveyModel;
import com.selrerel.abt.survey_reports.model.CategorySubCategoryAndBrandsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.CategorySubCategoryAndBrandsSurveyDataModel;
import com.selrerel.abt.survey_reports.model.PlanogramReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.SubCategorySurveyModel;
import com.selrerel.abt.survey_reports.model.SubmitPlanogramModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPlanogramReportModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

public class PlanogramSurveyFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Inflated in onCreateView and used by every click handler and network callback to reach views
     * and the snackbar root layout.
     */
    private RadioFormBinding binding;
    private String imagePath = "";
    /**
     * Passed to startActivityForResult for the camera and compared in onActivityResult, where a
     * parameter of the same name shadows it, so that method reads it as this.requestCode.
     */
    private int requestCode = 1033;
    /**
     * Service built by ApiClientFactory in onCreateView, and every network call goes through it.
     */
    private ApiService viewModel;
    /**
     * Created in onCreateView and refilled by fetchCategories. Spinner position p maps to index p
     * - 1 because position 0 holds the placeholder.
     */
    private List<CategoriesAndSubCategorySurveyModel> categories;
    /**
     * Refilled from the chosen category's nested list each time a category other than the
     * placeholder is picked, with the same p - 1 position mapping.
     */
    private List<SubCategorySurveyModel> subCategories;
    /**
     * Grows by one entry per successful add click and is handed as-is to the submit model; nothing
     * here clears it.
     */
    private List<PlanogramReportEntitySurveyModel> planogramReports = new ArrayList<>();
    public static String TAG = PlanogramSurveyFragment.class.getSimpleName();
    /**
     * Null when no loader is showing. showProgress creates it and hideProgress dismisses it and
     * sets it back to null.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Null until the matching spinner has a real selection, then copied into each added entry.
     */
    private Integer categoryId, subCategoryId;
    /**
     * Read from the arguments. 1 and 2 pick a navigation target in onSuccessDialogOk, and any
     * other value, including 0 when no arguments were given, only dismisses the dialog.
     */
    private int isTaskOrOutletVisit;
    private String parentId, storeName, address, mcId;
    private String storeId;
    private int taskId;
    private NavController navController;
    /**
     * Checked only when isTaskOrOutletVisit is 1: nonzero goes to the task schedule detail screen,
     * zero goes to the dashboard.
     */
    private int isMultipleReports;
    /**
     * Stay 0.0 unless a last known network location was available in onCreateView.
     */
    private double latitude, longitude;

    /**
     * Shows the loader, checks connectivity, then requests categories for the agent id. Every path
     * through the callbacks hides the loader again. A good response fills categories and gives the
     * category spinner an adapter with a placeholder at position 0; other responses show a no-data
     * snackbar.
     */
    private void fetchCategories(final String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                Call<CategorySubCategoryAndBrandsSurveyBaseResponse> response = viewModel.getCategoryAndBrandDetails(agentId);

                response.enqueue(new Callback<CategorySubCategoryAndBrandsSurveyBaseResponse>() {
                    @Override
                    public void onResponse(Call<CategorySubCategoryAndBrandsSurveyBaseResponse> apiCall, Response<CategorySubCategoryAndBrandsSurveyBaseResponse> response) {

                        hideProgress();
                        if (response != null) {
                            CategorySubCategoryAndBrandsSurveyBaseResponse res = response.body();
                            // Cleared before the status is checked, so a failed or empty response
                            // leaves the list empty instead of keeping earlier entries.
                            categories.clear();

                            if (res != null && res.getStatus()) {
                                CategorySubCategoryAndBrandsSurveyDataModel resModel = res.getData();
                                if (resModel != null) {
                                    categories.addAll(resModel.getCategoriesAndSubCategories());
                                }

                                if (categories != null && categories.size() > 0) {

                                    // One slot larger than the list to hold the placeholder. For 3
                                    // categories the array has 4 slots: slot 0 is "Select
                                    // Categories" and names go in slots 1 to 3.
                                    String[] myResArray1 = new String[categories.size() + 1];
                                    myResArray1[0] = "Select Categories";

                                    for (CategoriesAndSubCategorySurveyModel val1 : categories) {
                                        // Each name is placed at list index plus one, matching the
                                        // position - 1 lookup in onItemSelected.
                                        myResArray1[(categories.indexOf(val1) + 1)] = val1.getCategoryName();
                                    }
                                    ArrayAdapter ad = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, myResArray1);

                                    binding.countrySpinner.setAdapter(ad);
                                    // The spinner's first selection is position 0, which
                                    // onItemSelected ignores, so no sub-category load starts until
                                    // the user picks a real category.
                                    binding.countrySpinner.setOnItemSelectedListener(PlanogramSurveyFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<CategorySubCategoryAndBrandsSurveyBaseResponse> apiCall, Throwable t) {
                        // A transport failure only hides the loader and shows no message.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Runs on each sub-category selection. It sends the agent id, store id and sub-category id,
     * and on a true status shows the row holding rightIcon and loads the returned string into it
     * with Glide.
     */
    private void submitPlanogram(String mcDetailID, String storeId, Integer subCategoryId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                SubmitPlanogramModel submitPlanogramModel = new SubmitPlanogramModel(mcDetailID, storeId, subCategoryId);

                Call<DataStringBaseResponse> response = viewModel.submitPlanogram(submitPlanogramModel);

                response.enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataStringBaseResponse> apiCall, Response<DataStringBaseResponse> response) {

                        hideProgress();
                        DataStringBaseResponse model = response.body();
                        if (model != null && model.getStatus()) {
                            String planogramImage = model.getData();

                            binding.fourthRow.setVisibility(View.VISIBLE);


                            // Loads into rightIcon, which the add click resets to the placeholder
                            // drawable. thumbnail(0.5f) shows a half-size version while the full
                            // image loads.
                            Glide.with(requireActivity())
                                    .load(planogramImage)
                                    .thumbnail(0.5f)
                                    .into(binding.rightIcon);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<DataStringBaseResponse> apiCall, Throwable t) {
                        hideProgress();
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture skips this block, so imagePath keeps whatever value it had
        // before.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // imagePath stays empty until a successful upload sets it to the server's value, and
            // that value is what gets stored in the report entry.
            String imageFileName = data.getStringExtra("imageFileName");
            imagePath = "";

            // With no file name nothing is uploaded and imagePath stays empty, so the add click
            // keeps asking for an image.
            if (imageFileName != null) {

                try {

                    // Any exception from compressing is caught and printed, and the upload is not
                    // attempted.
                    File file = AppUtils.compressImageToFile(imageFileName);
                    uploadImage(file);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Runs from the success dialog's only button. Example: isTaskOrOutletVisit 1 with
     * isMultipleReports 0 navigates to the dashboard, 1 with 3 goes to task schedule detail, and 2
     * goes to the retailer order store dashboard.
     */
    private void onSuccessDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_planogramSurveyFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_planogramSurveyFragment_to_dashboardFragment);
            }
        } else if (isTaskOrOutletVisit == 2) {
            // The flag is stored through AppUtils before navigating.
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_planogramSurveyFragment_to_retailerOrderStoreDashboardFragment);
        }
    }

    /**
     * Sends the compressed file as a multipart part named "file", along with the agent id, an
     * empty outlet id and image type "1". These are the same values the camera intent receives in
     * onClick.
     */
    private void uploadImage(final File savePicFile) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), savePicFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", savePicFile.getName(), reqFile);
                RequestBody reqUserUd = RequestBody.create(MediaType.parse("text/plain"), mcId);
                Log.w(TAG, "onNetworkAvailable: reqUserUd " + reqUserUd);
                RequestBody reqOutletId = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody reqImgTyp = RequestBody.create(MediaType.parse("text/plain"), "1");
                Call<SaveImageResponseModel> response = viewModel.uploadImage(body, reqUserUd, reqOutletId, reqImgTyp);

                response.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onResponse(Call<SaveImageResponseModel> apiCall, Response<SaveImageResponseModel> response) {

                        hideProgress();
                        if (response != null) {
                            SaveImageResponseModel locResponseModel = response.body();
                            if (locResponseModel != null && locResponseModel.getStatus()) {
                                // Null data becomes "", so imagePath is never null. A false status
                                // leaves it empty as set in onActivityResult, which blocks the add
                                // click.
                                imagePath = locResponseModel.getData() != null ? locResponseModel.getData() : "";
                                if (imagePath != null && !imagePath.isEmpty()) {
                                    Glide.with(requireActivity())
                                            .load(imagePath)
                                            .into(binding.leftIcon);
                                }

                                // The local compressed file is deleted only after a successful
                                // upload. If the upload fails, the file stays on disk.
                                if (savePicFile.exists())
                                    savePicFile.delete();

                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.image_upload_success));
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(Call<SaveImageResponseModel> apiCall, Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the only way to close it is OK, and that always runs
     * onSuccessDialogOk.
     */
    private void showSuccessDialog(String successMessage) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        View v = LayoutInflater.from(requireContext()).inflate(R.layout.custom_alert_success_dialog, null);
        builder.setView(v);
        builder.setCancelable(false);
        TextView message = v.findViewById(R.id.tvMessage);
        message.setText(successMessage);
        builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> onSuccessDialogOk(dialog, which));
        builder.show();
    }

    /**
     * Posts the whole report. A true status shows the success dialog. A 401 shows the "message"
     * field parsed from the JSON error body. Other failures hide the loader with no message.
     */
    private void submitReport(SubmitSurveyPlanogramReportModel submitSurveyPlanogramReportModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                Call<DataIntegerBaseResponse> response = viewModel.savePlanogramReport(submitSurveyPlanogramReportModel);

                response.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> apiCall, @NotNull Response<DataIntegerBaseResponse> response) {

                        hideProgress();
                        DataIntegerBaseResponse res = response.body();
                        // Retrofit gives a null body for a non-2xx response, so a 401 never also
                        // reaches the success dialog below.
                        if (response.code() == 401) {
                            try {
                                if (response.errorBody() != null) {

                                    // Reading or parsing the error body can throw; the catch
                                    // prints the exception and no snackbar is shown.
                                    String jsonObject = response.errorBody().string();
                                    JSONObject j = new JSONObject(jsonObject);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, j.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (res != null && res.getStatus()) {
                            showSuccessDialog("Planogram Report Submitted Successfully");
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> apiCall, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    /*
     * Hides the Dialog
     * */
    protected void hideProgress() {
        // Skipped when the fragment is detached or the activity is finishing. The dismiss and the
        // reset to null run on the UI thread, so a later showProgress creates a new loader.
        if (getActivity() != null) {
            if (!requireActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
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

    /**
     * Shows the Loader Dialog
     */
    protected void showProgress() {
        // A new loader is created only when none exists or the current one is hidden, so
        // back-to-back calls do not stack dialogs. It is shown through the activity's framework
        // fragment manager under a fixed tag.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the fragment framework adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_planogram_survey, null, false);
        View root = binding.getRoot();
        // Every network method needs this service, so it must be built before fetchCategories runs
        // below.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        categories = new ArrayList<>();
        subCategories = new ArrayList<>();
        if (getActivity() != null) {
            TextView tvToolbarTitle1 = getActivity().findViewById(R.id.fragment_title);
            tvToolbarTitle1.setText(R.string.planogram_main_acitivity_survey);
        }
        parentId = AppUtils.getPrefString(getActivity(), "parentId");
        AppUtils.getPrefString(getActivity(), "template");
        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        // Without arguments, storeId and storeName stay null and the int fields stay 0, which
        // sends onSuccessDialogOk down no navigation branch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            String titleName = bundle.getString("titleName");
            storeName = bundle.getString("storeName");
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            ActionBar ab = (((AppCompatActivity) requireActivity()).getSupportActionBar());
            // Throws if the host activity has no support action bar.
            Objects.requireNonNull(ab).setTitle(titleName);
        }
        fetchCategories(mcId);
        binding.confirmButton.setOnClickListener(this);
        binding.centerIcon.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        // Only the cached network-provider fix is read and no updates are requested. A missing
        // permission raises SecurityException, which is caught and leaves coordinates at 0.0 and
        // address null.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (lastKnownLocation != null) {
                    latitude = lastKnownLocation.getLatitude();
                    longitude = lastKnownLocation.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return root;
    }

    @Override
    public void onClick(View view) {
        // Three view ids are handled: the image capture, add and submit actions. Any other id does
        // nothing.
        int id = view.getId();
        if (id == R.id.imageAddActualImage) {

            Intent cameraIntent = new Intent(getActivity(), CameraXActivity.class);
            Bundle bundle = new Bundle();
            // The camera activity gets its parameters in one bundle under "CameraParams", and its
            // result comes back to onActivityResult through requestCode.
            bundle.putInt("DefaultCameraFacing", 1);
            bundle.putString("ReqUserID", mcId);
            bundle.putString("ReqOutletID", "");
            bundle.putString("ReqImageType", "1");
            cameraIntent.putExtra("CameraParams", bundle);

            startActivityForResult(cameraIntent, requestCode);

        } else if (id == R.id.buttonAddPlanogram) {

            // Throws if the input returns null text.
            String remarks = Objects.requireNonNull(binding.searchInput.getText()).toString();
            int radioId = binding.genderGroup.getCheckedRadioButtonId();
            int radioBtnId;

            // 1 when the first option is checked, otherwise 0
            radioBtnId = radioId == binding.maleRadio.getId() ? 1 : 0;

            // Checks run in order and only the first failure is reported. Example: with category
            // and sub-category chosen but no uploaded image, the user sees "Please Add Actual
            // Image" even if no radio is checked.
            if (binding.countrySpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Category");
            } else if (binding.stateSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Sub Category");
            } else if (imagePath.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add Actual Image");
            } else if (binding.genderGroup.getCheckedRadioButtonId() == -1) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select PlanoGram Appearance");
            } else {
                PlanogramReportEntitySurveyModel planogramReportEntitySurveyModel = new PlanogramReportEntitySurveyModel();
                planogramReportEntitySurveyModel.setCategoryId(categoryId);
                planogramReportEntitySurveyModel.setSubCategoryId(subCategoryId);
                planogramReportEntitySurveyModel.setAsPlan(radioBtnId);
                planogramReportEntitySurveyModel.setImage(imagePath);
                planogramReportEntitySurveyModel.setRemark(remarks);
                // The spinners, radio group, remark and images are reset after the add. imagePath
                // is cleared too, so the next entry needs its own uploaded image.
                planogramReports.add(planogramReportEntitySurveyModel);
                imagePath = "";

                binding.searchInput.setText("");
                binding.genderGroup.clearCheck();
                // Resetting to position 0 calls onItemSelected with position 0, which is ignored,
                // so categoryId and subCategoryId keep their previous values until new choices are
                // made.
                binding.countrySpinner.setSelection(0);
                binding.stateSpinner.setSelection(0);
                // Both previews go back to the placeholder drawable, so a reference or captured
                // image is not shown next to the next entry.
                binding.rightIcon.setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.no_image_avavilable));
                binding.leftIcon.setImageDrawable(requireActivity().getResources().getDrawable(R.drawable.no_image_avavilable));

            }

        } else if (id == R.id.buttonSubmitPlanogram) {
            // Blocked only when both spinners hold real selections, treated as an entry still
            // waiting to be added. An add resets both to 0, so submit can then proceed; with only
            // a category chosen it also proceeds.
            if (binding.countrySpinner.getSelectedItemPosition() != 0 && binding.stateSpinner.getSelectedItemPosition() != 0) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Add the Planogram before you Save.");
            } else {
                // Date and time strings come from AppUtils at click time, not from when entries
                // were added.
                String reportDate = AppUtils.getTodayDate();
                String checkInTime = AppUtils.getCurrentDateTime();
                if (planogramReports != null && planogramReports.size() > 0) {

                    SubmitSurveyPlanogramReportModel submitSurveyPlanogramReportModel = new SubmitSurveyPlanogramReportModel();
                    submitSurveyPlanogramReportModel.agentId = mcId;
                    submitSurveyPlanogramReportModel.storeId = storeId;
                    submitSurveyPlanogramReportModel.storeName = storeName;
                    submitSurveyPlanogramReportModel.taskId = taskId;
                    submitSurveyPlanogramReportModel.latitude = latitude;
                    submitSurveyPlanogramReportModel.longitude = longitude;
                    submitSurveyPlanogramReportModel.address = address;
                    // The version string is a literal here, not read from the app build.
                    submitSurveyPlanogramReportModel.version = "1.0.6";
                    submitSurveyPlanogramReportModel.reportDate = reportDate;
                    submitSurveyPlanogramReportModel.checkInTimeVal = checkInTime;
                    // The live list is assigned, not a copy, so later adds would change this
                    // model's contents.
                    submitSurveyPlanogramReportModel.planogramReportEntity = planogramReports;
                    submitReport(submitSurveyPlanogramReportModel);
                } else {

                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please add at least one item");
                }

            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, so the spinner is identified by the parent view's id.
        int parentId1 = parent.getId();
        if (parentId1 == R.id.spnCategorySurvey) {
            if (position > 0) {
                // Old sub categories are dropped when a new category is picked. If the new
                // category has null sub categories, the list stays empty and the sub category
                // spinner shows only its header.
                subCategories.clear();
                binding.stateSpinner.setAdapter(new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Sub Categories"}));

                // Position p reads categories.get(p - 1). For example, position 2 is the second
                // category in the list.
                String item = categories.get(position - 1).getCategoryName();
                categoryId = categories.get(position - 1).getCategoryId();

                // A null nested list skips filling, leaving only the placeholder adapter set
                // above. An empty non-null list shows the no-data snackbar.
                if (categories.get(position - 1).getSubCategories() != null) {
                    subCategories.addAll(categories.get(position - 1).getSubCategories());
                    if (subCategories != null && subCategories.size() > 0) {

                        String[] myResArray1 = new String[subCategories.size() + 1];
                        myResArray1[0] = "Select Sub Categories";
                        for (SubCategorySurveyModel val1 : subCategories) {
                            myResArray1[(subCategories.indexOf(val1) + 1)] = val1.getSubCategoryName();
                        }
                        ArrayAdapter ad = new ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, myResArray1);

                        binding.stateSpinner.setAdapter(ad);
                        // The listener is attached after the adapter. As with categories, the
                        // initial position 0 is ignored.
                        binding.stateSpinner.setOnItemSelectedListener(this);
                    } else {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                    }
                }
            }
        } else if (parentId1 == R.id.spnSubCategorySurvey) {
            if (position > 0) {

                String item = subCategories.get(position - 1).getSubCategoryName();
                // The id comes from getId on the sub-category model, and each new selection starts
                // a fresh reference-image request through submitPlanogram.
                subCategoryId = subCategories.get(position - 1).getId();

                submitPlanogram(mcId, storeId, subCategoryId);
            }
        }

    }

    /**
     * Nothing is reset when a spinner loses its selection, so the last chosen ids stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host once the view exists. It is used only when the
        // success dialog's OK navigates.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
