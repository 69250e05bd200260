/*
 * Lists products as checkboxes and tracks which ones are ticked. A click sets the product's
 * isSelected flag and adds an entry to, or removes it from, one shared selection list. Each entry
 * holds the product's id and name. After every click the adapter hands that whole list to the
 * SelectionListener, if one was given. The product list is copied in the constructor. The
 * selection list is the same object for the life of the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProspectiveProductRowBinding;

import com.selrerel.abt.fragments.model.ProspectiveRetailerProductsModel;
import com.selrerel.abt.fragments.model.SubmitProspectiveProductsModel;

import java.util.ArrayList;
import java.util.List;

public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ProductViewHolder> {
    private List<ProspectiveRetailerProductsModel> items;
    private Context context;
    /**
     * Shared by all rows; the same list instance goes to the listener each time, so the listener
     * sees later changes as well.
     */
    private List<SubmitProspectiveProductsModel> selectedProducts = new ArrayList<>();
    private ProductSelectionAdapter.SelectionListener listener;

    public ProductSelectionAdapter(Context context, List<ProspectiveRetailerProductsModel> items, ProductSelectionAdapter.SelectionListener selectionListener) {

        this.context = context;
        this.items = new ArrayList<>(items);
        this.listener = selectionListener;
    }

    @Override
    public ProductSelectionAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProspectiveProductRowBinding binding = ProspectiveProductRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductSelectionAdapter.ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ProductSelectionAdapter.ProductViewHolder holder, int position) {
        final ProspectiveRetailerProductsModel model = items.get(position);

        holder.binding.checkBox.setText(model.productName);

        // Built once per bind and captured by the click listener, so ticking and unticking that
        // row adds or removes this same object.
        final SubmitProspectiveProductsModel result = new SubmitProspectiveProductsModel();
        result.productId = model.id;
        result.productName = model.productName;

        holder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles its checked state before the click listener runs, so
                // isChecked here is the state the user just chose.
                if (holder.binding.checkBox.isChecked()) {
                    // add to selected
                    model.isSelected = true;
                    selectedProducts.add(result);

                    new StringBuilder().append("onBindViewHolder: clicked ").append(selectedProducts.size());
                } else {
                    model.isSelected = false;
                    // List.remove(Object) drops only the first entry that equals result, so one
                    // entry goes even if the product was added more than once.
                    selectedProducts.remove(result);

                    new StringBuilder().append("onBindViewHolder:remove clicked ").append(selectedProducts.size());
                }

                // With no listener the selection is still tracked, but no one is told about it.
                if (listener != null) {
                    listener.onSelectionChanged(selectedProducts);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are never reused across positions.
        return position;
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProspectiveProductRowBinding binding;

        public ProductViewHolder(ProspectiveProductRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Create a interface for Callback for clicked items.
    public interface SelectionListener {
        void onSelectionChanged(List<SubmitProspectiveProductsModel> selectedProducts);
    }

}
