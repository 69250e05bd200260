/*
 * Lists drive-in outlets for the mc_Id read through AppUtils.getHtcmcString in a spinner, then
 * navigates to a route screen with the chosen outlet's coordinates. onCreateView builds the
 * ApiService and an empty outletList before setupView binds the views, sets listeners and calls
 * loadOutlets, whose callback fills outletList and the spinner. Spinner position 0 is a
 * placeholder, so onItemSelected maps position p to outletList index p - 1 and caches that
 * outlet's id and coordinates. onClick checks the network, the selection and the coordinates
 * before navigating with them in a Bundle.
 */
package com.selrerel.abt.client_outlet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriveInOutletsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Spinner storeSpinner;
    private TextView reportTextView;
    private LinearLayout visitReportLayout, driveInLayout;
    private String mcId, outletId;
    private View rootView;
    /**
     * Filled only by the loadOutlets callback. Spinner position p corresponds to index p - 1
     * because adapter slot 0 is the placeholder.
     */
    private List<AgentOutletsDefaultTempModel> outletList;
    private ApiService viewModel;
    /**
     * Both are null until an outlet is chosen, and onClick refuses to navigate while either is
     * null or 0.
     */
    private Double latitude, longitude;

    /**
     * Shows the progress dialog, then sends the request only if NetworkUtils reports a connection.
     * Every outcome (failure, response or no network) hides the dialog again.
     */
    private void loadOutlets(String mcId) {

        showProgressDialog();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {

                viewModel.getDriveInOutlets(mcId).enqueue(new Callback<AgentOutletsDefaultTempBaseResponse>() {
                    @Override
                    public void onFailure(Call<AgentOutletsDefaultTempBaseResponse> call, Throwable t) {
                        // A failed call only hides the dialog. No message is shown, and the
                        // spinner keeps whatever adapter it already had.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<AgentOutletsDefaultTempBaseResponse> call, Response<AgentOutletsDefaultTempBaseResponse> response) {
                        hideProgressDialog();
                        if (response != null) {
                            AgentOutletsDefaultTempBaseResponse bResponse = response.body();
                            if (bResponse != null && bResponse.getStatus()) {

                                // Clearing before the refill stops repeated loads from duplicating
                                // entries and keeps the list aligned with the adapter rebuilt
                                // below.
                                outletList.clear();
                                if (!bResponse.getData().isEmpty())
                                    outletList.addAll(bResponse.getData());

                                // An empty result skips the spinner update and falls through to
                                // the no-data snackbar.
                                if (outletList != null && outletList.size() > 0) {
                                    // Example: two outlets give a three-slot array, with the
                                    // placeholder at slot 0 and the two names at slots 1 and 2.
                                    String[] outletName = new String[outletList.size() + 1];
                                    outletName[0] = "Select Store";

                                    for (AgentOutletsDefaultTempModel currentOutlet : outletList) {
                                        outletName[outletList.indexOf(currentOutlet) + 1] = currentOutlet.getOutletName();
                                    }

                                    ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, outletName);
                                    storeSpinner.setAdapter(arrayAdapter);

                                    storeSpinner.setOnItemSelectedListener(DriveInOutletsFragment.this);

                                    // Returning here skips the no-data snackbar. That snackbar is
                                    // reached on a null body, a false status or an empty list.
                                    return;
                                }

                            }
                        }

                        AppUtils.showBoldSnackbarShort(driveInLayout, getString(R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(driveInLayout, getString(R.string.noNetworkMessage));
                hideProgressDialog();
            }
        });
    }


    private void setupView(View view) {
        bindViews(view);
        setListeners();
        // mc_Id must be read before loadOutlets, which passes it into the request.
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        // The title view is looked up in the host activity, which may be absent, hence the null
        // check.
        if (getActivity() != null)

            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText("Drive In");

        loadOutlets(mcId);
    }

    private void bindViews(View view) {

        reportTextView = view.findViewById(R.id.tv_mCreateReport);
        storeSpinner = view.findViewById(R.id.spn_mStore);
        visitReportLayout = view.findViewById(R.id.ll_mCreateVisitReport);
        // The report row is made visible whatever its layout default is.
        visitReportLayout.setVisibility(View.VISIBLE);

        driveInLayout = view.findViewById(R.id.linearLayoutDriveIn);

    }

    private void setListeners() {
        // This spinner listener is installed here and again after each adapter is set in
        // loadOutlets.
        storeSpinner.setOnItemSelectedListener(this);
        reportTextView.setOnClickListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.driveinoutlet, container, false);
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        outletList = new ArrayList<>();

        Bundle bundle = getArguments();
        // The optional titleName argument becomes the action bar title. requireNonNull throws if
        // the activity has no support action bar.
        if (bundle != null) {
            String mTitle = bundle.getString("titleName");
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(mTitle);
        }

        setupView(rootView);

        return rootView;
    }


    @Override
    public void onClick(View v) {

        // Only the report text view is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.tv_mCreateReport) {

            if (AppUtils.isNetworkAvailable(getActivity())) {

                // Position 0 is the Select Store placeholder, so it counts as no choice.
                if (storeSpinner.getSelectedItemPosition() != 0) {

                    // A coordinate of exactly 0 is treated like a missing one, so an outlet at 0.0
                    // latitude or longitude cannot be opened.
                    if (latitude != null && latitude != 0 && longitude != null && longitude != 0) {
                        Bundle bundle = new Bundle();
                        // The longitude goes under the key langitude, so the destination must read
                        // that same key.
                        bundle.putDouble("langitude", longitude);
                        bundle.putDouble("latitude", latitude);

                        Navigation.findNavController(v).navigate(R.id.action_driveInOutletsFragment_to_driveInToOutletRouteFragment, bundle);

                    } else {
                        AppUtils.showBoldSnackbarShort(driveInLayout, "Location details are empty");
                    }

                } else
                    AppUtils.showToastIfNotBlank(getActivity(), "Please select Store");

            } else
                AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title),
                        1).show();

        }


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The placeholder position and other spinners are ignored, which leaves any earlier
        // outlet's values cached.
        if (parent == storeSpinner && position > 0) {

            String outletStr = outletList.get(position - 1).getOutletName();
            outletId = outletList.get(position - 1).getOutletId();

            // Example: position 3 reads outletList index 2, the third outlet returned by the
            // server.
            latitude = outletList.get(position - 1).getLatitude();
            longitude = outletList.get(position - 1).getLangitude();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
