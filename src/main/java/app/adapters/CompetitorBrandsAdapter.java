/*
 * Shows competitor brands and their quantities in a list, with a tap on a row's icon removing that
 * row. Each removal shows a Snackbar whose UNDO action puts the same model back at the index it
 * was removed from. The constructor works on a copy of the caller's list. updateItems instead
 * adopts the list it is given, so later removals and restores change that list. Every change is
 * reported to RecyclerView so the rows redraw.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerCompetitorBrandsModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AddedBrandsRowBinding;

public class CompetitorBrandsAdapter extends RecyclerView.Adapter<CompetitorBrandsAdapter.CompetitorBrandViewHolder> {

    private List<SubmitProspectiveAndRetailerCompetitorBrandsModel> items;
    private Context context;

    public CompetitorBrandsAdapter(Context context, List<SubmitProspectiveAndRetailerCompetitorBrandsModel> items) {
        this.context = context;
        // new ArrayList copies the entries, so removals here leave the caller's list unchanged
        // until updateItems replaces it.
        this.items = new ArrayList<>(items);
    }

    public void updateItems(List<SubmitProspectiveAndRetailerCompetitorBrandsModel> items){
        new StringBuilder().append(items.size()).append("");
        // Keeps the given list itself, so removeBrand and restoreBrand edit the caller's list
        // after this call; notifyDataSetChanged redraws every row.
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public CompetitorBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddedBrandsRowBinding binding = AddedBrandsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CompetitorBrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CompetitorBrandViewHolder holder, int position) {
        final SubmitProspectiveAndRetailerCompetitorBrandsModel model = items.get(position);

        holder.binding.firstCountText.setText(model.brandName);
        holder.binding.secondCountText.setText(String.valueOf(model.quantity));
        holder.binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position, so earlier removals do not shift it.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder has no current item, for example while it is being
                // removed; returning here keeps removeBrand from calling remove with -1.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                removeBrand(v, model, currentPosition);
            }
        });

    }

    /**
     * position must be a valid index into items; List.remove shifts every later entry down by one.
     */
    public void removeBrand(View v, SubmitProspectiveAndRetailerCompetitorBrandsModel model, int position) {
        items.remove(position);
        notifyItemRemoved(position);

        String text = model.brandName + "is removed from list!";
        Snackbar snackbar = Snackbar.make(v, text, Snackbar.LENGTH_LONG);
        // The UNDO action reuses the index captured at removal, not one worked out again when UNDO
        // is tapped.
        snackbar.setAction("UNDO", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restoring an deleted item
                restoreBrand(model, position);
            }
        });
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    public void restoreBrand(SubmitProspectiveAndRetailerCompetitorBrandsModel model, int position) {
        // List.add(index, element) shifts later entries up and needs 0 <= position <= size, so an
        // item removed at index 2 of 5 goes back to index 2 of the 4 that remain.
        items.add(position, model);
        notifyItemInserted(position);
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
        // Giving each position its own view type keeps RecyclerView from handing a holder made for
        // one position to another position.
        return position;
    }

    public static class CompetitorBrandViewHolder extends RecyclerView.ViewHolder {

        public AddedBrandsRowBinding binding;

        public CompetitorBrandViewHolder(AddedBrandsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
