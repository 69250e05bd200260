/*
 * Lists mapped outlets with their name, address and contact number, and filters them by name. Two
 * copies of the input list are kept. One is the full list, which filtering reads but never
 * changes; the other is the shown list, which each filter result replaces. Tapping a row passes
 * its outlet to the listener, and tapping the number opens the phone dialer with that number
 * filled in.
 */
package app.adapter3;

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

import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormMappedOutletsModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RetailerOrderTasksListItemBinding;

public class OutletAdapter  extends RecyclerView.Adapter<OutletAdapter.OutletViewHolder> implements Filterable {
    private static final String TAG = OutletAdapter.class.getSimpleName();

    private Context context;

    /**
     * Rows currently shown; replaced by each filter result.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> outlets;
    /**
     * Full list from the constructor and the only source the filter reads. An empty query
     * therefore brings back every outlet.
     */
    private List<AddScheduleTaskFormMappedOutletsModel> allOutlets;
    private OutletAdapter.OnOutletSelectListener listener;

    public OutletAdapter(Context context, List<AddScheduleTaskFormMappedOutletsModel> outlets, OnOutletSelectListener listener) {
        this.context = context;
        this.outlets = new ArrayList<>(outlets);
        this.allOutlets = new ArrayList<>(outlets);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OutletViewHolder holder, int position) {

        AddScheduleTaskFormMappedOutletsModel outlet = outlets.get(position);
        String outletName = outlet.getOutletName();
        String address = outlet.getAddress();
        // The status and quantity views are shown again for a row that has values, since a
        // recycled holder may have hidden them for an earlier row.
        holder.binding.priceText.setVisibility(View.GONE);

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

        // A null or empty number hides the number view and removes its click listener, so the row
        // does not dial a number set on an earlier bind.
        String contactNumber = outlet.getContactNumber();
        if (contactNumber != null && !contactNumber.isEmpty()) {
            SpannableString spanString = new SpannableString(contactNumber);
            // The underline spans the whole number, from index 0 to its length.
            spanString.setSpan(new UnderlineSpan(), 0, contactNumber.length(), 0);
            holder.binding.totalText.setVisibility(View.VISIBLE);
            holder.binding.totalText.setText(spanString);

            holder.binding.totalText.setOnClickListener(view -> dialNumber(spanString,view));
        } else {
            holder.binding.totalText.setVisibility(View.GONE);
            holder.binding.totalText.setOnClickListener(null);
        }

        holder.binding.card.setOnClickListener(
                v -> {
                    onOutletClicked(outlet,v);
                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. If no
     * app can handle the intent, the tap does nothing. The span's text is joined into a tel URI,
     * so 98765 becomes tel:98765.
     */
    private void dialNumber(SpannableString contact, View view) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + contact));

        if (dialIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(dialIntent);
        }
    }

    @Override
    public OutletAdapter.OutletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RetailerOrderTasksListItemBinding binding = RetailerOrderTasksListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OutletAdapter.OutletViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return outlets.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<AddScheduleTaskFormMappedOutletsModel> filteredList = new ArrayList<>();
                // A null or empty query yields a copy of the full list.
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(allOutlets);
                } else {
                    for (AddScheduleTaskFormMappedOutletsModel outlet : allOutlets) {
                        // The match ignores case and looks for the query anywhere in the name, so
                        // "mar" matches "Supermart". An outlet without a name never matches.
                        if (outlet.getOutletName() != null && outlet.getOutletName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredList.add(outlet);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                outlets.clear();
                // The cast holds because performFiltering always stores an ArrayList.
                outlets = (ArrayList<AddScheduleTaskFormMappedOutletsModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Forwards the tapped outlet; with no listener the tap is ignored.
     */
    private void onOutletClicked(AddScheduleTaskFormMappedOutletsModel selectedOutlet,View view) {
        if (listener != null) {
            listener.onOutletSelected(selectedOutlet);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position;
    }

    public class OutletViewHolder extends RecyclerView.ViewHolder {
        public RetailerOrderTasksListItemBinding binding;

        public OutletViewHolder(RetailerOrderTasksListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnOutletSelectListener {
        void onOutletSelected(AddScheduleTaskFormMappedOutletsModel outletName);
    }
}
