/*
 * Builds a field visit report and submits it for a customer. The customer is either one of the
 * agent's mapped outlets or a doctor created on the spot. onCreateView wires every spinner, button
 * and the promotion list back to this fragment, and reads agent identity, task arguments and a
 * location fix. Spinner callbacks store the chosen codes and texts in fields. Click handlers check
 * those fields against the spinners' current positions, then add a product promotion, create a
 * doctor or send the report. Each of the three network calls shows a loader, checks connectivity
 * and dismisses the loader on every outcome. A successful doctor creation supplies the customerId
 * that a new-customer report sends.
 */
package app.createreport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.selrerel.abt.fragments.BaseFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.ListFormBinding2;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.fragments.template_25.adapter.ProductPromotionAdapter;
import com.selrerel.abt.fragments.template_25.adapter.SwipeCallback;
import com.selrerel.abt.fragments.template_25.model.AddNewCustomerModelTemp25;
import com.selrerel.abt.fragments.template_25.model.AgentMappedCustomersModel;
import com.selrerel.abt.fragments.template_25.model.AgentMappedCustomersTemp25BaseResponse;
import com.selrerel.abt.fragments.template_25.model.MainActivityModel;
import com.selrerel.abt.fragments.template_25.model.ProductPromotionInfoModel;
import com.selrerel.abt.fragments.template_25.model.ReportInfoModel;
import com.selrerel.abt.fragments.template_25.model.SubmitReportTemp25BaseModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * All clicks, spinner selections and list swipes come back to this one object, which tells the
 * sources apart by view id. Its fields are the only state the handlers share.
 */
public class CreateReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, SwipeCallback.SwipeListener {
    public static String TAG = CreateReportFragment.class.getSimpleName();
    private View rootView;

    private ApiService apiService;
    private ListFormBinding2 binding;

    private LoaderDialogFragment loadingDialog;

    /**
     * mcId and mcName are read from preferences in onCreateView and identify the agent in all
     * three requests. The existing-customer pair is set from the existing-customer spinner.
     * speciality and doctorCategory come from the add-doctor spinners.
     */
    private String mcId, mcName, speciality, existingCustomerName, existingCustomerId, doctorCategory;

    /**
     * Coordinates of the last known network-provider fix, read once in onCreateView. They stay 0.0
     * when there is no fix or the permission check throws.
     */
    private double latitude, longitude;

    /**
     * Holds 1, 2 or 3, the customer-type spinner position, and stays 0 until a type is picked. The
     * add-doctor checks use it to decide which category spinner must be filled.
     */
    private int doctorCustomerType;

    /**
     * Outlets from the latest fetch, in spinner order. Spinner position p maps to index p - 1
     * because position 0 is the prompt.
     */
    private List<AgentMappedCustomersModel> existingCustomers = new ArrayList<>();

    private String managerName, managerId;

    /**
     * reportType and taskId come from the fragment arguments and are sent unchanged.
     * productPromoSelected is reset to 0 and recomputed on every submit press; it becomes 1 when
     * activity id 1 is among the chosen activities.
     */
    private int reportType, taskId, productPromoSelected;

    /**
     * Each field holds the text of the last non-prompt choice in its sub-type spinner. The text
     * survives a reset to position 0, but adding a promotion still demands a non-zero position in
     * the matching spinner.
     */
    private String aicType, implantType, surgicalKitType, specialKitType, instrumentType;

    /**
     * promotionType equals the product promotion spinner position, 1 to 11, and picks both the
     * required sub-type and the promotion text. interestLevel runs the other way, from 5 for the
     * first interest option down to 1 for the last.
     */
    private int interestLevel, promotionType;

    /**
     * Promotions added for this report. The list is handed to ProductPromotionAdapter when the
     * view is built, grows through the add button, shrinks or regrows through swipe and undo, and
     * is sent whole with the report.
     */
    private List<ProductPromotionInfoModel> productPromotions;
    /**
     * Rebuilt from activityIds on each submit press, one entry per chosen activity.
     */
    private List<ReportInfoModel> reportInfos;

    /**
     * customerMode is 0 for an existing customer and 1 for a new one. As an int field it starts at
     * 0, so submit takes the existing-customer branch until New is picked. customerId and
     * customerName are set only by a successful addDoctor response.
     */
    private int customerMode;
    private String customerId, customerName;

    /**
     * Geocoded text for the location fix. It is shown in the add-doctor form and sent as the
     * report's location address, and stays null without a fix.
     */
    private String address;

    /**
     * In this and every option array, index 0 is a prompt. The handlers ignore position 0, so real
     * values start at position 1.
     */
    String[] specialityOptions = {"Select Speciality", "BDS", "MDS Prosthodontics", "MDS Endodontics",
            "MDS Periodontist", "MDS Oral Surgeon", "MDS Medicine & Radiology"};

    /**
     * Positions 1, 2 and 3 become doctorCustomerType directly and decide which category spinner is
     * shown.
     */
    String[] customerTypeOptions = {"Select Customer Type", "Non-Implantologist", "Non-User: Implantologist", "Zentrix User"};

    /**
     * onItemSelected compares these labels by exact text and shortens them to VIP, A, B or C. If a
     * label changes here without its equals check, the full label is stored as the category.
     */
    String[] nonImplantologistOptions = {"Select Non-Implantologist Type", "VIP: Faculty/Course mentor/HOD/IDA Key Member",
            "A-Class:More than 50 Patients OPD per Day", "B-Class:20-50 Patients OPD per Day", "C-Class:Less than 20 Patients OPD per Day"};


    /**
     * Same text-to-category reduction as the list above, but the A to C labels count implants per
     * month. Each label needs its own equals branch in onItemSelected.
     */
    String[] nonUserImplantologistOptions = {"Select Non-User:Implantologist Type", "VIP: Faculty/Course mentor/HOD/IDA Key Member",
            "A-Class:More than 50 Implants per Month", "B-Class:10-50 Implants per Month", "C-Class:Less than 10 Implants per Month"};

