/*
 * Lets an agent pick routes, load the outlets on them and submit the chosen outlets as a visit
 * plan. A click on the search input runs fetchRoutes, whose helper classes show a route dialog and
 * then call back into fetchOutlets, which puts the returned outlets in a new
 * MultiSelectOutletsTemp21Adapter. Submit turns the adapter's selected outlets into
 * SaveVisitPlanModel entries, checks their count for the AddOutletType flow and posts them, and a
 * success reply opens a dialog leading to DashBoardActivity. Each request shows progress after a
 * connection check, and every reply, failure or disconnect hides it. The helpers read
 * package-visible fields here, so onCreateView must have set binding and apiService first.
 */
package com.selrerel.abt.fragments.template_21;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.SummaryBinding;
import app.geo.TimeUtils;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.NetworkUtils;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_21.adapter.MultiSelectOutletsTemp21Adapter;
import com.selrerel.abt.fragments.template_21.model.OutletsInSelectedRouteTemp21BaseResponse;
import com.selrerel.abt.fragments.template_21.model.OutletsInSelectedRouteTemp21Model;
import com.selrerel.abt.fragments.template_21.model.SaveVisitPlanModel;
import com.selrerel.abt.fragments.template_21.model.VisitPlanSelectedRoutesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOutletFragmentTemp21 extends BaseFragment implements View.OnClickListener {
    /**
     * Also used as the log tag by RouteResponseCallback and RouteSelectionCallback.
     */
    public static String TAG = AddOutletFragmentTemp21.class.getSimpleName();
    SummaryBinding binding;
    /**
     * Read from the AddOutletType argument. onClick accepts flow 1, which needs at least one
     * outlet, and flow 2, which needs five to ten; in flow 2 onCreateView also consumes the back
     * key.
     */
    private Integer addOutletType;
    ApiService apiService;
    private MultiSelectOutletsTemp21Adapter outletAdapter;
    /**
     * Read from the stored SELECT_OUTLET_MODE setting. In flow 2 a value of 1 sends the plan
     * through submitVisitPlanAlt, and any other value through submitVisitPlan.
     */
    private Integer outletSelectionMode;
    private String agentId, mcName, address, appVersion, deviceKey;
    public String pendingQuery = "";
    public boolean isRefreshing = false;
    /**
     * Rebuilt by each showSuccessDialog call, and the OK click dismisses whichever dialog was
     * built last.
     */
    private Dialog successDialog;
    /**
     * Stay 0 unless initLocation finds a last known network-provider location.
     */
    private double latitude = 0, longitude = 0;
    /**
     * Filled by RouteResponseCallback from the routes reply and handed to the route dialog; it is
     * cleared before each new reply is read.
     */
    ArrayList<RoutesModel> routes = new ArrayList<>();
    /**
     * Shared with the adapter built in fetchOutlets, and cleared and refilled on every outlets
     * reply.
     */
    private List<OutletsInSelectedRouteTemp21Model> outlets = new ArrayList<>();
    final Map<String, Integer> routeIdMap = new ConcurrentHashMap<>();
    private final Map<String, OutletsInSelectedRouteTemp21Model> outletsById = new ConcurrentHashMap<>();
    /**
     * Replaced, not appended to, by RouteSelectionCallback.onDone with the list the route dialog
     * returns.
     */
    List<Integer> selectedRouteIds = new ArrayList<>();
    private List<Integer> selectedOutletIds = new ArrayList<>();
    private List<SaveVisitPlanModel> visitPlans = new ArrayList<>();


    /**
     * Called by RouteSelectionCallback after routes are chosen. The request body pairs agentId
     * with the chosen route ids, and routeIds may be empty because the route dialog allows zero
     * selections.
     */
    void fetchOutlets(String agentId, List<Integer> routeIds) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                VisitPlanSelectedRoutesModel visitPlanSelectedRoutesModel = new VisitPlanSelectedRoutesModel(agentId, routeIds);
                retrofit2.Call<OutletsInSelectedRouteTemp21BaseResponse> outletsCall = apiService.getAgentOutletsInRoutes(visitPlanSelectedRoutesModel);
                outletsCall.enqueue(new Callback<OutletsInSelectedRouteTemp21BaseResponse>() {
                    @Override
                    public void onFailure(Call<OutletsInSelectedRouteTemp21BaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<OutletsInSelectedRouteTemp21BaseResponse> call, Response<OutletsInSelectedRouteTemp21BaseResponse> response) {
                        hideProgress();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.error));
                            return;
                        }
                        OutletsInSelectedRouteTemp21BaseResponse body = response.body();
                        // Both collections are emptied before the status is checked, so a failed
                        // or empty reply also drops any outlets loaded for an earlier route
                        // choice.
                        outlets.clear();
                        outletsById.clear();
                        // Only this branch makes the submit button and summary visible; the else
                        // branch leaves their visibility as it was.
                        if (body != null && body.isStatus()) {
                            outlets.addAll(body.getData());
                            binding.submitButton.setVisibility(View.VISIBLE);
                            binding.summaryLayout.setVisibility(View.VISIBLE);
                            Log.d(TAG, "onRequestSuccess: outlet  " + outlets.size());
                            // A new adapter is made for each reply rather than updating the old
                            // one, and onClick reads selections from whichever adapter is current.
                            outletAdapter = new MultiSelectOutletsTemp21Adapter(getActivity(), outlets);
                            binding.resultList.setAdapter(outletAdapter);
                        } else {
                            // The adapter keeps its own copy of the list, so the cleared list
                            // is shown through a new adapter.
                            if (outletAdapter != null) {
                                outletAdapter = new MultiSelectOutletsTemp21Adapter(getActivity(), outlets);
                                binding.resultList.setAdapter(outletAdapter);
                            }
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Shows progress and hands the rest to RouteLoadTask, which requests the agent's routes once
     * connected; the progress is hidden in that task or in RouteResponseCallback.
     */
    private void fetchRoutes(String agentId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new RouteLoadTask(this, agentId));
    }

    /**
     * Runs from onCreateView after binding is inflated. It loads the agent id, name and outlet
     * selection mode from stored settings, then tries to read a location to turn into an address.
     */
    private void initLocation() {
        AppUtils.getHtcmcString(getActivity(), "template");
        setupListeners();
        agentId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        mcName = AppUtils.getHtcmcString(getActivity(), "mc_Name");
        outletSelectionMode = AppUtils.getHtcmcInt(getActivity(), Constants.SELECT_OUTLET_MODE);
        LocationManager mLocationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation returns only a cached fix, or null if none is known, and requests
        // no new one, so a null fix leaves latitude, longitude and address unchanged. A
        // SecurityException, thrown when location permission is missing, is caught so the view
        // still builds.
        try {
            if (mLocationManager != null) {
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(getActivity(), latitude, longitude);
                    Log.d(TAG, "getViewId: address " + address);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            // lat and lng will be 0.0 so handle carefully
        }
    }

    /**
     * Runs from initLocation, so binding must already be inflated for the submit button to take
     * this fragment as its click listener.
     */
    private void setupListeners() {
        binding.submitButton.setOnClickListener(this);
        appVersion = "1.0.6";
        deviceKey = AppUtils.getDeviceId(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root is not attached here; the view is returned
        // for the fragment manager to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.add_outlets_fragment_template21, null, false);
        View view = binding.getRoot();

        // Must exist before any click can reach fetchRoutes, fetchOutlets or a submit method,
        // since all of them call it.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.add_outlets_title_temp21));

        initLocation();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt gives 0 when the key is missing. 0 matches neither flow in onClick, so submit
            // then neither posts nor shows a count message.
            addOutletType = arguments.getInt("AddOutletType");
        }

        binding.searchInput.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.resultList.setLayoutManager(mLayoutManager);
        // In flow 2 the root view takes focus, and its key listener returns true for the back
        // key's down event, marking it handled. Every other key, and the up event, is passed on as
        // usual.
        if (addOutletType == 2) {
            //Handle Back press
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitButton:
                // Taken once per click, so every plan built in this submit carries the same plan
                // date.
                String dateTime= AppUtils.getCurrentTimestamp();
                // Cleared first so that repeated submit taps rebuild the list instead of adding to
                // it.
                visitPlans.clear();
                // Reads the adapter's full item list; the loop below keeps only the items whose
                // isSelected is true.
                List<OutletsInSelectedRouteTemp21Model> selectedOutlet = outletAdapter.getOutlets();
                if (selectedOutlet == null || selectedOutlet.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.contentLayout, "Please Select at least one Outlets");
                } else {
                    for (int i = 0; i < selectedOutlet.size(); i++) {
                        OutletsInSelectedRouteTemp21Model selectedModel = selectedOutlet.get(i);
                        SaveVisitPlanModel visitPlanModel = new SaveVisitPlanModel();
                        // The empty check above counts every adapter item, selected or not. So
                        // visitPlans can still end up empty here and is checked again below, and the 5 to 10 rule in flow 2
                        // is checked against selected items only.
                        if (selectedModel != null && selectedModel.isSelected()) {
                            visitPlanModel.setAgentId(agentId);
                            visitPlanModel.setOutletId(selectedModel.getOutletId());
                            visitPlanModel.setRouteId(selectedModel.getRouteId());
                            visitPlanModel.setPlanDateValue(dateTime);
                            visitPlans.add(visitPlanModel);
                        }
                        Log.d(TAG, "selectedOutlet " + selectedModel.getOutletId() + " selected Route id " + selectedModel.getRouteId() + " route List " + visitPlans.size());
                    }
                    Log.d(TAG, "onClick: Addoutlettype " + (visitPlans.size() < 5) + " " + visitPlans.size() + " > " + (visitPlans.size() > 10));
                    // Flow 1 needs at least one selected outlet and always posts through
                    // submitVisitPlan.
                    if (addOutletType == 1) {
                        if (visitPlans.isEmpty())
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, "Please Select at least one Outlets");
                        else
                            submitVisitPlan(visitPlans, addOutletType);
                    }
                    else if (addOutletType == 2) {
                        // Flow 2 accepts 5 to 10 inclusive: with 4 selected the minimum message
                        // shows, with 11 the maximum message shows, and 7 are posted.
                        if (visitPlans.size() < 5)
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, "Please Select Outlets for min 5");
                        else if (visitPlans.size() > 10)
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, "Please Select Outlets max 10");
                        else {
                            if (outletSelectionMode == 1)
                                submitVisitPlanAlt(visitPlans, addOutletType);
                            else
                                submitVisitPlan(visitPlans, addOutletType);
                        }
                    }
                }
                break;
            case R.id.searchInput:
                fetchRoutes(agentId);
                break;
            // The OK button of the success dialog, wired in showSuccessDialog. It closes the
            // dialog and starts DashBoardActivity with a plain intent.
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                break;
        }
    }

    /**
     * Builds a new full-screen dialog showing msg each time it is called, and its OK button sends
     * clicks to this fragment's onClick.
     */
    private void showSuccessDialog(String msg) {
        successDialog = new Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        Window window = successDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(false) runs after this and clears the cancelable state this call set. So
        // neither back nor an outside touch closes the dialog; only its OK button does.
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // A copy of the window attributes widened to fill the screen. It takes effect only when
        // set on the window below, before show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView tvSuccess = successDialog.findViewById(R.id.tv_mSuccess);
        tvSuccess.setText(msg);
        TextView ivClose = successDialog.findViewById(R.id.tv_mSuccessOkay);
        ivClose.setOnClickListener(this);
        window.setAttributes(layoutParams);
        successDialog.show();

    }

    /**
     * Posts the plans to saveVisitPlan. It is used for flow 1, and for flow 2 when
     * outletSelectionMode is not 1; otherwise it matches submitVisitPlanAlt step for step.
     */
    private void submitVisitPlan(List<SaveVisitPlanModel> visitPlans, Integer addOutletType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: " + visitPlans.size());
                for (SaveVisitPlanModel saveVisitPlanModel : visitPlans) {
                    Log.d(TAG, "onNetworkAvailable: " + saveVisitPlanModel.getOutletId());
                }
                retrofit2.Call<DataStringBaseResponse> saveVP;
                saveVP = apiService.saveVisitPlan(visitPlans);
                saveVP.enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.error));
                            return;
                        }
                        DataStringBaseResponse body = response.body();
                        // In flow 2 the flag is stored as soon as any response arrives, before the
                        // status check, so a reply with a false status also sets it.
                        if (addOutletType == 2)
                            AppUtils.putHtcmcBoolean(requireActivity(), "addOutletForFirstTimeTemp21", true);
                        // Success needs a body whose status is true; a missing body or a false
                        // status both show the no-data message.
                        if (body != null && body.getStatus()) {
                            showSuccessDialog("Visit plan submitted Successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Same steps as submitVisitPlan but posts to saveAgentVisitPlan. It is used only in flow 2
     * when outletSelectionMode is 1.
     */
    private void submitVisitPlanAlt(List<SaveVisitPlanModel> visitPlans, Integer addOutletType) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onNetworkAvailable: " + visitPlans.size());
                for (SaveVisitPlanModel saveVisitPlanModel : visitPlans) {
                    Log.d(TAG, "onNetworkAvailable: " + saveVisitPlanModel.getOutletId());
                }
                retrofit2.Call<DataStringBaseResponse> saveVP;
                saveVP = apiService.saveAgentVisitPlan(visitPlans);
                saveVP.enqueue(new Callback<DataStringBaseResponse>() {
                    @Override
                    public void onFailure(Call<DataStringBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<DataStringBaseResponse> call, Response<DataStringBaseResponse> response) {
                        hideProgress();
                        if (response == null) {
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.error));
                            return;
                        }
                        DataStringBaseResponse body = response.body();
                        if (addOutletType == 2)
                            AppUtils.putHtcmcBoolean(requireActivity(), "addOutletForFirstTimeTemp21", true);
                        if (body != null && body.getStatus()) {
                            showSuccessDialog("Visit plan submitted Successfully");
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noDataError));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.contentLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
}
