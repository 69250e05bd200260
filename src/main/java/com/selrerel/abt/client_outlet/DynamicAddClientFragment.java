/*
 * Builds a client (outlet) registration form at runtime from field descriptions fetched from the
 * server, collects the typed values, choices and photos, and posts them as one AddOutletModel.
 * Once the view exists, routes and outlet types are fetched into two fixed spinners. Picking an
 * outlet type other than the prompt row fetches that type's field list, and buildOutletFieldViews
 * inflates one row per recognised field id into linearLayout1, tagging each row with its field
 * model. Photos go through CameraXActivity and onActivityResult, are compressed and uploaded, and
 * the returned paths land in fields that submitForm reads later. submitForm walks the rows in
 * order, stops at the first missing mandatory value, and passes the filled model to submitOutlet,
 * whose success dialog navigates to the dashboard.
 */
package com.selrerel.abt.client_outlet;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.CameraXActivity;
import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentClientStatusModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse;
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteModel;
import com.selrerel.abt.beans.GetOutletsSubTypeBasedOnTypeModel;
import com.selrerel.abt.beans.LeaveTypesModel;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RouteOutletTypesDataModel;
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.SubmitDistributorOutletsModel;
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel;
import com.selrerel.abt.client_outlet.model.ClientBankDetailsModel;
import com.selrerel.abt.client_outlet.model.CompetitorBrandsModel;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.databinding.FragmentDynamicAddClientBinding;
import app.api.ApiService;
import app.adapters2.ImageUrlAdapter;
import in.newtel.abt.onthego.R;
import permissions.PermissionHelper;
import imageloading.ImageLoader;
import jl.AppLogger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

/**
 * The fragment is its own spinner and click listener, so one onItemSelected serves the route and
 * outlet-type spinners and several dynamic spinners. That method filters by parent view id, so
 * events from spinners whose id matches neither branch are ignored there. Choices that matter on
 * submit (city, enquiry source, client status, sub status) are recorded by dedicated anonymous
 * listeners into fields instead.
 */
public class DynamicAddClientFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    public static final String TAG = DynamicAddClientFragment.class.getSimpleName();
    /**
     * Inflated in onCreateView. Every UI access goes through it, including the network callbacks
     * that fill spinners and show snackbars.
     */
    FragmentDynamicAddClientBinding binding;
    private ApiService apiService;
    /**
     * Kept in the same order as the route spinner entries. That spinner has no prompt row, so a
     * spinner position is also the list index.
     */
    private List<RoutesModel> routes;
    /**
     * The outlet-type spinner puts a prompt at position 0, so spinner position p maps to index p -
     * 1 here. For example, position 3 reads the third type.
     */
    private List<OutletTypeListModel> outletTypes;
/**
 * Filled from the field-list response. Each status carries its own sub statuses, which are copied
 * into leaveTypes when that status is picked.
 */
