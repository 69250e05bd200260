/*
 * Lists the location entries handed over by the map screen. onCreateView sets the shared title and
 * attaches a vertical LinearLayoutManager. It binds a LocationTrackingManagerAdapter only when the
 * arguments hold a non-empty "locationTrackingData" list; otherwise the list stays empty and no
 * message is shown.
 */
package com.selrerel.abt.manager.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.manager.model.LocationTrackingManagerDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import app.adapters.manager.LocationTrackingManagerAdapter;

import app.databinding.RecyclerListBinding4;

public class ManagerLocationTrackingListFragment extends BaseFragment implements View.OnClickListener {


    public static String TAG = ManagerLocationTrackingListFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned root view.
        RecyclerListBinding4 binding = DataBindingUtil.inflate(inflater,R.layout.fragment_manager_location_list,null,false);
        View view = binding.getRoot();
        String mc_Id = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        if (getActivity() != null) {
            TextView tv = getActivity().findViewById(R.id.fragment_title);
            tv.setText(getString(R.string.location_tracking_list_title));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The layout manager is attached whether or not an adapter follows, so the empty case
        // still has a valid RecyclerView.
        binding.itemList.setLayoutManager(linearLayoutManager);

        Bundle bundle = getArguments();
        if (bundle != null) {

            // Must match the key the map screen uses when it navigates here; a different key gives
            // null, and the list is then left empty.
            ArrayList<LocationTrackingManagerDataModel> locationList = bundle.getParcelableArrayList("locationTrackingData");

            if (locationList != null) {

                if (!locationList.isEmpty()) {
                    // The adapter receives the list taken from the arguments, so the rows follow
                    // the order in which the entries were loaded.
                    LocationTrackingManagerAdapter locationTrackingManagerAdapter = new LocationTrackingManagerAdapter(getContext(), locationList);

                    binding.itemList.setAdapter(locationTrackingManagerAdapter);

                }

            }
        }


        return view;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();


    }
}
