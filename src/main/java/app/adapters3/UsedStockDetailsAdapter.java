/*
 * Lists used-stock entries for a warehouse with product name and whole-number stock count. Taps go
 * to an OnItemActionListener as action code 1 for buttonA or 2 for layoutB. allItems holds the
 * full copy made at construction, while items holds the rows shown. getFilter narrows items to
 * entries whose productName contains the query. performFiltering only builds a result list, and
 * items is reassigned solely in publishResults before a full refresh.
 */
package app.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextGridBinding;

import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;
import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class UsedStockDetailsAdapter extends RecyclerView.Adapter<UsedStockDetailsAdapter.UsedStockViewHolder> implements Filterable {

    /**
     * The rows shown now; reassigned only in publishResults.
     */
    private List<AgentWarehouseUsedInventoryStockDetailsModel> items;
    private List<AgentWarehouseUsedInventoryStockDetailsModel> allItems;
    private OnItemActionListener listener;
    private static final String TAG = UsedStockDetailsAdapter.class.getSimpleName();

    public UsedStockDetailsAdapter(Context context,
                                   List<AgentWarehouseUsedInventoryStockDetailsModel> items,
                                   OnItemActionListener listener) {
        // Both lists are separate copies of the caller's list, so filtering never alters that
        // list.
        this.items = new ArrayList<>(items);
        this.allItems = new ArrayList<>(items);
        this.listener = listener;
    }

    /**
     * position here is an action code rather than a row index: 1 for buttonA, 2 for layoutB.
     */
    public interface OnItemActionListener {
        void onAction(AgentWarehouseUsedInventoryStockDetailsModel model, Integer position);
    }

    @Override
    public UsedStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_inventory_list_item, parent, false);
        return new UsedStockViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UsedStockViewHolder holder, int position) {
        AgentWarehouseUsedInventoryStockDetailsModel item = items.get(position);

        // With a null or empty name, textF keeps whatever text it already had.
        if (item.productName != null && !item.productName.isEmpty())
            holder.binding.textF.setText(item.productName);

        // If stock holds a fraction, the int cast drops it, so a stock of 3.9 shows as 3.
        holder.binding.textG.setText(String.valueOf((int) item.stock));

        holder.binding.imageB.setVisibility(View.GONE);
        holder.binding.imageA.setVisibility(View.GONE);

        // Reads productSlNoStatusDetails; buttonA becomes visible only when that list has entries,
        // and nothing here hides it again.
        List<AgentApprovalStockTransferProductSlNoDetailModel> slNoDetails = item.productSlNoStatusDetails;
        if (slNoDetails != null && !slNoDetails.isEmpty())
            holder.binding.buttonA.setVisibility(View.VISIBLE);

        // Both listeners capture this bind's item, and a null listener makes taps do nothing.
        holder.binding.buttonA.setOnClickListener(v -> onPrimaryClick(item, v));
        holder.binding.layoutB.setOnClickListener(v -> onSecondaryClick(item,v));
    }

    private void onPrimaryClick(AgentWarehouseUsedInventoryStockDetailsModel model, View v) {
        if (listener != null) listener.onAction(model, 1);
    }

    private void onSecondaryClick(AgentWarehouseUsedInventoryStockDetailsModel model, View v) {
        if (listener != null) listener.onAction(model, 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever rebound to the position it
        // was created for; ids likewise equal the position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class UsedStockViewHolder extends RecyclerView.ViewHolder {
        public TextGridBinding binding;

        public UsedStockViewHolder(TextGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                // An empty constraint restores every row by returning allItems.
                List<AgentWarehouseUsedInventoryStockDetailsModel> result;
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    // For example, the query "Pump" lowercases to "pump" and keeps a row named
                    // "Water PUMP seal".
                    List<AgentWarehouseUsedInventoryStockDetailsModel> filteredList = new ArrayList<>();

                    for (AgentWarehouseUsedInventoryStockDetailsModel row : allItems) {
                        // A row whose productName is null never matches. Matching ignores case.
                        if (row.productName != null && row.productName.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                // The list travels through FilterResults.values to publishResults instead of being
                // assigned to items here.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because result is always an ArrayList: allItems from the
                // constructor or the newly built filteredList.
                items = (ArrayList<AgentWarehouseUsedInventoryStockDetailsModel>) results.values;
                // A full refresh is used because the filtered rows can differ in count and content
                // from the previous ones.
                notifyDataSetChanged();
            }
        };
    }
}
