/*
 * Shows the details of one report passed in through the fragment arguments. onCreateView reads a
 * BMGFReportDetailsDataModel parcelable under "taskScheduleData" and lists its detail entries in a
 * recycler through ClientNamesAdapter. It then formats the start and end times and fills or hides
 * each text field depending on whether its value is present. With no arguments or no model, the
 * layout is returned as inflated.
 */
package app.clients.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import util.AppUtils;

import com.selrerel.abt.fragments.template_13.model.BMGFReportDetailsDataModel;
import com.selrerel.abt.fragments.template_13.model.BmgfReportDetailModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import app.adapters.reports.ClientNamesAdapter;

import app.databinding.ManyFieldsFormBinding;

public class BmgfReportDetailFragment extends Fragment {

	public static String TAG = BmgfReportDetailFragment.class.getSimpleName();
	private ManyFieldsFormBinding binding;
	/**
	 * Set from the arguments in onCreateView and read only there.
	 */
	private BMGFReportDetailsDataModel reportModel;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bmgf_report_detail, null, false);
		View v = binding.getRoot();
		if (getActivity() != null) {
			((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.bmgf_report_details_title);
		}
		Bundle args = getArguments();
		if (args != null) {
			reportModel = args.getParcelable("taskScheduleData");

			if (reportModel != null) {
				List<BmgfReportDetailModel> bmgfReportDetails = reportModel.bmgfReportDetails;
				// A null list hides the recycler. An empty list leaves it with whatever visibility
				// the layout gives it.
				if (bmgfReportDetails != null) {
					if (bmgfReportDetails != null && !bmgfReportDetails.isEmpty()) {
						binding.itemsRecycler.setVisibility(View.VISIBLE);
						ClientNamesAdapter clientNamesAdapter = new ClientNamesAdapter(getContext(), bmgfReportDetails);
						binding.itemsRecycler.setAdapter(clientNamesAdapter);

					}
				}else {
					binding.itemsRecycler.setVisibility(View.GONE);
				}

				// Times are nullable Longs; a missing one leaves its field as inflated.
				Long startTime = reportModel.taskStartTime;
				if (startTime != null) {
					binding.input9.setText(AppUtils.formatDateTimeFull(startTime));
				}
				Long endTime = reportModel.taskEndTime;
				if (endTime != null) {
					binding.input6.setText(AppUtils.formatDateTimeFull(endTime));
				}
				String category_name = reportModel.taskCategoryName;
				String tasksubcatagory_name = reportModel.taskDomainName;
				String siteSubCategory = reportModel.taskSubTypeName;
				String remarks = reportModel.remarks;
				new StringBuilder().append("onCreateView: cate ").append(category_name);
				// Category is the one value that makes its layout visible when present, and an
				// absent category leaves that layout as inflated. The other three values hide
				// their layouts when null or empty.
				if (category_name != null && !category_name.isEmpty()){
					binding.inputLayout5.setVisibility(View.VISIBLE);
					binding.input3.setText(category_name);
				}
				if (tasksubcatagory_name != null && !tasksubcatagory_name.isEmpty()) {
					binding.input5.setText(tasksubcatagory_name);
				}else {
					binding.inputLayout7.setVisibility(View.GONE);
				}
				if (siteSubCategory != null && !siteSubCategory.isEmpty()) {
					binding.input10.setText(siteSubCategory);
				}else {
					binding.inputLayout4.setVisibility(View.GONE);
				}
				if (remarks != null && !remarks.isEmpty()) {
					binding.input8.setText(remarks);
				}else {
					binding.inputLayout3.setVisibility(View.GONE);
				}
			}
		}
		return v;
	}
}
