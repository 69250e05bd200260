/*
 * Shows one attendance summary card per report entry and passes a tapped entry to a listener. Each
 * bind reads the counts from the model and derives absent days and total off days. It writes
 * these, with the name, into six labels. A click on the card view goes through handleItemClick to
 * OnAttendanceReportSelectedListener.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.ManagerAttendanceReportDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SummaryCardBinding2;

public class AttendanceReportAdapter extends RecyclerView.Adapter<AttendanceReportAdapter.AttendanceReportViewHolder> {

    private List<ManagerAttendanceReportDataModel> items;
    private Context context;

    public interface OnAttendanceReportSelectedListener {
        void onAttendanceReportSelected(ManagerAttendanceReportDataModel detail);
    }

    private OnAttendanceReportSelectedListener listener;

    public AttendanceReportAdapter(Context context, List<ManagerAttendanceReportDataModel> data, OnAttendanceReportSelectedListener listener){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here.
        this.items = new ArrayList<>(data);
        this.listener = listener;
    }

    private void handleItemClick(ManagerAttendanceReportDataModel detail, View view) {
        // Taps are dropped when no listener was given.
        if (listener != null) listener.onAttendanceReportSelected(detail);
    }

    @Override
    public void onBindViewHolder(AttendanceReportAdapter.AttendanceReportViewHolder holder, int i) {
        ManagerAttendanceReportDataModel data = items.get(i);

        String mc = data.getMcName();

        holder.binding.secondLabel.setText(mc);
        // Counts go through String.valueOf so that setText receives text rather than a resource
        // id.
        holder.binding.fifthLabel.setText(String.valueOf(data.getTotalDays()));
        holder.binding.thirdLabel.setText(String.valueOf(data.getLeavesCount()));
        holder.binding.fourthLabel.setText(String.valueOf(data.getPresentDays()));
        // Absent days are total days minus present, holiday and leave days. With 30 total, 20
        // present, 2 holidays and 3 leaves, 30 - 25 gives 5, shown as "5.0" because the result is
        // a double. Week-off days are not subtracted here.
        double absentDays = data.getTotalDays() - (data.getPresentDays() + data.getHolidaysCount() + data.getLeavesCount());
        // Off days add week-offs and holidays, so holidays count both here and in the absent sum.
        // For example, 4 week-offs and 2 holidays give 6.
        int totalOffDays = data.getWeekOffDays()+data.getHolidaysCount();
        holder.binding.sixthLabel.setText(String.valueOf(totalOffDays));
        holder.binding.firstLabel.setText(String.valueOf(absentDays));

        // The lambda captures this row's model, so a tap reports the entry bound at that time.
        holder.binding.cardView.setOnClickListener(view -> handleItemClick(data, view));
    }

    @Override
    public AttendanceReportAdapter.AttendanceReportViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SummaryCardBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.manager_attendance_view_list_item, parent, false);
        return new AttendanceReportAdapter.AttendanceReportViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class AttendanceReportViewHolder extends RecyclerView.ViewHolder {

        public SummaryCardBinding2 binding;

        public AttendanceReportViewHolder(SummaryCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
