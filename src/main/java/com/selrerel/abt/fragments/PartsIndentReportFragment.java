/*
 * Drives a parts-indent form that loads the client's products and builds quotation lines from a
 * catalogue part, an "Unknown" part described by category, or a newly created part. It attaches
 * uploaded photos and submits the lines as one report. Each network step goes through
 * NetworkUtils.checkConnection and an enqueued Retrofit call, with showProgressDialog before and
 * hideProgressDialog in every callback path. Spinner choices reach onItemSelected, which routes by
 * spinner id and stores ids and names in shared fields that onClick reads when a line is added.
 * The spinner arrays built here start with prompt entries, so a position maps to a list index by
 * subtracting the prompt count.
 */
package com.selrerel.abt.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.QuotationReportAdapter;
import app.api.ApiService;
import app.databinding.OrderFormBinding;
import app.adapter3.ImageListAdapter;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.QuotationReportDetailNewModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.SubmitQuotationReportNewModel;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;
import com.selrerel.abt.retailer.model.OrderFilesModel;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListModel;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductsListModel;
import com.selrerel.abt.schedule_tasks.model.AddPartModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks and spinner selections itself; onClick and onItemSelected dispatch on the
 * view or spinner id, so every new control needs a matching case there.
 */
public class PartsIndentReportFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG = PartsIndentReportFragment.class.getSimpleName();
    /**
     * Package-private because CategoryLoadCallback refills it. Both the item form's category
     * spinner and the add-part dialog's category spinner read it by position - 1, so whichever
     * category load ran last defines both mappings.
     */
    List<RetailerCategoriesListModel> categoriesList;
    private List<RetailerSubCategoriesListModel> subCategoriesList;
    /**
     * slNoDetails is read by position - 1 for the supplied serial-number spinner; selectedSlNos
     * holds the details shown as chips, with no two sharing an id.
     */
    private List<AgentApprovalStockTransferProductSlNoDetailModel> slNoDetails;
    private List<AgentApprovalStockTransferProductSlNoDetailModel> selectedSlNos;
    private List<DistributorNamesModel> distributorNames;
    private List<QuotationReportDetailNewModel> quotationDetails;
    private QuotationReportAdapter quotationDetailsAdapter;
    /**
     * partsList holds the type-1 products plus a trailing "Add New" entry, both added in
     * loadProducts; the part spinner shows it behind two prompts.
     */
    private List<RetailerProductsListModel> productsList, partsList, servicesList;
    private List<RetailerBrandsListModel> brandsList;
    //api service
    ApiService apiService;
    OrderFormBinding binding;
    private String storeName,address, clientName, clientId;
    /**
     * These ints stay 0 until the bundle or a spinner sets them. The part branch in onItemSelected
     * acts only while quotationType is 1, which the quotation-type spinner sets.
     */
    private int isMultipleReports,reportLevel, staticReportTaskId, quantity, quotationType, categoryId, subCategoryId, reportType;
    /**
     * Boxed so they can stay null until a part, brand or category choice sets them; assetId and
     * hasSlNo start at 0.
     */
    private Integer assetId = 0, hasSlNo = 0, partHasSlNo = 0, brandId, partCategoryId, partSubCategoryId, partId;
    private String selectedPartName;
    private double latitude,longitude;

    private String partCategoryName,partSubCategoryName,partName,categoryName, subCategoryName, brandName, partCode,hsnCode, adminId, userId;
    /**
     * Unit price of the chosen catalogue part; the form's price and total fields are filled from
     * it.
     */
    private Double price = 0.0;

    /**
     * Index 0 of each array is a prompt, so positions 1 and 2 are the real choices. hasSlNoOptions
     * feeds the add-part dialog, where Yes maps to hasSlNo 1 and No to 0.
     */
    private final String[] quotationTypes = {"Select Quotation", "Quotation","Invoice"};
    private final String[] hasSlNoOptions = {"Select Has Sl Nos", "Yes","No"};
    /**
     * Passed to startActivityForResult for the camera and matched again in onActivityResult.
     */
    private final  int requestCodeCamera=123;
    //uploaded report images
    private List<OrderFilesModel> reportFiles;
    private LinearLayout subCategoryLayout;
    /**
     * Assigned only by showAddPartDialog from the dialog's layout. loadBrands and the dialog's
     * validation use them, so they are null before the dialog first opens.
     */
    private Spinner categorySpinner, subCategorySpinner, brandSpinner;
    /**
     * Set in onViewCreated; showSuccessMessage navigates with it.
     */
    private NavController navController;
    /**
     * Read from the bundle with a default of 0. When it is 0, submitting requires a client choice
     * in the second spinner.
     */
    private int quotationReportId;


    /**
     * Only a RESULT_OK reply to the camera request is handled. The camera activity returns the
     * saved path in the imageFileName extra, which is compressed into a file and uploaded. A null
     * path does nothing, and any exception here is printed and dropped, so no image is attached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeCamera) {
            String imagePath = data.getStringExtra("imageFileName");
            if (imagePath != null) {
                try {
                    // get file
                    File file = AppUtils.compressImageToFile(imagePath);
                    uploadImage(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        View view;
        // Inflated with a null parent and attachToParent false; the framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_quotation_report_new, null, false);
        view = binding.getRoot();

        // All lists are created before any loader runs, because the network callbacks below clear
        // and fill them.
        categoriesList = new ArrayList<>();
        subCategoriesList = new ArrayList<>();
        slNoDetails = new ArrayList<>();
        selectedSlNos = new ArrayList<>();
        distributorNames = new ArrayList<>();
        reportFiles = new ArrayList<>();
        quotationDetails = new ArrayList<>();
        productsList = new ArrayList<>();
        partsList = new ArrayList<>();
        servicesList = new ArrayList<>();
        brandsList = new ArrayList<>();

        if (getActivity() != null) {
            TextView tvTitleName = getActivity().findViewById(R.id.fragment_title);
            tvTitleName.setText(R.string.quotation_report);
        }

        // userId is the stored mc_Id value. It serves as the agent id for products and brands, as
        // the id for categories and as the uploader id for images.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        userId = AppUtils.getHtcmcString(requireContext(), "mc_Id");
        storeName=AppUtils.getHtcmcString(requireContext(), "mc_Name");
        adminId=AppUtils.getHtcmcString(requireActivity(), "parentId");
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.rowFiveLayout.setVisibility(View.GONE);

        binding.itemForm.imageView3.setOnClickListener(this);
        binding.itemForm.sectionLayout2.setVisibility(View.VISIBLE);
        binding.itemForm.textInputLayout11.setVisibility(View.VISIBLE);

        //get bundle values
        Bundle bundle = this.getArguments();
        // Without arguments nothing is loaded here; products are then fetched only after a client
        // is chosen in the client spinner.
        if (bundle != null) {
            clientId = bundle.getString("storeId");
            String taskName = bundle.getString("titleName");
            clientName = bundle.getString("storeName");
            quotationReportId = bundle.getInt("quotationReportId", 0);
            // Bundle.getInt returns 0 for a missing key, so assetId, the task id,
            // isMultipleReports and reportType default to 0.
            assetId = bundle.getInt("assetId");
            staticReportTaskId = bundle.getInt("staticReportTaskId");
            isMultipleReports = bundle.getInt("isMultipleReports");
            reportType=bundle.getInt("reportType");
            Timber.d("getViewId: task id " + staticReportTaskId + " " + clientId + " " + reportType);
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            assert actionBar != null;
            actionBar.setTitle(taskName);
            binding.rowThreeLayout.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.rowSixLayout.setVisibility(View.GONE);
            binding.itemForm.textInputLayout6.setVisibility(View.GONE);
            binding.itemForm.textInputLayout12.setVisibility(View.GONE);
            // Fetches products for the client given in the bundle; the reply builds the part
            // spinner.
            loadProducts(clientId, userId, assetId);
            binding.submitButton.setText(getString(R.string.submit_parts_indent_report));

        }

        binding.photoImage.setOnClickListener(this);
        binding.itemForm.imageView1.setOnClickListener(this);
        //increase and decrease order quantity
        binding.itemForm.imageView2.setOnClickListener(this);
        binding.itemForm.qtyPlusImage.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.firstList.setLayoutManager(layoutManager);
        binding.firstList.setItemAnimator(new DefaultItemAnimator());
        binding.firstList.addItemDecoration(new DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL));
        // The first list shows the added quotation lines. Its adapter holds quotationDetails,
        // which btnAddQuotation appends to before calling updateItems.
        quotationDetailsAdapter = new QuotationReportAdapter(getActivity(), quotationDetails);
        binding.firstList.setAdapter(quotationDetailsAdapter);
        quotationDetailsAdapter.notifyDataSetChanged();

        LinearLayoutManager secondListLayoutManager = new LinearLayoutManager(getActivity());
        binding.secondList.setLayoutManager(secondListLayoutManager);

        // plainSpinner shows quotationTypes behind its prompt, and its selection arrives in
        // onItemSelected.
        ArrayAdapter<String> quotationTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, quotationTypes);
        binding.plainSpinner.setAdapter(quotationTypeAdapter);
        binding.plainSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String> hasSlNoAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.type_of_quotation));
        binding.itemForm.spinner1.setAdapter(hasSlNoAdapter);
        binding.itemForm.spinner1.setOnItemSelectedListener(this);
        // Pinned to entry 1 and disabled, so the quotation-type check when adding a line always
        // sees a non-zero position.
        binding.itemForm.spinner1.setSelection(1);
        binding.itemForm.spinner1.setEnabled(false);

        // Watches the quantity input and reacts on each edit, including the text set by the plus
        // and minus buttons and by the reset after a line is added.
        binding.itemForm.textInput10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                String price = Objects.requireNonNull(binding.itemForm.textInput12.getText()).toString();
                String quantity = Objects.requireNonNull(binding.itemForm.textInput10.getText()).toString();
                try {
                    // An unparsable quantity, such as an empty field, leaves this.quantity at its
                    // previous value, which the serial-number step below then uses.
                    PartsIndentReportFragment.this.quantity = Integer.parseInt(quantity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Serial-number fields appear only when reportType is 2 and the part's hasSlNo is
                // non-zero; in every other case their section is hidden.
                if(reportType==2) {
                    if (partHasSlNo != 0) {
                        updateReportFields(PartsIndentReportFragment.this.quantity);
                    } else {
                        binding.itemForm.sectionLayout3.setVisibility(View.GONE);
                    }
                }else {
                    binding.itemForm.sectionLayout3.setVisibility(View.GONE);
                }
                try {
                    // With price "250.0" and quantity "3" the total becomes "750.0"; if either
                    // text fails to parse, the total keeps its old text.
                    double total = Double.parseDouble(price) * Double.parseDouble(quantity);
                    binding.itemForm.textInput7.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A change to the line total recomputes the report amount from the saved lines, not from
        // this field. Lines of 750.0 and 120.0 give "870.0" in quantityInput, which
        // btnQuotationReport submits as the amount. Clearing the total after a line is added fires
        // this, so the sum includes the new line.
        binding.itemForm.textInput7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    double total = 0;
                    if (!quotationDetails.isEmpty()) {
                        for (QuotationReportDetailNewModel quotationReportDetailNewModel : quotationDetails) {
                            total += quotationReportDetailNewModel.total;
                        }
                    }
                    binding.quantityInput.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

        //get last known network location
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Location location = null;
            // Without location permission, reading the last network fix throws SecurityException.
            // Latitude and longitude then stay 0.0 and address stays null, and those values go
            // into the submitted report.
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    Timber.d("LOC by Network");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Timber.d("getViewId: address %s", address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids with no case fall to default and do nothing.
        switch (view.getId()) {

            case R.id.imgTakePhoto://take photo using  camera
                Intent intent=null;
                intent = new Intent(getActivity(), CameraXActivity.class);
                Bundle bundleParams = new Bundle();
                // The camera gets facing 1, the user id, an empty outlet id and image type "1",
                // the same values uploadImage later sends with the file.
                bundleParams.putInt("DefaultCameraFacing", 1);
                bundleParams.putString("ReqUserID", userId);
                bundleParams.putString("ReqOutletID", "");
                bundleParams.putString("ReqImageType", "1");
                intent.putExtra("CameraParams", bundleParams);
                startActivityForResult(intent, requestCodeCamera);

                break;
            // Decrements the quantity but never below 0. Setting the text fires the quantity
            // watcher, which recomputes the total.
            case R.id.imageViewQtyMinus:
                Editable quantity = binding.itemForm.textInput10.getText();
                int minus = Integer.parseInt(Objects.requireNonNull(quantity).toString().trim());
                if (minus != 0) {
                    minus--;
                }
                binding.itemForm.textInput10.setText(String.valueOf(minus));
                break;
            // Increments the quantity; as with minus, the new text triggers the quantity watcher.
            case R.id.imageViewQtyPlus:
                Editable quantity1 = binding.itemForm.textInput10.getText();
                int plus = Integer.parseInt(Objects.requireNonNull(quantity1).toString().trim());
                plus++;
                binding.itemForm.textInput10.setText(String.format("%d", plus));
                break;
            case R.id.imageViewAddMoreQuotation:
                binding.itemForm.sectionLayout1.setVisibility(View.VISIBLE);
                break;
            // Builds one quotation line from the item form. Numbers that fail to parse count as 0,
            // so an empty quantity is caught by the quantity check below.
            case R.id.btnAddQuotation:
                Editable brandName = binding.itemForm.textInput13.getText();
                String brand = Objects.requireNonNull(brandName).toString();
                Editable editable = binding.itemForm.textInput8.getText();
                String category = Objects.requireNonNull(editable).toString();
                Editable editable1 = binding.itemForm.textInput11.getText();
                String subCategory = Objects.requireNonNull(editable1).toString();
                Editable editable2 = binding.itemForm.textInput14.getText();
                String serviceOrPartName = Objects.requireNonNull(editable2).toString();
                Editable editable3 = binding.itemForm.textInput6.getText();
                String unitPrice1 = Objects.requireNonNull(editable3).toString();
                Editable editable4 = binding.itemForm.textInput12.getText();
                String unitPrice2 = Objects.requireNonNull(editable4).toString();
                Editable editable5 = binding.itemForm.textInput10.getText();
                String orderQuantity = Objects.requireNonNull(editable5).toString();
                Editable editable6 = binding.itemForm.textInput7.getText();
                String total = Objects.requireNonNull(editable6).toString();
                Editable editable7 = binding.itemForm.textInput15.getText();
                String remark = Objects.requireNonNull(editable7).toString();

                int quantities = 0;
                try {
                    quantities = Integer.parseInt(orderQuantity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                double price = 0;
                try {
                    price = Double.parseDouble(unitPrice2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                double totalAmount = 0;
                try {
                    totalAmount = Double.parseDouble(total);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                binding.itemForm.textInputLayout9.setErrorEnabled(false);
                // Checks run in order and stop at the first failure: quotation type, then a real
                // part choice (position 0 is the prompt), then a non-zero quantity.
                if (binding.itemForm.spinner1.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Quotation Type" );
                } else if (binding.itemForm.searchableSpinner2.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Part/Service Name" );
                } else if (quantities == 0) {
                    //show error, if no quantity entered
                    binding.itemForm.textInputLayout9.setError("Please Enter Quantity");
                    binding.itemForm.textInput10.requestFocus();
                    return;
                } else  {
                    //create selected order model
                    QuotationReportDetailNewModel quotation = new QuotationReportDetailNewModel();
                    // Lines added here are always marked as parts.
                    quotation.quotationType = "Part";
                    // The "Unknown" path takes ids from the item form's category and sub-category
                    // spinners and sends partId and brandId 0 with the typed names. Any other
                    // choice uses the catalogue part's ids saved by onItemSelected.
                    if(selectedPartName.equals("Unknown")){
                        quotation.partId = 0;
                        quotation.part =serviceOrPartName;
                        quotation.categoryId= categoryId;
                        quotation.category=categoryName;
                        quotation.subCategoryId=subCategoryId;
                        quotation.subCategory=subCategoryName;
                        quotation.brandId=0;
                        quotation.brand=brand;
                    }else {
                        quotation.partId = partId;
                        quotation.part = serviceOrPartName;
                        quotation.categoryId = partCategoryId;
                        quotation.category = category;
                        quotation.subCategoryId = partSubCategoryId;
                        quotation.subCategory = subCategory;
                        quotation.brandId = brandId;
                        quotation.brand = brand;
                    }
                    // partCode is read from textInput6, which onItemSelected fills with the part's
                    // SKU code.
                    quotation.partCode = unitPrice1;
                    quotation.unitPrice = price;
                    quotation.hsnCode = hsnCode;
                    quotation.hasSlNo = partHasSlNo;
                    quotation.quantity = quantities;
                    quotation.total = totalAmount;
                    quotation.remark = remark;
                    // The line holds the fragment's reportFiles list itself, so it carries the
                    // images uploaded so far.
                    quotation.reportDetailsFiles = reportFiles;
                    // Adding before the fields are cleared matters: clearing textInput7 below
                    // fires its watcher, which sums quotationDetails and so counts this new line.
                    quotationDetails.add(quotation);
                    quotationDetailsAdapter.updateItems(quotationDetails);
                    binding.itemForm.sectionLayout1.setVisibility(View.GONE);
                    binding.itemForm.searchableSpinner2.setSelection(0);
                    binding.itemForm.textInput13.setText("");
                    binding.itemForm.textInput8.setText("");
                    binding.itemForm.textInput11.setText("");
                    binding.itemForm.textInput14.setText("");
                    binding.itemForm.textInput6.setText("");
                    binding.itemForm.textInput12.setText("");
                    // The quantity resets to "1". The watcher then fails to parse the empty price,
                    // and the next line clears the total.
                    binding.itemForm.textInput10.setText("1");
                    binding.itemForm.textInput7.setText("");
                    binding.itemForm.textInput15.setText("");
                    // Detaching the image adapter empties the visible thumbnails for the next
                    // line.
                    binding.itemForm.recyclerView.setAdapter(null);
                }
                break;
            // Submits the report. A client must be chosen only for a new report (quotationReportId
            // 0), remarks are required, and at least one line must exist. The amount is parsed
            // from quantityInput, which the total watcher keeps as the sum of line totals;
            // unparsable text sends 0.
            case R.id.btnQuotationReport:
                String date = AppUtils.getTodayDate();
                String note = Objects.requireNonNull(binding.noteInput.getText()).toString();
                Editable amount = binding.quantityInput.getText();
                String quotationAmount = Objects.requireNonNull(amount).toString();
                double amt = 0;
                try {
                    amt = Double.parseDouble(quotationAmount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.secondInputLayout.setErrorEnabled(false);
                if (quotationReportId ==0 && binding.secondSpinner.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Select Client");
                } else if (note.length() == 0) {
                    binding.secondInputLayout.setError("Please Enter Remarks");
                    binding.noteInput.requestFocus();
                    return;
                } else {
                    if (quotationDetails.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, "Please Add at least one Quotation");
                    } else {
                        // Mode of payment 0, an empty UPI value and the app version string are
                        // always sent as fixed values.
                        submitQuotationReport(userId, storeName, clientId, clientName, note, date, staticReportTaskId, amt,latitude,longitude,address, 0, "", "1.0.6", quotationDetails);
                    }
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemSelected(AdapterView<?> parent, @NotNull View selectedItemView, int position, long id) {
        // Routes each selection by spinner id. Position 0 is a prompt in the arrays built here, so
        // a choice at position p reads index p - 1, or p - 2 for the part spinner, which has two
        // prompts.
        switch (parent.getId()) {
            case R.id.spinnerQuotationClient:
                // The client is read by position - 1; choosing one reloads products, which
                // rebuilds the part spinner.
                if (position > 0) {
                    clientName = distributorNames.get(position - 1).getName();
                    clientId = distributorNames.get(position - 1).getId();
                    binding.rowThreeLayout.setVisibility(View.VISIBLE);
                    loadProducts(clientId, userId, assetId);
                    binding.rowThreeLayout.setVisibility(View.VISIBLE);
                    Timber.d("onItemSelected: " + clientName + "   id " + clientId);

                }
                break;
            case R.id.spinnerQuotationType:
                if (position > 0) {
                    Timber.d("onItemSelected: quo ");
                    // Positions 1 and 2 map to quotationType 1 and 2; populatePartSpinner builds
                    // entries only for type 1.
                    if (position == 1) {
                        quotationType = 1;
                    } else if (position == 2) {
                        quotationType = 2;
                    }
                    populatePartSpinner(quotationType);
                    Timber.d("onItemSelected: quotation type %s", quotationType);
                }
                break;
            case R.id.spinnerQuotationOrInvoice:
                if (position > 0) {
                    if (position == 1) {
                        // Level 1 shows submit and hides cancel; level 2 does the reverse.
                        reportLevel = 1;
                        binding.submitButton.setVisibility(View.VISIBLE);
                        binding.cancelButton.setVisibility(View.GONE);
                    } else if (position == 2) {
                        reportLevel = 2;
                        binding.submitButton.setVisibility(View.GONE);
                        binding.cancelButton.setVisibility(View.VISIBLE);
                    }
                    Timber.d("onItemSelected: quotation report type level %s", reportLevel);
                }
                break;
            case R.id.spinnerQuotationCategory:
                // Item-form category: saves the category id and name, which an "Unknown" line
                // uses, and loads sub-categories into the item form's spinner.
                if (position > 0) {
                    categoryName = categoriesList.get(position - 1).categoryName;
                    categoryId = categoriesList.get(position - 1).categoryId;
                    loadSubCategories(categoryId, binding.itemForm.searchableSpinner3, binding.itemForm.sectionLayout5);
                }
                break;
            case R.id.spinnerQuotationSubCategory:
                // Saves the sub-category id and name that an "Unknown" line uses.
                if (position > 0) {
                    subCategoryName = subCategoriesList.get(position - 1).subCategoryName;
                    subCategoryId = subCategoriesList.get(position - 1).id;
                }
                break;
            // Part spinner: position 1 is "Unknown", and positions from 2 map to
            // partsList.get(position - 2). The last entry is the "Add New" entry from
            // loadProducts, and choosing it opens the add-part dialog.
            case R.id.spinnerQuotationPartServiceNames:
                if (position > 0) {
                    String quantity = Objects.requireNonNull(binding.itemForm.textInput10.getText()).toString();
                    if (quotationType == 1) { //for parts
                        Timber.d("onItemSelected: part ");
                        // "Unknown" makes the brand, name and code fields editable and shows the
                        // category sections, so the user can describe a part outside the
                        // catalogue; categories load into searchableSpinner1.
                        if (position == 1) {
                            loadCategories(userId, binding.itemForm.searchableSpinner1);
                            selectedPartName = "Unknown";
                            binding.itemForm.sectionLayout4.setVisibility(View.VISIBLE);
                            binding.itemForm.sectionLayout5.setVisibility(View.VISIBLE);
                            binding.itemForm.textInputLayout7.setVisibility(View.GONE);
                            binding.itemForm.textInputLayout10.setVisibility(View.GONE);
                            binding.itemForm.textInput13.setFocusableInTouchMode(true);
                            binding.itemForm.textInput13.setClickable(true);
                            binding.itemForm.textInput14.setFocusableInTouchMode(true);
                            binding.itemForm.textInput6.setFocusableInTouchMode(true);
                            binding.itemForm.textInput14.setClickable(true);

                        } else {
                            // Copies every catalogue value the line will need. With spinner
                            // entries [Select Part Name, Unknown, A, C, Add New], position 3 reads
                            // partsList index 1, which is C.
                            selectedPartName = partsList.get(position - 2).productName;
                            binding.itemForm.sectionLayout4.setVisibility(View.GONE);
                            binding.itemForm.sectionLayout5.setVisibility(View.GONE);
                            binding.itemForm.textInputLayout7.setVisibility(View.VISIBLE);
                            binding.itemForm.textInputLayout10.setVisibility(View.VISIBLE);
                            partId = partsList.get(position - 2).productId;
                            brandId = partsList.get(position - 2).brandId;
                            brandName = partsList.get(position - 2).brandName;
                            partCategoryId = partsList.get(position - 2).categoryId;
                            partCategoryName = partsList.get(position - 2).categoryName;
                            partSubCategoryId = partsList.get(position - 2).subCategoryId;
                            partSubCategoryName = partsList.get(position - 2).subCategoryName;
                            partName = partsList.get(position - 2).productName;
                            partCode = partsList.get(position - 2).clientSkuCode;
                            hsnCode = partsList.get(position - 2).hsmNumber;
                            partHasSlNo = partsList.get(position - 2).hasSlNo;
                            price = partsList.get(position - 2).price;
                        }
                        // For the "Add New" entry, loadProducts set only its name, price 0.0 and
                        // an empty SKU code, so the values copied above come from that entry.
                        if (selectedPartName.equals("Add New")) {
                            showAddPartDialog();
                        }
                    }
                    Timber.d("onItemSelected: HasSLNUmber " + partHasSlNo + " Collect Return " + binding.itemForm.collectReturnCheckBox.isChecked());
                    // With quantity "1" the total equals the unit price, so 250.0 gives 250.0.
                    if (quantity.equals("1")) {
                        binding.itemForm.textInput12.setText(String.valueOf(price));
                        double total = price * 1;
                        binding.itemForm.textInput7.setText(String.valueOf(total));

                    }
                    // The form fields are filled from the saved part fields on every branch,
                    // including "Unknown".
                    binding.itemForm.textInput8.setText(partCategoryName);
                    binding.itemForm.textInput11.setText(partSubCategoryName);
                    binding.itemForm.textInput13.setText(brandName);
                    binding.itemForm.textInput14.setText(partName);
                    binding.itemForm.textInput6.setText(partCode);
                    binding.itemForm.textInput12.setText(String.valueOf(price));
                    Timber.d("onItemSelected: Part name %s", partName);

                }
                break;
            // Add-part dialog category: loads sub-categories into the dialog's spinner and brands
            // for this category with the current subCategoryId.
            case R.id.spnPartCategories:
                if (position > 0) {
                    categoryName = categoriesList.get(position - 1).categoryName;
                    categoryId = categoriesList.get(position - 1).categoryId;
                    loadSubCategories(categoryId, subCategorySpinner, subCategoryLayout);
                    loadBrands(userId, categoryId, subCategoryId);
                }
                break;
            // A sub-category choice reloads brands narrowed to it.
            case R.id.spnPartSubCategories:
                if (position > 0) {
                    subCategoryName = subCategoriesList.get(position - 1).subCategoryName;
                    subCategoryId = subCategoriesList.get(position - 1).id;
                    loadBrands(userId, categoryId, subCategoryId);
                }
                break;
            case R.id.spnPartBrands:
                // The brand choice sets brandId, which showAddPartDialog turns into a string when
                // submitting.
                if (position > 0) {
                    brandName = brandsList.get(position - 1).brandName;
                    brandId = brandsList.get(position - 1).brandId;
                }
                break;
            case R.id.spnSuppliedPartSLNos:
                // A serial-number choice becomes a chip, and addSlNoChip ignores an id that is
                // already chosen.
                if (position > 0) {
                    addSlNoChip(slNoDetails.get(position - 1));
                }
                break;
            default:
                //the row id is compared against a raw resource id
                if (id == 2131366256L && position > 0) {
                    // When the guard matches, positions follow hasSlNoOptions: 1 (Yes) sets
                    // hasSlNo to 1 and 2 (No) sets it to 0, and the add-part dialog submits this
                    // value.
                    if (position == 1) {
                        hasSlNo = 1;
                    } else if (position == 2) {
                        hasSlNo = 0;
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    //load all categories from api service
    private void loadCategories(String distributorOrClientId, Spinner categorySpinner) {
        // Opens the progress dialog here; CategoryLoader and its callback close it on every
        // outcome.
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new CategoryLoader(this, distributorOrClientId, categorySpinner));
    }

    //load sub categories from api service
    private void loadSubCategories(Integer categoryId, Spinner subCategorySpinner, LinearLayout layout) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Sub-categories are fetched by category id alone.
                retrofit2.Call<RetailerSubCategoriesListBaseResponse> call = apiService.getSubCategoryList(categoryId);
                call.enqueue(new Callback<RetailerSubCategoriesListBaseResponse>() {
                    @Override
                    public void onFailure(Call<RetailerSubCategoriesListBaseResponse> call1, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<RetailerSubCategoriesListBaseResponse> call1, Response<RetailerSubCategoriesListBaseResponse> response) {
                        hideProgressDialog();
                        // The sub-category list is cleared before the reply is checked. With a
                        // true status, the given layout is shown only when data came back and is
                        // hidden otherwise.
                        subCategoriesList.clear();

                        RetailerSubCategoriesListBaseResponse responseSL = response.body();
                        if (responseSL != null && responseSL.getStatus()) {
                            subCategoriesList.addAll(responseSL.getData());
                            if (!subCategoriesList.isEmpty()) {
                                layout.setVisibility(View.VISIBLE);
                                populateSubCategorySpinnerItems(subCategoriesList, subCategorySpinner);
                            } else {

                                layout.setVisibility(View.GONE);
                            }
                        } else {
                            if (responseSL != null) {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, responseSL.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                //show internet error
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    private void loadBrands(String agentId, int categoryId, int subCategoryId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Brands are fetched for the agent, category and sub-category ids as they stand at
                // the time of the call.
                retrofit2.Call<RetailerBrandsListBaseResponse> call1 = apiService.getRetailerBrandsByCategories(agentId,categoryId,subCategoryId);

                call1.enqueue(new Callback<RetailerBrandsListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<RetailerBrandsListBaseResponse> call3, @NotNull Throwable t) {
                        //on api call failure
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<RetailerBrandsListBaseResponse> call2, @NotNull Response<RetailerBrandsListBaseResponse> response) {
                        //on api call success
                        hideProgressDialog();
                        brandsList.clear();
                        RetailerBrandsListBaseResponse brandsListModel = response.body();
                        if (brandsListModel != null && brandsListModel.getStatus()) {
                            brandsList.addAll(brandsListModel.getData());
                            if (!brandsList.isEmpty()) {
                                // The prompt is at slot 0 and brand i at slot i + 1, matching
                                // brandsList.get(position - 1) in onItemSelected.
                                String[] clientFilterBrands = new String[brandsList.size() + 1];
                                clientFilterBrands[0] = "Select Brand";
                                for (RetailerBrandsListModel brand : brandsList) {
                                    clientFilterBrands[brandsList.indexOf(brand) + 1] = brand.brandName;
                                }
                                // creating adapter for spinner
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientFilterBrands);
                                // brandSpinner is the add-part dialog's spinner assigned by
                                // showAddPartDialog; the fragment handles its choices.
                                brandSpinner.setAdapter(adapter);
                                brandSpinner.setOnItemSelectedListener(PartsIndentReportFragment.this);
                            } else {
                                //show message on empty brand list
                                AppUtils.showBoldSnackbarShort(binding.formContainer, "No Brands are available");
                            }
                        } else {
                            //when status is false
                            if (brandsListModel != null) {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, brandsListModel.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                //on internet disconnected
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    //load products and collect the parts among them
    private void loadProducts(String distributorOrClientId, String agentId, Integer assetId) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The filter carries the client as retailerId, along with the agent id and the
                // asset id.
                SubmitQuotationProductMultiFilterModel filterModel = new SubmitQuotationProductMultiFilterModel();
                filterModel.retailerId = distributorOrClientId;
                filterModel.agentId = agentId;
                filterModel.assetId = assetId;
                retrofit2.Call<RetailerProductsListBaseResponse> call = apiService.getProductsMultiFilter2(filterModel);
                call.enqueue(new Callback<RetailerProductsListBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<RetailerProductsListBaseResponse> call1, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<RetailerProductsListBaseResponse> call1, @NotNull Response<RetailerProductsListBaseResponse> response) {
                        hideProgressDialog();
                        // All three lists are emptied before the reply is checked, so a reply with
                        // false status or no body leaves them empty.
                        productsList.clear();
                        partsList.clear();
                        servicesList.clear();
                        RetailerProductsListBaseResponse responseM = response.body();

                        if (responseM != null && responseM.getStatus()) {
                            productsList.addAll(responseM.getData());
                            if (productsList.isEmpty()) {
                                //show message on empty product list
                                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.no_products_available_message));
                            }
                            if (productsList != null && !productsList.isEmpty()) {
                                for (int i = 0; i < productsList.size(); i++) {
                                    RetailerProductsListModel product = productsList.get(i);
                                    // Only type-1 products count as parts. Products A (type 1), B
                                    // (type 2) and C (type 1) give partsList [A, C, Add New].
                                    if (product.getType() == 1) {
                                        partsList.add(product);
                                    }
                                }
                                // Appended last, so the part spinner shows it as its final entry;
                                // choosing it opens the add-part dialog.
                                RetailerProductsListModel addpart = new RetailerProductsListModel();
                                addpart.productName = "Add New";
                                addpart.price = 0.0;
                                addpart.clientSkuCode = "";
                                partsList.add(addpart);

                                // The part spinner is built for type 1 whatever the current
                                // quotationType is.
                                populatePartSpinner(1);
                                Timber.d("onResponse: partsList " + partsList.size() + "\nservice list " + servicesList.size());

                            }
                        } else {
                            if (responseM != null) {
                                AppUtils.showBoldSnackbarShort(binding.formContainer, responseM.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                //show internet error
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up once the view exists; showSuccessMessage needs it to leave the screen.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    //submit quotation report data
    private void submitQuotationReport(String userId, String storeName, String clientId, String clientName, String note, String date, int taskId, double amount, double latitude, double longitude,String address,int modeOfPayment, String upi, String appVersion, List<QuotationReportDetailNewModel> quotationDetails) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The two zeros after the app version are sent as fixed values with every report.
                SubmitQuotationReportNewModel quotationModel = new SubmitQuotationReportNewModel(userId,storeName,clientId,clientName, note, date, taskId, amount,latitude,longitude,address, modeOfPayment, upi,appVersion, 0, 0, quotationDetails);
                retrofit2.Call<DataIntegerBaseResponse> call = apiService.submitServiceQuotationReport(quotationModel);

                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call1, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call1, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse responseQ = response.body();

                        // A null body or false status shows the generic no-data message; only
                        // success opens the full-screen confirmation.
                        if (responseQ != null && responseQ.getStatus()) {
                            showSuccessMessage("Quotation Report Submitted Successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                //show internet error
                AppUtils.showBoldSnackbarShort(binding.rowTwoLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends the compressed photo as a multipart upload. On success it records the server's
     * returned path as a report file and shows it in the item form's image list.
     */
    private void uploadImage(File file) {
        showProgressDialog();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                // create RequestBody instance from file
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), file);

                // Logs the request body built above.
                Timber.d("onNetworkAvailable: requestFIle " + requestFile + "\n file " + String.valueOf(file));

                // MultipartBody.Part  is easy way to send file
                MultipartBody.Part body = null;
                body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                // The text parts mirror the camera request: the user id, an empty outlet id and
                // image type "1".
                RequestBody requestMcID =
                        RequestBody.create(MediaType.parse("text/plain"), userId);

                RequestBody requestOutletId =
                        RequestBody.create(MediaType.parse("text/plain"), "");

                RequestBody requestImageType =
                        RequestBody.create(MediaType.parse("text/plain"), "1");

                //upload the image
                retrofit2.Call<SaveImageResponseModel> call = apiService.uploadImage(body, requestMcID, requestOutletId, requestImageType);
                call.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call1, Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call1, Response<SaveImageResponseModel> response) {
                        hideProgressDialog();
                        SaveImageResponseModel saveImageResponseModel = response.body();
                        // On success the returned data becomes the file path with fileType 1. The
                        // image adapter is recreated over the whole reportFiles list, and then the
                        // local compressed copy is deleted; on failure the local file stays.
                        if (saveImageResponseModel != null && saveImageResponseModel.getStatus()) {
                            OrderFilesModel reportFile = new OrderFilesModel();
                            reportFile.filePath = saveImageResponseModel.getData();
                            reportFile.fileType = 1;
                            reportFiles.add(reportFile);

                            // creating ImageListAdapter
                            ImageListAdapter adapter = new ImageListAdapter(getActivity(), reportFiles);
                            binding.itemForm.recyclerView.setAdapter(adapter);

                            if (file.exists()) {
                                file.delete();
                            }

                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                //show internet error
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Opens a bottom sheet to create a new part. It first assigns the dialog's spinners and
     * sub-category layout to fields, because loadCategories, loadSubCategories and loadBrands fill
     * them and onItemSelected reads their choices. The category load starts at once.
     */
    private void showAddPartDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.add_part_bottom_dialog, null);
        Timber.d("addPartDialog: ");
        categorySpinner = dialogView.findViewById(R.id.spnPartCategories);
        subCategoryLayout = dialogView.findViewById(R.id.linearViewSpnSubCategory);
        subCategorySpinner = dialogView.findViewById(R.id.spnPartSubCategories);
        brandSpinner = dialogView.findViewById(R.id.spnPartBrands);
        Spinner hasSlNoSpinner = dialogView.findViewById(R.id.spnHasSlNo);
        //get text input editText fields
        TextInputLayout textInputPartNameLayout = dialogView.findViewById(R.id.textInputPartName);
        TextInputEditText txtPartNameLayout = dialogView.findViewById(R.id.edPartName);
        TextInputLayout textInputPartBarCodeLayout = dialogView.findViewById(R.id.textInputPartCode);
        TextInputEditText edPartBarCodeLayout = dialogView.findViewById(R.id.edPartCode);
        TextInputLayout textInputPartMRPLayout = dialogView.findViewById(R.id.textInputPartMRP);
        TextInputEditText edPartMRPLayout = dialogView.findViewById(R.id.edPartMRP);
        TextInputLayout textInputPartDescLayout = dialogView.findViewById(R.id.textInputPartDesc);
        TextInputEditText edPartDescLayout = dialogView.findViewById(R.id.edPartDesc);

        Button btnAddPart = dialogView.findViewById(R.id.btnAddPart);
        Timber.d("addPartDialog: spinner data %s", hasSlNoOptions.length);

        ArrayAdapter<String> hasSlNoAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, hasSlNoOptions);
        hasSlNoSpinner.setAdapter(hasSlNoAdapter);
        // The fragment also handles the has-serial-number spinner; with no case for its id, its
        // choice reaches the default branch of onItemSelected.
        hasSlNoSpinner.setOnItemSelectedListener(this);

        loadCategories(userId, categorySpinner);
        // on below line we are creating a new bottom sheet dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(dialogView);

        // validate the entered part and submit it
        btnAddPart.setOnClickListener(v -> {
            // Validation runs in order: category, sub-category, brand and serial-number choices
            // (shown as Toasts), then name, code, MRP and description (shown as field errors). The
            // first failure stops it, and only a fully valid form dismisses the sheet and submits.
            Editable partName = txtPartNameLayout.getText();
            String part = Objects.requireNonNull(partName).toString();
            Editable partCode = edPartBarCodeLayout.getText();
            String partBarCode = Objects.requireNonNull(partCode).toString();
            Editable partMRP = edPartMRPLayout.getText();
            String partMRP1 = Objects.requireNonNull(partMRP).toString();
            Editable partDescription = edPartDescLayout.getText();
            String partDesc = Objects.requireNonNull(partDescription).toString();
            textInputPartNameLayout.setErrorEnabled(false);
            textInputPartBarCodeLayout.setErrorEnabled(false);
            textInputPartMRPLayout.setErrorEnabled(false);
            textInputPartDescLayout.setErrorEnabled(false);

            if (categorySpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Select Category", Toast.LENGTH_LONG).show();
            } else if (subCategorySpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Select Sub Category", Toast.LENGTH_LONG).show();
            } else if (brandSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Select Brands", Toast.LENGTH_LONG).show();
            } else if (hasSlNoSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Please Select Has Serial No", Toast.LENGTH_LONG).show();
            } else if (part.isEmpty()) {
                textInputPartNameLayout.setError("Please Enter Part Name*");
                txtPartNameLayout.requestFocus();
                return;
            } else if (partBarCode.isEmpty()) {
                textInputPartBarCodeLayout.setError("Please Enter Part Code*");
                edPartBarCodeLayout.requestFocus();
                return;
            } else if (partMRP1.isEmpty()) {
                textInputPartMRPLayout.setError("Please Enter MRP");
                edPartMRPLayout.requestFocus();
                return;
            } else if (partDesc.isEmpty()) {
                textInputPartDescLayout.setError("Please Enter Description");
                edPartDescLayout.requestFocus();
                return;
            } else {
                dialog.dismiss();
                AddPartModel addPart = new AddPartModel();
                // The ids and names come from the fields onItemSelected set for the dialog's
                // spinners; the brand check above means brandId was set when a brand was chosen.
                addPart.categoryId = categoryId;
                addPart.categoryName = categoryName;
                addPart.subCategoryId = subCategoryId;
                addPart.subCategoryName = subCategoryName;
                addPart.brandId = brandId.toString();
                addPart.brandName = brandName;
                addPart.productName = part;
                addPart.barCode = partBarCode;
                addPart.type = 1;
                addPart.hasSlNo = hasSlNo;
                // The MRP is sent as typed text, and the part is always of type 1.
                addPart.price = partMRP1;
                addPart.discription = partDesc;
                addPart.adminId = adminId;
                submitPart(addPart);

            }
        });

        dialog.show();

    }

    /**
     * Creates the part on the server. On success the returned id becomes partId, and the item form
     * is filled with the new part's values so a line can be added for it.
     */
    private void submitPart(AddPartModel addPartModel) {
        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<DataIntegerBaseResponse> call;
                call = apiService.addProducts(addPartModel);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call1, @NotNull Throwable t) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call1, Response<DataIntegerBaseResponse> response) {
                        hideProgressDialog();
                        DataIntegerBaseResponse dataIntegerBaseResponse = response.body();

                        int responseCode = response.code();
                        // For 401 and 500 the error body is parsed as JSON and its message field
                        // is shown; read or parse failures are printed and ignored. Execution then
                        // continues to the status check below.
                        switch (responseCode) {
                            case 401:
                            case 500:
                                try {
                                    if (response.errorBody() != null) {
                                        String errorMessage = (response.errorBody()).string();
                                        JSONObject jsonObject = null;

                                        jsonObject = new JSONObject(errorMessage);
                                        AppUtils.showBoldSnackbarShort(binding.formContainer, jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                        if (dataIntegerBaseResponse != null && dataIntegerBaseResponse.getStatus()) {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, "Part Added successfully");

                            partId = dataIntegerBaseResponse.getData();
                            binding.itemForm.textInput8.setText(addPartModel.categoryName);
                            binding.itemForm.textInput11.setText(addPartModel.subCategoryName);
                            binding.itemForm.textInput13.setText(addPartModel.brandName);
                            binding.itemForm.textInput14.setText(addPartModel.productName);
                            binding.itemForm.textInput6.setText(addPartModel.barCode);
                            // The typed MRP text becomes the unit price field.
                            binding.itemForm.textInput12.setText(addPartModel.price);
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                //show internet error
                AppUtils.showBoldSnackbarShort(binding.formContainer, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }

    /**
     * Builds the part spinner only for type 1 and a non-empty partsList; otherwise the spinner
     * keeps its old adapter. Each label is the SKU code, " - " and the product name, placed behind
     * the prompt and "Unknown", so part i sits at position i + 2.
     */
    private void populatePartSpinner(int quotationType) {
        if (quotationType == 1) {
            if (partsList != null && partsList.size() > 0) {
                Timber.d("onCreate: parts list %s", partsList.size());
                String[] parts = new String[partsList.size() + 2];
                parts[0] = "Select Part Name";
                parts[1] = "Unknown";
                for (RetailerProductsListModel part : partsList) {
                    parts[partsList.indexOf(part) + 2] = part.clientSkuCode + " - " + part.getProductName();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, parts);
                binding.itemForm.searchableSpinner2.setAdapter(adapter);
                binding.itemForm.searchableSpinner2.setOnItemSelectedListener(this);
            }
        }
    }

    /**
     * Adds a chip only when no selected serial number has an equal id, so a repeated choice
     * changes nothing.
     */
    private void addSlNoChip(AgentApprovalStockTransferProductSlNoDetailModel slNoDetail) {
        boolean flag = false;
        for (AgentApprovalStockTransferProductSlNoDetailModel selectedSlNo : selectedSlNos) {
            if (selectedSlNo.id.equals(slNoDetail.id)) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            selectedSlNos.add(slNoDetail);
            Chip slNoChip = createSlNoChip(binding.itemForm.chipGroup, slNoDetail);
            binding.itemForm.chipGroup.addView(slNoChip);
        }
    }

    /**
     * The chip style comes from an XML chip resource. The 10dp padding converts to pixels, for
     * example 20 px at density 2.0. The close icon removes both the chip and its selection.
     */
    private Chip createSlNoChip(ChipGroup chipGroup, AgentApprovalStockTransferProductSlNoDetailModel slNoDetail) {
        Chip chip = new Chip(requireActivity());
        ChipDrawable chipDrawable = ChipDrawable.createFromResource(requireContext(),
                R.xml.expense_city_chip);
        chip.setChipDrawable(chipDrawable);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, getResources().getDisplayMetrics());
        chip.setPadding(padding, padding, padding, padding);
        chip.setText(slNoDetail.slNo);
        chip.setOnCloseIconClickListener(view -> removeSlNoChip(chipGroup, chip, slNoDetail, view));
        return chip;
    }

    /**
     * Removes the chip and the matching selection; List.remove drops the first element equal to
     * the given detail.
     */
    private void removeSlNoChip(ChipGroup chipGroup, Chip chip, AgentApprovalStockTransferProductSlNoDetailModel slNoDetail, View view) {
        chipGroup.removeView(chip);
        selectedSlNos.remove(slNoDetail);
    }

    //show one serial number field per unit of quantity, up to five
    private void updateReportFields(int quantity) {
        // The section is shown first, then fields 1 up to the quantity: quantity 3 shows fields 1
        // to 3, 7 shows all five, and 0 or less hides the section again.
        binding.itemForm.sectionLayout3.setVisibility(View.VISIBLE);
        if (quantity==1){
            binding.itemForm.textInputLayout1.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout2.setVisibility(View.GONE);
            binding.itemForm.textInputLayout3.setVisibility(View.GONE);
            binding.itemForm.textInputLayout4.setVisibility(View.GONE);
            binding.itemForm.textInputLayout5.setVisibility(View.GONE);
        }else if (quantity==2){
            binding.itemForm.textInputLayout1.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout2.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout3.setVisibility(View.GONE);
            binding.itemForm.textInputLayout4.setVisibility(View.GONE);
            binding.itemForm.textInputLayout5.setVisibility(View.GONE);
        }else if (quantity==3){
            binding.itemForm.textInputLayout1.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout2.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout3.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout4.setVisibility(View.GONE);
            binding.itemForm.textInputLayout5.setVisibility(View.GONE);
        }else if (quantity==4){
            binding.itemForm.textInputLayout1.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout2.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout3.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout4.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout5.setVisibility(View.GONE);
        }else if (quantity==5 || quantity > 5 ){
            binding.itemForm.textInputLayout1.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout2.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout3.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout4.setVisibility(View.VISIBLE);
            binding.itemForm.textInputLayout5.setVisibility(View.VISIBLE);
        }else {
            binding.itemForm.sectionLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 0 is the prompt and sub-category i goes to slot i + 1, matching
     * subCategoriesList.get(position - 1) in onItemSelected.
     */
    private void populateSubCategorySpinnerItems(List<RetailerSubCategoriesListModel> subCategoriesList, Spinner subCategorySpinner) {
        String[] quotationFilterSubCategories;
        quotationFilterSubCategories = new String[subCategoriesList.size() + 1];
        quotationFilterSubCategories[0] = "Select Sub Category";
        for (RetailerSubCategoriesListModel subCategory : subCategoriesList) {
            quotationFilterSubCategories[subCategoriesList.indexOf(subCategory) + 1] = subCategory.subCategoryName;
        }
        // creating adapter for spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, quotationFilterSubCategories);
        subCategorySpinner.setAdapter(adapter);
        subCategorySpinner.setOnItemSelectedListener(this);
    }


    /**
     * Shows a full-screen confirmation whose okay button dismisses it and navigates. reportType 0
     * uses one action, 1 and 2 share another, and any other value chooses between two further
     * actions by whether isMultipleReports is non-zero.
     */
    private void showSuccessMessage(String message) {


        Dialog dialog = new Dialog(requireActivity(),
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.uploadsucces);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);
        // Back cannot close the dialog, which leaves the okay button as the way out.
        dialog.setCancelable(false);

        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.dialog_animation;
        // The full-screen size is applied by copying the window attributes, forcing match-parent
        // width and height, and setting them back just before show.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wmlp.height = LinearLayout.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccessMessage = dialog.findViewById(R.id.tv_mSuccess);

        tv_mSuccessMessage.setText(message);

        TextView back = dialog.findViewById(R.id.tv_mSuccessOkay);

        back.setOnClickListener(view -> {
            dialog.dismiss();
            switch (reportType){
                case 0:
                    navController.navigate(R.id.action_quotationReportNewFragment_to_dashboardFragment);
                    break;
                case 1:
                case 2:
                    navController.navigate(R.id.action_quotationReportNewFragment_to_taskScheduleDetailFragment);
                    break;
                default:
                    if (isMultipleReports != 0) {
                        navController.navigate(R.id.action_partsIndentReportFragment_to_taskScheduleDetailFragment);
                    } else {
                        navController.navigate(R.id.action_partsIndentReportFragment_to_dashboardFragment);
                    }

            }

        });

        Objects.requireNonNull(dialog.getWindow()).setAttributes(wmlp);
        dialog.show();
    }

}
