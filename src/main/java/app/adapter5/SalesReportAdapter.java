/*
 * Shows demand-and-sales report entries in a RecyclerView, one data-bound row each, and passes row
 * taps to a function the caller supplies. The static Companion factory inflates rows.
 * onBindViewHolder binds the entry, writes an order-date label and attaches a click handler
 * carrying the same entry. The list is used as given, so the caller must notify the adapter after
 * changing it.
 */
package app.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DemandSalesRowBinding;

import app.geo.TimeUtils;

import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SalesReportAdapter extends RecyclerView.Adapter<SalesReportAdapter.SalesReportViewHolder> {


    /**
     * The caller's list, not a copy; rows follow its size and order.
     */
    @NotNull
    private final List<DemandAndSalesReportBaseResponse.Data> reports;
    @NotNull
    private final Function1<DemandAndSalesReportBaseResponse.Data, Unit> listener;


    /**
     * Throws if either argument is null. The cast is sound because a function accepting a
     * supertype of Data accepts every Data.
     */
    public SalesReportAdapter(@NotNull List<DemandAndSalesReportBaseResponse.Data> recipes, @NotNull Function1<? super DemandAndSalesReportBaseResponse.Data, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        reports = recipes;
        listener = (Function1<DemandAndSalesReportBaseResponse.Data, Unit>) clickListener;
    }

    /**
     * Called from each row's click lambda with the entry bound at that time; throws if the adapter
     * or entry is null.
     */
    private static final void dispatchClick(SalesReportAdapter salesReportAdapter, DemandAndSalesReportBaseResponse.Data reportData, View view) {
        Intrinsics.checkNotNullParameter(salesReportAdapter, "this$0");
        Intrinsics.checkNotNullParameter(reportData, "$currentRecipe");
        salesReportAdapter.listener.invoke(reportData);
    }

    @Override
    public void onBindViewHolder(@NotNull SalesReportAdapter.SalesReportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Captured by the click lambda below, so a tap reports the entry this row was last bound
        // to.
        DemandAndSalesReportBaseResponse.Data currentRecipe = reports.get(position);
        holder.bind(currentRecipe);
        holder.getBinding().rowLayout.setOnClickListener(view -> dispatchClick(SalesReportAdapter.this, currentRecipe, view));
    }

    @NotNull
    @Override
    public SalesReportAdapter.SalesReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return SalesReportViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public static final class SalesReportViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final ViewHolderFactory Companion = new ViewHolderFactory(null);
        @NotNull
        private final DemandSalesRowBinding binding;

        /**
         * Creates a new SalesReportViewHolder object
         *
         * @param binding - a data binding instance used to back the viewHolder
         */
        public SalesReportViewHolder(@NotNull DemandSalesRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull DemandAndSalesReportBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            binding.setReportData(result);
            result.getOrderDate();
            // Sets salesText directly after the binding receives the data, giving "Order Date: "
            // followed by the string TimeUtils.formatDateTime returns.
            getBinding().salesText.setText("Order Date: " + TimeUtils.formatDateTime(result.getOrderDate()));

            // Applies pending binding work now, so a reused row shows the new entry before it is
            // drawn.
            binding.executePendingBindings();
        }

        @NotNull
        public final DemandSalesRowBinding getBinding() {
            return binding;
        }


        public static final class ViewHolderFactory {

            private ViewHolderFactory() {
            }

            public /* synthetic */ ViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final SalesReportAdapter.SalesReportViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Not attached to parent because RecyclerView adds rows itself; parent is passed
                // so layout parameters resolve against it.
                DemandSalesRowBinding binding = DemandSalesRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new SalesReportAdapter.SalesReportViewHolder(binding);
            }
        }
    }
}
