/*
 * Lists the detail entities of one sales report; SalesDataAdapter builds one per report row. Each
 * row binds its entity. With reportType 4 the two row groups and the first two detail texts are
 * hidden; with any other type the customer date of birth and the sale date are written into two
 * text views. A tap on a row's rootLayout passes its entity to the click listener given to the
 * constructor. Holders are created through SalesReportDetailsViewHolder.FACTORY.
 */
package promoter.sales;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PromoterSalesDetailRowBinding;
import app.geo.TimeUtils;

import com.selrerel.abt.promoter.model.PromoterSalesReportDetailsEntity;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SalesReportDetailsAdapter extends RecyclerView.Adapter<SalesReportDetailsAdapter.SalesReportDetailsViewHolder> {
    @NotNull
    private final List<PromoterSalesReportDetailsEntity> reports;
    private final int reportType;
    @NotNull
    private final Function1<PromoterSalesReportDetailsEntity, Unit> clickListener;

    public SalesReportDetailsAdapter(@NotNull List<PromoterSalesReportDetailsEntity> recipes, int reportType, @NotNull Function1<? super PromoterSalesReportDetailsEntity, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Kept by reference, not copied; getItemCount reads its current size.
        this.reports = recipes;
        this.reportType = reportType;
        this.clickListener = (Function1) clickListener;
    }

    private static final void onItemClicked(SalesReportDetailsAdapter this$0, PromoterSalesReportDetailsEntity $currentRecipe, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($currentRecipe, "$currentRecipe");
       // The listener gets the entity captured at bind time; with EmptyItemClickListener this does
       // nothing.
       this$0.clickListener.invoke($currentRecipe);
    }

    @Override
    public void onBindViewHolder(@NotNull SalesReportDetailsAdapter.SalesReportDetailsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within reports; get throws otherwise.
        final PromoterSalesReportDetailsEntity currentRecipe = reports.get(position);
        holder.bind(currentRecipe, reportType);
        // Replaced on each bind so a recycled row reports the entity it now shows.
        holder.getBinding().rootLayout.setOnClickListener(view -> {
            onItemClicked(SalesReportDetailsAdapter.this, currentRecipe, view);
        });
    }

    @Override
    @NotNull
    public SalesReportDetailsAdapter.SalesReportDetailsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored; every row uses one layout.
        return SalesReportDetailsViewHolder.FACTORY.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.reports.size();
    }

    public static final class SalesReportDetailsViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final PromoterSalesDetailRowBinding binding;
        @NotNull
        public static final SalesReportDetailsViewHolderFactory FACTORY = new SalesReportDetailsViewHolderFactory(null);

        public static final class SalesReportDetailsViewHolderFactory {
            private SalesReportDetailsViewHolderFactory() {
            }

            public SalesReportDetailsViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final SalesReportDetailsViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
               PromoterSalesDetailRowBinding inflate = PromoterSalesDetailRowBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
                return new SalesReportDetailsViewHolder(inflate);
            }
        }

        public SalesReportDetailsViewHolder(@NotNull PromoterSalesDetailRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final PromoterSalesDetailRowBinding getBinding() {
            return this.binding;
        }

        public final void bind(@NotNull PromoterSalesReportDetailsEntity result, int reportType) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.binding.setEntity(result);
            // reportType is fixed per adapter, so all rows of one list take the same branch; the
            // else branch does not set these four views back to visible.
            if (reportType == 4) {
                // GONE, so the hidden views take no space.
                this.binding.rowBottom.setVisibility(View.GONE);
                this.binding.rowTop.setVisibility(View.GONE);
                this.binding.detailText2.setVisibility(View.GONE);
                this.binding.detailText1.setVisibility(View.GONE);
            }
            else {
                // Both dates are read from the entity as long values and formatted by
                // TimeUtils.formatDateDmy; detailText7 gets the date of birth, detailText6 the
                // sale date.
                long customerdob = result.getCustomerdob();
               this.binding.detailText7.setText(TimeUtils.formatDateDmy(result.getCustomerdob()));
                long dateOfSales = result.getDateOfSales();
               this.binding.detailText6.setText(TimeUtils.formatDateDmy(result.getDateOfSales()));
            }
            // Forces the entity binding to apply immediately so the row's content is final before
            // it is measured.
            this.binding.executePendingBindings();
        }
    }
}
