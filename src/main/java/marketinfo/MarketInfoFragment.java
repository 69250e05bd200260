/*
 * Shows a market info dashboard of three cards, and a tap opens
 * NewLaunchPricePromotionMarketInfoFragment with a reportType number in its arguments.
 */
package marketinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DateTimePickers;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.market_info.fragment.NewLaunchPricePromotionMarketInfoFragment;

import in.newtel.abt.onthego.R;

import app.databinding.CardGroupBinding;

public class MarketInfoFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = MarketInfoFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        CardGroupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_info, null, false);
        View view = binding.getRoot();

        // The title view belongs to the hosting activity, so it is set only while the fragment is
        // attached.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.market_info_dashboard_title);

        // All three cards share this fragment's onClick, which tells them apart by view id.
        binding.firstCard.setOnClickListener(this);
        binding.secondCard.setOnClickListener(this);
        binding.thirdCard.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        int id = v.getId();

        // The three branches differ only in reportType: buttonNewLaunch sends 0, buttonPriceDrop
        // sends 1 and buttonPromotionsSchemes sends 2. Each tap builds a new fragment and bundle,
        // and an id that matches none of them opens nothing.
        if (id == R.id.buttonNewLaunch) {
            bundle = new Bundle();
            bundle.putInt("reportType", 0);
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives.
            DateTimePickers.showFragmentIfAbsent(new NewLaunchPricePromotionMarketInfoFragment(), NewLaunchPricePromotionMarketInfoFragment.TAG, bundle, requireActivity());

        } else if (id == R.id.buttonPriceDrop) {
            bundle = new Bundle();
            bundle.putInt("reportType", 1);
            DateTimePickers.showFragmentIfAbsent(new NewLaunchPricePromotionMarketInfoFragment(), NewLaunchPricePromotionMarketInfoFragment.TAG, bundle, requireActivity());

        } else if (id == R.id.buttonPromotionsSchemes) {
            bundle = new Bundle();
            bundle.putInt("reportType", 2);
            DateTimePickers.showFragmentIfAbsent(new NewLaunchPricePromotionMarketInfoFragment(), NewLaunchPricePromotionMarketInfoFragment.TAG, bundle, requireActivity());

        }
    }
}
