/*
 * Shows outlet-visit summary records as rows of the timeline summary layout and passes a tapped
 * row's record to a callback supplied by the caller. Rows are inflated by the holder's shared
 * factory and filled by bind from onBindViewHolder, which also makes the whole row clickable. bind
 * gives the record to the data-binding layout, formats the punch-in time and the report date
 * through TimeUtils into two text views, and shows one of two view groups depending on the
 * attendance status.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimeLineUserSummaryRowBinding;
import app.geo.TimeUtils;

import com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OutletVisitSummaryAdapter extends RecyclerView.Adapter<OutletVisitSummaryAdapter.OutletVisitSummaryViewHolder> {
    /**
     * The list is kept by reference, so later changes to it appear only after the caller notifies
     * the adapter.
     */
    private final List<UsersOutletVisitSummaryByDateBaseResponse.Data> items;
    private final Function1<UsersOutletVisitSummaryByDateBaseResponse.Data, Unit> clickListener;

    public OutletVisitSummaryAdapter(@NotNull List<UsersOutletVisitSummaryByDateBaseResponse.Data> recipes, @NotNull Function1<? super UsersOutletVisitSummaryByDateBaseResponse.Data, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        
        this.items = recipes;
        // The wildcard type is narrowed to the exact record type so invoke accepts a record; the
        // Unit result is ignored.
        this.clickListener = (Function1<UsersOutletVisitSummaryByDateBaseResponse.Data, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull OutletVisitSummaryAdapter.OutletVisitSummaryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        UsersOutletVisitSummaryByDateBaseResponse.Data data = items.get(position);
        holder.bind(data);
        
        // The whole row is clickable, and the handler is replaced on each bind so a recycled row
        // reports its current record.
        holder.getBinding().getRoot().setOnClickListener(view -> clickListener.invoke(data));
    }

    @NotNull
    @Override
    public OutletVisitSummaryAdapter.OutletVisitSummaryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        return OutletVisitSummaryViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class OutletVisitSummaryViewHolder extends RecyclerView.ViewHolder {
        private final TimeLineUserSummaryRowBinding binding;
        /**
         * This is the only factory instance, because the factory's constructor is private.
         */
        public final static OutletVisitSummaryViewHolderFactory factory = new OutletVisitSummaryViewHolderFactory();

        public OutletVisitSummaryViewHolder(@NotNull TimeLineUserSummaryRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            
            this.binding = binding;
        }

        public final void bind(@NotNull UsersOutletVisitSummaryByDateBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            
            this.binding.setData(result);
            // The time and date layouts, and how missing values come out, are decided inside
            // TimeUtils.formatTime and TimeUtils.formatDate.
            this.binding.summaryText9.setText(TimeUtils.formatTime(result.getPunchinTime()));
            this.binding.summaryText2.setText(TimeUtils.formatDate(result.getReportDate()));
            
            // Intrinsics.areEqual accepts null, so a null status goes to the else branch, as does
            // any value other than exactly "P". For example, "p" or "A" shows summaryGroup1. Both
            // groups are set in each branch because a recycled holder keeps the visibility left by
            // its previous row.
            if (Intrinsics.areEqual(result.getAtdStatus(), "P")) {
                this.binding.summaryGroup2.setVisibility(View.VISIBLE);
                this.binding.summaryGroup1.setVisibility(View.GONE);
            } else {
                this.binding.summaryGroup2.setVisibility(View.GONE);
                this.binding.summaryGroup1.setVisibility(View.VISIBLE);
            }
            
            // Bound values are applied immediately so the row is complete before RecyclerView
            // measures it.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final TimeLineUserSummaryRowBinding getBinding() {
            return this.binding;
        }

        public static final class OutletVisitSummaryViewHolderFactory {
            private OutletVisitSummaryViewHolderFactory() {
            }

            @NotNull
            public OutletVisitSummaryViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView attaches the row itself; the parent
                // supplies the layout parameters.
                TimeLineUserSummaryRowBinding binding = TimeLineUserSummaryRowBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new OutletVisitSummaryViewHolder(binding);
            }
        }
    }
}
