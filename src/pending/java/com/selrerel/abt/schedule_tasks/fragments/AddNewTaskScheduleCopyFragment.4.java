package com.selrerel.abt.schedule_tasks.fragments;
import utils.AppUtils;
import utils.BaseDialogFragment;
import utils.ClientCallbacks;
import utils.NetworkHelper;

import adapters.ManagerAgentsAdapter;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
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
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.manager.model.ManagerAgentsModel;
import com.selrerel.abt.manager.model.TaskSupportAgentsEntityManagerModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormEntityListModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractByTaskTypesModel;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesModel;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import gl.b_2;
import gl.d_2;
import gl.e0_2;

import in.newtel.abt.onthego.R;

import responses.TaskResponse;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import logging.AppLogger;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import api.ApiService;

import y7.c_2;

import v1.j_2;

import databinding.FragmentBinding;

public class AddNewTaskScheduleCopyFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, ClientCallbacks.AddressListener {

    private int startHour, startMinute,startSecond;
    private int endHour, endMinute,endSecond;

    private String siteType,clientStatusName, companyName, agentId;
    private j_2 navController;
    private double latitude, longitude;
    private double currentLatitude,currentLongitude;

    private Location location;
    private List<OutletTypeListModel> outletTypes;
    private Integer routeId, checkInId;
    private String checkInTime;
    private String checkOutTime;
    private Integer opportunityId;

    private String enquiryFromName;


    private int enquiryFromId, pageIndex2, listPosition2, reportFilterMode, multipleReportStatus;
    private String imageUrl;

    private Uri imageUri;

    private int clientLocationMode;
    private Integer clientLocationLocked;

    private int agentActionType;

    private Integer clientStatusId;
    private BaseDialogFragment binding;
    private ApiService apiService;
    private Integer assetId, requestPortalId;

    private String assetModelNumber, assetSerialNumber;
    private List<AssetContractTypesModel> contractTypes;
    private List<AssetContractByTaskTypesModel> contractsByTaskType;

    private Integer assetModelId;
    private final int galleryRequestCode;
    private final List<AssetBrandsBasedOnCategoryIdBaseResponse.AssetBrandsBasedOnCategoryIdModel> assetBrands = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityList = new ArrayList<>();
    private List<AddScheduleTaskFormEntityListModel> entityListCopy = new ArrayList<>();
    private List<AddScheduleTaskFormMappedOutletsModel> mappedOutlets = new ArrayList<>();
    private Integer selectedOutletId;
    private Integer selectedBrandId;
    private boolean declareBreak;
    private c_2 fusedLocationClient;
    private final LinkedList<SalesAgentAllRoutesModel> salesRoutes;
    private final List<TaskSupportAgentsEntityManagerModel> supportAgents;
    private List<SalesAgentAllRoutesModel> enquiryFromList;
    private List<GetOpportunitiesBaseResponse.Data> opportunities;
    private final String[] adminStatusOptions;
    private final List<AddScheduleTaskFormEntityListModel> mobileEntities = new ArrayList<>();
    private final String[] acmStatusOptions;
    private Integer pageIndex, activeStatus;
    private boolean forceOutletCheck;
    private FragmentBinding binding2;

    // ========== DATE/TIME PICKERS ==========
    private void onDateSet(DatePicker ignoredView, int year, int month, int dayOfMonth) {
        // Only the year is shown. Month and day are not used.
        binding2.yearLayout.tvYear.setText(String.valueOf(year));
    }

    private static void formatTime(TextInputEditText field,
                                   TimePickerDialog ignoredView,
                                   int hourOfDay, int minute, int second) {
        // DecimalFormat("00") pads each part to two digits. For example, 9 and 5 give "09:05:00".
        // The seconds part is always "00", whatever second holds.
        Format formatter = new DecimalFormat("00");
        String result = formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00";
        field.setText(result);
    }

    private void setStartTime(TextInputEditText field,
                              TimePickerDialog ignoredView,
                              int hourOfDay, int minute, int second) {
        // The start fields are written before the text. showEndTimePicker reads them, and they
        // stay 0 until a start time has been picked.
        startHour = hourOfDay;
        startMinute = minute;
        startSecond = second;
        Format formatter = new DecimalFormat("00");
        field.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00");
    }

