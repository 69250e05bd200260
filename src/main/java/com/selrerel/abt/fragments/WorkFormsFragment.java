/*
 * Shows two buttons relabelled as add-outlets and delete-outlets and opens the matching screen on
 * click. The view's click ids decide the target: buttonDynamicWorkForm opens the add-outlet screen
 * with AddOutletType 1, buttonStaticWorkForm opens the delete-outlets screen without arguments,
 * and any other id does nothing. Each screen is shown through showFragmentIfAbsent keyed by its
 * TAG.
 */
package com.selrerel.abt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.TwoButtonBinding2;
import app.util.DateTimePickers;

import com.selrerel.abt.fragments.template_21.AddOutletFragmentTemp21;

import dailyentry.DeleteOutletsFragment;

import in.newtel.abt.onthego.R;

public class WorkFormsFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = WorkFormsFragment.class.getSimpleName();

    private TwoButtonBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_work_forms, null, false);

        final View view = binding.getRoot();

        // Sets the shared title view in the hosting activity, skipped when detached.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.today_s_visit_plan_btn);
        }

        binding.cancelButton.setText(R.string.add_outlets_title_temp21);
        binding.confirmButton.setText(R.string.delete_outlets_title_temp21);

        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        return view;
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int i = v.getId();
        if (i != R.id.buttonDynamicWorkForm) {
            if (i == R.id.buttonStaticWorkForm) {
                DateTimePickers.showFragmentIfAbsent(new DeleteOutletsFragment(), DeleteOutletsFragment.TAG, null, requireActivity());
                return;
            }
            return;
        }

        // The bundle is filled only on this path; the delete-outlets screen gets null arguments.
        bundle.putInt("AddOutletType", 1);
        DateTimePickers.showFragmentIfAbsent(new AddOutletFragmentTemp21(), AddOutletFragmentTemp21.TAG, bundle, requireActivity());
    }
}
