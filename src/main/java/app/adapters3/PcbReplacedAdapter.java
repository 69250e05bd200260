/*
 * Shows replaced-PCB rows with the new, defective and user PCB numbers and an amount, each with a
 * remove icon. Unlike the other removable adapters here, a tap first tells the optional listener
 * and only then removes the row. This means the listener sees the item while it is still in the
 * adapter's list. The constructor copies the input, so removals never touch the caller's list.
 */
package app.adapters3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardItemBinding;

public class PcbReplacedAdapter extends RecyclerView.Adapter<PcbReplacedAdapter.PcbViewHolder> {

    private Context context;
    private List<GenusAddedPCBReplacedActionTakenModel> items;

    private PcbReplacedAdapter.ItemRemovedListener listener;
    public interface ItemRemovedListener {
        void onItemRemoved(GenusAddedPCBReplacedActionTakenModel item);
    }

    /**
     * The listener is called first, so it can still find the item at its position in this adapter;
     * removal happens even when no listener is set.
     */
    private void onRemoveClicked(GenusAddedPCBReplacedActionTakenModel item, int position, View v) {
        if (listener != null) {
            listener.onItemRemoved(item);
        }
        removeItem(position);
    }

    public PcbReplacedAdapter(Context context, List<GenusAddedPCBReplacedActionTakenModel> items, PcbReplacedAdapter.ItemRemovedListener listener) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @NonNull
    @Override
    public PcbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.genus_added_pcb_replaced_list_item,  parent, false
        );

        return new PcbViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PcbViewHolder holder, int position) {

        // The item comes from the adapter's own copy, which shrinks as rows are removed.
        GenusAddedPCBReplacedActionTakenModel item = items.get(position);

        String NEW_PCB_NUMBER = item.newPCBNo;
        String DEFECTIVE_PCB_NUMBER = item.defectivePCBNo;
        String OLD_PCB_NUMBER = item.userPCBNo;
        Integer COST = item.amount;

        // A null PCB number is passed straight to setText.
        holder.binding.detailText6.setText(NEW_PCB_NUMBER);
        holder.binding.detailText4.setText(DEFECTIVE_PCB_NUMBER);
        holder.binding.detailText7.setText(OLD_PCB_NUMBER);
        // String.valueOf shows a null amount as "null".
        holder.binding.detailText1.setText(String.valueOf(COST));

        // Set listener for the "Remove" button
        holder.binding.iconImage.setOnClickListener(v -> {

            // The position is the one from this bind; removeItem's range refresh rebinds later
            // rows so they capture their new positions.
            onRemoveClicked(item, position, v);
        });

    }
    /**
     * Rows after the removed index are refreshed so each one's click handler holds its shifted
     * index.
     */
    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());

    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a recycled holder is only rebound at its
        // original position.
        return position;
    }

    public class PcbViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public PcbViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
