/*
 * Shows one CochinRetailerCollectionModel per row. onCreateViewHolder inflates the row layout, and
 * the ViewHolder looks up its five text views once. onBindViewHolder then writes the item's values
 * into those views by string concatenation. The list is read on every bind and count, so the
 * caller must notify the adapter after changing it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.model.CochinRetailerCollectionModel;

import in.newtel.abt.onthego.R;

import util.AppUtils;

import java.util.List;

/**
 * A retailer's outstanding documents on the dealer outstanding screen: document type and number, posting date,
 * original amount, balance due and ageing.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private final Context context;
    private final List<CochinRetailerCollectionModel> items;

    public CollectionAdapter(Context context, List<CochinRetailerCollectionModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cochin_outstanding_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CochinRetailerCollectionModel item = items.get(position);
        // Type and number are joined by one space. Concatenation prints a null part as "null":
        // type null and docNum 12 give "null 12".
        holder.docNumber.setText(item.type + " " + item.docNum);
        // A null posting date gives an empty text, so AppUtils.formatDateOnly is only called with
        // a value.
        holder.postingDate.setText(item.postingDate == null ? "" : AppUtils.formatDateOnly(item.postingDate));
        holder.originalAmount.setText("\u20B9 " + item.originalAmout);
        holder.balanceDue.setText("\u20B9 " + item.balanceDue);
        // noOfDays 45 with ageing "A" shows as "45 days (A)".
        holder.ageing.setText(item.noOfDays + " days (" + item.ageing + ")");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per holder, so no bind walks the view tree with findViewById.
         */
        final TextView docNumber, postingDate, originalAmount, balanceDue, ageing;

        ViewHolder(View view) {
            super(view);
            docNumber = view.findViewById(R.id.tvDocNumber);
            postingDate = view.findViewById(R.id.tvPostingDate);
            originalAmount = view.findViewById(R.id.tvOriginalAmount);
            balanceDue = view.findViewById(R.id.tvBalanceDue);
            ageing = view.findViewById(R.id.tvAgeing);
        }
    }
}
