/*
 * Shows scheduled agent tasks in a RecyclerView, filling each row from a data-binding layout.
 * bindItem picks one of two row layouts, based on a parent id read from preferences when the
 * adapter is built, and both layouts call bindStatus for the status label, card colour and shared
 * client fields. Row buttons pass the tapped task and a numeric action code to an
 * OnTaskStatusActionListener. A card tap navigates to a detail screen with the task in a Bundle,
 * and the set-date button opens a full-screen dialog whose chosen range goes to an
 * OnDateRangeSelectedListener. getFilter narrows the shown rows by client name, searching an
 * unfiltered copy kept apart from the shown list.
 */
package reportlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import app.util.DateTimePickers;

import app.databinding.TaskItemBindingBase;

import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel;
import com.selrerel.abt.beans.AgentScheduleTasksModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two lists: items, which drives getItemCount and binding and is replaced by filtering, and
 * allItems, the unfiltered list that performFiltering searches on every call.
 */
public class TaskScheduleAdapter extends RecyclerView.Adapter<TaskScheduleAdapter.ViewHolder> implements Filterable {

    /**
     * Used for colours, preferences, the date dialog, the pickers and starting the dial activity.
     */
    private Context context;
    /**
     * Both lists are built as new ArrayLists from initialItems, so later adds or removes on the
     * caller's list do not show up here.
     */
    private List<AgentScheduleTasksModel> items;
    private List<AgentScheduleTasksModel> allItems;
    private final static String TAG = TaskScheduleAdapter.class.getSimpleName();
    /**
     * Receives the raw start and end text typed or picked in the date dialog, together with the
     * task the dialog was opened for.
     */
    private OnDateRangeSelectedListener dateRangeListener;
    /**
     * Stays null when the five-argument constructor is used; every click handler checks for null,
     * so the row buttons then do nothing.
     */
    private OnTaskStatusActionListener statusActionListener;
    /**
     * When the title contains "without", in any letter case, the set-date button is shown on every
     * row.
     */
    private String sectionTitle;
    /**
     * Read from the "parentId" preference. It selects the branch in bindItem and decides whether
     * onTaskClicked adds an extra flag to the Bundle.
     */
    private String companyName;
    /**
     * Only the value 1 turns on the ageing line, and only in the second branch of bindItem.
     */
    private int showAgeing;
    /**
     * Status of the whole section rather than of one task; it stays 0 under the five-argument
     * constructor. bindItem compares it with 21 and 23, and onTaskClicked passes it on as
     * "status".
     */
    private int taskStatus;

