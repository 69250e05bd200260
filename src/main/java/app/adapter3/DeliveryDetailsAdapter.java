/*
 * Shows one card per purchase-order detail line, and the order status given to the constructor
 * decides what the card offers. Status 3 shows the dispatched quantity as read-only text. Status 4
 * lets the user enter a delivered quantity and submit it. Each bind wires three handlers on the
 * row: a text watcher that shows the reason picker when the two quantity inputs differ, a spinner
 * listener that writes the chosen reason into the adapter-wide returnReason field, and a submit
 * button. The submit button validates the row, appends a
 * SubmitOutForDeliveryPurchaseOrderDetailModel to the shared submittedDetails list and passes the
 * whole list to the listener.
 */
package app.adapter3;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.SubmitOutForDeliveryPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.SummaryFormBinding;

public class DeliveryDetailsAdapter extends RecyclerView.Adapter<DeliveryDetailsAdapter.DeliveryViewHolder> {
    private static final String TAG = "p";
    private Context context;
    private List<PickUpDeliveryPurchaseOrderDetailModel> details;
    private OnDetailsSubmitListener listener;
    /**
     * Grows by one entry per successful submit from any row and is handed in full to the listener
     * each time, so submitting the same row twice adds a second entry with the same id.
     */
    private List<SubmitOutForDeliveryPurchaseOrderDetailModel> submittedDetails = new ArrayList<>();
    /**
     * Shared by every row: it holds the last reason picked past position 0 in any row's spinner,
     * and it stays null until such a pick happens.
     */
    private String returnReason;
    private Integer status;

    public interface OnDetailsSubmitListener {
        void onDetailsSubmit(List<SubmitOutForDeliveryPurchaseOrderDetailModel> details);
    }

    public DeliveryDetailsAdapter(@NonNull Context context, List<PickUpDeliveryPurchaseOrderDetailModel> details, Integer status, OnDetailsSubmitListener listener) {
        this.context = context;
        // Copied, so later changes to the caller's list do not change what this adapter shows or
        // counts.
        this.details = new ArrayList<>(details);
        this.status = status;
        this.listener = listener;
    }

    public class DeliveryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SummaryFormBinding binding;

