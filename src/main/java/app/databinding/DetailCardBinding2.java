/*
 * Base class for a planner list item binding. It holds final references to 23 views: three
 * buttons, ten LinearLayout containers and ten TextViews. Callers reach the views through these
 * public fields instead of looking them up by id. A subclass finds the views in the inflated
 * layout and passes them to the protected constructor in one fixed order. The constructor hands
 * the observable-field count to ViewDataBinding and then stores each view once. Because the fields
 * are final, they stay pointed at the views of the one layout instance they were built from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of TodayPlannerItemBinding: the views it binds, named by their ids.
 */
public abstract class DetailCardBinding2 extends ViewDataBinding {
    /**
     * The three Button fields come first, and a subclass must pass its buttons in this same order.
     */
    public final android.widget.Button btnFeedback;

    public final android.widget.Button btnUpdateQuotation;

    public final android.widget.Button buttonQuotationPDF;

    /**
     * Containers whose names pair with the TextViews further down, e.g. linearViewTaskDuration
     * with tvTaskDuration. The field linearViewTodayPlannerListItem has no such partner among the
     * TextViews.
     */
    public final android.widget.LinearLayout linearViewAssetModel;

    public final android.widget.LinearLayout linearViewAssetSLNumber;

    public final android.widget.LinearLayout linearViewClientName;

    public final android.widget.LinearLayout linearViewClientPhoneNumber;

    public final android.widget.LinearLayout linearViewTaskDuration;

    public final android.widget.LinearLayout linearViewTaskEndTime;

    public final android.widget.LinearLayout linearViewTaskReportName;

    public final android.widget.LinearLayout linearViewTaskStartTime;

    public final android.widget.LinearLayout linearViewTaskTitle;

    public final android.widget.LinearLayout linearViewTodayPlannerListItem;

    /**
     * TextViews named after the item's values. tvStatusTodayPlanner has no matching container
     * field above.
     */
    public final android.widget.TextView tvAssetModel;

    public final android.widget.TextView tvAssetSlNumber;

    public final android.widget.TextView tvClientNameTodayPlanner;

    public final android.widget.TextView tvClientPhoneNumberTodayPlanner;

    public final android.widget.TextView tvEndTimeTodayPlanner;

    public final android.widget.TextView tvStartTimeTodayPlanner;

    public final android.widget.TextView tvStatusTodayPlanner;

    public final android.widget.TextView tvTaskDuration;

    public final android.widget.TextView tvTaskReportName;

    public final android.widget.TextView tvTaskTitleTodayPlanner;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclasses
     * in this document pass 0. The parameter order is the contract: a subclass that passes two
     * views of the same type in swapped order still compiles but fills the wrong fields.
     */
    protected DetailCardBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnFeedback,
            android.widget.Button btnUpdateQuotation,
            android.widget.Button buttonQuotationPDF,
            android.widget.LinearLayout linearViewAssetModel,
            android.widget.LinearLayout linearViewAssetSLNumber,
            android.widget.LinearLayout linearViewClientName,
            android.widget.LinearLayout linearViewClientPhoneNumber,
            android.widget.LinearLayout linearViewTaskDuration,
            android.widget.LinearLayout linearViewTaskEndTime,
            android.widget.LinearLayout linearViewTaskReportName,
            android.widget.LinearLayout linearViewTaskStartTime,
            android.widget.LinearLayout linearViewTaskTitle,
            android.widget.LinearLayout linearViewTodayPlannerListItem,
            android.widget.TextView tvAssetModel,
            android.widget.TextView tvAssetSlNumber,
            android.widget.TextView tvClientNameTodayPlanner,
            android.widget.TextView tvClientPhoneNumberTodayPlanner,
            android.widget.TextView tvEndTimeTodayPlanner,
            android.widget.TextView tvStartTimeTodayPlanner,
            android.widget.TextView tvStatusTodayPlanner,
            android.widget.TextView tvTaskDuration,
            android.widget.TextView tvTaskReportName,
            android.widget.TextView tvTaskTitleTodayPlanner) {
        // The super call must come first in Java. It runs before any field below is set, so
        // nothing in ViewDataBinding's constructor can see these views.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies a reference, not the view, so changes made through a field act on
        // the live view in the layout.
        this.btnFeedback = btnFeedback;
        this.btnUpdateQuotation = btnUpdateQuotation;
        this.buttonQuotationPDF = buttonQuotationPDF;
        this.linearViewAssetModel = linearViewAssetModel;
        this.linearViewAssetSLNumber = linearViewAssetSLNumber;
        this.linearViewClientName = linearViewClientName;
        this.linearViewClientPhoneNumber = linearViewClientPhoneNumber;
        this.linearViewTaskDuration = linearViewTaskDuration;
        this.linearViewTaskEndTime = linearViewTaskEndTime;
        this.linearViewTaskReportName = linearViewTaskReportName;
        this.linearViewTaskStartTime = linearViewTaskStartTime;
        this.linearViewTaskTitle = linearViewTaskTitle;
        this.linearViewTodayPlannerListItem = linearViewTodayPlannerListItem;
        this.tvAssetModel = tvAssetModel;
        this.tvAssetSlNumber = tvAssetSlNumber;
        this.tvClientNameTodayPlanner = tvClientNameTodayPlanner;
        this.tvClientPhoneNumberTodayPlanner = tvClientPhoneNumberTodayPlanner;
        this.tvEndTimeTodayPlanner = tvEndTimeTodayPlanner;
        this.tvStartTimeTodayPlanner = tvStartTimeTodayPlanner;
        this.tvStatusTodayPlanner = tvStatusTodayPlanner;
        this.tvTaskDuration = tvTaskDuration;
        this.tvTaskReportName = tvTaskReportName;
        this.tvTaskTitleTodayPlanner = tvTaskTitleTodayPlanner;
    }
}
