/*
 * Lets the user pick an outlet type, a route and a channel from dropdowns, then loads matching
 * stores into a searchable list. onCreateView reads the user's id, role and parent id from
 * preferences and requests outlet types and routes in parallel. Choosing an outlet type also
 * requests its channels. Every accepted dropdown change goes through onItemSelected into
 * loadStores, which picks one of two store endpoints. The selected ids, the lists and
 * storesAdapter are shared between the callbacks, and navController must be set in onViewCreated
 * before a store tap or the add button can navigate.
 */
package com.selrerel.abt.retailer.fragments;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.adapter3.OutletAdapter;
import app.api.ApiService;
import app.databinding.RetailerOrderStoresListBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer.model.AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse;
import com.selrerel.abt.retailer.model.GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse;
import com.selrerel.abt.retailer.model.GetChannelsBasedOnOutletTypeAndSubTypeModel;
import com.selrerel.abt.retailer.model.SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel;
import com.selrerel.abt.retailer.model.SubmitChannelsOutletTypeAndSubTypeModel;
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse;
import com.selrerel.abt.retailer.model.UserOutletTypeInfoModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the listener for all three dropdowns and for the add button, telling them apart by view
 * id in onItemSelected and onClick.
 */
public class RetailerOrderStoresListFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public static final String TAG = RetailerOrderStoresListFragment.class.getSimpleName();
    RetailerOrderStoresListBinding binding;
    private Integer roleId;
    private ApiService apiService;
    private String userId;
    private int moduleId;
    /**
     * Routes as shown in the route dropdown, minus the placeholder row, so dropdown position p
     * maps to index p - 1.
     */
    private List<RoutesModel> routeList;
    /**
     * Outlet types in dropdown order, offset by one for the "Select Type" placeholder in the same
     * way as the routes.
     */
    private List<UserOutletTypeInfoModel> retailerTypeList;
    /**
     * Channels for the currently chosen outlet type; refilled on each successful channel response.
     */
    private List<GetChannelsBasedOnOutletTypeAndSubTypeModel> channelList;
    /**
     * Stores shown in the list; the same instance is cleared and refilled by both store requests
     * and handed to the adapter.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> storeList;
    /**
     * Rebuilt on every store load; the search box filters whichever adapter is current and does
     * nothing while it is null.
     */
    private OutletAdapter storesAdapter;
    /**
     * retailerTypeId and outletSubTypeId come from the chosen outlet type; a zero outletSubTypeId
     * makes loadStores use the route-and-type endpoint.
     */
    private int retailerType, retailerTypeId, outletSubTypeId;
    private NavController navController;
    /**
     * Null until a route is picked, so store requests and the add-client bundle may run without a
     * route.
     */
    private Integer routeId;
    private String parentId;
    /**
     * Starts empty rather than null, so the add-client bundle always carries a string here.
     */
    private String subTypeName = "";
    /**
     * Null until a channel is picked; loadStores sends it as is.
     */
    private String channelName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu, so onCreateOptionsMenu is called to add the search item.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_search, menu);

        // The search item comes from menu_search; its action view is cast to the AppCompat
        // SearchView type imported here.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String newText) {
                // this is your adapter that will be filtered
                if (routeList != null && !routeList.isEmpty()) {
                    if (null != newText && storesAdapter != null) {
                        storesAdapter.getFilter().filter(newText);
                    }
                }
                // Returning false leaves the SearchView's own handling of the text change in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because the list is already filtered as the user
                // types.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = RetailerOrderStoresListBinding.inflate(inflater, container, false);
        // The service and the lists below must exist before the two requests at the end, because
        // their callbacks clear and fill these lists.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        userId = AppUtils.getPrefString(requireActivity(), "mc_Id");
        roleId = AppUtils.getPrefInt(requireActivity(), "roleId");
        // A value of 1 in this preference shows the add button; any other value leaves its layout
        // visibility unchanged.
        int storeCreation = AppUtils.getPrefInt(requireActivity(), "storeCreation");
        parentId = AppUtils.getPrefString(requireActivity(), "parentId");
        retailerTypeList = new ArrayList<>();
        routeList = new ArrayList<>();
        channelList = new ArrayList<>();
        storeList = new ArrayList<>();
        // getActivity() may be null when there is no host, so the title view is set only when it exists.
        if (getActivity() != null) {
            TextView titleTv = getActivity().findViewById(R.id.fragment_title);
            titleTv.setText(getString(R.string.retailer_order_btn));
        }

        // Arguments are optional; without them moduleId stays 0 and the action bar title is not
        // changed.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            moduleId = bundle.getInt("moduleId");
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            // Throws if the host activity has no support action bar.
            Objects.requireNonNull(activity.getSupportActionBar()).setTitle(titleName);
        }


        if (storeCreation == 1) {
            binding.addButton.setVisibility(View.VISIBLE);
        }
        // Both requests start at once and each shows progress; whichever callback finishes first
        // hides it.
        requestOutletTypes(userId);
        requestRoutes(userId);
        binding.addButton.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Asks for the channels of the chosen outlet type and fills the channel dropdown; the request
     * runs only if NetworkUtils reports a connection.
     */
    private void requestChannels(SubmitChannelsOutletTypeAndSubTypeModel model) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                apiService.getOutletChannelsByFilter(model).enqueue(new Callback<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull Call<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse> call, @NotNull Throwable t) {
                        // A transport failure only hides progress and shows no message.
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse> call, @NotNull Response<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse> response) {
                        hideProgress();

                        GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse baseResponse = response.body();

                        // The list is cleared only on a successful status, so a failed response
                        // leaves the previous channels in place.
                        if (baseResponse != null && baseResponse.status) {
                            channelList.clear();

                            if (baseResponse.data != null && !baseResponse.data.isEmpty()) {
                                channelList.addAll(baseResponse.data);
                            }

                            if (channelList != null && channelList.size() > 0) {
                                // The channel row is shown only when at least one channel exists;
                                // with none it keeps its current visibility.
                                binding.row3.setVisibility(View.VISIBLE);
                                // Slot 0 holds the placeholder, so with 3 channels the array has
                                // length 4 and channel k goes to slot k + 1.
                                String[] deptArray = new String[1 + channelList.size()];
                                deptArray[0] = "Select Channel";
                                for (GetChannelsBasedOnOutletTypeAndSubTypeModel model : channelList) {
                                    // indexOf returns the first equal element, so the slot is
                                    // found by equality rather than by loop position.
                                    deptArray[channelList.indexOf(model) + 1] = model.chainName;
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, deptArray);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner1.setAdapter(adapter);
                                // setAdapter makes the dropdown select position 0, which
                                // onItemSelected ignores, so no store load starts until the user
                                // picks a channel.
                                binding.spinner1.setOnItemSelectedListener(RetailerOrderStoresListFragment.this);
                            }
                        } else {
                            // Shown both for a missing body and for a false status.
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Fetches stores filtered by agent, route, type, channel and subtype name, keeping only
     * entries that have an outlet id.
     */
    private void requestAgentOutlets(SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel model) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                apiService.fetchAgentOutletsByStoreType(model).enqueue(new Callback<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull Call<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse> call, Response<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse> response) {
                        hideProgress();

                        AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse baseResponse = response.body();

                        // The old stores and adapter are dropped before the status is checked, so
                        // even a failed response leaves an empty list rather than stale stores.
                        storeList.clear();
                        binding.itemList.setAdapter(null);

                        if (baseResponse != null && baseResponse.getStatus()) {
                            // On a successful status, the data list is used without a null check.
                            if (!baseResponse.getData().isEmpty()) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    if (baseResponse.getData().get(i) != null) {
                                        // Entries with a null or empty outlet id are skipped,
                                        // since they could not identify a store.
                                        if (baseResponse.getData().get(i).getOutletId() != null && !baseResponse.getData().get(i).getOutletId().isEmpty()) {
                                            storeList.add(baseResponse.getData().get(i));
                                        }

                                    }
                                }
                            }

                            if (storeList != null && storeList.size() > 0) {

                                setupStoresList(storeList);
                            } else {
                                // This snackbar appears only when the status was successful but
                                // nothing usable came back; a false status clears the list
                                // silently.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Fetches stores by user, outlet type id and route without channel or subtype filters; used
     * when the chosen type has no subtype.
     */
    private void requestOutletsByClientType(String userId, Integer clientTypeId, Integer routeId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                apiService.getOutletsByRouteAndType(userId, clientTypeId, routeId).enqueue(new Callback<TaskScheduleOutletsBasedOnClientTypeBaseResponse>() {

                    @Override
                    public void onFailure(Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> call, Response<TaskScheduleOutletsBasedOnClientTypeBaseResponse> response) {
                        hideProgress();

                        TaskScheduleOutletsBasedOnClientTypeBaseResponse baseResponse = response.body();

                        storeList.clear();
                        binding.itemList.setAdapter(null);

                        if (baseResponse != null && baseResponse.getStatus()) {

                            // Unlike the agent-outlet request, a null data list is accepted here
                            // and simply yields no stores.
                            if (baseResponse.getData() != null) {
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    if (baseResponse.getData().get(i) != null) {
                                        if (baseResponse.getData().get(i).getOutletId() != null && !baseResponse.getData().get(i).getOutletId().isEmpty()) {
                                            // leads are left out of the list
                                            if (baseResponse.getData().get(i).lead == 0) {
                                                storeList.add(baseResponse.getData().get(i));
                                            }
                                        }
                                    }
                                }
                            }

                            if (storeList != null && storeList.size() > 0) {
                                setupStoresList(storeList);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Picks the store endpoint from the chosen type. For example, outletSubTypeId 5 sends agentId,
     * routeId, type, channel and subTypeName to requestAgentOutlets, while outletSubTypeId 0 calls
     * requestOutletsByClientType(userId, retailerTypeId, routeId) and ignores the channel.
     */
    private void loadStores() {
        SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel model = new SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel();
        model.agentId = userId;
        model.routeId = routeId;
        model.type = retailerTypeId;
        model.channel = channelName;
        // The model is filled before this branch but is only sent in the subtype case.
        if (outletSubTypeId != 0) {
            model.subTypeName = subTypeName;
            requestAgentOutlets(model);
        } else {
            requestOutletsByClientType(userId, retailerTypeId, routeId);
        }
    }

    /**
     * Loads the outlet types the user may pick from and fills the type dropdown with a "Select
     * Type" placeholder at position 0.
     */
    private void requestOutletTypes(String userId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                apiService.getUserOutletTypesInfo(userId).enqueue(new Callback<UserOutletTypeInfoBaseResponse>() {

                    @Override
                    public void onFailure(@NotNull Call<UserOutletTypeInfoBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(@NotNull Call<UserOutletTypeInfoBaseResponse> call, @NotNull Response<UserOutletTypeInfoBaseResponse> response) {
                        hideProgress();
                        UserOutletTypeInfoBaseResponse baseResponse = response.body();

                        if (baseResponse != null && baseResponse.getStatus()) {
                            retailerTypeList.clear();

                            if (baseResponse.getData() != null && !baseResponse.getData().isEmpty()) {
                                retailerTypeList.addAll(baseResponse.getData());
                            }

                            // The list was just allocated, so the null check always passes and
                            // only the size decides.
                            if (retailerTypeList != null && retailerTypeList.size() > 0) {

                                String[] deptArray = new String[1 + retailerTypeList.size()];
                                deptArray[0] = "Select Type";
                                for (UserOutletTypeInfoModel model : retailerTypeList) {
                                    deptArray[retailerTypeList.indexOf(model) + 1] = model.typeName;
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, deptArray);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinner2.setAdapter(adapter);
                                // The listener is set after the adapter, so the automatic
                                // position-0 selection is ignored by onItemSelected.
                                binding.spinner2.setOnItemSelectedListener(RetailerOrderStoresListFragment.this);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {

                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Loads routes through one of two endpoints chosen by role id and hands the result to
     * setupRouteSpinner.
     */
    private void requestRoutes(String userId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {

            @Override
            public void onConnected() {
                retrofit2.Call<RoutesBaseResponse> apiCall;
                final Callback<RoutesBaseResponse> apiCallback;
                // Role id 2 uses the manager's agents' routes and adds an "All" entry; every other
                // role uses the user's own routes without it.
                if (roleId == 2) {
                    apiCall = apiService.getManagerAgentsRoutes(userId);
                    apiCallback = new Callback<RoutesBaseResponse>() {
                        @Override
                        public void onFailure(Call<RoutesBaseResponse> call, Throwable t) {
                            hideProgress();
                        }

                        @Override
                        public void onResponse(@NotNull Call<RoutesBaseResponse> call, @NotNull Response<RoutesBaseResponse> response) {
                            hideProgress();

                            RoutesBaseResponse baseResponse = response.body();

                            if (baseResponse != null && baseResponse.getStatus()) {
                                routeList.clear();

                                // On a successful status, the data list is used without a null
                                // check here.
                                if (!baseResponse.getData().isEmpty()) {
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        if (baseResponse.getData().get(i) != null) {
                                            // Routes with id 0 are dropped. For example, ids [0,
                                            // 7, 9] give routeList [7, 9, All(-1)], shown as
                                            // "Select Route", 7, 9, All.
                                            if (baseResponse.getData().get(i).getRouteId() != 0) {
                                                routeList.add(baseResponse.getData().get(i));
                                            }
                                        }
                                    }
                                    // extra "All" entry with route id -1
                                    RoutesModel routesModel = new RoutesModel();
                                    routesModel.setRouteId(-1);
                                    routesModel.setRouteName("All");
                                    routeList.add(routesModel);
                                    // The spinner is rebuilt only when data was non-empty; an
                                    // empty success keeps the previous dropdown and shows no
                                    // message.
                                    setupRouteSpinner(routeList);
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                        }
                    };
                } else {
                    apiCall = apiService.getRoutes(userId);
                    apiCallback = new Callback<RoutesBaseResponse>() {

                        @Override
                        public void onFailure(@NotNull Call<RoutesBaseResponse> call, @NotNull Throwable t) {
                            hideProgress();
                        }

                        @Override
                        public void onResponse(@NotNull Call<RoutesBaseResponse> call, @NotNull Response<RoutesBaseResponse> response) {
                            hideProgress();

                            RoutesBaseResponse baseResponse = response.body();

                            if (baseResponse != null && baseResponse.getStatus()) {
                                routeList.clear();

                                if (!baseResponse.getData().isEmpty()) {
                                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                                        if (baseResponse.getData().get(i) != null) {
                                            if (baseResponse.getData().get(i).getRouteId() != 0) {
                                                routeList.add(baseResponse.getData().get(i));
                                            }

                                        }
                                    }
                                }
                                // Unlike the role-2 branch, this runs even when no routes survive,
                                // and setupRouteSpinner then shows the no-data message.
                                setupRouteSpinner(routeList);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                            }

                        }
                    };
                }
                // The call and callback are chosen together above, so exactly one request is sent
                // per connected check.
                apiCall.enqueue(apiCallback);
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Navigates to the details screen for a tapped store; called by OutletAdapter through the
     * method reference in setupStoresList.
     */
    private void openStoreDetails(AddScheduleTaskFormMappedOutletsModel storeData) {
        Bundle bundle = new Bundle();
        // The store is sent as a Parcelable under taskScheduleStoreData, together with
        // retailerType and moduleId.
        bundle.putParcelable("taskScheduleStoreData", storeData);
        bundle.putInt("retailerType", retailerType);
        bundle.putInt("moduleId", moduleId);
        // The static schedule entry is put explicitly as null, so the key is present but holds no
        // value.
        bundle.putParcelable("taskStaticScheduleData", null);
        navController.navigate(R.id.action_retailerOrderStoresListFragment_to_retailerOrderTasksDetailsFragment, bundle);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.spnRoutes) {
            // Choosing the placeholder returns early, leaving the earlier selection and the
            // current list untouched.
            if (position > 0) {
                routeId = routeList.get(position - 1).getRouteId();
            } else {
                return;
            }
        } else if (viewId == R.id.spnRetailerType) {
            if (position > 0) {
                // The type's name doubles as the subtype name sent to requestAgentOutlets and to
                // the add-client screen.
                subTypeName = retailerTypeList.get(position - 1).typeName;
                retailerTypeId = retailerTypeList.get(position - 1).outletTypeId;
                int type = retailerTypeList.get(position - 1).type;
                outletSubTypeId = retailerTypeList.get(position - 1).outletSubTypeId;
                // The layout that holds the type-dependent controls is shown once any real type is
                // chosen.
                binding.typeSelectedLayout.setVisibility(View.VISIBLE);
                SubmitChannelsOutletTypeAndSubTypeModel submitAddOutletModel = new SubmitChannelsOutletTypeAndSubTypeModel();
                submitAddOutletModel.adminId = parentId;
                submitAddOutletModel.outletType = type;
                submitAddOutletModel.outletTypeId = retailerTypeId;
                submitAddOutletModel.subTypeId = outletSubTypeId;
                // The channel request is asynchronous, and this branch then falls through to
                // loadStores, so stores load at once with whatever channelName was set before.
                requestChannels(submitAddOutletModel);

            } else {
                return;
            }
        } else if (viewId == R.id.spnChannel) {
            // The upper bound also guards against a position beyond a list that has just been
            // cleared or refilled.
            if (position > 0 && position <= channelList.size()) {
                channelName = channelList.get(position - 1).chainName;
            } else {
                return;
            }
        } else {
            // Events from any other view are ignored and start no store load.
            return;
        }
        // Reached only after a real selection in one of the three dropdowns.
        loadStores();
    }

    /**
     * Nothing is reset when the selection is cleared, so the earlier ids stay in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up through the activity's nav host, so it is ready before any
        // tap can reach openStoreDetails or onClick.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * The parameter shadows the field but is the same list in both callers, so dropdown position p
     * - 1 matches routeList index p - 1.
     */
    private void setupRouteSpinner(List<RoutesModel> routeList) {
        if (routeList != null && routeList.size() > 0) {
            String[] deptArray = new String[1 + routeList.size()];
            // The role-2 "All" entry was appended last, so it appears at the bottom after the real
            // routes.
            deptArray[0] = "Select Route";
            for (RoutesModel model : routeList) {
                deptArray[routeList.indexOf(model) + 1] = model.getRouteName();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, deptArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner3.setAdapter(adapter);
            binding.spinner3.setOnItemSelectedListener(this);
        } else {
            // Reached when every route was filtered out or none came back.
            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
        }
    }

    /**
     * Wraps the stores in a fresh OutletAdapter whose item tap opens the store's details; empty
     * input leaves the list as cleared by the caller.
     */
    private void setupStoresList(List<AddScheduleTaskFormMappedOutletsModel> storeList) {
        if (storeList != null && storeList.size() > 0) {
            Timber.d("settingStoresListData: %s", storeList.size());
            // The adapter keeps this list, so later clears of storeList by the next request also
            // change the data the adapter was given.
            storesAdapter = new OutletAdapter(getContext(), storeList, this::openStoreDetails);
            binding.itemList.setAdapter(storesAdapter);
        }
    }

    /**
     * Opens the add-client screen after checking that a type and a route have been chosen,
     * whenever their lists have entries.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fabAddNewClient) {
            // Each check applies only when its list has entries; an empty list lets the click
            // through without that selection.
            if (retailerTypeList != null && retailerTypeList.size() > 0) {
                // Position 0 is the placeholder, meaning nothing has been chosen yet.
                if (binding.spinner2.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Retailer Type");
                    return;
                }
            }
            if (routeList != null && routeList.size() > 0) {
                if (binding.spinner3.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Route");
                    return;
                }
            }

            Bundle bundle = new Bundle();
            // retailerTypeId is 0 if no type was ever chosen, which can happen when the type list
            // is empty.
            bundle.putInt("clientTypeId", retailerTypeId);
            // If no route list exists, the check above is skipped and routeId may still be null,
            // so it is only put when set.
            if (routeId != null) {
                bundle.putInt("routeId", routeId);
            }
            bundle.putString("subTypeName", subTypeName);
            // channelName may be null when no channel was picked; Bundle stores the null.
            bundle.putString("channelName", channelName);
            bundle.putString("titleName", getString(R.string.add_client_title_temp13));
            // This flag lets the add-client screen know it was opened from this list.
            bundle.putString("addClientFlow", "retailerThroughAddClient");
            navController.navigate(R.id.action_retailerOrderStoresListFragment_to_addClientNewFragment, bundle);
        }

    }

}
