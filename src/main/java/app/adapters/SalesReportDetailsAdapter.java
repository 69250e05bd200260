/*
 * Shows sales report rows, each bound to one report model through data binding. Three inputs in a
 * row open date pickers from DateTimePickers when tapped, and an image tap passes the row's model
 * to the ReportUpdateListener. onCreateViewHolder stores each newly inflated binding in the
 * adapter's public binding field, then hands that binding to the new holder. The field therefore
 * refers to the most recently created row, not to any particular position. The holder keeps its
 * own copy of the context and listener, so it needs no link back to the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StockOutItemBinding;
import app.drabevan.ReportUpdateListener;
import app.util.DateTimePickers;

import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SalesReportDetailsAdapter extends RecyclerView.Adapter<SalesReportDetailsAdapter.SalesReportDetailsViewHolder> {
    /**
     * Null until the first onCreateViewHolder; after that it is replaced by each newly inflated
     * row.
     */
    public StockOutItemBinding binding;
    private final Context context;
    private final ReportUpdateListener listener;
    @NotNull
    private final List<SalesReportDetailsEntityUpdatedModel> items;

    @NotNull
    public final StockOutItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull StockOutItemBinding binding) {
        this.binding = binding;
    }

    @Override
    @NotNull
    public SalesReportDetailsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        StockOutItemBinding itemBinding = StockOutItemBinding.inflate(inflater, parent, false);
        this.setBinding(itemBinding);
        StockOutItemBinding currentBinding = this.getBinding();
        // getBinding returns the binding stored just above, so each holder gets its own freshly
        // inflated row.
        return new SalesReportDetailsViewHolder(this.context, currentBinding, this.listener);
    }

    @Override
    public void onBindViewHolder(@NotNull SalesReportDetailsViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SalesReportDetailsAdapter(@NotNull List<? extends SalesReportDetailsEntityUpdatedModel> items, @NotNull Context context, @NotNull ReportUpdateListener listner) {
        super();
        // An unchecked cast of the wildcard list; the adapter only reads from it and does not copy
        // it.
        this.items = (List<SalesReportDetailsEntityUpdatedModel>) items;
        this.context = context;
        this.listener = listner;
    }

    public static final class SalesReportDetailsViewHolder extends RecyclerView.ViewHolder {
        private final StockOutItemBinding binding;
        private final Context context;
        private final ReportUpdateListener listener;

        /**
         * All four listeners are set again on each bind, so each one acts on the view and model of
         * the current position.
         */
        public final void bind(@NotNull final SalesReportDetailsEntityUpdatedModel item) {
            this.binding.setReportDetails(item);
            this.binding.taxInput.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // taxInput and totalInput use the same "until today" picker; each call passes
                    // the view that was tapped.
                    DateTimePickers.showDatePickerUntilTodayInput(binding.taxInput, context);
                }
            });
            this.binding.totalInput.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    DateTimePickers.showDatePickerUntilTodayInput(binding.totalInput, context);
                }
            });
            this.binding.nameInput.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // nameInput uses a different helper and passes it the value 3 along with the
                    // view and context.
                    DateTimePickers.showDatePickerMinDaysAgoInput(binding.nameInput, 3, context);
                }
            });
            this.binding.imageFirst.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // Hands over the bound model itself, so the listener gets the same object the
                    // row shows.
                    listener.onReportDetailsUpdated(item);
                }
            });
        }

        public SalesReportDetailsViewHolder(@NotNull Context context, @NotNull StockOutItemBinding binding, @NotNull ReportUpdateListener listner) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            this.listener = listner;
        }
    }
}
