/*
 * Displays a checkable list of serial-number items and keeps their selection in two places: each
 * item's selected flag and the static list MultiSelectDialogFragment.selectedIds, which other code
 * can read. Tapping a row's container toggles both places and rebinds that row. Binding first adds
 * the id of any flagged item that is missing from the shared list, then checks the box only if the
 * shared list holds the id. updateList swaps in a new item list and search query, and a query
 * longer than one character makes binding colour the matching part of each serial number.
 */
package app.adapters3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.parts_inventory.model.AgentApprovalStockTransferProductSlNoDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import taldavel.ui.MultiSelectDialogFragment;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder> {

        /**
         * Held by reference; updateList replaces it with the caller's list rather than copying it.
         */
        private ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> items;
        private Context context;
        /**
         * Starts empty, so rows show plain text until updateList sets a query of two or more
         * characters.
         */
        private String searchQuery = "";

        class MultiSelectViewHolder extends RecyclerView.ViewHolder {

            private TextView slNoView;
            private AppCompatCheckBox checkBox;
            private LinearLayout container;

            MultiSelectViewHolder(View itemView) {
                super(itemView);
                slNoView = itemView.findViewById(R.id.dialog_item_name);
                checkBox = itemView.findViewById(R.id.dialog_item_checkbox);
                container = itemView.findViewById(R.id.main_container);
            }
        }

        // constructor
        public MultiSelectAdapter(ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> items, Context context) {
            this.items = items;
            this.context = context;
        }

        /**
         * Linear scan of the shared selection list using equals, so ids are compared by value
         * rather than by Integer identity.
         */
        private boolean isIdSelected(Integer itemID){
            for(int i=0;i<MultiSelectDialogFragment.selectedIds.size();i++){
                if(itemID.equals(MultiSelectDialogFragment.selectedIds.get(i)))
                    return true;
            }
            return false;
        }

        private void removeSelectedId(Integer itemID){
            for(int i=0;i<MultiSelectDialogFragment.selectedIds.size();i++){
                if(itemID.equals(MultiSelectDialogFragment.selectedIds.get(i)))
                    MultiSelectDialogFragment.selectedIds.remove(i);
            }
        }

        /**
         * Reads the checkbox before flipping it: an unchecked box adds the item's id to the shared
         * list, and a checked one removes it. The item's selected flag must change too, because
         * the rebind that notifyItemChanged triggers re-adds the id of any item still flagged
         * selected. Positions come from getAdapterPosition at click time, since the listener was
         * attached during an earlier bind.
         */
        private void toggleSelection(MultiSelectViewHolder holder, View view){
            boolean isChecked;
            if(!holder.checkBox.isChecked()){
                isChecked = true;
                MultiSelectDialogFragment.selectedIds.add(items.get(holder.getAdapterPosition()).id);
            }else{
                isChecked = false;
                removeSelectedId(items.get(holder.getAdapterPosition()).id);
            }
            holder.checkBox.setChecked(isChecked);
            items.get(holder.getAdapterPosition()).setSelected(isChecked);
            notifyItemChanged(holder.getAdapterPosition());
        }

        /**
         * Colours the first occurrence of searchQuery in the lowercased slNo with colorAccent. For
         * slNo "AB123" and query "12", indexOf on "ab123" gives 2 and spanEnd is 2 + 2 = 4, so
         * characters 2 and 3 ("12") are coloured.
         */
        private void highlightText(int position, TextView view){
            String tempTopicName= items.get(position).slNo;

            int spanStart = tempTopicName.toLowerCase().indexOf(
                    searchQuery);
            int spanEnd = searchQuery.length() + spanStart;

            SpannableString spannableString = new SpannableString(tempTopicName);
            // A single empty state set makes the accent colour apply in every view state.
            ColorStateList myColor = new ColorStateList(new int[][]{new int[]{}}, new int[] {ContextCompat.getColor(context, R.color.colorAccent)});
            TextAppearanceSpan tas = new TextAppearanceSpan(null, Typeface.NORMAL, -1, myColor, null);
            spannableString.setSpan(tas, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setText(spannableString);
        }


        @Override
        public void onBindViewHolder(final MultiSelectViewHolder holder, final int position) {
            // set data to view elements
            if (searchQuery.equals("") || searchQuery.length() <= 1) {
                holder.slNoView.setText(items.get(position).slNo);
            } else {
                highlightText(position, holder.slNoView);
            }

            // Keeps the shared list in step with items that arrive already flagged selected, and
            // skips ids it already holds.
            if (items.get(position).isSelected() &&
                    !MultiSelectDialogFragment.selectedIds.contains(items.get(position).id))
                MultiSelectDialogFragment.selectedIds.add(items.get(position).id);

            if(isIdSelected(items.get(position).id)){
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }

            holder.container.setOnClickListener(view -> toggleSelection(holder, view));
        }

        @Override
        public MultiSelectAdapter.MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_item, parent, false);
            return new MultiSelectAdapter.MultiSelectViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void updateList(ArrayList<AgentApprovalStockTransferProductSlNoDetailModel> list, String query, MultiSelectAdapter regionListAdapter) {
            items = list;
            searchQuery = query;
            // Notifies the adapter passed as regionListAdapter, which makes that adapter rebind
            // all of its rows.
            regionListAdapter.notifyDataSetChanged();
        }

    }
