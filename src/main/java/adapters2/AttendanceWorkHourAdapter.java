/*
 * Builds daily work-hour rows from the list by inflating attendance_work_hour_list_item and
 * keeping its four text views in the holder. Each bind copies the model's four strings as they
 * are, with no formatting, and attaches a click listener. The constructor's list and listener are
 * used as given, and the row count is always the list's size.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.WorkHourAttendanceModel;

import java.util.List;

import in.newtel.abt.onthego.R;

/**
 * One row per day of a month's work hours: the date, punch in and out times and the hours worked;
 * a tap hands the row's date to the listener.
 */
public class AttendanceWorkHourAdapter extends RecyclerView.Adapter<AttendanceWorkHourAdapter.ViewHolder> {

    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    private final Context context;
    private final List<WorkHourAttendanceModel> items;
    private final OnDateClickListener listener;

    public AttendanceWorkHourAdapter(Context context, List<WorkHourAttendanceModel> items, OnDateClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.attendance_work_hour_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkHourAttendanceModel model = items.get(position);
        // The date shown here is the same punch-in date string that a tap hands to the listener.
        holder.dateText.setText(model.getPunchInDate());
        holder.punchInText.setText(model.getPunchInTime());
        holder.punchOutText.setText(model.getPunchOutTime());
        holder.hoursText.setText(model.getWorkingHours());
        // A listener is attached on every bind and replaces the one left from the row's previous
        // use, so a recycled row reports the date of its current day.
        holder.itemView.setOnClickListener(v -> listener.onDateClick(model.getPunchInDate()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView dateText;
        final TextView punchInText;
        final TextView punchOutText;
        final TextView hoursText;

        /**
         * The views are looked up once per inflated row, and onBindViewHolder then reaches them
         * through these fields.
         */
        ViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.workHourDateText);
            punchInText = view.findViewById(R.id.workHourPunchInText);
            punchOutText = view.findViewById(R.id.workHourPunchOutText);
            hoursText = view.findViewById(R.id.workHourHoursText);
        }
    }
}
