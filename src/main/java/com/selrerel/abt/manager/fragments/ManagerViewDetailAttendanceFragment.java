/*
 * Shows one agent's attendance records, passed in as fragment arguments, and lets a manager change
 * the status of a single day. Tapping a row opens a bottom sheet with a status spinner, and
 * choosing Leave fetches leave categories into a second spinner. The fragment is the item-selected
 * listener for both spinners and stores the mapped status code and the chosen leave category in
 * fields. The Update button reads those fields to build the request. A successful reply shows a
 * full-screen confirmation whose OK button navigates back to the attendance list.
 */
package com.selrerel.abt.manager.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.LeaveTypeBaseResponse;
import com.selrerel.abt.beans.LeaveTypesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.ManagerAgentsAttendanceViewDetailsModel;
import com.selrerel.abt.manager.model.ManagerAttendanceReportDataModel;
import com.selrerel.abt.manager.model.UpdateAgentAttendanceStatusModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.ApiService;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.adapters.manager.AttendanceDetailsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.LinearRecyclerTextBinding;

public class ManagerViewDetailAttendanceFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    public static String logTag = ManagerViewAttendanceFragment.class.getSimpleName();

    private NavController navController;
    private ManagerAttendanceReportDataModel attendanceReport;
    private String agentId;
    private Spinner statusSpinner;
    /**
     * Holds the server status code written by onItemSelected, not the spinner position; for
     * example picking "Leave" at position 4 stores 3. It starts at 0 and is only overwritten by a
     * later pick.
     */
    private int selectedStatus;
    private LinearRecyclerTextBinding binding;
    private Spinner leaveTypeSpinner;
    private LinearLayout leaveTypeLayout;
    private List<LeaveTypesModel> leaveTypes;
    private ApiService apiService;
    /**
     * Id of the picked leave category, sent only when selectedStatus is 3; it stays null until a
     * leave type beyond the placeholder is chosen.
     */
    private Integer leaveCategoryId;
    /**
     * Read from stored app values under "mc_Id" and compared with the report's mcId, so a manager
     * cannot open the update sheet for their own record.
     */
    private String loggedInMcId;

    /**
     * Index 0 is a placeholder that onItemSelected ignores; the other indexes are mapped to status
     * codes that differ from their positions.
     */
    private final String[] statusOptions = new String[]{
            "Select Change Status",
            "Present",
            "Absent",
            "Half Day",
            "Leave",
            "Holiday",
            "Week Off"
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        // Inflated with no parent and attachToRoot false, so the root view is returned for the
        // framework to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_view_detail_attendance, null, false);
        root = binding.getRoot();
        leaveTypes = new ArrayList<>();

        // getActivity() may be null when the fragment has no host activity, so the title is set only when it
        // exists.
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.view_attendance_title);
        }
        // One service instance is created per view and shared by the status update and
        // leave-category requests.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        loggedInMcId = AppUtils.getHtcmcString(requireActivity(), "mc_Id");

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because onSuccessOkClicked uses it after the update succeeds.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);

        Bundle args = getArguments();
        if (args != null) {
            // The report supplies the agent name and id, the reporting manager and the per-day
            // list; if it is absent the screen stays empty and later clicks have no report to
            // read.
            attendanceReport = args.getParcelable("managerAttendanceData");
            if (attendanceReport != null) {
                String agentName = attendanceReport.mcName;
                agentId = attendanceReport.mcId;
                binding.titleText.setText(agentName);
                if (attendanceReport.getAtdDateAndAtdTypeList() != null) {
                    // Row taps are routed to onAttendanceItemClicked, which decides whether the
                    // update sheet may open.
                    AttendanceDetailsAdapter adapter = new AttendanceDetailsAdapter(requireActivity(), attendanceReport.getAtdDateAndAtdTypeList(),
                            this::onAttendanceItemClicked);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // Shown when the report exists but has no per-day list, so no adapter is set.
                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                            "Attendance Details are empty");
                }
            }
        }
    }

    /**
     * Handle item click to open update status dialog
     */
    private void onAttendanceItemClicked(ManagerAgentsAttendanceViewDetailsModel item) {
        // A manager may not change their own attendance
        if (!loggedInMcId.equals(attendanceReport.mcId))
            showUpdateBottomSheet(item);
        else
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "You don't have a provision to changes your Attendance Status");
    }

    /**
     * Builds fresh views on every call and reassigns the spinner and layout fields, so
     * onItemSelected, loadLeaveTypes and the Update handler all work on the sheet opened most
     * recently. The leave-type layout is only made visible once categories have loaded.
     */
    private void showUpdateBottomSheet(ManagerAgentsAttendanceViewDetailsModel item) {
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog_update_attendance_status, null);
        statusSpinner = view.findViewById(R.id.spnChangeStatus);
        leaveTypeLayout = view.findViewById(R.id.linearViewSpnLeaveType);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, statusOptions);
        statusSpinner.setAdapter(adapter);
        // The fragment listens for selections; the initial position 0 placeholder is skipped by
        // the position > 0 check in onItemSelected.
        statusSpinner.setOnItemSelectedListener(this);

        TextView tvDate = view.findViewById(R.id.tvDate);

        leaveTypeSpinner = view.findViewById(R.id.spinnerLeaveType);
        Long dateTime = item.atdDate;
        // Set date-time value
        if (dateTime != null)
            tvDate.setText(AppUtils.formatDateOnly(dateTime));

        Button btnUpdateStatus = view.findViewById(R.id.btnUpdateStatus);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(view);
        //Handle button click
        btnUpdateStatus.setOnClickListener(v -> onUpdateStatusClicked(item, bottomSheetDialog, v));
        bottomSheetDialog.show();
    }

    /**
     * Handle update status button click
     */
    private void onUpdateStatusClicked(ManagerAgentsAttendanceViewDetailsModel item, BottomSheetDialog dialog, View view) {
        // Checks run in order: a status must be chosen first, then Leave needs a category.
        if (statusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(requireContext(), "Please select Update status", Toast.LENGTH_SHORT).show();
        } else if (selectedStatus == 3 && leaveTypeSpinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(requireContext(), "Please select Leave Type", Toast.LENGTH_SHORT).show();
        } else {
            Long dateTime = item.atdDate;
            // Format date for the request
            String selectedDate = dateTime != null ? AppUtils.formatIsoDateAlt(dateTime) : "";
            UpdateAgentAttendanceStatusModel attendanceStatus = new UpdateAgentAttendanceStatusModel();
            attendanceStatus.agentId = attendanceReport.mcId;
            attendanceStatus.agentName = attendanceReport.mcName;
            attendanceStatus.status = selectedStatus;
            attendanceStatus.atdDate = selectedDate;
            // leaveType is fixed at 3 and the category is set only for Leave; for other statuses
            // both keep the model's default values.
            if (selectedStatus == 3) {
                attendanceStatus.leaveCategoryId = leaveCategoryId;
                attendanceStatus.leaveType = 3;
            }
            // The manager sent is the report's reporting manager, not the logged-in id.
            attendanceStatus.managerId = attendanceReport.reportingManager;
            submitAttendanceStatus(attendanceStatus);
            // The sheet closes as soon as the request starts, before any reply arrives; results
            // are shown on the fragment's root layout.
            dialog.dismiss();
        }
    }

    /**
     * Shows progress, checks connectivity, then enqueues the update; the failure, response and
     * offline paths each hide the progress indicator.
     */
    private void submitAttendanceStatus(UpdateAgentAttendanceStatusModel attendanceStatus) {
        showProgress();
        NetworkUtils.checkConnection(requireActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<DataIntegerBaseResponse> call = apiService.updateAgentAttendanceStatus(attendanceStatus);
                call.enqueue(new Callback<DataIntegerBaseResponse>() {
                    // Request failed
                    @Override
                    public void onFailure(@NotNull Call<DataIntegerBaseResponse> call,
                                  @NotNull Throwable t) {
                        // On a failed request the progress indicator is cleared and the user
                        // is told the update did not go through.
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                "Attendance status update failed. Please try again.");
                    }

                    // Response received
                    @Override
                    public void onResponse(@NotNull Call<DataIntegerBaseResponse> call,
                                  @NotNull Response<DataIntegerBaseResponse> apiResponse) {
                        hideProgress();
                        DataIntegerBaseResponse updateResponse = apiResponse.body();
                        int code = apiResponse.code();
                        // For 401, 403 and 500 the error body is parsed as JSON and its "message"
                        // is shown; a parse or read error is only printed. Retrofit gives a null
                        // body for non-2xx codes, so the block below shows nothing for them.
                        if (code == 401 || code == 403 || code == 500) {
                            try {
                                if (apiResponse.errorBody() != null) {
                                    String responseString = apiResponse.errorBody().string();
                                    JSONObject jsonObject = new JSONObject(responseString);
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Success needs a parsed body whose status is true; a body with status
                        // false shows the server's message instead.
                        if (updateResponse != null && updateResponse.getStatus()) {
                            showSuccessDialog("Attendance status updated.");
                        } else {
                            if (updateResponse != null)
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        updateResponse.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                // When offline no request is made; the message appears and progress is cleared.
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Builds a full-screen dialog with a transparent background that shows msg and waits for the
     * OK text.
     */
    private void showSuccessDialog(String msg) {
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), this turns off both back-press and
        // outside-touch cancelling, leaving OK as the way out.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // A copy of the window attributes is widened to fill the screen and applied just before
        // show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView tvMsg = dialog.findViewById(R.id.tv_mSuccess);
        tvMsg.setText(msg);
        TextView tv_mSuccessOkay = dialog.findViewById(R.id.tv_mSuccessOkay);
        //Handle button click
        tv_mSuccessOkay.setOnClickListener(v -> onSuccessOkClicked(dialog, v));
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    private void onSuccessOkClicked(Dialog dialog, View view) {
        dialog.dismiss();
        // After OK, navigation returns to the attendance list screen.
        navController.navigate(R.id.action_managerViewDetailAttendanceFragment_to_managerViewAttendanceFragment);
    }

    /**
     * Runs each time Leave is picked in the status spinner and rebuilds the leave spinner of the
     * current sheet from the server's categories for the agent.
     */
    private void loadLeaveTypes(String agentId) {
        showProgress();
        // The connection check here uses getActivity(), while the other calls use requireActivity().
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                retrofit2.Call<LeaveTypeBaseResponse> call = apiService.getLeaveCategories(agentId);
                call.enqueue(new Callback<LeaveTypeBaseResponse>() {
                    // Request failed
                    @Override
                    public void onFailure(@NotNull Call<LeaveTypeBaseResponse> call, @NotNull Throwable t) {
                        // On failure only progress is hidden; the leave layout keeps its earlier
                        // visibility and contents.
                        hideProgress();
                    }

                    // Response received
                    @Override
                    public void onResponse(@NotNull Call<LeaveTypeBaseResponse> call,
                                  @NotNull Response<LeaveTypeBaseResponse> apiResponse) {
                        hideProgress();
                        LeaveTypeBaseResponse leaveTypeBaseResponse = apiResponse.body();
                        if (leaveTypeBaseResponse != null && leaveTypeBaseResponse.status) {
                            // data found process it
                            leaveTypes.clear();
                            // The list is cleared first, so an empty or null data field leaves it
                            // empty and takes the "no data" branch below.
                            if (leaveTypeBaseResponse.data != null && !leaveTypeBaseResponse.data.isEmpty()) {
                                leaveTypes.addAll(leaveTypeBaseResponse.data);
                            }

                            if (leaveTypes != null && leaveTypes.size() > 0) {
                                leaveTypeLayout.setVisibility(View.VISIBLE);
                                // One extra slot holds the placeholder; for example 2 categories
                                // give an array of 3: placeholder, first name, second name.
                                // Spinner position p then matches leaveTypes index p - 1.
                                String[] categoryNames = new String[leaveTypes.size() + 1];
                                categoryNames[0] = "Select Leave Type";
                                for (LeaveTypesModel category : leaveTypes) {
                                    categoryNames[leaveTypes.indexOf(category) + 1] = category.name;
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                        android.R.layout.simple_spinner_dropdown_item, categoryNames);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                leaveTypeSpinner.setAdapter(adapter);
                                // Setting the listener here lets category picks reach
                                // onItemSelected, which tells the spinners apart by view id.
                                leaveTypeSpinner.setOnItemSelectedListener(ManagerViewDetailAttendanceFragment.this);
                            } else {
                                // The response succeeded but held no categories, so the leave
                                // layout is not shown.
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                        getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,
                                    getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage));

                hideProgress();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the view id decides which field is updated.
        if (parent.getId() == R.id.spnChangeStatus) {
            if (position > 0) {
                // Map the selected option to its status code
                switch (position) {
                    case 1:// Present
                        selectedStatus = 1;
                        break;
                    case 2: // Absent
                        selectedStatus = 0;
                        break;
                    case 3: // Half Day
                        selectedStatus = 2;
                        break;
                    case 4: // Leave
                        selectedStatus = 3;
                        break;
                    case 5: // Holiday
                        selectedStatus = 8;
                        break;
                    case 6: // Week Off
                        selectedStatus = 9;
                        break;
                }

                // Only the Leave code 3 triggers a category fetch, for the agent taken from the
                // report.
                if (selectedStatus == 3) {
                    loadLeaveTypes(agentId);
                }
            }
        } else if (parent.getId() == R.id.spinnerLeaveType) {
            // Subtracting one skips the placeholder; for example position 2 picks
            // leaveTypes.get(1).id.
            if (position > 0)
                leaveCategoryId = leaveTypes.get(position - 1).id;
        }
    }

    /**
     * Left empty, so earlier values of selectedStatus and leaveCategoryId are kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
