/*
 * Shows demand reports in a RecyclerView, one data-bound row per report, and passes row taps to a
 * function the caller supplies. The factory in the holder's static Companion field inflates each
 * row. onBindViewHolder then loads the report into the binding, writes a formatted order date and
 * attaches a click handler that hands that same report to the listener. The adapter keeps the
 * caller's list as given, so later edits to that list appear on screen only after the caller sends
 * a notify call.
 */
package app.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DemandReportRowBinding;

import app.geo.TimeUtils;

import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DemandReportAdapter extends RecyclerView.Adapter<DemandReportAdapter.DemandReportViewHolder> {

    /**
     * The caller's list itself, not a copy; its size and order define the rows.
     */
    @NotNull
    private final List<IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport> reports;
    @NotNull
    private final Function1<IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport, Unit> listener;

    /**
     * Throws if either argument is null. The cast narrows a function accepting any supertype of
     * DemandReport to one accepting DemandReport, which holds because every DemandReport is a
     * valid argument for it.
     */
    public DemandReportAdapter(@NotNull List<IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport> recipes,
                               @NotNull Function1<? super IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        reports = recipes;
        listener = (Function1<IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport, Unit>) clickListener;
    }

    /**
     * Target of each row's click lambda. The adapter and the report bound at that time are passed
     * in explicitly, and the call throws if either is null.
     */
    private static final void dispatchClick(DemandReportAdapter demandReportAdapter,
                                            IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport
                                                    reportData, View view) {
        Intrinsics.checkNotNullParameter(demandReportAdapter, "this$0");
        Intrinsics.checkNotNullParameter(reportData, "$currentRecipe");
        demandReportAdapter.listener.invoke(reportData);
    }

    @Override
    public void onBindViewHolder(@NotNull DemandReportAdapter.DemandReportViewHolder holder, int
            position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Captured here so the click handler set below delivers the report this row showed when
        // bound; binding the holder again replaces that handler.
        IndentAndDemandReportsByDateRangeBaseResponse.Data.DemandReport currentRecipe =
                reports.get(position);
        holder.bind(currentRecipe);
        holder.getBinding().rootLayout.setOnClickListener(view ->
                dispatchClick(DemandReportAdapter.this, currentRecipe, view));
    }

    @NotNull
    @Override
    public DemandReportAdapter.DemandReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
                                                                         int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return DemandReportAdapter.DemandReportViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public static final class DemandReportViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final DemandReportAdapter.DemandReportViewHolder.ViewHolderFactory Companion = new DemandReportAdapter.DemandReportViewHolder.ViewHolderFactory(null);
        @NotNull
        private final DemandReportRowBinding binding;

        /**
         * Creates a new DemandReportViewHolder object
         *
         * @param binding - a data binding instance used to back the viewHolder
         */
        public DemandReportViewHolder(@NotNull DemandReportRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull IndentAndDemandReportsByDateRangeBaseResponse.Data.
                                       DemandReport result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The binding receives the report first, and the date label below is then set directly
            // on its text view.
            binding.bindDemandReport(result);
            result.getOrderDate();
            // Puts the label in front of whatever string TimeUtils.formatDateTime returns for the
            // order date, giving "Order Date: " followed by that string.
            getBinding().reportQtyText.setText("Order Date: " + TimeUtils.formatDateTime(result.getOrderDate()));

            // Applies queued binding updates now instead of on the next frame, so a recycled row
            // does not briefly show the previous report's values.
            binding.executePendingBindings();
        }

        @NotNull
        public final DemandReportRowBinding getBinding() {
            return binding;
        }


        public static final class ViewHolderFactory {

            private ViewHolderFactory() {
            }

            public /* synthetic */ ViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final DemandReportAdapter.DemandReportViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row itself; passing parent
                // still lets the row's layout parameters be resolved against it.
                DemandReportRowBinding binding = DemandReportRowBinding.inflate(LayoutInflater.from(parent
                        .getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new DemandReportAdapter.DemandReportViewHolder(binding);
            }
        }
    }
}
