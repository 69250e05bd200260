/*
 * Shows tour plan count records in rows built from a data-binding layout and reports taps to a
 * function supplied by the caller. The static FACTORY inflates the binding and wraps it in a
 * ViewHolder. onBindViewHolder hands the record to bind, which sets it as the layout's data and
 * flushes it at once, then attaches a click listener to the row's root layout. The Intrinsics
 * checks throw a NullPointerException naming the parameter whenever a null reaches an argument
 * marked @NotNull.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TourPlanCountSummaryRowLayoutBinding;

import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TourPlanCountAdapter extends RecyclerView.Adapter<TourPlanCountAdapter.ViewHolder> {
    @NotNull
    private final List<TourPlanCountSummaryBaseResponse.Data> tourPlans;
    @NotNull
    private final Function1<TourPlanCountSummaryBaseResponse.Data, Unit> clickListener;


    public TourPlanCountAdapter(@NotNull List<TourPlanCountSummaryBaseResponse.Data> recipes, @NotNull Function1<? super TourPlanCountSummaryBaseResponse.Data, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.tourPlans = recipes;
        // The cast only narrows the wildcard. A function that accepts any supertype of Data can
        // always be called with a Data, so invoking it never fails on the argument type.
        this.clickListener = (Function1<TourPlanCountSummaryBaseResponse.Data, Unit>) clickListener;
    }

    /**
     * Takes the adapter as an explicit argument so the listener lambda can call it statically. It
     * passes the record captured at bind time, so the callback receives the data object itself
     * rather than a position.
     */
    private static final void onItemClick(TourPlanCountAdapter this$0, TourPlanCountSummaryBaseResponse.Data $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke($currentRecipe);

    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TourPlanCountSummaryBaseResponse.Data currentRecipe = this.tourPlans.get(position);
        holder.bind(currentRecipe);
        // Rebinding a recycled row replaces its previous listener, so a row only reports the
        // record it currently shows.
        holder.getBinding().rootLayout.setOnClickListener((view) -> {
            onItemClick(TourPlanCountAdapter.this, currentRecipe, view);
        });
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.tourPlans.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final ViewHolder.Factory FACTORY = new ViewHolder.Factory((DefaultConstructorMarker) null);
        @NotNull
        private final TourPlanCountSummaryRowLayoutBinding binding;

        public ViewHolder(@NotNull TourPlanCountSummaryRowLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull TourPlanCountSummaryBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.binding.setData(result);
            // executePendingBindings applies the new data now instead of on the next frame. The
            // row is then measured with the correct content and does not briefly show the previous
            // record.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final TourPlanCountSummaryRowLayoutBinding getBinding() {
            return this.binding;
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final ViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView adds the row view to itself.
                TourPlanCountSummaryRowLayoutBinding binding = TourPlanCountSummaryRowLayoutBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new ViewHolder(binding);
            }
        }
    }
}
