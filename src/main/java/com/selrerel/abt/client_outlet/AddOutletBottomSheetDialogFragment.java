/*
 * Presents a form for adding a client (outlet). When the view is created it reads session values,
 * fetches client statuses, cities and, for one client type, a list of enquiry sources from the
 * API, and reshapes the form by parentId, template and client type. Spinner callbacks copy the
 * chosen status, city, site type and enquiry source into fields. The camera flow uploads a photo
 * and keeps its returned URL in imageUrl, and the location read in onCreateView supplies
 * coordinates and a default address. Pressing add checks the name, builds an AddOutletModel from
 * those fields and the inputs, posts it, and on success navigates to the new client's detail
 * screen; the network calls share one loader dialog.
 */
package com.selrerel.abt.client_outlet;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AdminClientStatusBaseResponse;
import com.selrerel.abt.beans.AdminClientStatusModel;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.api.ApiService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.AddNewOutletBottomSheetBinding;

/**
 * Acts as its own click and spinner-selection listener, so onClick and onItemSelected dispatch on
 * the id of the view or spinner that fired.
 */
public class AddOutletBottomSheetDialogFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = AddOutletBottomSheetDialogFragment.class.getSimpleName();
    private NavController navController;
    /**
     * Holds the visible text of the chosen site-type entry, not a numeric id; only the client type
     * 232 branch of submitAcmarbleOutlet sends it.
     */
    private String subCategoryId;
    /**
     * Address resolved from the last known network location in onCreateView; stays null when no
     * location is available. Position 0 of the location spinner copies it into the address input.
     */
    private String currentAddress;
    private LoaderDialogFragment progressDialog;
    private String clientStatusName;
    private String parentId;
    private String template;
    /**
     * Taken from the arguments and passed unchanged to the detail screen after a successful save.
     */
    private AddScheduleTaskFormDataModel taskFormData;
    /**
     * clientTypeId and routeId come from the arguments, editMode from stored settings, and
     * clientStatusId and cityId from spinner selections; each stays 0 until set.
     */
    private int editMode, clientStatusId, cityId, routeId, clientTypeId;
    /**
     * Boxed so it stays null when the enquiry spinner is never used; the prompt entry and the
     * appended 'Other' entry both carry id 0.
     */
    private Integer enquiryFromId;
    /**
     * Request code for the camera intent; onActivityResult handles only code 0, which matches this
     * value.
     */
    private final int initialFlag = 0;
    /**
     * Site-type spinner entries; index 0 is a prompt, so onItemSelected ignores position 0.
     */
    private final String[] clientTypeNames = new String[]{"Select Client Type", "Single Kothi/Villa", "Single Apartment", "Hotel", "Hospital", "Mall/Showroom/Infra/Commercial", "Multiple Apartments/Multiple Villa's Project"};
    /**
     * Reused between loads and cleared on each response; a LinkedList so the prompt and 'Other'
     * entries can be added at both ends.
     */
    private final LinkedList<SalesAgentAllRoutesModel> routeList = new LinkedList<>();
    /**
     * Copy of routeList that backs the enquiry spinner; spinner positions index directly into it,
     * prompt included.
     */
    private List<SalesAgentAllRoutesModel> routeSpinnerItems;
    private ApiService apiService;
    private String mcId;
    /**
     * Backs the status spinner, which has no prompt entry, so a spinner position is also an index
     * into this list.
     */
    private List<AdminClientStatusModel> clientStatuses;
    /**
     * Backs the city spinner, whose entries are shifted by one for the 'Select City' prompt.
     */
    private List<CityListTemp14Model> cities = new ArrayList<>();
    /**
     * Taken from the last known network location; both stay 0.0 when none is cached or location
     * permission is missing.
     */
    private double latitude, longitude;
    /**
     * Set only by a successful upload; while null the outlet is saved without an image.
     */
    private String imageUrl;
    private Uri photoUri;
    private AddNewOutletBottomSheetBinding binding;

    /**
     * Handles the capture started by openCamera: the image at photoUri is resolved to a file path,
     * compressed and uploaded with outlet type 1. Any failure while resolving or compressing is
     * printed and dropped, so no upload starts and imageUrl keeps its previous value. Cancelled
     * captures return another result code and are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picturePath = "";
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (photoUri != null) {

                        try {
                            picturePath = UriFileUtils.getPath(requireActivity(), photoUri);

                            File finalFile = new File(picturePath);
                            uploadImage(AppUtils.compressImageFile(requireContext(), finalFile), 1);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Creates the status list before any load runs, since the status callback clears and refills
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientStatuses = new ArrayList<>();
    }

    /**
     * Inflates the form, sets the activity's title view, reads the arguments and captures the last
     * known location. The host activity must contain R.id.fragment_title, otherwise findViewById
     * returns null and setText throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        binding = AddNewOutletBottomSheetBinding.inflate(inflater, container, false);
        final Bundle bundle = getArguments();
        TextView title = requireActivity().findViewById(R.id.fragment_title);
        title.setText(R.string.add_client_title_temp13);

        // Client type and route id are read here, before onViewCreated branches on clientTypeId.
        // The add and photo views get this fragment as click listener only inside this branch.
        if (bundle != null) {

            AgentOutletsByOutletTypeWithDistanceModel clientData = bundle.getParcelable("outletDetails");
            // A missing key yields 0, which matches neither of the client types 232 and 233
            // handled later.
            clientTypeId = bundle.getInt("clientTypeId");
            routeId = bundle.getInt("routeId");
            taskFormData = bundle.getParcelable("taskFormData");
            binding.item.addButton.setOnClickListener(this);
            binding.item.outletPhoto.setOnClickListener(this);
        }
        // Only the cached network-provider fix is used and no update is requested, so the
        // coordinates can be stale or absent.
        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;


        if (lm != null) {
            try {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    currentAddress = AppUtils.getAddressFromLocation(requireActivity(), latitude, longitude);
                }

            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    /**
     * Dispatches by view id. The two date inputs get this listener only for the extended-form
     * parent, and the add path relies on parentId and template having been loaded in
     * onViewCreated.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edArchitectDOB) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.item.dobInput, getContext());
        } else if (id == R.id.edArchitectMarriageAnniversary) {
            DateTimePickers.showDatePickerSimpleNoLimit(binding.item.anniversaryInput, getContext());
        } else if (id == R.id.btnAddOutlet) {
            // The extended-form parent has its own field mapping in submitAcmarbleOutlet, so the
            // generic path below is skipped.
            if (this.parentId.equals("ACMARBLE")) {
                this.submitAcmarbleOutlet();
                return;
            }


            // requireNonNull turns a null Editable into an immediate exception instead of sending
            // the text "null".
            String outletName = Objects.requireNonNull(binding.item.nameInput.getText()).toString();
            String retailerId = Objects.requireNonNull(binding.item.retailerIdInput.getText()).toString();
            String contactNo = Objects.requireNonNull(binding.item.mobileInput.getText()).toString();
            String mailId = Objects.requireNonNull(binding.item.emailInput.getText()).toString();
            String address = Objects.requireNonNull(binding.item.addressInput.getText()).toString();


            // Clearing old errors first means only the current validation failure is shown.
            binding.item.nameLayout.setErrorEnabled(false);
            binding.item.contactLayout.setErrorEnabled(false);
            binding.item.emailLayout.setErrorEnabled(false);
            binding.item.addressLayout.setErrorEnabled(false);
            binding.item.pincodeLayout.setErrorEnabled(false);

            // Only the name is required; template 7 merely changes the wording of the error. Empty
            // retailer id, phone, email or address are sent as empty strings.
            if (template.equals("7") && outletName.length() == 0) {
                binding.item.nameLayout.setError("Please enter Donor Name");
                binding.item.nameInput.requestFocus();
            } else if (!template.equals("7") && outletName.length() == 0) {
                binding.item.nameLayout.setError("Please enter Client Name");
                binding.item.nameInput.requestFocus();
            } else {//Client Name is not empty

                // Status, city and route come from earlier spinner selections or the arguments; if
                // a spinner was never touched its field still holds 0 or null. Example: choosing
                // the third city earlier set cityId from cities.get(2) before this model is built.
                final AddOutletModel outletModel = new AddOutletModel();
                outletModel.setMcId(mcId);
                outletModel.setOutletName(outletName);
                outletModel.setAddress(address);
                outletModel.setRetailerId(retailerId);
                outletModel.setPhoneNum(contactNo);
                outletModel.setMailId(mailId);
                outletModel.setCityId(cityId);
                outletModel.setAllow(1);
                outletModel.setClientStatusName(clientStatusName);
                outletModel.setImage(imageUrl);
                outletModel.setRouteId(routeId);
                outletModel.setClientStatus(clientStatusId);
                outletModel.setType(clientTypeId);
                outletModel.setLatitude(latitude);
                outletModel.setLangitude(longitude);

                submitOutlet(outletModel);

            }


        } else if (id == R.id.imageOutletPhoto) {
            // openCamera may request permissions instead of launching the camera.
            openCamera();
        }
    }

    /**
     * Shared listener for every spinner in the form, dispatched by the spinner's id. Each branch
     * writes one selection into a field that the submit methods read later.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int pID = parent.getId();
        if (pID == R.id.spinnerAddOutletClientLocation) {
            // Position 0 restores the address resolved in onCreateView, and in edit mode 1 the
            // field becomes non-focusable so it cannot be typed over. Position 1 clears it for
            // manual entry.
            if (position == 0) {
                binding.item.addressInput.setText(currentAddress);
                binding.item.addressInput.setFocusable(!(editMode == 1));
            } else if (position == 1) {
                binding.item.addressInput.setText("");
            }
        } else if (pID == R.id.spinnerSiteType) {
            // Position 0 is the 'Select Client Type' prompt, so subCategoryId keeps its earlier
            // value; position 3, for example, stores the text "Hotel".
            if (position > 0) {
                subCategoryId = binding.item.siteTypeSpinner.getSelectedItem().toString();
            }
        } else if (pID == R.id.spinnerUpdateStatus) {

            // No prompt entry here, so position 0 is a real status and is stored as soon as the
            // spinner reports its initial selection.
            clientStatusId = clientStatuses.get(position).statusId;
            clientStatusName = clientStatuses.get(position).statusName;
        } else if (pID == R.id.spinnerSiteEnquiryFrom) {
            // Position 0 is the prompt and leaves enquiryFromId unchanged. Choosing the appended
            // 'Other' entry stores id 0 and shows the enquiry layout; any other entry hides it.
            if (position > 0) {

                enquiryFromId = routeSpinnerItems.get(position).getId();
                if (routeSpinnerItems.get(position).getName().equals("Other")) {
                    binding.item.enquiryLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.item.enquiryLayout.setVisibility(View.GONE);
                }
            }
        } else if (pID == R.id.spinnerCity) {
            if (position > 0) {
                // Spinner index 0 is the prompt, so position n maps to cities.get(n - 1); position
                // 1 picks the first city.
                cityId = cities.get(position - 1).getCityId();

                final String cityName = cities.get(position - 1).getCityName();
            }
        }
    }

    /**
     * Nothing is reset: the previous selection stays in its field.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Loads session values, starts the status and city requests, then adapts visibility and hints.
     * Both requests complete asynchronously after this method returns, so their spinners fill in
     * later.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resolved from the activity's nav host; submitOutlet uses it after a successful save.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        this.apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        // mcId goes into every request: as the key for the city and enquiry lists, inside the
        // model and as the token part of the image upload.
        mcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        String mcName = AppUtils.getHtcmcString(requireActivity(), "mc_Name");

        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        template = AppUtils.getHtcmcString(requireActivity(), "template");
        editMode = AppUtils.getHtcmcInt(requireActivity(), Constants.editClientAddressKey);
        AppUtils.getHtcmcInt(requireActivity(), "updateClientStatus").intValue();
        // The status filter in loadClientStatuses reads clientTypeId, which onCreateView has
        // already taken from the arguments.
        loadClientStatuses(parentId);
        loadCities(mcId);
        // The extended form: date inputs open pickers through onClick, and client types 232 and
        // 233 each show their own field set. Other client types under this parent keep only the
        // common changes made here.
        if (parentId.equals("ACMARBLE")) {


            binding.item.dobInput.setOnClickListener(this);
            binding.item.anniversaryInput.setOnClickListener(this);
            binding.item.contactLayout.setVisibility(View.GONE);
            binding.item.ownerLayout.setVisibility(View.GONE);
            binding.item.statusLabel.setVisibility(View.VISIBLE);
            binding.item.donorLayout.setVisibility(View.VISIBLE);
            binding.item.gstLayout.setVisibility(View.GONE);
            binding.item.landlineLayout.setVisibility(View.GONE);
            binding.item.pincodeLayout.setVisibility(View.GONE);
            binding.item.emailLayout.setVisibility(View.GONE);
            binding.item.panLayout.setVisibility(View.VISIBLE);

            // Prompt-first site-type list taken from clientTypeNames.
            ArrayAdapter<String> siteTypeSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientTypeNames);
            binding.item.siteTypeSpinner.setAdapter(siteTypeSpinnerAdapter);
            binding.item.siteTypeSpinner.setOnItemSelectedListener(this);
            // Type 232 uses site labels and is the only case that loads the enquiry-source list,
            // which feeds enquirySpinner and enquiryFromId.
            if (clientTypeId == 232) {
                binding.item.nameLayout.setHint("Site Name");
                binding.item.addressLayout.setHint("Site Address");
                binding.item.gstinLayout.setVisibility(View.GONE);
                binding.item.statusLabel.setText(R.string.status_co);
                binding.item.donorLayout.setVisibility(View.VISIBLE);
                binding.item.accountsLayout.setVisibility(View.GONE);
                binding.item.aadharLayout.setVisibility(View.GONE);
                binding.item.panNumberLayout.setVisibility(View.GONE);
                binding.item.subCategoryLayout.setVisibility(View.GONE);
                binding.item.ownerAnniversaryLayout.setVisibility(View.GONE);
                binding.item.whatsappLayout.setVisibility(View.VISIBLE);
                binding.item.dobLayout.setVisibility(View.VISIBLE);
                binding.item.anniversaryLayout.setVisibility(View.VISIBLE);
                binding.item.landmarkLayout.setVisibility(View.VISIBLE);
                binding.item.firmAddressLayout.setVisibility(View.GONE);

                binding.item.firmLayout.setVisibility(View.GONE);
                this.loadRoutes(mcId);
            } else if (clientTypeId == 233) {


                // Type 233 uses firm labels and shows GST, accounts, Aadhaar and firm fields;
                // their values are read in the 233 branch of submitAcmarbleOutlet.
                binding.item.nameLayout.setHint("Firm Name");
                binding.item.addressLayout.setHint("Firm Address");
                binding.item.gstinLayout.setVisibility(View.VISIBLE);
                binding.item.accountsLayout.setVisibility(View.VISIBLE);
                binding.item.statusLabel.setText(R.string.status_co);
                binding.item.contactPersonLayout.setVisibility(View.GONE);
                binding.item.keyPersonLayout.setVisibility(View.GONE);
                binding.item.keyEmailLayout.setVisibility(View.GONE);
                binding.item.accountsEmailLayout.setVisibility(View.GONE);
                binding.item.whatsappLayout.setVisibility(View.GONE);
                binding.item.anniversaryLayout.setVisibility(View.GONE);
                binding.item.landmarkLayout.setVisibility(View.GONE);
                binding.item.aadharBlockLayout.setVisibility(View.VISIBLE);
                binding.item.firmNameLayout.setVisibility(View.VISIBLE);
                binding.item.dobLayout.setVisibility(View.GONE);

                binding.item.firmTypeLayout.setVisibility(View.VISIBLE);
                binding.item.firmAddressLayout.setVisibility(View.VISIBLE);
                binding.item.firmLayout.setVisibility(View.VISIBLE);


            }
        } else if (this.template.equals("7")) {
            // Template 7 only renames the name field and shows the donor block; the same template
            // changes the name error text in onClick.
            binding.item.nameLayout.setHint(getString(R.string.donor_name_title));
            binding.item.donorLayout.setVisibility(View.VISIBLE);
        } else if (this.template.equals("19")) {
            // Template 19 hides most optional blocks; the address stays visible for one parentId
            // only.
            binding.item.statusLabel.setVisibility(View.GONE);
            binding.item.donorLayout.setVisibility(View.GONE);
            binding.item.contactLayout.setVisibility(View.GONE);
            if (parentId.equals("carlsberg")) {
                binding.item.addressLayout.setVisibility(View.VISIBLE);
            } else {
                binding.item.addressLayout.setVisibility(View.GONE);
            }
            binding.item.gstLayout.setVisibility(View.GONE);
            binding.item.landlineLayout.setVisibility(View.GONE);
            binding.item.contactDetailsLayout.setVisibility(View.GONE);
            binding.item.emailLayout.setVisibility(View.GONE);
            binding.item.remarksLayout.setVisibility(View.GONE);
        }
        // Entries come from a string array; onItemSelected treats position 0 as the current
        // location and position 1 as manual entry.
        ArrayAdapter<String> locationSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel));
        binding.item.locationSpinner.setAdapter(locationSpinnerAdapter);
        binding.item.locationSpinner.setOnItemSelectedListener(this);
        // Posting defers the selection until the spinner has been attached and laid out, so the
        // listener fires for position 0 and fills the address from currentAddress.
        binding.item.locationSpinner.post(new Runnable() {
            @Override
            public void run() {
                binding.item.locationSpinner.setSelection(0, true);
            }
        });
        // In edit mode 1 the user cannot switch away from the current-location entry.
        if (editMode == 1) {

            binding.item.locationSpinner.setEnabled(false);
        } else {
            binding.item.locationSpinner.setEnabled(true);
        }
    }

    /**
     * Builds the model for the extended form. Every input is read up front, including ones hidden
     * for the current client type. Only an empty name blocks submission, with a message worded by
     * client type.
     */
    private void submitAcmarbleOutlet() {
        String outletName = Objects.requireNonNull(binding.item.nameInput.getText()).toString();
        String address = Objects.requireNonNull(binding.item.addressInput.getText()).toString();
        String contactPerson = Objects.requireNonNull(binding.item.contactPersonInput.getText()).toString();
        String phoneNumber = Objects.requireNonNull(binding.item.phoneInput.getText()).toString();
        String accNumber = Objects.requireNonNull(binding.item.accountsPersonInput.getText()).toString();
        String accNumberMobile = Objects.requireNonNull(binding.item.accountsMobileInput.getText()).toString();
        String donorName = Objects.requireNonNull(binding.item.extraInput.getText()).toString();
        String keyPersonContactNumber = Objects.requireNonNull(binding.item.keyPersonPhoneInput.getText()).toString();
        String mailId = Objects.requireNonNull(binding.item.mailInput.getText()).toString();
        String lastName = Objects.requireNonNull(binding.item.lastNameInput.getText()).toString();
        String landLine = Objects.requireNonNull(binding.item.landlineInput.getText()).toString();
        String keyPersoMail = Objects.requireNonNull(binding.item.keyPersonEmailInput.getText()).toString();
        String accountPersoName = Objects.requireNonNull(binding.item.accountsPersonNameInput.getText()).toString();
        String accountPersonContactNumber = Objects.requireNonNull(binding.item.accountsPersonMobileInput.getText()).toString();
        String accountPersonEmail = Objects.requireNonNull(binding.item.accountPersonEmailInput.getText()).toString();
        String accountRemarks = Objects.requireNonNull(binding.item.remarksInput.getText()).toString();
        String siteOwnerLastName = Objects.requireNonNull(binding.item.siteLastNameInput.getText()).toString();
        String siteOwnerLandLine = Objects.requireNonNull(binding.item.siteLandlineInput.getText()).toString();
        String spareMobile = Objects.requireNonNull(binding.item.spareInput.getText()).toString();
        String whatsAppNumber = Objects.requireNonNull(binding.item.whatsappInput.getText()).toString();
        String dob = Objects.requireNonNull(binding.item.dobInput.getText()).toString();
        String ownerAnniversary = Objects.requireNonNull(binding.item.anniversaryInput.getText()).toString();
        String panNumber = Objects.requireNonNull(binding.item.panInput.getText()).toString();
        String adhaarNumber = Objects.requireNonNull(binding.item.aadharInput.getText()).toString();
        // Reads the sub-category spinner directly, whereas type 232 sends the site-type text
        // stored in subCategoryId.
        String subCategory = binding.item.subCategorySpinner.getSelectedItem().toString();
        binding.item.nameLayout.setErrorEnabled(false);
        binding.item.secondaryLayout.setErrorEnabled(false);
        // Client types other than 232 and 233 skip the name check and send only the common fields
        // set below.
        if (clientTypeId == 232 && outletName.length() == 0) {
            binding.item.nameLayout.setError("Please enter Site Name");
            binding.item.nameInput.requestFocus();
        } else if (clientTypeId == 233 && outletName.length() == 0) {
            binding.item.nameLayout.setError("Please enter Firm Name");
            binding.item.nameInput.requestFocus();
        } else {
            final AddOutletModel outletModel = new AddOutletModel();
            outletModel.setMcId(mcId);
            outletModel.setOutletName(outletName);
            outletModel.setAddress(address);
            // On this path the name doubles as retailer id.
            outletModel.setRetailerId(outletName);
            outletModel.setMailId(mailId);
            outletModel.setRemarks(accountRemarks);
            outletModel.setImage(imageUrl);
            outletModel.setAllow(1);
            outletModel.setRouteId(routeId);
            outletModel.setCityId(cityId);
            outletModel.setClientStatusName(clientStatusName);
            outletModel.setClientStatus(clientStatusId);
            outletModel.setType(clientTypeId);
            // Type 232 maps the contact, key-person and accounts inputs plus the enquiry source;
            // type 233 maps the firm, identity and accounts-contact inputs. The phone number comes
            // from phoneInput for 232 but from keyPersonPhoneInput for 233.
            if (clientTypeId == 232) {
                outletModel.setContactPersonName(contactPerson);
                outletModel.setKeyPersonMobileNo(keyPersonContactNumber);
                // For type 232 the accounts person name is taken from accountsPersonInput, not
                // accountsPersonNameInput.
                outletModel.setAccountsPersonName(accNumber);
                outletModel.setAccountsPersonMobileNo(accNumberMobile);
                outletModel.setLastName(siteOwnerLastName);
                outletModel.setLandlineNo(siteOwnerLandLine);
                outletModel.setSubCategeoryId(subCategoryId);
                outletModel.setPhoneNum(phoneNumber);
                outletModel.setEnquiryFromId(enquiryFromId);
            } else if (clientTypeId == 233) {
                outletModel.setLastName(lastName);
                outletModel.setLandlineNo(landLine);
                outletModel.setWhatsupNo(whatsAppNumber);
                outletModel.setDob(dob);
                outletModel.setPhoneNum(keyPersonContactNumber);
                outletModel.setOwnerAnniversary(ownerAnniversary);
                outletModel.setSubCategeoryId(subCategory);
                outletModel.setPanNumber(panNumber);
                outletModel.setAadharNumer(adhaarNumber);
                outletModel.setAccountsPersonName(accountPersoName);
                outletModel.setAccountsPersonMobileNo(accountPersonContactNumber);
                outletModel.setKeyPersonEmailid(keyPersoMail);
                outletModel.setAccountPersonEmailid(accountPersonEmail);
            }
            submitOutlet(outletModel);
        }
    }

    /**
     * Fetches the statuses for parentId and fills the status spinner. Shows the shared loader, and
     * each callback here hides it before doing anything else.
     */
    private void loadClientStatuses(final String parentId) {
        this.showProgressDialog();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getAdminClientStatus(parentId).enqueue(new Callback<AdminClientStatusBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<AdminClientStatusBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<AdminClientStatusBaseResponse> call, @NotNull Response<AdminClientStatusBaseResponse> response) {
                        // Hiding comes before the view check so the loader is dismissed even if
                        // the view was destroyed meanwhile.
                        hideProgress();
                        // A response arriving after the view is gone is dropped, since the spinner
                        // it would fill is no longer shown.
                        if (getView() == null) return;
                        clientStatuses.clear();
                        AdminClientStatusBaseResponse bs = response.body();

                        if (bs != null && bs.getStatus()) {
                            if (!bs.getData().isEmpty()) {
                                // For the extended-form parent, type 232 gets every status except
                                // ids 8 and 9, and type 233 gets only those two; data with ids 7,
                                // 8 and 9 gives [7] for 232 and [8, 9] for 233.
                                if (parentId.equals("ACMARBLE") && clientTypeId == 232) {


                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        if ((bs.getData().get(i).statusId != 8) && (bs.getData().get(i).statusId != 9)) {
                                            clientStatuses.add(bs.getData().get(i));
                                        }


                                    }
                                } else if (parentId.equals("ACMARBLE") && clientTypeId == 233) {
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        if ((bs.getData().get(i).statusId == 8) || (bs.getData().get(i).statusId == 9)) {
                                            clientStatuses.add(bs.getData().get(i));
                                        }
                                    }
                                } else {

                                    clientStatuses.addAll(bs.getData());
                                }
                            }
                            // Returning once the adapter is set limits the no-data snackbar to
                            // cases where nothing usable arrived, including a list emptied by the
                            // filter.
                            if (clientStatuses != null && clientStatuses.size() > 0) {

                                ArrayAdapter<AdminClientStatusModel> spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientStatuses);
                                binding.item.statusSpinner.setAdapter(spinnerArrayAdapter);
                                // Attaching the listener lets the spinner's initial selection set
                                // clientStatusId and clientStatusName.
                                binding.item.statusSpinner.setOnItemSelectedListener(AddOutletBottomSheetDialogFragment.this);
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));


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
     * Fetches the city list without the loader dialog. A failed request is ignored silently, and a
     * successful but empty list leaves the city block as it was.
     */
    private void loadCities(String mcId) {
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getCityList(mcId).enqueue(new Callback<CityListTemp14BaseResponse>() {
                    @Override
                    public void onFailure(Call<CityListTemp14BaseResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(@NotNull Call<CityListTemp14BaseResponse> call, Response<CityListTemp14BaseResponse> response) {
                        if (getView() == null) return;
                        CityListTemp14BaseResponse bs = response.body();
                        if (bs != null && bs.getStatus()) {
                            cities.clear();
                            if (!bs.getData().isEmpty()) {
                                cities.addAll(bs.getData());
                            }
                            if (cities != null && cities.size() > 0) {
                                binding.item.cityLayout.setVisibility(View.VISIBLE);
                                // One extra slot for the prompt: three cities give ['Select City',
                                // c1, c2, c3], which matches the position - 1 lookup in
                                // onItemSelected.
                                String[] citiesString = new String[cities.size() + 1];
                                citiesString[0] = "Select City";
                                for (CityListTemp14Model city : cities) {
                                    citiesString[cities.indexOf(city) + 1] = city.getCityName();
                                }
                                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, citiesString);
                                binding.item.citySpinner.setAdapter(spinnerArrayAdapter);
                                binding.item.citySpinner.setOnItemSelectedListener(AddOutletBottomSheetDialogFragment.this);
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // No loader was shown for cities, so there is nothing to hide here.
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
            }
        });
    }

    /**
     * Fetches the enquiry sources for mcId and wraps them with a prompt first and 'Other' last
     * before filling enquirySpinner. Called only for client type 232.
     */
    private void loadRoutes(final String mcId) {
        this.showProgressDialog();
        NetworkUtils.checkConnection(getContext(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getOutletEnquiryFrom(mcId).enqueue(new Callback<SalesAgentAllRoutesBaseResponse>() {
                    @Override
                    public void onFailure(@NotNull Call<SalesAgentAllRoutesBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<SalesAgentAllRoutesBaseResponse> call, @NotNull Response<SalesAgentAllRoutesBaseResponse> response) {
                        hideProgress();
                        if (getView() == null) return;
                        SalesAgentAllRoutesBaseResponse bs = response.body();
                        routeList.clear();
                        if (bs != null && bs.isStatus()) {
                            if (!bs.getData().isEmpty()) {
                                routeList.addAll(bs.getData());
                            }
                            if (routeList != null && routeList.size() > 0) {


                                // Both added entries use id 0; onItemSelected tells 'Other' apart
                                // by its name and the prompt by its position. Example: server data
                                // [A, B] becomes [prompt, A, B, Other], and position 3 shows the
                                // enquiry layout.
                                final SalesAgentAllRoutesModel otherModel = new SalesAgentAllRoutesModel();

                                otherModel.setId(0);
                                otherModel.setName("Other");

                                final SalesAgentAllRoutesModel selectModel = new SalesAgentAllRoutesModel();
                                selectModel.setId(0);
                                selectModel.setName("Select Enquiry From");

                                routeList.addFirst(selectModel);
                                routeList.addLast(otherModel);

                                // A separate copy backs the adapter, so a later reload that clears
                                // routeList does not change the list the spinner is showing.
                                routeSpinnerItems = new ArrayList<>(routeList);
                                ArrayAdapter<SalesAgentAllRoutesModel> addRouteSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, routeSpinnerItems);
                                binding.item.enquirySpinner.setAdapter(addRouteSpinnerAdapter);
                                binding.item.enquirySpinner.setOnItemSelectedListener(AddOutletBottomSheetDialogFragment.this);
                                return;
                            }
                        }
                        AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noDataError));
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
     * Hiding is skipped when the sheet is detached, the activity is finishing or no dialog is
     * shown. The dismiss itself runs on the UI thread, because network callbacks may not arrive
     * on it.
     */
    private void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null
                && !progressDialog.isHidden()) {
            getActivity().runOnUiThread(this::dismissProgressDialog);
        }
    }

    /**
     * Clearing the field lets the next showProgressDialog create a new loader.
     */
    private void dismissProgressDialog() {

        progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Sends the image as a multipart 'file' part, with mcId, an empty device field and the outlet
     * type as text parts. On success the returned URL is kept for the next submit, shown in the
     * preview and the local file deleted; on failure the file stays on disk.
     */
    private void uploadImage(final File file, final Integer outletType) {
        this.showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                RequestBody tokenId = RequestBody.create(MediaType.parse("text/plain"), AddOutletBottomSheetDialogFragment.this.mcId);
                RequestBody fromDevice = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody outletTypeBody = null;
                // Only types 1 and 3 produce a part; any other value passes null for it. The
                // capture flow always passes 1.
                if (outletType == 1) {
                    outletTypeBody = RequestBody.create(MediaType.parse("text/plain"), "1");
                } else if (outletType == 3) {
                    outletTypeBody = RequestBody.create(MediaType.parse("text/plain"), "3");

                }
                apiService.uploadImage(body, tokenId, fromDevice, outletTypeBody).enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        AddOutletBottomSheetDialogFragment.this.hideProgress();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        AddOutletBottomSheetDialogFragment.this.hideProgress();
                        if (getView() == null) return;
                        SaveImageResponseModel bs = response.body();
                        if (bs != null && bs.getStatus()) {
                            // Stored for the next model built in onClick or submitAcmarbleOutlet.
                            imageUrl = bs.getData();
                            Glide.with(requireActivity()).load(imageUrl).into(binding.item.outletImage);
                            if (file.exists()) file.delete();
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, AddOutletBottomSheetDialogFragment.this.getString(R.string.image_upload_success));
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.constraintLayout, AddOutletBottomSheetDialogFragment.this.getString(R.string.noDataError));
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
     * Launches the camera so it writes a full-size image to a new file under the public pictures
     * directory; onActivityResult picks it up by request code 0.
     */
    private void openCamera() {
        // Camera and storage-write permissions must both be granted already, otherwise they are
        // requested with code 100. This class does not override onRequestPermissionsResult, so
        // after granting the user taps the photo again.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app handles the capture intent, nothing happens and no message is shown.
            if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                List listCam = requireActivity().getPackageManager().queryIntentActivities(takePictureIntent, 0);

                if (listCam != null && listCam.size() > 0) {
                    // Pins the intent to the first matching camera activity so no chooser appears.
                    takePictureIntent.setComponent(new ComponentName(((ResolveInfo) listCam.get(0)).activityInfo.packageName, ((ResolveInfo) listCam.get(0)).activityInfo.name));
                }
                File file = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Create a media file name
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault()).format(new Date());
                // File names have one-second resolution, so two captures within the same second
                // get the same name.
                File mediaFile = new File(file.getAbsolutePath() + File.separator
                        + timeStamp + ".png");

                photoUri = Uri.fromFile(mediaFile);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // EXTRA_OUTPUT makes the camera write the image to photoUri rather than return
                // only a thumbnail in the result data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
                startActivityForResult(takePictureIntent, initialFlag);
            }
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Creates a loader only when none is tracked or it is hidden, so overlapping requests share
     * one dialog and the first hideProgress call dismisses it for all of them. It is shown through
     * the activity's framework fragment manager.
     */
    private void showProgressDialog() {

        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Posts the model and, on success, clears the generic inputs, hides the form container and
     * navigates to the client detail screen. The navigation carries the new id plus the name,
     * phone, coordinates and status name from the submitted model, together with taskFormData.
     */
    private void submitOutlet(final AddOutletModel outletModel) {

        this.showProgressDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.addOutlet(outletModel).enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        AddOutletBottomSheetDialogFragment.this.hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        AddOutletBottomSheetDialogFragment.this.hideProgress();
                        if (getView() == null) return;
                        DataStringBaseResponse bs = response.body();

                        int statusCode = response.code();

                        // For these codes Retrofit's body is null and the JSON error body is read
                        // for its 'message' field; if it is not JSON or has no message, the
                        // exception is printed and no snackbar appears. Other error codes show
                        // nothing.
                        if (statusCode == 401 || statusCode == 403 || statusCode == 500) {
                            try {
                                if (response.errorBody() != null) {
                                    final String responseString = response.errorBody().string();

                                    JSONObject jObjError = new JSONObject(responseString);
                                    final String message = jObjError.getString("message");

                                    AppUtils.showBoldSnackbarShort(binding.constraintLayout, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (bs != null && bs.getStatus()) {
                            // The response data is the new outlet's id.
                            final String outletId = bs.getData();

                            final String outletName = outletModel.getOutletName();

                            binding.item.nameInput.setText("");
                            binding.item.retailerIdInput.setText("");
                            binding.item.addressInput.setText("");
                            binding.item.mobileInput.setText("");
                            binding.item.emailInput.setText("");
                            binding.linearLayout.setVisibility(View.GONE);

                            final AgentOutletsByOutletTypeWithDistanceModel clientData = new AgentOutletsByOutletTypeWithDistanceModel();
                            clientData.outletId = outletId;
                            clientData.outletName = outletName;
                            clientData.contactNumber = outletModel.getPhoneNum();
                            clientData.latitude = outletModel.getLatitude();
                            clientData.longitude = outletModel.getLangitude();
                            clientData.clientStatusName = outletModel.clientStatusName;


                            final Bundle bundle = new Bundle();
                            bundle.putParcelable("clientData", clientData);
                            bundle.putParcelable("taskFormData", taskFormData);

                            navController.navigate(R.id.action_addOutletBottomSheetDialogFragment_to_viewClientDetailFragment, bundle);

                        } else {
                            // For an HTTP error the body is null; only the 401, 403 and 500 cases
                            // above showed a message.
                            if (bs != null) {
                                AppUtils.showBoldSnackbarShort(binding.constraintLayout, bs.getMessage());
                            }

                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.constraintLayout, getString(R.string.noNetworkMessage));
                AddOutletBottomSheetDialogFragment.this.hideProgress();
            }
        });


    }

}
