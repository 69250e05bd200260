/*
 * Shows a list of strings, one per row, in a text view where links can be tapped. Taps on a row's
 * text are reported to a Kotlin function. The adapter keeps the caller's list object itself, so
 * getItemCount and binding read whatever the caller has put in it. Rows are built through the view
 * holder's shared factory. Binding strips the reports base address from each string before showing
 * it, but a tap still passes the full string.
 */
package app.adapter3;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.databinding.StringRowBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder> {

    @NotNull
    private final Function1<String, Unit> clickListener;

    @NotNull
    private final List<String> recipes;

    public RecipeAdapter(@NotNull List<String> recipes, @NotNull Function1<? super String, Unit> clickListener) {
        super();
        // These checks throw at once if Java code passes a null argument.
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.recipes = recipes;
        // A function that accepts any supertype of String also accepts String, which is all this
        // adapter ever passes it.
        this.clickListener = (Function1<String, Unit>) clickListener;
    }


    /**
     * Hands the row's original string to the listener, not the shortened text shown on screen.
     */
    private static final void onItemClicked(RecipeAdapter this$0, String currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke(currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull RecipeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String currentRecipe = this.recipes.get(position);
        holder.bind(currentRecipe);
        // A new listener is set on every bind, replacing the one from the holder's earlier item.
        holder.getBinding().text.setOnClickListener(v -> {
            RecipeAdapter.onItemClicked(RecipeAdapter.this, currentRecipe, v);
        });
    }

    @Override
    @NotNull
    public RecipeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // All holders come from the one shared factory.
        return RecipeViewHolder.factory.create(parent);
    }


    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static final class RecipeViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final StringRowBinding binding;

        /**
         * A single shared factory; the DefaultConstructorMarker constructor parameter is ignored and only delegates to
         * the private constructor.
         */
        @NotNull
        public static final Factory factory = new Factory(null);

        public static final class Factory {

            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            @NotNull
            public final RecipeViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                StringRowBinding binding = StringRowBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new RecipeViewHolder(binding);
            }
        }

        public RecipeViewHolder(@NotNull StringRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull String result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // show the link without the reports base URL
            String formattedResult = result.replace("https://reports.example/PurchaseOrderPdfReports/", "");
            // Example: for a string made of the base address followed by PO_12.pdf, only PO_12.pdf
            // is shown. replace removes the address wherever it appears, not just at the start.
            this.binding.text.setText(formattedResult);
            // Makes link spans in the text respond to taps; without it links are drawn but cannot
            // be clicked.
            this.binding.text.setMovementMethod(LinkMovementMethod.getInstance());
            // Applies pending binding changes now rather than on the next frame, so the row is
            // measured with its new text.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final StringRowBinding getBinding() {
            return this.binding;
        }
    }
}
