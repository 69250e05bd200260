/*
 * Shows outlets in a RecyclerView with one data-bound row each, and sends taps on a row to a
 * function the caller supplies. The static Companion factory inflates rows. onBindViewHolder gives
 * the outlet to the binding and attaches a click handler carrying that same outlet. The list is
 * used as passed in, so the caller must notify the adapter after changing it.
 */
package app.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManagerViewClientsRowBinding;

import com.selrerel.abt.beans.OutletInfoOutlet;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OutletInfoAdapter extends RecyclerView.Adapter<OutletInfoAdapter.OutletInfoViewHolder> {

    /**
     * The caller's list, not a copy; it decides the row count and order.
     */
    @NotNull
    private final List<OutletInfoOutlet> outlets;
    @NotNull
    private final Function1<OutletInfoOutlet, Unit> listener;


    /**
     * Throws if either argument is null. The cast is sound because a function accepting a
     * supertype of OutletInfoOutlet accepts every OutletInfoOutlet.
     */
    public OutletInfoAdapter(@NotNull List<OutletInfoOutlet> recipes, @NotNull Function1<? super OutletInfoOutlet, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        outlets = recipes;
        listener = (Function1<OutletInfoOutlet, Unit>) clickListener;
    }

    /**
     * Reached from each row's click lambda; forwards the outlet bound at that time and throws if
     * the adapter or outlet is null.
     */
    private static final void dispatchClick(OutletInfoAdapter outletInfoAdapter, OutletInfoOutlet reportData,
                                            View view) {
        Intrinsics.checkNotNullParameter(outletInfoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(reportData, "$currentRecipe");
        outletInfoAdapter.listener.invoke(reportData);
    }

    @Override
    public void onBindViewHolder(@NotNull OutletInfoAdapter.OutletInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Captured by the click lambda below; binding the holder again replaces the handler with
        // one for the new outlet.
        OutletInfoOutlet currentRecipe = outlets.get(position);
        holder.bind(currentRecipe);
        holder.getBinding().rootLayout.setOnClickListener(view -> dispatchClick(OutletInfoAdapter.this, currentRecipe, view));
    }

    @NotNull
    @Override
    public OutletInfoAdapter.OutletInfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return OutletInfoViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return outlets.size();
    }
    public static final class OutletInfoViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final ViewHolderFactory Companion = new ViewHolderFactory(null);
        @NotNull
        private final ManagerViewClientsRowBinding binding;

        /**
         * Creates a new OutletInfoViewHolder object
         *
         * @param binding - a data binding instance used to back the viewHolder
         */
        public OutletInfoViewHolder(@NotNull ManagerViewClientsRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull OutletInfoOutlet result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // All row content comes from the layout's binding expressions for the outlet; nothing
            // is set by hand.
            binding.setOutlet(result);
            // Runs the queued binding now rather than on the next frame, so a recycled row never
            // shows the previous outlet.
            binding.executePendingBindings();
        }

        @NotNull
        public final ManagerViewClientsRowBinding getBinding() {
            return binding;
        }


        public static final class ViewHolderFactory {

            private ViewHolderFactory() {
            }

            public /* synthetic */ ViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final OutletInfoViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches rows itself; parent is still
                // used to resolve layout parameters.
                ManagerViewClientsRowBinding binding = ManagerViewClientsRowBinding.inflate(LayoutInflater.
                        from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new OutletInfoViewHolder(binding);
            }
        }
    }
}
