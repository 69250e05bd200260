/*
 * Shows, as a vertical list, the tracking points handed over in the navigation arguments under
 * "locationTrackingData", with no network call of its own. It sets the activity's toolbar title
 * and a linear layout manager, and attaches an adapter only when that list is present and
 * non-empty, so a missing or empty list leaves the screen blank.
 */
package com.selrerel.abt.manager.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.manager.LocationTrackingAdapter;
import app.databinding.RecyclerListBinding4;
import util.AppUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class ManagerAgentLocationTrackingListFragment extends BaseFragment {

    public static String TAG = com.selrerel.abt.manager.fragments.ManagerAgentLocationTrackingListFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent, because the fragment manager attaches the returned root.
        RecyclerListBinding4 recyclerListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_location_list, null, false);
        final View rootView = recyclerListBinding.getRoot();

        String userId = AppUtils.getHtcmcString(getActivity(), "mc_Id");


        // The title lives in the activity's toolbar view, not in this layout, so it can only be
        // set while an activity is attached.
        if (getActivity() != null) {
            TextView toolbarTitle = getActivity().findViewById(R.id.fragment_title);
            toolbarTitle.setText(getString(R.string.location_tracking_list_title));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerListBinding.itemList.setLayoutManager(layoutManager);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The map screen puts this list under the same key when its list button is tapped.
            ArrayList<ManagerAgentsTrackingDetailsModel>  trackingDetails = bundle.getParcelableArrayList("locationTrackingData");

            if (trackingDetails != null && !trackingDetails.isEmpty()) {
                LocationTrackingAdapter trackingAdapter = new LocationTrackingAdapter(getContext(),  trackingDetails);
                recyclerListBinding.itemList.setAdapter(trackingAdapter);
            }
        }

        return rootView;
    }
}
