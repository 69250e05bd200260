/*
 * Shows ledger entries in a RecyclerView, one data-bound row per entry, and passes the tapped
 * entry to a callback given by the caller. onCreateViewHolder gets each row from the holder's
 * shared factory, which inflates a LedgerRowBinding. onBindViewHolder looks up the entry by
 * position, pushes it into the binding and sets a click handler on the row's root layout. The
 * caller's list is kept by reference, so the caller must notify the adapter after changing it.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LedgerRowBinding;

import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerAdapter extends RecyclerView.Adapter<LedgerAdapter.LedgerViewHolder> {
    @NotNull
    private final List<GetLedgerBaseResponse.Data> recipes;
    @NotNull
    private final Function1<GetLedgerBaseResponse.Data, Unit> clickListener;

    public LedgerAdapter(@NotNull List<GetLedgerBaseResponse.Data> recipes, @NotNull Function1<? super GetLedgerBaseResponse.Data, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.recipes = recipes;
        // The cast lets invoke take a Data value; a listener declared for any supertype of Data
        // still fits.
        this.clickListener = (Function1<GetLedgerBaseResponse.Data, Unit>) clickListener;
    }

    /**
     * Gets the entry captured at bind time, so the callback receives the entry the row showed when
     * it was bound.
     */
    private static final void onRecipeClick(LedgerAdapter this$0, GetLedgerBaseResponse.Data currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke(currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull LedgerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Get the current recipe
        final GetLedgerBaseResponse.Data currentRecipe = recipes.get(position);

        // Bind the recipe object to the holder
        holder.bind(currentRecipe);
        // Each bind replaces the listener, so a recycled row never reports the entry it showed
        // before.
        holder.getBinding().rootLayout.setOnClickListener(view -> onRecipeClick(this, currentRecipe, view));

    }

    @NotNull
    @Override
    public LedgerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is ignored because every row uses the same layout.
        return LedgerViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }


    public static final class  LedgerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final LedgerRowBinding binding;
        @NotNull
        public static final LedgerViewHolderFactory FACTORY = new LedgerViewHolderFactory(null);

        public LedgerViewHolder(@NotNull LedgerRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind(@NotNull GetLedgerBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");

            binding.setData(result);
            // Applies the new data at once rather than on the next frame, so the row is filled in
            // before RecyclerView measures it.
            binding.executePendingBindings();

        }

        @NotNull
        public final LedgerRowBinding getBinding() {
            // This is used to add event listener to the root layout
            return binding;
        }

        public static final class LedgerViewHolderFactory {
            private LedgerViewHolderFactory() {
            }

            @NotNull
            public final LedgerViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView adds the row to its parent itself.
                LedgerRowBinding binding = LedgerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

                return new LedgerViewHolder(binding);
            }

            public LedgerViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
