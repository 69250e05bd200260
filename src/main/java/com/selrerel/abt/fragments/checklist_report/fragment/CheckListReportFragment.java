/*
 * Shows a checklist's sections, lets the user capture up to two images per section and save each
 * section's answers, then submits every saved section with agent, store, task and location data as
 * one report. Sections come from the arguments bundle, or from a server fetch filtered by
 * checkListId when that id is non-zero. The section adapter reports user actions through onAction,
 * which records the adapter, position and view that the image upload callback later writes into,
 * so that state must be set before a camera result arrives. Camera results return through
 * onActivityResult and are compressed, then uploaded by ImageUploadTask. A successful submission
 * opens a full-screen dialog whose OK button navigates according to the visit type.
 */
package com.selrerel.abt.fragments.checklist_report.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.CheckListReportBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import checklist.CheckListItemAdapter;
import checklist.CheckListSectionAdapter;

import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataMainSectionsModel;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataModel;
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListReportModel;
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListSectionModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckListReportFragment extends BaseFragment implements View.OnClickListener, CheckListItemAdapter.OnSectionActionListener {
    public static final String TAG = CheckListReportFragment.class.getSimpleName();
    /**
     * Set by onAction on every section action and read by ImageUploadResponseCallback to show an
     * uploaded image in the section that acted last.
     */
    View sectionView;
    String agentName;
    String agentId;
    String parentId;
    /**
     * URLs returned by the most recent successful upload for request codes 101 and 201
     * respectively.
     */
    String imageUrl1;
    String imageUrl2;
    NavController navController;
    Integer sectionPosition;
    /**
     * These are filled from the arguments bundle; a missing key leaves 0, because Bundle.getInt
     * returns 0 by default.
     */
    private int taskId;
    private int isMultipleReports;
    /**
     * A value of 1 or 2 selects a specific destination in onSuccessDialogOk; any other value goes
     * to the dashboard.
     */
    private int isTaskOrOutletVisit;
    private int quotationReportId;
    private int checkListId;
    private String storeId;
    private String storeName;
    /**
     * Stays 0 unless setupMainCheckListData receives non-null data, in which case it becomes that
     * checklist's id and is sent as the report type.
     */
    private Integer reportTypeId = 0;
    /**
     * Remain 0.0 with a null address when no last-known location is available in onCreateView.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Backing list for the section adapter; it is cleared before each fetched response is applied
     * and filled in setupMainCheckListData.
     */
    private List<GetCheckListDataMainSectionsModel> mainSections;
    private CheckListSectionAdapter sectionAdapter;
    private GetCheckListDataModel mainCheckListData;
    /**
     * Holds at most one entry per section name, because onAction overwrites a matching entry
     * instead of adding another.
     */
    private List<SubmitCheckListSectionModel> sectionReports;
    CheckListItemAdapter sectionListener;
    CheckListReportBinding binding;
    /**
     * The API service created in onCreateView; every request here and in ImageUploadTask goes
     * through it.
     */
    ApiService viewModel;


    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public CheckListReportFragment() {
    }

    /**
     * Shows the progress dialog and hides it on each outcome: offline, failure or response. When
     * online, it requests all admin checklists for parentId and keeps the one whose id equals
     * checkListId.
     */
    private void fetchCheckListData(String parentId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAdminCheckLists(parentId).enqueue(new Callback<GetCheckListDataBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<GetCheckListDataBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                        AppUtils.showBoldSnackbarShort(binding.container,
                                getString(R.string.noDataError));
                    }

                    @Override
                    public void onResponse(Call<GetCheckListDataBaseResponse> call, Response<GetCheckListDataBaseResponse> response) {
                        hideProgressDialog();
                        // Clearing first keeps repeated fetches from appending the same sections
                        // twice.
                        mainSections.clear();
                        GetCheckListDataBaseResponse listBaseResponse = response.body();
                        if (listBaseResponse != null) {
                            if (listBaseResponse.getStatus() != null) {
                                // The last item with a matching id wins. For example, with
                                // checkListId 7 and ids [3, 7], item 7 is chosen. With no match,
                                // mainCheckListData keeps its earlier value, which may be the
                                // bundle data or null.
                                for (GetCheckListDataModel data : listBaseResponse.getData()) {
                                    if (checkListId == data.id) {
                                        mainCheckListData = data;
                                    }
                                }
                                setupMainCheckListData(mainCheckListData);
                            } else
                                AppUtils.showBoldSnackbarShort(binding.container,
                                        getString(R.string.noDataError));
                        } else
                            AppUtils.showBoldSnackbarShort(binding.container,
                                    getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.container,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Routes after a successful submission. Visit type 1 goes to task schedule detail when
     * isMultipleReports is non-zero and to the dashboard otherwise; for example, 1 with 0 goes to
     * the dashboard. Visit type 2 sets the isEndVisitSubmit flag and opens the retailer order
     * store dashboard, and any other value opens the dashboard.
     */
    private void onSuccessDialogOk(Dialog dialog, View view) {
        dialog.dismiss();
        if (isTaskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_checkListReportFragment_to_taskScheduleDetailFragment);
            } else navController.navigate(R.id.action_checkListReportFragment_to_dashboardFragment);
        } else if (isTaskOrOutletVisit == 2) {
            AppUtils.putRetailerOrderBoolean(requireContext(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_checkListReportFragment_to_retailerOrderStoreDashboardFragment);
        } else {
            navController.navigate(R.id.action_checkListReportFragment_to_dashboardFragment);
        }
    }

    /**
     * ImageUploadTask performs the upload once connectivity is confirmed, and it or its response
     * callback hides the progress dialog shown here.
     */
    private void uploadImage(File file, int requestCode) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new ImageUploadTask(this, file, requestCode));
    }

    /**
     * The camera opens only when both camera and external storage write permissions are granted.
     * Otherwise both are requested with code 100 and nothing is launched on this call.
     */
    private void openCamera(int requestCode) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getActivity(), CameraXActivity.class);
            Bundle b = new Bundle();
            // The camera parameters travel as a nested bundle under CameraParams for
            // CameraXActivity to read.
            b.putInt("DefaultCameraFacing", 1);
            intent.putExtra("CameraParams", b);
            // Only codes 101 and 201 launch the camera; the same code comes back to
            // onActivityResult to tell which image slot is meant.
            if (requestCode == 101)
                startActivityForResult(intent, 101);
            else if (requestCode == 201)
                startActivityForResult(intent, 201);
        } else
            ActivityCompat.requestPermissions(requireActivity(), new String[]{
                    Manifest.permission.CAMERA
                    ,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    /**
     * Null data leaves mainSections as it is. A non-empty list gets a fresh adapter, with this
     * fragment registered as its action listener so section events reach onAction.
     */
    private void setupMainCheckListData(GetCheckListDataModel mainCheckListData) {
        if (mainCheckListData != null) {
            reportTypeId = mainCheckListData.id;
            mainSections.addAll(mainCheckListData.mainSections);
        }
        // For example, a fetch with no matching id and no bundle data leaves the list empty after
        // clearing, so only the error snackbar appears.
        if (!mainSections.isEmpty()) {
            sectionAdapter = new CheckListSectionAdapter(requireContext(), mainSections);
            binding.recyclerView.setAdapter(sectionAdapter);
            sectionAdapter.setActionListener(this);
        } else
            AppUtils.showBoldSnackbarShort(binding.container,
                    getString(R.string.noDataError));
    }

    /**
     * Builds a full-screen dialog showing the message; its OK button dismisses it and runs the
     * navigation in onSuccessDialogOk.
     */
    private void showSuccessDialog(String message) {
        final Dialog successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        // A transparent background lets the layout's own drawing show through.
        Objects.requireNonNull(successDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;//style id
        // The current window attributes are copied and then widened to match the parent; they are
        // applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView m_success = successDialog.findViewById(R.id.tv_mSuccess);
        m_success.setText(message);
        TextView ok = successDialog.findViewById(R.id.tv_mSuccessOkay);
        ok.setOnClickListener(view -> onSuccessDialogOk(successDialog, view));
        window.setAttributes(wmlp);
        successDialog.show();
    }

    /**
     * Posts the assembled report. A transport failure only hides the progress dialog, while a
     * response needs a body with a true status to open the success dialog.
     */
    private void submitCheckListReport(SubmitCheckListReportModel report) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitCheckListReport(report).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();

                        DataIntegerBaseResponse dataIntegerBaseResponse = response.body();
                        if (dataIntegerBaseResponse != null && dataIntegerBaseResponse.getStatus()) {
                            showSuccessDialog("Check list report submitted Successfully");
                        } else
                            AppUtils.showBoldSnackbarShort(binding.container,
                                    getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.container,
                        getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Handles only RESULT_OK for codes 101 and 201. It reads the captured file path, compresses it
     * and uploads it under the same code. A null path returns early, and a compression exception
     * is printed with no upload.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                String filePath = data.getStringExtra("imageFileName");
                if (filePath == null)
                    return;
                try {
                    File compressedImageFile = AppUtils.compressImageToFile(filePath);
                    uploadImage(compressedImageFile, 101);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 201) {
                String filePath = data.getStringExtra("imageFileName");
                if (filePath == null) return;
                try {
                    File compressedImageFile = AppUtils.compressImageToFile(filePath);
                    uploadImage(compressedImageFile, 201);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Prepares everything onViewCreated relies on: the binding, the service, empty lists, agent
     * and parent ids read through AppUtils, the bundle arguments, and a one-time location
     * snapshot.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CheckListReportBinding.inflate(inflater, container, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mainSections = new ArrayList<>();
        sectionReports = new ArrayList<>();
        agentId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        Bundle bundle = getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            // Used directly when checkListId is 0, and replaced by a fetched match otherwise.
            mainCheckListData = bundle.getParcelable("checkListMainData");
            checkListId = bundle.getInt("checkListId");
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            quotationReportId = bundle.getInt("quotationReportId");
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            isTaskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
            // Throws if the hosting activity has no support action bar.
            Objects.requireNonNull(actionBar).setTitle(titleName);
        }
        //Show location on Submission...
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Uses only the network provider's last-known fix, taken once here rather than at
                // submit time. A SecurityException leaves the coordinates and address at their
                // defaults.
                Location rawLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (rawLocation != null) {
                    latitude = rawLocation.getLatitude();
                    longitude = rawLocation.getLongitude();
                    address = TimeUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    /**
     * Records the adapter, position and view for every action, so a later upload result lands in
     * the section that acted last.
     */
    @Override
    public void onAction(CheckListItemAdapter adapter, Integer viewId, Integer sectionPosition, View sectionView, SubmitCheckListSectionModel sectionModel) {
        sectionListener = adapter;
        this.sectionPosition = sectionPosition;
        this.sectionView = sectionView;

        // 1 and 2 capture the section's first and second image, 3 saves the section
        if (viewId == 1) {
            openCamera(101);
        } else if (viewId == 2) {
            openCamera(201);
        } else if (viewId == 3) {
            // Saving replaces the fields of an entry with the same section name, or appends the
            // section model otherwise. For example, with saved [A, B], saving A again keeps two
            // entries, while saving C makes three.
            boolean isContain = false;
            for (SubmitCheckListSectionModel sectionModel1 : sectionReports) {
                if (sectionModel1.sectionName.equals(sectionModel.sectionName)) {
                    sectionModel1.sectionName = sectionModel.sectionName;
                    sectionModel1.dropDown = sectionModel.dropDown;
                    sectionModel1.dropDown2 = sectionModel.dropDown2;
                    sectionModel1.textBox = sectionModel.textBox;
                    sectionModel1.textBox2 = sectionModel.textBox2;
                    sectionModel1.image = sectionModel.image;
                    sectionModel1.image2 = sectionModel.image2;
                    isContain = true;
                }
            }
            if (!isContain) sectionReports.add(sectionModel);
        }
    }

    /**
     * Only the action button is handled. An empty saved list shows a prompt; otherwise the report
     * is built from the fields gathered in onCreateView, onAction and setupMainCheckListData, and
     * submitted.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == binding.actionButton.getId()) {
            if (sectionReports != null && sectionReports.size() == 0)
                AppUtils.showBoldSnackbarShortAlt(binding.container, "Please add at lease one report ");
            else {
                SubmitCheckListReportModel reportModel = new SubmitCheckListReportModel();
                reportModel.agentId = agentId;
                reportModel.agentName = agentName;
                reportModel.address = address;
                reportModel.latitude = latitude;
                reportModel.longitude = longitude;
                reportModel.reportTypeId = reportTypeId;
                reportModel.storeId = storeId;
                reportModel.storeName = storeName;
                reportModel.taskId = taskId;
                // The saved list itself is assigned, so the report reflects its current entries.
                reportModel.sectionReports = sectionReports;
                submitCheckListReport(reportModel);
            }
        }
    }

    /**
     * The NavController is found through the activity's nav host. A non-zero checkListId triggers
     * a server fetch; otherwise the bundle data is shown directly.
     */
    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        if (checkListId != 0) {
            fetchCheckListData(parentId);
        } else setupMainCheckListData(mainCheckListData);

        binding.actionButton.setOnClickListener(this);
    }
}
