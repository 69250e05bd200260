/*
 * Reopens one referred-back reimbursement expense so the agent can correct it and send it again.
 * onCreateView reads the agent's stored values and the "expense" argument, then loadCities fetches
 * designations, cities and HQ types; only after that response does loadExpenseDetails fetch the
 * full record, replace expenseModel and, for expType 1 to 5, bind one of five form panels.
 * Selections in the bound location and mode spinners call loadCityChain, whose response writes the
 * shared limit fields (maxAmount, miscMinAmount, the accommodation limits, approvalMode,
 * upperLimitFlag, allowedMode) that the submit branches of onClick read later. Bill photos from
 * the camera or gallery are compressed and uploaded, each returned server path joins a per-form
 * submit list or a cab slot, and submitExpense posts the rebuilt request before a success dialog
 * leads to the dashboard.
 */
package com.selrerel.abt.expenses;

import adapter.ClickableBillImageAdapter;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.ScrollFormBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.CityListResponse;
import com.selrerel.abt.beans.CityModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.expenses.model.CityChainResponse;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpenseModel;
import com.selrerel.abt.expenses.model.HqTypeExpenseModel;
import com.selrerel.abt.expenses.model.ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse;
import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportDetailModel;
import com.selrerel.abt.expenses.model.SubmitReimbursementExpenseDataRequest;
import com.selrerel.abt.expenses.model.TaskWiseRuleList;
import com.selrerel.abt.expenses.model.TaskWiseTimeAndDistanceList;
import com.selrerel.abt.expenses.model.TravelPlanModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import in.newtel.abt.onthego.R;
import jl.AppLogger;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import permissions.PermissionHelper;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/**
 * One onClick and one onItemSelected serve every form, and each dispatches on the view id, so a
 * new button or spinner needs both a listener registration and a branch in the matching method.
 */
public class ReferBackReimbursementEditExpenseFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = ReferBackReimbursementEditExpenseFragment.class.getSimpleName();

    /**
     * Camera request codes run from 1 to 8 and gallery codes from 11 to 18, each gallery code
     * being its slot's camera code plus 10. All of them share onActivityResult, so they must stay
     * distinct. Gallery results are mapped back to the camera code before upload, which lets
     * ExpenseUploadTask branch on the camera codes alone.
     */
    private static final int  imgTravelReq          = 1;
    private static final int  imgStartKMReq         = 4;
    private static final int  imgEndKmReq           = 5;

    private static final int  imgNumberPlateReq      = 6;
    private static final int  imgMailApprovalReq      = 7;
    private static final int  imgTravelGalleryReq          = 11;
    private static final int  imgAccomGalleryReq           = 12;
    private static final int  imgAccomCameraReq            = 2;
    private static final int  imgTaDaGalleryReq            = 13;
    private static final int  imgTaDaCameraReq             = 3;
    private static final int  imgStartKmGalleryReq         = 14;
    private static final int  imgEndKmGalleryReq           = 15;
    private static final int  imgNumberPlateGalleryReq       = 16;

    private static final int  imgMailApprovalGalleryReq       = 17;

    private static final int  imgMisCameraReq                = 8;
    private static final int  imgMisGalleryReq               = 18;

    /**
     * Inflated in onCreateView; every form panel is an included layout reached through it, such as
     * inclduTravelForm or inclduCabForm, and the async callbacks use its coordinatorLayout for
     * their messages.
     */
    private ScrollFormBinding binding;

    /**
     * Both are read from stored preferences in onCreateView. agentId is sent with the designation,
     * rule and save requests and is stored on each request and detail model built here.
     */
    private String agentId, agentName;

    /**
     * hqFlagEnabled is written from the designation response, and when it equals 1 it lets the HQ
     * spinners be filled and the binders show HQ rows. upperLimitFlag and approvalMode are written
     * by rule responses and compared with 1 and 0 in the submit branches; any other value leaves
     * those branches without submitting. regionId goes into the accommodation detail model built
     * by addAccomExpense.
     */
    private Integer cityId, regionId, hqFlagEnabled, upperLimitFlag, approvalMode;
    /**
     * Set to 1 when the last accommodation, TA/DA or miscellaneous rule response carried a rule
     * list, and to 0 when it did not; the travel branch of that response leaves it as it was, and
     * it starts at 0. The submit branches run the limit checks only for 1, refuse with the
     * not-applicable message for 0, and send the request directly for any other value.
     */
    private int allowedMode;
    /**
     * maxAmount and miscMinAmount are the upper and lower limits shared by the travel, TA/DA,
     * miscellaneous and cab checks, and whichever rule response arrived last has written them.
     * travelKm is the per-kilometre rate: a plan with kiloMeters 2 and a designation amount of 5
     * gives 10, so entering 12 km fills 120.00 into the amount field. All three are boxed and stay
     * null until a rule response sets them.
     */
    private Double maxAmount, miscMinAmount, travelKm;

    /**
     * Found in onViewCreated; the success dialog's OK control and the view button use it to leave
     * this screen.
     */
    private NavController navController;
    /**
     * The API service built in onCreateView; every request in this file goes through it, including
     * those sent from the static callback classes.
     */
    private ApiService viewModel;
    /**
     * The one loader shared by all requests. showProgressDialog creates a new one only when none
     * is showing, and hideProgressDialog dismisses it and clears the field. Overlapping requests
     * therefore share a single loader, and the first response to finish hides it for all of them.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * Display names picked in the spinners and filled by onItemSelected; accomLocation becomes the
     * from-location of the accommodation detail model in addAccomExpense.
     */
    private String hqName, cityName, miscLocation, accomHqName, tadaHqName, miscHqName, costCenterName,
            travelFromLocation, travelToLocation, tadaLocation, accomLocation, category, locationAddress,
            cabFromLocation, cabToLocation;
    /**
     * expenseTypeName holds the selected travel or miscellaneous mode name; it is sent to
     * loadCityChain in its hqName argument and shown in the miscellaneous bill upload message.
     * parentId comes from storage, and when it equals "lid" the HQ spinners are neither filled nor
     * shown.
     */
    private String expenseTypeName, parentId;
    /**
     * City ids taken from the location spinners; onItemSelected requests rules only when the ids
     * it needs are non-null.
     */
    private Integer travelFromCityId,  travelToCityId, tadaCityId, miscCityId, cabFromCityId, tourId;
    /**
     * Per-form HQ flags read by the binders: a form shows its HQ row only when its flag equals 1.
     * travelHqFlagValue is written from the first travel plan of a rule response.
     */
    private Integer travelHqFlagValue, accomHqFlag, tadaHqFlag, miscHqFlag ;
    /**
     * HQ ids picked in each form's HQ spinner, read from hqTypes at the spinner position minus
     * one; they stay null while only the placeholder is picked. accomHqId and tadaHqId become the
     * request's hqId on submit, and these ids are also passed to loadCityChain.
     */
    private Integer travelHqId, accomHqId, tadaHqId, miscHqId ;
    /**
     * File URI rebuilt from the gallery file path in onGalleryResult; that path is then resolved
     * again and compressed.
     */
    private Uri      cameraImageUri;

    /**
     * Accommodation limits, written only by the accommodation rule response and starting at 0.
     * isBelowAccomMin compares against the minimum inclusively, and isAboveAccomMax compares
     * against the maximum strictly.
     */
    private double    accomMinLimit, accomMaxLimit  ;
    RembersementExpenseBillImagesModel tempBill = new RembersementExpenseBillImagesModel();
    /**
     * Lists shown in each form's thumbnail row; the binders fill them from the saved bills, and
     * the remove callbacks shrink them. They are copy-on-write lists, so a loop over one walks a
     * snapshot even if a bill is removed during it.
     */
    private List<RembersementExpenseBillImagesModel>  travelImages =  new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  accomImages  =  new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  tadaImages   = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  miscImages   = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  cabImages   = new CopyOnWriteArrayList<>();

    /**
     * Only bills uploaded in this session, appended by ExpenseUploadTask. These lists, not the
     * shown ones, are sent as the request's bills and counted by the screenshot and bill-upload
     * checks. The saved bills seeded by the binders are not added here, so a case that needs a
     * bill needs at least one new upload.
     */
    private List<RembersementExpenseBillImagesModel>  travelSubmitImages =  new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  accomSubmitImages  =  new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  tadaSubmitImages   = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  miscSubmitImages   = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel>  cabSubmitImages    = new CopyOnWriteArrayList<>();

    /**
     * Expense type number. onItemSelected copies it from expenseModel before each rule request,
     * the category spinner sets it from the chosen name, and addAccomExpense stores it on the
     * detail model.
     */
    private int  expType ;
    /**
     * Starts as the argument row and is replaced by the full record in loadExpenseDetails. The
     * submit branches copy its id, expType and most other fields into the request, so an edit
     * changes only the form fields those branches read.
     */
    private ReferbackAgentReimbursementExpensesModel  expenseModel;
    /**
     * Detail entries appended by addAccomExpense, each marked edited. The buttonSubmitExpenses
     * branch requires at least one entry and every entry edited.
     */
    private List<RembresementExpenseReportDetailModel>            expenseReports = new ArrayList<>();

    /**
     * Server paths of the four cab images, one per slot; an empty string means the slot has no
     * image, and the cab validation tests this with isEmpty. bindCabForm fills them from saved
     * bills by type, and ExpenseUploadTask fills them from new uploads.
     */
    private String cabStartKmPath = "", cabEndKmPath = "", cabPlatePath = "", cabMailPath = "";
    /**
     * Cities from the designation response, replaced as a whole on each successful response.
     */
    private List<CityModel> cities = new ArrayList<>();
    private List<CityModel>   fromCities = new ArrayList<>();
    private List<CityModel>   categoryCities = new ArrayList<>();

    private int pendingCount = 0;
    /**
     * Category names; category spinner position p maps to categories.get(p - 1), and position 0 is
     * the placeholder.
     */
    private List<String> categories;
    /**
     * Cost centre names, read the same way at spinner position minus one.
     */
    private List<String>                      costCenters, costCenterList = new ArrayList<>();
    /**
     * HQ types from the designation response. Their order defines the HQ spinner positions: the
     * entry at index i sits at position i + 1.
     */
    private List<HqTypeExpenseModel>                 hqTypes = new ArrayList<>();

    /**
     * Four adapters built from one options array in populateHqSpinners, so a name has the same
     * position in each. The binders rely on this when one form looks up a position in another
     * form's adapter.
     */
    private ArrayAdapter<String> travelHqAdapter,
            accomHqAdapter,tadaHqAdapter, miscHqAdapter;

    /**
     * Thumbnail adapter of whichever form was bound last. The remove callbacks and addAccomExpense
     * act on this single field, which matches the shown form because loadExpenseDetails binds one
     * form per record.
     */
    private ClickableBillImageAdapter adapter;
    /**
     * First designation of the designation response; its amount multiplies the plan kilometres to
     * give the travel rate.
     */
    private DesignationOfAgentExpenseModel designationModel;
    /**
     * Taken from the last known network location at creation; both stay 0 when none is cached or
     * the permission is not granted.
     */
    private double                       latitude, longitude;
    /**
     * After loadExpenseDetails each list holds two entries: the shared "Select City" placeholder
     * at 0 and the saved city at 1. The binders select position 1, which passes the position-0
     * checks of the submit branches and keeps the saved locations in place.
     */
    ArrayList<CityModel> fromCityChoices  = new ArrayList<>(),
            toCityChoices  = new ArrayList<>();
    /**
     * Miscellaneous mode names; mode spinner position p maps to miscModeOptions.get(p - 1), and
     * bindMiscForm searches this list to restore the saved mode.
     */
    private List<String> miscModeOptions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_back_edit_expenses, null, false);
        View view = binding.getRoot();

        // The title view belongs to the host activity, so it is set only while the fragment is
        // attached.
        if (getActivity() != null) {
            TextView viewById = getActivity().findViewById(R.id.fragment_title);
            viewById.setText(R.string.tour_expenses_title);
        }

        // Built here, before loadCities below, since every request in this file needs it.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Agent values are read from stored preferences by key. parentId must be non-null before
        // the designation response arrives, because that callback and the binders call equals on
        // it.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        cityId = AppUtils.getHtcmcInt(getActivity(), "city_Id");
        cityName = AppUtils.getHtcmcString(getActivity(), "cityName");
        parentId = AppUtils.getHtcmcString(getActivity(), "parentId");

        AppLogger.d("onCreateView: Agent city " + cityId + " " + cityName);

        // Every clickable field and button sends its click to onClick, which picks the action by
        // view id; the date fields open pickers instead of taking typed text.
        binding.edExpenseStartDateTime.setOnClickListener(this);
        binding.edExpenseEndDateTime.setOnClickListener(this);
        binding.inclduTravelForm.imgTravelPhoto.setOnClickListener(this);
        binding.inclduTravelForm.buttonSubmitTravelExpenses.setOnClickListener(this);
        binding.inclduAccomForm.imgAccomPhoto.setOnClickListener(this);
        binding.inclduAccomForm.buttonSubmitAccommodationExpenses.setOnClickListener(this);
        binding.inclduTaDaForm.imgTaDaPhoto.setOnClickListener(this);
        binding.inclduTaDaForm.buttonSubmitTADAExpenses.setOnClickListener(this);
        binding.includeMiscellaneousForm.buttonSubmitMissceExpenses.setOnClickListener(this);
        binding.includeMiscellaneousForm.imgMiscellPhoto.setOnClickListener(this);

        binding.inclduCabForm.btnChooseMailApprovalPicture.setOnClickListener(this);
        binding.inclduCabForm.btnChooseCabNumberPlatePicture.setOnClickListener(this);
        binding.inclduCabForm.btnChooseStartKmPicture.setOnClickListener(this);
        binding.inclduCabForm.buttonSubmitCabExpenses.setOnClickListener(this);
        binding.inclduCabForm.btnChooseEndKmPicture.setOnClickListener(this);


        binding.inclduCabForm.edExpenseCabHiringDate.setOnClickListener(this);
        binding.inclduTravelForm.edExpenseTravelDate.setOnClickListener(this);
        binding.includeMiscellaneousForm.edExpenseMissDate.setOnClickListener(this);
        binding.inclduAccomForm.edExpenseAccomDateOfCheckIn.setOnClickListener(this);
        binding.inclduAccomForm.edExpenseAccomDateOfCheckOut.setOnClickListener(this);
        binding.inclduTaDaForm.edExpenseTaDaDateOfCheckIn.setOnClickListener(this);

        AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");

        // Each thumbnail row gets its own horizontal layout manager, because a layout manager can
        // be attached to only one RecyclerView.
        LinearLayoutManager travelLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.inclduTravelForm.rvTravelImages.setLayoutManager(travelLayoutManager);

        LinearLayoutManager accomLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.inclduAccomForm.rvImages.setLayoutManager(accomLayoutManager);

        LinearLayoutManager tadaLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.inclduTaDaForm.rvImages.setLayoutManager(tadaLayoutManager);

        LinearLayoutManager miscLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.includeMiscellaneousForm.rvImages.setLayoutManager(miscLayoutManager);

        // The referred-back row the list screen hands on under "expense".
        if (getArguments() != null) expenseModel = getArguments().getParcelable("expense");
        // Starts the request chain: designations and HQ types first, then the full record. It runs
        // after the argument is read because the response callback loads details only when
        // expenseModel is set.
        loadCities(agentId);


        // Only a cached network fix is read and no new location is requested, so latitude and
        // longitude stay 0 when nothing is cached.
        LocationManager locManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locManager != null) {

            Location loc = null;
            // Without location permission this call throws SecurityException, which is caught and
            // logged below, leaving the coordinates at 0.
            try {
                loc = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (loc != null) {
                    AppLogger.i("LOC by Network");
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();

                    // The same coordinates are reverse-geocoded into locationAddress and logged.
                    locationAddress = AppUtils.getAddressFromLocation(getActivity(), latitude,
                            longitude);
                    AppLogger.d("getViewId: address %s", locationAddress);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }


        }

        return view;
    }

    @Override
    public void onClick(View v) {



        // Each photo button passes its own slot's camera and gallery codes, so the later result is
        // routed back to that slot whichever option is picked.
        if (v.getId() == R.id.imgTravelPhoto) {
            showPhotoDialog(imgTravelReq, imgTravelGalleryReq);

        } else if (v.getId() == R.id.imgAccomPhoto) {
            showPhotoDialog(imgAccomCameraReq, imgAccomGalleryReq);

        } else if (v.getId() == R.id.imgTaDaPhoto) {
            showPhotoDialog(imgTaDaCameraReq, imgTaDaGalleryReq);

        } else if (v.getId() == R.id.imgMiscellPhoto) {
            showPhotoDialog(imgMisCameraReq, imgMisGalleryReq);

        }  else if (v.getId() == R.id.btnChooseStartKmPicture) {
            showPhotoDialog(imgStartKMReq, imgStartKmGalleryReq);

        } else if (v.getId() == R.id.btnChooseEndKmPicture) {
            showPhotoDialog(imgEndKmReq, imgEndKmGalleryReq);

        } else if (v.getId() == R.id.btnChooseCabNumberPlatePicture) {
            showPhotoDialog(imgNumberPlateReq, imgNumberPlateGalleryReq);

        } else if (v.getId() == R.id.btnChooseMailApprovalPicture) {
            showPhotoDialog(imgMailApprovalReq, imgMailApprovalGalleryReq);

        } else if (v.getId() == R.id.edExpenseStartDateTime) {
            // The header start and end dates use a picker that is given the target field and a
            // 30-day range; the form date fields below use a picker with the same range.
            DateTimePickers.showDatePickerDaysAgoUntilNow(binding.edExpenseStartDateTime, 30, getActivity());

        } else if (v.getId() == R.id.edExpenseEndDateTime) {
            DateTimePickers.showDatePickerDaysAgoUntilNow(binding.edExpenseEndDateTime, 30, getActivity());

        } else if (v.getId() == R.id.edExpenseCabHiringDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.inclduCabForm.edExpenseCabHiringDate, 30, getActivity());

        }else if (v.getId() == R.id.buttonReimbursementExpenseView) {
            // Opens the reimbursement view screen through the navigation graph, using the
            // controller found in onViewCreated.
            navController.navigate(R.id.action_referBackReimbursementEditExpenseFragment_to_reimbursementExpenseViewFragment);

        } else if (v.getId() == R.id.edExpenseTravelDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.inclduTravelForm.edExpenseTravelDate, 30, getActivity());

        } else if (v.getId() == R.id.edExpenseMissDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.includeMiscellaneousForm.edExpenseMissDate, 30, getActivity());

        } else if (v.getId() == R.id.edExpenseAccomDateOfCheckIn) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.inclduAccomForm.edExpenseAccomDateOfCheckIn, 30, getActivity());

        } else if (v.getId() == R.id.edExpenseAccomDateOfCheckOut) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.inclduAccomForm.edExpenseAccomDateOfCheckOut, 30, getActivity());

        } else if (v.getId() == R.id.edExpenseTaDaDateOfCheckIn) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.inclduTaDaForm.edExpenseTaDaDateOfCheckIn, 30, getActivity());

        } else if (v.getId() == R.id.buttonSubmitExpenses) {

            // Header submit checks the tour number, the start date and the end date in that order,
            // then requires at least one entry in expenseReports with every entry edited; the
            // first failure shows its message and returns.
            String currentDate = AppUtils.getCurrentTimestamp();
            String tourNumber = binding.edTourNumber.getText().toString();
            String purpose = binding.edExpensePurpose.getText().toString();
            String startDateTime = binding.edExpenseStartDateTime.getText().toString();
            String endDateTime = binding.edExpenseEndDateTime.getText().toString();


            String totalExpense = binding.edExpenseTotalAmount.getText().toString();
            AppLogger.d("onClick: ");

            // Errors from the previous attempt are cleared first, so only the field that fails
            // this time shows one.
            binding.tilTourNumber.setErrorEnabled(false);
            binding.tilStartDateTime.setErrorEnabled(false);
            binding.tilEndDateTime.setErrorEnabled(false);

            if (tourNumber.length() == 0) {
                binding.tilTourNumber.setError("Please Enter Tour Number");
                binding.edTourNumber.requestFocus();

                return;
            } else if (startDateTime.length() == 0) {
                binding.tilStartDateTime.setError("Please Enter Start Date Time");
                binding.edExpenseStartDateTime.requestFocus();

                return;
            } else if (endDateTime.length() == 0) {
                binding.tilEndDateTime.setError("Please Enter End Date Time");
                binding.edExpenseEndDateTime.requestFocus();

                return;
            }  else if(expenseReports.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Add at least one Expense");
                return;

            } else {

                // Stops at the first entry not marked edited; entries built by addAccomExpense are
                // always marked edited.
                boolean isAllEdit = true;
                for (RembresementExpenseReportDetailModel edit:  expenseReports) {
                    if(!edit.isEdited()) {
                        isAllEdit = false;
                        break;
                    }

                }

                if(!isAllEdit) {
                    AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Edit All the Expenses before Submit");
                    return;
                }
            }





        } else if (v.getId() == R.id.buttonSubmitTravelExpenses) {
            // When a plan is selected, its distance and title are written into the selected task
            // entry, and an empty entry is created first if no task is selected.
            TaskWiseTimeAndDistanceList timeAndDistanceList = (TaskWiseTimeAndDistanceList)binding.inclduTravelForm.spinnerTravelTask.getSelectedItem();
            TravelPlanModel travelPlanModel = (TravelPlanModel)binding.inclduTravelForm.spinnerTravelPlan.getSelectedItem();
            if(travelPlanModel != null) {
                if(timeAndDistanceList == null) {
                    timeAndDistanceList = new TaskWiseTimeAndDistanceList();
                }
                timeAndDistanceList.setTravelDistance(travelPlanModel.getTravelDistance());
                timeAndDistanceList.setTravelplanner(travelPlanModel.getTitle());
            }

            String startDateTime = binding.inclduTravelForm.edExpenseTravelDate.getText().toString();
            String purpose = binding.inclduTravelForm.edtTravelDescription.getText().toString();
            String km = binding.inclduTravelForm.edExpenseTravelKM.getText().toString();
            String totalExpense = binding.inclduTravelForm.edExpenseTravelTotalAmount.getText().toString();

            // A parse failure keeps 0. Blank fields are caught by the length checks below, but
            // text that is not a number passes those checks and gives an amount of 0.
            double kmCover = 0, travelAmount = 0;

            try {
                kmCover = Double.parseDouble(km);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {

                travelAmount = Double.valueOf(totalExpense);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            // Errors from the last attempt are cleared so only the first failing check below shows
            // one.
            binding.inclduTravelForm.tilTravelDate.setErrorEnabled(false);
            binding.inclduTravelForm.tilTravelPurpose.setErrorEnabled(false);
            binding.inclduTravelForm.tilTravelKM.setErrorEnabled(false);
            binding.inclduTravelForm.tilTravelAmount.setErrorEnabled(false);

            // Checks run in screen order: date, mode, from city, to city, description, kilometres,
            // amount. Position 0 of each spinner is its placeholder, so selecting it fails the
            // check.
            if (startDateTime.length() == 0) {
                binding.inclduTravelForm.tilTravelDate.setError("Please Enter Travel Date");
                binding.inclduTravelForm.edExpenseTravelDate.requestFocus();

                return;

            } else if (binding.inclduTravelForm.spnrTravelModeTravel.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Mode Of Travel");
                return;

            } else if (binding.inclduTravelForm.spinnerTravelFromLoc.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Travel From Location");
                return;

            } else if (binding.inclduTravelForm.spinnerTravelToLocation.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Travel To Location");
                return;

            } else if (purpose.length() == 0) {
                binding.inclduTravelForm.tilTravelPurpose.setError("Please Enter Travel Description");
                binding.inclduTravelForm.edtTravelDescription.requestFocus();

                return;

            } else if (travelKm != null && travelKm != 0 && km.length() == 0) {
                binding.inclduTravelForm.tilTravelKM.setError("Please Enter Travel KM");
                binding.inclduTravelForm.edExpenseTravelKM.requestFocus();

                return;

            } else if (totalExpense.length() == 0) {
                binding.inclduTravelForm.tilTravelAmount.setError("Please Enter Amount");
                binding.inclduTravelForm.edExpenseTravelTotalAmount.requestFocus();

                return;

            }


            // Only the amount, description, date, from and to city names, mode and kilometres come
            // from the form. The id, expType and the remaining fields are copied from the full
            // record, so the request carries that record's own id.
            SubmitReimbursementExpenseDataRequest    expense = new SubmitReimbursementExpenseDataRequest();
            expense.setId(expenseModel.id);
            expense.setAgentId(agentId);
            expense.setExpType(expenseModel.expType);
            expense.setExpAmount(travelAmount);
            expense.setDescription(purpose);
            // The date field holds only a date, so a fixed time of 00:00:01 is appended before
            // sending.
            expense.setExpDateValue(startDateTime + " 00:00:01");
            expense.setFromLocation(((CityModel) binding.inclduTravelForm.spinnerTravelFromLoc.getSelectedItem()).getCityName());
            expense.setToLocation(((CityModel) binding.inclduTravelForm.spinnerTravelToLocation.getSelectedItem()).getCityName());
            expense.setModeType(binding.inclduTravelForm.spnrTravelModeTravel.getSelectedItem().toString());
            expense.setNoOfKilometres(Integer.parseInt(km));
            expense.setPlaceOfWork(expenseModel.placeOfWork);
            expense.setRegionId(expenseModel.regionId);
            expense.setHqId(expenseModel.hqId);
            // isApproved is sent as 0 on every edit, whatever value the record held.
            expense.setIsApproved(0);
            expense.setStatus(expenseModel.status);
            expense.setApprovedAmount(expenseModel.approvedAmount);
            expense.setRemarks(expenseModel.remarks);
            expense.setExceptionalApproval(expenseModel.exceptionalApproval);
            expense.setProvideBy(expenseModel.provideBy);
            expense.setClientId(expenseModel.clientId);
            expense.setClientName(expenseModel.clientName);
            expense.setTaskCity(expenseModel.taskCity);
            expense.setTravelDistance(expenseModel.travelDistance);
            expense.setTaskId(expenseModel.taskId);
            expense.setApprovedAdvanceAmount(expenseModel.approvedAdvanceAmount);
            expense.setExpenseId(expenseModel.expenseId);
            // The bills sent are the ones uploaded in this session, not the saved ones shown in
            // the thumbnail row.
            expense.setRembersementExpenseReportBills(travelSubmitImages);

            // With miscMinAmount 100 and maxAmount 500: an amount of 100 or less is sent at once;
            // 600 needs an uploaded image when upperLimitFlag is 1 and shows the too-high error
            // when it is 0; 300 is sent when approvalMode is 0 and needs an uploaded image when it
            // is 1. Exactly 500 is not above the maximum and falls into the middle branch.
            if(allowedMode == 1) {
                if (isBelowMiscMin(travelAmount)) {
                    submitExpense(expense, "Travel");

                } else if(isAboveTravelMax(travelAmount)) {
                    // A value of upperLimitFlag other than 0 or 1 leaves this branch without
                    // sending and without a message.
                    if(upperLimitFlag == 1) {
                        if(isTravelApprovalValid(travelAmount)) {
                            submitExpense(expense, "Travel");

                        } else {
                            return;
                        }

                    } else if(upperLimitFlag ==0) {
                        // The amount is already above maxAmount in this branch, so the check shows
                        // the error with the limit, such as "Amount cannot be greater than 500.0".
                        if(travelAmount > maxAmount) {
                            binding.inclduTravelForm.tilTravelAmount.setError("Amount cannot be greater than " + maxAmount);
                            binding.inclduTravelForm.edExpenseTravelTotalAmount.requestFocus();

                            return;
                        }
                    }
                } else {

                    // A value of approvalMode other than 0 or 1 leaves this branch without sending
                    // and without a message.
                    if(approvalMode == 0) {
                        if(isMiscAmountValid(travelAmount)) {
                            submitExpense(expense, "Travel");

                        } else {
                            return;
                        }

                    } else if(approvalMode == 1) {
                        if(checkTravelBillUpload(travelAmount)) {
                            submitExpense(expense, "Travel");

                        } else {
                            return;
                        }
                    }
                }

            } else {
                // When allowedMode is neither 1 nor 0, the limit checks are skipped and the
                // request is sent as built.
                if(allowedMode != 0) {
                    submitExpense(expense, "Travel");
                } else {
                    AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.expense_option_not_applicable_for_you));
                    return;
                }
            }

        } else if (v.getId() == R.id.buttonSubmitAccommodationExpenses) {

            // The selected task entry feeds only addAccomExpense; the request itself takes its
            // task fields from the full record.
            TaskWiseTimeAndDistanceList timeAndDistanceList = (TaskWiseTimeAndDistanceList)binding.inclduAccomForm.spinnerAccommodationTask.getSelectedItem();


            String startDateTime = binding.inclduAccomForm.edExpenseAccomDateOfCheckIn.getText().toString();
            String endDateTime = binding.inclduAccomForm.edExpenseAccomDateOfCheckOut.getText().toString();
            String purpose = binding.inclduAccomForm.edtAccomComDescription.getText().toString();
            String totalExpense = binding.inclduAccomForm.edExpenseAccomTotalAmount.getText().toString();

            double expenseAmount = 0;

            // A parse failure keeps 0; text that is not a number still passes the blank check
            // below with an amount of 0.
            try {
                expenseAmount = Double.valueOf(totalExpense);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            binding.inclduAccomForm.tilAccomComDateOfCheckIn.setErrorEnabled(false);
            binding.inclduAccomForm.tilAccomComDateOfCheckOut.setErrorEnabled(false);
            binding.inclduAccomForm.tilXAccomComDescription.setErrorEnabled(false);
            binding.inclduAccomForm.tilAccomComTotalAmount.setErrorEnabled(false);

            // Checks run in this order: check-in date, check-out date, location, amount. The
            // description is not required for accommodation.
            if (startDateTime.length() == 0) {
                binding.inclduAccomForm.tilAccomComDateOfCheckIn.setError("Please Enter Accommodation Check-In Date");
                binding.inclduAccomForm.edExpenseAccomDateOfCheckIn.requestFocus();

                return;

            } else if (endDateTime.length() == 0) {
                binding.inclduAccomForm.tilAccomComDateOfCheckOut.setError("Please Enter Accommodation Check-Out Date");
                binding.inclduAccomForm.edExpenseAccomDateOfCheckOut.requestFocus();

                return;

            } else if (binding.inclduAccomForm.spinnerAccommodationLocation.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Location");
                return;

            } else if (totalExpense.length() == 0) {
                binding.inclduAccomForm.tilAccomComTotalAmount.setError("Please Enter Amount");
                binding.inclduAccomForm.edExpenseAccomTotalAmount.requestFocus();

                return;

            }


            SubmitReimbursementExpenseDataRequest    expense = new SubmitReimbursementExpenseDataRequest();
            expense.setId(expenseModel.id);
            expense.setAgentId(agentId);
            expense.setExpType(expenseModel.expType);
            expense.setExpAmount(expenseAmount);
            expense.setDescription(purpose);
            expense.setExpDateValue(startDateTime + " 00:00:01");
            expense.setFromLocation(((CityModel) binding.inclduAccomForm.spinnerAccommodationLocation.getSelectedItem()).getCityName());
            expense.setToLocation(expenseModel.toLocation);
            expense.setModeType(expenseModel.modeType);
            expense.setNoOfKilometres(expenseModel.noOfKilometres);
            // The check-out date is sent twice: with the fixed time in expCheckOutDateValue, and
            // as entered through setExpCheckOutDate.
            expense.expCheckOutDateValue = endDateTime + " 00:00:01";
            expense.setExpCheckOutDate(endDateTime);
            expense.setPlaceOfWork(expenseModel.placeOfWork);
            expense.setRegionId(expenseModel.regionId);
            // hqId is set from the accommodation HQ spinner only when that spinner has an adapter
            // and a selected item; otherwise the request keeps its default hqId. accomHqId is
            // still null while only the placeholder is picked.
            if (binding.inclduAccomForm.spinnerAccommodationHq.getAdapter() != null) {
                if (binding.inclduAccomForm.spinnerAccommodationHq.getSelectedItem() != null) {
                    expense.setHqId(accomHqId);
                }
            }
            expense.setIsApproved(0);
            expense.setStatus(expenseModel.status);
            expense.setApprovedAmount(expenseModel.approvedAmount);
            expense.setRemarks(expenseModel.remarks);
            expense.setExceptionalApproval(expenseModel.exceptionalApproval);
            expense.setProvideBy(expenseModel.provideBy);
            expense.setClientId(expenseModel.clientId);
            expense.setClientName(expenseModel.clientName);
            expense.setTaskCity(expenseModel.taskCity);
            expense.setTravelDistance(expenseModel.travelDistance);
            expense.setTaskId(expenseModel.taskId);
            expense.setApprovedAdvanceAmount(expenseModel.approvedAdvanceAmount);
            expense.setExpenseId(expenseModel.expenseId);
            expense.setRembersementExpenseReportBills(accomSubmitImages);

            // Same tree as travel but using the accommodation limits: with accomMinLimit 200 and
            // accomMaxLimit 1000, 200 goes straight through and 1000 falls into the middle branch.
            // Each accepting path calls addAccomExpense first, which records the entry and clears
            // the form; the request was already built above, so clearing the form does not change
            // it.
            if(allowedMode == 1) {
                if (isBelowAccomMin(expenseAmount)) {
                    addAccomExpense(expenseAmount, purpose, startDateTime, endDateTime,timeAndDistanceList);
                    submitExpense(expense, "Accommodation");

                } else if(isAboveAccomMax(expenseAmount)) {
                    if(upperLimitFlag == 1) {
                        boolean requiredValue =  isAccomScreenshotValid(expenseAmount);

                        if(requiredValue) {
                            addAccomExpense(expenseAmount, purpose, startDateTime, endDateTime,timeAndDistanceList);
                            submitExpense(expense, "Accommodation");

                        } else {
                            return;
                        }

                    } else if(upperLimitFlag ==0) {
                        if(expenseAmount > accomMaxLimit) {
                            binding.inclduAccomForm.tilAccomComTotalAmount.setError("Amount cannot be greater than " + accomMaxLimit);
                            binding.inclduAccomForm.edExpenseAccomTotalAmount.requestFocus();

                            return;
                        }
                    }
                } else {

                    if(approvalMode == 0) {
                        if(isAccomAmountValid(expenseAmount)) {
                            addAccomExpense(expenseAmount, purpose, startDateTime, endDateTime,timeAndDistanceList);
                            submitExpense(expense, "Accommodation");

                        } else {
                            return;
                        }

                    } else if(approvalMode == 1) {
                        if(isAccomUploadRequired(expenseAmount)) {
                            addAccomExpense(expenseAmount, purpose, startDateTime, endDateTime,timeAndDistanceList);
                            submitExpense(expense, "Accommodation");

                        } else {
                            return;
                        }
                    }
                }


            } else {
                // This path sends the request without recording a detail entry in expenseReports.
                if(allowedMode != 0) {
                    submitExpense(expense, "Accommodation");
                } else {
                    AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.expense_option_not_applicable_for_you));
                    return;
                }
            }

        } else if (v.getId() == R.id.buttonSubmitTADAExpenses) {

            // Follows the travel pattern, but the TA/DA rule response supplies the limits it reads
            // from miscMinAmount and maxAmount.
            TaskWiseTimeAndDistanceList timeAndDistanceList = (TaskWiseTimeAndDistanceList)binding.inclduTaDaForm.spinnerTaDaTask.getSelectedItem();


            String startDateTime = binding.inclduTaDaForm.edExpenseTaDaDateOfCheckIn.getText().toString();
            String purpose = binding.inclduTaDaForm.edtTaDaDescription.getText().toString();
            String totalExpense = binding.inclduTaDaForm.edExpenseTaDaTotalAmount.getText().toString();

            double expenseAmount = 0;

            try {
                expenseAmount = Double.valueOf(totalExpense);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            binding.inclduTaDaForm.tilTaDaDateOfCheckIn.setErrorEnabled(false);
            binding.inclduTaDaForm.tilTaDaTotalAmount.setErrorEnabled(false);

            // Only the date, location and amount are required here; the description may be blank.
            if (startDateTime.length() == 0) {
                binding.inclduTaDaForm.tilTaDaDateOfCheckIn.setError("Please Enter TaDa Date");
                binding.inclduTaDaForm.edExpenseTaDaDateOfCheckIn.requestFocus();

                return;


            } else if (binding.inclduTaDaForm.spinnerTaDaLocation.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Location");
                return;

            } else if (totalExpense.length() == 0) {
                binding.inclduTaDaForm.tilTaDaTotalAmount.setError("Please Enter Amount");
                binding.inclduTaDaForm.edExpenseTaDaTotalAmount.requestFocus();

                return;

            }


            SubmitReimbursementExpenseDataRequest    expense = new SubmitReimbursementExpenseDataRequest();
            expense.setId(expenseModel.id);
            expense.setAgentId(agentId);
            expense.setExpType(expenseModel.expType);
            expense.setExpAmount(expenseAmount);
            expense.setDescription(purpose);
            expense.setExpDateValue(startDateTime + " 00:00:01");
            expense.setFromLocation(((CityModel) binding.inclduTaDaForm.spinnerTaDaLocation.getSelectedItem()).getCityName());
            expense.setToLocation(expenseModel.toLocation);
            expense.setModeType(expenseModel.modeType);
            expense.setNoOfKilometres(expenseModel.noOfKilometres);
            expense.setPlaceOfWork(expenseModel.placeOfWork);
            expense.setRegionId(expenseModel.regionId);
            // The HQ id comes from the TA/DA HQ spinner only when it has an adapter and a selected
            // item; otherwise the request keeps its default.
            if (binding.inclduTaDaForm.spinnerTaDaHq.getAdapter() != null) {
                if (binding.inclduTaDaForm.spinnerTaDaHq.getSelectedItem() != null) {
                    expense.setHqId(tadaHqId);
                }
            }
            expense.setIsApproved(0);
            expense.setStatus(expenseModel.status);
            expense.setApprovedAmount(expenseModel.approvedAmount);
            expense.setRemarks(expenseModel.remarks);
            expense.setExceptionalApproval(expenseModel.exceptionalApproval);
            expense.setProvideBy(expenseModel.provideBy);
            expense.setClientId(expenseModel.clientId);
            expense.setClientName(expenseModel.clientName);
            expense.setTaskCity(expenseModel.taskCity);
            expense.setTravelDistance(expenseModel.travelDistance);
            expense.setTaskId(expenseModel.taskId);
            expense.setApprovedAdvanceAmount(expenseModel.approvedAdvanceAmount);
            expense.setExpenseId(expenseModel.expenseId);
            expense.setRembersementExpenseReportBills(tadaSubmitImages);

            // Same tree as travel with the TA/DA lists: with a minimum of 50, a maximum of 300 and
            // approvalMode 1, an amount of 200 is sent only when checkTadaBillUpload finds at
            // least one uploaded TA/DA image.
            if(allowedMode == 1) {
                if (isBelowMiscMin(expenseAmount)) {
                    submitExpense(expense, "TADA");

                } else if(isAboveTadaMax(expenseAmount)) {
                    if(upperLimitFlag == 1) {
                        boolean requiredValue =  isTadaScreenshotValid(expenseAmount);

                        if(requiredValue) {
                            submitExpense(expense, "TADA");

                        } else {
                            return;
                        }

                    } else if(upperLimitFlag ==0) {
                        if(expenseAmount > maxAmount) {
                            binding.inclduTaDaForm.tilTaDaTotalAmount.setError("Amount cannot be greater than " + maxAmount);
                            binding.inclduTaDaForm.edExpenseTaDaTotalAmount.requestFocus();

                            return;
                        }
                    }
                } else {

                    if(approvalMode == 0) {
                        if(isMiscAmountValid(expenseAmount)) {
                            submitExpense(expense, "TADA");

                        } else {
                            return;
                        }

                    } else if(approvalMode == 1) {
                        if(checkTadaBillUpload(expenseAmount)) {
                            submitExpense(expense, "TADA");

                        } else {
                            return;
                        }
                    }
                }

            }  else {
                if(allowedMode != 0) {
                    submitExpense(expense, "TADA");
                } else {
                    AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.expense_option_not_applicable_for_you));
                    return;
                }
            }



        } else if (v.getId() == R.id.buttonSubmitMissceExpenses) {

            TaskWiseTimeAndDistanceList timeAndDistanceList = (TaskWiseTimeAndDistanceList)binding.includeMiscellaneousForm.spinnerMiscellTask.getSelectedItem();


            // These three fields are the only values taken from the miscellaneous form besides the
            // mode and location spinners.
            String startDateTime = binding.includeMiscellaneousForm.edExpenseMissDate.getText().toString();
            String totalExpense = binding.includeMiscellaneousForm.edExpenseMissTotalAmount.getText().toString();
            String description = binding.includeMiscellaneousForm.edtMissDescription.getText().toString();


            double expenseAmount = 0;

            try {
                expenseAmount = Double.valueOf(totalExpense);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            binding.includeMiscellaneousForm.tilMissDate.setErrorEnabled(false);
            binding.includeMiscellaneousForm.tilMissTotalAmount.setErrorEnabled(false);
            binding.includeMiscellaneousForm.tilXMissDescription.setErrorEnabled(false);

            // Checks run in this order: date, mode, location, amount, remarks. The remarks error
            // is set on the text field itself rather than on its layout.
            if (startDateTime.length() == 0) {
                binding.includeMiscellaneousForm.tilMissDate.setError("Please Enter Miscellaneous Date");
                binding.includeMiscellaneousForm.edExpenseMissDate.requestFocus();

                return;


            } else if (binding.includeMiscellaneousForm.spinnerModeOfMiscellaneous.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Miscellaneous Type");
                return;

            } else if (binding.includeMiscellaneousForm.spinnerMiscellaneousLocation.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Miscellaneous Location");
                return;

            }  else if (totalExpense.length() == 0) {
                binding.includeMiscellaneousForm.tilMissTotalAmount.setError("Please Enter Amount ");
                binding.includeMiscellaneousForm.edExpenseMissTotalAmount.requestFocus();

                return;

            } else if (description.length() == 0) {
                binding.includeMiscellaneousForm.edtMissDescription.setError("Please Enter Remarks");
                binding.includeMiscellaneousForm.tilXMissDescription.requestFocus();

                return;

            }


            SubmitReimbursementExpenseDataRequest    expense = new SubmitReimbursementExpenseDataRequest();
            expense.setId(expenseModel.id);
            expense.setAgentId(agentId);
            expense.setExpType(expenseModel.expType);
            expense.setExpAmount(expenseAmount);
            expense.setDescription(description);
            expense.setExpDateValue(startDateTime + " 00:00:01");
            expense.setFromLocation(((CityModel) binding.includeMiscellaneousForm.spinnerMiscellaneousLocation.getSelectedItem()).getCityName());
            expense.setToLocation(expenseModel.toLocation);
            // The mode type sent is the spinner's text, so choosing another mode changes it; the
            // HQ id stays the record's own.
            expense.setModeType(binding.includeMiscellaneousForm.spinnerModeOfMiscellaneous.getSelectedItem().toString());
            expense.setNoOfKilometres(expenseModel.noOfKilometres);
            expense.setPlaceOfWork(expenseModel.placeOfWork);
            expense.setRegionId(expenseModel.regionId);
            expense.setHqId(expenseModel.hqId);
            expense.setIsApproved(0);
            expense.setStatus(expenseModel.status);
            expense.setApprovedAmount(expenseModel.approvedAmount);
            expense.setRemarks(expenseModel.remarks);
            expense.setExceptionalApproval(expenseModel.exceptionalApproval);
            expense.setProvideBy(expenseModel.provideBy);
            expense.setClientId(expenseModel.clientId);
            expense.setClientName(expenseModel.clientName);
            expense.setTaskCity(expenseModel.taskCity);
            expense.setTravelDistance(expenseModel.travelDistance);
            expense.setTaskId(expenseModel.taskId);
            expense.setApprovedAdvanceAmount(expenseModel.approvedAdvanceAmount);
            expense.setExpenseId(expenseModel.expenseId);
            expense.setRembersementExpenseReportBills(miscSubmitImages);

            // Same tree as travel with the miscellaneous lists. With a minimum of 100, a maximum
            // of 500 and approvalMode 1, an amount of 250 and no new image gives the upload
            // message naming the mode in expenseTypeName, and nothing is sent.
            if(allowedMode == 1) {
                if (isBelowMiscMin(expenseAmount)) {
                    submitExpense(expense, "Miscellaneous");

                } else if(isAboveMiscMax(expenseAmount)) {
                    if(upperLimitFlag == 1) {
                        if(isMiscApprovalValid(expenseAmount)) {
                            submitExpense(expense, "Miscellaneous");

                        } else {
                            return;
                        }

                    } else if(upperLimitFlag ==0) {
                        if(expenseAmount > maxAmount) {
                            binding.includeMiscellaneousForm.tilMissTotalAmount.setError("Amount cannot be greater than " + maxAmount);
                            binding.includeMiscellaneousForm.edExpenseMissTotalAmount.requestFocus();

                            return;
                        }
                    }
                } else {
                    if(approvalMode == 0) {
                        if(isMiscAmountValid(expenseAmount)) {
                            submitExpense(expense, "Miscellaneous");

                        } else {
                            return;
                        }

                    } else if(approvalMode == 1) {
                        if(isMiscBillUploadYes(expenseAmount)) {
                            submitExpense(expense, "Miscellaneous");

                        } else {
                            return;
                        }
                    }
                }

            } else {
                if(allowedMode != 0) {
                    submitExpense(expense, "Miscellaneous");
                } else {
                    AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.expense_option_not_applicable_for_you));
                    return;
                }
            }


        } else if (v.getId() == R.id.buttonSubmitCabExpenses) {

            // Every cab check runs before the request is built, and their order decides which
            // message appears first. The cab checks read the shared limit fields as they were last
            // written, and rule responses write those fields only for expense types 1 to 4.
            String startDateTime = binding.inclduCabForm.edExpenseCabHiringDate.getText().toString();
            String totalExpense = binding.inclduCabForm.edExpenseCabTotalAmount.getText().toString();
            String description = binding.inclduCabForm.edtCabDescription.getText().toString();


            double expenseAmount = 0;

            // A parse failure keeps 0, which the limit checks below then compare against the
            // shared limits.
            try {
                expenseAmount = Double.valueOf(totalExpense);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            binding.inclduCabForm.tilCabHiringDate.setErrorEnabled(false);
            binding.inclduCabForm.tilCabTotalAmount.setErrorEnabled(false);
            binding.inclduCabForm.tilXCabDescription.setErrorEnabled(false);

            if (startDateTime.length() == 0) {
                binding.inclduCabForm.tilCabHiringDate.setError("Please Enter Cab Hiring Date");
                binding.inclduCabForm.edExpenseCabHiringDate.requestFocus();

                return;


            } else if (binding.inclduCabForm.spinnerCabFromLoc.getSelectedItemPosition() == 0 ||
                    binding.inclduCabForm.spinnerCabToLocation.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Select Cab From Location");
                return;

            }  else if  (allowedMode == 1 && upperLimitFlag == 0 && expenseAmount >= maxAmount) {
                binding.inclduCabForm.tilCabTotalAmount.setError("Amount cannot be greater than " + maxAmount);
                binding.inclduCabForm.edExpenseCabTotalAmount.requestFocus();

                return;

            } else if  (description.length() == 0) {
                binding.inclduCabForm.tilXCabDescription.setError("Please Enter Description");
                binding.inclduCabForm.edtCabDescription.requestFocus();

                return;

            } else if  (allowedMode == 1 && upperLimitFlag == 1  && expenseAmount >= maxAmount && cabStartKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab Start KM. Because your amount is exceeded the upper limit.");
                return;

            } else if  (allowedMode == 1 && upperLimitFlag == 1 && expenseAmount >= maxAmount && cabEndKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab End KM. Because your amount is exceeded the upper limit.");
                return;

            } else if  (allowedMode == 1 && upperLimitFlag == 1 && expenseAmount >= maxAmount && cabPlatePath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab Number Plate. Because your amount is exceeded the upper limit.");
                return;

            } else if  (allowedMode == 1 && upperLimitFlag == 1 && expenseAmount >= maxAmount && cabMailPath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab Mail Approval Image. Because your amount is exceeded the upper limit.");
                return;

            } else if  (allowedMode == 1 && expenseAmount > miscMinAmount && approvalMode == 1 && cabStartKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab Start KM.");
                return;

            } else if  (allowedMode == 1 && expenseAmount > miscMinAmount && approvalMode == 1 && cabEndKmPath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab End KM Image.");
                return;

            } else if  (allowedMode == 1 && expenseAmount > miscMinAmount && approvalMode == 1 && cabPlatePath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab Number Plate.");
                return;

            }  else if  (allowedMode == 1 && expenseAmount > miscMinAmount && approvalMode == 1 && cabMailPath.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Cab Mail Approval Image.");
                return;

            }


            // allowedMode 0 refuses; any other value sends, since every check above has already
            // passed.
            if(allowedMode != 0) {
                SubmitReimbursementExpenseDataRequest   expense = new SubmitReimbursementExpenseDataRequest();
                expense.setId(expenseModel.id);
                expense.setAgentId(agentId);
                expense.setExpType(expenseModel.expType);
                expense.setExpAmount(expenseAmount);
                expense.setDescription(description);
                expense.setExpDateValue(startDateTime + " 00:00:01");
                // The from and to names come from the locked spinners, which hold the saved cities
                // at position 1.
                expense.setFromLocation(((CityModel) binding.inclduCabForm.spinnerCabFromLoc.getSelectedItem()).getCityName());
                expense.setToLocation(((CityModel) binding.inclduCabForm.spinnerCabToLocation.getSelectedItem()).getCityName());
                expense.setModeType(expenseModel.modeType);
                expense.setNoOfKilometres(expenseModel.noOfKilometres);
                expense.setPlaceOfWork(expenseModel.placeOfWork);
                expense.setRegionId(expenseModel.regionId);
                expense.setHqId(expenseModel.hqId);
                expense.setIsApproved(0);
                expense.setStatus(expenseModel.status);
                expense.setApprovedAmount(expenseModel.approvedAmount);
                expense.setRemarks(expenseModel.remarks);
                expense.setExceptionalApproval(expenseModel.exceptionalApproval);
                expense.setProvideBy(expenseModel.provideBy);
                expense.setClientId(expenseModel.clientId);
                expense.setClientName(expenseModel.clientName);
                expense.setTaskCity(expenseModel.taskCity);
                expense.setTravelDistance(expenseModel.travelDistance);
                expense.setTaskId(expenseModel.taskId);
                expense.setApprovedAdvanceAmount(expenseModel.approvedAdvanceAmount);
                expense.setExpenseId(expenseModel.expenseId);
                // cabSubmitImages holds only the images uploaded in this session; the saved images
                // seeded in bindCabForm go into cabImages instead.
                expense.setRembersementExpenseReportBills(cabSubmitImages);

                submitExpense(expense, "Cab");

            } else {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.expense_option_not_applicable_for_you));
                return;
            }
        }


    }

    /**
     * Inclusive: an amount equal to accomMinLimit counts as below it and is sent with no further
     * checks.
     */
    private boolean isBelowAccomMin(Double totalExpense) {

        if(totalExpense <= accomMinLimit) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Inclusive bound shared by travel, TA/DA and miscellaneous: with miscMinAmount 100, an amount
     * of 100 counts as below.
     */
    private boolean isBelowMiscMin(Double totalExpense) {

        if(totalExpense <= miscMinAmount) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strict: an amount equal to maxAmount is not above it and goes on to the in-range checks.
     */
    private boolean isAboveMiscMax(Double totalExpense) {
        if(totalExpense > maxAmount) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The same strict comparison against maxAmount, used by the travel branch.
     */
    private boolean isAboveTravelMax(Double totalExpense) {

        if(totalExpense > maxAmount) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strict comparison against accomMaxLimit: an amount equal to it goes to the in-range checks.
     */
    private boolean isAboveAccomMax(Double totalExpense) {

        if(totalExpense > accomMaxLimit) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Strict comparison against maxAmount, used by the TA/DA branch.
     */
    private boolean isAboveTadaMax(Double totalExpense) {
        if(totalExpense > maxAmount) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Passes only when the amount reaches maxAmount and at least one travel image was uploaded in
     * this session, and shows the screenshot message otherwise. Its caller runs it only after the
     * amount is above maxAmount, so in practice it tests for the image.
     */
    private boolean isTravelApprovalValid(Double amount) {
        if(amount >= maxAmount && !travelSubmitImages.isEmpty()) {
            return true;
        } else {
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.plz_upload_screenshot_expense_label));
            return false;
        }
    }

    /**
     * Closed range from miscMinAmount to maxAmount with no image needed; a false result only
     * writes a log entry, so callers return without any message.
     */
    private boolean isMiscAmountValid(Double amount) {
        if(amount >= miscMinAmount && amount <= maxAmount) {
            AppLogger.d("isMissceExpenseBillUploadNo: yes " + (amount >= miscMinAmount) + " " + (amount <= maxAmount));
            return true;
        } else {
            AppLogger.d("isMissceExpenseBillUploadNo: No " + (amount >= miscMinAmount) + " " + (amount <= maxAmount));
            return false;
        }
    }

    /**
     * Same test as the travel one but for miscellaneous uploads; the log also records the case
     * with upperLimitFlag 1.
     */
    private boolean isMiscApprovalValid(Double amount) {
        if(amount >= maxAmount&& !miscSubmitImages.isEmpty()) {
            AppLogger.d("isMissceExpenseApprovalYes: yes " + (amount >= maxAmount && !miscSubmitImages.isEmpty())
                    + " " + ((upperLimitFlag == 1 && amount >= maxAmount && !miscSubmitImages.isEmpty())));
            return true;
        } else {
            AppLogger.d("isMissceExpenseApprovalYes: No " + (amount >= maxAmount && !miscSubmitImages.isEmpty())
                    + " " + ((upperLimitFlag == 1 && amount >= maxAmount && !miscSubmitImages.isEmpty())));
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.plz_upload_screenshot_expense_label));
            return false;
        }
    }

    /**
     * Needs the amount in range and at least one new travel image; the message here is the only
     * one checkTravelBillUpload gives.
     */
    private boolean isTravelBillUploadValid(Double amount) {
        if(isTravelAmountInRange(amount) && !travelSubmitImages.isEmpty()) {
            return true;
        } else {
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Travel expense Image. Because bill upload enabled.");
            return false;
        }

    }

    /**
     * Needs the amount in range and a new miscellaneous image, and only logs the result without
     * showing a message.
     */
    private boolean isMiscBillUploadValid(Double amount) {
        if(amount >= miscMinAmount && amount <= maxAmount && !miscSubmitImages.isEmpty()) {
            AppLogger.d("isMissceExpenseBillUpload: Yes %s", (amount >= miscMinAmount && amount <= maxAmount && !miscSubmitImages.isEmpty()));
            return true;
        } else {
            AppLogger.d("isMissceExpenseBillUpload: No %s", (amount >= miscMinAmount && amount <= maxAmount && !miscSubmitImages.isEmpty()));
            return false;
        }
    }

    /**
     * Wraps the silent check above and adds a message naming the mode held in expenseTypeName.
     */
    private boolean isMiscBillUploadYes(Double amount) {
        if(isMiscBillUploadValid(amount)) {
            AppLogger.d("isMissceExpenseBillUploadYes: yes " + (amount >= miscMinAmount) +" " +
                    ((amount <= maxAmount) + " "+  (amount >= miscMinAmount && amount <= maxAmount))) ;
            return true;
        } else {

            AppLogger.d("isMissceExpenseBillUploadYes: NO " + (amount >= miscMinAmount) +" " +
                    ((amount <= maxAmount) + " "+  ((amount >= miscMinAmount) && (amount <= maxAmount)))) ;
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload "+expenseTypeName + " expense Image. Because bill upload enabled.");
            return false;
        }

    }

    /**
     * Passes when the amount is at or above maxAmount and at least one TA/DA image was uploaded in
     * this session; shows the screenshot message otherwise.
     */
    private boolean isTadaScreenshotValid(Double amount) {

        if(amount >= maxAmount && !tadaSubmitImages.isEmpty()) {
            return true;
        } else {
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.plz_upload_screenshot_expense_label));
            return false;
        }
    }

    /**
     * Besides the closed range, it also requires at least one TA/DA image uploaded in this
     * session.
     */
    private boolean isTadaAmountInRange(Double amount) {
        if(amount >= miscMinAmount && amount <= maxAmount && !tadaSubmitImages.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds the TA/DA upload message to the range and image test.
     */
    private boolean checkTadaBillUpload(Double amount) {

        if(isTadaAmountInRange(amount)) {
            return true;
        } else {
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload TA/DA expense Image. Because bill upload enabled.");
            return false;
        }
    }

    /**
     * Closed range only; the travel image is checked by its caller.
     */
    private boolean isTravelAmountInRange(Double amount) {

        if(amount >= miscMinAmount && amount <= maxAmount ) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Delegates; the message on failure comes from isTravelBillUploadValid.
     */
    private boolean checkTravelBillUpload(Double amount) {
        if(isTravelBillUploadValid(amount)) {
            return true;
        } else {

            return false;
        }
    }

    /**
     * Closed range between the accommodation limits with no image needed; it is used when
     * approvalMode is 0, and a false result only logs.
     */
    private boolean isAccomAmountValid(Double amount) {

        if(amount >= accomMinLimit && amount <= accomMaxLimit) {
            AppLogger.d("accommodation: yes " + (amount >= accomMinLimit) + " " + (amount <=  accomMaxLimit));
            return true;
        } else {
            AppLogger.d("accommodation: No " + (amount >= accomMinLimit) +" " + (amount <=  accomMaxLimit));
            return false;
        }
    }

    /**
     * Delegates; both the result and the message come from isAccomBillRequired.
     */
    private boolean isAccomUploadRequired(Double amount) {

        if(isAccomBillRequired(amount)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs the amount within the closed accommodation range and at least one accommodation image
     * uploaded in this session; shows the upload message on failure.
     */
    private boolean isAccomBillRequired(Double amount) {

        if(amount >= accomMinLimit && amount <= accomMaxLimit && !accomSubmitImages.isEmpty()) {
            return true;
        } else {
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please Upload Accommodation expense Image. Because bill upload enabled.");
            return false;
        }
    }

    /**
     * Passes at or above accomMaxLimit when a new accommodation image exists; shows the screenshot
     * message otherwise.
     */
    private boolean isAccomScreenshotValid(Double amount) {

        if(amount >= accomMaxLimit && !accomSubmitImages.isEmpty()) {
            return true;
        } else {

            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.plz_upload_screenshot_expense_label));
            return false;
        }
    }


    /**
     * Shows the loader, then sends DesignationRequest once the connectivity check reports a
     * connection.
     */
    private void loadCities(String agentId) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new DesignationRequest(this, agentId));
    }

    /**
     * Static with a weak reference so a pending request does not hold on to the fragment; each
     * callback reads the reference again and returns if the fragment has been collected.
     */
    private static class DesignationRequest implements NetworkUtils.NetworkCallback {
        String agentId;
        WeakReference<ReferBackReimbursementEditExpenseFragment> fragmentWeakReference;

        DesignationRequest(ReferBackReimbursementEditExpenseFragment fragment, String agentId) {
            fragmentWeakReference = new WeakReference<>(fragment);
            this.agentId = agentId;
        }

        @Override
        public void onConnected() {
            ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
            if (fragment == null) return;

            // One request returns the designations, the cities and the HQ types for the agent.
            fragment.viewModel.getDesignationExpenseDetails(agentId).enqueue(new ApiCallback<CityListResponse>() {
                @Override
                public void onResponse(ApiCall<CityListResponse> call, ApiResponse<CityListResponse> response) {
                    ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
                    if (fragment == null) return;
                    fragment.hideProgressDialog();
                    CityListResponse cityListResponse = response.body();
                    // A null body or a false status ends the chain here with the no-data message,
                    // so no form is bound.
                    if (cityListResponse != null && cityListResponse.getStatus()) {
                        List<DesignationOfAgentExpenseModel> designations = cityListResponse.getResponseData().getDesignations();
                        if (designations != null && !designations.isEmpty()) {
                            fragment.designationModel = designations.get(0);
                            // Its HQ setting is the flag the form binders and the HQ load read.
                            fragment.hqFlagEnabled = fragment.designationModel.getHqEnable();
                        }
                        fragment.cities = cityListResponse.getResponseData().getCities();

                        // The HQ types are used only when parentId differs from "lid" and the flag
                        // equals 1; an empty HQ list keeps the old entries and adapters.
                        if (!fragment.parentId.equals("lid") && fragment.hqFlagEnabled != null && fragment.hqFlagEnabled == 1) {
                            List<HqTypeExpenseModel>  cityHqTypes = cityListResponse.getResponseData().getHqTypes();

                            if (cityHqTypes != null && cityHqTypes.size() > 0) {
                                // Cleared before refilling so a repeated response does not
                                // duplicate entries.
                                fragment.hqTypes.clear();
                                fragment.hqTypes.addAll(cityHqTypes);
                                fragment.populateHqSpinners();
                            }
                        }

                        // Details load only after this response, so the binders find hqTypes,
                        // hqFlagEnabled and the HQ adapters already set.
                        if (fragment.expenseModel != null) {
                            fragment.loadExpenseDetails(String.valueOf(fragment.expenseModel.id), fragment.expenseModel.expType);
                        }
                    } else {
                        AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, fragment.getString(R.string.noDataError));
                    }
                }

                // A failed call only hides the loader: there is no message and no form is bound.
                @Override
                public void onFailure(ApiCall<CityListResponse> call, Throwable t) {
                    ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
                    if (fragment == null) return;
                    fragment.hideProgressDialog();
                }
            });
        }

        @Override
        public void onDisconnected() {
            ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
            if (fragment == null) return;

            // Offline: the message is shown, the loader is hidden and the chain stops here.
            AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, fragment.getString(R.string.noNetworkMessage));
            fragment.hideProgressDialog();
        }
    }

    /**
     * With hqTypes [A, B] the options become [Select HQ Type, A, B], so spinner position p maps
     * back to hqTypes.get(p - 1) in onItemSelected. For an empty list nothing happens and the
     * adapters stay null.
     */
    private void populateHqSpinners() {
        if (hqTypes != null && hqTypes.size() > 0) {
            String[] options = new String[hqTypes.size() + 1];
            int offset = 0;
            options[offset++] = "Select HQ Type";

            for (HqTypeExpenseModel hqTypeModel : hqTypes) {
                int position = hqTypes.indexOf(hqTypeModel);
                options[position + 1] = hqTypeModel.getHqName();
            }

            // Each form gets its own adapter over the same array, with this fragment as the
            // selection listener.
            travelHqAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
            binding.inclduTravelForm.spinnerHq.setAdapter(travelHqAdapter);
            binding.inclduTravelForm.spinnerHq.setOnItemSelectedListener(this);

            tadaHqAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
            binding.inclduTaDaForm.spinnerTaDaHq.setAdapter(tadaHqAdapter);
            binding.inclduTaDaForm.spinnerTaDaHq.setOnItemSelectedListener(this);

            accomHqAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
            binding.inclduAccomForm.spinnerAccommodationHq.setAdapter(accomHqAdapter);
            binding.inclduAccomForm.spinnerAccommodationHq.setOnItemSelectedListener(this);

            miscHqAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, options);
            binding.includeMiscellaneousForm.spinnerMiscellaneousHq.setAdapter(miscHqAdapter);
            binding.includeMiscellaneousForm.spinnerMiscellaneousHq.setOnItemSelectedListener(this);
        }
    }

    // Fills the travel amount from the entered kilometres and the per-km rate
    private void addTravelKmWatcher() {
        // Each call adds one more watcher. The travel rule response calls it after bindTravelForm
        // has already written the saved kilometres, so the saved amount stays until the kilometres
        // are edited.
        binding.inclduTravelForm.edExpenseTravelKM.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Blank or non-numeric text gives 0 km and so an amount of 0.00.
                String km = Objects.requireNonNull(binding.inclduTravelForm.edExpenseTravelKM.getText()).toString();
                double kmValue;
                try {
                    kmValue = Double.parseDouble(km);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    kmValue = 0.0;
                }
                // A rate of 10 and "12.5" km give 125.0, written as 125.00; the amount field is
                // overwritten on every change to the kilometres.
                double travelAmount = kmValue * travelKm;
                AppLogger.d("afterTextChanged: Travel Amt " + travelAmount + " " + km);
                binding.inclduTravelForm.edExpenseTravelTotalAmount.setText(String.format("%.2f", travelAmount));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    /**
     * Fetches the full record by report id and type and binds the matching form; its callbacks use
     * the fragment's own fields directly.
     */
    private void loadExpenseDetails(String reportId, int expenseType) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getReimbursementExpenseDetails(reportId, expenseType).enqueue(new ApiCallback<ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse> call, ApiResponse<ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse> response) {

                        hideProgressDialog();
                        ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {

                            // From here on expenseModel is the full record that the submit
                            // branches copy.
                            expenseModel = baseResponse.getData() ;

                            if (expenseModel != null) {
                                // Both lists are rebuilt each time so that they hold exactly the
                                // placeholder and the saved city.
                                fromCityChoices .clear();
                                toCityChoices .clear();

                                // The same placeholder object sits at position 0 in both lists.
                                CityModel temp = new CityModel();
                                temp.setCityName("Select City");
                                fromCityChoices .add(0, temp);

                                CityModel city1 = new CityModel();
                                city1.setCityId(expenseModel.fromCityId);
                                city1.setCityName(expenseModel.fromLocation);
                                fromCityChoices .add(city1);

                                CityModel city = new CityModel();
                                city.setCityId(expenseModel.toCityId);
                                city.setCityName(expenseModel.toLocation);

                                toCityChoices .add(0, temp);
                                toCityChoices .add(city);

                                // 1 is travel, 2 accommodation, 3 TA/DA, 4 miscellaneous and 5
                                // cab; any other value binds no form.
                                int formType = expenseModel.expType;

                                if (formType == 1) {
                                    binding.inclduTravelForm.travelForm.setVisibility(View.VISIBLE);
                                    bindTravelForm();

                                } else if (formType == 2) {
                                    binding.inclduAccomForm.accomForm.setVisibility(View.VISIBLE);
                                    bindAccommodationForm();

                                } else if (formType == 3) {
                                    binding.inclduTaDaForm.tadaForm.setVisibility(View.VISIBLE);
                                    bindTadaForm();

                                } else if (formType == 4) {
                                    binding.includeMiscellaneousForm.miscellaneousForm.setVisibility(View.VISIBLE);
                                    bindMiscForm();

                                }  else if (formType == 5) {
                                    binding.inclduCabForm.cabForm.setVisibility(View.VISIBLE);
                                    bindCabForm();

                                }
                            }
                        } else {
                            // A null body or a false status shows the no-data message and binds
                            // nothing.
                            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse> call, Throwable t) {
                        // A failed call only hides the loader.
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    private void bindTravelForm() {
        // The saved date is stored as a long value and shown with date and time.
        binding.inclduTravelForm.edExpenseTravelDate.setText(TimeUtils.formatDateTime(expenseModel.expDate.longValue()));

        // The HQ row shows only when HQ is enabled, types exist and travelHqFlagValue is 1. The
        // saved HQ is picked by id, its name is looked up in the travel adapter, and the spinner
        // is then locked so the saved HQ cannot change.
        if(!parentId.equals("lid")) {
            if (hqFlagEnabled == 1 && !hqTypes.isEmpty()) {
                if (travelHqFlagValue != null && travelHqFlagValue == 1) {

                    binding.inclduTravelForm.tilHq.setVisibility(View.VISIBLE);
                }
            }

            for(HqTypeExpenseModel model: hqTypes) {
                if(model.getId().equals(expenseModel.hqId)) {
                    binding.inclduTravelForm.spinnerHq.setSelection(travelHqAdapter.getPosition(model.getHqName()), true);

                }
            }
            binding.inclduTravelForm.spinnerHq.setEnabled(false);
        }

        // The mode is restored by case-insensitive text match; no match selects position 0, which
        // the submit check then rejects.
        int modeTravelPos = findSpinnerPosition(binding.inclduTravelForm.spnrTravelModeTravel, expenseModel.modeType);
        binding.inclduTravelForm.spnrTravelModeTravel.setSelection(modeTravelPos);


        // The from and to spinners get two-entry adapters; the listener is set before position 1
        // is selected, so the selection can reach onItemSelected, and then the spinners are
        // locked. That callback stores the city ids and, once both are known, requests the travel
        // rules.
        ArrayAdapter    fromLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, fromCityChoices);
        binding.inclduTravelForm.spinnerTravelFromLoc.setAdapter(fromLocationAdapter);
        binding.inclduTravelForm.spinnerTravelFromLoc.setOnItemSelectedListener(this);
        binding.inclduTravelForm.spinnerTravelFromLoc.setSelection(1);
        binding.inclduTravelForm.spinnerTravelFromLoc.setEnabled(false);

        ArrayAdapter    toLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, toCityChoices);
        binding.inclduTravelForm.spinnerTravelToLocation.setAdapter(toLocationAdapter);
        binding.inclduTravelForm.spinnerTravelToLocation.setOnItemSelectedListener(this);
        binding.inclduTravelForm.spinnerTravelToLocation.setSelection(1);
        binding.inclduTravelForm.spinnerTravelToLocation.setEnabled(false);

        // Kilometres and amount are written as text from the saved numbers; the kilometre watcher
        // is not yet attached at this point.
        binding.inclduTravelForm.edtTravelDescription.setText(expenseModel.description);
        binding.inclduTravelForm.edExpenseTravelKM.setText(""+expenseModel.noOfKilometres);
        binding.inclduTravelForm.edExpenseTravelTotalAmount.setText(""+expenseModel.expAmount);

        // Saved bills are copied as new type-1 entries carrying only the path and shown in the
        // thumbnail row; tapping remove calls removeTravelBill with the position.
        if(expenseModel.rembersementExpenseReportBills.size() > 0) {
            travelImages.clear();
            for (RembersementExpenseBillImagesModel image:  expenseModel.rembersementExpenseReportBills) {
                RembersementExpenseBillImagesModel     billImagesModel = new RembersementExpenseBillImagesModel();
                billImagesModel.setBillType(1);
                billImagesModel.setBillPath(image.getBillPath());

                travelImages.add(billImagesModel);
            }

            adapter = new ClickableBillImageAdapter(getActivity(), travelImages, position -> {removeTravelBill(position);});
            binding.inclduTravelForm.rvTravelImages.setAdapter(adapter);
        }

    }

    private void bindAccommodationForm() {

        // Accommodation dates use the date-only format, and both date fields are disabled; a null
        // check-out date leaves that field empty.
        binding.inclduAccomForm.edExpenseAccomDateOfCheckIn.setText(TimeUtils.formatDate(expenseModel.expDate.longValue()));
        binding.inclduAccomForm.edExpenseAccomDateOfCheckOut.setText((expenseModel.expCheckOutDate != null ? TimeUtils.formatDate(expenseModel.expCheckOutDate.longValue()) : ""));
        binding.inclduAccomForm.edExpenseAccomDateOfCheckIn.setEnabled(false);
        binding.inclduAccomForm.edExpenseAccomDateOfCheckOut.setEnabled(false);

        ArrayAdapter    fromLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, fromCityChoices);
        // The location is fixed at the saved city, and its selection can request the accommodation
        // rules through onItemSelected.
        binding.inclduAccomForm.spinnerAccommodationLocation.setAdapter(fromLocationAdapter);
        binding.inclduAccomForm.spinnerAccommodationLocation.setOnItemSelectedListener(this);
        binding.inclduAccomForm.spinnerAccommodationLocation.setSelection(1);
        binding.inclduAccomForm.spinnerAccommodationLocation.setEnabled(false);

        // All four HQ adapters hold the same names in the same order, so a position looked up in
        // tadaHqAdapter is also the accommodation spinner's position.
        if (!parentId.equals("lid") && hqFlagEnabled == 1 && !hqTypes.isEmpty() && accomHqFlag != null && accomHqFlag == 1) {

            binding.inclduAccomForm.tilHq.setVisibility(View.VISIBLE);

            for(HqTypeExpenseModel model: hqTypes) {
                if(model.getId().equals(expenseModel.hqId)) {
                    binding.inclduAccomForm.spinnerAccommodationHq.setSelection(tadaHqAdapter.getPosition(model.getHqName()), true);

                }
            }
            binding.inclduAccomForm.spinnerAccommodationHq.setEnabled(false);
        }


        binding.inclduAccomForm.edtAccomComDescription.setText(expenseModel.description);
        binding.inclduAccomForm.edExpenseAccomTotalAmount.setText(""+expenseModel.expAmount);

        // Saved bills are copied as new type-1 entries; removing one calls removeAccomBill, which
        // updates the shared adapter.
        if(expenseModel.rembersementExpenseReportBills.size() > 0) {
            accomImages.clear();
            for (RembersementExpenseBillImagesModel image:  expenseModel.rembersementExpenseReportBills) {
                RembersementExpenseBillImagesModel     billImagesModel = new RembersementExpenseBillImagesModel();
                billImagesModel.setBillType(1);
                billImagesModel.setBillPath(image.getBillPath());

                accomImages.add(billImagesModel);
            }

            adapter = new ClickableBillImageAdapter(getActivity(), accomImages, position -> {removeAccomBill(position);});
            binding.inclduAccomForm.rvImages.setAdapter(adapter);
        }

    }

    private void bindTadaForm() {

        // The TA/DA date is shown with date and time, like travel.
        binding.inclduTaDaForm.edExpenseTaDaDateOfCheckIn.setText(TimeUtils.formatDateTime(expenseModel.expDate.longValue()));

        // The HQ row shows only when tadaHqFlag is 1 and the other HQ conditions hold; the saved
        // HQ is then picked and the spinner locked.
        if (!parentId.equals("lid") && hqFlagEnabled == 1 && !hqTypes.isEmpty() && tadaHqFlag != null && tadaHqFlag == 1) {

            binding.inclduTaDaForm.tilHq.setVisibility(View.VISIBLE);

            for(HqTypeExpenseModel model: hqTypes) {
                if(model.getId().equals(expenseModel.hqId)) {
                    binding.inclduTaDaForm.spinnerTaDaHq.setSelection(tadaHqAdapter.getPosition(model.getHqName()), true);

                }
            }
            binding.inclduTaDaForm.spinnerTaDaHq.setEnabled(false);
        }

        ArrayAdapter    fromLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, fromCityChoices );
        // The location is fixed at the saved city; its selection can request the TA/DA rules with
        // tadaHqId.
        binding.inclduTaDaForm.spinnerTaDaLocation.setAdapter(fromLocationAdapter);
        binding.inclduTaDaForm.spinnerTaDaLocation.setOnItemSelectedListener(this);
        binding.inclduTaDaForm.spinnerTaDaLocation.setSelection(1);
        binding.inclduTaDaForm.spinnerTaDaLocation.setEnabled(false);


        binding.inclduTaDaForm.edtTaDaDescription.setText(expenseModel.description);
        binding.inclduTaDaForm.edExpenseTaDaTotalAmount.setText(""+expenseModel.expAmount);

        // Saved bills are copied as new type-1 entries and shown; removing one calls
        // removeTadaBill.
        if(expenseModel.rembersementExpenseReportBills.size() > 0) {
            tadaImages.clear();
            for (RembersementExpenseBillImagesModel image:  expenseModel.rembersementExpenseReportBills) {
                RembersementExpenseBillImagesModel     billImagesModel = new RembersementExpenseBillImagesModel();
                billImagesModel.setBillType(1);
                billImagesModel.setBillPath(image.getBillPath());

                tadaImages.add(billImagesModel);
            }

            adapter = new ClickableBillImageAdapter(requireActivity(), tadaImages, position -> {removeTadaBill(position);});
            binding.inclduTaDaForm.rvImages.setAdapter(adapter);
        }

    }

    private void bindMiscForm() {

        // The miscellaneous date is shown with date and time.
        binding.includeMiscellaneousForm.edExpenseMissDate.setText(TimeUtils.formatDateTime(expenseModel.expDate.longValue()));

        // Falls back to the first item when the saved type is missing or out of range
        int position = 0;
        if(expenseModel.modeType != null) {
            // With options [A, B] and a saved mode B, indexOf gives 1 and the position becomes 2;
            // an unknown mode gives -1 + 1 = 0.
            position = miscModeOptions.indexOf(expenseModel.modeType)+1;

            if (position <= 0 || binding.includeMiscellaneousForm.spinnerModeOfMiscellaneous.getAdapter().getCount() <= position) {
                position = 0;
            }
        }
        binding.includeMiscellaneousForm.spinnerModeOfMiscellaneous.setSelection(position);


        // The HQ row shows only when miscHqFlag is 1 and the other HQ conditions hold.
        if (!parentId.equals("lid") && hqFlagEnabled == 1 && !hqTypes.isEmpty() && miscHqFlag != null && miscHqFlag == 1) {

            binding.includeMiscellaneousForm.tilHqMiscellaneous.setVisibility(View.VISIBLE);

            for(HqTypeExpenseModel model: hqTypes) {
                if(model.getId().equals(expenseModel.hqId)) {
                    binding.includeMiscellaneousForm.spinnerMiscellaneousHq.setSelection(miscHqAdapter.getPosition(model.getHqName()), true);

                }
            }
            binding.includeMiscellaneousForm.spinnerMiscellaneousHq.setEnabled(false);
        }

        ArrayAdapter    fromLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, fromCityChoices);
        // The location is fixed at the saved city; its selection requests the miscellaneous rules
        // with the text of the mode spinner as the mode name.
        binding.includeMiscellaneousForm.spinnerMiscellaneousLocation.setAdapter(fromLocationAdapter);
        binding.includeMiscellaneousForm.spinnerMiscellaneousLocation.setOnItemSelectedListener(this);
        binding.includeMiscellaneousForm.spinnerMiscellaneousLocation.setSelection(1);
        binding.includeMiscellaneousForm.spinnerMiscellaneousLocation.setEnabled(false);


        binding.includeMiscellaneousForm.edtMissDescription.setText(expenseModel.description);
        binding.includeMiscellaneousForm.edExpenseMissTotalAmount.setText(""+expenseModel.expAmount);

        // Saved bills are copied as new type-1 entries and shown; removing one calls
        // removeMiscBill.
        if(expenseModel.rembersementExpenseReportBills.size() > 0) {
            miscImages.clear();
            for (RembersementExpenseBillImagesModel image:  expenseModel.rembersementExpenseReportBills) {
                RembersementExpenseBillImagesModel     billImagesModel = new RembersementExpenseBillImagesModel();
                billImagesModel.setBillType(1);
                billImagesModel.setBillPath(image.getBillPath());

                miscImages.add(billImagesModel);
            }


            if(miscImages != null && miscImages.size() > 0) {

                adapter = new ClickableBillImageAdapter(getActivity(), miscImages, imagePosition -> removeMiscBill(imagePosition));
                binding.includeMiscellaneousForm.rvImages.setAdapter(adapter);
            }

        }

    }

    private void bindCabForm() {

        // The hiring date is shown with date and time, and both cab location spinners are fixed at
        // the saved cities.
        binding.inclduCabForm.edExpenseCabHiringDate.setText(TimeUtils.formatDateTime(expenseModel.expDate.longValue()));

        ArrayAdapter cabFromLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, fromCityChoices);
        binding.inclduCabForm.spinnerCabFromLoc.setAdapter(cabFromLocationAdapter);
        binding.inclduCabForm.spinnerCabFromLoc.setSelection(1);
        binding.inclduCabForm.spinnerCabFromLoc.setEnabled(false);

        ArrayAdapter cabToLocationAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, toCityChoices);
        binding.inclduCabForm.spinnerCabToLocation.setAdapter(cabToLocationAdapter);
        binding.inclduCabForm.spinnerCabToLocation.setOnItemSelectedListener(this);
        binding.inclduCabForm.spinnerCabToLocation.setSelection(1);
        binding.inclduCabForm.spinnerCabToLocation.setEnabled(false);


        binding.inclduCabForm.edtCabDescription.setText(expenseModel.description);
        binding.inclduCabForm.edExpenseCabTotalAmount.setText(""+expenseModel.expAmount);

        // Saved bills are kept whole in cabImages, and each slot path is filled by bill type: 3
        // start km, 5 end km, 7 number plate, 9 mail approval, matching the types
        // ExpenseUploadTask gives new uploads. A filled path satisfies the cab photo checks
        // without a new upload, and Glide previews it; other types are kept but not shown.
        if(expenseModel.rembersementExpenseReportBills.size() > 0) {
            cabImages.clear();
            cabImages.addAll(expenseModel.rembersementExpenseReportBills);

            for (RembersementExpenseBillImagesModel image:  expenseModel.rembersementExpenseReportBills) {

                if(image.getBillType() == 3) {
                    cabStartKmPath = image.getBillPath();
                    Glide.with(requireActivity()).load(cabStartKmPath).into(binding.inclduCabForm.imgStartKmPos);
                } else  if(image.getBillType() == 5) {
                    cabEndKmPath = image.getBillPath();
                    Glide.with(requireActivity()).load(cabEndKmPath).into(binding.inclduCabForm.imgCabEndKmPos);
                }
                else  if(image.getBillType() == 7) {
                    cabPlatePath = image.getBillPath();
                    Glide.with(requireActivity()).load(cabPlatePath).into(binding.inclduCabForm.imgNumberPlate);
                }
                else  if(image.getBillType() == 9) {
                    cabMailPath = image.getBillPath();
                    Glide.with(requireActivity()).load(cabMailPath).into(binding.inclduCabForm.imgCabMailApproval);
                }

            }

        }

    }

    /**
     * Matches each item's text case-insensitively and returns the first match, or 0 when nothing
     * matches, including when value is null.
     */
    private int findSpinnerPosition(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Removes the bill from the shown list and from the shared adapter at the same position; the
     * submit list is not touched.
     */
    private void removeTravelBill(int position) {
        travelImages.remove(position);
        adapter.removeImage(position);
    }

    /**
     * Same as removeTravelBill for the accommodation list.
     */
    private void removeAccomBill(int position) {
        accomImages.remove(position);
        adapter.removeImage(position);
    }

    /**
     * Same as removeTravelBill for the TA/DA list.
     */
    private void removeTadaBill(int position) {
        tadaImages.remove(position);
        adapter.removeImage(position);
    }

    /**
     * Same as removeTravelBill for the miscellaneous list, logging the position and size first.
     */
    private void removeMiscBill(int position) {
        AppLogger.d("bindMiscellaneousData: post " + position + " size " +miscImages.size());
        miscImages.remove(position);
        adapter.removeImage(position);
    }

    /**
     * Builds an edited detail entry from the accommodation values, appends it to expenseReports,
     * then hides and clears the form.
     */
    private void addAccomExpense(double expenseAmount, String purpose, String startDateTime, String endDateTime, TaskWiseTimeAndDistanceList timeAndDistanceList){

        RembresementExpenseReportDetailModel rembresementExpenseReportDetailModel = new RembresementExpenseReportDetailModel();
        // Task fields are copied only when a task entry is selected.
        if(timeAndDistanceList != null) {
            rembresementExpenseReportDetailModel.setClientId(timeAndDistanceList.getClientId());
            rembresementExpenseReportDetailModel.setClientName(timeAndDistanceList.getClientName());
            rembresementExpenseReportDetailModel.setTaskCity(timeAndDistanceList.getCity());
            rembresementExpenseReportDetailModel.setTravelDistance(timeAndDistanceList.getTravelDistance());
            rembresementExpenseReportDetailModel.setTaskId(timeAndDistanceList.getTaskId());
        }

        rembresementExpenseReportDetailModel.setEdited(true);
        rembresementExpenseReportDetailModel.setAgentId(agentId);
        rembresementExpenseReportDetailModel.setExpType(expType);
        rembresementExpenseReportDetailModel.setExpAmount(expenseAmount);
        rembresementExpenseReportDetailModel.setDescription(purpose);
        rembresementExpenseReportDetailModel.setExpDateValue(startDateTime + " 00:00:01");
        rembresementExpenseReportDetailModel.setExpCheckOutDateValue(endDateTime + " 00:00:01");
        // Location and HQ come from the fields set by the spinner callbacks, not from the method's
        // arguments.
        rembresementExpenseReportDetailModel.setFromLocation(accomLocation);
        rembresementExpenseReportDetailModel.setRegionId(regionId);
        rembresementExpenseReportDetailModel.setHqId(accomHqId);

        // Copied into a new list so that clearing accomImages below does not empty this entry's
        // bills.
        List<RembersementExpenseBillImagesModel> rembersementExpenseBillImagesModelList = new ArrayList<>();
        rembersementExpenseBillImagesModelList.addAll(accomImages);
        rembresementExpenseReportDetailModel.setRembersementExpenseReportBills(rembersementExpenseBillImagesModelList);

        expenseReports.add(rembresementExpenseReportDetailModel);
        AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Accommodation Expenses Added");
        binding.inclduAccomForm.accomForm.setVisibility(View.GONE);


        binding.inclduAccomForm.edExpenseAccomDateOfCheckIn.setText("");
        binding.inclduAccomForm.edExpenseAccomDateOfCheckOut.setText("");
        binding.inclduAccomForm.spinnerAccommodationHq.setSelection(0);
        binding.inclduAccomForm.spinnerAccommodationLocation.setSelection(0);
        binding.inclduAccomForm.edtAccomComDescription.setText("");
        binding.inclduAccomForm.edExpenseAccomTotalAmount.setText("");
        // The category spinner is also reset to its placeholder.
        binding.spinnerCategory.setSelection(0);
        // Thumbnails are cleared only when there were any; the shared adapter is the accommodation
        // one when this form was bound.
        if(!accomImages.isEmpty()) {
            binding.inclduAccomForm.rvImages.removeAllViewsInLayout();
            accomImages.clear();

            adapter.clearImages();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the rebuilt request: a true status shows the success dialog, a false status shows the
     * server message, and a null body or a failed call only hides the loader.
     */
    private void submitExpense(SubmitReimbursementExpenseDataRequest expenseDataRequest, String expName) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.saveReimbursementExpenseDetails(expenseDataRequest).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {

                        hideProgressDialog();

                        DataIntegerBaseResponse baseResponse = response.body();
                        if (baseResponse != null) {
                            if (baseResponse.getStatus()) {
                                if (response.body() != null) {
                                    showSuccessDialog(expName + " Expenses Submitted Successfully");
                                    return;
                                }
                            } else {
                                if (baseResponse.getStatus()) return;
                                AppLogger.d("onResponse: satatus  is false");
                            }
                            // Reached only with a false status, showing the server's message.
                            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    private void showSuccessDialog(String message) {
        // A full-screen dialog with the message. It is not cancelable, so neither back nor a touch
        // outside closes it; only its OK control does.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);

        // The transparent background lets the layout draw its own shape.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Makes the dialog fill the whole screen
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ((TextView) dialog.findViewById(R.id.tv_mSuccess)).setText(message);

        ((TextView) dialog.findViewById(R.id.tv_mSuccessOkay)).setOnClickListener(v -> {
            onSuccessOkClicked(dialog, v);
        });

        // The size is applied before show so the dialog opens at full screen.
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }


    /**
     * Dismisses before navigating so the dialog does not outlive this screen.
     */
    private void onSuccessOkClicked(Dialog dialog, View v) {
        dialog.dismiss();
        navController.navigate(R.id.action_referBackReimbursementEditExpenseFragment_to_dashboardFragment);
    }



    /**
     * Offers camera, library and cancel; both request codes are captured for whichever option is
     * chosen.
     */
    private void showPhotoDialog(int request, int galleryReq) {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, which) -> {
            onPhotoOptionSelected(items, request, galleryReq, dialog, which);
        });
        builder.show();

    }

    /**
     * Options are matched by their text, so the labels above and these strings must agree. If
     * camera or storage permission is not granted, both are requested with code 100 and the choice
     * is dropped, so the user picks again after granting.
     */
    private void onPhotoOptionSelected(CharSequence[] items, int request, int galleryReq, DialogInterface dialog, int which) {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {

            if (items[which].equals("Take Photo")) {
                startCameraCapture(request);
            } else if (items[which].equals("Choose from Library")) {
                openFileChooser(galleryReq);
            } else if (items[which].equals("Cancel")) {
                dialog.dismiss();
            }
        } else {

            PermissionHelper.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Checks permission again, then opens CameraXActivity with a bundle holding
     * DefaultCameraFacing 1 under CameraParams; the result comes back under the same request code.
     * A code not listed here starts nothing.
     */
    public void startCameraCapture(int request) {
        AppLogger.d("setTakePhoto:  00");

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent1 = new Intent(getActivity(), CameraXActivity.class);
            Bundle cameraParams = new Bundle();
            cameraParams.putInt("DefaultCameraFacing", 1);
            intent1.putExtra("CameraParams", cameraParams);

            if(request == 1) {
                startActivityForResult(intent1, imgTravelReq);

            } else  if(request == 2) {
                startActivityForResult(intent1, imgAccomCameraReq);

            } else  if(request == 3) {
                startActivityForResult(intent1, imgTaDaCameraReq);

            } else  if(request == imgStartKMReq) {
                startActivityForResult(intent1, imgStartKMReq);

            } else  if(request == imgEndKmReq) {
                startActivityForResult(intent1, imgEndKmReq);
            } else  if(request == imgNumberPlateReq) {
                startActivityForResult(intent1, imgNumberPlateReq);
            } else  if(request == imgMailApprovalReq) {
                startActivityForResult(intent1, imgMailApprovalReq);
            } else  if(request == imgMisCameraReq) {
                startActivityForResult(intent1, imgMisCameraReq);
            }
        } else {

            PermissionHelper.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }

    }

    /**
     * The argument is used as the request code, so the chooser's result arrives with the slot's
     * gallery code.
     */
    private void openFileChooser(int billType) {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(intent, "Select File"),  billType);
    }

    /**
     * Resolves the picked content URI to a file path, compresses that file and uploads it under
     * the slot's camera code. A path that cannot be resolved makes requireNonNull throw, which the
     * outer catch only logs, so the user sees no message.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void onGalleryResult(Intent data, int billType) {
        AppLogger.d("onSelectFromGalleryResult: ");
        if (data != null) {
            try {

                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    String selectedImagePath = UriFileUtils.getPath(getActivity(), selectedImageUri);
                    Objects.requireNonNull(selectedImagePath);


                    // The path is wrapped as a file URI and resolved again before the file is
                    // opened.
                    cameraImageUri = Uri.fromFile(new File(selectedImagePath));
                    if (cameraImageUri != null) {
                        String photoPath;
                        try {
                            photoPath = UriFileUtils.getPath(getActivity(), cameraImageUri);
                            File actualImage = new File(photoPath);

                            File compressedImage = AppUtils.compressImageFile(requireContext(), actualImage);

                            uploadBillFile(compressedImage, billType);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled capture or pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // Camera results carry the saved photo path under imageFileName; it is compressed and
            // uploaded under the same code, and a null path ends handling.
            if (requestCode == imgTravelReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile(photoPath);

                    uploadBillFile(actualImage, imgTravelReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == imgAccomCameraReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile(photoPath);

                    uploadBillFile(actualImage, imgAccomCameraReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == imgTaDaCameraReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile(photoPath);

                    uploadBillFile(actualImage, imgTaDaCameraReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (requestCode == imgStartKMReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile(photoPath);
                    uploadBillFile(actualImage, imgStartKMReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == imgEndKmReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile( photoPath);

                    uploadBillFile(actualImage,imgEndKmReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (requestCode == imgNumberPlateReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile( photoPath);
                    uploadBillFile(actualImage, imgNumberPlateReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (requestCode == imgMailApprovalReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile( photoPath);
                    uploadBillFile(actualImage, imgMailApprovalReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (requestCode == imgMisCameraReq) {
                String photoPath = data.getStringExtra("imageFileName");

                if (photoPath == null) return;
                File actualImage;

                try {
                    actualImage = AppUtils.compressImageToFile( photoPath);

                    uploadBillFile(actualImage,imgMisCameraReq);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (requestCode == imgTravelGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgTravelReq);
                }
            } else if (requestCode == imgAccomGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgAccomCameraReq);
                }} else if (requestCode == imgTaDaGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgTaDaCameraReq);
                }
            }else if (requestCode == imgMisGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgMisCameraReq);
                }
            } else if (requestCode == imgStartKmGalleryReq) {
                if (data != null) {
                    AppLogger.d("onActivityResult: select file ");
                    onGalleryResult(data, imgStartKMReq);
                }
            }else  if(requestCode == imgEndKmGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgEndKmReq);
                }
            } else if(requestCode == imgNumberPlateGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgNumberPlateReq);
                }
            }else if(requestCode == imgMailApprovalGalleryReq) {
                if (data != null) {
                    onGalleryResult(data, imgMailApprovalReq);
                }
            }
        }
    }

    /**
     * Shows the loader, then uploads once the connectivity check reports a connection.
     */
    private void uploadBillFile(File file,int requestCode) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new ExpenseUploadTask(this, file, requestCode));
    }

    /**
     * Static with a weak reference; it holds the file and the request code until the connection
     * check completes.
     */
    private static class ExpenseUploadTask implements NetworkUtils.NetworkCallback {
        File actualImage;
        int requestCode;

        WeakReference<ReferBackReimbursementEditExpenseFragment> fragmentWeakReference;

        ExpenseUploadTask(ReferBackReimbursementEditExpenseFragment fragment, File file, int requestCode) {
            fragmentWeakReference = new WeakReference<>(fragment);
            this.actualImage = file;
            this.requestCode = requestCode;
        }

        @Override
        public void onConnected() {

            ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
            if (fragment == null) return;

            // Sent as the multipart part billImages, using the file's own name.
            MultipartBody.Part uploadFile = MultipartBody.Part.createFormData(
                    "billImages", actualImage.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), actualImage));

            fragment.viewModel.uploadBillImage(uploadFile).enqueue(new ApiCallback<DataStringBaseResponse>() {
                @Override
                public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                    ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
                    if (fragment == null) return;

                    fragment.hideProgressDialog();
                    DataStringBaseResponse uploadResponse = response.body();
                    // A null body hides the loader and changes nothing; a false status shows the
                    // server message.
                    if (uploadResponse == null) return;
                    if (!uploadResponse.getStatus()) {
                        AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, uploadResponse.getMessage());
                        return;
                    }

                    // The response data is the stored path of the bill on the server.
                    String billPath = uploadResponse.getData();
                    RembersementExpenseBillImagesModel bill = new RembersementExpenseBillImagesModel();
                    bill.setBillPath(billPath);

                    // Codes 1, 2, 3 and 8 add a type-1 bill to the travel, accommodation, TA/DA or
                    // miscellaneous submit list. Cab codes set type 3, 5, 7 or 9, store the path
                    // in the slot field that the cab checks test, add the bill to cabSubmitImages
                    // and preview it.
                    if (requestCode == imgTravelReq) {
                        bill.setBillType(1);
                        fragment.travelSubmitImages.add(bill);
                    } else if (requestCode == imgAccomCameraReq) {
                        bill.setBillType(1);
                        fragment.accomSubmitImages.add(bill);
                    } else if (requestCode == imgTaDaCameraReq) {
                        bill.setBillType(1);
                        fragment.tadaSubmitImages.add(bill);
                    } else if (requestCode == imgMisCameraReq) {
                        bill.setBillType(1);
                        fragment.miscSubmitImages.add(bill);
                    } else if (requestCode == imgStartKMReq) {
                        bill.setBillType(3);
                        fragment.cabStartKmPath = billPath;
                        fragment.cabSubmitImages.add(bill);
                        Glide.with(fragment.requireActivity()).load(billPath).into(fragment.binding.inclduCabForm.imgStartKmPos);
                    } else if (requestCode == imgEndKmReq) {
                        bill.setBillType(5);
                        fragment.cabEndKmPath = billPath;
                        fragment.cabSubmitImages.add(bill);
                        Glide.with(fragment.requireActivity()).load(billPath).into(fragment.binding.inclduCabForm.imgCabEndKmPos);
                    } else if (requestCode == imgNumberPlateReq) {
                        bill.setBillType(7);
                        fragment.cabPlatePath = billPath;
                        fragment.cabSubmitImages.add(bill);
                        Glide.with(fragment.requireActivity()).load(billPath).into(fragment.binding.inclduCabForm.imgNumberPlate);
                    } else if (requestCode == imgMailApprovalReq) {
                        bill.setBillType(9);
                        fragment.cabMailPath = billPath;
                        fragment.cabSubmitImages.add(bill);
                        Glide.with(fragment.requireActivity()).load(billPath).into(fragment.binding.inclduCabForm.imgCabMailApproval);
                    }
                }

                @Override
                public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                    // A failed upload only hides the loader; no bill is added.
                    ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
                    if (fragment == null) return;

                    fragment.hideProgressDialog();
                }
            });
        }

        @Override
        public void onDisconnected() {
            ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
            if (fragment == null) return;

            // Offline: the message is shown, the loader is hidden and nothing is uploaded.
            AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, fragment.getString(R.string.noNetworkMessage));
            fragment.hideProgressDialog();
        }
    }

    /**
     * Skipped when the activity is gone or finishing, or when no loader exists. The dismiss runs
     * on the UI thread and clears the field so the next show creates a new loader.
     */
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });
        }
    }

    /**
     * A new loader is made only when none exists or the current one is hidden, so overlapping
     * requests show a single loader. It is shown through the activity's framework fragment manager
     * under the tag "BaseFragment".
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Position 0 of every spinner handled here is a placeholder and is ignored; each branch maps
     * position p to its list at p - 1 or reads the selected CityModel.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        int id = adapterView.getId();

        // The category shows one panel, hides the others and sets expType from 1 to 5 by name; an
        // unlisted name changes nothing.
        if (id == R.id.spinnerCategory) {
            if (position > 0) {
                category = categories.get(position - 1);
                categoryCities.clear();
                if (category.equals("Travel")) {
                    binding.inclduTravelForm.travelForm.setVisibility(View.VISIBLE);
                    expType = 1;
                    binding.inclduAccomForm.accomForm.setVisibility(View.GONE);
                    binding.includeMiscellaneousForm.miscellaneousForm.setVisibility(View.GONE);
                    binding.inclduTaDaForm.tadaForm.setVisibility(View.GONE);
                    binding.inclduCabForm.cabForm.setVisibility(View.GONE);

                } else if (category.equals("Accomodation")) {
                    binding.inclduAccomForm.accomForm.setVisibility(View.VISIBLE);
                    expType = 2;
                    binding.includeMiscellaneousForm.miscellaneousForm.setVisibility(View.GONE);
                    binding.inclduTaDaForm.tadaForm.setVisibility(View.GONE);
                    binding.inclduTravelForm.travelForm.setVisibility(View.GONE);
                    binding.inclduCabForm.cabForm.setVisibility(View.GONE);

                } else if (category.equals("Ta/Da")) {
                    binding.inclduTaDaForm.tadaForm.setVisibility(View.VISIBLE);
                    expType = 3;
                    binding.inclduAccomForm.accomForm.setVisibility(View.GONE);
                    binding.includeMiscellaneousForm.miscellaneousForm.setVisibility(View.GONE);
                    binding.inclduTravelForm.travelForm.setVisibility(View.GONE);
                    binding.inclduCabForm.cabForm.setVisibility(View.GONE);

                } else if (category.equals("Miscellaneous")) {
                    binding.includeMiscellaneousForm.miscellaneousForm.setVisibility(View.VISIBLE);
                    expType = 4;
                    binding.inclduAccomForm.accomForm.setVisibility(View.GONE);
                    binding.inclduTaDaForm.tadaForm.setVisibility(View.GONE);
                    binding.inclduTravelForm.travelForm.setVisibility(View.GONE);
                    binding.inclduCabForm.cabForm.setVisibility(View.GONE);

                }  else if (category.equals("Cab")) {
                    expType = 5;
                    binding.inclduCabForm.cabForm.setVisibility(View.VISIBLE);
                    binding.includeMiscellaneousForm.miscellaneousForm.setVisibility(View.GONE);
                    binding.inclduAccomForm.accomForm.setVisibility(View.GONE);
                    binding.inclduTaDaForm.tadaForm.setVisibility(View.GONE);
                    binding.inclduTravelForm.travelForm.setVisibility(View.GONE);
                }
            }

        } else if (id == R.id.spinnerCostCenter) {
            if (position > 0) {
                costCenterName = costCenters.get(position - 1);

            }
        } else if (id == R.id.spinnerTravelFromLoc) {
            // Stores the travel from city; the rules are requested from the to-city branch once
            // both ids are known.
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                travelFromLocation = travelCity.getCityName();
                travelFromCityId = travelCity.getCityId();
                AppLogger.d("onItemSelected: Travel From location name " + travelFromLocation + " id " +travelFromCityId);
            }
        } else if (id == R.id.spinnerTravelToLocation) {
            // The to city completes the travel pair, and with both ids known the travel rules are
            // requested, passing the mode name in the hqName slot and the travel HQ id.
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                travelToLocation = travelCity.getCityName();
                travelToCityId =  travelCity.getCityId();
                expType = expenseModel.expType;
                expenseTypeName = binding.inclduTravelForm.spnrTravelModeTravel.getSelectedItem().toString();
                if(travelFromCityId!= null && travelToCityId != null) {
                    loadCityChain(agentId, expType,expenseTypeName,travelFromCityId, travelToCityId,travelHqId);
                }

                AppLogger.d("onItemSelected: Traverl To location name " + travelToLocation + " id " +travelToCityId);
            }
        } else if (id == R.id.spinnerAccommodationLocation) {
            // Accommodation rules are requested with this city as the from-city, 0 as the to-city
            // and the accommodation HQ id.
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                accomLocation = travelCity.getCityName();
                Integer accomCityId =  travelCity.getCityId();
                expType = expenseModel.expType;
                if(accomCityId!= null ) {
                    loadCityChain(agentId, expType,"", accomCityId, 0, accomHqId);

                }
                AppLogger.d("onItemSelected: Accommodation  location name %s", accomLocation);
            }
        } else if (id == R.id.spinnerTaDaLocation) {
            // TA/DA rules are requested the same way, with the TA/DA HQ id.
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                tadaLocation = travelCity.getCityName();
                tadaCityId =  travelCity.getCityId();
                expType = expenseModel.expType;
                if(tadaCityId!= null ) {
                    loadCityChain(agentId, expType,"", tadaCityId, 0, tadaHqId);

                }
                AppLogger.d("onItemSelected: TaDa location name " + tadaLocation + " hq " + tadaHqId);
            }
        } else if (id == R.id.spinnerMiscellaneousLocation) {
            // The mode name is read from the mode spinner's text, which is the placeholder text
            // while no mode is chosen.
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                miscLocation = travelCity.getCityName();
                miscCityId =  travelCity.getCityId();
                expType = expenseModel.expType;
                expenseTypeName = binding.includeMiscellaneousForm.spinnerModeOfMiscellaneous.getSelectedItem().toString();
                if(miscCityId!= null ) {
                    loadCityChain(agentId, expType,expenseTypeName, miscCityId, 0, miscHqId);

                }
                AppLogger.d("onItemSelected: TaDa location name %s", tadaLocation);
            }
        } else if (id == R.id.spinnerModeOfMiscellaneous) {
            // A mode change on its own requests rules with the cities and HQ set to 0.
            if (position > 0) {
                expType = expenseModel.expType;
                expenseTypeName = miscModeOptions.get(position - 1);
                loadCityChain(agentId, expType,expenseTypeName,  0, 0, 0);


            }

        } else if (id == R.id.spinnerCabFromLoc) {
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                cabFromLocation = travelCity.getCityName();
                cabFromCityId =  travelCity.getCityId();
                AppLogger.d("onItemSelected: Cab From location name " + travelFromLocation + " id " +travelFromCityId);
            }
        } else if (id == R.id.spinnerCabToLocation) {
            // Cab rules are requested only when the from-city id has already been stored.
            if (position > 0) {
                CityModel travelCity = (CityModel) adapterView.getSelectedItem();
                cabToLocation = travelCity.getCityName();
                Integer toCityId =  travelCity.getCityId();
                expType = expenseModel.expType;
                if(cabFromCityId!= null && toCityId != null) {
                    loadCityChain(agentId, expType,"",cabFromCityId, toCityId, 0);

                }

                AppLogger.d("onItemSelected: Cab To location name " + cabToLocation + " id " +toCityId);
            }
        } else if (id == R.id.spinnerHq) {
            // Each HQ spinner stores the name and id of hqTypes at p - 1 for its own form.
            if (position > 0) {
                hqName = hqTypes.get(position - 1).getHqName();
                travelHqId = hqTypes.get(position - 1).getId();

            }
        }else if (id == R.id.spinnerAccommodationHq) {
            if (position > 0) {
                accomHqName = hqTypes.get(position - 1).getHqName();
                accomHqId = hqTypes.get(position - 1).getId();

            }
        }else if (id == R.id.spinnerTaDaHq) {
            if (position > 0) {
                tadaHqName = hqTypes.get(position - 1).getHqName();
                tadaHqId = hqTypes.get(position - 1).getId();

            }
        }else if (id == R.id.spinnerMiscellaneousHq) {
            if (position > 0) {
                miscHqName = hqTypes.get(position - 1).getHqName();
                miscHqId = hqTypes.get(position - 1).getId();

            }
        }
    }

    /**
     * Shows the loader, then requests the rules once the connectivity check reports a connection.
     */
    private void loadCityChain(String agentId, int expType, String hqName, Integer fromCityId, Integer toCityId,Integer hqID ) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(),  new ValidateRulesRequest(this,agentId, expType,hqName ,  fromCityId,toCityId ,hqID ));
    }

    /**
     * Captures the arguments so the response is read for the type that was asked for, even if
     * expType changes before it arrives.
     */
    private static class ValidateRulesRequest implements NetworkUtils.NetworkCallback {
        WeakReference<ReferBackReimbursementEditExpenseFragment>   fragmentWeakReference;
        String agentId;
        Integer fromCityId;
        int expType;
        String hqName;

        private  Integer toCityId;
        private  Integer hqID;
        ValidateRulesRequest(ReferBackReimbursementEditExpenseFragment fragment, String agentId, int expType, String hqName, Integer fromCityId, Integer toCityId, Integer hqID) {
            fragmentWeakReference = new WeakReference<>(fragment);
            this.agentId = agentId;
            this.fromCityId = fromCityId;
            this.expType = expType;
            this.hqName = hqName;
            this.toCityId = toCityId;
            this.hqID = hqID;
        }
        @Override
        public void onConnected() {
            ReferBackReimbursementEditExpenseFragment   fragment    = fragmentWeakReference.get();
            if (fragment == null) return;
            fragment.viewModel.getCityChain(agentId, expType,hqName,fromCityId, toCityId, hqID).enqueue(new ApiCallback<CityChainResponse>() {
                @Override
                public void onResponse(ApiCall<CityChainResponse> call, ApiResponse<CityChainResponse> response) {
                    ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
                    if (fragment == null) return;

                    CityChainResponse cityChainResponse = response.body();

                    fragment.hideProgressDialog();
                    if (cityChainResponse != null) {
                        if (cityChainResponse.getStatus()) {

                            // Travel resets the rate and limits to 0 first, so a response without
                            // plans leaves zero limits; the first plan then supplies the HQ flag,
                            // rate, maximum, minimum and upper-limit flag.
                            if (expType == 1) {
                                fragment.travelKm = 0d;
                                fragment.maxAmount = 0d;
                                fragment.miscMinAmount = 0d;

                                List<TravelPlanModel> travelPlans = cityChainResponse.getTravelPlans();
                                if (travelPlans != null && travelPlans.size() > 0) {
                                    TravelPlanModel travelPlan = travelPlans.get(0);
                                    fragment.travelHqFlagValue = travelPlan.getHqFlag();
                                    fragment.travelKm = travelPlan.getKiloMeters();
                                    fragment.maxAmount = travelPlan.getMaxAmount();
                                    fragment.miscMinAmount = travelPlan.getMinAmount();
                                    fragment.upperLimitFlag = travelPlan.getUpperLimitFlag();
                                    // A plan with kiloMeters 3 and a designation amount of 4 gives
                                    // a rate of 12 per km; without a designation the plan value is
                                    // used as the rate.
                                    if (fragment.designationModel != null)
                                        fragment.travelKm = travelPlan.getKiloMeters() * fragment.designationModel.getAmount();
                                }
                                // The watcher uses the new rate the next time the kilometres field
                                // changes.
                                fragment.addTravelKmWatcher();

                            } else  if(expType == 2) {
                                TaskWiseRuleList accomModel = cityChainResponse.getTaskWiseRuleList();
                                // Whether a rule list is present decides allowedMode; without one
                                // the limits keep their old values and the submit branch refuses.
                                fragment.allowedMode = accomModel != null ? 1 : 0;
                                if (accomModel != null) {
                                    AppLogger.d("loadCityChain: " + accomModel.getRegion() + " " +accomModel.getUpperLimitFlag());

                                    // Only the accommodation fields change here; the shared travel
                                    // limits are left as they were.
                                    fragment.accomMinLimit = accomModel.getMinAmount();
                                    fragment.accomMaxLimit = accomModel.getMaxAmount();
                                    fragment.approvalMode = accomModel.getApprovalflag();
                                    fragment.upperLimitFlag = accomModel.getUpperLimitFlag();
                                }
                            } else if (expType == 3) {
                                TaskWiseRuleList tadaModel = cityChainResponse.getTaskWiseRuleList();
                                fragment.allowedMode = tadaModel != null ? 1 : 0;

                                if (tadaModel != null) {
                                    AppLogger.d("loadCityChain: " + tadaModel.getRegion() + " " +tadaModel.getUpperLimitFlag());
                                    // TA/DA writes the shared minimum and maximum that the travel,
                                    // miscellaneous and cab checks also read.
                                    fragment.miscMinAmount =  tadaModel.getMinAmount();
                                    fragment.maxAmount = tadaModel.getMaxAmount();
                                    fragment.approvalMode = tadaModel.getApprovalflag();
                                    fragment.upperLimitFlag = tadaModel.getUpperLimitFlag();
                                }
                            } else if (expType == 4) {
                                TaskWiseRuleList missModel = cityChainResponse.getTaskWiseRuleList();
                                fragment.allowedMode = missModel != null ? 1 : 0;
                                if (missModel != null) {
                                    AppLogger.d("loadCityChain: " + missModel.getRegion() + " " +missModel.getUpperLimitFlag());
                                    // The miscellaneous rule list writes the same shared fields as
                                    // TA/DA.
                                    fragment.miscMinAmount =  missModel.getMinAmount();
                                    fragment.maxAmount = missModel.getMaxAmount();
                                    fragment.approvalMode = missModel.getApprovalflag();
                                    fragment.upperLimitFlag = missModel.getUpperLimitFlag();
                                }
                            }


                        } else {
                            // A false status shows the server message and leaves every limit field
                            // unchanged.
                            AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, cityChainResponse.getMessage());
                        }
                    } else {
                        AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, fragment.getString(R.string.noDataError));
                    }
                }

                @Override
                public void onFailure(ApiCall<CityChainResponse> call, Throwable t) {
                    ReferBackReimbursementEditExpenseFragment fragment = fragmentWeakReference.get();
                    if (fragment == null) return;

                    fragment.hideProgressDialog();
                }
            });
        }

        @Override
        public void onDisconnected() {
            ReferBackReimbursementEditExpenseFragment fragment  = fragmentWeakReference.get();
            if (fragment == null) return;

            // Offline: the message is shown and the limit fields keep their old values.
            AppUtils.showBoldSnackbarShortAlt(fragment.binding.coordinatorLayout, fragment.getString(R.string.noNetworkMessage));

            fragment.hideProgressDialog();
        }
    }

    /**
     * Nothing needs to be done when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found once the view exists, so it is set before the OK control or the
        // view button can be used.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
