/*
 * A menu screen whose four buttons navigate to the attendance summary, work-hour, details and
 * correction screens. When the stored template is "27", the agent id from the arguments is
 * forwarded to each destination in a bundle under "agentId"; otherwise each navigates without
 * arguments. It also sets the activity's title text and, when arguments exist, the action bar
 * title from "titleName".
 */
package com.selrerel.abt.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import util.AppUtils;

import java.util.Objects;

import app.databinding.FourCardBinding;

import in.newtel.abt.onthego.R;

public class ViewAttendanceFragment extends Fragment implements View.OnClickListener {
    public static String TAG = ViewAttendanceFragment.class.getSimpleName();
    private String template;
    /**
     * Null unless the template is "27" and the fragment has arguments, in which case it may still
     * be null if the "agentId" key is absent.
     */
    private String agentId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is local; the views are only needed here to attach click listeners.
        FourCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_attendance, null, false);
        View rootView = binding.getRoot();
        if (getActivity() != null) {
            TextView title = getActivity().findViewById(R.id.fragment_title);
            title.setText(R.string.view_attendance_title);
        }
        // Read before any click can happen; equals is called on it directly here and in onClick,
        // so it must be present.
        template = AppUtils.getPrefString(getActivity(), "template");

        binding.buttonSummary.setOnClickListener(this);
        binding.buttonWorkHours.setOnClickListener(this);
        binding.buttonDetails.setOnClickListener(this);

        Bundle bundle = getArguments();
        if(bundle != null) {
            String title = bundle.getString("titleName");
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(title);}
        if (template.equals("27")) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                agentId = arguments.getString("agentId");
                new StringBuilder().append("getViewId: TEmp 27 ").append(agentId);
            }
        }
        binding.buttonAttendanceCorrection.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
       // All four branches follow the same pattern and differ only in the navigation action they
       // use.
       if(view.getId() == R.id.buttonSummary) {
           if(template.equals("27")) {
               Bundle bundle = new Bundle();
               // The "agentId" key matches the one the summary and work-hour screens read from
               // their arguments.
               bundle.putString("agentId",agentId);
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceSummaryFragment, bundle);
           }
           else {
               // Without a bundle the destination gets no agent id, so those screens fall back to
               // the stored mc id.
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceSummaryFragment);

           }
        } else if (view.getId() == R.id.buttonWorkHours) {
           if(template.equals("27")) {
               Bundle bundle = new Bundle();
               bundle.putString("agentId",agentId);
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceWorkHourFragment, bundle);
           }
           else {
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceWorkHourFragment);

           }
        }else if (view.getId() == R.id.buttonDetails) {
           if(template.equals("27")) {
               Bundle bundle = new Bundle();
               bundle.putString("agentId",agentId);
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceDetailsFragment, bundle);
           }
           else {
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceDetailsFragment);

           }
        } else if (view.getId() == R.id.buttonAttendanceCorrection) {
           // The correction screen gets the agent id under template "27" just as the other three
           // destinations do.
           if(template.equals("27")) {
               Bundle bundle = new Bundle();
               bundle.putString("agentId",agentId);
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceCorrectionFragment, bundle);
           }
           else {
               Navigation.findNavController(view).navigate(R.id.action_viewAttendanceFragment_to_attendanceCorrectionFragment);

           }
        }
    }
}
