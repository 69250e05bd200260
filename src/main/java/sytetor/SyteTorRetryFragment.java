/*
 * Lists the meeting reports stored in MeetingInfoTableTemplateTen, one item per row with upload
 * and delete buttons. Upload sends the row's model through submitReportTempTen and deletes the row
 * only when the server's status is true. Delete removes the row at once. Both end in loadReports,
 * which rebuilds the list and the empty view from the table.
 */
package sytetor;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.ApiService;
import app.util.ApiClientFactory;
import database.AppDatabase;
import util.AppUtils;

import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.fragments.template_10.model.SubmitReportTempTenModel;

import in.newtel.abt.onthego.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retry screen of the template-ten meeting report: lists the reports that
 * SyteTorSubmitReportTemplate10Fragment kept in MeetingInfoTableTemplateTen while offline, sends one
 * again (report mode 1, offline) and removes it once the server takes it, or deletes it.
 */
public class SyteTorRetryFragment extends Fragment {
    public static String TAG = "SyteTorRetryFragment";

    private LinearLayout reportListLayout;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.drabevan_item, container, false);
        reportListLayout = rootView.findViewById(R.id.ll_ViewOfflinesReportView);
        emptyView = rootView.findViewById(R.id.tv_NoOfflineData);
        loadReports();
        return rootView;
    }

    private void loadReports() {
        // Cleared first so a reload replaces the items instead of appending to them.
        reportListLayout.removeAllViews();
        // try-with-resources closes the cursor even if building a row throws.
        try (Cursor cursor = AppDatabase.getInstance(requireContext()).queryTable("MeetingInfoTableTemplateTen")) {
            while (cursor.moveToNext()) {
                final int id = cursor.getInt(0);
                // Columns are passed out of table order, with 5 before 4 among the doubles and
                // fixed values before column 14. The model is built at load time, so upload sends
                // the row as it was read.
                final SubmitReportTempTenModel report = new SubmitReportTempTenModel(cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getInt(9),
                        cursor.getInt(10), cursor.getInt(11), cursor.getString(12), cursor.getString(13), cursor.getDouble(5),
                        cursor.getDouble(4), 1, "1.0.6", "", cursor.getString(14));
                View item = getLayoutInflater().inflate(R.layout.offline_item, reportListLayout, false);
                ((TextView) item.findViewById(R.id.tv_mAddressText)).setText(cursor.getString(2));
                // Editing is hidden; a stored report can only be sent again or removed.
                item.findViewById(R.id.ll_mEdit).setVisibility(View.GONE);
                item.findViewById(R.id.ll_mUpload).setOnClickListener(v -> upload(id, report));
                item.findViewById(R.id.ll_mDelete).setOnClickListener(v -> {
                    // Deletes by id without asking, then redraws from the table.
                    AppDatabase.getInstance(requireContext()).deleteMeetingInfoTemplateTen(id);
                    loadReports();
                });
                reportListLayout.addView(item);
            }
        }
        // Decided after the loop, so an empty table, or one emptied by deletes, shows the empty
        // view.
        emptyView.setVisibility(reportListLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void upload(final int id, SubmitReportTempTenModel report) {
        ApiClientFactory.createService(requireContext(), ApiService.class).submitReportTempTen(report)
                .enqueue(new Callback<DataIntegerBaseResponse>() {
                    @Override
                    public void onResponse(Call<DataIntegerBaseResponse> call, Response<DataIntegerBaseResponse> response) {
                        // The reply may arrive after the fragment is detached; requireContext
                        // would throw then, so the callback stops.
                        if (!isAdded()) {
                            return;
                        }
                        // Only a non-null body whose status is true counts as accepted; otherwise
                        // the row stays for another try.
                        if (response.body() != null && response.body().getStatus()) {
                            AppDatabase.getInstance(requireContext()).deleteMeetingInfoTemplateTen(id);
                            loadReports();
                        } else {
                            AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Failed. Please try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<DataIntegerBaseResponse> call, Throwable t) {
                        // A network failure leaves the row stored and shows the same message, but
                        // only while attached.
                        if (isAdded()) {
                            AppUtils.showToastIfNotBlank(getActivity(), "Report Submission Failed. Please try again");
                        }
                    }
                });
    }
}
