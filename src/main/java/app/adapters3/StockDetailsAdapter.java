/*
 * Lists warehouse stock entries with product name, whole-number stock count and a Good or Bad
 * label. Taps go to an OnItemActionListener as action code 1 for buttonA or 2 for layoutB. Two
 * lists are kept: allItems, the full copy made at construction, and items, the rows currently
 * shown. The Filter from getFilter narrows items to entries whose productName contains the query,
 * ignoring case, and an empty query shows allItems again.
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

import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class StockDetailsAdapter extends RecyclerView.Adapter<StockDetailsAdapter.StockDetailsViewHolder> implements Filterable {

    /**
     * Rows currently displayed; the filter replaces this list, and an empty query makes it the
     * same list object as allItems.
     */
    private List<AgentWarehouseInventoryStockDetailsModel> items;
    /**
     * Unfiltered source for every filter pass; nothing in this class adds to it or removes from it
     * after construction.
     */
    private List<AgentWarehouseInventoryStockDetailsModel> allItems;
    private OnItemActionListener listener;
    private static final String TAG = StockDetailsAdapter.class.getSimpleName();

    public StockDetailsAdapter(Context context,
                               List<AgentWarehouseInventoryStockDetailsModel> items,
                               OnItemActionListener listener) {
        this.items = new ArrayList<>(items);
        this.allItems = new ArrayList<>(items);
        this.listener = listener;
    }

    /**
     * position carries an action code, not a row index: 1 for buttonA and 2 for layoutB.
     */
    public interface OnItemActionListener {
        void onAction(AgentWarehouseInventoryStockDetailsModel model, Integer position);
    }

    @Override
    public StockDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_inventory_list_item, parent, false);
        return new StockDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StockDetailsViewHolder holder, int position) {
        AgentWarehouseInventoryStockDetailsModel item = items.get(position);

        // A null or empty name leaves textF with whatever text it already had.
        if (item.productName != null && !item.productName.isEmpty())
            holder.binding.textF.setText(item.productName);

        // If stock holds a fraction, the int cast drops it, so 12.7 shows as 12.
        holder.binding.textG.setText(String.valueOf((int) item.stock));

        // type is checked for null before comparing; any value other than 1 or 2 leaves textD
        // unchanged.
        if (item.type != null) {
            if (item.type == 1)
                holder.binding.textD.setText("Good");
            else if (item.type == 2) {
                holder.binding.textD.setText("Bad");
            }
        }

        holder.binding.imageB.setVisibility(View.GONE);
        holder.binding.imageA.setVisibility(View.GONE);

        List<AgentApprovalStockTransferProductSlNoDetailModel> slNoDetails = item.productslNoStatusDetails;
        // buttonA is only made visible here, and only when serial-number details exist; this
        // method never hides it.
        if (slNoDetails != null && !slNoDetails.isEmpty())
            holder.binding.buttonA.setVisibility(View.VISIBLE);

        // The lambdas capture this bind's item, so a tap reports the model that was shown at bind
        // time.
        holder.binding.buttonA.setOnClickListener(v -> onPrimaryClick(item, v));
        holder.binding.layoutB.setOnClickListener(v -> onSecondaryClick(item,v));
    }

    private void onPrimaryClick(AgentWarehouseInventoryStockDetailsModel model, View v) {
        if (listener != null) listener.onAction(model, 1);
    }

    private void onSecondaryClick(AgentWarehouseInventoryStockDetailsModel model, View v) {
        if (listener != null) listener.onAction(model, 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Ids and view types both equal the position; distinct view types keep each holder tied to
        // a single position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StockDetailsViewHolder extends RecyclerView.ViewHolder {
        public TextGridBinding binding;

        public StockDetailsViewHolder(TextGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on productName; for example, the
                // query "Oil" matches "Engine oil filter".
                String charString = charSequence.toString();

                if (charString.isEmpty()) {
                    // items is assigned directly here as well as being returned, so publishResults
                    // stores the same list again.
                    items = allItems;
                } else {
                    List<AgentWarehouseInventoryStockDetailsModel> filteredList = new ArrayList<>();

                    for (AgentWarehouseInventoryStockDetailsModel row : allItems) {
                        if (row.productName.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    items = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = items;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because both outcomes are ArrayLists: allItems from the
                // constructor or the newly built filteredList.
                items = (ArrayList<AgentWarehouseInventoryStockDetailsModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
