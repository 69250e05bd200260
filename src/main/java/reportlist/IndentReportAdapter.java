/*
 * Lists indent reports, one row per report with its data bound to the layout, a footer showing the
 * report date and a nested list of its detail lines. Each bind builds a fresh ReportDetailAdapter
 * over that report's details, using the shared no-op listener so detail taps do nothing, and
 * clears the nested list when there are none. A tap on a row root passes that report to the
 * listener given at construction. The item list is fixed at construction; this class has no method
 * that replaces it.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IndentReportRowBinding;
import app.geo.TimeUtils;

import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Adapter for recycler view items of Rows
// ==========================================================================================================
public final class IndentReportAdapter extends RecyclerView.Adapter<IndentReportAdapter.IndentReportViewHolder> {

    /**
     * The caller's list, held without copying; changes the caller makes to it show only after
     * RecyclerView is told of them.
     */
    @NotNull
    private final List<GetIndentReportBaseResponse.Data> items;
    /**
     * Receives the report behind a tapped row.
     */
    @NotNull
    private final Function1<GetIndentReportBaseResponse.Data, Unit> clickListener;

    // ---------------------------------------------------------------------------------------------------------------------------
    public IndentReportAdapter(
            @NotNull List<GetIndentReportBaseResponse.Data> recipes,
            @NotNull Function1<?super GetIndentReportBaseResponse.Data, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = recipes;
        // Unchecked cast to the exact item type; the listener only ever receives items of that
        // type.
        this.clickListener = (Function1<GetIndentReportBaseResponse.Data, Unit>) clickListener;
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(@NotNull IndentReportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        GetIndentReportBaseResponse.Data currentRecipe = this.items.get(position);
        holder.bind(currentRecipe);

        // Rebinding replaces the handler, so a recycled row reports the report it now shows.
        holder.getBinding().rootLayout.setOnClickListener((view) -> onRecipeClick(IndentReportAdapter.this, currentRecipe, view));
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    @Override
    @NotNull
    public IndentReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // All rows use one layout, so viewType is not consulted.
        return IndentReportViewHolder.Companion.create(parent);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    private static final void onRecipeClick(IndentReportAdapter adapter, GetIndentReportBaseResponse.Data currentRecipe, View view) {
        // The strings name the captured values in the error thrown when one is null; view is not
        // used.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");

        adapter.clickListener.invoke(currentRecipe);
    }

    // ===========================================================================================================================
    public static final class IndentReportViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final IndentReportRowBinding binding;

        // ---------------------------------------------------------------------------------------------------------------------------
        public IndentReportViewHolder(@NotNull IndentReportRowBinding binding) {
            super(binding.getRoot());
            // super must be called first, so binding.getRoot() runs before this null check.
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        // ---------------------------------------------------------------------------------------------------------------------------
        public final void bind(@NotNull GetIndentReportBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Hands the whole report to the layout's data binding; the footer and nested list
            // below are then set by hand.
            this.binding.setData(result);

            result.getReportDate();

            // The date is passed through TimeUtils.formatDateDmy and shown after the "Report Date
            // :" label.
            this.binding.footerText.setText("Report Date  :" + TimeUtils.formatDateDmy(result.getReportDate()));

            if (result.getReportDetails() != null && !result.getReportDetails().isEmpty()) {
                // A new adapter per bind keeps each row's details tied to its own report;
                // NoOpReportDetailListener makes detail taps do nothing.
                ReportDetailAdapter adapter = new ReportDetailAdapter(result.getReportDetails(), NoOpReportDetailListener.INSTANCE);
                binding.recyclerView.setAdapter(adapter);
            } else {
                // a recycled row must not keep the details of the report it showed before
                binding.recyclerView.setAdapter(null);
            }

            // Flushes pending binding updates at once so the row is correct before layout.
            this.binding.executePendingBindings();
        }

        // ---------------------------------------------------------------------------------------------------------------------------
        @NotNull
        public final IndentReportRowBinding getBinding() {
            return this.binding;
        }




        // ---------------------------------------------------------------------------------------------------------------------------
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final IndentReportViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // Inflated without attaching to parent, since RecyclerView attaches row views
                // itself.
                IndentReportRowBinding binding = IndentReportRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);

                // Fails with the given message if inflate returned null.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new IndentReportViewHolder(binding);
            }
        }
    }



}
