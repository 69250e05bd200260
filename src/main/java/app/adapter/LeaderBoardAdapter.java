/*
 * Shows leaderboard entries in a RecyclerView, one data-bound row per entry, and passes the tapped
 * entry to a callback given at construction. onCreateViewHolder gets a holder from the holder's
 * static factory, which inflates the row binding. onBindViewHolder looks up the entry by position,
 * has the holder set it on the binding, and attaches a click listener to the row's root layout.
 * The adapter keeps the list it was given, not a copy, so getItemCount reads that same list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LeaderBoardRowBinding;

import com.selrerel.abt.performance.model.LeaderBoardBaseResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {
   /**
    * The caller's list itself; nothing here notifies the RecyclerView if it changes.
    */
   @NotNull
   private final List<LeaderBoardBaseResponse.Data.LeaderBoardModel> items;
   /**
    * Receives the entry of the tapped row; its Unit result is ignored.
    */
   @NotNull
   private final Function1<? super LeaderBoardBaseResponse.Data.LeaderBoardModel, Unit> clickListener;

   public LeaderBoardAdapter(@NotNull List<LeaderBoardBaseResponse.Data.LeaderBoardModel> recipes, @NotNull Function1<? super LeaderBoardBaseResponse.Data.LeaderBoardModel, Unit> clickListener) {
      super();
      this.items = recipes;
      this.clickListener = clickListener;
   }

   /**
    * Called by each row's listener with the entry captured when that row was bound.
    */
   private static final void onItemClicked(LeaderBoardAdapter adapter, LeaderBoardBaseResponse.Data.LeaderBoardModel currentRecipe, View it) {
      adapter.clickListener.invoke(currentRecipe);
   }

   @Override
   public void onBindViewHolder(@NotNull LeaderBoardViewHolder holder, int position) {
      LeaderBoardBaseResponse.Data.LeaderBoardModel currentRecipe = this.items.get(position);
      holder.bind(currentRecipe);
      LeaderBoardAdapter adapter = this;
      // The listener is replaced on every bind because holders are recycled, so a reused row
      // reports its new entry rather than the one it showed before.
      holder.getBinding().rootLayout.setOnClickListener(it -> onItemClicked(adapter, currentRecipe, it));
   }

   @Override
   @NotNull
   public LeaderBoardAdapter.LeaderBoardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // The view type is ignored; every row uses the same layout.
      return LeaderBoardViewHolder.factory.create(parent);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public static final class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final LeaderBoardRowBinding binding;
     /**
      * One factory is shared by all holders; it is built through the marker constructor because
      * its no-argument constructor is private.
      */
     @NotNull
      public static final LeaderBoardAdapter.LeaderBoardViewHolder.LeaderBoardViewHolderFactory factory = new LeaderBoardAdapter.LeaderBoardViewHolder.LeaderBoardViewHolderFactory((DefaultConstructorMarker)null);

      @NotNull
      public final LeaderBoardRowBinding getBinding() {
         return this.binding;
      }

      public final void bind(@NotNull LeaderBoardBaseResponse.Data.LeaderBoardModel result) {
         this.binding.setLeaderBoard(result);
         // Applies the new variable at once, so the row shows the new entry before it is drawn
         // rather than on a later frame.
         this.binding.executePendingBindings();
      }

      public LeaderBoardViewHolder(@NotNull LeaderBoardRowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static final class LeaderBoardViewHolderFactory {
         @NotNull
         public final LeaderBoardAdapter.LeaderBoardViewHolder create(@NotNull ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            LeaderBoardRowBinding binding = LeaderBoardRowBinding.inflate(layoutInflater, parent, false);
            return new LeaderBoardAdapter.LeaderBoardViewHolder(binding);
         }

         private LeaderBoardViewHolderFactory() {
         }

         public LeaderBoardViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }
}
