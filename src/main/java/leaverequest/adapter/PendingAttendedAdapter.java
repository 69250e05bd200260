/*
 * Lists leave applications for review in one of two modes, chosen by a filter string given at
 * construction. In "PendingRequest" mode, the remark input and the approve/reject row appear only
 * for unapproved entries whose status plus one equals their approval level. In "AttendedRequest"
 * mode, a status line appears instead. Tapping approve or reject hands the model to a
 * RequestActionListener with a decision code and remark. The row is then dropped from the
 * adapter's own copy of the list and the RecyclerView is notified.
 */
package leaverequest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextRowBinding2;
import util.AppUtils;

import com.selrerel.abt.leave_request.model.GetAgentLeaveApplicationBasedOnFilterModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PendingAttendedAdapter extends RecyclerView.Adapter<PendingAttendedAdapter.PendingAttendedViewHolder> {

    private Context context;
    private List<GetAgentLeaveApplicationBasedOnFilterModel> items;
    /**
     * Compared against "PendingRequest" and "AttendedRequest"; any other value leaves the status
     * and action views as inflated.
     */
    private String statusFilter;
    private RequestActionListener listener;

    public PendingAttendedAdapter(Context context, List<GetAgentLeaveApplicationBasedOnFilterModel> items, String filter , RequestActionListener listener) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.statusFilter = filter;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public PendingAttendedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTextRowBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.pending_attended_leave_request_list_item, parent, false);
        return new PendingAttendedViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull PendingAttendedViewHolder holder, int position) {

        GetAgentLeaveApplicationBasedOnFilterModel model = items.get(position);

        holder.binding.textOne.setText(model.agentName);
        holder.binding.textThree.setText(model.cause);

        // Type codes 1 to 4 map to a label; other codes leave the field unset.
        if (model.type == 1) {
            holder.binding.textFive.setText("1-st Half");
        } else if (model.type == 2) {
            holder.binding.textFive.setText("2-nd Half");
        } else if (model.type == 3) {
            holder.binding.textFive.setText("Full Day");
        } else if (model.type == 4) {
            holder.binding.textFive.setText("Week Off");
        }
        // Visibility is set in both branches so a rebound holder never keeps the previous row's
        // state.
        if (model.leaveTypeName == null || model.leaveTypeName.isEmpty()) {
            holder.binding.textTwo.setVisibility(View.GONE);
        } else {
            holder.binding.textTwo.setVisibility(View.VISIBLE);
            holder.binding.textTwo.setText(model.leaveTypeName);

        }
        // The range is shown, formatted as day and month, only when both ends are present.
        if (model.fromDate != null && model.toDate != null) {
            String fromDate = AppUtils.formatDayMonth(model.fromDate);
            String toDate = AppUtils.formatDayMonth(model.toDate);
            holder.binding.textFour.setText(fromDate + " To " + toDate);
        }

        int isApproved = model.isApproved;
        int status = model.status;
        // The approval stage is taken as status + 1. A row is actionable when that equals its
        // approval level, for example status 1 and level 2.
        int approvelLevel = model.leaveApprovelLevel;

        if (this.statusFilter.equals("PendingRequest")) {
            holder.binding.textSix.setVisibility(View.GONE);
            // Rows at any other stage hide the input and the button row and clear any remark left
            // in the input.
            if (isApproved == 0 && status + 1 == approvelLevel) {
                holder.binding.inputLayout.setVisibility(View.VISIBLE);
                holder.binding.rowLayoutOne.setVisibility(View.VISIBLE);
            } else {
                holder.binding.inputText.setText("");
                holder.binding.inputLayout.setVisibility(View.GONE);
                holder.binding.rowLayoutOne.setVisibility(View.GONE);
            }
        } else if (this.statusFilter.equals("AttendedRequest")) {
            // An unapproved row whose status + 1 differs from its approval level is waiting on the
            // approver named by nextApprovelLevelName.
            if (isApproved == 0 && status + 1 != approvelLevel) {
                holder.binding.textSix.setText("Waiting for " + model.nextApprovelLevelName + " Approval");
            } else if (isApproved == 1) {
                holder.binding.textSix.setText("Accepted");
            } else if (isApproved == 2) {
                holder.binding.textSix.setText("Rejected");
            } else {
                holder.binding.textSix.setVisibility(View.GONE);
            }
        }

        // Reads the holder's current position at click time; removed rows report no position.
        holder.binding.imageOne.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onApproveClicked(items.get(pos), pos, view);
            }
        });

        holder.binding.imageTwo.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onRejectClicked(holder, items.get(pos), pos, view);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class PendingAttendedViewHolder extends RecyclerView.ViewHolder {

        public ImageTextRowBinding2 binding;

        public PendingAttendedViewHolder(ImageTextRowBinding2 imageTextRowBinding) {
            super(imageTextRowBinding.getRoot());
            this.binding = imageTextRowBinding;
        }
    }


    /**
     * Approve sends an empty remark with code 1. If no listener is set, nothing happens and the
     * row stays.
     */
    private void onApproveClicked(GetAgentLeaveApplicationBasedOnFilterModel model, int position, View v) {
        if (listener != null) {
            listener.onAction(model, "", 1);
            removeItem(position);
        }
    }

    /**
     * Reject needs a non-empty remark. An empty input shows an error, focuses the field and keeps
     * the row; otherwise the remark is sent with code -1.
     */
    private void onRejectClicked(PendingAttendedViewHolder holder,GetAgentLeaveApplicationBasedOnFilterModel model, int position, View v) {
        // requireNonNull throws NullPointerException if the input returns no text object.
        String remark = Objects.requireNonNull(
                holder.binding.inputText.getText()).toString();
        // Clears any earlier error before validating again.
        holder.binding.inputLayout.setErrorEnabled(false);

        if (listener != null) {
            if (remark.length() == 0) {
                holder.binding.inputLayout
                        .setError("Please enter Remarks");
                holder.binding.inputText.requestFocus();
                return;
            }
            listener.onAction(model, remark, -1);
            removeItem(position);
        }
    }


    /**
     * Removes the entry from the adapter's copy only. It then notifies the removal and asks rows
     * from that position on to rebind, so rows that shifted up show their new positions.
     */
    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Receives approve and reject decisions; value is 1 for approve and -1 for reject, and remarks
     * is empty on approve.
     */
    public interface RequestActionListener {
        void onAction(GetAgentLeaveApplicationBasedOnFilterModel model, String remarks, int value);
    }


}
