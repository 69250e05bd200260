/*
 * Lists the gifts given at a doctor meeting, one row per gift with its name and quantity. A holder
 * is made by the companion factory, which inflates the row layout, and bind copies one item's
 * fields into it; each bind also sets a click handler on the row root that hands that item to the
 * listener supplied at construction. updateItems swaps in a new list and redraws every row. The
 * Kotlin null checks throw as soon as a required argument is null.
 */
package reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductDiscussedDoctorRowBinding;

import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*==========================================================================================================
 * Adapter for recycler view items of Rows
 ==========================================================================================================*/
public final class GivenGiftsAdapter extends RecyclerView.Adapter<GivenGiftsAdapter.GivenGiftsViewHolder> {

    /**
     * Replaced wholesale by updateItems; the adapter keeps the caller's list rather than a copy.
     */
    @NotNull
    private List<SubmitDoctorMeetingModel.GivenGiftsReport> items;
    /**
     * Called with the clicked row's item; its Unit result is ignored.
     */
    @NotNull
    private final Function1<SubmitDoctorMeetingModel.GivenGiftsReport, Unit> clickListener;

    //----------------------------------------------------------------------------------------------------------------------------
    public GivenGiftsAdapter(
            @NotNull List<SubmitDoctorMeetingModel.GivenGiftsReport> recipes,
            @NotNull Function1<?super SubmitDoctorMeetingModel.GivenGiftsReport, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = recipes;
        // The cast from a listener of any supertype to one of the exact item type is unchecked,
        // but the listener only ever receives items, so it holds.
        this.clickListener = (Function1<SubmitDoctorMeetingModel.GivenGiftsReport, Unit>) clickListener;
    }

    //----------------------------------------------------------------------------------------------------------------------------
    public final void updateItems(@NotNull List<SubmitDoctorMeetingModel.GivenGiftsReport> myList) {
        Intrinsics.checkNotNullParameter(myList, "myList");
        this.items = myList;
        // notifyDataSetChanged redraws all rows, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    //----------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(@NotNull GivenGiftsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SubmitDoctorMeetingModel.GivenGiftsReport currentMeeting = this.items.get(position);


        // The listener is set again on every bind so a recycled row reports the item it now shows,
        // captured in currentMeeting, not the one it showed before.
        holder.bind(currentMeeting);
        holder.getBinding().rootLayout.setOnClickListener((view) ->
            onRecipeClick(GivenGiftsAdapter.this, currentMeeting, view));
    }

    //----------------------------------------------------------------------------------------------------------------------------
    @Override
    @NotNull
    public GivenGiftsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, since all rows share one layout.
        return GivenGiftsViewHolder.Companion.create(parent);
    }

    //----------------------------------------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    //----------------------------------------------------------------------------------------------------------------------------
    private static final void onRecipeClick(GivenGiftsAdapter adapter, SubmitDoctorMeetingModel.GivenGiftsReport currentRecipe, View view) {
        // The strings only label the error thrown if either argument is null; view is not used.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentRecipe, "$currentRecipe");
        adapter.clickListener.invoke(currentRecipe);
    }

    //============================================================================================================================
    public static final class GivenGiftsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shared factory instance, built through the marker constructor because the no-argument
         * one is private.
         */
        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        private final ProductDiscussedDoctorRowBinding binding;

        //------------------------------------------------------------------------------------------------------------------------
        public GivenGiftsViewHolder(@NotNull ProductDiscussedDoctorRowBinding binding) {
            super(binding.getRoot());
            // super must run first, so binding.getRoot() is reached before this null check.
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        //------------------------------------------------------------------------------------------------------------------------
        public final void bind(@NotNull SubmitDoctorMeetingModel.GivenGiftsReport result) {
            Intrinsics.checkNotNullParameter(result, "result");
            binding.nameText.setText(result.getGiftName());
            // The quantity is turned into a String because setText with an int would treat it as a
            // resource id.
            binding.detailText.setText(String.valueOf(result.getQuantity()));
            // Applies pending binding updates now, so the row shows the new values before it is
            // laid out.
            this.binding.executePendingBindings();
        }

        //------------------------------------------------------------------------------------------------------------------------
        @NotNull
        public final ProductDiscussedDoctorRowBinding getBinding() {
            return this.binding;
        }

        //------------------------------------------------------------------------------------------------------------------------
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @NotNull
            public final GivenGiftsViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // attachToRoot is false because RecyclerView adds the row view to itself.
                ProductDiscussedDoctorRowBinding binding = ProductDiscussedDoctorRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
                return new GivenGiftsViewHolder(binding);
            }
        }
    }
}
