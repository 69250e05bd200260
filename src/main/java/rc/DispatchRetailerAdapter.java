/*
 * Displays dispatch retailer line items as data-bound summary cards, one per model, and drops a
 * card when it is tapped. The constructor copies the passed list, so removeRetailer and
 * insertRetailer change only the adapter's own copy, and a null list fails at construction. A tap
 * goes through onRemoveClicked to removeRetailer, which removes one entry and notifies just that
 * removal.
 */
package rc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchRetailersListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SummaryCardBinding;

public class DispatchRetailerAdapter extends RecyclerView.Adapter<DispatchRetailerAdapter.RetailerViewHolder> {

    private List<BrandsWithDistributorDispatchRetailersListModel> retailers;

    public DispatchRetailerAdapter(Context context, List<BrandsWithDistributorDispatchRetailersListModel> retailers) {
        this.retailers = new ArrayList<>(retailers);
    }

    @NonNull
    @Override
    public RetailerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is passed so the layout params resolve against it.
        SummaryCardBinding binding = (SummaryCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.distributor_dispatch_retailer_list_item, parent, false);
        return new RetailerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RetailerViewHolder holder, final int position) {
        final BrandsWithDistributorDispatchRetailersListModel retailer = retailers.get(position);

        // Values go into the slots out of their numbered order: brand in textSecond, order
        // quantity in textThird, product in textFourth, rate in textFifth, scheme quantity in
        // textSixth, stock in textSeventh and amount in textFirst.
        holder.binding.textSecond.setText(retailer.getBrandName());
        holder.binding.textFourth.setText(retailer.getProductName());
        holder.binding.textFifth.setText(String.valueOf(retailer.getRate()));
        holder.binding.textSeventh.setText(String.valueOf(retailer.getStock()));
        holder.binding.textSixth.setText(String.valueOf(retailer.getSchemeQuantity()));
        holder.binding.textThird.setText(String.valueOf(retailer.getOrderQuantity()));
        holder.binding.textFirst.setText(String.valueOf(retailer.getAmount()));
        // The position is read when the card is tapped, since removeRetailer does not rebind
        // later rows and a position captured here would go stale.
        holder.binding.cardSummary.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onRemoveClicked(current, v);
            }
        });
    }

    private void onRemoveClicked(int position, View view) {
        removeRetailer(position);
    }

    @Override
    public int getItemCount() {
        return retailers.size();
    }

    // Removes the retailer at the given position
    public void removeRetailer(int position) {
        // Only this one removal is notified, so rows below slide up without being rebound; a
        // position outside 0 to size-1 throws IndexOutOfBoundsException.
        retailers.remove(position);
        notifyItemRemoved(position);
    }

    // Inserts a retailer at the given position
    public void insertRetailer(BrandsWithDistributorDispatchRetailersListModel newRetailer, int position) {
        // Position may range from 0 to the current size; for example, inserting at 1 into three
        // items moves the old items 1 and 2 to 2 and 3.
        retailers.add(position, newRetailer);
        notifyItemInserted(position);
    }

    public class RetailerViewHolder extends RecyclerView.ViewHolder {
        public SummaryCardBinding binding;

        public RetailerViewHolder(SummaryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the slot rather than the item and change when rows
        // shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
