package app.viewpoints.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.influencer.model.GiftsData;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TitledTextBinding;

/**
 * Table of gifts with a header-styled row 0. Each gift's image address is shown underlined and
 * opens on tap.
 */
public class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.GiftsViewHolder> {

    private List<GiftsData> gifts;
    private Context context;

    public GiftsAdapter(Context context, List<GiftsData> gifts) {
        this.context = context;
        // Copied, so later changes to the caller's list do not reach the adapter. A null list
        // throws here.
        this.gifts=new ArrayList<>(gifts);
    }

    /**
     * Method to open the gift image.
     * @param giftsData GiftsData
     * @param view The view.
     */
    private void openGiftLink(GiftsData giftsData,View view){
        new StringBuilder().append("onBindViewHolder: image ").append(giftsData.getGiftImage());
        // Any installed app that handles ACTION_VIEW for this address may open it. If none does,
        // startActivity throws ActivityNotFoundException.
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse(giftsData.getGiftImage()));
        new StringBuilder().append("onBindViewHolder: image ").append(viewIntent);
        context.startActivity(viewIntent);
    }

    /**
     * The item view by binding a viewHolder.
     * @param holder The view holder
     * @param position The current position.
     */
    @Override
    public void onBindViewHolder(@NonNull  GiftsAdapter.GiftsViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();

        // Row 0 gets only header backgrounds and white text. Its labels keep whatever text the
        // layout gives them.
        if (position == 0){
            holder.binding.titleText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.subtitleText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.footerText.setBackgroundResource(R.drawable.table_header_cell_bg);
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.subtitleText.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.footerText.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            // The index is offset by the header row: row 2 reads element 1.
            GiftsData item = gifts.get(position - 1);
            holder.binding.titleText.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.subtitleText.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.footerText.setBackgroundResource(R.drawable.table_content_cell_bg);
            holder.binding.titleText.setText(item.getGiftImage());
            // The movement method and the OR-ed underline flag make the address look like a link
            // while keeping the view's other paint flags.
            holder.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.titleText.setPaintFlags(holder.binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.subtitleText.setText(String.valueOf(item.getRewardPoints()));
            holder.binding.footerText.setText(item.getGiftName());
            // The listener captures this row's item. Rebinding the holder replaces it with the new
            // row's item.
            holder.binding.titleText.setOnClickListener((view) -> openGiftLink(item,view));
        }
    }



    /**
     * The view holder.
     * @param parent The view group
     * @param viewType The view type
     * @return The View holder.
     */
    @NonNull
    @Override
    public GiftsAdapter.GiftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitledTextBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_view_points_gifts_list_item, parent, false);
        return new GiftsViewHolder(binding);
    }

    /**
     * @return Item count
     */
    @Override
    public int getItemCount() {
        // Row count is the list size plus one for the header at row 0.
        return gifts.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so header and content holders are never swapped by
        // recycling.
        return position;
    }

    public class GiftsViewHolder extends RecyclerView.ViewHolder {

        public TitledTextBinding binding;

        /**
         * The custom view holder
         * @param binding The binding of the row.
         */
        public GiftsViewHolder(TitledTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
