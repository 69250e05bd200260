/*
 * Shows submitted ViewSubmittedMidaLorModel rows in the same item layout as the plan adapter, with
 * agenda, area, a formatted plan date and optional remarks. The constructor copies the list it is
 * given. On each bind the text fields are filled, the remarks row is revealed when remarks exist,
 * and a bounce animation plays once per new highest position.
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

import util.AppUtils;

import com.selrerel.abt.tour_planner.model.ViewSubmittedMidaLorModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FourLayoutStatsBinding;

public class ViewSubmittedMidaLorAdapter extends RecyclerView.Adapter<ViewSubmittedMidaLorAdapter.ViewSubmittedMidaLorViewHolder> {
    private Context context;
    private List<ViewSubmittedMidaLorModel> items;
    private final List<ViewSubmittedMidaLorModel> allItems;
    /**
     * Highest position animated so far. The value -1 makes row 0 animate first, and the mark only
     * ever grows.
     */
    private int lastAnimatedPosition = -1;

    public ViewSubmittedMidaLorAdapter(Context context, List<ViewSubmittedMidaLorModel> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
        allItems = new ArrayList<>();
        allItems.addAll(items);
    }

    public class ViewSubmittedMidaLorViewHolder extends RecyclerView.ViewHolder {
        public FourLayoutStatsBinding binding;

        public ViewSubmittedMidaLorViewHolder(FourLayoutStatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ViewSubmittedMidaLorViewHolder holder, int position) {
        ViewSubmittedMidaLorModel leaveModel = items.get(position);
        // A null plan date leaves textThird as it is. Otherwise the numeric value is converted to
        // a long and turned into a date-only string by AppUtils.formatDateOnly.
        if (leaveModel.getPalnDate() != null) {
            holder.binding.textThird.setText(AppUtils.formatDateOnly(leaveModel.getPalnDate().longValue()));
        }
        holder.binding.textSecond.setText(leaveModel.getArea());
        holder.binding.textFirst.setText(leaveModel.getAgenda());
        // The second layout is made visible only for rows whose remarks are non-null. This method
        // never sets it back to hidden.
        if (leaveModel.getRemarks() != null) {
            holder.binding.layoutSecond.setVisibility(View.VISIBLE);
            holder.binding.textFourth.setText(leaveModel.getRemarks());
        }
        animateItem(holder.itemView, position);
    }

    @Override
    public ViewSubmittedMidaLorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FourLayoutStatsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tour_planner_list_item, parent, false);
        return new ViewSubmittedMidaLorViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type, so holders are not swapped between positions.
        // onCreateViewHolder does not look at the type.
        return position;
    }

    private void animateItem(View view, int position) {
        // A row bounces only when its position exceeds every position bound before it. Scrolling
        // back to earlier rows stays still.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
}
