/*
 * Shows a two-button screen for one store's stock transfer. onCreateView inflates the layout, puts
 * the screen title into the hosting activity's title bar, keeps storeId and storeName from the
 * fragment arguments and makes this fragment the click listener for both buttons. onClick later
 * copies those two values into a fresh Bundle. It then hands a StockInFragment or
 * StockOutFragment, with that fragment's TAG as the title, to DialogUtils.showFragmentIfAbsent.
 */
package app.customerreturn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.DialogUtils;

import app.databinding.TwoButtonBinding;

import in.newtel.abt.onthego.R;

public class StoreTransferFragment extends Fragment implements View.OnClickListener {
    public static String TAG = StoreTransferFragment.class.getSimpleName();
    private TwoButtonBinding binding;
    private View rootView;
    private String storeId, storeName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_transfer_temp18, null, false);
        rootView = binding.getRoot();

        //Title bar
        if (getActivity() == null) {
        } else {
            TextView tv = getActivity().findViewById(R.id.fragment_title);
            tv.setText(getString(R.string.store_transfer_temp18));
        }

        // Without arguments both fields stay null, and those nulls are what onClick puts into the
        // next screen's Bundle.
        Bundle args = getArguments();
        if (args != null) {
            storeId = args.getString("storeId");
            storeName = args.getString("storeName");
        }


        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return (rootView);

    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        Fragment fragment;
        String title;
        // Only the two stock button ids lead anywhere; a click from a view with any other id
        // returns before anything is shown.
        switch (v.getId()) {
            case R.id.buttonStockInTemp18:
                TAG = StockInFragment.TAG;
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new StockInFragment();
                title = StockInFragment.TAG;
                break;
            case R.id.buttonStockOutTemp18:
                bundle = new Bundle();
                bundle.putString("storeId", storeId);
                bundle.putString("storeName", storeName);
                fragment = new StockOutFragment();
                title = StockOutFragment.TAG;
                break;
            default:
                return;
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        DialogUtils.showFragmentIfAbsent(fragment, title, bundle, requireActivity());
    }
}
