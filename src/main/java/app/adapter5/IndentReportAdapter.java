/*
 * Shows indent reports in a RecyclerView, one data-bound row each, and reports taps on a row to a
 * function the caller supplies. Rows come from the static Companion factory. onBindViewHolder then
 * binds the report, sets an order-date label and attaches a click handler that passes the bound
 * report to the listener. The adapter holds the caller's list directly, so the caller must notify
 * the adapter after changing it.
 */
package app.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IndentReportRowBinding3;

import app.geo.TimeUtils;

import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndentReportAdapter extends RecyclerView.Adapter<IndentReportAdapter.IndentReportViewHolder> {


    /**
     * The caller's list, not a copy; getItemCount and onBindViewHolder read it directly.
     */
    @NotNull
    private final List<IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport> reports;
    @NotNull
    private final Function1<IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport, Unit>
            listener;


    /**
     * Throws if either argument is null. The listener cast is sound because a function accepting a
     * supertype of IndentReport also accepts any IndentReport.
     */
    public IndentReportAdapter(@NotNull List<IndentAndDemandReportsByDateRangeBaseResponse.Data.
                                       IndentReport> recipes, @NotNull Function1<? super IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        reports = recipes;
        listener = (Function1<IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport, Unit>) clickListener;
    }

    /**
     * Called from each row's click lambda with the report captured at bind time; throws if the
     * adapter or report is null.
     */
    private static final void dispatchClick(IndentReportAdapter indentReportAdapter, IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport reportData,
                                            View view) {
        Intrinsics.checkNotNullParameter(indentReportAdapter, "this$0");
        Intrinsics.checkNotNullParameter(reportData, "$currentRecipe");
        indentReportAdapter.listener.invoke(reportData);
    }

    @Override
    public void onBindViewHolder(@NotNull IndentReportAdapter.IndentReportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Captured for the click handler below; a later bind of the same holder replaces both the
        // shown data and the handler.
        IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport currentRecipe = reports.get(position);
        holder.bind(currentRecipe);
        holder.getBinding().rootLayout.setOnClickListener(view -> dispatchClick(IndentReportAdapter.this, currentRecipe, view));
    }

    @NotNull
    @Override
    public IndentReportAdapter.IndentReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return IndentReportViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public static final class IndentReportViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final ViewHolderFactory Companion = new ViewHolderFactory(null);
        @NotNull
        private final IndentReportRowBinding3 binding;

        /**
         * Creates a new IndentReportViewHolder object
         *
         * @param binding - a data binding instance used to back the viewHolder
         */
        public IndentReportViewHolder(@NotNull IndentReportRowBinding3 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The binding is set first, and the label on thirdText is then written directly.
            binding.setIndentReport(result);
            result.getOrderDate();
            // The label reads "Order Date: " followed by the string TimeUtils.formatDateTime
            // returns for the order date.
            getBinding().thirdText.setText("Order Date: " + TimeUtils.formatDateTime(result.getOrderDate()));

            // Forces pending binding work to run now, so a reused row shows this report before it
            // is drawn.
            binding.executePendingBindings();
        }

        @NotNull
        public final IndentReportRowBinding3 getBinding() {
            return binding;
        }


        public static final class ViewHolderFactory {

            private ViewHolderFactory() {
            }

            public /* synthetic */ ViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final IndentReportAdapter.IndentReportViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Not attached to parent, since RecyclerView adds rows itself; parent is passed so
                // the row's layout parameters resolve correctly.
                IndentReportRowBinding3 binding = IndentReportRowBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new IndentReportAdapter.IndentReportViewHolder(binding);
            }
        }
    }
}
