/*
 * Shows attendance-correction requests as rows and lets the user approve or reject the pending
 * ones. Binding fills each row from a Datum, and a row with status 0 shows containerA. The two
 * image buttons report the chosen status to the CorrectionActionListener, 1 for approve and 2 for
 * reject, and then drop the row from the adapter's own copy of the list. The caller learns of a
 * decision only through the listener, and its own list is never changed by removals.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.AttendanceCorrectionReportResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.geo.TimeUtils;

import app.databinding.ProfileEditBinding;

public class ApproveCorrectionAdapter extends RecyclerView.Adapter<ApproveCorrectionAdapter.CorrectionViewHolder> {

    /**
     * Receives the row's Datum and the decided status, 1 for approve or 2 for reject.
     */
    public interface CorrectionActionListener {
        void onActionSelected(AttendanceCorrectionReportResponse.Datum datum, Integer status);
    }

    private List<AttendanceCorrectionReportResponse.Datum> items;
    private ApproveCorrectionAdapter.CorrectionActionListener actionListener;

    public ApproveCorrectionAdapter(List<AttendanceCorrectionReportResponse.Datum> items, ApproveCorrectionAdapter.CorrectionActionListener actionListener) {
        // Because the list is copied, removeItem shrinks only this adapter's list and the caller's
        // list keeps every row.
        this.items = new ArrayList<>(items);
        this.actionListener = actionListener;
    }

    @Override
    public ApproveCorrectionAdapter.CorrectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates approve_correction_list_item through data binding; the holder keeps the binding
        // so the bind code reaches each view by field.
        ProfileEditBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.approve_correction_list_item
                , parent
                , false
        );

        return new ApproveCorrectionAdapter.CorrectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ApproveCorrectionAdapter.CorrectionViewHolder holder, final int position) {
        final AttendanceCorrectionReportResponse.Datum atdCorrection = items.get(position);
        holder.binding.inputField1.setText(atdCorrection.getPunchInLocation());
        holder.binding.inputField4.setText(atdCorrection.getPunchOutLocation());
        holder.binding.label1.setText(atdCorrection.getAgentName());
        holder.binding.label2.setText(String.format("Attendance Date  %s", TimeUtils.formatDate(atdCorrection.getAtdDate())));
        // Each punch time is formatted only when present, so a null time leaves that field as it
        // was.
        if(atdCorrection.getPunchoutTime() != null)
            holder.binding.inputField6.setText(TimeUtils.formatDateTime(atdCorrection.getPunchoutTime()));
        if(atdCorrection.getPunchInTime() != null)
            holder.binding.inputField3.setText(TimeUtils.formatDateTime(atdCorrection.getPunchInTime()));
        // The remarks row and the system working hours are made visible only when their values are
        // non-null.
        if(atdCorrection.remarks != null) {
            holder.binding.layoutField2.setVisibility(View.VISIBLE);
            holder.binding.inputField2.setText(atdCorrection.remarks);
        }
        if(atdCorrection.getSystemTotalWorkingHours() != null){
            holder.binding.label4.setVisibility(View.VISIBLE);
            holder.binding.label4.setText(atdCorrection.getSystemTotalWorkingHours());
        }

        // status is an Integer, so comparing it with 0 unboxes it and a null status throws
        // NullPointerException. Status 0 shows containerA, 1 and 2 show label3 with the approved
        // or rejected text, and any other value changes neither view.
        final Integer status = atdCorrection.getStatus();
        if (status == 0) {
            holder.binding.containerA.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            holder.binding.label3.setVisibility(View.VISIBLE);
            holder.binding.label3.setText(R.string.expense_label_approved);
        } else if (status == 2) {
            holder.binding.label3.setVisibility(View.VISIBLE);
            holder.binding.label3.setText(R.string.expense_label_rejected);
        }
        // The position is read from the holder at tap time, and a row already removed is ignored.
        holder.binding.firstImage.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) onApproveClicked(atdCorrection, current, v);
        });
        holder.binding.secondImage.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) onRejectClicked(atdCorrection, current, v);
        });
    }

    /**
     * With no listener nothing happens and the row stays. Otherwise the listener is told first and
     * the row is removed after it returns.
     */
    private void onApproveClicked(AttendanceCorrectionReportResponse.Datum atdCorrection, final int position, View v) {
        if (actionListener != null) {
            actionListener.onActionSelected(atdCorrection, 1);
            removeItem(position);
        }
    }

    private void onRejectClicked(AttendanceCorrectionReportResponse.Datum atdCorrection, final int position, View v) {
        if (actionListener != null) {
            actionListener.onActionSelected(atdCorrection, 2);
            removeItem(position);
        }
    }

    /**
     * For example, with five rows and position 2, the list drops to four, row 2 is reported
     * removed, and rows from 2 onward are reported changed so they rebind.
     */
    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is simply the row's position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for a row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Static, so it holds no adapter reference; onBindViewHolder writes to the views through its
     * binding field.
     */
    public static class CorrectionViewHolder extends RecyclerView.ViewHolder {
        public ProfileEditBinding binding;

        public CorrectionViewHolder(ProfileEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
