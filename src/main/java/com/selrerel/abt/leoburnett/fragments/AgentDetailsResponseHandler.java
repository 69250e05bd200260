/*
 * Handles the agent city and ASM details reply for the request that AgentDetailsLoader started. A
 * successful reply with data copies the city and ASM values into the fragment and fills the second
 * field with the city name. It then starts the route and supervisor request with the stored agent
 * id and city id. Any other outcome ends at a snackbar and no further request.
 */
package com.selrerel.abt.leoburnett.fragments;

import util.AppUtils;

import com.selrerel.abt.leoburnett.model.AgentCityAndASMDetailsBaseResponse;
import com.selrerel.abt.leoburnett.model.AgentCityAndASMDetailsDataModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AgentDetailsResponseHandler implements Callback<AgentCityAndASMDetailsBaseResponse> {
    final AgentDetailsLoader loader;

    AgentDetailsResponseHandler(AgentDetailsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call<AgentCityAndASMDetailsBaseResponse> call, Throwable t) {
        // On a transport failure no message is shown and the flow stops here.
        loader.fragment.hideProgress();
    }

    @Override
    public void onResponse(Call<AgentCityAndASMDetailsBaseResponse> call, Response<AgentCityAndASMDetailsBaseResponse> response) {
        // Progress is hidden before the body is inspected, so it goes away on every reply branch.
        loader.fragment.hideProgress();
        AgentCityAndASMDetailsBaseResponse resp = response.body();
        // A body counts as success only when it is present and its status is true; anything else
        // shows the no-data message.
        if (resp != null && resp.getStatus()) {
            AgentCityAndASMDetailsDataModel dataModel = resp.getData();
            if (dataModel != null) {
                DayPlanLeobrnettFragment.setCityId(loader.fragment, dataModel.cityId);
                DayPlanLeobrnettFragment.setCityName(loader.fragment, dataModel.cityName);
                DayPlanLeobrnettFragment.setAsmId(loader.fragment, dataModel.asmId);
                DayPlanLeobrnettFragment.setAsmName(loader.fragment, dataModel.asmName);

                // The city name is read back from the fragment after being set, so the field shows
                // the stored value.
                DayPlanLeobrnettFragment.getBinding(loader.fragment).editSecond.setText(DayPlanLeobrnettFragment.getCityName(loader.fragment));

                // Load routes and supervisors for the agent
                DayPlanLeobrnettFragment.invokeLoadRoutes(loader.fragment, loader.agentId, DayPlanLeobrnettFragment.getCityId(loader.fragment));
            } else {
                // A true status with no data still stops the flow, and routes are not requested.
                AppUtils.showBoldSnackbarShort(DayPlanLeobrnettFragment.getBinding(loader.fragment).layoutRoot, "Agent Details are Empty");
            }
        } else {
            AppUtils.showBoldSnackbarShort(DayPlanLeobrnettFragment.getBinding(loader.fragment).layoutRoot, loader.fragment.getString(R.string.noDataError));
        }
    }
}
