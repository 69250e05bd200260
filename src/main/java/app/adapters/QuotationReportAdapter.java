/*
 * Shows quotation details in data-bound rows and passes the tapped row's model to a Kotlin
 * function. Holders are made through one static factory that inflates the row layout. bind sets
 * the layout's quotation variable and applies it at once. The adapter keeps the caller's list
 * itself, not a copy, so it shows whatever that list holds when the rows bind.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UpdateQuotationDetailsItemBinding;

import com.selrerel.abt.beans.QuotationReportDetailNewModel;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

public final class QuotationReportAdapter extends RecyclerView.Adapter<QuotationReportAdapter.QuotationReportViewHolder> {
    @NotNull
    private final List<QuotationReportDetailNewModel> items;
    @NotNull
    private final Function1<QuotationReportDetailNewModel, Unit> clickListener;


    @Override
    @NotNull
    public QuotationReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // All holders come from the one static factory instance; the adapter keeps no layout state
        // of its own.
        return QuotationReportViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(@NotNull final QuotationReportViewHolder holder, int position) {
        final QuotationReportDetailNewModel currentRecipe = this.items.get(position);

        holder.bind(currentRecipe);
        // The click listener is set again on every bind, so a tap reports the model now bound, not
        // the one the recycled holder showed before.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                clickListener.invoke(currentRecipe);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public QuotationReportAdapter(@NotNull List<QuotationReportDetailNewModel> recipes, @NotNull Function1<? super QuotationReportDetailNewModel, Unit> clickListener) {
        super();
        this.items = recipes;
        // The wildcard lets callers pass a function that takes any supertype of the model. The
        // unchecked cast narrows it to the field's type, and only models from items are ever
        // passed to it.
        this.clickListener = (Function1<QuotationReportDetailNewModel, Unit>) clickListener;
    }

    public static final class QuotationReportViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final UpdateQuotationDetailsItemBinding binding;
        @NotNull
        public static final QuotationReportAdapter.QuotationReportViewHolder.ViewHolderFactory factory = new QuotationReportAdapter.QuotationReportViewHolder.ViewHolderFactory();

        @NotNull
        public final UpdateQuotationDetailsItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(@NotNull QuotationReportDetailNewModel result) {
            this.binding.setQuotation(result);
            // executePendingBindings applies the new variable now rather than on the next frame,
            // so the row shows its data before RecyclerView measures it.
            this.binding.executePendingBindings();
        }

        public QuotationReportViewHolder(@NotNull UpdateQuotationDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final class ViewHolderFactory {
            /**
             * Private, so the only instance is the static factory field.
             */
            private ViewHolderFactory() {
            }

            @NotNull
            public final QuotationReportViewHolder create(@NotNull ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                UpdateQuotationDetailsItemBinding itemBinding = UpdateQuotationDetailsItemBinding.inflate(inflater, parent, false);
                return new QuotationReportViewHolder(itemBinding);
            }
        }
    }
}
