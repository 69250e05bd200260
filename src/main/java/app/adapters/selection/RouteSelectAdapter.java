/*
 * Lists routes with checkboxes for multi-selection, keeping the chosen route ids in
 * RouteMultiSelectDialog.selectedIds, a static list shared with that dialog. Binding a row shows
 * the route name, highlighting the filter keyword when it is longer than one character. It also
 * adds the route's id to the shared list if the model is flagged selected, then sets the checkbox
 * from that list. A tap flips the checkbox, updates the shared list and the model's flag, and has
 * the row rebound. updateData replaces the list and keyword together.
 */
package app.adapters.selection;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.RoutesModel;
import com.selrerel.abt.fragments.template_21.RouteMultiSelectDialog;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

public class RouteSelectAdapter extends RecyclerView.Adapter<RouteSelectAdapter.RouteViewHolder>{

    class RouteViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private AppCompatCheckBox checkBox;
        private LinearLayout container;
        RouteViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.dialog_item_name);
            checkBox = v.findViewById(R.id.dialog_item_checkbox);
            container = v.findViewById(R.id.main_container);
        }
    }

    /**
     * The empty list is replaced by the caller's list in the constructor.
     */
    private ArrayList<RoutesModel> routes = new ArrayList<>();
    /**
     * An empty keyword means names are shown without highlighting.
     */
    private String filterText = "";
    private Context context;

    public RouteSelectAdapter(ArrayList<RoutesModel> models, Context context){
        routes = models;
        this.context = context;
    }

    /**
     * Compares with equals, so Integer ids match by value rather than by identity.
     */
    private boolean isRouteSelected(Integer id){
        for (int i=0; i<RouteMultiSelectDialog.selectedIds.size(); i++){
            if (id.equals(RouteMultiSelectDialog.selectedIds.get(i))){
                return true;
            }
        }
        return false;
    }

    /**
     * Removes entries of the shared list that equal the id.
     */
    private void removeFromSelection(Integer id){
        for (int i=0; i<RouteMultiSelectDialog.selectedIds.size(); i++){
            if (id.equals(RouteMultiSelectDialog.selectedIds.get(i))){
                RouteMultiSelectDialog.selectedIds.remove(i);
            }
        }
    }

    private void highlightMatch(int position, TextView title){
        SpannableString str = new SpannableString(routes.get(position).getRouteName());
        // The highlight length is the length of the keyword, and the match is case-insensitive.
        int len = filterText.length();
        // Case-insensitive search. For example, name "North Route" with keyword "rou" gives start
        // 6 and end 9, so the span covers "Rou".
        int start = routes.get(position).getRouteName().toLowerCase().indexOf(filterText.toLowerCase());
        int end = start + len;
        // A single empty state set matches every view state, so the accent colour applies whatever
        // the state.
        ColorStateList myColorStateList = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[]{
                        ContextCompat.getColor(context, R.color.colorAccent)
                }
        );
        // A null family and size -1 keep the text's own font and size; only the colour changes.
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.NORMAL, -1, myColorStateList,null);
        int indexOfKeyword = routes.get(position).getRouteName().toLowerCase().indexOf(filterText.toLowerCase());
        str.setSpan(highlightSpan, indexOfKeyword, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(str);
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    @Override
    public void onBindViewHolder(final RouteViewHolder holder, final int position) {
        // A keyword of zero or one character shows the plain name.
        if (filterText.equals("") || filterText.length()<=1){
            holder.nameView.setText(routes.get(position).getRouteName());
        } else {
            highlightMatch(position, holder.nameView);
        }
        // The contains check stops duplicate ids when the same row is bound again.
        if (routes.get(position).isSelected() && !RouteMultiSelectDialog.selectedIds.contains(routes.get(position).getRouteId())){
            RouteMultiSelectDialog.selectedIds.add(routes.get(position).getRouteId());
        }
        // Both branches set the checkbox because a recycled holder would otherwise keep the
        // previous row's state.
        if (isRouteSelected(routes.get(position).getRouteId())){
            holder.checkBox.setChecked(true);
        }
        else {
            holder.checkBox.setChecked(false);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.checkBox.isChecked()){
                    // The position is read at tap time with getAdapterPosition, not taken from the
                    // bind, so it matches the row's current place.
                    RouteMultiSelectDialog.selectedIds.add(routes.get(holder.getAdapterPosition()).getRouteId());
                    holder.checkBox.setChecked(true);
                    routes.get(holder.getAdapterPosition()).setSelected(true);
                }
                else {
                    removeFromSelection(routes.get(holder.getAdapterPosition()).getRouteId());
                    holder.checkBox.setChecked(false);
                    routes.get(holder.getAdapterPosition()).setSelected(false);
                }
                // Rebinding the row makes the checkbox and the shared list agree again.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_item, parent, false);
        return new RouteViewHolder(itemView);
    }

    /**
     * The list and keyword are set on this instance, but the data-changed notice goes to
     * currentAdapter.
     */
    public void updateData(ArrayList<RoutesModel> filteredList, String keyword, RouteSelectAdapter currentAdapter){
        this.routes = filteredList;
        filterText = keyword;
        currentAdapter.notifyDataSetChanged();
    }

}
