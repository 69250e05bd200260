/*
 * Turns each AssetOwnerDetailsModel in the supplied list into one card. onCreateViewHolder
 * inflates the row layout and wraps its binding in a ViewHolder. onBindViewHolder fills that
 * binding's text views from the item at the position and wires the action button. The list is kept
 * by reference, not copied, so the caller must notify the adapter after changing it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TaskCardBinding;

import com.selrerel.abt.fragments.model.AssetOwnerDetailsModel;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * Assets found by the asset repair screen (nearby or by serial number): name, category, brand, model, serial
 * number, address and distance; the repair button hands the asset to the listener.
 */
public class AssetOwnerAdapter extends RecyclerView.Adapter<AssetOwnerAdapter.ViewHolder> {

    /**
     * Receives the model of the row whose action button was tapped. The adapter itself changes
     * nothing on the tap.
     */
    public interface OnRepairClickListener {
        void onRepairClick(AssetOwnerDetailsModel item);
    }

    private final Context context;
    private final List<AssetOwnerDetailsModel> items;
    private final OnRepairClickListener listener;

    /**
     * getItemCount and onBindViewHolder read this list on every call, so its size and contents at
     * that moment decide what is shown.
     */
    public AssetOwnerAdapter(Context context, List<AssetOwnerDetailsModel> items, OnRepairClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        TaskCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.asset_owner_details_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AssetOwnerDetailsModel item = items.get(position);
        TaskCardBinding binding = holder.binding;
        binding.textFive.setText(item.assetName);
        binding.textSeven.setText(item.categoryName);
        binding.textTwo.setText(item.brandName);
        binding.textFour.setText(item.modelName);
        binding.textSix.setText(item.serialNumber);
        binding.textOne.setText(item.address);
        // A null distance gives an empty text. Otherwise it is printed with one decimal: 2.36
        // shows as "2.4 km". The device's default locale decides the decimal mark.
        binding.textThree.setText(item.distance == null ? "" : String.format("%.1f km", item.distance));
        // A fresh listener is set on every bind, so a recycled holder reports the item it shows
        // now, not the one it first showed.
        binding.btnAction.setOnClickListener(v -> listener.onRepairClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so that a bind reaches its views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TaskCardBinding binding;

        ViewHolder(TaskCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
