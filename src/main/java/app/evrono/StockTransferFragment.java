/*
 * Shows a two-button menu screen and sets the host activity's title. A click opens either
 * StockInFragment or StockOutFragment through DateTimePickers.showFragmentIfAbsent, using that
 * fragment's TAG. Any other view id returns without navigating.
 */
package app.evrono;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.databinding.TwoButtonBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

public class StockTransferFragment extends BaseFragment implements View.OnClickListener
{

    /**
     * Simple class name, passed as the tag when StockInFragment returns to this screen.
     */
    public static String TAG = StockTransferFragment.class.getSimpleName();
    private View rootView;
    private TwoButtonBinding binding;

    private ApiService viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_store_transfer_temp18, null, false);
        rootView = binding.getRoot();

        // The title view belongs to the host activity, so it is only set while the fragment is
        // attached.
        if (getActivity() != null) {
            TextView fragmentTitle = (TextView) getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(getString(R.string.stock_transfer_temp12));

        }
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onClick(View v)
    {
        // Each matching arm sets both fragment and tag, and the default arm returns, so the call
        // after the switch always has both assigned.
        Fragment fragment;
        String tag;
        switch (v.getId()) {
            case (R.id.buttonStockInTemp18) -> {
                fragment = new StockInFragment();
                tag = StockInFragment.TAG;
            }
            case (R.id.buttonStockOutTemp18) -> {
                fragment = new StockOutFragment();
                tag = StockOutFragment.TAG;
            }

            default -> {
                return;
            }
        }
        // Hands the chosen fragment and its tag to the shared helper, the same call
        // StockInFragment uses to come back here.
        DateTimePickers.showFragmentIfAbsent(fragment, tag, null, requireActivity());
    }


}
