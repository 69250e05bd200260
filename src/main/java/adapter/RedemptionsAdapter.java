/*
 * Binds each redemption to a four-text-view row through data binding. Position 0 is drawn as the
 * column header and every later position as a redemption. Redemption rows use the day helper for
 * the request date and a fixed mapping from status code to word. getItemCount returns the full
 * list size, so the header fills one of the list's slots.
 */
package adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FourTextViewBinding;

import com.selrerel.abt.fragments.influencer.model.RedemptionData;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * The influencer's redemptions: gift and quantity, points spent, request day and status (0 requested, 1 approved, 2 rejected), under a header row.
 */
public class RedemptionsAdapter extends RecyclerView.Adapter<RedemptionsAdapter.ViewHolder> {

    private final Context context;
    private final List<RedemptionData> items;

    public RedemptionsAdapter(Context context, List<RedemptionData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourTextViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_view_points_redemption_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedemptionData item = items.get(position);
        // Both branches set all four views, which matters because a recycled header row can be
        // reused for a redemption and the other way round.
        if (position == 0) {
            // The screen puts a header row at position 0 ahead of the redemptions.
            holder.binding.textView1.setText("Gift");
            holder.binding.textView2.setText("Points");
            holder.binding.textView3.setText("Requested on");
            holder.binding.textView4.setText("Status");
            return;
        }
        // Gift and quantity, for example "Shirt x 2".
        holder.binding.textView1.setText(item.getGiftName() + " x " + item.getQuantity());
        holder.binding.textView2.setText(item.getRewardPoints() + " points");
        holder.binding.textView3.setText(day(item.getRequestDate()));
        // 1 gives Approved and 2 gives Rejected; any other value, whether 0 or an unexpected code
        // such as 3, gives Requested.
        holder.binding.textView4.setText(item.getStatus() == 1 ? "Approved" : item.getStatus() == 2 ? "Rejected" : "Requested");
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
     * Keeps the generated binding so bind needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final FourTextViewBinding binding;

        ViewHolder(FourTextViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
