/*
 * Shows leaderboard entries as rows of the leaderboard layout and passes a tapped entry to a
 * callback supplied by the caller. onCreateViewHolder inflates rows through the holder's shared
 * factory. onBindViewHolder fills each row with bind and attaches the click handler to the row's
 * constraint layout. bind gives the entry to the data-binding layout and writes the achieved
 * percentage, rounded to a whole number, into labelText.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LeaderboardRowBinding;

import com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {
    /**
     * The caller's list is held as given, not copied, so getItemCount and onBindViewHolder read
     * its current contents.
     */
    private final List<TargetAchivementLeaderboardBaseResponse.Data> items;
    private final Function1<TargetAchivementLeaderboardBaseResponse.Data, Unit> clickListener;

    public LeaderboardAdapter(@NotNull List<TargetAchivementLeaderboardBaseResponse.Data> recipes,
                              @NotNull Function1<? super TargetAchivementLeaderboardBaseResponse.Data, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        
        this.items = recipes;
        // The wildcard type is narrowed to the exact entry type so invoke can be called with an
        // entry; the callback's Unit result is ignored.
        this.clickListener = (Function1<TargetAchivementLeaderboardBaseResponse.Data, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull LeaderboardAdapter.LeaderboardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        
        TargetAchivementLeaderboardBaseResponse.Data item = items.get(position);
        holder.bind(item);
        
        // Only layoutConstraint gets the handler. It is reset on each bind so a recycled row
        // reports the entry it now shows, not its previous one.
        holder.getBinding().layoutConstraint.setOnClickListener(view -> clickListener.invoke(item));
    }

    @NotNull
    @Override
    public LeaderboardAdapter.LeaderboardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        
        return LeaderboardViewHolder.factory.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        private final LeaderboardRowBinding binding;
        /**
         * This is the only factory instance, because the factory's constructor is private.
         */
        public final static LeaderboardViewHolderFactory factory = new LeaderboardViewHolderFactory();

        public LeaderboardViewHolder(@NotNull LeaderboardRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            
            this.binding = binding;
        }

        public final void bind(@NotNull TargetAchivementLeaderboardBaseResponse.Data result) {
            Intrinsics.checkNotNullParameter(result, "result");
            
            this.binding.setLeaderboardData(result);
            
            // Rounding is half-up before the percent sign is added, so 87.5 shows as "88 %" and
            // 87.4 as "87 %".
            int achievedPercentageRounded = MathKt.roundToInt(result.getAchievedPercentage());
            this.binding.labelText.setText(achievedPercentageRounded + " %");
            
            // The binding is flushed at once, so the bound fields and the label are in place
            // before the row is laid out.
            this.binding.executePendingBindings();
        }

        @NotNull
        public final LeaderboardRowBinding getBinding() {
            return this.binding;
        }

        public static final class LeaderboardViewHolderFactory {
            private LeaderboardViewHolderFactory() {
            }

            @NotNull
            public LeaderboardViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                LeaderboardRowBinding binding = LeaderboardRowBinding.inflate(layoutInflater, parent, false);
                // The message string is used only in the error raised if inflate returns null.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                return new LeaderboardViewHolder(binding);
            }
        }
    }
}
