/*
 * Shows consolidated report entries as cards, where each position holds a pair of parallel lists:
 * labels at index 0 and their values at index 1, matched by index. Binding makes two passes over
 * the pair, first to decide whether the card qualifies and then to copy the observation, action
 * taken and report date into the footer, title and subtitle. Cards that fail are hidden and shrunk
 * to zero size, and qualifying ones get full-width params back, because holders are reused.
 * addItems appends to the same list the constructor received and redraws every row.
 */
package reportlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;

import com.selrerel.abt.schedule_tasks.model.TaskDynamicReportFeildDataTypeItem;

import in.newtel.abt.onthego.R;

import java.util.List;

/*==========================================================================================================
 * Adapter for recycler view items
 ==========================================================================================================*/
public class ConsolidatedReportAdapter extends RecyclerView.Adapter<ConsolidatedReportAdapter.ConsolidatedReportViewHolder> {

    private Context context;

    /**
     * One entry per card, each a two-element list of labels and values; the caller's list object
     * is stored as is, so addItems and the caller share it.
     */
    List<List<List<TaskDynamicReportFeildDataTypeItem>>> groupedItems;

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    public ConsolidatedReportAdapter(Context context, List<List<List<TaskDynamicReportFeildDataTypeItem>>> arrayList) {
        this.context = context;
        this.groupedItems = arrayList;
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public ConsolidatedReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates the card without attaching it (false), since RecyclerView adds the view itself;
        // viewType is not used here, so every position gets the same layout.
        CardTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                            R.layout.view_tasks_consolidated_report_item, parent, false);

        return new ConsolidatedReportViewHolder(binding);
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(ConsolidatedReportViewHolder holder, int position) {
        List<List<TaskDynamicReportFeildDataTypeItem>> myObj = groupedItems.get(position);

        System.out.println("" + myObj);

        // Only a labels/values pair is handled; null or any other size returns at once and leaves
        // the holder as it was last bound.
        if (myObj == null || myObj.size() != 2)
            return;

        List<TaskDynamicReportFeildDataTypeItem> myList = null;
        List<TaskDynamicReportFeildDataTypeItem> dataList = null;

        myList = myObj.get(0);
        dataList = myObj.get(1);

        // Index i in the labels matches index i in the values, so both lists must be the same
        // length; for example three labels with two values is skipped.
        if (myList == null || dataList == null || myList.size() != dataList.size())
            return;

        boolean ObservationFound = false;
        boolean ActionTakenFound = false;
        boolean reportTypeFound = false;

        // First pass: labels compare case-insensitively; reportType needs the value text "6",
        // while Observation and Action Taken need a value whose data type is 4. Example: labels
        // [reportType, Observation, Action Taken] with values "6", a type-4 entry and a type-4
        // entry set all three flags.
        for (int index = 0; index < myList.size(); index++) {
            if (myList.get(index) == null)
                continue;

            if (myList.get(index).getValue().equalsIgnoreCase("reportType") && dataList.get(index).getValue().equalsIgnoreCase("6")) {
                reportTypeFound = true;
            }

            if (myList.get(index).getValue().equalsIgnoreCase("Observation") && dataList.get(index).getDataType() == 4) {
                ObservationFound = true;
            }

            if (myList.get(index).getValue().equalsIgnoreCase("Action Taken") && dataList.get(index).getDataType() == 4) {
                ActionTakenFound = true;
            }
        }

        // Only reports of type 6 carrying both an observation and an action taken are shown
        if (!reportTypeFound || !ObservationFound || !ActionTakenFound) {
            holder.binding.cardView.setVisibility(View.GONE);
            // Zero width and height are set along with GONE so the slot takes up no space in the
            // list.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(0, 0);
            holder.binding.cardView.setLayoutParams(lp);
            return;
        }

        holder.binding.cardView.setVisibility(View.VISIBLE);
        // A visible card resets both, since its
        // params may have been zeroed on an earlier bind.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        holder.binding.cardView.setLayoutParams(lp);

        // Second pass fills the card: Observation goes to the footer, Action Taken to the title
        // and reportDate to the subtitle; a label that appears twice leaves the last value shown.
        for (int index = 0; index < myList.size(); index++) {
            if (myList.get(index) == null) {
                continue;
            }

            if (myList.get(index).getValue().equalsIgnoreCase("Observation")) {
                holder.binding.footerText.setText(dataList.get(index).getValue());
            }

            if (myList.get(index).getValue().equalsIgnoreCase("Action Taken")) {
                holder.binding.titleText.setText(dataList.get(index).getValue());
            }

            if (myList.get(index).getValue().equalsIgnoreCase("reportDate")) {
                holder.binding.subtitleText.setText(dataList.get(index).getValue());
            }
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    public void addItems(List<List<List<TaskDynamicReportFeildDataTypeItem>>> arrayList) {
        // Appends to the list given to the constructor, so that list must be non-null and mutable,
        // then redraws every row rather than just the new ones.
        groupedItems.addAll(arrayList);
        notifyDataSetChanged();
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (groupedItems != null) {
            return groupedItems.size();
        } else {
            return 0;
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public long getItemId(int position) {
        return position;
    }

    //----------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    //==========================================================================================================================================================
    public class ConsolidatedReportViewHolder extends RecyclerView.ViewHolder {

        public CardTextBinding binding;

        //------------------------------------------------------------------------------------------------------------------------------------------------------
        public ConsolidatedReportViewHolder(CardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
