/*
 * Lets a user pick an outlet, either straight from a store list or from the outlets of a chosen
 * route, and then opens the dynamic report form with the chosen ids in its arguments. When the
 * picked entry has an empty id, the user fills in new-outlet fields instead: submitForm validates
 * them, submitOutletRequest creates the outlet on the server, and navigation then uses the id the
 * server returns. The routeOutletType argument picks the mode. Lists come from the API when a
 * network is available and are cached as JSON strings through AppUtils, which the offline branches
 * read back. Spinner callbacks store the chosen names, ids and coordinates in fields that
 * submitForm and checkLocationAndSubmit read later; a camera capture is compressed and uploaded,
 * and its returned URL becomes the new outlet's image.
 */
package com.selrerel.abt.dynamic_form;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.databinding.ScrollableFormBinding2;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.LoaderDialogFragment;
import app.util.NetworkUtils;
import app.util.UriFileUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempModel;
import com.selrerel.abt.beans.AgentRoutesDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRoutesDefaultTempModel;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import connectivity.ConnectivityMonitor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is the click listener for the buttons and the selection listener for every spinner,
 * so both onClick and onItemSelected branch on the id of the view that fired.
 */
public class DynamicFormRouteOutletsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Tag passed to every Log call in this fragment.
     */
    public static String logTag = DynamicFormRouteOutletsFragment.class.getSimpleName();

    /**
     * File Uri of the pending camera capture, set by takePhoto before the camera starts and read
     * in onActivityResult; while it is null a camera result is ignored.
     */
    private Uri imageUri;
    private ScrollableFormBinding2 binding;
    private String mcId;
    private String outletName;
    private String outletId;
    private String routeName;
    /**
     * Stays null until a route is picked in the route spinner; submitOutletRequest checks it for
     * null before navigating in route mode, and it is turned into a string for the dT22RouteId
     * argument.
     */
    private Integer routeId;
    private String template;
    private ApiService apiService;
    private LoaderDialogFragment progressDialog;
    /**
     * roleId 2 together with parentId "gajaeng" selects the manager endpoints in every loader; a
     * userLevel of 1 turns on the distance check before a report can be created.
     */
    private Integer roleId;
    private Integer userLevel;
    private String parentId;
    /**
     * These stay 0.0 until onCreateView reads the last known network location, and
     * checkLocationAndSubmit treats 0.0 as "no location".
     */
    private double currentLatitude = 0.0;
    private double currentLongitude = 0.0;
    /**
     * Coordinates of the outlet picked in route mode. They are overwritten only when the picked
     * model has a non-null value, so an outlet without coordinates keeps the previous outlet's
     * values.
     */
    private double outletLatitude;
    private double outletLongitude;
    private String currentAddress;
    /**
     * 1 means the current geocoded address and coordinates, 2 means a typed address with 0.0
     * coordinates. It is 0 until the client-location spinner reports a choice, and with 0
     * submitForm returns without a message for a new outlet outside template "7".
     */
    private int locationChoice;
    /**
     * Null until uploadImage succeeds; submitForm sends it as the new outlet's home image.
     */
    private String uploadedImageUrl;
    private String reportName;
    private int buttonId;
    private LinearLayout offlineLayout;
    /**
     * Parcelable taken from the arguments and put back unchanged into every bundle sent to the
     * dynamic form.
     */
    private InputDataDynamicForm2Model dynamicFormContent;
    private int reportType;
    private NavController navController;
    /**
     * 1 is the store-only mode (store spinner, dT20 keys); 2 is the route mode (route spinner then
     * outlet spinner, dT22 keys). Any other value loads no list, and submitForm returns without
     * doing anything.
     */
    private int routeOutletType;
    /**
     * Coordinates of the store picked in mode 1, kept from the previous pick when the new model
     * has none.
     */
    private double storeLatitude;
    private double storeLongitude;
    /**
     * Allowed radius for the picked store in mode 1; a value of 0.0 makes checkLocationAndSubmit
     * use its fallback.
     */
    private double areaDistance;
    private int clientId;
    private String storeName;
    private String storeId;
    /**
     * Each list backs one spinner whose position 0 is a prompt, so spinner position p maps to list
     * index p - 1. For example, with three routes the spinner has positions 0 to 3, and position 2
     * reads routesList.get(1).
     */
    private List<AgentOutletsDefaultTempModel> outletsOnlyList = new ArrayList<>();
    private List<AgentRoutesDefaultTempModel> routesList = new ArrayList<>();
    private List<AgentRouteOutletsDefaultTempModel> routeOutletsList = new ArrayList<>();
    /**
     * The same value starts the camera in takePhoto and is matched in onActivityResult, so a
     * result for any other code is ignored.
     */
    private int requestCode = 0;
    /**
     * Passed as the allowed radius in route mode; 0.0 triggers the fallback in
     * checkLocationAndSubmit.
     */
    private double allowedDistance;

    /**
     * Handles the camera result. Work continues only for RESULT_OK, the matching request code and
     * a non-null imageUri; the captured file is resolved to a path, compressed and uploaded with
     * value 1. An exception at any step is printed and dropped, so uploadedImageUrl keeps its
     * earlier value and no upload starts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Log.d(logTag, "onActivityResult: q" + requestCode);
            if (requestCode == this.requestCode) {
                if (imageUri != null) {
                    File file;
                    Log.d(logTag, " savepath " + imageUri);
                    try {
                        // Turns the file Uri set in takePhoto back into a filesystem path for File
                        // and the compression step.
                        String path = UriFileUtils.getPath(requireActivity(), imageUri);
                        Log.d(logTag, "onActivityResult: path " + path);
                        file = new File(path);
                        file = AppUtils.compressImageFile(requireContext(), file);
                        // Value 1 makes uploadImage send "1" as the last text part of the
                        // multipart request.
                        uploadImage(file, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the form: it reads stored session values and arguments, sets up the client-location
     * spinner and the offline banner, hides fields for template "7", loads the list for the
     * current mode (online or cached) and reads the last known location once. The ApiService and
     * the stored values are set before the loaders run because their callbacks use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_form_routes_outlets, null, false);
        View rootView = binding.getRoot();
        // template and parentId have equals called on them directly later, in this method and in
        // the loaders, so they are expected to be non-null strings.
        mcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        template = AppUtils.getHtcmcString(requireActivity(), "template");
        roleId = AppUtils.getHtcmcInt(requireActivity(), "roleId");
        userLevel = AppUtils.getHtcmcInt(requireActivity(), Constants.reportFromClientLocationKey);
        // Created before loadOutlets or loadRoutes below, which use it inside their connection
        // callbacks.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);


        // Everything read here except routeOutletType is only forwarded to the dynamic form.
        // Without arguments, routeOutletType stays 0, no list loads, and submitForm does nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            buttonId = bundle.getInt("buttonId");
            reportName = bundle.getString("reportName");
            routeOutletType = bundle.getInt("routeOutletType");
            dynamicFormContent = bundle.getParcelable("dynamicFormContent");
            reportType = bundle.getInt("reportType");
            Log.d(logTag, "onCreateView:  Report Name " + reportName);
            if (reportName != null) {
                // requireNonNull throws if the host activity has no support action bar, so this
                // fragment expects an AppCompatActivity with one.
                Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar())
                        .setTitle(reportName);
            }
        }


        // Entries come from a string array resource; position 0 and position 1 become
        // locationChoice 1 and 2 in onItemSelected.
        ArrayAdapter<CharSequence> choiceType = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.spinnerAddOutletClientLocationWithoutLabel));
        binding.outletForm.spinnerClientLocation.setAdapter(choiceType);
        binding.outletForm.spinnerClientLocation.setOnItemSelectedListener(this);


        // The category input stays hidden in both modes because submitForm sends category 1 for
        // every new outlet.
        binding.outletForm.categoryLayout.setVisibility(View.GONE);

        binding.outletForm.buttonOutletPhoto.setOnClickListener(this);

        offlineLayout = rootView.findViewById(R.id.offline_layout);
        // Shows the offline banner whenever the monitor reports no available network and hides it
        // otherwise.
        ConnectivityMonitor.getInstance(requireActivity())
                .addListener(new ConnectivityMonitor.ConnectivityListener() {
                    @Override
                    public void onConnectivityChanged(int status, boolean hasAvailableNetwork, boolean isActive) {
                        setOfflineLayoutVisibility(hasAvailableNetwork);
                    }
                });

        // Template "7" hides the person-in-charge, email, client-location, address and photo
        // inputs; for it, submitForm sends an empty address, email and image, zero coordinates,
        // and the outlet name as person in charge.
        if (template.equals("7")) {
            binding.outletForm.inputPersonIncharge.setVisibility(View.GONE);
            binding.outletForm.inputEmail.setVisibility(View.GONE);
            binding.outletForm.textClientLocation.setVisibility(View.GONE);
            binding.outletForm.textOutletPhoto.setVisibility(View.GONE);
            binding.outletForm.clientLocationLayout.setVisibility(View.GONE);
            binding.outletForm.inputAddress.setVisibility(View.GONE);
            binding.outletForm.outletPhotoLayout.setVisibility(View.GONE);

        }

        binding.firstButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);

        // Mode 1 loads the store list, shows row4 and hides row3 and row5; mode 2 does the reverse
        // and loads routes. Offline, the list comes from the cache that loadOutlets or loadRoutes
        // last wrote.
        if (routeOutletType == 1) {
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                loadOutlets(mcId);
            } else {
                // For offline mode
                String savedData = AppUtils.getHtcmcString(getContext(), "onlyoutletsdata");
                // An empty cached string means no list was stored yet, so the spinner is left
                // without entries.
                if (!savedData.isEmpty()) {
                    // A TypeToken is needed so Gson rebuilds a typed List of models instead of
                    // generic maps; the null check covers JSON that parses to null.
                    List<AgentOutletsDefaultTempModel> alertStoreFormReportWrappers = new Gson().fromJson(savedData, new TypeToken<List<AgentOutletsDefaultTempModel>>() {
                    }.getType());
                    if (alertStoreFormReportWrappers != null) {
                        populateOutletsSpinner(alertStoreFormReportWrappers);
                    }
                }
            }
            binding.row4.setVisibility(View.VISIBLE);
            binding.row5.setVisibility(View.GONE);
            binding.row3.setVisibility(View.GONE);
        } else if (routeOutletType == 2) {
            // Same online/offline split as mode 1, using the routes cache written by loadRoutes.
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                loadRoutes(mcId);
            } else {
                // For offline mode
                String savedData = AppUtils.getHtcmcString(getContext(), "defaultTempRoutes");
                if (!savedData.isEmpty()) {
                    List<AgentRoutesDefaultTempModel> alertStoreFormReportWrappers = new Gson().fromJson(savedData, new TypeToken<List<AgentRoutesDefaultTempModel>>() {
                    }.getType());
                    if (alertStoreFormReportWrappers != null) {
                        populateRoutesSpinner(alertStoreFormReportWrappers);
                    }
                }
            }
            // Mode 2 needs both the route row and the outlet row, so row3 and row5 are both shown.
            binding.row4.setVisibility(View.GONE);
            binding.row5.setVisibility(View.VISIBLE);
            binding.row3.setVisibility(View.VISIBLE);
        }

        binding.secondButton.setOnClickListener(this);
        // The location is read once, from the network provider's last fix, and no updates are
        // requested, so currentLatitude and currentLongitude keep the values from view creation
        // for the fragment's lifetime.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Without location permission this throws a SecurityException, which is printed
                // below; the coordinates stay 0.0 and the address stays unset.
                Location location =
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    currentLatitude = location.getLatitude();
                    currentLongitude = location.getLongitude();

                    // currentAddress is also what the client-location spinner restores when
                    // position 0 is chosen.
                    currentAddress = TimeUtils.getAddressFromLocation(requireActivity(), currentLatitude, currentLongitude);
                    binding.outletForm.editAddress.setText(currentAddress);
                    Log.d(logTag, "getViewId: address " + currentAddress);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }


        return rootView;
    }

    /**
     * Looks up the nav host in the activity; every navigation in this fragment goes through this
     * controller.
     */
    @Override
    public void onViewCreated(@NotNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Dispatches clicks by view id: photo capture, report creation or form reset. For userLevel 1,
     * creation first checks distance against the target of the current mode: in mode 1 the store's
     * coordinates and areaDistance, in mode 2 the route outlet's coordinates and allowedDistance.
     * Other levels submit directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageOutletPhoto:
                takePhoto();
                break;


            case R.id.buttonCreateReport:
                // userLevel is a boxed Integer compared here by unboxing, so it must be non-null
                // when a report is created.
                if (userLevel == 1) {
                    if (routeOutletType == 1) {
                        checkLocationAndSubmit(storeLatitude, storeLongitude, areaDistance);
                    } else if (routeOutletType == 2) {
                        checkLocationAndSubmit(outletLatitude, outletLongitude, allowedDistance);
                    }
                } else {
                    submitForm();
                }

                break;
            case R.id.buttonResetForm:
                confirmReset(requireActivity());
                break;

        }

    }


    /**
     * A single handler serves every spinner and switches on the parent's id. For the list
     * spinners, position 0 is the prompt and stores nothing, so picking the prompt again leaves
     * the earlier selection in the fields. submitForm guards this by checking the spinner
     * positions itself.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerAddOutletClientLocation:
                // Position 0 restores the geocoded current address; position 1 empties the field
                // for a typed address.
                if (position == 0) {
                    locationChoice = 1;
                    binding.outletForm.editAddress.setText(currentAddress);
                } else if (position == 1) {
                    binding.outletForm.editAddress.setText("");
                    locationChoice = 2;
                }

                break;
            case R.id.dynamicSpinnerRoutes:
                // Online, the outlets of the picked route are fetched, which also refreshes the
                // cache; offline, the cache is reused.
                if (position > 0) {
                    routeName = routesList.get(position - 1).getRouteName();
                    routeId = routesList.get(position - 1).getRouteId();
                    Log.d(logTag, "onItemSelected: selected RouteName " + routeName + " routeId " + routeId);
                    if (AppUtils.isNetworkAvailable(requireActivity())) {
                        loadRouteOutlets(mcId, routeId);
                    } else {
                        // Offline, this reuses the route-outlet list last cached by
                        // loadRouteOutlets under "defaultoutletroutes". That list is used only
                        // when it was cached for the route just selected.
                        String savedData = AppUtils.getHtcmcString(getContext(), "defaultoutletroutes");
                        if (savedData == null || savedData.isEmpty()) {
                            return;
                        }
                        if (!String.valueOf(routeId).equals(AppUtils.getHtcmcString(getContext(), "defaultoutletroutesid"))) {
                            routeOutletsList.clear();
                            // The outlet spinner is reduced to its prompt so it offers no outlets
                            // from another route. For example, if the cache holds route 12's
                            // outlets and route 15 is picked offline, only "Select Outlet" remains
                            // and the no-data snackbar shows.
                            binding.spinner1.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, new String[]{"Select Outlet"}));
                            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                            return;
                        }
                        List<AgentRouteOutletsDefaultTempModel> alertStoreFormReportWrappers = new Gson().fromJson(savedData, new TypeToken<List<AgentRouteOutletsDefaultTempModel>>() {
                        }.getType());
                        if (alertStoreFormReportWrappers != null) {
                            populateRouteOutletsSpinner(alertStoreFormReportWrappers);
                        }
                    }
                }

                break;
            case R.id.dynamicSpinnerOutletsBasedOnRoutes:
                // Stores the picked route outlet's name, id and coordinates for submitForm and the
                // distance check.
                if (position > 0) {
                    outletName = routeOutletsList.get(position - 1).getOutletName();
                    outletId = routeOutletsList.get(position - 1).getOutletId();
                    // The model's coordinates are boxed; assigning only non-null values avoids an
                    // unboxing NullPointerException.
                    if (routeOutletsList.get(position - 1).getLatitude() != null) {
                        outletLatitude = routeOutletsList.get(position - 1).getLatitude();
                    }
                    if (routeOutletsList.get(position - 1).getLangitude() != null) {
                        outletLongitude = routeOutletsList.get(position - 1).getLangitude();
                    }

                    // An empty outlet id marks the list entry for a new outlet, so the new-outlet
                    // fields appear; any other id hides them.
                    if (outletId.equals("")) {
                        binding.outletForm.newOutletLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.outletForm.newOutletLayout.setVisibility(View.GONE);
                    }
                    // The second button appears only once a real list entry has been picked.
                    binding.secondButton.setVisibility(View.VISIBLE);
                    Log.d(logTag, "onItemSelected: selected outletName " + outletName + " outletId " + outletId);
                }
                break;
            case R.id.dynamicSpinnerOutletsOnly:
                // Mirrors the route-outlet branch for the store-only spinner, filling the store
                // fields that mode 1 submission reads.
                if (position > 0) {
                    storeName = outletsOnlyList.get(position - 1).getOutletName();
                    storeId = outletsOnlyList.get(position - 1).getOutletId();
                    if (outletsOnlyList.get(position - 1).getLatitude() != null) {
                        storeLatitude = outletsOnlyList.get(position - 1).getLatitude();
                    }
                    if (outletsOnlyList.get(position - 1).getLangitude() != null) {
                        storeLongitude = outletsOnlyList.get(position - 1).getLangitude();
                    }
                    // If the store has no areaDistance, the previous store's value is kept; on
                    // first use it is 0.0, which checkLocationAndSubmit replaces with its
                    // fallback.
                    if (outletsOnlyList.get(position - 1).getAreaDistance() != null) {
                        areaDistance = outletsOnlyList.get(position - 1).getAreaDistance();
                    }

                    if (storeId.equals("")) {
                        binding.outletForm.newOutletLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.outletForm.newOutletLayout.setVisibility(View.GONE);
                    }
                    binding.secondButton.setVisibility(View.VISIBLE);
                    Log.d(logTag, "onItemSelected: selected outletName " + storeName + " outletId " + storeId);
                }
                break;
        }
    }

    /**
     * Required by the interface; with nothing selected, the earlier selection fields are kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Replaces the contents of routeOutletsList with the given list and rebuilds the outlet
     * spinner with a prompt at position 0. With an empty or null list, the field is cleared, the
     * spinner keeps its previous adapter and a no-data snackbar shows.
     */
    private void populateRouteOutletsSpinner(List<AgentRouteOutletsDefaultTempModel> alertStoreFormReportWrappers) {
        routeOutletsList.clear();
        if (alertStoreFormReportWrappers != null && alertStoreFormReportWrappers.size() > 0) {
            routeOutletsList.addAll(alertStoreFormReportWrappers);
        }

        if (routeOutletsList != null && routeOutletsList.size() > 0) {
            Log.d(logTag, "onCreate: outlet list " + routeOutletsList.size());

            // One extra slot is reserved for the prompt. Three outlets give a four-entry array,
            // with entry i stored at index i + 1.
            String[] outletNames = new String[routeOutletsList.size() + 1];
            outletNames[0] = "Select Outlet";
            for (AgentRouteOutletsDefaultTempModel outletsDataWrapper : routeOutletsList) {
                // indexOf relies on the model's equals; if two entries compare equal, both names
                // are written to the first one's slot.
                outletNames[routeOutletsList.indexOf(outletsDataWrapper) + 1] = outletsDataWrapper.getOutletName();
            }

            ArrayAdapter<String> spinnerAttendanceOutletsOnlyAdapter = new ArrayAdapter<>(
                    requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);

            binding.spinner1.setAdapter(spinnerAttendanceOutletsOnlyAdapter);
            binding.spinner1.setOnItemSelectedListener(this);
        } else {
            // The snackbar is anchored on row1, as are all messages in this fragment.
            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
        }

    }

    /**
     * Same rebuild as populateRouteOutletsSpinner, for routesList and the route spinner.
     */
    private void populateRoutesSpinner(List<AgentRoutesDefaultTempModel> alertStoreFormReportWrappers) {
        routesList.clear();
        if (alertStoreFormReportWrappers != null && alertStoreFormReportWrappers.size() > 0) {
            routesList.addAll(alertStoreFormReportWrappers);
        }

        if (routesList != null && routesList.size() > 0) {
            Log.d(logTag, "onCreate: outlet list " + routesList.size());

            String[] outletNames = new String[routesList.size() + 1];
            // Only the prompt text changes with parentId "nas"; the entries and the position
            // mapping stay the same.
            if (parentId.equals("nas")) {
                outletNames[0] = "Select District";

            } else {
                outletNames[0] = "Select Route";
            }

            for (AgentRoutesDefaultTempModel outletsDataWrapper : routesList) {
                outletNames[routesList.indexOf(outletsDataWrapper) + 1] = outletsDataWrapper.getRouteName();
            }

            ArrayAdapter<String> spinnerAttendanceOutletsOnlyAdapter = new ArrayAdapter<>(
                    requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);

            binding.routesSpinner.setAdapter(spinnerAttendanceOutletsOnlyAdapter);
            binding.routesSpinner.setOnItemSelectedListener(this);
        } else {
            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
        }

    }

    /**
     * Shows the loader, then on a live connection fetches the outlets of one route from the
     * manager or regular endpoint. On a successful status, the list JSON and the route id are
     * cached together, so onItemSelected can later tell offline whether the cache belongs to the
     * selected route. A transport failure only dismisses the loader, with no message.
     */
    private void loadRouteOutlets(String mcId, Integer routeId) {
        showLoadingDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<AgentRouteOutletsDefaultTempBaseResponse> rtmGetDailyCallAssignment;
                // Both branches send the same arguments and treat the response the same way; only
                // the endpoint differs.
                if (roleId == 2 && parentId.equals("gajaeng")) {
                    rtmGetDailyCallAssignment = apiService.getManagerRouteOutlets(mcId, routeId);
                    rtmGetDailyCallAssignment.enqueue(new Callback<AgentRouteOutletsDefaultTempBaseResponse>() {
                        @Override
                        public void onFailure(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Throwable t) {
                            Log.d(logTag, "onFailure: " + t.toString());
                            dismissLoadingDialog();
                        }

                        // The loader is dismissed first, so it closes whether or not a list
                        // arrives.
                        @Override
                        public void onResponse(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Response<AgentRouteOutletsDefaultTempBaseResponse> response) {
                            dismissLoadingDialog();

                            AgentRouteOutletsDefaultTempBaseResponse baseResponseWrapper = response.body();
                            // A missing body or a false status shows the no-data message; nothing
                            // is cached then, so the earlier cache stays.
                            if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                Log.d(logTag, "onRequestSuccess: outlets " + baseResponseWrapper);

                                List<AgentRouteOutletsDefaultTempModel> alertStoreFormReportWrappers = baseResponseWrapper.getData();
                                // A null data list with a true status changes neither the cache
                                // nor the spinner, and no message is shown.
                                if (alertStoreFormReportWrappers != null) {
                                    AppUtils.putHtcmcString(getContext(), "defaultoutletroutes", new Gson().toJson(alertStoreFormReportWrappers));
                                    // Written right after the list so the cached list and its
                                    // route id stay paired for the offline check.
                                    AppUtils.putHtcmcString(getContext(), "defaultoutletroutesid", String.valueOf(routeId));
                                    populateRouteOutletsSpinner(alertStoreFormReportWrappers);
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                            }

                        }

                    });
                } else {
                    rtmGetDailyCallAssignment = apiService.getRouteOutlets(mcId, routeId);
                    rtmGetDailyCallAssignment.enqueue(new Callback<AgentRouteOutletsDefaultTempBaseResponse>() {
                        @Override
                        public void onFailure(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Throwable t) {
                            Log.d(logTag, "onFailure: " + t.toString());
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(Call<AgentRouteOutletsDefaultTempBaseResponse> call, Response<AgentRouteOutletsDefaultTempBaseResponse> response) {
                            dismissLoadingDialog();
                            // Unlike the manager branch, a null response also falls through to the
                            // no-data message below.
                            if (response != null) {
                                AgentRouteOutletsDefaultTempBaseResponse baseResponseWrapper = response.body();
                                if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                    Log.d(logTag, "onRequestSuccess: outlets " + baseResponseWrapper);

                                    List<AgentRouteOutletsDefaultTempModel> alertStoreFormReportWrappers = baseResponseWrapper.getData();
                                    if (alertStoreFormReportWrappers != null) {
                                        AppUtils.putHtcmcString(getContext(), "defaultoutletroutes", new Gson().toJson(alertStoreFormReportWrappers));
                                        AppUtils.putHtcmcString(getContext(), "defaultoutletroutesid", String.valueOf(routeId));
                                        populateRouteOutletsSpinner(alertStoreFormReportWrappers);
                                    }
                                    // Returning here skips the no-data snackbar below; every other
                                    // outcome reaches it.
                                    return;
                                }
                            }
                            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));

                        }

                    });

                }

            }

            // When the connection check fails, no request is made; the user sees the no-network
            // message and the loader closes.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Loads the route list for mcId with the same loader, endpoint choice and status handling as
     * loadRouteOutlets. On success it caches the list under "defaultTempRoutes", the key read in
     * onCreateView when offline.
     */
    private void loadRoutes(String mcId) {
        showLoadingDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Call<AgentRoutesDefaultTempBaseResponse> rtmGetDailyCallAssignment;

                if (roleId == 2 && parentId.equals("gajaeng")) {
                    rtmGetDailyCallAssignment = apiService.getManagerAgentRoutes(mcId);
                    rtmGetDailyCallAssignment.enqueue(new Callback<AgentRoutesDefaultTempBaseResponse>() {
                        @Override
                        public void onFailure(Call<AgentRoutesDefaultTempBaseResponse> call, Throwable t) {
                            Log.d(logTag, "onFailure: " + t.toString());
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(Call<AgentRoutesDefaultTempBaseResponse> call, Response<AgentRoutesDefaultTempBaseResponse> response) {
                            dismissLoadingDialog();

                            AgentRoutesDefaultTempBaseResponse baseResponseWrapper = response.body();
                            if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                Log.d(logTag, "onRequestSuccess: routes " + baseResponseWrapper);

                                List<AgentRoutesDefaultTempModel> alertStoreFormReportWrappers = baseResponseWrapper.getData();
                                if (alertStoreFormReportWrappers != null) {
                                    // No route id is stored with this cache because the route list
                                    // depends only on the session values.
                                    AppUtils.putHtcmcString(getContext(), "defaultTempRoutes", new Gson().toJson(alertStoreFormReportWrappers));
                                    populateRoutesSpinner(alertStoreFormReportWrappers);
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                            }

                        }

                    });
                } else {
                    rtmGetDailyCallAssignment = apiService.getAgentRoutes2(mcId);
                    rtmGetDailyCallAssignment.enqueue(new Callback<AgentRoutesDefaultTempBaseResponse>() {
                        @Override
                        public void onFailure(Call<AgentRoutesDefaultTempBaseResponse> call, Throwable t) {
                            Log.d(logTag, "onFailure: " + t.toString());
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(Call<AgentRoutesDefaultTempBaseResponse> call, Response<AgentRoutesDefaultTempBaseResponse> response) {
                            dismissLoadingDialog();
                            if (response != null) {
                                AgentRoutesDefaultTempBaseResponse baseResponseWrapper = response.body();
                                if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                    Log.d(logTag, "onRequestSuccess: routes " + baseResponseWrapper);

                                    List<AgentRoutesDefaultTempModel> alertStoreFormReportWrappers = baseResponseWrapper.getData();
                                    if (alertStoreFormReportWrappers != null) {
                                        AppUtils.putHtcmcString(getContext(), "defaultTempRoutes", new Gson().toJson(alertStoreFormReportWrappers));
                                        populateRoutesSpinner(alertStoreFormReportWrappers);
                                    }
                                    return;
                                }
                            }
                            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));

                        }

                    });
                }


            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Asks before resetting: Yes calls resetFormSelection, No cancels, and the dialog can also be
     * cancelled by tapping outside it.
     */
    private void confirmReset(Context context) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded);
        alertDialogBuilder.setMessage("Do you want to reset the data?");
        alertDialogBuilder.setCancelable(true);
        // The lambda receives the dialog and the clicked button and hands both to the member
        // method.
        alertDialogBuilder.setPositiveButton("Yes", (dialog, which) -> resetFormSelection(dialog, which));
        alertDialogBuilder.setNegativeButton("No", (dialog, which) -> cancelDialog(dialog, which));
        alertDialogBuilder.create().show();
    }

    /**
     * Static because it touches no fragment state; it only cancels the dialog that was clicked.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Moves the spinners of the current mode back to their prompt. onItemSelected ignores position
     * 0, so the stored ids and names remain, but submitForm checks the spinner positions first and
     * asks for a new selection. Typed new-outlet fields and the new-outlet panel are not changed.
     */
    private void resetFormSelection(DialogInterface dialog, int which) {
        if (routeOutletType == 1) {
            // Mode 1 has only the store spinner; mode 2 resets both the route and the outlet
            // spinner.
            binding.spinner2.setSelection(0);
        } else if (routeOutletType == 2) {
            binding.routesSpinner.setSelection(0);
            binding.spinner1.setSelection(0);
        }
    }

    /**
     * Same rebuild as the other populate methods, for outletsOnlyList and the store spinner, with
     * "Select Store" as the prompt.
     */
    private void populateOutletsSpinner(List<AgentOutletsDefaultTempModel> alertStoreFormReportWrappers) {
        outletsOnlyList.clear();
        if (alertStoreFormReportWrappers != null && !(alertStoreFormReportWrappers.isEmpty())) {
            outletsOnlyList.addAll(alertStoreFormReportWrappers);
        }

        if (outletsOnlyList != null && outletsOnlyList.size() > 0) {
            Log.d(logTag, "onCreate: outlet list " + outletsOnlyList.size());

            String[] outletNames = new String[outletsOnlyList.size() + 1];
            outletNames[0] = "Select Store";
            for (AgentOutletsDefaultTempModel outletsDataWrapper : outletsOnlyList) {
                outletNames[outletsOnlyList.indexOf(outletsDataWrapper) + 1] = outletsDataWrapper.getOutletName();
            }

            ArrayAdapter<String> spinnerAttendanceOutletsOnlyAdapter = new ArrayAdapter<>(
                    requireActivity(), android.R.layout.simple_spinner_dropdown_item, outletNames);

            binding.spinner2.setAdapter(spinnerAttendanceOutletsOnlyAdapter);
            binding.spinner2.setOnItemSelectedListener(this);
        } else {
            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
        }
    }

    /**
     * Creates a new outlet on the server and then opens the dynamic form for it. The request model
     * is built positionally, so the argument order must match AddOutletModel. On success, the
     * returned data string is used as the new outlet's id: "Outlets" fills the dT20 keys and
     * "RouteOutlets" fills the dT22 keys with the current route. These bundles carry no buttonId
     * or routeOutletType, unlike the ones submitForm builds.
     */
    private void submitOutletRequest(String name, String alternate, String personIncharge, String designation,
                                     String address, Integer countryId, Integer stateId, Integer cityId, String locality,
                                     Integer categoryId, String contactNumber, String email, double latitude, double longitude, Integer approval,
                                     String homeImage, Integer clientId, String remark, String type) {
        showLoadingDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The literals between approval and remark ("", 0, 0, "", "") are fixed values
                // sent with every new outlet; the order is positional.
                AddOutletModel requestBody = new AddOutletModel(
                        name,
                        alternate,
                        personIncharge,
                        designation,
                        address,
                        countryId,
                        stateId,
                        cityId,
                        locality,
                        categoryId,
                        contactNumber,
                        email,
                        latitude,
                        longitude,
                        approval,
                        "",
                        0,
                        homeImage,
                        clientId,
                        0,
                        "",
                        "",
                        remark
                );

                // A single endpoint serves both modes; only the type string decides how the result
                // is used afterwards.
                Call<DataStringBaseResponse> rtmGetDailyCallAssignment = apiService.addOutlet(requestBody);
                rtmGetDailyCallAssignment.enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        Log.d(logTag, "onFailure: " + t.getMessage());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            Log.d(logTag, "onResponse: " + response);
                            DataStringBaseResponse apiResponse = response.body();

                            if (apiResponse != null && apiResponse.getStatus()) {
                                // The server returns the new outlet's id as this string, and it is
                                // placed in the dT20OutletId or dT22OutletId argument.
                                String value = apiResponse.getData();

                                // Inputs are cleared and the panel hidden before navigating, so
                                // returning to this screen shows an empty new-outlet form.
                                binding.outletForm.editOutletName.setText("");
                                binding.outletForm.editPersonIncharge.setText("");
                                binding.outletForm.editAddress.setText("");
                                binding.outletForm.editContactNumber.setText("");
                                binding.outletForm.editEmail.setText("");
                                binding.outletForm.newOutletLayout.setVisibility(View.GONE);

                                // A type other than the two handled values clears the form and
                                // does nothing else.
                                if (type.equals("Outlets")) {
                                    Log.d(logTag, "onResponse: add outlet only outlets " + type);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("reportName", reportName);
                                    bundle.putInt("reportType", reportType);
                                    bundle.putParcelable("dynamicFormContent", dynamicFormContent);
                                    bundle.putString("dT20OutletId", value);
                                    bundle.putString("dT20OutletName", name);
                                    bundle.putString("dT22RouteId", "");
                                    bundle.putString("dT22RouteName", "");
                                    bundle.putString("dT22OutletId", "");
                                    bundle.putString("dT22OutletName", "");

                                    navController.navigate(R.id.action_dynamicFormRouteOutletsFragment_to_dynamicFormFragment, bundle);

                                } else if (type.equals("RouteOutlets")) {
                                    // These fields come from the route and outlet spinners. For a
                                    // new outlet, outletId is the empty string of the placeholder
                                    // entry, so it passes the null check.
                                    if (routeId != null && routeName != null && outletId != null && outletName != null) {
                                        Log.d(logTag, "onResponse: add outlet Route outlets " + type);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("reportName", reportName);
                                        bundle.putInt("reportType", reportType);
                                        bundle.putParcelable("dynamicFormContent", dynamicFormContent);
                                        bundle.putString("dT20OutletId", "");
                                        bundle.putString("dT20OutletName", "");
                                        // The route still comes from the spinner selection; the
                                        // outlet id and name are the server's new id and the typed
                                        // name.
                                        bundle.putString("dT22RouteId", String.valueOf(routeId));
                                        bundle.putString("dT22RouteName", routeName);
                                        bundle.putString("dT22OutletId", value);
                                        bundle.putString("dT22OutletName", name);

                                        navController.navigate(R.id.action_dynamicFormRouteOutletsFragment_to_dynamicFormFragment, bundle);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.row1, "Selected Outlet is empty. Please select Outlet");
                                    }
                                    Log.d(logTag, "onRequestSuccess: apiResponse " + apiResponse);
                                }
                            } else {
                                // A missing body or a false status keeps the user on this screen
                                // with the no-data message; the input fields have not been cleared
                                // at this point.
                                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                            }
                        } else {
                            // Retrofit passes a non-null response to onResponse, so this branch
                            // serves only as a fallback.
                            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.error));
                        }

                    }

                });

            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Loads the store list for mode 1 with the same loader, endpoint choice and status handling as
     * the other loaders, caching the list under "onlyoutletsdata" for the offline branch in
     * onCreateView.
     */
    private void loadOutlets(String mcId) {
        showLoadingDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                Call<AgentOutletsDefaultTempBaseResponse> rtmGetDailyCallAssignment;

                if (roleId == 2 && parentId.equals("gajaeng")) {
                    rtmGetDailyCallAssignment = apiService.getManagerAgentOutlets(mcId);
                    rtmGetDailyCallAssignment.enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                        @Override
                        public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                            Log.d(logTag, "onFailure: " + t.toString());
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                            dismissLoadingDialog();

                            AgentOutletsDefaultTempBaseResponse baseResponseWrapper = response.body();
                            if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                List<AgentOutletsDefaultTempModel> alertStoreFormReportWrappers = baseResponseWrapper.getData();
                                if (alertStoreFormReportWrappers != null) {
                                    // The cache is written before the spinner is filled, so a
                                    // later offline start shows this same list.
                                    AppUtils.putHtcmcString(getContext(), "onlyoutletsdata", new Gson().toJson(alertStoreFormReportWrappers));
                                    populateOutletsSpinner(alertStoreFormReportWrappers);
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                            }

                        }

                    });
                } else {
                    rtmGetDailyCallAssignment = apiService.getAgentOutlets(mcId);
                    rtmGetDailyCallAssignment.enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                        @Override
                        public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                            Log.d(logTag, "onFailure: " + t.toString());
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                            dismissLoadingDialog();
                            if (response != null) {
                                AgentOutletsDefaultTempBaseResponse baseResponseWrapper = response.body();
                                if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                    List<AgentOutletsDefaultTempModel> alertStoreFormReportWrappers = baseResponseWrapper.getData();
                                    if (alertStoreFormReportWrappers != null) {
                                        AppUtils.putHtcmcString(getContext(), "onlyoutletsdata", new Gson().toJson(alertStoreFormReportWrappers));
                                        populateOutletsSpinner(alertStoreFormReportWrappers);
                                    }
                                    return;
                                }
                            }
                            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));

                        }

                    });

                }
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Closes the shared loader and clears the field, so the next showLoadingDialog creates a new
     * one. Nothing happens while the activity is finishing or when no visible loader exists.
     * runOnUiThread runs the block immediately when already on the main thread and posts it
     * otherwise.
     */
    private void dismissLoadingDialog() {
        // Skipping dismissal while the activity finishes keeps this from touching a fragment
        // manager that is going away.
        if (!requireActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isHidden()) {
                // The check above and the dismissal below can run at different times, so the
                // dismissal reads the field again inside the Runnable.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Clearing the field is what makes the next showLoadingDialog create a new
                        // loader.
                        progressDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Called from the connectivity listener with the monitor's network-available flag; true hides
     * the banner.
     */
    private void setOfflineLayoutVisibility(boolean isConnected) {
        offlineLayout.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates a loader only when none exists or the current one is hidden. Overlapping calls
     * therefore share one loader, and the first dismissal closes it for all of them.
     */
    private void showLoadingDialog() {
        // isHidden reports the fragment's hidden state, not whether the dialog has been dismissed;
        // the dismissal path clears the field instead.
        if (progressDialog == null || progressDialog.isHidden()) {
            progressDialog = new LoaderDialogFragment();
            progressDialog.show(requireActivity().getFragmentManager(), "BaseFragment");
        }
    }

    /**
     * Lets the report proceed only when the device is within allowedDist of the target, as
     * measured by TimeUtils.distance. The value 0.0 marks an unset coordinate for both points, so
     * an exact zero latitude or longitude counts as missing. For example, with allowedDist 0.0 the
     * limit becomes 150: a distance of 149.9 submits, and 150 shows the too-far message because
     * the comparison is strict.
     */
    private void checkLocationAndSubmit(double latitude, double longitude, double allowedDist) {
        // Current coordinates are checked first, so a device without a location fix gets the GPS
        // message even when the outlet also has no coordinates.
        if (currentLatitude != 0.0 && currentLongitude != 0.0) {
            if (latitude != 0.0 && longitude != 0.0) {
                // Fall back to 150 when the outlet has no allowed distance set
                if (allowedDist == 0.0) {
                    allowedDist = 150;
                }
                // Units follow TimeUtils.distance; allowedDist and the fallback must be in the
                // same units.
                double distanceCal = TimeUtils.distance(currentLatitude, currentLongitude, latitude, longitude);

                Log.d(logTag, "onClick: distanceCal " + distanceCal + " " + (distanceCal < allowedDist));
                // Only a passing check calls submitForm; every failure ends with a snackbar and no
                // submission.
                if (distanceCal < allowedDist) {
                    submitForm();
                } else {
                    AppUtils.showBoldSnackbarShort(binding.row1, "Your Store is far way. Please submit report near store");
                }
            } else {
                AppUtils.showBoldSnackbarShort(binding.row1, "Geo Punch location is empty. Please contact your subordinate");
            }
        } else {
            AppUtils.showBoldSnackbarShort(binding.row1, "Current location is empty. Please Check your GPS");
        }
    }

    /**
     * For the current mode, first checks that real list entries are picked. An existing entry
     * (non-empty id) navigates straight to the dynamic form with its ids. An empty id means a new
     * outlet: the typed inputs are validated, the request values are set, and execution falls
     * through to submitOutletRequest at the end. Every other path returns before that call.
     */
    private void submitForm() {
        // These locals shadow the fields of the same names; this.outletName still refers to the
        // route-outlet spinner selection.
        String outletName = null, personIncharge = null, contactNumber = null, emailId = null, address = null;

        String outletType = null, homeImage = null;
        Integer countryId = null, stateId = null, cityId = null, categoryId = null, approval = null, projectId = null;
        String locality = null;
        double latitude = 0.0, longitude = 0.0;

        // Checking the spinner position here, not the stored fields, is what makes a reset to the
        // prompt block submission.
        if (routeOutletType == 1) {
            if (binding.spinner2.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.row1, "Please Select Outlet");
                return;
            }

            Log.d(logTag, "onClick: store not in list " + this.outletName);
            // storeId is set in onItemSelected; the empty string marks the placeholder entry for a
            // new outlet.
            if (storeId.equals("")) {
                Editable editableText = binding.outletForm.editOutletName.getText();
                Objects.requireNonNull(editableText);
                outletName = editableText.toString();  // entry here Outlet Name
                editableText = binding.outletForm.editPersonIncharge.getText();
                Objects.requireNonNull(editableText);
                personIncharge = editableText.toString();
                editableText = binding.outletForm.editContactNumber.getText();
                Objects.requireNonNull(editableText);
                contactNumber = editableText.toString();
                editableText = binding.outletForm.editEmail.getText();
                Objects.requireNonNull(editableText);
                emailId = editableText.toString();

                editableText = binding.outletForm.editAddress.getText();
                Objects.requireNonNull(editableText);
                address = editableText.toString();


                // Earlier error states are cleared first, so only the check that fails this time
                // shows an error.
                binding.outletForm.inputOutletName.setErrorEnabled(false);
                binding.outletForm.inputPersonIncharge.setErrorEnabled(false);
                binding.outletForm.inputAddress.setErrorEnabled(false);
                binding.outletForm.inputEmail.setErrorEnabled(false);
                binding.outletForm.inputContactNumber.setErrorEnabled(false);

                // The name is the only field required in every template. For example, an empty
                // name sets the error on inputOutletName, moves focus to it and stops submission.
                if (outletName.length() == 0) {
                    binding.outletForm.inputOutletName.setError("Please enter Client Name");
                    binding.outletForm.editOutletName.requestFocus();
                    return;
                }

                // Only template "7" checks the contact number, requiring at least 10 characters;
                // "98765" has 5 and is rejected.
                if (template.equals("7")) {
                    if (contactNumber.length() < 10) {
                        binding.outletForm.inputContactNumber.setErrorEnabled(true);
                        binding.outletForm.inputContactNumber.setError("Please Enter Valid Contact Number");
                        binding.outletForm.editContactNumber.requestFocus();
                        return;
                    }
                }


                // Template "7" ignores the location choice: coordinates are 0.0, the image is
                // empty, address and email are blanked, and the name is reused as person in
                // charge.
                if (template.equals("7")) {
                    countryId = 0;
                    stateId = 0;
                    cityId = 0;
                    locality = mcId;
                    categoryId = 1;

                    latitude = 0.0;
                    longitude = 0.0;
                    approval = 0;

                    homeImage = "";
                    projectId = clientId;

                    outletType = "Outlets";

                    address = "";
                    emailId = "";
                    personIncharge = outletName;
                } else {
                    // With choice 1 the stored current coordinates are sent, with choice 2 zero
                    // coordinates; any other value returns without a message. Both choices send
                    // the uploaded image URL, which is still null if no photo was uploaded.
                    if (locationChoice == 1) {
                        countryId = 0;
                        stateId = 0;
                        cityId = 0;
                        locality = mcId;
                        categoryId = 1;

                        latitude = currentLatitude;
                        longitude = currentLongitude;
                        approval = 0;

                        homeImage = uploadedImageUrl;
                        projectId = clientId;
                    } else if (locationChoice == 2) {
                        countryId = 0;
                        stateId = 0;
                        cityId = 0;
                        locality = mcId;
                        categoryId = 1;

                        latitude = 0.0;
                        longitude = 0.0;
                        approval = 0;

                        homeImage = uploadedImageUrl;
                        projectId = clientId;
                    } else return;

                    outletType = "Outlets";
                }
            } else {
                // An existing store navigates with its id and name in the dT20 keys and empty dT22
                // keys; this bundle also carries buttonId and routeOutletType.
                if (storeId != null && storeName != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("buttonId", buttonId);
                    bundle.putString("reportName", reportName);
                    bundle.putInt("reportType", reportType);
                    bundle.putParcelable("dynamicFormContent", dynamicFormContent);
                    bundle.putInt("routeOutletType", routeOutletType);
                    bundle.putString("dT20OutletId", storeId);
                    bundle.putString("dT20OutletName", storeName);

                    bundle.putString("dT22RouteId", "");
                    bundle.putString("dT22RouteName", "");
                    bundle.putString("dT22OutletId", "");
                    bundle.putString("dT22OutletName", "");

                    navController.navigate(R.id.action_dynamicFormRouteOutletsFragment_to_dynamicFormFragment, bundle);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.row1, "Selected Outlet is empty. Please select Outlet");
                }
                // Returning here keeps an existing store from reaching the outlet-creation request
                // at the end.
                return;
            }

        } else if (routeOutletType == 2) {
            // Route mode needs both a route and an outlet picked; the route is checked first, so
            // only one message is shown.
            if (binding.routesSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.row1, "Please Select Route");
                return;
            }
            if (binding.spinner1.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(binding.row1, "Please Select Outlet");
                return;
            }
            Log.d(logTag, "onClick: store not in list " + this.outletName);
            // outletId comes from the picked route outlet; the empty string is the placeholder
            // entry for a new outlet on this route.
            if (outletId.equals("")) {
                Editable editableText = binding.outletForm.editOutletName.getText();
                Objects.requireNonNull(editableText);
                outletName = editableText.toString();  // entry here Outlet Name
                editableText = binding.outletForm.editPersonIncharge.getText();
                Objects.requireNonNull(editableText);
                personIncharge = editableText.toString();
                editableText = binding.outletForm.editContactNumber.getText();
                Objects.requireNonNull(editableText);
                contactNumber = editableText.toString();
                editableText = binding.outletForm.editEmail.getText();
                Objects.requireNonNull(editableText);
                emailId = editableText.toString();

                editableText = binding.outletForm.editAddress.getText();
                Objects.requireNonNull(editableText);
                address = editableText.toString();


                binding.outletForm.inputOutletName.setErrorEnabled(false);
                binding.outletForm.inputPersonIncharge.setErrorEnabled(false);
                binding.outletForm.inputAddress.setErrorEnabled(false);
                binding.outletForm.inputEmail.setErrorEnabled(false);
                binding.outletForm.inputContactNumber.setErrorEnabled(false);

                if (outletName.length() == 0) {
                    binding.outletForm.inputOutletName.setError("Please enter Client Name");
                    binding.outletForm.editOutletName.requestFocus();
                    return;
                }

                if (template.equals("7")) {
                    if (contactNumber.length() < 10) {
                        binding.outletForm.inputContactNumber.setErrorEnabled(true);
                        binding.outletForm.inputContactNumber.setError("Please Enter Valid Contact Number");
                        binding.outletForm.editContactNumber.requestFocus();
                        return;
                    }
                }


                // Same value rules as the store branch; only outletType "RouteOutlets" differs,
                // which makes submitOutletRequest navigate with the route's dT22 keys.
                if (template.equals("7")) {
                    countryId = 0;
                    stateId = 0;
                    cityId = 0;
                    locality = mcId;
                    categoryId = 1;

                    latitude = 0.0;
                    longitude = 0.0;
                    approval = 0;

                    homeImage = "";
                    projectId = clientId;

                    outletType = "RouteOutlets";

                    address = "";
                    emailId = "";
                    personIncharge = outletName;
                } else {
                    if (locationChoice == 1) {
                        countryId = 0;
                        stateId = 0;
                        cityId = 0;
                        locality = mcId;
                        categoryId = 1;

                        latitude = currentLatitude;
                        longitude = currentLongitude;
                        approval = 0;

                        homeImage = uploadedImageUrl;
                        projectId = clientId;
                    } else if (locationChoice == 2) {
                        countryId = 0;
                        stateId = 0;
                        cityId = 0;
                        locality = mcId;
                        categoryId = 1;

                        latitude = 0.0;
                        longitude = 0.0;
                        approval = 0;

                        homeImage = uploadedImageUrl;
                        projectId = clientId;
                    } else return;

                    outletType = "RouteOutlets";
                }
            } else {
                // An existing route outlet navigates with the route and outlet in the dT22 keys
                // and empty dT20 keys.
                Log.d(logTag, "onClick: outlet not store not in list  " + this.outletName);

                Bundle bundle = new Bundle();
                bundle.putInt("buttonId", buttonId);
                bundle.putString("reportName", reportName);
                bundle.putInt("reportType", reportType);
                bundle.putParcelable("dynamicFormContent", dynamicFormContent);
                bundle.putInt("routeOutletType", routeOutletType);

                bundle.putString("dT20OutletId", "");
                bundle.putString("dT20OutletName", "");

                // routeId is non-null here because the route spinner position was checked above
                // and a route pick sets it.
                bundle.putString("dT22RouteId", String.valueOf(routeId));
                bundle.putString("dT22RouteName", routeName);
                bundle.putString("dT22OutletId", outletId);
                bundle.putString("dT22OutletName", this.outletName);

                navController.navigate(R.id.action_dynamicFormRouteOutletsFragment_to_dynamicFormFragment, bundle);

                return;
            }

        } else return;

        // Reached only for a new outlet; the empty strings fill the alternate, designation and
        // remark parameters.
        submitOutletRequest(
                outletName,
                "",
                personIncharge,
                "",
                address,
                countryId,
                stateId,
                cityId,
                locality,
                categoryId,
                contactNumber,
                emailId,
                latitude,
                longitude,
                approval,
                homeImage,
                projectId,
                "",
                outletType
        );
    }

    /**
     * Starts the camera when both camera and storage-write permissions are granted; otherwise it
     * requests both with code 100 and returns. It does not wait for the grant, so the capture
     * starts only on a later tap. The photo is written to a timestamped file in the public
     * Pictures folder under the app name.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // With no activity able to handle the capture intent, nothing happens and no message
            // is shown.
            if (captureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                // The intent is pinned to the first matching camera activity, so no chooser
                // appears when several camera apps are installed.
                List<ResolveInfo> camList = requireActivity().getPackageManager().queryIntentActivities(captureIntent, 0);
                if (camList != null && camList.size() > 0) {
                    captureIntent.setComponent(new ComponentName(camList.get(0).activityInfo.packageName, camList.get(0).activityInfo.name));
                }

                // mkdirs below creates the folder and any missing parents the first time.
                File imagedir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
                Log.d(logTag, "setTakePhoto: image file " + imagedir);
                if (!imagedir.exists()) {
                    imagedir.mkdirs();
                }

                File mediaFile;
                // The yyyyMMdd_HHmmss pattern gives one-second resolution, so two captures within
                // the same second write the same file name.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                mediaFile = new File(imagedir.getAbsolutePath() + File.separator + timeStamp + ".png");


                // Kept in the field so onActivityResult can find the file after the camera
                // returns.
                imageUri = Uri.fromFile(mediaFile);
                Log.d(logTag, "setTakePhoto: savepath " + imageUri + " mediafile " + mediaFile);
                // Allow handing a file:// Uri to the camera app
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // EXTRA_OUTPUT makes the camera write the full image to this Uri instead of
                // returning a thumbnail in the result intent.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult with the same requestCode.
                startActivityForResult(captureIntent, requestCode);
            }
        } else {
            // Both permissions are requested together, matching the pair checked at the top of
            // this method.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Uploads a photo as a multipart request with a "file" part named after the file, mcId as
     * text, an empty text part and a value part. On a successful status it stores the returned URL
     * for submitForm, shows it in the photo view with Glide, and deletes the local file; on any
     * failure the file is kept and the earlier URL is unchanged.
     */
    private void uploadImage(File file, Integer value) {
        showLoadingDialog();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(logTag, "onNetworkAvailable: savenfile " + file);
                // The file is read when the request is sent, so it must still exist at that point;
                // it is deleted only after a successful response.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                Log.d(logTag, "onNetworkAvailable: requestFIle " + imageUri + "\n file " + file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                Log.d(logTag, "onNetworkAvailable: body " + body);
                // The mcId text part carries the session value read in onCreateView.
                RequestBody mRequestBodyId =
                        RequestBody.create(MediaType.parse("text/plain"), mcId);

                RequestBody mRequestBodyHID =
                        RequestBody.create(MediaType.parse("text/plain"), "");

                RequestBody mRequestBodyIS = null;

                // Only 1 and 3 produce a value part; any other value leaves it null and passes
                // null to the upload call.
                if (value == 1) {
                    mRequestBodyIS =
                            RequestBody.create(MediaType.parse("text/plain"), "1");
                } else if (value == 3) {
                    mRequestBodyIS =
                            RequestBody.create(MediaType.parse("text/plain"), "3");
                }

                // The four parts are passed in this order to apiService.uploadImage.
                Call<SaveImageResponseModel> saveImageResponseModelCall = apiService.uploadImage(
                        body,
                        mRequestBodyId,
                        mRequestBodyHID,
                        mRequestBodyIS);

                saveImageResponseModelCall.enqueue(new Callback<SaveImageResponseModel>() {
                    @Override
                    public void onFailure(Call<SaveImageResponseModel> call, Throwable t) {
                        Log.d(logTag, "onFailure: " + t.toString());
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(Call<SaveImageResponseModel> call, Response<SaveImageResponseModel> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            Log.d(logTag, "onRequestSuccess: " + response);
                            SaveImageResponseModel baseResponseWrapper = response.body();
                            // A missing body or a false status shows the no-data message and keeps
                            // both the local file and the earlier URL.
                            if (baseResponseWrapper != null && baseResponseWrapper.getStatus()) {
                                Log.d(logTag, "onRequestSuccess: " + baseResponseWrapper);
                                // This URL is what submitForm later sends as the outlet's home
                                // image.
                                uploadedImageUrl = baseResponseWrapper.getData();
                                Glide.with(requireActivity())
                                        .load(uploadedImageUrl)
                                        .into(binding.outletForm.imageOutletPhoto);

                                // The compressed local copy is removed once the server has it; the
                                // result of delete is not checked.
                                if (file.exists()) file.delete();

                                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.image_upload_success));
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noDataError));
                        }

                    }

                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.row1, getString(R.string.noNetworkMessage));
                dismissLoadingDialog();
            }
        });
    }
}
