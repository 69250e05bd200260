/*
 * Shows a read-only list of PCB types and serial numbers on the shared inventory row layout. It
 * hides layoutA and the text views it does not use. There is no listener and no removal, so the
 * list stays as copied from the constructor.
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

import com.selrerel.abt.parts_inventory.model.GenusPartsSerialNumbersDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TextGridBinding;

public class SerialNumbersAdapter extends RecyclerView.Adapter<SerialNumbersAdapter.SerialViewHolder> {

    private Context context;
    private List<GenusPartsSerialNumbersDataModel> items;
    /**
     * The given list is copied, so later changes by the caller do not reach this adapter.
     */
    public SerialNumbersAdapter(Context context, List<GenusPartsSerialNumbersDataModel> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }


    @NonNull
    @Override
    public SerialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextGridBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.accepted_parts_inventory_list_item,  parent, false
        );

        return new SerialViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SerialViewHolder holder, int position) {
        GenusPartsSerialNumbersDataModel item = items.get(position);

        String pcbType = item.pcbType;
        String pcbSerialNumber = item.pcbSrNo;

        // With no else branch, a null or empty type leaves textD's visibility and text untouched.
        if (pcbType != null && !pcbType.isEmpty()) {
            holder.binding.textD.setVisibility(View.VISIBLE);
            holder.binding.textD.setText(pcbType);
        }
        // A null or empty serial number likewise leaves textC untouched.
        if (pcbSerialNumber != null && !pcbSerialNumber.isEmpty()) {
            holder.binding.textC.setVisibility(View.VISIBLE);
            holder.binding.textC.setText(pcbSerialNumber);
        }

        // These views are hidden on every bind, whatever the item holds.
        holder.binding.layoutA.setVisibility(View.GONE);
        holder.binding.textE.setVisibility(View.GONE);
        holder.binding.textG.setVisibility(View.GONE);
        holder.binding.textF.setVisibility(View.GONE);


    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }

    public class SerialViewHolder extends RecyclerView.ViewHolder {
        public TextGridBinding binding;

        public SerialViewHolder(TextGridBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
