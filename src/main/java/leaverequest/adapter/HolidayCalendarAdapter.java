/*
 * Lays out the holiday calendar as a two-column table in a list. Row 0 is a fixed header with the
 * header cell background and white text. Every later row shows one holiday's date and name from a
 * copied list, shifted down by one to make room for the header.
 */
package leaverequest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionedTextBinding;
import util.AppUtils;

import com.selrerel.abt.leave_request.model.HolidayCalenderLeaveModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class HolidayCalendarAdapter extends RecyclerView.Adapter<HolidayCalendarAdapter.HolidayViewHolder> {

    private Context context;
    private List<HolidayCalenderLeaveModel> holidays;

    public HolidayCalendarAdapter(Context c, List<HolidayCalenderLeaveModel> h){
        this.context = c;
        holidays = new ArrayList<>(h);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    @NonNull
    @Override
    public HolidayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CaptionedTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                ,  R.layout.holiday_calender_list_item, parent, false);
        return new HolidayViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull HolidayViewHolder holder, int position) {

        int realPosition = holder.getAdapterPosition();

        if (realPosition == 0) {
            // Header styling is applied on every bind of row 0. Content rows only reset the
            // background, not the text colour.
            holder.binding.headerText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.bodyText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.headerText.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.bodyText.setTextColor(context.getResources().getColor(R.color.white));

            holder.binding.headerText.setText("Date");
            holder.binding.bodyText.setText("Holiday Name");

        } else {
            // Subtracts one for the header. With three holidays, for example, row 2 shows
            // holidays.get(1).
            HolidayCalenderLeaveModel model = holidays.get(realPosition - 1); // Adjust index

            holder.binding.headerText.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.bodyText.setBackgroundResource(R.drawable.table_content_cell_bg);

            // A missing date leaves the date cell's text unchanged.
            if (model.getHolidayDate() != null) {
                holder.binding.headerText.setText(AppUtils.formatDateOnly(model.getHolidayDate()));
            }
            holder.binding.bodyText.setText(model.getDetails());
        }

    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so an empty list still shows the header alone.
        return holidays.size()+1;
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {

        public CaptionedTextBinding binding;

        public HolidayViewHolder(CaptionedTextBinding captionedTextBinding) {
            super(captionedTextBinding.getRoot());
            this.binding = captionedTextBinding;
        }
    }

}
