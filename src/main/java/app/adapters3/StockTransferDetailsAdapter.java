/*
 * Lists stock-transfer lines with product name, formatted update time and stock count, each with
 * accept, reject and details controls. Accept and reject report the item to the listener with
 * codes 1 and 9 and then drop the row. Details reports code 2 and keeps the row. All three do
 * nothing when no listener is set, and in that case no removal happens either. Accept and reject
 * read the holder's live adapter position, while details uses the item captured at bind time.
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

import util.AppUtils;

import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseStockTransferDetailModel;

import app.databinding.TextGridBinding;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class StockTransferDetailsAdapter extends RecyclerView.Adapter<StockTransferDetailsAdapter.ItemViewHolder> {

    private Context context;
    private List<AgentApprovalStockWarehouseStockTransferDetailModel> items;
    private TransferActionListener listener;

    public interface TransferActionListener {
        /**
         * The action is 1 from accept, 9 from reject and 2 from details, as sent by the handlers
         * below.
         */
        void onAction(AgentApprovalStockWarehouseStockTransferDetailModel item, int action);
    }

    /**
     * The listener is told before removal, so it gets the item while the row is still in the list;
     * without a listener the row stays.
     */
    private void onAcceptClicked(AgentApprovalStockWarehouseStockTransferDetailModel item, int position, View v) {
        if (listener != null) {
            listener.onAction(item, 1);
            removeItem(position);
        }
    }

    /**
     * Same order as accept, with action 9.
     */
    private void onRejectClicked(AgentApprovalStockWarehouseStockTransferDetailModel item, int position, View v) {
        if (listener != null) {
            listener.onAction(item, 9);
            removeItem(position);
        }
    }
    private void onDetailsClicked(AgentApprovalStockWarehouseStockTransferDetailModel item, View v) {
        if (listener != null) {
            listener.onAction(item, 2);
        }
    }


    public StockTransferDetailsAdapter(Context context, List<AgentApprovalStockWarehouseStockTransferDetailModel> items,
                                       TransferActionListener listener) {
        this.context = context;
        // A copy is kept, so removals here do not change the caller's list.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextGridBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_inventory_list_item,  parent, false
        );

        return new ItemViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        AgentApprovalStockWarehouseStockTransferDetailModel item = items.get(position);

        String modelDescription = item.productName;
        Long issuedOn = item.updatedTime;
        int stock = item.stock;


        // A null or empty name clears the text.
        if (modelDescription != null && !modelDescription.isEmpty()) {
            holder.binding.textF.setText(modelDescription);
        } else {
            holder.binding.textF.setText("");
        }
        // A null time clears the text.
        if(issuedOn != null) {
            // The update time goes through AppUtils.formatDateTimeFull before it is shown.
            holder.binding.textE.setText(String.valueOf(AppUtils.formatDateTimeFull(issuedOn)));
        } else {
            holder.binding.textE.setText("");
        }
        // Stock is an int here, so it always shows as a number.
        holder.binding.textG.setText(String.valueOf(stock));


        // The details button is shown only when there are serial details, and hidden otherwise.
        holder.binding.buttonA.setVisibility(View.GONE);
        // A null list and an empty list both leave the button hidden.
        if(item.stockTransferProductSlNoDetails != null) {
            if (!item.stockTransferProductSlNoDetails.isEmpty()) {
                holder.binding.buttonA.setVisibility(View.VISIBLE);
            }
        }


        holder.binding.imageA.setOnClickListener(v -> {
            // This uses the holder's current adapter position.
            int pos = holder.getAdapterPosition();
            // NO_POSITION is reported while the row is being removed or laid out again, so a tap
            // in that window is ignored rather than acting on a wrong index.
            if (pos != RecyclerView.NO_POSITION) {
                onAcceptClicked(items.get(pos), pos, v);
            }
        });

        holder.binding.imageB.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onRejectClicked(items.get(pos), pos, v);
            }
        });

        // Details uses the item captured at bind time and never removes the row, so a stale
        // position does not matter here.
        holder.binding.buttonA.setOnClickListener(v -> {
            onDetailsClicked(item, v);
        });



    }
    /**
     * Called only after the listener has run.
     */
    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rows from the removed index onward are rebound.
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
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextGridBinding binding;

        public ItemViewHolder(TextGridBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
