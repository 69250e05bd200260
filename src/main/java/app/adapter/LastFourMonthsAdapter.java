/*
 * Shows monthly target records as rows of the sales-performance layout and passes a tapped row's
 * record to a callback supplied by the caller. RecyclerView calls onCreateViewHolder, which has
 * the holder's shared factory inflate a row, and then onBindViewHolder, which fills the row
 * through bind and attaches the click handler. bind gives the whole record to the data-binding
 * layout, then sets two text views directly: the month number becomes an English month name, and
 * the required achievement is rounded to a whole number.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SalesPerformanceRowBinding;

import com.selrerel.abt.beans.LastFourMonthsTargetModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class LastFourMonthsAdapter extends RecyclerView.Adapter<LastFourMonthsAdapter.LastFourMonthsViewHolder> {
    /**
     * The adapter keeps the caller's list itself rather than a copy, so row count and contents
     * follow that list; the caller must still send a notify call before changes are redrawn.
     */
    private final List<LastFourMonthsTargetModel> items;
    private final Function1<LastFourMonthsTargetModel, Unit> clickListener;

    public LastFourMonthsAdapter(@NotNull List<LastFourMonthsTargetModel> recipes, @NotNull Function1<? super LastFourMonthsTargetModel, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        
        items = recipes;
        // The wildcard parameter type is narrowed to the exact model type so invoke can take a
        // LastFourMonthsTargetModel; the callback's Unit result is ignored.
        this.clickListener = (Function1<LastFourMonthsTargetModel, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(LastFourMonthsAdapter.LastFourMonthsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        LastFourMonthsTargetModel result = items.get(position);
        holder.bind(result);
        
        // The listener is set again on every bind and replaces the one from the holder's previous
        // position, so a recycled row reports the record it now shows.
        holder.getBinding().rootLayout.setOnClickListener(view -> clickListener.invoke(result));
    }

    @NotNull
    @Override
    public LastFourMonthsAdapter.LastFourMonthsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        // All rows use one layout, so viewType is ignored.
        return LastFourMonthsViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LastFourMonthsViewHolder extends RecyclerView.ViewHolder  {
        private final SalesPerformanceRowBinding binding;
        /**
         * This is the only factory instance, because the factory's constructor is private.
         */
        public final static LastFourMonthsViewHolderFactory factory = new LastFourMonthsViewHolderFactory();

        public LastFourMonthsViewHolder(@NotNull SalesPerformanceRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            
            this.binding = binding;
        }

        public final void bind(@NotNull LastFourMonthsTargetModel result) {
            Intrinsics.checkNotNullParameter(result, "result");
            
            this.binding.setTargetModel(result);
            
            // Each of the twelve checks tests for null before comparing, so a null month is never
            // unboxed. For example, month 3 matches only the third check and gives "March".
            Integer month = result.getMonth();
            String monthName = null;
            
            if (month != null && month == 1) {
                monthName = "January";
            }
            
            if (month != null && month == 2) {
                monthName = "February";
            }
            
            if (month != null && month == 3) {
                monthName = "March";
            }
            
            if (month != null && month == 4) {
                monthName = "April";
            }
            
            if (month != null && month == 5) {
                monthName = "May";
            }
            
            if (month != null && month == 6) {
                monthName = "June";
            }
            
            if (month != null && month == 7) {
                monthName = "July";
            }
            
            if (month != null && month == 8) {
                monthName = "August";
            }
            
            if (month != null && month == 9) {
                monthName = "September";
            }
            
            if (month != null && month == 10) {
                monthName = "October";
            }
            
            if (month != null && month == 11) {
                monthName = "November";
            }
            
            if (month != null && month == 12) {
                monthName = "December";
            }
            
            // An unknown month leaves the label untouched
            if (monthName != null) {
                this.binding.textFour.setText(monthName);
            }
            
            // roundToInt rounds halves up, so 72.5 shows as "Required Achievement :73" and 72.4 as
            // 72; a NaN value makes it throw.
            double doubleValue = result.reqAchivement.doubleValue();
            int roundedValue = MathKt.roundToInt(doubleValue);
            
            this.binding.textFive.setText("Required Achievement :" + roundedValue);
            
            // Pending data-binding updates run now instead of on the next frame, so the row has
            // its final content before RecyclerView measures it.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final SalesPerformanceRowBinding getBinding() {
            return this.binding;
        }

        public static final class LastFourMonthsViewHolderFactory {
            private LastFourMonthsViewHolderFactory() {
            }

            @NotNull
            public LastFourMonthsViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView adds the row to the parent itself;
                // the parent is still passed so the row's layout parameters are resolved against
                // it.
                SalesPerformanceRowBinding binding = SalesPerformanceRowBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new LastFourMonthsViewHolder(binding);
            }
        }
    }
}
