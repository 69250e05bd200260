/*
 * Shows retailer categories as checkable rows, highlighting the current search text in each name.
 * onBindViewHolder first copies a model's selected flag into the shared selection list, then sets
 * the checkbox from that list, so the list and not the model decides what appears checked. A row
 * click toggles the checkbox, adds or removes the id in the list, updates the model's flag and
 * rebinds the row. setFilter swaps in a filtered list and a query, and a query longer than one
 * character turns on highlighting.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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

import com.selrerel.abt.retailer.fragments.RetailerCategoriesFragment;
import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Lists retailer categories as checkable rows. The checked state lives in
 * RetailerCategoriesFragment.selectedIds, a shared static list, so every adapter instance
 * reads and writes the same selection.
 */
public class RetailerCategoryAdapter extends RecyclerView.Adapter<RetailerCategoryAdapter.CategoryViewHolder> {


    /**
     * An empty or one-character query shows names plain; longer queries are highlighted.
     */
    private String query = "";
    private ArrayList<RetailerCategoriesListModel> products = new ArrayList<>();
    private Context context;

    public RetailerCategoryAdapter(ArrayList<RetailerCategoriesListModel> products, Context context) {
        this.products = products;
        this.context = context;
    }

    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multi_select_item, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, final int i) {
        if (query.equals("") || query.length() <= 1) {
            holder.nameView.setText(products.get(i).categoryName);
        } else {
            highlightMatch(i, holder.nameView);
        }

        // Adding only when the id is absent stops a model marked selected from being listed again
        // on every rebind.
        if (products.get(i).isSelected() && !RetailerCategoriesFragment.selectedIds.contains(products.get(i).categoryId)) {
            RetailerCategoriesFragment.selectedIds.add(products.get(i).categoryId);
        }

        if (isCategorySelected(products.get(i).categoryId)) {

            holder.checkBox.setChecked(true);


        } else {
            holder.checkBox.setChecked(false);

        }


        // The position is read through holder.getAdapterPosition() when the click happens, not from the bound index
        // i, which can be stale after items move.
        holder.container.setOnClickListener(v -> {

            boolean isItemSelected;
            // The checkbox state before the click decides the direction, so a click on an
            // unchecked row selects it.
            if (!holder.checkBox.isChecked()) {
                RetailerCategoriesFragment.selectedIds.add(products.get(holder.getAdapterPosition()).categoryId);
                isItemSelected = true;
                holder.checkBox.setChecked(true);
            } else {
                removeFromSelection(products.get(holder.getAdapterPosition()).categoryId);
                isItemSelected = false;
                holder.checkBox.setChecked(false);
            }


            products.get(holder.getAdapterPosition()).setSelected(isItemSelected);

            // notifyItemChanged(holder.getAdapterPosition()) is called after the model is updated, so the row for that position is
            // refreshed with the new state.
            notifyItemChanged(holder.getAdapterPosition());


        });


    }

    @Override
    public int getItemCount() {
        return products.size();
    }



    /**
     * Integer.equals compares the ids by value, not by reference.
     */
    private boolean isCategorySelected(Integer categoryId) {
        for (int i = 0; i < RetailerCategoriesFragment.selectedIds.size(); i++) {
            if (categoryId.equals(RetailerCategoriesFragment.selectedIds.get(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Walks the shared list by index and removes entries equal to the id.
     */
    private void removeFromSelection(Integer categoryId) {

        for (int i = 0; i < RetailerCategoriesFragment.selectedIds.size(); i++) {
            if (categoryId.equals(RetailerCategoriesFragment.selectedIds.get(i))) {

                RetailerCategoriesFragment.selectedIds.remove(i);
            }
        }


    }

    @SuppressLint("ResourceAsColor")
    private void highlightMatch(int i, TextView nameView) {
        String text = products.get(i).categoryName;
        SpannableString spannableString = new SpannableString(text);
        // The span ends at the match start plus the query length: for "Dairy" and the query "ai",
        // the match starts at 1 and the span covers indexes 1 up to 3, exclusive.
        int spanIndex = text.toLowerCase().indexOf(query) + query.length();

        // A single state set given as an empty array makes the accent color apply in every view
        // state.
        ColorStateList csl = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{ContextCompat.getColor(context, R.color.colorAccent)}
        );
        // The null family and size -1 keep the view's own font and size, while the color list
        // recolours the matched part.
        spannableString.setSpan(new TextAppearanceSpan(null, 0, -1, csl, null), text.toLowerCase().indexOf(query), spanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameView.setText(spannableString);
    }


    /**
     * The new list replaces the old one by reference, and it is the adapter passed in that is
     * notified, which need not be this instance.
     */
    public void setFilter(ArrayList<RetailerCategoriesListModel> products, String query, RetailerCategoryAdapter adapter) {
        this.products = products;
        this.query = query;
        adapter.notifyDataSetChanged();
    }

    /**
     * Views are looked up once per holder, so binding does not search the row's hierarchy again.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout container;
        private TextView nameView;

        CategoryViewHolder(View itemView) {
            super(itemView);


            nameView = itemView.findViewById(R.id.dialog_item_name);
            checkBox = itemView.findViewById(R.id.dialog_item_checkbox);
            container = itemView.findViewById(R.id.main_container);
        }
        private AppCompatCheckBox checkBox;


    }

}