    /**
     * Called once per dialog save, only after both date fields are non-empty.
     */
    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(String startDate, String endDate, AgentScheduleTasksModel item);
    }

    /**
     * actionType is 1 for start, 2 for complete, 3 for cancel, 4 for reschedule and 5 for close,
     * matching the click handlers below.
     */
    public interface OnTaskStatusActionListener {
        void onStatusAction(AgentScheduleTasksModel item, int actionType);
    }

    /**
     * Builds the adapter without a status listener, so taskStatus stays 0 and no row action
     * reaches a caller.
     */
    public TaskScheduleAdapter(Context context, OnDateRangeSelectedListener listener,
                               List<AgentScheduleTasksModel> initialItems, String sectionTitle, int showAgeing) {
        this.context = context;
        this.items = new ArrayList<>(initialItems);
        this.companyName = AppUtils.getPreferenceString(context, "parentId");
        this.allItems = new ArrayList<>(initialItems);
        this.showAgeing = showAgeing;
        this.sectionTitle = sectionTitle;
        this.dateRangeListener = listener;
    }

    /**
     * Delegates to the five-argument constructor for the shared setup, then stores the section
     * status and the status listener.
     */
    public TaskScheduleAdapter(Context context, OnDateRangeSelectedListener listener,
                               List<AgentScheduleTasksModel> initialItems, String sectionTitle, int taskStatus, int isShowAgeing, OnTaskStatusActionListener statusListener) {
        this(context, listener, initialItems, sectionTitle,isShowAgeing);
        this.taskStatus = taskStatus;
        this.statusActionListener = statusListener;
        this.showAgeing = isShowAgeing;
        this.companyName = AppUtils.getPreferenceString(context, "parentId");
        this.allItems = new ArrayList<>(initialItems);
        this.sectionTitle = sectionTitle;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        TaskItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_schedule_by_date_detail_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Reads from items, the possibly filtered list, so positions always refer to the rows
        // currently shown.
        bindItem(items.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills one row. One branch handles the fixed parent id with its own button group; the other
     * handles task title, closure type, date range and the accept/reject layout. Both call
     * bindStatus first, so later steps here can override the card colour that bindStatus set.
     */
    private void bindItem(final AgentScheduleTasksModel item, final TaskScheduleAdapter.ViewHolder vh) {
        // If the stored parent id matches this fixed value, date range and task type are hidden
        // and the button group is driven by the task's own status.
        if (companyName.equals("genus")){
            String warrantyStatus = item.getWarrentyStatus();
            String clientAddress = item.getClientAddress();
            String product = item.getProduct();
            vh.binding.tvDateRange.setVisibility(View.GONE);
            vh.binding.tvTaskType.setVisibility(View.GONE);
            if (sectionTitle != null && sectionTitle.toLowerCase().contains("without")) {
                vh.binding.btnSetDate.setVisibility(View.VISIBLE);
            }else {
                vh.binding.btnSetDate.setVisibility(View.GONE);
            }
            vh.binding.genusButtons.setVisibility(View.VISIBLE);
            // This local shadows the taskStatus field, so every check in this branch uses the
            // task's status, not the section's.
            int taskStatus = item.getStatus();
            bindStatus(taskStatus,vh,item);
            // Status 0 shows cancel and reschedule, 1 shows only close, and 9 shows only
            // reschedule. Any other status leaves the three buttons as a previous binding of this
            // holder set them.
            if (taskStatus == 0){
                vh.binding.btnCancel.setVisibility(View.VISIBLE);
                vh.binding.btnReschedule.setVisibility(View.VISIBLE);
                vh.binding.btnClose.setVisibility(View.GONE);
            }else if (taskStatus == 1){
                vh.binding.btnCancel.setVisibility(View.GONE);
                vh.binding.btnReschedule.setVisibility(View.GONE);
                vh.binding.btnClose.setVisibility(View.VISIBLE);
            }else if (taskStatus == 9){
                vh.binding.btnCancel.setVisibility(View.GONE);
                vh.binding.btnReschedule.setVisibility(View.VISIBLE);
                vh.binding.btnClose.setVisibility(View.GONE);
            }
            if (clientAddress != null && !clientAddress.isEmpty()) {
                vh.binding.tvClientAddress.setVisibility(View.VISIBLE);
                vh.binding.tvClientAddress.setText(clientAddress);
            } else {
                vh.binding.tvClientAddress.setVisibility(View.GONE);
            }
            // Runs after bindStatus, so it replaces the status colour: exactly "Y" gives light
            // green teal, and any value containing "N" gives light red. For example, a status-1
            // task whose value is "N" ends up light red instead of teal.
            if (warrantyStatus != null && !warrantyStatus.isEmpty()) {
                if(warrantyStatus.equals("Y")) {
                    vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_green_teal));
                } else if (warrantyStatus.contains("N")) {
                    vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                }
            }
            if (product != null && !product.isEmpty()) {
                // Black product text is applied only for statuses 0 and 4, the two that bindStatus
                // gives a white card.
                if (taskStatus == 0 || taskStatus == 4) {
                    vh.binding.tvClientProduct.setTextColor(Color.BLACK);
                }
                vh.binding.tvClientProduct.setVisibility(View.VISIBLE);
                vh.binding.tvClientProduct.setText(product);
            } else {
                vh.binding.tvClientProduct.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind so each lambda captures the task now shown in
            // this recycled holder.
            vh.binding.btnCancel.setOnClickListener(view -> onCancelClicked(item, view));
            vh.binding.btnReschedule.setOnClickListener(view -> onRescheduleClicked(item, view));
            vh.binding.btnClose.setOnClickListener(view -> onCloseClicked(item, view));
        }else {
        int status = item.getStatus();
        bindStatus(status, vh,item);

        String taskTitle = item.getTaskTitle();
        if (taskTitle != null && !taskTitle.isEmpty()) {
            vh.binding.tvTaskTitle.setVisibility(View.VISIBLE);
            vh.binding.tvTaskTitle.setText(taskTitle);
        }
        // Values 1, 2 and 3 each set their own label. Any other non-zero value shows the view with
        // whatever text it last held.
        Integer closureType = item.closureType;
        if (closureType != 0) {
            vh.binding.tvTaskClosureType.setVisibility(View.VISIBLE);
            if(closureType == 1){
                vh.binding.tvTaskClosureType.setText(R.string.closed_onsite_label);
            }else if(closureType == 2){
                vh.binding.tvTaskClosureType.setText(R.string.closed_offsite);
            }
            else if(closureType == 3){
                vh.binding.tvTaskClosureType.setText(R.string.both_label);
            }
        }
        Log.d(TAG, "onBindData: closureType " + closureType);

        String taskTypeDisplay = item.getTaskTypeDisplay();

        if (taskTypeDisplay != null && !taskTypeDisplay.isEmpty()) {
            vh.binding.tvTaskType.setVisibility(View.VISIBLE);
            vh.binding.tvTaskType.setText(taskTypeDisplay);
        }

        if (sectionTitle != null && sectionTitle.toLowerCase().contains("without")) {
            vh.binding.btnSetDate.setVisibility(View.VISIBLE);
        }else {
            vh.binding.btnSetDate.setVisibility(View.GONE);
        }
        String startDate = "";
        String endDate = "";
        // Compares the section's taskStatus field, not this task's status. With section status 21
        // or 23, the card is forced white, the texts black, and the accept/reject area follows the
        // task's status. For example, section 21 with task status 22 shows the rejected label in
        // light red plus the task's remark.
        if (taskStatus == STATUS_ACCEPTED || taskStatus == 23) {

            // Overrides the background that bindStatus chose for this task's status.
            vh.binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            vh.binding.tvDateRange.setTextColor(Color.BLACK);
            vh.binding.tvTaskType.setTextColor(Color.BLACK);
            vh.binding.tvTaskTitle.setTextColor(Color.BLACK);
            vh.binding.tvTaskClosureType.setTextColor(Color.BLACK);
            vh.binding.tvClientName.setTextColor(Color.BLACK);
            vh.binding.tvTaskAgeing.setTextColor(Color.BLACK);
            Log.d(TAG, "onBindData: task Status " + taskStatus);
            vh.binding.tvClientInstructions.setTextColor(Color.BLACK);

            if (status == STATUS_PENDING) {
                vh.binding.acceptRejectLayout.setVisibility(View.VISIBLE);
                vh.binding.tvTaskStatus.setVisibility(View.GONE);
                vh.binding.rejectMessageLayout.setVisibility(View.GONE);
            } else if (status == STATUS_ACCEPTED) {
                vh.binding.tvTaskStatus.setVisibility(View.VISIBLE);
                vh.binding.rejectMessageLayout.setVisibility(View.GONE);
                vh.binding.acceptRejectLayout.setVisibility(View.GONE);

                vh.binding.tvTaskStatus.setText(R.string.accepted_label);
                vh.binding.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.light_green));
            } else if (status == STATUS_REJECT) {
                vh.binding.tvTaskStatus.setVisibility(View.VISIBLE);
                vh.binding.rejectMessageLayout.setVisibility(View.VISIBLE);
                vh.binding.acceptRejectLayout.setVisibility(View.GONE);

                vh.binding.tvTaskStatus.setText(R.string.rejected_label);
                vh.binding.tvRejectMessage.setText(item.getRemark());

                vh.binding.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.light_red));
            }
            // Start and complete buttons get listeners only when the section status is 21 or 23.
            vh.binding.btnStartJourney.setOnClickListener(view -> onStartClicked(item, view));

            vh.binding.btnVisitComplete.setOnClickListener(view -> onCompleteClicked(item, view));
        }

            // Missing times stay empty strings, so with no start time and an end time the row
            // reads " - " followed by the formatted end.
            String start = item.getStartTimeValue();
            startDate = "";
            if (start != null && !item.getStartTimeValue().isEmpty()) {
                startDate =  AppUtils.formatTime(item.getStartTimeValue());
            }
        String end = item.getEndTimeValue();
        endDate = "";
        if (end != null && !item.getEndTimeValue().isEmpty()) {
            endDate =  AppUtils.formatTime(item.getEndTimeValue());
        }
            // Needs both the ageing flag set to 1 and an add time. The day count comes from
            // AppUtils.getDaysSince on that time.
            if (showAgeing == 1 && item.getAddTime() != null){
                int ageingDays = AppUtils.getDaysSince(item.getAddTime());
                vh.binding.tvTaskAgeing.setVisibility(View.VISIBLE);
                vh.binding.tvTaskAgeing.setText("Ageing: " + ageingDays + " days");
            }
            vh.binding.tvDateRange.setVisibility(View.VISIBLE);
        // Statuses 0 and 4 get black text to match the white card that bindStatus sets for them.
        if (status == 0 || status == 4){
            vh.binding.tvDateRange.setTextColor(Color.BLACK);
            vh.binding.tvTaskAgeing.setTextColor(Color.BLACK);
            vh.binding.tvTaskType.setTextColor(Color.BLACK);
            vh.binding.tvTaskTitle.setTextColor(Color.BLACK);
            vh.binding.tvTaskClosureType.setTextColor(Color.BLACK);
        }
            vh.binding.tvDateRange.setText(startDate + " - " + endDate);

        // A card tap is wired only in this branch, so rows built by the first branch do not
        // navigate on a card tap.
        vh.binding.cardView.setOnClickListener(view -> onTaskClicked(item, view));
        }
        // Set in both branches, whether or not the button is visible, so a visible button always
        // opens the date dialog.
        vh.binding.btnSetDate.setOnClickListener(view -> onEditDatesClicked(item, view));
    }

    /**
     * Forwards action code 3 (cancel).
     */
    private void onCancelClicked(AgentScheduleTasksModel item, View view) {
        if (statusActionListener != null) {
            statusActionListener.onStatusAction(item, 3);
        }
    }
    /**
     * Forwards action code 4 (reschedule).
     */
    private void onRescheduleClicked(AgentScheduleTasksModel item, View view) {
        if (statusActionListener != null) {
            statusActionListener.onStatusAction(item, 4);
        }
    }

    /**
     * Forwards action code 5 (close).
     */
    private void onCloseClicked(AgentScheduleTasksModel item, View view) {
        if (statusActionListener != null) {
            statusActionListener.onStatusAction(item, 5);
        }
    }
    /**
     * Forwards action code 1 (start).
     */
    private void onStartClicked(AgentScheduleTasksModel item, View view) {
        if (statusActionListener != null) {
            statusActionListener.onStatusAction(item, 1);
        }
    }

    /**
     * Forwards action code 2 (complete).
     */
    private void onCompleteClicked(AgentScheduleTasksModel item, View view) {
        if (statusActionListener != null) {
            statusActionListener.onStatusAction(item, 2);
        }
    }

    /**
     * Extra status values compared by bindStatus (51) and by bindItem against task or section
     * status (21 and 22).
     */
    private static final int STATUS_ENDED = 51;
    private static final int STATUS_REJECT = 22;
    private static final int STATUS_ACCEPTED = 21;

    /**
     * A task with status 2 goes to the client detail screen. Its client fields are copied into a
     * client model, and reportType is 2 with a fixed title. Every other status goes to the task
     * detail screen with the section's taskStatus.
     */
    private void onTaskClicked(AgentScheduleTasksModel item, View view) {
        if (item.getStatus() == 2) {
            AgentOutletsByOutletTypeWithDistanceModel clientModel = new AgentOutletsByOutletTypeWithDistanceModel();
            clientModel.outletId = item.getClientId();
            clientModel.outletName = item.getClientName();
            clientModel.contactNumber = item.getClientContactNum();
            clientModel.address = item.getClientAddress();
            Bundle bundle = new Bundle();
            bundle.putParcelable("taskScheduleData", item);
            bundle.putParcelable("clientData", clientModel);
            bundle.putInt("reportType", 2);
            bundle.putString("titleName", "Instant Task at Client Location");
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleFragment_to_viewClientDetailFragment, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("taskScheduleData", item);
            bundle.putInt("status", taskStatus);
            // The flag is added only when the parent id equals this second fixed value; otherwise
            // the key is absent from the Bundle.
            if(companyName.equals("carlsberg")){
                bundle.putBoolean("isCarlsberg", true);
            }
            Navigation.findNavController(view).navigate(R.id.action_taskScheduleFragment_to_taskScheduleDetailFragment, bundle);
        }
    }

    private void onEditDatesClicked(AgentScheduleTasksModel item, View view) {
        showDateTimeDialog(item);
    }

    /**
     * Opens a full-screen dialog with two date fields. The window is resized only after the
     * content view is set, and nothing is sent back until onSaveDatesClicked passes its check.
     */
    private void showDateTimeDialog(AgentScheduleTasksModel item) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.set_date_time_layout);

        // A transparent window background lets the layout's own background show instead of the
        // theme's black fill.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Copying the current window attributes first keeps the animation style set above while
        // width and height are changed to fill the screen.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        EditText etStart = dialog.findViewById(R.id.etStartDate);
        EditText etEnd = dialog.findViewById(R.id.etEndDate);
        ImageView startDate = dialog.findViewById(R.id.startdate);
        ImageView endDate = dialog.findViewById(R.id.enddate);
        TextView tvOkay = dialog.findViewById(R.id.tv_setDateOkay);
        TextView tvCancel = dialog.findViewById(R.id.tv_setDateCancel);

        // Each icon opens a date picker and then a time picker that write into the matching edit
        // text.
        startDate.setOnClickListener(view -> onStartDateIconClicked(etStart, view));
        endDate.setOnClickListener(view -> onEndDateIconClicked(etEnd, view));
        // The lambdas capture the dialog's own fields and the task, so saving reads exactly what
        // this dialog shows.
        tvOkay.setOnClickListener(view -> onSaveDatesClicked(etStart, etEnd, dialog, item, view));
        tvCancel.setOnClickListener(view -> onDialogCancelClicked(dialog, view));

        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wmlp);
        dialog.show();
    }

    /**
     * If either field is empty the dialog stays open and nothing is reported. Otherwise it closes
     * first and then passes the unparsed text to the date-range listener.
     */
    private void onSaveDatesClicked(EditText etStart, EditText etEnd, Dialog dialog, AgentScheduleTasksModel item, View view) {
        String start = etStart.getText().toString();
        String end = etEnd.getText().toString();
        if (start.isEmpty() || end.isEmpty()) {
            return;
        } else {
            dialog.dismiss();
            dateRangeListener.onDateRangeSelected(start, end, item);
        }
    }

    private static void onDialogCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onStartDateIconClicked(EditText etStart, View view) {
        DateTimePickers.showDateThenTimePicker(etStart, context);
    }

    private void onEndDateIconClicked(EditText etEnd, View view) {
        DateTimePickers.showDateThenTimePicker(etEnd, context);
    }

    /**
     * Builds a tel: URI from the underlined number text. ACTION_DIAL opens the dialer with the
     * number filled in without placing the call, and the activity starts only if some app can
     * handle the intent.
     */
    private void onDialPhoneClicked(SpannableString content, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + content));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Task status values mapped to label and card colour in bindStatus; 0 and 4 are the two cases
     * given black text on a white card.
     */
    private static final int STATUS_PENDING = 0; //white background color
    private static final int STATUS_START = 1;  //teal background color
    private static final int STATUS_CANCEL = 3; //cayan background color
    private static final int STATUS_RESCHEDULE = 4; //white background color
    private static final int STATUS_QUOTATION_SENT = 11; //light grey background color
    private static final int STATUS_QUOTATION_APPROVED = 12;  //cayan background color
    private static final int STATUS_QUOTATION_REJECTED = 13; //red background color
    private static final int STATUS_COMPLETED = 2; //blue background color
    private static final int STATUS_EXPIRED = 8; //grey background color
    private static final int STATUS_OUT_OF_SYNC = 9; //grey background color

    /**
     * Also binds client name, ticket, product type, model, instructions and contact. Fields are
     * shown only when present and hidden when absent, so a holder rebound to another task shows
     * none of the previous task's values.
     */
    private void bindStatus(int status, final TaskScheduleAdapter.ViewHolder vh, final AgentScheduleTasksModel item) {
        // Status values not listed here, such as 21 or 22, leave the label and card colour as the
        // holder's previous binding set them.
        switch (status) {
            case STATUS_PENDING:
                vh.binding.tvTaskStatus.setTextColor(Color.BLACK);
                vh.binding.tvTaskStatus.setText(R.string.status_not_started);
                vh.binding.cardView.setCardBackgroundColor(Color.WHITE);
                break;

            case STATUS_START:
                vh.binding.tvTaskStatus.setText(R.string.task_status_start);
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_green_teal));
                break;

            case STATUS_COMPLETED:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
                vh.binding.tvTaskStatus.setText(R.string.task_status_completed);
                break;

            case STATUS_CANCEL:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_cyan));
                vh.binding.tvTaskStatus.setText(R.string.task_status_cancel);

                break;

            case STATUS_QUOTATION_APPROVED:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_cyan));
                vh.binding.tvTaskStatus.setText(R.string.task_status_quotation_approved);

                break;

            case STATUS_QUOTATION_REJECTED:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                vh.binding.tvTaskStatus.setText(R.string.task_status_quotation_rejected);

                break;
            case STATUS_RESCHEDULE:
                vh.binding.tvTaskStatus.setTextColor(Color.BLACK);
                vh.binding.cardView.setCardBackgroundColor(Color.WHITE);
                vh.binding.tvTaskStatus.setText(R.string.task_status_reschedule);
                break;

            case STATUS_QUOTATION_SENT:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
                vh.binding.tvTaskStatus.setText(R.string.task_status_quotation_sent);
                break;

            case STATUS_EXPIRED:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
                vh.binding.tvTaskStatus.setText(R.string.task_status_expired);
                break;

            case STATUS_OUT_OF_SYNC:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.light_grey));
                vh.binding.tvTaskStatus.setText(R.string.leave_for_client_btn_task_schedule);

                break;

            case STATUS_ENDED:
                vh.binding.cardView.setBackgroundColor(context.getResources().getColor(R.color.mdtp_light_gray));
                vh.binding.tvTaskStatus.setText(R.string.task_status_ended);

                break;
        }

        // A null name hides the view; an empty name still shows it with no text.
        String clientName = item.getClientName();
        if (clientName != null) {
            if (status == 0 || status == 4){
                vh.binding.tvClientName.setTextColor(Color.BLACK);
            }
            vh.binding.tvClientName.setVisibility(View.VISIBLE);
            vh.binding.tvClientName.setText(clientName);
        } else {
            vh.binding.tvClientName.setVisibility(View.GONE);
        }
        final String instructions = item.getInstructions();
        String clientContact = item.getClientContactNum();
        String ticketNum = item.getComplaintNumber();
        String prodType = item.getProductTypeDisplay();
        String modelNum = item.getAssetModel();
        // Hidden first on every bind; shown only when the task has an add time and a non-empty
        // complaint number.
        vh.binding.tvClientComplaintNumber.setVisibility(View.GONE);
        if (item.getAddTime() != null ){
            AppUtils.getDaysSince(item.getAddTime());
            if (ticketNum != null && !ticketNum.isEmpty()) {
                if (status == 0 || status == 4){
                    vh.binding.tvClientComplaintNumber.setTextColor(Color.BLACK);
                }
                vh.binding.tvClientComplaintNumber.setText(ticketNum);
                vh.binding.tvClientComplaintNumber.setVisibility(View.VISIBLE);
            }
        }

        if (prodType != null && !prodType.isEmpty()) {
            if (status == 0 || status == 4){
                vh.binding.tvClientProductType.setTextColor(Color.BLACK);
            }
            vh.binding.tvClientProductType.setText("Product Type: " + prodType);
            vh.binding.tvClientProductType.setVisibility(View.VISIBLE);
        } else {
            vh.binding.tvClientProductType.setVisibility(View.GONE);
        }
        if (modelNum != null && !modelNum.isEmpty()) {
            if (status == 0 || status == 4){
                vh.binding.tvClientAssetModel.setTextColor(Color.BLACK);
            }
            vh.binding.tvClientAssetModel.setText("Model " + modelNum);
            vh.binding.tvClientAssetModel.setVisibility(View.VISIBLE);
        } else {
            vh.binding.tvClientAssetModel.setVisibility(View.GONE);
        }
        if (instructions != null && !instructions.isEmpty()) {
            if (status == 0 || status == 4){
                vh.binding.tvClientInstructions.setTextColor(Color.BLACK);
            }
            vh.binding.tvClientInstructions.setText(instructions);
            vh.binding.tvClientInstructions.setVisibility(View.VISIBLE);
        } else {
            vh.binding.tvClientInstructions.setVisibility(View.GONE);
        }
        if (clientContact != null && !clientContact.isEmpty()) {
            if (status == 0|| status == 4){
                vh.binding.tvClientMobileNumber.setTextColor(Color.BLACK);
            }
            // The underline spans the whole number, and the same span object is handed to the dial
            // handler as the number to call.
            SpannableString content = new SpannableString(clientContact);
            content.setSpan(new UnderlineSpan(), 0, clientContact.length(), 0);
            vh.binding.tvClientMobileNumber.setVisibility(View.VISIBLE);
            vh.binding.tvClientMobileNumber.setText(content);
            vh.binding.tvClientMobileNumber.setOnClickListener(view -> onDialPhoneClicked(content, view));
        } else {
            vh.binding.tvClientMobileNumber.setVisibility(View.GONE);
        }
    }