private List<AgentClientStatusModel> agentClientStatuses;
    /**
     * Holds the sub statuses of the currently picked client status. It is cleared on every status
     * selection and refilled only for a real choice.
     */
    private List<LeaveTypesModel> leaveTypes;
    private List<GetOutletsSubTypeBasedOnTypeModel> outletSubTypes;
    /**
     * Read from preferences under "mc_Id". It is sent with every request here and set on the
     * submitted outlet model.
     */
    private String mcId;
    /**
     * Stays null until the route branch of onItemSelected runs. submitForm and the distributor
     * request read it as it is at that moment.
     */
    private Integer routeId;
    /**
     * Set together with storeType when an outlet type is picked. submitForm sends it twice, once
     * for field 25 and once unconditionally.
     */
    private Integer outletTypeId;
    private Integer storeType;
    /**
     * Both coordinates come from a single cached network fix in onCreateView. They stay 0.0 when
     * there is no fix or location access is refused.
     */
    private double longitude;
    private double latitude;
    private NavController navController;
    /**
     * Field descriptions for the chosen outlet type. They drive both the inflated rows and the
     * view-less values (ids 11, 12, 25) added in submitForm.
     */
    private List<OutletFieldsBasedOnOutletTypeModel> dynamicFields;
    private List<SalesAgentAllRoutesModel> salesAgentRoutes;
    private List<CompetitorBrandsModel> competitorBrands;
    /**
     * Brand names currently ticked, kept free of duplicates by onBrandChecked. submitForm joins
     * them with commas.
     */
    private ArrayList<String> selectedBrands;
    /**
     * Index 0 is a prompt row. submitForm treats position 0 as no choice, so picking "Advance"
     * gives paymentTerm 1 and "Credit" gives 0.
     */
    private final String[] paymentTerms = new String[]{"Select Payment Term", "Advance", "Credit"};
    private final String[] frequencyTypes = new String[]{"Select Frequency Type", "F1", "F2", "F3", "F4"};
    /**
     * buildOutletFieldViews tests these lists in a fixed order: text, numeric, email, date,
     * competitor, spinner, image, multi-image. An id listed twice takes the earlier branch. For
     * example, 5 and 40 are both in textFieldIds and so become plain text rows.
     */
    private final Integer[] imageFieldIds = new Integer[]{21, 70, 71, 72, 73};
    private final Integer[] numericFieldIds = new Integer[]{15, 28, 33, 47, 48, 50, 54, 68};
    private final Integer[] textFieldIds = new Integer[]{2, 3, 4, 5, 9, 27, 29, 31, 32, 39, 40, 42, 43,
            53, 61, 64, 66, 67, 69, 75};
    private final Integer[] otherTextFieldIds = new Integer[]{7, 8, 11, 12, 23, 25, 89};
    private final Integer[] spinnerFieldIds = new Integer[]{6, 26, 30, 34, 35, 38, 44, 45, 46, 63, 65};
    private final Integer[] multiImageFieldIds = new Integer[]{76};
    private final Integer[] competitorFieldIds = new Integer[]{41};
    private final Integer[] cameraFieldIds = new Integer[]{5};
    private final Integer[] leadFieldIds = new Integer[]{40};
    private final Integer[] dateFieldIds = new Integer[]{24, 49, 51, 52, 55, 57, 74};
    private final Integer[] emailFieldIds = new Integer[]{16, 58, 59, 60};
    /**
     * The row view whose camera button was pressed last. onActivityResult and the upload callback
     * write the preview into whichever row this holds when they run, not the row that was current
     * when the request started.
     */
    private View currentImageView = null;
    private String galleryPath = null;
    /**
     * Set when the multi-image field 76 is built, so the offline path in onActivityResult can
     * append a thumbnail without finding the row again.
     */
    private RecyclerView equipmentRecyclerView;
    private ImageUrlAdapter equipmentAdapter;
    /**
     * Passed to the ImageUrlAdapter for field 76. Offline captures are added both here and through
     * the adapter.
     */
    private List<String> equipmentImagePaths = new ArrayList<>();
    /**
     * Each path field stays null until its photo is stored. submitForm treats null as not
     * captured. Field 21 maps here, 70 to documentImagePath, 71 to secondaryImagePath, 72 to
     * tertiaryImagePath and 73 to quaternaryImagePath. A server path is stored after upload; only
     * field 21 keeps a local file path when offline.
     */
    private String mainImagePath = null;
    private String documentImagePath = null;
    private String secondaryImagePath = null;
    private String tertiaryImagePath = null;
    private String quaternaryImagePath = null;
    /**
     * 0 until a city other than the prompt row is picked. For field 6, submitForm sends this value
     * rather than reading the spinner.
     */
    private Integer cityId = 0;
    private List<CityListTemp14Model> cityList;
    private List<ClientBankDetailsModel> clientBankDetails;
    private List<ClientAgreementDocumentsModel> outletDocuments;
    private List<ClientAgreementDocumentsModel> clientAgreementDocs;
    /**
     * Preference read under Constants.editClientAddressKey. When it is 1, the text row for field
     * id 5 is pre-filled with currentCity.
     */
    private Integer showLeadName = 0;
    /**
     * Address text resolved from the last known location. It stays null when there was no fix.
     */
    private String currentCity;
    private List<DistributorOutletsByOutletTypeAndRouteModel> distributorOutlets;
    /**
     * Chooses the phone-field limit in buildOutletFieldViews: 0 or 83 gives 10 characters, and any
     * other value gives 12.
     */
    private Integer countryId = 0;
    /**
     * Read from the arguments, where a missing key gives 0. A value of 1 makes submitForm mark the
     * outlet as a lead.
     */
    private Integer flowType = 0;
    /**
     * These names and ids are written by the anonymous listeners of the enquiry, status and
     * sub-status spinners. They keep their last value across form rebuilds until another pick
     * overwrites them.
     */
    private String enquiryFromName = "";
    private String clientStatusName = "";
    private String clientSubStatusName = "";
    private Integer clientSubStatusId = 0;
    private Integer clientStatusId = 0;
    /**
     * A single loader shared by every request. showProgress does nothing while one is showing, and
     * the first hideProgress dismisses it and sets this field to null.
     */
    private LoaderDialogFragment progressDialog;

    public DynamicAddClientFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Creates the binding and API service and fresh lists, reads preferences and arguments, and
     * takes a one-time location fix. Because the lists are created here, every method that fills
     * them relies on this having run first; the first request starts afterwards, in onViewCreated.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDynamicAddClientBinding.inflate(inflater, container, false);

        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        routes = new ArrayList<>();
        agentClientStatuses = new ArrayList<>();
        leaveTypes = new ArrayList<>();

        clientBankDetails = new ArrayList<>();
        cityList = new ArrayList<>();
        distributorOutlets = new ArrayList<>();
        salesAgentRoutes = new ArrayList<>();
        // getPrefString and getPrefInt read preference values. countryId and showLeadName feed
        // buildOutletFieldViews.
        mcId = AppUtils.getPrefString(requireActivity(), "mc_Id");
        showLeadName = AppUtils.getPrefInt(getContext(), Constants.editClientAddressKey);
        countryId = AppUtils.getPrefInt(requireContext(), "countryId");

        outletTypes = new ArrayList<>();
        outletSubTypes = new ArrayList<>();
        dynamicFields = new ArrayList<>();
        selectedBrands = new ArrayList<>();
        competitorBrands = new ArrayList<>();
        outletDocuments = new ArrayList<>();
        clientAgreementDocs = new ArrayList<>();


        // Without arguments the title is left as is and flowType stays at its initial 0.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            flowType = bundle.getInt("flowType");
            // The activity is cast to AppCompatActivity. requireNonNull throws if it has no
            // support action bar, so this path requires one.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(titleName);
        }

        LocationManager locationManager =
                (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Only the cached network-provider fix is read; no location updates are requested.
                // The result may be stale or null. A SecurityException, thrown when location
                // permission is missing, is caught below and leaves the coordinates at 0.0.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // The coordinates are turned into address text once, here. The text row for
                    // field 5 uses it later when showLeadName is 1.
                    String cityName = AppUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                    currentCity = cityName;
                    AppLogger.info("LOC by Network " + latitude + " " + longitude);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only a view with id btnAddClient triggers submission. Clicks from views with other ids
        // passed to this listener do nothing.
        if (v.getId() == R.id.btnAddClient) {
            submitForm();
        }
    }

    /* ==========================  SPINNER CALLBACK  ========================== */

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // The route spinner has no prompt row, so pos indexes routes directly. routeName is read
        // but not stored.
        if (parent.getId() == R.id.spinnerRoutes) {
            String routeName = routes.get(pos).getRouteName();
            routeId = routes.get(pos).getRouteId();

        } else if (parent.getId() == R.id.spinnerOutletType) {
            // Position 0 is the "Select Outlet Type" prompt and is ignored. Any real pick stores
            // the type and reloads the field list, which rebuilds the whole dynamic form and drops
            // values already entered.
            if (pos > 0) {
                storeType = outletTypes.get(pos - 1).getType();
                outletTypeId = outletTypes.get(pos - 1).outletTypeId;
                loadOutletFields(mcId, outletTypeId);
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up from the activity's nav host. The success dialog uses it to leave this screen.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        // Starts the first request. Nothing can be chosen or submitted until its response fills
        // the spinners.
        loadRoutesAndOutletTypes();

        binding.button.setOnClickListener(this);
    }

    /**
     * Shows a full-screen dialog with the given message. Because it is not cancelable, the back
     * key does not close it, and its OK button both dismisses it and navigates to the dashboard.
     */
    private void showSuccessDialog(String successMessage) {
        final Dialog dialogRef = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogRef.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRef.setContentView(R.layout.uploadsucces);

        final Window window = Objects.requireNonNull(dialogRef.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogRef.setCanceledOnTouchOutside(true);
        dialogRef.setCancelable(false);
        dialogRef.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // The current window attributes are copied first so that only the width and height change.
        // Both become MATCH_PARENT, and setAttributes applies them just before show.
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        final Window win = dialogRef.getWindow();
        wmlp.copyFrom(win.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final TextView msuccess = (TextView) dialogRef.findViewById(R.id.tv_mSuccess);
        msuccess.setText(successMessage);

        TextView ok = dialogRef.findViewById(R.id.tv_mSuccessOkay);
        ok.setOnClickListener((view) -> {
            /**Dismiss the Dialog Box*/
            dialogRef.dismiss();
            /**Navigate to the dashboard*/
            navController.navigate(R.id.action_dynamicAddClientFragment_to_dashboardFragment);
        });

        win.setAttributes(wmlp);
        dialogRef.show();

    }

    /**
     * Request codes equal the field ids whose camera buttons started the capture (21, 70–73, 76).
     * The camera returns a file path in the "imageFileName" extra; a missing extra ends handling.
     * Cancelled captures return early and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        AppLogger.debug("onActivityResult: q%s", requestCode);
        String imageFilePath = null;


        // Offline, the local file path becomes mainImagePath and is previewed, so submitForm sends
        // that local path. Online, the file is compressed and uploaded, and the upload callback
        // replaces mainImagePath with the server path.
        if (requestCode == 21) { // Main Image
            imageFilePath = data.getStringExtra("imageFileName");
            if (imageFilePath == null) return;

            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                ImageView iv = currentImageView.findViewById(R.id.imageCamera);
                TextView serverUrlTV = currentImageView.findViewById(R.id.imgage_server_url);
                mainImagePath = imageFilePath;
                serverUrlTV.setText(imageFilePath);
                if (mainImagePath != null) {
                    ImageLoader.with(requireActivity()).load(mainImagePath).into(iv);
                }
                return;
            }

            try {
                AppLogger.debug(" savePath %s", imageFilePath);
                // Compression happens before upload. If it throws, the exception is only printed,
                // so no upload happens and the path field keeps its old value.
                File destFile = AppUtils.compressImageToFile(imageFilePath);
                uploadImage(destFile, 21);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 70) {

            imageFilePath = data.getStringExtra("imageFileName");
            if (imageFilePath == null) return;

            // For 70 to 73, an offline capture is not stored or shown. The field keeps its
            // previous path, or null, until a capture is made while online.
            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                return;
            }
            try {
                File destFile = AppUtils.compressImageToFile(imageFilePath);
                uploadImage(destFile, 70);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (requestCode == 71) {

            imageFilePath = data.getStringExtra("imageFileName");
            if (imageFilePath == null) return;

            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                return;
            }
            try {
                File destFile = AppUtils.compressImageToFile(imageFilePath);
                uploadImage(destFile, 71);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (requestCode == 72) {

            imageFilePath = data.getStringExtra("imageFileName");
            if (imageFilePath == null) return;

            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                return;
            }
            try {
                File destFile = AppUtils.compressImageToFile(imageFilePath);
                uploadImage(destFile, 72);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (requestCode == 73) {

            imageFilePath = data.getStringExtra("imageFileName");
            if (imageFilePath == null) return;

            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                return;
            }
            try {
                File destFile = AppUtils.compressImageToFile(imageFilePath);
                uploadImage(destFile, 73);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (requestCode == 76) { // Equipment Multi Images
            imageFilePath = data.getStringExtra("imageFileName");
            if (imageFilePath == null) return;

            // Offline equipment photos are kept as local paths. They are added to
            // equipmentImagePaths and also through the adapter, and submitForm later reads them
            // back from the adapter.
            if (!AppUtils.isNetworkAvailable(requireActivity())) {
                String equipmentImagePath = imageFilePath;
                if (equipmentImagePaths == null) {
                    equipmentImagePaths = new ArrayList<>();
                }


                equipmentImagePaths.add(equipmentImagePath);
                equipmentAdapter.addImage(equipmentImagePath);
                equipmentAdapter.notifyDataSetChanged();
                // The scroll is posted so that it runs after the RecyclerView has laid out the
                // newly added item.
                equipmentRecyclerView.post(() -> scrollToLastEquipmentImage());
                return;
            }

            try {
                File destFile = AppUtils.compressImageToFile(imageFilePath);
                uploadImage(destFile, 76);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }


    }


    /**
     * Walks linearLayout1's children from top to bottom. Each child's tag is the field model set
     * in buildOutletFieldViews. At the first missing mandatory value it shows one snackbar and
     * returns without sending, so rows below are not checked. Values are dispatched by field id
     * into the AddOutletModel or into one shared ClientBankDetailsModel.
     */
    private void submitForm() {

        // Clear previous documents and bank details
        outletDocuments.clear();
        // These lists are reused on every attempt. Clearing them first stops documents from an
        // earlier, rejected attempt from being sent again.
        clientAgreementDocs.clear();
        clientBankDetails.clear();

        int count = binding.linearLayout1.getChildCount();
        AddOutletModel addOutletModel = new AddOutletModel();
        addOutletModel.setMcId(mcId);
        // One bank record collects fields 66–69, 74 and 75 plus the agreement documents. It is
        // sent even when none of those fields is on the form.
        ClientBankDetailsModel clientBankDetail = new ClientBankDetailsModel();
        for (int i = 0; i < count; i++) {
            View v = binding.linearLayout1.getChildAt(i);
            // Handles rows whose root view is a TextInputLayout. The cast of the tag requires each
            // such row to carry its field model.
            if (v instanceof TextInputLayout) {
                AppLogger.debug("submitForm: inputedittext ");
                OutletFieldsBasedOnOutletTypeModel tagModel = (OutletFieldsBasedOnOutletTypeModel) v.getTag();

                TextInputLayout texinputLayout = (TextInputLayout) v;
                EditText editText = Objects.requireNonNull(texinputLayout.getEditText());
                String editTextValue = editText.getText().toString();
                AppLogger.debug("submitDynamicAddClient: ====>" + tagModel.getOutletfieldId() + " value is " + editTextValue);
                if (tagModel.isMandatory() == 1) {
                    AppLogger.debug("field is " + tagModel.getOutletfieldId() + " isMandatory " + tagModel.isMandatory());
                    // The message label falls back to the field name when the display text is
                    // empty. For example, display "" and name "Phone" gives "Enter Phone".
                    String fieldName = tagModel.getFielddisplay().isEmpty() ? tagModel.getFieldName() : tagModel.getFielddisplay();

                    // A value made only of spaces counts as empty for the mandatory check, but
                    // non-mandatory values and accepted values are sent untrimmed.
                    if (editTextValue.trim().length() == 0) {
                        AppLogger.debug("other filed validation %s", editTextValue);
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Enter " + fieldName);
                        return;
                    }


                }

                AppLogger.debug("outOfThe loop field " + tagModel.getOutletfieldId() + " value is " + editTextValue);
                // Set data
                if (tagModel.getOutletfieldId() == 2) {
                    addOutletModel.setOutletName(editTextValue);

                } else if (tagModel.getOutletfieldId() == 3) {// Retailer ID
                    addOutletModel.setRetailerId(editTextValue);

                } else if (tagModel.getOutletfieldId() == 4) { // Cluster

                    addOutletModel.setCluster(editTextValue);

                } else if (tagModel.getOutletfieldId() == 5) { // Address

                    addOutletModel.setAddress(editTextValue);

                } else if (tagModel.getOutletfieldId() == 9) { // Category Id


                    addOutletModel.setCategeoryId(editTextValue);

                } else if (tagModel.getOutletfieldId() == 15) { // Phone
                    addOutletModel.setPhoneNum(editTextValue);
                } else if (tagModel.getOutletfieldId() == 16) { // Email id
                    addOutletModel.setMailId(editTextValue);
                } else if (tagModel.getOutletfieldId() == 24) { // Dob
                    addOutletModel.setDob(editTextValue);
                } else if (tagModel.getOutletfieldId() == 27) { // own client id
                    addOutletModel.setOwnClientid(editTextValue);
                } else if (tagModel.getOutletfieldId() == 28) { // Pin Code
                    // An empty value leaves pincode unset, and "560001" becomes 560001.
                    // Integer.valueOf throws NumberFormatException for text that is not a valid
                    // int, and nothing in this method catches it.
                    if (editTextValue != null) {
                        if (!editTextValue.isEmpty()) {
                            addOutletModel.pincode = Integer.valueOf(editTextValue);
                        }
                    }
                } else if (tagModel.getOutletfieldId() == 29) { // Last name
                    addOutletModel.lastName = editTextValue;
                } else if (tagModel.getOutletfieldId() == 31) { // Contact Person Name
                    addOutletModel.contactPersonName = editTextValue;
                } else if (tagModel.getOutletfieldId() == 32) { // Pan Number
                    addOutletModel.panNumber = editTextValue;
                } else if (tagModel.getOutletfieldId() == 33) { // Aadhar Number
                    addOutletModel.aadharNumer = editTextValue;
                } else if (tagModel.getOutletfieldId() == 39) { // Remarks
                    addOutletModel.remarks = editTextValue;
                } else if (tagModel.getOutletfieldId() == 40) { // Gst In
                    addOutletModel.gstIn = editTextValue;
                } else if (tagModel.getOutletfieldId() == 42) { // Fssai Lincense No
                    addOutletModel.fssaiLicenseNo = editTextValue;
                } else if (tagModel.getOutletfieldId() == 43) { // Sub Category Id
                    addOutletModel.subCategeoryId = editTextValue;
                } else if (tagModel.getOutletfieldId() == 47) { // Landline number
                    addOutletModel.landlineNo = editTextValue;
                } else if (tagModel.getOutletfieldId() == 48) { // whatsup number
                    addOutletModel.whatsupNo = editTextValue;
                } else if (tagModel.getOutletfieldId() == 49) { // owner Anniversary
                    addOutletModel.ownerAnniversary = editTextValue;
                } else if (tagModel.getOutletfieldId() == 50) { // Key person Mobile No
                    addOutletModel.keyPersonMobileNo = editTextValue;
                } else if (tagModel.getOutletfieldId() == 51) { // key person DOB
                    addOutletModel.keyPersonDob = editTextValue;
                } else if (tagModel.getOutletfieldId() == 52) { // key person Anniversary
                    addOutletModel.keyPersonAnniversary = editTextValue;
                } else if (tagModel.getOutletfieldId() == 53) { // accounts person name
                    addOutletModel.accountsPersonName = editTextValue;
                } else if (tagModel.getOutletfieldId() == 54) { // account Person Mobile No
                    addOutletModel.accountsPersonMobileNo = editTextValue;
                } else if (tagModel.getOutletfieldId() == 55) { // accounts person DOB
                    addOutletModel.accountsPersonDob = editTextValue;
                } else if (tagModel.getOutletfieldId() == 57) { // accounts Person Anniversary
                    addOutletModel.accountsPersonAnniversary = editTextValue;
                } else if (tagModel.getOutletfieldId() == 58) { // key Person Emailid
                    addOutletModel.keyPersonEmailid = editTextValue;
                } else if (tagModel.getOutletfieldId() == 59) { // Account Person Emailid
                    addOutletModel.accountPersonEmailid = editTextValue;
                } else if (tagModel.getOutletfieldId() == 60) { // alternate Emiladid
                    addOutletModel.alternateEmailid = editTextValue;
                } else if (tagModel.getOutletfieldId() == 61) { // Key Person Name
                    addOutletModel.keyPersonName = editTextValue;
                } else if (tagModel.getOutletfieldId() == 64) { // Lost Remarks
                    addOutletModel.lostRemarks = editTextValue;
                } else if (tagModel.getOutletfieldId() == 66) { // Bank City
                    clientBankDetail.bankCity = editTextValue;
                } else if (tagModel.getOutletfieldId() == 67) { // Ifsc Code
                    clientBankDetail.ifscCode = editTextValue;
                } else if (tagModel.getOutletfieldId() == 68) { // Bank account NO
                    clientBankDetail.bankAccNo = editTextValue;
                } else if (tagModel.getOutletfieldId() == 69) { // Bank Name
                    clientBankDetail.bankName = editTextValue;
                } else if (tagModel.getOutletfieldId() == 74) { // Start Date
                    clientBankDetail.startDate = editTextValue;
                } else if (tagModel.getOutletfieldId() == 75) { // License Name
                    clientBankDetail.licenseName = editTextValue;
                }
            } else if (v instanceof Spinner) {
                OutletFieldsBasedOnOutletTypeModel tagModel = (OutletFieldsBasedOnOutletTypeModel) v.getTag();

                Spinner spinner = (Spinner) v;
                // Position 0 counts as "nothing chosen" for every dynamic spinner except the sub
                // type list. For arrays that begin with a prompt row ("Select ...") this is the
                // prompt. The sub type list has no prompt row, so its position 0 is a real entry.
                if (spinner.getSelectedItemPosition() != 0 || tagModel.getOutletfieldId() == 26) {
                    long valueId = spinner.getSelectedItemId();
                    String value = spinner.getSelectedItem() != null ? spinner.getSelectedItem().toString() : "";

                    AppLogger.debug("submitDynamicAddClient: valueId " + valueId + " value " + value);
                    // The city comes from cityId, which the city spinner's own listener set, not
                    // from this spinner's current item.
                    if (tagModel.getOutletfieldId() == 6) { // City
                        addOutletModel.setCityId(cityId);
                    } else if (tagModel.getOutletfieldId() == 26) { // Sub type
                        addOutletModel.subType = value;
                    } else if (tagModel.getOutletfieldId() == 30) { // Gender
                        addOutletModel.gender = value;
                    } else if (tagModel.getOutletfieldId() == 34) { // Gst Type
                        // Compared with the display strings of the resource arrays. Any other
                        // text, such as a prompt row, leaves gstType unset. hasWarehouse and
                        // paymentTerm follow the same rule.
                        if (value.equals("Registered")) {
                            addOutletModel.gstType = 1;
                        } else if (value.equals("Un Registered")) {
                            addOutletModel.gstType = 0;
                        }
                    } else if (tagModel.getOutletfieldId() == 35) { // has warehouse
                        if (value.equals("Yes")) {
                            addOutletModel.hasWarehouse = 1;
                        } else if (value.equals("No")) {
                            addOutletModel.hasWarehouse = 0;
                        }
                    } else if (tagModel.getOutletfieldId() == 38) { // Title
                        addOutletModel.setTitle(value);
                    } else if (tagModel.getOutletfieldId() == 44) { // Frequency type
                        addOutletModel.frequencyType = value;
                    } else if (tagModel.getOutletfieldId() == 45) { // Default distributor Id
                        addOutletModel.defaultDistributorId = value;
                    } else if (tagModel.getOutletfieldId() == 46) { // paymentTerm
                        if (value.equals("Advance")) {
                            addOutletModel.paymentTerm = 1;
                        } else if (value.equals("Credit")) {
                            addOutletModel.paymentTerm = 0;
                        }
                    } else if (tagModel.getOutletfieldId() == 63) { // Enquiry From
                        // Enquiry source, client status and sub status are copied from fields
                        // their dedicated listeners filled. Which item the spinner now shows is
                        // not re-read.
                        addOutletModel.enquiryFromName = enquiryFromName;
                    } else if (tagModel.getOutletfieldId() == 65) { // Client Status
                        addOutletModel.clientStatusName = clientStatusName;
                        addOutletModel.setClientStatus(clientStatusId);
                    } else if (tagModel.getOutletfieldId() == 81) { // Client Sub Status
                        addOutletModel.clientSubStatus = clientSubStatusId;
                        addOutletModel.clientSubStatusName = clientSubStatusName;
                    }


                } else if (tagModel.isMandatory() == 1) {
                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, spinner.getSelectedItem().toString());
                    return;
                }
            } else if (v instanceof CheckBox) {
                OutletFieldsBasedOnOutletTypeModel tagModel = (OutletFieldsBasedOnOutletTypeModel) v.getTag();

                if (tagModel.getOutletfieldId() == 41) {
                    if (tagModel.isMandatory() == 1 && selectedBrands.isEmpty()) {
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Enter " + tagModel.getFielddisplay());
                        return;
                    }
                    // Competitor Brnads
                    StringBuilder sb = new StringBuilder();
                    for (String item : selectedBrands) {
                        sb.append(item).append(",");
                    }
                    // Drops the trailing comma: ["A", "B"] becomes "A,B,", which becomes "A,B",
                    // and an empty list gives "".
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    addOutletModel.setCompitatorBrands(sb.toString());
                } else if (tagModel.isMandatory() == 1) {
                    if (selectedBrands.size() == 0) {
                        String fieldName = tagModel.getFielddisplay();
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Enter " + fieldName);
                        return;
                    }

                }
            } else if (v instanceof ConstraintLayout) {
                OutletFieldsBasedOnOutletTypeModel tagModel = (OutletFieldsBasedOnOutletTypeModel) v.getTag();


                if (tagModel != null) {

                    if (tagModel.getOutletfieldId() == 21) {
                        if (mainImagePath != null) {
                            addOutletModel.setImage(mainImagePath); // Main image
                        } else if (tagModel.isMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please upload " + tagModel.getFielddisplay() + " image ..!!");
                            return;
                        }
                    } else if (tagModel.getOutletfieldId() == 70) {
                        if (documentImagePath != null) {
                            ClientAgreementDocumentsModel clientAgreementDocumentsModel = new ClientAgreementDocumentsModel();
                            clientAgreementDocumentsModel.imagePath = documentImagePath;
                            // Fields 70 and 71 go to outletDocuments with categories 1 and 2.
                            // Fields 72 and 73 go to clientAgreementDocs with categories 1 and 2,
                            // and equipment photos go there with category 3. All use type 1 and
                            // status 1.
                            clientAgreementDocumentsModel.category = 1;
                            clientAgreementDocumentsModel.type = 1;
                            clientAgreementDocumentsModel.status = 1;
                            outletDocuments.add(clientAgreementDocumentsModel);
                        } else if (tagModel.isMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please upload " + tagModel.getFielddisplay() + " image ..!!");
                            return;
                        }

                    } else if (tagModel.getOutletfieldId() == 71) {
                        if (secondaryImagePath != null) {
                            ClientAgreementDocumentsModel clientAgreementDocumentsModel = new ClientAgreementDocumentsModel();
                            clientAgreementDocumentsModel.imagePath = secondaryImagePath;
                            clientAgreementDocumentsModel.category = 2;
                            clientAgreementDocumentsModel.type = 1;
                            clientAgreementDocumentsModel.status = 1;
                            outletDocuments.add(clientAgreementDocumentsModel);
                        } else if (tagModel.isMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please upload " + tagModel.getFielddisplay() + " image ..!!");
                            return;
                        }

                    } else if (tagModel.getOutletfieldId() == 72) {
                        if (tertiaryImagePath != null) {
                            ClientAgreementDocumentsModel clientAgreementDocumentsModel = new ClientAgreementDocumentsModel();
                            clientAgreementDocumentsModel.imagePath = tertiaryImagePath;
                            clientAgreementDocumentsModel.category = 1;
                            clientAgreementDocumentsModel.type = 1;
                            clientAgreementDocumentsModel.status = 1;
                            clientAgreementDocs.add(clientAgreementDocumentsModel);
                        } else if (tagModel.isMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please upload " + tagModel.getFielddisplay() + " image ..!!");
                            return;
                        }

                    } else if (tagModel.getOutletfieldId() == 73) {
                        if (quaternaryImagePath != null) {
                            ClientAgreementDocumentsModel clientAgreementDocumentsModel = new ClientAgreementDocumentsModel();
                            clientAgreementDocumentsModel.imagePath = quaternaryImagePath;
                            clientAgreementDocumentsModel.category = 2;
                            clientAgreementDocumentsModel.type = 1;
                            clientAgreementDocumentsModel.status = 1;
                            clientAgreementDocs.add(clientAgreementDocumentsModel);
                        } else if (tagModel.isMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please upload " + tagModel.getFielddisplay() + " image ..!!");
                            return;
                        }

                    } else if (tagModel.getOutletfieldId() == 76) {
                        // Reads the paths from the adapter inside this row, so both offline local
                        // paths and uploaded server paths are sent, one document each. With three
                        // thumbnails, three category-3 documents are added.
                        RecyclerView recyclerView = v.findViewById(R.id.recycler_view_equipment_image);
                        ImageUrlAdapter adapter = null;
                        if (recyclerView != null) {
                            adapter = (ImageUrlAdapter) recyclerView.getAdapter();
                        }

                        List<String> recyclerImagePaths = new ArrayList<>();
                        if (adapter != null) {
                            recyclerImagePaths = adapter.getImageUrls();
                        }

                        if (recyclerImagePaths != null && recyclerImagePaths.size() > 0) {

                            for (int j = 0; j < recyclerImagePaths.size(); j++) {

                                ClientAgreementDocumentsModel clientAgreeImageModel = new ClientAgreementDocumentsModel();
                                clientAgreeImageModel.imagePath = recyclerImagePaths.get(j);
                                clientAgreeImageModel.category = 3;
                                clientAgreeImageModel.type = 1;
                                clientAgreeImageModel.status = 1;
                                clientAgreementDocs.add(clientAgreeImageModel);
                            }
                        } else if (tagModel.isMandatory() == 1) {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Please upload Image ..!!");
                            return;
                        }
                    }
                }
            }
        }

        // Other NOn Static Fields

        for (OutletFieldsBasedOnOutletTypeModel item : dynamicFields) {

            if (item.getOutletfieldId() == 11) { // Longitude
                addOutletModel.setLangitude(longitude);
            } else if (item.getOutletfieldId() == 12) { // Latitude
                addOutletModel.setLatitude(latitude);
            } else if (item.getOutletfieldId() == 25) { // Outlet Type
                addOutletModel.setType(outletTypeId);
            }
        }

        // Outlet documents
        if (outletDocuments != null && !outletDocuments.isEmpty()) {
            addOutletModel.outletDocuments = outletDocuments;
        }

        // Bank Details
        clientBankDetails.add(clientBankDetail);

        if (clientAgreementDocs != null && !clientAgreementDocs.isEmpty()) {
            clientBankDetail.clientAgreementDocs = clientAgreementDocs;
        }

        if (clientBankDetails != null && !clientBankDetails.isEmpty()) {
            addOutletModel.clientBankDetails = clientBankDetails;
        }
        // Only flowType 1 sets lead. Otherwise the model's own default is sent.
        if (flowType == 1) {
            addOutletModel.lead = 1;
        }
        // These are set after the row loop, so they override anything the loop wrote. setType
        // repeats the outlet type even when field 25 is absent.
        addOutletModel.setAllow(1);
        addOutletModel.setRouteId(routeId);
        addOutletModel.setType(outletTypeId);

        // Submit the form
        submitOutlet(addOutletModel);


    }

    /**
     * LoaderDialogFragment is a platform android.app.DialogFragment, so it is shown through the
     * activity's platform FragmentManager. A new one is created only when none exists or the
     * current one is hidden.
     */
    private void showProgress() {
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    private void hideProgress() {
        DialogFragment loader;
        Activity activity = getActivity();
        // No dismissal is attempted once the fragment is detached or the activity is finishing,
        // and none when no loader is showing.
        if (activity != null && !activity.isFinishing() &&
                (loader = progressDialog) != null && !loader.isHidden()) {
            // runOnUiThread runs the dismissal at once when already on the main thread, and
            // otherwise queues it there.
            activity.runOnUiThread(this::dismissProgress);
        }
    }


    private void scrollToLastEquipmentImage() {
        // Called right after an image is added, so the item count is at least 1 and count - 1 is
        // the newest thumbnail.
        equipmentRecyclerView.scrollToPosition(equipmentAdapter.getItemCount() - 1);
    }

    /**
     * Setting the field to null lets the next showProgress create a new loader.
     */
    private void dismissProgress() {
        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Shows the loader, checks connectivity, then fetches routes and outlet types in one call.
     * Both spinners are filled from that response; the loader is hidden on every outcome,
     * including going offline.
     */
    private void loadRoutesAndOutletTypes() {

        showProgress();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getDepartmentOutletTypes(mcId).enqueue(new ApiCallback<RouteOutlteTypesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<RouteOutlteTypesBaseResponse> call, @NotNull Throwable e) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<RouteOutlteTypesBaseResponse> call, @NotNull ApiResponse<RouteOutlteTypesBaseResponse> response) {
                        hideProgress();
                        RouteOutlteTypesBaseResponse data = response.body();
                        // A null body or a false status leaves both lists and spinners untouched
                        // and shows the generic no-data message.
                        if (data != null && data.getStatus()) {
                            routes.clear();
                            outletTypes.clear();
                            if (data.getData() != null) {
                                RouteOutletTypesDataModel routeOutletTypesDataModel = data.getData();
                                if (routeOutletTypesDataModel != null) {

                                    if (routeOutletTypesDataModel.getRouteList() != null && !routeOutletTypesDataModel.getRouteList().isEmpty()) {
                                        routes.addAll(routeOutletTypesDataModel.getRouteList());
                                    }

                                    if (routeOutletTypesDataModel.getOutletTypeList() != null && !routeOutletTypesDataModel.getOutletTypeList().isEmpty()) {
                                        outletTypes.addAll(routeOutletTypesDataModel.getOutletTypeList());
                                    }
                                }
                            }

                            // Add routes to spinner

                            if (routes != null && routes.size() > 0) {

                                // Position i holds the name of routes[i], with no prompt row,
                                // matching how onItemSelected indexes routes.
                                String[] spinnerRoutes = new String[routes.size()];

                                for (RoutesModel routesModel : routes) {
                                    spinnerRoutes[routes.indexOf(routesModel)] = routesModel.getRouteName();
                                }


                                ArrayAdapter<String> routesAdapter =
                                        new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerRoutes);
                                routesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.searchableSpinner2.setAdapter(routesAdapter);
                                // The fragment receives selections here. Its onItemSelected acts
                                // only when the parent's id is spinnerRoutes.
                                binding.searchableSpinner2.setOnItemSelectedListener(DynamicAddClientFragment.this);

                            } else {
                                // With no routes, the route label and its container are hidden, so
                                // no route can be picked and routeId stays null.
                                binding.textView.setVisibility(View.GONE);
                                binding.linearLayout4.setVisibility(View.GONE);
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Routes are empty");
                            }

                            if (outletTypes != null && outletTypes.size() > 0) {
                                binding.linearLayout3.setVisibility(View.VISIBLE);
                                // One extra slot is added for the prompt. For example, three types
                                // give a four-entry array with names at positions 1 to 3.
                                String[] spinnerOutletTypes = new String[outletTypes.size() + 1];
                                spinnerOutletTypes[0] = "Select Outlet Type";
                                for (OutletTypeListModel outletTypeListModel : outletTypes) {
                                    spinnerOutletTypes[outletTypes.indexOf(outletTypeListModel) + 1] = outletTypeListModel.getTypeName();

                                }


                                ArrayAdapter<String> outletsTypesAdapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, spinnerOutletTypes);
                                outletsTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.searchableSpinner1.setAdapter(outletsTypesAdapter);
                                binding.searchableSpinner1.setOnItemSelectedListener(DynamicAddClientFragment.this);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, "Outlet Types are empty");
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });


    }


    /**
     * Delegates to DateTimePickers, which writes the chosen date into the row's EditText.
     * submitForm later reads it as plain text.
     */
    private void openDatePicker(TextInputLayout tv1, View view) {

        DateTimePickers.showDatePickerSimpleEdit(
                tv1.getEditText(),
                requireActivity());
    }

    /**
     * Fetches field descriptions and side lists for the given outlet type. Every response,
     * including one with a false status, first clears the cached lists and removes all rows, so a
     * failed reload leaves an empty form. A transport failure only hides the loader and keeps the
     * old form.
     */
    private void loadOutletFields(String mcId, Integer outletTypeId) {
        showProgress();

        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getDynamicOutletInfo(mcId, outletTypeId).enqueue(new ApiCallback<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> call, @NotNull Throwable e) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> call, ApiResponse<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> response) {
                        hideProgress();
                        dynamicFields.clear();
                        competitorBrands.clear();
                        outletSubTypes.clear();
                        agentClientStatuses.clear();
                        salesAgentRoutes.clear();
                        // Removes checkboxes, labels and inflated rows alike. Path fields and
                        // listener-set names and ids are not reset here.
                        binding.linearLayout1.removeAllViews();
                        OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse data = response.body();

                        if (data != null && data.getStatus()) {

                            AppLogger.debug("response is ");
                            if (data.getData() != null) {

                                OutletFieldsBasedOnOutletTypeAndOutletInformationDataModel outletFieldsBasedOnOutletTypeAndOutletInformationDataModel =
                                        data.getData();

                                if (outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getDynamicOutletFieldList() != null
                                        && !outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getDynamicOutletFieldList().isEmpty()) {
                                    dynamicFields.addAll(outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getDynamicOutletFieldList());
                                }

                                if (outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getCompetitorBrandList() != null
                                        && !outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getCompetitorBrandList().isEmpty()) {
                                    competitorBrands.addAll(outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getCompetitorBrandList());
                                }

                                if (outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getOutletSubTypeList() != null
                                        && !outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getOutletSubTypeList().isEmpty()) {
                                    outletSubTypes.addAll(outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getOutletSubTypeList());
                                }

                                if (outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getDynamiClientStatusList() != null
                                        && !outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getDynamiClientStatusList().isEmpty()) {
                                    agentClientStatuses.addAll(outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getDynamiClientStatusList());
                                }

                                if (outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getEnquiryFromList() != null
                                        && !outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getEnquiryFromList().isEmpty()) {
                                    // The enquiry source list is kept in salesAgentRoutes, and the
                                    // field 63 spinner is built from it.
                                    salesAgentRoutes.addAll(outletFieldsBasedOnOutletTypeAndOutletInformationDataModel.getEnquiryFromList());

                                }

                                // Rows are built only after every side list is filled, because the
                                // builders for fields 26, 41, 63 and 65 read those lists when the
                                // rows are created.
                                if (dynamicFields != null && dynamicFields.size() > 0) {
                                    binding.button.setVisibility(View.VISIBLE);

                                    // Add other UI
                                    buildOutletFieldViews(dynamicFields);
                                } else {
                                    // With no field descriptions the submit button is hidden, so a
                                    // form cannot be sent for this outlet type.
                                    binding.button.setVisibility(View.GONE);
                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                                }

                            }


                        }

                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }

    /**
     * Fills the given city spinner asynchronously, with a "Select City" prompt followed by the
     * city names. No loader is shown and network failures are silent. The listener maps position p
     * > 0 to cityList[p - 1]; for example, picking position 2 sets cityId to the second city's id.
     */
    private void loadCities(String mcId, Spinner citySpinner) {
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getCityList(mcId).enqueue(new ApiCallback<CityListTemp14BaseResponse>() {
                    @Override
                    public void onFailure(@NotNull ApiCall<CityListTemp14BaseResponse> call, @NotNull Throwable e) {
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<CityListTemp14BaseResponse> call, @NotNull ApiResponse<CityListTemp14BaseResponse> response) {
                        CityListTemp14BaseResponse data = response.body();
                        if (data != null && data.getStatus()) {
                            cityList.clear();

                            // Only a true status reaches this point. The list is cleared first, so
                            // each response replaces the previous cities.
                            if (!data.getData().isEmpty()) {
                                cityList.addAll(data.getData());
                            }
                            if (cityList != null && cityList.size() > 0) {


                                // Add cities to spinner

                                String[] cityNames = new String[cityList.size() + 1];
                                cityNames[0] = "Select City";
                                for (CityListTemp14Model cityListTemp14Model : cityList) {
                                    cityNames[cityList.indexOf(cityListTemp14Model) + 1] = (cityListTemp14Model.getCityName());
                                }

                                ArrayAdapter<String> cityArrayAdapter =
                                        new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, cityNames);
                                citySpinner.setAdapter(cityArrayAdapter);
                                citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        if (position > 0) {
                                            cityId = cityList.get(position - 1).getCityId();
                                            cityList.get(position - 1).getCityName();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Builds and adds dynamic UI elements (EditText, Spinner, CheckBox, RecyclerView, Buttons, etc.)
     * based on the provided list of OutletFieldsBasedOnOutletTypeModel.
     *
     * @param list List of dynamic outlet field models containing field type and validation info.
     */
    private void buildOutletFieldViews(List<OutletFieldsBasedOnOutletTypeModel> list) {
        // Log entry point for debugging
        AppLogger.debug("settingOutletUI");

        // Get LayoutInflater from the current context
        LayoutInflater inflater = LayoutInflater.from(requireContext());

        // Loop through all dynamic fields from the model list
        for (OutletFieldsBasedOnOutletTypeModel model : list) {

            // v stays null only in branches that end with continue. Every other branch assigns it
            // before the shared tag and add at the end of the loop.
            View v = null;

            // ===========================
            // 1. Handle Text Input Fields
            // ===========================
            if (Arrays.asList(textFieldIds).contains(model.getOutletfieldId())) {
                // Inflate standard edit text layout
                v = inflater.inflate(R.layout.edit_text_custom_layout, binding.linearLayout1, false);

                // Find TextInputLayout and its EditText (Material text input field)
                TextInputLayout textInputLayout = v.findViewById(R.id.textinputlayout);
                TextInputEditText editText = v.findViewById(R.id.edRMRecommendation);

                // Special case: pre-fill the address field with the current location address when enabled
                if (model.getOutletfieldId() == 5) {
                    // Pre-fills the address row only when the preference flag is 1. currentCity
                    // may be null, which leaves the field empty.
                    if (showLeadName == 1) {
                        editText.setText(currentCity);
                    }
                }

                // Set input type to normal text
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                // Set label hint for user
                textInputLayout.setHint(model.getFielddisplay());
            }

            // ===========================
            // 2. Handle Numeric Fields
            // ===========================
            else if (Arrays.asList(numericFieldIds).contains(model.getOutletfieldId())) {
                // Inflate same text input layout but use it for numbers
                v = inflater.inflate(R.layout.edit_text_custom_layout, binding.linearLayout1, false);
                TextInputLayout textInputLayout = v.findViewById(R.id.textinputlayout);
                TextInputEditText editText = v.findViewById(R.id.edRMRecommendation);
                // Restrict keyboard input to numbers only
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                // Handle phone number field with max length validation
                for (int numberField : numericFieldIds) {
                    AppLogger.debug("element %s", numberField);
                    if (model.getOutletfieldId() == 15) {
                        AppLogger.debug("value is for mobile %s", countryId);
                        textInputLayout.setCounterEnabled(true);
                        // Apply different max length based on country code
                        if (countryId == 0 || countryId == 83) {
                            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                            textInputLayout.setCounterMaxLength(10);
                        } else {
                            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                            textInputLayout.setCounterMaxLength(12);
                        }
                    } else {
                        // For other numeric fields, disable counter
                        textInputLayout.setCounterEnabled(false);

                    }
                }


                textInputLayout.setHint(model.getFielddisplay());
            }

            // ===========================
            // 3. Handle Emails Fields
            // ===========================
            else if (Arrays.asList(emailFieldIds).contains(model.getOutletfieldId())) {
                // Inflate same text input layout but use it for emails
                v = inflater.inflate(R.layout.edit_text_custom_layout, binding.linearLayout1, false);
                TextInputLayout textInputLayout = v.findViewById(R.id.textinputlayout);
                TextInputEditText editText = v.findViewById(R.id.edRMRecommendation);
                // Email address keyboard
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                textInputLayout.setHint(model.getFielddisplay());
            }

            // ==============================
            // 3. Handle Date Fields
            // ==============================
            else if (Arrays.asList(dateFieldIds).contains(model.getOutletfieldId())) {
                // Inflate date field with click listener to open date picker
                v = inflater.inflate(R.layout.edit_text_custom_layout, binding.linearLayout1, false);
                TextInputLayout tv1 = v.findViewById(R.id.textinputlayout);
                TextInputEditText editText1 = v.findViewById(R.id.edRMRecommendation);
                tv1.setHint(model.getFielddisplay());
                // Make field read-only (only selectable from date picker)
                Objects.requireNonNull(tv1.getEditText()).setFocusable(false);
                tv1.getEditText().setOnClickListener((view -> {
                    openDatePicker(tv1, view);

                }));
            }

            // ========================================
            // 4. Handle Brand CheckBoxes
            // ========================================
            else if (Arrays.asList(competitorFieldIds).contains(model.getOutletfieldId())) {
                // Adds a plain label and one CheckBox per brand directly into linearLayout1. The
                // label is untagged and matches none of submitForm's row types, so it is skipped
                // there. With no brands nothing is added, and field 41 is never validated.
                if (competitorBrands != null && competitorBrands.size() > 0) {
                    TextView textView = new TextView(requireActivity());
                    textView.setText(model.getFielddisplay());
                    binding.linearLayout1.addView(textView);

                    // Create a CheckBox for each competitor brand
                    for (CompetitorBrandsModel competitorBrandsModel : competitorBrands) {
                        CheckBox cb = new CheckBox(requireActivity());
                        cb.setText(competitorBrandsModel.brand);
                        cb.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        ));

                        // Handle check state
                        cb.setOnCheckedChangeListener((buttonView, isChecked) ->
                                onBrandChecked(competitorBrandsModel, buttonView, isChecked));

                        // All brand checkboxes share the same model, which is how submitForm
                        // recognises them as field 41.
                        cb.setTag(model);
                        binding.linearLayout1.addView(cb);
                    }

                }
                // Check boxes are already added above
                continue;
            }

            // ==============================
            // 5. Handle Spinners (Dropdowns)
            // ==============================
            else if (Arrays.asList(spinnerFieldIds).contains(model.getOutletfieldId())) {

                // Inflate custom searchable spinner layout
                v = inflater.inflate(R.layout.spinner_custom_search_dynamic_form_layout,
                        binding.linearLayout1, false);
                SearchableSpinner spinner = v.findViewById(R.id.spinnerDynamicForm);

                // Load data for specific spinner types
                if (model.getOutletfieldId() == 6) { // City spinner
                    // The city list loads asynchronously. The spinner stays empty until that
                    // response arrives, and cityId stays 0 until the user picks a city.
                    loadCities(mcId, spinner);

                } else if (model.getOutletfieldId() == 26) { // Sub type spinner
                    // No prompt row is added here, which is why submitForm accepts position 0 for
                    // field 26. With no sub types the spinner is left without an adapter.
                    if (outletSubTypes.size() > 0) {
                        String[] catArray = new String[outletSubTypes.size()];

                        for (GetOutletsSubTypeBasedOnTypeModel getOutletsSubTypeBasedOnTypeModel : outletSubTypes) {
                            catArray[outletSubTypes.indexOf(getOutletsSubTypeBasedOnTypeModel)] = getOutletsSubTypeBasedOnTypeModel.name;
                        }

                        spinner.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, catArray));
                        spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);
                    }
                } else if (model.getOutletfieldId() == 30) {
                    // Gender selection
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.clientBankDetailsGender));
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);
                } else if (model.getOutletfieldId() == 34) {
                    // GST Type selection
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.clientBankDetailsGSTType));
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);
                } else if (model.getOutletfieldId() == 35) {
                    // Has warehouse selection
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.clientBankDetailsHasWarehouse));
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);

                } else if (model.getOutletfieldId() == 38) {
                    // Title selection
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.addClientTitle));
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);

                } else if (model.getOutletfieldId() == 44) {
                    // Frequency type selection
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                            frequencyTypes);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);
                } else if (model.getOutletfieldId() == 45) {

                    // Default Distributor dropdown
                    SubmitDistributorOutletsModel submitDistributorOutletsModel = new SubmitDistributorOutletsModel();
                    submitDistributorOutletsModel.setAgentId(mcId);
                    submitDistributorOutletsModel.setRouteId(routeId);
                    submitDistributorOutletsModel.setStoreType(storeType);
                    loadDistributorOutlets(submitDistributorOutletsModel, spinner);


                } else if (model.getOutletfieldId() == 46) {
                    // Payment term selection
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                            paymentTerms);
                    spinner.setAdapter(adapter);
                    spinner.setOnItemSelectedListener(DynamicAddClientFragment.this);

                } else if (model.getOutletfieldId() == 63) {
                    //Enquiry From
                    if (salesAgentRoutes.size() > 0) {
                        String[] catArray = new String[salesAgentRoutes.size() + 1];
                        catArray[0] = "Select " + model.getFielddisplay();
                        for (SalesAgentAllRoutesModel getSalesAgentAllRoutesModel : salesAgentRoutes) {
                            catArray[salesAgentRoutes.indexOf(getSalesAgentAllRoutesModel) + 1] = getSalesAgentAllRoutesModel.getName();
                        }

                        spinner.setTitle("Select " + model.getFielddisplay());
                        spinner.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, catArray));
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position > 0) {
                                    enquiryFromName = salesAgentRoutes.get(position - 1).getName();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } else if (model.getOutletfieldId() == 65) {
                    // Client status selection
                    if (agentClientStatuses.size() > 0) {
                        String[] catArray = new String[agentClientStatuses.size() + 1];
                        catArray[0] = "Select " + model.getFielddisplay();
                        for (AgentClientStatusModel getClientStatusesModel : agentClientStatuses) {
                            catArray[agentClientStatuses.indexOf(getClientStatusesModel) + 1] = getClientStatusesModel.statusName;
                        }

                        spinner.setTitle("Select Client Status");
                        spinner.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, catArray));
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Cleared on every selection, including the prompt row. Only a
                                // real status fills it again and builds the sub-status spinner.
                                leaveTypes.clear();
                                if (position > 0) {
                                    clientStatusId = agentClientStatuses.get(position - 1).status;
                                    clientStatusName = agentClientStatuses.get(position - 1).getName();


                                    leaveTypes.addAll(agentClientStatuses.get(position - 1).subStatuses);

                                    if (leaveTypes != null && !leaveTypes.isEmpty()) {
                                        showClientSubStatusSpinner(leaveTypes);
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }
            }

            // ==============================
            // 6. Handle Image Capture Buttons
            // ==============================
            else if (Arrays.asList(imageFieldIds).contains(model.getOutletfieldId())) {
                // Inflate image capture layout
                v = inflater.inflate(R.layout.dynamic_layout_add_camera_image, binding.linearLayout1, false);
                TextView tvLabel = v.findViewById(R.id.tvLabel);
                ImageView imageCamera = v.findViewById(R.id.imageCamera);
                Button button = v.findViewById(R.id.btnTakePicture);
                tvLabel.setText(model.getFielddisplay());

                // On click: open camera to take picture
                View finalV = v;
                // The row view is captured so the camera click records which row should receive
                // the preview.
                button.setOnClickListener(view -> onCameraImageClick(finalV, model, view));


            }

            // ==============================
            // 7. Handle Multi-Image Upload
            // ==============================
            else if (Arrays.asList(multiImageFieldIds).contains(model.getOutletfieldId())) {
                // Inflate multi-image layout
                v = inflater.inflate(R.layout.dynamic_layout_add_camera_multi_image, binding.linearLayout1, false);
                equipmentRecyclerView = v.findViewById(R.id.recycler_view_equipment_image);
                Button button = v.findViewById(R.id.btnTakePicture);
                TextView tvLabel = v.findViewById(R.id.tvLabel);
                tvLabel.setText(model.getFielddisplay());
                // Horizontal RecyclerView layout for thumbnails
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                equipmentRecyclerView.setLayoutManager(layoutManager);
                // The adapter is built over the fragment's equipmentImagePaths list, which the
                // offline capture path also appends to.
                equipmentAdapter = new ImageUrlAdapter(requireActivity(), equipmentImagePaths);
                equipmentRecyclerView.setAdapter(equipmentAdapter);
                // Button click triggers camera
                View finalV1 = v;
                button.setOnClickListener(view -> onEquipmentImageClick(finalV1, view));
            } else {
                // Fields without a view of their own
                continue;
            }
            // Attach the model as tag on inflated view for later use in submitForm()
            v.setTag(model);
            binding.linearLayout1.addView(v);
        }

    }

    /**
     * Handles competitor brand checkbox selection.
     * If checked, add brand to selected list.
     * If unchecked, remove it.
     */
    private void onBrandChecked(CompetitorBrandsModel competitorBrandsModel, CompoundButton
            buttonView, boolean isChecked) {

        // The contains check keeps each brand at most once. Unticking removes the first matching
        // name.
        ArrayList<String> selected = selectedBrands;
        if (isChecked) {
            if (selected != null && !selected.contains(competitorBrandsModel.brand)) {
                selectedBrands.add(competitorBrandsModel.brand);
            }
        } else {
            if (selected != null) {
                selected.remove(competitorBrandsModel.brand);
            }
        }
    }

    /**
     * Handles click on a single camera image capture button.
     * Launches camera activity depending on image type (Main, Primary, Secondary, Tertiary, Quaternary).
     */
    private void onCameraImageClick(View view, OutletFieldsBasedOnOutletTypeModel
            model, View v) {
        // Store current image view for later image URL update
        currentImageView = view;
        // The request code equals the field id. Ids other than 21 and 70–73 start nothing but
        // still replace currentImageView.
        if (model.getOutletfieldId() == 21) {
            startCameraCapture(21); // Main image
        } else if (model.getOutletfieldId() == 70) {
            startCameraCapture(70); // First document
        } else if (model.getOutletfieldId() == 71) {
            startCameraCapture(71); // Second document
        } else if (model.getOutletfieldId() == 72) {
            startCameraCapture(72); // Third document
        } else if (model.getOutletfieldId() == 73) {
            startCameraCapture(73); // Fourth document
        }
    }

    /**
     * Handles click for equipment multi-image upload.
     * Stores current view and starts the camera for equipment images.
     */
    private void onEquipmentImageClick(View view, View v) {
        currentImageView = view;
        startCameraCapture(76); // Equipment images
    }

    /**
     * Sub Status
     * Builds a dropdown for choosing the client sub status.
     */
    private void showClientSubStatusSpinner(List<LeaveTypesModel> subStatuses) {
        // Inflates a searchable spinner row with a "Select Client Sub Status" prompt followed by
        // the sub-status names. Its listener maps position p > 0 to subStatuses[p - 1] and stores
        // that name and id for submitForm.
        AppLogger.debug("subStatus list is %s", subStatuses.size());
        View v = LayoutInflater.from(requireContext())
                .inflate(R.layout.spinner_custom_search_dynamic_form_layout,
                        binding.linearLayout1, false);

        SearchableSpinner spinner = v.findViewById(R.id.spinnerDynamicForm);
        String[] catArray = new String[subStatuses.size() + 1];

        catArray[0] = "Select Client Sub Status";
        for (LeaveTypesModel leaveTypesModel : subStatuses) {
            catArray[subStatuses.indexOf(leaveTypesModel) + 1] = leaveTypesModel.name;
        }

        spinner.setTitle("Select Client Sub Status");
        spinner.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, catArray));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    clientSubStatusName = subStatuses.get(position - 1).name;
                    clientSubStatusId = subStatuses.get(position - 1).id;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Load distributor outlets from API for Default Distributor spinner.
     */
    private void loadDistributorOutlets(SubmitDistributorOutletsModel model, Spinner
            spinner) {
        // Connectivity checking and the request are handled by NetworkRequestCallback. It receives
        // this fragment, the request model and the spinner to fill.
        NetworkUtils.checkConnection(getContext(), new NetworkRequestCallback(this, model, spinner));
    }

    /**
     * Opens the device camera to capture a new photo.
     * Camera is launched for each respective field type (main image, 4 documents, equipment images).
     */
    private void startCameraCapture(int imageType) {
        // Both camera and storage write permission must already be granted. Otherwise both are
        // requested with code 100 and nothing in this class resumes the capture, so the user must
        // tap again.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent launchCamera = new Intent(requireActivity(), CameraXActivity.class);
            Bundle cameraParms = new Bundle();
            // Default camera facing
            cameraParms.putInt("DefaultCameraFacing", 1);
            launchCamera.putExtra("CameraParams", cameraParms);

            // Only these six types launch the camera, each using its own value as the request code
            // that onActivityResult switches on.
            if (imageType == 21) {
                startActivityForResult(launchCamera, 21);
            } else if (imageType == 70) {
                startActivityForResult(launchCamera, 70);
            } else if (imageType == 71) {
                startActivityForResult(launchCamera, 71);
            } else if (imageType == 72) {
                startActivityForResult(launchCamera, 72);
            } else if (imageType == 73) {
                startActivityForResult(launchCamera, 73);
            } else if (imageType == 76) {
                startActivityForResult(launchCamera, 76);
            }
        } else {
            // Request necessary permissions
            PermissionHelper.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
    }

    /**
     * Uploads captured image to server.
     * After upload, updates the respective ImageView with image URL from API response.
     */
    private void uploadImage(File selectedImg, Integer uploadImageType) {
        // Show loading spinner dialog to indicate background processing
        showProgress();

        // Check for active internet connection before making API call
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Create Multipart request with file data
                MultipartBody.Part fileParts =
                        MultipartBody.Part.createFormData("file", selectedImg.getName(),
                                RequestBody.create(MediaType.parse("*/*"), selectedImg));

                // Prepare request body parameters for other fields
                RequestBody mc_id = RequestBody.create(MediaType.parse("text/plain"), mcId);
                RequestBody question_id = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody image_type = RequestBody.create(MediaType.parse("text/plain"), "1");

                // Call API service to upload image file
                apiService.uploadImage(fileParts, mc_id, question_id, image_type).enqueue(new ApiCallback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<SaveImageResponseModel> call, Throwable e) {
                        // Hide spinner on failure
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<SaveImageResponseModel> call, @NotNull ApiResponse<SaveImageResponseModel> response) {
                        // Hide spinner on response
                        hideProgress();
                        SaveImageResponseModel data = response.body();
                        // Handle successful image upload
                        if (data != null && data.getStatus()) {

                            // Update ImageView based on the image type uploaded
                            if (uploadImageType == 21) {
                                ImageView iv = currentImageView.findViewById(R.id.imageCamera);
                                TextView serverUrlTV = currentImageView.findViewById(R.id.imgage_server_url);
                                mainImagePath = data.getData();
                                serverUrlTV.setText(mainImagePath);
                                if (mainImagePath != null) {

                                    // Load uploaded image from server into ImageView
                                    ImageLoader.with(requireActivity()).load(mainImagePath).into(iv);
                                }
                            } else if (uploadImageType == 70) {
                                ImageView iv = currentImageView.findViewById(R.id.imageCamera);
                                TextView serverUrlTV = currentImageView.findViewById(R.id.imgage_server_url);
                                documentImagePath = data.getData();
                                serverUrlTV.setText(documentImagePath);
                                if (documentImagePath != null) {
                                    ImageLoader.with(requireActivity()).load(documentImagePath).into(iv);
                                }
                            } else if (uploadImageType == 71) {
                                ImageView iv = currentImageView.findViewById(R.id.imageCamera);
                                TextView serverUrlTV = currentImageView.findViewById(R.id.imgage_server_url);
                                secondaryImagePath = data.getData();
                                serverUrlTV.setText(secondaryImagePath);
                                if (secondaryImagePath != null) {
                                    ImageLoader.with(requireActivity()).load(secondaryImagePath).into(iv);
                                }
                            } else if (uploadImageType == 72) {
                                ImageView iv = currentImageView.findViewById(R.id.imageCamera);
                                TextView serverUrlTV = currentImageView.findViewById(R.id.imgage_server_url);
                                tertiaryImagePath = data.getData();
                                serverUrlTV.setText(tertiaryImagePath);
                                if (tertiaryImagePath != null) {
                                    ImageLoader.with(requireActivity()).load(tertiaryImagePath).into(iv);
                                }
                            } else if (uploadImageType == 73) {
                                ImageView iv = currentImageView.findViewById(R.id.imageCamera);
                                TextView serverUrlTV = currentImageView.findViewById(R.id.imgage_server_url);
                                quaternaryImagePath = data.getData();
                                serverUrlTV.setText(quaternaryImagePath);

                                if (quaternaryImagePath != null) {
                                    ImageLoader.with(requireActivity()).load(quaternaryImagePath).into(iv);
                                }
                            } else if (uploadImageType == 76) {
                                ImageView iv = currentImageView.findViewById(R.id.galleryImage);

                                galleryPath = data.getData();

                                // Automatically scroll to last equipment image after upload
                                RecyclerView recyclerView = currentImageView.findViewById(R.id.recycler_view_equipment_image);
                                ImageUrlAdapter adapter = (ImageUrlAdapter) recyclerView.getAdapter();
                                // Add new uploaded image URL to adapter
                                String newImageUrl = data.getData();
                                if (adapter != null) {
                                    adapter.addImage(newImageUrl);
                                    adapter.notifyDataSetChanged(); // Notify adapter
                                }
                                // Scroll RecyclerView to show new image
                                recyclerView.post(() -> {
                                    if (adapter != null) {
                                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                                    }
                                });
                            } else {
                                // An unknown upload type stores nothing and skips the success
                                // snackbar.
                                return;
                            }
                            // Show success message via Snackbar
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.image_upload_success));
                        } else {
                            AppLogger.debug("onResponse: data error ");
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // Show message and hide spinner when no network
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Sends the outlet creation request to the API and handles success/failure.
     */
    private void submitOutlet(AddOutletModel outlet) {
        // Posts the filled model and handles the reply. The loader is hidden on every outcome, and
        // only a body whose status is true opens the success dialog.
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.addOutlet(outlet).enqueue(new ApiCallback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(ApiCall<DataStringBaseResponse> call, @NotNull Throwable e) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(ApiCall<DataStringBaseResponse> call, ApiResponse<DataStringBaseResponse> response) {
                        hideProgress();
                        DataStringBaseResponse data = response.body();
                        AppLogger.debug("onResponse: " + response.code() + " body " + response.errorBody());
                        // For 401, 403 and 500, the "message" from the JSON error body is shown.
                        // Parse or read errors are only printed, and the body check below still
                        // runs afterwards.
                        if (response.code() == 401 || response.code() == 403 || response.code() == 500) {
                            try {

                                if (response.errorBody() != null) {
                                    String errorRespone = response.errorBody().string();
                                    JSONObject obj = new JSONObject(errorRespone);
                                    String message = obj.getString("message");
                                    AppLogger.debug("onResponse: obj " + obj.toString() + " message string " + message);

                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, message);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        if (data != null) {
                            // On success, the server's message flashes as a snackbar and the
                            // full-screen dialog follows. A false status shows only the server
                            // message, and the form stays for correction.
                            if (data.getStatus()) {

                                String id = data.getData();
                                String message = outlet.getOutletName();
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, data.getMessage());

                                showSuccessDialog("Add Client Submitted successfully");


                            } else {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, data.getMessage());
                            }

                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    // The api service and distributor list the default distributor's NetworkRequestCallback / OutletResponseCallback use.
    static ApiService getApiService(DynamicAddClientFragment fragment) { return fragment.apiService; }

    /**
     * Returns the list created in onCreateView itself. This class only creates it, so its contents
     * come entirely from whatever the callers add.
     */
    static List<DistributorOutletsByOutletTypeAndRouteModel> getDistributorOutlets(DynamicAddClientFragment fragment) { return fragment.distributorOutlets; }
}
