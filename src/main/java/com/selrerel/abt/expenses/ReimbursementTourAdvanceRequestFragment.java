/*
 * Builds and submits a tour advance request made of itemised expenses. onCreateView wires the form
 * and calls loadDesignationData. That call fetches categories, cities, travel modes, miscellaneous
 * types, HQ types and clients, then fills the spinners and sets the flags that later checks read.
 * The user picks extra cities as chips and opens one of five forms: travel, accommodation, TA/DA,
 * miscellaneous or cab. Each validated form adds an AdvanceTourTripDetailExpenseModel to the
 * shared expenses list behind the RecyclerView, and buttonSubmitExpenses posts the whole list
 * through submitTripAdvance. Location picks call requestTravelDistance, whose callback sets
 * expenseOption, hqFlag and the amount caps through the static accessors at the end.
 */
package com.selrerel.abt.expenses;

import adapter.CheckboxAgentAdapter;
import adapter.ExpenseAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import app.geo.TimeUtils;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import app.databinding.ScrollableFormBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.CityModel;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceTourTripDetailExpenseModel;
import com.selrerel.abt.expenses.model.AdvanceTourTripExpenseModel;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpenseModel;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ExpenseHqSettingsModel;
import com.selrerel.abt.expenses.model.ExpensePreInfoClientsModel;
import com.selrerel.abt.expenses.model.HqTypeExpenseModel;
import com.selrerel.abt.expenses.model.RembresementExpenseReportClientsModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A single instance is both the click listener and the spinner item-selected listener for every
 * control it wires. Both handlers dispatch on view ids, so each new control needs its id added to
 * onClick or onItemSelected.
 */
public class ReimbursementTourAdvanceRequestFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = ReimbursementTourAdvanceRequestFragment.class.getSimpleName();
    /**
     * Server category names from the pre-info response. The category spinner reads this with
     * position - 1 because its first entry is a header.
     */
    private List<String> categories;
    private String selectedCategory;
    private ScrollableFormBinding binding;
    private ApiService viewModel;
    private LoaderDialogFragment progressDialog;
    /**
     * Read from stored preferences under "mc_Id". It is passed as the agent id on every expense,
     * on the pre-info request, on each travel-distance request and on the final submission.
     */
    private String mcId;
    private String cityName;
    /**
     * The user's home city from preferences. Each successful pre-info load adds it to
     * selectedCities, and the city spinner never makes a chip for it.
     */
    private Integer cityId;
    private List<String> travelModes = new ArrayList<>();
    private ExpenseAdapter expenseAdapter;
    /**
     * Shared by two spinners: the travel mode spinner and the miscellaneous type spinner both
     * overwrite it. Travel and miscellaneous expenses therefore store whichever of the two was
     * chosen last.
     */
    private String modeType;
    /**
     * Each value is 0 or 1, copied from position 0 or 1 of its provide-by spinner. They start at 0
     * until a spinner reports a selection.
     */
    private int travelProvideBy,accommodationProvideBy,cabProvideBy;
    private Integer hqEnable;
    /**
     * The list of added expense lines. The adapter wraps this same list instance, every add
     * handler appends to it, the total watchers sum it, and it is sent as-is on submit.
     */
    private List<AdvanceTourTripDetailExpenseModel> expenses = new ArrayList<>();
    /**
     * agentId is not the user's id. It holds the HQ id picked in the accommodation HQ spinner and
     * is stored as the accommodation expense's HQ id, while the user's id is mcId.
     */
    private Integer travelHqId,taDaHqId,agentId;
    private String taDaHqName,accommodationHqName;
    private NavController navController;
    private List<HqTypeExpenseModel> hqTypes = new ArrayList<>();
    private List<CityModel> cities = new ArrayList<>();
    private List<String> miscTypes = new ArrayList<>();
    /**
     * Cities offered in every form's location spinners: the home city plus each city picked from
     * the city spinner. Because it is a HashSet, its iteration order and hence the spinner order
     * need not match the order in which cities were picked.
     */
    private Set<CityModel> selectedCities = new HashSet<>();
    private String address, taDaLocation, accommodationLocation, miscLocation, cabFromLocation, cabToLocation, travelFromLocation, travelToLocation;
    private Integer taDaCityId, regionId, miscCityId, cabFromCityId, travelFromCityId, travelToCityId, travelRegionId;
    /**
     * Backing list for whichever form's location spinners were built last. Callers clear it before
     * each show*Form call, which appends a "Select City" header and then selectedCities, so index
     * 0 is always the header and onItemSelected can index it by spinner position directly.
     */
    private List<CityModel> cityList = new ArrayList<>();
    /**
     * All clients from the pre-info response. It feeds the clients dialog and is the source list
     * that filterClients searches.
     */
    private List<ExpensePreInfoClientsModel> clients = new ArrayList<>();
    /**
     * Clients chosen in the dialog, sent with the submission. It is cleared each time the dialog
     * opens and rebuilt when the dialog's submit button is pressed.
     */
    private List<RembresementExpenseReportClientsModel> selectedClients = new ArrayList<>();
    /**
     * Set by the show*Form methods: 1 travel, 2 accommodation, 3 TA/DA, 4 miscellaneous, 5 cab. It
     * stays 0 until a form opens, and is copied into each new expense and each travel-distance
     * request.
     */
    private int expType = 0;
    /**
     * The cap checked against accommodation amounts. It is written only through
     * setMaxExpenseAmount.
     */
    private double maxExpenseAmount;
    private double travelMaxAmount;
    private Integer travelEnabled,accommodationEnabled,taDaEnabled,miscEnabled;
    private Integer clientSelectionEnabled,hqFlag;
    /**
     * Written only through setExpenseOption. A value of 0 makes every add handler show the "not
     * applicable" message instead of adding, and 1 turns on the cap checks whenever hqFlag is 0.
     */
    private int expenseOption;
    /**
     * cabMaxAmount is the cap used by the travel, TA/DA, miscellaneous and cab add handlers. Both
     * fields are set only through their static setters.
     */
    private Double accommodationMaxAmount,cabMaxAmount;
    /**
     * Taken from the last known network-provider location in onCreateView. Both stay 0.0 when no
     * fix or no permission is available.
     */
    private double latitude, longitude;

    public ReimbursementTourAdvanceRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the form and wires every listener before the first load starts. It sets up the
     * three provide-by spinners, the expense list and five amount watchers, starts the pre-info
     * request, then makes a one-off read of the device location.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_tour_trip_advance_request_expense, null, false);
        View view = binding.getRoot();

        // The title view lives in the host activity's layout, so this is skipped when the fragment
        // is not attached to an activity.
        if (getActivity() != null) {
            TextView titleTextView = getActivity().findViewById(R.id.fragment_title);
            titleTextView.setText(R.string.trip_advance_expenses_btn);
        }

        // A "titleName" argument also becomes the action bar title. requireNonNull throws if the
        // host activity has no support action bar.
        Bundle bundle = getArguments();
        String name = null;
        if (bundle != null) {
            name = bundle.getString("titleName");
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(name);
        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        cityId = AppUtils.getHtcmcInt(getActivity(), "city_Id");
        cityName = AppUtils.getHtcmcString(getActivity(), "cityName");
        // When this preference is 1, the clients field is shown and clickable, submission requires
        // at least one client, and the clients dialog opens by itself once pre-info loads.
        clientSelectionEnabled = AppUtils.getHtcmcInt(getActivity(), "expense3ClientSelection");
        binding.inputField5.setOnClickListener(this);
        binding.inputField4.setOnClickListener(this);
        binding.extendedFab.setOnClickListener(this);
        binding.sectionBinding5.travelHeaderButton.setOnClickListener(this);
        binding.sectionBinding1.expandButton.setOnClickListener(this);
        binding.sectionBinding4.taDaHeaderButton.setOnClickListener(this);
        binding.sectionBinding3.miscHeaderButton.setOnClickListener(this);
        binding.sectionBinding3.miscDateInput.setOnClickListener(this);
        binding.sectionBinding2.cabDeleteButton.setOnClickListener(this);
        binding.sectionBinding2.cabInfoButton.setOnClickListener(this);
        binding.sectionBinding2.cabPlusButton.setOnClickListener(this);
        binding.sectionBinding2.cabHeaderButton.setOnClickListener(this);
        binding.sectionBinding2.cabToggleButton.setOnClickListener(this);
        binding.sectionBinding2.cabDateInput.setOnClickListener(this);
        binding.sectionBinding5.travelDateInput.setOnClickListener(this);
        binding.sectionBinding1.checkInInput.setOnClickListener(this);
        binding.sectionBinding1.checkOutInput.setOnClickListener(this);
        binding.sectionBinding4.taDaDateInput.setOnClickListener(this);
        binding.relativeLayout5.setOnClickListener(this);
        binding.relativeLayout1.setOnClickListener(this);
        binding.relativeLayout4.setOnClickListener(this);
        binding.relativeLayout3.setOnClickListener(this);
        binding.relativeLayout2.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        if (clientSelectionEnabled == 1) {
            binding.inputLayout2.setVisibility(View.VISIBLE);
            binding.inputField2.setOnClickListener(this);
        }
        // The three provide-by spinners get separate adapters over the same string array. Position
        // 0 or 1 is copied into the matching provideBy field in onItemSelected.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.tour_trip_advance_provide_by));
        binding.sectionBinding5.travelProvideBySpinner.setAdapter(adapter);
        binding.sectionBinding5.travelProvideBySpinner.setOnItemSelectedListener(this);


        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.tour_trip_advance_provide_by));
        binding.sectionBinding1.provideBySpinner.setAdapter(adapter2);
        binding.sectionBinding1.provideBySpinner.setOnItemSelectedListener(this);



        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.tour_trip_advance_provide_by));
        binding.sectionBinding2.cabProvideBySpinner.setAdapter(adapter3);
        binding.sectionBinding2.cabProvideBySpinner.setOnItemSelectedListener(this);

        // The adapter is built over the expenses field itself, so items added to that list are
        // what the adapter is given back through setItems after each add.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        expenseAdapter = new ExpenseAdapter(getActivity(), expenses);
        binding.recyclerView.setAdapter(expenseAdapter);
        expenseAdapter.notifyDataSetChanged();

        // The request is asynchronous. The category, location, travel-mode and HQ spinners stay
        // empty until its response fills them.
        loadDesignationData(mcId);
        // Formats totals with at most two decimals and no trailing zeros. For example, 1500.456
        // becomes "1500.46" and 1500.0 becomes "1500". The output follows the default locale, so
        // the decimal mark may be a comma.
        DecimalFormat df = new DecimalFormat("#.##");
        // The total is rebuilt from the already added expenses, not from the text typed here. Each
        // add handler clears its amount field after appending, and that cleared text fires this
        // watcher. For example, lines of 1200 and 350.5 give inputField1 the text "1550.5".
        binding.sectionBinding1.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    double total = 0;
                    if (!expenses.isEmpty())
                        for (AdvanceTourTripDetailExpenseModel expense : expenses) {
                            total = total + expense.getExpAmount();
                        }
                    binding.inputField1.setText(String.valueOf(df.format(total)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same recomputation for the travel amount field. The travel add handler clears this
        // field, which refreshes the total to include the new travel line.
        binding.sectionBinding5.travelAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    double total = 0;
                    if (!expenses.isEmpty())
                        for (AdvanceTourTripDetailExpenseModel expense : expenses) {
                            total = total + expense.getExpAmount();
                        }
                    binding.inputField1.setText(String.valueOf(df.format(total)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same recomputation for the TA/DA amount field. It fires when the TA/DA add handler
        // resets that field.
        binding.sectionBinding4.taDaAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    double total = 0;
                    if (!expenses.isEmpty())
                        for (AdvanceTourTripDetailExpenseModel expense : expenses) {
                            total = total + expense.getExpAmount();
                        }
                    binding.inputField1.setText(String.valueOf(df.format(total)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same recomputation for the miscellaneous amount field. It is triggered by the reset
        // after a miscellaneous line is added.
        binding.sectionBinding3.miscAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    double total = 0;
                    if (!expenses.isEmpty())
                        for (AdvanceTourTripDetailExpenseModel expense : expenses) {
                            total = total + expense.getExpAmount();
                        }
                    binding.inputField1.setText(String.valueOf(df.format(total)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Same recomputation for the cab amount field. Together with the four watchers above,
        // every add path updates the overall total.
        binding.sectionBinding2.cabAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    double total = 0;
                    if (!expenses.isEmpty())
                        for (AdvanceTourTripDetailExpenseModel expense : expenses) {
                            total = total + expense.getExpAmount();
                        }
                    binding.inputField1.setText(String.valueOf(df.format(total)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // The floating button shrinks while content scrolls down and extends on any upward move.
        // An event with no vertical change also counts as extend, since only scrollY > oldScrollY
        // shrinks it.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                final ExtendedFloatingActionButton fab = binding.extendedFab;
                if (scrollY > oldScrollY) {
                    fab.shrink();
                } else {
                    fab.extend();
                }
            }
        });
        // This is a single read of the cached network location with no updates requested. A
        // SecurityException thrown when location permission is missing is caught, leaving
        // latitude, longitude and address at their defaults.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                }
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Dispatches on the clicked view's id. Arrow cases do not fall through, so each id runs only
     * its own branch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The collapsed icon's visibility is read before hideAllExpenseForms resets every
            // icon. A value of 0 is View.VISIBLE, meaning the section was closed, so it opens;
            // otherwise the container is hidden. cityList is cleared first so showTravelForm does
            // not append a second copy of the cities.
            case R.id.rlTravelExpense -> {
                cityList.clear();
                int visibility = binding.imageView10.getVisibility();
                hideAllExpenseForms();
                if (visibility == 0) {
                    binding.imageView10.setVisibility(View.GONE);
                    binding.imageView9.setVisibility(View.VISIBLE);
                    showTravelForm();
                } else {
                    binding.sectionBinding5.travelContainer.setVisibility(View.GONE);
                }
            }
            // inputField4 holds the tour end date and inputField5 the start date. Each date field
            // hands itself to the DateTimePickers helper, which writes the chosen date into it.
            case R.id.edExpenseEndDateTime ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.inputField4, getActivity());
            case R.id.edExpenseStartDateTime ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.inputField5, getActivity());
            case R.id.edExpenseTravelDate ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.sectionBinding5.travelDateInput, getActivity());
            // Amount and kilometres are parsed in one try block, so a bad kilometre value keeps an
            // amount that has already parsed. For example, amount "250" with empty kilometres
            // gives 250.0 and 0, while a non-numeric amount leaves both at 0.
            case R.id.buttonSubmitTravelExpenses -> {
                String travelDate = Objects.requireNonNull(binding.sectionBinding5.travelDateInput.getText()).toString();
                String travelDescription = Objects.requireNonNull(binding.sectionBinding5.travelDescriptionInput.getText()).toString();
                Double amount = 0.0;
                Integer noOfKilometres = 0;
                String travelAmount = Objects.requireNonNull(binding.sectionBinding5.travelAmountInput.getText()).toString();
                String kilometres = Objects.requireNonNull(binding.sectionBinding5.travelKilometresInput.getText()).toString();
                try {
                    amount = Double.valueOf(travelAmount);
                    noOfKilometres = Integer.valueOf(kilometres);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Errors from the previous attempt are cleared before re-checking, so only the
                // first failing rule below shows an error.
                binding.sectionBinding5.travelDateLayout.setErrorEnabled(false);
                binding.sectionBinding5.travelDescriptionLayout.setErrorEnabled(false);
                binding.sectionBinding5.travelKilometresLayout.setErrorEnabled(false);
                binding.sectionBinding5.travelAmountLayout.setErrorEnabled(false);
                // Checks run in order: date, mode, from and to, description, amount present, then
                // cap. Position 0 of each spinner is its header entry, so 0 means nothing chosen.
                if (travelDate.length() == 0) {
                    binding.sectionBinding5.travelDateLayout.setError("Please Enter Travel Date");
                    binding.sectionBinding5.travelDateInput.requestFocus();
                } else if (binding.sectionBinding5.travelModeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Mode Of Travel");
                } else if (binding.sectionBinding5.travelFromSpinner.getSelectedItemPosition() == 0
                        || binding.sectionBinding5.travelToSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(
                            binding.coordinatorLayout, "Please Select Travel From Location");
                }
                else if (travelDescription.length() == 0) {
                    binding.sectionBinding5.travelDescriptionLayout.setError("Please Enter Travel Description");
                    binding.sectionBinding5.travelDescriptionInput.requestFocus();
                } else if (travelAmount.length() == 0) {
                    binding.sectionBinding5.travelAmountLayout.setError("Please Enter Amount");
                    binding.sectionBinding5.travelAmountInput.requestFocus();
                } else if (expenseOption == 1 && hqFlag == 0 && amount > cabMaxAmount) {
                    binding.sectionBinding5.travelAmountLayout.setError("Amount cannot be greater than " + cabMaxAmount);
                    binding.sectionBinding5.travelAmountInput.requestFocus();
                } else {
                    // When expenseOption is 0, a message is shown and no line is added, even
                    // though every field check has passed.
                    if (expenseOption == 0) {
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                getString(R.string.expense_option_not_applicable_for_you));
                    } else {
                        AdvanceTourTripDetailExpenseModel expenseModel = new AdvanceTourTripDetailExpenseModel();
                        expenseModel.setAgentId(mcId);
                        expenseModel.setExpType(expType);
                        expenseModel.setExpAmount(amount);
                        expenseModel.setDescription(travelDescription);
                        expenseModel.setProvideBy(travelProvideBy);
                        // The picked date text gets a fixed " 00:00:01" time suffix. The check-out
                        // date and the other forms' dates use the same suffix.
                        expenseModel.setExpDateValue(travelDate + " 00:00:01");
                        expenseModel.setFromLocation(travelFromLocation);
                        expenseModel.setToLocation(travelToLocation);
                        // regionId comes from the rules callback through setRegionId, so it
                        // reflects the latest travel-distance request.
                        expenseModel.setRegionId(regionId);
                        expenseModel.setHqId(travelHqId);
                        expenseModel.setModeType(modeType);
                        expenseModel.setNoOfKilometres(noOfKilometres);

                        expenses.add(expenseModel);
                        expenseAdapter.setItems(expenses);
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Travel Expenses Added");
                        binding.sectionBinding5.travelContainer.setVisibility(View.GONE);
                        // The travel inputs and spinners are reset for the next line. Clearing
                        // travelAmountInput fires its watcher, which shows the new total, and
                        // binding.spinner is returned to its first entry.
                        binding.sectionBinding5.travelDateInput.setText("");
                        binding.sectionBinding5.travelHqSpinner.setSelection(0);
                        binding.sectionBinding5.travelFromSpinner.setSelection(0);
                        binding.sectionBinding5.travelToSpinner.setSelection(0);
                        binding.sectionBinding5.travelModeSpinner.setSelection(0);
                        binding.sectionBinding5.travelDescriptionInput.setText("");
                        binding.sectionBinding5.travelKilometresInput.setText("");
                        binding.sectionBinding5.travelAmountInput.setText("");
                        binding.spinner.setSelection(0);
                    }
                }
            }
            // Same open-or-close toggle as the travel header, driven by imageView2 and imageView1.
            case R.id.rlAccomodationExpense -> {
                cityList.clear();
                int visibility = binding.imageView2.getVisibility();
                hideAllExpenseForms();
                if (visibility == 0) {
                    binding.imageView2.setVisibility(View.GONE);
                    binding.imageView1.setVisibility(View.VISIBLE);
                    showAccommodationForm();
                } else {
                    binding.sectionBinding1.accommodationLayout.setVisibility(View.GONE);
                }
            }
            case R.id.edExpenseAccomDateOfCheckIn ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.sectionBinding1.checkInInput, getActivity());
            case R.id.edExpenseAccomDateOfCheckOut ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.sectionBinding1.checkOutInput, getActivity());
            // The accommodation add handler requires check-in, check-out, a location and an
            // amount, and compares the amount with maxExpenseAmount. It stores the check-out date
            // as a separate field.
            case R.id.buttonSubmitAccommodationExpenses -> {
                String checkInDate = Objects.requireNonNull(binding.sectionBinding1.checkInInput.getText()).toString();
                String checkOutDate = Objects.requireNonNull(binding.sectionBinding1.checkOutInput.getText()).toString();
                String description = Objects.requireNonNull(binding.sectionBinding1.descriptionInput.getText()).toString();
                String amountText = Objects.requireNonNull(binding.sectionBinding1.amountInput.getText()).toString();
                Double amount = 0.0;
                try {
                    amount = Double.valueOf(amountText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.sectionBinding1.checkInLayout.setErrorEnabled(false);
                binding.sectionBinding1.checkOutLayout.setErrorEnabled(false);
                binding.sectionBinding1.descriptionLayout.setErrorEnabled(false);
                binding.sectionBinding1.amountLayout.setErrorEnabled(false);
                if (checkInDate.length() == 0) {
                    binding.sectionBinding1.checkInLayout.setError("Please Enter Accommodation Check-In Date");
                    binding.sectionBinding1.checkInInput.requestFocus();
                } else if (checkOutDate.length() == 0) {
                    binding.sectionBinding1.checkOutLayout.setError("Please Enter Accommodation Check-Out Date");
                    binding.sectionBinding1.checkOutInput.requestFocus();
                } else if (binding.sectionBinding1.locationSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Location");
                } else if (amountText.length() == 0) {
                    binding.sectionBinding1.amountLayout.setError("Please Enter Amount");
                    binding.sectionBinding1.amountInput.requestFocus();
                } else if (expenseOption == 1 && hqFlag == 0 && amount > maxExpenseAmount) {
                    binding.sectionBinding1.amountLayout.setError("Amount cannot be greater than " + maxExpenseAmount);
                    binding.sectionBinding1.amountInput.requestFocus();
                } else {
                    if (expenseOption == 0) {
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                getString(R.string.expense_option_not_applicable_for_you));
                    } else {
                        AdvanceTourTripDetailExpenseModel expenseModel = new AdvanceTourTripDetailExpenseModel();
                        expenseModel.setAgentId(mcId);
                        expenseModel.setExpType(expType);
                        expenseModel.setProvideBy(accommodationProvideBy);
                        expenseModel.setExpAmount(amount);
                        expenseModel.setDescription(description);
                        expenseModel.setExpDateValue(checkInDate + " 00:00:01");
                        expenseModel.setExpCheckOutDateValue(checkOutDate + " 00:00:01");
                        expenseModel.setFromLocation(accommodationLocation);
                        expenseModel.setRegionId(regionId);
                        // The HQ id comes from the agentId field, which the accommodation HQ
                        // spinner sets. It stays null if that spinner was never moved past its
                        // header.
                        expenseModel.setHqId(agentId);
                        expenses.add(expenseModel);
                        expenseAdapter.setItems(expenses);
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Accommodation Expenses Added");
                        binding.sectionBinding1.accommodationLayout.setVisibility(View.GONE);
                        // The accommodation inputs are reset. Clearing amountInput makes its
                        // watcher refresh the overall total.
                        binding.sectionBinding1.checkInInput.setText("");
                        binding.sectionBinding1.checkOutInput.setText("");
                        binding.sectionBinding1.hqSpinner.setSelection(0);
                        binding.sectionBinding1.locationSpinner.setSelection(0);
                        binding.sectionBinding1.descriptionInput.setText("");
                        binding.sectionBinding1.amountInput.setText("");
                        binding.spinner.setSelection(0);
                    }
                }
            }
            // Same toggle for the TA/DA section, using imageView8 and imageView7.
            case R.id.rlTaDaExpense -> {
                cityList.clear();
                int visibility = binding.imageView8.getVisibility();
                hideAllExpenseForms();
                if (visibility == 0) {
                    binding.imageView8.setVisibility(View.GONE);
                    binding.imageView7.setVisibility(View.VISIBLE);
                    showTaDaForm();
                } else {
                    binding.sectionBinding4.taDaContainer.setVisibility(View.GONE);
                }
            }
            // Same toggle for the cab section, using imageView4 and imageView3.
            case R.id.rlCabExpense -> {
                cityList.clear();
                int visibility = binding.imageView4.getVisibility();
                hideAllExpenseForms();
                if (visibility == 0) {
                    binding.imageView4.setVisibility(View.GONE);
                    binding.imageView3.setVisibility(View.VISIBLE);
                    showCabForm();
                } else {
                    binding.sectionBinding2.cabLayout.setVisibility(View.GONE);
                }
            }
            case R.id.edExpenseCabHiringDate ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.sectionBinding2.cabDateInput, getActivity());
            // For cab lines, the description is checked only after the cap. The line stores from
            // and to names and a provide-by value but sets no region or HQ id.
            case R.id.buttonSubmitCabExpenses -> {
                String cabDate = Objects.requireNonNull(binding.sectionBinding2.cabDateInput.getText()).toString();
                String amountText = Objects.requireNonNull(binding.sectionBinding2.cabAmountInput.getText()).toString();
                String description = Objects.requireNonNull(binding.sectionBinding2.cabDescriptionInput.getText()).toString();
                Double amount = 0.0;
                try {
                    amount = Double.valueOf(amountText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.sectionBinding2.cabDateLayout.setErrorEnabled(false);
                binding.sectionBinding2.cabAmountLayout.setErrorEnabled(false);
                binding.sectionBinding2.cabDescriptionLayout.setErrorEnabled(false);
                // Both the from and to cab spinners must be past their header. Either one at
                // position 0 shows the same message.
                if (cabDate.length() == 0) {
                    binding.sectionBinding2.cabDateLayout.setError("Please Enter Cab Hiring Date");
                    binding.sectionBinding2.cabDateInput.requestFocus();
                } else if (binding.sectionBinding2.cabFromSpinner.getSelectedItemPosition() == 0
                        || binding.sectionBinding2.cabToSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(
                            binding.coordinatorLayout, "Please Select Cab From Location");
                } else if (amountText.length() == 0) {
                    binding.sectionBinding2.cabAmountLayout.setError("Please Enter Amount");
                    binding.sectionBinding2.cabAmountInput.requestFocus();
                } else if (expenseOption == 1 && hqFlag == 0 && amount > cabMaxAmount) {
                    binding.sectionBinding2.cabAmountLayout.setError("Amount cannot be greater than " + cabMaxAmount);
                    binding.sectionBinding2.cabAmountInput.requestFocus();
                } else if (description.length() == 0) {
                    binding.sectionBinding2.cabDescriptionLayout.setError("Please Enter Description");
                    binding.sectionBinding2.cabDescriptionInput.requestFocus();
                } else {
                    if (expenseOption == 0) {
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                getString(R.string.expense_option_not_applicable_for_you));
                    } else {
                        AdvanceTourTripDetailExpenseModel expenseModel = new AdvanceTourTripDetailExpenseModel();
                        expenseModel.setAgentId(mcId);
                        expenseModel.setExpType(expType);
                        expenseModel.setExpAmount(amount);
                        expenseModel.setProvideBy(cabProvideBy);
                        expenseModel.setDescription(description);
                        expenseModel.setExpDateValue(cabDate + " 00:00:01");
                        expenseModel.setFromLocation(cabFromLocation);
                        expenseModel.setToLocation(cabToLocation);
                        expenses.add(expenseModel);
                        expenseAdapter.setItems(expenses);
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Cab Expenses Added");
                        binding.sectionBinding2.cabLayout.setVisibility(View.GONE);
                        binding.sectionBinding2.cabDateInput.setText("");
                        binding.sectionBinding2.cabFromSpinner.setSelection(0);
                        binding.sectionBinding2.cabToSpinner.setSelection(0);
                        binding.sectionBinding2.cabAmountInput.setText("");
                        binding.sectionBinding2.cabDescriptionInput.setText("");
                        binding.spinner.setSelection(0);
                    }
                }
            }
            // Same toggle for the miscellaneous section, using imageView6 and imageView5.
            case R.id.rlMiscellaneousExpense -> {
                cityList.clear();
                int visibility = binding.imageView6.getVisibility();
                hideAllExpenseForms();
                if (visibility == 0) {
                    binding.imageView6.setVisibility(View.GONE);
                    binding.imageView5.setVisibility(View.VISIBLE);
                    showMiscellaneousForm();
                } else {
                    binding.sectionBinding3.miscContainer.setVisibility(View.GONE);
                }
            }
            // The TA/DA add handler requires a date, a location and an amount, but no description.
            // The line stores an empty toLocation and the HQ id chosen in the TA/DA HQ spinner.
            case R.id.buttonSubmitTADAExpenses -> {
                String taDaDate = Objects.requireNonNull(binding.sectionBinding4.taDaDateInput.getText()).toString();
                String description = Objects.requireNonNull(binding.sectionBinding4.taDaDescriptionInput.getText()).toString();
                String amountText = Objects.requireNonNull(binding.sectionBinding4.taDaAmountInput.getText()).toString();
                Double amount = 0.0;
                try {
                    amount = Double.valueOf(amountText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.sectionBinding4.taDaDateLayout.setErrorEnabled(false);
                binding.sectionBinding4.taDaAmountLayout.setErrorEnabled(false);
                if (taDaDate.length() == 0) {
                    binding.sectionBinding4.taDaDateLayout.setError("Please Enter TaDa Date");
                    binding.sectionBinding4.taDaDateInput.requestFocus();
                } else if (binding.sectionBinding4.taDaLocationSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Location");
                } else if (amountText.length() == 0) {
                    binding.sectionBinding4.taDaAmountLayout.setError("Please Enter Amount");
                    binding.sectionBinding4.taDaAmountInput.requestFocus();
                } else if (expenseOption == 1 && hqFlag == 0 && amount > cabMaxAmount) {
                    binding.sectionBinding4.taDaAmountLayout.setError("Amount cannot be greater than " + cabMaxAmount);
                    binding.sectionBinding4.taDaAmountInput.requestFocus();
                } else {
                    if (expenseOption == 0) {
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                getString(R.string.expense_option_not_applicable_for_you));
                    } else {
                        AdvanceTourTripDetailExpenseModel expenseModel = new AdvanceTourTripDetailExpenseModel();
                        expenseModel.setAgentId(mcId);
                        expenseModel.setExpType(expType);
                        // The amount parsed above is used here; empty text is rejected above.
                        expenseModel.setExpAmount(amount);
                        expenseModel.setDescription(description);
                        expenseModel.setExpDateValue(taDaDate + " 00:00:01");
                        expenseModel.setFromLocation(taDaLocation);
                        expenseModel.setToLocation("");
                        expenseModel.setRegionId(regionId);
                        expenseModel.setHqId(taDaHqId);
                        expenses.add(expenseModel);
                        expenseAdapter.setItems(expenses);
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Ta/Da Expenses Added");
                        binding.sectionBinding4.taDaContainer.setVisibility(View.GONE);
                        binding.sectionBinding4.taDaDateInput.setText("");
                        binding.sectionBinding4.taDaHqSpinner.setSelection(0);
                        binding.sectionBinding4.taDaLocationSpinner.setSelection(0);
                        binding.sectionBinding4.taDaAmountInput.setText("");
                        binding.spinner.setSelection(0);
                    }
                }
            }
            case R.id.edExpenseTaDaDateOfCheckIn ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.sectionBinding4.taDaDateInput, getActivity());
            case R.id.edExpenseMissDate ->
                    DateTimePickers.showDatePickerNext30DaysInput(binding.sectionBinding3.miscDateInput, getActivity());
            // The miscellaneous add handler requires a type, a location and remarks. The remarks
            // error is set on the input itself while focus goes to its layout. The stored modeType
            // is whichever of the miscellaneous type or travel mode was picked last.
            case R.id.buttonSubmitMissceExpenses -> {
                String miscDate = Objects.requireNonNull(binding.sectionBinding3.miscDateInput.getText()).toString();
                String amountText = Objects.requireNonNull(binding.sectionBinding3.miscAmountInput.getText()).toString();
                String remarks = Objects.requireNonNull(binding.sectionBinding3.miscRemarksInput.getText()).toString();
                Double amount = 0.0;
                try {
                    amount = Double.valueOf(amountText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.sectionBinding3.miscDateLayout.setErrorEnabled(false);
                binding.sectionBinding3.miscAmountLayout.setErrorEnabled(false);
                binding.sectionBinding3.miscRemarksLayout.setErrorEnabled(false);
                if (miscDate.length() == 0) {
                    binding.sectionBinding3.miscDateLayout.setError("Please Enter Miscellaneous Date");
                    binding.sectionBinding3.miscDateInput.requestFocus();
                } else if (binding.sectionBinding3.miscTypeSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Miscellaneous Type");
                } else if (binding.sectionBinding3.miscLocationSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Miscellaneous Location");
                } else if (amountText.length() == 0) {
                    binding.sectionBinding3.miscAmountLayout.setError("Please Enter Amount ");
                    binding.sectionBinding3.miscAmountInput.requestFocus();
                } else if (expenseOption == 1 && hqFlag == 0 && amount > cabMaxAmount) {
                    binding.sectionBinding3.miscAmountLayout.setError("Amount cannot be greater than " + cabMaxAmount);
                    binding.sectionBinding3.miscAmountInput.requestFocus();
                } else if (remarks.length() == 0) {
                    binding.sectionBinding3.miscRemarksInput.setError("Please Enter Remarks");
                    binding.sectionBinding3.miscRemarksLayout.requestFocus();
                } else {
                    if (expenseOption == 0) {
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                getString(R.string.expense_option_not_applicable_for_you));
                    } else {
                        AdvanceTourTripDetailExpenseModel expenseModel = new AdvanceTourTripDetailExpenseModel();
                        expenseModel.setAgentId(mcId);
                        expenseModel.setExpType(expType);
                        expenseModel.setExpAmount(amount);
                        expenseModel.setExpDateValue(miscDate + " 00:00:01");
                        expenseModel.setFromLocation(miscLocation);
                        expenseModel.setDescription(remarks);
                        expenseModel.setModeType(modeType);
                        expenses.add(expenseModel);
                        expenseAdapter.setItems(expenses);
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Miscellaneous Expenses Added");
                        binding.sectionBinding3.miscContainer.setVisibility(View.GONE);
                        binding.sectionBinding3.miscAmountInput.setText("");
                        binding.sectionBinding3.miscDateInput.setText("");
                        binding.sectionBinding3.miscTypeSpinner.setSelection(0);
                        binding.sectionBinding3.miscLocationSpinner.setSelection(0);
                        binding.sectionBinding3.miscRemarksInput.setText("");
                        binding.spinner.setSelection(0);
                    }
                }
            }
            // The dialog is opened on the full clients list, and each opening clears the previous
            // selection.
            case R.id.edExpenseClients -> showClientsDialog(clients);
            // Final submission. inputField1 holds the formatted total built by the amount
            // watchers, not text the user typed.
            case R.id.buttonSubmitExpenses -> {
                AppUtils.getCurrentTimestamp();
                String tourName = Objects.requireNonNull(binding.inputField6.getText()).toString();
                String tourNumber = Objects.requireNonNull(binding.inputField7.getText()).toString();
                String amountText = Objects.requireNonNull(binding.inputField1.getText()).toString();
                String description = Objects.requireNonNull(binding.inputField3.getText()).toString();
                String startDateTime = Objects.requireNonNull(binding.inputField5.getText()).toString();
                String endDateTime = Objects.requireNonNull(binding.inputField4.getText()).toString();
                String clientNames = Objects.requireNonNull(binding.inputField2.getText()).toString();
                Double amount = 0.0;
                try {
                    // A comma is turned into a dot before parsing, so a total shown as "1550,5"
                    // under a comma-decimal locale parses as 1550.5.
                    amount = Double.valueOf(amountText.replace(',', '.'));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.inputLayout6.setErrorEnabled(false);
                binding.inputLayout7.setErrorEnabled(false);
                binding.inputLayout1.setErrorEnabled(false);
                binding.inputLayout3.setErrorEnabled(false);
                binding.inputLayout5.setErrorEnabled(false);
                binding.inputLayout4.setErrorEnabled(false);
                // Checks run in order: clients when enabled, tour name, tour number, start, end,
                // then at least one expense line. The description may be empty.
                if (clientSelectionEnabled == 1 && clientNames.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Clients");
                } else if (tourName.length() == 0) {
                    binding.inputLayout6.setError("Please Enter Tour Name");
                    binding.inputField6.requestFocus();
                } else if (tourNumber.length() == 0) {
                    binding.inputLayout7.setError("Please Enter Tour Number");
                    binding.inputField7.requestFocus();
                } else if (startDateTime.length() == 0) {
                    binding.inputLayout5.setError("Please Enter Start Date Time");
                    binding.inputField5.requestFocus();
                } else if (endDateTime.length() == 0) {
                    binding.inputLayout4.setError("Please Enter End Date Time");
                    binding.inputField4.requestFocus();

                } else if (expenseAdapter != null && expenseAdapter.getItemCount() < 1) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Select Expense Category");
                } else if (expenses.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Add at least one Expense");
                } else {
                    // The expenses and selectedClients lists are passed as live field references,
                    // and the version argument is the fixed string "1.0.6".
                    submitTripAdvance(mcId, tourNumber, tourName, amount, startDateTime, "1.0.6", endDateTime, description, expenses, selectedClients);
                }
            }
            // navController is assigned in onViewCreated, so this branch depends on that having
            // run.
            case R.id.buttonReimbursementAdvReqExpenseView ->
                    navController.navigate(R.id.action_reimbursementTourAdvanceRequestFragment_to_reimbursementExpenseAdvanceViewFragment);
        }
    }

    /**
     * Opens the travel form, sets expType to 1 and hides the other four forms. Both location
     * spinners get their own adapter over the same cityList, so one position indexes the same city
     * in either spinner.
     */
    private void showTravelForm() {
        binding.sectionBinding5.travelContainer.setVisibility(View.VISIBLE);
        binding.sectionBinding5.travelContent.setVisibility(View.VISIBLE);
        binding.sectionBinding5.travelFooter.setVisibility(View.VISIBLE);
        binding.sectionBinding5.travelSummary.setVisibility(View.GONE);
        binding.sectionBinding2.cabLayout.setVisibility(View.GONE);
        expType = 1;

        binding.sectionBinding1.accommodationLayout.setVisibility(View.GONE);
        binding.sectionBinding3.miscContainer.setVisibility(View.GONE);
        binding.sectionBinding4.taDaContainer.setVisibility(View.GONE);
        // With no selected cities, cityList stays empty and the spinners keep any adapter set
        // earlier. The nested size check is always true once the header has been added.
        if (selectedCities != null && selectedCities.size() > 0) {
            CityModel cityModel = new CityModel();
            cityModel.setCityName("Select City");
            cityList.add(cityModel);
            cityList.addAll(selectedCities);
            if (cityList != null && cityList.size() > 0) {
                ArrayAdapter<CityModel> locationAdapter = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding5.travelFromSpinner.setAdapter(locationAdapter);
                binding.sectionBinding5.travelFromSpinner.setOnItemSelectedListener(this);
                binding.sectionBinding5.travelFromSpinner.setTitle("Select From Location");
                binding.sectionBinding5.travelFromSpinner.setPositiveButton("OK");

                ArrayAdapter<CityModel> adapter2 = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding5.travelToSpinner.setAdapter(adapter2);
                binding.sectionBinding5.travelToSpinner.setTitle("Select To Location");
                binding.sectionBinding5.travelToSpinner.setPositiveButton("OK");
                binding.sectionBinding5.travelToSpinner.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Opens the accommodation form with expType 2. The HQ picker appears only when hqEnable is 1,
     * HQ types exist and the accommodation HQ setting is 1.
     */
    private void showAccommodationForm() {
        binding.sectionBinding1.accommodationLayout.setVisibility(View.VISIBLE);
        binding.sectionBinding1.accommodationContent.setVisibility(View.VISIBLE);
        binding.sectionBinding1.accommodationDetails.setVisibility(View.VISIBLE);
        binding.sectionBinding1.hintView.setVisibility(View.GONE);
        expType = 2;
        binding.sectionBinding2.cabLayout.setVisibility(View.GONE);
        binding.sectionBinding5.travelContainer.setVisibility(View.GONE);
        binding.sectionBinding3.miscContainer.setVisibility(View.GONE);
        binding.sectionBinding4.taDaContainer.setVisibility(View.GONE);
        if (hqEnable == 1 && !hqTypes.isEmpty() && accommodationEnabled == 1)
            binding.sectionBinding1.hqLayout.setVisibility(View.VISIBLE);
        if (selectedCities != null && selectedCities.size() > 0) {
            CityModel cityModel = new CityModel();
            cityModel.setCityName("Select City");
            cityList.add(cityModel);
            cityList.addAll(selectedCities);
            if (cityList != null && cityList.size() > 0) {
                ArrayAdapter<CityModel> accommodationLocationAdapter = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding1.locationSpinner.setAdapter(accommodationLocationAdapter);
                binding.sectionBinding1.locationSpinner.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Opens the TA/DA form with expType 3. Its HQ picker uses the same three-part condition with
     * the TA/DA HQ setting.
     */
    private void showTaDaForm() {
        binding.sectionBinding4.taDaContainer.setVisibility(View.VISIBLE);
        binding.sectionBinding4.taDaHint.setVisibility(View.GONE);
        expType = 3;
        binding.sectionBinding1.accommodationLayout.setVisibility(View.GONE);
        binding.sectionBinding2.cabLayout.setVisibility(View.GONE);
        binding.sectionBinding3.miscContainer.setVisibility(View.GONE);
        binding.sectionBinding5.travelContainer.setVisibility(View.GONE);
        if (hqEnable == 1 && !hqTypes.isEmpty() && taDaEnabled == 1)
            binding.sectionBinding4.taDaHqLayout.setVisibility(View.VISIBLE);
        if (selectedCities != null && selectedCities.size() > 0) {
            CityModel cityModel = new CityModel();
            cityModel.setCityName("Select City");
            cityList.add(cityModel);
            cityList.addAll(selectedCities);
            if (cityList != null && cityList.size() > 0) {
                ArrayAdapter<CityModel> locationAdapter = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding4.taDaLocationSpinner.setAdapter(locationAdapter);
                binding.sectionBinding4.taDaLocationSpinner.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Opens the miscellaneous form with expType 4. Only the location spinner is rebuilt, because
     * the type spinner is filled once from the pre-info response.
     */
    private void showMiscellaneousForm() {
        binding.sectionBinding3.miscContainer.setVisibility(View.VISIBLE);
        binding.sectionBinding3.miscHint.setVisibility(View.GONE);
        expType = 4;
        binding.sectionBinding1.accommodationLayout.setVisibility(View.GONE);
        binding.sectionBinding4.taDaContainer.setVisibility(View.GONE);
        binding.sectionBinding2.cabLayout.setVisibility(View.GONE);
        binding.sectionBinding5.travelContainer.setVisibility(View.GONE);
        if (selectedCities != null && selectedCities.size() > 0) {
            CityModel cityModel = new CityModel();
            cityModel.setCityName("Select City");
            cityList.add(cityModel);
            cityList.addAll(selectedCities);
            if (cityList != null && cityList.size() > 0) {
                ArrayAdapter<CityModel> locationAdapter = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding3.miscLocationSpinner.setAdapter(locationAdapter);
                binding.sectionBinding3.miscLocationSpinner.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Opens the cab form with expType 5, hiding its summary, its hint and two inner rows. From and
     * to spinners get separate adapters over the shared cityList.
     */
    private void showCabForm() {
        expType = 5;
        binding.sectionBinding2.cabLayout.setVisibility(View.VISIBLE);
        binding.sectionBinding2.cabContent.setVisibility(View.VISIBLE);
        binding.sectionBinding2.cabSummary.setVisibility(View.GONE);
        binding.sectionBinding2.cabHint.setVisibility(View.GONE);
        binding.sectionBinding2.cabFooter.setVisibility(View.VISIBLE);
        binding.sectionBinding2.cabRowA.setVisibility(View.GONE);
        binding.sectionBinding2.cabRowB.setVisibility(View.GONE);
        binding.sectionBinding4.taDaContainer.setVisibility(View.GONE);
        binding.sectionBinding1.accommodationLayout.setVisibility(View.GONE);
        binding.sectionBinding5.travelContainer.setVisibility(View.GONE);
        binding.sectionBinding3.miscContainer.setVisibility(View.GONE);
        if (selectedCities != null && selectedCities.size() > 0) {
            CityModel cityModel = new CityModel();
            cityModel.setCityName("Select City");
            cityList.add(cityModel);
            cityList.addAll(selectedCities);
            if (cityList != null && cityList.size() > 0) {
                ArrayAdapter<CityModel> locationAdapter = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding2.cabFromSpinner.setAdapter(locationAdapter);
                binding.sectionBinding2.cabFromSpinner.setOnItemSelectedListener(this);
                ArrayAdapter<CityModel> adapter2 = new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                binding.sectionBinding2.cabToSpinner.setAdapter(adapter2);
                binding.sectionBinding2.cabToSpinner.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Only the indicator icons are reset: the collapsed icons are shown and the expanded ones
     * hidden. Form containers are untouched, which is why each toggle branch hides its own
     * container when closing.
     */
    private void hideAllExpenseForms() {
        binding.imageView10.setVisibility(View.VISIBLE);
        binding.imageView2.setVisibility(View.VISIBLE);
        binding.imageView8.setVisibility(View.VISIBLE);
        binding.imageView6.setVisibility(View.VISIBLE);
        binding.imageView4.setVisibility(View.VISIBLE);
        binding.imageView9.setVisibility(View.GONE);
        binding.imageView1.setVisibility(View.GONE);
        binding.imageView3.setVisibility(View.GONE);
        binding.imageView5.setVisibility(View.GONE);
        binding.imageView7.setVisibility(View.GONE);
    }

    /**
     * selectedClients is cleared when the dialog opens, so only choices confirmed with its submit
     * button are kept. The search box re-filters the same adapter on every edit.
     */
    private void showClientsDialog(List<ExpensePreInfoClientsModel> clientsDialog) {
        View customLayout = getLayoutInflater().inflate(R.layout.manger_agents_list_dialog, null);
        //Building Views..
        TextView tvTitle = customLayout.findViewById(R.id.tvTitle);
        EditText searchManger = customLayout.findViewById(R.id.searchManager);
        RecyclerView recyclerViewCheckBox = customLayout.findViewById(R.id.recyclerViewMangerAgents);
        tvTitle.setText(R.string.select_clients_label);
        selectedClients.clear();
        // Initializing Dialog.
        Dialog dialog = new AlertDialog.Builder(requireContext())
                .setView(customLayout).create();
        recyclerViewCheckBox.setLayoutManager(new LinearLayoutManager(getActivity()));
        CheckboxAgentAdapter adapter = new CheckboxAgentAdapter(getActivity(), clientsDialog);
        recyclerViewCheckBox.setAdapter(adapter);
        // adding button click event
        Button btnSubmit = customLayout.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(view -> onClientsSelected(dialog, clientsDialog, view));
        searchManger.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filter as user types or edits the text
                filterClients(editable.toString(), adapter);
            }
        });
        dialog.show();
        // The background is set after show() because the dialog window exists by then.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Matches are a case-insensitive substring test on the name, taken from the full clients list,
     * and an empty query keeps every client. For example, "dep" matches "North Depot". The
     * filtered list holds the same model objects, so onClientsSelected, which walks the full list,
     * still sees each item.
     */
    private void filterClients(String text, CheckboxAgentAdapter adapter) {
        List<ExpensePreInfoClientsModel> filteredList = new ArrayList<>();
        // Iterate through the original list and find matching items
        for (ExpensePreInfoClientsModel item : clients) {
            if (item.name.toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        // Update the adapter with the filtered list
        adapter.setItems(filteredList);
    }

    /**
     * Shows the loader, checks connectivity, then requests pre-info with a fixed second argument
     * of 1. A successful response with data fills the shared state and returns early. Any other
     * response shows the no-data message, a failure only hides the loader, and having no network
     * shows a network message.
     */
    private void loadDesignationData(String id) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentExpensePreInfo(id, 1).enqueue(new ApiCallback<DesignationOfAgentExpensesBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DesignationOfAgentExpensesBaseResponse> call, ApiResponse<DesignationOfAgentExpensesBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            // Clients are cleared as soon as any response arrives, before its
                            // status is checked.
                            clients.clear();
                            DesignationOfAgentExpensesBaseResponse resp = response.body();
                            if (resp != null && resp.getStatus()) {

                                DesignationOfAgentExpenseModel data = resp.getData();
                                if (data != null) {
                                    categories = data.getCategories();
                                    data.getDesignation();
                                    // The returned token number pre-fills the tour number field,
                                    // which the user can still edit.
                                    binding.inputField7.setText(data.getTokenNumber());
                                    travelModes.clear();
                                    travelModes.addAll(data.getTravelTypes());
                                    miscTypes.clear();
                                    miscTypes.addAll(data.getMiscellaneousType());
                                    hqEnable = data.getHqEnable();
                                    hqTypes.clear();
                                    if (data.getHqTypes() != null)
                                        hqTypes.addAll(data.getHqTypes());

                                    // Each category reveals its section header. Matching uses
                                    // contains in a fixed order, so a name containing two keywords
                                    // reveals only the first, and the spelling "Accomodation" must
                                    // match the server's text.
                                    if (categories != null && categories.size() > 0) {
                                        for (String category : categories) {
                                            if (category.contains("Travel")) {
                                                binding.relativeLayout5.setVisibility(View.VISIBLE);
                                            } else if (category.contains("Accomodation")) {
                                                binding.relativeLayout1.setVisibility(View.VISIBLE);
                                            } else if (category.contains("Ta/Da")) {
                                                binding.relativeLayout4.setVisibility(View.VISIBLE);
                                            } else if (category.contains("Miscellaneous")) {
                                                binding.relativeLayout3.setVisibility(View.VISIBLE);
                                            } else if (category.contains("Cab")) {
                                                binding.relativeLayout2.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    // The "Select City" header takes index 0, so the city spinner
                                    // reads cities.get(position) without any offset.
                                    CityModel cityModel = new CityModel();
                                    cityModel.setCityName("Select City");
                                    cities.clear();
                                    cities.add(cityModel);
                                    cities.addAll(data.getCities());

                                    if (cities != null && cities.size() > 0) {
                                        ArrayAdapter<CityModel> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                cities);
                                        binding.searchSpinner.setAdapter(adapter);
                                        // The home city is added to selectedCities on each
                                        // successful load, so every form offers it as a location.
                                        CityModel model = new CityModel();
                                        model.setCityId(cityId);
                                        model.setCityName(cityName);
                                        selectedCities.add(model);
                                        binding.searchSpinner.setOnItemSelectedListener(ReimbursementTourAdvanceRequestFragment.this);
                                    }
                                    // The per-form HQ flags are read only when HQ is enabled and
                                    // settings are present; otherwise they remain null.
                                    if (hqEnable == 1 && data.getExpenseHqSettings() != null) {
                                        ExpenseHqSettingsModel expenseHqSettingsModel = data.getExpenseHqSettings();
                                        travelEnabled = expenseHqSettingsModel.getTravelExpenseHqStatus();
                                        accommodationEnabled = expenseHqSettingsModel.getAccomodationExpenseHqStatus();
                                        taDaEnabled = expenseHqSettingsModel.getTadaExpenseHqStatus();
                                        miscEnabled = expenseHqSettingsModel.getMiscellaneousExpenseHqStatus();
                                    }
                                    // Builds the spinner array with a header at index 0, so
                                    // spinner position p maps to travelModes.get(p - 1). For
                                    // example, [Bus, Train] becomes ["Select Mode Of Travel",
                                    // "Bus", "Train"].
                                    if (travelModes != null && travelModes.size() > 0) {
                                        String[] array = new String[travelModes.size() + 1];
                                        array[0] = "Select Mode Of Travel";
                                        for (String travelMode : travelModes) {
                                            int index = travelModes.indexOf(travelMode);
                                            array[index + 1] = travelMode;
                                        }
                                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                array);
                                        binding.sectionBinding5.travelModeSpinner.setAdapter(arrayAdapter);
                                        binding.sectionBinding5.travelModeSpinner.setOnItemSelectedListener(ReimbursementTourAdvanceRequestFragment.this);
                                    }

                                    // With client selection on, a non-empty client list opens the
                                    // picker immediately; an empty one shows a message instead.
                                    if (clientSelectionEnabled == 1) {
                                        if (data.getClientsList() != null && !data.getClientsList().isEmpty()) {
                                            clients.addAll(data.getClientsList());
                                            showClientsDialog(clients);
                                        } else {
                                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Clients are empty.");
                                        }
                                    }
                                    if (miscTypes != null && miscTypes.size() > 0) {
                                        String[] array = new String[miscTypes.size() + 1];
                                        array[0] = "Select Type Of Miscellaneous";
                                        for (String type : miscTypes) {
                                            int index = miscTypes.indexOf(type);
                                            array[index + 1] = type;
                                        }
                                        ArrayAdapter<String> miscAdapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                array);
                                        binding.sectionBinding3.miscTypeSpinner.setAdapter(miscAdapter);
                                        binding.sectionBinding3.miscTypeSpinner.setOnItemSelectedListener(ReimbursementTourAdvanceRequestFragment.this);
                                    }
                                    // The three HQ spinners each get their own adapter over the
                                    // same name array. Position p maps to hqTypes.get(p - 1) in
                                    // onItemSelected.
                                    if (hqTypes != null && hqTypes.size() > 0) {
                                        String[] array2 = new String[hqTypes.size() + 1];
                                        array2[0] = "Select HQ Type";
                                        for (HqTypeExpenseModel hqTypeExpenseModel : hqTypes) {
                                            int index = hqTypes.indexOf(hqTypeExpenseModel);
                                            array2[index + 1] = hqTypeExpenseModel.getHqName();
                                        }
                                        ArrayAdapter<String> hqAdapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                array2);
                                        binding.sectionBinding5.travelHqSpinner.setAdapter(hqAdapter);
                                        binding.sectionBinding5.travelHqSpinner.setOnItemSelectedListener(ReimbursementTourAdvanceRequestFragment.this);
                                        ArrayAdapter<String> hqAdapter2 = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                array2);
                                        binding.sectionBinding1.hqSpinner.setAdapter(hqAdapter2);
                                        binding.sectionBinding1.hqSpinner.setOnItemSelectedListener(ReimbursementTourAdvanceRequestFragment.this);
                                        ArrayAdapter<String> hqAdapter3 = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_dropdown_item,
                                                array2);
                                        binding.sectionBinding4.taDaHqSpinner.setAdapter(hqAdapter3);
                                        binding.sectionBinding4.taDaHqSpinner.setOnItemSelectedListener(ReimbursementTourAdvanceRequestFragment.this);
                                    }
                                    // Returning here skips the no-data message below, which is
                                    // reached by a null response, a false status or missing data.
                                    return;
                                }
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.coordinatorLayout,
                                getString(R.string.noDataError));
                    }

                    // A failed call only hides the loader, and the user sees no message.
                    @Override
                    public void onFailure(ApiCall<DesignationOfAgentExpensesBaseResponse> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds a closable chip for a picked city. The 10dp padding is converted to pixels for the
     * screen density, so a density of 2.0 gives 20px. Closing the chip removes both the chip and
     * the city from selectedCities.
     */
    private Chip createCityChip(ChipGroup chipGroup, CityModel city) {
        Chip chip = new Chip(requireActivity());
        ChipDrawable cd = ChipDrawable.createFromResource(requireActivity(), R.xml.expense_city_chip);
        chip.setChipDrawable(cd);
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        chip.setText(city.getCityName());
        chip.setOnCloseIconClickListener(view -> onCityChipRemoved(chipGroup, chip, city, view));
        return chip;
    }

    /**
     * The NavController is looked up from the activity's nav host rather than from this view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Spinners report position 0 when an adapter is first set, which is why most branches act only
     * on position > 0. Location branches read cityList, so they rely on the open form's adapter
     * being built over that list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // categories is read at position - 1 for the header offset, and cityList is cleared so
            // the chosen form rebuilds its locations without duplicates.
            case R.id.spinnerCategory -> {
                if (position > 0) {
                    selectedCategory = categories.get(position - 1);
                    cityList.clear();
                    if (selectedCategory.equals("Travel")) {
                        showTravelForm();

                    } else if (selectedCategory.equals("Accomodation")) {
                        showAccommodationForm();

                    } else if (selectedCategory.equals("Ta/Da")) {
                        showTaDaForm();

                    } else if (selectedCategory.equals("Miscellaneous")) {
                        showMiscellaneousForm();

                    } else if (selectedCategory.equals("Cab")) {
                        showCabForm();
                    }
                }
            }
            // The local cityName and cityId shadow the fields, and this.cityId is the home city,
            // which is never added as a chip. Any other pick goes into selectedCities and gets a
            // chip, but open forms see it only after they are rebuilt.
            case R.id.spinnerCityList -> {
                if (position > 0) {
                    String cityName = cities.get(position).getCityName();
                    Integer cityId = cities.get(position).getCityId();
                    binding.textView.setVisibility(View.VISIBLE);
                    if (this.cityId.intValue() != cityId.intValue()) {
                        CityModel city = new CityModel();
                        city.setCityId(cityId);
                        city.setCityName(cityName);
                        selectedCities.add(city);
                        Chip chip = createCityChip(binding.chipGroup, city);
                        binding.chipGroup.addView(chip);
                    }
                }
            }
            // Only the travel HQ id is kept. It is stored on travel lines and passed to the
            // travel-distance request.
            case R.id.spinnerHq -> {
                if (position > 0) {
                    hqTypes.get(position - 1).getHqName();
                    travelHqId = hqTypes.get(position - 1).getId();
                }
            }
            case R.id.spinnerTaDaHq -> {
                if (position > 0) {
                    taDaHqName = hqTypes.get(position - 1).getHqName();
                    taDaHqId = hqTypes.get(position - 1).getId();
                }
            }
            case R.id.spinnerAccommodationHq -> {
                if (position > 0) {
                    accommodationHqName = hqTypes.get(position - 1).getHqName();
                    agentId = hqTypes.get(position - 1).getId();
                }
            }
            // Choosing a TA/DA location sends a rules request with that city as the origin, 0 as
            // the destination and the TA/DA HQ id, which may still be null.
            case R.id.spinnerTaDaLocation -> {
                if (position > 0) {
                    taDaLocation = cityList.get(position).getCityName();
                    taDaCityId = cityList.get(position).getCityId();
                    if (taDaCityId != null)
                        requestTravelDistance(mcId, expType, "", taDaCityId, 0, taDaHqId);
                }
            }
            // The miscellaneous rules request passes the current modeType and 0 for both
            // destination and HQ.
            case R.id.spinnerMiscellaneousLocation -> {
                if (position > 0) {
                    miscLocation = cityList.get(position).getCityName();
                    miscCityId = cityList.get(position).getCityId();
                    if (miscCityId != null)
                        requestTravelDistance(mcId, expType, modeType, miscCityId, 0, 0);
                }
            }
            // The accommodation rules request uses the accommodation HQ id held in agentId.
            case R.id.spinnerAccommodationLocation -> {
                if (position > 0) {
                    accommodationLocation = cityList.get(position).getCityName();
                    Integer accommodationCityId = cityList.get(position).getCityId();
                    if (accommodationCityId != null)
                        requestTravelDistance(mcId, expType, "", accommodationCityId, 0, agentId);
                }
            }
            // The cab origin is only stored; the rules request is sent when a destination is
            // picked.
            case R.id.spinnerCabFromLoc -> {
                if (position > 0) {
                    cabFromLocation = cityList.get(position).getCityName();
                    cabFromCityId = cityList.get(position).getCityId();
                }
            }
            // The cab rules request is sent only after both ends are chosen, with an HQ id of 0.
            case R.id.spinnerCabToLocation -> {
                if (position > 0) {
                    cabToLocation = cityList.get(position).getCityName();
                    Integer cabToCityId = cityList.get(position).getCityId();
                    if (cabFromCityId != null && cabToCityId != null)
                        requestTravelDistance(mcId, expType, "", cabFromCityId, cabToCityId, 0);
                }
            }
            case R.id.spinnerTravelFromLoc -> {
                if (position > 0) {
                    travelFromLocation = cityList.get(position).getCityName();
                    travelFromCityId = cityList.get(position).getCityId();
                }
            }
            // The travel rules request is sent once both ends are known. It uses modeType and
            // travelHqId, so picking the mode and HQ first affects what the callback receives.
            case R.id.spinnerTravelToLocation -> {
                if (position > 0) {
                    travelToLocation = cityList.get(position).getCityName();
                    travelToCityId = cityList.get(position).getCityId();
                    if (travelFromCityId != null && travelToCityId != null)
                        requestTravelDistance(mcId, expType, modeType, travelFromCityId, travelToCityId, travelHqId);
                }
            }
            // Only positions 0 and 1 change the value; any other position leaves the previous
            // value in place.
            case R.id.spinnerTravelProvideBy -> {
                if (position == 0) {
                    travelProvideBy = 0;
                } else if (position == 1) {
                    travelProvideBy = 1;
                }
            }
            case R.id.spinnerAccommodationProvideBy -> {
                if (position == 0) {
                    accommodationProvideBy = 0;
                } else if (position == 1) {
                    accommodationProvideBy = 1;
                }
            }
            case R.id.spinnerCabProvideBy -> {
                if (position == 0) {
                    cabProvideBy = 0;
                } else if (position == 1) {
                    cabProvideBy = 1;
                }
            }
            // Picking a travel mode also reveals the travel HQ picker when HQ is enabled, HQ types
            // exist and the travel HQ setting is 1.
            case R.id.spinnerModeOfTravel -> {
                if (position > 0) {
                    modeType = travelModes.get(position - 1);
                    if (hqEnable == 1 && !hqTypes.isEmpty() && travelEnabled == 1)
                        binding.sectionBinding5.travelHqLayout.setVisibility(View.VISIBLE);
                }
            }
            // This overwrites the modeType set by the travel mode spinner.
            case R.id.spinnerModeOfMiscellaneous -> {
                if (position > 0) {
                    modeType = miscTypes.get(position - 1);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The city leaves selectedCities at once, but an already built form keeps it in cityList until
     * that form is reopened.
     */
    private void onCityChipRemoved(ChipGroup chipGroup, Chip chip, CityModel city, View view) {
        chipGroup.removeView(chip);
        selectedCities.remove(city);
    }

    /**
     * Shows a full-screen success message that the back key cannot dismiss. The window attributes
     * are copied, widened to match the parent and applied before show().
     */
    private void showSuccessDialog(String message) {
        final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(in.newtel.abt.onthego.R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = in.newtel.abt.onthego.R.style.dialog_animation;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView messageTextView = dialog.findViewById(R.id.tv_mSuccess);
        messageTextView.setText(message);
        TextView mOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        mOkay.setOnClickListener(view -> onSuccessDialogOkClicked(dialog, view));
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Pressing OK dismisses the dialog and starts DashBoardActivity on top of the current
     * activity.
     */
    private void onSuccessDialogOkClicked(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(getActivity(), DashBoardActivity.class);
        requireActivity().startActivity(intent);
    }

    /**
     * A new loader is created only when none exists or the current one is hidden, so nested
     * requests share one loader.
     */
    private void showProgressDialog() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Dismissal is posted to the UI thread and the reference is cleared, so the next show creates
     * a new loader. Nothing happens if the activity is gone or finishing.
     */
    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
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
    }

    /**
     * Wraps the header fields, expense lines and clients in one AdvanceTourTripExpenseModel and
     * posts it. A true status opens the success dialog, a false status shows the server's message,
     * a null body shows nothing, and a null response shows the credentials message.
     */
    private void submitTripAdvance(String agentId, String tourNumber, String tripName, Double amount,
                                   String tripStartDate, String version, String tripEndDate, String description,
                                   List<AdvanceTourTripDetailExpenseModel> expenses, List<RembresementExpenseReportClientsModel> clients) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AdvanceTourTripExpenseModel model = new AdvanceTourTripExpenseModel(agentId, tourNumber, tripName,
                        amount, tripStartDate, version, tripEndDate, description, expenses, clients);
                viewModel.submitAdvanceRequest(model).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            DataIntegerBaseResponse apiResponse = response.body();
                            if (apiResponse != null) {
                                if (apiResponse.getStatus()) {
                                    DataIntegerBaseResponse baseResponse = response.body();
                                    if (baseResponse != null) {
                                        showSuccessDialog("Trip Advance Expenses Submitted Successfully");
                                        return;
                                    }
                                } else if (apiResponse.getStatus()) {
                                    return;
                                }
                                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, apiResponse.getMessage());
                            }
                            else if (apiResponse != null)
                                Toast.makeText(getActivity(), apiResponse.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please Enter Valid Credentials ..!");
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
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Joins the names of selected clients with ", ", so picking A and B gives "A, B". One report
     * model is appended per selected client. The local string shadows the field, so
     * this.selectedClients is the list that gets filled.
     */
    private void onClientsSelected(Dialog dialog, List<ExpensePreInfoClientsModel> clients, View view) {
        dialog.dismiss();
        String selectedClients = "";
        for (int i = 0; i < clients.size(); i++) {
            ExpensePreInfoClientsModel client = clients.get(i);
            if (client.isSelected()) {
                if (!selectedClients.isEmpty())
                    selectedClients = selectedClients + ", " + client.name;
                else selectedClients = client.name;
                RembresementExpenseReportClientsModel model = new RembresementExpenseReportClientsModel();
                model.clientId = client.id;
                model.clientName = client.name;
                this.selectedClients.add(model);
            }
        }
        binding.inputField2.setText(selectedClients);
    }

    /**
     * Shows the loader and hands the fragment plus the request values to
     * ValidateRulesNetworkCallback. That callback reaches the fragment's state only through the
     * static accessors below.
     */
    private void requestTravelDistance(String agentId, int expType, String modeOfExpense,
                                       Integer fromCityId, Integer toCityId, Integer hqId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new ValidateRulesNetworkCallback(this, agentId, expType,
                modeOfExpense, fromCityId, toCityId, hqId));
    }

    // Accessors for ValidateRulesNetworkCallback and ValidateRulesCallback.
    static ApiService getViewModel(ReimbursementTourAdvanceRequestFragment f) { return f.viewModel; }
    static ScrollableFormBinding getBinding(ReimbursementTourAdvanceRequestFragment f) { return f.binding; }
    static void hideLoader(ReimbursementTourAdvanceRequestFragment f) { f.hideProgressDialog(); }
    /**
     * Through this setter the rules result sets expenseOption, which each add handler reads to
     * decide between adding a line and showing the not-applicable message.
     */
    static void setExpenseOption(ReimbursementTourAdvanceRequestFragment f, int expenseOption) { f.expenseOption = expenseOption; }
    /**
     * The Double argument is unboxed into a primitive double field, so it must not be null.
     */
    static void setTravelMaxAmount(ReimbursementTourAdvanceRequestFragment f, Double amount) { f.travelMaxAmount = amount; }
    static double getTravelMaxAmount(ReimbursementTourAdvanceRequestFragment f) { return f.travelMaxAmount; }
    /**
     * Sets the cap that the accommodation add handler compares amounts against.
     */
    static void setMaxExpenseAmount(ReimbursementTourAdvanceRequestFragment f, Double amount) { f.maxExpenseAmount = amount; }
    static double getMaxExpenseAmount(ReimbursementTourAdvanceRequestFragment f) { return f.maxExpenseAmount; }
    /**
     * The value set here is stored on travel, accommodation and TA/DA lines when they are added.
     */
    static void setRegionId(ReimbursementTourAdvanceRequestFragment f, Integer regionId) { f.regionId = regionId; }
    static void setTravelRegionId(ReimbursementTourAdvanceRequestFragment f, Integer travelRegionId) { f.travelRegionId = travelRegionId; }
    /**
     * hqFlag is assigned only here. All five add handlers unbox it in their cap check, so a rules
     * result must have arrived before a line that passes the earlier checks can be added.
     */
    static void setHqFlag(ReimbursementTourAdvanceRequestFragment f, Integer hqFlag) { f.hqFlag = hqFlag; }
    static void setAccommodationMaxAmount(ReimbursementTourAdvanceRequestFragment f, Double amount) { f.accommodationMaxAmount = amount; }
    static Double getAccommodationMaxAmount(ReimbursementTourAdvanceRequestFragment f) { return f.accommodationMaxAmount; }
    /**
     * Sets the cap shared by the travel, TA/DA, miscellaneous and cab add handlers, which also
     * show it in their error text.
     */
    static void setCabMaxAmount(ReimbursementTourAdvanceRequestFragment f, Double amount) { f.cabMaxAmount = amount; }
    static Double getCabMaxAmount(ReimbursementTourAdvanceRequestFragment f) { return f.cabMaxAmount; }
}
