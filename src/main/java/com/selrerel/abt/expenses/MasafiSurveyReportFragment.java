/*
 * Collects shelf-survey entries for one outlet, one SKU at a time, and sends them together in a
 * single request. Setting up the view reads the outlet and task values from the fragment
 * arguments, the agent identity from app preferences and the last known network location. Picking
 * a section loads that section's products into the SKU spinner. The add button turns the current
 * form into a ReportModel, appends it to reportList and clears the form. Submit wraps the list
 * with the agent, outlet and location data and posts it. On success, the dialog's OK button
 * navigates to a screen chosen from the launch arguments.
 */
package com.selrerel.abt.expenses;

import adapters.ReportAdapter;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.CoordinatorListBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.gson.Gson;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.expenses.model.ReportModel;
import com.selrerel.abt.expenses.model.ReportSubmitModel;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.selrerel.abt.fragments.merchandiser_survey_report.model.MerchandiserSurveyReportModel;

/**
 * Implements both listener interfaces, so one onClick and one onItemSelected serve every button
 * and spinner and branch on the view id.
 */
public class MasafiSurveyReportFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = MasafiSurveyReportFragment.class.getSimpleName();

    /**
     * Reached through its nested competitorSection and backstoreSection bindings as well as its
     * own views; created in onCreateView and used by every other method.
     */
    CoordinatorListBinding binding;

    /**
     * Holds the entries added so far. The same instance is handed to the adapter, appended to by
     * the add button and sent whole on submit. It is emptied only after a submit succeeds.
     */
    private List<ReportModel> reportList = new ArrayList<>();
    private ReportAdapter reportAdapter;
    private ApiService apiService;
    private NavController navController;
    /**
     * storeId and storeName come from the fragment arguments; agentId, agentName and adminId are
     * read from AppUtils preferences in onCreateView.
     */
    private String agentId, storeId, agentName, adminId, storeName;
    /**
     * Keep their default 0.0 when no last known location is available or permission is refused,
     * and are sent as they are.
     */
    private double latitude, longitude;
    private String address;
    /**
     * Read by onSuccessDialogOkay: 1 and 2 each pick their own route, and any other value,
     * including 0 when the argument is absent, goes to the dashboard.
     */
    private int taskOrOutletVisit;
    /**
     * When taskOrOutletVisit is 1, a nonzero isMultipleReports sends the user to the task schedule
     * detail screen instead of the dashboard. taskId is copied into the submit payload.
     */
    private int isMultipleReports, taskId;
    /**
     * Index 0 is the placeholder that validateSelection rejects. Indexes 1 to 5 are turned into
     * category ids in onItemSelected, and the raw index is what each ReportModel stores as its
     * section.
     */
    private final String[] sectionOptions = {"Select Section", "Chillers", "Ambient", "Juice", "Tissues", "Hygiene"};

    /**
     * Filled by loadSkuProducts in the same order as the SKU spinner entries, so spinner position
     * p maps to element p - 1.
     */
    private List<RetailerProductsListModel> productList = new ArrayList<>();
    /**
     * Null or hidden means no loader is showing. showProgress creates one and dismissProgress sets
     * it back to null.
     */
    private LoaderDialogFragment progressDialog;
    /**
     * skuName and skuId hold the last SKU picked. resetForm leaves them unchanged, so they keep
     * that value until another SKU is selected.
     */
    private String  skuName;
    private Integer  skuId;
    /**
     * Holds at most one id at a time. It is cleared on every section selection, and the same list
     * object is placed in the product request.
     */
    private List<Integer> categoryIds;
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (CoordinatorListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_masafi_survey_report, null, false);

        View root = binding.getRoot();

        Bundle bundle = getArguments();
        String titleName = null;
        // Without arguments, storeId and storeName stay null, the int fields stay 0 and the action
        // bar title is left as it was.
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            storeName = bundle.getString("storeName");
            // Bundle.getInt returns 0 for a missing key, so an absent task id is sent as 0.
            taskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            taskOrOutletVisit = bundle.getInt("isTaskOrOutletVisit");
            titleName = bundle.getString("titleName");

            // Assumes the host is an AppCompatActivity. requireNonNull throws NullPointerException
            // if that activity has no support action bar.
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            Objects.requireNonNull(actionBar).setTitle(titleName);

            Log.d(TAG, "onCreateView: task store Id " + storeId);
        }

        // Builds the API client once; both loadSkuProducts and submitReport use it.
        apiService = ApiClientFactory.createService(requireActivity(), ApiService.class);
        agentId = AppUtils.getHtcmcString(getContext(), "mc_Id");
        agentName = AppUtils.getHtcmcString(getContext(), "mc_Name");
        adminId = AppUtils.getHtcmcString(getContext(), "parentId");
        categoryIds = new ArrayList<>();

        //Get the Location Services
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (locationManager != null) {
            try {
                // Uses only the cached network-provider fix and asks for no new one, so this can
                // be null or stale. The address is looked up only when a fix exists and otherwise
                // stays null.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    address = TimeUtils.getAddressFromLocation(getContext(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        // The section spinner is not in this group; its listener is set in onViewCreated, once its
        // adapter exists.
        binding.spinnerPlanogram.setOnItemSelectedListener(this);
        binding.spinnerPriceTagAccuracy.setOnItemSelectedListener(this);
        binding.rlCompetitorSection.setOnClickListener(this);
        binding.rlBackstoreSection.setOnClickListener(this);
        binding.backstoreSection.spinnerOutofStock.setOnItemSelectedListener(this);
        binding.backstoreSection.spinnerLowStock.setOnItemSelectedListener(this);
        binding.backstoreSection.spinnerGRV.setOnItemSelectedListener(this);

        binding.backstoreSection.spinnerGRVReason.setOnItemSelectedListener(this);
        binding.backstoreSection.spinnerGRVDamaged.setOnItemSelectedListener(this);
        binding.backstoreSection.spinnerGRVExpired.setOnItemSelectedListener(this);
        binding.backstoreSection.spinnerGRVGoodCondition.setOnItemSelectedListener(this);
        binding.searchSpinner.setOnItemSelectedListener(this);
        binding.buttonAddSku.setOnClickListener(this);
        binding.buttonSubmitReport.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvReports.setLayoutManager(layoutManager);
        binding.rvReports.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        binding.rvReports.addItemDecoration(dividerItemDecoration);
        // Receives the same reportList instance, so changes to the list and calls to updateReports
        // keep the adapter and the submit payload in step.
        reportAdapter = new ReportAdapter(getContext(), reportList, true);
        binding.rvReports.setAdapter(reportAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller from the activity's nav host, not from this fragment's view;
        // onSuccessDialogOkay uses it to navigate.
        navController = Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment);

//  Render data

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, sectionOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinnerSection.setAdapter(arrayAdapter);
        binding.spinnerSection.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each header works as a toggle: a visible expand icon means the section is collapsed, so
        // a click opens it and swaps the icons, and a second click reverses that.
        if (v.getId() == R.id.rlCompetitorSection) {
            if (binding.ivCompetitorExpand.getVisibility() == View.VISIBLE) {
                binding.ivCompetitorExpand.setVisibility(View.GONE);
                binding.ivCompetitorCollapse.setVisibility(View.VISIBLE);
                binding.competitorSection.layoutCompetitorDetails.setVisibility(View.VISIBLE);
            } else {
                binding.ivCompetitorExpand.setVisibility(View.VISIBLE);
                binding.ivCompetitorCollapse.setVisibility(View.GONE);
                binding.competitorSection.layoutCompetitorDetails.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.rlBackstoreSection) {
            if (binding.ivBackstoreExpand.getVisibility() == View.VISIBLE) {
                binding.ivBackstoreExpand.setVisibility(View.GONE);
                binding.ivBackstoreCollapse.setVisibility(View.VISIBLE);
                binding.backstoreSection.layoutBackstoreDetails.setVisibility(View.VISIBLE);
            } else {
                binding.ivBackstoreExpand.setVisibility(View.VISIBLE);
                binding.ivBackstoreCollapse.setVisibility(View.GONE);
                binding.backstoreSection.layoutBackstoreDetails.setVisibility(View.GONE);
            }
        } else if(v.getId() == R.id.buttonaddSKU) {
            // Nothing is built unless both a section and an SKU other than the placeholder are
            // selected; validateSelection shows the message.
            boolean isDataValid = validateSelection();
            if(isDataValid) {
                ReportModel report = new ReportModel();
                // Stores the spinner position (1 to 5), not the category id sent to the product
                // API.
                report.setSection(binding.spinnerSection.getSelectedItemPosition());
                report.setSkuId(skuId);
                report.setSkuName(skuName);
                // The planogram answer is saved as 1 for "Yes" and 0 for anything else. Comments
                // are copied only when the answer is not "Yes"; otherwise they stay unset on the
                // model.
                boolean isPricesCorrect = binding.spinnerPlanogram.getSelectedItem().toString().equalsIgnoreCase("Yes");
                report.setPlanogram(isPricesCorrect ? 1 : 0);
                if (!isPricesCorrect) {
                    report.setPlanogramComments(binding.etPlanogramComments.getText().toString());
                }

                boolean isPriceTagCorrect = binding.spinnerPriceTagAccuracy.getSelectedItem().toString().equalsIgnoreCase("Yes");
                report.setPriceTag(isPriceTagCorrect ? 1 : 0);
                if (!isPriceTagCorrect) {
                    report.setPriceTagComments(binding.etPriceTagComments.getText().toString());
                }
                // Empty price fields become "0", so a blank competitor price is saved as 0.0. Text
                // that is not a number, such as ".", makes parseDouble throw
                // NumberFormatException.
                report.setCompetitorPrice(Double.parseDouble(valueOrZero(binding.competitorSection.etCompetitorPrice.getText().toString())));
                report.setPromotionPrice(Double.parseDouble(valueOrZero(binding.competitorSection.etPromotionPrice.getText().toString())));
                report.setNewProductsComments(binding.competitorSection.etNewProductsComments.getText().toString());
                report.setProperlyArranged(binding.backstoreSection.spinnerProperlyArranged.getSelectedItem().toString().equalsIgnoreCase("Yes") ? 1: 0);
                // A reason is recorded only when the answer is "Yes", which is also when
                // onItemSelected shows the reason box.
                boolean isOutOfStock = binding.backstoreSection.spinnerOutofStock.getSelectedItem().toString().equalsIgnoreCase("Yes");
                report.setOutOfStock(isOutOfStock ? 1 : 0);
                if(isOutOfStock) {
                    report.setOutOfStockReason(binding.backstoreSection.etOutOfStockReason.getText().toString());
                }
                boolean isLowStock = binding.backstoreSection.spinnerLowStock.getSelectedItem().toString().equalsIgnoreCase("Yes");
                report.setLowStock(isLowStock ? 1 : 0);
                if(isLowStock) {
                    report.setLowStockReason(binding.backstoreSection.etLowStockReason.getText().toString());
                }
                boolean isGrv = binding.backstoreSection.spinnerGRV.getSelectedItem().toString().equalsIgnoreCase("Yes");
                report.setGrv(isGrv ? 1 : 0);
                // grvType is saved even when GRV is "No". It holds the text of the last
                // reason-spinner selection, or null if that spinner has reported none.
                report.setGrvType(grvType);
                // Chooses the reason from the index saved by the GRV reason spinner. For indexes 0
                // to 2, the matching sub-spinner's text is used if one was picked; otherwise
                // grvType itself is used. Index 3 takes the free-text box. Example: index 1 with
                // expiredReason still null gives a reason equal to the reason spinner's own text.
                if(isGrv) {
                    if (grvReasonIndex == 0) {
                        //Damaged, we need reason here
                        if(damagedReason == null || damagedReason.isEmpty()) {
                            report.setGrvReason(grvType);
                        } else {
                            report.setGrvReason(damagedReason);
                        }
                    }  else if(grvReasonIndex == 1) {
                        //Expired, we need reason here
                        if(expiredReason == null || expiredReason.isEmpty()) {
                            report.setGrvReason(grvType);
                        } else {
                            report.setGrvReason(expiredReason);
                        }
                    } else if (grvReasonIndex == 2) {
                        //Good Condition, we need reason here
                        if(goodConditionReason == null || goodConditionReason.isEmpty()) {
                            report.setGrvReason(grvType);
                        } else {
                            report.setGrvReason(goodConditionReason);
                        }
                    } else if(grvReasonIndex == 3) {
                        report.setGrvReason(binding.backstoreSection.etGrvOtherReason.getText().toString());
                    }
                }

                // The adapter is handed the same list it already holds, so the new row appears
                // once updateReports runs.
                reportList.add(report);
                reportAdapter.updateReports(reportList);

                // Clears the widgets for the next SKU. The GRV sub-reasons, skuId and skuName keep
                // their values, because position 0 is ignored when they are updated.
                resetForm();
            }
        } else if(v.getId() == R.id.buttonSubmitReport) {
            // Submit requires at least one entry added with the add button; the form's current
            // unsaved values are not sent.
            if(reportList.isEmpty()) {
                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, "Please add at least one report to submit");
                return;
            }

            ReportSubmitModel report = new ReportSubmitModel();
            report.setAddress(address);
            report.setAgentId(agentId);
            report.setAdminId(adminId);
            report.setAgentName(agentName);
            report.setAppVersion("1.0.6");
            report.setLatitude(latitude);
            report.setLongitude(longitude);
            report.setOutletId(storeId);
            report.setOutletName(storeName);
            report.setReportDetails(reportList);
            report.setTaskId(taskId);
            // The Gson round trip copies the payload into the request type by matching JSON field
            // names. Gson ignores fields the request type does not declare, so those are dropped.
            String json = new Gson().toJson(report);

            MerchandiserSurveyReportModel request = new Gson().fromJson(json, MerchandiserSurveyReportModel.class);

            submitReport(request);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

      // Position 0 only empties categoryIds and loads nothing, so the SKU spinner keeps its
      // previous entries.
      if(parent.getId() == R.id.spinnerSection) {
          categoryIds.clear();
            if(position > 0) {
                // Maps section positions 1 to 5 to one category id each. For example, "Juice" at
                // position 3 adds 99. The default return cannot be reached with the six shown
                // options.
                switch (position) {
                    case 1:
                        categoryIds.add(96);
                        break;
                    case 2:
                        categoryIds.add(97);
                        break;
                    case 3:
                        categoryIds.add(99);
                        break;
                    case 4:
                        categoryIds.add(100);
                        break;
                    case 5:
                        categoryIds.add(101);
                        break;
                    default:
                        return;
                }
                loadSkuProducts(categoryIds);
            }
        } else if(parent.getId() == R.id.spinnersku) {
            // A position within the product count maps back to its product. For example, with 3
            // products, position 2 gives productList.get(1). A larger position falls back to using
            // the position as the id and the row text as the name.
            if(position > 0) {
                if(position <= productList.size()) {
                    skuName = productList.get(position - 1).productName;
                    skuId = productList.get(position - 1).productId;
                } else {
                    skuId = position;
                    skuName = parent.getSelectedItem().toString();
                }
            }
        }  else if (parent.getId() == R.id.spinnerPlanogram) {
            // A "No" answer shows the comments box that the add button reads for a non-"Yes"
            // answer; any other answer hides it.
            if (parent.getSelectedItem().toString().equalsIgnoreCase("No")) {
                binding.layoutPlanogramComments.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPlanogramComments.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.spinnerPriceTagAccuracy) {
            if (parent.getSelectedItem().toString().equalsIgnoreCase("No")) {
                binding.layoutPriceTagComments.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPriceTagComments.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.spinnerOutofStock) {
            // A "Yes" answer shows the reason box whose text the add button saves; any other
            // answer hides it.
            if (parent.getSelectedItem().toString().equalsIgnoreCase("Yes")) {
                binding.backstoreSection.layoutOutOfStockReason.setVisibility(View.VISIBLE);
            } else {
                binding.backstoreSection.layoutOutOfStockReason.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.spinnerLowStock) {
            if (parent.getSelectedItem().toString().equalsIgnoreCase("Yes")) {
                binding.backstoreSection.layoutLowStockReason.setVisibility(View.VISIBLE);
            } else {
                binding.backstoreSection.layoutLowStockReason.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.spinnerGRV) {
            // Turning GRV off also sets the reason spinner back to position 0 and hides the
            // free-text box, so the next "Yes" starts at the first reason.
            if (parent.getSelectedItem().toString().equalsIgnoreCase("Yes")) {
                binding.backstoreSection.layoutGrvDetails.setVisibility(View.VISIBLE);
            } else{
                binding.backstoreSection.layoutGrvDetails.setVisibility(View.GONE);
                binding.backstoreSection.spinnerGRVReason.setSelection(0);
                binding.backstoreSection.layoutGrvOtherReason.setVisibility(View.GONE);
            }
        } else if (parent.getId() == R.id.spinnerGRVReason) {
            // Positions 0 to 3 stand for the damaged, expired, good-condition and free-text
            // reasons. Each shows only its own sub-layout and saves its index for the add button.
            grvType = binding.backstoreSection.spinnerGRVReason.getSelectedItem().toString();
            if (position==0) {
                grvReasonIndex = 0;
                binding.backstoreSection.layoutGrvOtherReason.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvDamaged.setVisibility(View.VISIBLE);
                binding.backstoreSection.layoutGrvExpired.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvGoodCondition.setVisibility(View.GONE);
            } else if(position==1) {
                grvReasonIndex = 1;
                binding.backstoreSection.layoutGrvOtherReason.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvExpired.setVisibility(View.VISIBLE);
                binding.backstoreSection.layoutGrvDamaged.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvGoodCondition.setVisibility(View.GONE);
                //Expired option selected
            } else if (position == 2) {
                grvReasonIndex = 2;
                binding.backstoreSection.layoutGrvOtherReason.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvGoodCondition.setVisibility(View.VISIBLE);
                binding.backstoreSection.layoutGrvDamaged.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvExpired.setVisibility(View.GONE);
                //Good Condition option selected
            } else if(position == 3) {
                grvReasonIndex = 3;
                binding.backstoreSection.layoutGrvOtherReason.setVisibility(View.VISIBLE);
                binding.backstoreSection.layoutGrvDamaged.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvExpired.setVisibility(View.GONE);
                binding.backstoreSection.layoutGrvGoodCondition.setVisibility(View.GONE);
            }
            Log.d(TAG, "onItemSelected: GRV "+grvType);
        } else if(parent.getId() == R.id.spinnerGRVDamaged) {
            // The placeholder at position 0 is ignored, so setting this spinner back to 0 keeps
            // the earlier damaged reason. The expired and good-condition spinners below work the
            // same way.
            if(position > 0) {
                damagedReason = binding.backstoreSection.spinnerGRVDamaged.getSelectedItem().toString();
            }
        } else if (parent.getId() == R.id.spinnerGRVExpired) {
            if (position > 0) {
                expiredReason = binding.backstoreSection.spinnerGRVExpired.getSelectedItem().toString();
            }
        } else if (parent.getId() == R.id.spinnerGRVGoodCondition) {
            if (position > 0) {
                goodConditionReason = binding.backstoreSection.spinnerGRVGoodCondition.getSelectedItem().toString();
            }
        }
    }

    /**
     * These fields hold GRV state written by onItemSelected and read only when an entry is added.
     */
    private String damagedReason;
    private String expiredReason;

    private String goodConditionReason;
    /**
     * Defaults to 0, the damaged branch, until the reason spinner reports a selection.
     */
    private int grvReasonIndex;

    private String grvType;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Empty input is treated as zero so it can be parsed as a number
    private String valueOrZero(String value) {
        // Turns only null or zero-length text into "0"; any other text, including spaces, is
        // returned unchanged for the caller to parse.
        return value == null || value.length() <= 0 ? "0" : value;
    }

    /*
        Validate if Section & SKU is selected or not
    */
    private boolean validateSelection() {
        // The checks run in order and return at the first failure, so a missing section hides a
        // missing SKU until the section is fixed. Position 0 is the placeholder in both spinners.
        if (binding.spinnerSection.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please select Section");

            return false;
        }

        if (binding.searchSpinner.getSelectedItemPosition() == 0) {
            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "Please select SKU");

            return false;
        }

        return true;
    }

/*
    Retrieve Product list on based of selected
 */

    private void loadSkuProducts(List<Integer> categoryIds) {
        // The loader is shown before the connectivity check; the disconnected path and both HTTP
        // callbacks each call dismissProgress.
        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The section's category ids are sent with the agent id and filterType 3.
                SubmitQuotationProductMultiFilterModel request = new SubmitQuotationProductMultiFilterModel();
                request.agentId = agentId;
                request.categoryIds = categoryIds;
                request.filterType = 3;

                Call<RetailerProductsListBaseResponse> call = apiService.getProductsMultiFilter(request);

                call.enqueue(new Callback<RetailerProductsListBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<RetailerProductsListBaseResponse> call, @NotNull Response<RetailerProductsListBaseResponse> response) {
                        dismissProgress();

                        Log.d(TAG, "onResponse: " + response);
                        // The product list is emptied on every response, before the body is
                        // checked. When the status is false or the body is null, the SKU spinner
                        // keeps its old entries.
                        productList.clear();
                        RetailerProductsListBaseResponse baseResponse = response.body();
                        if (baseResponse != null && baseResponse.getStatus()) {
                            productList.addAll(baseResponse.getData());

                            if (productList != null && !productList.isEmpty()) {
                                // One slot more than the product count: slot 0 is the placeholder
                                // and product i goes to slot i + 1, matching the position - 1
                                // lookup in onItemSelected.
                                String[] skuOptions = new String[productList.size() + 1];
                                skuOptions[0] = "Select SKU";
                                for (RetailerProductsListModel skuListModel : productList) {
                                    skuOptions[productList.indexOf(skuListModel) + 1] = skuListModel.productName;
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, skuOptions);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                binding.searchSpinner.setAdapter(adapter);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, "No Products Available.");
                            }
                        } else if (baseResponse != null) {

                            AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, baseResponse.getMessage());
                        }

                    }


                    @Override
                    public void onFailure(Call<RetailerProductsListBaseResponse> call, Throwable t) {
                        Log.d(TAG, "onFailure: " + t.toString());

                        dismissProgress();

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                dismissProgress();
            }
        });
    }


    /**
     * Does nothing once the activity is gone or finishing. Otherwise the dismiss is posted to the
     * UI thread and the field is cleared, so the next showProgress creates a new loader.
     */
    private void dismissProgress() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (progressDialog != null && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            });

        }
    }

    /**
     * Closes the dialog, then navigates: 1 goes to task schedule detail or the dashboard depending
     * on isMultipleReports, 2 sets isEndVisitSubmit and goes to the retailer store dashboard, and
     * any other value goes to the dashboard.
     */
    private void onSuccessDialogOkay(Dialog mDialog, View v) {
        mDialog.dismiss();

        if (taskOrOutletVisit == 1) {
            if (isMultipleReports != 0) {
                navController.navigate(R.id.action_masafiSurveyReportFragment_to_taskScheduleDetailFragment);
            } else {
                navController.navigate(R.id.action_masafiSurveyReportFragment_to_dashboardFragment);
            }
        } else if (taskOrOutletVisit == 2) {
            // The flag is stored before navigating, so the destination can read it when it opens.
            AppUtils.putRetailerOrderBoolean(requireActivity(), "isEndVisitSubmit", true);
            navController.navigate(R.id.action_masafiSurveyReportFragment_to_retailerOrderStoreDashboardFragment);
        } else {
            navController.navigate(R.id.action_masafiSurveyReportFragment_to_dashboardFragment);
        }
    }

    /**
     * Puts every spinner back to position 0, empties every text field and collapses the competitor
     * and backstore sections.
     */
    private void resetForm() {
        binding.spinnerSection.setSelection(0);
        binding.searchSpinner.setSelection(0);
        binding.spinnerPlanogram.setSelection(0);
        binding.etPlanogramComments.setText("");
        binding.layoutPlanogramComments.setVisibility(View.GONE);
        binding.spinnerPriceTagAccuracy.setSelection(0);
        binding.etPriceTagComments.setText("");
        binding.layoutPriceTagComments.setVisibility(View.GONE);
        binding.ivCompetitorExpand.setVisibility(View.VISIBLE);
        binding.ivCompetitorCollapse.setVisibility(View.GONE);
        binding.competitorSection.layoutCompetitorDetails.setVisibility(View.GONE);
        binding.ivBackstoreExpand.setVisibility(View.VISIBLE);
        binding.ivBackstoreCollapse.setVisibility(View.GONE);
        binding.backstoreSection.layoutBackstoreDetails.setVisibility(View.GONE);
        binding.competitorSection.etCompetitorPrice.setText("");
        binding.competitorSection.etNewProductsComments.setText("");
        binding.competitorSection.etPromotionPrice.setText("");
        binding.backstoreSection.spinnerProperlyArranged.setSelection(0);
        binding.backstoreSection.spinnerOutofStock.setSelection(0);
        binding.backstoreSection.etOutOfStockReason.setText("");
        binding.backstoreSection.spinnerLowStock.setSelection(0);
        binding.backstoreSection.etLowStockReason.setText("");
        binding.backstoreSection.spinnerGRV.setSelection(0);
        binding.backstoreSection.spinnerGRVReason.setSelection(0);
        binding.backstoreSection.spinnerGRVDamaged.setSelection(0);
        binding.backstoreSection.spinnerGRVExpired.setSelection(0);
        binding.backstoreSection.spinnerGRVGoodCondition.setSelection(0);
        binding.backstoreSection.etGrvOtherReason.setText("");
        binding.backstoreSection.layoutGrvDetails.setVisibility(View.VISIBLE);
        binding.backstoreSection.layoutGrvOtherReason.setVisibility(View.GONE);
    }

    private void showSuccessDialog(String ref) {
        // A full-screen dialog with a transparent background. Because setCancelable(false) is
        // called, neither back nor a touch outside closes it; only the OK button's handler
        // dismisses it.
        Dialog orderedSuccessDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        orderedSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderedSuccessDialog.setContentView(R.layout.uploadsucces);
        orderedSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        orderedSuccessDialog.setCanceledOnTouchOutside(true);
        orderedSuccessDialog.setCancelable(false);

        orderedSuccessDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copies the window's current attributes, then forces full width and height. The copy is
        // applied just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        WindowManager.LayoutParams lp = orderedSuccessDialog.getWindow().getAttributes();
        wmlp.copyFrom(lp);
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvSuccess = orderedSuccessDialog.findViewById(R.id.tv_mSuccess);
        tvSuccess.setText(ref);

        TextView btnOkay = orderedSuccessDialog.findViewById(R.id.tv_mSuccessOkay);

        btnOkay.setOnClickListener(v -> {
            onSuccessDialogOkay(orderedSuccessDialog, v);
        });

        orderedSuccessDialog.getWindow().setAttributes(wmlp);

        orderedSuccessDialog.show();
    }

    private void showProgress() {
        // Creates a loader only when none is showing, so repeated calls while one is visible do
        // not stack a second.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(getActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * On a true status, the entries are cleared and the success dialog is shown. A false status
     * shows the server message. A null body or a transport failure only logs and dismisses the
     * loader, leaving the entries in place for another submit.
     */
    private void submitReport(MerchandiserSurveyReportModel submitRequest) {
        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Sends the request built from the Gson conversion in onClick. The response data
                // is not read, only its status and message.
                Call<DataIntegerBaseResponse> call = apiService.submitMerchandiserSurveyReport(submitRequest);

                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        dismissProgress();
                        Log.d(TAG, "onResponse: " + response.code());

                        DataIntegerBaseResponse submitReportResponse = response.body();

                        Log.d(TAG, "onResponse: api response " + submitReportResponse);

                        if (submitReportResponse != null) {
                            if (submitReportResponse.getStatus()) {

                                if (response.body() != null) {
                                    reportList.clear();
                                    reportAdapter.updateReports(reportList);
                                    showSuccessDialog("Report Submitted Successfully");
                                }
                            } else if (!submitReportResponse.getStatus()) {
                                Log.e(TAG, "onFailure: ");
                                AppUtils.showBoldSnackbarShortAlt(binding.coordinatorLayout, submitReportResponse.getMessage());
                            }
                        } else if (submitReportResponse != null) {
                            Toast.makeText(getContext(), submitReportResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        dismissProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }
        });
    }


}