    String[] activityOptions = {"Select Activity", "Product promotion", "Surgery Assistance", "Collection", "AR Issues",
            "Goods Delivery", "Contract Finalization", "Others", "Service(RSO/Chair Technician)"};

    /**
     * The position in this array is the promotionType code. Positions 1 to 5 need a sub-type
     * spinner. Positions 6 to 11 get a fixed promotion label in the add handler that repeats the
     * text here.
     */
    String[] productPromotionOptions = {"Select Product Promotion", "AIC", "Implant", "Surgical Kits", "Special Kits", "Instruments",
            "SM3/SMS", "K3 Chair", "T1 CBCT", "SNAP", "Overseas Trip", "Others"};


    /**
     * For the four sub-type arrays starting here, the chosen entry's text, not its position, is
     * stored and sent as the promotion name.
     */
    String[] aicOptions = {"Select AIC Type", "AIC Basic Course", "AIC Advance Course", "AIC Events(Forum/Hands-on/Meeting)"};

    String[] implantOptions = {"Select Implant Type", "Implant TS III", "Implant SS III", "Implant MS"};
    String[] surgicalKitOptions = {"Select Surgical Kits", "Taper Kit", "CAS", "LAS Kit", "ESSET Kit"};
    String[] specialKitOptions = {"Select Special Kits", "Smart Guide", "Parallel Guide", "One Guide"};
    String[] instrumentOptions = {"Select Instruments", "Slowjec", "Osteotome Kit", "Dr Varn's Instrument"};

    /**
     * Listed from most to least likely to buy. onItemSelected stores 6 minus the position, so
     * "within 1 month" becomes 5 and "would not buy" becomes 1.
     */
    String[] interestOptions = {"Select Interest Level", "Customer will buy within 1 month", "Customer will buy within 3 month",
            "Customer may buy within 6 month", "Customer may not buy within 6 month", "Customer would not buy"};

    // Activity Multi Select Dialog
    ArrayList<MainActivityModel> mainActivityModels = new ArrayList<>();
    /**
     * Ids 1 to 8 chosen in the main activity dialog, at most two of them. The list is replaced by
     * the dialog's own list each time Done is pressed.
     */
    private List<Integer> activityIds = new ArrayList<>();

