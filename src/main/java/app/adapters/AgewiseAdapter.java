/*
 * Shows each ageing bracket of the list as one row, in list order. The holder looks up its two
 * text views once per inflated row. A bind reads the model's aging and amount fields directly,
 * with no getters and no formatting of the amount.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.model.CochinRetailerCollectionAgewiseAmountModel;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * The age-wise amounts of a retailer's outstanding on the dealer outstanding screen: each ageing bracket and
 * its amount.
 */
public class AgewiseAdapter extends RecyclerView.Adapter<AgewiseAdapter.ViewHolder> {

    private final Context context;
    private final List<CochinRetailerCollectionAgewiseAmountModel> items;

    public AgewiseAdapter(Context context, List<CochinRetailerCollectionAgewiseAmountModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.agewise_amount_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CochinRetailerCollectionAgewiseAmountModel item = items.get(position);
        holder.aging.setText(item.aging);
        // The amount is joined to a fixed prefix by string concatenation, so it shows just as its
        // string form gives it; 1500.5 stays "1500.5" after the prefix.
        holder.amount.setText("\u20B9 " + item.amount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView aging, amount;

        ViewHolder(View view) {
            super(view);
            aging = view.findViewById(R.id.tvAging);
            amount = view.findViewById(R.id.tvAgingAmount);
        }
    }
}
