/*
 * Shows a screen with two buttons, and each button loads a server-defined report form and opens
 * the screen that fills it in. A click calls loadDynamicForm with a fixed form id, report type and
 * name. That method checks connectivity, asks ApiService for the form for the stored mcId, and
 * reads the route/outlet dropdown type in the reply. Type 0 goes straight to the form screen and
 * types 1 and 2 go to a route/outlet selection screen; failures show a snackbar. onCreateView must
 * set mcId and the service, and onViewCreated must set the NavController, before any click is
 * handled.
 */
package com.selrerel.abt.dynamic_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.dynamic_form.model.InputDataDynamicForm2Model;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import app.api.ApiService;

import vg.ApiCall;
import vg.ApiCallback;
import vg.ApiResponse;

public class DynamicFormTemp14ListFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = DynamicFormTemp14ListFragment.class.getSimpleName();


    private TextView taskNameView;
    private ConstraintLayout constraintContainer;
    private LinearLayout linearContainer;
    /**
     * Created in onCreateView; every request in loadDynamicForm goes through it.
     */
    private ApiService viewModel;
    /**
     * Set in onViewCreated and used only inside the response callback to leave this screen.
     */
    private NavController navController;

    /**
     * mcId is read in onCreateView through AppUtils under the key "mc_Id" and sent with every form
     * request.
     */
    private String mcId,template ;


    /**
     * formId is used only for the request, while reportType and reportName go unchanged into the
     * bundle for the next screen. The loading indicator is hidden on each path: failure, response
     * or no network.
     */
    private void loadDynamicForm(final String mcId, final int formId,final int reportType,final String reportName) {
        showLoading();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getDynamicReportForm(mcId, formId)
                        .enqueue(new ApiCallback<InputDynamicForm2BaseResponse>() {
                            @Override
                            public void onFailure(ApiCall<InputDynamicForm2BaseResponse> call, Throwable t) {
                                // A transport failure only hides the loader and shows no message,
                                // unlike a bad or empty response.
                                hideLoading();
                            }

                            @Override
                            public void onResponse(ApiCall<InputDynamicForm2BaseResponse> call, ApiResponse<InputDynamicForm2BaseResponse> response) {
                                hideLoading();
                                // If the view was destroyed while the request was in flight, this
                                // returns before the snackbar and navigation below touch it.
                                if (getView() == null) return;
                                if (response != null) {
                                    InputDynamicForm2BaseResponse res = response.body();
                                    // A response counts as usable only when the body is non-null
                                    // and its status is true; anything else falls through to the
                                    // no-data snackbar.
                                    if (res != null && res.getStatus()) {

                                        InputDataDynamicForm2Model inputDataDynamicForm2Model = res.getData();
                                        if (inputDataDynamicForm2Model != null) {
                                            if(inputDataDynamicForm2Model.getDynamicTableFields()!=null) {
                                            }
                                            // The dropdown type picks the destination. For
                                            // example, 2 puts routeOutletType=2 in the bundle and
                                            // opens the route/outlet screen. Null or any value
                                            // other than 0, 1 or 2 navigates nowhere.
                                            Integer dropdownType=inputDataDynamicForm2Model.getRouteOutletDropdownType();
                                            if (dropdownType != null) {
                                               Bundle bundle=new Bundle();

                                                if(dropdownType==0){
                                                    //Navigate directly to the dynamic form screen
                                                    bundle.putString("reportName",reportName);
                                                    bundle.putInt("reportType",reportType);
                                                    bundle.putParcelable("dynamicFormContent", inputDataDynamicForm2Model);
                                                    // No route or outlet is chosen on this path, so
                                                    // every outlet and route key is given an empty
                                                    // string.
                                                    bundle.putString("dT20OutletId", "");
                                                    bundle.putString("dT20OutletName", "");
                                                    bundle.putString("dT22RouteId", "");
                                                    bundle.putString("dT22RouteName", "");
                                                    bundle.putString("dT22OutletId", "");
                                                    bundle.putString("dT22OutletName", "");

                                                    navController.navigate(R.id.action_dynamicFormTemp14ListFragment_to_dynamicFormFragment,bundle);
                                                }
                                                else if(dropdownType==1||dropdownType==2){
                                                    bundle.putString("reportName",reportName);
                                                    bundle.putInt("reportType",reportType);
                                                    bundle.putInt("routeOutletType",dropdownType);
                                                    bundle.putParcelable("dynamicFormContent", inputDataDynamicForm2Model);
                                                    navController.navigate(R.id.action_dynamicFormTemp14ListFragment_to_dynamicFormRouteOutletsFragment,bundle);
                                                    //Navigate to Route selection screen
                                                }
                                            }
                                        }
                                        // Returning here means a successful status never shows the
                                        // no-data snackbar, even when the data is null or no
                                        // destination matched.
                                        return;
                                    }
                                }
                                // Reached when the response, its body or its status fails the
                                // checks above.
                                AppUtils.showBoldSnackbarShort(constraintContainer, getString(R.string.noDataError));
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(constraintContainer, getString(R.string.noNetworkMessage));
                hideLoading();
            }
        });
    }

    private void bindViews(View view) {
        taskNameView = view.findViewById(R.id.tvCreateTaskName);
        // The buttons are kept only as locals because they need nothing after their listeners are
        // set.
        Button buttonAboutTemp14=view.findViewById(R.id.buttonAboutLiebherTemp14);
        Button buttonCompetitorsTemp14=view.findViewById(R.id.buttonCompetitorsTemp14);
        constraintContainer = view.findViewById(R.id.constraintDynamicFormList);
        linearContainer = view.findViewById(R.id.linearLayoutDynamicFormList);
        buttonAboutTemp14.setOnClickListener(this);
        buttonCompetitorsTemp14.setOnClickListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_temp14_form_list, container, false);

        bindViews(view);


        // The title lives in the activity's layout, so it is set only while attached.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.dynamic_form_list_title);
        }
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        template = AppUtils.getHtcmcString(getActivity(), "template");
        // requireContext throws if the fragment is not attached, so the service is built only here
        // in onCreateView.
        viewModel=ApiClientFactory.createService(requireContext(), ApiService.class);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonAboutLiebherTemp14:
                // Each button sends fixed values. This one requests form 61 with report type 3 and
                // the literal name shown; the other sends 62 and 4.
                loadDynamicForm(mcId,61,3,"About Acme");
                break;
            case R.id.buttonCompetitorsTemp14:
                loadDynamicForm(mcId,62,4,"Competitors");
                break;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the activity's nav host after the view exists, so it is ready before a
        // click can start navigation.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }


}
