/*
 * Presents a three-button report menu and opens the chosen report screen. onCreateView inflates
 * the layout, sets the host title and registers itself as the click listener on all three buttons.
 * onClick maps the clicked view id to a new fragment and its tag and hands both to
 * DateTimePickers.showFragmentIfAbsent.
 */
package app.calnolin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.util.DateTimePickers;

import app.databinding.TripleButtonBinding;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

public class ReportFragment extends Fragment implements View.OnClickListener{


    /**
     * Public tag used by DailyEntryReportFragment's success dialog when it returns here.
     */
    public static String tag = ReportFragment.class.getSimpleName();

    private TripleButtonBinding binding;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the root becomes this fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_temp16, null, false);
        rootView = binding.getRoot();


        // The title lives in the host's view, so it is updated only when getActivity() returns non-null.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.create_report));
        }

        binding.firstButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        BaseFragment fragment;
        String tag;

        // Each branch sets both fragment and tag; an id that matches none returns before any
        // fragment is shown.
        if (viewId == R.id.buttonStockEntry) {
            fragment = new StockEntryReportFragment();
            tag = StockEntryReportFragment.TAG;
        } else if (viewId == R.id.buttonDailyEntryTemp16) {
            fragment = new DailyEntryReportFragment();
            tag = DailyEntryReportFragment.tag;
        } else if (viewId == R.id.buttonOnSiteDemoTemp16) {
            fragment = new OnsiteReportFragment();
            tag = OnsiteReportFragment.TAG;
        } else {
            return;
        }

        DateTimePickers.showFragmentIfAbsent(fragment, tag, null, requireActivity());

    }
}
