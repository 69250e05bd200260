/*
 * Shows recovery report rows in a RecyclerView. Each row holds a date, the declared and completed
 * customer-visit counts and amounts, a completion percentage for each pair, and remarks. Rows
 * alternate background colour by position. setReports swaps in a new list and redraws every row.
 * Holders come from a static factory that inflates the row binding, and bind writes each value as
 * text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecoveryReportListItemBinding;
import app.util.DateTimePickers;

import com.selrerel.abt.performance.model.RecoveryReportModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class RecoveryReportAdapter extends RecyclerView.Adapter<RecoveryReportAdapter.RecoveryReportViewHolder> {
    /**
     * Used only to resolve the row background colours.
     */
    @NotNull
    private Context context;
    /**
     * Held by reference; setReports replaces it.
     */
    @NotNull
    private List<RecoveryReportModel> reports;


   public final void setReports(@NotNull List<RecoveryReportModel> recoveryReportList) {
       reports= recoveryReportList;
     // No per-item change is known, so every row is redrawn.
     notifyDataSetChanged();
   }


   @Override
   public void onBindViewHolder(@NotNull RecoveryReportViewHolder holder, int position) {
      RecoveryReportModel recoveryReport = reports.get(position);

      holder.bind(recoveryReport);
      // Example: position 0 is white, 1 light blue, 2 white. Both branches set a colour because
      // recycled holders would otherwise keep the colour of their previous row.
      if (position % 2 == 1) {
         holder.getBinding().rowLayout.setBackgroundColor(context.getResources().getColor(R.color.light_blue_sales));
      } else {
         holder.getBinding().rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
      }

   }

   @Override
   @NotNull
   public RecoveryReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      return RecoveryReportViewHolder.factory.create(parent);
   }

   @Override
   public int getItemCount() {
      return reports.size();
   }

 public RecoveryReportAdapter(@NotNull Context context, @NotNull List<RecoveryReportModel> recoveryReportList) {
     super();
     this.context = context;
    this.reports = recoveryReportList;
   }

   public static final class RecoveryReportViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final RecoveryReportListItemBinding binding;
      @NotNull
      public static final RecoveryReportViewHolder.RecoveryReportViewHolderFactory factory = new RecoveryReportViewHolder.RecoveryReportViewHolderFactory((DefaultConstructorMarker)null);

      @NotNull
      public final RecoveryReportListItemBinding getBinding() {
         return this.binding;
      }

      public final void bind(@NotNull RecoveryReportModel result) {
         // The date is a boxed number turned into a long and shown as yyyy-MM-dd.
         this.binding.textFour.setText((CharSequence)("" + DateTimePickers.formatMillis(result.getReportDate().longValue(), "yyyy-MM-dd")));
         this.binding.textFive.setText((CharSequence)("" + result.getVistCustomersCountDeclaration()));
         this.binding.textEight.setText((CharSequence)("" + result.getVistCustomersCountCompletion()));
         double completion = result.getVistCustomersCountCompletion();
         Number declaration = (Number)result.getVistCustomersCountDeclaration();
         // Percentage is completion divided by declaration times 100, with two decimals. For
         // example, 3 completed of 4 declared gives 0.75, shown as "75.00". A ratio of zero or
         // less, or 0 of 0 (NaN fails the test), shows "0". String.format uses the default locale,
         // so the decimal separator can be a comma.
         if (completion / declaration.doubleValue() > 0.0D) {
            this.binding.textSeven.setText((CharSequence)("" + String.format("%.2f", new Object[]{(double)result.getVistCustomersCountCompletion() / ((Number)result.getVistCustomersCountDeclaration()).doubleValue() * 100})));
         } else {
            this.binding.textSeven.setText((CharSequence)"0");
         }
         this.binding.textTwo.setText((CharSequence)("" + result.getAmountDeclaration()));
         this.binding.textOne.setText((CharSequence)("" + result.getAmountCompletion()));
         // Same rule for amounts: 500 completed of 2000 declared gives 0.25, shown as "25.00".
         if ((double)result.getAmountCompletion() / ((Number)result.getAmountDeclaration()).doubleValue() > 0.0D) {
            this.binding.textThree.setText((CharSequence)("" + String.format("%.2f", new Object[]{(double)result.getAmountCompletion() / ((Number)result.getAmountDeclaration()).doubleValue() * 100})));
         } else {
            this.binding.textThree.setText((CharSequence)"0");
         }

         this.binding.textSix.setText((CharSequence)("" + result.getRemarks()));
         // Pushes pending binding changes to the views now, before the row is drawn.
         this.binding.executePendingBindings();
      }

      public RecoveryReportViewHolder(@NotNull RecoveryReportListItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static final class RecoveryReportViewHolderFactory {
         @NotNull
         public final RecoveryReportAdapter.RecoveryReportViewHolder create(@NotNull ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row itself.
            RecoveryReportListItemBinding binding = RecoveryReportListItemBinding.inflate(layoutInflater, parent, false);
            return new RecoveryReportAdapter.RecoveryReportViewHolder(binding);
         }

         private RecoveryReportViewHolderFactory() {
         }

         public RecoveryReportViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }
}
