package app.routes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.leoburnett.fragments.MultiSelectDialogFragment;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {

    private ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes = new ArrayList<>();

    private String query = "";
    private Context context;

    /**
     * Constructor
     *
     * @param routes - array of routes to show
     * @param context - the context
     */
    public RouteAdapter(ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes, Context context) {
        this.routes = routes;
        this.context = context;
    }

    /**
     * Look if the route is already selected
     * @param routeId - the id of the route to check
     */
    private boolean isRouteSelected(Integer routeId) {
        // The selection lives in a static list shared with MultiSelectDialogFragment, so it
        // outlives this adapter and survives list swaps.
        for (int i = 0; i < MultiSelectDialogFragment.selectedIds.size(); i++) {
            if (routeId.equals(MultiSelectDialogFragment.selectedIds.get(i)))
                return true;
        }

        return false;
    }

    /**
     * Remove the id of selected route if it is deselected
     * @param routeId - the id of the route
     */
    private void removeSelectedRoute(Integer routeId) {
        // Removing by index shifts later entries down, so an entry right after a removed match is
        // not checked in this pass.
        for (int i = 0; i < MultiSelectDialogFragment.selectedIds.size(); i++) {
            if (routeId.equals(MultiSelectDialogFragment.selectedIds.get(i))) {
                MultiSelectDialogFragment.selectedIds.remove(i);
            }
        }
    }

    /**
     * Highlight if the text is part of some match when searching
     * @param position - the position of the item to update
     * @param tv - the text view to highlight
     */
    private void highlightMatch(int position, TextView tv) {
        int matchStartPosition;
        String name = routes.get(position).routeName;
        SpannableString sRouteName = new SpannableString(name);
        // Matching lowercases only the route name, so a match is found only when the query is
        // already lowercase; indexOf returns -1 when the name lacks the query.
        matchStartPosition= name.toLowerCase().indexOf(query);
        int matchEndPosition = matchStartPosition + query.length();
        ColorStateList colorWhite = new ColorStateList(new int[][]{new int[0]}, new int[]{androidx.core.content.ContextCompat.getColor(context,R.color.colorAccent)});
        // The span runs from the match start for query.length() characters, so for "Ring Road" and
        // query "road" it covers indices 5 to 9.
        sRouteName.setSpan(new TextAppearanceSpan(null, 0, -1, colorWhite, null), name.toLowerCase().indexOf(query), matchEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sRouteName);
    }

    @Override
    public RouteAdapter.RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_item, parent, false);
        return new RouteAdapter.RouteViewHolder(v);
    }

    // This will bind data from the array objects to the indiviual views(items)

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        // Maps the values from the array to the views in the respective positions
        if(query.equals("") || query.length() <= 1) {
            holder.nameView.setText(routes.get(position).routeName);
        }
        else {
            highlightMatch(position, holder.nameView);
        }

        //If a route is selected initially
        if (routes.get(position).isSelected() && !MultiSelectDialogFragment.selectedIds.contains(routes.get(position).routeId))
            MultiSelectDialogFragment.selectedIds.add(routes.get(position).routeId);

        //Setting the checkboxes if the route is already selected
        if (isRouteSelected(routes.get(position).routeId))
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);

        //If an item in the recycler view is clicked
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!holder.checkBox.isChecked()) {

                    // The holder's current position is read again at click time, not the bound
                    // position, so the click acts on whichever row the holder now shows.
                    MultiSelectDialogFragment.selectedIds.add(routes.get(holder.getAdapterPosition()).routeId);
                    holder.checkBox.setChecked(true);
                    routes.get(holder.getAdapterPosition()).setSelected(true);

                } else {

                    removeSelectedRoute(routes.get(holder.getAdapterPosition()).routeId);
                    holder.checkBox.setChecked(false);
                    routes.get(holder.getAdapterPosition()).setSelected(false);
                }
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    /**
     * The list and query are replaced together so the next bind highlights against the new data;
     * the refresh is sent to the routeAdapter argument, not to this instance.
     */
    public void updateRoutes(ArrayList<GetRoutesBasedOnCityIdLeoburnettModel> routes, String query, RouteAdapter routeAdapter) {

        this.routes = routes;
        this.query = query;

        //Refresh the data
        routeAdapter.notifyDataSetChanged();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return routes.size();
    }

    class RouteViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private AppCompatCheckBox checkBox;
        private LinearLayout container;

        RouteViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.dialog_item_name);
            checkBox = itemView.findViewById(R.id.dialog_item_checkbox);
            container = itemView.findViewById(R.id.main_container);
        }
    }
}
