/*
 * Shows a removable list of action-taken rows, each with quantity, component, action and amount.
 * The constructor copies the given list, so removals change only the adapter's own list and not
 * the caller's. A tap on a row's remove icon drops that row with an item-removed animation. It
 * then hands the removed item to the optional listener so the owner can update its own data.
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

import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StatsCardBinding;

public class ActionTakenAdapter extends RecyclerView.Adapter<ActionTakenAdapter.ActionViewHolder> {

    private Context context;
    private List<GenusAddedActionTakenListModel> items;

    private ItemRemovedListener listener;
    public interface ItemRemovedListener {
        void onItemRemoved(GenusAddedActionTakenListModel item);
    }

    /**
     * Removal runs before the callback, so when the listener runs the adapter no longer holds the
     * item; a null listener means no one is told.
     */
    private void onRemoveClicked(int position, GenusAddedActionTakenListModel item, View v) {

        removeItem(position);
        if (listener != null) {
            listener.onItemRemoved(item);
        }
    }

    public ActionTakenAdapter(Context context, List<GenusAddedActionTakenListModel> items, ItemRemovedListener listener) {
        this.context = context;
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatsCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.genus_added_action_taken_list_items,  parent, false
        );

        return new ActionViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
        GenusAddedActionTakenListModel item = items.get(position);

        // The boxed values go through String.valueOf, so a null quantity or amount appears as the
        // text "null" rather than throwing.
        Integer QNTY = item.qnty;
        String COMPONENT = item.compDesc;
        String ACTION = item.actonTaken;
        Integer COST = item.amount;

        holder.binding.textView30.setText(String.valueOf(QNTY));
        holder.binding.textView3.setText(COMPONENT);

        holder.binding.textView28.setText(ACTION);
        holder.binding.textView29.setText(String.valueOf(COST));

        // The lambda keeps the position from this bind; removeItem refreshes the rows that follow
        // so they are rebound and pick up their shifted positions.
        holder.binding.imageView11.setOnClickListener(v -> {

            onRemoveClicked(position, item, v);
        });

    }
    /**
     * The index comes from the last bind of the tapped row; an index outside the list makes
     * List.remove throw IndexOutOfBoundsException.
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

    /**
     * Returning the position gives every row its own view type, so a holder is only ever rebound
     * at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {
        public StatsCardBinding binding;

        public ActionViewHolder(StatsCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
