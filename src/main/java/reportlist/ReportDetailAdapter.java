/*
 * Lists the detail lines of one indent report inside that report's row, each line bound to the
 * layout through a data binding variable. The companion factory inflates the sub-row, bind hands
 * the detail to the binding and flushes it, and each bind sets a click handler on the container
 * that passes the detail to the listener from the constructor. The item list is fixed once built,
 * so new details mean a new adapter.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIndentReportSubRowBinding;

import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Adapter for recycler view items of Report Detail Sub Rows
// ==========================================================================================================
public final class ReportDetailAdapter extends RecyclerView.Adapter<ReportDetailAdapter.ReportDetailViewHolder> {

    /**
     * The caller's detail list, stored without copying.
     */
    @NotNull
    private final List<GetIndentReportBaseResponse.Data.ReportDetail> items;
    /**
     * Given the tapped detail; IndentReportAdapter passes NoOpReportDetailListener, so there taps
     * have no effect.
     */
    @NotNull
    private final Function1<GetIndentReportBaseResponse.Data.ReportDetail, Unit> clickListener;

    // ---------------------------------------------------------------------------------------------------------------------------
    public ReportDetailAdapter(
            @NotNull List<GetIndentReportBaseResponse.Data.ReportDetail> recipes,
            @NotNull Function1<?super GetIndentReportBaseResponse.Data.ReportDetail, Unit> clickListener) {

        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = recipes;
        // Unchecked narrowing cast; it holds because the listener only receives details.
        this.clickListener = (Function1<GetIndentReportBaseResponse.Data.ReportDetail, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull ReportDetailViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        GetIndentReportBaseResponse.Data.ReportDetail currentReportDetail = this.items.get(position);
        holder.bind(currentReportDetail);

        // The click target is the binding's container view, and it is rebound on each bind so a
        // reused sub-row reports its current detail.
        holder.getBinding().container.setOnClickListener((view) -> onDetailClick(ReportDetailAdapter.this, currentReportDetail, view));
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    @Override
    @NotNull
    public ReportDetailViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored; every sub-row uses the same layout.
        return ReportDetailViewHolder.Companion.create(parent);
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // ---------------------------------------------------------------------------------------------------------------------------
    private static final void onDetailClick(ReportDetailAdapter adapter, GetIndentReportBaseResponse.Data.ReportDetail currentRecipe, View view) {
        // The strings label the error thrown on a null capture; view is unused.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");
        adapter.clickListener.invoke(currentRecipe);
    }

    // =========================================================================================================================
    public static final class ReportDetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Single factory instance, created via the marker constructor since the no-argument one is
         * private.
         */
        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final ViewIndentReportSubRowBinding binding;

        // ---------------------------------------------------------------------------------------------------------------------
        public ReportDetailViewHolder(@NotNull ViewIndentReportSubRowBinding binding) {
            super(binding.getRoot());
            // getRoot() runs inside the required first super call, ahead of this null check.
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // ---------------------------------------------------------------------------------------------------------------------
        public final void bind(@NotNull GetIndentReportBaseResponse.Data.ReportDetail result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // All fields come from the layout's binding expressions on this variable, so this
            // holder sets no views itself.
            this.binding.setReportDetail(result);
            // Evaluates those expressions immediately so the sub-row is filled before the nested
            // list lays it out.
            this.binding.executePendingBindings();
        }

        // ---------------------------------------------------------------------------------------------------------------------
        @NotNull
        public final ViewIndentReportSubRowBinding getBinding() {
            return this.binding;
        }

        // ---------------------------------------------------------------------------------------------------------------------
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final ReportDetailViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // Inflated without attaching, as RecyclerView attaches sub-rows itself.
                ViewIndentReportSubRowBinding binding = ViewIndentReportSubRowBinding.
                                                            inflate( LayoutInflater.from(parent.getContext()), parent, false);

                // Fails with this message if inflate returned null.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new ReportDetailAdapter.ReportDetailViewHolder(binding);
            }
        }
    }
}
