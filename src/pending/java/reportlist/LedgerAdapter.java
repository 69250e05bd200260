package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LedgerRowBinding;

import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse;

import java.util.List;

import kf.t_2;

import org.jetbrains.annotations.NotNull;

import vf.l_2;

import wf.f_2;
import wf.h_2;

/**
 * Adapter for ledger rows. Each row is bound to its Data item, and a tap on the root layout passes
 * that item to clickListener.
 */
public final class LedgerAdapter extends RecyclerView.Adapter<LedgerAdapter.LedgerViewHolder> {
    @NotNull
    private final List<GetLedgerBaseResponse.Data> recipes;
    @NotNull
    private final l_2<GetLedgerBaseResponse.Data, t_2> clickListener;

    /**
     * The list is kept by reference, not copied. A caller that changes it must notify the adapter
     * itself.
     */
    public LedgerAdapter(@NotNull List<GetLedgerBaseResponse.Data> recipes, @NotNull l_2<? super GetLedgerBaseResponse.Data, t_2> clickListener) {
        super();
        // These calls check that required arguments are non-null, using the parameter names as
        // labels.
        h_2.e(recipes, "recipes");
        h_2.e(clickListener, "clickListener");

        this.recipes = recipes;
        this.clickListener = (l_2<GetLedgerBaseResponse.Data, t_2>) clickListener;
    }

    /**
     * The tapped item is captured when the row is bound, so a reused holder reports its latest
     * item.
     */
    private static final void onRecipeClick(LedgerAdapter this$0, GetLedgerBaseResponse.Data currentRecipe, View it) {
        h_2.e(this$0, "this$0");
        h_2.e(currentRecipe, "$currentRecipe");
        this$0.clickListener.h(currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull LedgerViewHolder holder, int position) {
        h_2.e(holder, "holder");

        // Get the current recipe
        final GetLedgerBaseResponse.Data currentRecipe = recipes.get(position);

        // Bind the recipe object to the holder
        holder.bind(currentRecipe);
        // The listener is set again on every bind, so it replaces the one left from the holder's
        // previous item.
        holder.getBinding().rootLayout.setOnClickListener(view -> onRecipeClick(this, currentRecipe, view));

    }

    @NotNull
    @Override
    public LedgerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        h_2.e(parent, "parent");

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
            h_2.e(binding, "binding");

            this.binding = binding;
        }

        public final void bind(@NotNull GetLedgerBaseResponse.Data result) {
            h_2.e(result, "result");

            binding.setData(result);
            // This applies the binding right away, so the row has its data before it is measured.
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
                h_2.e(parent, "parent");
                LedgerRowBinding binding = LedgerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                h_2.d(binding, "inflate(layoutInflater, parent, false)");

                return new LedgerViewHolder(binding);
            }

            public LedgerViewHolderFactory(f_2 $constructor_marker) {
                this();
            }
        }
    }
}
