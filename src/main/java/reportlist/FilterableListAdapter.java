/*
 * An adapter that declares Filterable but reports zero rows, creates no holders, binds nothing and
 * returns a null Filter.
 */
package reportlist;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

public class FilterableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
