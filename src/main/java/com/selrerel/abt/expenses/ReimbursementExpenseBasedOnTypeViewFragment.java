/*
 * Shows the expense items of one reimbursement record passed in the fragment arguments, and opens
 * a detail screen for any tapped item. The record arrives as a Parcelable under
 * "reimbursementData". A tapped item is put in a new bundle under "reimbursementDetailData" and
 * passed with a new ReimbursementExpenseDetailFragment to DateTimePickers.showFragmentIfAbsent.
 */
package com.selrerel.abt.expenses;

import adapter.ReimbursementExpenseAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DateTimePickers;

import app.databinding.ListBinding2;

import com.selrerel.abt.expenses.model.ReimbursementExpenseDataModel;
import com.selrerel.abt.expenses.model.ReimbursementExpenseTypeModel;

import in.newtel.abt.onthego.R;

import java.util.List;

public class ReimbursementExpenseBasedOnTypeViewFragment extends com.selrerel.abt.fragments.BaseFragment {
    public static String TAG = ReimbursementExpenseBasedOnTypeViewFragment.class.getSimpleName();

    /**
     * Each tap builds a fresh detail fragment and bundle, and passes the detail fragment's TAG
     * along with them.
     */
    private void openExpenseDetail(ReimbursementExpenseTypeModel expense) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("reimbursementDetailData", expense);
        DateTimePickers.showFragmentIfAbsent(
                new ReimbursementExpenseDetailFragment(),
                ReimbursementExpenseDetailFragment.TAG,
                bundle,
                requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ListBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_expense_view_based_ontype, null, false);
        View view = binding.getRoot();

        // The title view belongs to the host activity, so it is set only while the fragment is
        // attached.
        if (getActivity() != null) {
            TextView heading = getActivity().findViewById(R.id.fragment_title);
            heading.setText("Reimbursement Expense Detail");
        }

        Bundle bundle = getArguments();
        // With no arguments, a null record or an empty expense list, the recycler gets neither a
        // layout manager nor an adapter and stays blank.
        if (bundle != null) {
            ReimbursementExpenseDataModel data = bundle.getParcelable("reimbursementData");
            if (data != null) {
                if (!data.getExpensesList().isEmpty()) {

                    List<ReimbursementExpenseTypeModel> expenses = data.getExpensesList();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    binding.recyclerView.setLayoutManager(layoutManager);
                    // The adapter's click callback sends each tapped item to openExpenseDetail.
                    ReimbursementExpenseAdapter adapter = new ReimbursementExpenseAdapter(
                            getActivity(),
                            expenses,
                            expense -> openExpenseDetail(expense)
                    );

                    binding.recyclerView.setAdapter(adapter);
                }
            }
        }

        return view;
    }


}
