/*
 * Shows a two-button menu and, on a click, opens either the sales screen or the stock-in inventory
 * screen through DateTimePickers.showFragmentIfAbsent, keyed by that screen's TAG. onCreateView
 * sets the host's title and registers this fragment as the click listener for both buttons.
 * onClick maps the clicked view's id to the screen to open.
 */
package app.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DateTimePickers;

import app.databinding.TwoButtonLayoutBinding;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

public class InventoryFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Passed as the fragment key when this menu is opened again from the sales screen's success
     * dialog.
     */
    public static String TAG = InventoryFragment.class.getSimpleName();

    public InventoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        TwoButtonLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory, null, false);
        View view = binding.getRoot();

        // The title view belongs to the host, so it is set only when getActivity() returns one.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(R.id.fragment_title);
            textView.setText(R.string.in_store_promotion_btn);
        }
        // Both buttons share this fragment as listener, so onClick must tell them apart by view
        // id.
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);


        return view;
    }

    @Override
    public void onClick(View view) {

        BaseFragment f = null;
        String TAG = null;

        int id = view.getId();
        // Any other id returns before anything is shown, so f and TAG are never passed on as null.
        switch (id) {
            case R.id.buttonInventorySales:
                f = new SalesInventoryFragment();
                TAG = SalesInventoryFragment.TAG;

                break;
            case R.id.buttonInventoryStockIn:
                f = new StockInInventoryFragment();
                TAG = StockInInventoryFragment.TAG;

                break;
            default:
                return;
        }

        DateTimePickers.showFragmentIfAbsent(f, TAG, null,

                requireActivity());
    }
}
