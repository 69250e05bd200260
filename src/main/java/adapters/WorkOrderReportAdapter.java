/*
 * Lists SubmitSiteWorkOrderReportDetail records in rows built from
 * SiteWorkCompletionOrderItemBinding, setting each one as the binding's workOrder, and sends the
 * record of a tapped row to a caller-supplied function. onCreateViewHolder goes through the
 * holder's FACTORY, onBindViewHolder calls bind and then sets a click listener on the binding's
 * root view. The row count and the bound records come from the adapter's own reports list, which
 * updateReports replaces before calling notifyDataSetChanged.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SiteWorkCompletionOrderItemBinding;

import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderReportDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class WorkOrderReportAdapter extends ListAdapter<SubmitSiteWorkOrderReportDetail, WorkOrderReportAdapter.WorkOrderReportViewHolder> {

    @NotNull
    public static final WorkOrderReportCompanion Companion = new WorkOrderReportCompanion(null);
    @NotNull
    private static final DiffUtil.ItemCallback<SubmitSiteWorkOrderReportDetail> DIFF_CALLBACK = new DiffUtil.ItemCallback<SubmitSiteWorkOrderReportDetail>() {
        @Override
        public boolean areItemsTheSame(@NotNull SubmitSiteWorkOrderReportDetail oldItem, @NotNull SubmitSiteWorkOrderReportDetail newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NotNull SubmitSiteWorkOrderReportDetail oldItem, @NotNull SubmitSiteWorkOrderReportDetail newItem) {
            return oldItem.equals(newItem);
        }
    };
    @NotNull
    private final Function1<SubmitSiteWorkOrderReportDetail, Unit> clickListener;
    @NotNull
    private List<SubmitSiteWorkOrderReportDetail> reports;

    /**
     * The caller's list is kept by reference, so edits to it appear at the next getItemCount or
     * bind call.
     */
    public WorkOrderReportAdapter(@NotNull List<SubmitSiteWorkOrderReportDetail> recipes, @NotNull Function1<? super SubmitSiteWorkOrderReportDetail, Unit> clickListener) {
        super(DIFF_CALLBACK);

        this.reports = recipes;
        this.clickListener = (Function1<SubmitSiteWorkOrderReportDetail, Unit>) clickListener;
    }

    /**
     * Forwards just the record; the view argument is not used to pick it.
     */
    private static final void notifyClick(WorkOrderReportAdapter workOrderReportAdapter, SubmitSiteWorkOrderReportDetail submitSiteWorkOrderReportDetail, View view) {
        workOrderReportAdapter.clickListener.invoke(submitSiteWorkOrderReportDetail);
    }

    /**
     * Swaps in the new list and redraws every row. With no per-item change information,
     * RecyclerView rebinds each visible row from the new list.
     */
    public final void updateReports(@NotNull List<SubmitSiteWorkOrderReportDetail> myList) {
        this.reports = myList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull WorkOrderReportViewHolder workOrderReportViewHolder, int i) {
        // Captured by the click lambda below, so a tap reports the record bound at this position,
        // not whatever the position holds later.
        final SubmitSiteWorkOrderReportDetail currentRecipe = this.reports.get(i);
        workOrderReportViewHolder.bind(currentRecipe);

        // Reset on each bind because holders are recycled; a listener left from an earlier bind
        // would report the wrong record.
        workOrderReportViewHolder.getBinding().root.setOnClickListener(
                view -> notifyClick(WorkOrderReportAdapter.this, currentRecipe, view)
        );
    }

    @Override
    @NotNull
    public WorkOrderReportViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return WorkOrderReportViewHolder.FACTORY.create(viewGroup);

    }

    @Override
    public int getItemCount() {
        return this.reports.size();
    }


    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class WorkOrderReportCompanion {
        private WorkOrderReportCompanion() {
            //empty
        }

        public WorkOrderReportCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holds the row's SiteWorkCompletionOrderItemBinding, which bind fills and getBinding exposes
     * for the click listener.
     */
    public static final class WorkOrderReportViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final WorkOrderReportViewHolder.WorkOrderReportFactory FACTORY = new WorkOrderReportViewHolder.WorkOrderReportFactory(null);
        @NotNull
        private final SiteWorkCompletionOrderItemBinding binding;

        public WorkOrderReportViewHolder(@NotNull SiteWorkCompletionOrderItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * executePendingBindings pushes the new workOrder into the views at once, so a recycled
         * row does not briefly show its previous record.
         */
        public final void bind(@NotNull SubmitSiteWorkOrderReportDetail result) {
            this.binding.setWorkOrder(result);
            this.binding.executePendingBindings();
        }

        @NotNull
        public final SiteWorkCompletionOrderItemBinding getBinding() {
            return this.binding;
        }

        public static final class WorkOrderReportFactory {
            private WorkOrderReportFactory() {
            }

            public WorkOrderReportFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @NotNull
            public final WorkOrderReportViewHolder create(@NotNull ViewGroup parent) {
                // The row is inflated with the parent's context for correct theming and not
                // attached, since RecyclerView attaches it when laying out.
                SiteWorkCompletionOrderItemBinding binding = SiteWorkCompletionOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new WorkOrderReportViewHolder(binding);
            }
        }
    }
}
