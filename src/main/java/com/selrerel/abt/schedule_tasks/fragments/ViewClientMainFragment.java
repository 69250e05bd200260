/*
 * Lists an agent's clients (outlets) so the user can open one, add a new one, or scan an asset QR
 * code, with filters for route, client type and client status. onCreateView reads stored ids,
 * feature flags and the last known location. onViewCreated reads the arguments and requests the
 * schedule-task form, whose route and client-type lists fill two spinners. Choosing a value in
 * either spinner requests outlets for those filters and the stored coordinates. When the returned
 * outlets carry status names, a third spinner filters them locally. Spinner positions map to list
 * index plus one, because slot 0 holds a placeholder.
 */
package com.selrerel.abt.schedule_tasks.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.adapter5.OutletSearchAdapter;
import app.api.ApiService;
import app.databinding.ViewClientMainBinding;
import jl.AppLogger;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.ScannerActivity;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceBaseResponse;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel;
import com.selrerel.abt.beans.AgentOutletsByStatusModel;
import com.selrerel.abt.beans.OutletTypeListModel;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDataModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormDynamicReportModel;
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel;
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * One instance handles the click listener for both floating buttons and the item-selected listener
 * for all three spinners, telling them apart by view id in onClick and onItemSelected.
 */
public class ViewClientMainFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = ViewClientMainFragment.class.getSimpleName();
    private NavController navController;

    private OutletSearchAdapter clientAdapter;
    private ViewClientMainBinding binding;
    /**
     * Service built by ApiClientFactory in onCreateView; each method returns a retrofit2 Call that
     * is enqueued, so every response arrives through a callback.
     */
    private ApiService viewModel;
    /**
     * The last successful schedule-form payload, forwarded in every navigation bundle; it stays
     * null until fetchScheduleForm gets a response with status true.
     */
    private AddScheduleTaskFormDataModel taskFormData;
    /**
     * Filled from the form response; the route spinner at position p refers to routeList.get(p -
     * 1).
     */
    private List<RoutesModel> routeList;
    /**
     * Filled from the form response; the client-type spinner at position p refers to
     * outletTypeList.get(p - 1).
     */
    private List<OutletTypeListModel> outletTypeList;
    private List<AddScheduleTaskFormDynamicReportModel> dynamicReports = new ArrayList<>();
    /**
     * The last outlet response, keeping only entries with a non-empty outletId; it is the source
     * for the "All" status choice and for status filtering.
     */
    private List<AgentOutletsByOutletTypeWithDistanceModel> clients;
    /**
     * Reused buffer of clients matching the chosen status; it is cleared on each status selection
     * before refilling.
     */
    private List<AgentOutletsByOutletTypeWithDistanceModel> filteredClients;
    /**
     * Holds one status model per kept client and is rebuilt on each populateStatusFilter call;
     * whether equal entries merge depends on the model's equals and hashCode.
     */
    private Set<AgentOutletsByStatusModel> uniqueClients;
    /**
     * List copy of uniqueClients; its order fixes the status spinner entries, so position p maps
     * to statusModels.get(p - 1).
     */
    private List<AgentOutletsByStatusModel> statusModels;
    /**
     * Read from the "EnquiryType" argument; value 1 only changes the title, while 2 hides the
     * route and type filters and locks the status filter.
     */
    private int enquiryType;
    private String mcId;
    private String parentId;
    /**
     * Stays 0 until a route is chosen, and 0 is then sent as the route filter when only a client
     * type is picked.
     */
    private int routeId = 0;
    /**
     * Id of the chosen client type, 0 until one is picked; it is passed on to the add-client
     * screens.
     */
    private int clientTypeonItemSelectedId;
    /**
     * Latitude and longitude stay 0.0 when no last known location is available, and are sent with
     * every outlet request anyway.
     */
    private double latitude;
    private double longitude;
    /**
     * The value 1 makes the matching floating button visible in onViewCreated; the values are read
     * from stored settings in onCreateView.
     */
    private Integer storeCreationFlag = 0;
    private Integer qrCodeScanFlag = 0;

    public ViewClientMainFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu would not be called and the search
        // action would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The search item's action view is cast to the AppCompat SearchView, so the menu resource
        // must declare that class for the cast to succeed.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter exists only once a client list has been shown
                if (newText != null && !newText.isEmpty() && clientAdapter != null) {
                    // The adapter's Filter runs on each non-empty change; empty text is not
                    // forwarded, so clearing the box leaves the last filtered result shown.
                    clientAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment framework attaches the returned root
        // itself.
        binding = ViewClientMainBinding.inflate(inflater, container, false);
        // Lists are recreated each time the view is created, so data from an earlier view instance
        // does not carry over.
        routeList = new ArrayList<>();
        outletTypeList = new ArrayList<>();
        clients = new ArrayList<>();
        filteredClients = new ArrayList<>();
        uniqueClients = new HashSet<>();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        // mcId is sent as the identifier for the form, outlet and asset requests; parentId later
        // picks which add-client screen opens.
        mcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");
        parentId = AppUtils.getHtcmcString(requireActivity(), "parentId");
        storeCreationFlag = AppUtils.getHtcmcInt(requireActivity(), "storeCreation");
        qrCodeScanFlag = AppUtils.getHtcmcInt(requireActivity(), "qrCodeScanAsset");
        // Reading the location here, before onViewCreated starts any request, ensures the first
        // outlet fetch sees the coordinates if a cached fix exists.
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location currentLoc;
        if (locationManager != null) {
            try {
                // Only a cached network-provider fix is read and no update is requested, so the
                // value may be stale or null.
                currentLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (currentLoc != null) {
                    latitude = currentLoc.getLatitude();
                    longitude = currentLoc.getLongitude();

                    AppLogger.log("locations are " + latitude + " long " + longitude);

                }
            } catch (SecurityException e) {
                // Thrown when location permission is not granted; the coordinates then keep their
                // 0.0 defaults.
                e.printStackTrace();
            }


        }


        return binding.getRoot();
    }

    /**
     * Shows progress and checks connectivity, then requests outlets filtered by type and route
     * with the distance measured from the given point. It rebuilds clients and either shows them
     * directly or builds the status filter. A type or route of 0 is passed when that filter is not
     * set.
     */
    private void fetchOutlets(String mobileNumber, int clientTypeonItemSelectedId, Integer routeId, double currentLatitude, double currentLongitude) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The parameters hide the fields of the same name, so the request uses the values
                // passed in, not the fragment's current route and type.
                retrofit2.Call<AgentOutletsByOutletTypeWithDistanceBaseResponse> call = viewModel.getOutletsWithDistanceByRouteAndType(mobileNumber, clientTypeonItemSelectedId, routeId, currentLatitude, currentLongitude);
                call.enqueue(new ApiCallback<AgentOutletsByOutletTypeWithDistanceBaseResponse>() {

                    @Override
                    public void onResponse(@NotNull ApiCall<AgentOutletsByOutletTypeWithDistanceBaseResponse> call, @NotNull ApiResponse<AgentOutletsByOutletTypeWithDistanceBaseResponse> response) {
                        // Progress is hidden first, so every response path, including a body with
                        // status false, ends the spinner.
                        hideProgress();
                        AgentOutletsByOutletTypeWithDistanceBaseResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            // Cleared before the null-data check, so a successful response without
                            // data empties the list without redrawing the screen.
                            clients.clear();
                            if (body.getData() != null) {
                                boolean hasClientStatus = false;
                                for (int i = 0; i < body.getData().size(); i++) {

                                    // Entries with a null or empty outletId are dropped here and
                                    // never reach the list or the status filter.
                                    if (body.getData().get(i).outletId != null && !body.getData().get(i).outletId.isEmpty()) {

                                        clients.add(body.getData().get(i));
                                    }

                                }
                                // One status name anywhere in the kept clients is enough to switch
                                // to status filtering; the loop stops at the first hit.
                                for (AgentOutletsByOutletTypeWithDistanceModel item : clients) {
                                    if (item.clientStatusName != null && !item.clientStatusName.isEmpty()) {
                                        hasClientStatus = true;
                                        break;

                                    }

                                }
                                if (!hasClientStatus) {
                                    // No statuses to filter on, so the status row is hidden and
                                    // every kept client is shown at once.
                                    binding.linearLayout7.setVisibility(View.GONE);

                                    showClientList(clients);


                                } else {
// Populate the status filter with distinct status names
                                    if (clients != null && clients.size() > 0) {

                                        // The list is not drawn here; it appears when the status
                                        // spinner reports its initial selection through
                                        // onItemSelected.
                                        populateStatusFilter(clients);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, "Client Types are Empty");
                                    }
                                }

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<AgentOutletsByOutletTypeWithDistanceBaseResponse> call, @NotNull Throwable t) {
                        // A failed call only hides progress, so the list keeps whatever it showed
                        // before and no message appears.
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // When there is no connection the request is never made, and the previous list
                // stays on screen.
                AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Builds one status model per client with an outletId, copying its status, name, contact,
     * address, distance and coordinates. It then fills the status spinner with "All" followed by
     * the status names in set iteration order.
     */
    private void populateStatusFilter(List<AgentOutletsByOutletTypeWithDistanceModel> data) {
        // Cleared on each call so statuses from an earlier response do not survive into the new
        // spinner.
        uniqueClients.clear();

        if (data != null && data.size() > 0) {
            for (AgentOutletsByOutletTypeWithDistanceModel client : data) {

                if (client.outletId != null && !client.outletId.isEmpty()) {
                    AgentOutletsByStatusModel agentOutletsByStatusModel = new AgentOutletsByStatusModel();

                    agentOutletsByStatusModel.clientStatus = client.clientStatus;
                    // The name is copied only when present, so a model can carry a status code
                    // with a null name.
                    if (client.clientStatusName != null) {
                        agentOutletsByStatusModel.clientStatusName = client.clientStatusName;

                    }
                    agentOutletsByStatusModel.outletId = client.outletId;
                    agentOutletsByStatusModel.outletName = client.outletName;
                    agentOutletsByStatusModel.contactNumber = client.contactNumber;
                    agentOutletsByStatusModel.address = client.address;
                    agentOutletsByStatusModel.distance = client.distance;
                    agentOutletsByStatusModel.longitude = client.longitude;
                    agentOutletsByStatusModel.latitude = client.latitude;
                    uniqueClients.add(agentOutletsByStatusModel);

                }

            }

            if (uniqueClients != null && !uniqueClients.isEmpty()) {

                // The HashSet's iteration order is unspecified, so the spinner order can differ
                // from the server order; statusModels keeps that order for later index lookups.
                statusModels = new ArrayList<>(uniqueClients);
                if (!statusModels.isEmpty()) {
                    // One slot per model plus "All": with three models the array is {"All", name0,
                    // name1, name2}, and picking position 2 later selects statusModels.get(1).
                    String[] statusArray = new String[statusModels.size() + 1];
                    statusArray[0] = "All";

                    for (AgentOutletsByStatusModel statusModel : statusModels) {
                        if (statusModel.clientStatusName != null) {
                            // Each name goes one slot after its list position; a model with a null
                            // name leaves its slot null.
                            int position = statusModels.indexOf(statusModel);
                            statusArray[position + 1] = statusModel.clientStatusName;
                        }
                    }
                    ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, statusArray);
                    statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spinner3.setAdapter(statusAdapter);
                    // The listener is attached before any programmatic selection, so the initial
                    // selection and the forced one below both reach onItemSelected.
                    binding.spinner3.setOnItemSelectedListener(ViewClientMainFragment.this);
                    // Check the enquiry type and set the selection accordingly
                    if (enquiryType == 2) {
                        // For enquiry type 2, every model whose status code is 4 selects its
                        // name's adapter position, so the last such match wins. The spinner is
                        // then disabled and its row hidden, leaving only that filtered list.
                        for (AgentOutletsByStatusModel model : statusModels) {
                            if (model.clientStatus == 4) {
                                // No adjustment needed for "All" option since it's the first item
                                binding.spinner3.setSelection(statusAdapter.getPosition(model.clientStatusName), true);

                            }

                        }
                        binding.spinner3.setEnabled(false);
                        binding.linearLayout7.setVisibility(View.GONE);

                    }
                }
            }
        }
    }


    /**
     * Requests the schedule-task form for the given id, stores it in taskFormData and fills the
     * route and client-type spinners from it. When there are no client types, it falls back to
     * loading all outlets.
     */
    private void fetchScheduleForm(String id) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<AddScheduleTaskFormBaseResponse> call = viewModel.getAddScheduleTaskForm(id);
                call.enqueue(new ApiCallback<AddScheduleTaskFormBaseResponse>() {

                    @Override
                    public void onResponse(@NotNull ApiCall<AddScheduleTaskFormBaseResponse> call, @NotNull ApiResponse<AddScheduleTaskFormBaseResponse> response) {
                        hideProgress();
                        AddScheduleTaskFormBaseResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            // Stored even when null, so a response with status true but no data
                            // clears the previously held form.
                            taskFormData = body.getData();
                            routeList.clear();
                            outletTypeList.clear();
                            dynamicReports.clear();

                            if (taskFormData != null) {
                                // Lists are cleared above and refilled here, so route and type
                                // positions always match the latest form.
                                routeList.addAll(taskFormData.getRouteList());
                                outletTypeList.addAll(taskFormData.getOutletTypeList());
                                // The field is replaced by the form's own list, not copied, so it
                                // shares that list object.
                                dynamicReports = taskFormData.getDynamicReports();

                                if (routeList != null && routeList.size() > 0) {
                                    // Placeholder at slot 0, then route names in list order:
                                    // routes {A, B} give {"Select Route", "A", "B"}, and position
                                    // 2 picks B's id.
                                    String[] routesArray = new String[routeList.size() + 1];
                                    routesArray[0] = "Select Route";

                                    for (RoutesModel routeModel : routeList) {
                                        routesArray[routeList.indexOf(routeModel) + 1] = routeModel.getRouteName();
                                    }

                                    ArrayAdapter<String> routesAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, routesArray);
                                    binding.spinner2.setAdapter(routesAdapter);
                                    // Setting the adapter makes the spinner report position 0,
                                    // which onItemSelected ignores, so no fetch starts until a
                                    // real route is picked.
                                    binding.spinner2.setOnItemSelectedListener(ViewClientMainFragment.this);
                                } else {
                                    // The route row is hidden, and onClick's route check is
                                    // skipped because routeList is empty.
                                    binding.linearLayout3.setVisibility(View.GONE);
                                    AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, "Routes are Empty");
                                }


                                if (outletTypeList != null && outletTypeList.size() > 0) {
                                    String[] clientTypesArray = new String[outletTypeList.size() + 1];
                                    clientTypesArray[0] = "Client Type";

                                    for (OutletTypeListModel outletTypeListModel : outletTypeList) {
                                        clientTypesArray[outletTypeList.indexOf(outletTypeListModel) + 1] = outletTypeListModel.getTypeName();
                                    }

                                    ArrayAdapter<String> clientTypesAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, clientTypesArray);
                                    // The same placeholder scheme applies: clientTypesArray[i + 1]
                                    // holds outletTypeList.get(i).
                                    binding.spinner.setAdapter(clientTypesAdapter);
                                    binding.spinner.setOnItemSelectedListener(ViewClientMainFragment.this);

                                } else {
                                    binding.linearLayout.setVisibility(View.GONE);
                                    // With no client types to choose from, all outlets are
                                    // requested with type and route 0 so the list is not left
                                    // empty.
                                    fetchOutlets(id, 0, 0, latitude, longitude);

                                    AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, "Client Types are Empty");


                                }


                            }
                        } else {
                            // A null body or status false leaves the spinners as they were before
                            // this call.
                            AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<AddScheduleTaskFormBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Sends the scanned QR text together with mcId to look up an asset. When data comes back, it
     * opens the client detail screen with that asset data instead of a list entry.
     */
    private void fetchAssetDetails(String url, String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                AssetsByQRCodeModel assetsByQRCodeModel = new AssetsByQRCodeModel(mcId, url);
                retrofit2.Call<GetAssetDetailsByQRCodeBaseResponse> call = viewModel.getAssetsByQrCode(assetsByQRCodeModel);
                call.enqueue(new ApiCallback<GetAssetDetailsByQRCodeBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<GetAssetDetailsByQRCodeBaseResponse> call, @NotNull ApiResponse<GetAssetDetailsByQRCodeBaseResponse> response) {
                        hideProgress();
                        GetAssetDetailsByQRCodeBaseResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            // Status true with no data ends silently: progress is hidden, but
                            // there is no navigation and no message.
                            if (body.getData() != null) {

                                Bundle bundle = new Bundle();

                                // The same destination as openClientDetail, but the data goes
                                // under "QrCodeAssetClientData" rather than "clientData", so the
                                // detail screen can tell which entry path was used.
                                bundle.putParcelable("QrCodeAssetClientData", body.getData());
                                bundle.putParcelable("taskFormData", taskFormData);
                                navController.navigate(R.id.action_viewClientMainFragment_to_viewClientDetailFragment, bundle);

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noDataError));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<GetAssetDetailsByQRCodeBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Called by the adapter when a row is tapped; it passes that client and the current form to
     * the detail screen.
     */
    private void openClientDetail(AgentOutletsByOutletTypeWithDistanceModel client) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("clientData", client);
        bundle.putParcelable("taskFormData", taskFormData);
        navController.navigate(R.id.action_viewClientMainFragment_to_viewClientDetailFragment, bundle);
    }

    /**
     * Replaces the recycler's adapter with a new one over the given list, so any search filter
     * from before is dropped; an empty or null list shows a no-data snackbar instead.
     */
    private void showClientList(List<AgentOutletsByOutletTypeWithDistanceModel> data) {

        if (data != null && data.size() > 0) {
            // The adapter keeps the list it is given, so passing filteredClients ties it to the
            // buffer that the next status change clears.
            clientAdapter = new OutletSearchAdapter(getContext(), data, this::openClientDetail);
            binding.recyclerView.setAdapter(clientAdapter);

        } else {
            AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, getString(R.string.noDataError));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found from the fragment's own view; the network callbacks use this field to navigate
        // later.
        navController = Navigation.findNavController(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Everything in this block depends on arguments; without a bundle no form or outlet
            // request is made, and the route and type spinners stay empty.
            enquiryType = bundle.getInt("EnquiryType");
            String titleName = bundle.getString("titleName");

            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(titleName);
            // The form is requested for every enquiry type; for type 2 its spinners fill in rows
            // that are hidden below.
            fetchScheduleForm(mcId);
            if (enquiryType == 1) {
                TextView textView = requireActivity().findViewById(R.id.fragment_title);
                textView.setText(R.string.view_client_title_temp13);

            } else if (enquiryType == 2) {
                // Type 2 hides the route and client-type rows and loads all outlets at once with
                // type and route 0.
                binding.linearLayout3.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.GONE);
                TextView textView = requireActivity().findViewById(R.id.fragment_title);
                textView.setText(R.string.p1_enquiries_title);
                fetchOutlets(mcId, 0, 0, latitude, longitude);

            }
        }

        // The floating buttons are shown only when their stored flag is 1, but their click
        // listeners are attached either way.
        if (qrCodeScanFlag == 1) {
            binding.fabAdd2.setVisibility(View.VISIBLE);
        }

        if (storeCreationFlag == 1) {
            binding.fabAdd.setVisibility(View.VISIBLE);
        }
        binding.fabAdd.setOnClickListener(this);
        binding.fabAdd2.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used for the QR scanner
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // The scanner's "SCAN_RESULT" text is sent as the url of the asset lookup.
            String SCAN_RESULT = data.getStringExtra("SCAN_RESULT");
            fetchAssetDetails(SCAN_RESULT, mcId);

        }
    }

    @Override
    public void onClick(View view) {
        // A single handler serves several views, and the branches below are chosen by comparing
        // the clicked view's id.
        int id = view.getId();
        if (id == R.id.btnAssetQRCode) {
            // Network is checked before opening the scanner so the scan result can be looked up
            // straight away; offline, a dialog pointing to settings is shown instead.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                Intent intent = new Intent(getActivity(), ScannerActivity.class);
                startActivityForResult(intent, 3);
            } else {
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
        if (id == R.id.btnAddNewClient) {
            // Validation runs in order: a route is required only when routes exist, then a client
            // type only when types exist; each check catches a spinner still at its placeholder 0.
            if ((routeList != null && routeList.size() > 0 && binding.spinner2.getSelectedItemPosition() == 0)) {
                AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, "Please Select Route");


            } else if ((outletTypeList != null && outletTypeList.size() > 0 && binding.spinner.getSelectedItemPosition() == 0)) {

                AppUtils.showBoldSnackbarShort(binding.fragmentViewClientMain, "Please Select Client Type");

            } else {
                // A fixed parentId value sends the user to the bottom-sheet add form; any other
                // value opens the full add-client screen, and both receive the same bundle keys.
                if (parentId.equals("ACMARBLE")) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("taskFormData", taskFormData);
                    // These are the last values chosen in the spinners, or 0 when that filter was
                    // hidden or never set.
                    bundle.putInt("clientTypeId", clientTypeonItemSelectedId);
                    bundle.putInt("routeId", routeId);

                    bundle.putString("titleName", getString(R.string.add_client_title_temp13));
                    bundle.putString("addClientFlow", "taskThroughAddClient");

                    Navigation.findNavController(view).navigate(R.id.action_viewClientMainFragment_to_addOutletBottomSheetDialogFragment, bundle);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("taskFormData", taskFormData);
                    bundle.putInt("clientTypeId", clientTypeonItemSelectedId);
                    bundle.putInt("routeId", routeId);
                    bundle.putString("titleName", getString(R.string.add_client_title_temp13));
                    bundle.putString("addClientFlow", "taskThroughAddClient");

                    Navigation.findNavController(view).navigate(R.id.action_viewClientMainFragment_to_addClientNewFragment, bundle);

                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's id selects which filter changed; position 0 is always the placeholder or
        // "All".
        int spId = parent.getId();
        if (spId == R.id.spinnerRoutes) {
            if (position > 0) {
                // Choosing a route resets the type filter in the request to 0, though
                // clientTypeonItemSelectedId keeps its earlier value for the add-client bundle.
                routeId = routeList.get(position - 1).getRouteId();
                fetchOutlets(mcId, 0, routeId, latitude, longitude);

            }
        } else if (spId == R.id.spinnerClientType) {
            if (position > 0) {

                // The old list is removed at once so stale rows do not show while the new outlets
                // load.
                binding.recyclerView.setAdapter(null);
                String clientType = outletTypeList.get(position - 1).getTypeName();
                clientTypeonItemSelectedId = outletTypeList.get(position - 1).getId();
                // The type is combined with the current routeId, which is 0 if no route was
                // chosen.
                fetchOutlets(mcId, clientTypeonItemSelectedId, routeId, latitude, longitude);
                AppLogger.log("onItemSelected: clientType " + clientType + " Id " + clientTypeonItemSelectedId);
            }
        } else if (spId == R.id.spinnerStatus) {
            int selectedStatusId;
            // Clear the current list
            filteredClients.clear();
            // The current list is dropped before filtering, so choosing a status with no matches
            // leaves the list empty.
            binding.recyclerView.setAdapter(null);

            if (position == 0) {
                // "All" selected; no need to filter, just show the full list
                showClientList(clients);
            } else {
                // Handle selected status
                selectedStatusId = statusModels.get(position - 1).clientStatus;
                // Matches compare status codes, not names: choosing position p keeps every client
                // whose clientStatus equals statusModels.get(p - 1).clientStatus.
                for (AgentOutletsByOutletTypeWithDistanceModel item : clients) {
                    if (selectedStatusId == item.clientStatus) {

                        filteredClients.add(item);
                    }
                }

                if (filteredClients != null && filteredClients.size() > 0) {
                    showClientList(filteredClients);

                } else {
                    // No matches means no adapter is set and no message is shown; the list stays
                    // blank.
                    return;
                }
            }
        }
    }

    /**
     * Nothing is reset when the selection clears, so the last list and filter ids remain in
     * effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
