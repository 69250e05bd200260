/*
 * Lists survey plan tasks in a RecyclerView and opens MainSurveyFragment for a picked or a new
 * task. onCreateView inflates the layout and builds the ApiService. When the arguments give a task
 * type of 0, it calls loadTasks with an mc_Id read through AppUtils. loadTasks shows progress,
 * checks the network and enqueues the request. The callback refills the shared tasks list,
 * attaches an adapter whose clicks call openTask, and reports empty or failed results by snackbar.
 */
package survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.survey.SurveyTaskAdapter;
import app.api.ApiService;
import app.databinding.RecyclerListBinding8;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.survey_reports.model.SurveyTaskListBaseResponse;
import com.selrerel.abt.survey_reports.model.SurveyTaskListModel;
import in.newtel.abt.onthego.R;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyTaskFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG=SurveyTaskFragment.class.getSimpleName();
    private RecyclerListBinding8 binding;
    private ApiService viewModel;
    private SurveyTaskAdapter adapter;
    /**
     * The same list object is handed to the adapter; each response clears it first, so repeated
     * loads do not pile up entries.
     */
    private List<SurveyTaskListModel> tasks;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root view is inflated without a container.
        binding = (RecyclerListBinding8) DataBindingUtil.inflate(inflater, R.layout.fragment_survey_task, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        String mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        tasks=new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle!= null) {

            // Bundle.getInt returns 0 for a missing key, so arguments without taskType still load
            // tasks; any other value leaves the list empty.
            Integer taskType = bundle.getInt("taskType");
            // The title is set only when getActivity() returns non-null; otherwise it stays unchanged.
            if (getActivity() != null) {
                TextView textView = getActivity().findViewById(R.id.fragment_title);
                textView.setText(R.string.retail_survey_title);
            }
            if (taskType==0)
            {
                loadTasks(mcId);
            }
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerView.setLayoutManager(mLayoutManager);
        return view;
    }

    /**
     * Each of onResponse, onFailure and onDisconnected calls hideProgress to undo this
     * showProgress.
     */
    private void loadTasks(final String mcId) {
        showProgress();

        NetworkUtils.checkConnection(getActivity(),new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<SurveyTaskListBaseResponse> call = viewModel.getSurveyPlanStores(mcId);
                call.enqueue(new Callback<SurveyTaskListBaseResponse>() {
                    @Override
                    public void onResponse(Call<SurveyTaskListBaseResponse> call, Response<SurveyTaskListBaseResponse> response) {

                        // Hidden before the body is checked, so the indicator goes away on every
                        // outcome of the response.
                        hideProgress();

                        if (response != null) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("onResponse: ").append(response);

                            tasks.clear();
                            SurveyTaskListBaseResponse body = response.body();
                            // A body with status false shows the server's message; a null body
                            // leaves the list cleared and shows nothing.
                            if (body != null&&body.getStatus()) {
                                tasks.addAll(body.getData());
                                if (!tasks.isEmpty()) {
                                    // Here this is the anonymous Callback, so the method reference
                                    // points at its private openTask; a new adapter is built on
                                    // each non-empty load.
                                    adapter=new SurveyTaskAdapter(getContext(),tasks, this::openTask);
                                    binding.recyclerView.setAdapter(adapter);

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.no_tasks_available_message));
                                }
                                StringBuilder sb = new StringBuilder();
                                sb.append("onRequestSuccess: apiResponse ").append(body);
                            } else if (body != null)
                                AppUtils.showBoldSnackbarShort(binding.rootLayout, body.getMessage());
                        } else
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));

                    }

                    @Override
                    public void onFailure(Call<SurveyTaskListBaseResponse> call, Throwable t) {

                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("onFailure: ").append(t.toString());

                        // Failures only hide progress; the user sees no message and the list keeps
                        // its previous entries.
                        hideProgress();
                    }

                    private void openTask(SurveyTaskListModel model) {
                        Bundle args = new Bundle();
                        // The plan id becomes the int taskId and the store id the string
                        // taskStoreId that MainSurveyFragment receives.
                        args.putInt("taskId",model.getPlanId());
                        args.putString("taskStoreId",model.getStoreId());
                        DateTimePickers.showFragmentIfAbsent(new MainSurveyFragment(), MainSurveyFragment.TAG, args, requireActivity());
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // When offline no request is sent; only the snackbar and hiding progress happen.
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });

    }




    @Override
    public void onClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.btnAddNewTask) {
            Bundle args = new Bundle();
            // A new task opens MainSurveyFragment with empty arguments, so neither "taskId" nor
            // "taskStoreId" is set.
            DateTimePickers.showFragmentIfAbsent(new MainSurveyFragment(), MainSurveyFragment.TAG, args, requireActivity());
        }
    }
}
