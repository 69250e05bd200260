/*
 * Shows a read-only detail screen for one request taken from the fragment arguments, and lets the
 * manager go on to schedule a task for it. onCreateView inflates the data-binding layout, reads
 * the parcelable request and fills each field. Optional rows are revealed only when their value is
 * present. It also copies the request, customer and employee ids into fields. onClick later reads
 * those fields to build the arguments for the navigation action, so it depends on onCreateView
 * having found a request in the arguments first.
 */
package com.selrerel.abt.request_portal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.selrerel.abt.fragments.BaseFragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.ProfileFormBinding2;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.manager.model.RequestPortalByStatusManagerDataModel;
import com.selrerel.abt.manager.model.RequestPortalManagerImagesModel;

import adapter.ImagesAdapter;

import in.newtel.abt.onthego.R;

import java.util.List;

public class ManagerRequestPortalDetailFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = ManagerRequestPortalDetailFragment.class.getSimpleName();
    /**
     * Service client for the ApiService interface, built through ApiClientFactory each time
     * onCreateView runs.
     */
    private ApiService viewModel;
    private ProfileFormBinding2 binding;
    private RequestPortalByStatusManagerDataModel requestPortalDetailData;
    /**
     * Set from the request in onCreateView and read in onClick; it is boxed, so it stays null when
     * no request arrived in the arguments.
     */
    private Integer requestId;
    /**
     * The customer and employee values are copied from the request for onClick's navigation
     * bundle; template is read from AppUtils under the key "template".
     */
    private String customerId, employeeId, customerName, template;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false, because the fragment manager attaches
        // the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_request_portal_detail, null, false);
        View view = binding.getRoot();
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);

        AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");

        // The title view lives in the host activity's layout, not in this fragment's, so it is
        // looked up through getActivity; the null check skips this when no activity is attached.
        if (getActivity() != null) {
            TextView tvTitle = getActivity().findViewById(R.id.fragment_title);
            tvTitle.setText(R.string.request_portal_detail_title);
        }

        // Nothing is filled in unless the arguments hold a parcelable under
        // "requestPortalDetailData"; otherwise every field keeps its layout default and the ids
        // stay null.
        Bundle bundle = getArguments();
        if(bundle!=null){
            requestPortalDetailData = bundle.getParcelable("requestPortalDetailData");
            if(requestPortalDetailData!=null){
                customerName = requestPortalDetailData.getCustomerName();
                // getInt returns 0 for a missing key, so an absent moduleId counts as 0 and hides
                // the submit button below.
                int requestPortalType = bundle.getInt("requestPortalType");
                int moduleId = bundle.getInt("moduleId");

                binding.nameInput.setText(customerName);

                // The button is hidden when moduleId is 0 or when requestPortalType is 1; either
                // alone is enough, so moduleId 5 with type 1 still hides it.
                if(moduleId==0){
                    binding.submitButton.setVisibility(View.GONE);
                }

                if(requestPortalType==1){
                    binding.submitButton.setVisibility(View.GONE);
                }

                requestId = requestPortalDetailData.getRequestId();


                customerId = requestPortalDetailData.getCustomerId();
                customerName = requestPortalDetailData.getCustomerName();


                employeeId = requestPortalDetailData.getEmployeeId();

                // A null image list hides the recycler, and a non-empty list gets a vertical
                // LinearLayoutManager with an ImagesAdapter over it; an empty list leaves the
                // recycler's visibility as the layout sets it.
                if(requestPortalDetailData.getRequestImages()!=null){
                    List<RequestPortalManagerImagesModel> list = requestPortalDetailData.getRequestImages();

                    if(list!=null && !list.isEmpty()){
                        binding.itemsRecycler.setVisibility(View.VISIBLE);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        binding.itemsRecycler.setLayoutManager(linearLayoutManager);
                        ImagesAdapter imagesAdapter = new ImagesAdapter(getContext(), list);
                        binding.itemsRecycler.setAdapter(imagesAdapter);
                    }
                }
                else{
                    binding.itemsRecycler.setVisibility(View.GONE);
                }

                // Both null and 0 mean there is no request date, so in those cases the note row
                // keeps its layout visibility and its text is not set.
                if (requestPortalDetailData.getRequestDt() != null && requestPortalDetailData.getRequestDt() != 0) {
                    binding.noteLayout.setVisibility(View.VISIBLE);
                    binding.zipInput.setText(AppUtils.formatDateTimeFull(requestPortalDetailData.getRequestDt()));
                }

                String categoryName = requestPortalDetailData.getCategoryName();
                // A null or empty category hides the whole row instead of showing blank text.
                if (categoryName != null && !categoryName.isEmpty()) {
                    binding.codeInput.setText(categoryName);
                } else {
                    binding.extraLayout.setVisibility(View.GONE);
                }

                // Set with no check; a null agentName makes the TextView show empty text.
                binding.dateInput.setText(requestPortalDetailData.agentName);


                String employeeMobileNumber = requestPortalDetailData.employeeMobileNumber;

                // The mobile number row is made visible only for a non-empty number; otherwise it
                // keeps the layout's visibility.
                if (employeeMobileNumber != null && !employeeMobileNumber.isEmpty()) {
                    binding.otherLayout.setVisibility(View.VISIBLE);
                    binding.extraInput.setText(requestPortalDetailData.employeeMobileNumber);
                }

                // Each of the four timestamps goes through TimeUtils.formatDateTimeDmy only when
                // it is non-null; a null one leaves its field untouched.
                if (requestPortalDetailData.startTime != null) {
                    binding.cityInput.setText(TimeUtils.formatDateTimeDmy(requestPortalDetailData.startTime));
                }

                if (requestPortalDetailData.endTime != null) {
                    binding.addressInput.setText(TimeUtils.formatDateTimeDmy(requestPortalDetailData.endTime));
                }

                if (requestPortalDetailData.taskStartTime != null) {
                    binding.countryInput.setText(TimeUtils.formatDateTimeDmy(requestPortalDetailData.taskStartTime));
                }

                if (requestPortalDetailData.taskEndTime != null) {
                    binding.phoneInput.setText(TimeUtils.formatDateTimeDmy(requestPortalDetailData.taskEndTime));
                }


                // Show the label for the task status code; unknown codes leave the field unchanged
                if (requestPortalDetailData.status == 0) {
                    binding.searchInput.setText(R.string.status_not_started);
                } else if (requestPortalDetailData.status == 1) {
                    binding.searchInput.setText(R.string.task_status_start);

                } else if (requestPortalDetailData.status == 2) {
                    binding.searchInput.setText(R.string.task_status_completed);

                } else if (requestPortalDetailData.status == 3) {
                    binding.searchInput.setText(R.string.task_status_cancel);

                } else if (requestPortalDetailData.status == 4) {
                    binding.searchInput.setText(R.string.task_status_reschedule);

                } else if (requestPortalDetailData.status == 8) {
                    binding.searchInput.setText(R.string.task_status_expired);

                } else if (requestPortalDetailData.status == 9) {
                    binding.searchInput.setText(R.string.leave_for_client_btn_task_schedule);
                } else if (requestPortalDetailData.status == 11) {
                    binding.searchInput.setText(R.string.task_status_quotation_sent);

                } else if (requestPortalDetailData.status == 12) {
                    binding.searchInput.setText(R.string.task_status_quotation_approved);

                } else if (requestPortalDetailData.status == 13) {
                    binding.searchInput.setText(R.string.task_status_quotation_rejected);
                }

                String serialNumber = requestPortalDetailData.getSerialNumber();
                String modelName = requestPortalDetailData.getModelName();
                String requestDesc = requestPortalDetailData.getRequestDesc();

                // Serial number, model name and description each reveal their own row only when
                // non-empty, the same rule as the mobile number.
                if (serialNumber != null && !serialNumber.isEmpty()) {
                    binding.emailLayout.setVisibility(View.VISIBLE);
                    binding.noteInput.setText(serialNumber);
                }

                if (modelName != null && !modelName.isEmpty()) {
                    binding.nameLayout.setVisibility(View.VISIBLE);
                    binding.timeInput.setText(modelName);
                }


                if (requestDesc != null && !requestDesc.isEmpty()) {
                    binding.timeLayout.setVisibility(View.VISIBLE);
                    binding.stateInput.setText(requestDesc);

                }
            }
        }


        // The listener is attached even when the button was hidden above; a GONE view receives no
        // clicks, so onClick simply never runs then.
        binding.submitButton.setOnClickListener(this);


        return view;
    }

    @Override
    public void onClick(View view) {
        // Only a click on the view with id btnAssignTask navigates; clicks from any other id are
        // ignored.
        if (view.getId() == R.id.btnAssignTask) {
            Bundle bundle = new Bundle();
            bundle.putInt("reportType", 0);
            // putInt unboxes requestId, so this throws a NullPointerException if onCreateView
            // found no request in the arguments.
            bundle.putInt("requestPortalId", requestId);
            bundle.putString("outletId", customerId);
            bundle.putString("outletName", customerName);
            bundle.putString("agentId", employeeId);
            // findNavController resolves the controller from the clicked view, so that view must
            // sit inside a navigation host's hierarchy.
            Navigation.findNavController(view).navigate(R.id.action_managerRequestPortalDetailFragment_to_addNewTaskScheduleFragment, bundle);
        }
    }
}
