/*
 * Lists the products of a pick-up or delivery order, one form row each. The user enters a
 * delivered quantity, picks a return reason when it differs from the required quantity, and
 * submits; each submission is collected into a list that goes to the callback. onBindViewHolder
 * fills the row, picks visible rows from the delivery status, and wires a text watcher, the reason
 * spinner and the submit button. The button calls submitDelivery, which checks the inputs and
 * appends a SubmitOutForDeliveryPurchaseOrderDetailModel. The chosen reason is kept in one
 * adapter-wide field, and submissions from all rows build up in one shared list.
 */
package app.adapter4;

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

import com.selrerel.abt.retailer_module.model.PickUpDeliveryPurchaseOrderDetailModel;
import com.selrerel.abt.retailer_module.model.SubmitOutForDeliveryPurchaseOrderDetailModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.FormWithSpinnerBinding;

public class PickUpDeliveryAdapter
    extends RecyclerView.Adapter<PickUpDeliveryAdapter.PickUpDeliveryHolder> {
  private static final String TAG = "c";
  private List<PickUpDeliveryPurchaseOrderDetailModel> pickUpDetails;
  /**
   * Grows by one entry on each accepted submit and is passed whole to the callback each time, so
   * the callback sees every submission so far.
   */
  private List<SubmitOutForDeliveryPurchaseOrderDetailModel> submittedDetails = new ArrayList<>();
  private Context context;
  private DeliveryListCallback callback;
  /**
   * Set by whichever row's spinner last picked a non-placeholder item; submitDelivery reads it for
   * any row.
   */
  private String returnReason;
  /**
   * Compared with 3 and 4 in onBindViewHolder to choose which form rows are visible.
   */
  private Integer deliveryStatus;

  public PickUpDeliveryAdapter(
      Context mContext,
      List<PickUpDeliveryPurchaseOrderDetailModel> list,
      Integer status,
      DeliveryListCallback listener) {
    context = mContext;
    pickUpDetails = new ArrayList(list);
    deliveryStatus = status;
    callback = listener;
  }

  private void submitDelivery(
      PickUpDeliveryHolder holder,
      PickUpDeliveryPurchaseOrderDetailModel model,
      View v) {
    if (callback != null) {
      // inputTwo holds the required quantity, which is filled from the dispatch quantity when the
      // status is 4.
      String requiredStr = Objects.requireNonNull(holder.binding.inputTwo.getText()).toString();
      String deliveredStr = Objects.requireNonNull(holder.binding.inputOne.getText()).toString();
      // A value that fails to parse stays 0, so text such as "abc" counts as zero.
      double requiredVal = 0;
      double deliveredVal = 0;
      try {
        requiredVal = Double.valueOf(requiredStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
      try {
        deliveredVal = Double.valueOf(deliveredStr);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }

      holder.binding.layoutOne.setErrorEnabled(false);
      String msg = "";
      Integer id = model.getId();
      // Only an empty delivered field gets the field error; text that does not parse goes on to
      // the checks below as 0.
      if (deliveredStr.length() == 0) {
        holder.binding.layoutOne.setError("Please Enter Delivered Qty");
        holder.binding.inputOne.requestFocus();
      } else {
        // A quantity differing from the dispatched one needs a return reason.
        if ((requiredVal != deliveredVal)
            && (holder.binding.typeSpinner.getSelectedItemPosition() == 0)) {
          // Spinner position 0 means no reason was picked; for example, required 5 and delivered
          // "abc" give 5 != 0 at position 0, so this message shows and nothing is stored.
          msg = "Please select Reasons";
        } else {
          SubmitOutForDeliveryPurchaseOrderDetailModel s =
              new SubmitOutForDeliveryPurchaseOrderDetailModel();
          s.setId(id);
          // The quantity is cut to an int, so 2.7 is stored as 2 while the toast below still says
          // 2.7.
          s.setDeliveredQuantity((int) deliveredVal);
          s.setReturnReason(returnReason);

          // Appends without looking for an earlier entry with the same id, so each press of submit
          // adds another entry.
          submittedDetails.add(s);
          callback.onItemsSubmitted(submittedDetails);
          msg = deliveredVal + " Quantity added for " + model.getProduct();
        }
        // Shown for both the reasons prompt and the success message.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull PickUpDeliveryHolder holder, int position) {
    PickUpDeliveryPurchaseOrderDetailModel model = pickUpDetails.get(position);
    String brand = model.getBrand();
    if (brand != null) {
      holder.binding.labelOne.setText(brand);
    }else holder.binding.rowOne.setVisibility(View.GONE);
    holder.binding.labelFour.setText(model.getProduct());
    double total = model.getTotal();
    holder.binding.labelTwo.setText(String.valueOf(total));
    // Status 3 shows the dispatch quantity as a label in rowSix and hides rowTwo and rowThree.
    // Status 4 hides rowSix and rowFive, shows rowTwo and rowThree, and puts the dispatch quantity
    // in inputTwo. Any other status leaves visibility as the layout sets it.
    if (deliveryStatus == 3) {
      holder.binding.rowSix.setVisibility(View.VISIBLE);
      holder.binding.labelThree.setText(String.valueOf(model.getDispatchQuantity()));
      holder.binding.rowTwo.setVisibility(View.GONE);
      holder.binding.rowThree.setVisibility(View.GONE);
    } else if (deliveryStatus == 4) {
      holder.binding.rowSix.setVisibility(View.GONE);
      holder.binding.rowFive.setVisibility(View.GONE);
      holder.binding.rowTwo.setVisibility(View.VISIBLE);
      holder.binding.inputTwo.setText(String.valueOf(model.getDispatchQuantity()));
      holder.binding.rowThree.setVisibility(View.VISIBLE);
    }

    // Built from a string array resource; item 0 acts as the no-reason placeholder that both the
    // submit check and the selection listener skip.
    ArrayAdapter<String> ad =
        new ArrayAdapter<String>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            context.getResources().getStringArray(R.array.retailer_out_for_delivery_reasons));
    holder.binding.typeSpinner.setAdapter(ad);
    DecimalFormat df = new DecimalFormat("#.##");

    holder
        .binding
        .inputOne
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {}

              @Override
              public void afterTextChanged(Editable s) {
                // Reads both fields on every edit and compares the parsed numbers, so "5" and
                // "5.0" count as equal and hide the reason row; empty or unparseable text counts
                // as 0.0.
                String delivered = Objects.requireNonNull(holder.binding.inputOne.getText()).toString();
                String required = Objects.requireNonNull(holder.binding.inputTwo.getText()).toString();

                Double deliveredQuantity=0.0,requiredQuantity=0.0;
                try {
                  deliveredQuantity = Double.valueOf(delivered);
                } catch (NumberFormatException e) {
                  e.printStackTrace();
                }
                try {
                  requiredQuantity = Double.valueOf(required);
                } catch (NumberFormatException e) {
                  e.printStackTrace();
                }
                // Show the reason row only when the delivered quantity differs.
                if (Objects.equals(requiredQuantity, deliveredQuantity))
                  holder.binding.rowSeven.setVisibility(View.GONE);
                else holder.binding.rowSeven.setVisibility(View.VISIBLE);
              }
            });

    holder
        .binding
        .typeSpinner
        .setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking position 0 leaves returnReason as it was.
                if (i > 0) {
                  returnReason = adapterView.getSelectedItem().toString();
                }
              }

              @Override
              public void onNothingSelected(AdapterView<?> adapterView) {}
            });

    holder.binding.submitButton.setOnClickListener(
        v -> {
          submitDelivery(holder, model, v);
        });
  }

  @Override
  public PickUpDeliveryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    FormWithSpinnerBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.pretailer_pickup_detail_purchase_orders_list_item,
            parent,
            false);

    return new PickUpDeliveryHolder(binding);
  }

  @Override
  public int getItemCount() {
    return pickUpDetails.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position has its own view type, so a holder is reused only at the same position.
    return position;
  }

  /**
   * Called on each accepted submit with the adapter's single growing list of submissions.
   */
  public interface DeliveryListCallback {
    void onItemsSubmitted(List<SubmitOutForDeliveryPurchaseOrderDetailModel> details);
  }

  public class PickUpDeliveryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public FormWithSpinnerBinding binding;

    public PickUpDeliveryHolder(@NonNull FormWithSpinnerBinding b) {
      super(b.getRoot());
      binding = b;
    }

    @Override
    public void onClick(View view) {}
  }
}
