/*
 * Holds typed references to the views of a task item card, so callers can read and set them
 * without further lookups. Most references arrive from a subclass constructor by position. Five
 * more are looked up on the root view in this constructor, and findViewById returns null for any
 * of those ids the inflated layout lacks, so callers must check them. Every field is final and set
 * once during construction. localFieldCount is passed on to tell the base class how many
 * observable fields to track.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of TaskItemBinding: the views it binds, named by their ids.
 */
public abstract class TaskItemBindingBase extends ViewDataBinding {
    /**
     * The views from here to tvTime come from the subclass's bindings array in the same order as
     * the constructor parameters. Many share the TextView type, so swapping two arguments still
     * compiles but stores each view under the other's name.
     */
    public final android.widget.LinearLayout acceptRejectLayout;

    public final android.widget.Button btnAccept;

    public final android.widget.Button btnArriveAtLocation;

    public final android.widget.Button btnReject;

    public final android.widget.Button btnStartJourney;

    public final android.widget.Button btnVisitComplete;

    public final android.widget.LinearLayout genusButtons;

    public final android.widget.LinearLayout rejectMessageLayout;

    /**
     * The card view is the only Material type here, so the subclass's cast for its slot must
     * produce a MaterialCardView.
     */
    public final com.google.android.material.card.MaterialCardView cardView;

    public final android.widget.TextView tvClientAddress;

    public final android.widget.TextView tvClientAssetModel;

    public final android.widget.TextView tvClientComplaintNumber;

    public final android.widget.TextView tvClientInstructions;

    public final android.widget.TextView tvClientMobileNumber;

    public final android.widget.TextView tvClientName;

    public final android.widget.TextView tvClientProduct;

    public final android.widget.TextView tvClientProductType;

    public final android.widget.TextView tvRejectMessage;

    public final android.widget.TextView tvTaskAgeing;

    public final android.widget.TextView tvTaskClosureType;

    public final android.widget.TextView tvTaskDate;

    public final android.widget.TextView tvTaskStatus;

    public final android.widget.TextView tvTaskTitle;

    public final android.widget.TextView tvTaskType;

    public final android.widget.TextView tvTaskWarranty;

    public final android.widget.TextView tvTime;

    // The status actions and the date range of the task schedule list (TaskScheduleAdapter).
    public final android.widget.Button btnCancel;

    public final android.widget.Button btnReschedule;

    public final android.widget.Button btnClose;

    public final android.widget.Button btnSetDate;

    public final android.widget.TextView tvDateRange;

    /**
     * bindingComponent is typed Object and passed to the base unchanged, and localFieldCount sizes
     * the base class's table of observed fields. The twenty-six view parameters map one to one
     * onto the fields above.
     */
    protected TaskItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout acceptRejectLayout,
            android.widget.Button btnAccept,
            android.widget.Button btnArriveAtLocation,
            android.widget.Button btnReject,
            android.widget.Button btnStartJourney,
            android.widget.Button btnVisitComplete,
            android.widget.LinearLayout genusButtons,
            android.widget.LinearLayout rejectMessageLayout,
            com.google.android.material.card.MaterialCardView cardView,
            android.widget.TextView tvClientAddress,
            android.widget.TextView tvClientAssetModel,
            android.widget.TextView tvClientComplaintNumber,
            android.widget.TextView tvClientInstructions,
            android.widget.TextView tvClientMobileNumber,
            android.widget.TextView tvClientName,
            android.widget.TextView tvClientProduct,
            android.widget.TextView tvClientProductType,
            android.widget.TextView tvRejectMessage,
            android.widget.TextView tvTaskAgeing,
            android.widget.TextView tvTaskClosureType,
            android.widget.TextView tvTaskDate,
            android.widget.TextView tvTaskStatus,
            android.widget.TextView tvTaskTitle,
            android.widget.TextView tvTaskType,
            android.widget.TextView tvTaskWarranty,
            android.widget.TextView tvTime) {
        // Java requires the base constructor to run first. The lookups that follow then search the
        // whole tree under root, including views the subclass already mapped by slot.
        super(bindingComponent, root, localFieldCount);
        // These five are found by id once, at construction, rather than passed in. They are set
        // for any layout sharing this base that contains the ids and are null in one that does
        // not. Later changes to the view tree do not refresh them.
        this.btnCancel = root.findViewById(in.newtel.abt.onthego.R.id.btnCancel);
        this.btnReschedule = root.findViewById(in.newtel.abt.onthego.R.id.btnReschedule);
        this.btnClose = root.findViewById(in.newtel.abt.onthego.R.id.btnClose);
        this.btnSetDate = root.findViewById(in.newtel.abt.onthego.R.id.btnSetDate);
        this.tvDateRange = root.findViewById(in.newtel.abt.onthego.R.id.tvDateRange);
        // Plain assignment of the positional arguments: a null argument, such as a slot whose id
        // was absent, is stored as is.
        this.acceptRejectLayout = acceptRejectLayout;
        this.btnAccept = btnAccept;
        this.btnArriveAtLocation = btnArriveAtLocation;
        this.btnReject = btnReject;
        this.btnStartJourney = btnStartJourney;
        this.btnVisitComplete = btnVisitComplete;
        this.genusButtons = genusButtons;
        this.rejectMessageLayout = rejectMessageLayout;
        this.cardView = cardView;
        this.tvClientAddress = tvClientAddress;
        this.tvClientAssetModel = tvClientAssetModel;
        this.tvClientComplaintNumber = tvClientComplaintNumber;
        this.tvClientInstructions = tvClientInstructions;
        this.tvClientMobileNumber = tvClientMobileNumber;
        this.tvClientName = tvClientName;
        this.tvClientProduct = tvClientProduct;
        this.tvClientProductType = tvClientProductType;
        this.tvRejectMessage = tvRejectMessage;
        this.tvTaskAgeing = tvTaskAgeing;
        this.tvTaskClosureType = tvTaskClosureType;
        this.tvTaskDate = tvTaskDate;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTaskType = tvTaskType;
        this.tvTaskWarranty = tvTaskWarranty;
        this.tvTime = tvTime;
    }
}
