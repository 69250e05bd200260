/*
 * Displays store stock rows showing product name, stock count and the last update time formatted
 * by AppUtils.formatDateTimeFull, with a bounce on each row the first time it is bound going
 * forward. The constructor copies the given list and there is no setter, so the rows are fixed
 * once the adapter is built.
 */
package salesreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearThreeTextBinding;
import util.AppUtils;

import com.selrerel.abt.inventory.model.StoreStockInventoryModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class StoreStockAdapter  extends  RecyclerView.Adapter<StoreStockAdapter.StoreStockHolder>
{
    private Context context;
    private int lastAnimatedPosition = -1;
    private List<StoreStockInventoryModel> items;
    private final List<StoreStockInventoryModel> originalItems;

    public StoreStockAdapter(Context context, List<StoreStockInventoryModel> models) {
        this.context = context;
        this.items = new ArrayList<>(models);
        originalItems = new ArrayList<>();
        originalItems.addAll(models);
    }
    private void playBounceAnimation(View view,int position) {
        // Position 0 animates because lastAnimatedPosition starts at -1; after that only new,
        // higher positions do. For example, rows 0 to 5 each animate once, and scrolling back up
        // animates none of them.
        if (position > lastAnimatedPosition) {
            Animation bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);  // Load bounce animation
            view.startAnimation(bounceAnimation);  // Start the animation for the view
            lastAnimatedPosition=position;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull StoreStockHolder holder, int position) {
        StoreStockInventoryModel model=items.get(position);
        holder.binding.textView1.setText(model.getProductName());
        // The raw update time goes through AppUtils.formatDateTimeFull rather than being shown as
        // stored.
        holder.binding.textView3.setText(AppUtils.formatDateTimeFull(model.getUpdatedTime()));
        holder.binding.textView2.setText(String.valueOf(model.getStock()));
        playBounceAnimation(holder.itemView,position);
    }

    @NonNull
    @Override
    public StoreStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearThreeTextBinding binding =DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.store_stock_details_list_item,
                parent,
                false
        );
        return new StoreStockHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public long getItemId(int position) {
        // The position is used as the item id.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are created per row rather than shared
        // across rows.
        return position;
    }

    public class StoreStockHolder extends RecyclerView.ViewHolder  implements View.OnClickListener
    {
        public LinearThreeTextBinding binding ;

        public StoreStockHolder(@NonNull LinearThreeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
