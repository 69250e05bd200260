package com.selrerel.abt.tour_planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.selrerel.abt.fragments.BaseFragment;

import java.util.Objects;

import app.databinding.ConfirmCancelBinding;
import in.newtel.abt.onthego.R;

/**
 * Entry screen of the tour planner that routes to adding or viewing a plan.
 */
public class MonthlyMidaLorFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = MonthlyMidaLorFragment.class.getSimpleName();
    private NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ConfirmCancelBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_monthly_tour_palnner, null, false);
        View view = binding.getRoot();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("titleName");
            // The argument title is set on the action bar obtained from the host activity cast to
            // AppCompatActivity; requireNonNull makes a missing bar throw instead of failing silently.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);
        }

        // The fragment_title view lives in the parent view, so it is only set when getActivity() is not
        // null.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.tour_planner_title);
        }

        // confirmButton and cancelButton are the buttonAddTourPlan and buttonViewTourPlan views,
        // the ids onClick acts on; any other id falls through with no action.
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonAddTourPlan:
                // The NavController is looked up from the clicked view rather than taken from the
                // navController field.
                Navigation.findNavController(v)
                        .navigate(R.id.action_monthlyMidaLorFragment_to_midaLorFragment);

                break;
            case R.id.buttonViewTourPlan:
                NavController nc = Navigation.findNavController(v);
                nc.navigate(R.id.action_monthlyMidaLorFragment_to_viewMidaLorFragment);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navController is resolved from the my_nav_host_fragment host once the view exists, so it
        // is null before onViewCreated runs.
        navController = Navigation.findNavController(requireActivity(), R.id.my_nav_host_fragment);
    }
}