        public DeliveryViewHolder(@NonNull SummaryFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }
    }

    @NonNull
    @Override
    public DeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pickup_detail_purchase_orders_list_item, parent, false);
        return new DeliveryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryViewHolder holder, int position) {
        PickUpDeliveryPurchaseOrderDetailModel item = details.get(position);
        String brand = item.getBrand();
        // A null brand hides the whole brand block instead of showing empty text.
        if(brand != null){
            holder.binding.brandText.setText(brand);
        }else{
            holder.binding.brandLayout.setVisibility(View.GONE);
        }
        holder.binding.productText.setText(item.getProduct());
        double rate = item.getTotal();
        holder.binding.totalText.setText(String.valueOf(rate));
        // Status 3 shows the dispatched quantity read-only and hides the entry and action areas.
        // Status 4 hides the dispatch info and fills both inputs with the dispatched quantity, so
        // they start out equal. Any other status leaves the layout's visibility as it is.
        if(status == 3){
            holder.binding.dispatchQuantityLayout.setVisibility(View.VISIBLE);
            holder.binding.dispatchQuantityText.setText(String.valueOf(item.getDispatchQuantity()));
            holder.binding.deliveryQuantityLayout.setVisibility(View.GONE);
            holder.binding.deliveryActionsLayout.setVisibility(View.GONE);
        }else if(status == 4){

            holder.binding.dispatchQuantityLayout.setVisibility(View.GONE);
            holder.binding.dispatchInfoLayout.setVisibility(View.GONE);
            holder.binding.deliveryQuantityLayout.setVisibility(View.VISIBLE);
            holder.binding.dispatchedQuantityInput.setText(String.valueOf(item.getDispatchQuantity()));
            holder.binding.deliveredQuantityInput.setText(String.valueOf(item.getDispatchQuantity()));

            holder.binding.deliveryActionsLayout.setVisibility(View.VISIBLE);
        }

        // The options come from a string-array resource, and position 0 counts as no choice in the
        // spinner listener and the submit check.
        ArrayAdapter adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.retailer_out_for_delivery_reasons));
        holder.binding.reasonSpinner.setAdapter(adapter);

        DecimalFormat form = new DecimalFormat("#.##");

        holder.binding.deliveredQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both inputs are read again on every edit, so the comparison also sees the
                // current dispatched value and not just the edited text.
                String deliveredValue = Objects.requireNonNull(holder.binding.deliveredQuantityInput.getText()).toString();
                String dispatchedValue = Objects.requireNonNull(holder.binding.dispatchedQuantityInput.getText()).toString();

                // Text that doesn't parse, including an empty field, leaves the value at 0.0. For
                // example, clearing the delivered input with 5 dispatched compares 0.0 with 5.0,
                // which shows the reason picker.
                Double deliveredValueInDouble = 0.0;
                Double dispatchedValueInDouble = 0.0;

                try {
                        deliveredValueInDouble = Double.valueOf(deliveredValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                try {
                    dispatchedValueInDouble = Double.valueOf(dispatchedValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // a reason is only needed when the delivered quantity differs from the dispatched one
                if(!Objects.equals(dispatchedValueInDouble, deliveredValueInDouble)){
                    holder.binding.reasonLayout.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.reasonLayout.setVisibility(View.GONE);
                }
            }
        });

        holder.binding.reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 is never stored, so going back to it after picking a real reason
                    // keeps the earlier reason in returnReason.
                    if(i > 0) {
                        returnReason = adapterView.getSelectedItem().toString();
                    }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.binding.submitButton.setOnClickListener(view -> {
            // With no listener the button does nothing at all, not even validation.
            if(listener != null){
                // deliveredText and deliveredValue come from the dispatched input, while
                // dispatchText and dispatchedValue come from the delivered input; the empty check,
                // the comparison and the saved quantity below all use this mapping.
                String deliveredText = Objects.requireNonNull(holder.binding.dispatchedQuantityInput.getText()).toString();
                String dispatchText = Objects.requireNonNull(holder.binding.deliveredQuantityInput.getText()).toString();

                double deliveredValue = 0.0;
                double dispatchedValue = 0.0;

                try {
                    deliveredValue = Double.valueOf(deliveredText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                try {
                    dispatchedValue = Double.valueOf(dispatchText);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Clears any earlier error first, so a corrected entry no longer shows the old
                // message.
                holder.binding.deliveredQuantityInputLayout.setErrorEnabled(false); //reset the error
                String message;
                Integer id = item.getId();

                    // Checks run in order: an empty delivered input is flagged first, then
                    // differing inputs need a spinner position past 0, and only then is the detail
                    // built. For example, dispatched 10 and delivered 8 with the spinner on 0
                    // shows the reasons toast and submits nothing.
                    if(dispatchText.length() == 0){
                        holder.binding.deliveredQuantityInputLayout.setError("Please Enter Delivered Qty");
                        holder.binding.deliveredQuantityInput.requestFocus();
                    }else if(deliveredValue != dispatchedValue && holder.binding.reasonSpinner.getSelectedItemPosition() == 0){
                        message = "Please select Reasons";
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }else {
                        SubmitOutForDeliveryPurchaseOrderDetailModel detail = new SubmitOutForDeliveryPurchaseOrderDetailModel();
                        detail.setId(id);
                        // The int cast truncates, so a delivered entry of 7.9 is stored as 7.
                        detail.setDeliveredQuantity((int) dispatchedValue);
                        // Uses the adapter-wide returnReason, which is sent even when the
                        // quantities match and may have been picked in another row.
                        detail.setReturnReason(returnReason);
                        submittedDetails.add(detail);
                        // The listener always gets the whole accumulated list, not just this row's
                        // detail.
                        listener.onDetailsSubmit(submittedDetails);

                        // The toast shows the untruncated double, e.g. "7.9 Quantity added for
                        // ..." while 7 is stored.
                        message = dispatchedValue + " Quantity added for " + item.getProduct();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only recycles a holder into a
        // position with that same type.
        return position;
    }
}
