/*
 * Shows a daily sales report table with one row per SalesViewReportModel and alternating row
 * backgrounds. updateSalesViewList can replace the whole list and makes every row redraw. Rows are
 * inflated by the holder's shared factory and filled by bind. For five figures (Fd fund, Casa
 * account, Casa fund, Pigmy account and Rd account), bind writes the declared value, the completed
 * value and the completion as a percentage with two decimals. It also writes the report date as
 * year-month-day, the day name and the remarks.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SalesViewReportListItemBinding;
import app.util.DateTimePickers;

import com.selrerel.abt.performance.model.SalesViewReportModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SalesViewReportAdapter extends RecyclerView.Adapter<SalesViewReportAdapter.SalesViewReportViewHolder> {
    /**
     * The context is used only to look up the row background colours.
     */
    private Context context;
    /**
     * updateSalesViewList replaces this list; the adapter always reads the list it received last.
     */
    private List<SalesViewReportModel> salesViewList;
    public SalesViewReportAdapter(@NotNull Context context, @NotNull List<SalesViewReportModel> salesViewList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(salesViewList, "salesViewList");
        
        this.context = context;
        this.salesViewList = salesViewList;
    }

    public final void updateSalesViewList(@NotNull List<SalesViewReportModel> salesViewList) {
        Intrinsics.checkNotNullParameter(salesViewList, "salesViewList");
        
        this.salesViewList = salesViewList;
        // notifyDataSetChanged is used because the new list may differ in any way. It makes
        // RecyclerView ask getItemCount again and rebind every visible row.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull SalesViewReportAdapter.SalesViewReportViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        SalesViewReportModel data = salesViewList.get(position);
        holder.bind(data);

        // Odd positions get light blue and even positions white; for example, 0 is white, 1 is
        // blue and 2 is white. Both branches set a colour because a recycled holder would
        // otherwise keep the background of its previous position.
        if (position % 2 == 1) {
            holder.getBinding().footerLayout.setBackgroundColor(context.getResources().getColor(R.color.light_blue_sales));
        } else {
            holder.getBinding().footerLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @NotNull
    @Override
    public SalesViewReportAdapter.SalesViewReportViewHolder   onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        return SalesViewReportViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return salesViewList.size();
    }

    public static final class SalesViewReportViewHolder extends RecyclerView.ViewHolder {
        private final SalesViewReportListItemBinding binding;

        public final static SalesViewReportViewHolderFactory factory = new SalesViewReportViewHolderFactory();

        public SalesViewReportViewHolder(@NotNull SalesViewReportListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            
            this.binding = binding;
        }

        public final void bind(@NotNull SalesViewReportModel result) {
            Intrinsics.checkNotNullParameter(result, "result");
            
            // The report date is formatted with the pattern yyyy-MM-dd. The "" + concatenation
            // turns each value into text, so a null value shows as the word "null".
            this.binding.labelThree.setText("" + DateTimePickers.formatMillis(result.getReportDate(), "yyyy-MM-dd"));
            this.binding.valueThree.setText("" + result.getDayName());
            
            this.binding.valueFour.setText("" + result.getFdFundDeclaration());
            this.binding.labelFour.setText("" + result.getFdFundCompletion());

            // The declaration is turned into a double so the ratio is a floating-point division: 3
            // completed of 4 declared gives 0.75, shown as "75.00". A ratio of zero or below shows
            // a plain "0" instead of "0.00". String.format uses the device's default locale, so
            // the decimal separator can be a comma.
            if ((result.getFdFundCompletion() / result.getFdFundDeclaration().doubleValue()) > 0) {
                double percentage = result.getFdFundCompletion() / result.getFdFundDeclaration().doubleValue();
                this.binding.labelFive.setText("" + String.format("%.2f", percentage * 100));
            } else {
                this.binding.labelFive.setText("0");
            }

            // For Casa accounts, subtitleView shows the declaration, titleView the completion and
            // labelOne the percentage.
            this.binding.subtitleView.setText("" + result.getCasaAccountDeclaration());
            this.binding.titleView.setText("" + result.getCasaAccountCompletion());

            // This uses the same ratio rule as the Fd fund figure; for example, 0 completed of 5
            // declared shows "0".
            if ((result.getCasaAccountCompletion() / result.getCasaAccountDeclaration().doubleValue()) > 0) {
                double casaAccountPercentage = result.getCasaAccountCompletion() / result.getCasaAccountDeclaration().doubleValue();
                this.binding.labelOne.setText("" + String.format("%.2f", casaAccountPercentage * 100));
            } else {
                this.binding.labelOne.setText("0");
            }

            // For Casa funds, labelTwo shows the declaration, valueOne the completion and valueTwo
            // the percentage.
            this.binding.labelTwo.setText("" + result.getCasaFundDeclaration());
            this.binding.valueOne.setText("" + result.getCasaFundCompletion());

            if ((result.getCasaFundCompletion() / result.getCasaFundDeclaration().doubleValue()) > 0) {
                double casaFundPercentage = result.getCasaFundCompletion() / result.getCasaFundDeclaration().doubleValue();
                this.binding.valueTwo.setText("" + String.format("%.2f", casaFundPercentage * 100));
            } else {
                this.binding.valueTwo.setText("0");
            }

            // For Pigmy accounts, labelSix shows the declaration, valueFive the completion and
            // valueSix the percentage, which follows the same rule.
            this.binding.labelSix.setText("" + result.getPigmyAccountDeclaration());
            this.binding.valueFive.setText("" + result.getPigmyAccountCompletion());

            if ((result.getPigmyAccountCompletion() / result.getPigmyAccountDeclaration().doubleValue()) > 0) {
                double pigmyAccountPercentage = result.getPigmyAccountCompletion() / result.getPigmyAccountDeclaration().doubleValue();
                this.binding.valueSix.setText("" + String.format("%.2f", pigmyAccountPercentage * 100));
            } else {
                this.binding.valueSix.setText("0");
            }

            // For Rd accounts, valueSeven shows the declaration, labelSeven the completion and
            // labelEight the percentage; 1 of 8 would show "12.50".
            this.binding.valueSeven.setText("" + result.getRdAccountDeclaration());
            this.binding.labelSeven.setText("" + result.getRdAccountCompletion());

            if ((result.getRdAccountCompletion() / result.getRdAccountDeclaration().doubleValue()) > 0) {
                double rdAccountPercentage = result.getRdAccountCompletion() / result.getRdAccountDeclaration().doubleValue();
                this.binding.labelEight.setText("" + String.format("%.2f", rdAccountPercentage * 100));
            } else {
                this.binding.labelEight.setText("0");
            }

            this.binding.valueEight.setText("" + result.getRemarks());
            this.binding.executePendingBindings();
        }

        @NotNull
        public final SalesViewReportListItemBinding getBinding() {
            return this.binding;
        }

        public static final class SalesViewReportViewHolderFactory {
            private SalesViewReportViewHolderFactory() {
            }

            @NotNull
            public SalesViewReportViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView adds the row itself; the parent
                // only supplies the layout parameters.
                SalesViewReportListItemBinding binding = SalesViewReportListItemBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new SalesViewReportViewHolder(binding);
            }
        }
    }
}
