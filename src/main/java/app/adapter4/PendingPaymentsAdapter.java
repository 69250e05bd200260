/*
 * Shows pending order payments as a table in a RecyclerView whose first row is a header and whose
 * other rows each put one payment's order date, outstanding amount and purchase order id into
 * three text cells. The constructor copies the given list, getItemCount adds one row for the
 * header, and onBindViewHolder subtracts one from the row index to find the payment, so three
 * payments give four rows and row 3 shows payments.get(2).
 */
package app.adapter4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.retailer_module.model.PendingRetailOrderPaymentsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThreeTextBinding;

public class PendingPaymentsAdapter extends RecyclerView.Adapter<PendingPaymentsAdapter.PendingPaymentHolder> {
  /**
   * A copy of the caller's list, so later changes to that list do not reach the adapter.
   */
  private List<PendingRetailOrderPaymentsModel> payments;
  private Context context;
  private double outstandingTotal;

  public PendingPaymentsAdapter(Context mContext, List<PendingRetailOrderPaymentsModel> list) {
    context = mContext;
    payments = new ArrayList(list);
  }


  @Override
  public void onBindViewHolder(@NonNull PendingPaymentHolder holder, int position) {
    // This row index decides between header and data row, and sets the offset used below.
    int pos = holder.getAdapterPosition();
    // The first row is the table header; data rows are shifted by one.
    if (pos == 0) {
      holder.binding.textFirst.setBackgroundResource(R.drawable.table_header_cell_bg);
      holder.binding.textThird.setBackgroundResource(R.drawable.table_header_cell_bg);
      holder.binding.textSecond.setBackgroundResource(R.drawable.table_header_cell_bg);
      holder.binding.textFirst.setTextColor(context.getResources().getColor(R.color.white));
      holder.binding.textThird.setTextColor(context.getResources().getColor(R.color.white));
      holder.binding.textSecond.setTextColor(context.getResources().getColor(R.color.white));

    } else  {

      // pos is at least 1 here, so pos-1 runs from 0 to payments.size()-1.
      PendingRetailOrderPaymentsModel payment = payments.get(pos-1);

      holder.binding.textFirst.setBackgroundResource(R.drawable.table_content_cell_bg);
      holder.binding.textThird.setBackgroundResource(R.drawable.table_content_cell_bg);
      holder.binding.textSecond.setBackgroundResource(R.drawable.table_content_cell_bg);

      // With no order date, the first cell's text is left unchanged.
      if (payment.getOrderDate() != null) {
        holder.binding.textFirst.setText(AppUtils.formatDateOnly(payment.getOrderDate()));
      }

      holder.binding.textThird.setText(String.valueOf(payment.getPurchaseOrderId()));

      holder.binding.textSecond.setText(String.valueOf(payment.getOutstandingAmount()));
      outstandingTotal += payment.getOutstandingAmount();


    }
  }

  @Override
  public PendingPaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    int layoutRes = R.layout.pretailer_pending_order_money_collection_list_item;
    ThreeTextBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);

    return new PendingPaymentHolder(binding);
  }

  @Override
  public int getItemCount() {
    // One extra row for the header, so an empty list still shows a single header row.
    return payments.size() + 1;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position has its own view type, so a holder bound as the header is never reused for a
    // data row.
    return position;
  }

  public class PendingPaymentHolder extends RecyclerView.ViewHolder {
    public ThreeTextBinding binding;

    public PendingPaymentHolder(@NonNull ThreeTextBinding b) {
      super(b.getRoot());
      binding = b;
    }
  }
}
