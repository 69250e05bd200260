/*
 * Lets a user build a list of tour plan entries on one screen and then submit them together. When
 * the view is created, the agent id is read from preferences and agendas and city names are
 * fetched; the reply fills the agenda spinner and the city auto-complete. The add branch of
 * onClick validates the date, city and spinner choice, appends a SubmitMidaLorModel to tourPlans,
 * which the RecyclerView adapter also shows, and resets the form. The submit branch sends the
 * whole list in one call. A successful reply opens a full-screen dialog whose OK view returns to
 * the dashboard through the NavController looked up in onViewCreated.
 */
package com.selrerel.abt.tour_planner;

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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import midalor.adapters.MidaLorAdapter;
import app.api.ApiService;
import app.databinding.AutoCompleteFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import aj.NetworkHelper;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.tour_planner.model.SubmitMidaLorModel;
import com.selrerel.abt.tour_planner.model.MidaLorAgendaBaseResponse;
import com.selrerel.abt.tour_planner.model.MidaLorAgendaDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import in.newtel.abt.onthego.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MidaLorFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static String TAG = MidaLorFragment.class.getSimpleName();

    private AutoCompleteFormBinding binding;
    private ApiService apiService;
    private MidaLorAdapter adapter;
    private NavController navController;

    private String agentId;
    /**
     * Shared with the RecyclerView adapter from onCreateView. Entries are only appended, by the
     * add branch of onClick, and this same list is what submitTourPlans sends.
     */
    private List<SubmitMidaLorModel> tourPlans = new ArrayList<>();

    /**
     * Filled by fetchAgendas. onItemSelected reads them by spinner position minus one, so their
     * order must match the items built from them.
     */
    private List<String> agendaNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();

    /**
     * Holds the last agenda picked in the spinner. The add branch copies it into each new model
     * and relies on the position-0 check to keep the placeholder out.
     */
    private String selectedAgenda;
    private String selectedCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour_planner, null, false);
        View root = binding.getRoot();

        // getActivity() can be null when the fragment is not attached, so the host title is set only when it
        // is present.
        if (getActivity() != null){
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.add_tour_plan_monthly_tour_plan_btn);
        }

        // The same agent id is sent with the agenda request and set as agentId on every added
        // plan.
        agentId = AppUtils.getPrefString(getActivity(), "mc_Id");
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // Retrofit delivers the reply later on the main thread, so the listeners and adapter set
        // below are already in place when the reply is handled.
        fetchAgendas(agentId);

        binding.inputOne.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the tourPlans list itself, which starts empty, so the notify below
        // only draws that empty state.
        adapter = new MidaLorAdapter(getActivity(), tourPlans);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navigateToDashboard uses this controller, so the success dialog's OK tap has to come
        // after this has run.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }

    /**
     * Progress is shown before the connectivity check and hidden in each of the three outcomes: no
     * network, a failed call and any reply. A failed call only hides progress and shows no
     * message.
     */
    private void fetchAgendas(String agentId) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.getTourAgendas(agentId).enqueue(new Callback<MidaLorAgendaBaseResponse>() {
                    @Override
                    public void onFailure(Call<MidaLorAgendaBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<MidaLorAgendaBaseResponse> call, Response<MidaLorAgendaBaseResponse> response) {
                        hideProgress();
                        // Both lists are cleared first, so a repeated fetch replaces rather than
                        // appends, and an unusable reply leaves them empty.
                        agendaNames.clear();
                        cityNames.clear();
                        if (response != null) {
                            MidaLorAgendaBaseResponse plannerAgendaBase = response.body();
                            if (plannerAgendaBase != null && plannerAgendaBase.getStatus()) {
                                MidaLorAgendaDataModel agendaDataModel = plannerAgendaBase.getData();
                                if (agendaDataModel != null) {
                                    agendaNames.addAll(agendaDataModel.getAgendas());
                                    cityNames.addAll(agendaDataModel.getCityNames());
                                }

                                if (agendaNames != null && agendaNames.size() > 0) {
                                    // Index 0 holds the placeholder, agendas follow from index 1
                                    String str[] = new String[agendaNames.size() + 1];
                                    str[0] = "Select Agenda";
                                    for (int i = 0; i < agendaNames.size(); i++) {
                                        // Each agenda goes to its own slot, so duplicate agenda
                                        // names still fill every slot.
                                        str[i + 1] = agendaNames.get(i);
                                    }
                                    // Example: agendas [Visit, Demo] give the items [Select
                                    // Agenda, Visit, Demo]. Choosing Demo is position 2, which
                                    // onItemSelected maps back to agendaNames index 1.
                                    ArrayAdapter<String> ad = new ArrayAdapter<String>(requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            str);
                                    ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    binding.spinner.setAdapter(ad);
                                    // The selection listener is attached only here, and only when
                                    // at least one agenda came back.
                                    binding.spinner.setOnItemSelectedListener(MidaLorFragment.this);
                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                }

                                if (cityNames != null && cityNames.size() > 0) {
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>
                                            (requireActivity(), android.R.layout.select_dialog_item, cityNames);
                                    // A threshold of 1 makes city suggestions appear after the
                                    // first typed character. onClick reads the city as free text,
                                    // so a city not in the list is still accepted.
                                    binding.autoCompleteText.setThreshold(1);
                                    binding.autoCompleteText.setAdapter(adapter);
                                }

                            } else {
                                // Reached when the body is missing or its status is false.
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

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id; an id that matches no case does nothing.
        switch (v.getId()) {

            case R.id.edDate:
                DateTimePickers.showDatePickerNext30DaysInput(binding.inputOne, getActivity());
                break;

            case R.id.imageViewAddMidaLor:
                binding.addTourPlanLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.btnAddMidaLor:
                // Every field is trimmed, so input made only of spaces counts as empty. Remarks
                // are optional and may stay empty.
                String date = binding.inputOne.getText().toString().trim();
                String city = binding.autoCompleteText.getText().toString().trim();
                String remarks = binding.inputTwo.getText().toString().trim();

                // Errors from an earlier attempt are cleared before validating again. The checks
                // run date, then city, then agenda, and each failure returns at once, so only the
                // first problem is reported.
                binding.layoutThree.setErrorEnabled(false);
                binding.layoutFour.setErrorEnabled(false);

                if (date.length() == 0) {
                    binding.layoutThree.setError("Please Enter Date");
                    binding.inputOne.requestFocus();
                    return;
                }

                if (city.length() == 0) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter City");
                    return;
                }

                // Position 0 is the placeholder item added in fetchAgendas, so it means no agenda
                // has been chosen.
                if (binding.spinner.getSelectedItemPosition() == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Agenda");
                    return;
                }

                SubmitMidaLorModel model = new SubmitMidaLorModel();
                model.setAgentId(agentId);
                model.setPalnDateValue(date);
                model.setArea(city);
                model.setRemarks(remarks);
                model.setAgenda(selectedAgenda);
                tourPlans.add(model);
                // Hands the adapter the same list that was just appended to, so the new entry
                // shows at the end.
                adapter.updateItems(tourPlans);

                // The form is reset and hidden so the next entry starts blank; setSelection(0)
                // puts the spinner back on its placeholder.
                binding.spinner.setSelection(0);
                binding.autoCompleteText.setText("");
                binding.inputOne.setText("");
                binding.inputTwo.setText("");
                binding.addTourPlanLayout.setVisibility(View.GONE);

                break;

            case R.id.btnSubmitMidaLor:

                // The server is called only when at least one entry has been added.
                if (tourPlans.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Enter At least one Tour Planner");
                    return;
                }

                submitTourPlans(tourPlans);

                break;
        }

    }

    /**
     * Sends the whole list in one request, with progress handled as in fetchAgendas. Only a
     * non-null body with a true status counts as success. The entries stay in tourPlans either
     * way, so a failed submit can be tried again with the same plans.
     */
    private void submitTourPlans(List<SubmitMidaLorModel> tourPlanList) {
        showProgress();
        NetworkHelper.checkConnection(getActivity(), new NetworkHelper.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.saveMidaLor(tourPlanList).enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        hideProgress();
                        if (response != null) {
                            DataIntegerBaseResponse plannerAgendaBase = response.body();
                            if (plannerAgendaBase != null && plannerAgendaBase.getStatus()) {
                                showSuccessDialog("Tour Planner Submitted Successfully");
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

    private void showSuccessDialog(String msg) {
        // The full-screen theme, together with the MATCH_PARENT width and height set below, makes
        // the layout cover the screen; the transparent background lets the layout's own look show
        // through.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uploadsucces);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false), called right after this, turns cancelling off again, so neither
        // back nor a touch outside closes the dialog; only the OK view does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // Copying the window's current attributes keeps the animation style set above, so only
        // width and height change when they are applied.
        final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView text = dialog.findViewById(R.id.tv_mSuccess);
        text.setText(msg);
        TextView layoutDismiss = dialog.findViewById(R.id.tv_mSuccessOkay);
        // The dialog is dismissed before navigating. The clicked view is passed on, but
        // navigateToDashboard does not use it.
        layoutDismiss.setOnClickListener(v -> {
            dialog.dismiss();
            navigateToDashboard(v);
        });
        // The attributes are applied before show(), so the dialog opens at full size.
        window.setAttributes(wlp);
        dialog.show();
    }

    private void navigateToDashboard(View v) {
        navController.navigate(R.id.action_midaLorFragment_to_dashboardFragment);
    }

    /**
     * Only the ids in the switch are handled. A selection at position 0 leaves the earlier value
     * in place.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Position 0 is the placeholder entry, so list indices are shifted by one
        switch (adapterView.getId()) {
            case R.id.spinnerCity:
                if (pos > 0) {
                    selectedCity = cityNames.get(pos - 1);
                }
                break;
            case R.id.spinnerAgenda:
                if (pos > 0) {
                    selectedAgenda = agendaNames.get(pos - 1);
                }
                break;
        }
    }

    /**
     * Nothing is reset here: selectedAgenda keeps its last value, and the add branch checks the
     * spinner position instead.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
