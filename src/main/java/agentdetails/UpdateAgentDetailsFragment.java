/*
 * Fills the agent form from stored preferences and then loads the admin's states into the second
 * spinner. Choosing a state loads that state's cities into the first spinner, and the save button
 * checks the form and sends it. The states and cities lists hold the server's items in the same
 * order as their spinners' names, so the listener and submit can use a spinner position directly
 * as an index into its list. Every response is ignored once the fragment is no longer added, and
 * failed lookups leave the spinners as they were.
 */
package agentdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.databinding.AddressFormBinding;
import app.util.ApiClientFactory;
import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.StatesByAdminIdBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14Model;
import com.selrerel.abt.fragments.template_14.model.SubmitAgentDetailsTemp14Model;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Template 14's agent details form, which DashBoardActivity opens until the details are sent: name, mobile number,
 * main and sub counter, address, state and city (the admin's states, then the state's cities, from the server). Once
 * the server takes them, "Agent_Update_details" is stored and the screen closes.
 */
public class UpdateAgentDetailsFragment extends BaseFragment {

    public static final String TAG = UpdateAgentDetailsFragment.class.getSimpleName();

    private AddressFormBinding binding;
    private ApiService apiService;
    /**
     * Replaced in full on each states response; index i is the state shown at spinner position i.
     */
    private final List<StatesByAdminIdBaseResponse.Data> states = new ArrayList<>();
    /**
     * Replaced on each cities response, so after that response it matches the first spinner's
     * entries position by position.
     */
    private final List<CityListTemp14Model> cities = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_agent_details_temp14, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        binding.fourthInput.setText(AppUtils.getPrefString(requireContext(), "mc_Name"));
        binding.thirdInput.setText(AppUtils.getPrefString(requireContext(), "mobileNumber"));
        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each state picked starts a new city request with that state's id. The cities
                // list and the first spinner change only when that answer arrives.
                loadCities(states.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.saveButton.setOnClickListener(v -> submit());
        loadStates();
        return binding.getRoot();
    }

    private void loadStates() {
        // The admin's states are requested with the stored "parentId" preference as the key.
        apiService.getStatesByAdmin(AppUtils.getPrefString(requireContext(), "parentId")).enqueue(new Callback<StatesByAdminIdBaseResponse>() {
            @Override
            public void onResponse(Call<StatesByAdminIdBaseResponse> call, Response<StatesByAdminIdBaseResponse> response) {
                // A null body, missing data or a detached fragment leaves the states and the
                // spinner unchanged; requireContext would throw once the fragment is detached.
                if (response.body() == null || response.body().getData() == null || !isAdded()) {
                    return;
                }
                states.clear();
                states.addAll(response.body().getData());
                List<String> names = new ArrayList<>();
                for (StatesByAdminIdBaseResponse.Data state : states) {
                    names.add(state.getName());
                }
                // A new adapter replaces the old one. Its names are gathered in state order, so
                // spinner positions line up with states.
                binding.secondSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onFailure(Call<StatesByAdminIdBaseResponse> call, Throwable t) {
            }
        });
    }

    private void loadCities(int stateId) {
        // Cities are requested per state and are also keyed by the stored "mc_Id" preference, the
        // same id that submit sends with the form.
        apiService.getCities(AppUtils.getPrefString(requireContext(), "mc_Id"), stateId).enqueue(new Callback<CityListTemp14BaseResponse>() {
            @Override
            public void onResponse(Call<CityListTemp14BaseResponse> call, Response<CityListTemp14BaseResponse> response) {
                if (response.body() == null || response.body().getData() == null || !isAdded()) {
                    return;
                }
                cities.clear();
                cities.addAll(response.body().getData());
                List<String> names = new ArrayList<>();
                for (CityListTemp14Model city : cities) {
                    names.add(city.getCityName());
                }
                binding.firstSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onFailure(Call<CityListTemp14BaseResponse> call, Throwable t) {
            }
        });
    }

    private void submit() {
        String name = binding.fourthInput.getText().toString().trim();
        String mobile = binding.thirdInput.getText().toString().trim();
        String mainCounter = binding.secondInput.getText().toString().trim();
        String subCounter = binding.fifthInput.getText().toString().trim();
        String address = binding.firstInput.getText().toString().trim();
        // A spinner's position is -1 when it has no selection, for example when the states or
        // cities never loaded; the check below treats that as a missing field.
        int state = binding.secondSpinner.getSelectedItemPosition();
        int city = binding.firstSpinner.getSelectedItemPosition();
        // The sub counter is the one text field that may be left empty.
        if (name.isEmpty() || mobile.isEmpty() || mainCounter.isEmpty() || address.isEmpty() || state < 0 || city < 0) {
            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please fill in all the details");
            return;
        }
        // The city and state ids are taken by spinner position from the lists filled by the two
        // load methods.
        SubmitAgentDetailsTemp14Model model = new SubmitAgentDetailsTemp14Model(AppUtils.getPrefString(requireContext(), "mc_Id"),
                name, mobile, mainCounter, subCounter, address, cities.get(city).getCityId(), states.get(state).getId());
        // Progress is shown before the request and hidden first in both callbacks, before the
        // isAdded check, so it closes whether or not the fragment is still there.
        showProgress();
        apiService.updateAgentDetails(model).enqueue(new Callback<DataIntegerBaseResponse>() {
            @Override
            public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                DataIntegerBaseResponse result = response.body();
                // Only a body whose status is true counts as saved: the stored
                // "Agent_Update_details" flag is set and the fragment leaves the back stack. Any
                // other answer shows the no-data message and keeps the form.
                if (result != null && result.getStatus()) {
                    AppUtils.putHtcmcBoolean(requireContext(), "Agent_Update_details", true);
                    getParentFragmentManager().popBackStack();
                } else {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                }
            }

            @Override
            public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
            }
        });
    }
}
