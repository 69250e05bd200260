package com.selrerel.abt.schedule_tasks.fragments;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.manager.ManagerAgentsAdapter;
import app.api.ApiService;
import util.AppUtils;
import app.util.GeocodeTask;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import http.MediaTypes;
import http.MultipartForm;
import http.RequestBodies;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import images.ImageLoader;
import logging.AppLogger;
import permissions.PermissionHelper;
import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;
import results.ResultData;

public class AddNewTaskScheduleFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, GeocodeTask.AddressCallback {

    private String agentIds;
    private String agentFilter;
    private String agentNames;
    private Integer selectedTypeId;
    private int routePosition;
    private int outletPosition;
    private String scheduleDate;
    private Integer outletId;
    private List<SalesAgentAllRoutesModel> salesAgentRoutes;
    private Integer routeId;
    private NavController navController;
    private boolean isPartnerClient;
    private double latitude;
    private double longitude;
    private String checkinTime;
    private String checkoutTime;
    private LoaderDialogFragment loaderDialog;
    private ApiService apiService;
    private Uri attachmentUri;
    private int agentAction;
    private String imageUrl;
    private int taskType;
    private int endHour;
    private Integer reportMode;
    private int endMinute;
    private int endSecond;
    private int selectedIndex;
    private int startHour;
    private String reportTitle;
    private int startMinute;
    private String adminId;
    private String customerType;
    private int startSecond;
    private Integer reportType;
    private List<AddScheduleTaskFormEntityListModel> allFormEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> taskFormEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> clientFormEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> statusFormEntities = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> categoryFormEntities = new ArrayList<>();
    private List<RoutesModel> routes = new ArrayList<>();
    private double distance;
    private List<OutletTypeListModel> outletTypes;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private final LinkedList<SalesAgentAllRoutesModel> selectedRoutes;
    private final String[] requiredPermissions;

    static double getLongitude(AddNewTaskScheduleFragment fragment) {
        return fragment.longitude;
    }

    static void setReportTitle(AddNewTaskScheduleFragment fragment, String reportTitle) {
        fragment.reportTitle = reportTitle;
    }

    static double getLatitude(AddNewTaskScheduleFragment fragment) {
        return fragment.latitude;
    }

    static void setCustomerType(AddNewTaskScheduleFragment fragment, String customerType) {
        fragment.customerType = customerType;
    }

    static String getImageUrl(AddNewTaskScheduleFragment fragment) {
        return fragment.imageUrl;
    }

    static void setReportType(AddNewTaskScheduleFragment fragment, Integer reportType) {
        fragment.reportType = reportType;
    }

    static List getSalesAgentRoutes(AddNewTaskScheduleFragment fragment) {
        return fragment.salesAgentRoutes;
    }

    static void setReportMode(AddNewTaskScheduleFragment fragment, Integer reportMode) {
        fragment.reportMode = reportMode;
    }

    static LinkedList getSelectedRoutes(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedRoutes;
    }

    static void setTaskType(AddNewTaskScheduleFragment fragment, int taskType) {
        fragment.taskType = taskType;
    }

    static List getOutletTypes(AddNewTaskScheduleFragment fragment) {
        return fragment.outletTypes;
    }

    static void setCheckinTime(AddNewTaskScheduleFragment fragment, String checkinTime) {
        fragment.checkinTime = checkinTime;
    }

    static String getAdminId(AddNewTaskScheduleFragment fragment) {
        return fragment.adminId;
    }

    static void setCheckoutTime(AddNewTaskScheduleFragment fragment, String checkoutTime) {
        fragment.checkoutTime = checkoutTime;
    }

    static List getStatusFormEntities(AddNewTaskScheduleFragment fragment) {
        return fragment.statusFormEntities;
    }

    static void setTaskFormEntities(AddNewTaskScheduleFragment fragment, List taskFormEntities) {
        fragment.taskFormEntities = taskFormEntities;
    }

    static List getCategoryFormEntities(AddNewTaskScheduleFragment fragment) {
        return fragment.categoryFormEntities;
    }

    static void setAllFormEntities(AddNewTaskScheduleFragment fragment, List allFormEntities) {
        fragment.allFormEntities = allFormEntities;
    }

    static Integer getSelectedTypeId(AddNewTaskScheduleFragment fragment) {
        return fragment.selectedTypeId;
    }

    static void callLoadFormData(AddNewTaskScheduleFragment fragment) {
        fragment.loadFormData();
    }

    static List getRoutes(AddNewTaskScheduleFragment fragment) {
        return fragment.routes;
    }

