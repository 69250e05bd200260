/*
 * Builds month rows from the summary list by inflating attendance_summary_list_item and keeping
 * its two text views in the holder. Each bind then only sets the month label and the present count
 * and attaches a new click listener. The list and listener come in through the constructor and are
 * used as given; nothing here copies or changes the list.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.SummaryAttendanceModel;

import java.util.List;

import in.newtel.abt.onthego.R;

/**
 * One row per month of the attendance summary: the month and the days present; a tap hands the
 * row's month and year to the listener.
 */
public class AttendanceSummaryAdapter extends RecyclerView.Adapter<AttendanceSummaryAdapter.ViewHolder> {

    public interface OnMonthClickListener {
        void onMonthClick(Integer month, Integer year);
    }

    private final Context context;
    private final List<SummaryAttendanceModel> items;
    private final OnMonthClickListener listener;

    public AttendanceSummaryAdapter(Context context, List<SummaryAttendanceModel> items, OnMonthClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.attendance_summary_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SummaryAttendanceModel model = items.get(position);
        holder.monthText.setText(model.getMonthYear());
        // A missing present count shows as "0" rather than an empty view; a count of 12 shows as
        // "12".
        holder.presentText.setText(model.getPresent() == null ? "0" : String.valueOf(model.getPresent()));
        // A listener is set on every bind and replaces the one a recycled row had, so a tap
        // reports the model bound last. Month and year are passed as the model's boxed values.
        holder.itemView.setOnClickListener(v -> listener.onMonthClick(model.getMonth(), model.getYear()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView monthText;
        final TextView presentText;

        ViewHolder(View view) {
            super(view);
            monthText = view.findViewById(R.id.summaryMonthText);
            presentText = view.findViewById(R.id.summaryPresentText);
        }
    }
}
