/*
 * Shows the agent tasks fetched for the stored mc_Id in a RecyclerView, and opens other screens
 * from the list and the add button. onCreateView inflates the layout, binds the views, builds the
 * ApiService and sets the activity title. It then calls initView, which reads mc_Id and starts
 * loadTasks. loadTasks checks the connection, fetches the tasks and, on a good response, builds a
 * TodayPlannerListAdapter whose click callback picks the next screen by task category. The bound
 * view fields are usable only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView, and taskList is the same list instance the adapter is given.
 */
package com.selrerel.abt.fragments.template_13;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.DateTimePickers;
import app.util.NetworkUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_13.adapter.TodayPlannerListAdapter;
import com.selrerel.abt.fragments.template_13.model.AgentTasksBeanResponse;
import com.selrerel.abt.fragments.template_13.model.AgentTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.clients.view.SaZalveVelFragment;
import app.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayPlannerListFragmentTemplate13 extends BaseFragment implements View.OnClickListener
{
    @BindView(R.id.btnAddNewTask)
    FloatingActionButton btnAddNewTask;

    @BindView(R.id.recyclerViewTodayPlanner)
    RecyclerView recyclerViewTodayPlanner;

    @BindView(R.id.linearViewTodayPlanner)
    RelativeLayout linearLayoutTodayPlanner;

    private View rootView;
    /**
     * Retrofit service built in onCreateView; each task fetch in loadTasks goes through it.
     */
    private ApiService viewModel;
    private Unbinder unbinder;
    private TodayPlannerListAdapter adapter;

    /**
     * The list handed to the adapter; each response clears it and refills it from the response
     * data, so the adapter keeps working with this same instance.
     */
    private List<AgentTasksModel> taskList;

    private String mcId;

    public static String TAG = TodayPlannerListFragmentTemplate13.class.getSimpleName();


    public TodayPlannerListFragmentTemplate13() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_today_planner_temp13, container, false);
        rootView = view;
        // Binding must happen before initView, because initView and loadTasks use the bound
        // button, RecyclerView and layout fields.
        unbinder = ButterKnife.bind(this, view);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        // The title view belongs to the host activity's layout, not this fragment's view, so it is
        // looked up through getActivity().
        if (getActivity() != null)
        {
            TextView fragment_title = getActivity().findViewById(R.id.fragment_title);
            fragment_title.setText(getString(R.string.task_list_title));
        }

        initView(view);

        return view;
    }


    private void initView(View view)
    {
        setClickListeners();

        // mc_Id from app storage is the only input to the fetch. The layout manager can be
        // attached after loadTasks because enqueue delivers its result later, after this method
        // returns.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");

        taskList = new ArrayList<>();

        loadTasks(mcId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewTodayPlanner.setLayoutManager(layoutManager);
    }

    private void setClickListeners()
    {
        btnAddNewTask.setOnClickListener(this);
    }

    /**
     * Shows progress, then branches on connectivity: offline shows a snackbar, online enqueues
     * fetchAgentTasks. Every branch, including both callback methods, hides the progress again.
     */
    private void loadTasks(String mcId)
    {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchAgentTasks(mcId).enqueue(new Callback<AgentTasksBeanResponse>() {
                    @Override
                    public void onFailure(Call<AgentTasksBeanResponse> call, Throwable t) {
                        // A failed call only hides the spinner and logs the message; the user sees
                        // no snackbar and the list keeps any adapter it already had.
                        hideProgress();
                        Log.d(TAG, "onFailure: " + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<AgentTasksBeanResponse> call, Response<AgentTasksBeanResponse> resp) {
                        // The list is cleared and progress hidden before the view check, so the
                        // spinner is dismissed even when the view is gone. The early return stops
                        // use of the view fields, which are null after onDestroyView.
                        taskList.clear();
                        hideProgress();
                        if (getView() == null) return;

                        if (resp != null) {
                            Log.d(TAG, "onResponse: " + resp);
                            AgentTasksBeanResponse beanResponse = resp.body();

                            // A body with status true and non-empty data builds the adapter;
                            // status true with empty data shows the no-tasks message; a null body
                            // or false status shows the no-data message. Retrofit gives a null
                            // body for non-2xx HTTP responses.
                            if (beanResponse != null && beanResponse.getStatus()) {
                                taskList.addAll(beanResponse.getData());
                                Log.d(TAG, "onRequestSuccess: " + taskList.size());
                                if (taskList != null && !taskList.isEmpty()) {
                                    adapter = new TodayPlannerListAdapter(getContext(), taskList, new TodayPlannerListAdapter.TaskClickListener() {
                                        @Override
                                        public void onTaskSelected(AgentTasksModel task) {
                                            // Category 10 opens SaZalveVelFragment with the task
                                            // under "agentTaskData"; every other category opens
                                            // TodayPlannerDetailFragment with the task under
                                            // "selectedAgentTask".
                                            if (task.getTaskCategory() == 10) {
                                                Bundle args = new Bundle();
                                                args.putParcelable("agentTaskData", task);

                                                DateTimePickers.showFragmentIfAbsent(new SaZalveVelFragment(), SaZalveVelFragment.TAG, args, requireActivity());
                                            } else {
                                                Bundle args = new Bundle();
                                                args.putParcelable("selectedAgentTask", task);

                                                DateTimePickers.showFragmentIfAbsent(new TodayPlannerDetailFragment(), TodayPlannerDetailFragment.TAG, args, requireActivity());
                                            }
                                        }
                                    });
                                    recyclerViewTodayPlanner.setAdapter(adapter);
                                    initRecyclerView(adapter);
                                } else {
                                    AppUtils.showBoldSnackbarShort(linearLayoutTodayPlanner, getString(R.string.no_tasks_available_message));
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(linearLayoutTodayPlanner, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(linearLayoutTodayPlanner, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(linearLayoutTodayPlanner, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }


    /**
     * Sets the adapter and adds a scroll listener that hides the add button while scrolling down
     * (dy > 0) and shows it on scrolling up (dy < 0). A dy of 0 leaves the button as it is.
     */
    @SuppressLint("RestrictedApi")
    private void initRecyclerView(TodayPlannerListAdapter adapter)
    {
        recyclerViewTodayPlanner.setAdapter(adapter);
        recyclerViewTodayPlanner.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                if(dy > 0)
                {
                    if(btnAddNewTask.getVisibility() == View.VISIBLE)
                    {
                        btnAddNewTask.hide();
                    }
                }
                else if(dy < 0)
                {
                    if(btnAddNewTask.getVisibility() != View.VISIBLE)
                    {
                        btnAddNewTask.show();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound view fields; this is why onResponse checks getView() before touching
        // them.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view)
    {
        // Only btnAddNewTask is handled. It opens AddNewTaskFragmentTemp13 with reportType set to
        // "NormalTask".
        int viewId = view.getId();

        switch (viewId)
        {
            case R.id.btnAddNewTask:
                Bundle bundle = new Bundle();
                bundle.putString("reportType", "NormalTask");
                DateTimePickers.showFragmentIfAbsent(new AddNewTaskFragmentTemp13(),AddNewTaskFragmentTemp13.logTag , bundle, requireActivity());
                break;
        }
    }
}
