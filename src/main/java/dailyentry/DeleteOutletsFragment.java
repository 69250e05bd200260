/*
 * Lets the user pick a route and then one of that route's outlets from two spinners filled by
 * server calls, then deletes the task tied to the chosen outlet. onCreateView reads the stored mc
 * id and requests the routes. Picking a route in onItemSelected requests that route's outlets, and
 * picking an outlet stores its name, id and task id. The button click checks both spinners and
 * sends the delete with the stored task id. The routes and outlets lists are shared between the
 * network callbacks and onItemSelected, which index them by spinner position minus one; a
 * full-screen dialog reports success and its okay button opens the dashboard.
 */
package dailyentry;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import app.databinding.DialogButtonsBinding;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllOutletsBasedOnRouteIdBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllOutletsBasedOnRouteIdModel;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/**
 * One instance handles the button clicks, the dialog's okay button and both spinners' selections,
 * telling them apart by view id in onClick and onItemSelected.
 */
public class DeleteOutletsFragment extends BaseFragment implements View.OnClickListener ,
        AdapterView.OnItemSelectedListener {

    public String visitDone = "";
    public static String TAG = DeleteOutletsFragment.class.getSimpleName();
     public boolean isVisitDone =  false;
    private String selectedRouteName;
    private String selectedOutletName;
    private String selectedOutletId;
    /**
     * Holds 0 until an outlet past the placeholder is picked, and is not reset when the outlet
     * list is reloaded for another route.
     */
    private int selectedTaskId;
    /**
     * Read by loadMcId and passed to every server call, so it must be set before loadRoutes runs.
     */
    private String mcId;
    private Dialog successDialog;
    /**
     * Filled only from a successful routes response; spinner position p maps to routes.get(p - 1).
     */
    private List<SalesAgentAllRoutesModel> routes = new ArrayList<>();
    /**
     * Replaced on each outlet load; spinner position p maps to outlets.get(p - 1).
     */
    private List<SalesAgentAllOutletsBasedOnRouteIdModel> outlets = new ArrayList<>();
    private ApiService apiService;
    private DialogButtonsBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root is returned unattached and the fragment manager
        // adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.delete_outlets_fragment_template21, null, false);
        View view = binding.getRoot();
        // Created before the first load call, because loadRoutes uses apiService straight away.
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);

        // The title view belongs to the host activity, so it is only touched while the fragment is
        // attached.
        if (getActivity()!= null) {
            TextView fragment_title = getActivity().findViewById(R.id.fragment_title);
            fragment_title.setText(getString(R.string.delete_outlets_title_temp21));
        }
        // Order matters: loadMcId sets the mcId field that loadRoutes receives, and it also wires
        // the save button.
        loadMcId();
        loadRoutes(mcId);

        return view;
    }

    private void loadMcId() {
        bindListeners();
        mcId = AppUtils.getHtcmcString(getActivity(),"mc_Id");
    }

    private void bindListeners() {
        binding.saveButton.setOnClickListener(this );
    }

    /**
     * Shows the loader, checks connectivity, then fetches the agent's routes; on a true status it
     * fills routes and builds the spinner labels with a placeholder first, so routes A and B give
     * ["Select Routes", "A", "B"], and picking position 2 later reads routes.get(1).
     */
    private void loadRoutes(String mcId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getSalesAgentRoutes(mcId)
                        .enqueue(new ApiCallback<SalesAgentAllRoutesBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<SalesAgentAllRoutesBaseResponse> call,
                                                   @Nullable ApiResponse<SalesAgentAllRoutesBaseResponse> apiResponse) {

                                hideLoading();
                                // The loader is hidden first; if the view is already gone the
                                // callback stops before it touches binding.
                                if (getView() == null) return;
                                if (apiResponse != null) {
                                    SalesAgentAllRoutesBaseResponse res =
                                            apiResponse.body();

                                    // Cleared before the status check, so a false status or null
                                    // body leaves the list empty and leads to the no-data
                                    // snackbar.
                                    routes.clear();
                                    if (res != null && res.isStatus())
                                        routes.addAll(res.getData());

                                    // An empty list leaves the spinner's earlier adapter in place
                                    // and only shows the no-data message.
                                    if (
                                            routes != null
                                                    && routes.size() > 0) {

                                        Log.d(TAG, "onRequestSuccess: routeslist  " + routes.size());
                                        String[] routesArray = new String[routes.size() + 1];
                                        routesArray[0] = "Select Routes";

                                        // Each name goes one slot after its list index, leaving
                                        // slot 0 for the placeholder.
                                        for (SalesAgentAllRoutesModel data : routes) {
                                            routesArray[routes.indexOf(data) + 1] = data.getName();
                                        }

                                        ArrayAdapter<String> adapter =
                                                new ArrayAdapter<>(
                                                        requireActivity(),
                                                        android.R.layout.simple_spinner_dropdown_item,
                                                        routesArray
                                                );
                                        binding.
                                                statusSpinner.setAdapter(adapter);
                                        // The listener is attached after the adapter, and the
                                        // spinner then reports position 0, which onItemSelected
                                        // ignores.
                                        binding.
                                                statusSpinner.setOnItemSelectedListener(DeleteOutletsFragment.this);
                                    } else {
                                        Log.d(TAG, "onRequestSuccess: "+ getString(R.string.noDataError));
                                        AppUtils.showBoldSnackbarShort(binding.
                                                formLayout, getString(R.string.noDataError));
                                    }
                                } else {

                                    AppUtils.showBoldSnackbarShort(binding.
                                            formLayout, getString(R.string.error));
                                }

                            }

                            // A failed call only hides the loader; no message is shown and the
                            // spinner is left unchanged.
                            @Override
                            public void onFailure(ApiCall<SalesAgentAllRoutesBaseResponse> call, Throwable throwable) {
                                hideLoading();
                            }
                        });
            }

            @Override
            public void onDisconnected() {

                // Without a network no request is made; the message is shown and the loader
                // hidden.
                AppUtils.showBoldSnackbarShort(binding.formLayout,
                        getString(R.string.noNetworkMessage));

                hideLoading();
            }
        });
    }

    /**
     * Sends deleteTask for the mc id and task id. A true status shows the success dialog; a false
     * status shows the server's message; a null body shows the no-data text; a null response shows
     * the generic error.
     */
    private void updateVisitPlan(String mcId, int taskId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                apiService.deleteTask(mcId,taskId).enqueue(new ApiCallback<DataIntegerBaseResponse>() {

                    @Override
                    public void onResponse(ApiCall<DataIntegerBaseResponse> call, @Nullable ApiResponse<DataIntegerBaseResponse> apiResponse) {
                        hideLoading();
                        if (getView() == null) return;
                        if (apiResponse != null) {

                            DataIntegerBaseResponse apireg =
                                    apiResponse.body();
                            Log.d(TAG, "onResponse: apires " + apireg);
                            if (apireg != null) {

                                if (apireg.getStatus()) {
                                    showSuccessDialog("Visit Plan Updated Successfully");

                                } else {
                                    AppUtils.showBoldSnackbarShort(binding.formLayout,
                                            apireg.getMessage());
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.formLayout,
                                        getString(R.string.noDataError));
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.formLayout,
                                    getString(R.string.error));
                        }

                    }


                    @Override
                    public void onFailure(ApiCall<DataIntegerBaseResponse> call, Throwable throwable) {
                        hideLoading();
                        // The view check comes after hiding the loader so the loader is always
                        // cleared, while the snackbar is skipped once the view is destroyed.
                        if (getView() == null) return;
                        AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.error));
                    }

                    });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.formLayout, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    /**
     * Builds a full-screen dialog with a transparent background around the given message; because
     * setCancelable(false) runs after setCanceledOnTouchOutside(true), neither the back key nor an
     * outside touch closes it, leaving the okay button as the way out.
     */
    private void showSuccessDialog(String message) {
        successDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.uploadsucces);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        successDialog.setCanceledOnTouchOutside(true);
        successDialog.setCancelable(false);
        successDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // A copy of the window attributes is widened to MATCH_PARENT both ways and applied before
        // show, so the layout fills the screen.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = successDialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = successDialog.findViewById(R.id.tv_mSuccess);
        textView.setText(message);
        // Routes the okay tap to this fragment's onClick, which handles it under tv_mSuccessOkay.
        successDialog.findViewById(R.id.tv_mSuccessOkay).setOnClickListener(this);
        window.setAttributes((wlp));
        successDialog.show();
    }

    @Override
    public void onClick(View view) {

        // One switch serves the delete button and both dialog buttons, keyed by the clicked view's
        // id.
        switch (view.getId()) {

            case R.id.buttonDeleteOutletsTemp21:
                // Position 0 in both spinners is the placeholder, so it counts as nothing
                // selected; an outlet spinner holding no outlets has no position at all.
                if(binding.statusSpinner.getSelectedItemPosition() == 0)
                {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Select Route" );
                }else if(binding.typeSpinner.getSelectedItemPosition() <= 0)
                {
                    AppUtils.showBoldSnackbarShort(binding.formLayout, "Please Select Outlet" );
                }else{
                    // Uses the task id stored by the latest outlet selection, not a value read
                    // back from the spinner.
                    updateVisitPlan(mcId, selectedTaskId);
                }
                break;
            // Both okay ids close the same successDialog field.
            case R.id.tv_mFailureOkay:
                successDialog.dismiss();
                break;
            case R.id.tv_mSuccessOkay:
                successDialog.dismiss();
                // After a successful delete the user is sent to the dashboard activity.
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                requireActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Spinners report position 0 when an adapter is first set, so both cases act only on position
     * > 0.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int currentSelectedId = parent.getId();

        // position 0 is the placeholder entry, so list indices are shifted by one
        switch (currentSelectedId)
        {
            case R.id.spinnerRoutes:
                if (position > 0) {
                    // The outlet row is shown once any real route is picked.
                    binding.firstRow.
                            setVisibility(View.VISIBLE);
                    selectedRouteName = routes.get(position - 1).getName();
                    int selectedRouteId = routes.get(position - 1).getId();
                    Log.d(TAG, "onItemSelected: "+selectedRouteName+"   id "+ selectedRouteId);
                    // Every new route pick starts a fresh outlet request, which replaces the
                    // outlets list and the outlet spinner.
                    loadOutlets(mcId, selectedRouteId);
                }
                break;
            case R.id.spinnerOutlets:

                if(position > 0){
                    // Name, outlet id and task id all come from the same model, so they stay
                    // consistent for the delete request.
                    selectedOutletName = outlets.get(position-1).getOutletName();
                    selectedOutletId = outlets.get(position-1).getOutletId();
                    selectedTaskId = outlets.get(position-1).getTaskId();
                    Log.d(TAG, "onItemSelected: "+ "outlet Name "+selectedOutletName + " outlet id "+ selectedOutletId);
                }
                break;
        }
    }

    /**
     * Fetches the outlets for one route and rebuilds the outlet spinner; the save button appears
     * on any true status, even when the list turns out empty.
     */
    private void loadOutlets(String mcId, int routeId) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                apiService.getAgentOutletsInRoute(mcId,routeId)
                        .enqueue(new ApiCallback<SalesAgentAllOutletsBasedOnRouteIdBaseResponse>() {
                            @Override
                            public void onResponse(ApiCall<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> call,
                                                   @Nullable ApiResponse<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> apiResponse) {

                                hideLoading();
                                if (getView() == null) return;
                                if (apiResponse != null) {
                                    SalesAgentAllOutletsBasedOnRouteIdBaseResponse res =
                                            apiResponse.body();
                                    // Cleared before the status check, together with the outlet
                                    // spinner, so that positions in the spinner always match the
                                    // current contents of outlets.
                                    outlets.clear();
                                    // A null adapter empties the outlet spinner, so an error or a
                                    // false status never leaves the previous route's outlets
                                    // selectable.
                                    binding.typeSpinner.setAdapter(null);
                                    if (res != null && res.isStatus())
                                        outlets.addAll(res.getData());

                                    if (res != null && res.isStatus()) {
                                        // Shown before the emptiness check, so a true status with
                                        // no outlets still shows the button while the spinner
                                        // stays empty.
                                        binding.saveButton.setVisibility(View.VISIBLE);

                                        Log.d(TAG, "onRequestSuccess: outlets "+res +" " + routeId);

                                        if (
                                                outlets != null
                                                        && outlets.size() > 0) {

                                            Log.d(TAG, "onCreate:  outlet list " + outlets.size());

                                            String[] outletArray =
                                                    new String[outlets.size() + 1];
                                            outletArray[0] = "Select Outlet";

                                            for(SalesAgentAllOutletsBasedOnRouteIdModel data:outlets){
                                                // Three outlets X, Y, Z give ["Select Outlet", "X",
                                                // "Y", "Z"], so position 3 maps to outlets.get(2).
                                                outletArray[outlets.indexOf(data)+1] = data.getOutletName();
                                            }

                                            ArrayAdapter<String> adapter =
                                                    new ArrayAdapter<>(
                                                            getActivity(),
                                                            android.R.layout.simple_spinner_dropdown_item,
                                                            outletArray
                                                    );

                                            binding.
                                                    typeSpinner.setAdapter(adapter);
                                            binding.
                                                    typeSpinner.setOnItemSelectedListener(DeleteOutletsFragment.this);


                                        } else {
                                            AppUtils.showBoldSnackbarShort(binding.
                                                    formLayout, getString(R.string.noDataError));
                                        }

                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.
                                                formLayout, getString(R.string.noDataError));
                                    }
                                } else {

                                    AppUtils.showBoldSnackbarShort(binding.
                                            formLayout, getString(R.string.noDataError));
                                }

                            }

                            @Override
                            public void onFailure(ApiCall<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> call,
                                                  Throwable throwable) {

                                // On failure the outlets list and spinner keep what they held;
                                // only the loader is hidden.
                                Log.d(TAG, "onFailure: "+throwable.toString());

                                hideLoading();

                            }
                        });
            }

            @Override
            public void onDisconnected() {
                // No request is sent while offline; the user gets the no-network message.
                AppUtils.showBoldSnackbarShort(binding.formLayout,
                        getString(R.string.noNetworkMessage));

                hideLoading();
            }
        });
    }

    /**
     * Nothing is cleared here; the selected values keep what the last real pick stored.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
