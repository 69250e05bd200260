/*
 * Binds each points entry to a four-label stats row through data binding. The labels hold product
 * and voucher, points, balance, and the add time formatted by the day helper. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatsRowBinding;

import com.selrerel.abt.fragments.influencer.model.ViewPointsData;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * The influencer's points history: product and voucher, points earned, balance after it, and the day it was added.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {

    private final Context context;
    private final List<ViewPointsData> items;

    public PointsAdapter(Context context, List<ViewPointsData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_view_points_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewPointsData item = items.get(position);
        // Product name with the voucher in brackets, for example "Cement (V12)"; a null voucher
        // prints as "(null)", since Java concatenation writes null as "null".
        holder.binding.firstLabel.setText(item.getProductName() + " (" + item.getVoucher() + ")");
        // For example 25 reads "25 points".
        holder.binding.secondLabel.setText(item.getRewardPoints() + " points");
        // The balance printed after a fixed label, for example "Balance 350".
        holder.binding.thirdLabel.setText("Balance " + item.getBalanceRewardPoints());
        holder.binding.fourthLabel.setText(day(item.getAddTime()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Epoch milliseconds as dd-MM-yyyy in the device's time zone.
     */
    private static CharSequence day(long millis) {
        return DateFormat.format("dd-MM-yyyy", millis);
    }

    /**
     * Keeps the generated binding so the four labels are set without view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final StatsRowBinding binding;

        ViewHolder(StatsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
