/*
 * Lists store categories with their agreed share of shelf space and records a shelf-share count
 * for each. Typing a total shelf count fills the required field with that percentage of the total,
 * and typing the actual count fills the gap field. Tapping the image validates the row and appends
 * an entry to submittedItems. It then hands the whole list to the listener, clears the inputs and
 * removes the row from stores. The computed fields are written by the watchers set up in
 * onBindViewHolder, and onSubmitClick reads them back as text.
 */
package app.survey;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.survey_reports.model.ShelfShareReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.StoreSpaceSurveyReportModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.ImageInputFormBinding;

public class ShelfShareAdapter
        extends RecyclerView.Adapter<ShelfShareAdapter.ShelfShareViewHolder> {

    private static final String TAG = "h";

    private Context context;
    private int selectedPosition = -1;

    public class ShelfShareViewHolder extends RecyclerView.ViewHolder {
        public ImageInputFormBinding binding;

        public ShelfShareViewHolder(ImageInputFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<StoreSpaceSurveyReportModel> stores;
    private OnShelfShareListener listener;
    /**
     * Entries are only appended; a submitted row is removed, so the same row cannot add a second
     * entry.
     */
    private List<ShelfShareReportEntitySurveyModel> submittedItems = new ArrayList<>();

    public ShelfShareAdapter(Context context, List<StoreSpaceSurveyReportModel> list, OnShelfShareListener listener) {
        this.context = context;
        this.stores = new ArrayList<>(list);
        this.listener = listener;
    }

    public interface OnShelfShareListener {
        void onShelfShareChanged(List<ShelfShareReportEntitySurveyModel> items);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }
/**
 * position is the index the row had at its last bind, and removeItem uses it to drop the row.
 */
private void onSubmitClick(ShelfShareViewHolder holder, StoreSpaceSurveyReportModel store, int position, View v){
    if (listener != null) {
        Editable totalText = holder.binding.inputFifth.getText();
        Objects.requireNonNull(totalText);
        String totalString = totalText.toString();
        Editable requiredText = holder.binding.inputFourth.getText();
        Objects.requireNonNull(requiredText);
        String requiredString = requiredText.toString();
        Editable actualText = holder.binding.inputFirst.getText();
        Objects.requireNonNull(actualText);
        String actualString = actualText.toString();
        Editable getGapText = holder.binding.inputSecond.getText();
        Objects.requireNonNull(getGapText);
        String gapString = getGapText.toString();
        Editable remarks = holder.binding.inputThird.getText();
        Objects.requireNonNull(remarks);
        String remarkString = remarks.toString();

        // Each of the four numbers falls back to 0 when its text is empty or not a number; the
        // remark is kept as typed.
        double totalNum = 0;
        double requiredNum = 0;
        double gap = 0;
        double actualNum = 0;
        try {
            totalNum = Double.valueOf(totalString);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        try {
            requiredNum = Double.valueOf(requiredString);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        try {
            gap = Double.valueOf(gapString);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
        try {
            actualNum = Double.valueOf(actualString);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }

        // Errors from a previous tap are cleared first, so only the current problem is shown.
        holder.binding.inputLayoutFifth.setErrorEnabled(false);
        holder.binding.inputLayoutSecond.setErrorEnabled(false);


        // Only total and actual are checked for being empty; an empty required or gap field is
        // stored as 0.
        if (totalString.length() == 0) {
            holder.binding.inputLayoutFifth.setError("Please Enter Total");
            holder.binding.inputFifth.requestFocus();
        } else if (actualString.length() == 0) {
            holder.binding.inputLayoutSecond.setError("Please Enter Actual");
            holder.binding.inputFirst.requestFocus();
        } else {
            ShelfShareReportEntitySurveyModel shelfShareReportEntitySurveyModel = new ShelfShareReportEntitySurveyModel();
            shelfShareReportEntitySurveyModel.setCategoryId(store.getCategoryId());
            // agreedShare is the category's space value from the store model, while agreed shelves
            // is the number the total watcher computed into the fourth input.
            shelfShareReportEntitySurveyModel.setAgreedShare(store.getSpace());
            // The fields are stored as: fifth is total shelves, fourth is agreed, first is filled,
            // second is the gap, and third is the remark.
            shelfShareReportEntitySurveyModel.setTotalShelfs(totalNum);
            shelfShareReportEntitySurveyModel.setFilledShelfs(actualNum);
            shelfShareReportEntitySurveyModel.setAgreedShelfs(requiredNum);
            shelfShareReportEntitySurveyModel.setGap(gap);
            shelfShareReportEntitySurveyModel.setRemark(remarkString);
            submittedItems.add(shelfShareReportEntitySurveyModel);
            new StringBuilder().append("onBindViewHolder:  required ").append(requiredString);
            listener.onShelfShareChanged(submittedItems);
            // The order of these clears matters. Emptying the fifth input makes its watcher write
            // "0.0" into the fourth, and emptying the first makes the gap watcher write "0.0" into
            // the second. Each derived field is therefore cleared after its source, so all five
            // end up blank.
            holder.binding.inputFifth.setText("");
            holder.binding.inputFourth.setText("");
            holder.binding.inputFirst.setText("");
            holder.binding.inputSecond.setText("");
            holder.binding.inputThird.setText("");
            removeItem(position);
        }


    }
}
    /**
     * Removing and then notifying the range from position onward makes the rows that moved up get
     * bound again, which refreshes the position captured by their click lambdas.
     */
    private void removeItem(int position) {
        stores.remove(position);
        notifyItemRemoved(position);
        // Update items after the removed item
        notifyItemRangeChanged(position, stores.size());
    }
    /**
     * selectedPosition keeps the highest position animated so far and starts at -1, so only a
     * first bind past it plays the bounce; rows shown again after scrolling or a removal stay
     * still.
     */
    private void playEntryAnimation(View itemView, int position) {
        // Only play the animation for newly added views (position > selectedPosition)
        if (position > selectedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.bounce);
            itemView.startAnimation(animation);
            selectedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(final ShelfShareViewHolder holder, final int position) {
        // textSecond shows the raw space value that the total watcher treats as a percentage.
        final StoreSpaceSurveyReportModel store = stores.get(position);
        holder.binding.textFirst.setText(store.getCategoryName());
        holder.binding.textSecond.setText(String.valueOf(store.getSpace()));

        // Recomputes the required shelves each time the total changes. Example: a space of 40 and
        // a total of "25" give 40/100*25 = 10.0, shown as "10.0". An empty or non-numeric total
        // counts as 0 and gives "0.0".
        holder.binding.inputFifth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
               Double space = store.getSpace();
                Editable totalEditable = holder.binding.inputFifth.getText();
                Objects.requireNonNull(totalEditable);
                String totalString = totalEditable.toString();
                double totalValue = 0;
                double result = 0;

                try {
                    totalValue = Double.valueOf(totalString);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }

                try {
                    result = (space/100)*totalValue;
                    //At this step update the required area based on the total number of shelfs
                    new StringBuilder().append(TAG).append(": ").append("afterTextChanged: required value ").append(result).append(" space ").append(space).append(" ").append(totalValue);
                    holder.binding.inputFourth.setText(String.valueOf(result));

                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }

            }
        });
        // Reads the required field back as text whenever the actual count changes. Example:
        // required "10.0" and actual "7" give 3.0, shown as "3.0", and an actual of "12" gives
        // "-2.0". Changing the total alone updates required but leaves the gap as it was until the
        // actual field is edited again.
        holder.binding.inputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                Editable requiredEditable = holder.binding.inputFourth.getText();
                Objects.requireNonNull(requiredEditable);
                String requiredString = requiredEditable.toString();

                Editable actualEditable = holder.binding.inputFirst.getText();
                Objects.requireNonNull(actualEditable);
                String actualString = actualEditable.toString();

                double result = 0;
                double requiredValue = 0;
                double actualValue = 0;

                try {
                    requiredValue = Double.valueOf(requiredString);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }

                try {
                    actualValue = Double.valueOf(actualString);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }

                try {
                    new StringBuilder().append(TAG).append(": ").append("afterTextChanged: req ").append(requiredValue).append(" actual value ").append(actualValue);
                    result = requiredValue-actualValue;
                    // The gap is the required value minus the actual value
                    new StringBuilder().append(TAG).append(": ").append("afterTextChanged: Gap value ").append(result);
                    holder.binding.inputSecond.setText(String.valueOf(result));

                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }

            }
        });

        // The click handler sits on the image, not the card, and captures this bind's store and
        // position.
        holder.binding.imageView.setOnClickListener(v -> onSubmitClick(holder, store, position, v));
        playEntryAnimation(holder.itemView, position);
    }

    @Override
    public ShelfShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageInputFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.share_of_shelf_list_item,
                parent,
                false);

        ShelfShareViewHolder holder = new ShelfShareViewHolder(binding);

        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row gets its own view type, so holders are kept per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
