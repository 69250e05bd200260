/*
 * Lists attendance entries as tappable cards and reports a tapped entry to a listener. The entries
 * are copied at construction. Each bind writes the formatted date and the attendance type into the
 * card and hooks the card's root layout to handleItemClick, which forwards the bound model to
 * OnAttendanceSelectedListener.
 */
package app.adapters.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.manager.model.ManagerAgentsAttendanceViewDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardSummaryBinding;

public class AttendanceDetailsAdapter extends RecyclerView.Adapter<AttendanceDetailsAdapter.AttendanceDetailsViewHolder> {

    private List<ManagerAgentsAttendanceViewDetailsModel> items;
    private Context context;

    /**
     * Callback for a tapped row; it receives the same model object that was bound to that row.
     */
    public interface OnAttendanceSelectedListener {
        void onAttendanceSelected(ManagerAgentsAttendanceViewDetailsModel detail);
    }

    private OnAttendanceSelectedListener listener;

    public AttendanceDetailsAdapter(Context context, List<ManagerAgentsAttendanceViewDetailsModel> data, OnAttendanceSelectedListener listener){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here. A null list
        // throws.
        this.items = new ArrayList<>(data);
        this.listener = listener;

    }

    private void handleItemClick(ManagerAgentsAttendanceViewDetailsModel detail, View view) {
        // A null listener is allowed; taps are then ignored.
        if (listener != null) listener.onAttendanceSelected(detail);
    }

    @Override
    public void onBindViewHolder(AttendanceDetailsAdapter.AttendanceDetailsViewHolder holder, int i) {
        ManagerAgentsAttendanceViewDetailsModel data = items.get(i);

        // A null date leaves the first text untouched. The type is written whatever its value.
        if (data.getAtdDate() != null)
            holder.binding.firstText.setText(AppUtils.formatDateOnly(data.getAtdDate()));
        holder.binding.secondText.setText(data.getAtdType());

        // The lambda captures this row's model, so a tap reports the entry bound at that time
        // rather than looking it up by position.
        holder.binding.rootLayout.setOnClickListener(view -> handleItemClick(data, view));
    }

    @Override
    public AttendanceDetailsAdapter.AttendanceDetailsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CardSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.manager_attendance_detail_view_list_item, parent, false);
        return new AttendanceDetailsAdapter.AttendanceDetailsViewHolder(binding);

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

    public class AttendanceDetailsViewHolder extends RecyclerView.ViewHolder {

        public CardSummaryBinding binding;

        public AttendanceDetailsViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
