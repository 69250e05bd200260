/*
 * Shows issued parts with model, issue time, part type and quantity, description and code. Each
 * row has an accept icon and a details button. Accepting reports the item to the listener with
 * action 1 and then removes the row, while details reports action 2 and leaves the list alone.
 * With no listener, both taps do nothing. The adapter works on its own copy of the given list.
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

import com.selrerel.abt.parts_inventory.model.GenusTaldaVelDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextGridBinding;

public class TaldaVelAdapter extends RecyclerView.Adapter<TaldaVelAdapter.PartsViewHolder> {

    private Context context;
    private List<GenusTaldaVelDataModel> items;
    private PartsActionListener listener;

    public interface PartsActionListener {
        /**
         * The action is 1 from the accept icon and 2 from the details button.
         */
        void onActionSelected(GenusTaldaVelDataModel item, int action);
    }

    /**
     * Removal sits inside the listener check, so without a listener the row stays; with one, the
     * listener sees the item before it leaves the list.
     */
    private void onAcceptClicked(GenusTaldaVelDataModel item, int position, View v) {
        if (listener != null) {
            listener.onActionSelected(item, 1);
            removeItem(position);
        }
    }

    private void onDetailsClicked(GenusTaldaVelDataModel item, View v) {
        if (listener != null) {
            listener.onActionSelected(item, 2);
        }
    }


    public TaldaVelAdapter(Context context, List<GenusTaldaVelDataModel> items,
                                 PartsActionListener listener) {
        this.context = context;
        // Copying means removals do not reach the caller's list.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }


    @NonNull
    @Override
    public PartsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextGridBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_inventory_list_item,  parent, false
        );

        return new PartsViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PartsViewHolder holder, int position) {
        GenusTaldaVelDataModel item = items.get(position);

        String modelDescription = item.modelDescription;
        String issuedOn = item.issuedOn;
        String partType = item.partType;
        String partDescription = item.partDescription;
        String partCode = item.partCode;
        Integer qty = item.qty;


        // A null or empty model description clears the text.
        if (modelDescription != null && !modelDescription.isEmpty()) {
            holder.binding.textF.setText(modelDescription);
        } else {
            holder.binding.textF.setText("");
        }
        // The issue time is shown as given, with no empty check or formatting.
        holder.binding.textE.setText(issuedOn);
        // Type and quantity share one view with six spaces between them; for example, "Fan" and 2
        // give "Fan      2".
        holder.binding.textG.setText(partType+"      "+qty);

        // These fields are only ever made visible here. A row without a description or code has
        // its text cleared.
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


        holder.binding.imageA.setOnClickListener(v -> {
            // The live adapter position is read at tap time, so a row that moved after earlier
            // removals still accepts the right item; NO_POSITION during a pending change is
            // ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onAcceptClicked(items.get(currentPosition), currentPosition, v);
            }
        });

        // The details button is shown on every row, whether or not the item has anything further.
        holder.binding.buttonA.setVisibility(View.VISIBLE);
        holder.binding.buttonA.setOnClickListener(v -> {
            // Details uses the item captured at bind time and does not change the list.
            onDetailsClicked(item, v);

        });
    }
    /**
     * Rows from the removed index on are refreshed so they rebind with their shifted positions.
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
        // Each position gets its own view type, so a holder is only rebound at its original
        // position.
        return position;
    }

    public class PartsViewHolder extends RecyclerView.ViewHolder {
        public TextGridBinding binding;

        public PartsViewHolder(TextGridBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
