package com.selrerel.abt.expenses;

import adapter.AgentAdvanceExpenseAdapter;
import adapter.BillImageAdapter;
import adapter.CheckboxAgentAdapter;
import adapter.TourExpenseCategoryAdapter;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.ScrollFormBinding2;
import app.expenses.DashboardNoOpListener;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.CityModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewAdvanceDetailModel;
import com.selrerel.abt.expenses.model.ApprovedAdvanceModel;
import com.selrerel.abt.expenses.model.ComplaintNumbersExpenseModel;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpenseModel;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ExpenseHqSettingsModel;
import com.selrerel.abt.expenses.model.ExpensePreInfoClientsModel;
import com.selrerel.abt.expenses.model.GetAgentAdvancesExpenseBaseResponse;
import com.selrerel.abt.expenses.model.GetAgentAdvancesExpenseDataModel;
import com.selrerel.abt.expenses.model.HqTypeExpenseModel;
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportClientsModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportDetailModel;
import com.selrerel.abt.expenses.model.SubmitAgentExpensesMainModel;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.app.ActivityCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener and spinner-selection listener, so onClick and onItemSelected
 * branch on the id of the view that fired. Any new button or spinner needs both a listener
 * attached and its id added to the matching chain.
 */
public class PettyCashExpenseFragment extends BaseFragment implements

        View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = PettyCashExpenseFragment.class.getSimpleName();

    /**
     * Generated binding for the petty-cash layout. The sections sit in included layouts:
     * footerInclude holds travel, accommodationInclude accommodation, tadaInclude TA/DA,
     * detailInclude miscellaneous and cabInclude cab, each reached through this field.
     */
    private ScrollFormBinding2 binding;
    /**
     * Retrofit service created in onCreateView. The pre-info, advance and submit requests in this
     * class all go through it, and getViewModel exposes it to the package.
     */
    private ApiService viewModel;
    /**
     * Set in onViewCreated, so it is still null while onCreateView runs. Only click handlers and
     * the success dialog navigate with it, and those run after the view exists.
     */
    private NavController navController;
    /**
     * Single shared loader. showProgress creates it only when none is showing and dismissProgress
     * closes it and sets it back to null, so overlapping requests share one dialog and the first
     * to finish closes it.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * One adapter shared by the image sections. Each add method calls clearImages on it after
     * adding an entry whose section had images. In this class it is set only through
     * setBillImageAdapter.
     */
    private BillImageAdapter billImageAdapter;

    /**
     * Category code set when a category is chosen: 1 travel, 2 accommodation, 3 TA/DA, 4
     * miscellaneous, 5 cab. Each new entry copies the current value, and it is the category sent
     * with every rate lookup.
     */
    private int expenseType;
    private String agentName;
    private String address;
    private String agentId;
    /**
     * City names copied from the travel location spinners and stored on the travel entry. The
     * matching ids below feed the rate lookup.
     */
    private String travelFromLocation;
    private String travelToLocation;
    private String cityName;
    /**
     * Stored on the cab entry together with the to-location. Both come from the cab spinners, read
     * at the raw position because cities carries its own placeholder.
     */
    private String cabFromLocation;

    private String cabToLocation;

    /**
     * Stored as the accommodation entry's from-location. Accommodation has no to-location.
     */
    private String accommodationLocation;

    /**
     * Stored as the TA/DA entry's from-location. The entry's to-location is always sent as an
     * empty string.
     */
    private String tadaLocation;

    /**
     * Stored as the miscellaneous entry's from-location. It is set from the miscellaneous location
     * spinner.
     */
    private String miscLocation;
    /**
     * designation comes from the pre-info response and is sent with the claim. selectedCategory
     * holds the chosen category name, which is compared against fixed names to decide which
     * section opens.
     */
    private String designation, selectedCategory;
    private Integer travelFromCityId;
    private Integer travelToCityId;
    /**
     * Per-section HQ switches, read from pre-info only when HQ is enabled and settings are
     * present. A value of 1 reveals that section's HQ field when the section opens. The static
     * setters can override them.
     */
    private Integer accommodationExpenseHqStatus;
    private Integer miscellaneousExpenseHqStatus;
    private Integer tadaExpenseHqStatus;
    private Integer travelHqStatus;
    /**
     * HQ id chosen for each section, null until that section's HQ spinner is used. It is stored on
     * the entry and passed to the rate lookup.
     */
    private Integer travelHqId, accommodationHqId, miscHqId, tadaHqId;
    /**
     * Kept so that choosing the cab to-location can fetch a rate for the from/to pair.
     */
    private Integer cabFromCityId;
    private Integer cityId;
    private Integer expenseCityId;

    private Integer miscLocationCityId;

    private Integer tadaLocationCityId;

    /**
     * dynamicReportId comes from the fragment arguments and stays 0 without them. expense3Ledger
     * is a preference; when it is 1 the advance amount field is shown. advanceId is the chosen
     * advance and is 0 for both spinner placeholders.
     */
    private int dynamicReportId, expense3Ledger, advanceId;
    /**
     * When this is 1 the client field is enabled and the picker opens. It is unboxed in
     * comparisons, so the preference read must yield a value.
     */
    private Integer expense3ClientSelection;

    /**
     * Hard ceiling used only for accommodation amounts above the accommodation maximum. Amounts
     * beyond it are refused by isWithinTravelLimit.
     */
    private double travelMaxAmount;
    /**
     * Per-kilometre rate. When it is null or 0 the kilometre field is optional at submit;
     * otherwise the field is required. The kilometre watcher multiplies the entered distance by
     * it.
     */
    private Double travelKmRate;

    /**
     * Used by every section for amounts above the ceiling. A value of 1 accepts them once the
     * required bills are attached; a value of 0 refuses them with an error.
     */
    private Integer miscApprovalFlag;
    /**
     * Applies to amounts between the floor and the ceiling. A value of 1 requires bill images; a
     * value of 0 adds the entry without them. For cab, a value of 1 requires all four cab photos.
     */
    private Integer hqSettingFlag;
    private int maxImageCount;

    /**
     * Preference value. When it equals "3", maxImageCount becomes 4 instead of 10.
     */
    private String template;
    /**
     * Mode name stored on travel and miscellaneous entries. The travel-mode spinner, the
     * miscellaneous type spinner and a miscellaneous category choice all write it, so the most
     * recent of these wins.
     */
    private String modeType;
    /**
     * Chosen cost-centre name. It is null until one is picked and is sent as-is with the claim.
     */
    private String costCenter;

    private String tadaHqName, miscHqName, accommodationHqName;

    /**
     * Preference value compared against fixed strings before the HQ fields are shown.
     */
    private String parentId;
    private Double pendingAmount;
    /**
     * Accommodation band. Amounts at or below the minimum are added without checks; amounts above
     * the maximum go through the approval rules; amounts in between go through the bill-upload
     * rule.
     */
    private double accommodationMinAmount;
    private double accommodationMaxAmount;

    /**
     * 0 refuses every section, 1 applies the limit rules, and any other value adds entries with no
     * limit checks. As an int field it starts at 0.
     */
    private int expenseApprovalMode;
    /**
     * Taken from pre-info, and the static setter can also set it. A value of 1 lets the
     * per-section HQ settings be read and the HQ fields appear.
     */
    private Integer hqEnabledFlag;
    /**
     * Floor for travel, TA/DA and miscellaneous: amounts at or below it are added at once. For
     * cab, amounts above it need the four photos when hqSettingFlag is 1.
     */
    private Double billUploadMinAmount;

    /**
     * Shared ceiling for the travel, TA/DA, miscellaneous and cab sections.
     */
    private Double approvalMaxAmount;

    /**
     * Number of days back that the date pickers accept, read from preferences.
     */
    private int expenseApplyPastDays;

    /**
     * Each field holds the reference for one uploaded cab photo; an empty string means not
     * uploaded, which the cab checks test with isEmpty. In this class they are written only
     * through the static setters, and they are reset to empty after a cab entry is added.
     */
    private String cabStartKmImage = "";
    private String cabEndKmImage = "";
    private String cabNumberPlateImage = "";
    private String cabMailApprovalImage = "";
    private String hqLocationName;

    /**
     * Token number from pre-info. It is put back into the token field when the "No" advance is
     * chosen.
     */
    private String noAdvanceText;
    /**
     * Coordinates of the last network location fix, taken in onCreateView. They stay 0.0 when no
     * fix exists or permission is missing, and they are sent with the claim.
     */
    private double latitude;
    private double longitude;
    /**
     * Set only through setRegionId. It is copied onto travel, accommodation and TA/DA entries.
     */
    private Integer regionId;
    /**
     * 0 until a complaint number is chosen. Each entry takes the value current when it is added,
     * so entries added before a complaint is picked keep 0.
     */
    private Integer complaintId = 0;
    private Integer assetId = 0;
    private Integer assetCategoryId = 0;
    private String assetRemarks = "";
    /**
     * Outlet and asset details copied from the chosen complaint and sent once with the claim.
     * Until a complaint is picked they are empty strings and 0 ids.
     */
    private String outletId = "";
    private String outletName = "";
    private String assetName = "";
    private String assetCategoryName = "";
    /**
     * A "Select City" placeholder is added first, so a city spinner's position p maps straight to
     * cities.get(p) with no offset.
     */
    private List<CityModel>

            cities = new ArrayList<>();
    /**
     * Built in loadAdvances whenever advance details arrive, then set on recyclerView1.
     */
    private AgentAdvanceExpenseAdapter advanceAdapter;
    /**
     * Adapter over expenseDetails for recyclerView2. The main submit checks its item count before
     * sending.
     */
    private TourExpenseCategoryAdapter expenseAdapter;
    /**
     * Travel mode names without a placeholder, so spinner position p maps to get(p - 1).
     */
    private List<String> travelModes = new ArrayList<>();
    /**
     * costCenterNames and categoryNames are replaced wholesale by the server lists and hold no
     * placeholder, so a spinner position p maps to get(p - 1).
     */
    private List<String> costCenterNames;
    private List<String> categoryNames;
    /**
     * Miscellaneous type names without a placeholder; spinner position p maps to get(p - 1).
     */
    private List<String> miscTypes = new ArrayList<>();
    /**
     * Created empty in onCreateView and then replaced by the server's list, which may be null. The
     * spinner code checks for null before use.
     */
    private List<ComplaintNumbersExpenseModel> complaintNumbers;
    /**
     * One list serves all four HQ spinners; position p maps to get(p - 1).
     */
    private List<HqTypeExpenseModel> hqTypes = new ArrayList<>();
    /**
     * Holds its own two placeholders, "Select Advances" and "No", so the advance spinner reads it
     * at the raw position.
     */
    private List<ApprovedAdvanceModel> approvedAdvances = new ArrayList<>();
    /**
     * Entries collected so far. Each add method and the cab branch append to it, and the main
     * submit sends the whole list. Nothing in this class removes entries.
     */
    private List<RembresementExpenseReportDetailModel>
            expenseDetails = new ArrayList<>();

    /**
     * Bill images per section. Each list is copied into a new entry and then cleared once the
     * entry is added. This class only reads and clears them; the static getters expose them to the
     * package.
     */
    private List<RembersementExpenseBillImagesModel> cabBillImages = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> accommodationBillImages = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> miscBillImages = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> tadaBillImages = new CopyOnWriteArrayList<>();
    private List<RembersementExpenseBillImagesModel> travelBillImages = new CopyOnWriteArrayList<>();
    /**
     * Client models built when the picker is submitted. The list is cleared each time the picker
     * opens and is sent with the claim.
     */
    private List<RembresementExpenseReportClientsModel> selectedClients = new ArrayList<>();
    /**
     * Details of the chosen advance, shown in recyclerView1. The list is refilled by loadAdvances
     * after each successful response.
     */
    private List<AdvanceReimbursementExpenseViewAdvanceDetailModel>
            advanceDetails = new ArrayList<>();
    /**
     * Full client list from pre-info. filterClientList always searches this list, whatever list
     * the picker was opened with.
     */
    private List<ExpensePreInfoClientsModel> clients = new ArrayList<>();
    /**
     * File Uri of the last gallery pick, set in handleGalleryResult and exposed through
     * getSavedImageUri.
     */
    private Uri savedImageUri;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * setup happens in the lifecycle methods instead.
     */
    public PettyCashExpenseFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the form, reads agent settings from preferences, routes every clickable view to
     * onClick, prepares the list views and starts the pre-info request. No amount limit or
     * approval flag is set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour_expenses_petty_cash, null, false);
        View view = binding.getRoot();
        // Starts as an empty list so code that runs before the pre-info response does not find
        // null.
        complaintNumbers = new ArrayList<>();
        // The title view is part of the activity layout, not this fragment's layout, so it is
        // looked up through the activity.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.petty_cash_expense_title);
        }

        // An optional "titleName" argument sets the action bar title. requireNonNull throws if the
        // activity has no support action bar.
        Bundle asd = getArguments();
        if (asd != null) {
            String title = asd.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }

        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The agent id and settings come from preferences. agentId is passed to every request and
        // stored on each entry.
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");

        template = AppUtils.getPrefString(getActivity(), "template");
        agentName = AppUtils.getPrefString(getActivity(), "mc_Name");
        cityId = AppUtils.getPrefInt(getActivity(), "city_Id");
        cityName = AppUtils.getPrefString(getActivity(), "cityName");
        parentId = AppUtils.getPrefString(getActivity(), "parentId");
        expense3Ledger = AppUtils.getPrefInt(getActivity(), "expense3Ledger");
        expense3ClientSelection = AppUtils.getPrefInt(getActivity(), "expense3ClientSelection");
        expenseApplyPastDays = AppUtils.getPrefInt(requireContext(), "expenseApplyPastDays");
        // Reads the same arguments again. dynamicReportId stays 0 when no arguments were passed.
        Bundle agentBundle = getArguments();
        if (agentBundle != null) {
            dynamicReportId = agentBundle.getInt("dynamicReportId");
        }
        maxImageCount = template.equals("3") ? 4 : 10;
        new StringBuilder().append("onCreateView: Agent city ").append(cityId).append(" ").append(cityName);

        // The claim date fields, the floating button and every section's photo, date and submit
        // controls are all handled by onClick.
        binding.editText5.setOnClickListener(this);
        binding.editText4.setOnClickListener(this);
        binding.extendedFab.setOnClickListener(this);
        binding.footerInclude.imageView1.setOnClickListener(this);

        binding.footerInclude.button1.setOnClickListener(this);
        binding.accommodationInclude.imageView1.setOnClickListener(this);
        binding.accommodationInclude.button1.setOnClickListener(this);
        binding.tadaInclude.imageView1.setOnClickListener(this);
        binding.tadaInclude.button1.setOnClickListener(this);
        binding.detailInclude.button1.setOnClickListener(this);
        binding.detailInclude.imageView1.setOnClickListener(this);

        binding.cabInclude.button1.setOnClickListener(this);
        binding.cabInclude.button2.setOnClickListener(this);
        binding.cabInclude.button3.setOnClickListener(this);
        binding.cabInclude.button4.setOnClickListener(this);
        binding.cabInclude.button5.setOnClickListener(this);
        binding.cabInclude.editText5.setOnClickListener(this);

        binding.footerInclude.editText4.setOnClickListener(this);
        binding.detailInclude.editText1.setOnClickListener(this);
        binding.accommodationInclude.editText1.setOnClickListener(this);
        binding.accommodationInclude.editText2.setOnClickListener(this);
        binding.tadaInclude.editText3.setOnClickListener(this);

        // Both claim date fields start at today's date in yyyy-MM-dd form.
        String currentDate = AppUtils.formatCurrentDate("yyyy-MM-dd");
        binding.editText5.setText(currentDate);
        binding.editText4.setText(currentDate);

        // The client field is shown and clickable only when client selection is on. Otherwise
        // editText2 stays empty and the main submit does not ask for clients.
        if (expense3ClientSelection == 1) {
            binding.inputLayout2.setVisibility(View.VISIBLE);
            binding.editText2.setOnClickListener(this);
        }
        binding.button1.setOnClickListener(this);

        // One horizontal image strip for each of the travel, accommodation, TA/DA and
        // miscellaneous sections.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.footerInclude.recyclerView1.setLayoutManager(mLayoutManager1);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.accommodationInclude.recyclerView1.setLayoutManager(mLayoutManager2);
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.tadaInclude.recyclerView1.setLayoutManager(mLayoutManager3);
        LinearLayoutManager mLayoutManager4 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.detailInclude.recyclerView1.setLayoutManager(mLayoutManager4);
        // recyclerView2 lists the added entries. Its adapter wraps expenseDetails, and
        // setExpenseList is called after each addition.
        LinearLayoutManager mLayoutManager6 = new LinearLayoutManager(getActivity());
        binding.recyclerView2.setLayoutManager(mLayoutManager6);
        binding.recyclerView2.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView2.addItemDecoration(new DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL));
        expenseAdapter = new TourExpenseCategoryAdapter(getActivity(), expenseDetails, false, null);
        binding.recyclerView2.setAdapter(expenseAdapter);
        expenseAdapter.notifyDataSetChanged();

        //advance
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // recyclerView1 gets its adapter only after loadAdvances receives advance details.
        binding.recyclerView1.setLayoutManager(mLayoutManager);
        binding.recyclerView1.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView1.addItemDecoration(new DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL));


        // Shrinks the floating button while the content scrolls down and extends it on any other
        // change, including an upward scroll.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ExtendedFloatingActionButton fab = binding.extendedFab;
                if (scrollY > oldScrollY) {
                    fab.shrink();
                } else {
                    fab.extend();
                }
            }
        });


        // Loads categories, cities, HQ types, advances and clients. The category spinner has no
        // adapter until this request answers, so no section can be opened before then.
        loadDesignations(agentId);

        // Uses only the last cached fix from the network provider; no fresh location is requested.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Without location permission the call throws SecurityException. The exception is
            // caught, the coordinates stay 0.0 and address stays null.
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = AppUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);

                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        return view;
    }

    /**
     * Branches on the clicked view's id. Each section's submit checks its required fields in a
     * fixed order and shows only the first problem, then applies the rules for the current
     * expenseApprovalMode.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Reopens the picker over the full client list, which also clears any earlier selection.
        if (viewId == R.id.edExpenseClients) {
            showClientPicker(clients);
        } else if (viewId == R.id.imgTravelPhoto) {
            // The first argument is the camera request code (1–8) and the second is the gallery
            // request code (11–18). onActivityResult maps each one back to the same image slot 1–8.
            showImagePicker(1, 11);
        } else if (viewId == R.id.imgAccomPhoto) {
            showImagePicker(2, 12);
        } else if (viewId == R.id.imgTaDaPhoto) {
            showImagePicker(3, 13);
        } else if (viewId == R.id.imgMiscellPhoto) {
            showImagePicker(8, 18);
        } else if (viewId == R.id.btnChooseStartKmPicture) {
            showImagePicker(4, 14);
        } else if (viewId == R.id.btnChooseEndKmPicture) {
            showImagePicker(5, 15);
        } else if (viewId == R.id.btnChooseCabNumberPlatePicture) {
            showImagePicker(6, 16);
        } else if (viewId == R.id.btnChooseMailApprovalPicture) {
            showImagePicker(7, 17);
        } else if (viewId == R.id.buttonReimbursementExpenseView) {
            // open expense view dashboard
            navController.navigate(R.id.action_pettyCashExpenseFragment_to_reimbursementExpenseViewFragment);
        } else if (viewId == R.id.edExpenseStartDateTime) {
            // The claim start and end fields accept dates from expenseApplyPastDays days ago up to
            // today.
            DateTimePickers.showDatePickerDaysAgoUntilNow(binding.editText5, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.edExpenseEndDateTime) {
            DateTimePickers.showDatePickerDaysAgoUntilNow(binding.editText4, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.edExpenseCabHiringDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.cabInclude.editText5, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.edExpenseTravelDate) {
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.footerInclude.editText4, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.buttonSubmitTravelExpenses) {
            // Reads the travel section. requireNonNull throws if an EditText returns no Editable.
            String travelDate = Objects.requireNonNull(binding.footerInclude.editText4.getText()).toString();
            String travelDesc = Objects.requireNonNull(binding.footerInclude.editText1.getText()).toString();
            String travelKm = Objects.requireNonNull(binding.footerInclude.editText3.getText()).toString();
            String travelAmount = Objects.requireNonNull(binding.footerInclude.editText2.getText()).toString();
            // Text that does not parse leaves 0 and 0.0 in place. The checks below test only
            // whether the text is empty.
            Integer travelKilometres = 0;
            Double travelAmt = 0.0;
            try {
                travelKilometres = Integer.valueOf(travelKm);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                travelAmt = Double.valueOf(travelAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Clears old errors first, so after this pass only the first failing field shows an
            // error.
            binding.footerInclude.inputLayout1.setErrorEnabled(false);
            binding.footerInclude.inputLayout2.setErrorEnabled(false);
            binding.footerInclude.inputLayout3.setErrorEnabled(false);
            binding.footerInclude.inputLayout4.setErrorEnabled(false);
            if (travelDate.length() == 0) {
                binding.footerInclude.inputLayout1.setError("Please Enter Travel Date");
                binding.footerInclude.editText4.requestFocus();
            } else if (binding.footerInclude.spinner2.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Mode Of Travel");
            } else if (binding.footerInclude.spinner3.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Travel From Location");
            } else if (binding.footerInclude.spinner4.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Travel To Location");
            } else if (travelDesc.length() == 0) {
                binding.footerInclude.inputLayout2.setError("Please Enter Travel Description");
                binding.footerInclude.editText1.requestFocus();
            } else if (travelKmRate != null && travelKmRate != 0 && travelKm.length() == 0) {
                binding.footerInclude.inputLayout3.setError("Please Enter Travel KM");
                binding.footerInclude.editText3.requestFocus();
            } else if (travelAmount.length() == 0) {
                binding.footerInclude.inputLayout4.setError("Please Enter Amount");
                binding.footerInclude.editText2.requestFocus();
            } else {
                // Mode 1 sorts the amount into three bands. Example with billUploadMinAmount 500
                // and approvalMaxAmount 2000: 400 is added at once; 2500 is added only when
                // miscApprovalFlag is 1 and a travel bill is attached, and is refused with an
                // error when the flag is 0; 1200 is added when hqSettingFlag is 0 and needs a bill
                // when it is 1.
                if (expenseApprovalMode == 1) {
                    // Equality counts as below the floor, so exactly 500 in that example is added
                    // without checks.
                    if (isBelowMiscMin(travelAmt)) {
                        addTravelExpense(travelAmt, travelDesc, travelDate, travelKilometres);
                    } else if (isAboveTravelApproval(travelAmt)) {
                        // When no travel bill is attached, validateTravelBillUploadOk shows its
                        // own message and nothing is added.
                        if (miscApprovalFlag == 1 && validateTravelBillUploadOk(travelAmt)) {
                            addTravelExpense(travelAmt, travelDesc, travelDate, travelKilometres);
                        } else if (miscApprovalFlag == 0 && travelAmt > approvalMaxAmount) {
                            binding.footerInclude.inputLayout4.setError("Amount cannot be greater than " + approvalMaxAmount);
                            binding.footerInclude.editText2.requestFocus();
                        }
                    } else if (hqSettingFlag == 0 && checkMiscBillUploadNo(travelAmt)) {
                        addTravelExpense(travelAmt, travelDesc, travelDate, travelKilometres);
                    } else if (hqSettingFlag == 1 && validateTravelBillImages(travelAmt)) {
                        addTravelExpense(travelAmt, travelDesc, travelDate, travelKilometres);
                    }

                } else if (expenseApprovalMode == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                            getString(R.string.expense_option_not_applicable_for_you));
                } else {
                    addTravelExpense(travelAmt, travelDesc, travelDate, travelKilometres);
                }
            }
        } else if (viewId == R.id.buttonSubmitAccommodationExpenses) {//Accommodation
            // Accommodation needs both dates, a location and an amount. The description may be
            // empty and the HQ field is optional.
            String checkInDate = Objects.requireNonNull(binding.accommodationInclude.editText1.getText()).toString();
            String checkOutDate = Objects.requireNonNull(binding.accommodationInclude.editText2.getText()).toString();
            String description = Objects.requireNonNull(binding.accommodationInclude.editText3.getText()).toString();
            String amount = Objects.requireNonNull(binding.accommodationInclude.editText4.getText()).toString();
            // An amount that does not parse stays 0.0. Only empty text is rejected below.
            Double accomAmount = 0.0;
            try {
                accomAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.accommodationInclude.inputLayout1.setErrorEnabled(false);
            binding.accommodationInclude.inputLayout2.setErrorEnabled(false);
            binding.accommodationInclude.inputLayout3.setErrorEnabled(false);
            binding.accommodationInclude.inputLayout4.setErrorEnabled(false);
            if (checkInDate.length() == 0) {
                binding.accommodationInclude.inputLayout1.setError("Please Enter " +
                        "Accommodation Check-In Date");
                binding.accommodationInclude.editText1.requestFocus();
            } else if (checkOutDate.length() == 0) {
                binding.accommodationInclude.inputLayout2.setError("Please Enter " +
                        "Accommodation Check-Out Date");
                binding.accommodationInclude.editText2.requestFocus();
            } else if (binding.accommodationInclude.spinner2.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Location");
            } else if (amount.length() == 0) {
                binding.accommodationInclude.inputLayout4.setError("Please Enter Amount");
                binding.accommodationInclude.editText4.requestFocus();
            } else {
                // Same three bands as travel, but measured against the accommodation limits.
                // Example with minimum 1000, maximum 3000 and travelMaxAmount 5000: 900 is added
                // at once; 4000 needs miscApprovalFlag 1 and exactly two images; 2000 is added
                // when hqSettingFlag is 0 and needs at least one image when it is 1.
                if (expenseApprovalMode == 1) {
                    if (isBelowAccommodationMin(accomAmount)) {
                        addAccommodationExpense(accomAmount, description, checkInDate, checkOutDate);
                    } else if (isAboveAccommodationMax(accomAmount)) {
                        // validateAccommodationScreenshots first refuses amounts above
                        // travelMaxAmount, then requires exactly two accommodation images.
                        if (miscApprovalFlag == 1 && validateAccommodationScreenshots(accomAmount)) {
                            addAccommodationExpense(accomAmount, description, checkInDate, checkOutDate);
                        } else if (miscApprovalFlag == 0 && accomAmount > accommodationMaxAmount) {
                            binding.accommodationInclude.inputLayout4.setError("Amount cannot be greater than " + accommodationMaxAmount);
                            binding.accommodationInclude.editText4.requestFocus();
                        }
                    } else if (hqSettingFlag == 0 && checkAccommodationLimit(accomAmount)) {
                        addAccommodationExpense(accomAmount, description, checkInDate, checkOutDate);
                    } else if (hqSettingFlag == 1 && validateAccommodationUpload(accomAmount)) {
                        addAccommodationExpense(accomAmount, description, checkInDate, checkOutDate);
                    }

                } else if (expenseApprovalMode == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                            getString(R.string.expense_option_not_applicable_for_you));
                } else {
                    addAccommodationExpense(accomAmount, description, checkInDate, checkOutDate);
                }
            }
        } else if (viewId == R.id.edExpenseAccomDateOfCheckIn) {
            // set date picker

            DateTimePickers.showDatePickerPastDaysUntilNow(binding.accommodationInclude.editText1, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.edExpenseAccomDateOfCheckOut) {
            // set date picker

            DateTimePickers.showDatePickerPastDaysUntilNow(binding.accommodationInclude.editText2, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.edExpenseTaDaDateOfCheckIn) {
            // set date picker

            DateTimePickers.showDatePickerPastDaysUntilNow(binding.tadaInclude.editText3, expenseApplyPastDays, getActivity());

        } else if (viewId == R.id.buttonSubmitTADAExpenses) {//TADA
            // TA/DA needs a date, a location and an amount. The description may be empty.
            String date = Objects.requireNonNull(binding.tadaInclude.editText3.getText()).toString();
            String description = Objects.requireNonNull(binding.tadaInclude.editText1.getText()).toString();
            String amount = Objects.requireNonNull(binding.tadaInclude.editText2.getText()).toString();
            Double tadaAmount = 0.0;
            try {
                tadaAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.tadaInclude.inputLayout1.setErrorEnabled(false);
            binding.tadaInclude.inputLayout2.setErrorEnabled(false);
            if (date.length() == 0) {
                binding.tadaInclude.inputLayout1.setError("Please Enter TaDa Date");
                binding.tadaInclude.editText3.requestFocus();
            } else if (binding.tadaInclude.spinner2.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Location");
            } else if (amount.length() == 0) {
                binding.tadaInclude.inputLayout2.setError("Please Enter Amount");
                binding.tadaInclude.editText2.requestFocus();
            } else {
                // Uses the shared floor and ceiling, billUploadMinAmount and approvalMaxAmount,
                // with the TA/DA image list in place of the travel list.
                if (expenseApprovalMode == 1) {
                    if (isBelowMiscMin(tadaAmount)) {
                        addTadaExpense(tadaAmount, description, date);
                    } else if (isAboveTadaApproval(tadaAmount)) {
                        if (miscApprovalFlag == 1 && validateTadaBillUpload(tadaAmount)) {
                            addTadaExpense(tadaAmount, description, date);
                        } else if (miscApprovalFlag == 0 && tadaAmount > approvalMaxAmount) {
                            binding.tadaInclude.inputLayout2.setError("Amount cannot be greater than " + approvalMaxAmount);
                            binding.tadaInclude.editText2.requestFocus();
                        }
                    } else if (hqSettingFlag == 0 && checkMiscBillUploadNo(tadaAmount)) {
                        addTadaExpense(tadaAmount, description, date);
                    } else if (hqSettingFlag == 1 && validateTadaImages(tadaAmount)) {
                        addTadaExpense(tadaAmount, description, date);
                    }

                } else if (expenseApprovalMode == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                            getString(R.string.expense_option_not_applicable_for_you));
                } else {
                    addTadaExpense(tadaAmount, description, date);
                }
            }
        } else if (viewId == R.id.edExpenseMissDate) {
            //set date picker
            DateTimePickers.showDatePickerPastDaysUntilNow(binding.detailInclude.editText1, expenseApplyPastDays, getActivity());
        } else if (viewId == R.id.buttonSubmitMissceExpenses) {//Miscellaneous
            // Miscellaneous needs a date, a location, an amount and remarks. The remarks become
            // the entry's description.
            String date = Objects.requireNonNull(binding.detailInclude.editText1.getText()).toString();
            String amount = Objects.requireNonNull(binding.detailInclude.editText3.getText()).toString();
            String remarks = Objects.requireNonNull(binding.detailInclude.editText4.getText()).toString();
            Double amt = 0.0;
            try {
                amt = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.detailInclude.inputLayout6.setErrorEnabled(false);
            binding.detailInclude.inputLayout4.setErrorEnabled(false);
            binding.detailInclude.inputLayout5.setErrorEnabled(false);
            if (date.length() == 0) {
                binding.detailInclude.inputLayout6.setError("Please Enter Miscellaneous Date");
                binding.detailInclude.editText1.requestFocus();
            } else if (binding.detailInclude.spinner1.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Miscellaneous Location");
            } else if (amount.length() == 0) {
                binding.detailInclude.inputLayout4.setError("Please Enter Amount ");
                binding.detailInclude.editText3.requestFocus();
            } else if (remarks.length() == 0) {
                binding.detailInclude.editText4.setError("Please Enter Remarks");
                binding.detailInclude.inputLayout5.requestFocus();
            } else {

                // Same banding as travel, using the miscellaneous bill list. In the top band
                // validateMiscApproval decides.
                if (expenseApprovalMode == 1) {
                    if (isBelowMiscMin(amt)) {
                        addMiscExpense(amt, remarks, date);
                    } else if (isAboveMiscApproval(amt)) {
                        if (miscApprovalFlag == 1 && validateMiscApproval(amt)) {
                            addMiscExpense(amt, remarks, date);
                        } else if (miscApprovalFlag == 0 && amt > approvalMaxAmount) {
                            binding.detailInclude.inputLayout4.setError("Amount cannot be greater than " + approvalMaxAmount);
                            binding.detailInclude.editText3.requestFocus();
                        }
                    } else if (hqSettingFlag == 0 && checkMiscBillUploadNo(amt)) {
                        addMiscExpense(amt, remarks, date);
                    } else if (hqSettingFlag == 1 && validateMiscBillUpload(amt)) {
                        addMiscExpense(amt, remarks, date);
                    }

                } else if (expenseApprovalMode == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                            getString(R.string.expense_option_not_applicable_for_you));
                } else {
                    addMiscExpense(amt, remarks, date);
                }
            }
        } else if (viewId == R.id.buttonSubmitCabExpenses) {
            // Cab mixes field checks and limit checks in one chain: the ceiling is tested before
            // the description, and each missing cab photo has its own message. Every limit test
            // starts with expenseApprovalMode == 1, so the Double limits are unboxed only in that
            // mode.
            String date = Objects.requireNonNull(binding.cabInclude.editText5.getText()).toString();
            String amount = Objects.requireNonNull(binding.cabInclude.editText3.getText()).toString();
            String desc = Objects.requireNonNull(binding.cabInclude.editText4.getText()).toString();
            Double amt = 0.0;
            try {
                amt = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            binding.cabInclude.inputLayout3.setErrorEnabled(false);
            binding.cabInclude.inputLayout1.setErrorEnabled(false);
            binding.cabInclude.inputLayout2.setErrorEnabled(false);
            if (date.length() == 0) {
                binding.cabInclude.inputLayout3.setError("Please Enter Cab Hiring Date");
                binding.cabInclude.editText5.requestFocus();
            } else if (binding.cabInclude.spinner1.getSelectedItemPosition() == 0 ||
                    binding.cabInclude.spinner2.getSelectedItemPosition() == 0) {
                // A placeholder in either the from or the to spinner gives this message.
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Cab From Location");
            } else if (expenseApprovalMode == 1 && miscApprovalFlag == 0 && amt > approvalMaxAmount) {
                // With mode 1 and miscApprovalFlag 0, any amount above the ceiling is refused
                // before anything else is checked.
                binding.cabInclude.inputLayout1.setError("Amount cannot be greater than " + approvalMaxAmount);
                binding.cabInclude.editText3.requestFocus();
            } else if (desc.length() == 0) {
                binding.cabInclude.inputLayout2.setError("Please Enter Description");
                binding.cabInclude.editText4.requestFocus();
            } else if (expenseApprovalMode == 1 && miscApprovalFlag == 1 && amt > approvalMaxAmount && cabStartKmImage.isEmpty()) {
                // With miscApprovalFlag 1, an amount above the ceiling needs all four photos. They
                // are checked one at a time: start km, end km, number plate, then mail approval.
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab Start KM. Because your amount is exceeded the upper limit.");
            } else if (expenseApprovalMode == 1 && miscApprovalFlag == 1 && amt > approvalMaxAmount && cabEndKmImage.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab End KM. Because your amount is exceeded the upper limit.");
            } else if (expenseApprovalMode == 1 && miscApprovalFlag == 1 && amt > approvalMaxAmount && cabNumberPlateImage.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab Number Plate. Because your amount is exceeded the upper limit.");
            } else if (expenseApprovalMode == 1 && miscApprovalFlag == 1 && amt > approvalMaxAmount && cabMailApprovalImage.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab Mail Approval Image. Because your amount is exceeded the upper limit.");
            } else if (expenseApprovalMode == 1 && amt > billUploadMinAmount && hqSettingFlag == 1 && cabStartKmImage.isEmpty()) {
                // When hqSettingFlag is 1, the same four photos are needed for any amount above
                // the floor. Example with floor 500: 800 with no end-km photo stops on the end-km
                // message, while 300 needs no photos.
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab Start KM.");
            } else if (expenseApprovalMode == 1 && amt > billUploadMinAmount && hqSettingFlag == 1 && cabEndKmImage.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab End KM Image.");
            } else if (expenseApprovalMode == 1 && amt > billUploadMinAmount && hqSettingFlag == 1 && cabNumberPlateImage.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab Number Plate.");
            } else if (expenseApprovalMode == 1 && amt > billUploadMinAmount && hqSettingFlag == 1 && cabMailApprovalImage.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Upload Cab Mail Approval Image.");
            } else {
                // Mode 0 reaches this point only after passing the field checks, and is then
                // refused. Any other mode adds the entry.
                if (expenseApprovalMode != 0) {

                    // Unlike the other sections, the cab entry gets no region id and no HQ id.
                    RembresementExpenseReportDetailModel model = new RembresementExpenseReportDetailModel();
                    model.setAgentId(agentId);
                    model.setExpType(expenseType);
                    model.setExpAmount(amt);
                    model.setDescription(desc);
                    // A date picked as yyyy-MM-dd is sent with the fixed time 00:00:01 appended.
                    model.setExpDateValue(date + " 00:00:01");
                    model.setFromLocation(cabFromLocation);
                    model.setToLocation(cabToLocation);
                    model.setTaskId(complaintId);

                    // A separate list is built for the entry because cabBillImages is cleared a
                    // few steps below.
                    List<RembersementExpenseBillImagesModel> beans = new ArrayList<>();
                    beans.addAll(cabBillImages);
                    model.setRembersementExpenseReportBills(beans);
                    expenseDetails.add(model);
                    expenseAdapter.setExpenseList(expenseDetails);

                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                            "Cab Expenses Added");
                    // Resets the cab section: hides it, clears the photo previews and their
                    // references, empties the bill list and puts both location spinners back on
                    // the placeholder.
                    binding.cabInclude.containerLayout1.setVisibility(View.GONE);
                    binding.cabInclude.editText5.setText("");
                    binding.cabInclude.imageView1.setImageDrawable(null);
                    binding.cabInclude.imageView2.setImageDrawable(null);
                    binding.cabInclude.imageView3.setImageDrawable(null);
                    binding.cabInclude.imageView4.setImageDrawable(null);
                    cabStartKmImage = "";
                    cabEndKmImage = "";
                    cabNumberPlateImage = "";
                    cabMailApprovalImage = "";
                    cabBillImages.clear();
                    binding.cabInclude.spinner1.setSelection(0);
                    binding.cabInclude.spinner2.setSelection(0);
                    binding.cabInclude.editText3.setText("");
                    binding.cabInclude.editText4.setText("");
                    // Returns the category spinner to "Select Category", which onItemSelected
                    // ignores, so the same category must be chosen again to reopen its section.
                    binding.spinner2.setSelection(0);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                            getString(R.string.expense_option_not_applicable_for_you));
                }
            }
        } else if (viewId == R.id.buttonSubmitExpenses) {
            //on click on Submit - Main button

            String startDate = AppUtils.getCurrentTimestamp();
            // The claim ends at 23:00:00 today. startDate, the current timestamp, is sent both as
            // the expense date and as the claim start. The start and end date fields on the form
            // are read but not used.
            String endDate = AppUtils.getTodayDate() + " 23:00:00";

            // editText6 holds either the token number or the chosen advance's name, depending on
            // the advance spinner.
            String tokenNoOrRemarks = Objects.requireNonNull(binding.editText6.getText()).toString();
            String remarks = Objects.requireNonNull(binding.editText3.getText()).toString();

            Objects.requireNonNull(binding.editText5.getText()).toString();
            Objects.requireNonNull(binding.editText4.getText()).toString();
            String selectedClients1 = Objects.requireNonNull(binding.editText2.getText()).toString();
            binding.inputLayout6.setErrorEnabled(false);
            binding.inputLayout5.setErrorEnabled(false);
            binding.inputLayout4.setErrorEnabled(false);
            // Checks run in order: clients when client selection is on, then at least one row in
            // the adapter, then a non-empty expenseDetails. Only the first failure is reported.
            if (expense3ClientSelection == 1 && selectedClients1.length() == 0) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Clients");
            } else if (expenseAdapter != null && expenseAdapter.getItemCount() < 1) {
                new StringBuilder().append("user logs expense adapter count ").append(expenseAdapter.getItemCount());
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Select Expense Category");
            } else if (expenseDetails.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        "Please Add at least one Expense");
            } else {

                // get and check values and submit api

                submitExpenses(agentId, agentName, tokenNoOrRemarks, remarks,
                        costCenter, designation, startDate, latitude, longitude, "1.0.6",
                        address, 0.0, startDate, endDate, advanceId, dynamicReportId,
                        outletId, outletName, assetId, assetName, assetCategoryId, assetCategoryName,
                        expenseDetails, selectedClients);

            }
        }
    }

    // Travel

    private boolean isAboveTravelApproval(Double amount) {
        // Strictly greater, so an amount equal to approvalMaxAmount falls into the middle band.
        return amount > approvalMaxAmount;
    }

    /**
     * Called only after isAboveTravelApproval has returned true, so the amount test always passes
     * here and the result depends on whether any travel bill is attached. On failure it shows the
     * screenshot message itself.
     */
    private boolean validateTravelBillUploadOk(Double amount) {
        if (amount >= approvalMaxAmount && !travelBillImages.isEmpty()) {
            return true;
        }

        AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout,
                getString(R.string.plz_upload_screenshot_expense_label));

        return false;
    }

    // Accommodation
    private boolean checkAccommodationLimit(Double amount) {
        // Both bounds are inclusive: with 1000 and 3000, both 1000 and 3000 pass.
        boolean result = amount >= accommodationMinAmount && amount <= accommodationMaxAmount;
        new StringBuilder().append("accommodation: ").append(result ? "yes" : "No")
                .append(" ").append(amount >= accommodationMinAmount).append(" ")
                .append(amount <= accommodationMaxAmount);
        return result;
    }

    // only used in accommodation expense
    private boolean validateAccommodationUpload(Double amount) {

        // Forwards to checkAccommodationBill, which also shows the message when it fails.
        if (checkAccommodationBill(amount)) {
            return true;
        }
        return false;
    }

    /**
     * Passes when the amount lies inside the inclusive accommodation band and at least one
     * accommodation image exists. Otherwise it shows the bill-upload message.
     */
    private boolean checkAccommodationBill(Double amount) {
        if (amount >= accommodationMinAmount &&
                amount <= accommodationMaxAmount && !accommodationBillImages.isEmpty()) {
            return true;
        }

        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Please Upload Accommodation expense Image. Because bill upload enabled.");
        return false;

    }

    /**
     * Inclusive ceiling. Above travelMaxAmount it shows the limit message and returns false.
     */
    private boolean isWithinTravelLimit(Double amount) {
        if (amount <= travelMaxAmount) {
            return true;
        }

        AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout,
                "Amount cannot be grater than " + travelMaxAmount);

        return false;
    }

    private boolean isAboveAccommodationMax(Double amount) {

        // Strictly above the accommodation maximum; an amount equal to the maximum stays in the
        // middle band.
        return amount > accommodationMaxAmount;
    }

    private boolean validateAccommodationScreenshots(Double amount) {

        // Checks the travelMaxAmount ceiling first, then requires exactly two accommodation
        // images, so one image and three images fail alike. When the ceiling check fails, only its
        // own message appears.
        if (isWithinTravelLimit(amount)) {
            if (amount >= accommodationMaxAmount && amount <= travelMaxAmount &&
                    !accommodationBillImages.isEmpty() && accommodationBillImages.size() == 2) {
                return true;
            }
            AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout,
                    getString(R.string.plz_upload_2screenshot_expense_label));

        }
        return false;
    }

    private boolean isBelowAccommodationMin(Double amount) {

        // Equality counts as below, so an amount equal to accommodationMinAmount is added without
        // checks.
        return amount <= accommodationMinAmount;
    }

    // Tada
    private boolean validateTadaBillUpload(Double amount) {
        // Reached only when the amount is above the ceiling, so the result depends on whether any
        // TA/DA bill is attached. It shows the screenshot message when none is.
        if (amount >= approvalMaxAmount && !tadaBillImages.isEmpty()) {
            return true;
        }
        AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout,
                getString(R.string.plz_upload_screenshot_expense_label));

        return false;
    }

    //TaDa images
    private boolean validateTadaImages(Double amount) {
        // Takes its test from isTadaBillUploadRequired and shows the bill-upload message when that
        // test fails.
        if (isTadaBillUploadRequired(amount)) {
            return true;
        }
        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Please Upload TA/DA expense Image. Because bill upload enabled.");
        return false;
    }

    private boolean isTadaBillUploadRequired(Double amount) {
        // True only when the amount lies within the inclusive range from billUploadMinAmount to
        // approvalMaxAmount and at least one TA/DA image exists.
        return amount >= billUploadMinAmount && amount <= approvalMaxAmount && !tadaBillImages.isEmpty();

    }

    private boolean isAboveTadaApproval(Double amount) {
        // Strictly greater than approvalMaxAmount.
        return amount > approvalMaxAmount;
    }

    // Misc
    private boolean isBelowMiscMin(Double amount) {

        // Shared floor for travel, TA/DA and miscellaneous. Equality counts as below.
        return amount <= billUploadMinAmount;
    }

    private boolean checkMiscBillUpload(Double amount) {

        // Inclusive range test plus the presence of at least one miscellaneous image.
        boolean result = amount >= billUploadMinAmount && amount <= approvalMaxAmount && !miscBillImages.isEmpty();
        new StringBuilder().append("isMissceExpenseBillUpload: ").append(result ? "Yes" : "No").append(" ");
        return result;
    }

    private boolean checkMiscBillUploadNo(Double amount) {

        // Range test only, with no image requirement. Travel, TA/DA and miscellaneous use it when
        // hqSettingFlag is 0.
        boolean result = amount >= billUploadMinAmount && amount <= approvalMaxAmount;
        new StringBuilder().append("isMissceExpenseBillUploadNo: ").append(result ? "yes" : "No").append(" ")
        .append(amount >= billUploadMinAmount).append(" ").append(amount <= approvalMaxAmount);
        return result;
    }

    private boolean validateMiscBillUpload(Double amount) {

        // When this fails, the message below names the current modeType, i.e. the chosen
        // miscellaneous category or type.
        if (checkMiscBillUpload(amount)) {
            return true;
        }
        new StringBuilder().append("isMissceExpenseBillUploadYes: ").append("NO").append(" ")
                .append(amount >= billUploadMinAmount).append(" ").append(amount <= approvalMaxAmount).append(" ")
                .append(amount >= billUploadMinAmount && amount <= approvalMaxAmount ? "yes" : "No");

        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Please Upload " + modeType + " expense Image. Because bill upload enabled.");
        return false;
    }

    private boolean isAboveMiscApproval(Double amount) {
        return amount > approvalMaxAmount;
    }

    private boolean validateMiscApproval(Double amount) {
        // Reached only for amounts above the ceiling, so whether any miscellaneous image is
        // attached decides the result.
        if (amount >= approvalMaxAmount && !miscBillImages.isEmpty()) {
            new StringBuilder().append("isMissceExpenseApprovalYes: ").append("yes").append(" ")
                    .append(amount >= approvalMaxAmount && !miscBillImages.isEmpty())
                    .append(" ")
                    .append(miscApprovalFlag == 1 && amount >= approvalMaxAmount && !miscBillImages.isEmpty() ? "yes" : "No");

            return true;
        }
        new StringBuilder().append("isMissceExpenseApprovalYes: ").append("No").append(" ")
                .append(amount >= approvalMaxAmount && !miscBillImages.isEmpty()).append(" ")
                .append(miscApprovalFlag == 1 && amount >= approvalMaxAmount && !miscBillImages.isEmpty() ? "yes" : "No");
        AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout,
                getString(R.string.plz_upload_screenshot_expense_label));

        return false;
    }

    // Travel

    private boolean isTravelBillUploadRequired(Double amount) {

        // Inclusive range from floor to ceiling, plus at least one travel image.
        return amount >= billUploadMinAmount && amount <= approvalMaxAmount
                && !travelBillImages.isEmpty();
    }

    private boolean validateTravelBillImages(Double amount) {
        // Shows the travel bill-upload message when the range-and-image test fails.
        if (isTravelBillUploadRequired(amount)) {
            return true;
        }
        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Please Upload Travel expense Image. Because bill upload enabled.");
        return false;
    }

    // Travel
    private void addTravelExpense(Double amt, String desc, String expDate, Integer km) {

        // Builds the travel entry from the section's fields and from the values the spinners
        // stored: locations, region, HQ, complaint and mode.
        RembresementExpenseReportDetailModel model = new RembresementExpenseReportDetailModel();
        model.setAgentId(agentId);
        model.setExpType(expenseType);
        model.setExpAmount(amt);
        model.setDescription(desc);
        // The date is sent as yyyy-MM-dd with 00:00:01 appended.
        model.setExpDateValue(expDate + " 00:00:01");
        model.setFromLocation(travelFromLocation);
        model.setToLocation(travelToLocation);
        model.setRegionId(regionId);
        model.setHqId(travelHqId);
        model.setTaskId(complaintId);

        model.setModeType(modeType);
        // km is the parsed kilometre count, or 0 when the text was empty or not a whole number.
        model.setNoOfKilometres(km);

        // The entry gets its own list because travelBillImages is cleared at the end of this
        // method.
        List<RembersementExpenseBillImagesModel> beans = new ArrayList<>();
        beans.addAll(travelBillImages);
        model.setRembersementExpenseReportBills(beans);

        expenseDetails.add(model);
        expenseAdapter.setExpenseList(expenseDetails);

        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Travel Expenses Added");

        // Hides and empties the travel section, including the HQ, mode and location spinners, and
        // resets the category spinner.
        binding.footerInclude.containerLayout1.setVisibility(View.GONE);
        binding.footerInclude.editText4.setText("");
        binding.footerInclude.spinner1.setSelection(0);
        binding.footerInclude.spinner3.setSelection(0);
        binding.footerInclude.spinner4.setSelection(0);
        binding.footerInclude.spinner2.setSelection(0);
        binding.footerInclude.editText1.setText("");
        binding.footerInclude.editText3.setText("");
        binding.footerInclude.editText2.setText("");
        binding.spinner2.setSelection(0);

        // The shared image adapter is cleared only when this section had images.
        if (!travelBillImages.isEmpty()) {
            binding.footerInclude.recyclerView1.removeAllViewsInLayout();
            travelBillImages.clear();
            billImageAdapter.clearImages();
            billImageAdapter.notifyDataSetChanged();
        }
    }
    // Accommodation

    private void addAccommodationExpense(Double amt, String desc, String expDate, String checkOutDate) {

        // An accommodation entry stores only a from-location and the accommodation HQ id. It has
        // no to-location and no mode.
        RembresementExpenseReportDetailModel model = new RembresementExpenseReportDetailModel();
        model.setAgentId(agentId);
        model.setExpType(expenseType);
        model.setExpAmount(amt);
        model.setDescription(desc);
        model.setExpDateValue(expDate + " 00:00:01");
        model.setTaskId(complaintId);

        // The check-in date goes in as the expense date and the check-out date in its own field,
        // both with 00:00:01 appended.
        model.setExpCheckOutDateValue(checkOutDate + " 00:00:01");
        model.setFromLocation(accommodationLocation);
        model.setRegionId(regionId);
        model.setHqId(accommodationHqId);

        List<RembersementExpenseBillImagesModel> beans = new ArrayList<>();
        beans.addAll(accommodationBillImages);
        model.setRembersementExpenseReportBills(beans);

        expenseDetails.add(model);
        expenseAdapter.setExpenseList(expenseDetails);

        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Accommodation Expenses Added");

        // Hides and empties the accommodation section, resetting its HQ and location spinners and
        // the category spinner.
        binding.accommodationInclude.containerLayout1.setVisibility(View.GONE);
        binding.accommodationInclude.editText1.setText("");
        binding.accommodationInclude.editText2.setText("");
        binding.accommodationInclude.spinner3.setSelection(0);
        binding.accommodationInclude.spinner2.setSelection(0);
        binding.accommodationInclude.editText3.setText("");
        binding.accommodationInclude.editText4.setText("");
        binding.spinner2.setSelection(0);

        // Clears the shared image adapter only when accommodation images were present.
        if (!accommodationBillImages.isEmpty()) {
            binding.accommodationInclude.recyclerView1.removeAllViewsInLayout();
            accommodationBillImages.clear();
            billImageAdapter.clearImages();
            billImageAdapter.notifyDataSetChanged();
        }
    }

    // Miscellaneous
    private void addMiscExpense(Double amt, String remarks, String expDate) {

        // The remarks text is stored as the description. modeType is whichever mode or
        // miscellaneous name was set most recently.
        RembresementExpenseReportDetailModel model = new RembresementExpenseReportDetailModel();
        model.setAgentId(agentId);
        model.setExpType(expenseType);
        model.setExpAmount(amt);
        model.setDescription(remarks);
        model.setExpDateValue(expDate + " 00:00:01");
        model.setFromLocation(miscLocation);
        // No region id is set for miscellaneous entries.
        model.setModeType(modeType);
        model.setHqId(miscHqId);
        model.setTaskId(complaintId);
        List<RembersementExpenseBillImagesModel> beans = new ArrayList<>();
        beans.addAll(miscBillImages);
        model.setRembersementExpenseReportBills(beans);

        expenseDetails.add(model);
        expenseAdapter.setExpenseList(expenseDetails);

        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Miscellaneous Expenses Added");

        // Hides and empties the miscellaneous section and resets its spinners and the category
        // spinner.
        binding.detailInclude.containerLayout1.setVisibility(View.GONE);
        binding.detailInclude.editText1.setText("");
        binding.detailInclude.spinner2.setSelection(0);
        binding.detailInclude.spinner1.setSelection(0);
        binding.detailInclude.editText3.setText("");
        binding.detailInclude.editText4.setText("");
        binding.spinner2.setSelection(0);
        // Clears the shared image adapter only when miscellaneous images were present.
        if (!miscBillImages.isEmpty()) {
            binding.detailInclude.recyclerView1.removeAllViewsInLayout();
            miscBillImages.clear();
            billImageAdapter.clearImages();
            billImageAdapter.notifyDataSetChanged();
        }
    }
    // Tada

    private void addTadaExpense(Double amt, String desc, String expDate) {

        // Builds the TA/DA entry with its location, region and HQ.
        RembresementExpenseReportDetailModel model = new RembresementExpenseReportDetailModel();
        model.setAgentId(agentId);
        model.setExpType(expenseType);
        model.setExpAmount(amt);
        model.setDescription(desc);
        model.setExpDateValue(expDate + " 00:00:01");
        model.setFromLocation(tadaLocation);
        // TA/DA has a single location, so the to-location is sent as an empty string.
        model.setToLocation("");
        model.setTaskId(complaintId);
        model.setRegionId(regionId);
        model.setHqId(tadaHqId);

        List<RembersementExpenseBillImagesModel> beans = new ArrayList<>();
        beans.addAll(tadaBillImages);
        model.setRembersementExpenseReportBills(beans);

        expenseDetails.add(model);
        expenseAdapter.setExpenseList(expenseDetails);

        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                "Ta/Da Expenses Added");

        binding.tadaInclude.containerLayout1.setVisibility(View.GONE);
        binding.tadaInclude.editText3.setText("");
        binding.tadaInclude.editText1.setText("");
        binding.tadaInclude.spinner3.setSelection(0);
        binding.tadaInclude.spinner2.setSelection(0);
        binding.tadaInclude.editText2.setText("");
        binding.spinner2.setSelection(0);

        // Clears the shared image adapter only when TA/DA images were present.
        if (!tadaBillImages.isEmpty()) {
            binding.tadaInclude.recyclerView1.removeAllViewsInLayout();
            tadaBillImages.clear();
            billImageAdapter.clearImages();
            billImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Branches on the spinner's id, and every branch ignores position 0, the placeholder. Lists
     * that carry their own placeholder (advances, cities) are read at pos; lists without one
     * (categories, cost centres, complaints, modes, HQs) are read at pos - 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Boxed zero passed to the rate lookup for location or HQ ids that do not apply.
        Integer zero = 0;

        int viewId = adapterView.getId();
        if (viewId == R.id.spinnerAdvExpenses) {
            String name;
            // Positions 0 and 1 are the two placeholders added in loadDesignations, both with id
            // 0, so choosing "No" also sets advanceId to 0.
            if (pos > 0) {
                name = approvedAdvances.get(pos).getName();
                advanceId = approvedAdvances.get(pos).getId();
                new StringBuilder().append("onItemSelected: Advance name ").append(name)
                        .append(" id ").append(advanceId);

                // "No" shows containerLayout1, hides the advance amount field and restores the
                // token number. Any real advance shows its name in the token field and loads its
                // details.
                if (name.equals("No")) {

                    binding.containerLayout1.setVisibility(View.VISIBLE);
                    binding.inputLayout1.setVisibility(View.GONE);

                    binding.editText6.setText(noAdvanceText);
                } else {

                    binding.editText6.setText(name);
                    loadAdvances(agentId, advanceId);
                }
                new StringBuilder().append("onItemSelected: Advance name ").append(name)
                        .append(" id ").append(advanceId);
            }
        } else if (viewId == R.id.spinnerCategory) {
            if (pos > 0) {
                // Example: with categories Travel and Cab, the spinner shows "Select Category",
                // "Travel", "Cab", so pos 2 reads categoryNames.get(1), which is "Cab".
                selectedCategory = categoryNames.get(pos - 1);

                // Names are matched exactly. Any name other than "Travel", "Accomodation", "Ta/Da"
                // and "Cab" opens the miscellaneous section and becomes its mode.
                if (selectedCategory.equals("Travel")) {
                    binding.footerInclude.containerLayout1.setVisibility(View.VISIBLE);

                    binding.cabInclude.containerLayout1.setVisibility(View.GONE);

                    expenseType = 1;
                    // The travel HQ field appears only when parentId is not "lid", HQ is enabled,
                    // HQ types exist and the travel HQ status is 1. It is never hidden again here
                    // once shown.
                    if (!parentId.equals("lid") && hqEnabledFlag == 1 && !hqTypes.isEmpty()
                            && travelHqStatus != null && travelHqStatus == 1) {
                        binding.footerInclude.inputLayout5.setVisibility(View.VISIBLE);
                    }

                    binding.accommodationInclude.containerLayout1.setVisibility(View.GONE);
                    binding.detailInclude.containerLayout1.setVisibility(View.GONE);
                    binding.tadaInclude.containerLayout1.setVisibility(View.GONE);
                    // New adapters are built every time this category is chosen, and both location
                    // spinners report back to this method.
                    if ((cities != null) && (cities.size() > 0)) {
                        new StringBuilder().append("onResponse:  selected cityList ").append(cities.size());
                        ArrayAdapter<CityModel> dataAdapterFromLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.footerInclude.spinner3.setAdapter(dataAdapterFromLocation);
                        // The from-spinner only stores its city; choosing from the to-spinner
                        // triggers the rate lookup.
                        binding.footerInclude.spinner3.setOnItemSelectedListener(this);
                        binding.footerInclude.spinner3.setTitle("Select From Location");
                        binding.footerInclude.spinner3.setPositiveButton("OK");

                        ArrayAdapter<CityModel> dataAdapterToLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.footerInclude.spinner4.setAdapter(dataAdapterToLocation);
                        binding.footerInclude.spinner4.setTitle("Select To Location");
                        binding.footerInclude.spinner4.setPositiveButton("OK");
                        binding.footerInclude.spinner4.setOnItemSelectedListener(this);

                    }
                } else if (selectedCategory.equals("Accomodation")) {
                    // expenseType becomes 2. Only the accommodation section stays visible.
                    binding.accommodationInclude.containerLayout1.setVisibility(View.VISIBLE);
                    expenseType = 2;
                    binding.detailInclude.containerLayout1.setVisibility(View.GONE);
                    binding.tadaInclude.containerLayout1.setVisibility(View.GONE);
                    binding.cabInclude.containerLayout1.setVisibility(View.GONE);
                    binding.footerInclude.containerLayout1.setVisibility(View.GONE);

                    // The status is compared by unboxing, so it must hold a value whenever the
                    // earlier conditions are true.
                    if (!parentId.equals("lid") && hqEnabledFlag == 1 && !hqTypes.isEmpty()
                            && accommodationExpenseHqStatus == 1) {
                        binding.accommodationInclude.inputLayout5.setVisibility(View.VISIBLE);
                    }

                    if ((cities != null) && (cities.size() > 0)) {
                        new StringBuilder().append("onResponse:  accommodation cityList ").append(cities.size());
                        ArrayAdapter<CityModel> dataAdapterFromLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.accommodationInclude.spinner2.setAdapter(dataAdapterFromLocation);
                        binding.accommodationInclude.spinner2.setOnItemSelectedListener(this);
                    }
                } else if (selectedCategory.equals("Ta/Da")) {
                    binding.tadaInclude.containerLayout1.setVisibility(View.VISIBLE);
                    expenseType = 3;
                    binding.cabInclude.containerLayout1.setVisibility(View.GONE);
                    binding.accommodationInclude.containerLayout1.setVisibility(View.GONE);
                    binding.detailInclude.containerLayout1.setVisibility(View.GONE);
                    binding.footerInclude.containerLayout1.setVisibility(View.GONE);

                    if (!parentId.equals("parent-example") && hqEnabledFlag == 1 && !hqTypes.isEmpty()
                            && tadaExpenseHqStatus == 1) {
                        binding.tadaInclude.inputLayout4.setVisibility(View.VISIBLE);
                    }

                    if ((cities != null) && (cities.size() > 0)) {
                        new StringBuilder().append("onResponse:  tada cityList ").append(cities.size());
                        ArrayAdapter<CityModel> dataAdapterFromLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.tadaInclude.spinner2.setAdapter(dataAdapterFromLocation);
                        binding.tadaInclude.spinner2.setOnItemSelectedListener(this);
                    }
                } else if (selectedCategory.equals("Cab")) {
                    // Cab has no HQ field, so its rate lookup sends HQ 0.
                    expenseType = 5;
                    binding.cabInclude.containerLayout1.setVisibility(View.VISIBLE);
                    binding.tadaInclude.containerLayout1.setVisibility(View.GONE);
                    binding.accommodationInclude.containerLayout1.setVisibility(View.GONE);
                    binding.detailInclude.containerLayout1.setVisibility(View.GONE);
                    binding.footerInclude.containerLayout1.setVisibility(View.GONE);
                    if ((cities != null) && (cities.size() > 0)) {
                        new StringBuilder().append("onResponse:  selected cityList ").append(cities.size());
                        ArrayAdapter<CityModel> dataAdapterFromLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.cabInclude.spinner1.setAdapter(dataAdapterFromLocation);
                        binding.cabInclude.spinner1.setOnItemSelectedListener(this);

                        ArrayAdapter<CityModel> dataAdapterToLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.cabInclude.spinner2.setAdapter(dataAdapterToLocation);
                        binding.cabInclude.spinner2.setOnItemSelectedListener(this);
                    }
                } else {
                    binding.detailInclude.containerLayout1.setVisibility(View.VISIBLE);
                    expenseType = 4;
                    // The category name itself becomes modeType. The section's type area,
                    // containerLayout3, is shown and containerLayout2 is hidden.
                    modeType = selectedCategory;
                    new StringBuilder().append("onItemSelected: missc name ").append(modeType);
                    binding.accommodationInclude.containerLayout1.setVisibility(View.GONE);
                    binding.detailInclude.containerLayout3.setVisibility(View.VISIBLE);
                    binding.tadaInclude.containerLayout1.setVisibility(View.GONE);
                    binding.cabInclude.containerLayout1.setVisibility(View.GONE);
                    binding.footerInclude.containerLayout1.setVisibility(View.GONE);
                    binding.detailInclude.containerLayout2.setVisibility(View.GONE);

                    if (!parentId.equals("lid") && hqEnabledFlag == 1 && !hqTypes.isEmpty()
                            && miscellaneousExpenseHqStatus == 1) {
                        binding.detailInclude.inputLayout3.setVisibility(View.VISIBLE);
                    }

                    if ((cities != null) && (cities.size() > 0)) {
                        new StringBuilder().append("onResponse:  miscellenous cityList ").append(cities.size());
                        ArrayAdapter<CityModel> dataAdapterFromLocation = new ArrayAdapter<>(requireActivity(),
                                android.R.layout.simple_spinner_dropdown_item, cities);
                        binding.detailInclude.spinner1.setAdapter(dataAdapterFromLocation);
                        binding.detailInclude.spinner1.setOnItemSelectedListener(this);
                    }
                }
                new StringBuilder().append("onItemSelected: Category name ").append(selectedCategory);
            }
        } else if (viewId == R.id.spinnerCostCenter) {
            if (pos > 0) {
                // pos - 1 because the cost-centre array starts with "Select Cost Center".
                costCenter = costCenterNames.get(pos - 1);

            }
        } else if (viewId == R.id.spinnerComplaintNumber) {
            if (pos > 0) {
                // Takes the task id and the outlet and asset details from the same complaint. The
                // id goes onto every later entry; the other details are sent once with the claim.
                complaintId = complaintNumbers.get(pos - 1).id;
                outletId = complaintNumbers.get(pos - 1).outletId;
                outletName = complaintNumbers.get(pos - 1).outletName;
                assetId = complaintNumbers.get(pos - 1).assetId;
                assetName = complaintNumbers.get(pos - 1).assetName;
                assetCategoryId = complaintNumbers.get(pos - 1).assetCategoryId;
                assetCategoryName = complaintNumbers.get(pos - 1).assetCategoryName;
            }
        } else if (viewId == R.id.spinnerModeOfTravel) {
            if (pos > 0) {
                // Clearing the to-location forces the user to pick it again, and that pick is what
                // fetches the rate with the new mode.
                binding.footerInclude.spinner4.setSelection(0);
                modeType = travelModes.get(pos - 1);
                if (!parentId.equals("lid") && hqEnabledFlag == 1 && !hqTypes.isEmpty()
                        && travelHqStatus != null && travelHqStatus == 1) {
                    binding.footerInclude.inputLayout5.setVisibility(View.VISIBLE);
                }
            }
        } else if (viewId == R.id.spinnerModeOfMiscellaneous) {
            if (pos > 0) {
                // The type name replaces modeType, and a rate is requested with 0 for both
                // locations and the HQ.
                modeType = miscTypes.get(pos - 1);
                fetchExpenseRate(agentId, expenseType, modeType, zero, zero, zero);

            }
        } else if (viewId == R.id.spinnerCityList) {
            if (pos > 0) {
                String selectedCityName = cities.get(pos).getCityName();
                cities.get(pos).getCityId();
                new StringBuilder().append("onItemSelected: city ").append(selectedCityName);
            }
        } else if (viewId == R.id.spinnerTravelFromLoc) {
            if (pos > 0) {
                // As with the mode, a new from-location clears the to-location so the next
                // to-location pick requests the rate for the new pair.
                binding.footerInclude.spinner4.setSelection(0);
                travelFromLocation = cities.get(pos).getCityName();
                travelFromCityId = cities.get(pos).getCityId();
                new StringBuilder().append("onItemSelected: Travel From location name ").append(travelFromLocation)
                        .append(" id ").append(travelFromCityId);
            }
        } else if (viewId == R.id.spinnerTravelToLocation) {
            if (pos > 0) {
                travelToLocation = cities.get(pos).getCityName();
                travelToCityId = cities.get(pos).getCityId();
                // Fetches only once both ends are known. travelHqId may still be null when no HQ
                // was chosen.
                if (travelFromCityId != null && travelToCityId != null) {
                    fetchExpenseRate(agentId, expenseType, modeType, travelFromCityId, travelToCityId, travelHqId);
                }
                new StringBuilder().append("onItemSelected: Traverl To location name ").append(travelToLocation)
                        .append(" id ").append(travelToCityId);
            }
        } else if (viewId == R.id.spinnerAccommodationLocation) {
            if (pos > 0) {
                accommodationLocation = cities.get(pos).getCityName();
                // A single city is sent as the from-location, with 0 as the to-location and the
                // current accommodation HQ.
                Integer selectedValue = cities.get(pos).getCityId();

                if (selectedValue != null)
                    fetchExpenseRate(agentId, expenseType, "", selectedValue, zero, accommodationHqId);
                new StringBuilder().append("onItemSelected: Accommodation  location name ").append(accommodationLocation);
            }

        } else if (viewId == R.id.spinnerTaDaLocation) {
            if (pos > 0) {

                tadaLocation = cities.get(pos).getCityName();
                // The TA/DA city is sent as the from-location, with 0 as the to-location and the
                // current TA/DA HQ.
                tadaLocationCityId = cities.get(pos).getCityId();

                if (tadaLocationCityId != null) {
                    fetchExpenseRate(agentId, expenseType, "", tadaLocationCityId, zero, tadaHqId);
                }

                new StringBuilder().append("onItemSelected: TaDa location name ").append(tadaLocation);
            }
        } else if (viewId == R.id.spinnerMiscellaneousLocation) {
            if (pos > 0) {
                miscLocation = cities.get(pos).getCityName();
                // Sends the current modeType together with the city and the miscellaneous HQ.
                miscLocationCityId = cities.get(pos).getCityId();

                if (miscLocationCityId != null)
                    fetchExpenseRate(agentId, expenseType, modeType, miscLocationCityId, zero, miscHqId);

                new StringBuilder().append("onItemSelected: TaDa location name ").append(miscLocation);
            }
        } else if (viewId == R.id.spinnerCabFromLoc) {
            if (pos > 0) {
                // A new cab from-location clears the to-location so the rate is fetched again for
                // the new pair.
                binding.cabInclude.spinner2.setSelection(0);
                cabFromLocation = cities.get(pos).getCityName();
                cabFromCityId = cities.get(pos).getCityId();
                new StringBuilder().append("onItemSelected: Cab From location name ").append(cabFromLocation)
                        .append(" id ").append(cabFromCityId);
            }
        } else if (viewId == R.id.spinnerCabToLocation) {
            if (pos > 0) {
                cabToLocation = cities.get(pos).getCityName();
                Integer cabToCityId = cities.get(pos).getCityId();
                // Cab rate lookups send an empty mode and HQ 0.
                if (cabFromCityId != null && cabToCityId != null)
                    fetchExpenseRate(agentId, expenseType, "", cabFromCityId, cabToCityId, zero);

                new StringBuilder().append("onItemSelected: Cab To location name ").append(cabToLocation)
                        .append(" id ").append(cabToCityId);
            }
        } else if (viewId == R.id.spinnerHq) {
            if (pos > 0) {
                // Changing the travel HQ clears the to-location, so the next to-location pick
                // fetches the rate with the new HQ id.
                binding.footerInclude.spinner4.setSelection(0);
                hqLocationName = hqTypes.get(pos - 1).getHqName();
                travelHqId = hqTypes.get(pos - 1).getId();
            }
        } else if (viewId == R.id.spinnerAccommodationHq) {
            if (pos > 0) {
                // Changing the accommodation HQ clears the location, so the next location pick
                // fetches the rate with the new HQ id.
                binding.accommodationInclude.spinner2.setSelection(0);
                accommodationHqName = hqTypes.get(pos - 1).getHqName();
                accommodationHqId = hqTypes.get(pos - 1).getId();
            }
        } else if (viewId == R.id.spinnerTaDaHq) {
            if (pos > 0) {
                // Changing the TA/DA HQ clears the location for the same reason.
                binding.tadaInclude.spinner2.setSelection(0);
                tadaHqName = hqTypes.get(pos - 1).getHqName();
                tadaHqId = hqTypes.get(pos - 1).getId();
            }
        } else if (viewId == R.id.spinnerMiscellaneousHq) {
            if (pos > 0) {
                // The miscellaneous HQ does not clear its location, so the new id reaches the rate
                // lookup only on the next location pick.
                miscHqName = hqTypes.get(pos - 1).getHqName();
                miscHqId = hqTypes.get(pos - 1).getId();
            }
        }
    }

    /**
     * Nothing is cleared; the previous choice stays stored.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up through the activity, so the fragment must sit in an activity whose layout
        // contains my_nav_host_fragment.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Results are handled only with RESULT_OK. Camera codes carry a file path in the
     * "imageFileName" extra; gallery codes carry a content Uri in the Intent data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or gallery leaves the slot unchanged and shows nothing.
        if (resultCode == Activity.RESULT_OK) {
            // A picture was taken or chosen

            new StringBuilder().append("onActivityResult: q ").append(requestCode);
            if (requestCode == 1) {

                // Without a path, handling ends with no upload and no message.
                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                // Any failure while compressing or starting the upload is printed, and the image
                // is dropped.
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {

                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 3) {

                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 4) {

                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 5) {

                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 6) {

                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 7) {

                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 8) {
                String photoPath = data.getStringExtra("imageFileName");
                if (photoPath == null) {
                    return;
                }
                try {
                    File imageFile = AppUtils.compressImageToFile(photoPath);
                    uploadImage(imageFile, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 11) {
                // Gallery results need the Intent, because the picked image's Uri travels in its
                // data.
                if (data != null) {
                    handleGalleryResult(data, 1);
                }
            } else if (requestCode == 12) {
                if (data != null) {
                    handleGalleryResult(data, 2);
                }

            } else if (requestCode == 13) {
                if (data != null) {
                    handleGalleryResult(data, 3);
                }

            } else if (requestCode == 14) {
                if (data != null) {
                    handleGalleryResult(data, 4);
                }

            } else if (requestCode == 15) {
                if (data != null) {
                    handleGalleryResult(data, 5);
                }

            } else if (requestCode == 16) {
                if (data != null) {
                    handleGalleryResult(data, 6);
                }

            } else if (requestCode == 17) {
                if (data != null) {
                    handleGalleryResult(data, 7);
                }

            } else if (requestCode == 18) {
                if (data != null) {
                    handleGalleryResult(data, 8);
                }
            }
        }
    }

    // get expense eligible limit
    private void fetchExpenseRate(String agentId, int expenseCategoryId,
                                  String modeOfTravel, Integer fromLocation,
                                  Integer toLocation, Integer hqId) {
        // Shows the loader, then passes a SubmitValidateRulesTask, holding this fragment and the
        // lookup values, to NetworkUtils.checkConnection.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new SubmitValidateRulesTask(this,
                agentId, expenseCategoryId, modeOfTravel, fromLocation,
                toLocation, hqId));
    }

    /**
     * requestType is the camera request code and pictureType the gallery code; the user's choice
     * in the dialog decides which one is used.
     */
    private void showImagePicker(final int requestType,
                                 final int pictureType) {
        // The labels are also the values compared below, so changing a label here means changing
        // the matching comparison.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // Runs for every item, Cancel included. Missing camera or storage permission
                // triggers a request with code 100, and the chosen action still goes ahead
                // straight away.
                if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED ||
                        androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

                }

                // Items are matched by label text, not by position.
                if (items[item].equals("Take Photo")) {

                    openCamera(requestType);

                } else if (items[item].equals("Choose from Library")) {

                    openGallery(pictureType);

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Without both permissions it only asks for them; the photo action has to be chosen again
     * after permission is granted.
     */
    public void openCamera(int requestType) {

        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        } else {

            // For these request codes onActivityResult reads the "imageFileName" extra from the
            // returned Intent.
            Intent intent = new Intent(requireActivity(), CameraXActivity.class);
            Bundle bundle = new Bundle();
            // back camera
            bundle.putInt("DefaultCameraFacing", 1);
            intent.putExtra("CameraParams", bundle);

            // The request code equals requestType for 1 to 8; any other value launches nothing.
            if (requestType == 1) {
                startActivityForResult(intent, 1);
            } else if (requestType == 2) {
                startActivityForResult(intent, 2);
            } else if (requestType == 3) {
                startActivityForResult(intent, 3);
            } else if (requestType == 4) {
                startActivityForResult(intent, 4);
            } else if (requestType == 5) {
                startActivityForResult(intent, 5);
            } else if (requestType == 6) {
                startActivityForResult(intent, 6);
            } else if (requestType == 7) {
                startActivityForResult(intent, 7);
            } else if (requestType == 8) {
                startActivityForResult(intent, 8);
            }
        }
    }

    /**
     * Any app that returns an image can answer. The result arrives with the gallery code, 11 to
     * 18.
     */
    private void openGallery(final int requestType) {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick which app supplies the image.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select File"), requestType);
        new StringBuilder().append("galleryIntent: picture type ").append(requestType);
    }

    /**
     * Resolves the picked gallery image to a file, compresses it and uploads it.
     *
     * @param data in onActivityResult
     */
    @TargetApi(19)
    private void handleGalleryResult(Intent data, int requestCode) {
        // Resolves the content Uri to a file path and keeps it as a file Uri in savedImageUri. It
        // then resolves that Uri back to a path, compresses the file and uploads it to the given
        // slot.
        if (data != null) {
            try {
                Uri returnUri = data.getData();
                if (returnUri != null) {
                    String path = UriFileUtils.getPath(getActivity(), returnUri);
                    // requireNonNull throws when the Uri cannot be turned into a path. The outer
                    // catch swallows it and nothing is uploaded.
                    this.savedImageUri = Uri.fromFile(new File(Objects.requireNonNull(path)));

                    if (this.savedImageUri != null) {
                        new StringBuilder().append("onSelectFromGalleryResult savepath ").append(this.savedImageUri);
                        try {
                            // The file Uri is converted back to a path before compression.
                            String path1 = UriFileUtils.getPath(getActivity(), this.savedImageUri);
                            new StringBuilder().append("onSelectFromGalleryResult path ").append(path1);
                            File f = new File(path1);
                            File compressedImageFile = AppUtils.compressImageFile(requireContext(), f);
                            uploadImage(compressedImageFile, requestCode);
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
     * Uploads an image taken with the camera or picked from the gallery.
     *
     * @param imageFile        the image to upload
     * @param requestCodeImage which expense picture the image belongs to
     */
    private void uploadImage(File imageFile, int requestCodeImage) {
        // Shows the loader, then passes an ImageUploadTask holding this fragment, the file and the
        // slot number 1 to 8 to NetworkUtils.checkConnection.
        showProgress();
        NetworkUtils.checkConnection(getActivity(),
                new ImageUploadTask(this, imageFile,
                        requestCodeImage));

    }

    private void showSuccessDialogFor(String message) {
        // Full-screen dialog showing the given message. Its okay text closes it and leaves for the
        // dashboard.
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // With cancelling turned off, the okay text is the way out of the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;//setting the animation
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full screen
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView mSuccess = dialog.findViewById(R.id.tv_mSuccess);
        mSuccess.setText(message);
        TextView mSuccessokay = dialog.findViewById(R.id.tv_mSuccessOkay);
        // The okay text both dismisses the dialog and navigates, through onSuccessOkay.
        mSuccessokay.setOnClickListener(v -> onSuccessOkay(dialog, v));

        // The full-screen size is applied before the dialog is shown.
        window.setAttributes(lp);
        dialog.show();

    }

    /**
     * Closes the success dialog, then navigates from this form to the dashboard.
     */
    private void onSuccessOkay(Dialog dialog, View view) {
        dialog.dismiss();

        navController.navigate(R.id.action_pettyCashExpenseFragment_to_dashboardFragment);
    }

    /**
     * Fetches this agent's pre-info (second argument 0) and turns it into list state and spinner
     * adapters. Every later selection depends on this response.
     */
    private void loadDesignations(String agentId) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The request is made only when NetworkUtils reports a connection; otherwise
                // onDisconnected below shows the no-network message.
                viewModel.getPettyCashExpensePreInfo(agentId, 0)
                        .enqueue(new Callback<DesignationOfAgentExpensesBaseResponse>() {

                                     @Override
                                     public void onFailure(Call<DesignationOfAgentExpensesBaseResponse> call,
                                                   Throwable t) {

                                         new StringBuilder().append("onFailure: ").append(t.toString());

                                         // A failure only hides the loader. No message is shown,
                                         // and the spinners stay empty.
                                         dismissProgress();
                                     }

                                     @Override
                                     public void onResponse(
                                             Call<DesignationOfAgentExpensesBaseResponse> call,
                                             Response<DesignationOfAgentExpensesBaseResponse> response) {

                                         dismissProgress();

                                         // All lists are cleared before refilling so a repeated
                                         // response does not duplicate entries. The clearing
                                         // happens even when the body turns out to be empty.
                                         travelModes.clear();
                                         approvedAdvances.clear();
                                         cities.clear();
                                         hqTypes.clear();
                                         miscTypes.clear();
                                         complaintNumbers.clear();
                                         clients.clear();

                                         DesignationOfAgentExpensesBaseResponse fieldReports = response.body();
                                         // A null body, as Retrofit gives for an error status, or
                                         // a false status leaves the cleared lists empty and shows
                                         // the no-data message.
                                         if (fieldReports == null || !fieldReports.getStatus()) {
                                             AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                                     getString(R.string.noDataError));
                                         } else {
                                             new StringBuilder().append("onRequestSuccess: outlets ").append(fieldReports);

                                             DesignationOfAgentExpenseModel  prenfoModel = fieldReports.getData();
                                             if (prenfoModel != null) {

                                                 // The token number is both shown in the token field
                                                 // and kept for the "No" advance.
                                                 designation = prenfoModel.getDesignation();
                                                 noAdvanceText = prenfoModel.getTokenNumber();
                                                 binding.editText6.setText(prenfoModel.getTokenNumber());
                                                 // Both lists are taken as the server sent them,
                                                 // without a placeholder.
                                                 categoryNames = prenfoModel.getCategories();
                                                 costCenterNames = prenfoModel.getCostCenters();

                                                 travelModes.addAll(prenfoModel.getTravelTypes());
                                                 hqEnabledFlag = prenfoModel.getHqEnable();
                                                 // Replaces the list created in onCreateView. It may
                                                 // be null, which the complaint block below checks.
                                                 complaintNumbers = prenfoModel.complaintNumbers;

                                                 // Shown as text in the advance field only when
                                                 // expense3Ledger is 1.
                                                 double adv = prenfoModel.getAdvanceAmount();
                                                if (prenfoModel.getHqTypes() != null) {
                                                    hqTypes.addAll(prenfoModel.getHqTypes());
                                                 }

                                                 if (expense3Ledger == 1) {
                                                     binding.inputLayout1.setVisibility(View.VISIBLE);
                                                     binding.editText1.setText(String.valueOf(adv));
                                                 }

                                                 // default entries of the advances spinner
                                                 final ApprovedAdvanceModel popularity = new ApprovedAdvanceModel();
                                                 // Two fixed entries come first, so server advances
                                                 // start at index 2 and spinner positions map to
                                                 // indexes directly.
                                                 popularity.setName("Select Advances");
                                                 popularity.setId(0);
                                                 approvedAdvances.add(popularity);
                                                 final ApprovedAdvanceModel expense = new ApprovedAdvanceModel();
                                                 expense.setName("No");
                                                 expense.setId(0);
                                                 approvedAdvances.add(expense);
                                                 if (prenfoModel.getApprovedAdvances() != null) {
                                                     approvedAdvances.addAll(prenfoModel.getApprovedAdvances());
                                                 }

                                                 // Miscellaneous types feed the modeType choice for
                                                 // the miscellaneous section.
                                                 miscTypes.addAll(prenfoModel.getMiscellaneousType());

                                                 // binding clients
                                                 if (expense3ClientSelection == 1) {
                                                     // With client selection on, a non-empty client list
                                                     // opens the picker at once; an empty list only shows
                                                     // a notice.
                                                     if (prenfoModel.getClientsList() != null && !prenfoModel.getClientsList().isEmpty()) {
                                                         clients.addAll(prenfoModel.getClientsList());
                                                         showClientPicker(clients);
                                                     } else {
                                                         AppUtils.showBoldSnackbarShort(
                                                                 binding.coordinatorLayout, "Clients are empty.");
                                                     }
                                                 }
                                                 // --------------- spinners

                                                 // categories
                                                 if ((categoryNames != null) && (categoryNames.size() > 0)) {
                                                     new StringBuilder().append("onResponse: ").append(categoryNames.size());
                                                     // The array is one longer than the list: slot 0 is
                                                     // the placeholder and slot i + 1 holds item i, which
                                                     // is the layout the pos - 1 reads in onItemSelected
                                                     // depend on.
                                                     int len = categoryNames.size() + 1;
                                                     String[] spinnerArray = new String[len];
                                                     spinnerArray[0] = "Select Category";
                                                     for (String x : categoryNames) {
                                                         int id = categoryNames.indexOf(x);
                                                         spinnerArray[id + 1] = x;
                                                     }
                                                     ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     // binding.spinner2 is the category spinner; the add
                                                     // methods reset it to this placeholder.
                                                     binding.spinner2.setAdapter(dataAdapter);
                                                     binding.spinner2.setOnItemSelectedListener(PettyCashExpenseFragment.this);
                                                 }

                                                 // costCenters
                                                 if ((costCenterNames != null) && (costCenterNames.size() > 0)) {
                                                     new StringBuilder().append("onResponse: Cost center ").append(costCenterNames.size());
                                                     int len = costCenterNames.size() + 1;
                                                     String[] spinnerArray = new String[len];
                                                     spinnerArray[0] = "Select Cost Center";
                                                     for (String x : costCenterNames) {
                                                         int id = costCenterNames.indexOf(x);
                                                         spinnerArray[id + 1] = x;
                                                     }
                                                     ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.spinner3.setAdapter(dataAdapter);
                                                     binding.spinner3.setOnItemSelectedListener(PettyCashExpenseFragment.this);
                                                 }

                                                 // complaintNumbers
                                                 if ((complaintNumbers != null) && (complaintNumbers.size() > 0)) {
                                                     // The complaint field stays hidden unless at least
                                                     // one complaint arrives. Each label reads "name -
                                                     // outlet".
                                                     binding.complaintNumberLayout.setVisibility(View.VISIBLE);
                                                     int len = complaintNumbers.size() + 1;
                                                     String[] spinnerArray = new String[len];
                                                     spinnerArray[0] = "Select Complaint Number";
                                                     for (ComplaintNumbersExpenseModel x : complaintNumbers) {
                                                         int id = complaintNumbers.indexOf(x);
                                                         spinnerArray[id + 1] = x.name + " - "
                                                                 + x.outletName;
                                                     }
                                                     ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.searchableSpinner2.setAdapter(dataAdapter);
                                                     binding.searchableSpinner2.setOnItemSelectedListener(PettyCashExpenseFragment.this);
                                                 }

                                                 // The placeholder city goes first, so city spinners
                                                 // read cities.get(pos) directly. No id is set on it.
                                                 CityModel cityModel = new CityModel();
                                                 cityModel.setCityName("Select City");
                                                 cities.add(cityModel);
                                                 cities.addAll(prenfoModel.getCities());

                                                 // binding hq settings
                                                 if (hqEnabledFlag == 1 && prenfoModel.getExpenseHqSettings() != null) {
                                                     // HQ statuses are read only when HQ is enabled and
                                                     // settings are present; otherwise they keep their
                                                     // earlier values.
                                                     ExpenseHqSettingsModel settings = prenfoModel.getExpenseHqSettings();
                                                     travelHqStatus = settings.getTravelExpenseHqStatus();
                                                     accommodationExpenseHqStatus = settings.getAccomodationExpenseHqStatus();
                                                     tadaExpenseHqStatus = settings.getTadaExpenseHqStatus();
                                                     miscellaneousExpenseHqStatus = settings.getMiscellaneousExpenseHqStatus();
                                                 }

                                                 // travel mode of travel
                                                 if ((travelModes != null) && (travelModes.size() > 0)) {
                                                     new StringBuilder().append("onResponse: Travel size ").append(travelModes.size());
                                                     // Travel modes get the same placeholder-plus-offset
                                                     // layout, read with pos - 1.
                                                     int len = travelModes.size() + 1;
                                                     String[] spinnerArray = new String[len];
                                                     spinnerArray[0] = "Select Mode Of Travel";
                                                     for (String x : travelModes) {
                                                         int id = travelModes.indexOf(x);
                                                         spinnerArray[id + 1] = x;
                                                     }
                                                     ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.footerInclude.spinner2.setAdapter(dataAdapter);
                                                     binding.footerInclude.spinner2.setOnItemSelectedListener(PettyCashExpenseFragment.this);
                                                 }

                                                 // hq types
                                                 if ((hqTypes != null) && (hqTypes.size() > 0)) {
                                                     new StringBuilder().append("onResponse: HQ size ").append(hqTypes.size());
                                                     // One label array feeds four separate adapters, one
                                                     // for each section's HQ spinner, and all of them
                                                     // report to onItemSelected.
                                                     int len = hqTypes.size() + 1;
                                                     String[] spinnerArray = new String[len];
                                                     spinnerArray[0] = "Select HQ Type";
                                                     for (HqTypeExpenseModel x : hqTypes) {
                                                         int id = hqTypes.indexOf(x);
                                                         spinnerArray[id + 1] = x.getHqName();
                                                     }
                                                     ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.footerInclude.spinner1.setAdapter(dataAdapter);
                                                     binding.footerInclude.spinner1.setOnItemSelectedListener(PettyCashExpenseFragment.this);

                                                     ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.accommodationInclude.spinner3.setAdapter(dataAdapter2);
                                                     binding.accommodationInclude.spinner3.setOnItemSelectedListener(PettyCashExpenseFragment.this);

                                                     ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.tadaInclude.spinner3.setAdapter(dataAdapter3);
                                                     binding.tadaInclude.spinner3.setOnItemSelectedListener(PettyCashExpenseFragment.this);

                                                     ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(
                                                             requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                                             spinnerArray);
                                                     binding.detailInclude.spinner3.setAdapter(dataAdapter4);
                                                     binding.detailInclude.spinner3.setOnItemSelectedListener(PettyCashExpenseFragment.this);
                                                 }

                                             }
                                         }
                                     }

                                 }
                        );
            }

            @Override
            public void onDisconnected() {
                // Without a connection, only the no-network message is shown and the loader
                // hidden.
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        getString(R.string.noNetworkMessage));
                dismissProgress();
            }

        });
    }

    /**
     * Returns without doing anything when there is no loader or it is hidden. Otherwise it
     * dismisses the loader and clears the field, so the next showProgress creates a new one.
     */
    public void dismissProgress() {

        if (requireActivity() == null || requireActivity().isFinishing() || progressDialog == null || progressDialog.isHidden()) {
            return;
        }

        // runOnUiThread runs at once when already on the UI thread and posts the work otherwise.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                progressDialog = null;
            }
        });
    }

    /**
     * Fetches the details of one approved advance for the agent and lists them in recyclerView1.
     */
    private void loadAdvances(String agentId, Integer advanceId) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // advanceId is the id of the advance chosen in the spinner.
                viewModel.getAgentAdvancesExpense(agentId, advanceId)
                        .enqueue(new Callback<GetAgentAdvancesExpenseBaseResponse>() {

                                     @Override
                                     public void onFailure(Call<GetAgentAdvancesExpenseBaseResponse> call, Throwable t) {

                                         new StringBuilder().append("onFailure: ").append(t.toString());
                                         dismissProgress();
                                     }

                                     @Override
                                     public void onResponse(
                                             Call<GetAgentAdvancesExpenseBaseResponse> call,
                                             Response<GetAgentAdvancesExpenseBaseResponse> response) {

                                         dismissProgress();

                                         GetAgentAdvancesExpenseBaseResponse fieldReports = response.body();
                                         if (fieldReports == null || !fieldReports.getStatus()) {
                                             AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                                     getString(R.string.noDataError));
                                         } else {
                                             new StringBuilder().append("onRequestSuccess: advance List  ").append(fieldReports);
                                             // Old details are cleared only after a successful
                                             // status, so a failed request leaves the previous
                                             // advance on screen.
                                             advanceDetails.clear();

                                             if (fieldReports.getData() != null) {
                                                 GetAgentAdvancesExpenseDataModel expenseAdvDetails = fieldReports.getData();

                                                 if (expenseAdvDetails != null) {

                                                     double appliedAdvance = expenseAdvDetails.getApprovedAdvance();
                                                     new StringBuilder().append("onResponse: approved adv ").append(appliedAdvance);
                                                     // A zero approved advance leaves the amount field as
                                                     // it was.
                                                     if (appliedAdvance != 0) {
                                                         binding.inputLayout1.setVisibility(View.VISIBLE);
                                                         binding.editText1.setText(String.valueOf(appliedAdvance));
                                                     }
                                                     advanceDetails.addAll(expenseAdvDetails.getAdvanceDetails());

                                                     // A new adapter is attached each time details
                                                     // arrive.
                                                     if (!advanceDetails.isEmpty()) {
                                                         advanceAdapter = new AgentAdvanceExpenseAdapter(getContext(),
                                                                 advanceDetails, DashboardNoOpListener.INSTANCE);
                                                         binding.recyclerView1.setAdapter(advanceAdapter);
                                                     }
                                                 }
                                             } else {
                                                 AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                                         getString(R.string.noDataError));
                                             }
                                         }
                                     }

                                 }
                        );
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }

    /**
     * Creates a loader only when none is showing, so nested requests share one. It is shown
     * through the activity's framework fragment manager under the tag "BaseFragment".
     */
    public void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(),
                    "BaseFragment");
        }
    }

    /**
     * Recomputes the travel amount on every edit of the kilometre field. Example: 12.5 km at a
     * rate of 8.0 writes 100.00. travelKmRate is unboxed, so it must be set before the first edit.
     * The watcher is attached only through attachTravelKmWatcherFor.
     */
    private void attachTravelKmWatcher() {
        binding.footerInclude.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a number counts as 0 km, which writes 0.00 to the amount field.
                String km = Objects.requireNonNull(binding.footerInclude.editText3.getText()).toString();
                double kilometre;
                try {
                    kilometre = Double.parseDouble(km);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    kilometre = 0.0;
                }
                // Kilometres times the rate, kept as a double until it is formatted.
                double travelExpenseAmount = kilometre * travelKmRate;
                new StringBuilder().append("afterTextChanged: Travel Amt ").append(travelExpenseAmount).append(" ").append(km);
                // Two decimals via String.format. The result lands in the amount field that the
                // travel submit parses.
                binding.footerInclude.editText2.setText(String.format("%.2f", travelExpenseAmount));
            }

        });
    }

    /**
     * Wraps the claim header fields and all collected entries into one
     * SubmitAgentExpensesMainModel and posts it. totalAmount is passed through as given; onClick
     * passes 0.0.
     */
    private void submitExpenses(String agentId, String agentName, String advTokenNo, String remarks,
                                String costCenter, String agentDesignation, String revExpDate,
                                double latitude, double longitude,
                                String appVersion, String address, double totalAmount,
                                String claimStartDate,
                                String claimEndDate, int advanceId, int dynamicReportId,
                                String outletId, String outletName,
                                Integer assetId, String assetName, Integer assetCategoryId,
                                String assetCategoryName,
                                List<RembresementExpenseReportDetailModel> expenseDetails,
                                List<RembresementExpenseReportClientsModel> clientsList) {

        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // The entry list and client list are passed in as the fragment's own lists, so
                // they hold whatever was collected at the moment of the call.
                SubmitAgentExpensesMainModel submitRequest =
                        new SubmitAgentExpensesMainModel(agentId, agentName, advTokenNo,
                                remarks, costCenter, agentDesignation, revExpDate,
                                latitude, longitude, appVersion, address, totalAmount,
                                claimStartDate, claimEndDate, advanceId, dynamicReportId,
                                outletId, outletName, assetId, assetName,
                                assetCategoryId, assetCategoryName,
                                expenseDetails, clientsList);
                viewModel.saveReimbursementExpense(submitRequest)
                        .enqueue(new Callback<DataIntegerBaseResponse>() {

                                     @Override
                                     public void onFailure(Call<DataIntegerBaseResponse> call,
                                                   Throwable t) {

                                         // A failure only hides the loader. The collected entries
                                         // remain, so the user can submit again.
                                         dismissProgress();
                                         new StringBuilder().append("onFailure: ").append(t.getMessage());
                                     }

                                     @Override
                                     public void onResponse(Call<DataIntegerBaseResponse> call,
                                                   Response<DataIntegerBaseResponse> response) {

                                         dismissProgress();
                                         new StringBuilder().append("onResponse: ").append(response.code());
                                         DataIntegerBaseResponse result = response.body();

                                         new StringBuilder().append("onResponse: api response ").append(result);
                                         // A true status opens the success dialog; a false status
                                         // shows the server's message; a null body shows a toast.
                                         if (result != null) {
                                             if (result.getStatus()) {
                                                 if (response.body() != null) {
                                                     showSuccessDialogFor("Expenses Submitted Successfully");
                                                     return;
                                                 }
                                             } else if (result.getStatus()) {
                                                 return;
                                             }
                                             AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                                     result.getMessage());
                                         } else {
                                             Toast.makeText(getActivity(), getString(R.string.noDataError), Toast.LENGTH_SHORT)
                                                     .show();
                                         }
                                     }
                                 }
                        );
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                        getString(R.string.noNetworkMessage));
                dismissProgress();
            }

        });
    }


    /**
     * Shows a searchable checkbox list of clients in a dialog. Its submit button writes the chosen
     * names to the client field and rebuilds selectedClients.
     */
    private void showClientPicker(List<ExpensePreInfoClientsModel> agentsList) {
        View view = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        TextView tv_Title = view.findViewById(R.id.tvTitle);
        EditText ed_agent_search = view.findViewById(R.id.searchManager);
        RecyclerView rv_agents = view.findViewById(R.id.recyclerViewMangerAgents);

        tv_Title.setText(R.string.select_clients_label);

        // Opening the picker discards the previous selection list.
        selectedClients.clear();

        // The dialog uses the inflated view as its whole content.
        Dialog managerAgentsDialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_agents.setLayoutManager(mLayoutManager);
        CheckboxAgentAdapter checkboxAgentAdapter = new CheckboxAgentAdapter(getActivity(), agentsList);
        rv_agents.setAdapter(checkboxAgentAdapter);
        (view.findViewById(R.id.btnSubmit)).setOnClickListener(view1 -> {
            // Submit reads the selections from agentsList itself, not from the filtered view.
            onClientsSubmitted(managerAgentsDialog, agentsList, view1);
        });

        ed_agent_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not required
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // not required
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the adapter with the full search text.
                String text = s.toString();
                // filter list when text changes
                filterClientList(text, checkboxAgentAdapter);
            }
        });

        managerAgentsDialog.show();
        // The transparent background is applied after show, once the window exists.
        managerAgentsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void filterClientList(String name, CheckboxAgentAdapter adapter) {

        // Case-insensitive substring match on the name over the full clients list; empty text
        // keeps every client. Example: "ab" keeps "Abe" and "Tab".
        List<ExpensePreInfoClientsModel> finalList = new ArrayList<>();
        for (ExpensePreInfoClientsModel clientsModel : clients) {
            if (clientsModel.name.toLowerCase().contains(name.toLowerCase())) {
                finalList.add(clientsModel);
            }
        }
        adapter.setItems(finalList);
    }

    /**
     * Collects the checked clients from the given list and writes their names to the client field.
     */
    private void onClientsSubmitted(Dialog managerAgentsDialog,
                                    List<ExpensePreInfoClientsModel> activeSeries, View view) {
        // Dismisses first, then rebuilds selectedClients, which was emptied when the picker
        // opened.
        managerAgentsDialog.dismiss();

        String selectName = "";

        // Walks the list in order, so names appear in list order: with A and C checked out of A, B
        // and C, the field reads "A, C".
        for (int i = 0; i < activeSeries.size(); i++) {
            ExpensePreInfoClientsModel users = activeSeries.get(i);
            if (users.isSelected()) {
                String id = users.id;
                String name = users.name;

                if (!selectName.isEmpty()) {
                    selectName = selectName + ", " + name;
                } else {
                    selectName = name;
                }

                RembresementExpenseReportClientsModel clientsModel = new RembresementExpenseReportClientsModel();
                clientsModel.clientId = id;
                clientsModel.clientName = name;
                selectedClients.add(clientsModel);

                new StringBuilder().append("managerAgentsDialog: selected agent name ").append(selectName)
                        .append(" id ").append(id);
            }
        }
        // The field shows an empty string when nothing is checked, and the main submit then asks
        // for clients.
        binding.editText2.setText(selectName);
    }

    /**
     * Package-level static accessors give other classes in this package access to the fragment's
     * private state. In this class they are the only writers of the approval mode, the approval
     * flags, the amount limits, the region, the bill adapter and the cab photo references.
     */
    static void setCategoryNames(PettyCashExpenseFragment bean, List<String> categoryNames) {
        bean.categoryNames = categoryNames;
    }

    static void setDesignation(PettyCashExpenseFragment bean, String designation) {
        bean.designation = designation;
    }

    static void setTokenNumber(PettyCashExpenseFragment bean, String tokenNumber) {
        bean.noAdvanceText = tokenNumber;
    }

    static void setCostCenterNames(PettyCashExpenseFragment bean, List<String> costCenterNames) {
        bean.costCenterNames = costCenterNames;
    }

    static void setComplaintNumbers(PettyCashExpenseFragment bean, List<ComplaintNumbersExpenseModel> complaintNumbers) {
        bean.complaintNumbers = complaintNumbers;
    }

    /**
     * Exposes the service built in onCreateView; it is null before the view is created.
     */
    static ApiService getViewModel(PettyCashExpenseFragment bean) {
        return bean.viewModel;
    }

    /**
     * Returns the current loader, or null when none is showing.
     */
    static LoaderDialogFragment getProgressDialog(PettyCashExpenseFragment bean) {
        return bean.progressDialog;
    }

    /**
     * A loader stored here is closed by dismissProgress like one created by showProgress.
     */
    static void setProgressDialog(PettyCashExpenseFragment bean, LoaderDialogFragment progressDialog) {
        bean.progressDialog = progressDialog;
    }

    /**
     * Runs the same guarded dismissal as dismissProgress.
     */
    static void dismissProgressFor(PettyCashExpenseFragment bean) {
        bean.dismissProgress();
    }

    /**
     * Returns the advance adapter, or null before any advance details have arrived.
     */
    static AgentAdvanceExpenseAdapter getAdvanceAdapter(PettyCashExpenseFragment bean) {
        return bean.advanceAdapter;
    }

    static void setAdvanceAdapter(PettyCashExpenseFragment bean, AgentAdvanceExpenseAdapter advanceAdapter) {
        bean.advanceAdapter = advanceAdapter;
    }

    /**
     * Returns the live list, so changes made through it show up in the advance list's adapter
     * data.
     */
    static List getAdvanceDetails(PettyCashExpenseFragment bean) {
        return bean.advanceDetails;
    }

    /**
     * Returns the binding, which is null before onCreateView runs.
     */
    static ScrollFormBinding2 getBinding(PettyCashExpenseFragment bean) {
        return bean.binding;
    }

    static List getCategoryNames(PettyCashExpenseFragment bean) {
        return bean.categoryNames;
    }

    static List getComplaintNumbers(PettyCashExpenseFragment bean) {
        return bean.complaintNumbers;
    }

    /**
     * Returns the live list that filterClientList searches.
     */
    static List getClients(PettyCashExpenseFragment bean) {
        return bean.clients;
    }

    static List getCostCenterNames(PettyCashExpenseFragment bean) {
        return bean.costCenterNames;
    }

    static List getHqTypes(PettyCashExpenseFragment bean) {
        return bean.hqTypes;
    }

    static List getCities(PettyCashExpenseFragment bean) {
        return bean.cities;
    }

    static List getTravelModes(PettyCashExpenseFragment bean) {
        return bean.travelModes;
    }

    static List getApprovedAdvances(PettyCashExpenseFragment bean) {
        return bean.approvedAdvances;
    }

    static List getMiscTypes(PettyCashExpenseFragment bean) {
        return bean.miscTypes;
    }

    /**
     * The bill-image getters return the fragment's live lists, so images added through them are
     * copied into the next entry of that section.
     */
    static List getMiscBillImages(PettyCashExpenseFragment bean) {
        return bean.miscBillImages;
    }

    static List getTaDaBillImages(PettyCashExpenseFragment bean) {
        return bean.tadaBillImages;
    }

    static List getCabBillImages(PettyCashExpenseFragment bean) {
        return bean.cabBillImages;
    }

    static String getAgentId(PettyCashExpenseFragment bean) {
        return bean.agentId;
    }

    /**
     * The HQ status setters override the values read from pre-info. onItemSelected reads them when
     * a category opens.
     */
    static void setAccommodationExpenseHqStatus(PettyCashExpenseFragment bean, Integer accommodationExpenseHqStatus) {
        bean.accommodationExpenseHqStatus = accommodationExpenseHqStatus;
    }

    static void setMiscellaneousExpenseHqStatus(PettyCashExpenseFragment bean, Integer miscellaneousExpenseHqStatus) {
        bean.miscellaneousExpenseHqStatus = miscellaneousExpenseHqStatus;
    }

    static void setTadaExpenseHqStatus(PettyCashExpenseFragment bean, Integer tadaExpenseHqStatus) {
        bean.tadaExpenseHqStatus = tadaExpenseHqStatus;
    }

    static void setTravelHqStatus(PettyCashExpenseFragment bean, Integer travelHqStatus) {
        bean.travelHqStatus = travelHqStatus;
    }

    /**
     * Returns the live accommodation image list that validateAccommodationScreenshots counts.
     */
    static List getAllBillImagesForAccommodation(PettyCashExpenseFragment bean) {
        return bean.accommodationBillImages;
    }

    static List getTravelBillImages(PettyCashExpenseFragment bean) {
        return bean.travelBillImages;
    }

    /**
     * Until this is called the mode is 0 and every section is refused. With 1 the limit rules
     * apply; with any other value entries are added unchecked.
     */
    static void setExpenseApprovalMode(PettyCashExpenseFragment bean, int expenseApprovalMode) {
        bean.expenseApprovalMode = expenseApprovalMode;
    }

    /**
     * Returns the Uri of the last gallery pick, or null before one is made.
     */
    static Uri getSavedImageUri(PettyCashExpenseFragment bean) {
        return bean.savedImageUri;
    }

    /**
     * Decides whether amounts above the ceiling can pass with bills (1) or are refused (0).
     */
    static void setMiscApprovalFlag(PettyCashExpenseFragment bean, Integer miscApprovalFlag) {
        bean.miscApprovalFlag = miscApprovalFlag;
    }

    /**
     * Shared ceiling for travel, TA/DA, miscellaneous and cab. It must be set before any section
     * is submitted in mode 1.
     */
    static void setApprovalMaxAmount(PettyCashExpenseFragment bean, Double approvalMaxAmount) {
        bean.approvalMaxAmount = approvalMaxAmount;
    }

    static Double getApprovalMaxAmount(PettyCashExpenseFragment bean) {
        return bean.approvalMaxAmount;
    }

    /**
     * Shared floor: at or below it, travel, TA/DA and miscellaneous entries need no checks.
     */
    static void setBillUploadMinAmount(PettyCashExpenseFragment bean, Double billUploadMinAmount) {
        bean.billUploadMinAmount = billUploadMinAmount;
    }

    static Double getBillUploadMinAmount(PettyCashExpenseFragment bean) {
        return bean.billUploadMinAmount;
    }

    /**
     * Returns the preference that decides whether the advance amount is shown after pre-info.
     */
    static int getExpense3Ledger(PettyCashExpenseFragment bean) {
        return bean.expense3Ledger;
    }

    static Integer getExpense3ClientSelection(PettyCashExpenseFragment bean) {
        return bean.expense3ClientSelection;
    }

    /**
     * Reads the accommodation band used by the accommodation submit.
     */
    static double getAccommodationMinAmount(PettyCashExpenseFragment bean) {
        return bean.accommodationMinAmount;
    }

    static double getAccommodationMaxAmount(PettyCashExpenseFragment bean) {
        return bean.accommodationMaxAmount;
    }

    /**
     * Sets the accommodation floor: amounts at or below it are added at once.
     */
    static void setAccommodationMinAmount(PettyCashExpenseFragment bean, double accommodationMinAmount) {
        bean.accommodationMinAmount = accommodationMinAmount;
    }

    static void setAccommodationMaxAmount(PettyCashExpenseFragment bean, double accommodationMaxAmount) {
        bean.accommodationMaxAmount = accommodationMaxAmount;
    }

    /**
     * Overrides the value from pre-info; a later pre-info response overwrites it again.
     */
    static void setHqEnabledFlag(PettyCashExpenseFragment bean, Integer hqEnabledFlag) {
        bean.hqEnabledFlag = hqEnabledFlag;
    }

    static Integer getHqEnabledFlag(PettyCashExpenseFragment bean) {
        return bean.hqEnabledFlag;
    }

    /**
     * pendingAmount is read and written only through these two accessors.
     */
    static Double getPendingAmount(PettyCashExpenseFragment bean) {
        return bean.pendingAmount;
    }

    static void setPendingAmount(PettyCashExpenseFragment bean, Double pendingAmount) {
        bean.pendingAmount = pendingAmount;
    }

    /**
     * Ceiling checked by isWithinTravelLimit for accommodation amounts above the accommodation
     * maximum.
     */
    static void setTravelMaxAmount(PettyCashExpenseFragment bean, double travelMaxAmount) {
        bean.travelMaxAmount = travelMaxAmount;
    }

    /**
     * Returns null until a rate has been set.
     */
    static Double getTravelKmRate(PettyCashExpenseFragment bean) {
        return bean.travelKmRate;
    }

    /**
     * Besides feeding the kilometre watcher, the rate decides whether the kilometre field is
     * required at the travel submit.
     */
    static void setTravelKmRate(PettyCashExpenseFragment bean, Double travelKmRate) {
        bean.travelKmRate = travelKmRate;
    }

    /**
     * Decides whether mid-band amounts need bill images (1) or not (0), and whether cab needs its
     * four photos above the floor.
     */
    static void setHqSettingFlag(PettyCashExpenseFragment bean, Integer hqSettingFlag) {
        bean.hqSettingFlag = hqSettingFlag;
    }

    /**
     * Stores the value only; no other code in this class reads it.
     */
    static void setExpenseCityId(PettyCashExpenseFragment bean, Integer expenseCityId) {
        bean.expenseCityId = expenseCityId;
    }

    /**
     * Returns the shared image adapter that the add methods clear.
     */
    static BillImageAdapter getBillImageAdapter(PettyCashExpenseFragment bean) {
        return bean.billImageAdapter;
    }

    /**
     * The add methods call clearImages on this adapter when their section had images, so it must
     * be set before any entry with images is added.
     */
    static void setBillImageAdapter(PettyCashExpenseFragment bean, BillImageAdapter billImageAdapter) {
        bean.billImageAdapter = billImageAdapter;
    }

    /**
     * Copied onto every later travel, accommodation and TA/DA entry.
     */
    static void setRegionId(PettyCashExpenseFragment bean, Integer regionId) {
        bean.regionId = regionId;
    }

    /**
     * The cab photo getters return "" for a slot with no upload.
     */
    static String getCabStartKmImage(PettyCashExpenseFragment bean) {
        return bean.cabStartKmImage;
    }

    /**
     * A non-empty value marks that cab photo as present for the cab checks; adding a cab entry
     * resets all four to empty.
     */
    static void setCabStartKmImage(PettyCashExpenseFragment bean, String cabStartKmImage) {
        bean.cabStartKmImage = cabStartKmImage;
    }

    static String getCabEndKmImage(PettyCashExpenseFragment bean) {
        return bean.cabEndKmImage;
    }

    static void setCabEndKmImage(PettyCashExpenseFragment bean, String cabEndKmImage) {
        bean.cabEndKmImage = cabEndKmImage;
    }

    static String getCabNumberPlateImage(PettyCashExpenseFragment bean) {
        return bean.cabNumberPlateImage;
    }

    static void setCabNumberPlateImage(PettyCashExpenseFragment bean, String cabNumberPlateImage) {
        bean.cabNumberPlateImage = cabNumberPlateImage;
    }

    static String getCabMailApprovalImage(PettyCashExpenseFragment bean) {
        return bean.cabMailApprovalImage;
    }

    static void setCabMailApprovalImage(PettyCashExpenseFragment bean, String cabMailApprovalImage) {
        bean.cabMailApprovalImage = cabMailApprovalImage;
    }

    /**
     * Opens the client picker for the given list, clearing the current selection.
     */
    static void openClientPicker(PettyCashExpenseFragment bean, List<ExpensePreInfoClientsModel> clients) {
        bean.showClientPicker(clients);
    }

    /**
     * Filters the given adapter against the fragment's full client list.
     */
    static void filterClients(PettyCashExpenseFragment bean, String name, CheckboxAgentAdapter adapter) {
        bean.filterClientList(name, adapter);
    }

    /**
     * Starts the gallery chooser; the result arrives in onActivityResult under the same request
     * code.
     */
    static void openGalleryFor(PettyCashExpenseFragment bean, int requestType) {
        bean.openGallery(requestType);
    }

    /**
     * Shows the full-screen success dialog, whose okay text navigates to the dashboard.
     */
    static void showSuccessDialog(PettyCashExpenseFragment bean, String message) {
        bean.showSuccessDialogFor(message);
    }

    /**
     * Attaching twice adds a second watcher; each one recomputes the amount on every edit.
     */
    static void attachTravelKmWatcherFor(PettyCashExpenseFragment bean) {
        bean.attachTravelKmWatcher();
    }
}
