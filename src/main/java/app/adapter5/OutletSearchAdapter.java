/*
 * Lists outlets with distance, name, address and a tappable phone number, and narrows the list by
 * outlet name through Filterable. The constructor copies the given list twice: allItems keeps the
 * full set that every filter pass reads, and items holds what is displayed and is replaced when
 * filter results are published. Taps on a card go to an OnOutletClickListener, and taps on the
 * phone number open the dialer.
 */
package app.adapter5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RetailerOrderTasksListItemBinding;

import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceModel;

import java.util.ArrayList;
import java.util.List;

public class OutletSearchAdapter extends RecyclerView.Adapter<OutletSearchAdapter.OutletViewHolder> implements Filterable {
    private static final String TAG = OutletSearchAdapter.class.getSimpleName();
    private Context context;
    private List<AgentOutletsByOutletTypeWithDistanceModel> items;
    private List<AgentOutletsByOutletTypeWithDistanceModel> allItems;
    private OnOutletClickListener clickListener;

    public OutletSearchAdapter(Context context, List<AgentOutletsByOutletTypeWithDistanceModel> items, OnOutletClickListener clickListener) {
        this.context = context;
        // Each field gets its own copy, so the caller's list and later filtering do not change
        // each other.
        this.items = new ArrayList<>(items);
        this.allItems = new ArrayList<>(items);
        this.clickListener = clickListener;
    }

    /**
     * Opens the dialer with the number filled in, via a tel: URI. ACTION_DIAL does not place the
     * call, and the activity is started only when some app can handle the intent.
     */
    private void dialNumber(SpannableString text, View view) {

        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + text));
        if (dialIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(dialIntent);
        }
    }

    private void onOutletClicked(AgentOutletsByOutletTypeWithDistanceModel outlet, View view) {
        // With no listener set, card taps do nothing.
        if (clickListener != null)
            clickListener.onClick(outlet);
    }

    @Override
    public void onBindViewHolder(OutletViewHolder holder, int position) {
        AgentOutletsByOutletTypeWithDistanceModel currentItem = items.get(position);
        String outletName = currentItem.outletName;
        String address = currentItem.address;
        Double distance = currentItem.distance;
        // Hidden fields are made visible again here, because a recycled row that once had a null
        // value may be bound to an item that has one.
        if (distance != null) {
            holder.binding.priceText.setVisibility(View.VISIBLE);
            // The raw Double text is shown, so 2.5 becomes "2.5" with no unit or rounding.
            holder.binding.priceText.setText(String.valueOf(distance));
        } else {
            holder.binding.priceText.setVisibility(View.GONE);
        }
        if (outletName != null) {
            holder.binding.statusText.setVisibility(View.VISIBLE);
            holder.binding.statusText.setText(outletName);
        } else {
            holder.binding.statusText.setVisibility(View.GONE);
        }
        if (address != null) {
            holder.binding.quantityText.setVisibility(View.VISIBLE);
            holder.binding.quantityText.setText(address);
        } else {
            holder.binding.quantityText.setVisibility(View.GONE);
        }
        final String phn = currentItem.contactNumber;
        // Both null and empty numbers hide the field.
        if (phn != null && !phn.isEmpty()) {
            final SpannableString text = new SpannableString(phn);
            // The whole number is underlined to mark it as tappable; the captured text is also
            // what dialNumber puts in the URI.
            text.setSpan(new UnderlineSpan(), 0, phn.length(), 0);
            holder.binding.totalText.setVisibility(View.VISIBLE);
            holder.binding.totalText.setText(text);
            holder.binding.totalText.setOnClickListener(view -> dialNumber(text, view));
        } else {
            holder.binding.totalText.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled card always reports the item it now shows.
        holder.binding.card.setOnClickListener(view -> onOutletClicked(currentItem, view));
    }

    @Override
    public OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RetailerOrderTasksListItemBinding binding = RetailerOrderTasksListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OutletViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Example: with outlets "Green Mart" and "Greenway", the text "GREEN" keeps both
                // and "mart" keeps only the first.
                String filterString = constraint.toString();
                List<AgentOutletsByOutletTypeWithDistanceModel> result;
                // An empty constraint publishes allItems itself, so items and allItems then refer
                // to the same list object until a non-empty filter runs.
                if (filterString.isEmpty()) {
                    result = allItems;
                } else {
                    List<AgentOutletsByOutletTypeWithDistanceModel> filteredList = new ArrayList<>();
                    for (AgentOutletsByOutletTypeWithDistanceModel item : allItems) {
                        String name = item.outletName;
                        // Matching is a case-insensitive substring test. An item whose outletName
                        // is null never matches.
                        if (name != null && name.toLowerCase().contains(filterString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }

                // Only values is filled in; publishResults reads nothing else.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering runs on a worker thread and this runs on the main thread, so
                // the shown list is swapped only here. The cast holds because both possible
                // results are ArrayLists.
                items = (ArrayList<AgentOutletsByOutletTypeWithDistanceModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids follow row positions, so an outlet's id changes when filtering moves it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder created for one position is only reused
        // for that same position.
        return position;
    }

    public interface OnOutletClickListener {
        void onClick(AgentOutletsByOutletTypeWithDistanceModel furList);
    }

    public class OutletViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that onBindViewHolder can reach the row's views directly.
         */
        public RetailerOrderTasksListItemBinding binding;

        public OutletViewHolder(RetailerOrderTasksListItemBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.binding = itemRowBinding;
        }
    }
}
