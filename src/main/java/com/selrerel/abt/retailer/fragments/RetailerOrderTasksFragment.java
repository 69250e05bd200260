/*
 * Fetches the agent's scheduled tasks for one fixed static report from the server and lists them
 * grouped by date, scrolled to today's entry. onCreateView reads the arguments and the last known
 * network location, builds the request and starts loadTasks. onViewCreated runs after it, wires
 * the buttons and creates the layout manager that the response handler later scrolls. The date
 * adapter hands each inner task list and its adapter back through setTasksAndAdapter, and the
 * search box filters through that adapter. Button taps either navigate through the nav controller
 * or open the store list with a retailer type.
 */
package com.selrerel.abt.retailer.fragments;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.AgentTasksAdapter;
import app.adapter3.ScheduleDateAdapter;
import app.api.ApiService;
import app.checkin.ViewVisibilityUtils;
import app.databinding.RetailerOrderTasksBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitScheduleStaticTasksByStatusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;

import org.jetbrains.annotations.NotNull;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import jl.AppLogger;

public class RetailerOrderTasksFragment extends BaseFragment implements View.OnClickListener {

    RetailerOrderTasksBinding binding;
    private ApiService viewModel;
    private List<AgentScheduleTasksModel> taskList;
    private List<AgentScheduleTasksByDateDataModel> taskDateList;
    private ScheduleDateAdapter adapter;
    public static String TAG = RetailerOrderTasksFragment.class.getSimpleName();
    private LinearLayoutManager layoutManager;
    /**
     * Read from the "moduleId" argument; it stays 0 when no arguments are given, and any value
     * other than 532 routes the add button to the store list.
     */
    private int moduleId;
    /**
     * The last task list reported by the date adapter, paired with searchAdapter below; both stay
     * null until a response has produced a ScheduleDateAdapter that calls back.
     */
    private List<AgentScheduleTasksModel> filteredTasks;
    private AgentTasksAdapter searchAdapter;
    private NavController navController;
    /**
     * These stay 0.0 when no last known network location exists or location permission is refused,
     * and they are sent as 0.0 in the request.
     */
    private double latitude, longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the search action is never added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before any task list has been reported, or while the reported list is
                // empty, does nothing; otherwise the query goes to the adapter's Filter, which
                // filters on a worker thread and publishes the result later.
                if (filteredTasks != null && !filteredTasks.isEmpty()) {
                    searchAdapter.getFilter().filter(newText);
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RetailerOrderTasksBinding.inflate(inflater, container, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The agent id is read under the key "mc_Id" and becomes the request's agentId.
        String agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        taskList = new ArrayList<>();
        taskDateList = new ArrayList<>();

        //updating the title in the toolbar
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).
                    setText(getString(R.string.retailer_order_btn));

        //getting data passed in the arguments
        Bundle mArgs = getArguments();
        // Without arguments, the action bar title is left as it is and moduleId keeps 0.
        if (mArgs != null) {
            String pTitle = mArgs.getString("titleName");
            moduleId = mArgs.getInt("moduleId");
            //updating the action bar title
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(pTitle);
        }

        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            // getLastKnownLocation returns a cached fix without requesting a new one, so it can be
            // null. A SecurityException thrown when permission is missing is caught, leaving both
            // coordinates at 0.0.
            try {
                Location loc = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    // The address is only used in the debug log below.
                    String address = app.geo.TimeUtils.getAddress(getActivity(), latitude, longitude);
                    AppLogger.debug("getViewId: lat " + latitude + " long " + longitude + " address " + address);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        // The request asks for status 0 and static report 2 at the location gathered above;
        // because it is built once here, the coordinates are the cached fix from view creation.
        SubmitScheduleStaticTasksByStatusModel taskByStatusModel = new SubmitScheduleStaticTasksByStatusModel();
        taskByStatusModel.agentId = agentId;
        taskByStatusModel.latitude = latitude;
        taskByStatusModel.longitude = longitude;
        taskByStatusModel.status = 0;
        taskByStatusModel.staticReportId = 2;

        //load the tasks from the server
        loadTasks(taskByStatusModel);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Bundle bundle;
        // When moduleId is 532, the request portal screen opens with the module id and a title;
        // every other value goes straight to the store list without arguments.
        if (id == R.id.fabAdd) {
            if (moduleId == 532) {
                bundle = new Bundle();
                bundle.putInt("moduleId", moduleId);
                bundle.putString("titleName", getString(R.string.raise_request_title));
                navController.navigate(R.id.action_retailerOrderTasksFragment_to_createRequestPortalFragment, bundle);
            } else {
                navController.navigate(R.id.action_retailerOrderTasksFragment_to_retailerOrderStoresListFragment);
            }
        } else if (id == R.id.extFABStockist) {
            bundle = new Bundle();
            bundle.putInt("retailerType", 3);
            DateTimePickers.showFragmentIfAbsent(new RetailerOrderStoresListFragment(), RetailerOrderStoresListFragment.TAG, bundle, requireActivity());
        } else if (id == R.id.extFABDistributor) {
            bundle = new Bundle();
            bundle.putInt("retailerType", 2);
            DateTimePickers.showFragmentIfAbsent(new RetailerOrderStoresListFragment(), RetailerOrderStoresListFragment.TAG, bundle, requireActivity());
        } else if (id == R.id.extFABRetailer) {
            bundle = new Bundle();
            bundle.putInt("retailerType", 1);
            DateTimePickers.showFragmentIfAbsent(new RetailerOrderStoresListFragment(), RetailerOrderStoresListFragment.TAG, bundle, requireActivity());
        }
    }

    /**
     * Shows progress, then sends the request only when a connection is reported. Every outcome
     * hides progress again, but onFailure shows no message.
     */
    private void loadTasks(SubmitScheduleStaticTasksByStatusModel taskByStatusModel) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentScheduleStaticTasksByStatus(taskByStatusModel).enqueue(new ApiCallback<AgentScheduleTasksByDateBaseResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<AgentScheduleTasksByDateBaseResponse> call,
                                           @NotNull ApiResponse<AgentScheduleTasksByDateBaseResponse> response) {
                        hideProgress();
                        // Both lists are cleared before the body is checked, so a failed status or
                        // a null body leaves them empty.
                        taskList.clear();
                        taskDateList.clear();
                        AgentScheduleTasksByDateBaseResponse body = response.body();
                        if (body != null && body.getStatus()) {
                            taskDateList.addAll(body.getData());
                            if (!taskDateList.isEmpty()) {
                                // Each load creates a new date adapter that replaces the previous
                                // one; its callback stores the task list and adapter that search
                                // will filter.
                                adapter = new ScheduleDateAdapter(getContext(), taskDateList,
                                        (filteredList, tasksAdapter) -> setTasksAndAdapter(filteredList, tasksAdapter)
                                );
                                setupRecyclerView(adapter);
                                // Puts the item at the index found for today at the top of the
                                // list. layoutManager is created in onViewCreated, which must have
                                // run before a response is handled.
                                layoutManager.scrollToPositionWithOffset(AppUtils.findTodayTaskIndex(taskDateList), 0);
                            } else {
                                AppUtils.showMessage(binding.coordinatorLayout, getString(R.string.no_tasks_available_message));
                            }
                        } else if (body != null) {
                            AppUtils.showMessage(binding.coordinatorLayout, body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<AgentScheduleTasksByDateBaseResponse> call, @NotNull Throwable t) {
                        hideProgress();
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showMessage(binding.coordinatorLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Overwritten on every callback, so search always targets the most recently reported list and
     * adapter.
     */
    private void setTasksAndAdapter(List<AgentScheduleTasksModel> filteredList, AgentTasksAdapter adapter) {
        this.filteredTasks = filteredList;
        this.searchAdapter = adapter;
    }

    private void setupRecyclerView(ScheduleDateAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Determines the scroll UP and DOWN
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the main button and scrolling up (dy < 0) shows it
                // again; the visibility checks keep hide or show from being called on every scroll
                // event.
                if (dy > 0 && binding.floatingActionButton.getVisibility() == View.VISIBLE) {
                    binding.floatingActionButton.hide();
                } else if (dy < 0 && binding.floatingActionButton.getVisibility() != View.VISIBLE) {
                    binding.floatingActionButton.show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onClick navigates through this controller, so clicks depend on this lookup having run
        // first.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
        AppLogger.debug("onViewCreated: ");
        //making the fabs hidden
        ViewVisibilityUtils.hideView(binding.extendedFab3);
        // The three extended buttons start hidden, and nothing in this fragment makes them visible
        // again.
        ViewVisibilityUtils.hideView(binding.extendedFab1);
        ViewVisibilityUtils.hideView(binding.extendedFab2);
        binding.extendedFab3.setOnClickListener(this);
        binding.extendedFab1.setOnClickListener(this);
        binding.extendedFab2.setOnClickListener(this);

        binding.floatingActionButton.setOnClickListener(this);

        // Kept in a field so the response handler in loadTasks can scroll the list to today's
        // index.
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
    }
}