//**************************** Filtering ***********************************

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; the constraint is matched against client names only.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores the full list. Otherwise the match is a
                // case-insensitive substring test, and tasks with a null client name never match.
                // For example, "ram" matches "Ramesh" and "Vikram".
                String str = constraint.toString();
                List<AgentScheduleTasksModel> list_child;
                if (str.isEmpty()) {
                    // This is the allItems object itself, so after publishing, items and allItems
                    // refer to the same list.
                    list_child = allItems;
                } else {
                    list_child = new ArrayList<>();
                    for (AgentScheduleTasksModel model : allItems) {
                        Log.d(TAG, "performFiltering: " + str.toLowerCase());
                        if (model.getClientName() != null && model.getClientName().toLowerCase().contains(str.toLowerCase())) {
                            list_child.add(model);
                        }
                    }
                }
                // Runs on the filter's worker thread; items is reassigned only in publishResults
                // on the main thread.
                FilterResults filterResult = new FilterResults();
                filterResult.values = list_child;
                return filterResult;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering returns either allItems or a new
                // ArrayList, and both are ArrayLists. notifyDataSetChanged then rebinds every
                // visible row.
                items = (ArrayList<AgentScheduleTasksModel>) results.values;
                Log.d(TAG, "publishResults: "+items.size());
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Exposes the binding so bindItem can reach the row's views directly; row clicks are handled
     * by the listeners bindItem sets, not by onClick here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TaskItemBindingBase binding;

        public ViewHolder(TaskItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
