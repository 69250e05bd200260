/*
 * Shows AgentBasedOutletsCountDataModel records in a RecyclerView, one data-bound
 * OutletCountRowBinding row per record. onCreateViewHolder asks the holder's companion to inflate
 * the row, and onBindViewHolder hands it the record at that position and sets a click on its root
 * layout. A click puts that record in a Bundle under the key outletCountData and navigates along
 * R.id.action_outletCountFragment_to_managerViewClientsFragment, using the NavController found
 * from the clicked view.
 */
package app.adapter5;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OutletCountRowBinding;

import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountDataModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Rows come from the items list in its order, and every row uses the same layout and click
 * behaviour.
 */
public final class AgentOutletsAdapter extends RecyclerView.Adapter<AgentOutletsAdapter.AgentOutletsViewHolder> {

    @NotNull
    private final Context context;

    @NotNull
    private final List<AgentBasedOutletsCountDataModel> items;

    @NotNull
    private final Function1<AgentBasedOutletsCountDataModel, Unit> clickListener;

    /**
     * The list is stored as given, not copied, so a caller that changes it must notify the
     * adapter. The cast only narrows the generic bound, so any listener that takes the model or
     * one of its supertypes is accepted.
     */
    public AgentOutletsAdapter(@NotNull Context context, @NotNull List<AgentBasedOutletsCountDataModel> recipes, @NotNull Function1<? super AgentBasedOutletsCountDataModel, Unit> clickListener) {
        // checkNotNullParameter throws at once and names the parameter if a Java caller passes
        // null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.items = recipes;
        this.clickListener = (Function1<AgentBasedOutletsCountDataModel, Unit>) clickListener;
    }

    /**
     * This is static so that the click lambda can pass in the record captured for its row. The
     * record goes into the Bundle as a Parcelable, and the destination reads it back under
     * outletCountData. findNavController walks up from the clicked view and throws if it finds no
     * NavController.
     */
    private static final void onItemClick(AgentBasedOutletsCountDataModel $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
        Bundle OutletCountBundle = new Bundle();
        OutletCountBundle.putParcelable("outletCountData", $currentRecipe);
        Navigation.findNavController(it).navigate(R.id.action_outletCountFragment_to_managerViewClientsFragment,OutletCountBundle);
    }

    @Override
    public void onBindViewHolder(@NotNull AgentOutletsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The record is read and the listener is set again on every bind, so a recycled holder
        // never keeps the click target from its previous position.
        AgentBasedOutletsCountDataModel currentRecipe = items.get(position);
        holder.bind(currentRecipe);
        holder.getBinding().rootLayout.setOnClickListener(v -> {
            onItemClick(currentRecipe, v);
        });

    }

    @Override
    @NotNull
    public AgentOutletsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored because there is only one row layout.
        return AgentOutletsViewHolder.Companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one inflated OutletCountRowBinding whose root view becomes itemView.
     */
    public static final class AgentOutletsViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final OutletCountRowBinding binding;

        public AgentOutletsViewHolder(@NotNull OutletCountRowBinding binding) {
            // super(...) has to be the first statement, so getRoot() runs before the null check
            // below.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull AgentBasedOutletsCountDataModel result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // executePendingBindings pushes the new model into the views now instead of on the
            // next frame, so the row is measured and drawn with the current record.
            binding.setOutletCountModel(result);
            binding.executePendingBindings();
        }

        @NotNull
        public final OutletCountRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Kotlin-style companion that holds the factory. The constructor that takes a
         * DefaultConstructorMarker lets the static field build an instance while the no-argument
         * constructor stays private.
         */
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final AgentOutletsViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToParent is false because RecyclerView adds the row itself, but parent is
                // still passed so the row gets the right layout params.
                OutletCountRowBinding binding = OutletCountRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new AgentOutletsViewHolder(binding);
            }
        }
    }

}
