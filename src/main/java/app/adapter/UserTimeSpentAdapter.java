/*
 * Shows time-spent and order records as rows of the time-spent summary layout and passes a tapped
 * record to a callback supplied by the caller. RecyclerView gets rows from onCreateViewHolder
 * through the holder's shared factory and fills them in onBindViewHolder, which calls bind and
 * makes the root view clickable. bind gives the record to the data-binding layout and writes the
 * start time, formatted by TimeUtils.formatDateTimeDmy, into tvStartTime.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TimeSpentSummaryRowBinding;
import app.geo.TimeUtils;

import com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserTimeSpentAdapter extends RecyclerView.Adapter<UserTimeSpentAdapter.UserTimeSpentViewHolder> {
    /**
     * The caller's list is held as given, so changes to it take effect once the caller notifies
     * the adapter.
     */
    private final List<UserTimeSpentAndOrderInfoBaseResponse.Data> items;
    private final Function1<UserTimeSpentAndOrderInfoBaseResponse.Data, Unit> clickListener;

    public UserTimeSpentAdapter(@NotNull List<UserTimeSpentAndOrderInfoBaseResponse.Data> recipes, @NotNull Function1<? super UserTimeSpentAndOrderInfoBaseResponse.Data, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        
        this.items = recipes;
        // The wildcard type is narrowed to the exact record type so invoke accepts a record; the
        // Unit result is ignored.
        this.clickListener = (Function1<UserTimeSpentAndOrderInfoBaseResponse.Data, Unit>) clickListener;
    }

    @NotNull
    @Override
    public UserTimeSpentAdapter.UserTimeSpentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        return UserTimeSpentViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(UserTimeSpentAdapter.UserTimeSpentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        UserTimeSpentAndOrderInfoBaseResponse.Data data = items.get(position);
        holder.bind(data);
        
        // The handler is replaced on each bind, so a recycled row reports the record it now shows.
        holder.getBinding().getRoot().setOnClickListener(view -> clickListener.invoke(data));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class UserTimeSpentViewHolder extends RecyclerView.ViewHolder {
        private final TimeSpentSummaryRowBinding binding;
        /**
         * This is the only factory instance, because the factory's constructor is private.
         */
        public final static UserTimeSpentViewHolderFactory factory = new UserTimeSpentViewHolderFactory();

        public UserTimeSpentViewHolder(@NotNull TimeSpentSummaryRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            
            this.binding = binding;
        }

        public final void bind(@NotNull UserTimeSpentAndOrderInfoBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            
            this.binding.setData(result);
            result.getStartTime();

            // How the start time is read and laid out, and what a missing value produces, is
            // decided in TimeUtils.formatDateTimeDmy.
            String formattedDateTime = TimeUtils.formatDateTimeDmy(result.getStartTime());
            this.binding.tvStartTime.setText(formattedDateTime);

            // Pending binding updates run now rather than on the next frame, so the row is
            // complete when measured.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final TimeSpentSummaryRowBinding getBinding() {
            return this.binding;
        }

        public static final class UserTimeSpentViewHolderFactory {
            private UserTimeSpentViewHolderFactory() {
            }

            @NotNull
            public UserTimeSpentViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView attaches the row itself; the parent
                // supplies the layout parameters.
                TimeSpentSummaryRowBinding binding = TimeSpentSummaryRowBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new UserTimeSpentViewHolder(binding);
            }
        }
    }
}
