/*
 * Retailer menu screen: it sets the activity title, registers itself as click listener on four
 * keypad buttons, and onClick opens a screen chosen by the clicked view's id. Order and collection
 * ids create RetailerOrderFragment or RetailerPaymentFragment and fall through to one shared
 * showFragmentIfAbsent call. Pickup and delivery ids both open PickupOrdersFragment with an
 * orderType argument and return at once. An id matching no case opens nothing.
 */
package app.retailer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.KeypadBinding;
import util.AppUtils;
import app.util.DialogUtils;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

public class RetailerFragment extends BaseFragment implements View.OnClickListener{
    public static String TAG = RetailerFragment.class.getSimpleName();
    private KeypadBinding binding;

    public RetailerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_retailer, null, false);
        View root = binding.getRoot();

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title))
                    .setText(R.string.retailer_order_btn);

        AppUtils.getHtcmcString(getActivity(), "mc_Id");

        binding.key5Button.setOnClickListener(this);
        binding.key2Button.setOnClickListener(this);
        binding.key8Button.setOnClickListener(this);
        binding.key3Button.setOnClickListener(this);


        return root;


    }


    @Override

    public void onClick(View v) {
        BaseFragment fragment = null;
        String tag = null;

        // Only the four ids below lead anywhere; fragment and tag stay null for any other view.
        switch (v.getId()) {

            case R.id.buttonRetailerOrder:
                fragment = new RetailerOrderFragment();
                tag = RetailerOrderFragment.TAG;
                break;

            case R.id.buttonRetailerCollection:
                fragment = new RetailerPaymentFragment();
                tag = RetailerPaymentFragment.TAG;
                break;

            case R.id.buttonRetailerPickupOrders:
                // Pickup passes orderType 3 and delivery passes 4 to the same PickupOrdersFragment
                // under the same tag; both return so the shared call below is skipped.
                Bundle bundle = new Bundle();
                bundle.putInt("orderType", 3);
                PickupOrdersFragment fragment1 = new PickupOrdersFragment();
                DialogUtils.showFragmentIfAbsent(fragment1, PickupOrdersFragment.TAG, bundle, requireActivity());

                return;
            case R.id.buttonRetailerDeliveryOrders:
                bundle = new Bundle();
                bundle.putInt("orderType", 4);
                fragment1 = new PickupOrdersFragment();
                DialogUtils.showFragmentIfAbsent(fragment1, PickupOrdersFragment.TAG, bundle, requireActivity());

                return;

        }


        // Null for unmatched ids, so no screen is shown; the two cases here open their fragments
        // without arguments.
        if (fragment != null)
            DialogUtils.showFragmentIfAbsent(fragment, tag, null, requireActivity());

    }
}
