/*
 * Lists delivered order lines with their delivered quantity, unit price and total. Each row shows
 * return quantity and reason inputs and an add button. Clicking add copies the order line into a
 * new model carrying the entered reason and quantity, appends it to returnItems, hides the button
 * and passes the whole list to the listener. returnItems lives as long as the adapter, so each
 * call hands over every return added so far.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailFormBinding2;

import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchaseReturnAdapter extends RecyclerView.Adapter<PurchaseReturnAdapter.ReturnViewHolder> {

    private List<PurchaseOrderDetailModel> models;
    /**
     * Grows by one copy per accepted click and is not cleared anywhere here. The same list
     * instance goes to the listener every time.
     */
    private List<PurchaseOrderDetailModel> returnItems = new ArrayList<>();
    private ReturnListener listener;

    private Context context;

    public PurchaseReturnAdapter(Context context, List<PurchaseOrderDetailModel> items ,ReturnListener returnListener) {

        this.context=context;
        // Copies the items so rows don't change with the caller's list; items must not be null.
        models = new ArrayList<>(items);
        listener=returnListener;
    }

    @NonNull
    @Override
    public PurchaseReturnAdapter.ReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PurchaseReturnAdapter.ReturnViewHolder((DetailFormBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_retailer_orders_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseReturnAdapter.ReturnViewHolder holder, int position) {
        PurchaseOrderDetailModel purchaseOrderDetailModel = models.get(position);

        String productName = purchaseOrderDetailModel.getProduct();
        // A null or empty name leaves the text view as the layout set it.
        if (productName != null && !productName.isEmpty())
            holder.binding.productNameText.setText(productName);

        holder.binding.deliveredQtyText.setText("Delivered Qty : "+purchaseOrderDetailModel.getDeliveredQuantity());
        holder.binding.unitPriceText.setText("Unit Price : "+purchaseOrderDetailModel.getUnitPrice());
        // The total is shown as a plain double with no label, so a total of 250 reads "250.0".
        double totalPrice =purchaseOrderDetailModel.getTotal();
        holder.binding.totalText.setText(String.valueOf(totalPrice));

        // Every row uses the return form, with extra details hidden and the return quantity and
        // reason inputs shown.
        holder.binding.extraDetailsLayout.setVisibility(View.GONE);
        holder.binding.returnQtyLayout.setVisibility(View.VISIBLE);
        holder.binding.returnReasonLayout.setVisibility(View.VISIBLE);

        holder.binding.addReturnButton.setOnClickListener(view -> PurchaseReturnAdapter.this.onReturnClicked(holder,purchaseOrderDetailModel, view));
    }

    private void onReturnClicked(PurchaseReturnAdapter.ReturnViewHolder returnViewHolder, PurchaseOrderDetailModel purchaseOrderDetailModel, View view) {

        // With no listener set, a click does nothing, not even validation.
        if(listener != null) {
            // requireNonNull throws if an input returns null text rather than an empty string.
            String reason = Objects.requireNonNull(returnViewHolder.binding.returnReasonInput.getText()).toString();
            String qty = Objects.requireNonNull(returnViewHolder.binding.returnQtyInput.getText()).toString();
            // Starts at 0 and stays 0 when the text is not an integer. An entry such as "2.5" is
            // still accepted below with return quantity 0; only an empty field is rejected.
            Integer qtyVal = 0;
            try{
                qtyVal = Integer.valueOf(qty);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

            // Clears any earlier error before checking again, so a corrected entry removes the
            // message.
            returnViewHolder.binding.returnQtyLayout.setErrorEnabled(false);
            if(qty.length() ==  0) {
                returnViewHolder.binding.returnQtyLayout.setError("Please Enter Return Qty");
                returnViewHolder.binding.returnQtyInput.requestFocus();
                return;
            }
            // Copy the ordered item and attach the entered return reason and quantity
            PurchaseOrderDetailModel model = new PurchaseOrderDetailModel();
            model.setId(purchaseOrderDetailModel.getId());
            model.setCategoryId(purchaseOrderDetailModel.getCategoryId());
            model.setCategory(purchaseOrderDetailModel.getCategory());
            model.setSubCategoryId(purchaseOrderDetailModel.getSubCategoryId());
            model.setSubCategory(purchaseOrderDetailModel.getSubCategory());
            model.setBrandId(purchaseOrderDetailModel.getBrandId());
            model.setBrand(purchaseOrderDetailModel.getBrand());
            model.setModelId(purchaseOrderDetailModel.getModelId());
            model.setModel(purchaseOrderDetailModel.getModel());
            model.setProductId(purchaseOrderDetailModel.getProductId());
            model.setProduct(purchaseOrderDetailModel.getProduct());
            model.setProductDescription(purchaseOrderDetailModel.getProductDescription());
            model.setHsnCode(purchaseOrderDetailModel.getHsnCode());
            model.setOrderQty(purchaseOrderDetailModel.getOrderQty());
            model.setUom(purchaseOrderDetailModel.getUom());
            model.setUnitPrice(purchaseOrderDetailModel.getUnitPrice());
            model.setTotal(purchaseOrderDetailModel.getTotal());
                model.setDispatchQuantity(purchaseOrderDetailModel.getDispatchQuantity());
                model.setDispatchTotal(purchaseOrderDetailModel.getDispatchTotal());
                model.setDeliveredQuantity(purchaseOrderDetailModel.getDeliveredQuantity());
                model.setDifference(purchaseOrderDetailModel.getDifference());
            model.setIsSet(purchaseOrderDetailModel.getIsSet());
                model.setReturnReason(reason);
                model.setReturnQty(qtyVal);

            returnItems.add(model);

            // Hiding the button stops the same row from adding a second copy. An empty quantity
            // returns earlier and leaves the button visible.
            returnViewHolder.binding.addReturnButton.setVisibility(View.GONE);
          // The listener receives the whole accumulated list, not only the new item.
          listener.onItemsChanged(returnItems);

            // Confirms with the parsed quantity: an entry of 3 shows "3 Quantity added for"
            // followed by the product name.
            Toast.makeText(context, qtyVal+" Quantity added for "+purchaseOrderDetailModel.getProduct(), Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface ReturnListener {
        void onItemsChanged(List<PurchaseOrderDetailModel> items);
    }

    public class ReturnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public DetailFormBinding2 binding;

        public ReturnViewHolder(DetailFormBinding2 b) {
            super(b.getRoot());
            binding = b;
        }

        @Override
        public void onClick(View view) { }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a row's hidden add button isn't carried over to
     * another row through holder reuse.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