    private void setEndTime(TextInputEditText field,
                            TimePickerDialog ignoredView,
                            int hourOfDay, int minute, int second) {
        // showEndTimeWithLongPicker reads these fields. They stay 0 until a time has been set
        // through this method.
        endHour = hourOfDay;
        endMinute = minute;
        endSecond = second;
        Format formatter = new DecimalFormat("00");
        field.setText(formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00");
    }

    private void showStartTimePicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        DialogFragment dialog = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, second) -> setStartTime(field, view, hourOfDay, minute, second),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }

    private void showEndTimePicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        // This picker's callback only writes the text field. It leaves endHour, endMinute and
        // endSecond unchanged.
        TimePickerDialog dialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) ->
                                formatTime(field, view, hourOfDay, minute, second),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.J(startHour, startMinute + 30, startSecond);
        AppLogger.log("showEndTimeFeatureDateWithLongValue: " + startMinute + " " + (startMinute + 30));
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }

    private void showStartTimeWithLongPicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        // The chosen time goes through setEndTime, so this picker updates the end fields, not the
        // start fields.
        TimePickerDialog dialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) ->
                                setEndTime(field, view, hourOfDay, minute, second),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        AppLogger.log("showStartTimeWithLongValue: hour " + hour + " min " + min + " sec " + sec + " cal getTime " + calendar.getTime());
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.J(hour, min, sec);
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }

    private void showEndTimeWithLongPicker(TextInputEditText field) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog dialog =
                TimePickerDialog.newInstance(
                        (view, hourOfDay, minute, second) ->
                                formatTimeWithLong(field, view, hourOfDay, minute, second),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
        dialog.setStyle(R.style.DatePickerDialogTheme, R.style.DatePickerDialogTheme);
        dialog.J(endHour + 1, endMinute, endSecond);
        AppLogger.log("showEndTimeWithLongValue: " + endMinute + " " + (endMinute + 30));
        dialog.show(requireActivity().getFragmentManager(), "TimePickerDialog");
    }

    private static void formatTimeWithLong(TextInputEditText field,
                                           TimePickerDialog ignoredView,
                                           int hourOfDay, int minute, int second) {
        Format formatter = new DecimalFormat("00");
        String result = formatter.format((double) hourOfDay) + ":" + formatter.format((double) minute) + ":" + "00";
        field.setText(result);
    }

    // ========== MANAGER/AGENT SELECTION ==========
    private void showManagerAgentsDialog(List<ManagerAgentsModel> agents) {
        View dialogView = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerViewMangerAgents);
        // Any earlier support-agent selection is cleared each time the sheet opens.
        supportAgents.clear();
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        // Back presses and outside taps do not close the sheet. The dialog itself is passed to the
        // submit handler.
        dialog.setCancelable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ManagerAgentsAdapter adapter = new ManagerAgentsAdapter(getActivity(), agents, agentId);
        recyclerView.setAdapter(adapter);

        dialogView.<Button>findViewById(R.id.btnSubmit).setOnClickListener(submitView -> {
            handleManagerAgentSelection(dialog, adapter, submitView);
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }

    // ========== LOCATION ==========
    private void checkLocationPermission() {
        // Location is fetched only when fine location is already granted. Otherwise the request
        // (code 1001) is made and nothing is fetched in this call.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            fetchCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1001);
        }
    }

    // ========== IMAGE UPLOAD ==========
    private void uploadImage(final File imageFile, final Integer imageType) {
        // The progress dialog is shown before the connectivity check, so every path below has to
        // end with finishLoading.
        showProgressDialog();
        NetworkHelper.checkInternet(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);

                RequestBody agentName = RequestBody.create(MediaType.parse("text/plain"), getAgentName(AddNewTaskScheduleCopyFragment.this));
                RequestBody routeIdBody = RequestBody.create(MediaType.parse("text/plain"), "");

                RequestBody mode = null;
                // mode stays null for any imageType other than 1 or 3, and is passed to saveImage
                // as null.
                if (imageType.intValue() == 1) {
                    mode = RequestBody.create(MediaType.parse("text/plain"), "1");
                } else if (imageType.intValue() == 3) {
                    mode = RequestBody.create(MediaType.parse("text/plain"), "3");
                }

                retrofit2.Call<SaveImageResponseModel> apiCall = getBottomSheetDialog(AddNewTaskScheduleCopyFragment.this).saveImage(body, agentName, routeIdBody, mode);
                apiCall.h0(new d_2<SaveImageResponseModel>() {
                    @Override
                    public void a(b_2<SaveImageResponseModel> call, Throwable t) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                    }

                    @Override
                    public void b(b_2<SaveImageResponseModel> call, e0_2<SaveImageResponseModel> response) {
                        finishLoading(AddNewTaskScheduleCopyFragment.this);
                        SaveImageResponseModel body2 = response.a();
                        // A missing body and a false status are handled the same way, with the
                        // no-data message, and the local image file is kept in that case.
                        if (body2 != null && body2.getStatus()) {
                            setImageUrl(AddNewTaskScheduleCopyFragment.this, body2.getData());
                            Glide.with(AddNewTaskScheduleCopyFragment.this.requireActivity())
                                    .load(getImageUrl(AddNewTaskScheduleCopyFragment.this))
                                    .into(getBinding2(AddNewTaskScheduleCopyFragment.this).formLayout.ivTaskImage);
                            // The captured file is deleted only after an upload that returns a
                            // true status.
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                            AppUtils.showSnackbar(getBinding2(AddNewTaskScheduleCopyFragment.this).clRoot,
                                    AddNewTaskScheduleCopyFragment.this.getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showSnackbar(getBinding2(AddNewTaskScheduleCopyFragment.this).clRoot,
                                    AddNewTaskScheduleCopyFragment.this.getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onNotConnected() {
                AppUtils.showSnackbar(getBinding2(AddNewTaskScheduleCopyFragment.this).clRoot,
                        AddNewTaskScheduleCopyFragment.this.getString(R.string.noNetworkMessage));
                finishLoading(AddNewTaskScheduleCopyFragment.this);
            }
        });
    }

    // ========== CAMERA ==========
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // After asking for the permission (request code 100) the method returns. The camera is
            // not opened in this call, so it must be called again once access is granted.
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{android.Manifest.permission.CAMERA},
                    100);
            return;
        }

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles image capture, nothing happens and imageUri keeps its previous value.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            List<ResolveInfo> resInfoList = requireActivity().getPackageManager()
                    .queryIntentActivities(intent, 0);
            // The first matching camera app is set as an explicit component, so that app is
            // started directly.
            if (resInfoList.size() > 0) {
                intent.setComponent(new ComponentName(
                        resInfoList.get(0).activityInfo.packageName,
                        resInfoList.get(0).activityInfo.name));
            }

            File mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES),
                    getString(R.string.app_name));

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            // The file name has one-second resolution, so two captures within the same second get
            // the same name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.getDefault()).format(new Date());

            File mediaFile = new File(
                    mediaStorageDir.getAbsolutePath() + File.separator + timeStamp + ".png");

            // imageUri is kept in a field because the capture result arrives later, through
            // request code 0, separately from this call.
            imageUri = Uri.fromFile(mediaFile);
            AppLogger.log("setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    method.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 0);
        }
    }

    // ========== DIALOGS ==========
    private void showUploadSuccessDialog(Integer taskType, AgentScheduleTasksModel taskData, String message) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // With cancelable false, back presses and outside taps do not close the dialog, so the
        // Okay handler is the only way to dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ((TextView) dialog.findViewById(R.id.tv_mSuccess)).setText(message);

        dialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(this);

        dialog.<TextView>findViewById(R.id.tv_mSuccessOkay).setOnClickListener(okayView -> {
            onUploadSuccessOkay(dialog, taskType, taskData, okayView);
        });

        // The copied attributes with MATCH_PARENT width and height are applied only here, after
        // the content and listeners are in place and just before showing.
        window.setAttributes(wlp);
        dialog.show();
    }

    // Task type 1 opens the task details unless the agent action is 424; other cases go back to the dashboard
    private void onUploadSuccessOkay(Dialog dialog, Integer taskType, AgentScheduleTasksModel taskData, View okayView) {
        dialog.dismiss();
        if (taskType.intValue() != 0) {
            // Task types other than 0 and 1 return here with the dialog closed and no navigation
            // at all. Only type 0, or type 1 with action 424, reaches the dashboard.
            if (taskType.intValue() != 1) {
                return;
            }
            if (agentActionType != 424) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("taskScheduleData", taskData);
                bundle.putInt("taskType", taskType);
                // Only the "sampleclient" company or forceOutletCheck set the report-ended flag.
                // It is saved before navigating to the detail screen.
                if (companyName.equals("sampleclient") || forceOutletCheck) {
                    AppUtils.saveBooleanPreference(requireContext(), "isSimpleCheckInCheckOutReportEnded", true);
                }
                navController.P(R.id.action_addNewTaskScheduleCopyFragment_to_taskScheduleDetailFragment, bundle);
                return;
            }
        }
        navController.O(R.id.action_addNewTaskScheduleCopyFragment_to_dashboardFragment);
    }

    private void resetRouteSelection() {
        binding2.formLayout.spinnerRoute.setSelection(0, true);
    }

    private void showProgressDialog() {
        // A new progress dialog is created only when none exists or the current one is hidden, so
        // repeated calls do not stack dialogs.
        if (binding == null || binding.isHidden()) {
            binding = new BaseDialogFragment();
            binding.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * These static helpers let code outside the fragment's own instance methods, such as the
     * anonymous callbacks above, reach its private members.
     */
    static void updateWithResponse(AddNewTaskScheduleCopyFragment fragment, String action, TaskResponse responseData) {
        fragment.handleTaskResponse(action, responseData);
    }

    static void updateField(AddNewTaskScheduleCopyFragment fragment, String fieldName, String value) {
        fragment.applyFieldUpdate(fieldName, value);
    }

    static void updateText(AddNewTaskScheduleCopyFragment fragment, String value) {
        fragment.setTextValue(value);
    }

    static void updateLocation(AddNewTaskScheduleCopyFragment fragment, String address, double lat, double lng) {
        fragment.saveLocation(address, lat, lng);
    }

    /**
     * This calls ensureCalendarPermission. No task list is touched here.
     */
    static void refreshTaskList(AddNewTaskScheduleCopyFragment fragment) {
        fragment.ensureCalendarPermission();
    }

    /**
     * This returns the ApiService field, not a dialog.
     */
    static ApiService getBottomSheetDialog(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.apiService;
    }

    static int getReportFilterMode(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.reportFilterMode;
    }

    static Location getLocation(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.location;
    }

    static List getOutletTypes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.outletTypes;
    }

    static double getLongitude(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.longitude;
    }

    static double getLatitude(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.latitude;
    }

    static String getImageUrl(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.imageUrl;
    }

    /**
     * This returns enquiryFromList.
     */
    static List getSelectedRoutes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.enquiryFromList;
    }

    /**
     * This returns opportunities, not salesRoutes. getLinkedSalesRoutes is the one that returns
     * salesRoutes.
     */
    static List getSalesRoutes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.opportunities;
    }

    static int getListPosition2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.listPosition2;
    }

    static String getCompanyName(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.companyName;
    }

    static List getMappedOutlets(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.mappedOutlets;
    }

    static LinkedList getLinkedSalesRoutes(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.salesRoutes;
    }

    /**
     * This returns currentLatitude, a separate field from the latitude returned by getLatitude.
     */
    static double getLatitude3(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.currentLatitude;
    }

    /**
     * This returns currentLongitude, a separate field from the longitude returned by getLongitude.
     */
    static double getLongitude2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.currentLongitude;
    }

    static void setMultipleReportStatus(AddNewTaskScheduleCopyFragment fragment, int status) {
        fragment.multipleReportStatus = status;
    }

    static void setCheckInTime(AddNewTaskScheduleCopyFragment fragment, String time) {
        fragment.checkInTime = time;
    }

    static void setCheckOutTime(AddNewTaskScheduleCopyFragment fragment, String time) {
        fragment.checkOutTime = time;
    }

    /**
     * The list reference is stored as given, not copied, so later changes made by the caller are
     * seen here.
     */
    static void setEnquiryFromList(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.enquiryFromList = list;
    }

    static void setOutletTypes(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.outletTypes = list;
    }

    static void setClientStatusId(AddNewTaskScheduleCopyFragment fragment, Integer id) {
        fragment.clientStatusId = id;
    }

    static void setImageUrl(AddNewTaskScheduleCopyFragment fragment, String url) {
        fragment.imageUrl = url;
    }

    static void setAssetId(AddNewTaskScheduleCopyFragment fragment, Integer id) {
        fragment.assetId = id;
    }

    static void setAssetModelNumber(AddNewTaskScheduleCopyFragment fragment, String number) {
        fragment.assetModelNumber = number;
    }

    static void setAssetSerialNumber(AddNewTaskScheduleCopyFragment fragment, String number) {
        fragment.assetSerialNumber = number;
    }

    /**
     * The list reference is stored as given, so entityList and the caller's list are the same
     * object.
     */
    static void setEntityList(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.entityList = list;
    }

    /**
     * The list is stored as given. If the caller passes the same list to setEntityList, the copy
     * and the original become one object.
     */
    static void setEntityListCopy(AddNewTaskScheduleCopyFragment fragment, List list) {
        fragment.entityListCopy = list;
    }

    static void setAssetModelId(AddNewTaskScheduleCopyFragment fragment, Integer id) {
        fragment.assetModelId = id;
    }

    static Integer getCheckInId(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.checkInId;
    }

    static int getPageIndex2(AddNewTaskScheduleCopyFragment fragment) {
        return fragment.pageIndex2;
    }
}
