/*
 * Shows the training dashboard: it inflates its layout, sets the hosting activity's title, and
 * sends clicks to onClick. onClick opens a TrainingReportFragment with a reportType argument of 1
 * for the attended button or 0 for the needed button.
 */
package app.training;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DateTimePickers;

import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import binding.FragmentTrainingBinding;

public class TrainingDashboardFragment extends BaseFragment implements View.OnClickListener {

    public static String TAG = TrainingDashboardFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTrainingBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_training, null, false);
        View root = mBinding.getRoot();
        // The title view belongs to the hosting activity, so it is only set while the fragment is
        // attached.
        if (getActivity() != null)
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.training_dashboard_title);
        mBinding.card2.setOnClickListener(this);
        mBinding.card1.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buttonAttended) {
            Bundle bundle = new Bundle();
            // TrainingReportFragment reads reportType to choose its title and whether comments are
            // required; 1 means attended.
            bundle.putInt("reportType", 1);
            DateTimePickers.showFragmentIfAbsent(new TrainingReportFragment(), TrainingReportFragment.TAG, bundle, requireActivity());
        } else if (id == R.id.buttonNeeded) {
            Bundle bundle = new Bundle();
            // 0 means needed training, the case where the report form requires comments.
            bundle.putInt("reportType", 0);
            DateTimePickers.showFragmentIfAbsent(new TrainingReportFragment(), TrainingReportFragment.TAG, bundle, requireActivity());
        }
    }
}
