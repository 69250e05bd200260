/*
 * Lists the per-type counts of one date-range entry, and each row is a data-bound
 * OutletsCountByOutletTypeRowBinding. DateRangeAdapter creates one of these on each bind for its
 * nested list and passes a listener that does nothing. onCreateViewHolder inflates the row through
 * the holder's companion, and onBindViewHolder binds the item at that position and forwards a row
 * click to the listener with that item.
 */
package app.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OutletsCountByOutletTypeRowBinding;

import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OutletTypeAdapter extends RecyclerView.Adapter<OutletTypeAdapter.OutletTypeViewHolder> {

    @NotNull
    private final List<OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType> items;

    @NotNull
    private final Function1<OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType, Unit> clickListener;

    /**
     * The list is kept as given, not copied. The cast narrows a listener over supertypes of the
     * item type to one over the item type itself.
     */
    public OutletTypeAdapter(@NotNull List<OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType> recipes, @NotNull Function1<? super OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType, Unit> clickListener
    ) {
        // Null arguments from Java callers fail here, and the exception names the parameter.
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = recipes;
        this.clickListener = (Function1<OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType, Unit>) clickListener;
    }

    /**
     * A static helper that takes the adapter as this$0, passes the captured item to clickListener
     * and drops the Unit result.
     */
    private static final void onItemClick(OutletTypeAdapter this$0, OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke($currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull OutletTypeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The item is read on every bind, and the listener below is replaced each time so it
        // always refers to this item.
        OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType currentRecipe = items.get(position);

        holder.bind(currentRecipe);
        holder.getBinding().rootLayout.setOnClickListener(v -> {
            onItemClick(OutletTypeAdapter.
                    this, currentRecipe, v);
        });

    }

    @Override
    @NotNull
    public OutletTypeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses one layout, so viewType is ignored.
        return OutletTypeViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        // Follows the size of the list passed in, so an empty list gives no rows.
        return items.size();
    }

    public static final class OutletTypeViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final OutletsCountByOutletTypeRowBinding binding;

        public OutletTypeViewHolder(@NotNull OutletsCountByOutletTypeRowBinding binding) {
            // super(...) has to be first, so getRoot() runs before this null check.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType result) {
            Intrinsics.checkNotNullParameter(result, "result");
            binding.setOutletsCountByOutletType(result);
            // Applies the model to the views at once, so a nested row is measured with its own
            // counts.
            binding.executePendingBindings();
        }

        @NotNull
        public final OutletsCountByOutletTypeRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Holds the factory method. The constructor that takes a marker lets the static field
         * reach the private constructor.
         */
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final OutletTypeViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView adds the row itself, while parent
                // supplies the layout params.
                OutletsCountByOutletTypeRowBinding binding = OutletsCountByOutletTypeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new OutletTypeViewHolder(binding);
            }
        }
    }

}
