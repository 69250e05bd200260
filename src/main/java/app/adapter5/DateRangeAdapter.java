/*
 * Lists OutletsCountByDateRangeBaseResponse.Data entries, and each data-bound row holds a nested
 * RecyclerView of per-type counts shown by OutletTypeAdapter. onCreateViewHolder inflates the row
 * through the holder's companion. onBindViewHolder binds the entry at that position and sends a
 * row click to the caller's listener with that entry. Each bind builds a new nested adapter from
 * the entry's type list.
 */
package app.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OutletsCountByTypeRowBinding;

import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DateRangeAdapter extends RecyclerView.Adapter<DateRangeAdapter.DateRangeViewHolder> {

    @NotNull
    private final List<OutletsCountByDateRangeBaseResponse.Data> items;

    @NotNull
    private final Function1<OutletsCountByDateRangeBaseResponse.Data, Unit> clickListener;

    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it. The
     * cast narrows a listener that accepts any supertype of Data to one typed on Data.
     */
    public DateRangeAdapter(@NotNull List<OutletsCountByDateRangeBaseResponse.Data> recipes, @NotNull Function1<? super OutletsCountByDateRangeBaseResponse.Data, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = recipes;
        this.clickListener = (Function1<OutletsCountByDateRangeBaseResponse.Data, Unit>) clickListener;
    }

    /**
     * this$0 carries the adapter into a static helper so that the click reaches the listener given
     * to the constructor. The listener's Unit result is discarded.
     */
    private static final void onItemClick(DateRangeAdapter this$0, OutletsCountByDateRangeBaseResponse.Data $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke($currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull DateRangeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The listener is set on every bind so that the captured entry matches the holder's
        // current position after recycling.
        OutletsCountByDateRangeBaseResponse.Data currentRecipe = items.get(position);
        holder.bind(currentRecipe);
        holder.getBinding().rootLayout.setOnClickListener(v -> {
            onItemClick(DateRangeAdapter.
                    this, currentRecipe, v);
        });

    }

    @Override
    @NotNull
    public DateRangeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is one row layout, so viewType is not used.
        return DateRangeViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class DateRangeViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final OutletsCountByTypeRowBinding binding;

        /**
         * super(...) must come first, so getRoot() runs before the null check.
         */
        public DateRangeViewHolder(@NotNull OutletsCountByTypeRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull OutletsCountByDateRangeBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            binding.setData(result);
            // With a null type list the nested adapter is cleared, so a recycled holder does not
            // keep showing the previous range's types.
            if (result.getOutletsCountByOutletType() != null) {
                // Nested rows ignore clicks
                OutletTypeAdapter outletTypeAdapter = new OutletTypeAdapter(result.getOutletsCountByOutletType(), it -> {
                    // The lambda does nothing, but it still checks its argument for null and
                    // returns Unit as Function1 requires.
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                });
                // A new adapter on every bind replaces the old one as a whole, so no nested
                // adapter is ever shared between two rows.
                binding.itemList.setAdapter(outletTypeAdapter);
            } else {
                binding.itemList.setAdapter(null);
            }
            // Applies setData and the nested adapter change now, so the row is measured with the
            // new entry.
            binding.executePendingBindings();
        }

        @NotNull
        public final OutletsCountByTypeRowBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final DateRangeViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView attaches rows itself, while parent
                // still supplies the layout params.
                OutletsCountByTypeRowBinding binding = OutletsCountByTypeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new DateRangeViewHolder(binding);
            }
        }
    }

}
