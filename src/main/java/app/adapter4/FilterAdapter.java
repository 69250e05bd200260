/*
 * Shows a list of filters as checkable text rows and flips a filter's checked flag when its row is
 * tapped. The adapter keeps the caller's list itself, so the flag set in onClick is written into
 * those same filter objects, and bind reads it back whenever a row is shown again.
 */
package app.adapter4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer_module.model.RetailerGenericFilter;

import in.newtel.abt.onthego.R;

import java.util.List;

class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private List<RetailerGenericFilter.GenericFilter> filters;

    public FilterAdapter(List<RetailerGenericFilter.GenericFilter> filters) {
        this.filters = filters;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =
             LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.pretailer_item_retailer_product_checkbox,
                   viewGroup, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder filterViewHolder, int i) {
        filterViewHolder.bind( filters.get(i) );
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return filters == null ? 0 : filters.size();
    }

    /**
     * Each holder listens for taps on its whole row and acts on the filter at the holder's current
     * adapter position.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CheckedTextView checkedTextView;

        public FilterViewHolder(View view) {
            super(view);
            checkedTextView = view.findViewById( R.id.checked_text_view );
            view.setOnClickListener(this);
        }

        public void bind(RetailerGenericFilter.GenericFilter genericFilter) {
            // The check mark is reset from the stored flag on every bind, so a recycled row does
            // not keep the previous filter's state.
            checkedTextView.setChecked( genericFilter.isChecked() ? true : false);

            checkedTextView.setText( String.valueOf( genericFilter.getName() ) );
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition() is used as the row position. That value indexes filters directly.
            int position = getAdapterPosition();
            // A tap toggles the flag: an unchecked filter becomes checked and the whole list is
            // redrawn, while a checked one is cleared with only this row's view updated.
            if (! filters.get(position).isChecked()) {
                checkedTextView.setChecked(true);

                filters.get(position).setChecked(true);
                notifyDataSetChanged();

            } else {
                checkedTextView.setChecked(false);

                filters.get(position).setChecked(false);
            }
        }
    }
}
