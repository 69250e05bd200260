/*
 * Lists return requests and reports a row tap to a caller-supplied function, passing that row's
 * data. Each holder comes from its nested factory, which inflates the row binding. bind sets the
 * data on the binding, sets the reference text and its color from the request's status code, and
 * then forces the pending bindings to run. The adapter keeps the list and the function it was
 * given and changes neither.
 */
package app.adapter3;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse;

import in.newtel.abt.onthego.R;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import app.databinding.ReturnApprovalStatusRowBinding;

public final class PromoterReturnAdapter extends RecyclerView.Adapter<PromoterReturnAdapter.ReturnReportViewHolder> {

    @NotNull
    private final List<GetPromoterReturnRequestReportBaseResponse.Data> items;
    @NotNull
    private final Function1<GetPromoterReturnRequestReportBaseResponse.Data, Unit> clickListener;

    public PromoterReturnAdapter(@NotNull List<GetPromoterReturnRequestReportBaseResponse.Data> recipes, @NotNull Function1<? super GetPromoterReturnRequestReportBaseResponse.Data, Unit> clickListener) {
        items = recipes;
        // The cast only narrows the declared parameter type; a function that accepts any supertype
        // of the data also accepts the data itself.
        this.clickListener = (Function1<GetPromoterReturnRequestReportBaseResponse.Data, Unit>) clickListener;
    }

    /**
     * Static helper, so the click handler needs only the adapter and the row's data; the view
     * argument is not used.
     */
    private static final void onItemClicked(PromoterReturnAdapter adapter, GetPromoterReturnRequestReportBaseResponse.Data currentRecipe, View view) {
        adapter.clickListener.invoke(currentRecipe);
    }

    @NotNull
    public ReturnReportViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return ReturnReportViewHolder.Companion.create(parent);
    }

    public void onBindViewHolder(@NotNull ReturnReportViewHolder holder, int position) {
        GetPromoterReturnRequestReportBaseResponse.Data currentRecipe = items.get(position);
        holder.bind(currentRecipe);
        // The handler captures currentRecipe, so it reports the data bound at this position.
        holder.getBinding().container.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                PromoterReturnAdapter.onItemClicked(PromoterReturnAdapter.this, currentRecipe, it);
            }
        }));
    }

    public int getItemCount() {
        return items.size();
    }

    public static final class ReturnReportViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ReturnApprovalStatusRowBinding binding;
        @NotNull
        public static final ReturnReportViewHolder.Companion Companion = new ReturnReportViewHolder.Companion();

        @NotNull
        public final ReturnApprovalStatusRowBinding getBinding() {
            return binding;
        }

        /**
         * Sets the whole data object on the binding, then chooses the reference text and its color
         * from the status.
         */
        public final void bind(@NotNull GetPromoterReturnRequestReportBaseResponse.Data result) {
            binding.setData(result);
            int statusId=result.getStatus();


            // Statuses 0 and 3 both show the waiting-for-approval text in the same color, 1 shows
            // approved in green and 2 shows rejected in red; any other value leaves the text and
            // color as this method found them.
            switch (statusId) {
                case 0:
                    binding.referenceText.setTextColor(Color.parseColor("#F57C00"));
                    binding.referenceText.setText(R.string.waiting_for_approval);
                    break;
                case 1:
                    binding.referenceText.setTextColor(Color.GREEN);
                    binding.referenceText.setText(R.string.approved);
                    break;
                case  2:
                    binding.referenceText.setTextColor(Color.RED);
                    binding.referenceText.setText(R.string.rejected_label);
                    break;
                case  3:
                    binding.referenceText.setTextColor(Color.parseColor("#F57C00"));
                    binding.referenceText.setText(R.string.waiting_for_approval);
                    break;

            }

            // Runs the binding's pending updates at once rather than on the next frame, so the row
            // holds the new data when it is laid out.
            binding.executePendingBindings();
        }

        public ReturnReportViewHolder(@NotNull ReturnApprovalStatusRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Factory used by onCreateViewHolder; its private constructor leaves the static Companion
         * field as the only instance.
         */
        public static final class Companion {
            private Companion() {
            }

            @NotNull
            public final PromoterReturnAdapter.ReturnReportViewHolder create(@NotNull ViewGroup parent) {
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                ReturnApprovalStatusRowBinding binding = ReturnApprovalStatusRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PromoterReturnAdapter.ReturnReportViewHolder(binding);
            }
        }
    }
}
