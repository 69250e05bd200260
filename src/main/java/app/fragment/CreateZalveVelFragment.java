/*
 * Lets the user choose between pick-up and drop jobs, loads the matching agent jobs from the
 * server for the stored mc_Id, and opens a close-report screen for the job the user picks.
 * onCreateView builds the API service and then calls setupViews, which binds both spinners and
 * fills the job-type spinner. Picking a type records selectedJobType and calls fetchAgentTasks,
 * whose callback refills the shared agentTaskJobs list and rebuilds the customer spinner through
 * populateCustomerSpinner. Picking a customer passes selectedJobType and the matching list entry
 * in a Bundle to PickupDropCloseReportFragment.
 */
package app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.ApiService;
import app.drabevan.DrabeVanFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_8.bean.AgentTaskJobsTempEightBaseResponse;
import com.selrerel.abt.fragments.template_8.bean.AgentTaskJobsTempEightModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateZalveVelFragment extends BaseFragment implements
        View.OnClickListener {
    public static String TAG = "CreateMeetingReportFragmentTemplate8";

    View rootView;
    private LinearLayout reportLayout;
    private Dialog dialog;
    public String reportId = "";
    private Spinner jobSpinner,pickupDropoffSpinner;
    /**
     * 0 means pick-up and 1 means drop; the job-type spinner sets it before each fetch, and it
     * stays 0 until the user picks a type.
     */
    private int selectedJobType;
    private String selectedJobName;
    private String mcId="";
    /**
     * The fetch callback refills this list and the customer spinner listener reads it by position;
     * the same list object is only cleared and refilled, never replaced.
     */
    private List<AgentTaskJobsTempEightModel> agentTaskJobs = new ArrayList<>();
    private ApiService viewModel;

    /**
     * Shows progress, checks connectivity, then enqueues the job request; each callback path hides
     * progress again, and no network gives a snackbar with no request sent.
     */
    private void fetchAgentTasks(String mc_id,Integer selectedJobType) {
        showProgress();
         NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
             @Override
             public void onConnected() {
                 //running call
                 retrofit2.Call<AgentTaskJobsTempEightBaseResponse> call = viewModel.getTemp8AgentJobs(mc_id,selectedJobType);
                 call.enqueue(new Callback<AgentTaskJobsTempEightBaseResponse>() {
                     @Override
                     public void onResponse(Call<AgentTaskJobsTempEightBaseResponse> call, Response<AgentTaskJobsTempEightBaseResponse> response) {
                         hideProgress();
                         if (response != null) {
                             AgentTaskJobsTempEightBaseResponse baseResponse = response.body(); // the body may be null
                             // Clearing the list and rebuilding the spinner first leaves only the
                             // prompt entry, so jobs of the previous type are not left selectable
                             // when this response brings none.
                             agentTaskJobs.clear();
                             populateCustomerSpinner(agentTaskJobs);
                             if (baseResponse != null && baseResponse.getStatus()) {
                                 if (!baseResponse.getData().isEmpty()) {
                                     agentTaskJobs.addAll(baseResponse.getData());
                                 }
                                 // Reached with an empty list when the status is true but no jobs
                                 // are sent; the user sees the no-data message while the spinner
                                 // keeps only its prompt.
                                 if ((agentTaskJobs == null) || (agentTaskJobs.size() <= 0)) {
                                     AppUtils.showBoldSnackbarShort(reportLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                                 } else {
                                     populateCustomerSpinner(agentTaskJobs);
                                 }
                             } else {
                                 AppUtils.showBoldSnackbarShort(reportLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                             }
                         } else {
                             AppUtils.showBoldSnackbarShort(reportLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                         }
                     }

                     @Override
                     public void onFailure(Call<AgentTaskJobsTempEightBaseResponse> call, Throwable t) {
                         hideProgress();
                     }
                 });
             }

             @Override
             public void onDisconnected() {
                 AppUtils.showBoldSnackbarShort(reportLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                 hideProgress();
             }
         });
    }

    /**
     * bindViews must run before setupJobSpinner, which sets an adapter on jobSpinner; mcId is read
     * afterwards, which is enough because a fetch only starts once the user picks a type.
     */
    private void setupViews(View root) {
        bindViews(root);
        bindListeners();
        setupJobSpinner();
        mcId = AppUtils.getHtcmcString(getActivity(),"mc_Id");
    }


    private void bindViews(View rootView) {
        reportLayout = rootView
                .findViewById(in.newtel.abt.onthego.R.id.linearViewCreateZalveVelTemp8);
        jobSpinner =rootView
                .findViewById(in.newtel.abt.onthego.R.id.spinnerSelectJob);
        pickupDropoffSpinner=rootView
                .findViewById(in.newtel.abt.onthego.R.id.spinnerPickupDropoff);
    }

    private void bindListeners() {

    }

    /**
     * Puts a prompt at index 0 and one label per job after it, so spinner position i maps to list
     * index i-1; two jobs, for example, give a three-entry array.
     */
    private void populateCustomerSpinner(List<AgentTaskJobsTempEightModel> agentTaskJobs) {
        String[] jobNames=new String[agentTaskJobs.size()+1];
        if(selectedJobType==0){
            jobNames[0]="Select PickUp Customer";
        }else if(selectedJobType==1){
            jobNames[0]="Select Drop Customer";
        }
        for (AgentTaskJobsTempEightModel job:agentTaskJobs){
            int index=agentTaskJobs.indexOf(job);
            // Each label joins client name, location and formatted job time with hyphens;
            // getJobTime must be a decimal string of epoch milliseconds, or Long.parseLong throws
            // NumberFormatException.
            jobNames[index+1]=job.getClientName()+"-"+job.getLocation()+"-"+formatJobTime(Long.parseLong(job.getJobTime()));
        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, jobNames);
        pickupDropoffSpinner.setAdapter(adapter1);
        pickupDropoffSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt, including the automatic first selection after the
                // adapter is set, so only a real customer choice opens the report.
                if(i>0){
                    Bundle bundle=new Bundle();
                    bundle.putInt("jobType",selectedJobType);
                    // The model is cast to Parcelable, so its class must implement that interface
                    // or this line throws ClassCastException.
                    bundle.putParcelable("selectedJobAgentBean",(Parcelable) agentTaskJobs.get(i-1));
                    PickupDropCloseReportFragment pickupDropCloseReportFragment=new PickupDropCloseReportFragment();
                    DateTimePickers.showFragmentIfAbsent(pickupDropCloseReportFragment,
                            PickupDropCloseReportFragment.TAG, bundle, getActivity());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Index 0 "Select Job" is a prompt; the listener compares the chosen text with "Pick up" and
     * "Drop", so these labels and those comparisons must change together.
     */
    private void setupJobSpinner() {
        List<String> usersList = new ArrayList<>();
        usersList.add("Select Job");
        usersList.add("Pick up");
        usersList.add("Drop");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, usersList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        jobSpinner.setAdapter(adapter);
        jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(i>0){
                    selectedJobName=jobSpinner.getSelectedItem().toString();
                    // The customer spinner appears only once a type is chosen, and each type
                    // selection starts a new fetch for that type.
                    pickupDropoffSpinner.setVisibility(View.VISIBLE);
                    if(selectedJobName.equals("Pick up")){
                        selectedJobType=0;
                    }else if(selectedJobName.equals("Drop")){
                        selectedJobType=1;
                    }
                    fetchAgentTasks(mcId,selectedJobType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Treats dateTime as milliseconds since the epoch and formats it in the device's default time
     * zone as day, short month name and 24-hour time; Locale.ENGLISH keeps month names in English
     * on any device language.
     */
    public String formatJobTime(long dateTime){
        String timeSplit=null;
        Date date= new Date(dateTime);
            SimpleDateFormat format=new SimpleDateFormat("dd-MMM HH:mm", Locale.ENGLISH);
            timeSplit=format.format(date);
        return timeSplit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(in.newtel.abt.onthego.R.layout.createmeetingreport_template8, container,
                false);
        // The service must exist before setupViews, since a type selection calls fetchAgentTasks,
        // which uses it.
        viewModel= ApiClientFactory.createService(requireContext(),ApiService.class);
        if (getActivity() != null) {
            final TextView tvTitle = (TextView) getActivity().findViewById(
                    in.newtel.abt.onthego.R.id.fragment_title);
            tvTitle.setText(in.newtel.abt.onthego.R.string.create_meeting_report_title);
        }
        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {

        int clickedView = v.getId();
        switch (clickedView) {
            // The failure button dismisses the dialog and opens DrabeVanFragment with no
            // arguments; the success button dismisses it and starts DashBoardActivity.
            case in.newtel.abt.onthego.R.id.tv_mFailureOkay:
                dialog.dismiss();
                DrabeVanFragment drabeVanFragment = new DrabeVanFragment();
                DateTimePickers.showFragmentIfAbsent(drabeVanFragment,
                        DrabeVanFragment.TAG, null, getActivity());
                break;
            case in.newtel.abt.onthego.R.id.tv_mSuccessOkay:
                dialog.dismiss();
                Intent i = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(i);
                break;
        }

    }

}
