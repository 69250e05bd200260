/*
 * Shows product filters grouped by type: each row prints a filter type name above a nested
 * vertical list of that type's values. The nested list gets a fresh FilterAdapter on every bind,
 * built from the filter's value list.
 */
package app.adapter4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer_module.model.RetailerGenericFilter;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupAdapter extends RecyclerView.Adapter<FilterGroupAdapter.FilterGroupViewHolder> {
    /**
     * The empty-list initializer is replaced by the constructor argument, which may be null.
     */
    private List<RetailerGenericFilter> filters = new ArrayList<>();

    public FilterGroupAdapter(List<RetailerGenericFilter> filters) {
        this.filters = filters;
    }

    @Override
    public FilterGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pretailer_item_product_filter, parent, false);
        return new FilterGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterGroupViewHolder holder, int position) {
        holder.bind(filters.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (this.filters == null) {
            return 0;
        }
        return this.filters.size();
    }

    class FilterGroupViewHolder extends RecyclerView.ViewHolder {
        TextView filterTypeName;
        RecyclerView filterValuesView;

        public FilterGroupViewHolder(View view) {
            super(view);
            filterTypeName = view.findViewById(R.id.filtertypename);
            filterValuesView = view.findViewById(R.id.recyclerViewitemFilter);
            // Set once per holder, since the nested list keeps its layout manager across rebinds
            // and only its adapter changes.
            filterValuesView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }

        public void bind(RetailerGenericFilter filter) {
            filterTypeName.setText(filter.getType());
            // A new adapter on each bind ensures a recycled row never shows the values of the
            // filter it held before.
            FilterAdapter filterAdapter = new FilterAdapter(filter.getGenericFilterList());
            filterValuesView.setAdapter(filterAdapter);
        }
    }
}
