/*
 * Shows SubmitMidaLorModel rows in a RecyclerView, filling a data-bound item layout with each
 * row's plan date, area and agenda text. The constructor copies the passed list, while updateItems
 * stores the given list itself and redraws every row. Each bind fills the three text fields and
 * then plays a bounce animation, but only the first time a position beyond every earlier one is
 * bound.
 */
package midalor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.tour_planner.model.SubmitMidaLorModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FourLayoutStatsBinding;

public class MidaLorAdapter extends RecyclerView.Adapter<MidaLorAdapter.MidaLorViewHolder> {
    private Context context;
    private List<SubmitMidaLorModel> items;
    private final List<SubmitMidaLorModel> allItems;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     * Nothing resets it, not even updateItems.
     */
    private int lastAnimatedPosition = -1;
    public MidaLorAdapter(Context context, List<SubmitMidaLorModel> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
        allItems = new ArrayList<>();
        allItems.addAll(items);
    }

    public class MidaLorViewHolder extends RecyclerView.ViewHolder {
       public FourLayoutStatsBinding binding;

        public MidaLorViewHolder(FourLayoutStatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void updateItems(List<SubmitMidaLorModel> items) {
        items.size();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands one position's holder to
        // another position. onCreateViewHolder ignores the type.
        return position;
    }
    @Override
    public void onBindViewHolder(MidaLorViewHolder holder, int position) {
        SubmitMidaLorModel leaveModel = items.get(position);
        holder.binding.textThird.setText(leaveModel.getPalnDateValue());
        holder.binding.textSecond.setText(leaveModel.getArea());
        holder.binding.textFirst.setText(leaveModel.getAgenda());
        animateItem(holder.itemView, position);
   }

    @Override
    public MidaLorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourLayoutStatsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tour_planner_list_item, parent, false);
        return new MidaLorViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private void animateItem(View view, int position) {
        // Only positions past the high-water mark bounce. After rows 0 to 10 have been bound,
        // scrolling back to row 3 plays nothing.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
}
