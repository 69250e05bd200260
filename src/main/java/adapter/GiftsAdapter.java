/*
 * Binds each gift to a titled-text layout through data binding, with the name as title, the points
 * as subtitle and the offer period as footer. The day helper turns the start and end epoch
 * milliseconds into day-month-year text, and the two results are joined by " to ".
 */
package adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitledTextBinding;

import com.selrerel.abt.fragments.influencer.model.GiftsData;

import in.newtel.abt.onthego.R;

import java.util.List;

/**
 * The gifts an influencer can redeem: name, the points each takes and the days it is offered.
 */
public class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.ViewHolder> {

    private final Context context;
    private final List<GiftsData> items;

    public GiftsAdapter(Context context, List<GiftsData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitledTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_view_points_gifts_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiftsData item = items.get(position);
        holder.binding.titleText.setText(item.getGiftName());
        // Points are printed as they are, so 150 reads "150 points".
        holder.binding.subtitleText.setText(item.getRewardPoints() + " points");
        holder.binding.footerText.setText(day(item.getStartDate()) + " to " + day(item.getEndDate()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Formats epoch milliseconds as dd-MM-yyyy in the device's time zone, so the same instant can
     * land on a different day in another zone.
     */
    private static CharSequence day(long millis) {
        return DateFormat.format("dd-MM-yyyy", millis);
    }

    /**
     * Keeps the generated binding so each bind sets the three texts without view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TitledTextBinding binding;

        ViewHolder(TitledTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
