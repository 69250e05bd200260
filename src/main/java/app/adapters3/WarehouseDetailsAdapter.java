/*
 * Shows warehouse entries, each row holding a nested RecyclerView that lists the entry's
 * stock-transfer lines through a new StockTransferDetailsAdapter. Every bind calls the bind
 * listener with the item. When the entry has transfer details, the bind also builds a fresh nested
 * adapter. That nested adapter receives whatever setTransferListener last stored, so the listener
 * must be set before rows bind for accept, reject and details taps to act.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseDetailsDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListBinding;

public class WarehouseDetailsAdapter extends RecyclerView.Adapter<WarehouseDetailsAdapter.WarehouseViewHolder> {

    private Context context;
    private List<AgentApprovalStockWarehouseDetailsDataModel> items;
    /**
     * Called on every bind with no null check, so the constructor must receive a non-null
     * listener.
     */
    private ItemBindListener itemBindListener;
    /**
     * Starts null until setTransferListener is called; nested adapters built while it is null
     * ignore every tap.
     */
    private StockTransferDetailsAdapter.TransferActionListener transferListener;

    public interface ItemBindListener {
        void onItemBound(AgentApprovalStockWarehouseDetailsDataModel item);
    }


    public WarehouseDetailsAdapter(Context context, List<AgentApprovalStockWarehouseDetailsDataModel> items,
                                   ItemBindListener itemBindListener) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.itemBindListener = itemBindListener;
    }


    @NonNull
    @Override
    public WarehouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_main_list_item,  parent, false
        );

        return new WarehouseViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull WarehouseViewHolder holder, int position) {
        AgentApprovalStockWarehouseDetailsDataModel item = items.get(position);

        // The listener runs on each bind, so it can fire more than once for the same item as rows
        // scroll back into view.
        itemBindListener.onItemBound(item);

        // An entry with null details leaves itemList's adapter as it was.
        if(item.stockTransferDetails != null) {

            // The nested adapter copies item.stockTransferDetails, so accepts and rejects inside
            // it do not change the entry's list, and the next bind rebuilds the nested rows from
            // that list.
            StockTransferDetailsAdapter adapter = new StockTransferDetailsAdapter(
                    context, item.stockTransferDetails, transferListener);

            holder.binding.itemList.setAdapter(adapter);
        }

    }

    /**
     * Affects only nested adapters built after this call; rows already bound keep the listener
     * they were given.
     */
    public void setTransferListener(StockTransferDetailsAdapter.TransferActionListener listener) {
        this.transferListener = listener;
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
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }

    public class WarehouseViewHolder extends RecyclerView.ViewHolder {
        public ListBinding binding;

        public WarehouseViewHolder(ListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
