/*
 * Lists sales reports: each row binds its model, shows the formatted report date and fills a
 * nested list with a SalesReportDetailsAdapter for the report's detail entities, passing on this
 * adapter's reportType. Tapping a row's loadingAnimation view logs the report image and passes the
 * row's model to the click listener given to the constructor. Holders are created through
 * SalesDataViewHolder.FACTORY.
 */
package promoter.sales;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PromoterViewSalesMainRowBinding;
import app.geo.TimeUtils;

import com.selrerel.abt.promoter.model.PromoterViewSalesDataModel;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import jl.AppLogger;

public final class SalesDataAdapter extends RecyclerView.Adapter<SalesDataAdapter.SalesDataViewHolder> {
    @NotNull
    private final List<PromoterViewSalesDataModel> salesDataList;
    private final int reportType;
    @NotNull
    private final Function1<PromoterViewSalesDataModel, Unit> clickListener;

    public SalesDataAdapter(@NotNull List<PromoterViewSalesDataModel> recipes, int reportType, @NotNull Function1<? super PromoterViewSalesDataModel, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The caller's list is kept as is, not copied, so getItemCount follows later changes to
        // it.
        this.salesDataList = recipes;
        this.reportType = reportType;
        // The cast drops the wildcard so the listener can be stored with an exact parameter type.
        this.clickListener = (Function1) clickListener;
    }

    private static final void onItemClicked(PromoterViewSalesDataModel $currentRecipe, SalesDataAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
       Intrinsics.checkNotNullParameter(this$0, "this$0");
       AppLogger.Companion.debug("whatsApp clicked " + $currentRecipe.getReportImage());
        this$0.clickListener.invoke($currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull SalesDataAdapter.SalesDataViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within salesDataList; get throws for anything outside it.
        final PromoterViewSalesDataModel currentRecipe = salesDataList.get(position);
        holder.bind(currentRecipe, reportType);
        // Set on every bind, replacing the listener from the holder's previous item, so a recycled
        // row reports its current model.
        holder.getBinding().loadingAnimation.setOnClickListener(view -> {
            onItemClicked(currentRecipe, SalesDataAdapter.this, view);
        });
    }

    @Override
    @NotNull
    public SalesDataAdapter.SalesDataViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored; every row uses the same layout.
        return SalesDataViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.salesDataList.size();
    }

    public static final class SalesDataViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final PromoterViewSalesMainRowBinding binding;
        @NotNull
        public static final SalesDataViewHolderFactory FACTORY = new SalesDataViewHolderFactory(null);

        public static final class SalesDataViewHolderFactory {
            private SalesDataViewHolderFactory() {
            }

            public SalesDataViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final SalesDataViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
               PromoterViewSalesMainRowBinding inflate = PromoterViewSalesMainRowBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
                return new SalesDataViewHolder(inflate);
            }
        }

        public SalesDataViewHolder(@NotNull PromoterViewSalesMainRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final PromoterViewSalesMainRowBinding getBinding() {
            return this.binding;
        }

        public final void bind(@NotNull PromoterViewSalesDataModel result, int reportType) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.binding.setModel(result);
            // Despite its id, amountText gets the report date formatted by
            // TimeUtils.formatDateTime.
            this.binding.amountText.setText(TimeUtils.formatDateTime(result.getReportDate()));
            // With no detail entities the nested list's adapter is cleared, so a recycled holder
            // shows no details.
            if (!result.getSalesReportDetailsEntity().isEmpty()) {
                // A new details adapter is made on every bind; detail clicks go to
                // EmptyItemClickListener and so do nothing.
                SalesReportDetailsAdapter adapter = new SalesReportDetailsAdapter(TypeIntrinsics.asMutableList(result.getSalesReportDetailsEntity()), reportType, EmptyItemClickListener.INSTANCE);
               this.binding.salesList.setAdapter(adapter);
            } else {
                this.binding.salesList.setAdapter(null);
            }
            // Applies the model binding now instead of on the next frame, so the row has its final
            // content before RecyclerView measures it.
            this.binding.executePendingBindings();
        }
    }
}
