/*
 * Shows the agent's route plan as a list, using one of two server calls chosen by a stored
 * template value. onCreateView inflates and binds the layout and sets the titles. It then calls
 * loadLocation, which reads the stored mc id, the template and the last network location into
 * fields; those fields feed either fetchRoutePlannerList or fetchAgentScheduleTasks. Each fetch
 * checks connectivity, posts the id and coordinates through Retrofit, refills its own shared list
 * in the response callback and attaches a new adapter to the RecyclerView. Tapping an agent task
 * navigates with the NavController found in onViewCreated, and onDestroyView unbinds the views,
 * which leaves the bound fields null.
 */
package com.selrerel.abt.fragments.template_13;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.adapters.RoutePlannerForAllTemplatesAdapter;
import com.selrerel.abt.beans.AgentScheduleTasksBaseResponse;
import com.selrerel.abt.beans.AgentScheduleTasksModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.adapter.RoutePlannerAdapter;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerInputDataModel;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiService;
import app.geo.TimeUtils;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoutePlannerFragmentTemplate13 extends BaseFragment implements View.OnClickListener {
    /**
     * Tag for log lines, also passed as the fragment tag when onClick shows this screen again.
     */
    public static String TAG = "RoutePlannerFragmentTemplate13";
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.linearViewRoutePlannerTemp13)
    LinearLayout linearLayoutRoutePlanner;
    @BindView(R.id.recyclerViewRoutePlanner)
    RecyclerView recyclerViewRoutePlanner;
    private NavController navController;
    /**
     * Backs the template-13 adapter; each response clears and refills it, so only the latest
     * server list is shown.
     */
    private List<RoutePlannerModel> routePlannerList = new ArrayList<>();
    /**
     * Backs the all-templates adapter; each response clears it, and tasks with status 2 are
     * removed before it is shown.
     */
    private List<AgentScheduleTasksModel> taskList = new ArrayList<>();
    private RoutePlannerAdapter routePlannerAdapter;
    private RoutePlannerForAllTemplatesAdapter allTemplatesAdapter;
    /**
     * Set by loadLocation from stored values; it must be read before either fetch runs.
     */
    private String mcId;
    /**
     * Together with longitude, stays 0.0 when no last known network location exists, and that zero
     * pair is then sent to the server.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Resolved from the coordinates only when a location was found; otherwise it stays null.
     */
    private String address;
    private String template;
    private Dialog dialog;
    /**
     * Built once per view in onCreateView; both fetch methods use it inside their connected
     * callbacks.
     */
    private ApiService plannerApi;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_route_planner_template13, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views; the two bound fields are
        // usable only after this line.
        unbinder = ButterKnife.bind(this, rootView);
        //create ApiService
        plannerApi = ApiClientFactory.createService(requireContext(), ApiService.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("titleName");
            // Runs only when arguments were passed; a missing support action bar makes
            // requireNonNull throw rather than skip the title.
            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(title);
        }
        if (getActivity() != null) {
            // A title view in the host activity's layout is overwritten as well, whether or not
            // arguments were passed.
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(getString(R.string.route_planner_title));
        }
        // Must come before the template check, because loadLocation assigns template, mcId and the
        // coordinates that the fetch sends.
        loadLocation(rootView);
        // Template "13" uses the template-13 route endpoint; any other stored value uses the
        // general agent route plan and its task list.
        if (template.equals("13")){
            fetchRoutePlannerList(mcId, longitude, latitude);
        } else {
            fetchAgentScheduleTasks(mcId, longitude, latitude);
        }

        // The adapter is attached later, in the response callback; the layout manager set here is
        // what lays out its rows.
        recyclerViewRoutePlanner.setHasFixedSize(true);
        //layout manager setup
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewRoutePlanner.setLayoutManager(layoutManager);


        return rootView;
    }

    /**
     * Reads the stored mc id and template, then the cached fix from the network provider only,
     * without requesting a fresh one. The view argument is not used. If no fix is cached, the
     * coordinates keep their previous values, which are 0.0 on the first run.
     */
    private void loadLocation(View v) {
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");

        LocationManager locationManager;
        if ((locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE)) != null) {

            Location location = null;
            try {
                // Throws SecurityException when location permission is missing; that is caught
                // below and the coordinates stay unchanged.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    Log.i(TAG, "getViewId: lat " + latitude + " long " + longitude);
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.i(TAG, "getViewId: address " + address);
                }
            } catch (SecurityException exe) {
                exe.printStackTrace();
            }
        }
    }

    /**
     * Fetches template-13 route stops. Progress is shown first and hidden on each outcome:
     * response, failure or no network. For example, a successful response with three stops clears
     * the list, adds those three and sets a new RoutePlannerAdapter. An empty data list shows a
     * snackbar and sets no adapter.
     */
    private void fetchRoutePlannerList(String mc_id, double longitude, double latitude) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // Arguments go in the order id, longitude, latitude, the same order this method
                // received them in.
                RoutePlannerInputDataModel routePlannerInputDataModel = new RoutePlannerInputDataModel(mc_id, longitude, latitude);
                plannerApi.calculateTemp13AgentRoute(routePlannerInputDataModel).enqueue(new Callback<RoutePlannerBaseResponse>() {
                    @Override
                    public void onResponse(Call<RoutePlannerBaseResponse> call, Response<RoutePlannerBaseResponse> res) {
                        routePlannerList.clear();
                        hideProgress();
                        // Guards against a response that arrives after onDestroyView, when unbind
                        // has set these views to null.
                        if (linearLayoutRoutePlanner == null || recyclerViewRoutePlanner == null) {
                            return;
                        }
                        if (res != null) {
                            Log.i(TAG, "onResponse: " + res);
                            RoutePlannerBaseResponse routePlannerBaseRes = res.body();
                            if (routePlannerBaseRes != null && routePlannerBaseRes.getStatus()) {
                                //Handle ok state response here
                                Log.i(TAG, "onRequestSuccess: todayPlanner res " + routePlannerBaseRes);
                                // Once the status is true, isEmpty is called directly on the data
                                // list, so the server must return a non-null list.
                                if (!routePlannerBaseRes.getData().isEmpty()) {
                                    routePlannerList.addAll(routePlannerBaseRes.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, "Route Planner List not available");
                                }
                                //recyclerview adapter
                                if (routePlannerList != null && routePlannerList.size() > 0) {
                                    Log.i(TAG, "onCreate: todayPlannerList list " + routePlannerList.size());

                                    routePlannerAdapter = new RoutePlannerAdapter(getActivity(), routePlannerList);
                                    recyclerViewRoutePlanner.setAdapter(routePlannerAdapter);

                                }

                            } else {
                                //Handle invalid case
                                AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, getString(R.string.noDataError));
                            }
                        } else {
                            //Handle null case
                            AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, getString(R.string.error));
                        }
                    }

                    // Network or parsing failures only hide progress and log the message; no
                    // snackbar is shown.
                    @Override
                    public void onFailure(Call<RoutePlannerBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.i(TAG, "onFailure: " + t.getMessage());

                    }
                });
            }

            // No request is sent when offline; the snackbar explains why the list stays as it was.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Follows the same flow as fetchRoutePlannerList, but calls the general route-plan endpoint.
     * It produces schedule tasks whose rows can open a task's detail screen.
     */
    private void fetchAgentScheduleTasks(String mc_id, double longitude, double latitude) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                RoutePlannerInputDataModel routePlannerInputDataModel = new RoutePlannerInputDataModel(mc_id, longitude, latitude);
                plannerApi.calculateAgentRoutePlan(routePlannerInputDataModel).enqueue(new Callback<AgentScheduleTasksBaseResponse>() {
                    @Override
                    public void onResponse(Call<AgentScheduleTasksBaseResponse> call, Response<AgentScheduleTasksBaseResponse> res) {
                        // Cleared first so that each response replaces the earlier tasks instead
                        // of adding to them.
                        taskList.clear();
                        hideProgress();
                        if (res != null) {
                            Log.i(TAG, "onResponse: post route planner" + res);
                            AgentScheduleTasksBaseResponse taskScheduleBaseResponse = res.body();
                            if (taskScheduleBaseResponse != null && taskScheduleBaseResponse.getStatus()) {
                                //Handle ok state response here
                                Log.i(TAG, "onRequestSuccess: todayPlanner res " + taskScheduleBaseResponse);
                                if (!taskScheduleBaseResponse.getData().isEmpty()) {
                                    taskList.addAll(taskScheduleBaseResponse.getData());
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, "Route Planner List not available");
                                }
                                //recyclerview adapter
                                if (taskList != null && taskList.size() > 0) {
                                    //drop tasks whose status is 2
                                    for (AgentScheduleTasksModel taskData : new ArrayList<>(taskList)) {
                                        if (taskData.getStatus() == 2) {
                                            taskList.remove(taskData);
                                        }
                                    }
                                    Log.i(TAG, "onCreate: todayPlannerList list " + taskList.size());

                                    // The lambda passes each tapped row's task to
                                    // openScheduleDetail.
                                    allTemplatesAdapter = new RoutePlannerForAllTemplatesAdapter(getActivity(), taskList, taskScheduleModel -> {
                                        openScheduleDetail(taskScheduleModel);
                                    });
                                    recyclerViewRoutePlanner.setAdapter(allTemplatesAdapter);

                                }

                            } else {
                                //Handle invalid case
                                AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, getString(R.string.noDataError));
                            }
                        } else {
                            //Handle null case
                            AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<AgentScheduleTasksBaseResponse> call, Throwable t) {
                        hideProgress();
                        Log.i(TAG, "onFailure: " + t.getMessage());

                    }

                    // Only tasks whose pjp flag is 0 open the detail screen, passed under the key
                    // "taskScheduleData"; taps on tasks with any other value do nothing. It relies
                    // on navController having been set in onViewCreated.
                    private void openScheduleDetail(AgentScheduleTasksModel taskScheduleModel) {
                        //Open detail fragment when pjp task = no (0)
                        if (taskScheduleModel.getPjpTask() == 0) {
                            Bundle myCourseArgs = new Bundle();
                            myCourseArgs.putParcelable("taskScheduleData", taskScheduleModel);
                            navController.navigate(R.id.action_routePlannerFragmentTemplate13_to_taskScheduleDetailFragment, myCourseArgs);
                        }

                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutRoutePlanner, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Finds the controller from the activity's nav host; the task-detail navigation in
        // fetchAgentScheduleTasks uses it.
        navController = Navigation.findNavController(requireActivity(),
                R.id.my_nav_host_fragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null; the template-13 response handler checks for that
        // before it touches them.
        unbinder.unbind();
    }

    /**
     * Handles the okay buttons of a failure or a success dialog. Failure dismisses the dialog and
     * shows a new planner instance under TAG if none is present. Success dismisses it and opens
     * the dashboard activity.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.tv_mFailureOkay:
                dialog.dismiss();
                RoutePlannerFragmentTemplate13 routePlanner = new RoutePlannerFragmentTemplate13();
                DateTimePickers.showFragmentIfAbsent(routePlanner, TAG, null, requireActivity());
                break;
            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                Intent dashIntent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(dashIntent);
                break;
        }

    }

}