    private ProductPromotionAdapter productAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflated with no parent and no attach; the returned root becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_report_temp25, null, false);
        rootView = binding.getRoot();

        // The title view belongs to the host activity's layout, so it is looked up there only
        // while an activity is attached.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(getString(R.string.create_report));
        }

        // One ApiService per view creation, shared by the fetch, add-doctor and submit calls.
        apiService = ApiClientFactory.create(requireContext(), ApiService.class);

        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        mcName = AppUtils.getPrefString(getActivity(), "mc_Name");

        // Without arguments, taskId and reportType stay 0 and both manager fields stay null, and
        // the report is still submitted with those values.
        Bundle bundle = getArguments();
        new StringBuilder().append("onCreateView: bundle ").append(bundle);

        if (bundle != null) {
            taskId = bundle.getInt("taskId");
            reportType = bundle.getInt("reportType");
            managerId = bundle.getString("managerId");
            managerName = bundle.getString("managerName");

            new StringBuilder().append("onCreateView: taskId ").append(taskId).append(" managerId ")
                    .append(managerId).append(" manager Name ").append(managerName);
        }

        // The customer spinner's listener can report position 0 once it is laid out. Every case in
        // onItemSelected ignores position 0, so no state depends on the lists created below
        // existing yet.
        setupCustomerSpinner();


        // Both lists are created before the adapter below receives productPromotions and before
        // any click can append to them.
        productPromotions = new ArrayList<>();
        reportInfos = new ArrayList<>();

        binding.btnSubmitReport.setOnClickListener(this);
        binding.layoutAddDoctor.btnAddNewDoc.setOnClickListener(this);
        // Prefilled with the current date-time, so the submit check for an empty meeting time
        // passes unless the user clears the field.
        binding.edTimeOfMeeting.setText(AppUtils.getCurrentDateTime());
        binding.imageViewAddProductPromotion.setOnClickListener(this);
        binding.layoutProductPromotion.btnAddProductPromotion.setOnClickListener(this);
        binding.edTimeOfMeeting.setOnClickListener(this);

        // Spinner Speciality
        ArrayAdapter<String> specialityAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, specialityOptions);
        specialityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Every spinner set up from here on reports to onItemSelected in this fragment, which
        // tells them apart by view id.
        binding.layoutAddDoctor.spnDocSpeciality.setAdapter(specialityAdapter);
        binding.layoutAddDoctor.spnDocSpeciality.setOnItemSelectedListener(this);

        //Spinner Customer Type
        ArrayAdapter<String> customerTypeAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, customerTypeOptions);
        customerTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutAddDoctor.spnDocCustomerType.setAdapter(customerTypeAdapter);
        binding.layoutAddDoctor.spnDocCustomerType.setOnItemSelectedListener(this);

        // Spinner Non-Implantologist
        ArrayAdapter<String> nonImplantologistAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, nonImplantologistOptions);
        nonImplantologistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutAddDoctor.spnNonImplantologist.setAdapter(nonImplantologistAdapter);
        binding.layoutAddDoctor.spnNonImplantologist.setOnItemSelectedListener(this);

        // Spinner Non-User-Implantologist
        ArrayAdapter<String> nonUserImplantologistAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, nonUserImplantologistOptions);
        nonUserImplantologistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutAddDoctor.spnNonUserImplantologist.setAdapter(nonUserImplantologistAdapter);
        binding.layoutAddDoctor.spnNonUserImplantologist.setOnItemSelectedListener(this);


        // This field opens the multi-select dialog on click; its text is whatever the dialog
        // reports back.
        binding.edMainActivity.setOnClickListener(this);

        // spinner Product Promotion
        ArrayAdapter<String> productPromotionAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, productPromotionOptions);
        productPromotionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductPromotion.setAdapter(productPromotionAdapter);
        binding.layoutProductPromotion.spnProductPromotion.setOnItemSelectedListener(this);

        // spinner Product Promotion AIC
        ArrayAdapter<String> aicAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, aicOptions);
        aicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductAic.setAdapter(aicAdapter);
        binding.layoutProductPromotion.spnProductAic.setOnItemSelectedListener(this);

        // spinner Product Promotion Implant
        ArrayAdapter<String> implantAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, implantOptions);
        implantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductImplant.setAdapter(implantAdapter);
        binding.layoutProductPromotion.spnProductImplant.setOnItemSelectedListener(this);

        // spinner Product Promotion Surgical Kits
        ArrayAdapter<String> surgicalKitAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, surgicalKitOptions);
        surgicalKitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductSurgicalKits.setAdapter(surgicalKitAdapter);
        binding.layoutProductPromotion.spnProductSurgicalKits.setOnItemSelectedListener(this);

        // spinner Product Promotion Special Kits
        ArrayAdapter<String> specialKitAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, specialKitOptions);
        specialKitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductSpecialKits.setAdapter(specialKitAdapter);
        binding.layoutProductPromotion.spnProductSpecialKits.setOnItemSelectedListener(this);

        // spinner Product Promotion Instruments
        ArrayAdapter<String> instrumentAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, instrumentOptions);
        instrumentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductInstruments.setAdapter(instrumentAdapter);
        binding.layoutProductPromotion.spnProductInstruments.setOnItemSelectedListener(this);

        // spinner Product Promotion Interest Level
        ArrayAdapter<String> interestAdapter = new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_spinner_item, interestOptions);
        interestAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.layoutProductPromotion.spnProductInterestLevel.setAdapter(interestAdapter);
        binding.layoutProductPromotion.spnProductInterestLevel.setOnItemSelectedListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvProductPromotion.setLayoutManager(linearLayoutManager);
        binding.rvProductPromotion.setItemAnimator(new DefaultItemAnimator());
        binding.rvProductPromotion.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL));

        // The adapter starts with the still-empty productPromotions. The add handler later appends
        // to that list and passes it to setItems.
        productAdapter = new ProductPromotionAdapter(getActivity(), productPromotions);
        binding.rvProductPromotion.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();


        // Declares no drag directions and only a left swipe. A finished swipe is reported to
        // onSwiped in this fragment with the row position.
        SwipeCallback swipeCallback = new SwipeCallback(0,
                ItemTouchHelper.LEFT, CreateReportFragment.this);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);

        itemTouchHelper.attachToRecyclerView(binding.rvProductPromotion);

        // Declares no drag and no swipe directions, refuses every move and leaves drawing to the
        // default, so it starts no gesture of its own.
        ItemTouchHelper.SimpleCallback it = new ItemTouchHelper.SimpleCallback(0,
                0) {

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };
        new ItemTouchHelper(it).attachToRecyclerView(binding.rvProductPromotion);

        // Uses only the last known location and requests no updates, so the fix can be stale or
        // missing.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            // getLastKnownLocation throws SecurityException when location permission is missing.
            // The exception is printed, and the coordinates stay 0.0 with no address.
            try {
                Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The address is written into the add-doctor location field and kept for the
                    // report submission.
                    address = TimeUtils.getAddress(getActivity(), latitude, longitude);
                    binding.layoutAddDoctor.edDocLocation.setText(address);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {

        // Each case runs its checks in a fixed order and shows only the first failure, so the user
        // fixes problems one at a time.
        switch (v.getId()) {

            case R.id.edMainActivity:
                showMainActivityDialog();
                break;

            // Only reveals the add-promotion form; nothing is stored until the form's add button
            // passes its checks.
            case R.id.imageViewAddProductPromotion:
                binding.layoutProductPromotion.llAddProductPromotion.setVisibility(View.VISIBLE);
                break;

            case R.id.btnAddProductPromotionTemp25:
                // Sub-type checks apply only to promotionType 1 to 5. For example, promotionType 2
                // with the implant spinner at 0 shows "Please Select Implant Type". For types 6 to
                // 11 only the interest level is checked after the promotion itself.
                if (binding.layoutProductPromotion.spnProductPromotion.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Product Promotion");
                } else if (promotionType == 1 && binding.layoutProductPromotion.spnProductAic.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select AIC Type");
                } else if (promotionType == 2 && binding.layoutProductPromotion.spnProductImplant.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Implant Type");
                } else if (promotionType == 3 && binding.layoutProductPromotion.spnProductSurgicalKits.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Surgical Kits Type");
                } else if (promotionType == 4 && binding.layoutProductPromotion.spnProductSpecialKits.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Special Kits Type");
                } else if (promotionType == 5 && binding.layoutProductPromotion.spnProductInstruments.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Instruments Type");
                } else if (binding.layoutProductPromotion.spnProductInterestLevel.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Interest Level");
                } else {
                    ProductPromotionInfoModel m = new ProductPromotionInfoModel();
                    m.setType(promotionType);

                    // Types 1 to 5 take the text stored from the sub-type spinner. Types 6 to 11
                    // take a fixed label equal to the spinner option. Any other value leaves the
                    // promotion unset, which the checks above already rule out.
                    switch (promotionType) {
                        case 1:
                            m.setPromotion(aicType);
                            break;
                        case 2:
                            m.setPromotion(implantType);
                            break;
                        case 3:
                            m.setPromotion(surgicalKitType);
                            break;
                        case 4:
                            m.setPromotion(specialKitType);
                            break;
                        case 5:
                            m.setPromotion(instrumentType);
                            break;
                        case 6:
                            m.setPromotion("SM3/SMS");
                            break;
                        case 7:
                            m.setPromotion("K3 Chair");
                            break;
                        case 8:
                            m.setPromotion("T1 CBCT");
                            break;
                        case 9:
                            m.setPromotion("SNAP");
                            break;
                        case 10:
                            m.setPromotion("Overseas Trip");
                            break;
                        case 11:
                            m.setPromotion("Others");
                            break;

                    }

                    m.setInterestLevel(interestLevel);
                    // Promotions added here always carry an empty remark; the report remark goes
                    // on the ReportInfoModel entries instead.
                    m.setRemark("");

                    productPromotions.add(m);
                    // The same list that was just appended is passed to the adapter so the new row
                    // appears.
                    productAdapter.setItems(productPromotions);

                    // Hides the form and puts every promotion spinner back on its prompt so the
                    // next entry starts blank. The stored sub-type texts and interestLevel keep
                    // their values until a new choice replaces them.
                    binding.layoutProductPromotion.llAddProductPromotion.setVisibility(View.GONE);
                    binding.layoutProductPromotion.spnProductPromotion.setSelection(0);
                    binding.layoutProductPromotion.spnProductAic.setSelection(0);
                    binding.layoutProductPromotion.spnProductImplant.setSelection(0);
                    binding.layoutProductPromotion.spnProductSurgicalKits.setSelection(0);
                    binding.layoutProductPromotion.spnProductSpecialKits.setSelection(0);
                    binding.layoutProductPromotion.spnProductInstruments.setSelection(0);
                    binding.layoutProductPromotion.spnProductInterestLevel.setSelection(0);
                }

                break;

            case R.id.btnSubmitReportTemp25:

                // Rebuilt on every press, so pressing again after a failed check does not pile up
                // duplicate entries.
                reportInfos.clear();

                String timeOfMeeting = Objects.requireNonNull(binding.edTimeOfMeeting.getText()).toString();
                String remark = Objects.requireNonNull(binding.edRemarks.getText()).toString();

                // Example: activityIds [1, 3] gives two entries with types 1 and 3 for the chosen
                // customer. Only the type 3 entry gets the remark. productPromoSelected becomes 1,
                // so at least one product promotion must have been added.
                productPromoSelected = 0;
                for (int i = 0; i < activityIds.size(); i++) {
                    ReportInfoModel r = new ReportInfoModel();
                    r.setAgentId(mcId);
                    // The customer id follows customerMode: the id returned by addDoctor for a new
                    // customer, the outlet id for an existing one.
                    if (customerMode == 1) {
                        r.setCustomerId(customerId);
                    } else if (customerMode == 0) {
                        r.setCustomerId(existingCustomerId);
                    }

                    r.setReportType(activityIds.get(i));
                    // Product promotion entries (type 1) are sent without the remark; every other
                    // activity type carries it.
                    if (activityIds.get(i) != 1) {
                        r.setRemark(remark);
                    }
                    if (activityIds.get(i) == 1) {
                        productPromoSelected = 1;
                    }
                    reportInfos.add(r);
                }

                new StringBuilder().append("onClick: product promo value ").append(productPromoSelected);

                // New-customer branch. customerId and customerName here are set only by a
                // successful addDoctor response; before that they are still null when this branch
                // runs.
                if (customerMode == 1) {
                    if (binding.spnCustomer.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Customer");
                    } else if (timeOfMeeting.length() == 0) {
                        binding.tilTimeOfMeeting.setError("Please Enter Time Of Meeting");
                        binding.edTimeOfMeeting.requestFocus();
                    } else if (reportInfos.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select at least one Main Activity");
                    } else if (productPromoSelected == 1 && productPromotions.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select at least one Product promotion");
                    } else if (remark.length() == 0) {
                        binding.tilRemarks.setError("Please Enter Remarks");
                        binding.edRemarks.requestFocus();
                    } else {
                        // The report carries 0 as scanImgYN, a fixed buildVersion string and an
                        // empty otherRemark, together with the validated inputs.
                        submitReport(mcId, mcName, customerId, customerName, managerId, managerName,
                                reportType, taskId, 0, latitude, longitude, "1.0.6", "",
                                address, timeOfMeeting, remark, customerMode, reportInfos, productPromotions);
                    }
                } else if (customerMode == 0) {

                    // Existing-customer branch, which also needs an outlet picked in the existing
                    // spinner. customerMode starts at 0, so this branch also runs before any
                    // customer type is picked, and the first check then stops it.
                    if (binding.spnCustomer.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Customer");
                    } else if (binding.spnExistingCustomer.getSelectedItemPosition() == 0) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Existing Customer");
                    } else if (timeOfMeeting.length() == 0) {
                        binding.tilTimeOfMeeting.setError("Please Enter Time Of Meeting");
                        binding.edTimeOfMeeting.requestFocus();
                    } else if (reportInfos.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select at least one Main Activity");
                    } else if (productPromoSelected == 1 && productPromotions.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select at least one Product promotion");
                    } else if (remark.length() == 0) {
                        binding.tilRemarks.setError("Please Enter Remarks");
                        binding.edRemarks.requestFocus();
                    } else {
                        submitReport(mcId, mcName, existingCustomerId, existingCustomerName, managerId, managerName, reportType, taskId, 0,
                                latitude, longitude, "1.0.6", "", address, timeOfMeeting, remark,
                                customerMode, reportInfos, productPromotions);
                    }
                }


                break;

            case R.id.edDocTimeOfMeeting:
                // Hands the meeting time field to DateTimePickers.showDatePickerPlain, which fills
                // it from a picker.
                DateTimePickers.showDatePickerPlain(binding.edTimeOfMeeting, getActivity());
                break;

            case R.id.btnAddNewDocTemp25:

                // Each text read goes through requireNonNull, which throws if getText returns null
                // instead of failing a check later.
                String doctorName = Objects.requireNonNull(binding.layoutAddDoctor.edDocName.getText()).toString();
                String docDciNumber = Objects.requireNonNull(binding.layoutAddDoctor.edDciNumber.getText()).toString();

                String docAddress = Objects.requireNonNull(binding.layoutAddDoctor.edDocAddress.getText()).toString();
                String docRemark = Objects.requireNonNull(binding.layoutAddDoctor.edDocRemark.getText()).toString();

                String docContactNumber = Objects.requireNonNull(binding.layoutAddDoctor.inputField6.getText()).toString();

                String docIADNumber = Objects.requireNonNull(binding.layoutAddDoctor.edDocIadNumber.getText()).toString();

                // Clears old error messages on the two checked text inputs before checking again,
                // so a corrected field stops showing its earlier error.
                binding.layoutAddDoctor.tilDocName.setErrorEnabled(false);
                binding.layoutAddDoctor.tilDciNumber.setErrorEnabled(false);


                // An empty or non-numeric IAD entry makes parseLong throw. The exception is
                // printed and null is sent, so the IAD number is optional. For example, "12a"
                // gives null and "4501" gives 4501.
                Long iadNumber = null;
                try {
                    iadNumber = Long.parseLong(docIADNumber);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Only name and DCI number are required among the text inputs. The category check
                // applies to types 1 and 2. Type 3 needs none, so doctorCategory may be null or
                // left over from an earlier pick.
                if (doctorName.length() == 0) {
                    binding.layoutAddDoctor.tilDocName.setError("Please Enter Doctor Name");
                    binding.layoutAddDoctor.edDocName.requestFocus();
                } else if (docDciNumber.length() == 0) {
                    binding.layoutAddDoctor.tilDciNumber.setError("Please Enter DCI Registration Number");
                    binding.layoutAddDoctor.edDciNumber.requestFocus();
                } else if (binding.layoutAddDoctor.spnDocSpeciality.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Speciality");
                } else if (binding.layoutAddDoctor.spnDocCustomerType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Customer Type");
                } else if (doctorCustomerType == 1 && binding.layoutAddDoctor.spnNonImplantologist.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Non Implantologist");
                } else if (doctorCustomerType == 2 && binding.layoutAddDoctor.spnNonUserImplantologist.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Non User Implantologist");
                } else {
                    // Longitude comes before latitude, matching addDoctor's parameter order.
                    addDoctor(doctorName, docDciNumber, speciality, docContactNumber, doctorCustomerType,
                            doctorCategory, iadNumber, mcId, docAddress, docRemark, longitude, latitude);
                }


                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each case guards position > 0, so the prompt selection, reported at layout or after a
        // reset, leaves the stored values untouched.
        switch (parent.getId()) {
            case R.id.spnCustomer:

                // Existing sets customerMode 0, fetches outlets and shows the existing picker and
                // report section. New sets customerMode 1, shows the add-doctor form and hides the
                // report section until a doctor is created.
                if (position > 0) {
                    if (position == 1) {
                        customerMode = 0;
                        // A new fetch runs each time Existing is chosen, replacing the previous
                        // outlet list.
                        loadExistingCustomers(mcId);
                        binding.llExistingCustomer.setVisibility(View.VISIBLE);
                        binding.llReportDetails.setVisibility(View.VISIBLE);
                        binding.layoutAddDoctor.llAddDoctor.setVisibility(View.GONE);

                    } else if (position == 2) {
                        customerMode = 1;
                        binding.layoutAddDoctor.llAddDoctor.setVisibility(View.VISIBLE);
                        binding.llReportDetails.setVisibility(View.GONE);
                        binding.llExistingCustomer.setVisibility(View.GONE);
                    }

                    new StringBuilder().append("onItemSelected: customer ").append(customerMode);
                }
                break;

            case R.id.spnExistingDocCustomer:
                if (position > 0) {
                    // Position p reads outlet p - 1 because the adapter array puts the prompt
                    // first. For example, position 1 is the first fetched outlet.
                    existingCustomerName = existingCustomers.get(position - 1).getOutletName();
                    existingCustomerId = existingCustomers.get(position - 1).getOutletId();
                    new StringBuilder().append("onItemSelected: ").append(existingCustomerName).append("   id ")
                            .append(existingCustomerId);
                }
                break;

            case R.id.spnDocSpeciality:
                if (position > 0) {
                    // The speciality is stored as the full label text, unlike the categories,
                    // which are shortened.
                    speciality = binding.layoutAddDoctor.spnDocSpeciality.getSelectedItem().toString();
                }
                new StringBuilder().append("onItemSelected: specality").append(speciality);
                break;

            case R.id.spnDocCustomerType:

                // The type equals the position. Only the category spinner for that type is shown;
                // type 3 hides both.
                if (position > 0) {
                    if (position == 1) {
                        doctorCustomerType = 1;
                        binding.layoutAddDoctor.llNonImplantologist.setVisibility(View.VISIBLE);
                        binding.layoutAddDoctor.llNonUserImplantologist.setVisibility(View.GONE);
                    } else if (position == 2) {
                        doctorCustomerType = 2;
                        binding.layoutAddDoctor.llNonImplantologist.setVisibility(View.GONE);
                        binding.layoutAddDoctor.llNonUserImplantologist.setVisibility(View.VISIBLE);
                    } else if (position == 3) {
                        doctorCustomerType = 3;
                        binding.layoutAddDoctor.llNonImplantologist.setVisibility(View.GONE);
                        binding.layoutAddDoctor.llNonUserImplantologist.setVisibility(View.GONE);
                    }

                    new StringBuilder().append("onItemSelected: Customer Type").append(doctorCustomerType);
                }

                break;

            case R.id.spnNonImplantologist:

                // Example: picking "B-Class:20-50 Patients OPD per Day" stores "B". Both category
                // spinners write doctorCategory, so whichever was changed last decides the value
                // sent.
                if (position > 0) {
                    doctorCategory = binding.layoutAddDoctor.spnNonImplantologist.getSelectedItem().toString();

                    if (doctorCategory.equals("VIP: Faculty/Course mentor/HOD/IDA Key Member")) {
                        doctorCategory = "VIP";
                    } else if (doctorCategory.equals("A-Class:More than 50 Patients OPD per Day")) {
                        doctorCategory = "A";
                    } else if (doctorCategory.equals("B-Class:20-50 Patients OPD per Day")) {
                        doctorCategory = "B";
                    } else if (doctorCategory.equals("C-Class:Less than 20 Patients OPD per Day")) {
                        doctorCategory = "C";
                    }

                    new StringBuilder().append("onItemSelected: Customer Cate ").append(doctorCategory);
                }
                break;

            case R.id.spnNonUserImplantologist:
                if (position > 0) {
                    // Same reduction as the non-implantologist case, using the implants-per-month
                    // labels, into the shared doctorCategory field.
                    doctorCategory = binding.layoutAddDoctor.spnNonUserImplantologist.getSelectedItem().toString();

                    if (doctorCategory.equals("VIP: Faculty/Course mentor/HOD/IDA Key Member")) {
                        doctorCategory = "VIP";
                    } else if (doctorCategory.equals("A-Class:More than 50 Implants per Month")) {
                        doctorCategory = "A";
                    } else if (doctorCategory.equals("B-Class:10-50 Implants per Month")) {
                        doctorCategory = "B";
                    } else if (doctorCategory.equals("C-Class:Less than 10 Implants per Month")) {
                        doctorCategory = "C";
                    }

                    new StringBuilder().append("onItemSelected: Customer Cate Non user Imp ").append(doctorCategory);
                }
                break;

            case R.id.SpnProductAIC:
                if (position > 0) {
                    // The stored AIC text becomes the promotion name when promotionType is 1; the
                    // other sub-type cases below work the same way for their types.
                    aicType = binding.layoutProductPromotion.spnProductAic.getSelectedItem().toString();
                }
                break;

            case R.id.SpnProductImplant:
                if (position > 0) {
                    implantType = binding.layoutProductPromotion.spnProductImplant.getSelectedItem().toString();
                }
                break;

            case R.id.SpnProductSurgicalKits:
                if (position > 0) {
                    surgicalKitType = binding.layoutProductPromotion.spnProductSurgicalKits.getSelectedItem().toString();
                }
                break;

            case R.id.SpnProductSpecialKits:
                if (position > 0) {
                    specialKitType = binding.layoutProductPromotion.spnProductSpecialKits.getSelectedItem().toString();
                }
                break;

            case R.id.SpnProductInstruments:
                if (position > 0) {
                    instrumentType = binding.layoutProductPromotion.spnProductInstruments.getSelectedItem().toString();
                }

                break;
            case R.id.SpnProductInterestLevel:
                // interestLevel is 6 minus the position. For example, position 2, "within 3
                // month", stores 4.
                if (position > 0) {
                    if (position == 1) {
                        interestLevel = 5;
                    } else if (position == 2) {
                        interestLevel = 4;
                    } else if (position == 3) {
                        interestLevel = 3;
                    } else if (position == 4) {
                        interestLevel = 2;
                    } else if (position == 5) {
                        interestLevel = 1;
                    }

                    new StringBuilder().append("onItemSelected: interest level ").append(interestLevel);
                }
                break;

            case R.id.spnProductPromotion:
                // Positions 1 to 4 show their sub-type layout, hide the other three and then hide
                // instruments at the end. Position 5 shows instruments and returns early.
                // Positions 6 to 11 hide all five sub-type layouts.
                if (position > 0) {
                    if (position == 1) {
                        promotionType = 1;
                        binding.layoutProductPromotion.llProductAic.setVisibility(View.VISIBLE);
                        binding.layoutProductPromotion.llProductImplant.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSurgicalKits.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSpecialKits.setVisibility(View.GONE);
                    } else if (position == 2) {
                        promotionType = 2;
                        binding.layoutProductPromotion.llProductAic.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductImplant.setVisibility(View.VISIBLE);
                        binding.layoutProductPromotion.llProductSurgicalKits.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSpecialKits.setVisibility(View.GONE);
                    } else if (position == 3) {
                        promotionType = 3;
                        binding.layoutProductPromotion.llProductAic.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductImplant.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSurgicalKits.setVisibility(View.VISIBLE);
                        binding.layoutProductPromotion.llProductSpecialKits.setVisibility(View.GONE);
                    } else if (position == 4) {
                        promotionType = 4;
                        binding.layoutProductPromotion.llProductAic.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductImplant.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSurgicalKits.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSpecialKits.setVisibility(View.VISIBLE);
                    } else if (position == 5) {
                        promotionType = 5;
                        binding.layoutProductPromotion.llProductAic.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductImplant.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSurgicalKits.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSpecialKits.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductInstruments.setVisibility(View.VISIBLE);
                        // The return skips the instruments hide at the end of this case, which
                        // would undo the line above.
                        return;
                    } else {
                        if (position == 6) {
                            promotionType = 6;
                        } else if (position == 7) {
                            promotionType = 7;
                        } else if (position == 8) {
                            promotionType = 8;
                        } else if (position == 9) {
                            promotionType = 9;
                        } else if (position == 10) {
                            promotionType = 10;
                        } else if (position == 11) {
                            promotionType = 11;
                        } else {
                            // A position past 11 keeps the previous promotionType and layout
                            // unchanged.
                            return;
                        }
                        binding.layoutProductPromotion.llProductAic.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductImplant.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSurgicalKits.setVisibility(View.GONE);
                        binding.layoutProductPromotion.llProductSpecialKits.setVisibility(View.GONE);
                    }

                    // Reached for every position except 5 and positions past 11.
                    binding.layoutProductPromotion.llProductInstruments.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The order Existing then New matters: onItemSelected maps position 1 to customerMode 0 and
     * position 2 to customerMode 1.
     */
    private void setupCustomerSpinner() {
        List<String> options = new ArrayList<>();
        options.add("Select Customer Type");
        options.add("Existing");
        options.add("New");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spnCustomer.setAdapter(adapter);

        binding.spnCustomer.setOnItemSelectedListener(this);
    }

    private void loadExistingCustomers(String mcId) {
        // The loader is shown before the connectivity check, and each path (disconnect, failure,
        // response) dismisses it.
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.fetchAgentMappedOutlets(mcId).enqueue(new ApiCallback<AgentMappedCustomersTemp25BaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<AgentMappedCustomersTemp25BaseResponse> call, Throwable t) {
                        dismissLoading();

                    }

                    @Override
                    public void onResponse(ApiCall<AgentMappedCustomersTemp25BaseResponse> call, ApiResponse<AgentMappedCustomersTemp25BaseResponse> response) {

                        dismissLoading();

                        if (response != null) {
                            AgentMappedCustomersTemp25BaseResponse apiResponse = response.body();
                            // Cleared before refilling, so choosing Existing again replaces the
                            // list rather than appending to it. A null body or a false status
                            // leaves it empty and leads to the no-data message.
                            existingCustomers.clear();

                            if (apiResponse != null) {
                                if (apiResponse.isStatus()) {
                                    existingCustomers.addAll(apiResponse.getData());
                                }

                            }

                            if (existingCustomers != null && existingCustomers.size() > 0) {
                                new StringBuilder().append("onRequestSuccess: agentMappedCustomersList  ")
                                        .append(existingCustomers.size());

                                // The names array is one longer than the list. Index 0 holds the
                                // prompt and outlet i sits at i + 1, which is what the p - 1
                                // lookup in onItemSelected relies on.
                                String[] customer_name = new String[existingCustomers.size() + 1];
                                customer_name[0] = "Select Customer";

                                for (AgentMappedCustomersModel user : existingCustomers) {
                                    customer_name[existingCustomers.indexOf(user) + 1] = user.getOutletName();
                                }

                                // The adapter uses the dropdown layout for both the closed and
                                // open spinner, and the listener is attached again on every
                                // successful load.
                                ArrayAdapter<String> adp1 = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                                        customer_name);
                                binding.spnExistingCustomer.setAdapter(adp1);
                                binding.spnExistingCustomer.setOnItemSelectedListener(CreateReportFragment.this);

                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            // A null response shows the generic error; a null body or false status
                            // shows the no-data message instead.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }

    /**
     * The fields are packed into AddNewCustomerModelTemp25 in the constructor's own order, which
     * differs from this method's order. Address comes before customerType there, and mobileNumber
     * after mcId.
     */
    private void addDoctor(final String doctorName, final String dciNumber, final String speciality,
                           final String mobileNumber, final int customerType, final String custCate, final Long iadNumber, final String mcId,
                           final String address, final String remark, final double longitude, final double latitude) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                AddNewCustomerModelTemp25 doctorReq = new AddNewCustomerModelTemp25(doctorName, dciNumber, speciality,
                        address, customerType, custCate, iadNumber, mcId, mobileNumber, remark, longitude, latitude);

                apiService.addTemp25Customer(doctorReq).enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataStringBaseResponse> call, Throwable t) {
                        dismissLoading();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        dismissLoading();
                        if (response != null) {

                            new StringBuilder().append("onResponse: ").append(response);

                            DataStringBaseResponse apiResponse = response.body();

                            // On success the add-doctor form closes and the report section opens.
                            // customerId becomes the returned data string and customerName the
                            // typed doctor name. If data is null, the section still opens but
                            // customerId keeps its earlier value.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                binding.layoutAddDoctor.llAddDoctor.setVisibility(View.GONE);
                                binding.llReportDetails.setVisibility(View.VISIBLE);
                                if (apiResponse.getData() != null) {
                                    customerId = apiResponse.getData();
                                    customerName = doctorName;
                                }

                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse)
                                        .append(" customer Id ")
                                        .append(customerId);
                            } else {
                                // On a failed status the form stays visible, so the user can
                                // correct the entries and press add again.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }

    private void showMainActivityDialog() {
        // The eight activities with ids 1 to 8 are rebuilt each time the dialog opens, in the same
        // order as the activity labels.
        mainActivityModels.clear();
        mainActivityModels.add(new MainActivityModel(1, "Product promotion"));
        mainActivityModels.add(new MainActivityModel(2, "Surgery Assistance"));
        mainActivityModels.add(new MainActivityModel(3, "Collection"));
        mainActivityModels.add(new MainActivityModel(4, "AR Issues"));
        mainActivityModels.add(new MainActivityModel(5, "Goods Delivery"));
        mainActivityModels.add(new MainActivityModel(6, "Contract Finalization"));
        mainActivityModels.add(new MainActivityModel(7, "Others"));
        mainActivityModels.add(new MainActivityModel(8, "Service(RSO/Chair Technician)"));

        // The field text is cleared and the product section hidden before the dialog appears. On
        // Cancel, activityIds keeps its earlier ids while the field stays empty and the section
        // stays hidden.
        binding.edMainActivity.setText("");
        binding.llProductPromotion.setVisibility(View.GONE);

        new StringBuilder().append("getMainActivityDetails: list size ").append(mainActivityModels.size());

        // Up to two activities can be chosen, and Done is allowed with none chosen.
        DialogFragment multiSelectionDialog = new MultiSelectDialogFragment()
                .setTitle("Select Main Activity")
                .setTitleSize(25.0F)
                .setDoneText("Done")
                .setCancelText("Cancel")
                .setMinSelection(0)
                .setMaxSelection(2)
                .setItems(mainActivityModels)
                .setSelectionListener(new MultiSelectDialogFragment.OnSelectionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {

                        activityIds.clear();
                        // From here on activityIds refers to the list the dialog delivered, and
                        // submit reads that list.
                        activityIds = selectedIds;


                        for (int i = 0; i < selectedIds.size(); i++) {

                            new StringBuilder().append("onSelected: Selected Ids : ").append(selectedIds.get(i)).append(
                                    "\nSelected Names : ").append(selectedNames.get(i)).append("\nDataString : ").append(dataString);

                            // The product promotion section reopens only when id 1 is among the
                            // chosen ids; it was hidden when the dialog opened.
                            if (selectedIds.get(i) == 1) {
                                binding.llProductPromotion.setVisibility(View.VISIBLE);
                            }
                        }

                        // The dialog's combined text becomes the field text that shows the
                        // selection.
                        binding.edMainActivity.setText(dataString);
                    }
                });

        // The dialog is shown only when a fragment manager is available, meaning the fragment is
        // attached.
        if (getFragmentManager() != null) {
            multiSelectionDialog.show(getFragmentManager(), "multiSelectDialog");
        }
    }

    /**
     * Every value arrives as a parameter, so the request carries what the click handler checked.
     * The model is built inside onConnected, and only when a connection is reported.
     */
    private void submitReport(final String mcId, final String mcName, final String customerId, final String customerName,
                              final String managerId, final String managerName, final int reportType, final int taskId, int scanImgYN, final double latitude, final double longitude,
                              final String buildVersion, final String otherRemark, final String locAddress,
                              final String timeOfMeeting, final String remark, final Integer customerMode,
                              final List<ReportInfoModel> callRemarkList, final List<ProductPromotionInfoModel> productPromotionInfo) {

        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                SubmitReportTemp25BaseModel submitReportModel = new SubmitReportTemp25BaseModel(mcId, mcName, customerId, customerName, managerId,
                        managerName, reportType, taskId, scanImgYN, latitude, longitude, buildVersion, otherRemark,
                        locAddress, timeOfMeeting, remark, customerMode, callRemarkList, productPromotionInfo);

                apiService.submitReportTempTwentyFive(submitReportModel).enqueue(new ApiCallback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable t) {
                        dismissLoading();
                        new StringBuilder().append("onFailure: ").append(t.getMessage());
                    }

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, ApiResponse<DataIntegerBaseResponse> response) {
                        dismissLoading();

                        if (response != null) {

                            new StringBuilder().append("onResponse: ").append(response);

                            DataIntegerBaseResponse apiResponse = response.body();

                            // On success a full-screen dialog appears that leads to the dashboard.
                            // Otherwise a snackbar is shown, and the entered activities and
                            // promotions stay in place so the report can be submitted again.
                            if (apiResponse != null && apiResponse.getStatus()) {
                                showSuccessDialog("Report Submitted Successfully.");
                                new StringBuilder().append("onRequestSuccess: apiResponse ").append(apiResponse)
                                        .append(" customer Id ")
                                        .append(CreateReportFragment.this.customerId);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                dismissLoading();
            }
        });
    }

    /**
     * A new loader is created only when none exists or the current one is hidden. dismissLoading
     * sets the field back to null, so the next call always shows a fresh loader. It uses the
     * activity's platform fragment manager.
     */
    public void showLoading() {
        if (loadingDialog == null || loadingDialog.isHidden()) {
            loadingDialog = new LoaderDialogFragment();
            loadingDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. The dismiss runs through runOnUiThread,
     * which runs it at once on the UI thread and otherwise posts it. The field is cleared only
     * after the dismiss has run.
     */
    private void dismissLoading() {
        final android.app.Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && !loadingDialog.isHidden()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                });
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        // The promotion name, the item and its index are all read before removal. This lets the
        // undo action put the same object back at the same place; for example, a swiped row 2 is
        // reinserted at 2.
        if (viewHolder instanceof ProductPromotionAdapter.ProductPromotionViewHolder) {
            String product_name = productPromotions.get(viewHolder.getAdapterPosition()).getPromotion();
            ProductPromotionInfoModel deletedItem = productPromotions.get(viewHolder.getAdapterPosition());
            int deletedIndex = viewHolder.getAdapterPosition();
            // The removal itself goes through the adapter, which also updates the visible list.
            productAdapter.removeItem(viewHolder.getAdapterPosition());
            Snackbar snackbar = Snackbar
                    .make(binding.rootLayout, product_name + " removed from cart!", Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productAdapter.insertItem(deletedItem, deletedIndex);
                }
            });

            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    private void showSuccessDialog(String message) {
        // A full-screen dialog with no title and a transparent background, so only the content of
        // uploadsucces shows over the current screen.
        final android.app.Dialog myDialog = new android.app.Dialog(getActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.uploadsucces);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        myDialog.setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true), called above, turns cancelable on; this later call
        // turns it off again. Neither back nor an outside touch closes the dialog, so the okay
        // view is the way out.
        myDialog.setCancelable(false);
        myDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes, then widens them to fill the screen; they are
        // applied just before the dialog is shown.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = myDialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView bn = myDialog
                .findViewById(R.id.tv_mSuccess);
        // The message text is written into the success view of the inflated layout before showing.
        bn.setText(message);
        TextView yes = myDialog
                .findViewById(R.id.tv_mSuccessOkay);
        yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // Closes the dialog and starts DashBoardActivity from the host activity. Nothing
                // here finishes the current activity.
                myDialog.dismiss();
                Intent goToDashboard = new Intent(getActivity(),
                        DashBoardActivity.class);
                requireActivity().startActivity(goToDashboard);
            }
        });
        window.setAttributes(wmlp);
        myDialog.show();
    }
}
