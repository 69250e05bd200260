/*
 * Shows a menu of report buttons for one store and opens the matching stock report screen.
 * onCreateView sets the activity title, reads the store id and three report statuses from the
 * arguments to show or hide buttons, then makes this fragment the click listener. onClick turns
 * the tapped button into a report id and passes it on with the store id, which is kept in a field
 * because onClick runs later.
 */
package app.stockreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActionButtonsBinding;

import app.util.DateTimePickers;

import com.selrerel.abt.fragments.BaseFragment;

public class ReportMenuFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = ReportMenuFragment.class.getSimpleName();
    /**
     * Null until arguments with a store id arrive; onClick forwards whatever it holds, null
     * included.
     */
    private String storeId;


    @Override
    public View onCreateView(LayoutInflater getLayout, @Nullable ViewGroup rootView, @Nullable Bundle savedInstanceState) {
        ActionButtonsBinding binding = DataBindingUtil.inflate(getLayout, in.newtel.abt.onthego.R.layout.fragment_create_report_temp26, null, false);
        View root = binding.getRoot();


        // getActivity() is null when the fragment is not attached, and the title is then left as
        // it was.
        if (getActivity() != null) {
            TextView textView = getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title);
            textView.setText(getString(in.newtel.abt.onthego.R.string.create_report));
        }

        Bundle args = getArguments();
        if (args != null) {
            storeId = args.getString("storeId");
            // Bundle.getInt returns 0 for a missing key, so an absent status counts as 0 and shows
            // its button.
            int openingStockReportStatus = args.getInt("openingStockReportStatus");
            int stockReceivingReportStatus = args.getInt("stockReceivingReportStatus");
            int sampleReportStatus = args.getInt("sampleReportStatus");

            // 0 shows and 1 hides; any other value keeps the visibility from the layout, e.g.
            // status 2 changes nothing.
            if (openingStockReportStatus == 0) {
                binding.buttonFirst.setVisibility(View.VISIBLE);
            } else if (openingStockReportStatus == 1) {
                binding.buttonFirst.setVisibility(View.GONE);
            }

            if (stockReceivingReportStatus == 0) {
                binding.buttonFourth.setVisibility(View.VISIBLE);
            } else if (stockReceivingReportStatus == 1) {
                binding.buttonFourth.setVisibility(View.GONE);
            }

            if (sampleReportStatus == 0) {
                binding.buttonThird.setVisibility(View.VISIBLE);
            } else if (sampleReportStatus == 1) {
                binding.buttonThird.setVisibility(View.GONE);
            }


        }

        // buttonSecond has no status and keeps its layout visibility; all four share this one
        // listener, which is set even on hidden buttons.
        binding.buttonFirst.setOnClickListener(this);
        binding.buttonFourth.setOnClickListener(this);
        binding.buttonSecond.setOnClickListener(this);
        binding.buttonThird.setOnClickListener(this);


        return root;
    }

    @Override
    public void onClick(View v) {

        Bundle bundle;
        BaseFragment nextFragment;
        // Each case builds a fresh bundle and fragment; the ids map to report ids as opening stock
        // 1, stock receiving 2, sales 3, samples 4, and an unlisted view id does nothing.
        switch (v.getId()) {
            case in.newtel.abt.onthego.R.id.buttonOpeningStock:
                bundle = new Bundle();
                nextFragment = new StockReportFragment();
                bundle.putInt("reportId", 1);
                bundle.putString("storeId", storeId);
                // StockReportFragment.TAG is passed as the tag under which showFragmentIfAbsent
                // handles the new fragment.
                DateTimePickers.showFragmentIfAbsent(nextFragment, StockReportFragment.TAG, bundle, requireActivity());
                break;
            case in.newtel.abt.onthego.R.id.buttonSalesReport:
                bundle = new Bundle();
                nextFragment = new StockReportFragment();
                bundle.putInt("reportId", 3);
                bundle.putString("storeId", storeId);
                DateTimePickers.showFragmentIfAbsent(nextFragment, StockReportFragment.TAG, bundle, requireActivity());
                break;
            case in.newtel.abt.onthego.R.id.buttonSamplesReport:
                bundle = new Bundle();
                nextFragment = new StockReportFragment();
                bundle.putInt("reportId", 4);
                bundle.putString("storeId", storeId);
                DateTimePickers.showFragmentIfAbsent(nextFragment, StockReportFragment.TAG, bundle, requireActivity());
                break;
            case in.newtel.abt.onthego.R.id.buttonStockReceiving:
                bundle = new Bundle();
                nextFragment = new StockReportFragment();
                bundle.putInt("reportId", 2);
                bundle.putString("storeId", storeId);
                DateTimePickers.showFragmentIfAbsent(nextFragment, StockReportFragment.TAG, bundle, requireActivity());
                break;
        }
    }
}
