/*
 * Shows load entries with load type, total wattage and count, each with a remove icon. A tap
 * removes the row from the adapter's own copy of the list and then passes the removed item to the
 * optional listener. After removing, the adapter also calls setItems with its own list, which
 * reassigns that same list and asks for a full redraw.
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

import com.selrerel.abt.parts_inventory.model.GenusLoadDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardRowBinding;

public class LoadDetailsAdapter extends RecyclerView.Adapter<LoadDetailsAdapter.LoadViewHolder> {

    private Context context;
    private List<GenusLoadDetailsModel> items;

    private LoadDetailsAdapter.ItemRemovedListener listener;
    public interface ItemRemovedListener {
        void onItemRemoved(GenusLoadDetailsModel item);
    }

    /**
     * The item is dropped from the list before the listener hears of it; a null listener means no
     * one is told.
     */
    private void onRemoveClicked(int position, GenusLoadDetailsModel item, View v) {

        removeItem(position);
        if (listener != null) {
            listener.onItemRemoved(item);
        }
    }

    public LoadDetailsAdapter(Context context, List<GenusLoadDetailsModel> items, LoadDetailsAdapter.ItemRemovedListener listener) {
        this.context = context;
        // A copy is kept, so the constructor's list stays unchanged when rows are removed.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @NonNull
    @Override
    public LoadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.genus_load_details_list_item,  parent, false
        );

        return new LoadViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LoadViewHolder holder, int position) {
        GenusLoadDetailsModel item = items.get(position);


        String LOAD_TYPE = item.typeOfLoad;
        Integer LOAD_WATTAGE = item.totalLoadWattage;
        Integer NO_OF_LOAD = item.quantity;

        // A null or empty type leaves textView5 as it was, since there is no else branch.
        if(LOAD_TYPE != null && !LOAD_TYPE.isEmpty()) {
            holder.binding.textView5.setText(LOAD_TYPE);
        }
        // String.valueOf turns a null wattage or count into the text "null" instead of throwing.
        holder.binding.textView3.setText(String.valueOf(LOAD_WATTAGE));
        holder.binding.textView2.setText(String.valueOf(NO_OF_LOAD));

        // The lambda holds the position from this bind; the range refresh and the full redraw in
        // removeItem rebind the remaining rows with their new positions.
        holder.binding.imageView.setOnClickListener(v -> {

            onRemoveClicked(position, item, v);
        });

    }
    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
        setItems(items);

    }
    /**
     * The given list is stored as is, not copied, so removals made later through removeItem change
     * that same list object.
     */
    public void setItems(List<GenusLoadDetailsModel> items) {
        this.items = items;
        notifyDataSetChanged();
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
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    public class LoadViewHolder extends RecyclerView.ViewHolder {
        public CardRowBinding binding;

        public LoadViewHolder(CardRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
