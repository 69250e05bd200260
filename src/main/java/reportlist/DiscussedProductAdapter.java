/*
 * Shows discussed-product report entries in a RecyclerView, one row per entry with its product
 * name and discussed points, and hands the tapped entry to a function the caller supplies. The
 * adapter holds the current list by reference, and updateList swaps it out whole.
 * onCreateViewHolder builds each row through the holder's shared static factory. onBindViewHolder
 * fills the row and attaches a click handler that captures that row's entry, so the click path
 * runs from the row's root layout through onProductClicked to clickListener.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductDiscussedDoctorRowBinding;

import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DiscussedProductAdapter extends RecyclerView.Adapter<DiscussedProductAdapter.ProductViewHolder> {
    @NotNull
    private final Function1<SubmitDoctorMeetingModel.DiscussedProductDetailsReport, Unit> clickListener;
    @NotNull
    private List<SubmitDoctorMeetingModel.DiscussedProductDetailsReport> products;

    public DiscussedProductAdapter(@NotNull List<SubmitDoctorMeetingModel.DiscussedProductDetailsReport> recipes, @NotNull Function1<? super SubmitDoctorMeetingModel.DiscussedProductDetailsReport, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.products = recipes;
        // The cast narrows the wildcard parameter type to the field's type; this holds because the
        // function is only invoked with report entries.
        this.clickListener = (Function1<SubmitDoctorMeetingModel.DiscussedProductDetailsReport, Unit>) clickListener;
    }

    /**
     * Target of the row click lambda: gets the adapter and the entry captured at bind time and
     * forwards the entry to clickListener; the view argument is unused.
     */
    private static final void onProductClicked(DiscussedProductAdapter this$0, SubmitDoctorMeetingModel.DiscussedProductDetailsReport $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
        this$0.clickListener.invoke($currentRecipe);
    }

    /**
     * No per-item change ranges are computed, so every visible row is rebound; replacing a list of
     * 3 with one of 5 redraws all 5 rows.
     */
    public final void updateList(@NotNull List<SubmitDoctorMeetingModel.DiscussedProductDetailsReport> myList) {
        Intrinsics.checkNotNullParameter(myList, "myList");
        this.products = myList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final SubmitDoctorMeetingModel.DiscussedProductDetailsReport currentRecipe = this.products.get(position);
        holder.bind(currentRecipe);
        // A new listener is set on every bind, so a recycled holder drops its previous entry and
        // reports the one now at this position.
        holder.getBinding().rootLayout.setOnClickListener(v -> DiscussedProductAdapter.onProductClicked(DiscussedProductAdapter.this, currentRecipe, v));
    }

    @Override
    @NotNull
    public ProductViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the same layout, so viewType is ignored.
        return ProductViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final ViewHolderFactory factory = new ViewHolderFactory(null);
        @NotNull
        private final ProductDiscussedDoctorRowBinding binding;

        public ProductViewHolder(@NotNull ProductDiscussedDoctorRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull SubmitDoctorMeetingModel.DiscussedProductDetailsReport result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.binding.nameText.setText(result.getProductName());
            this.binding.detailText.setText(result.getDiscussedPoints());
            // Runs any pending data-binding expressions of the row now instead of waiting for the
            // next frame.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final ProductDiscussedDoctorRowBinding getBinding() {
            return this.binding;
        }

        public static final class ViewHolderFactory {
            private ViewHolderFactory() {}

            public ViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            @NotNull
            public final DiscussedProductAdapter.ProductViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView attaches rows itself; the parent is
                // passed so the row's layout params resolve against it.
                ProductDiscussedDoctorRowBinding binding = ProductDiscussedDoctorRowBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new DiscussedProductAdapter.ProductViewHolder(binding);
            }
        }
    }
}
