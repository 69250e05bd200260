/*
 * Lists products for an inventory check, where each row takes a piece count and an expiry case
 * count, and reports the collected entries to a listener. submittedItems is shared state holding
 * at most one entry per product id. On bind, entryFor finds or creates a product's entry, and the
 * two text watchers write typed numbers into that entry. A tap on the card builds a fresh entry
 * from both inputs and stores it through putItem. The listener receives the whole submittedItems
 * list itself, both when rows are bound and after each accepted tap.
 */
package app.survey;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.survey_reports.model.InventoryCheckReportEntitySurveyModel;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.ItemCardBinding2;

public class InventoryCheckAdapter
        extends RecyclerView.Adapter<InventoryCheckAdapter.InventoryViewHolder> {

    private static final String TAG = "b";

    private int selectedPosition = -1;
    private Context context;
    public static class InventoryViewHolder extends RecyclerView.ViewHolder {
        public ItemCardBinding2 binding;

        public InventoryViewHolder(ItemCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<ProductDetailsSurveyModel> products;
    private OnInventoryChangeListener listener;
    private List<InventoryCheckReportEntitySurveyModel> submittedItems = new ArrayList<>();

    public InventoryCheckAdapter(Context context, List<ProductDetailsSurveyModel> list, OnInventoryChangeListener listener) {
        this.context = context;
        this.products = new ArrayList<>(list);
        this.listener = listener;
    }

    public interface OnInventoryChangeListener {
        void onInventoryChanged(List<InventoryCheckReportEntitySurveyModel> items);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Replaces the entry that has the same product id in place, keeping its list position, or
     * appends when there is none. The new object takes the old one's slot, so a reference taken
     * earlier through entryFor no longer points at the stored entry.
     */
    private void putItem(InventoryCheckReportEntitySurveyModel item) {
        for (int i = 0; i < submittedItems.size(); i++) {
            if (Objects.equals(submittedItems.get(i).getProductId(), item.getProductId())) {
                submittedItems.set(i, item);
                return;
            }
        }
        submittedItems.add(item);
    }

    /**
     * Returns the stored entry for this product, or creates and stores one holding only the
     * product id, so binding a row is enough to give its product an entry before anything is
     * typed.
     */
    private InventoryCheckReportEntitySurveyModel entryFor(ProductDetailsSurveyModel product) {
        for (InventoryCheckReportEntitySurveyModel item : submittedItems) {
            if (Objects.equals(item.getProductId(), product.getProductId())) {
                return item;
            }
        }
        InventoryCheckReportEntitySurveyModel item = new InventoryCheckReportEntitySurveyModel();
        item.setProductId(product.getProductId());
        submittedItems.add(item);
        return item;
    }
    /**
     * Runs when the card is tapped and does nothing without a listener.
     */
    private void onSubmitClick(InventoryViewHolder holder, ProductDetailsSurveyModel product, View v){
        if (listener != null) {
            // The third input supplies the pieces and the first input supplies the expiry cases,
            // whatever the local variable names say.
            Editable caseQty = holder.binding.thirdInput.getText();
            Objects.requireNonNull(caseQty);
            String pieceText = caseQty.toString();
            Editable piceQty = holder.binding.firstInput.getText();
            Objects.requireNonNull(piceQty);
            String caseText = piceQty.toString();
            // Text that is empty or not an integer leaves a count at 0 after its stack trace is
            // printed; for example "12" gives 12, while "1.5" gives 0.
            Integer caseNum = 0;
            Integer pieceNum = 0;
            try {
                pieceNum = Integer.valueOf(pieceText);
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }
            try {
                caseNum = Integer.valueOf(caseText);
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }


            holder.binding.thirdInputLayout.setErrorEnabled(false);
            // Only the piece count is required: an empty case input still passes and is stored as
            // 0 cases.
            if (pieceText.length() == 0) {
                holder.binding.thirdInputLayout.setError("Please Enter Piece Qty");
                holder.binding.thirdInput.requestFocus();
            } else {
                InventoryCheckReportEntitySurveyModel inventoryCheckReportEntitySurveyModel = new InventoryCheckReportEntitySurveyModel();
                inventoryCheckReportEntitySurveyModel.setProductId(product.getProductId());
                inventoryCheckReportEntitySurveyModel.setPieces(pieceNum);
                inventoryCheckReportEntitySurveyModel.setExpiryCase(caseNum);
                // submittedItems keeps one entry per product, and the listener receives the whole
                // list each time, not just the new entry.
                putItem(inventoryCheckReportEntitySurveyModel);
                new StringBuilder().append("onBindViewHolder:  pices ").append(pieceNum).append(" cases ").append(caseNum);
                listener.onInventoryChanged(submittedItems);
                // After an accepted entry the row's icon is hidden and both inputs are made
                // unfocusable.
                holder.binding.iconImage.setVisibility(View.GONE);
                holder.binding.firstInput.setFocusable(false);
                holder.binding.thirdInput.setFocusable(false);

            }
        }
    }

    @Override
    public void onBindViewHolder(final InventoryViewHolder holder, int position) {
        final ProductDetailsSurveyModel product = products.get(position);
        holder.binding.titleText.setText(product.getProductName());
        // Glide shows the placeholder drawable while the product image loads.
        Glide.with(context).load(product.getImage()).placeholder(R.drawable.no_image_avavilable).into(holder.binding.statusImage);

        // The lambda captures this bind's holder and product, so a tap submits the product the row
        // shows now.
        holder.binding.cardView.setOnClickListener(v -> onSubmitClick(holder, product, v));
        // Each bind takes the entry stored for its product, or stores a new one, and the two
        // watchers below fill it in as the user types.
        InventoryCheckReportEntitySurveyModel inventoryCheckReportEntitySurveyModel = entryFor(product);
        // Each afterTextChanged reparses the whole field rather than the edit. Non-empty text sets
        // the pieces of the entry taken from entryFor, while clearing the field leaves the last
        // value in place.
        holder.binding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-numeric text such as "-" still counts as non-empty, so it writes 0 pieces.
                int valueOf = 0;
                Editable editable2 = holder.binding.thirdInput.getText();
                Objects.requireNonNull(editable2);
                String str = editable2.toString();
                try {
                    valueOf = Integer.parseInt(str);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                if(!str.isEmpty()){
                    new StringBuilder().append(TAG).append(": ").append("onBindViewHolder: ").append(str);
                    inventoryCheckReportEntitySurveyModel.setProductId(product.getProductId());
                    inventoryCheckReportEntitySurveyModel.setPieces(valueOf);

                }

            }
        });
        // Works like the watcher above, but reads the first input and writes the expiry case
        // count.
        holder.binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Integer valueOf = 0;
                Editable editable2 = holder.binding.firstInput.getText();
                Objects.requireNonNull(editable2);
                String str = editable2.toString();
                try {
                    valueOf = Integer.parseInt(str);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                if(!str.isEmpty()){

                    new StringBuilder().append(TAG).append(": ").append("onBindViewHolder: CA ").append(str);
                    inventoryCheckReportEntitySurveyModel.setProductId(product.getProductId());
                    inventoryCheckReportEntitySurveyModel.setExpiryCase(valueOf);
                }

            }
        });
        // entryFor has just made sure the list holds at least one entry, so this notifies on every
        // bind and not only after taps.
        if(submittedItems != null && !submittedItems.isEmpty()){
            listener.onInventoryChanged(submittedItems);
        }
    }


    @Override
    public InventoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.inventory_check_survey_list_item,
                parent,
                false
        );

        return new InventoryViewHolder(binding);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
