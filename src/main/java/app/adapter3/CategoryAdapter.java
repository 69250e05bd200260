/*
 * Shows categories as cards with a name and an image and remembers the id of the last clicked
 * category. A click stores that id, reports it through onCategorySelected, then rebinds every row,
 * so the matching category's name is drawn in the primary colour and all others in the dark
 * colour.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFrameCardBinding;

import com.selrerel.abt.retailer.model.RetailerCategoriesListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>{

    private List<RetailerCategoriesListModel> categories;
    private Context context;
    private CategoryClickListener listener;
    private int defaultSelection=-1;
    /**
     * Starts at -1, so no name is highlighted before the first click unless a category carries
     * that id.
     */
    private int selectedCategoryId=-1;

    public CategoryAdapter(Context context, List<RetailerCategoriesListModel> categoriesList, CategoryAdapter.CategoryClickListener listener) {

        this.context=context;
        // Copies the list so later changes to the caller's list don't alter the rows; the list
        // must not be null.
        this.categories=new ArrayList<>(categoriesList);
        this.listener=listener;
    }

    @NonNull
    @NotNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        ItemFrameCardBinding binding = (ItemFrameCardBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.retailer_categories_list_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CategoryViewHolder holder, int position) {

        RetailerCategoriesListModel categoriesListModel=categories.get(position);

        holder.binding.categoryNameText.setText(categoriesListModel.getCategoryName());
        // A null or empty path skips Glide and leaves the image view unchanged.
        if(categoriesListModel.getImagePath()!=null && !categoriesListModel.getImagePath().isEmpty()) {
            Glide.with(context).load(categoriesListModel.getImagePath()).into(holder.binding.categoryImage);
        }
        // Matching on the stored id rather than the position keeps the highlight on the same
        // category.
        if(selectedCategoryId == categoriesListModel.getCategoryId()){
            holder.binding.categoryNameText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            holder.binding.categoryNameText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        holder.binding.categoryItem.setOnClickListener(view -> CategoryAdapter.this.onCategoryClicked(categoriesListModel, view));
    }

    private void onCategoryClicked(RetailerCategoriesListModel categoriesListModel, View view) {

        int catid=categoriesListModel.getCategoryId();
        selectedCategoryId=catid;
        // listener must be non-null, or the click throws before the rows are redrawn.
        listener.onCategorySelected(selectedCategoryId);

        // Every row is rebound, so the previously highlighted name returns to the dark colour.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ItemFrameCardBinding binding;
        public CategoryViewHolder(@NotNull ItemFrameCardBinding binding) {
            super(binding.getRoot());

            this.binding=binding;
        }
    }

    public interface CategoryClickListener {
        void onCategorySelected(Integer id);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so holders aren't reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
