/*
 * Lists reimbursement expenses that were referred back, one card per entry showing date, remarks,
 * amount, type and tour number. The constructor copies the caller's list. onBindViewHolder reads
 * the model's public fields directly, formats the date through AppUtils and maps the numeric type
 * to a label. A tap on the card passes that entry to the OnReferBackListener, if one was given.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardStatsBinding;

public class ReferBackExpenseAdapter
    extends RecyclerView.Adapter<ReferBackExpenseAdapter.ReferBackExpenseViewHolder> {

  private List<ReferbackAgentReimbursementExpensesModel> items;
  private Context context;

  private OnReferBackListener listener;

  /**
   * Implemented by the hosting screen to act on the entry the user tapped.
   */
  public interface OnReferBackListener {
    void onReferBack(ReferbackAgentReimbursementExpensesModel model);
  }

  public class ReferBackExpenseViewHolder extends RecyclerView.ViewHolder {

    public CardStatsBinding binding;

    public ReferBackExpenseViewHolder(CardStatsBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }
  }

  public ReferBackExpenseAdapter(Context context,
      List<ReferbackAgentReimbursementExpensesModel> items,
      OnReferBackListener listener) {

    this.context = context;
    this.items = new ArrayList<>(items);
    this.listener = listener;
  }

  /**
   * A null listener makes taps do nothing.
   */
  private void onReferBackClicked(ReferbackAgentReimbursementExpensesModel item, View view) {
    if (listener != null) {
      listener.onReferBack(item);
    }
  }

  @NonNull @Override
  public ReferBackExpenseAdapter.ReferBackExpenseViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    CardStatsBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.refer_back_reimbursement_expense_list_item, parent, false);

    return new ReferBackExpenseAdapter.ReferBackExpenseViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull ReferBackExpenseViewHolder holder, int position) {
    ReferbackAgentReimbursementExpensesModel model = items.get(position);

    Double amount = model.expAmount;
    String remarks = model.remarks;
    Integer expType = model.expType;
    String tourNumber = model.tourNumber;

    // Remarks and tour number are set even when null, and TextView then shows empty text.
    holder.binding.valueTwo.setText(remarks);

    holder.binding.valueFive.setText(tourNumber);

    // A null amount leaves valueThree as it was; a value such as 800.0 shows as "800.0".
    if (amount != null) {
      holder.binding.valueThree.setText(String.valueOf(amount));
    }

    // Codes 1 to 5 get labels and others leave valueFour unchanged; expType is unboxed in these
    // comparisons, so it must not be null.
    if (expType == 1){
      holder.binding.valueFour.setText("Travel");

    } else if(expType==2){
      holder.binding.valueFour.setText("Accommodation");

    }else if (expType == 3){
      holder.binding.valueFour.setText("Ta/Da/Food&Beverages");

    }else if (expType == 4){
      holder.binding.valueFour.setText("Miscellaneous");

    }else if (expType==5){
      holder.binding.valueFour.setText("Cab");
    }

    // expDate is a Long passed to AppUtils.formatDateOnly for date-only text; a null date leaves
    // valueOne as it was.
    Long date = model.expDate;
    if (date != null) {
      holder.binding.valueOne.setText(AppUtils.formatDateOnly(date));
    }

    // Set again on every bind, so a reused card reports the model it now shows.
    holder.binding.cardView.setOnClickListener(v -> onReferBackClicked(model, v));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    // The id is the row index, so it changes when rows shift.
    return position;
  }

  @Override public int getItemViewType(int position) {
    // Each position gets its own view type, and onCreateViewHolder ignores it, so all rows share
    // one layout.
    return position;
  }



}
