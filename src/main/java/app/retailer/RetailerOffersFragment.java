/*
 * Offers screen for one brand: onCreateView sets the title, wires three icons and reads brandId
 * from the arguments, and each icon click opens RetailerProductsFragment2 with that brandId. Icons
 * one and two open the same plain listing, while icon three also puts a boolean "hasGroupProduts"
 * set to true.
 */
package app.retailer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeIconBinding;
import app.util.DialogUtils;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

public class RetailerOffersFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = RetailerOffersFragment.class.getSimpleName();
    private ThreeIconBinding binding;
    /**
     * Taken from the arguments in onCreateView; Bundle.getInt gives 0 when the key is missing, and
     * it stays 0 when there is no bundle.
     */
    private int brandId;

    public RetailerOffersFragment() {
    }

    private void openOffer1() {
        Bundle args = new Bundle();
        args.putInt("brandId", brandId);

        BaseFragment fragment = new RetailerProductsFragment2();
        DialogUtils.showFragmentIfAbsent(fragment, RetailerProductsFragment2.TAG, args, requireActivity());

    }

    private void openOffer3() {
        Bundle args = new Bundle();
        args.putInt("brandId", brandId);
        // Only this offer adds the flag, under the key spelled exactly as here; icons one and two
        // send brandId alone.
        args.putBoolean("hasGroupProduts", true);

        BaseFragment fragment = new RetailerProductsFragment2();
        DialogUtils.showFragmentIfAbsent(fragment, RetailerProductsFragment2.TAG, args, requireActivity());


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_retailer_offers, null, false);
        View root = binding.getRoot();

        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title))
                    .setText(R.string.retailer_offers);

        binding.iconOne.setOnClickListener(this);
        binding.iconTwo.setOnClickListener(this);
        binding.iconThree.setOnClickListener(this);

        // Read after the listeners are set, but clicks cannot arrive before onCreateView returns,
        // so brandId is ready by the time an offer opens.
        Bundle bundle = getArguments();
        if (bundle != null) {
            brandId = bundle.getInt("brandId");
            new StringBuilder().append("onCreateView:  brandId ").append(brandId);
        }


        return root;


    }


    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iconOne:
            case R.id.iconTwo:
                openOffer1();
                break;

            case R.id.iconThree:
                openOffer3();
                break;

        }

    }


}
