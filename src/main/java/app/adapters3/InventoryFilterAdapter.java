/*
 * Displays inventory parts on a shared grid-style row layout and filters them by part code. Two
 * copies of the input list are kept: allItems is the full source and displayedItems is what the
 * rows show. getFilter builds a Filter whose performFiltering picks matches from allItems on a
 * worker thread. Its publishResults then swaps displayedItems and redraws the list. Text views are
 * made visible only when their value is present, and the row's two images and button are hidden on
 * every bind.
 */
package app.adapters3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.parts_inventory.model.GenusInventoryViewDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextGridBinding;

public class InventoryFilterAdapter extends RecyclerView.Adapter<InventoryFilterAdapter.InventoryViewHolder> implements Filterable {

    /**
     * The list the rows currently show; onBindViewHolder and getItemCount read it, and each filter
     * pass replaces it.
     */
    private List<GenusInventoryViewDataModel> displayedItems;
    /**
     * Full list that every filter pass starts from; nothing in this adapter adds to or removes
     * from it.
     */
    private List<GenusInventoryViewDataModel> allItems;
    private FilterListener filterListener;

    private static final String TAG = InventoryFilterAdapter.class.getSimpleName();

    /**
     * Declares no methods; the stored instance is never called in this adapter.
     */
    public interface FilterListener {
    }

    public InventoryFilterAdapter( Context context, List<GenusInventoryViewDataModel> items,
                                  FilterListener filterListener) {
        this.displayedItems = new ArrayList<>(items);
        this.allItems = new ArrayList<>(items);
        this.filterListener = filterListener;
    }

    @NonNull
    @Override
    public InventoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextGridBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_inventory_list_item,  parent, false
        );
        return new InventoryViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull InventoryViewHolder holder, int position) {
        GenusInventoryViewDataModel item = displayedItems.get(position);

        String modelDescription = item.modelDescription;
        String partType = item.partType;
        Integer quantity = item.dqty;
        String partDescription = item.partDescription;
        String partCode = item.partCode;
        String status = item.partStatus;
        String sno = item.partSerialNumber;

        // A null or empty model description clears the text instead of leaving a previous value.
        if (modelDescription != null && !modelDescription.isEmpty()) {
            holder.binding.textF.setText(modelDescription);
        } else {
            holder.binding.textF.setText("");
        }
        holder.binding.textE.setVisibility(View.GONE);
        // Part type and quantity share one text view, separated by six spaces; for example, "Fuse"
        // and 4 show as "Fuse      4".
        holder.binding.textG.setText(partType+"      "+quantity);


        // These fields are only ever made visible here. A row without the value has its text
        // cleared.
        if (status != null && !status.isEmpty()) {
            holder.binding.textD.setVisibility(View.VISIBLE);
            holder.binding.textD.setText(status);
        } else {
            holder.binding.textD.setText("");
        }

        if (sno != null && !sno.isEmpty()) {
            holder.binding.textC.setVisibility(View.VISIBLE);
            holder.binding.textC.setText(sno);
        } else {
            holder.binding.textC.setText("");
        }

        if (partDescription != null && !partDescription.isEmpty()) {
            holder.binding.textB.setVisibility(View.VISIBLE);
            holder.binding.textB.setText(partDescription);
        } else {
            holder.binding.textB.setText("");
        }
        if (partCode != null && !partCode.isEmpty()) {
            holder.binding.textA.setVisibility(View.VISIBLE);
            holder.binding.textA.setText(partCode);
        } else {
            holder.binding.textA.setText("");
        }

        holder.binding.imageB.setVisibility(View.GONE);
        holder.binding.imageA.setVisibility(View.GONE);
        holder.binding.buttonA.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test on partCode only. For example,
                // "ab" keeps an item whose code is "XAB12" and drops every item whose code is
                // null.
                String charString = constraint.toString();
                List<GenusInventoryViewDataModel> filteredList;

                if (charString.isEmpty()) {
                    // An empty query reuses allItems itself, so after publishing, displayedItems
                    // and allItems are the same list object.
                    filteredList = allItems;
                } else {
                    filteredList = new ArrayList<>();
                    for (GenusInventoryViewDataModel item : allItems) {
                        if (item.partCode != null && item.partCode.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }

                // displayedItems is only replaced in publishResults, on the main thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Both branches of performFiltering produce an ArrayList, so the cast holds; a
                // full notifyDataSetChanged is used because the new list can differ at any
                // position.
                displayedItems = (ArrayList<GenusInventoryViewDataModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an item's id changes whenever the filter moves it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound at the position it was
        // created for.
        return position;
    }

    public class InventoryViewHolder extends RecyclerView.ViewHolder {
        public TextGridBinding binding;

        public InventoryViewHolder(TextGridBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
