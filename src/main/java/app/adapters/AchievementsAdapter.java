package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextInputFormBinding2;
import util.AppUtils;

import com.selrerel.abt.fragments.model.LiebherrStoreSalesAchievementsModel;
import com.selrerel.abt.fragments.model.SalesAchievementDetailModel;

import in.newtel.abt.onthego.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for daily achievement entries; it collects the values entered per date and reports the
 * full map each time a field loses focus.
 */
public class AchievementsAdapter extends RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder> {

    private List<LiebherrStoreSalesAchievementsModel> items;
    private Map<String, Integer> selectedAchievements = new HashMap<>();
    private AchievementsAdapter.AchievementListener listener;
    private Context context;

    public AchievementsAdapter(Context context, List<LiebherrStoreSalesAchievementsModel> items, AchievementsAdapter.AchievementListener listener) {
        this.context = context;
        // A copy is taken, so later changes to the caller's list do not reach this adapter.
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    @Override
    public AchievementsAdapter.AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextInputFormBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sales_target_achievement_list_item, parent, false);
        return new AchievementsAdapter.AchievementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AchievementsAdapter.AchievementViewHolder holder, int position) {
        final LiebherrStoreSalesAchievementsModel item = items.get(position);
        holder.binding.firstInput.setText(item.achievementDate);
        holder.binding.secondInput.setText(String.valueOf(item.achievements));

        Date currentDate = AppUtils.getTodayDateObject();
        // Dates must arrive as yyyy-MM-dd, for example "2024-03-05"; anything else fails to parse
        // and leaves toDate null, so the field is never enabled.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date toDate = null;

        try {
            toDate = format.parse(item.achievementDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new StringBuilder().append("onBindViewHolder: toDate ").append(toDate);

        // set the editable only id the date is today or passed
        if (toDate != null && (toDate.before(currentDate) || toDate.equals(currentDate))) {
            new StringBuilder().append("onBindViewHolder: current date ").append(toDate);
            holder.binding.secondInput.setEnabled(true);
        }

        holder.binding.secondInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // when focus is lost check that the text field has valid values
                    String achievements = holder.binding.secondInput.getText().toString();
                    new StringBuilder().append("onBindViewHolder: focus change ").append(achievements);
                    // Empty or non-numeric text parses to 0, and 0 is not stored, so clearing a
                    // field removes any earlier value for that date from the map.
                    int feedX = 0;

                    try {
                        feedX = Integer.parseInt(achievements);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // Save the selected dates and achievements
                    if (feedX != 0) {
                        SalesAchievementDetailModel model = new SalesAchievementDetailModel();
                        // Keyed by date, so a later entry for the same date replaces the earlier
                        // one.
                        selectedAchievements.put(item.achievementDate, feedX);
                    } else {
                        selectedAchievements.remove(item.achievementDate);
                    }

                    new StringBuilder().append("onTextChanged: feedback ").append(feedX).append(" ").append(item.achievementDate);
                    // The same map instance is passed on every call and keeps growing across all
                    // rows.
                    listener.onAchievementsChanged(selectedAchievements);
                }
            }
        });
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class AchievementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextInputFormBinding2 binding;

        public AchievementViewHolder(TextInputFormBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Both overrides use the position, so each row gets its own view type and holders are never
     * reused between positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public  interface  AchievementListener{
        void onAchievementsChanged(Map<String, Integer> achievements);
    }

}