    static void callProcessResult(AddNewTaskScheduleFragment fragment, String value, ResultData result) {
        fragment.processResult(value, result);
    }

    static String getCustomerType(AddNewTaskScheduleFragment fragment) {
        return fragment.customerType;
    }

    static void callLoadAssetsByLocation(AddNewTaskScheduleFragment fragment, String source, double lat, double lng) {
        fragment.loadAssetsByLocation(source, lat, lng);
    }

    static String getAgentIds(AddNewTaskScheduleFragment fragment) {
        return fragment.agentIds;
    }

    static void callApplySelection(AddNewTaskScheduleFragment fragment, String first, String second) {
        fragment.applySelection(first, second);
    }

    static String getAgentNames(AddNewTaskScheduleFragment fragment) {
        return fragment.agentNames;
    }

    static void callApplyFilter(AddNewTaskScheduleFragment fragment, String value) {
        fragment.applyFilter(value);
    }

    /**
     * The picker's second is ignored and the text always ends in ":00", e.g. 9:05 becomes
     * "09:05:00". Unlike storeEndTime, this does not update the stored end time.
     */
    private static void setPickedTime(TextInputEditText txtTime, TimePickerDialog dateTime, int hourOfDay, int minuteOfHour, int secondOfMinute) {
        DecimalFormat formatter = new DecimalFormat("00");
        // hour and minute as HH:mm:00
        txtTime.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minuteOfHour) + ":00");
    }

    /**
     * Formats the same way as setPickedTime and also leaves the stored start and end fields
     * unchanged.
     */
    private static void setPickedTimeFromStart(TextInputEditText txtTime, TimePickerDialog dateTime, int hourOfDay, int minuteOfHour, int secondOfMinute) {
        DecimalFormat formatter = new DecimalFormat("00");
        // hour and minute as HH:mm:00
        txtTime.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minuteOfHour) + ":00");
    }

    private void handleUploadDialogAction(Dialog uploadDialog, Integer taskTypeId, AgentScheduleTasksModel taskData, View v) {
        // The dialog is dismissed first so it is closed on every path, including ids that have no
        // case.
        uploadDialog.dismiss();
        // Only type ids 0 and 1 navigate; any other id just closes the dialog. Auto-unboxing
        // throws if taskTypeId is null.
        switch (taskTypeId) {
            case 0:
                navController.navigate(R.id.action_addNewTaskScheduleFragment_to_dashboardFragment);
                break;

            case 1:
                // Action code 424 always returns to the dashboard, even for task type 1, and skips
                // the detail screen and the check-in/check-out flag.
                if (agentAction != 424) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("taskScheduleData", taskData);
                    bundle.putInt("taskType", taskTypeId);
                    bundle.putBoolean("isCarlsberg", true);

                    // adminId is dereferenced directly, so it must be non-null whenever a type 1
                    // task reaches this point.
                    if (adminId.equals("partnerbrand") || isPartnerClient) {
                        // The flag is written before navigating, so the detail screen can already
                        // read it when it opens.
                        AppUtils.putBoolean(a2(), "isSimpleCheckInCheckOutReportEnded", true);
                    }

                    navController.navigate(R.id.action_addNewTaskScheduleFragment_to_taskScheduleDetailFragment, bundle);
                } else {
                    navController.navigate(R.id.action_addNewTaskScheduleFragment_to_dashboardFragment);
                }
                break;
        }
    }

    /**
     * Keeps the chosen end time in the fields that later seed the end-time picker. Seconds are
     * stored, but the text always shows ":00".
     */
    private void storeEndTime(TextInputEditText editText, TimePickerDialog view, int hourOfDay, int minute, int seconds) {
        endHour = hourOfDay;
        endMinute = minute;
        endSecond = seconds;

        DecimalFormat formatter = new DecimalFormat("00");
        editText.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":00");
    }

    /**
     * Keeps the chosen start time so showEndTimePicker can open one hour later. The text field
     * always ends in ":00" whatever second was picked.
     */
    private void storeStartTime(TextInputEditText editText, TimePickerDialog view, int hour, int minute, int second) {
        startHour = hour;
        startMinute = minute;
        startSecond = second;

        DecimalFormat formatter = new DecimalFormat("00");
        editText.setText(formatter.format((double) hour) + ":" + formatter.format((double) minute) + ":00");
    }

    private void showEndTimeFeaturePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> setPickedTime(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        // The end-time picker opens 30 minutes after the stored end time; endMinute + 30 can
        // exceed 59 (e.g. 45 gives 75) and is passed through unchanged, so any wrap into the next
        // hour depends on the picker.
        timePickerDialog.J(endHour, endMinute + 30, endSecond);

        AppLogger.log("showEndTimeFeatureDateWithLongValue: " + endMinute + " " + (endMinute + 30));

        timePickerDialog.show(Z1().getFragmentManager(), "TimePickerDialog");
    }

    private void showEndTimePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> setPickedTimeFromStart(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        // This picker opens one hour after the stored start time, e.g. a start of 09:15 gives
        // 10:15. startHour + 1 can reach 24 when the start is 23:xx and is not wrapped here.
        timePickerDialog.J(startHour + 1, startMinute, startSecond);

        // The logged value adds 30 to the start minute, but the picker itself was set from
        // startHour + 1, so the log does not show the time the dialog opened at.
        AppLogger.log("showEndTimeWithLongValue: " + startMinute + " " + (startMinute + 30));

        timePickerDialog.show(Z1().getFragmentManager(), "TimePickerDialog");
    }

    private void showStartTimePicker(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> storeStartTime(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);

        // The picker's initial time is set again from the current hour, minute and second, which
        // are read here from the same Calendar.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        AppLogger.log("showStartTimeWithLongValue: hour " + hour + " min " + min + " sec " + sec + " cal getTime " + calendar.getTime());

        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);

        timePickerDialog.J(hour, min, sec);

        timePickerDialog.show(Z1().getFragmentManager(), "TimePickerDialog");
    }

    private void showEndTimeDialog(TextInputEditText editText) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (view, hour, minute, second) -> storeEndTime(editText, view, hour, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true);
        timePickerDialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        timePickerDialog.show(Z1().getFragmentManager(), "TimePickerDialog");
    }

    private void checkLocationPermission() {
        // Location updates start only when fine location is already granted. Otherwise a
        // permission request is sent with request code 1001 and updates do not start here.
        if (ContextCompat.checkSelfPermission(Z1(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(Z1(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
        } else {
            startLocationUpdates();
        }
    }

    /**
     * Shows a bottom sheet listing the given agents, with a submit button.
     */
    private void showManagerAgentsDialog(final List<ManagerAgentsModel> managerAgentsList) {
        View sheetView = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);

        RecyclerView rvManagerAgents = sheetView.findViewById(R.id.recyclerViewMangerAgents);

        // Clears the previous selection before the sheet opens, so each submit starts from an
        // empty agent list.
        supportAgents.clear();

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Z1());

        // The sheet cannot be cancelled, so the submit button is the only action wired here to
        // close it.
        bottomSheetDialog.setCancelable(false);

        rvManagerAgents.setLayoutManager(new LinearLayoutManager(R()));
        ManagerAgentsAdapter managerAgentsAdapter = new ManagerAgentsAdapter(R(), managerAgentsList, agentFilter);
        rvManagerAgents.setAdapter(managerAgentsAdapter);

        Button btnSubmit = sheetView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> handleAgentsSubmit(bottomSheetDialog, managerAgentsAdapter, v));

        bottomSheetDialog.setContentView(sheetView);

        bottomSheetDialog.show();
    }

    private void openCamera() {
        // Both camera and storage permissions must be granted. If either is missing, both are
        // requested with code 100 and the camera does not open on this call.
        if (ContextCompat.checkSelfPermission(Z1(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(Z1(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(Z1(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            // The request code 0 must match case 0 in onActivityResult, which handles the captured
            // photo.
            final int REQ_CODE_CAMERA = 0;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // When no app can take the picture, nothing happens: there is no message and
            // attachmentUri keeps its old value.
            if (cameraIntent.resolveActivity(Z1().getPackageManager()) != null) {
                final List<ResolveInfo> resInfoList = Z1().getPackageManager().queryIntentActivities(cameraIntent, 0);
                if (resInfoList.size() > 0) {
                    // The capture intent is pinned to the first matching activity, so no chooser
                    // appears.
                    cameraIntent.setComponent(new ComponentName(resInfoList.get(0).activityInfo.packageName, resInfoList.get(0).activityInfo.name));
                }

                File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                //Create the storage directory if it does not exist
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }

                // The file name uses second precision, e.g. 20240101_093000.png, so two captures
                // within the same second would use the same path.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                File mediaFile = new File(
                        mediaStorageDir.getAbsolutePath() + File.separator + timeStamp + ".png"
                );

                // The URI is kept in a field because the camera result intent may not include it;
                // onActivityResult reads it back.
                attachmentUri = Uri.fromFile(mediaFile);
                AppLogger.log("setTakePhoto: savepath " + attachmentUri + " mediafile " + mediaFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, attachmentUri);

                startActivityForResult(cameraIntent, REQ_CODE_CAMERA);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored, and only request code 0 is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (attachmentUri != null) {
                        try {
                            String selectedImagePath = UriFileUtils.getPath(R(), attachmentUri);

                            // If the path cannot be resolved, file stays null and is still passed
                            // to compressImageFile. Any exception from this point is caught and
                            // printed.
                            File file = null;
                            if (selectedImagePath != null) {
                                file = new File(selectedImagePath);
                            }

                            file = AppUtils.compressImageFile(a2(), file);

                            // Image type 1 is used for camera captures.
                            uploadImage(file, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    private void uploadImage(File file, Integer imageType) {
        showLoading();

        NetworkUtils.checkConnection(R(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBodies reqFile = RequestBodies.fromFile(MediaTypes.parse("image/*"), file);
                MultipartForm.MultipartPart body = MultipartForm.MultipartPart.createFormData("file", file.getName(), reqFile);
                // The multipart fields are file, user id, an empty reference, and the image type.
                RequestBodies userId = RequestBodies.fromString(MediaTypes.parse("text/plain"), getMcId(AddNewTaskScheduleFragment.this));
                RequestBodies reference = RequestBodies.fromString(MediaTypes.parse("text/plain"), "");
                // The image type part is only filled for types 1 and 3; any other value sends null
                // for that part.
                RequestBodies typeofImage = null;
                if (imageType == 1) {
                    typeofImage = RequestBodies.fromString(MediaTypes.parse("text/plain"), "1");
                } else if (imageType == 3) {
                    typeofImage = RequestBodies.fromString(MediaTypes.parse("text/plain"), "3");
                }

                getApiService(AddNewTaskScheduleFragment.this).uploadImage(body, userId, reference, typeofImage).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable t) {
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                    }

                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> call, ApiResponse<SaveImageResponseModel> response) {
                        // The loader is hidden first, before the body is checked, so it closes on
                        // success and on error alike.
                        hideLoadingDialog(AddNewTaskScheduleFragment.this);
                        SaveImageResponseModel imageModel = response.body();
                        // A null body or a false status shows the no-data message and keeps the
                        // local file.
                        if (imageModel != null && imageModel.getStatus()) {
                            setImageUrl(AddNewTaskScheduleFragment.this, imageModel.getData());
                            ImageLoader.with(Z1()).load(getImageUrl(AddNewTaskScheduleFragment.this)).into(getBinding(AddNewTaskScheduleFragment.this).imageLayout.ivImage);
                            // The local compressed file is deleted only after a successful upload,
                            // so a failed attempt leaves it on disk.
                            if (file.exists()) {
                                file.delete();
                            }
                            AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).clMain, getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).clMain, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(getBinding(AddNewTaskScheduleFragment.this).clMain, getString(R.string.noNetworkMessage));
                // With no network, no request is made; the loader shown at the start is closed
                // here.
                hideLoadingDialog(AddNewTaskScheduleFragment.this);
            }
        });
    }

    private void showLoading() {
        // A new loader is created only when there is none or the current one is hidden, so
        // repeated calls do not stack visible loaders.
        if (loaderDialog == null || loaderDialog.isHidden()) {
            loaderDialog = new LoaderDialogFragment();
            loaderDialog.show(Z1().getFragmentManager(), "BaseFragment");
        }
    }

    private void showResultMessage(Integer taskTypeId, AgentScheduleTasksModel taskData, String uploadResponseMsg) {
        final Dialog uploadConfirmationDialog = new Dialog(Z1(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        uploadConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadConfirmationDialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(uploadConfirmationDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        uploadConfirmationDialog.setCanceledOnTouchOutside(true);
        // Setting cancelable to false after setCanceledOnTouchOutside blocks both back and outside
        // taps, so the OK button is the only way out.
        uploadConfirmationDialog.setCancelable(false);
        uploadConfirmationDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = uploadConfirmationDialog.getWindow();

        // The window's current attributes are copied first so that only width and height change
        // when wlp is applied at show time.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView messageTextView = uploadConfirmationDialog.findViewById(R.id.tv_mSuccess);
        messageTextView.setText(uploadResponseMsg);
        TextView ok = uploadConfirmationDialog.findViewById(R.id.tv_mSuccessOkay);
        // This listener is replaced right after by the lambda, so only handleUploadDialogAction
        // runs on tap.
        ok.setOnClickListener(this);
        ok.setOnClickListener(v -> {
            handleUploadDialogAction(uploadConfirmationDialog, taskTypeId, taskData, v);
        });

        window.setAttributes(wlp);
        uploadConfirmationDialog.show();
    }
}
