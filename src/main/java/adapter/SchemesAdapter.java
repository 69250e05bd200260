/*
 * Binds each scheme to a three-column row through data binding. The row at position 0 keeps its
 * product name column but shows the labels Units and Points in the other two. Every later row
 * shows its quantity and points as numbers.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductTotalsBinding;

import com.selrerel.abt.fragments.influencer.model.SchemeDetails;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * The reward schemes: each product, the units it takes and the points it gives, under a header row.
 */
public class SchemesAdapter extends RecyclerView.Adapter<SchemesAdapter.ViewHolder> {

    private final Context context;
    private final List<SchemeDetails> items;

    public SchemesAdapter(Context context, List<SchemeDetails> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductTotalsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_view_points_schemes_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SchemeDetails item = items.get(position);
        // The screen puts a header row at position 0 ahead of the schemes.
        holder.binding.textOne.setText(item.getProductName());
        // Later rows show the number as text, so a quantity of 10 gives "10".
        holder.binding.textTwo.setText(position == 0 ? "Units" : String.valueOf(item.getQuantity()));
        holder.binding.textThree.setText(position == 0 ? "Points" : String.valueOf(item.getRewardPoints()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the generated binding so bind needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ProductTotalsBinding binding;

        ViewHolder(ProductTotalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
