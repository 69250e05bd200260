/*
 * Shows product-wise sales rows in a RecyclerView by handing each model to a data-bound row, and
 * passes a tapped row's model to a Kotlin function given at construction. Holders are made through
 * the nested factory and bound by setting salesData and flushing bindings at once. They expose
 * their binding so the adapter can set the click handler on its root. The list given is kept
 * rather than copied, so the caller's later changes show on the next count or bind.
 */
package app.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.ProductWiseSalesDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.databinding.ProductWiseSalesRowBinding;

public final class ProductWiseSalesAdapter extends RecyclerView.Adapter<ProductWiseSalesAdapter.ProductSalesViewHolder> {
    @NotNull
    private final List<ProductWiseSalesDataModel> products;
    @NotNull
    private final Function1<ProductWiseSalesDataModel, Unit> clickListener;

    public static final class ProductSalesViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final ViewHolderFactory FACTORY = new ViewHolderFactory();
        @NotNull
        private final ProductWiseSalesRowBinding binding;

        public ProductSalesViewHolder(@NotNull ProductWiseSalesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull ProductWiseSalesDataModel result) {
            this.binding.setSalesData(result);
            // Applies the new data now rather than on the next frame, so the row holds the right
            // values before it is measured.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final ProductWiseSalesRowBinding getBinding() {
            return this.binding;
        }

        public static final class ViewHolderFactory {

            private ViewHolderFactory() {
            }

            @NotNull
            public final ProductSalesViewHolder create(@NotNull ViewGroup parent) {
                ProductWiseSalesRowBinding inflate = ProductWiseSalesRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProductSalesViewHolder(inflate);
            }
        }
    }

    public ProductWiseSalesAdapter(@NotNull List<ProductWiseSalesDataModel> recipes, @NotNull Function1<? super ProductWiseSalesDataModel, Unit> clickListener) {
        this.products = recipes;
        // The cast narrows the ? super type to the field's type; the function is only ever invoked
        // with a ProductWiseSalesDataModel.
        this.clickListener = (Function1<ProductWiseSalesDataModel, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull ProductSalesViewHolder holder, int i) {
        ProductWiseSalesDataModel currentRecipe = this.products.get(i);
        holder.bind(currentRecipe);
        // The lambda captures this bind's model, so a tap reports the model the row showed last.
        holder.getBinding().root.setOnClickListener(view -> onItemClicked(this, currentRecipe, view));
    }

    private static final void onItemClicked(ProductWiseSalesAdapter adapter, ProductWiseSalesDataModel currentRecipe, View view) {
        adapter.clickListener.invoke(currentRecipe);
    }

    @Override
    @NotNull
    public ProductSalesViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        return ProductSalesViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }
}
