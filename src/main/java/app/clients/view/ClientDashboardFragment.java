/*
 * Shows a four-button client menu and opens the screen that matches the tapped button.
 * onCreateView sets the activity's title and routes all four buttons to onClick. onClick maps the
 * view id to a new fragment and its tag, then opens it through
 * DateTimePickers.showFragmentIfAbsent with no arguments.
 */
package app.clients.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FourButtonBinding2;
import app.util.DateTimePickers;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.GeoTagFragment;
import com.selrerel.abt.fragments.template_13.ClientStatusChangeFragmentTemplate13;

import in.newtel.abt.onthego.R;

public class ClientDashboardFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = ClientDashboardFragment.class.getSimpleName();

    public ClientDashboardFragment() {}

    @Nullable
    @Override
    public View onCreateView (LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding is kept only as a local, because nothing outside this method reads it.
        FourButtonBinding2 binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_client_temp13
                , null, false);
        View root = binding.getRoot();

        // The title view belongs to the hosting activity's layout, so it is set only while an
        // activity is attached.
        if (getActivity() != null) {
            TextView titleTV = (TextView) getActivity().findViewById(R.id.fragment_title);
            titleTV.setText(getString(R.string.client_or_outlet_dashboard_title));
        }

        // All four buttons share one listener, which tells them apart by view id.
        binding.firstButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick (View v) {
        int id = v.getId();
        Fragment fragment;
        String tag;

        // Each case pairs a new fragment with that fragment's TAG. An id that matches no case
        // returns without showing anything.
        switch (id) {
            case R.id.buttonAddClient:
                fragment = new AddClientFragment();
                tag = AddClientFragment.TAG;
                break;
            case R.id.buttonViewClient:
                fragment = new ViewClientFragment();
                tag = ViewClientFragment.TAG;
                break;
            case R.id.buttonClientGeoTag:
                fragment = new GeoTagFragment();
                tag = GeoTagFragment.TAG;
                break;
            case R.id.buttonClientStatus:
                fragment = new ClientStatusChangeFragmentTemplate13();
                tag = ClientStatusChangeFragmentTemplate13.TAG;
                break;
            default:
                return;
        }

        // A fresh fragment is created on every tap and passed with null arguments.
        DateTimePickers.showFragmentIfAbsent(fragment, tag, null, requireActivity());
    }
}
