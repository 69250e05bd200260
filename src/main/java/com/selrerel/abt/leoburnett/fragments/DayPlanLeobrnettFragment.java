/*
 * Builds and submits the agent's daily plan. On view creation it reads the agent id, then chains
 * two network requests: the city and ASM details, then the routes and managers for that agent.
 * Routes feed a multi-select area picker, which opens on its own once routes arrive and reopens on
 * a tap. Managers fill a supervisor spinner with a placeholder at position 0. Submit checks that
 * areas and a supervisor are chosen, posts the plan with today's date, and shows a full-screen
 * success dialog that leads to DashBoardActivity. Each request shows progress, checks the
 * connection, and hides progress in every callback branch.
 */
package com.selrerel.abt.leoburnett.fragments;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.api.ApiService;
import app.databinding.ConstraintFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.leoburnett.model.GetManagersBasedOnCityIdLeoburnettModel;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettBaseResponse;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettDataModel;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettModel;
import com.selrerel.abt.leoburnett.model.LeoburnettDailyPlanRouteModel;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettDailyPlanModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DayPlanLeobrnettFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
    public static String TAG = DayPlanLeobrnettFragment.class.getSimpleName();
    private ConstraintFormBinding binding;
    private ApiService viewModel;
    private String agentId;
    private Integer cityId;
    private String cityName;
    private String asmId;
    private String asmName;
    /**
     * Cleared and refilled on each routes reply, and read again when the areas field is tapped.
     */
    private ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes = new ArrayList<>();
    /**
     * Manager at index i appears at spinner position i + 1 because position 0 holds the
     * placeholder.
     */
    private ArrayList<GetManagersBasedOnCityIdLeoburnettModel> managers = new ArrayList<>();
    /**
     * Rebuilt by the area picker and handed by reference to the submitted plan.
     */
    private List<LeoburnettDailyPlanRouteModel> selectedRoutes = new ArrayList<>();
    /**
     * Set only when a non-placeholder spinner item is chosen, so both stay null until then.
     */
    private String supervisorName;
    private String supervisorId;

    // Accessors used by the agent details callbacks
    static Integer getCityId(DayPlanLeobrnettFragment fragment) {
        return fragment.cityId;
    }

    static String getCityName(DayPlanLeobrnettFragment fragment) {
        return fragment.cityName;
    }

    static ConstraintFormBinding getBinding(DayPlanLeobrnettFragment fragment) {
        return fragment.binding;
    }

    static ApiService getViewModel(DayPlanLeobrnettFragment fragment) {
        return fragment.viewModel;
    }

    static void setAsmId(DayPlanLeobrnettFragment fragment, String asmId) {
        fragment.asmId = asmId;
    }

    static void setAsmName(DayPlanLeobrnettFragment fragment, String asmName) {
        fragment.asmName = asmName;
    }

    static void setCityId(DayPlanLeobrnettFragment fragment, Integer cityId) {
        fragment.cityId = cityId;
    }

    static void setCityName(DayPlanLeobrnettFragment fragment, String cityName) {
        fragment.cityName = cityName;
    }

    /**
     * The parameter is an int, so a null Integer from getCityId is unboxed at the caller and
     * throws NullPointerException there.
     */
    static void invokeLoadRoutes(DayPlanLeobrnettFragment fragment, String agentId, int cityId) {
        fragment.loadRoutes(agentId, cityId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Inflated without a parent and without attaching; the root is returned for the fragment
        // host to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.day_plan_leo_fragment, null, false);
        view = binding.getRoot();
        // The activity title view is updated only while the fragment is attached.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.day_plan_title);

        // Created before loadAgentDetails because AgentDetailsLoader reads it through getViewModel
        // once connected.
        viewModel = ApiClientFactory.createService(requireActivity(), ApiService.class);

        // The id stored under "mc_Id" is used for both requests and is copied into the submitted
        // plan.
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        loadAgentDetails(agentId);

        binding.btnSubmit.setOnClickListener(this);
        binding.editFirst.setOnClickListener(this);
        return view;
    }


    /**
     * The progress shown here is hidden by AgentDetailsLoader when offline or by
     * AgentDetailsResponseHandler when the reply arrives.
     */
    private void loadAgentDetails(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new AgentDetailsLoader(this, agentId));
    }

    private void loadRoutes(String agentId, int cityId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getRoutesByCity(agentId).enqueue(new Callback<GetRoutesBasedOnCityIdLeoburnettBaseResponse>() {
                    @Override
                    public void onFailure(Call<GetRoutesBasedOnCityIdLeoburnettBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<GetRoutesBasedOnCityIdLeoburnettBaseResponse> call, Response<GetRoutesBasedOnCityIdLeoburnettBaseResponse> response) {
                        hideProgress();
                        // Both lists are emptied before the body is read, so a failed or data-less
                        // reply leaves them empty and a later tap on the areas field reports that
                        // areas are empty.
                        routes.clear();
                        managers.clear();
                        GetRoutesBasedOnCityIdLeoburnettBaseResponse resp = response.body();
                        if (resp != null && resp.getStatus()) {
                            GetRoutesBasedOnCityIdLeoburnettDataModel dataModel = resp.getData();
                            if (dataModel != null) {
                                routes.addAll(dataModel.routes);

                                managers.addAll(dataModel.managers);
                            }

                            if (routes != null && !routes.isEmpty()) {
                                // The picker opens as soon as routes arrive, without waiting for a
                                // tap.
                                showAreaPicker(routes);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Areas are Empty");
                            }

                            // Supervisors spinner, with a placeholder at position 0
                            if (managers != null && !managers.isEmpty()) {
                                // One extra slot holds the placeholder; for example 3 managers
                                // give an array of 4 with names at indexes 1 to 3.
                                String[] spinnerItems = new String[managers.size() + 1];
                                spinnerItems[0] = "Select Supervisor";
                                for (GetManagersBasedOnCityIdLeoburnettModel managerModel : managers) {
                                    spinnerItems[managers.indexOf(managerModel) + 1] = managerModel.name;
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerItems);
                                binding.spinnerType.setAdapter(arrayAdapter);
                                // The listener is attached after the adapter, and onItemSelected
                                // maps positions back to managers.
                                binding.spinnerType.setOnItemSelectedListener(DayPlanLeobrnettFragment.this);
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Supervisors are Empty");
                            }

                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void showAreaPicker(ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes) {

        // Each opening starts from an empty selection, so cancelling leaves no areas chosen and
        // submit is refused until the picker is confirmed again.
        selectedRoutes.clear();
        binding.editFirst.setText("");

        DialogFragment multiSelectDialogFragment = new MultiSelectDialogFragment()
                .setTitle("Select Area")
                .setTitleSize(25.0F)
                .setDoneText("Done")
                .setCancelText("Cancel")
                .setMinSelection(0)
                .setRoutes(routes)
                .setListener(new MultiSelectDialogFragment.OnSelectionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDone(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> selectedAreas) {
                        binding.editFirst.setText(dataString);

                        // Each picked route becomes a plan route, with marketCode as the area id
                        // and routeName as the area name.
                        for (GetRoutesBasedOnCityIdLeoburnettModel selectedArea : selectedAreas) {
                            LeoburnettDailyPlanRouteModel selectedRoute = new LeoburnettDailyPlanRouteModel();
                            selectedRoute.areaId = selectedArea.marketCode;
                            selectedRoute.areaName = selectedArea.routeName;
                            selectedRoutes.add(selectedRoute);
                        }
                    }
                });

        // The dialog is shown only while a fragment manager is available; otherwise nothing opens.
        if (getFragmentManager() != null) {
            multiSelectDialogFragment.show(getFragmentManager(), "multiSelectDialog");
        }
    }

    @Override
    public void onClick(View v) {
        // The listeners are set on editFirst and btnSubmit, the views with the ids R.id.edAreas
        // and R.id.buttonSubmit.
        switch (v.getId()) {
            case R.id.edAreas:
                // Reopens the picker from the cached routes without a new request.
                if (!routes.isEmpty()) {
                    showAreaPicker(routes);
                } else {
                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Areas are Empty");
                }
                break;
            case R.id.buttonSubmit:
                // Areas are checked before the supervisor, so with neither chosen only the areas
                // message appears.
                if (selectedRoutes.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Select Areas");
                } else if (binding.spinnerType.getSelectedItemPosition() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.layoutRoot, "Please Select Supervisor");
                } else {
                    // Preparing Model for submitting daily plan here
                    String planDate = AppUtils.getTodayDate();
                    SubmitLeoburnettDailyPlanModel dailyPlan = new SubmitLeoburnettDailyPlanModel();
                    dailyPlan.agentId = agentId;
                    dailyPlan.cityId = cityId;
                    dailyPlan.cityName = cityName;
                    // The ASM fields of the plan come from the spinner choice, not from the asmId
                    // and asmName loaded with the agent details.
                    dailyPlan.asmId = supervisorId;
                    dailyPlan.asmName = supervisorName;
                    dailyPlan.planDateVal = planDate;
                    // The list is passed by reference, so reopening the picker before the request
                    // finishes would clear what is sent.
                    dailyPlan.dailyPlanRoutes = selectedRoutes;

                    submitDailyPlan(dailyPlan);
                }
                break;
        }
    }

    private void submitDailyPlan(SubmitLeoburnettDailyPlanModel dailyPlan) {
        // Progress is hidden in every callback branch below, including the offline one.
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.submitDailyPlan(dailyPlan).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                        AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.error));
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        // A missing response shows the generic error, while a missing body or a
                        // false status shows the no-data message.
                        if (response != null) {
                            DataIntegerBaseResponse resp = response.body();
                            if (resp != null && resp.getStatus()) {
                                // Success replaces the snackbar path with a full-screen dialog
                                // that leads to the dashboard.
                                showSuccessDialog("Day Plan Submitted Successfully");
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.layoutRoot, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    private void showSuccessDialog(String successMessage) {
        // Built on a full-screen theme with its background made transparent so the layout's own
        // styling shows.
        final Dialog customDialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(R.layout.uploadsucces);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(false);
        customDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The current window attributes are copied, widened to fill the screen, and applied just
        // before show.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = customDialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tv_mSuccess = customDialog.findViewById(R.id.tv_mSuccess);
        tv_mSuccess.setText(successMessage);
        TextView btn_ok = customDialog.findViewById(R.id.tv_mSuccessOkay);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the dashboard activity is started from the
                // fragment's context.
                customDialog.dismiss();

                Intent dashboardActivity = new Intent(getActivity(), DashBoardActivity.class);
                requireContext().startActivity(dashboardActivity);
            }
        });

        window.setAttributes(wlp);

        customDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnSupervisor:
                // Position p maps to managers.get(p - 1); for example position 2 selects the
                // second manager, and position 0 changes nothing.
                if (position > 0) {
                    supervisorName = managers.get(position - 1).name;
                    supervisorId = managers.get(position - 1).id;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
