/*
 * Lists attendance detail records, each row showing punch-in and punch-out location and time plus
 * working hours in text input fields. Binding copies the model's strings into the fields. It then
 * runs a bounce animation the first time a position is reached while moving forward, tracked by
 * selectedPosition. The constructor builds two separate copies of the given list, items for
 * display and originalItems.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.beans.DetailsAttendanceModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class DetailsAttendanceAdapter extends RecyclerView.Adapter<DetailsAttendanceAdapter.DetailsAttendanceViewHolder> {

    private final List<DetailsAttendanceModel> originalItems;
    private List<DetailsAttendanceModel> items;
    private Context context;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 animates on its first
     * bind. For example, binding 0, 1 and 2 animates all three and leaves 2 here, so binding 1
     * again after scrolling back does not animate.
     */
    private int selectedPosition = -1;

    public DetailsAttendanceAdapter(Context context, List<DetailsAttendanceModel> items) {
        this.context = context;
        // Both lists are separate ArrayLists built from the same elements.
        this.items = new ArrayList<>(items);
        originalItems = new ArrayList<>();
        this.originalItems.addAll(items);
    }

    @Override
    public DetailsAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_attendannce_list_item, parent, false);
        return new DetailsAttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DetailsAttendanceViewHolder holder, final int position) {
        // Every field is set on each bind, so a reused holder shows nothing from its former row.
        DetailsAttendanceModel model = items.get(position);

        holder.punchInLocationView.setText(model.getPunchInLocation());
        holder.punchInTimeView.setText(model.getPunchInTime());
        holder.punchOutLocationView.setText(model.getPunchOutLocation());
        holder.punchOutTimeView.setText(model.getPunchOutTime());
        holder.workingHoursView.setText(model.getWorkingHours());

        animateItem(holder.itemView, position);
    }

    // Only items beyond the last animated position get the bounce animation.
    private void animateItem(View view, int position) {
        if (position > selectedPosition) {
            // Loads the animation from resources on each call, using the context passed to the
            // constructor.
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce));
            selectedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id equals the position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An inner class whose fields are looked up once, in the constructor.
     */
    public class DetailsAttendanceViewHolder extends RecyclerView.ViewHolder {
        TextInputEditText workingHoursView;
        TextInputEditText punchInTimeView;
        TextInputEditText punchInLocationView;
        TextInputEditText punchOutTimeView;
        TextInputEditText punchOutLocationView;

        public DetailsAttendanceViewHolder(View itemView) {
            super(itemView);
            punchInLocationView = itemView.findViewById(R.id.edDetailsPunchInLoc);
            punchInTimeView = itemView.findViewById(R.id.edDetailsPunchInTime);
            punchOutLocationView = itemView.findViewById(R.id.edDetailsPunchOutLoc);
            punchOutTimeView = itemView.findViewById(R.id.edDetailsPunchOutTime);
            workingHoursView = itemView.findViewById(R.id.edDetailsWorkHours);
        }
    }
}
